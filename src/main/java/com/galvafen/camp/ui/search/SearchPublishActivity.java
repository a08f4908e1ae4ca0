/*
 * Searches the posts of one user, given by the userId intent extra, and shows them in a paged list
 * that can be refreshed. A submit click checks the typed keyword, stores it, clears the list and
 * requests page 1. Refresh and load-more reuse the stored keyword through reqPageList, which hands
 * each result page to pageController. Tapping an item of entity type 1 or 3 opens its article
 * details.
 */
package com.galvafen.camp.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityUserPublishSearchBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.widget.adapter.zx.MixMinePublishAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.PublishBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.EditCheckFormat;

import java.util.Map;

public class SearchPublishActivity extends SmartSimpleActivity<ActivityUserPublishSearchBinding,
        PublishBean, MixMinePublishAdapter>{

    long userId;
    /**
     * Null until the first valid submit; after that it is the keyword sent with every page
     * request, refreshes included.
     */
    String keyword;


    public static void actionStart(Activity activity, long userId) {
        Intent intent = new Intent(activity, SearchPublishActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // Defaults to 0 when the extra is missing.
        userId = getIntent().getLongExtra("userId", 0L);
        return super.beforeSetContentView();
    }


    @Override
    protected void initView() {
        super.initView();
        // Starts in the empty state, since no request is made until a keyword is submitted.
        emptyView.showEmpty();
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartList.smartRefreshLayout;
        recyclerView = mBinding.smartList.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        PublishBean publishBean = mAdapter.getData().get(position);
        int type = publishBean.getEntityType();
        // Items of other entity types do nothing when tapped.
        if (type == 1 || type == 3) {
            ArticleDetailsActivity.actionStart(mActivity, publishBean.getEntityId(), "");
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

    @Override
    protected MixMinePublishAdapter getAdapter() {
        return new MixMinePublishAdapter(null);
    }

    /**
     * Always asks for 10 items with sortType 1 for the stored user and keyword. The loading dialog
     * is hidden on both success and error, and an error message is shown as a toast.
     */
    void reqPageList(int page) {
        Map<String, Object> formMap = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 10)
                .put("userId", userId)
                .put("sortType", 1)
                .put("keyword", keyword)
                .get();

        addDisposable(HttpManager.serviceApi().getUserPublishPage(formMap, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<PublishBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<PublishBean> publishBeanPageBean) {
                        hideLoadingDialog();
                        pageController.makeData(publishBeanPageBean);
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvSubmit};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;

        if (v.getId() == R.id.tvSubmit) {
            String input = EditCheckFormat.asString(mBinding.etSearch);
            if (TextUtils.isEmpty(input)) {
                AppToastManager.normal("请输入搜索关键字");
                return;
            }
            keyword = input;

            // The old rows are cleared before page 1 is requested, so results for the previous
            // keyword do not stay visible while loading. The adapter is also given the new
            // keyword.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setKeyWord(keyword);
            emptyView.showLoading();
            reqPageList(1);
            KeyboardUtils.hideSoftInput(mBinding.etSearch);
        }
    }
}
