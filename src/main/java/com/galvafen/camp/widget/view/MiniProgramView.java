/*
 * Floating mini player that plays a radio program's audio with MediaPlayer, shows its cover and
 * drives a circular progress ring. setProgram loads the cover and calls startPlay. startPlay
 * reuses the current player when the same URL is already playing; otherwise it builds a new
 * player, which seeks and applies the saved speed once prepared. Play and pause buttons, a more
 * menu and status codes passed to onMediaPlayStatusChanged keep the UI in step with the player. A
 * Handler loop polls the position while isProgressing is set, and detaching from the window
 * releases the player.
 */
package com.galvafen.camp.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ViewMiniProgramBinding;
import com.galvafen.camp.ui.radio.ProgramDetailsActivity;
import com.galvafen.camp.ui.radio.SuspendManager;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

public class MiniProgramView extends FrameLayout {
    ViewMiniProgramBinding mBinding;
    CompositeDisposable mCompositeDisposable;
    AppCompatActivity context;
    /**
     * Set by setProgram and returned by getProgram; programBean below is set by startPlay and used
     * to open the details screen.
     */
    RadioProgramBean currentItem;
    MediaPlayer mMediaPlayer;
    int totalDuration;
    /**
     * URL of the audio the current player finished preparing; startPlay compares against it to
     * decide whether to rebuild the player.
     */
    String preparedPath;
    boolean isProgressing = false;
    /**
     * True after pause() or after playback completes; start() resumes only while it is set.
     */
    boolean isPause = false;
    RadioProgramBean programBean;
    Handler handler;

    //Moving位移中
    boolean isMoving = false;

    public void setMoving(boolean moving) {
        isMoving = moving;
    }

    public MiniProgramView(Context context) {
        super(context);
        // The context is cast to AppCompatActivity, so creating this view from any other context
        // throws ClassCastException.
        this.context = (AppCompatActivity) context;
        initView();
    }

    private void initView() {
        mBinding = ViewMiniProgramBinding.inflate(LayoutInflater.from(context));
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(mBinding.getRoot(), layoutParams);
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mBinding.ivPause.setOnClickListener(onClickListener);
        mBinding.ivPlay.setOnClickListener(onClickListener);
        mBinding.ivMore.setOnClickListener(onClickListener);
        mBinding.tvViewDetails.setOnClickListener(onClickListener);
        mBinding.tvExist.setOnClickListener(onClickListener);
        mBinding.tvCancel.setOnClickListener(onClickListener);
    }

    /**
     * One listener serves every button and branches on view id. tvExist hides the menu and calls
     * SuspendManager.close(). The details entry opens ProgramDetailsActivity only after startPlay
     * has set programBean.
     */
    View.OnClickListener onClickListener = v -> {
        if (R.id.ivPause == v.getId()) {
            pause();
        }
        if (R.id.ivPlay == v.getId()) {
            start();
        }
        if (R.id.ivMore == v.getId()) {
            if (mBinding.layMore.getVisibility() == VISIBLE) mBinding.layMore.setVisibility(GONE);
            else mBinding.layMore.setVisibility(VISIBLE);
        }
        if (R.id.tvCancel == v.getId()) {
            mBinding.layMore.setVisibility(GONE);
        }
        if (R.id.tvExist == v.getId()) {
            mBinding.layMore.setVisibility(GONE);
            SuspendManager.close();
        }
        if (R.id.tvViewDetails == v.getId()) {
            if (programBean != null)ProgramDetailsActivity.actionStart(getActivity(), programBean);
        }
        if (R.id.ivCover == v.getId()) {
            if (programBean != null)ProgramDetailsActivity.actionStart(getActivity(), programBean);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing subscriptions and releasing the player also ends the progress loop, because its
        // runnable stops once mMediaPlayer is null.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        releaseMediaPlayer();
    }


    /**
     * Walks down the ContextWrapper chain until an Activity is found, and returns null if the
     * chain ends without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void updateProgram(RadioProgramBean programBean) {
        if (mBinding != null) {
            LL.V("gson:" + new Gson().toJson(currentItem));
            Glide.with(context).load(programBean.getCoverUrl()).into(mBinding.ivCover);
        }
    }

    public void setProgram(RadioProgramBean programBean, int seek, float changeSeed) {
        this.currentItem = programBean;
        if (mBinding != null) {
            Glide.with(context).load(programBean.getCoverUrl()).into(mBinding.ivCover);
            startPlay(programBean, seek, changeSeed);
        }
    }

    public void startPlay(RadioProgramBean programBean, int seek, float changeSeed) {
        LL.V("startPlay ++++ ");
        mBinding.layMore.setVisibility(GONE);
        this.programBean = programBean;

        // Only when the same URL is loaded and still playing is start() called on it, and the
        // method returns without reloading. In every other case the old player is released and a
        // new one is prepared.
        if (programBean.getAudioUrl().equals(preparedPath)) {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.start();
                    onMediaPlayStatusChanged(1);
                    return;
                }
            }
        }
        releaseMediaPlayer();
        // Status 0 shows the play button while the new source loads.
        onMediaPlayStatusChanged(0);
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mMediaPlayer.setDataSource(programBean.getAudioUrl());
        } catch (IOException e) {
            e.printStackTrace();
            releaseMediaPlayer();
            return;
        }
        // prepareAsync returns at once. Seek, speed and start all wait for the prepared callback
        // below.
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setOnPreparedListener(mp -> {
            preparedPath = programBean.getAudioUrl();
            totalDuration = mp.getDuration();
            //加载音频准备好了再
            if (seek != 0) {
                mMediaPlayer.seekTo(seek);
            }

            PlaybackParams pp = mMediaPlayer.getPlaybackParams();
            // Speed is set only when it differs from the player's current speed, e.g. a changeSeed
            // of 1.5 against the default 1.0.
            if (changeSeed != pp.getSpeed()) {
                pp.setSpeed(changeSeed); //上次播放的seed
                mMediaPlayer.setPlaybackParams(pp); //设置进去
            }

            mMediaPlayer.start();
            isPause = false;
            onMediaPlayStatusChanged(1);
            // Progress polling starts only once playback has actually begun.
            attemptStartProgress();

        });
        // Completion updates the buttons and lets start() replay; isProgressing stays true, so
        // polling keeps running.
        mMediaPlayer.setOnCompletionListener(mp -> {
            isPause = true;
            onMediaPlayStatusChanged(100);
        });
        // On error the UI shows play, polling stops and the player is released, so a later
        // startPlay builds a new one.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onMediaPlayStatusChanged(4);
            stopProgressing();
            releaseMediaPlayer();
            return false;
        });
    }

    /**
     * Only status 1, playing, shows the pause button; 0, 2, 4 and 100 all show play. Any other
     * value leaves the buttons unchanged.
     */
    private void onMediaPlayStatusChanged(int status) {
        //装载成功 0 播放中1 暂停2 播放失败4 播放完成100
        //对应UI变化
        switch (status) {
            case 0:
                mBinding.ivPause.setVisibility(View.GONE);
                mBinding.ivPlay.setVisibility(View.VISIBLE);
                break;
            case 1:
                mBinding.ivPause.setVisibility(View.VISIBLE);
                mBinding.ivPlay.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.ivPause.setVisibility(View.GONE);
                mBinding.ivPlay.setVisibility(View.VISIBLE);
                break;
            case 4:
                mBinding.ivPause.setVisibility(View.GONE);
                mBinding.ivPlay.setVisibility(View.VISIBLE);
                break;
            case 100:
                mBinding.ivPause.setVisibility(View.GONE);
                mBinding.ivPlay.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Clearing the flag makes the polling runnable stop at its next tick instead of posting itself
     * again.
     */
    public void stopProgressing() {
        isProgressing = false;
    }

    public void attemptStartProgress() {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. Each call posts a new runnable whose first tick comes after 500 ms,
        // then one every 1000 ms while isProgressing is true and a player exists.
        handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (isProgressing && mMediaPlayer != null) {
                    int currentPosition = mMediaPlayer.getCurrentPosition();
                    onProgressChanged(currentPosition, totalDuration);
                    handler.postDelayed(this, 1000);
                }
            }
        };
        isProgressing = true;
        handler.postDelayed(runnable, 500);
    }

    private void onProgressChanged(int currentPosition, int totalDuration) {
        //占比多少
        //UI展示 但是 Progress 是圆形的ss
        LL.V("Thread " + Thread.currentThread().getName());
        // Integer percentage of the duration, e.g. 30000 ms of 120000 ms gives 30000 * 100 /
        // 120000 = 25.
        int progress = currentPosition * 100 / totalDuration;
        mBinding.circleProgressView.setProgress(progress);
    }


    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            try {
                // stop() and reset() throw IllegalStateException in some player states. Catching
                // it lets release() and the null assignment still run.
                mMediaPlayer.stop();
                // 重置音频播放器，该方法调用后处于Idle状态
                mMediaPlayer.reset();
            } catch (IllegalStateException iie) {
                iie.printStackTrace();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // isPause is cleared so a new player never inherits a paused state from the old one.
        isPause = false;
    }


    /**
     * Only a playing player is paused; isPause marks a pause made here or a finished playback and
     * lets start() resume it.
     */
    public void pause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                isPause = true;
                onMediaPlayStatusChanged(2);
            }
        }
    }

    public void start() {
        if (mMediaPlayer != null) {
            // Resuming after pause() or completion restarts the existing player without preparing
            // again. A player still preparing is started by the prepared listener.
            if (isPause) {
                mMediaPlayer.start();
                isPause = false;
                onMediaPlayStatusChanged(1);
            }
        }
    }

    /**
     * Returns null until some player has finished preparing; releaseMediaPlayer does not clear it.
     */
    public String getCurrentPath() {
        return preparedPath;
    }

    /**
     * Returns the program from setProgram; calling startPlay directly does not change it.
     */
    public RadioProgramBean getProgram() {
        return currentItem;
    }
}
