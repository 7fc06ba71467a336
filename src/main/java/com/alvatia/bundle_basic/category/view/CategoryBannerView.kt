/*
 * Builds a banner from a second-level category's third-level items, or hides itself when there are
 * none or the first has no image URL. The init block inflates the layout and feeds the items to
 * ConvenientBanner, with NetImageHolderView loading each page's image. It also sets a click
 * handler that logs the tap and then opens the item's web link or, lacking one, a search route
 * built by classificationJump. The banner height is resized once the first image loads, so every
 * page takes that image's aspect ratio.
 */
package com.alvatia.bundle_basic.category.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.category.model.SecondCategoryItem
import com.alvatia.bundle_basic.category.model.ThirdCategoryItem

class CategoryBannerView(
    context: Context, categoryItem: SecondCategoryItem,
    val pageIndex: Int? = null
) : FrameLayout(context) {


    init {

        val configureItemVOS = categoryItem.configureItemVOS
        LayoutInflater.from(getContext()).inflate(R.layout.view_category_headview_banner, this)
        val banner = findViewById<View>(R.id.banner_image) as ConvenientBanner<ThirdCategoryItem>
        // Shows the banner only when the list has items and the first one has an image URL; the
        // images of later items are not checked here.
        if (configureItemVOS != null && !configureItemVOS.isEmpty()  && !configureItemVOS.get(0).imgUrl.isNullOrEmpty() ) {
            banner.visibility = View.VISIBLE
            banner.setPages({ NetImageHolderView() }, configureItemVOS)
                .setPointViewVisible(true)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener { i ->
                    val link = configureItemVOS.get(i).imgLinkUrl
                    // With no pageIndex the prefix is 1, so a tap on the third page logs the id
                    // "1-minibannerad-2".
                    val index = if (pageIndex == null) 1 else pageIndex
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement(index.toString() + "-minibannerad-" + i, link))
                    // A non-empty imgLinkUrl opens the web container with it as the url argument;
                    // otherwise the tap becomes a search using the parent item's publishType and
                    // searchType.
                    if (!TextUtils.isEmpty(link)) {
                        val bundle = Bundle()
                        bundle.putString("url", link)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    } else {
                        classificationJump(configureItemVOS.get(i), categoryItem.publishType ,categoryItem.searchType)
                    }
                }
                .setManualPageable(true)
            // Several items auto-scroll every 5000 ms; a single item has looping turned off, so it
            // stays still.
            if (configureItemVOS.size > 1) {
                //不是一张图
                banner.startTurning(5000)

            } else {
                banner.setCanLoop(false)
            }

            // Any exception thrown while starting the image load is caught and ignored, leaving
            // the banner at its layout height.
            try {
                Glide.with(context)
                    .load(configureItemVOS.get(0).imgUrl)
                    .apply(RequestOptions())
                    .into(object: CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Scales the first image to a width of three quarters of
                            // BaseApplication.WIDTH minus 20dp; for example, WIDTH 1080 with 20dp
                            // as 60px gives 750 px, so a 400x200 image sets the height to
                            // 200*750/400 = 375.
                            banner.getLayoutParams().height =
                                resource.intrinsicHeight * (BaseApplication.WIDTH * 3 / 4 - ZbjConvertUtils.dip2px(context, 20F)) / resource.intrinsicWidth
                            banner.requestLayout()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } catch (e: Exception) {
            }


        } else {
            // Hides the whole view, not only the banner, and removes it from layout when there is
            // nothing to show.
            this.visibility = View.GONE
        }
    }

    /**
     * Opens the search result route, preferring category ids, then query words, then the main
     * title as keyword; publishType and searchType are appended to each route.
     */
    private fun classificationJump(categoryItem: ThirdCategoryItem, publishType:Int ,searchType :Int) {
        // queryIds is inserted into the URI as it stands, while the hint text is URI-encoded.
        if (!ZbjStringUtils.isEmpty(categoryItem.queryIds)) {
            Routers.open(
                getContext(),
                Uri.parse("zbj://telnoren.com/searchresult?hint=" + Uri.encode(categoryItem.mainTitle) + "&categoryId=" + categoryItem.queryIds+"&publishType="+publishType+"&searchType="+searchType)
            )
        } else {
            if (!ZbjStringUtils.isEmpty(categoryItem.queryWords)) {
                Routers.open(
                    getContext(),
                    Uri.parse("zbj://telnoren.com/searchresult?keyword=" + Uri.encode(categoryItem.queryWords)+"&publishType="+publishType+"&searchType="+searchType)
                )
            } else {
                // Uses mainTitle as the search keyword when neither ids nor words are set.
                Routers.open(
                    getContext(),
                    Uri.parse("zbj://telnoren.com/searchresult?keyword=" + Uri.encode(categoryItem.mainTitle) + "&publishType="+publishType+"&searchType="+searchType)
                )
            }
        }

    }

    /**
     * 内部类
     */
    private inner class NetImageHolderView : Holder<ThirdCategoryItem> {
        /**
         * Set in createView and read by UpdateUI, so createView must run first for each holder.
         */
        private var ivBg: ImageView? = null
         override fun createView(context: Context): View {
             val view = LayoutInflater.from(context).inflate(R.layout.item_category_banner, null)
             ivBg = view.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_banner_bg)
             return view
         }

        /**
         * 每次滚动的时候都调用的方法
         *
         * @param context
         * @param position
         * @param data
         */
        override fun UpdateUI(context: Context, position: Int, data: ThirdCategoryItem?) {
            // Items with a null or empty imgUrl leave the image view unchanged.
            if(data!=null && !TextUtils.isEmpty(data?.imgUrl)) {
                ZbjImageCache.getInstance()
                    .downloadImage(ivBg, data.imgUrl, 0)
            }
        }
    }

}
