/*
 * Shows a paged list of money flow records, optionally filtered by an "optType" argument read from
 * the fragment arguments. Refresh, load-more and the first load in initView all call reqPageList
 * with a page number. reqPageList sends the page, the filter and a page size of ten, then passes
 * each result to pageController. Tapping a row opens the details screen for that record.
 */
package com.galvafen.camp.ui.mine.purse.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.databinding.PinSmartListBinding;
import com.galvafen.camp.ui.mine.purse.RecordDetailsActivity;
import com.galvafen.camp.widget.adapter.MoneyRecordAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.MoneyRecordBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.LL;

import java.util.Map;

public class MoneyRecordFragment extends SmartSimpleFragment<PinSmartListBinding, MoneyRecordBean,
        MoneyRecordAdapter> {
    /**
     * Stays null when the fragment has no arguments or the "optType" key is absent, and is sent on
     * every page request through putStringNoEmpty.
     */
    String optType = null;

    @Override
    protected void initView(@Nullable View v, @Nullable Bundle saved) {
        super.initView(v, saved);

        // Arguments are read here rather than in a constructor, so the value must be set before
        // initView runs.
        if (getArguments() != null) {
            optType = getArguments().getString("optType");
        }

        LL.V("optType:" + optType);
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        // The position indexes the adapter's current data directly, so it refers to the rows
        // loaded so far.
        RecordDetailsActivity.actionStart(mActivity, mAdapter.getData().get(position));
    }

    @Override
    protected void onSmartLoadMore(int currentPage) {
        reqPageList(currentPage);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected MoneyRecordAdapter getAdapter() {
        return new MoneyRecordAdapter(null);
    }

    void reqPageList(int currentPage) {
        Map<String, Object> map = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .putStringNoEmpty("optType", optType)
                .put("pageSize", 10).get();

        addDisposable(HttpManager.serviceApi().getMoneyflowPage(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MoneyRecordBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<MoneyRecordBean> pageBean) {
                        // Hides any loading dialog before handing the page to pageController, and
                        // the error path does the same.
                        hideLoadingDialog();
                        pageController.makeData(pageBean);
                    }

                    @Override
                    protected void _onError(String msg, String msgCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }
}
