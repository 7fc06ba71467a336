package com.alvatia.publish_demand.v4.view

import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.telnoren.lite.R
import com.telnoren.platform.widget.PerspectiveLoading
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

/**
 * All parameters have defaults, so a no-arg constructor exists. When the framework recreates this
 * fragment it uses that constructor, so these values come back as null and an empty callback.
 */
class DemandDesV4Dialog(
    var submit: PublishReqDTOX? = null,
    var allConfigData: FacilitatorConfigResponse.Data? = null,
    var contentTemplateVOS: MutableList<ContentTemplateVOS>? = null,
    var callBack: () -> Unit = {}
) : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // The dialog's window only exists once the dialog has been created, so the size is set
        // here. Without it the window keeps its default size instead of filling the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, so it is set here in onCreate
        // rather than later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog_from_bottom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        rootView = inflater.inflate(R.layout.dialog_demand_des_v4, container, false)
        // rootView must be assigned before this call, because initView reads it.
        initView()
        return rootView
    }

    private fun initView() {
        // Each id must exist in dialog_demand_des_v4 with the cast type. A missing id gives null,
        // and the non-null cast then throws. A view of another type throws ClassCastException.
        ll_close = rootView.findViewById<View>(com.telnoren.parttime.R.id.ll_close) as LinearLayout
        tv_demand_buttom_save = rootView.findViewById<View>(com.telnoren.parttime.R.id.tv_demand_buttom_save) as TextView
        noScroll_files = rootView.findViewById<View>(com.telnoren.parttime.R.id.noScroll_files) as NoScrollRecyclerView
        rl_company_correct = rootView.findViewById<View>(com.telnoren.parttime.R.id.rl_company_correct) as RecyclerView
        tv_mainboy = rootView.findViewById<View>(com.telnoren.parttime.R.id.tv_mainboy) as TextView
        et_company_name = rootView.findViewById<View>(com.telnoren.parttime.R.id.et_company_name) as EditText
        iv_close_filter_conpany =
            rootView.findViewById<View>(com.telnoren.parttime.R.id.iv_close_filter_conpany) as ImageView
        layout_affix = rootView.findViewById<View>(com.telnoren.parttime.R.id.layout_affix) as LinearLayout
        step_view_1_desc = rootView.findViewById<View>(com.telnoren.parttime.R.id.step_view_1_desc) as EditText
        ll_company_correlate = rootView.findViewById<View>(com.telnoren.parttime.R.id.ll_company_correlate) as LinearLayout
        ll_label_container = rootView.findViewById<View>(com.telnoren.parttime.R.id.ll_label_container) as LinearLayout
        ll_zhenwen = rootView.findViewById<View>(com.telnoren.parttime.R.id.ll_zhenwen) as LinearLayout
        tag_lay = rootView.findViewById<View>(com.telnoren.parttime.R.id.tag_lay) as MyQMUIFloatLayout
        tv_desc_error = rootView.findViewById<View>(com.telnoren.parttime.R.id.tv_desc_error) as TextView
        ll_text_count_container =
            rootView.findViewById<View>(com.telnoren.parttime.R.id.ll_text_count_container) as LinearLayout
        tv_input_remind = rootView.findViewById<View>(com.telnoren.parttime.R.id.tv_input_remind) as TextView
        tv_input_count = rootView.findViewById<View>(com.telnoren.parttime.R.id.tv_input_count) as TextView
        rl_demand_buttom_save = rootView.findViewById<View>(com.telnoren.parttime.R.id.rl_demand_buttom_save) as RelativeLayout
        // There is no cast here, so a missing view leaves this field null instead of throwing.
        view_space_bottom = rootView.findViewById(R.id.view_space_bottom)
        // initData and setLinstener run only after every view above is bound.
        initData()
        setLinstener()
    }

    var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null
    private var labelTemplateList: MutableList<PublishDemandDesV3Response.Template>? = null
    private lateinit var rootView: View
    private var step_view_1_desc: EditText? = null
    private var layout_affix: LinearLayout? = null
    private var rl_demand_buttom_save: RelativeLayout? = null

    private var tag_lay: MyQMUIFloatLayout? = null

    private var tv_desc_error: TextView? = null
    private var ll_text_count_container: LinearLayout? = null
    private var tv_input_count: TextView? = null
    private var tv_input_remind: TextView? = null

    private var closeContentTemplateVOS: MutableList<ContentTemplateVOS>? = null
    private var mPerspectiveLoading: PerspectiveLoading? = null

    var propertyTemplate: PublishDemandDesV3Response.IprAppend? = null
    private var isCompanyClicked: Boolean? = null
    private var closeCompanyIndustry: String? = null
    private var closeEntityCods: String? = null
    private var closeEentityCompanyId: String? = null
    var isPropertyClicked: Boolean? = null

    private var et_company_name: EditText? = null
    private var iv_close_filter_conpany: ImageView? = null

    private var rl_company_correct: RecyclerView? = null

    companion object {
        val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 1111
    }

    // Reading this before it is assigned throws UninitializedPropertyAccessException.
    lateinit var fileAdapter: FileAdapter
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null

    private var numberTextCountTypeOne: Int = 0

    private var numberTextCountTypeTwo: Int = 0

    private var numberTextCountTypeThree: Int = 0

    // Maps int keys to int values without boxing.
    private var numberTextCountLabels: SparseIntArray? = null
    var tempContent: String? = null
    private var ll_close: LinearLayout? = null
    private var ll_label_container: LinearLayout? = null
    private var tv_mainboy: TextView? = null
    private var tv_demand_buttom_save: TextView? = null
    private var ll_zhenwen: LinearLayout? = null
    private var view_space_bottom: View? = null
    private var ll_company_correlate: LinearLayout? = null
    private var noScroll_files: NoScrollRecyclerView? = null

    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null

    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    var allContent:String? = null

    private var lastCategoryId: Int? = null

    private var closeEmployerName:String? = null

    private var closeEmployerType:Int? = null

    private var closefileList:MutableList<PublishReqDTOX.File>? = null

    private var closeContent:String? = null
}
