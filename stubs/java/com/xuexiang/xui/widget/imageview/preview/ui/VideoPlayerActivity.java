/*
 * Stands in for XUI's preview VideoPlayerActivity (com.xuexiang.xui), which no registry here
 * serves. Working replacement in small: a full-screen activity that keeps the URL it was started
 * with and plays it in the platform VideoView with a MediaController; it must be declared in the
 * manifest.
 */
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

public class VideoPlayerActivity extends Activity {

    public static final String KEY_URL = "com.xuexiang.xui.widget.preview.KEY_URL";

    public static void start(Fragment fragment, String url) {
        Intent intent = new Intent(fragment.requireContext(), VideoPlayerActivity.class);
        intent.putExtra(KEY_URL, url);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(KEY_URL);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        setContentView(root);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
