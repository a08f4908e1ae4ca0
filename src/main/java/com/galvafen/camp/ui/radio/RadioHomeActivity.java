/*
 * Shows the newest radio station and a paged list of its programs. Each onResume fetches the
 * station, fills the header and, if a station came back, requests page 1. Pull-to-refresh and
 * load-more both go through reqPageList, which sends the current page, a page size and the chosen
 * sort order. Tapping a row opens ProgramDetailsActivity for that program. The sort dialog changes
 * sortType and reloads from page 1. No list request is sent until a station has loaded, because
 * reqPageList returns early while radioBean is null.
 */
package com.galvafen.camp.ui.radio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityRadioHomeBinding;
import com.galvafen.camp.widget.adapter.RadioAdapter;
import com.galvafen.camp.widget.dialog.SelectItemDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.RadioBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广播电台 的 首页
 */
public class RadioHomeActivity
        extends SmartSimpleActivity<ActivityRadioHomeBinding, RadioProgramBean, RadioAdapter> {
    RadioBean radioBean;
    /**
     * 1-based sort order, where 1 is newest (最新) and 2 is hottest (最热). The dialog works with the
     * 0-based index sortType - 1.
     */
    int sortType = 1;

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, RadioHomeActivity.class));
        // Runs after startActivity so the slide-in-from-right transition applies to the new
        // screen.
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a program detail screen refetches the
        // station and the first page.
        getNewRadio();
    }

    @Override
    protected void onSmartItemClick(int position) {
        // The position indexes the adapter's current data, which pageController fills from the
        // paged responses.
        RadioProgramBean programBean = mAdapter.getData().get(position);
        ProgramDetailsActivity.actionStart(mActivity, programBean);
    }

    @Override
    protected void onSmartLoadMore(int page) {
        reqPageList(page);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected RadioAdapter getAdapter() {
        return new RadioAdapter(null);
    }

    void getNewRadio() {
        addDisposable(HttpManager.serviceApi().getNewRadio(LoginSp.getToken())
                .compose(RxHelper.handleResult()).as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<RadioBean>(this) {
                    @Override
                    protected void _onNext(RadioBean bean) {
                        // The loading dialog is hidden on both success and error, so it cannot
                        // stay on screen after the request finishes.
                        hideLoadingDialog();
                        radioBean = bean;
                        refreshRadioPageData();
                        // A successful response with no station leaves the list unrequested and
                        // the header unchanged.
                        if (radioBean != null) {
                            reqPageList(1);
                        }
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    private void refreshRadioPageData() {
        if (radioBean == null) return;
        mBinding.tvRadioTitle.setText(radioBean.getRadioName());
        mBinding.tvDescribe.setText(radioBean.getRadioContent());
        Glide.with(mActivity).load(radioBean.getImgPath()).into(mBinding.ivRadioCover);
        // This count first comes from the station's views field and is replaced by the page total
        // once reqPageList succeeds.
        mBinding.tvNumber.setText(String.format("共%s期节目", radioBean.getViews()));
    }

    void reqPageList(int page) {
        if (radioBean == null) return;
        Map<String, Object> map = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 20)
                .put("sortType", sortType)
                .put("radioId", radioBean.getId())
                .get();
        addDisposable(HttpManager.serviceApi().getProgramList(map, LoginSp.getToken())
                .compose(RxHelper.handleResult()).as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<RadioProgramBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<RadioProgramBean> t) {
                        hideLoadingDialog();
                        pageController.makeData(t);
                        // Overwrites the header count with the total reported by the program list
                        // response.
                        mBinding.tvNumber.setText(String.format("共%s期节目", t.getTotal()));
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.tvRadioTitle, mBinding.evType
        };
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.evType:
                List<Object> typeData = createTypeData();
                // Converts the 1-based sortType to the dialog's 0-based selected index.
                int index = sortType - 1;
                SelectItemDialog dialog = new SelectItemDialog(mActivity, typeData, index);
                dialog.subscribe(integer -> {
                    // Example: picking the second entry (index 1) gives sortType 2. If sortType is
                    // already 2, the dialog result is ignored and nothing reloads.
                    if (sortType == integer + 1) return;
                    sortType = integer + 1;
                    mBinding.evType.setText(getTypeString());
                    // A new sort order always restarts at page 1.
                    reqPageList(1);
                });
                dialog.show();
                break;

        }
    }

    private String getTypeString() {
        switch (sortType) {
            case 1:
                return "最新";
            case 2:
                return "最热";
            default:
                // Any sortType other than 1 or 2 gives an empty label.
                return "";
        }
    }

    private List<Object> createTypeData() {
        List<Object> list = new ArrayList<>();
        list.add("最新");
        list.add("最热");
        return list;
    }
}
