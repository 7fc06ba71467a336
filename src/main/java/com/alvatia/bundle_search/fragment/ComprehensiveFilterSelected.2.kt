package com.alvatia.bundle_search.fragment

import android.widget.CheckedTextView

import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse

/**
 * A null selection sets both the sort and the label to null, and the refresh still runs.
 */
fun StrictServiceFragment.ComprehensiveFilterSelected(): (vo: TalentFilterResponse.SearchItemTagVO?) -> Unit = {
     fragmentVM.servsCond.value?.sort = it?.itemId
     view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive).text = it?.itemName
     smartRefreshLayoutAutoRefresh()
}
