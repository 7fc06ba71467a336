/*
 * Binds one row of a demand-history list from a DemandItemResponse and turns touches on it into
 * clicks, long presses and button callbacks. convert fills the type label, budget, publisher
 * identity, title, description, source, tag chips, favorite state, grab-button countdown and
 * sign-up deadline. A touch listener on the row root times each gesture against 300 ms. A short
 * tap goes to onClick, which forwards to onItemListener. A long press goes to onLongClick, which
 * clears every item's showMark, marks the pressed item and rebinds the whole list, so convert then
 * shows the action overlay (layoutMark) on that row only.
 */
package com.alvatia.bundle_business.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableString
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
import com.alvatia.bundle_business.api.OnItemListener
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.view.IExposureCallback
import com.alvatia.log.ZbjLog
import com.alvatia.widget.SincereChooseDialog

/**
 * The gesture fields below belong to the provider instance, so every row bound by it shares one
 * set; they stay consistent only because each ACTION_DOWN resets them.
 */
class HistoryDispatchItemProvider : BaseItemProvider<DemandItemResponse, BaseViewHolder>() {
    /**
     * The release-type label tvType is shown only while this equals DemandTypeEnum.All.type and is
     * hidden for any other value.
     */
    var type: Int = DemandTypeEnum.All.type

    /**
     * Set true by onLongClick and false by clearMask.
     */
    var hasMask = false

    var onItemListener: OnItemListener? = null

    /**
     * Down time of the current gesture, compared with later MOVE and UP times against the 300 ms
     * long-press threshold.
     */
    var timeDown:Long = 0 //按下时系统记录的时间
    var timeMove:Long = 0 //移动时系统记录的时间
    var isLongClick = false //判断是否是长按事件
    var isLongClicked = false //是否已调用长按事件

    /**
     * Release types whose company name is shown in plain text; a null list, or a type not in it,
     * blurs the name.
     */
    var shopAffirm:List<Int>? = null

    /**
     * Raw screen coordinates taken at ACTION_DOWN and overwritten on each MOVE once the long-press
     * threshold has passed.
     */
    var downX:Float = 0.0f
    var downY:Float = 0.0f
    var moveX:Float = 0.0f
    var moveY:Float = 0.0f
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: DemandItemResponse, position: Int) {
        // Binding is recreated on every convert call, against the recycled itemView.
        val viewBinding = BusinessLayoutItemDemandHistoryBinding.bind(helper.itemView)

        viewBinding.elRoot.setExposureCallback(object : IExposureCallback {
            override fun show() {
                // Reports the current layoutPosition, read when the exposure fires, not the
                // position passed to convert.
                onItemListener?.onExposureScrollStateChanged(item, helper.layoutPosition)
            }
        })
        //第一个认证
        viewBinding.ivTag.gone()

        //推荐标识
        val ivTag1 = viewBinding.ivTag1
        // Only a value of exactly 1 shows the badge; null or any other value hides it.
        if(item.sincereChoose != 1){
            ivTag1.gone()
        }else{
            ivTag1.visible()
            ivTag1.setOnClickListener { SincereChooseDialog(ZbjContainer.getInstance().topActivity).show() }
        }

        //任务类型
        viewBinding.tvType.let {
            // A releaseType matching none of the three enum types gives an empty label.
            it.text = if (item.releaseType == DemandTypeEnum.OutSource.type) "【外包】" else if (item.releaseType == DemandTypeEnum.Part.type) "【兼职】" else if (item.releaseType == DemandTypeEnum.Position.type) "【全职】" else ""

            // Unknown release types fall back to the same orange as OutSource.
            it.setTextColor(
                if (item.releaseType == DemandTypeEnum.OutSource.type)
                    color(mContext, R.color._ff6900)
                else
                    if (item.releaseType == DemandTypeEnum.Part.type)
                        color(mContext, "#917DFF")
                    else if (item.releaseType == DemandTypeEnum.Position.type)
                        color(mContext, "#F63C54")
                    else
                        color(mContext, R.color._ff6900)
            )
        }

        //价格
        viewBinding.tvMoneyRange.let {
            // The quote-on-request text is shown as-is with no currency sign; any other non-empty
            // amount gets a ￥ prefix; a null or empty amount clears the view.
            if(!TextUtils.isEmpty(item.budgetAmount) && "需服务商报价".equals(item.budgetAmount.string())){
                it.text = item.budgetAmount.string()
            }else if (!item.budgetAmount.isNullOrEmpty()) {
                it.text = "￥" + item.budgetAmount.string()
            } else {
                it.text = ""
            }
        }

        //发布人身份（用户？公司？）
        viewBinding.let {
            // Cleared first because the row is recycled. An identity other than 1 or 2 leaves the
            // icon empty and the text blank, but keeps whatever visibility the row had before.
            it.ivIdentify.setImageDrawable(null)
            it.tvCompany.text = ""
            if (item.customerIdentity == 1){
                it.ivIdentify.setImageResource(R.drawable.business_icon_item_demand_company)
                it.tvCompany.text = item.customerName.string()
                // With shopAffirm null, contains yields null, which is not true, so the name is
                // blurred.
                if(shopAffirm?.contains(item.releaseType) == true) {
                    it.tvCompany.visible()
                }else{
                    //加密
                    if(!it.tvCompany.text.isNullOrEmpty() ) {
                        val spannText = SpannableString(item.customerName.string())
                        // A blur radius of 10 is applied over the whole span, from 0 to the full
                        // length, so every character is unreadable.
                        val blurMaskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
                        val maskFilterSpan = MaskFilterSpan(blurMaskFilter)
                        spannText.setSpan(
                            maskFilterSpan,
                            0,
                            spannText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        it.tvCompany.text = spannText
                        it.tvCompany.visible()
                    }else{
                        it.tvCompany.invisible()
                    }
                }
            } else if (item.customerIdentity == 2) {
                it.ivIdentify.setImageResource(R.drawable.business_icon_item_demand_single)
                // Individual publishers show their phone text with no blur, whatever shopAffirm
                // holds.
                it.tvCompany.text = item.customerPhone.string()
                it.tvCompany.visible()
            }
        }

        //任务标题
        viewBinding.tvTitle.text = item.taskTitle.string()

        //任务描述
        viewBinding.tvDemandDesc.text = item.taskDesc.string()

        //需求来源
        viewBinding.tvSource.text = item.demandSourceName.string()

        //展示和隐藏
        if (type == DemandTypeEnum.All.type) viewBinding.tvType.visible() else viewBinding.tvType.gone()

        val floatLayout = viewBinding.floatLayout
        // Needed because rows are recycled; without it, chips from an earlier item would pile up.
        floatLayout.removeAllViews()

        //加急
        if (item.topState == 1)
            floatLayout.addView(createTagFast("加急"))

        //需求高亮标签，只取第一个
        item.demandH5HighTagList?.forEachIndexed { index, s ->
            if (index == 0)
                floatLayout.addView(createTagSpecial(s))
        }
        //客户高亮标签，只取第一个
        item.customerHighTag?.forEachIndexed { i, s ->
            if (i == 0)
                floatLayout.addView(createTagSpecial(s))
        }
        //标签
        item.demandH5TagList?.forEach {
            floatLayout.addView(createTagNormal(it.string()))
        }

        //关注任务
        viewBinding.layoutFav.clickWithTrigger {
            // Hides the overlay and rebinds this row before notifying the listener, passing
            // viewType 3.
            item.showMark = false
            helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
            onItemListener?.onItemFavClick(item, helper.layoutPosition,viewType = viewType())
        }

        //去投保
        viewBinding.layoutIns.clickWithTrigger {
            item.showMark = false
            helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
            onItemListener?.onItemInsClick(item, helper.layoutPosition,viewType = viewType())
        }

        //关闭气泡
        viewBinding.ivMaskClose.clickWithTrigger {
            // Closing the overlay only hides it and rebinds the row; no listener is called.
            item.showMark = false
            helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
        }

        //是否有收藏
        if (item.focusState != 0) {
            viewBinding.ivFav.setImageResource(R.drawable.business_icon_demand_fav)
            viewBinding.tvFav.text = "取消关注任务"
        } else {
            viewBinding.ivFav.setImageResource(R.drawable.business_icon_demand_fav_not)
            viewBinding.tvFav.text = "关注任务"
        }

        viewBinding.btnSteel.clickWithTrigger {
            onItemListener?.onBtnSteelClick(item, helper.layoutPosition)
        }

        if (item.demandLeftMinuteSwitch == 1) {
            // A null demandLeftMinute counts as 0; the value is multiplied by 1000 before
            // formatting, so 90 becomes 90000.
            val countTime = DateUtils.getCountTimeByLong((item.demandLeftMinute ?: 0L) * 1000)
            viewBinding.btnSteel.text = String.format("$countTime | 抢任务")
        } else {
            viewBinding.btnSteel.text = "抢任务"
        }

        //需求来源标识
        if(item.demandSource == 16){
            viewBinding.ivStone.visible()
        }else{
            viewBinding.ivStone.gone()
        }

        //报名结束时间
        var endTime = item.demandEndTime
        // A null end time is formatted as 0, that is getCountDayByLong(0).
        if(endTime == null)
            endTime = 0L
        viewBinding.tvCountTime.text = String.format("${DateUtils.getCountDayByLong(endTime * 1000)}后截止报名")

        // Long press is detected while moving or on release: a finger held still past 300 ms with
        // no ACTION_MOVE fires onLongClick at ACTION_UP instead of a click.
        viewBinding.root.setOnTouchListener { v, event ->
            when(event.action){
                // Each new gesture starts with both flags cleared, so a long press in one gesture
                // cannot block the next.
                MotionEvent.ACTION_DOWN -> {
                    ZbjLog.d("onTouch: ACTION_DOWN")
                    timeDown = System.currentTimeMillis()

                    isLongClick = false
                    isLongClicked = false
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_MOVE ->{
                    ZbjLog.d("onTouch: ACTION_MOVE")
                    timeMove = System.currentTimeMillis()
                    // The first MOVE later than 300 ms after down fires onLongClick; isLongClicked
                    // keeps later MOVEs from firing it again.
                    if((timeMove - timeDown) > 300){ //设置长按时间为300毫秒
                        isLongClick = true
                        ZbjLog.d("onTouch: isLongClick=$isLongClick")
                        //调用长按处理，参数为点击位置
                        if(!isLongClicked){
                            onLongClick(helper, item, helper.layoutPosition)
                            ZbjLog.e("position:"+helper.layoutPosition)
                            isLongClicked = true
                        }
                        moveX = event.rawX
                        moveY = event.rawY
                        downX = moveX
                        downY = moveY
                    }
                }
                MotionEvent.ACTION_UP ->{
                    ZbjLog.d("onTouch: ACTION_UP")
                    // No MOVE past the threshold and held over 300 ms means a long press fires at
                    // release. Held for less means a click: down at 0 and up at 200 calls onClick.
                    // If a MOVE already fired the long press, release does nothing. Only DOWN,
                    // MOVE and UP are handled.
                    if(!isLongClick && (System.currentTimeMillis() - timeDown) > 300){
                        isLongClick = true
                        onLongClick(helper, item, helper.layoutPosition)
                    } else if(!isLongClick){
                        onClick(helper, item, helper.layoutPosition)
                    }
                }
            }
            // Returning true consumes every event, so the row's own click and long-click handling
            // never runs and this listener alone decides.
            true
        }

        //更多操作弹框
        if (item.showMark) {
            // Visibility is compared first so an unchanged state does not trigger a redundant
            // setVisibility call.
            if (viewBinding.layoutMark.visibility != View.VISIBLE) {
                viewBinding.layoutMark.visible()
            }
        } else {
            if (viewBinding.layoutMark.visibility != View.GONE) {
                viewBinding.layoutMark.gone()
            }
        }
    }


    private fun createTagFast(content: String): TextView {
        // All three chip factories inflate the same TextView layout and differ only in background
        // and text color.
        val ret = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        ret.setBackgroundResource(R.drawable.business_bg_demand_item_tag_fast)
        ret.setTextColor(color(mContext, "#FF0000"))
        ret.text = content
        return ret
    }

    private fun createTagSpecial(content: String): TextView {
        val ret = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        ret.setBackgroundResource(R.drawable.business_bg_demand_item_tag_special)
        ret.setTextColor(color(mContext, R.color._ff6900))
        ret.text = content
        return ret
    }

    private fun createTagNormal(content: String): TextView {
        val ret = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        ret.setBackgroundResource(R.drawable.business_bg_demand_item_tag_normal)
        ret.setTextColor(color(mContext, R.color._2D68EA))
        ret.text = content
        return ret
    }

    /**
     * clearMask runs first so at most one item is marked. notifyDataSetChanged then rebinds every
     * row, hiding the overlay on any row marked earlier. Returns true to report the long press as
     * handled.
     */
    override fun onLongClick(
        helper: BaseViewHolder,
        data: DemandItemResponse,
        position: Int
    ): Boolean {
        clearMask()
        data.showMark = true
        hasMask = true
        helper.bindingAdapter?.notifyDataSetChanged()
        return true
    }

    override fun onClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int) {
        // Forwards the position argument, which the touch listener supplies from the current
        // layoutPosition.
        onItemListener?.onItemClick(data, position)
    }


    private fun startAnimShow(view: View) { //透明度变化为：0->1，即透明度从0变成不透明
        // Fades alpha from 0 to 1 over 200 ms; startAnimHide is the reverse.
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        animator.duration = 200
        animator.start()
    }

    private fun startAnimHide(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        animator.duration = 200
        animator.start()
    }

    override fun viewType(): Int {
        // This 3 is also the viewType passed to the favorite and insurance callbacks.
        return 3
    }

    override fun layout(): Int {
        return R.layout.business_layout_item_demand_history
    }

    /**
     * Resets showMark on every item in mData without refreshing any view, so the caller must
     * notify the adapter afterwards, as onLongClick does.
     */
    fun clearMask() {
        for (item in mData) {
            item.showMark = false
        }
        hasMask = false
    }
}
