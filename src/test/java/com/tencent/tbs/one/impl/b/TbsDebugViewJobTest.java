package com.tencent.tbs.one.impl.b;

import static org.junit.Assert.assertEquals;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The TBS-One debugging view: the component loader (a stand-in: no TBS engine here) fails, and the view says so. */
@RunWith(RobolectricTestRunner.class)
public class TbsDebugViewJobTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void theDebuggingViewDropsItsPlaceholderAndReportsTheFailedLoad() {
        Walk walk = Walk.start();
        a_2 view = new a_2(walk.top(), "tbs-debug");
        walk.waitFor(100);
        assertEquals(0, view.getChildCount());
        assertEquals("加载调试组件失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
