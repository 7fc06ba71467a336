/*
 * Request codes and permission arrays are passed together to requestPermissions, so the permission
 * result callback can tell requests apart by code.
 */
package com.dorrevio.photoselector.utils

import android.Manifest

/**
 * The camera array also asks for external write, so one camera request prompts for both
 * permissions.
 */
object PermissionsConstant {
    /**
     * 请求相机权限码
     */
    const val REQUEST_CAMERA = 0x01

    /**
     * 请求读写卡的权限码
     */
    const val REQUEST_EXTERNAL_READ = 0x02

    /**
     * 请求读写卡的权限码
     */
    const val REQUEST_EXTERNAL_WRITE = 0x03

    /**
     * 相机所需要的权限
     */
    val PERMISSIONS_CAMERA = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 拥有写卡权限
     */
    val PERMISSIONS_EXTERNAL_WRITE = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 拥有读卡权限
     */
    val PERMISSIONS_EXTERNAL_READ = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
    )

}
