/*
 * Builds the customized apps module: a root layout whose title opens a web page, plus a float
 * layout of app cards laid out by how many apps the module has. With up to two apps each gets a
 * big card; with exactly three, one big card sits beside a vertical column of two small cards;
 * with more, every app gets a small card. Card binding fills texts, picks a button label, applies
 * colors parsed from strings, and routes card taps to the inherited goAppDetail and button taps to
 * goBtn.
 */
package com.alvatia.bundle_enterprise.apps.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_enterprise.apps.modle.AppsConfigResponse
import com.alvatia.utils.DemandLoginDialogUtil

class CustomizedView : BaseAppView() {

    /**
     * Set by createView on each call and null until the first call.
     */
    var context: Context? = null

    fun createView(context: Context, data: AppsConfigResponse.ModuleInfoVO, companyId: String): View {
        this.context = context
        val view = View.inflate(context, R.layout.apps_root_customized_view, null) as FrameLayout
        val mTvTitle = view.findViewById<TextView>(com.telnoren.base.R.id.tv_title)

        mTvTitle.text = data.value
        mTvTitle.setOnClickListener {
            // Without a cached user the title only shows the login dialog and never opens the web
            // page.
            if (UserCache.getInstance().user == null) {
                DemandLoginDialogUtil.showDemandLoginDialog(context)
                return@setOnClickListener
            }

            val mData = Bundle()
            // The companyId is appended with the right separator, e.g. btnUrl "p?a=1" with
            // companyId "7" gives "p?a=1&companyId=7", while "p" gives "p?companyId=7".
            if (data.btnUrl?.contains("?") == true) {
                mData.putString("url", "${data.btnUrl}&companyId=$companyId")
            } else {
                mData.putString("url", "${data.btnUrl}?companyId=$companyId")
            }
            mData.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundle(context, "web", mData)
        }

        val qflMain = view.findViewById<QMUIFloatLayout>(R.id.qfl_main)
        // Clears any children the inflated layout already holds, so only the cards built below are
        // shown.
        qflMain.removeAllViews()
        if (!data.appInfoDtoList.isNullOrEmpty()) {
            // The number of apps picks the layout: at most two gives big cards, exactly three
            // gives the mixed layout, more gives small cards.
            if (data.appInfoDtoList!!.size <= 2) {
                for (i in 0 until data.appInfoDtoList!!.size) {
                    val ele = data.appInfoDtoList!![i]
                    // A null simple falls back to 1, and a null entry yields no view and is
                    // skipped.
                    val itemView = bindBigItemView(context, ele, companyId, data.simple ?: 1) ?: continue
                    qflMain.addView(itemView)

                    // Sized after addView, since adding a child without layout params gives it
                    // default ones; e.g. WIDTH 1080 and 50dp at density 3 (150px) give (1080 -
                    // 150) / 2 = 465px, two cards per row.
                    itemView?.layoutParams?.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 50.0f)) / 2
                    itemView?.layoutParams?.height = ZbjConvertUtils.dip2px(context, 130.0f)
                }
            } else if (data.appInfoDtoList!!.size == 3) {
                //第一个
                val ele = data.appInfoDtoList!![0]
                // Index 0 becomes the big left card; a null entry adds nothing, yet the two small
                // cards are still built.
                val itemView = bindBigItemView(context, ele, companyId, data.simple ?: 1)
                itemView?.let { qflMain.addView(it) }
                itemView?.layoutParams?.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 50.0f)) / 2
                itemView?.layoutParams?.height = ZbjConvertUtils.dip2px(context, 130.0f)

                //第二个
                val ele1 = data.appInfoDtoList!![1]

                //第三个
                val ele2 = data.appInfoDtoList!![2]

                //3 捆绑
                val linearLayout = LinearLayout(context)
                linearLayout.orientation = LinearLayout.VERTICAL
                // These wrap-content params are replaced below by the same half width and 130dp
                // height as the big card, so the column lines up beside it.
                linearLayout.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val itemView1 = bindItemView(context, ele1, companyId, data.simple ?: 1)
                val itemView2 = bindItemView(context, ele2, companyId, data.simple ?: 1)
                // The divider is added between the two small cards even when either of them is
                // null.
                val line = View.inflate(context, R.layout.view_line_8, null)
                itemView1?.let { linearLayout.addView(it) }
                linearLayout.addView(line)
                itemView2?.let { linearLayout.addView(it) }

                qflMain.addView(linearLayout)
                linearLayout.layoutParams?.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 50.0f)) / 2
                linearLayout.layoutParams?.height = ZbjConvertUtils.dip2px(context, 130.0f)

            } else {
                // Four or more apps: every entry becomes a small card, two per row, each 61dp tall
                // instead of 130dp.
                for (i in 0 until data.appInfoDtoList!!.size) {
                    val ele = data.appInfoDtoList!![i]
                    val itemView = bindItemView(context, ele, companyId, data.simple ?: 1) ?: continue
                    qflMain.addView(itemView)

                    itemView?.layoutParams?.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 50.0f)) / 2
                    itemView?.layoutParams?.height = ZbjConvertUtils.dip2px(context, 61f)
                }
            }
        }
        return view
    }

    /**
     * Returns null for a null item; otherwise inflates the big card layout, which unlike the small
     * one also shows an icon.
     */
    private fun bindBigItemView(context: Context, item: AppsConfigResponse.AppInfoVO?, companyId: String, simple: Int): View? {
        if (item == null) {
            return null
        }
        val view = View.inflate(context, R.layout.item_apps_customized_big, null)
        val mIvIcon = view.findViewById<ImageView>(com.telnoren.parttime.R.id.mIvIcon)
        val mTvTitle = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
        val mTvContent = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvContent)
        val mQrbBtn = view.findViewById<QMUIRoundButton>(R.id.mQrbBtn)

        mTvTitle.text = item.value
        mTvContent.text = item.desc

        // Label precedence: addUser wins over appPay, and btnTitle is used only when neither is
        // true.
        if (item.addUser == true) {
            mQrbBtn.text = item.userBtnTitle
        } else if (item.appPay == true) {
            mQrbBtn.text = item.payBtnTitle
        } else {
            mQrbBtn.text = item.btnTitle
        }
        try {
            // A color string that fails to parse is ignored, leaving the layout's own text color.
            mQrbBtn.setTextColor(Color.parseColor(item.btnColor))
        } catch (e: Exception) {

        }
        // The cast requires the button's background to be a QMUIRoundButtonDrawable, or it throws.
        val bg = mQrbBtn.background as QMUIRoundButtonDrawable
        try {
            bg.setBgData(ColorStateList.valueOf(Color.parseColor(item.btnBackColor)))
        } catch (e: Exception) {

        }
        // A non-empty side color draws a 1dp border; otherwise the stroke is reset to zero width
        // and transparent.
        if (!item.btnSideColor.isNullOrEmpty()) {
            bg.setStrokeData(dp2px(1f).toInt(), ColorStateList.valueOf(Color.parseColor(item.btnSideColor)))
        } else {
            bg.setStrokeData(dp2px(0f).toInt(), ColorStateList.valueOf(Color.TRANSPARENT))
        }

        ZbjImageCache.getInstance().downloadImage(mIvIcon, item.icon, -1)
        // The whole card opens the app detail, while the button runs its own action; both receive
        // the same companyId and simple.
        view.setOnClickListener {
            goAppDetail(context, item, companyId, simple)
        }
        mQrbBtn.setOnClickListener { goBtn(context, item, companyId, simple) }
        return view

    }

    /**
     * Binds the same text, label, click and color logic as bindBigItemView on the small layout,
     * without an icon, and likewise returns null for a null item.
     */
    private fun bindItemView(context: Context, item: AppsConfigResponse.AppInfoVO?, companyId: String, simple: Int): View? {
        if (item == null) {
            return null
        }
        val view = View.inflate(context, R.layout.item_apps_customized, null)
        val mTvTitle = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
        val mTvContent = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvContent)
        val mQrbBtn = view.findViewById<QMUIRoundButton>(R.id.mQrbBtn)

        mTvTitle.text = item.value
        mTvContent.text = item.desc

        // The same precedence as the big card: addUser first, then appPay, then the plain
        // btnTitle.
        if (item.addUser == true) {
            mQrbBtn.text = item.userBtnTitle
        } else if (item.appPay == true) {
            mQrbBtn.text = item.payBtnTitle
        } else {
            mQrbBtn.text = item.btnTitle
        }

        view.setOnClickListener {
            goAppDetail(context, item, companyId, simple)
        }
        mQrbBtn.setOnClickListener { goBtn(context, item, companyId, simple) }

        try {
            mQrbBtn.setTextColor(Color.parseColor(item.btnColor))
        } catch (e: Exception) {

        }
        val bg = mQrbBtn.background as QMUIRoundButtonDrawable
        try {
            bg.setBgData(ColorStateList.valueOf(Color.parseColor(item.btnBackColor)))
        } catch (e: Exception) {

        }
        // As on the big card, the border is 1dp only for a non-empty side color and is cleared
        // otherwise.
        if (!item.btnSideColor.isNullOrEmpty()) {
            bg.setStrokeData(dp2px(1f).toInt(), ColorStateList.valueOf(Color.parseColor(item.btnSideColor)))
        } else {
            bg.setStrokeData(dp2px(0f).toInt(), ColorStateList.valueOf(Color.TRANSPARENT))
        }
        return view

    }
}
