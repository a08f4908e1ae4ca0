/*
 * Holds one radio program episode as mutable fields, each with a default, so an instance is usable
 * before anything is set. It is Serializable, so it can be passed whole along with its nested
 * radio.
 */
package com.jalnedor.bean

import java.io.Serializable

class RadioProgramBean : Serializable {
    var id: Long = 0
    var audioUrl: String = ""
    var duration: Int = 0       //时长
    var comments: Int = 0
    /**
     * isLike and isCollect are stored as Int rather than Boolean, so compare them as numbers.
     */
    var isLike: Int = 0
    var likes: Int = 0
    var hots: String = ""       //热点
    var essence: String = ""    //精华
    var radioId: Long = 0
    var isCollect: Int = 0
    var title: String = ""
    var desc: String = ""
    var content: String = ""
    var coverUrl: String = ""
    var collects: Int = 0
    var views: Int = 0
    var readTimes: Long = 0
    var deleteFlag: Int = 0
    var createTime: Long = 0

    /**
     * Stays null until it is assigned. When it is non-null, RadioBean must itself be Serializable,
     * or serializing this object fails.
     */
    var radio: RadioBean? = null
}
