package com.alvatia.bundle_server_new.ui

import android.app.Activity

/**
 * The chance-id callback of the detail page's online consult button: ChanceIDManager hands on the
 * boss id, chance id and shop-card flag; the chance reaches onSuccess as a ChanceBean, without a
 * chat page, since the chance id call gives none.
 */
open class Button4ChanceCallback(activity: Activity) : (String?, String?, Boolean) -> Unit {
    override fun invoke(bossId: String?, chanceId: String?, shopCard: Boolean) {
        onSuccess(ChanceBean(null))
    }

    open fun onSuccess(mChanceBean: ChanceBean?) {}
}
