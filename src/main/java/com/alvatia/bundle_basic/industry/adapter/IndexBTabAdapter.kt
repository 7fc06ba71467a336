/*
 * Binds top tabs that show either an image or a text title, sizing each tab cell to its content.
 * Image tabs, with tabType "2", get their width from an aspect ratio string and load the selected
 * or normal image depending on checked. Text tabs are bold with an indicator image when checked
 * and normal weight without it otherwise.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse

class IndexBTabAdapter(data: List<ConfigureGlobalResponse.TopTabItemVO>?) :
    BaseQuickAdapter<ConfigureGlobalResponse.TopTabItemVO, BaseViewHolder>(R.layout.item_index_tab, data) {


    /**
     * Only the value 1 changes the look, giving white text and a white indicator. Any other value,
     * including the default 2, uses the dark text colours.
     */
    private var colorType: Int = 2


    override fun convert(vh: BaseViewHolder, item: ConfigureGlobalResponse.TopTabItemVO?) {
        item ?: return
        val tvTitle = vh.getView<TextView>(com.telnoren.base.R.id.tv_title)
        val ivIcon = vh.getView<ImageView>(com.telnoren.parttime.R.id.iv_line)
        val image = vh.getView<ImageView>(R.id.imageView)
        if(item.tabType == "2"){
            val aspectRatioArr = item.aspectRatio
            if(!aspectRatioArr.isNullOrEmpty()){
                // A ratio like 3:2 is read as width over height, giving 30 * 3 / 2 = 45dp. Integer
                // division truncates, so 1:3 gives 10dp. Non-positive parts skip resizing and keep
                // the layout width.
                if(aspectRatioArr.contains(":")){
                    val a = ZbjStringUtils.parseInt(aspectRatioArr.split(":")[0])
                    val b = ZbjStringUtils.parseInt(aspectRatioArr.split(":")[1])
                    if(a > 0 && b > 0){
                        val width = 30 * a / b
                        image.layoutParams.width = ZbjConvertUtils.dip2px(mContext, width.toFloat())
                    }
                }

            }
            tvTitle.visibility = View.GONE
            ivIcon.visibility = View.GONE
            image.visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(image, if (item.checked) item.tabSelectImg else item.tabImg, R.drawable.favorite_place_image)
            // The cell is the image width plus 20dp, read after any resizing above.
            vh.itemView.layoutParams.width = (image.layoutParams.width + ZbjConvertUtils.dip2px(mContext, 20f))
        }else{
            tvTitle.visibility = View.VISIBLE
            ivIcon.visibility = View.VISIBLE
            image.visibility = View.GONE
            if (item.checked) {
                ivIcon.visibility = View.VISIBLE
                tvTitle.text = item.title.string()
                ivIcon.setImageResource(if (colorType == 1) R.drawable.gradient_ffffff_ffffff_2 else R.drawable.gradient_ff0000_ff9500_2)
                tvTitle.setTextColor(Color.parseColor(if (colorType == 1) "#FFFFFF" else "#333333"))
                tvTitle.textSize = 16f
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                ivIcon.visibility = View.GONE
                tvTitle.text = item.title.string()
                tvTitle.setTextColor(Color.parseColor(if (colorType == 1) "#FFFFFF" else "#666666"))
                tvTitle.textSize = 16f
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // The title is measured after its size and typeface are set, so the width matches the
            // bold or normal text. 20dp is added and the sum is truncated to Int.
            vh.itemView.layoutParams.width = (tvTitle.paint.measureText(item.title.string()) + ZbjConvertUtils.dip2px(mContext, 20f)).toInt()
        }
    }

    /**
     * Only affects later binds, so visible tabs keep their colours until the adapter is refreshed.
     */
    fun setColorType(colorType: Int) {
        this.colorType = colorType
    }
}
