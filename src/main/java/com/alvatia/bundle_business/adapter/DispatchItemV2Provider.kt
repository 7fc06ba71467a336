/*
 * Binds one row type of a multi-type list adapter. For each demand item, convert picks the grab
 * button's text and style from the item's miss, dispatch and end-time fields, greys the row's
 * content when it counts as missed, and rebuilds the tag, customer and property views. It also
 * wires the buttons to onItemListener and shows or hides the mask layer from the item's showMark
 * flag. A touch listener on the row root tells a tap from a long press by elapsed time, and the
 * long press moves the mask to this row. The touch fields and hasMask belong to the provider, so
 * every row it binds shares them.
 */
package com.alvatia.bundle_business.adapter

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.hydra.doraemon.dp2px
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessLayoutItemDispatchV2Binding
import com.alvatia.bundle_business.api.OnItemV2Listener
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemV2Response
import com.alvatia.bundle_business.view.IExposureCallback
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog

/**
 * Row provider for view type 1. Its state is shared by every row it binds, not kept per row.
 */
class DispatchItemV2Provider constructor() :
    BaseItemProvider<DemandItemV2Response, BaseViewHolder>() {

    var type = DemandTypeEnum.All.type
    /**
     * Becomes true once an ACTION_MOVE shows the press has lasted over 300 ms. While it is true,
     * ACTION_UP fires neither a click nor a second long press. ACTION_DOWN resets it.
     */
    var isLongClick = false
    /**
     * Raw screen coordinates taken on ACTION_DOWN. After a long press is detected, each later move
     * overwrites them with the move position.
     */
    var downX = 0f
    var downY = 0f
    var moveX = 0f
    var moveY = 0f

    var shopAffirm: List<Int>? = null
    /**
     * onLongClick sets this to true and clearMask sets it back to false.
     */
    var hasMask = false //记录是否已经有了蒙层，如果有了需要取消，避免多个
    /**
     * When this is null, every click and exposure callback in this file does nothing, because each
     * one is reached through a safe call.
     */
    var onItemListener: OnItemV2Listener? = null

    //记录一次长按事件
    var isLongClicked = false

    /**
     * Recycled views keep whatever the previous item set, so every part of the row is set again
     * here, with both the visible and the gone case handled.
     */
    override fun convert(
        helper: BaseViewHolder,
        demandVo: DemandItemV2Response,
        position: Int
    ) {
        val viewBinding = BusinessLayoutItemDispatchV2Binding.bind(helper.itemView)
        // The nested demandVo can be null. Then missState and isDispatch compare false and
        // demandEndTime is null rather than 0, so the button falls through to the plain "抢任务"
        // state.
        val item = demandVo.demandVo
        var isMiss = false
        //曝光回调
        viewBinding.elRoot.setExposureCallback(object : IExposureCallback {
            override fun show() {
                onItemListener?.onExposureScrollStateChanged(
                    demandVo,
                    helper.layoutPosition
                )
            }
        })
        // Branch order matters. missState 2 wins over a running dispatch, and a dispatch with no
        // time left counts as missed. For example, isDispatch 1 with dispatchLeftTime 90 formats
        // 90000 into the text and uses the red style 0.
        when {
            item?.missState == 2 -> {
                viewBinding.btnSteelDefault.text = "已错失"
                setBtnLayout(viewBinding, 2)
                isMiss = true
            }
            item?.isDispatch == 1 -> {
                if (item?.dispatchLeftTime == null || item?.dispatchLeftTime == 0L) {
                    viewBinding.btnSteelDefault.text = "已错失"
                    setBtnLayout(viewBinding, 2)
                    isMiss = true
                } else {
                    // The remaining time is multiplied by 1000 before it goes to DateUtils. A
                    // value of 90 is passed as 90000.
                    viewBinding.btnSteelDefault.text = "${
                        DateUtils.getCountDayByLongV3(
                            item?.dispatchLeftTime!! * 1000
                        )
                    } 抢任务"
                    setBtnLayout(viewBinding, 0)
                }
            }
            item?.demandEndTime == 0L -> {
                viewBinding.btnSteelDefault.text = "已错失"
                setBtnLayout(viewBinding, 2)
                isMiss = true
            }
            else -> {
                viewBinding.btnSteelDefault.text = "抢任务"
                setBtnLayout(viewBinding, 1)
            }
        }
        // The same isMiss flag also greys the top tags and the property tags below.
        setContentLayoutColor(viewBinding, isMiss)

        //设置标签部分
        if (!item?.topTagNameList.isNullOrEmpty()) {
            viewBinding.mLabelLayout.visible()
            // Clears the tags left by the item this recycled row showed before. Without it, the
            // new tags would be appended to the old ones.
            viewBinding.mLabelLayout.removeAllViews()
            for (index in item?.topTagNameList!!.indices) {
                // Each tag is built in code: 16dp tall, 5dp gap on the right, 4dp padding on each
                // side, and white 10sp centred text.
                val tvTag = TextView(mContext)
                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        dp2px(16f).toInt()
                    )
                params.rightMargin = dp2px(5f).toInt()
                tvTag.setPadding(dp2px(4f).toInt(), 0, dp2px(4f).toInt(), 0)
                tvTag.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
                tvTag.textSize = 10F
                tvTag.gravity = Gravity.CENTER
                tvTag.text = item?.topTagNameList!![index]
                tvTag.layoutParams = params
                // A missed row gets grey tags whatever topTagList holds.
                if (isMiss) {
                    tvTag.setTextColor(mContext.color(R.color._999999))
                    tvTag.setBackgroundResource(R.drawable.shape_f1f1f1_4)
                } else {
                    // topTagList is read in parallel with topTagNameList by index. If it is null
                    // or shorter, the tag gets the same style as any value other than 1.
                    try {
                        val i = item?.topTagList?.getOrNull(index)
                        if (i == 1) {
                            tvTag.setTextColor(
                                mContext.color(
                                    R.color.white
                                )
                            )
                            tvTag.setBackgroundResource(R.drawable.bg_2d68ea_5c8fff_gradient_radius_4)
                        } else {
                            tvTag.setTextColor(
                                mContext.color(
                                    R.color.white
                                )
                            )
                            tvTag.setBackgroundResource(R.drawable.bg_ff6900_fabd4c_gradient_radius_4)
                        }
                    } catch (e: Exception) {

                    }
                }
                viewBinding.mLabelLayout.addView(tvTag)
            }
        } else {
            viewBinding.mLabelLayout.gone()
        }

        //设置挣钱部分
        if (item?.budgetAmount.isNullOrEmpty()) {
            // An empty amount clears the text, so a recycled row does not keep the previous item's
            // amount.
            viewBinding.tvMoneyRange.text = ""
        } else {
            if (item?.budgetAmount.string().equals("需服务商报价")) {
                viewBinding.tvMoneyRange.text =
                    item?.budgetAmount.string()
            } else {
                viewBinding.tvMoneyRange.text =
                    item?.budgetAmount.string()
            }
        }


        if (item?.customerListTag.isNullOrEmpty()) {
            viewBinding.mCompanyLayout.gone()
        } else {
            viewBinding.mCompanyLayout.visible()
            // Customer labels are kept to one line of the layout and are rebuilt from empty on
            // each bind.
            viewBinding.mCompanyLayout.setMaxLines(1)
            viewBinding.mCompanyLayout.removeAllViews()
            for (index in item?.customerListTag!!.indices) {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.business_layout_item_sub_label, viewBinding.mCompanyLayout, false)
                val tvCompTag = view.findViewById<TextView>(R.id.tv_company)
                val mLine = view.findViewById<View>(R.id.mLine)
                // Only the first label hides its divider, so dividers appear only between labels.
                // Three labels show two lines.
                if (index == 0) {
                    mLine.gone()
                } else {
                    mLine.visible()
                }
                tvCompTag.text = item?.customerListTag!![index]
                viewBinding.mCompanyLayout.addView(view)
            }
        }

        //title
        viewBinding.tvTitle.text = item?.taskTitle.string()

        val floatLayout = viewBinding.floatLayout
        // Property tags follow this rule. On a missed row, every tag is grey. Otherwise highLight
        // 1 gives the orange special style and any other value gives grey. A null name shows as
        // empty text.
        floatLayout.removeAllViews()
        item?.propertyTagList?.forEach {
            floatLayout.addView(
                if (isMiss) {
                    createMissSpecial(it.name ?: "")
                } else {
                    if (it.highLight == 1) {
                        createTagSpecial(it.name ?: "")
                    } else {
                        createMissSpecial(it.name ?: "")
                    }
                }
            )
        }
        // The day text and its divider line are shown or hidden together, as are the hour price
        // and its line below.
        if (!item?.totalDayName.isNullOrEmpty()) {
            viewBinding.mDayLine.visible()
            viewBinding.mTvDayMoney.visible()
            viewBinding.mTvDayMoney.text = item?.totalDayName
        } else {
            viewBinding.mDayLine.gone()
            viewBinding.mTvDayMoney.gone()
        }
        if (!item?.hourUnitPrice.isNullOrEmpty()) {
            viewBinding.mTimeLine.visible()
            viewBinding.mTvTimeMoney.visible()
            // Joins the hour price and its unit name. Either one shows as empty when it is null.
            viewBinding.mTvTimeMoney.text =
                "${item?.hourUnitPrice ?: ""}${item?.hourUnitPriceName ?: ""}"
        } else {
            viewBinding.mTimeLine.gone()
            viewBinding.mTvTimeMoney.gone()
        }

        //收藏
        viewBinding.layoutFav.clickWithTrigger {
            // Hides the mask in the data, then rebinds the row at its current layoutPosition, which
            // the listener gets too.
            item?.showMark = false
            helper?.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
            onItemListener?.onItemFavClick(
                demandVo,
                helper.layoutPosition,
                viewType()
            )
        }
        //屏蔽
        viewBinding.layoutIns.clickWithTrigger {
            // The block button does the same as the favourite button: it clears the mask, rebinds
            // the row and tells the listener.
            item?.showMark = false
            helper?.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
            onItemListener?.onItemInsClick(demandVo, helper.layoutPosition, viewType())
        }

        //蒙层关闭
        viewBinding.ivMaskClose.clickWithTrigger {
            // Closing the mask only clears the flag and rebinds the row. No listener call is made.
            item?.showMark = false
            helper?.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
        }

        //抢任务
        viewBinding.btnSteelDefault.clickWithTrigger {
            // The position sent is layoutPosition at the time of the click, not the position
            // captured when the row was bound.
            onItemListener?.onBtnSteelClick(demandVo, helper.layoutPosition)
        }

        //是否包含在已浏览过的列表内
        if (Settings.getDemandID().contains(item?.sourceTaskId)) {
            viewBinding.view.visible()
        } else {
            viewBinding.view.gone()
        }

        //通过onTouch区分点击与长按（移动超过300ms视为长按）
        viewBinding.root.setOnTouchListener { v, event ->
            when (event.action) {
                // Each gesture starts fresh: both long-press flags are reset and the start time is
                // recorded.
                MotionEvent.ACTION_DOWN -> {
                    ZbjLog.d("onTouch: ACTION_DOWN")
                    timeDown = System.currentTimeMillis()
                    isLongClick = false
                    isLongClicked = false
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    ZbjLog.d("onTouch: ACTION_MOVE")
                    timeMove = System.currentTimeMillis()
                    // A long press is detected only when an ACTION_MOVE arrives more than 300 ms
                    // after ACTION_DOWN. For example, down at 1000 ms and a move at 1301 ms counts
                    // as long. A press that sends no MOVE event is judged by the same time on ACTION_UP.
                    if (timeMove - timeDown > 300) {
                        isLongClick = true
                        ZbjLog.d("onTouch: isLongClick=$isLongClick")
                        // MOVE events keep arriving after the 300 ms mark. isLongClicked lets
                        // onLongClick run only once per gesture.
                        if (!isLongClicked) {
                            onLongClick(helper, demandVo, helper.layoutPosition)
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
                    // If no MOVE has already triggered the long press, the total hold time
                    // decides. Down at 1000 ms and up at 1200 ms is a tap and calls onClick.
                    if (!isLongClick && System.currentTimeMillis() - timeDown > 300) {
                        onLongClick(helper, demandVo, helper.layoutPosition)
                    } else if (!isLongClick) {
                        onClick(helper, demandVo, helper.layoutPosition)
                    }
                }
            }
            // Returning true consumes every event, so the view's own click and long-click handling
            // never runs. ACTION_CANCEL and other actions are consumed with no effect.
            return@setOnTouchListener true
        }

        //控制蒙层的显示
        if (item?.showMark == true) {
            if (viewBinding.layoutMark.visibility != View.VISIBLE) {
                viewBinding.layoutMark.visible()
            }
        } else {
            if (viewBinding.layoutMark.visibility != View.GONE) {
                viewBinding.layoutMark.gone()
            }
        }
    }

    /**
     * A missed row shows its title, amount and day text in grey. A normal row uses a dark title,
     * an orange amount and grey day text.
     */
    private fun setContentLayoutColor(
        viewBinding: BusinessLayoutItemDispatchV2Binding,
        isMiss: Boolean
    ) {
        if (isMiss) {
            viewBinding.tvTitle.setTextColor(mContext.color(R.color._999999))
            viewBinding.tvMoneyRange.setTextColor(mContext.color(R.color._999999))
            viewBinding.mTvDayMoney.setTextColor(mContext.color(R.color._999999))
        } else {
            viewBinding.tvTitle.setTextColor(mContext.color(R.color._333333))
            viewBinding.tvMoneyRange.setTextColor(mContext.color(R.color._ff6900))
            viewBinding.mTvDayMoney.setTextColor(mContext.color(R.color._666666))
        }
    }

    /**
     * @param type 0回抢  1新任务 2已错失
     */
    private fun setBtnLayout(
        viewBinding: BusinessLayoutItemDispatchV2Binding,
        type: Int
    ) {
        // Every state keeps a white fill and a 1dp stroke, and the states differ only in their
        // text and stroke colours. The button background must be a QMUIRoundButtonDrawable, or the
        // cast throws. Any type other than 0, 1 or 2 leaves the button unchanged.
        when (type) {
            1 -> {
                viewBinding.btnSteelDefault.setTextColor(Color.parseColor("#2D68EA"))
                val qmuiRoundButtonDrawable = viewBinding.btnSteelDefault.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable.setBgData(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                qmuiRoundButtonDrawable.setStrokeData(
                    dp2px(1f)
                        .toInt(),
                    ColorStateList.valueOf(
                        Color.parseColor("#2D68EA")
                    )
                )
            }
            0 -> {
                //回抢
                viewBinding.btnSteelDefault.setTextColor(Color.parseColor("#F13F3D"))
                val qmuiRoundButtonDrawable = viewBinding.btnSteelDefault.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable.setBgData(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                qmuiRoundButtonDrawable.setStrokeData(
                    dp2px(1f)
                        .toInt(),
                    ColorStateList.valueOf(
                        Color.parseColor("#F13F3D")
                    )
                )
            }
            2 -> {
                viewBinding.btnSteelDefault.setTextColor(Color.parseColor("#999999"))
                val qmuiRoundButtonDrawable = viewBinding.btnSteelDefault.background as QMUIRoundButtonDrawable
                (viewBinding.btnSteelDefault.background as QMUIRoundButtonDrawable).setBgData(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                qmuiRoundButtonDrawable.setStrokeData(
                    dp2px(1f)
                        .toInt(),
                    ColorStateList.valueOf(
                        Color.parseColor("#D8D8D8")
                    )
                )
            }
            else -> {
            }
        }

    }

    /**
     * Layout resource inflated for rows of this provider.
     */
    override fun layout(): Int {
        return R.layout.business_layout_item_dispatch_v2
    }

    /**
     * The adapter's key for this row type. It is also passed to the favourite and block callbacks.
     */
    override fun viewType(): Int {
        return 1
    }


    /**
     * Timestamps from System.currentTimeMillis, shared by all rows. They measure how long the
     * current press has lasted.
     */
    var timeDown: Long = 0
    var timeMove: Long = 0
    /**
     * Forwards the position handed in by the touch listener, which is layoutPosition at the time
     * of the touch.
     */
    override fun onClick(helper: BaseViewHolder, data: DemandItemV2Response, position: Int) {
        onItemListener?.onItemClick(data, position)
    }


    /**
     * Only clears the flags in the data. Views change once the caller refreshes the adapter, as
     * onLongClick does.
     */
    fun clearMask() {
        for (item in mData) {
            val item11 = item.demandVo
            item11?.showMark = false
        }
        hasMask = false
    }

    /**
     * Fades the view in over 200 ms, always starting from alpha 0 whatever its current alpha is.
     */
    private fun startAnimShow(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        animator.duration = 200
        animator.start()
    }

    /**
     * Fades the view out over 200 ms, always starting from alpha 1.
     */
    private fun startAnimHide(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        animator.duration = 200
        animator.start()
    }

    /**
     * The tab view is inflated with no parent, so the layout attributes on its XML root are not
     * applied. Its size comes from the container that receives it. This one has an orange text
     * style.
     */
    private fun createTagSpecial(content: String): TextView {
        return (View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView).apply {
            setBackgroundResource(R.drawable.business_bg_demand_item_tag_special)
            setTextColor(mContext.color(R.color._ff6900))
            text = content
        }
    }

    /**
     * Grey style, used for property tags on missed rows and for tags that are not highlighted.
     */
    private fun createMissSpecial(content: String): TextView {
        return (View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView).apply {
            setBackgroundResource(R.drawable.shape_f1f1f1_4)
            setTextColor(mContext.color(R.color._666666))
            text = content
        }
    }

    /**
     * Blue-text variant built on the same tab layout.
     */
    private fun createTagNormal(content: String): TextView {
        return (View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView).apply {
            setBackgroundResource(R.drawable.business_bg_demand_item_tag_normal)
            setTextColor(mContext.color(R.color._2D68EA))
            text = content
        }
    }

    /**
     * Clears showMark on every item first, so at most one row's data asks for the mask. Then it
     * sets this row's mask and rebinds the rows, so a previously masked row hides its mask.
     */
    override fun onLongClick(
        helper: BaseViewHolder,
        data: DemandItemV2Response,
        position: Int
    ): Boolean {
        clearMask()

        data.demandVo?.showMark = true

        hasMask = true
        helper.bindingAdapter?.notifyDataSetChanged()
        // Reports the long press as handled. The touch listener ignores this value and always
        // consumes the event itself.
        return true
    }
}
