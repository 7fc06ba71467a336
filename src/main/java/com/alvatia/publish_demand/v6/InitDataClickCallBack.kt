/*
 * Applies a predicted-price response to the views of CategoryChocieNewActivity. With data, it
 * shows the DragRangeView and both labels, fills in the price text, stores minPrice and maxPrice
 * on the activity and sets container height mode 2; without data, it sets mode 1. In both cases
 * the price checkbox is unchecked and dragging is enabled. Later slider moves flow through
 * onPriceRangeChanged back into the same text and activity fields.
 */
package com.alvatia.publish_demand.v6

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.publish_demand.v6.model.CategoryPredictPriceResponse
import com.alvatia.widget.DragRangeView

class InitDataClickCallBack(private val activity: CategoryChocieNewActivity) :
    (CategoryPredictPriceResponse?) -> Unit {

    override fun invoke(response: CategoryPredictPriceResponse?) {
        if (response?.data != null) {
            activity.findViewById<DragRangeView>(R.id.choicePriceView).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.VISIBLE
            // Selected bounds win over the full range: selectedStartPrice null and
            // selectedEndPrice 600 give the text 0-600 and a minPrice of 0.
            activity.findViewById<TextView>(R.id.tvResultPrice).text =
                "${response.data?.selectedStartPrice ?: 0}-${response.data?.selectedEndPrice
                    ?: response.data?.endPrice}"
            activity.minPrice = response.data?.selectedStartPrice ?: 0
            activity.maxPrice = response.data?.selectedEndPrice
                ?: response.data?.endPrice?.toInt()
            activity.findViewById<DragRangeView>(R.id.choicePriceView)
                .setupData(
                    response.data?.startPrice?.toInt() ?: 0,
                    response.data?.endPrice?.toInt()
                        ?: 0,
                    100,
                    response.data?.selectedStartPrice
                        ?: response.data?.startPrice?.toInt()
                        ?: 0,
                    response.data?.selectedEndPrice
                        ?: response.data?.endPrice?.toInt()
                        ?: 0,
                    "￥",
                    ""
                ) { min, max -> onPriceRangeChanged(min, max) }
            activity.changeCategroyContainerHeight(2)
        } else {
            activity.changeCategroyContainerHeight(1)
        }
        activity.findViewById<CheckBox>(R.id.priceCheckbox).isChecked = false
        activity.findViewById<DragRangeView>(R.id.choicePriceView).setCanDrag(true);
    }

    private fun onPriceRangeChanged(min: Int, max: Int) {
        // Slider moves update the text and the stored range only while the checkbox is unchecked;
        // invoke unchecks it, so drags apply until it is checked again.
        if (!activity.findViewById<CheckBox>(R.id.priceCheckbox).isChecked) {
            activity.findViewById<TextView>(R.id.tvResultPrice).text = "${min}-${max}"
            activity.minPrice = min
            activity.maxPrice = max
        }
    }
}
