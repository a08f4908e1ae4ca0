/*
 * Gesture layer for short video playback in the dkplayer controller. A single tap toggles play and
 * pause through the control wrapper. A double tap moves ivPraisePop to the touch point, adds a
 * temporary heart image centred on the touch, springs its scale with InterP, and then notifies the
 * optional CallBack. Play-state changes go to the base class first and are then logged by name.
 */
package com.galvafen.camp.ui.video.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.galvafen.camp.R;

public class ShortVideoController extends GestureVideoController {

    /**
     * Found in initView; onDoubleTap sets its top-left margins to the touch point, so its corner,
     * not its centre, lands under the finger.
     */
    ImageView ivPraisePop;

    /**
     * Optional; while null, a double tap still animates but reports nothing.
     */
    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public ShortVideoController(Context context) {
        this(context, null);
    }

    public ShortVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_short_video_controller;
    }

    @Override
    protected void initView() {
        super.initView();

        ivPraisePop = (ImageView) findViewById(R.id.ivPraisePop);
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // The base class handles the state before the log line, so logging cannot change what it
        // sees.
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
                Log.v("ly", "STATE_IDLE");
                break;
            case VideoView.STATE_PREPARING:
                Log.v("ly", "STATE_PREPARING");
                break;
            case VideoView.STATE_BUFFERING:
                Log.v("ly", "STATE_BUFFERING");
                break;
            case VideoView.STATE_PREPARED:
                Log.v("ly", "STATE_PREPARED");
                break;
            case VideoView.STATE_PLAYING:
                Log.v("ly", "STATE_PLAYING");
                break;
            case VideoView.STATE_PAUSED:
                Log.v("ly", "STATE_PAUSED");
                break;
            case VideoView.STATE_BUFFERED:
                Log.v("ly", "STATE_BUFFERED");
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                Log.v("ly", "STATE_PLAYBACK_COMPLETED");
                break;
            case VideoView.STATE_ERROR:
                Log.v("ly", "STATE_ERROR");
                break;
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The wrapper is null until the controller is attached, and a tap before then is consumed
        // without effect.
        if (mControlWrapper != null) {
            if (mControlWrapper.isPlaying()) {
                mControlWrapper.pause();
            } else {
                mControlWrapper.start();
            }
        }
        // Returning true marks the tap as handled.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        Log.v("ly", "onDoubleTap +++ " + event.getX());

        FrameLayout.LayoutParams layoutParams = (LayoutParams) ivPraisePop.getLayoutParams();

        layoutParams.setMargins((int) event.getX(), (int) event.getY(), 0, 0);

        ivPraisePop.setLayoutParams(layoutParams);

        // The heart animation runs on its own new view, so rapid double taps each get their own
        // heart.
        addPraiseAnimation(event);

        // Called once per double tap, after the animation has started.
        if (null != callBack) callBack.addPraise();

        return true;
    }

    void addPraiseAnimation(MotionEvent event) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.praise_red);
        LayoutParams layoutParams = new LayoutParams(Utils.dp2px(120), Utils.dp2px(120));
        // Offsetting the margins by Utils.dp2px(60), half of the Utils.dp2px(120) side, centres
        // the image on the touch; a touch near the top-left edge gives negative margins.
        layoutParams.setMargins((int) event.getX() - Utils.dp2px(60), (int) event.getY() - Utils.dp2px(60), 0, 0);

        addView(imageView, layoutParams);

        // Scale runs from 1.3 toward 1, and InterP makes it dip below and bounce around 1 before
        // settling.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.3f, 1);
        animatorX.setInterpolator(new InterP());
        animatorX.setDuration(1200);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.3f, 1);
        animatorY.setInterpolator(new InterP());
        animatorY.setDuration(1200);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes start together with the same duration and interpolator, so the heart scales
        // evenly.
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view at the end keeps repeated double taps from leaving hearts
                // behind in the layout.
                removeView(imageView);
            }
        });
        animatorSet.start();
    }

    /**
     * Lets the hosting screen react to a double-tap praise without knowing about the animation.
     */
    public interface CallBack {
        void addPraise();
    }
}
