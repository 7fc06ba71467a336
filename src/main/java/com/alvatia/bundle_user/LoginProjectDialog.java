/*
 * Dialog for the login-protection step: asks for an SMS code sent to the account's mobile number
 * and verifies it against the secure login session. The constructor builds the view at once and
 * starts a 60-second countdown that locks the resend button. The resend button restarts the
 * countdown and requests a new code. OK checks the code through UserLogic, and a successful reply
 * goes to CallBack.onEnsure before the dialog closes. Cancel closes the dialog and calls onCancel,
 * and any dismissal stops the timer.
 */
package com.alvatia.bundle_user;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_user.modle.LoginJavaResponse;
import com.alvatia.bundle_user.modle.VerificationResponse;
import com.alvatia.net.ZbjDataCallBack;

public class LoginProjectDialog extends Dialog {

    CallBack mCallBack;
    /**
     * Passed unchanged as the third argument of doVerifySmsCode.
     */
    private final String DFPstr;
    /**
     * 60000 ms countdown ticking every 1000 ms.
     */
    private static final int READY_TIMES = 60 * 1000;
    private static final int GAP_TIMES = 1000;
    Context context;
    CountDownTimer mCountDownTimer;
    LoginJavaResponse mLoginJavaResponse;
    UserLogic userLogic;
    Button cidBtn;
    EditText mVerCodeEditText;
    TextView ok;
    TextView cancel;
    TextView mTipContenTextView;

    /**
     * The context must be a ZbjBaseActivity because of the cast below, and
     * loginJavaResponse.getData() must be non-null because init reads the mobile number during
     * construction.
     */
    public LoginProjectDialog(Context context, LoginJavaResponse loginJavaResponse, String DFPstr, CallBack mCallBack) {

        super(context);
        this.context = context;
        this.mCallBack = mCallBack;
        mLoginJavaResponse = loginJavaResponse;
        this.DFPstr = DFPstr;
        userLogic = new UserLogic((ZbjBaseActivity) context);
        init();

    }

    //初始化数据操作
    private void init() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_user_bundle_view_login_project_dialog, null);
        view.setPadding(32, 0, 32, 0);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setContentView(view);
        // Only taps outside the dialog are blocked from closing it.
        setCanceledOnTouchOutside(false);
        mTipContenTextView = (TextView) view.findViewById(R.id.textview_dialog_content);
        mVerCodeEditText = (EditText) view.findViewById(R.id.register_userid_edit2);
        ok = (TextView) view.findViewById(com.telnoren.base.R.id.login_insure_ok);
        cancel = (TextView) view.findViewById(com.telnoren.base.R.id.login_insure_cancel);
        cidBtn = (Button) view.findViewById(R.id.get_yanzheng);
        String phoneNumStr = mLoginJavaResponse.getData().getMobile();

        // The number is appended to the prompt only when it has at least 10 characters; otherwise
        // the layout's own text stays.
        if (!ZbjStringUtils.isEmpty(phoneNumStr) && phoneNumStr.length() >= 10) {
            mTipContenTextView.setText(context.getString(R.string.lib_user_bundle_open_login_protection) + phoneNumStr);
        }

        mCountDownTimer = new CountDownTimer(READY_TIMES, GAP_TIMES) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, so 59400 ms shows as 59 followed by the seconds label; the
                // button is disabled again on every tick.
                cidBtn.setText((millisUntilFinished / 1000) + context.getString(R.string.lib_user_bundle_second));
                cidBtn.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // When the countdown ends the button is enabled again for a resend.
                cidBtn.setText(context.getString(R.string.lib_user_bundle_received_verification_code));
                cidBtn.setEnabled(true);
            }

        }.start();


        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //验证验证码
                String codeStr = mVerCodeEditText.getText().toString();
                if (ZbjStringUtils.isEmpty(codeStr)) {
                    ZbjToast.show(LoginProjectDialog.this.getContext(), context.getString(R.string.lib_user_bundle_regist_captcha_null));
                } else {

                    verifyCode();

                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                LoginProjectDialog.this.dismiss();
                LoginProjectDialog.this.mCallBack.onCancel();
            }
        });

        cidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restarts the full 60 seconds before the request goes out, so the button is
                // locked at once.
                mCountDownTimer.start();
                userLogic.doSendLoginSmsCode(mLoginJavaResponse.getData().getSecureLoginSessionId(), mLoginJavaResponse.getData().getUserkey(), new ZbjDataCallBack<JavaBaseResponse>() {
                    @Override
                    public void onComplete(int stateCode, JavaBaseResponse t, String msg) {

                    }
                }, false);
            }
        });

        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops the timer so no tick changes the button after the dialog closes.
                mCountDownTimer.cancel();

            }
        });

    }

    /**
     * Sends the session id, the current text of the code field and DFPstr. Only state code 0 with
     * a non-null response and data counts as success; otherwise the dialog stays open and nothing
     * else happens here.
     */
    protected void verifyCode() {
        userLogic.doVerifySmsCode(mLoginJavaResponse.getData().getSecureLoginSessionId(), mVerCodeEditText.getText().toString(), DFPstr, new ZbjDataCallBack<VerificationResponse>() {
            @Override
            public void onComplete(int stateCode, VerificationResponse t, String msg) {

                if (stateCode == 0 && t != null && t.getData() != null) {
                    // The callback runs before dismiss, and dismiss then fires the dismiss
                    // listener that cancels the countdown.
                    mCallBack.onEnsure(t);
                    LoginProjectDialog.this.dismiss();
                }
            }
        }, true);

    }

    /**
     * onEnsure receives the verified response; onCancel is called only from the cancel button.
     */
    public interface CallBack {

        public void onEnsure(VerificationResponse verificationResponse);

        public void onCancel();
    }

}
