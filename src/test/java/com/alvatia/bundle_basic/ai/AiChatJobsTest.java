package com.alvatia.bundle_basic.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The demand-writing AI helper on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AiChatJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** What the stream hands the callback until its end. */
    private static String ask(Walk walk, String message) {
        StringBuilder said = new StringBuilder();
        boolean[] ended = new boolean[1];
        AiChatUtil.Companion.getChatStream("LOGO设计", null, 1, message, (isEnd, msg) -> {
            said.append(msg);
            ended[0] |= isEnd;
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 50 && !ended[0]; i++) {
            walk.waitFor(100);
        }
        return said.toString();
    }

    @Test
    public void theAiDraftsADemandThatTheBuyerTakesIntoTheDemand() {
        Walk walk = Walk.start().signIn("880501");
        assertEquals("请先说说您想做什么", ask(walk, "  "));
        String draft = ask(walk, "给茶饮店做个LOGO");
        assertTrue(draft, draft.startsWith("【LOGO设计】需求：给茶饮店做个LOGO"));
        String[] taken = new String[1];
        AiChatUtil.Companion.demandUseAiMessage("90001", answer -> { taken[0] = answer; return kotlin.Unit.INSTANCE; },
                () -> kotlin.Unit.INSTANCE);
        walk.waitFor(300);
        assertEquals(draft, taken[0]);
    }
}
