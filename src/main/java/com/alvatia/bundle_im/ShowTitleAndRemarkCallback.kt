/*
 * Handles the user lookup for the chat screen by taking the first returned entry, writing its uid,
 * owner and nick into the IMChatActivity, showing the title and hooking the more button to
 * IMSettingsActivity. An empty list or a null first uid leaves the activity untouched.
 */
package com.alvatia.bundle_im

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_im.model.IMGetUserIdResponse

/**
 * 描述 导航栏展示callback
 */
class ShowTitleAndRemarkCallback(private val activity: IMChatActivity, private val scene: String?) :
    TinaSingleCallBack<IMGetUserIdResponse> {
    override fun onSuccess(response: IMGetUserIdResponse?) {
        if (response?.data == null || response.data?.isEmpty() == true) return
        if (response.data?.size ?: 0 > 0) {
            if (response.data!![0].uid == null) return
            activity.tUserId = response.data!![0].uid!!
            // An existing shopId is kept, and only a null one is filled from organizeOwner.
            if (activity.shopId == null) {
                activity.shopId = response.data!![0].organizeOwner
            }
            activity.mReportUserName = response.data!![0].nick
            activity.showTitleName(scene, response.data!![0].nick)
            // Only scene "7" sets hasResume true. Any other scene, null included, sets it false.
            activity.hasResume = scene == "7"
            activity.initJobOrShop()
            //点击更多跳转到设置
            val more = activity.findViewById<ImageView>(R.id.iv_more)
            // Title text and cloudData are read when the button is tapped, so the settings screen
            // gets the name shown at click time. Each success replaces the earlier listener.
            more.setOnClickListener { view: View? ->
                val intent = Intent(activity, IMSettingsActivity::class.java)
                intent.putExtra("userId", response.data!![0].uid!!)
                intent.putExtra("openId", activity.mChatInfo.id)
                intent.putExtra(
                    "backupName",
                    activity.findViewById<TextView>(R.id.tv_name).text.toString()
                )
                intent.putExtra("cloudData", ZbjJSONHelper.objToJson(activity.cloudData))
                activity.startActivity(intent)
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("setting", null))
            }
        }
    }

    override fun onFail(err: TinaException?) {

    }

}
