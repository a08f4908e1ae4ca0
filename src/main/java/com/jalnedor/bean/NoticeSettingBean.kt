package com.jalnedor.bean

import java.io.Serializable

/**
 * Notice settings of the user
 */
class NoticeSettingBean : Serializable {

    /**
     * Each flag defaults to 0, so every notice starts closed.
     */
    var commentNotice = 0 //（0：关闭，1开通）
    var followNotice = 0 //（0：关闭，1开通）
    var id: Long = 0L
    var likeNotice = 0 //（0：关闭，1开通）
    var messageNotice = 0 //（0：关闭，1开通）
    var switchNotice = 0 //（0：关闭，1开通）
    var userId: Long = 0L

}
