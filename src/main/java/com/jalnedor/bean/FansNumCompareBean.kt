package com.jalnedor.bean

import java.io.Serializable

/**
 * Fans num compare to
 */
class FansNumCompareBean : Serializable {

    /*
     * compare to id
     */
    var id: Long = 0L

    /*
     * total fans cancels
     */
    var cancels = 0

    /*
     * total fans growths
     */
    var growths = 0

    /*
     * Total interactions
     */
    var interactions = 0

    /*
     * total fans news
     */
    var news = 0

    /*
     * total fans
     */
    var total = 0

    /*
     * user id
     */
    var userId: Long = 0L

    /*
     * fans cancels yesterday
     */
    var yesterCancels = 0

    /*
     * fans growths yesterday
     */
    var yesterGrowths = 0

    /*
     * interactions yesterday
     */
    var yesterInteractions = 0

    /*
     * fans news yesterday
     */
    var yesterNews = 0

    /*
     * fans total yesterday
     */
    var yesterTotal = 0
}
