package com.alvatia.bundle_demand_manager

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.internal.BaselineLayout
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.model.detail.ServiceInfoDTO

class DemandsDetailActivity : BaseActivity() {

    private fun showPartInc() {
        // Publish mode "4" returns before any field is touched, so this section keeps whatever the
        // views already showed.
        if (getRmsDetailVM().detailBean.value?.data?.baseView?.publishMode == "4") {
            return
        }

        if (getRmsDetailVM().detailBean.value?.data?.baseView?.publishMode == "3") {
            // Publish mode "3" hides the whole company block and returns before any field below is
            // filled.
            findViewById<ConstraintLayout>(R.id.detailinfo_inc).visibility = View.GONE
            return
        }
        // The placeholder only replaces a null value; an empty string from the model is shown as
        // an empty field.
        findViewById<TextView>(R.id.inc_nameContent).text =
                getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.employerName
                        ?: "待完善"

        findViewById<TextView>(R.id.inc_industryContent).text =
                getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.industryFullNameStr
                        ?: "待完善"
        findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
        findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
        // A null corporateInformation makes this comparison false, so the office and scale texts
        // are only set when the type is known not to be personal.
        if (getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isPersonal()==false) {
            findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).text =
                    getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.enterpriseScaleStr
                            ?: "待完善"
            findViewById<TextView>(R.id.inc_postContent).text =
                    getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.officeStr
                            ?: "待完善"
        }
        if (getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isCompany()==false) {
            findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
        }
        // The name row stays visible only for an organization or a company; a null
        // corporateInformation counts as neither, so the row is hidden.
        if (getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isOrganization()!=true
           && getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isCompany()!=true) {
            findViewById<TextView>(R.id.inc_nameTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_nameContent).visibility = View.GONE
        }
        // Personal is tested before company, so if both flags were true the label would read "个人".
        if (getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isPersonal()==true) {
            findViewById<TextView>(R.id.inc_employ_type_info).setText("个人")
        } else if (getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isCompany()==true) {
            findViewById<TextView>(R.id.inc_employ_type_info).setText("企业")
        } else {
            findViewById<TextView>(R.id.inc_employ_type_info).text = "待完善"
        }

        findViewById<TextView>(R.id.inc_contactTypeContent).text =
                getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.allowedContact
                        ?: "待完善"
        findViewById<TextView>(R.id.inc_contactTimeContent).text =
                getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.contactTimeCustoms
                        ?: "待完善"
        val remindVO = getRmsDetailVM().detailBean.value?.data?.demandRemindVO
        if (TextUtils.isEmpty(remindVO?.remindMsg)) {
            findViewById<TextView>(R.id.inc_contacts_desc).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.inc_contacts_desc).visibility = View.GONE
        }
        findViewById<TextView>(R.id.inc_contacts_desc).setText(
            getRmsDetailVM().detailBean.value?.data?.demandRemindVO?.remindMsg
        )
        // For publish type 1, contact details are hidden in publish modes 3 and 4
        if (!TextUtils.isEmpty(getRmsDetailVM().detailBean.value?.data?.baseView?.publishType) && getRmsDetailVM().detailBean.value?.data?.baseView?.publishType ==
                 "1"
        ) {
            if (getRmsDetailVM().detailBean.value?.data?.baseView?.publishMode == "3"
                || getRmsDetailVM().detailBean.value?.data?.baseView?.publishMode == "4"
            ) {
                findViewById<TextView>(R.id.inc_contactTypeTips).visibility = View.GONE
                findViewById<TextView>(R.id.inc_contactTypeContent).visibility = View.GONE

                findViewById<TextView>(R.id.inc_contactTimeTips).visibility = View.GONE
                findViewById<TextView>(R.id.inc_contactTimeContent).visibility = View.GONE

                findViewById<TextView>(R.id.inc_phoneTips).visibility = View.GONE
                findViewById<TextView>(R.id.inc_phoneContent).visibility = View.GONE

                findViewById<TextView>(R.id.inc_contacts_desc).visibility = View.GONE
            }
        }
    }

    private fun showServiceInfo(serviceInfoDTO: ServiceInfoDTO?) {
        // A null DTO hides both the dynamic block and its baseline layout together.
        if (serviceInfoDTO != null) {
            findViewById<ConstraintLayout>(R.id.serviceinfo_dynamic).visibility = View.VISIBLE
            findViewById<BaselineLayout>(R.id.layout_serviceinfo_baseline).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_serviceinfo_contente1).text =
                serviceInfoDTO.serviceVersionName ?: "待完善"
            findViewById<TextView>(R.id.tv_serviceinfo_contente2).text =
                serviceInfoDTO.servicePrice ?: "待完善"
            findViewById<TextView>(R.id.tv_serviceinfo_contente3).text =
                serviceInfoDTO.serviceDesc ?: "待完善"


            // A non-empty unit is appended in parentheses to the delivery label, e.g. unit "U"
            // gives "交付周期 (U)".
            if (!TextUtils.isEmpty(serviceInfoDTO.deliverDeadlineUnit)) {
                findViewById<TextView>(R.id.tv_serviceinfo_type4).text =
                    "交付周期 (${serviceInfoDTO.deliverDeadlineUnit})"
            } else {
                findViewById<TextView>(R.id.tv_serviceinfo_type4).text = "交付周期"
            }


            findViewById<TextView>(R.id.tv_serviceinfo_content4).text =
                serviceInfoDTO.deliverDeadline ?: "待完善"
            // The count row is only made visible here; when count is null its visibility is left
            // as it already was.
            if (serviceInfoDTO.count != null) {
                findViewById<LinearLayout>(R.id.ll_serviceinfo_container6).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_serviceinfo_contente6).text = serviceInfoDTO.count
            }
            if (serviceInfoDTO.serviceContents != null) {
                // Clearing first keeps repeated calls from stacking duplicate item rows.
                findViewById<LinearLayout>(R.id.pay_serviceinfo_container).removeAllViews()
                serviceInfoDTO.serviceContents?.forEach {
                    // Inflating with a null parent drops the item root's layout params, so the
                    // container's default params apply on addView.
                    val layout = LayoutInflater.from(this).inflate(
                        R.layout.activity_public_step_view_4_serviceinfo_item, null
                    )
                    val titleView = layout.findViewById<TextView>(R.id.tv_item_title)
                    val contentView = layout.findViewById<TextView>(R.id.tv_item_content)
                    val contentIcon = layout.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                    // A non-empty unit is appended to the name, e.g. name "A" and unit "U" give
                    // "A( U )".
                    if (!TextUtils.isEmpty(it.unit)) {
                        titleView.text = "${it.serviceContentName}( ${it.unit} )"
                    } else {
                        titleView.text = it.serviceContentName
                    }

                    // Content type "6" shows an icon instead of a number
                    if(it.serviceContentType != null && it.serviceContentType.equals("6")){
                        contentIcon.visibility = View.VISIBLE
                        contentView.visibility = View.GONE
                    }else{
                        contentView.visibility = View.VISIBLE
                        contentView.text = it.num
                    }
                    findViewById<LinearLayout>(R.id.pay_serviceinfo_container).addView(layout)
                }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.serviceinfo_dynamic).visibility = View.GONE
            findViewById<BaselineLayout>(R.id.layout_serviceinfo_baseline).visibility = View.GONE
        }
    }

    private fun showExtraInfo(serviceInfoDTO: ServiceInfoDTO?) {
        // A null DTO, null list or empty list hides the extras section.
        if (serviceInfoDTO?.serviceExtras != null && serviceInfoDTO?.serviceExtras!!.size > 0) {
            findViewById<ConstraintLayout>(R.id.extrainfo_dynamic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.extra_serviceinfo_container).removeAllViews()
            serviceInfoDTO.serviceExtras?.forEach {
                val layout = LayoutInflater.from(this).inflate(
                    R.layout.activity_public_step_view_4_serviceinfo_item, null
                )
                val titleView = layout.findViewById<TextView>(R.id.tv_item_title)
                val contentView = layout.findViewById<TextView>(R.id.tv_item_content)
                titleView.text = it.serviceExtraTitle
                // Price and number each appear only when non-empty; when both are empty the
                // content view keeps its inflated state.
                if (!TextUtils.isEmpty(it.serviceExtraNum) && !TextUtils.isEmpty(it.serviceExtraPrice)) {
                    contentView.visibility = View.VISIBLE
                    // Trailing zeros are stripped from the price first, e.g. price "30.00",
                    // amountUnit "Y", num "2", numberUnit "N" gives "30Y ( 2N )".
                    contentView.text =
                        (it.serviceExtraPrice?.replace(".00", "")?.replace(".0", "")
                            ?: "") + it.amountUnit + " ( " + (it.serviceExtraNum + it.numberUnit) + " )"
                } else if (TextUtils.isEmpty(it.serviceExtraNum) && !TextUtils.isEmpty(it.serviceExtraPrice)) {
                    contentView.visibility = View.VISIBLE
                    // With no number only the trimmed price and its unit are shown, e.g. "12.0"
                    // with unit "Y" gives "12Y".
                    contentView.text =
                        (it.serviceExtraPrice?.replace(".00", "")?.replace(".0", "")
                            ?: "") + it.amountUnit
                } else if (!TextUtils.isEmpty(it.serviceExtraNum) && TextUtils.isEmpty(it.serviceExtraPrice)) {
                    contentView.visibility = View.VISIBLE
                    contentView.text = it.serviceExtraNum + it.numberUnit
                }
                findViewById<LinearLayout>(R.id.extra_serviceinfo_container).addView(layout)
            }
        } else {
            findViewById<ConstraintLayout>(R.id.extrainfo_dynamic).visibility = View.GONE
        }
    }
}
