/*
 * Shows the guarantee options for one step of a publishing flow, as a header plus a vertical list
 * of guarantee rows, and reports which rows are selected. fillSubmitData requests the guarantee
 * options for an amount, and its callback passes the reply to combinationData, which rebuilds
 * listEmployGuarantees and hands it to the adapter. displayDemandSte4Gurantee instead fills the
 * same list from saved data, as a read-only view with scrolling and app-bar dragging turned off.
 * fillEnsureLabelList must run before a reply arrives for earlier choices to be re-selected, and
 * the fetch methods read the list as it was last built.
 */
package com.alvatia.bundle_public.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem
import com.alvatia.bundle_public.adapter.Step3GuranteeAdapter
import com.alvatia.bundle_public.model.EmployGuaranteeReqDTXO
import com.alvatia.bundle_server_new.model.EmployGuaranteeResponse
import com.alvatia.bundle_server_new.model.GuaranteeMoneyRequest
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.config.Config

/**
 * A step fragment whose list state lives in the fields below. initData must run before the fetch
 * or fill methods, since they use the lateinit list.
 */
class PublicItemStepFragmentGurantee : BasePublicItemStepFragment() {

    /**
     * Returned by the list's layout manager from canScrollVertically, so true lets the list
     * scroll. It is set to false only by displayDemandSte4Gurantee.
     */
    var forbidScroll = true

    //雇主保障处理
    var ensureType: Int? = null
    /**
     * Scene texts from the latest successful reply. displayDemandSte4Gurantee uses a local copy
     * and leaves this field as it is.
     */
    var sceneInfo: GuaranteeMoneyResponse.SceneInfo? = null
    lateinit var guranteeAdapter: Step3GuranteeAdapter
    /**
     * Assigned in initData, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listEmployGuarantees: ArrayList<EmployGuaranteeResponse>
    /**
     * When this is true, optional rows built by combinationData get isModification false. Null
     * counts as not customized.
     */
    var isCustomization: Boolean? = null//是否是定制雇主保障
    /**
     * fillSubmitData compares this with isCustomization to decide whether a new request is needed.
     */
    var beforeIsCustomization: Boolean? = null//之前选择雇主保障的类型 定制or 普通
    /**
     * Amount of the latest request. Replies for any other amount are ignored, and a non-null value
     * selects the per-amount explanation text.
     */
    var currentAmount: String? = null
    //步骤3接口返回的已选择的列表
    var listEnsureLabel: ArrayList<Int>? = null

    /**
     * Only inflates the layout. Lookups happen after this in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_public_step_view_gurabtee, container, false)
    }

    /**
     * initView must come before initData. Both run after the view exists, because initView reads
     * view!!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * The layout manager calls back into forbidScroll each time it checks, so changing the field
     * later takes effect without rebuilding the list. An 8dp transparent divider spaces the rows.
     */
    private fun initView() {
        guranteeAdapter = Step3GuranteeAdapter(requireContext())
        view!!.findViewById<RecyclerView>(R.id.step3_recycleview_gurabtee).layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return forbidScroll
            }
        }

        view!!.findViewById<RecyclerView>(R.id.step3_recycleview_gurabtee).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(Color.TRANSPARENT)
                .size(ZbjConvertUtils.dip2px(context, 8f))
                .build()
        )
        view!!.findViewById<RecyclerView>(R.id.step3_recycleview_gurabtee).adapter = guranteeAdapter
    }

    /**
     * Returns fixed texts for this step's title, subtitle, description and button.
     */
    override fun getStepEntity(): StepEntity {
        return StepEntity("雇主信息", "选择服务保障", "在平台交易，下单后可享受以下保障或赔付", "下一步", "在平台交易，下单后可享受以下保障或赔付")
    }

    /**
     * Replaces the list with a new empty one. Calling it again drops every row built so far.
     */
    override fun initData() {
        listEmployGuarantees = ArrayList<EmployGuaranteeResponse>()
    }

    /**
     * Keeps rows that are clicked and have baseGuaranteeOroptimization 2. For example, rows
     * (clicked, 2), (unclicked, 2) and (clicked, 1) give only the first.
     */
    fun fetchChoseOptimizationData(): ArrayList<EmployGuaranteeResponse> {
        val choseListOptimization = ArrayList<EmployGuaranteeResponse>()
        for (employGuarantee in listEmployGuarantees!!) {
            if (employGuarantee.isClick == true) {
                val baseGuaranteeOroptimization = employGuarantee.baseGuaranteeOroptimization
                baseGuaranteeOroptimization?.let {
                    if (baseGuaranteeOroptimization == 2) {
                        choseListOptimization.add(employGuarantee)
                    }
                }
            }
        }
        return choseListOptimization
    }

    /**
     * Keeps every row with baseGuaranteeOroptimization 1, clicked or not, plus any clicked row.
     * For example, (unclicked, 1) and (clicked, 2) are both kept, while (unclicked, 2) is dropped.
     */
    fun fetchChoseData(): ArrayList<EmployGuaranteeResponse> {
        val choseListNoneOptimization = ArrayList<EmployGuaranteeResponse>()
        for (employGuarantee in listEmployGuarantees!!) {
            if (employGuarantee.isClick == true || employGuarantee.baseGuaranteeOroptimization == 1) {
                choseListNoneOptimization.add(employGuarantee)
            }
        }
        return choseListNoneOptimization
    }

    override fun clearData() {
    }

    /**
     * Always returns 1, whatever has been selected.
     */
    override fun allowNext(): Int {
        return 1
    }

    /**
     * Skips the request when the customization flag is unchanged and the amount equals the
     * recorded one. For example, a first call with both flags null and amount null matches the
     * initial null currentAmount, so it returns without requesting.
     */
    fun fillSubmitData(serviceId: String? = null, shopId: String? = null, amount: String? = null, since: Int? = null, categoryId: Long? = null) {
        if (isCustomization == beforeIsCustomization && currentAmount == amount) {
            return
        }

        // The old rows are dropped before the reply arrives, but the adapter is not told until
        // combinationData pushes a new list.
        if (listEmployGuarantees!!.size > 0) {
            listEmployGuarantees!!.clear()
        }
        // The list is cleared and the amount is recorded before the request is sent. If the
        // request fails, the recorded amount is reset so a repeat call with the same amount
        // requests again.
        currentAmount = amount

        // Sends the five arguments as one request to Config.JDY_HOST. Both callbacks below first
        // check that the reply belongs to the latest amount.
        Tina.build()
                .call(GuaranteeMoneyRequest().also { request ->
                    request.serviceId = serviceId
                    request.shopId = shopId
                    request.amount = amount
                    request.since = since
                    request.categoryId = categoryId
                })
                .host(Config.JDY_HOST)
                .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse> {
                    override fun onSuccess(response: GuaranteeMoneyResponse) {
                        // Drops replies that are out of date. For example, a call with "100" and
                        // then one with "200" sets currentAmount to "200", so the later reply for
                        // "100" returns here.
                        if (amount != currentAmount) {
                            return
                        }
                        try {
                            if (response.data != null) {
                                listEmployGuarantees.clear()
                                view?.findViewById<RecyclerView>(R.id.step3_recycleview_gurabtee)?.visibility = View.VISIBLE
                                // A reply without ensureType is treated as type 1.
                                ensureType =
                                    if (response.data?.ensureType != null) response.data!!.ensureType else 1;

                                sceneInfo = response.data?.sceneInfo

                                // Rebuilds the whole list from this reply. Any exception inside it
                                // is caught below and only printed.
                                combinationData(ensureType!!, sceneInfo, response.data!!)
                            } else {
                                view!!.findViewById<RecyclerView>(R.id.step3_recycleview_gurabtee).visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        if (amount != currentAmount) {
                            return
                        }
                        currentAmount = null
                        // Hides the list on failure. Its rows were already cleared when the
                        // request was sent.
                        view?.findViewById<RecyclerView>(R.id.step3_recycleview_gurabtee)?.visibility = View.GONE
                    }
                }).request()
    }

    /**
     * Builds the rows in this order: a top row, then base labels, then optional labels with status
     * 1, then a separator row, then optional labels with status 0. Type 3 turns the top row into
     * the viewType 2 text row and skips the separator. Base rows get baseGuaranteeOroptimization 1
     * and optional rows get 2, which is what the fetch methods filter on.
     */
    private fun combinationData(ensureType: Int, sceneInfo: GuaranteeMoneyResponse.SceneInfo?, data: GuaranteeMoneyResponse.GuaranteeMoneyBean) {
        showHeadLabel(ensureType, sceneInfo)

        when (ensureType) {
            3 -> {
                val simpelTip = EmployGuaranteeResponse().also {
                    it.viewType = 2
                    it.labelName = sceneInfo?.noEnsureText ?: ""
                }
                listEmployGuarantees!!.add(simpelTip)
            }
            else -> {
                val noLimitEmployGuarantee = EmployGuaranteeResponse().also {
                    it.viewType = 0
                    it.labelName = sceneInfo?.ensureText ?: ""
                }
                listEmployGuarantees!!.add(noLimitEmployGuarantee)
            }
        }

        //雇主保障是否显示可选和不可选
        var hasChosenLabelNotChoose = false

        //基础保障或者可选保障
        if (data.baseLabelList != null && data.baseLabelList!!.size > 0) {
            data.baseLabelList?.forEach { baseLabel ->
                val displayLabelData = EmployGuaranteeResponse().also { it ->
                    it.calculationRulesExplainPrefix = baseLabel.employerBrieflyExplain ?: ""
                    it.labelName = baseLabel.labelName ?: ""
                    it.labelId = baseLabel.labelId ?: -1
                    it.labelForPcIconUrl = baseLabel.labelForPcIconUrl
                    it.labelForPcGreyIconUrl = baseLabel.labelForPcGreyIconUrl
                    it.minimalismWords = baseLabel.minimalismWords
                    // Type 3 shows the base rows with viewType 3, the same as the status-0 rows.
                    // Every other type uses viewType 1.
                    it.viewType = if (ensureType == 3) 3 else 1
                    it.baseGuaranteeOroptimization = 1
                    it.isModification = false
                }
                listEmployGuarantees!!.add(displayLabelData)
            }
        }

        //可选保障
        if (data.labelList != null && data.labelList!!.size > 0) {
            data.labelList?.forEach { labelListBean ->
                if (labelListBean.status != 1) {
                    return@forEach
                }

                val displayLabelData = EmployGuaranteeResponse().also {
                    // Uses calculationRulesExplainForPc once an amount is recorded, and
                    // employerBrieflyExplain when currentAmount is null.
                    it.calculationRulesExplainPrefix = if (currentAmount != null) labelListBean.calculationRulesExplainForPc else labelListBean.employerBrieflyExplain
                    it.labelName = labelListBean.labelName ?: ""
                    it.labelId = labelListBean.labelId ?: -1
                    it.minimalismWords = labelListBean.minimalismWords
                    it.labelForPcIconUrl = labelListBean.labelForPcIconUrl
                    it.viewType = if (ensureType == 3) 3 else 1
                    it.baseGuaranteeOroptimization = 2
                    it.isClick = true
                    // Starts as clicked, so with no saved choices every shown optional row counts
                    // as selected.
                    it.isModification = isCustomization != true
                }

                listEmployGuarantees!!.add(displayLabelData)
            }

            //对已选的重新赋值
            if (listEnsureLabel != null) {
                if (listEnsureLabel!!.size > 0) {
                    listEmployGuarantees!!.forEach {
                        it.baseGuaranteeOroptimization?.run {
                            if (this == 2) {
                                var hasn = false
                                listEnsureLabel?.run {
                                    listEnsureLabel!!.forEach forEach@{ labelId ->
                                        it.labelId?.run {
                                            if (it.labelId == labelId) {
                                                hasn = true
                                            }
                                        }
                                    }
                                }
                                it.isClick = hasn
                            }
                        }
                    }
                }
            }
        }

        // The row is always created but added only when the type is not 3. For type 3 the contains
        // check below finds nothing to remove.
        val simpelTipNoDisplay = EmployGuaranteeResponse().also {
            if (ensureType != 3) {
                it.viewType = 2
                it.labelName = sceneInfo?.noEnsureText ?: ""
                listEmployGuarantees!!.add(it)
            }
        }
        //可选保障不展示
        if (data.labelList != null && data.labelList!!.size > 0) {
            data.labelList?.forEach { labelListBean ->
                if (labelListBean.status != 0) {
                    return@forEach
                }
                // Records that at least one status-0 row exists, so the separator row above it
                // stays.
                hasChosenLabelNotChoose = true

                val displayLabelData = EmployGuaranteeResponse().also {
                    it.calculationRulesExplainPrefix = if (currentAmount != null)labelListBean.calculationRulesExplainForPc else labelListBean.employerBrieflyExplain
                    it.labelName = labelListBean.labelName ?: ""
                    it.labelId = labelListBean.labelId ?: -1
                    it.minimalismWords = labelListBean.minimalismWords
                    it.labelForPcGreyIconUrl = labelListBean.labelForPcGreyIconUrl
                    it.viewType = 3
                    it.baseGuaranteeOroptimization = 2
                    it.isModification = false
                }
                listEmployGuarantees!!.add(displayLabelData)
            }

        }
        try {
            //没有不展示的可选保障时去掉其标题
            if (!hasChosenLabelNotChoose && listEmployGuarantees.contains(simpelTipNoDisplay)) {
                listEmployGuarantees.remove(simpelTipNoDisplay)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The top row added at the start means the list is never empty here, so the adapter always
        // receives it.
        if (listEmployGuarantees!!.size > 0) {
            guranteeAdapter.updateListEmployGuarantees(listEmployGuarantees)
        }
    }

    /**
     * The shield image, title and description are set only when sceneInfo is non-null. The image
     * is downloaded only for a non-empty shieldIcon URL, with a drawable as placeholder.
     */
    fun showHeadLabel(ensureType: Int, sceneInfo: GuaranteeMoneyResponse.SceneInfo?) {
        sceneInfo?.run {
            //头部大图
            if (!TextUtils.isEmpty(sceneInfo.shieldIcon)) {
                ZbjImageCache.getInstance().downloadImage(view!!.findViewById<ImageView>(R.id.iv_baozhang_icon), sceneInfo.shieldIcon, R.drawable.step_bg_baozhang_icon)
            }
            //标题
            view!!.findViewById<TextView>(R.id.tv_step3_gurantee_title).text = sceneInfo.shieldTitle ?: ""
            //描述
            view!!.findViewById<TextView>(R.id.tv_step3_gurantee_content).text = sceneInfo.shieldDesc ?: ""
        }

        // All three containers are hidden first; each of types 1 to 3 then shows only its own
        // container. An unknown type leaves all three hidden.
        view!!.findViewById<RelativeLayout>(R.id.rl_step3_lable_container).visibility = View.GONE
        view!!.findViewById<RelativeLayout>(R.id.rl_step3_lable_container_2).visibility = View.GONE
        view!!.findViewById<RelativeLayout>(R.id.rl_step3_lable_container_3).visibility = View.GONE
        when (ensureType) {
            1 -> {
                view!!.findViewById<RelativeLayout>(R.id.rl_step3_lable_container).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_step3_lable_title).text = sceneInfo?.titleExplain ?: ""
            }
            2 -> {
                view!!.findViewById<RelativeLayout>(R.id.rl_step3_lable_container_2).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_step3_lable_title_2).text = sceneInfo?.titleExplain ?: ""
            }
            3 -> {
                view!!.findViewById<RelativeLayout>(R.id.rl_step3_lable_container_3).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_step3_lable_title_3).text = sceneInfo?.titleExplain ?: ""
            }
            else -> {
                view!!.findViewById<RelativeLayout>(R.id.rl_step3_lable_container).visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.rl_step3_lable_container_2).visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.rl_step3_lable_container_3).visibility = View.GONE
            }
        }
    }

    /**
     * Shows saved guarantees read-only. It clears the list, stops the list scrolling and the app
     * bar dragging, sets the header from the saved scene, and adds a top row plus the saved rows
     * with modification and label display turned off.
     */
    fun displayDemandSte4Gurantee(employGuaranteeReqDTXO: EmployGuaranteeReqDTXO) {
        listEmployGuarantees.clear()

        //修改阻止滚动
        forbidScroll = false
        // Installs a new AppBarLayout.Behavior whose drag callback always refuses, so the app bar
        // cannot be dragged.
        try {
            (view!!.findViewById<AppBarLayout>(R.id.appbarlayout).layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.Behavior()
            // Reads the behavior back from the layout params so the drag callback can be set on
            // the instance that was just installed.
            val params = view!!.findViewById<AppBarLayout>(R.id.appbarlayout).layoutParams as CoordinatorLayout.LayoutParams
            //设置拖拽监听
            val behavior: AppBarLayout.Behavior = params.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This local copy is built field by field from the saved scene. It is passed to
        // showHeadLabel and used for the top row's text.
        var sceneInfo: GuaranteeMoneyResponse.SceneInfo? = null
        ensureType = employGuaranteeReqDTXO.ensureType
        employGuaranteeReqDTXO.sceneInfo?.run {
            sceneInfo = GuaranteeMoneyResponse.SceneInfo().also {
                it.shieldIcon = employGuaranteeReqDTXO.sceneInfo?.shieldIcon
                it.shieldTitle = employGuaranteeReqDTXO.sceneInfo?.shieldTitle
                it.shieldDesc = employGuaranteeReqDTXO.sceneInfo?.shieldDesc
                it.ensureText = employGuaranteeReqDTXO.sceneInfo?.ensureText
                it.noEnsureText = employGuaranteeReqDTXO.sceneInfo?.noEnsureText
                it.titleExplain = employGuaranteeReqDTXO.sceneInfo?.titleExplain
            }
        }

        // ensureType from the saved data must be non-null here, or !! throws before any rows are
        // built.
        showHeadLabel(ensureType!!, sceneInfo)

        //普通订单 隐藏全部recylerview
        if (ensureType != null && ensureType == 3) {
            view!!.findViewById<RecyclerView?>(R.id.step3_recycleview_gurabtee)?.run {
                visibility = View.GONE
            }
        }

        if (employGuaranteeReqDTXO.data != null) {
            val noLimitEmployGuarantee = EmployGuaranteeResponse()
            noLimitEmployGuarantee.viewType = 0
            noLimitEmployGuarantee.labelName = sceneInfo?.ensureText ?: ""
            listEmployGuarantees.add(noLimitEmployGuarantee)

            // The saved row objects themselves are changed and added to the list, so the caller's
            // data sees isModification and isDisplayLabels set to false.
            employGuaranteeReqDTXO.data?.run {
                this.forEach {
                    it.isModification = false
                    it.isDisplayLabels = false
                    listEmployGuarantees.add(it)
                }
            }
        }

        // Only true when saved data exists. With null data the adapter keeps whatever it showed
        // before.
        if (listEmployGuarantees.size > 0) {
            guranteeAdapter.updateListEmployGuarantees(listEmployGuarantees)
        }
    }

    /**
     * Appends the parsed label ids to listEnsureLabel and never clears it, so repeated calls keep
     * older ids and can add duplicates. Blank ids are skipped, and a non-numeric id makes toInt
     * throw NumberFormatException.
     */
    fun fillEnsureLabelList(ensureLabelList: MutableList<EnsureLabelInfoItem>) {
        if (listEnsureLabel == null) {
            listEnsureLabel = ArrayList()
        }
        ensureLabelList.forEach {
            if (!TextUtils.isEmpty(it.labelId)) {
                listEnsureLabel?.run {
                    listEnsureLabel!!.add(it.labelId!!.toInt())
                }
            }
        }
    }
}
