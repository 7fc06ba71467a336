/*
 * Screen where the user enters a phone number and a verification code to bind a number, or to
 * change the bound number when the launching intent carries the extra "tag" equal to "modify".
 * Input is read from the two edit fields and handed to SetPhonePresenterImpl, which reports back
 * through the SetBindPhoneActivityView methods at the end of the class: loading, timer start,
 * toasts and success. The static iBindPhoneCallback is the outside listener. It gets onSetSuccess
 * after a successful bind, or onUnSetExit when the screen is destroyed without success, and it is
 * cleared on every destroy. Views must be bound in onCreate before BaseActivity calls initTheme on
 * the first onResume.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.intercepter.InitValidUnit;
import com.telnoren.sdk.login.presenter.SetPhonePresenterImpl;
import com.telnoren.sdk.login.utils.UserUtils;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

/**
 * 描述：手机号码绑定界面
 */
public class SetBindPhoneActivity extends BaseActivity implements SetBindPhoneActivityView{

    @BindView(R.id.bind_phone_title)
    TextView bindPhoneTitle;
    @BindView(R.id.bind_phone_back)
    View bindPhoneBackView;
    @BindView(R.id.bind_phone_num)
    EditText phoneNumEdit;
    @BindView(R.id.bind_phone_verify_text)
    VerifyCodeTextView verifyTextView;
    @BindView(R.id.bind_phone_verify_code)
    EditText verifyCodeEdit;
    @BindView(R.id.bind_phone_button)
    View bindPhoneButton;

    /**
     * Presenter that receives this activity both as context and as view, so its results arrive in
     * the view methods below.
     */
    private SetPhonePresenterImpl modifyBindPhoneProxy;
    //绑定成功的回调
    public static ISetBindPhoneCallback iBindPhoneCallback;
    /**
     * Set only in onVerifySuccess, after onSetSuccess has been called; onDestroy reads it to
     * decide whether to report a cancel instead.
     */
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_set_bind_phone);
        // The log action with code 7 is passed to SimpleCall together with an InitValidUnit for
        // this activity, then doCall runs it; this happens before the views are bound.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(7);
                    }
                })
                .addValid(new InitValidUnit(this))
                .doCall();
        // Must follow setContentView, since the binding looks the views up in the window's decor
        // view and fails on any required view missing from the layout; initView and the later
        // initTheme rely on these fields.
        ButterKnife.bind(this);
        //初始化代理类
        modifyBindPhoneProxy = new SetPhonePresenterImpl(this, this);
        initView();
    }

    @Override
    protected void initTheme() {
        verifyTextView.setPrimaryColor(primaryColor);
        // Below API level 21 the bind button starts with the disabled background; from 21 on it
        // keeps the layout's background until the first text change.
        if(Build.VERSION.SDK_INT < 21){
            bindPhoneButton.setBackground(disableDrawable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A cancel is reported only if a listener exists and onVerifySuccess did not already
        // deliver a success.
        if(iBindPhoneCallback != null && !successCallBackTag){
            //执行绑定取消回调
            iBindPhoneCallback.onUnSetExit();
        }
        // The callback is static, so it is cleared on every destroy; a caller must set it again
        // before each launch.
        iBindPhoneCallback = null;
        if(verifyTextView != null){
            // Stops the countdown so it does not keep running after the screen is gone.
            verifyTextView.cancelTimer();
        }
    }

    private void initView(){
        if(getIntent() != null && getIntent().getExtras() != null) {
            String tagString = getIntent().getExtras().getString("tag");
            // Only the exact value "modify" switches the title; any other or missing tag keeps the
            // title from the layout.
            if(!TextUtils.isEmpty(tagString) && tagString.equals("modify")){
                //修改绑定手机号码页面
                bindPhoneTitle.setText(getString(R.string.lib_login_sdk_modify_bind_phone));
            }
        }
        // One watcher serves both fields, so editing either one re-checks both values together.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNum = phoneNumEdit.getText().toString();
                String verifyCode = verifyCodeEdit.getText().toString();

                boolean isEmpty = TextUtils.isEmpty(phoneNum);
                // The verification-code view is switched on whenever the phone field is non-empty,
                // even if the number is not yet valid.
                verifyTextView.changeVerifyState(!isEmpty);

                boolean isPhone = UserUtils.isPhoneNumber(phoneNum);
                boolean isRightVerifyCode = UserUtils.isRightVerifyCode(verifyCode);
                // The bind button looks enabled only when the number passes isPhoneNumber and the
                // code passes isRightVerifyCode.
                changeButtonState(isPhone && isRightVerifyCode);
            }
        };
        //添加输入框变化监听
        phoneNumEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Only the background changes; the click listener stays in place, so onBindViewClicked still
     * runs in either state.
     */
    private void changeButtonState(boolean state){
        if(state){
            bindPhoneButton.setBackground(enanbleDrawable);
        }else{
            bindPhoneButton.setBackground(disableDrawable);
        }
    }


    @OnClick(R.id.bind_phone_back)
    public void onBackViewClicked(){
        finish();
    }

    @OnClick(R.id.bind_agreement_btn)
    public void onShowAgreementViewClick(){
        Intent intent = new Intent(this, AgreementActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.bind_phone_verify_text)
    public void onVerifyViewClicked(){
        // While the countdown from an earlier request is still running, a toast asks the user to
        // wait and no new code is requested.
        if(!verifyTextView.isTimerFinished()){
            showToast(getString(R.string.lib_login_sdk_try_later));
            return;
        }

        String phoneNum = phoneNumEdit.getText().toString();

        // The text is passed as typed; the presenter answers through startTimer, showToast or
        // showErrCodeTip.
        modifyBindPhoneProxy.p_getVerifyCode(phoneNum);
    }

    @OnClick(R.id.bind_phone_button)
    public void onBindViewClicked(){
        String phoneNum = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();

        // Sends the current number and code; a successful result comes back through
        // onVerifySuccess.
        modifyBindPhoneProxy.p_modifyBindVerifyNew(phoneNum,verifyCode);
    }


    /**********************************代理操作回调**********************************************/
    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    public void startTimer() {
        // Guards against the presenter calling back after the view field has been cleared.
        if(verifyTextView != null){
            verifyTextView.startTimer();
        }
    }

    @Override
    public void onVerifySuccess(String phoneNum) {
        String tagString = null;
        if(getIntent() != null && getIntent().getExtras() != null) {
            tagString = getIntent().getExtras().getString("tag");
        }
        // Same "tag" check as in initView, choosing between the modify and the bind success
        // message.
        if(!TextUtils.isEmpty(tagString)  && tagString.equals("modify")){
            //修改绑定手机号码成功
            showToast(getString(R.string.lib_login_sdk_modify_phone_was_successful));

        }else{
            showToast(getString(R.string.lib_login_sdk_bind_was_successful));
        }
        //回调手机号码信息
        if(iBindPhoneCallback != null){
            iBindPhoneCallback.onSetSuccess(phoneNum);
            // Marks success so onDestroy does not also report onUnSetExit.
            successCallBackTag = true;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", phoneNum);
        intent.putExtras(bundle);
        // The new number goes back to the caller under the key "bindPhone" with result code 4180
        // before the screen closes.
        setResult(4180, intent);
        finish();
    }

    @Override
    public void showToast(String msg) {
        showTip(msg);
    }

    @Override
    public void showErrCodeTip(String msg,String errCodeTip) {
        showTip(msg, errCodeTip);
    }

}
