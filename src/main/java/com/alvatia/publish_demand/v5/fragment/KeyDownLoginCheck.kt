package com.alvatia.publish_demand.v5.fragment

/** Login check: if logged in -> save, then finish; else do nothing. */
internal class KeyDownLoginCheck(private val fragment: StepOneV5Fragment) : Function1<Boolean, Unit> {
    override fun invoke(isLogin: Boolean) {
        // A false login result does nothing, so the user stays on this page.
        if (isLogin) {
            fragment.saveDemand(
                KeyDownSaveSuccessFinish(fragment),
                false,
                KeyDownSaveFailureFinish(fragment),
                fragment.contentTemplateVOS,
            )
        }
    }
}
