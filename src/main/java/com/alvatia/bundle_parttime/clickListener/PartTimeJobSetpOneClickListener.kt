/*
 * Holds two click actions for a step of the part-time job form. addAttachment asks for the storage
 * write permission. If the permission is granted, it opens the system document picker on the
 * hosting Activity with request code 10002. If it is denied, a toast is shown instead.
 * ChoiceTalentedcategory passes its arguments straight to PublicCategoryActivity.open, adding a
 * fixed 2 before demandId. The picker can only start when the given context is an Activity.
 */
package com.alvatia.bundle_parttime.clickListener

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.model.PublishReqDTOX
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

/**
 * Has no state, so one instance can serve any number of clicks.
 */
class PartTimeJobSetpOneClickListener {
    /**
     * 添加附件
     */
    fun addAttachment(context: Context){

        // Only onGuarantee launches the picker and only onDeny reacts to a refusal. onFinish and
        // onClose are left empty.
        HiPermission.create(context).checkSinglePermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            object : PermissionCallback {
                override fun onFinish() {

                }

                override fun onGuarantee(
                    permission: String,
                    position: Int
                ) {
                    // Any exception here is caught and dropped, including the one from casting a
                    // non-Activity context. In that case no picker appears and no message is
                    // shown.
                    try {
                        val intent =
                            Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.type = "*/*"
                        // The chosen document comes back through the Activity's onActivityResult
                        // under request code 10002, so that code must match there.
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        (context as Activity).startActivityForResult(
                            intent,
                            10002
                        )
                    } catch (e: Exception) {
                    }
                }

                override fun onClose() {

                }

                override fun onDeny(
                    permission: String,
                    position: Int
                ) {
                    ZbjToast.show(
                        context,
                        "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                    )
                }

            })
    }

    /**
     * 选择类目
     */
    fun ChoiceTalentedcategory(
        context: Context,
        title: String,
        desc: String,
        submitData: PublishReqDTOX.EditBaseDto,
        isDirectionalDemand: Boolean,
        demandId: Long
    ) {
        // The fixed 2 sits between isDirectionalDemand and demandId in the argument order.
        PublicCategoryActivity.open(
            context,
            title,
            desc,
            submitData,
            isDirectionalDemand,
            2,
            demandId
        )
    }
}
