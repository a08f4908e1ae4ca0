/*
 * Binds each CommentReplyBean to one item_comment_reply row: the nickname from getBeUserNickName,
 * the content, the entity name, a month-day date followed by the memo, an avatar loaded with
 * Glide, and an unread dot. Implementing LoadMoreModule lets the list use the library's load-more
 * paging.
 */
package com.galvafen.camp.widget.adapter.comment;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.CommentReplyBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class CommentReplyAdapter extends BaseAdapter<CommentReplyBean> implements LoadMoreModule {

    public CommentReplyAdapter(List<CommentReplyBean> data) {
        super(R.layout.item_comment_reply, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentReplyBean bean) {
        holder.setText(R.id.tvName, bean.getBeUserNickName());
        holder.setText(R.id.tvContent, bean.getContent());
        holder.setText(R.id.tvSource, bean.getEntityName());
        // The memo is appended straight after the formatted date with no separator, so any spacing
        // has to come from the memo text itself.
        holder.setText(R.id.tvTime, TimeUtils.longToString(bean.getCreateTime(), "MM月dd日") + bean.getMemo());
        Glide.with(getContext()).load(bean.getBeUserIcon()).into((ImageView) holder.getView(R.id.ivAvatar));
        // setGone hides the dot once readStatus is 1; any other value leaves it shown.
        holder.setGone(R.id.dot, bean.getReadStatus() == 1);
    }
}
