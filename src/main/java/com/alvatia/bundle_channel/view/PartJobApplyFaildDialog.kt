/*
 * Shows a bottom sheet with a reason text and up to three job cards built from a list of
 * FPartJobVO items. The caller sets title and list, and onCreateView reads them once to inflate
 * and fill each card before stacking it into layoutJob. A show listener sets the sheet's peek
 * height to its measured height, so the sheet opens at full height. onStart then clears the sheet
 * container's background. Tapping a card or its join button logs a click and opens a route for
 * that job, and the close icon dismisses the fragment.
 */
package com.alvatia.bundle_channel.view

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.github.mzule.activityrouter.router.Routers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.config.ClickElement
import java.net.URLEncoder

/**
 * title and list must be assigned before onCreateView runs, because cards and reason text are
 * built only there and nothing rebinds them afterwards.
 */
class PartJobApplyFaildDialog: BottomSheetDialogFragment() {

    /**
     * Shown in tvReason; null leaves the text view empty.
     */
    var title: String?=null

    /**
     * Only the first three entries become cards; a null or empty list shows the sheet with no
     * cards.
     */
    var list: List<FPartJobVO>?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listener fires once the dialog is on screen and the sheet has a height. Copying that
        // height into peekHeight stops the sheet from opening collapsed at a default peek.
        // requestLayout on the coordinator's parent makes the new peek take effect.
        dialog?.setOnShowListener { di ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
            val coordinatorLayout = bottomSheet!!.parent as CoordinatorLayout
            val bottomSheetBehavior : BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior!!.peekHeight = bottomSheet.height
            coordinatorLayout.parent.requestLayout()
        }
        val view = inflater!!.inflate(R.layout.dialog_partjob_apply_failed, container, false)!!
        val ivClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val tvReason = view.findViewById<TextView>(R.id.tvReason)
        val layoutJob = view.findViewById<LinearLayout>(R.id.layoutJob)
        tvReason.setText(title)
        if (!list.isNullOrEmpty()) {
            // The upper bound is min(size, 3): five jobs give indices 0..2, and two jobs give
            // 0..1.
            for (index in 0 until if (list!!.size>3) 3 else list!!.size){
                val homePartJobItem: FPartJobVO? = list?.get(index)

                // Each card is a fresh inflation of the search-list item with no parent, and its
                // type badge is hidden for this sheet.
                val itemView = View.inflate(context, R.layout.item_search_partjob, null)!!
                val tvType = itemView.findViewById<QMUIRoundButton>(R.id.qrbType)
                tvType.visibility = View.GONE
                val tvTitle = itemView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
                val tvMoney = itemView.findViewById<TextView>(R.id.tvMoney)
                tvTitle.text = homePartJobItem?.jobTitle

                val minSalry = homePartJobItem?.minSalary
                // The range form is used only when minSalary parses to a positive number. For
                // example, min "100" and max "200" give "100-200元/<unit>", while a min of "0" or
                // an empty min shows just the max.
                if (!minSalry.isNullOrEmpty()&&ZbjStringUtils.parseDouble(minSalry)>0){
                    tvMoney.setText("${homePartJobItem?.minSalary}-${homePartJobItem?.maxSalary}元/${homePartJobItem?.salaryUnit}")
                }else{
                    tvMoney.setText("${homePartJobItem?.maxSalary}元/${homePartJobItem?.salaryUnit}")
                }


                val qrivAvatar = itemView.findViewById<QMUIRadiusImageView2>(com.telnoren.parttime.R.id.qrivAvatar)
                val ll = itemView.findViewById<QMUIRoundLinearLayout>(R.id.qrbBzj)
                val logoView = itemView.findViewById<QMUIRoundButton>(R.id.logoView)
                val tvName = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tvName)

                val qrbAuth = itemView.findViewById<QMUIRoundLinearLayout>(R.id.qrbAuth)
                val tvAuth = itemView.findViewById<TextView>(R.id.tvAuth)
                val ivAuth = itemView.findViewById<ImageView>(R.id.ivAuth)
                val tvAddress = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tvAddress)
                // depositState 1 shows the qrbBzj badge, and the same flag sets how much width
                // tvName gets further down.
                ll.visibility = if (homePartJobItem?.depositState==1) View.VISIBLE else View.GONE
                // Certified companies (companyCertified 1) get blue auth styling and an address
                // line. All others get orange styling and no address.
                if (homePartJobItem?.companyCertified==1){
                    tvAuth.text = "企业认证"
                    ivAuth.setImageResource(R.drawable.icon_job_e_auth)
                    tvAuth.setTextColor(Color.parseColor("#2D68EA"))
                    (qrbAuth!!.background as QMUIRoundButtonDrawable)
                        .setBgData(ColorStateList.valueOf(Color.parseColor("#E6EEFF")))

                    tvAddress.visibility = View.VISIBLE
                    // nearestDistribution 1 replaces the whole address with a fixed text.
                    if (homePartJobItem.nearestDistribution == 1) {
                        tvAddress!!.text = "就近分配"
                    } else {
                        // Each part is prefixed with " | ", and substring(3) later strips the
                        // leading separator. For example, distance "2km" and area "A" build " |
                        // 2km | A", which shows as "2km | A". The area falls back to the city and
                        // then to "全国".
                        val addressSb = StringBuilder()
                        if (!homePartJobItem.distanceStr.isNullOrEmpty()) {
                            addressSb.append(" | ").append(homePartJobItem.distanceStr)
                        }

                        if (!homePartJobItem.areaName.isNullOrEmpty()) {
                            addressSb.append(" | ").append(homePartJobItem.areaName)
                        } else if (!homePartJobItem.cityName.isNullOrEmpty()) {
                            addressSb.append(" | ").append(homePartJobItem.cityName)
                        } else {
                            addressSb.append(" | ").append("全国")
                        }

                        // An addressDetail equal to "不限工作地点" is left out like an empty one.
                        if (!homePartJobItem.addressDetail.isNullOrEmpty() && "不限工作地点" != homePartJobItem.addressDetail) {
                            addressSb.append(" | ").append(homePartJobItem.addressDetail)
                        }

                        if (addressSb.isNotEmpty()) {
                            tvAddress!!.text = addressSb.substring(3)
                        } else {
                            tvAddress.visibility = View.GONE
                        }
                    }
                }else{
                    tvAuth.text = "个人认证"
                    ivAuth.setImageResource(R.drawable.icon_job_auth)
                    tvAuth.setTextColor(Color.parseColor("#FFA200"))
                    (qrbAuth!!.background as QMUIRoundButtonDrawable)
                        .setBgData(ColorStateList.valueOf(Color.parseColor("#FFF5E3")))

                    tvAddress.visibility = View.GONE
                }

                // A logo URL shows the image. Otherwise a text badge with the first character of
                // the company name takes its place.
                if (!homePartJobItem?.companyLogo.isNullOrEmpty()){
                    logoView.visibility = View.GONE
                    qrivAvatar.visibility = View.VISIBLE
                    ZbjImageCache.getInstance().downloadImage(qrivAvatar, homePartJobItem?.companyLogo, -1)
                }else{
                    logoView.visibility = View.VISIBLE
                    qrivAvatar.visibility = View.GONE
                    if (!homePartJobItem?.companyName.isNullOrEmpty()) logoView.setText(homePartJobItem?.companyName!!.substring(0, 1))
                }

                // The width left for the name is the screen width minus a fixed allowance. That
                // allowance is larger (280 instead of 230) when the deposit badge takes room in
                // the same row.
                if (homePartJobItem?.depositState==1) {
                    tvName.maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 280f)
                }else{
                    tvName.maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 230f)
                }
                tvName.text = homePartJobItem?.companyName

                val mQflLabel = itemView.findViewById<QMUIFloatLayout>(R.id.qflTag)
                // Tags are rebuilt from scratch, so anything already inside qflTag in the inflated
                // layout is cleared first.
                mQflLabel.removeAllViews()

                if (!homePartJobItem?.partJobLabels.isNullOrEmpty()) {
                    // The labels are copied into a new mutable list, so the source job's list is
                    // not changed. A synthetic source tag with id "-1" is then inserted.
                    var list_labels = homePartJobItem?.partJobLabels!!.toMutableList()
                    val item = FPartJobVO.JobLabel()
                    item.name = "来自${homePartJobItem?.channelName}"
                    item.id = "-1"
                    // When the first label has id "1", the source tag goes second: [1:A, 5:B]
                    // becomes [A, 来自X, B]. Otherwise it goes first: [5:B] becomes [来自X, B].
                    if (list_labels!!.get(0).id== "1") {
                        list_labels!!.add(1, item!!)
                    }else{
                        list_labels!!.add(0, item!!)
                    }
                    for (i in 0 until list_labels.size) {
                        val label = list_labels.get(i)
                        val itemView = View.inflate(context, R.layout.item_partjob_tag, null)!!
                        // Labels with id "1" also show the tag icon and a yellow background.
                        if (label.id == "1") {
                            itemView.findViewById<ImageView>(R.id.ivTag).visibility = View.VISIBLE
                            ((itemView as QMUIRoundLinearLayout).background as QMUIRoundButtonDrawable)
                                .setBgData(ColorStateList.valueOf(Color.parseColor("#FFF8C7")))
                        }
                        itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tvTagName).text = label.name
                        mQflLabel.addView(itemView)
                        // Layout params are read only after addView, because a view inflated with
                        // a null root gets its params from the parent on add. The height is then
                        // fixed at 20dp.
                        val layoutParams = itemView.layoutParams
                        layoutParams.height = ZbjConvertUtils.dip2px(context, 20f)
                    }
                }else{
                    //来自
                    val itemView = View.inflate(context, R.layout.item_partjob_tag, null)
                    // With no labels, the card shows only the source tag.
                    itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tvTagName).text = "来自${homePartJobItem?.channelName}"
                    mQflLabel.addView(itemView)
                    val layoutParams = itemView.layoutParams
                    layoutParams.height = ZbjConvertUtils.dip2px(context, 20f)
                }

                // The click is logged with the job id before navigating, so the log entry is
                // written even if the route fails to open.
                itemView.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTimeDetail",
                        homePartJobItem?.id.toString()
                    ) as ZbjClickElement)

                    // The inner path carries the job id and is URL-encoded below. Without that,
                    // its "?" and "=" would merge into the outer query.
                    val url:String = "/packageP/pages/position/index" + "?id=" + homePartJobItem?.id
                    val perUrl:String = "zbj://mall.example/miniprogram"
                    val startInfo: String = "__UNI__FE76F58" //小程序id
                    Routers.open(context, perUrl + "?id=" + startInfo + "&path=" + URLEncoder.encode(url))
                }

                val qrbJoin = itemView.findViewById<QMUIRoundButton>(R.id.qrbJoin)
                try {
                    // Theme colors come from the app config, and color1 falls back to a fixed
                    // green when it is null. If parsing throws, for instance because color2 is
                    // missing or malformed, the exception is swallowed and the button keeps
                    // whatever styling was already applied.
                    qrbJoin.setTextColor(Color.parseColor(BaseApplication.theme?.colorConfig?.color2))
                    (qrbJoin.background as QMUIRoundButtonDrawable).setBgData(
                        ColorStateList.valueOf(Color.parseColor(BaseApplication.theme?.colorConfig?.color1?:"#7AF07E")))
                } catch (e: Exception) {
                }

                // The join button forwards to the card's click, so both run the same logging and
                // routing.
                qrbJoin.setOnClickListener {
                    itemView.performClick()
                }

                // Cards fill the width with 12dp side margins and 10dp between cards.
                val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.bottomMargin = ZbjConvertUtils.dip2px(context, 10f)
                layoutParams.leftMargin = ZbjConvertUtils.dip2px(context, 12f)
                layoutParams.rightMargin = ZbjConvertUtils.dip2px(context, 12f)
                layoutJob.addView(itemView, layoutParams)
            }
        }

        // Closing only dismisses the sheet; no result is passed back to the caller.
        ivClose.setOnClickListener { dismiss() }

        return view
    }


    override fun onStart() {
        super.onStart()
        // onStart runs after the dialog and its window exist, so the sheet container can be found
        // here. Making it transparent lets the inflated layout's own background show instead of
        // the sheet's default.
        val dialog: Dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            val bottomSheet = window.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    interface OnMyClickListener {
        fun onclick(
            category: String,
            categoryName: String,
            type: List<String>,
            sex: Int?
        )
    }
}
