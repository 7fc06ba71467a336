/*
 * Handles the answer to a request to switch into the ZhaoBiao mode. On true the dialog takes the
 * pending type and the mode last saved in zhaoBiaoPublishMode, and the matching view is refilled;
 * on false or null a toast is shown.
 */
package com.alvatia.publish_demand.v4.view

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import kotlin.jvm.internal.Ref

internal class ZhaoBiaoModeSwitch(private val dialog: DemandModeModificationsDialog,
                                 private val publishType: Ref.IntRef,
                                 private val publishMode: Ref.IntRef) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (b == true) {
            dialog.currentPublishType = publishType.element
            // Falls back to mode 1 when zhaoBiaoPublishMode is null.
            dialog.currentPublishMode = dialog.zhaoBiaoPublishMode ?: 1
            dialog.modeChangeUI(1)
            dialog.mainBodChangeUI(dialog.zhaoBiaoPublishMode ?: 1)
            // The branch follows publishMode, not the saved mode. With mode 1 and a WaiBao input
            // status present, the Bigao input is copied over only if the Bigao view also has a
            // status.
            if (publishMode.element == 1) {
                if (dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).getInputStatus() == null) {
                    dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).fromDataReplenish(dialog.submit!!)
                } else if (dialog.findViewById<BigaoModeView>(R.id.ll_bigao).getInputStatus() != null) {
                    dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).fetchEtInputContent(dialog.submit!!, dialog.findViewById<BigaoModeView>(R.id.ll_bigao).getInputStatus())
                }
            } else if (publishMode.element == 5) {
                dialog.findViewById<JianzhiModeView>(R.id.ll_jianzhi).fromDataReplenish(dialog.submit!!, dialog.allConfigData)
            }
            // Set to 1 only after the views are refilled, while BigaoXieyiAgreed sets it to 2.
            dialog.isZhaoBiao = 1
        } else {
            ZbjToast.show(dialog.ctx, "无法进行模式转换")
        }
    }
}
