/*
 * Shows the notifications of type 1 from the paged notify endpoint in pages of 20, using the base
 * SmartSimpleActivity for the refresh, load-more and adapter wiring. Refresh and load-more both go
 * through reaPageList, which passes each PageBean to pageController.makeData. A row tap is routed
 * by keywords in the row's title to the current user's fans list, the certification home, or a
 * message details screen that gets the row's content and title.
 */
package com.galvafen.camp.ui.message.list;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivitySmartListBinding;
import com.galvafen.camp.ui.message.MessageDetailsActivity;
import com.galvafen.camp.ui.message.NotificationSettingActivity;
import com.galvafen.camp.ui.mine.CertificationHomeActivity;
import com.galvafen.camp.ui.mine.user.FansListActivity;
import com.galvafen.camp.widget.adapter.comment.SystemMessageAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentReplyBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

/**
 * 系统消息
 * 关注、认证、系统通知
 */
public class SystemMessageListActivity extends SmartSimpleActivity<ActivitySmartListBinding, CommentReplyBean, SystemMessageAdapter> {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, SystemMessageListActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("官方通知");
        // Loads page 1 during setup; later pages come only from refresh and load-more.
        reaPageList(1);
        mBinding.ivSetting.setVisibility(View.GONE);
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartList.smartRefreshLayout;
        recyclerView = mBinding.smartList.recyclerView;
    }

    /**
     * The title checks run in order, so a title containing both keywords opens the fans list. A
     * null or empty title skips both checks and falls through to MessageDetailsActivity, which
     * receives that title as is.
     */
    @Override
    protected void onSmartItemClick(int position) {
        CommentReplyBean commentReplyBean = mAdapter.getData().get(position);
        String title = commentReplyBean.getTitle();
        if(!TextUtils.isEmpty(title) && title.contains("关注")){
            // Uses LoginSp.getUserId(), so the list opened is the logged-in user's own, not one
            // taken from the message.
            FansListActivity.actionStart(mActivity, LoginSp.getUserId()); //我的粉丝
        }else if(!TextUtils.isEmpty(title) && title.contains("认证")){
            CertificationHomeActivity.actionStart(mActivity);
        }else {
            // Content and title are passed straight from the bean without null checks.
            MessageDetailsActivity.actionStart(mActivity, commentReplyBean.getContent(), commentReplyBean.getTitle());
        }
    }

    @Override
    protected void onSmartLoadMore(int pageIndex) {
        reaPageList(pageIndex);
    }

    @Override
    protected void onSmartRefresh() {
        reaPageList(1);
    }

    @Override
    protected SystemMessageAdapter getAdapter() {
        // The adapter starts with null data; rows come from the page requests.
        return new SystemMessageAdapter(null);
    }


    /**
     * Sends currentPage, pageSize 20 and type 1, with refresh passing 1, so page 2 asks for the
     * next 20 rows.
     */
    public void reaPageList(int pageIndex){
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", pageIndex)
                .put("pageSize", 20)
                .put("type", 1)
                .get();

        addDisposable(HttpManager.serviceApi()
                .getNotifyPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<CommentReplyBean>>(this) {

                    @Override
                    protected void _onNext(PageBean<CommentReplyBean> t) {
                        // Closes any loading dialog still showing before the page is handed on.
                        hideLoadingDialog();
                        pageController.makeData(t);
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
        // ivSetting stays registered although initView hides it, so onBindClick acts on it only if
        // the view is made visible again.
        return new View[]{mBinding.ivSetting};
    }

    @Override
    protected void onBindClick(View view) {
        if(!clickable()){return;}

        if(view.getId() == R.id.ivSetting){
            NotificationSettingActivity.actionStart(mActivity);
        }
    }
}
