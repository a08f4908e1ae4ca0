/*
 * Shows the user's withdrawal records as a paged list. The smart-list base class takes its refresh
 * layout and list view from setSmartView. Its refresh and load-more callbacks both go through
 * getPageList, which builds a request for ten records per page and passes it to
 * getMoneyWithdrawPage. Each returned page goes to pageController, and a failed request only shows
 * a toast.
 */
package com.galvafen.camp.ui.mine.purse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.databinding.ActivitySmartListBinding;
import com.galvafen.camp.widget.adapter.WithdrawRecordAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.MoneyWithdrawBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

/**
 * Description: 提现记录
 */
public class WithdrawRecordActivity extends SmartSimpleActivity<ActivitySmartListBinding, MoneyWithdrawBean,
        WithdrawRecordAdapter> {

    /**
     * Starts the screen and then applies the slide-in-from-right transition to the calling
     * activity.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawRecordActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        super.initView();
        // The shared list layout has a settings icon that this screen hides.
        mBinding.ivSetting.setVisibility(View.GONE);
        setActivityTitle("提现记录");
        // Loads the first page as soon as the view is set up, so the list does not wait for a
        // pull-to-refresh.
        getPageList(1);
    }

    @Override
    protected void setSmartView() {
        // Both views come from the nested smartList include, and the base class drives refresh and
        // paging through these two fields.
        smartRefreshLayout = mBinding.smartList.smartRefreshLayout;
        recyclerView = mBinding.smartList.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {

    }

    @Override
    protected void onSmartLoadMore(int currentPage) {
        getPageList(currentPage);
    }

    @Override
    protected void onSmartRefresh() {
        getPageList(1);
    }

    @Override
    protected WithdrawRecordAdapter getAdapter() {
        // The adapter starts with no data, and rows arrive only through pageController.makeData.
        return new WithdrawRecordAdapter(null);
    }

    /**
     * Page numbers start at 1, which refresh also passes, and the page size is fixed at 10.
     */
    void getPageList(int page) {
        Map<String, Object> map = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 10)
                .get();

        getMoneyWithdrawPage(map);
    }

    public void getMoneyWithdrawPage(Map<String, Object> map) {
        // The call sends the stored login token, and the subscription is tied to this activity
        // through addDisposable and bindAutoDispose.
        addDisposable(HttpManager.serviceApi().getMoneyWithdrawPage(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MoneyWithdrawBean>>(this) {


                    @Override
                    protected void _onNext(PageBean<MoneyWithdrawBean> pageBean) {
                        pageController.makeData(pageBean);
                    }

                    @Override
                    protected void _onError(String msg, String msgCode) {
                        AppToastManager.normal(msg);
                    }
                }));
    }
}
