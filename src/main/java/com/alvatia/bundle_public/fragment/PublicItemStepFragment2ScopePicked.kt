/*
 * Saves the chosen scope item on the step-two fragment, then passes that same item to fillScope
 * for display.
 */
package com.alvatia.bundle_public.fragment

import com.alvatia.bundle_public.model.EditTaskConfigResponse

class PublicItemStepFragment2ScopePicked(private val fragment: PublicItemStepFragment2): (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(it: EditTaskConfigResponse.EditTaskConfigItem) {
        fragment.scope = it
        fragment.fillScope(it)
    }
}
