/*
 * Button listener for a certification tip dialog: both buttons close it, and confirm also sets the
 * shared flag and requests certification info for the activity.
 */
package com.alvatia.utils

import android.app.Activity

import com.alvatia.bundle_business.view.CustomDialog

import kotlin.jvm.internal.Ref

class TiPCertificationClickListener(val dialog: CustomDialog, val isClickedToUpdate: Ref.BooleanRef, val dialogManager: DialogManager, val activity: Activity) : CustomDialog.OnBtnClickListener {
    override fun onSure() {
        dialog.cancel()
        isClickedToUpdate.element  = true
        dialogManager.getCertificationInfo(activity)
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
