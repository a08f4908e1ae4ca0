/*
 * Serializable institution entry that implements SelectBean, reporting institutionName as the item
 * name and id as the item id.
 */
package com.jalnedor.bean

import java.io.Serializable

/**
 * Institution item info
 */
class InstitutionBean : Serializable, SelectBean {

    var id = 0L

    var institutionName: String = ""

    override fun getItemName(): String {
        return institutionName
    }

    override fun getItemId(): Long {
        return id;
    }
}
