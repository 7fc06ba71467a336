package com.alvatia.bundle_basic.recommend

/**
 * Hands the chance id of a case consultation (boss id, chance id, shop-card flag) on to the
 * adapter's callback.
 */
internal class ChanceCallback(
    private val callback: (String?, String?, Boolean) -> Unit
) : (String?, String?, Boolean) -> Unit {
    override fun invoke(bossId: String?, chanceId: String?, shopCard: Boolean) {
        callback.invoke(bossId, chanceId, shopCard)
    }
}
