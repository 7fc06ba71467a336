/*
 * Handles the answer to a request to switch into the WaiBao mode: it commits the pending type and
 * mode to the dialog on true and shows a toast otherwise.
 */
package com.alvatia.publish_demand.v4.view

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import kotlin.jvm.internal.Ref

internal class WaiBaoModeSwitch(private val dialog: DemandModeModificationsDialog,
                               private val publishType: Ref.IntRef,
                               private val publishMode: Ref.IntRef) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (b == true) {
            dialog.currentPublishType = publishType.element
            dialog.currentPublishMode = publishMode.element
            dialog.zhaoBiaoPublishMode = publishMode.element
            dialog.solveChangeUI(1)
            dialog.mainBodChangeUI(publishMode.element)
            // fromDataReplenish runs only when fetchEtInputContent returns false, and both calls
            // need submit to be non-null.
            if (!dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).fetchEtInputContent(dialog.submit!!)) dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).fromDataReplenish(dialog.submit!!)
        } else {
            ZbjToast.show(dialog.ctx, "无法进行模式转换")
        }
    }
}
