/*
 * Shows a web page in a WebView and acts as the native end of its JavaScript bridge. onCreate
 * first sends URLs that have a native destination elsewhere and finishes. Otherwise initView sets
 * up the WebView through WebProxy, installs a navigation interceptor, adds organisation cookies
 * for shop users, applies the title and banner settings, and starts the load. Bridge methods take
 * JSON strings from the page, often record a page function name in a field, and open native
 * screens, SDKs or dialogs. Results return through onActivityResult, SDK listeners, handlers or
 * EventBus, and reach the page as "javascript:" URLs or evaluateJavascript calls.
 */
package com.alvatia.bundle_basic.web;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.nov.api.NovRewardAdResult;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photoselector.ui.PhotoSeletorDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard;
import com.dorrevio.photoselector.PhotoSelector;
import com.telnoren.base.bus.LiveDataBus;
import com.telnoren.face.IFaceCallBack;
import com.telnoren.face.ZBJFace;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.event.BridgeWebCallEvent;
import com.telnoren.platform.event.LogoutEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.platform.web.WebProxy;
import com.telnoren.platform.widget.ProgressWebView;
import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.callbacks.IModifyBindPhoneCallback;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.callbacks.ILogoutCallback;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.adv.CsjAdverUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.af.proxy.CommonProxy;
import com.alvatia.af.proxy.ContactProxy;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.model.WhiteConfigureResponse;
import com.alvatia.bundle_basic.home.proxy.ShortCutProxy;
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog;
import com.alvatia.bundle_basic.user.view.NotificationPermissionDialog;
import com.alvatia.bundle_find.NoteVideoDrawActivity;
import com.alvatia.bundle_im.IMStatisticsUtils;
import com.alvatia.bundle_im.model.IMCloudDataMsgBean;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.bundle_order.utils.PhotoUploadTools;
import com.alvatia.bundle_order.utils.FileUploadTools;
import com.photoselector.model.PhotoModel;
import com.alvatia.bundle_order.utils.WebPictureDownTools;
import com.alvatia.bundle_organ.model.OrganListResponse;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_public.PublicActivity;
import com.alvatia.bundle_recruit.activity.QuickResumeFlashActivity;
import com.alvatia.bundle_recruit.activity.RecruitEEActivity;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity;
import com.alvatia.bundle_server_new.view.BoxPopupWindow;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;
import com.alvatia.event.BackToUserEvent;
import com.alvatia.event.EnterAuthEvent;
import com.alvatia.event.FaceSuccessEvent;
import com.alvatia.event.HomeEvent;
import com.alvatia.event.RefreshEvent;
import com.alvatia.event.WebCloseEvent;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.AuthResult;
import com.alvatia.utils.DemandLoginDialogUtil;
import com.alvatia.utils.FaceUtils;
import com.alvatia.utils.MapJumpUtils;
import com.alvatia.utils.NotificationsUtils;
import com.alvatia.utils.OrganizedUtils;
import com.alvatia.utils.QQUtils;
import com.alvatia.utils.QiniuUtils;
import com.alvatia.utils.QuickEntryDialog;
import com.alvatia.utils.QuickSellerEntryDialog;
import com.alvatia.utils.StatusBarHelper;
import com.alvatia.utils.UserLoginUtils;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.BottomRoundDialog;
import com.alvatia.widget.GerenalTitleView;
import com.alvatia.widget.PubAlertDialog;

import java.io.File;
import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays three roles at once. It is the share-result listener (onComplete, onError, onCancel), it
 * implements the page-facing BridgeInterface calls, and it is the WebProxy listener for page
 * title, start, finish and load-error events. Subclasses can override getLayoutId, initView and
 * the protected helpers, but the layout must still provide every view id that initView looks up.
 */
public class BaseBridgeWebActivity extends BaseActivity implements PlatformActionListener, BridgeInterface, WebProxy.IZBJWebListener {
    protected static final String TAG = "Bridge";
    /**
     * Intent extra keys. onCreate reads KEY_URL before any layout exists, and initView reads the
     * others from the same extras bundle, so callers must put them in the Intent extras.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_FROM_SHORT_CUT = "from_short_cut";
    public static final String KEY_TITLE = "title";
    /**
     * A non-empty fixed title replaces the KEY_TITLE value at start. In getTitle it also wins over
     * every title the page reports, and it keeps the text title mode after each page switch.
     */
    public static final String KEY_TITLE_GUDING = "title_guding";
    public static final String KET_TITLE_COLOR = "title_color";
    public static final String KET_TITLE_BG = "title_bg_color";
    public static final String KEY_USERID_GUDING = "userid_guding";
    /**
     * Read as isbreak in initView. When true and no user or token is cached, the page is not
     * loaded and showLogin(5701) runs, which finishes this screen whatever the login outcome.
     */
    public static final String KEY_IS_BREAK = "isbreak";
    /**
     * When true, the title bar is hidden at start, and onTitleBarVisible will not show it again
     * even if the page asks for it.
     */
    public static final String KEY_IS_FULL = "isfull";
    public static final String KEY_IS_INTERCEPT = "intercept";
    public static final String KEY_SHARE = "share";
    public static final String KEY_EXTRA_PARAMS = "extra_params";
    /**
     * When true, back presses are handed to the page's AppHandleAppSignBack() function instead of
     * navigating. The key handler checks it before history; the title-bar handler checks it only
     * when there is no history.
     */
    public static final String NEED_WEB_BACK = "need_web_back";
    public static final String KEY_BACKEVENT = "back_event";
    /**
     * Script given to loadUrl after the first onPageFinished, then cleared so later page loads do
     * not run it again.
     */
    public static final String KEY_JS = "js";
    public static final int CLOSE_SHOP_ERROR_CODE = 5005;
    public ProgressWebView webView;
    protected LinearLayout webViewLayout;
    protected GerenalTitleView titleView;
    protected RelativeLayout hintView;
    protected ImageView hintCloseView;
    /**
     * Copy of KEY_IS_FULL. onTitleBarVisible checks it so a full-screen page keeps its title bar
     * hidden.
     */
    protected boolean isfull;
    protected WebProxy mWebProxy;
    /**
     * Handed to loadUrl unchanged, so it must be something the WebView can load, such as a
     * "javascript:" URL.
     */
    protected String jsScript;
    /**
     * Set from the "jumptype" extra. A positive value makes the first onPageLoadError finish the
     * screen; it is then reset to 0, so later errors are ignored.
     */
    public int jumpType;
    /**
     * Updated in onPageStarted on each navigation. It drives the feedback category, the share URL
     * fallback and isChannelPage, and it stays null until the first page starts.
     */
    protected String currentLoadUrl;
    protected double latitude, longitude;
    protected Context mContext;

    /**
     * Page function named by faceDetect's "callback" value. It is invoked with no arguments from
     * auth's success callback and from faceSuccessEvent.
     */
    protected String faceFunctionName;
    private String mGudingUserId;
    private String mTitleGuding;

    /**
     * Second WebView that exportContract resizes to the full scaled content height and captures.
     */
    protected CaptureWebView captureWebview;
    protected static String qid;
    protected String value;

    /**
     * Request codes for screens launched from this class. Its own onActivityResult branches only
     * on REQUEST_CODE_FROM_ALBUM and REQUEST_CODE_ABLUM. The other codes are passed to goBundle or
     * startActivityForResult, and their results reach onActivityResult with no branch here.
     */
    public final int REQUESTCODE_CREATEWEBVIEW = 0x9;
    public final int REQUESTCODE_DETAILTASK = 0xA;
    public final int REQUESTCODE_COMPLETETASK = 0xB;
    public final int REQUESTCODE_ADDTASK = 0xC;
    public final int REQUESTCODE_UPLOADAGREEMENT = 0xD;
    public final int REQUESTCODE_FILEMANAGER = 0xE;
    public final int REQUESTCODE_EVAL = 0xF;
    public final int REQUESTCODE_INVOICE = 16;
    public final int REQUESTCODE_PAY = 10001;
    /**
     * Result code of the single-image picker that openAvatar starts; onActivityResult uploads the
     * chosen image as the new avatar.
     */
    private static final int REQUEST_CODE_FROM_ALBUM = 0x1234;
    /**
     * Result code of the video pickers started by openFileChooserImplForAndroid5. onActivityResult
     * answers the pending file chooser for it, either with the picked URI or with nothing.
     */
    public final int REQUEST_CODE_ABLUM = 4661;
    /**
     * Result code of the ACTION_OPEN_DOCUMENT picker that fileUpload starts.
     */
    public static final int REQUESTCODE_UPLOAD_FILE = 10002;
    /**
     * Time of onCreate in milliseconds; onPageFinished prints how long has passed since then.
     */
    private long currentTimeTemp;
    protected MapJumpUtils mapJumpUtils;
    /**
     * Names of page JavaScript functions, taken from bridge call parameters and later spliced into
     * "javascript:name(...)" URLs. Each field holds only the latest name, so a second bridge call
     * of the same kind replaces the callback of an earlier one still waiting for its result.
     */
    protected String addTaskFunctionName;
    protected String evalFunctionName;
    protected String detailTaskFunctionName;
    protected String menuFunctionName;
    protected String completeFunctionName;
    protected String shareSuccessFunction;
    protected String goldFunctionName;
    protected String payFunctionName;
    protected String shopFunctionName;
    protected String invoiceFunctionName;
    protected String fileFunctionName;
    protected String locationFunctionName;
    protected String avatarFunctionName;
    protected String createWebViewFunctionName;
    protected String rewardFunctionName;
    protected String photoUploadFunctionName;
    protected String voiceUploadFunctionName;
    protected String fileUploadFunctionName;
    protected String checkPushFunctionName;
    protected String freezeFunctionName;
    protected String agreementFunctionName;
    /**
     * Set by openFileChooserImplForAndroid5 or by picUpload, whichever ran last; getImgPath reads
     * it.
     */
    protected PhotoSeletorDialog photoSeletorDialog;
    /**
     * Created by picUpload. uploadAlbumPick uploads through it, so picUpload must have run first.
     */
    protected PhotoUploadTools photoUploadTools;
    /**
     * Pull-to-refresh wrapper around the WebView. Refresh stays off until the page calls
     * addRefreashHeader with type "1".
     */
    protected SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in onCreate. It backs the page's ReadFile, SaveFile and RemoveFile calls.
     */
    private WebViewStorageManager storageManager;
    /**
     * Set by addRefreashHeader. The scroll listener enables pull-to-refresh only while this is
     * true and the page is scrolled to the top.
     */
    private boolean isNeedRefresh;
    protected String shareType = "10";

    protected String skipNativeOrderFunctionName;
    protected Map<String, Handler.Callback> callbacks = new HashMap<>();

    /**
     * True after topBarTitle shows a picture title. getTitle then keeps picture mode when the page
     * reports no text title. It is reset on every onPageStarted.
     */
    protected boolean titleIsPic;
    /**
     * URL prefixes that checkNeedCity appends the selected city to. The list is static and public,
     * so an entry added anywhere affects every instance.
     */
    public static List<String> filterUrl = new ArrayList<>();
    /**
     * Pending answer for the WebView file chooser. It is answered through onReceiveValue or the
     * photo dialog's lambda and then set to null, so the same callback is not answered twice.
     */
    protected ValueCallback<Uri[]> mUploadMessageForAndroid5;

    protected OrderInfoProxy mOrderInfoProxy;

    protected long lastClickTime = 0;

    static {
        filterUrl.add("m.cs." + Config.HOST);
        filterUrl.add("tf.cs." + Config.HOST + "/m");
        filterUrl.add("yhm.cs." + Config.HOST + "/m");
        filterUrl.add("tax." + Config.HOST + "/m");
        filterUrl.add("law." + Config.HOST + "/m");
        filterUrl.add("m.ipr." + Config.HOST);
    }

    public BaseBridgeWebActivity() {
    }

    /**
     * Reached through the WebProxy chooser lambda when the page opens a file input. If the first
     * accepted type mentions "video", a system video picker starts under REQUEST_CODE_ABLUM;
     * otherwise a photo selector dialog is shown. From Android M to 12 the storage permission is
     * checked, with an explanation dialog before the request. Android 13 and later use the system
     * photo picker without a check, and older versions pick at once.
     */
    protected void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMessage, String[] acceptTypes) {
        mUploadMessageForAndroid5 = uploadMessage;

        // Only the first accept type is inspected. An empty array, or a first type without
        // "video", goes to the image branch.
        if (acceptTypes.length > 0 && acceptTypes[0].contains("video")) {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("use_video", null));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and later: the system photo picker, restricted to videos and launched
                // without a storage permission check.
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.setType("video/*");
                startActivityForResult(intent, REQUEST_CODE_ABLUM);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android M through 12: pick straight away if storage access is already granted.
                // Otherwise explain first, and request the permission from the dialog's button.
                if (HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, REQUEST_CODE_ABLUM);
                } else {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                            .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                                HiPermission.create(BaseBridgeWebActivity.this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                    @Override
                                    public void onClose() {
                                    }

                                    @Override
                                    public void onFinish() {
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {
                                        // A refused permission still answers the chooser, with an
                                        // empty array, so the page's file input is not left
                                        // waiting.
                                        onReceiveValue(null);
                                        ZbjToast.show(BaseBridgeWebActivity.this, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {
                                        // Granted: start the same gallery video pick as the branch
                                        // above; its result arrives in onActivityResult.
                                        Intent intent = new Intent(Intent.ACTION_PICK);
                                        intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                        startActivityForResult(intent, REQUEST_CODE_ABLUM);
                                    }
                                });
                                dialog.dismiss();
                            })).create(com.telnoren.base.R.style.QMUI_Dialog).show();
                }
            } else {
                // Below Android M, permissions are granted at install time, so the pick starts at
                // once.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_CODE_ABLUM);
            }
        } else {
            // The lambda given to the dialog answers the pending chooser with an empty array and
            // drops the stored callback.
            photoSeletorDialog = new PhotoSeletorDialog(this, 1, () -> {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
                mUploadMessageForAndroid5 = null;
            });
            // These are static fields, so the values apply process-wide, not only to the dialog
            // just created.
            PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM = 80;
            PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA = 81;
            // With outside touches ignored, the dialog can be left only through its own controls.
            photoSeletorDialog.setCanceledOnTouchOutside(false);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("use_ablum", null));
            // Same permission flow as the video branch, but a grant shows the photo dialog instead
            // of starting a picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    photoSeletorDialog.show();
                } else {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                            .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                                HiPermission.create(BaseBridgeWebActivity.this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                    @Override
                                    public void onClose() {
                                    }

                                    @Override
                                    public void onFinish() {
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {
                                        // As in the video branch, a refusal answers the chooser
                                        // with an empty array.
                                        onReceiveValue(null);
                                        ZbjToast.show(BaseBridgeWebActivity.this, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {
                                        photoSeletorDialog.show();
                                    }
                                });
                                dialog.dismiss();
                            })).create(com.telnoren.base.R.style.QMUI_Dialog).show();
                }
            } else {
                photoSeletorDialog.show();
            }
        }
    }

    //选择视频/音频
    protected void onReceiveValue(Uri uri) {
        // Delivers a pick to the pending chooser. A URI becomes a one-element array, and null
        // becomes an empty array meaning nothing was chosen. The callback is cleared afterwards,
        // so extra calls, such as a second cancel, do nothing.
        if (mUploadMessageForAndroid5 != null) {
            if (uri != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{uri});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * Returns null when no photo dialog has been created yet; otherwise asks the latest dialog.
     */
    protected String getImgPath() {
        if (photoSeletorDialog == null) {
            return null;
        }
        return photoSeletorDialog.getImgPath();
    }

    /** picUpload's album pick (PhotoUploadTools opens the picker with 93/94) goes on to the upload. */
    protected void uploadAlbumPick(Intent data) {
        // Only the first photo's original path is uploaded, and a missing or empty "photos" list
        // does nothing. The result reaches the page through the listener that picUpload gave
        // photoUploadTools, which must already exist. data.getExtras() must not be null here.
        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
        if (photos != null && !photos.isEmpty()) {
            photoUploadTools.upload2Qiniu(photos.get(0).getOriginalPath());
        }
    }

    /** fileUpload's picked file goes to the upload; the page's callback gets the answer and the attachment. */
    protected void uploadFile(String path) {
        // Captured so the attachment name sent to the page can be cut from it after the upload.
        final String localPath = path;

        FileUploadTools.FileUploadListener fileUploadListener = new FileUploadTools.FileUploadListener() {
            @Override
            public void onUpdateProgress(double progress) {
            }

            // On success, the page function named by fileUpload's ODCallback is called twice:
            // first with the raw response as a JavaScript expression, then with a JSON string of
            // the attachment fields.
            @Override
            public void onUploadSuccess(String key, String ret) {
                webView.loadUrl("javascript:" + fileUploadFunctionName + "(" + ret + ")");
                try {
                    Map<String, String> params = new HashMap<>();
                    // Example: ret {"fsize":"2048","key":"k1","ext":".pdf"} with localPath
                    // "/sdcard/Download/a.pdf" gives attachSize 2048, attachPath k1, contentType
                    // pdf and attachName a.pdf. A missing key throws JSONException, which skips
                    // the second call, while hideLoading below still runs.
                    JSONObject jsonObject = new JSONObject(ret);
                    String size = jsonObject.getString("fsize");
                    String hashPath = jsonObject.getString("key");
                    String fileFormat = jsonObject.getString("ext");
                    // Removes every dot, so ".pdf" becomes "pdf", and an extension such as
                    // ".tar.gz" would become "targz".
                    fileFormat = fileFormat.replace(".", "");
                    // Takes everything after the last '/'. A path with no '/' yields the whole
                    // path, because lastIndexOf returns -1 and the substring then starts at 0.
                    String fileName = localPath.substring(localPath.lastIndexOf("/") + 1);
                    params.put("attachSize", size);
                    params.put("attachPath", hashPath);
                    params.put("contentType", fileFormat);
                    params.put("attachName", fileName);
                    // The JSON is wrapped in single quotes, so here the page receives a string to
                    // parse, unlike the object expression passed in the first call.
                    webView.loadUrl("javascript:" + fileUploadFunctionName + "('" + new Gson().toJson(params) + "')");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                hideLoading();
            }

            // A failed upload only hides the loading indicator; the page is not called.
            @Override
            public void onUploadFailed(String errorMsg) {
                hideLoading();
            }
        };

        FileUploadTools fileUploadTools = new FileUploadTools(this, fileUploadListener, this);
        fileUploadTools.upload2Qiniu(path);
    }


    /**
     * Order matters. interceptUrl runs before setContentView, so a URL routed to a native screen
     * finishes this activity without inflating the layout or registering with EventBus. The
     * context, storage manager and EventBus registration are in place before initView, which may
     * start loading the page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras may be null here. That case passes through to initView, which finishes the screen
        // when it finds no extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String url = bundle.getString(KEY_URL);
            if (interceptUrl(url)) {
                finish();
                return;
            }
        }
        setContentView(getLayoutId());
        StatusBarHelper.immersiveStatusBar(this, 0.0F);
        StatusBarUtilsKt.setStatusBarLightMode(this);

        mContext = this;
        storageManager = new WebViewStorageManager(this);

        currentTimeTemp = System.currentTimeMillis();

        // Needed for faceSuccessEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Used when a page navigates to a logoff_success URL and the SDK logout succeeds. Other
     * screens hear LogoutEvent, this screen closes, and the login flow starts from this activity.
     */
    final void logout() {
        EventBus.getDefault().post(new LogoutEvent());
        finish();
        new LoginMgr().login(this);
    }

    /**
     * Looks up views by fixed ids, so a layout returned by an overriding getLayoutId must contain
     * all of them. It then wires WebProxy, installs the URL interceptor, sets cookies, reads the
     * display extras, decides the start URL and whether to load it, and sets up the hint banner.
     */
    protected void initView() {
        titleView = findViewById(com.telnoren.lite.R.id.gerenal_title_view);
        hintView = findViewById(com.telnoren.lite.R.id.rl_hint);
        hintCloseView = findViewById(com.telnoren.lite.R.id.iv_hint_close);
        webViewLayout = findViewById(com.telnoren.lite.R.id.webViewLayout);
        webView = findViewById(com.telnoren.lite.R.id.webView1);
        captureWebview = findViewById(com.telnoren.lite.R.id.captureWebview);

        smartRefreshLayout = findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
        // Load-more and refresh both start disabled; addRefreashHeader and the scroll listener
        // turn refresh on.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // Pull-to-refresh reloads the page and ends the refresh animation at once, without waiting
        // for the reload to finish.
        smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            webView.reload();
            smartRefreshLayout.finishRefresh();
        });

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.x及以上才可以使用WebView.setNestedScrollingEnabled()方法，解决 WebView与SwipeRefreshLayout 滑动冲突问题
            webView.setNestedScrollingEnabled(true);
        }

        // The lambda is the WebView file-chooser hook, so file inputs on the page end up in
        // openFileChooserImplForAndroid5.
        mWebProxy = new WebProxy(this, new BuyerWebJumpProxy(), this, (uploadMessage, acceptTypes) -> openFileChooserImplForAndroid5(uploadMessage, acceptTypes));
        mWebProxy.setWebListener(this);
        // Branches that handle a URL natively return true; the final false, and the switchGroup
        // branch, leave the URL unhandled. Checks run from top to bottom and the first match
        // returns, so their order decides which rule wins when a URL fits more than one.
        mWebProxy.setJWebInterceptListener((url) -> {
            // Video note details open a native screen, with the string query values turned into
            // ints by ZbjStringUtils.parseInt. The same logic appears in interceptUrl(String), so
            // both copies must change together.
            if (url.startsWith(Config.FIND_URL + "web/pages/note/details/video-details")) {
                Uri uri = Uri.parse(url);
                String noteId = uri.getQueryParameter("note_id");
                String angle = uri.getQueryParameter("angle");
                String type = uri.getQueryParameter("type");
                String userId = uri.getQueryParameter("userId");

                Intent intent = new Intent(this, NoteVideoDrawActivity.class);
                intent.putExtra("noteId", noteId);
                intent.putExtra("angle", ZbjStringUtils.parseInt(angle));
                intent.putExtra("type", ZbjStringUtils.parseInt(type));
                intent.putExtra("userId", ZbjStringUtils.parseInt(userId));
                startActivity(intent);
                return true;
            }

            // Image note details are rebuilt as a path and opened through the miniprogram route,
            // with the path URL-encoded as one parameter. Example: note_id 5, angle 1 and userId 7
            // give "/pages/note/details/img-details?note_id=5&angle=1&userId=7".
            if (url.startsWith(Config.FIND_URL + "web/pages/note/details/img-details")) {
                Uri uri = Uri.parse(url);
                String noteId = uri.getQueryParameter("note_id");
                String angle = uri.getQueryParameter("angle");
                String userId = uri.getQueryParameter("userId");
                String path = "/pages/note/details/img-details?note_id=" + noteId + "&angle=" + angle + "&userId=" + userId;
                Routers.open(this, "zbj://telnoren.com/miniprogram?id=__UNI__PLACEHOLDER&path=" + URLEncoder.encode(path));
                return true;
            }

            if (url.startsWith("https://ulink.alipay.com")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // This tests the page currently shown, not the target URL. While a business tools page
            // is open, every navigation it makes opens a separate "web" screen.
            if (mWebProxy.getURL().startsWith("https://find." + Config.HOST + "/tools/business")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ZbjContainer.getInstance().goBundle(this, "web", bundle);
                return true;
            }
            // A logoff_success URL logs out through the login SDK. Only on success does logout()
            // close this screen and restart login; an error just shows its message.
            if (url.contains("logoff_success")) {
                LoginSDK.getInstance().doLoginOut(BaseBridgeWebActivity.this, new ILogoutCallback() {
                    @Override
                    public void onLogoutSuccess() {
                        logout();
                    }

                    @Override
                    public void onLogoutError(int errorCode, String errorMessage) {
                        ZbjToast.show(BaseBridgeWebActivity.this, errorMessage);
                    }
                });
                return true;
            }

            // Work-detail links open a native screen with orderId passed as "id". The URL is
            // consumed even when orderId is missing.
            if (url.contains("/speed/work-details")) {
                // 文件交稿
                Uri uri = Uri.parse(url);
                String taskId = uri.getQueryParameter("orderId");
                if (!TextUtils.isEmpty(taskId)) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", taskId);
                        ZbjContainer.getInstance().goBundle(mContext, "work_detail", bundle);
                    } catch (Exception e) {
                    }

                }
                return true;
            }
            // Closes this screen but returns false, so the switchGroup URL is still left to
            // default handling.
            if (url.startsWith("zbj://telnoren.com/me/switchGroup")) {
                finish();
                return false;
            }
            if (url.startsWith("zbj://telnoren.com/publishSuccess")) {
                finish();
                return true;
            }
            if (url.startsWith("scheme:alipays") || url.startsWith("scheme:alipay")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("scheme:", "")));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    new AlertDialog.Builder(mContext)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            alipayUrl);
                                    mContext.startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", null).show();

                }
                return true;
            }
            // The Alipay SDK decides whether the URL is a payment URL; if it takes it, the URL is
            // consumed here. Its result callback switches to the UI thread before loading the
            // return URL, because WebView methods must run there.
            if (new PayTask(this).payInterceptorWithUrl(url, true, result -> {
                final String resultUrl = result.getReturnUrl();
                if (!TextUtils.isEmpty(resultUrl)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(resultUrl);
                        }
                    });
                }
            })) {
                return true;
            }

            // The params query value is parsed as JSON for "code", the enterprise route opens and
            // this screen closes. Empty params or bad JSON fall through to the next checks instead
            // of consuming the URL.
            if (url.contains("path=fast/enterprise")) {
                //关闭当前网页，跳转到企业页面
                Uri uri = Uri.parse(url);
                String params = uri.getQueryParameter("params");
                if (!TextUtils.isEmpty(params)) {
                    try {
                        JSONObject jsonObject = new JSONObject(params);
                        String code = jsonObject.getString("code");
                        Routers.open(this, "zbj://telnoren.com/me/enterprise?code=" + code);
                        finish();
                        return true;
                    } catch (Exception e) {
                    }

                }
            }

            // WeChat business links and the scheme below go straight to an external app. A failure
            // is only printed, and the URL counts as handled either way.
            if (url.startsWith("weixin://dl/business")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    System.out.println(e);
                }
                return true;
            }
            if (url.startsWith("snssdk1128://webview")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    System.out.println(e);
                }

                return true;
            }

            return false;
        });

        // Shop-role users with organisation data and a cached user get organisation cookies before
        // the WebView is initialised. orgmaster starts at "0" and becomes "1" only when the
        // current user owns the current organisation.
        if (Settings.isShopRole() && OrganizedUtils.Companion.getData() != null && UserCache.getInstance().getUser() != null) {
            OrganListResponse data = OrganizedUtils.Companion.getData();

            HashMap<String, String> cookie = new HashMap<>();
            cookie.put("organizeId", data.getCurrentOrgId().toString());
            cookie.put("identityKey", data.getIdentityKey());


            cookie.put("orgmaster", "0");//当前组织的权限

            if (!TextUtils.isEmpty(UserCache.getInstance().getUserkey())) {
                cookie.put("userkey", UserCache.getInstance().getUserkey());
            }
            List<OrganListResponse.OrgList> orgList = data.getOrgList();

            // Finds the entry for the current organisation by int value and stops there. Example:
            // current id 12 and an entry 12 with owner 99 give orgmaster "1" for user id "99";
            // user "100" keeps "0".
            if (orgList != null && orgList.size() > 0) {
                for (OrganListResponse.OrgList list : orgList) {
                    if (list.getOrganizeId().intValue() == data.getCurrentOrgId().intValue()) {
                        if (UserCache.getInstance().getUser().getUserId() != null && UserCache.getInstance().getUser().getUserId().equals(list.getOrganizeOwner().toString())) {
                            cookie.put("orgmaster", "1");
                        }
                        break;
                    }
                }
            }

            // Handed to the proxy before initWeb and before any URL is set.
            mWebProxy.setAddCookies(cookie);
        }

        mWebProxy.initWeb(webView);

        //音频/视频 自动播放
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //提高渲染的优先级
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Re-evaluated on every scroll. Refresh is allowed only when the page asked for it and
        // scrollY is 0, so pulling down in the middle of the page scrolls the page instead.
        webView.setOnCustomScroolChangeListener((scrollX, scrollY, oldx, oldy) -> smartRefreshLayout.setEnableRefresh((isNeedRefresh && scrollY == 0)));
        // A missing extras bundle ends the screen here, after the WebView has been set up but
        // before anything loads.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // These extras are read only here, so later changes to the Intent have no effect on this
        // screen.
        needWebBack = bundle.getBoolean(NEED_WEB_BACK, false);
        String title = bundle.getString(KEY_TITLE);
        // 外部传入的title和activity固定title两种形式
        mTitleGuding = bundle.getString(KEY_TITLE_GUDING);
        if (!TextUtils.isEmpty(mTitleGuding)) {
            title = mTitleGuding;
        }
        mGudingUserId = bundle.getString(KEY_USERID_GUDING);

        mExtraParams = bundle.getSerializable(KEY_EXTRA_PARAMS);

        String titleTextColor = bundle.getString(KET_TITLE_COLOR);
        String titleBgColor = bundle.getString(KET_TITLE_BG);
        jsScript = bundle.getString(KEY_JS);

        // A missing "jumptype" reads as 0, which turns off the finish-on-error rule.
        jumpType = bundle.getInt("jumptype");

        // An unparsable text color is ignored, and the default color stays.
        if (!TextUtils.isEmpty(titleTextColor)) {
            try {
                titleView.getTitleView().setTextColor(Color.parseColor(titleTextColor));
            } catch (Exception e) {
            }
        }
        // Unlike the text color above, this parse is not wrapped in a try, so the value must be in
        // a format Color.parseColor accepts, such as "#RRGGBB".
        if (!TextUtils.isEmpty(titleBgColor)) {
            titleView.setBackground(Color.parseColor(titleBgColor));
        }


        final boolean isbreak = bundle.getBoolean(KEY_IS_BREAK, false);
        isfull = bundle.getBoolean(KEY_IS_FULL, false);
        if (isfull) {
            titleView.hide();
        }
        // The start title fills both the title text and the title bar's search text.
        if (!ZbjStringUtils.isEmpty(title)) {
            titleView.getTitleView().setText(title);
            titleView.setSearchText(title);
        }
        mOrderInfoProxy = new OrderInfoProxy();
        String url = bundle.getString(KEY_URL);

        // This URL is never loaded. It launches a WeChat mini program whose path carries the
        // device identifier from ZbjClickManager, and then closes the screen. Config.type selects
        // the mini program type that is sent.
        if(url != null && url.startsWith(Config.WAP_URL + "wdqyjump")) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
            WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
            req1.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
            req1.path = "pages/ruleGuide/index?uniqid=" + ZbjClickManager.getInstance().getImei(this);
            if (Config.type == 1) {
                req1.miniprogramType = 2;
            } else {
                req1.miniprogramType = 0;
            }

            api.sendReq(req1);
            finish();
            return;
        }

        // With no URL there is nothing to show, so the screen closes.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // City parameters are appended before guessUrl runs, so they stay part of the loaded URL.
        url = checkNeedCity(url);

        // URLUtil.guessUrl adds a scheme to scheme-less input. URLs that contain '#' skip it and
        // are loaded as given.
        if (!url.contains("#")) {
            url = URLUtil.guessUrl(url);
        }

        ZbjLog.d(TAG, "----->url:" + url);
        mWebProxy.setUrl(url);

        // Logged-out users: with isbreak, login is required and this screen closes whatever the
        // outcome; without it, the URL goes to the proxy's interceptUrl. Logged-in users go
        // through the proxy's refresh.
        if (UserCache.getInstance().getUser() == null || TextUtils.isEmpty(UserCache.getInstance().getToken())) {
            if (isbreak) {
                showLogin(5701);
            } else {
                mWebProxy.interceptUrl(webView, url);
            }
        } else {
            mWebProxy.refresh();
        }

        //是否显示横幅
        Object modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_WHITE);
        // Decides whether the hint banner shows. With cached white-list configuration, the banner
        // shows unless the host matches one of its areas. Without configuration, it shows for URLs
        // that QrRule does not count as inside.
        if (modelData != null) {
            WhiteConfigureResponse.Data data = (WhiteConfigureResponse.Data) modelData;
            // A null, false or empty area switch or area list hides the banner.
            if (data.getAreaSwitch() != null && data.getAreaSwitch() && data.getAreaList() != null && data.getAreaList().size() > 0) {

                boolean baned = false;
                String regex;
                for (String area : data.getAreaList()) {
                    String domainStr = Uri.parse(url).getHost();
                    // The joining '.' is not escaped, so it matches any single character, and
                    // find() searches anywhere in the host. Example: area "abc.com" matches host
                    // "m.abc.com". Every area is tried, and any match sets baned.
                    regex = "[a-zA-Z0-9\\-\\.]+" + "." + "(" + area + ")";
                    Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                    if (p.matcher(domainStr).find()) {
                        baned = true;
                    }
                }

                // No match: show the banner with a close button that hides it for this screen
                // only.
                if (!baned) {
                    hintView.setVisibility(View.VISIBLE);
                    hintCloseView.setOnClickListener(v -> hintView.setVisibility(View.GONE));
                } else {
                    hintView.setVisibility(View.GONE);
                }

            } else {
                hintView.setVisibility(View.GONE);
            }

        } else {
            if (!QrRule.isInsideUrl(url)) {
                hintView.setVisibility(View.VISIBLE);
                hintCloseView.setOnClickListener(v -> hintView.setVisibility(View.GONE));
            } else {
                hintView.setVisibility(View.GONE);
            }
        }
    }

    private String checkNeedCity(String currentUrl) {
        if (null == currentUrl) return currentUrl;

        UserCity.UserCityData city = ZbjCommonUtils.Companion.getSelectCity();
        if (city == null || city.getCityName().equals("选择城市")) {
            return currentUrl;
        }

        for (String filterStr : filterUrl) {
            boolean containHttp = currentUrl.replace("http://", "").startsWith(filterStr)
                    || currentUrl.replace("https://", "").startsWith(filterStr)
                    || currentUrl.startsWith(filterStr);

            if (containHttp) {
                if (currentUrl.contains("?")) {
                    currentUrl += "&";
                } else {
                    currentUrl += "?";
                }
                currentUrl += "cityId=" + city.getCityId() + "&cityName=" + URLEncoder.encode(city.getCityName()) + "&cityPath=" + city.getCityNumber();
                break;
            }
        }

        return currentUrl;
    }

    private boolean interceptUrl(String url) {
        if (null == url) {
            return false;
        }
        if (url.startsWith("zbj://")) {
            BaseApplication.currentRouter = url;

            Routers.open(this, url);
            return true;
        }
        if (url.startsWith(Config.FIND_URL + "web/pages/note/details/video-details")) {
            Uri uri = Uri.parse(url);
            String noteId = uri.getQueryParameter("note_id");
            String angle = uri.getQueryParameter("angle");
            String type = uri.getQueryParameter("type");
            String userId = uri.getQueryParameter("userId");

            Intent intent = new Intent(this, NoteVideoDrawActivity.class);
            intent.putExtra("noteId", noteId);
            intent.putExtra("angle", ZbjStringUtils.parseInt(angle));
            intent.putExtra("type", ZbjStringUtils.parseInt(type));
            intent.putExtra("userId", ZbjStringUtils.parseInt(userId));
            startActivity(intent);
            return true;
        }

        if (url.startsWith(Config.FIND_URL + "web/pages/note/details/img-details")) {
            Uri uri = Uri.parse(url);
            String noteId = uri.getQueryParameter("note_id");
            String angle = uri.getQueryParameter("angle");
            String userId = uri.getQueryParameter("userId");
            String path = "/pages/note/details/img-details?note_id=" + noteId + "&angle=" + angle + "&userId=" + userId;
            Routers.open(this, "zbj://telnoren.com/miniprogram?id=__UNI__PLACEHOLDER&path=" + URLEncoder.encode(path));
            return true;
        }

        // Service, personal-service and shop links are recognised by QrRule, which also extracts
        // the id that is passed on.
        if (QrRule.isServiceUrl(url)) {
            String hid = QrRule.getServiceId(url);
            new CommonProxy(this).goServerInfo(null, hid);
            return true;
        }
        if (QrRule.isPersonalServiceUrl(url)) {
            String hid = QrRule.getPersonalServiceId(url);
            Bundle bundle = new Bundle();
            bundle.putString("serviceId", hid);
            bundle.putBoolean("old", true);
            ZbjContainer.getInstance().goBundle(this, "personal_service", bundle);
            return true;
        }
        if (QrRule.isShopUrl(url)) {

            String shopId = QrRule.getShopId(url);
            Bundle bundle = new Bundle();
            bundle.putString("user_id", shopId);
            ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
            return true;
        }
        return false;
    }

    public void loadUrl(String url) {
        String currentUrl = url;
        if (currentUrl.contains("?")) {
            currentUrl = currentUrl.split("[?]")[0];
        }
        if (webView.getUrl().startsWith(currentUrl)) {
            webView.reload();
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * 刷新当前页面
     */
    public void refresh() {
        // Does nothing until initView has created the proxy.
        if (null != mWebProxy) {
            mWebProxy.refresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Resumes WebView JavaScript timers when the screen returns, and reloads the page if it is the
     * butler add-result page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(webView != null) {
            webView.resumeTimers();
            if (webView.getUrl() != null && webView.getUrl().startsWith(Config.FIND_URL + "butler/add-result")) {
                webView.reload();
            }
        }
    }

    /**
     * The WebView is detached from its parent before the proxy's destroty call. Any exception
     * there is swallowed, so EventBus unregistration and super.onDestroy still run.
     */
    @Override
    protected void onDestroy() {
        try{
            if (null != webViewLayout) {
                webViewLayout.removeView(webView);
            }
            if (null != mWebProxy) {
                mWebProxy.destroty();
            }
        } catch (Exception e) {}

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Back key order: a page that set needWebBack handles back itself; otherwise history steps
     * back, unless that would land on a first entry that is a redirect page, in which case the
     * screen closes. With no history, a type-13 BridgeWebCallEvent is posted and the screen
     * closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (needWebBack) {
                webView.loadUrl("javascript:" + "AppHandleAppSignBack()");
                return true;
            }
            if (webView.canGoBack()) {
                WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                boolean goBack = true;
                // Current index 1 with entry 0 under WAP_URL + "redirect?url=" means going back
                // would reach the redirect page, so the screen closes instead.
                if (webBackForwardList.getCurrentIndex() == 1 && webBackForwardList.getItemAtIndex(0).getUrl().startsWith(Config.WAP_URL
                        + "redirect?url=")) {
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(13);
                    EventBus.getDefault().post(bridgeWebCallEvent);
                    finish();
                    goBack = false;
                }
                if (goBack) {
                    webView.goBack();
                    // Tells onPageStarted to notify the page once the previous entry starts
                    // loading.
                    nativeCallWebForGoBack = true;
                }
                return true;
            } else {
                BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                bridgeWebCallEvent.setType(13);
                EventBus.getDefault().post(bridgeWebCallEvent);
                // There is no return here, so after finishing, the key event still goes on to
                // super.onKeyDown.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When true, the title bar's more button calls the page's menuFunctionName instead of the
     * native popup.
     */
    protected boolean isWebMore = false;

    /**
     * Missing share fields are filled from the title text, a fixed message and the proxy's last
     * loaded URL. The fallbacks are written back into the fields, so a later share on another page
     * reuses them unless showShare sets new values first.
     */
    protected void doNormalShare() {
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = titleView.getTitleView().getText().toString();
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "我在八戒兼职发现有趣的内容，快来看看吧～";
        }
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = mWebProxy.getLastLoadUrl();
        }
        ZBJShareUtils.Companion.doSimpleShare(this,
                shareTitle,
                shareContent,
                shareImg,
                shareUrl,
                this);
    }

    protected String mTaskId;
    protected String mWorkId;

    // showWebTitle: 1 图片标题，2 文字标题
    @Override
    public void getTitle(String title) {
        // Title precedence: a fixed title wins; next comes a page title, applied only while
        // topBarTitle has never set one; with no title at all, the picture or text mode last
        // chosen is kept.
        if (!TextUtils.isEmpty(mTitleGuding)) {
            titleView.getTitleView().setText(mTitleGuding);
            titleView.showWebTitle(2, currentLoadUrl);
        } else if (!TextUtils.isEmpty(title)) {
            if (topBarTitle == null)  {
                titleView.getTitleView().setText(title);
                titleView.setSearchText(title);
                titleView.showWebTitle(2, currentLoadUrl);
            }
        } else {
            if (titleIsPic) {
                titleView.showWebTitle(1, currentLoadUrl);
            } else {
                titleView.showWebTitle(2, currentLoadUrl);
            }
        }

    }
    @Override
    public void onPageStarted(String url) {
        // Recorded first, so the handlers below and later bridge calls see the URL now loading.
        currentLoadUrl = url;
        if (!ZbjStringUtils.isEmpty(mTitleGuding)) {
            titleView.showWebTitle(currentLoadUrl);
        }

        // One-shot: the flag set by a native back is consumed here, and the page's
        // nativeCallWebForGoBack() runs 100 ms later through mHandler.
        if (nativeCallWebForGoBack) {
            nativeCallWebForGoBack = false;
            mHandler.postDelayed(() -> webView.loadUrl("javascript:nativeCallWebForGoBack()"), 100);
        }
        // Reset so a new page does not keep a picture title or a right button from the previous
        // one.
        titleIsPic = false;

        titleView.getRightButton().setVisibility(View.GONE);
    }

    protected boolean nativeCallWebForGoBack = false; //原生调用网页GoBack，页面开始加载后通知网页

    @Override
    public void onPageFinished() {
        // The close button shows only when there is history to step back through.
        titleView.showCloseView(webView.canGoBack());
        if (!TextUtils.isEmpty(jsScript)) {
            webView.loadUrl(jsScript);
            // Cleared so jsScript runs only once, after the first page that finishes.
            jsScript = "";
        }
        // Resets the more style and reinstalls the title listener on every page finish, replacing
        // one that moreStyle set for the previous page.
        titleView.setMoreStyle("0");
        titleView.setOnClickListener(new GerenalTitleView.TitleGerenalWebClickListener() {
            @Override
            protected void back() {
                // Title-bar back differs from the back key: history is checked first, and
                // needWebBack applies only when there is no history. Events posted here also carry
                // the current URL in params.
                if (webView.canGoBack()) {
                    WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                    boolean goBack = true;
                    // Same redirect rule as onKeyDown: going back to a redirect first entry closes
                    // the screen instead.
                    if (webBackForwardList.getCurrentIndex() == 1 && webBackForwardList.getItemAtIndex(0).getUrl().startsWith(Config.WAP_URL
                            + "redirect?url=")) {
                        BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                        bridgeWebCallEvent.params = webView.getUrl();
                        bridgeWebCallEvent.setType(13);
                        EventBus.getDefault().post(bridgeWebCallEvent);
                        finish();
                        goBack = false;
                    }
                    if (goBack) {
                        webView.goBack();
                        nativeCallWebForGoBack = true;
                    }
                } else {
                    if (needWebBack) {
                        webView.loadUrl("javascript:" + "AppHandleAppSignBack()");
                        return;
                    }

                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.params = webView.getUrl();
                    bridgeWebCallEvent.setType(13);
                    EventBus.getDefault().post(bridgeWebCallEvent);
                    finish();
                }
            }

            @Override
            protected void close() {
                // Close always leaves the screen, after posting the type-13 event with the current
                // URL and logging a "close" click.
                BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                bridgeWebCallEvent.setType(13);
                bridgeWebCallEvent.params = webView.getUrl();
                EventBus.getDefault().post(bridgeWebCallEvent);

                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("close", null));

                finish();
            }

            @Override
            protected void search() {
                ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "search");
            }

            @Override
            protected void category() {
                ZbjContainer.getInstance().goBundle(mContext, "all_category");
            }

            // The native popup's entries open the main screen with skipTab 2 or 4, share through
            // doNormalShare, or open feedback; follow and report do nothing.
            @Override
            protected void more() {
                if (isWebMore) {
                    // 通过网页调用
                    webView.loadUrl("javascript:" + menuFunctionName + "()");
                } else {
                    if (titleView != null) {
                        titleView.showPopView(new BoxPopupWindow.OnSeletedListener() {

                            @Override
                            public void onIndex() {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("mainTab", null));
                                Bundle bundle = new Bundle();
                                bundle.putInt("skipTab",2);
                                ZbjContainer.getInstance().goBundle(mContext, "main", bundle);
                            }

                            @Override
                            public void onMessage() {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("message",null));
                                // Without a token, the main screen opens only after a successful
                                // login; a failed login does nothing.
                                if ( UserCache.getInstance().getToken() == null) {
                                    LoginMgr loginMgr = new LoginMgr();
                                    loginMgr.setListener(new LoginMgr.OnLoginFinishedListener() {

                                        @Override
                                        public void loginSuccess(int from, boolean isHaveWebpage, String sessionid) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("skipTab",4);
                                            ZbjContainer.getInstance().goBundle(mContext,"main", bundle);
                                        }

                                        @Override
                                        public void loginFailed(String errd) {

                                        }
                                    });
                                    loginMgr.login(mContext);

                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("skipTab",4);
                                    ZbjContainer.getInstance().goBundle(mContext,"main", bundle);
                                }
                            }

                            @Override
                            public void onShare() {
                                doNormalShare();
                            }

                            @Override
                            public void onFeedBack() {
                                if (UserCache.getInstance().getToken() != null) {
                                    Bundle bundle = new Bundle();
                                    int category1Id;
                                    int category2Id;
                                    int type;
                                    // The feedback category depends on whether the current URL
                                    // contains "order". Example: ".../order/detail" gives 3137,
                                    // 3148 and type 1, and other pages give 3135, 3147 and type 0.
                                    if (currentLoadUrl.contains("order")) {
                                        category1Id = 3137;
                                        category2Id = 3148;
                                        type = 1;
                                    } else {
                                        category1Id = 3135;
                                        category2Id = 3147;
                                        type = 0;

                                    }
                                    bundle.putString("url", Config.FEEDBACK_URL + "?category1Id=" + category1Id + "&category2Id=" + category2Id + "&type=" + type);
                                    ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "web", bundle);
                                } else {
                                    LoginMgr loginMgr = new LoginMgr();
                                    loginMgr.setListener(new LoginMgr.OnLoginFinishedListener() {

                                        @Override
                                        public void loginSuccess(int from, boolean isHaveWebpage, String sessionid) {
                                            Bundle bundle = new Bundle();
                                            int category1Id;
                                            int category2Id;
                                            int type;
                                            // Recomputed after login from currentLoadUrl as it is
                                            // at that moment.
                                            if (currentLoadUrl.contains("order")) {
                                                category1Id = 3137;
                                                category2Id = 3148;
                                                type = 1;
                                            } else {
                                                category1Id = 3135;
                                                category2Id = 3147;
                                                type = 0;

                                            }
                                            bundle.putString("url", Config.FEEDBACK_URL + "?category1Id=" + category1Id + "&category2Id=" + category2Id + "&type=" + type);
                                            ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "web", bundle);
                                        }

                                        @Override
                                        public void loginFailed(String errd) {

                                        }
                                    });
                                    loginMgr.login(BaseBridgeWebActivity.this);
                                }

                            }

                            @Override
                            public void onFollow() {

                            }

                            @Override
                            public void onReport() {

                            }


                        });
                    }
                }
            }

            @Override
            protected void home() {
                Bundle bundle = new Bundle();
                bundle.putInt("skipTab",2);
                ZbjContainer.getInstance().goBundle(mContext, "main", bundle);
            }
        });
        // Timing output: milliseconds since onCreate, printed on every page finish, not only the
        // first.
        System.out.println("================titlepage" + (System.currentTimeMillis() - currentTimeTemp));
    }

    @Override
    public void onPageLoadError() {
        // With a positive jumpType, the first load error closes the screen. jumpType is then
        // zeroed, so the rule applies at most once.
        if (jumpType > 0) {
            finish();
        }
        jumpType = 0;
    }

    @Override
    public void onTitleBarVisible(boolean show) {
        // Hiding is always allowed; showing is skipped in full-screen mode.
        if (!show) {
            if (!titleView.isHide()) {
                titleView.hide();
            }
        } else {
            if (!isfull) {
                if (titleView.isHide()) {
                    titleView.show();
                }
            }
        }
    }

    @Override
    public void handleWeb(String base) {
        // Only logs the input here; it is public and not final, so subclasses can override it.
        ZbjLog.i(TAG,"handleWeb input: " + base);
    }

    protected void toNativeOrder(String base) {
        try {
            // Expects {"param":{"taskId":...}}. A missing taskId passes "", and a missing "param"
            // object throws and is swallowed, so nothing opens.
            JSONObject dataObject = new JSONObject(base);
            JSONObject paramObject = dataObject.getJSONObject("param");
            String taskId = paramObject.optString("taskId", "");
            OrderInfoProxy proxy = new OrderInfoProxy();

            proxy.goOrderDetail(taskId);
        } catch (Exception e) {
        }
    }

    protected void goToDetail(String str) {
        try {
            // Expects {"param":{"url":...}} and opens the url as ten_order_web with isbreak false.
            JSONObject jsonObject = new JSONObject(str);
            JSONObject paramObject = jsonObject.getJSONObject("param");
            String url = paramObject.optString("url", "");

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("isbreak", false);
            ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "ten_order_web", bundle);
        } catch (Exception e) {
        }
    }

    protected void goCaseActivity(String caseId) {
        Bundle bundle = new Bundle();
        // The id is parsed as an int by ZbjStringUtils.parseInt and stored as a long.
        bundle.putLong("directoryId", ZbjStringUtils.parseInt(caseId));
        ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "shopcase_detail", bundle);
    }

    protected boolean isChannelPage() {
        // False before any page has started, because currentLoadUrl is still empty.
        return !TextUtils.isEmpty(currentLoadUrl) && currentLoadUrl.contains(Config.CHANNEL_URL);
    }

    protected void pubOrderDemand(String categoryName) {

        // A confirmation dialog appears only for a logged-in user on a channel page. Every other
        // case calls doPubDemand directly, which sends logged-out users to login.
        if (isChannelPage()) {
            if (UserLoginUtils.isLogin()) {
                PubAlertDialog pubAlertDialog = new PubAlertDialog(this);
                SpannableString ss;
                if (TextUtils.isEmpty(categoryName)) {
                    ss = new SpannableString("你将发布一个任务");
                } else {
                    ss = new SpannableString("你将发布一个\"" + categoryName + "\"的任务");
                    // The prefix "你将发布一个" is 6 characters, so colouring starts at the opening
                    // quote. Example: categoryName "设计" (2 characters) colours indexes 6 to 8, the
                    // quote and the name, and leaves the closing quote plain.
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.telnoren.lite.R.color.orange_text)), 6, categoryName.length() + 6 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                pubAlertDialog.setTitle(ss);
                pubAlertDialog.setContent("专业顾问免费跟进，千万服务商快速响应");
                pubAlertDialog.setOkText("确定");
                pubAlertDialog.setCancelText(" 在考虑下");
                pubAlertDialog.setCallback(new PubAlertDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        doPubDemand(categoryName);
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                pubAlertDialog.show();
            } else {
                doPubDemand(categoryName);
            }
        } else {
            doPubDemand(categoryName);
        }
    }

    protected void doPubDemand(String categoryName) {
        // Logged out: only login starts, and the demand form is not opened afterwards.
        if (UserCache.getInstance().getToken() == null) {
            new LoginMgr().login(BaseBridgeWebActivity.this);
        } else {
            PublicActivity.Companion.open(BaseBridgeWebActivity.this, null, 1, "APP_DEMAND_INDEX");
        }
    }

    protected void goShare(JSONObject data, String picturex) throws Exception {
        // Reads the share fields from the page and URL-decodes each one; a non-empty picturex
        // replaces "img". These locals shadow the fields doNormalShare uses, which stay unchanged.
        // A non-empty sharePath selects a mini-program share, shareType "8" an image-only share,
        // and anything else a regular share with scan and save options. A malformed %-escape makes
        // decode throw to the caller.
        String shareTitle = URLDecoder.decode(data.optString("title"), "utf-8");
        String shareUrl = URLDecoder.decode(data.optString("url"), "utf-8");
        final String shareImg = TextUtils.isEmpty(picturex) ? URLDecoder.decode(data.optString("img"), "utf-8") : picturex;
        String shareContent = URLDecoder.decode(data.optString("content"), "utf-8");

        String zbjshareType = URLDecoder.decode(data.optString("shareType"), "utf-8");

        String picPath = URLDecoder.decode(data.optString("sharePath"), "utf-8");
        String scan = URLDecoder.decode(data.optString("scan"), "utf-8");
        String save = URLDecoder.decode(data.optString("save"), "utf-8");

        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "猪八戒网";
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = getString(com.telnoren.lite.R.string.share_content_server_title);
        }
        if (TextUtils.isEmpty(shareUrl)) {
            // The current page is the URL fallback; the WAP_URL fallback below applies only when
            // that is empty too.
            shareUrl = currentLoadUrl;
        }
        // Stored raw, without decoding. onComplete calls it after a regular share that uses this
        // activity as its listener.
        shareSuccessFunction = data.optString("success");
        if (!TextUtils.isEmpty(shareContent) && TextUtils.isEmpty(shareUrl)) {
            shareUrl = Config.WAP_URL;

        }
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = getString(com.qq.e.R.string.app_name);
        }

        if(!TextUtils.isEmpty(picPath)) {
            String finalShareTitle = shareTitle;
            String finalShareContent = shareContent;
            // Remote images are downloaded by Glide to a local file first, and if that file does
            // not exist nothing is shared. Non-HTTP image values go through the storage permission
            // flow instead.
            if (shareImg.startsWith("http")) {
                Glide.with(BaseBridgeWebActivity.this)
                        .load(shareImg)
                        .downloadOnly(new CustomTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                if (resource.exists()) {
                                    ZBJShareUtils.Companion.doMiniProgramShare(BaseBridgeWebActivity.this,
                                            finalShareTitle,
                                            finalShareContent,
                                            resource.getPath(),
                                            picPath,
                                            new PlatformActionListener() {
                                                // This share has its own listener, so success shows
                                                // only a toast and shareSuccessFunction is not
                                                // called.
                                                @Override
                                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                                    ZbjToast.show(BaseBridgeWebActivity.this, getString(com.telnoren.lite.R.string.share_success));
                                                }

                                                @Override
                                                public void onError(Platform platform, int i, Throwable throwable) {

                                                }

                                                @Override
                                                public void onCancel(Platform platform, int i) {

                                                }
                                            }, null);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {
                            }
                        });
            } else {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                        .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                            HiPermission.create(this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void onClose() {}

                                @Override
                                public void onFinish() {}

                                @Override
                                public void onDeny(String permission, int position) {
                                    ZbjToast.show(BaseBridgeWebActivity.this, "微信分享需要申请你的存储权限，否则无法使用该功能");
                                }

                                @Override
                                public void onGuarantee(String permission, int position) {
                                    ZBJShareUtils.Companion.doMiniProgramShare(BaseBridgeWebActivity.this,
                                            finalShareTitle,
                                            finalShareContent,
                                            shareImg,
                                            picPath,
                                            new PlatformActionListener() {
                                                @Override
                                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                                    ZbjToast.show(BaseBridgeWebActivity.this, getString(com.telnoren.lite.R.string.share_success));
                                                }

                                                @Override
                                                public void onError(Platform platform, int i, Throwable throwable) {

                                                }

                                                @Override
                                                public void onCancel(Platform platform, int i) {

                                                }
                                            }, null);
                                }
                            });
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                            }
                        })).create(com.telnoren.base.R.style.QMUI_Dialog).show();
            }
        } else {
            // Image-only share, gated by the storage permission.
            if(zbjshareType.equals("8")){
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                        .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                            HiPermission.create(this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void onClose() {}

                                @Override
                                public void onFinish() {}

                                @Override
                                public void onDeny(String permission, int position) {
                                    onReceiveValue(null);
                                    ZbjToast.show(BaseBridgeWebActivity.this, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
                                }

                                @Override
                                public void onGuarantee(String permission, int position) {
                                    try {
                                        ZBJShareUtils.Companion.doSimpleImgShare(BaseBridgeWebActivity.this,
                                                shareImg,
                                                BaseBridgeWebActivity.this,null
                                        );

                                    }catch (Exception e){

                                    }
                                }
                            });
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                            }
                        })).create(com.telnoren.base.R.style.QMUI_Dialog).show();

            }else {
                // This activity is the listener, so onComplete calls the page's success function.
                ZBJShareUtils.Companion.doSimpleShare(BaseBridgeWebActivity.this,
                        shareTitle,
                        shareContent,
                        shareImg,
                        shareUrl,
                        scan,
                        save,
                        this);
            }

        }
    }

    protected void goStandardService(JSONObject paramsObject) {
        String shopId = paramsObject.optString("shop_id");
        String serviceId = paramsObject.optString("service_id");
        ServiceDetailStandardActivity.Companion.open(this, serviceId, false, shopId, false);
    }

    protected void goShop(JSONObject paramsObject) {
        // optString returns "" for a missing key, so serviceId is always put, possibly as an empty
        // string.
        String shopId = paramsObject.optString("shop_id");
        String serviceId = paramsObject.optString("service_id");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId);
        if (serviceId != null) {
            bundle.putString("serviceId", serviceId);
        }
        ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "shop_detail", bundle);
    }

    protected void goHtyServiceShop(JSONObject paramsObject) {
        // Same destination as goShop, but read from camel-case keys, with serviceId put
        // unconditionally.
        String shopId = paramsObject.optString("shopId");
        String serviceId = paramsObject.optString("serviceId");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId);
        bundle.putString("serviceId", serviceId);
        ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "shop_detail", bundle);
    }

    protected void goShopSwitchThird(JSONObject paramsObject) {
        String shopId = paramsObject.optString("shopId");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId);
        ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "shop_detail", bundle);
    }

    protected void goChannelPage(JSONObject paramsObject) {
        // A missing channel_id defaults to "-1" and shows an error tip. Any other value must be an
        // integer, or Integer.parseInt throws to the caller.
        String columnidString = paramsObject.optString("channel_id", "-1");
        if ("-1".equals(columnidString)) {
            showTip(getString(com.telnoren.lite.R.string.channel_error));
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("columnId", Integer.parseInt(columnidString));
            ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "happy", bundle);
        }
    }

    protected void goWebPage(JSONObject paramsObject) {
        // Values are URL-decoded first. Type "all" opens .apk links in the download screen and
        // anything else as a web page with isbreak false; type "login" opens a web page with
        // isbreak true; other types do nothing.
        String title = URLDecoder.decode(paramsObject.optString("title"));
        String type = URLDecoder.decode(paramsObject.optString("type"));
        String url = URLDecoder.decode(paramsObject.optString("url"));
        Bundle bundle = new Bundle();
        if ("all".equalsIgnoreCase(type)) {
            //任意地址
            if (url.endsWith(".apk")) {
                bundle.putString("url", url);
                ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "down_app", bundle);
            } else {
                bundle.putString("url", url);
                if (!TextUtils.isEmpty(title)) {
                    bundle.putString("title", title);
                }
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "web", bundle);
            }
        }
        if ("login".equalsIgnoreCase(type)) {
            bundle.putString("url", url);
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("title", title);
            }
            bundle.putBoolean("isbreak", true);
            ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "web", bundle);

        }
    }

    protected void loginAndBuyPackage(final int packageId, final ArrayList<Integer> serviceIds) {
        // Buys at once when a user is cached; otherwise it buys after a successful login, and a
        // failed login does nothing.
        if (UserCache.getInstance().getUser() == null) {
            LoginMgr loginMgr = new LoginMgr(new LoginMgr.OnLoginFinishedListener() {

                @Override
                public void loginSuccess(int from, boolean isHaveWebpage, String sessionid) {
                    buyPackage(packageId, serviceIds);
                }

                @Override
                public void loginFailed(String errd) {

                }
            });
            loginMgr.login(BaseBridgeWebActivity.this);
        } else {
            buyPackage(packageId, serviceIds);
        }
    }

    protected void buyPackage(int packageId, ArrayList<Integer> serviceIds) {
        Bundle bundle = new Bundle();
        bundle.putInt("packageId", packageId);
        bundle.putIntegerArrayList("serviceIds", serviceIds);
        ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "buy_package", bundle);
    }

    protected void showLogin() {
        // Logged out means no cached user or an empty token. A logged-in call refreshes the page
        // instead.
        if (UserCache.getInstance().getUser() == null || TextUtils.isEmpty(UserCache.getInstance().getToken())) {
            new LoginMgr().login(mContext);
        } else {
            mWebProxy.refresh();
        }
    }

    protected void showLogin(int requestCode) {
        // Used for isbreak pages: both login outcomes finish this screen. When the user is already
        // logged in, the page refreshes instead.
        if (UserCache.getInstance().getUser() == null || TextUtils.isEmpty(UserCache.getInstance().getToken())) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 5701);

            LoginMgr loginMgr = new LoginMgr(new LoginMgr.OnLoginFinishedListener() {

                @Override
                public void loginSuccess(int from, boolean isHaveWebpage, String sessionid) {
                    finish();
                }

                @Override
                public void loginFailed(String errd) {
                    finish();
                }
            });
            loginMgr.login(mContext);
        } else {
            mWebProxy.refresh();
        }
    }

    public void setDialog(Dialog mDialog) {
        // Widens a dialog to 90% of the screen width and centres it; for example, a screen 1080 px
        // wide gives 972 px.
        Window dialogWindow = mDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow
                .getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);

    }

    // 分享成功回调
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Called by regular shares that use this activity as listener. The page's success function
        // runs if one was recorded and the WebView exists, and the toast shows in both cases.
        if (!TextUtils.isEmpty(shareSuccessFunction) && webView != null) {
            webView.loadUrl("javascript:" + shareSuccessFunction + "()");
        }
        ZbjToast.show(mContext, getString(com.telnoren.lite.R.string.share_success));
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

    protected int getLayoutId() {
        // Overridable layout; it must contain every id that initView looks up.
        return com.telnoren.lite.R.layout.layout_gerenal_title_bridge;
    }

    @Deprecated
    protected void intoMessage() {
        // Opens the main screen with skipTab 4, after a successful login when no user is cached.
        if (UserCache.getInstance().getUser() == null) {
            LoginMgr loginMgr = new LoginMgr(new LoginMgr.OnLoginFinishedListener() {

                @Override
                public void loginSuccess(int from, boolean isHaveWebpage, String sessionid) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("skipTab", 4);
                    ZbjContainer.getInstance().goBundle(mContext, "main", bundle);
                }

                @Override
                public void loginFailed(String errd) {

                }
            });
            loginMgr.login(BaseBridgeWebActivity.this);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("skipTab", 4);
            ZbjContainer.getInstance().goBundle(mContext, "main", bundle);
        }
    }

    protected void hire(final String userId) {

    }

    public void openFileManager(String taskId, String workid) {
        // Its result returns under REQUESTCODE_FILEMANAGER.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("workid", workid);
        ZbjContainer.getInstance().goBundle(this,"files_explorer", bundle,REQUESTCODE_FILEMANAGER);
    }

    public void skipInvoiceEditActivity(String taskId) {

        // Its result returns under REQUESTCODE_INVOICE; invoiceDetail records the page callback
        // before calling this.
        Bundle bundle = new Bundle();
        bundle.putString("task_id", taskId);
        ZbjContainer.getInstance().goBundle(this, "my_invoice_list", bundle, REQUESTCODE_INVOICE);
    }

    @Override
    public void payMoney(String type) {

    }

    @Override
    public void liveReplay(String type) {

    }

    @Override
    public void sharePage(final String type) {
        // Runs on the UI thread because goShare may show dialogs and start Glide loads. Bad JSON
        // and decode errors from goShare both end in the failure toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject reMap = new JSONObject(type);
                    String picture = reMap.optString("picture");
                    goShare(reMap, picture);
                } catch (Exception e) {
                    e.printStackTrace();
                    ZbjToast.show(BaseBridgeWebActivity.this, "分享失败");
                }
            }
        });
    }

    /**
     * Share values for doNormalShare, set by showShare or filled in by its own fallbacks.
     */
    protected String shareUrl;
    protected String shareTitle;
    protected String shareContent;
    protected String shareImg;
    protected Serializable mExtraParams;

    @Override
    public void showShare(final String type) {
        // Only stores the values for a later doNormalShare; nothing is shared now. Bad JSON leaves
        // every field as it was, while a decode error leaves the fields set before it with their
        // new values.
        try {
            JSONObject reMap = new JSONObject(type);
            shareTitle = URLDecoder.decode(reMap.optString("title"));
            shareUrl = URLDecoder.decode(reMap.optString("url"));
            shareContent = URLDecoder.decode(reMap.optString("content"));
            shareImg = URLDecoder.decode(reMap.optString("picture"));
        } catch (Exception e) {
        }
    }

    @Override
    public void loadError(String message) {
        showTip(message);
    }

    @Override
    public void logMessage(String message) {
        showTip(message);
    }

    @Override
    public void successTips(String message) {
        showTip(message);
    }

    @Override
    public void callPhone(final String phone) {
        try {
            // A value containing "[" is read as a JSON array, and its non-empty entries are
            // offered in a bottom dialog. Example: '["123","","456"]' lists 123 and 456, and
            // position 1 dials 456. Anything else is dialled as one number. ACTION_DIAL only opens
            // the dialer, so no call permission is needed.
            if (phone.contains("[")) {
                JSONArray arr = new JSONArray(phone);
                final List<String> list = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    String number = arr.getString(i);
                    if (!TextUtils.isEmpty(number)) {
                        list.add(number);
                    }
                }
                new BottomRoundDialog(this)
                        .setContentList(list)
                        .setOnContentItemClickListener((dialog, position, content) -> {
                            dialog.dismiss();
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position)));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialog.dismiss();
                            } catch (Exception e) {
                            }
                        }).show();
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {

        }

    }


    @Override
    public void closeWeb(String text) {
        // RefreshEvent is posted only if "isRefresh" parses as an int. WebCloseEvent and finish
        // follow in every case, including bad JSON.
        try {
            JSONObject jsonObject = new JSONObject(text);
            int isRefresh = jsonObject.getInt("isRefresh");
            EventBus.getDefault().post(new RefreshEvent(isRefresh));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new WebCloseEvent());
        finish();
    }

    @Override
    public void reloadPage(String message) {
        this.webView.reload();

    }

    @Override
    public void popPage(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "web", bundle);
    }

    /**
     * Non-null once topBarTitle has run; from then on getTitle stops applying the page's own
     * titles.
     */
    protected String topBarTitle;

    @Override
    public void topBarTitle(String url) {

        // The text is decoded and stored on the calling thread, and the views change on the UI
        // thread. A picture title wins over text and sets titleIsPic.
        try {
            JSONObject jsonObject = new JSONObject(url);
            String title = jsonObject.optString("title", "");
            topBarTitle = URLDecoder.decode(title);
            String picture = URLDecoder.decode(jsonObject.optString("titlePic", ""));
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(picture)) {
                    ZbjImageCache.getInstance().downloadInfoImage(titleView.getTitlePicView(), picture);
                    titleView.showWebTitle(1, currentLoadUrl);
                    titleIsPic = true;
                } else {
                    if (!TextUtils.isEmpty(topBarTitle)) {
                        titleView.getTitleView().setText(topBarTitle);
                        titleView.setSearchText(topBarTitle);
                        titleView.showWebTitle(2, currentLoadUrl);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void hideNavigationBar(String url) {
        runOnUiThread(() -> titleView.hide());
    }

    @Override
    public void showNavigationBar(String url) {
        runOnUiThread(() -> titleView.show());
    }

    @Override
    public void fentianDataEntrace(String params) {
        // Both id lists are parsed by Gson into List<Integer>; Gson builds an ArrayList for a List
        // type, which the casts rely on. A missing key throws and nothing opens.
        try {
            JSONObject jsonObject = new JSONObject(params);
            List<Integer> guideCategoryIds = new Gson().fromJson(jsonObject.getString("guideCategoryIds"), new TypeToken<List<Integer>>() {}.getType());
            List<Integer> filterIds = new Gson().fromJson(jsonObject.getString("filterIds"), new TypeToken<List<Integer>>() {}.getType());
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("guideCategoryIds", (ArrayList<Integer>) guideCategoryIds);
            bundle.putIntegerArrayList("filter", (ArrayList<Integer>) filterIds);
            ZbjContainer.getInstance().goBundle(this, "flow_rate_info", bundle);
        } catch (Exception e) {
        }
    }

    @Override
    public void changeIndustry(String param) {

    }

    @Override
    public void changeIdentity(String param) {
        // Type "1" leaves the shop role: two LiveDataBus messages are sent, the role flag is
        // cleared, and the main screen opens only if it is in the container but not on top. Type
        // "2" opens the seller main route.
        try {
            JSONObject jsonObject = new JSONObject(param);
            String type = jsonObject.optString("type", "");
            if("1".equals(type)){
                LiveDataBus.liveDataBus.send(new HomeEvent.IdentifyChange().getStr(), 1);
                LiveDataBus.liveDataBus.sendStickiness(new HomeEvent.TabChange().getStr(), 2);
                Settings.setShopRole(false);
                if (ZbjContainer.getInstance().getActivity(MainFragmentActivity.class.getSimpleName()) != null && ZbjContainer.getInstance().getTopActivity().getClass() != MainFragmentActivity.class) {
                    ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this,"main" );
                }
            }
            if ("2".equals(type)) {
                Routers.open(this, "zbj://telnoren.com/seller/main?position=0");
            }
        }catch (Exception e){}
    }

    @Override
    public void closeToMy(String param) {
        // Opens the main screen with skipTab 5; this screen stays open.
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("skipTab",5);
            ZbjContainer.getInstance().goBundle(mContext,"main", bundle);
        }catch (Exception e){}
    }
    @Override
    public void openJobSeach(String param) {
        try {
            ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "search");
        }catch (Exception e){}
    }
    @Override
    public void contactByJob(String param) {
        // Builds the IM request on the UI thread. With a jobId, the scene data gets subScene "1"
        // and the job id; without one, subScene is "2". A PositionCard chat attachment is added
        // only when isNeedCard is true, and random holds the current time in milliseconds.
        try {
            JSONObject jsonObject = new JSONObject(param);
            String userId = jsonObject.optString("userId", "");
            String positionId = jsonObject.optString("jobId", "");
            jsonObject.optString("type","1");
            String msg = jsonObject.optString("msg", "");
            boolean isNeedCard = jsonObject.optBoolean("isNeedCard", false);

            runOnUiThread(() -> {
                IMStatisticsUtils.Companion.upload(this,IMStatisticsUtils.IM_FROM_DEMAND_INFO,userId);
                HashMap<String, String> params = new HashMap<>();
                params.put(QQUtils.Companion.getKEY_USERID(),userId);
                params.put(QQUtils.Companion.getKEY_MSG(),msg);
                IMCloudDataMsgBean bean = new IMCloudDataMsgBean();
                bean.setRandom(System.currentTimeMillis());
                bean.setScene("1");
                if (!TextUtils.isEmpty(positionId)) {
                    bean.setSubScene("1");
                    bean.dataId = positionId;
                    IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
                    dataBean.setDataId(positionId);
                    dataBean.setName("");
                    bean.setData(new Gson().toJson(dataBean));
                } else {
                    bean.setSubScene("2");
                }
                params.put(QQUtils.Companion.getKEY_SCENE_DATA(),new Gson().toJson(bean));

                if(isNeedCard){
                    MessageCard card = new MessageCard();
                    card.type = "PositionCard";
                    card.Id = positionId;
                    params.put(QQUtils.Companion.getKEY_CHAT_DATA(), ZbjJSONHelper.objToJson(card));
                }

                new QQUtils(this).requestUserIm(params,IMStatisticsUtils.IM_FROM_DEMAND_INFO,true);
            });
        }catch (Exception e){}
    }

    @Override
    public void addRefreashHeader(String type) {
        // Only "1" enables pull-to-refresh; any other value, including a missing type, disables
        // it. The flag is also stored so the scroll listener keeps honouring it.
        try {
            JSONObject jsonObject = new JSONObject(type);
            String needAdd = jsonObject.optString("type");
            isNeedRefresh = "1".equals(needAdd);
            runOnUiThread(() -> smartRefreshLayout.setEnableRefresh("1".equals(needAdd)));
        } catch (Exception e) {
        }
    }

    @Override
    public void openPaySDK(String resultParams) {
        ZbjLog.e(TAG, resultParams);
    }

    @Override
    public void showMorePop(String params) {
        // Each item shows unless its flag is "2", so missing flags show. In the callback, type 0
        // shares, type 4 does nothing, and any other type closes this screen.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String showShare = jsonObject.optString("showShare", "");
            String showIM = jsonObject.optString("showIM", "");
            String showHome = jsonObject.optString("showHome", "");
            String showMe = jsonObject.optString("showMe", "");
            String showCustomer = jsonObject.optString("showCustomer", "");

            new QuickEntryDialog(this, !showShare.equals("2"), !showIM.equals("2"), !showHome.equals("2"), !showMe.equals("2"), !showCustomer.equals("2"))
                    .setClickListenerCallBackListener(type -> {
                        if (type == 0) {
                            doNormalShare();
                        } else if (type != 4) {
                            finish();
                        }
                    })
                    .show();
        } catch (Exception e) {
        }
    }

    @Override
    public void picStorage(String params) {
        // Posted through mHandler. The download helper reports success or failure with a message
        // that is shown as a toast.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String pictureUrl = jsonObject.optString("url", "");
                    WebPictureDownTools webPictureDownTools = new WebPictureDownTools();
                    webPictureDownTools.saveBitmapFile(mContext, pictureUrl, new WebPictureDownTools.PictureDownListener() {
                        @Override
                        public void onDownSuccess(String str) {
                            ZbjToast.show(BaseBridgeWebActivity.this, str);
                        }

                        @Override
                        public void onDownFailed(String str) {
                            ZbjToast.show(BaseBridgeWebActivity.this, str);
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void callApp(String params) {
        // 已安装则按包名启动应用，否则加载备用地址
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both values are URL-decoded. When no launch intent exists and "url" is empty,
                // nothing happens.
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String scheme = URLDecoder.decode(jsonObject.optString("scheme", ""));
                    String bUrl = URLDecoder.decode(jsonObject.optString("url", ""));
                    Intent openApp = getPackageManager().getLaunchIntentForPackage(scheme);
                    if (openApp != null) {
                        startActivity(openApp);
                    } else if (!TextUtils.isEmpty(bUrl)) {
                        webView.loadUrl(bUrl);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void modifyAvatar(String type) {
        // The callback name is updated only if the JSON parses. openAvatar runs either way, so a
        // bad payload keeps the previous callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(type);
                    avatarFunctionName = jsonObject.optString("callback");
                } catch (Exception e) {

                }
                openAvatar();
            }
        });
    }

    @Override
    public void search(String params) {
        try {
            mHandler.post(() -> ZbjContainer.getInstance().goBundle(this, "search"));
        } catch (Exception e) {
        }
    }

    private String parseFormat(String fileName) {
        // Returns the text after the last '.', or the whole string when there is none. Case and
        // any query are kept: "a/b.PDF" gives "PDF", and "x.png?t=1" gives "png?t=1".
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    public void openFile(final String params) {
        // Image extensions open the image viewer with download enabled; any other format opens
        // WebViewFileActivity once the storage permission is held. After a grant, openFile runs
        // again and re-posts the whole check. Comparison is exact, so "JPG", or a URL with a query
        // after the extension, counts as non-image.
        mHandler.post(() -> {
            try {
                JSONObject jsonObject = new JSONObject(params);
                String url = jsonObject.optString("url");
                String format = parseFormat(url);
                if (!format.equals("png") && !format.equals("jpg") && !format.equals("jpeg") && !format.equals("bmp")
                        && !format.equals("gif") && !format.equals("webp")) {
                    if (HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        Intent intent = new Intent(this, WebViewFileActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                                .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                                    HiPermission.create(BaseBridgeWebActivity.this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                        @Override
                                        public void onClose() {
                                        }

                                        @Override
                                        public void onFinish() {
                                        }

                                        @Override
                                        public void onDeny(String permission, int position) {
                                            ZbjToast.show(BaseBridgeWebActivity.this, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
                                        }

                                        @Override
                                        public void onGuarantee(String permission, int position) {
                                            openFile(params);
                                        }
                                    });
                                    dialog.dismiss();
                                })).create(com.telnoren.base.R.style.QMUI_Dialog).show();
                    }
                } else {
                    ArrayList<String> urlList = new ArrayList<>(0);
                    urlList.add(url);
                    Bundle bundle = new Bundle();
                    bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0);
                    bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, urlList);
                    bundle.putBoolean(DynamicViewImageActivity.IS_CAN_DOWNLOAD, true);
                    ZbjContainer.getInstance().goBundle(mContext, "dynamic_image_view", bundle);
                }
            } catch (Exception e) {
            }
        });
    }

    @Override
    public void photoBrowser(final String params) {
        // Opens the viewer at "index" (default 0) with every imgList entry. A missing imgList
        // throws and is swallowed, so nothing opens.
        try {
            JSONObject reMap = new JSONObject(params);
            String postId = reMap.optString("postId");
            int index = reMap.optInt("index", 0);
            JSONArray picUrls = reMap.optJSONArray("imgList");
            ArrayList<String> urlList = new ArrayList<>();
            for (int i = 0; i < picUrls.length(); i++) {
                String url = picUrls.optString(i);
                urlList.add(url);
            }
            Bundle bundle = new Bundle();
            bundle.putString(DynamicViewImageActivity.POSTID, postId);
            bundle.putInt(DynamicViewImageActivity.IMG_POSTION, index);
            bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, urlList);
            ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "dynamic_image_view", bundle);
        } catch (Exception e) {

        }

    }

    @Override
    public void editWebHeight(String params) {

    }

    @Override
    public void initFavoriteStatus(String params) {

    }

    /**
     * Set from NEED_WEB_BACK in initView.
     */
    protected boolean needWebBack = false;

    @Override
    @Deprecated
    public void activityMore(String params) {
        // Opens the main screen with skipTab and currentTab set to 2, then closes this screen.
        try {
            JSONObject jsonObject = new JSONObject(params);
            ZbjStringUtils.parseInt(jsonObject.optString("cityId"));
            jsonObject.optString("cityName");
            Bundle bundle = new Bundle();
            bundle.putInt("skipTab", 2);
            bundle.putInt("currentTab", 2);
            ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "main", bundle);
            this.finish();

        } catch (Exception e) {

        }
    }

    @Override
    public void shop(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            String shopId = jsonObject.optString("shopId");
            jsonObject.optInt("type", 0);

            Bundle bundle = new Bundle();
            bundle.putString("user_id", shopId);
            ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "shop_detail", bundle);
        } catch (Exception e) {
        }
    }

    @Override
    public void contactBuyer(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            String demandId = jsonObject.optString("dataId", "");
            String userId = jsonObject.optString("userId", "");
            runOnUiThread(() -> new ContactProxy(this).showContactPhoneBySeller(userId, demandId));
        } catch (Exception e) {
        }
    }

    @Override
    public void skipIgnor(String params) {
        // removeTop, false by default, also closes this screen after the order detail has been
        // opened.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String taskId = jsonObject.optString("taskId");
            Boolean removeTop = jsonObject.optBoolean("removeTop");
            mOrderInfoProxy.goOrderDetail("" + taskId);
            if (removeTop) {
                finish();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void rewardTuoguan(String params) {
        // Takes the task id from "taskid" or, when that is empty, from "taskId", then opens the
        // deposit flow; removeTop also closes this screen.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String taskId = jsonObject.optString("taskid");
            if (taskId == null || "".equals(taskId))
                taskId = jsonObject.optString("taskId");
            jsonObject.optString("amount");

            Boolean removeTop = jsonObject.optBoolean("removeTop");
            Bundle bundle = new Bundle();
            bundle.putString("task_id",taskId);

            new PayProxy(this).goToHeposit(taskId, null, null, 0, "0", null);

            if (removeTop) {
                finish();
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void openNewPage(String params) {
        // The literal string "NewUserDemand", not JSON, just closes the screen. Anything else must
        // be JSON that carries pageUrl.
        if ("NewUserDemand".equals(params)) {
            finish();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(params);
                String pageUrl = jsonObject.optString("pageUrl");

                Bundle bundle = new Bundle();
                bundle.putString("url", pageUrl);
                ZbjContainer.getInstance().goBundle(mContext, "ten_order_web", bundle);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void goHome(String params) {
        Bundle bundle = new Bundle();
        bundle.putInt("skipTab",2);
        ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this,"main", bundle);
    }

    @Override
    public void orderList(String params) {
        // UserUtils checks login first; the order list opens only when that check returns true.
        if (UserUtils.checkUserLogin(this)) {
            String orderUrl = Config.WAP_URL + "taskh5/v/employee-order-list/index?is-for-fast=true#/";
            Bundle bundle = new Bundle();
            bundle.putString(KEY_URL, orderUrl);
            bundle.putString(KEY_TITLE, "订单列表");
            bundle.putBoolean(KEY_IS_BREAK, false);
            ZbjContainer.getInstance().goBundle(this, "my_order_list", bundle);
        }
    }

    @Override
    public void loginAsync(String params) {
        // Exchanges a page-provided sessionId through LoginSDKProxy; an empty one is ignored.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String sessionId = jsonObject.optString("sessionId");
            if(!ZbjStringUtils.isEmpty(sessionId)){
                LoginSDKProxy.loginUserKeyTrans(this, sessionId, new LoginSDKProxy.MethodCallback() {

                }, true);
            }
        }catch (Exception e){}
    }

    @Override
    public void navigate(String params) {
        // Missing coordinates default to 0. The map helper is created on first use and then
        // reused.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String address = jsonObject.optString("address", "");
            double latitude = jsonObject.optDouble("lat", 0);
            double longitude = jsonObject.optDouble("lng", 0);

            if (mapJumpUtils == null) {
                mapJumpUtils = new MapJumpUtils(this);
            }

            mapJumpUtils.jumpMap(new MapJumpUtils.MapAddress(latitude, longitude, address));
        } catch (Exception e) {
        }
    }

    @Override
    public void login(String params) {
        runOnUiThread(() -> showLogin());
    }

    @Override
    public void personalInfo(String params) {
        if (UserCache.getInstance().getUser() != null) {
            ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "user_center");
        }

    }

    @Override
    public void publishDynamic(String params) {

    }

    @Override
    public void dynamicEdit(String params) {
        // Requires a cached user; otherwise nothing happens.
        if (UserCache.getInstance().getUser() != null) {
            try {
                JSONObject reMap = new JSONObject(params);
                String postId = reMap.optString("postId");
                Bundle bundle = new Bundle();
                bundle.putString("postId", postId);
                ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "publish_dynamic", bundle);
            } catch (Exception e) {
            }
        }


    }

    @Override
    public void liveNotice(String params) {

    }

    @Override
    public void livePush(String params) {

    }

    @Override
    public void exportContract(String params) {
        // On the contract page, the footer is hidden, captureWebview is set to the full scaled
        // content height and captures the URL, the footer is restored, and loading hides after a
        // fixed 2 s. Example: content height 3000 at scale 2.75 gives 8250 px. Other pages are
        // saved through ZbjCommonUtils, behind the storage permission.
        runOnUiThread(() -> {
            showLoading();
            if (webView.getUrl().contains("taskh5/v/contract/index")) {
                webView.evaluateJavascript("document.querySelector('.footer').style.display='none'", null);
                captureWebview.getLayoutParams().height = (int) (webView.getContentHeight() * webView.getScale());
                captureWebview.capture(webView.getUrl());
                webView.evaluateJavascript("document.querySelector('.footer').style.display='-webkit-box'", null);
                mHandler.postDelayed(() -> hideLoading(), 2000);
            } else {
                if (HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ZbjCommonUtils.Companion.saveWebview(webView);
                    hideLoading();
                } else {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                            .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                                HiPermission.create(BaseBridgeWebActivity.this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                    @Override
                                    public void onClose() {
                                    }

                                    @Override
                                    public void onFinish() {
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {
                                        try {
                                            hideLoading();
                                        } catch (Exception e) {
                                        }
                                        ZbjToast.show(BaseBridgeWebActivity.this, "微信分享需要申请你的存储权限，否则无法使用该功能");
                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {
                                        ZbjCommonUtils.Companion.saveWebview(webView);
                                        hideLoading();
                                    }
                                });
                                dialog.dismiss();
                            })).create(com.telnoren.base.R.style.QMUI_Dialog).show();
                }
            }
        });

    }

    @Override
    public void viewLive(String url) {

    }

    @Override
    public void contactByRongCloud(String url) {

    }

    @Override
    public void goToQiDianApp(String url) {

    }

    @Override
    public void appointmentVisit(String params) {

    }

    @Override
    public void contactBuyerByChance(String params) {

    }

    @Override
    public void dynamicDetail(String params) {

    }

    @Override
    public void location(String params) {

    }

    /**
     * 实名认证
     */
    @Override
    public void faceDetect(String url) {
        // The callback name is stored before branching. Type "0" shows the agreement dialog and
        // starts auth() on accept; any other type opens company verification; with no type,
        // realAuth runs.
        runOnUiThread(() -> {
            try {
                JSONObject jsonObject = new JSONObject(url);

                faceFunctionName = jsonObject.optString("callback", "");

                if(jsonObject.has("type")) {
                    String type = jsonObject.optString("type");
                    if (type.equals("0")) {
                        LauncherAgreementDialog dialog = new LauncherAgreementDialog(this, view -> {
                            auth();
                        }, view -> {

                        });
                        dialog.bindView("实名认证", "为了向您提供入驻开店、资金账户管理、电子合同等服务功能，根据法律法规的要求我们需要对您进行实名认证，请慎重考虑是否允许我们在实名认证的过程中收集您的身份证正反面照片、人脸信息以及身份证号信息，用以确定是否为您本人操作，并且我们将在实名认证后删除收集您的人脸信息。我们承诺仅在维护交易安全的目的下进行内部存储和使用，且您所提供的前述实名认证信息仅用于决定是否向您提供仅限于向实名用户提供的服务，而不会影响您使用我们所提供的其他服务。", "", "前去认证", "稍后再去");
                    } else {
                        ZbjCommonUtils.Companion.goCompanyVerifyWeb(this);
                    }
                }else {
                    ZbjCommonUtils.Companion.realAuth(this);
                }

            }catch (Exception e){}
        });
    }

    @Override
    public void service(String params) {
        // Opens the service screen for service_id; bad JSON does nothing.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String serviceId = jsonObject.optString("service_id");
            new CommonProxy(this).goServerInfo(null, serviceId);
        } catch (Exception e) {
        }
    }

    @Override
    public void toCatePage(String params) {
        ZbjContainer.getInstance().goBundle(this, "all_category");
    }

    @Override
    public void picview(final String url) {
        // The argument is the image URL itself, not JSON, and the viewer opens it as a one-image
        // list.
        ArrayList<String> urlList = new ArrayList<String>(0);
        urlList.add(url);

        Bundle bundle = new Bundle();
        bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0);
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, urlList);

        ZbjContainer.getInstance().goBundle(mContext, "dynamic_image_view", bundle);
    }

    @Override
    public void topicAggregation(String path) {

    }

    @Override
    public void industryRadarDetails(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
    }

    private void openAvatar(){
        // Single selection with the camera offered. The result arrives in onActivityResult under
        // REQUEST_CODE_FROM_ALBUM and is uploaded as the avatar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PhotoSelector.INSTANCE.builder()
                        .setShowCamera(true)
                        .setMaxSelectCount(1)
                        .setGridColumnCount(4)
                        .start(this, REQUEST_CODE_FROM_ALBUM);
            } else {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                        .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                            HiPermission.create(BaseBridgeWebActivity.this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void onClose() {
                                }

                                @Override
                                public void onFinish() {
                                }

                                @Override
                                public void onDeny(String permission, int position) {
                                    onReceiveValue(null);
                                    ZbjToast.show(BaseBridgeWebActivity.this, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
                                }

                                @Override
                                public void onGuarantee(String permission, int position) {
                                    PhotoSelector.INSTANCE.builder()
                                            .setShowCamera(true)
                                            .setMaxSelectCount(1)
                                            .setGridColumnCount(4)
                                            .start(BaseBridgeWebActivity.this, REQUEST_CODE_FROM_ALBUM);
                                }
                            });
                            dialog.dismiss();
                        })).create(com.telnoren.base.R.style.QMUI_Dialog).show();
            }
        }else {
            PhotoSelector.INSTANCE.builder()
                    .setShowCamera(true)
                    .setMaxSelectCount(1)
                    .setGridColumnCount(4)
                    .start(this, REQUEST_CODE_FROM_ALBUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album result: the first path in "select_result" is uploaded as the avatar. Video result:
        // on RESULT_OK with data, the URI answers the chooser; any other outcome for that code,
        // such as a cancel, answers it with nothing so the page is not left waiting.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FROM_ALBUM) {
            //拍照或选择相册返回
            if (data == null || data.getExtras() == null) return;
            ArrayList<String> result = data.getStringArrayListExtra("select_result");

            if (result != null && result.size() > 0) {
                if (result.get(0) != null){
                    uploadPic(result.get(0));
                }
            }
        } else if (requestCode == REQUEST_CODE_ABLUM && resultCode == RESULT_OK && data != null) {
            Uri videoUri = data.getData();
            // The file path is only logged; the page receives the content URI.
            String videoPath = getPathFromURI(videoUri);
            onReceiveValue(videoUri);
            ZbjLog.d("VideoPath", "Selected Video Path: " + videoPath);
        } else if (requestCode == REQUEST_CODE_ABLUM) {
            onReceiveValue(null);
        }


    }

    public String getPathFromURI(Uri uri) {
        // Tries the media DATA column first, and falls back to uri.getPath() when the query
        // returns no cursor, the column is absent or there are no rows. The cursor is closed
        // before returning.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();  // 使用URI的路径
        } else {
            String path = uri.getPath();
            int idx = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            if (cursor.moveToFirst() && idx >= 0) {
                path = cursor.getString(idx);
            }
            cursor.close();
            return path;
        }
    }

    private void uploadPic(String path){
        // Loading shows when the upload starts, and the uploaded key goes on to checkFace, which
        // hides loading when it ends. A failed upload hides loading on the UI thread and shows a
        // tip.
        QiniuUtils.upLoadFaceFile(path, new QiniuUtils.UploadCallBack() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(String key) {
                checkFace(key);
            }

            @Override
            public void onFail() {
                runOnUiThread(() -> {
                    showTip("头像上传失败！");
                    try {
                        hideLoading();
                    }catch (Exception e){}
                });
            }

            @Override
            public void onEnd() {

            }
        });
    }

    private void checkFace(String qnkey){
        // On success, the page function from modifyAvatar receives the upload key as a quoted
        // string; when no function was given, the page reloads instead.
        LoginSDKCore.getInstance().modifyAvatar(new SimpleBaseCallBack<ModifyAvatarResponse>() {
            @Override
            public void onSuccess(ModifyAvatarResponse modifyAvatarResponse) {
                showTip("头像上传成功，系统审核中");
                if (!TextUtils.isEmpty(avatarFunctionName)) {
                    webView.loadUrl("javascript:" + avatarFunctionName + "('"+ qnkey +"')");
                } else {
                    webView.reload();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                hideLoading();
                showTip("头像审核请求失败！");
            }

            @Override
            public void onEnd() {
                hideLoading();
                super.onEnd();
            }
        });
    }

    @Override
    public void jobCenter(String params) {
        // Users with a resume open the recruit screen at position 1; others open the quick resume
        // flow.
        if (UserResumeUtil.hasResume(mContext)) {
            Intent intent = new Intent(this, RecruitEEActivity.class);
            intent.putExtra("position", 1);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, QuickResumeFlashActivity.class));
        }
    }

    @Override
    public void myTools(String params) {
        Bundle bundle = new Bundle();
        bundle.putString("url", Config.MALL_WEB);
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
    }

    @Override
    public void picUpload(String params) {
        // A new PhotoUploadTools and dialog are made on each call. The dialog is stored so
        // getImgPath can read it, and uploadAlbumPick later uploads through these tools. On
        // success the page function gets the result in single quotes.
        mHandler.post(() -> {
            try {
                JSONObject jsonObject = new JSONObject(params);
                photoUploadFunctionName = jsonObject.optString("ODCallback");
                photoUploadTools = new PhotoUploadTools();
                photoSeletorDialog = photoUploadTools.photoUpload(mContext, 93, 94, new PhotoUploadTools.PhotoUploadListener() {

                    @Override
                    public void onUploadSuccess(String bytes) {
                        webView.loadUrl("javascript:" + photoUploadFunctionName + "('" + bytes + "')");
                    }

                    @Override
                    public void onUploadFailed(String error) {
                    }

                    @Override
                    public void onUpdateProgress(double percent) {
                    }
                },this);
            } catch (Exception e) {
            }
        });
    }

    @Override
    public void voiceUpload(String params) {
        // Delegates to fileUpload, so the callback comes from "ODCallback" and lands in
        // fileUploadFunctionName.
        mHandler.post(() -> {
            fileUpload(params);
        });


    }

    @Override
    public void fileUpload(final String params) {
        // Opens the system document picker for any file type under REQUESTCODE_UPLOAD_FILE, once
        // the storage permission is held. The callback name is read only then, so a refused
        // permission leaves the previous one in place.
        mHandler.post(() -> {

            if (HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    fileUploadFunctionName = jsonObject.optString("ODCallback");
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("*/*"); // 所有文件类型
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUESTCODE_UPLOAD_FILE);
                } catch (Exception e) {
                }
            } else {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                        .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                            HiPermission.create(BaseBridgeWebActivity.this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void onClose() {
                                }

                                @Override
                                public void onFinish() {
                                }

                                @Override
                                public void onDeny(String permission, int position) {
                                    ZbjToast.show(BaseBridgeWebActivity.this, "微信分享需要申请你的存储权限，否则无法使用该功能");
                                }

                                @Override
                                public void onGuarantee(String permission, int position) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(params);
                                        fileUploadFunctionName = jsonObject.optString("ODCallback");
                                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                        intent.setType("*/*"); // 所有文件类型
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                                        startActivityForResult(intent, REQUESTCODE_UPLOAD_FILE);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            dialog.dismiss();
                        })).create(com.telnoren.base.R.style.QMUI_Dialog).show();
            }

        });
    }

    @Override
    public void freeze(String payInfo) {

        // The payment result map is converted to JSON and passed as an object literal to the page
        // callback on the UI thread. The callback name is read when the result arrives, so a
        // second freeze call made before then takes over the first result.
        try {
            JSONObject jsonObject = new JSONObject(payInfo);
            String orderInfo = jsonObject.optString("orderInfo", "");
            freezeFunctionName = jsonObject.optString("ODCallback");
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(BaseBridgeWebActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(freezeFunctionName)) {
                        webView.loadUrl("javascript:" + freezeFunctionName + "(" + ZbjJSONHelper.objToJson(result) + ")");
                    }
                });
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void moreStyle(String params) {
        // Sets the more style and replaces the title listener with one like onPageFinished's,
        // except that its popup entries log no clicks. The next onPageFinished resets the style to
        // "0" and puts its own listener back.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String style = jsonObject.optString("style", "");
            titleView.setMoreStyle(style);
            titleView.setOnClickListener(new GerenalTitleView.TitleGerenalWebClickListener() {
                @Override
                protected void back() {
                    if (webView.canGoBack()) {
                        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                        boolean goBack = true;
                        if (webBackForwardList.getCurrentIndex() == 1 && webBackForwardList.getItemAtIndex(0).getUrl().startsWith(Config.WAP_URL
                                + "redirect?url=")) {
                            BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                            bridgeWebCallEvent.params = webView.getUrl();
                            bridgeWebCallEvent.setType(13);
                            EventBus.getDefault().post(bridgeWebCallEvent);
                            finish();
                            goBack = false;
                        }
                        if (goBack) {
                            webView.goBack();
                            nativeCallWebForGoBack = true;
                        }
                    } else {
                        if (needWebBack) {
                            webView.loadUrl("javascript:" + "AppHandleAppSignBack()");
                            return;
                        }

                        BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                        bridgeWebCallEvent.params = webView.getUrl();
                        bridgeWebCallEvent.setType(13);
                        EventBus.getDefault().post(bridgeWebCallEvent);
                        finish();
                    }
                }

                @Override
                protected void close() {
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.params = webView.getUrl();
                    bridgeWebCallEvent.setType(13);
                    EventBus.getDefault().post(bridgeWebCallEvent);

                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("close", null));

                    finish();
                }

                @Override
                protected void search() {
                    ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "search");
                }

                @Override
                protected void category() {
                    ZbjContainer.getInstance().goBundle(mContext, "all_category");
                }

                @Override
                protected void more() {
                    if (isWebMore) {
                        // 通过网页调用
                        webView.loadUrl("javascript:" + menuFunctionName + "()");
                    } else {
                        if (titleView != null) {
                            titleView.showPopView(new BoxPopupWindow.OnSeletedListener() {

                                @Override
                                public void onIndex() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("skipTab",2);
                                    ZbjContainer.getInstance().goBundle(mContext, "main", bundle);
                                }

                                @Override
                                public void onMessage() {
                                    if ( UserCache.getInstance().getToken() == null) {
                                        LoginMgr loginMgr = new LoginMgr();
                                        loginMgr.setListener(new LoginMgr.OnLoginFinishedListener() {

                                            @Override
                                            public void loginSuccess(int from, boolean isHaveWebpage, String sessionid) {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("skipTab",4);
                                                ZbjContainer.getInstance().goBundle(mContext,"main", bundle);
                                            }

                                            @Override
                                            public void loginFailed(String errd) {

                                            }
                                        });
                                        loginMgr.login(mContext);

                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("skipTab",4);
                                        ZbjContainer.getInstance().goBundle(mContext,"main", bundle);
                                    }
                                }

                                @Override
                                public void onShare() {
                                    doNormalShare();
                                }

                                @Override
                                public void onFeedBack() {
                                    if (UserCache.getInstance().getToken() != null) {
                                        Bundle bundle = new Bundle();
                                        int category1Id;
                                        int category2Id;
                                        int type;
                                        if (currentLoadUrl.contains("order")) {
                                            category1Id = 3137;
                                            category2Id = 3148;
                                            type = 1;
                                        } else {
                                            category1Id = 3135;
                                            category2Id = 3147;
                                            type = 0;

                                        }
                                        bundle.putString("url", Config.FEEDBACK_URL + "?category1Id=" + category1Id + "&category2Id=" + category2Id + "&type=" + type);
                                        ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "web", bundle);
                                    } else {
                                        LoginMgr loginMgr = new LoginMgr();
                                        loginMgr.setListener(new LoginMgr.OnLoginFinishedListener() {

                                            @Override
                                            public void loginSuccess(int from, boolean isHaveWebpage, String sessionid) {
                                                Bundle bundle = new Bundle();
                                                int category1Id;
                                                int category2Id;
                                                int type;
                                                if (currentLoadUrl.contains("order")) {
                                                    category1Id = 3137;
                                                    category2Id = 3148;
                                                    type = 1;
                                                } else {
                                                    category1Id = 3135;
                                                    category2Id = 3147;
                                                    type = 0;

                                                }
                                                bundle.putString("url", Config.FEEDBACK_URL + "?category1Id=" + category1Id + "&category2Id=" + category2Id + "&type=" + type);
                                                ZbjContainer.getInstance().goBundle(BaseBridgeWebActivity.this, "web", bundle);
                                            }

                                            @Override
                                            public void loginFailed(String errd) {

                                            }
                                        });
                                        loginMgr.login(BaseBridgeWebActivity.this);
                                    }

                                }

                                @Override
                                public void onFollow() {

                                }

                                @Override
                                public void onReport() {

                                }
                            });
                        }
                    }
                }

                @Override
                protected void home() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("skipTab",2);
                    ZbjContainer.getInstance().goBundle(mContext, "main", bundle);
                }
            });
        } catch (Exception e) {

        }


    }

    @Override
    public void checkPushRights(String params) {
        // Answers the page with 1 when notifications are enabled and 0 otherwise, passed as a
        // number.
        try {
            JSONObject jsonObject = new JSONObject(params);
            checkPushFunctionName = jsonObject.optString("ODCallback");
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(checkPushFunctionName)) {
                    webView.loadUrl("javascript:" + checkPushFunctionName + "(" + (NotificationsUtils.isNotificationOpen(this) ? "1" : "0") + ")");
                }
            });
        }catch (JSONException e){}

    }

    @Override
    public void settingPushRights(String params) {
        NotificationsUtils.toSetNotification(this);
    }

    @Override
    public void showSellerDialog(String params) {
        new QuickSellerEntryDialog(this).show();
    }

    @Override
    public void rightMoreMenu(String params) {
        // isSeller "1" opens the seller quick-entry dialog; otherwise the general dialog shows
        // every item and uses the same callback rules as showMorePop.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String isSeller = jsonObject.optString("isSeller");

            runOnUiThread(() -> {
                if (isSeller.equals("1")) {
                    new QuickSellerEntryDialog(this).show();
                } else {
                    new QuickEntryDialog(this, true, true, true, true, true).setClickListenerCallBackListener(type -> {
                        if (type == 0) {
                            doNormalShare();
                        } else if (type != 4) {
                            finish();
                        }
                    }).show();
                }
            });
        }catch (JSONException e){}
    }

    @Override
    public void contactByCloudIM(String params) {
        // Fixed scene "2" and subScene "5", with taskId as the data id.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String userId = jsonObject.optString("userId", "");
            String taskId = jsonObject.optString("taskId", "");

            runOnUiThread(() -> {
                IMStatisticsUtils.Companion.upload(this,IMStatisticsUtils.IM_FROM_DEMAND_INFO,userId);
                HashMap<String, String> params_p = new HashMap<>();
                params_p.put(QQUtils.Companion.getKEY_USERID(), userId);
                params_p.put(QQUtils.Companion.getKEY_TASKID(), taskId);
                IMCloudDataMsgBean bean = new IMCloudDataMsgBean();
                bean.setRandom(System.currentTimeMillis());
                bean.setScene("2");
                bean.setSubScene("5");
                bean.dataId = taskId;
                IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
                dataBean.setDataId(taskId);
                dataBean.setName("");
                bean.setData(new Gson().toJson(dataBean));

                params_p.put(QQUtils.Companion.getKEY_SCENE_DATA(),new Gson().toJson(bean));

                new QQUtils(this).requestUserIm(params_p, IMStatisticsUtils.IM_FROM_DEMAND_INFO,false);
            });
        }catch (Exception e){}
    }

    @Override
    public void contactByIm(String params) {

        // Like contactByCloudIM, but scene and subScene come from the page and the last flag
        // passed to requestUserIm is true.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String userId = jsonObject.optString("userId", "");
            String demandId = jsonObject.optString("taskId", "");
            String scene = jsonObject.optString("scene", "");
            String subScene = jsonObject.optString("subScene", "");

            runOnUiThread(() -> {
                IMStatisticsUtils.Companion.upload(this,IMStatisticsUtils.IM_FROM_DEMAND_INFO,userId);
                HashMap<String, String> params_p = new HashMap<>();
                params_p.put(QQUtils.Companion.getKEY_USERID(), userId);
                params_p.put(QQUtils.Companion.getKEY_TASKID(), demandId);
                IMCloudDataMsgBean bean = new IMCloudDataMsgBean();
                bean.setRandom(System.currentTimeMillis());
                bean.setScene(scene);
                bean.setSubScene(subScene);
                bean.dataId = demandId;
                IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
                dataBean.setDataId(demandId);
                dataBean.setName("");
                bean.setData(new Gson().toJson(dataBean));

                params_p.put(QQUtils.Companion.getKEY_SCENE_DATA(),new Gson().toJson(bean));
                new QQUtils(this).requestUserIm(params_p,IMStatisticsUtils.IM_FROM_DEMAND_INFO,true);
            });
        }catch (Exception e){}


    }

    @Override
    public void contactSellerByIM(String params) {
        // Same as contactByIm, except that the last flag passed to requestUserIm is false.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String userId = jsonObject.optString("userId", "");
            String taskId = jsonObject.optString("taskId", "");
            String scene = jsonObject.optString("scene", "");
            String subScene = jsonObject.optString("subScene", "");

            runOnUiThread(() -> {
                IMStatisticsUtils.Companion.upload(this,IMStatisticsUtils.IM_FROM_DEMAND_INFO,userId);
                HashMap<String, String> params_p = new HashMap<>();
                params_p.put(QQUtils.Companion.getKEY_USERID(), userId);
                params_p.put(QQUtils.Companion.getKEY_TASKID(), taskId);
                IMCloudDataMsgBean bean = new IMCloudDataMsgBean();
                bean.setRandom(System.currentTimeMillis());
                bean.setScene(scene);
                bean.setSubScene(subScene);
                bean.dataId = taskId;
                IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
                dataBean.setDataId(taskId);
                dataBean.setName("");
                bean.setData(new Gson().toJson(dataBean));

                params_p.put(QQUtils.Companion.getKEY_SCENE_DATA(),new Gson().toJson(bean));

                new QQUtils(this).requestUserIm(params_p, IMStatisticsUtils.IM_FROM_DEMAND_INFO,false);
            });
        }catch (Exception e){}
    }

    @Override
    public void contactSeller(String params) {
        // Opens the phone-contact flow for the given shop user with a type-1 request model.
        mHandler.post(() -> {
            try {
                JSONObject jsonObject = new JSONObject(params);
                String userId = jsonObject.optString("userId", "");
                RequestConfirmModel model = new RequestConfirmModel();
                model.setType(1);
                model.setmShopId(userId);
                new ContactProxy(this).showContastPhoneForDeal(7, model, null, IMStatisticsUtils.IM_FROM_DEMAND_INFO, null, true, null);

            } catch (Exception e) {
            }
        });
    }

    @Override
    public void evaluateSeller(String params) {
        //点击评价
        try {
            // Opens the evaluation screen under REQUESTCODE_EVAL with the task, work, provider and
            // face values; the key "prividerName" is read as spelled.
            JSONObject jsonObject = new JSONObject(params);
            evalFunctionName = jsonObject.optString("ODCallback");
            String taskId = jsonObject.optString("taskId", "");
            String workId = jsonObject.optString("workId", "");
            String name = jsonObject.optString("prividerName", "");
            String title = jsonObject.optString("title", "");
            String face = jsonObject.optString("faceUrl", "");

            Bundle bundle = new Bundle();
            bundle.putString("face", face);
            bundle.putString("title", title);
            bundle.putString("taskId", taskId);
            bundle.putString("name", name);
            bundle.putString("workId", workId);
            ZbjContainer.getInstance().goBundle(this, "eval", bundle, REQUESTCODE_EVAL);
        } catch (Exception e) {

        }
    }

    @Override
    public void invoiceDetail(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            invoiceFunctionName = jsonObject.optString("ODCallback");
            String taskId = jsonObject.optString("taskId", "");
            skipInvoiceEditActivity(taskId);

        } catch (Exception e) {
        }
    }

    @Override
    public void pubDemand(String params) {
        // categoryName is required: getString throws when it is missing, and nothing happens.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String categoryName = jsonObject.getString("categoryName");
            pubOrderDemand(categoryName);
        } catch (Exception e) {

        }

    }

    @Override
    public void caseDetail(String params) {
        // caseId is required, since getString throws when it is missing.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String caseId = jsonObject.getString("caseId");
            goCaseActivity(caseId);
        } catch (Exception e) {

        }
    }

    @Override
    public void contactKefu(String params) {
        try{
            ZbjCommonUtils.Companion.contactKefu(this, "");
        }catch (Exception e){}
    }

    private void auth(){

        // configEnv runs before verifyStart. The userkey is URL-decoded, and the cached user must
        // exist because its mobile number is read. On success the page's face function runs and
        // BackToUserEvent is posted; every submit hook returns false.
        FaceUtils.configEnv();
        ZBJFace.getInstance().verifyStart(this, Config.REAL_NAME_APP_ID, UserCache.getInstance().getUserId(), URLDecoder.decode(UserCache.getInstance().getUserkey()), UserCache.getInstance().
                getUser().getMobile(), "", true, new IFaceCallBack() {
            @Override
            public void onSuccess() {
                if (faceFunctionName != null) {
                    try {
                        webView.loadUrl("javascript:" + faceFunctionName + "()");
                    } catch (Exception e) {

                    }
                }
                BackToUserEvent event = new BackToUserEvent();
                EventBus.getDefault().post(event);

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onSessionIDInvalid() {

            }

            @Override
            public boolean onSubmitIdDetail() {
                return false;
            }

            @Override
            public boolean onSubmitBindPhone() {
                return false;
            }

            @Override
            public boolean onSubmitIdCard() {
                return false;
            }

            @Override
            public boolean onSubmitLive() {
                return false;
            }
        });
    }

    @Override
    public void enterpriseAdd(String params) {
        // Only newUser 1 opens the main screen and closes this one; other values do nothing.
        try {
            JSONObject jsonObject = new JSONObject(params);
            int newUser = jsonObject.optInt("newUser");
            if (newUser == 1) {
                ZbjContainer.getInstance().goBundle(mContext, "main");
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * adId falls back to a fixed slot id, and an explicitly empty adId stops with a toast. Loading
     * hides when the ad shows or after 5 s, whichever comes first. A verified reward calls the
     * page function with 2; an unverified one calls nothing.
     */
    @Override
    public void CSJRewardVideoAd(String action) {
        // 播放穿山甲激励视频广告，奖励校验成功后回调网页
        try {
            JSONObject jsonObject = new JSONObject(action);
            rewardFunctionName = jsonObject.optString("callback");

            String adverParams = jsonObject.optString("params");
            int orientation = jsonObject.optInt("source", 1);
            int noNeedClicked = jsonObject.optInt("noNeedClicked", 0);
            String adverId = jsonObject.optString("adId","AD_SLOT_ID_PLACEHOLDER");
            if(adverId.isEmpty()){
                ZbjToast.show(this,"广告位获取失败，请联系官方客服");
                return;
            }

            runOnUiThread(() -> {

                try{
                    showNewLoading();
                    mHandler.postDelayed(() -> {
                        hideNewLoading();
                    }, 5000);
                } catch (Exception e){}


                CsjAdverUtils.Companion.showRewardVideoAd(this, adverParams, orientation, adverId, new INovUnlockListener.CustomAdCallback(){

                    @Override
                    public void onShow(String s) {
                        try {
                            hideNewLoading();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onRewardVerify(NovRewardAdResult novRewardAdResult) {
                        if (!TextUtils.isEmpty(rewardFunctionName)) {
                            if (novRewardAdResult.isSuccess()) {
                                webView.loadUrl("javascript:" + rewardFunctionName + "(2)");
                            }
                        }
                    }
                }, noNeedClicked, null);
            });

        }catch (JSONException e){}
    }

    @Override
    public void CSJFullScreenVideoAd(String action) {
        // 播放穿山甲全屏视频广告
        try {
            JSONObject jsonObject = new JSONObject(action);

            String adverParams = jsonObject.optString("params");
            String adverId = jsonObject.optString("adId","AD_SLOT_ID_PLACEHOLDER");
            if(adverId.isEmpty()){
                ZbjToast.show(this,"广告位获取失败，请联系官方客服");
                return;
            }

            runOnUiThread(() -> {

                try{
                    showNewLoading();
                    mHandler.postDelayed(() -> {
                        hideNewLoading();
                    }, 5000);
                } catch (Exception e){}

                CsjAdverUtils.Companion.showFullScreenVideoAd(this, adverParams, adverId);
            });

        }catch (JSONException e){}
    }

    @Override
    public void shareWechatSession(String info) {
        // url, title and content are required, while picture is optional. A picture is downloaded
        // by Glide and shared as a local file, and a failed download shares without an image.
        try {
            JSONObject jsonObject = new JSONObject(info);
            String url = jsonObject.getString("url");
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            String picture = jsonObject.optString("picture");

            runOnUiThread(() -> {
                if (picture != null && picture.length() != 0) {
                    Glide.with(this)
                            .load(picture)
                            .downloadOnly(new CustomTarget<File>() {
                                @Override
                                public void onResourceReady(File resource, Transition<? super File> transition) {
                                    ZBJShareUtils.Companion.doWechatShare(BaseBridgeWebActivity.this,
                                            title,
                                            content,
                                            resource.getPath(),
                                            url,
                                            null,
                                            null);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {}

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    ZBJShareUtils.Companion.doWechatShare(BaseBridgeWebActivity.this,
                                            title,
                                            content,
                                            null,
                                            url,
                                            null,
                                            null);
                                }
                            });
                } else {
                    ZBJShareUtils.Companion.doWechatShare(this,
                            title,
                            content,
                            null,
                            url,
                            null,
                            null);
                }
            });

        }catch (JSONException e){}
    }

    @Override
    public void renzhengSuccess(String params) {
        // The JSON is parsed only to reject malformed input. The tax id comes from the current
        // proxy URL's targetLicenseNo query value, which is null when absent.
        try {
            JSONObject jsonObject = new JSONObject(params);
            runOnUiThread(() -> {
                EnterAuthEvent event = new EnterAuthEvent();
                Uri uri = Uri.parse(mWebProxy.getURL());
                event.taxId = uri.getQueryParameter("targetLicenseNo");
                EventBus.getDefault().post(event);
                finish();
            });
        } catch (Exception ignored) {
        }

    }

    @Override
    public void renzhengFailed(String params) {

    }

    @Override
    public void openPushAlert(String params) {
        // The permission dialog shows only when notifications are off.
        if (!NotificationsUtils.isNotificationOpen(this)){
            new NotificationPermissionDialog(this).show();
        }
    }


    /**
     * Runs on the main thread, so the WebView call needs no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faceSuccessEvent(FaceSuccessEvent event) {
        if (faceFunctionName != null) {
            try {
                webView.loadUrl("javascript:" + faceFunctionName + "()");
            } catch (Exception e) {

            }
        }
    }

    // 使用外部应用打开链接
    @Override
    public void openOutWeb(String params) {
        // Hands the URL to whichever app handles ACTION_VIEW; if none does, the exception is
        // swallowed.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String url = jsonObject.optString("url");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        }catch (Exception e){}
    }

    @Override
    public void shortcut(String params) {
        // Works only on Android O and later; elsewhere nothing happens. The icon is downloaded
        // first, and if that file is missing the launcher icon is used instead.
        try{
            JSONObject jsonObject = new JSONObject(params);
            String icon = jsonObject.optString("icon");
            String title = jsonObject.optString("title");
            String url = jsonObject.optString("url","");

            runOnUiThread(() -> {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Glide.with(this)
                            .load(icon)
                            .downloadOnly(new CustomTarget<File>() {
                                @Override
                                public void onResourceReady(File resource, Transition<? super File> transition) {
                                    if (resource.exists()) {
                                        new ShortCutProxy().addShortCutCompact(BaseBridgeWebActivity.this, title, url, BitmapFactory.decodeFile(resource.getPath()));
                                    } else {
                                        ShortCutProxy shortCutProxy = new ShortCutProxy();
                                        shortCutProxy.addShortCutCompact(BaseBridgeWebActivity.this, title, url, BitmapFactory.decodeResource(BaseBridgeWebActivity.this.getResources(), com.telnoren.face.R.drawable.ic_launcher));
                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                }
            });
        }catch (JSONException e){

        }
    }

    @Override
    public void ReadFile(String params) {
        // Runs on the UI thread. The callback name must pass WebViewStorageManager.isCallbackName
        // before any script runs. Found content is escaped into a success object, and a null read
        // gives an error object.
        try{
            JSONObject jsonObject = new JSONObject(params);
            String key = jsonObject.optString("key");
            String dirName = jsonObject.optString("dir_name");
            String callbackId = jsonObject.optString("callback","");

            runOnUiThread(() -> {
                String content = storageManager.readFile(key, dirName);
                String jsCallback;
                if (content != null) {
                    String dataJson = createSuccessResponse(content);
                    jsCallback = "try { window." + callbackId + "(" + dataJson + "); } catch(e) { console.error('Callback error:', e); }";
                } else {
                    String errorJson = createErrorResponse("File not found");
                    jsCallback = "try { window." + callbackId + "(" + errorJson + "); } catch(e) { console.error('Callback error:', e); }";
                }
                // One name check covers both the success reply and the error reply.
                if (WebViewStorageManager.isCallbackName(callbackId)) webView.evaluateJavascript(jsCallback, null);
            });

        }catch (JSONException e){

        }
    }

    @Override
    public void SaveFile(String params) {
        // The success object carries the path returned by saveFile; nothing runs if the callback
        // name fails the check.
        try{
            JSONObject jsonObject = new JSONObject(params);
            String key = jsonObject.optString("key");
            String value = jsonObject.optString("value");
            String dirName = jsonObject.optString("dir_name");
            String callbackId = jsonObject.optString("callback","");

            runOnUiThread(() -> {
                String filePath = storageManager.saveFile(key, value, dirName);
                if (WebViewStorageManager.isCallbackName(callbackId)) {
                    String dataJson = createSuccessResponse(filePath);
                    String jsCallback = "try { window." + callbackId + "(" + dataJson + "); } catch(e) { console.error('Callback error:', e); }";
                    webView.evaluateJavascript(jsCallback, null);
                }
            });

        }catch (JSONException e){

        }

    }

    @Override
    public void RemoveFile(String params) {
        // The outcome is reported as data "success" or "failed", both inside a success object.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String key = jsonObject.optString("key");
            String dirName = jsonObject.optString("dir_name");
            String callbackId = jsonObject.optString("callback","");

            runOnUiThread(() -> {
                boolean success = storageManager.removeFile(key, dirName);
                String dataJson = createSuccessResponse(success ? "success" : "failed");
                String jsCallback = "try { window." + callbackId + "(" + dataJson + "); } catch(e) { console.error('Callback error:', e); }";
                if (WebViewStorageManager.isCallbackName(callbackId)) webView.evaluateJavascript(jsCallback, null);
            });

        }catch (JSONException e){

        }
    }

    private String createSuccessResponse(String data) {
        // Escapes data for a JavaScript string literal. Backslashes go first so the later escapes
        // are not doubled: a"b followed by a newline becomes a\"b\n.
        String escapedData = data.replace("\\", "\\\\")
                                .replace("\"", "\\\"")
                                .replace("\n", "\\n")
                                .replace("\r", "\\r")
                                .replace("\t", "\\t");
        return "{\"success\":true,\"data\":\"" + escapedData + "\"}";
    }

    private String createErrorResponse(String error) {
        // The message is inserted unescaped, so callers pass fixed text without quotes or
        // backslashes.
        return "{\"success\":false,\"error\":\"" + error + "\"}";
    }
    @Override
    public void modifyBindPhone(String params) {
        // With no user, login starts. A user without a mobile number gets the bind flow. Otherwise
        // the modify-phone page opens with the current number, and the page refreshes after a
        // non-empty new number.
        if (UserCache.getInstance().getUser() == null) {
            showLogin();
        } else if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            new LoginMgr().bindPhoneNum(this);
        } else {
            LoginSDK.getInstance().theme(com.telnoren.lite.R.style.BuyerTheme_Light).openModifyBindPhonePage(this, new IModifyBindPhoneCallback() {
                @Override
                public void onModifySuccess(String phoneNumber) {
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        refresh();
                    }
                }

                @Override
                public void onModifyMailSuccess(String s) {

                }

                @Override
                public void onUnModifyExit() {

                }

            }, UserCache.getInstance().getUser().getUsermobile(), null, 0);
        }

    }

    @Override
    public void bindPhone(String params) {
        // With no user, login starts; otherwise the bind-phone flow opens.
        if (UserCache.getInstance().getUser() == null) {
            showLogin();
        } else {
            new LoginMgr().bindPhoneNum(this);
        }
    }

    @Override
    public void setTopbarColor(String params) {
        // Applied 300 ms later through mHandler. Empty colors leave the bar as it is. timeType 2
        // selects a dark status bar and anything else a light one. A bad color string skips the
        // rest, including the status bar mode.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String color = jsonObject.optString("color", "");
                    String fontColor = jsonObject.optString("titleColor", "");
                    int timeType = jsonObject.optInt("timeType", 1);
                    if (!ZbjStringUtils.isEmpty(color)) {
                        titleView.setBackground(Color.parseColor(color));
                    }
                    if(!ZbjStringUtils.isEmpty(fontColor)){
                        titleView.getTitleView().setTextColor(Color.parseColor(fontColor));
                        titleView.getCloseView().setTextColor(Color.parseColor(fontColor));
                    }

                    titleView.setActive(true);
                    if(timeType == 2){
                        QMUIStatusBarHelper.setStatusBarDarkMode(BaseBridgeWebActivity.this);
                    }else{
                        QMUIStatusBarHelper.setStatusBarLightMode(BaseBridgeWebActivity.this);
                    }
                } catch (Exception e) {

                }
            }
        }, 300);

    }

    @Override
    public void openMiniApp(String params) {
        // A missing id falls back to a fixed mini program id, and path defaults to empty.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String path = jsonObject.optString("path", "");
            String ID = jsonObject.optString("id", "MINI_PROGRAM_ID_PLACEHOLDER");

            runOnUiThread(() -> {
                IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
                WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                req1.userName = ID;
                req1.path = path;
                if (Config.type == 1) {
                    req1.miniprogramType = 2;
                } else {
                    req1.miniprogramType = 0;
                }
                api.sendReq(req1);
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void openQYGJMiniApp(String params) {
        // Appends the device identifier as uniqid. Example: "" gives the rule-guide path, "a?b=1"
        // gives "a?b=1&uniqid=...", and "a" gives "a?uniqid=...".
        try {
            JSONObject jsonObject = new JSONObject(params);
            String path = jsonObject.optString("path", "");

            runOnUiThread(() -> {
                IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
                WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                req1.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                if(path.isEmpty()){
                    req1.path = "pages/ruleGuide/index?uniqid=" + ZbjClickManager.getInstance().getImei(this);
                }else if(path.contains("?")){
                    req1.path = path + "&uniqid=" + ZbjClickManager.getInstance().getImei(this);
                }else {
                    req1.path = path + "?uniqid=" + ZbjClickManager.getInstance().getImei(this);
                }

                if (Config.type == 1) {
                    req1.miniprogramType = 2;
                } else {
                    req1.miniprogramType = 0;
                }

                api.sendReq(req1);
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void talentDetail(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            String userId = jsonObject.optString("shopId", "");
            String serviceId = jsonObject.optString("talentId", "");

            runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("pubUserId", userId);
                bundle.putString("talentId", serviceId);
                ZbjContainer.getInstance().goBundle(this, "quick_personnel",bundle);
            });
        }catch (Exception e){}
    }
    @Override
    public void openAccountInfo(String params) {
        ZbjContainer.getInstance().goBundle(mContext,"user_safe");
    }

    @Override
    public void openRefund(String params) {
        ZbjContainer.getInstance().goBundle(mContext,"refund");

    }

    @Override
    public void openInvoice(String params) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex",1);
        ZbjContainer.getInstance().goBundle(mContext,"my_invoice_list",bundle);

    }

    @Override
    public void openWallet(String params) {
        Routers.open(this, "zbj://telnoren.com/me/walletDetail");
    }


    @Override
    public void myAttentionHome(String params) {
        ZbjContainer.getInstance().goBundle(mContext,"user_care");
    }

    @Override
    public void myFansUserList(String params) {
        ZbjContainer.getInstance().goBundle(mContext,"fans");
    }

    /**
     * 微信支付
     */
    @Override
    public void wxPay(String params) {
        // Stops with a toast when WeChat is not installed. The app is registered under the page's
        // appid before the request is sent. loadUrl(callback) runs right after sending, not when
        // payment completes; an empty callback matches any current URL, so the page reloads.
        try{
            JSONObject jsonObject = new JSONObject(params);

            String appid = jsonObject.optString("appid", "");
            String partnerid = jsonObject.optString("partnerid", "");
            String prepayid = jsonObject.optString("prepayid", "");
            String packageValue = jsonObject.optString("package", "");
            String noncestr = jsonObject.optString("noncestr", "");
            String timestamp = jsonObject.optString("timestamp", "");
            String sign = jsonObject.optString("sign", "");
            String callback = jsonObject.optString("callback", "");

            runOnUiThread(() -> {
                IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
                if (!api.isWXAppInstalled()) {
                    ZbjToast.show(this, "你还未安装微信");
                    return;
                }
                api.registerApp(appid);
                PayReq request = new PayReq();
                request.appId = appid;
                request.partnerId = partnerid;
                request.prepayId = prepayid;
                request.packageValue = packageValue;
                request.nonceStr = noncestr;
                request.timeStamp = timestamp;
                request.sign = sign;
                api.sendReq(request);
                loadUrl(callback);
            });
        }catch (Exception ignored) {}
    }

    @Override
    public void onLoadErorr501(String url, Map httpHeaders) {
    }

    @Override
    public void openCompany(String params) {

    }

    @Override
    public void rewardTaskPop(String param) {
        // Reads pageUrl and passes it, with 3, to checkPop on the UI thread.
        try {
            JSONObject jb = new JSONObject(param);
            String id = jb.optString("pageUrl");

            runOnUiThread(() -> {
                checkPop(id,3);
            });
        } catch (JSONException e) {

        }
    }

    @Override
    public void fullScreen(String params) {

        // show toggles the title bar. hideStatusBar 1 uses SYSTEM_UI_FLAG_FULLSCREEN; anything
        // else uses a layout-fullscreen, light status bar. The page callback then gets 45 when a
        // display cutout exists on Android Q and later, and 25 otherwise.
        try{
            JSONObject jsonObject = new JSONObject(params);
            boolean show = jsonObject.optBoolean("show");
            int hideStatusBar = jsonObject.optInt("hideStatusBar", 0);  //0不需要 1需要
            String callback = jsonObject.optString("callback","");

            runOnUiThread(() -> {
                if(show){
                    titleView.setVisibility(View.VISIBLE);
                }else{
                    titleView.setVisibility(View.GONE);
                }

                if(hideStatusBar == 1){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }
                }else{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }

                Display display = getWindowManager().getDefaultDisplay();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    //是否有刘海屏裁剪区域
                    if (display.getCutout() != null){
                        // Fixed values, not measured from the device.
                        webView.loadUrl("javascript:"+ callback+"("+ "45" +")");
                    }else{
                        webView.loadUrl("javascript:"+ callback+"("+ "25" +")");
                    }
                } else{
                    webView.loadUrl("javascript:"+ callback+"("+ "25" +")");  // status bar height
                }
            });

        }catch (Exception e){}
    }

    @Override
    public void halfLogin(String params) {
        // Reloads after a successful login dialog. Returning null satisfies the Kotlin function's
        // Unit result.
        runOnUiThread(() -> {
            DemandLoginDialogUtil.INSTANCE.showDemandLoginDialog(this, aBoolean -> {
                if (aBoolean) {
                    webView.reload();
                }
                return null;
            }, 1);
        });
    }

    @Override
    public void aliPayAuth(String params) {
        // authV2 runs on a new thread and its result map goes to payHandler as msg.obj. The
        // callback read there is whatever goldFunctionName holds at that moment.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String authInfo = jsonObject.optString("authInfo");
            goldFunctionName = jsonObject.optString("callback");  //回调参
            Runnable authRunnable = () -> {

                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                payHandler.sendMessage(msg);

            };

            // 必须异步调用
            Thread payThread = new Thread(authRunnable);
            payThread.start();
        } catch (JSONException e) {

        }
    }

    /**
     * Bound to the main looper, so the WebView call runs on the UI thread. Every message is
     * treated as an auth result. On success the page gets the auth code in single quotes;
     * otherwise a toast shows the whole result.
     */
    private Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            @SuppressWarnings("unchecked")
            AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
            String resultStatus = authResult.getResultStatus();

            // resultStatus 为“9000”且result_code 为“200”则代表授权成功
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                // The callback is optional; a success without one has no visible effect.
                if (!TextUtils.isEmpty(goldFunctionName)) {
                    webView.loadUrl("javascript:" + goldFunctionName + "('" + authResult.getAuthCode() + "')");
                }
            } else {
                // 其他状态值则为授权失败
                ZbjToast.show(BaseBridgeWebActivity.this, "授权失败:" + authResult);
            }
        }
    };
}
