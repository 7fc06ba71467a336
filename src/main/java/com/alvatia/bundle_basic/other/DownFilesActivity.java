/*
 * Shows a dialog that downloads one attachment from the "url" extra into the app's download
 * directory and then tries to open it with an external app picked by file extension. onCreate
 * reads the extras and works out fileType; the confirm button switches the dialog to progress
 * mode, checks the storage write permission, and either starts DownAsyncTask at once or waits for
 * onRequestPermissionsResult. The task copies the HTTP stream to disk on a background thread and
 * reports byte counts to onProgressUpdate. onPostExecute then launches a viewer and finishes,
 * falls back to noApp, or shows a retry state. downPath and fos are shared between the background
 * task and the UI listeners.
 */
package com.alvatia.bundle_basic.other;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjIntentOpenUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.SystemToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Back key presses and touches that reach the activity are consumed, so the dialog is left only
 * through its buttons.
 */
public class DownFilesActivity extends BaseActivity implements View.OnClickListener {

    String message = null;
    String urlStr = null;
    /**
     * Set by the background task before any network access and read afterwards by onPostExecute
     * and noApp.
     */
    String downPath = null;
    String filename = null;
    ProgressBar proBar = null;
    TextView proText = null;
    private Button sureBtn;
    private Button cancelBtn;
    private Button sureBtnFinish;
    private Button restartBtn;
    private TextView text;
    private TextView textView;
    /**
     * Tells cancelClick whether a download may have an open output stream to close.
     */
    private Boolean isStart = false;
    /**
     * Opened on the background thread in doInBackground and also closed from the UI thread by
     * cancelClick.
     */
    FileOutputStream fos = null;
    /**
     * Lower-cased extension of filename, or a code-derived extension from checkFileType; stays
     * null when filename is empty.
     */
    private String fileType = null;

    private static final int PERMISSION_REQUEST_CODE = 1000;

    /* (non-Javadoc)
     * @see Activity#onCreate(Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bun = getIntent().getExtras();
        // Without extras there is no url or filename to work with, so the activity closes before
        // inflating any layout.
        if (bun == null) {
            finish();
            return;
        }
        urlStr = bun.getString("url");
        filename = bun.getString("filename");
        if (!ZbjStringUtils.isEmpty(filename)) {
            // The split is on a literal dot and index 1 is the text after the first dot, so
            // "report.pdf" gives "pdf"; a name with no dot such as "readme" yields a one-element
            // array and falls to the catch.
            String[] filetype = filename.split("\\.");
            try {
                fileType = filetype[1];
                fileType = fileType.toLowerCase();
            } catch (ArrayIndexOutOfBoundsException e1) {
                // The "type" extra is a numeric code that checkFileType maps to an extension.
                fileType = checkFileType(bun.getString("type"));
            }
        }
        setContentView(R.layout.system_dialog_layout);

        textView = (TextView) findViewById(com.telnoren.base.R.id.dialog_title);
        textView.setText(Settings.resources.getString(R.string.download_attachments));
        text = (TextView) findViewById(R.id.system_dialog_text);
        if (ZbjStringUtils.isEmpty(message)) {
            text.setText(Settings.resources.getString(R.string.after_downloading_the_attachment_you_can_try));
        } else {
            text.setText(message);
        }
        sureBtn = (Button) findViewById(R.id.system_dialog_btn1);
        cancelBtn = (Button) findViewById(R.id.system_dialog_btn2);
        sureBtnFinish = (Button) findViewById(R.id.system_dialog_btn3);
        restartBtn = (Button) findViewById(R.id.system_dialog_btn4);

        // restartBtn gets no listener here; onPostExecute wires it to updateClick only after a
        // failed download.
        sureBtn.setOnClickListener(updateClick);
        cancelBtn.setOnClickListener(cancelClick);
        sureBtnFinish.setOnClickListener(finishClick);

    }

    private final View.OnClickListener finishClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    private final View.OnClickListener cancelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //取消
            if (isStart) {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                finish();
            } else {
                finish();
            }
        }
    };
    private final View.OnClickListener updateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //下载
            isStart = true;

            restartBtn.setVisibility(View.GONE);
            sureBtn.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            textView.setText(Settings.resources.getString(R.string.downloading_attachments));
            proBar = (ProgressBar) findViewById(R.id.system_dialog_down_progress);
            proText = (TextView) findViewById(R.id.system_dialog_down_text);
            proBar.setVisibility(View.VISIBLE);
            proText.setVisibility(View.VISIBLE);

            // If the permission is missing, only the request is made here; the download starts
            // later from onRequestPermissionsResult when the user grants it.
            if (ActivityCompat.checkSelfPermission(DownFilesActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(DownFilesActivity.this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            } else {
                doDownload();
            }

        }
    };

    //没有打开该文件的程序
    public void noApp() {
        // Depends on proBar and proText, which updateClick looks up before any download can
        // finish.
        textView.setText(Settings.resources.getString(R.string.download_completed));
        sureBtn.setVisibility(View.GONE);
        text.setVisibility(View.VISIBLE);
        cancelBtn.setVisibility(View.GONE);
        proBar.setVisibility(View.GONE);
        proText.setVisibility(View.GONE);
        sureBtnFinish.setVisibility(View.VISIBLE);
        // Tells the user where the file was saved, so it can still be opened by hand when no
        // viewer was launched.
        text.setText(Settings.resources.getString(R.string.attachments_have_been_downloaded_to) + downPath + Settings.resources.getString(R.string.you_can_try_to_open_these_attachments_with));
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

    /**
     * 下载异步
     */
    class DownAsyncTask extends AsyncTask<Object, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(Object... arg0) {
            // mkdir creates only the last path level, so the directory returned by ZbjFileManager
            // must already exist.
            File path = new File(ZbjFileManager.getInstance().getDir() + "/download");

            if (!path.exists()) {
                path.mkdir();
            }

            // filename is used unchanged, so each download of the same name reuses the same file.
            downPath = ZbjFileManager.getInstance().getDir() + "/download/" + filename;
            File file = new File(downPath);
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            InputStream is = null;
            try {
                ZbjLog.e("urlStr", urlStr + "");
                URL url = new URL(urlStr);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                is = connection.getInputStream();
                int length = connection.getContentLength();

                // An existing file whose size matches Content-Length counts as already downloaded.
                // For example, 2048000 bytes on disk with Content-Length 2048000 returns true
                // without reading the body.
                if (file.length() == length) {
                    return true;
                }

                // Deleting and recreating empties any partial or outdated file before it is
                // rewritten from the start.
                if (file.delete()) {
                    file.createNewFile();
                }

                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
                // Each 16 KB read publishes the running total together with the full length, which
                // onProgressUpdate turns into text and a percentage.
                byte[] buffer = new byte[16384];
                int len = 0;
                int total = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total = total + len;
                    publishProgress(total, length);
                }
                fos.flush();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                // The finally block runs after the return values above are chosen, so both streams
                // are closed whatever the outcome.
                try {
                    if (is != null) {
                        is.close();
                    }

                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                // startActivity throws when no installed app handles the intent; that case is
                // caught and shown through noApp, and finish runs only after a successful launch.
                if ("pdf".equals(fileType)) {
                    Intent intent = ZbjIntentOpenUtils.getPdfFileIntent(downPath);
                    try {
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        noApp();
                    }
                } else if ("ppt".equals(fileType) || "pptx".equals(fileType)) {
                    Intent intent = ZbjIntentOpenUtils.getPptFileIntent(downPath);
                    try {
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        noApp();
                    }
                } else if ("doc".equals(fileType) || "docx".equals(fileType)) {
                    Intent intent = ZbjIntentOpenUtils.getWordFileIntent(downPath);
                    try {
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        noApp();
                    }
                } else if ("xls".equals(fileType) || "xlsx".equals(fileType)) {
                    Intent intent = ZbjIntentOpenUtils.getPptFileIntent(downPath);
                    try {
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        noApp();
                    }
                } else if ("txt".equals(fileType)) {
                    Intent intent = ZbjIntentOpenUtils.getTextFileIntent(downPath, false);
                    try {
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        noApp();
                    }
                } else if ("mp3".equals(fileType)) {
                    Intent intent = ZbjIntentOpenUtils.getVideoFileIntent(downPath);
                    try {
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        noApp();
                    }
                } else {
                    noApp();
                }
            } else {
                // Failure state: progress views are hidden and the retry button reruns
                // updateClick, which checks the permission again and starts a fresh task.
                sureBtn.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                text.setText(Settings.resources.getString(R.string.accessories_download_failed_please_check_the));
                textView.setText(Settings.resources.getString(R.string.download_failed));
                restartBtn.setVisibility(View.VISIBLE);
                proBar.setVisibility(View.GONE);
                proText.setVisibility(View.GONE);
                restartBtn.setOnClickListener(updateClick);
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Byte counts are turned into megabytes and rounded to one decimal. For example,
            // 1572864 of 3145728 bytes shows "1.5M/3.0M".
            BigDecimal b1 = BigDecimal.valueOf(values[0] / 1024f / 1024f);
            BigDecimal b2 = BigDecimal.valueOf(values[1] / 1024f / 1024f);
            proText.setText(b1.setScale(1, RoundingMode.HALF_UP) + "M/" + b2.setScale(1, RoundingMode.HALF_UP) + "M");

            // Guards the division when the reported length is zero. Otherwise the percentage is an
            // integer, e.g. 1572864 * 100 / 3145728 = 50.
            if (values[1] != 0) {
                proBar.setProgress(values[0] * 100 / values[1]);
            } else {
                proBar.setProgress(0);
            }

            super.onProgressUpdate(values);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // The download continues only for this request code with the first permission granted;
        // otherwise a toast is shown and the dialog stays in progress mode.
        if (requestCode == PERMISSION_REQUEST_CODE
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            doDownload();
        } else {
            SystemToastUtils.show(getApplication(), "请确保获取权限成功");
        }
    }

    private void doDownload() {
        try {
            DownAsyncTask d = new DownAsyncTask();
            // The argument is not read by doInBackground; execute is called only to start the
            // task.
            d.execute(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查相关文件类型
     */
    private String checkFileType(String type) {
        // Maps the numeric "type" codes "2" to "9" to extensions; any other code returns an empty
        // string.
        if (type.equals("2")) {
            return "mp3";
        } else if (type.equals("3")) {
            return "mp4";
        } else if (type.equals("4")) {
            return "doc";
        } else if (type.equals("5")) {
            return "xls";
        } else if (type.equals("6")) {
            return "ppt";
        } else if (type.equals("7")) {
            return "txt";
        } else if (type.equals("8")) {
            return "zip";
        } else if (type.equals("9")) {
            return "other";
        } else {
            return "";
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
