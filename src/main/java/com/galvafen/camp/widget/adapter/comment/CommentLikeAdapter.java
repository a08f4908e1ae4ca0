/*
 * Shows a read-only list of reply and like notices from CommentReplyBean, with load-more support;
 * each row shows the other user's name and avatar, the source entity name, and a date followed by
 * a memo.
 */
package com.galvafen.camp.widget.adapter.comment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.CommentReplyBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

/**
 * 描述：评论adapter
 */
public class CommentLikeAdapter extends BaseAdapter<CommentReplyBean> implements LoadMoreModule {

    public CommentLikeAdapter(List<CommentReplyBean> commentBeans) {
        super(R.layout.item_comment_like, commentBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentReplyBean bean) {
        holder.setText(R.id.tvName, bean.getBeUserNickName());
        holder.setText(R.id.tvSource, bean.getEntityName());
        // The date is formatted as month and day, and the memo is appended directly after it with
        // no separator.
        holder.setText(R.id.tvTime, TimeUtils.longToString(bean.getCreateTime(), "MM月dd日") + bean.getMemo());
        //头像
        Glide.with(getContext()).load(bean.getBeUserIcon()).into((ImageView) holder.getView(R.id.ivAvatar));
    }
}
