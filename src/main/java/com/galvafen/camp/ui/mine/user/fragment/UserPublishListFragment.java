/*
 * Lists a user's published items ten per page. In initView it takes the user id and an optional
 * entity type from the argument bundle, then loads page 1. Refresh reloads page 1, load-more
 * fetches the page the base class passes in, and each reply goes to pageController. Tapping a row
 * opens article details only for entity types 1 and 3.
 */
package com.galvafen.camp.ui.mine.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.databinding.SmartListBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.widget.adapter.zx.MixUserPublishAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.PublishBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class UserPublishListFragment extends SmartSimpleFragment<SmartListBinding, PublishBean, MixUserPublishAdapter> {

    /**
     * Set only from the arguments in initView; without a bundle both stay 0 and are still sent.
     */
    long userId;
    int entityType = 0;

    public UserPublishListFragment() {
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        super.initView(contentView, savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            userId = bundle.getLong("userId");
            entityType = bundle.getInt("entityType");
        }
        // Runs after super.initView and after the bundle is read, so the first request already
        // carries the bundle's user and type.
        reqPageList(1);
    }

    @Override
    protected void onSmartItemClick(int position) {
        PublishBean publishBean = mAdapter.getData().get(position);
        int type = publishBean.getEntityType();
        // Type 2 and every other type have no branch here, so tapping those rows opens nothing.
        if (type == 1 || type == 3) {
            ArticleDetailsActivity.actionStart(mActivity, publishBean.getEntityId(),"");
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
    protected MixUserPublishAdapter getAdapter() {
        return new MixUserPublishAdapter(null);
    }


    /**
     * Only currentPage varies between calls. The type goes under the key entitType through
     * putIntegerNoZero.
     */
    public void reqPageList(int page) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 10)
                .put("userId", userId)
                .putIntegerNoZero("entitType", entityType)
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
                        // On failure the code is dropped and just the message is shown.
                        AppToastManager.normal(message);
                    }
                }));
    }
}
