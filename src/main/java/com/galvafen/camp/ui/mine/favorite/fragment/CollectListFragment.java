/*
 * Shows the user's collected items of one entity type, page by page, and opens the matching detail
 * screen on tap. The type is read from the fragment arguments in initView, which then asks for
 * page 1. Refresh asks for page 1 again, and load-more asks for the page the base class passes in.
 * Each response goes to pageController, and taps branch on the fragment's type, not on the item.
 */
package com.galvafen.camp.ui.mine.favorite.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.databinding.PinSmartListBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.moment.MomentDetailsActivity;
import com.galvafen.camp.ui.radio.ProgramDetailsActivity;
import com.galvafen.camp.ui.video.VideoLineActivity;
import com.galvafen.camp.widget.adapter.mix.CollectMixAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.CollectBean;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class CollectListFragment extends SmartSimpleFragment<PinSmartListBinding, CollectBean, CollectMixAdapter> {

    /**
     * Stays 0 when there are no arguments, and getInt also gives 0 for a missing key; 0 matches no
     * case in onSmartItemClick, so taps then do nothing.
     */
    int entityType;//实体类型 1文章 2节目 3动态 4视频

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
        CollectBean collectBean = mAdapter.getData().get(position);
        switch (entityType) {
            case 1:
                ArticleBean articleBean = collectBean.getArticle();
                // An article opens only with status 2 and delete flag 0; otherwise a toast says it
                // no longer exists.
                if (articleBean.getStatus() == 2
                        && articleBean.getDeleteFlag() == 0) {
                    ArticleDetailsActivity.actionStart(mActivity, articleBean.getId(), articleBean.getTraceId());
                } else {
                    AppToastManager.normal("文章不存在,可能已被作者下架");
                }
                break;
            case 2:
                RadioProgramBean programBean = collectBean.getProgram();
                // Programs are checked by the delete flag alone.
                if (programBean.getDeleteFlag() == 0) {
                    ProgramDetailsActivity.actionStart(mActivity, programBean);
                } else {
                    AppToastManager.normal("节目不存在或已下架");
                }
                break;
            case 3:
                MomentBean momentBean = collectBean.getMoment();
                // A missing moment is skipped without a toast.
                if (momentBean != null) {
                    MomentDetailsActivity.actionStart(mActivity, momentBean.getId());
                }
                break;
            case 4:
                ShortVideoBean shortVideoBean = collectBean.getVideo();
                VideoLineActivity.actionStart(mActivity, shortVideoBean);
                break;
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
    protected CollectMixAdapter getAdapter() {
        return new CollectMixAdapter(null);
    }

    public void reqPageList(int currentPage) {
        // Page size is fixed at 20; currentPage is 1 for the first load and for refresh, otherwise
        // it is the load-more page from the base class.
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("pageSize", 20)
                .put("entityType", entityType)
                .get();
        // compose(handleResult) turns the response into the PageBean given to _onNext, and
        // failures reach _onError as a message and code. bindAutoDispose plus addDisposable tie
        // the call to the fragment.
        addDisposable(HttpManager.serviceApi()
                .getUserCollectPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<CollectBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<CollectBean> pageBean) {
                        // The loading dialog is hidden on both outcomes so it does not outlive the
                        // call.
                        hideLoadingDialog();
                        pageController.makeData(pageBean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        // pageController is not called on error; only the message is shown.
                        AppToastManager.normal(message);
                    }
                }));
    }


}
