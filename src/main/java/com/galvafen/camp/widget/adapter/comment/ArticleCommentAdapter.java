/*
 * Shows top-level comments as groups and their replies as children in an expandable RecyclerView,
 * plus one extra footer group that displays load-more state. Click listeners are attached once
 * when a holder is created; each bind then stores the current group and child positions as view
 * tags, and the shared listeners read those tags to call ActionCallBack with positions or a user
 * id. A collapsed group shows at most two replies, and the second one carries a view-more link
 * when more exist. The like and tread methods find a comment by id, first among groups and then
 * among replies, edit its flag and count in place, and rebind only that row.
 */
package com.galvafen.camp.widget.adapter.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.R;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.utils.LL;
import com.jalnedor.utils.TimeUtils;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.List;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

public class ArticleCommentAdapter extends ExpandableAdapter<AAViewHolder> {

    /**
     * Never null; the constructor keeps the caller's list itself, so outside changes to it need a
     * matching notify call.
     */
    private final List<CommentBean> data;
    Context context;
    // 每个子评论默认显示的数据
    final int CHILD_COS_NUM = 2;

    /**
     * Null until setActionCallBack; onChildListener and onGroupListener call it without a check,
     * so it must be set before rows can be clicked.
     */
    ActionCallBack actionCallBack;

    /**
     * Goes through actionReplyGroup, which does check the callback for null.
     */
    View.OnClickListener onclickGroupLayout = view -> {
        //点击评论
        actionReplyGroup((Integer) view.getTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION));
    };
    View.OnClickListener onChildListener = view -> {
        // These tags are written by setChildClickPosition on every bind, so they always reflect
        // the holder's latest position.
        final int groupPosition = (int) view.getTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION);
        final int childPosition = (int) view.getTag(com.obrinia.ui.R.id.TAG_CHILD_POSITION);
        final CommentBean context = getData().get(groupPosition);
        // Fetched for every click though only the avatar case uses it, so the tagged positions
        // must still point at an existing reply.
        final CommentBean subContext = context.getSubComment().get(childPosition);
        switch (view.getId()) {
            case R.id.tvReply:
                actionCallBack.actionReplyChild(groupPosition, childPosition);
                break;
            case R.id.ivSubAvatar:
                actionCallBack.actionUserAvatar(subContext.getUserId());
                break;
            case R.id.ivLike:
                actionCallBack.actionLikeChild(groupPosition, childPosition);
                break;
            case R.id.ivTread:
                actionCallBack.actionTreadChild(groupPosition, childPosition);
                break;
            // The view-more link reports only the group, since it opens that comment's full reply
            // list.
            case R.id.tvViewMore:
                actionCallBack.actionViewMoreComment(groupPosition);
                break;
        }
    };

    View.OnClickListener onGroupListener = view -> {
        // Tag written by setGroupClickPosition during onBindGroupViewHolder.
        final int groupPosition = (int) view.getTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION);
        final CommentBean commentBean = getData().get(groupPosition);
        switch (view.getId()) {
            case R.id.tvReply:
                actionCallBack.actionReplyGroup(groupPosition);
                break;
            case R.id.ivLike:
                actionCallBack.actionLikeGroup(groupPosition);
                break;
            case R.id.ivTread:
                actionCallBack.actionTreadGroup(groupPosition);
                break;
            case R.id.ivAvatar:
                actionCallBack.actionUserAvatar(commentBean.getUserId());
                break;
        }
    };

    /**
     * When true, getGroupCount adds one group at index data.size(), which getGroupItemViewType
     * marks as type 100.
     */
    boolean isContainsFooter = true;

    /**
     * Set only when the footer holder is created; until then loadMoreEnd and loadMoreComplete
     * change the status but no text.
     */
    View footerView;

    /**
     * Starts at 0, becomes 1 after loadMoreEnd and 2 after loadMoreComplete; only the value 1 is
     * read, by isLoadMoreEnd.
     */
    int footerViewStatus = 0;

    public List<CommentBean> getData() {
        return data;
    }

    public ArticleCommentAdapter(Context context, List<CommentBean> lists) {
        // A null list is replaced with a new empty ArrayList.
        this.data = lists == null ? Lists.newArrayList() : lists;
        this.context = context;
    }

    @Override
    public int getChildCount(int groupPosition) {
        // The footer group has no bean behind it, so it reports no children.
        if (groupPosition >= data.size()) {
            return 0;
        }
        final CommentBean commentBean = data.get(groupPosition);
        List<CommentBean> childList = commentBean.getSubComment();
        if (commentBean.isExpanded()) {
            return childList != null ? childList.size() : 0;
        }
        // Example: a collapsed comment with 5 replies gives min(2, 5) = 2 rows, one with 1 reply
        // gives 1, and an expanded one with 5 gives all 5.
        return Math.min(CHILD_COS_NUM, childList != null ? childList.size() : 0);
    }

    @Override
    public int getGroupCount() {
        // Example: 3 comments give 4 groups, with the footer at index 3.
        return data.size() + (isContainsFooter ? 1 : 0);
    }

    @Override
    protected AAViewHolder onCreateChildViewHolder(ViewGroup parent, int childViewType) {
        // Inflated without a parent, so layout params are set by hand on the next lines.
        View itemView = View.inflate(parent.getContext(), R.layout.item_article_comment_child, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
        AAViewHolder aaViewHolder = new AAViewHolder(itemView);
        // Listeners go on once per holder; positions reach them later through tags.
        initChildEvent(aaViewHolder);
        return aaViewHolder;
    }

    @Override
    protected void onBindChildViewHolder(AAViewHolder holder, int groupPosition, int childPosition, List<?> payloads) {
        //子评论
        List<CommentBean> childList = data.get(groupPosition).getSubComment();
        // A comment with no reply list draws nothing, but the click tags below are still set.
        if (childList != null) {
            CommentBean contextChild = childList.get(childPosition);
            Glide.with(context).load(contextChild.getIcon()).into((ImageView) holder.getView(R.id.ivSubAvatar));
            holder.setText(R.id.tvSubContent, contextChild.getContext());
            holder.setText(R.id.tvSubName, contextChild.getNickname());
            holder.setText(R.id.tvSubPid, contextChild.getAnswerUserNickname());
            holder.setText(R.id.tvTime, TimeUtils.asRecentTime(contextChild.getCreateTime()));
            //点赞(1是点赞，0取消赞)
            ((ImageView) holder.getView(R.id.ivLike)).setImageResource(contextChild.isLike() == 1 ? R.mipmap.like_select : R.mipmap.like_normal);
            holder.setText(R.id.tvLikeNumber, String.valueOf(contextChild.getLikes()));
            //点踩
            ((ImageView) holder.getView(R.id.ivTread)).setImageResource(contextChild.isTread() == 1 ? R.mipmap.tread_select : R.mipmap.tread_cc);
            // Example: with 5 replies, the row at child index 1 shows the link with the count 5;
            // the test ignores expansion, so that row keeps the link when all 5 are shown.
            if (childPosition == CHILD_COS_NUM - 1 && childList.size() > CHILD_COS_NUM) {
                holder.setGone(R.id.tvViewMore, false);
                holder.setText(R.id.tvViewMore, "查看更多回复(" + childList.size() + ")");
            } else {
                // Recycled holders may still show the link from an earlier bind, so every other
                // row hides it.
                holder.setGone(R.id.tvViewMore, true);
            }
        }
        setChildClickPosition(holder, groupPosition, childPosition);
    }

    private void setChildClickPosition(AAViewHolder holder, int groupPosition, int childPosition) {
        // Not null-checked like the views below, so the child layout must contain this avatar
        // view.
        View ivSubAvatar = holder.getViewOrNull(R.id.ivSubAvatar);
        ivSubAvatar.setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, groupPosition);
        ivSubAvatar.setTag(com.obrinia.ui.R.id.TAG_CHILD_POSITION, childPosition);
        View tvReply = holder.getViewOrNull(R.id.tvReply);
        if (tvReply != null) {
            tvReply.setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, groupPosition);
            tvReply.setTag(com.obrinia.ui.R.id.TAG_CHILD_POSITION, childPosition);
        }
        View ivLike = holder.getViewOrNull(R.id.ivLike);
        if (ivLike != null) {
            ivLike.setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, groupPosition);
            ivLike.setTag(com.obrinia.ui.R.id.TAG_CHILD_POSITION, childPosition);
        }
        View ivTread = holder.getViewOrNull(R.id.ivTread);
        if (ivTread != null) {
            ivTread.setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, groupPosition);
            ivTread.setTag(com.obrinia.ui.R.id.TAG_CHILD_POSITION, childPosition);
        }
        View tvViewMore = holder.getViewOrNull(R.id.tvViewMore);
        if (tvViewMore != null) {
            tvViewMore.setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, groupPosition);
            tvViewMore.setTag(com.obrinia.ui.R.id.TAG_CHILD_POSITION, childPosition);
        }
    }

    @Override
    protected AAViewHolder onCreateGroupViewHolder(ViewGroup parent, final int groupViewType) {
        // Type 100 comes from getGroupItemViewType for the footer; it gets no click listeners and
        // is remembered in footerView so its text can change later.
        if (groupViewType == 100) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_article_comment_loading, null);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerView = itemView;
            itemView.setLayoutParams(layoutParams);
            AAViewHolder baseViewHolder = new AAViewHolder(itemView);
            return baseViewHolder;
        }
        View itemView = View.inflate(parent.getContext(), R.layout.item_article_comment_group, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 1 dp top margin separates consecutive comment groups.
        layoutParams.topMargin = DensityUtils.dp2px(1.0F);
        itemView.setLayoutParams(layoutParams);
        AAViewHolder baseViewHolder = new AAViewHolder(itemView);
        initGroupEvent(baseViewHolder);
        return baseViewHolder;
    }

    @Override
    protected void onBindGroupViewHolder(AAViewHolder holder, int groupPosition, boolean expand, List<?> payloads) {
        // The footer row binds nothing here; its text is driven by loadMoreEnd and
        // loadMoreComplete.
        if (groupPosition == data.size()) {
            return;
        }
        //分组评论
        CommentBean contextParent = data.get(groupPosition);
        holder.setText(R.id.tvName, contextParent.getNickname());
        holder.setText(R.id.tvContent, contextParent.getContext());
        holder.setText(R.id.tvTime, TimeUtils.asRecentTime(contextParent.getCreateTime()));
        // Tags are refreshed on each bind because a recycled holder may now sit at a different
        // group.
        setGroupClickPosition(holder, groupPosition);
        //头像
        Glide.with(context).load(contextParent.getIcon()).into((ImageView) holder.getView(R.id.ivAvatar));
        //点赞(1是点赞，0取消赞)
        ((ImageView) holder.getView(R.id.ivLike)).setImageResource(contextParent.isLike() == 1 ? R.mipmap.like_select : R.mipmap.like_normal);
        holder.setText(R.id.tvLikeNumber, String.valueOf(contextParent.getLikes()));
        //点踩
        ((ImageView) holder.getView(R.id.ivTread)).setImageResource(contextParent.isTread() == 1 ? R.mipmap.tread_select : R.mipmap.tread_cc);
    }

    private void setGroupClickPosition(AAViewHolder holder, int groupPosition) {
        View ivAvatar = holder.getViewOrNull(R.id.ivAvatar);
        if (ivAvatar != null) {
            ivAvatar.setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, groupPosition);
            // This keeps the onGroupListener set in initGroupEvent, so an avatar tap goes to
            // onGroupListener.
            ivAvatar.setOnClickListener(onGroupListener);
        }
        View tvReply = holder.getViewOrNull(R.id.tvReply);
        if (tvReply != null) {
            tvReply.setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, groupPosition);
        }
        View ivLike = holder.getViewOrNull(R.id.ivLike);
        if (ivLike != null) {
            ivLike.setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, groupPosition);
        }
        View ivTread = holder.getViewOrNull(R.id.ivTread);
        if (ivTread != null) {
            ivTread.setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, groupPosition);
        }
    }

    /**
     * Unlike the other listeners, this path checks for a missing callback first.
     */
    private void actionReplyGroup(int groupPosition) {
        if (actionCallBack != null) {
            actionCallBack.actionReplyGroup(groupPosition);
        }
    }

    /**
     * All five child controls share one listener, which tells them apart by view id.
     */
    private void initChildEvent(AAViewHolder holder) {
        View ivSubAvatar = holder.getViewOrNull(R.id.ivSubAvatar);
        if (ivSubAvatar != null) {
            ivSubAvatar.setOnClickListener(onChildListener);
        }
        View tvReply = holder.getViewOrNull(R.id.tvReply);
        if (tvReply != null) {
            tvReply.setOnClickListener(onChildListener);
        }
        View ivLike = holder.getViewOrNull(R.id.ivLike);
        if (ivLike != null) {
            ivLike.setOnClickListener(onChildListener);
        }
        View ivTread = holder.getViewOrNull(R.id.ivTread);
        if (ivTread != null) {
            ivTread.setOnClickListener(onChildListener);
        }
        View tvViewMore = holder.getViewOrNull(R.id.tvViewMore);
        if (tvViewMore != null) {
            tvViewMore.setOnClickListener(onChildListener);
        }
    }

    /**
     * Mirrors initChildEvent for group rows, with onGroupListener dispatching by view id.
     */
    private void initGroupEvent(AAViewHolder holder) {
        View ivAvatar = holder.getViewOrNull(R.id.ivAvatar);
        if (ivAvatar != null) {
            ivAvatar.setOnClickListener(onGroupListener);
        }
        View tvReply = holder.getView(R.id.tvReply);
        if (tvReply != null) {
            tvReply.setOnClickListener(onGroupListener);
        }
        View ivLike = holder.getView(R.id.ivLike);
        if (ivLike != null) {
            ivLike.setOnClickListener(onGroupListener);
        }
        View ivTread = holder.getView(R.id.ivTread);
        if (ivTread != null) {
            ivTread.setOnClickListener(onGroupListener);
        }
    }

    public void setActionCallBack(ActionCallBack actionCallBack) {
        this.actionCallBack = actionCallBack;
    }


    /**
     * Left empty, so expanding or collapsing runs no extra work on the group holder.
     */
    @Override
    protected void onGroupViewHolderExpandChange(AAViewHolder holder, int groupPosition, long animDuration, boolean expand) {

    }

    /**
     * True from loadMoreEnd until a later loadMoreComplete.
     */
    public boolean isLoadMoreEnd() {
        return footerViewStatus == 1;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // 100 marks the footer and 1 marks a comment group; onCreateGroupViewHolder picks its
        // layout by this value.
        if (isContainsFooter && groupPosition == data.size()) {
            return 100;
        }
        return 1;
    }

    /**
     * The status is set even when the footer view is absent or not a TextView.
     */
    public void loadMoreEnd() {
        footerViewStatus = 1;
        if (footerView != null && footerView instanceof TextView) {
            ((TextView) footerView).setText("—— 已显示全部评论 ——");
        }
    }

    public void loadMoreComplete() {
        footerViewStatus = 2;
        if (footerView != null && footerView instanceof TextView) {
            ((TextView) footerView).setText("正在加载...");
        }
    }

    /**
     * Linear search over top-level comments only, returning -1 when none matches; each call also
     * serializes the whole list with Gson for logging.
     */
    public int groupIndex(long commentId) {
        LL.V("gson:" + new Gson().toJson(data));
        for (int i = 0; i < data.size(); i++) {
            LL.V("data.get(i).getId():  " + i + ":     " + data.get(i).getId());
            if (data.get(i).getId() == commentId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 返回 int[0] = groupIndex  int[1] = childIndex
     */
    public int[] indexSubOf(long commentId) {
        // Returns the first match as {group, reply}, or null if no reply has this id; e.g. the
        // third reply of the second comment gives {1, 2}.
        List<CommentBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            List<CommentBean> subComment = data.get(i).getSubComment();
            if (subComment != null) {
                for (int j = 0; j < subComment.size(); j++) {
                    if (subComment.get(j).getId() == commentId) {
                        return new int[]{i, j};
                    }
                }
            }
        }
        return null;
    }

    /**
     * Tries top-level comments first and falls back to replies; an id found in neither changes
     * nothing.
     */
    public void setItemLike(long commentId) {
        LL.V("commentId:" + commentId);
        int commentGroupIndex = groupIndex(commentId);
        LL.V("setItemLike index:" + commentGroupIndex);
        if (commentGroupIndex >= 0) {
            getData().get(commentGroupIndex).setLike(1);
            getData().get(commentGroupIndex).setLikes(getData().get(commentGroupIndex).getLikes() + 1);
            // A null payload makes the whole group row bind again with the new icon and count.
            notifyGroupChange(commentGroupIndex, null);
        } else {
            int[] indexOfSub = indexSubOf(commentId);
            LL.V("indexArray:" + new Gson().toJson(indexOfSub));
            if (indexOfSub != null) {
                CommentBean bean = getData().get(indexOfSub[0]).getSubComment().get(indexOfSub[1]);
                bean.setLike(1);
                bean.setLikes(bean.getLikes() + 1);
                LL.V("commentBean:" + new Gson().toJson(bean));
                // Rebinds just the one reply row, leaving the group and its other replies
                // untouched.
                notifyChildChange(indexOfSub[0], indexOfSub[1], null);
            }
        }
    }

    public void cancelItemLike(long commentId) {
        int commentGroupIndex = groupIndex(commentId);
        if (commentGroupIndex >= 0) {
            getData().get(commentGroupIndex).setLike(0);
            // The count is clamped at zero, so unliking a comment with 0 likes leaves 0.
            getData().get(commentGroupIndex).setLikes(Math.max(getData().get(commentGroupIndex).getLikes() - 1, 0));
            notifyGroupChange(commentGroupIndex, null);
        } else {
            int[] indexOfSub = indexSubOf(commentId);
            if (indexOfSub != null) {
                CommentBean bean = getData().get(indexOfSub[0]).getSubComment().get(indexOfSub[1]);
                bean.setLike(0);
                bean.setLikes(Math.max(bean.getLikes() - 1, 0));
                notifyChildChange(indexOfSub[0], indexOfSub[1], null);
            }
        }
    }

    /**
     * Same search order and refresh as setItemLike, but on the tread flag and tread count.
     */
    public void setItemThread(long itemId) {
        int commentGroupIndex = groupIndex(itemId);
        if (commentGroupIndex >= 0) {
            getData().get(commentGroupIndex).setTread(1);
            getData().get(commentGroupIndex).setTreads(getData().get(commentGroupIndex).getTreads() + 1);
            notifyGroupChange(commentGroupIndex, null);
        } else {
            int[] indexOfSub = indexSubOf(itemId);
            if (indexOfSub != null) {
                CommentBean bean = getData().get(indexOfSub[0]).getSubComment().get(indexOfSub[1]);
                bean.setTread(1);
                bean.setTreads(bean.getTreads() + 1);
                notifyChildChange(indexOfSub[0], indexOfSub[1], null);
            }
        }
    }

    public void cancelItemThread(long itemId) {
        int commentGroupIndex = groupIndex(itemId);
        if (commentGroupIndex >= 0) {
            getData().get(commentGroupIndex).setTread(0);
            // Clamped at zero like cancelItemLike.
            getData().get(commentGroupIndex).setTreads(Math.max(getData().get(commentGroupIndex).getTreads() - 1, 0));
            notifyGroupChange(commentGroupIndex, null);
        } else {
            int[] indexOfSub = indexSubOf(itemId);
            if (indexOfSub != null) {
                CommentBean bean = getData().get(indexOfSub[0]).getSubComment().get(indexOfSub[1]);
                bean.setTread(0);
                bean.setTreads(Math.max(bean.getTreads() - 1, 0));
                notifyChildChange(indexOfSub[0], indexOfSub[1], null);
            }
        }
    }


    /**
     * Positions passed here are the group and child indices tagged at the last bind;
     * actionUserAvatar gets the user id from the tapped comment or reply.
     */
    public interface ActionCallBack {
        void actionReplyGroup(int groupPosition);

        void actionLikeGroup(int groupPosition);

        void actionTreadGroup(int groupPosition);

        void actionUserAvatar(long userId);

        void actionViewMoreComment(int groupPosition);

        void actionReplyChild(int groupPosition, int childPosition);

        void actionLikeChild(int groupPosition, int childPosition);

        void actionTreadChild(int groupPosition, int childPosition);
    }
}
