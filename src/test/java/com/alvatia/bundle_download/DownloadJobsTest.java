package com.alvatia.bundle_download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alvatia.af.Walk;
import com.telnoren.toolkit.ZbjFileManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The file preview and share job on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aLibraryFileIsDownloadedByItsNumberShownAndItsShareFailsWithoutWeChat() throws Exception {
        Walk walk = Walk.start();
        // Granted before the link opens, so the permission is already held when the page starts
        // its download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        walk.open("zbj://file/download_preview_share?zkno=ZK1002&fileType=txt&title=需求模板").waitFor(1500);
        // The path follows the link: the zkno names both folder and file, and fileType gives the
        // extension.
        File file = new File(ZbjFileManager.getInstance().getDir() + "/download/qujing/ZK1002/ZK1002.txt");
        assertEquals("一、项目背景 二、功能清单 三、交付时间", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertTrue(walk.text(), walk.text().contains("需求模板\n  一、项目背景 二、功能清单 三、交付时间"));
        // the menu's share to WeChat asks once for the app list, then hands the file to the share SDK: no WeChat here
        walk.tap("iv_more").waitFor(300).tap("分享到微信").waitFor(300);
        // The app-list question may not appear, so tvOk is tapped only when its words are on
        // screen.
        if (walk.text().contains("获取你的应用列表")) {
            walk.tap("tvOk");
        }
        // The wait lets the share attempt finish, so the latest toast is its outcome.
        walk.waitFor(500);
        assertEquals("分享失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
