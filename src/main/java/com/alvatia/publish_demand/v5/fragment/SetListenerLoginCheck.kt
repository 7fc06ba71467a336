package com.alvatia.publish_demand.v5.fragment

/** Login check: if logged in -> save, then finish; else do nothing. */
internal class SetListenerLoginCheck(private val fragment: StepOneV5Fragment) : Function1<Boolean, Unit> {
    override fun invoke(isLogin: Boolean) {
        // A false result saves nothing and leaves the activity open.
        if (isLogin) {
            // Mirrors the logged-in save in SetListenerSaveOrLogin.
            fragment.saveDemand(
                SetListenerSaveSuccessFinish(fragment),
                false,
                SetListenerSaveFailureFinish(fragment),
                fragment.contentTemplateVOS,
            )
        }
    }
}
