/*
 * Binds recommended packages in a four-across layout. Each image is sized from the screen width,
 * and the price shows as "搭配价￥" with up to two decimals truncated. Prices above 10000 are divided
 * by 10000 and get a "万" suffix.
 */
package com.alvatia.bundle_server_new.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

import java.math.BigDecimal
import java.math.RoundingMode

class RecommendPackageAdapter :
    BaseQuickAdapter<ServiceStandardResponse.JdyActPackageServiceInfoVOS, BaseViewHolder>(R.layout.item_recommend_package) {

    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.JdyActPackageServiceInfoVOS?) {

        helper ?: return
        item ?: return
        val view = helper.getView<ImageView>(com.telnoren.parttime.R.id.ivPicture)
        // Four equal columns come from the screen width minus 58dp, with the height at a 49:79
        // ratio. Take 1080px at density 3: 58dp is 174px, so the width is 906/4 = 226 and the
        // height is 226*49/79 = 140, with integer division each time.
        val size = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 58f)) / 4
        view.layoutParams.width = size
        view.layoutParams.height = size * 49 / 79

        //超过1万以万为单位显示，最多保留2位小数
        if (!item.packagePrice.isNullOrEmpty()) {
            // Text that is not numeric throws here. Exactly 10000 is not above the threshold, so
            // it stays in the plain branch and shows as "10000", because toPlainString undoes the
            // exponent that stripTrailingZeros leaves.
            if (item.packagePrice!!.toDouble() > 10000) {
                // "123456" becomes 12.3456, then 12.34 after rounding down, giving "搭配价￥12.34万".
                // "20000" becomes 2.00, which strips to "2万". Dividing by 10000 always terminates,
                // so the unscaled divide cannot throw.
                helper.setText(
                    com.telnoren.parttime.R.id.tvPrice,
                    "搭配价￥" + BigDecimal(item.packagePrice).divide(BigDecimal(10000)).setScale(2, RoundingMode.DOWN)
                        .stripTrailingZeros().toPlainString() + "万"
                )
            } else {
                // "9999.999" is cut to 9999.99 rather than rounded up, and "88.50" strips to
                // "88.5".
                helper.setText(com.telnoren.parttime.R.id.tvPrice, "搭配价￥" + BigDecimal(item.packagePrice).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString())
            }

        } else {
            // A null or empty price shows as zero rather than being hidden.
            helper.setText(com.telnoren.parttime.R.id.tvPrice, "搭配价￥0")
        }

        ZbjImageCache.getInstance().downloadImage(view, item.serviceImgPic, R.drawable.default_face)
    }
}
