/*
 * Shows the recommendation channel: a paged, mixed list of articles and videos under a header
 * built by RecHeaderFragment. When the header's callback hands over its root view, the view is
 * added as the adapter header once and page 1 is requested. Pull-to-refresh fetches the header and
 * page 1 again, and load-more asks for the next page. Later pages send the articles already shown
 * in the header or the list as forbiddenIds, and every response has the articles that match the
 * header removed.
 */
package com.galvafen.camp.ui.information;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DeviceUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.databinding.FragmentRecommendBinding;
import com.galvafen.camp.ui.base.BaseInformationFragment;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.video.VideoLineActivity;
import com.galvafen.camp.widget.adapter.zx.MixHomeAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.HomeRecBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.LL;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecommendFragment extends BaseInformationFragment<FragmentRecommendBinding> {

    /**
     * Number of items asked for in each page request.
     */
    int pageSize = 12;
    /**
     * Records the mode of the latest request. The response handlers read their own request's
     * parameter instead, so each response acts on the mode it was sent with.
     */
    boolean isFirstPage = true;

    /**
     * Page number of the latest request. A first page resets it to 0 and then increments it, so
     * page 1 is sent, and a failed load-more moves it back by one.
     */
    int currentPage = 0;

    RecHeaderFragment headerFragment;
    MixHomeAdapter mAdapter;

    @Override
    protected void onViewInit() {
        showPageLoading();
        initRecyclerView();
        // The header is created only once for each instance of this fragment, and the same header
        // instance is reused when onViewInit runs again.
        if (headerFragment == null) {
            headerFragment = new RecHeaderFragment(new RecHeaderFragment.CallBack() {
                @Override
                public void onViewBinding(View view) {
                    //header 尚未添加到列表时才添加，并加载第一页
                    if (view != null && view.getParent() == null) {
                        mAdapter.addHeaderView(view);
                        reqPageList(true);
                    }
                    // Refresh and page loading end on every header success, including refreshes
                    // where the header was already attached and onRefresh itself asks for page 1.
                    mBinding.smartRefreshLayout.finishRefresh();
                    showPageContent();
                }
            });
        }
        // commitAllowingStateLoss lets the add go through even after state has been saved, but
        // then the transaction may not be restored.
        getParentFragmentManager().beginTransaction().add(headerFragment, "RecHeaderFragment").commitAllowingStateLoss();
    }

    private void initRecyclerView() {
        mAdapter = new MixHomeAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Type 1 rows open the article and type 3 rows open the video when there is one; rows of
        // other types do nothing on tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeRecBean bean = mAdapter.getData().get(position);
            int type = bean.getType();
            switch (type) {
                case 1:
                    ArticleDetailsActivity.actionStart(mActivity, bean.getArticle().getId(), bean.getArticle().getTraceId());
                    break;
                case 3:
                    ShortVideoBean video = bean.getVideo();
                    if (video != null) {
                        VideoLineActivity.actionStart(mActivity, video);
                    }
                    break;
            }
        });
        // Load-more does not start by itself while the first page is too short to fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reqPageList(false);
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重新拉取header
                headerFragment.getRecommendHome();
                // Header and page 1 are requested side by side, so distinct() compares against
                // whichever header data is current when the page arrives.
                reqPageList(true);
            }
        });
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
    }


    /**
     * For example, after pages 1 and 2 a load-more sends currentPage 3. If that fails, currentPage
     * drops back to 2, so the next load-more sends 3 again.
     */
    public void reqPageList(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
        if (isFirstPage) {
            currentPage = 0;
        }
        currentPage++;
        LL.V("reqPageList :" + currentPage);

        String deviceId = null;
        if (!LoginController.isLogin()) {
            //未登录时传设备ID
            deviceId = DeviceUtils.getAndroidID();
        }
        Map<String, Object> params = new MapParamsBuilder()
                .putStringNoEmpty("deviceId", deviceId)
                .put("pageSize", pageSize)
                .put("currentPage", currentPage)
                .putStringNoEmpty("forbiddenIds", isFirstPage ? "" : createForbiddenIds())
                .get();
        addDisposable(HttpManager
                .serviceApi()
                .getRecommendArticlesPage(params,LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<HomeRecBean>>(this) {
                    @Override
                    protected void _onNext(List<HomeRecBean> data) {
                        hideLoadingDialog();

                        // Header duplicates are dropped before the rows are added, so a page made
                        // only of header articles counts as empty and ends load-more.
                        List<HomeRecBean> distinctData = distinct(data);

                        if (isFirstPage) {
                            mAdapter.getData().clear();
                            mBinding.smartRefreshLayout.finishRefresh();
                        }
                        if (distinctData != null) {
                            mAdapter.getData().addAll(distinctData);
                        }
                        mAdapter.notifyDataSetChanged();


                        // An empty or null result marks the end of the list, and any remaining
                        // item marks the page as complete.
                        if ((distinctData == null ? 0 : distinctData.size()) == 0) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    protected void _onError(String tips, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(tips);
                        // A failed first page only stops the refresh spinner and keeps the old
                        // rows.
                        if (isFirstPage) {
                            mBinding.smartRefreshLayout.finishRefresh();
                        } else {
                            currentPage--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }));
    }

    //上拉加载时提供给服务端需要排除的文章ids，去重
    private String createForbiddenIds() {
        List<HomeRecBean> currentArticles = mAdapter.getData();
        // Keying the map by article id merges duplicates between the list and the header. The id
        // order in the string follows the HashMap key set and is not fixed: for example, ids 5, 9
        // and 5 give "5,9" or "9,5".
        Map<Long, ArticleBean> forbiddenArticles = new HashMap<>();
        for (HomeRecBean articleBean : currentArticles) {
            if (articleBean.getType() == 1) {
                ArticleBean bean = articleBean.getArticle();
                if (bean != null) {
                    forbiddenArticles.put(bean.getId(), bean);
                }
            }
        }
        List<ArticleBean> headers = headerFragment.getDistinct();
        if (headers != null) {
            for (ArticleBean header : headers) {
                if (header != null) {
                    forbiddenArticles.put(header.getId(), header);
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        if (!forbiddenArticles.isEmpty()) {
            Set<Long> forbiddenArticleIds = forbiddenArticles.keySet();
            for (Long articleId : forbiddenArticleIds) {
                builder.append(articleId).append(",");
            }
        }
        //去除最后的逗号，
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    //去除混排数据中，与头部文章中存在相同的数据
    private List<HomeRecBean> distinct(List<HomeRecBean> data) {
        // Removes header matches from the given list in place and returns that same list. It walks
        // backwards so that a removal does not shift indices still to be checked.
        if (data == null) return null;
        List<ArticleBean> headers = headerFragment.getDistinct();
        if (headers == null || headers.isEmpty()) return data;
        for (int i = data.size() - 1; i >= 0; i--) {
            if (isContains(headers, data.get(i))) {
                data.remove(i);
            }
        }
        return data;
    }

    //去除的数据源，和源数组当中的这条数据，如果文章的id相同，就是相同的内容
    private boolean isContains(List<ArticleBean> headers, HomeRecBean homeRecBean) {
        // Only type 1 rows are compared, by article id against the header articles, so videos and
        // other types are never removed.
        int type = homeRecBean.getType();
        if (type == 1) {//文章
            for (ArticleBean article : headers) {
                if (article.getId() == homeRecBean.getArticle().getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected long getChannelId() {
        return -200;
    }
}
