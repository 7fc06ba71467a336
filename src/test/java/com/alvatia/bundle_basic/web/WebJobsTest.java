/*
 * Exercises the hybrid web container by calling its bridge methods directly and answering the
 * pickers and camera through Walk. The results are read back from the WebView's last loaded URL
 * and the activity on top. Album is a ContentProvider that serves one picture at the MediaStore
 * authority. Each test sets its static path and registers it before the picker queries it, and
 * UserJobsTest uses it as well. answered polls for the page callback, because uploads finish on
 * other threads.
 */
package com.alvatia.bundle_basic.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.Walk;
import com.photoselector.ui.PhotoSelectorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * The hybrid web container and what it opens: the bridge's methods are called as a page calls them (no page runs in
 * WebView here); the photo a person picks in the album goes to the upload and back to the page's callback; a remote
 * file opens in the file preview; the web views embedded in other screens answer the same bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /**
     * Passes the page URL under "url" to the "web" bundle, and casts the activity on top to
     * BaseBridgeWebActivity.
     */
    private static BaseBridgeWebActivity openWeb(Walk walk, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return (BaseBridgeWebActivity) walk.bundle("web", bundle).top();
    }

    /** The album the picker reads: one picture on this device. */
    public static class Album extends ContentProvider {
        /**
         * Static and read on every query, so it must be set before the picker asks. The last test
         * to set it decides what is served.
         */
        public static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A null projection means only the DATA column. Each column gets the path for DATA,
            // the file name for DISPLAY_NAME and 0L otherwise: {_id, _data} gives {0L, path}. The
            // cursor always holds exactly one row.
            String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media.DATA};
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = columns[i].equals(MediaStore.Images.Media.DATA) ? path
                        : columns[i].equals(MediaStore.Images.Media.DISPLAY_NAME) ? new File(path).getName() : 0L;
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Answers image/jpeg for any uri.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing here: insert gives null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void picUploadSendsThePickedPhotoAndAnswersThePage() throws Exception {
        Walk walk = Walk.start();
        walk.signIn("830201");
        uploadsAPhotoAndAFile(walk, openWeb(walk, "https://m.market.example/user/profile"), "830201");
    }

    @Test
    public void theOrderListPageUploadsAPickedPhotoAndAFile() throws Exception {
        Walk walk = Walk.start();
        walk.signIn("830204");
        // orderList("") on the bridge opens OrderListBridgeWebActivity once waitFor(0) runs the
        // queued work.
        openWeb(walk, "https://m.market.example/order/entry").orderList("");
        walk.waitFor(0);
        assertTrue(walk.top() instanceof OrderListBridgeWebActivity);
        uploadsAPhotoAndAFile(walk, (BaseBridgeWebActivity) walk.top(), "830204");
    }

    /** The page asks for a photo from the album and one from the camera, then for a file from the system's picker; each upload answers the page. */
    private static void uploadsAPhotoAndAFile(Walk walk, BaseBridgeWebActivity web, String userId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // READ_MEDIA_IMAGES is granted by its string name, alongside both storage permissions.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES");
        File photo = new File(app.getFilesDir(), "shop_front.jpg");
        // Four bytes are written as the photo's content. Album then serves this path.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Album.path = photo.getAbsolutePath();
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);

        // The JSON names the callback, and the app answers by loading javascript:onPhoto(...).
        web.picUpload("{\"ODCallback\":\"onPhoto\"}");
        walk.waitFor(0).tap("从相册选择");
        assertTrue(walk.top() instanceof PhotoSelectorActivity);
        // The picker's content root has the RecyclerView as its second child, and that list's
        // first child is the one album picture.
        ViewGroup picker = (ViewGroup) ((ViewGroup) walk.top().findViewById(android.R.id.content)).getChildAt(0);
        ((RecyclerView) picker.getChildAt(1)).getChildAt(0).performClick();
        walk.tap("完成(1/1)");
        String loaded = answered(walk, web, "javascript:onPhoto(");
        // The callback's first argument must start with 'u plus the user id, e.g. 'u830201/.
        assertTrue(loaded, loaded.startsWith("javascript:onPhoto('u" + userId + "/"));
        // then one from the camera, which writes its photo to the file the dialog named
        Field roots = FileProvider.class.getDeclaredField("sCache"); // the provider keeps an earlier test's file roots
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        web.picUpload("{\"ODCallback\":\"onShot\"}");
        walk.waitFor(0).tap("拍照");
        // The camera is simulated: bytes are written to the path the container named (getImgPath),
        // then the camera is answered with RESULT_OK and no data.
        Files.write(new File(web.getImgPath()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        walk.answer(Activity.RESULT_OK, null);
        loaded = answered(walk, web, "javascript:onShot(");
        assertTrue(loaded, loaded.startsWith("javascript:onShot('u" + userId + "/"));

        File brief = new File(app.getFilesDir(), "需求说明.pdf");
        Files.write(brief.toPath(), "%PDF-1.4 brief".getBytes(StandardCharsets.UTF_8));
        web.fileUpload("{\"ODCallback\":\"onFile\"}");
        // The system file picker is answered with the brief's file URI.
        walk.waitFor(0).answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(brief)));
        loaded = answered(walk, web, "javascript:onFile('");
        // The file callback gets a JSON object whose attachName is the picked file's name.
        assertTrue(loaded, loaded.startsWith("javascript:onFile('{") && loaded.contains("\"attachName\":\"需求说明.pdf\""));
    }

    /** The page's last call from the app once it starts with this callback (the upload runs on its own threads). */
    private static String answered(Walk walk, BaseBridgeWebActivity web, String callback) {
        // Polls up to 50 × 100 ms. String.valueOf turns a missing URL into "null", which never
        // matches a callback prefix.
        for (int i = 0; i < 50 && !String.valueOf(shadowOf((WebView) web.webView).getLastLoadedUrl()).startsWith(callback); i++) {
            walk.waitFor(100);
        }
        return String.valueOf(shadowOf((WebView) web.webView).getLastLoadedUrl());
    }

    @Test
    public void openFileShowsThePreviewAndDownloadsTheFile() {
        Walk walk = Walk.start();
        walk.signIn("830202");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseBridgeWebActivity web = openWeb(walk, "https://m.market.example/order/contract");

        // The URL's last path segment is percent-encoded, and the preview's title must be it
        // decoded, 合同.pdf.
        web.openFile("{\"url\":\"https://files.market.example/contract/%E5%90%88%E5%90%8C.pdf\"}");
        walk.waitFor(0);
        assertTrue(walk.top() instanceof WebViewFileActivity);
        assertEquals("合同.pdf", ((QMUITopBar) walk.top().findViewById(com.telnoren.parttime.R.id.topbar)).getTitle().toString());
        DownloadManager downloads = (DownloadManager) walk.top().getSystemService(Context.DOWNLOAD_SERVICE);
        // The download request is checked in DownloadManager's first row, whose URI must equal the
        // URL asked for.
        Cursor cursor = downloads.query(new DownloadManager.Query());
        assertTrue(cursor.moveToFirst());
        assertEquals("https://files.market.example/contract/%E5%90%88%E5%90%8C.pdf",
                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
    }

    @Test
    public void aSignedFileLinkKeepsTheFilesName() {
        Walk walk = Walk.start();
        walk.signIn("830205");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A query string after the name, here sign=8302, must not change the title.
        openWeb(walk, "https://m.market.example/order/contract").openFile("{\"url\":\"https://files.market.example/contract/%E5%90%88%E5%90%8C.pdf?sign=8302\"}");
        walk.waitFor(0);
        assertEquals("合同.pdf", ((QMUITopBar) walk.top().findViewById(com.telnoren.parttime.R.id.topbar)).getTitle().toString());
    }

    /** A U-Link to a page opens it in the web container only where the page is on the app's own domain. */
    @Test
    public void aLinksPageOpensInTheWebContainerOnlyOnTheAppsOwnDomain() throws Exception {
        Walk walk = Walk.start();
        String own = Walk.inside("m", "/fast/page");
        // The page URL from Walk.inside goes URL-encoded into the link parameter, and LinkAdapter
        // takes the link's callback.
        com.umeng.umlink.MobclickLink.handleUMLinkURI(walk.top(), Uri.parse("https://link.example/fast/webview?link=" + Uri.encode(own)),
                new com.alvatia.bundle_basic.home.adapter.LinkAdapter(walk.top()));
        assertEquals(own, walk.waitFor(0).top().getIntent().getStringExtra("url"));
        walk.back();
        com.umeng.umlink.MobclickLink.handleUMLinkURI(walk.top(), Uri.parse("https://link.example/fast/webview?link=https%3A%2F%2Fexample.org%2Fa"),
                new com.alvatia.bundle_basic.home.adapter.LinkAdapter(walk.top()));
        // A link to example.org must not end in the web container. The assert message names the
        // activity on top.
        assertTrue(walk.waitFor(0).top().getClass().getName(), !(walk.top() instanceof BaseBridgeWebActivity));
    }

    @Test
    public void embeddedWebViewAnswersTheBridge() {
        Walk walk = Walk.start();
        walk.signIn("830203");
        walk.open("zbj://me/footprint");
        // The footprint page holds an IndexRefreshWebView whose inner webView has loaded a
        // browse-record URL.
        IndexRefreshWebView notes = find(walk.top().getWindow().getDecorView(), IndexRefreshWebView.class);
        String loaded = shadowOf((WebView) notes.findViewById(com.telnoren.parttime.R.id.webView)).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("browse-record"));

        // A non-JSON argument opens nothing, so the footprint page stays on top.
        notes.openNewPage("not a page");
        walk.waitFor(0);
        assertTrue(walk.top() instanceof com.alvatia.bundle_basic.user.favority.UserFootActivity);
        // A pageUrl in the JSON opens BridgeWebActivity with that URL as its url extra.
        notes.openNewPage("{\"pageUrl\":\"https://m.market.example/note/8302\"}");
        walk.waitFor(0);
        assertTrue(walk.top() instanceof BridgeWebActivity);
        assertEquals("https://m.market.example/note/8302", walk.top().getIntent().getStringExtra("url"));
    }

    /**
     * Depth-first search from view: it returns the first match in pre-order, the view itself
     * before its children, or null when none matches.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
