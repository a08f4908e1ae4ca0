/*
 * A full-screen pager that shows a list of image paths or URLs, one per page, with a page counter
 * and an optional save button. actionStart packs the list, start index and save flag into the
 * intent extras. beforeSetContentView reads them back into fields that initView, setIndex and the
 * pager adapter then use. Saving asks for storage permission, loads the current page's image
 * through Glide as a bitmap, writes it as a JPEG and asks the media scanner to index it.
 */
package com.garratra.support.images;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.part.PermissionKeys;
import com.jalnedor.AppToastManager;
import com.jalnedor.controller.AnimatorController;
import com.garratra.support.R;
import com.garratra.support.databinding.ActivityBrowserBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageBrowseActivity extends BaseActivity<ActivityBrowserBinding> {
    /**
     * Extra keys shared by actionStart and beforeSetContentView; both sides must use the same
     * strings.
     */
    private static final String PARAM_IMAGE = "images";
    private static final String PARAM_POSITION = "curr_position";
    private static final String ENABLE_SAVE = "enable_save";

    /**
     * A null or empty list starts nothing. The list is copied into an ArrayList because
     * Bundle.putStringArrayList accepts only that type.
     */
    public static void actionStart(Activity activity, List<String> images, int currentPosition, boolean enableSave) {
        if (images == null || images.isEmpty()) return;
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(PARAM_IMAGE, new ArrayList<>(images));
        bundle.putInt(PARAM_POSITION, currentPosition);
        bundle.putBoolean(ENABLE_SAVE, enableSave);
        Intent intent = new Intent(activity, ImageBrowseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        AnimatorController.startAlpha(activity);
    }

    @Override
    protected int setNavigationBarColor() {
        return Color.parseColor("#000000");
    }

    private List<String> images;
    int primaryIndex = 0;
    boolean enableSave = false;
    /**
     * Returns true, without loading anything, when the extras or images are missing. It returns
     * false only after the images, start index and save flag are stored and the window is made
     * full-screen.
     */
    @Override
    protected boolean beforeSetContentView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return true;
        images = bundle.getStringArrayList(PARAM_IMAGE);
        if (images == null || images.isEmpty()) return true;
        primaryIndex = bundle.getInt(PARAM_POSITION, 0);
        enableSave = bundle.getBoolean(ENABLE_SAVE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return false;
    }

    @Override
    public void initView() {
        mBinding.tvSaveImage.setVisibility(enableSave ? View.VISIBLE : View.GONE);
        mBinding.viewPager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));
        mBinding.viewPager.setCurrentItem(primaryIndex);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndex(position);
            }
        });
        // setCurrentItem ran before the listener was added, so the counter for the first page is
        // set here by hand.
        setIndex(primaryIndex);
    }

    void setIndex(int position) {
        // Shows a one-based counter: position 0 of a 5-image list reads 1/5.
        mBinding.tvTitle.setText(String.valueOf((position + 1) + "/" + images.size()));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionFinishAlpha();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvSaveImage};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        if (v.getId() == R.id.tvSaveImage) {
            // The image saved is the one on the page visible at tap time, and its path is captured
            // before the asynchronous permission request.
            int currentItem = mBinding.viewPager.getCurrentItem();
            String imagePath = images.get(currentItem);
            addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_IO)
                    .as(bindAutoDispose())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            attemptSavePic(imagePath);
                        } else {
                            AppToastManager.normal("请在设置中心打开相应权限");
                        }
                    }));
        }
    }

    /**
     * Glide decodes the image into a Bitmap without any view, and onResourceReady hands it to
     * saveBitmap.
     */
    private void attemptSavePic(String url) {
        Glide.with(mActivity)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // this is called when imageView is cleared on lifecycle call or for
                        // some other reason.
                        // if you are referencing the bitmap somewhere else too other than this imageView
                        // clear it here as you can no longer have the bitmap
                    }
                });
    }

    /**
     * Writes the bitmap as a JPEG named after the current time in milliseconds, inside a fixed
     * folder under external storage. It returns silently if the bitmap is unusable, the folder
     * cannot be created or the save fails.
     */
    void saveBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return;
        String name = System.currentTimeMillis() + ".jpeg";
        String path = PathUtils.getExternalStoragePath() + "/YUANZHU/";
        File f = new File(path);
        if (!f.exists()) {
            if (!f.mkdirs()) return;
        }
        File file = new File(path + name);
        // An existing file of the same name is left untouched and a toast is shown instead.
        if (file.exists()) {
            AppToastManager.normal("图片已经保存");
            return;
        }
        if (!ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) return;
        // Tells the media scanner about the new file so it appears in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        AppToastManager.normal("图片已保存至:" + file.getAbsolutePath());
    }

    /**
     * Builds one PictureSlideFragment per position from the activity's images list.
     * FragmentStatePagerAdapter may destroy off-screen fragments and later rebuild them through
     * getItem.
     */
    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {

        PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PictureSlideFragment.newInstance(images.get(position));
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }

}
