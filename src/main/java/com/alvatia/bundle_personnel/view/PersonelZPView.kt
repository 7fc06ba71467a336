/*
 * Shows a list of case entries inside an inflated layout, with an empty-state label when there are
 * none. bindView builds one row per case with its title, a shortened date range, an expandable
 * description and up to two preview images. Tapping a preview calls showImage, which logs a click
 * and opens the image viewer route. It passes the case's full URL list and the tapped position.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_personnel.model.PersonelInfoResponse
import com.alvatia.config.ClickElement

class PersonelZPView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        // Passing this as root with no attach flag attaches the inflated children directly to this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_personel_zp_2, this)
    }

    fun bindView(list: List<PersonelInfoResponse.Cases>?) {
        // The empty label and the row container are mutually exclusive: a null or empty list shows
        // only the label.
        if (list.isNullOrEmpty()) {
            findViewById<TextView?>(R.id.mTvEmpty)?.visibility = View.VISIBLE
            findViewById<LinearLayout?>(R.id.layout_zp_main)?.visibility = View.GONE
        } else {
            findViewById<TextView?>(R.id.mTvEmpty)?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.layout_zp_main)?.visibility = View.VISIBLE
        }
        list?.forEach {
            // attachToRoot is false so the container's layout params are applied to the row, which
            // is added only after it is filled in.
            val view = LayoutInflater.from(context).inflate(R.layout.item_personel_zp_2, findViewById<LinearLayout>(R.id.layout_zp_main), false)
            val mTvTitle = view.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
            val mTvTime = view.findViewById<TextView>(com.telnoren.base.R.id.tv_time)
            val mLLImage = view.findViewById<LinearLayout>(R.id.mLLImage)
            val mIvPerview = view.findViewById<ImageView>(R.id.mIvPerview)
            val mIvMore = view.findViewById<ImageView>(com.telnoren.parttime.R.id.mIvMore)
            val mTvNum = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvNum)
            val mMoreLayout = view.findViewById<FrameLayout>(R.id.mFlMore)
            val tvProjectDes = view.findViewById<ExpandableTextView>(R.id.tvProjectDes)
            //处理图片：只有1张时显示一张，多张时显示前两张，超过2张时在第二张上显示剩余数量
            val width = BaseApplication.WIDTH - dp2px(55f)
            // The image strip height is three quarters of half the usable width. If width came to
            // 916, that is 916 / 2 / 4 * 3 = 343.5, truncated to 343.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (width / 2 / 4 * 3).toInt()
            )
            params.topMargin = dp2px(15f).toInt()
            mLLImage.layoutParams = params
            mTvTitle.text = it.title
            // Both dates are shortened only when the start is longer than 7 characters and the end
            // has at least 7. "2020-05-12" becomes "2020.05" after dashes turn into dots.
            // Otherwise the raw strings are joined with a dash.
            mTvTime.text = if ((it.startTime?.length?:0) > 7 && (it.endTime?.length?:0) >= 7)"${it.startTime?.replace("-", ".")?.substring(0, 7)}-${it.endTime?.replace("-", ".")?.substring(0, 7)}" else it.startTime + "-" + it.endTime
            val picUrls = ArrayList<String>()
            it.files?.let {
                for (file in it) {
                    // Every file must carry a non-null fileUrl, or the !! throws and the whole
                    // bind fails.
                    picUrls.add(file.fileUrl!!)
                }
            }

            if (it.files?.isNotEmpty() == true) {
                mLLImage.visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImageBySize(mIvPerview, it.files?.get(0)?.fileUrl, BaseApplication.WIDTH, dp2px(200f).toInt(), R.drawable.icon_default_pig)
                if (it.files?.size == 1) {
                    // INVISIBLE rather than GONE keeps the second slot's space, so a single image
                    // stays at half width.
                    mMoreLayout.visibility = View.INVISIBLE
                } else {
                    ZbjImageCache.getInstance().downloadImageBySize(mIvMore, it.files?.get(1)?.fileUrl, BaseApplication.WIDTH, dp2px(200f).toInt(), R.drawable.icon_default_pig)
                    // The counter shows the images beyond the first. Five files give "+4", and it
                    // is hidden when there are only two.
                    mTvNum.text = "+${(it.files?.size?:0)-1}"
                    if ((it.files?.size?:0) <= 2) {
                        mTvNum.visibility = View.GONE
                    } else {
                        mTvNum.visibility = View.VISIBLE
                    }
                    mMoreLayout.visibility = View.VISIBLE
                }
            } else {
                mLLImage.visibility = View.GONE
            }

            mIvPerview.setOnClickListener {
                showImage(0, picUrls)
            }

            // Both previews open the same full list, so the viewer can page through every image
            // from the tapped position.
            mIvMore.setOnClickListener {
                showImage(1, picUrls)

            }
            tvProjectDes.setContent(it.content)
            findViewById<LinearLayout>(R.id.layout_zp_main).addView(view)
        }


    }

    var currentIndex = 0
    private fun showImage(index: Int, picUrls: List<String>) {
        val bundle = Bundle()
        bundle.putInt(DynamicViewImageActivity.IMG_POSTION, index)
        // The cast holds because bindView always passes an ArrayList.
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, picUrls as java.util.ArrayList<String>)
        bundle.putBoolean(DynamicViewImageActivity.WATER_MARK, true)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("case_pic", null))
        // The click is logged before navigating to the image viewer route.
        ZbjContainer.getInstance().goBundle(context, "dynamic_image_view", bundle)

    }
}
