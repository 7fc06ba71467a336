/*
 * Turns a list of provider records into RecyclerView rows, with one extra footer row added after
 * the last record to show the load-more state. bindData sends each card row to initDataV1, which
 * binds views by id. initDataV2 binds a card through a view-binding class and adds demand-match
 * tags and bid statistics. Both card binders read the optional demand set through initDataV1 to
 * decide how invitation status shows. Taps on contact, invite, the card, the "not interested"
 * reasons and the ranking badge log a click, report an ad click and forward the event to the
 * optional OnMyItemClickListener. changeState sets the inherited footer state and redraws only the
 * footer row, so callers must call it whenever loading starts, stops or ends.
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

import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toShown
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemPersonnelCardIndexBinding
import com.telnoren.lite.databinding.LayoutProviderLoadMoreBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils.Companion.addTraceId
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.IndexSearchEvent
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

/**
 * mData, mContext and mFooter_state are inherited from BaseRecyclerAdapter. The context passed
 * here is also kept as its own property, and the footer strings and some navigation calls use it.
 */
class ProviderListAdapterV2(
    var context: Context,
    mData: List<FShopVO>?,
    var isWaiting: (() -> Boolean),
    var itemClickListener: OnMyItemClickListener? = null
) :
    BaseRecyclerAdapter<FShopVO>(context, mData) {
    var pageIndex: Int = 0

    /**
     * When this is set and its status is 2, both card binders hide the invite button and show a
     * status only for providers that were invited and have bid. Set it before rows are bound, or
     * already bound rows keep the older layout until they are redrawn.
     */
    var demand: DemandDetailResponse.DataBean? = null
    fun initDemand(demand: DemandDetailResponse.DataBean) {
        this.demand = demand
    }

    /**
     * Only the last adapter position is the footer, type 1; every other position is a card, type
     * 0. For example, with 3 records itemCount is 4, positions 0 to 2 give 0 and position 3 gives
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 == itemCount) 1 else 0
    }

    /**
     * Always one more than the data size, so the footer row exists even when the list is empty;
     * then the only position, 0, is the footer.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * An abstract class whose open methods all have empty bodies, so a caller overrides only the
     * events it needs. The position passed is holder.layoutPosition at the time of the tap, not
     * the position used when binding.
     */
    abstract class OnMyItemClickListener {
        open fun onContact(item: FShopVO?, position: Int) {}
        open fun onInvite(item: FShopVO?, position: Int) {}
        open fun onItemClick(item: FShopVO?, position: Int) {}
        open fun onNotInterest(
            item: FShopVO?,
            position: Int,
            reason: DislikeProviderReasonReponse.Reason?
        ) {
        }
    }

    /**
     * True only for footer state 2, the state in which bindData shows the tail and the search
     * entry.
     */
    fun isLoadingFinish(): Boolean {
        return this.mFooter_state == 2;
    }

    /**
     * Call this on the main thread, since it notifies the RecyclerView.
     */
    fun changeState(state: Int) {
        this.mFooter_state = state
        // The footer's adapter position equals mData.size because it is appended after the last
        // record. For example, with 10 records the footer is at position 10.
        notifyItemChanged(mData.size)
    }

    /**
     * Used as the prefix of click-log payloads in the form "id-shopId", and as the payload of the
     * footer search log. If it is null, the Kotlin string template writes the text "null".
     */
    var id: String? = null

    /**
     * This binder works on a view that already has the ItemPersonnelCardIndexBinding layout. It
     * follows the same skeleton, section-bar and invite rules as initDataV1, and adds demand-match
     * tags and bid statistics.
     */
    private fun initDataV2(holder: RecyclerViewHolder, position: Int, data: FShopVO?) {
        if (data == null) {
            return
        }
        val binding = ItemPersonnelCardIndexBinding.bind(holder.itemView)

        if (data.id == 0) {//骨骼图
            binding.lMain.visibility = View.GONE
            binding.ivBone.visibility = View.VISIBLE
            return
        } else {
            binding.ivBone.visibility = View.GONE
        }

        // An id of -1 marks a section header row that shows only the record's name as a bar.
        if (data.id == -1) {
            binding.tvBar.apply {
                text = data.name
                visibility = View.VISIBLE
            }

            binding.lMain.visibility = View.GONE
            // An empty listener replaces any listener left on a recycled view, so tapping a header
            // does nothing.
            holder.itemView.setOnClickListener { }
            return
        } else {
            binding.tvBar.visibility = View.GONE
            binding.lMain.visibility = View.VISIBLE
        }

        data.avatar?.let {
            ZbjImageCache.getInstance().downloadImageBySize(
                binding.qrivAvatar as ImageView?, it, 200, 200,
                R.drawable.default_cover_image
            )
        }

        when {
            // Member type 0 gets a badge only when memberTypeText begins with the fixed prefix.
            // Types 1 and 0-with-prefix share icon_v_mark, types 2 to 5 each have their own icon,
            // and null or any other value hides the badge.
            data.memberTypeVlog?.toInt() == 0 && data.memberTypeText?.startsWith("企服通定制版") == true -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark,
                        null
                    )
                )
            }
            data.memberTypeVlog?.toInt() == 1 -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark,
                        null
                    )
                )
            }
            data.memberTypeVlog?.toInt() == 2 -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark2,
                        null
                    )
                )
            }
            data.memberTypeVlog?.toInt() == 3 -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark3,
                        null
                    )
                )
            }
            data.memberTypeVlog?.toInt() == 4 -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark4,
                        null
                    )
                )
            }
            data.memberTypeVlog?.toInt() == 5 -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark5,
                        null
                    )
                )
            }
            else -> {
                binding.qrivQft.visibility = View.GONE
            }
        }

        binding.tvName.text = data.name ?: "暂无"

        // The online badge shows whenever visitTime has any formatted text.
        binding.qrbOnline.visibility = (!data.visitTime?.format.isNullOrEmpty()).toVisibility()

        // The ranking badge needs a leaderboard with a non-empty name. Without one the container
        // is hidden and no click listener is set.
        if (data.leaderboard == null || TextUtils.isEmpty(data.leaderboard.leaderboardName)) {
            binding.llBangdanContainer.visibility = View.GONE
        } else {
            binding.llBangdanContainer.visibility = View.VISIBLE
            binding.llBangdanContainer.setOnClickListener {
                // A tap does nothing unless rankingType is present. rankingType must be an integer
                // string, because it is parsed with toInt before the ranking screen opens.
                if (!TextUtils.isEmpty(data.leaderboard.rankingType)) {
                    val categoryId = data.leaderboard.categoryId
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "ranklist_marking",
                            "${data.id}"
                        )
                    )
                    RankingDetailActivity.start(
                        ZbjContainer.getInstance().topActivity,
                        data.leaderboard.rankingType.toInt(),
                        data.leaderboard.categoryId.toString()
                    )
                }
            }
            binding.tvBangdanPaimingName.text = data.leaderboard.leaderboardName
        }

        // The score shows only when proto is above 0. If proto is null the view is hidden, so the
        // text built on the next line is not seen.
        binding.tvScore.visibility = (null != data.score?.proto && data.score.proto!! > 0.toFloat()).toVisibility()
        // Joins the number and its unit with no space. For example, proto 4.8 and format "分" give
        // "4.8分".
        binding.tvScore.text = "${data.score?.proto}${data.score?.format ?: ""}"


        binding.apply {
            if (null != data.labels && data.labels!!.isNotEmpty()) {
                qflTag.apply {
                    visibility = View.VISIBLE
                    fillData(data.labels, qflTag.mContext!!)
                }
            } else {
                // INVISIBLE keeps the tag row's space in the layout. initDataV1 uses GONE for the
                // same case.
                qflTag.visibility = View.INVISIBLE
            }

            // The location icon and the text share one condition: a non-empty city or province
            // format.
            ivProvince.visibility = (data.city?.format.isNullOrEmpty().not() || data.province?.format.isNullOrEmpty().not()).toVisibility()
            tvProvince.visibility = (data.city?.format.isNullOrEmpty().not() || data.province?.format.isNullOrEmpty().not()).toVisibility()
            // City is preferred, and province is used only when the city format is null or empty.
            tvProvince.text = "所在地 · ${(if (data.city?.format.isNullOrEmpty().not()) data.city?.format else data.province?.format).string()}"



            // The category name from the demand prefixes the title only when the nested
            // bidAvgAmount value is non-null. Otherwise the title has no prefix.
            tvCountPriceTitle.text = "${if (data.bidAvgAmount.bidAvgAmount != null) demand?.baseView?.baseCategory1Name.string() else ""}平均成交价"
            tvCountPrice.text = data.bidAvgAmount?.format.string("-")
            tvCountTimes.text = data.bidCount?.format.string("-")
            tvCountRite.text = data.bidResponseRate?.format.string("-")

            // The header states how many of the provider's labels match the demand. Below it, one
            // tag per matched label is inflated.
            if (data.demandExtLabel?.isNullOrEmpty() == false) {//标签匹配
                tvTagTitle.text = "TA有${data.demandExtLabel?.size.string("0")}个标签与你的需求要求匹配"
                llTags.visibility = View.VISIBLE

                // The container is cleared first because the row may be recycled. Without this,
                // tags from an earlier provider would build up.
                llTagContainer.removeAllViews()
                // A tag view is added only if its layout contains btn_tag, so the number of
                // visible tags can be lower than the count in the header.
                for (pos in 0 until data.demandExtLabel?.size!!) {
                    val tag =
                        View.inflate(mContext, R.layout.item_person_card_tag2, null).apply {
                            this.findViewById<QMUIRoundButton>(R.id.btn_tag)?.run {
                                text = data.demandExtLabel?.get(pos)!!.skillName
                                llTagContainer.addView(this@apply)
                            }
                        }
                }
            } else {
                llTags.visibility = View.GONE
            }

            val hasRecommendInvite = data.hasRecommendInvite()
            // Demand status 2 takes priority over the recommend-invite flag. Here the invite
            // button is always hidden.
            if (demand != null && demand!!.status == 2) {
                rbInvite.visibility = (false).toVisibility()
                // A hasInvite of "1" or "2" together with hasBid "1" is the only combination that
                // shows a status in this branch.
                if ((data.hasInvite == "1" || data.hasInvite == "2") && data.hasBid == "1") {
                    tvInviteStatus.text = "已邀请已投标"
                    ivInviteStatus.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this@ProviderListAdapterV2.mContext,
                            R.drawable.point_43cf7c
                        )
                    )
                    tvInviteStatus.setTextColor(Color.parseColor("#43CF7C"))
                    tvInviteStatus.visibility = (true).toShown()
                    ivInviteStatus.visibility = (true).toShown()
                } else {
                    tvInviteStatus.visibility = (false).toShown()
                    ivInviteStatus.visibility = (false).toShown()
                }
            } else {
                // When not in status 2, the invite button and the status views are mutually
                // exclusive, both driven by hasRecommendInvite.
                rbInvite.visibility = (!hasRecommendInvite).toVisibility()
                tvInviteStatus.visibility = hasRecommendInvite.toShown()
                ivInviteStatus.visibility = hasRecommendInvite.toShown()
                if (hasRecommendInvite) {
                    // The checks run in order, so a rejection ("3") hides a bid. If neither the
                    // rejection nor a bid applies, the status falls back to invited-pending.
                    if (data.hasInvite == "3") {
                        tvInviteStatus.text = "已拒绝"
                        ivInviteStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this@ProviderListAdapterV2.mContext,
                                R.drawable.point_ff1e00
                            )
                        )
                        tvInviteStatus.setTextColor(Color.parseColor("#999999"))
                    } else if (data.hasBid == "1") {
                        tvInviteStatus.text = "已邀请已投标"
                        ivInviteStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this@ProviderListAdapterV2.mContext,
                                R.drawable.point_43cf7c
                            )
                        )
                        tvInviteStatus.setTextColor(Color.parseColor("#43CF7C"))
                    } else {
                        tvInviteStatus.text = "已邀请待投标"
                        ivInviteStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this@ProviderListAdapterV2.mContext,
                                R.drawable.point_ff6900
                            )
                        )
                        tvInviteStatus.setTextColor(Color.parseColor("#666666"))
                    }
                }
            }

            // Contact reports two ad clicks: a shop-detail click keyed by the shop id, and an IM
            // click keyed by "id-shopId". Only then does it notify the listener.
            rbContact.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "contact",
                        "$id-${data.id}"
                    )
                )
                addTraceId(data.traceId)
                AdvClickUtils.onAdShopClick(
                    mContext,
                    data.adDto,
                    data.pdcode,
                    "shop_detail",
                    data.id.toString(),
                    data.pst
                )
                AdvClickUtils.onAdShopClick(
                    mContext,
                    data.adDto,
                    data.pdcode,
                    "IM",
                    "$id-${data.id}",
                    data.pst
                )
                itemClickListener?.onContact(data, holder.layoutPosition)
            }

            // Invite reports only the shop-detail ad click before notifying the listener.
            rbInvite.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "invite",
                        "$id-${data.id}"
                    )
                )
                addTraceId(data.traceId)
                AdvClickUtils.onAdShopClick(
                    mContext,
                    data.adDto,
                    data.pdcode,
                    "shop_detail",
                    data.id.toString(),
                    data.pst
                )
                itemClickListener?.onInvite(data, holder.layoutPosition)
            }

            // A tap on the card logs no click element. It only adds the trace id, reports the
            // shop-detail ad click and forwards the event.
            holder.itemView.clickWithTrigger {
                addTraceId(data.traceId)
                AdvClickUtils.onAdShopClick(
                    mContext,
                    data.adDto,
                    data.pdcode,
                    "shop_detail",
                    data.id.toString(),
                    data.pst
                )
                itemClickListener?.onItemClick(data, holder.layoutPosition)
            }

        }

    }

    /**
     * Routes by view type, not by whether data is null. Card rows go to initDataV1, which ignores
     * null records, and the footer row is configured from mFooter_state.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, data: FShopVO?) {
        if (getItemViewType(position) == 0) {
            initDataV1(holder, position, data)
        } else {
            // Clears any background the row view already has, so the footer draws without it.
            holder.itemView.background = null
            val binding = LayoutProviderLoadMoreBinding.bind(holder.itemView)
            // Default text for the loading line. State 2 and state -1 replace it below.
            binding.loadMoreTextView.text = LoadTextUtils.getLoadText()
            // Only states 1, 2 and -1 change the views. Any other value leaves the footer exactly
            // as it was last bound.
            when (mFooter_state) {
                // loading
                1 -> {
                    binding.layoutLoad.visibility = View.VISIBLE
                    binding.loadMoreProgressBar.visibility = View.VISIBLE
                    binding.loadMoreTextView.visibility = View.VISIBLE
                    binding.tvTail.visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.GONE
                    binding.qrbSearch.visibility = View.GONE
                    binding.qrbSearch.setOnClickListener(null)
                }
                // no more data: show the tail and the search entry
                2 -> {
                    binding.loadMoreProgressBar.setVisibility(View.GONE)
                    binding.loadMoreTextView.setVisibility(View.GONE)
                    // The text is changed even though the view is hidden just above. It shows only
                    // after a later state makes the view visible again without setting the text.
                    binding.loadMoreTextView.text = context.resources.getString(R.string.new_load_over)
                    binding.layoutLoad.setVisibility(View.GONE)
                    binding.tvTail.visibility = View.VISIBLE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    // A tap on the guarantee image opens the "web" bundle with a fixed url.
                    holder.getView<View>(R.id.iv_jyb).setOnClickListener {
                        ZbjContainer.getInstance()
                        .goBundle(mContext, "web", Bundle().apply {
                            putString("url", "https://m.marketplace.example/ensurance")
                        })
                    }
                    binding.qrbSearch.apply {
                        visibility = View.VISIBLE
                        background = AppCompatResources.getDrawable(
                            mContext, R.drawable.shape_bg_ffede0_20
                        )
                        // Logs the tap with the adapter's id and posts an IndexSearchEvent on the
                        // default EventBus. Whoever is subscribed to that event handles the
                        // search.
                        setOnClickListener {
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement("search_more", this@ProviderListAdapterV2.id)
                            )
                            EventBus.getDefault().post(IndexSearchEvent())
                        }
                    }
                }
                -1 -> {
                    // Hides the loading row, the tail, the guarantee image and the search entry,
                    // and removes the search listener, so the footer shows nothing.
                    binding.layoutLoad.visibility = View.GONE
                    binding.loadMoreProgressBar.visibility = View.GONE
                    binding.loadMoreTextView.visibility = View.GONE
                    binding.loadMoreTextView.text = context.resources.getString(R.string.new_load_finish)
                    binding.tvTail.visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.GONE
                    binding.qrbSearch.visibility = View.GONE
                    binding.qrbSearch.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Binds one card by view id. The order matters: skeleton rows and header rows return early,
     * before any listener, image or text of a real card is set.
     */
    private fun initDataV1(holder: RecyclerViewHolder, position: Int, data: FShopVO?) {
        if (data == null) {
            return
        }

        if (data.id == 0) {//骨骼图
            holder.getView<View>(R.id.l_main).visibility = View.GONE
            holder.getImageView(R.id.iv_bone).visibility = View.VISIBLE
            return
        } else {
            holder.getImageView(R.id.iv_bone).visibility = View.GONE
        }

        // Header rows also hide the "not interested" panel, so a recycled card cannot leave it
        // showing.
        if (data.id == -1) {
            holder.getTextView(R.id.tv_bar).apply {
                text = data.name
                visibility = View.VISIBLE
            }

            holder.getView<View>(R.id.ll_notInterestReason).visibility = View.GONE
            holder.getView<View>(R.id.l_main).visibility = View.GONE
            // This replaces the card listener a recycled view may hold, so tapping a header does
            // nothing.
            holder.itemView.setOnClickListener { }
            return
        } else {
            holder.getTextView(R.id.tv_bar).visibility = View.GONE
            holder.getView<View>(R.id.l_main).visibility = View.VISIBLE

            // The reason panel's visibility comes from the per-item showReasons flag, which the
            // close button and the reason taps set to false.
            holder.getView<View>(R.id.ll_notInterestReason).visibility =
                if (data.showReasons) View.VISIBLE else View.GONE
            // The reason list is read from the shared data cache. If the cache holds nothing for
            // the key, the reason rows are not rebuilt. If it holds another type, the safe cast
            // passes null on.
            ZbjDataCache.getInstance().getModelData(DataCacheConfig.DISLIKE_REASON)?.let {
                showNotInterestReason(it as? DislikeProviderReasonReponse.Data, holder, data)
            }
        }

        val hasRecommendInvite = data.hasRecommendInvite()
        val tvInviteStatus = holder.getView(R.id.tv_invite_status) as TextView
        val ivInviteStatus = holder.getView(R.id.iv_invite_status) as ImageView
        // Same invite rules as the binding-based binder: status 2 hides invite and shows a status
        // only for invited providers that have bid. Otherwise the recommend-invite flag picks
        // between the button and the status.
        if (demand != null && demand!!.status == 2) {
            holder.getView<View>(R.id.rb_invite).visibility = (false).toVisibility()
            if ((data.hasInvite == "1" || data.hasInvite == "2") && data.hasBid == "1") {
                tvInviteStatus.text = "已邀请已投标"
                ivInviteStatus.setImageDrawable(
                    AppCompatResources.getDrawable(
                        mContext,
                        R.drawable.point_43cf7c
                    )
                )
                tvInviteStatus.setTextColor(Color.parseColor("#43CF7C"))
                tvInviteStatus.visibility = (true).toShown()
                ivInviteStatus.visibility = (true).toShown()
            } else {
                tvInviteStatus.visibility = (false).toShown()
                ivInviteStatus.visibility = (false).toShown()
            }
        } else {
            holder.getView<View>(R.id.rb_invite).visibility = (!hasRecommendInvite).toVisibility()
            tvInviteStatus.visibility = hasRecommendInvite.toShown()
            ivInviteStatus.visibility = hasRecommendInvite.toShown()
            if (hasRecommendInvite) {
                // A rejection wins over a bid, and the pending text is the fallback.
                if (data.hasInvite == "3") {
                    tvInviteStatus.text = "已拒绝"
                    ivInviteStatus.setImageDrawable(
                        AppCompatResources.getDrawable(
                            mContext,
                            R.drawable.point_ff1e00
                        )
                    )
                    tvInviteStatus.setTextColor(Color.parseColor("#999999"))
                } else if (data.hasBid == "1") {
                    tvInviteStatus.text = "已邀请已投标"
                    ivInviteStatus.setImageDrawable(
                        AppCompatResources.getDrawable(
                            mContext,
                            R.drawable.point_43cf7c
                        )
                    )
                    tvInviteStatus.setTextColor(Color.parseColor("#43CF7C"))
                } else {
                    tvInviteStatus.text = "已邀请待投标"
                    ivInviteStatus.setImageDrawable(
                        AppCompatResources.getDrawable(
                            mContext,
                            R.drawable.point_ff6900
                        )
                    )
                    tvInviteStatus.setTextColor(Color.parseColor("#666666"))
                }
            }
        }

        // Contact sends a click log, a shop-detail ad click and an IM ad click keyed by
        // "id-shopId", then notifies the listener.
        holder.getView<View>(R.id.rb_contact).clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("contact", "$id-${data.id}"))
            addTraceId(data.traceId)
            AdvClickUtils.onAdShopClick(
                mContext,
                data.adDto,
                data.pdcode,
                "shop_detail",
                data.id.toString(),
                data.pst
            )
            // The second ad report uses the "IM" type and the combined key, not the bare shop id.
            AdvClickUtils.onAdShopClick(
                mContext,
                data.adDto,
                data.pdcode,
                "IM",
                "$id-${data.id}",
                data.pst
            )
            itemClickListener?.onContact(data, holder.layoutPosition)
        }

        // Invite sends a click log and a single shop-detail ad click before the listener.
        holder.getView<View>(R.id.rb_invite).clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("invite", "$id-${data.id}"))
            addTraceId(data.traceId)
            AdvClickUtils.onAdShopClick(
                mContext,
                data.adDto,
                data.pdcode,
                "shop_detail",
                data.id.toString(),
                data.pst
            )
            itemClickListener?.onInvite(data, holder.layoutPosition)
        }

        val ivAvatar = holder.getView(R.id.qriv_avatar) as QMUIRadiusImageView2

        val qflTag: QflTagLayout = holder.getView(R.id.qfl_tag) as QflTagLayout
        // Hides the label layout when labels is null or empty, and fills it otherwise.
        if (!(data.labels != null && data!!.labels!!.size > 0)) {
            qflTag.visibility = View.GONE
        } else {
            qflTag.visibility = View.VISIBLE
            qflTag.fillData(data.labels, qflTag.mContext!!)
        }

        holder.getTextView(R.id.tv_tag).visibility = View.GONE
        val avatar = data.avatar
        if (avatar != null) {
            ZbjImageCache.getInstance().downloadImageBySize(
                ivAvatar as ImageView?, avatar, 200, 200,
                R.drawable.default_cover_image
            )
        }

        val flTag = holder.getView(R.id.fl_tag) as QMUIFloatLayout
        if (null != data.skillExts && data.skillExts.isNotEmpty()) {
            flTag.visibility = View.VISIBLE
            flTag.removeAllViews()
            // Adds at most 10 skill tags. For example, 14 skills give 10 tags and 3 skills give 3.
            // The float layout is cleared first so recycled rows do not keep old tags.
            for (i in 0 until 10.coerceAtMost(data.skillExts.size)) {
                val tag =
                    View.inflate(mContext, R.layout.item_person_card_tag, null) as TextView
                tag.text = data.skillExts[i].name
                flTag.addView(tag)
            }
        } else {
            flTag.visibility = View.GONE
        }

        holder.getTextView(R.id.tv_name).text = data.name?:"暂无"
        // The price row shows only when a price object exists with a non-empty format.
        if (data.price != null && !TextUtils.isEmpty(data.price.format)) {
            holder.getTextView(R.id.tv_priceDesc).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_price).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_priceDesc).text = "该类服务均价"
            holder.getTextView(R.id.tv_price).text = data.price.format
        } else {
            holder.getTextView(R.id.tv_priceDesc).visibility = View.GONE
            holder.getTextView(R.id.tv_price).visibility = View.GONE
        }
        SpanTextUtils.setText(
            holder.getTextView(R.id.tv_special),
            data.getSpecailStr(holder.itemView.context.resources, "擅长：", "，")
        )

        // shopType 5 fills tv_case from the introduction, using getPartTimeJobStr. Every other
        // type fills it from the case titles, using getCasesStr. In both cases the view is hidden
        // when its source is empty.
        if (data.shopType == 5) {
            if (data.introduction.isNullOrEmpty()) {
                holder.getTextView(R.id.tv_case).visibility = View.GONE
            } else {
                holder.getTextView(R.id.tv_case).visibility = View.VISIBLE
                SpanTextUtils.setText(
                    holder.getTextView(R.id.tv_case),
                    data.getPartTimeJobStr(holder.itemView.context.resources)
                )
            }
        } else {//案例
            if (data!!.caseTitles.isNullOrEmpty()) {
                holder.getTextView(R.id.tv_case).visibility = View.GONE
            } else {
                holder.getTextView(R.id.tv_case).visibility = View.VISIBLE
                SpanTextUtils.setText(
                    holder.getTextView(R.id.tv_case),
                    data.getCasesStr(holder.itemView.context.resources)
                )
            }
        }


        // Three or more cases use the three-image strip, fed from the first three entries. One or
        // two cases use the single-case layout, fed from the first entry. With none, both layouts
        // are hidden.
        if (data.ftCases != null && data.ftCases.isNotEmpty()) {
            if (data.ftCases!!.size >= 3) {
                holder.getView<View>(R.id.qrl_case_3).visibility = View.VISIBLE
                // For shopType 5 a tap opens "provider_v" with the user id. Otherwise it opens
                // "shop_detail" with currentPosition 2. Both pass pst and the ad object.
                holder.getView<View>(R.id.qrl_case_3).setOnClickListener {
                    if (data.shopType == 5) {
                        ZbjContainer.getInstance()
                            .goBundle(this.context, "provider_v", Bundle().apply {
                                putString("userid", data.id.toString())
                                putBoolean("isPreview", false)
                                putString("pst", data.pst)
                                putSerializable("adDto", data.adDto as Serializable?)
                            })
                    } else {
                        ZbjContainer.getInstance()
                            .goBundle(this.context, "shop_detail", Bundle().apply {
                                putInt("currentPosition", 2)
                                putString("user_id", data.id.toString())
                                putString("pst", data.pst)
                                putSerializable("adDto", data.adDto as Serializable?)
                            })
                    }
                }

                holder.getView<View>(R.id.qrl_case_1).visibility = View.GONE
                holder.getImageView(R.id.iv_case_1).apply {
                    // Each thumbnail is a third of the screen width left after subtracting 84dp.
                    // For example, a 1080px screen where dip2px gives 252 yields (1080 − 252) / 3
                    // = 276px.
                    layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            this.context,
                            84f
                        )) / 3
                    // The height keeps a 98:59 ratio with integer division. For example, 276 * 59
                    // / 98 = 166px.
                    layoutParams.height = layoutParams.width * 59 / 98
                    // Requests a scaled image of a quarter by a sixth of the screen width, for
                    // example 270 × 180 on a 1080px screen, independent of the view size set
                    // above.
                    ZbjImageCache.getInstance().downloadImageBySize(
                        this, data.ftCases!![0].cover,
                        BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image
                    )
                }

                holder.getImageView(R.id.iv_case_2).apply {
                    layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            this.context,
                            84f
                        )) / 3
                    layoutParams.height = layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance().downloadImageBySize(
                        this, data.ftCases!![1].cover,
                        BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image
                    )
                }

                holder.getImageView(R.id.iv_case_3).apply {
                    layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            this.context,
                            84f
                        )) / 3
                    layoutParams.height = layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance().downloadImageBySize(
                        this, data.ftCases!![2].cover,
                        BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image
                    )
                }

            } else {
                // Single-case layout: the tap targets are the same as in the strip, but only the
                // first case is shown, with its title and details.
                holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
                holder.getView<View>(R.id.qrl_case_1).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        if (data.shopType == 5) {
                            ZbjContainer.getInstance()
                                .goBundle(this.context, "provider_v", Bundle().apply {
                                    putString("userid", data.id.toString())
                                    putBoolean("isPreview", false)
                                    putString("pst", data.pst)
                                    putSerializable("adDto", data.adDto as Serializable?)
                                })
                        } else {
                            ZbjContainer.getInstance()
                                .goBundle(this.context, "shop_detail", Bundle().apply {
                                    putInt("currentPosition", 2)
                                    putString("user_id", data.id.toString())
                                    putString("pst", data.pst)
                                    putSerializable("adDto", data.adDto as Serializable?)
                                })
                        }
                    }
                }
                holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
                holder.getImageView(R.id.iv_case).apply {
                    layoutParams.width =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            this.context,
                            84f
                        )) / 3
                    layoutParams.height = layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance().downloadImageBySize(
                        this, data.ftCases!![0].cover,
                        BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image
                    )
                }
                holder.getTextView(R.id.tv_case_title).text = data.ftCases!![0].name
                val sb = StringBuilder()

                // Joins up to 10 ext valueNames, each preceded by "·". substring(1) drops the
                // leading separator. For example, A and B give "·A·B" and then "A·B". With no ext
                // the text is set empty.
                if (data.ftCases!![0].ext != null && data.ftCases!![0].ext.isNotEmpty()) {
                    for (i in 0 until 10.coerceAtMost(data.ftCases!![0].ext.size)) {
                        sb.append("·").append(data.ftCases!![0].ext[i].valueName)
                    }
                    holder.getTextView(R.id.tv_case_info).text = sb.substring(1)
                } else {
                    holder.getTextView(R.id.tv_case_info).text = ""
                }

            }
        } else {
            holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
            holder.getView<View>(R.id.qrl_case_1).visibility = View.GONE
        }

        // The star level image shows only when star has a non-empty imgUrl, and Glide loads it
        // directly from that url.
        if (!TextUtils.isEmpty(data.star?.imgUrl)) {
            holder.getImageView(R.id.iv_level).visibility = View.VISIBLE
            Glide.with(mContext)
                .load(data.star?.imgUrl)
                .into(holder.getImageView(R.id.iv_level))
        } else {
            holder.getImageView(R.id.iv_level).visibility = View.GONE
        }

        val tvScore = holder.getTextView(R.id.tv_score_tag)
        val rlScore = holder.getView(R.id.ll_score_tag) as RelativeLayout
        // The rating block shows only for a positive proto. Without a unit format, a single white
        // score text is used. With one, the two-part view shows the number and the unit
        // separately.
        if (data.score?.proto != null && data.score.proto!! > 0) {
            holder.getView<View>(R.id.ll_evaluate).visibility = View.VISIBLE
            if (data.score?.format == null || TextUtils.isEmpty(data.score.format)) {
                rlScore.visibility = View.GONE
                tvScore.visibility = View.VISIBLE
                tvScore.text = data.score?.proto.toString()
                tvScore.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                tvScore.visibility = View.GONE
                rlScore.visibility = View.VISIBLE
                holder.getTextView(R.id.tv_score_two).text =
                    data.score?.proto.toString()
                holder.getTextView(R.id.tv_score_unit).text =
                    data.score?.format ?: ""
            }
        } else {
            holder.getView<View>(R.id.ll_evaluate).visibility = View.GONE
        }
        // Both views start hidden on every bind. tv_end reappears below only when the comment is
        // cut, and tv_score stays hidden on this card.
        holder.getTextView(R.id.tv_score).visibility = View.GONE
        holder.getTextView(R.id.tv_end).visibility = View.GONE
        if (!data.comment.isNullOrEmpty()) {
            holder.getView<View>(R.id.layout_pj).visibility = View.VISIBLE
            val textView = holder.getTextView(R.id.tv_pj) as TextView
            textView.text = "“" + data.comment + "”"
            var width = textView.paint.measureText("“" + data.comment + "”")
            // the comment may span two lines before it gets cut
            var w = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(textView.context, 100f)) * 2
            // The quoted comment's measured pixel width is compared with two lines of the screen
            // width minus 100dp. For example, 1080 − 300 = 780, so w is 1560. When the text is
            // wider, the closing quote is dropped and tv_end shows instead.
            if (width > w) {
                textView.text = "“" + data.comment
                holder.getTextView(R.id.tv_end).visibility = View.VISIBLE
            } else {
                textView.text = "“" + data.comment + "”"
            }
        } else {
            holder.getView<View>(R.id.layout_pj).visibility = View.GONE
        }
        if (data.saleCount != null) {
            // The sale count views are hidden when the count's text, read through string("0"),
            // equals "0". They show only for a non-zero count.
            if (data.saleCount.format.string("0") != "0") {
                holder.getTextView(R.id.tv_gz_title).visibility = View.VISIBLE
                holder.getView<View>(R.id.v_line_pj).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_gz_count).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_gz_count).text = data.saleCount!!.format?:"0"
            }else {
                holder.getTextView(R.id.tv_gz_title).visibility = View.GONE
                holder.getView<View>(R.id.v_line_pj).visibility = View.GONE
                holder.getTextView(R.id.tv_gz_count).visibility = View.GONE
            }
        } else {
            holder.getTextView(R.id.tv_gz_title).visibility = View.GONE
            holder.getView<View>(R.id.v_line_pj).visibility = View.GONE
            holder.getTextView(R.id.tv_gz_count).visibility = View.GONE
        }
        val textView = holder.getTextView(R.id.tv_eval) as TextView
        textView.text = data.goodCommentRate?.format

        // The online badge follows visitTime: it is visible only when visitTime has formatted
        // text.
        if (data.visitTime?.format.isNullOrEmpty()) {
            holder.getView<View>(R.id.qrb_online).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
        }

        // The card tap adds the trace id, reports the shop-detail ad click and forwards the tap
        // with the current layout position.
        holder.itemView.setOnClickListener {
            addTraceId(data.traceId)
            AdvClickUtils.onAdShopClick(
                mContext,
                data.adDto,
                data.pdcode,
                "shop_detail",
                data.id.toString(),
                data.pst
            )
            itemClickListener?.onItemClick(data, holder.layoutPosition)
        }
        val qirQft: QMUIRadiusImageView2 = holder.getView(R.id.qriv_qft) as QMUIRadiusImageView2
        // Same badge mapping as the binding-based binder: type 0 needs the text prefix, 1 shares
        // the first icon, 2 to 5 have their own icons.
        when {
            data.memberTypeVlog?.toInt() == 0 && data.memberTypeText?.startsWith("企服通定制版") == true -> {
                qirQft.visibility = View.VISIBLE
                qirQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark,
                        null
                    )
                )
            }
            data.memberTypeVlog?.toInt() == 1 -> {
                qirQft.visibility = View.VISIBLE
                qirQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark,
                        null
                    )
                )
            }
            data.memberTypeVlog?.toInt() == 2 -> {
                qirQft.visibility = View.VISIBLE
                qirQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark2,
                        null
                    )
                )
            }
            data.memberTypeVlog?.toInt() == 3 -> {
                qirQft.visibility = View.VISIBLE
                qirQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark3,
                        null
                    )
                )
            }
            data.memberTypeVlog?.toInt() == 4 -> {
                qirQft.visibility = View.VISIBLE
                qirQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark4,
                        null
                    )
                )
            }
            data.memberTypeVlog?.toInt() == 5 -> {
                qirQft.visibility = View.VISIBLE
                qirQft.setImageDrawable(
                    mContext.resources.getDrawable(
                        R.drawable.icon_v_mark5,
                        null
                    )
                )
            }
            else -> {
                // Null, unmatched types and type 0 without the prefix all hide the badge.
                qirQft.visibility = View.GONE
            }
        }

        var tvPmTitle = holder.getTextView(R.id.tv_bangdan_paiming_name) as TextView
        var llBangdanContainer = holder.getView(R.id.ll_bangdan_container) as LinearLayout
        // The badge is shown only with a non-empty leaderboard name. rankingType must parse as an
        // integer for the tap to open the ranking screen.
        if (data.leaderboard == null || TextUtils.isEmpty(data.leaderboard.leaderboardName)) {
            llBangdanContainer.visibility = View.GONE
        } else {
            llBangdanContainer.visibility = View.VISIBLE
            llBangdanContainer.setOnClickListener {
                if (!TextUtils.isEmpty(data.leaderboard.rankingType)) {
                    val categoryId = data.leaderboard.categoryId
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "ranklist_marking",
                            "${data.id}"
                        )
                    )
                    RankingDetailActivity.start(
                        ZbjContainer.getInstance().topActivity,
                        data.leaderboard.rankingType.toInt(),
                        data.leaderboard.categoryId.toString()
                    )
                }
            }
            tvPmTitle.setText(data.leaderboard.leaderboardName)
        }

    }

    /**
     * Rebuilds the reason rows of one card from the cached reason list and wires the close button.
     * It returns early only for a non-null, empty list. With a null response it still wires the
     * close button and clears the container, but adds no rows.
     */
    fun showNotInterestReason(
        resp: DislikeProviderReasonReponse.Data?,
        holder: RecyclerViewHolder,
        data: FShopVO?
    ) {
        if (resp?.reasonList?.isEmpty() == true) return
        // Closing clears the item's showReasons flag, so a later rebind keeps the panel hidden,
        // and hides the panel at once.
        holder.getImageView(R.id.iv_notInterest_close).setOnClickListener {
            data?.showReasons = false
            holder.getView<View>(R.id.ll_notInterestReason).visibility =
                View.GONE
        }
        // A mutable copy of the reasons. Its size decides which row is last, and that row gets no
        // divider.
        val list = resp?.reasonList?.toMutableList()
        val container =
            holder.getView(R.id.reason_container) as LinearLayout
        // The container is cleared first because the panel may be recycled from another card.
        container.removeAllViews()
        list?.forEachIndexed { i, it ->
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.item_notinterest_reason, container, false)
            // The icon is loaded only when present, with default_ico as the placeholder.
            if (it.icon != null) {
                ZbjImageCache.getInstance().downloadImage(
                    view.findViewById<ImageView>(R.id.iv_item_icon),
                    it.icon,
                    R.drawable.default_ico
                )
            }

            (view.findViewById(R.id.tv_item_reason) as TextView).text = it.reason
            // Only the last reason row hides its divider line. For example, with 3 reasons, row
            // index 2 has none.
            if (i == list.size - 1) {
                (view.findViewById(R.id.v_item_line) as View).visibility = View.GONE
            } else {
                (view.findViewById(R.id.v_item_line) as View).visibility = View.VISIBLE
            }
            // Logs "id-shopId-reasonId", clears the flag and forwards the reason. The panel itself
            // is not hidden here; it hides on the next bind because showReasons is false.
            view.setOnClickListener { v ->
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "dislike_reason",
                        "$id-${data?.id}-${it.resonId}"
                    )
                )
                // Indexes mData by layoutPosition. This matches because card positions equal data
                // indexes, since the footer comes after all records.
                mData?.get(holder.layoutPosition)?.showReasons = false
                itemClickListener?.onNotInterest(data, holder.layoutPosition, it)
            }
            container.addView(view)
        }

    }

    /**
     * View type 0 uses the card layout and every other type uses the load-more footer layout,
     * matching getItemViewType.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) R.layout.item_personnel_card_2 else R.layout.layout_provider_load_more
    }
}
