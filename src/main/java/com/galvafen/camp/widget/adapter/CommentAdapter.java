/*
 * Binds CommentBean rows with the author's nickname, a Glide avatar, two text fields and a time
 * line, with load-more paging. The time line is the date formatted as month and day, followed by
 * an action label from createText.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class CommentAdapter extends BaseAdapter<CommentBean> implements LoadMoreModule {
    public CommentAdapter(List<CommentBean> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {
        holder.setText(R.id.tvName,item.getNickname());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.ivAvatar));
        holder.setText(R.id.tvContext,item.getContext());
        holder.setText(R.id.tvContent,item.getContent());
        // The label is placed directly after the date with no separator between them.
        holder.setText(R.id.tvTime, TimeUtils.longToString(item.getCreateTime(),"MM月dd日")+createText(item));
    }

    /**
     * A positive answerId takes priority over entityType, so answerId 5 with entityType 3 still
     * gets the reply label. Otherwise types 2 to 6 each pick their own label, and every other
     * type, including 0 and 1, falls through to the article label.
     */
    private String createText(CommentBean item) {

        if (item.getAnswerId() > 0){
            return "回复了评论";
        }else {
            switch (item.getEntityType()) {

                case 2: {
                    return "评论了专题";
                }
                case 3: {
                    return "评论了话题";
                }
                case 4: {
                    return "评论了动态";
                }
                case 5: {
                    return "评论了视频";
                }
                case 6: {
                    return "评论了节目";
                }
                default: {
                    return "评论了文章";
                }
            }
        }

    }
}
