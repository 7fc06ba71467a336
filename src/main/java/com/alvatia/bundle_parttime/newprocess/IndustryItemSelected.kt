/*
 * Applies an industry pick: it writes the name to the TextView held by the Ref, records it on the
 * fragment as currentChoiceIndustryName and marks it as the config's selected item.
 */
package com.alvatia.bundle_parttime.newprocess

import android.widget.TextView

import com.alvatia.bundle_public.model.EditTaskConfigResponse

import kotlin.jvm.internal.Ref

internal class IndustryItemSelected(
    private val titleText: Ref.ObjectRef<TextView>,
    private val fragment: NewPartTimeStepOneFragment,
    private val item: EditTaskConfigResponse.EditTaskConfig
) : Function1<EditTaskConfigResponse.EditTaskConfigItem, Unit> {

    override fun invoke(selected: EditTaskConfigResponse.EditTaskConfigItem) {
        titleText.element.text = selected.itemName
        fragment.currentChoiceIndustryName = selected.itemName
        item.selectedItem = selected
    }
}
