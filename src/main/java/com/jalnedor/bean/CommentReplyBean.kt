package com.jalnedor.bean

import java.io.Serializable

/**
 * Comment reply from another user (or self)
 */
class CommentReplyBean : Serializable {

    /*
     * read status（0=unread，1=read）
     */
    var readStatus = 0

    /*
     * entity type (1=article comment,2=moment comment)
     */
    var entityType = 0

    /*
     * article comment id or moment comment id
     */
    var entityId = 0

    /*
     * be replyed user id
     */
    var beUserId: Long = 0L

    /*
     * title
     */
    var title: String = ""

    /*
     * content
     */
    var content: String = ""

    /*
     *  creaet time
     */
    var createTime: Long = 0L

    /*
     * be replyed user nickname
     */
    var beUserNickName: String = ""

    /*
     * be replyed user icon url
     */
    var beUserIcon: String = ""

    /*
     * id
     */
    var id: Long = 0L

    /*
     * e.g. you and another user both reply to someone's comment, your comment entity id is 100, and the other user's is 101
     */
    var notifyEntityId: Long = 0L

    /*
     * notify entity type
     */
    var notifyEntityType = 0

    /*
     * notification identify by one reply or group of reply(1=one reply，2=group of reply)
     */
    var notifyType = 0

    /*
     * remark of notify
     */
    var memo: String = ""

    /*
     * user id of notification
     */
    var userId: Long = 0L

    /*
     * article default title or comment content
     */
    var entityName: String = ""

}
