/*
 * Binds the list of available channels, showing an add icon on every row only while edit mode is
 * on. setEditMode stores the flag and rebinds all rows so the icons appear or vanish together.
 * Names of six or more characters drop from size 13 to 12.
 */
package com.galvafen.camp.widget.adapter.channel;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ChannelBean;

import java.util.List;

/**
 * 频道列表
 */
public class ChannelSystemAdapter extends BaseAdapter<ChannelBean> {

    boolean isEditMode = false;

    public ChannelSystemAdapter(List<ChannelBean> data) {
        super(R.layout.item_channel_system, data);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, ChannelBean item) {
        helper.setText(R.id.tvName, item.getChannelName());
        helper.setVisible(R.id.ivAdd, isEditMode);
        // 名称较长时缩小字号
        String newsTitle = item.getChannelName();
        // Both branches set a size so recycled rows don't carry over the last row's size; an empty
        // name changes nothing.
        if(!TextUtils.isEmpty(newsTitle)){
            TextView tvNewsTitle = (TextView) helper.getView(R.id.tvName);
            if(newsTitle.length() >= 6){
                tvNewsTitle.setTextSize(12);
            }else{
                tvNewsTitle.setTextSize(13);
            }
        }
    }
}
