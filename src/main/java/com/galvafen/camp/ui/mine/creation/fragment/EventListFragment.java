/*
 * Shows a paged list of the user's events, filtered by a status code taken from the fragment
 * arguments. The inherited smart-list plumbing drives paging: the first load, pull-to-refresh and
 * load-more all go through reqPageList. reqPageList asks the service for ten items of the given
 * page and passes the result to the inherited page controller. On error it only hides the loading
 * dialog and shows the message as a toast.
 */
package com.galvafen.camp.ui.mine.creation.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.databinding.PinSmartListBinding;
import com.galvafen.camp.widget.adapter.EventAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ActivityBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

/**
 * 我的活动列表
 */
public class EventListFragment extends SmartSimpleFragment<PinSmartListBinding, ActivityBean, EventAdapter> {

    /**
     * Status filter sent with every page request. It stays 0 when there are no arguments, and also
     * when the "status" key is absent, because getInt falls back to 0.
     */
    int status;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            status = args.getInt("status");
        }
        // Page 1 is requested only after the arguments are read, so even the first request carries
        // the right status.
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout  = mBinding.smartRefreshLayout;
        recyclerView        = mBinding.recyclerView;
    }

    @Override
    protected void onSmartLoadMore(int pageNum) {
        // The page number comes from the base class. Only the status and the fixed page size of 10
        // are added here.
        reqPageList(pageNum);
    }

    @Override
    protected void onSmartRefresh() {
        // A refresh always restarts from page 1 with the same status filter.
        reqPageList(1);
    }

    @Override
    protected void onSmartItemClick(int position) {

    }

    @Override
    protected EventAdapter getAdapter() {
        return new EventAdapter(null);
    }


    // 请求翻页-列表
    void reqPageList(int pageNum){
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", pageNum)
                .put("pageSize", 10)
                .put("status", status)
                .get();
        addDisposable(HttpManager.serviceApi().getActivityPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ActivityBean>>(this) {

                    @Override
                    protected void _onNext(PageBean<ActivityBean> pageBean) {
                        hideLoadingDialog();
                        // Page 1 from initView or refresh and later pages from load-more all end
                        // up in this one call, with no page number passed along.
                        pageController.makeData(pageBean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }

                }));
    }
}
