package com.alvatia.bundle_basic.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.home.proxy.InitProxy;
import com.alvatia.bundle_basic.home_new.IndexDemandListActivity;
import com.alvatia.bundle_basic.version.SystemVersionActivity;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjRequestCallBack;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launch and home jobs of bundle_basic on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void refusingTheAgreementTwiceOpensVisitorModeWithTheServedServices() {
        Settings.guideSetting.setAgreementType(0); // a first start: the agreement is asked again
        Walk walk = Walk.launch().tap("Disagree").tap("Visitor mode");
        assertEquals(VisitorMainActivity.class, walk.top().getClass());
        assertTrue(walk.text(), walk.text().contains("品牌logo设计 原创标志") && walk.text().contains("商标注册代理"));
        walk.tap("view_index_head_search");
        assertEquals("BasicModeSearchActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void myDemandsListShowsTheBuyersOwnDemands() {
        Walk walk = Walk.start().signIn("8001").open("zbj://telnoren.com/me/requirements");
        assertEquals(IndexDemandListActivity.class, walk.top().getClass());
        assertTrue(walk.text(), walk.text().contains("公司LOGO设计") && !walk.text().contains("微信小程序开发"));
    }

    @Test
    public void thePublishSheetShowsTheEntriesTheStandInConfigured() {
        Walk walk = Walk.start();
        ((MainFragmentActivity) walk.top()).showPub("APP_DEMAND_INDEX");
        walk.waitFor(300);
        assertTrue(walk.text(), walk.text().contains("秀技能") && walk.text().contains("发需求") && walk.text().contains("晒口碑"));
    }

    @Test
    public void theAboutPageMarksTheNewerVersionTheServerKnows() {
        Walk walk = Walk.start().bundle("about");
        assertTrue(walk.text(), walk.text().contains("(有新版本)"));
    }

    @Test
    public void theVersionCheckOpensTheUpdateDialogWithTheServersNotes() {
        Walk walk = Walk.start();
        new InitProxy((ZbjRequestCallBack) walk.top()).doVersion();
        walk.waitFor(500);
        assertEquals(SystemVersionActivity.class, walk.top().getClass());
        assertTrue(walk.text(), walk.text().contains("案例中心上线"));
    }

    @Test
    public void theStartRegistersTheShortcutsAndTheSearchShortcutOpensSearch() {
        Walk walk = Walk.start();
        java.util.List<android.content.pm.ShortcutInfo> shortcuts = walk.top().getSystemService(android.content.pm.ShortcutManager.class).getDynamicShortcuts();
        assertEquals(3, shortcuts.size());
        assertEquals("搜索", shortcuts.get(0).getShortLabel().toString());
        walk.top().startActivity(shortcuts.get(0).getIntent()); // as the launcher hands the tapped shortcut on
        walk.waitFor(300);
        assertEquals("SearchNewActivity", walk.top().getClass().getSimpleName());
    }
}
