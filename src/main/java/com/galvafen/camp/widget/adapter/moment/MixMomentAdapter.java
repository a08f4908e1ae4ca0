/*
 * Binds a feed of moments into a load-more list, using the same type-to-layout scheme as the
 * owner's list. It adds the author, counters, like and collect icons, a latest-comment preview and
 * optional keyword highlighting. convert reads the keyWord and targetColor fields on every bind.
 * Five public update methods find a row by id through indexOf, change that MomentBean in place and
 * request a redraw of its row, so the next convert shows the new state.
 */
package com.galvafen.camp.widget.adapter.moment;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.galvafen.camp.widget.adapter.zx.SpannableTextUtils;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.utils.LL;
import com.jalnedor.utils.OssUtils;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class MixMomentAdapter extends BaseMultiItemQuickAdapter<MomentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Null until setKeyWord is called. Setting it triggers no rebind, so rows pick up the new
     * value only the next time convert runs for them.
     */
    String keyWord;

    public MixMomentAdapter(List<MomentBean> list) {
        super(list);
        addItemType(0, R.layout.item_moment_0);
        addItemType(1, R.layout.item_moment_1);
        addItemType(100, R.layout.item_moment_100);
        addItemType(2, R.layout.item_moment_video);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder holder, MomentBean item) {
        int itemType = item.getItemType();
        setItemUser(holder, item);
        setItemComment(holder, item);
        // An empty or null keyword sets plain content on tvContent. Otherwise the spanned text,
        // coloured with targetColor, is set on tvContent.
        if (TextUtils.isEmpty(keyWord)) {
            holder.setText(R.id.tvContent, item.getContent());
        } else {
            holder.setText(R.id.tvContent, SpannableTextUtils.getKeyWordText(item.getContent(), keyWord, targetColor));
        }

        // Each counter shows its number only when above zero; zero or a negative value shows a
        // fixed label instead. A flag equal to 1 chooses the selected icon, and any other value
        // chooses the normal one.
        holder.setText(R.id.tvCollectNum, item.getCollects() > 0 ? String.valueOf(item.getCollects()) : "收藏");
        holder.setText(R.id.tvCommentNum, item.getComments() > 0 ? String.valueOf(item.getComments()) : "评论");
        holder.setText(R.id.tvLikeNum, item.getLikes() > 0 ? String.valueOf(item.getLikes()) : "点赞");
        holder.setImageResource(R.id.ivCollect, item.getIsCollect() == 1 ? R.mipmap.collect_select : R.mipmap.collect_normal);
        holder.setImageResource(R.id.ivLike, item.getIsLike() == 1 ? R.mipmap.like_select : R.mipmap.like_normal);
        switch (itemType) {
            case 1:
                Glide.with(getContext()).load(item.getImages()).into((ImageView) holder.getView(R.id.ivImage1));
                break;
            case 100:
                setMultiImages(holder, item);
                break;
            case 2:
                if (TextUtils.isEmpty(item.getVideoUrl())) {
                    holder.setGone(R.id.layVideo, true);
                } else {
                    holder.setGone(R.id.layVideo, false);
                    Glide.with(getContext()).load(OssUtils.generateVideoThumbPath(item.getVideoUrl()))
                            .into((ImageView) holder.getView(R.id.ivVideoCover));
                }
                break;
        }
        // Only the first entry of the comment list is previewed, as nickname and content joined by
        // a colon. A null or empty list hides layLastComment.
        List<CommentBean> mComment = item.getCommentList();
        if (mComment != null && !mComment.isEmpty()) {
            holder.setGone(R.id.layLastComment, false);
            CommentBean comment = mComment.get(0);
            holder.setText(R.id.tvComment, comment.getNickname() + ":" + comment.getContext());
        } else {
            holder.setGone(R.id.layLastComment, true);
        }

        setTopic(holder, item);
    }

    private void setTopic(BaseViewHolder holder, MomentBean item) {
        List<TopicBean> mSubject = item.getSubjects();
        if (mSubject != null && !mSubject.isEmpty()) {
            holder.setGone(R.id.layTopic, false);
            TopicBean topicBean = mSubject.get(0);
            holder.setText(R.id.tvTag, topicBean.getTitle());
            Glide.with(getContext()).load(topicBean.getIcon())
                    .into((ImageView) holder.getView(R.id.ivIcon));
        } else {
            holder.setGone(R.id.layTopic, true);
        }
    }

    /**
     * Follows the same slot rule as the owner list: up to three thumbnails, and from four images a
     * "+n" count. For example, 6 images gives "+3".
     */
    private void setMultiImages(BaseViewHolder holder, MomentBean item) {
        String[] images = item.getImages().split(",");
        int size = images.length;

        if (size == 0) {
            holder.setGone(R.id.layImages, true);
        } else {
            holder.setGone(R.id.layImages, false);
            holder.setGone(R.id.ivImage1, false);
            holder.setGone(R.id.ivImage2, size < 2);
            holder.setGone(R.id.layImage3, size < 3);
            holder.setGone(R.id.tvMoreNumber, size < 4);
        }
        if (size >= 1) {
            Glide.with(getContext()).load(images[0]).into((ImageView) holder.getView(R.id.ivImage1));
        }
        if (size >= 2) {
            Glide.with(getContext()).load(images[1]).into((ImageView) holder.getView(R.id.ivImage2));
        }
        if (size >= 3) {
            Glide.with(getContext()).load(images[2]).into((ImageView) holder.getView(R.id.ivImage3));
        }
        if (size >= 4) {
            holder.setText(R.id.tvMoreNumber, "+" + (size - 3));
        }
    }

    private void setItemComment(BaseViewHolder holder, MomentBean item) {
        int comment = item.getComments();
    }

    /**
     * Name, time and avatar are set only when a user object is present. For anonymous items the
     * name is overwritten after being set, while the avatar still comes from the user's icon.
     */
    private void setItemUser(BaseViewHolder holder, MomentBean item) {
        UserEntity user = item.getUser();
        if (user != null) {
            holder.setText(R.id.tvName, user.getNickname());
            holder.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));
            Glide.with(getContext()).load(user.getIcon())
                    .into((ImageView) holder.getView(R.id.ivAvatar));
            if (item.getIsAnonymous() == 1) {
                holder.setText(R.id.tvName, "匿名用户");
            }
        }
    }

    /**
     * Returns the data index of the first item with this id, or -1. The update methods below skip
     * their change when it returns -1.
     */
    private int indexOf(long id) {
        List<MomentBean> mList = getData();
        for (int i = 0; i < mList.size(); i++) {
            if (id == mList.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Marks the item collected and adds one to its count. The data index is shifted by
     * getHeaderLayoutCount because header views come before data in adapter positions: index 2
     * with one header notifies position 3.
     */
    public void setCollected(long id) {
        int index = indexOf(id);
        if (index >= 0) {
            getData().get(index).setIsCollect(1);
            getData().get(index).setCollects(getData().get(index).getCollects() + 1);
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    public void setUnCollected(long id) {
        int index = indexOf(id);
        if (index >= 0) {
            getData().get(index).setIsCollect(0);
            // The count is clamped at zero, so uncollecting an item whose count is 0 leaves it at
            // 0.
            getData().get(index).setCollects(Math.max(0, getData().get(index).getCollects() - 1));
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    public void setCommentAdd(long id) {
        int index = indexOf(id);
        if (index >= 0) {
            // Adds one to the comment count only; the latest-comment preview list is left
            // unchanged.
            getData().get(index).setComments(Math.max(0, getData().get(index).getComments() + 1));
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    /**
     * Opaque red, parsed once per adapter instance and passed as the highlight colour for keyword
     * matches in convert.
     */
    int targetColor = Color.parseColor("#FF0000");

    /**
     * Follows the same pattern as setCollected, but for likes. The index is logged before the
     * check, so -1 appears in the log when the id is not in the loaded data.
     */
    public void setItemLiked(long id) {
        int index = indexOf(id);
        LL.V("index:" + index);
        if (index >= 0) {
            getData().get(index).setIsLike(1);
            getData().get(index).setLikes(getData().get(index).getLikes() + 1);
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    public void setItemUnLiked(long id) {
        int index = indexOf(id);
        if (index >= 0) {
            getData().get(index).setIsLike(0);
            // The like count is clamped at zero, as in setUnCollected.
            getData().get(index).setLikes(Math.max(0, getData().get(index).getLikes() - 1));
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    public void indexOf() {

    }
}
