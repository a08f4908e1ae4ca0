/*
 * Serializable article or moment record with author, topic, media and status fields, which also
 * implements the adapter library's MultiItemEntity. The adapter reads itemType to choose a view
 * type for each row, and that value is computed from entityType, showType and images each time it
 * is read.
 */
package com.jalnedor.bean

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalnedor.bean.user.UserEntity
import java.io.Serializable

class PublishBean : Serializable, MultiItemEntity {

    /*
     * 文章内容
     */
    var content = ""

    /*
     * 默认头像存储url
     */
    var coverUrl = ""

    /*
     * (1=致新闻, 2=致客户)
     */
    var entityType = 0

    /*
     * 实体id
     */
    var entityId: Long = 0L

    /*
     * 用户是否关注此用户(0=否, 1=是)
     */
    var followType = 0

    /*
     * 热点句子
     */
    var hots = 0

    /*
     * 文章id
     */
    var id: Long = 0L

    /*
     * 图片集合
     */
    var images = ""

    /*
     * 作者用户id
     */
    var entityUserId = 0L

    /*
     * 显示类型(1=视频, 2=大图, 3=其他)
     */
    var showType = 1

    /*
     * 专题集合
     */
    var subjects: List<TopicBean>? = null

    /*
     * 专题名称
     */
    var subjectName: String = ""

    /*
     * 文章标题
     */
    var title = ""

    /*
     * 视频链接
     */
    var videoUrl = ""

    /*
     * 用户id
     */
    var userId: Long = 0L

    /*
     * 创建时间
     */
    var createTime: Long = 0L

    /*
     * 文章专题id
     */
    var articleSubjectId: Long = 0L

    /*
     * 广场动态专题id
     */
    var momentSubjectId: Long = 0L

    /*
     * 状态(1=有效, 2=失效, 4=删除)
     */
    var status: Int = 0

    /*
     * 用户详情
     */
    var publishUser: UserEntity? = null

    /**
     * entityType values other than 1 and 3 pass through unchanged as the row type; for example,
     * entityType=2 gives 2.
     */
    override val itemType: Int get() {
        // 其他类型直接使用entityType作为列表项类型
        var type = entityType
        if (entityType == 1 || entityType == 3) {
            // For entityType 1 or 3, showType 1 gives type 1; any other showType gives 100 when
            // images is non-empty, else 0. For example, entityType=3, showType=2 and a non-empty
            // images gives 100.
            type = if (showType == 1) {
                1
            } else {
                if (!TextUtils.isEmpty(images) && images.isNotEmpty()) {
                    100
                } else {
                    0
                }
            }
        }
        return type
    }

}
