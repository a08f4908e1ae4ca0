/*
 * Lists the signed-in user's articles in pages of ten, filtered by the status chosen in a tab
 * strip. Tab positions map to a server status through getStatusByPst. Every tab change,
 * pull-to-refresh or deletion reloads page 1, and load-more asks for the next page; every
 * successful reply goes to the base class's pageController. Each row offers a more menu for
 * delete, edit or data, plus a lock-details link, and tapping the row opens details or a preview
 * depending on the article's status. The status field is shared between each request and its
 * reply, so replies for an abandoned tab are ignored.
 */
package com.galvafen.camp.ui.mine.creation.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentArticleStatusBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.details.ArticlePreviewActivity;
import com.galvafen.camp.ui.mine.creation.ArticleDataActivity;
import com.galvafen.camp.ui.mine.creation.ArticleStatusBean;
import com.galvafen.camp.ui.mine.creation.LockDetailsActivity;
import com.galvafen.camp.ui.mine.publish.EditActivity;
import com.galvafen.camp.widget.adapter.mix.MineArticleMixAdapter;
import com.galvafen.camp.widget.dialog.ManuscriptMoreDialog;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.ClipboardUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Uses SmartSimpleFragment for the refresh layout, list, adapter and paging controller;
 * setSmartView must hand it the two views from the binding.
 */
public class ArticleManageFragment extends SmartSimpleFragment<FragmentArticleStatusBinding, ArticleBean, MineArticleMixAdapter> {

    /**
     * Server status filter for the current tab. The -1 default equals the first tab's mapping,
     * which matches the tab selected at start, and the value is passed through putIntegerGteZero.
     */
    int status = -1;
    /**
     * Tab labels in display order. The ids 1 to 5 inside them are not what is sent to the server;
     * the status comes from the tab position instead.
     */
    List<ArticleStatusBean> statusBeans = new ArrayList<>();

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        // Tabs are added before the listener. Adding the first tab to an empty TabLayout selects
        // it, and with no listener yet that selection starts no request, so the explicit load
        // below is the only first fetch.
        createFragmentBeans();
        TabLayout tabLayout = mBinding.fragmentTabLayout;
        for (ArticleStatusBean bean : statusBeans) {
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Status changes before the request is sent, so any reply still pending for the
                // previous tab fails the status check and is discarded.
                status = getStatusByPst(tab.getPosition());
                showLoadingDialog();
                reqPageList(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        reqPageList(1);

        // Only these two child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.ivMore, R.id.tvWarning);
        mAdapter.setOnItemChildClickListener((adapt, childView, pst) -> {
            ArticleBean bean = mAdapter.getData().get(pst);
            int id = childView.getId();
            if (id == R.id.ivMore) {
                int beanStatus = bean.getStatus();
                // The last flag is true only for articles with status 2.
                ManuscriptMoreDialog dialog = new ManuscriptMoreDialog(mActivity, true,
                        true, beanStatus == 2);
                // Menu positions: 0 asks to confirm deletion, 1 edits or explains web-only
                // editing, 2 opens the article's data screen.
                dialog.subscribe(clickPst -> {
                    switch (clickPst) {
                        case 0: // 删除
                            WarningDialog warnD = new WarningDialog(mActivity,
                                    "确定删除所选文章吗?", "删除", "取消", false);
                            warnD.subscribe(confirm -> {
                                // Only a confirm value of 1 deletes.
                                if (confirm == 1)
                                    deleteArticle(bean.getId());
                            });
                            warnD.show();
                            break;
                        case 1:
                            Integer releaseType = bean.getReleaseType();
                            // A null releaseType counts as not 1. Only releaseType 1 opens the
                            // in-app editor; any other article gets a dialog offering to copy the
                            // web portal address.
                            if (releaseType != null && releaseType == 1){
                                EditActivity.actionStart(mActivity, bean);
                            } else {
                                WarningDialog warnD2 = new WarningDialog(mActivity,
                                        "PC发布或一键转采的文章需通过PC访问https://www.portal.example网站进行编辑修改",
                                        "复制网址", "取消", true);
                                warnD2.subscribe(confirm -> {
                                    if (confirm == 1){
                                        ClipboardUtils.copyText(mActivity, "https://www.portal.example");
                                        AppToastManager.normal("网址已复制到剪切板");
                                    }
                                });
                                warnD2.show();
                            }
                            break;
                        case 2:
                            ArticleDataActivity.actionStart(mActivity, bean.getId());
                            break;
                    }
                });
                dialog.show();
            } else if (id == R.id.tvWarning) {
                LockDetailsActivity.actionStart(mActivity, bean);
            }
        });
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        ArticleBean bean = mAdapter.getData().get(position);
        // Status 2 opens details and status 0 opens the preview; tapping a row with any other
        // status does nothing.
        if (bean.getStatus() == 2)
            ArticleDetailsActivity.actionStart(mActivity, bean.getId(), bean.getTraceId());
        // 未发布的文章点击item跳转文章预览
        if (bean.getStatus() == 0)
            ArticlePreviewActivity.actionStart(mActivity, bean.getId());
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
    protected MineArticleMixAdapter getAdapter() {
        // Starts with no data; rows arrive through pageController.makeData.
        return new MineArticleMixAdapter(null);
    }

    /**
     * The order here fixes the tab order that getStatusByPst relies on.
     */
    private void createFragmentBeans() {
        ArticleStatusBean statusBean0 = new ArticleStatusBean(1, "全部");
        statusBeans.add(statusBean0);
        ArticleStatusBean statusBean1 = new ArticleStatusBean(2, "审核中");
        statusBeans.add(statusBean1);
        ArticleStatusBean statusBean2 = new ArticleStatusBean(3, "已发布");
        statusBeans.add(statusBean2);
        ArticleStatusBean statusBean3 = new ArticleStatusBean(4, "未通过");
        statusBeans.add(statusBean3);
        ArticleStatusBean statusBean4 = new ArticleStatusBean(5, "锁定");
        statusBeans.add(statusBean4);
    }

    /**
     * currentPage is 1-based, since refresh, tab changes and deletion all pass 1.
     */
    void reqPageList(int currentPage) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("pageSize", 10)
                .putIntegerGteZero("status", status)
                .get();
        // A copy of the filter taken at send time, checked against the live field when the reply
        // comes back.
        final int requestStatus = status;
        addDisposable(HttpManager.serviceApi().getMyArticlesPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ArticleBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<ArticleBean> page) {
                        // A page of a tab left since the request is dropped.
                        if (requestStatus != status) return;
                        // A dropped reply leaves the loading dialog up; the newer request's reply
                        // hides it.
                        hideLoadingDialog();
                        pageController.makeData(page);
                    }

                    @Override
                    protected void _onError(String error, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(error);
                    }
                }));
    }

    /**
     * Sends the delete by article id. On failure the list is left as it was and the error is shown
     * as a toast.
     */
    public void deleteArticle(long id) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("id", id)
                .get();
        addDisposable(HttpManager.serviceApi().deleteArticle(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object tData) {
                        hideLoadingDialog();
                        // Remove the row locally, then reload from page 1 so that later pages
                        // line up with the server list.
                        onArticleDeleted(id);
                        reqPageList(1);
                    }

                    @Override
                    protected void _onError(String error, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(error);
                    }
                }));
    }

    private void onArticleDeleted(long id) {
        // Only a non-negative index from the adapter leads to a removal, so an id that is not in
        // the list changes nothing.
        int pst = mAdapter.indexOf(id);
        if (pst >= 0) {
            mAdapter.getData().remove(pst);
            mAdapter.notifyItemRemoved(pst);
        }
    }

    /**
     * Maps tab position to server status: 0 gives -1, 1 gives 0, and 2 to 4 give themselves; any
     * other position also gives -1.
     */
    private int getStatusByPst(int pst) {
        switch (pst) {
            case 1:     return 0;
            case 2:     return 2;
            case 3:     return 3;
            case 4:     return 4;
        }
        return -1;
    }
}
