/*
 * Checks organisation switching: a signed-in user opens the switchGroup link, sees their own
 * organisation listed on OrganizedActivity, and tapping it brings the switch-succeeded toast and
 * MainFragmentActivity to the top.
 */
package com.alvatia.bundle_organ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.home.MainFragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Switching organisation on the server stand-in: the user's own organisation is listed and chosen. */
@RunWith(RobolectricTestRunner.class)
public class OrganJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void choosingTheOwnOrganisationSwitchesBackToTheHomeScreen() {
        Walk walk = Walk.start().signIn("20001").open("zbj://me/switchGroup");
        assertTrue(walk.text(), walk.top() instanceof OrganizedActivity && walk.text().contains("老王装修"));
        walk.tap("老王装修");
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        // The assertion message is the top activity's class name, so a failure reports which
        // screen the tap landed on instead.
        assertTrue(walk.top().getClass().getName(), walk.top() instanceof MainFragmentActivity);
    }
}
