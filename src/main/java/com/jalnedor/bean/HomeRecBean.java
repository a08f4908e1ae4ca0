/*
 * Home recommendation item mapped to a list view type.
 */
package com.jalnedor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * 首页推荐
 */
@Data
public class HomeRecBean implements MultiItemEntity {
    private int type;
    private ArticleBean article;
    private AdvertisementBean advert;
    private ShortVideoBean video;

    @Override
    public int getItemType() {
        // Type 1 delegates to the article, which must then be non-null; type 3 yields 3 and
        // everything else 10.
        if(type==1)return article.getItemType();
        if(type==3) return 3;

        return 10;
    }
}
