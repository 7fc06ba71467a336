package com.alvatia.bundle_server_new.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

/**
 * WebView for the rich-text parts of service and case details. After each page load it collects
 * the page's image addresses into imgs, so a tapped image can be opened in the image browser at
 * its position.
 */
public class BridgeWebView extends WebView {

    private static final String JS_NAME = "imagelistener";

    private final ArrayList<String> imgs = new ArrayList<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        addJavascriptInterface(new ImageCollector(), JS_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                imgs.clear();
                view.loadUrl("javascript:(function(){var objs=document.getElementsByTagName('img');"
                        + "for(var i=0;i<objs.length;i++){window." + JS_NAME + ".addImage(objs[i].src);}})()");
            }
        });
    }

    /**
     * The page's image addresses in document order (empty until a page has loaded).
     */
    public ArrayList<String> getImgs() {
        return imgs;
    }

    private class ImageCollector {
        @JavascriptInterface
        public void addImage(final String src) {
            if (src == null || src.isEmpty()) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    imgs.add(src);
                }
            });
        }
    }
}
