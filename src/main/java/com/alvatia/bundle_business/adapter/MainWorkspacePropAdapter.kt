/*
 * Binds a prop promotion card whose texts, colors and images all come from PropDetailResponse.
 * Each color field goes through Color.parseColor, so it must be a string that method accepts, such
 * as #RRGGBB. The button background is built by createRectangleDrawable. The card background is
 * fetched by Glide as a bitmap and set on llParent. The header and tag images are loaded through
 * ZbjImageCache.
 */
package com.alvatia.bundle_business.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.DensityUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemWorkspaceHotUtilBinding
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_business.model.response.PropDetailResponse

/**
 * @title: 道具adapter
 */
class MainWorkspacePropAdapter :
    BaseQuickAdapter<PropDetailResponse, BaseViewHolder>(R.layout.item_workspace_hot_util, null) {
    override fun convert(helper: BaseViewHolder, item: PropDetailResponse?) {
        val itemBinding = ItemWorkspaceHotUtilBinding.bind(helper.itemView)

        itemBinding.tvTitle.text = item?.title
        itemBinding.tvTitle.setTextColor(Color.parseColor(item?.titleColor))
        itemBinding.tvContent.text = item?.text
        itemBinding.tvContent.setTextColor(Color.parseColor(item?.textColor))
        // An empty or missing buttonText falls back to the fixed label "了解优惠".
        itemBinding.tvOperate.text = if (item?.buttonText.isNullOrEmpty()) "了解优惠" else item?.buttonText
        itemBinding.tvOperate.setTextColor(Color.parseColor(item?.buttonTextColor))
        // A buttonType of 1 gives an 18dp corner radius, and any other value, null included, gives
        // 2dp. Both branches fill with buttonTypeColor and use a white stroke whose width comes
        // from dp2px(0).
        if (item?.buttonType == 1) {
            itemBinding.tvOperate.setBackgroundDrawable(
                createRectangleDrawable(
                    Color.parseColor(item!!.buttonTypeColor),
                    mContext.resources.getColor(com.kwad.sdk.R.color.white),
                    DensityUtils.dp2px(0).toInt(),
                    DensityUtils.dp2px(18)
                )
            )
        } else {
            itemBinding.tvOperate.setBackgroundDrawable(
                createRectangleDrawable(
                    Color.parseColor(item?.buttonTypeColor),
                    mContext.resources.getColor(com.kwad.sdk.R.color.white),
                    DensityUtils.dp2px(0).toInt(),
                    DensityUtils.dp2px(2)
                )
            )
        }
        // llParent is not an ImageView, so the background is loaded as a bitmap through a
        // CustomViewTarget and wrapped in a BitmapDrawable once ready.
        Glide.with(mContext).asBitmap().load(item?.background)
            .into(object : CustomViewTarget<View, Bitmap>(itemBinding.llParent) {
                // When the load fails, llParent keeps whatever background it already had.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Do nothing
                }

                // A rebind clears the earlier load, whose bitmap Glide may then reuse, so it is dropped.
                override fun onResourceCleared(placeholder: Drawable?) {
                    itemBinding.llParent.background = placeholder
                }

                // The bitmap is wrapped using the context's resources, so the drawable takes its
                // density from the screen.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    itemBinding.llParent.background = BitmapDrawable(mContext.resources, resource)
                }

            })
        // The header is always requested, even when icon is null, with default_cover_image passed
        // as the third argument.
        ZbjImageCache.getInstance()
            .downloadImage(itemBinding.ivHeader, item?.icon, R.drawable.default_cover_image)
        // The tag image is requested only when present. Otherwise ivTag is cleared in this
        // bind.
        if (!item?.tag.isNullOrEmpty()) {
            ZbjImageCache.getInstance()
                .downloadImage(itemBinding.ivTag, item?.tag, R.drawable.default_cover_image)
        } else {
            itemBinding.ivTag.setImageDrawable(null)
        }
    }

    /**
     * 创建矩形的GradientDrawable
     *
     * @param backgroundColor 背景色
     * @param strokeColor     描边的颜色
     * @param strokeWidth     描边的宽度
     * @param cornerRadius    圆角
     */
    fun createRectangleDrawable(
        backgroundColor: Int,
        strokeColor: Int,
        strokeWidth: Int,
        cornerRadius: Float
    ): GradientDrawable {
        // Any exception while configuring the drawable returns a bare GradientDrawable with no
        // color, stroke or radius, so the caller always gets a drawable.
        return try {
            GradientDrawable().apply {
                // 使用 GradientDrawable.RECTANGLE 静态常量代替
                shape = GradientDrawable.RECTANGLE

                // 设置背景色
                setColor(backgroundColor)

                // 设置描边颜色和宽度
                setStroke(strokeWidth, strokeColor)

                // 设置四个角的圆角半径
                setCornerRadius(cornerRadius)
            }
        } catch (e: Exception) {
            // 处理异常，返回一个默认的 GradientDrawable 实例
            GradientDrawable()
        }
    }
}
