/*
 * Builds a vertical list of related-service rows from the list passed to buildWith, with an
 * optional title header. buildWith stores the list and the tag flag, then calls loadData, which
 * clears layoutMain and inflates one row for each visible service. When there are more than four
 * services, a toggle row flips the close flag and reruns loadData, switching between the first
 * four rows and the full list. Each row loads an image and shows a name and price; on click it
 * logs the event and opens the service's jumpUrl through the container's web bundle.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetRelationListReponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.RoundCornerImageView

/**
 * 关联服务View
 */
class RelationServiceView: LinearLayout {

    /**
     * Both constructors run init, so the layout and the child references exist whichever
     * constructor is used.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    lateinit var layoutMore: LinearLayout
    lateinit var ivMore: ImageView
    lateinit var tvMore: TextView
    lateinit var tvTitle: TextView
    lateinit var viewTitle: View
    lateinit var layoutMain: LinearLayout
    /**
     * Set only by buildWith and read by loadData, so loadData must not run before buildWith.
     */
    private lateinit var serviceList: List<GetRelationListReponse.RelationService>
    /**
     * True means the list is collapsed to four rows. It starts true and buildWith does not reset
     * it, so a rebuild keeps whatever state the last toggle left.
     */
    var close = true
    /**
     * Copied in buildWith and read for each row in loadData to show or hide that item's tag icon.
     */
    var showTag: Boolean = false

    /**
     * Inflates with attachToRoot set to true, so the children are part of this view before the
     * lateinit fields look them up.
     */
    private fun init() {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_relation_layout, this, true)

        layoutMore = findViewById(R.id.layout_more)
        ivMore = findViewById(com.telnoren.parttime.R.id.iv_more)
        tvMore = findViewById(com.telnoren.parttime.R.id.tv_more)
        tvTitle = findViewById(com.telnoren.base.R.id.tv_title)
        viewTitle = findViewById(R.id.view_title)
        layoutMain = findViewById(com.telnoren.parttime.R.id.layout_main)

    }

    /**
     * Returns this so the call can be chained. A null or empty title hides both the title text and
     * its divider view. A non-empty title also changes the styling of the first row in loadData.
     */
    fun buildWith(serviceInfoList: List<GetRelationListReponse.RelationService>, title: String?, showTag: Boolean): RelationServiceView {
        this.showTag = showTag

        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
            viewTitle.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
            viewTitle.visibility = View.GONE
        }
        serviceList = serviceInfoList
        loadData(title)
        // The toggle appears only when the list exceeds the collapsed count of four. With four or
        // fewer services, close stays true and loadData shows all of them. Each click flips close,
        // updates the label and arrow icon, then rebuilds the rows.
        if (serviceList.size > 4) {
            layoutMore.visibility = View.VISIBLE
            layoutMore.setOnClickListener {
                close = !close

                if (close) {
                    tvMore.text = "展开查看所有服务"
                    ivMore.setImageResource(R.drawable.icon_down_orange)
                } else {
                    tvMore.text = "收起所有服务"
                    ivMore.setImageResource(R.drawable.icon_up_orange)
                }
                loadData(title)
            }
        } else {
            layoutMore.visibility = View.GONE
        }
        return this
    }

    private fun loadData(title: String?) {
        layoutMain.removeAllViews()

        // Example: with 6 services, the collapsed state gives showNum 4 and four rows, and the
        // expanded state gives 6 rows. With 3 services collapsed, showNum 4 is capped by min to 3,
        // so the loop stays in range.
        val showNum = if (close) 4 else serviceList.size
        val validShowNum = Math.min(showNum, serviceList.size)
        for (i in 0 until validShowNum) {
            val serviceInfo = serviceList[i]
            val itemView = inflate(context, R.layout.view_relation_service, null)
            // Only when a title is shown does the first row drop its divider background and take a
            // 3dip top margin.
            if (!TextUtils.isEmpty(title) && i == 0) {
                itemView.findViewById<View>(R.id.service_line).background = null
                val layoutParams = itemView.findViewById<View>(R.id.service_line).layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin = ZbjConvertUtils.dip2px(context, 3.0f)
            }
            if (showTag) {
                itemView.findViewById<View>(R.id.iv_tag).visibility = View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.iv_tag).visibility = View.GONE
            }
            // Only the first image URL is used. serviceImgeUrl must be non-null and non-empty, or
            // this line throws.
            val serviceFace = serviceInfo.serviceImgeUrl!![0]
            val serviceName = serviceInfo.serviceName
            // Both size arguments are the same 81dip value converted with dip2px.
            ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(itemView.findViewById<RoundCornerImageView>(R.id.iv_service_face), serviceFace, ZbjConvertUtils.dip2px(context, 81.0f), ZbjConvertUtils.dip2px(context, 81.0f), R.drawable.discover_server_header)
            itemView.findViewById<TextView>(R.id.tv_service_title).text = serviceName
            if (serviceInfo.price != null) {
                var unit = serviceInfo.unit
                // A unit of five or more characters is cut to its first five, and then a leading
                // slash is added if it is missing. For example, "monthly" becomes "month" and then
                // "/month", while "/day" is kept as it is. A null unit reaches getFormatPrice
                // unchanged.
                if (unit != null && unit.length >= 5) {
                    unit = unit.substring(0, 5)
                }
                if (unit != null && !unit.startsWith("/")) {
                    unit = "/$unit"
                }
                val price = ShowUtils.getFormatPrice(serviceInfo.price, unit)
                itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_price).text = price
            } else {
                // A null price shows a fixed text in place of a formatted amount.
                itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_price).text = "需服务商报价"
            }
            // On click, the row logs the event, changes the title colour to the _999999 resource,
            // and passes jumpUrl under the "url" key to the "web" bundle.
            itemView.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("bjds_click_service", null))
                itemView.findViewById<TextView>(R.id.tv_service_title).setTextColor(context.resources.getColor(R.color._999999))
                val param = Bundle()
                param.putString("url", serviceInfo.jumpUrl)
                ZbjContainer.getInstance().goBundle(context, "web", param)
            }
            layoutMain.addView(itemView)
        }
    }
}
