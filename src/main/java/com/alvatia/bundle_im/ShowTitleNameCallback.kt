/*
 * Picks the chat title from the remark lookup. With no entries it falls back to the nickname and,
 * by scene and buyer flag, asks the activity for a talent, HR or shop name. Otherwise it shows the
 * first entry's best name and saves it as the friend name in the TUIKit configs.
 */
package com.alvatia.bundle_im

import android.widget.TextView

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMGetMarkResponse

/**
 * 描述 显示title
 */
class ShowTitleNameCallback(
    private val activity: IMChatActivity,
    private val nick: String?,
    private val scene: String?
) : TinaSingleCallBack<IMGetMarkResponse> {
    override fun onSuccess(response: IMGetMarkResponse?) {
        if (response?.data == null || response.data?.isEmpty() == true) {
            activity.getImNickname(nick)
            // Scene "7" chooses talent or HR name by buyer side. Scenes "5" and "8" fetch a shop
            // name only for buyers.
            if (scene == "7") {
                if (activity.isBuyer) {
                    activity.getTalentName()
                } else {
                    activity.getHRName()
                }
            } else if (scene == "5" || scene == "8") {
                if (activity.isBuyer) {
                    activity.getShopName()
                }
            }
        } else {
            // The order is remark, then shopName, then nick. For example, an empty remark and
            // shopName "A" give "A", and nick is used even when null.
            var remarks: String?
            remarks =
                if (!response.data!![0].remark.isNullOrEmpty()) {
                    //有备注名
                    response.data!![0].remark
                } else {
                    if (!response.data!![0].shopName.isNullOrEmpty()) {
                        response.data!![0].shopName
                    } else {
                        response.data!![0].nick
                    }
                }
            activity.findViewById<TextView>(R.id.tv_name).text = remarks
            //保存对方的显示名
            TUIKitConfigs.getConfigs().setFriendName(remarks)
        }
    }

    override fun onFail(exception: TinaException) {

    }
}
