/*
 * Sets a new password, entered twice, for a bound phone using the bindPhone and verifyCode extras,
 * through a presenter. onCreate logs an SDK event, binds the views, reads the extras and attaches
 * one watcher to both fields. Submit sends phone, code and both entries to p_findBackPassword.
 * When showModifyPsdProtectDialog is invoked, a dialog obtains a fresh code that goes to
 * p_doModifyPassword. The forget-password link opens FindBackPsdActivity for a result, and success
 * returns result code 4146 with the phone. The static callback is handled as on the nickname
 * screen: it is notified on success or on exit and cleared in onDestroy.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.callbacks.IModifyPsdCallBack;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.dialog.ModifyPsdProjectDialog;
import com.telnoren.sdk.login.intercepter.InitValidUnit;
import com.telnoren.sdk.login.presenter.ModifyPsdPresenter;
import com.telnoren.sdk.login.presenter.ModifyPsdPresenterImpl;
import com.telnoren.sdk.login.utils.UserUtils;

public class ModifyPsdActivity extends BaseActivity implements ModifyPsdActivityView {
    /**
     * Shared by all instances. The caller sets it before launch, and onDestroy clears it.
     */
    public static IModifyPsdCallBack iModifyPasswordCallBack;
    private String bindPhone;
    private String verifyCode;

    @BindView(R.id.modify_psd_back)
    ImageView modifyPsdBack;
    @BindView(R.id.modify_new_psd)
    EditText modifyNewPsdEdit;
    @BindView(R.id.modify_new_psd_confirm)
    EditText modifyNewPsdEdit1;
    @BindView(R.id.modify_submit_button)
    TextView modifySubmitButton;
    private ModifyPsdPresenter modifyPasswordPresenter;
    private ModifyPsdProjectDialog modifyPsdProjectDialog;

    /**
     * Lets onDestroy skip onUnModifyExit once success has been reported to a non-null callback.
     */
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_modify_password);

        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(11);
                    }
                })
                .addValid(new InitValidUnit(this))
                .doCall();

        ButterKnife.bind(this);
        modifyPasswordPresenter = new ModifyPsdPresenterImpl(this, this);
        // Read once here. A missing key yields null, which is passed to the presenter unchanged.
        bindPhone = getIntent().getExtras().getString("bindPhone");
        verifyCode = getIntent().getExtras().getString("verifyCode");
        initView();
    }

    @Override
    protected void initTheme() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            modifySubmitButton.setBackground(disableDrawable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (iModifyPasswordCallBack != null && !successCallBackTag) {
            iModifyPasswordCallBack.onUnModifyExit();
        }

        iModifyPasswordCallBack = null;
    }

    private void initView() {
        // One watcher serves both fields and re-reads both on any change. For example, new "abc"
        // with an empty confirm field gives the disabled background.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newPsd = modifyNewPsdEdit.getText().toString();
                String cofirmPsd = modifyNewPsdEdit1.getText().toString();
                changeButtonState(!TextUtils.isEmpty(newPsd)
                        && !TextUtils.isEmpty(cofirmPsd));
            }
        };

        modifyNewPsdEdit.addTextChangedListener(textWatcher);
        modifyNewPsdEdit1.addTextChangedListener(textWatcher);
    }

    private void changeButtonState(boolean isEnable) {
        if (isEnable) {
            modifySubmitButton.setBackground(enanbleDrawable);
        } else {
            modifySubmitButton.setBackground(disableDrawable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code used by onForgetViewClicked, together with this result code,
        // closes this screen. Other results are ignored.
        if (requestCode == 4129
                && resultCode == 4130) {
            finish();
        }
    }

    @OnClick(R.id.modify_psd_back)
    public void onBackViewClicked(View view) {
        finish();
    }

    @OnClick(R.id.modify_submit_button)
    public void onSubmitViewClicked(View view) {
        // The two entries are not compared here. Both go to the presenter with the phone and code
        // from the extras.
        String newPsd = modifyNewPsdEdit.getText().toString();
        String comfirmPsd = modifyNewPsdEdit1.getText().toString();
        modifyPasswordPresenter.p_findBackPassword(bindPhone, verifyCode, newPsd, comfirmPsd);
    }

    @OnClick(R.id.forget_password)
    public void onForgetViewClicked() {
        // Reads the phone from the extras again rather than the field. A null intent, null extras
        // or a string that fails isPhoneNumber shows the same tip.
        if (getIntent() == null || getIntent().getExtras() == null) {
            showTip(getString(R.string.lib_login_sdk_please_bind_phone));
            return;
        }
        String bindPhone = getIntent().getExtras().getString("bindPhone");
        if (!UserUtils.isPhoneNumber(bindPhone)) {
            showTip(getString(R.string.lib_login_sdk_please_bind_phone));
            return;
        }

        Intent intent = new Intent(this, FindBackPsdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", bindPhone);
        // The phone and a fromModifyTag flag set to true travel as extras to the started screen.
        bundle.putBoolean("fromModifyTag", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, 4129);
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    public void showToast(String msg) {
        showTip(msg);
    }

    @Override
    public void showErrCodeTip(String msg, String tipId) {
        showTip(msg, tipId);
    }

    @Override
    public void showModifyPsdProtectDialog(final String bindPhone) {
        // A new dialog is built on each call. Its loading callbacks are forwarded to this
        // activity's own indicators.
        modifyPsdProjectDialog = new ModifyPsdProjectDialog(this, bindPhone, primaryColor, new ModifyPsdProjectDialog.ProtectListener() {
            @Override
            public void showNonBlockLoading() {
                ModifyPsdActivity.this.showNonBlockLoading();
            }

            @Override
            public void hideNonBlockLoading() {
                ModifyPsdActivity.this.hideNonBlockLoading();
            }

            @Override
            public void onSuccess(String verifyCode) {
                // Re-reads both fields at confirm time. The code comes from the dialog, not from
                // the verifyCode extra, and the phone is this method's parameter.
                modifyPsdProjectDialog.dismiss();
                String newPsd = modifyNewPsdEdit.getText().toString();
                String comfirmPsd = modifyNewPsdEdit1.getText().toString();
                // Argument order differs from p_findBackPassword: here the code comes last.
                modifyPasswordPresenter.p_doModifyPassword(bindPhone, newPsd, comfirmPsd, verifyCode);
            }
        });
        modifyPsdProjectDialog.show();
    }

    @Override
    public void onModifyPasswordSuccess() {
        showToast(getString(R.string.lib_login_sdk_modify_psd_was_successful));
        if (iModifyPasswordCallBack != null) {
            iModifyPasswordCallBack.onModifySuccess();
            successCallBackTag = true;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", bindPhone);
        intent.putExtras(bundle);
        // Hands bindPhone back to whoever started this screen for a result, under result code
        // 4146.
        setResult(4146, intent);
        finish();
    }
}
