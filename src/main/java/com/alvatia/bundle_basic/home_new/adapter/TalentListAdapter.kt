/*
 * Binds recommended talent items into a RecyclerView list of cards that always ends with one extra
 * load-more footer row; the last adapter position is the footer and every earlier one maps to an
 * entry in mData. A card row is drawn according to its id: 0 shows only the iv_bone image, -1 and
 * -2 show a single text bar, and any other id gets the full card. Taps are logged through
 * ZbjClickManager or AdvClickUtils and then passed to the optional OnMyItemClickListener. The
 * dislike flow keeps its state in each item's showReasons flag, reads reason data from
 * ZbjDataCache and rebinds the whole list. Callers set the footer's look through changeState.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.parttime.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.SceneCache
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.IndexSearchEvent
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.span.SpanTextUtils

import org.greenrobot.eventbus.EventBus

/**
 * isWaiting is called again on every bind, so its answer can change between binds and still affect
 * which buttons show; itemClickListener may be null, and every callback goes through a safe call.
 */
class TalentListAdapter(
    var context: Context,
    data: List<RecommendTalentBean2>?,
    var isWaiting: () -> Boolean,
    var itemClickListener: TalentListAdapter.OnMyItemClickListener? = null
) : BaseRecyclerAdapter<RecommendTalentBean2>(context, data) {
    /**
     * Id placed in front of the item id in click-log values such as "id-itemId", and stored in
     * SceneCache under DEMAND_ID before the talent page opens.
     */
    var id: String? = null
    var pageIndex = 0
    /**
     * Every callback has an empty default body, so a subclass overrides only the events it needs;
     * positions passed in are the holder's layoutPosition at the moment of the tap.
     */
    abstract class OnMyItemClickListener {
        open fun onContact(item: RecommendTalentBean2, position: Int) {}
        open fun onInvite(item: RecommendTalentBean2, position: Int){}
        // 不感兴趣
        open fun onNotInterest(item: RecommendTalentBean2?, position: Int, reason: DislikeProviderReasonReponse.Reason){}
        open fun onItemClick(item: RecommendTalentBean2, position: Int){}
    }
    /**
     * the state of 脚部
     * 加载完成[已加载完全部数据]
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == 2
    /**
     * 更新脚部的状态，并通知[RecyclerView]在合适的位置刷新此脚部
     *
     * @param footer_state 脚部的状态
     */
    public fun changeState(footer_state: Int) {
        // The footer always sits at index mData.size because getItemCount adds one slot, so only
        // that row is refreshed. For example, with 20 items the footer is position 20.
        mFooter_state = footer_state
        notifyItemChanged(mData.size)
    }

    /*
     * 利用多类型的Item来整合为上拉加载更多的脚部，并进行状态赋值
     */
    override fun getItemViewType(position: Int): Int {
        // With 3 items itemCount is 4, so only position 3 is type 1. An empty list gives just the
        // footer at position 0.
        return if (position + 1 == itemCount) 1 else 0
    }

    override fun getItemCount(): Int {
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: RecommendTalentBean2?) {
        // The item may be null for a card row, and the bind then stops without touching any view.
        if (getItemViewType(position) == 0) {
            if (item == null) return
            // Id 0 hides the main card and shows only the iv_bone image. Each later branch sets
            // these two views back, because holders are reused for other rows.
            if (item.id == 0) {
                holder.getView<View>(R.id.l_main).visibility = View.GONE
                holder.getImageView(R.id.iv_bone).visibility = View.VISIBLE
                return
            }
            holder.getView<View>(R.id.l_main).visibility = View.VISIBLE
            holder.getImageView(R.id.iv_bone).visibility = View.GONE
            //前置提标和营销文本
            if (item.id == -1 || item.id == -2) {
                val tv_bar: TextView = holder.getTextView(R.id.tv_bar)
                tv_bar.text = item.name
                tv_bar.visibility = View.VISIBLE
                holder.getView<View>(R.id.l_main).visibility = View.GONE
                holder.itemView.setOnClickListener {
                }
                return
            }
            holder.getTextView(R.id.tv_bar).visibility = View.GONE
            holder.getView<View>(R.id.l_main).visibility = View.VISIBLE
            var ll_notInterestReason = holder.getView<View>(R.id.ll_notInterestReason)
            // The reason overlay shows only when showReasons is true. Null counts as false,
            // because the test is "== true".
            ll_notInterestReason.visibility = if (item.showReasons == true) View.VISIBLE else View.GONE
            // Tapping the overlay itself closes it: the flag is cleared on the item at the
            // holder's current position and the whole list is rebound.
            ll_notInterestReason.setOnClickListener {
                // 隐藏点
                mData?.get(holder.layoutPosition)?.showReasons = false
                notifyDataSetChanged()

            }

            // 不感兴趣理由
            var notInterestReasonData =
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.DISLIKE_REASON)
            // The reason rows are built only when the cache holds reason data. If the cached
            // object is not that type, the safe cast passes null on.
            if (notInterestReasonData != null) {
                NotInterestReasonUI(
                    notInterestReasonData as? DislikeProviderReasonReponse.Data,
                    holder,
                    item
                )
            }


            // Dislike is hidden while isWaiting() is true, and also for items whose hasInvite is 1
            // or 2.
            holder.getView<View>(R.id.rb_notInterest).visibility =
                if (isWaiting() || item.hasInvite == 1 || item.hasInvite == 2) View.GONE else View.VISIBLE
            // The cache is read again at tap time, so reasons that were cached after this bind
            // still work. Without cached data the tap is only logged.
            holder.getView<View>(R.id.rb_notInterest).setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("dislike", "$id-${item.id}") as ZbjClickElement)
                // 显示理由
                var notInterestReasonData =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.DISLIKE_REASON)
                if (notInterestReasonData != null) {
                    showNotInterestReason(
                        notInterestReasonData as? DislikeProviderReasonReponse.Data,
                        holder,
                        item
                    )
                }
            }
            // One contact tap reports two ad clicks, one for the detail page with the item id and
            // one for IM with the "id-itemId" value, before onContact runs.
            holder.getView<View>(R.id.rb_contact).setOnClickListener {
                AdvClickUtils.onAdShopClick(
                    mContext,
                    null,
                    item.pdcode,
                    "talent_detail",
                    item.id.toString(),
                    item.pst
                )
                AdvClickUtils.onAdShopClick(
                    mContext,
                    null,
                    item.pdcode,
                    "IM",
                    "$id-${item.id}",
                    item.pst
                )
                itemClickListener?.onContact(item, holder.layoutPosition)
            }
            //邀请是否显示
            if (item.hasInvite != 1) {
                holder.getView<View>(R.id.rb_invite).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.rb_invite).visibility = View.GONE
            }

            holder.getView<View>(R.id.rb_invite).setOnClickListener {
                AdvClickUtils.onAdShopClick(
                    mContext,
                    null,
                    item.pdcode,
                    "talent_detail",
                    item.id.toString(),
                    item.pst
                )
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("invite", "$id-${item.id}") as ZbjClickElement)
                itemClickListener?.onInvite(item, holder.layoutPosition)
            }
            // A View keeps only one click listener, so the listener set near the end of this
            // branch replaces this one. Card taps run that later block.
            holder.itemView.setOnClickListener {
                AdvClickUtils.onAdShopClick(
                    mContext,
                    null,
                    item.pdcode,
                    "talent_detail",
                    item.id.toString(),
                    item.pst
                )
                itemClickListener?.onItemClick(item, holder.layoutPosition)
            }
            //头像
            val qriv_avatar = holder.getView(R.id.qriv_avatar) as QMUIRadiusImageView2
            item.avatar?.let {
                ZbjImageCache.getInstance().downloadImageBySize(
                    qriv_avatar,
                    it,
                    100,
                    100,
                    R.drawable.icon_avatar
                )
            }


            //tag标签
            val fl_tag = holder.getView(R.id.fl_tag) as QMUIFloatLayout
            if (!item.experts.isNullOrEmpty()) {
                fl_tag.visibility = View.VISIBLE
                fl_tag.removeAllViews()
                // At most 10 expert tags are shown. The float layout is emptied first so tags left
                // from a reused holder are not doubled.
                for (i in 0 until Math.min(10, item.experts!!.size)) {
                    val tv = View.inflate(
                        mContext, R.layout.item_person_card_tag,
                        null
                    ) as TextView
                    tv.text = item.experts!![i].valueName
                    fl_tag.addView(tv)
                }
            } else {
                fl_tag.visibility = View.GONE
            }

            //星际
            ZbjImageCache.getInstance()
                .downloadImageBySize(holder.getImageView(R.id.iv_level), item.star?.imgUrl, 300, 100, -1)
            //工种
            if (!item.workWays.isNullOrEmpty()) {
                // Each work type is prefixed with "、" and the first character is then dropped. For
                // example, A and B give "、A、B", which becomes "A、B".
                val sb = StringBuilder()
                for (workerType in item.workWays!!) {
                    sb.append("、" + workerType.format)
                }
                holder.getTextView(R.id.tv_worktype).text = sb.substring(1)
            } else {
                holder.getTextView(R.id.tv_worktype).text = ""
            }
            //完善的信息：30岁/本科/3年经验|所在地·广州
            val tips = ArrayList<String>()
            // An age of "0" is treated as missing. The tips build text such as "30岁", "本科", a
            // years value and "|所在地·广州", in that order.
            if (!TextUtils.isEmpty(item.age) && item.age != "0") {
                tips.add(item.age + "岁")
            }
            if (item.educationalBackground != null && !TextUtils.isEmpty(item.educationalBackground.format)) {
                tips.add(item.educationalBackground.format!!)
            }
            if (item.workYears != null && !TextUtils.isEmpty(item.workYears?.format)) {
                tips.add(item.workYears.format!!)
            }
            if (item.city != null && !TextUtils.isEmpty(item.city.format)) {
                tips.add("|所在地·" + item.city.format)
            }
            var qfl_tag = holder.getView(R.id.qfl_tag) as QMUIFloatLayout
            // The views are cleared before the visibility check, so an item with no tips never
            // keeps chips from the row this holder showed before.
            qfl_tag.removeAllViews()
            if (!tips.isNullOrEmpty()) {
                qfl_tag.setVisibility(View.VISIBLE)
                for (tip in tips) {
                    val tv = View.inflate(
                        qfl_tag.context, R.layout.item_provider_tag_auth,
                        null
                    ) as QMUIRoundButton
                    tv.text = tip
                    qfl_tag.addView(tv)
                }
            } else {
                qfl_tag.visibility = View.GONE
            }

            //价格
            if (item.salary != null) {
                holder.getTextView(R.id.tv_price).text = item.salary.format
            }
            //签名
            if (item.introduction.isNullOrEmpty()) {
                holder.getTextView(R.id.tv_special).visibility = View.GONE
            } else {
                holder.getTextView(R.id.tv_special).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_special).text =
                    ShowUtils.getHighLightShowV2(item.introduction, "#FFFFF2AD")
            }
            //作品
            if (item.works.isNullOrEmpty()) {
                holder.getTextView(R.id.tv_case).visibility = View.GONE
            } else {
                holder.getTextView(R.id.tv_case).visibility = View.VISIBLE
                SpanTextUtils.setText(
                    holder.getTextView(R.id.tv_case),
                    item.getCaseStr(holder.itemView.context.resources,"作品：","，")
                )
            }
            //评价
            if (item.comment.isNullOrEmpty()) {
                holder.getView<View>(R.id.layout_pj).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.layout_pj).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_end).visibility = View.GONE
                // After the isNullOrEmpty check above, this test is always true here, so the else
                // branch below cannot be reached.
                if (!TextUtils.isEmpty(item.comment)) {
                    val tv_pj = holder.getTextView(R.id.tv_pj)
                    tv_pj.text = "“" + item.comment + "”"
                    val textWidth = tv_pj.paint.measureText("“" + item.comment + "”")
                    // The quote gets a two-line budget of twice (screen width minus 100dp). For
                    // example, with WIDTH 1080 and 100dp converting to 300, the limit is 1560.
                    // Wider text drops its closing quote and shows tv_end instead.
                    if (textWidth > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tv_pj.context, 100f)) * 2) {
                        tv_pj.text = "“" + item.comment
                        holder.getTextView(R.id.tv_end).visibility = View.VISIBLE
                    } else {
                        tv_pj.text = "“" + item.comment + "”"
                    }
                } else {
                    holder.getView<View>(R.id.layout_pj).visibility = View.GONE
                }
            }

            //名字
            holder.getTextView(R.id.tv_name).text = item.getNameFormat() ?: "暂无"
            // This decides the final invite state. A row shows "invited" when hasInvite is 1 and
            // isWaiting() is false, or when hasRecommendInvite() is true; otherwise the invite
            // button shows, even for hasInvite 1 while waiting.
            if ((item.hasInvite == 1 && !isWaiting()) || item.hasRecommendInvite()) {
                holder.getView<View>(R.id.rb_invited).visibility = View.VISIBLE
                holder.getView<View>(R.id.rb_invite).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.rb_invited).visibility = View.GONE
                holder.getView<View>(R.id.rb_invite).visibility = View.VISIBLE
            }
            // iv_yy shows only for hasInvite 2, which is also one of the values that hide dislike.
            if (item.hasInvite == 2) {
                holder.getView<View>(R.id.iv_yy).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.iv_yy).visibility = View.GONE
            }
            // When score or score.proto is null nothing is shown for it. With no format, the plain
            // tag shows proto and is hidden when proto is 0. With a format, the two-part
            // value-and-unit layout is used instead.
            if (item.score != null) {
                val haveStar = holder.getTextView(R.id.tv_score_tag)
                val ll_score_tag = holder.getView(R.id.ll_score_tag) as RelativeLayout
                if (item?.score?.proto != null) {
                    holder.getView<View>(R.id.ll_evaluate).visibility = View.VISIBLE
                    if (item.score?.format == null || TextUtils.isEmpty(item.score?.format)) {
                        ll_score_tag.visibility = View.GONE
                        haveStar.visibility = if(item?.score?.proto == 0f) View.GONE else View.VISIBLE
                        haveStar.text = item.score?.proto.toString()
                        haveStar.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        haveStar.visibility = View.GONE
                        ll_score_tag.visibility = View.VISIBLE
                        val tv_score_two = holder.getTextView(R.id.tv_score_two)
                        tv_score_two.text = item.score?.proto.toString()
                        val tv_score_unit = holder.getTextView(R.id.tv_score_unit)
                        val format =
                            if (item.score?.format == null) "" else item.score?.format
                        tv_score_unit.text = format
                    }
                } else {
                    holder.getView<View>(R.id.ll_evaluate).visibility = View.GONE
                }
            }
            if (item.goodCommentRatio != null) {
                holder.getTextView(R.id.tv_eval).text = item.goodCommentRatio.format
            }
            if (item.commentCount != null) {
                holder.getTextView(R.id.tv_gz_count).text = item.commentCount.format ?: "0"
            }
            if (item.activeState?.format.isNullOrEmpty()) {
                holder.getView<View>(R.id.qrb_online).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
            }

            // The area row shows when there are work types, and otherwise only when activeState
            // has a non-empty format.
            if (item.workWays == null || item.workWays!!.isEmpty()) {
                if (item.activeState != null && !TextUtils.isEmpty(item.activeState.format)) {
                    holder.getView<View>(R.id.layout_area).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.layout_area).visibility = View.GONE
                }
            } else {
                holder.getView<View>(R.id.layout_area).visibility = View.VISIBLE
            }

            // This is the final card-tap handler. It logs the detail click, runs onItemClick,
            // saves the demand id into SceneCache and then opens the talent route with the user
            // id, good-comment ratio and isPreview=false.
            holder.itemView.setOnClickListener {
                AdvClickUtils.onAdShopClick(
                    mContext,
                    null,
                    item.pdcode,
                    "talent_detail",
                    item.id.toString(),
                    item.pst
                )
                itemClickListener?.onItemClick(item, holder.layoutPosition)
                SceneCache.getInstance(mContext).put(SceneCache.DEMAND_ID, id)
                Routers.open(
                    context,
                    "zbj://telnoren.com/me/talent?userid=" + item.id + "&good=" + item.goodCommentRatio?.format + "&isPreview=false"
                )
            }
        } else if (getItemViewType(position) == 1) { //若果到了最后一个，那么则显示上拉加载更多
            // 进行隐藏或显示的操作，主要是给用户一个友好的交互
            holder.itemView.setBackground(null)
            // The load text is reset on every footer bind, and the -1 and 2 states then overwrite
            // it from resources.
            holder.getTextView(R.id.load_more_text_view).setText(LoadTextUtils.getLoadText())
            // Only -1, 1 and 2 are handled. Any other state leaves the footer views as they were
            // last bound.
            when (mFooter_state) {
                -1 -> {
                    // 隐藏脚部
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_load_finish)
                    holder.getView<View>(R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.GONE
                    holder.getView<View>(R.id.qrb_search).visibility = View.GONE
                }
                // This loading state keeps the progress bar and text on screen and hides the
                // finished extras.
                1 -> {
                    // 显示加载正在加载的布局
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getView<View>(R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.GONE
                    holder.getView<View>(R.id.qrb_search).visibility = View.GONE
                }
                2 -> {
                    // 已加载完全部数据，隐藏加载数据的布局，显示的是加载完成>﹏<
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_load_over)
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(R.id.tv_tail).visibility = View.VISIBLE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    // These listeners are set only in the finished state. The guarantee icon opens
                    // a web page, and search logs a click and then posts IndexSearchEvent for
                    // whoever subscribes to it.
                    holder.getView<View>(R.id.iv_jyb).setOnClickListener {
                        showGuaranreeDialog()
                    }
                    holder.getView<View>(R.id.qrb_search).visibility = View.VISIBLE
                    holder.getView<View>(R.id.qrb_search).setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_more", id) as ZbjClickElement)
                        EventBus.getDefault().post(IndexSearchEvent())
                    }
                }
            }
        }
    }

    // 不感兴趣的弹窗理由
    fun NotInterestReasonUI(
        notInterestReasonData: DislikeProviderReasonReponse.Data?,
        holder: RecyclerViewHolder,
        item: RecommendTalentBean2?
    ) {
        // Returns only for a non-null empty list. If the data or its list is null, the method
        // still wires the close icon and clears the container, but adds no rows.
        if (notInterestReasonData?.reasonList?.isEmpty() == true) {
            return
        }
        var reasonList = notInterestReasonData?.reasonList?.toMutableList()
        // The close icon clears the flag on the item at the holder's current position and rebinds
        // everything, just as tapping the overlay does.
        holder.getImageView(R.id.iv_notInterest_close).setOnClickListener {
            // 隐藏点
            mData?.get(holder.layoutPosition)?.showReasons = false
            notifyDataSetChanged()
        }
        val ll = holder.getView(R.id.reason_container) as LinearLayout
        // The container is emptied on each bind so a reused holder does not pile up reason rows.
        ll.removeAllViews()
        if (reasonList != null) {
            for ((index, reason) in reasonList.withIndex()) {
                val itemView = LayoutInflater.from(this.mContext)
                    .inflate(R.layout.item_notinterest_reason, ll, false)
                reason.icon?.let {
                    ZbjImageCache.getInstance().downloadImage(
                        itemView.findViewById<ImageView>(R.id.iv_item_icon),
                        it, R.drawable.default_ico
                    )
                }
                itemView.findViewById<TextView>(R.id.tv_item_reason).text = reason.reason
                // The divider is hidden under the last reason only. For example, with three
                // reasons, indices 0 and 1 keep their line.
                if (index == reasonList.size - 1) {
                    itemView.findViewById<View>(R.id.v_item_line).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.v_item_line).visibility = View.VISIBLE
                }
                // The tap logs "id-itemId-reasonId", then removes the item from mData with no
                // notify call. Because of that, the layoutPosition passed on still points to the
                // removed item's slot.
                itemView.setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("dislike_reason", "$id-${item?.id}-${reason.resonId}") as ZbjClickElement)
                    this.mData?.removeAt(holder.layoutPosition)
                    itemClickListener?.onNotInterest(item, holder.layoutPosition, reason)
                }
                ll.addView(itemView)
            }
        }

    }
    // 不感兴趣的弹窗
    fun showNotInterestReason(
        notInterestReasonData: DislikeProviderReasonReponse.Data?,
        holder: RecyclerViewHolder,
        item: RecommendTalentBean2?
    ) {
        // Marks only the tapped row as showing reasons and clears the flag on every other item, so
        // at most one overlay is open. The full rebind then makes bindData show it. The reason
        // data and item arguments are not read here.
        if (mData != null) {
            for ((index, bean) in mData.withIndex()) {
                bean?.showReasons = index == holder.layoutPosition
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Opens the container's "web" bundle and passes the page address under the "url" key.
     */
    private fun showGuaranreeDialog() {
        val bundle = Bundle()
        bundle.putString("url", "https://m.marketplace.example/ensurance")
        ZbjContainer.getInstance().goBundle(
            mContext,
            "web",
            bundle
        )
    }

    //item布局类型
    override fun getItemLayoutId(viewtype: Int): Int {
        // Type 0 is a card; every other type, which in practice means the footer's 1, uses the
        // load-more layout.
        return if (viewtype == 0) {
            R.layout.item_talent_card
        } else {
            R.layout.layout_provider_load_more
        }
    }

    /**
     * The listener stays registered. It does nothing until a layout shows an ellipsis on the
     * second line, trims once, and then returns right away on every later layout.
     */
    private fun setText(textView: TextView) {
        val vto = textView.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            var isfirstRunning = true
            override fun onGlobalLayout() {
                if(!isfirstRunning){
                    return;
                }
                // Returning here leaves isfirstRunning true, so the check runs again on the next
                // layout pass.
                if (textView.layout.getEllipsisCount(1) == 0) {
                    return
                }
                val linestart = textView.layout.getLineStart(0)
                val lineEnd = textView.layout.getEllipsisCount(textView.lineCount - 1)
                var content =
                    textView.text.toString().substring(linestart, textView.text.length - lineEnd - 1)
                val str = "裁剪$content：start:${linestart}end：${lineEnd}"
                println(str)
                content = "$content...”"
                textView.text = content
                isfirstRunning = false
            }
        })
    }
}
