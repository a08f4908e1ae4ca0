/*
 * Shows a paged list of hot articles under a banner, filtered by a time range the user picks in a
 * dialog. initView builds the range options, adds a BannerFragment through the parent fragment
 * manager and requests page 1; onDestroyView removes that fragment again. Refresh and load-more
 * both go through reqPageList. Each request sends the selected range id and, after the first page,
 * the ids already shown. The response is passed to pageController with a total page count
 * rewritten from whether the page was empty. filterData and currentTypeIndex together hold the
 * selected range.
 */
package com.galvafen.camp.ui;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.component.BannerFragment;
import com.galvafen.camp.databinding.FragmentHotBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.widget.adapter.HotArticleAdapter;
import com.galvafen.camp.widget.dialog.SelectItemDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.Accept;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.HotTimeBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.CombineUtils;
import com.jalnedor.utils.LL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HotFragment extends SmartSimpleFragment<FragmentHotBinding, ArticleBean, HotArticleAdapter> {

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        createTypeData();
        bannerFragment = new BannerFragment();
        bannerFragment.bindBannerView(mBinding.bannerView, 5, 0, 0.586f);

        // The banner lives in the parent's fragment manager rather than this fragment's own, so it
        // has to be removed by hand in onDestroyView or it stays attached after this view is gone.
        getParentFragmentManager().beginTransaction()
                .add(bannerFragment, "BannerFragment")
                .commit();
        reqPageList(1);
    }

    @Override
    public void onDestroyView() {
        if (bannerFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after state has been saved,
            // where commit would throw.
            getParentFragmentManager().beginTransaction()
                    .remove(bannerFragment)
                    .commitAllowingStateLoss();
            // Clearing the field makes a second onDestroyView skip the removal.
            bannerFragment = null;
        }
        super.onDestroyView();
    }

    BannerFragment bannerFragment;

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        ArticleBean articleBean = mAdapter.getData().get(position);
        ArticleDetailsActivity.actionStart(mActivity, articleBean.getId(), articleBean.getTraceId());
    }

    @Override
    protected void onSmartLoadMore(int pageIndex) {
        reqPageList(pageIndex);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected HotArticleAdapter getAdapter() {
        return new HotArticleAdapter(null);
    }

    /**
     * The page index is used as the request page directly; page 1 marks a fresh list.
     */
    void reqPageList(int currentPage) {
        boolean isFirstPage = currentPage == 1;
        // Range id 1 is used only while filterData is null; initView fills filterData first, so
        // requests normally send the selected bean's id.
        long typeId = 1;

        if (filterData != null) {
            HotTimeBean hotTimeBean = (HotTimeBean) filterData.get(currentTypeIndex);
            typeId = hotTimeBean.getId();
        }

        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("daysType", typeId)
                .put("pageSize", 20)
                .putStringNoEmpty("forbiddenIds", isFirstPage ? "" : createForbiddenIds())
                .get();
        addDisposable(HttpManager.serviceApi().getHotArticlesPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ArticleBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<ArticleBean> articleBeanPageBean) {
                        // These ids are built only for the log line below.
                        String ids = CombineUtils.combineIds(articleBeanPageBean.getList(), new Accept<ArticleBean>() {
                            @Override
                            public String acceptId(ArticleBean articleBean) {
                                return String.valueOf(articleBean.getId());
                            }
                        });

                        LL.V("ids:" + ids);
                        hideLoadingDialog();
                        List<ArticleBean> datas = articleBeanPageBean.getList();
                        // The server's total page count is replaced: an empty page sets it equal
                        // to the current page, a non-empty page to one more. Example: page 3 with
                        // rows sets the total to 4; an empty page 4 sets it to 4.
                        if (datas == null || datas.isEmpty()) {
                            articleBeanPageBean.setTotalPage(articleBeanPageBean.getCurrentPage());
                        } else {
                            articleBeanPageBean.setTotalPage(articleBeanPageBean.getCurrentPage() + 1);
                        }
                        pageController.makeData(articleBeanPageBean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        // On error the list and page state are left as they were.
                        AppToastManager.normal(message);
                    }
                }));
    }

    private String createForbiddenIds() {
        // Ids come from the adapter's rows, so every page loaded since the last refresh is
        // included.
        List<ArticleBean> articleBeans = mAdapter.getData();
        return CombineUtils.combineIds(articleBeans, new Accept<ArticleBean>() {
            @Override
            public String acceptId(ArticleBean articleBean) {
                return String.valueOf(articleBean.getId());
            }
        });
    }

    List<Object> filterData;

    /**
     * The option list is rebuilt on each call because the id-1 option appears only while
     * BlockParams reports getIsHotArticleDay as 1, and that can change between calls.
     */
    private List<Object> createTypeData() {
        // The selected id is read before filterData is replaced; -1 marks the first call, when
        // there is no selection to carry over.
        long selectedId = filterData == null ? -1 : ((HotTimeBean) filterData.get(currentTypeIndex)).getId();
        filterData = new ArrayList<>();
        if (BlockParams.getFromHawk().getIsHotArticleDay() == 1) {
            filterData.add(new HotTimeBean(1, "今日"));
        }
        filterData.add(new HotTimeBean(2, "本周"));
        filterData.add(new HotTimeBean(3, "本月"));
        // Example: with id 1 present the list holds ids 1, 2, 3, and choosing id 3 gives index 2.
        // If the next rebuild drops id 1, id 3 is found at index 1. An id no longer present falls
        // back to index 0.
        if (selectedId != -1) {
            currentTypeIndex = 0;
            for (int i = 0; i < filterData.size(); i++) {
                if (((HotTimeBean) filterData.get(i)).getId() == selectedId) {
                    currentTypeIndex = i;
                }
            }
        }
        return filterData;
    }

    int currentTypeIndex = 0;

    private String getTypeString() {
        // The label shown on evType comes from the bean's toString.
        return filterData.get(currentTypeIndex).toString();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.evType};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) {
            return;
        }
        final int vid = v.getId();
        if (vid == R.id.evType) {
            // The options are rebuilt before each dialog so they follow the current flag, and
            // currentTypeIndex is remapped to match.
            List<Object> items = createTypeData();
            SelectItemDialog selectItemDialog = new SelectItemDialog(mActivity, items, currentTypeIndex);
            selectItemDialog.subscribe(index -> {
                // Picking the range that is already selected sends no request.
                if (currentTypeIndex == index) {
                    return;
                }

                currentTypeIndex = index;
                mBinding.evType.setText(getTypeString());
                // A new range starts again from page 1, so no forbiddenIds are sent.
                reqPageList(1);

            });
            selectItemDialog.show();
        }

    }
}
