/*
 * Disables the chat input tools when the permission check reports any status other than 1. It
 * greys the top input container by drawing it through a hardware layer with a zero-saturation
 * color filter, and it sets the activity's toolsEnable flag. Status 1 only sets the flag back to
 * true.
 */
package com.alvatia.bundle_im

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMPermissionResponse

class IMChatActivityCheckImPermissionGrayCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<IMPermissionResponse?> {
    override fun onSuccess(response: IMPermissionResponse?) {
        if (response?.data == null) {
            return
        }
        val canUse = response.data?.contactStatus == 1
        if (!canUse) {
            val paint = Paint()
            val cm = ColorMatrix()
            // Saturation 0 maps every color to its gray value, so the layer renders in grayscale.
            cm.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(cm)
            activity.findViewById<ChatLayout>(R.id.chat_layout).inputLayout.inputTopContainer
                .setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            activity.toolsEnable = false
        } else {
            // The gray layer is not cleared in this branch, so a later status of 1 changes only
            // the flag.
            activity.toolsEnable = true
        }
    }

    override fun onFail(exception: TinaException?) {}

}
