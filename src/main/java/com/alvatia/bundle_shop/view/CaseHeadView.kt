/*
 * Shows a case's images in a swipeable pager with a "current/total" counter, and opens a
 * full-screen image screen when an image is tapped. After construction, bindView must be called to
 * fill it. It builds one ImageView per URL through addItemView, backs a PagerAdapter with those
 * views, and updates the counter from page changes through scrollItem. showImage passes the
 * normalized URL list, the tapped index and the case and shop details from mServiceCase to a
 * container route.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.industry.model.CaseBigImgModel
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.gallery.GalleryViewPager

class CaseHeadView : FrameLayout {

    /**
     * addItemView appends to pageList and picUrl together, so index i in both lists refers to the
     * same image.
     */
    private var pageList = ArrayList<View>()
    private var pointList = ArrayList<ImageView>()
    private var picUrl = ArrayList<String>()
    private val MAX_HEIGHT = 500F

    private var mServiceCase: ServiceCaseResponse.CaseDetailInfoVO? = null
    /**
     * The counter's denominator. It stays 1 until bindView sets it from the image count.
     */
    private var totalSize: Int = 1
    /**
     * This is assigned only in bindView. Calling addItemView before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var imgsList: List<String>

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_case_detail_head, this)
        // The pager height is fixed at a 440:728 ratio of BaseApplication.WIDTH using integer
        // math, so a width of 1080 gives 475200 / 728 = 652.
        findViewById<GalleryViewPager>(R.id.case_head_img_paper).layoutParams.height = BaseApplication.WIDTH * 440 / 728
    }

    fun bindView(imgs: ArrayList<String>, serviceCase: ServiceCaseResponse.CaseDetailInfoVO) {
        // An empty list returns early and leaves the previous pages, counter and case unchanged.
        if (imgs.isEmpty()) {
            return
        }
        totalSize = imgs.size
        // This must be set before the addItemView loop below, which reads imgsList by index.
        imgsList = imgs
        mServiceCase = serviceCase
        // The counter starts on the first page, so 3 images show "1/3".
        findViewById<QMUIRoundButton>(R.id.btnNumber).text = "1/$totalSize"
        // The lists are cleared so a repeated bind rebuilds the pages instead of appending to the
        // old ones.
        picUrl.clear()
        pageList.clear()
        pointList.clear()
        ZbjConvertUtils.dip2px(context, 2F)
        val size = imgs.size
        for (i in 0 until size) {
            addItemView(i)
        }
        val adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return pageList.size
            }

            // The prebuilt view is reused rather than created here, and the view itself is
            // returned as the page key. isViewFromObject then matches pages by identity.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = pageList[position]
                container.addView(view)
                return view
            }

            // The view is only detached, not discarded, so instantiateItem can add it again when
            // the page returns.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }
        findViewById<GalleryViewPager>(R.id.case_head_img_paper).setNarrowFactor(1F)
        findViewById<GalleryViewPager>(R.id.case_head_img_paper).addOnPageChangeListener(object : GalleryViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                scrollItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

        })
        findViewById<GalleryViewPager>(R.id.case_head_img_paper).adapter = adapter
        scrollItem(0)
    }


    private fun addItemView(position: Int) {
        var s = imgsList[position]
        // A protocol-relative URL starting with "//" gets "https:" prepended, so the image loader
        // and the full-screen viewer both receive an absolute URL.
        if (s.startsWith("//")) {
            s = "https:$s"
        }
        val view = ImageView(context)
        view.adjustViewBounds = true
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pageList.add(view)
        picUrl.add(s)
        // The captured position is the same index the viewer uses to look up picUrl.
        view.setOnClickListener {
            showImage(position)
        }
        //图片加载，缓存
        ZbjImageCache.getInstance().downloadImage(view, s, -1)
    }

    private fun scrollItem(position: Int) {
        // The zero-based position is shown as one-based, so position 2 of 5 shows "3/5".
        findViewById<QMUIRoundButton>(R.id.btnNumber).text = "${(position + 1)}/$totalSize"
    }

    private fun showImage(position: Int) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("case_pic", ""))
        val bundle = Bundle()
        bundle.putInt(DynamicViewImageActivity.IMG_POSTION, position)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, picUrl)
        val model = CaseBigImgModel()
        // Without a bound case, the model keeps its defaults and the image screen gets only the
        // URLs and the index.
        if(mServiceCase!=null){
            // The string template turns a missing caseId into the text "null" rather than a null
            // value.
            model.caseId = "${mServiceCase?.basicInfoDto?.caseId}"
            model.title = mServiceCase?.basicInfoDto?.title
            model.shopId = mServiceCase?.shopInfoDto?.id
            model.shopName = mServiceCase?.shopInfoDto?.name
            model.shopPhoto = mServiceCase?.shopInfoDto?.avatar
        }

        // The receiving screen must read the model under this same literal key.
        bundle.putSerializable("caseBigImgModel", model)
        ZbjContainer.getInstance().goBundle(context, "dynamic_image_view", bundle)
    }
}
