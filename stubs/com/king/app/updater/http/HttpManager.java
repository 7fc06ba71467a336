/* Stand-in for AppUpdater's HttpManager (not the real library): downloads over HttpURLConnection on a background thread; callbacks come on the main thread. */
package com.king.app.updater.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * A single shared manager whose download works on a thread of its own and reports through the
 * callback on the main thread.
 */
public class HttpManager implements IHttpManager {
    private static final int TIMEOUT = 20000;
    private static volatile HttpManager sInstance;

    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static HttpManager getInstance() {
        if (sInstance == null) {
            synchronized (HttpManager.class) {
                if (sInstance == null) {
                    sInstance = new HttpManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void download(final String url, final String path, final String filename,
            final Map<String, String> requestProperty, final DownloadCallback callback) {
        // Each call starts its own thread, which nothing can stop, and onCancel is never called;
        // the real manager offers cancel(), which ends the download with onCancel.
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onStart(url);
                    }
                });
                File file = new File(path, filename);
                HttpURLConnection connection = null;
                try {
                    File dir = new File(path);
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("Cannot create " + path);
                    }
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT);
                    connection.setReadTimeout(TIMEOUT);
                    if (requestProperty != null) {
                        for (Map.Entry<String, String> entry : requestProperty.entrySet()) {
                            connection.setRequestProperty(entry.getKey(), entry.getValue());
                        }
                    }
                    int code = connection.getResponseCode();
                    if (code < 200 || code >= 300) {
                        throw new IOException("HTTP " + code + " for " + url);
                    }
                    final long total = connection.getContentLengthLong();
                    long done = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final long progress = done;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(progress, total);
                                }
                            });
                        }
                    }
                    final File finished = file;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(finished);
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "HttpManager-download").start();
    }

    private void post(Runnable runnable) {
        mMain.post(runnable);
    }
}
