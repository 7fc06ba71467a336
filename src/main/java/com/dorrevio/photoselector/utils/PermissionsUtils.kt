/*
 * Checks storage-write and camera runtime permissions and launches the system request when one is
 * missing; the answer arrives later in the activity's permission callback with the
 * PermissionsConstant code.
 */
package com.dorrevio.photoselector.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionsUtils {
    /**
     * 拥有写卡权限
     */
    fun checkWriteStoragePermission(activity: Activity): Boolean {
        //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        // Below API 23 permissions are granted at install time, hence the early true above.
        val hasWriteStoragePermission = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        if (!hasWriteStoragePermission) {
            //请求权限回调
            activity.requestPermissions(
                    PermissionsConstant.PERMISSIONS_EXTERNAL_WRITE, PermissionsConstant.REQUEST_EXTERNAL_WRITE
            )
        }
        // False means a request was just launched, not that the user refused.
        return hasWriteStoragePermission
    }

    /**
     * 拥有相机权限
     */
    fun checkCameraPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val hasCameraPermission = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        // Asks for camera and external write together, though only camera is checked here.
        if (!hasCameraPermission) {
            //请求权限回调
            activity.requestPermissions(
                    PermissionsConstant.PERMISSIONS_CAMERA, PermissionsConstant.REQUEST_CAMERA
            )
        }
        return hasCameraPermission
    }
}
