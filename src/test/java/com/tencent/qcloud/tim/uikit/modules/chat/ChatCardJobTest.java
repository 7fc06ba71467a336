package com.tencent.qcloud.tim.uikit.modules.chat;

import static org.junit.Assert.assertTrue;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat UI kit's message cards: a service contact's card, as the server describes the service, drawn in the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatCardJobTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aServiceCardShowsTheServiceItStandsFor() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31032", "卖家庚");
        SignIn.as(walk, "31031", "买家己");
        walk.open("zbj://telnoren.com/contact/chat?userId=31032&scene=5&dataId=80003");
        String text = walk.text();
        assertTrue(text, text.contains("小程序开发 商城定制\n  云帆软件\n  成都\n  ¥\n  9800\n  /个\n  立即购买"));
        // its buy button opens the service's purchase at its price a unit (once the first visit's tip is closed)
        text = walk.tap("确定").tap("立即购买").text();
        assertTrue(text, walk.top() instanceof com.alvatia.bundle_server.buy_service.activity.NewBuyServiceV2Activity && text.contains("¥9800/个"));
    }
}
