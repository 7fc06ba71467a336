package com.alvatia.bundle_basic.home;

import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start of the app as a new user sees it, on the server stand-in: the launcher, the agreement dialog, after agreeing
 * the guide, then the home screen with the bottom tabs and content the stand-in served. This is also the README's
 * start command: with -Dsteps=FILE it then walks that file's steps, printing every screen, dialog and toast.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void agreeingOpensTheHomeScreenWithServedContent() throws Exception {
        Walk walk = Walk.start();
        String text = walk.text();
        assertTrue(text, text.contains("首页") && text.contains("我的"));
        // the bottom tab, the home tabs and a floor of the feed as the stand-in's configuration sets them
        assertTrue(text, text.contains("分类") && text.contains("精选服务") && text.contains("品牌设计"));
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isEmpty()) {
            File file = new File(steps);
            walk.steps(file.exists() ? file : new File("..", steps));
        }
    }
}
