/*
 * Stores the recommended lowest price on the WaiBao view, then restores the dialog UI for the
 * publish mode saved in the submit data.
 */
package com.alvatia.publish_demand.v4.view

import com.telnoren.lite.R

/**
 * 初始化数据 模式回调
 */
internal class InitDataModeCallback(private val dialog: DemandModeModificationsDialog) : (Int) -> Unit {
    override fun invoke(price: Int) {
        // Zero or negative prices are stored as 0.
        if (price > 0) {
            dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).lowestPrice = price
        } else {
            dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).lowestPrice = 0
        }

        // Only modes 1, 2 and 5 refill a view from submit; a null in the chain or any other mode
        // leaves just the price set.
        when (dialog.submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode) {
            1 -> {
                dialog.modeChangeUI(1)
                dialog.solveChangeUI(1)
                dialog.mainBodChangeUI(1)
                dialog.findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).fromDataReplenish(dialog.submit!!)
            }
            2 -> {
                dialog.modeChangeUI(2)
                dialog.mainBodChangeUI(2)
                dialog.findViewById<BigaoModeView>(R.id.ll_bigao).fromDataReplenish(dialog.submit!!)
            }
            5 -> {
                dialog.solveChangeUI(2)
                dialog.mainBodChangeUI(5)
                dialog.findViewById<JianzhiModeView>(R.id.ll_jianzhi).fromDataReplenish(dialog.submit!!, dialog.allConfigData)
            }
        }
    }
}
