/*
 * Shows a list of image URLs full screen, one per page, under a top bar that reads the current
 * page over the total. onCreate reads the URL list and starting index from the intent extras and
 * finishes at once if no list arrived; initView then builds the pager. The inner adapter creates
 * one zoomable image view per URL up front and starts a Glide download for each, and the pager
 * attaches and detaches those same views. The activity's position field is shared: the adapter
 * constructor writes it and page changes update it.
 */
package com.alvatia.bundle_basic.setting

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.widget.gallery.HackyViewPager
import java.io.File

class BigImageActivity : BaseActivity(){

    companion object {
        /**
         * Intent extra keys: IMAGE_LIST carries a Serializable list of URL strings, POSITION the
         * zero-based starting index.
         */
        const val IMAGE_LIST = "image_list"
        const val POSITION = "img_postion"
    }

    private var imageUrlList: List<String>? = null
    private var viewPager: ViewPager? = null
    private var viewList: MutableList<SubsamplingScaleImageView>? = null
    private var position : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_big_image_layout)
        // Without extras, or with no list under IMAGE_LIST, imageUrlList stays null and the check
        // below closes the activity; a missing POSITION reads as 0.
        intent.extras?.let {
            imageUrlList = it.getSerializable(IMAGE_LIST) as List<String>?
            position = it.getInt(POSITION)
        }
        if(imageUrlList == null){
            finish()
            return
        }

        initView()
    }

    private fun initView(){
        findViewById<QMUITopBar>(R.id.topbar).addLeftImageButton(R.drawable.city_close,R.id.top_bar_right_view1).setOnClickListener { onBackPressed() }
        // The title is one-based: starting at position 2 of 5 images passes "3" and "5" to the
        // pic_page format.
        findViewById<QMUITopBar>(R.id.topbar).setTitle(getString(R.string.pic_page, (position + 1).toString(), imageUrlList!!.size.toString()))

        val viewPagerContainer = findViewById<FrameLayout>(R.id.big_image_pages)
        viewPager = HackyViewPager(this)
        // The adapter is built before currentItem is set, so every page view and its download
        // already exist when the pager moves to the start index.
        viewPager!!.adapter = SamplePagerAdapter(this,position)
        viewPager!!.currentItem = position
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(index: Int) {
                    val positionIndex = index + 1
                    // Keeps the shared position in step with the visible page.
                    this@BigImageActivity.position = index
                    if (imageUrlList != null) {
                        findViewById<QMUITopBar>(R.id.topbar).setTitle(getString(R.string.pic_page, positionIndex.toString(), imageUrlList!!.size.toString()))
                    }
            }
            override fun onPageScrollStateChanged(index: Int) {
            }
        })
        viewPagerContainer.addView(viewPager)
    }

    inner class SamplePagerAdapter(private val context: Context,pos:Int) : PagerAdapter() {

        /**
         * Writes the activity's position, then calls this class's own initView, which shadows the
         * activity's method of the same name.
         */
        init {
            position = pos
            initView()
        }

        private fun initView(){
            // A fresh list replaces any earlier one; getCount reports its size, which matches the
            // URL count.
            viewList = ArrayList()
            val listSize = imageUrlList!!.size
            for(i in 0 until listSize){
                createSuperView(i)
            }
        }

        private fun createSuperView(i:Int){
            val url = imageUrlList!![i]
            val view  = SubsamplingScaleImageView(context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            view.setMinimumScaleType(3)
            // downloadOnly delivers the downloaded file; the bitmap is decoded from it, and a file
            // that fails to decode leaves that page blank.
            Glide.with(context).load(url).downloadOnly(object: CustomTarget<File>(){
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val bitmap = BitmapFactory.decodeFile(resource.path) ?: return
                    val source = ImageSource.bitmap(bitmap)
                    // scale so the image fills the screen width
                    val scale : Float = (BaseApplication.WIDTH).toFloat()/bitmap.width
                    // With a 1080 px screen width and a 540 px wide bitmap, scale is 2.0; the
                    // state's centre argument is (0,0).
                    view.setImage(source, ImageViewState(scale,PointF(0F,0F),0))
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            viewList!!.add(view)
        }


        override fun getCount(): Int {
            return viewList!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Views are created once and only attached here, so each index always maps to the same
            // instance.
            container.addView(viewList!![position])
            return viewList!![position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removal detaches the view but keeps it in viewList, so it can be attached again when
            // the page returns.
            container.removeView(`object` as View?)
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            // The identity check holds because instantiateItem returns the view itself as the page
            // key.
            return view === o
        }

    }
}
