package com.galvafen.camp.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garratra.support.images.ImageBrowseActivity;

import java.util.Collections;

/**
 * Shared set-up for the WebViews that show article and programme HTML bodies. A tap on an image
 * opens it in the image browser.
 */
public class WebViewUtils {

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public static void initWebView(WebView webView, Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setBlockNetworkImage(false);
        webView.setVerticalScrollBarEnabled(false);
        addImageListener(webView, activity);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.loadUrl("javascript:(function(){var objs=document.getElementsByTagName('img');"
                        + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){"
                        + "window.imagelistener.openImage(this.src);}}})()");
            }
        });
    }

    /**
     * Registers the "imagelistener" that the injected image script calls; a tapped image opens in
     * the image browser.
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public static void addImageListener(WebView webView, Activity activity) {
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openImage(String src) {
                activity.runOnUiThread(() -> ImageBrowseActivity.actionStart(activity,
                        Collections.singletonList(src), 0, true));
            }
        }, "imagelistener");
    }

    /**
     * Wraps the HTML body in a page fitted to the screen width, with images no wider than it.
     */
    public static void setHtmlContent(WebView webView, String html) {
        String data = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;width:auto;height:auto;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }
}
