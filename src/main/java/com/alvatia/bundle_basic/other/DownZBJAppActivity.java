/*
 * Downloads an update package from the "url" extra as soon as the activity opens, saves it as
 * update.apk in the app directory, and passes it to AppInstallManager. onCreate sets up the
 * progress views and gives downLoadFile an UpdateHtmlCallBack. downLoadFile enqueues an OkHttp
 * call whose onResponse streams the body through inputStreamToFile on OkHttp's callback thread.
 * That method reports progress and the outcome through the callback, and the progress and failure
 * handlers post to mHandler before touching views. onDestroy sets isCancel, which is the only
 * thing that stops the copy loop early.
 */
package com.alvatia.bundle_basic.other;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjFileManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjNetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownZBJAppActivity extends BaseActivity implements View.OnClickListener {

    String urlStr = "";
    String downPath = null;
    ProgressBar proBar = null;
    TextView proText = null;
    View view;

    /**
     * volatile because onDestroy writes it on the main thread while the copy loop reads it on
     * OkHttp's thread.
     */
    private volatile boolean isCancel;

    /**
     * The cancel button calls onBackPressed directly, so it still closes the activity even though
     * onKeyDown swallows the back key.
     */
    private final View.OnClickListener cancelClick = v -> onBackPressed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.down_alvatia_app);
        Bundle bun = getIntent().getExtras();
        if (bun == null) {
            onBackPressed();
            return;
        }
        urlStr = bun.getString("url");
        view = findViewById(com.telnoren.base.R.id.down_line);
        TextView title = (TextView) findViewById(R.id.down_title);
        Button cancelBtn = (Button) findViewById(R.id.down_dialog_btn2);
        cancelBtn.setOnClickListener(cancelClick);
        view.setVisibility(View.GONE);
        title.setText(Settings.resources.getString(R.string.downloading));
        proBar = (ProgressBar) findViewById(R.id.down_dialog_down_progress);
        proText = (TextView) findViewById(R.id.down_dialog_down_text);
        proBar.setVisibility(View.VISIBLE);
        proText.setVisibility(View.VISIBLE);
        // The path is fixed, so every download overwrites the same file.
        downPath = ZbjFileManager.getInstance().getDir() + "/update.apk";
        downLoadFile(urlStr, downPath, new UpdateHtmlCallBack() {

            @Override
            public void onSuccess() {
                // Builds a file Uri for the saved package, hands both to AppInstallManager, then
                // closes this screen.
                Uri packageURI = Uri.fromFile(new File(downPath));
                AppInstallManager manager = new AppInstallManager();
                manager.PermissionsManager(DownZBJAppActivity.this, downPath, packageURI);
                onBackPressed();
            }

            @Override
            public void onFail() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        showTip(Settings.resources.getString(R.string.download_failed_please_try_again_later));

                    }
                });
            }

            @Override
            public void downLoadProgress(final long downLoadLength, final long needDownloadLength) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A length of zero or below, such as the -1 OkHttp reports for an unknown
                        // size, skips the update so no division happens. Otherwise 512000 of
                        // 2048000 bytes shows "25%".
                        if (needDownloadLength <= 0) {
                            return;
                        }
                        proText.setText((downLoadLength * 100 / needDownloadLength) + "%");
                        if (downLoadLength != 0) {
                            proBar.setProgress((int) (downLoadLength * 100 / needDownloadLength));
                        } else {
                            proBar.setProgress(0);
                        }
                    }
                });

            }
        });
    }

    /* (non-Javadoc)
     * @see Activity#onKeyDown(int, KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void downLoadFile(String url, final String path, final UpdateHtmlCallBack callBack) {
        try {
            Request request = new Request.Builder()
                    .tag(url)
                    .url(url)
                    .build();
            OkHttpClient okhttp = ZbjNetManager.getInstance().getOkHttpClient();
            okhttp.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callBack.onFail();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx response is closed without reading its body and reported as a
                    // failure.
                    if (!response.isSuccessful()) {
                        response.close();
                        callBack.onFail();
                        return;
                    }
                    InputStream inputStream = response.body().byteStream();
                    // contentLength is -1 when the server sends no length, and that value is
                    // passed on to inputStreamToFile and the progress callback.
                    long needDownloadLength = response.body().contentLength();
                    inputStreamToFile(inputStream, path, needDownloadLength, callBack);
                }
            });
        } catch (Exception e) {
        }
    }

    private void inputStreamToFile(InputStream ins, String path, long needDownloadLength, UpdateHtmlCallBack updateHtmlCallBack) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            file.createNewFile();
        }
        // A file already matching the expected length counts as complete: the body is closed
        // unread and success is reported.
        if (file.length() == needDownloadLength) {
            ins.close();
            updateHtmlCallBack.onSuccess();
            return;
        }
        // Deleting and recreating empties the old file before it is rewritten.
        if (file.delete()) {
            file.createNewFile();
        }
        FileOutputStream os = new FileOutputStream(file);

        long downLoadLength = 0;
        int len = 0;
        byte[] buffer = new byte[1024];


        try {
            while ((len = ins.read(buffer)) != -1) {
                // stop silently once the activity is destroyed
                if (isCancel) {
                    return;
                }
                os.write(buffer, 0, len);
                downLoadLength += len;
                updateHtmlCallBack.downLoadProgress(downLoadLength, needDownloadLength);
            }
            updateHtmlCallBack.onSuccess();
        } catch (Exception e) {
            updateHtmlCallBack.onFail();
        } finally {
            // Flushing and closing happen on success, failure and cancellation alike, after the
            // callbacks above have run.
            os.flush();
            os.close();
            ins.close();
        }
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so a copy still running on OkHttp's thread stops at its next
        // read.
        isCancel = true;
        super.onDestroy();
    }

    public interface UpdateHtmlCallBack {
        void onSuccess();

        void onFail();

        void downLoadProgress(long downLoadLength, long needDownloadLength);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
