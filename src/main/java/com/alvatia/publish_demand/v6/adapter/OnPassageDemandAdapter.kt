/*
 * Binds each Demand into one row of the on_prassage_listitem layout. convert fills the title, a
 * relative or dated publish time, the third-level category name, a mode label, a price or fallback
 * price text and a status label, then wires the view button. Null or unknown values map to fixed
 * defaults, so each text view gets fresh text on every bind. Tapping the button opens the demand's
 * url through ZbjContainer's "web" route and then records a click log carrying the demand id.
 */
package com.alvatia.publish_demand.v6.adapter

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.model.ChoiceCategoryResponse
import com.alvatia.publish_demand.v6.model.OnPassageDemandResponse.Demand
import java.text.SimpleDateFormat

class OnPassageDemandAdapter(data: MutableList<Demand>?) :
    BaseQuickAdapter<Demand, BaseViewHolder>(R.layout.on_prassage_listitem, data) {
    // Getter renamed so it does not clash with BaseQuickAdapter.getOnItemClickListener()
    @get:JvmName("getOnItemClickListener_2")
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Stores the listener in onItemClickListener, with the same effect as assigning the property
     * directly.
     */
    fun setItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }

    /**
     * BaseQuickAdapter calls this for each bound row. Every text view it touches is set on every
     * path, including when the item's fields are null.
     */
    override fun convert(holder: BaseViewHolder, item: Demand) {
        holder.run {

            getView<TextView>(R.id.tv_demand_title).text = item.run {
                title ?: ""
            }
            // createTime is in seconds
            item.createTime?.let {
                // Elapsed milliseconds are now minus createTime×1000. A gap under one minute,
                // including a createTime in the future, which gives a negative gap, shows a fixed
                // label. For example, a createTime 1000 s before now gives 1,000,000 ms, which
                // skips this branch and lands in the ≤3,600,000 ms branch.
                if (System.currentTimeMillis() - it * 1000L < 60000) {
                    getView<TextView>(R.id.tv_publish_time).text = "刚刚"
                } else if ((System.currentTimeMillis() - it * 1000L <= 3600000)) {
                    // Gaps from one minute up to one hour inclusive pass their elapsed
                    // milliseconds to DateUtils.getMintue for the text.
                    getView<TextView>(R.id.tv_publish_time).text =
                        DateUtils.getMintue(System.currentTimeMillis() - it * 1000L)
                } else if ((System.currentTimeMillis() - it * 1000L <= 86400000)) {
                    // Gaps up to 86,400,000 ms (one day) inclusive pass their elapsed milliseconds
                    // to DateUtils.getHour.
                    getView<TextView>(R.id.tv_publish_time).text =
                        DateUtils.getHour(System.currentTimeMillis() - it * 1000L)
                } else {
                    // Anything older than a day shows the month and day of createTime, using the
                    // device's default time zone and locale.
                    getView<TextView>(R.id.tv_publish_time).text =
                        SimpleDateFormat("MM月dd日").format(it * 1000L)
                }


            } ?: run {
                // Clears the time text when createTime is null.
                getView<TextView>(R.id.tv_publish_time).text = ""

            }

            getView<TextView>(R.id.tv_classification).text = item.run {
                category3Name ?: ""
            }

            // Modes 1 to 4 each get their own label. Any other value, including null, falls back
            // to mode 1's label.
            when (item.mode) {
                1 -> {
                    getView<TextView>(R.id.tv_mode).text = "招标"
                }
                2 -> {
                    getView<TextView>(R.id.tv_mode).text = "比稿"
                }
                3 -> {
                    getView<TextView>(R.id.tv_mode).text = "雇佣"
                }
                4 -> {
                    getView<TextView>(R.id.tv_mode).text = "购买"
                }
                else -> {
                    getView<TextView>(R.id.tv_mode).text = "招标"
                }

            }


            item.run {
                // TextUtils.isEmpty is true for both null and "", so either one shows the
                // quote-request text in place of a price.
                if (TextUtils.isEmpty(priceFormat)) {
                    getView<TextView>(com.telnoren.parttime.R.id.tv_price).text = "需服务商报价"
                } else {
                    getView<TextView>(com.telnoren.parttime.R.id.tv_price).text = priceFormat.toString()
                }
            }

            //标的 招标中 投标 0 待公开 1 投标中 2 待选标 3 已暂停 4 已结束
            item.status?.let {
                when (it) {
                    0 -> getView<TextView>(com.telnoren.parttime.R.id.tv_bid).text = "待公开"
                    1 -> getView<TextView>(com.telnoren.parttime.R.id.tv_bid).text = "投标中"
                    2 -> getView<TextView>(com.telnoren.parttime.R.id.tv_bid).text = "待选标"
                    3 -> getView<TextView>(com.telnoren.parttime.R.id.tv_bid).text = "已暂停"
                    4 -> getView<TextView>(com.telnoren.parttime.R.id.tv_bid).text = "已结束"
                    else -> getView<TextView>(com.telnoren.parttime.R.id.tv_bid).text = "待公开"
                }
            } ?: run {
                getView<TextView>(com.telnoren.parttime.R.id.tv_bid).text = "待公开"
            }

            // A new listener is set on each bind, so the button acts on the item currently shown
            // in this row.
            getView<QMUIRoundButton>(R.id.tv_look_publish_demand).setOnClickListener {
                // Any exception from navigation or from click logging is caught here, and the tap
                // has no further effect.
                try {
                    ZbjContainer.getInstance()
                        .goBundle(mContext, "web",
                            Bundle().apply {
                                // The page url is taken straight from the item, and a null url is
                                // put as is.
                                putString("url", item.url)
                            })

                    // The click is logged only after goBundle returns without throwing.
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("viewdemand", "${item.id}"))
                } catch (e: Exception) {

                }


            }

        }

    }


    /**
     * Callback shape for the onItemClickListener property. It receives a
     * ChoiceCategoryResponse.Category.
     */
    interface OnItemClickListener {
        fun clickCallBack(category: ChoiceCategoryResponse.Category)
    }

}
