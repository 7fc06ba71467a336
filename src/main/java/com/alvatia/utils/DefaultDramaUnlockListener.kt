/*
 * Confirms an ad-based unlock as soon as the unlock flow starts, using the episode count given at
 * construction, and logs the start and end events. Both events are then passed to an optional
 * wrapped listener, so callers can observe the flow without handling the confirmation themselves.
 */
package com.alvatia.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.alvatia.log.ZbjLog

/**
 * 解锁
 */
class DefaultDramaUnlockListener(
    private val lockSet: Int,
    private val listener: IDJXDramaUnlockListener? = null
) : IDJXDramaUnlockListener {
    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        map: Map<String, Any>?
    ) {
        // The confirmation is sent before delegating, so the unlock proceeds whatever the wrapped
        // listener does.
        callback.onConfirm(
            DJXDramaUnlockInfo(
                drama.id,
                lockSet,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
            )
        )
        ZbjLog.d("unlockFlowStart: $drama")
        // The delegate gets the same callback object, on which onConfirm has already been called.
        listener?.unlockFlowStart(drama, callback, map)
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
        map: Map<String, Any>?
    ) {
        ZbjLog.d("unlockFlowEnd: $drama")
        listener?.unlockFlowEnd(drama, errCode, map)
    }
}
