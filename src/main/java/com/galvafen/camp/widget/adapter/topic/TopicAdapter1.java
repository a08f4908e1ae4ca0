/*
 * Binds each TopicBean into an item_topic_1 row, with its title in tvName and its icon loaded into
 * ivAvatar by Glide.
 */
package com.galvafen.camp.widget.adapter.topic;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.TopicBean;

import java.util.List;

public class TopicAdapter1 extends BaseAdapter<TopicBean> {

    public TopicAdapter1(List<TopicBean> dataList) {
        super(R.layout.item_topic_1, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tvName, item.getTitle());
        // Glide loads the icon asynchronously, so the image can appear after the row is already on
        // screen.
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.ivAvatar));
    }
}
