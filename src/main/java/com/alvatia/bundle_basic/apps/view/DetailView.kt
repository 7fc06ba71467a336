/*
 * Builds an apps detail panel: a clickable title followed by one row per app entry, with a divider
 * between rows. createView inflates the root layout, wires the title to open a web page carrying
 * the company id (or to ask for login first), then fills the row container through bindItemView.
 * bindItemView fills each row's badge, texts, button styling and icon, and sends row and button
 * clicks to goAppDetail and goBtn from BaseAppView. The last context passed to createView is kept
 * in the context field.
 */
package com.alvatia.bundle_basic.apps.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_enterprise.apps.modle.AppsConfigResponse
import com.alvatia.bundle_enterprise.apps.view.BaseAppView
import com.alvatia.utils.DemandLoginDialogUtil

class DetailView : BaseAppView() {
    /**
     * Overwritten on every createView call, so it holds the context of the most recently built
     * panel.
     */
    var context: Context? = null
    fun createView(context: Context, data: AppsConfigResponse.ModuleInfoVO, companyId: String): View? {
        this.context = context
        val viewGroup = View.inflate(context, R.layout.apps_root_detail_view, null) as FrameLayout
        val tvTitle = viewGroup.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
        tvTitle.setText(data.value)
        tvTitle.setOnClickListener {
            // When no user is cached, the click only shows the login dialog and returns, so the
            // web page opens only for a logged-in user.
            val user = UserCache.getInstance().user
                ?: //需要跳转登录
                return@setOnClickListener DemandLoginDialogUtil.showDemandLoginDialog(context, {})
            val bundle = Bundle()
            if (data.btnUrl != null && data.btnUrl?.contains("?") == true) {
                bundle.putString("url", "${data.btnUrl}&companyId=${companyId}")
            } else {
                bundle.putString("url", "${data.btnUrl}?companyId=${companyId}")
            }
            bundle.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        val slineanytool = viewGroup.findViewById<LinearLayout>(R.id.qfl_main)
        // Removes whatever the inflated layout placed in the row container before the rows are
        // added.
        slineanytool.removeAllViews()

        if (data.appInfoDtoList != null && data.appInfoDtoList?.isNotEmpty() == true) {
            for (i in 0..<data.appInfoDtoList!!.size) {
                // A null entry makes bindItemView return null, and continue then skips both the
                // row and the divider after it; a missing simple value becomes 1.
                val ite = bindItemView(context, data.appInfoDtoList!![i], companyId, data.simple ?: 1) ?: continue
                slineanytool.addView(ite)
                // A divider follows every index except the last, so three entries give row, line,
                // row, line, row.
                if (i < data.appInfoDtoList!!.size - 1) {
                    val lineView = View.inflate(context, R.layout.view_apps_line, null)
                    slineanytool.addView(lineView)
                }
            }
        }
        return viewGroup
    }

    /**
     * Returns null only when item is null; otherwise it inflates and returns a fully bound row,
     * and the caller attaches it.
     */
    private fun bindItemView(
        context: Context,
        item: AppsConfigResponse.AppInfoVO?,
        companyId: String,
        simple: Int
    ): View? {
        item?.let {
            val itemView = View.inflate(context, R.layout.item_apps_detail, null)
            val mIvIcon = itemView.findViewById<ImageView>(com.telnoren.parttime.R.id.mIvIcon)
            val mTvTitle = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
            val mTvContent = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvContent)
            val mQrbBtn = itemView.findViewById<QMUIRoundButton>(R.id.mQrbBtn)
            val mQrbNew = itemView.findViewById<QMUIRoundButton>(R.id.mQrbNew)
            val bg: QMUIRoundButtonDrawable
            // The badge is shown only for a non-empty label and is removed from layout otherwise.
            if (!TextUtils.isEmpty(item.label)) {
                mQrbNew.visibility = View.VISIBLE
                mQrbNew.setText(item.label)
            } else {
                mQrbNew.visibility = View.GONE
            }
            mTvTitle.setText(item.value)
            mTvContent.setText(item.desc)
            // Button text has a fixed priority: userBtnTitle when addUser is true, else
            // payBtnTitle when appPay is true, else btnTitle.
            if (item.addUser == true) {
                mQrbBtn.setText(item.userBtnTitle)
            } else if (item.appPay == true) {
                mQrbBtn.setText(item.payBtnTitle)
            } else {
                mQrbBtn.setText(item.btnTitle)
            }
            // If btnColor cannot be parsed, the exception is swallowed and the layout's text color
            // stays.
            try {
                mQrbBtn.setTextColor(Color.parseColor(item.btnColor))
            } catch (e: Exception) {
            }
            // The cast requires the button's background to be a QMUIRoundButtonDrawable, which
            // setBgData and setStrokeData then change directly.
            bg = mQrbBtn.getBackground() as QMUIRoundButtonDrawable
            try {
                bg.setBgData(ColorStateList.valueOf(Color.parseColor(item.btnBackColor)))
            } catch (e: Exception) {
            }
            // An empty side color gives a zero-width transparent stroke; any other value gives a
            // 1dp stroke in that color.
            if (TextUtils.isEmpty(item.btnSideColor)) {
                bg.setStrokeData(0f.dp2px().toInt(), ColorStateList.valueOf(Color.TRANSPARENT))
            } else {
                bg.setStrokeData(
                    1f.dp2px().toInt(),
                    ColorStateList.valueOf(Color.parseColor(item.btnSideColor))
                )
            }
            ZbjImageCache.getInstance().downloadImage(mIvIcon, item.icon, -1)
            itemView.setOnClickListener {
                goAppDetail(
                    context,
                    item,
                    companyId,
                    simple
                )
            }
            mQrbBtn.setOnClickListener { goBtn(context, item, companyId, simple) }
            return itemView
        }
        return null
    }
}
