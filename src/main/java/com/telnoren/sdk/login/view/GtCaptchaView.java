/*
 * Runs one Geetest GT3 captcha check and hands its three result fields to a caller. The
 * constructor creates the SDK helper and config. showLoginGtCaptchaDig fills in the config,
 * attaches a listener and starts the custom flow. When the user presses the SDK button,
 * RequestAPI1 fetches the register parameters from the login host on a background task, gives them
 * to the config and asks the SDK to continue. A parsed result goes to GtVerifyListener as
 * GtCaptchaData, and the helper is then dismissed and destroyed, so a later run needs resetQuest
 * or a new instance.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.os.AsyncTask;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.king.app.updater.util.LogUtils;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.model.GtCaptchaData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极验验证码--使用一次请new一个
 */
public class GtCaptchaView {

    /**
     * Shared by showLoginGtCaptchaDig, resetQuest and RequestAPI1, so a reset reuses the listener
     * and settings from the last show.
     */
    private final GT3ConfigBean gt3ConfigBean;
    private final String TAG = "GtCaptchaView";
    /**
     * resetQuest replaces this helper; every other method works on whichever instance is current.
     */
    private GT3GeetestUtils gt3GeetestUtilsBind;
    /**
     * Set by showLoginGtCaptchaDig and read later by RequestAPI1 to build the request URL.
     */
    private String host;

    public GtCaptchaView(Context context) {
        gt3GeetestUtilsBind = new GT3GeetestUtils(context);
        gt3ConfigBean = new GT3ConfigBean();
    }

    /**
     * 改变验证码展示位置
     */
    public void changeDialogLayout() {
        gt3GeetestUtilsBind.changeDialogLayout();
    }


    /**
     * 取消进度展示框
     */
    public void cancelUtils() {
        // Destroys the current helper; resetQuest builds a fresh one on the same config.
        gt3GeetestUtilsBind.destory();
    }

    /**
     * 获取验证码通过
     */
    public interface GtVerifyListener {

        /**
         * Receives the gt type together with the challenge, validate and seccode values parsed
         * from the SDK result.
         */
        void success(GtCaptchaData gt3GeetestBean);

    }

    public void showLoginGtCaptchaDig(Context context, final GtVerifyListener gtVerifyListener) {
        // The host is captured here, before the flow starts, so RequestAPI1 uses the value that
        // was current at show time.
        host = LoginSDKUtils.getHostUrl();
        // 设置验证模式，1：bind，2：unbind
        gt3ConfigBean.setPattern(1);
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(true);
        // 配置语言
        gt3ConfigBean.setLang(null);
        // The request timeout and the WebView timeout are both given the same value, 10000.
        gt3ConfigBean.setTimeout(10000);
        gt3ConfigBean.setWebviewTimeout(10000);
        // 设置自定义监听
        gt3ConfigBean.setListener(new GT3Listener() {

            /**
             * 弹窗准备就绪的回调
             * @param result
             */
            @Override
            public void onDialogReady(String result) {
                LogUtils.e("GT3BaseListener-->onDialogReady-->" + result);
            }

            /**
             * 获取动态二次验证码的回调
             * @param status
             */
            @Override
            public void onReceiveCaptchaCode(int status) {
                LogUtils.e("GT3BaseListener-->onReceiveCaptchaCode-->" + status);
            }

            /**
             * 验证码二次验证结果回调
             * @param result
             */
            @Override
            public void onDialogResult(String result) {
                LogUtils.e("GT3BaseListener-->onDialogResult-->" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when a key is missing; the caller is then
                    // skipped and control goes straight to cleanup.
                    String geetest_challenge = jsonObject.getString("geetest_challenge");
                    String geetest_validate = jsonObject.getString("geetest_validate");
                    String geetest_seccode = jsonObject.getString("geetest_seccode");
                    if (gtVerifyListener != null) {
                        gtVerifyListener.success(new GtCaptchaData(LoginSDKUtils.getGtType(),
                                geetest_challenge, geetest_validate, geetest_seccode));
                    }
                    // The dialog is dismissed and the helper destroyed after both success and
                    // parse failure, so the next check needs resetQuest to build a new helper.
                    gt3GeetestUtilsBind.dismissGeetestDialog();
                    gt3GeetestUtilsBind.destory();
                } catch (JSONException e) {
                    gt3GeetestUtilsBind.dismissGeetestDialog();
                    gt3GeetestUtilsBind.destory();
                }
            }

            /**
             * 统计信息
             * @param result
             */
            @Override
            public void onStatistics(String result) {
                LogUtils.e("GT3BaseListener-->onStatistics-->" + result);
            }

            /**
             * 验证码被关闭的回调
             * @param num 关闭方式
             */
            @Override
            public void onClosed(int num) {
                LogUtils.e("GT3BaseListener-->onClosed-->" + num);
            }

            /**
             * 验证成功的回调
             * @param result 成功信息
             */
            @Override
            public void onSuccess(String result) {
                LogUtils.e("GT3BaseListener-->onSuccess-->" + result);
                try {
                    // Same parsing and cleanup as onDialogResult, so the caller gets the same
                    // GtCaptchaData whichever of the two callbacks the SDK sends.
                    JSONObject jsonObject = new JSONObject(result);
                    String geetest_challenge = jsonObject.getString("geetest_challenge");
                    String geetest_validate = jsonObject.getString("geetest_validate");
                    String geetest_seccode = jsonObject.getString("geetest_seccode");
                    if (gtVerifyListener != null) {
                        gtVerifyListener.success(new GtCaptchaData(LoginSDKUtils.getGtType(),
                                geetest_challenge, geetest_validate, geetest_seccode));
                    }
                    gt3GeetestUtilsBind.dismissGeetestDialog();
                    gt3GeetestUtilsBind.destory();
                } catch (JSONException e) {
                    gt3GeetestUtilsBind.dismissGeetestDialog();
                    gt3GeetestUtilsBind.destory();
                }
            }

            /**
             * 验证失败的回调
             * @param error 失败信息
             */
            @Override
            public void onFailed(GT3ErrorBean error) {
                // Failures are only logged; the caller's listener is not notified.
                LogUtils.e("GT3BaseListener-->onFailed-->" + error.toString());
            }

            /**
             * 点击按钮的回调，请求api1参数
             */
            @Override
            public void onButtonClick() {
                // Each button press creates a new task, because an AsyncTask instance can be
                // executed only once.
                new RequestAPI1().execute();
            }
        });

        try {
            // init must run before startCustomFlow so that the SDK sees the listener and settings
            // filled in above.
            gt3GeetestUtilsBind.init(gt3ConfigBean);
            // 开启验证
            gt3GeetestUtilsBind.startCustomFlow();
        } catch (Exception e) {
            // Only a start failure whose message contains "Context cannot be null" is reported,
            // and only when a listener is set. Every other failure is just cleaned up.
            if (e.getMessage() != null && e.getMessage().contains("Context cannot be null")
                    && contextExceptionListener != null) {
                contextExceptionListener.callBackFile();
            }
            gt3GeetestUtilsBind.dismissGeetestDialog();
            gt3GeetestUtilsBind.destory();
        }
    }


    /**
     * Optional. Set it with setExceptionListener before showing the captcha to be told about the
     * null-context start failure.
     */
    ContextExceptionListener contextExceptionListener;

    public interface ContextExceptionListener {
        void callBackFile();
    }

    public void setExceptionListener(ContextExceptionListener contextExceptionListener) {
        this.contextExceptionListener = contextExceptionListener;
    }

    /**
     * 重新创建并开启验证
     */
    public void resetQuest(Context context) {
        // Replaces the helper with one built on the new context but keeps gt3ConfigBean, so the
        // listener and host from the last showLoginGtCaptchaDig still apply.
        try {
            gt3GeetestUtilsBind = new GT3GeetestUtils(context);
            gt3GeetestUtilsBind.init(gt3ConfigBean);
            gt3GeetestUtilsBind.startCustomFlow();
        } catch (Exception e) {
            gt3GeetestUtilsBind.dismissGeetestDialog();
            gt3GeetestUtilsBind.destory();
        }
    }

    class RequestAPI1 extends AsyncTask<Void, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(Void... params) {
            String result = "";
            JSONObject jsonObject = null;
            try {
                // Blocking GET to host plus /captcha/getcaptcha/register-fullpage with the gt_type
                // query; requestGet also appends a t timestamp. It runs here, in doInBackground,
                // because the call blocks.
                result = NetRequestUtils.requestGet(host + "/captcha/getcaptcha/"
                        + "register-fullpage" + "?gt_type=" + LoginSDKUtils.getGtType());
                jsonObject = new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stays null when the request throws, returns null, or returns text that is not a JSON
            // object.
            return jsonObject;

        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            //将数据传递给SDK内部
            gt3ConfigBean.setApi1Json(jsonObject);

            try {
                // onPostExecute runs on the main thread. The fetched JSON, which may be null, is
                // set on the config before getGeetest lets the SDK continue with it.
                gt3GeetestUtilsBind.getGeetest();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
