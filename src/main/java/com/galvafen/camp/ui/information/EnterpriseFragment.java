/*
 * Shows the enterprise home page: a header holding a list of recommended users and an image
 * banner, above a paged list of articles that supports pull-to-refresh and load-more. onViewInit
 * reads the channel id, builds the header and adapters, and then starts three independent
 * requests: recommended users, the first article page and the banner. Each request writes its
 * result into the adapter or view it belongs to, so the views must exist before the requests
 * start. Paging state lives in currentPage, which is set from each article response and read by
 * the load-more listener.
 */
package com.galvafen.camp.ui.information;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.ui.banner.ImageAdapter;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentEnterpriseBinding;
import com.galvafen.camp.ui.base.BaseInformationFragment;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.enterprise.EnterpriseAllActivity;
import com.galvafen.camp.ui.userhome.EnterPriseHomeActivity;
import com.galvafen.camp.widget.adapter.EnterPriseAdapter3;
import com.galvafen.camp.widget.adapter.zx.MixArticleAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.AppBannerBean;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 企业主首页
 */
public class EnterpriseFragment extends BaseInformationFragment<FragmentEnterpriseBinding> {

    /**
     * Lives inside headerView, not in the fragment's binding, so it is only reachable after
     * initRecyclerView has inflated the header.
     */
    RecyclerView mEnterPriseRecyclerView;
    /**
     * Stays 0 when the fragment has no arguments; the banner request adds it only when it is
     * non-zero.
     */
    long channelId;
    /**
     * Inflated once and added as the article adapter's header; getClickViews calls findViewById on
     * it, which throws if initRecyclerView has not run yet.
     */
    View headerView;
    Banner bannerView;
    /**
     * Null until the first successful banner response; initBanner does nothing while it is null.
     */
    List<AppBannerBean> bannerList;
    EnterPriseAdapter3 mEnterPriseAdapter;
    MixArticleAdapter mArticleAdapter;
    /**
     * Page number the server reported in the last article response; load-more asks for currentPage
     * + 1, so with the initial 0 a load-more before any response would request page 1.
     */
    int currentPage = 0;

    @Override
    protected void onViewInit() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelId = bundle.getLong("channelId");
        }
        // The adapters are created here, before the requests below, because their callbacks write
        // straight into these adapters.
        initRecyclerView();
        // Recommended users are fetched once as page 1 with 10 entries; nothing here asks for
        // further pages.
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", 1)
                .put("pageSize", 10)
                .get();
        getRecommendUserPage(params);
        reqPageList(1);
        getBanner();
    }

    @Override
    protected long getChannelId() {
        return this.channelId;
    }

    /**
     * Builds the header views, the two adapters and their click handlers, and wires
     * pull-to-refresh to page 1 and load-more to the next page.
     */
    private void initRecyclerView() {
        //头部view
        headerView = View.inflate(mActivity, R.layout.header_enterprise_home, null);
        mEnterPriseRecyclerView = headerView.findViewById(R.id.recyclerViewEnterPraise);
        bannerView = headerView.findViewById(R.id.bannerView);

        // Starts with no data; getRecommendUserPage fills it with setNewInstance.
        mEnterPriseAdapter = new EnterPriseAdapter3(null);
        mEnterPriseAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserEntity item = mEnterPriseAdapter.getData().get(position);
            EnterPriseHomeActivity.actionStart(mActivity, item.getId());
        });
        mEnterPriseRecyclerView.setAdapter(mEnterPriseAdapter);

        mArticleAdapter = new MixArticleAdapter(null);
        mArticleAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleBean item = mArticleAdapter.getData().get(position);
            ArticleDetailsActivity.actionStart(mActivity, item.getId(), item.getTraceId());
        });
        //添加header
        mArticleAdapter.addHeaderView(headerView);
        mBinding.recyclerView.setAdapter(mArticleAdapter);


        // A refresh always asks for page 1; the response handler then clears the old articles
        // because the returned page number is 1.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            reqPageList(1);
        });
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        // Load-more does not fire while the loaded items do not fill the screen.
        mArticleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mArticleAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            reqPageList(currentPage + 1);
        });


    }


    /**
     * 获取企业主列表
     */
    public void getRecommendUserPage(Map<String, Object> params) {
        // On success, replaces the user list only when the response list is non-null, so a null
        // list keeps whatever was shown before; errors only show a toast.
        addDisposable(HttpManager.serviceApi().getRecommendUserPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult()).as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<UserEntity>>(this) {
                    @Override
                    protected void _onNext(PageBean<UserEntity> rsp) {
                        hideLoadingDialog();
                        if (rsp.getList() != null) {
                            mEnterPriseAdapter.setNewInstance(rsp.getList());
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
     * Requests one article page of 20; whether old items are cleared is decided by the page number
     * in the response.
     */
    void reqPageList(int pageNum) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", pageNum)
                .put("pageSize", 20)
                .get();

        addDisposable(HttpManager.serviceApi().getEnterpriseArticlesPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult()).as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ArticleBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<ArticleBean> rsp) {
                        hideLoadingDialog();
                        showPageContent();
                        // Clearing is keyed on the page the server reports, not on pageNum, so any
                        // response for page 1 replaces the list.
                        if (rsp.getCurrentPage() == 1) {
                            mArticleAdapter.getData().clear();
                            mBinding.smartRefreshLayout.finishRefresh();
                        }
                        if (rsp.getList() != null) {
                            mArticleAdapter.getData().addAll(rsp.getList());
                        }
                        // With more pages the footer is reset so load-more can fire again;
                        // otherwise it shows the end state and stops asking.
                        if (rsp.hasNextPage()) {
                            mArticleAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mArticleAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        // Items were added to getData() directly, bypassing the adapter's insert
                        // methods, so a full refresh is needed to show them.
                        mArticleAdapter.notifyDataSetChanged();
                        // Example: a response for page 3 with more pages left sets currentPage to
                        // 3, and the next load-more requests page 4.
                        currentPage = rsp.getCurrentPage();
                    }

                    @Override
                    protected void _onError(String errMsg, String errMsgResId) {
                        hideLoadingDialog();
                        AppToastManager.normal(errMsg);
                        showPageContent();

                        // A failure on the first page leaves the article list empty, while a
                        // load-more failure keeps the loaded articles and marks the footer failed.
                        if (pageNum == 1) {
                            mBinding.smartRefreshLayout.finishRefresh();
                            mArticleAdapter.getData().clear();
                            mArticleAdapter.notifyDataSetChanged();
                        } else {
                            mArticleAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }


                }));
    }

    /**
     * 获取Banner列表
     */
    public void getBanner() {
        // The banner query always sends position 2; putIntegerNoZero leaves channelId out when it
        // is 0.
        Map<String, Object> params = new MapParamsBuilder()
                .put("position", 2)
                .putIntegerNoZero("channelId", channelId)
                .get();

        addDisposable(HttpManager.serviceApi().getBanner(params, LoginSp.getToken())
                .compose(RxHelper.handleResult()).as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<AppBannerBean>>(this) {
                    @Override
                    protected void _onNext(List<AppBannerBean> rsp) {
                        // The whole response replaces the stored list before the banner is rebuilt
                        // from it.
                        bannerList = rsp;
                        LL.V("bannerList:" + new Gson().toJson(bannerList));
                        initBanner();
                    }

                    @Override
                    protected void _onError(String errMsg, String errMsgResId) {
                        AppToastManager.normal(errMsg);
                    }
                }));
    }

    /**
     * Collects cover URLs in list order and hands them to the banner; a null list leaves the
     * banner untouched, while an empty list still sets an adapter and starts it.
     */
    private void initBanner() {
        List<String> bannerImageList = new ArrayList<>();
        if (bannerList != null) {
            for (AppBannerBean banner : bannerList) {
                bannerImageList.add(banner.getCoverUrl());
            }
            bannerView.setAdapter(new ImageAdapter(bannerImageList, mActivity))
                    .setIndicator(new CircleIndicator(mActivity));
            bannerView.setOnBannerListener((data, position) -> {

            });
            bannerView.start();
        }
    }

    /**
     * The "more" entry sits in the header, so it is looked up through headerView rather than the
     * binding.
     */
    @Override
    protected View[] getClickViews() {
        return new View[]{
                headerView.findViewById(R.id.layMore),
        };
    }

    @Override
    protected void onBindClick(View view) {
        // Returns early when clickable() reports false, so the click opens nothing.
        if (!clickable()) return;

        if (view.getId() == R.id.layMore) {
            EnterpriseAllActivity.actionStart(mActivity);
        }
    }
}
