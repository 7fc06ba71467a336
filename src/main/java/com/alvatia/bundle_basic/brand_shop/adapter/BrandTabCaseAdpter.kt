/*
 * Builds ViewPager pages that each show up to two case cards side by side, taken from a list of
 * CaseTabModel pairs. instantiateItem creates one horizontal row per page and passes each side to
 * addImgView. addImgView inflates the card, loads its cover and sets a tap handler that logs a
 * click tagged with selectTitle, then opens the "shopcase_detail" bundle with the case id and
 * shopId. destroyItem and isViewFromObject use the row itself as the page key, so the object
 * instantiateItem returns must be the same view it added to the container.
 */
package com.alvatia.bundle_basic.brand_shop.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.brand_shop.model.BannerModel
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreTabInfoVo
import com.alvatia.bundle_basic.brand_shop.model.CaseTabModel
import com.alvatia.config.ClickElement

/**
 * shopId and selectTitle are public vars that the click listeners read at tap time. Assigning them
 * later changes what cards already on screen log and send.
 */
class BrandTabCaseAdpter(ctx: Context, datas: List<CaseTabModel>?, shopId:String) : PagerAdapter() {
    private val datas: List<CaseTabModel>
    private var context: Context? = null
    var shopId:String =shopId
    var selectTitle: String?=null
    init {
        // A null list is replaced by an empty one, so getCount returns 0 and no page is ever
        // built.
        this.datas = datas ?: ArrayList<CaseTabModel>()
        this.context = ctx
    }

    override fun getCount(): Int {
        return if (datas != null) datas.size else 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val model = this.datas.get(position)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        // The left card is added before the right one. addImgView skips a null side, so a page
        // with only leftModel holds one card, which fills the row through its weight of 1.
        addImgView(model.leftModel, layout, true)
        addImgView(model.rightModel, layout, false)
        container.addView(layout)
        return layout
    }

    private fun addImgView(fileVo: BrandStoreTabInfoVo.CaseItemVo?, parentLay: LinearLayout, left: Boolean) {
        if (fileVo == null) {
            return
        }
        val view = View.inflate(context, R.layout.item_shop_tab_case, null)
        val img = view.findViewById<ImageView>(R.id.img_case)
        val tvName = view.findViewById<TextView>(R.id.tv_case_name)
        ZbjImageCache.getInstance().downloadImage(img, fileVo.coverFileUrl, R.drawable.default_ico)
        tvName.setText(fileVo.title)
        img?.setOnClickListener(View.OnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ClickCase",selectTitle))
            val bundle = Bundle()
            // caseId is converted with toLong and stored as a Long under the "directoryId" key,
            // next to shopId.
            bundle.putLong("directoryId", fileVo.caseId.toLong())
            bundle.putString("shopId", shopId)
            ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
        })
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        // Only the right card gets a 6dp left margin, which makes the gap between the pair.
        if (!left) {
            params.leftMargin = ZbjConvertUtils.dip2px(context, 6f)
        }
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
