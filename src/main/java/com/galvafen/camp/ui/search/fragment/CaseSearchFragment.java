/*
 * Runs keyword searches for type 2 items, pages them into a list and falls back to an embedded
 * recommendation feed when no results are loaded. doPageSearch wipes the list and loads page 1,
 * and the load-more listener loads currentPage + 1. Every response passes through reqPageList's
 * callback, which appends or replaces items, updates the load-more state and switches between the
 * list and the recommendation frame. The day, keyword and sort filters are inherited fields.
 */
package com.galvafen.camp.ui.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentSearchCaseBinding;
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

public class CaseSearchFragment extends SearchBaseFragment<FragmentSearchCaseBinding> {

    @Override
    protected Integer getIndex() {
        // Equals the type value 2 sent with each request.
        return 2;
    }

    /**
     * Updated only from a response's page number, so a failed request leaves it where it was.
     */
    int currentPage = 0;

    MixArticleAdapter mAdapter;
    LoadingEmptyView loadingEmptyView;

    @Override
    protected void doPageSearch() {
        // The list is emptied before loading, so the adapter's empty view can show its loading
        // state instead of stale results.
        mBinding.frameEmptyRecommendCase.setVisibility(View.GONE);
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
        // For example, once page 2 has arrived, the next load-more asks for page 3.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> reqPageList(currentPage + 1));

        //默认推荐
        EmptyRecommendFragment emptyRecommendFragment = new EmptyRecommendFragment();
        // Skips the add if a child already sits in the container, such as one restored by the
        // fragment manager.
        if (getChildFragmentManager().findFragmentById(R.id.frameEmptyRecommendCase) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.frameEmptyRecommendCase,  emptyRecommendFragment).commit();
        }


        // Called after the adapter and empty view are set up, since doPageSearch touches mAdapter
        // unguarded.
        super.initView(view, savedInstanceState);
    }

    /**
     * Requests one page of 20 type 2 items; the argument shadows the currentPage field.
     */
    void reqPageList(int currentPage) {

        //1行业资讯 2案例 3活动 4课程

        Map<String, Object> params = new MapParamsBuilder()
                .putIntegerNoZero("days", pageDays)
                .put("currentPage", currentPage)
                .put("pageSize", 20)
                .put("keyword", pageKeyword)
                .put("sortType", pageSortType)
                .put("type", 2)
                .get();
        addDisposable(HttpManager.serviceApi().getAllByTypeKeyword(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ArticleBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<ArticleBean> articles) {
                        loadingEmptyView.showEmpty();
                        hideLoadingDialog();
                        CaseSearchFragment.this.currentPage = articles.getCurrentPage();
                        // A first-page response (page 1 or lower) replaces the existing items;
                        // later pages are appended.
                        if ((articles.getCurrentPage()) <= 1) {
                            mAdapter.getData().clear();
                        }
                        if (articles.getList() != null) {
                            mAdapter.getData().addAll(articles.getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        // When the server reports no further page, loadMoreEnd stops further
                        // load-more calls.
                        if (articles.hasNextPage()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                        // All loaded items are checked, not only this response's list.
                        if (mAdapter.getData().isEmpty()) {
                            mBinding.frameEmptyRecommendCase.setVisibility(View.VISIBLE);
                            mBinding.recyclerView.setVisibility(View.GONE);
                        } else {
                            mBinding.frameEmptyRecommendCase.setVisibility(View.GONE);
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        loadingEmptyView.showEmpty();
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                        // Marks the load-more as failed; currentPage stays the same, so a retry
                        // asks for the same page.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }));
    }
}
