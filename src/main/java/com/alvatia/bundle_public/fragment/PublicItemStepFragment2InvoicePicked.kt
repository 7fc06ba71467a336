/*
 * Saves the chosen invoice item on the step-two fragment, then passes that same item to
 * fillinvoice to update the screen.
 */
package com.alvatia.bundle_public.fragment

import com.alvatia.bundle_public.model.EditTaskConfigResponse

class PublicItemStepFragment2InvoicePicked(private val fragment: PublicItemStepFragment2): (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(it: EditTaskConfigResponse.EditTaskConfigItem) {
        fragment.invoice = it
        fragment.fillinvoice(it)
    }
}
