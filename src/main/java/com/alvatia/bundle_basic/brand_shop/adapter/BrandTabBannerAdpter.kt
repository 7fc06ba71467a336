/*
 * Supplies ViewPager pages for a brand banner, one per BrandSuperiorVo, each showing its img and
 * opening its href in the web bundle when tapped. The page view itself is the key that
 * instantiateItem returns, which isViewFromObject compares against and destroyItem removes from
 * the container.
 */
package com.alvatia.bundle_basic.brand_shop.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreTabInfoVo

class BrandTabBannerAdpter(ctx: Context, datas: List<BrandStoreTabInfoVo.BrandSuperiorVo>?) : PagerAdapter() {
    private var context = ctx
    /**
     * A null list becomes an empty one, so getCount returns 0.
     */
    private val datas = datas ?: mutableListOf()

    //改方法也没有获取数据，所以数据量是确定的
    override fun getCount(): Int{
        return datas.size
    }

    //判断页卡视图是否对应 instantiateItem 返回的对象
    override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
        // Matches because instantiateItem returns the page view itself as its key.
        return arg0 == arg1
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    //对ViewPager中的页卡进行初始化
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fileVo = datas[position]
        val view = View.inflate(context, R.layout.item_brand_good_at, null)
        val img = view.findViewById(R.id.img) as ImageView
        // Loads the image, with default_ico as the placeholder.
        ZbjImageCache.getInstance().downloadImage(img, fileVo.img, R.drawable.default_ico)

        if (view != null) {
            view?.run {
                setOnClickListener {
                      var bundle =  Bundle()
                    bundle.putString("url",fileVo.href)
                    ZbjContainer.getInstance() .goBundle(this@BrandTabBannerAdpter.context, "web",bundle);
                }
                // The page is added to the container here, before it is returned.
                container.addView(this)
            }
        }

        return view
    }

    private fun previewImages(fileVo: BrandStoreTabInfoVo.BrandSuperiorVo) {
    }
}
