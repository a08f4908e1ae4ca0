/*
 * Shows a paged list of fans for the user id passed in the fragment arguments and lets the viewer
 * follow or unfollow each one. reqPageList fetches a page of 10 and hands it to pageController,
 * while the base class drives refresh (page 1) and load-more through the onSmart overrides. Follow
 * actions go through an ActionsApi fragment that is added to the parent fragment manager in
 * initView and removed in onDestroyView. Its callbacks flip the matching row's follow flag and
 * redraw only that row.
 */
package com.galvafen.camp.ui.mine.creation.data;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.databinding.SmartListBinding;
import com.galvafen.camp.ui.mine.actions.ActionsApi;
import com.galvafen.camp.widget.adapter.FansAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ActionBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

/**
 * description: 粉丝列表
 */
public class FansListFragment extends SmartSimpleFragment<SmartListBinding, ActionBean, FansAdapter> implements ActionsApi.CallBack {

    /**
     * Stays 0 when there are no arguments or the "userId" key is absent, and 0 is then sent in
     * every page request.
     */
    long userId;//用户id
    ActionsApi actionsApi;

    @Override
    protected void initView(View currentView, Bundle savedInstanceState) {
        super.initView(currentView, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getLong("userId");
        }

        // The first page is requested before actionsApi exists, which works because actionsApi is
        // only used by the row-click listener registered below.
        reqPageList(1);

        //关注/取消关注控制类
        actionsApi = new ActionsApi();
        actionsApi.setCallBack(this);
        // ActionsApi is added with a tag and no container view, so it lives in the parent fragment
        // manager and not in this fragment's layout. onDestroyView removes it again.
        getParentFragmentManager().beginTransaction().add(actionsApi, "ActionsApi").commit();

        mAdapter.addChildClickViewIds(R.id.tvAction);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Passing true to checkLogin gates the action, and when it returns false nothing is
            // sent.
            if (LoginController.checkLogin(mActivity, true)) {
                int viewId = view.getId();
                if (viewId == R.id.tvAction) {
                    //关注/取消关注
                    ActionBean actionBean = mAdapter.getData().get(position);

                    // A flag of 1 means the row is already followed, so the tap unfollows. Any
                    // other value sends a follow.
                    if (actionBean.isFollow() == 1) {
                        actionsApi.cancelUserFollow(actionBean.getUserId(), 1);
                    } else {
                        actionsApi.addUserFollow(actionBean.getUserId(), 1, 0, 0);
                    }
                }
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
        ActionBean actionBean = mAdapter.getData().get(position);
        //跳转到用户首页
        CommonUtils.toUserHomePage(mActivity, actionBean.getUserId());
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
    protected FansAdapter getAdapter() {
        // The adapter is created with null data, and list contents come only from responses
        // handled in reqPageList.
        return new FansAdapter(null);
    }

    /**
     * 获取数据列表
     */
    void reqPageList(int page) {
        // For example, page 3 sends currentPage 3, pageSize 10 and the stored userId.
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 10)
                .put("userId", userId)
                .get();

        addDisposable(HttpManager.serviceApi().getFansPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ActionBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<ActionBean> pageBean) {
                        hideLoadingDialog();
                        pageController.makeData(pageBean);
                    }

                    @Override
                    protected void _onError(String errorMsg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        if (actionsApi != null) {
            // commitAllowingStateLoss lets the removal go through even after the state has been
            // saved, where commit would throw.
            getParentFragmentManager().beginTransaction().remove(actionsApi).commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    @Override
    public void onAddUserFollow(long targetUserId) {
        // The adapter is searched by user id. A negative result means the user is not among the
        // loaded rows, and nothing changes. Otherwise notifyItemChanged redraws only that row.
        int index = mAdapter.indexOf(targetUserId);
        if (index >= 0) {
            mAdapter.getData().get(index).setFollow(1);
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onCancelUserFollow(long targetUserId) {
        // Mirrors onAddUserFollow but sets the follow flag to 0.
        int index = mAdapter.indexOf(targetUserId);
        if (index >= 0) {
            mAdapter.getData().get(index).setFollow(0);
            mAdapter.notifyItemChanged(index);
        }
    }
}
