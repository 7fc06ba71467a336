/*
 * Applies an industry pick: it shows the name, keeps the item on the activity and fills both
 * levels of the employer DTO. The parent id and name go to industry, and the item's own id and
 * name go to industry2.
 */
package com.alvatia.bundle_parttime.newprocess

import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

internal class IndustryItemSelectListener(private val activity: NewPartTimeJobSetpOneActivity) :
    (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(it: EditTaskConfigResponse.EditTaskConfigItem) {
        activity.findViewById<TextView>(R.id.tv_industry_title_text)
            .text = it.itemName
        activity.selectedInstryItem = it
        // The safe call leaves the field null when the id is null.
        activity.submitDataEmployerDto.industry = it.parItemId?.toInt()
        activity.submitDataEmployerDto.industryName = it.parItemName
        activity.submitDataEmployerDto.industry2 = it.itemId?.toInt()
        activity.submitDataEmployerDto.industry2Name = it.itemName
    }
}
