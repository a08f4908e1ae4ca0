/*
 * Lists the notifications of type 2 from the paged notify endpoint, 20 per request, and sends taps
 * on a row's avatar or source view to other screens. SmartSimpleActivity holds the refresh layout,
 * recycler view, adapter and page controller, which setSmartView and getAdapter supply. Refresh
 * and load-more both call reaPageList, whose pages go to pageController.makeData. A source tap
 * goes through skipPage, which opens an article or moment at once or, for entity type 4, fetches
 * the program behind a loading dialog first.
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
import com.galvafen.camp.widget.adapter.comment.CommentReplyAdapter;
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

public class ReplyMeListActivity extends SmartSimpleActivity<ActivitySmartListBinding, CommentReplyBean, CommentReplyAdapter> {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, ReplyMeListActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("回复我的");
        // Fetches page 1 immediately; further pages are requested only by refresh and load-more.
        reaPageList(1);
        mBinding.ivSetting.setVisibility(View.GONE);
        mAdapter.addChildClickViewIds(R.id.ivAvatar, R.id.tvSource);
        // The if/else acts only on the two ids registered just above, and it looks the bean up by
        // position in the adapter's current data.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.ivAvatar){
                // Opens the home page of the user id the row returns from getBeUserId.
                CommonUtils.toUserHomePage(mActivity, mAdapter.getData().get(position).getBeUserId());
            }else if(view.getId() == R.id.tvSource){
                skipPage(mAdapter.getData().get(position));
            }
        });
    }

    /**
     * Uses notifyEntityType to choose the target for notifyEntityId. 1 opens an article with an
     * empty third argument, 2 opens a moment, and 4 fetches a radio program first. Other values
     * only log the bean.
     */
    void skipPage(CommentReplyBean commentReplyBean){
        long notifyEntityId = commentReplyBean.getNotifyEntityId();
        int notifyEntityType = commentReplyBean.getNotifyEntityType();
        // Writes the full bean as Gson JSON to the verbose log on each source tap.
        LL.V("commentReplyBean:" + new Gson().toJson(commentReplyBean));
        switch (notifyEntityType){
            case 1:
                ArticleDetailsActivity.actionStart(mActivity, notifyEntityId, "");
                break;
            case 2:
                MomentDetailsActivity.actionStart(mActivity, notifyEntityId);
                break;
            case 4:
                // Shown before the request starts; each of the two getProgramDetails callbacks
                // hides it again.
                showLoadingDialog();
                getProgramDetails(new MapParamsBuilder().put("id", notifyEntityId).get());
                break;
        }
    }

    /**
     * Fetches a single program by the id param and the login token. handleResult is composed in
     * and the subscription is bound with bindAutoDispose before the callbacks get a bean or an
     * error message and code.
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
                        // A null program just closes the dialog, with no navigation.
                        if (t!=null) {
                            ProgramDetailsActivity.actionStart(mActivity, t);
                        }
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        // Only msg is shown as a toast; code is ignored.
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
     * Empty on purpose: whole-row taps do nothing; only the avatar and source views navigate.
     */
    @Override
    protected void onSmartItemClick(int position) {

    }

    @Override
    protected void onSmartRefresh() {
        reaPageList(1);
    }

    @Override
    protected CommentReplyAdapter getAdapter() {
        // Creates the adapter with null data; pageController fills it from responses.
        return new CommentReplyAdapter(null);
    }


    /**
     * Sends currentPage, pageSize 20 and type 2. Page 1 on refresh and the index from load-more
     * give 20-row pages, such as page 3 covering the next 20 after the first 40.
     */
    public void reaPageList(int pageIndex){
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", pageIndex)
                .put("pageSize", 20)
                .put("type", 2)
                .get();

        addDisposable(HttpManager.serviceApi()
                .getNotifyPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<CommentReplyBean>>(this) {

                    @Override
                    protected void _onNext(PageBean<CommentReplyBean> t) {
                        // Also hides any loading dialog that is still showing when a page response
                        // arrives.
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
        // Registers ivSetting even though initView sets it to GONE, so its click branch runs only
        // if the view becomes visible.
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
