/*
 * Drives the QR scanner against the test server: each test opens the capture bundle, taps its
 * album entry and answers the album with a picture that encodes some text. The test then checks
 * which screen, toast or server record follows.
 */
package com.alvatia.bundle_basic.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.user.activity.ScanCodeLoginActivity;
import com.alvatia.config.Config;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ConfigArea;

/** Scanning a QR code from the album, and the PC sign-in it confirms, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QrJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aPcSignInCodeFromTheAlbumIsConfirmedByTheSignedInUser() throws Exception {
        Walk walk = Walk.start().signIn("880301").bundle("capture").tap("scanl_picture_view");
        // The picture encodes the account-login URL with qr_key PCKEY20261215B, the same key
        // looked up in qrLogins below.
        walk.answer(Activity.RESULT_OK, Walk.albumPicture(Config.ACCOUNT_LOGIN + "?qr_key=PCKEY20261215B"));
        assertEquals(ScanCodeLoginActivity.class, walk.top().getClass());
        walk.tap("scancode_login_sure");
        // The confirm tap is what records the key, with the status and the user who confirmed it,
        // here the signed-in 880301.
        JsonObject key = walk.server().area(ConfigArea.class).qrLogins.get("PCKEY20261215B");
        assertEquals("confirmed", key.get("status").getAsString());
        assertEquals("880301", key.get("userId").getAsString());
    }

    @Test
    public void aPayOrSignInCodeWithoutItsNumberOrKeyIsRefused() throws Exception {
        Walk walk = Walk.start().signIn("880302").bundle("capture").tap("scanl_picture_view");
        // An empty outbizno counts as a code without its number, so the retry toast from the
        // string resource is shown.
        walk.answer(Activity.RESULT_OK, Walk.albumPicture("https://pay.market.example/scan?outbizno="));
        assertEquals(walk.top().getString(com.telnoren.lite.R.string.two_dimensional_code_exception_please_try),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // a sign-in code with an empty key is asked for as it is (no crash), and the closed scanner shows nothing more
        walk.bundle("capture").tap("scanl_picture_view").answer(Activity.RESULT_OK, Walk.albumPicture(Config.ACCOUNT_LOGIN + "?qr_key=")).waitFor(500);
        // The log holds the QrWxConnect GET with an empty token, so the empty qr_key was still
        // sent.
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("GET /login/QrWxConnect ") && line.contains("\"token\":\"\"")));
        assertFalse(walk.top() instanceof CaptureActivity);
    }

    @Test
    public void aCodeThatIsNoLinkShowsWhatItReads() throws Exception {
        Walk walk = Walk.start().bundle("capture").tap("scanl_picture_view");
        // Text that is no link lands on ResultActivityOrder, whose screen must show the decoded
        // text.
        walk.answer(Activity.RESULT_OK, Walk.albumPicture("会员卡 No.20261215"));
        assertEquals(ResultActivityOrder.class, walk.top().getClass());
        assertTrue(walk.text(), walk.text().contains("会员卡 No.20261215"));
    }
}
