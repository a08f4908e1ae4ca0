/*
 * Binds MessageGroupBean conversation rows: the other user's nickname and avatar, the last message
 * text, a date cut to day precision, and an unread badge.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.MessageGroupBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class ContactAdapter extends BaseAdapter<MessageGroupBean> {

    public ContactAdapter(List<MessageGroupBean> data) {
        super(R.layout.item_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageGroupBean item) {
        holder.setText(R.id.tvContactName, item.getBeUserNickname());
        // Parses the stored "yyyy-MM-dd HH:mm:ss" string and keeps only the date part, so the time
        // of day is dropped.
        holder.setText(R.id.tvTime, TimeUtils.string2String(item.getDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        holder.setText(R.id.tvMessageRecord, item.getDataContent());

        Glide.with(getContext()).load(item.getBeUserIcon()).into((ImageView) holder.getView(R.id.ivAvatar));

        int unreadNumber = item.getUnreadNum();
        // Visibility is set in both branches so a recycled row never keeps the badge of its
        // previous item; a count of 0 or below hides the badge.
        if (unreadNumber > 0) {
            holder.setGone(R.id.tvUnreadNumber, false);
            holder.setText(R.id.tvUnreadNumber, String.valueOf(unreadNumber));
        } else {
            holder.setGone(R.id.tvUnreadNumber, true);
        }
    }
}
