/*
 * Loads banners from the server and shows them in a Banner view that the owner supplies.
 * bindBannerView sets the view, position, channel and height ratio, initView then calls getBanner,
 * and a successful response is stored and handed to initBanner to size, fill and start the
 * carousel. A tap on a page looks up the bean at that index and dispatches its type and target
 * through CommonUtils.skipAction.
 */
package com.galvafen.camp.component;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.obrinia.base.base.BaseNoUIFragment;
import com.obrinia.ui.banner.ImageAdapter;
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

public class BannerFragment extends BaseNoUIFragment {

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
     * Banner高度与屏幕宽度之比
     */
    float rate = 0.586f;

    List<AppBannerBean> bannerList;

    public void bindBannerView(Banner<?, ?> banner, int position, long channelId, float rate) {
        this.banner = banner;
        this.position = position;
        this.channelId = channelId;
        this.rate = rate;
    }

    /**
     * position is always sent while channelId goes through putIntegerNoZero; on failure only a
     * toast with the reason is shown and the banner stays as it was.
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
     * Only the height changes; the view keeps its width.
     */
    void setBannerHeight(Banner banner) {
        int width = ScreenUtils.getScreenWidth();
        if (banner != null) {
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            params.height = (int) (width * rate);
            banner.setLayoutParams(params);
        }
    }

    private void initBanner() {
        setBannerHeight(banner);
        // A null or empty list hides the banner; an empty list still gets an adapter and start
        // call below, a null list does not.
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
            banner.setAdapter(new ImageAdapter(bannerImageList, mActivity))
                    .setIndicator(new CircleIndicator(mActivity));
            // This position is the page index, not the field, and matches bannerList because the
            // image list was built in the same order.
            banner.setOnBannerListener((data, position) -> {
                AppBannerBean bannerBean = bannerList.get(position);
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
