/*
 * Blank screen bound to the default empty-view layout; actionStart opens it from any Activity,
 * then applies the right-side slide-in, which runs after startActivity.
 */
package com.galvafen.camp;

import android.app.Activity;
import android.content.Intent;

import com.obrinia.base.base.BaseActivity;
import com.obrinia.ui.databinding.ViewEmptyDefaultBinding;
import com.jalnedor.controller.AnimatorController;

public class TestActivity extends BaseActivity<ViewEmptyDefaultBinding> {

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, TestActivity.class);
        activity.startActivity(intent);
        //启动时从右侧滑入
        AnimatorController.startFromRight(activity);
    }

    /**
     * Nothing is set up, so the screen shows only the inflated empty layout.
     */
    @Override
    protected void initView() {

    }
}
