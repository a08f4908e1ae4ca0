/*
 * Shows why a piece of content was locked and lets the user go back and edit it. The content can
 * be an article, a moment or a short video. Each actionStart overload serializes its bean to JSON
 * under its own extra key. beforeSetContentView parses whichever keys are present and records the
 * kind in type: 1 for article, 2 for moment, 3 for video. initView and the edit button both branch
 * on type to pick the matching bean.
 */
package com.galvafen.camp.ui.mine.creation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityLockDetailsBinding;
import com.galvafen.camp.ui.mine.publish.EditActivity;
import com.galvafen.camp.ui.mine.publish.VideoEditSettingActivity;
import com.galvafen.camp.ui.moment.publish.PublishMomentActivity;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.controller.AnimatorController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 锁定详情
 */
public class LockDetailsActivity extends BaseActivity<ActivityLockDetailsBinding> {

    /**
     * Only the bean matching type is non-null; the other two stay null.
     */
    ArticleBean articleBean;
    MomentBean momentBean;
    ShortVideoBean shortVideoBean;
    /**
     * Stays 0 when no extra is present. In that case neither switch matches, so no memo is shown
     * and the edit button just closes the screen.
     */
    int type;

    /**
     * The bean goes through the intent as a Gson JSON string under "articleBean", which
     * beforeSetContentView decodes again.
     */
    public static void actionStart(Activity activity, ArticleBean bean) {
        Intent intent = new Intent(activity, LockDetailsActivity.class);
        intent.putExtra("articleBean", new Gson().toJson(bean));
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    public static void actionStart(Activity activity, MomentBean bean) {
        Intent intent = new Intent(activity, LockDetailsActivity.class);
        intent.putExtra("momentBean", new Gson().toJson(bean));
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    public static void actionStart(Activity activity, ShortVideoBean bean) {
        Intent intent = new Intent(activity, LockDetailsActivity.class);
        intent.putExtra("shortVideoBean", new Gson().toJson(bean));
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        String articleJson = getIntent().getStringExtra("articleBean");
        if (!TextUtils.isEmpty(articleJson)) {
            // An anonymous TypeToken subclass supplies the target Type for Gson.
            articleBean = new Gson().fromJson(articleJson, new TypeToken<ArticleBean>() {
            }.getType());
            type = 1;
        }

        String momentJson = getIntent().getStringExtra("momentBean");
        if (!TextUtils.isEmpty(momentJson)) {
            momentBean = new Gson().fromJson(momentJson, new TypeToken<MomentBean>() {
            }.getType());
            type = 2;
        }

        // The checks run in order, so if more than one extra were present, the later kind would
        // set type: video wins over moment, and moment over article.
        String shortVideoJson = getIntent().getStringExtra("shortVideoBean");
        if (!TextUtils.isEmpty(shortVideoJson)) {
            shortVideoBean = new Gson().fromJson(shortVideoJson, new TypeToken<ShortVideoBean>() {
            }.getType());
            type = 3;
        }
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("问题详情");

        switch (type) {
            case 1:
                mBinding.tvContent.setText(articleBean.getMemo());
                break;
            case 2:
                mBinding.tvContent.setText(momentBean.getMemo());
                break;
            case 3:
                mBinding.tvContent.setText(shortVideoBean.getMemo());
                break;
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnEdit};
    }

    /**
     * The clickable() guard returns early before any navigation happens.
     */
    @Override
    protected void onBindClick(View v) {
        if (!clickable())
            return;

        if (v.getId() == R.id.btnEdit) {
            switch (type) {
                case 1:
                    EditActivity.actionStart(mActivity, articleBean);
                    break;
                case 2:
                    // Moments are reopened by id only, while articles pass the whole bean.
                    PublishMomentActivity.actionStart(mActivity, momentBean.getId());
                    break;
                case 3:
                    // The video editor receives an empty first argument plus the video URL and id.
                    VideoEditSettingActivity.actionStartForResult(mActivity, "", shortVideoBean.getVideoUrl(), shortVideoBean.getId());
                    break;
            }
            // Runs for every type, so this detail screen is closed once the editor starts.
            finish();
        }
    }
}
