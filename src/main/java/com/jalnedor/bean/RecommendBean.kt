/*
 * Gathers several optional sections of recommended content into one Serializable object. Every
 * section starts as null, so each one must be checked before use.
 */
package com.jalnedor.bean

import com.jalnedor.bean.user.UserEntity

import java.io.Serializable

class RecommendBean : Serializable {
    var id: Long = 0

    var advert: AdvertisementBean? = null

    var enterprises: List<UserEntity>? = null
    var video: ShortVideoBean? = null

    /** 热点 */
    var hotArticles: MutableList<ArticleBean>? = null
    /**
     * These are three separate article lists. They are MutableList, so their contents can be
     * changed in place after they are assigned.
     */
    var recommendArticles1: MutableList<ArticleBean>? = null
    var recommendArticles2: MutableList<ArticleBean>? = null
    var recommendArticles3: MutableList<ArticleBean>? = null
    /** 专题 */
    var subjects: MutableList<SubjectBean>? = null
    var activity: ActivityBean? = null
    var radio: RadioBean? = null
}
