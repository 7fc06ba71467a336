/*
 * Glide target that saves a downloaded image file to the gallery. Saving only happens after two
 * steps: the user taps the explanation dialog's single action, and write access to external
 * storage is granted. A toast then reports whether the save worked.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.Manifest
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_looktm.utils.ImageUtils
import java.io.File
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

//保存图片到相册
private class BrandDetailActivityImageSaveTarget(private val activity: BrandDetailActivity) : CustomTarget<File>() {
    /**
     * The file is not saved here; the callbacks below keep it until the permission is granted.
     */
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        QMUIDialog.MessageDialogBuilder(activity)
                .setMessage("示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                .addAction(QMUIDialogAction("知道了") { dialog, _ ->
                    HiPermission.create(activity)
                            .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : PermissionCallback {
                                override fun onClose() {

                                }

                                override fun onFinish() {

                                }

                                // On refusal nothing is saved, and the toast tells the user where
                                // the permission can be switched back on.
                                override fun onDeny(permission: String, position: Int) {
                                    ZbjToast.show(activity, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                                }

                                override fun onGuarantee(permission: String, position: Int) {
                                    // The Boolean result of saveImageToGallery picks which toast
                                    // is shown.
                                    if (ImageUtils.saveImageToGallery(activity, null, resource)) {
                                        DealToastUtils.show(activity, "保存成功")
                                    } else {
                                        DealToastUtils.show(activity, "保存失败")
                                    }
                                }
                            })
                    // The dialog closes once the check has started; its result arrives only
                    // through the callback.
                    dialog.dismiss()
                }).create(com.telnoren.base.R.style.QMUI_Dialog).show()
    }

    /**
     * This target never puts a drawable on a view, so clearing has nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {


    }
}
