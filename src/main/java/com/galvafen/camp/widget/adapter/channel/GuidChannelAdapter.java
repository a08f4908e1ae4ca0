/*
 * Shows channels with a checked or unchecked mark read from each bean's isSelect flag. The adapter
 * keeps no selection of its own, so selection changes must be made on the beans. getSelectList
 * scans the current data and returns a new list of flagged channels in list order.
 */
package com.galvafen.camp.widget.adapter.channel;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ChannelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * GUID频道列表
 */
public class GuidChannelAdapter extends BaseAdapter<ChannelBean> {

    public GuidChannelAdapter(List<ChannelBean> data) {
        super(R.layout.item_guid_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelBean item) {
        helper.setText(R.id.tvName, item.getChannelName());
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        if (item.isSelect()) {
            ivSelect.setImageResource(R.mipmap.guid_selected);
        } else {
            ivSelect.setImageResource(R.mipmap.guid_un_select);
        }

    }

    /**
     * Returns an empty list when nothing is selected or the data is empty.
     */
    public List<ChannelBean> getSelectList() {
        List<ChannelBean> data = getData();
        List<ChannelBean> result = new ArrayList<>();
        for (ChannelBean bean : data) {
            if (bean.isSelect()) {
                result.add(bean);
            }
        }
        return result;
    }
}
