/*
 * Shows a paged list of the programs of one radio, given by the radioId extra, with 20 programs
 * per request. Page 1 loads when the view is built and again on each refresh, while load-more asks
 * for the page number the list base class passes in. Each reply goes to the base page controller,
 * and the header shows the server's total count. Tapping an item opens its details page and closes
 * this list, which slides in from the bottom and leaves toward it.
 */
package com.galvafen.camp.ui.radio;

import android.app.Activity;
import android.content.Intent;

import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.databinding.ActivityRadioListBinding;
import com.galvafen.camp.widget.adapter.ProgramAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class ProgramListActivity extends SmartSimpleActivity<ActivityRadioListBinding, RadioProgramBean, ProgramAdapter> {

    public static void actionStart(Activity activity, long radioId) {
        Intent intent = new Intent(activity, ProgramListActivity.class);
        intent.putExtra("radioId", radioId);
        activity.startActivity(intent);
        AnimatorController.startFromBottom(activity);
    }

    /**
     * Swaps in the slide-to-bottom exit animation, matching the slide-from-bottom entry used in
     * actionStart.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionFinishToBottom();
    }

    long radioId;
    @Override
    protected boolean beforeSetContentView() {
        radioId = getIntent().getLongExtra("radioId", 0L);
        return radioId <= 0;
    }

    @Override
    protected void initView() {
        super.initView();
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    /**
     * Passes the tapped bean whole, so the details page can draw at once, then closes the list.
     */
    @Override
    protected void onSmartItemClick(int position) {
        RadioProgramBean programBean = mAdapter.getData().get(position);
        ProgramDetailsActivity.actionStart(mActivity, programBean);
        finish();
    }

    @Override
    protected void onSmartLoadMore(int onLoadMorePage) {
        reqPageList(onLoadMorePage);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected ProgramAdapter getAdapter() {
        return new ProgramAdapter(null);
    }

    /**
     * The same request serves first load, refresh and load-more; only currentPage changes, and
     * pageController decides from the page data whether to replace or append the rows.
     */
    void reqPageList(int currentPage) {
        Map<String, Object> paramsMap = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("pageSize", 20)
                .put("radioId", radioId)
                .get();

        addDisposable(
                HttpManager.serviceApi()
                        .getProgramList(paramsMap, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<PageBean<RadioProgramBean>>(this) {
                            @Override
                            protected void _onNext(PageBean<RadioProgramBean> bean) {
                                hideLoadingDialog();
                                pageController.makeData(bean);

                                // The title shows the server's total, not the number of rows
                                // loaded so far; for example, 45 total after one page of 20 still
                                // reads 45.
                                mBinding.tvNumber.setText(String.format("播放列表（%s）", bean.getTotal()));
                            }

                            @Override
                            protected void _onError(String msg, String str) {
                                hideLoadingDialog();
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }
}
