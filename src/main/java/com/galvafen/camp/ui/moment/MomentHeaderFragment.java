/*
 * Builds the header of a moments list: a topic strip loaded from the server, a link to topic
 * management, and a banner area. initView creates the topic adapter and hands the root view to the
 * host's callback. It then requests the topics and attaches a headless BannerRadiusFragment bound
 * to the banner view. onRefresh repeats only the topic request. getBanner stores the banner list
 * and passes it to initBanner, which sizes the banner from the screen width, fills it and starts
 * it.
 */
package com.galvafen.camp.ui.moment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.obrinia.base.base.BaseFragment;
import com.obrinia.ui.banner.ImageAdapter;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.component.BannerRadiusFragment;
import com.galvafen.camp.databinding.HeaderMomentBinding;
import com.galvafen.camp.widget.adapter.topic.TopicAdapter1;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.AppBannerBean;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.bean.TopicTotalBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MomentHeaderFragment extends BaseFragment<HeaderMomentBinding> {
    TopicAdapter1 topicAdapter;
    /**
     * Banner height as a fraction of screen width, used by setBannerHeight.
     */
    float rate = 0.586f;
    CallBack callBack;
    List<AppBannerBean> bannerList;

    /**
     * Gives the host the root view once the binding exists. The no-argument constructor leaves it
     * null, so no view is delivered.
     */
    public interface CallBack {
        void onViewBinding(View view);
    }

    public MomentHeaderFragment(CallBack callBack) {
        this.callBack = callBack;
    }

    public MomentHeaderFragment() {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initRecyclerView();
        if (callBack!=null){
           // The root view is handed over before topics are requested, and the data fills it
           // later.
           callBack.onViewBinding(mBinding.getRoot());
        }
        getAllMomentSubject();

        BannerRadiusFragment bannerRadiusFragment = new BannerRadiusFragment();
        bannerRadiusFragment.bindBannerView(mBinding.banner,4,0,8,0.367f);
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // Any earlier fragment with the same tag is removed in the same transaction. This keeps
        // only one BannerRadiusFragment in the parent manager when initView runs again.
        Fragment oldBannerFragment = getParentFragmentManager().findFragmentByTag("BannerRadiusFragment");
        if (oldBannerFragment != null) {
            transaction.remove(oldBannerFragment);
        }
        transaction.add(bannerRadiusFragment,"BannerRadiusFragment").commit();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.tvViewMoreTopic
        };
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tvViewMoreTopic) {
            TopicManageActivity.actionStart(mActivity);
        }
    }

    private void initRecyclerView() {
        // The adapter starts empty, and getAllMomentSubject supplies its data.
        topicAdapter = new TopicAdapter1(null);
        mBinding.recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data at click time.
            TopicBean topicBean = topicAdapter.getData().get(position);
            TopicDetailsActivity.actionStart(mActivity, topicBean.getId());
        });
    }

    public void onRefresh() {
        getAllMomentSubject();
    }

    public void getAllMomentSubject() {
        addDisposable(HttpManager.serviceApi()
                .getAllMomentSubject(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<TopicTotalBean>(this) {
                    @Override
                    protected void _onNext(TopicTotalBean rsp) {
                        hideLoadingDialog();

                        // The strip is shown only for a non-null response with a non-empty list.
                        // Otherwise the early return is skipped and the strip is set to GONE, so
                        // it takes no space.
                        if (null != rsp) {
                            List<TopicBean> list = rsp.getList(12);
                            if (!list.isEmpty()) {
                                mBinding.recyclerView.setVisibility(View.VISIBLE);
                                topicAdapter.setNewInstance(list);
                                return;
                            }
                        }
                        mBinding.recyclerView.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);

                    }
                }));
    }

    public void getBanner() {
        Map<String, Object> params = new MapParamsBuilder()
                .put("position",4)
                .get();
        addDisposable(HttpManager.serviceApi()
                .getBanner(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<AppBannerBean>>(this) {
                    @Override
                    protected void _onNext(List<AppBannerBean> rsp) {
                        // Kept in a field so the banner click listener can look up the tapped
                        // item.
                        bannerList = rsp;
                        initBanner();
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        AppToastManager.normal(message);
                    }
                }));
    }

    private void initBanner() {
        setBannerHeight(mBinding.banner);
        // A null list skips adapter setup entirely. An empty list still gets an adapter with no
        // URLs and is started, but stays hidden.
        if (bannerList == null || bannerList.isEmpty()) {
            mBinding.banner.setVisibility(View.GONE);
        } else {
            mBinding.banner.setVisibility(View.VISIBLE);
        }


        List<String> urls = new ArrayList<>();
        if (null != bannerList) {
            // The URLs are built in bannerList order, so a banner position indexes straight back
            // into bannerList.
            for (AppBannerBean banner : bannerList) {
                urls.add(banner.getCoverUrl());
            }
            mBinding.banner
                    .setAdapter(new ImageAdapter(urls, mActivity))
                    .setIndicator(new CircleIndicator(mActivity));
            mBinding.banner.setOnBannerListener((data, position) -> {
                AppBannerBean bannerBean = bannerList.get(position);
                onBannerClick(bannerBean);
            });
            mBinding.banner.start();
        }
    }

    private void onBannerClick(AppBannerBean bannerBean) {
        CommonUtils.skipAction(bannerBean.getType(), bannerBean.getTargetValue(), mActivity);
    }

    void setBannerHeight(Banner viewById) {
        // For example, a screen width of 1080 px gives 1080 × 0.586 = 632.88, which the int cast
        // truncates to 632 px.
        int w = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams lp = viewById.getLayoutParams();
        lp.height = (int) (w * rate);
        viewById.setLayoutParams(lp);
    }
}
