/*
 * Shows a recommendation feed under a header, with pull-to-refresh and load-more. Paging sends no
 * page number. Each request instead sends the IDs of the article items already in the adapter as
 * forbiddenIds, so the server can leave them out. isFirstPage is written by every reqPageList call
 * and read in its callbacks, so it decides whether the response replaces or extends the list.
 * Tapping an item opens either an article or a short video, depending on its type.
 */
package com.galvafen.camp.ui.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.databinding.FragmentEmptyRecommendBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.video.VideoLineActivity;
import com.galvafen.camp.widget.adapter.zx.MixHomeAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.Accept;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.HomeRecBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.CombineUtils;

import java.util.List;
import java.util.Map;

public class EmptyRecommendFragment extends BaseFragment<FragmentEmptyRecommendBinding> {

    /**
     * Holds the mode of the most recent request; the callbacks read this field instead of the
     * method argument.
     */
    boolean isFirstPage;
    /**
     * Number of items requested per call, for the first page and for load-more alike.
     */
    int pageSize = 12;
    MixHomeAdapter mAdapter;

    TextView headerTip;
    TextView tvRecommend;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initRecyclerView();
        // Loads the first batch as soon as the view is ready, without waiting for a
        // pull-to-refresh.
        reqPageList(true);
    }

    private void initRecyclerView() {

        mAdapter = new MixHomeAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);

        View headerView = View.inflate(mActivity, R.layout.header_empty_recommend, null);

        headerTip = (TextView) headerView.findViewById(R.id.tvTip);
        tvRecommend = (TextView) headerView.findViewById(R.id.tvRecommend);

        mAdapter.addHeaderView(headerView);


        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        // A pull-to-refresh replaces the list, while load-more (the next line) appends to it.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> reqPageList(true));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> reqPageList(false));

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            HomeRecBean homeRecBean =  mAdapter.getData().get(position);
            // Only type 1 (article) and type 3 (video) open a screen; items of other types ignore
            // the tap.
            switch (homeRecBean.getType()) {
                case 1:
                    //资讯
                    ArticleBean articleBean = homeRecBean.getArticle();
                    ArticleDetailsActivity.actionStart(mActivity, articleBean.getId(), articleBean.getTraceId());
                    break;
                case 3:
                    //微课
                    ShortVideoBean shortVideoBean = homeRecBean.getVideo();
                    if(shortVideoBean != null){
                        VideoLineActivity.actionStart(mActivity, shortVideoBean);
                    }
                    break;
            }

        });
    }


    public void reqPageList(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
        // Stays null for logged-in users and is passed through putStringNoEmpty rather than put.
        // Visitors send their Android ID as deviceId instead.
        String visitorId = null;
        if(!LoginController.isLogin()){
            visitorId = DeviceUtils.getAndroidID();
        }
        Map<String, Object> params = new MapParamsBuilder()
                .putStringNoEmpty("deviceId", visitorId)
                .put("pageSize", pageSize)
                .putStringNoEmpty("forbiddenIds", createForbiddenIds())
                .get();
        addDisposable(HttpManager.serviceApi().getRecommendArticlesPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<HomeRecBean>>(this) {
                    @Override
                    protected void _onNext(List<HomeRecBean> articles) {
                        hideLoadingDialog();
                        if(isFirstPage){
                            mAdapter.getData().clear();
                            mBinding.smartRefreshLayout.finishRefresh();
                        }
                        if (articles != null) {
                            mAdapter.getData().addAll(articles);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A null or empty response ends load-more; any item keeps it open, because
                        // paging relies on forbiddenIds rather than page counts.
                        if((articles == null ?0:articles.size()) == 0){
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }else{
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        hideLoadingDialog();
                        // A failed refresh only stops the refresh indicator and keeps the current
                        // items; a failed load-more is marked as failed.
                        if(isFirstPage){
                            mBinding.smartRefreshLayout.finishRefresh();
                        }else{
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        AppToastManager.normal(errorMsg);
                    }
                }));
    }

    private String createForbiddenIds() {
        return CombineUtils.combineIds(mAdapter.getData(), new Accept<HomeRecBean>() {
            @Override
            public String acceptId(HomeRecBean entry) {
                // Only article items give an ID. Videos and other types return null and add
                // nothing to forbiddenIds.
                if (entry.getType() == 1 && entry.getArticle() != null) {
                    return String.valueOf(entry.getArticle().getId());
                }
                return null;
            }
        });
    }

}
