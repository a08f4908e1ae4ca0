/*
 * Stands in for XUI's LinkageWebView (com.xuexiang.xui), a WebView that scrolls in step with its
 * linkage container; no registry here serves it. Working replacement in small: a plain WebView
 * (the app uses it only as a WebView).
 */
package com.xuexiang.xui.widget.layout.linkage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LinkageWebView extends WebView {

    public LinkageWebView(Context context) {
        super(context);
    }

    public LinkageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkageWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
