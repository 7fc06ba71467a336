/*
 * Shows a business-member card inside this FrameLayout. Both constructors inflate the layout into
 * the frame, and initData then fills the titles, button text and background image from the first
 * list item. initData also wires a tap that logs a "businessVIP" click and opens the "web" bundle
 * with that item's link URL. initData must come after construction, because it looks up the
 * inflated children by id.
 */
package com.alvatia.bundle_basic.industry.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.config.ClickElement

class BusinessMemberView: FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Passing this with attach set to true makes the inflated layout a child of the
        // FrameLayout, so findViewById on this view reaches its ids.
        LayoutInflater.from(context).inflate(R.layout.view_business_member, this, true)

    }

    @SuppressLint("SetTextI18n")
    fun initData(data: List<FindConfigResponse.IndexCmsSubV2VO>) {
        findViewById<TextView>(R.id.tv_business_mainTitle).text = data[0].mainTitle
        findViewById<TextView>(R.id.tv_business_subTitle).text = data[0].subTitle
        findViewById<TextView>(R.id.tvButton).text = data[0].buttonText
        ZbjImageCache.getInstance().downloadImage(
            findViewById<ImageView>(R.id.ivbac),
            data[0].imgUrl, R.drawable.find_member_bac
        )

        findViewById<RelativeLayout>(R.id.auto_roll_layout).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("businessVIP", data[0].imgLinkUrl) as ZbjClickElement)
            val bundle = Bundle()
            bundle.putString("url",data[0].imgLinkUrl)
            ZbjContainer.getInstance().goBundle(context, "web",bundle);
        }
    }




}
