package com.alvatia.bundle_basic.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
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
        walk.type("请输入手机号", "13900002101").tap("获取验证码").tap("同意").waitFor(500); // the field and the button by their words
        walk.type("smsCode", walk.lastCode()).waitFor(1000).show();
        assertTrue(result[0]);
        assertEquals("13900002101", UserCache.getInstance().getUser().getMobile());
    }
}
