/*
 * Shows a full-screen, non-cancellable guide dialog that lists up to three growth tasks, each
 * styled by its status. It logs a view event when created and a click event when its button closes
 * it. The constructor sets the content, then initView logs, sizes the window and wires the button.
 * Callers fill the rows through addBondToDo and then call show, which opens the dialog only for
 * the shop role and otherwise cancels it.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogEnterStepTwoBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.model.response.GrowMissionListResponse
import com.alvatia.bundle_business.view.GrowMissionUtils
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

class EnterStepTwoDialog(context: Context) : Dialog(context, R.style.NoAnimationDialog) {

    /**
     * The initializer inflates this on first access and also makes the binding's root the dialog
     * content.
     */
    private val binding: DialogEnterStepTwoBinding by lazy(EnterStepTwoDialogBindingInitializer(this))

    init {
        setCancelable(false)
        // initView runs right after this and touches binding, so the lazy initializer replaces
        // this layout with the binding's root.
        setContentView(R.layout.dialog_enter_step_two)
        initView()
    }

    private fun initView() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("show_growthTaskGuide", null))
        setWidth()
        binding.mBtnClick.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_growthTaskGuide", null))
            cancel()
        }
    }

    /**
     * The empty body means any title set on this dialog is ignored.
     */
    override fun setTitle(title: CharSequence?) {

    }

    /**
     * Makes the window background transparent and writes the default display's width and height
     * into the window's layout attributes.
     */
    fun setWidth() {
        val window: Window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        val display: Display = window.windowManager.defaultDisplay
        params.width = display.width
        params.height = display.height
    }

    /**
     * Adds one row per entry to the top layout, but only for the first three entries. A null list
     * throws at the !! before any row is added, and an empty list adds nothing.
     */
    fun addBondToDo(data: List<GrowMissionListResponse>?) {
        val size = data!!.size
        for (index in 0 until size) {
            if (index < 3) {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_news_hand, binding.mGrowMissionTopLayout, false)
                val itemView: QMUIRoundRelativeLayout = view.findViewById(R.id.itemView)
                val mIvStatus: ImageView = view.findViewById(R.id.mIvStatus)
                val mTvTitle: TextView = view.findViewById(com.telnoren.parttime.R.id.mTvTitle)
                val mTvContent: TextView = view.findViewById(com.telnoren.parttime.R.id.mTvContent)
                val mBtnDo: QMUIRoundButton = view.findViewById(R.id.mBtnDo)
                val mTvBeans: TextView = view.findViewById(R.id.mTvBeans)
                mBtnDo.text = data[index].buttonLabel
                mTvBeans.text = data[index].confScoreDesc
                mTvContent.text = GrowMissionUtils.getClickableHtml(data[index].description ?: "")
                mTvContent.movementMethod = LinkMovementMethod.getInstance()
                mTvTitle.text = data[index].name
                // States 3, 5, -1 and -2 use the done style, 4 the waiting-to-take style, and 6
                // and -3 the expired style. Every other value uses the not-done style.
                when (data[index].executionState) {
                    3, 5, -1, -2 -> {
                        GrowMissionUtils.setDone(itemView, mIvStatus, mBtnDo)
                    }
                    4 -> {
                        GrowMissionUtils.setWaitTake(itemView, mIvStatus, mBtnDo)
                    }
                    6, -3 -> {
                        GrowMissionUtils.setOutTime(itemView, mIvStatus, mBtnDo)
                    }
                    else -> {
                        GrowMissionUtils.setNotDone(itemView, mIvStatus, mBtnDo)
                    }
                }
                binding.mGrowMissionTopLayout.addView(itemView)
            }
        }
    }

    override fun show() {
        // For any role other than shop, the dialog is cancelled instead of shown.
        if (Settings.isShopRole()) {
            super.show()
        } else {
            super.cancel()
        }
    }
}
