/*
 * Shows a bottom panel of comments for one short video and slides it in and out with a 200 ms
 * animator that offsets the panel by its own height. show() clears the list, requests page 1 and
 * plays the animator forward, while hide() reverses it; the isShown flag tells the animator
 * listeners whether the panel should end visible or invisible. Top-level comments arrive page by
 * page through reqPageList, driven by the refresh layout's pull and load-more callbacks, and
 * getSonCommentList appends more replies under one group. A new comment goes from startComment's
 * dialog to addVideoComment, and the server's result is inserted at the top of the list.
 */
package com.galvafen.camp.ui.video.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.obrinia.base.base.BaseFragment;
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.R;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.databinding.FragmentVideoCommentBinding;
import com.galvafen.camp.ui.details.CommentDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class VideoCommentFragment extends BaseFragment<FragmentVideoCommentBinding> {


    /**
     * Video whose comments are listed and posted to; set by the setter or by show(), and
     * reqPageList and startComment do nothing while it is null.
     */
    ShortVideoBean shortVideoBean;

    public void setShortVideoBean(ShortVideoBean shortVideoBean) {
        this.shortVideoBean = shortVideoBean;
    }

    VideoCommentAdapter mAdapter;
    /**
     * Runs its value from 0 to 1 when started and from 1 back to 0 when reversed; stepView turns
     * each value into a scroll offset.
     */
    ValueAnimator objectAnimator;
    /**
     * Panel height in pixels, three quarters of the screen height; it is also the full distance
     * the panel slides.
     */
    int commentViewHeight;
    /**
     * Set before the animator starts or reverses, so the start and end listeners can read which
     * direction is playing and decide visibility.
     */
    boolean isShown = false;

    CallBack callBack;


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

        ViewGroup.LayoutParams layoutParams = mBinding.layComment.getLayoutParams();
        // For example, a 2000 px screen gives 1500 px.
        commentViewHeight = (int) (DensityUtils.getScreenHeight() * 0.75);
        layoutParams.height = commentViewHeight;
        mBinding.layComment.setLayoutParams(layoutParams);


        // The panel stays hidden until show() is called.
        mBinding.layCommentParent.setVisibility(View.INVISIBLE);
        objectAnimator = ObjectAnimator.ofFloat(0, 1);
        objectAnimator.setDuration(200);
        objectAnimator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();//0-1
            stepView(alpha);
        });
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only the hide direction ends by making the panel invisible; when showing, the
                // panel stays visible at rest.
                if (!isShown) {
                    mBinding.layCommentParent.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (isShown) {
                    mBinding.layCommentParent.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter is created here, and show() reads its data, so initView must run before
        // show().
        initRecyclerView();

    }


    private void initRecyclerView() {
        mAdapter = new VideoCommentAdapter(mActivity, null);
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.expandAllGroup();


        mAdapter.setActionCallBack(new VideoCommentAdapter.ActionCallBack() {
            @Override
            public void actionReplyGroup(int position) {
                // position indexes the top-level comment list, and the dialog prompt names that
                // comment's author.
                CommentDialog commentDialog = new CommentDialog(mActivity, "回复@" + mAdapter.getData().get(position).getNickname());
                commentDialog.subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {

                    }
                });
                commentDialog.show();
            }

            @Override
            public void actionReplyChild(int groupPosition, int clickPosition) {
                // A child reply is found through its group's sub-comment list, using the click
                // position inside that list.
                CommentBean commentBean = mAdapter.getData().get(groupPosition).getSubComment().get(clickPosition);
                CommentDialog commentDialog = new CommentDialog(mActivity, "回复@" + commentBean.getNickname());
                commentDialog.subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {

                    }
                });
                commentDialog.show();
            }

            @Override
            public void actionSkipUserHome(long userId) {
                CommonUtils.toUserHomePage(mActivity, userId);
            }

            @Override
            public void actionLoadMoreCommentUnderGroup(int groupPosition, int pageNum) {
                // The loading dialog is dismissed by either the success or the error callback of
                // getSonCommentList.
                showLoadingDialog();
                getSonCommentList(groupPosition);
            }

            @Override
            public void actionDeleteChildComment(int groupPosition, int clickPosition) {
                CommentBean commentBean = mAdapter.getData().get(groupPosition).getSubComment().get(clickPosition);

            }

            @Override
            public void actionDeleteGroupComment(int position) {
                CommentBean commentBean = mAdapter.getData().get(position);

            }


        });

        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        // Load-more gestures are ignored while the list is shorter than the screen.
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Page 1 makes the response handler replace the list instead of appending.
            reqPageList(1);
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // currentPage holds the last page the server confirmed, so this asks for the next one;
            // before any success it is 0, so page 1 is requested.
            reqPageList(currentPage + 1);
        });


    }

    @Override
    protected View[] getClickViews() {
        // layCommentParent is registered but falls to the default branch, so taps on the panel
        // body take no action.
        return new View[]{mBinding.laySpace, mBinding.ivCancel, mBinding.layCommentParent, mBinding.layBottomComment};
    }

    @Override
    protected void onBindClick(View view) {
        // Clicks are dropped whenever the base class's clickable() returns false.
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivCancel:
            case R.id.laySpace:
                hide();
                break;
            case R.id.layBottomComment:
                startComment();
                break;
            default:
                break;

        }
    }


    /**
     * Negative scrollY moves the content down: with a 1500 px panel, alpha 0 gives -1500 (fully
     * below), 0.5 gives -750, and 1 gives 0 (resting place).
     */
    private void stepView(float alpha) {
        LL.V("setScrollY:" + ((int) (-commentViewHeight * (1 - alpha))));
        mBinding.layCommentParent.setScrollY((int) (-commentViewHeight * (1 - alpha)));

    }

    /**
     * A repeated call while the panel is shown is ignored, even if it passes a different video.
     */
    public void show(ShortVideoBean shortVideoBean) {
        if (isShown) {
            return;
        }
        isShown = true;
        this.shortVideoBean = shortVideoBean;
        // The old video's comments are cleared first so they are not seen while page 1 loads.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        reqPageList(1);
        // The panel is made visible before the animation starts so the first frames are drawn.
        mBinding.layCommentParent.setVisibility(View.VISIBLE);
        objectAnimator.start();
    }

    public void hide() {
        if (!isShown) {
            return;
        }
        isShown = false;
        // Reversal plays 1 to 0 and slides the panel down; it becomes invisible in onAnimationEnd.
        objectAnimator.reverse();
    }

    public interface CallBack {
    }

    /**
     * Inserts the comment at the top and re-expands all groups before redrawing.
     */
    public void addVideoCommentSuccess(CommentBean commentBean) {
        mAdapter.getData().add(0, commentBean);
        mAdapter.expandAllGroup();
        mAdapter.notifyDataSetChanged();
    }

    public void addReplyCommentSuccess(CommentBean commentBean) {
        LL.V("addReplyCommentSuccess:" + new Gson().toJson(commentBean));
    }


    public void startComment() {

        if (shortVideoBean == null) {
            return;
        }

        CommentDialog commentDialog = new
                CommentDialog(mActivity, "留下你的精彩评论吧");
        commentDialog.subscribe(s -> {
            // Posts as a top-level comment on the video: the owner's user id, 0 for both reply
            // ids, and entity type 5, the same type reqPageList lists.
            addVideoComment(shortVideoBean.getUserId(), 0, 0, shortVideoBean.getId(), s
                    , shortVideoBean.getTitle(), 5, shortVideoBean.getTraceId());
        });
        commentDialog.show();
    }





    /**
     * Fetches up to 5 more replies for one group, using the id of the last reply already loaded as
     * maxCommentId; the group must already hold at least one reply, since that id is read from its
     * last element.
     */
    public void getSonCommentList(int groupPosition) {
        CommentBean groupCommentBean = mAdapter.getData().get(groupPosition);

        List<CommentBean> subCommentsList = groupCommentBean.getSubComment();
        //最后一个子评论的id
        Map<String, Object> params = new MapParamsBuilder()
                .put("commentPid", groupCommentBean.getId())
                .put("pageSize", 5)
                .put("maxCommentId", subCommentsList.get(subCommentsList.size() - 1).getId())
                .get();

        addDisposable(HttpManager.serviceApi()
                .getSubComment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<CommentBean>>(this) {
                    @Override
                    protected void _onNext(List<CommentBean> commentBeans) {
                        hideLoadingDialog();
                        if (commentBeans != null) {
                            // New replies are appended to the group's list, and the group is
                            // marked expanded so they are displayed.
                            mAdapter.getData().get(groupPosition).getSubComment().addAll(commentBeans);
                            mAdapter.getData().get(groupPosition).setExpanded(true);
                        }

                        // The list is redrawn even when the response holds no replies.
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }


    /**
     * Last page number reported by the server; 0 until the first successful load.
     */
    int currentPage;

    /**
     * Requests one page of 20 top-level comments for the current video; returns without a request
     * when no video is set.
     */
    public void reqPageList(int pageNum) {

        if (shortVideoBean == null) {
            return;
        }
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", pageNum)
                //评论的视频id
                .put("entityId", shortVideoBean.getId())
                .put("entityType", 5)
                .put("pageSize", 20)
                .get();

        addDisposable(HttpManager.serviceApi()
                .getNewComment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<CommentBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<CommentBean> logBeanPageBean) {
                        hideLoadingDialog();
                        // The server's page number, not the requested pageNum, decides whether the
                        // list is replaced or appended, and this local shadows the field until
                        // stored below.
                        int currentPage = logBeanPageBean.getCurrentPage();
                        if (currentPage == 1) {
                            // Ends the pull-to-refresh animation after a 200 ms delay.
                            mBinding.smartRefreshLayout.finishRefresh(200);
                            mAdapter.getData().clear();
                            if (logBeanPageBean.getList() != null) {
                                mAdapter.getData().addAll(logBeanPageBean.getList());
                            }

                        } else if (logBeanPageBean.getList() != null) {
                            mAdapter.getData().addAll(logBeanPageBean.getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        // The last argument marks that no more data remains: when hasNextPage() is
                        // false the footer stops offering further loads.
                        mBinding.smartRefreshLayout.finishLoadMore(0, true, !logBeanPageBean.hasNextPage());
                        // Groups are expanded after the data changes so their replies are
                        // displayed.
                        mAdapter.expandAllGroup();
                        // Only stored on success, so after a failed load the next attempt asks for
                        // the same page again.
                        VideoCommentFragment.this.currentPage = currentPage;

                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        // Both finish calls are made because the failed request could have come
                        // from either gesture.
                        mBinding.smartRefreshLayout.finishRefresh(false);
                        mBinding.smartRefreshLayout.finishLoadMore(false);
                        AppToastManager.normal(msg);
                    }
                }));
    }


    /**
     * Sends one comment with the given ids, text and name; supId, answerId, entityId and
     * entityType go through putIntegerNoZero, and traceId goes through putStringNoEmpty.
     */
    public void addVideoComment(long entityUserId, long supId, long answerId, long entityId, String context
            , String entityName, int entityType, String traceId) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityUserId", entityUserId)
                .put("context", context)
                .putIntegerNoZero("supId", supId)
                .putIntegerNoZero("answerId", answerId)
                .putIntegerNoZero("entityId", entityId)
                .putIntegerNoZero("entityType", entityType)
                .put("entityName", entityName)
                .putStringNoEmpty("traceId", traceId)
                .get();


        addDisposable(HttpManager.serviceApi()
                .addUserComment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<CommentBean>(this) {
                    @Override
                    protected void _onNext(CommentBean commentBean) {
                        hideLoadingDialog();

                        // The posted comment returned by the server goes to index 0 so it shows
                        // first.
                        mAdapter.getData().add(0, commentBean);

                        mAdapter.notifyDataSetChanged();
                        //打点
                        AppInfoLog.reportEventComment(context,
                                entityId, entityType, entityName, supId, answerId, entityUserId);

                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);

                    }
                }));


    }


}
