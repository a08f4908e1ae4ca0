/*
 * Displays an HTML fragment passed in the intent as a full page in a WebView and makes its images
 * tappable. actionStart stores the text under "content", beforeSetContentView reads it, and
 * initView wraps it with getHtmlData and loads it. When the page finishes, the client enables
 * JavaScript and injects a script that sends each tapped image's src to
 * window.imagelistener.openImage.
 */
package com.galvafen.camp.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.databinding.ActivityWebBinding;
import com.galvafen.camp.webview.WebViewUtils;
import com.jalnedor.controller.AnimatorController;

public class WebViewActivity extends BaseActivity<ActivityWebBinding> {

    public static void actionStart(Activity activity, String content) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("content", content);
        activity.startActivity(intent);
        // Applies the slide-in-from-right transition after the activity starts.
        AnimatorController.startFromRight(activity);
    }

    String content;

    @Override
    protected boolean beforeSetContentView() {
        // Read before the content view is set so that initView can use it; a missing extra leaves
        // it null.
        content = getIntent().getStringExtra("content");
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        initWebView(content);
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView(String content) {
        WebSettings settings = mBinding.webView.getSettings();
        //设置成true 网页被双击后就会自动缩放
        settings.setUseWideViewPort(true);
        //设置开启DOM 存储
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置视图范围显示模式
        settings.setLoadWithOverviewMode(true);
        //关闭内置缩放控制
        settings.setBuiltInZoomControls(false);
        //设置编码方式
        settings.setDefaultTextEncodingName("UTF-8");
        //不阻塞网络图片加载
        settings.setBlockNetworkImage(false);

        settings.setDisplayZoomControls(false);

        // Called with the WebView before the page loads; the script injected later expects a
        // window.imagelistener object.
        WebViewUtils.addImageListener(mBinding.webView, this);

        String data = getHtmlData(content);
        // With a null base URL, relative links in the content have no base to resolve against.
        mBinding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        mBinding.webView.setWebViewClient(new MyTextViewWebViewClient());
    }


    /**
     * 将HTML正文包装成完整页面
     */
    private String getHtmlData(String bodyHTML) {
        // Fixes the viewport to the device width with scaling off and caps images at the page
        // width. A null body becomes the text null through string concatenation.
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head +  bodyHTML + end;
    }

    public class MyTextViewWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on here, before the image script below runs, because that
            // script needs it.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            addImageClickListener(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        // 注入js函数监听
        private void addImageClickListener(WebView view) {
            // Sets onclick only on the img elements present when the page finished; images added
            // later get no handler.
            view.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++) " +
                    "{"
                    + " objs[i].onclick=function()  "
                    + "{   "
                    + "window.imagelistener.openImage(this.src);  "
                    + "} " +
                    "}" +
                    "})()");
        }
    }
}
