/*
 * Handles WeChat Pay results: onCreate and onNewIntent pass intents to the WeChat API, which calls
 * onResp with the payment outcome. Other code sets the static webUrl and payType before paying. On
 * success with a non-empty webUrl it opens the web bundle with that url, a title and jumptype,
 * then finishes. onDestroy resets both statics.
 */
package com.telnoren.parttime.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telnoren.parttime.R;
import com.telnoren.platform.container.ZbjContainer;
import com.alvatia.af.BaseActivity;
import com.alvatia.log.ZbjLog;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Static, so it is shared with whoever starts the payment; it lives only until this activity
     * is destroyed.
     */
    public static String webUrl;
    public static int payType;

    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(getApplicationContext(), getString(R.string.wx_appid));
        api.handleIntent(getIntent(), this);
        // A positive payType makes this activity finish right after the intent is handed to the
        // API.
        if (payType > 0) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // setIntent makes getIntent return the new intent; any exception from handling it is
            // swallowed.
            setIntent(intent);
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        ZbjLog.d("1", "onPayFinish, errCode = " + resp.errCode);
        ZbjLog.d("1", "onPayFinish, arg0.getType() = " + resp.getType());
        // Navigation and finish on success happen only when webUrl is non-empty.
        if (resp.errCode == 0) {
            if (!TextUtils.isEmpty(webUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", webUrl);
                bundle.putString("title", "支付成功");
                bundle.putInt("jumptype", payType);
                ZbjContainer.getInstance().goBundle(this, "web", bundle);
                finish();
            }
        } else if (resp.errCode == -2) { //用户取消
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the shared statics so the next payment starts with no URL and payType 0.
        webUrl = null;
        payType = 0;
        super.onDestroy();
    }
}
