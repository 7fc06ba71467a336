/*
 * Shows a full-screen dialog that presents one job at a time from the popup config's job list,
 * with an optional mm:ss countdown that closes it automatically. The init block creates the
 * main-looper handler and then calls init(data), which binds views, loads the header image,
 * renders the first job through reset() and starts the countdown when autoCloseTime is set. The
 * change button bumps idx and calls reset() again, which rebuilds the tags and rebinds the click
 * listeners for the new job. dismiss() clears pending countdown messages before closing and
 * reports back to DialogManager, which dialogShow() also goes through.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GlobalPopupConfigReponse
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.config.ClickElement
import com.alvatia.utils.DialogManager

import java.net.URLEncoder

/**
 * A null context throws here, because it is force-unwrapped before the Dialog constructor runs.
 */
class StayDialog(context: Context?, data: GlobalPopupConfigReponse.Data) : Dialog(context!!, R.style.dialog) {
    /**
     * Drives the countdown. It is assigned before init(data) runs, since starCountdown() posts to
     * it.
     */
    var mHandler: Handler
    var root_lay: QMUIRoundLinearLayout? = null
    var lTime: LinearLayout? = null
    var tvTime1: TextView? = null
    var tvTime2: TextView? = null
    var tvTime3: TextView? = null
    var tvTime4: TextView? = null
    var tvTitle: TextView? = null
    var tvMoney: TextView? = null
    var qflTag: QMUIFloatLayout? = null
    var tvJoin: TextView? = null
    var tvChange: TextView? = null

    var list: List<FPartJobVO>? = null
    /**
     * Only ever grows. reset() takes it modulo the list size, so with 3 jobs an idx of 4 shows
     * item 1.
     */
    var idx = 0
    /**
     * Seconds left before the dialog closes itself.
     */
    var timeLimt = 0
    init {
        mHandler = object :Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Decrements before redrawing. With autoCloseTime 2, starCountdown() shows 02:00,
                // the first tick shows 01:59, and the tick that reaches 00:00 dismisses instead of
                // posting again.
                timeLimt--
                val minute = timeLimt / 60
                val second = timeLimt % 60

                tvTime1?.text = (minute/10).toString()
                tvTime2?.text = (minute%10).toString()

                tvTime3?.text = (second/10).toString()
                tvTime4?.text = (second%10).toString()

                if (timeLimt > 0) {
                    this.sendEmptyMessageDelayed(0, 1000)
                }else {
                    dismiss()
                }
            }
        }
        init(data)
    }

    private fun init(data: GlobalPopupConfigReponse.Data) {
        val view = View.inflate(context, R.layout.dialog_stay, null)

        val mWindow = window
        // requestFeature must come before setContentView. Android throws if a window feature is
        // requested after content is added.
        mWindow?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        // Called after setContentView so the window fills the screen in both directions.
        mWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val ivBg = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivBg)

        root_lay = view.findViewById(com.telnoren.parttime.R.id.root_lay)
        lTime = view.findViewById(R.id.lTime)
        tvTime1 = view.findViewById(R.id.tvTime1)
        tvTime2 = view.findViewById(R.id.tvTime2)
        tvTime3 = view.findViewById(R.id.tvTime3)
        tvTime4 = view.findViewById(R.id.tvTime4)

        tvTitle = view.findViewById(com.telnoren.base.R.id.tvTitle)
        tvMoney = view.findViewById(R.id.tvMoney)
        qflTag = view.findViewById(R.id.qflTag)
        tvJoin = view.findViewById(R.id.tvJoin)
        tvChange = view.findViewById(R.id.tvChange)

        val ivClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)

        ZbjImageCache.getInstance().downloadImage(ivBg, data.popHeaderImg, R.drawable.dialog_stay_bg)

        ivClose.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("longTimePop", "close" ))
            dismiss()
        }

        // A null jobList throws here. An empty list leaves the job views unfilled, because reset()
        // returns early.
        list = data.jobList!!
        reset()

        // autoCloseTime is given in minutes; countdown only when it is set and non-zero
        if (data.autoCloseTime != null && data.autoCloseTime != 0 ) {
            lTime?.visibility = View.VISIBLE
            // Minutes to seconds, e.g. 5 becomes 300.
            timeLimt = data.autoCloseTime!! *60

            starCountdown()
        }else {
            lTime?.visibility = View.GONE
        }
    }

    private fun starCountdown() {

        val minute = timeLimt /60
        val second = timeLimt %60

        tvTime1?.text = (minute/10).toString()
        tvTime2?.text = (minute%10).toString()

        tvTime3?.text = (second/10).toString()
        tvTime4?.text = (second%10).toString()

        mHandler.sendEmptyMessageDelayed(0, 1000)
    }

    private fun reset() {
        if (list.isNullOrEmpty())
            return

        val item = list!![idx % list!!.size ]

        tvTitle?.text = item?.jobTitle

        // Negotiable jobs show the mode string itself. A positive minSalary gives a range such as
        // "100-200元/" plus the unit, with "100.5" truncated to 100. Otherwise only maxSalary is
        // shown.
        if (item?.settlementMode == "面议")
            tvMoney?.text = "面议"
        else if (!item?.minSalary.isNullOrEmpty()
                && ZbjStringUtils.parseDouble(item?.minSalary) > 0.0 )
            tvMoney?.text = "${item?.minSalary?.toDoubleOrNull()?.toInt()}-${item?.maxSalary?.toDoubleOrNull()?.toInt()}元/${item?.salaryUnit}"
        else
            tvMoney?.text = "${item?.maxSalary?.toDoubleOrNull()?.toInt()}元/${item?.salaryUnit}"

        // reset() runs again on every change click, so old tags are cleared first.
        qflTag?.removeAllViews()
        item?.partJobLabels?.let {
            if (it.isNotEmpty()) {
                for (label in it) {
                    val view = View.inflate(context ,R.layout.item_partjob_tag, null)
                    if (label.id == "1") {
                        view.findViewById<ImageView>(R.id.ivTag).visibility = View.VISIBLE
                        // The cast assumes the root of item_partjob_tag is a QMUIRoundLinearLayout
                        // with a QMUIRoundButtonDrawable background. A label with id "1" gets the
                        // icon and a tinted fill.
                        var drawable: QMUIRoundButtonDrawable = (view as QMUIRoundLinearLayout).background as QMUIRoundButtonDrawable
                        drawable.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF8C7")));
                    }
                    view.findViewById<TextView>(com.telnoren.parttime.R.id.tvTagName).text = label.name
                    qflTag?.addView(view)
                    // This is set after addView because addView gives the view default layout
                    // params, so layoutParams is non-null here.
                    view.layoutParams.height = ZbjConvertUtils.dip2px(context, 20F)
                }
            }
        }

        // Listeners are rebound on each reset() so they capture the job currently shown.
        root_lay?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("longTimePop", "partJobDetail"))
            // Only the inner page path, including the job id, is URL-encoded into the path
            // parameter.
            Routers.open(context, "zbj://telnoren.com/miniprogram?id=UNI_APP_ID_PLACEHOLDER&path=" + URLEncoder.encode("/packageP/pages/position/index?id=" + item?.id))
        }

        tvJoin?.setOnClickListener {
            // Join reuses the root click, so it logs the same event and opens the same route.
            root_lay?.performClick()

        }

        tvChange?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("longTimePop", "nextOne"))
            idx++
            reset()
        }
    }

    /**
     * Hands the dialog to DialogManager instead of calling show() directly. dismiss() reports back
     * through cancelDialog.
     */
    fun dialogShow() {
        DialogManager.get()?.showDialog(this)
    }

    override fun dismiss() {
        // Dropping queued ticks stops a pending message from decrementing and calling dismiss()
        // again after the dialog is closed.
        mHandler.removeCallbacksAndMessages(null)
        super.dismiss()
        DialogManager.get()?.cancelDialog(this)
    }
}
