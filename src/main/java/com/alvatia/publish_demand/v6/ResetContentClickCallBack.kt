/*
 * Shows a predicted price range on CategoryChocieNewActivity when the response has data. It seeds
 * the DragRangeView with the full start-to-end range and the selected sub-range, saves the chosen
 * bounds into the activity's minPrice and maxPrice, and switches container height to mode 2; a
 * missing response selects mode 1. The price checkbox is then cleared and dragging turned on, and
 * onPriceRangeChanged keeps the text and the activity's bounds in step with the slider.
 */
package com.alvatia.publish_demand.v6

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.publish_demand.v6.model.CategoryPredictPriceResponse
import com.alvatia.widget.DragRangeView

class ResetContentClickCallBack(private val activity: CategoryChocieNewActivity) :
    (CategoryPredictPriceResponse?) -> Unit {

    override fun invoke(response: CategoryPredictPriceResponse?) {
        if (response?.data != null) {
            activity.findViewById<DragRangeView>(R.id.choicePriceView).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvResultPrice).text =
                "${response.data?.selectedStartPrice ?: 0}-${response.data?.selectedEndPrice
                    ?: response.data?.endPrice}"
            activity.minPrice = response.data?.selectedStartPrice ?: 0
            activity.maxPrice = response.data?.selectedEndPrice
                ?: response.data?.endPrice
            // Each selected bound falls back to the matching full bound, then to 0: with
            // startPrice 100, endPrice 800 and only selectedEndPrice 600 set, setupData receives
            // 100 and 600 as its fourth and fifth arguments.
            activity.findViewById<DragRangeView>(R.id.choicePriceView)
                .setupData(
                    response.data?.startPrice ?: 0,
                    response.data?.endPrice ?: 0,
                    100,
                    response.data?.selectedStartPrice
                        ?: response.data?.startPrice ?: 0,
                    response.data?.selectedEndPrice
                        ?: response.data?.endPrice ?: 0,
                    "￥",
                    ""
                ) { min, max -> onPriceRangeChanged(min, max) }
            activity.changeCategroyContainerHeight(2)
        } else {
            activity.changeCategroyContainerHeight(1)
        }
        activity.findViewById<CheckBox>(R.id.priceCheckbox).isChecked = false
        activity.findViewById<DragRangeView>(R.id.choicePriceView).setCanDrag(true)
    }

    /**
     * Ignored while the checkbox is checked, so the last stored values stand.
     */
    private fun onPriceRangeChanged(min: Int, max: Int) {
        if (!activity.findViewById<CheckBox>(R.id.priceCheckbox).isChecked) {
            activity.findViewById<TextView>(R.id.tvResultPrice).text = "${min}-${max}"
            activity.minPrice = min
            activity.maxPrice = max
        }
    }
}
