/*
 * Saves an image file that Glide has downloaded to the device gallery, but only after the storage
 * write permission is requested. Glide calls onResourceReady with the file. That shows a QMUI
 * message dialog explaining the permission. The dialog's single action starts a HiPermission check
 * for WRITE_EXTERNAL_STORAGE, and the permission callback does the save or shows a toast. The
 * activity is kept for the target's lifetime and is the context for the dialog, the permission
 * check and every toast.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.Manifest
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.telnoren.base.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_looktm.utils.ImageUtils
import java.io.File
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

class PatentImageSaveTarget internal constructor(private var activity: PatentDetailActivity) :
    CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // The explanation is shown first so the user reads why storage is needed before any system
        // permission prompt appears.
        QMUIDialog.MessageDialogBuilder(activity)
                .setMessage("八戒企业管家需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                .addAction(
                    QMUIDialogAction(
                        "知道了"
                    ) { dialog, index ->
                        HiPermission.create(activity)
                            .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                object : PermissionCallback {
                                    override fun onClose() {
                                    }

                                    override fun onDeny(permission: String, position: Int) {
                                        ZbjToast.show(
                                            activity,
                                            "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                                        )
                                    }

                                    override fun onFinish() {

                                    }

                                    override fun onGuarantee(permission: String, position: Int) {
                                        // The downloaded file is passed as the image with null as
                                        // the second argument, and only the boolean result picks
                                        // the success or failure toast.
                                        val isSaved = ImageUtils.saveImageToGallery(
                                            activity,
                                            null,
                                            resource
                                        )
                                        if (isSaved) {
                                            DealToastUtils.show(activity, "保存成功")
                                        } else {
                                            DealToastUtils.show(activity, "保存失败")
                                        }
                                    }
                                })
                        // The dialog closes as soon as the check starts, and the save or deny
                        // outcome arrives later through the callback.
                        dialog.dismiss()
                    }
                )
                .create(R.style.QMUI_Dialog).show()
        }

    /**
     * There is nothing to release here, because the target only receives a File and holds no
     * drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
