/*
 * Opens BrandShopListActivity directly on top of a started walk, with no link. It then checks that
 * the first tab lists only its own shops and that tapping another tab reloads the list.
 */
package com.alvatia.bundle_basic.brand_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brand-store hall, as the home's industry card (type 9, no link of its own) starts it. */
@RunWith(RobolectricTestRunner.class)
public class BrandShopJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void theBrandStoreHallListsTheBrandShopsOfEachTab() {
        Walk walk = Walk.start();
        walk.top().startActivity(new Intent(walk.top(), BrandShopListActivity.class));
        // The 800 ms wait lets the shop list load before the screen is read.
        walk.waitFor(800).show();
        assertEquals(BrandShopListActivity.class, walk.top().getClass());
        // The missing 云帆软件 shows that the first tab filters by its category.
        assertTrue(walk.text(), walk.text().contains("品牌馆") && walk.text().contains("青木设计工作室") && !walk.text().contains("云帆软件"));
        walk.tap("软件开发").waitFor(800).show();
        assertTrue(walk.text(), walk.text().contains("云帆软件"));
    }
}
