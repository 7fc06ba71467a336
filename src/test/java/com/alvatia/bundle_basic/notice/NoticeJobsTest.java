/*
 * Drives the message centre against the test server. ConfigArea.send adds a letter for a user,
 * each list is opened by its bundle key, and the screen text is checked. Each list also shows
 * letters the server already holds, such as 平台规则更新 under sys_notice and 需求已发布 under trade_notice,
 * and never the other list's. Leaving a list records its letters as read on the server.
 */
package com.alvatia.bundle_basic.notice;

import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ConfigArea;

/** The message centre's lists on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void eachListShowsItsOwnLettersAndLeavingMarksThemRead() {
        Walk walk = Walk.start().signIn("880401");
        walk.server().area(ConfigArea.class).send("880401", 9, "您的店铺已开通", "欢迎入驻");
        walk.bundle("sys_notice");
        String text = walk.text();
        assertTrue(text, text.contains("您的店铺已开通") && text.contains("平台规则更新") && !text.contains("需求已发布"));
        walk.tap("qmui_topbar_item_left_back"); // leaving the list marks its letters read
        // The read set is keyed by user id, and after the back tap it must contain letter 5001.
        assertTrue(walk.server().area(ConfigArea.class).read.get("880401").contains("5001"));
        walk.bundle("trade_notice");
        assertTrue(walk.text(), walk.text().contains("需求已发布") && !walk.text().contains("平台规则更新"));
    }

    @Test
    public void aPushNoticeShowsTheLabelOfItsLink() {
        Walk walk = Walk.start().signIn("880403");
        // The body holds a url tag. The push list shows only the tag's label, joined to the text
        // around it, which gives 查看活动详情.
        walk.server().area(ConfigArea.class).send("880403", 2, "活动", "查看<url href=\"https://example.org/About\">活动详情</url>");
        walk.bundle("push_notice");
        assertTrue(walk.text(), walk.text().contains("查看活动详情"));
    }

    @Test
    public void myButlersListsTheConsultantsOfTheSignedInBuyerOnly() {
        Walk walk = Walk.start().signIn("8001");
        // The screen is started by an explicit intent rather than a bundle key. For buyer 8001 its
        // text must hold 王管家 and leave out 李顾问.
        walk.top().startActivity(new android.content.Intent(walk.top(), com.alvatia.bundle_basic.notice.activity.ConsultantsActivity.class));
        walk.waitFor(500);
        assertTrue(walk.text(), walk.text().contains("王管家") && !walk.text().contains("李顾问"));
    }
}
