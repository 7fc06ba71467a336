/*
 * Binds one demand card in a multi-type list. On every bind, convert resets the card's views and
 * fills them from a DemandItemResponse, then wires click handlers that forward to onItemListener.
 * A touch listener on the card root turns timed presses into onClick or onLongClick. A long press
 * sets that item's showMark, clears the flag on every other item through clearMask, and refreshes
 * the adapter so that convert shows the mask layer on that card alone. The favorite, ins and
 * mask-close buttons clear showMark again and refresh only their own row; the touch timing fields
 * are shared by every card this provider binds.
 */
package com.alvatia.bundle_business.adapter

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.MaskFilterSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.invisible
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessLayoutItemDispatchBinding
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.api.OnItemListener
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.view.IExposureCallback
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.widget.SincereChooseDialog

/**
 * One instance serves every row of its view type, so the fields below hold state across all bound
 * cards rather than per item.
 */
class DispatchItemProvider :
    BaseItemProvider<DemandItemResponse, BaseViewHolder>() {

    var type: Int = DemandTypeEnum.All.type

    /**
     * Release types whose shop name may be shown unblurred; null or empty means every shop name is
     * blurred.
     */
    var shopAffirm: List<Int>? = null
    var onItemListener: OnItemListener? = null

    /**
     * 是否有遮罩
     */
    var hasMask = false

    /**
     * Time of the latest ACTION_DOWN in milliseconds; each ACTION_DOWN overwrites it, which starts
     * a new gesture.
     */
    var timeDown = 0L

    var timeMove = 0L

    /**
     * True once the current gesture has passed the 300 ms mark during a move, so ACTION_UP fires
     * neither click.
     */
    var isLongClick = false

    /**
     * Keeps onLongClick to a single call per gesture while move events keep arriving after the 300
     * ms mark.
     */
    var isLongClicked = false

    var downX = 0f
    var downY = 0f
    var moveX = 0f
    var moveY = 0f

    /**
     * Views are recycled between items, so every branch below sets or clears each view it touches;
     * a view left unset would keep the previous item's content.
     */
    override fun convert(
        helper: BaseViewHolder,
        data: DemandItemResponse,
        position: Int
    ) {
        val viewBinding = BusinessLayoutItemDispatchBinding.bind(helper.itemView)
        // The callback captures this bind's data and holder, so exposure is reported for whichever
        // item the card shows now.
        viewBinding.elRoot.setExposureCallback(object : IExposureCallback {
            override fun show() {
                onItemListener?.onExposureScrollStateChanged(data, helper.layoutPosition)
            }

        })
        val binding = viewBinding
        binding.ivTag.gone()
        // Only sincereChoose == 1 shows the tag; null or any other value hides it.
        if (data.sincereChoose != null && data.sincereChoose == 1) {
            binding.ivTag1.visible()
            binding.ivTag1.setOnClickListener {
                SincereChooseDialog(ZbjContainer.getInstance().topActivity).show()
            }
        } else {
            binding.ivTag1.gone()
        }
        // 金额处理
        if (data.releaseType == DemandTypeEnum.Part.type) {
            if (!data.demandTotalPrice.isNullOrEmpty()) {
                binding.tvMoneyRange.text = "${data.demandTotalPrice ?: "0"}"
            } else {
                binding.tvMoneyRange.text = ""
            }
        } else {
            if (!data.budgetAmount.isNullOrEmpty() && data.budgetAmount.string()
                    .equals("需服务商报价")
            ) {
                binding.tvMoneyRange.text = data.budgetAmount.string()
            } else {
                binding.tvMoneyRange.text = if (data.budgetAmount.isNullOrEmpty()) "" else data.budgetAmount.string()
            }
        }

        // 需求发布归属：1店铺| 2个人
        binding.ivIdentify.setImageDrawable(null)
        binding.tvCompany.text = ""
        if (data.customerIdentity != null) {
            when (data.customerIdentity) {
                1 -> {
                    // 店铺需求：显示店铺图标和店铺名称
                    binding.ivIdentify.setImageResource(R.drawable.business_icon_item_demand_company)
                    binding.tvCompany.text = data.customerName.string()
                    // Plain display needs a non-empty shopAffirm that contains this item's
                    // releaseType; for example, shopAffirm [1, 2] with releaseType 2 shows the
                    // name unblurred, while releaseType 3 falls through to the blur.
                    if (!shopAffirm.isNullOrEmpty() && data.releaseType != null && shopAffirm?.contains(
                            data.releaseType
                        ) == true
                    ) {
                        binding.tvCompany.visible()
                    } else {
                        // INVISIBLE rather than GONE keeps the name's space in the layout when
                        // there is no shop name.
                        if (binding.tvCompany.getText().isNotEmpty()) { // 有店铺名称时模糊显示，否则隐藏
                            // 高斯模糊
                            val spanBody = SpannableString(data.customerName.string())
                            // A blur radius of 10 px over the whole span, from index 0 to the
                            // string length, so every character is masked.
                            val blurMaskFilter =
                                BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
                            spanBody.setSpan(
                                MaskFilterSpan(blurMaskFilter),
                                0,
                                spanBody.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            binding.tvCompany.text = spanBody
                            binding.tvCompany.visible()
                        } else {
                            binding.tvCompany.invisible()
                        }
                    }
                }
                2 -> {
                    // 2、个人需求组件需展示的内容为客户手机号
                    // 3、个人需求-文本图标icon为人物图标需求图标-单人。
                    // 需求发布归属为个人时，无论任何时候 都展示客户手机号
                    binding.ivIdentify.setImageResource(R.drawable.business_icon_item_demand_single)
                    binding.tvCompany.text = data.customerPhone.string()
                    binding.tvCompany.visible()
                }
            }
        }
        binding.tvTitle.text = data.taskTitle.string()
        /* 企业标志显示  data.enterpriseBuy == 1 则需要显示*/
        binding.tvEnterpriseMark.visibility =
            if (data.enterpriseBuy == 1) View.VISIBLE else View.GONE
        // 描述
        binding.tvDemandDesc.text = data.taskDesc.string()
        // 需求来源
        binding.tvSource.text = data.demandSourceName.string()
        // Tags are rebuilt on each bind in a fixed order: the urgent tag, then at most one special
        // tag from each high-tag list, then every normal tag.
        val fl = binding.floatLayout
        fl.removeAllViews()
        // 特殊标签
        if (data.topState != null && data.topState == 1) {
            fl.addView(createTagFast("加急"))
        }
        // Only index 0 of the list is added, so a list of three high tags adds one view and an
        // empty list adds none.
        if (data.demandH5HighTagList != null) {
            val demandH5HighTagList = data.demandH5HighTagList as List<String>
            for (i in demandH5HighTagList.indices) {
                if (i == 0) {
                    fl.addView(data.demandH5HighTagList!![i].let { createTagSpecial(it) })
                }
            }
        }

        if (data.customerHighTag != null) {
            val customerHighTag = data.customerHighTag as List<String>
            for (i in customerHighTag.indices) {
                if (i == 0) {
                    fl.addView(data.customerHighTag!![i].let { createTagSpecial(it) })
                }
            }
        }

        // Every entry becomes a normal tag; a null entry is passed through string() before
        // display.
        if (data.demandH5TagList != null) {
            for (name in data.demandH5TagList as List<String>) {
                fl.addView(createTagNormal(name.string()))
            }
        }

        // The two parts are joined by a middle dot, for example "daily" and "8h" give "daily·8h";
        // with only one present it is shown alone, and with neither the view stays visible with an
        // empty text.
        if (data.releaseType == DemandTypeEnum.Part.type) {
            binding.mTvDayMoney.visible()
            val buffer = StringBuffer()
            if (!data.settlementMethodName.isNullOrEmpty() && !data.dailyWorkingHours.isNullOrEmpty()) {
                buffer.append(data.settlementMethodName + "·" + data.dailyWorkingHours)
            } else if (!data.settlementMethodName.isNullOrEmpty()) {
                buffer.append(data.settlementMethodName)
            } else if (!data.dailyWorkingHours.isNullOrEmpty()) {
                buffer.append(data.dailyWorkingHours)
            }
            binding.mTvDayMoney.text = buffer.toString()
        } else {
            binding.mTvDayMoney.gone()
        }
        // Clearing showMark before notifyItemChanged hides this card's mask on the rebind; the
        // listener then receives viewType() so it knows which card type raised the event.
        binding.layoutFav.clickWithTrigger {
            data.showMark = false
            helper.bindingAdapter?.notifyItemChanged(helper.bindingAdapterPosition)
            onItemListener?.onItemFavClick(data, helper.layoutPosition,viewType())
        }
        binding.layoutIns.clickWithTrigger {
            data.showMark = false
            helper.bindingAdapter?.notifyItemChanged(helper.bindingAdapterPosition)
            onItemListener?.onItemInsClick(data, helper.layoutPosition,viewType())
        }
        binding.ivMaskClose.clickWithTrigger {
            data.showMark = false
            helper.bindingAdapter?.notifyItemChanged(helper.bindingAdapterPosition)
        }
        // Only focusState == 0 shows the not-followed state; null and every other value show the
        // followed state and the cancel-follow text.
        if (data.focusState != null && data.focusState == 0) {
            binding.ivFav.setImageResource(R.drawable.business_icon_demand_fav_not)
            binding.tvFav.setText("关注任务")
        } else {
            binding.ivFav.setImageResource(R.drawable.business_icon_demand_fav)
            binding.tvFav.setText("取消关注任务")
        }

        // All three grab buttons report the same event; which one is visible is chosen in the
        // dispatch and time section below.
        binding.btnSteel.clickWithTrigger {
            onItemListener?.onBtnSteelClick(data, helper.layoutPosition)
        }


        binding.btnSteelDefault.clickWithTrigger {
            onItemListener?.onBtnSteelClick(data, helper.layoutPosition)
        }


        binding.btnSteelDispatch.clickWithTrigger {
            onItemListener?.onBtnSteelClick(data, helper.layoutPosition)
        }

        // The marker view shows only when this item's id is in the list returned by
        // Settings.getDemandID().
        if (Settings.getDemandID().contains(data.id)) {
            binding.view.visible()
        } else {
            binding.view.gone()
        }

        // Left times arrive in seconds and are multiplied by 1000 before formatting; for example,
        // dispatchLeftTime 90 is formatted from 90000 ms.
        if (data.isDispatch != null && data.isDispatch == 1) {
            binding.mTvDispatch.visible()
            // Null and 0 both count as no time left, which leaves the default button showing in
            // place of the dispatch countdown.
            if (data.dispatchLeftTime == null || data.dispatchLeftTime == 0) {
                binding.mFDLayout.gone()
                binding.btnSteelDefault.visible()
                binding.btnSteelDispatch.gone()
            } else {
                binding.mFDLayout.gone()
                binding.btnSteelDefault.gone()
                binding.btnSteelDispatch.visible()
                binding.tvCountTime.text =
                    DateUtils.getCountDayByLongV3(data.dispatchLeftTime!!.toLong() * 1000) + "后机会流失"
                binding.mTvCountTime.text = "${
                    DateUtils.getCountDayByLongV3(
                        data.dispatchLeftTime!! * 1000L
                    )
                }"
            }
        } else {
            binding.mTvDispatch.gone()
            if (data.backBeanLeftTime == null || data.backBeanLeftTime == 0) {
                binding.mFDLayout.gone()
                binding.btnSteelDefault.visible()
                binding.btnSteelDispatch.gone()
            } else {
                // The text joins the formatted time, a fixed phrase and the ratio with a percent
                // sign; beanBackRatio null shows 0%, and 5 shows 5%.
                binding.tvLeftTime.text = "${
                    DateUtils.getCountDayByLongV2(
                        data.backBeanLeftTime!!.toLong() * 1000
                    )
                }" + "内投标立返" + "${data.beanBackRatio ?: "0"}%"
                binding.tvLeftTime.visible()
                binding.mFDLayout.visible()
                binding.btnSteelDefault.gone()
                binding.btnSteelDispatch.gone()
            }
            // A null end time is treated as 0, so the countdown is formatted from 0 ms.
            val timeLong = data.demandEndTime ?: 0L
            binding.tvCountTime.text = String.format("${DateUtils.getCountDayByLong(timeLong * 1000)}后截止报名")
        }

        if (data.demandSource != null && data.demandSource == 16) {
            binding.ivStone.visible()
        } else {
            binding.ivStone.gone()
        }

        //        机会流失时，状态修改为“已错失”，按钮修改为浅蓝色
        if (data.missState != null && data.missState != null && data.missState == 2) {
            if (data.isDispatch != null && data.isDispatch == 1) {
                binding.tvCountTime.text = "机会已流失"
            } else {
                binding.tvCountTime.text = "已截止"
            }
            binding.tvSteelDefault.text = "已错失"
            // The cast requires the default button's background to be a QMUIRoundButtonDrawable;
            // any other drawable throws ClassCastException here and in the branches below.
            val roundButtonDrawable = binding.btnSteelDefault.background as QMUIRoundButtonDrawable
            roundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#BBD3FB")));
        } else {
            if (data.isDispatch != null && data.isDispatch == 1) {
                // A dispatch item with no time left is shown as missed even when missState is not
                // 2.
                if (data.dispatchLeftTime == null || data.dispatchLeftTime == 0) {
                    binding.tvSteelDefault.text = "已错失"
                    val roundButtonDrawable = binding.btnSteelDefault.background as QMUIRoundButtonDrawable
                    roundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#BBD3FB")))
                    binding.tvCountTime.text = "机会已流失"
                } else {
                    binding.tvSteelDefault.text = "抢任务"
                    val roundButtonDrawable = binding.btnSteelDefault.background as QMUIRoundButtonDrawable
                    roundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#2D68EA")))
                }
            } else {
                // Only an end time of exactly 0 counts as closed; a null end time takes the else
                // branch and shows the grab label.
                if (data.demandEndTime == 0L) {
                    binding.tvSteelDefault.text = "已错失"
                    val roundButtonDrawable = binding.btnSteelDefault.background as QMUIRoundButtonDrawable
                    roundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#BBD3FB")))
                    binding.tvCountTime.text = "已截止"
                } else {
                    binding.tvSteelDefault.text = "抢任务"
                    val roundButtonDrawable = binding.btnSteelDefault.background as QMUIRoundButtonDrawable
                    roundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#2D68EA")))
                }
            }
        }

        /**
         * 整个卡片支持长按操作，-> 操作三大金刚，长按生效期间，卡片不支持其它点击
         *
         */

        binding.root.setOnTouchListener { v, event ->
            when (event.action) {
                // Each press resets both long-press flags, so the state left by the previous
                // gesture, on this card or another, does not carry over.
                MotionEvent.ACTION_DOWN -> {
                    ZbjLog.d("onTouch: ACTION_DOWN")
                    timeDown = System.currentTimeMillis()
                    isLongClick = false
                    isLongClicked = false
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    ZbjLog.d("onTouch: ACTION_UP")
                    // With no move event after 300 ms, the release decides alone: down at 0 and up
                    // at 400 gives a long click, while down at 0 and up at 200 gives a click.
                    if (!isLongClick && System.currentTimeMillis() - timeDown > 300) {
                        onLongClick(helper, data, helper.layoutPosition)
                    } else if (!isLongClick) {
                        onClick(helper, data, helper.layoutPosition)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    ZbjLog.d("onTouch: ACTION_MOVE")
                    timeMove = System.currentTimeMillis()
                    // A long press is detected on an ACTION_MOVE that arrives more than 300 ms
                    // after ACTION_DOWN. If no move event comes before release, ACTION_UP decides
                    // by the same time.
                    if (timeMove - timeDown > 300) { // 300ms 为触发长按操作的最小时间量
                        isLongClick = true
                        ZbjLog.d("onTouch: isLongClick=$isLongClick")
                        // For example, with down at 0 and moves at 350 and 420, onLongClick runs
                        // only at 350; the later ACTION_UP then does nothing because isLongClick
                        // is set.
                        if (!isLongClicked) {
                            onLongClick(helper, data, helper.layoutPosition)
                            ZbjLog.e("position:${helper.layoutPosition}")
                            isLongClicked = true
                        }
                        moveX = event.rawX
                        moveY = event.rawY
                        downX = moveX
                        downY = moveY
                    }
                }
            }
            true
        }

        // 根据 showMark 显示或隐藏遮罩层
        if (data.showMark) {
            if (binding.layoutMark.getVisibility() != View.VISIBLE) {
                binding.layoutMark.visible()
            }
        } else {
            if (binding.layoutMark.getVisibility() != View.GONE) {
                binding.layoutMark.gone()
            }
        }
    }

    // 特殊标签 加急
    private fun createTagFast(content: String): TextView {
        // Inflating with a null parent means the layout_ attributes on the root of the tag layout
        // are not applied; the float layout gives each tag its own layout params on addView.
        val textView: TextView = View.inflate(
            mContext,
            R.layout.business_layout_item_tab_item,
            null
        ) as TextView
        textView.setBackgroundResource(R.drawable.business_bg_demand_item_tag_fast)
        // Red text on the urgent background; the other two tag kinds take their text colour from
        // resources.
        textView.setTextColor(mContext.color("#FF0000"))
        textView.text = content
        return textView
    }

    // 特殊标签
    private fun createTagSpecial(content: String): TextView {
        val textView: TextView = View.inflate(
            mContext,
            R.layout.business_layout_item_tab_item,
            null
        ) as TextView
        textView.setBackgroundResource(R.drawable.business_bg_demand_item_tag_special)
        textView.setTextColor(mContext.color(R.color._ff6900))
        textView.text = content
        return textView
    }

    // 普通标签
    private fun createTagNormal(content: String): TextView {
        val textView: TextView = View.inflate(
            mContext,
            R.layout.business_layout_item_tab_item,
            null
        ) as TextView
        textView.setBackgroundResource(R.drawable.business_bg_demand_item_tag_normal)
        textView.setTextColor(mContext.color(R.color._2D68EA))
        textView.text = content
        return textView
    }

    override fun layout(): Int {
        return R.layout.business_layout_item_dispatch
    }

    /**
     * This value is also passed to onItemFavClick and onItemInsClick, so listeners receive 1 for
     * cards from this provider.
     */
    override fun viewType(): Int {
        return 1
    }

    /**
     * Only one card can carry the mask: clearMask resets every item before this one is marked, and
     * notifyDataSetChanged rebinds all rows so the old mask disappears. Returns true to report the
     * long press as handled.
     */
    override fun onLongClick(
        helper: BaseViewHolder,
        data: DemandItemResponse,
        position: Int
    ): Boolean {
        clearMask()
        data.showMark = true
        hasMask = true
        helper.getBindingAdapter()?.notifyDataSetChanged()

        return true
    }

    /**
     * The position comes from helper.layoutPosition at the time of the touch, not from the
     * position captured when the card was bound.
     */
    override fun onClick(
        helper: BaseViewHolder,
        data: DemandItemResponse,
        position: Int
    ) {
        onItemListener?.onItemClick(data, position)
    }

    private fun startAnimShow(view: View) {
        // Fades the view's alpha from 0 to 1 over 200 ms; startAnimHide runs the same fade in
        // reverse.
        val yAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        yAnim.duration = 200
        yAnim.start()
    }

    private fun startAnimHide(view: View) {
        val yAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        yAnim.duration = 200
        yAnim.start()
    }

    /**
     * Resets the flag on every item in mData without notifying the adapter, so the caller must
     * refresh the list for the change to show; onLongClick does this through notifyDataSetChanged.
     */
    fun clearMask() {
        for (data in mData) {
            data.showMark = false
        }
        hasMask = false
    }

}
