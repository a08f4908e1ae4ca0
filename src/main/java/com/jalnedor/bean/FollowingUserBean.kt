package com.jalnedor.bean

import java.io.Serializable

/**
 * The user follow user entity
 */
class FollowingUserBean : Serializable {

    /*
     *  user type(0 = business, 1 = supplier, 2 = buyer, 3 = service provider, 4 = distribution enterprise, 5 = importation company, 6 = government department, 7 = scientific research unit, 8 = industry association organization, 9 = government)
     */
    var entityType = 0

    /*
     * entity id
     */
    var entityId: Long = 0L

    /*
     * create time(long)
     */
    var createTime: Long = 0L

    /*
     * id
     */
    var id: Long = 0L

    /*
     * read status
     */
    var isRead = 0

    /*
     * status
     */
    var status = 0

    /*
     * user id
     */
    var userId: Long = 0L

    /*
     * user nickname
     */
    var nickname: String = ""

    /*
     * user icon url
     */
    var icon: String = ""


    /*
     * user bio
     */
    var bio: String = ""

}
