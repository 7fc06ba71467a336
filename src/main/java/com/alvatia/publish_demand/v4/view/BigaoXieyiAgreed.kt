/*
 * Runs once the Bigao agreement is accepted: it copies the pending type and mode from the shared
 * Ref holders into the dialog and switches the UI to mode 2.
 */
package com.alvatia.publish_demand.v4.view

import com.telnoren.lite.R
import kotlin.jvm.internal.Ref

internal class BigaoXieyiAgreed(private val dialog: DemandModeModificationsDialog,
                               private val publishType: Ref.IntRef,
                               private val publishMode: Ref.IntRef) : () -> Unit {
    override fun invoke() {
        dialog.currentPublishType = publishType.element
        dialog.currentPublishMode = publishMode.element
        dialog.modeChangeUI(2)
        dialog.mainBodChangeUI(publishMode.element)
        // A non-null WaiBao input status is carried into the Bigao price; otherwise the Bigao view
        // is refilled from submit, which must be non-null, plus the WaiBao maximum price.
        if (dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).getInputStatus() != null) {
            dialog.findViewById<BigaoModeView>(R.id.ll_bigao).settingBigaoPrice(dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).getInputStatus())
        } else {
            dialog.findViewById<BigaoModeView>(R.id.ll_bigao).fromDataReplenish(dialog.submit!!, dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).getPriceMax(), "step5Edit")
        }
        // Set to 2 last, while ZhaoBiaoModeSwitch sets it to 1.
        dialog.isZhaoBiao = 2
    }
}
