/* Stand-in for PhotoSelector's PermissionUtil (not the real library): asks for the permission to read the user's images, then runs the action. */
package com.photoselector.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

/**
 * onGranted runs only when HiPermission reports the grant; a denial or a closed prompt does
 * nothing and tells the caller nothing.
 */
public class PermissionUtil {
    private PermissionUtil() {
    }

    public static String photoPermission() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static void openPhotoPermissionCheck(Context context, final Runnable onGranted) {
        HiPermission.create(context).checkSinglePermission(photoPermission(), new PermissionCallback() {
            @Override
            public void onClose() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDeny(String permission, int position) {
            }

            @Override
            public void onGuarantee(String permission, int position) {
                onGranted.run();
            }
        });
    }
}
