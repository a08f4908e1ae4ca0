/*
 * Shows a paged, refreshable list of articles for one label, opened through actionStart with the
 * label's id and name as intent extras. beforeSetContentView reads those extras before the layout
 * is built, and initView sets the title and loads page 1. The refresh and load-more callbacks both
 * go through reqPageList, which hands each server page to pageController. Tapping a row opens the
 * article details screen.
 */
package com.galvafen.camp.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.databinding.ActivitySmartListBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.widget.adapter.zx.MixArticleAdapter;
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

public class LabelArticleActivity extends SmartSimpleActivity<ActivitySmartListBinding, ArticleBean, MixArticleAdapter> {

    /**
     * Read from the intent; it stays 0 if the extra was absent, and it is sent as the labelId
     * filter on every page request.
     */
    long labelId;
    String labelName;

    public static void actionStart(Activity activity, long labelId, String labelName) {
        Intent intent = new Intent(activity, LabelArticleActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // Read here, before initView, because initView uses labelName for the title and
        // immediately requests page 1 with labelId.
        labelId = getIntent().getLongExtra("labelId", 0);
        labelName = getIntent().getStringExtra("labelName");

        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.ivSetting.setVisibility(View.GONE);
        setActivityTitle(labelName);

        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        // Points the base class's refresh layout and list fields at the views of the included
        // smartList layout.
        smartRefreshLayout = mBinding.smartList.smartRefreshLayout;
        recyclerView = mBinding.smartList.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        // position indexes the adapter's current data, so the item is the one shown in the tapped
        // row.
        ArticleBean item = mAdapter.getData().get(position);
        ArticleDetailsActivity.actionStart(mActivity, item.getId(), item.getTraceId());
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
    protected MixArticleAdapter getAdapter() {
        // Starts with no data; rows arrive through pageController.makeData after a request
        // returns.
        return new MixArticleAdapter(null);
    }

    public void reqPageList(int currentPage) {
        // Pages hold 20 items. A refresh always asks for page 1, while load-more passes the page
        // number supplied by the base class.
        Map<String, Object> params = new MapParamsBuilder().put("currentPage", currentPage).put("pageSize", 20).put("labelId", labelId).get();

        addDisposable(HttpManager.serviceApi()
                .getArticleByLabelId(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose()).subscribeWith(new AppSubscriber<PageBean<ArticleBean>>(LabelArticleActivity.this) {
            @Override
            protected void _onNext(PageBean<ArticleBean> page) {
                hideLoadingDialog();

                // The whole PageBean goes to pageController; on failure this method leaves the
                // list alone and shows the server message as a toast.
                pageController.makeData(page);
            }

            @Override
            protected void _onError(String msg, String code) {
                hideLoadingDialog();

                AppToastManager.normal(msg);
            }
        }));
    }

}
