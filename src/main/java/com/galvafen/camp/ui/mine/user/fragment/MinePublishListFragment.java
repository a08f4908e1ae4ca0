/*
 * Shows a paged list of one user's published items, ten per request, and opens a details screen
 * when a row is tapped. initView reads userId and entityType from the argument bundle, then asks
 * for page 1. Pull-to-refresh asks for page 1 again, and load-more asks for the page the base
 * class passes in. Every reply goes to pageController, and every failure hides the loading dialog
 * and shows the server message as a toast.
 */
package com.galvafen.camp.ui.mine.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.databinding.SmartListBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.moment.MomentDetailsActivity;
import com.galvafen.camp.widget.adapter.zx.MixMinePublishAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.PublishBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class MinePublishListFragment extends SmartSimpleFragment<SmartListBinding, PublishBean, MixMinePublishAdapter> {

    /**
     * Set only in initView; with no argument bundle, or with missing keys, both stay 0 and are
     * still sent with each request.
     */
    long userId;
    int entityType = 0;

    public MinePublishListFragment() {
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
        reqPageList(1);
    }

    @Override
    protected void onSmartItemClick(int position) {
        PublishBean publishBean = mAdapter.getData().get(position);
        int type = publishBean.getEntityType();
        // Types 1 and 3 both open the article details screen and type 2 opens the moment details
        // screen; any other type does nothing on tap.
        if (type == 1 || type == 3) {
            ArticleDetailsActivity.actionStart(mActivity, publishBean.getEntityId(),"");
        }else if (type == 2){
            MomentDetailsActivity.actionStart(mActivity,publishBean.getEntityId());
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
     * First load, refresh and load-more all build the same map, and only currentPage changes. For
     * example, page 3 sends currentPage 3 and pageSize 10 with the same user and type. The type
     * goes under the key entitType through putIntegerNoZero.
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
                        // The error code is ignored; only the message reaches the user.
                        AppToastManager.normal(message);
                    }
                }));
    }
}
