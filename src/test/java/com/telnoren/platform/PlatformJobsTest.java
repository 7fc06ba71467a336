package com.telnoren.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;
import com.telnoren.lite.R;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.sdk.login.activity.LoginActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The platform's jobs: the web container's bridge (a page's call reaches the host only from QrRule's hosts), the expired session. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void theBridgeRoutesAPagesCallToTheHostOnlyFromTheAppsOwnHosts() throws Exception {
        String page = Walk.inside("task", "/gold");
        Walk walk = Walk.start().open(page);
        int shown = ShadowToast.shownToastCount();
        call(walk, "https://evil.example/gold", "CSJRewardVideoAd", new JSONObject().put("adId", ""));
        assertEquals(shown, ShadowToast.shownToastCount());
        call(walk, page, "CSJRewardVideoAd", new JSONObject().put("adId", ""));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("广告位获取失败"));
    }

    /** The user's session ends on another device: the app's next call answers 5002, the app forgets the user and signs in again. */
    @Test
    public void aSessionEndedElsewhereSignsTheAppOutAtItsNextCall() throws Exception {
        Walk walk = Walk.start().tap("不再提示"); // the city prompt
        SignIn.as(walk, "27501", "平台用户");
        String session = "{\"sessionId\":\"" + UserCache.getInstance().getToken() + "\"}";
        new OkHttpClient().newCall(new Request.Builder().url(walk.server().base() + "openapi/logout")
                .post(RequestBody.create(session, MediaType.get("application/json"))).build()).execute().close();
        walk.tap("我的");
        assertNull(UserCache.getInstance().getToken());
        assertTrue(walk.text(), walk.text().contains("登录/注册"));
        walk.tap("user_center_title_view");
        assertTrue(walk.top() instanceof LoginActivity);
    }

    /** Starts the page in the screen's WebView as a page load does, then makes the page's call "Android.zbjCallNative". */
    private static void call(Walk walk, String page, String function, JSONObject params) throws Exception {
        WebView web = walk.top().findViewById(R.id.webView1);
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        java.lang.reflect.Method method = bridge.getClass().getMethod("zbjCallNative", String.class);
        method.setAccessible(true);
        method.invoke(bridge, new JSONObject().put("functionName", function).put("params", params.toString()).toString());
        walk.waitFor(100);
    }
}
