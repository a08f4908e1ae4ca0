/*
 * Lists the user's draft articles, ten per page, through the smart refresh base class. Refresh
 * requests page 1, and load-more requests the page the base class passes in. Each response goes to
 * pageController.makeData. Tapping a draft opens it in EditActivity. An ArticlePublishEvent
 * reloads page 1, so the list follows publishes made elsewhere.
 */
package com.galvafen.camp.ui.mine.creation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.databinding.ActivitySmartListBinding;
import com.galvafen.camp.event.ArticlePublishEvent;
import com.galvafen.camp.ui.mine.publish.EditActivity;
import com.galvafen.camp.widget.adapter.zx.DraftAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 草稿箱列表
 */
public class DraftListActivity extends SmartSimpleActivity<ActivitySmartListBinding, ArticleBean, DraftAdapter> {

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, DraftListActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartList.smartRefreshLayout;
        recyclerView = mBinding.smartList.recyclerView;
    }

    /**
     * Opens the editor only when the adapter holds a non-null item at the tapped position.
     */
    @Override
    protected void onSmartItemClick(int position) {
        ArticleBean articleBean = mAdapter.getData().get(position);
        if (articleBean != null){
            EditActivity.actionStart(mActivity, articleBean);
        }
    }

    @Override
    protected void onSmartLoadMore(int page) {
        reqPageList(page);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    /**
     * Returning true goes with onEvent1 below, which only receives events while the activity is
     * registered on the event bus.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected DraftAdapter getAdapter() {
        // The adapter starts with null data; rows arrive through pageController after the first
        // request.
        return new DraftAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();

        setActivityTitle("草稿箱");
        // The settings icon in the shared list layout is hidden on this screen.
        mBinding.ivSetting.setVisibility(View.GONE);

        reqPageList(1);
    }

    /**
     * Status 1 limits the server query to drafts; currentPage starts at 1, as refresh shows.
     */
    void reqPageList(int page) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 10)
                .putIntegerGteZero("status", 1)
                .get();

        addDisposable(HttpManager.serviceApi()
                .getMyArticlesPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ArticleBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<ArticleBean> bean) {
                        hideLoadingDialog();
                        // pageController decides from the page number whether to replace the list
                        // or append to it, and how to end refresh or loading.
                        pageController.makeData(bean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the reload starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(ArticlePublishEvent ev) {
        reqPageList(1);
    }
}
