/*
 * Shows recommended users nine at a time in a three-column grid. Tapping a user flips that
 * UserEntity's select flag. The change button requests the page after currentPage, and submit
 * follows every selected user through batchFollowUsers. There are two entry points. actionStart
 * ends the flow by closing all activities held by ActivityManager and opening MainActivity.
 * actionStartFromBottom sets the isBottom extra, so the end of the flow only closes this screen
 * with a bottom transition.
 */
package com.galvafen.camp.ui.guid;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.base.app.ActivityManager;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.galvafen.camp.MainActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityGuidFollowBinding;
import com.galvafen.camp.widget.adapter.channel.GuidUserAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.Accept;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.CombineUtils;

import java.util.List;
import java.util.Map;

public class GuidFollowActivity extends BaseActivity<ActivityGuidFollowBinding> {

    public static void actionStart(Activity activity){
        Intent intent=new Intent(activity,GuidFollowActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * The isBottom extra is the only thing that distinguishes this entry point. next() checks it
     * to decide how the screen closes.
     */
    public static void actionStartFromBottom(Activity activity){
        Intent intent=new Intent(activity,GuidFollowActivity.class);
        intent.putExtra("isBottom",true);
        activity.startActivity(intent);
        AnimatorController.startFromBottom(activity);
    }

    GuidUserAdapter mAdapter;
    /**
     * The page number the server reported for the last loaded page. It is 0 before the first load
     * and after the final page, so the change button cycles back to page 1.
     */
    int currentPage=0;
    boolean isBottom;

    @Override
    protected boolean beforeSetContentView() {

        // A missing extra reads as false, which is the actionStart path.
        isBottom = getIntent().getBooleanExtra("isBottom", false);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        initRecyclerView();
        // The first load asks for page 1 with 9 users. No loading dialog is shown for it; _onNext
        // and _onError hide the dialog anyway.
        getRecommendUserPage(new MapParamsBuilder()
                .put("currentPage",1)
                .put("pageSize",9)
                .get());
    }

    private void initRecyclerView() {
        mAdapter = new GuidUserAdapter(null);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity,3));
        mBinding.recyclerView.addItemDecoration(new GridLayoutItemDecoration(3,8,16,20,0));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setItemAnimator(null);

        // Same toggle as the channel grid: the flag is stored on the UserEntity, and only that
        // cell is rebound.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final UserEntity bean = mAdapter.getData().get(position);
            boolean isSelect = bean.isSelect();
            bean.setSelect(!isSelect);
            mAdapter.notifyItemChanged(position);
        });
    }

    /**
     * On success currentPage takes the server's page number. A non-null list replaces the adapter
     * data through setNewInstance, so the previous page's beans and their flags leave the adapter.
     * A null list keeps the old cells shown but still updates currentPage.
     */
    public void getRecommendUserPage(Map<String,Object> params){
        addDisposable(HttpManager.serviceApi().getRecommendUserPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<UserEntity>>(this) {
                    @Override
                    protected void _onNext(PageBean<UserEntity> channelBeans) {
                        hideLoadingDialog();
                        currentPage=channelBeans.getCurrentPage();
                        if (null!=channelBeans.getList()){
                            mAdapter.setNewInstance(channelBeans.getList());
                        }
                        // With no next page, currentPage becomes 0. For example, after page 3 of 3
                        // the next change request asks for page 1 again.
                        if (!channelBeans.hasNextPage()){
                            currentPage=0;
                        }
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit,mBinding.btnChange,mBinding.tvSkip};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        final int id = v.getId();
        if (id==R.id.btnSubmit){
            attemptSubmit();
        } else if (id==R.id.btnChange){
            // Requests currentPage plus one with the same page size. After page 1 that is 2; after
            // the reset to 0 it is 1.
            int nextPage=currentPage+1;
            getRecommendUserPage(new MapParamsBuilder()
                    .put("currentPage",nextPage)
                    .put("pageSize",9)
                    .get());
        }else if (id==R.id.tvSkip){
            next();
        }
    }

    /**
     * Empty selection stops with a toast before any dialog or request. Otherwise the ids come from
     * getId, are joined by CombineUtils and sent as userIds.
     */
    private void attemptSubmit(){

        List<UserEntity> selectList = mAdapter.getSelectList();
        if (selectList.isEmpty()){
            AppToastManager.normal("请选择感兴趣的用户");
            return;
        }
        String userIds = CombineUtils.combineIds(selectList, new Accept<UserEntity>() {
            @Override
            public String acceptId(UserEntity userEntity) {
                return String.valueOf(userEntity.getId());
            }
        });

        showLoadingDialog();
        Map<String,Object> params=new MapParamsBuilder()
                .put("userIds",userIds)
                .get();
        batchFollowUsers(params);
    }

    /**
     * Success hides the dialog and ends the guide flow. Failure hides it, shows the message and
     * leaves the selection in place.
     */
    public void batchFollowUsers(Map<String,Object> params){
        addDisposable(HttpManager.serviceApi().batchFollowUsers(params,LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        next();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * The bottom entry only closes this screen. overridePendingTransitionFinishToBottom runs after
     * finish() so it sets the exit animation. The other path closes every activity ActivityManager
     * holds before opening MainActivity, so Back cannot return to the guide screens.
     */
    void next(){
        if (isBottom){
            finish();
            overridePendingTransitionFinishToBottom();
        } else {
            ActivityManager.instance().finishAllActivity();
            MainActivity.actionStart(mActivity);
        }

    }
}
