/*
 * Shows one comment at the top and a paged list of its replies, with like, tread and reply actions
 * on both. actionStart packs the comment into the Intent as Gson JSON, and beforeSetContentView
 * unpacks it before the layout is used. initView then fills the header, wires the list, asks for
 * the first page and adds an ArticleActionFragment with no container. That fragment sends the
 * like, tread and reply requests, and its CallBack methods update either the header comment or the
 * matching adapter row. Paging sends the id of the last loaded reply as minId, and 0 means start
 * over from the first page.
 */
package com.galvafen.camp.ui.details;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.databinding.ActivityCommentListBinding;
import com.galvafen.camp.widget.adapter.comment.CommentAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class CommentListActivity extends BaseActivity<ActivityCommentListBinding> implements ArticleActionFragment.CallBack {

    /**
     * The comment travels as a JSON string under "BEAN" and is decoded back in
     * beforeSetContentView, so CommentBean must round-trip through Gson.
     */
    public static void actionStart(Activity activity, CommentBean item, long articleId, int notifyEntityType, int entityType) {
        Intent intent = new Intent(activity, CommentListActivity.class);
        intent.putExtra("BEAN", new Gson().toJson(item));
        intent.putExtra("articleId", articleId);
        intent.putExtra("notifyEntityType", notifyEntityType);
        intent.putExtra("entityType", entityType);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * The root comment whose replies are listed; the header views and the header's like and tread
     * icons are drawn from this object.
     */
    CommentBean commentBean;
    long articleId;
    int notifyEntityType;
    int entityType;

    CommentAdapter mAdapter;
    ArticleActionFragment articleActionFragment;

    @Override
    protected boolean beforeSetContentView() {
        commentBean = new Gson().fromJson(getIntent().getStringExtra("BEAN"), new TypeToken<CommentBean>() {
        }.getType());
        // Missing extras give articleId 0, while notifyEntityType and entityType fall back to 1.
        articleId = getIntent().getLongExtra("articleId", 0L);
        notifyEntityType = getIntent().getIntExtra("notifyEntityType", 1);
        entityType = getIntent().getIntExtra("entityType", 1);
        return false;
    }

    @Override
    protected void initView() {

        // mAdapter must exist before reqPageList runs, because its response handler writes into
        // the adapter.
        setPageData();
        initRecyclerView();
        reqPageList(0L);

        setActivityTitle("评论详情");

        // The fragment is added only by tag, so it has no view here; every like, tread and reply
        // action in this screen goes through it, and its results come back through the CallBack
        // methods below.
        articleActionFragment = new ArticleActionFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(articleActionFragment, "ArticleActionFragment")
                .commit();
    }

    private void setPageData() {
        mBinding.tvName.setText(commentBean.getNickname());
        mBinding.tvContent.setText(commentBean.getContext());
        mBinding.tvTime.setText(TimeUtils.asRecentTime(commentBean.getCreateTime()));
        // The like and tread flags are ints where 1 means set; any other value shows the
        // unselected icon.
        mBinding.ivLike.setImageResource(commentBean.isLike() == 1 ? R.mipmap.like_select : R.mipmap.like_normal);
        mBinding.tvLikeNumber.setText(String.valueOf(commentBean.getLikes()));
        mBinding.ivTread.setImageResource(commentBean.isTread() == 1 ? R.mipmap.tread_select : R.mipmap.tread_cc);
        Glide.with(mActivity)
                .load(commentBean.getIcon())
                .into(mBinding.ivAvatar);
    }

    private void initRecyclerView() {
        // The list starts empty; rows arrive from reqPageList and from new replies in
        // commentSuccess.
        mAdapter = new CommentAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setItemAnimator(null);
        // Pull-to-refresh always reloads from the first page with minId 0.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> reqPageList(0L));
        // Load-more does not fire when the first page is too short to fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            List<CommentBean> commentBeans = mAdapter.getData();
            // If the last row has id 842, the next request asks for replies after minId 842. An
            // empty list sends 0, which acts as a refresh and clears the list.
            reqPageList(commentBeans.isEmpty() ? 0 : commentBeans.get(commentBeans.size() - 1).getId());
        });
        // Only these four child views report item-child clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.ivAvatar, R.id.tvReply, R.id.ivLike, R.id.ivTread);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentBean item = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ivAvatar:
                    CommonUtils.toUserHomePage(mActivity, item.getUserId());
                    break;
                case R.id.ivLike:
                    if (item.isLike() == 1) {
                        // Every like and tread call in this screen passes type 6, and the CallBack
                        // handlers ignore results of any other type.
                        articleActionFragment.cancelUserLike(item.getId(), 6);
                    } else {
                        articleActionFragment.addUserLike(item.getUserId(), item.getId(), 6, item.getContext(), notifyEntityType, articleId, "");
                    }
                    break;
                case R.id.ivTread:
                    if (item.isTread() == 1) {
                        articleActionFragment.cancelUserTread(item.getId(), 6);
                    } else {
                        articleActionFragment.addUserTread(item.getId(), 6);
                    }
                    break;
                case R.id.tvReply:
                    // A reply to a row still passes the root comment's id as both ids, so the new
                    // reply hangs under the root, while the row author's id and text go along with
                    // it.
                    articleActionFragment.startComment(item.getUserId(), commentBean.getId(), commentBean.getId(), articleId, item.getContext(), entityType, "");
                    break;
            }
        });
    }

    /**
     * Asks for up to 20 replies to the root comment (supId) following minId.
     */
    void reqPageList(long minId) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("minId", minId)
                .put("pageSize", 20)
                .put("supId", commentBean.getId())
                .get();
        addDisposable(HttpManager.serviceApi().getSubComment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<CommentBean>>(this) {
                    @Override
                    protected void _onNext(List<CommentBean> commentBeans) {
                        hideLoadingDialog();
                        // A first-page response replaces the rows; a later page is appended after
                        // the existing ones.
                        if (minId == 0) {
                            mAdapter.getData().clear();
                        }

                        if (commentBeans != null) {
                            mAdapter.getData().addAll(commentBeans);
                        }
                        // A full redraw covers both the replaced and the appended case.
                        mAdapter.notifyDataSetChanged();

                        // A refresh ends the pull-to-refresh indicator and lets paging start again;
                        // an ended load-more state is set only on later pages.
                        if (minId == 0) {
                            mBinding.smartRefreshLayout.finishRefresh();
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            int size = commentBeans == null ? 0 : commentBeans.size();
                            // A short page, for example 7 rows, ends paging; a full page of 20
                            // keeps load-more enabled.
                            if (size < 20) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    protected void _onError(String error, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(error);
                        // A failed refresh closes the pull indicator in its failed state, and a
                        // failed later page marks the load-more footer as failed.
                        if (minId == 0) {
                            mBinding.smartRefreshLayout.finishRefresh(false);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }));
    }

    @Override
    protected View[] getClickViews() {
        // These header controls are routed to onBindClick and act on the root comment, not on a
        // list row.
        return new View[]{mBinding.tvReply, mBinding.ivLike, mBinding.ivTread};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable())
            return;
        switch (v.getId()) {
            case R.id.ivLike:
                if (commentBean != null) {
                    if (commentBean.isLike() == 1) {
                        articleActionFragment.cancelUserLike(commentBean.getId(), 6);
                    } else {
                        articleActionFragment.addUserLike(commentBean.getUserId(), commentBean.getId(), 6, commentBean.getContext(), notifyEntityType, articleId, "");
                    }
                }
                break;
            case R.id.ivTread:
                if (commentBean.isTread() == 1) {
                    articleActionFragment.cancelUserTread(commentBean.getId(), 6);
                } else {
                    articleActionFragment.addUserTread(commentBean.getId(), 6);
                }
                break;
            case R.id.tvReply:
                // The root comment is both root and parent, so a reply to the header goes straight
                // under the root comment.
                articleActionFragment.startComment(commentBean.getUserId(), commentBean.getId(), commentBean.getId(), articleId, commentBean.getContext(), entityType, "");
                break;
        }
    }

    @Override
    public void commentSuccess(long rootId, long parentId, long articleId, CommentBean commentBean) {
        // Replies sent from this screen always carry the root's id as parentId, so they are
        // inserted at the top unless that id is 0.
        if (parentId != 0) {
            mAdapter.getData().add(0, commentBean);
            mAdapter.notifyItemInserted(0);
        }
    }

    @Override
    public void onCancelUserLikeSuccess(long commentId, int type) {
        // Results of other types are ignored. A commentId equal to the root's id updates the
        // header; any other id is passed to the adapter to update its row.
        if (type == 6) {
            if (commentId == commentBean.getId()) {
                commentBean.setLike(0);
                // The count is clamped, so a like count of 0 stays 0 instead of becoming -1.
                commentBean.setLikes(Math.max(0, commentBean.getLikes() - 1));
                setPageData();
            } else {
                mAdapter.cancelItemLike(commentId);
            }
        }
    }

    @Override
    public void onAddUserLikeSuccess(long commentId, long articleId, int type) {
        if (type == 6) {
            if (commentId == commentBean.getId()) {
                commentBean.setLike(1);
                commentBean.setLikes(commentBean.getLikes() + 1);
                setPageData();
            } else {
                mAdapter.setItemLike(commentId);
            }
        }
    }

    @Override
    public void onAddUserTreadSuccess(long commentId, int type) {
        if (type == 6) {
            if (commentId == this.commentBean.getId()) {
                this.commentBean.setTread(1);
                this.commentBean.setTreads(Math.max(0, this.commentBean.getTreads() + 1));
                // setPageData redraws only the tread icon; the tread count is kept on the bean but
                // is not shown in the header.
                setPageData();
            } else {
                mAdapter.setItemThread(commentId);
            }
        }
    }

    @Override
    public void onCancelUserTreadSuccess(long commentId, int type) {
        if (type == 6) {
            if (commentId == this.commentBean.getId()) {
                this.commentBean.setTread(0);
                this.commentBean.setTreads(Math.max(0, this.commentBean.getTreads() - 1));
                setPageData();
            } else {
                mAdapter.cancelItemThread(commentId);
            }
        }
    }


}
