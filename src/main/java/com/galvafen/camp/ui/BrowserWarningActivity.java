/*
 * Shows a URL passed in the "url" extra and, when the submit button is tapped, hands that URL to
 * CommonUtils.systemWebView and closes itself. The static starters put the URL into the intent,
 * and beforeSetContentView reads it back into the url field before initView writes it to tvUrl.
 */
package com.galvafen.camp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.databinding.ActivityBrowserWarningBinding;
import com.jalnedor.controller.AnimatorController;

public class BrowserWarningActivity extends BaseActivity<ActivityBrowserWarningBinding> {
    /**
     * This overload also runs the slide-from-right transition after starting the screen.
     */
    public static void actionStart(Activity activity, String url) {
        Intent intent = new Intent(activity, BrowserWarningActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * The Context overload starts the same screen but applies no transition.
     */
    public static void actionStart(Context context, String url) {
        Intent intent = new Intent(context, BrowserWarningActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    String url;

    @Override
    protected boolean beforeSetContentView() {
        url = getIntent().getStringExtra("url");
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        mBinding.tvUrl.setText(url);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) {
            return;
        }
        final int vid = v.getId();
        // The URL is handed over before finish, so it still holds the value read from the intent.
        if (vid == R.id.btnSubmit) {
            CommonUtils.systemWebView(mActivity, url);
            finish();
        }
    }
}
