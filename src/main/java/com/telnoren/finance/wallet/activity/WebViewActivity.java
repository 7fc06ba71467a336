/*
 * Shows a web page inside an AgentWeb container, taking the URL and title from the launching
 * intent. Before loading, initView writes userkey, userid and nickname cookies for that URL, then
 * builds the AgentWeb with the activity's own WebViewClient and WebChromeClient. Those two clients
 * share the loadError flag: a received error, or a page title containing "error", sets it, and
 * onPageFinished then shows a toast and destroys the AgentWeb. The back button, key events and
 * lifecycle callbacks all forward to mAgentWeb, so it must be created in onCreate before any of
 * them run.
 */
package com.telnoren.finance.wallet.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.just.library.AgentWeb;
import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.ZbjWallet;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.toolkit.ZbjToast;

import java.net.URLEncoder;

/**
 * webview加载页面
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Intent extra keys read in initView for the page title and the URL to load.
     */
    public static final String INTENT_TITLE = "intent_title";
    public static final String INTENT_URL = "intent_url";
    /**
     * Fallback string handed to Uri.parse in translateDoMain when parsing the URL throws
     * NullPointerException.
     */
    public static final String WEBVIEW_DEFAULT = "www.wallet.example";
    LinearLayout mWebContainer;

    /**
     * Request code sent along with PERMISSIONS_STORAGE in checkPermission.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private AgentWeb mAgentWeb;
    /**
     * Set to true by onReceivedError or by onReceivedTitle and read in onPageFinished; nothing in
     * this class sets it back to false.
     */
    private boolean loadError = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_webview_layout);
        initView();
    }
    /**
     * Gates whether onPageFinished may show the close button; it is set to true again at the end
     * of every onPageFinished.
     */
    private boolean isShowClose = true;
    protected void initView() {
        // Without extras, url stays empty and title stays the my_account string; with extras, a
        // missing key makes either one null.
        String url = "";
        String title = getString(R.string.my_account);
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString(INTENT_URL);
            title = getIntent().getExtras().getString(INTENT_TITLE);
        }
        // The domain has to be known before the cookies below are written, because each cookie
        // carries it in its Domain attribute.
        String domain = translateDoMain(url);
        setTitle(title);

        actionBar.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBack();
            }
        });
        actionBar.setCloseClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickClose();
            }
        });
        mWebContainer = findViewById(R.id.container);
        checkPermission();

        if (!isShowClose) {
            actionBar.hideCloseButton();
        }
        // Cookies are written before go(url) so they are already in CookieManager when the page
        // loads. Values are URL-encoded as UTF-8; any exception is only printed, and any cookie
        // after the failing step is not set.
        try {
            String userkey = ZbjWallet.getInstance().getUserKey();
            if (!TextUtils.isEmpty(userkey)) {
                String cookie = "userkey=" + URLEncoder.encode(userkey, "UTF-8")+";Domain=" + domain + ";Path=/;Version=1";
                CookieManager.getInstance().setCookie(url, cookie);
            }
            String userid = ZbjWallet.getInstance().getUserId();
            if (!TextUtils.isEmpty(userid)) {
                String cookie = "userid=" + URLEncoder.encode(userid, "UTF-8")+";Domain=" + domain + ";Path=/;Version=1";
                CookieManager.getInstance().setCookie(url, cookie);
            }
            // The nickname is a nonempty literal, so this cookie is set whenever the code gets
            // this far.
            if (!TextUtils.isEmpty("我的账户")) {
                String cookie = "nickname=" + URLEncoder.encode("我的账户", "UTF-8")
                        + ";Domain=" + domain +";Path=/;Version=1";
                CookieManager.getInstance().setCookie(url, cookie);
            }
         }catch (Exception e){
            e.printStackTrace();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // One chain builds the web view inside mWebContainer at full size, attaches the two
        // clients defined below and starts loading url.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mWebContainer, params)//传入AgentWeb 的父控件
                .useDefaultIndicator()//使用默认进度条
                .defaultProgressBarColor()//使用默认进度条颜色
                .setReceivedTitleCallback(null)//设置 Web 页面的 title 回调
                .setWebChromeClient(mWebChromeClient) //设置WebChromeClient
                .setWebViewClient(mWebViewClient) //设置WebViewClient
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(url);
        CookieManager.getInstance().getCookie(url);
    }
    /**
     * Returns the fixed string ".wallet.example" for every input. The leading dot in a cookie
     * Domain attribute covers that domain and its subdomains.
     */
    private String translateDoMain(String url) {
        Uri uri;
        try {
            uri = Uri.parse(url);
        } catch (NullPointerException e) {
            uri = Uri.parse(WEBVIEW_DEFAULT);
        }
        String host = uri.getHost();
        return ".wallet.example";
    }

    /**
     * 头部的返回按钮
     */
    public void onClickBack(){
        // back() returns true when AgentWeb handled the step in web history. If no further history
        // remains, the close button is shown; when nothing was handled, the activity finishes.
        if (mAgentWeb.back()) {
            if(!mAgentWeb.getWebCreator().get().canGoBack()){
                actionBar.showCloseButton();
            }
        } else {
            finish();
        }
    }

    /**
     * 头部的关闭按钮
     */
    public void onClickClose(){
        finish();
    }
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("LOAD_URL", url);
            // The close button is shown only while isShowClose is set and the web view still has
            // history to go back to.
            if(isShowClose && mAgentWeb.getWebCreator().get().canGoBack()){
                actionBar.showCloseButton();
            }else{
                actionBar.hideCloseButton();
            }
            // After an error the page is not treated as loaded: the user gets a toast and the
            // AgentWeb is destroyed.
            if (!loadError) { // 没出现问题
                super.onPageFinished(view, url);
            } else {
                ZbjToast.show(WebViewActivity.this, "页面加载失败, 请重新加载");
                mAgentWeb.destroy();
            }
            isShowClose = true;
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadError = true;
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title is lowercased before the check, so titles such as "Error" or "404 ERROR"
            // both set loadError.
            if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                loadError = true;
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets each key first, for example a back press that steps through web history;
        // only keys it does not consume reach the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAgentWeb.getWebLifeCycle().onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    /**
     * Both storage permissions are requested only when write access is missing; this class does
     * not handle the request result.
     */
    private void checkPermission() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

        }
    }

}
