/*
 * Shows the screen before face liveness and runs the liveness flow from a button tap to a server
 * verdict. Tapping next checks camera permission on API 23 and later, then getBizToken posts the
 * order id, keeps the returned token and sign in Session, and passes the token to
 * MegLiveManager.preDetect with this layout as its callback. When onPreFinish receives code 1000
 * it starts detection, and onDetectFinish posts the result to the main thread, where verify sends
 * it with the Session values. Results and failures reach the host through ILayoutBaseCallBack.
 */
package com.telnoren.face.layout;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.telnoren.face.R;
import com.telnoren.face.activity.DescriptionActivity;
import com.telnoren.face.callback.ILayoutBaseCallBack;
import com.telnoren.face.config.Config;
import com.telnoren.face.config.FaceException;
import com.telnoren.face.network.HttpManager;
import com.telnoren.face.session.Session;
import com.telnoren.face.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveBeforeLayout extends StepBaseLayout implements PreCallback, DetectCallback {

    private MegLiveManager megLiveManager;
    private static final String SIGN_VERSION = "hmac_sha1";
    /**
     * Passed to preDetect under the "url_path" key of the extra parameters.
     */
    private static final String URL_PATH = "/faceid/v3/sdk/internal/get_license_and_config";
    private final HttpManager httpManager;
    private TextView descTextView;
    private TextView descNextTextView;
    private TextView errMsgTextView;
    private Button nextButton;
    /**
     * Holds the path returned by saveAssets, or null when that copy failed. It is passed unchanged
     * to preDetect.
     */
    private String modelPath = "";
    /**
     * Bound to the main looper so detect results can be handed back on the UI thread, whatever
     * thread the SDK calls from.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ILayoutBaseCallBack layoutCallBack;
    private Context context;

    /**
     * The model copy runs synchronously here on the caller's thread, so modelPath is set before
     * any tap can call preDetect. It rewrites the file on every construction.
     */
    public LiveBeforeLayout(final Context context, ILayoutBaseCallBack layoutCallBack) {
        super(context);
        this.context = context;
        this.layoutCallBack = layoutCallBack;
        initView();
        httpManager = new HttpManager(context);
        megLiveManager = MegLiveManager.getInstance();
        modelPath = saveAssets("faceidmodel.bin", "model");
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.face_before_face_switch, this);
        descTextView = (TextView) findViewById(R.id.tv_before_face_switch_desc);
        descNextTextView = (TextView) findViewById(R.id.tv_before_face_switch_next_desc);
        errMsgTextView = (TextView) findViewById(R.id.tv_error_msg);
        nextButton = (Button) findViewById(R.id.verify_before_next_btn);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 camera access must be granted at run time. Older versions grant it
                // at install, so the flow goes straight to the token request.
                if (Build.VERSION.SDK_INT >= 23) {
                    HiPermission.create(context).checkSinglePermission(Manifest.permission.CAMERA, new PermissionCallback() {
                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onDeny(String permission, int position) {
                            // On denial only a toast is shown. No loading is opened and the host
                            // is not told.
                            ToastUtils.show(context, "相册无法使用，请在“设置->授权管理->应用权限管理”中赋予存储权限！");
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            getBizToken();
                        }
                    });
                } else {
                    getBizToken();
                }
            }
        });
        setDescStyle();

        // The single-argument Html.fromHtml renders the line break and the coloured span in the
        // second line.
        descNextTextView.setText(Html.fromHtml("体验人脸识别新科技<br />创建<font color='#f8ae47'>面部密码</font>，保护账号安全"));
    }

    /**
     * Appends a clickable span after the plain description text. Tapping it opens
     * DescriptionActivity. Without the LinkMovementMethod set below, taps would never reach the
     * span.
     */
    private void setDescStyle() {
        SpannableString spannableString = new SpannableString("点击这里");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DescriptionActivity.checkFaceLiveDesc(context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The default link style is applied first, then its colour is replaced and the
                // text is drawn in fake bold.
                ds.setColor(0xFF5795D5);
                ds.setFakeBoldText(true);
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        descTextView.setText("刷脸验证时有语音提示，请根据提示完成相应动作录制遇到问题，请");
        descTextView.append(spannableString);
        descTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void removeFromParent(ViewGroup parent) {
        parent.removeView(this);
    }

    private void getBizToken() {
        // Loading stays open after a successful token response until onPreFinish closes it. Every
        // failure path here closes it and reports code 111.
        layoutCallBack.openLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", Session.orderId);
            // The outer catch covers a JSONException from put and anything sendPostRequest throws
            // synchronously. Errors inside the callback are handled there.
            httpManager.sendPostRequest(Config.getLIVE_TOKEN(), object.toString(), 0, new HttpManager.IHttpCallback<String>() {
                @Override
                public void onSuccess(final int target, String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // optString returns an empty string for a missing key, so an absent token
                        // raises no exception here. It goes on to preDetect, and the SDK's error
                        // comes back through onPreFinish.
                        String bizToken = object.optString("bizToken");
                        String sign = object.optString("sign");
                        // verify reads the token and sign back from Session, so they must be
                        // stored before detection starts.
                        Session.bizToken = bizToken;
                        Session.sign = sign;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("url_path", URL_PATH);
                        megLiveManager.preDetect(context, bizToken, "zh", "https://api.megvii.com", modelPath, params, LiveBeforeLayout.this);
                    } catch (Exception e) {
                        CrashReport.postCatchedException(new FaceException("人脸识别获取token失败:", e));
                        layoutCallBack.closeLoading();
                        layoutCallBack.onFailed(111, "人脸识别初始化");
                    }

                }

                @Override
                public void onFail(int target, String msg) {
                    layoutCallBack.closeLoading();
                    layoutCallBack.onFailed(111, "人脸识别初始化[" + msg + "]");
                    Log.w("onFailure", "statusCode=" + msg);
                    CrashReport.postCatchedException(new FaceException("人脸识别获取token失败:statusCode=" + msg));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new FaceException("人脸识别获取token失败:", e));
            layoutCallBack.closeLoading();
            layoutCallBack.onFailed(111, "人脸识别初始化");
        }
    }

    @Override
    public void onPreStart() {
        layoutCallBack.openLoading();
    }

    @Override
    public void onPreFinish(String biztoken, int errorCode, String errorMessage) {
        layoutCallBack.closeLoading();
        // Only code 1000 goes on to detection. The vertical detection type is set before
        // startDetect. Any other code goes to the host with the SDK's own code and message.
        if (errorCode == 1000) {
            megLiveManager.setVerticalDetectionType(0);
            megLiveManager.startDetect(LiveBeforeLayout.this);
        } else {
            layoutCallBack.onFailed(errorCode, errorMessage);
            CrashReport.postCatchedException(new FaceException("人脸识别获取token失败:errorCode[" + errorCode + "]" + errorMessage));
        }
        // Every pre-detect result, successful or not, is logged at error level.
        Log.e("onPreFinish", "【" + errorCode + "】" + errorMessage);
    }

    @Override
    public void onDetectFinish(final String token, int errorCode, String errorMessage, final String data) {
        // Only code 1000 leads to verification, and data is read only on that path. Other codes
        // are reported to the host through onFailed.
        if (errorCode == 1000) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    verify(token, data.getBytes());
                }
            });
        } else {
            // Copied into final locals so the anonymous Runnable can capture them.
            final int code = errorCode;
            final String msg = errorMessage;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    layoutCallBack.onFailed(code, msg);
                }
            });
        }
    }

    /**
     * Sends the liveness data with the order id, token, sign and update code kept in Session. On a
     * reply with resCode 1 the host gets resMsg as success. Any other reply goes to onFailed.
     */
    private void verify(String token, byte[] data) {
        layoutCallBack.openLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", Session.orderId);
            object.put("bizToken", Session.bizToken);
            object.put("sign", Session.sign);
            // getBytes and new String both use the platform default charset, so the detect data
            // comes back as the same text it started as.
            object.put("liveData", new String(data));
            object.put("updateCode", Session.updateCode);
            object.put("device", 3);
        } catch (JSONException e) {
            // A put failure is only logged, and the request is still sent with the fields already
            // added.
            e.printStackTrace();
        }
        httpManager.sendPostRequest(Config.getLIVE_VERIFY(), object.toString(), 0, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int target, String result) {
                Log.w("onSuccess:result", result);
                layoutCallBack.closeLoading();
                try {
                    JSONObject object = new JSONObject(result);
                    // optInt gives 0 for a missing or non-numeric resCode, so such a reply is
                    // reported as a failure.
                    int resCode = object.optInt("resCode");
                    if (resCode == 1) {
                        layoutCallBack.onSuccess(object.optString("resMsg"));
                    } else {
                        layoutCallBack.onFailed(resCode, object.optString("resMsg"));
                    }
                } catch (Exception e) {
                    // A reply that is not valid JSON is reported as code 123.
                    layoutCallBack.onFailed(123, "数据解析异常");
                }
            }

            @Override
            public void onFail(int target, String msg) {
                Log.w("onFailure:result", msg);
                layoutCallBack.closeLoading();
                // The target value from HttpManager is forwarded as the error code, together with
                // its message.
                layoutCallBack.onFailed(target, msg);
            }
        });
    }

    /**
     * Copies an asset to external-files/megvii/dirName/filename in 1024-byte chunks and returns
     * the absolute path. It returns null if the directory cannot be created or the copy throws.
     */
    private String saveAssets(String filename, String dirName) {
        File dirFile = new File(context.getExternalFilesDir("megvii"), dirName);
        if (!dirFile.exists()) {
            boolean mkdirs = dirFile.mkdirs();
            if (!mkdirs) {
                return null;
            }
        }
        File file = new File(dirFile, filename);
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            byte[] bytes = new byte[1024];
            fos = new FileOutputStream(file);
            is = context.getAssets().open(filename);
            while (true) {
                int len = is.read(bytes);
                // read returns -1 at end of stream. A shorter final read, say 300 bytes of a
                // 1324-byte asset, is written using only len bytes.
                if (len == -1) {
                    break;
                }
                fos.write(bytes, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both the success and the exception path, so the streams are closed before
            // the path or null is returned.
            try {
                if (fos != null)
                    fos.close();
                if (is != null)
                    is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
