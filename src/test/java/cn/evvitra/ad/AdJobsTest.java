package cn.evvitra.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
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
        // the channel switch the stand-in served started the ad SDK, and with it the app's custom network (EvvitraCustomInit)
        assertTrue(TTAdSdk.isSdkReady() && EvvitraSDk.isInit());
        // then the second ad SDK, denied location, Android ID and the app list as the app configures it
        assertTrue(DMAdSdk.getInstance().isInit() && !DMAdSdk.getInstance().getConfig().getPermission().isCanGetLocation());
        String page = Walk.inside("m", "/gold/task");
        walk.open(page);
        // the slot reaches the network's EvvitraCustomRewardLoader, whose no-fill the app shows
        call(walk, page, "CSJRewardVideoAd", new JSONObject().put("adId", "980002").put("callback", "onReward"));
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.contains("视频加载失败") && toast.contains("no ad fill for slot 980002"));

        call(walk, page, "CSJRewardVideoAd", new JSONObject().put("adId", ""));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("广告位获取失败"));

        // a full-screen video (EvvitraCustomInterstitialLoader): the app only logs the no-fill, the page stays as it was
        int toasts = ShadowToast.shownToastCount();
        call(walk, page, "CSJFullScreenVideoAd", new JSONObject().put("adId", "980004"));
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(walk.top() instanceof BridgeWebActivity);
    }

    @Test
    public void theDramaListsBannerSlotCollapsesOnTheNoFillAndIsLogged() {
        // the served tab's banner slot goes to EvvitraCustomerBannerLoader
        Walk walk = Walk.start().open("zbj://playletAggregate").tap("都市");
        JsonObject log = click(walk, "csj-feed-982001");
        assertTrue(String.valueOf(log), log != null && log.get("EC").getAsString().contains("no ad fill for slot 982001"));
        assertTrue(walk.text(), walk.text().contains("逆袭人生"));
    }

    @Test
    public void aRecommendFloorsFeedAdCardAsksTheNativeSlotAndItsNoFillIsLogged() {
        // the 我的 tab's recommend cards open with the served feed ad card; the card asks the adapters' native slot
        // (EvvitraCustomFeedLoader)
        Walk walk = Walk.start();
        walk.closeCityPrompt().tap("我的");
        JsonObject log = click(walk, "csj-feed-983001");
        assertTrue(String.valueOf(log), log != null && log.get("EC").getAsString().contains("no ad fill for slot 983001"));
        assertTrue(walk.text(), walk.text().contains("企业VI全套设计"));
    }

    @Test
    public void theSplashSlotSwitchedOnInTheConsoleIsAskedAtTheNextStartAndItsNoFillGoesOnHome() {
        // a start keeps the splash config it was served (configure/screenAdConfig/v2); the next start asks for the slot
        // (EvvitraCustomSplashLoader)
        Walk.start();
        Walk walk = Walk.start();
        JsonObject log = null;
        for (JsonObject click : walk.server().area(StatisticsArea.class).clicks()) {
            log = click.has("EN") && "csj-splash-980003".equals(click.get("EN").getAsString()) ? click : log;
        }
        assertTrue(String.valueOf(log), log != null && log.get("EC").getAsString().contains("no ad fill for slot 980003"));
        // then the splash image an earlier start kept, when there is one (skipped), then home
        if (walk.top() instanceof com.alvatia.bundle_basic.home.LauncherActivity) {
            walk.tap("activity_launcher_skip_button");
        }
        assertTrue(walk.top() instanceof com.alvatia.bundle_basic.home.MainFragmentActivity);
    }

    @Test
    public void theDmSdksBaiduChannelsAnswerItsRequestsWithTheirNoFill() {
        Walk walk = Walk.start();
        // the DM platform hands a Baidu slot to the channel plug-in it names; each loads and reports the network's answer
        java.util.List<String> failed = new java.util.ArrayList<>();
        ChannelAdTracker tracker = new ChannelAdTracker("baidu-7001", 0.9f, 1f);
        ChannelAdRequestListener requests = new ChannelAdRequestListener() {
            @Override
            public void onSuccess(TemplateAd templateAd, ChannelAdTracker adTracker) {
                failed.add("filled");
            }

            @Override
            public void onFailed(ChannelAdTracker adTracker, String message) {
                failed.add(adTracker.getChannelCodeId() + ":" + message);
            }
        };
        new com.bririvan.sdk.channel.BaiduInfoFlowAd().loadAd(walk.top(), tracker, requests);
        new com.bririvan.sdk.channel.ExpressInterstitialChannelAd().loadAd(walk.top(), tracker, requests);
        new com.bririvan.sdk.channel.RewardVideoChannelAd().loadAd(walk.top(), tracker, new DMAdConfig().setUserId("880107"),
                new ChannelAdLoadListener() {
                    @Override
                    public void onLoadSuccess(TemplateAd templateAd, ChannelAdTracker adTracker) {
                        failed.add("filled");
                    }

                    @Override
                    public void onLoadFail(ChannelAdTracker adTracker, String message) {
                        failed.add(adTracker.getChannelCodeId() + ":" + message);
                    }

                    @Override
                    public void onRenderSuccess(TemplateAd templateAd, String message) {
                    }

                    @Override
                    public void onRenderFail(int code, String message) {
                    }
                });
        walk.waitFor(200);
        assertEquals(java.util.Arrays.asList("baidu-7001:无广告返回", "baidu-7001:",
                "baidu-7001:no ad fill (stand-in ad SDK: no ad network) [3040001]"), failed);
    }

    /** The app's click log of that name, waited for up to 5 s (the ad answers after the list is bound). */
    static JsonObject click(Walk walk, String name) {
        JsonObject log = null;
        for (int i = 0; i < 50 && log == null; i++) {
            walk.waitFor(100);
            for (JsonObject click : walk.server().area(StatisticsArea.class).clicks()) {
                if (click.has("EN") && name.equals(click.get("EN").getAsString())) {
                    log = click;
                }
            }
        }
        return log;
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
