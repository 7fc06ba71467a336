package com.alvatia.bundle_demand_manager

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.internal.BaselineLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.model.detail.ServiceInfoDTO
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity

class DemandsDetailActivity : BaseActivity(){

    /**
     * 买家赠送
     * @param serviceInfoDTO
     */
    private fun showDonatePresent(serviceInfoDTO: ServiceInfoDTO?) {
        // Null DTO, null list and empty list all take the else branch and hide the section.
        if (serviceInfoDTO?.servicePresents?.isNotEmpty() == true) {
            findViewById<View>(R.id.donate_present_dynamic).visibility = View.VISIBLE
            // Cleared before rebuilding so repeated calls do not duplicate rows.
            findViewById<LinearLayout>(R.id.donate_present_container).removeAllViews()
            // Entries with an empty name are skipped. If every name is empty, the section stays
            // visible with no rows.
            serviceInfoDTO.servicePresents?.forEach { servicePresent ->
                if (!TextUtils.isEmpty(servicePresent.servicePresentName)) {
                    // Inflated without a parent, so the item root's layout_* attributes are
                    // ignored. addView supplies default LinearLayout params.
                    val serviceInfoItem = LayoutInflater.from(this).inflate(
                        R.layout.activity_public_step_view_4_serviceinfo_item,
                        null
                    )
                    val serviceInfoItemTitle =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_title)
                    val serviceInfoItemContent =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_content)
                    serviceInfoItemTitle.text = servicePresent.servicePresentName
                    serviceInfoItemContent.text = servicePresent.value
                    serviceInfoItemContent.visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.donate_present_container).addView(
                        serviceInfoItem
                    )
                }
            }
        } else {
            findViewById<View>(R.id.donate_present_dynamic).visibility = View.GONE
        }
    }

    /**
     * Builds the whole spec card (title, version, price, description, delivery, count, contents,
     * extras, presents, guarantees) and appends it to menu_serviceinfo_container.
     */
    private fun showMenuServiceInfo(serviceInfoDTO: ServiceInfoDTO?) {
        findViewById<View>(R.id.menu_serviceinfo_dynamic).visibility = View.VISIBLE
        // Kept as a local so the let blocks and click lambdas use the activity as context.
        val context = this
        val serviceinfo = LayoutInflater.from(context).inflate(
            R.layout.demand_detail_item_menu_service,
            null
        )
        //1 规格标题
        val tvMenuServiceInfoTitle =
            serviceinfo.findViewById<TextView>(R.id.tv_menu_serviceinfo_title)
        // A missing title shows empty, while the fields below fall back to the "待完善" placeholder.
        tvMenuServiceInfoTitle.text = serviceInfoDTO?.serviceTitle ?: ""
        //2 规格版本
        val tvMenuVersionContent =
            serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_contente1)
        tvMenuVersionContent.text = serviceInfoDTO?.serviceVersionName ?: "待完善"
        //3 规格价格
        val tvMenuPriceContent =
            serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_contente2)
        tvMenuPriceContent.text = serviceInfoDTO?.servicePrice ?: "待完善"
        //4 服务描述
        val tvMenuDescContent = serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_contente3)
        tvMenuDescContent.text = serviceInfoDTO?.serviceDesc ?: "待完善"
        //5 交付周期
        val tvMenuDliverDeadlineContent =
            serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_content4)
        serviceinfo.findViewById<LinearLayout>(R.id.ll_serviceinfo_container4)
            .visibility = View.VISIBLE
        tvMenuDliverDeadlineContent.text = serviceInfoDTO?.deliverDeadline ?: "待完善"
        val tvMenuPeriodContent =
            serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_type4)
        // A unit is appended in parentheses, e.g. unit "天" gives "交付周期 (天)".
        if (!TextUtils.isEmpty(serviceInfoDTO?.deliverDeadlineUnit)) {
            tvMenuPeriodContent.text =
                "交付周期 (" + serviceInfoDTO?.deliverDeadlineUnit + ")"
        } else {
            tvMenuPeriodContent.text = "交付周期"
        }
        //6 数量
        val tvCountContent =
            serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.tv_serviceinfo_contente6)
        val cvCount = serviceinfo.findViewById<LinearLayout>(com.telnoren.parttime.R.id.ll_serviceinfo_container6)
        // The count row is only ever made visible. With a null count it keeps whatever visibility
        // the layout declares.
        if (null != serviceInfoDTO?.count) {
            cvCount.visibility = View.VISIBLE
            tvCountContent.text = serviceInfoDTO.count
        }
        val payServiceInfoLayout =
            serviceinfo.findViewById<View>(com.telnoren.parttime.R.id.pay_serviceinfo_container)
        // This top separator is always hidden. The other sections hide theirs only when they have
        // content.
        serviceinfo.findViewById<BaselineLayout>(R.id.serviceinfo_line_base).visibility =
            View.GONE
        // Text size is forced to 14dp in code, overriding the layout value.
        serviceinfo.findViewById<TextView>(R.id.serviceinfo_tips)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)

        if (serviceInfoDTO?.serviceContents?.isNotEmpty() == true) {
            (payServiceInfoLayout as LinearLayout).let {
                it.visibility = View.VISIBLE
                it.removeAllViews()
                serviceInfoDTO.serviceContents?.forEach { serviceContent ->
                    val serviceInfoItem = LayoutInflater.from(context).inflate(
                        R.layout.activity_public_step_view_4_serviceinfo_item,
                        null
                    )
                    val serviceInfoItemTitle =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_title)
                    val serviceInfoItemContent =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_content)
                    val ivType = serviceInfoItem.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                    if (!TextUtils.isEmpty(serviceContent.unit)) {
                        // With a unit, e.g. name "页数" and unit "页", the title becomes "页数( 页 )".
                        serviceInfoItemTitle.text =
                            serviceContent.serviceContentName + "( " + serviceContent.unit + " )"
                    } else {
                        serviceInfoItemTitle.text = serviceContent.serviceContentName
                    }

                    // Content type "6" shows the icon in place of the quantity text. A null type
                    // falls through to the text branch.
                    if (null != serviceContent.serviceContentType && serviceContent.serviceContentType.equals("6")) {
                        ivType.visibility = View.VISIBLE
                        serviceInfoItemContent.visibility = View.GONE
                    } else {
                        serviceInfoItemContent.visibility = View.VISIBLE
                        serviceInfoItemContent.text = serviceContent.num
                    }
                    it.addView(serviceInfoItem)
                }
            }
        } else {
            (payServiceInfoLayout as LinearLayout).visibility = View.GONE
        }

        val extraServiceInfoLayout =
            serviceinfo.findViewById<View>(com.telnoren.parttime.R.id.extra_serviceinfo_container)
        val cvExtraServiceInfo =
            serviceinfo.findViewById<LinearLayout>(R.id.layout_ll_extra_service_container)
        serviceinfo.findViewById<TextView>(R.id.extrainfo_tips)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        if (serviceInfoDTO?.serviceExtras?.isNotEmpty() == true) {
            cvExtraServiceInfo.visibility = View.VISIBLE
            serviceinfo.findViewById<BaselineLayout>(R.id.extrainfo_line_base).visibility =
                View.GONE
            (extraServiceInfoLayout as LinearLayout).let {
                it.removeAllViews()
                serviceInfoDTO.serviceExtras?.forEach { serviceExtra ->
                    val serviceInfoItem = LayoutInflater.from(context).inflate(
                        R.layout.activity_public_step_view_4_serviceinfo_item,
                        null
                    )
                    val serviceInfoItemTitle =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_title)
                    val serviceInfoItemContent =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_content)
                    serviceInfoItemTitle.text = serviceExtra.serviceExtraTitle
                    // Without a price name the content view keeps its layout-defined visibility
                    // and text.
                    if (!TextUtils.isEmpty(serviceExtra.serviceExtraPriceName)) {
                        serviceInfoItemContent.visibility = View.VISIBLE
                        serviceInfoItemContent.text = serviceExtra.serviceExtraPriceName
                    }
                    it.addView(serviceInfoItem)
                }
            }
        } else {
            cvExtraServiceInfo.visibility = View.GONE
        }

        // 买家赠送
        val donatePresentLayout =
            serviceinfo.findViewById<View>(com.telnoren.parttime.R.id.donate_present_container)
        val cvDonatePresent =
            serviceinfo.findViewById<LinearLayout>(R.id.layout_ll_donate_present_container)

        serviceinfo.findViewById<TextView>(R.id.donate_tips)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        if (serviceInfoDTO?.servicePresents?.isNotEmpty() == true) {
            cvDonatePresent.visibility = View.VISIBLE
            serviceinfo.findViewById<BaselineLayout>(R.id.donate_line_base).visibility =
                View.GONE
            (donatePresentLayout as LinearLayout).let {
                it.removeAllViews()
                serviceInfoDTO.servicePresents?.forEach { servicePresent ->
                    if (null != servicePresent.type && servicePresent.type == 1) {
                        if (!TextUtils.isEmpty(servicePresent.servicePresentName)) {
                            val serviceInfoItem = LayoutInflater.from(context).inflate(
                                R.layout.activity_public_step_view_4_serviceinfo_item,
                                null
                            )
                            val serviceInfoItemTitle =
                                serviceInfoItem.findViewById<TextView>(R.id.tv_item_title)
                            val serviceInfoItemContent =
                                serviceInfoItem.findViewById<TextView>(R.id.tv_item_content)
                            serviceInfoItemTitle.text = servicePresent.servicePresentName
                            serviceInfoItemContent.text = servicePresent.value
                            serviceInfoItemContent.visibility = View.VISIBLE
                            it.addView(serviceInfoItem)
                        }
                    } else if (null != servicePresent.type && servicePresent.type == 2) {
                        val donateSingle =
                            LayoutInflater.from(context).inflate(
                                R.layout.item_demand_donate_single,
                                null
                            )
                        val tvContent = donateSingle.findViewById<TextView>(R.id.tv_donate_content)
                        tvContent.text = servicePresent.serviceName
                        // The ids are read once when the row is built, so the click uses the
                        // values from this bind.
                        val serviceId = servicePresent.serviceId
                        val userId = servicePresent.userId
                        donateSingle.setOnClickListener {
                            // TextUtils.isEmpty is true for null, so this guard is what keeps the
                            // !! assertions below from throwing. A tap with either id missing does
                            // nothing.
                            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(serviceId))
                                return@setOnClickListener
                            ServiceDetailStandardActivity.open(
                                context,
                                serviceId!!, false, userId!!, false
                            )
                        }
                        it.addView(donateSingle)
                    }

                }
            }
        } else {
            cvDonatePresent.visibility = View.GONE
        }

        //保障标
        val guarantLayout = serviceinfo.findViewById<View>(com.telnoren.parttime.R.id.guarant_serviceinfo_container)
        val cvGuarantServiceInfo =
            serviceinfo.findViewById<LinearLayout>(R.id.layout_ll_guarant_serviceinfo_container)

        val guaranteInfoRule = serviceinfo.findViewById<TextView>(com.telnoren.parttime.R.id.guaranteeinfo_rule)

        serviceinfo.findViewById<TextView>(R.id.guaranteeinfo_tips)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        if (serviceInfoDTO?.ensureLabelInfoList?.isNotEmpty() == true) {
            cvGuarantServiceInfo.visibility = View.VISIBLE
            serviceinfo.findViewById<BaselineLayout>(R.id.guaranteeinfo_line_base).visibility =
                View.GONE
            (guarantLayout as LinearLayout).let {
                it.removeAllViews()
                serviceInfoDTO.ensureLabelInfoList?.forEach { guarant ->
                    val serviceInfoItem = LayoutInflater.from(context).inflate(
                        R.layout.activity_public_step_view_4_serviceinfo_item,
                        null
                    )
                    val serviceInfoItemTitle =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_title)
                    val serviceInfoItemContent =
                        serviceInfoItem.findViewById<TextView>(R.id.tv_item_content)
                    serviceInfoItemTitle.text = guarant.labelName
                    serviceInfoItemContent.visibility = View.VISIBLE
                    // A null amount shows as 0, e.g. 500 gives "预计本单最高可赔500元".
                    serviceInfoItemContent.text = "预计本单最高可赔" +
                            (guarant.maxCompensationAmount ?: 0) + "元"
                    it.addView(serviceInfoItem)
                }
            }
            // The rule link is only wired when there are guarantee labels to show.
            guaranteInfoRule.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://rules.example/ruleshow-0?categoryId=289&pid=611"
                )//将参数放入bundle
                // Inside the listener lambda, this is the activity, so the web bundle is opened
                // from it.
                ZbjContainer.getInstance().goBundle(this, "web", bundle)

            }
        } else {
            cvGuarantServiceInfo.visibility = View.GONE
        }

        val lineGoodsItem =
            serviceinfo.findViewById<BaselineLayout>(com.telnoren.parttime.R.id.layout_serviceinfo_baseline)
        val lineFuwuContent =
            serviceinfo.findViewById<BaselineLayout>(R.id.layout_extrainfo_baseline)
        val lineGoodAnalyContent =
            serviceinfo.findViewById<BaselineLayout>(R.id.layout_donate_baseline)

        val lineGuarantContent =
            serviceinfo.findViewById<BaselineLayout>(R.id.layout_guaranteeinfo_baseline)


        // Divider heights depend on which later sections follow. With guarantee labels present,
        // the service, extras and presents dividers are all set to 1dp. The guarantee divider is
        // never resized here.
        if (serviceInfoDTO?.ensureLabelInfoList?.isNotEmpty() == true) {
            var lp = lineGoodsItem.layoutParams
            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineGoodsItem.layoutParams = lp
            lp = lineFuwuContent.layoutParams
            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineFuwuContent.layoutParams = lp

            lp = lineGoodAnalyContent.layoutParams
            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineGoodAnalyContent.layoutParams = lp

            // Each branch adds the inflated block once and returns. The container is not cleared,
            // so a second call appends a second block.
            findViewById<LinearLayout>(R.id.menu_serviceinfo_container).addView(serviceinfo)
            return
        }
        // Reached only without guarantee labels. Presents are last here, so only the two dividers
        // above them are set to 1dp.
        if (serviceInfoDTO?.servicePresents?.isNotEmpty() == true) {
            var lp = lineGoodsItem.layoutParams
            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineGoodsItem.layoutParams = lp
            lp = lineFuwuContent.layoutParams

            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineFuwuContent.layoutParams = lp
            findViewById<LinearLayout>(R.id.menu_serviceinfo_container).addView(serviceinfo)
            return
        }

        // With only extras, just the service divider is set to 1dp. With no optional section, no
        // divider height is changed.
        if (serviceInfoDTO?.serviceExtras?.isNotEmpty() == true) {
            val lp = lineGoodsItem.layoutParams
            lp.height = ZbjConvertUtils.dip2px(context, 1.0F)
            lineGoodsItem.layoutParams = lp
        }

        findViewById<LinearLayout>(R.id.menu_serviceinfo_container).addView(serviceinfo)


    }


}
