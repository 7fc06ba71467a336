package com.alvatia.bundle_demand_manager.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

/**
 * Click logs of the value-added-service offers on the demand detail.
 */
object VasPointEvent {

    /** The buy button of the promotion package was tapped for the demand. */
    fun pointPromotionPackage(demandId: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("promotion_package", demandId))
    }
}
