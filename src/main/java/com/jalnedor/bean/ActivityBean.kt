/*
 * Serializable holder for an activity entry, with cover derived from the comma-separated images
 * field.
 */
package com.jalnedor.bean

import android.text.TextUtils

import java.io.Serializable

class ActivityBean : Serializable {
    var id: Long = 0
    var title: String = ""
    var images: String = ""
    var content: String =""
    var link: String = ""
    var linkType = 0
    var startTime: String =""
    var endTime: String =""
    var status = 0
    var createTime: String = ""
    /**
     * For "a.jpg,b.jpg" cover is "a.jpg"; an empty images string is returned unchanged.
     */
    val cover: String
        get() = if (!TextUtils.isEmpty(images)) {
            images.split(",")[0]
        } else {
            images
        }
}
