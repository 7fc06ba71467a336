/*
 * Displays a summary of a demand's pricing, taken from submitData: trade mode, settlement method,
 * work days, daily hours and budget. It also shows a pair of images for the seller preference. The
 * layout is inflated and the five edit icons are wired at construction, and each icon forwards a
 * fixed type code from 1 to 5 to the registered GatherPriceClickListener. setUI fills in the rows
 * for a given mode and shows or hides them, so the owner assigns submitData first and then calls
 * setUI.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.PublishReqDTOX

class GatherPriceView : LinearLayout {
    /**
     *  定义点击接口
     */
    private var onItemClickListener: GatherPriceClickListener? = null
    //需求提交数据
    var submitData: PublishReqDTOX? = null

    interface GatherPriceClickListener {
        /**
         * type=1 交易模式点击编辑
         * type=2 收费方式点击编辑
         * type=3 工作天数点击编辑
         * type=4 日均工时点击编辑
         * type=5 预算金额点击编辑
         */
        fun onEditClick(type: Int)
    }

    /**
     * Both constructors run initView, so the view works whether it is built in code or inflated
     * from XML with attributes.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Passing this as the root attaches the layout's children to this LinearLayout, which lets
        // the later findViewById calls on this view find them.
        inflater.inflate(R.layout.publish_demand_gather_price, this)
        initData()
        // Click handlers are installed here, before any listener can be registered. Each handler
        // reads onItemClickListener when clicked, so a listener set later still receives events,
        // while clicks before that do nothing.
        setListener()
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.iv_mode_edit).setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onEditClick(1)
            }
        }
        //点击编辑
        findViewById<ImageView>(R.id.iv_pricetype_edit).setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onEditClick(2)
            }
        }
        //工作天数
        findViewById<ImageView>(R.id.iv_workday_count_edit).setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onEditClick(3)
            }
        }
        //日均工时
        findViewById<ImageView>(R.id.iv_work_time_edit).setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onEditClick(4)
            }
        }
        //预算金额
        findViewById<ImageView>(R.id.iv_pricenumber_edit).setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onEditClick(5)
            }
        }
    }

    //点击事件
    fun setGatherPriceClickListener(gatherPriceClickListener: GatherPriceClickListener) {
        // Holds a single listener, and a second call replaces the first.
        this.onItemClickListener = gatherPriceClickListener
    }

    /**
     * Reads submitData at call time, so it must be set first. Kotlin string concatenation turns a
     * null anywhere in the chain into the text null, for example 预算金额：null. Nothing refreshes the
     * labels on its own, so call this again after submitData or the mode changes.
     */
    fun setUI(mode: Int, isCanModeChange: Boolean) {
        // Only modes 1, 2 and 5 change the rows. Any other mode leaves the row texts and
        // visibility as they were, but the preference images and the mode edit icon below are
        // still updated.
        when (mode) {//交易模式 1、5-招标，2-比稿
            1 -> {
                run {
                    findViewById<TextView>(R.id.tv_lable_mode_info).setText("交易模式：招标")
                    //结算方式
                    findViewById<RelativeLayout>(R.id.rl_solve_type).setVisibility(VISIBLE)
                    findViewById<TextView>(R.id.tv_lable_pricetype).setText("结算方式：按项目收费")
                    //工作天数
                    findViewById<RelativeLayout>(R.id.rl_work_day).setVisibility(GONE)
                    //日均工时
                    findViewById<RelativeLayout>(R.id.rl_work_time).setVisibility(GONE)
                }
                //预算金额
                findViewById<TextView>(R.id.tv_lable_price_number).setText("")
                //预算金额
                findViewById<TextView>(R.id.tv_lable_price_number).setText("预算金额：" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText)
            }
            // Mode 2 hides the settlement, workday and hourly rows, so only the mode and budget
            // show; the settlement label is still set but stays hidden.
            2 -> run {
                findViewById<TextView>(R.id.tv_lable_mode_info).setText("交易模式：比稿")
                //结算方式
                findViewById<RelativeLayout>(R.id.rl_solve_type).setVisibility(GONE)
                findViewById<TextView>(R.id.tv_lable_pricetype).setText("结算方式：按时间计费")
                //工作天数
                findViewById<RelativeLayout>(R.id.rl_work_day).setVisibility(GONE)
                //日均工时
                findViewById<RelativeLayout>(R.id.rl_work_time).setVisibility(GONE)
                //预算金额
                findViewById<TextView>(R.id.tv_lable_price_number).setText("预算金额：" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText)
            }
            // Mode 5 shows every row, and the budget line joins price, rewardAmount and unit. For
            // example, price 3000, rewardAmount 500 and unit 天 display as 预算金额：3000元 ( 500/天 ).
            5 -> run {
                findViewById<TextView>(R.id.tv_lable_mode_info).setText("交易模式：招标")
                //结算方式
                findViewById<RelativeLayout>(R.id.rl_solve_type).setVisibility(VISIBLE)
                findViewById<TextView>(R.id.tv_lable_pricetype).setText("结算方式：按时间计费")
                //工作天数
                findViewById<RelativeLayout>(R.id.rl_work_day).setVisibility(VISIBLE)
                findViewById<TextView>(R.id.tv_lable_workday_count).setText("工作天数：" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.employDurationDesc)
                //日均工时
                findViewById<RelativeLayout>(R.id.rl_work_time).setVisibility(VISIBLE)
                //dayAverageTimeDesc
                findViewById<TextView>(R.id.tv_lable_work_time).setText("日均工时：" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.dayAverageTimeDesc)
                //预算金额
                findViewById<TextView>(R.id.tv_lable_price_number).setText("预算金额：" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price + "元"
                        + " ( " + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.rewardAmount + "/" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.unit + " )")
            }
        }

        //sellerType 为 1 时看好该服务商
        if (submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.sellerType == 1) {
            // sellerType 1 marks the like icon as chosen and the no-like icon as not chosen.
            val bp_checked: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.zhaobiao_choice)
            // decodeResource returns null if the image cannot be decoded, and the image view then
            // keeps whatever it showed before.
            if (null != bp_checked) {
                findViewById<ImageView>(R.id.iv_choice_like_status).setImageBitmap(bp_checked)
            }
            val bp_nochoice: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.zhaobiao_nochoice)
            if (null != bp_nochoice) {
                findViewById<ImageView>(R.id.iv_choice_no_like_status).setImageBitmap(bp_nochoice)
            }

        } else {
            // Any other sellerType swaps the two images so that no-like appears chosen. This
            // includes null when submitData or any step of the chain is missing.
            val bp_checked: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.zhaobiao_choice)
            if (null != bp_checked) {
                findViewById<ImageView>(R.id.iv_choice_no_like_status).setImageBitmap(bp_checked)
            }
            val bp_nochoice: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.zhaobiao_nochoice)
            if (null != bp_nochoice) {
                findViewById<ImageView>(R.id.iv_choice_like_status).setImageBitmap(bp_nochoice)
            }
        }

        // Hides the trade mode edit icon when switching mode is not allowed, so type 1 edits only
        // come from a view where it is allowed.
        if (isCanModeChange) {
            //可以切换
            findViewById<ImageView>(R.id.iv_mode_edit).setVisibility(VISIBLE)
        } else {
            findViewById<ImageView>(R.id.iv_mode_edit).setVisibility(GONE)
        }
    }


    private fun initData() {

    }

}
