/*
 * Shows the user's comment interactions as a paged, refreshable list, ten items per request,
 * through the SmartSimpleFragment base. Refresh always loads page 1. Load-more asks for the page
 * number given by the base. Each page response is handed to pageController. Tapping an avatar
 * opens that user's home page. Tapping a row opens what the comment refers to: an article opens
 * directly, while a program is first fetched by id and opened only once the details arrive.
 */
package com.galvafen.camp.ui.mine.actions;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.databinding.SmartListBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.radio.ProgramDetailsActivity;
import com.galvafen.camp.widget.adapter.CommentAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;

import java.util.Map;

public class MineCommentFragment extends SmartSimpleFragment<SmartListBinding, CommentBean, CommentAdapter> {


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // The first page is requested at setup; later pages come through onSmartLoadMore.
        reqPageList(1);
        mAdapter.addChildClickViewIds(R.id.ivAvatar);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentBean bean = mAdapter.getData().get(position);
            // Logs the tapped row as JSON before acting on it.
            LL.V(new Gson().toJson(bean));
            if (view.getId() == R.id.ivAvatar) {
                CommonUtils.toUserHomePage(mActivity, bean.getUserId());
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommentBean bean = mAdapter.getData().get(position);
            int notifyEntityType = bean.getNotifyEntityType();
            long notifyEntityId = bean.getNotifyEntityId();
            // Only types 1 and 4 are handled. Any other notifyEntityType makes a row tap do
            // nothing.
            switch (notifyEntityType) {
                case 1:
                    //文章详情
                    ArticleDetailsActivity.actionStart(mActivity, notifyEntityId, "");
                    // Type 1 opens the article with its id and an empty second argument.
                    break;
                case 4:
                    //节目详情
                    showLoadingDialog();
                    // The dialog shown just above is closed by getProgramDetails on both success
                    // and error, so that is the only place it is dismissed.
                    getProgramDetails(new MapParamsBuilder().put("id", notifyEntityId).get());
                    break;

            }


        });
    }

    /**
     * Program details must be loaded first because ProgramDetailsActivity is started with the full
     * RadioProgramBean rather than an id.
     */
    public void getProgramDetails(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi().getProgramDetails(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<RadioProgramBean>(this) {
                    @Override
                    protected void _onNext(RadioProgramBean data) {
                        hideLoadingDialog();
                        // A null body only closes the dialog, so the tap appears to do nothing.
                        if (data != null) {
                            ProgramDetailsActivity.actionStart(mActivity, data);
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
    protected void setSmartView() {
        // Hands the bound refresh layout and list to the base class, which drives the refresh and
        // load-more callbacks below.
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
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
    protected void onSmartItemClick(int position) {

    }

    /**
     * Created with no initial data; rows arrive from the page responses.
     */
    @Override
    protected CommentAdapter getAdapter() {
        return new CommentAdapter(null);
    }

    /**
     * Both refresh and load-more go through here. For example, onSmartRefresh sends currentPage 1
     * with pageSize 10, and a later load-more for page 3 sends currentPage 3.
     */
    void reqPageList(int page) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 10).get();
        addDisposable(HttpManager.serviceApi().getUserInteractCommentPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<CommentBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<CommentBean> data) {
                        // Hides any loading dialog on either result. The request itself never
                        // shows one.
                        hideLoadingDialog();
                        pageController.makeData(data);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }
}
