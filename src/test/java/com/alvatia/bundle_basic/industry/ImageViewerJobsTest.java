/*
 * Opens three image viewers by their bundle keys with image urls on the test server, then checks
 * which picture each one shows. One extras Bundle is reused: position 1 of a two-image list reads
 * "2/2" in both dynamic viewers, and the rotate viewer only adds a watermark flag. The big viewer
 * closes when it gets no list, and titles itself "1/2" when it gets the list without a position.
 */
package com.alvatia.bundle_basic.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.setting.BigImageActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image viewers, opened by bundle key with the extras the app's own screens pass. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void theImageViewersShowThePictureTheyWereOpenedOn() {
        Walk walk = Walk.start();
        ArrayList<String> images = new ArrayList<>(Arrays.asList(walk.server().base() + "img/a.png", walk.server().base() + "img/b.png"));
        Bundle extras = new Bundle(); // as TeamIntroductionView / ServiceHonorView pass them
        // The position is zero-based, so index 1 is the second of the two images and the counter
        // reads 2/2.
        extras.putInt(DynamicViewImageActivity.IMG_POSTION, 1);
        extras.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, images);
        walk.bundle("dynamic_image_view", extras).waitFor(300);
        assertTrue(walk.top() instanceof DynamicViewImageActivity && walk.text().contains("2/2"));
        extras.putBoolean(DynamicViewImageRotateActivity.WATER_MARK, true);
        walk.bundle("dynamic_image_rotate_view", extras).waitFor(300);
        assertTrue(walk.top() instanceof DynamicViewImageRotateActivity && walk.text().contains("2/2"));
        // There is no waitFor here, because the check below relies on the viewer having closed
        // during the open itself.
        walk.bundle("big_image_view", new Bundle()); // no list: the viewer closes at once
        assertFalse(walk.top() instanceof BigImageActivity);
        Bundle big = new Bundle();
        // The big viewer takes the list as a Serializable under its own key and gets no position,
        // so it starts on the first image.
        big.putSerializable(BigImageActivity.IMAGE_LIST, images);
        walk.bundle("big_image_view", big).waitFor(300);
        QMUITopBar bar = walk.top().findViewById(R.id.topbar);
        assertEquals("1/2", bar.getTitleView().getText().toString());
    }
}
