/*
 * Binds the rows of a shop homepage into a RecyclerView by item type: titles, text, picture grids,
 * a banner, service recommendation cards, cases, video, audio, hot images, countdowns and a
 * relation-service block fetched over the network. Only ShopContentVo items are rendered. convert
 * picks a branch from the holder's view type, rebuilds the row's child views from the item's
 * module lists, and wires clicks to click logging plus navigation through CommonProxy,
 * ServiceDetailStandardActivity, ZbjContainer or an EventBus event. mShopId is state shared by
 * logging and navigation, so the host must set it before rows bind. splitList groups modules into
 * rows of two, and the onClick overloads and the banner holder handle "service" links the same
 * way.
 */
package com.alvatia.bundle_shop.adapter

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.loopeer.shadow.ShadowView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.proxy.CommonProxy
import com.alvatia.bundle_basic.user.model.GetRelationListReponse
import com.alvatia.bundle_basic.user.model.GetRelationListRequest
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.bundle_shop.activities.ProviderInfoActivity
import com.alvatia.bundle_shop.model.shop.CaseModule
import com.alvatia.bundle_shop.model.shop.ServiceModule
import com.alvatia.bundle_shop.model.shop.ShopContentVo
import com.alvatia.bundle_shop.model.shop.ShopImageModule
import com.alvatia.bundle_shop.view.CountDownMouldeView
import com.alvatia.bundle_shop.view.HotImageMouldeView
import com.alvatia.bundle_shop.view.RelationServiceView
import com.alvatia.bundle_shop.view.VideoUiView
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.ShopTabSelectEvent
import com.alvatia.widget.AudioPlayView
import com.alvatia.widget.RoundCornerImageView
import com.alvatia.widget.ZBJFlowLayout

import org.greenrobot.eventbus.EventBus

/**
 * Multi-type adapter. Each type code registered in init selects a layout, and convert fills that
 * layout. The host sets mShopId and may read showPub and addRelation, which convert changes as
 * rows bind.
 */
class ShopTangramAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    val busModule = 263
    var pubKeyWord: String? = null
    /**
     * Every click log uses it as "shopId-target", and navigation receives it. When unset it is
     * concatenated as the text "null", and the TYPE_RELATION branch reads it with !!.
     */
    var mShopId: String? = null
    /**
     * Becomes true the first time a service recommendation row with a non-null service list binds;
     * nothing in this class sets it back to false.
     */
    var showPub: Boolean = false

    /**
     * Gate for the relation request, set before the request is sent and kept only after a
     * non-empty reply; see the TYPE_RELATION branch.
     */
    var addRelation: Boolean = false


    /**
     * Maps each view type code to its layout. Codes 0, 1 and 12 get the normal layout but fall
     * into the empty else branch of convert, so their rows stay blank. 10 and 11 are the same
     * values as TYPE_VEDIO and TYPE_AUDIO.
     */
    init {
        addItemType(0, R.layout.layout_shop_tangram_normal)
        addItemType(1, R.layout.layout_shop_tangram_normal)
        addItemType(12, R.layout.layout_shop_tangram_normal)
        addItemType(TYPE_TITLE, R.layout.view_shop_title_moudle)
        addItemType(TYPE_TXT, R.layout.view_shop_text_moudle)
        addItemType(TYPE_PIC_ONE, R.layout.view_shop_service_example)
        addItemType(TYPE_PIC_TWO, R.layout.view_shop_service_example)
        addItemType(TYPE_FOCUS, R.layout.view_shop_banner)
        addItemType(TYPE_SERVICE_REC, R.layout.view_shop_recommend)
        addItemType(TYPE_CASE, R.layout.view_shop_title_example)
        addItemType(TYPE_ALL_SERVICE, R.layout.view_shop_look_all_moudle)
        addItemType(10, R.layout.layout_shop_tangram_normal)
        addItemType(11, R.layout.layout_shop_tangram_normal)
        addItemType(13, R.layout.layout_shop_tangram_normal)
        addItemType(14, R.layout.layout_shop_tangram_normal)
        addItemType(15, R.layout.layout_shop_moudle_guess_service)
        addItemType(16, R.layout.layout_shop_tangram_normal)
    }

    /**
     * Null items and items that are not ShopContentVo bind nothing. Holders are recycled, so most
     * branches clear their container before adding views; otherwise a row would keep the children
     * built for an earlier item.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item != null) {
            if (item is ShopContentVo) {
                when (helper.itemViewType) {
                    TYPE_TITLE -> {
                        helper.getView<TextView>(R.id.textview_shop_title_moudle_content).text = item.title
                        // A click on the title follows the item's own urltype and url through
                        // onClick(ShopContentVo).
                        helper.itemView.setOnClickListener(View.OnClickListener { view -> onClick(item, "shop_hp_title") })
                    }
                    TYPE_TXT -> helper.getView<TextView>(R.id.textview_shop_text_moudle_content).text = item.content

                    // shopImageModule must be non-null for this type because it is read with !!.
                    // Each image becomes its own ImageView in layoutMain, in list order.
                    TYPE_PIC_ONE -> {
                        if (!ZbjStringUtils.isEmpty(item.name)) {
                            helper.getView<TextView>(R.id.textview_shop_example_title).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.textview_shop_example_title).text = item.name
                        } else {
                            helper.getView<TextView>(R.id.textview_shop_example_title).visibility = View.GONE
                        }

                        val layoutMain = helper.getView<LinearLayout>(com.telnoren.parttime.R.id.layoutMain)
                        layoutMain.removeAllViews()
                        for (module in item.shopImageModule!!) {
                            val imageView = ImageView(mContext)
                            // adjustViewBounds lets each view's height follow the loaded image's
                            // aspect ratio instead of a fixed size.
                            imageView.adjustViewBounds = true
                            val imgurl = module.pic
                            imageView.setOnClickListener(View.OnClickListener { view -> onClick(module, "shop_hp_singlepic") })

                            layoutMain.addView(imageView)
                            ZbjImageCache.getInstance().downloadSmallImage(imageView, imgurl, -1)
                        }
                    }

                    TYPE_PIC_TWO -> {
                        if (!ZbjStringUtils.isEmpty(item.name)) {
                            helper.getView<TextView>(R.id.textview_shop_example_title).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.textview_shop_example_title).text = item.name
                        } else {
                            helper.getView<TextView>(R.id.textview_shop_example_title).visibility = View.GONE
                        }

                        val layoutMain2 = helper.getView<LinearLayout>(com.telnoren.parttime.R.id.layoutMain)
                        layoutMain2.removeAllViews()
                        if (item.shopImageModule != null) {
                            // Pairs images into rows of two. With 5 images, splitList gives [0,1],
                            // [2,3] and [4], and the last row hides its second slot.
                            val splitList = splitList<ShopImageModule>(item.shopImageModule!!, 2)
                            for (shopImageModules in splitList) {
                                val view = View.inflate(mContext, R.layout.view_shop_img_two, null)

                                val shopImageModule = shopImageModules[0]
                                val img1 = view.findViewById<ImageView>(R.id.iv1)
                                // Height is (WIDTH - 36dp) * 366 / 608 in integer math. With WIDTH
                                // 1080 and 36dp = 108 px, that is 972 * 366 / 608 = 585.
                                img1.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 36f)) * 366 / 608
                                val imgurl1 = shopImageModule.pic
                                ZbjImageCache.getInstance().downloadImage(img1, imgurl1, -1)
                                img1.setOnClickListener(View.OnClickListener { view -> onClick(shopImageModule, "shop_hp_singlepic") })

                                val img2 = view.findViewById<ImageView>(R.id.iv2)
                                if (shopImageModules.size == 2) {
                                    val shopImageModule2 = shopImageModules[1]
                                    img2.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 36f)) * 366 / 608
                                    val imgurl = shopImageModule2.pic
                                    ZbjImageCache.getInstance().downloadImage(img2, imgurl, -1)
                                    img2.setOnClickListener(View.OnClickListener { view -> onClick(shopImageModule2, "shop_hp_singlepic") })
                                } else {
                                    // INVISIBLE rather than GONE keeps the empty slot's space in
                                    // the row. Clearing the listener drops any earlier click
                                    // target.
                                    img2.visibility = View.INVISIBLE
                                    img2.setOnClickListener(null)
                                }

                                layoutMain2.addView(view)
                            }
                        }
                        if (item.shopImageModule != null) {
                            for (shopImageModule in item.shopImageModule!!) {
                                val img = ImageView(mContext)
                                img.scaleType = ImageView.ScaleType.FIT_XY
                            }
                        }
                    }

                    TYPE_FOCUS -> {
                        val convenientBanner = helper.getView<ConvenientBanner<ShopImageModule>>(R.id.shop_banner_layout)

                        // Each banner page gets a fresh holder carrying the mShopId current at
                        // bind time.
                        val holderCreator = CBViewHolderCreator<ShopBannerHolderView> {
                            val view = ShopBannerHolderView()
                            view.shopId = mShopId
                            view
                        }
                        //设置页面和数据
                        convenientBanner.setPages(holderCreator, item.shopImageModule)
                                //设置指示器
                                .setPageIndicator(intArrayOf(R.drawable.bg_shop_banner_indicator_no, R.drawable.bg_shop_banner_indicator_yes))
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        // With exactly one image there are no indicator dots, no looping and no
                        // auto-turn. With more than one image, or a null list, pages loop and turn
                        // every 5000 ms.
                        if (item.shopImageModule != null) {
                            if (item.shopImageModule!!.size == 1) {
                                convenientBanner.setPointViewVisible(false)
                                convenientBanner.setCanLoop(false)
                                convenientBanner.stopTurning()
                            } else {
                                convenientBanner.setPointViewVisible(true)
                                convenientBanner.setCanLoop(true)
                                convenientBanner.startTurning(5000)
                            }
                        } else {
                            convenientBanner.setPointViewVisible(true)
                            convenientBanner.setCanLoop(true)
                            convenientBanner.startTurning(5000)
                        }
                        // Row height is half of WIDTH minus 4dp, e.g. (1080 - 12) / 2 = 534 px at
                        // 3x density. It is set on itemView's params, so every bind overrides the
                        // layout's height.
                        val h = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 4f)) / 2
                        helper.itemView.layoutParams.height = h
                    }
                    TYPE_SERVICE_REC -> {
                        if (!ZbjStringUtils.isEmpty(item.name)) {
                            helper.getView<TextView>(R.id.textview_shop_recommend_title).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.textview_shop_recommend_title).text = item.name
                        } else {
                            helper.getView<TextView>(R.id.textview_shop_recommend_title).visibility = View.GONE
                        }

                        val layoutMain3 = helper.getView<LinearLayout>(com.telnoren.parttime.R.id.layoutMain)
                        layoutMain3.removeAllViews()
                        if (item.serviceModule != null) {
                            // Services are grouped in pairs per row, as in the picture grid. The
                            // second card is hidden when a row holds only one service.
                            val splitList = splitList<ServiceModule>(item.serviceModule!!, 2)
                            for (shopImageModules in splitList) {
                                val view = View.inflate(mContext, R.layout.view_shop_service_recommend, null)
                                val serviceModule = shopImageModules[0]

                                val root = view.findViewById<ShadowView>(com.telnoren.parttime.R.id.root_lay)
                                val img = view.findViewById<ImageView>(R.id.imageview_shop_recommend_pic)
                                val title = view.findViewById<TextView>(R.id.textview_shop_recommend_title)
                                val price = view.findViewById<TextView>(R.id.textview_shop_recommend_price)
                                val sale = view.findViewById<TextView>(R.id.textview_shop_recommend_sale)

                                // Card image height is (WIDTH - 36dp) / 2, e.g. 972 / 2 = 486 px.
                                img.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 36f)) / 2

                                title.text = serviceModule.subject


                                // Unit text is cut to its first five characters. The second card
                                // in the row uses its unit uncut.
                                var unit = serviceModule.unit
                                if (!TextUtils.isEmpty(unit)) {
                                    if (unit!!.length >= 5) {
                                        unit = unit.substring(0, 5)
                                    }
                                }
                                // Builds the price text in steps: keep only the part before the
                                // first "/", drop ".00", then add "¥" in front and "/unit" at the
                                // end. For example, amountNew "199.00/hour" with unit "hour"
                                // becomes "¥199/hour".
                                var price2 = serviceModule.amountNew
                                if (!ZbjStringUtils.isEmpty(price2)) {
                                    if (price2!!.contains("/")) {
                                        val indexOf = price2.indexOf("/")
                                        price2 = price2.substring(0, indexOf)
                                    }
                                    price2 = price2!!.replace(".00", "")
                                    val p = "¥" + price2 + if (ZbjStringUtils.isEmpty(unit)) "" else "/" + unit
                                    val m_value = SpannableString(p)//需要处理的String
                                    try {
                                        // The "¥" (chars 0..1) and the "/unit" tail (from
                                        // price2.length + 1 to the end) are drawn at 9dp, while
                                        // the number keeps the view's size. In "¥199/hour" the
                                        // tail span is 4..9. Any exception from setSpan is
                                        // swallowed, and the text shows with whatever spans were
                                        // set before it.
                                        m_value.setSpan(AbsoluteSizeSpan(ZbjConvertUtils.dip2px(mContext, 9f)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                        m_value.setSpan(AbsoluteSizeSpan(ZbjConvertUtils.dip2px(mContext, 9f)), price2.length + 1, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                    } catch (e: Exception) {
                                    }

                                    // When amountNew is empty the price view is left untouched.
                                    // Each card is freshly inflated, so it then shows the layout's
                                    // default text.
                                    price.text = m_value
                                }

                                // Sales of zero or less leave the layout's default sale text.
                                if (serviceModule.sales > 0) {
                                    sale.text = serviceModule.sales.toString() + "销量"
                                }
                                val imgurl2 = serviceModule.imgurl
                                ZbjImageCache.getInstance().downloadImage(img, imgurl2, R.mipmap.favorite_place_image)

                                // A click logs "shopId-serviceId". Standard services then open in
                                // ServiceDetailStandardActivity with mShopId, or "" when unset.
                                // Other services go through CommonProxy.goServerInfo with no shop
                                // id.
                                root.setOnClickListener(View.OnClickListener {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_hp_service", mShopId + "-" + serviceModule.service_id))
                                    if (serviceModule.isStandard) {
                                        val service_id = serviceModule.service_id
                                        ServiceDetailStandardActivity.open(mContext, service_id, false, mShopId ?:"", false, serviceModule.standardVersion, null)
                                    } else {
                                        CommonProxy(mContext).goServerInfo(null, serviceModule.service_id)
                                    }
                                })

                                val root1 = view.findViewById<ShadowView>(R.id.root_lay1)
                                if (shopImageModules.size == 2) {
                                    val serviceModule2 = shopImageModules[1]

                                    val img2 = view.findViewById<ImageView>(R.id.imageview_shop_recommend_pic1)
                                    val title2 = view.findViewById<TextView>(R.id.textview_shop_recommend_title1)
                                    // price2 here is the second card's TextView. It shadows the
                                    // price string built for the first card.
                                    val price2 = view.findViewById<TextView>(R.id.textview_shop_recommend_price1)
                                    val sale2 = view.findViewById<TextView>(R.id.textview_shop_recommend_sale1)

                                    img2.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 36f)) / 2
                                    title2.text = serviceModule2.subject

                                    var price = serviceModule2.amountNew
                                    if (!ZbjStringUtils.isEmpty(price)) {
                                        if (price!!.contains("/")) {
                                            val indexOf = price.indexOf("/")
                                            price = price.substring(0, indexOf)
                                        }
                                        price = price!!.replace(".00", "")
                                        val unit1 = serviceModule2.unit
                                        val p = "¥" + price + if (ZbjStringUtils.isEmpty(unit1)) "" else "/" + unit1
                                        val m_value = SpannableString(p)//需要处理的String
                                        // Same spans as the first card but without a try/catch, so
                                        // a setSpan failure here propagates out of convert.
                                        m_value.setSpan(AbsoluteSizeSpan(ZbjConvertUtils.dip2px(mContext, 9f)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                        m_value.setSpan(AbsoluteSizeSpan(ZbjConvertUtils.dip2px(mContext, 9f)), price.length + 1, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                        price2.text = m_value


                                    }

                                    if (serviceModule2.sales > 0) {
                                        sale2.text = serviceModule2.sales.toString() + "销量"
                                    }
                                    val imgurl3 = serviceModule2.imgurl
                                    ZbjImageCache.getInstance().downloadImage(img2, imgurl3, R.mipmap.favorite_place_image)

                                    root1.setOnClickListener(View.OnClickListener {
                                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_hp_service", mShopId + "-" + serviceModule2.service_id))
                                        if (serviceModule2.isStandard) {
                                            val service_id = serviceModule2.service_id
                                            ServiceDetailStandardActivity.open(mContext, service_id, false, mShopId ?: "", false, serviceModule2.standardVersion, null)
                                        } else {
                                            CommonProxy(mContext).goServerInfo(null, serviceModule2.service_id)
                                        }

                                    })
                                } else {
                                    // Keeps the empty second slot's space and removes any stale
                                    // click target.
                                    root1.visibility = View.INVISIBLE
                                    root1.setOnClickListener(null)
                                }

                                layoutMain3.addView(view)
                            }

                            // Reached only after all rows of a non-null service list are added.
                            if (!showPub) {
                                showPub = true
                            }
                        }
                    }
                    // This row only sets a click. The click logs the event and posts a
                    // ShopTabSelectEvent with index 1 on the default EventBus, for whatever
                    // subscriber handles tab switching.
                    TYPE_ALL_SERVICE -> helper.itemView.setOnClickListener(View.OnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_hp_sellservices", null))
                        val shopTabSelectEvent = ShopTabSelectEvent()
                        shopTabSelectEvent.index = 1
                        EventBus.getDefault().post(shopTabSelectEvent)
                    })

                    TYPE_CASE -> {
                        if (!ZbjStringUtils.isEmpty(item.name)) {
                            helper.getView<TextView>(R.id.textview_shop_example_title).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.textview_shop_example_title).text = item.name
                        } else {
                            helper.getView<TextView>(R.id.textview_shop_example_title).visibility = View.GONE
                        }
                        val fl_look_up_all = helper.getView<FrameLayout>(R.id.fl_look_up_all_example)
                        // Works only when the top activity is a ProviderInfoActivity. With any
                        // other activity, or none, the cast throws, the exception is swallowed,
                        // and the click does nothing.
                        fl_look_up_all.setOnClickListener(View.OnClickListener {
                            try {
                                val activity = ZbjContainer.getInstance().topActivity
                                val providerInfoActivity = activity as ProviderInfoActivity
                                providerInfoActivity.selectTab(1)
                            } catch (e: Exception) {
                            }
                        })
                        //初始化案例gridview
                        val layoutMain4 = helper.getView<LinearLayout>(R.id.gridview_shop_example)
                        layoutMain4.removeAllViews()
                        if (item.caseModule != null) {
                            // Each case gets a freshly inflated card, so its flow layout starts
                            // empty and labels are not duplicated across binds.
                            for (module: CaseModule in item.caseModule!!) {
                                val view = View.inflate(mContext, R.layout.view_shop_service_title_example, null)
                                val img = view.findViewById<ImageView>(R.id.imageview_shop_example_pic)
                                val title = view.findViewById<TextView>(R.id.textview_shop_example_title)
                                val content = view.findViewById<TextView>(R.id.textview_shop_example_content)
                                title.text = module.title

                                if (!ZbjStringUtils.isEmpty(module.content)) {
                                    content.visibility = View.VISIBLE
                                    content.text = module.content
                                } else {
                                    content.visibility = View.GONE
                                }

                                val flowLayout = view.findViewById(R.id.flow_tag_lay) as ZBJFlowLayout
                                val itemLabel = module.label
                                // A null or empty label list hides the tag area. Otherwise one
                                // inflated tag TextView is added per label, in list order.
                                if (itemLabel == null || itemLabel.isEmpty()) {
                                    flowLayout.visibility = View.GONE
                                } else {
                                    flowLayout.visibility = View.VISIBLE
                                    val childCount = itemLabel.size
                                    for (i in 0..childCount - 1) {
                                        val label = LayoutInflater.from(mContext).inflate(R.layout.item_case_tag_1, null) as TextView
                                        label.text = itemLabel[i]
                                        flowLayout.addView(label)
                                    }
                                }


                                // Height is (WIDTH - 24dp) * 217 / 345. With WIDTH 1080 and 24dp =
                                // 72 px, that is 1008 * 217 / 345 = 634.
                                img.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 24f)) * 217 / 345

                                val fileUrl = module.file_url
                                ZbjImageCache.getInstance().downloadImage(img, fileUrl, -1)
                                // A click logs "shopId-directoryId" and opens the
                                // "shopcase_detail" bundle with directoryId as a long, the shop
                                // id, and old set to true.
                                img.setOnClickListener {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_hp_case", mShopId + "-" + module.directory_id))
                                    val bundle = Bundle()
                                    bundle.putLong("directoryId", module.directory_id.toLong())
                                    bundle.putString("shopId", mShopId)
                                    bundle.putBoolean("old", true)
                                    ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle)
                                }
                                layoutMain4.addView(view)
                            }
                        }
                    }
                    // serviceModule must be non-null for this type because it is read with !!.
                    // Services are laid out two per row, as in the recommendation branch.
                    TYPE_AI_SERVICE -> {
                        val title = helper.getView(R.id.title_text_view) as TextView
                        val space = helper.getView(R.id.spacing_text_view) as TextView
                        val container = helper.getView(R.id.service_grid_view) as LinearLayout
                        container.removeAllViews()

                        val name = item.name
                        // Hides the title and shows the spacer when name is null, empty, or the
                        // literal text "null" in any letter case.
                        if (name == null || name == "" || name.equals("null", ignoreCase = true)) {
                            title.visibility = View.GONE
                            space.visibility = View.VISIBLE
                        } else {
                            title.visibility = View.VISIBLE
                            title.text = name
                            space.visibility = View.GONE
                        }

                        val splitList = splitList<ServiceModule>(item.serviceModule!!, 2)
                        for (shopImageModules in splitList) {
                            val view = View.inflate(mContext, R.layout.layout_shop_moudle_guess_service_item, null)
                            val serviceModule = shopImageModules.get(0)

                            val root = view.findViewById(com.telnoren.parttime.R.id.root_lay) as LinearLayout
                            val preview = view.findViewById(R.id.preview_image_view) as ImageView
                            val desc = view.findViewById(R.id.desc_text_view) as TextView
                            val price = view.findViewById(R.id.price_text_view) as TextView
                            val countView = view.findViewById(R.id.count_text_view) as TextView
                            val widthPadding = ZbjConvertUtils.dip2px(mContext, 36f)
                            val h = (BaseApplication.WIDTH - widthPadding) / 2
                            // Replaces the preview's layout params with full width and a height of
                            // (WIDTH - 36dp) / 2.
                            preview.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h)

                            val previewUrl = serviceModule.imgurl
                            val discText = serviceModule.subject
                            // Uses amount as read, prefixed by the rmb string resource. Unlike the
                            // recommendation cards there is no "/" cut, no ".00" removal and no
                            // span sizing.
                            val priceText = serviceModule.amount
                            val count = serviceModule.sales
                            val serviceId = serviceModule.service_id

                            ZbjImageCache.getInstance().downloadImage(preview, previewUrl, -1)

                            desc.text = discText
                            price.text = mContext.resources.getString(R.string.rmb) + priceText
                            // The sales count is appended after the sold string resource, so zero
                            // is shown as well.
                            countView.text = mContext.resources.getString(R.string.sold) + count

                            // Click handling matches the recommendation cards but logs under
                            // "guessyoulike".
                            root.setOnClickListener(View.OnClickListener {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("guessyoulike", mShopId + "-" + serviceId))
                                if (serviceModule.isStandard) {

                                    ServiceDetailStandardActivity.open(mContext, serviceId, false, mShopId ?:"", false, serviceModule.standardVersion, null)
                                } else {
                                    CommonProxy(mContext).goServerInfo(null, serviceModule.service_id)
                                }

                            })


                            val root1 = view.findViewById(R.id.root_lay1) as ShadowView
                            if (shopImageModules.size == 2) {
                                val serviceModule2 = shopImageModules[1]

                                val img2 = view.findViewById(R.id.preview_image_view1) as ImageView
                                val title2 = view.findViewById(R.id.desc_text_view1) as TextView
                                val price2 = view.findViewById(R.id.price_text_view1) as TextView
                                val sale2 = view.findViewById(R.id.count_text_view1) as TextView

                                val widthPadding = ZbjConvertUtils.dip2px(mContext, 36f)
                                val h = (BaseApplication.WIDTH - widthPadding) / 2
                                img2.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h)

                                val imgurl3 = serviceModule2.imgurl
                                val subject = serviceModule2.subject
                                val amount = serviceModule2.amount
                                val sales = serviceModule2.sales
                                val service_id = serviceModule2.service_id

                                ZbjImageCache.getInstance().downloadImage(img2, imgurl3, -1)

                                title2.text = subject
                                price2.text = mContext.resources.getString(R.string.rmb) + amount
                                sale2.text = mContext.resources.getString(R.string.sold) + sales

                                root1.setOnClickListener(View.OnClickListener {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("guessyoulike", mShopId + "-" + service_id))
                                    if (serviceModule2.isStandard) {

                                        ServiceDetailStandardActivity.open(mContext, service_id, false, mShopId ?:"", false, serviceModule2.standardVersion, null)
                                    } else {
                                        CommonProxy(mContext).goServerInfo(null, serviceModule2.service_id)
                                    }

                                })
                            } else {
                                // Keeps the empty second slot's space and removes any stale click
                                // target.
                                root1.visibility = View.INVISIBLE
                                root1.setOnClickListener(null)
                            }

                            container.addView(view)
                        }
                    }

                    10 -> {
                        // The container is cleared before the null check, so an item without video
                        // leaves the row empty rather than showing an earlier video.
                        helper.getView<FrameLayout>(com.telnoren.parttime.R.id.layoutMain).removeAllViews()
                        val video = item.video ?: return
                        val videoUi = VideoUiView(mContext)
                        videoUi.setViewUi(video, true)
                        val parent = helper.getView<FrameLayout>(com.telnoren.parttime.R.id.layoutMain)
                        parent.addView(videoUi)
                    }
                    11 -> {
                        // A new AudioPlayView is built on every bind and replaces the container's
                        // content. url is passed as read, null included.
                        val url = item.url
                        val playView = AudioPlayView(mContext)
                        playView.buildView(true)
                        playView.setAudioUrl(url)
                        val parent = helper.getView<FrameLayout>(com.telnoren.parttime.R.id.layoutMain)
                        parent.removeAllViews()
                        parent.addView(playView)
                    }
                    TYPE_HOT -> {
                        // A new view is built on every bind, and the container is cleared before
                        // it is added.
                        val hotImageMouldeView = HotImageMouldeView(mContext)
                        hotImageMouldeView.setData2View(item)
                        helper.getView<FrameLayout>(com.telnoren.parttime.R.id.layoutMain).removeAllViews()
                        helper.getView<FrameLayout>(com.telnoren.parttime.R.id.layoutMain).addView(hotImageMouldeView)
                    }
                    TYPE_SECENDS -> {
                        val module = item.countdown
                        // When countdown is null the container is not cleared and keeps whatever
                        // it held before.
                        if (module != null) {
                            helper.getView<FrameLayout>(com.telnoren.parttime.R.id.layoutMain).removeAllViews()
                            val endTime = module.endTime
                            val nowTime = module.nowTime
                            // Remaining time comes from the module's own two timestamps, not the
                            // device clock. For example, endTime 10000 and nowTime 4000 give 6000,
                            // so the view is added; a result of 0 or less leaves the row empty.
                            // The view receives SystemClock.uptimeMillis() taken at bind time as
                            // its reference point.
                            val remainingTime = endTime - nowTime
                            if (remainingTime > 0) {
                                val countDownMouldeView = CountDownMouldeView(mContext)
                                countDownMouldeView.setData2View(item, SystemClock.uptimeMillis())
                                helper.getView<FrameLayout>(com.telnoren.parttime.R.id.layoutMain).addView(countDownMouldeView)
                            }
                        }
                    }
                    TYPE_RELATION -> {
                        // The cast requires this row's root view to be a FrameLayout.
                        val rootView = helper.itemView as FrameLayout
                        // Title used when the item has no name.
                        var title = "云帆官方服务"
                        if (item.name != null) {
                            title = item.name!!
                        }
                        // A return here leaves convert, so the row keeps what it had. addRelation
                        // is set when the request is sent and cleared after an empty or failed
                        // reply, so only a later bind sends the request again. mShopId must
                        // be set before this type is bound, because it is read with !! for both
                        // store and user id.
                        if (addRelation) return
                        addRelation = true
                        val request = GetRelationListRequest()
                        request.storeId = mShopId!!
                        request.userId = mShopId!!
                        // The reply arrives through the callback after this bind has returned, so
                        // the relation view is added then, not during convert.
                        Tina.build()
                                .call(request)
                                .callBack(object : TinaSingleCallBack<GetRelationListReponse> {
                                    override fun onSuccess(response: GetRelationListReponse) {
                                        // The view is added to the FrameLayout captured at bind
                                        // time. Only a non-null, non-empty list adds anything;
                                        // onFail only clears addRelation.
                                        addRelation = response.data?.isEmpty() == false
                                        if (response.data != null) {
                                            val data = response.data
                                            if (!data!!.isEmpty()) {
                                                val relationServiceView = RelationServiceView(mContext)
                                                rootView.addView(relationServiceView.buildWith(data, title, false))
                                            }
                                        }
                                    }

                                    override fun onFail(exception: TinaException) {
                                        addRelation = false
                                    }
                                }).request()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun onClick(item: ShopImageModule, en: String) {
        // Concatenating with "" turns a null urltype into the text "null". The trim strips leading
        // and trailing characters up to and including space. Only "service", in any letter case,
        // has an effect: " Service " matches, logs en with "shopId-url", and opens url with
        // mShopId. Any other value does nothing.
        val urltype = ("" + item.urltype).trim ({ it <= ' ' })
        if ("service".equals(urltype, ignoreCase = true)) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, mShopId + "-" + item.url))
            CommonProxy(mContext).goServerInfo(mShopId, item.url)
        } else if ("diy".equals(urltype, ignoreCase = true)) {
        }
    }

    /**
     * Same rule as the ShopImageModule overload, applied to a whole content item.
     */
    fun onClick(item: ShopContentVo, en: String) {
        val urltype = ("" + item.urltype).trim ({ it <= ' ' })
        if ("service".equals(urltype, ignoreCase = true)) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, mShopId + "-" + item.url))
            CommonProxy(mContext).goServerInfo(mShopId, item.url)
        } else if ("diy".equals(urltype, ignoreCase = true)) {
        }
    }


    /**
     * Cuts list into consecutive chunks of splitSize, with a shorter last chunk. For example, size
     * 5 with splitSize 2 gives splitCount (5 + 1) / 2 = 3 and chunks [0,2), [2,4), [4,5). An empty
     * list gives an empty result, and a splitSize of 0 throws ArithmeticException in the division.
     * Chunks come from subList, so they are views over the input list.
     */
    fun <T> splitList(list: List<T>, splitSize: Int): List<List<T>> {
        val maxSize = list.size
        val splitList = ArrayList<List<T>>()
        val splitCount = (maxSize + splitSize - 1) / splitSize
        for (i in 0..splitCount - 1) {
            splitList.add(list.subList(splitSize * i, if (i == splitCount - 1) maxSize else splitSize * (i + 1)))
        }
        return splitList
    }

    /**
     * Holder for one banner page. createView must run before UpdateUI, because imageView is
     * lateinit and is assigned only there.
     */
    class ShopBannerHolderView : Holder<ShopImageModule> {
        lateinit var imageView: ImageView
        var shopId: String? = null

        override fun createView(context: Context): View {
            imageView = RoundCornerImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            return imageView
        }

        /**
         * A null module leaves the page as it is, including any earlier click listener.
         */
        override fun UpdateUI(context: Context, position: Int, shopImageModule: ShopImageModule?) {
            if (shopImageModule != null) {
                val imgurl = shopImageModule.pic
                ZbjImageCache.getInstance().downloadAdverImage(imageView, imgurl)
                imageView.setOnClickListener {
                    val urltype = ("" + shopImageModule.urltype).trim { it <= ' ' }
                    if ("service".equals(urltype, ignoreCase = true)) {
                        // Logs the service string resource rather than the target, and passes null
                        // as the shop id to goServerInfo.
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_hp_banner", Settings.resources.getString(R.string.service)))
                        CommonProxy(context).goServerInfo(null, shopImageModule.url)
                    } else if ("diy".equals(urltype, ignoreCase = true)) {
                    }
                }
            }
        }
    }

    /**
     * View type codes matched in convert. Codes 0, 1 and 12 have no constant, and convert matches
     * 10 and 11 as literals rather than through TYPE_VEDIO and TYPE_AUDIO.
     */
    companion object {
        const val TYPE_TITLE = 2
        const val TYPE_TXT = 3
        const val TYPE_PIC_ONE = 4
        const val TYPE_PIC_TWO = 5
        const val TYPE_FOCUS = 6
        const val TYPE_SERVICE_REC = 7
        const val TYPE_CASE = 8
        const val TYPE_ALL_SERVICE = 9
        const val TYPE_VEDIO = 10
        const val TYPE_AUDIO = 11
        const val TYPE_HOT = 13
        const val TYPE_SECENDS = 14
        const val TYPE_AI_SERVICE = 15
        const val TYPE_RELATION = 16
    }
}
