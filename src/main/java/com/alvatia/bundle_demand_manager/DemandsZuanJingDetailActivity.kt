/*
 * Shows the detail page of a single demand and drives its actions through DemandDetailViewModel.
 * onCreate copies the "demandId" and "from" extras into the view model, then initEvent wires the
 * views and starts the first load through the pull-to-refresh layout. Setting doRefresh to true is
 * the one trigger for loading, both on pull and after open or close actions succeed. Whenever
 * detailBean changes, its observer redraws the header, base info, order info and status-specific
 * layout in that order. The title bar fades with the app bar offset, and one shared CountDownTimer
 * field drives the remaining-time label.
 */
package com.alvatia.bundle_demand_manager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.BaselineLayout
import com.loopeer.shadow.ShadowView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.dialog.CustomProgressDialog
import com.alvatia.bundle_demand_manager.dialog.PickRelaOrderDialog
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel.ButtonType
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.utils.DateUtils
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.LiveDialogUtils
import kotlin.LazyThreadSafetyMode
import java.util.concurrent.TimeUnit

class DemandsZuanJingDetailActivity : BaseActivity() {

    /**
     * Created on first use from this activity's own viewModelStore with NewInstanceFactory, so the
     * view model must have a no-argument constructor; NONE skips locking, so the first access must
     * not race across threads.
     */
    val rmsDetailVM: DemandDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
       ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            DemandDetailViewModel::class.java
        )
    }

    /**
     * Null whenever no countdown is running; onTick checks this field, so nulling it stops label
     * updates even if a tick is already queued.
     */
    var timerModifyTickCount: CountDownTimer? = null
    /**
     * Shown by the first callback of each view-model action and dismissed by its success or
     * failure callback.
     */
    var progressDialog: CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this@DemandsZuanJingDetailActivity
        StatusBarHelper.immersiveStatusBar(activity, 0.0f)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        setContentView(R.layout.activity_demand_zuanjing_detail)

        progressDialog = CustomProgressDialog(this)
        progressDialog!!.ownerActivity = activity
        // A missing extra leaves the view model's current value untouched.
        intent?.getStringExtra("demandId")?.let {
            rmsDetailVM.demandId = it
        }
        intent?.getStringExtra("from")?.let {
            rmsDetailVM.from = it
        }

        // Must run after setContentView, because every listener it installs looks its view up by
        // id.
        initEvent()
    }

    /**
     * Back finishes at once. Any other key returns false without calling super.onKeyDown, so the
     * base class never receives it.
     */
    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            true
        } else {
            false
        }
    }

    private fun initEvent() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // verticalOffset is 0 when fully expanded and grows more negative while collapsing. At
        // density 2, 15dp is 30px and 48dp is 96px. An offset of -60 falls in the fade band and
        // gives alpha 60/96 = 0.625. An offset of -20 leaves the bar transparent with the title
        // hidden. An offset of -150 switches the background at full alpha.
        findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            findViewById<LinearLayout>(R.id.title_bar).setAlpha(1.0f)
            // Offsets of up to 3px count as fully expanded.
            if (Math.abs(verticalOffset) > 3) {
                val handleOffset = Math.abs(verticalOffset)

                val scrollY = ScreenUtil.getPxByDp(15f).toInt()
                val scrollRange = ScreenUtil.getPxByDp(48f).toInt()
                if (handleOffset <= scrollRange && scrollY <= handleOffset) {
                    switchTitleBarBackground()
                    //滑动时修改透明度
                    findViewById<LinearLayout>(R.id.title_bar).setAlpha(
                        Math.abs(verticalOffset) / ScreenUtil.getPxByDp(48f).toFloat()
                    )
                } else if (handleOffset >= 0 && handleOffset <= ScreenUtil.getPxByDp(15f)) {
                    findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.title_bar).setBackgroundResource(com.telnoren.base.R.color.transparent)
                } else {
                    switchTitleBarBackground()
                }
            } else { // 完全展开
                switchTitleBarBackground(false)
            }
        })

        // Only pull-to-refresh is used; load more is switched off.
        findViewById<SmartRefreshLayout>(R.id.smart_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smart_layout).setOnRefreshListener { refreshLayout: RefreshLayout? ->
            rmsDetailVM.doRefresh.value = true
        }
        // Runs the refresh listener once programmatically, which produces the initial load.
        findViewById<SmartRefreshLayout>(R.id.smart_layout).autoRefresh()

        // doRefresh works as a one-shot flag. The observer sets it back to false before loading,
        // and that false value is ignored by the check above. Of getDetail's three callbacks, the
        // first does nothing and the second only stops the refresh animation. The third also shows
        // the error message and the empty view.
        rmsDetailVM.doRefresh.observe(this) {
            if (it == false) {
                return@observe
            }
            rmsDetailVM.doRefresh.setValue(false)

            rmsDetailVM.getDetail(
                { },
                {
                    findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
                },
                {
                    findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
                    showTip(it.errorMsg)
                    showEmpty()
                }
            )
        }

        // A missing or empty demandId counts as nothing to show. showByStatus runs last because it
        // overrides the card height, price, button row and top image set by showPartTop.
        rmsDetailVM.detailBean.observe(this) {
            if (it?.data?.demandId.isNullOrEmpty()) {
                showEmpty()
                return@observe
            }
            showByFrom(it)
            findViewById<View>(R.id.layout_empty).visibility = View.GONE

            showPartTop()
            showPartBase()
            showOrderInc()
            showByStatus()
        }

    }

    /**
     * Both branches are empty, so the only effect is resetting from to "0" for every later render.
     */
    private fun showByFrom(detail: DemandDetailResponse?) {
        val from = rmsDetailVM.from
        if (from == "1") {

        } else if (from == "2") {

        }
        rmsDetailVM.from = "0" // 重置为0
    }

    private fun showByStatus() {
        // A null state name is passed to fromTitle as an empty string.
        val status = rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName
        rmsDetailVM.status = DemandStatus.fromTitle(status.orEmpty())

        // Defaults are restored on every render, so a layout collapsed for an ended demand does
        // not carry over if the status changes.
        findViewById<ShadowView>(R.id.card_info).layoutParams.height = ScreenUtil.getPxByDp(170f)
        findViewById<TextView>(R.id.tv_prices).visibility = View.VISIBLE
        findViewById<BaselineLayout>(R.id.line).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_btnContainer).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.zuanjing_prompt).visibility = View.GONE
        when (rmsDetailVM.status) {
            // Ended or closed demands shrink the card to 100dp and hide the price, divider and
            // buttons. They also show the ended prompt and replace the normal top image chosen in
            // showPartTop.
            DemandStatus.END, DemandStatus.COLOSE -> {
                findViewById<ShadowView>(R.id.card_info).layoutParams.height = ScreenUtil.getPxByDp(100f)
                //价格
                findViewById<TextView>(R.id.tv_prices).visibility = View.GONE
                //分割线
                findViewById<BaselineLayout>(R.id.line).visibility = View.GONE
                //按钮点
                findViewById<LinearLayout>(R.id.ll_btnContainer).visibility = View.GONE
                // 钻井需求已结束 提示
                findViewById<ConstraintLayout>(R.id.zuanjing_prompt).visibility = View.VISIBLE
                // 顶图
                findViewById<ImageView>(R.id.iv_top_bg).setBackgroundResource(R.drawable.bg_require_top_end)
            }
            else -> {}
        }

        rmsDetailVM.firstEnter = false
    }


    /**
     * mark 0, the default and the only value used here, shows the missing-content image and text.
     * 1 shows the no-permission variant, and any other value only reveals the layout.
     */
    private fun showEmpty(mark: Int = 0) {
        findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        // The empty layout has its own back button, which is rebound on each call.
        findViewById<ImageView>(R.id.empty_iv_back).setOnClickListener {
            finish()
        }

        when (mark) {
            0 -> {
                findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.icon_require_search_emptyandnetexcep)
                findViewById<TextView>(R.id.tv_empty).text = "- 你查看的内容飞走了 -"
            }
            1 -> {
                findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                findViewById<TextView>(R.id.tv_empty).text = "- 抱歉，你无权查看他人的需求 -"
            }
            else -> {

            }
        }
    }

    private fun showPartTop() {
        val title = rmsDetailVM.detailBean.value?.data?.baseView?.getDemandTitleStr()
        // A null title falls back to the draft label, and the card title below uses the same
        // fallback.
        findViewById<TextView>(R.id.tv_title).text = title ?: "草稿任务"
        findViewById<ImageView>(R.id.iv_top_bg).setBackgroundResource(R.drawable.bg_require_top_nomal)


        findViewById<TextView>(R.id.tv_status).text =
            rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: "待完善"
        // Does nothing when there is no positive countdown, leaving tv_date as it was.
        showCountDownTxt(
            findViewById<TextView>(R.id.tv_date),
            rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.countDownMilles
        )

        findViewById<TextView>(R.id.tv_type).text = rmsDetailVM.detailBean.value?.data?.baseView?.publishTypeBame
        findViewById<TextView>(R.id.tv_cardTitle).text = title ?: "草稿任务"
        SpanTextUtils.setText(
            findViewById<TextView>(R.id.relative_order_title),
            rmsDetailVM.detailBean.value?.data?.baseView?.getTags(resources, 0, 0)
        )
        SpanTextUtils.setText(
            findViewById<TextView>(R.id.tv_prices),
            rmsDetailVM.detailBean.value?.data?.baseView?.getPriceDescWithSign(resources)
        )

        // Cleared first so each refresh rebuilds the buttons instead of appending duplicates.
        findViewById<LinearLayout>(R.id.ll_btnContainer).removeAllViews()
        rmsDetailVM.detailBean.value?.data?.flowNodeView?.let { flowNodeView ->
            flowNodeView.buttons?.forEach {
                // Buttons without an id are skipped.
                if (it.id.isNullOrEmpty()) {
                    return@forEach
                }
                // An id missing from btnsWithModeAndStatus, or a null map, also skips the button.
                // Only server buttons the view model maps to a ButtonType are shown.
                val func = rmsDetailVM.btnsWithModeAndStatus?.get(it.id)
                if (func == null) {
                    return@forEach
                }

                // Inflated with attachToRoot false so it gets the container's layout params; it is
                // added at the end of the loop.
                val layout =
                    LayoutInflater.from(this).inflate(R.layout.layout_demand_detail_button, findViewById<LinearLayout>(R.id.ll_btnContainer), false)
                layout.findViewById<ImageView>(R.id.iv_button_icon).setBackgroundResource(func.icon)
                layout.findViewById<TextView>(com.telnoren.parttime.R.id.tv_desc).setText(func.title)

                // Each button's click behaviour is chosen from the ButtonType it was mapped to.
                layout.setOnClickListener {
                    when (func) {
                        ButtonType.PUBLISH -> {
                            LiveDialogUtils(this).showDialog(
                                "公开任务",
                                "是否公开需求让人才参与？",
                                "取消",
                                "公开任务"
                            ) {
                                // Runs only after the user confirms the dialog. On success the
                                // page reloads through doRefresh.
                                rmsDetailVM.openDemand(
                                    {
                                        progressDialog?.showDialog()
                                    },
                                    {
                                        rmsDetailVM.doRefresh.value = true
                                        progressDialog?.dismissDialog()
                                    },
                                    {
                                        progressDialog?.dismissDialog()
                                        // Failures with codes 502, 503 or 504 only close the
                                        // progress dialog and show no tip.
                                        if (it.code != 502 && it.code != 503 && it.code != 504) {
                                            showTip(it.errorMsg)
                                        }
                                    }
                                )
                            }
                        }
                        // Cancel and close both collect a reason in DemandCancelInfoActivity. Its
                        // result comes back to onActivityResult under request code 4097.
                        ButtonType.CANCEL, ButtonType.CLOSE ->
                            startActivityForResult(Intent(this, DemandCancelInfoActivity::class.java), 4097)
                        ButtonType.DELETE -> {
                            LiveDialogUtils(this).showDialog(
                                "删除任务",
                                "任务还未公开，删除后需求将从你的需求管理列表中消失。\n\n\n是否确认删除需求？",
                                "取消",
                                "删除任务"
                            ) {
                                rmsDetailVM.deleteDemand(
                                    {
                                        progressDialog?.showDialog()
                                    },
                                    {
                                        progressDialog?.dismissDialog()
                                        // After a successful delete the page closes instead of
                                        // reloading.
                                        finish()
                                    },
                                    {
                                        progressDialog?.dismissDialog()
                                        showTip(it.errorMsg)
                                    }
                                )
                            }
                        }
                        ButtonType.IMPROVE -> {
                            // 完善
                            PublicActivity.open(this, rmsDetailVM.demandId?.toLong(), 1, "APP_DEMAND_INDEX")
                        }
                        ButtonType.SCANORDER -> {
                            // 查看订单
                            if (rmsDetailVM.detailBean.value?.data?.orderVOS?.isEmpty() == true) {
                                showTip("没有关联订单")
                                return@setOnClickListener
                            }
                            if (rmsDetailVM.detailBean.value?.data?.orderVOS?.size == 1) {
                                rmsDetailVM.goOrderDetail(
                                    this,
                                    rmsDetailVM.detailBean.value?.data?.orderVOS?.get(0)?.orderId
                                )
                            } else {
                                rmsDetailVM.detailBean.value?.data?.orderVOS?.let {
                                    PickRelaOrderDialog(this, it) {
                                        // A null pick from the dialog is ignored.
                                        if (it != null) {
                                            rmsDetailVM.goOrderDetail(this, it.orderId)
                                        }
                                    }.show()
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }

                findViewById<LinearLayout>(R.id.ll_btnContainer).addView(layout)
            }
        }

    }

    private fun showPartBase() {
        // publishMode "4" skips this section, leaving the base views with whatever text they
        // already held.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "4") {
            return
        }
        findViewById<TextView>(R.id.base_titleContent).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.getDemandTitleStr() ?: "草稿任务"
        findViewById<TextView>(R.id.base_typeContent).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName ?: "待完善"
        findViewById<TextView>(R.id.base_descContent).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.content ?: "待完善"

    }

    private fun showOrderInc() {

        findViewById<TextView>(R.id.ord_id).text = rmsDetailVM.detailBean.value?.data?.demandId ?: ""
        // The create time is parsed to a long and formatted with formatDateMsg1.
        findViewById<TextView>(R.id.ord_timeContent).text =
            DateUtils.getTimeString(ZbjStringUtils.parseLong(rmsDetailVM.detailBean.value?.data?.baseView?.createTime), DateUtils.formatDateMsg1)
        findViewById<QMUIRoundButton>(R.id.ord_idcopy).setOnClickListener {
            val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the demandId as plain text with a null label, or an empty string when it is
            // missing.
            val clip = ClipData.newPlainText(null, rmsDetailVM.detailBean.value?.data?.demandId ?: "")
            clipboard.setPrimaryClip(clip)

            if (clipboard.hasPrimaryClip()) {
                val item: ClipData.Item = clipboard.primaryClip!!.getItemAt(0)
                val pasteData = item.text
            }
            // The toast is shown whether or not the read-back above found a clip.
            ZbjToast.show(this, "内容已复制到剪贴板")

        }
    }


    /**
     * The timer fires once a minute. CountDownTimer also ticks immediately on start, so the label
     * is filled at once.
     */
    private fun showCountDownTxt(tvShower: TextView, countDown: Long?) {
        if (countDown == null || countDown <= 0) {
            return
        }
        tvShower.visibility = View.VISIBLE
        // Any earlier timer is cancelled first, so a refresh never leaves two timers writing the
        // same label.
        timerModifyTickCount?.cancel()
        timerModifyTickCount = object : CountDownTimer(countDown, 60000) {
            override fun onTick(millisUntilFinishedOri: Long) {
                // 计时器已取消或页面已销毁时不再更新
                if (timerModifyTickCount == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
                var millisUntilFinished = millisUntilFinishedOri
                if (millisUntilFinished > 0) {
                    // For 90,061,000 ms, days is 1 and hours is 25 − 24 = 1. Minutes is 1501 −
                    // 1500 = 1, so the label reads 1 day, 1 hour, 1 minute.
                    var days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    var hours = (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))
                    var minutes = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)))
                    var second = "天"
                    tvShower.text = "还剩" + days + second + hours + "小时" + minutes + "分"
                } else {
                    tvShower.visibility = View.GONE
                    onFinish()
                }
            }

            // Clears the field but leaves the last label text visible.
            override fun onFinish() {
                timerModifyTickCount?.cancel()
                timerModifyTickCount = null
            }

        }.start()
    }

    /**
     * With true, an ended or closed status gets the ended title-bar drawable and any other status
     * gets the normal one; the title is shown in both cases. With false, the bar becomes
     * transparent and the title is hidden.
     */
    fun switchTitleBarBackground(needToSet: Boolean = true) {
        if (needToSet) {
            val status = rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap
            val res: Int = if (status != null && status.isEndStatus()) {
                R.drawable.bg_require_titlebar_end
            } else if (status != null && status.isClosedStatus()) {
                R.drawable.bg_require_titlebar_end
            } else {
                R.drawable.bg_require_titlebar
            }
            findViewById<LinearLayout>(R.id.title_bar).setBackgroundResource(res)
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            return
        }
        findViewById<LinearLayout>(R.id.title_bar).setBackgroundResource(com.telnoren.base.R.color.transparent)
        findViewById<TextView>(R.id.tv_title).visibility = View.GONE
    }

    /**
     * The timer is cancelled both here and in onDestroy, which covers destruction that does not go
     * through finish.
     */
    public override fun finish() {
        super.finish()
        timerModifyTickCount?.cancel()
        timerModifyTickCount = null
    }

    override fun onDestroy() {
        timerModifyTickCount?.cancel()
        timerModifyTickCount = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent, such as backing out of the reason page, closes nothing.
        if (data == null) {
            return
        }
        when (requestCode) {
            4097 -> {
                // The reason and reasonId extras may be null. On success the page reloads through
                // doRefresh.
                rmsDetailVM.closeDemand(
                    data.getStringExtra("reason"),
                    data.getStringExtra("reasonId"),
                    {
                        // 提交后，显示进度框
                        progressDialog?.showDialog()
                    },
                    {
                        rmsDetailVM.doRefresh.value = true
                        progressDialog?.dismissDialog()
                    },
                    {
                        // 隐藏进度框
                        progressDialog?.dismissDialog()
                        showTip(it.errorMsg)
                    },
                )
            }
        }
    }

}
