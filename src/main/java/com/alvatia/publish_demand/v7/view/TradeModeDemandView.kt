/*
 * Shows the trade mode step, where the user picks mode 1 or mode 2, records the pick as
 * publishMode in the shared submit data, and collapses to a header summary. setData fills each
 * option's titles from the step's mode infos, keeps mode 2's pitchRule, and preselects mode 1 when
 * stepJump is 1. Clicking option 1 applies the choice at once. Option 2 first opens an agreement
 * dialog with pitchRule and applies the choice only in the dialog's callback. Both paths highlight
 * the chosen card, set isChoiceItem, collapse the view and report the mode to the listener.
 */
package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.utils.AgreeDialogUtils
import com.alvatia.publish_demand.v7.model.StepDemandResponse
import kotlinx.android.synthetic.main.trademode_demand_view.view.*

class TradeModeDemandView(context: Context) : BaseDemandView(context) {
    // Holds the text from the mode 2 entry and is passed to the agreement dialog. It stays null
    // until setData sees mode 2, and the dialog then gets an empty string.
    private var pitchRule: String? = null
    interface TradeModeChoiceListener {
        fun onItemClickListener(mode: Int)
        fun onEditClickListener()
    }

    // While null, choices still update the view and submit data but are reported to no one.
    private var tradeModeChoiceListener: TradeModeChoiceListener? = null

    /**
     * 初始化布局
     */
    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.trademode_demand_view, this)
        setListener()
    }

    private fun setListener() {
        // A header click logs an edit_mode event and asks the host to reopen this step.
        llHeaderRightContainer?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_mode", ""))
            tradeModeChoiceListener?.onEditClickListener()
        }
        //招标
        rlZhaoBiao?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_mode", "1"))
            // Swaps the two backgrounds so only the clicked card carries the highlighted gradient.
            rlZhaoBiao?.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
            rlBigao?.setBackgroundResource(R.drawable.bg_f6f7fb_8)
            isChoiceItem = true
            hideDisplayUI()
            tvLabelDes.text = "招标"
            submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode = 1
            tradeModeChoiceListener?.onItemClickListener(1)
        }
        //比稿
        rlBigao?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_mode", "2"))

            // The mode 2 choice is applied only inside the dialog callback. Until that runs, the
            // highlight, label and publishMode stay as they were, although the item_mode click is
            // already logged.
            AgreeDialogUtils(context, pitchRule ?: "").showBigaoXieyi {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("bigao_ok", ""))
                rlZhaoBiao?.setBackgroundResource(R.drawable.bg_f6f7fb_8)
                rlBigao?.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
                isChoiceItem = true
                hideDisplayUI()
                tvLabelDes.text = "比稿"
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode = 2
                tradeModeChoiceListener?.onItemClickListener(2)
            }
        }
    }

    fun setData(stepInfo: StepDemandResponse.StepInfo) {
        // A null mode list returns before even the step name is set, so the later null check
        // always passes.
        if (stepInfo.demandStepModeInfos == null) return
        tvLabeName.text = stepInfo.stepName
        if (stepInfo.demandStepModeInfos != null) {
            for (infos in stepInfo.demandStepModeInfos!!) {
                // Modes other than 1 and 2 are ignored. If a mode repeats, the later entry
                // overwrites the earlier texts.
                when (infos.mode) {
                    1 -> {
                        tvItemZhaobiaoTitle1.text = infos.mainTitle
                        tvItemZhaobiaoTitle2.text = infos.secondaryTitle
                        tvZhaobiaoSubtitle.text = infos.subTitle
                    }
                    2 -> {
                        tvItemBigaoTitle1.text = infos.mainTitle
                        tvItemBigaoTitle2.text = infos.secondaryTitle
                        tvBigaoSubtitle.text = infos.subTitle
                        pitchRule = infos.pitchRule
                    }
                }
            }
        }
        // When stepJump is 1, mode 1 is preselected without a dialog and without notifying the
        // listener.
        val stepJump = stepJump
        if (stepJump == 1) {
            tvLabelDes.text = "招标"
            rlZhaoBiao?.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
            rlBigao?.setBackgroundResource(R.drawable.bg_f6f7fb_8)
            submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode = 1
            hideDisplayUI()
            isChoiceItem = true
        }
    }

    /**
     * 设置当有数据回来时候的选择item监听
     */
    fun setTradeModeChoiceListener(tradeModeChoiceListener: TradeModeChoiceListener) {
        this.tradeModeChoiceListener = tradeModeChoiceListener
    }

    /**
     * 隐藏展示的UI（逻辑）
     */
    override fun hideDisplayUI() {
        rlModeContainer?.visibility = View.GONE
        llHeaderRightContainer?.visibility = View.VISIBLE
        viewSpaceLine?.visibility = View.VISIBLE
    }

    /**
     * 显示不需要展示的UI（逻辑）
     */
    override fun showNeedDisplayUI() {
        // Acts as a toggle between the option cards and the header edit area. The spacer line is
        // hidden in both cases.
        if (rlModeContainer?.visibility == View.VISIBLE) {
            rlModeContainer?.visibility = View.GONE
            llHeaderRightContainer?.visibility = View.VISIBLE
        } else {
            rlModeContainer?.visibility = View.VISIBLE
            llHeaderRightContainer?.visibility = View.GONE
        }
        viewSpaceLine?.visibility = View.GONE
    }

    /**
     * @return 判断 当前view在屏幕的y轴坐标
     */
    override fun locationYScreen(): Int {
        // Index 1 of the pair filled by getLocationOnScreen is the header's on-screen y
        // coordinate.
        val locations = IntArray(2)
        rlHeaderContainer.getLocationOnScreen(locations)
        return locations[1]
    }
}
