/*
 * Builds one ViewPager page per staff member, each page a card with photo, name, role and
 * description. Tapping the card opens the member's href in the "web" bundle. instantiateItem adds
 * the inflated card to the container and returns it. destroyItem removes the card, and
 * isViewFromObject compares the page with the returned object.
 */
package com.alvatia.bundle_basic.brand_shop.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.brand_shop.model.BannerModel
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreTabInfoVo
import com.alvatia.utils.ShowUtils

class BrandTabMemberAdpter(ctx: Context, datas: List<BrandStoreTabInfoVo.StaffVo>?) : PagerAdapter() {
    private val datas: List<BrandStoreTabInfoVo.StaffVo>
    private var context: Context? = null

    init {
        // A null list is replaced by an empty one, so getCount returns 0 and no card is built.
        this.datas = datas ?: ArrayList<BrandStoreTabInfoVo.StaffVo>()
        this.context = ctx
    }

    override fun getCount(): Int {
        return if (datas != null) datas.size else 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val vo = this.datas.get(position)
        val imgView = View.inflate(context, R.layout.item_shop_tab_member, null)
        val img = imgView.findViewById<ImageView>(R.id.img_member)
        val tvName = imgView.findViewById<TextView>(R.id.tv_member_name)
        val tvRole = imgView.findViewById<TextView>(R.id.tv_role)
        // This view is looked up with an id from a different R class than the other three views in
        // the card.
        val tvintro = imgView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_intro)
        // The name goes through getMaxShowText with 5 and the role with 4, while the description
        // is set as given.
        tvName.setText(ShowUtils.getMaxShowText(vo.name, 5))
        tvRole.setText(ShowUtils.getMaxShowText(vo.position, 4))
        tvintro.setText(vo.desc)
        // This adapter passes icon_default_pig to downloadImage, where the other tab adapters pass
        // default_ico.
        ZbjImageCache.getInstance().downloadImage(img, vo.img, R.drawable.icon_default_pig)
        // The listener captures vo for this position, so each card opens its own member's href.
        imgView.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putString("url", vo.href)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        })
        if (imgView != null)
            container.addView(imgView)
        return imgView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    private fun previewImages(fileVo: BannerModel) {
    }


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
