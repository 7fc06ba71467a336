/*
 * Offers a single facade that host apps call to configure the login SDK and to open its screens.
 * The init and set methods pass values to LoginSDKCore or into static Config fields, and most of
 * them return this so they can be chained. The open methods hand the caller's callback to the
 * target activity (through a static field on that activity, or through the iLoginCallback field
 * here) and then start it with its extras. Avatar change and logout go through LoginSDKCore and
 * report back through the given callback, with toasts shown for avatar results.
 */
package com.telnoren.sdk.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.FindBackPsdActivity;
import com.telnoren.sdk.login.activity.LoginActivity;
import com.telnoren.sdk.login.activity.ModifyBindPhoneActivity;
import com.telnoren.sdk.login.activity.ModifyNameActivity;
import com.telnoren.sdk.login.activity.ModifyPsdActivity;
import com.telnoren.sdk.login.activity.OneKeyLoginActivity;
import com.telnoren.sdk.login.activity.RegisterActivity;
import com.telnoren.sdk.login.activity.SetBindMailActivity;
import com.telnoren.sdk.login.activity.SetBindPhoneActivity;
import com.telnoren.sdk.login.callbacks.IFindBackPsdCallBack;
import com.telnoren.sdk.login.callbacks.ILoginCallback;
import com.telnoren.sdk.login.callbacks.ILogoutCallback;
import com.telnoren.sdk.login.callbacks.IModifyBindPhoneCallback;
import com.telnoren.sdk.login.callbacks.IModifyCallBack;
import com.telnoren.sdk.login.callbacks.IModifyNameCallBack;
import com.telnoren.sdk.login.callbacks.IModifyPsdCallBack;
import com.telnoren.sdk.login.callbacks.IRegisterCallBack;
import com.telnoren.sdk.login.callbacks.ISetBindMailCallback;
import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback;
import com.telnoren.sdk.login.config.Config;
import com.telnoren.sdk.login.core.HostType;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleInitCallBack;
import com.telnoren.sdk.login.core.model.LogoutResponse;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;

public class LoginSDK {

    /**
     * Resets Config.ACTIVITY_THEME_ID to -1 on every call, so a theme chosen through theme() lasts
     * only until the next getInstance(). Call theme() in the same chain, e.g.
     * getInstance().theme(id).openLoginPage(...).
     */
    public static LoginSDK getInstance() {
        Config.ACTIVITY_THEME_ID = -1;
        return LoginSdkInstance.mInstance;
    }

    /**
     * Holder class: the JVM creates the single instance only when this holder is first touched,
     * which gives lazy, thread-safe creation without locking.
     */
    private static class LoginSdkInstance {
        private static final LoginSDK mInstance = new LoginSDK();
    }

    private LoginSDK() {
    }

    /**
     * 初始化sdk，可配置内部view主题。
     * @param application
     * @param theme
     * @return
     */
    public LoginSDK initSDK(Application application, int theme) {
        // Only the theme is kept; the application argument is not used here.
        Config.SDK_THEME_ID = theme;
        return this;
    }

    /**
     * 初始化host
     * @param host
     * @return
     */
    public LoginSDK initHost(Application application, HostType host) {
        LoginSDKCore.getInstance().initHost(application, host);
        return this;
    }

    public LoginSDK initAcountConfig(Application application, int sourceIdentity, int deleteAlias) {
        LoginSDKCore.getInstance().initAcountConfig(application, sourceIdentity, deleteAlias);
        return this;
    }

    /**
     * 设置deviceId
     *
     * @param deviceId
     * @return
     */
    public LoginSDK initDeviceId(String deviceId) {
        LoginSDKCore.getInstance().initDeviceId(deviceId);
        return this;
    }

    /**
     * 设置clientId
     *
     * @param clientId
     * @return
     */
    public LoginSDK initClientId(String clientId) {
        LoginSDKCore.getInstance().initClientId(clientId);
        return this;
    }

    /**
     * 设置GT账号类型
     *
     * @param gt_type
     * @return
     */
    public LoginSDK setGtType(String gt_type) {
        LoginSDKCore.getInstance().setGtType(gt_type);
        return this;
    }


    /**
     * 设置调试模式
     * @param isDebug
     * @return
     */
    public LoginSDK setDebug(boolean isDebug) {
        LoginSDKCore.getInstance().setDebug(isDebug);
        return this;
    }

    /**
     * Delegates to LoginSDKCore, which reports its outcome to the given listener; nothing is
     * returned, so this call ends a chain.
     */
    public void advanceInit(SimpleInitCallBack iSDKInitListener) {
        LoginSDKCore.getInstance().advanceInit(iSDKInitListener);
    }

    /**
     * 设置sessionId
     *
     * @param sessionId
     */
    public void setSessionId(String sessionId) {
        LoginSDKCore.getInstance().setSessionId(sessionId);
    }

    /**
     * 设置用户Id
     * @param userId
     */
    public void setUserId(String userId) {
        LoginSDKCore.getInstance().setUserId(userId);
    }

    /**
     * 设置子账号Id
     *
     * @param subuserId
     */
    public void setSubUserId(String subuserId) {
        LoginSDKCore.getInstance().setSubUserId(subuserId);
    }

    /**
     * 设置sdk内部Activity主题
     * @param id
     * @return
     */
    public LoginSDK theme(int id){
        // Returns this so that an open...Page call can follow directly, after getInstance() has
        // already done its reset.
        Config.ACTIVITY_THEME_ID = id;
        return this;
    }

    /**
     * 打开登录页
     *
     * @param context
     * @param identity
     * @param iLoginCallback
     */
    public void openLoginPage(Context context, int identity, ILoginCallback iLoginCallback) {
        // identity 1 opens one-key login, and 3 opens it with the "hideChange" extra set to true.
        // Any other value falls back to LoginActivity. In every branch the callback is stored in
        // iLoginCallback before the activity starts.
        if (identity == 1) {
            this.iLoginCallback = iLoginCallback;
            context.startActivity(new Intent(context, OneKeyLoginActivity.class));
        } else if (identity == 3) {
            this.iLoginCallback = iLoginCallback;
            Intent intent = new Intent(context, OneKeyLoginActivity.class);
            intent.putExtra("hideChange", true);
            context.startActivity(intent);
        } else {
            this.iLoginCallback = iLoginCallback;
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * 打开注册页
     *
     * @param context
     * @param identityType
     * @param iRegisterCallBack
     */
    public void openRegisterPage(Context context, int identityType, IRegisterCallBack iRegisterCallBack) {
        // The callback goes into a static field on the activity, so only one registration is held;
        // opening the page again replaces the previous callback.
        RegisterActivity.iRegisterCallBack = iRegisterCallBack;
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(RegisterActivity.IDENTITY_TYPE, identityType);
        context.startActivity(intent);
    }

    /**
     * 打开忘记密码页
     *
     * @param context
     * @param iForgetPasswordCallBack
     */
    public void openForgetPasswordPage(Context context, IFindBackPsdCallBack iForgetPasswordCallBack) {
        FindBackPsdActivity.iForgetPasswordCallBack = iForgetPasswordCallBack;
        context.startActivity(new Intent(context, FindBackPsdActivity.class));
    }

    /**
     * 打开修改密码页
     *
     * @param context
     * @param iModifyPasswordCallBack
     * @param bindPhone
     */
    public void openModifyPasswordPage(Context context, IModifyPsdCallBack iModifyPasswordCallBack, String bindPhone) {
        // bindPhone is put into the bundle under the "bindPhone" key exactly as given, including
        // null.
        ModifyPsdActivity.iModifyPasswordCallBack = iModifyPasswordCallBack;
        Intent intent = new Intent(context, ModifyPsdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", bindPhone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 打开修改品牌名称页
     *
     * @param context
     * @param iModifyCallBack
     */
    public void openModifyBrandNamePage(Context context, String nickName, IModifyNameCallBack iModifyCallBack) {
        ModifyNameActivity.iModifyCallBack = iModifyCallBack;
        Intent intent = new Intent(context, ModifyNameActivity.class);
        intent.putExtra("nick_name", nickName);
        context.startActivity(intent);
    }

    /**
     * 打开绑定手机页面
     *
     * @param context
     * @param iBindPhoneCallback
     */
    public void openSetBindPhonePage(Context context, ISetBindPhoneCallback iBindPhoneCallback) {
        SetBindPhoneActivity.iBindPhoneCallback = iBindPhoneCallback;
        context.startActivity(new Intent(context, SetBindPhoneActivity.class));
    }

    /**
     * 打开修改绑定手机页面
     *
     * @param context
     * @param iModifyCallBack
     * @param bindPhone
     * @param bindMail
     * @param fromPage
     */
    public void openModifyBindPhonePage(Context context, IModifyBindPhoneCallback iModifyCallBack, String bindPhone, String bindMail, int fromPage) {
        // With no bound phone, the page is not opened and the callback is not registered. The user
        // only sees a toast asking them to bind a phone.
        if (TextUtils.isEmpty(bindPhone)) {
            showToast(context, context.getString(R.string.lib_login_sdk_please_bind_phone));
            return;
        }
        ModifyBindPhoneActivity.iModifyCallBack = iModifyCallBack;
        Intent intent = new Intent(context, ModifyBindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", bindPhone);
        bundle.putString("bindMail", bindMail);
        bundle.putInt("fromPage", fromPage);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 打开绑定邮箱页面
     *
     * @param context
     * @param bindMailCallback
     */
    public void openBindMailPage(Context context, ISetBindMailCallback bindMailCallback) {
        // Same single static slot as the other pages; a later call replaces this callback.
        SetBindMailActivity.iBindPMaikCallback = bindMailCallback;
        context.startActivity(new Intent(context, SetBindMailActivity.class));
    }

    /**
     * 修改头像
     *
     * @param context
     * @param iModifyCallBack
     */
    public void doAuditModifyAvatar(final Context context, final IModifyCallBack iModifyCallBack) {
        // On success a toast is shown before the caller is notified. On failure ErrMsgUtils picks
        // the message and code, falling back to the generic modify-error string, and both are
        // shown in the custom toast before onModifyFailed runs.
        LoginSDKCore.getInstance().modifyAvatar(new SimpleBaseCallBack<ModifyAvatarResponse>() {
            @Override
            public void onSuccess(ModifyAvatarResponse response) {
                showToast(context, context.getString(R.string.lib_login_sdk_modify_was_successful));
                iModifyCallBack.onModifySuccess();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                ErrMsgUtils.ErrMessage errMsgAndCode = ErrMsgUtils.getErrorMsg(code, errorMessage, context.getString(R.string.lib_login_sdk_modify_was_error));
                showTip(context, errMsgAndCode.getErrMsg(), errMsgAndCode.getErrCode());
                iModifyCallBack.onModifyFailed();
            }
        });
    }

    /**
     * 退出登录
     */
    public void doLoginOut(final Context context, final ILogoutCallback iLogoutCallback) {
        // No toast is shown here: both outcomes, including the raw code and message on failure, go
        // straight to the caller.
        LoginSDKCore.getInstance().logout(new SimpleBaseCallBack<LogoutResponse>() {
            @Override
            public void onSuccess(LogoutResponse response) {
                iLogoutCallback.onLogoutSuccess();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                iLogoutCallback.onLogoutError(code, errorMessage);
            }
        });
    }

    /**
     * Empty text shows nothing. The toast is built on the application context rather than on the
     * passed one.
     */
    private void showToast(Context context, String lang) {
        if (TextUtils.isEmpty(lang)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), lang, Toast.LENGTH_SHORT).show();
    }


    /**
     * 自定义友好提示+错误码
     */
    protected void showTip(Context context, String tips, String code) {
        // Builds a toast with a custom layout. tips always fills err_msg, while err_code gets the
        // label string followed by the code and is made visible only when the code is non-empty.
        // With empty tips nothing is shown at all.
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        //定制Toast
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.lib_login_sdk_view_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.err_msg);
        textView.setText(tips);
        TextView codeView = view.findViewById(R.id.err_code);
        if (!TextUtils.isEmpty(code)) {
            codeView.setText(context.getString(R.string.lib_login_sdk_toast_err_code) + code);
            codeView.setVisibility(View.VISIBLE);
        }
        toast.setView(view);
        //显示的时间
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Public and overwritten by each openLoginPage call, so it holds the callback of the most
     * recent login request.
     */
    public ILoginCallback iLoginCallback;

}
