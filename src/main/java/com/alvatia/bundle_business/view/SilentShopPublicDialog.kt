/*
 * Shows a dialog that counts down and then publishes the demand identified by demandSign through
 * DemandPublishModeUtil, unless the user closes it first. The init block makes the dialog
 * cancelable by an outside touch, starts a once-per-second Timer, loads a GIF and wires the two
 * click targets. The countdown and the publish button both end in toPublic, which stops the timer,
 * sends the publish request and dismisses.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import android.view.Window
import com.bumptech.glide.Glide
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogSilentShopPublicBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.config.ClickElement
import java.util.Timer
import java.util.TimerTask

class SilentShopPublicDialog(mContext: Context,demandSign:String) :
    Dialog(mContext, R.style.WorkDialog) {
    /**
     * Used both as the argument of the publish request and as the payload of the publish-button
     * click log.
     */
    val demandSign:String=demandSign

    var mContext: Context = mContext

    /**
     * Kept in a field so that toPublic and dismiss can cancel the countdown; initView cancels any
     * earlier instance before creating a new one.
     */
    private var mTimer: Timer? = null

    // 通过反射调用 inflate 创建绑定，并将其根布局设为对话框内容
    private val binding: DialogSilentShopPublicBinding by lazy {
        // Its first access happens inside initView, so the layout set in init is immediately
        // replaced by this binding's root, and every view the dialog touches belongs to this
        // binding.
        val inflated = DialogSilentShopPublicBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogSilentShopPublicBinding
        setContentView(inflated.root)
        inflated
    }

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_silent_shop_public)
        initView()
    }

    private fun initView() {
        mTimer?.cancel()
        mTimer = null
        mTimer = Timer()
        // Trace: the task first runs at once (delay 0), giving 2 and the label "(2s)"; one second
        // later it gives 1 and "(1s)"; at two seconds it reaches 0 and publishes, so the automatic
        // publish comes about two seconds after creation.
        var second = 3
        mTimer!!.schedule(object : TimerTask() {
            override fun run() {
                second--
                if (second <= 0) {
                  toPublic()
                } else {
                    // TimerTask.run executes on the Timer's own thread, so the label change is
                    // posted to the view's thread.
                    binding.tvPublic.post {
                        binding.tvPublic.text ="立即发布任务（${second}s）"
                    }
                }
            }

        }, 0L, 1000L)

        Glide.with(context).asGif().load(R.drawable.silent_shop_dialog)
            .into(binding.ivGif)
        binding.tvPublic.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("dialog_public",demandSign))
            toPublic()
        }
        binding.mIvClose.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("dialog_cancel",""))
            dismiss()
        }

        // A width of 0 selects four fifths of the display width instead of a fixed size.
        setWidth(0)
    }

    private fun toPublic() {
        mTimer?.cancel()
        mTimer = null
        DemandPublishModeUtil().getRequestPublishVsersion(mContext,demandSign,1,null)
        dismiss()
    }

    // Every way of closing (the close mark, an outside touch, back) ends here, so the countdown publishes nothing after it.
    override fun dismiss() {
        mTimer?.cancel()
        super.dismiss()
    }

    fun setWidth(width: Int) {
        val window: Window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        val d: Display = window.getWindowManager().getDefaultDisplay() // 获取屏幕宽、高用
        if (width ==0) {
            // Example: on a 1080-pixel-wide display, 1080 * 4 / 5 gives 864.
            params.width = d.width * 4 / 5
        } else {
            params.width = width
        }
    }

}
