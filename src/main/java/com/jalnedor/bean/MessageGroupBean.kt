package com.jalnedor.bean

import java.io.Serializable

/**
 * 消息分组
 */
class MessageGroupBean : Serializable {

    /*
     * 0=客户跟进
     * 1=审批(后台)
     */
    var beUserType = 0

    /*
     * 与用户id
     */
    var beUserId: Long = 0L

    /*
     * id
     */
    var id: Long = 0L

    /*
     * 未读消息数
     */
    var unreadNum = 0

    /*
     * 用户id
     */
    var userId: Long = 0L

    /*
     * 对方的头像
     */
    var beUserIcon: String = ""

    /*
     * 对方的名称
     */
    var beUserNickname: String = ""

    /*
     * 消息日期
     */
    var date: String = ""

    /*
     * 消息类型(文本、图片、视频等)
     */
    var dataType: String = ""

    /*
     * 消息内容（区别dataType字段描述）
     */
    var dataContent: String = ""
}
