/*
 * Binds a list of RecommendTalentBean2 records into talent cards in a RecyclerView, filling the
 * name, avatar, chip rows, salary, introduction, quoted comment, case pictures, score, work ways
 * and invite/contact buttons from each record. onBindViewHolder drives everything. It first calls
 * transitionAnimation to choose between the real card and a placeholder image and to start a guide
 * step if one is due. It then fills the views, wires click handlers that report to
 * OnMyItemClickListener, and passes the cached dislike reasons to showNotInterestReason. Whether
 * the dislike panel is open is kept on each record's showReasons flag. Guide progress is shared
 * through Settings.guideSetting.partTimePPStep, which moves from 0 to 1 to 2 as each step is
 * closed.
 */
package com.alvatia.bundle_parttime.adapters

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.AnimationUtils
import com.alvatia.utils.ShowUtils

/**
 * 兼职平台推荐
 */
class NewPartTimeSysRecommendItemAdapter(
    var baseView: BaseViewBean? = null,
    var dataList: MutableList<RecommendTalentBean2>?,
    var isWaiting: () -> Boolean,
    var isTypeOfExactInvite: () -> Boolean,
    var itemClickListener: OnMyItemClickListener? = null, //item 点击
    var isRecommedOrInvite: String? = null
) : RecyclerView.Adapter<NewPartTimeSysRecommendItemAdapter.SysRecommendViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created. The tag inflation and the click handlers below read it, some with !!, and depend on
     * that order.
     */
    var mContext: Context? = null

    /**
     * There is a single view type, so every holder inflates the same card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SysRecommendViewHolder {
        mContext = parent.context
        return SysRecommendViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_talent_card_anim, parent, false)
        )
    }

    /**
     * Every view is set in both branches of each check because holders are recycled and would
     * otherwise keep the previous record's content. If dataList is null or the entry is null,
     * nothing is bound.
     */
    override fun onBindViewHolder(holder: SysRecommendViewHolder, position: Int) {

        // Runs first so the placeholder choice and any guide layout listener are in place before
        // the fields are filled.
        dataList?.get(position)?.let { item ->
            transitionAnimation(holder, item)
            holder.tvName.text = item.nameFormat ?: "暂无"
            //自己的头像
            val avatar = item.avatar
            // The avatar is loaded at 200x200 with the default face as its placeholder. A null URL
            // sets the default face directly so a recycled holder does not keep someone else's
            // picture.
            if (avatar != null) {
                ZbjImageCache.getInstance().downloadImage2BySize(
                    holder.avatar,
                    avatar,
                    200,
                    200,
                    R.drawable.default_face
                )
            } else {
                holder.avatar.setImageResource(R.drawable.default_face)
            }
            var tag = ""
            if (!TextUtils.isEmpty(item.age) && item.age != "0") {
                tag += "" + item.age + "岁"
            }
            if (!TextUtils.isEmpty(item.educationalBackground?.format)) {
                tag += " " + item.educationalBackground?.format
            }
            // worklife and city fall back to "" so that the emptiness checks below treat a missing
            // value and an empty one alike.
            val worklife = if (!TextUtils.isEmpty(item.workYears?.format)) {
                item.workYears?.format
            } else {
                ""
            }
            val city = if (!TextUtils.isEmpty(item.city?.format)) {
                item.city?.format
            } else {
                ""
            }

            // Collects up to three chip texts in a fixed order: the first intention's work text,
            // then work years, then the city with its prefix. For example, a record with work and
            // city but no years yields two chips.
            val qflStrs = ArrayList<String>()
            // Only intentions[0] is used, and the <hl> and </hl> markers are stripped so the chip
            // shows plain text.
            if (item.intentions != null && item.intentions!!.isNotEmpty() && item.intentions!![0] != null && !TextUtils.isEmpty(item.intentions!![0].work)) {
                qflStrs.add(
                    (item.intentions!![0].work).replace("<hl>", "").replace("</hl>", "")
                )
            }
            if (!TextUtils.isEmpty(worklife)) {
                qflStrs.add(worklife!!)
            }
            if (!TextUtils.isEmpty(city)) {
                qflStrs.add("所在地." + city!!)
            }
            // Cleared before refilling so that chips from an earlier record never pile up on a
            // recycled holder.
            holder.qflTag.removeAllViews()
            if (qflStrs != null && qflStrs.size > 0) {
                holder.qflTag.visibility = View.VISIBLE
                for (str in qflStrs) {
                    // Each chip is inflated without a parent and then added. The cast assumes the
                    // root of item_provider_tag_auth is a QMUIRoundButton.
                    var button = View.inflate(
                        holder.qflTag.context,
                        R.layout.item_provider_tag_auth,
                        null
                    ) as QMUIRoundButton
                    button.text = str
                    holder.qflTag.addView(button)
                }
            } else {
                holder.qflTag.visibility = View.GONE
            }

            // Set to "" when there is no salary so that the old text does not survive recycling.
            if (!TextUtils.isEmpty(item.salary?.format)) {
                holder.tvPrice.text = item.salary?.format
            } else {
                holder.tvPrice.text = ""
            }
            // flTag is shown only when at least one of these holds: quickReply.origin == 1,
            // experts is non-empty, or isQuality.origin == 1. Children are cleared only in the
            // shown case, because the added tags are what the blocks below provide.
            if (!(item.quickReply != null && item.quickReply?.origin == 1) && (item.experts?.isNotEmpty() != true) && !(item.isQuality != null && item.isQuality?.origin == 1)) {
                holder.flTag.visibility = View.GONE
            } else {
                holder.flTag.removeAllViews()
                holder.flTag.visibility = View.VISIBLE
            }

            // The quick-reply and quality badges are added checked and before the expert tags, so
            // they always lead the row.
            if (item.quickReply != null && item.quickReply?.origin == 1) {
                val valueTag = View.inflate(
                    mContext,
                    R.layout.item_person_card_tag,
                    null
                ) as CheckedTextView
                valueTag.isChecked = true
                valueTag.text = item.quickReply?.format
                holder.flTag.addView(valueTag)
            }

            if (item.isQuality != null && item.isQuality?.origin == 1) {
                val valueTag = View.inflate(
                    mContext,
                    R.layout.item_person_card_tag,
                    null
                ) as CheckedTextView
                valueTag.isChecked = true
                valueTag.text = item.isQuality?.format
                holder.flTag.addView(valueTag)
            }
            // Expert tags are added unchecked and capped at ten. For example, 14 experts give tags
            // for indices 0 to 9. Each label uses valueName and falls back to name when valueName
            // is null.
            if (item.experts?.isNotEmpty() == true) {
                var tagLen = 0
                if (item.experts!!.isNotEmpty()) {
                    tagLen =
                        10.coerceAtMost(item.experts!!.size)
                }
                for (i in 0 until tagLen) {
                    val valueTag = View.inflate(
                        mContext,
                        R.layout.item_person_card_tag,
                        null
                    ) as CheckedTextView
                    valueTag.isChecked = false
                    valueTag.text =
                        if (item.experts!![i].valueName != null) item.experts!![i].valueName else item.experts!![i].name
                    holder.flTag.addView(valueTag)
                }
            }
            //擅长
            val good = item.introduction
            // A null or empty introduction hides the whole block. Otherwise the text is passed
            // through ShowUtils.getHighLightShowV2 with the given colour string.
            if (good == null || good.isEmpty()) {
                holder.llSpecical.visibility = View.GONE
            } else {
                holder.llSpecical.visibility = View.VISIBLE
                holder.tvSpecial.text = good
                holder.tvSpecial.text =
                    ShowUtils.getHighLightShowV2(good, "#FFFFF2AD")
            }


            // tvEnd is hidden by default and made visible only in the truncated-comment case
            // below.
            holder.tvEnd.visibility = View.GONE
            if (item.comment != null && item.comment!!.isNotEmpty()) {
                holder.tvPj.visibility = View.VISIBLE
                holder.tvPjRmindInfo.visibility = View.VISIBLE
                holder.tvPj.text = "“" + item.comment + "”"
                // Measures the quoted comment with the TextView's own paint. If it is wider than
                // twice (BaseApplication.WIDTH minus 100dp), the closing quote is dropped and
                // tvEnd is shown. For example, with WIDTH 1080 and dip2px returning 300, text
                // wider than (1080-300)*2 = 1560 px is treated as too long.
                holder.tvPj.let { tv ->
                    val width: Float = tv.paint.measureText("“" + item.comment + "”")
                    if (width > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            tv.context,
                            100f
                        )) * 2
                    ) {
                        tv.text = "“" + item.comment
                        holder.tvEnd.visibility = View.VISIBLE
                    } else {
                        tv.text = "“" + item.comment + "”"
                    }
                }
            } else {
                holder.tvPj.visibility = View.GONE
                holder.tvPjRmindInfo.visibility = View.GONE
            }

            // With no cases, all three case views are hidden. Otherwise every case name is joined
            // with commas: ["A","B","C","D"] gives "A,B,C,D", even though at most three pictures
            // are shown.
            if (item.relevanceCases == null || item.relevanceCases?.isEmpty() == true) {
                holder.llPj.visibility = View.GONE
                holder.rlPj1.visibility = View.GONE
                holder.llCase.visibility = View.GONE
            } else {
                var count: Int = item.relevanceCases!!.size
                var names = ""
                for (i in 0 until count) {
                    names += (if (i == count - 1) item.relevanceCases!![i].name else item.relevanceCases!![i].name + ",")
                }
                // One or two cases use the single-picture layout, filled from relevanceCases[0].
                // Three or more switch to the row of thumbnails, capped at three.
                if (count < 3) {
                    holder.llPj.visibility = View.GONE
                    holder.rlPj1.visibility = View.VISIBLE
                    ZbjImageCache.getInstance().downloadImage(
                        holder.ivPicture,
                        item.relevanceCases!![0].cover,
                        R.drawable.default_cover_image
                    )
                    holder.tvPicTitle.text = item.relevanceCases!![0].name
                    holder.tvPicContent.text = item.relevanceCases!![0].detail
                } else {
                    holder.llPj.visibility = View.VISIBLE
                    holder.rlPj1.visibility = View.GONE
                    count = 3

                    // Cleared first so that thumbnails from a recycled holder are not kept. Each
                    // row looks up its own ivPicture inside the inflated item_pj_picture view.
                    holder.llPj.removeAllViews()
                    for (i in 0 until count) {
                        val relevanceCasesBean = item.relevanceCases!![i]
                        val view = LayoutInflater.from(
                            mContext
                        ).inflate(R.layout.item_pj_picture, holder.llPj, false)
                        val ivPicture = view.findViewById<ImageView>(R.id.ivPicture)
                        ZbjImageCache.getInstance().downloadImage(
                            ivPicture,
                            relevanceCasesBean.cover,
                            R.drawable.default_cover_image
                        )
                        holder.llPj.addView(view)
                    }
                }
                holder.llCase.visibility = View.VISIBLE
                holder.tvCase.text = names
            }
            // The score block is shown only when proto is non-null. If format is present, proto
            // and format go into llScoreTag as value and unit. Otherwise proto alone goes into
            // tvScoreTag, which is hidden when proto is exactly 0.0f. For example, 4.8 with no
            // format shows "4.8".
            if (item.score?.proto != null) {
                holder.llEvaluate.visibility = View.VISIBLE
                if (item.score?.format != null && !TextUtils.isEmpty(item.score?.format)) {
                    holder.tvScoreTag.visibility = View.GONE
                    holder.llScoreTag.visibility = View.VISIBLE
                    holder.tvScoreTwo.text = item.score?.proto.toString()
                    holder.tvScoreUnit.text = item.score?.format ?: ""
                } else {
                    holder.llScoreTag.visibility = View.GONE
                    holder.tvScoreTag.visibility = if (item.score?.proto == 0.0f) View.GONE else View.VISIBLE
                    holder.tvScoreTag.text = item.score?.proto.toString()
                    holder.tvScoreTag.setTextColor(Color.parseColor("#FFFFFF"))
                }
            } else {
                holder.llEvaluate.visibility = View.GONE
            }
            // The star image is requested at 300x100, with -1 passed as the placeholder argument.
            ZbjImageCache.getInstance()
                .downloadImageBySize(holder.ivLevel, item.star?.imgUrl, 300, 100, -1)

            // commentCount falls back to 0 and goodCommentRatio to "0%", so these views are never
            // left blank.
            holder.tvGzCount.text = (item.commentCount?.format ?: 0).toString()
            holder.tvEval.text = item.goodCommentRatio?.format ?: "0%"

            // Work ways are joined with commas. A comma is appended after every entry except the
            // last, whatever that entry's text. For example, ["A","B"] gives "A,B".
            if (null != item.workWays && item.workWays!!.size > 0) {
                val builder = StringBuilder()
                item.workWays?.forEachIndexed { index: Int, ways: RecommendTalentBean2.WorkWays? ->
                    if (!TextUtils.isEmpty(ways?.format)) {
                        builder.append(ways?.format)
                    }
                    if (index != item.workWays!!.size - 1) {
                        builder.append(",")
                    }
                }
                holder.tvWorktype.text = builder.toString()
                holder.tvWorktype.visibility = View.VISIBLE
                holder.tvWorktypeMark.visibility = View.VISIBLE
            } else {
                holder.tvWorktype.visibility = View.GONE
                holder.tvWorktypeMark.visibility = View.GONE
            }

            // The online indicator shows only when activeState has a non-empty format.
            if (item.activeState != null && (!TextUtils.isEmpty(item.activeState!!.format))) {
                holder.layoutOnline.visibility = View.VISIBLE
            } else {
                holder.layoutOnline.visibility = View.GONE
            }
            // Logs the click through AdvClickUtils with "talent_detail" and the record id, then
            // reports to the listener. holder.layoutPosition is read at click time, so it reflects
            // the card's position when tapped.
            holder.rbContact.setOnClickListener {
                AdvClickUtils.onAdShopClick(
                    mContext!!,
                    null,
                    null,
                    "talent_detail",
                    "${item.id}",
                    null
                )
                itemClickListener?.onContact(item, holder.layoutPosition)
            }
            //已邀请
            if (isTypeOfExactInvite() && !isWaiting() || item.hasRecommendInvite()) {
                holder.rbHasinvited.visibility = View.VISIBLE
            } else {
                holder.rbHasinvited.visibility = View.GONE
            }
            //邀请
            if (isTypeOfExactInvite() || item.hasRecommendInvite()) {
                holder.rbInvite.visibility = View.GONE
            } else {
                holder.rbInvite.visibility = View.VISIBLE
            }
            // Logs the click the same way as the contact button, then calls onInvite with the
            // current layout position.
            holder.rbInvite.setOnClickListener {
                AdvClickUtils.onAdShopClick(
                    mContext!!,
                    null,
                    null,
                    "talent_detail",
                    "${item.id}",
                    null
                )
                itemClickListener?.onInvite(item, holder.layoutPosition)
            }
            //==============不感兴趣====================
            holder.ivNotInterestClose.setOnClickListener {
                // Clears the flag as well as hiding the panel, so a later rebind keeps the panel
                // closed.
                item.showReasons = false
                holder.llNotInterestReason.visibility = View.GONE
            }

            // Reapplied on each bind from the record's flag, because the panel's state lives on
            // the data, not the view.
            holder.llNotInterestReason.visibility =
                if (item.showReasons == true) View.VISIBLE else View.GONE

            // The dislike button is hidden while waiting, in exact-invite mode, or when hasInvite
            // is 1 or 2.
            holder.rbNotInterest.visibility =
                if (isWaiting() || isTypeOfExactInvite() || item.hasInvite == 1 || item.hasInvite == 2) View.GONE else View.VISIBLE
            holder.rbNotInterest.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "dislike",
                        item.id.toString()
                    )
                )
                // Clears showReasons on every record, sets it on this one, then rebinds all rows.
                // As a result, only this card's panel is open afterwards.
                dataList?.forEach {
                    it.showReasons = false
                }
                item.showReasons = true
                holder.llNotInterestReason.visibility = View.VISIBLE
                notifyDataSetChanged()
            }

            // The reasons come from ZbjDataCache under DataCacheConfig.DISLIKE_REASON. The as?
            // cast yields null for any other type, and showNotInterestReason then clears the
            // container without adding rows.
            val dislikeReason = ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.DISLIKE_REASON)
            if (dislikeReason != null) {
                showNotInterestReason(
                    dislikeReason as? DislikeProviderReasonReponse.Data,
                    holder,
                    item
                )
            }

            // The whole-card click passes item.pst as the last logging argument, where the two
            // buttons pass null.
            holder.itemView.setOnClickListener {
                AdvClickUtils.onAdShopClick(
                    mContext!!,
                    null,
                    null,
                    "talent_detail",
                    "${item.id}",
                    item.pst
                )
                itemClickListener?.onItemClick(item, holder.layoutPosition)
            }

        }

    }

    /**
     * A null dataList reports zero rows.
     */
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }


    /**
     * Returns early only when reasonList is non-null and empty, which leaves whatever rows the
     * container already holds. When resp or its list is null, the method still replaces the close
     * listener and clears the container, but adds no rows.
     */
    fun showNotInterestReason(
        resp: DislikeProviderReasonReponse.Data?,
        holder: SysRecommendViewHolder,
        item: RecommendTalentBean2?
    ) {
        val list = resp?.reasonList
        if (list != null && list.isEmpty()) {
            return
        }

        // Replaces the close listener set in onBindViewHolder with one that tolerates a null item.
        holder.ivNotInterestClose.setOnClickListener {
            if (item != null) {
                item.showReasons = false
            }
            holder.llNotInterestReason.visibility = View.GONE
        }
        val reasons = list?.toMutableList()

        val container = holder.reasonContainer
        container.removeAllViews()
        reasons?.forEachIndexed { index, reason ->
            val reasonView =
                LayoutInflater.from(container.context).inflate(
                    R.layout.item_notinterest_reason,
                    container,
                    false
                )
            val icon = reason.icon
            if (icon != null) {
                ZbjImageCache.getInstance().downloadImage(
                    reasonView.findViewById<ImageView>(R.id.iv_item_icon),
                    icon,
                    R.drawable.default_ico
                )
            }
            val text = reason.reason
            reasonView.findViewById<TextView>(R.id.tv_item_reason).text = text
            // The divider is hidden only on the last row. For example, with 3 reasons, rows 0 and
            // 1 keep their line.
            if (index == reasons.size - 1) {
                reasonView.findViewById<View>(R.id.v_item_line).visibility = View.GONE
            } else {
                reasonView.findViewById<View>(R.id.v_item_line).visibility = View.VISIBLE
            }
            // Clears the flag on the record at the holder's current position, then reports the
            // tapped reason. This handler neither hides the panel nor notifies the adapter, so the
            // panel closes only on the next bind.
            reasonView.setOnClickListener {
                dataList?.get(holder.layoutPosition)?.showReasons = false
                itemClickListener?.onNotInterest(
                    item,
                    holder.layoutPosition,
                    reason
                )

            }
            container.addView(reasonView)
        }
    }

    //兼职引导：首个条目依次展示邀请、沟通按钮的引导动画
    fun transitionAnimation(holder: SysRecommendViewHolder, item: RecommendTalentBean2) {


        // A record with id 0 is shown as a placeholder: the card is hidden and ivBone is shown.
        // Any other id shows the card and may start a guide step.
        if (item.id != 0) {
            holder.apply {
                itemLinearLayout.visibility = View.VISIBLE
                ivBone.visibility = View.GONE

                // Step 1 runs only for the card at position 0, while partTimePPStep is 0,
                // isRecommedOrInvite is non-null and suspendState equals "0". The elvis operator
                // binds tighter than ==, so a null baseView makes the check false.
                if ( //启动就是从兼职引导
                    holder.layoutPosition == 0
                    && Settings.guideSetting.partTimePPStep == 0
                    && isRecommedOrInvite != null && baseView?.suspendState ?: null == "0"
                ) {
                    //兼职第一步 邀请
                    val viewTreeObserver = holder.itemView.viewTreeObserver
                    // Waits for a layout pass so itemView has a screen position and a height. The
                    // listener removes itself first, so each registration fires once. Because it
                    // runs after the bind has finished, its visibility changes override those the
                    // bind set.
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // 移除监听器以避免重复调用
                            holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // The top is converted from screen coordinates by subtracting the
                            // status bar. For example, screen y 500 and a status bar of 75 give
                            // 425, which is passed to the guide along with the card height.
                            val location = IntArray(2)
                            holder.itemView.getLocationOnScreen(location)
                            val itemViewTopYInScreen = location[1]
                            val statusBarHeight =
                                QMUIDisplayHelper.getStatusBarHeight(mContext)
                            val itemTop = itemViewTopYInScreen - statusBarHeight
                            // Only "1" starts the invite step. Any other non-null value puts the
                            // normal invite button back.
                            if (isRecommedOrInvite == "1") {
                                holder.rbInviteAnim.visibility = View.VISIBLE
                                holder.rbInvite.visibility = View.GONE
                                AnimationUtils.instance.add(holder.rbInviteAnim)
                                // Both callbacks stop the animation, restore the normal button and
                                // set the step to 1, so this step is not shown again. Only the
                                // first callback also calls onInvite, with position 0.
                                DemandGuidemanager.instance.showGuidePartTimePp1(
                                    itemTop.toFloat(),
                                    holder.itemView.height.toFloat(),
                                    {
                                        AnimationUtils.instance.stop()
                                        holder.rbInviteAnim.visibility = View.GONE
                                        holder.rbInvite.visibility = View.VISIBLE
                                        Settings.guideSetting.partTimePPStep = 1
                                        itemClickListener?.onInvite(
                                            item,
                                            0
                                        )

                                    },
                                    {
                                        AnimationUtils.instance.stop()
                                        holder.rbInviteAnim.visibility = View.GONE
                                        holder.rbInvite.visibility = View.VISIBLE
                                        Settings.guideSetting.partTimePPStep = 1
                                    }
                                )
                                // The animation copy of the button scales between 1.2 and 1.4
                                // while the guide is up.
                                AnimationUtils.instance.playScale(
                                    holder.rbInviteAnim,
                                    1.2f,
                                    1.4f
                                )
                            } else {
                                holder.rbInviteAnim.visibility = View.GONE
                                holder.rbInvite.visibility = View.VISIBLE
                            }
                        }
                    })

                } else if (holder.layoutPosition == 0 && Settings.guideSetting.partTimePPStep == 1 && baseView?.suspendState ?: null == "0" && isRecommedOrInvite != null) {
                    //兼职第2步 沟通
                    val viewTreeObserver = holder.itemView.viewTreeObserver
                    // Step 2 has the same conditions but requires partTimePPStep 1, and it waits
                    // for layout in the same way.
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // 移除监听器以避免重复调用
                            holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val location = IntArray(2)
                            holder.itemView.getLocationOnScreen(location)
                            val itemViewTopYInScreen = location[1]
                            val statusBarHeight =
                                QMUIDisplayHelper.getStatusBarHeight(mContext)
                            val itemTop = itemViewTopYInScreen - statusBarHeight
                            // Only "2" starts the contact step. Otherwise the normal contact
                            // button is shown.
                            if (isRecommedOrInvite == "2") {
                                holder.rbContactAnim.visibility = View.VISIBLE
                                holder.rbContact.visibility = View.GONE
                                AnimationUtils.instance.add(holder.rbContactAnim)
                               // Both callbacks also hide the guide and set the step to 2, after
                               // which neither branch matches and no guide runs again. The first
                               // callback also calls onContact with position 0 and rebinds all
                               // rows.
                               DemandGuidemanager.instance.showGuidePartTimePp2(
                                   itemTop.toFloat(),
                                   holder.itemView.height.toFloat(),
                                   {
                                       AnimationUtils.instance.stop()
                                       DemandGuidemanager.instance.hideGuide()
                                       Settings.guideSetting.partTimePPStep = 2
                                       holder.rbContactAnim.visibility = View.GONE
                                       holder.rbContact.visibility = View.VISIBLE
                                       itemClickListener?.onContact(
                                           item,
                                           0
                                       )
                                       notifyDataSetChanged()

                                   },
                                   {
                                       AnimationUtils.instance.stop()
                                       DemandGuidemanager.instance.hideGuide()
                                       Settings.guideSetting.partTimePPStep = 2
                                       holder.rbContactAnim.visibility = View.GONE
                                       holder.rbContact.visibility = View.VISIBLE
                                   }
                               )
                                AnimationUtils.instance.playScale(
                                    holder.rbContactAnim,
                                    1.2f,
                                    1.4f
                                )
                            } else {
                                holder.rbContactAnim.visibility = View.GONE
                                holder.rbContact.visibility = View.VISIBLE
                            }
                        }
                    })
                }
            }

        } else {
            holder.apply {
                itemLinearLayout.visibility = View.GONE
                ivBone.visibility = View.VISIBLE
            }
        }

    }


    /**
     * 刷新数据
     */
    fun replaceData(data: Collection<RecommendTalentBean2>) {
        // Skips the copy when the caller passes the same list object, because clear() would empty
        // it before addAll. If dataList is null, the data is dropped and the count stays at zero.
        if (data !== dataList) {
            dataList?.clear()
            dataList?.addAll(data)
        }

        notifyDataSetChanged()
    }

    /**
     * Looks up every child view once per holder so that binding does no repeated findViewById
     * calls.
     */
    class SysRecommendViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * These two are toggled by transitionAnimation to switch between the real card and the
         * placeholder.
         */
        var itemLinearLayout: QMUIRoundLinearLayout = view.findViewById(R.id.l_main)
        var ivBone: ImageView = view.findViewById(R.id.iv_bone)
        var rbHasinvited: QMUIRoundLinearLayout = view.findViewById(R.id.rb_invited)
        var rbInvite: QMUIRoundButton = view.findViewById(R.id.rb_invite)
        /**
         * The animation copies of the invite and contact buttons are separate views, made visible
         * only while a guide step is running.
         */
        var rbInviteAnim: QMUIRoundButton = view.findViewById(R.id.rb_invite_anim)
        var rbContact: QMUIRoundButton = view.findViewById(R.id.rb_contact)
        var rbContactAnim : QMUIRoundButton = view.findViewById(R.id.rb_contact_anim)
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var tvTage: TextView = view.findViewById(R.id.tv_tag)
        var qflTag: QMUIFloatLayout = view.findViewById(R.id.qfl_tag)
        var tvPrice: TextView = view.findViewById(R.id.tv_price)
        var flTag: QMUIFloatLayout = view.findViewById(R.id.fl_tag)
        var avatar: QMUIRadiusImageView2 = view.findViewById(R.id.qriv_avatar)
        var tvSpecial: TextView = view.findViewById(R.id.tv_special)
        var llSpecical: LinearLayout = view.findViewById(R.id.llSpecical)
        var tvCase: TextView = view.findViewById(R.id.tv_case)
        var llCase: LinearLayout = view.findViewById(R.id.llCase)
        var tvPj: TextView = view.findViewById(R.id.tv_pj)
        var llPj: LinearLayout = view.findViewById(R.id.llPj)
        var rlPj1: RelativeLayout = view.findViewById(R.id.rlPj1)
        /**
         * Used only by the single-picture case layout. Multi-case thumbnails use their own
         * ivPicture inside each inflated row.
         */
        var ivPicture: ImageView = view.findViewById(R.id.ivPicture)
        var tvPicTitle: TextView = view.findViewById(R.id.tvPicTitle)
        var tvPicContent: TextView = view.findViewById(R.id.tvPicContent)
        var tvEnd: TextView = view.findViewById(R.id.tv_end)
        var tvPjRmindInfo: TextView = view.findViewById(R.id.tv_ph_title)
        var ivLevel: ImageView = view.findViewById(R.id.iv_level)
        var tvScore: TextView = view.findViewById(R.id.tv_score)
        var llEvaluate: LinearLayout = view.findViewById(R.id.ll_evaluate)
        var llScoreTag: RelativeLayout = view.findViewById(R.id.ll_score_tag)
        var tvScoreTag: TextView = view.findViewById(R.id.tv_score_tag)
        var tvScoreTwo: TextView = view.findViewById(R.id.tv_score_two)
        var tvScoreUnit: TextView = view.findViewById(R.id.tv_score_unit)
        var tvGzCount: TextView = view.findViewById(R.id.tv_gz_count)
        var tvEval: TextView = view.findViewById(R.id.tv_eval)
        var tvWorktype: TextView = view.findViewById(R.id.tv_worktype)
        var tvWorktypeMark: TextView = view.findViewById(R.id.tv_worktype_mark)
        var layoutOnline: View = view.findViewById(R.id.qrb_online)

        /**
         * These four views form the dislike panel: the trigger button, the close icon, the panel
         * itself and the container that showNotInterestReason fills with rows.
         */
        var rbNotInterest: ImageView = view.findViewById(R.id.rb_notInterest)
        var ivNotInterestClose: ImageView = view.findViewById(R.id.iv_notInterest_close)
        var llNotInterestReason: LinearLayout = view.findViewById(R.id.ll_notInterestReason)
        var reasonContainer: LinearLayout = view.findViewById(R.id.reason_container)

    }


    /**
     * Every callback has an empty default, so users override only what they need. The position
     * argument is holder.layoutPosition at click time, except in the guide callbacks, which pass
     * 0.
     */
    abstract class OnMyItemClickListener {

        open fun onContact(item: RecommendTalentBean2?, position: Int) {}

        open fun onInvite(item: RecommendTalentBean2?, position: Int) {}

        /**
         * reason is the object behind the tapped row. item may be null because
         * showNotInterestReason accepts a nullable record.
         */
        open fun onNotInterest(
            item: RecommendTalentBean2?,
            position: Int,
            reason: DislikeProviderReasonReponse.Reason?
        ) {
        }

        open fun onItemClick(item: RecommendTalentBean2?, position: Int) {}
    }

}
