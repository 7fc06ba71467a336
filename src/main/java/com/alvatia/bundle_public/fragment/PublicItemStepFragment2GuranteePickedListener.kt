/*
 * Handles the guarantee dialog's OK press by joining the labelName of every clicked item in the
 * fragment's guranteeList into comma-separated text shown in step_view_2_service3.
 */
package com.alvatia.bundle_public.fragment

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem
import com.alvatia.bundle_public.dialog.GuranteeDialog
import java.util.ArrayList

class PublicItemStepFragment2GuranteePickedListener(private val fragment:PublicItemStepFragment2) : GuranteeDialog.ClickedOKListener {
    override fun sureCallBakc(choiceGuranteeTaskConfigList: ArrayList<EnsureLabelInfoItem>) {
        val guranteeList = StringBuilder()
        fragment.guranteeList?.let {
            it.forEach { item ->
                if (item.isCLicked?:false) {
                    guranteeList.append(item.labelName + ",")
                }
            }
        }
        val step2View5 = fragment.requireView().findViewById<TextView>(R.id.step_view_2_service3)
        // Example: clicked labels A and B build "A,B,", which is cut at the last comma to "A,B".
        // With nothing clicked, the text is cleared.
        if (guranteeList.isNotEmpty()) {
            //去掉最后的逗号
            step2View5.text =
                "" + guranteeList.substring(0, guranteeList.lastIndexOf(","))
        }else{
            step2View5.text = ""
        }
    }
}
