/*
 * Filters a predicted-price response before handing it to a callback. Only data with a positive
 * endPrice is passed on. Otherwise, or when the request fails, the callback gets null, the
 * activity's two price labels are hidden and the result text is replaced with a fixed message.
 */
package com.alvatia.publish_demand.v6

import android.view.View
import android.widget.TextView
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.publish_demand.v6.model.CategoryPredictPriceResponse

class PredictionPriceCallBack(
    private val callBack: (model: CategoryPredictPriceResponse?) -> Unit,
    private val activity: CategoryChocieNewActivity
) : TinaSingleCallBack<CategoryPredictPriceResponse> {

    override fun onSuccess(response: CategoryPredictPriceResponse) {
        if (response.data != null && response.data?.endPrice != null && response.data?.endPrice!! > 0) {
            callBack(response)
        } else {
            // The callback runs first, so the hidden labels and the fixed text set below are what
            // remain even if the callback touched those views.
            callBack(null)
            activity.findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tvResultPrice).text = "联系后沟通报价"
        }
    }

    override fun onFail(msg: TinaException) {
        callBack(null)
        activity.findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tvResultPrice).text = "联系后沟通报价"
    }
}
