/*
 * Wraps one MediaPlayer inside a UI-less fragment and reports playback to a single
 * AudioPlayListener, which is called without a null check and so must be set before playback
 * starts. startPlay either resumes the player already prepared for the same path or tears it down
 * and prepares a new one asynchronously. The prepared callback applies any pending percentage
 * seek, starts playback and begins a progress poll on a Handler. Pause, resume, seek and speed
 * calls act on the current player and report status 1 for playing and 2 for paused, with 0 sent on
 * completion. resetMediaPlayer releases the player and is shared by stop, errors, path changes and
 * destruction.
 */
package com.galvafen.camp.ui.radio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;

import com.obrinia.base.base.BaseNoUIFragment;

import java.io.IOException;

public class RadioPlayFragment extends BaseNoUIFragment {
    MediaPlayer mMediaPlayer;
    /**
     * Gates the progress runnable; clearing it ends polling at the runnable's next run.
     */
    boolean isProgressing = false;
    boolean isPause = false;
    Handler handler;
    int totalDuration;
    /**
     * Pending seek as a percentage from 0 to 100, applied once the player is prepared and then
     * reset to 0.
     */
    int seekTo;
    /**
     * Set only when preparation finishes and cleared before a new source is prepared, so a
     * repeated startPlay for the same path during preparation builds a fresh player.
     */
    String preparedPath;


    @Override
    protected void initView() {
        super.initView();
    }

    public interface AudioPlayListener {
        void onCompletion();

        void onProgress(int current, int duration);

        void onError();

        void onMediaPlayStatusChanged(int playStatus);
    }

    AudioPlayListener audioPlayListener;

    public void setAudioPlayListener(AudioPlayListener audioPlayListener) {
        this.audioPlayListener = audioPlayListener;
    }

    public void startPlay(String path) {
        // path must be non-null; for the same prepared path the live player is started if needed,
        // without preparing it again.
        if (path.equals(preparedPath) && mMediaPlayer != null) {
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
                audioPlayListener.onMediaPlayStatusChanged(1);
            }
        } else {
            //已经播放了不同的路径
            resetMediaPlayer();
            preparedPath = null;
            //初始化
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                mMediaPlayer.setDataSource(path);
            } catch (IOException e) {
                e.printStackTrace();
                audioPlayListener.onError();
                resetMediaPlayer();
                return;
            }
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(mp -> {
                preparedPath = path;
                totalDuration = mp.getDuration();
                if (seekTo != 0) {
                    // For example, a duration of 200000 ms and seekTo 25 gives 50000 ms.
                    int seekPosition = totalDuration * seekTo / 100; //实际百分比
                    mMediaPlayer.seekTo(seekPosition);
                    seekTo = 0;
                }
                mMediaPlayer.start();
                audioPlayListener.onMediaPlayStatusChanged(1);

                isPause = false;
                attemptStartProgress();
            });

            mMediaPlayer.setOnCompletionListener(mp -> {
                audioPlayListener.onCompletion();
                audioPlayListener.onMediaPlayStatusChanged(0);
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                audioPlayListener.onError();
                stopProgressing();
                resetMediaPlayer();
                return false;
            });

        }
    }

    public void attemptStartProgress() {
        // Clearing the old handler's queue before replacing it keeps only one progress loop
        // running.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (isProgressing && mMediaPlayer != null) {
                    int current = mMediaPlayer.getCurrentPosition();
                    audioPlayListener.onProgress(current, totalDuration);
                    handler.postDelayed(this, 1000);
                }
            }
        };
        isProgressing = true;
        // The first report comes after 500 ms, then one every 1000 ms while isProgressing stays
        // true and a player exists.
        handler.postDelayed(progressRunnable, 500);
    }

    public void stopProgressing() {
        // Only clears the flag; the queued runnable is not removed but exits on its next run.
        isProgressing = false;
    }

    public void stopPlay() {
        resetMediaPlayer();
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
            audioPlayListener.onMediaPlayStatusChanged(2);
        }
    }

    public void start() {
        //续播
        if (mMediaPlayer != null) {
            // isPause separates a user pause from a completed player, which is started again from
            // the beginning instead.
            if (isPause) {
                mMediaPlayer.start();
                isPause = false;
                audioPlayListener.onMediaPlayStatusChanged(1);
            } else {
                if (!mMediaPlayer.isPlaying()) {
                    mMediaPlayer.start();
                    audioPlayListener.onMediaPlayStatusChanged(1);
                }
            }
        }
    }

    public void seekNext(int value) {
        //进度调整
        if (mMediaPlayer != null) {
            int pre = mMediaPlayer.getCurrentPosition();
            int next = pre + value;
            // For example, with totalDuration 60000, pre 55000 and value 10000, next is 65000;
            // 5000 ms remain, so the player jumps to 58000, while with pre 59000 nothing happens.
            if (next > totalDuration) {
                if (totalDuration - pre > 2000) {
                    mMediaPlayer.seekTo(totalDuration - 2000);
                    mMediaPlayer.start();
                    isPause = false;
                    audioPlayListener.onMediaPlayStatusChanged(1);
                }
            } else {
                mMediaPlayer.seekTo(next);
                mMediaPlayer.start();
                audioPlayListener.onMediaPlayStatusChanged(1);
            }
        }

    }

    public void seekPre(int value) {
        if (mMediaPlayer != null) {
            int pre = mMediaPlayer.getCurrentPosition();
            // Clamped at 0, so rewinding further than the current position goes to the start.
            mMediaPlayer.seekTo(Math.max(pre - value, 0));
            mMediaPlayer.start();
            audioPlayListener.onMediaPlayStatusChanged(1);
        }
    }


    public void seekTo(int seekTo) {
        //进度百分比调整
        this.seekTo = seekTo;
        if (mMediaPlayer != null) {
            // For example, 25 percent of a 200000 ms track seeks to 50000 ms.
            int seekPosition = mMediaPlayer.getDuration() * seekTo / 100; //实际百分比
            mMediaPlayer.seekTo(seekPosition);
            mMediaPlayer.start();
            audioPlayListener.onMediaPlayStatusChanged(1);
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public int getSeekMills() {
        if (mMediaPlayer == null) return 0;
        return mMediaPlayer.getCurrentPosition();
    }

    /**
     * If stop or reset throws IllegalStateException, the player is still released and
     * mMediaPlayer cleared. isPause is still cleared.
     */
    public void resetMediaPlayer() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPause = false;
    }

    @Override
    public void onDestroy() {
        resetMediaPlayer();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the stop as a pause, so start() later resumes the player instead of restarting it.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
            audioPlayListener.onMediaPlayStatusChanged(2);
        }
    }

    public void setPlaySpeed(float speed) {
        if (mMediaPlayer == null) return;
        boolean playing = mMediaPlayer.isPlaying();
        PlaybackParams playbackParams = mMediaPlayer.getPlaybackParams();
        // An unchanged speed returns early, with no pause/start cycle and no status callback.
        if (speed == playbackParams.getSpeed()) return;
        playbackParams.setSpeed(speed);
        mMediaPlayer.setPlaybackParams(playbackParams);
        // Only a player that was playing is cycled through pause and start and reported as playing
        // again.
        if (playing) {
            mMediaPlayer.pause();
            mMediaPlayer.start();
            audioPlayListener.onMediaPlayStatusChanged(1);
        }
    }
}
