/*
 * Binds an endless list of enterprise monitor items. getItemCount reports Integer.MAX_VALUE, and
 * getItem and getItemViewType wrap the position with a modulo, so the same few items repeat as the
 * user scrolls. convert fills the title, the text and a colored type label. A click logs the event
 * and opens the monitor route with the stored company id and the item's type, id and module.
 * getStrokeKeyWord is a standalone helper that highlights the first regex match in a string.
 */
package com.alvatia.bundle_basic.home.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned

import com.android.hydra.doraemon.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.home.model.EnterpriseInfoResponse
import com.alvatia.bundle_enterprise.company_main.view.RoundBackgroundColorSpa
import com.alvatia.config.ClickElement

import java.util.regex.Pattern

class MonitorBannerAdapter(tabList: EnterpriseInfoResponse.IndexData?, companyId: String) :
        BaseQuickAdapter<EnterpriseInfoResponse.ScrollDataList, BaseViewHolder>(R.layout.item_monitor_banner, tabList?.scrollDataList) {

    /**
     * Set from the constructor and used only in the click route built in convert.
     */
    private val mCompanyId = companyId
    private var indexData = tabList
    override fun getItemViewType(position: Int): Int {
        // Wraps the position by headers plus items, and a count of zero falls back to 1 so the
        // modulo never divides by zero. For example, count 3 and position 7 ask for the type of
        // position 1.
        val count = headerLayoutCount + data.size
        return super.getItemViewType(position % if (count <= 0) 1 else count)
    }

    override fun getItem(position: Int): EnterpriseInfoResponse.ScrollDataList? {
        // Returns null on an empty list instead of dividing by zero, and convert then skips
        // binding. For example, position 5 with 3 items reads index 2.
        if (mData.isEmpty()) return null
        val pos = position % mData.size
        return data[pos]
    }

    override fun convert(helper: BaseViewHolder, item: EnterpriseInfoResponse.ScrollDataList?) {
        if (item == null) {
            return
        }
        val btn = helper.getView<QMUIRoundButton>(R.id.mBtnOrderTip)
        helper.setText(R.id.mTvOrderTitle, item.category)
        helper.setText(R.id.mTvOrderContent, item.text)
        // Types 1, 2 and 3 each set their own label, text color and background; any other type
        // leaves the button as it was.
        when (item.type) {
            1 -> {
                btn.text = "建议"
                btn.setTextColor(Color.parseColor("#308DFF"))
                // The cast requires the button's background to be a QMUIRoundButtonDrawable; any
                // other background throws here.
                val qmuiRoundButtonDrawable = btn.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#E6F1FF")))
            }
            2 -> {
                btn.text = "变动"
                btn.setTextColor(Color.parseColor("#00BF90"))
                val qmuiRoundButtonDrawable = btn.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#E5F8F4")))
            }
            3 -> {
                btn.text = "风险"
                btn.setTextColor(Color.parseColor("#F44955"))
                val qmuiRoundButtonDrawable = btn.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF0F0")))
            }
        }
        helper.itemView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickScrollMonitor", ""))
            // The listener captures this item, so the route carries its type as tabIndex along
            // with its id and assetModule.
            Routers.open(mContext, "zbj://telnoren.com/enterpriseMonitor?companyId=$mCompanyId&tabIndex=${item.type}&messageId=${item.id}&assetModule=${item.assetModule}")
        }
    }

    /**
     * keyword is compiled as a regular expression, so characters such as . or ( act as regex
     * syntax. Only the first match gets the rounded background span, with keySize converted from
     * dp to px, and with no match the plain text is returned.
     */
    fun getStrokeKeyWord(tvcolor: Int, color: Int, text: String, keySize: Float, keyword: String): SpannableString {
        val spannableString = SpannableString(text)
        //创建一个 SpannableString对象
        val pattern = Pattern.compile(keyword)
        //设置正则表达式
        val matcher = pattern.matcher(spannableString)
        if (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannableString.setSpan(
                RoundBackgroundColorSpa(color, tvcolor, dp2px(keySize).toInt(), 6),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    override fun getItemCount(): Int {
        // Reported as this large even when the list is empty; getItem then returns null for each
        // position.
        return Integer.MAX_VALUE
    }
}
