/*
 * Unlock listener for drama playback that confirms each unlock request at once as an ad-method
 * unlock using the configured lockSet. It logs the start and the end of every flow and forwards
 * both to an optional delegate, if one is given.
 */
package com.alvatia.bundle_find

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.alvatia.log.ZbjLog

class DefaultDramaUnlockListener(
    private val lockSet: Int,
    private val listener: IDJXDramaUnlockListener? = null,
    private val continueUnlock: Boolean? = false
) : IDJXDramaUnlockListener {

    override fun showCustomAd(
        dramaInfo: DJXDrama?,
        callback: IDJXDramaUnlockListener.CustomAdCallback?
    ) {
        super.showCustomAd(dramaInfo, callback)
    }


    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        param: Map<String, Any>?
    ) {
        // Confirmation happens before the delegate is called, so the delegate gets a callback that
        // has already been confirmed.
        callback.onConfirm(
            DJXDramaUnlockInfo(
                drama.id,
                lockSet,
                DJXDramaUnlockMethod.METHOD_AD,
                false
            )
        )
        ZbjLog.d("Drama", "unlockFlowStart: $drama")
        listener?.unlockFlowStart(drama, callback, param)
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        errorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
        param: Map<String, Any>?
    ) {
        ZbjLog.d("Drama", "unlockFlowEnd: $drama")
        // errorStatus and param are passed through unchanged; nothing here reacts to a failed
        // flow.
        listener?.unlockFlowEnd(drama, errorStatus, param)
    }

}
