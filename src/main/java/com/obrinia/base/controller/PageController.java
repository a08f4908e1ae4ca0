/*
 * Drives a paged list: a result for the primary page replaces the adapter's data and ends the
 * pull-to-refresh, while a later page is appended only when it directly follows the last page
 * accepted. The pageCurrent counter is the state carried between calls and decides which later
 * pages are taken. Builder collects the adapter, the refresh layout, an optional empty view and
 * the paging settings. The adapter and the refresh layout must be attached before makeData or
 * refreshFailed runs, because both are used without null checks.
 */
package com.obrinia.base.controller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.emptyview.BaseEmptyView;
import com.jalnedor.part.BasePageEntity;
import com.jalnedor.utils.LL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PageController<T> {

    Builder<T> mBuilder;

    /**
     * Stays -1 until a page is accepted; the append branch only takes the page numbered
     * pageCurrent + 1.
     */
    int pageCurrent=-1;

    /**
     * @param pageCurrent ,旧数据所在页数
     */
    public void setPageCurrent(int pageCurrent) {
        this.pageCurrent = pageCurrent;
    }

    private PageController(Builder<T> mBuilder) {
        this.mBuilder = mBuilder;
    }

    public void makeData(BasePageEntity<T> result) {
        if (result == null)
            return;

        int current = result.getCurrentPage();

        // The primary page always resets the list, even when its list is empty, so a
        // pull-to-refresh discards every page loaded before.
        if (current == mBuilder.primaryPage) {
            this.pageCurrent = current;
            mBuilder.adapter.setNewInstance(result.getList());
            mBuilder.smartRefreshLayout.finishRefresh(mBuilder.finishRefreshDelay);
            LL.V("finishRefresh +++++++++++" );
            if (!result.hasNextPage())
                mBuilder.adapter.getLoadMoreModule().loadMoreEnd();
            // 加缺省页
            if (mBuilder.emptyView != null && mBuilder.emptyView.isShowLoading()) {
                mBuilder.emptyView.showEmpty();
            }
        } else {
            // Example: with pageCurrent 2, page 3 with items is appended and pageCurrent becomes
            // 3. A repeated page 3, a skipped page 5 or an empty list is dropped, but the
            // load-more state below is still updated.
            if ((result.getList() != null && result.getList().size() > 0) && current == (pageCurrent + 1)) {
                // The adapter's own list is changed in place, so the whole list is redrawn rather
                // than only the new rows.
                mBuilder.adapter.getData().addAll(result.getList());
                mBuilder.adapter.notifyDataSetChanged();
                pageCurrent = current;
            }
            if (result.hasNextPage())
                mBuilder.adapter.getLoadMoreModule().loadMoreComplete();
            else
                mBuilder.adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Marks both a running refresh and a running load-more as failed, since the caller need not
     * know which one was in progress.
     */
    public void refreshFailed() {
        mBuilder.smartRefreshLayout.finishRefresh(false);
        mBuilder.adapter.getLoadMoreModule().loadMoreFail();
    }

    public int getPageCurrent() {
        return pageCurrent;
    }

    public static class Builder<T> {
        /**
         * Page number that counts as the first page; defaults to 1.
         */
        int primaryPage = 1;

        /**
         * Delay in milliseconds passed to finishRefresh after the first page arrives.
         */
        int finishRefreshDelay = 500;

        int pageCurrent;

        BaseQuickAdapter<T, BaseViewHolder> adapter;

        SmartRefreshLayout smartRefreshLayout;

        /**
         * Optional; when set and still showing its loading state, it switches to its empty state
         * once the first page arrives.
         */
        BaseEmptyView emptyView;

        public Builder<T> attachEmptyView(BaseEmptyView emptyView){
            this.emptyView=emptyView;
            return this;
        }

        public Builder<T> setPageCurrent(int pageCurrent) {
            this.pageCurrent = pageCurrent;
            return this;
        }

        public Builder<T> setPrimaryPage(int primaryPage) {
            this.primaryPage = primaryPage;
            return this;
        }

        public Builder<T> setFinishRefreshDelay(int finishRefreshDelay) {
            this.finishRefreshDelay = finishRefreshDelay;
            return this;
        }

        public Builder<T> attachSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
            this.smartRefreshLayout = smartRefreshLayout;
            return this;
        }

        public Builder<T> attachAdapter(BaseQuickAdapter<T, BaseViewHolder> adapter) {
            this.adapter = adapter;
            return this;
        }

        public PageController<T> build(){
            return new PageController<T>(this);
        }

    }
}
