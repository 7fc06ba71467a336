/*
 * Handles a sort choice from SortPopwindow for a SearchEnterpriseActivity. It logs the click with
 * the sort id, stores the id in the activity's currentSortId, swaps the iv_sort icon, and then
 * calls goSearch.
 */
package com.alvatia.bundle_enterprise

import android.graphics.BitmapFactory
import android.widget.ImageView

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

import io.selnorio.chart.SortPopwindow

class SearchEnterpriseSortClickListener constructor(private val activity: SearchEnterpriseActivity) :
    SortPopwindow.OnSortClickListener {
    override fun onItemClicked(sortId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("sort", "$sortId"))
        activity.currentSortId = sortId
        // Id "0" shows the enterprise_search_sort icon and any other id shows have_choice_sort. If
        // decoding returns null, the current icon is left as it is.
        if (sortId.equals("0")) {
            val bmpnotchoice = BitmapFactory.decodeResource(
                activity.resources,
                com.telnoren.lite.R.drawable.enterprise_search_sort
            )
            if (bmpnotchoice != null) {
                activity.findViewById<ImageView>(R.id.iv_sort).setImageBitmap(bmpnotchoice)
            }
        } else {
            val bmpnotchoice = BitmapFactory.decodeResource(
                activity.resources,
                com.telnoren.lite.R.drawable.have_choice_sort
            )
            if (bmpnotchoice != null) {
                activity.findViewById<ImageView>(R.id.iv_sort).setImageBitmap(bmpnotchoice)
            }
        }
        // Called only after currentSortId is assigned and the icon is updated.
        activity.goSearch()
    }
}
