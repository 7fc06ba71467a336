/*
 * Shows an agreement page in a WebView under a title bar with a back button. onCreate inflates the
 * layout and binds the views, then reads the URL from the "agreementUrl" extra, falling back to
 * AgreementView.AGREEMENT_1. It then configures and loads the WebView. Link taps stay inside the
 * WebView, and downloads are handed to another app.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.lite.R2;
import com.telnoren.sdk.login.base.BaseActivity;

public class AgreementActivity extends BaseActivity {

    @BindView(R2.id.title_bar)
    View titleBar;
    @BindView(R2.id.bridge_title)
    TextView bridgeTitle;
    @BindView(R2.id.register_agreement_webview)
    WebView agreementWebView;
    @BindView(R2.id.bridge_back)
    ImageView bridgeBack;

    private String agreementUrl;

    /**
     * Empty override: this screen applies no theme of its own here.
     */
    @Override
    protected void initTheme() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_agreement);
        // Binding must follow setContentView. initData must run before initView, because initView
        // loads agreementUrl.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // No extras at all and extras without the key both lead to the same default URL.
        if (bundle == null) {
            agreementUrl = AgreementView.AGREEMENT_1;
            return;
        }
        agreementUrl = bundle.getString("agreementUrl", AgreementView.AGREEMENT_1);
    }

    private void initView() {
        bridgeTitle.setText(getString(R.string.lib_login_sdk_user_agreement));
        // Keeps the default user agent string and appends a fixed suffix to it.
        String ua = agreementWebView.getSettings().getUserAgentString() + "/zbj_android_";
        agreementWebView.getSettings().setUserAgentString(ua);
        //允许使用js
        agreementWebView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled just above, so these named interfaces are removed and the loaded
        // page cannot call them.
        agreementWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        agreementWebView.removeJavascriptInterface("accessibility");
        agreementWebView.removeJavascriptInterface("accessibilityTraversal");
        //不启用密码保存，避免账号密码泄漏
        agreementWebView.getSettings().setSavePassword(false);
        agreementWebView.setWebViewClient(new HelloWebViewClient());
        //此方法可以直接加载url(网络或本地地址)，也可以加载html文件(文件目录为assets/webkit/xxx.html)，也可以直接加载html代码
        agreementWebView.loadUrl(agreementUrl);
        agreementWebView.setDownloadListener(new MyWebViewDownLoadListener());
    }

    static class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
            webView.loadUrl(url);
            return true;
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri;
            // Any failure to parse the URL or start a viewer, such as no app handling ACTION_VIEW
            // for it, is swallowed and the page stays open.
            try {
                uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                //没有可处理下载的应用时忽略
            }
        }
    }

    @OnClick(R2.id.bridge_back)
    public void onBackViewClicked() {
        finish();
    }
}
