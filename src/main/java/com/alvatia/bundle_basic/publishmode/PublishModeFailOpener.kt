/*
 * Opens NewPublicActivity at the given step, but only when the boolean result is true; a false
 * result opens nothing.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import com.alvatia.bundle_public.newprocess.NewPublicActivity

internal class PublishModeFailOpener(
    private val demandId: Long?,
    private val context: Context,
    private val step: Int,
    private val currentSign: String,
    private val title: String,
    private val content: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // With a demand id, the activity opens on that existing demand; without one, it opens
            // from the supplied title and content instead.
            if (demandId != null)
                NewPublicActivity.open(
                    context,
                    demandId,
                    step,
                    currentSign
                )
            else
                NewPublicActivity.open1Directional(context, step, currentSign, title, content)
        }
    }
}
