/*
 * Shows the signed-in user's followed accounts as a selectable row and, below it, a paged feed of
 * their publications. refreshPageData checks login, then getRenewFollowsList loads the followed
 * users, prepends an entry with id 0 and reloads the feed only when the set of ids has changed.
 * Selecting an entry stores its id in currentUserId: id 0 pages through the combined feed of all
 * followed users, any other id pages through that one user's publications. Each feed request
 * snapshots currentUserId and drops a success response if the selection has moved on. The reload
 * is triggered on view creation, on resume while this page is shown, on a matching channel change
 * and on a login-info event.
 */
package com.galvafen.camp.ui.information;

import android.view.View;

import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.R;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.databinding.FragmentFollowingBinding;
import com.galvafen.camp.event.LoginInfoChangedEvent;
import com.galvafen.camp.ui.base.BaseInformationFragment;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.guid.GuidFollowActivity;
import com.galvafen.camp.widget.adapter.FollowingUserAdapter;
import com.galvafen.camp.widget.adapter.zx.MixUserPublishAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.Accept;
import com.jalnedor.bean.ChannelBean;
import com.jalnedor.bean.FollowingUserBean;
import com.jalnedor.bean.PublishBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.CombineUtils;
import com.jalnedor.utils.LL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowingFragment extends BaseInformationFragment<FragmentFollowingBinding> {
    MixUserPublishAdapter mFollowingPublishAdapter;
    FollowingUserAdapter mFollowingUserAdapter;

    /**
     * Page number from the last accepted feed response; load-more asks for currentPage + 1.
     */
    int currentPage = 0;
    /**
     * Joined id string of the last follow list that triggered a feed reload; it starts null, and a
     * non-null id string never equals null, so the first follow list with real entries always
     * reloads the feed.
     */
    String lastFollowIds;
    /**
     * 0 selects the combined feed of all followed users; any other value is the id of the single
     * user whose publications are shown.
     */
    long currentUserId = 0L;
    /**
     * Empty view of the publication adapter; it shows a loading state until the first feed
     * response or error switches it to the empty state.
     */
    LoadingEmptyView loadingEmptyView;

    @Override
    protected void onViewInit() {
        LL.V("onViewInit 111");
        initRecyclerView();
        // Passing true shows the full-page loading state while the follow list loads.
        refreshPageData(true);
    }

    private void initRecyclerView() {
        mFollowingUserAdapter = new FollowingUserAdapter(null);
        mBinding.recyclerViewFollowingUser.setAdapter(mFollowingUserAdapter);
        // 禁用动画
        mBinding.recyclerViewFollowingUser.setItemAnimator(null);
        // Marks the entry read, moves the checked highlight to it and reloads page 1 of the feed
        // for that id; tapping the first entry, whose id is 0, returns to the combined feed.
        mFollowingUserAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            FollowingUserBean item = mFollowingUserAdapter.getData().get(position);
            currentUserId = item.getEntityId();
            item.setRead(1);
            mFollowingUserAdapter.setCheckedId(currentUserId);
            mFollowingUserAdapter.notifyDataSetChanged();
            showLoadingDialog();
            reqPageList(1);
        });


        mFollowingPublishAdapter = new MixUserPublishAdapter(null);
        mBinding.recyclerView.setAdapter(mFollowingPublishAdapter);
        // Asks for the page after the last one accepted; the response handler keeps existing items
        // because its page is not 1.
        mFollowingPublishAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            reqPageList(currentPage + 1);
        });


        // Refresh restarts the feed for the currently selected user at page 1.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            reqPageList(1);
        });
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);

        loadingEmptyView = new LoadingEmptyView.Builder(mActivity).built();
        mFollowingPublishAdapter.setEmptyView(loadingEmptyView);
        loadingEmptyView.showLoading();

        // Only entity types 1 and 3 open article details, with an empty trace id; taps on any
        // other type do nothing.
        mFollowingPublishAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            PublishBean item = mFollowingPublishAdapter.getData().get(position);
            int entityType = item.getEntityType();
            if (entityType == 1 || entityType == 3) {
                ArticleDetailsActivity.actionStart(mActivity, item.getEntityId(), "");
            }
        });

    }


    /**
     * Loads the followed users and rebuilds the selection row. doOnNext runs before handleResult
     * unwraps the response; when the result list is present, the id-0 entry with read set to 1 is
     * inserted at index 0 of that same list, so _onNext receives it first.
     */
    public void getRenewFollowsList() {
        addDisposable(HttpManager.serviceApi().getRenewFollowsList(LoginSp.getToken())
                .doOnNext(rsp -> {
                    List<FollowingUserBean> result = rsp.getResult();
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    FollowingUserBean homeUser = new FollowingUserBean();
                    homeUser.setEntityId(0);
                    homeUser.setRead(1);
                    homeUser.setIcon("https://cdn.example/2023/09/27/16/28/59/128fcdcf-a198-4166-b562-0f6a18c3d28820230927162800059_ichomeall.png");
                    result.add(0, homeUser);
                })
                .compose(RxHelper.handleResult()).as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<FollowingUserBean>>(this) {
                    @Override
                    protected void _onNext(List<FollowingUserBean> rsp) {
                        hideLoadingDialog();
                        showPageContent();
                        // The list is replaced wholesale, so users no longer followed disappear
                        // from the row.
                        mFollowingUserAdapter.getData().clear();
                        if (rsp != null) {
                            mFollowingUserAdapter.getData().addAll(rsp);
                        }
                        mFollowingUserAdapter.notifyDataSetChanged();
                        // A size of 1 or less means only the prepended entry is present, so the
                        // no-following layout is shown; for example [entry 0] gives size 1 and the
                        // layout becomes visible.
                        if (rsp == null || rsp.size() <= 1) {
                            mBinding.layNoFollowing.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.layNoFollowing.setVisibility(View.GONE);
                            mFollowingUserAdapter.notifyDataSetChanged();

                            //是否有新数据
                            String currentIds = CombineUtils.combineIds(rsp, new Accept<FollowingUserBean>() {
                                @Override
                                public String acceptId(FollowingUserBean bean) {
                                    return String.valueOf(bean.getEntityId());
                                }
                            });
                            LL.V("currentIds:" + currentIds);
                            // Reloading only on change keeps the feed, its scroll and its paging
                            // intact across resumes when nothing new is followed; lastFollowIds is
                            // updated only here, after the reload has been started.
                            if (!currentIds.equals(lastFollowIds)) {
                                reqPageList(1);
                                lastFollowIds = currentIds;
                            }


                        }

                    }

                    @Override
                    protected void _onError(String errMsg, String errMsgResId) {
                        hideLoadingDialog();
                        AppToastManager.normal(errMsg);
                    }
                }));
    }


    /**
     * Does nothing when logged out. Id 0 requests the combined follow feed with 12 per page; any
     * other id requests that user's publications with 20 per page and a userId parameter.
     */
    public void reqPageList(int pageNum) {
        if (!LoginController.isLogin()) return;
        // Snapshot of the selection this request belongs to; success handlers compare it with the
        // current value and ignore responses for an entry that is no longer selected.
        final long requestUserId = currentUserId;

        LL.V("reqPageList:" + pageNum);
        if (currentUserId == 0) {
            Map<String, Object> params = new MapParamsBuilder()
                    .put("currentPage", pageNum)
                    .put("pageSize", 12)
                    .get();

            addDisposable(HttpManager.serviceApi().getUserFollowPublishPage(params, LoginSp.getToken())
                    .compose(RxHelper.handleResult()).as(bindAutoDispose())
                    .subscribeWith(new AppSubscriber<PageBean<PublishBean>>(this) {
                        @Override
                        protected void _onNext(PageBean<PublishBean> rsp) {
                            // A stale response returns here without touching the list, the loading
                            // dialog or currentPage, leaving those to the newer request.
                            if (requestUserId != currentUserId) return;
                            hideLoadingDialog();
                            // Switching the empty view here means an empty result shows the empty
                            // state instead of the spinner.
                            loadingEmptyView.showEmpty();
                            // This local shadows the field; it is written back to the field at the
                            // end, after the footer state is set.
                            int currentPage = rsp.getCurrentPage();
                            // Page 1 from the server replaces the list and ends any
                            // pull-to-refresh; later pages append.
                            if (currentPage == 1) {
                                mBinding.smartRefreshLayout.finishRefresh();
                                mFollowingPublishAdapter.getData().clear();
                            }
                            if (rsp.getList() != null) {
                                mFollowingPublishAdapter.getData().addAll(rsp.getList());
                            }

                            mFollowingPublishAdapter.notifyDataSetChanged();
                            if (rsp.hasNextPage()) {
                                mFollowingPublishAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                mFollowingPublishAdapter.getLoadMoreModule().loadMoreEnd();
                            }

                            FollowingFragment.this.currentPage = currentPage;
                        }

                        // Ends the refresh and marks load-more failed regardless of which of the
                        // two started the request; items already in the list stay.
                        @Override
                        protected void _onError(String errMsg, String errMsgResId) {
                            hideLoadingDialog();
                            AppToastManager.normal(errMsg);
                            loadingEmptyView.showEmpty();
                            mBinding.smartRefreshLayout.finishRefresh();
                            mFollowingPublishAdapter.getLoadMoreModule().loadMoreFail();
                        }


                    }));
        } else {
            Map<String, Object> params = new MapParamsBuilder()
                    .put("currentPage", pageNum)
                    .put("pageSize", 20)
                    .put("userId", currentUserId)
                    .get();

            addDisposable(HttpManager.serviceApi().getUserPublishPage(params, LoginSp.getToken())
                    .compose(RxHelper.handleResult()).as(bindAutoDispose())
                    .subscribeWith(new AppSubscriber<PageBean<PublishBean>>(this) {
                        @Override
                        protected void _onNext(PageBean<PublishBean> rsp) {
                            // Same stale-selection check as the combined feed, so a slow response
                            // for a user tapped earlier cannot overwrite the newly selected user's
                            // list.
                            if (requestUserId != currentUserId) return;
                            hideLoadingDialog();
                            loadingEmptyView.showEmpty();
                            int currentPage = rsp.getCurrentPage();
                            if (currentPage == 1) {
                                mFollowingPublishAdapter.getData().clear();
                                mBinding.smartRefreshLayout.finishRefresh();
                            }
                            if (rsp.getList() != null) {
                                mFollowingPublishAdapter.getData().addAll(rsp.getList());
                            }
                            mFollowingPublishAdapter.notifyDataSetChanged();

                            if (rsp.hasNextPage()) {
                                mFollowingPublishAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                mFollowingPublishAdapter.getLoadMoreModule().loadMoreEnd();
                            }

                            FollowingFragment.this.currentPage = currentPage;
                        }

                        // Same error handling as the combined feed: the list is kept and both
                        // refresh and load-more states are reset.
                        @Override
                        protected void _onError(String errMsg, String errMsgResId) {
                            hideLoadingDialog();
                            AppToastManager.normal(errMsg);
                            loadingEmptyView.showEmpty();
                            mBinding.smartRefreshLayout.finishRefresh();
                            mFollowingPublishAdapter.getLoadMoreModule().loadMoreFail();
                        }


                    }));
        }
    }


    /**
     * Reacts only when the changed channel's id equals this page's fixed id, and reloads without
     * the full-page loading state.
     */
    @Override
    protected void onChannelChanged(ChannelBean channelBean) {
        if (channelBean != null && channelBean.getChannelId() == getChannelId()) {
            LL.V("onChannelChanged 111：" + channelBean.getChannelName());
            refreshPageData(false);
        }
    }

    /**
     * Runs on the main thread, so refreshPageData can update views directly after login state
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent2(LoginInfoChangedEvent event) {
        refreshPageData(false);
    }


    @Override
    protected long getChannelId() {
        // Fixed id that onChannelChanged compares against; this page does not read a channel id
        // from arguments.
        return -100;
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnLogin,
                mBinding.btnViewAuthor,
        };
    }

    @Override
    protected void onBindClick(View view) {
        // Returns early when clickable() reports false, so neither login nor the author guide
        // opens.
        if (!clickable()) return;

        int id = view.getId();
        if (id == R.id.btnLogin) {
            LoginController.startLoginActivity(mActivity);
        } else if (id == R.id.btnViewAuthor) {
            GuidFollowActivity.actionStart(mActivity);
        }
    }


    /**
     * Hides both overlay layouts first so only the one that fits the current state is shown again.
     * Logged in, it loads the follow list, which in turn decides whether the feed is reloaded;
     * logged out, it shows the login prompt and makes no request.
     */
    private void refreshPageData(boolean loading) {
        LL.V("refreshPageData:+++++");
        mBinding.layNoLogin.setVisibility(View.GONE);
        mBinding.layNoFollowing.setVisibility(View.GONE);
        if (LoginController.isLogin()) {
            mBinding.layNoLogin.setVisibility(View.GONE);
            if (loading) {
                showPageLoading();
            }
            getRenewFollowsList();
        } else {
            showPageContent();
            mBinding.layNoLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden pages skip the reload, so only the visible page refreshes its follow list on
        // resume.
        if (isCurrentShowPage()) {
            LL.V("onResume ++ ");
            refreshPageData(false);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

}
