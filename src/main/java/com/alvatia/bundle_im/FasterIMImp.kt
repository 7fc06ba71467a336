package com.alvatia.bundle_im

import androidx.fragment.app.FragmentActivity
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.QQUtils

/**
 * Opens the chat with a shop's boss from a list: hands the chance id, the opening message, the
 * category and, for a shop card, the card of shopId to QQUtils, which logs in if needed and opens
 * the conversation.
 */
class FasterIMImp {

    fun openConversation(
        activity: FragmentActivity,
        userId: String?,
        chanceId: String?,
        shopId: String,
        isShop: Boolean,
        name: String?,
        dataId: String,
        msg: String,
        categoryId: String,
        isDemand: Boolean,
        extParam: String,
        shopCard: Boolean
    ) {
        if (userId.isNullOrEmpty()) return
        val params = HashMap<String, String?>()
        params[QQUtils.KEY_USERID] = userId
        params[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        params[QQUtils.KEY_NAME] = name.orEmpty()
        params[QQUtils.KEY_MSG] = msg
        params[QQUtils.KEY_CATEGORYID] = categoryId
        params[QQUtils.KEY_DEMAND] = isDemand.toString()
        if (extParam.isNotEmpty()) {
            params[QQUtils.KEY_QWEXT] = extParam
        }
        if (isShop && shopCard) {
            val card = MessageCard()
            card.type = "CustomShop"
            card.Id = dataId
            card.shopId = shopId
            params[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
        }
        QQUtils(activity).requestUserIm(params, FasterIMSceanUtils().scean_5_217_477[2], false)
    }
}
