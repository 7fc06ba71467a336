/*
 * Binds one demand item to its row in a list of several item providers, and turns raw touches on
 * that row into taps and long presses. convert fills the type label, price, customer line, tag
 * strip, countdowns and follow state from the item, and wires the row's buttons to onItemListener.
 * A long press goes to onLongClick, which uses clearMask to drop showMark on every item, flags the
 * pressed item and refreshes the adapter, so only that row shows its action mask. The mask's
 * buttons clear the flag again and rebind their own row. Touch timing is kept in provider fields,
 * so every row this provider binds shares it.
 */
package com.alvatia.bundle_business.adapter

import android.animation.ObjectAnimator
import android.graphics.BlurMaskFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.MaskFilterSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.hydra.doraemon.dp2px
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.invisible
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessLayoutItemDemandBinding
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.api.OnItemListener
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.view.IExposureCallback
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.widget.SincereChooseDialog

class ActiveItemProvider : BaseItemProvider<DemandItemResponse, BaseViewHolder>() {

    /**
     * Receives the exposure, follow, not-interested, grab, and tap callbacks; while it is null
     * those events are dropped.
     */
    var onItemListener: OnItemListener? = null
    /**
     * Set to true by onLongClick and to false by clearMask.
     */
    var hasMask = false
    /**
     * Holds the time of the last ACTION_DOWN; timeMove is compared against it with a 300 ms
     * threshold.
     */
    var timeDown: Long = 0L// 按下的时间
    var timeMove: Long = 0L// 移动的时间
    /**
     * Holds the raw screen position of the gesture; it is moved up to the latest point once a long
     * press has started.
     */
    var downX: Float = 0f
    var downY: Float = 0f
    var moveX: Float = 0f
    var moveY: Float = 0f
    /**
     * isLongClick marks a gesture that passed 300 ms while moving, so ACTION_UP fires neither
     * handler; isLongClicked keeps onLongClick to one call per gesture.
     */
    var isLongClick = false
    var isLongClicked = false
    /**
     * Names the list filter: only the All list shows tvType, and only the part-time list takes the
     * price from demandTotalPrice.
     */
    var type: Int = DemandTypeEnum.All.type


    /**
     * Release types whose company name is shown in plain text; when this is null or the type is
     * absent, the name is blurred.
     */
    var shopAffirm: List<Int>? = null

    /**
     * Rows are recycled, so each branch below sets both the shown and the hidden state of its
     * views; otherwise a previous item's state could leak through.
     */
    override fun convert(helper: BaseViewHolder, item: DemandItemResponse, position: Int) {

        BusinessLayoutItemDemandBinding.bind(helper.itemView).apply {

            elRoot.setExposureCallback(object : IExposureCallback {
                override fun show() {
                    // Passes the position the holder has when the row is reported shown, not the
                    // position given at bind time.
                    onItemListener?.onExposureScrollStateChanged(item, helper.layoutPosition)
                }
            })

            ivTag.gone()

            // Only the value 1 shows the badge that opens the dialog over the top activity; the
            // click listener stays on the view but cannot be reached while the badge is gone.
            when (item.sincereChoose) {

                1 -> {
                    ivTag1.visible()
                    ivTag1.setOnClickListener {

                        SincereChooseDialog(ZbjContainer.getInstance().topActivity).show()

                    }
                }
                else -> {
                    ivTag1.gone()
                }
            }

            // An unknown release type gets an empty label and the default orange color.
            tvType.text =
                when (item.releaseType) {
                    DemandTypeEnum.OutSource.type -> "【外包】"
                    DemandTypeEnum.Part.type -> "【兼职】"
                    DemandTypeEnum.Position.type -> "【全职】"
                    else -> ""
                }


            tvType.setTextColor(
                when (item.releaseType) {
                    DemandTypeEnum.OutSource.type -> mContext.color(R.color._ff6900)
                    DemandTypeEnum.Part.type -> mContext.color("#917DFF")

                    DemandTypeEnum.Position.type -> mContext.color("#F63C54")
                    else -> mContext.color(R.color._ff6900)
                }
            )

            // When this list shows part-time items, the price comes from demandTotalPrice, and an
            // empty value clears the text.
            if (type == DemandTypeEnum.Part.type) {

                item.demandTotalPrice.apply {

                    tvMoneyRange.text = if (this.isNullOrEmpty()) "" else this
                }

            } else {

                // A budget equal to this literal is shown as it is; any other budget falls through
                // to the same display, with null or empty shown as "".
                if (!TextUtils.isEmpty(item.budgetAmount) && item.budgetAmount.string() == "需服务商报价") {
                    tvMoneyRange.text = item.budgetAmount.string()
                } else {

                    tvMoneyRange.text = if (item.budgetAmount.isNullOrEmpty()) "" else item.budgetAmount.string()
                }

            }

            // 1 shows the company name, 2 shows the customer phone, and any other value clears the
            // icon and text but leaves tvCompany's visibility from its previous bind.
            when (item.customerIdentity) {
                1 -> {

                    ivIdentify.setImageResource(R.drawable.business_icon_item_demand_company)

                    tvCompany.text = item.customerName.string()

                    if (shopAffirm?.contains(item.releaseType) == true) {
                        tvCompany.visible()
                    } else {
                        // An empty name makes the view invisible rather than gone, so it still
                        // takes up its space.
                        if (!tvCompany.text.isNullOrEmpty()) {
                            val ss = SpannableString(item.customerName.string())
                            // Blurs the whole name with radius 10, so its length shows but the
                            // text cannot be read.
                            ss.setSpan(MaskFilterSpan(BlurMaskFilter(10f,
                                BlurMaskFilter.Blur.NORMAL)),
                                0,
                                ss.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            tvCompany.text = ss
                            tvCompany.visible()
                        } else {
                            tvCompany.invisible()
                        }
                    }

                }

                2 -> {
                    ivIdentify.setImageResource(R.drawable.business_icon_item_demand_single)
                    tvCompany.text = item.customerPhone.string()
                    tvCompany.visible()
                }

                else -> {
                    ivIdentify.setImageDrawable(null)
                    tvCompany.text = ""
                }
            }

            tvTitle.text = item.taskTitle.string()

            if (item.enterpriseBuy != 1) {
                tvEnterpriseMark.visibility = View.GONE
            } else {
                tvEnterpriseMark.visibility = View.VISIBLE
            }

            tvDemandDesc.text = item.taskDesc.string()

            tvSource.text = item.demandSourceName.string()

            if (type == DemandTypeEnum.All.type) {
                tvType.visible()
            } else {
                tvType.gone()
            }

            // 动态添加tag
            floatLayout.removeAllViews()

            // 加急
            if (item.topState == 1) {
                floatLayout.addView(createTagFast("加急"))
            }

            // Only index 0 is added, so each high-tag list gives at most one tag; a list of three
            // adds only its first entry.
            item.demandH5HighTagList?.apply {
                for (index in this.indices) {
                    if (index == 0) {
                        floatLayout.addView(createTagSpecial(this[index]))
                    }
                }
            }

            item.customerHighTag?.apply {
                for (index in this.indices) {
                    if (index == 0) {
                        floatLayout.addView(createTagSpecial(this[index]))
                    }
                }
            }

            // Every normal tag is added, in list order, after the urgent and highlighted tags.
            item.demandH5TagList?.forEach {
                floatLayout.addView(createTagNormal(it.string()))
            }

            // 结算条件
            if (item.releaseType == DemandTypeEnum.Part.type) {

                mTvDayMoney.visible()

                // Both fields give "method·hours", and one field gives just that field; with both
                // empty the view stays visible with empty text.
                val s = StringBuffer()

                if (!item.settlementMethodName.isNullOrEmpty() && !item.dailyWorkingHours.isNullOrEmpty()) {
                    s.append(item.settlementMethodName + "·" + item.dailyWorkingHours)
                } else if (!item.settlementMethodName.isNullOrEmpty()) {
                    s.append(item.settlementMethodName)
                } else if (!item.dailyWorkingHours.isNullOrEmpty()) {
                    s.append(item.dailyWorkingHours)
                }

                mTvDayMoney.text = s
            } else {
                mTvDayMoney.gone()
            }

            // 收藏
            layoutFav.clickWithTrigger {
                // Hides the mask and rebinds this row using its current layoutPosition.
                // The listener is given the current layoutPosition.
                item.showMark = false
                // Uses layoutPosition at click time, because the bind-time position may be stale
                // after items have moved.
                helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
                onItemListener?.onItemFavClick(item, helper.layoutPosition,viewType())
            }

            // 标记不感兴趣
            layoutIns.clickWithTrigger {

                item.showMark = false
                // Hides the mask before the listener runs, so the row is rebound even if the
                // listener removes the item.
                helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)

                onItemListener?.onItemInsClick(item, helper.layoutPosition,viewType())
            }

            // 关闭遮罩
            ivMaskClose.clickWithTrigger {
                item.showMark = false
                helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
            }

            // 关注状态
            if (item.focusState != 0) {
                ivFav.setImageResource(R.drawable.business_icon_demand_fav)
                tvFav.text = "取消关注任务"
            } else {
                ivFav.setImageResource(R.drawable.business_icon_demand_fav_not)
                tvFav.text = "关注任务"
            }

            // 跳转抢单
            btnSteel.clickWithTrigger {
                onItemListener?.onBtnSteelClick(item, helper.layoutPosition)
            }

            // 抢单底部小浏览记录
            if (Settings.getDemandID().contains(item.id)) {
                view.visible()
            } else {
                view.gone()
            }


            // The countdown prefix appears only when the switch is 1; a null demandLeftMinute is
            // treated as 0, and the value is multiplied by 1000 before formatting.
            if (item.demandLeftMinuteSwitch != 1) {
                tvSteel.text = "抢任务"
            } else {
                tvSteel.text = java.lang.String.format(
                    DateUtils.getCountTimeByLong((item.demandLeftMinute ?: 0L) * 1000) + " | 抢任务")
            }



            var days = ""
            // The refund line shows only for a non-null, nonzero value; for example, 86400 becomes
            // the string "86400", and 86,400,000 is passed to getCountDayByLongV2. A null ratio
            // prints as 0.
            if (item.backBeanLeftTime?.let { it != 0 } == true) {
                days = item.backBeanLeftTime.toString()
                tvLeftTime.text = DateUtils.getCountDayByLongV2(days.toLong() * 1000) + "内投标立返" + (item.beanBackRatio ?: "0") + "%"

                tvLeftTime.visible()
                ivBack.visible()
                // The grab button narrows to 62 dp to make room for the refund line, and takes 140
                // dp when that line is hidden.
                tvSteel.layoutParams = LinearLayout.LayoutParams(dp2px(62F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

            } else {
                tvLeftTime.gone()
                ivBack.gone()
                tvSteel.layoutParams = LinearLayout.LayoutParams(dp2px(140F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // Only demandSource 16 shows ivStone.
            if (item.demandSource != 16) {
                ivStone.gone()
            } else {
                ivStone.visible()
            }

            // 截止时间
            val leftTime = item.demandEndTime ?: 0L
            // A null end time is treated as 0 and, like the other times, is multiplied by 1000
            // before formatting.
            tvCountTime.text = java.lang.String.format(DateUtils.getCountDayByLong((leftTime * 1000)) + "后截止报名")

            // Returning true consumes every touch on the row, so clicks and long presses are
            // detected here rather than by the view. A long press is recognised on ACTION_MOVE
            // more than 300 ms after ACTION_DOWN, or for a finger held still, on ACTION_UP.
            root.setOnTouchListener { v, event ->

                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        ZbjLog.d("onTouch: ACTION_DOWN")
                        // ACTION_DOWN resets both long-press flags, so each gesture is judged on
                        // its own.
                        timeDown = System.currentTimeMillis()
                        isLongClick = false
                        isLongClicked = false

                        downX = event.rawX
                        downY = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        ZbjLog.d("onTouch: ACTION_MOVE")
                        timeMove = System.currentTimeMillis()
                        // The first move after 300 ms triggers the long press at once, without
                        // waiting for the finger to lift; later moves only update the stored
                        // position.
                        if (timeMove - timeDown > 300) {
                            isLongClick = true
                            ZbjLog.d("onTouch: isLongClick=$isLongClick")
                            if (!isLongClicked) {
                                onLongClick(helper, item, helper.layoutPosition)
                                ZbjLog.e("position:" + helper.layoutPosition)
                                isLongClicked = true
                            }

                            moveX = event.rawX
                            moveY = event.rawY

                            downX = moveX
                            downY = moveY
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        ZbjLog.d("onTouch: ACTION_UP")
                        // With no long press from a move, the press length decides: more than 300
                        // ms is a long press, and anything shorter is a tap.
                        if (!isLongClick && System.currentTimeMillis() - timeDown > 300) {
                            onLongClick(helper, item, helper.layoutPosition)
                        } else if (!isLongClick) {
                            onClick(helper, item, helper.layoutPosition)
                        }
                    }
                }
                // Consuming ACTION_DOWN is what makes the listener receive the later MOVE and UP
                // events.
                true
            }

            // Visibility is only changed when it differs, so a rebind that already matches does
            // nothing.
            if (item.showMark) {
                if (layoutMark.visibility != View.VISIBLE) {
                    layoutMark.visible()
                }
            } else {
                if (layoutMark.visibility != View.GONE) {
                    layoutMark.gone()
                }
            }

        }

    }


    /**
     * Each call inflates a new tag view, since the tag strip is emptied and filled again on every
     * bind.
     */
    private fun createTagFast(content: String): TextView {
        val tvTag = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView

        tvTag.apply {
            setBackgroundResource(R.drawable.business_bg_demand_item_tag_fast)
            setTextColor(mContext.color("#FF0000"))
            text = content
        }

        return tvTag
    }

    private fun createTagSpecial(content: String): TextView {
        val tvTag = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        tvTag.apply {
            setBackgroundResource(R.drawable.business_bg_demand_item_tag_special)
            setTextColor(mContext.color(R.color._ff6900))
            text = content
        }
        return tvTag
    }

    private fun createTagNormal(content: String): TextView {
        val tvTag = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        tvTag.apply {
            setBackgroundResource(R.drawable.business_bg_demand_item_tag_normal)
            setTextColor(mContext.color(R.color._2D68EA))
            text = content
        }
        return tvTag
    }

    /**
     * Same as the other tag builders, except that the background is transparent instead of a
     * drawable.
     */
    private fun createTagDay(content: String): TextView {
        val tvTag = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        tvTag.apply {
            setBackgroundColor(ContextCompat.getColor(mContext, com.telnoren.base.R.color.transparent))
            setTextColor(mContext.color(R.color._2D68EA))
            text = content
        }
        return tvTag
    }

    /**
     * Fades the view in over 200 ms by animating its alpha from 0 to 1; startAnimHide runs the
     * reverse.
     */
    private fun startAnimShow(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        animator.duration = 200
        animator.start()
    }

    private fun startAnimHide(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        animator.duration = 200
        animator.start()
    }

    /**
     * Only changes the flags and does not refresh any row; onLongClick calls notifyDataSetChanged
     * afterwards.
     */
    fun clearMask() {
        mData.forEach {
            it.showMark = false
        }
        hasMask = false
    }

    /**
     * Returns the key that the adapter uses to pick this provider; it is also passed to the follow
     * and not-interested callbacks.
     */
    override fun viewType(): Int {
        return 0
    }

    override fun layout(): Int {
        return R.layout.business_layout_item_demand
    }

    /**
     * Reached from the touch listener, not from a view long-click listener; returning true marks
     * the press as handled.
     */
    override fun onLongClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int): Boolean {
        // 如果正在显示mask，将其他的mask关闭
        clearMask()
        // clearMask clears the flag on every item, so every row is refreshed here.
        data.showMark = true
        hasMask = true
        helper.bindingAdapter?.notifyDataSetChanged()
        return true
    }

    /**
     * The position comes from the touch listener as the holder's layoutPosition at the moment the
     * finger lifts.
     */
    override fun onClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int) {
        onItemListener?.onItemClick(data, position)
    }
}
