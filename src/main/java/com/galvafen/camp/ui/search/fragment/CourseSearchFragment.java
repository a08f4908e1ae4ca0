/*
 * Searches courses by keyword and pages them into a list through the getSubjectByTypeKeyword
 * endpoint. doPageSearch loads page 1, and the load-more listener loads the page after the last
 * response. Unlike the article searches, it has no recommendation fallback or item click. It also
 * keeps old items on screen until page 1 arrives.
 */
package com.galvafen.camp.ui.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.databinding.SimpleRecyclerviewBinding;
import com.galvafen.camp.ui.search.SearchBaseFragment;
import com.galvafen.camp.widget.adapter.SubjectAdapter1;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class CourseSearchFragment extends SearchBaseFragment<SimpleRecyclerviewBinding> {

    @Override
    protected Integer getIndex() {
        // Matches the type value 4 sent in reqPageList.
        return 4;
    }

    /**
     * Set from each successful response's page number; failures leave it unchanged.
     */
    int currentPage = 0;

    SubjectAdapter1 mAdapter;
    LoadingEmptyView loadingEmptyView;

    @Override
    public void doPageSearch() {
        // Old results are not cleared here, so they stay visible until the page 1 response
        // replaces them.
        if (loadingEmptyView != null) loadingEmptyView.showLoading();
        reqPageList(1);
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mAdapter = new SubjectAdapter1(null);
        loadingEmptyView = new LoadingEmptyView.Builder(mActivity).built();
        mAdapter.setEmptyView(loadingEmptyView);
        loadingEmptyView.showLoading();

        mBinding.recyclerView.setAdapter(mAdapter);
        // With currentPage 2, reaching the end of the list requests page 3.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> reqPageList(currentPage + 1));
        super.initView(view, savedInstanceState);
    }


    /**
     * Asks for 20 items of type 4 with the inherited filters; the argument shadows the field.
     */
    void reqPageList(int currentPage) {

        //1行业资讯 2案例 3活动 4课程

        Map<String, Object> params = new MapParamsBuilder()
                .putIntegerNoZero("days", pageDays)
                .put("currentPage", currentPage)
                .put("pageSize", 20)
                .put("keyword", pageKeyword)
                .put("sortType", pageSortType)
                .put("type", 4)
                .get();
        addDisposable(HttpManager.serviceApi().getSubjectByTypeKeyword(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<SubjectBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<SubjectBean> subjects) {
                        hideLoadingDialog();
                        loadingEmptyView.showEmpty();
                        CourseSearchFragment.this.currentPage = subjects.getCurrentPage();
                        // Clears only on exactly page 1; any other page number is appended to the
                        // current items.
                        if (subjects.getCurrentPage() == 1) {
                            mAdapter.getData().clear();
                        }
                        if (subjects.getList() != null) {
                            mAdapter.getData().addAll(subjects.getList());
                        }
                        mAdapter.notifyDataSetChanged();

                        // hasNextPage decides between allowing another load-more and marking the
                        // list as ended.
                        if (subjects.hasNextPage()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        loadingEmptyView.showEmpty();
                        hideLoadingDialog();
                        // The loaded items and currentPage stay as they were, so a retry requests
                        // the same page.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        AppToastManager.normal(errorMsg);
                    }
                }));
    }
}
