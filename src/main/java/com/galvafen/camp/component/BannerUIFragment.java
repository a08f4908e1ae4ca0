/*
 * Shows a list of image URLs in one of two views from the binding: a single ImageView when there
 * is exactly one image, or an auto-looping Banner when there are more. After choosing the view it
 * loads the first image as a bitmap and sizes the visible view to full screen width, with a height
 * that keeps that image's aspect ratio. A null or empty list hides the whole fragment root
 * instead.
 */
package com.galvafen.camp.component;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinia.base.base.BaseFragment;
import com.obrinia.ui.banner.ImageAdapter;
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.databinding.FragmentBannerBinding;
import com.jalnedor.bean.AppBannerBean;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerUIFragment extends BaseFragment<FragmentBannerBinding> {

    List<AppBannerBean> bannerList;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    private void initBanner() {
        List<String> bannerImageList = new ArrayList<>();
        if (bannerList != null) {
            for (AppBannerBean item : bannerList) {
                bannerImageList.add(item.getCoverUrl());
            }
            mBinding.banner.setAdapter(new ImageAdapter(bannerImageList, mActivity))
                    .setIndicator(new CircleIndicator(mActivity));
            mBinding.banner.setOnBannerListener((data, position) -> {
            });
            mBinding.banner.start();
        }
    }

    /**
     * Ignored when the view is not yet bound; images is final so the bitmap callback can read its
     * size and resize the same view it was shown in.
     */
    public void setBannerList(final List<String> images) {
        if (mBinding == null) return;
        if (images == null || images.isEmpty()) {
            mBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        mBinding.getRoot().setVisibility(View.VISIBLE);
        String firstImg = images.get(0);
        // Looping is turned on even in the single-image case, where the banner is hidden.
        mBinding.banner.isAutoLoop(true);

        if (images.size() == 1) {
            mBinding.banner.setVisibility(View.GONE);
            mBinding.ivSingleImage.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(firstImg)
                    .into(mBinding.ivSingleImage);
        } else {
            mBinding.banner.setVisibility(View.VISIBLE);
            mBinding.ivSingleImage.setVisibility(View.GONE);
            mBinding.banner.setAdapter(new ImageAdapter(images, mActivity))
                    .setIndicator(new CircleIndicator(mActivity));
            mBinding.banner.setOnBannerListener((data, position) -> {
            });
            mBinding.banner.start();
        }

        // Only the first image sets the size: a 750×400 image on a 1080-pixel screen gives 400 /
        // 750 × 1080 = 576, and every other banner page is shown at that same height.
        Glide.with(mActivity)
                .asBitmap()
                .load(firstImg)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int imgWidth = resource.getWidth();
                        int imgHeight = resource.getHeight();
                        int screenW = DensityUtils.getScreenWidth();
                        //按照图片宽高比设置高度
                        if (images.size() == 1) {
                            ViewGroup.LayoutParams params = mBinding.ivSingleImage.getLayoutParams();
                            params.width = screenW;
                            // The 1.0f keeps the division in floating point; integer division
                            // would turn 400 / 750 into 0.
                            params.height = (int) (imgHeight * 1.0f / imgWidth * screenW);
                            mBinding.ivSingleImage.setLayoutParams(params);
                        } else {
                            ViewGroup.LayoutParams params = mBinding.banner.getLayoutParams();
                            params.width = screenW;
                            params.height = (int) (imgHeight * 1.0f / imgWidth * screenW);
                            mBinding.banner.setLayoutParams(params);
                        }
                    }
                });
    }
}
