/*
 * Shows an about screen that a caller opens through actionStart with a slide-in-from-right
 * transition; initView sets the version label to a fixed prefix followed by the installed app's
 * version name.
 */
package com.galvafen.camp.ui.mine;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.databinding.ActivityAboutUsBinding;
import com.jalnedor.controller.AnimatorController;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {


    public static void actionStart(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, AboutUsActivity.class));
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected void initView() {
        String versionName = AppUtils.getAppVersionName();
        mBinding.tvVersionName.setText("源筑 " + versionName);
    }
}
