/*
 * Shows the user's like interactions as a paged, refreshable list, ten items per request, built on
 * SmartSimpleFragment. It has the same paging, avatar and program-loading flow as the comments tab
 * and differs only in its endpoint, row type and adapter. Refresh always reloads page 1, and
 * load-more requests the page the base supplies. Tapping a row opens the liked target by its
 * notifyEntityType. Articles and moments open at once by id. Programs are fetched first, and their
 * screen opens only when the response holds a non-null bean.
 */
package com.galvafen.camp.ui.mine.actions;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.databinding.SmartListBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.moment.MomentDetailsActivity;
import com.galvafen.camp.ui.radio.ProgramDetailsActivity;
import com.galvafen.camp.widget.adapter.PraiseAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.MinePriseBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;

import java.util.Map;

public class MinePraiseFragment extends SmartSimpleFragment<SmartListBinding, MinePriseBean, PraiseAdapter> {


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // The first page is requested at setup; the base class triggers later pages.
        reqPageList(1);
        mAdapter.addChildClickViewIds(R.id.ivAvatar);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MinePriseBean bean = mAdapter.getData().get(position);
            // Serializes the tapped row to JSON for logging before handling the avatar click.
            LL.V(new Gson().toJson(bean));
            if (view.getId() == R.id.ivAvatar) {
                CommonUtils.toUserHomePage(mActivity, bean.getUserId());
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MinePriseBean bean = mAdapter.getData().get(position);
            int notifyEntityType = bean.getNotifyEntityType();
            long notifyEntityId = bean.getNotifyEntityId();
            // This tab handles three target types, 1, 2 and 4, while the comments tab has no type
            // 2 branch. Unlisted types fall through without action.
            switch (notifyEntityType) {
                case 1:
                    //文章详情
                    ArticleDetailsActivity.actionStart(mActivity, notifyEntityId, "");
                    break;
                case 2:
                    //动态详情
                    MomentDetailsActivity.actionStart(mActivity, notifyEntityId);
                    // A moment opens directly from its id with no prior request.
                    break;
                case 4:
                    //节目详情
                    showLoadingDialog();
                    // The loading dialog shown here stays up until getProgramDetails receives a
                    // result or an error.
                    getProgramDetails(new MapParamsBuilder().put("id", notifyEntityId).get());
                    break;

            }


        });
    }

    /**
     * Needs a full RadioProgramBean because ProgramDetailsActivity is started with the bean, not
     * the id.
     */
    public void getProgramDetails(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi().getProgramDetails(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<RadioProgramBean>(this) {
                    @Override
                    protected void _onNext(RadioProgramBean data) {
                        hideLoadingDialog();
                        // When the body is null, the dialog closes and nothing opens.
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
        // Points the base class at the refresh layout and list that its paging callbacks operate
        // on.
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
     * Starts empty; pageController fills it from each page response.
     */
    @Override
    protected PraiseAdapter getAdapter() {
        return new PraiseAdapter(null);
    }

    /**
     * For example, a refresh sends currentPage 1 and pageSize 10, and the base's load-more for
     * page 2 sends currentPage 2 with the same size.
     */
    void reqPageList(int page) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 10).get();
        addDisposable(HttpManager.serviceApi().getUserInteractLikePage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MinePriseBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<MinePriseBean> data) {
                        // Hiding is harmless if no dialog is open; this request does not show one
                        // itself.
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
