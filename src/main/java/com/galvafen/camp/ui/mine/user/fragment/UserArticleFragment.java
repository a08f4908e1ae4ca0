/*
 * Pages through one user's articles, sending the ARTICLE type's entity type under the entitType
 * filter. Refresh asks for page 1, and load-more asks for the page the base class supplies. Each
 * reply goes to pageController, and each failure hides the loading dialog and shows the message as
 * a toast.
 */
package com.galvafen.camp.ui.mine.user.fragment;

import android.os.Bundle;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.bean.ArticleType;
import com.galvafen.camp.databinding.SmartListBinding;
import com.galvafen.camp.widget.adapter.ArticleListAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.PublishBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

/**
 * Lists one user's articles, ten per page. The constructor keeps the user id in the argument
 * bundle, so a fragment the system recreates asks for the same user.
 */
public class UserArticleFragment extends SmartSimpleFragment<SmartListBinding, PublishBean, ArticleListAdapter> {

    long userId;
    /**
     * Fixed to ARTICLE, and nothing in this class changes it, so every request carries the same
     * type filter.
     */
    ArticleType zxType = ArticleType.ARTICLE;

    public UserArticleFragment() {
    }

    public UserArticleFragment(long userId){
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        setArguments(bundle);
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
    protected void onSmartLoadMore(int page) {
        reqPageList(page);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected ArticleListAdapter getAdapter() {
        return new ArticleListAdapter(null);
    }


    public void reqPageList(int page) {
        // Read from the arguments on every request, so a copy built with the no-argument
        // constructor and given restored arguments still asks for the right user. requireArguments
        // throws IllegalStateException if no bundle was ever set.
        userId = requireArguments().getLong("userId");
        // Page 2, for example, sends currentPage 2 and pageSize 10 with the same user and type.
        // Only the page number differs between refresh and load-more.
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 10)
                .put("userId", userId)
                .putIntegerNoZero("entitType", zxType.getEntityType())
                .get();
        addDisposable(HttpManager.serviceApi()
                .getUserPublishPage(params, LoginSp.getToken())
                .compose(RxHelper.<PageBean<PublishBean>>handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<PublishBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<PublishBean> pageBean) {
                        hideLoadingDialog();
                        pageController.makeData(pageBean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        // The error code is dropped and only the message is shown.
                        AppToastManager.normal(message);
                    }
                }));
    }
}
