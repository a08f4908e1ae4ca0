/*
 * Provides the same list wiring as SmartFragment for fragments without a presenter, based on
 * BaseFragment<B> and any BaseQuickAdapter. initView binds the views through setSmartView,
 * attaches the adapter, refresh, load-more and click listeners, shows the empty view's loading
 * state, and finally builds a PageController with primary page 1. Subclasses load data in the
 * abstract hooks.
 */
package com.obrinia.base.base.smart;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.base.base.BaseFragment;
import com.obrinia.base.controller.PageController;
import com.obrinia.ui.emptyview.BaseEmptyView;
import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SmartSimpleFragment<B extends ViewBinding, E, A extends BaseQuickAdapter<E, BaseViewHolder>> extends BaseFragment<B> {
    protected RecyclerView recyclerView;
    protected A mAdapter;
    protected SmartRefreshLayout smartRefreshLayout;
    protected PageController<E> pageController;
    protected BaseEmptyView emptyView;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The subclass must set recyclerView and smartRefreshLayout here, because the next lines
        // use both.
        setSmartView();

        mAdapter = getAdapter();

        setLayoutManager(recyclerView);

        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(v -> onSmartRefresh());

        smartRefreshLayout.setEnableOverScrollBounce(false);

        // Reads pageController lazily when load-more fires; with current page 3 the hook receives
        // 4.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onSmartLoadMore(pageController.getPageCurrent() + 1));

        // view1 avoids clashing with the initView parameter named view; only the position is
        // passed on.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> onSmartItemClick(position));


        emptyView = getEmptyView();
        // Skipped when getEmptyView returns null, and the controller then gets no empty view.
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

    protected BaseEmptyView getEmptyView() {
        // Defaults to a LoadingEmptyView; override to use a different empty state.
        return new LoadingEmptyView.Builder(mActivity).built();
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
