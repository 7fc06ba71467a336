/*
 * Binds one demand (task) entry of a multi-type list to its card layout and handles the card's
 * touch gestures. convert() rebinds every view on each call: type label and color, budget text,
 * customer identity and company name, a tag strip, the countdown and rebate rows, and the mask
 * overlay. A long press sets the item's showMark flag after clearMask() resets the flag on every
 * item in mData, and then the whole adapter refreshes. The favourite, insert and close buttons
 * each clear that flag and refresh only their own row. Plain taps and button actions are forwarded
 * to onItemListener, and touch timing is kept in provider fields that all rows share.
 */
package com.alvatia.bundle_business.adapter

import android.animation.ObjectAnimator
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.MaskFilterSpan
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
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
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.widget.SincereChooseDialog

class DemandItemProvider : BaseItemProvider<DemandItemResponse, BaseViewHolder>() {

    /**
     * When null, taps and button presses still change the mask locally but go no further.
     */
    var onItemListener: DemandAdapter.OnItemListener? = null
    /**
     * This is the provider's list filter, not the item's type: it decides whether the type label
     * shows and which field the price comes from.
     */
    var type: Int = DemandTypeEnum.All.type
    /**
     * Holds release types. When it is null or lacks the item's releaseType, a company name is
     * drawn blurred instead of plainly.
     */
    var shopAffirm: List<Int>? = null //店铺认证的人才能看到公司的抬头信息

    /**
     * Rows are recycled, so each branch below sets both the shown and the hidden state; skipping
     * one would leak values from a previous item.
     */
    override fun convert(helper: BaseViewHolder, item: DemandItemResponse, position: Int) {
        val binding = BusinessLayoutItemDemandBinding.bind(helper.itemView)
        //处理效信任
        binding.ivTag.gone()
        if (item.sincereChoose == 1) {
            binding.ivTag1.visible()
            binding.ivTag1.setOnClickListener { SincereChooseDialog(ZbjContainer.getInstance().topActivity).show() }
        } else {
            binding.ivTag1.gone()
        }

        // An unknown releaseType gets an empty label, but the color below still falls back to the
        // outsource orange.
        binding.tvType.text =
            when (item.releaseType) {
                DemandTypeEnum.OutSource.type -> "【外包】"
                DemandTypeEnum.Part.type -> "【兼职】"
                DemandTypeEnum.Position.type -> "【全职】"
                else -> ""
            }
        binding.tvType.setTextColor(
            when (item.releaseType) {
                DemandTypeEnum.OutSource.type -> mContext.color(R.color._ff6900)
                DemandTypeEnum.Part.type -> mContext.color("#917DFF")
                DemandTypeEnum.Position.type -> mContext.color("#F63C54")
                else -> mContext.color(R.color._ff6900)
            }
        )

        // For the Part filter, a null or empty demandTotalPrice gives an empty price. Other
        // filters use budgetAmount, which is also empty when null or empty.
        if (this.type == DemandTypeEnum.Part.type) {
            if (item.demandTotalPrice != null && item.demandTotalPrice!!.isNotEmpty()) {
                binding.tvMoneyRange.text = item.demandTotalPrice ?: "0"
            } else {
                binding.tvMoneyRange.text = ""
            }
        } else {
            if (!TextUtils.isEmpty(item.budgetAmount) && item.budgetAmount.string() == "需服务商报价") {
                binding.tvMoneyRange.text = item.budgetAmount.string()
            } else {
                binding.tvMoneyRange.text =
                    if (item.budgetAmount == null || item.budgetAmount!!.isEmpty()) "" else item.budgetAmount.string()
            }
        }

        // Cleared first because a customerIdentity other than 1 or 2 matches no branch below and
        // would otherwise keep the recycled icon and text.
        binding.ivIdentify.setImageDrawable(null)
        binding.tvCompany.text = ""
        when (item.customerIdentity) {
            1 -> {
                binding.ivIdentify.setImageResource(R.drawable.business_icon_item_demand_company)
                binding.tvCompany.text = item.customerName.string()
                // Identity 1 shows a company icon and name. The name is plain when shopAffirm
                // allows this release type, hidden (keeping its space) when empty, and blurred
                // otherwise.
                if (shopAffirm != null && shopAffirm!!.contains(item.releaseType)){
                    binding.tvCompany.visible()
                }else{
                    if (binding.tvCompany.text == null||binding.tvCompany.text.isEmpty()){
                        binding.tvCompany.invisible()
                    }else{
                        // A MaskFilterSpan with a blur radius of 10 covers the whole name, so the
                        // text keeps its width but cannot be read.
                        val spannableString = SpannableString(item.customerName.string())
                        val blurMaskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)//建立遮罩对象
                        spannableString.setSpan(
                            MaskFilterSpan(blurMaskFilter), 0,
                            spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.tvCompany.setText(spannableString)
                        binding.tvCompany.visible()
                    }

                }
            }
            // Identity 2 shows the customer phone, always visible and never blurred.
            2 -> {
                binding.ivIdentify.setImageResource(R.drawable.business_icon_item_demand_single)
                binding.tvCompany.text = item.customerPhone.string()
                binding.tvCompany.visible()
            }
        }
        binding.tvTitle.text = item.taskTitle.string()
        binding.tvDemandDesc.text = item.taskDesc.string()
        binding.tvSource.text = item.demandSourceName.string()
        //判断是否显示
        if (type == DemandTypeEnum.All.type) {
            // The label shows only under the All filter.
            binding.tvType.visible()
        } else {
            binding.tvType.gone()
        }
        //动态添加标签
        val floatLayout = binding.floatLayout
        // Tags are rebuilt from scratch each bind. Without this the recycled layout would pile up
        // the previous item's tags.
        floatLayout.removeAllViews()
        //是否加急

        if (item.topState == 1) {
            floatLayout.addView(createTagFast("加急"))
        }
        // Only index 0 of each high-tag list is added. The order is: the urgent tag when topState
        // is 1, then the first H5 high tag, then the first customer high tag, then every normal
        // tag.
        if (item.demandH5HighTagList != null) {
            val demandH5HighTagList = item.demandH5HighTagList
            demandH5HighTagList?.let {
                for (i in 0 until demandH5HighTagList.size) {
                    when (i) {
                        0 -> {
                            floatLayout.addView(createTagSpecial(demandH5HighTagList[i]))
                        }
                    }

                }
            }
        }
        if (item.customerHighTag != null) {
            val customerHighTag1 = item.customerHighTag
            customerHighTag1?.let {
                for (i in 0 until customerHighTag1.size) {
                    when (i) {
                        0 -> {
                            floatLayout.addView(createTagSpecial(customerHighTag1[i]))
                        }
                    }

                }
            }
        }


        item.demandH5TagList?.forEach {
            floatLayout.addView(createTagNormal(it.string()))
        }


        // Only part-time items show this line. With both fields set it reads "settlement·hours".
        // If only one is set, that one is shown, and if neither is set the line is empty. Example:
        // "A" and "B" give "A·B", and null and "B" give "B".
        if (item.releaseType == DemandTypeEnum.Part.type){
            binding.mTvDayMoney.visible()
            val buffer = StringBuffer()
            if (item.settlementMethodName.isNullOrEmpty()||item.dailyWorkingHours.isNullOrEmpty()){
                if (item.settlementMethodName.isNullOrEmpty()){
                    if (!item.dailyWorkingHours.isNullOrEmpty()){
                        buffer.append(item.dailyWorkingHours)
                    }
                }else{
                    buffer.append(item.settlementMethodName)
                }
            }else{
                buffer.append(item.settlementMethodName+"·"+item.dailyWorkingHours)
            }
            binding.mTvDayMoney.setText(buffer)
        }else{
            binding.mTvDayMoney.gone()
        }

        // Each of the three mask buttons clears the item's showMark and refreshes only this row.
        // The favourite and insert buttons then forward the item with viewType(), which is 0.
        binding.layoutFav.clickWithTrigger {
            item.showMark = false
            helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
            onItemListener?.onItemFavClick(item, helper.layoutPosition, viewType())

        }
        binding.layoutIns.clickWithTrigger {
            item.showMark = false
            helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
            onItemListener?.onItemInsClick(item, helper.layoutPosition, viewType())
        }
        binding.ivMaskClose.clickWithTrigger {
            item.showMark = false
            helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
        }
        //是否关注
        if (item.focusState == 0) {
            binding.ivFav.setImageResource(R.drawable.business_icon_demand_fav_not)
            binding.tvFav.text = "关注任务"
        } else {
            binding.ivFav.setImageResource(R.drawable.business_icon_demand_fav)
            binding.tvFav.text = "取消关注任务"
        }

        // Forwards the grab button press with the row position.
        binding.btnSteel.clickWithTrigger {
            onItemListener?.onBtnSteelClick(item,helper.layoutPosition)
        }

        //黄色的小点
        if (Settings.getDemandID().contains(item.id)){
            binding.view.visible()
        }else{
            binding.view.gone()
        }

        // With the switch at 1, a countdown prefix comes before the grab label. demandLeftMinute
        // is multiplied by 1000, and null counts as 0.
        if (item.demandLeftMinuteSwitch == 1) {
            val countTimeByLong = DateUtils.getCountTimeByLong((item.demandLeftMinute ?: 0L) * 1000)
            binding.tvSteel.setText(String.format("$countTimeByLong | 抢任务"))
        }else{
            binding.tvSteel.setText( "抢任务")
        }

        // Null or 0 hides the rebate text and icon and widens the grab button to 140dp. A positive
        // value shows the rebate text and narrows the button to 62dp. A null beanBackRatio prints
        // as "0".
        if (item.backBeanLeftTime != null){
            if (item.backBeanLeftTime == 0){
                binding.tvLeftTime.gone()
                binding.ivBack.gone()
                val lp = LinearLayout.LayoutParams(
                    140f.dp2px().toInt(),
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                binding.tvSteel.layoutParams = lp
            }else{
                val text = item.beanBackRatio?:"0"
                binding.tvLeftTime.setText(DateUtils.getCountDayByLongV2(item.backBeanLeftTime!!.toLong() * 1000)+"内投标立返"+text+"%")
                binding.tvLeftTime.visible()
                binding.ivBack.visible()
                val lp = LinearLayout.LayoutParams(
                    62f.dp2px().toInt(),
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                binding.tvSteel.layoutParams = lp
            }
        }else{
            binding.tvLeftTime.gone()
            binding.ivBack.gone()
            val lp = LinearLayout.LayoutParams(
                140f.dp2px().toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.tvSteel.layoutParams = lp
        }


        // Source 16 is the only value that shows ivStone.
        if (item.demandSource == 16){
            binding.ivStone.visible()
        }else{
            binding.ivStone.gone()
        }
        // A null demandEndTime becomes 0 before the ×1000 scaling.
        val countTimeByLong1 = (item.demandEndTime ?: 0L) * 1000
        binding.tvCountTime.text = String.format(DateUtils.getCountDayByLong(countTimeByLong1)+"后截止报名")

        // Returning true consumes every event, so taps and long presses reach onClick and
        // onLongClick only through this handler. The timing fields are shared by all rows, and
        // each ACTION_DOWN resets them.
        binding.root.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    ZbjLog.d("onTouch: ACTION_DOWN")
                    timeDown = System.currentTimeMillis()
                    isLongClick = false //默认为false
                    isLongClicked = false
                    //记录按下时的坐标
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    ZbjLog.d("onTouch: ACTION_MOVE")
                    timeMove = System.currentTimeMillis()
                    // A long press is detected on ACTION_MOVE, after more than 300 ms since
                    // ACTION_DOWN; a hold with no move event triggers it on ACTION_UP.
                    if (timeMove - timeDown > 300) {
                        isLongClick = true
                        ZbjLog.d("onTouch: isLongClick=$isLongClick")
                        // A long move fires onLongClick once per gesture. Later move events skip
                        // it until the next ACTION_DOWN clears isLongClicked.
                        if (!isLongClicked) {
                            onLongClick(helper, item, helper.layoutPosition)
                            ZbjLog.e("position:" + helper.layoutPosition)
                            isLongClicked = true
                        }
                        //记录移动时的坐标
                        moveX = event.rawX
                        moveY = event.rawY
                        //禁用滑动事件
                        downX = moveX
                        downY = moveY
                    }
                }
                MotionEvent.ACTION_UP -> {
                    ZbjLog.d("onTouch: ACTION_UP")
                    // Example: a press held for 500ms with no move event triggers onLongClick on
                    // release, and a 200ms press triggers onClick. If a move already fired the
                    // long press, release does nothing.
                    if (!isLongClick && System.currentTimeMillis() - timeDown > 300) onLongClick(helper, item, helper.layoutPosition)
                    else if (!isLongClick) onClick(helper, item, helper.layoutPosition)
                }
            }
            true
        }
        //遮罩控制
        if (item.showMark) {
            // Visibility is only changed when it differs from the wanted state.
            if (binding.layoutMark.visibility != View.VISIBLE) {
                binding.layoutMark.visible()
            }
        } else {
            if (binding.layoutMark.visibility != View.GONE) {
                binding.layoutMark.gone()
            }
        }
    }

    /**
     * These fields live on the provider, not the row, so they hold the state of a single gesture
     * at a time across the whole list.
     */
    var downX = 0f
    var downY = 0f
    var moveX = 0f
    var moveY = 0f
    var timeDown = 0L
    var timeMove = 0L
    var isLongClick = false //判断是否长按
    var isLongClicked = false //判断是否已经长按过了

    /**
     * All tag builders inflate the same layout with no parent and differ only in background and
     * text color. FloatLayout supplies the layout params when the tag is added.
     */
    private fun createTagFast(content: String): TextView {
        val textView = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        textView.setBackgroundResource(R.drawable.business_bg_demand_item_tag_fast)
        textView.setTextColor(mContext.color("#FF0000"))
        textView.text = content
        return textView
    }

    private fun createTagSpecial(content: String): TextView {
        val textView = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        textView.setBackgroundResource(R.drawable.business_bg_demand_item_tag_special)
        textView.setTextColor(mContext.color(R.color._ff6900))
        textView.text = content
        return textView
    }

    private fun createTagNormal(content: String): TextView {
        val textView = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        textView.setBackgroundResource(R.drawable.business_bg_demand_item_tag_normal)
        textView.setTextColor(mContext.color(R.color._2D68EA))
        textView.text = content
        return textView
    }
    private fun createTagDay(content: String): TextView {
        val textView = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        textView.setBackgroundColor(Color.TRANSPARENT)
        textView.setTextColor(mContext.color(R.color._2D68EA))
        textView.text = content
        return textView
    }




    /**
     * Set by onLongClick and reset by clearMask.
     */
    var hasMask = false

    /**
     * At most one item shows the mask: all flags are cleared, then this one is set. A full refresh
     * follows because the previously masked row may be anywhere in the list.
     */
    override fun onLongClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int): Boolean {
        clearMask()

        data.showMark = true
        hasMask = true
        helper.bindingAdapter?.notifyDataSetChanged()
        return true
    }

    /**
     * Reached from the touch handler's short-tap path, and passes the position through unchanged.
     */
    override fun onClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int) {
        onItemListener?.onItemClick(data, position)

    }

    /**
     * Fades alpha from 0 to 1 over 200ms, and startAnimHide does the reverse.
     */
    private fun startAnimShow(view: View) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        objectAnimator.duration = 200
        objectAnimator.start()
    }

    private fun startAnimHide(view: View) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        objectAnimator.duration = 200
        objectAnimator.start()
    }


    override fun layout(): Int {
        return R.layout.business_layout_item_demand
    }

    /**
     * The same value is sent to the listener from the favourite and insert clicks.
     */
    override fun viewType(): Int {
        return 0
    }

    /**
     * 清除遮罩
     */
    fun clearMask() {
        for (item in mData) {
            item.showMark = false
        }
        hasMask = false
    }


}
