/* Stand-in for AppUpdater's IHttpManager (not the real library): downloads a file and reports its progress. */
package com.king.app.updater.http;

import java.io.File;
import java.util.Map;

public interface IHttpManager {
    void download(String url, String path, String filename, Map<String, String> requestProperty,
            DownloadCallback callback);

    interface DownloadCallback {
        void onStart(String url);

        void onProgress(long progress, long total);

        void onFinish(File file);

        void onError(Exception e);

        void onCancel();
    }
}
