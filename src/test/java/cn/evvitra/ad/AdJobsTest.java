package cn.evvitra.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.bririvan.sdk.platform.DMAdSdk;
import com.google.gson.JsonObject;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telnoren.lite.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import cn.evvitra.ad.inland.core.init.EvvitraSDk;
import server.StatisticsArea;

/**
 * The ad slots a page asks for through the web bridge reach the mediation host, which loads the app's own adapters by
 * the class names the app configures; their network has no fill, and the app tells the user so.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aRewardVideoAskedByAPageEndsInTheAdaptersNoFill() throws Exception {
        Walk walk = Walk.start();
        // the channel switch the stand-in served started the ad SDK, and with it the app's custom network
        assertTrue(TTAdSdk.isSdkReady() && EvvitraSDk.isInit());
        // then the second ad SDK, denied location, Android ID and the app list as the app configures it
        assertTrue(DMAdSdk.getInstance().isInit() && !DMAdSdk.getInstance().getConfig().getPermission().isCanGetLocation());
        String page = Walk.inside("m", "/gold/task");
        walk.open(page);
        call(walk, page, "CSJRewardVideoAd", new JSONObject().put("adId", "980002").put("callback", "onReward"));
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.contains("视频加载失败") && toast.contains("no ad fill for slot 980002"));

        call(walk, page, "CSJRewardVideoAd", new JSONObject().put("adId", ""));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("广告位获取失败"));

        // a full-screen video: the app only logs the no-fill, the page stays as it was
        int toasts = ShadowToast.shownToastCount();
        call(walk, page, "CSJFullScreenVideoAd", new JSONObject().put("adId", "980004"));
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(walk.top() instanceof BridgeWebActivity);
    }

    @Test
    public void theDramaListsBannerSlotCollapsesOnTheNoFillAndIsLogged() {
        Walk walk = Walk.start().open("zbj://playletAggregate").tap("都市");
        JsonObject log = null;
        for (int i = 0; i < 50 && log == null; i++) {
            walk.waitFor(100);
            for (JsonObject click : walk.server().area(StatisticsArea.class).clicks()) {
                if (click.has("EN") && "csj-feed-982001".equals(click.get("EN").getAsString())) {
                    log = click;
                }
            }
        }
        assertTrue(String.valueOf(log), log != null && log.get("EC").getAsString().contains("no ad fill for slot 982001"));
        assertTrue(walk.text(), walk.text().contains("逆袭人生"));
    }

    /** Loads the page into the screen's WebView as a page load does, then makes the page's bridge call. */
    public static void call(Walk walk, String page, String function, JSONObject params) throws Exception {
        WebView web = walk.top().findViewById(R.id.webView1);
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        Method method = bridge.getClass().getMethod("zbjCallNative", String.class);
        method.setAccessible(true);
        method.invoke(bridge, new JSONObject().put("functionName", function).put("params", params.toString()).toString());
        walk.waitFor(500);
    }
}
