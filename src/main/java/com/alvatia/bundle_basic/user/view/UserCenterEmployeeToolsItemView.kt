/*
 * Builds one cell of the two-column tool grid. Each initView call inflates a fresh RelativeLayout,
 * fills its icon, title and subtitle from the item, and wires a click that logs the item name and
 * opens the item's link in the "web" bundle. A null item gives an invisible cell that still takes
 * its share of the row.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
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
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.config.ClickElement

class UserCenterEmployeeToolsItemView(var context: Context) {

    /**
     * Null until initView runs, and each call replaces it with a newly inflated layout, so read it
     * only after initView.
     */
    var itemView: RelativeLayout? = null
        private set

    fun initView(buttonInfo: UserCenterConfigReponse.UserCenterItem?) {
        itemView = LayoutInflater.from(context).inflate(R.layout.user_center_employee_tools_item, null) as RelativeLayout
        // Weight 1.0 lets two cells in a horizontal row split its width evenly.
        itemView!!.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
        val imageIcon = itemView!!.findViewById<ImageView>(R.id.tools_item_imageview)
        val textTitle = itemView!!.findViewById<TextView>(R.id.tools_item_text)
        val tip = itemView!!.findViewById<TextView>(R.id.tools_item_info)
        if (buttonInfo == null) {
            // INVISIBLE rather than GONE keeps the blank cell's space, so a lone item in a row
            // does not stretch across it.
            itemView!!.visibility = View.INVISIBLE
        } else {
            itemView!!.visibility = View.VISIBLE
            imageIcon.visibility = View.VISIBLE
            val imgUrl = buttonInfo.icon
            ZbjImageCache.getInstance().downloadImage(imageIcon, imgUrl, 0)
            textTitle.text = buttonInfo.itemName
            tip.text = buttonInfo.subTitle
            itemView!!.setOnClickListener { itemClick(buttonInfo) }
        }
    }

    private fun itemClick(buttonInfo: UserCenterConfigReponse.UserCenterItem) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_service", buttonInfo.itemName))
        //点击跳转不同的页面
        val bundle = Bundle()
        bundle.putString("url", buttonInfo.linkUrl)
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }
}
