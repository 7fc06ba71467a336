/*
 * Stand-in for PhotoSelector's PhotoSeletorDialog (not the real library): a bottom dialog offering
 * the camera (ACTION_IMAGE_CAPTURE into a file, result under PTOTO_SELETOR_FROM_CAMERA, path from
 * getImgPath()) or the album (PhotoSelectorActivity, result "photos" under PTOTO_SELETOR_FROM_ALBUM).
 */
package com.photoselector.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.photoselector.util.PermissionUtil;

import java.io.File;

/**
 * Both options dismiss the dialog and start an activity only when the dialog's context is an
 * Activity; that Activity then gets the result in onActivityResult under the matching request
 * code. The album option passes a permission check first, and the camera option has none.
 * openCamera records mImgPath before launching, so getImgPath stays null until the camera was
 * opened. Only cancel(), from the cancel row or a back press, reaches OnCancelCallback; the two
 * options dismiss without it.
 */
public class PhotoSeletorDialog extends Dialog {
    public static int PTOTO_SELETOR_FROM_ALBUM = 0x12;
    public static int PTOTO_SELETOR_FROM_CAMERA = 0x13;

    private final Context mContext;
    private final int mCanSelectedCount;
    private final OnCancelCallback mOnCancel;
    private String mImgPath;

    public PhotoSeletorDialog(Context context, int canSelectedCount) {
        this(context, canSelectedCount, null);
    }

    public PhotoSeletorDialog(Context context, int canSelectedCount, OnCancelCallback onCancel) {
        super(context);
        mContext = context;
        mCanSelectedCount = canSelectedCount;
        mOnCancel = onCancel;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(option("\u62cd\u7167", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                openCamera();
            }
        }));
        root.addView(option("\u4ece\u76f8\u518c\u9009\u62e9", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PermissionUtil.openPhotoPermissionCheck(mContext, new Runnable() {
                    @Override
                    public void run() {
                        openAlbum();
                    }
                });
            }
        }));
        root.addView(option("\u53d6\u6d88", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        }));
        setContentView(root);
        setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface dialog) {
                if (mOnCancel != null) {
                    mOnCancel.onCancel();
                }
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView option(String text, View.OnClickListener listener) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(listener);
        return view;
    }

    /** The file the camera writes to, once the camera was opened. */
    public String getImgPath() {
        return mImgPath;
    }

    private void openCamera() {
        if (!(mContext instanceof Activity)) {
            return;
        }
        File dir = mContext.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = mContext.getFilesDir();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        mImgPath = file.getAbsolutePath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) mContext).startActivityForResult(intent, PTOTO_SELETOR_FROM_CAMERA);
    }

    private void openAlbum() {
        if (!(mContext instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(mContext, PhotoSelectorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PhotoSelectorActivity.KEY_MAX, mCanSelectedCount);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivityForResult(intent, PTOTO_SELETOR_FROM_ALBUM);
    }

    public interface OnCancelCallback {
        void onCancel();
    }
}
