/*
 * Requests banners for a position and channel from the server and shows their cover images in a
 * Banner view supplied by the owner, with corners rounded by a radius handed to
 * ImageRadiusAdapter. bindBannerView stores the view and settings, initView triggers getBanner,
 * and a successful result is kept in bannerList before initBanner sizes, fills and starts the
 * carousel. Tapping a page dispatches that banner's type and target through
 * CommonUtils.skipAction.
 */
package com.galvafen.camp.component;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.obrinia.base.base.BaseNoUIFragment;
import com.obrinia.ui.banner.ImageRadiusAdapter;
import com.galvafen.camp.app.CommonUtils;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.AppBannerBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BannerRadiusFragment extends BaseNoUIFragment {

    /**
     * Banner控件
     */
    Banner banner;

    /**
     * 轮播位置
     */
    int position = 1;

    /**
     * 频道Id
     */
    long channelId;

    /**
     * 图片圆角
     */
    int radius;

    /**
     * Banner高度与屏幕宽度之比
     */
    float rate = 0.586f;

    List<AppBannerBean> bannerList;

    /**
     * Must be called before initView, since getBanner runs there and its callback reads every
     * field set here.
     */
    public void bindBannerView(Banner<?, ?> banner, int position, long channelId, int radius, float rate) {
        this.banner = banner;
        this.position = position;
        this.channelId = channelId;
        this.radius = radius;
        this.rate = rate;
    }

    /**
     * position is always sent, channelId via putIntegerNoZero; an error only shows a toast with
     * the reason.
     */
    public void getBanner() {
        Map<String, Object> params = new MapParamsBuilder()
                .put("position", position)
                .putIntegerNoZero("channelId", channelId)
                .get();
        addDisposable(HttpManager.serviceApi().getBanner(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<AppBannerBean>>(this) {
                    @Override
                    protected void _onNext(List<AppBannerBean> result) {
                        bannerList = result;
                        initBanner();
                    }

                    @Override
                    protected void _onError(String reason, String code) {
                        AppToastManager.normal(reason);
                    }
                }));
    }

    /**
     * Height is screen width times rate, e.g. 720 × 0.586 = 421.92, truncated to 421; there is no
     * null check here, so banner must already be bound.
     */
    void setBannerHeight(Banner banner) {
        int width = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.height = (int) (width * rate);
        banner.setLayoutParams(params);
    }

    private void initBanner() {
        setBannerHeight(banner);
        // A null list hides the view and skips the adapter; an empty list hides it but still
        // installs an empty adapter and starts.
        if (bannerList == null || bannerList.isEmpty()) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
        }
        List<String> bannerImageList = new ArrayList<>();
        if (bannerList != null) {
            for (AppBannerBean item : bannerList) {
                bannerImageList.add(item.getCoverUrl());
            }
            banner.setAdapter(new ImageRadiusAdapter(bannerImageList, mActivity, radius))
                    .setIndicator(new CircleIndicator(mActivity));
            // p indexes bannerList directly, since the cover URL list was built one entry per bean
            // in order.
            banner.setOnBannerListener((data, p) -> {
                AppBannerBean bannerBean = bannerList.get(p);
                onBannerClick(bannerBean);
            });
            banner.start();
        }
    }

    private void onBannerClick(AppBannerBean bean) {
        CommonUtils.skipAction(bean.getType(), bean.getTargetValue(), mActivity);
    }

    @Override
    protected void initView() {
        super.initView();
        getBanner();
    }
}
