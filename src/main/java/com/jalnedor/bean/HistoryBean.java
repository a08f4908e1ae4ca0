/*
 * Holds one browsing-history record, which may carry an article, radio program, moment or short
 * video, and maps it to a view type for a multi-type list adapter; Lombok generates the accessors.
 */
package com.jalnedor.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * 浏览历史
 */
@Data
public class HistoryBean implements MultiItemEntity{
    private long id;
    private long userId;
    private long entityId;
    private String entityName;
    private int entityType;
    private long createTime;
    private int readTimes;

    private ArticleBean article;
    private RadioProgramBean program;
    private MomentBean moment;
    private ShortVideoBean video;

    @Override
    public int getItemType() {
        if(entityType==1){
            if(article!=null){
                // For articles (entityType 1), showType 1 gives 11, otherwise an empty images
                // string gives 10 and a non-empty one 100. A null article falls back to 10, and
                // any other entityType is returned unchanged.
                if(article.getShowType()==1) return 11;
                if(TextUtils.isEmpty(article.getImages())){
                    return 10;
                }else{
                    return 100;
                }
            }
            return 10;
        }
        return entityType;
    }
}
