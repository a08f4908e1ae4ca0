package com.jalnedor.bean

import java.io.Serializable

class SubjectBean : Serializable {
    var id: Long = 0
    var descr: String = ""
    var images: String = ""
    var articles: Int = 0
    // Exposed as a plain field so it does not clash with setSubscribe() of isSubscribe
    @JvmField
    var subscribe: Int = 0
    /**
     * Separate from subscribe. Setting one never updates the other.
     */
    var isSubscribe: Int = 0
    var createTime: Long = 0
    var views: Int = 0
    var title: String = ""
    var forwards: Int = 0
}
