/*
 * Button listener for a certification dialog: either button closes it, and confirm also sets the
 * caller's shared flag and requests certification info for the activity.
 */
package com.alvatia.utils

import android.app.Activity

import com.alvatia.bundle_business.view.CustomDialog

import kotlin.jvm.internal.Ref

class CertificationExpiredClickListener(val dialog: CustomDialog, val isClickedToUpdate: Ref.BooleanRef, val dialogManager: DialogManager, val activity: Activity) : CustomDialog.OnBtnClickListener {
    override fun onSure() {
        dialog.cancel()
        isClickedToUpdate.element = true
        dialogManager.getCertificationInfo(activity)
    }

    override fun onCancel() {
        dialog.cancel()
    }

}
