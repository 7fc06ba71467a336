package com.alvatia.publish_demand.v5.view

import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.alvatia.publish_demand.v6.view.AssessmentUGCView

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that the fragment system uses when it recreates this dialog. After such a recreation these
 * properties hold their defaults and callBack does nothing.
 */
class DemandDesV5Dialog(
    var submit: PublishReqDTOX? = null,
    var allConfigData: FacilitatorConfigResponse.Data? = null,
    var contentTemplateVOS: List<ContentTemplateVOS>? = null,
    var callBack: () -> Unit = {}
) : DialogFragment() {
    private var mPerspectiveLoading: PerspectiveLoading? = null
    // This is bound in initView. Touching it before onCreateView has run throws.
    private lateinit var view_space_bottom: View

    companion object {
        val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 1111
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // The size is set in onStart because the dialog window exists and is shown by then. A
            // layout set earlier would be replaced by the window's default size, so the dialog
            // would not fill the screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    // 内容相关
    internal lateinit var ll_content: LinearLayout

    internal lateinit var step_view_1_desc: EditText
    private lateinit var tag_lay: MyQMUIFloatLayout

    internal var numberTextCountTypeOne: Int = 0

    internal var numberTextCountTypeTwo: Int = 0

    // This stays null until something assigns it, so readers must handle null.
    internal var numberTextCountLabels: SparseIntArray? = null


    // 格标签相关
    internal lateinit var ll_label_container: LinearLayout

    var tempContent: String? = null
    private var lastCategoryId: Int? = null

    // 高端定制&企业服务提交的数据
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    // 高端定制&企业服务推荐的数据
    var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null

    // 考核指标的配置
    internal var labelTemplateList: List<PublishDemandDesV3Response.Template>? = null

    // 相关主体的列表
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null
    // This is nullable, so it holds three states: null means no value has been set yet, as
    // distinct from true or false.
    internal var isCompanyClicked: Boolean? = null
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>

    // 关闭状态的保存
    private var closeEmployerType: Int? = null
    private var closeEntityCods: String? = null
    private var closeEmployerName: String? = null
    private var closeCompanyIndustry: String? = null
    private var closeEentityCompanyId: String? = null
    private var closeContentTemplateVOS: List<ContentTemplateVOS>? = null
    private var closefileList: List<PublishReqDTOX.File>? = null
    private var closeContent: String? = null

    //新增的UGC的标识
    var allContent: String? = null

    // 附件
    lateinit var fileAdapter: FileAdapter

    // 关闭的控件
    private lateinit var tvClose: TextView
    private lateinit var ivBack: ImageView
    private lateinit var tv_demand_buttom_save: TextView

    // 附件
    private lateinit var noScroll_files: NoScrollRecyclerView

    private lateinit var rl_company_correct: RecyclerView


    private lateinit var tv_mainboy: TextView
    private lateinit var et_company_name: EditText
    private lateinit var iv_close_filter_conpany: ImageView
    private lateinit var layout_affix: LinearLayout

    // 选择主体的
    private lateinit var ll_company_correlate: LinearLayout
    // 输入字数
    private lateinit var ll_text_count_container: RelativeLayout
    private lateinit var tv_input_count: TextView
    // 真问真答
    private lateinit var ll_zhenwen: LinearLayout

    private lateinit var tv_desc_error: TextView
    private lateinit var rootView: View

    // 底部按钮
    private lateinit var rl_demand_buttom_save: RelativeLayout
    private lateinit var ivAIHelper: ImageView //AI助手



    private lateinit var assessmentUGCViewDes: AssessmentUGCView //UGC控件



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate and not
        // in onCreateView or later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog_from_bottom)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself. rootView
        // must be assigned before initView, since every lookup goes through it.
        this.rootView = inflater.inflate(R.layout.dialog_demand_des_v5, container, false)
        this.initView()
        return rootView
    }

    private fun initView() {
        tvClose = rootView.findViewById(com.telnoren.parttime.R.id.tvClose)
        ivBack = rootView.findViewById(com.telnoren.parttime.R.id.ivBack)
        tv_demand_buttom_save = rootView.findViewById(com.telnoren.parttime.R.id.tv_demand_buttom_save)
        noScroll_files = rootView.findViewById(com.telnoren.parttime.R.id.noScroll_files)
        rl_company_correct = rootView.findViewById(com.telnoren.parttime.R.id.rl_company_correct)
        tv_mainboy = rootView.findViewById(com.telnoren.parttime.R.id.tv_mainboy)
        et_company_name = rootView.findViewById(com.telnoren.parttime.R.id.et_company_name)
        iv_close_filter_conpany = rootView.findViewById(com.telnoren.parttime.R.id.iv_close_filter_conpany)
        layout_affix = rootView.findViewById(com.telnoren.parttime.R.id.layout_affix)
        step_view_1_desc = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_desc)
        ll_company_correlate = rootView.findViewById(com.telnoren.parttime.R.id.ll_company_correlate)
        ll_label_container = rootView.findViewById(com.telnoren.parttime.R.id.ll_label_container)
        ll_zhenwen = rootView.findViewById(com.telnoren.parttime.R.id.ll_zhenwen)
        tag_lay = rootView.findViewById(com.telnoren.parttime.R.id.tag_lay)
        tv_desc_error = rootView.findViewById(com.telnoren.parttime.R.id.tv_desc_error)
        ll_text_count_container = rootView.findViewById(com.telnoren.parttime.R.id.ll_text_count_container)
        tv_input_count = rootView.findViewById(com.telnoren.parttime.R.id.tv_input_count)
        rl_demand_buttom_save = rootView.findViewById(com.telnoren.parttime.R.id.rl_demand_buttom_save)
        view_space_bottom = rootView.findViewById(R.id.view_space_bottom)
        ll_content = rootView.findViewById(com.telnoren.parttime.R.id.ll_content)
        ivAIHelper = rootView.findViewById(com.telnoren.parttime.R.id.ivAIHelper)
        assessmentUGCViewDes = rootView.findViewById(com.telnoren.parttime.R.id.assessmentUGCViewDes)

        // Both views are hidden here, before initData runs, so they start gone whatever the layout
        // file says.
        ivAIHelper.visibility = View.GONE
        assessmentUGCViewDes.visibility = View.GONE

        // initData and setLinstener run only after every lateinit view above is bound. Reading an
        // unbound lateinit throws UninitializedPropertyAccessException, so new lookups belong
        // before this call.
        initData()
        setLinstener()
    }

}
