/*
 * Builds a two-column grid of cards from a list of config entries. createView keeps only entries
 * whose swichState is 1 and lays them out two per row, handing each one to createTwo, which sizes
 * a card wrapper and fills it through bindItemView. bindItemView fills in titles and a tap action
 * chosen by the entry's type. It also adds up to two image sub-cards from subItems, each with its
 * own type-based tap action. The context field is written by createView and read by createTwo, so
 * createView must run before the private helpers.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.brand_shop.BrandShopListActivity
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_brand.BrandShopActivity

class PuzzleView {

    /**
     * Set by createView and read with !! in createTwo; it stays null until createView has run
     * once.
     */
    var context: Context? = null

    fun createView(context: Context, data: List<FindConfigResponse.IndexCmsSubV2VO>): View {
        this.context = context
        val rootView = View.inflate(context, R.layout.puzzle_root_view, null) as LinearLayout
        // The inflated root is cleared so that only the rows added below end up in it.
        rootView.removeAllViews()
        val list: MutableList<FindConfigResponse.IndexCmsSubV2VO> = ArrayList()
        for (vo in data) {
            // Entries with a null swichState or any value other than 1 are dropped; the rest keep
            // their input order.
            if (vo.swichState != null && vo.swichState == 1) {
                list.add(vo)
            }
        }

        // Rows needed for two cards per row, rounded up: 4 entries give 2 rows, and 5 entries give
        // 5 / 2 + 1 = 3 rows. An empty list gives 0 rows and an empty root view.
        val limit = if (list.size % 2 == 0) {
            list.size / 2
        } else {
            list.size / 2 + 1
        }
        for (i in 0 until limit) {
            val puzzleView = View.inflate(context, R.layout.puzzle_view, null)
            val layoutLeft = puzzleView.findViewById<LinearLayout>(R.id.layout_left)
            val layoutRight = puzzleView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.layout_right)
            layoutLeft.addView(createTwo(list[i * 2]))
            // Guards the last row when the count is odd: with 5 entries, row 2 puts index 4 on the
            // left, and since 5 is not below 5 the right column stays empty.
            if (i * 2 + 1 < list.size) {
                layoutRight.addView(createTwo(list[i * 2 + 1]))
            }
            rootView.addView(puzzleView)
        }
        return rootView
    }

    /**
     * 创建两个拼图View
     */
    private fun createTwo(otherItem: FindConfigResponse.IndexCmsSubV2VO): View {
        // Relies on the context field set by createView; calling this before createView throws on
        // context!!.
        val twoCardView = View.inflate(context, R.layout.puzzle_two_card_view, null) as LinearLayout
        val itemView = bindItemView(context!!, otherItem)
        // Half the screen width minus a 30dp allowance, then minus 20dp, with height at a 152:104
        // ratio. For example, with WIDTH 1080 and 3 px per dp: (1080 - 90) / 2 - 60 = 435 px wide,
        // and 435 * 104 / 152 = 297 px high after integer division.
        val itemWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
            context,
            30f
        )
                ) / 2 - ZbjConvertUtils.dip2px(context, 20f)
        val itemHeight = itemWidth * 104 / 152
        val itemParam = LinearLayout.LayoutParams(itemWidth, itemHeight)
        // 10dp margin on the left, top and right, and none below.
        itemParam.setMargins(
            ZbjConvertUtils.dip2px(
                context,
                10f
            ), ZbjConvertUtils.dip2px(context, 10f), ZbjConvertUtils.dip2px(context, 10f), 0
        )
        twoCardView.addView(itemView, itemParam)
        return twoCardView
    }

    /**
     * Returns null only for a null model; createTwo always passes a non-null entry.
     */
    private fun bindItemView(context: Context, fourCardModel: FindConfigResponse.IndexCmsSubV2VO?): View? {
        if (fourCardModel == null) {
            return null
        }
        val view = View.inflate(context, R.layout.layout_index_community, null)
        val communityTitle = view.findViewById(R.id.layout_comm_title) as ViewGroup
        val communityTitleText = view.findViewById(R.id.tv_comm_title) as TextView
        val communityIntro = view.findViewById(R.id.tv_comm_intro) as TextView
        val container = view.findViewById(R.id.layout_comm_item) as LinearLayout
        val rootLay = view.findViewById(com.telnoren.parttime.R.id.root_lay) as ViewGroup
        // Clears any children from the inflated container so only the sub-cards added below are
        // shown.
        container.removeAllViews()
        communityTitleText.text = fourCardModel.mainTitle
        communityIntro.text = fourCardModel.subTitle
        // The whole card's tap action is picked by type. Type 1 opens imgLinkUrl in the web
        // bundle. Types 2, 3 and 4 open search results for mainTitle with searchType 2, 1 and 3.
        // Type 5 opens category_main with the title, and type 6 opens all_category. Types 8 and 10
        // open BrandShopActivity with 1 and 0. Types 7 and 9 prefer a non-empty imgLinkUrl and
        // otherwise fall back to case_list or BrandShopListActivity. A null or any other type does
        // nothing.
        rootLay.setOnClickListener {
            val type = fourCardModel.type
            if (type == 1) {
                val bundle = Bundle()
                bundle.putString("url", fourCardModel.imgLinkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                return@setOnClickListener
            }
            if (type == 2) {
                Routers.open(
                    context,
                    Uri.parse("zbj://telnoren.com/searchresult?keyword=" + fourCardModel.mainTitle + "&publishType=1&searchType=2")
                )
                return@setOnClickListener
            }
            if (type == 3) {
                Routers.open(
                    context,
                    Uri.parse("zbj://telnoren.com/searchresult?keyword=" + fourCardModel.mainTitle + "&publishType=1&searchType=1")
                )
                return@setOnClickListener
            }
            if (type == 4) {
                Routers.open(
                    context,
                    Uri.parse("zbj://telnoren.com/searchresult?keyword=" + fourCardModel.mainTitle + "&publishType=1&searchType=3")
                )
                return@setOnClickListener
            }
            if (type == 5) {
                val bundle = Bundle()
                bundle.putString("title", fourCardModel.mainTitle)
                ZbjContainer.getInstance().goBundle(context, "category_main", bundle)
                return@setOnClickListener
            }
            if (type == 6) {
                ZbjContainer.getInstance().goBundle(context, "all_category")
                return@setOnClickListener
            }
            if (type == 8) {
                BrandShopActivity.open(context, 1)
                return@setOnClickListener
            }
            if (type == 9) {
                if (!TextUtils.isEmpty(fourCardModel.imgLinkUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", fourCardModel.imgLinkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                } else {
                    val intent = Intent()
                    intent.setClass(context, BrandShopListActivity::class.java)
                    context.startActivity(intent)
                }
                return@setOnClickListener
            }
            if (type == 7) {
                if (!TextUtils.isEmpty(fourCardModel.imgLinkUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", fourCardModel.imgLinkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                } else {
                    ZbjContainer.getInstance().goBundle(context, "case_list")
                }
                return@setOnClickListener
            }
            if (type == 10) {
                BrandShopActivity.open(context, 0)
                return@setOnClickListener
            }
        }

        // Right margin between sub-cards, in px.
        val space = ZbjConvertUtils.dip2px(context, 9f)
        // A null subItems throws here. Four items yield cards for indexes 0 and 3; one item yields
        // a single card, since index 0 is also the last; an empty list yields none.
        for (i in 0 until fourCardModel.subItems!!.size) {
            if (i != 0 && i != fourCardModel.subItems!!.size - 1) //只显示首张和末张卡片
                continue
            val fourCard = View.inflate(context, R.layout.item_four_card, null)
            val ivBg = fourCard.findViewById(com.telnoren.parttime.R.id.ivBg) as ImageView
            val topTitle = fourCard.findViewById(R.id.tv_top_title) as TextView
            val centerTitle = fourCard.findViewById(R.id.tv_center_title) as TextView
            val bottomTitle = fourCard.findViewById(R.id.tv_bottom_title) as TextView
            val imgTop = fourCard.findViewById(R.id.img_top) as ImageView

            val item = fourCardModel.subItems!![i]
            // A quarter of the screen width minus 90dp, at a 72:75 ratio. With WIDTH 1080 and 3 px
            // per dp: (1080 - 270) / 4 = 202 px wide and 202 * 75 / 72 = 210 px high. The same
            // size goes both to ivBg's own params and to the card's params in the container.
            val width =
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)) / 4
            val height = width * 75 / 72
            // Loads item.imgUrl into the background, passing icon_default_pig as the default
            // drawable.
            ZbjImageCache.getInstance().downloadImage(ivBg, item.imgUrl, R.drawable.icon_default_pig)
            bottomTitle.setTextColor(Color.WHITE)
            ivBg.layoutParams.width = width
            ivBg.layoutParams.height = height
            val itemParam = LinearLayout.LayoutParams(width, height)
            itemParam.setMargins(0, 0, space, 0)
            // Type 3 gets a 2dp text shadow on the center and bottom titles. Every other type has
            // both shadows set to zero radius and color 0.
            if (fourCardModel.type != null && fourCardModel.type == 3) {
                centerTitle.setShadowLayer(
                    ZbjConvertUtils.dip2px(
                        context,
                        2f
                    ).toFloat(), 0f, 0f, Color.parseColor("#33000000")
                )
                bottomTitle.setShadowLayer(
                    ZbjConvertUtils.dip2px(
                        context,
                        2f
                    ).toFloat(), 0f, 0f, Color.parseColor("#33000000")
                )
            } else {
                centerTitle.setShadowLayer(0f, 0f, 0f, 0)
                bottomTitle.setShadowLayer(0f, 0f, 0f, 0)
            }
            // Every branch below sets the same text colour, visibility and titles. They differ
            // only in the sub-card's tap action, which mirrors the parent's type mapping but uses
            // the sub-item's own mainTitle and imgLinkUrl.
            if (fourCardModel.type != null && fourCardModel.type == 1) {
                topTitle.setTextColor(Color.WHITE)
                topTitle.visibility = View.GONE
                centerTitle.visibility = View.GONE
                bottomTitle.visibility = View.GONE
                imgTop.visibility = View.GONE
                centerTitle.text = item.mainTitle
                bottomTitle.text = item.subTitle
                fourCard.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("url", item.imgLinkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            } else if (fourCardModel.type != null && fourCardModel.type == 2) {
                topTitle.setTextColor(Color.WHITE)
                topTitle.visibility = View.GONE
                centerTitle.visibility = View.GONE
                bottomTitle.visibility = View.GONE
                imgTop.visibility = View.GONE
                centerTitle.text = item.mainTitle
                bottomTitle.text = item.subTitle
                fourCard.setOnClickListener {
                    Routers.open(
                        context,
                        Uri.parse("zbj://telnoren.com/searchresult?keyword=" + item.mainTitle + "&publishType=1&searchType=2")
                    )
                }
            } else if (fourCardModel.type != null && fourCardModel.type == 3) {
                topTitle.setTextColor(Color.WHITE)
                topTitle.visibility = View.GONE
                centerTitle.visibility = View.GONE
                bottomTitle.visibility = View.GONE
                imgTop.visibility = View.GONE
                centerTitle.text = item.mainTitle
                bottomTitle.text = item.subTitle
                fourCard.setOnClickListener {
                    Routers.open(
                        context,
                        Uri.parse("zbj://telnoren.com/searchresult?keyword=" + item.mainTitle + "&publishType=1&searchType=1")
                    )
                }
            } else if (fourCardModel.type != null && fourCardModel.type == 4) {
                topTitle.setTextColor(Color.WHITE)
                topTitle.visibility = View.GONE
                centerTitle.visibility = View.GONE
                bottomTitle.visibility = View.GONE
                imgTop.visibility = View.GONE
                centerTitle.text = item.mainTitle
                bottomTitle.text = item.subTitle
                fourCard.setOnClickListener {
                    Routers.open(
                        context,
                        Uri.parse("zbj://telnoren.com/searchresult?keyword=" + item.mainTitle + "&publishType=1&searchType=3")
                    )
                }
            } else if (fourCardModel.type != null && fourCardModel.type == 5) {
                topTitle.setTextColor(Color.WHITE)
                topTitle.visibility = View.GONE
                centerTitle.visibility = View.GONE
                bottomTitle.visibility = View.GONE
                imgTop.visibility = View.GONE
                centerTitle.text = item.mainTitle
                bottomTitle.text = item.subTitle
                fourCard.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("title", item.mainTitle)
                    ZbjContainer.getInstance().goBundle(context, "category_main", bundle)
                }
            } else if (fourCardModel.type != null && fourCardModel.type == 6) {
                topTitle.setTextColor(Color.WHITE)
                topTitle.visibility = View.GONE
                centerTitle.visibility = View.GONE
                bottomTitle.visibility = View.GONE
                imgTop.visibility = View.GONE
                centerTitle.text = item.mainTitle
                bottomTitle.text = item.subTitle
                fourCard.setOnClickListener { ZbjContainer.getInstance().goBundle(context, "all_category") }
            } else if (fourCardModel.type != null && fourCardModel.type == 9) {
                topTitle.setTextColor(Color.WHITE)
                topTitle.visibility = View.GONE
                centerTitle.visibility = View.GONE
                bottomTitle.visibility = View.GONE
                imgTop.visibility = View.GONE
                centerTitle.text = item.mainTitle
                bottomTitle.text = item.subTitle
                fourCard.setOnClickListener {
                    if (!TextUtils.isEmpty(item.imgLinkUrl)) {
                        val bundle = Bundle()
                        bundle.putString("url", item.imgLinkUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    } else {
                        val intent = Intent()
                        intent.setClass(context, BrandShopListActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            } else if (fourCardModel.type != null && fourCardModel.type == 7) {
                topTitle.setTextColor(Color.WHITE)
                topTitle.visibility = View.GONE
                centerTitle.visibility = View.GONE
                bottomTitle.visibility = View.GONE
                imgTop.visibility = View.GONE
                centerTitle.text = item.mainTitle
                bottomTitle.text = item.subTitle
                fourCard.setOnClickListener {
                    if (!TextUtils.isEmpty(item.imgLinkUrl)) {
                        val bundle = Bundle()
                        bundle.putString("url", item.imgLinkUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    } else {
                        ZbjContainer.getInstance().goBundle(context, "case_list")
                    }
                }
            } else if (fourCardModel.type != null && fourCardModel.type == 10) {
                topTitle.setTextColor(Color.WHITE)
                topTitle.visibility = View.GONE
                centerTitle.visibility = View.GONE
                bottomTitle.visibility = View.GONE
                imgTop.visibility = View.GONE
                centerTitle.text = item.mainTitle
                bottomTitle.text = item.subTitle
                fourCard.setOnClickListener {
                    // Inside the type-10 branch, the sub-item's own type picks the argument: 10
                    // opens BrandShopActivity with 0, and anything else opens it with 1.
                    if (item.type == 10) {
                        BrandShopActivity.open(context, 0)
                    } else {
                        BrandShopActivity.open(context, 1)
                    }
                }
            } else {
                topTitle.setTextColor(Color.WHITE)
                topTitle.visibility = View.GONE
                centerTitle.visibility = View.GONE
                bottomTitle.visibility = View.GONE
                imgTop.visibility = View.GONE
                centerTitle.text = item.mainTitle
                bottomTitle.text = item.subTitle
                fourCard.setOnClickListener {
                    // A non-empty imgLinkUrl opens in the web bundle. Otherwise only parent type 8
                    // opens BrandShopActivity with 1, and other types do nothing on tap.
                    if (!TextUtils.isEmpty(item.imgLinkUrl)) {
                        val bundle = Bundle()
                        bundle.putString("url", item.imgLinkUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    } else if (fourCardModel.type == 8) {
                        BrandShopActivity.open(context, 1)
                    }
                }
            }
            // Each sub-card is added with the computed size and the 9dp right spacing.
            container.addView(fourCard, itemParam)
        }
        return view
    }
}
