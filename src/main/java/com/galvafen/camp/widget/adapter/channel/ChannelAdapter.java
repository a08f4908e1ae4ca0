/*
 * Fills each row of a tag list with the channel's name; binding reads nothing else from the item
 * and the adapter holds no state of its own.
 */
package com.galvafen.camp.widget.adapter.channel;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ChannelBean;

import java.util.List;

/**
 * 频道TAG的Adapter
 */
public class ChannelAdapter extends BaseAdapter<ChannelBean> {

    public ChannelAdapter(List<ChannelBean> data) {
        super(R.layout.item_app_label_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelBean item) {
        TextView tvLabel =  helper.getView(R.id.tvLabelName);
        tvLabel.setText(item.getChannelName());
    }

}
