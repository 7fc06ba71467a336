/*
 * Runs a second login check after a password login. It shows the phone number from the response,
 * requests a verification code through LoginProtectPresenterImpl using the response's secure
 * token, and submits the typed code. The presenter drives the dialog through
 * LoginProjectDialogView: loading indicators, the resend countdown on LoginVerifyTextView, and
 * toasts. On success the token and ids are forwarded to ProtectListener. A code is requested as
 * soon as the dialog is built, and the countdown is cancelled whenever the dialog is dismissed.
 */
package com.telnoren.sdk.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.presenter.LoginProtectPresenter;
import com.telnoren.sdk.login.presenter.LoginProtectPresenterImpl;
import com.telnoren.sdk.login.view.LoginVerifyTextView;

public class LoginProjectDialog extends Dialog implements LoginProjectDialogView {

    @BindView(R.id.login_protect_title)
    TextView titleTextView;
    @BindView(R.id.login_protect_content)
    TextView contentTextView;
    @BindView(R.id.login_protect_edit)
    EditText verifyCodeEditText;
    @BindView(R.id.login_protect_get_verify)
    LoginVerifyTextView getVerifyCodeView;
    @BindView(R.id.login_protect_get_verfiy_progress)
    ProgressBar progressBarGetVerify;
    @BindView(R.id.login_protect_progress)
    ProgressBar progressBarVerify;
    @BindView(R.id.login_protect_cancel)
    TextView cancelView;
    @BindView(R.id.login_protect_ok)
    TextView okView;

    private final LoginProtectPresenter loginProtectPresenter;
    private final ProtectListener callBack;


    /**
     * When the response or its data is null, the constructor calls dismiss and returns. The
     * presenter is left null and initView never runs, so no views are bound.
     */
    public LoginProjectDialog(Context context, PsdLoginResponse result, int color, ProtectListener listener) {
        super(context);
        this.callBack = listener;
        if (result == null || result.getData() == null) {
            loginProtectPresenter = null;
            dismiss();
            return;
        }
        loginProtectPresenter = new LoginProtectPresenterImpl(context, this, result.getData().getSecureToken());
        initView(result, color);
    }

    private void initView(PsdLoginResponse result, int color) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_login_sdk_dailog_login_project, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setContentView(view);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        getVerifyCodeView.setPrimaryColor(color);
        getVerifyCodeView.changeVerifyState(true);
        if (result != null && result.getData() != null) {
            String phoneNumber = result.getData().getMobile();
            // The tip is set only for a non-empty number of at least 11 characters. Shorter or
            // empty values leave the layout's own text in place.
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
                contentTextView.setText(getContext().getString(R.string.lib_login_sdk_login_protect_tip) + phoneNumber);
            }
        }
        // Stopping the countdown on dismiss keeps the timer from running on after the dialog has
        // closed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (getVerifyCodeView != null) {
                    getVerifyCodeView.cancelTimer();
                }
            }
        });
        // The first code is requested here, before show is ever called, so the request starts when
        // the dialog is built.
        loginProtectPresenter.p_getLoginProtectVerifyCode();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.login_protect_get_verify)
    public void onVerifyViewClicked() {
        // A new request is refused with a toast while the countdown started by startTimer is still
        // running.
        if (!getVerifyCodeView.isTimerFinished()) {
            showToast(getContext().getString(R.string.lib_login_sdk_try_later));
            return;
        }
        loginProtectPresenter.p_getLoginProtectVerifyCode();
    }

    @OnClick(R.id.login_protect_ok)
    public void onOkViewClicked() {
        // No local check is made on the code: an empty string is passed to the presenter as well.
        String verifyCode = verifyCodeEditText.getText().toString();
        loginProtectPresenter.p_loginProtectVerifyPhone(verifyCode);
    }

    @OnClick(R.id.login_protect_cancel)
    public void onCancelViewClicked() {
        dismiss();
    }

    @Override
    public void showNonBlockLoading() {
        // Loading that is not tied to this dialog's own views is handed to the listener. With no
        // listener nothing is shown.
        if (callBack != null) {
            callBack.showNonBlockLoading();
        }

    }

    @Override
    public void hideNonBlockLoading() {
        if (callBack != null) {
            callBack.hideNonBlockLoading();
        }
    }

    @Override
    public void showGetVerifyLoading() {
        progressBarGetVerify.setVisibility(View.VISIBLE);
        // Disabling the get-code view while loading blocks a second request until
        // hideGetVerifyLoading runs.
        getVerifyCodeView.setEnabled(false);
    }

    @Override
    public void hideGetVerifyLoading() {
        progressBarGetVerify.setVisibility(View.GONE);
        getVerifyCodeView.setEnabled(true);
    }

    @Override
    public void showSureLoading() {
        progressBarVerify.setVisibility(View.VISIBLE);
        okView.setEnabled(false);
    }

    @Override
    public void hideSureLoading() {
        progressBarVerify.setVisibility(View.GONE);
        okView.setEnabled(true);
    }

    @Override
    public void startTimer() {
        if (getVerifyCodeView != null) {
            getVerifyCodeView.startTimer();
        }
    }

    @Override
    public void showToast(String tip) {
        // Empty or null tips are dropped. The application context is used for the toast.
        if (TextUtils.isEmpty(tip))
            return;
        Toast.makeText(getContext().getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrCodeTip(String tip, String code) {
        // An empty tip shows nothing, even when a code is given. The code line is made visible
        // only when a code is present, prefixed with the error-code label.
        if (TextUtils.isEmpty(tip))
            return;
        Toast toast = new Toast(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_login_sdk_view_toast, null);
        TextView tipView = (TextView) view.findViewById(R.id.err_msg);
        tipView.setText(tip);
        TextView codeView = (TextView) view.findViewById(R.id.err_code);
        if (!TextUtils.isEmpty(code)) {
            codeView.setText(getContext().getString(R.string.lib_login_sdk_toast_err_code) + code);
            codeView.setVisibility(View.VISIBLE);
        }
        toast.setView(view);
        toast.show();
    }

    @Override
    public void onLoginSuccess(String token, String openId, boolean isSubUser, String parentOpenId) {
        // Forwards the result unchanged. The dialog does not dismiss itself here.
        if (callBack != null) {
            callBack.onLoginSuccess(token, openId, isSubUser, parentOpenId);
        }
    }

    public interface ProtectListener {
        void showNonBlockLoading();

        void hideNonBlockLoading();

        void onLoginSuccess(String token, String openId, boolean isSubUser, String parentOpenId);
    }
}
