/*
 * Starts a system DownloadManager download of an APK from a given URL, doing the setup on an
 * IntentService worker thread. Callers use startActionFoo, which packs the URL and title into an
 * intent; onHandleIntent unpacks them and hands off to handleActionFoo. The id of each enqueued
 * download is saved through Settings under DOWNLOAD_SP_ID, so the next request removes that
 * earlier download before enqueuing a new one. Errors while building or enqueuing the request are
 * logged and reported to the user with a toast instead of being thrown.
 */
package com.alvatia.service;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.telnoren.toolkit.ZbjToast;
import com.alvatia.config.Settings;

import java.io.File;

/**
 * <p>
 * 使用系统服务下载 apk 文件
 */
public class DownloadApkService extends IntentService {

    private static final String ACTION_FOO = "com.alvatia.service.action.FOO";

    private static final String EXTRA_URL = "com.alvatia.service.extra.PARAM1";
    private static final String EXTRA_TITLE = "com.alvatia.service.extra.PARAM2";
    /**
     * Settings key under which the id of the last enqueued DownloadManager download is written and
     * read back.
     */
    public static final String DOWNLOAD_SP_ID = "refernece";
    /**最终存放地址*/
    public  final static String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/com.telnoren.lite/files/apk/temp.apk";

    public DownloadApkService() {
        super("DownloadApkService");
    }

    /**
     * 外部调用下载任务。
     */
    public static void startActionFoo(Context context, String url, String title) {
        // The action and both extras set here must match the constants onHandleIntent checks, or
        // the request is silently dropped.
        Intent intent = new Intent(context, DownloadApkService.class);
        intent.setAction(ACTION_FOO);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startService(intent);
    }

    /**
     * 下载文件的异步任务实现区。
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Intents with any action other than ACTION_FOO are ignored, so nothing is downloaded
            // for them.
            if (ACTION_FOO.equals(action)) {
                final String url = intent.getStringExtra(EXTRA_URL);
                final String title = intent.getStringExtra(EXTRA_TITLE);
                try {
                    handleActionFoo(url, title);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 系统下载
     */
    private void handleActionFoo(String url, String title) throws IllegalArgumentException {
        // 其他错误会提示用户。
        try {
            // The previous download is removed by its saved id first; an id of zero or less skips
            // the removal.
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            long downloadId = Settings.getLong(DOWNLOAD_SP_ID);
            if (downloadId > 0 && downloadManager != null) {
                downloadManager.remove(downloadId);
            }
            // Any file already at filePath is deleted before the new request is built.
            File file = new File(filePath);
            if (file.exists()){
                //删除之前的文件
                file.delete();
            }
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(this,"apk","temp.apk");
            request.setTitle(title);
            // The Referer header is set to the download URL itself.
            request.addRequestHeader("Referer",url);
            request.setDescription("正在下载...");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType("application/vnd.android.package-archive");
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            if (downloadManager != null) {
                // enqueue returns the new download id, which is saved so the next call can remove
                // this download.
                Settings.setLong(DOWNLOAD_SP_ID, downloadManager.enqueue(request));
            } else ZbjToast.show(this, "下载管理出错啦！");
        } catch (Exception e) {
            e.printStackTrace();
            // onHandleIntent runs on a worker thread without a Looper, so the toast is posted to
            // the main thread.
            new Handler(Looper.getMainLooper()).post(() -> ZbjToast.show(this, "下载出错啦！"));
        }
    }
}
