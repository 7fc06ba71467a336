/*
 * These tests start the app on its home screen and check the shell around it: every network
 * client's host begins with the server URL held in the app.server property, the agreement is not
 * asked again on a second start, and the home screen requests its pop-up data some time after it
 * first shows.
 */
package com.alvatia.af;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.BuyerLiteNetConfig;
import com.alvatia.config.JDYNetConfig;
import com.alvatia.config.LooktmNetConfig;
import com.telnoren.temp.LoginSdkTina;
import com.zallevik.client.tina.Tina;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app shell's start, its host configs and its kept settings, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void theStartPointsEveryStackAtTheServer() {
        Walk walk = Walk.start();
        String server = System.getProperty("app.server");
        assertTrue(Tina.build().getHostUrl().startsWith(server));
        // This host has no trailing slash, so one is appended before comparing.
        assertEquals(server, LoginSdkTina.build().getHostUrl() + "/");
        for (String host : new String[]{BuyerLiteNetConfig.get().getHost(), JDYNetConfig.get().getHost(), LooktmNetConfig.get().getHost()}) {
            assertTrue(host, host.replaceFirst("://[^@/]*@", "://").startsWith(server)); // the IP market's config names itself
        }
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /configure/buyer/overall")));
    }

    @Test
    public void theAgreementIsRememberedForTheNextStart() {
        // The first start agrees to the agreement; the second start, in the same test, must land
        // on home with the agreement button gone.
        Walk.start();
        Walk again = Walk.start();
        assertEquals(MainFragmentActivity.class, again.top().getClass());
        assertFalse(again.text(), again.text().contains("同意并继续"));
    }

    @Test
    public void theHomeScreenAsksForItsGlobalPopupsLater() {
        // Ten and a half seconds of app time are let pass, so requests the home screen schedules
        // for later within that time reach the server log.
        Walk walk = Walk.start().waitFor(10500);
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /configure/getGlobalPopData")));
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /gold/incentive/popup")));
    }
}
