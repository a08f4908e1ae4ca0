/*
 * Provides a placeholder view that switches between a loading spinner panel and an empty-content
 * panel. The Builder collects a background color, text, image and top offset. built() hands the
 * Builder to the private constructor, which inflates the layout and applies those settings once.
 * showLoading hides the empty panel and starts the spinner. showEmpty and showError stop the
 * spinner and reveal the empty panel, so an error looks the same as no data.
 */
package com.obrinia.ui.emptyview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obrinia.ui.R;
import com.obrinia.ui.databinding.ViewEmptyLoadingBinding;
import com.obrinia.ui.emptyview.indicator.LoadingIndicator;
import com.jalnedor.utils.DensityUtils;

public class LoadingEmptyView extends BaseEmptyView {

    ViewEmptyLoadingBinding mBinding;
    Builder mBuilder;

    public static class Builder {
        /**
         * Defaults to 0, which equals Color.TRANSPARENT, so an unset color keeps the layout's own
         * background.
         */
        int backgroundColor;
        String sEmptyText = "Aoh~暂无内容哦~";
        int emptySrcId = R.mipmap.app_empty_data;
        /**
         * Any value of 0 or below leaves the container's layout params as inflated.
         */
        int topSpaceDp = -1;
        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setEmptyText(int srcId) {
            // Resolves the resource at once through the builder's context.
            sEmptyText = context.getResources().getString(srcId);
            return this;
        }

        public Builder setEmptyText(String text) {
            sEmptyText = text;
            return this;
        }

        public Builder setEmptySrcId(int srcId) {
            emptySrcId = srcId;
            return this;
        }

        public Builder setTopSpaceDp(int topSpaceDp) {
            this.topSpaceDp = topSpaceDp;
            return this;
        }

        public LoadingEmptyView built() {
            return new LoadingEmptyView(this);
        }
    }

    private LoadingEmptyView(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        initView();
    }

    private void initView() {
        // Inflated without a parent, then attached with MATCH_PARENT params so the root fills this
        // view.
        mBinding = ViewEmptyLoadingBinding.inflate(LayoutInflater.from(getContext()));
        mBinding.avLoading.setIndicator(new LoadingIndicator());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mBinding.getRoot(), layoutParams);

        mBinding.ivEmpty.setImageResource(mBuilder.emptySrcId);
        mBinding.tvDescribe.setText(mBuilder.sEmptyText);
        if (mBuilder.backgroundColor != Color.TRANSPARENT) {
            mBinding.layParent.setBackgroundColor(mBuilder.backgroundColor);
        }
        // For example, 20 gives a top margin of DensityUtils.dp2px(20) pixels. The new params also
        // force match-parent width and wrap-content height.
        if (mBuilder.topSpaceDp > 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DensityUtils.dp2px(mBuilder.topSpaceDp), 0, 0);
            mBinding.layContainer.setLayoutParams(params);
        }
    }

    @Override
    public void showError() {
        showEmpty();
    }

    @Override
    public void showLoading() {
        showLoading(R.string.Loading);
    }

    @Override
    public void showLoading(int strRes) {
        mBinding.layEmpty.setVisibility(View.GONE);
        mBinding.layLoading.setVisibility(View.VISIBLE);
        // The isShown check keeps a visible indicator from being started again.
        if (!mBinding.avLoading.isShown()) {
            mBinding.avLoading.show();
        }
    }

    private void hideLoadingPanel() {
        mBinding.layLoading.setVisibility(View.GONE);
        // Mirrors showLoading: the indicator is hidden only while it is shown.
        if (mBinding.avLoading.isShown()) {
            mBinding.avLoading.hide();
        }
    }

    @Override
    public boolean isShowLoading() {
        // Reports false if the binding has not been inflated yet.
        return mBinding != null && mBinding.layLoading.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showEmpty() {
        // The loading panel must be hidden first, because the two panels are meant to be
        // exclusive.
        hideLoadingPanel();
        mBinding.layEmpty.setVisibility(View.VISIBLE);
    }
}
