/*
 * Same banner paging as ImageAdapter, but each page is a RadiusImageView with rounded corners. The
 * corner radius is given to the constructor in dp and passed through DensityUtils.dp2px each time
 * a holder is created. It applies to every page alike, and image loading with Glide works the same
 * way as in ImageAdapter.
 */
package com.obrinia.ui.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnedor.utils.DensityUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageRadiusAdapter extends BannerAdapter<String, ImageRadiusAdapter.BannerViewHolder> {
    Context context;
    int radius;

    public ImageRadiusAdapter(List<String> data, Context context,int radius) {
        super(data);
        this.context = context;
        this.radius = radius;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RadiusImageView imageView = new RadiusImageView(parent.getContext());
        imageView.setCornerRadius(DensityUtils.dp2px(radius));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Glide loads into the rounded view directly; no transformation is applied to the image
        // here.
        Glide.with(context).load(data).into(holder.imageView);
    }

    /**
     * Stores the root view as a plain ImageView, so binding needs no view lookup.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
