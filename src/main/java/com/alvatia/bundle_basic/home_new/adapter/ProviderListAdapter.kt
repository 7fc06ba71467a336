/*
 * Binds a vertical list of provider cards followed by a single load-more footer row. Each item is
 * shown in one of three ways: id 0 shows a placeholder image, id -1 shows a section bar with the
 * item's name, and any other id shows the full card. Clicks on a card, its contact or invite
 * buttons, or a not-interested reason go through ad-click or click-log reporting first, then reach
 * the optional OnMyItemClickListener. Footer state lives in the base class's mFooter_state and is
 * changed through changeState. Each item's showReasons flag keeps its reason panel open when the
 * holder is rebound.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.parttime.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.IndexSearchEvent
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout
import org.greenrobot.eventbus.EventBus
import kotlin.math.min

/**
 * isWaiting is called again on every bind, so its answer can change between binds; a null
 * itemClickListener means clicks are only logged and reported.
 */
class ProviderListAdapter(
    context: Context,
    data: List<FShopVO>,
    var isWaiting: () -> Boolean,
    var itemClickListener: OnMyItemClickListener? = null
) :
    BaseRecyclerAdapter<FShopVO>(context, data) {
    /**
     * Held alongside the base class's mContext; the footer's finish and over strings and the
     * three-case navigation use this one.
     */
    var context: Context = context
    /**
     * Prefix for click-log values written as "$id-${item.id}"; a null id appears as the text
     * "null" in those templates, and the footer's search_more log passes it as is.
     */
    var id: String? = null
    var pageIndex = 0

    // The last position is the load-more footer (type 1), all others are data items (type 0)
    override fun getItemViewType(position: Int): Int {
        // Example: with 3 data items itemCount is 4, so position 3 gets type 1 and positions 0 to
        // 2 get type 0.
        return if (position + 1 == itemCount) 1 else 0
    }

    /**
     * True only for footer state 2, the state in which bindData shows the end-of-list tail and
     * search button.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == 2
    }

    override fun getItemCount(): Int {
        // The extra row is the footer, so an empty data list still yields one row.
        return mData.size + 1
    }

    /**
     * Every callback has an empty default, so a caller overrides only what it needs; position is
     * the holder's layoutPosition at click time.
     */
    abstract class OnMyItemClickListener {
        open fun onItemClick(item: FShopVO?, position: Int) {}
        open fun onContact(item: FShopVO?, position: Int) {}
        open fun onInvite(item: FShopVO?, position: Int) {}
        open fun onNotInterest(item: FShopVO?, position: Int, reason: DislikeProviderReasonReponse.Reason?) {}
    }

    /**
     * Type 0 is the provider card layout; every other type gets the footer layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_personnel_card
        } else {
            R.layout.layout_provider_load_more
        }
    }

    /**
     * The footer always sits at index mData.size, so only that row is rebound. bindData handles 1
     * (loading), -1 (hidden) and 2 (finished); any other value leaves the footer views as they
     * were.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * Holders are recycled, so each branch below sets the visibility of every view it touches on
     * each bind instead of relying on layout defaults.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: FShopVO?) {

        if (getItemViewType(position) == 0) {
            // A null item returns with no changes, so the recycled views keep what they last
            // showed.
            if (item == null) {
                return
            }
            // Placeholder row: the main content is hidden, the bone image is shown, and an empty
            // click listener replaces any listener left from a recycled card.
            if (item.id == 0) {
                holder.getView<View>(R.id.l_main).visibility = View.GONE
                holder.getImageView(R.id.iv_bone).visibility = View.VISIBLE
                holder.itemView.setOnClickListener { }
                return
            }
            holder.getImageView(R.id.iv_bone).visibility = View.GONE
            // Section-bar row: only tv_bar with the item's name is shown, and the reason panel and
            // main content are hidden.
            if (item.id == -1) {
                val view: TextView = holder.getTextView(R.id.tv_bar)
                view.text = item.name
                view.visibility = View.VISIBLE
                holder.getView<View>(R.id.ll_notInterestReason).visibility = View.GONE
                holder.getView<View>(R.id.l_main).visibility = View.GONE
                holder.itemView.setOnClickListener { }
                return
            } else {
                // Regular card: the reason panel follows item.showReasons, so a panel opened
                // earlier is still open after scrolling away and back.
                holder.getTextView(R.id.tv_bar).visibility = View.GONE
                holder.getView<View>(R.id.l_main).visibility = View.VISIBLE
                holder.getView<View>(R.id.ll_notInterestReason)
                    .setVisibility(if (item.showReasons) View.VISIBLE else View.GONE)
            }
            val notInterestView: View = holder.getView(R.id.rb_notInterest)
            // Hidden while isWaiting() is true or when hasInvite is "1" or "2"; any other
            // hasInvite value, including null, shows the button.
            notInterestView.visibility =
                if (isWaiting() || item.hasInvite == "1" || item.hasInvite == "2") View.GONE else View.VISIBLE
            // Setting showReasons, not just the view, is what keeps the panel visible on later
            // rebinds.
            notInterestView.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("dislike", "$id-${item.id}"))
                item.showReasons = true
                holder.getView<View>(R.id.ll_notInterestReason).visibility = View.VISIBLE
            }
            // When nothing is cached, showNotInterestReason is not called, so the reason rows and
            // close handler are not rebuilt on this bind. A cached value of another type casts to
            // null, and the call then empties the container.
            ZbjDataCache.getInstance().getModelData(
                DataCacheConfig.DISLIKE_REASON
            )?.let { showNotInterestReason(it as? DislikeProviderReasonReponse.Data, holder, item) }
            // Contact sends two ad-click reports: "shop_detail" with the item id and "IM" with
            // "$id-itemId". Both follow the trace id registration and come before onContact.
            holder.getView<View>(R.id.rb_contact).setOnClickListener {
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdShopClick(
                    mContext,
                    item.adDto,
                    item.pdcode,
                    "shop_detail",
                    item.id.toString(),
                    item.pst
                )
                AdvClickUtils.onAdShopClick(
                    mContext,
                    item.adDto,
                    item.pdcode,
                    "IM",
                    "$id-${item.id}",
                    item.pst
                )
                itemClickListener?.onContact(item, holder.layoutPosition)
            }

            // Invite writes the click log, registers the trace id and sends a shop_detail ad
            // report before handing off to onInvite.
            holder.getView<View>(R.id.rb_invite).setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("invite", "$id-${item.id}"))
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdShopClick(
                    mContext,
                    item.adDto,
                    item.pdcode,
                    "shop_detail",
                    item.id.toString(),
                    item.pst
                )
                itemClickListener?.onInvite(item, holder.layoutPosition)
            }
            val imageView = holder.getView(R.id.qriv_avatar) as QMUIRadiusImageView2
            val qfl_tag = holder.getView(R.id.qfl_tag) as QflTagLayout
            // Tags show only for a non-null, non-empty labels list; null and empty lists both hide
            // the layout.
            item.labels?.let {
                if (it.size > 0) {
                    qfl_tag.visibility = View.VISIBLE
                    qfl_tag.fillData(item.labels!!, qfl_tag.mContext!!)
                } else {
                    qfl_tag.visibility = View.GONE
                }
            } ?: run {
                qfl_tag.visibility = View.GONE
            }
            holder.getTextView(R.id.tv_tag).visibility = View.GONE
            // The default cover is set first so a recycled holder never keeps the previous
            // provider's avatar; a null avatar leaves the default in place, and a non-null one is
            // requested at 200 by 200.
            imageView.setImageResource(R.drawable.default_cover_image)
            item.avatar?.let {
                ZbjImageCache.getInstance()
                    .downloadImageBySize(
                        imageView, it, 200, 200,
                        R.drawable.default_cover_image
                    )
            }
            val qmuiFloatLayout = holder.getView(R.id.fl_tag) as QMUIFloatLayout
            // The float layout is cleared before refilling because a recycled holder still holds
            // the last card's tags; at most 10 are added, so 14 skills show 10 tags.
            if (item.skillExts == null || item.skillExts!!.isEmpty()) {
                qmuiFloatLayout.visibility = View.GONE

            } else {
                qmuiFloatLayout.visibility = View.VISIBLE
                qmuiFloatLayout.removeAllViews()
                for (i in 0 until min(10, item.skillExts!!.size)) {
                    val skillTag =
                        View.inflate(mContext, R.layout.item_person_card_tag, null) as TextView
                    skillTag.text = item.skillExts!![i].name
                    qmuiFloatLayout.addView(skillTag)
                }
            }
            holder.getTextView(R.id.tv_name).text = item.name ?: "暂无"
            // The block below sets both invite views again, so its condition decides what is
            // finally shown.
            if (item.hasInvite != "1" && !item.hasRecommendInvite()) {
                holder.getView<View>(R.id.rb_invite).visibility = View.VISIBLE
                holder.getView<View>(R.id.rb_invited).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.rb_invite).visibility = View.GONE
                holder.getView<View>(R.id.rb_invited).visibility = View.VISIBLE
            }

            // && binds tighter than ||, so "invited" shows when (hasInvite is "1" and not waiting)
            // or hasRecommendInvite(). Example: hasInvite "1" while isWaiting() is true and there
            // is no recommend invite shows the invite button.
            if (item.hasInvite == "1" && !isWaiting() || item.hasRecommendInvite()) {
                holder.getView<View>(R.id.rb_invited).visibility = View.VISIBLE
                holder.getView<View>(R.id.rb_invite).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.rb_invited).visibility = View.GONE
                holder.getView<View>(R.id.rb_invite).visibility = View.VISIBLE
            }

            // Only hasInvite "2" shows the iv_yy mark; the same value also hides the
            // not-interested button above.
            if (item.hasInvite == "2") {
                holder.getView<View>(R.id.iv_yy).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.iv_yy).visibility = View.GONE
            }
            // Both price views show only when price.format is non-empty; a price object with an
            // empty format hides them.
            if (item.price != null && !TextUtils.isEmpty(item.price?.format)) {
                holder.getTextView(R.id.tv_priceDesc).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_price).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_priceDesc).text = "该类服务均价"
                holder.getTextView(R.id.tv_price).text = item.price?.format
            } else {
                holder.getTextView(R.id.tv_priceDesc).visibility = View.GONE
                holder.getTextView(R.id.tv_price).visibility = View.GONE
            }
            // The specialty line is built by the item from resources, a prefix and a separator,
            // and applied through SpanTextUtils.
            SpanTextUtils.setText(
                holder.getTextView(R.id.tv_special),
                item.getSpecailStr(
                    holder.itemView.context.resources,
                    "擅长：", "，"
                )
            )
            // Shop type 5 is a part-time provider
            if (item.shopType == 5) {
                // For this type the case line comes from introduction; for other types it comes
                // from caseTitles. In both cases tv_case is hidden when its source is null or
                // empty.
                if (item.introduction != null && !item.introduction!!.isEmpty()) {
                    holder.getTextView(R.id.tv_case).visibility = View.VISIBLE
                    SpanTextUtils.setText(
                        holder.getTextView(R.id.tv_case),
                        item.getPartTimeJobStr(holder.itemView.context.resources)
                    )
                } else {
                    holder.getTextView(R.id.tv_case).visibility = View.GONE
                }
            } else {
                if (item.caseTitles != null && !item.caseTitles!!.isEmpty()) {
                    holder.getTextView(R.id.tv_case).visibility = View.VISIBLE
                    SpanTextUtils.setText(
                        holder.getTextView(R.id.tv_case),
                        item.getCasesStr(holder.itemView.context.resources)
                    )
                } else {
                    holder.getTextView(R.id.tv_case).visibility = View.GONE
                }
            }

            // Three or more ftCases use the three-thumbnail layout with the first three covers.
            // One or two use the single-case layout built from the first case. None hides both
            // layouts.
            if (item.ftCases != null && !item.ftCases!!.isEmpty()) {
                if (item.ftCases!!.size >= 3) {
                    holder.getView<View>(R.id.qrl_case_3).visibility = View.VISIBLE
                    // Type 5 opens "provider_v" with userid and isPreview false; other types open
                    // "shop_detail" with currentPosition 2 and user_id. Both pass pst and adDto.
                    holder.getView<View>(R.id.qrl_case_3).setOnClickListener(View.OnClickListener {
                        if (item.shopType == 5) {
                            ZbjContainer.getInstance()
                                .goBundle(context, "provider_v", Bundle().apply {
                                    putString("userid", item.id.toString())
                                    putBoolean("isPreview", false)
                                    putString("pst", item.pst)
                                    putSerializable("adDto", item.adDto)
                                })
                        } else {
                            ZbjContainer.getInstance()
                                .goBundle(context, "shop_detail", Bundle().apply {
                                    putInt("currentPosition", 2)
                                    putString("user_id", item.id.toString())
                                    putString("pst", item.pst)
                                    putSerializable("adDto", item.adDto)
                                })
                        }
                    })
                    holder.getView<View>(R.id.qrl_case_1).visibility = View.GONE
                    val iv_case_1 = holder.getImageView(R.id.iv_case_1)
                    // Width is a third of the screen minus 84dp, and height keeps a 98:59 ratio.
                    // Example: WIDTH 1080 at density 3 gives (1080-252)/3 = 276 px wide and
                    // 276*59/98 = 166 px high. The download is requested at WIDTH/4 by WIDTH/6,
                    // which is 270 by 180.
                    iv_case_1.layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            iv_case_1.context, 84f
                        )) / 3
                    iv_case_1.layoutParams.height =
                        iv_case_1.layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance()
                        .downloadImageBySize(
                            iv_case_1, item.ftCases!!.get(0).cover, BaseApplication.WIDTH / 4,
                            BaseApplication.WIDTH / 6, R.drawable.default_cover_image
                        )
                    val iv_case_2 = holder.getImageView(R.id.iv_case_2)
                    iv_case_2.layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            iv_case_2.context, 84f
                        )) / 3
                    iv_case_2.layoutParams.height =
                        iv_case_2.layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance()
                        .downloadImageBySize(
                            iv_case_2, item.ftCases!!.get(1).cover, BaseApplication.WIDTH / 4,
                            BaseApplication.WIDTH / 6, R.drawable.default_cover_image
                        )
                    val iv_case_3 = holder.getImageView(R.id.iv_case_3)
                    iv_case_3.layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            iv_case_3.context, 84f
                        )) / 3
                    iv_case_3.layoutParams.height =
                        iv_case_3.layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance()
                        .downloadImageBySize(
                            iv_case_3, item.ftCases!!.get(2).cover, BaseApplication.WIDTH / 4,
                            BaseApplication.WIDTH / 6, R.drawable.default_cover_image
                        )
                } else {
                    holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
                    val qrl_case_1 = holder.getView<View>(R.id.qrl_case_1)
                    qrl_case_1.visibility = View.VISIBLE
                    // Same destinations as the three-case click, but the bundle is opened with
                    // this view's context rather than the adapter's context field.
                    qrl_case_1.setOnClickListener(View.OnClickListener {
                        if (item.shopType == 5) {
                            ZbjContainer.getInstance()
                                .goBundle(qrl_case_1.context, "provider_v",
                                    Bundle().apply {
                                        putString("userid", item.id.toString())
                                        putBoolean("isPreview", false)
                                        putString("pst", item.pst)
                                        putSerializable("adDto", item.adDto)
                                    })
                        } else {
                            ZbjContainer.getInstance()
                                .goBundle(qrl_case_1.context, "shop_detail", Bundle().apply {
                                    putInt("currentPosition", 2)
                                    putString("user_id", item.id.toString())
                                    putString("pst", item.pst)
                                    putSerializable("adDto", item.adDto)
                                })
                        }
                    })
                    holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
                    val iv_case = holder.getImageView(R.id.iv_case)
                    iv_case.layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            iv_case.context, 84f
                        )) / 3
                    iv_case.layoutParams.height =
                        iv_case.layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance()
                        .downloadImageBySize(
                            iv_case, item.ftCases!!.get(0).cover, BaseApplication.WIDTH / 4,
                            BaseApplication.WIDTH / 6, R.drawable.default_cover_image
                        )
                    holder.getTextView(R.id.tv_case_title).text = item.ftCases!!.get(0).name
                    // Each of up to 10 ext names is added with a leading separator, and
                    // substring(1) drops the first one. Example: ["A","B"] builds "·A·B", which is
                    // shown as "A·B".
                    val case_info = StringBuilder()
                    if (item.ftCases!!.get(0).ext != null && !item.ftCases!!.get(0).ext!!.isEmpty()) {
                        for (i in 0 until min(
                            10,
                            item.ftCases!!.get(0).ext!!.size
                        )) {
                            case_info.append("·" + item.ftCases!!.get(0).ext!!.get(i).valueName)
                        }
                        holder.getTextView(R.id.tv_case_info).text =
                            case_info.substring(1)
                    } else {
                        // The text is cleared explicitly because a recycled holder would otherwise
                        // keep another case's info.
                        holder.getTextView(R.id.tv_case_info).text = ""
                    }
                }
            } else {
                holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
                holder.getView<View>(R.id.qrl_case_1).visibility = View.GONE
            }

            // TextUtils.isEmpty is true for null, so a missing star or imgUrl hides the level
            // icon; otherwise Glide loads it.
            if (!TextUtils.isEmpty(item.star?.imgUrl)) {
                holder.getImageView(R.id.iv_level).visibility = View.VISIBLE
                Glide.with(mContext).load(item.star?.imgUrl)
                    .into(holder.getImageView(R.id.iv_level))
            } else {
                holder.getImageView(R.id.iv_level).visibility = View.GONE
            }
            val tv_score_tag = holder.getTextView(R.id.tv_score_tag)
            val ll_score_tag = holder.getView(R.id.ll_score_tag) as RelativeLayout
            // The score block shows only for a proto above 0. Without a format, the plain number
            // appears in white in tv_score_tag. With a format, the number and its unit go into the
            // separate score layout.
            if (item.score?.proto != null && (item.score!!.proto) > 0f) {
                holder.getView<View>(R.id.ll_evaluate).visibility = View.VISIBLE
                if (item.score?.format == null || TextUtils.isEmpty(item.score?.format)) {
                    ll_score_tag.visibility = View.GONE
                    tv_score_tag.visibility = View.VISIBLE
                    tv_score_tag.text = item.score?.proto?.toString()
                    tv_score_tag.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    tv_score_tag.visibility = View.GONE
                    ll_score_tag.visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_score_two).text = item.score?.proto.toString()
                    holder.getTextView(R.id.tv_score_unit).text = item.score?.format ?: ""
                }
            } else {
                holder.getView<View>(R.id.ll_evaluate).visibility = View.GONE
            }
            // tv_end is reset to hidden here so that only the overflow check below can show it for
            // this bind.
            holder.getTextView(R.id.tv_score).visibility = View.GONE
            holder.getTextView(R.id.tv_end).visibility = View.GONE
            if (item.comment != null && !item.comment!!.isEmpty()) {
                holder.getView<View>(R.id.layout_pj).visibility = View.VISIBLE
                val tv_pj = holder.getTextView(R.id.tv_pj)
                tv_pj.text = "“" + item.comment + "”"
                // Drop the closing quote and show the ellipsis view when the comment exceeds two lines
                if (tv_pj.paint.measureText("“" + item.comment + "”") > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                        tv_pj.context, 100f
                    )) * 2
                ) {
                    tv_pj.text = "“" + item.comment
                    holder.getTextView(R.id.tv_end).visibility = View.VISIBLE
                } else {
                    tv_pj.text = "“" + item.comment + "”"
                }
            } else {
                holder.getView<View>(R.id.layout_pj).visibility = View.GONE
            }
            // Sale count shows its title, divider and count together; a saleCount with a null
            // format shows "0".
            if (item.saleCount != null) {
                holder.getTextView(R.id.tv_gz_title).visibility = View.VISIBLE
                holder.getView<View>(R.id.v_line_pj).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_gz_count).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_gz_count).text = item.saleCount!!.format ?: "0"
            } else {
                holder.getTextView(R.id.tv_gz_title).visibility = View.GONE
                holder.getView<View>(R.id.v_line_pj).visibility = View.GONE
                holder.getTextView(R.id.tv_gz_count).visibility = View.GONE
            }
            // Set without a null check; a null format gives the TextView empty text.
            holder.getTextView(R.id.tv_eval).text = item.goodCommentRate?.format
            // The online mark shows only when visitTime.format is non-null and non-empty.
            if (item.visitTime?.format.isNullOrEmpty()) {
                holder.getView<View>(R.id.qrb_online).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
            }
            // Whole-card click does the same trace and shop_detail report as invite, then
            // onItemClick with the current layout position.
            holder.itemView.setOnClickListener {
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdShopClick(
                    mContext,
                    item.adDto,
                    item.pdcode,
                    "shop_detail",
                    item.id.toString(),
                    item.pst
                )
                itemClickListener?.onItemClick(item, holder.layoutPosition)
            }
            val qriv_qft = holder.getView(R.id.qriv_qft) as QMUIRadiusImageView2
            // memberTypeVlog 0 needs memberTypeText to start with the given prefix, and 1 needs
            // nothing more; both use icon_v_mark. Values 2 to 5 each get their own icon, and
            // anything else, including null, hides the badge.
            if (item.memberTypeVlog != null && item.memberTypeVlog == 0 && item.memberTypeText != null && item.memberTypeText!!.startsWith(
                    "企服通定制版"
                )
            ) {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark,
                        null
                    )
                )
            } else if (item.memberTypeVlog != null && item.memberTypeVlog == 1) {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark,
                        null
                    )
                )
            } else if (item.memberTypeVlog != null && item.memberTypeVlog == 2) {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark2,
                        null
                    )
                )
            } else if (item.memberTypeVlog != null && item.memberTypeVlog == 3) {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark3,
                        null
                    )
                )
            } else if (item.memberTypeVlog != null && item.memberTypeVlog == 4) {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark4,
                        null
                    )
                )
            } else if (item.memberTypeVlog != null && item.memberTypeVlog == 5) {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark5,
                        null
                    )
                )
            } else {
                qriv_qft.visibility = View.GONE
            }

//            排行榜
            val tvBangdanPaiming =
                holder.getTextView(R.id.tv_bangdan_paiming_name)
            val container =
                holder.getView(R.id.ll_bangdan_container) as LinearLayout
            val leaderboard = item.leaderboard
            // The ranking row shows only for a non-empty leaderboardName.
            if (leaderboard != null && !TextUtils.isEmpty(leaderboard.leaderboardName)) {
                container.visibility = View.VISIBLE
                container.setOnClickListener {
                    // Clicks do nothing when rankingType is empty. Otherwise rankingType must be a
                    // decimal integer string, since Integer.parseInt throws NumberFormatException
                    // on anything else, and the detail screen is started from the container's top
                    // activity.
                    if (!TextUtils.isEmpty(item.leaderboard.rankingType)) {
                        val category = item.leaderboard.categoryId
                        ZbjClickManager.getInstance()
                            .insertNormalLog(
                                ClickElement(
                                    "ranklist_marking",
                                    item.id.toString()
                                )
                            )
                        RankingDetailActivity.start(
                            ZbjContainer.getInstance().getTopActivity() as Context,
                            Integer.parseInt(item.leaderboard.rankingType),
                            item.leaderboard.categoryId.toString()
                        )
                    }
                }
                tvBangdanPaiming.text = item.leaderboard?.leaderboardName
            } else {
                container.visibility = View.GONE
            }
        } else {
            // Footer row: the background is cleared and the load text is reset before the state
            // switch picks which pieces show.
            holder.itemView.background = null
            holder.getTextView(R.id.load_more_text_view).setText(LoadTextUtils.getLoadText())
            when (mFooter_state) {
                // Loading: progress and text show, and the tail and search views are hidden with
                // their search listener removed.
                1 -> {
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getView<View>(R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.GONE
                    holder.getView<View>(R.id.qrb_search).visibility = View.GONE
                    holder.getView<View>(R.id.qrb_search).setOnClickListener(null)
                }
                -1 -> {
                    // Hidden state: every footer view is gone and its listeners are removed, so
                    // the row takes up no visible content.
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view)
                        .setText(context.getResources().getString(R.string.new_load_finish))
                    holder.getView<View>(R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).setOnClickListener(null)
                    holder.getView<View>(R.id.qrb_search).visibility = View.GONE
                    holder.getView<View>(R.id.qrb_search).setOnClickListener(null)
                }
                // Finished: progress is hidden, and the tail, the iv_jyb image and the search
                // button appear with live listeners.
                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view)
                        .setText(context.getResources().getString(R.string.new_load_over))
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(R.id.tv_tail).visibility = View.VISIBLE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    // Opens a "web" bundle with a fixed url argument.
                    holder.getView<View>(R.id.iv_jyb).setOnClickListener {
                        ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                            putString(
                                "url",
                                "https://m.market.example/ensurance"
                            )
                        })
                    }
                    holder.getView<View>(R.id.qrb_search).visibility = View.VISIBLE
                    // Logs search_more with the adapter id, then posts IndexSearchEvent on the
                    // default EventBus for whichever subscriber handles the search.
                    holder.getView<View>(R.id.qrb_search).setOnClickListener {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("search_more", id))
                        EventBus.getDefault().post(IndexSearchEvent())
                    }
                }
            }
        }


    }

    /**
     * Rebuilds the reason rows for one holder. Each row click closes the panel state for that item
     * and passes the chosen reason to onNotInterest.
     */
    fun showNotInterestReason(
        resp: DislikeProviderReasonReponse.Data?,
        holder: RecyclerViewHolder,
        data: FShopVO?
    ) {
        // Only a non-null but empty list returns early. A null resp or reasonList goes on, sets
        // the close handler and leaves the container empty.
        if (resp?.reasonList?.isEmpty() == true) {
            return
        }
        // Close clears showReasons on the bound item so later rebinds keep the panel hidden.
        holder.getImageView(R.id.iv_notInterest_close).setOnClickListener {
            data?.showReasons = false
            holder.getView<View>(R.id.ll_notInterestReason).visibility = View.GONE

        }
        val reasonList = resp?.reasonList?.toMutableList()
        val reasonContainer = holder.getView(R.id.reason_container) as LinearLayout
        // Cleared first because a recycled holder still holds the previous card's reason rows.
        reasonContainer.removeAllViews()
        reasonList?.forEachIndexed { index: Int, reason: DislikeProviderReasonReponse.Reason ->
            val inflate = LayoutInflater.from(reasonContainer.context).inflate(
                R.layout.item_notinterest_reason,
                reasonContainer,
                false
            )
            reason.icon?.let {
                ZbjImageCache.getInstance().downloadImage(
                    inflate.findViewById<ImageView>(R.id.iv_item_icon),
                    it,
                    R.drawable.default_ico
                )
            }
            inflate.findViewById<TextView>(R.id.tv_item_reason).text = reason.reason
            // Every row but the last gets a divider. Example: 3 reasons show dividers under rows 0
            // and 1 only.
            if (index != reasonList.size - 1) {
                inflate.findViewById<View>(R.id.v_item_line).visibility = View.VISIBLE
            } else {
                inflate.findViewById<View>(R.id.v_item_line).visibility = View.GONE
            }
            inflate.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(
                        ClickElement(
                            "dislike_reason",
                            "$id-${data?.id}-${reason.resonId}"
                        )
                    )
                // The flag is cleared through mData at the holder's current position before the
                // callback, which keeps the panel closed when the listener rebinds the row.
                mData?.get(holder.layoutPosition)?.showReasons = false
                itemClickListener?.onNotInterest(data, holder.layoutPosition, reason)
            }
            reasonContainer.addView(inflate)
        }
    }

}
