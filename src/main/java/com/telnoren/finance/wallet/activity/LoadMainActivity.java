/*
 * Wallet main screen: a RecyclerView fed by MainPageAdapter shows the balance and the menu, which
 * UserPresenter loads at creation and reports through updateUserInfo and updateMainMenu.
 * Withdrawal runs checks on the user last passed to updateUserInfo: without strong face
 * verification, or without a bank card, a non-cancelable message shows for two seconds and then
 * leads to face verification or card binding. A successful return from card binding, request 1010,
 * runs the checks again. On resume the user is reloaded when the cache flags it, and on destroy
 * pending steps, the dialog and the wallet caches are cleared.
 */
package com.telnoren.finance.wallet.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telnoren.face.IFaceCallBack;
import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.MainPageAdapter;
import com.telnoren.finance.wallet.activity.widget.WalletActionBar;
import com.telnoren.finance.wallet.activity.widget.WalletDefaultDivider;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.cache.BankCardCache;
import com.telnoren.finance.wallet.cache.MenuCache;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.config.ClickElement;
import com.telnoren.finance.wallet.model.MainMenu;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.presenter.UserPresenter;
import com.telnoren.finance.wallet.presenter.UserPresenterImpl;
import com.telnoren.finance.wallet.utils.FaceUtils;
import com.alvatia.utils.StatusBarHelper;
import com.telnoren.finance.wallet.view.MainView;
import com.telnoren.finance.wallet.view.UserView;
import com.telnoren.statistics.click.ZbjClickManager;

import java.util.List;

public class LoadMainActivity extends BaseActivity implements UserView, MainView {

    /**
     * Runs the two-second delayed steps of goWithDrawal; onDestroy removes all of its callbacks.
     */
    private Handler mHandler;

    private RecyclerView mContentView;

    private MainPageAdapter mContentAdapter;

    /**
     * Set only by updateUserInfo; goWithDrawal reads it and needs that call to have come first.
     */
    private UserInfo user;

    private UserPresenter mPresenter;

    private TextView mMessageText;

    private AlertDialog mToastDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZbjClickManager.getInstance().changePageView("MWAccountLoadMainPage", null);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("interest", null));
        mPresenter = new UserPresenterImpl(this);
        super.onCreate(savedInstanceState);

        StatusBarHelper.immersiveStatusBar(this, 0f);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.wallet_base_recyclerview_layout);
        findViewById(R.id.nav_left).setOnClickListener(v -> finish());
        mHandler = new Handler();
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        // Only a user the cache flags as updated is reloaded, with its token and id; success comes
        // back in loadUserInfoSuccess.
        if (userInfo.isUpdate()) {
            String userId = userInfo.getUserId();
            String token = userInfo.getToken();
            mPresenter.loadUserInfo(token, userId);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing callbacks first keeps a delayed withdrawal step from dismissing the dialog or
        // opening a screen after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mToastDialog != null) {
            mToastDialog.dismiss();
        }
        super.onDestroy();
        // The caches are cleared after super.onDestroy, so the next wallet screen starts with
        // empty user, card and menu caches.
        UserCache.clear();
        BankCardCache.clear();
        //清空首页缓存
        WalletActionBar.clear();
        MenuCache.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the request code goBindBankCard starts with; only RESULT_OK reruns goWithDrawal,
        // which checks user again.
        if (requestCode == 1010) {
            if (resultCode == RESULT_OK) {
                goWithDrawal();
            }
        }
    }

    private void initView() {
        mContentView = findViewById(R.id.content_recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mContentView.setLayoutManager(mLayoutManager); // 新增线性布局
        mContentAdapter = new MainPageAdapter(this, this);
        mContentView.setAdapter(mContentAdapter);
        mContentView.addItemDecoration(new WalletDefaultDivider(this, 0));
    }

    private void initData() {
        // The three requests go out in this order, and each answers through its own view callback.
        mPresenter.getUserInfo();
        mPresenter.doCheckVerifyRealName();
        mPresenter.loadMainMenu(this);
    }

    @Override
    public void updateUserInfo(UserInfo info) {
        this.user = info;
        mContentAdapter.updateBalance(info.getBalance());
    }

    @Override
    public void loadUserInfoSuccess(String token, String userId) {
        // After a reload the strong face flag is set to 1, then the user is read again from the
        // presenter.
        mPresenter.setStrongVerifyFace(1);
        mPresenter.getUserInfo();
    }

    @Override
    public void loadUserInfoFail(String err) {

    }

    @Override
    public void closeActivity(String url) {

    }

    @Override
    public void goWebUrl() {

    }

    @Override
    public void checkVerifyRealNameSuccess() {
        // Both outcomes of the real-name check only hide the progress dialog.
        hideProgressDialog();
    }

    @Override
    public void checkVerifyRealNameFail() {
        hideProgressDialog();
    }

    @Override
    public void updateMainMenu(List<MainMenu> menus) {
        mContentAdapter.updateMainMenuData(menus);
    }

    @Override
    public void goWithDrawal() {
        // The checks run in order: a strong face value other than 1 stops first, then a card count
        // of 0. A user with flag 1 and two cards goes straight on, while a user with flag 0 sees
        // the first message even with cards.
        if (user.getStrongVerifyFace() != 1) {
            showAlertDialog("请增强实名认证后再提现");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog is not cancelable, so this runnable is what dismisses it before
                    // moving on.
                    mToastDialog.dismiss();
                    goSetStrongVerify();
                }
            }, 2000);
        } else if (user.getBankCardCount() == 0) {
            showAlertDialog("请绑卡后再提现");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mToastDialog.dismiss();
                    goBindBankCard();
                }
            }, 2000);
        } else {
            goWithDrawalSuccess();
        }
    }

    private void goWithDrawalSuccess() {
        Bundle bundle = new Bundle();
        // The route name and the type number go to ZbjContainer as they stand.
        bundle.putInt("type", 1004);
        ZbjContainer.getInstance().goBundle(this, "wallet_withdrawal", bundle);
    }

    @Override
    public void goSetStrongVerify() {
        FaceUtils.verifyFace(this, faceCallback);
    }

    @Override
    public void goPaymentDetail() {
        ZbjContainer.getInstance().goBundle(this, "wallet_payment_detail");
    }

    @Override
    public void goOrderDetail() {
        ZbjContainer.getInstance().goBundle(this, "wallet_order");
    }

    @Override
    public void goEntryDetail() {
        ZbjContainer.getInstance().goBundle(this, "wallet_entry");
    }

    @Override
    public void goAccountDetail() {
        ZbjContainer.getInstance().goBundle(this, "wallet_account");
    }

    @Override
    public void goBalanceDetail() {
        ZbjContainer.getInstance().goBundle(this, "wallet_balance_list");
    }

    @Override
    public void goCompanyAccount() {
        ZbjContainer.getInstance().goBundle(this, "wallet_company_account");
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    private IFaceCallBack faceCallback = new IFaceCallBack() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailed(int errCode) {
            // An error code of 1 is handled by onSuccess, which does nothing here; other codes are
            // ignored.
            if (errCode == 1) {
                onSuccess();
            }
        }

        @Override
        public void onCancel() {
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

        @Override
        public void onSessionIDInvalid() {
        }

        @Override
        public boolean onSubmitBindPhone() {
            return false;
        }
    };

    /**
     * 跳转到绑卡页面
     */
    private void goBindBankCard() {
        Bundle bundle = new Bundle();
        ZbjContainer.getInstance().goBundle(this, "wallet_add_bankcard_one", bundle, 1010);
    }

    /**
     * 提示框
     */
    private void showAlertDialog(String msg) {
        // The dialog and its message view are made once and reused; later calls only change the
        // text before showing it.
        if (mToastDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.wallet_message_dialog, null);
            mMessageText = view.findViewById(R.id.message);
            mToastDialog = new AlertDialog.Builder(this, R.style.messageDialog).setView(view)
                    .setCancelable(false).create();
        }
        mMessageText.setText(msg);
        mToastDialog.show();
    }
}
