/*
 * Binds the user's channel list in two modes. Outside edit mode, the channel whose id matches
 * current is drawn red and delete icons are hidden; in edit mode all names are black and channels
 * with a non-negative id show a delete icon. setEditMode redraws every row, but setCurrent does
 * not, so rows keep the old highlight until something rebinds them. Names of six or more
 * characters get smaller text.
 */
package com.galvafen.camp.widget.adapter.channel;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ChannelBean;

import java.util.List;

/**
 * 我的频道列表
 */
public class ChannelMineAdapter extends BaseAdapter<ChannelBean> {

    boolean isEditMode = false;
    /**
     * Compared only by getChannelId, so any bean with the same id counts as current; null means
     * nothing is highlighted.
     */
    ChannelBean current;

    int selectColor = Color.parseColor("#EA3D39");
    int normalColor = Color.parseColor("#000000");

    public ChannelMineAdapter(List<ChannelBean> data) {
        super(R.layout.item_channel_mine, data);
    }

    public void setCurrent(ChannelBean current) {
        this.current = current;
    }

    public void setEditMode(boolean isEdit) {
        this.isEditMode = isEdit;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelBean item) {
        helper.setText(R.id.tvName, item.getChannelName());

        if (!isEditMode) {
            helper.setVisible(R.id.ivDelete, false);
            if (current != null && (current.getChannelId() == item.getChannelId())) {
                helper.setTextColor(R.id.tvName, selectColor);
            } else {
                helper.setTextColor(R.id.tvName, normalColor);
            }
        } else {//编辑模式
            helper.setTextColor(R.id.tvName, normalColor);
            // Channels with a negative id never get a delete icon.
            helper.setVisible(R.id.ivDelete, item.getChannelId() >= 0);
        }
        // 名称较长时缩小字号
        String newsTitle = item.getChannelName();
        // Size is set in both branches so a recycled view cannot keep the previous row's size; an
        // empty or null name skips both and leaves the size as it was.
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
