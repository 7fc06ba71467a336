/*
 * Base screen for the wallet pages. On creation it switches the status bar to light mode, builds
 * one loading dialog per activity and registers the page with ZbjClickManager. Subclasses reuse
 * that dialog through the show and hide helpers, and look up the action bar lazily when setting a
 * title. For the BaseView callbacks, a failed request hides the dialog and toasts the message.
 */
package com.telnoren.finance.wallet.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.dialog.LoadingDialog;
import com.telnoren.finance.wallet.activity.widget.WalletActionBar;
import com.telnoren.finance.wallet.view.BaseView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;

public class BaseActivity extends FragmentActivity implements BaseView {
    protected WalletActionBar actionBar;
    private LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The dialog is built here, so the show and hide helpers must run after onCreate. Called
        // earlier, progressDialog is null, and the resulting exception is caught and printed by
        // those helpers.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(BaseActivity.this, R.style.bankcard_dialog);
        }
        ZbjClickManager.getInstance().addPage(this);
    }

    protected void setTitle(String title) {
        // The bar is looked up only on the first call, so the layout holding R.id.navtionbar must
        // already be set as the content view.
        if (actionBar == null) {
            actionBar = (WalletActionBar) findViewById(R.id.navtionbar);
        }
        actionBar.setTitle(title);
    }

    protected void showProgressDialog() {
        // Any exception from showing is printed rather than thrown, so callers need no guard.
        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void showProgressDialogLock() {
        try {
            progressDialog.showAndLock();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void hideProgressDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailed(String msg) {
        hideProgressDialog();
        ZbjToast.show(getBaseContext(), msg);
    }

    @Override
    public void closeActivity(String msg) {
        // The message is ignored and the screen just finishes.
        finish();
    }
}
