/*
 * Scans codes live from the camera through the HMS scan kit's RemoteView, or from a gallery image,
 * and every decode path ends in handleDecode. handleDecode routes the text to an app deep link, to
 * one of several web URL kinds matched by QrRule, or to a generic result page, usually finishing
 * the activity afterwards. Scan-to-login and scan-to-pay first store a key or order number in
 * fields. They may then run a login flow whose success callback reads those fields back. The
 * RemoteView has to receive the activity lifecycle, which the overrides forward after calling
 * super.
 */
package com.alvatia.bundle_basic.qr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.github.mzule.activityrouter.router.Routers;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.qr.api.QrHttpManager;
import com.alvatia.bundle_basic.qr.model.QrResponse;
import com.alvatia.bundle_basic.web.BuyerWebJumpProxy;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;

import java.io.IOException;

import com.alvatia.utils.FileUri2PathUtils;
import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.util.BitmapUtil;
import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 扫描二维码界面
 */
public class CaptureActivity extends BaseActivity {

    private FrameLayout frameLayout;
    /**
     * Side of the square scan box in dp; initView multiplies it by screen density to get pixels.
     */
    final int SCAN_FRAME_SIZE = 240;
    int mScreenWidth;
    int mScreenHeight;
    /**
     * Tags gallery picks so onActivityResult can recognise their result.
     */
    public static final int REQUEST_CODE_PHOTO = 4371;

    /**
     * loginKey and outbizNo are set by sanCodeLoginWeb and sanCodePay before any asynchronous
     * login, and are read later by login, scanCodeLoginHandle and scanCodePayHandle.
     */
    String loginKey;
    String outbizNo;
    /**
     * Created in initView; every lifecycle override dereferences it, so initView has to run inside
     * onCreate before onStart.
     */
    private RemoteView remoteView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_capture);
        // 默认是竖屏扫码，	若要使用横屏扫码功能，可设置该横竖显示模式配置为横屏。
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before this call, since initView looks up its views by id.
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        ImageView close = (ImageView) findViewById(R.id.scan_back_view);
        // The back icon behaves like the system back key.
        close.setOnClickListener((view)->{
             onBackPressed();
        });

        TextView txtPicture = (TextView) findViewById(R.id.scanl_picture_view);
        txtPicture.setOnClickListener(view -> {
            // 跳转到从相册选取一张图片。

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 (TIRAMISU) the system photo picker is used, which needs no storage
                // permission, so this branch makes no permission check.
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }else{
                // Below API 33 the gallery opens only if WRITE_EXTERNAL_STORAGE is already
                // granted; otherwise an explanation dialog comes first and the request is made
                // from its button.
                if (HiPermission.checkPermission(CaptureActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, REQUEST_CODE_PHOTO);
                } else {
                    new QMUIDialog.MessageDialogBuilder(CaptureActivity.this)
                            .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                            .addAction(new QMUIDialogAction("知道了", (qmuiDialog, i) -> {
                                // A grant opens the same gallery pick as the branch above, a
                                // denial only shows a toast pointing to the settings, and closing
                                // or finishing does nothing.
                                HiPermission.create(CaptureActivity.this)
                                        .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                            @Override
                                            public void onClose() {
                                            }

                                            @Override
                                            public void onFinish() {
                                            }

                                            @Override
                                            public void onDeny(String permission, int position) {
                                                ZbjToast.show(CaptureActivity.this, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
                                            }

                                            @Override
                                            public void onGuarantee(String permission, int position) {
                                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                                startActivityForResult(intent, REQUEST_CODE_PHOTO);
                                            }
                                        });
                                // The dialog is dismissed right after the request is launched,
                                // without waiting for the permission result.
                                qmuiDialog.dismiss();
                            }))
                            .create(com.telnoren.base.R.style.QMUI_Dialog).show();
                }
            }
        });

        frameLayout = (FrameLayout) findViewById(R.id.rim);

        // density converts dp to pixels: at density 3.0 the box side is 240 * 3 = 720 px.
        float scale = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        // The box is centred on the screen, and the int cast happens before halving. On a 1080 px
        // wide screen at density 3.0, left = 540 - 360 = 180 and right = 540 + 360 = 900. Top and
        // bottom follow the same way from the height.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * scale) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * scale) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * scale) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * scale) / 2;

        // The bounding box computed above limits the area in which the view recognises codes.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build();
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Only the first code in the array is used; null arrays, empty arrays, a null
                // first entry and blank text are all ignored.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    handleDecode(result[0].getOriginalValue() != null ? result[0].getOriginalValue() : "无法识别");
                }
            }
        });
        // The view gets onCreate with the saved state before it is added full-size into the frame,
        // so the forwarded onStart and later calls find it created.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override calls super first and then the same method on remoteView,
        // keeping the scan view in step with the activity.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    // 获取结果,
    public void handleDecode( final String result ) {
        // The raw text is stored under "result", but only the final qr_result branch uses this
        // bundle. Callers here always pass non-null text, using a placeholder when nothing was
        // read.
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        if( result.startsWith("zbj://") ){
            // Without a logged-in user, the deep link opens only after a successful login; a
            // failed login leaves the scanner open.
            if (UserCache.getInstance().getUser() == null) {
                LoginMgr loginMgr = new LoginMgr();
                loginMgr.setListener(new LoginMgr.OnLoginFinishedListener() {
                    @Override
                    public void loginSuccess(int loginFrom, boolean isFirstLogin, String nickName) {
                        Routers.open(CaptureActivity.this, result);
                        finish();
                    }

                    @Override
                    public void loginFailed(String errorMsg) {

                    }
                });
                loginMgr.login(CaptureActivity.this);
            }else{
                Routers.open(CaptureActivity.this, result);
                finish();
            }
        }else if(QrRule.isHttpUrl(result)){
            // b1 collects extras for the shop and web pages, while the service branches pass their
            // ids directly.
            Bundle b1 = new Bundle();
            // Service, shop detail and generic URL hits are logged with ZbjClickManager before the
            // jump; the other branches are not logged.
            if( QrRule.isServiceUrl(result) ){
                //商品
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_detail", QrRule.getServiceId(result)));
                mCommonProxy.goServerInfo(null, QrRule.getServiceId(result));
            }else if(QrRule.isPersonalServiceUrl(result)){
                //个人商品
                String serviceId = QrRule.getPersonalServiceId(result);
                BuyerWebJumpProxy proxy = new BuyerWebJumpProxy();
                proxy.jumpPersonalSever(serviceId);
            }else if( QrRule.isShopUrl(result) ){
                //店铺
                if( QrRule.isShopDiy(result) ){
                    //自定义店招
                    String[] strs = QrRule.getShopAndDiyId(result);
                    // getShopAndDiyId has to yield at least two entries: the shop id first, the
                    // custom id second.
                    b1.putString("shopId", strs[0]);
                    b1.putString("diyId", strs[1]);
                    ZbjContainer.getInstance().goBundle(CaptureActivity.this, "shop_custom", b1);
                }else{
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_detail", QrRule.getShopId(result)));
                    b1.putString("user_id", QrRule.getShopId(result));
                    ZbjContainer.getInstance().goBundle(CaptureActivity.this, "shop_detail", b1);
                }
            }else if( QrRule.isCodeLogin(result) ){
                //会员登录
                sanCodeLoginWeb(result);
                // The login and pay branches return instead of reaching finish below, because
                // their handlers decide when to finish, possibly after a login.
                return;
            }else if( QrRule.isScanCodePay(result) ){
                //支付
                sanCodePay(result);
                return;
            }else if( QrRule.isPersonaUrl(result) && !isSupportPersonalUrl ){
                //个人主页
                BuyerWebJumpProxy proxy = new BuyerWebJumpProxy();
                // This branch applies only when isSupportPersonalUrl is false; otherwise a
                // personal URL falls through to the generic web page.
                proxy.jumpPersonalHome();
            }else{
                //其他url，用内置网页打开
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("jump2zbjurl", URLUtil.guessUrl(result)));
                b1.putString("url", result);
                ZbjContainer.getInstance().goBundle(CaptureActivity.this, "ten_order_web", b1);
            }
            // Every other http branch closes the scanner right after starting its target.
            finish();
        }else {
            //其他类型，跳转到二维码解析 bundle页面，判断类型，再跳转到各自的查看页面。
            ZbjContainer.getInstance().goBundle(CaptureActivity.this, "qr_result", bundle);
            finish();
        }
    }

    /**
     * 扫码预登陆
     * @param result
     */
    private void sanCodeLoginWeb( String result ){
        // The key is everything after the marker. With limit -1, trailing empty strings are kept,
        // so "a?qr_key=abc" gives ["a?", "abc"]. A URL ending in qr_key= gives an empty key, which
        // later leads to the error tip.
        String[] str = result.split("qr_key=", -1);
        loginKey = str[1];
        QrHttpManager qrHttpManager = new QrHttpManager();
        // The pm code request only fills Settings. login() runs on both success and failure, so a
        // failed request never blocks scan login.
        qrHttpManager.getPmCode(loginKey, new Callback<QrResponse>() {
            @Override
            public void onResponse(Call<QrResponse> call, Response<QrResponse> response) {
                if (response.body() != null) {
                    if (!TextUtils.isEmpty(response.body().getJsonString())) {
                        String url = Config.ACCOUNT_LOGIN;
                        // The body text is treated as a query string appended to
                        // Config.ACCOUNT_LOGIN so Uri can parse it. A body of
                        // pmcode=a&outreferer=b yields "a" and "b", and a missing parameter yields
                        // null.
                        String loadUrl = url + "?" + response.body().getJsonString();
                        Uri data = Uri.parse(loadUrl);
                        String pmCode = data.getQueryParameter("pmcode");
                        String outreferer = data.getQueryParameter("outreferer");
                        Settings.setPmCodeAndOutrefer(pmCode,outreferer);
                    }
                }
                login();
            }

            @Override
            public void onFailure(Call<QrResponse> call, Throwable t) {
                login();

            }
        });
    }

    /**
     * 扫码登录，
     */
    private void login(){
        // Without a user, the login flow runs first and scanCodeLoginHandle continues on success;
        // a failed login does nothing and leaves the scanner open.
        if (UserCache.getInstance().getUser() == null) {
            showTip(Settings.resources.getString(R.string.you_have_not_logged_in_please_login_first));
            new LoginMgr(new LoginMgr.OnLoginFinishedListener() {
                @Override
                public void loginSuccess(int loginFrom, boolean isFirstLogin, String nickName) {
                    scanCodeLoginHandle();
                }

                @Override
                public void loginFailed(String errorMsg) {

                }
            }).login(this);

        } else if (!ZbjStringUtils.isEmpty(loginKey)) {
            // A logged-in user with a non-empty key goes to scan_login with the key under
            // "loginkey"; an empty key shows the error tip instead. Both paths finish.
            Bundle bundle = new Bundle();
            bundle.putString("loginkey", loginKey);
            ZbjContainer.getInstance().goBundle(CaptureActivity.this, "scan_login", bundle);
            finish();
        } else {
            showTip(Settings.resources.getString(R.string.two_dimensional_code_exception_please_try));
            finish();
        }
    }

    /**
     * 支付方式的扫码
     *
     * @param result
     */
    private void sanCodePay(String result) {
        // Same split as in sanCodeLoginWeb, but on outbizno=. The order number goes both into the
        // field read by scanCodePayHandle and into the shared BaseApplication.mOutTradeNo.
        String[] strs = result.split("outbizno=", -1);
        BaseApplication.mOutTradeNo = outbizNo = strs[1];
        // Without a user, the order query waits for a successful login through scanCodePayHandle;
        // otherwise it starts at once if the number is non-empty.
        if (UserCache.getInstance().getUser() == null) {
            showTip(Settings.resources.getString(R.string.you_have_not_logged_in_please_login_first));
            new LoginMgr(new LoginMgr.OnLoginFinishedListener() {
                @Override
                public void loginSuccess(int loginFrom, boolean isFirstLogin, String nickName) {
                    scanCodePayHandle();
                }

                @Override
                public void loginFailed(String errorMsg) {

                }
            }).login(this);

        } else if (!ZbjStringUtils.isEmpty(outbizNo)) {
            PayProxy payProxy = new PayProxy(this);
            payProxy.getOutQueryOrderInfo(outbizNo);
            finish();
        } else {
            showTip(Settings.resources.getString(R.string.two_dimensional_code_exception_please_try));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return early, so no decode or tip happens.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PHOTO:
                // 获取到用户所选图片的Uri
                try {
                    // 创建分析器配置参数类HmsScanAnalyzerOptions
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();

                    Uri imageUri = data.getData();
                    // 形式1：通过bitmap对象解码图片。
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    // The HMS kit decodes the picked bitmap in photo mode first, and only its
                    // first result counts.
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(CaptureActivity.this, bitmap, options);
                    if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                        handleDecode(hmsScans[0].getOriginalValue() != null ? hmsScans[0].getOriginalValue() : "无法识别");
                    } else {
                        // what the scan kit can't read goes to the czxing reader, from the picture's file
                        scanImage(FileUri2PathUtils.getPath(this, imageUri));
                    }

                } catch (IOException e) {
                    // A failure to load the bitmap from the Uri shows the generic error tip and
                    // leaves the scanner open for another try.
                    e.printStackTrace();
                    showTip(Settings.resources.getString(R.string.two_dimensional_code_exception_please_try));
                }
                break;
        }
    }

    /**
     * Fallback decoder that loads a decodable bitmap from the file path with czxing's BitmapUtil
     * and reads it with the shared BarcodeReader. A null result or null text becomes the
     * placeholder, so handleDecode always receives non-null text.
     */
    public void scanImage(String path) {

        Bitmap bitmap = BitmapUtil.getDecodeAbleBitmap(path);

        CodeResult result = BarcodeReader.getInstance().read(bitmap);
        String scanResult = null;
        if (result != null) {
            scanResult = result.getText();
        }
        handleDecode(scanResult == null ? "无法识别" : scanResult);
    }

    /**
     * 扫码登录，
     */
    private void scanCodeLoginHandle() {
        // Runs after a successful login started by login(), reading the loginKey stored before
        // that login began.
        if (!ZbjStringUtils.isEmpty(loginKey)) {
            Bundle bundle = new Bundle();
            bundle.putString("loginkey", loginKey);
            ZbjContainer.getInstance().goBundle(CaptureActivity.this, "scan_login", bundle);
        } else {
            showTip(Settings.resources.getString(R.string.two_dimensional_code_exception_please_try));
        }
        // A back-button click is logged with the localized back label before the activity closes,
        // on both branches.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.telnoren.face.R.string.back)));
        finish();
    }

    /**
     * 支付方式的扫码
     */
    private void scanCodePayHandle() {
        // Pay counterpart of scanCodeLoginHandle, reading the outbizNo saved by sanCodePay before
        // the login started; it logs the same back click and always finishes.
        if (!ZbjStringUtils.isEmpty(outbizNo)) {
            PayProxy payProxy = new PayProxy(this);
            payProxy.getOutQueryOrderInfo(outbizNo);
        } else {
            showTip(Settings.resources.getString(R.string.two_dimensional_code_exception_please_try));
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.telnoren.face.R.string.back)));
        finish();
    }
}
