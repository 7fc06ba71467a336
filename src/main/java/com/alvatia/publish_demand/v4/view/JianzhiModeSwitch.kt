/*
 * Handles the answer to a request to switch into the Jianzhi mode: on true it commits the pending
 * type and mode to the dialog and refills the Jianzhi view from submit, which must be non-null;
 * otherwise it shows a toast.
 */
package com.alvatia.publish_demand.v4.view

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import kotlin.jvm.internal.Ref

internal class JianzhiModeSwitch(private val dialog: DemandModeModificationsDialog,
                                private val publishType: Ref.IntRef,
                                private val publishMode: Ref.IntRef) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (b == true) {
            dialog.currentPublishType = publishType.element
            dialog.currentPublishMode = publishMode.element
            // Also remembered as zhaoBiaoPublishMode, which ZhaoBiaoModeSwitch later reads back.
            dialog.zhaoBiaoPublishMode = publishMode.element
            dialog.solveChangeUI(2)
            dialog.mainBodChangeUI(publishMode.element)
            dialog.findViewById<JianzhiModeView>(R.id.ll_jianzhi).fromDataReplenish(dialog.submit!!, dialog.allConfigData)
        } else {
            ZbjToast.show(dialog.ctx, "无法进行模式转换")
        }
    }
}
