/*
 * Shows a flat list of comments with load-more support; convert fills each row from a CommentBean.
 * The id-based methods find a row with a linear indexOf, change its like or tread flag and count
 * in place, and call notifyItemChanged at that index; an unknown id changes nothing.
 */
package com.galvafen.camp.widget.adapter.comment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

/**
 * 描述：评论adapter
 */
public class CommentAdapter extends BaseAdapter<CommentBean> implements LoadMoreModule {

    public CommentAdapter(List<CommentBean> commentBeans) {
        // Every row uses the single item_comment_simple layout.
        super(R.layout.item_comment_simple, commentBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean bean) {
        holder.setText(R.id.tvName, bean.getNickname());
        holder.setText(R.id.tvContent, bean.getContext());
        holder.setText(R.id.tvTime, TimeUtils.asRecentTime(bean.getCreateTime()));
        holder.setText(R.id.tvPName, bean.getAnswerUserNickname());
        //点赞(1是点赞，0取消赞)
        ((ImageView) holder.getView(R.id.ivLike)).setImageResource(bean.isLike() == 1 ? R.mipmap.like_select : R.mipmap.like_normal);
        holder.setText(R.id.tvLikeNumber, String.valueOf(bean.getLikes()));
        //点踩
        ((ImageView) holder.getView(R.id.ivTread)).setImageResource(bean.isTread() == 1 ? R.mipmap.tread_select : R.mipmap.tread_cc);
        Glide.with(getContext()).load(bean.getIcon()).into((ImageView) holder.getView(R.id.ivAvatar));
    }


    /**
     * Compares ids against the adapter's current data list and returns -1 when none matches.
     */
    public int indexOf(long commentId) {
        List<CommentBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == commentId) {
                return i;
            }
        }
        return -1;
    }

    public void setItemLike(long commentId) {
        int index = indexOf(commentId);
        if (index >= 0) {
            getData().get(index).setLike(1);
            getData().get(index).setLikes(getData().get(index).getLikes() + 1);
            // Rebinds only the changed row so convert redraws its icon and count.
            notifyItemChanged(index);
        }
    }

    public void cancelItemLike(long commentId) {
        int index = indexOf(commentId);
        if (index >= 0) {
            getData().get(index).setLike(0);
            // The count is clamped at zero, so unliking at 0 likes stays at 0.
            getData().get(index).setLikes(Math.max(0, getData().get(index).getLikes() - 1));
            notifyItemChanged(index);
        }
    }

    public void setItemThread(long commentId) {
        int index = indexOf(commentId);
        if (index >= 0) {
            getData().get(index).setTread(1);
            // Adds one tread to the count; the max with 0 can only matter if the stored count is
            // already negative.
            getData().get(index).setTreads(Math.max(0, getData().get(index).getTreads() + 1));
            notifyItemChanged(index);
        }
    }

    public void cancelItemThread(long commentId) {
        int index = indexOf(commentId);
        if (index >= 0) {
            getData().get(index).setTread(0);
            getData().get(index).setTreads(Math.max(0, getData().get(index).getTreads() - 1));
            notifyItemChanged(index);
        }
    }

}
