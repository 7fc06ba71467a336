/*
 * Builds a full-screen, non-cancellable popup from a popup config: header and title images, a
 * themed background, and up to three job rows inflated into a list. Each row shows the job title,
 * a salary text, a company logo or initial, a row of tags that always includes a "来自" channel tag,
 * and a themed join button. Tapping a row logs a click and opens a route to the job's page, the
 * join button starts an application for that job id, and the close icon logs and dismisses.
 * Showing and dismissing go through DialogManager, so the manager is told both when the dialog
 * opens and when it closes.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GlobalPopupConfigReponse
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.config.ClickElement
import com.alvatia.utils.DialogManager
import com.alvatia.utils.common.ZbjCommonUtils

import java.net.URLEncoder

/**
 * The non-null assertion on context throws at construction if a null context is passed; all setup
 * runs in the constructor, so the data is read once and later changes to it are not reflected.
 */
class NewUserDialog(context: Context?, data: GlobalPopupConfigReponse.Data) : Dialog(context!!, R.style.dialog) {

    init {
        init(data)
    }

    private fun init(data: GlobalPopupConfigReponse.Data) {
        val contentView = View.inflate(context, R.layout.dialog_newuser, null)
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been set.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(contentView)
        setCanceledOnTouchOutside(false)
        // Applied after setContentView so the window fills the screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val ivTop = contentView.findViewById<ImageView>(com.telnoren.parttime.R.id.ivTop)
        val ivTitle = contentView.findViewById<ImageView>(com.telnoren.parttime.R.id.ivTitle)
        val layoutJob = contentView.findViewById<LinearLayout>(R.id.layoutJob)
        val ivClose = contentView.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val layoutMain = contentView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.layoutMain)

        // The theme's color7 is split on commas and applied only when it has exactly three parts,
        // passed as third, first, second with a 16f radius; any parse failure is swallowed and the
        // layout keeps its default background.
        try {
            val color = BaseApplication.theme?.colorConfig?.color7?.split(",")
            if (color?.size == 3) {
                val background = ZbjCommonUtils.createGradientDrawable(context, 16f, color[2], color[0], color[1])
                layoutMain.background = background
            }
        } catch (e: Exception) {
        }

        // The bundled drawables are the fallbacks used when the configured image URLs cannot be
        // loaded.
        ZbjImageCache.getInstance().downloadImage(ivTop, data.popHeaderImg, R.drawable.icon_pop_zan)
        ZbjImageCache.getInstance().downloadImage(ivTitle, data.popTitleImg, R.drawable.icon_pop_title)

        ivClose.setOnClickListener {
            // The click is logged before dismiss, and the overridden dismiss also unregisters the
            // dialog from DialogManager.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("partJobNewUserPop", "close"))
            dismiss()
        }

        val recommendList = data.jobList
        // With a null or empty job list the dialog still shows its header, title and close icon,
        // just with no rows.
        if (recommendList.isNullOrEmpty()) {
            return
        }
        // Caps the rows at three: five jobs give rows 0 to 2, two jobs give rows 0 and 1.
        for (i in 0 until 3.coerceAtMost(recommendList.size)) {
            val item = data.jobList!![i]
            val view = View.inflate(context, R.layout.item_search_partjob, null)
            val qrbType = view.findViewById<QMUIRoundButton>(R.id.qrbType)
            qrbType.visibility = View.GONE
            val tvTitle = view.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
            tvTitle.text = item?.jobTitle
            if ("面议" == item?.settlementMode) {
                (view.findViewById<TextView>(R.id.tvMoney)).text = "面议"
            } else {
                // A positive minSalary gives a range with decimals truncated, so min "100.5", max
                // "200" and unit U show as "100-200元/U"; otherwise only the max is shown.
                if (!item?.minSalary.isNullOrEmpty() && ZbjStringUtils.parseDouble(item?.minSalary) > 0) {
                    (view.findViewById<TextView>(R.id.tvMoney)).text = item?.minSalary?.toDoubleOrNull()?.toInt().toString() + "-" + item?.maxSalary?.toDoubleOrNull()?.toInt() + "元/" + item?.salaryUnit
                } else {
                    (view.findViewById<TextView>(R.id.tvMoney)).text = item?.maxSalary?.toDoubleOrNull()?.toInt().toString() + "元/" + item?.salaryUnit
                }
            }

            val qrivAvatar = view.findViewById<QMUIRadiusImageView2>(com.telnoren.parttime.R.id.qrivAvatar)
            val qrbBzj = view.findViewById<QMUIRoundLinearLayout>(R.id.qrbBzj)
            val qrbLogo = view.findViewById<QMUIRoundButton>(R.id.logoView)
            val tvName = view.findViewById<TextView>(com.telnoren.parttime.R.id.tvName)
            val qrbAuth = view.findViewById<QMUIRoundLinearLayout>(R.id.qrbAuth)
            val tvAddress = view.findViewById<TextView>(com.telnoren.parttime.R.id.tvAddress)
            // The company name is limited to the screen width minus 270dp so it cannot push the
            // rest of the row off screen.
            tvName.maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 270f)
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            qrbBzj.visibility = View.GONE
            tvAddress.visibility = View.GONE
            qrbAuth.visibility = View.GONE
            // Without a logo URL, the round button stands in for the avatar and shows the first
            // character of the company name, or its layout text if the name is empty.
            if (item?.companyLogo.isNullOrEmpty()) {
                qrbLogo.visibility = View.VISIBLE
                qrivAvatar.visibility = View.GONE
                if (!item?.companyName.isNullOrEmpty()) {
                    qrbLogo.text = item?.companyName!!.substring(0, 1)
                }
            } else {
                qrbLogo.visibility = View.GONE
                qrivAvatar.visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImage(
                    qrivAvatar,
                    item?.companyLogo,
                    -1
                )
            }
            tvName.text = item?.companyName
            val tagFlowLayout = view.findViewById<QMUIFloatLayout>(R.id.qflTag)

            // The tag layout is cleared so only the tags built below appear in this row.
            tagFlowLayout.removeAllViews()
            if (item?.partJobLabels.isNullOrEmpty()) {
                // When the job has no labels, the channel tag is the only tag shown.
                val childView =
                    View.inflate(context, R.layout.item_partjob_tag, null)
                (childView.findViewById<View>(com.telnoren.parttime.R.id.tvTagName) as TextView).text =
                    "来自" + item?.channelName
                tagFlowLayout.addView(childView)
                val height = ZbjConvertUtils.dip2px(context, 20f)
                // The height is set after addView because a view inflated with a null parent only
                // gets layout params once it is added.
                childView.layoutParams.height = height
            } else {
                val partJobLabels = item!!.partJobLabels
                val newLabels = partJobLabels!!.toMutableList()
                // A label with id "1" is the urgent tag kept in front, so the channel tag goes
                // second: [urgent, B] becomes [urgent, channel, B], while [B, C] becomes [channel,
                // B, C].
                if (newLabels[0].id == "1") {
                    //预留来自的标签
                    val laberl1 = FPartJobVO.JobLabel()
                    laberl1.name = "来自" + item?.channelName
                    // The id "-1" keeps the inserted channel tag from getting the urgent styling
                    // in the loop below.
                    laberl1.id = "-1"
                    newLabels.add(1, laberl1)
                } else {
                    //预留来自的标签
                    val laberl1 = FPartJobVO.JobLabel()
                    laberl1.name = "来自" + item?.channelName
                    laberl1.id = "-1"
                    newLabels.add(0, laberl1)
                }

                for (j in newLabels.indices) {
                    val label = newLabels[j]
                    val childView =
                        View.inflate(context, R.layout.item_partjob_tag, null)
                    //急单置顶
                    if (label.id == "1") {
                        childView.findViewById<ImageView>(R.id.ivTag).visibility = View.VISIBLE
                        // The cast relies on the tag layout's root view being a
                        // QMUIRoundLinearLayout with a QMUIRoundButtonDrawable background.
                        val bgDrawable = (childView as QMUIRoundLinearLayout).background as QMUIRoundButtonDrawable
                        bgDrawable.setBgData(
                            ColorStateList.valueOf(Color.parseColor("#FFF8C7"))
                        )
                    }
                    (childView.findViewById<View>(com.telnoren.parttime.R.id.tvTagName) as TextView).text = label.name
                    tagFlowLayout.addView(childView)
                    val height = ZbjConvertUtils.dip2px(context, 20f)
                    childView.layoutParams.height = height
                }
            }
            view.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("partJobNewUserPop", "partJobDetail"))
                // The page path with the job id is URL-encoded so its "?" and "=" stay inside the
                // outer path parameter instead of splitting the route.
                Routers.open(
                    context,
                    "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=" + URLEncoder.encode(
                        "/packageP/pages/position/index?id=" + item?.id
                    )
                )
            }
            val qrbJoin = view.findViewById<QMUIRoundButton>(R.id.qrbJoin)
            // Text color and background are set in one try block, so if color2 fails to parse, the
            // background tint is skipped too and the button keeps its layout styling.
            try {
                qrbJoin.setTextColor(
                    Color.parseColor(
                        BaseApplication.theme?.colorConfig?.color2
                    )
                )
                val bgDrawable = qrbJoin.background as QMUIRoundButtonDrawable
                var color = BaseApplication.theme?.colorConfig?.color1
                // The green default applies only when color1 is null; a present but malformed
                // value is handled by the catch below.
                if (color == null) {
                    color = "#7AF07E"
                }
                bgDrawable.setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            color
                        )
                    )
                )
            } catch (e: Exception) {
            }
            qrbJoin.setOnClickListener {
                // The job id is turned into a string before it is passed to the apply call.
                ZbjImUtils.partjobApply(qrbJoin.context, item?.id.toString())
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each row gets 8dp below it and 12dp on each side inside the job list.
            layoutParams.bottomMargin = ZbjConvertUtils.dip2px(context, 8f)
            layoutParams.leftMargin = ZbjConvertUtils.dip2px(context, 12f)
            layoutParams.rightMargin = ZbjConvertUtils.dip2px(context, 12f)
            layoutJob.addView(view, layoutParams)
        }
    }

    fun dialogShow() {
        // The dialog is handed to DialogManager to be shown rather than calling show directly.
        DialogManager.get()?.showDialog(this)
    }

    override fun dismiss() {
        super.dismiss()
        // The manager is notified after the real dismiss, and this runs on every dismiss path,
        // including the close icon.
        DialogManager.get()?.cancelDialog(this)
    }
}
