/*
 * Shows the detail screen for one purchased item (道具). onCreate reads an order price, a display
 * name and a serialized prop from the launching intent, keeps the first entry of the prop's list,
 * and then calls initView, which reads only those fields. The entry's alias decides whether the
 * normal detail panel or the hidden-item panel is visible, but initView fills the views of both
 * panels either way. The action button is labelled from the remaining count and wired to close the
 * screen or route by alias.
 */
package com.alvatia.bundle_basic.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.UserPropResponse
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.NonDoubleClickListener
import com.alvatia.widget.AngleTextView

/**
 * 道具 - 详情
 */
class UserPropDetailActivity : BaseActivity() {

    private var orderPrice: String? = null
    private var displayName: String? = null
    private var isUsed: Boolean? = null
    /**
     * The launcher must supply a serializable "prop" extra, because a null value fails the
     * non-null cast in onCreate.
     */
    private lateinit var prop: UserPropResponse.Prop
    /**
     * This stays null when the prop's list is null or empty. Every optional read in initView then
     * yields null, so each guarded view keeps its layout default.
     */
    private var propListItem: UserPropResponse.propList? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prop_detail)
        setStatusBarLightMode(this)
        isUsed = intent.getBooleanExtra("isUsed", false)
        orderPrice = intent.getStringExtra("orderPrice")
        displayName = intent.getStringExtra("displayName")
        prop = intent.getSerializableExtra("prop") as UserPropResponse.Prop
        if (prop.propList != null && prop.propList!!.size > 0) {
            // Only the first entry of the list is ever shown.
            propListItem = prop.propList?.get(0)!!
        }
        initView()
    }

    private fun initView() {
        // A null entry, an empty alias, or any alias other than the two hide values shows the
        // normal panel. For example, "CHAT_JYB" shows the normal panel and "OFF_SITE_HIDE" shows
        // the hidden one.
        if (TextUtils.isEmpty(propListItem?.alias)
                || (!propListItem?.alias.equals("NOT_INVITATION_HIDE") && (!propListItem?.alias.equals("OFF_SITE_HIDE")))) {
            findViewById<LinearLayout>(R.id.ll_prop_detail).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_hide_prop_detail).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_prop_detail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_hide_prop_detail).visibility = View.VISIBLE
            // tv_effect is revealed only inside the hidden panel, and only when the status is
            // exactly 1.
            if (propListItem?.status != null && propListItem?.status!! == 1) {
                findViewById<TextView>(R.id.tv_effect).visibility = View.VISIBLE
            }
        }
        findViewById<TextView>(R.id.tv_cheer).text = displayName
        findViewById<TextView>(R.id.tv_title).text = "$displayName"+"详情"
        findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        if(!propListItem?.productName.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_kind).text = propListItem?.productName
        }
        if(!propListItem?.bizOrderNo.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_order).text =propListItem?.bizOrderNo
        }
        // The intent's price wins over the entry's price. replace strips every ".00", so "12.00"
        // becomes "12金元宝" while "12.50" stays "12.50金元宝".
        if(!TextUtils.isEmpty(orderPrice)) {
            findViewById<TextView>(R.id.tv_money).text = orderPrice!!.replace(".00", "") + "金元宝"
        }else if(propListItem?.price != null){
            findViewById<TextView>(R.id.tv_money).text =propListItem?.price!!.replace(".00","")+"金元宝"
        }
        // This line needs unitType to be non-null even though unitType is not displayed. The unit
        // number goes through toInt, so 3 with unitDescr 次 gives "name(3次)".
        if(propListItem?.unitNum != null && propListItem?.unitType != null && !propListItem?.productName.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_prop_count).text = "$displayName(${propListItem?.unitNum?.toInt()}${propListItem?.unitDescr})"
        }
        if(propListItem?.unitNum != null){
            findViewById<TextView>(R.id.tv_product_count).text = "${propListItem?.unitNum?.toInt()}${propListItem?.unitDescr}"
        }
        if (propListItem?.leftNum != null) {
            findViewById<TextView>(R.id.tv_left_time).text = "${propListItem?.leftNum?.toInt()}${propListItem?.unitDescr}"
            // This local hides the isUsed field. A remaining count of 0 labels the button 关闭, and
            // any other count labels it 去使用.
            val isUsed = propListItem?.leftNum != null && propListItem?.leftNum?.toInt() == 0
            if (!isUsed) {
                //去使用
               findViewById<AngleTextView>(R.id.tvUsedOrClose).text = "去使用"
            } else {
               findViewById<AngleTextView>(R.id.tvUsedOrClose).text = "关闭"
            }
        }
        if(propListItem?.createTime != null){
            findViewById<TextView>(R.id.tv_purchase).text = DealTimeStamp.timeStamp2Date(
                    propListItem?.createTime.toString(), "yyyy-MM-dd HH:mm:ss").toString()
        }
        // A start time of "0" or null shows "-". Otherwise the text is the start and end dates
        // joined by a dash, both formatted yyyy-MM-dd.
        if (propListItem?.startTime != null && !propListItem?.startTime?.toString().equals("0")) {
           findViewById<TextView>(R.id.tv_valid_time).text ="${DealTimeStamp.timeStamp2Date(
                   propListItem?.startTime.toString(), "yyyy-MM-dd")
           }-${DealTimeStamp.timeStamp2Date(
                   propListItem?.endTime.toString(), "yyyy-MM-dd")}"
        }else{
            findViewById<TextView>(R.id.tv_valid_time).text = "-"
        }

        //返回键
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        //跳转按钮
        findViewById<View>(R.id.tvUsedOrClose).visibility = View.GONE
        findViewById<View>(R.id.tvUsedOrClose).setOnClickListener(NonDoubleClickListener {
            // A remaining count of 0 closes the screen. A null count is not treated as used, so it
            // falls through to routing by alias.
            val isUsed = propListItem != null && propListItem?.leftNum?.toInt() == 0
            if (isUsed) {
                finish()
            } else {
                val isClose = propListItem != null && propListItem?.leftNum != null && propListItem?.leftNum?.toInt() == 0
                if (!isClose) {
                    val aliasTypeEnum: String?
                    aliasTypeEnum = propListItem?.alias
                    // CHAT_JYB opens the "main" bundle with skipTab 4, and TASK_JYB opens
                    // PublicActivity with its code. Any other alias only shows a toast.
                    when (aliasTypeEnum) {
                        "CHAT_JYB" -> {
                            val data = Bundle()
                            data.putInt("skipTab", 4)
                            ZbjContainer.getInstance().goBundle(this, "main", data)
                        }
                        "TASK_JYB" -> {
                            PublicActivity.open(this, null, 1, "APP_DEMAND_HOME_RIGHT_UP_INDEX")
                        }
                        else -> ToastUtil.toastShortMessage("您只能使用咨询及需求加油包，给您带来的不便，请您谅解")
                    }
                }
            }
        })

        // The hidden-panel views are filled no matter which panel is visible.
        if(!propListItem?.bizOrderNo.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_hide_orderid).text = propListItem?.bizOrderNo
        }
        if(propListItem?.createTime != null){
            findViewById<TextView>(R.id.tv_hide_purchase_time).text = DealTimeStamp.timeStamp2Date(
                    propListItem?.createTime.toString(), "yyyy-MM-dd HH:mm:ss").toString()
        }
        // Unlike tv_money, this view uses only the intent's price. The entry's own price goes to
        // tv_hide_product_price below.
        if(!TextUtils.isEmpty(orderPrice)) {
            findViewById<TextView>(R.id.tv_hide_order_money).text = orderPrice!!.replace(".00", "") + "金元宝"
        }
        if(!propListItem?.productName.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_hide_title).text = propListItem?.productName
        }
        // A missing demand title clears the view to an empty string.
        findViewById<TextView>(R.id.tv_hide_needtitle).text = propListItem?.demandTitle?:""
        if(propListItem?.price != null){
            findViewById<TextView>(R.id.tv_hide_product_price).text = "${
                propListItem?.price!!.replace(".00",
                    "")
            }金元宝"
        }
    }
}
