/*
 * Inflates and binds a single tool cell for the grid row built by ParttimeUserCenterToolView.
 * initView inflates a fresh layout, styles the text by the big flag, and either hides the cell as
 * a placeholder or fills it with the item's icon and title. Tapping a filled cell logs a click and
 * opens the item's link in the "web" bundle.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse
import com.alvatia.config.ClickElement

/**
 * The big flag picks 13 dp dark text; otherwise the text is 12 dp and lighter.
 */
class ParttimeUserCenterToolsItemView(var context: Context,var big:Boolean) {
    /**
     * Stays null until initView runs, so callers must call initView before reading it.
     */
    var itemView: LinearLayout? = null
        private set

    fun initView(buttonInfo: ParttimeUserCenterConfigReponse.UserCenterItem?) {
        // Inflates a new layout with no parent on every call, replacing any earlier itemView.
        itemView = LayoutInflater.from(context).inflate(R.layout.user_center_tools_item, null) as LinearLayout
        // A weight of 1 makes every cell in a horizontal row take an equal share of the width.
        itemView!!.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        val imageView: ImageView = itemView!!.findViewById(R.id.tools_item_imageview)
        val textView: TextView = itemView!!.findViewById(R.id.tools_item_text)

        if(big){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13f)
            textView.setTextColor(Color.parseColor("#333333"))
        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f)
            textView.setTextColor(Color.parseColor("#666666"))
        }

        if (buttonInfo == null) {
            // Uses INVISIBLE rather than GONE, so the placeholder keeps its width and the real
            // cells are not stretched.
            itemView?.visibility = View.INVISIBLE
            return
        } else {
            itemView?.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
        }
        val imageUrl = buttonInfo.contentIcon
        // The icon is loaded only for non-null items, after the placeholder case has returned.
        ZbjImageCache.getInstance().downloadImage(imageView, imageUrl, 0)
        textView.text = buttonInfo.contentTitle.toString() + ""
        itemView!!.setOnClickListener {
            // Logs the click under "topImgOperation" with the item's contentName, then navigates.
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "topImgOperation",
                    buttonInfo.contentName
                )
            )
            itemClick(buttonInfo)
        }
    }

    /**
     * Passes contentLinkUrl under the "url" key to the "web" container bundle.
     */
    fun itemClick(buttonInfo: ParttimeUserCenterConfigReponse.UserCenterItem) {
        var bundle = Bundle()
        bundle.putString("url",buttonInfo.contentLinkUrl)
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }
}
