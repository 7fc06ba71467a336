package com.alvatia.bundle_basic.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.user.activity.ScanCodeLoginActivity;
import com.alvatia.config.Config;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import server.ConfigArea;

/** Scanning a QR code from the album, and the PC sign-in it confirms, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QrJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** A picture of a QR code holding this text, as the album hands it back. */
    private static Intent picture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                java.util.Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("album-qr", ".png");
        ImageIO.write(image, "png", file);
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void aPcSignInCodeFromTheAlbumIsConfirmedByTheSignedInUser() throws Exception {
        Walk walk = Walk.start().signIn("880301").bundle("capture").tap("scanl_picture_view");
        walk.answer(Activity.RESULT_OK, picture(Config.ACCOUNT_LOGIN + "?qr_key=PCKEY20261215B"));
        assertEquals(ScanCodeLoginActivity.class, walk.top().getClass());
        walk.tap("scancode_login_sure");
        JsonObject key = walk.server().area(ConfigArea.class).qrLogins.get("PCKEY20261215B");
        assertEquals("confirmed", key.get("status").getAsString());
        assertEquals("880301", key.get("userId").getAsString());
    }

    @Test
    public void aCodeThatIsNoLinkShowsWhatItReads() throws Exception {
        Walk walk = Walk.start().bundle("capture").tap("scanl_picture_view");
        walk.answer(Activity.RESULT_OK, picture("会员卡 No.20261215"));
        assertEquals(ResultActivityOrder.class, walk.top().getClass());
        assertTrue(walk.text(), walk.text().contains("会员卡 No.20261215"));
    }
}
