/*
 * Confirms a login made by scanning a code. Confirm sends the "loginkey" extra of the launching
 * intent through UserLogic.sanCodeLoginWeb. Status 0 shows a success tip. Any other status shows
 * the response's error message, if there is one, and reopens the "capture" bundle. Cancel and back
 * both open "capture" and leave this screen, though in opposite order. Each button click is logged
 * through ZbjClickManager.
 */
package com.alvatia.bundle_basic.user.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.lite.R;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

public class ScanCodeLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_login);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.scancode_login_sure)
    public void onSureLogin(View view) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("confirm", null));
        // Without extras, confirm only logs the click: no request is sent and the screen stays
        // open.
        if (getIntent().getExtras() != null) {
            // The key string is passed on as read, even if the extra is absent.
            scanCodeLogin(getIntent().getExtras().getString("loginkey"));
        }
    }

    @OnClick(R.id.scancode_login_cancel)
    public void onCancelLogin(View view) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("cancel", null));
        ZbjContainer.getInstance().goBundle(this, "capture");
        onBackPressed();
    }

    @OnClick(com.taobao.weex.R.id.back)
    void onBack() {
        onBackPressed();
        ZbjContainer.getInstance().goBundle(this, "capture");
    }

    /**
     * 扫码登录
     */
    private void scanCodeLogin(String loginkey) {
        UserLogic mLogic = new UserLogic(this);
        mLogic.sanCodeLoginWeb(loginkey, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse o, String s) {
                if (status == 0) {
                    showTip(Settings.resources.getString(R.string.login_success));
                } else {
                    // A failure with no response object shows no tip but still returns to capture.
                    if (o != null) {
                        showTip(o.getErrMsg());
                    }
                    ZbjContainer.getInstance().goBundle(ScanCodeLoginActivity.this, "capture");
                }
                // The activity finishes after both success and failure.
                ScanCodeLoginActivity.this.finish();
            }
        }, true);
    }
}
