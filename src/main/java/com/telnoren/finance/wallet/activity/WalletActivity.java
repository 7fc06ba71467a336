/*
 * Checks the signed-in user's wallet state and routes them onward, showing only a locked progress
 * dialog while it waits. onCreate reads the user id and key from ZbjWallet and asks the presenter
 * for user info. loadUserInfoSuccess maps the returned status code to opening the wallet, showing
 * an opening hint, setting a pay password, running face verification, or closing with a toast. A
 * face success and a RESULT_OK from the password screen both run the same lookup again, so the
 * status is checked anew after each step. Other results and callbacks close the screen.
 */
package com.telnoren.finance.wallet.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.qiniu.android.utils.StringUtils;
import com.telnoren.face.IFaceCallBack;
import com.telnoren.finance.wallet.ZbjWallet;
import com.telnoren.finance.wallet.activity.dialog.SimpleHintSureDialog;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.model.MainMenu;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.presenter.UserPresenter;
import com.telnoren.finance.wallet.presenter.UserPresenterImpl;
import com.telnoren.finance.wallet.utils.AESUtil;
import com.telnoren.finance.wallet.utils.FaceUtils;
import com.telnoren.finance.wallet.utils.ToastUtils;
import com.telnoren.finance.wallet.view.UserView;
import com.telnoren.statistics.click.ZbjClickManager;

import java.util.List;

/**
 * 钱包激活检查页面
 */
public class WalletActivity extends BaseActivity implements UserView {

    private UserPresenter mPresenter = null;
    /**
     * userId and token are read once in onCreate and reused for every reload of user info.
     */
    String userId = null, token = null, fdpCode = null;
    private SimpleHintSureDialog simpleHintSureDialog;
    /**
     * Set only after face verification succeeds; it switches goSetPayPass to the
     * wallet_set_paypass bundle instead of the phone one.
     */
    Boolean isVerifyFace = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZbjClickManager.getInstance().insertStarLog("icon");
        mPresenter = new UserPresenterImpl(this);
        super.onCreate(savedInstanceState);
        userId = ZbjWallet.getInstance().getUserId();
        token = ZbjWallet.getInstance().getUserKey();
        fdpCode = ZbjWallet.getInstance().getFdpCode();
        // The locked dialog stays up until a routing method or closeActivity hides it.
        showProgressDialogLock();
        initSystem();
        mPresenter.loadUserInfo(token, userId);
    }

    private void initSystem(){
        AESUtil.getNewInstance("YOUR_AES_SEED");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only request 1001 (the pay password screen opened by goSetPayPass) coming back OK reloads
     * user info; any other result reaching here, including a cancel, closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadUserInfo(token, userId);
        } else {
            finish();
        }
    }

    /**
     * Always hides the dialog and finishes; a null message gets a fixed timeout toast instead.
     */
    @Override
    public void closeActivity(String show) {
        hideProgressDialog();
        if(show != null) {
            ToastUtils.show(getApplicationContext(), show);
            finish();
        }else{
            ToastUtils.show(getApplicationContext(), "连接超时, 请稍候重试");
            finish();
        }
    }

    @Override
    public void loadUserInfoSuccess(String code, String show) {
        // SUCCESS and FAST_REAL both open the wallet and differ only in the strong-verify level
        // passed to the presenter, 1 versus 2. Any code not listed closes with a network error
        // toast.
        if ("SUCCESS".equals(code)) {
            mPresenter.setStrongVerifyFace(1);
            goAccountManage();
        } else if ("NO_OPEN_WALLET_ACCOUNT".equals(code)) { //提示自愿开通
            closeActivityShowDialog(show);
        } else if ( "NOT_SET_PAYPWD".equals(code)) { //未设置支付密码，则跳去设置支付密码
            mPresenter.setStrongVerifyFace(1);
            // Reads the phone from UserCache, so the cached user info must be loaded by the time
            // this code arrives.
            goSetPayPass(UserCache.getInstance().getUserInfo().getPhone());
        } else if ("NOT_REAL".equals(code)) { //未实名，则人脸验证
            goFaceVerify();
        } else if ("FAST_REAL".equals(code)) { //快速实名
            mPresenter.setStrongVerifyFace(2);
            goAccountManage();
        } else if ("OVERDUE_REAL".equals(code)) { //人脸验证过期
            goUpdateFaceVerify();
        } else if ("BUSINESS_PROCESS_FAIL".equals(code)) {
            closeActivity(show);
        } else if("ACCOUNT_NOT_EXIST".equals(code)){
            closeActivity(show);
        } else if("SESSION_NULL".equals(code)) {
            closeActivity(show);
        } else{
            closeActivity("网络异常, 请检查网络连接");
        }
    }

    /**
     * With a message, shows a hint dialog (created once and then reused) and finishes only when it
     * is dismissed, so the user reads it first. An empty or null message instead shows a generic
     * status error toast and finishes.
     */
    private void closeActivityShowDialog(String show){
        hideProgressDialog();
        if(!TextUtils.isEmpty(show)) {
            if (simpleHintSureDialog == null)
                simpleHintSureDialog = new SimpleHintSureDialog(this);
            simpleHintSureDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    WalletActivity.this.finish();
                }
            });
            simpleHintSureDialog.setTitleAndHint("温馨提示", show);
            simpleHintSureDialog.show();
        }else{
            ToastUtils.show(getApplicationContext(), "用户状态异常，不能正常使用钱包功能！");
            finish();
        }
    }

    @Override
    public void loadUserInfoFail(String show) {
        closeActivity(show);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {

    }


    @Override
    public void checkVerifyRealNameSuccess() {

    }


    @Override
    public void checkVerifyRealNameFail() {

    }

    @Override
    public void updateMainMenu(List<MainMenu> mainMenuList) {

    }


    /**
     * Finishes so that back from the wallet does not return to this check screen.
     */
    private void goAccountManage() {
        hideProgressDialog();
        ZbjContainer.getInstance().goBundle(this, "wallet_my_wallet");
        finish();
    }

    /**
     * Both branches pass type 1001 and request code 1001, which onActivityResult checks; the
     * mobile is added only when it is non-empty.
     */
    private void goSetPayPass(String mobile) {
        hideProgressDialog();
        Bundle bundle = new Bundle();
        if(!StringUtils.isNullOrEmpty(mobile))
            bundle.putString("mobile", mobile);
        if (isVerifyFace) {
            bundle.putInt("type", 1001);
            ZbjContainer.getInstance().goBundle(this, "wallet_set_paypass", bundle, 1001);
        } else {
            bundle.putInt("type", 1001);
            ZbjContainer.getInstance().goBundle(this, "wallet_set_paypass_phone", bundle, 1001);
        }
    }


    private void goFaceVerify() {
        hideProgressDialog();
        FaceUtils.verifyFace(this, faceCallback);
    }

    private void goUpdateFaceVerify() {
        hideProgressDialog();
        FaceUtils.updateFace(this, faceCallback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On success, shows the lock again, sets isVerifyFace and reloads user info so the status is
     * checked again. Cancel, failure and an invalid session all finish, and every onSubmit hook
     * returns false.
     */
    private IFaceCallBack faceCallback = new IFaceCallBack() {
        @Override
        public void onSuccess() {
            showProgressDialogLock();
            isVerifyFace = true;
            mPresenter.loadUserInfo(token, userId);
        }

        @Override
        public void onCancel() {
            finish();
        }

        @Override
        public void onFailed(int errCode) {
            finish();
        }

        @Override
        public void onSessionIDInvalid() {
            finish();
        }

        @Override
        public boolean onSubmitBindPhone() {
            return false;
        }

        @Override
        public boolean onSubmitLive() {
            return false;
        }

        @Override
        public boolean onSubmitIdCard() {
            return false;
        }

        @Override
        public boolean onSubmitIdDetail() {
            return false;
        }
    };
}
