/*
 * Callback that closes the given detail activity by calling its finish.
 */
package com.alvatia.bundle_parttime.activitys

class FinishComposeAction(val activity: PartTimeJobDemandsDetailActivity): () -> Unit  {

    override fun invoke() {
        activity.finish()
    }

}
