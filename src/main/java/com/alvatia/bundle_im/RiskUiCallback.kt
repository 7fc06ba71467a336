/*
 * Shows the risk tip banner when the server returns tip data: it makes the layout visible, fills
 * the title and detail labels, and keeps the detail URL in riskUrl.
 */
package com.alvatia.bundle_im

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMRiskTipResponse

class RiskUiCallback(private val chatActivity: IMChatActivity) : TinaSingleCallBack<IMRiskTipResponse> {
    override fun onFail(exception: TinaException) {
    }

    override fun onSuccess(response: IMRiskTipResponse) {
        // With null data, or on failure, the banner keeps whatever visibility the layout already
        // had and riskUrl is not touched.
        if (response.data != null) {
            chatActivity.findViewById<LinearLayout>(R.id.mRiskTipLayout).visibility = View.VISIBLE
            chatActivity.findViewById<TextView>(R.id.mTvRiskTip).text = response.data?.remindTitle
            chatActivity.findViewById<TextView>(R.id.mTvDetail).text = response.data?.detailLabel
            chatActivity.riskUrl = response.data?.detailUrl
        }
    }
}
