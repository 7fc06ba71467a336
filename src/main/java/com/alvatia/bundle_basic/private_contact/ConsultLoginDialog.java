/*
 * Signs the user in with a phone number and an SMS code through LoginSDKProxy, which both sends
 * the code and performs the login. A tap on the code button asks the proxy for an SMS and starts a
 * 60-second countdown on the button only when the proxy reports success. A tap on confirm logs in
 * with the typed number and code and then closes the dialog on either outcome, notifying the
 * listener only on success. show and dismiss swallow any exception from the base Dialog.
 */
package com.alvatia.bundle_basic.private_contact;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;

public class ConsultLoginDialog extends Dialog {

    @BindView(R.id.consult_call_get_code)
    TextView consultCallGetCode;
    @BindView(com.telnoren.parttime.R.id.consult_phone_number)
    EditText consultPhoneNumber;
    @BindView(R.id.consult_login_bind_sure)
    TextView consultLoginBindSure;
    @BindView(com.telnoren.parttime.R.id.consult_code_number)
    EditText consultCodeNumber;

    private final Context context;
    private final OnConsultFastLoginListener loginListener;
    private Handler handler;

    public ConsultLoginDialog(Context context, OnConsultFastLoginListener loginListener) {
        super(context, R.style.IM_Transparent2);
        this.context = context;
        this.loginListener = loginListener;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_consult_login_bind, null, false);
        setContentView(contentView);
        Window window = getWindow();
        // getWindow can return null, and sizing is then skipped; otherwise the width is 80% of the
        // screen, for example 576 px on a 720 px screen.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            getWindow().setAttributes(layoutParams);
        }

        // Must run after setContentView, because the bound views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.consult_call_get_code, R.id.consult_login_bind_cancel, R.id.consult_login_bind_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.consult_call_get_code:
                getVerifyCode();
                break;
            case R.id.consult_login_bind_cancel:
                this.dismiss();
                break;
            case R.id.consult_login_bind_sure:
                quickLogin();
                break;
        }
    }

    private void getVerifyCode() {
        // The number is passed trimmed, with no local check.
        LoginSDKProxy.quickLoginSms(context, consultPhoneNumber.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                // The countdown starts only in the success callback, so the button stays enabled
                // until the proxy reports success.
                consultCallGetCode.setEnabled(false);
                consultCallGetCode.setText("60s");
                countDown(60);
            }
        });
    }

    /**
     * 快速登录
     */
    private void quickLogin() {
        LoginSDKProxy.quickLoginNoNeedAgreement(context,
                consultPhoneNumber.getText().toString().trim(),
                consultCodeNumber.getText().toString(), new LoginSDKProxy.MethodCallback() {
                    @Override
                    public void onSuccess() {
                        // With no listener, a successful login leaves the dialog open; otherwise
                        // the dialog closes before the listener runs.
                        if (loginListener != null) {
                            dismiss();
                            loginListener.onLoginSuccess();
                        }
                    }

                    @Override
                    public void onFailed() {
                        // A failed login closes the dialog without telling the listener.
                        dismiss();
                    }
                });

    }

    /**
     * 倒计时
     *
     * @param sec
     */
    private void countDown(final int sec) {
        // Each tick fires one second after the last and schedules the next with one less:
        // countDown(60) shows 59s after 1 s and 0s after 60 s, then re-enables the button at 61 s.
        if (handler == null) handler = new Handler();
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
    public void dismiss() {
        // Any exception from the base dismiss is dropped, so a failed close shows no error.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void show() {
        // Any exception from the base show is dropped, so a failed show leaves the dialog hidden
        // with no error.
        try {
            super.show();
        } catch (Exception ignored) {
        }
    }

    public interface OnConsultFastLoginListener {
        void onLoginSuccess();
    }
}
