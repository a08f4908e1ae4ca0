/*
 * Serializable industry entry that implements SelectBean, reporting industryName as the item name
 * and id as the item id.
 */
package com.jalnedor.bean

import java.io.Serializable

/**
 * Industry item info
 */
class IndustryBean : Serializable, SelectBean {

    var id = 0L

    var industryName: String = ""

    override fun getItemName(): String {
        return industryName
    }

    override fun getItemId(): Long {
        return id;
    }
}
