/*
 * A pager page that loads one image path or URL, passed in by newInstance, into its PhotoView. The
 * load blocks on a Glide future on an io thread, and the bitmap is handed to the view on the main
 * thread.
 */
package com.garratra.support.images;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseFragment;
import com.jalnedor.utils.LL;
import com.garratra.support.databinding.FragmentImageBrowseBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PictureSlideFragment extends BaseFragment<FragmentImageBrowseBinding> {
    public static PictureSlideFragment newInstance(String path) {
        PictureSlideFragment slideFragment = new PictureSlideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("STR", path);
        slideFragment.setArguments(bundle);
        return slideFragment;
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        if (getArguments() == null) return;
        addDisposable(Flowable.just(getArguments().getString("STR"))
                .map(s -> {
                    LL.V("s:" + s);
                    // Integer.MIN_VALUE is Glide's original-size marker. get() blocks until the
                    // bitmap is decoded, which is why this runs on Schedulers.io().
                    return Glide.with(mActivity).asBitmap().load(s).centerCrop().into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {

                })
                .as(bindAutoDispose())
                .subscribe(resource -> {
                    // Skips the update if the fragment was destroyed while the image loaded; load
                    // errors are only logged.
                    if (resource == null || isDestroyed()) return;
                    mBinding.photoView.setImageBitmap(resource);
                }, throwable -> LL.V("image load error:" + throwable.getMessage())));
    }
}
