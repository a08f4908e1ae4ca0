/*
 * Status overlay added to the dkplayer controller as an IControlComponent. attach stores the
 * control wrapper and loads the enter animation, and onPlayStateChanged uses both, so attach must
 * run before any state arrives. The play icon is shown only while paused; every other state hides
 * it. The bottom progress bar appears only through setProgress for videos longer than 30 seconds,
 * and the idle state hides it again.
 */
package com.galvafen.camp.ui.video.part;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.galvafen.camp.R;

/**
 * 短视频播放状态层：暂停时显示播放图标，较长视频显示底部进度条
 */
public class ShortVideoStateView extends FrameLayout implements IControlComponent {

    /**
     * Null until attach is called.
     */
    private ControlWrapper mControlWrapper;

    ImageView mStartPlay;

    ProgressBar bottomProgress;

    Animation enterAnimation;

    public ShortVideoStateView(Context context) {
        super(context);

        // Inflated with this view as root, so the later lookups find the children inside this
        // FrameLayout; all three constructors repeat these steps.
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_short_state_view, this, true);
        mStartPlay = (ImageView) findViewById(R.id.ivStartPlay);
        bottomProgress = (ProgressBar) findViewById(R.id.bottomProgress);
    }

    public ShortVideoStateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_short_state_view, this, true);
        mStartPlay = (ImageView) findViewById(R.id.ivStartPlay);
        bottomProgress = (ProgressBar) findViewById(R.id.bottomProgress);
    }

    public ShortVideoStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_short_state_view, this, true);
        mStartPlay = (ImageView) findViewById(R.id.ivStartPlay);
        bottomProgress = (ProgressBar) findViewById(R.id.bottomProgress);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;

        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.view_enter);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
                // Asks the wrapper to start its progress updates whenever playback begins or
                // resumes.
                mControlWrapper.startProgress();

                mStartPlay.setVisibility(INVISIBLE);
                break;
            case VideoView.STATE_PAUSED:

                mStartPlay.setVisibility(VISIBLE);
                // The animation is loaded in attach, so it is already present when a pause
                // arrives.
                mStartPlay.startAnimation(enterAnimation);
                break;
            default:
                mStartPlay.setVisibility(INVISIBLE);
                break;
        }

        // GONE rather than INVISIBLE frees the bar's space; only a later setProgress call on a
        // long video shows it again.
        if (playState == VideoView.STATE_IDLE) {
            bottomProgress.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // 只有超过30秒的视频才显示底部进度条
        if (duration > 30*1000) {
            bottomProgress.setVisibility(VISIBLE);

            // Dividing as doubles keeps the fraction, e.g. position 15000 of duration 60000 with
            // max 100 gives 25, where integer division would give 0; the 30-second check above
            // rules out a zero duration.
            int progress = (int) (((double)position/(double) duration) * bottomProgress.getMax());

            bottomProgress.setProgress(progress);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
