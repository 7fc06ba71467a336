package com.alvatia.bundle_demand_manager.model

import android.os.Bundle

/**
 * Pairs an optional argument Bundle with an optional Class, both null by default.
 */
data class ViewPageInfo(val params : Bundle? = null, val clazz : Class<*>? = null)
