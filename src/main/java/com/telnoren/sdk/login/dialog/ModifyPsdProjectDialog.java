/*
 * Shows a dialog that asks for a verification code sent to the bound phone, then hands a verified
 * code back to the host. The constructor creates a ModifyPsdProtectPresenterImpl with this dialog
 * as its view, inflates and binds the layout, and asks the presenter for a first code right away.
 * The overridden view methods toggle the two progress bars and the views they pair with, start the
 * resend countdown, show toasts, or pass loading and success events on to the ProtectListener. The
 * countdown is tied to the dialog's life: a running timer blocks resends, and dismissal cancels
 * it.
 */
package com.telnoren.sdk.login.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.telnoren.sdk.login.presenter.ModifyPsdProtectPresenterImpl;
import com.telnoren.sdk.login.view.LoginVerifyTextView;

public class ModifyPsdProjectDialog extends Dialog implements ModifyPsdProjectDialogView {
    @BindView(15033)
    TextView titleTextView;
    @BindView(15027)
    TextView contentTextView;
    @BindView(15028)
    EditText verifyCodeEditText;
    @BindView(15030)
    LoginVerifyTextView getVerifyCodeView;
    @BindView(15029)
    ProgressBar progressBarGetVerify;
    @BindView(15032)
    ProgressBar progressBarVerify;
    @BindView(15026)
    TextView cancelView;
    @BindView(15031)
    TextView okView;

    /**
     * May be null; every method that forwards to it checks first, so a null listener just drops
     * those events.
     */
    private final ProtectListener callBack;
    private final ModifyPsdProtectPresenterImpl loginProtectPresenter;


    public ModifyPsdProjectDialog(Context context, String bindPhone, int primaryColor, ProtectListener callBack) {
        super(context);
        this.callBack = callBack;
        // The presenter must exist before initView runs, because initView ends by calling
        // p_getVerifyCode on it.
        this.loginProtectPresenter = new ModifyPsdProtectPresenterImpl(context, this);
        initView(bindPhone, primaryColor);
    }

    private void initView(String bindPhone, int primaryColor) {
        // Inflated with a null parent because the dialog window supplies the root; the annotation
        // only silences the lint warning about that.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_login_sdk_dailog_modify_psd_project, null);
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setContentView(view);
        setCanceledOnTouchOutside(false);
        // Binding looks views up under the window's decor view, so it has to follow
        // setContentView; the fields used below would be null otherwise.
        ButterKnife.bind(this);
        getVerifyCodeView.setPrimaryColor(primaryColor);
        getVerifyCodeView.changeVerifyState(true);
        // The phone is appended only when it has at least 11 characters, so a 10-character value
        // leaves the layout's default text.
        if(!TextUtils.isEmpty(bindPhone) && bindPhone.length() >= 11){
            contentTextView.setText(getContext().getString(R.string.lib_login_sdk_login_protect_tip) + bindPhone);
        }
        // Stops the countdown when the dialog closes; the null check covers a dismiss after the
        // bound fields have been cleared.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(getVerifyCodeView != null){
                    getVerifyCodeView.cancelTimer();
                }
            }
        });
        // A code is requested as soon as the dialog is built, even before show() is called.
        loginProtectPresenter.p_getVerifyCode();
    }

    @Override
    public void dismiss() {
        // Any exception from the framework dismiss is swallowed, so a failed dismiss leaves the
        // caller running instead of crashing.
        try {
            super.dismiss();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception ignored) {

        }
    }


    @OnClick(15030)
    public void onVerifyViewClicked() {
        // While the countdown runs, a resend is refused with a toast and no request is made.
        if(!getVerifyCodeView.isTimerFinished()){
            showToast(getContext().getString(R.string.lib_login_sdk_try_later));
            return;
        }
        loginProtectPresenter.p_getVerifyCode();
    }


    @OnClick(15031)
    public void onOkViewClicked(){
        // The code is passed exactly as typed, including an empty string; nothing is trimmed or
        // checked here.
        String verifyCode = verifyCodeEditText.getText().toString();
        loginProtectPresenter.p_verify(verifyCode);
    }

    @OnClick(15026)
    public void onCancelViewClicked(){
        dismiss();
    }

    @Override
    public void showNonBlockLoading() {
        if(callBack != null){
            callBack.showNonBlockLoading();
        }
    }

    @Override
    public void hideNonBlockLoading() {
        if(callBack != null){
            callBack.hideNonBlockLoading();
        }
    }

    @Override
    public void showGetVerifyLoading() {
        progressBarGetVerify.setVisibility(View.VISIBLE);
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
        if(getVerifyCodeView != null){
            getVerifyCodeView.startTimer();
        }
    }

    @Override
    public void showToast(String info) {
        // Null or empty messages produce no toast; the application context keeps the toast
        // independent of this dialog's window.
        if(TextUtils.isEmpty(info)){
            return;
        }

        Toast.makeText(getContext().getApplicationContext(), info, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrCodeTip(String info, String code) {
        // Uses a custom toast layout; the error-code line is set and made visible only when a code
        // is given, otherwise it keeps its layout default.
        if(TextUtils.isEmpty(info)){
            return;
        }
        Toast toast = new Toast(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_login_sdk_view_toast, null);
        TextView infoTextView = view.findViewById(R.id.err_msg);
        infoTextView.setText(info);
        TextView codeTextView = view.findViewById(R.id.err_code);
        if(!TextUtils.isEmpty(code)){
            codeTextView.setText(getContext().getString(R.string.lib_login_sdk_toast_err_code) + code);
            codeTextView.setVisibility(View.VISIBLE);
        }

        toast.setView(view);
        toast.show();
    }

    @Override
    public void onSuccess(String verifyCode) {
        if(callBack != null){
            callBack.onSuccess(verifyCode);
        }
    }

    /**
     * Host callbacks for loading shown outside the dialog and for the code that passed
     * verification.
     */
    public interface ProtectListener{

        void showNonBlockLoading();

        void hideNonBlockLoading();

        void onSuccess(String verifyCode);
    }

}
