/*
 * Shows a two-level comment list: each CommentBean in data is a group row, and its getSubComment()
 * list supplies the child rows. While a group is not expanded, only its first CHILD_COS_NUM
 * children are shown. Listeners are attached once, when a holder is created. Binding then writes
 * the row's group and child positions into view tags, and the shared listener fields read those
 * tags back to find the comment involved. Replying, loading more replies and opening a user's page
 * are forwarded to the ActionCallBack from setActionCallBack. Expanding or collapsing only flips
 * the bean's expanded flag and redraws the whole list.
 */
package com.galvafen.camp.ui.video.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinia.ui.R;
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.widget.adapter.comment.AAViewHolder;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.utils.LL;
import com.jalnedor.utils.TimeUtils;
import com.google.common.collect.Lists;

import java.util.List;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

public class VideoCommentAdapter extends ExpandableAdapter<AAViewHolder> {

    /**
     * The adapter indexes this list directly by group position. getData returns this same list, so
     * changes made through it appear after the next notify call.
     */
    private List<CommentBean> data ;

    Context context;
    String authorId;
    long loginId = LoginSp.getUserId();
    ActionCallBack actionCallBack;
    /**
     * Number of replies shown under a collapsed group; getChildCount caps its result at this
     * value.
     */
    final int CHILD_COS_NUM = 2;

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
     }

    public List<CommentBean> getData() {
        return data;
    }

    public VideoCommentAdapter(Context context, List<CommentBean> data) {
        // A null list is replaced with an empty one, so getGroupCount and data.get never work on
        // null.
        this.data = data==null?Lists.newArrayList():data;
        this.context = context;
    }

    /**
     * Each method receives positions of the touched row, which the host can resolve against
     * getData(); only actionSkipUserHome gets a user id directly.
     */
    public interface ActionCallBack{
        void actionReplyChild(int groupPosition,int childPosition);
        void actionReplyGroup(int groupPosition);
        void actionLoadMoreCommentUnderGroup(int groupPostion,int childPostion);
        void actionDeleteGroupComment(int groupPosition);
        void actionDeleteChildComment(int groupPosition, int childPosition);
        void actionSkipUserHome(long userId);
    }


    @Override
    protected AAViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so its LayoutParams are set by hand to full
        // width and wrapped height.
        View view = View.inflate(parent.getContext(), com.galvafen.camp.R.layout.item_video_comment_child, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        AAViewHolder childHolder = new AAViewHolder(view);
        // Long-click and avatar listeners are attached once per holder. They are shared objects
        // that find their row only through the tags written at bind time.
        initChildEvent(childHolder);
        return childHolder;
    }


    @Override
    protected AAViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), com.galvafen.camp.R.layout.item_video_comment_group, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives each group row a 1dp top margin, converted to pixels for the device.
        layoutParams.topMargin = DensityUtils.dp2px(1);
        view.setLayoutParams(layoutParams);
        AAViewHolder groupHolder = new AAViewHolder(view);
        initGroupEvent(groupHolder);
        return groupHolder;
    }

    /**
     * A group with 5 loaded replies gives 5 when expanded and min(2, 5) = 2 when collapsed. One
     * reply gives 1 either way, and a null reply list gives 0.
     */
    @Override
    public int getChildCount(int i) {
        CommentBean bean = data.get(i);
        List<CommentBean> childList = bean.getSubComment();
        if (bean.isExpanded()) {
            return childList != null ? childList.size() : 0;
        } else {
            return Math.min(CHILD_COS_NUM, childList != null ? childList.size() : 0);
        }
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    protected void onBindChildViewHolder(AAViewHolder holder, int groupPosition, int childPosition, List<?> payloads) {
        // childPosition is below getChildCount, which never exceeds the loaded list size, so this
        // index stays inside the reply list.
        CommentBean childBean = data.get(groupPosition).getSubComment().get(childPosition);
        // If the holder's layout has no tvSubContent, binding stops here and none of the texts or
        // tags below are set.
        if(holder.getViewOrNull(com.galvafen.camp.R.id.tvSubContent)==null)return;
        holder.setText(com.galvafen.camp.R.id.tvSubContent, childBean.getContext());
        holder.setText(com.galvafen.camp.R.id.tvSubName, childBean.getNickname());
        // Tags must be rewritten on every bind, because a recycled holder may now show a different
        // group or child.
        setChildClickPosition(holder, groupPosition, childPosition);
        setChildEvent(holder, groupPosition, childPosition);
    }

    private void setChildClickPosition(AAViewHolder holder, int groupPosition, int childPosition) {
        //子评论头像
        View viewOrNull = holder.getViewOrNull(com.galvafen.camp.R.id.ivSubAvatar);
        viewOrNull.setTag(R.id.TAG_GROUP_POSITION, groupPosition);//大组的点击事件tag
        viewOrNull.setTag(R.id.TAG_CHILD_POSITION, childPosition);//子标签的点击事件tag
        //整体parent
        View layChildParent = holder.getViewOrNull(com.galvafen.camp.R.id.layChildParent);
        layChildParent.setTag(R.id.TAG_GROUP_POSITION, groupPosition);//大组的点击事件tag
        layChildParent.setTag(R.id.TAG_CHILD_POSITION, childPosition);//子标签的点击事件tag
    }


    //展开的评论子条目
    private boolean isShowCollapseLayout(int groupPosition, int childPosition) {
        CommentBean bean = data.get(groupPosition);
        if (!bean.isExpanded()) {
            return false;
        }
        List<CommentBean> childList = bean.getSubComment();
        if (childList.size()>CHILD_COS_NUM) {
            return childPosition == childList.size() - 1&&bean.getSubs()<=childList.size();
        }
        return false;
    }

    //查看更多 展开条目
    private boolean isShowExpandedLayout(int groupPosition, int childPosition) {
        CommentBean bean = data.get(groupPosition);
        List<CommentBean> childList = bean.getSubComment();
        if (bean.isExpanded()) {//已展开的情况下
            if(childList==null){
                return false;
            }else if(childList.size()<=CHILD_COS_NUM){

            }else if(bean.getSubs()>childList.size()&&childPosition==childList.size()-1){
                return true;
            }
        } else {//未展开
            int childCount = childList==null?0:childList.size();
            if (childPosition == 1&&(bean.getSubs()>CHILD_COS_NUM||childCount>CHILD_COS_NUM)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onBindGroupViewHolder(AAViewHolder holder, int groupPosition, boolean isExpand, List<?> payloads) {
        // Group rows show the name, the text, a relative time from TimeUtils.asRecentTime, and the
        // avatar loaded by Glide.
        CommentBean bean = data.get(groupPosition);
        holder.setText(com.galvafen.camp.R.id.tvName, bean.getNickname());
        holder.setText(com.galvafen.camp.R.id.tvContent, bean.getContext());
        holder.setText(com.galvafen.camp.R.id.tvTime, TimeUtils.asRecentTime(bean.getCreateTime()));
        setGroupClickPosition(holder, groupPosition);
        //配置头像
        Glide.with(context).load(bean.getIcon()).into((ImageView) holder.getView(com.galvafen.camp.R.id.ivAvatar));
    }

    /**
     * Rewrites the layChildParent tags and attaches onclickChildItem on each bind, so tapping a
     * reply row asks the host to reply to that child.
     */
    private void setChildEvent(AAViewHolder holder, int position, int childPosition) {
        View parent = holder.getViewOrNull(com.galvafen.camp.R.id.layChildParent);
        if (parent != null) {
            parent.setTag(R.id.TAG_GROUP_POSITION, position);
            parent.setTag(R.id.TAG_CHILD_POSITION, childPosition);
            parent.setOnClickListener(onclickChildItem);
        }

        View ivAvatar = holder.getViewOrNull(com.galvafen.camp.R.id.ivAvatar);
        if (ivAvatar != null) {
            ivAvatar.setTag(R.id.TAG_POSITION, position);
        }

    }

    /**
     * groupParent carries the position under TAG_POSITION, which onclickGroupLayout reads, and
     * also under TAG_GROUP_POSITION. ivAvatar gets TAG_POSITION for onclickAvatar.
     */
    private void setGroupClickPosition(AAViewHolder holder, int groupPosition) {

        //整体parent
        View groupParent = holder.getViewOrNull(com.galvafen.camp.R.id.groupParent);
        if (groupParent != null) {
            groupParent.setTag(R.id.TAG_POSITION, groupPosition);
            groupParent.setTag(R.id.TAG_GROUP_POSITION, groupPosition);//大组的点击事件tag
            groupParent.setOnClickListener(onclickGroupLayout);
        }
        //头像
        View avatar = holder.getViewOrNull(com.galvafen.camp.R.id.ivAvatar);
        if (avatar != null) {
            avatar.setTag(R.id.TAG_POSITION, groupPosition);
        }


    }

//收起点击事件
    View.OnClickListener onclickChildLayCollapse = view -> {
        // Collapsing only clears the flag. getChildCount then falls back to at most CHILD_COS_NUM
        // rows, and notifyDataSetChanged redraws every group.
        int groupPosition = (int) view.getTag(R.id.TAG_GROUP_POSITION);
        CommentBean bean = data.get(groupPosition);
        bean.setExpanded(false);
        notifyDataSetChanged();

    };

    View.OnClickListener onclickChildLayExpandedMore = v -> {
        int groupPosition = (int) v.getTag(R.id.TAG_GROUP_POSITION);
        int childPosition = (int) v.getTag(R.id.TAG_CHILD_POSITION);
        CommentBean bean = data.get(groupPosition);
        // With 4 loaded replies on a collapsed group, only 2 are shown, so the rest are revealed
        // locally. If the group is already expanded, or 2 or fewer replies are loaded, the host is
        // asked to fetch more for the tapped position.
        if (!bean.isExpanded() && bean.getSubComment().size() > CHILD_COS_NUM) {//直接展开
            bean.setExpanded(true);
            notifyDataSetChanged();
        }else {
            LL.V("网络加载更多 ++ ");
            if(actionCallBack!=null)actionCallBack.actionLoadMoreCommentUnderGroup(groupPosition, childPosition);
        }
    };

    /**
     * Tapping a group row asks the host to reply to that top-level comment, using the position set
     * in setGroupClickPosition.
     */
    View.OnClickListener onclickGroupLayout = v -> {
        int groupPosition = (int) v.getTag(R.id.TAG_POSITION);
        actionReplyGroup(groupPosition);
    };

    /**
     * Does the same as onclickChildItem: it reads both position tags and forwards them to
     * actionReplyChild.
     */
    View.OnClickListener onclickReplyChild = view -> {
        int groupPositon = (int) view.getTag(R.id.TAG_GROUP_POSITION);
        int childPosition = (int) view.getTag(R.id.TAG_CHILD_POSITION);
        actionReplyChild(groupPositon, childPosition);
    };

    View.OnClickListener onclickChildItem = view -> {
        int groupPositon = (int) view.getTag(R.id.TAG_GROUP_POSITION);
        int childPosition = (int) view.getTag(R.id.TAG_CHILD_POSITION);
        actionReplyChild(groupPositon, childPosition);
    };

    /**
     * The null check means clicks that arrive before setActionCallBack do nothing.
     */
    private void actionReplyChild(int groupPositon, int childPosition) {
        if(actionCallBack!=null)actionCallBack.actionReplyChild(groupPositon, childPosition);
    }

    private void actionReplyGroup(int groupPositon) {
        if(actionCallBack!=null)actionCallBack.actionReplyGroup(groupPositon);
    }

    /**
     * Avatar taps go to onclickAvatar, which opens the author's page from the TAG_POSITION written
     * at bind time.
     */
    private void initGroupEvent(AAViewHolder groupHolder) {
        /** 头像点击跳转用户主页*/
        View avatar = groupHolder.getViewOrNull(com.galvafen.camp.R.id.ivAvatar);
        if (avatar != null) {
            avatar.setOnClickListener(onclickAvatar);
        }
        //取消点击
        View viewGroup = groupHolder.getView(com.galvafen.camp.R.id.groupParent);
        viewGroup.setOnLongClickListener(onGroupLong);
    }

    /**
     * The row long-click reads both position tags, and the sub-avatar click opens the reply
     * author's page.
     */
    private void initChildEvent(AAViewHolder groupHolder) {
        View viewOrNull = groupHolder.getView(com.galvafen.camp.R.id.layChildParent);
        viewOrNull.setOnLongClickListener(onChildLong);

        View avatar = groupHolder.getViewOrNull(com.galvafen.camp.R.id.ivSubAvatar);
        if (avatar != null) {
            avatar.setOnClickListener(onclickSubAvatar);
        }
    }

    /**
     * Reads the group position that setGroupClickPosition stored on ivAvatar.
     */
    View.OnClickListener onclickAvatar = view -> {
        int position = (int) view.getTag(R.id.TAG_POSITION);
        onclickGroupAvatar(position);
    };


    /**
     * Reads the two tags written in setChildClickPosition to find the reply whose author should be
     * opened.
     */
    View.OnClickListener onclickSubAvatar = view -> {
        int groupPosition = (int) view.getTag(R.id.TAG_GROUP_POSITION);
        int childPostion = (int) view.getTag(R.id.TAG_CHILD_POSITION);
        onclickChildAvatar(groupPosition,childPostion);
    };

    public void setActionCallBack(ActionCallBack actionCallBack) {
        this.actionCallBack = actionCallBack;
    }

    /**
     * The position is resolved against data at click time, so the user id comes from whichever
     * comment currently sits at that index.
     */
    private void onclickGroupAvatar(int position) {
        actionCallBack.actionSkipUserHome(data.get(position).getUserId());
    }

    private void onclickChildAvatar(int groupPosition,int childPosition) {
        actionCallBack.actionSkipUserHome(data.get(groupPosition).getSubComment().get(childPosition).getUserId());
    }

    View.OnLongClickListener onChildLong = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int groupPosition = (int) v.getTag(R.id.TAG_GROUP_POSITION);
            int childPositon = (int) v.getTag(R.id.TAG_CHILD_POSITION);
            long userId = data.get(groupPosition).getSubComment().get(childPositon).getUserId();
            return true;
        }
    };
    View.OnLongClickListener onGroupLong = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {

            return true;
        }
    };


    @Override
    protected void onGroupViewHolderExpandChange(AAViewHolder holder, int groupPosition, long animDuration, boolean expanded) {

    }
}
