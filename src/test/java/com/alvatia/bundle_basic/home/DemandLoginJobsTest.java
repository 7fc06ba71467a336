package com.alvatia.bundle_basic.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.alvatia.config.Settings;
import com.alvatia.utils.DemandLoginDialogUtil;
import com.telnoren.platform.provider.usercache.UserCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The demand login sheet (half-screen SMS login), as a logged-out buyer's service page opens it. */
@RunWith(RobolectricTestRunner.class)
public class DemandLoginJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void smsLoginFromTheDemandSheetSignsTheBuyerIn() {
        Walk walk = Walk.start();
        UserCache.getInstance().setUser(null);
        boolean[] result = new boolean[1];
        DemandLoginDialogUtil.INSTANCE.showDemandLoginDialog(walk.top(), ok -> { result[0] = ok; return kotlin.Unit.INSTANCE; }, 1);
        walk.waitFor(300);
        assertEquals(DemandLoginActivity.class, walk.top().getClass());
        // the agreement not ticked: the sheet asks for it first
        walk.type("请输入手机号", "13900002101").tap("获取验证码"); // the field and the button by their words
        // under the sheet's agreement line, the dialog's question over its two buttons; 不同意 closes it and sends no code
        assertTrue(walk.text(), walk.text().contains("《隐私政策》\n  请阅读并同意《服务协议》和《隐私政策》\n  不同意\n  同意\n"));
        android.app.Dialog question = Walk.dialogWith(com.telnoren.lite.R.id.dialog_clean_ok);
        assertTrue(Walk.opaque(question.getWindow().getDecorView())); // on a ground of its own, not over the sheet's words
        walk.tap("不同意").waitFor(1100);
        assertTrue(walk.server().log().stream().noneMatch(l -> l.contains("sendquicklogincode") && l.contains("13900002101")));
        walk.tap("获取验证码").tap("同意").waitFor(500);
        walk.type("smsCode", walk.lastCode()).waitFor(1000).show();
        assertTrue(result[0]);
        assertEquals("13900002101", UserCache.getInstance().getUser().getMobile());
    }

    @Test
    public void oneKeyLoginWithoutTheAgreementAsksForIt() {
        Walk walk = Walk.start();
        UserCache.getInstance().setUser(null);
        Settings.savePhone("13900002102"); // a phone from an earlier login offers one-key login
        try {
            DemandLoginDialogUtil.INSTANCE.showDemandLoginDialog(walk.top(), ok -> kotlin.Unit.INSTANCE, 1);
            walk.waitFor(300).tap("tvOneKeyLogin");
            assertTrue(walk.text(), walk.text().contains("不同意\n  同意\n"));
        } finally {
            Settings.savePhone(null);
        }
    }
}
