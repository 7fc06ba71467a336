/*
 * Binds FindConfigResponse.SubListBean items to the item_provider_type row, with the type fixed at
 * construction choosing the style. Type 1 shows the main title as gray 12dp text on a rounded
 * light background with the add icon visible. Type 2 shows it as orange 11dp text on a white
 * background with the icon hidden. Each bound row registers llProviderType as a child click
 * target, so taps reach the adapter's item-child click listener.
 */
package com.alvatia.bundle_basic.publishview

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.industry.model.FindConfigResponse

class PublishTypeAdapter(val type: Int) : BaseQuickAdapter<FindConfigResponse.SubListBean, BaseViewHolder>(R.layout.item_provider_type) {
    /**
     * A null holder or item returns before the click registration. Any type other than 1 or 2 sets
     * neither text nor style, so the row keeps whatever its recycled view last showed.
     */
    override fun convert(helper: BaseViewHolder?, item: FindConfigResponse.SubListBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        when (type) {
            1 -> {
                helper.getView<TextView>(com.telnoren.parttime.R.id.tvName).apply {
                    setText(item.mainTitle)
                    setTextColor(ContextCompat.getColor(mContext, R.color._999999))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                }
                helper.getView<LinearLayout>(R.id.llProviderType)
                        ?.setBackgroundResource(R.drawable.shape_f0f4fa_corner_3)
                helper.getView<ImageView>(com.telnoren.parttime.R.id.iv_add)
                        ?.visibility = View.VISIBLE
            }
            2 -> {
                helper.getView<TextView>(com.telnoren.parttime.R.id.tvName).apply {
                    setText(item.mainTitle)
                    setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                }
                helper.getView<LinearLayout>(R.id.llProviderType)
                        ?.setBackgroundResource(R.drawable.bg_ffffff_4)
                helper.getView<ImageView>(com.telnoren.parttime.R.id.iv_add)
                        ?.visibility = View.GONE
            }
        }
        helper.addOnClickListener(R.id.llProviderType)
    }
}
