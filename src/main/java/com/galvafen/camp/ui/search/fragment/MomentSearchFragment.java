/*
 * Shows moment search results as one paginated list with load-more, asking for 20 rows per page
 * with type 3. doPageSearch resets the views and requests page 1, and the load-more listener
 * requests currentPage + 1. Each response writes its own page number back into currentPage, so the
 * next load-more continues from the last page received. A first-page response replaces the rows,
 * later pages append, and an empty accumulated list swaps the list for the EmptyRecommendFragment
 * frame.
 */
package com.galvafen.camp.ui.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentSearchMomentBinding;
import com.galvafen.camp.ui.search.SearchBaseFragment;
import com.galvafen.camp.widget.adapter.moment.MixMomentAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class MomentSearchFragment extends SearchBaseFragment<FragmentSearchMomentBinding> {



    @Override
    protected Integer getIndex() {
        return 3;
    }

    @Override
    protected void doPageSearch() {
        mBinding.frameEmptyRecommendMoment.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        // The null check lets a search run even when initView has not yet created the empty view.
        if (loadingEmptyView != null) {
            loadingEmptyView.showLoading();
        }
        reqPageList(1);
    }

    MixMomentAdapter mAdapter;
    LoadingEmptyView loadingEmptyView;
    /**
     * Stays 0 until the first response; afterwards it holds the page number the server reported.
     */
    int currentPage = 0;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mAdapter = new MixMomentAdapter(null);
        loadingEmptyView = new LoadingEmptyView.Builder(mActivity).built();
        // The adapter's empty view starts in loading state; each response or error switches it to
        // its empty state.
        mAdapter.setEmptyView(loadingEmptyView);
        loadingEmptyView.showLoading();
        mBinding.recyclerView.setAdapter(mAdapter);
        // Asks for the page after the last one received, for example page 3 after page 2 was
        // loaded.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            reqPageList(currentPage + 1);
        });
        EmptyRecommendFragment emptyRecommendFragment = new EmptyRecommendFragment();
        if (getChildFragmentManager().findFragmentById(R.id.frameEmptyRecommendMoment) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.frameEmptyRecommendMoment,emptyRecommendFragment).commit();
        }

        // Called only after mAdapter and loadingEmptyView are assigned.
        super.initView(view, savedInstanceState);
    }


    /**
     * Every filter is re-sent on each page, so a load-more uses the inherited keyword, days and
     * sort type current at that moment.
     */
    void reqPageList(int page) {
        Map<String, Object> map = new MapParamsBuilder()
                .putIntegerNoZero("days", pageDays)
                .put("currentPage", page)
                .put("pageSize", 20)
                .put("keyword", pageKeyword)
                .put("sortType", pageSortType)
                .put("type", 3)
                .get();
        addDisposable(HttpManager.serviceApi().getMomentByTypeKeyword(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MomentBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<MomentBean> t) {
                        loadingEmptyView.showEmpty();
                        hideLoadingDialog();
                        // remember the loaded page so that load-more asks for the next one
                        currentPage = t.getCurrentPage();
                        // Page 1 means a new search, so old rows are dropped; any later page is
                        // appended to them.
                        if (t.getCurrentPage() == 1) {
                            mAdapter.getData().clear();
                        }

                        if (t.getList() != null) {
                            mAdapter.getData().addAll(t.getList());
                        }

                        mAdapter.notifyDataSetChanged();
                        // If the server reports a further page, the load-more trigger stays
                        // active; otherwise it is marked as ended and stops requesting.
                        if (t.hasNextPage()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        // This is decided by the accumulated rows, not by the current
                        // response's list alone.
                        if (!mAdapter.getData().isEmpty()) {
                            mBinding.frameEmptyRecommendMoment.setVisibility(View.GONE);
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.frameEmptyRecommendMoment.setVisibility(View.VISIBLE);
                            mBinding.recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        loadingEmptyView.showEmpty();
                        hideLoadingDialog();
                        // currentPage is not changed on failure, so a retried load-more asks for
                        // the same page again.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        AppToastManager.normal(msg);
                    }
                }));
    }
}
