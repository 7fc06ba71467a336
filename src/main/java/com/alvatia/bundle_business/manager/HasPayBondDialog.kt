/*
 * Shows a non-cancellable dialog for a paid bond that lists gift items, each with a button that
 * opens its web page and a live countdown to its expiry. addBondToDo stores the config, rebuilds
 * the rows and starts a timer that fires once per second. The timer thread lowers each item's
 * remaining time and posts message 1 to a main-thread handler, which rewrites the countdown texts.
 * Stopping the dialog cancels the timer and drops the handler, and show opens the dialog only for
 * the shop role.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogHasPayBondBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_business.model.response.MarginGiftPackageResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import java.util.Timer
import java.util.TimerTask

class HasPayBondDialog(context: Context) : Dialog(context, R.style.WorkDialog) {

    /**
     * On first access the initializer inflates the binding and sets its root as content, replacing
     * the layout set in init.
     */
    private val binding: DialogHasPayBondBinding by lazy(HasPayBondDialogBindingInitializer(this))
    /**
     * Holds one countdown text per row, in the same order as config.itemList, so index i in both
     * lists refers to the same item.
     */
    private var countTimeView: MutableList<TextView>? = mutableListOf()
    private var mHandler: Handler?
    private var config: MarginGiftPackageResponse? = null
    private var mTimer: Timer? = null

    init {
        setCancelable(false)
        setContentView(R.layout.dialog_has_pay_bond)
        initView()
        // The handler runs on the main looper so the timer thread can hand UI updates over as
        // message 1.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> setCountTimeView()
                }
            }
        }
    }

    override fun setTitle(title: CharSequence?) {
    }

    /**
     * 初始化ui
     */
    private fun initView() {
        binding.mIvCancel.setOnClickListener {
            cancel()
        }
    }

    fun addBondToDo(config: MarginGiftPackageResponse) {
        this.config = config
        countTimeView?.clear()
        binding.mItemLayout.removeAllViews()
        ZbjImageCache.getInstance()
            .downloadImage(
                binding.mIvIcon,
                config.dialogIcon,
                R.drawable.icon_status_done
            )
        binding.mTvTitle.text = config.dialogTitle
        // Wraps each occurrence of the reward price inside the tip in an orange font tag before
        // parsing it as HTML. A null tip gives empty text.
        binding.mTvSubTitle.text = Html.fromHtml(
            config.dialogTip
                ?.replace(
                    config.rewardPrice ?: "",
                    "<font color='#FF6900'>${config.rewardPrice ?: ""}</font>"
                ) ?: ""
        )
        // Applies the same highlighting to the expiry date inside the annotation.
        binding.mTvTips.text = Html.fromHtml(
            config.dialogAnnotation
                ?.replace(
                    config.expiryDate ?: "",
                    "<font color='#FF6900'>${config.expiryDate ?: ""}</font>"
                ) ?: ""
        )
        config.itemList?.let { cells ->
            for (item in cells) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_bond_to_do, binding.mItemLayout, false)
                val itemView: QMUIRoundLinearLayout = view.findViewById(R.id.itemView)

                val mIvHand: ImageView = view.findViewById(R.id.mIvHand)
                val mTvTitle: TextView = view.findViewById(com.telnoren.parttime.R.id.mTvTitle)
                val mBtnDo: TextView = view.findViewById(R.id.mBtnDo)
                val mTvOutTime: TextView = view.findViewById(com.telnoren.parttime.R.id.mTvOutTime)

                ZbjImageCache.getInstance().downloadImage(mIvHand, item.icon, -1)

                // Logs the item name, then opens the web container bundle with the item's H5 URL.
                mBtnDo.setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("growth_task_tool", item.name))
                    val vb = Bundle()
                    vb.putString("url", item.btnUrlH5)
                    ZbjContainer.getInstance().goBundle(context, "web", vb)
                }
                this@HasPayBondDialog.countTimeView?.add(mTvOutTime)
                mBtnDo.text = item.btnText
                mTvTitle.text = item.name

                binding.mItemLayout.addView(itemView)
                // Stores the milliseconds left until expiry. A null expiration time counts as 0,
                // which gives a negative value shown as expired. For example, an expiration 90000
                // ms ahead starts at 90000.
                item.offsetTime =
                    (item.expirationTime ?: "0").toLong().minus(System.currentTimeMillis())
            }
        }
        // The timer starts only when there are items, and the direct refresh fills the texts
        // without waiting for a timer message.
        if (!config.itemList.isNullOrEmpty()) {
            countTime()
            setCountTimeView()
        }
    }

    private fun setCountTimeView() {
        for (i in 0 until countTimeView!!.size) {
            // A value of zero or less shows the expired text. Otherwise DateUtils formats the
            // remaining time and the will-expire-after suffix is appended.
            if (config?.itemList!![i].offsetTime!! <= 0) {
                countTimeView!![i].text = "已失效过期"
            } else {
                countTimeView!![i].text =
                    DateUtils.getCountDayByLongV4(
                        config?.itemList!![i].offsetTime!!
                    ) + "后将失效"
            }
        }
    }

    /**
     * 启动倒计时定时器
     */
    private fun countTime() {
        // An existing timer is reused, so repeated addBondToDo calls don't stack timers. The timer
        // fires at once and then every 1000 ms.
        if (mTimer == null) {
            mTimer = Timer()
            mTimer?.schedule(object : TimerTask() {
                override fun run() {
                    //倒计时刷新任务到达时间轴
                    try {
                        val tasks = config?.itemList!!
                        // Locks the item list while taking one second off each item per tick. Any
                        // exception, such as one from a null config, is caught, and the refresh
                        // message is still posted.
                        synchronized(tasks) {
                            for (value in config?.itemList ?: mutableListOf()) {
                                value.offsetTime = value.offsetTime!!.minus(1000)
                            }
                        }
                    } catch (_: Exception) {
                    }
                    mHandler?.let { handler ->
                        val msg: Message = handler.obtainMessage(1)
                        handler.sendMessage(msg)
                    }
                }
            }, 0, 1000)
        }
    }


    override fun onStop() {
        super.onStop()
        // Cancelling the timer and clearing pending messages stops countdown updates once the
        // dialog stops.
        mTimer?.cancel()
        mTimer = null
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    override fun show() {
        if (Settings.isShopRole()) {
            super.show()
        } else {
            // For any role other than shop, the timer is cancelled as well, and the dialog is
            // cancelled instead of shown.
            mTimer?.cancel()
            mTimer = null
            super.cancel()
        }
    }
}
