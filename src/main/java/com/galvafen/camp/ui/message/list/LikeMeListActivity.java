/*
 * Lists the notifications of type 3 from the paged notify endpoint, 20 per request, and sends taps
 * on a row's avatar or source view to other screens. The base SmartSimpleActivity holds the
 * refresh layout, recycler view, adapter and page controller. setSmartView and getAdapter supply
 * them, and onSmartRefresh and onSmartLoadMore both go through reaPageList, which hands each page
 * to pageController.makeData. A source tap goes through skipPage, which opens a detail screen at
 * once or, for entity type 4, first fetches the program behind a loading dialog.
 */
package com.galvafen.camp.ui.message.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.databinding.ActivitySmartListBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.message.NotificationSettingActivity;
import com.galvafen.camp.ui.moment.MomentDetailsActivity;
import com.galvafen.camp.ui.radio.ProgramDetailsActivity;
import com.galvafen.camp.widget.adapter.comment.CommentLikeAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentReplyBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;

import java.util.Map;

public class LikeMeListActivity extends SmartSimpleActivity<ActivitySmartListBinding, CommentReplyBean, CommentLikeAdapter> {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, LikeMeListActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("收到的赞");
        // Loads page 1 as soon as the view is set up; later pages come only through onSmartRefresh
        // and onSmartLoadMore.
        reaPageList(1);
        mBinding.ivSetting.setVisibility(View.GONE);
        // Only these two child views are registered, so the listener below sees clicks only on
        // them. It looks the bean up by adapter position in the adapter's current data list.
        mAdapter.addChildClickViewIds(R.id.ivAvatar, R.id.tvSource);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ivAvatar:
                    // The user id passed on is the row's getBeUserId value.
                    CommonUtils.toUserHomePage(mActivity, mAdapter.getData().get(position).getBeUserId());
                    break;
                case R.id.tvSource:
                    skipPage(mAdapter.getData().get(position));
                    break;
            }
        });
    }

    /**
     * Maps notifyEntityType to a destination using notifyEntityId. Type 1 opens an article with an
     * empty third argument, 2 opens a moment, and 4 loads a radio program before opening it. Any
     * other type, 3 included, does nothing but write the log line.
     */
    void skipPage(CommentReplyBean commentReplyBean){
        long notifyEntityId = commentReplyBean.getNotifyEntityId();
        int notifyEntityType = commentReplyBean.getNotifyEntityType();
        // Serializes the whole bean with Gson for a verbose log entry on every source tap.
        LL.V("commentReplyBean:" + new Gson().toJson(commentReplyBean));
        switch (notifyEntityType){
            case 1:
                ArticleDetailsActivity.actionStart(mActivity, notifyEntityId, "");
                break;
            case 2:
                MomentDetailsActivity.actionStart(mActivity, notifyEntityId);
                break;
            case 4:
                // The dialog shown here is closed by hideLoadingDialog in both callbacks of
                // getProgramDetails, so it stays up until that request succeeds or fails.
                showLoadingDialog();
                getProgramDetails(new MapParamsBuilder().put("id", notifyEntityId).get());
                break;
        }
    }

    /**
     * Requests one program with the params built in skipPage and the stored login token. The
     * stream passes through RxHelper.handleResult and is bound to this screen with bindAutoDispose
     * before AppSubscriber receives a bean or an error message and code.
     */
    public void getProgramDetails(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi()
                .getProgramDetails(params, LoginSp.getToken())
                .compose(RxHelper.<RadioProgramBean>handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<RadioProgramBean>(this) {

                    @Override
                    protected void _onNext(RadioProgramBean t) {
                        hideLoadingDialog();
                        // A null program only closes the dialog, and no screen opens.
                        if (t!=null) {
                            ProgramDetailsActivity.actionStart(mActivity, t);
                        }
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        // The error message is shown as a toast; the code argument is not used.
                        AppToastManager.normal(msg);
                    }
                }));
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartList.smartRefreshLayout;
        recyclerView = mBinding.smartList.recyclerView;
    }

    @Override
    protected void onSmartLoadMore(int pageIndex) {
        reaPageList(pageIndex);
    }

    /**
     * Left empty, so tapping a row outside the avatar and source views does nothing.
     */
    @Override
    protected void onSmartItemClick(int position) {

    }

    @Override
    protected void onSmartRefresh() {
        reaPageList(1);
    }

    @Override
    protected CommentLikeAdapter getAdapter() {
        // Starts the adapter with null data; rows come only from the page requests.
        return new CommentLikeAdapter(null);
    }


    /**
     * Sends currentPage, a fixed pageSize of 20 and type 3. Refresh passes 1, so page 2 asks for
     * the next 20 rows. Type is the only value that differs from the matching method in the other
     * list screens.
     */
    public void reaPageList(int pageIndex){
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", pageIndex)
                .put("pageSize", 20)
                .put("type", 3)
                .get();

        addDisposable(HttpManager.serviceApi()
                .getNotifyPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<CommentReplyBean>>(this) {

                    @Override
                    protected void _onNext(PageBean<CommentReplyBean> t) {
                        // Also closes the loading dialog on this path, so a list response ends any
                        // dialog still showing.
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
        // ivSetting is registered for clicks although initView hides it, so onBindClick reaches
        // NotificationSettingActivity only if that view is shown again.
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
