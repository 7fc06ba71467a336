/*
 * Shows a bottom sheet that offers to take a photo with the camera or to pick one from the album,
 * but only after a permission request for camera and storage. The constructor builds the menu at
 * once. It resolves a capture directory under the app's external or internal files area, wires the
 * three buttons, and stretches the window across the screen at the bottom. The camera path points
 * the camera at a time-named JPEG in that directory and keeps its path for getImgPath. The album
 * path starts the selector activity with the current picks and a limit. Both are launched with
 * startActivityForResult on the hosting Activity, using request codes from PhotoSeletorDialog.
 */
package com.alvatia.bundle_recruit.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.photoselector.ui.PhotoSeletorDialog;
import com.photoselector.util.PermissionUtil;
import com.telnoren.lite.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class PhotoPickerNoBgDialog extends Dialog {
    /**
     * This is the hosting Activity. It must be an Activity rather than a plain Context because
     * both launches call startActivityForResult on it, so the results are delivered there.
     */
    private final Activity context;
    /**
     * The highest number of photos the album selector may allow. It is sent in the extras as
     * key_max.
     */
    private int canSeletedCount = 0;
    /**
     * Photos that are already chosen, handed to the selector as checked_list. The list is cast to
     * Serializable there, so its concrete type must implement Serializable or the album launch
     * throws ClassCastException.
     */
    private List<PhotoModel> checkedList = null;

    public PhotoPickerNoBgDialog(Activity context, int canSeletedCount, List<PhotoModel> checkedList) {
        super(context, R.style.theme_dialog_from_bottom);
        this.context = context;
        this.canSeletedCount = canSeletedCount;
        this.checkedList = checkedList;
        setCanceledOnTouchOutside(true);
        // The content is built inside the constructor so that the buttons exist and storageFile is
        // set before camera can be called.
        createPhotoMenu();
    }

    /**
     * The capture directory path, filled in by getDir. createPhotoMenu needs it set before it
     * creates storageFile.
     */
    private String SD_DIR;
    /**
     * The absolute path of the most recent camera target file. It is null until camera runs, and
     * each capture overwrites it.
     */
    private String imgPath;
    private File storageFile;

    public String getImgPath() {
        return imgPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void createPhotoMenu() {
        // This must run before the next line, because new File(SD_DIR) needs the path that getDir
        // stores.
        getDir("zbjbuyer", context);
        storageFile = new File(SD_DIR);
        getWindow().setContentView(R.layout.layout_dialog_view_no_bg);
        findViewById(R.id.photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera();
                // The dialog closes right after the camera is launched. imgPath stays on this
                // object so it can be read later.
                cancel();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album opens only from the permission callback, but the dialog is cancelled
                // straight away in either case.
                PermissionUtil.openPhotoPermissionCheck(context, () -> {
                    openAlbum();
                });
                cancel();
            }
        });
        // The screen width is read so the sheet spans it exactly. Together with gravity BOTTOM,
        // this pins the sheet to the lower edge.
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f; // 透明度
        lp.width = width;
        getWindow().setAttributes(lp);
        // mkdirs also creates any missing parent directories, whereas getDir created only the last
        // level with mkdir.
        if (!storageFile.exists()) {
            storageFile.mkdirs();
        }

    }

    @SuppressLint("SdCardPath")
    private void getDir(String dirName, Context mContext) {
        String root = null;
        // 外部存储已挂载时优先使用应用的外部文件目录
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = mContext.getExternalFilesDir(null);
            if (file == null) {
                // 外部文件目录不可用，退回内部文件目录
                root = mContext.getFilesDir().getPath();
            } else {
                root = file.getPath();
            }
        } else {
            // 外部存储未挂载，使用内部文件目录
            root = mContext.getFilesDir().getPath();
        }

        this.SD_DIR = root + "/" + dirName;

        File dirFile = new File(SD_DIR);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

    }

    /**
     * Passes the current selection and the limit in a Bundle, then starts the selector for a
     * result with the album request code.
     */
    private void openAlbum() {
        Intent intent = new Intent(context, PhotoSelectorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("checked_list", (Serializable) checkedList);
        bundle.putInt("key_max", canSeletedCount);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivityForResult(intent, PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM);
    }

    /**
     * 拍照
     */
    public void camera() {
        // A capture requires external storage to be mounted; otherwise only a short toast is shown
        // and nothing is launched.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = null;
            // The file is named after System.currentTimeMillis() with a .jpg suffix, so each
            // capture normally gets a new file.
            File myCaptureFile = new File(storageFile, System.currentTimeMillis() + ".jpg");
            imgPath = myCaptureFile.toString();
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", myCaptureFile);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                uri = Uri.fromFile(myCaptureFile);
            }
            if (intent != null) {
                // EXTRA_OUTPUT asks the camera app to write the full-size image to this Uri
                // instead of returning only a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                context.startActivityForResult(intent, PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA);
            }
        } else {
            Toast.makeText(context, "请确认已经插入SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void show() {
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", com.telnoren.base.R.drawable.permission_ic_camera));
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", com.telnoren.base.R.drawable.permission_ic_storage));

        HiPermission.create(context)
                .title("相机：八戒兼职需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。。" + "\n\n"
                        + "相册：八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。" + "")
                .permissions(permissionItems).checkMutiPermission(new PermissionCallback() {


                    // Closing the prompt, or any single denial or grant, does nothing here; only
                    // onFinish shows the dialog.
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFinish() {
                        PhotoPickerNoBgDialog.super.show();
                    }

                    @Override
                    public void onDeny(String permission, int position) {

                    }

                    @Override
                    public void onGuarantee(String permission, int position) {

                    }
                });

    }

}
