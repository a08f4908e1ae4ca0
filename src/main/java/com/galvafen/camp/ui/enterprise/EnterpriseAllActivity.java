/*
 * Lists enterprise accounts page by page, with refresh, load-more and row taps driven by the
 * SmartSimpleActivity base. Two filters sit above the list: a type list filled from the server and
 * the area picker fragment hosted in frameArea, with only one panel open at a time. Choosing
 * either filter stores it in currentEnterpriseTypeBean or currentAreaBean, closes the panel and
 * reloads from page 1. reqPageList builds every request from both stored filters, so the two
 * filters combine.
 */
package com.galvafen.camp.ui.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityEnterpriseAllBinding;
import com.galvafen.camp.ui.userhome.EnterPriseHomeActivity;
import com.galvafen.camp.widget.adapter.EnterpriseAdapter;
import com.galvafen.camp.widget.adapter.EnterpriseTypeAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.EnterpriseTypeBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.lljjcoder.bean.CityBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EnterpriseAllActivity extends SmartSimpleActivity<ActivityEnterpriseAllBinding, UserEntity, EnterpriseAdapter> implements AreaSelectFragment.CallBack {
    AreaSelectFragment areaSelectFragment;

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, EnterpriseAllActivity.class));
        // The animation call follows startActivity so it applies to that launch.
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("企业号");
        // The type adapter is created before the type request starts, so the response always finds
        // it set.
        initRecyclerView();
        getInstitutionAndIndustry();
        // Sets the hidden panel and default tab colors before anything is shown.
        closeFilter();
        areaSelectFragment = new AreaSelectFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.frameArea, areaSelectFragment, "AreaSelectFragment").commit();
        // No filter is chosen yet, so the first page is requested with id and type 0 and an empty
        // city.
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        // Hands the base class the refresh layout and the list it pages into.
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        // Position indexes the list adapter's data; the tapped entity's id opens its home page.
        UserEntity bean = mAdapter.getData().get(position);
        EnterPriseHomeActivity.actionStart(mActivity, bean.getId());
    }

    @Override
    protected void onSmartLoadMore(int page) {
        // Page numbers come from the base class; refresh always restarts at 1.
        reqPageList(page);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected EnterpriseAdapter getAdapter() {
        return new EnterpriseAdapter(null);
    }

    EnterpriseTypeAdapter mEnterpriseTypeAdapter;

    private void initRecyclerView() {
        mEnterpriseTypeAdapter = new EnterpriseTypeAdapter(null);
        mBinding.recyclerViewType.setAdapter(mEnterpriseTypeAdapter);
        mEnterpriseTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the type filter changes here; the chosen area is kept, and both go into the
            // next request.
            currentEnterpriseTypeBean = mEnterpriseTypeAdapter.getData().get(position);
            mEnterpriseTypeAdapter.setSelect(currentEnterpriseTypeBean);

            mBinding.tvFilterType.setText(currentEnterpriseTypeBean.getName());
            closeFilter();

            startReLoadingData();
        });
    }
    public void getInstitutionAndIndustry(){
        addDisposable(HttpManager.serviceApi().getInstitutionAndIndustry(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<EnterpriseTypeBean>>(this){
                    @Override
                    protected void _onNext(List<EnterpriseTypeBean> resp) {
                        hideLoadingDialog();
                        // A null response is replaced by an empty list so the placeholder can
                        // still be added.
                        if(resp == null){
                            resp = new ArrayList<>();
                        }
                        // The placeholder has id 0 and type 0, so choosing it sends the same
                        // values as having no type chosen.
                        EnterpriseTypeBean bean = new EnterpriseTypeBean();
                        bean.setId(0L);
                        bean.setName("全部");
                        bean.setType(0);
                        resp.add(0, bean);
                        mEnterpriseTypeAdapter.setSelect(bean);
                        mEnterpriseTypeAdapter.setNewInstance(resp);
                    }
                    @Override
                    protected void _onError(String message, String code) {
                        // On failure the type list stays as it was, which is empty before the
                        // first success.
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }
    void startSelectFilter(int position) {
        mBinding.layFilter.setVisibility(View.VISIBLE);
        // 0 opens the type list and any other value opens the area picker. The open tab gets the
        // highlight color and the blue arrow, and the other tab is reset.
        if (position == 0) {
            mBinding.recyclerViewType.setVisibility(View.VISIBLE);
            mBinding.frameArea.setVisibility(View.INVISIBLE);
            mBinding.tvFilterType.setTextColor(Color.parseColor("#1F8EFF"));
            mBinding.tvFilterArea.setTextColor(Color.parseColor("#333333"));
            mBinding.ivFilterType.setImageResource(R.mipmap.arrow_down_blue_1);
            mBinding.ivFilterArea.setImageResource(R.mipmap.arrow_down_black_1);
        } else {
            mBinding.recyclerViewType.setVisibility(View.INVISIBLE);
            mBinding.frameArea.setVisibility(View.VISIBLE);
            mBinding.tvFilterType.setTextColor(Color.parseColor("#333333"));
            mBinding.tvFilterArea.setTextColor(Color.parseColor("#1F8EFF"));
            mBinding.ivFilterType.setImageResource(R.mipmap.arrow_down_black_1);
            mBinding.ivFilterArea.setImageResource(R.mipmap.arrow_down_blue_1);
        }

    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.layFilterType, mBinding.layFilterArea,};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layFilterType:
                // Tapping the tab whose panel is open closes it, while tapping the other tab
                // switches panels directly. For example, with the type list open, tapping the area
                // tab shows the area picker and hides the list.
                if (mBinding.recyclerViewType.getVisibility() == View.VISIBLE) {
                    closeFilter();
                } else {
                    startSelectFilter(0);
                }
                break;
            case R.id.layFilterArea:
                if (mBinding.frameArea.getVisibility() == View.VISIBLE) {
                    closeFilter();
                } else {
                    startSelectFilter(1);
                }
                break;
        }
    }

    private void closeFilter() {
        // Each panel is set INVISIBLE, so both VISIBLE checks in onBindClick read as closed and
        // the next tap on either tab opens it.
        mBinding.layFilter.setVisibility(View.INVISIBLE);
        mBinding.recyclerViewType.setVisibility(View.INVISIBLE);
        mBinding.frameArea.setVisibility(View.INVISIBLE);
        mBinding.tvFilterType.setTextColor(Color.parseColor("#333333"));
        mBinding.tvFilterArea.setTextColor(Color.parseColor("#333333"));
        mBinding.ivFilterType.setImageResource(R.mipmap.arrow_down_black_1);
        mBinding.ivFilterArea.setImageResource(R.mipmap.arrow_down_black_1);
    }
    /**
     * Both stay null until the user picks a filter; null is handled like the placeholder entries.
     */
    EnterpriseTypeBean currentEnterpriseTypeBean;
    CityBean currentAreaBean;
    void reqPageList(int page) {
        // Ten rows per page. The city is left empty when no area is chosen or when the placeholder
        // with id "0" is chosen; otherwise the city's name is sent rather than its id.
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", page)
                .putIntegerNoZero("id", currentEnterpriseTypeBean == null ? 0L : currentEnterpriseTypeBean.getId())
                .put("pageSize", 10)
                .putStringNoEmpty("city", currentAreaBean == null || "0".equals(currentAreaBean.getId()) ? "" : currentAreaBean.getName())
                .putIntegerNoZero("type", currentEnterpriseTypeBean == null ? 0L : currentEnterpriseTypeBean.getType())
                .get();
        addDisposable(HttpManager.serviceApi().getEnterpriseUserPage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<UserEntity>>(this) {
                    @Override
                    protected void _onNext(PageBean<UserEntity> resp) {
                        hideLoadingDialog();
                        pageController.makeData(resp);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));

    }

    void startReLoadingData() {
        // The adapter's list is cleared directly, so notifyDataSetChanged is needed to remove the
        // old rows before the first page under the new filter arrives.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        emptyView.showLoading();
        reqPageList(1);
    }

    @Override
    public void onSelectArea(CityBean area) {
        currentAreaBean = area;
        mBinding.tvFilterArea.setText(area.getName());
        closeFilter();

        startReLoadingData();
    }
}
