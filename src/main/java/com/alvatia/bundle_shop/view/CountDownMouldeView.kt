/*
 * setData2View stores the bind values, draws once and starts the ticker. The ticker redraws and
 * then posts itself again every second until no time is left, and the attach and detach hooks
 * restart or stop it. Each tick recomputes from the stored values instead of counting down, so
 * late or skipped ticks cannot make the text drift.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alvatia.bundle_shop.model.shop.ShopContentVo
import com.telnoren.lite.databinding.LayoutShopMoudleCountDownBinding
import com.telnoren.toolkit.cache.ZbjImageCache

/**
 * The countdown module of a shop home page: the module's title and the time left until its end,
 * ticking every second while attached. The time left is endTime - nowTime at bind time
 * (bindUptime), less the uptime passed since.
 */
class CountDownMouldeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutShopMoudleCountDownBinding.inflate(LayoutInflater.from(context), this, true)
    private var title: String = ""
    private var remainingAtBind: Long = 0
    private var bindUptime: Long = 0

    private val ticker = object : Runnable {
        override fun run() {
            val left = remainingAtBind - (SystemClock.uptimeMillis() - bindUptime)
            showLeft(left)
            // Stops posting once time runs out, after the last redraw has shown 00:00:00.
            if (left > 0) postDelayed(this, 1000)
        }
    }

    fun setData2View(item: ShopContentVo, uptimeMillis: Long) {
        val module = item.countdown ?: return
        title = module.title ?: ""
        // A difference of two server times, so the device clock plays no part; it is negative when
        // the end has already passed.
        remainingAtBind = module.endTime - module.nowTime
        bindUptime = uptimeMillis
        if (module.pic.isNullOrEmpty()) {
            binding.logoImageView.visibility = View.GONE
        } else {
            binding.logoImageView.visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(binding.logoImageView, module.pic, -1)
        }
        // Removing first keeps a rebind from running two tickers at once.
        removeCallbacks(ticker)
        ticker.run()
    }

    private fun showLeft(leftMillis: Long) {
        // Example: 90061000 ms gives 90061 s, which splits into 1 day and 01:01:01, shown after
        // the title with the day count; under a day only the HH:MM:SS part follows the title.
        val left = if (leftMillis < 0) 0 else leftMillis / 1000
        val days = left / 86400
        val hours = left % 86400 / 3600
        val minutes = left % 3600 / 60
        val seconds = left % 60
        val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        binding.countDownTextView.text = if (days > 0) "$title ${days}天 $time" else "$title $time"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Zero means setData2View has not run yet, so there is nothing to resume.
        if (bindUptime > 0) {
            removeCallbacks(ticker)
            ticker.run()
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }
}
