/*
 * Renders topics in item_topic_4 rows and highlights at most one of them. setSelectOne stores the
 * chosen bean and rebinds all rows. convert then paints the row whose id equals the chosen one
 * with the selection colours, and every other row with the normal ones.
 */
package com.galvafen.camp.widget.adapter.topic;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.TopicBean;

import java.util.List;

public class TopicAdapter4 extends BaseAdapter<TopicBean> {
    /**
     * Null means nothing is selected, so every row gets normalColor and normalTextColor.
     */
    TopicBean selectOne = null;

    int normalColor = Color.parseColor("#F7F7F7");
    int selectColor = Color.parseColor("#62DE9B");
    int selectTextColor = Color.parseColor("#FFFFFF");
    int normalTextColor = Color.parseColor("#000000");

    public TopicAdapter4(List<TopicBean> dataList) {
        super(R.layout.item_topic_4, dataList);
    }

    /**
     * 设置选中的话题
     */
    public void setSelectOne(TopicBean selectOne) {
        this.selectOne = selectOne;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tvName, item.getTitle());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.ivAvatar));

        // Both branches set the background and the text colour because rows are recycled;
        // otherwise a row that once showed the highlight would keep it after being reused for
        // another topic.
        if (selectOne != null && selectOne.getId() == item.getId()) {
            helper.setBackgroundColor(R.id.parent, selectColor);
            helper.setTextColor(R.id.tvName, selectTextColor);
        } else {
            helper.setBackgroundColor(R.id.parent, normalColor);
            helper.setTextColor(R.id.tvName, normalTextColor);
        }
    }
}
