/*
 * Shows a paged, pull-to-refreshable list on the shared smart-list layout, filled through
 * ArticleDynamicListAdapter, with a LoadingEmptyView as its empty state. Opening the screen and
 * refreshing both request page 1, while load-more passes on the page number that the base class
 * supplies.
 */
package com.galvafen.camp.ui.mine.favorite;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.obrinia.ui.emptyview.BaseEmptyView;
import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.databinding.PinSmartListBinding;
import com.galvafen.camp.widget.adapter.ArticleDynamicListAdapter;

/**
 * 动态 收藏
 */
public class ArticleDynamicListFragment extends SmartSimpleFragment<PinSmartListBinding,Object,ArticleDynamicListAdapter> {

    @Override
    protected void initView(View mView, Bundle savedInstanceState) {
        // The base setup runs before the first page request, so page 1 is asked for only after the
        // superclass has finished initialising the view.
        super.initView(mView,savedInstanceState);

        reqPageList(1);
    }

    @Override
    protected BaseEmptyView getEmptyView() {
        // Unlike the sibling list fragments, this one supplies its own empty state: a
        // LoadingEmptyView built against the host activity.
        return new LoadingEmptyView.Builder(mActivity).built();
    }

    @Override
    protected void setSmartView() {
        // Points the base class's smartRefreshLayout and recyclerView fields at the views of the
        // shared PinSmartListBinding layout.
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartLoadMore(int nextPage) {
        reqPageList(nextPage);
    }

    @Override
    protected void onSmartRefresh() {
        // A refresh always restarts from page 1, not from the current page.
        reqPageList(1);
    }

    @Override
    protected ArticleDynamicListAdapter getAdapter() {
        return new ArticleDynamicListAdapter(null);
    }

    /**
     * 列表数据
     */
    void reqPageList(int nextPage){
    }


    @Override
    protected void onSmartItemClick(int position) {

    }
}
