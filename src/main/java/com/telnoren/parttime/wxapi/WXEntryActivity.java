/*
 * Receives WeChat callbacks for the app: onCreate and onNewIntent hand each intent to the WeChat
 * API, which calls onReq for requests coming from WeChat and onResp for responses to requests the
 * app sent. A successful login auth response becomes a WechatLoginEvent posted on the default
 * EventBus. A show-message request opens a web page at the message's ext string, with the main
 * screen started beneath it when it is not already open. The ShareSDK WechatHandlerActivity hooks
 * relaunch the app or show a toast.
 */
package com.telnoren.parttime.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telnoren.parttime.R;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.sdk.login.event.WechatLoginEvent;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appid), true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Each new intent is dispatched again, so onReq and onResp fire for every intent delivered
        // to this activity.
        api.handleIntent(newIntent, this);
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject instanceof WXAppExtendObject) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            // Shows the extInfo string of an app-extend message as a toast.
            ZbjToast.show(WXEntryActivity.this, obj.extInfo);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // The instanceof check guards the cast below as well as the type code.
        if (baseReq.getType() == 4 && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = req.message;
            String ext = wxMsg.messageExt;
            // When the main screen is already open, only the web page is started on top of it.
            if (UserCache.getInstance().isMainOpen()) {
                Intent intent = new Intent(this, BridgeWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", ext);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent mainActivity = new Intent(this, MainFragmentActivity.class);
                Intent intent = new Intent(this, BridgeWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", ext);
                intent.putExtras(bundle);
                // startActivities puts the last intent on top, so the web page shows first and
                // back returns to MainFragmentActivity.
                startActivities(new Intent[]{mainActivity, intent});
            }
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful SendAuth responses post an event; other response types and failed or
        // cancelled auth go straight to finish.
        if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {  // 接入成功
            WechatLoginEvent loginEvent = new WechatLoginEvent();
            loginEvent.code = ((SendAuth.Resp) resp).code;  // 设置code
            EventBus.getDefault().post(loginEvent);
        }
        // Finishes on every response, whether or not an event was posted.
        finish();  // 需要finish
    }

}
