/*
 * Shows a three-column grid of images fetched 25 per page and lets the user send a selection back
 * as an ImageStoreEvent. initView requests page 1, refresh and load-more both go through
 * reqPageList, and each response goes unchanged to pageController. The submit button reads the
 * selected images from the adapter, posts them on the default EventBus and closes the screen.
 * actionStart opens the screen with startFromBottom, and finish closes it with
 * overridePendingTransitionFinishToBottom.
 */
package com.galvafen.camp.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityImageStoreBinding;
import com.galvafen.camp.event.ImageStoreEvent;
import com.galvafen.camp.widget.adapter.ImageStoreAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ImageBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ImageStoreActivity extends SmartSimpleActivity<ActivityImageStoreBinding, ImageBean, ImageStoreAdapter> {
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, ImageStoreActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromBottom(activity);
    }


    @Override
    protected void initView() {
        super.initView();
        reqPageList(1);
        setActivityTitle("精选素材");
    }

    @Override
    protected void setLayoutManager(RecyclerView recyclerView) {
        // The grid has three columns, and the decoration is given the same column count.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(3, 0, 0, 0, 0));
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, items are redrawn in place without change animations when they
        // are rebound.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {

    }

    @Override
    protected void onSmartLoadMore(int pageIndex) {
        reqPageList(pageIndex);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected ImageStoreAdapter getAdapter() {
        return new ImageStoreAdapter(null);
    }

    /**
     * Unlike the hot list, the response's own page data goes to pageController without its total
     * page count being rewritten.
     */
    public void reqPageList(int currentPage) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("pageSize", 25)
                .get();
        addDisposable(HttpManager.serviceApi().getSourcePage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ImageBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<ImageBean> imageBeanPageBean) {
                        hideLoadingDialog();
                        pageController.makeData(imageBeanPageBean);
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
                mBinding.tvSubmit};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) {
            return;
        }
        final int vid = v.getId();
        if (vid == R.id.tvSubmit) {
            List<ImageBean> selectList = mAdapter.getSelectList();

            // Submitting with nothing selected only shows a toast and keeps the screen open.
            if (selectList.size() == 0) {
                AppToastManager.normal("请选择图片");
                return;
            }

            // Subscribers on the default EventBus receive the list returned by the adapter; no
            // copy is made here.
            ImageStoreEvent event=new ImageStoreEvent();
            event.setSelectList(selectList);
            EventBus.getDefault().post(event);
            finish();

        }
    }

    /**
     * Overriding finish means every close, whether from submit or the default back handling, uses
     * the slide-to-bottom exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionFinishToBottom();
    }
}
