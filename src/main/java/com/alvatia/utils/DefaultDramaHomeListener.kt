/*
 * Logs drama home item clicks and passes them on to an optional wrapped listener.
 */
package com.alvatia.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.alvatia.log.ZbjLog

class DefaultDramaHomeListener(private val listener: IDJXDramaHomeListener? = null) : IDJXDramaHomeListener() {
    override fun onItemClick(data: DJXDrama?, extraMap: MutableMap<String, Any>?) {
        // The base handler runs first, then the log, then the wrapped listener; without one, the
        // click is only logged.
        super.onItemClick(data, extraMap)
        ZbjLog.d("onItemClick: $data, $extraMap")
        listener?.onItemClick(data, extraMap)
    }
}
