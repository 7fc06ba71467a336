package com.alvatia.bundle_server_new.ui

import android.app.Activity

/**
 * The chance-id callback of the detail page's online consult button: ChanceIDManager hands on the
 * boss id, chance id and shop-card flag, which reach onSuccess as a ChanceBean.
 */
open class Button4ChanceCallback(val activity: Activity) : (String?, String?, Boolean) -> Unit {
    override fun invoke(bossId: String?, chanceId: String?, shopCard: Boolean) {
        onSuccess(ChanceBean(bossId, chanceId, null))
    }

    open fun onSuccess(mChanceBean: ChanceBean?) {}
}
