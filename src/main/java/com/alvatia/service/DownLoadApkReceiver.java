package com.alvatia.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alvatia.bundle_basic.other.AppInstallManager;
import com.alvatia.config.Settings;

/**
 * Registered while the update APK downloads: when the DownloadManager finishes the download that
 * DownloadApkService enqueued (id kept under DOWNLOAD_SP_ID), it starts the install and
 * unregisters itself.
 */
public class DownLoadApkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (id == -1 || id != Settings.getLong(DownloadApkService.DOWNLOAD_SP_ID)) {
            return;
        }
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        android.net.Uri uri = downloadManager == null ? null : downloadManager.getUriForDownloadedFile(id);
        new AppInstallManager().PermissionsManager(context, DownloadApkService.filePath, uri);
        try {
            context.unregisterReceiver(this);
        } catch (Exception e) {
            // already unregistered
        }
    }
}
