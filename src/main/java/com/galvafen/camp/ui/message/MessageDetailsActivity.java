/*
 * Shows one message's title and text, both passed as intent extras by actionStart, which also
 * plays the slide-in-from-right transition. The extras are read in beforeSetContentView and
 * applied to the title and content view in initView; a missing extra is null.
 */
package com.galvafen.camp.ui.message;

import android.app.Activity;
import android.content.Intent;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.databinding.ActivityMessageDetailsBinding;
import com.jalnedor.controller.AnimatorController;

public class MessageDetailsActivity extends BaseActivity<ActivityMessageDetailsBinding> {

    String message;
    String title;

    public static void actionStart(Activity mActivity, String message, String title) {
        Intent mIntent = new Intent(mActivity, MessageDetailsActivity.class);
        mIntent.putExtra("message", message);
        mIntent.putExtra("title", title);
        mActivity.startActivity(mIntent);
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected boolean beforeSetContentView() {
        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle(title);
        mBinding.tvContent.setText(message);

    }
}
