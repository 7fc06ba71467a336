/*
 * Displays a shop's grow level: the level icon, the current grade name, a link to the level rules
 * page and a list of next-level items. Either constructor inflates the frame once. setData then
 * clears the level container and builds one fresh child card. initChildData fills that card from a
 * GrowLevelResponse before it is sized and added.
 */
package com.alvatia.bundle_business.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.adapter.MainShopLiveNextLevelAdapter
import com.alvatia.bundle_business.model.response.GrowLevelResponse
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.widget.divider.SpacesItemDecoration

class ShopLevelView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflated with this as root, so the frame's views become children of this layout and
        // findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.custome_view_shop_level, this)
    }

    fun setData(growLevel: GrowLevelResponse) {
        val llLevelContainer = findViewById<LinearLayout>(R.id.llLevelContainer)
        // Cleared first so each setData call leaves one card rather than stacking them.
        llLevelContainer?.removeAllViews()
        val childItemView =
            LayoutInflater.from(context).inflate(R.layout.custome_child_view_shop_level, null)
        // Passing false hides the spacer view inside the card.
        initChildData(growLevel, childItemView, false)

        // Card width is 94.2 percent of the screen width, truncated to an int; on a 1080-pixel
        // screen, 1080 * 0.942 = 1017.36 becomes 1017.
        val params = RelativeLayout.LayoutParams(
            (ScreenUtil.getScreenWidth(context) * 0.942).toInt(),
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        childItemView.layoutParams = params
        val llContainer = findViewById<LinearLayout>(R.id.llLevelContainer)
        llContainer?.addView(childItemView)


    }

    private fun initChildData(
        growLevel: GrowLevelResponse?,
        convertView: View,
        viewSpaceVisibility: Boolean
    ) {
        // Null input leaves the card's views untouched.
        if (growLevel == null) return
        val rbLevelRule = convertView.findViewById<QMUIRoundButton>(R.id.rbLevelRule)
        val ivLevel = convertView.findViewById<ImageView>(com.telnoren.parttime.R.id.ivLevel)
        val rbCurrentLevel = convertView.findViewById<QMUIRoundButton>(R.id.rbCurrentLevel)
        val rvNextLevel = convertView.findViewById<RecyclerView>(R.id.rvNextLevel)
        val viewSpace = convertView.findViewById<View>(R.id.viewSpace)


        if (viewSpaceVisibility) {
            viewSpace.visibility = VISIBLE
        } else {
            viewSpace.visibility = GONE
        }

        // Tapping the rule button logs a click event, then opens the web bundle with the level
        // plan URL.
        rbLevelRule.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("star_rule_comment", null))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", Config.LEVEL_PLAN_URL)
            })
        }

        val lpIconUrl: String? = growLevel.levelImg
        // The icon is loaded only when levelImg has text, so a null or empty value keeps whatever
        // image the layout defines.
        if (!lpIconUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(growLevel.levelImg)
                .into(ivLevel)
        }


        rbCurrentLevel.text = growLevel.gradeName.string()

        val adapter = MainShopLiveNextLevelAdapter()
        // A fresh card is inflated for every setData call, so this decoration is added once per
        // RecyclerView and does not accumulate.
        rvNextLevel.addItemDecoration(
            SpacesItemDecoration(
                DensityUtils.dp2px(0).toInt(),
                DensityUtils.dp2px(8).toInt()
            )
        )
        rvNextLevel.layoutManager = LinearLayoutManager(rvNextLevel.context)
        rvNextLevel.adapter = adapter


        // The adapter is filled only when items has at least one entry; otherwise the list stays
        // empty.
        if (growLevel.items != null && growLevel.items!!.size > 0) {
            adapter.setNewData(growLevel.itemList)
        }
    }


}
