/*
 * Tests phone consulting through ContactProxy against the test server. The phone helper builds the
 * same RequestConfirmModel as the communication list's phone button and calls
 * showContastPhoneForDeal. The readable helper checks that the code dialog is opaque and that its
 * code button reads 获取验证码. The tests cover a buyer without the add-on, who is refused for their
 * own shop and then shown the limit sheet while the attempt is still recorded. They also cover a
 * seller calling through a privacy number, a signed-out seller signing in by code, and a buyer
 * binding a phone from a web page. Each call test reads the server's privacyCalls row and expects
 * the dialer intent to carry tel: plus its midNum.
 */
package com.alvatia.bundle_basic.private_contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.alvatia.af.Walk;
import com.alvatia.af.proxy.ContactProxy;
import com.alvatia.bundle_basic.web.BaseBridgeWebActivity;
import com.alvatia.bundle_im.IMStatisticsUtils;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.google.gson.JsonObject;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountArea;
import server.ConfigArea;

/** Consulting a seller by phone, as the demand's communication list starts it. */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** The phone button of CommunicationAdapter: the same model, the same call (here for one's own shop, which no demand lists). */
    private static void phone(Walk walk, String sellerId) {
        // The shop id and the seller id are both set to sellerId. Passing the caller's own id
        // therefore gives the own-shop case that the first test uses.
        RequestConfirmModel model = new RequestConfirmModel();
        model.setType(1);
        model.setmShopId(sellerId);
        model.setScene("5");
        model.setSubScene("223");
        model.setSellerId(sellerId);
        model.setProviderName("seller" + sellerId);
        model.setFromType(0);
        new ContactProxy((Activity) walk.top()).showContastPhoneForDeal(7, model, null, IMStatisticsUtils.IM_FROM_DEMAND_INFO, "13", false, null);
        // The 500 ms wait lets any request, toast, dialog or sheet settle before the caller
        // checks.
        walk.waitFor(500);
    }

    /** The shown code dialog reads on its own ground, its code button with its words. */
    private static void readable() {
        // Walk.dialogWith finds the shown dialog that holds the get-code button, so the same check
        // serves both the sign-in dialog and the bind-phone dialog.
        android.app.Dialog dialog = Walk.dialogWith(com.telnoren.lite.R.id.consult_call_get_code);
        assertTrue(Walk.opaque(dialog.getWindow().getDecorView()));
        assertEquals("获取验证码", ((android.widget.TextView) dialog.findViewById(com.telnoren.lite.R.id.consult_call_get_code)).getText().toString());
    }

    @Test
    public void phoningABidderWithoutThePaidAddOnShowsTheLimitSheetAndKeepsTheAttempt() {
        Walk walk = Walk.start().signIn("8001");
        UserInfo user = UserCache.getInstance().getUser();
        user.setUserId("8001"); // as the login's user info carries it
        UserCache.getInstance().setUser(user);
        ConfigArea config = walk.server().area(ConfigArea.class);
        phone(walk, "8001"); // one's own shop: refused by the app before any call
        assertEquals("抱歉，你不可以给自己打电话哦", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any server call, so no consult row for 8001 exists yet. Any row
        // found later must come from the list's phone button.
        assertFalse(config.phoneConsults.all().stream().anyMatch(c -> c.get("userId").getAsString().equals("8001")));

        // the demand's contact tab lists the sellers who bid on it, each with its phone button
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=90001").waitFor(500).tap("沟通");
        assertTrue(walk.text(), walk.text().contains("青木设计工作室") && walk.text().contains("云帆软件"));
        walk.tap("电话联系").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("前往购买"));
        // The attempt is kept with status false, to match the limit sheet shown instead of a
        // number.
        assertTrue(config.phoneConsults.all().stream().anyMatch(c -> c.get("userId").getAsString().equals("8001")
                && c.get("sellerId").getAsString().equals("30001") && !c.get("status").getAsBoolean()));
        walk.tap("前往购买"); // the sheet's button leads to the add-on's page
        // 前往购买 opens the add-on's web page in BridgeWebActivity.
        assertEquals("BridgeWebActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void aSellerCallsAnEmployerThroughAPrivacyNumber() {
        Walk walk = Walk.start().signIn("8801");
        new ContactProxy(walk.top()).showContactPhoneBySeller("20001", "90001"); // as the chat page and the bridge call it
        walk.waitFor(100);
        // Employer 20001 on demand 90001 appears only as the masked number 138****0001.
        assertTrue(walk.text(), walk.text().contains("138****0001"));
        // Walk.opaque checks that the dialog root draws its own background, so the number can be
        // read apart from the screen behind it.
        assertTrue(Walk.opaque(ShadowDialog.getLatestDialog().findViewById(com.telnoren.lite.R.id.mllRoot)));
        walk.tap("consult_call_phone_hide");
        JsonObject call = walk.server().area(ConfigArea.class).privacyCalls.where(c -> c.get("callerId").getAsString().equals("8801")).get(0);
        assertEquals("20001", call.get("calleeId").getAsString());
        // The tap starts a dialer intent whose data is tel: plus the privacy number the server
        // issued for this call, not the employer's own number.
        assertEquals("tel:" + call.get("midNum").getAsString(), shadowOf(walk.top()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSellerWhoIsNotSignedInSignsInByCodeAndThenSeesTheNumber() {
        Walk walk = Walk.start();
        // With no cached user, the proxy asks for sign-in by code before it shows any number.
        UserCache.getInstance().setUser(null);
        new ContactProxy(walk.top()).showContactPhoneBySeller("20001", "90001");
        walk.waitFor(100);
        readable();
        walk.type("consult_phone_number", "13900008811").tap("consult_call_get_code");
        walk.type("consult_code_number", "{code}").tap("consult_login_bind_sure").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("138****0001"));
        // Signing in by code leaves the typed number on the cached user, and the masked employer
        // number then shows just as it does for a signed-in seller.
        assertEquals("13900008811", UserCache.getInstance().getUser().getUsermobile());
    }

    @Test
    public void aBuyerWithoutAPhoneBindsOneFromAWebPageAndCallsThroughAPrivacyNumber() {
        Walk walk = Walk.start().signIn("8821"); // an account without a phone
        Bundle page = new Bundle();
        page.putString("url", "https://m.market.example/demand/consult");
        walk.bundle("web", page);
        ((BaseBridgeWebActivity) walk.top()).contactSeller("{\"userId\":\"20001\"}"); // as the page calls the bridge
        walk.waitFor(100);
        // Account 8821 has no phone, so the bridge call opens the bind-phone dialog before
        // anything else.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConsultBindPhoneDialog);
        readable();
        walk.type("consult_phone_number", "13900008821").tap("consult_call_get_code");
        walk.type("consult_code_number", "{code}").tap("consult_login_bind_sure").waitFor(100);
        // Binding writes the mobile to the account on the server, and the next dialog shows it
        // masked as 139****8821.
        assertEquals("13900008821", walk.server().area(AccountArea.class).users.get("8821").get("mobile").getAsString());
        assertTrue(walk.text(), walk.text().contains("139****8821"));
        // select_call places the call, and the server again answers with a privacy number.
        walk.tap("select_call");
        JsonObject call = walk.server().area(ConfigArea.class).privacyCalls.where(c -> c.get("callerId").getAsString().equals("8821")).get(0);
        assertEquals("tel:" + call.get("midNum").getAsString(), shadowOf(walk.top()).getNextStartedActivity().getDataString());
    }
}
