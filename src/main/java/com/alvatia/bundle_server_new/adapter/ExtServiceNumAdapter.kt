/*
 * Binds rows that each show an add-on's name, description and current count, with minus and add
 * controls. The shown count is the default amount plus the added amount, or the added amount alone
 * when no default exists. The minus icon changes with whether anything has been added. Taps on
 * minus and add are passed to the adapter's child-click listener, which owns changing the count
 * and refreshing the row.
 */
package com.alvatia.bundle_server_new.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.utils.PriceStringUtils

class ExtServiceNumAdapter :
    BaseQuickAdapter<ServiceStandardResponse.FenBanBenExtList, BaseViewHolder>(R.layout.item_ext_service_num) {

    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.FenBanBenExtList?) {
        helper ?: return
        item ?: return
        helper.setText(R.id.tvNumTitle, item.serviceExtName)
        if (item.defaultAmount != null) {
            // With defaultAmount 2 and currentAddAmount 1, the sum 3 is passed as text to
            // PriceStringUtils for formatting. The other branch shows the raw count unformatted.
            helper.setText(com.telnoren.parttime.R.id.tvNumber, PriceStringUtils.getResultString((item.defaultAmount?.plus(item.currentAddAmount))!!.toString()))
        } else {
            helper.setText(com.telnoren.parttime.R.id.tvNumber, item.currentAddAmount.toString())
        }
        val view = helper.getView<ImageView>(R.id.tvNumberMinus)
        // A count of 0 or less shows the unchecked minus drawable, so the row looks like it can't
        // go lower.
        if (item.currentAddAmount > 0)
            view.setBackgroundResource(R.drawable.number_minus)
        else
            view.setBackgroundResource(R.drawable.number_minus_uncheked)
        helper.setText(R.id.tvNumTip, item.serviceExtDesc)
        helper.addOnClickListener(R.id.tvNumberMinus)
        helper.addOnClickListener(R.id.tvNumberAdd)
    }
}
