/*
 * Response callback that, when the pop-up config response carries data, logs an event for the tab
 * and shows a JZYDialog built from that data, wired to a JZYClickListener for the same tab.
 */
package com.alvatia.utils

import android.app.Activity

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.model.GetJZYPopConfigReponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.JZYDialog

class JZYTipCallback(val showTab: Int, val activity: Activity) : TinaSingleCallBack<GetJZYPopConfigReponse> {
    override fun onSuccess(response: GetJZYPopConfigReponse) {
        // A null data field shows nothing and logs nothing.
        response.data?.let {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("hireEasy", showTab.toString()))
            val dialog = JZYDialog(activity, it)
            dialog.setOnBtnClickListener(JZYClickListener(showTab))
            dialog.show()
        }
    }

    override fun onFail(exception: TinaException) {

    }
}
