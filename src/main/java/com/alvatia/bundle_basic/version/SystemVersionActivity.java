/*
 * Full-screen activity that reads a status code and texts from its intent extras and shows the
 * matching dialog: a notice, a disabled-version warning, a forced update, an optional update, or
 * server maintenance. Missing extras, STATUS_NO_VERSION or any unmatched code finish the activity
 * at once. Both update paths start DownloadApkService with the URL and prompt, register a
 * DownLoadApkReceiver for the download-complete broadcast, toast, and finish. Back presses and
 * touches are swallowed and every dialog is non-cancelable, so the user leaves only through a
 * dialog button. The request callbacks required by BaseActivity are left empty.
 */
package com.alvatia.bundle_basic.version;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.version.logic.SystemVersionLogic;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.service.DownLoadApkReceiver;
import com.alvatia.service.DownloadApkService;

import java.io.FileOutputStream;

/**
 * 版本更新、停用及系统维护提示页
 */
public class SystemVersionActivity extends BaseActivity {

    /**
     * Compared with the parsed "status" extra in onCreate; each value except STATUS_NO_VERSION has
     * its own dialog branch.
     */
    public static final int STATUS_NO_VERSION = 0;
    public static final int STATUS_NEW_VERSION = 1;
    public static final int STATUS_NEW_VERSION_MUST = 2;
    public static final int STATUS_CLOSE = 3;
    public static final int STATUS_NEW_MESSAGE = 4;
    public static final int STATUS_CLOSE_SERVER = 5;

    /**
     * Stays STATUS_NO_VERSION when the "status" extra is absent, which leads straight to finish()
     * at the end of onCreate.
     */
    int status = STATUS_NO_VERSION;
    String prompt = null;
    String version = null;
    String message = null;
    /**
     * Download URL from the "url" extra, handed to DownloadApkService by both update paths.
     */
    String urlStr = null;
    String downPath = null;
    ProgressBar proBar = null;
    TextView proText = null;
    private Button sureBtn;
    private TextView textView;
    View butoomDialog;
    private TextView text;
    private boolean isCancel;
    private final Boolean isStart = false;
    FileOutputStream fos = null;

    private SystemVersionLogic systemVersionLogic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        systemVersionLogic = new SystemVersionLogic(this);

        Bundle bundle = this.getIntent().getExtras();
        // Without extras nothing can be shown, so the activity finishes before any layout is
        // inflated.
        if (bundle == null) {
            finish();
            return;
        }
        prompt = bundle.getString("prompt");
        String stateStr = bundle.getString("status");
        if (stateStr != null) {
            // The status travels as a string extra; its parsed value picks the branch below.
            status = ZbjStringUtils.parseInt(stateStr);
        }
        version = bundle.getString("version");
        message = bundle.getString("message");
        urlStr = bundle.getString("url");

        // The layout is set so each branch can hide the system_version_dialog_contain view and
        // show only its own dialog over the activity.
        setContentView(R.layout.system_dialog_layout);
        textView = (TextView) this.findViewById(com.telnoren.base.R.id.dialog_title);
        butoomDialog = this.findViewById(R.id.buttom_dialog);

        // Each branch follows one pattern: default title when prompt is empty, hide the container,
        // show a non-cancelable dialog, then return so later branches are skipped.
        if (STATUS_NEW_MESSAGE == status) {
            if (TextUtils.isEmpty(prompt))
                prompt = "检测到新版本";
            findViewById(R.id.system_version_dialog_contain).setVisibility(
                    View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog);
            builder.setTitle(prompt).setMessage(message)
                    .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    }).setCancelable(false).create().show();
            return;
        }

        // For a disabled version the default title comes from a string resource; confirming only
        // finishes this activity.
        if (STATUS_CLOSE == status) {
            if (TextUtils.isEmpty(prompt))
                prompt = Settings.resources.getString(R.string.the_old_version_is_not_in_use_please_update);
            findViewById(R.id.system_version_dialog_contain).setVisibility(
                    View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog);
            builder.setTitle(prompt).setMessage(message)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    }).setCancelable(false).create().show();
            return;
        }

        // For a forced update, refusing calls closeApp and ends the process, so the app cannot run
        // without updating.
        if (STATUS_NEW_VERSION_MUST == status) {
            if (TextUtils.isEmpty(prompt))
                prompt = "检测到新版本";
            findViewById(R.id.system_version_dialog_contain).setVisibility(
                    View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog);
            builder.setTitle(prompt)
                    .setMessage(message)
                    .setNegativeButton("残忍拒绝", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            closeApp();
                        }
                    })
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("update", null));
                            DownloadApkService.startActionFoo(
                                    SystemVersionActivity.this, urlStr, prompt);
                            // The receiver is registered on the application context so it keeps
                            // receiving after finish() below; each tap registers a new receiver
                            // instance.
                            getApplicationContext().registerReceiver(
                                    new DownLoadApkReceiver(),
                                    new IntentFilter(
                                            DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                            ZbjToast.show(SystemVersionActivity.this, "正在下载...");
                            finish();
                        }
                    }).setCancelable(false).create().show();
            return;
        }

        // The optional update has no default title; an empty prompt hides the title view inside
        // showUpdateDialog.
        if (STATUS_NEW_VERSION == status) {
            findViewById(R.id.system_version_dialog_contain).setVisibility(
                    View.GONE);
            showUpdateDialog(prompt, message);
            return;
        }

        // For maintenance, the only button exits the whole app through BaseApplication, which this
        // cast requires the application to be.
        if (STATUS_CLOSE_SERVER == status) {
            if (TextUtils.isEmpty(prompt))
                prompt = "系统维护";
            findViewById(R.id.system_version_dialog_contain).setVisibility(
                    View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog);
            builder.setTitle(prompt)
                    .setMessage(message)
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ((BaseApplication) getApplicationContext()).exit();
                        }
                    }).setCancelable(false).create().show();
            return;
        }
        // Reached for STATUS_NO_VERSION and any code not matched above.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it cannot dismiss the screen without a choice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回按钮
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 新版本更新弹框
     *
     * @param prompt 标题
     * @param msg    更新内容
     */
    private void showUpdateDialog(String prompt, String msg) {
        View view = View.inflate(this, R.layout.system_update_layout, null);
        TextView title = (TextView) view.findViewById(R.id.update_dialog_title);
        TextView version = (TextView) view.findViewById(R.id.update_dialog_version);
        title.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC);
        version.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC);
        if (TextUtils.isEmpty(prompt)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(prompt);
            title.setVisibility(View.VISIBLE);
        }
        TextView text = (TextView) view.findViewById(R.id.update_dialog_text);
        text.setText(msg);
        // Measuring with an unspecified height gives the text's full height. For example, text
        // needing 900 px against a 600 px max pins the scroll view to 600 px so the text scrolls,
        // while 400 px text keeps the layout's own size.
        text.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = text.getMeasuredHeight();
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.update_dialog_scroll);
        int maxHeight = getResources().getDimensionPixelSize(R.dimen.dialog_scroll_max_height);
        if (height > maxHeight) {
            // LinearLayout.LayoutParams is used because the scroll view sits in a LinearLayout in
            // this layout.
            scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight));
        }
        Button update = (Button) view.findViewById(R.id.system_update_btn);
        ImageView close = (ImageView) view.findViewById(R.id.system_update_close);
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setCancelable(false);
        // Same download flow as the forced-update branch, after closing this dialog.
        update.setOnClickListener(v -> {
            dialog.dismiss();
            DownloadApkService.startActionFoo(SystemVersionActivity.this, urlStr, prompt);
            getApplicationContext().registerReceiver(
                    new DownLoadApkReceiver(),
                    new IntentFilter(
                            DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            ZbjToast.show(SystemVersionActivity.this, "正在下载...");
            finish();
        });
        close.setOnClickListener(v -> {
            dialog.dismiss();
            // onBackPressed is called directly, so it does not pass through the onKeyDown filter
            // that blocks the back key.
            onBackPressed();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must come before setContentView, so the window null check is split
            // around that call.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(view);
        if (window != null) {
            // Setting the layout after setContentView makes the dialog window fill the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    private void closeApp() {
        // On SDK levels above 7 the app sends the user to the home screen, then System.exit(0)
        // ends the process.
        if (Build.VERSION.SDK_INT > 7) {
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mHomeIntent);
            System.exit(0);
        } else {// android2.1
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            am.restartPackage(getPackageName());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch that reaches the activity stops taps outside the dialog from doing
        // anything.
        return true;
    }

    @Override
    protected void onDestroy() {
        isCancel = true;
        super.onDestroy();
    }

    @Override
    public void onSuccess(ZbjRequestHolder request) {

    }

    @Override
    public void onFailure(ZbjRequestHolder request) {

    }

    @Override
    public void retry(ZbjRequestHolder zbjRequest) {

    }

    @Override
    public void onRequestStart(ZbjRequestHolder request) {

    }

    @Override
    public void showProgress(ZbjRequestHolder old) {
        //暂不需要open载入输入框
    }

    @Override
    public void dismissProgress(ZbjRequestHolder request) {
        //暂不需要close载入输入框

    }
}
