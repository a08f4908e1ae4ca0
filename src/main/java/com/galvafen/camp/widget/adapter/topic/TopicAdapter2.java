/*
 * Shows topics in item_topic_2 rows with title and icon, plus an ivAdd marker that is visible only
 * in edit mode. setEditMode stores the flag and rebinds every row, so each marker follows it.
 */
package com.galvafen.camp.widget.adapter.topic;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.TopicBean;

import java.util.List;

public class TopicAdapter2 extends BaseAdapter<TopicBean> {

    /**
     * Starts false, so ivAdd stays hidden until setEditMode(true) is called.
     */
    boolean isEditMode = false;

    public TopicAdapter2(List<TopicBean> dataList) {
        super(R.layout.item_topic_2, dataList);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tvName, item.getTitle());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.ivAvatar));
        helper.setVisible(R.id.ivAdd, isEditMode ? true : false);
    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }
}
