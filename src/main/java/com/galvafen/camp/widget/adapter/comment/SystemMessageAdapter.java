/*
 * Binds each system message, held as a CommentReplyBean, to an item_system_message row with its
 * title, its content as the subtitle, a recent-time string and an unread dot. Implementing
 * LoadMoreModule lets the list page in more messages.
 */
package com.galvafen.camp.widget.adapter.comment;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.CommentReplyBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class SystemMessageAdapter extends BaseAdapter<CommentReplyBean> implements LoadMoreModule {

    public SystemMessageAdapter(List<CommentReplyBean> data) {
        super(R.layout.item_system_message, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentReplyBean bean) {
        holder.setText(R.id.tvTitle, bean.getTitle());
        holder.setText(R.id.tvSubTitle, bean.getContent());
        holder.setText(R.id.tvTime, TimeUtils.asRecentTime(bean.getCreateTime()));
        // setVisible keeps the dot's space when it is hidden, unlike setGone in
        // CommentReplyAdapter; the dot shows for any readStatus other than 1.
        holder.setVisible(R.id.dot, bean.getReadStatus() != 1);
    }
}
