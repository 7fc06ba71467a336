/*
 * A FrameLayout that shows a budget question card with an assistant name and avatar taken from
 * cached config, then one tappable row per recommended price. setContent fills the texts, using
 * built-in fallback strings when values are null, and appends the rows to layout_main while
 * keeping them in viewList. Tapping a row greys the header, the background and every row, then
 * passes that row's price item to listener.
 */
package com.alvatia.publish_demand.v8.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v8.model.DemandHConfigResponse

/**
 * Each constructor calls initView, so the layout is inflated however the view is created.
 */
class DemandHBudgetView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    var listener: OnSelectListener? = null
    var viewList: MutableList<View>? = null
    var index = 1

    private fun initView() {
        View.inflate(context, R.layout.view_demand_h_budget, this)
        // The header is filled only when the cache holds an entry, and that entry is cast to
        // GetDemandHResponse.Data.
        ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG)?.let {
            val data = it as GetDemandHResponse.Data

            findViewById<TextView>(R.id.tv_ai).text = data.aideName
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_ai), data.aideHeadImg, -1)
        }
    }

    fun setContent(txt: String, name: String?, data: DemandHConfigResponse.DemandHStepBudgetInfo?) {
        findViewById<TextView>(R.id.qrb_pub).text = txt
        findViewById<TextView>(R.id.tv_question).text = name
                ?: "已收到您的需求 ，为了帮您匹配更适合的服务商，需要与你确认完善需求，感谢您的配合："
        findViewById<TextView>(R.id.tv_desc).text = data?.guideText
                ?: "如果您有比较明确的预算，可以直接输入告知我们预算金额。"
        val recPrices = data?.recPrices
        // With a null or empty price list no rows are added and viewList keeps its previous value.
        if (recPrices.isNullOrEmpty()) return
        viewList = java.util.ArrayList()
        val size = recPrices.size
        for (i in 0 until size) {
            val item = recPrices[i]
            // Entries with null or empty priceText get no row.
            if (item.priceText.isNullOrEmpty()) continue
            val view = View.inflate(context, R.layout.item_demandh_select_category, null)
            view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).text = item.priceText
            val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The margin test uses the original index. For example, with 3 prices rows 0 and 1 get
            // a 10dp bottom margin and row 2 gets none. If the last entry is skipped, the row
            // before it still keeps its margin.
            if (i < recPrices.size - 1)
                param.bottomMargin = ZbjConvertUtils.dip2px(context, 10f)
            findViewById<LinearLayout>(R.id.layout_main).addView(view, param)
            viewList!!.add(view)
            // Grey out the header and every option, then report the chosen price
            view.setOnClickListener {
                findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#666666"))
                findViewById<LinearLayout>(R.id.layout_bg).setBackgroundResource(R.drawable.gradient_f0f0f0_f7f7f7_8)
                viewList!!.forEach { item ->
                    item.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).setTextColor(Color.parseColor("#999999"))
                    item.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_arrow).setImageResource(R.drawable.arrow_gray)
                }
                // This item is the price captured for this row's iteration, not the forEach
                // parameter that shadows it above.
                listener?.onSelect(item)
            }
        }

    }

    interface OnSelectListener {
        fun onSelect(result: DemandHConfigResponse.CategoryRecommendPriceInfo)
        fun loadFinish()
    }
}
