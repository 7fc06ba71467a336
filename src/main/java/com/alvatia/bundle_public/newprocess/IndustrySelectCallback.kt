/*
 * Handles an industry pick. It shows the item name in the industry title view and remembers the
 * item on the fragment. It then writes both levels into the employer data: the parent ID and name
 * go to industry, and the item's own ID and name go to industry2.
 */
package com.alvatia.bundle_public.newprocess

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

class IndustrySelectCallback(private val fragment: NewPublicItemStepFragment1) : Function1<EditTaskConfigResponse.EditTaskConfigItem, Unit> {

    override fun invoke(item: EditTaskConfigResponse.EditTaskConfigItem) {
        fragment.view!!.findViewById<TextView>(R.id.tv_industry_title_text).text = item.itemName
        fragment.selectedInstryItem = item
        // A null ID leaves the matching employer field null through the safe call.
        fragment.submitDataEmployerDto.industry = item.parItemId?.toInt()
        fragment.submitDataEmployerDto.industryName = item.parItemName
        fragment.submitDataEmployerDto.industry2 = item.itemId?.toInt()
        fragment.submitDataEmployerDto.industry2Name = item.itemName
    }
}
