/*
 * Saves the chosen feedback item on the step-two fragment, then passes that same item to
 * fillFeedback for display.
 */
package com.alvatia.bundle_public.fragment

import com.alvatia.bundle_public.model.EditTaskConfigResponse

class PublicItemStepFragment2FeedbackPicked(private val fragment: PublicItemStepFragment2): (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(it: EditTaskConfigResponse.EditTaskConfigItem) {
        fragment.feedback = it
        fragment.fillFeedback(it)
    }
}
