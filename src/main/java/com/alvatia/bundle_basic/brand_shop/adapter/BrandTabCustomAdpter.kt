/*
 * Builds ViewPager pages of client images, each page holding up to two rows of two images from one
 * CustomTabModel. instantiateItem stacks the rows in a vertical layout: the first comes from
 * leftModel/rightModel and the second from leftModel2/rightModel2 with a 5dp top gap. Each row is
 * added only when its left model is non-null. addImgView fills one slot, requests the image at a
 * fixed size and opens the "web" bundle with the client's href on tap. The returned page layout is
 * also the key that destroyItem removes and isViewFromObject compares.
 */
package com.alvatia.bundle_basic.brand_shop.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.brand_shop.model.BannerModel
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreTabInfoVo
import com.alvatia.bundle_basic.brand_shop.model.CustomTabModel

class BrandTabCustomAdpter(ctx: Context, datas: List<CustomTabModel>?) : PagerAdapter() {
    private val datas: List<CustomTabModel>
    private var context: Context? = null

    init {
        // A null list becomes an empty one, so getCount returns 0.
        this.datas = datas ?: ArrayList<CustomTabModel>()
        this.context = ctx
    }

    override fun getCount(): Int {
        return if (datas != null) datas.size else 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val model = this.datas.get(position)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        // These params are used only for the first row. The second row gets its own params2, so
        // its topMargin is not applied to the first row.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        if (model.leftModel != null) {
            val topLay = LinearLayout(context)
            topLay.orientation = LinearLayout.HORIZONTAL
            addImgView(model.leftModel, topLay, true)
            addImgView(model.rightModel, topLay, false)
            layout.addView(topLay, params)
        }
        // The rows are checked separately. If leftModel is null but leftModel2 is set, the page
        // shows only the second row, still with its 5dp top margin.
        if (model.leftModel2 != null) {
            val topLay = LinearLayout(context)
            topLay.orientation = LinearLayout.HORIZONTAL
            addImgView(model.leftModel2, topLay, true)
            addImgView(model.rightModel2, topLay, false)
            val params2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            params2.topMargin = ZbjConvertUtils.dip2px(context, 5f)
            layout.addView(topLay, params2)
        }
        container.addView(layout)
        return layout
    }

    /**
     * A null fileVo still inflates a slot, showing a transparent image. A row with only a left
     * client therefore keeps that image at half the row instead of stretching it across.
     */
    private fun addImgView(fileVo: BrandStoreTabInfoVo.FamousClientVo?, parentLay: LinearLayout, left: Boolean) {
        val view = View.inflate(context, R.layout.item_image, null)
        val img = view.findViewById<ImageView>(R.id.img)
        if (fileVo != null) {
            // The request width is half of (WIDTH minus 40dp). For example, if WIDTH is 1080 and
            // dip2px(context, 40f) returns 120, the width is (1080 - 120) / 2 = 480.
            val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 40f)) / 2
            val height = ZbjConvertUtils.dip2px(context, 76f)
            ZbjImageCache.getInstance().downloadImage2BySize(img, fileVo.img, width, height, R.drawable.default_ico)
        } else {
            img.setImageResource(com.telnoren.base.R.color.transparent)
        }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        // Only the right slot gets a 6dp left margin, which separates the two images in a row.
        if (!left) {
            params.leftMargin = ZbjConvertUtils.dip2px(context, 6f)
        }
        // The listener is set even on an empty slot, but a tap there is ignored.
        view.setOnClickListener(View.OnClickListener {
            if (fileVo == null) return@OnClickListener
            val bundle = Bundle()
            bundle.putString("url", fileVo?.href)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        })
        parentLay.addView(view, params)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    private fun previewImages(fileVo: BannerModel) {}


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
