package com.alvatia.bundle_basic.livecode;

import static org.junit.Assert.assertEquals;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live-code (enterprise WeChat QR) lookup on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveCodeJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aPageWithALiveCodeGetsItAndAnyOtherTakesItsOwnWay() {
        Walk walk = Walk.start();
        StringBuilder got = new StringBuilder();
        LiveCodeManager.Companion.getLiveCode("LOGO设计", url -> { got.append(url); return kotlin.Unit.INSTANCE; },
                () -> { got.append("original"); return kotlin.Unit.INSTANCE; }, error -> kotlin.Unit.INSTANCE, null, null, null);
        walk.waitFor(300);
        assertEquals("https://work.weixin.example/livecode/logo-design", got.toString());
        got.setLength(0);
        LiveCodeManager.Companion.getLiveCode("APP_NO_CODE", url -> { got.append(url); return kotlin.Unit.INSTANCE; },
                () -> { got.append("original"); return kotlin.Unit.INSTANCE; }, error -> kotlin.Unit.INSTANCE, null, null, null);
        walk.waitFor(300);
        assertEquals("original", got.toString());
    }
}
