/*
 * Binds third-level categories in one of two row styles, chosen by whether the category has an
 * icon URL. Without category3Icon, the text-only rounded button style shows; with one, the
 * icon-and-title style shows and Glide loads the icon. In both styles, isNativeMark sets the text
 * colour and restyles the row's QMUIRoundButtonDrawable background with a fill and a 1 dp stroke.
 * Clicks do not change isNativeMark here; they only forward the item to the optional listener, so
 * the caller must update the marks and refresh.
 */
package com.alvatia.publish_demand.v6.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.alvatia.publish_demand.v6.model.ChoiceCategoryResponse

class Level3CategroyAdapter(data: List<ChoiceCategoryResponse.Category>) : BaseQuickAdapter<ChoiceCategoryResponse.Category, BaseViewHolder>(R.layout.categoey_level3_listitem, data) {
    var onItemClickListener: OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: ChoiceCategoryResponse.Category) {


        val llTitleStyle0 = helper.getView<View>(R.id.ll_title_style0) as LinearLayout
        val ivCategroy_style0 = helper.getView<View>(R.id.iv_categroy) as ImageView
        val tvCategroy_style0 = helper.getView<View>(R.id.tv_categroy_name) as TextView


        val llTitleStyle1 = helper.getView<View>(R.id.bt_categroy_level3_name) as QMUIRoundRelativeLayout
        val tvCategroy_style1 = helper.getView<View>(R.id.tv_categroy_level3_name) as TextView

        // isNullOrEmpty treats both a null and an empty URL as having no icon. The unused style is
        // hidden on every bind, so a recycled row never shows both styles.
        if(item.category3Icon.isNullOrEmpty()){
            llTitleStyle0.setVisibility(View.GONE)
            llTitleStyle1.setVisibility(View.VISIBLE)
            tvCategroy_style1.setText(item.name)
            if (item.isNativeMark) {
                tvCategroy_style1.setTextColor(Color.parseColor("#FF6900"))

                // The cast requires the layout background to be a QMUIRoundButtonDrawable.
                // Selected rows get a light fill with a stroke in the highlight colour.
                val button = llTitleStyle1.getBackground() as QMUIRoundButtonDrawable
                button.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF7F0")))
                button.setStrokeData(dp2px(1.0f).toInt(), ColorStateList.valueOf(Color.parseColor("#FF6900")))
            } else {
                tvCategroy_style1.setTextColor(Color.parseColor("#333333"))

                val button = llTitleStyle1.getBackground() as QMUIRoundButtonDrawable
                button.setBgData(ColorStateList.valueOf(Color.parseColor("#F6F7FB")))
                // Unselected rows use the same colour for fill and stroke. The 1 dp border then
                // blends into the background, and the row keeps the same outline size in both
                // states.
                button.setStrokeData(dp2px(1.0f).toInt(), ColorStateList.valueOf(Color.parseColor("#F6F7FB")))
            }
        }else{
            llTitleStyle0.setVisibility(View.VISIBLE)
            llTitleStyle1.setVisibility(View.GONE)
            // Glide loads the icon asynchronously into the image view, using the adapter's
            // context.
            Glide.with(mContext).load(item.category3Icon).into(ivCategroy_style0)
            tvCategroy_style0.setText(item.name)
            if (item.isNativeMark) {
                tvCategroy_style0.setTextColor(Color.parseColor("#FF6900"))
                // The icon style applies the same selected and unselected colours to its own
                // container background, so the two styles look alike when marked.
                val button = llTitleStyle0.getBackground() as QMUIRoundButtonDrawable
                button.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF7F0")))
                button.setStrokeData(dp2px(1.0f).toInt(), ColorStateList.valueOf(Color.parseColor("#FF6900")))
            } else {
                tvCategroy_style0.setTextColor(Color.parseColor("#333333"))
                val button = llTitleStyle0.getBackground() as QMUIRoundButtonDrawable
                button.setBgData(ColorStateList.valueOf(Color.parseColor("#F6F7FB")))
                button.setStrokeData(dp2px(1.0f).toInt(), ColorStateList.valueOf(Color.parseColor("#F6F7FB")))
            }
        }
        // The text-only button and the whole row both pass the same item to the listener, and
        // nothing is sent when no listener has been set.
        llTitleStyle1.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.clickCallBack(item)
            }
        }
        helper.itemView.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.clickCallBack(item)
            }
        }
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener) {
        this.onItemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun clickCallBack(item: ChoiceCategoryResponse.Category)
    }
}
