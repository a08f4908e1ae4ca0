/*
 * Collected-entry record that holds one of several entity kinds. Its getItemType turns the entity
 * type into the item-type code for a multi-type list adapter.
 */
package com.jalnedor.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class CollectBean implements MultiItemEntity {
  private long id;//收藏ID
  private long userId;
  private long entityId;
  private long createTime;//创建收藏的时间
  private int entityType;
  private ArticleBean article;
  private RadioProgramBean program;
  private MomentBean moment;
  private ShortVideoBean video;

  @Override
  public int getItemType() {
    // Type 1 reads article, which must then be non-null. showType 1 gives 11, else empty images
    // give 10, else 100. Any other entityType is returned unchanged.
    if (entityType == 1) {
      if (article.getShowType() == 1) {
        return 11;
      } else if (TextUtils.isEmpty(article.getImages())) {
        return 10;
      } else {
        return 100;
      }
    }
    return entityType;
  }
}
