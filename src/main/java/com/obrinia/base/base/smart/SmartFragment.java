/*
 * Sets up a paged RecyclerView list with pull-to-refresh inside an MVP fragment. initView first
 * lets the subclass bind the views, then attaches the adapter, the refresh and load-more listeners
 * and item clicks, and last builds a PageController with primary page 1 and a 500 ms
 * finish-refresh delay. The empty view is switched to its loading state before it is attached, so
 * an empty list starts out showing loading instead of the no-data image.
 */
package com.obrinia.base.base.smart;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrinia.base.R;
import com.obrinia.base.base.mvp.BaseMvpFragment;
import com.obrinia.base.base.mvp.BasePresenter;
import com.obrinia.base.controller.PageController;
import com.obrinia.ui.base.BaseAdapter;
import com.obrinia.ui.emptyview.BaseEmptyView;
import com.obrinia.ui.emptyview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SmartFragment<B extends ViewBinding, P extends BasePresenter<?>, E, A extends BaseAdapter<E>> extends BaseMvpFragment<B, P> {
    protected RecyclerView recyclerView;
    protected A mAdapter;
    protected SmartRefreshLayout smartRefreshLayout;
    protected PageController<E> pageController;
    protected BaseEmptyView emptyView;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must assign recyclerView and smartRefreshLayout first; every later step in initView uses
        // them.
        setSmartView();

        mAdapter = getAdapter();

        setLayoutManager(recyclerView);

        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(v -> onSmartRefresh());

        smartRefreshLayout.setEnableOverScrollBounce(false);

        // pageController is looked up only when load-more fires, after initView has built it;
        // current page 1 leads to onSmartLoadMore(2).
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onSmartLoadMore(pageController.getPageCurrent() + 1));

        // Only the position is forwarded; the adapter and the clicked view are dropped.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> onSmartItemClick(position));


        emptyView = getEmptyView();
        if (emptyView != null) {
            emptyView.showLoading();
            mAdapter.setEmptyView(emptyView);
        }

        pageController = new PageController.Builder<E>()
                .setPrimaryPage(1)
                .attachAdapter(mAdapter)
                .attachEmptyView(emptyView)
                .setFinishRefreshDelay(500)
                .attachSmartRefreshLayout(smartRefreshLayout)
                .build();

    }

    /**
     * Override to supply another empty view, or return null to leave the list without one.
     */
    protected BaseEmptyView getEmptyView() {
        return new EmptyView.Builder(mActivity)
                .setEmptySrcId(R.mipmap.ic_empty_order)
                .setEmptyText(R.string.NoData)
                .built();
    }

    protected void setLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    protected abstract A getAdapter();

    protected abstract void setSmartView();

    protected abstract void onSmartItemClick(int position);

    protected abstract void onSmartLoadMore(int index);

    protected abstract void onSmartRefresh();
}
