package com.alvatia.publish_demand.v5.fragment

import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.utils.DemandLoginDialogUtil

/**
 * Not logged in -> show the login dialog, which saves on successful login.
 * Logged in -> save, then finish.
 */
internal class SetListenerSaveOrLogin(private val fragment: StepOneV5Fragment) : Function0<Unit> {
    override fun invoke() {
        // A null cached user means logged out; saving waits for the dialog's login result.
        if (UserCache.getInstance().getUser() == null) {
            DemandLoginDialogUtil.showDemandLoginDialog(
                fragment.requireContext(),
                SetListenerLoginCheck(fragment),
            )
        } else {
            // Both outcomes finish the activity, so the user leaves either way.
            fragment.saveDemand(
                SetListenerSuccessFinish(fragment),
                false,
                SetListenerFailureFinish(fragment),
                fragment.contentTemplateVOS,
            )
        }
    }
}
