/*
 * Searches articles by keyword and pages the results into a list, or shows a recommendation feed
 * when nothing matches. doPageSearch resets the list and asks for page 1, and the load-more
 * listener asks for the page after the last one received. Both go through reqPageList, whose
 * callback merges the page into the adapter and picks which of the two views is visible. Filters
 * come from the inherited pageKeyword, pageDays and pageSortType fields.
 */
package com.galvafen.camp.ui.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentSearchArticleBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.search.SearchBaseFragment;
import com.galvafen.camp.widget.adapter.zx.MixArticleAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class ArticleSearchFragment extends SearchBaseFragment<FragmentSearchArticleBinding> {


    @Override
    protected Integer getIndex() {
        // Matches the type value 1 that reqPageList sends.
        return 1;
    }

    /**
     * Holds the page number of the last successful response, not of the last request, so a retry
     * after a failed load-more asks for the same page again.
     */
    int currentPage = 0;

    MixArticleAdapter mAdapter;
    LoadingEmptyView loadingEmptyView;

    @Override
    public void doPageSearch() {
        // Clears the old results before the request so the adapter is empty and its empty view
        // shows loading while the request runs.
        mBinding.frameEmptyRecommend1.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setKeyWord(this.pageKeyword);
        if (loadingEmptyView != null) {
            loadingEmptyView.showLoading();
        }
        reqPageList(1);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mAdapter = new MixArticleAdapter(null);
        loadingEmptyView = new LoadingEmptyView.Builder(mActivity).built();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ArticleBean articleBean = mAdapter.getData().get(position);
            ArticleDetailsActivity.actionStart(mActivity, articleBean.getId(), articleBean.getTraceId());
        });
        mAdapter.setEmptyView(loadingEmptyView);
        loadingEmptyView.showLoading();
        mBinding.recyclerView.setAdapter(mAdapter);
        // After a response with currentPage 3, reaching the end requests page 4.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> reqPageList(currentPage + 1));

        //默认推荐
        emptyRecommendFragment = new EmptyRecommendFragment();
        // The child is added only when the container is empty, so one restored by the fragment
        // manager is not added twice.
        if (getChildFragmentManager().findFragmentById(R.id.frameEmptyRecommend1) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.frameEmptyRecommend1, emptyRecommendFragment).commit();
        }
        // Runs last, once mAdapter exists; doPageSearch uses mAdapter without a null check.
        super.initView(view, savedInstanceState);
    }

    EmptyRecommendFragment emptyRecommendFragment;

    /**
     * The parameter shadows the field; the field changes only when a response arrives. Each
     * request asks for 20 items of type 1.
     */
    void reqPageList(int currentPage) {

        //1行业资讯 2案例 3活动 4课程

        Map<String, Object> params = new MapParamsBuilder()
                .putIntegerNoZero("days", pageDays)
                .put("currentPage", currentPage)
                .put("pageSize", 20)
                .put("keyword", pageKeyword)
                .put("sortType", pageSortType)
                .put("type", 1)
                .get();
        addDisposable(HttpManager.serviceApi().getAllByTypeKeyword(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ArticleBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<ArticleBean> articles) {
                        hideLoadingDialog();
                        loadingEmptyView.showEmpty();
                        ArticleSearchFragment.this.currentPage = articles.getCurrentPage();
                        // Page 1, or anything lower, replaces the list instead of appending to it.
                        if (articles.getCurrentPage() <= 1) {
                            mAdapter.getData().clear();
                        }
                        if (articles.getList() != null) {
                            mAdapter.getData().addAll(articles.getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        // hasNextPage decides whether load-more can fire again or the list is
                        // marked as ended.
                        if (articles.hasNextPage()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                        // Decided from the accumulated items, not from this response's list alone.
                        if (mAdapter.getData().isEmpty()) {
                            mBinding.frameEmptyRecommend1.setVisibility(View.VISIBLE);
                            mBinding.recyclerView.setVisibility(View.GONE);
                        } else {
                            mBinding.frameEmptyRecommend1.setVisibility(View.GONE);
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        // Leaves the loaded items and currentPage untouched so the user can retry
                        // the same page.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        loadingEmptyView.showEmpty();
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }
                }));
    }
}
