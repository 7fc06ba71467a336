package com.alvatia.publish_demand.v6

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.DemandMidResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.publish_demand.v4.adapter.DemandPaySetChildAdapter
import com.alvatia.publish_demand.v4.adapter.DemandWordAdapter
import com.alvatia.publish_demand.v6.view.AssessmentUGCView
import com.alvatia.utils.AttractionScoreUtil

class NewReplenishDemandV6Activity : BaseActivity() {
    private var submitData: PublishReqDTOX = PublishReqDTOX()
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var busCategoryList: List<PublishReqDTOX.BusCategory>? = null
    private var currentBaseCategoryId: Int? = null
    private var currentPublishMode: Int? = null
    private var demandPaySetAdapter: DemandPaySetChildAdapter? = null

    /**
     * 比高
     */
    fun isBiGaoView() {
        val publishModeFromBody = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
        // When the body has no publish mode, it is treated as 1. Only mode 2 takes the branch with
        // the agreement section; every other value takes the payDemand path.
        currentPublishMode = if (publishModeFromBody != null) publishModeFromBody else 1
        findViewById<ImageView>(R.id.ivOtherSetArrow).setBackgroundResource(R.drawable.arrow_35)
        if (currentPublishMode == 2) {
            findViewById<View>(R.id.vPaySet).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.rlServiceMustNeed).visibility = View.VISIBLE
            findViewById<View>(R.id.v_bottom).visibility = View.GONE
            findViewById<TextView>(R.id.tvAgreementTitle).visibility = View.VISIBLE
            findViewById<QMUIRoundRelativeLayout>(R.id.rlAgreement).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBJTitle).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llBJContent).visibility = View.GONE
            // In mode 2, the list and its adapter are built only after fetchEmployerInfo succeeds.
            // A failed fetch or an empty category list hides both the pay-set block and the
            // service-guarantee block.
            fetchEmployerInfo { success ->
                if (success) {
                    val baseDto = getSubmitBaseDto()
                    // currentBaseCategoryId is refreshed only on a successful fetch; otherwise it
                    // keeps its earlier value.
                    currentBaseCategoryId = baseDto?.baseCategoryId
                    val paySetmoduleList: MutableList<DemandMidResponse.DemandMiddleProductItemVO> = mutableListOf()
                    busCategoryList?.forEachIndexed { index, busCategory ->
                        val item = DemandMidResponse.DemandMiddleProductItemVO().apply {
                            buy = false
                            productTitle = busCategory.opportName
                            description = busCategory.intro
                            price = "免费咨询"
                            busCategoryId = busCategory.categoryId
                            opportTitle = busCategory.opportTitle
                        }
                        paySetmoduleList.add(item)
                    }
                    if (paySetmoduleList.size > 0) {
                        findViewById<RecyclerView>(R.id.rlvPaySet).layoutManager = LinearLayoutManager(this)
                        demandPaySetAdapter = DemandPaySetChildAdapter()
                        findViewById<RecyclerView>(R.id.rlvPaySet).adapter = demandPaySetAdapter
                        demandPaySetAdapter?.setNewData(paySetmoduleList)
                    } else {
                        findViewById<View>(R.id.vPaySet).visibility = View.GONE
                        findViewById<QMUIRoundLinearLayout>(R.id.rlServiceMustNeed).visibility = View.GONE
                    }
                } else {
                    findViewById<View>(R.id.vPaySet).visibility = View.GONE
                    findViewById<QMUIRoundLinearLayout>(R.id.rlServiceMustNeed).visibility = View.GONE
                }
            }
        } else {
            findViewById<View>(R.id.vPaySet).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.rlServiceMustNeed).visibility = View.VISIBLE
            findViewById<View>(R.id.v_bottom).visibility = View.GONE
            findViewById<TextView>(R.id.tvAgreementTitle).visibility = View.GONE
            findViewById<QMUIRoundRelativeLayout>(R.id.rlAgreement).visibility = View.GONE
            findViewById<TextView>(R.id.tvBJTitle).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llBJContent).visibility = View.GONE
            payDemand()
        }
        // This reads the category name from submitBaseDto, not from the body used for the publish
        // mode above.
        findViewById<TextView>(R.id.tvServiceMust).text = "添加保障，进一步保护" + submitBaseDto?.baseCategoryName
    }

    /**
     * 需求文字描述
     */
    fun demandContent() {
        // A null content is rendered as empty text.
        findViewById<TextView>(R.id.tvWordEdit).text = Html.fromHtml(submitBaseDto?.content ?: "")
        findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).layoutManager = LinearLayoutManager(this)
        val demandContentAdapter = DemandWordAdapter()
        findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).adapter = demandContentAdapter
        // A null or empty attachment list both hide the attachment list, so it never shows as an
        // empty box.
        if (submitBaseDto?.fileList != null) {
            if (submitBaseDto?.fileList?.size!! > 0) {
                demandContentAdapter.setNewData(submitBaseDto?.fileList)
                findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).visibility = View.VISIBLE
            } else {
                findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).visibility = View.GONE
            }
        } else {
            findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).visibility = View.GONE
        }

        //评定描述评星 根据需求吸引力评分进行评星
        AttractionScoreUtil().getScoreLevel(
            1, 0,
            submitBaseDto?.baseCategoryName,
            submitBaseDto?.demandTitle,
            submitBaseDto?.content ?: "",
            submitBaseDto?.fileList?.size ?: 0
        ) {
            findViewById<AssessmentUGCView>(R.id.assessmentUGCViewDes)?.setLevelData(it)
            // A level above 5 gets the #EDF0F5 stroke, and 5 or below gets the #FFBCBB stroke. The
            // cast assumes the container's background is a QMUIRoundButtonDrawable; any other
            // background throws.
            if (it > 5) {
                (findViewById<QMUIRoundLinearLayout>(R.id.lldemandDesContainer).background as QMUIRoundButtonDrawable).setStrokeData(
                    QMUIDisplayHelper.dp2px(this, 1),
                    ColorStateList.valueOf(Color.parseColor("#EDF0F5"))
                )
            } else {
                (findViewById<QMUIRoundLinearLayout>(R.id.lldemandDesContainer).background as QMUIRoundButtonDrawable).setStrokeData(
                    QMUIDisplayHelper.dp2px(this, 1),
                    ColorStateList.valueOf(Color.parseColor("#FFBCBB"))
                )
            }
        }
    }

    /**
     * Unlike the mode-2 branch, the adapter is attached before the fetch. The list stays bound
     * while the fetch is pending and is filled only when it succeeds.
     */
    private fun payDemand() {
        findViewById<RecyclerView>(R.id.rlvPaySet).layoutManager = LinearLayoutManager(this)
        demandPaySetAdapter = DemandPaySetChildAdapter()
        findViewById<RecyclerView>(R.id.rlvPaySet).adapter = demandPaySetAdapter
        // This list is created once per call and filled inside the callback. On failure it stays
        // empty, which hides the pay-set and service-guarantee blocks.
        val paySetmoduleList: MutableList<DemandMidResponse.DemandMiddleProductItemVO> = mutableListOf()
        fetchEmployerInfo { success ->
            if (success) {
                val baseDto = getSubmitBaseDto()
                currentBaseCategoryId = baseDto?.baseCategoryId
                busCategoryList?.forEachIndexed { index, busCategory ->
                    val item = DemandMidResponse.DemandMiddleProductItemVO().apply {
                        buy = false
                        productTitle = busCategory.opportName
                        description = busCategory.intro
                        price = "免费咨询"
                        busCategoryId = busCategory.categoryId
                        opportTitle = busCategory.opportTitle
                    }
                    paySetmoduleList.add(item)
                }
            }
            if (paySetmoduleList.size > 0) {
                demandPaySetAdapter?.setNewData(paySetmoduleList)
            } else {
                findViewById<View>(R.id.vPaySet).visibility = View.GONE
                findViewById<QMUIRoundLinearLayout>(R.id.rlServiceMustNeed).visibility = View.GONE
            }
        }
    }

}
