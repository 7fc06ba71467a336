/*
 * Drives the AI demand-writing helper under Robolectric against the backend that Walk.serve
 * starts. The ask helper sends one message through getChatStream and joins the streamed pieces
 * until the end flag arrives. After each draft, demandUseAiMessage for demand 90001 must hand back
 * that same draft. The last test reaches the helper from the replenish page and checks that the
 * chosen draft is carried into that page.
 */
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
        // A one-element array, because the lambda can only change the contents of an effectively
        // final local.
        boolean[] ended = new boolean[1];
        AiChatUtil.Companion.getChatStream("LOGO设计", null, 1, message, (isEnd, msg) -> {
            said.append(msg);
            // The |= keeps the flag set once an end event has been seen, even if more pieces
            // arrive after it.
            ended[0] |= isEnd;
            // Kotlin function types return Unit, so a Java lambda must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // Polls at most 50 times at 100 ms, so about 5 s; if no end arrives, ask returns whatever
        // text came so far.
        for (int i = 0; i < 50 && !ended[0]; i++) {
            walk.waitFor(100);
        }
        return said.toString();
    }

    @Test
    public void theAiDraftsADemandThatTheBuyerTakesIntoTheDemand() {
        Walk walk = Walk.start().signIn("880501");
        // A blank message yields only the prompt text, with no draft.
        assertEquals("请先说说您想做什么", ask(walk, "  "));
        String draft = ask(walk, "给茶饮店做个LOGO");
        assertTrue(draft, draft.startsWith("【LOGO设计】需求：给茶饮店做个LOGO"));
        String[] taken = new String[1];
        // The draft arrives asynchronously, so the 300 ms wait comes before taken[0] is read.
        AiChatUtil.Companion.demandUseAiMessage("90001", answer -> { taken[0] = answer; return kotlin.Unit.INSTANCE; },
                () -> kotlin.Unit.INSTANCE);
        walk.waitFor(300);
        assertEquals(draft, taken[0]);
        // a 1001-character description comes back whole, in events the app reads one at a time
        String longer = "茶".repeat(1001);
        // 1001 repetitions check that a long stream arrives whole and unbroken.
        String whole = ask(walk, longer);
        assertEquals("【LOGO设计】需求：" + longer + "。交付要求：提供初稿与两次修改，源文件交付；预算与工期可商议。", whole);
        AiChatUtil.Companion.demandUseAiMessage("90001", answer -> { taken[0] = answer; return kotlin.Unit.INSTANCE; },
                () -> kotlin.Unit.INSTANCE);
        walk.waitFor(300);
        assertEquals(whole, taken[0]);
    }

    @Test
    public void theAiDraftKeepsTheSpacesOfTheDescription() {
        Walk walk = Walk.start();
        String draft = ask(walk, "logo for a tea shop");
        assertTrue(draft, draft.startsWith("【LOGO设计】需求：logo for a tea shop。"));
    }

    @Test
    public void theReplenishPageOfADemandInAHelpedCategoryOpensTheAiThatWritesItsDescription() {
        Walk walk = Walk.start().signIn("880502");
        // Starts true, so a false value proves the callback actually ran.
        boolean[] shown = {true};
        new com.alvatia.utils.IsShowAIHelperIconUtil().isShowAIIcon(on -> { shown[0] = on; return kotlin.Unit.INSTANCE; });
        walk.waitFor(300);
        assertEquals(false, shown[0]); // no demand yet: the helper is off
        walk.open("zbj://telnoren.com/publishH").tap("LOGO设计").waitFor(2000).tap("招标").waitFor(2000).tap("layout_edit").waitFor(500);
        walk.tap("ivAIWordEdit").waitFor(500);
        String said = "【LOGO设计】需求：我需要LOGO设计";
        assertTrue(walk.text(), walk.text().contains(said));
        walk.tap("tv_btn_ensure").waitFor(500);
        assertTrue(walk.text(), walk.top() instanceof com.alvatia.publish_demand.v6.NewReplenishDemandV6Activity && walk.text().contains(said));
    }
}
