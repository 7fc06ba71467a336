/*
 * Forwards the demand dialog's result to the chat activity and updates its recommend button. Tab
 * "1" sends the card and then the text, and shows the parsed position name on the button. Tab "0"
 * sends nothing and labels the button with the unparsed card string.
 */
package com.alvatia.bundle_im

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.CardData
import com.alvatia.bundle_im.view.ChatDemandDialog

class IMChatActivityDemandSendListenerRecommendCopy (private val activity: IMChatActivity) :
    ChatDemandDialog.ChatDemandJobDialogSendListener {
    override fun CallBack(customCardData: String, msg: String, whichTab: String) {
        if (whichTab == "1") //发送
        {
            if (!TextUtils.isEmpty(customCardData)) activity.sendCardMsg(customCardData)

            if (!TextUtils.isEmpty(msg))
                activity.sendMsg(msg)

            try {
                // When parsing fails, or an empty string gives a null that is dereferenced here,
                // the catch hides the button rather than labelling it.
                val cardData = Gson().fromJson<CardData>(customCardData, CardData::class.java)
                activity.findViewById<QMUIRoundButton>(R.id.tv_recommend)
                    .setText(cardData.position?.positionName)
            } catch (e: Exception) {
                activity.findViewById<QMUIRoundButton>(R.id.tv_recommend)
                    .visibility = View.GONE
            }

        } else if (whichTab == "0") //完善后发送
        {
            activity.findViewById<QMUIRoundButton>(R.id.tv_recommend).setText(customCardData)
        }
    }

}
