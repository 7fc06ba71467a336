package com.telnoren.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alvatia.af.Walk;
import com.telnoren.lite.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The web container's bridge: a page's call reaches the host's handler only from a page on QrRule's hosts. */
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
