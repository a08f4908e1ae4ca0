package com.jalnedor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalnedor.DesignBean
import com.jalnedor.bean.user.UserEntity

import java.io.Serializable

/**
 * 文章实体类.
 */
class ArticleBean : Serializable, MultiItemEntity {
    //id
    var id: Long = 0

    //userId
    var userId: Long = 0

    //用户
    var user: UserEntity? = null

    //标题
    var title: String? = null

    //封面
    var coverUrl: String? = null

    //内容
    var content: String? = null

    //图片
    var images: String? = null

    //展示类型，1：视频、0图片
    var showType = 0

    //发布类型, 1:普通，2:测试
    var releaseType: Int? = null

    //视频封面地址
    var banner: String? = null

    //是否原创
    var isOriginal = 0

    //描述
    var descr: String? = null

    //备注
    var memo: String? = null

    //频道ID
    var channelId: String? = null

    //频道名称
    var channelName: String? = null

    //标签ID
    var labelId: String? = null

    //是否匿名
    var isAnonymous = 0

    //状态 0：未审核，1：审核通过，-1：审核不通过，-2：回收站，-3：管理员删除,-4，下架,-5，上架
    var status = 0

    //设计
    var design: DesignBean? = null

    //浏览
    var views = 0

    //评论
    var comments = 0

    //热度
    var hots = 0

    //点赞数
    var likes = 0

    //收藏数
    var collects = 0

    //创建时间
    var createTime: Long = 0

    //更新日期
    var updateTime: Long = 0

    //是否删除
    var deleteFlag = 0

    //是否点赞
    var isLike = 0

    //是否收藏
    var isCollect = 0

    //是否关注
    var isForward = 0

    //是否集聚
    var isGather = 0

    //频道
    var channels: List<ChannelBean>? = null

    //主题
    var subs: MutableList<SubjectBean>? = null

    //标签
    var labels: MutableList<AppLabel>? = null
    /**
     * ArticleBean is Serializable, so nested types stored here must be Serializable too.
     * ActivityBean is.
     */
    var activity: ActivityBean? = null

    /**
     * 统计埋点
     */
    var traceId: String? = ""


    // 视频为 1，有图片为 100，否则为 0
    override val itemType: Int
        get() = if (showType == 1) 1 else if ((images?.length ?: 0) > 0) 100 else 0
}
