/*
 * Carries mixed search results, grouped by kind, in one Serializable object. Each group stays null
 * until it is filled.
 */
package com.jalnedor.bean

import com.jalnedor.bean.user.UserEntity

import java.io.Serializable

/**
 * 搜索，查询混合返回的数据
 */
class SearchMixtureBean : Serializable {
    var users: List<UserEntity>? = null
    var articleSubs: MutableList<SubjectBean>? = null
    /**
     * momentSubs and courses are typed List<Any>, so their elements need casts before use and must
     * be serializable at runtime.
     */
    var momentSubs: List<Any>? = null
    var articles: MutableList<ArticleBean>? = null
    var courses: List<Any>? = null
    var examples: MutableList<ArticleBean>? = null
}
