/*
 * Binds each FShopVO in the list to a provider card: avatar, tags, skills, price, cases, rating,
 * comment, counts, online badge and membership mark, with a skeleton view shown when the item is
 * null. Contact, invite and whole-card taps log a trace id and an ad click, then go to the
 * OnMyItemClickListener with the row's position. A per-item showReasons flag, which convert reads
 * and the click handlers write, keeps the not-interested panel open or closed across rebinds. That
 * panel is filled from reasons in ZbjDataCache by showNotInterestReason. On the first row a
 * one-time contact guide is laid over the card after layout, and finishing it moves
 * Settings.guideSetting.demandPPStep from 1 to 2.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.AnimationUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout
import kotlin.ranges.coerceAtMost

/**
 * isWaiting and isTypeOfExactInvite are lambdas, so every bind reads their current values.
 * Changing the state they report only shows on screen after the rows are bound again.
 */
class InviteRecommendItemAdapter(
    var baseView: BaseViewBean? = null,
    data: List<FShopVO>?,
    var isWaiting: () -> Boolean,
    var isTypeOfExactInvite: () -> Boolean,
    var itemClickListener: OnMyItemClickListener? = null,
    var isInvite: Boolean = false
) :
    BaseQuickAdapter<FShopVO, BaseViewHolder>(R.layout.item_personnel_card, data) {
    /**
     * Set from outside the adapter and read on every bind. A non-empty value equal to the ended
     * label hides the button row.
     */
    var stateName: String? = null
    /**
     * BaseQuickAdapter calls this for each visible row, often on recycled holders. Each branch
     * therefore sets visibility both ways so nothing from an earlier item is left behind. The
     * not-interested and stateName branches are the only ones that change a view in one direction
     * only.
     */
    override fun convert(holder: BaseViewHolder, item: FShopVO?) {
        // The close listener is set before the null check so closing works even when no reasons
        // are cached. It clears the model flag so the panel stays closed when the row is bound
        // again.
        holder.getView<ImageView>(R.id.iv_notInterest_close).setOnClickListener {
            item?.showReasons = false
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
        }
        // For a null item only the skeleton image is shown. The rest of the method still runs with
        // null, which is why every later access uses safe calls.
        if (item == null) {
            holder.getView<QMUIRoundLinearLayout>(R.id.l_main).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
        } else {
            holder.getView<QMUIRoundLinearLayout>(R.id.l_main).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE

            // 首项布局完成后展示联系引导
            if (holder.layoutPosition == 0 && baseView?.suspendState == "0" && Settings.guideSetting.demandPPStep == 1 && isInvite) {
                holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on its first callback, so each bind places
                        // the guide at most once, after the card has a real position and height.
                        holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val location = IntArray(2)
                        holder.itemView.getLocationOnScreen(location)
                        // This turns the screen y into a y below the status bar. For example, a
                        // card at screen y 400 with a 72 px status bar gives 328.
                        val location2 =
                            location[1] - QMUIDisplayHelper.getStatusBarHeight(mContext)
                        val view = holder.getView<QMUIRoundButton>(R.id.rb_contact_anim)
                        val animation = AnimationUtils.instance
                        animation.add(view)
                        // The guide gets the card's top and height plus two callbacks. Both stop
                        // the pulse animation, hide the guide and the animated button, and set the
                        // step to 2.
                        DemandGuidemanager.instance.showGuidePp2(
                            location2.toFloat(),
                            holder.itemView.height.toFloat(),
                            {
                                AnimationUtils.instance.stop()
                                DemandGuidemanager.instance.hideGuide()
                                holder.getView<QMUIRoundButton>(R.id.rb_contact_anim).visibility =
                                    View.GONE
                                Settings.guideSetting.demandPPStep = 2
                                // Only this first callback goes on to open contact. It passes
                                // position 0 because the guide is tied to the first row.
                                // notifyDataSetChanged then rebinds every row, so the step-2 check
                                // below hides the animated button on each one.
                                itemClickListener?.onContact(item, 0)
                                notifyDataSetChanged()
                            }) {
                            AnimationUtils.instance.stop()
                            DemandGuidemanager.instance.hideGuide()
                            holder.getView<QMUIRoundButton>(R.id.rb_contact_anim).visibility =
                                View.GONE
                            Settings.guideSetting.demandPPStep = 2
                        }
                        // The animated overlay is made visible after the guide is shown. The scale
                        // animation then plays on the real contact button.
                        holder.getView<QMUIRoundButton>(R.id.rb_contact_anim).visibility =
                            View.VISIBLE
                        val animation2 = AnimationUtils.instance
                        val view0: View = holder.getView<View>(R.id.rb_contact)
                        animation2.playScale(view0, 1.2f, 1.4f)
                    }
                })
            }
        }

        // Once the guide has finished, any recycled holder that still shows the animated contact
        // button has it hidden.
        if (Settings.guideSetting.demandPPStep == 2) {
            holder.getView<QMUIRoundButton>(R.id.rb_contact_anim).visibility = View.GONE
        }

        holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility =
            if (item?.showReasons == true) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.rb_notInterest).apply {
            // The dislike button is hidden while waiting, for exact-invite tasks, and for
            // providers whose hasInvite is "1" or "2".
            if (isWaiting() || isTypeOfExactInvite() || item?.hasInvite == "1" || item?.hasInvite == "2") {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            // Tapping dislike logs a click, then marks the item and opens the panel. The flag
            // makes the panel stay open if the row is recycled and bound again.
            this.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("dislike", item?.id.toString()))
                item?.showReasons = true
                holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.VISIBLE
            }
        }

        // 从缓存中获取不感兴趣原因数据，有缓存直接展示
        val modelData = ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.DISLIKE_REASON)
        // Cached reasons are cast safely. If the cache holds another type, null is passed on, and
        // showNotInterestReason then only empties the reason container.
        modelData?.let {
            showNotInterestReason(it as? DislikeProviderReasonReponse.Data, holder, item)
        }
        // The contact, invite and whole-card taps all record the item's trace id and report an ad
        // shop click with the same arguments before calling their own listener method.
        // holder.layoutPosition is read at tap time, not at bind time.
        holder.getView<QMUIRoundButton>(R.id.rb_contact).setOnClickListener {
            UnionJsonUtils.addTraceId(item?.traceId)
            AdvClickUtils.onAdShopClick(
                mContext,
                item?.adDto,
                item?.pdcode,
                "shop_detail",
                item?.id.toString(),
                item?.pst
            )
            itemClickListener?.onContact(item, holder.layoutPosition)
        }
        holder.getView<QMUIRoundButton>(R.id.rb_invite).setOnClickListener {
            UnionJsonUtils.addTraceId(item?.traceId)
            AdvClickUtils.onAdShopClick(
                mContext,
                item?.adDto,
                item?.pdcode,
                "shop_detail",
                item?.id.toString(),
                item?.pst
            )
            itemClickListener?.onInvite(item, holder.layoutPosition)
        }
        holder.itemView.setOnClickListener {
            UnionJsonUtils.addTraceId(item?.traceId)
            AdvClickUtils.onAdShopClick(
                mContext,
                item?.adDto,
                item?.pdcode,
                "shop_detail",
                item?.id.toString(),
                item?.pst
            )
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
        val avatar =
            holder.getView<View>(R.id.qriv_avatar) as QMUIRadiusImageView2
        val qfl_tag = holder.getView<QflTagLayout>(R.id.qfl_tag)
        // Labels are shown only when the list is non-null and has at least one entry.
        if (item?.labels != null && item.labels?.size!! > 0) {
            qfl_tag.visibility = View.VISIBLE
            qfl_tag.fillData(item.labels, qfl_tag.mContext!!)
        } else {
            qfl_tag.visibility = View.GONE
        }

        holder.getView<TextView>(R.id.tv_tag).visibility = View.GONE

        if (item?.avatar != null) {
            ZbjImageCache.getInstance()
                .downloadImageBySize(
                    avatar,
                    item.avatar,
                    200,
                    200,
                    R.drawable.default_cover_image
                )
        }
        //擅长功能
        val avatarTagTv =
            holder.getView<View>(R.id.fl_tag) as QMUIFloatLayout
        // A missing or empty skills list hides the float layout.
        if (item?.skillExts == null || item.skillExts!!.isEmpty()) {
            avatarTagTv.visibility = View.GONE
        } else {
            // Old tag views are removed first because the holder may be reused from another item.
            avatarTagTv.removeAllViews()
            avatarTagTv.visibility = View.VISIBLE
            // At most ten skill tags are added. For example, fourteen skills give ten tags and
            // three skills give three.
            val count = 10.coerceAtMost(item.skillExts!!.size)
            for (i in 0 until count) {
                val textView = View.inflate(
                    mContext,
                    R.layout.item_person_card_tag, null
                ) as TextView
                textView.text = item.skillExts!![i].name
                avatarTagTv.addView(textView)
            }
        }
        val nickname = holder.getView<TextView>(R.id.tv_name)
        // A null name falls back to a fixed placeholder string.
        val name: String = item?.name ?: "暂无"
        nickname.text = name

        // This if/else is overwritten by the next one on every bind. The second condition alone
        // decides whether the invite or invited view is seen.
        if (isTypeOfExactInvite() || item?.hasRecommendInvite() == true) { // 典型任务
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
        } else {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
        }

        // The invited view shows for exact-invite tasks that are not waiting, or when the provider
        // already has a recommend invite. Otherwise the invite button shows. For example, an
        // exact-invite task that is still waiting shows the invite button.
        if ((isTypeOfExactInvite() && !isWaiting()) || item?.hasRecommendInvite() == true) { // 典型任务
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
        } else {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
        }

        // The extra image is shown only when hasInvite is "2".
        if (item?.hasInvite == "2") {
            holder.getView<ImageView>(R.id.iv_yy).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_yy).visibility = View.GONE
        }

        // The price label and value are hidden together when the price object is missing or its
        // formatted text is empty.
        if (item?.price == null || TextUtils.isEmpty(item.price?.format)) {
            holder.getView<TextView>(R.id.tv_priceDesc).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_price).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_priceDesc).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_price).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_priceDesc).text = "该类服务均价"
            holder.getView<TextView>(R.id.tv_price).text = item.price?.format
        }

        // 擅长领域
        val specialityList = item?.getSpecailStr(
            holder.itemView.context.resources,
            "擅长：",
            "，"
        )
        SpanTextUtils.setText(holder.getView<TextView>(R.id.tv_special), specialityList)

        //作品集
        val caseStr = item?.caseTitles
        // The case-title line is shown only for a non-empty caseTitles value.
        if (caseStr != null && caseStr.isNotEmpty()) {
            holder.getView<TextView>(R.id.tv_case).visibility = View.VISIBLE
            SpanTextUtils.setText(
                holder.getView<TextView>(R.id.tv_case),
                item?.getCasesStr(holder.itemView.context.resources)
            )
        } else {
            holder.getView<TextView>(R.id.tv_case).visibility = View.GONE
        }

        //新版作品集
        val ftCases = item?.ftCases
        if (!ftCases.isNullOrEmpty()) {
            // Three or more cases use the three-thumbnail row with only the first three covers.
            // One or two cases use the single-case layout instead.
            if (ftCases.size >= 3) {
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_case_1).apply {
                    // Each thumbnail is a third of the screen width minus 84 dp, with height set
                    // to width times 59/98. For example, a 1080 px screen at density 3 gives (1080
                    // − 252) / 3 = 276 px wide and 276 × 59 / 98 = 166 px high.
                    this.layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            this.context,
                            84f
                        )) / 3
                    this.layoutParams.height = this.layoutParams.width * 59 / 98
                    // Covers are requested at a quarter by a sixth of the screen width, so a 1080
                    // px screen asks for 270 × 180.
                    ZbjImageCache.getInstance().downloadImageBySize(
                        this,
                        ftCases[0].cover,
                        BaseApplication.WIDTH / 4,
                        BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image
                    )
                }
                holder.getView<ImageView>(R.id.iv_case_2).apply {
                    this.layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            this.context,
                            84f
                        )) / 3
                    this.layoutParams.height = this.layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance().downloadImageBySize(
                        this,
                        ftCases[1].cover,
                        BaseApplication.WIDTH / 4,
                        BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image
                    )
                }
                holder.getView<ImageView>(R.id.iv_case_3).apply {
                    this.layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            this.context,
                            84f
                        )) / 3
                    this.layoutParams.height = this.layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance().downloadImageBySize(
                        this,
                        ftCases[2].cover,
                        BaseApplication.WIDTH / 4,
                        BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image
                    )
                }
            } else {
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_case).apply {
                    this.layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            this.context,
                            84f
                        )) / 3
                    this.layoutParams.height = this.layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance().downloadImageBySize(
                        this,
                        ftCases[0].cover,
                        BaseApplication.WIDTH / 4,
                        BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image
                    )
                }
                holder.getView<TextView>(R.id.tv_case_title).text = ftCases[0].name
                val builder = StringBuilder()
                // When the case has no ext entries, the info text is cleared so a recycled row
                // shows nothing stale.
                if (ftCases[0].ext.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.tv_case_info).text =
                        ""
                } else {
                    // Up to ten ext values are each prefixed with a dot, and substring(1) drops
                    // the first dot. For example, values A and B build "·A·B", which shows as
                    // "A·B".
                    for (i in 0 until 10.coerceAtMost(
                        ftCases[0].ext.size
                    )) {
                        builder.append("·").append(ftCases[0].ext[i].valueName)
                    }
                    holder.getView<TextView>(R.id.tv_case_info).text =
                        builder.substring(1)
                }
            }
        } else {
            holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
        }


        // 等级
        if (!TextUtils.isEmpty(item?.star?.imgUrl)) {
            holder.getView<ImageView>(R.id.iv_level).visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImageBySize(
                holder.getView<View>(R.id.iv_level) as ImageView,
                item?.star?.imgUrl,
                300,
                100,
                -1
            )
        } else {
            holder.getView<ImageView>(R.id.iv_level).visibility = View.GONE
        }

        val tvScoreTag = holder.getView<TextView>(R.id.tv_score_tag)
        val tvEvaluate = holder.getView<RelativeLayout>(R.id.ll_score_tag)

        val score = item?.score?.proto
        // The rating block needs a non-null raw score. When the formatted text is empty, only the
        // raw score is shown, in white, in the single tag view. Otherwise the raw score and the
        // formatted text go into the paired views.
        if (score != null) {
            holder.getView<View>(R.id.ll_evaluate).visibility = View.VISIBLE
            if (item?.score?.format == null || TextUtils.isEmpty(item?.score?.format)) {
                tvEvaluate?.visibility = View.GONE
                tvScoreTag?.visibility = View.VISIBLE
                tvScoreTag?.text = "${item?.score?.proto}"
                tvScoreTag?.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                tvScoreTag?.visibility = View.GONE
                tvEvaluate?.visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_score_two).text = "${item?.score?.proto}"
                holder.getView<TextView>(R.id.tv_score_unit).text = item?.score?.format ?: ""
            }
        } else {
            holder.getView<View>(R.id.ll_evaluate).visibility = View.GONE
        }
        // The plain score and ellipsis views are hidden on every bind. The ellipsis is turned back
        // on only by the long-comment case below.
        holder.getView<TextView>(R.id.tv_score).visibility = View.GONE

        holder.getView<TextView>(R.id.tv_end).visibility = View.GONE
        if (!TextUtils.isEmpty(item?.comment)) {
            holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
            val tv_pj = holder.getView<TextView>(R.id.tv_pj)
            tv_pj.text = "“" + item?.comment + "”"
            // The quoted comment is measured with the view's paint against the screen width minus
            // 100 dp.
            val word_width = tv_pj.paint.measureText("“" + item?.comment + "”")
            val card_width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tv_pj.context, 100f)
            // Text wider than twice that card width drops its closing quote and shows the separate
            // end view instead. For example, a 1080 px screen at density 3 gives a 780 px card, so
            // the threshold is 1560 px.
            if (word_width > card_width * 2) {
                val str = "“" + item?.comment
                tv_pj.text = str
                holder.getView<TextView>(R.id.tv_end).visibility = View.VISIBLE
            } else {
                tv_pj.text = "“" + item?.comment + "”"
            }
        } else {
            holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
        }


        // 成交数
        holder.getView<TextView>(R.id.tv_gz_count).text =
            "${item?.saleCount?.origin}"
        // 好评率
        holder.getView<TextView>(R.id.tv_eval).text = item?.goodCommentRate?.format
        // 在线
        if (TextUtils.isEmpty(item?.visitTime?.format)) {
            holder.getView<View>(R.id.qrb_online).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
        }

        //任务已结束
        if (!TextUtils.isEmpty(stateName)) {
            // This branch only hides the button row. No line in convert makes the row visible
            // again.
            if (stateName.equals("已结束")) {
                holder.getView<LinearLayout>(R.id.ll_button).visibility = View.GONE
            }
        }

        val v_qft =
            holder.getView<View>(R.id.qriv_qft) as QMUIRadiusImageView2
        // 会员类型标签
        if (item?.memberTypeVlog != null && item.memberTypeVlog == 0 && item.memberTypeText != null && item.memberTypeText.startsWith(
                "企服通定制版"
            )
        ) {
            v_qft.visibility = View.VISIBLE
            v_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
        } else if (item?.memberTypeVlog != null && item.memberTypeVlog == 1) {
            v_qft.visibility = View.VISIBLE
            v_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null));
        } else if (item?.memberTypeVlog != null && item.memberTypeVlog == 2) {
            v_qft.visibility = View.VISIBLE
            v_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark2, null));
        } else if (item?.memberTypeVlog != null && item.memberTypeVlog == 3) {
            v_qft.visibility = View.VISIBLE
            v_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark3, null));
        } else if (item?.memberTypeVlog != null && item.memberTypeVlog == 4) {
            v_qft.visibility = View.VISIBLE
            v_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark4, null));
        } else if (item?.memberTypeVlog != null && item.memberTypeVlog == 5) {
            v_qft.visibility = View.VISIBLE
            v_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark5, null));
        } else {
            v_qft.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the not-interested reason rows in the holder's container from the cached reason
     * list.
     */
    fun showNotInterestReason(
        resp: DislikeProviderReasonReponse.Data?,
        holder: BaseViewHolder,
        item: FShopVO?
    ) {
        // The early return happens only for a non-null, empty list. With a null response or list
        // the method goes on, empties the container and adds nothing.
        if (resp?.reasonList?.isEmpty() == true) return
        holder.getView<ImageView>(R.id.iv_notInterest_close).setOnClickListener {
            item?.showReasons = false
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
        }
        val reasons = resp?.reasonList?.toMutableList()
        val list = holder.getView<LinearLayout>(R.id.reason_container)
        list.removeAllViews()
        // Each reason gets its own inflated row, with its icon loaded only when one is given. The
        // divider is hidden on the last row only, so a single reason shows no divider.
        reasons?.forEachIndexed { index, reason ->
            val view = LayoutInflater.from(list.context)
                .inflate(R.layout.item_notinterest_reason, list, false)
            reason.icon?.let {
                ZbjImageCache.getInstance().downloadImage(
                    view.findViewById<ImageView>(R.id.iv_item_icon),
                    it,
                    R.drawable.default_ico
                )
            }
            view.findViewById<TextView>(R.id.tv_item_reason).text = reason.reason
            if (index == reasons.size - 1) {
                view.findViewById<View>(R.id.v_item_line).visibility = View.GONE
            } else {
                view.findViewById<View>(R.id.v_item_line).visibility = View.VISIBLE
            }

            // A reason tap clears the flag on the item at the current adapter position and reports
            // the reason to the listener. The panel itself changes only when the row is bound
            // again.
            view.setOnClickListener {
                data[holder.layoutPosition].showReasons = false
                itemClickListener?.onNotInterest(item, holder.layoutPosition, reason)
            }
            list.addView(view)
        }
    }

    /**
     * Every callback has an empty default body, so a subclass overrides only the events it needs.
     * Position is the holder's layout position at the moment of the tap.
     */
    abstract class OnMyItemClickListener {

        open fun onContact(item: FShopVO?, position: Int) {

        }

        open fun onInvite(item: FShopVO?, position: Int) {

        }

        open fun onItemClick(item: FShopVO?, position: Int) {

        }

        open fun onNotInterest(item: FShopVO?, position: Int, reason: DislikeProviderReasonReponse.Reason?) {

        }
    }

}
