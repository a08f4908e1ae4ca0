/*
 * Shows a paged, pull-to-refreshable list on the shared smart-list layout, filled through
 * FavoriteZxAdapter. Opening the screen and refreshing both call reqPageList with page 1, while
 * load-more passes on the page number that the base class supplies.
 */
package com.galvafen.camp.ui.mine.favorite;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.databinding.PinSmartListBinding;
import com.galvafen.camp.widget.adapter.FavoriteZxAdapter;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.utils.LL;

public class ArticleZxListFragment extends SmartSimpleFragment<PinSmartListBinding,Object,FavoriteZxAdapter> {

    @Override
    protected void initView(View mView, Bundle savedInstanceState) {
        super.initView(mView, savedInstanceState);

        LL.V("ArticleZxListFragment +++++ ");
        // The first page is requested only after the superclass setup.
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
    protected FavoriteZxAdapter getAdapter() {
        return new FavoriteZxAdapter(null);
    }

    /**
     * 列表数据
     */
    void reqPageList(int nextPage){

        // Builds the query parameters: currentPage is the requested page (1 on open or refresh),
        // entityType 1 equals the argument MineFavoriteActivity gives its 资讯 tab, pageSize is
        // fixed at 10, and userId comes from the stored login through LoginSp.
        new MapParamsBuilder().put("currentPage", nextPage)
                .put("entityType",1)
                .put("pageSize", 10)
                .put("userId", LoginSp.getUserId())
                .get();
    }

    @Override
    protected void onSmartItemClick(int position) {

    }
}
