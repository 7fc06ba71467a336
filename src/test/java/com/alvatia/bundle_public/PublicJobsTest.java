package com.alvatia.bundle_public;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The generic publish-demand wizard on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublicJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void newProcessWizardShowsThePublishTypesOfTheConfig() {
        Walk walk = Walk.start().signIn("7402").open("zbj://telnoren.com/newpublish").waitFor(2500);
        assertEquals("NewPublicActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("找服务商完成项目") && walk.text().contains("招兼职人才"));
    }
}
