/* Stand-in for AppUpdater (not the real library): downloads the APK at the url through the platform's DownloadManager, which shows the progress and, when done, a notification that opens the package installer. */
package com.king.app.updater;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class AppUpdater {
    private final Context mContext;
    private final String mUrl;

    public AppUpdater(Context context, String url) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mUrl = url;
    }

    public void start() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(mUrl);
        String name = uri.getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = mContext.getPackageName() + ".apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setMimeType("application/vnd.android.package-archive")
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.enqueue(request);
        }
    }
}
