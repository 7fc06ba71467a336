package com.alvatia.bundle_public.newprocess

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.dialog.BudgetDialog
import com.alvatia.bundle_public.dialog.DemandScrollview
import com.alvatia.bundle_public.dialog.IndustryDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfig
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener

/**
 * ============================================================================
 *
 *
 * 文件描述:新的发布流程first
 *
 *
 * ============================================================================
 */
class NewPublicItemStepFragment1 : BasePublicItemStepFragment() {

    private var budgetEntity: BudgetDialog.BudgetEntity? = null
    private var selectedInstryItem: EditTaskConfigItem? = null
    private var selectedMode: Int? = null
    private var submitData = PublishReqDTOX.EditBaseDto()
    private var submitDataEmployerDto = PublishReqDTOX.EditEmployerDto()
    //主题分类adapter
    lateinit var topAdapter: BaseRecyclerAdapter<EditTaskConfigItem>
    //主题分类数据
    private var topDatas = mutableListOf<EditTaskConfigItem>()
    /**
     * "-1" means no subject type is chosen yet. The industry and company rows check for it before
     * opening.
     */
    var topSelectedId: String? = null
    //主题分类下阶梯数据
    private var bottomDatas = mutableListOf<EditTaskConfig>()
    //分支数据,key为topSelectedId
    private var map = HashMap<String, MutableList<EditTaskConfig>>()

    //search
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>
    //搜索框关联企业数据
    private var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null

/*--------------------------初始化接口-------------------------*/
    /**
     * 初始化view
     */
    private fun initStep3View() {
        // The list must exist before CompanyCorrelationAdapter is built from it below.
        companyCorrelationDatas = ArrayList()
        topAdapter = object : BaseRecyclerAdapter<EditTaskConfigItem>(
            requireContext(),
            topDatas
        ) {
            override fun bindData(
                holder: RecyclerViewHolder,
                position: Int,
                item: EditTaskConfigItem
            ) {
                val tv = holder.getTextView(R.id.top_item_title)
                tv.text = item.itemName

                tv.setOnClickListener {
                    // A null itemId is stored as "", not "-1", so the "-1" guards on the industry
                    // and company rows will not block after such a tap.
                    topSelectedId = item.itemId ?: ""
                    requireView().findViewById<LinearLayout>(R.id.ll_research_container)
                        .visibility = View.GONE
                    item.itemId?.let {
                        // Switches the tier list and employer fields only when branch data for
                        // this id is cached in map. Otherwise only the selection and highlight
                        // change.
                        if (map[it] != null) {
                            switch_(it)
                            fillEmployInfo(it)
                        }
                    }

                    //延迟刷新
                    Handler(Looper.getMainLooper()).post {
                        topAdapter.notifyDataSetChanged()
                        requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
                            .post {
                                requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
                                    .scrollTo(
                                        0,
                                        requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
                                            .bottom
                                    )
                            }
                    }
                }
                // The selected type's title is disabled so tapping it again does nothing. The full
                // refresh on the click re-enables the previously selected title.
                tv.isEnabled = !topSelectedId.equals(item.itemId)
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_step_view_3_top_item
            }
        }
        requireView().findViewById<RecyclerView>(R.id.step_view_3_top_recycler).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.step_view_3_top_recycler).adapter =
            topAdapter
        //搜索框关联公司列表
        companyCorrelationAdapter =
            CompanyCorrelationAdapter(this, requireContext(), companyCorrelationDatas)
        requireView().findViewById<RecyclerView>(R.id.rl_company_correct).layoutManager =
            LinearLayoutManager(requireContext())
        //分割线
        requireView().findViewById<RecyclerView>(R.id.rl_company_correct).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(context, 1f)).build()
        )
        requireView().findViewById<RecyclerView>(R.id.rl_company_correct).adapter =
            companyCorrelationAdapter
        //行业细分
        requireView().findViewById<RelativeLayout>(R.id.rl_industry).setOnClickListener {
            // isFastClick drops rapid repeat taps so the dialog is not opened twice.
            if (!CommonUtils.isFastClick()) {
                if (topSelectedId == "-1") {
                    toast("请您先选择主体类型")
                    return@setOnClickListener
                }
                // Only the first tier in bottomDatas feeds the industry dialog. A null items list
                // is passed as an empty list, and no dialog opens when there are no tiers.
                if (bottomDatas!!.size > 0) {
                    IndustryDialog(
                        requireContext(), "选择行业",
                        selectedInstryItem,
                        if (bottomDatas[0].items == null) {
                            mutableListOf()
                        } else bottomDatas[0].items!!,
                        IndustrySelectCallback(this)
                    ).show()
                }
            }
        }
        //清空企业名称并关闭关联列表
        requireView().findViewById<ImageView>(R.id.iv_close_filter_conpany).setOnClickListener {
            // Both the input and its cover text are cleared before the list is hidden.
            requireView().findViewById<EditText>(R.id.et_company_name).setText("")
            requireView().findViewById<TextView>(R.id.tv_cover_company_name).setText("")
            toast("请输入企业名称")
            hideRelevanceCompanyInfo()
        }
        //输入框监听
        requireView().findViewById<EditText>(R.id.et_company_name).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //手动输入后发送搜索请求,选中之后改变不再搜索
                if (!TextUtils.isEmpty(s) && s.toString() != submitDataEmployerDto.employerName) {
                    goSearch(s.toString())
                }
            }
        })
        //scrollview
        requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
            .setOnScrollChangedListener(object : DemandScrollview.OnScrollChangedListener {
                override fun onScrollChangedUp(isUp: Boolean) {
                    //向上滑动
                    if (isUp) {
                        if (requireView().findViewById<LinearLayout>(R.id.ll_research_container) != null &&
                            requireView().findViewById<LinearLayout>(R.id.ll_research_container).visibility == View.VISIBLE
                        ) {
                            // Scrolling upward while the related-company list is open closes it.
                            hideRelevanceCompanyInfo()
                        }
                    }
                }
            })
        //选择目标公司
        requireView().findViewById<RelativeLayout>(R.id.rl_company_name)
            .setOnClickListener {
                if (!CommonUtils.isFastClick()) {
                    if (topSelectedId == "-1") {
                        toast("请您先选择主体类型")
                        return@setOnClickListener
                    }
                    // Opens the related-company list only if it is not already showing.
                    if (requireView().findViewById<LinearLayout>(R.id.ll_research_container).visibility != View.VISIBLE) {
                        showRelevanceCompanyInfo()
                    }
                }
            }
        requireView().findViewById<TextView>(R.id.tv_cover_company_name).setOnClickListener {
            if (requireView().findViewById<LinearLayout>(R.id.ll_research_container).visibility != View.VISIBLE) {
                showRelevanceCompanyInfo()
            }
        }
        //使用soft keyboard
        SoftKeyBoardListener.setListener(
            requireActivity(),
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(keyBoardHeight: Int) {
                    if (keyBoardHeight <= 884) {
                        // view_compatibility is made visible only once. Later keyboard shows while
                        // it is visible do not scroll again.
                        if (requireView().findViewById<LinearLayout>(R.id.ll_research_container).visibility == View.VISIBLE &&
                            requireView().findViewById<View>(R.id.view_compatibility).visibility != View.VISIBLE
                        ) {
                            requireView().findViewById<View>(R.id.view_compatibility).visibility =
                                View.VISIBLE
                            // Posted so the scroll runs after the newly visible view is laid out.
                            // 1040 dp is converted to pixels for the target offset.
                            requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
                                .post {
                                    requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
                                        .scrollTo(
                                            0,
                                            ZbjConvertUtils.dip2px(context, 1040f)
                                        )
                                }
                        }
                    }
                }

                override fun keyBoardHide() {

                }
            })
    }

    /**
     * 默认接口
     */
    override fun initData() {

        // The default load only fetches the header info. initStep3Data loads the buyer collection
        // config separately.
        fetchHeadInfo()
    }

    fun initStep3Data() {
        getBuyerInfoCollectConfig()
    }

    /**
     * 清空数据
     */
    override fun clearData() {
        // Replaces the DTOs with fresh instances. topSelectedId, selectedInstryItem and the cached
        // config lists are left as they are.
        budgetEntity = null
        selectedMode = null
        submitData = PublishReqDTOX.EditBaseDto()
        submitDataEmployerDto = PublishReqDTOX.EditEmployerDto()
    }

}
