/*
 * Serializable area node with nested districts, ordered by the first character of firstLetter.
 */
package com.jalnedor.bean

import java.io.Serializable

class AreaBean : Serializable, Comparable<AreaBean> {
    var adcode: String = ""
    var name: String = ""
    var center: String = ""
    var level: String = ""
    var districts: List<AreaBean>? = null
    var firstLetter:String? = null
    override fun compareTo(other: AreaBean): Int {
        // Throws if either firstLetter is null or empty.
        return firstLetter!![0] - other.firstLetter!![0]
    }
}
