package com.alvatia.bundle_demand_manager

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.web.WebViewFileActivity
import com.alvatia.bundle_demand_manager.model.detail.DemandFilesBean
import com.alvatia.config.Config
import com.alvatia.utils.DealTimeStamp
import kotlin.math.round

class DemandsDetailActivity : BaseActivity() {

  // Opens the attached demand file in the file web view.
  private fun openDemandFile(bean: DemandFilesBean?, activity: DemandsDetailActivity, view: View) {
    bean?.let {
        it.fileUrl?.let { fileUrl ->
            val bundle = Bundle()
            // fileUrl is appended to the QINIU_URL prefix. A null bean or a null fileUrl opens
            // nothing.
            bundle.putString("url", Config.QINIU_URL + fileUrl)
            val intent = Intent(activity, WebViewFileActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
  }

  private fun showPartDetailed() {
    val publishMode = rmsDetailVM.detailBean.value?.data?.baseView?.publishMode
    // Publish mode "4" returns before any view is touched, so this section keeps its layout
    // defaults.
    if (publishMode == "4") {
      return
    }

    if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {
      // In mode "3", a null or empty tag map combined with null or empty service requirements
      // hides the whole detail block.
      if (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.tagsMap == null || rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.tagsMap!!.size == 0) {
        if (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.serviceRequirements == null) {//如果服务详情数据为空则不显示
          findViewById<ConstraintLayout>(R.id.detailinfo_root).visibility = View.GONE
          return
        } else if (rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.serviceRequirements!!.size == 0) {
          findViewById<ConstraintLayout>(R.id.detailinfo_root).visibility = View.GONE
          return
        }

      }
      // In mode "3", the delivery deadline is hidden and service info is shown, then filling
      // continues as for other modes.
      findViewById<TextView>(R.id.detail_deliverEndDateTips).visibility = View.GONE //服务交付期限
      findViewById<TextView>(R.id.detail_deliverEndDateContent).visibility = View.GONE
      findViewById<LinearLayout>(R.id.detail_serviceinfo_container).visibility = View.VISIBLE

    }
    // Clears earlier rows so that calling this method again does not duplicate the key-value
    // entries.
    findViewById<LinearLayout>(R.id.detail_category_container).removeAllViews()
    rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.tagsMap?.forEach {
      createKeyValueLayout(it.first, it.second, findViewById(R.id.detail_category_container))
    }

    // Only version "v4" uses the v4 container. Any other value, including null, uses the older
    // layout and requests the opportunity data.
    if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v4") {
      //4.0版本
      findViewById<LinearLayout>(R.id.ll_before_v4_container).visibility = View.GONE
      findViewById<LinearLayout>(R.id.ll_v4_container).visibility = View.VISIBLE

      val endTime = rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.endTime
      // A null, zero or negative end time hides the end-time row.
      if (endTime != null && endTime > 0L) {
        findViewById<LinearLayout>(R.id.ll_detail_end_time_v4).visibility = View.VISIBLE
        findViewById<TextView>(R.id.detail_end_time_v4_content).text =
          DealTimeStamp.timeStamp2Date(endTime.toString(), "yyyy年MM月dd日")
      } else {
        findViewById<LinearLayout>(R.id.ll_detail_end_time_v4).visibility = View.GONE
      }
      val address =
        rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.region?.fullName
      if (!TextUtils.isEmpty(address)) {
        findViewById<LinearLayout>(R.id.ll_detail_adress_v4).visibility = View.VISIBLE
        findViewById<TextView>(R.id.detail_adress_v4_content).text = address
      } else {
        findViewById<LinearLayout>(R.id.ll_detail_adress_v4).visibility = View.GONE
      }
      val isSpare =
        rmsDetailVM.detailBean.value?.data?.baseView?.sellerType == 1
      if (!isSpare) {
        findViewById<TextView>(R.id.detail_facilitator_v4_content).text = "不限"
      } else {
        findViewById<TextView>(R.id.detail_facilitator_v4_content).text = "兼职人才/自由职业者"
      }

    } else {

        // A serveState of 1 clears typeOfExactInvite and hides the probability row. The third
        // callback also disables the claim button.
        rmsDetailVM.getOpportunity({ query ->
          if (query.data.serveState == 1) {
            typeOfExactInvite = false
            llProbability.visibility = View.GONE

          } else {

            llProbability.visibility = View.VISIBLE
            // The rate is scaled to a percentage and rounded before anything else uses it. For
            // example, rate 0.456 gives 45.6, which rounds to 46.0.
            var probability = round(query.data.rate * 100)

            // A rounded value outside 0..100 disables the claim button. It also matches none of
            // the bands below, so the label keeps whatever text and background it had before.
            if (probability < 0.0 || probability > 100.0) {
              tvClaimOrder.isEnabled = false
            }

            // The bands compare the rounded value, not the raw rate. For example, rate 0.198
            // rounds to 20, becomes 0.2 and falls in "中等", not "较难".
            val proportion = probability / 100

            if (proportion >= 0 && proportion < 0.2) {
              tvProbability.text = "较难"
              tvProbability.setBackgroundResource(R.drawable.mid_normal_2)

            } else if (proportion >= 0.2 && proportion < 0.5) {
              tvProbability.text = "中等"
              tvProbability.setBackgroundResource(R.drawable.normal)

            } else if (proportion >= 0.5 && proportion < 0.8) {
              tvProbability.text = "容易"
              tvProbability.setBackgroundResource(R.drawable.mid_normal)

            } else if (proportion >= 0.8 && proportion <= 1) {
              tvProbability.text = "很容易"
              tvProbability.setBackgroundResource(R.drawable.great)
            }

            // Shows the rounded percentage as a whole number with no percent sign.
            tvProbacilityContent.text = "${probability.toInt().toString()}"

            ivProbabilityArrow.visibility = View.VISIBLE
            // The toggle listener is set again on every successful callback and replaces the
            // previous one.
            ivProbabilityArrow.setOnClickListener {
              if (llProbabilityDesc.visibility == View.VISIBLE) {
                ivProbabilityArrow.setImageResource(R.drawable.arrow_desc_down)
                llProbabilityDesc.visibility = View.GONE
              } else {
                ivProbabilityArrow.setImageResource(R.drawable.arrow_desc_up)
                llProbabilityDesc.visibility = View.VISIBLE
              }
            }
          }

          ""
        }, { _ -> }, { _ ->
          tvClaimOrder.isEnabled = false
          typeOfExactInvite = false
          llProbability.visibility = View.GONE
        })
      val sellerDemandRemark: TextView = findViewById(R.id.detail_trademarkContent)
      sellerDemandRemark.setText(rmsDetailVM.detailBean.value?.data?.baseView?.sellerDemandRemark
        ?: "待完善",)

      val allowedBidNumStr: TextView = findViewById(R.id.detail_quotaContent)
      allowedBidNumStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.allowedBidNumStr
        ?: "不限")

      val addr: TextView = findViewById(R.id.detail_addrContent)
      addr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.region?.fullName
        ?: "待完善" )

      val sellerScaleStr: TextView = findViewById(R.id.detail_scaleContent)
      sellerScaleStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.sellerScaleStr
        ?: "待完善" )

      val bidEndTimeStr: TextView = findViewById(R.id.detail_tenderEndDateContent)
      bidEndTimeStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.bidEndTimeStr
        ?: "待完善")

      val deliverDateStr: TextView = findViewById(R.id.detail_deliverEndDateContent)
      deliverDateStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.deliverDateStr
        ?: "不限")

      val reactionTimeRequirementStr: TextView = findViewById(R.id.detail_dateRequestContent)
      reactionTimeRequirementStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.reactionTimeRequirementStr
        ?: "不限")

      val openBillRequirementStr: TextView = findViewById(R.id.detail_receiptContent)
      openBillRequirementStr.setText( rmsDetailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.openBillRequirementStr
        ?: "待完善")

      // This method only hides these rows and never sets them visible again.
      if (rmsDetailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite == true) {
        findViewById<TextView>(R.id.detail_quotaTips).visibility = View.GONE
        findViewById<TextView>(R.id.detail_quotaContent).visibility = View.GONE
//        商家所在地不显示
        findViewById<TextView>(R.id.detail_addrTips).visibility = View.GONE
        findViewById<TextView>(R.id.detail_addrContent).visibility = View.GONE
        findViewById<TextView>(R.id.detail_scaleTips).visibility = View.GONE
        findViewById<TextView>(R.id.detail_scaleContent).visibility = View.GONE
      }

    }
  }
}
