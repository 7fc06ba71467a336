package com.alvatia.bundle_public.newprocess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.BudgetDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.BudgetMoneyResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfig
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOX.EditBaseDto
import com.alvatia.bundle_public.model.PublishReqDTOX.EditEmployerDto
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewPublicItemStepFragment1 : BasePublicItemStepFragment() {

    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseInfo>

    var budgetEntity: BudgetDialog.BudgetEntity? = null

    var submitData = EditBaseDto()

    var callback: StepInterface? = null

    lateinit var currentView: View

    var selected = -1

    lateinit var topAdapter: BaseRecyclerAdapter<EditTaskConfigItem>

    var topSelectedId: String? = null

    var selectedInstryItem: EditTaskConfigItem? = null

    var averageMinPrice: String? = null

    var averageMaxPrice: String? = null

    var budgetMoneyItemList: List<BudgetMoneyResponse.BudgetMoneyItem>? = null

    var currentBudgetMoneyItem: BudgetMoneyResponse.BudgetMoneyItem? = null

    var drillingCateFlag: String? = null

    var currentFromDetail: Boolean? = null

    var fileList: List<PublishReqDTOX.File>? = null

    var isPublic = false

    var currentDemandId: Long? = null

    var selectedMode: Int? = null

    var currentRecmdMode: Int? = null

    var currentShowSolveType: Boolean? = null

    var titleContent: String? = null

    var isScrollToContactsInfo: String? = null

    var tempBudgetMoneyCategoryId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registered here and unregistered in onDestroyView, so each view lifetime holds exactly
        // one registration; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
        currentView = inflater.inflate(R.layout.activity_public_step_view_new_1, container, false)
        return currentView
    }

    override fun againShow() {
        super.againShow()

        // True only when openState is exactly 1; any null link in the chain gives false.
        isPublic = callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.openState == 1

        // Without an editBaseDto in the detail, the current submitData is kept.
        callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.let {
            submitData = it
        }
        // Runs after submitData may have been replaced, so the views show the detail's values.
        fillSubmitData()

        // Compared as a string, so only "2" triggers the scroll.
        if (isScrollToContactsInfo == "2") {
            scrollToContacts()
        }

        callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editEmployerDto?.let {
            submitDataEmployerDto = it
        }
        // Runs after submitDataEmployerDto is replaced, so step 3 shows the detail's employer
        // data.
        fillStep3SubmitData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before their data is loaded.
        initView()

        initStep3View()

        initData()

        initStep3Data()

    }

    /**
     * The ids 1 and 2 identify each mode.
     */
    var modeList: MutableList<ModeEntity> = mutableListOf(
        ModeEntity(
            1,
            "招标-先选人,再做事",
            "一呼百应,找人就是快",
            R.drawable.icon_bid
        ),
        ModeEntity(
            2,
            "比稿-作品说话,拼创意",
            "多人交稿,直接选满意稿件",
            R.drawable.icon_bid
        )
    )

    var topDatas: List<EditTaskConfigItem> = ArrayList()
    var bottomDatas: List<EditTaskConfig> = ArrayList()

    private var map: HashMap<String, List<EditTaskConfig>> = HashMap()


    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun obtainCategory(category: EditBaseDto) {

        // The event is handled only while NewPublicActivity is the top activity; otherwise the
        // category is ignored and nothing is updated.
        if (ZbjContainer.getInstance().lastActivity is NewPublicActivity) {
            submitData.baseCategory1Id = category.baseCategory1Id
            submitData.baseCategory1Name = category.baseCategory1Name
            submitData.baseCategory2Id = category.baseCategory2Id
            submitData.baseCategory2Name = category.baseCategory2Name
            submitData.baseCategoryId = category.baseCategoryId
            submitData.baseCategoryName = category.baseCategoryName
            // A drilling category hides the solution, price and step-3 sections
            if (category.drillingCateFlag != null && category.drillingCateFlag != "0") {
                drillingCateFlag = category.drillingCateFlag
                requireView()
                    .findViewById<LinearLayout>(R.id.step_view_1_solution).visibility = View.GONE
                requireView()
                    .findViewById<RelativeLayout>(R.id.step_view_1_price).visibility = View.GONE
                requireView()
                    .findViewById<LinearLayout>(R.id.ll_step3_container)?.visibility = View.GONE
                (this.requireActivity() as NewPublicActivity).displayStyleZhuanJing(true)
            } else {
                requireView()
                    .findViewById<LinearLayout>(R.id.ll_step3_container)?.visibility = View.VISIBLE
                // Opening from the detail screen keeps the activity's current style instead of
                // resetting it.
                if (currentFromDetail != true) (this.requireActivity() as NewPublicActivity).displayStyleZhuanJing(
                    false
                )
                // In publish mode 3 the price is fetched only when the activity's employ flag is
                // false; every other mode always fetches.
                if (submitData.publishMode == 3) {
                    if (!(this.activity as NewPublicActivity).employ) {
                        // Throws if the category has no baseCategoryId.
                        fetchBigaoMoney(category.baseCategoryId !!)
                    }
                } else {
                    fetchBigaoMoney(category.baseCategoryId !!)
                }


                // Cleared so later reads treat this category as non-drilling.
                drillingCateFlag = null
                // Directional demands keep the solution and price sections as they were.
                if (callback !=
                    null && !callback !!.isDirectionalDemand
                ) {
                    // Only an explicit false hides the solution section; null shows it.
                    if (currentShowSolveType == false) {
                        requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).apply {
                            this.visibility = View.GONE
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).apply {
                            this.visibility = View.VISIBLE
                        }
                    }



                    requireView()
                        .findViewById<RelativeLayout>(R.id.step_view_1_price).visibility = View.VISIBLE
                }
            }

            requireView().findViewById<TextView>(R.id.step_view_1_category_text).text = category.baseCategoryName // 更新文案

        }

    }


    var companyCorrelationDatas: ArrayList<EnterpriseInfo>? = null

    var avgPriceBigao = 0

    var submitDataEmployerDto = EditEmployerDto()

    var configdatas: List<EditTaskConfig> = ArrayList()

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


}
