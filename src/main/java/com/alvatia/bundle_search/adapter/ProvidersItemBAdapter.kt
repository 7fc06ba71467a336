/*
 * Binds a multi-type RecyclerView list of search results. Each item's itemViewType picks a layout
 * registered in init and a branch of convert. Shop cards show ratings, tags, up to ten skill chips
 * and inflated product rows; their clicks go to the host's OnMyItemClickListener, the service
 * detail page, or an IM conversation opened through fetChanceId. Other branches draw a list
 * footer, a chance input box, a billboard, a publish card, a banner and a TTAdSdk express ad. The
 * host sets switchConfig, isNoData, publishViewContent and itemClickListener, and these are read
 * again on every bind.
 */
package com.alvatia.bundle_search.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.zallevik.client.tina.model.TinaBaseRequest
import com.zallevik.client.tina.TinaException
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.billboard.SearchServiceboardView
import com.alvatia.bundle_basic.billboard.SearchShopboardView
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.recommend.QrqmServiceListAdapterV2
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.FasterIMImp
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.keyWordPredicCategoryUtil
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.QflTagLayout

/**
 * Items share one bean type, and the adapter base class picks the layout from each item's type
 * value. The data list is handed straight to BaseMultiItemQuickAdapter.
 */
class ProvidersItemBAdapter(data: MutableList<SearchServicesNewBResponse.InnerDataBean>?) :
    BaseMultiItemQuickAdapter<SearchServicesNewBResponse.InnerDataBean, BaseViewHolder>(data) {

    /**
     * Read on every shop bind and every publish bind. consultingState 1 shows the contact row, and
     * isActionFloorHome 1 picks publishType 0 instead of 1. When it is null, both fall to their
     * "off" case.
     */
    var switchConfig: SwitchConfig? = null
    /**
     * Only an explicit true shows the tail text in the footer; null and false both show the
     * loading layout.
     */
    var isNoData: Boolean? = null

    /**
     * Views come from a recycled holder, so each branch sets the visibility of every optional view
     * in both directions. Otherwise a row could keep state from the item it showed before. Types
     * with no branch here are left untouched.
     */
    override fun convert(holder: BaseViewHolder, item: SearchServicesNewBResponse.InnerDataBean?) {
        when (holder.itemViewType) {
            TYPE_SHOP -> {
                val fShopVO = item?.fshopVO
                // A missing shop or an id of 0 shows the placeholder image instead of the card. No
                // listeners are attached in that case.
                if (fShopVO == null || fShopVO.id == 0) {
                    holder.getView<QMUIRoundLinearLayout>(R.id.root_lay).setVisibility(View.GONE)
                    holder.getView<ImageView>(R.id.iv_bone).setVisibility(View.VISIBLE)
                } else {
                    holder.getView<QMUIRoundLinearLayout>(R.id.root_lay).setVisibility(View.VISIBLE)
                    holder.getView<ImageView>(R.id.iv_bone).setVisibility(View.GONE)
                    // The listener is looked up when the click happens, so setting
                    // itemClickListener after binding still takes effect.
                    holder.itemView.setOnClickListener {
                        itemClickListener?.onItemClick(fShopVO, holder.layoutPosition)
                    }

                    // 广告
                    holder.getView<TextView>(R.id.tv_ad).visibility = if (fShopVO.adDto?.adId.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // 头像
                    fShopVO.avatar?.let {
                        // The avatar is requested at 200 by 200 with a default cover. With no
                        // avatar the image view keeps whatever it showed before.
                        ZbjImageCache.getInstance().downloadImageBySize(
                            holder.getView<QMUIRadiusImageView2>(R.id.qriv_avatar),
                            it, 200, 200, R.drawable.default_cover_image
                        )
                    }

                    //企业店铺
                    val llOfficeShopLevel = holder.getView<QMUIRoundButton>(R.id.llOfficeShopLevel)
                    // The level badge needs a star origin of at least 3 and a non-empty format.
                    // Only the first two characters are shown, so a format "ABC" shows "AB" and a
                    // one-character format shows unchanged. Every other path, including a null
                    // star, hides the badge.
                    fShopVO.star?.let {
                        if (it.origin != null) {
                            if (it.origin >= 3) {
                                if (!TextUtils.isEmpty(it.format)) {
                                    llOfficeShopLevel.visibility = View.VISIBLE
                                    if (it.format.length >= 2) {
                                        llOfficeShopLevel.text =
                                            fShopVO.star?.format?.subSequence(0, 2)
                                    } else {
                                        llOfficeShopLevel.text = fShopVO.star?.format
                                    }
                                } else {
                                    llOfficeShopLevel.visibility = View.GONE
                                }
                            } else {
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        } else {
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    } ?: kotlin.run {
                        llOfficeShopLevel.visibility = View.GONE
                    }
                    // 在线
                    val tvStatus = holder.getView<QMUIRoundLinearLayout>(R.id.qrb_online)
                    // The online badge shows only when a visit-time format exists. The name width
                    // below reads this visibility, so this step must come first.
                    tvStatus.visibility = if (fShopVO.visitTime?.format.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (fShopVO.chat) {
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.VISIBLE
                    } else {
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.GONE
                    }
                    // 名字
                    val str_shopName = fShopVO.name ?: "暂无"
                    val tvNameView = holder.getView<TextView>(R.id.tv_name)
                    // Leaves room beside the name for the online badge: 200dp when it shows, 240dp
                    // when it does not.
                    if (tvStatus.visibility == View.VISIBLE) {
                        tvNameView.maxWidth = ZbjConvertUtils.dip2px(mContext, 200f)
                    } else {
                        tvNameView.maxWidth = ZbjConvertUtils.dip2px(mContext, 240f)
                    }
                    // A missing name falls back to the literal placeholder text before it is
                    // highlighted.
                    tvNameView.text = ShowUtils.getHighLightShowV2(str_shopName, "#FFFFF2AD")
                    // 分数
                    val sdr = holder.getView<TextView>(R.id.tv_sdr)
                    val ll_score = holder.getView<View>(R.id.ll_score)

                    // The score row shows only for a proto value above 0. A null score and a value
                    // of 0 or less both hide it.
                    fShopVO.score?.proto?.let {
                        if (it > 0) {
                            ll_score.visibility = View.VISIBLE
                            sdr.text = it.toString()
                        } else {
                            ll_score.visibility = View.GONE
                        }
                    } ?: kotlin.run {
                        ll_score.visibility = View.GONE
                    }

                    // 已关注多少人(关注)
                    val isTrue = !fShopVO?.saleCount?.format.isNullOrEmpty() && fShopVO?.saleCount?.origin ?: 0 != 0
                    if (isTrue) {
                        holder.getView<TextView>(R.id.tv_gz_count).text = fShopVO?.saleCount?.format  ?: "-"
                        holder.getView<LinearLayout>(R.id.ll_gz_container).visibility = View.VISIBLE
                    } else {
                        holder.getView<LinearLayout>(R.id.ll_gz_container).visibility = View.GONE
                    }

                    // 好评率 (评价)
                    if (fShopVO?.goodCommentRate?.format.isNullOrEmpty()) {
                        holder.getView<LinearLayout>(R.id.ll_eval_container).visibility = View.GONE
                    } else {
                        holder.getView<TextView>(R.id.tv_eval).text = fShopVO?.goodCommentRate?.format
                        holder.getView<LinearLayout>(R.id.ll_eval_container).visibility = View.VISIBLE
                    }
                    // 已接多少个单
                    if (!TextUtils.isEmpty(fShopVO?.employerNum) && "0" != fShopVO?.employerNum) {
                        holder.getView<LinearLayout>(R.id.ll_price_container).visibility = View.VISIBLE
                        holder.getView<View>(R.id.line_eval_space).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_price).text = fShopVO?.employerNum ?: "-"
                    } else {
                        holder.getView<LinearLayout>(R.id.ll_price_container).visibility = View.GONE
                        holder.getView<View>(R.id.line_eval_space).visibility = View.GONE
                    }
                    // 标签
                    val qfl_tag = holder.getView<QflTagLayout>(R.id.qfl_tag)
                    // The tag layout receives the whole label list through fillData with its own
                    // context.
                    if (fShopVO!!.labels != null && fShopVO!!.labels.size > 0) {
                        qfl_tag.visibility = View.VISIBLE
                        qfl_tag.fillData(fShopVO!!.labels, qfl_tag.mContext!!)
                    } else {
                        qfl_tag.visibility = View.GONE
                    }
                    // 技能标签
                    val skillTag = holder.getView<QMUIFloatLayout>(R.id.skill_tag)
                    // The old chips are removed first because the holder is reused. At most ten
                    // chips are inflated, so 14 skills give 10 chips and 3 skills give 3.
                    if (fShopVO!!.skillExts != null && fShopVO!!.skillExts.isNotEmpty()) {
                        skillTag.visibility = View.VISIBLE
                        skillTag.removeAllViews()
                        val size = 10.coerceAtMost(fShopVO!!.skillExts.size)
                        for (i in 0 until size) {
                            val button = View.inflate(
                                mContext,
                                R.layout.item_person_card_tag3, null
                            ) as QMUIRoundButton
                            button.text = fShopVO!!.skillExts[i]!!.name
                            skillTag.addView(button)
                        }
                    } else {
                        skillTag.visibility = View.GONE
                    }


                    // Reset on every bind; the comment step below may show it again.
                    holder.getView<TextView>(R.id.tv_end).visibility = View.GONE

                    // 店铺评论
                    if (!fShopVO.comment.isNullOrEmpty()) {
                        holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
                        val pj = holder.getView<TextView>(R.id.tv_pj)
                        pj.text = "“" + fShopVO.comment + "”"

                        val text11 = pj.paint.measureText("“" + fShopVO.comment + "”")
                        if (text11 > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(pj.context,
                                100f)) * 2) {
                            pj.text = "“" + fShopVO.comment
                            holder.getView<TextView>(R.id.tv_end).visibility = View.VISIBLE
                        } else {
                            pj.text = "“" + fShopVO.comment + "”"
                        }

                    } else {
                        holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
                    }
                    // 商品列表
                    val ll_service_example_container =
                        holder.getView<View>(R.id.ll_service_example_container)
                    // An empty or null list hides the container. Otherwise it is cleared before
                    // refilling, so rebinding does not stack rows.
                    if (fShopVO.ftServices != null && fShopVO.ftServices.size > 0) {
                        (ll_service_example_container as LinearLayout).visibility = View.VISIBLE
                        ll_service_example_container?.removeAllViews()
                        /**
                         * 商品卡片列表
                         */
                        fShopVO.ftServices?.forEachIndexed { index, item ->
                            val layout = LayoutInflater.from(mContext)
                                .inflate(
                                    R.layout.item_ftservice,
                                    ll_service_example_container,
                                    false
                                )
                            val iv_service_cover1 =
                                layout.findViewById<QMUIRadiusImageView2>(R.id.iv_service_cover1)
                            val tv_service_name1 = layout.findViewById<TextView>(R.id.tv_service_name1)
                            val tv_price_label1 = layout.findViewById<TextView>(R.id.tv_price_label1)
                            val tv_price_unit1 = layout.findViewById<TextView>(R.id.tv_price_unit1)
                            val tv_service_price1 =
                                layout.findViewById<TextView>(R.id.tv_service_price1)
                            val lineSpace = layout.findViewById<View>(R.id.lineSpace)
                            // A product click records the shop's ad clicks and opens that
                            // product's detail page through upLoadftServiceAdDto.
                            layout.setOnClickListener {
                                upLoadftServiceAdDto(mContext, item, fShopVO)
                            }

                            // 加载图片
                            if (!TextUtils.isEmpty(item.coverPic)) {
                                Glide.with(mContext).load(item.coverPic).into(iv_service_cover1)
                            }
                            //判断商城标签
                            if (fShopVO.shopType == 1) {
                                TextViewImageUtil().setDrawableHightText(
                                    mContext,
                                    tv_service_name1,
                                    item.name ?: "",
                                    intArrayOf(R.drawable.icon_office_dirct)
                                )
                            } else {
                                tv_service_name1.text = item.name ?: ""
                            }
                            //价格
                            if (TextUtils.isEmpty(item.price?.origin)) {
                                tv_price_label1.visibility = View.GONE
                                tv_price_unit1.visibility = View.GONE
                                tv_service_price1.visibility = View.GONE
                            } else {
                                tv_service_price1.visibility = View.VISIBLE
                                // Three zero spellings are treated alike. An item whose tags hold
                                // the key "t_zmn" shows a fixed "30" with a "/起" unit. Any other
                                // zero price hides label and unit and shows the negotiable-price
                                // text.
                                if (item.price?.origin == "0.00" || item.price?.origin == "0.0" || item.price?.origin == "0") {
                                    if (item.tags?.containsKey("t_zmn") == true) {
                                        tv_service_price1.text = "30"
                                        tv_price_unit1.text = "/起"
                                        tv_price_label1.visibility = View.VISIBLE
                                        tv_price_unit1.visibility = View.VISIBLE
                                    } else {
                                        tv_price_label1.visibility = View.GONE
                                        tv_price_unit1.visibility = View.GONE
                                        tv_service_price1.text = "费用面议"
                                    }

                                } else {
                                    tv_price_unit1.visibility = View.VISIBLE
                                    tv_price_label1.visibility = View.VISIBLE
                                    // A non-zero price loses a trailing ".00", then a trailing
                                    // ".0". So "199.00" becomes "199", "10.0" becomes "10", and
                                    // "12.50" stays as it is.
                                    tv_price_unit1.text = item.price?.unitFormat ?: ""
                                    tv_service_price1.text =
                                        item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                                            ?: ""
                                }
                            }

                            // The separator shows on the first four rows (index 0 to 3) and is
                            // hidden from the fifth row on.
                            if (index >= 3) {
                                lineSpace.visibility = View.GONE
                            } else {
                                lineSpace.visibility = View.VISIBLE
                            }
                            ll_service_example_container?.addView(layout)
                        }
                    } else {
                        (ll_service_example_container as LinearLayout).visibility = View.GONE
                    }
                    // 联系
                    if (switchConfig?.consultingState == 1) {
                        holder.getView<View>(R.id.line_space_contact).visibility = View.VISIBLE
                        holder.getView<LinearLayout>(R.id.ll_contact).visibility = View.VISIBLE
                    } else {
                        holder.getView<View>(R.id.line_space_contact).visibility = View.GONE
                        holder.getView<LinearLayout>(R.id.ll_contact).visibility = View.GONE
                    }

                    val rb_contact = holder.getView<QMUIRoundButton>(R.id.rb_contact)
                    rb_contact.text = "立即咨询"
                    // A click within the fast-click window returns at once, so nothing is tracked
                    // and no conversation opens. Otherwise an ad click is recorded when an ad id
                    // exists. The trace id is added, and two shop clicks are recorded, tagged
                    // "shop_detail" and "IM".
                    rb_contact.setOnClickListener {
                        val id = fShopVO.id
                        if (QQUtils.isFastClick()) {
                            return@setOnClickListener
                        } else {
                            if (fShopVO.adDto != null && fShopVO.adDto!!.adId != null) {
                                AdvClickUtils.onAdvClick(fShopVO.adDto, fShopVO.pst)
                            }
                            //广告：追加traceId
                            UnionJsonUtils.addTraceId(fShopVO.traceId)
                            //搜索-店铺-详情
                            AdvClickUtils.onAdShopClick(
                                mContext,
                                fShopVO.adDto,
                                fShopVO.pdcode,
                                "shop_detail",
                                fShopVO.id.toString(),
                                fShopVO.pst
                            )

                            AdvClickUtils.onAdShopClick(
                                mContext,
                                fShopVO.adDto,
                                fShopVO.pdcode,
                                "IM",
                                fShopVO.id.toString(),
                                fShopVO.pst
                            )
                        }
                        // The three values from fetChanceId are passed on in order as extra
                        // params, client scene id and live flag. When the flag is true, the
                        // activity's localClassName is used as the title instead of the shop name.
                        fetChanceId(fShopVO,
                            callback = { extraParams, sceanClientId, isLive ->
                                (mContext as FragmentActivity?)?.let {
                                    FasterIMImp().openConversation(
                                        it,
                                        extraParams,
                                        sceanClientId,
                                        fShopVO?.id?.toString() ?: "",
                                        true,
                                        if (isLive) it.localClassName else fShopVO.name,
                                        fShopVO?.id?.toString() ?: "",
                                        "",
                                        "", false, "", isLive
                                    )
                                }
                            })
                    }
                }
            }
            TYPE_IMG_JYB -> {
                // Footer row: the loading layout shows unless isNoData is true, in which case only
                // the tail text shows.
                if (isNoData != true) {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.GONE
                } else {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
                }
                // The view is cast directly, so the footer layout must put a BottomLoadMoreView
                // under this id. Its search data is set up again on every bind.
                val bottomLoadMoreView = holder.getView<View>(R.id.bottomLoadMoreView)
                (bottomLoadMoreView as BottomLoadMoreView).initSearchData()
            }
            TYPE_CHANCE -> {
                // Title, subtitle, hint and button text all come from the item's chance data. Any
                // of them may be null, which clears that text.
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                tvTitle.text = item?.chance?.tipTitle
                val subTitle = holder.getView<TextView>(R.id.tv_subtitle)
                subTitle.text = item?.chance?.tipDescription
                val etContent = holder.getView<EditText>(R.id.et_content)
                // The cursor is shown only while the field has focus.
                etContent.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        etContent.isCursorVisible = hasFocus
                    }
                etContent.hint = item?.chance?.inputCopy
                val button = holder.getView<TextView>(R.id.btn_scan)
                button.text = item?.chance?.buttonCopy
                // The button sends the field's current text at click time, together with the item
                // and its current layout position.
                button.clickWithTrigger {
                    itemClickListener?.onItemChance(item, holder.layoutPosition, etContent.text.string())
                }
            }
            TYPE_BILLBOARD -> {
                // With no cards, the branch returns without touching its views.
                if (item?.floorV2?.cardDataList.isNullOrEmpty()) {
                    return
                }
                // The first card's rankShop JSON is parsed into a DataBean. The board view is
                // rebuilt after the frame is cleared, so it replaces any earlier one.
                val rankShop = item?.floorV2?.cardDataList!![0].extAttr.rankShop
                val dataBean: SearchBrandInsertFloorResponse.DataBean = ZbjJSONHelper.jsonToObject(rankShop,
                    SearchBrandInsertFloorResponse.DataBean::class.java)
                val layout = holder.getView<FrameLayout>(R.id.mLayout)
                layout.removeAllViews()
                // A non-empty shop list wins over the service list. When both are empty, the frame
                // stays empty.
                if (dataBean?.ftShops != null && dataBean?.ftShops!!.size > 0) {
                    val boardView = SearchShopboardView(mContext)
                    boardView.setType(0)
                    boardView.setData(dataBean)
                    layout.addView(boardView)
                } else if (dataBean?.ftServices != null && dataBean?.ftServices!!.size > 0) {
                    val boardView = SearchServiceboardView(mContext)
                    boardView.setType(0)
                    boardView.setData(dataBean)
                    layout.addView(boardView)
                }
            }
            TYPE_PUBLISH -> {
                if (item?.floorV2?.cardDataList.isNullOrEmpty()) {
                    return
                }
                // Only the first card feeds the title and hint. A missing button text falls back
                // to the default label.
                val published_insert_page_bottom =
                    item?.floorV2?.cardDataList!![0]
                holder.setText(R.id.tv_title, published_insert_page_bottom?.title ?: "")
                holder.setText(R.id.tv_hint, published_insert_page_bottom?.pubSubTitle ?: "")
                holder.getView<QMUIRoundButton>(R.id.tv_publish)
                    .text = published_insert_page_bottom?.pubBtnText ?: "发任务"
                // publishViewContent is the host's keyword from setTextContent. Prediction runs on
                // every bind.
                holder.setText(R.id.tv_category, publishViewContent ?: "")
                // When prediction finishes, onItemCMS is called with the item at the holder's
                // position at that moment. publishType is 0 if isActionFloorHome is 1, and 1
                // otherwise.
                prediteCategroy(publishViewContent ?: "",
                    onResult = { paramsObject ->
                        if (switchConfig?.isActionFloorHome == 1) {
                            itemClickListener?.onItemCMS(getItem(holder.layoutPosition),
                                holder.layoutPosition,
                                0,
                                publishViewContent ?: "",
                                paramsObject)
                        } else {
                            itemClickListener?.onItemCMS(getItem(holder.layoutPosition),
                                holder.layoutPosition,
                                1,
                                publishViewContent ?: "",
                                paramsObject)
                        }
                    })
            }

            TYPE_BANNER -> {
                val bannerContainerView =
                    holder.getView<ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>>(
                        R.id.find_banner_config_view)
                // The banner height is fixed at 74dp, whatever the layout declares.
                bannerContainerView?.layoutParams?.height =
                    ZbjConvertUtils.dip2px(mContext, 74f)
                // Every page uses the ad holder view class from the shared recommend adapter.
                val holderCreator = CBViewHolderCreator {
                    QrqmServiceListAdapterV2.AdHolderView()
                }
                bannerContainerView.setPages(holderCreator, item?.floorV2?.cardDataList)
                    ?.setPageIndicator(
                        intArrayOf(
                            R.drawable.bg_select_no,
                            R.drawable.bg_select_white
                        )
                    )?.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                // A single card stops auto-turning, looping and the indicator. Two or more cards
                // loop, show the dots and turn every 5000 ms.
                if (item?.floorV2?.cardDataList?.size == 1) {
                    //不需要页面的切换
                    bannerContainerView?.also {
                        it.setPointViewVisible(false)
                        it.setCanLoop(false)
                        it.stopTurning()
                    }
                } else {
                    bannerContainerView?.also {
                        it.setPointViewVisible(true)
                        it.setCanLoop(true)
                        it.startTurning(5000)
                    }
                }
            }
            TYPE_CSJ -> {
                // Only the first card is used. With no card the container is left as it was.
                item?.floorV2?.cardDataList?.get(0)?.let {
                    // The container is clipped to rounded corners with an 8dp radius, so the ad
                    // view is drawn inside them.
                    var adContainer = (holder.getView<FrameLayout>(R.id.fl_adver)).apply {
                        var radius = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
                        outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radius)
                        clipToOutline = true
                    }
                    // When ads are turned off for this context, the container is hidden and no
                    // request is made.
                    if (ZbjCommonUtils.isAdverOpen(mContext)) {
                        loadCsjAd(it, adContainer)
                    } else {
                        adContainer?.visibility = View.GONE
                    }

                }
            }
            TYPE_NOTE -> {
                // Anchor rows are hidden; only the item view's visibility is changed.
                holder.itemView?.visibility = View.GONE
            }
        }
    }
    /**
     * Read by the publish branch on each bind. A null value is shown and predicted as an empty
     * string.
     */
    var publishViewContent: String? = null
    /**
     * Empty content is ignored, so the last non-empty keyword stays in place.
     */
    fun setTextContent(content: String) {
        if (!TextUtils.isEmpty(content)) {
            publishViewContent = content
        }
    }

    /**
     * Used by the shop, chance and publish rows. While it is null, their callbacks are silently
     * dropped.
     */
    var itemClickListener: OnMyItemClickListener? = null

    /**
     * Only onItemClick must be implemented; onItemCMS and onItemChance have empty default bodies.
     */
    interface OnMyItemClickListener {
        fun onItemClick(
            item: FShopVO,
            position: Int
        )

        /**
         * publishType is 0 or 1, chosen from switchConfig.isActionFloorHome in the publish branch.
         * extraParamsObject is null when no category was predicted.
         */
        fun onItemCMS(
            item: SearchServicesNewBResponse.InnerDataBean?,
            position: Int,
            publishType: Int,
            keyword: String,
            extraParamsObject: ExtraParamsObject?
        ) {
        }

        fun onItemChance(
            item: SearchServicesNewBResponse.InnerDataBean?,
            position: Int,
            etContent: String?
        ) {
        }
    }

    /**
     * Joins three strings and colours them as spans: the first and last #333333, the middle
     * #FF6900. For "共" + "12" + "条", the spans cover 0–1, 1–3 and 3–4. Errors from setting spans
     * are printed, and the text is returned without colour.
     */
    private fun jointStr(
        strCountA: String, strCountB: String,
        strCountC: String
    ): SpannableStringBuilder {
        val strCountAll = strCountA + strCountB + strCountC
        val ssb = SpannableStringBuilder(strCountAll ?: "")
        val strColorA = ForegroundColorSpan(Color.parseColor("#333333"))
        val strColorB = ForegroundColorSpan(Color.parseColor("#FF6900"))
        val strColorC = ForegroundColorSpan(Color.parseColor("#333333"))
        try {
            ssb.setSpan(strColorA, 0, strCountA.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(strColorB, strCountA.length, strCountA.length + strCountB.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(strColorC, strCountA.length + strCountB.length, strCountAll.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ssb
    }


    /**
     * 广告打点
     */
    private fun upLoadftServiceAdDto(
        context: Context,
        ftService: SearchSellerNewResponse.ServiceItem?,
        item: FShopVO?
    ) {
        // Without a product nothing happens. Without a shop, no ad click is recorded, and the shop
        // click and detail page get null shop fields.
        ftService ?: return
        item?.let {
            if (item.adDto?.adId != null) {
                AdvClickUtils.onAdvClick(item.adDto, item.pst)
            }

        }
        // The shop click is tagged "shop_detail" and carries the product id, not the shop id.
        AdvClickUtils.onAdShopClick(
            context,
            item?.adDto,
            item?.pdcode,
            "shop_detail",
            ftService?.id?.toString(),
            item?.pst
        )
        // The detail page gets product id and shop id as strings. The flag is 1 for a shop with
        // shopType 1 and −1 in every other case, including a null shop.
        ServiceDetailStandardActivity.open(context,
            ftService.id.toString(),
            false,
            ftService.shopId.toString(),
            false,
            if (item != null && item.shopType == 1) 1 else -1,
            null,
            item?.adDto,
            item?.pst)
    }

    /**
     * Gathers category, scene, URL and channel values for the shop and asks ChanceIDManager for a
     * chance id. The callback's default ignores all three results, so callers that only need the
     * side effect can leave it out.
     */
    fun fetChanceId(
        item: FShopVO?,
        callback:
            (extraParams: String?, userChangeId: String?, isChance: Boolean) -> Unit = { _, _, _ -> }
    ) {
        // A null or empty category2Id falls back to the first entry of category2Ids. If both are
        // empty it stays empty.
        var category2Id = item?.category2Id
        if (category2Id.isNullOrEmpty()) {
            if (!item?.category2Ids.isNullOrEmpty()) {
                category2Id = item?.category2Ids!![0]
            }
        }
        // A parsed value of 0 is sent to ChanceIDManager as null, not as 0.
        var cid = ZbjStringUtils.parseInt(category2Id)
        var chance_list = mutableListOf(1544, 1461, 1240)

        val fetIMUrlManager = FetIMUrlManager()
        // The position sent is 4 for a shop with shopType 1 and −1 otherwise.
        var position: Int = -1
        var firstTradeCode =
            LogicValueUtils.zbjAppShopListZxzx[0]
        if (item?.shopType == 1) {
            position = 4

        }
        // The channel string embeds the shop name, which becomes "null" when the shop is missing.
        var channelID = "APP直营商城搜索-${item?.name}店铺-在线咨询"
        // The IM URL is built with mode 1 from the shop id and name only.
        var url1 = fetIMUrlManager.getImUrl(1,
            item?.id?.toString(),
            null,
            null,
            item?.name)
        // Shops with shopType 1 get both scene ids passed through ImTranscodeUtil.transcode and
        // then converted to Int. Others use the raw entries of scean_5_217_477: index 0 for the
        // client id and index 1 for the server id.
        val sceanClientId = if (item != null && item.shopType == 1) ImTranscodeUtil.transcode(
            FasterIMSceanUtils().scean_5_217_477[0]
        ).toInt() else FasterIMSceanUtils().scean_5_217_477[0]
        val sceanServerId = if (item != null && item.shopType == 1) ImTranscodeUtil.transcode(
            FasterIMSceanUtils().scean_5_217_477[1]
        ).toInt() else FasterIMSceanUtils().scean_5_217_477[1]

        // The manager's three results are forwarded unchanged and in the same order to the
        // caller's callback.
        ChanceIDManager().fetChanceId(
            mContext, "6535",
            if (cid == 0) null else cid,
            item?.category3Name,
            item?.id?.toString(),
            chance_list,
            item?.id.toString(),
            1,
            1,
            4,
            position,
            channelID,
            sceanClientId,
            sceanServerId,
            item?.name,
            url1, firstTradeCode, null, "APP-search-dp-list-consul"
        ) { bossId, chanceId, shopCard ->
            callback(bossId, chanceId, shopCard)
        }
    }


    /**
     * 预测一级分类二级分类
     */
    private fun prediteCategroy(
        keyWord: String,
        onResult: (paramsObject: ExtraParamsObject?) -> Unit
    ) {
        // The first predicted category fills the params; a failure or no match gives null.
        keyWordPredicCategoryUtil().keyWordPredicCategory(keyWord, onResult)
    }

    /**
     * Requests one banner express ad for the card's id, then shows it in the given container once
     * it has rendered. Load failure, an empty result and render failure all hide the container.
     */
    private fun loadCsjAd(
        adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem,
        fl_adver: FrameLayout,
    ) {
        // The express view width is in dp, the screen width minus 20. For a 392dp screen that is
        // 372, with height 0.
        val with = UIUtils.getScreenWidthDp(mContext) - 20

        // The image size is in pixels: the screen width minus 20dp in pixels, with height 0.
        val with2 = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20f)
        var adId = adItem?.id

        val mTTAdNative: TTAdNative? =  TTAdSdk.getAdManager().createAdNative(mContext)

        // The mediation extra asks the SDK to include load-error detail; the request count is 1.
        val adSlot = AdSlot.Builder()
            .setCodeId(adId ?: "YOUR_CSJ_CODE_ID") //广告位id
            .setAdCount(1) //请求广告数量
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("show_adn_load_error_detail", true).build()
            )
            .setExpressViewAcceptedSize(with.toFloat(), 0f) //期望模板广告view的size,单位dp
            .setImageAcceptedSize(with2, 0)
            .build()

        mTTAdNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

            //请求广告失败
            override fun onError(code: Int, message: String?) {
                fl_adver.visibility = View.GONE
            }

            //请求广告成功
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty ad list hides the container. Otherwise it becomes visible before
                // rendering, and only the first ad is used.
                if (ads == null || ads.isEmpty()) {
                    fl_adver.visibility = View.GONE
                    return
                } else {
                    fl_adver.visibility = View.VISIBLE
                }
                val mTTAd: TTNativeExpressAd = ads[0]

                // The dislike callback needs the adapter's context to be an Activity, and every
                // handler is empty.
                mTTAd.setDislikeCallback(
                    mContext as Activity,
                    object : TTAdDislike.DislikeInteractionCallback {
                        override fun onSelected(position: Int, value: String, enforce: Boolean) {}
                        //取消
                        override fun onCancel() {}
                        override fun onRefuse() {
                        }
                        //展示了
                        override fun onShow() {}
                    })

                //设置广告互动监听回调
                mTTAd.setExpressInteractionListener(object :
                    TTNativeExpressAd.ExpressAdInteractionListener {

                    //点击
                    override fun onAdClicked(view: View, type: Int) {
                    }

                    //广告展示
                    override fun onAdShow(view: View, type: Int) {
                    }

                    //渲染失败
                    override fun onRenderFail(view: View, msg: String, code: Int) {
                        fl_adver.visibility = View.GONE
                    }

                    //渲染成功
                    override fun onRenderSuccess(view: View, width: Float, height: Float) {
                        //返回view的宽高 单位 dp
                        if (fl_adver.childCount > 0) {
                            fl_adver.removeAllViews()
                        }
                        fl_adver.addView(view)
                    }
                })
                //渲染
                mTTAd.render()
            }

        })
    }

    /**
     * These are the itemViewType values matched in convert. Each value must be unique, and the
     * layouts registered in init are chosen by them.
     */
    companion object {
        val TYPE_IMG_JYB = 1
        val TYPE_PUBLISH = 5
        val TYPE_CHANCE = 20
        val TYPE_BILLBOARD = 19
        val TYPE_BANNER = 6
        val TYPE_CSJ = 13


        //服务
        val TYPE_SERVICE =    1001
        val TYPE_SHOP =       1002//店铺
        val TYPE_CASE =       1003//案例

        val TYPE_NOTE = 1004//锚点
    }

    /**
     * Maps each type to its layout. A layout must hold every view id that its convert branch reads
     * with getView.
     */
    init {
        addItemType(TYPE_SHOP, R.layout.item_provider_card_v2)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
        addItemType(TYPE_CHANCE, R.layout.item_searchresult_middle_chance)
        addItemType(TYPE_BILLBOARD, R.layout.item_billboard_layout)
        addItemType(TYPE_PUBLISH, R.layout.item_searchresult_provider_middle_publish)
        addItemType(TYPE_BANNER, R.layout.item_banner_container)
        addItemType(TYPE_CSJ, R.layout.item_banner_csj)
    }
}
