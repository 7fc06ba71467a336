package com.alvatia.publish_demand.v6.view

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
import com.telnoren.platform.widget.PerspectiveLoading
import com.telnoren.lite.R
import com.telnoren.parttime.R as ParttimeR
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

/**
 * Inputs come in as constructor properties, not through an arguments Bundle. callBack defaults to
 * a no-op, so it can always be invoked even when the caller passes nothing.
 */
class DemandDesV6Dialog(
    var submit: PublishReqDTOX? = null,
    var allConfigData: FacilitatorConfigResponse.Data? = null,
    var contentTemplateVOS: MutableList<ContentTemplateVOS>? = null,
    var isShowAIHelperIcon: Boolean? = null,
    var callBack: () -> Unit = {}
) : DialogFragment() {
    companion object {
        val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 1111
    }

    private lateinit var rootView: View
    private lateinit var tvClose: TextView
    private lateinit var ivBack: ImageView
    private lateinit var ivAIHelper: ImageView
    private lateinit var tv_demand_buttom_save: TextView
    private lateinit var noScroll_files: NoScrollRecyclerView

    private lateinit var rl_company_correct: RecyclerView
    private lateinit var tv_mainboy: TextView
    private lateinit var et_company_name: EditText
    private lateinit var iv_close_filter_conpany: ImageView
    private lateinit var layout_affix: LinearLayout
    private lateinit var tv_input_count: TextView
    lateinit var step_view_1_desc: EditText
    private lateinit var ll_company_correlate: LinearLayout

    lateinit var ll_content: LinearLayout
    private lateinit var ll_zhenwen: LinearLayout
    lateinit var ll_label_container: LinearLayout
    lateinit var tag_lay: MyQMUIFloatLayout
    private lateinit var rl_demand_buttom_save: RelativeLayout
    private lateinit var tv_desc_error: TextView

    private lateinit var ll_text_count_container: RelativeLayout

    private var mPerspectiveLoading: PerspectiveLoading? = null
    lateinit var view_space_bottom: View

    /**文件列表*/
    lateinit var fileAdapter: FileAdapter

    // 公司信息上一次保存的信息
    var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null

    /**更新接口公司关联值*/
    var closeCompanyIndustry: String? = null
    var closeEmployerName: String? = null
    var closeEmployerType: Int? = null
    var closeEntityCods: String? = null
    var closeEentityCompanyId: String? = null
    var closefileList: List<PublishReqDTOX.File>? = null
    var closeContent: String? = null
    var closeContentTemplateVOS: List<ContentTemplateVOS>? = null

    //公司相关信息适配器
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null

    /**记录所有的文本内容*/
    var allContent: String? = null

    /**记录所有的文本内容的临时变量*/
    var tempContent: String? = null

    /**标签模版*/
    var labelTemplateList: List<PublishDemandDesV3Response.Template>? = null

    // 上一次选中的标签
    private var lastCategoryId: Int? = null

    /**提交的实体*/
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    // This is lateinit, so it must be assigned before its first read or it throws.
    lateinit var numberTextCountLabels: SparseIntArray
    var numberTextCountTypeOne: Int = 0
    var numberTextCountTypeTwo: Int = 0

    // 当前时间戳
    var currentTimeMillis: Long = 0

    //公司信息是否第一次点击
    var isCompanyClicked: Boolean? = null

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so the full-screen size is
        // applied here rather than in onCreate. Without it the dialog keeps the theme's default
        // size.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Themes only take effect when set in onCreate, before the dialog is built. Version "v7"
        // slides in from the left; anything else, including a null submit or header, slides up
        // from the bottom.
        if (submit?.header?.version == "v7") {
            setStyle(STYLE_NO_TITLE, R.style.theme_dialog_from_left)
        } else {
            setStyle(STYLE_NO_TITLE, R.style.theme_dialog_from_bottom)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        // rootView must be assigned before initView, which reads it.
        rootView = inflater.inflate(R.layout.dialog_demand_des_v5, container, false)
        initView()
        return rootView
    }

    private fun initView() {
        // View ids resolve through the parttime R class, while the layout and view_space_bottom
        // use the lite R class.
        tvClose = rootView.findViewById(ParttimeR.id.tvClose)
        ivBack = rootView.findViewById(ParttimeR.id.ivBack)
        tv_demand_buttom_save = rootView.findViewById(ParttimeR.id.tv_demand_buttom_save)
        noScroll_files = rootView.findViewById(ParttimeR.id.noScroll_files)
        rl_company_correct = rootView.findViewById(ParttimeR.id.rl_company_correct)
        tv_mainboy = rootView.findViewById(ParttimeR.id.tv_mainboy)
        et_company_name = rootView.findViewById(ParttimeR.id.et_company_name)
        iv_close_filter_conpany = rootView.findViewById(ParttimeR.id.iv_close_filter_conpany)
        layout_affix = rootView.findViewById(ParttimeR.id.layout_affix)
        step_view_1_desc = rootView.findViewById(ParttimeR.id.step_view_1_desc)
        ll_company_correlate = rootView.findViewById(ParttimeR.id.ll_company_correlate)
        ll_label_container = rootView.findViewById(ParttimeR.id.ll_label_container)
        ll_zhenwen = rootView.findViewById(ParttimeR.id.ll_zhenwen)
        tag_lay = rootView.findViewById(ParttimeR.id.tag_lay)
        tv_desc_error = rootView.findViewById(ParttimeR.id.tv_desc_error)
        ll_text_count_container = rootView.findViewById(ParttimeR.id.ll_text_count_container)
        tv_input_count = rootView.findViewById(ParttimeR.id.tv_input_count)
        rl_demand_buttom_save = rootView.findViewById(ParttimeR.id.rl_demand_buttom_save)
        view_space_bottom = rootView.findViewById(R.id.view_space_bottom)
        ll_content = rootView.findViewById(ParttimeR.id.ll_content)
        ivAIHelper = rootView.findViewById(ParttimeR.id.ivAIHelper)

        // Every lateinit view field is bound above before these calls. Reading one of them before
        // this point throws UninitializedPropertyAccessException.
        initData()
        setLinstener()
    }

}
