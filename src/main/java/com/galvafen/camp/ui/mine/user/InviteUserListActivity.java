/*
 * Lists the users the signed-in user has invited, twenty per page, with pull-to-refresh and
 * load-more supplied by the base list activity. The initial load and every refresh request page 1,
 * and load-more requests whatever page number the base class passes in. Each successful response
 * is handed to the page controller, and tapping a row opens that user's home page.
 */
package com.galvafen.camp.ui.mine.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.databinding.ActivitySmartListBinding;
import com.galvafen.camp.widget.adapter.user.UserAdapter1;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class InviteUserListActivity extends SmartSimpleActivity<ActivitySmartListBinding, UserEntity, UserAdapter1> {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, InviteUserListActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        super.initView();
        // The settings icon in the shared list layout has no use on this screen.
        mBinding.ivSetting.setVisibility(View.GONE);
        setActivityTitle("我邀请的人");
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        // Points the base class at the refresh layout and recycler view inside the included list
        // layout.
        smartRefreshLayout = mBinding.smartList.smartRefreshLayout;
        recyclerView = mBinding.smartList.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        // Reads the tapped user from the adapter's data list by position.
        UserEntity item = mAdapter.getData().get(position);
        CommonUtils.toUserHomePage(mActivity, item.getUserId());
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
    protected UserAdapter1 getAdapter() {
        return new UserAdapter1(null);
    }

    /**
     * Sends currentPage and pageSize as map parameters along with the token; for example,
     * load-more for page 3 sends currentPage 3 and pageSize 20. On success the PageBean is passed
     * to pageController.makeData, and on error the toast message is shown.
     */
    void reqPageList(int page) {
        Map<String, Object> map = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 20)
                .get();
        addDisposable(HttpManager.serviceApi()
                .getMySubUserPage(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<UserEntity>>(this) {
                    @Override
                    protected void _onNext(PageBean<UserEntity> data) {
                        hideLoadingDialog();
                        pageController.makeData(data);
                    }
                    @Override
                    protected void _onError(String toastMsg, String expMsg) {
                        hideLoadingDialog();
                        AppToastManager.normal(toastMsg);
                    }
                }));
    }
}
