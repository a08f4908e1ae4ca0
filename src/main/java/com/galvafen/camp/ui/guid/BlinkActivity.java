/*
 * Runs a splash screen whose content comes from BlinkManager.getBlinkData(): a still image with a
 * countdown, a GIF played once, or a video. Each path leaves through attemptSkip, and so does a
 * tap on the skip label. attemptSkip opens either the guide pager or the main screen, depending on
 * GuidManager, then finishes this activity. If the data is null or its type is not 1, 2 or 3, no
 * timer or listener is set, so only the skip label can move the user on.
 */
package com.galvafen.camp.ui.guid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.MainActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.BlinkManager;
import com.galvafen.camp.app.GuidManager;
import com.galvafen.camp.databinding.ActivityBlinkBinding;
import com.jalnedor.bean.BlinkData;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.utils.LL;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

/**
 * 开屏
 */
public class BlinkActivity extends BaseActivity<ActivityBlinkBinding> {

    /**
     * Number of countdown ticks, and the first number the skip label shows. With 3 the label reads
     * 跳过(3), 跳过(2), 跳过(1).
     */
    final int TOTAL_SECOND=3;

    /**
     * Starts the splash from the given activity and applies AnimatorController's alpha transition.
     * The calling activity is left running.
     */
    public static void actionStart(Activity activity){
        Intent intent=new Intent(activity,BlinkActivity.class);
        activity.startActivity(intent);
        AnimatorController.startAlpha(activity);
    }

    @Override
    protected void initView() {
        BlinkData blinkData = BlinkManager.getBlinkData();
        if (null==blinkData){
            return;
        }
        switch (blinkData.getType()){
            case 1:
                // image
                mBinding.layVideo.setVisibility(View.GONE);
                mBinding.ivImageCover.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(blinkData.getUrl()).into(mBinding.ivImageCover);

                // interval emits 0 at once, then 1, 2 and so on, one per second.
                // take(TOTAL_SECOND) stops after 0, 1 and 2 and completes right after the third
                // item, about two seconds after subscribing. observeOn moves each tick to the main
                // thread, so the label can be updated from it.
                Flowable.interval(0, 1, TimeUnit.SECONDS)
                        .take(TOTAL_SECOND)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {

                            }
                        })
                        .as(bindAutoDispose())
                        .subscribe(new Consumer<Long>() {
                            // Shows the remaining count as TOTAL_SECOND minus the tick. Tick 0
                            // gives 3 and tick 2 gives 1.
                            @Override
                            public void accept(Long aLong) throws Exception {
                                LL.V("accept:"+aLong);
                                mBinding.tvSkip.setText(String.format("跳过(%s)",TOTAL_SECOND-aLong));
                            }
                        },Functions.emptyConsumer(),new Action(){
                            // Completion runs after the last tick and moves on. Errors go to an
                            // empty consumer, so a failed timer never advances the screen.
                            @Override
                            public void run() throws Exception {
                                LL.V("comp:");
                                attemptSkip();
                            }
                        });
                break;
            case 2:   // gif
                mBinding.layVideo.setVisibility(View.GONE);
                mBinding.ivImageCover.setVisibility(View.VISIBLE);
                // The GIF case loads the resource as a GifDrawable, so it can be limited to one
                // loop and watched for its end. If loading fails no animation callback is
                // registered, so only the skip label leaves the screen.
                Glide.with(mActivity)
                        .asGif()
                        .load(blinkData.getUrl())
                        .addListener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                // Returning false leaves failure handling to Glide's normal path.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // One loop makes the animation actually end, so onAnimationEnd
                                // fires. Otherwise the GIF's own loop count applies and the end
                                // might never come.
                                resource.setLoopCount(1);
                                final Animatable2Compat.AnimationCallback callback
                                        = new Animatable2Compat.AnimationCallback() {
                                    @Override
                                    public void onAnimationEnd(Drawable drawable) {
                                        super.onAnimationEnd(drawable);
                                        LL.V("Gif:onAnimationEnd");

                                        attemptSkip();
                                    }
                                };
                                resource.registerAnimationCallback(callback);
                                // Returning false lets Glide still deliver the drawable into
                                // ivImageCover. Returning true would stop it from being shown.
                                return false;
                            }
                        })
                        .into(mBinding.ivImageCover);
                break;
            case 3: // video
                mBinding.layVideo.setVisibility(View.VISIBLE);
                mBinding.ivImageCover.setVisibility(View.GONE);
                // The video case shows the video layout instead of the image. Playback starts only
                // once the player reports it is prepared, and completion advances the screen.
                mBinding.videoView.setVideoPath(blinkData.getUrl());

                mBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {

                        LL.V("111:"+System.currentTimeMillis());
                        mBinding.videoView.start();
                    }
                });
                mBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        LL.V("onCompletion +++ ");
                        attemptSkip();
                    }
                });
                break;
        }

    }

    /**
     * Whichever comes first wins: the skip tap, the timer end, the GIF end or the video end.
     * finish() makes isFinishing() true, so any later call opens nothing a second time.
     * GuidActivity is chosen when GuidManager says the guide still needs showing; otherwise
     * MainActivity is opened.
     */
    private void attemptSkip(){
        if (!isFinishing()){
            if (GuidManager.isNeedShowGuid()) {
                GuidActivity.actionStart(mActivity);
            } else {
                MainActivity.actionStart(mActivity);
            }
            // Finishing keeps the splash out of the back stack, so Back from the next screen does
            // not return here.
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvSkip};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;

        if(v.getId()==R.id.tvSkip){
            attemptSkip();
        }
    }
}
