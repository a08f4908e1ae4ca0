/*
 * Lists, page by page, the users that a given user follows, with a follow or unfollow button on
 * each row. reqPageList asks the server for 10 rows per page and hands each page to the base
 * class's pageController. A refresh asks for page 1, and loading more asks for the page number the
 * base class supplies. Button taps go through an ActionsApi fragment with no view, and its
 * callbacks onAddUserFollow and onCancelUserFollow set the matching row's follow flag and redraw
 * only that row.
 */
package com.galvafen.camp.ui.mine.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.databinding.ActivitySmartListBinding;
import com.galvafen.camp.ui.mine.actions.ActionsApi;
import com.galvafen.camp.widget.adapter.FollowingAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ActionBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

/**
 * @description: 关注列表
 */

public class FollowingListActivity extends SmartSimpleActivity<ActivitySmartListBinding, ActionBean,FollowingAdapter> implements ActionsApi.CallBack{

    /**
     * The caller passes the id of the user whose followings are listed.
     */
    public static void actionStart(Activity activity,long userId){
        Intent intent = new Intent(activity,FollowingListActivity.class);
        intent.putExtra("userId",userId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    ActionsApi actionsApi;
    long userId;

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra defaults to 0, so the result is true whenever the id is absent or not
        // positive.
        userId = getIntent().getLongExtra("userId",0);
        return userId <= 0;
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.ivSetting.setVisibility(View.GONE);
        setActivityTitle("关注");
        actionsApi = new ActionsApi();
        getSupportFragmentManager().beginTransaction().add(actionsApi,"ActionsApi").commit();
        // Loads the first page as soon as the view is set up.
        reqPageList(1);
        mAdapter.addChildClickViewIds(R.id.tvAction);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A user who is not logged in gets no follow change; checkLogin is passed true as its
            // second argument.
            if (!LoginController.checkLogin(mActivity,true)){
                return;
            }
            if (view.getId() == R.id.tvAction){
                ActionBean actionBean = mAdapter.getData().get(position);
                // A flag of 1 means the row is already followed, so the tap cancels the follow;
                // any other value adds one.
                if (actionBean.isFollow()==1){
                    actionsApi.cancelUserFollow(actionBean.getEntityId(),1);
                }else {
                    actionsApi.addUserFollow(actionBean.getEntityId(),1,0,0);
                }
            }
        });
    }

    @Override
    protected void setSmartView() {
        // Points the base class's refresh layout and list fields at the views inside the included
        // smart list layout.
        smartRefreshLayout = mBinding.smartList.smartRefreshLayout;
        recyclerView = mBinding.smartList.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        // Tapping a row opens the home page of that row's user by entity id.
        CommonUtils.toUserHomePage(mActivity,mAdapter.getData().get(position).getEntityId());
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
    protected FollowingAdapter getAdapter() {
        // The adapter starts with null data, and rows arrive only through pageController.makeData.
        return new FollowingAdapter(null);
    }

    void reqPageList(int page){
        // For example, page 2 sends currentPage=2, pageSize=10 and this screen's userId, while the
        // login token travels as a separate argument.
        Map<String,Object> map = new MapParamsBuilder()
                .put("currentPage",page)
                .put("pageSize",10)
                .put("userId",userId)
                .get();
        addDisposable(HttpManager.serviceApi().getFollowingPage(map,LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ActionBean>>(this){
                    @Override
                    protected void _onNext(PageBean<ActionBean> bean) {
                        // Both outcomes hide the loading dialog, and an error shows the server's
                        // message as a toast.
                        FollowingListActivity.this.hideLoadingDialog();
                        FollowingListActivity.this.pageController.makeData(bean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        FollowingListActivity.this.hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    @Override
    public void onAddUserFollow(long userId) {
        // Finds the row by user id; a negative index means that user is not in the loaded list, so
        // nothing changes.
        int index = mAdapter.indexOf(userId);
        if (index >= 0){
            mAdapter.getData().get(index).setFollow(1);
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onCancelUserFollow(long userId) {
        int index = mAdapter.indexOf(userId);
        if (index >= 0){
            // Clearing the flag to 0 makes the next tap on this row follow the user again.
            mAdapter.getData().get(index).setFollow(0);
            mAdapter.notifyItemChanged(index);
        }
    }
}
