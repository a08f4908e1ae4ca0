/*
 * Stands in for DKPlayer's ControlWrapper (com.dueeeke.videoplayer), which no registry here
 * serves. Plain stand-in: it hands a component's play/pause requests to the VideoView and its
 * progress request to the controller.
 */
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

public class ControlWrapper {

    private final VideoView<?> mPlayer;
    private final GestureVideoController mController;

    public ControlWrapper(VideoView<?> player, GestureVideoController controller) {
        mPlayer = player;
        mController = controller;
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public void start() {
        mPlayer.start();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void startProgress() {
        mController.startProgress();
    }
}
