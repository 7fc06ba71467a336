/*
 * Lets the user edit a nickname and submit it through a presenter, and reports the outcome to a
 * static callback. onCreate logs an SDK event through SimpleCall with an InitValidUnit added,
 * binds the views, creates the presenter, fills the field from the "nick_name" extra and attaches
 * a watcher that swaps the submit button background. Submitting checks each character with
 * isAllowed and then passes the text to p_modifyBrandName. When showReasonDialog is invoked it
 * collects a reason and calls p_doModifyBrandName, and onModifySuccess reports the new name and
 * closes the screen. onDestroy sends onUnModifyExit unless success was already reported, then
 * clears the callback.
 */
package com.telnoren.sdk.login.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.callbacks.IModifyNameCallBack;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.dialog.ModifyReasonDialog;
import com.telnoren.sdk.login.intercepter.InitValidUnit;
import com.telnoren.sdk.login.presenter.ModifyNamePresenter;
import com.telnoren.sdk.login.presenter.ModifyNamePresenterImpl;
import com.telnoren.toolkit.ZbjToast;

public class ModifyNameActivity extends BaseActivity implements ModifyNameActivityView {

    /**
     * Static, so it is shared by every instance: the caller assigns it before starting this
     * screen, and onDestroy sets it back to null, so each launch needs a fresh assignment.
     */
    public static IModifyNameCallBack iModifyCallBack;
    private ModifyNamePresenter brandNamePresenter;
    private String nickName;

    @BindView(R.id.modify_name_back)
    ImageView modifyNameBack;
    @BindView(R.id.modify_name_title)
    TextView modifyNameTitle;
    @BindView(R.id.modify_name_edit)
    EditText modifyNameEdit;
    @BindView(R.id.modify_name_submit_button)
    TextView modifyNameSubmitButton;


    private ModifyReasonDialog modifyReasonDialog;

    /**
     * Set only when onModifySuccess delivers to a non-null callback; onDestroy reads it so that a
     * successful edit does not also report onUnModifyExit.
     */
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_modify_name);

        // Runs the logging action through SimpleCall with an InitValidUnit built on this activity
        // added as a validator.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(9);
                    }
                })
                .addValid(new InitValidUnit(this))
                .doCall();

        // Must follow setContentView, because the views are looked up under the window's decor
        // view, and must come before initView, which uses modifyNameEdit.
        ButterKnife.bind(this);
        brandNamePresenter = new ModifyNamePresenterImpl(this, this);
        initData();
        initView();
    }

    private void initData() {
        // A missing "nick_name" extra leaves nickName null, and the field then starts empty.
        if (getIntent() != null) {
            nickName = getIntent().getStringExtra("nick_name");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fires only for exits without a reported success, for example the back arrow or a system
        // finish.
        if (iModifyCallBack != null && !successCallBackTag) {
            iModifyCallBack.onUnModifyExit();
        }

        iModifyCallBack = null;
    }

    @Override
    protected void initTheme() {
        // Below API 21 the submit button starts with the disabled background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            modifyNameSubmitButton.setBackground(disableDrawable);
        }
    }

    private void initView() {

        // This runs before the watcher is attached, so the prefilled text does not call
        // changeButtonState.
        if (nickName != null) {
            modifyNameEdit.setText(nickName);
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than the Editable argument. Cleared text gives false and
                // switches to the disabled background.
                String nickName = modifyNameEdit.getText().toString();
                changeButtonState(!TextUtils.isEmpty(nickName));
            }
        };

        modifyNameEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Only the background changes. The button stays clickable, so onSubmitViewClicked still runs
     * on an empty field.
     */
    private void changeButtonState(boolean isEnable) {
        if (isEnable) {
            modifyNameSubmitButton.setBackground(enanbleDrawable);
        } else {
            modifyNameSubmitButton.setBackground(disableDrawable);
        }
    }

    @OnClick(R.id.modify_name_back)
    public void onBackViewClicked() {
        finish();
    }

    @OnClick(R.id.modify_name_submit_button)
    public void onSubmitViewClicked() {

        Editable text = modifyNameEdit.getText();
        // Checks each UTF-16 char and stops at the first rejected one. For "ab_1" every char
        // passes. For "a b" the space fails, the toast shows and nothing is submitted. Empty text
        // skips the loop and is sent as is.
        for (int i = 0; i < modifyNameEdit.getText().length(); i++) {
            if (!isAllowed(text.charAt(i))) {
                // The message says a nickname may only use Chinese characters, letters, digits or
                // underscores.
                ZbjToast.show(this, ("昵称只能使用汉字、字母、数字或下划线"));
                return;
            }
        }

        String nickName = modifyNameEdit.getText().toString();
        brandNamePresenter.p_modifyBrandName(nickName);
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
    public void onModifySuccess(String nickName) {
        showToast(getString(R.string.lib_login_sdk_modify_was_successful));
        // The success flag is set only when a callback exists, so without one onDestroy has
        // nothing to notify in either case.
        if (iModifyCallBack != null) {
            iModifyCallBack.onModifySuccess(nickName);
            successCallBackTag = true;
        }

        finish();
    }

    @Override
    public void showReasonDialog() {
        // Created on the first call and reused afterwards. The listener reads the edit field when
        // confirm is pressed, so later edits are included.
        if (modifyReasonDialog == null)
            modifyReasonDialog = new ModifyReasonDialog(this, new ModifyReasonDialog.OnReasonListener() {
                @Override
                public void onSureClick(String reason) {
                    // An empty reason shows a prompt and leaves the dialog open, so the user can
                    // type one and confirm again.
                    if (TextUtils.isEmpty(reason)) {
                        showToast(getString(R.string.lib_login_sdk_modify_reason));
                        return;
                    }

                    String nickName = modifyNameEdit.getText().toString();
                    brandNamePresenter.p_doModifyBrandName(nickName, reason);
                    modifyReasonDialog.dismiss();
                }
            });
        modifyReasonDialog.show();
    }

    /**
     * Accepts the two ideograph ranges, ASCII letters, digits and underscore. Each check is on a
     * single char, so a character stored as a surrogate pair is rejected. For example '名' (0x540D)
     * passes and 'é' (0xE9) or '-' fail.
     */
    private boolean isAllowed(char c) {
        if (c >= 0x4e00 && c <= 0x9fa5) {//汉字
            return true;
        } else if (c >= 0x3400 && c <= 0x4db5) {//汉字
            return true;
        } else if (c >= 'a' && c <= 'z') {
            return true;
        } else if (c >= 'A' && c <= 'Z') {
            return true;
        } else if (c >= '0' && c <= '9') {
            return true;
        } else return c == '_';//下划线
    }
}
