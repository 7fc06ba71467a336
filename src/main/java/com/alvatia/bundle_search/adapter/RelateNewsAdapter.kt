/*
 * Binds related-news entries into R.layout.item_relate_news_child rows. Each row gets a title, the
 * summary, a view count from viewFormat and a cover image loaded through ZbjImageCache. When hot
 * == 1, the title gets the news_hot drawable through TextViewImageUtil. Taps on llChildRoot are
 * reported as child clicks instead of being handled here.
 */
package com.alvatia.bundle_search.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse
import com.alvatia.bundle_search.util.TextViewImageUtil

class RelateNewsAdapter : BaseQuickAdapter<ServiceRelateNewsResponse.PlInfoInterludeListVO, BaseViewHolder>(R.layout.item_relate_news_child)  {
    override fun convert(helper: BaseViewHolder?, item: ServiceRelateNewsResponse.PlInfoInterludeListVO?) {
        // A null holder or item leaves the row unbound.
        helper ?: return
        item ?: return
        val textView = helper.getView<TextView>(R.id.tvTitle)
        textView.run {
            // Both branches set the title, so a recycled row never keeps the previous entry's
            // text.
            if (item.hot == 1) {
                TextViewImageUtil().setDrawableText(mContext,this, item.title, intArrayOf(R.drawable.news_hot))
            } else {
                text = item.title
            }
        }

        helper.setText(R.id.tvSubTitle, item.summary)
        // tvLoadNum shows viewFormat when present and is cleared otherwise.
        if (item.viewFormat != null) {
            helper.setText(R.id.tvLoadNum, item.viewFormat?.format)
        } else {
            helper.setText(R.id.tvLoadNum, "")
        }

        val imageView = helper.getView<ImageView>(R.id.ivPic)
        ZbjImageCache.getInstance().downloadImage(
            imageView,
            item.mobileCover,
            R.drawable.default_cover_image
        )

        // Registers llChildRoot with the BaseQuickAdapter child-click mechanism, so an
        // OnItemChildClickListener set on this adapter receives the tap.
        helper.addOnClickListener(R.id.llChildRoot)

    }


}
