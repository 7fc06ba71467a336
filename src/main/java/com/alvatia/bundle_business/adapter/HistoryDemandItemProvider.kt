/*
 * Binds one demand record to a history list row and turns touches on the row into a click or a
 * long press. convert fills the type label, budget, customer identity, tag chips, follow state and
 * countdown texts, then attaches click handlers and one touch listener to the row root. The touch
 * state and hasMask are fields on the provider, so every row it binds shares them. A long press
 * marks one item's showMark and rebinds the list, which shows an overlay on that row; the
 * overlay's buttons clear the mark again.
 */
package com.alvatia.bundle_business.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.BlurMaskFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.MaskFilterSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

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
import com.telnoren.lite.databinding.BusinessLayoutItemDemandHistoryBinding
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.log.ZbjLog
import com.alvatia.widget.SincereChooseDialog

@SuppressLint("ClickableViewAccessibility")
class HistoryDemandItemProvider : BaseItemProvider<DemandItemResponse, BaseViewHolder>() {

    /**
     * Compared with DemandTypeEnum.All.type in convert: the bracketed type label is shown only
     * while this equals All.
     */
    var type: Int = DemandTypeEnum.All.type
    /**
     * Release types whose company names are shown in plain text; a company name with any other
     * type is blurred. When null, every company name is blurred.
     */
    var shopAffirm: List<Int>? = null
    /**
     * Set by onLongClick and reset by clearMask, so it reports whether a long press has marked an
     * item since the last clear.
     */
    var hasMask: Boolean = false
    var onItemListener: DemandAdapter.OnItemListener? = null

    var timeDown: Long = 0 //记录按下事件
    var timeMove: Long = 0 //记录移动事件
    /**
     * isLongClick records that the current gesture passed the 300 ms threshold during a move;
     * isLongClicked keeps onLongClick from firing more than once in that gesture. ACTION_DOWN
     * resets both.
     */
    var isLongClick: Boolean = false
    var isLongClicked: Boolean = false
    /**
     * Raw screen coordinates of the gesture, taken on ACTION_DOWN and overwritten on each move
     * after the threshold.
     */
    var downX: Float = 0f
    var downY: Float = 0f
    var moveX: Float = 0f
    var moveY: Float = 0f


    override fun convert(helper: BaseViewHolder, item: DemandItemResponse, position: Int) {

        // Rows are recycled, so every view set below must be written on every bind, including the
        // empty or hidden cases.
        val binding = BusinessLayoutItemDemandHistoryBinding.bind(helper.itemView)

        binding.apply {
            ivTag.gone()
            // Only a sincereChoose value of exactly 1 shows the second tag icon and its dialog. A
            // null or any other value hides it.
            if (item.sincereChoose != null &&item.sincereChoose==1) {
                ivTag1.visible()
                ivTag1.setOnClickListener {
                    SincereChooseDialog(ZbjContainer.getInstance().topActivity).show()
                }
            }else{
                ivTag1.gone()
            }
            tvType.text = when (item.releaseType) {
                DemandTypeEnum.OutSource.type -> "【外包】"
                DemandTypeEnum.Part.type -> "【兼职】"
                DemandTypeEnum.Position.type -> "【全职】"
                else -> ""
            }

            // An unknown release type gets an empty label but still takes the outsource color.
            tvType.setTextColor(
                when (item.releaseType) {
                    DemandTypeEnum.OutSource.type -> mContext.color(R.color._ff6900)
                    DemandTypeEnum.Part.type -> mContext.color("#917DFF")
                    DemandTypeEnum.Position.type -> mContext.color("#F63C54")
                    else -> mContext.color(R.color._ff6900)
                }
            )
            // This one literal budget text is shown unchanged. Any other non-empty amount gets a
            // "￥" prefix, and a null or empty amount leaves the field blank.
            if (!TextUtils.isEmpty(item.budgetAmount) && item.budgetAmount.string().equals("需服务商报价")) {
                tvMoneyRange.text = item.budgetAmount.string()
            } else {
                tvMoneyRange.text =
                    if (item.budgetAmount.isNullOrEmpty()) "" else "￥${item.budgetAmount.string()}"

            }
            // Clears the previous bind's icon and text, so a customerIdentity that is null or not
            // 1 or 2 leaves both empty.
            ivIdentify.setImageDrawable(null)
            tvCompany.text = ""
            if (item.customerIdentity != null) {

                when (item.customerIdentity) {
                    1 -> {//企业需求
                        ivIdentify.setImageResource(R.drawable.business_icon_item_demand_company)
                        tvCompany.text = item.customerName.string()
                        //shopAffirm 中的类型显示企业名，其余模糊显示
                        if (shopAffirm != null && shopAffirm!!.contains(item.releaseType)) {
                            tvCompany.visible()
                        } else {
                            // invisible rather than gone, so an empty name still takes up its
                            // space in the row.
                            if (tvCompany.text.isNullOrEmpty()) {
                                tvCompany.invisible()
                            } else {
                                // The blur has radius 10 and covers the whole name. The text stays
                                // in the view but is drawn unreadable.
                                val ssb = SpannableString(item.customerName.string())
                                ssb.setSpan(
                                    MaskFilterSpan(
                                        BlurMaskFilter(
                                            10f,
                                            BlurMaskFilter.Blur.NORMAL
                                        )
                                    ), 0, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                tvCompany.text = ssb
                                tvCompany.visible()
                            }
                        }
                    }
                    2 -> {//个体需求
                        ivIdentify.setImageResource(R.drawable.business_icon_item_demand_single)
                        // For identity 2 the phone text is always shown, with no blur and no
                        // shopAffirm check.
                        tvCompany.text = item.customerPhone.string()
                        tvCompany.visible()
                    }
                }
            }

            tvTitle.text = item.taskTitle.string()
            tvDemandDesc.text = item.taskDesc.string()
            tvSource.text = item.demandSourceName.string()

            if (type == DemandTypeEnum.All.type) tvType.visible() else tvType.gone()

            // -------- 标签 --------
            floatLayout.removeAllViews()

            // Tags are added in a fixed order: the urgent tag, then the first entry of
            // demandH5HighTagList, then the first entry of customerHighTag, then every entry of
            // demandH5TagList. For example, two high tags and three normal tags on an urgent item
            // give five chips: urgent, one high tag and three normal tags.
            if (item.topState == 1) {
                val tagFast = createTagFast("加急")
                floatLayout.addView(tagFast)
            }

            //接单要求
            item.demandH5HighTagList?.let {
                // Only index 0 is used, so at most one special tag comes from each of the two
                // high-tag lists.
                it.forEachIndexed { index, requireTag ->

                    if (index == 0) {
                        val tagV = createTagSpecial(requireTag)
                        floatLayout.addView(tagV)
                    }

                }
            }

            //拓企强标
            item.customerHighTag?.let {
                it.forEachIndexed { index, customerHighTag ->

                    if (index == 0) {
                        val tagV = createTagSpecial(customerHighTag)
                        floatLayout.addView(tagV)
                    }

                }

            }

            //委托方普通标签
            item.demandH5TagList?.let {
                it.forEach { customerTag ->
                    val tagV = createTagNormal(customerTag.string())
                    floatLayout.addView(tagV)
                }

            }

            // -------- 点击事件 --------
            layoutFav.clickWithTrigger {
                // Each overlay action clears the mark first and rebinds only this row, which hides
                // layoutMark before the listener runs.
                item.showMark = false
                helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
                // The listener receives this provider's viewType, 3, so it can tell which kind of
                // row raised the event.
                onItemListener?.onItemFavClick(item, helper.layoutPosition, viewType())
            }

            layoutIns.clickWithTrigger {
                item.showMark = false
                helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
                onItemListener?.onItemInsClick(item, helper.layoutPosition, viewType())

            }

            ivMaskClose.clickWithTrigger {
                item.showMark = false
                helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
            }

            // -------- 关注列表状态变更 --------
            if (item.focusState == 0) {
                ivFav.setImageResource(R.drawable.business_icon_demand_fav_not)
                tvFav.text = "关注任务"

            } else {
                ivFav.setImageResource(R.drawable.business_icon_demand_fav)
                tvFav.text = "取消关注任务"

            }

            btnSteel.clickWithTrigger {
                onItemListener?.onBtnSteelClick(
                    item,
                    helper.layoutPosition
                )
            }
            // The countdown prefix is shown only when demandLeftMinuteSwitch is exactly 1.
            // demandLeftMinute is multiplied by 1000 before formatting, and a null value counts as
            // 0.
            if (item.demandLeftMinuteSwitch == null || item.demandLeftMinuteSwitch != 1) {
                btnSteel.text = "抢任务"
            } else {
                val countTimeByLong: String =
                    DateUtils.getCountTimeByLong((item.demandLeftMinute ?: 0) * 1000)
                btnSteel.text = String.format("$countTimeByLong | 抢任务")
            }

            // The stone icon is shown only for demandSource 16. A null or any other source hides
            // it.
            if (item.demandSource == null || item.demandSource != 16)
                ivStone.gone()
            else
                ivStone.visible()

            //格式化后截止时间
            val countTime: String = (DateUtils.getCountDayByLong((item.demandEndTime
                ?: 0) * 1000) + "后截止报名")
            tvCountTime.text = String.format(countTime)

        }

        // Returning true consumes every event, so this listener alone decides between click and
        // long press. A long press is detected on ACTION_MOVE, when more than 300 ms have passed
        // since ACTION_DOWN, and for a finger held still by the same time on ACTION_UP.
        binding.root.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    ZbjLog.d("onTouch: ACTION_DOWN")
                    timeDown = System.currentTimeMillis()
                    isLongClick = false
                    isLongClicked = false
                    downX = event.rawX
                    downY = event.rawY

                }
                MotionEvent.ACTION_MOVE -> {
                    timeMove =
                        System.currentTimeMillis()
                    ZbjLog.d("onTouch: ACTION_MOVE")

                    // 按住超过 300 毫秒视为长按
                    if (timeMove - timeDown > 300) {
                        //当为长按时
                        isLongClick = true
                        ZbjLog.d("onTouch: isLongClick=$isLongClick")

                        if (!isLongClicked) {
                            // Fires on the first move past the threshold. Later moves in the same
                            // gesture only update the coordinates.
                            onLongClick(helper, item, helper.layoutPosition)
                            ZbjLog.e("position:${helper.layoutPosition}")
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

                        //未触发长按时按点击处理
                    if (!isLongClick && System.currentTimeMillis() - timeDown > 300)
                        onLongClick(helper, item, helper.layoutPosition)
                    else if (!isLongClick)
                        onClick(helper, item, helper.layoutPosition)
                }
            }
            true
        }

        // Visibility is changed only when it differs from the target state, so rebinding a row
        // does not set it again needlessly.
        if (item.showMark) {
            if (binding.layoutMark.visibility != View.VISIBLE) {
                binding.layoutMark.visible()
            }
        } else {
            if (binding.layoutMark.visibility != View.GONE) {
                binding.layoutMark.gone()
            }
        }

    }


    /**------------------标签-----------------------------------begin--------*/
    private fun createTagFast(content: String): TextView {
        // All three tag builders inflate the same layout and cast its root to TextView, so that
        // layout's root must be a TextView or the cast throws. The builders differ only in
        // background and text color.
        val textView = View.inflate(mContext, R.layout.business_layout_item_tab_item, null)
        val textView2: TextView = textView as TextView
        textView2.setBackgroundResource(R.drawable.business_bg_demand_item_tag_fast)
        textView2.setTextColor(mContext.color("#FF0000"))
        textView2.text = content
        return textView2
    }

    private fun createTagSpecial(content: String): TextView {
        val textView = View.inflate(mContext, R.layout.business_layout_item_tab_item, null)
        val textView2: TextView = textView as TextView
        textView2.setBackgroundResource(R.drawable.business_bg_demand_item_tag_special)
        textView2.setTextColor(mContext.color(R.color._ff6900))
        textView2.text = content
        return textView2
    }

    private fun createTagNormal(content: String): TextView {
        val textView = View.inflate(mContext, R.layout.business_layout_item_tab_item, null)
        val textView2: TextView = textView as TextView
        textView2.setBackgroundResource(R.drawable.business_bg_demand_item_tag_normal)
        textView2.setTextColor(mContext.color(R.color._2D68EA))
        textView2.text = content
        return textView2
    }
    /**------------------标签-----------------------------------end--------*/

    override fun viewType(): Int {
        // Identifies this provider's rows to the adapter, and is the value passed to the fav and
        // ins callbacks.
        return 3
    }

    override fun layout(): Int {
        return R.layout.business_layout_item_demand_history
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        data: DemandItemResponse,
        position: Int
    ): Boolean {
        // clearMask runs before this item is marked, so at most one item's showMark is true. All
        // rows are rebound so that rows marked earlier stop showing their overlay.
        clearMask()
        data.showMark = true
        // hasMask stays true until clearMask runs. Neither the overlay buttons nor a click reset
        // it.
        hasMask = true
        helper.bindingAdapter?.notifyDataSetChanged()
        return true
    }

    override fun onClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int) {
        // Uses the position passed in by the caller. The touch listener passes
        // helper.layoutPosition.
        onItemListener?.onItemClick(data, position)
    }


    private fun startAnimShow(view: View) {


        // A 200 ms fade of the view's alpha from 0 to 1. It starts from fully transparent whatever
        // the current alpha is.
        val animator = ObjectAnimator.ofFloat(
            view,
            "alpha",
            0f, 1f
        )
        animator.duration = 200
        animator.start()
    }

    private fun startAnimHide(view: View) {

        // The reverse fade, from 1 to 0 over 200 ms. The view's visibility is left as it is.
        val animator = ObjectAnimator.ofFloat(
            view,
            "alpha",
            1f, 0f
        )
        animator.duration = 200
        animator.start()
    }

    fun clearMask() {
        // Only the data is changed here. Rows update on their next bind, which onLongClick
        // triggers by notifying the whole data set right after this call.
        mData.forEach {
            it.showMark = false
        }
        hasMask = false
    }
}
