package com.alvatia.publish_demand.v5.view

import android.graphics.Color
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.CompanyDetailInfeoRequest
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.TextListener
import com.alvatia.widget.LiveDialogUtils

// Company-information block of the demand description dialog: the company-name click
// handling, the company detail fetch, and the text that is assembled from the company
// data and inserted into the label container.
class DemandDesV5Dialog : DialogFragment() {


    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    internal lateinit var numberTextCountLabels: SparseIntArray
    internal var numberTextCountTypeTwo: Int = 0

    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null

    private lateinit var ll_company_correlate: LinearLayout
    private lateinit var et_company_name: EditText
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = ArrayList()

    private lateinit var ll_zhenwen: LinearLayout
    internal lateinit var ll_label_container: LinearLayout
    private lateinit var tv_mainboy: TextView
    internal lateinit var step_view_1_desc: EditText


    /**
     * Null means the company block has never been opened and is handled the same as false in
     * companyInfoClickEvent.
     */
    internal var isCompanyClicked: Boolean? = null

    private fun insertToLayout(labelContent: String, templateId: Int?, mainContent: String?) {
        // An empty label inserts no paragraph at all.
        if (TextUtils.isEmpty(labelContent)) return



        val layoutInflater = LayoutInflater.from(requireContext())
        val view: View = layoutInflater.inflate(R.layout.new_demand_des_item, ll_label_container, false)
        val et_content = view.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
        //输入框限制字数总长度
        var textlistener: TextListener
        if (mainContent.isNullOrEmpty()) {
            et_content.setText(labelContent)
            et_content.setSelection(labelContent.length)
            // Both branches give the listener the label length, so the label is the fixed prefix
            // whatever content follows.
            textlistener = TextListener(labelContent.length)
        } else {
            var labelTextContent = SpannableStringBuilder(labelContent +mainContent)
            // Only the main-content range is coloured, not the label. With a 5-character label and
            // 10 characters of content, the span covers 5 to 15.
            labelTextContent.setSpan(ForegroundColorSpan(Color.parseColor("#333333")),labelContent.length,labelContent.length+mainContent.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            et_content.setText(labelTextContent)

            et_content.setSelection(labelContent.length + mainContent.length)
            textlistener = TextListener(labelContent.length)

            // With content present, templateId must be non-null here or this throws. The
            // per-template count starts at the content length.
            numberTextCountLabels.put(templateId!!, mainContent.length)
        }




        //输入框字数监听
        textlistener.setCallBackInputListener(object : TextListener.CallBackInputListener {
            override fun callBackEvent(inputNumber: Int) {
                if (inputNumber > 0) {
                    // The stored count is the text length beyond the label, adjusted by
                    // inputNumber. A non-positive inputNumber stores one less.
                    numberTextCountLabels.put(templateId!!, inputNumber + et_content.length() - labelContent.length)
                } else {
                    numberTextCountLabels.put(templateId!!, inputNumber + et_content.length() - labelContent.length - 1)
                }
                showInputCount()
            }
        })

        et_content.requestFocus()



        // The filter is attached after setText, so the prefilled label and content are not passed
        // through it.
        et_content.setFilters(arrayOf<InputFilter>(textlistener))
        ll_label_container.addView(view)


    }

    private fun companyInfoClickEvent() {
        // The first click (or after a removal) opens the company block. A click while it is open
        // asks before deleting the paragraph.
        if (isCompanyClicked != true) {
            ll_company_correlate.visibility = View.VISIBLE
            et_company_name.requestFocus()
            labelUI(true, 1)
            isCompanyClicked = true

            showSoft(false)


        } else {

            var dialog = LiveDialogUtils(requireContext())
            dialog.showDemandDesDialog("删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", {

                // Remove the paragraph that starts with the company template label
                var index: Int? = null
                // Every child must be a RelativeLayout whose first child is an EditText, or the
                // casts throw. The template label must be set, or the !! throws.
                for (i in 0 until ll_label_container.childCount) {
                    val childAt =
                        (ll_label_container.getChildAt(i) as RelativeLayout).getChildAt(0)
                    val companyEditText = childAt as EditText
                    if (companyEditText.text.toString()
                            .startsWith(comapnyTemplate?.label!!.trim().toString())
                    ) {
                        // Only the first paragraph that starts with the label is removed.
                        index = i
                        break
                    }
                }

                index?.let {
                    ll_label_container.removeViewAt(it)
                }
                // Resets the count after the company paragraph is removed.
                numberTextCountTypeTwo = 0
                showInputCount()

                ll_company_correlate.visibility = View.GONE
                et_company_name.clearFocus()
                labelUI(false, 1)

                isCompanyClicked = false

                // With no paragraphs left, fall back to the plain description unless it already has text
                if (ll_label_container.childCount == 0) {
                    // A visible, non-empty plain description is kept as it is, and the fallback
                    // below is skipped.
                    if (ll_zhenwen.visibility == View.VISIBLE) {
                        if (!TextUtils.isEmpty(step_view_1_desc.text.toString().trim())) {
                            showSoft()
                            return@showDemandDesDialog
                        }
                    }
                    ll_zhenwen.visibility = View.VISIBLE
                    tv_mainboy.visibility = View.VISIBLE
                    step_view_1_desc.visibility = View.GONE
                } else {
                    showSoft()
                }

            })
        }
    }

    internal fun fetchDetailCompanyInfo(currentCompanyId: String) {
        Tina.build().call(CompanyDetailInfeoRequest().also {
            it.companyId = currentCompanyId
        }).callBack(object : TinaSingleCallBack<CompanyDetailInfoResponse>() {
            override fun onSuccess(response: CompanyDetailInfoResponse) {
                response.let {
                    if(it.data!=null){
                        // The plain description is hidden only while it is empty, so typed text
                        // stays visible.
                        if(ll_zhenwen.visibility == View.VISIBLE){
                            if(TextUtils.isEmpty(step_view_1_desc.text)){
                                ll_zhenwen.visibility = View.GONE
                            }
                        }
                        // Clears the search field and its suggestion list before the selected
                        // company's summary is inserted.
                        et_company_name.setText("")
                        ll_company_correlate.visibility = View.GONE
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()

                        companyDetalIntoContainer(it.data!!)
                    }


                }
            }

            override fun onFail(msg: TinaException) {

            }
        }).startCallBack {
            showLoading()
        }.endCallBack {
            hideLoading()
        }.request()



    }

    // Builds the company summary (industry, founding date, scale, location) and inserts it as a paragraph
    private fun companyDetalIntoContainer(it: CompanyDetailInfoResponse.ComapnyData) {
        var result = ""

        // Employer name and type are set only when an industry is present. With no
        // submitEmployerDto, both writes do nothing.
        if(!TextUtils.isEmpty(it.industry)){
            result+="公司行业："+it.industry
            submitEmployerDto?.employerName = it.company_name
            submitEmployerDto?.employerType = 2

        }

        // regit_date is multiplied by 1000 before formatting, for example 1600000000 becomes
        // 1600000000000. Zero or negative values are skipped.
        it.regit_date?.let {
            if(it>0){
                // A leading separator is added only when an industry already precedes the date.
                if(result.isNullOrEmpty()){
                result+="成立时间："+DealTimeStamp.timeStamp2Date(
                    (it * 1000).toString(),
                    " yyyy年MM月"
                )
                }else{
                    result+="| 成立时间："+DealTimeStamp.timeStamp2Date(
                        (it * 1000).toString(),
                        " yyyy年MM月"
                    )
                }

            }
        }

        if(it.high_tech_company == true || it.top500_china == true || it.top500_world == true || it.gazelles == true ||
            it.unicorn == true || it.small_and_micro_enterprises == true || it.zhuanjing == true || it.zhuanjing_xiaojuren == true){

            // Each tag below ends with its own " | ", which separates the last tag from the
            // location.
            result+= " | 公司规模："

            if (it.high_tech_company == true) {
                result += "高新技术企业 | "
            }
            if (it.top500_china == true) {
                result += "中国500强 | "
            }
            if (it.top500_world == true) {
                result += "世界500强 | "
            }
            if (it.gazelles == true) {
                result += "瞪羚企业 | "
            }
            if (it.unicorn == true) {
                result += "独角兽企业 | "
            }
            if (it.small_and_micro_enterprises == true) {
                result += "小微企业 | "
            }
            if (it.zhuanjing == true) {
                result += "专精特新 | "
            }
            if (it.zhuanjing_xiaojuren == true) {
                result += "专精特新小巨人 | "
            }

        }



        result+="企业所在地:"+it.province+"/"+it.city

        if(!TextUtils.isEmpty(result)){
            insertCompanyInfoToLayout(result)
            showSoft()
        }
    }

    private var callBack: (() -> Unit)? = null
}
