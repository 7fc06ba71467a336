/*
 * Links a phone number to the signed-in account in two network steps. A tap on the code button
 * checks the number, starts a 60-second countdown on that button and requests a verification code.
 * A tap on confirm sends the number, the typed code, and the id and type from the stored code
 * response. On success it reloads the user profile, and when the reload reports state 0 it posts
 * AfterGetUserInfoEvent, tells the listener and closes. The stored code response is the state the
 * two requests share, and binding is refused until one exists. Each request shows and hides the
 * host's loading indicator, so the context must be a BaseActivity.
 */
package com.alvatia.bundle_basic.private_contact;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.setting.model.BindPhoneRequest;
import com.alvatia.bundle_basic.setting.model.VerifyCodeRequest;
import com.alvatia.bundle_basic.setting.model.VerifyCodeResponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_user.modle.UserInfoResponse;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import org.greenrobot.eventbus.EventBus;

public class ConsultBindPhoneDialog extends Dialog {

    @BindView(R.id.consult_call_get_code)
    TextView consultCallGetCode;
    @BindView(com.telnoren.parttime.R.id.consult_phone_number)
    EditText consultPhoneNumber;
    @BindView(com.telnoren.parttime.R.id.consult_code_number)
    EditText consultCodeNumber;

    /**
     * Used for inflation, screen width and toasts, and, cast to BaseActivity, for the loading
     * indicator.
     */
    private final Context context;
    private final OnConsultBindPhoneListener bindListener;
    /**
     * 验证码对象（获取验证码后返回）
     */
    private VerifyCodeResponse bindVerifyCodeResponse;
    /**
     * Created on the first countdown, on the thread that starts it; all of its pending ticks are
     * removed when the dialog leaves the window.
     */
    private Handler handler;

    public ConsultBindPhoneDialog(Context context, OnConsultBindPhoneListener bindListener) {
        super(context, R.style.IM_Transparent2);
        this.context = context;
        this.bindListener = bindListener;
        init();
    }

    private void init() {
        // Taps outside the dialog don't close it; the cancel button does.
        setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).
                inflate(R.layout.dialog_consult_bind_phone, null, false);
        getWindow().setContentView(contentView);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // The dialog spans 80% of the screen width; for example, a 1080 px wide screen gives 864
        // px.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);

        this.getWindow().setAttributes(layoutParams);
        // Must run after setContentView, because the binding looks the annotated views up in the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.consult_call_get_code, R.id.consult_login_bind_cancel, R.id.consult_login_bind_sure})
    public void onViewClicked(View view) {
        // One handler serves the three ids listed above; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.consult_call_get_code:
                getVerifyCode();
                break;
            case R.id.consult_login_bind_cancel:
                this.dismiss();
                break;
            case R.id.consult_login_bind_sure:
                bindPhone();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        final String phoneNumber = consultPhoneNumber.getText().toString().trim();
        if (!ZbjStringUtils.isPhoneNumber(phoneNumber)) {
            ZbjToast.show(context, "请输入正确的手机号码");
            return;
        }
        // The button is locked and the countdown starts before the request is sent, so the button
        // stays locked for the whole countdown whatever the request returns.
        consultCallGetCode.setEnabled(false);
        consultCallGetCode.setText("60s");
        countDown(60);

        requestCode();

    }

    /**
     * 请求验证码
     */
    private void requestCode() {
        // Reads the field again instead of reusing the number checked in getVerifyCode.
        String mobile = consultPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ZbjToast.show(context, "请输入手机号");
            return;
        }
        VerifyCodeRequest request = new VerifyCodeRequest();
        request.setMobile(consultPhoneNumber.getText().toString().trim());

        Tina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        ((BaseActivity) context).showLoading();
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        ((BaseActivity) context).hideLoading();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<VerifyCodeResponse>() {

                    @Override
                    public void onSuccess(VerifyCodeResponse response) {
                        // Kept for bindPhone, which copies its vId and vType; a later successful
                        // request replaces it.
                        bindVerifyCodeResponse = response;
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // A failure leaves the stored response as it was, so a response from an
                        // earlier success stays in use.
                        ZbjToast.show(context, exception.getErrorMsg());

                    }
                })
                .request();
    }

    /**
     * 绑定手机
     */
    private void bindPhone() {
        String mobile = consultPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ZbjToast.show(context, "请输入手机号");
            return;
        }
        // Only a successful code request sets bindVerifyCodeResponse, so this stops a confirm that
        // comes before any code has arrived.
        if (bindVerifyCodeResponse == null) {
            ZbjToast.show(context, "请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(consultCodeNumber.getText().toString().trim())) {
            ZbjToast.show(context, "请输入验证码");
            return;
        }
        BindPhoneRequest request = new BindPhoneRequest();
        request.setMobile(consultPhoneNumber.getText().toString().trim());
        request.setCaptcha(consultCodeNumber.getText().toString().trim());
        // The id and type are copied from the latest successful code response.
        request.setvId(bindVerifyCodeResponse.getData().getvId());
        request.setvType(bindVerifyCodeResponse.getData().getvType());
        Tina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        ((BaseActivity) context).showLoading();
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        ((BaseActivity) context).hideLoading();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse verifyCodeResponse) {
                        // The profile is reloaded before the listener hears of success; if the
                        // reload's state isn't 0, the dialog stays open and the listener isn't
                        // called.
                        getMainUserInfo();
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        ZbjToast.show(context, exception.getErrorMsg());

                    }
                })
                .request();
    }

    /**
     * 获取个人信息
     */
    private void getMainUserInfo() {

        UserLogic userLogic = new UserLogic(null);

        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {

            @Override
            public void onComplete(final int state, final UserInfoResponse suitResponse, final String errorMessage) {

                // The registration time is saved whenever the response carries data. The event,
                // the listener call and dismiss happen only when the state is 0.
                if (suitResponse != null && suitResponse.getData() != null) {
                    Settings.setRegTime(suitResponse.getData().getRegTime());
                }
                if (state == 0) {
                    EventBus.getDefault().post(new AfterGetUserInfoEvent());
                    bindListener.onBindPhoneSuccess();
                    dismiss();
                }

            }

        }, false);

    }

    /**
     * 倒计时
     *
     * @param sec
     */
    private void countDown(final int sec) {
        if (handler == null) handler = new Handler();
        // Each tick runs one second after the last and schedules the next with one less.
        // countDown(60) shows 59s after 1 s and 0s after 60 s; at 61 s desc is -1, so the button
        // is re-enabled and relabelled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int desc = sec - 1;
                if (desc < 0) {
                    consultCallGetCode.setEnabled(true);
                    consultCallGetCode.setText("获取验证码");
                } else {
                    consultCallGetCode.setText(desc + "s");
                    countDown(desc);
                }
            }
        }, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending tick of this handler, which breaks the countdown
        // chain; the button is reset so that the same dialog, shown again, starts enabled.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        consultCallGetCode.setEnabled(true);
        consultCallGetCode.setText("获取验证码");
    }

    /**
     * Called after the number is bound and the profile reload reports state 0, just before
     * dismiss.
     */
    public interface OnConsultBindPhoneListener {
        void onBindPhoneSuccess();
    }
}
