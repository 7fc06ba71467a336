/*
 * Applies a chosen sort tag by storing its itemId as the sort condition, showing its itemName on
 * the comprehensive tab and starting an auto refresh. A class does this for StrictServiceBFragment
 * and an extension function does it for StrictServiceFragment.
 */
package com.alvatia.bundle_search.fragment

import android.widget.CheckedTextView

import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse

class ComprehensiveFilterSelected(
    private val fragment: StrictServiceBFragment
) : (TalentFilterResponse.SearchItemTagVO?) -> Unit {
    override fun invoke(p1: TalentFilterResponse.SearchItemTagVO?) {
        // 更新排序条件，刷新数据
        fragment.fragmentVM.servsCond.value?.sort = p1?.itemId
        fragment.requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive).text =
            p1?.itemName
        fragment.smartRefreshLayoutAutoRefresh()
    }

}


fun StrictServiceFragment.ComprehensiveFilterSelected(): (vo: TalentFilterResponse.SearchItemTagVO?) -> Unit = {
     fragmentVM.servsCond.value?.sort = it?.itemId
     view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive).text = it?.itemName
     smartRefreshLayoutAutoRefresh()
}
