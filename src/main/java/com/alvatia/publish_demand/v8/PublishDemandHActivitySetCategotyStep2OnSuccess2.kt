/*
 * Listener for the provider list. Opening an entry creates a demand with that category and text,
 * and a finished load scrolls the page to its bottom.
 */
package com.alvatia.publish_demand.v8

import android.view.View
import com.telnoren.lite.R
import com.alvatia.publish_demand.v8.view.DemandHProviderListView
import android.widget.ScrollView

class PublishDemandHActivitySetCategotyStep2OnSuccess2(private val activity:PublishDemandHActivity) : DemandHProviderListView.OnOpenListener {
override fun onOpen(categoryId: String, categoryName: String, txt: String) {
activity.createDemand(categoryId, categoryName, txt, true)
}

override fun loadFinish() {
// The scroll is posted 300 ms later on the activity's handler rather than run inside the callback.
activity.mHandler.postDelayed({ activity.findViewById<ScrollView>(R.id.nsv).fullScroll(View.FOCUS_DOWN) }, 300L)
}

}
