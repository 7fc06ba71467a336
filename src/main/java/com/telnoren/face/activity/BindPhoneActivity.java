/*
 * Shows the phone-binding web page inside a WebView and reports the outcome to the activity that
 * opened it. bindPhone starts the screen for a result with the URL from Config. onCreate builds
 * the title bar, and initWebView configures the WebView, checks the URL extra and passes it to
 * loadUrl, which writes cookies before loading. The page signals completion through a JavaScript
 * prompt carrying JSON. MyChromeClient accepts that message only from the starting URL's host, and
 * a phoneBindSuccess message sets RESULT_OK and closes the screen. Leaving through the back view
 * returns the default canceled result.
 */
package com.telnoren.face.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telnoren.face.R;
import com.telnoren.face.config.Config;
import com.telnoren.face.config.EnvType;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.log.ZbjLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends Activity {

    private static final String TAG = "BindPhoneActivity";
    private WebView mWebView;
    private TextView titleView;
    private View titleBack;

    /**
     * The context must be an Activity because it is cast to one; the caller's onActivityResult
     * receives request code 200.
     */
    public static void bindPhone(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("url", Config.getBindPhoneUrl());
        ((Activity)context).startActivityForResult(intent, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_web);
        mWebView = (WebView) findViewById(R.id.webView);
        titleBack = findViewById(R.id.tv_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView = findViewById(R.id.title);
        titleView.setText("绑定手机");
        initWebView();
    }

    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String userAgentInfo = mWebView.getSettings().getUserAgentString();
        // Appended to the WebView's default user agent instead of replacing it.
        String add = "/app_android_7.0.0_m.site.example_buyer";
        mWebView.getSettings().setUserAgentString(userAgentInfo + add);
        mWebView.requestFocus();
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setSavePassword(false);

        // 兼容https页面中的http图片等资源，不加载http脚本
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setWebViewClient(new HelloWebViewClient());
        mWebView.setWebChromeClient(new MyChromeClient());
        // 移除系统注入的JS接口
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This setting is static, so it turns on debugging for every WebView in the process
            // whenever Config.ENV is not ENV_RELEASE.
            WebView.setWebContentsDebuggingEnabled(!(Config.ENV == EnvType.ENV_RELEASE));
        }

        // Without an intent or a non-empty url extra the screen closes without loading anything;
        // isTrustedOrigin later parses the same extra and relies on this check.
        Intent intent = getIntent();
        if(intent == null){
            finish();
            return;
        }

        String url = intent.getStringExtra("url");

        if(TextUtils.isEmpty(url)){
            finish();
            return;
        }

        loadUrl(url);
    }

    public void loadUrl(String url){
        try {
            ZbjClickManager zbjClickManager = ZbjClickManager.getInstance();
            // This device id is sent as the imei cookie on both branches below.
            String imei = zbjClickManager.getUUID(this);
            UserInfo userInfo = UserCache.getInstance().getUser();
            // A cached user gets user, key and device cookies; with no user, only the imei cookie
            // is set, for both domains.
            if (userInfo != null) {
                String userkey = UserCache.getInstance().getUserkey();
                // When userkey is empty, appendCookie returns an empty list, so syncCookie clears
                // every cookie and sets none, not even imei.
                List<String> cookies = appendCookie(userInfo.getUserId(), userkey, imei);//获取cookie
                syncCookie(url, cookies);
            } else {
                List<String> cookies = new ArrayList<>();
                cookies.add("imei="+imei+";" + "domain=.dev-site.example;" + "path=/;");//开发环境域名
                cookies.add("imei="+imei+";" + "domain=.site.example;" + "path=/;");//正式环境域名
                syncCookie(url, cookies);
            }

            if(mWebView!=null){
                mWebView.loadUrl(url);
            }
        }catch (Exception e){
            // Any exception from the cookie setup or from loading is only logged, and the WebView
            // stays empty.
            ZbjLog.d("loadUrl", e.getMessage());
        }
    }

    // 同步webview需要的cookie
    private void syncCookie(String appendurl, List<String> cookies) {
        // createInstance must run before the CookieSyncManager.getInstance().sync() call at the
        // end of this method.
        CookieSyncManager.createInstance(this.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        // Clears all stored cookies for every site, so cookies left by an earlier user do not
        // reach the page.
        cookieManager.removeAllCookie();
        for (String cookie : cookies) {
            // Each string is set against the page URL and carries its own domain and path
            // attributes.
            cookieManager.setCookie(appendurl, cookie);
        }


        CookieSyncManager.getInstance().sync();
    }

    // 添加webview需要的cookie
    private List<String> appendCookie(String userId, String userkey, String imei) {
        List<String> cookies = new ArrayList<>();
        // Example: userkey "k", userId "7" and imei "d" give six cookies in this order: userkey=k,
        // userid=7 and imei=d, each for .dev-site.example and then for .site.example.
        if (!TextUtils.isEmpty(userkey)) {
            String item1 = "userkey=" + userkey + ";domain=.dev-site.example;" + "path=/;";//开发环境域名
            String item2 = "userkey=" + userkey + ";domain=.site.example;" + "path=/;";//正式环境域名


            String item3 = "userid=" + userId + ";domain=.dev-site.example;" + "path=/;";//开发环境域名
            String item4 = "userid=" + userId + ";domain=.site.example;" + "path=/;";//正式环境域名


            String item5 = "imei="+imei+";" + "domain=.dev-site.example;" + "path=/;";//开发环境域名
            String item6 = "imei="+imei+";" + "domain=.site.example;" + "path=/;";//正式环境域名


            cookies.add(item1);
            cookies.add(item2);
            cookies.add(item3);
            cookies.add(item4);
            cookies.add(item5);
            cookies.add(item6);
        }
        return cookies;
    }

    /**
     * WebChromeClient主要辅助 WebView，处理 Javascript 的对话框、网站图标、网站标题等等。
     */
    class MyChromeClient extends WebChromeClient{
        @Override
        public boolean onJsPrompt(WebView webview, final String url, String message, String defaultValue,
                                  final JsPromptResult result) {
            // url is the page that raised the prompt; only messages from the trusted host are
            // acted on.
            if (isTrustedOrigin(url)) {
                handleWeb(message);
            }
            // The prompt is always confirmed and consumed, trusted or not, so no system dialog
            // appears and the page's prompt() call returns an empty string.
            result.confirm("");
            return true;
        }

        private boolean isTrustedOrigin(String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            // Hosts are compared case-insensitively, so another subdomain, or a URL with no host,
            // is rejected.
            String host = Uri.parse(url).getHost();
            if (host == null) {
                return false;
            }
            // Only the binding page's own host may report a bind.
            return host.equalsIgnoreCase(Uri.parse(getIntent().getStringExtra("url")).getHost());
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's title replaces the initial "绑定手机" only when it is non-empty.
            if (!TextUtils.isEmpty(title)){
                titleView.setText(title);
            }
        }

        private void handleWeb(String input) {
            Log.i(TAG, "handleWeb input: " + input);
            try {
                JSONObject object = new JSONObject(input);
                // name defaults to an empty string, which matches no action.
                String jsMethod = object.optString("name", "");
                // 缺少param时抛出JSONException
                object.getJSONObject("param");

                // The param object must be present, but its content is not used for the bind
                // result.
                if("phoneBindSuccess".equals(jsMethod)){
                    Intent intent = new Intent();
                    // The result Intent is empty; RESULT_OK alone tells the caller the bind
                    // succeeded.
                    BindPhoneActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing param is dropped after the stack trace, and the
                // screen stays open.
                e.printStackTrace();
            }
        }
    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // Every navigation is loaded in this same WebView, and returning true stops the system
            // from handling the link.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler,
                                       final SslError error) {
            // Defers to the default WebViewClient handling, which cancels the load when a
            // certificate error occurs.
            super.onReceivedSslError(view, handler, error);
        }
    }
}
