/*
 * A single shared instance from get() starts a new thread for each download call, so several
 * downloads can run at once. The thread creates the target folder and opens an HTTP connection
 * with 15 s connect and 30 s read timeouts. It then streams the body into the file in 8 KB chunks
 * while reporting progress, and finally reports success. Any failure along the way deletes the
 * file and reports failure instead.
 */
package com.alvatia.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into a file on a background thread and reports progress (0-100), the saved
 * file or the failure to the listener, on that thread.
 */
public class DownloadUtil {

    private static final DownloadUtil INSTANCE = new DownloadUtil();

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static DownloadUtil get() {
        return INSTANCE;
    }

    /** saveDir null falls back to the app's cache folder. */
    public void download(Context context, String url, String saveDir, String fileName, OnDownloadListener listener) {
        final File dir = new File(saveDir != null ? saveDir : context.getCacheDir().getPath());
        new Thread(() -> {
            HttpURLConnection connection = null;
            File file = new File(dir, fileName);
            try {
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new java.io.IOException("cannot create " + dir);
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                // Only 2xx codes go on. For example, 404 / 100 is 4, so the download is treated as
                // failed: the file is deleted and onDownloadFailed is called.
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                // getContentLength returns -1 when the server sends no length. In that case no
                // progress is reported, only success at the end.
                long total = connection.getContentLength();
                long sum = 0;
                try (InputStream is = connection.getInputStream(); OutputStream os = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Multiplying before dividing keeps the whole-number percentage right.
                            // For example, 524288 of 2097152 bytes gives 52428800 / 2097152 = 25.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    os.flush();
                }
                listener.onDownloadSuccess(file);
            } catch (Exception e) {
                // Removes whatever was written. An exception thrown by the listener's own
                // onDownloading or onDownloadSuccess also lands here.
                file.delete();
                listener.onDownloadFailed();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
