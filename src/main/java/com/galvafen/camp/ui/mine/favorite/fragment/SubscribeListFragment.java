/*
 * Lists the user's subscriptions for one entity type, page by page, and opens a subject or topic
 * screen on tap. The type comes from the fragment arguments, and initView, refresh and load-more
 * all go through reqPageList with it. Unlike the other list fragments here, the tap target is
 * chosen from each item's own itemType, not from the fragment's type.
 */
package com.galvafen.camp.ui.mine.favorite.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.databinding.PinSmartListBinding;
import com.galvafen.camp.ui.moment.TopicDetailsActivity;
import com.galvafen.camp.ui.subject.SubjectDetailsActivity;
import com.galvafen.camp.widget.adapter.mix.SubscribeMixAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.SubscribeBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class SubscribeListFragment extends SmartSimpleFragment<PinSmartListBinding, SubscribeBean, SubscribeMixAdapter> {

    /**
     * Is 0 when no arguments were passed; it is only sent to the server and plays no part in click
     * routing.
     */
    int entityType;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            entityType = bundle.getInt("entityType");
        }
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        SubscribeBean subscribeBean = mAdapter.getData().get(position);
        // Item type 1 that carries a subject opens subject details, type 2 opens its topic.
        int itemType = subscribeBean.getItemType();
        // Any other itemType, or type 1 without a subject, ignores the tap.
        if (itemType == 1 && subscribeBean.getArticleSubject() != null) {
            SubjectDetailsActivity.actionStart(mActivity, subscribeBean.getArticleSubject());
        } else if (itemType == 2) {
            // Topic details take only the item's entity id, so no topic bean has to be present.
            TopicDetailsActivity.actionStart(mActivity, subscribeBean.getEntityId());
        }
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
    protected SubscribeMixAdapter getAdapter() {
        return new SubscribeMixAdapter(null);
    }

    public void reqPageList(int currentPage) {
        // Follows the same paging contract as the collect list: 20 items per page, with page 1 on
        // the first load and on refresh.
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("pageSize", 20)
                .put("entityType", entityType)
                .get();
        addDisposable(HttpManager.serviceApi()
                .getUserSubscribePage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<SubscribeBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<SubscribeBean> pageBean) {
                        // Unlike the collect and history lists, no loading dialog is hidden here;
                        // each page goes straight to pageController.
                        pageController.makeData(pageBean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        AppToastManager.normal(message);
                    }
                }));
    }

}
