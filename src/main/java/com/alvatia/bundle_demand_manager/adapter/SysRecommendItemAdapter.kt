/*
 * Binds one provider card per FShopVO in a demand's recommendation list and reports user actions
 * back through OnMyItemClickListener. Each bind rebuilds every part of the card from the item:
 * leaderboard badge, tags, skills, price, case images, score, quoted comment and membership icon.
 * Two flags carry state between binds: item.showReasons keeps the "not interested" reason panel
 * open across view recycling, and Settings.guideSetting.demandPPStep decides whether the first
 * card shows the invite guide. Contact, invite and card clicks each record a trace id and an ad
 * click before calling the listener. The isWaiting and isTypeOfExactInvite lambdas are read again
 * on every bind, so their current values apply to the next refresh.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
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

/**
 * The two lambdas are called on each bind rather than stored as values, so a change in waiting or
 * exact-invite state shows up as soon as the list is refreshed. baseView is read only for its
 * suspendState, which gates the first-card guide.
 */
class SysRecommendItemAdapter(
    var baseView: BaseViewBean? = null,
    data: List<FShopVO>?,
    var isWaiting: () -> Boolean,
    var isTypeOfExactInvite: () -> Boolean,
    var itemClickListener: OnMyItemClickListener? = null
) : BaseQuickAdapter<FShopVO, BaseViewHolder>(R.layout.item_personnel_card, data) {

    /**
     * Every callback has an empty default body, so a subclass overrides only the events it
     * handles. The position passed is the holder's layout position at click time, except for the
     * guide's invite, which always passes 0.
     */
    abstract class OnMyItemClickListener {
        open fun onInvite(item: FShopVO?, position: Int) {}
        open fun onContact(item: FShopVO?, position: Int) {}
        open fun onItemClick(item: FShopVO?, position: Int) {}
        open fun onNotInterest(
            item: FShopVO?,
            position: Int,
            reason: DislikeProviderReasonReponse.Reason?
        ) {
        }
    }

    /**
     * Rows whose item has no id show the iv_bone placeholder instead of the main card. The rest of
     * the binding below still runs for those rows, because only this first block branches on the
     * id.
     */
    protected override fun convert(holder: BaseViewHolder, item: FShopVO?) {
         if(item?.id == null){
             holder.getView<QMUIRoundLinearLayout>(R.id.l_main).visibility = View.GONE
             holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
        }else{
             holder.getView<QMUIRoundLinearLayout>(R.id.l_main).visibility = View.VISIBLE
             holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
             // The guide is offered only on the card at position 0, and only while demandPPStep is
             // 0. Both guide buttons set the step to 1, so later binds skip it.
             if (holder.layoutPosition == 0 && Settings.guideSetting.demandPPStep == 0) {
                 if (baseView?.suspendState == "0") {
                     // Location and height are not known until the view is laid out, so the guide
                     // waits for the next global layout. The listener removes itself first, so
                     // each registration fires only once.
                     holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                         override fun onGlobalLayout() {
                             holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                             val location = IntArray(2)
                             holder.itemView.getLocationOnScreen(location)
                             // Converts the screen y into a y below the status bar, for example a
                             // screen y of 300 with a 60 px status bar gives a top of 240.
                             val top =
                                 location[1] - QMUIDisplayHelper.getStatusBarHeight(this@SysRecommendItemAdapter.mContext)
                             val rbInviteAnim = holder.getView<QMUIRoundButton>(R.id.rb_invite_anim)
                             AnimationUtils.instance.add(rbInviteAnim)
                             // The first listener stops the animation, hides the animated button,
                             // marks the guide as done and invites the item at position 0. The
                             // second does the same but sends no invite.
                             DemandGuidemanager.instance.showGuidePp1(top.toFloat(),
                                 holder.itemView.height.toFloat(),
                                 View.OnClickListener {
                                     AnimationUtils.instance.stop()
                                     holder.getView<QMUIRoundButton>(R.id.rb_invite_anim)
                                         .setVisibility(View.GONE)
                                     Settings.guideSetting.demandPPStep = 1
                                     if (itemClickListener != null) {
                                         itemClickListener?.onInvite(item, 0)
                                     }
                                 },
                                 View.OnClickListener {
                                     AnimationUtils.instance.stop()
                                     holder.getView<QMUIRoundButton>(R.id.rb_invite_anim)
                                         .setVisibility(View.GONE)
                                     Settings.guideSetting.demandPPStep = 1
                                 })
                             // The animated button is shown and registered with AnimationUtils
                             // above, and the real invite button gets playScale with 1.2f and
                             // 1.4f. Both guide listeners undo this through stop().
                             holder.getView<QMUIRoundButton>(R.id.rb_invite_anim)
                                 .setVisibility(View.VISIBLE)
                             AnimationUtils.instance
                                 .playScale(holder.getView<QMUIRoundButton>(R.id.rb_invite), 1.2f, 1.4f)
                         }
                     })
                 }
             }
         }

        // Closing clears the item's flag as well as hiding the panel, so a recycled or rebound
        // view keeps the panel closed.
        holder.getView<ImageView>(R.id.iv_notInterest_close).setOnClickListener(View.OnClickListener {
            item?.showReasons = false
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).setVisibility(View.GONE)
        })
        // Holders are reused between items, so the panel's visibility is restored from the item's
        // own flag on every bind.
        if (item?.showReasons ==  true) {
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).setVisibility(View.VISIBLE)
        } else {
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).setVisibility(View.GONE)
        }
        val rbNotInterest = holder.getView<ImageView>(R.id.rb_notInterest)
        // The dislike button is hidden while waiting, in exact-invite mode, or when hasInvite is
        // "1" or "2". Kotlin's nullable equals returns false for a null hasInvite, so a missing
        // value leaves the button visible.
        if (isWaiting()
            || isTypeOfExactInvite()
            || item?.hasInvite.equals("1")
            || item?.hasInvite.equals("2")
        ) {
            rbNotInterest.visibility = View.GONE
        } else {
            rbNotInterest.visibility = View.VISIBLE
        }
        // Logs a "dislike" click with the item id, then opens the reason panel and records that it
        // is open on the item.
        rbNotInterest.setOnClickListener {
            var build = ClickElement("dislike", item?.id.toString())
            ZbjClickManager.getInstance()
                .insertNormalLog(build)
            item?.showReasons = true
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).setVisibility(View.VISIBLE)
        }

        //加载本地不感兴趣原因信息
        val cacheObject = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DISLIKE_REASON)
        // Reasons come only from the local cache. The safe cast turns a cached object of another
        // type into null, and showNotInterestReason then clears the reason rows without adding
        // any.
        if (cacheObject != null) {
            showNotInterestReason(cacheObject as? DislikeProviderReasonReponse.Data, holder, item)
        }
        // Contact, invite and whole-card clicks follow the same order: attach the item's trace id,
        // report the ad shop click with the "shop_detail" tag and item id, then notify the
        // listener with the current layout position.
        holder.getView<QMUIRoundButton>(R.id.rb_contact)
            .setOnClickListener {
                UnionJsonUtils.addTraceId(item?.traceId)
                AdvClickUtils.onAdShopClick(
                    mContext,
                    item?.adDto,
                    item?.pdcode,
                    "shop_detail",
                    item?.id.toString(),
                    item?.pst
                )
                if (itemClickListener != null) {
                    itemClickListener?.onContact(item, holder.layoutPosition)
                }
            }
        holder.getView<QMUIRoundButton>(R.id.rb_invite)
            .setOnClickListener {
                UnionJsonUtils.addTraceId(item?.traceId)
                AdvClickUtils.onAdShopClick(
                    mContext,
                    item?.adDto,
                    item?.pdcode,
                    "shop_detail",
                    item?.id.toString(),
                    item?.pst
                )
                if (itemClickListener != null) {
                    itemClickListener?.onInvite(item, holder.layoutPosition)
                }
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
            if (itemClickListener != null) {
                itemClickListener?.onItemClick(item, holder.layoutPosition)
            }
        }

        val iv_head = holder.getView<QMUIRadiusImageView2>(R.id.qriv_avatar)
        val tvPaiming = holder.getView<TextView>(R.id.tv_bangdan_paiming_name)
        val iv_brand = holder.getView<ImageView>(R.id.iv_brand_flag_icon)
        val ivIcon = holder.getView<ImageView>(R.id.iv_bangdan_icon)

        //榜单信息
        val llTagIcon = holder.getView<LinearLayout>(R.id.ll_bangdan_container)
        // The badge needs both a leaderboard and a non-empty leaderboard name. Otherwise the
        // container is hidden.
        if (item?.leaderboard != null && !TextUtils.isEmpty(item?.leaderboard?.leaderboardName)
        ) {
            llTagIcon.visibility = View.VISIBLE
            llTagIcon.setOnClickListener {
                // A click with an empty rankingType does nothing. Otherwise rankingType is parsed
                // with toInt, so it has to be a numeric string when the ranking page is opened.
                if (TextUtils.isEmpty(item.leaderboard.rankingType)) {
                } else {
                    var categoryId = item.leaderboard.categoryId
                    val build = ClickElement("ranklist_marking", item.id.toString())
                    ZbjClickManager.getInstance().insertNormalLog(build)
                    RankingDetailActivity.start(
                        ZbjContainer.getInstance().topActivity,
                        item.leaderboard.rankingType.toInt(), item.leaderboard.categoryId.toString()
                    )
                }
            }
            tvPaiming.text = "${item?.leaderboard?.leaderboardName}"
            // Only ranking types "1" and "7" have an icon. Other types clear the icon here.
            when (item?.leaderboard?.rankingType) {
                "1" -> {
                    // The icon is replaced only when the drawable decodes to a non-null bitmap.
                    val bitmap = BitmapFactory.decodeResource(
                        mContext.getResources(),
                        R.drawable.font_pingpai_bangdan
                    )
                    if (bitmap != null) {
                        ivIcon.setImageBitmap(bitmap)
                    }
                }

                "7" -> {
                    val bitmap =
                        BitmapFactory.decodeResource(mContext.getResources(), R.drawable.font_hot_bangdan)
                    if (bitmap != null) {
                        ivIcon.setImageBitmap(bitmap)
                    }
                }

                else -> ivIcon.setImageDrawable(null)
            }
        } else {
            llTagIcon.visibility = View.GONE
        }

        //标签
        val qflTag = holder.getView<QflTagLayout>(R.id.qfl_tag)
        // fillData is called only for a non-empty label list. Both the null and the empty case
        // hide the tag layout.
        if (item?.labels != null) {
            if (item?.labels?.size!! > 0) {
                qflTag.visibility = View.VISIBLE
                qflTag.fillData(item.labels, qflTag.mContext!!)
            } else {
                qflTag.visibility = View.GONE
            }
        } else {
            qflTag.visibility = View.GONE
        }
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        // tv_tag is hidden on every bind, whatever the item holds.
        tvTag.visibility = View.GONE

        // The avatar is requested at 200 by 200 with the default cover as fallback, and only when
        // the item has an avatar value.
        if (item?.avatar != null) {
            ZbjImageCache.getInstance().downloadImageBySize(
                iv_head,
                item?.avatar,
                200,
                200,
                R.drawable.default_cover_image
            )
        }

        // Old chips are removed before adding new ones, because the layout is reused. At most ten
        // are inflated, for example 14 skills give 10 chips.
        val qflTagSkill = holder.getView<QMUIFloatLayout>(R.id.fl_tag)
        if (item?.skillExts != null && item?.skillExts!!.isNotEmpty()) {
            qflTagSkill.visibility = View.VISIBLE
            qflTagSkill.removeAllViews()
            for (i in 0 until 10.coerceAtMost(item?.skillExts!!.size)) {
                val v: TextView = View.inflate(
                    mContext,
                    R.layout.item_person_card_tag,
                    null
                ) as TextView
                v.text = item?.skillExts!![i].name
                qflTagSkill.addView(v)
            }
        } else {
            qflTagSkill.visibility = View.GONE
        }

        val tvName = holder.getView<TextView>(R.id.tv_name)
        // A null name shows the "暂无" text instead.
        tvName.text = item?.name ?: "暂无"
        if (!isTypeOfExactInvite() && item?.hasRecommendInvite() != true) {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
        } else {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
        }
        // Both branches set both views, so this block decides which invite state ends up visible.
        // For example, exact-invite mode while still waiting, on an item with no recommend invite,
        // shows the invite button.
        if ((isTypeOfExactInvite() && !isWaiting())
            || (item?.hasRecommendInvite() == true)) {
            //精准邀约且不在等待中，或已邀约时显示已邀约状态
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
        } else {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
        }
        // The iv_yy marker appears only for hasInvite "2", which is one of the two values that
        // also hide the dislike button.
        if (item?.hasInvite.equals("2")) {
            holder.getView<ImageView>(R.id.iv_yy).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_yy).visibility = View.GONE
        }

        val tvPriceDesc = holder.getView<TextView>(R.id.tv_priceDesc)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)

        // The average-price label and value appear together, and only when the price exists and
        // has non-empty format text.
        if (item?.price != null) {
            if (!TextUtils.isEmpty(item?.price?.format)) {
                tvPriceDesc.visibility = View.VISIBLE
                tvPrice.visibility = View.VISIBLE
                tvPriceDesc.setText("该类服务均价")
                tvPrice.setText(item?.price?.format)
            } else {
                tvPriceDesc.visibility = View.GONE
                tvPrice.visibility = View.GONE
            }
        } else {
            tvPriceDesc.visibility = View.GONE
            tvPrice.visibility = View.GONE
        }

        val tv_special = holder.getView<TextView>(R.id.tv_special)
        // The specialty text is built by the item from resources, using "擅长：" as the prefix and
        // "，" as the separator.
        SpanTextUtils.setText(tv_special, item?.getSpecailStr(holder.itemView.context.resources, "擅长：", "，"))


        val tv_case = holder.getView<TextView>(R.id.tv_case)
        // Cards with shopType 5 fill tv_case from the introduction through getPartTimeJobStr. All
        // other types use the case titles through getCasesStr. Each is hidden when its source is
        // empty.
        if (item?.shopType == 5) {
            //兼职
            if (item?.introduction.isNullOrEmpty()) {
                tv_case.visibility = View.GONE
            } else {
                tv_case.visibility = View.VISIBLE
                SpanTextUtils.setText(tv_case, item?.getPartTimeJobStr(holder.itemView.context.resources))
            }
        } else {
            if (item?.caseTitles.isNullOrEmpty()) {
                tv_case.visibility = View.GONE
            } else {
                tv_case.visibility = View.VISIBLE
                SpanTextUtils.setText(tv_case, item?.getCasesStr(holder.itemView.context.resources))
            }
        }

        val showCase3 = 3

        // Three or more cases show a row of the first three covers. One or two cases show only the
        // first case, with its title and attributes. No cases hide both layouts.
        if (item?.ftCases != null && !item?.ftCases.isNullOrEmpty()) {
            if (item?.ftCases!!.size >= showCase3) {
                //以下是案例照片的处理
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
                val iv_case_1 = holder.getView<ImageView>(R.id.iv_case_1)
                // Each thumbnail takes a third of the screen width after 84 dp of margins, and its
                // height follows a 98:59 ratio. For example, WIDTH 1080 at density 3 gives (1080 -
                // 252) / 3 = 276 px wide and 276 * 59 / 98 = 166 px high with integer division.
                // Each cover is then requested at WIDTH / 4 by WIDTH / 6.
                iv_case_1.layoutParams.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case_1.context, 84F)) / 3
                iv_case_1.layoutParams.height = iv_case_1.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    iv_case_1,
                    item?.ftCases!![0].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6, R.drawable.default_cover_image
                )
                val iv_case_2 = holder.getView<ImageView>(R.id.iv_case_2)
                iv_case_2.layoutParams.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case_2.context, 84F)) / 3
                iv_case_2.layoutParams.height = iv_case_2.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    iv_case_2,
                    item?.ftCases!![1].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6, R.drawable.default_cover_image
                )
                val iv_case_3 = holder.getView<ImageView>(R.id.iv_case_3)
                iv_case_3.layoutParams.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case_3.context, 84F)) / 3
                iv_case_3.layoutParams.height = iv_case_3.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    iv_case_3,
                    item.ftCases[2].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6, R.drawable.default_cover_image
                )
            } else {
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                //以下是案例照片的处理
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
                val iv_case = holder.getView<ImageView>(R.id.iv_case)
                iv_case.layoutParams.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case.context, 84F)) / 3
                iv_case.layoutParams.height = iv_case.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    iv_case,
                    item?.ftCases!![0].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6, R.drawable.default_cover_image
                )
                val tvCaseTitle = holder.getView<TextView>(R.id.tv_case_title)
                tvCaseTitle.setText(item.ftCases[0].name)
                val tvCaseInfo = holder.getView<TextView>(R.id.tv_case_info)
                // Up to ten attribute names are joined with a leading "·" each, and substring(1)
                // drops the first one, for example A and B give "·A·B" and then "A·B". An empty or
                // null ext list clears the text.
                val stringBuilder = StringBuilder()
                if (item.ftCases[0].ext != null && item.ftCases[0].ext.isNotEmpty()) {
                    for (i in 0 until 10.coerceAtMost(item.ftCases[0].ext.size)) {
                        stringBuilder.append("·")
                        stringBuilder.append(item.ftCases[0].ext[i].valueName)
                    }
                    tvCaseInfo.text = stringBuilder.substring(1)
                } else {
                    tvCaseInfo.text = ""
                }
            }
        } else {
            holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
        }

        var ivLevel = holder.getView<ImageView>(R.id.iv_level)
        // The level icon is loaded with Glide only when a non-empty image url exists, otherwise
        // the view is hidden.
        if (!TextUtils.isEmpty(item?.star?.imgUrl)) {
            ivLevel.visibility = View.VISIBLE
            Glide.with(mContext).load(item?.star?.imgUrl).into(ivLevel)
        } else {
            ivLevel.visibility = View.GONE
        }

        //根据有无服务分显示牛人列表服务分
        val tv_score = holder.getView<TextView>(R.id.tv_score_tag)
        val tv_score_two = holder.getView<RelativeLayout>(R.id.ll_score_tag)
        // The evaluation block appears only for a score above 0. With format text, the number and
        // unit go into the two-part layout. Without it, the number alone goes into tv_score_tag in
        // white.
        if (item?.score?.proto != null &&item.score.proto > 0) {
            holder.getView<View>(R.id.ll_evaluate).visibility  = View.VISIBLE
            if (!TextUtils.isEmpty(item.score.format)) {
                tv_score.visibility = View.GONE
                tv_score_two.visibility = View.VISIBLE
                val tvScoreTwo = holder.getView<TextView>(R.id.tv_score_two)
                tvScoreTwo.setText("${item.score.proto}")
                val tvScoerUnit = holder.getView<TextView>(R.id.tv_score_unit)
                tvScoerUnit.setText(item.score.format ?: "")
            } else {
                tv_score_two.visibility = View.GONE
                tv_score.visibility = View.VISIBLE

                var scoretext = "${item?.score?.proto}"
                tv_score.text =  scoretext
                tv_score.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            holder.getView<View>(R.id.ll_evaluate).visibility  = View.GONE
        }
        // tv_score and tv_end are reset to hidden here. tv_end becomes visible again only for a
        // long comment below.
        holder.getView<TextView>(R.id.tv_score).visibility = View.GONE
        val tv_pj = holder.getView<TextView>(R.id.tv_pj)
        var tv_end = holder.getView<TextView>(R.id.tv_end)

        tv_end.visibility = View.GONE
        // A comment is shown inside quotes. When its measured width is more than twice the screen
        // width minus 100 dp, the closing quote is dropped and tv_end is shown. For example, WIDTH
        // 1080 at density 3 gives a limit of 2 * (1080 - 300) = 1560 px.
        if (item?.comment.isNullOrEmpty()) {
            holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
        } else {
            holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
            tv_pj.text = "“${item?.comment}”"
            if (tv_pj.paint.measureText("“" + item?.comment + "”") > (2 * (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    tv_pj.context,
                    100f
                )))
            ) {
                tv_pj.text = "“${item?.comment}"
                tv_end.visibility = View.VISIBLE
            } else {
                tv_pj.text = "“${item?.comment}”"
            }
        }
        // The sale count is shown as the string form of saleCount.origin, and the rate as
        // goodCommentRate's format text.
        holder.getView<TextView>(R.id.tv_gz_count).text = "${item?.saleCount?.origin}"
        holder.getView<TextView>(R.id.tv_eval).text = item?.goodCommentRate?.format
        // The online marker depends only on whether visitTime has non-empty format text.
        if (item?.visitTime?.format.isNullOrEmpty()) {
            holder.getView<View>(R.id.qrb_online).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
        }
        //企服通标签
        val qftIcon = holder.getView<QMUIRadiusImageView2>(R.id.qriv_qft)
        val memberTypeText = item?.memberTypeText
        // A memberTypeVlog of 0 shows icon_v_mark only when the member text starts with "企服通定制版".
        // Values 1 to 5 each pick their own mark. Any other value, including 0 without that
        // prefix, hides the icon.
        if (item?.memberTypeVlog == 0 && memberTypeText != null && memberTypeText.startsWith("企服通定制版")) {
            qftIcon.visibility = View.VISIBLE
            qftIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark, null))
        } else {
            if (item?.memberTypeVlog == 1) {
                qftIcon.visibility = View.VISIBLE
                qftIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark, null))
            } else if (item?.memberTypeVlog == 2) {
                qftIcon.visibility = View.VISIBLE
                qftIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark2, null))
            } else if (item?.memberTypeVlog == 3) {
                qftIcon.visibility = View.VISIBLE
                qftIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark3, null))
            } else if (item?.memberTypeVlog == 4) {
                qftIcon.visibility = View.VISIBLE
                qftIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark4, null))
            } else if (item?.memberTypeVlog == 5) {
                qftIcon.visibility = View.VISIBLE
                qftIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark5, null))
            } else {
                qftIcon.visibility = View.GONE
            }
        }

    }

    /**
     * Fills the reason panel with one row per cached reason. It returns early, leaving the
     * existing rows in place, only when the reason list exists and is empty. A null resp or a null
     * list clears the container and adds nothing.
     */
    fun showNotInterestReason(
        resp: DislikeProviderReasonReponse.Data?,
        holder: BaseViewHolder,
        item: FShopVO?,
    ) {
        if (resp?.reasonList != null && resp.reasonList!!.isEmpty()) return
        // The close button gets the same behavior as in convert: clear the item's flag, then hide
        // the panel.
        holder.getView<ImageView>(R.id.iv_notInterest_close).setOnClickListener {
            item?.showReasons = false
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
        }
        val mReasonList = resp?.reasonList?.toMutableList()
        //reason
        val reasonContainer = holder.getView<LinearLayout>(R.id.reason_container)
        // The container is emptied before rows are added, because the holder may still hold rows
        // from the item it showed before.
        reasonContainer.removeAllViews()
        if (mReasonList != null) {
            for (i in mReasonList.indices) {
                val inflate = LayoutInflater.from(reasonContainer.context)
                    .inflate(R.layout.item_notinterest_reason, reasonContainer, false)
                val iv = inflate.findViewById<ImageView>(R.id.iv_item_icon)
                if (mReasonList[i].icon != null) {
                    ZbjImageCache.getInstance()
                        .downloadImage(iv, mReasonList[i].icon, R.drawable.default_ico)
                }
                val tv = inflate.findViewById<TextView>(R.id.tv_item_reason)
                tv.text = mReasonList[i].reason
                val splitLine = inflate.findViewById<View>(R.id.v_item_line)
                // Every row gets a divider except the last one.
                if (i == mReasonList.size - 1) {
                    splitLine.visibility = View.GONE
                } else {
                    splitLine.visibility = View.VISIBLE
                }
                // A reason click clears showReasons on the data entry at the holder's current
                // position, then passes the item, that position and the chosen reason to the
                // listener. The panel is not hidden here. It closes when the row is rebound and
                // convert reads the cleared flag.
                inflate.setOnClickListener(View.OnClickListener {
                    data[holder.layoutPosition].showReasons = false
                    if (itemClickListener != null) itemClickListener?.onNotInterest(
                        item,
                        holder.layoutPosition,
                        mReasonList[i]
                    )
                })
                reasonContainer.addView(inflate)
            }
        }
    }
}
