package com.jalnedor.bean

import java.io.Serializable

/**
 * 我的点赞信息
 */
class MinePriseBean : Serializable {

    /*
     * 创建时间;
     */
    var createTime: Long = 0L

    /*
     * entityId
     */
    var entityId: Long = 0L

    /*
     * entity_type=1点赞资源；2-评论点赞
     */
    var entityType = 0
    /*
     * 实体内容的作者
     */
    var entityUserId: Long = 0L

    /*
     * 数据库主键
     */
    var id: Long = 0L

    /*
     * 点赞或者评论的资源id
     */
    var notifyEntityId: Long = 0L

    /*
     * 通知更新实体类型
     */
    var notifyEntityType = 0

    /*
     * 点赞用户id
     */
    var userId: Long = 0L

    /*
     * 内容
     */
    var content: String = ""

}
