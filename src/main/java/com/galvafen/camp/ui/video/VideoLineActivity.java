/*
 * Screen hosting a VideoFragment and a VideoCommentFragment. It can open on a post passed in as
 * JSON through the launching Intent, and it serves as the VideoFragment's callback.
 */
package com.galvafen.camp.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityVideoLineBinding;
import com.galvafen.camp.ui.video.comment.VideoCommentFragment;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.controller.AnimatorController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class VideoLineActivity extends BaseActivity<ActivityVideoLineBinding> implements VideoFragment.CallBack {

    /**
     * Serializes the post with Gson under the "video" extra, leaving the extra out when the post
     * is null, then starts this screen with AnimatorController's from-right transition.
     */
    public static void actionStart(Activity context,ShortVideoBean video) {
        Intent intent=new Intent(context,VideoLineActivity.class);
        if(video!=null){
            intent.putExtra("video",new Gson().toJson(video));
        }
        context.startActivity(intent);
        AnimatorController.startFromRight(context);
    }

    VideoCommentFragment videoCommentFragment;
    ShortVideoBean video;


    @Override
    protected boolean beforeSetContentView() {
        // A missing or empty extra leaves video null, and that null is still passed to
        // setFirstVideo in initView.
        String videoJson = getIntent().getStringExtra("video");
        if(!TextUtils.isEmpty(videoJson)){
            video=new Gson().fromJson(videoJson,new TypeToken<ShortVideoBean>(){}.getType());
        }
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        // Both fragments are added in one commit; by then the comment fragment is already bound to
        // the video fragment and this activity is set as its callback.
        videoCommentFragment = new VideoCommentFragment();
        VideoFragment videoFragment = new VideoFragment();
        videoFragment.setFirstVideo(video);
        videoFragment.bindVideoCommentFragment(videoCommentFragment);
        videoFragment.setCallBack(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameVideo, videoFragment, "VideoFragment")
                .add(R.id.videoCommentFrameLayout, videoCommentFragment, "VideoCommentFragment")
                .commit();
    }

}
