/*
 * Holds one moment (feed post) with Lombok-generated accessors. It also works out the list layout
 * type from fileType and the comma-separated images string, and caches that type in itemType the
 * first time it is asked for.
 */
package com.jalnedor.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalnedor.bean.user.UserEntity;

import java.util.List;

import lombok.Data;

/**
 * 朋友圈信息
 */
@Data//type. id. userid. comment. zan. forworld.  images. videos. subject. date.
public class MomentBean implements MultiItemEntity {

    /**
     * -1 means the type has not been worked out yet; getItemType returns any value of 0 or more as
     * it is.
     */
    int itemType = -1;
    private long id;
    private long userId;

    private String subjectId;

    private String content;
    private String images;
    private String videoUrl;

    private int isAnonymous;//0 否 1是
    private int fileType;//文件类型 0:文本 1:图片 2:视频

    private int collects;//收藏量
    private int likes;//点赞数
    private int isLike;//当前用户是否点赞
    private int isCollect;//当前用户是否收藏

    private int comments;//评论数
    private int status;//0:待审核  1:已上架  2:已下架
    private int forwards;//转发数

    private long createTime;

    private UserEntity user;
    private List<CommentBean> commentList;

    private List<TopicBean> subjects;

    private String memo;


    /**
     * 1.如果是文本，0
     * 2.如果是图片
     * 0  没有图片
     * 1  一张显示组件
     * 100  大于1显示九宫格获取图片进行填充
     * 3.如果是视频 2
     *
     * @return 对应的布局
     */
    @Override
    public int getItemType() {

        // Once cached, the type stays fixed even if fileType or images change later.
        if (itemType >= 0) return itemType;

        // Any other fileType leaves itemType at -1, so it is worked out again on every call.
        switch (fileType) {
            case 0: {
                itemType = 0;
            }
            break;
            case 1: {
                if (TextUtils.isEmpty(images)) {
                    itemType = 0;
                } else {
                    // Example: "a.jpg,b.jpg" splits into 2 parts and gives 100, while "a.jpg"
                    // gives 1.
                    String[] strings = images.split(",");
                    if (strings.length == 1) {
                        itemType = 1;
                    } else {
                        itemType = 100;
                    }
                }
            }
            break;
            case 2: {
                itemType = 2;

            }
            break;
        }
        return itemType;
    }
}
