/*
 * Lists the articles and short videos of one channel in a paged list, asking the server for 20
 * items a page. The channel id and title arrive as intent extras and are read before the content
 * view is set; initView then builds the adapter and requests the first page. reqPageList keeps the
 * page counter in currentPage, which load-more calls advance and a refresh resets. Its callbacks
 * append or replace rows in the adapter and tell the load-more module whether to stop paging.
 */
package com.galvafen.camp.ui;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.DeviceUtils;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.databinding.ActivityChannelArticleBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.video.VideoLineActivity;
import com.galvafen.camp.widget.adapter.zx.MixHomeAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.HomeRecBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.List;
import java.util.Map;

public class ChannelArticleActivity extends BaseActivity<ActivityChannelArticleBinding> {
    public static void actionStart(Activity activity, long channelId, String title) {
        Intent intent = new Intent(activity, ChannelArticleActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    long channelId;
    String title;

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra gives channel id 0, which is still sent in the request.
        channelId = getIntent().getLongExtra("channelId", 0);
        title = getIntent().getStringExtra("title");
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle(title);
        initRecyclerView();
        reqPageList(true);
    }

    MixHomeAdapter mAdapter;

    private void initRecyclerView() {
        // The adapter starts with no data; rows come only from reqPageList responses.
        mAdapter = new MixHomeAdapter(null);
        emptyView = new LoadingEmptyView.Builder(mActivity).built();
        mAdapter.setEmptyView(emptyView);
        // The loading placeholder stays until the first response or error switches it to the empty
        // state.
        emptyView.showLoading();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeRecBean item = mAdapter.getData().get(position);
            int type = item.getType();
            // 1: article, 3: short video
            if (type == 1) {
                ArticleDetailsActivity.actionStart(mActivity, item.getArticle().getId(), item.getArticle().getTraceId());
            } else if (type == 3) {
                ShortVideoBean video = item.getVideo();
                // A type-3 row with no video, or any row of another type, does nothing when
                // tapped.
                if (video != null) {
                    VideoLineActivity.actionStart(mActivity, video);
                }
            }
        });

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        // Reaching the end of the list asks for the next page without resetting the counter.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> reqPageList(false));
    }

    int currentPage = 0;

    LoadingEmptyView emptyView;

    /**
     * Example: the first call resets currentPage to 0 and then requests page 1; two load-mores
     * request pages 2 and 3; a refresh starts again at page 1.
     */
    public void reqPageList(boolean isFirstPage) {
        if (isFirstPage) {
            currentPage = 0;
        }

        currentPage = currentPage + 1;
        // The Android ID is sent only when no user is logged in; otherwise deviceIdParams stays
        // null.
        String deviceIdParams = null;
        if (!LoginController.isLogin()) {
            deviceIdParams = DeviceUtils.getAndroidID();
        }
        Map<String, Object> params = new MapParamsBuilder()
                .putStringNoEmpty("deviceId", deviceIdParams)
                .put("pageSize", 20)
                .put("channelId", channelId)
                .put("currentPage", currentPage)
                .get();
        addDisposable(HttpManager.serviceApi().getArticleByChannel(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<HomeRecBean>>(this) {
                    @Override
                    protected void _onNext(List<HomeRecBean> datas) {
                        hideLoadingDialog();
                        // Every response, even one with rows, moves the placeholder out of its
                        // loading state.
                        emptyView.showEmpty();
                        // A first-page response replaces the list instead of appending, and only
                        // then is the refresh spinner stopped.
                        if (isFirstPage) {
                            mAdapter.getData().clear();
                            mBinding.smartRefreshLayout.finishRefresh();
                        }
                        if (datas != null) {
                            mAdapter.getData().addAll(datas);
                        }
                        mAdapter.notifyDataSetChanged();

                        // A null or empty page ends paging. Any non-empty page allows another
                        // load-more, even one shorter than 20 items.
                        if ((datas == null ? 0 : datas.size()) == 0) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                        // The failed page is requested again by the next call.
                        currentPage = currentPage - 1;
                        emptyView.showEmpty();
                        // A first-page failure clears every row; a load-more failure keeps the
                        // rows from earlier pages.
                        if (isFirstPage) {
                            mAdapter.getData().clear();
                            mBinding.smartRefreshLayout.finishRefresh();
                        }
                        mAdapter.notifyDataSetChanged();
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                })
        );
    }

}
