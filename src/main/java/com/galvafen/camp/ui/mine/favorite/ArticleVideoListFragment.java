/*
 * Shows a paged, pull-to-refreshable list on the shared smart-list layout, filled through
 * ArticleVideoListAdapter. Opening the screen and refreshing both call reqPageList with page 1,
 * while load-more passes on the page number that the base class supplies.
 */
package com.galvafen.camp.ui.mine.favorite;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.databinding.PinSmartListBinding;
import com.galvafen.camp.widget.adapter.ArticleVideoListAdapter;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.hawk.LoginSp;

public class ArticleVideoListFragment extends SmartSimpleFragment<PinSmartListBinding,Object, ArticleVideoListAdapter> {

    @Override
    protected void initView(View mView, Bundle savedInstanceState) {
        super.initView(mView, savedInstanceState);
        // The superclass setup runs first, and the first page is requested after it.
        reqPageList(1);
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
        // A refresh always restarts at page 1.
        reqPageList(1);
    }

    @Override
    protected ArticleVideoListAdapter getAdapter() {
        return new ArticleVideoListAdapter(null);
    }

    /**
     * 列表数据
     */
    void reqPageList(int nextPage){

        // Builds the query parameters: currentPage is the requested page (1 on open or refresh),
        // entityType 4 equals the argument MineFavoriteActivity gives its 视频 tab, pageSize is
        // fixed at 10, and userId comes from the stored login through LoginSp.
        new MapParamsBuilder().put("currentPage", nextPage)
                .put("entityType",4)
                .put("pageSize", 10)
                .put("userId", LoginSp.getUserId())
                .get();
    }

    @Override
    protected void onSmartItemClick(int position) {

    }
}
