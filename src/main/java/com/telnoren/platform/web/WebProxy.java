/*
 * Wraps a ProgressWebView: it configures settings, adds a thin progress bar, installs page, chrome
 * and download clients and a JavaScript bridge, and decides what happens to each URL the page
 * navigates to. Navigation runs from HelloWebViewClient.shouldOverrideUrlLoading through an
 * optional intercept listener into interceptUrl. interceptUrl either launches an Intent, hands off
 * to WebJumpProxy, posts a login or register EventBus event, opens a router URL, or loads the
 * page. Loads through loadUrl first rewrite the cookie store for URLs that QrRule.isInsideUrl
 * accepts. Callers must run initWeb before loading or refreshing, and destroty at the end, which
 * undoes the EventBus registration made in the constructor.
 */
package com.telnoren.platform.web;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.github.mzule.activityrouter.router.Routers;
import com.telnoren.platform.af.ZbjPlatformManager;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.config.BuyerDeviceKey;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.event.BridgeWebLoginEvent;
import com.telnoren.platform.event.BridgeWebRegisterEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.platform.utils.RouterLimiteUtils;
import com.telnoren.platform.web.bridge.FileChooseListener;
import com.telnoren.platform.widget.ProgressWebView;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.Base64;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.log.Log;
import com.alvatia.log.ZbjLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebProxy {

    public static final int BRIDGE_WEB_LOGIN_CODE = 5701;
    private Context mContext;
    /**
     * Receiver of bridge calls: BridgeInterface looks up a public method on this object's class by
     * name and invokes it with one String argument.
     */
    private Object object;
    /**
     * Set by initWeb and nulled by destroty; interceptUrl, syncCookie and onEventMainThread read
     * it without a null check, so they rely on running between those two calls.
     */
    private ProgressWebView mWebView;
    /**
     * Page that refresh reloads. It is set through setUrl, by the login and register branches of
     * interceptUrl, and by onEventMainThread from the WebView's current URL.
     */
    private String url;
    /**
     * Created in initWeb and driven only by MyChromeClient.onProgressChanged.
     */
    private ProgressBar progressbar;
    private FileChooseListener fileChooseListener;

    public String getRouterUrl() {
        return routerUrl;
    }

    /**
     * Holds a router URL that needed login while no user was cached; it is read back through
     * getRouterUrl and is never cleared here.
     */
    private String routerUrl;

    /**
     * Registering here is what lets AfterGetUserInfoEvent reach onEventMainThread; destroty undoes
     * it.
     */
    public WebProxy(Context context, WebJumpProxy proxy, Object o, FileChooseListener fileChooseListener) {
        mContext = context;
        this.object = o;
        webJumpProxy = proxy;
        this.fileChooseListener = fileChooseListener;
        EventBus.getDefault().register(this);
    }

    /**
     * Last distinct URL recorded by doUpdateVisitedHistory. It suppresses repeat click logs and
     * supplies the host for the payment-page Referer header in interceptUrl.
     */
    private String lastLoadUrl;

    /**
     * Volatile because it is written by WebViewClient callbacks on the UI thread and read by
     * zbjCallNative, which WebView invokes on its own JavaScript bridge thread.
     */
    private volatile String currentPageUrl;

    public String getLastLoadUrl() {
        return lastLoadUrl;
    }

    public void setWebListener(IZBJWebListener iWebListener) {
        this.mWebListener = iWebListener;
    }

    /**
     * Optional; every call site checks it for null, so events are simply dropped when none is set.
     */
    private IZBJWebListener mWebListener;


    public void setJWebInterceptListener(IZBJWebInterceptListener listener) {
        this.mInterceptListener = listener;
    }

    /**
     * Consulted first in shouldOverrideUrlLoading; when it returns true for a URL, interceptUrl
     * never sees that URL.
     */
    private IZBJWebInterceptListener mInterceptListener;

    /**
     * excuteUrl returns true when it has fully handled the URL and the default routing must be
     * skipped.
     */
    public interface IZBJWebInterceptListener {
        boolean excuteUrl(String url);
    }

    public void setUrl(String url){
        this.url = url;
    }

    public String getURL(){
        return  url;
    }

    /**
     * Host-side callbacks. Page start, finish, error and title come from HelloWebViewClient and
     * MyChromeClient, and handleWeb receives the text of a JavaScript prompt() call.
     */
    public interface IZBJWebListener {
        void onPageStarted(String url);

        void onPageFinished();

        void onPageLoadError();

        void handleWeb(String msg);

        void getTitle(String title);

        void onTitleBarVisible(boolean visible);


        void onLoadErorr501(String url, Map header);
    }

    /**
     * 初始化webview
     *
     * @param webView
     */
    public void initWeb(ProgressWebView webView) {
        mWebView = webView;
        // Horizontal progress bar, placed as a child of the WebView at x=0, y=0, full width and 6
        // px tall through AbsoluteLayout params.
        progressbar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 6, 0, 0));
        mWebView.addView(progressbar);

        // On API levels below 19, images start out not auto-loaded; onPageFinished turns
        // auto-loading back on once the first page is done.
        if (Build.VERSION.SDK_INT >= 19) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // User agent is the default string plus a suffix built from ApiConfig version, channel and
        // name and the Base64 form of the device key's bytes, so server pages can tell requests
        // from this app.
        String ua = mWebView.getSettings().getUserAgentString() + "/zbj_android_" + ApiConfig.UA_VERSION + "_" + ApiConfig.UA_CHANNEL + "_" + ApiConfig.UA_NAME + "_" + Base64.encodeBytes(BuyerDeviceKey.getInstance().getFinalValue().getBytes());
        mWebView.getSettings().setUserAgentString(ua);
        mWebView.requestFocus();
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setSavePassword(false);

        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // HelloWebViewClient routes navigation and tracks the current URL; MyChromeClient handles
        // progress, dialogs, permissions and file choosing.
        mWebView.setWebViewClient(new HelloWebViewClient());
        mWebView.setWebChromeClient(new MyChromeClient());
        // Drops these three names from the page's JavaScript scope, where older WebView versions
        // registered objects under them by default.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
            if (Build.VERSION.SDK_INT >= 19) {
                // Remote DevTools inspection follows the platform debug flag.
                WebView.setWebContentsDebuggingEnabled(ZbjPlatformManager.getInstance().isDebug());
            }

        // Exposes BridgeInterface to page scripts as the global Android object, so a page calls
        // Android.zbjCallNative(json).
        mWebView.addJavascriptInterface(new BridgeInterface(), "Android");
        // Click statistics are tagged with the user id cached at the moment initWeb runs.
        ZbjClickManager.getInstance().updateAccount(UserCache.getInstance().getUserId());
        // Long-pressing an image offers a save dialog for the image URL from the hit test;
        // returning true consumes the press, while false leaves other long presses to default
        // handling.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult result = mWebView.getHitTestResult();
                int type = result.getType();
                String extra = result.getExtra();
                if(type==WebView.HitTestResult.IMAGE_TYPE||type==WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE){
                    CommonUtils.showSaveImgDialog(mContext,extra);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * JavaScript entry point. Calls are honoured only while the current page passes
     * QrRule.isInsideUrl. functionName selects a public one-String-argument method of object's
     * class, inherited ones included, and params is passed as-is, or "" when absent. For example
     * {"functionName":"share","params":"x"} runs object.share("x"). Malformed JSON, a missing
     * functionName, no matching method or an exception from the method all end in the empty catch,
     * so the page gets no result or error back.
     */
    class BridgeInterface {
        @JavascriptInterface
        public void zbjCallNative(String json) {
            //json格式:json:{"functionName":"调用的方法名","params":"参数"}
            try {
                // The volatile field is read once into a local, so the check uses one consistent
                // value even if a navigation callback changes it meanwhile.
                String pageUrl = currentPageUrl;
                if (pageUrl == null || !QrRule.isInsideUrl(pageUrl)) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(json);
                String functionName = jsonObject.getString("functionName");
                Method method = object.getClass().getMethod(functionName, String.class);
                if (method != null) {
                    String params = jsonObject.optString("params");
                    method.invoke(object, params);
                }
            } catch (Exception e) {
            }

        }

    }

    /**
     * Tears down in order: stop EventBus delivery, stop loading, detach children including the
     * progress bar, then destroy the view. With mWebView nulled, this proxy cannot load again
     * without another initWeb.
     */
    public void destroty() {
        EventBus.getDefault().unregister(this);
        mWebView.stopLoading();
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
    }


    class MyChromeClient extends WebChromeClient {

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // If location permission is missing, an explanation dialog comes first, and only its
            // button starts the HiPermission request. Every answer passes retain=false, so WebView
            // does not remember the decision and asks again on the next request from the origin.
            if (!HiPermission.checkPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(mContext)
                        .setTitle("权限申请")
                        .setMessage("示例应用需要申请你的定位权限，以便获取更加准确的位置信息为你提供上门服务。")
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // onFinish is left empty, so the geolocation callback is answered
                                // only from onClose or onDeny (refused) and onGuarantee (allowed).
                                HiPermission.create(mContext).checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, new PermissionCallback() {
                                    @Override
                                    public void onClose() {
                                        callback.invoke(origin, false, false);
                                    }

                                    @Override
                                    public void onFinish() {
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {
                                        callback.invoke(origin, false, false);
                                        ZbjToast.show(mContext, "定位权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启定位权限");
                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {
                                        callback.invoke(origin, true, false);
                                    }
                                });
                            }
                        })
                        .show();
            } else {
                callback.invoke(origin, true, false);
            }
        }

        /**
         * Origins outside QrRule.isInsideUrl are denied at once. Otherwise the first resource that
         * is audio or video capture decides which Android permission is checked, and a grant
         * covers the whole resources array. For example [VIDEO, AUDIO] checks only CAMERA and then
         * grants both. If no resource matches either type, the method returns without answering
         * the request.
         */
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            if(!QrRule.isInsideUrl(request.getOrigin().toString())){
                request.deny();
                return ;
            }
            final String[] resources = request.getResources();
            for (int i = 0; i < resources.length; i++) {
                if (resources[i].equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    //请求录音权限
                    if (!HiPermission.checkPermission(mContext, Manifest.permission.RECORD_AUDIO)) {
                        new AlertDialog.Builder(mContext)
                                .setTitle("权限申请")
                                .setMessage("示例应用需要申请你的麦克风权限，以便你能正常使用与人才和客服进行语音沟通功能。")
                                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        HiPermission.create(mContext).checkSinglePermission(Manifest.permission.RECORD_AUDIO, new PermissionCallback() {
                                            @Override
                                            public void onClose() {
                                                request.deny();
                                            }

                                            @Override
                                            public void onFinish() {
                                            }

                                            @Override
                                            public void onDeny(String permission, int position) {
                                                request.deny();
                                                ZbjToast.show(mContext, "麦克风权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启麦克风权限");
                                            }

                                            @Override
                                            public void onGuarantee(String permission, int position) {
                                                request.grant(resources);
                                            }
                                        });
                                    }
                                })
                                .show();
                    } else {
                        request.grant(resources);
                    }
                    // Returning after the first match means later entries in resources are never
                    // examined.
                    return;
                }
                if(resources[i].equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)){
                    //请求录像权限
                    if (!HiPermission.checkPermission(mContext, Manifest.permission.CAMERA))  {
                        new AlertDialog.Builder(mContext)
                                .setTitle("权限申请")
                                .setMessage("示例应用需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。")
                                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        HiPermission.create(mContext).checkSinglePermission(Manifest.permission.CAMERA, new PermissionCallback() {
                                            @Override
                                            public void onClose() {
                                                request.deny();
                                            }

                                            @Override
                                            public void onFinish() {
                                            }

                                            @Override
                                            public void onDeny(String permission, int position) {
                                                request.deny();
                                                ZbjToast.show(mContext, "定位权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启摄像头权限");
                                            }

                                            @Override
                                            public void onGuarantee(String permission, int position) {
                                                request.grant(resources);
                                            }
                                        });
                                    }
                                })
                                .show();
                    } else {
                        request.grant(resources);
                    }
                    return;
                }
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress of 100 or more hides the bar; a lower value shows it again if hidden and
            // sets its level, so each new load makes it reappear.
            if (newProgress >= 100) {
                progressbar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                }
                progressbar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);

        }

        /**
         * Shows the alert text as a toast instead of a dialog. cancel() releases the blocked
         * script, and returning true stops WebView from showing its own dialog.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            ZbjToast.show(mContext, message);
            result.cancel();
            return true;
        }

        /**
         * prompt() works as a second channel to the host: its message goes to handleWeb, and the
         * script always gets "" back as the prompt's return value. Returning true is what
         * suppresses WebView's default prompt dialog.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            if (mWebListener != null) {
                mWebListener.handleWeb(message);
            }
            result.confirm("");
            return true;// 这里要填true
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Titles go to the host whenever WebView reports one; onPageFinished also sends
            // view.getTitle() again.
            super.onReceivedTitle(view, title);
            if (mWebListener != null) {
                mWebListener.getTitle(title);
            }
        }


        // For Android5.0+
        private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg, String[] result) {
            // Hands the callback and the page's accept types to the host's listener, which does
            // the actual picking.
            fileChooseListener.getFile(uploadMsg,result);
        }

        /**
         * Returning true tells WebView the app owns this chooser, so the listener must eventually
         * call filePathCallback.onReceiveValue, with null on cancel, before WebView will open
         * another chooser.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            openFileChooserImplForAndroid5(filePathCallback,fileChooserParams.getAcceptTypes());
            return true;
        }
    }


    private class HelloWebViewClient extends WebViewClient {

        /**
         * Always returns true, so WebView never follows a link by itself. Any page change happens
         * only through an explicit loadUrl inside interceptUrl, and a URL that matches no branch
         * there is dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (mInterceptListener != null) {
                if (mInterceptListener.excuteUrl(url)) {
                    return true;
                }
            }
            interceptUrl(view, url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Updated before listeners run so bridge calls from the new page are checked against
            // its URL, not the previous page's.
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
            if (mWebListener != null) {
                mWebListener.onPageStarted(url);
                // The title bar is made visible again on every page start, whatever the previous
                // page's state.
                mWebListener.onTitleBarVisible(true);
            }

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (mWebListener != null) {
                mWebListener.onPageLoadError();
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("insert", " MyWebViewClient onPageFinished");
            // Pairs with the API < 19 branch in initWeb: auto image loading is switched on after
            // the first finished page and stays on afterwards.
            if (mWebView != null && mWebView.getSettings() != null && !mWebView.getSettings().getLoadsImagesAutomatically()) {
                mWebView.getSettings().setLoadsImagesAutomatically(true);
            }
            // The title is read from the view here because onReceivedTitle does not fire for every
            // page, for example when a page comes from history.
            String title = view.getTitle();
            if (mWebListener != null) {
                mWebListener.onPageFinished();
                mWebListener.getTitle(title);
            }

        }


        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            currentPageUrl = url;
            if (lastLoadUrl != null && lastLoadUrl.equals(url)) {
                return;
            }
            ZbjClickElement element = new ZbjClickElement("break", url);
            ZbjClickManager.getInstance().insertNormalLog(element);
            lastLoadUrl = url;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if(ZbjPlatformManager.getInstance().isDebug()){
                handler.proceed();
            }else {
                super.onReceivedSslError(view,handler,error);
            }
        }
    }


    /**
     * 拦截链接
     */
    public void interceptUrl(final WebView view, final String url) {
        // The first matching branch wins, so order matters: service, shop, login and register
        // checks run before the generic http/https branch, and the pay-specific scheme branch
        // precedes the broader one with the same scheme prefix.
        if ((url.startsWith("tel:")) || (url.startsWith("mqqwpa:"))) {
            try {
                // Dialer and chat schemes go to whatever app handles them; if none does,
                // startActivity throws and the tap is silently dropped.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                this.mContext.startActivity(intent);

            } catch (Exception e10) {

            }
        } else if (QrRule.isServiceUrl(url)) {
            // Service and shop ids come from QrRule parsing of the URL and are handed to
            // WebJumpProxy to open natively.
            final String serviceId = QrRule.getServiceId(url);
            final String shopId = QrRule.getShopId(url);
            if (webJumpProxy != null) {
                // If the native jump fails, failed() falls back to loading the same URL in this
                // WebView.
                webJumpProxy.jumpSever(shopId, serviceId, url, new WebJumpCallBack() {
                    @Override
                    public void failed() {
                        view.loadUrl(url);
                    }
                });
                // An empty current URL means this WebView has not shown any page, so after handing
                // off to the native screen the hosting Activity is finished rather than left
                // blank.
                if (TextUtils.isEmpty(mWebView.getUrl())) {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
            } else {
                view.loadUrl(url);
            }
        } else if (QrRule.isPersonalServiceUrl(url)) {
            final String serviceId = QrRule.getPersonalServiceId(url);
            if (webJumpProxy != null) {
                webJumpProxy.jumpPersonalSever(serviceId, new WebJumpCallBack() {
                    @Override
                    public void failed() {
                        view.loadUrl(url);
                    }
                });
                if (TextUtils.isEmpty(mWebView.getUrl())) {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
            } else {
                view.loadUrl(url);
            }
        } else if (QrRule.isShopUrl(url)) {
            final String shopId = QrRule.getShopId(url);
            // Unlike the service branches, a shop jump never finishes the Activity, even when the
            // WebView has no page yet.
            if (webJumpProxy != null) {
                webJumpProxy.jumpShop(shopId, new WebJumpCallBack() {
                    @Override
                    public void failed() {
                        view.loadUrl(url);
                    }
                });
            } else {
                view.loadUrl(url);
            }
        } else if (QrRule.isLoginUrl(url)) {
            UserInfo userInfo = UserCache.getInstance().getUser();
            if (userInfo != null) {
                if (url.contains("?preUrl=") || url.contains("&preUrl=") || url.contains("?fromurl=") || url.contains("&fromurl=")) {
                    Uri uri = Uri.parse(url);
                    String referer = uri.getQueryParameter("preUrl");
                    if (TextUtils.isEmpty(referer)) {
                        referer = uri.getQueryParameter("fromurl");
                    }
                    // getQueryParameter can still return null when the parameter name only appears
                    // inside another value, so the login URL itself is loaded.
                    if (referer == null) {
                        view.loadUrl(url);
                    } else if (referer.startsWith("http://") || referer.startsWith("https://")) {
                        loadUrl(referer);
                    } else if (referer.startsWith("zbj://market.example") || referer.startsWith("zbjm://market.example")) {
                        Routers.open(mContext, referer.replace("zbjm://", "zbj://"));
                    } else {
                        loadUrl(URLUtil.guessUrl(uri.getHost() + referer));
                    }
                } else {
                    refresh();
                }
            } else {
                // No user cached: a BridgeWebLoginEvent is posted for the host. router is filled
                // only when the return target is a router URL; webUrl is the target in either
                // case.
                String router = null;
                String webUrl = null;
                if (url.contains("?preUrl=") || url.contains("&preUrl=") || url.contains("?fromurl=") || url.contains("&fromurl=")) {
                    Uri uri = Uri.parse(url);
                    String referer = uri.getQueryParameter("preUrl");
                    if (TextUtils.isEmpty(referer)) {
                        referer = uri.getQueryParameter("fromurl");
                    }
                    if (referer != null && (referer.startsWith("zbj://market.example") || referer.startsWith("zbjm://market.example"))) {
                        router = webUrl = referer;
                    } else {
                        webUrl = referer;
                    }
                }
                // If the return target is this proxy's own start URL and there is no back history,
                // the event carries that URL. Otherwise the login URL becomes the stored url, so a
                // later refresh reloads it, and the event carries only the router, which may be
                // null.
                if(webUrl != null && webUrl.equals(this.url)&&!mWebView.canGoBack()){
                    BridgeWebLoginEvent event = new BridgeWebLoginEvent();
                    event.url = webUrl;
                    EventBus.getDefault().post(event);
                }else {
                    setUrl(url);
                    BridgeWebLoginEvent event = new BridgeWebLoginEvent();
                    event.router = router;
                    EventBus.getDefault().post(event);
                }
            }
        } else if (QrRule.isRegisterUrl(url)) {
            // Register URLs mirror the login handling, except that router targets are not
            // special-cased and the posted BridgeWebRegisterEvent carries no data.
            UserInfo userInfo = UserCache.getInstance().getUser();
            if (userInfo != null) {
                if (url.contains("?preUrl=") || url.contains("&preUrl=") || url.contains("?fromurl=") || url.contains("&fromurl=")) {
                    Uri uri = Uri.parse(url);
                    String referer = uri.getQueryParameter("preUrl");
                    if (TextUtils.isEmpty(referer)) {
                        referer = uri.getQueryParameter("fromurl");
                    }
                    if (referer == null) {
                        view.loadUrl(url);
                    } else if (referer.startsWith("http://") || referer.startsWith("https://")) {
                        loadUrl(referer);
                    } else {
                        loadUrl(URLUtil.guessUrl(uri.getHost() + referer));
                    }
                } else {
                    refresh();
                }
            } else {
                setUrl(url);
                BridgeWebRegisterEvent event = new BridgeWebRegisterEvent();
                EventBus.getDefault().post(event);
            }
        } else if (QrRule.isThreadUrl(url)) {
            // The device IMEI is added as a query parameter, using & when a query already exists:
            // /t?id=5 becomes /t?id=5&IMEI=<imei>, and /t becomes /t?IMEI=<imei>.
            String finalUrl = url;
            if (finalUrl.contains("?")) {
                finalUrl += "&IMEI=" + ZbjClickManager.getInstance().getImei(mContext);
            } else {
                finalUrl += "?IMEI=" + ZbjClickManager.getInstance().getImei(mContext);
            }
            view.loadUrl(finalUrl);
        } else if (url.startsWith("zbj://market.example") || url.startsWith("zbjm://market.example")) {
            if (RouterLimiteUtils.isLoginLimite(url) && UserCache.getInstance().getUser() == null) {
                routerUrl = url;
                BridgeWebLoginEvent event = new BridgeWebLoginEvent();
                EventBus.getDefault().post(event);
            } else {
                Routers.open(mContext, url.replace("zbjm://", "zbj://"));
            }
        } else if (url.startsWith("weixin://wap/pay?")) {
            try {
                // Hands the pay URL to an external app; if no app handles it, the exception is
                // swallowed.
                Intent intent0 = new Intent();
                intent0.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent0.setData(uri);
                this.mContext.startActivity(intent0);
            } catch (Exception e8) {

            }
        } else if (url.startsWith("https://wx.tenpay.com")) {
            Uri uri = Uri.parse(lastLoadUrl);
            String referer = "https://" + uri.getHost();
            Map extraHeaders = new HashMap();
            extraHeaders.put("Referer", referer);
            view.loadUrl(url, extraHeaders);
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                // When no installed app handles this scheme, startActivity throws and a dialog
                // offers to open an install page in the browser instead.
                mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                // 未安装支付宝客户端 提示
                new AlertDialog.Builder(mContext)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri uri = Uri.parse("https://d.alipay.com");
                                mContext.startActivity(new Intent("android.intent.action.VIEW", uri));
                            }
                        })
                        .setNegativeButton("取消", null).show();
            }
        } else if (url.startsWith("https://qr.alipay.com")) {
            try {
                // This QR payment link is opened by an external app rather than in the WebView;
                // failures are swallowed.
                Intent intent0 = new Intent();
                intent0.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent0.setData(uri);
                this.mContext.startActivity(intent0);
            } catch (Exception e10) {

            }

        } else if (url.startsWith("weixin://")) {
            try {
                // Remaining URLs with this scheme go to an external app; failures are swallowed.
                Intent intent0 = new Intent();
                intent0.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent0.setData(uri);
                this.mContext.startActivity(intent0);
            } catch (Exception e10) {

            }
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            // Plain web links load in place, without the cookie rewrite that the public loadUrl
            // performs.
            view.loadUrl(url);
        }
    }

    /**
     * Waits for BuyerDeviceKey to report a client version, polling every 250 ms with no limit,
     * then reloads url. If the version appears at 600 ms, checks run at 0, 250, 500 and 750 ms,
     * and the load happens at the 750 ms check. new Handler() binds to the calling thread's
     * Looper, so this must be called on a Looper thread such as the main one.
     */
    public void refresh() {
        if (BuyerDeviceKey.getInstance().getClient_version() == null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            }, 250);
        } else {
            doIt();
        }
    }


    private void doIt() {
        // Goes through loadUrl rather than the WebView so the session cookies are rewritten before
        // the reload.
        loadUrl(url);
    }

    /**
     * For URLs that QrRule.isInsideUrl accepts, the cookie store is rebuilt first. A cached user
     * gets the appendCookie list; without one, only imei cookies are written, one for each of
     * three domains. Any exception, including from cookie setup, is only logged, and the page then
     * does not load.
     */
    public void loadUrl(String url) {
        try {

            if (QrRule.isInsideUrl(url)) {
                String imei = ZbjClickManager.getInstance().getImei(mContext);
                UserInfo userInfo = UserCache.getInstance().getUser();

                if (userInfo != null) {
                    String userId = userInfo.getUserId();
                    String userkey = UserCache.getInstance().getUserkey();
                    List<String> cookies = appendCookie(userId, userkey, imei);
                    syncCookie(url, cookies);
                } else {
                    List<String> cookies = new ArrayList<>();
                    cookies.add("imei=" + imei + ";domain=.market-dev.example;path=/;");
                    cookies.add("imei=" + imei + ";domain=.market.example;path=/;");
                    cookies.add("imei=" + imei + ";domain=.market-partner.example;path=/;");
                    syncCookie(url, cookies);
                }
            }

            // The null check lets a call after destroty skip loading instead of throwing, although
            // cookies are still written for inside URLs.
            if (this.mWebView != null) {

                this.mWebView.loadUrl(url);

            }
        } catch (Exception e) {
            ZbjLog.d("loadUrl", e.getMessage());
        }
    }

    private void syncCookie(String url, List<String> cookies) {

        // createInstance must run before CookieSyncManager.getInstance() in the sync call below,
        // or getInstance throws.
        CookieSyncManager.createInstance(mContext.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        // Every cookie in the app's WebView store is removed, not only those for this URL, so
        // after each inside load only the given list remains.
        cookieManager.removeAllCookie();
        for (String c : cookies) {
            cookieManager.setCookie(url, c);
        }
        CookieSyncManager.getInstance().sync(); //同步cookie
    }

    /**
     * 向cookie中追加用户相关信息
     *
     * @param userId 用户id
     * @return 返回追加用户信息结束后的cookie
     */
    private List<String> appendCookie(String userId, String userKey, String imei) {
        List<String> cookies = new ArrayList<>();
        // An empty user key yields an empty list, so syncCookie then only clears the store: a
        // logged-in user without a key gets no imei cookie either.
        if (!TextUtils.isEmpty(userKey)) {
            // Sub-login sessions use sub-prefixed names on the first two domains and plain userid
            // on the partner domains. That gives 12 strings here against 8 in the normal branch,
            // and 8 shared strings follow either way.
            if (UserCache.getInstance().isThreeLogin()) {
                cookies.add("isSublogin=1;domain=.market-dev.example;path=/;");
                cookies.add("isSublogin=1;domain=.market.example;path=/;");
                cookies.add("subKey=" + userKey + ";domain=.market-dev.example;path=/;");
                cookies.add("subKey=" + userKey + ";domain=.market.example;path=/;");
                cookies.add("subUserId=" + userId + ";domain=.market-dev.example;path=/;");
                cookies.add("subUserId=" + userId + ";domain=.market.example;path=/;");
                cookies.add("isSublogin=1;domain=.market-partner.example;path=/;");
                cookies.add("subKey=" + userKey + ";domain=.market-partner.example;path=/;");
                cookies.add("userid=" + userId + ";domain=.market-partner.example;path=/;");
                cookies.add("isSublogin=1;domain=.service-partner.example;path=/;");
                cookies.add("subKey=" + userKey + ";domain=.service-partner.example;path=/;");
                cookies.add("userid=" + userId + ";domain=.service-partner.example;path=/;");
            } else {
                cookies.add("userkey=" + userKey + ";domain=.market-dev.example;path=/;");
                cookies.add("userkey=" + userKey + ";domain=.market.example;path=/;");
                cookies.add("userid=" + userId + ";domain=.market-dev.example;path=/;");
                cookies.add("userid=" + userId + ";domain=.market.example;path=/;");
                cookies.add("userkey=" + userKey + ";domain=.market-partner.example;path=/;");
                cookies.add("userid=" + userId + ";domain=.market-partner.example;path=/;");
                cookies.add("userkey=" + userKey + ";domain=.service-partner.example;path=/;");
                cookies.add("userid=" + userId + ";domain=.service-partner.example;path=/;");
            }
            cookies.add("imei=" + imei + ";domain=.market-dev.example;path=/;");
            cookies.add("imei=" + imei + ";domain=.market.example;path=/;");
            cookies.add("jdymenuchannel=1;domain=.market-dev.example;path=/;");
            cookies.add("jdymenuchannel=1;domain=.market.example;path=/;");
            cookies.add("imei=" + imei + ";domain=.market-partner.example;path=/;");
            cookies.add("jdymenuchannel=1;domain=.market-partner.example;path=/;");
            cookies.add("imei=" + imei + ";domain=.service-partner.example;path=/;");
            cookies.add("jdymenuchannel=1;domain=.service-partner.example;path=/;");
            // Each extra entry is written for three of the four domains. A normal user with two
            // extra entries therefore gets 8 + 8 + 6 = 22 cookie strings.
            if (addCookies.size() > 0) {
                try {
                    for (String key : addCookies.keySet()) {
                        cookies.add(key + "=" + addCookies.get(key) + ";domain=.market-dev.example;path=/;");
                        cookies.add(key + "=" + addCookies.get(key) + ";domain=.market.example;path=/;");
                        cookies.add(key + "=" + addCookies.get(key) + ";domain=.market-partner.example;path=/;");
                    }
                } catch (Exception e) {

                }
            }
        }
        return cookies;
    }

    /**
     * Delivered on the main thread. Events marked as coming from the web are ignored. Otherwise,
     * once a user is cached, the current page becomes the stored url when the WebView has one, and
     * refresh reloads it so its cookies carry the new session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AfterGetUserInfoEvent event) {
        if (event.isFromWeb) {
            return;
        }
        if (UserCache.getInstance().getUser() != null) {
            if (!TextUtils.isEmpty(mWebView.getUrl())) {
                setUrl(mWebView.getUrl());
            }
            refresh();
        }
    }

    /**
     * Returns the live map, so changes made through it apply the next time appendCookie builds the
     * list.
     */
    public HashMap<String, String> getAddCookies() {
        return addCookies;
    }

    public void setAddCookies(HashMap<String, String> addCookies) {
        this.addCookies = addCookies;
    }

    /**
     * Extra name-to-value pairs added as cookies, but only for logged-in users with a non-empty
     * key.
     */
    private HashMap<String, String> addCookies = new HashMap<>();

    /**
     * Supplied by the constructor; when null, service and shop URLs simply load in this WebView.
     */
    private WebJumpProxy webJumpProxy;

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = null;
            try {
                uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                mContext.startActivity(intent);

            } catch (Exception e) {

            }
        }
    }
}
