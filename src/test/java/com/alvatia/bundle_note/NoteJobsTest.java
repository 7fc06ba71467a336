package com.alvatia.bundle_note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AccountArea;

/** Note publishing on the server stand-in: the creator check and the creation page with its floors and topics. */
@RunWith(RobolectricTestRunner.class)
public class NoteJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aUserWithoutAPhoneIsAskedToVerifyFirst() {
        Walk walk = Walk.start().signIn("7301");
        walk.open("zbj://telnoren.com/notePubChoose?type=1");
        assertEquals("NoteCheckDialog", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("请先完成实名认证"));
    }

    @Test
    public void aVerifiedCreatorGetsTheCreationPage() {
        Walk walk = Walk.start();
        JsonObject user = new JsonObject();
        user.addProperty("userId", "7302");
        user.addProperty("nickname", "小林");
        user.addProperty("mobile", "13900007302");
        walk.server().area(AccountArea.class).users.add(user);
        walk.signIn("7302").open("zbj://telnoren.com/notePubChoose?type=1");
        assertEquals("NoteMainActivity", walk.top().getClass().getSimpleName());
        // an inspiration card shows its intro and opens its own link, from the card or from its 去看看
        assertTrue(walk.text(), walk.text().contains("让商品在货架上跳出来的配色"));
        walk.tap("灵感：包装设计配色");
        assertEquals("https://m.market.example/note/inspiration/c2", walk.top().getIntent().getStringExtra("url"));
        walk.back().tap("去看看");
        assertEquals("https://m.market.example/note/inspiration/c1", walk.top().getIntent().getStringExtra("url"));
    }
}
