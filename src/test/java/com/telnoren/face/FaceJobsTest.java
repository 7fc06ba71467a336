package com.telnoren.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;
import com.google.gson.JsonObject;
import com.telnoren.face.activity.BindPhoneActivity;
import com.telnoren.face.activity.DescriptionActivity;
import com.telnoren.face.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AccountArea;
import server.FaceArea;

/**
 * The face and ID jobs (com.telnoren.face) as the wallet opens them (zbj://me/walletDetail for a user who is not, or no
 * longer, real-named) on the server stand-in's face checks. The licence server (the Megvii stand-in) refuses every
 * licence, so the SDK's own failure path shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    static Walk face(String userId, String name) {
        Walk walk = Walk.start();
        SignIn.as(walk, userId, name);
        walk.open("zbj://me/walletDetail");
        assertTrue(walk.text(), walk.top() instanceof MainActivity && walk.text().contains("实名认证"));
        return walk.tap("确认");
    }

    @Test
    public void anExpiredRealNameOpensTheUpdateRouteAndTheRefusedLicenceShowsTheFailure() {
        Walk walk = face("31005", "王戊");
        assertTrue(walk.text(), walk.text().contains("实名认证授权失败，请检查网络或者去pc上操作") && walk.text().contains("刷脸验证"));
        JsonObject order = walk.server().area(FaceArea.class).orders.where(o -> "31005".equals(o.get("userId").getAsString())).get(0);
        assertEquals(walk.server().log().stream().filter(l -> l.startsWith("POST /appRealName/updateRoute")).count() > 0, true);
        assertTrue(order.get("orderId").getAsString().startsWith("F"));
    }

    @Test
    public void aNewUserStartsAtTheIdCardUploadAndTheCaptureNeedsTheRefusedLicence() {
        Walk walk = face("31006", "新用户");
        assertTrue(walk.text(), walk.text().contains("证件上传") && walk.text().contains("实名认证授权失败"));
        // the dialog takes every touch: its 确定 asks the licence again, which is refused again, so 拍照 stays out of reach
        walk.tap("确定");
        assertTrue(walk.text(), walk.text().contains("实名认证授权失败") && walk.top() instanceof MainActivity);
    }

    @Test
    public void aUserWithoutAPhoneIsSentToTheBindPhonePage() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31007", "无手机用户");
        walk.server().area(AccountArea.class).users.get("31007").remove("mobile");
        walk.open("zbj://me/walletDetail").tap("确认");
        assertTrue(walk.top() instanceof BindPhoneActivity);
    }

    @Test
    public void theIdCardPageOpensTheCaptureInstructions() {
        Walk walk = face("31006", "新用户");
        DescriptionActivity.checkIdCardUploadDesc(walk.top());
        walk.waitFor(100);
        assertTrue(walk.text(), walk.top() instanceof DescriptionActivity && walk.text().contains("身份证拍摄方式说明"));
    }
}
