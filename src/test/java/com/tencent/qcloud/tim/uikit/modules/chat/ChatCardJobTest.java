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
        walk.open("zbj://telnoren.com/contact/chat?userId=31032&scene=5&dataId=7002");
        String text = walk.text();
        assertTrue(text, text.contains("微信小程序开发") && text.contains("12000") && text.contains("码上开发") && text.contains("成都"));
    }
}
