/*
 * Applies an enterprise pick: it shows the name in the referenced TextView, stores the pick as the
 * config's selected item and records the name on the fragment.
 */
package com.alvatia.bundle_parttime.newprocess

import android.widget.TextView

import com.alvatia.bundle_public.model.EditTaskConfigResponse

import kotlin.jvm.internal.Ref

internal class EnterpriseItemSelected(
    private val titleText: Ref.ObjectRef<TextView>,
    private val item: EditTaskConfigResponse.EditTaskConfig,
    private val fragment: NewPartTimeStepOneFragment
) : Function1<EditTaskConfigResponse.EditTaskConfigItem, Unit> {

    override fun invoke(item: EditTaskConfigResponse.EditTaskConfigItem) {
        titleText.element.text = item.itemName
        // this.item is the config passed to the constructor; the bare item is the picked
        // parameter.
        this.item.selectedItem = item
        fragment.currentChoiceEnterpriseName = item.itemName
    }
}
