/*
 * A card that shows up to two clickable entries, each with a value, a label and a button, filled
 * from one of two response models. Every constructor runs initView, which inflates the layout into
 * this view and, for the shop role, restyles both buttons. One of the two initData overloads then
 * binds the title and the first one or two items. Each row and each button opens the "web" bundle
 * through ZbjContainer with its own "url" extra.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.bundle_business.model.ShopCenterToolsReponse
import com.alvatia.config.Settings
import kotlinx.android.synthetic.main.layout_user_center_chat.view.*

class UserChatView : LinearLayout {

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

    // Inflates the layout into this view with attachToRoot set to true. This must run before
    // initData, because the synthetic references such as qrb1 and tv_1 are looked up among the
    // inflated children.
    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_user_center_chat, this, true)

        // Shop role uses the blue button background
        if (Settings.isShopRole()) {
            // The cast requires both buttons to use a QMUIRoundButtonDrawable background; any
            // other drawable throws ClassCastException here.
            val background = qrb1.background as QMUIRoundButtonDrawable

            background.setBgData(ColorStateList.valueOf(Color.parseColor("#2D68EA")))

            val background2 = qrb2.background as QMUIRoundButtonDrawable

            background2.setBgData(ColorStateList.valueOf(Color.parseColor("#2D68EA")))

        }
    }

    // The title falls back to "畅聊" when typeDesc is null, and it is set before the empty check. A
    // null or empty item list therefore leaves the rows as they were inflated. Only items[0] and
    // items[1] are read.
    fun initData(
        data: UserCenterConfigReponse.UserCenterData
    ) {
        tv_title.text = data.typeDesc ?: "畅聊"


        val items = data.items

        if (items == null || items.isEmpty())
            return

        val item = items[0]
        // categoryIds is shown as the entry's value, and a null or empty value is shown as "**".
        if (item.categoryIds.isNullOrEmpty()) {
            tv_1.text = "**"
        } else {
            tv_1.text = item.categoryIds
        }

        tv_sub_1.text = item.itemName
        qrb1.text = item.pageSign

        // The value color follows the parsed number. For example, "12" is above 0 and gets the
        // first color, while "0" gets the second.
        val parseDouble = ZbjStringUtils.parseDouble(item.categoryIds)
        if (parseDouble> 0) {
            tv_1.setTextColor(Color.parseColor("#FF6900"))
        } else {
            tv_1.setTextColor(Color.parseColor("#F13F3D"))
        }

        // The row and its button go to different pages: the row uses itemUrl and the button uses
        // linkUrl.
        layout_1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", item.itemUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        qrb1.setOnClickListener {
            val bundle = Bundle()

            bundle.putString("url", item.linkUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        // With a single item this block is skipped, so a second entry bound by an earlier call
        // keeps its text and listeners.
        if (items.size > 1) {
            val item2 = items[1]
            if (item2.categoryIds.isNullOrEmpty()) {
                tv_2.text = "**"
            } else {
                tv_2.text = item2.categoryIds
            }
            tv_title_2.text = item2.itemName
            tv_sub_2.text = item2.subTitle
            qrb2.text = item2.pageSign

            // The entry is compact when pageSign is empty or categoryIds is exactly the string
            // "0". A value such as "0.0" takes the full branch instead. The compact form hides the
            // subtitle and the button and adds a 5dp top margin to the title.
            if (item2.pageSign.isNullOrEmpty() || item2.categoryIds == "0") {
                tv_sub_2.visibility = View.GONE
                qrb2.visibility = View.GONE

                tv_2.setTextColor(Color.parseColor("#FF6900"))

                // LayoutParams resolves to LinearLayout.LayoutParams here. The margin is changed
                // directly on the existing params object.
                val lp = tv_title_2.layoutParams as LayoutParams
                lp.topMargin = ZbjConvertUtils.dip2px(context, 5f)

            } else {
                tv_2.setTextColor(Color.parseColor("#F13F3D"))

                tv_sub_2.visibility = View.VISIBLE
                qrb2.visibility = View.VISIBLE
                val lp = tv_title_2.layoutParams as LayoutParams
                lp.topMargin = ZbjConvertUtils.dip2px(context, 0f)
            }
            layout_2.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("url", item2.itemUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

            qrb2.setOnClickListener {
                val bundle = Bundle()

                bundle.putString("url", item2.linkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        }
    }

    // The shop variant follows the same steps as the user variant, reading typeName, subItemValue,
    // itemName and urlText. A null row itemUrl is passed as "", while the button url is passed
    // unchanged.
    fun initData(
        data: ShopCenterToolsReponse.ShopCenterFloorType
    ) {
        tv_title.text = data.typeName ?: "畅聊"


        val items = data.items

        if (items == null || items.isEmpty())
            return

        val item = items[0]
        tv_1.text = item.subItemValue
        tv_sub_1.text = item.itemName
        qrb1.text = item.urlText

        // A positive value gets the same color that initView gives the buttons for the shop role.
        if (ZbjStringUtils.parseDouble(item.subItemValue) > 0) {
            tv_1.setTextColor(Color.parseColor("#2D68EA"))
        } else {
            tv_1.setTextColor(Color.parseColor("#F13F3D"))
        }

        layout_1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", item.itemUrl ?: "")
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        qrb1.setOnClickListener {
            val bundle = Bundle()

            bundle.putString("url", item.url)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        if (items.size > 1) {
            val item2 = items[1]
            tv_2.text = item2.subItemValue
            tv_title_2.text = item2.itemName
            tv_sub_2.text = item2.subItemName
            qrb2.text = item2.urlText

            // Here the compact decision depends only on urlText, the button's own text, being
            // empty or "0", and not on the entry's value.
            if (item2.urlText.isNullOrEmpty() || item2.urlText == "0") {
                tv_sub_2.visibility = View.GONE
                qrb2.visibility = View.GONE

                tv_2.setTextColor(Color.parseColor("#2D68EA"))

                val lp = tv_title_2.layoutParams as LayoutParams
                lp.topMargin = ZbjConvertUtils.dip2px(context, 5f)

            } else {
                tv_2.setTextColor(Color.parseColor("#F13F3D"))

                tv_sub_2.visibility = View.VISIBLE
                qrb2.visibility = View.VISIBLE
                val lp = tv_title_2.layoutParams as LayoutParams
                lp.topMargin = ZbjConvertUtils.dip2px(context, 0f)
            }
            layout_2.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("url", item2.itemUrl ?: "")
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

            qrb2.setOnClickListener {
                val bundle = Bundle()

                bundle.putString("url", item2.url)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        }
    }
}
