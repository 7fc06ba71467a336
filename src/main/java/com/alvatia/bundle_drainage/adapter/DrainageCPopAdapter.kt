/*
 * Binds shop entries to selectable popup cards that show the avatar, name, tags, price and sales
 * figures. Tapping the card records ad and trace data, then opens a provider page or a shop-detail
 * page depending on shopType. Tapping the v_shop area forwards a selection to listener only while
 * canselect is true. The adapter never changes isChecked itself, so the listener's owner must
 * update the item and rebind it for the checkbox and background to change.
 */
package com.alvatia.bundle_drainage.adapter

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ShowUtils
import java.io.Serializable

class DrainageCPopAdapter(data: List<FShopVO>) :
    BaseQuickAdapter<FShopVO, BaseViewHolder>(R.layout.item_popup_drainage_c, data) {


    /**
     * Receives selection taps from v_shop, called with a null view, so handlers must rely on the
     * position argument.
     */
    var listener: BaseQuickAdapter.OnItemClickListener? = null
    /**
     * When false, checkboxes are hidden and v_shop taps are ignored; rows only reflect a change
     * after they are rebound.
     */
    var canselect = true

    override fun convert(helper: BaseViewHolder?, item: FShopVO?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        GlideUtils.showImage(helper.getView<ImageView>(R.id.iv_header), item?.avatar)
        helper.getView<TextView>(R.id.tv_name).text = item?.name
        if (item.easyBy) {
            helper.getView<QMUIRoundButton>(R.id.fangxingouTag).visibility = View.VISIBLE
        } else {
            helper.getView<QMUIRoundButton>(R.id.fangxingouTag).visibility = View.GONE
        }

        // Only a userType.origin of 2 shows the enterprise tag; any other value shows the personal
        // tag.
        if (item.userType.origin == 2) {
            helper.getView<QMUIRoundButton>(R.id.enterpriseTag).visibility = View.VISIBLE
            helper.getView<QMUIRoundButton>(R.id.personalTag).visibility = View.GONE
        } else {
            helper.getView<QMUIRoundButton>(R.id.enterpriseTag).visibility = View.GONE
            helper.getView<QMUIRoundButton>(R.id.personalTag).visibility = View.VISIBLE
        }
        // The deposit tag appears only when cashDepositFormat is non-empty. The amount is wrapped
        // in hl markers, which are passed to ShowUtils along with the highlight colour.
        if (item.extFields?.cashDepositFormat.isNullOrEmpty().not()) {
            helper.getView<QMUIRoundButton>(R.id.sureMoneyTag).visibility = View.VISIBLE
            val s =
                "保证金<hl>" + item.extFields?.cashDepositFormat + "</hl>"
            helper.getView<QMUIRoundButton>(R.id.sureMoneyTag).text =
                ShowUtils.getHighLightShowV3(s, "#FFE484", "<hl>", "</hl>")
        } else {
            helper.getView<QMUIRoundButton>(R.id.sureMoneyTag).visibility = View.GONE
        }

        helper.getView<TextView>(R.id.tv_price).text = item?.price?.format.string("可议价")
        helper.getView<TextView>(R.id.tv_turnover).text = "成交量 " + item?.saleCount?.format
        helper.getView<TextView>(R.id.tv_employers).text = "服务雇主数 " + item?.employerNum
        helper.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked
        // The background drawable follows isChecked, and both states are set explicitly so that
        // recycled cards do not keep a stale selection look.
        helper.getView<RelativeLayout>(R.id.rl_parent).setBackgroundResource(if (item.isChecked) R.drawable.bg_ff6900_fff8f3_6dp else R.drawable.bg_f1f1f1_white_6dp)
        if (canselect) {
            helper.getView<CheckBox>(R.id.checkbox).visibility = View.VISIBLE
        } else {
            helper.getView<CheckBox>(R.id.checkbox).visibility = View.GONE
        }

        helper.getView<RelativeLayout>(R.id.rl_parent).setOnClickListener {
            // The ad click is reported only when an ad with an id is attached. The trace id and
            // the shop click are recorded on every tap.
            if (item.adDto != null && item.adDto.adId != null) {
                AdvClickUtils.onAdvClick(item.adDto, item.pst)
            }
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "shop_detail", item.id.toString(),
                item.pst)
            // shopType 5 opens provider_v with the key userid; any other type opens shop_detail
            // with user_id and the leaderboard. The two targets expect different key names.
            if (item.shopType == 5) {
                ZbjContainer.getInstance().goBundle(mContext, "provider_v", Bundle().apply {
                    putString("userid", item.id.toString())
                    putBoolean("isPreview", false)
                    putString("pst", item.pst)
                    putSerializable("adDto", item.adDto)
                })
            } else {
                ZbjContainer.getInstance().goBundle(mContext, "shop_detail", Bundle().apply {
                    putString("user_id", item.id.toString())
                    putSerializable("leaderboard", item.leaderboard as Serializable?)
                    putString("pst", item.pst)
                    putSerializable("adDto", item.adDto)
                })
            }

        }

        helper.getView<View>(R.id.v_shop).setOnClickListener {
            if (!canselect) {
                return@setOnClickListener
            }
            // adapterPosition is read at tap time rather than at bind time, so it still matches
            // the item after rows move.
            listener?.onItemClick(this, null, helper.adapterPosition)
        }
    }
}
