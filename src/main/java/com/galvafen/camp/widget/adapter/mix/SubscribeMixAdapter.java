/*
 * Binds SubscribeBean items to two layouts and fills each row from the nested subject or topic
 * bean that matches its item type.
 */
package com.galvafen.camp.widget.adapter.mix;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.bean.SubscribeBean;
import com.jalnedor.bean.TopicBean;

import java.util.List;

/**
 * Lists subscriptions: type 1 with a subject's title, counts and image, type 2 with a topic's
 * title and description.
 */
public class SubscribeMixAdapter extends BaseMultiItemQuickAdapter<SubscribeBean, BaseViewHolder>
  implements LoadMoreModule {

  public SubscribeMixAdapter(List<SubscribeBean> items) {
    super(items);
    addItemType(1, R.layout.item_subject_2);
    addItemType(2, R.layout.item_article_0);
  }

  @Override
  protected void convert(BaseViewHolder helper, SubscribeBean item) {
    int itemType = item.getItemType();
    // Only the subject bean is read for type 1 and only the topic bean for type 2; any other type
    // binds nothing.
    if (itemType == 1) {
      SubjectBean subject = item.getArticleSubject();
      helper.setText(R.id.tvTitle, subject.getTitle());
      // Joins the two counts into one label: 12 forwards and 5 articles give "12订阅·5条资讯".
      helper.setText(R.id.tvDescribe, subject.getForwards() + "订阅·" + subject.getArticles() + "条资讯");
      Glide.with(getContext()).load(subject.getImages())
          .into((ImageView) helper.getView(R.id.ivCover));
    } else if (itemType == 2) {
      // Type 2 reuses the article_0 row layout, filling only its title and content text.
      TopicBean topic = item.getMomentSubject();
      helper.setText(R.id.tvTitle, topic.getTitle());
      helper.setText(R.id.tvContent, topic.getDescr());
    }
  }
}
