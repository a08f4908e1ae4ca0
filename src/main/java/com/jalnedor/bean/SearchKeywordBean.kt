/*
 * Holds one saved search entry. createTime defaults to 0, so an entry that was never set reads as
 * time zero.
 */
package com.jalnedor.bean

import java.io.Serializable

class SearchKeywordBean : Serializable {
    /** id */
    var id: Long = 0
    /** 搜索内容 */
    var searchContent: String = ""
    /** 创建时间 */
    var createTime: Long = 0
}
