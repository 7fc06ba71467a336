/*
 * Binds selectable package rows. Each row shows image, title, package price and a "原价" line with
 * the original price. A row whose remaining count parses to zero gets a sold-out overlay, and its
 * clicks go to the overlay and its button instead of the check box. The item's isChecked flag
 * drives both the check box and the selected or plain background. Toggling that flag is left to
 * the adapter's child-click listener.
 */
package com.alvatia.bundle_server_new.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class PackageShopAdapter :
    BaseQuickAdapter<ServiceStandardResponse.JdyActPackageServiceInfoVOS, BaseViewHolder>(R.layout.item_package_shop) {

    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.JdyActPackageServiceInfoVOS?) {
        helper ?: return
        item ?: return
        val rootLayout = helper.getView<RelativeLayout>(com.telnoren.parttime.R.id.rlRoot)
        val checkbox = helper.getView<CheckedTextView>(R.id.ivCheck)
        val head = helper.getView<ImageView>(com.telnoren.parttime.R.id.ivHead)
        val relSaleEmpty = helper.getView<RelativeLayout>(R.id.rlSaleEmpty)

        // A null leftNum counts as available. Only a value that parses to exactly 0 marks the row
        // sold out.
        if (item.leftNum != null && ZbjStringUtils.parseInt(item.leftNum) == 0) {
            relSaleEmpty!!.visibility = View.VISIBLE
            helper.addOnClickListener(R.id.rlSaleEmpty)
            helper.addOnClickListener(R.id.btnSaleEmpty)
        } else {
            relSaleEmpty!!.visibility = View.GONE
            helper.addOnClickListener(R.id.ivCheck)
        }

        ZbjImageCache.getInstance().downloadImage(head, item.serviceImg, R.drawable.default_face)
        helper.setText(com.telnoren.base.R.id.tvTitle, item.serviceTitle)
        // A null package price shows an empty text. A null original price leaves just the "原价"
        // prefix.
        helper.setText(com.telnoren.parttime.R.id.tvPrice, item.packagePrice?.toString() ?: "")
        helper.setText(com.telnoren.parttime.R.id.tvNormalPrice, "原价${item.serviceVersionPrice ?: ""}")

        // A null isChecked is treated as unchecked, for the check box and for the background
        // below.
        checkbox.isChecked = (item.isChecked == true)

        if (item.isChecked == true)
            rootLayout.setBackgroundResource(R.drawable.bg_ff6900_fff8f3_6dp)
        else
            rootLayout.setBackgroundResource(R.drawable.bg_f1f1f1_white_6dp)
    }
}
