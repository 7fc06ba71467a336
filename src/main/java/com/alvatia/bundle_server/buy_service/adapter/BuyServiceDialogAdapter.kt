/*
 * Binds each ServiceData row of a purchase quantity dialog: the basic service's name, price,
 * original price when it differs, cover image and a quantity stepper capped at inventoryCount,
 * followed by one inflated row per extra tag. Quantity clicks write straight into the item's model
 * objects (serviceBasic.number and each tag's number), call mListener.change(), and recompute the
 * two totals through setBasicPrice and setOtherPrice. setOtherPrice reads the basic quantity too,
 * so both totals are refreshed after basic quantity changes. The clear button zeroes every tag and
 * signals mResetListener instead of mListener.
 */
package com.alvatia.bundle_server.buy_service.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server.buy_service.util.OnChangeListener
import com.alvatia.bundle_server.buy_service.util.OnResetListener
import com.alvatia.bundle_server.model.BuyServiceV2Response.ExtTags
import com.alvatia.bundle_server.model.BuyServiceV2Response.ServiceBasic
import com.alvatia.bundle_server.model.BuyServiceV2Response.ServiceData
import java.math.BigDecimal

/** 购买 数量选择 adapter
 */
class BuyServiceDialogAdapter(
    data: MutableList<ServiceData>?,
    listener: OnChangeListener,
    resetListener: OnResetListener
) : BaseMultiItemQuickAdapter<ServiceData, BaseViewHolder>(data) {

    /**
     * Called after a quantity or selection changes in the basic stepper or in the tag rows; the
     * listener reads nothing from this adapter, only gets the signal.
     */
    var mListener: OnChangeListener = listener
    var mResetListener: OnResetListener = resetListener

    init {
        // Both view types map to the same layout; convert chooses the title and icon from
        // item.isCompose, not from the item type.
        addItemType(TYPE_ONEC, R.layout.item_buy_service_compose_dialog)
        addItemType(TYPE_COMPOSE, R.layout.item_buy_service_compose_dialog)
    }


    override fun convert(holder: BaseViewHolder, item: ServiceData?) {
        //服务序号
        var mTvTitle:TextView= holder.getView(R.id.mTvServiceNum)
        //总和
        var mTvServiceTotal:TextView= holder.getView(R.id.mTvServiceTotal)
        //商品 icon
        var mImgService:ImageView= holder.getView(R.id.img_service)
        //服务名 title
        var mBuyServiceServiceName:TextView= holder.getView(R.id.buy_service_service_name)
        //商品 cost
        var mTvCost:TextView= holder.getView(R.id.tv_price)
        //原 cost
        var mTvOldCost:TextView= holder.getView(R.id.tv_old_price)
        //数量
        var mTvNum:TextView= holder.getView(R.id.mTvNum)
        //清空选择
        var mTvClear:TextView= holder.getView(R.id.mTvClear)
        //其他服务选择 总和
        var mTvOtherServiceTotal:TextView= holder.getView(R.id.mTvOtherServiceTotal)
        //数量减
        var mIvSubtract:ImageView= holder.getView(R.id.mIvSubtract)
        //数量加
        var mIvAdd:ImageView= holder.getView(R.id.mIvAdd)
        //商品顺序
        var mIvIcon:ImageView= holder.getView(R.id.mIvIcon)
        //其他服务  区域
        var mLLOtherService:LinearLayout= holder.getView(R.id.mLLOtherService)
        var mOtherServiceLayout:RelativeLayout= holder.getView(R.id.mOtherServiceLayout)
        //原价 加 中划线
        mTvOldCost.paintFlags = mTvOldCost.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        //清空其他服务 条件
        mTvClear.setOnClickListener {
            // Zeroes the model only: the tag row views keep showing their old counts and
            // selections in this handler, and the basic total is not recomputed.
            var tags: List<ExtTags>? =item?.extTags
            tags?.let {
                for (t in tags) {
                    t.number = 0
                }
            }
            mResetListener.reset()
            setOtherPrice(item,mTvOtherServiceTotal)
        }
        //设置数据
        if (item?.isCompose!!){      //是组合
            mIvIcon.visibility=View.VISIBLE
            mTvTitle.text = "服务${holder.absoluteAdapterPosition+1}"
        }else{                              //单个
            mTvTitle.text = "基础服务"
            mIvIcon.visibility=View.GONE
        }
        //获取基础商品内容       图片  价格 等  基础服务
        var base:ServiceBasic?=item.serviceBasic
        //商品名
        mBuyServiceServiceName.text=base?.name
        //商品数量
        mTvNum.text=item.serviceBasic?.number.toString()
        // cost
        val priceStringBuilder = StringBuffer(item.serviceBasic?.amount.toString())
        if (!item.serviceBasic?.amountUnit.isNullOrEmpty()) {
            priceStringBuilder.append('/').append(item.serviceBasic?.amountUnit)
        }
       mTvCost.text= priceStringBuilder
        //原 cost
        try {
            // The original price is shown only when it parses to a number above zero that differs
            // from amount, e.g. amount 80 and original 100 show "原价¥100"; a parse failure is
            // swallowed and leaves the view's previous visibility.
            if (item.serviceBasic?.originalAmount.isNullOrEmpty()) {
                mTvOldCost.visibility = View.GONE
            } else {
                if (item.serviceBasic?.originalAmount!!.toFloat() > 0) {
                    if (item.serviceBasic!!.amount!!.toFloat() == item.serviceBasic?.originalAmount!!.toFloat()) {
                        mTvOldCost.visibility = View.GONE
                    } else {
                        mTvOldCost.visibility = View.VISIBLE
                        mTvOldCost.setText("原价¥" + item.serviceBasic?.originalAmount)
                    }
                } else {
                    mTvOldCost.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
        //加载 图片
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(
            mImgService,
            item.serviceBasic?.coverPic,
            ZbjConvertUtils.dip2px(mContext, 80f),
            ZbjConvertUtils.dip2px(mContext, 80f),
            R.drawable.icon_default_pig
        )
        // The minus icon is greyed at 1 and the add icon at the stock limit. Each is active
        // otherwise.
        if (item.serviceBasic?.number!! == 1) {
            mIvSubtract.setImageResource(R.drawable.number_minus_uncheked)
        } else {
            mIvSubtract.setImageResource(R.drawable.number_minus)
        }
        var basic:ServiceBasic?=item.serviceBasic
        var stock:Int?=item.serviceBasic?.inventoryCount
        // With no inventoryCount the add icon is not set, so a recycled view keeps whatever image
        // it last had.
        if (basic!=null&&stock!=null){
            if (basic.number == stock) {
                // 当前数量等于库存最大数量
                mIvAdd.setImageResource(R.drawable.number_add_gray)
            } else {
                mIvAdd.setImageResource(R.drawable.number_add)
            }
        }
        //减
        mIvSubtract.setOnClickListener {
            // The basic quantity never goes below 1; a click at 1 still refreshes the text,
            // listener and totals.
            if (item.serviceBasic?.number!! > 1) {
                item.serviceBasic?.number = item.serviceBasic?.number!! - 1
            }
            mTvNum.setText(item.serviceBasic?.number.toString())
            //改变监听
            mListener.change()
            //算价格
            setBasicPrice(item, mTvServiceTotal)
            setOtherPrice(item, mTvOtherServiceTotal)
            // Back at 1 the minus greys out, and add is re-enabled unless stock itself is 1.
            if (item.serviceBasic?.number!! == 1) {
                mIvSubtract.setImageResource(R.drawable.number_minus_uncheked)
                if (item.serviceBasic?.inventoryCount != 1) {
                    mIvAdd.setImageResource(R.drawable.number_add)
                }
            }
            // Strictly between 1 and stock both buttons are active; the equal-to-stock case is
            // left as already drawn.
            if (item.serviceBasic?.number!! > 1){
                if (item.serviceBasic?.number!! < item.serviceBasic?.inventoryCount!!){
                    mIvAdd.setImageResource(R.drawable.number_add)
                    mIvSubtract.setImageResource(R.drawable.number_minus)
                }
            }
        }
        //加
        mIvAdd.setOnClickListener {
            // At the stock limit the click does nothing; inventoryCount!! throws here if stock is
            // null.
            if (item.serviceBasic?.number!! == item.serviceBasic?.inventoryCount!!) {
                // 当前数量等于库存最大数量
                return@setOnClickListener
            }
            item.serviceBasic?.number = item.serviceBasic?.number!! + 1
            mTvNum.setText(item.serviceBasic?.number.toString())
            //改变监听
            mListener.change()
            //算价格
            setBasicPrice(item,mTvServiceTotal)
            setOtherPrice(item,mTvOtherServiceTotal)
            // Reaching stock greys add; minus stays active as long as the quantity is above 1.
            if (item.serviceBasic?.number!! == item.serviceBasic?.inventoryCount!!){
                mIvAdd.setImageResource(R.drawable.number_add_gray)
                if (item.serviceBasic?.number!! > 1) {
                    mIvSubtract.setImageResource(R.drawable.number_minus)
                }
            }
            if (item.serviceBasic?.number!! > 1){
                if (item.serviceBasic?.number!! < item.serviceBasic?.inventoryCount!!){
                    mIvAdd.setImageResource(R.drawable.number_add)
                    mIvSubtract.setImageResource(R.drawable.number_minus)
                }
            }
        }
        // 其他服务
        if (!item.extTags.isNullOrEmpty()){
            mLLOtherService.visibility=View.VISIBLE
            addOtherService(item,mLLOtherService,mTvOtherServiceTotal)
        }else{
            mLLOtherService.visibility=View.GONE
        }
        // 基础总和
        setBasicPrice(item, mTvServiceTotal)
        // 其他服务总和
        setOtherPrice(item, mTvOtherServiceTotal)
    }


    /** 设置基础服务总和
     */
    private fun setBasicPrice(item: ServiceData?, mTvServiceTotal: TextView) {
        // Amount times quantity in BigDecimal to avoid float rounding, e.g. "19.9" × 3 gives
        // "59.7".
        val d = BigDecimal(item?.serviceBasic?.amount)
        val d2 = BigDecimal(item?.serviceBasic?.number!!)
        mTvServiceTotal.text = d.multiply(d2).toString()
    }


    companion object {
        /**
         * View type keys registered in init; both resolve to the same layout.
         */
        val TYPE_ONEC = 0

        val TYPE_COMPOSE = 1
    }

    /**
     * 设置其他服务总和
     * @param mTvOtherServiceTotal
     */
    private fun setOtherPrice(item: ServiceData?, mTvOtherServiceTotal: TextView) {
        // Sums price × number over all tags; tags with tagSysType 5 are also multiplied by the
        // basic quantity. Example: price 10, number 2, basic quantity 3 gives 60 for a type-5 tag
        // but 20 for any other. Tags at number 0 add nothing, and tags skipped by addOtherService
        // are still counted.
        var total = BigDecimal(0)
        item?.let {
            var tags: List<ExtTags>? =it.extTags
            if (tags!=null){
                for (t in tags) {
                    if (t.tagSysType != null && t.tagSysType == 5 && t.number > 0) {
                        val d = BigDecimal(t.price)
                        val d2 = BigDecimal(t.number)
                        val d3 = BigDecimal(it.serviceBasic?.number!!)
                        total = total.add(d.multiply(d2.multiply(d3)))
                    } else {
                        val d = BigDecimal(t.price)
                        val d2 = BigDecimal(t.number)
                        total = total.add(d.multiply(d2))
                    }
                }
            }
        }
        mTvOtherServiceTotal.text = total.toString()
    }

    /**添加其他服务
     * ExtTags
     */
    private fun addOtherService(itemData: ServiceData?, mLLOtherService: LinearLayout, mTvOtherServiceTotal: TextView) {
        //清空数据
        mLLOtherService.removeAllViews()

        // With no tags the container stays empty after the views were removed above.
        val list = itemData?.extTags ?: return

        for (tags in list) {
            // Type-5 tags with no values or a zero price get no row, but stay in extTags for the
            // totals and the clear handler.
            if (tags.tagSysType != null && tags.tagSysType == 5 && (tags.tagValueCount == 0 || tags.price!!.toFloat() == 0f)) {
                continue
            }
            // Inflated against the container for layout params but attached later by addView.
            var mInflate: View = LayoutInflater.from(mContext).inflate(R.layout.item_other_service_layout,mLLOtherService,false)
            //服务名
            var mTvTitle: TextView = mInflate.findViewById(R.id.mTvTitle)
            //服务参数
            var mTvContent: TextView = mInflate.findViewById(R.id.mTvDay)
            //价钱
            var mTvPrice: TextView = mInflate.findViewById(R.id.mTvPrice)
            //选中
            var mIvItemSelected: ImageView = mInflate.findViewById(R.id.mIvItemSelected)
            //数量内容
            var mLLNum: LinearLayout = mInflate.findViewById(R.id.mLLNum)
            //数量减
            var mIvSubtract: ImageView = mInflate.findViewById(R.id.mIvSubtract)
            //数量
            var mTvNum: TextView = mInflate.findViewById(R.id.mTvNum)
            //数量加
            var mIvAdd: ImageView = mInflate.findViewById(R.id.mIvAdd)


            mTvTitle.text = tags.tagName

            mTvContent.text =tags.tagCompleteName

            mTvNum.text =tags.number.toString()

            mTvPrice.text = "¥${tags.price}"

            // canBuyNum 1 gives a counter with add and subtract; any other value gives a single
            // tap toggle.
            if (tags.canBuyNum == 1){    //可以多选
                mLLNum.visibility=View.VISIBLE
                mIvItemSelected.visibility = View.GONE
                // At 0 only the add button shows; the count and minus appear once the number is
                // positive.
                if (tags.number>0){
                    mIvSubtract.visibility=View.VISIBLE
                    mTvNum.visibility=View.VISIBLE
                }else{
                    mIvSubtract.visibility=View.GONE
                    mTvNum.visibility=View.GONE
                }
                //添加 监听
                mIvAdd.setOnClickListener {
                    // Steps up by one, undoing the step with a toast when numberMax is passed, and
                    // jumping to numberMin when below it. Example: numberMin 3, number 0 goes 1
                    // then 3. numberMax or numberMin being null throws.
                    tags.number =tags.number+1
                    if (tags.number > tags.numberMax!!) {
                        ZbjToast.show(mContext, "超过最大限额")
                        tags.number =tags.number-1
                    }
                    if (tags.number < tags.numberMin!!) {
                        tags.number =tags.numberMin!!
                    }
                    if (tags.number  > 0) {
                        mTvNum.visibility=View.VISIBLE
                        mIvSubtract.visibility=View.VISIBLE
                    } else {
                        mTvNum.visibility=View.GONE
                        mIvSubtract.visibility=View.GONE
                    }
                    mTvNum.text = tags.number.toString()
                    //改变监听
                    mListener.change()
                    setOtherPrice(itemData, mTvOtherServiceTotal)
                }
                mIvSubtract.setOnClickListener {
                    // Dropping below numberMin goes straight to 0 rather than stepping, e.g.
                    // numberMin 3 and number 3 become 0, not 2.
                    if (tags.number ==0) {
                        return@setOnClickListener
                    }
                    var newNum =tags.number-1
                    if (newNum < tags.numberMin!!) {
                        newNum = 0
                    }
                    if (newNum  > 0) {
                        mTvNum.visibility=View.VISIBLE
                        mIvSubtract.visibility=View.VISIBLE
                    } else {
                        mTvNum.visibility=View.GONE
                        mIvSubtract.visibility=View.GONE
                    }
                    mTvNum.text = newNum.toString()
                    // The model is written after the views are updated, so setOtherPrice below
                    // sees the new number.
                    tags.number = newNum
                    //改变监听
                    mListener.change()
                    setOtherPrice(itemData, mTvOtherServiceTotal)
                }
            }else{      //单选
                mLLNum.visibility=View.GONE
                mIvItemSelected.visibility=View.VISIBLE
                // Only a number of exactly 1 counts as selected; any other value draws the
                // unselected icon.
                mIvItemSelected.isSelected= tags.number == 1
                if (tags.number == 1) {
                    mIvItemSelected.setImageResource(R.drawable.icon_service_selected)
                } else {
                    mIvItemSelected.setImageResource(R.drawable.icon_service_default)
                }
                //添加 监听
                mInflate.setOnClickListener {
                    // Toggles the view's selected flag and writes 1 or 0 into the tag; here the
                    // total is recomputed before mListener.change(), the reverse of the counter
                    // handlers.
                    mIvItemSelected.isSelected = !mIvItemSelected.isSelected
                    if (mIvItemSelected.isSelected) {
                        tags.number = 1
                        mIvItemSelected.setImageResource(R.drawable.icon_service_selected)
                    } else {
                        tags.number = 0
                        mIvItemSelected.setImageResource(R.drawable.icon_service_default)
                    }
                    setOtherPrice(itemData, mTvOtherServiceTotal)
                    //改变监听
                    mListener.change()
                }
            }
            mLLOtherService.addView(mInflate)
        }
    }
}
