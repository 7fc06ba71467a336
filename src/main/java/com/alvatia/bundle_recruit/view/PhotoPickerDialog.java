/*
 * Presents a bottom sheet offering to take a photo with the camera or to pick images on an album
 * screen. Both are launched with startActivityForResult on the fragment when one was given and
 * otherwise on the activity, so the result arrives there. The constructors build the whole menu at
 * once: createPhotoMenu resolves a storage folder through getDir, sets the layout, wires the
 * buttons and stretches the window along the bottom of the screen. show asks for camera and
 * storage permission first and displays the dialog only when that request finishes. After a camera
 * shot the caller reads getImgPath to find the file the camera was told to write.
 */
package com.alvatia.bundle_recruit.view;

import android.Manifest;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.photoselector.ui.PhotoSeletorDialog;
import com.photoselector.util.PermissionUtil;
import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjToast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class PhotoPickerDialog extends Dialog {
    /**
     * Full path of the photo folder, set by getDir; createPhotoMenu needs it set before it builds
     * storageFile.
     */
    private String SD_DIR;
    private File storageFile;
    private final Activity activity;
    private Fragment fragment;
    private String imgPath;
    private TextView tvLastTimes;
    /**
     * Largest number of images the album screen may allow, passed under key_max.
     */
    private int canSeletedCount = 0;
    /**
     * Images already chosen, passed to the album screen under checked_list; the list must be a
     * Serializable implementation such as ArrayList, or the cast in openAlbum fails.
     */
    private List<PhotoModel> checkedList = null;

    public PhotoPickerDialog(Activity context, int canSeletedCount, List<PhotoModel> list) {
        super(context, R.style.theme_dialog_from_bottom);
        activity = context;
        this.canSeletedCount = canSeletedCount;
        this.checkedList = list;
        setCanceledOnTouchOutside(true);
        createPhotoMenu();
    }

    public PhotoPickerDialog(Fragment fragment, int canSeletedCount, List<PhotoModel> list) {
        // requireActivity throws if the fragment is not attached, so this constructor may be
        // called only while it is.
        super(fragment.requireActivity(), R.style.theme_dialog_from_bottom);
        activity = fragment.requireActivity();
        this.fragment = fragment;
        this.canSeletedCount = canSeletedCount;
        this.checkedList = list;
        setCanceledOnTouchOutside(true);
        createPhotoMenu();
    }

    public String getImgPath() {
        return imgPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void createPhotoMenu() {
        // Must run before storageFile is created, because it fills SD_DIR.
        getDir("zbjbuyer", activity.getApplicationContext());
        storageFile = new File(SD_DIR);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_view);
        tvLastTimes = window.findViewById(R.id.last_times);

        window.findViewById(R.id.photo).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                PhotoPickerDialog.this.camera();
            }
        });

        window.findViewById(R.id.cancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                PhotoPickerDialog.this.dismiss();
            }
        });

        window.findViewById(R.id.album).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The album opens only when the photo permission check calls back, while the
                // dialog is dismissed at once whatever the check's outcome.
                PermissionUtil.openPhotoPermissionCheck(activity, ()-> PhotoPickerDialog.this.openAlbum());
                PhotoPickerDialog.this.dismiss();

            }
        });
        // The width comes from the display metrics, so the sheet spans the full screen width, sits
        // at the bottom and is fully opaque.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.alpha = 1.0f;
        attributes.width = screenWidth;
        window.setAttributes(attributes);
        // Unlike getDir's single-level mkdir, mkdirs also creates any missing parent folders.
        if (!storageFile.exists()) {
            storageFile.mkdirs();
        }
    }

    /**
     * Uses the app's external files folder when external storage is mounted and that folder
     * exists, otherwise the internal files folder, and appends dirName; an external folder path P
     * with dirName zbjbuyer gives P/zbjbuyer.
     */
    private void getDir(String dirName, Context context) {
        String storagePath = null;
        // Environment.getExternalStorageState()获取内置SD卡的状态
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // 获取应用在外部存储的文件目录
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                // 外部目录不可用时使用内部存储目录
                storagePath = context.getFilesDir().getPath();
            } else {
                storagePath = externalFilesDir.getPath();
            }
        } else {
            // context.getFilesDir()获取应用内部存储的文件目录
            storagePath = context.getFilesDir().getPath();
        }
        SD_DIR = storagePath + "/" + dirName;
        File f = new File(SD_DIR);
        if (!f.exists()) { // 判断文件夹是否存在,如果不存在就新建一个文件夹
            f.mkdir();
        }
    }

    /**
     * Works only after construction, since createPhotoMenu looks up tvLastTimes; Locale.CHINA
     * fixes how the two counts are formatted.
     */
    public void setLastTimes(int times, int lastTimes) {
        tvLastTimes.setText(String.format(Locale.CHINA, "每月可修改%d次，本月您还可以修改%d次", times, lastTimes));
    }

    private void openAlbum() {
        // 打开选择,本次允许选择的数量
        Intent intent = new Intent(activity.getApplicationContext(), PhotoSelectorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("checked_list", (Serializable) checkedList);
        bundle.putInt("key_max", canSeletedCount);
        intent.putExtras(bundle);
        // 打开页面时不使用切换动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (fragment != null) {
            fragment.startActivityForResult(intent, PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM);
        } else {
            activity.startActivityForResult(intent, PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM);
        }
    }

    /**
     * Runs only when external storage is mounted; otherwise it shows a toast and launches nothing.
     * The file is named after the current millisecond count plus .jpg, and imgPath is set before
     * the launch so the caller knows the path when the result comes back, though the file exists
     * only after the camera writes it.
     */
    public void camera() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File imgfile = new File(storageFile, System.currentTimeMillis() + ".jpg");
            imgPath = imgfile.toString();
            Intent intent;
            Uri outputFileUri;
            // From API 24 a file URI cannot be handed to another app, so a content URI from the
            // FileProvider registered under the package name plus .FileProvider is used, and the
            // camera app is granted write permission to it.
            if (Build.VERSION.SDK_INT >= 24) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                outputFileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", imgfile);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 讲imgFile转为uri
                outputFileUri = Uri.fromFile(imgfile);
            }
            // 这个用户存储照片的URI
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            if (fragment != null) {
                fragment.startActivityForResult(intent, PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA);
            } else {
                activity.startActivityForResult(intent, PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA);
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void show() {
        // One combined explanation text covers both permissions, which are requested together.
        String cameraTip = "相机：" + "示例应用" + "需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、认证招聘者名片、认证企业、发布或更新公司环境照片、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。";
        String storageTip = "相册：" + "示例应用" + "需要申请你的存储权限，以便你在更换头像、发布笔记、评论、认证招聘者名片、认证企业、发布或更新公司环境照片、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。";

        List<PermissionItem> list = new ArrayList<>();
        list.add(new PermissionItem(Manifest.permission.CAMERA, "相机", com.telnoren.base.R.drawable.permission_ic_camera));
        list.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", com.telnoren.base.R.drawable.permission_ic_storage));
        HiPermission.create(activity)
                .title(cameraTip+"\n\n"+storageTip)
                .permissions(list)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFinish() {
                        // Calls Dialog.show directly, because calling this.show would start the
                        // permission request again.
                        PhotoPickerDialog.super.show();
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        // A denial shows a toast saying how to turn the permission back on in the
                        // app's privacy settings.
                        ZbjToast.show(getContext(), "存储权限已关闭，可以前往个人中心-设置-隐私设置里重新开启相册权限");
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {

                    }
                });

    }
}
