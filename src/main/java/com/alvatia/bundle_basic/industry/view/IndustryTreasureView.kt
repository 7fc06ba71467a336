/*
 * Shows a titled section of tool entries, one inflated child per item with an icon, a title and a
 * link. Construction inflates the frame; initData then fills the header, wires its two clicks to
 * separate activities and rebuilds the child list. Both header clicks log the same "operationTool"
 * "more" event.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.category.ClassificationChannelActivity
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_channel.OfficialMallActivity
import com.alvatia.config.ClickElement

class IndustryTreasureView : FrameLayout {
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_industry_trasure, this, true)
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initData(data: FindConfigResponse.IndexCmsItemV2VO?) {
        // A null data sets both header texts to null and leaves the list empty after clearing.
        findViewById<TextView>(R.id.tvMainTitle).text = data?.mainTitle
        findViewById<TextView>(R.id.tvTraMore).text = data?.subTitle
        findViewById<LinearLayout>(R.id.llTitle).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("operationTool", "more"))
            context.startActivity(Intent(context, OfficialMallActivity::class.java))
        }
        findViewById<TextView>(R.id.tvTraMore).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("operationTool", "more"))
            context.startActivity(Intent(context, ClassificationChannelActivity::class.java))
        }
        // Clearing first lets initData be called again without duplicating children.
        findViewById<LinearLayout>(R.id.llRoot).removeAllViews()
        if (!data?.items.isNullOrEmpty()) {
            // The non-null assertions are covered by the emptiness check just above.
            data!!.items!!.forEach { reData ->
                val itemView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_industry_trasure_child, findViewById(R.id.llRoot), false)
                val ivTreasure = itemView.findViewById<ImageView>(R.id.ivTreasure)
                val tvTreasure = itemView.findViewById<TextView>(R.id.tvTreasure)
                ZbjImageCache.getInstance()
                    .downloadImage(
                        ivTreasure, reData.imgUrl,
                        R.drawable.icon_default_pig
                    )
                tvTreasure.text = reData.mainTitle

                itemView.setOnClickListener {
                    // The log uses the child's title as the element, so each entry is recorded by
                    // its name.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("operationTool", reData.mainTitle))
                    val bundle = Bundle()
                    bundle.putString("url", reData.imgLinkUrl)
                    // Opens the child's link as the "url" extra of the "web" bundle from this
                    // view's context.
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
                findViewById<LinearLayout>(R.id.llRoot).addView(itemView)
            }
        }
    }
}
