/*
 * Runs the app's upload class against the test server, which Walk.serve starts once per class. The
 * helper writes the bytes to a temporary file, starts the upload, and polls until a listener
 * callback sets the key. It then fetches the server's record of the kept file under that key. One
 * test checks that the record names the signed-in user and gives the byte count. The other passes
 * the record's url to the download screen and compares the downloaded text with what was uploaded.
 */
package com.alvatia.bundle_basic.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;

import com.alvatia.af.Walk;
import com.alvatia.net.ZbjRequestCallBack;
import com.google.gson.JsonObject;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.toolkit.ZbjFileManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.ConfigArea;

/** The upload path the avatar, web-page and publish uploads share (upload token, then the Qiniu form upload). */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void anUploadedFileIsKeptUnderTheKeyTheAppGetsBack() throws Exception {
        Walk walk = Walk.start().signIn("880201");
        JsonObject kept = upload(walk, new byte[]{1, 2, 3, 4, 5});
        assertEquals("880201", kept.get("userId").getAsString());
        assertEquals(5, kept.get("size").getAsInt());
    }

    @Test
    public void theDownloadScreenFetchesAKeptFile() throws Exception {
        Walk walk = Walk.start().signIn("880202");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // the user allowed storage
        JsonObject kept = upload(walk, "交付说明 v2".getBytes(StandardCharsets.UTF_8));
        Bundle extras = new Bundle();
        extras.putString("url", kept.get("url").getAsString());
        extras.putString("filename", "readme.txt");
        extras.putString("type", "7");
        // The tap on system_dialog_btn1 confirms the dialog the download screen shows. The 1000 ms
        // wait gives the download time to write the file that is read below.
        walk.bundle("download", extras).tap("system_dialog_btn1").waitFor(1000);
        File downloaded = new File(ZbjFileManager.getInstance().getDir() + "/download/readme.txt");
        assertEquals("交付说明 v2", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
    }

    /** Uploads these bytes through the app's upload class; the stand-in's record of the file. */
    private static JsonObject upload(Walk walk, byte[] bytes) throws Exception {
        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), bytes);
        // A one-element array lets the anonymous listener hand its result back, because a captured
        // local must be effectively final.
        String[] key = new String[1];
        new QiniuUploadLogic((ZbjRequestCallBack) walk.top()).doUploadFile(file.getPath(), new IQiniuUploadOneListener() {
            @Override
            public void onUploadSuccess(String uploaded, String json) {
                key[0] = uploaded;
            }

            @Override
            public void onUpdateProgress(double progress) {
            }

            @Override
            public void onUploadFailed(String error) {
                // A failure also fills the slot, so the polling loop stops at once and the
                // prefixed error text becomes the key that is looked up.
                key[0] = "failed: " + error;
            }
        });
        // The loop polls at most 50 times, 100 ms apart, so about 5 s. If no callback arrives,
        // key[0] stays null and null is passed to the lookup.
        for (int i = 0; i < 50 && key[0] == null; i++) {
            walk.waitFor(100);
        }
        return walk.server().area(ConfigArea.class).uploads.need(key[0]);
    }
}
