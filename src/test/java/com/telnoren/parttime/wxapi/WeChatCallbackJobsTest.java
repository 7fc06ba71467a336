/*
 * Starts each WeChat callback activity through Walk, then calls its onResp directly with a
 * response built in the test. The entry activity must post the sign-in code on the default
 * EventBus and then finish. On success, the pay activity must open its static webUrl in
 * BridgeWebActivity, and on cancel it must finish. Walk.serve runs once for the class, before any
 * Walk.start.
 */
package com.telnoren.parttime.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.telnoren.sdk.login.event.WechatLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The WeChat callback screens (com.telnoren.parttime.wxapi). The WeChat stand-in has no WeChat app, so it hands the
 * screens nothing with the intent; WeChat's answer is handed to them as its SDK would (onResp).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /**
     * Keeps the code of the last WechatLoginEvent delivered while it is registered.
     */
    public static class Codes {
        String code;

        @Subscribe
        public void onEvent(WechatLoginEvent event) {
            code = event.code;
        }
    }

    @Test
    public void theEntryScreenPostsTheSignInCodeWeChatHandsIt() {
        Walk walk = Walk.start();
        walk.top().startActivity(new Intent(walk.top(), WXEntryActivity.class));
        // Gives the started activity time to reach the top before the cast on the next line.
        walk.waitFor(100);
        WXEntryActivity entry = (WXEntryActivity) walk.top();
        assertTrue(!entry.isFinishing());
        Codes codes = new Codes();
        // The listener is registered only around onResp, so the code it records comes from this
        // response; EventBus's default posting mode delivers synchronously, so the code is already
        // set when the assertion runs after unregistering.
        EventBus.getDefault().register(codes);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-31";
        entry.onResp(resp);
        EventBus.getDefault().unregister(codes);
        assertEquals("wx-code-31", codes.code);
        // Together with the check before onResp, this shows that handling the response is what
        // finishes the screen.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void thePayScreenOpensThePaidPageOnSuccessAndClosesOnCancel() {
        Walk walk = Walk.start();
        String paid = walk.server().base() + "pay/result?orderId=9001";
        // webUrl is a static field, set before the pay activity starts; the web screen's "url"
        // extra must equal it exactly.
        WXPayEntryActivity.webUrl = paid;
        walk.top().startActivity(new Intent(walk.top(), WXPayEntryActivity.class));
        walk.waitFor(100);
        ((WXPayEntryActivity) walk.top()).onResp(resp(BaseResp.ErrCode.ERR_OK));
        walk.waitFor(100);
        assertTrue(walk.top() instanceof BridgeWebActivity);
        assertEquals(paid, walk.top().getIntent().getStringExtra("url"));
        // A second pay activity is started on top of the web page for the cancel case.
        walk.top().startActivity(new Intent(walk.top(), WXPayEntryActivity.class));
        walk.waitFor(100);
        WXPayEntryActivity pay = (WXPayEntryActivity) walk.top();
        pay.onResp(resp(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(pay.isFinishing());
    }

    /**
     * Builds an anonymous plain BaseResp with the given errCode, so the pay activity receives a
     * BaseResp and not a SendAuth.Resp.
     */
    private static BaseResp resp(int errCode) {
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return 5;
            }
        };
        resp.errCode = errCode;
        return resp;
    }
}
