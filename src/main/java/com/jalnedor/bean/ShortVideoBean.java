/*
 * Holds one short video's fields, with Lombok @Data accessors. It also picks a cover image,
 * falling back to a thumbnail path built from the video URL.
 */
package com.jalnedor.bean;

import android.text.TextUtils;

import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.utils.OssUtils;

import java.util.List;

import lombok.Data;

/**
 * 短视频信息
 */
@Data
public class ShortVideoBean {
    long id;
    long userId;
    String title;
    String coverUrl;
    String videoUrl;
    String channelId;
    String channelName;
    String labelId;
    String labelName;

    int hots;
    int forwards;
    int views;
    int collects;
    int likes;
    int comments;
    int isAdvert;//是否广告(0:否 1:是)

    long pubTime;
    long createTime;

    UserEntity user;

    int isCollect;
    int isLike;
    String traceId;

    String memo;

    List<ChannelBean> channels;

    int status;//0:待审核, 1:已上架,2:已下架 3:定时上架
    int deleteFlag;

    //视频时长
    int duration;

    /**
     * Returns coverUrl when it is not empty. When coverUrl is null or empty, it asks OssUtils for
     * a thumbnail path based on videoUrl.
     */
    public String getVideoCover(){
        return TextUtils.isEmpty(coverUrl) ? OssUtils.generateVideoThumbPath2(videoUrl) : coverUrl;
    }

}
