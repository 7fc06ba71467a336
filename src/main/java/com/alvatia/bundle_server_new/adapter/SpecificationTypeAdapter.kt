/*
 * Binds the top-level specification groups. A row either shows a titled group with an optional
 * percentage, or, for groupType 1, hides the title and may show a line above it. Every row then
 * gets a nested list from a new SpecChildTitleAdapter that receives enSureType. That adapter in
 * turn builds SpecChildContentAdapter lists, which gives a three-level tree drawn from
 * item.childList.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.utils.PriceStringUtils

class SpecificationTypeAdapter(var mContext: Context, var enSureType: Int? = null) :
    BaseQuickAdapter<ServiceStandardResponse.ServTagGroupInfoVO, BaseViewHolder>(
        R.layout.item_spec_type_content
    ) {
    override fun convert(holder: BaseViewHolder?, item: ServiceStandardResponse.ServTagGroupInfoVO?) {
        if (holder == null) return
        if (item == null) return
        val line = holder.getView<View>(R.id.v_spec_line)
        val rlvSpec = holder.getView<RecyclerView>(R.id.rlvSpecChild)
        val tvSpecName = holder.getView<TextView>(R.id.tvSpecName)
        val tvSpecPrice = holder.getView<TextView>(R.id.tvSpecPrice)
        val llType1Title = holder.getView<LinearLayout>(R.id.llType1Title)
        val tvSpecRel = holder.getView<TextView>(R.id.tvSpecRel)
        // The red price colour is applied only for enSureType 4; since that value is fixed for the
        // adapter, every row gets the same colour.
        if (enSureType == 4) {
            tvSpecPrice.setTextColor(Color.parseColor("#FFE30505"))
        }
        when (item.groupType) {
            1 -> {
                llType1Title.visibility = View.GONE
                // The line view appears only when the previous row in data has groupType 2. For
                // rows [2, 1, 1] it shows on index 1 and hides on index 2, and index 0 never has
                // one.
                if (holder.layoutPosition > 0) {
                    if (data[holder.layoutPosition - 1].groupType == 2) {
                        line.visibility = View.VISIBLE
                    } else {
                        line.visibility = View.GONE
                    }
                } else {
                    line.visibility = View.GONE
                }
            }
            else -> {
                llType1Title.visibility = View.VISIBLE
                line.visibility = View.GONE
                tvSpecName.text = item.tagName
                // A null, empty, 0, 0.0 or 0.00 mileAmount hides both the price and tvSpecRel. Any
                // other string, such as 12.5 or even 0.000, is passed to PriceStringUtils and
                // shown with a % suffix.
                if (item.mileAmount?.isNotEmpty() == true && "0" != item.mileAmount
                    && "0.00" != item.mileAmount && "0.0" != item.mileAmount
                ) {
                    tvSpecPrice.visibility = View.VISIBLE
                    tvSpecRel.visibility = View.VISIBLE
                    tvSpecPrice.text =
                        "${PriceStringUtils.getResultString(item.mileAmount)}%"
                } else {
                    tvSpecPrice.visibility = View.GONE
                    tvSpecRel.visibility = View.GONE
                }
            }
        }
        //子类
        rlvSpec.layoutManager = LinearLayoutManager(mContext)
        val childAdapter = SpecChildTitleAdapter(enSureType)
        rlvSpec.adapter = childAdapter
        childAdapter.setNewData(item.childList)
    }

}
