/*
 * Shows one channel's mixed article and video feed as a paged list with a banner header above it.
 * initView reads channelId from the arguments and builds the adapter. It then attaches a fresh
 * BannerFragment bound to the header's Banner and requests page one. Pull-to-refresh requests page
 * one again, and load-more requests the next page. reqPageList keeps currentPage as shared state:
 * a first-page response replaces the list, a later one appends to it, and an empty page ends
 * load-more.
 */
package com.galvafen.camp.ui.information;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;
import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.component.BannerFragment;
import com.galvafen.camp.databinding.FragmentChannelBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.video.VideoLineActivity;
import com.galvafen.camp.widget.adapter.zx.MixHomeAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.HomeRecBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.youth.banner.Banner;

import java.util.List;
import java.util.Map;

// 频道下的文章列表
public class ArticleListFragment extends BaseFragment<FragmentChannelBinding> {

    MixHomeAdapter mAdapter;
    BannerFragment bannerFragment;
    /**
     * Holds the last page number requested; it starts at 0 so that the first request asks for page
     * 1.
     */
    int currentPage = 0;
    long channelId;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle extra = getArguments();
        if (extra != null){
            // With no arguments, channelId stays 0 and is still sent with every request.
            channelId = extra.getLong("channelId");
        }
        initRecyclerView();
        View headerView = View.inflate(mActivity, R.layout.view_banner, null);
        Banner banner = headerView.findViewById(R.id.banner);
        // A banner fragment from an earlier initView on this instance is removed before the new
        // one is added, so the parent manager never holds two fragments under the "bannerFragment"
        // tag.
        BannerFragment oldBannerFragment = bannerFragment;
        if (oldBannerFragment != null) {
            getParentFragmentManager().beginTransaction()
                    .remove(oldBannerFragment)
                    .commit();
        }
        bannerFragment = new BannerFragment();
        bannerFragment.bindBannerView(banner, 2, channelId, 0.586f);
        getParentFragmentManager().beginTransaction()
                .add(bannerFragment, "bannerFragment")
                .commit();
        // The header is added before the first request, so it sits above every item the responses
        // add.
        mAdapter.addHeaderView(headerView);
        reqPageList(true);
    }

    private void initRecyclerView() {
        mAdapter = new MixHomeAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeRecBean bean = mAdapter.getData().get(position);
            int type = bean.getType();
            // Type 1 opens the article by id and trace id, and type 3 opens the short video only
            // when one is present; any other type does nothing on tap.
            switch (type){
                case 1:
                    ArticleDetailsActivity.actionStart(mActivity,
                            bean.getArticle().getId(),
                            bean.getArticle().getTraceId()
                    );
                    break;
                case 3:
                    ShortVideoBean shortVideoBean = bean.getVideo();
                    if (shortVideoBean != null) {
                        VideoLineActivity.actionStart(mActivity, shortVideoBean);
                    }
                    break;
            }
        });
        // Load-more does not fire on its own when the first page is too short to fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> reqPageList(false));
        mBinding.smartRefreshLayout.setOnRefreshListener(layout -> reqPageList(true));
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
    }

    public void reqPageList(boolean isFirstPage){
        if (isFirstPage){
            currentPage = 0;
        }
        // A reset to 0 followed by this increment makes every refresh ask for page 1; after pages
        // 1 and 2 have loaded, a load-more asks for page 3.
        currentPage ++;
        String deviceId = null;
        // The Android ID goes into the request only for a user who is not logged in.
        if (!LoginController.isLogin()){
            deviceId = DeviceUtils.getAndroidID();
        }
        Map<String, Object> params = new MapParamsBuilder()
                .putStringNoEmpty("deviceId", deviceId)
                .put("pageSize", 20)
                .put("channelId", channelId)
                .put("currentPage", currentPage)
                .get();

        // The request carries the stored login token, and bindAutoDispose ties the subscription to
        // this fragment's lifecycle.
        addDisposable(HttpManager.serviceApi()
                .getArticleByChannel(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<HomeRecBean>>(this) {
                    @Override
                    protected void _onNext(List<HomeRecBean> homeRecBeans) {
                        ArticleListFragment.this.hideLoadingDialog();
                        if (isFirstPage){
                            // Clearing happens only for page one, so a refresh replaces the list
                            // and a load-more keeps it.
                            mAdapter.getData().clear();
                            mBinding.smartRefreshLayout.finishRefresh();
                        }
                        if (homeRecBeans!=null){
                            mAdapter.getData().addAll(homeRecBeans);
                        }
                        // The data list is changed directly, so the adapter needs a full notify to
                        // redraw it.
                        mAdapter.notifyDataSetChanged();
                        int size = homeRecBeans == null ? 0 : homeRecBeans.size();
                        // A null or empty page ends load-more, but a non-empty page ends nothing,
                        // even if it holds fewer than 20 items.
                        if (size == 0){
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }

                    }

                    @Override
                    protected void _onError(String error, String code) {
                        ArticleListFragment.this.hideLoadingDialog();
                        AppToastManager.normal(error);
                        // A refresh error empties the whole list; a load more error keeps it and
                        // allows a retry of the same page.
                        if (isFirstPage){
                            mBinding.smartRefreshLayout.finishRefresh();
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // If page 3 fails, currentPage goes back to 2, and the next load-more
                            // asks for page 3 again.
                            currentPage --;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                })
        );
    }
}
