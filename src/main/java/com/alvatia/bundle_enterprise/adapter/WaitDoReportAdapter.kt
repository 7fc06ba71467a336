/*
 * Shows to-do items in a list that repeats without end. The item count is Int.MAX_VALUE, and
 * getItemViewType and getItem map each position back onto the data with a modulo. convert fills
 * each row with the category and content text, and getStrokeKeyWord gives the category a rounded
 * background. It also wires the row and its button to log a click and open the "wait_do" bundle
 * with the company info passed in at construction.
 */
package com.alvatia.bundle_enterprise.adapter

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import com.android.hydra.doraemon.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.bundle_enterprise.company_main.view.RoundBackgroundColorSpa
import com.alvatia.config.ClickElement
import java.util.regex.Pattern

class WaitDoReportAdapter(data: MutableList<EnterpriseDetailInfoResp.ScrollList>, companyInfo: EnterpriseCardInfoResp.Data) :
    BaseQuickAdapter<EnterpriseDetailInfoResp.ScrollList, BaseViewHolder>(
        R.layout.item_wait_do_report,
        data
    ) {
    private var mCompanyInfo: EnterpriseCardInfoResp.Data = companyInfo
    /**
     * Headers are counted here, so with 0 headers and 3 items, position 7 maps to 7 % 3 = 1.
     */
    override fun getItemViewType(position: Int): Int {
        var size = headerLayoutCount + data.size
        // Forcing size to at least 1 keeps an empty list from causing a modulo by zero.
        if (size <= 0) {
            size = 1
        }
        return super.getItemViewType(position % size)
    }

    /**
     * Headers are not counted here: with 3 items, position 7 returns data[1]. An empty list
     * returns null, and convert then draws nothing.
     */
    override fun getItem(position: Int): EnterpriseDetailInfoResp.ScrollList? {
        val size = mData.size
        if (size == 0) {
            return null
        }
        val index = position % size
        return data[index]
    }

    // Endless list: positions wrap around the data via modulo
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun convert(helper: BaseViewHolder, item: EnterpriseDetailInfoResp.ScrollList?) {
        item?.let { info->
            val button = helper.getView<QMUIRoundButton>(R.id.mBtnDo)
            // The category is prefixed to the content, then passed again as the keyword so that
            // only that prefix gets the rounded background.
            helper.setText(
                com.telnoren.parttime.R.id.mTvDes, getStrokeKeyWord(
                    Color.parseColor("#666666"),
                    Color.parseColor("#E8E8E8"),
                    info.todoCategory + " " + info.content,
                    10f,
                    info.todoCategory
                )
            )
            // When the item has no optBtn label, the fixed label is used.
            button.setText(info.optBtn ?: "去续约")
            // The row and the button run identical handlers, so both send the same log and the
            // same extras. Each throws if assetModule is null.
            helper.itemView.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("todo","todoList"))
                ZbjContainer.getInstance().goBundle(mContext, "wait_do", Bundle().apply {
                    putSerializable("companyInfo", mCompanyInfo)
                    putInt("module",info.assetModule!!)
                    putString("id",info.id)
                })
            }
            button.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("todo","todoList"))
                ZbjContainer.getInstance().goBundle(mContext, "wait_do", Bundle().apply {
                    putSerializable("companyInfo", mCompanyInfo)
                    putInt("module",info.assetModule!!)
                    putString("id",info.id)
                })
            }
        }
    }


    /**
     * The keyword is compiled as a regular expression, so its characters keep regex meaning. Only
     * the first match gets the rounded span, sized by keySize converted from dp; text without a
     * match is returned unstyled.
     */
    fun getStrokeKeyWord(
        tvcolor: Int,
        color: Int,
        text: String?,
        keySize: Float,
        keyword: String?
    ): SpannableString {
        val spannable = SpannableString(text)
        val pattern = Pattern.compile(keyword)
        val matcher = pattern.matcher(spannable)
        if (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannable.setSpan(
                RoundBackgroundColorSpa(
                    color,
                    tvcolor,
                    dp2px(keySize).toInt(),
                    6
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

}
