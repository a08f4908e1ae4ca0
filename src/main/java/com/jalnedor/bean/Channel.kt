/*
 * Serializable channel record exposed through the SelectBean interface.
 */
package com.jalnedor.bean

import java.io.Serializable

/**
 * 频道.
 */
class Channel : Serializable, SelectBean {
    //id
    var id: Long = 0

    /**
     * Returns channelName, while getItemId returns the numeric id, not the string channelId.
     */
    override fun getItemName(): String? = channelName


    override fun getItemId(): Long = id

    //频道id
    var channelId: String = ""

    //频道名称
    var channelName: String = ""

    //频道图标
    var channelIcon: String = ""

}
