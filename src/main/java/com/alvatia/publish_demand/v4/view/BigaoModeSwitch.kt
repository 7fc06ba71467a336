/*
 * Receives the yes/no answer for switching into the Bigao mode. On true it picks a rule URL from
 * the dialog's config and shows the Bigao agreement dialog, and BigaoXieyiAgreed then applies the
 * switch once the user agrees. On false or null it only shows a toast.
 */
package com.alvatia.publish_demand.v4.view

import android.text.TextUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.publish_demand.utils.AgreeDialogUtils
import kotlin.jvm.internal.Ref

internal class BigaoModeSwitch(private val dialog: DemandModeModificationsDialog,
                              private val publishType: Ref.IntRef,
                              private val publishMode: Ref.IntRef) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (b == true) {
            var url: String? = null
            // Only the first two entries of modeVOs are checked, and a non-empty pitchRule at
            // index 1 overrides one at index 0; the URL stays null if neither has one or the list
            // is missing.
            dialog.allConfigData?.budgetVO?.modeVOs?.forEachIndexed { index, v4AddPubFlowGetDetails ->
                if (index == 0 || index == 1) {
                    if (!TextUtils.isEmpty(v4AddPubFlowGetDetails.pitchRule)) {
                        url = v4AddPubFlowGetDetails.pitchRule!!
                    }
                }
            }
            val utils = AgreeDialogUtils(dialog.context, url)
            utils.showBigaoXieyi(BigaoXieyiAgreed(dialog, publishType, publishMode))
        } else {
            ZbjToast.show(dialog.ctx, "无法进行模式转换")
        }
    }
}
