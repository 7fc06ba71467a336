/*
 * Shows two or three remote images from a config list in an inflated layout, and each tap opens
 * that image's link in the web bundle. A caller builds the view, which inflates the layout in
 * every constructor, then calls initUserData or initData with its list. Both methods choose the
 * two-image or three-image layout by list size and load each image through the shared image cache.
 * They log a click element tagged by layout and position before navigating, and size the images
 * from the width value using integer arithmetic.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.config.ClickElement

class MoreImageView : FrameLayout {

    private fun initView() {
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById calls in both init methods can find them; each constructor calls this
        // before either init method can run.
        LayoutInflater.from(context).inflate(com.telnoren.lite.R.layout.view_image_more, this, true)
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Only a list of exactly two items takes the two-image path; any other size goes to the
     * three-image path, which reads indexes 0 to 2, so it needs at least three items and ignores
     * any beyond the third.
     */
    fun initUserData(data: List<UserCenterConfigReponse.UserCenterItem>) {
        val ivLeft = findViewById<QMUIRadiusImageView2>(com.telnoren.parttime.R.id.iv_left)
        val ivRight = findViewById<QMUIRadiusImageView2>(com.telnoren.lite.R.id.iv_right)
        val ivBottom = findViewById<QMUIRadiusImageView2>(com.telnoren.parttime.R.id.iv_bottom)
        if (data.size == 2) {
            val left = data[0]
            val right = data[1]
            // Hiding the bottom image leaves only the left and right images in the two-image
            // layout.
            ivBottom.visibility = View.GONE
            ZbjImageCache.getInstance().downloadImage(ivLeft, left.img, 0)
            // Each listener captures its own item, logs the tag with that item's link, then passes
            // the link as the url extra to the web bundle; setting a listener replaces any earlier
            // one, so calling this method again rebinds the taps.
            ivLeft.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("2pic-1", left.linkUrl))
                val bundle = Bundle()
                bundle.putString("url", left.linkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

            ZbjImageCache.getInstance().downloadImage(ivRight, right.img, 0)
            ivRight.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("2pic-2", right.linkUrl))
                val bundle = Bundle()
                bundle.putString("url", right.linkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
            // FIT_XY stretches the picture to fill the computed box, so the height ratio set below
            // decides the shape shown.
            ivLeft.scaleType = ImageView.ScaleType.FIT_XY
            ivRight.scaleType = ImageView.ScaleType.FIT_XY
            // Integer math runs left to right, multiplying before the last division to keep
            // precision: with WIDTH 1080 and dip2px(32f) returning 96, (1080 - 96) / 2 = 492, 492
            // * 74 = 36408, and 36408 / 171 = 212.
            ivLeft.layoutParams.height =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2 * 74 / 171
            ivRight.layoutParams.height =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2 * 74 / 171
        } else {
            // Unlike the two-image path, no heights or scale types are set here, so the sizes stay
            // as they were.
            val left = data[0]
            val right = data[1]
            val bottom = data[2]
            ZbjImageCache.getInstance().downloadImage(ivLeft, left.img, 0)
            ivLeft.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("3pic-1", left.linkUrl))
                val bundle = Bundle()
                bundle.putString("url", left.linkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

            ZbjImageCache.getInstance().downloadImage(ivRight, right.img, 0)
            ivRight.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("3pic-2", right.linkUrl))
                val bundle = Bundle()
                bundle.putString("url", right.linkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
            ZbjImageCache.getInstance().downloadImage(ivBottom, bottom.img, 0)
            ivBottom.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("3pic-3", bottom.linkUrl))
                val bundle = Bundle()
                bundle.putString("url", bottom.linkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        }
    }


    /**
     * Follows the same flow as initUserData for the other response type, reading imgUrl and
     * imgLinkUrl and logging the same tags, but it leaves scale types untouched and also sizes the
     * three-image layout.
     */
    fun initData(data: List<FindConfigResponse.IndexCmsSubV2VO>) {
        val ivLeft = findViewById<ImageView>(com.telnoren.parttime.R.id.iv_left)
        val ivRight = findViewById<ImageView>(com.telnoren.lite.R.id.iv_right)
        val ivBottom = findViewById<ImageView>(com.telnoren.parttime.R.id.iv_bottom)
        if (data.size == 2) {
            val left = data[0]
            val right = data[1]
            ivBottom.visibility = View.GONE
            ZbjImageCache.getInstance().downloadImage(ivLeft, left.imgUrl, 0)
            ivLeft.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("2pic-1", left.imgLinkUrl))
                val bundle = Bundle()
                bundle.putString("url", left.imgLinkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

            ZbjImageCache.getInstance().downloadImage(ivRight, right.imgUrl, 0)
            ivRight.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("2pic-2", right.imgLinkUrl))
                val bundle = Bundle()
                bundle.putString("url", right.imgLinkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
            // With the same numbers as above, 492 * 129 = 63468, and 63468 / 172 = 369, so each
            // image is 369 pixels tall.
            ivLeft.layoutParams.height =
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2 * 129 / 172
            ivRight.layoutParams.height =
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2 * 129 / 172
        } else {
            val left = data[0]
            val right = data[1]
            val bottom = data[2]
            ZbjImageCache.getInstance().downloadImage(ivLeft, left.imgUrl, 0)
            ivLeft.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("3pic-1", left.imgLinkUrl))
                val bundle = Bundle()
                bundle.putString("url", left.imgLinkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

            ZbjImageCache.getInstance().downloadImage(ivRight, right.imgUrl, 0)
            ivRight.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("3pic-2", right.imgLinkUrl))
                val bundle = Bundle()
                bundle.putString("url", right.imgLinkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
            ZbjImageCache.getInstance().downloadImage(ivBottom, bottom.imgUrl, 0)
            ivBottom.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("3pic-3", bottom.imgLinkUrl))
                val bundle = Bundle()
                bundle.putString("url", bottom.imgLinkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
            // With WIDTH 1080 and dip2px returning 96 for 32f and 21 for 7f, the left image is 492
            // tall and the others are (492 - 21) / 2 = 235 each; because of the integer division,
            // the two stacked images plus the gap total 491.
            ivLeft.layoutParams.height =
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2
            // right and bottom share the left image's height, minus the gap between them
            ivRight.layoutParams.height =
                ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2 - ZbjConvertUtils.dip2px(context, 7f)) / 2
            ivBottom.layoutParams.height =
                ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2 - ZbjConvertUtils.dip2px(context, 7f)) / 2
        }
    }
}
