/*
 * A file-private no-op that discards a possibly null TinaException.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException

private val InviteSPIgnoreError:(TinaException?)->Unit={}
