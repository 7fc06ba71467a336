/*
 * Builds a user-center tool list. initView inflates a container layout into this LinearLayout, and
 * initData adds one row per entry of the config's content list into that container's lRoot child.
 * Each row shows a downloaded icon and a title, and only the last row hides its divider. Tapping a
 * row logs a click with the entry's contentName, then opens its contentLinkUrl in the "web" bundle
 * through ZbjContainer.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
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
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse
import com.alvatia.config.ClickElement

class ParttimeUserCenterListlView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, the container becomes a child of this view, which lets
        // initData find lRoot through this view's findViewById.
        inflater.inflate(R.layout.layout_user_center_list_tools, this, true)
    }


    /**
     * Rows are appended, so calling this twice adds each entry twice. A null or empty content list
     * leaves the view unchanged.
     */
    fun initData(data: ParttimeUserCenterConfigReponse.UserCenterData) {
        val list = data.content

        if (list == null || list.isEmpty()) {
            return
        }

        val size = list!!.size

        for (i in 0 until size!!) {
            val item = list.get(i)

            val inflater = LayoutInflater.from(context)
            val layoutItem =
                inflater.inflate(R.layout.user_center_list_tools_item, null) as RelativeLayout

            val ivIcon = layoutItem.findViewById<ImageView>(com.telnoren.parttime.R.id.ivIcon)
            val tvTitle = layoutItem.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
            val vLine = layoutItem.findViewById<View>(com.telnoren.parttime.R.id.vLine)

            // The divider is hidden only on the final row. For example, with 3 entries, rows 0 and
            // 1 keep it.
            if (i == list.size - 1) {
                vLine.visibility = View.GONE
            }

            ZbjImageCache.getInstance().downloadImage(ivIcon, item.contentIcon, 0)
            tvTitle.text = item.contentTitle

            // Each listener captures its own item, so every row opens its own link and logs its
            // own contentName.
            layoutItem.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("leftImgOperation",item.contentName))

                val bundle = Bundle()
                bundle.putString("url", item.contentLinkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

            val lRoot = findViewById<LinearLayout>(R.id.lRoot)

            lRoot.addView(layoutItem)
        }
    }
}
