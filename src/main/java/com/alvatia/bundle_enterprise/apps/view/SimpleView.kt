/*
 * Builds one module card from a ModuleInfoVO and returns it unattached. The title opens the
 * module's btnUrl as a "web" bundle, with companyId added as a query parameter. Below the title
 * the card shows one of four things: a login prompt, a four-column grid of app items, or one of
 * two empty-state layouts, chosen by data.simple. bindItemView inflates each grid item and sets
 * its badge. When an item is tapped it checks login at that moment, then calls goBtnEasy and, for
 * major updates, clearNew.
 */
package com.alvatia.bundle_enterprise.apps.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_enterprise.apps.modle.AppsConfigResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil

class SimpleView : BaseAppView() {

    /**
     * Set by each createView call, so it holds the context of the most recent card built.
     */
    var context: Context? = null

    /**
     * Reads all state from data and companyId. Listeners capture the context argument, not the
     * field, so a card keeps its own context even after later calls.
     */
    fun createView(
        context: Context,
        data: AppsConfigResponse.ModuleInfoVO,
        companyId: String
    ): View {
        this.context = context

        val holder = View.inflate(context, R.layout.apps_root_view, null) as FrameLayout

        val tvTitle = holder.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
        tvTitle.text = data.value
        // The click logs "lookMore" with simple as text, so a null simple logs "null". Then it
        // appends companyId with "&" if the URL already has a query, else "?". For example,
        // "h/a?b=1" becomes "h/a?b=1&companyId=42" and "h/a" becomes "h/a?companyId=42". A null
        // btnUrl fails the contains check and concatenates as "null?companyId=42".
        tvTitle.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("lookMore", data.simple.toString())
            )
            val bundle = Bundle()
            if (data.btnUrl?.contains("?") == true)
                bundle.putString("url", data.btnUrl + "&companyId=" + companyId)
            else bundle.putString("url", data.btnUrl + "?companyId=" + companyId)

            bundle.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        // The right arrow appears only when there are items.
        if (data.appInfoDtoList.isNullOrEmpty()) {
            tvTitle.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = context.resources.getDrawable(R.drawable.arrow_right_black)
            // setCompoundDrawables draws with the drawable's own bounds, so bounds must be set
            // first or nothing is drawn.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvTitle.setCompoundDrawables(null, null, drawable, null)
        }
        // The prompt needs both no cached user and type exactly true. A null type counts as false,
        // so that module shows its content to anonymous users.
        if (UserCache.getInstance().user == null && data.type == true) {
            holder.findViewById<RelativeLayout>(R.id.ll_nologin).visibility = View.VISIBLE
            holder.findViewById<QMUIRoundButton>(R.id.qrb_login).setOnClickListener {
                DemandLoginDialogUtil.showDemandLoginDialog(context)
            }
        } else {
            holder.findViewById<RelativeLayout>(R.id.ll_nologin).visibility = View.GONE
            if (!data.appInfoDtoList.isNullOrEmpty()) {
                val flowLayout = holder.findViewById<QMUIFloatLayout>(R.id.qfl_main)
                flowLayout.visibility = View.VISIBLE
                // Existing children are cleared so the float layout never holds stale items before
                // the new list is added.
                flowLayout.removeAllViews()
                // Each item is a quarter of the screen width left after a 104dp margin. For
                // example, WIDTH 1080 at density 3 gives space 312, so each item is (1080 - 312) /
                // 4 = 192px.
                val space = ZbjConvertUtils.dip2px(context, 104f)
                data.appInfoDtoList!!.forEach {
                    // Null entries yield no view and are skipped. A missing simple is passed as 1.
                    val v = bindItemView(context, it, companyId,data.simple?:1) ?: return@forEach
                    flowLayout.addView(v)
                    val params = v?.layoutParams
                    // The width is set after addView because the parent supplies default layout
                    // params when the item has none, so layoutParams is populated by then.
                    params?.width = (BaseApplication.WIDTH - space) / 4
                }
                holder.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.ll_empty).visibility = View.GONE
                holder.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.ll_empty).setOnClickListener {
                }
            } else {
                val flowLayout = holder.findViewById<QMUIFloatLayout>(R.id.qfl_main)
                flowLayout.visibility = View.GONE

                // Only simple == 3 uses the ll_empty1 layout with the "1"-suffixed ids. Every
                // other value, null included, falls to the ll_empty branch below.
                if (null != data.simple && data.simple == 3) {
                    holder.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.ll_empty).visibility = View.GONE
                    holder.findViewById<LinearLayout>(R.id.ll_empty1).visibility = View.VISIBLE
                    // parseColor throws on a malformed or missing colour string. The empty catch
                    // keeps the layout's default background in that case.
                    try {
                        holder.findViewById<LinearLayout>(R.id.ll_empty1).setBackgroundColor(Color.parseColor(data.nonDataModuleBackColor))
                    } catch (e: Exception) {
                    }
                    // icon_empty is shown until or instead of nonDataIcon.
                    ZbjImageCache.getInstance().downloadImage(
                        holder.findViewById<ImageView>(R.id.mIvIcon1),
                        data.nonDataIcon,
                        R.drawable.icon_empty,
                    )
                    holder.findViewById<TextView>(R.id.mTvTitle1).text = data.nonDataMainTitle
                    holder.findViewById<TextView>(R.id.mTvContent1).text = data.nonDataSubTitle
                    holder.findViewById<QMUIRoundButton>(R.id.mQrbBtn1).text =
                        data.nonDataBtnTitle

                    val btn = holder.findViewById<QMUIRoundButton>(R.id.mQrbBtn1)
                    // Each colour is applied in its own try, so one bad value does not block the
                    // others.
                    try { btn.setTextColor(Color.parseColor(data.nonDataBtnColor)) } catch (e: Exception) { }
                    // The cast sits outside any try, so the button's background must be a
                    // QMUIRoundButtonDrawable or createView throws here.
                    val drawable = btn.background as QMUIRoundButtonDrawable
                    try {
                        drawable.setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    data.nonDataBtnBackColor
                                )
                            )
                        )
                    } catch (e: Exception) {
                    }


                    // The button and the whole panel open the same nonDataBtnUrl with the same
                    // "?"/"&" rule. The button consumes its own tap, so only taps elsewhere on the
                    // panel reach the panel listener.
                    btn.setOnClickListener {
                        val bundle = Bundle()
                        if (data.nonDataBtnUrl?.contains("?") == true)
                            bundle.putString(
                                "url",
                                data.nonDataBtnUrl + "&companyId=" + companyId
                            )
                        else bundle.putString(
                            "url",
                            data.nonDataBtnUrl + "?companyId=" + companyId
                        )

                        bundle.putBoolean("isbreak", false)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                    // Only the panel tap logs "emptyDetail", here with "2" to mark this layout;
                    // the button tap does not log.
                    holder.findViewById<LinearLayout>(R.id.ll_empty1).setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement("emptyDetail", "2")
                        )
                        val bundle = Bundle()
                        if (data.nonDataBtnUrl?.contains("?") == true)
                            bundle.putString(
                                "url",
                                data.nonDataBtnUrl + "&companyId=" + companyId
                            )
                        else bundle.putString(
                            "url",
                            data.nonDataBtnUrl + "?companyId=" + companyId
                        )

                        bundle.putBoolean("isbreak", false)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                } else {
                    // This branch mirrors the one above using ll_empty and the parttime ids.
                    holder.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.ll_empty).visibility =
                        View.VISIBLE
                    holder.findViewById<LinearLayout>(R.id.ll_empty1).visibility =
                        View.GONE
                    try {
                        holder.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.ll_empty).setBackgroundColor(
                            Color.parseColor(
                                data.nonDataModuleBackColor
                            )
                        )
                    } catch (e: Exception) {
                    }
                    ZbjImageCache.getInstance().downloadImage(
                        holder.findViewById<ImageView>(com.telnoren.parttime.R.id.mIvIcon),
                        data.nonDataIcon,
                        R.drawable.icon_empty,
                    )
                    holder.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle).text = data.nonDataMainTitle
                    holder.findViewById<TextView>(com.telnoren.parttime.R.id.mTvContent).text = data.nonDataSubTitle
                    holder.findViewById<QMUIRoundButton>(R.id.mQrbBtn).text = data.nonDataBtnTitle

                    val btn = holder.findViewById<QMUIRoundButton>(R.id.mQrbBtn)
                    try { btn.setTextColor(Color.parseColor(data.nonDataBtnColor)) } catch (e: Exception) { }
                    // Same precondition as the other branch: mQrbBtn's background must be a
                    // QMUIRoundButtonDrawable.
                    val drawable = btn.background as QMUIRoundButtonDrawable
                    try {
                        drawable.setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    data.nonDataBtnBackColor
                                )
                            )
                        )
                    } catch (e: Exception) {
                    }


                    btn.setOnClickListener {
                        val bundle = Bundle()
                        if (data.nonDataBtnUrl?.contains("?") == true)
                            bundle.putString(
                                "url",
                                data.nonDataBtnUrl + "&companyId=" + companyId
                            )
                        else bundle.putString(
                            "url",
                            data.nonDataBtnUrl + "?companyId=" + companyId
                        )

                        bundle.putBoolean("isbreak", false)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                    // Panel taps here log "emptyDetail" with "1", which tells the two empty
                    // layouts apart in statistics.
                    holder.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.ll_empty).setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement("emptyDetail", "1")
                        )
                        val bundle = Bundle()
                        if (data.nonDataBtnUrl?.contains("?") == true)
                            bundle.putString("url", data.nonDataBtnUrl + "&companyId=" + companyId)
                        else bundle.putString("url", data.nonDataBtnUrl + "?companyId=" + companyId)

                        bundle.putBoolean("isbreak", false)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }

            }
        }
        // The caller attaches the returned FrameLayout; inflate was given no parent.
        return holder
    }

    /**
     * Returns null only for a null item. Otherwise it returns a freshly inflated tile whose click
     * listener captures item, companyId and simple.
     */
    private fun bindItemView(
        context: Context,
        item: AppsConfigResponse.AppInfoVO?,
        companyId: String,
        simple: Int,
    ): View? {
        if (item == null) return null
        val holder: View = View.inflate(context, R.layout.item_apps_simple, null)
        val ivIcon = holder.findViewById<ImageView>(com.telnoren.parttime.R.id.mIvIcon)
        val tvTitle = holder.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)

        val btn = holder.findViewById<QMUIRoundButton>(R.id.mQrbNew)
        // With addUser true, the badge marks only a major update. Otherwise any non-empty label
        // shows it. Null flags count as false.
        if (true == item.addUser) {
            if (true == item.majorUpdate)
                btn.visibility = View.VISIBLE
            else btn.visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(item.label)) {
                btn.visibility = View.VISIBLE
            } else btn.visibility = View.GONE
        }
        tvTitle.text = item.value
        // The placeholder passed is -1, unlike the empty-state images above, which fall back to
        // icon_empty.
        ZbjImageCache.getInstance().downloadImage(ivIcon, item.icon, -1)

        holder.setOnClickListener {
            // Login is checked at tap time, so a user who signs in after the card was built can
            // open items without a rebuild.
            if (UserCache.getInstance().user == null) {
                DemandLoginDialogUtil.showDemandLoginDialog(context)
                return@setOnClickListener
            }
            goBtnEasy(context, item, companyId, simple)
            // Only the addUser/majorUpdate badge is cleared, both through clearNew and by hiding
            // it on this tile. A label-driven badge stays visible after the tap.
            if (true == item.addUser && true == item.majorUpdate) {
                clearNew(context, item, companyId)
                btn.visibility = View.GONE
            }
        }
        return holder
    }
}
