/*
 * Shows the comment area for one entity, identified by entityId and entityType, as two lists. A
 * small "hot" list sits inside a header view, and a paged "newest" list lies below it. The host
 * must call setCommentParams first, then let initView create the hidden ArticleActionFragment,
 * then call setTarget, which builds both adapters and starts the first fetches. Taps and long
 * presses on either list are sent to ArticleActionFragment, which does the network work for likes,
 * treads and replies. Its CallBack (actionCallBack) then patches both lists in place, so the hot
 * and newest copies of a comment stay in step.
 */
package com.galvafen.camp.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obrinia.base.base.BaseNoUIFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.event.CommentAddEvent;
import com.galvafen.camp.ui.details.ArticleActionFragment;
import com.galvafen.camp.ui.details.CommentListActivity;
import com.galvafen.camp.ui.details.action.ReportActivity;
import com.galvafen.camp.widget.adapter.comment.MainCommentAdapter;
import com.galvafen.camp.widget.dialog.BottomListDialog;
import com.galvafen.camp.widget.part.TopSmoothScroller;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ActionEntity;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no layout of its own. It works only on views the host passes to setTarget, and it reads
 * mActivity and the loading and disposable helpers from BaseNoUIFragment.
 */
public class CommentFragment extends BaseNoUIFragment {

    /**
     * Created in initView. Most click handlers call it without a null check, so initView must have
     * run before the user can tap a row. Only startComment guards against null.
     */
    ArticleActionFragment articleActionFragment;
    /**
     * Passed on to addUserLike and CommentListActivity as the notification target. It keeps 4 and
     * 0 unless setCommentParams replaces them.
     */
    int notifyEntityType = 4;
    long notifyEntityId = 0;

    long entityId;
    int entityType;
    /**
     * Stays 0 until setCommentParams sets it to 6. The cancel-like and tread callbacks compare
     * against it, so those callbacks match only after setCommentParams has run.
     */
    int likeEntityType;
    MainCommentAdapter hotCommentAdapter;
    /**
     * Holds the paged newest comments. Because headerView is added to it, every adapter position
     * is the data index plus getHeaderLayoutCount(). With one header, data index 3 is drawn at
     * position 4.
     */
    MainCommentAdapter mAdapter;
    RecyclerView recyclerView;
    RecyclerView recyclerViewHotComment;
    View headerView;
    View layHotComment;
    /**
     * Last page number the server confirmed. It is updated only on a successful fetch, so a failed
     * load-more asks for the same page again.
     */
    int currentPage = 0;

    /**
     * The comment last chosen by a long press. The bottom-sheet callbacks read it when an action
     * is picked, not when the sheet is built.
     */
    CommentBean currentCommentBean;

    /**
     * Wires both RecyclerViews and starts loading. It needs entityId and entityType from
     * setCommentParams, because refreshHotComment and getNewComment(1) send them at once.
     */
    public void setTarget(RecyclerView recyclerView, RecyclerView recyclerViewHotComment, View headerView) {

        this.recyclerViewHotComment = recyclerViewHotComment;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        // The hot-comment section is looked up inside headerView, so it scrolls with the main list
        // as that list's header. getHotComment hides it when the server returns no hot comments.
        layHotComment = headerView.findViewById(R.id.layHotComment);
        // 最热评论
        hotCommentAdapter = new MainCommentAdapter(null);
        recyclerViewHotComment.setAdapter(hotCommentAdapter);
        // With no item animator, notifyItemChanged after a like or reply redraws the row in place,
        // without a change animation.
        recyclerViewHotComment.setItemAnimator(null);
        // Only the child views registered here trigger hotCommentListener. A view id missing from
        // this list never reaches the switch, even if a case for it exists.
        hotCommentAdapter.addChildClickViewIds(
                R.id.tvReply,
                R.id.ivLike,
                R.id.ivTread,
                R.id.tvSubReply1,
                R.id.ivSubLike1,
                R.id.ivSubTread1,

                R.id.tvSubReply2,
                R.id.ivSubLike2,
                R.id.ivSubTread2,

                R.id.tvSubReply3,
                R.id.ivSubLike3,
                R.id.ivSubTread3,
                R.id.tvViewMore,
                R.id.ivAvatar,
                R.id.ivSubAvatar1,
                R.id.ivSubAvatar2,
                R.id.ivSubAvatar3
        );
        hotCommentAdapter.setOnItemChildClickListener(hotCommentListener);

        // 评论区

        mAdapter = new MainCommentAdapter(null);
        // The header is added before the adapter is attached. From then on, the header takes the
        // first adapter positions, which is why later notify calls add getHeaderLayoutCount().
        mAdapter.addHeaderView(headerView);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(mAdapter);

        // Asks for the page after the last confirmed one. After page 1 succeeds currentPage is 1,
        // so scrolling to the end requests page 2.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getNewComment(currentPage + 1);
        });
        mAdapter.addChildClickViewIds(
                R.id.tvReply,
                R.id.ivLike,
                R.id.ivTread,
                R.id.tvSubReply1,
                R.id.ivSubLike1,
                R.id.ivSubTread1,

                R.id.tvSubReply2,
                R.id.ivSubLike2,
                R.id.ivSubTread2,

                R.id.tvSubReply3,
                R.id.ivSubLike3,
                R.id.ivSubTread3,
                R.id.tvViewMore,
                R.id.ivAvatar,
                R.id.ivSubAvatar1,
                R.id.ivSubAvatar2,
                R.id.ivSubAvatar3
        );

        // Registers the click listeners, then starts both fetches, then adds the long-press
        // callbacks. All of these work on the adapters built above, so they must follow their
        // creation.
        mAdapter.setOnItemChildClickListener(mainCommentListener);
        refreshHotComment();
        getNewComment(1);
        initLongClickEvent();
    }

    /**
     * Each adapter gets its own callback, and every lookup inside it reads that adapter's data.
     */
    private void initLongClickEvent() {
        initLongClickEvent(mAdapter);
        initLongClickEvent(hotCommentAdapter);
    }

    /**
     * Builds one CallBack that is tied to the given adapter. The group and child indexes it
     * receives are looked up in that adapter's own data list.
     */
    private void initLongClickEvent(MainCommentAdapter adapter) {
        MainCommentAdapter.CallBack callBack = new MainCommentAdapter.CallBack() {
            @Override
            public void onLongClickGroup(int groupIndex) {

                // groupIndex is used directly as an index into this adapter's data, so for the
                // main list it does not include the header offset.
                CommentBean commentBean = adapter.getData().get(groupIndex);
                LL.V("groupIndex:" + groupIndex);
                LL.V("commentBean:" + new Gson().toJson(commentBean));

                currentCommentBean = commentBean;
                // Counts a comment as the user's own only when its userId is positive and equals
                // the logged-in id. A userId of 0 never counts as own, so the sheet shows Report
                // instead of Delete.
                boolean isMineComment = commentBean.getUserId() > 0 &&
                        commentBean.getUserId() == LoginSp.getUserId();
                BottomListDialog bottomListDialog = new BottomListDialog(mActivity, createActionList(isMineComment),true);
                bottomListDialog.subscribe(entity -> {
                    // A top-level comment is both the target and the root. A reply started from
                    // here therefore uses this comment's id as the parent.
                    handleCommentAction(entity, currentCommentBean, currentCommentBean);
                });
                bottomListDialog.show();
            }

            @Override
            public void onLongClickChild(int groupIndex, int childIndex) {

                // Takes the childIndex-th reply inside group groupIndex. The root comment stays
                // reachable through groupIndex for the reply action.
                CommentBean commentBean = adapter.getData().get(groupIndex).getSubComment().get(childIndex);
                LL.V("groupIndex:" + groupIndex);
                LL.V("childIndex:" + childIndex);
                LL.V("commentBean:" + new Gson().toJson(commentBean));

                // Unlike a group long press, a reply long press opens the sheet only for a
                // logged-in user. handleCommentAction checks login again anyway.
                if (LoginController.checkLogin(mActivity, true)) {

                    boolean isMineComment = commentBean.getUserId() > 0 &&
                            commentBean.getUserId() == LoginSp.getUserId();

                    BottomListDialog bottomListDialog = new BottomListDialog(mActivity, createActionList(isMineComment), true);
                    bottomListDialog.subscribe(entity -> {
                        // The lambda reads currentCommentBean when an action is picked. It is set
                        // to the reply just below, before show(), so the picked action applies to
                        // the reply, and the reply's group is passed as the root.
                        handleCommentAction(entity, currentCommentBean, adapter.getData().get(groupIndex));
                    });

                    currentCommentBean = commentBean;
                    bottomListDialog.show();
                }
            }
        };
        adapter.setCallBack(callBack);
    }

    /**
     * Runs the action picked from the bottom sheet. The ids here are the ones assigned in
     * createActionList. commentBean is the target, and rootComment supplies the parent id when
     * replying.
     */
    private void handleCommentAction(ActionEntity entity, CommentBean commentBean, CommentBean rootComment) {

        if (!LoginController.checkLogin(mActivity, true)) {
            return;
        }

        switch (entity.getId()) {
            case 1:
                // 复制
                ClipboardUtils.copyText(mActivity, commentBean.getContext());
                AppToastManager.normal("已复制到切剪板");
                break;
            // A reply sends the target's user as the one replied to, the root's id as the parent,
            // and the target's id as the comment replied to. For a nested reply, this means the
            // parent is the group and not the reply itself.
            case 2:
                // 回复
                articleActionFragment.startComment(
                        commentBean.getUserId(),
                        rootComment.getId(),
                        commentBean.getId(),
                        entityId,
                        commentBean.getContext(),
                        entityType,
                        "");
                break;
            // Delete is offered only for the user's own comments. See createActionList.
            case 3:
                // 删除
                cancelUserComment(commentBean);
                break;
            case 6:
                // 举报
                ReportActivity.actionStart(mActivity, commentBean.getContext(), commentBean.getId(), 5);
                break;
            // Id 4 (cancel) lands here and does nothing, so the dialog just closes.
            default:
                break;
        }
    }

    /**
     * Builds the sheet in a fixed order. For the user's own comment the ids are 1, 2, 3, 4. For
     * another user's comment they are 1, 2, 6, 4. Delete and Report never appear together.
     */
    private List<ActionEntity> createActionList(boolean isMineComment) {
        List<ActionEntity> actionEntities = new ArrayList<>();
        actionEntities.add(new ActionEntity(1, "复制"));

        actionEntities.add(new ActionEntity(2, "回复"));

        if (isMineComment) {
            actionEntities.add(new ActionEntity(3, "删除"));
        } else {

            actionEntities.add(new ActionEntity(6, "举报"));
        }

        actionEntities.add(new ActionEntity(4, "取消"));

        return actionEntities;
    }

    /**
     * Deletes a comment on the server. On success, it removes that comment from whichever list or
     * lists hold it, because the same comment can be in both the hot and newest lists.
     */
    void cancelUserComment(CommentBean commentBean) {
        Map<String, Object> map = new MapParamsBuilder()
                .put("id", commentBean.getId()).get();
        // The loading dialog is hidden in both _onNext and _onError, so each outcome closes it.
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().cancelUserComment(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();

                        // First checks whether the id is a top-level comment. If so, its whole row
                        // is removed, and the header offset is added to turn the data index into
                        // an adapter position.
                        int index = mAdapter.indexOf(commentBean.getId());
                        if(index >= 0) {
                            mAdapter.getData().remove(index);
                            mAdapter.notifyItemRemoved(index + mAdapter.getHeaderLayoutCount());
                        }else {
                            // If it is not top-level, indexSubOf gives the group index and the
                            // reply index. For {2, 0} with one header, the first reply of group 2
                            // is dropped, its subs count goes down by one, and position 3 is
                            // redrawn.
                            int [] ints = mAdapter.indexSubOf(commentBean.getId());
                            if(ints != null) {
                                LL.V("ints:   "+ ints[0] + ints[1]);
                                CommentBean commentBean1 = mAdapter.getData().get(ints[0]);
                                commentBean1.getSubComment().remove(ints[1]);
                                commentBean1.setSubs(commentBean1.getSubs() - 1);
                                mAdapter.notifyItemChanged(ints[0] + mAdapter.getHeaderLayoutCount());
                            }
                        }

                        // The same removal is repeated on the hot list, so a comment shown in both
                        // lists disappears from both.
                        index = hotCommentAdapter.indexOf(commentBean.getId());
                        if(index >= 0) {
                            hotCommentAdapter.getData().remove(index);
                            hotCommentAdapter.notifyItemRemoved(index + hotCommentAdapter.getHeaderLayoutCount());
                        }else {
                            int [] ints = hotCommentAdapter.indexSubOf(commentBean.getId());
                            if(ints != null) {
                                LL.V("ints:   "+ ints[0] + ints[1]);
                                CommentBean commentBean1 = hotCommentAdapter.getData().get(ints[0]);
                                commentBean1.getSubComment().remove(ints[1]);
                                commentBean1.setSubs(commentBean1.getSubs() - 1);
                                hotCommentAdapter.notifyItemChanged(ints[0] + hotCommentAdapter.getHeaderLayoutCount());
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    public void setCommentParams(long entityId, int commentNum, int entityType, int notifyEntityType, long notifyEntityId) {
        this.entityId = entityId;
        this.entityType = entityType;
        this.notifyEntityType = notifyEntityType;
        this.notifyEntityId = notifyEntityId;
        // likeEntityType is always 6 here, whatever the arguments are. This is the type that the
        // like and tread clicks send for comments.
        this.likeEntityType = 6;
    }

    /**
     * Lets the host report a comment posted elsewhere. It goes through the same path as a comment
     * posted from this fragment's own ArticleActionFragment.
     */
    public void refreshComment(long entityId, long parentId, long id, CommentBean subCommentBean) {
        actionCallBack.commentSuccess(entityId, parentId, id, subCommentBean);
    }

    @Override
    protected void initView() {

        // Adds the helper fragment with only a tag and no container, so it has no view. Its
        // callback is set before it is added, so no result is lost.
        articleActionFragment = new ArticleActionFragment();
        articleActionFragment.setCallBack(actionCallBack);
        getParentFragmentManager().beginTransaction().add(articleActionFragment, "ArticleActionFragment").commit();
    }

    /**
     * Receives results from ArticleActionFragment and patches both lists locally instead of
     * reloading them, except that the hot list is fetched again when a reply touches one of its
     * comments.
     */
    ArticleActionFragment.CallBack actionCallBack = new ArticleActionFragment.CallBack() {
        @Override
        public void commentSuccess(long entityId, long parentId, long id, CommentBean subCommentBean) {
            // When a reply's parent is in the hot list, the hot list is fetched again rather than
            // edited, so its counts and order come from the server.
            if(parentId != 0) {
                if(hotCommentAdapter.indexOf(parentId) >= 0) {
                    // 存在于 热评
                    refreshHotComment();
                }
            }

            // parentId 0 means a new top-level comment. It goes to the front of the data, is
            // inserted at the first position after the header, and the list scrolls there so the
            // user sees it.
            if(parentId == 0) {
                // 根评论
                mAdapter.getData().add(0, subCommentBean);
                mAdapter.notifyItemInserted(mAdapter.getHeaderLayoutCount());
                smoothToPosition(mAdapter.getHeaderLayoutCount());
            }else {
                // For a reply, the parent is found in the newest list. The reply is put first in
                // its replies, creating the list if it was null, and subs is raised by one.
                // Nothing changes if the parent is not loaded on a page yet.
                int index = mAdapter.indexOf(parentId);
                if(index >= 0) {
                    List<CommentBean> subs = mAdapter.getData().get(index).getSubComment();
                    if(subs == null) {
                        subs = new ArrayList<>();
                        mAdapter.getData().get(index).setSubComment(subs);
                    }
                    subs.add(0, subCommentBean);
                    // 子评论+1
                    CommentBean commentBean = mAdapter.getData().get(index);
                    commentBean.setSubs(commentBean.getSubs() + 1);

                    mAdapter.notifyItemChanged(index + mAdapter.getHeaderLayoutCount());
                }
            }

            // Sends a CommentAddEvent for every successful comment. It carries the callback's
            // entityId and this fragment's entityType, so other screens can update their counts.
            CommentAddEvent event = new CommentAddEvent();
            event.setEntityId(entityId);
            event.setEntityType(entityType);
            EventBus.getDefault().post(event);
        }

        @Override
        public void onAddUserLikeSuccess(long id, long userId, int entityType) {
            // This test uses the number 6, while the other three callbacks compare against
            // likeEntityType. Both are 6 only after setCommentParams has run.
            if(entityType == 6) {

                // Both adapters are updated by id, so a comment shown in both lists shows the same
                // like state.
                hotCommentAdapter.setItemLike(id);
                mAdapter.setItemLike(id);
            }
        }

        @Override
        public void onCancelUserLikeSuccess(long id, int entityType) {
            if(entityType == likeEntityType) {

                hotCommentAdapter.cancelItemLike(id);
                mAdapter.cancelItemLike(id);
            }
        }

        @Override
        public void onAddUserTreadSuccess(long id, int entityType) {
            if(entityType == likeEntityType) {

                hotCommentAdapter.setItemThread(id);
                mAdapter.setItemThread(id);
            }
        }

        @Override
        public void onCancelUserTreadSuccess(long id, int entityType) {
            if(entityType == likeEntityType) {

                hotCommentAdapter.cancelItemThread(id);
                mAdapter.cancelItemThread(id);
            }
        }
    };

    /**
     * 刷新热评
     */
    void refreshHotComment() {
        // Requests the hot comments for the current entity with a page size of 1. The whole
        // returned list replaces what the hot adapter showed.
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .put("pageSize", 1)
                .get();
        getHotComment(params);
    }

    /**
     * 获取热门评论
     * @param params
     */
    public void getHotComment(Map<String, Object> params){

        addDisposable(HttpManager.serviceApi().getHotComment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<CommentBean>>(this) {
                    @Override
                    protected void _onNext(List<CommentBean> list) {
                        hideLoadingDialog();
                        // Old hot items are always cleared first. An empty or null result
                        // therefore leaves the list empty and hides the section, instead of
                        // keeping stale entries.
                        hotCommentAdapter.getData().clear();
                        if(list != null && !list.isEmpty()) {
                            layHotComment.setVisibility(View.VISIBLE);
                            hotCommentAdapter.getData().addAll(list);
                        }else {
                            layHotComment.setVisibility(View.GONE);
                        }
                        hotCommentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * 获取最新评论
     * @param currentPage
     */
    public void getNewComment(int currentPage){
        // Loads one page of 20 newest comments. The page argument shadows the field, which is
        // updated only from the server's reply.
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("entityId", entityId)
                .put("entityType", entityType)
                .put("pageSize", 20)
                .get();
        addDisposable(HttpManager.serviceApi().getNewComment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<CommentBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<CommentBean> pageBean) {
                        hideLoadingDialog();
                        // The page number comes from the response, not the request. So a page-1
                        // response clears the list even if it arrives as a load-more.
                        int currentPage = pageBean.getCurrentPage();
                        if(currentPage == 1) {
                            // 刷新
                            mAdapter.getData().clear();
                        }
                        // A null list is skipped, so that page adds nothing. The load-more state
                        // is still set from hasNextPage.
                        if(pageBean.getList() != null) {
                            mAdapter.getData().addAll(pageBean.getList());
                        }
                        // loadMoreComplete allows the next load-more trigger. loadMoreEnd stops
                        // further requests once the server reports no next page.
                        if(pageBean.hasNextPage()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        mAdapter.notifyDataSetChanged();
                        CommentFragment.this.currentPage = currentPage;
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        // loadMoreFail leaves currentPage unchanged, so the retry requests the
                        // same page number.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Scrolls with TopSmoothScroller through the main list's layout manager. If no layout manager
     * is attached yet, it does nothing.
     */
    void smoothToPosition(int position){

        TopSmoothScroller linearSmoothScroller = new TopSmoothScroller(mActivity);
        linearSmoothScroller.setTargetPosition(position);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if  (layoutManager != null ) {
            layoutManager.startSmoothScroll(linearSmoothScroller);
        }
    }

    /**
     * Public entry for opening the comment composer. It adds this fragment's entityType and an
     * empty final argument. It does nothing until initView has created articleActionFragment.
     */
    public void startComment(long replyUserId, long parentId, long commentId, long topicId, String context) {
        if(articleActionFragment != null) {
            articleActionFragment.startComment(replyUserId, parentId, commentId, topicId, context, entityType, "");
        }
    }

    /**
     * Handles taps in the newest list. The position is used directly as an index into mAdapter's
     * data. The ...1, ...2 and ...3 view ids stand for the first three replies shown under a
     * comment, which are reply indexes 0, 1 and 2.
     */
    OnItemChildClickListener mainCommentListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            CommentBean commentBean = mAdapter.getData().get(position);
            switch (view.getId()) {
                // Like and tread each toggle. A flag value of 1 means the user already liked or
                // trod on the comment, so the same tap cancels it. Otherwise a new like or tread
                // is added. Either way it is sent with entity type 6.
                case R.id.ivLike: {
                    // 喜欢
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        if(commentBean.isLike() == 1) {
                            // 取消喜欢
                            articleActionFragment.cancelUserLike(commentBean.getId(), 6);
                        }else {
                            // Adding a like also sends the comment's author, its text and the
                            // notify target fields. Cancelling needs only the comment id.
                            articleActionFragment.addUserLike(commentBean.getUserId(), commentBean.getId(),
                                    6, commentBean.getContext(),notifyEntityType,notifyEntityId, "");
                        }
                    }
                    break;
                }
                case R.id.ivTread: {
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        if(commentBean.isTread() == 1) {
                            // 取消踩
                            articleActionFragment.cancelUserTread(commentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserTread(commentBean.getId(), 6);
                        }
                    }
                    break;
                }
                // Replying to a top-level comment passes its id both as the parent and as the
                // comment replied to.
                case R.id.tvReply:{
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        articleActionFragment.startComment(commentBean.getUserId(), commentBean.getId(),
                                commentBean.getId(),entityId, commentBean.getContext(), entityType,"");
                    }
                    break;
                }
                case R.id.ivSubLike1: {
                    // 喜欢
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(0);
                        if(subCommentBean.isLike() == 1) {
                            // 取消喜欢
                            articleActionFragment.cancelUserLike(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserLike(subCommentBean.getUserId(), subCommentBean.getId(),
                                    6, subCommentBean.getContext(),notifyEntityType,notifyEntityId, "");
                        }
                    }
                    break;
                }
                case R.id.ivSubTread1: {
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(0);
                        if(subCommentBean.isTread() == 1) {
                            // 取消踩
                            articleActionFragment.cancelUserTread(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserTread(subCommentBean.getId(), 6);
                        }
                    }
                    break;
                }
                case R.id.tvSubReply1:{
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(0);
                        // Replying to a shown reply keeps the group comment as the parent and
                        // names the reply as the comment replied to. So replies stay one level
                        // deep under the group.
                        articleActionFragment.startComment(subCommentBean.getUserId(), commentBean.getId(),
                                subCommentBean.getId(),entityId, subCommentBean.getContext(), entityType,"");
                    }
                    break;
                }

                case R.id.ivSubLike2: {
                    // 喜欢
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(1);
                        if(subCommentBean.isLike() == 1) {
                            // 取消喜欢
                            articleActionFragment.cancelUserLike(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserLike(subCommentBean.getUserId(), subCommentBean.getId(),
                                    6, subCommentBean.getContext(),notifyEntityType,notifyEntityId, "");
                        }
                    }
                    break;
                }
                case R.id.ivSubTread2: {
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(1);
                        if(subCommentBean.isTread() == 1) {
                            // 取消踩
                            articleActionFragment.cancelUserTread(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserTread(subCommentBean.getId(), 6);
                        }
                    }
                    break;
                }
                case R.id.tvSubReply2:{
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(1);
                        articleActionFragment.startComment(subCommentBean.getUserId(), commentBean.getId(),
                                subCommentBean.getId(),entityId, subCommentBean.getContext(), entityType,"");
                    }
                    break;
                }
                case R.id.ivSubLike3: {
                    // 喜欢
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(2);

                        if(subCommentBean.isLike() == 1) {
                            // 取消喜欢
                            articleActionFragment.cancelUserLike(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserLike(subCommentBean.getUserId(), subCommentBean.getId(),
                                    6, subCommentBean.getContext(),notifyEntityType,notifyEntityId, "");
                        }
                    }
                    break;
                }
                case R.id.ivSubTread3: {
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(2);
                        if(subCommentBean.isTread() == 1) {
                            // 取消踩
                            articleActionFragment.cancelUserTread(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserTread(subCommentBean.getId(), 6);
                        }
                    }
                    break;
                }
                case R.id.tvSubReply3:{
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(2);
                        articleActionFragment.startComment(subCommentBean.getUserId(), commentBean.getId(),
                                subCommentBean.getId(),entityId, subCommentBean.getContext(), entityType,"");
                    }
                    break;
                }
                // Opens the full thread for this top-level comment, passing the entity and notify
                // fields so that screen can post and notify in the same way.
                case R.id.tvViewMore:{
                    // 查看更多
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean commentBean1 = (CommentBean) mAdapter.getData().get(position);
                        CommentListActivity.actionStart(mActivity, commentBean1, entityId, notifyEntityType, entityType);
                    }
                    break;
                }
                // Opening a user's home page needs no login, unlike the like, tread, reply and
                // view-more taps.
                case R.id.ivAvatar:{
                    CommonUtils.toUserHomePage(mActivity, commentBean.getUserId());
                    break;
                }
                case R.id.ivSubAvatar1:{
                    CommentBean subCommentBean = commentBean.getSubComment().get(0);
                    CommonUtils.toUserHomePage(mActivity, subCommentBean.getUserId());
                    break;
                }
                case R.id.ivSubAvatar2:{
                    CommentBean subCommentBean = commentBean.getSubComment().get(1);
                    CommonUtils.toUserHomePage(mActivity, subCommentBean.getUserId());
                    break;
                }
                case R.id.ivSubAvatar3:{
                    CommentBean subCommentBean = commentBean.getSubComment().get(2);
                    CommonUtils.toUserHomePage(mActivity, subCommentBean.getUserId());
                    break;
                }
            }
        }
    };

    /**
     * Handles the same child views as mainCommentListener, but for the hot list. Every lookup
     * reads hotCommentAdapter's data, and all actions still go through the same
     * articleActionFragment.
     */
    OnItemChildClickListener hotCommentListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            // The hot adapter has no header, so the position maps straight onto its data list.
            CommentBean commentBean = hotCommentAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ivLike: {
                    // 喜欢
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        if(commentBean.isLike() == 1) {
                            // 取消喜欢
                            articleActionFragment.cancelUserLike(commentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserLike(commentBean.getUserId(), commentBean.getId(),
                                    6, commentBean.getContext(),notifyEntityType,notifyEntityId, "");
                        }
                    }
                    break;
                }
                case R.id.ivTread: {
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        if(commentBean.isTread() == 1) {
                            // 取消踩
                            articleActionFragment.cancelUserTread(commentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserTread(commentBean.getId(), 6);
                        }
                    }
                    break;
                }
                case R.id.tvReply:{
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        articleActionFragment.startComment(commentBean.getUserId(), commentBean.getId(),
                                commentBean.getId(),entityId, commentBean.getContext(), entityType,"");
                    }
                    break;
                }
                case R.id.ivSubLike1: {
                    // 喜欢
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(0);

                        if(subCommentBean.isLike() == 1) {
                            // 取消喜欢
                            articleActionFragment.cancelUserLike(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserLike(subCommentBean.getUserId(), subCommentBean.getId(),
                                    6, subCommentBean.getContext(),notifyEntityType,notifyEntityId, "");
                        }
                    }
                    break;
                }
                case R.id.ivSubTread1: {
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(0);
                        if(subCommentBean.isTread() == 1) {
                            // 取消踩
                            articleActionFragment.cancelUserTread(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserTread(subCommentBean.getId(), 6);
                        }
                    }
                    break;
                }
                case R.id.tvSubReply1:{
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(0);
                        articleActionFragment.startComment(subCommentBean.getUserId(), commentBean.getId(),
                                subCommentBean.getId(),entityId, subCommentBean.getContext(), entityType,"");
                    }
                    break;
                }

                case R.id.ivSubLike2: {
                    // 喜欢
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(1);
                        if(subCommentBean.isLike() == 1) {
                            // 取消喜欢
                            articleActionFragment.cancelUserLike(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserLike(subCommentBean.getUserId(), subCommentBean.getId(),
                                    6, subCommentBean.getContext(),notifyEntityType,notifyEntityId, "");
                        }
                    }
                    break;
                }
                case R.id.ivSubTread2: {
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(1);
                        if(subCommentBean.isTread() == 1) {
                            // 取消踩
                            articleActionFragment.cancelUserTread(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserTread(subCommentBean.getId(), 6);
                        }
                    }
                    break;
                }
                case R.id.tvSubReply2:{
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(1);
                        articleActionFragment.startComment(subCommentBean.getUserId(), commentBean.getId(),
                                subCommentBean.getId(),entityId, subCommentBean.getContext(), entityType,"");
                    }
                    break;
                }
                case R.id.ivSubLike3: {
                    // 喜欢
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(2);

                        if(subCommentBean.isLike() == 1) {
                            // 取消喜欢
                            articleActionFragment.cancelUserLike(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserLike(subCommentBean.getUserId(), subCommentBean.getId(),
                                    6, subCommentBean.getContext(),notifyEntityType,notifyEntityId, "");
                        }
                    }
                    break;
                }
                case R.id.ivSubTread3: {
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(2);
                        if(subCommentBean.isTread() == 1) {
                            // 取消踩
                            articleActionFragment.cancelUserTread(subCommentBean.getId(), 6);
                        }else {
                            articleActionFragment.addUserTread(subCommentBean.getId(), 6);
                        }
                    }
                    break;
                }
                case R.id.tvSubReply3:{
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean subCommentBean = commentBean.getSubComment().get(2);
                        articleActionFragment.startComment(subCommentBean.getUserId(), commentBean.getId(),
                                subCommentBean.getId(),entityId, subCommentBean.getContext(), entityType,"");
                    }
                    break;
                }
                // Opens the same full-thread screen, reading the top-level comment from the hot
                // list.
                case R.id.tvViewMore:{
                    // 查看更多
                    if(LoginController.checkLogin(mActivity,true)) {
                        // 已登录
                        CommentBean commentBean1 = (CommentBean) hotCommentAdapter.getData().get(position);
                        CommentListActivity.actionStart(mActivity, commentBean1, entityId, notifyEntityType, entityType);
                    }
                    break;
                }
                case R.id.ivAvatar:{
                    CommonUtils.toUserHomePage(mActivity, commentBean.getUserId());
                    break;
                }
                case R.id.ivSubAvatar1:{
                    CommentBean subCommentBean = commentBean.getSubComment().get(0);
                    CommonUtils.toUserHomePage(mActivity, subCommentBean.getUserId());
                    break;
                }
                case R.id.ivSubAvatar2:{
                    CommentBean subCommentBean = commentBean.getSubComment().get(1);
                    CommonUtils.toUserHomePage(mActivity, subCommentBean.getUserId());
                    break;
                }
                case R.id.ivSubAvatar3:{
                    CommentBean subCommentBean = commentBean.getSubComment().get(2);
                    CommonUtils.toUserHomePage(mActivity, subCommentBean.getUserId());
                    break;
                }
            }
        }
    };
}
