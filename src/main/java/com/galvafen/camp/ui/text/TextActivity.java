/*
 * Opens from the right with a title and a text type in its intent, then shows a loading dialog. It
 * queries the text for that type with the user's token and puts the returned HTML into the
 * WebView; on error it shows the message instead. Both outcomes hide the loading dialog.
 */
package com.galvafen.camp.ui.text;

import android.app.Activity;
import android.content.Intent;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.databinding.ActivityTextBinding;
import com.galvafen.camp.webview.WebViewUtils;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

/**
 * Agreement and rule texts (HTML from app/system/queryText) by type: 1 用户协议, 2 隐私政策,
 * 3 实名认证协议, 4 提现规则, 5 创作公约, ...
 */
public class TextActivity extends BaseActivity<ActivityTextBinding> {

    public static void actionStart(Activity activity, int type, String title) {
        Intent intent = new Intent(activity, TextActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that the exit slides to the right, matching actionStart.
        overridePendingTransitionFinishToRight();
    }

    @Override
    protected void initView() {
        setActivityTitle(getIntent().getStringExtra("title"));
        // The WebView is set up before the request, so the HTML can be loaded as soon as it
        // arrives.
        WebViewUtils.initWebView(mBinding.webView, mActivity);
        showLoadingDialog();
        // If the intent has no type extra, 0 is sent as the type.
        addDisposable(HttpManager.serviceApi()
                .queryText(new MapParamsBuilder().put("type", getIntent().getIntExtra("type", 0)).get(), getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String html) {
                        hideLoadingDialog();
                        WebViewUtils.setHtmlContent(mBinding.webView, html);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }
}
