/*
 * Shows the user's viewing history for one entity type, ten items a page, and opens article,
 * program or short video details on tap. The type comes from the fragment arguments that
 * MineHistoryActivity sets per tab (1, 3 or 4). initView, refresh and load-more all call
 * reqPageList, which hands its result to pageController and hides the dialog on success and
 * failure. Tap routing branches on the fragment's type, so every row in one list is read as that
 * kind of item.
 */
package com.galvafen.camp.ui.mine.history;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.databinding.SmartListBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.radio.ProgramDetailsActivity;
import com.galvafen.camp.ui.video.VideoLineActivity;
import com.galvafen.camp.widget.adapter.mix.HistoryMixAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.HistoryBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class HistoryListFragment extends SmartSimpleFragment<SmartListBinding, HistoryBean, HistoryMixAdapter> {

    /**
     * The default of 1 survives only when there are no arguments at all; arguments without the key
     * give 0 from getInt, which matches no case, so taps then do nothing.
     */
    int entityType = 1;//1文章 3广播 4短视频

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Arguments are read before super.initView here, whereas the collect list reads them
        // after; either way the type is set before reqPageList(1) runs.
        if (getArguments() != null) {
            entityType = getArguments().getInt("entityType");
        }
        super.initView(view, savedInstanceState);
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        HistoryBean historyBean = mAdapter.getData().get(position);
        switch (entityType) {
            case 1:
                ArticleBean articleBean = historyBean.getArticle();
                if (articleBean.getStatus() == 2
                        && articleBean.getDeleteFlag() == 0) {
                    ArticleDetailsActivity.actionStart(mActivity, articleBean.getId(), articleBean.getTraceId());
                } else {
                    AppToastManager.normal("文章不存在,可能已被作者下架");
                }
                break;
            // History has no type 2; type 3 reads the program bean, the same bean the collect list
            // uses for its type 2.
            case 3:
                RadioProgramBean programBean = historyBean.getProgram();
                if (programBean.getDeleteFlag() == 0) {
                    ProgramDetailsActivity.actionStart(mActivity, programBean);
                } else {
                    AppToastManager.normal("节目不存在或已下架");
                }
                break;
            case 4:
                ShortVideoBean shortVideoBean = historyBean.getVideo();
                // A missing video is skipped without a toast.
                if (shortVideoBean != null) {
                    VideoLineActivity.actionStart(mActivity, shortVideoBean);
                }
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
    protected HistoryMixAdapter getAdapter() {
        return new HistoryMixAdapter(null);
    }

    void reqPageList(int currentPage) {
        // Ten items per page here, against 20 in the favorite lists; initView and refresh always
        // request page 1.
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("entityType", entityType)
                .put("pageSize", 10)
                .get();
        addDisposable(HttpManager.serviceApi()
                .getUserHistoryPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<HistoryBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<HistoryBean> pageBean) {
                        hideLoadingDialog();
                        pageController.makeData(pageBean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

}
