/*
 * Serializable radio item with display text, image path, view count and a nested RadioProgramBean
 * that stays null unless set.
 */
package com.jalnedor.bean

import java.io.Serializable

/**
 * Program item info
 */
class RadioBean : Serializable {

    var id: Long = 0L
    var createTime: String = ""
    var imgPath: String = ""
    var radioContent: String = ""
    var radioName: String = ""
    var program: RadioProgramBean? = null
    var views: Int = 0

}
