/*
 * Serializable comment record; subComment nests further CommentBean instances, and isExpanded is a
 * plain mutable flag.
 */
package com.jalnedor.bean

import java.io.Serializable

/**
 * 评论实体类.
 */
class CommentBean : Serializable {
    //id
    var id: Long = 0

    //用户ID
    var userId: Long = 0

    var answerId:Long= 0
    var icon: String = ""
    var nickname:String = ""
    var answerUserNickname:String = ""
    //内容
    var context: String = ""
    var createTime: Long = 0
    var likes: Int = 0
    var treads: Int = 0
    var subs:Int = 0
    var entityType: Int = 0
    var subComment:MutableList<CommentBean>? = null
    var isLike: Int = 0
    var isTread: Int = 0
    var isExpanded = false

    var notifyEntityId:Long = 0
    var notifyEntityType:Int = 0


    /**
     * Kept apart from context; this class never copies one field into the other.
     */
    var content: String = ""
}
