/*
 * Drives a part-time hiring form: the user picks an employment duration in one grid and daily work
 * hours in another, then types an hourly wage. Once all three are present, a server request
 * returns the billable hours, and the view shows hours × wage as the total. The copied selections,
 * the custom day count and a cache of the last request's inputs are shared by the click handlers,
 * totalTime, allowNext and the draft-restore methods. Grid items must be loaded by fillConfigInfo
 * or fromDataReplenish before selections can be marked or restored. allowNext validates the form
 * and writes the result into submitData, and resetOrigin clears it again.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_parttime.bean.EmployRealDayCountRequest
import com.alvatia.bundle_parttime.bean.EmployRealDayCountResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.adapter.ZhaoBiaoWorkDayAdapter
import com.alvatia.publish_demand.v4.adapter.ZhaoBiaoWorkTimeAdapter
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.widget.divider.SpacesItemDecoration
import kotlinx.android.synthetic.main.publish_demand_zhaobiao_time.view.*
import java.math.BigDecimal

/**
 * @Description 兼职
 */
class JianzhiModeView : LinearLayout {

    /**
     * Adapter for the duration grid. isChoicedWorkDay and the restore methods read and set the
     * mark flags on its workDayList, not choicedWorkDayItem.
     */
    private var workDayAdapter: ZhaoBiaoWorkDayAdapter? = null //工作天数
    private var workTimeAdapter: ZhaoBiaoWorkTimeAdapter? = null//日均工作时长
    /**
     * A separate TimeVO that holds copies of the chosen item's id, name, unit and mark. It is
     * created on the first pick and then reused. Id 0 means the custom entry, whose number is kept
     * in customWorkDayCount.
     */
    var choicedWorkDayItem: FacilitatorConfigResponse.TimeVO? = null //选择的工作天数
    var choicedWorkTimeItem: FacilitatorConfigResponse.TimeVO? = null//选择的工作时长
    /**
     * Billable hours from the last successful EmployRealDayCountRequest. It is only assigned in
     * onSuccess and is multiplied by the wage to get the total.
     */
    var realityTimeNum: Int? = null //实付工时
    /**
     * Whole number typed in the custom-duration dialog. When the selected day id is 0, it is sent
     * in place of the id.
     */
    var customWorkDayCount: Int? = null  //选择的天数的数量
    /**
     * Together with choicedWorkTimeNumber and choicedWorkDayUnit, this records the inputs of the
     * last successful request. totalTime compares all three to decide whether realityTimeNum can
     * be reused.
     */
    var choicedWorkDayNumber: Int? = null //上次计算所用的天数
    var choicedWorkTimeNumber: Int? = null  //上次计算所用的工时id
    private var choicedWorkDayUnit: String? = null //上次计算所用的天数单位
    /**
     * Request object shared with the host. allowNext, resetOrigin and the budget dialog write
     * pricing fields into its editBaseDto, and the restore methods read from it.
     */
    var submitData: PublishReqDTOX? = null
    private var onItemClickListener: JianZhiClickListener? = null
    /**
     * Config that fillConfigInfo reads the titles and grid items from.
     */
    var budgetVO: FacilitatorConfigResponse.BudgetVO? = null
    /**
     * When true, fillConfigInfo restores the draft's selections right after loading the grids.
     */
    var fromDraftPage: Boolean? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Runs for both constructors, so the layout is inflated and the grids are wired whichever
     * constructor is used.
     */
    init {
        initView()
    }

    /**
     * Host callbacks: isFillAllData reports whether duration, hours and wage are all present.
     * facilitatorMakeOffer follows a switch to mode 2 in the budget dialog. onItemEditClick
     * receives 1 from the mode edit icon and 2 from the time edit icon.
     */
    interface JianZhiClickListener {
        fun isFillAllData(isFillAll: Boolean)

        fun facilitatorMakeOffer()

        fun onItemEditClick(type: Int)
    }

    /**
     * Inflation must come first, because initData and setListener reach child views such as
     * recycler_workday and et_input through the synthetic accessors.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.publish_demand_zhaobiao_time, this)
        initData()
        setListener()

    }

    /**
     * Wires both grids. A duration click on id 0 opens DemandBudgetDialog, and its callback does
     * the copying; any other id is copied at once. Either path recomputes the total only when an
     * hours option is held and the wage is non-empty, then refreshes completeness.
     */
    fun initData() {
        workDayAdapter = ZhaoBiaoWorkDayAdapter(context)
        workDayAdapter?.setOnItemClickListener(object : ZhaoBiaoWorkDayAdapter.WorkDayClickListener {
            override fun onItemClicked(timeVO: FacilitatorConfigResponse.TimeVO) {
                if (timeVO.id == 0) {
                    // The dialog reports a number string and a unit, and the item is renamed to
                    // their concatenation. For example, "3" and "月" give the name "3月" and
                    // customWorkDayCount 3.
                    DemandBudgetDialog(context, choicedWorkDayItem) { number, unit ->
                        timeVO.name = number + unit
                        timeVO.unit = unit
                        workDayAdapter?.notifyDataSetChanged()
                        // The elvis keeps a single instance alive, and the following lines
                        // overwrite its fields in place.
                        choicedWorkDayItem = choicedWorkDayItem ?: FacilitatorConfigResponse.TimeVO()
                        choicedWorkDayItem?.id = timeVO.id
                        choicedWorkDayItem?.name = timeVO.name
                        choicedWorkDayItem?.unit = timeVO.unit
                        choicedWorkDayItem?.mark = timeVO.mark
                        customWorkDayCount = number.toInt()

                        //勾选天  && 勾选了时薪  && 有输入金额时
                        if (choicedWorkTimeItem != null && !et_input.text.isNullOrEmpty()) {
                            totalTime()
                        }
                        isInputAllData()
                    }.show()
                } else {
                    choicedWorkDayItem = choicedWorkDayItem
                        ?: FacilitatorConfigResponse.TimeVO()
                    choicedWorkDayItem?.id = timeVO.id
                    choicedWorkDayItem?.name = timeVO.name
                    choicedWorkDayItem?.unit = timeVO.unit
                    choicedWorkDayItem?.mark = timeVO.mark

                    //勾选天  && 勾选了时薪  && 有输入金额时
                    if (choicedWorkTimeItem != null && !et_input.text.isNullOrEmpty()) {
                        totalTime()
                    }
                    isInputAllData()
                }

                // The click is logged with the selected duration's name for both the preset and
                // the custom branch.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_workday",
                    choicedWorkDayItem?.name))
            }
        })
        recycler_workday.layoutManager = GridLayoutManager(context, 3)
        val workdayItemDecoration = SpacesItemDecoration(0, 1)
        recycler_workday.addItemDecoration(workdayItemDecoration)
        recycler_workday.adapter = workDayAdapter

        workTimeAdapter = ZhaoBiaoWorkTimeAdapter(context)
        // The hours grid has no dialog. A click copies the item and recomputes only if a duration
        // is held and the wage is non-empty.
        workTimeAdapter?.setOnItemClickListener(object : ZhaoBiaoWorkTimeAdapter.WorkTimeClickListener {
            override fun onItemClicked(timeVO: FacilitatorConfigResponse.TimeVO) {
                choicedWorkTimeItem = choicedWorkTimeItem ?: FacilitatorConfigResponse.TimeVO()
                choicedWorkTimeItem?.id = timeVO.id
                choicedWorkTimeItem?.name = timeVO.name
                choicedWorkTimeItem?.unit = timeVO.unit
                choicedWorkTimeItem?.mark = timeVO.mark

                //勾选天  && 勾选了时薪  && 有输入金额时
                if (choicedWorkDayItem != null && !et_input.text.isNullOrEmpty()) {
                    totalTime()
                }

                isInputAllData()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_daytime",
                    choicedWorkTimeItem?.name))
            }

        })
        recycler_time.layoutManager = GridLayoutManager(context, 3)
        val timeItemDecoration = SpacesItemDecoration(0, 1)
        recycler_time.addItemDecoration(timeItemDecoration)
        recycler_time.adapter = workTimeAdapter

    }

    fun setListener() {

        // The two edit icons only log the click and forward a code to the host: 1 here and 2
        // below.
        iv_mode_edit.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_mode_time_edit",null))
            onItemClickListener?.onItemEditClick(1)
        }
        iv_time_edit.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_solve_time_edit",null))
            onItemClickListener?.onItemEditClick(2)
        }

        // When the budget dialog returns 2, the request is switched to publishType 2 and
        // publishMode 5. The same ten pricing fields that resetOrigin clears are nulled,
        // sellerType is set to 0, and the host is told to proceed to the facilitator offer.
        tv_consider_budget.setOnClickListener {
            PublishDemandBudgetDialog(context) {
                if (it == 2) {  //选择兼职模式
                    this.submitData?.body?.tradeCoreData?.publishType = 2
                    val editBaseDto = this.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
                    editBaseDto?.publishMode = 5
                    //清空以下数据
                    editBaseDto?.price = null
                    editBaseDto?.rewardAmount = null
                    editBaseDto?.dayAverageTime = null
                    editBaseDto?.dayAverageTimeDesc = null
                    editBaseDto?.unit = null
                    editBaseDto?.settleManner = null
                    editBaseDto?.priceType = null
                    editBaseDto?.employDuration = null
                    editBaseDto?.employDurationUnit = null
                    editBaseDto?.employDurationDesc = null
                    this.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = editBaseDto
                    this.submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.sellerType = 0

                    onItemClickListener?.facilitatorMakeOffer()
                }
            }.show()
        }

        // Every wage edit hides the minimum-wage hint before the change.
        et_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                tv_price_tishi.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Called before the early returns below, so the host's completeness state updates
                // even when the text is empty or a grid is unselected.
                isInputAllData()

                // An emptied field resets the result to the "待计算" placeholder, which allowNext
                // later refuses to parse.
                if (s.isNullOrEmpty()) {
                    tv_result.text = "待计算"
                    return
                }

                //【勾选天】&【非勾选状态】
                if (!isChoicedWorkDay()) {
                    // These toasts fire on every keystroke while a grid has no marked item.
                    ZbjToast.show(context, "请选择雇佣时长")
                    return
                }

                //【勾选时】&【非勾选状态】
                if (!isChoicedWorkTime()) {
                    ZbjToast.show(context, "请选择日均工作时长")
                    return
                }

                totalTime()
            }
        })

    }

    fun setJianZhiClickListener(jianZhiClickListener: JianZhiClickListener) {
        onItemClickListener = jianZhiClickListener
    }

    //是否选择天
    private fun isChoicedWorkDay(): Boolean {

        // Returns true if any item in workDayList has mark == true. It returns false when the
        // adapter or list is null or the list is empty.
        var isChoiced = false
        workDayAdapter?.workDayList?.forEach {
            if (it.mark == true) {
                isChoiced = true
                return@forEach
            }
        }
        return isChoiced
    }

    //是否勾选时
    private fun isChoicedWorkTime(): Boolean {
        var choiced = false
        workTimeAdapter?.timeList?.forEach {
            if (it.mark == true) {
                choiced = true
                return@forEach
            }
        }

        return choiced
    }

    /**
     * Checks in a fixed order: a duration is marked, hours are marked, the wage is non-empty, the
     * wage is at least 20, and the total parses. The first failure shows a toast and returns false
     * without touching submitData. For example, a wage of "19.5" fails and shows tv_price_tishi.
     */
    fun allowNext(): Boolean {
        val dayChoiced = isChoicedWorkDay()
        val timeChoiced = isChoicedWorkTime()
        if (!dayChoiced) {
            ZbjToast.show(context, "请选择雇佣时长")
            return false
        }
        if (!timeChoiced) {
            ZbjToast.show(context, "请选择日均工作时长")
            return false
        }
        val moneyInput = et_input.text.toString().trim().isNotEmpty()
        if (!moneyInput) {
            ZbjToast.show(context, "请填写需求预算")
            return false
        }
        val trim = et_input.text.toString().trim()
        if (trim.toDouble() < 20) {
            ZbjToast.show(context, "时薪不可少于20元")
            tv_price_tishi.visibility = View.VISIBLE
            return false
        }

        // Derives the total from the displayed text. "1000元" becomes BigDecimal 1000, while the
        // placeholder "待计算" gives null and blocks the step.
        val totalPrice = tv_result.text.toString().trim().replace("元", "").toBigDecimalOrNull()
        if (totalPrice == null) {
            ZbjToast.show(context, "总金额计算中，请稍后再试")
            return false
        }

        if (dayChoiced && timeChoiced && moneyInput) {
            //发布类型publishType
            submitData?.body?.tradeCoreData?.publishType = 2

            // On success, this writes the total, the hourly wage, the hours id and description,
            // and the fixed unit, settlement and price-type codes into editBaseDto.
            val editBaseDto = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
            editBaseDto?.publishMode = 5 //兼职标识
            editBaseDto?.price = totalPrice //总金额
            editBaseDto?.rewardAmount = BigDecimal(et_input.text.toString().trim())//时薪
            editBaseDto?.dayAverageTime = choicedWorkTimeItem?.id  //日均工作id
            editBaseDto?.dayAverageTimeDesc = choicedWorkTimeItem?.name//日均工作时长描述
            editBaseDto?.unit = "元/时" //时薪单位
            editBaseDto?.settleManner = 1 //结算方式
            editBaseDto?.priceType = 1 //价格类型
            // For the custom entry (id 0), the typed count is sent. For example, "3月" stores
            // employDuration 3 with unit "月". A preset sends its own id.
            val worktimeId =
                if (choicedWorkDayItem?.id == 0) customWorkDayCount else choicedWorkDayItem?.id
            editBaseDto?.employDuration = worktimeId  //雇佣时长
            editBaseDto?.employDurationUnit = choicedWorkDayItem?.unit  //雇佣时长单位
            editBaseDto?.employDurationDesc = choicedWorkDayItem?.name  //雇佣时长描述
            this.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = editBaseDto
            return true
        }
        return false
    }

    /**
     * Reports true only when both grids have a marked item and the trimmed wage is non-empty. It
     * is called after each pick, each text change and each draft restore.
     */
    fun isInputAllData() {
        if (isChoicedWorkDay() && isChoicedWorkTime() && !et_input.text.toString().trim().isEmpty()) {
            onItemClickListener?.isFillAllData(true)
        } else {
            onItemClickListener?.isFillAllData(false)
        }
    }

    /**
     * Clears the wage and result, restores the custom item's label to "自定义", unmarks every item
     * and nulls the pricing fields. choicedWorkDayItem, choicedWorkTimeItem and the cache fields
     * are left as they are, so re-picking the same options lets totalTime reuse realityTimeNum.
     */
    fun resetOrigin() {
        // Setting the text fires the TextWatcher. With empty text, it reports incomplete to the
        // host and sets the placeholder.
        et_input.setText("")
        tv_result.text = "待计算"

        //重置天数
        workDayAdapter?.workDayList?.forEach {
            if (it.id == 0) {
                it.name = "自定义" //恢复自定义项名称
            }

            it.mark = false
        }
        workDayAdapter?.notifyDataSetChanged()

        //重置工时
        workTimeAdapter?.timeList?.forEach {
            it.mark = false
        }
        workTimeAdapter?.notifyDataSetChanged()

        //重置数据源
        val editBaseDto = this.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        editBaseDto?.price = null
        editBaseDto?.rewardAmount = null
        editBaseDto?.dayAverageTime = null
        editBaseDto?.dayAverageTimeDesc = null
        editBaseDto?.unit = null
        editBaseDto?.settleManner = null
        editBaseDto?.priceType = null
        editBaseDto?.employDuration = null
        editBaseDto?.employDurationUnit = null
        editBaseDto?.employDurationDesc = null
        this.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = editBaseDto
    }


    /**
     * Loads the title from settlementVO and fills the grids from worksVO. Only entries at index 0
     * and 1 are used, and they are routed by type: 1 goes to the duration grid and 2 to the hours
     * grid. Entries with an empty mainTitle are skipped.
     */
    fun fillConfigInfo() { //填充配置
        budgetVO?.bidVO?.let {
            it.settlementVO?.let {
                if (!it.timeTopTitle.isNullOrEmpty()) {
                    tv_title.text = budgetVO?.bidVO?.settlementVO?.timeTopTitle
                }
            }

            it.settlemenTimeVO?.worksVO?.let {
                // This return exits fillConfigInfo itself, because let is inline. With fewer than
                // two entries, neither grid is loaded and no draft is restored.
                if (it.size < 2) {
                    return
                }
                // The type, not the position, picks the grid. Two entries of the same type
                // therefore fill one grid twice and leave the other unchanged.
                for ((index, value) in it.withIndex()) {
                    if (index != 0 && index != 1) {
                        continue
                    }
                    if (!value.mainTitle.isNullOrEmpty()) {

                        when (value.type) {
                            1 -> {
                                tv_title_1.text = value.mainTitle
                                workDayAdapter?.setData(value.timeVOs)
                            }
                            2 -> {
                                tv_title_2.text = value.mainTitle
                                workTimeAdapter?.setData(value.timeVOs)
                            }
                        }
                    }
                }

                //草稿箱
                if (fromDraftPage == true) {
                    val editBaseDto =
                        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
                    haveDataFillUI(editBaseDto)
                }
            }
        }
    }

    /**
     * @param fromType 为空时用草稿数据重设已选项
     */
    private fun haveDataFillUI(
        submitBaseDto: PublishReqDTOX.EditBaseDto?,
        fromType: Int? = null
    ) {
        // Restores a draft. With fromType null, the selection copies are first overwritten from
        // editBaseDto: employDuration becomes the id and employDurationDesc the name. A saved
        // custom pick such as count 3 named "3月" comes back as id 3, not 0. It then marks any
        // preset matching both id and name, or else the custom item.
        if (submitBaseDto == null) {
            return
        }
        //有值则添加标记并更新数据源状态
        if (fromType == null) {
            if (choicedWorkDayItem == null) {
                choicedWorkDayItem = FacilitatorConfigResponse.TimeVO()
            }
            choicedWorkDayItem?.id = submitBaseDto.employDuration
            choicedWorkDayItem?.unit = submitBaseDto.employDurationUnit
            choicedWorkDayItem?.name = submitBaseDto.employDurationDesc
        }

        //更新“天”ui
        var isFindChoicedDay = false
        workDayAdapter?.workDayList?.let {
            it.forEach {
                // A preset matches only if its id and name equal the selection's and the selection
                // has a name. Every other item is unmarked.
                if (it.id == choicedWorkDayItem?.id && it.name == choicedWorkDayItem?.name &&
                    !choicedWorkDayItem?.name.isNullOrEmpty()
                ) {
                    it.mark = true
                    isFindChoicedDay = true
                } else {
                    it.mark = false
                }
            }
        }
        // With no preset matched and a saved name present, the id-0 item is marked and shows that
        // name, e.g. "3月".
        if (!isFindChoicedDay) { //没找到则自定义
            workDayAdapter?.workDayList?.forEach {
                if (it.id == 0) {
                    if (!choicedWorkDayItem?.name.isNullOrEmpty()) {
                        it.mark = true
                        it.name = choicedWorkDayItem?.name
                    }
                }
            }
        }
        workDayAdapter?.notifyDataSetChanged()

        if (fromType == null) {
            if (choicedWorkTimeItem == null) {
                choicedWorkTimeItem = FacilitatorConfigResponse.TimeVO()
            }
            choicedWorkTimeItem?.id = submitBaseDto.dayAverageTime
            choicedWorkTimeItem?.name = submitBaseDto.dayAverageTimeDesc
        }

        //更新“工时”ui
        var isFindChoicedTime = false
        // Hours are matched by id alone. isFindChoicedTime stays false if the saved id is not in
        // the grid.
        workTimeAdapter?.timeList?.let {
            it.forEach {
                if (it.id == choicedWorkTimeItem?.id) {
                    it.mark = true
                    isFindChoicedTime = true
                } else {
                    it.mark = false
                }
            }
        }
        workTimeAdapter?.notifyDataSetChanged()

        //时薪
        submitBaseDto.rewardAmount?.let {
            if (it.toInt() > 0) {
                et_input.setText(it.toString().replace(".00", ""))
            }
        }

        //总价
        submitBaseDto.price?.let {
            // The saved total is shown only when both saved selections matched grid items and the
            // price is positive. For example, 1000.00 shows "1000元".
            if (isFindChoicedDay && isFindChoicedTime && it.toInt() > 0) {
                tv_result.text = (submitBaseDto.price?.toString()?.replace(".00","") + "元")
            }
        }

        isInputAllData()
    }

    /**
     * 填充草稿数据
     */
    fun fromDataReplenish(
        submitData: PublishReqDTOX,
        allConfigData: FacilitatorConfigResponse.Data? = null
    ) {
        // Stores the draft request and hides ll_main_process. If both grids already have items,
        // they are only re-marked from the current in-memory selection (fromType 1). Otherwise,
        // the grids are loaded from allConfigData the same way as in fillConfigInfo, and the draft
        // values are applied.
        this.submitData = submitData
        ll_main_process.visibility = View.GONE
        val editBaseDto = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto
        if (workDayAdapter?.workDayList?.isNotEmpty() == true
            && workTimeAdapter?.timeList?.isNotEmpty() == true
        ) {
            fromDataFillUI(editBaseDto, 1)
        } else { //草稿配置数据不全处

            allConfigData?.let {
                it.budgetVO?.let {
                    it.bidVO?.let {
                        it.settlemenTimeVO?.worksVO?.let {
                            // Exits fromDataReplenish entirely, so with fewer than two entries
                            // nothing is filled.
                            if (it.size < 2) {
                                return
                            }
                            for ((index, value) in it.withIndex()) {
                                if (index != 0 && index != 1) {
                                    continue
                                }
                                if (!value.mainTitle.isNullOrEmpty()) {
                                    when (value.type) {
                                        1 -> {
                                            tv_title_1.text = value.mainTitle
                                            workDayAdapter?.setData(value.timeVOs)
                                        }
                                        2 -> {
                                            tv_title_2.text = value.mainTitle
                                            workTimeAdapter?.setData(value.timeVOs)
                                        }
                                    }
                                }
                            }
                            // Called without fromType, so the selection copies are taken from the
                            // draft.
                            fromDataFillUI(editBaseDto)
                        }
                    }
                }
            }
        }
    }

    private fun fromDataFillUI(
        submitBaseDto: PublishReqDTOX.EditBaseDto?,
        fromType: Int? = null
    ) {
        // Restores the form like haveDataFillUI, with three differences. Presets match by id
        // alone. The wage and total are written only into empty fields. Completeness is reported
        // directly instead of through isInputAllData.
        if (submitBaseDto == null) {
            return
        }
        //有值则添加标记并更新数据源状态
        if (fromType == null) {
            if (choicedWorkDayItem == null) {
                choicedWorkDayItem = FacilitatorConfigResponse.TimeVO()
            }
            choicedWorkDayItem?.id = submitBaseDto.employDuration
            choicedWorkDayItem?.unit = submitBaseDto.employDurationUnit
            choicedWorkDayItem?.name = submitBaseDto.employDurationDesc
        }

        //更新“天”ui
        var isFindChoicedDay = false
        workDayAdapter?.workDayList?.let {
            it.forEach {
                // Matching by id alone means a saved custom count of 3 marks a preset whose id is
                // 3, even if that preset's name differs.
                if (it.id == choicedWorkDayItem?.id &&
                    !choicedWorkDayItem?.name.isNullOrEmpty()
                ) {
                    it.mark = true
                    isFindChoicedDay = true
                } else {
                    it.mark = false
                }
            }
        }
        if (!isFindChoicedDay) { //没找到则自定义
            workDayAdapter?.workDayList?.forEach {
                if (it.id == 0) {
                    if (!choicedWorkDayItem?.name.isNullOrEmpty()) {
                        it.mark = true
                        it.name = choicedWorkDayItem?.name
                    }
                }
            }
        }
        workDayAdapter?.notifyDataSetChanged()

        if (fromType == null) {
            if (choicedWorkTimeItem == null) {
                choicedWorkTimeItem = FacilitatorConfigResponse.TimeVO()
            }
            choicedWorkTimeItem?.id = submitBaseDto.dayAverageTime
            choicedWorkTimeItem?.name = submitBaseDto.dayAverageTimeDesc
        }


        //更新“工时”ui
        var isFindChoicedTime = false
        workTimeAdapter?.timeList?.let {
            it.forEach {
                if (it.id == choicedWorkTimeItem?.id) {
                    it.mark = true
                    isFindChoicedTime = true
                } else {
                    it.mark = false
                }
            }
        }
        workTimeAdapter?.notifyDataSetChanged()

        //时薪
        submitBaseDto.rewardAmount?.let {
            // The extra emptiness check keeps a wage the user has already typed.
            if (it.toInt() > 0 && et_input.text.toString().trim().isEmpty()) {
                et_input.setText(it.toString().replace(".00", ""))
            }
        }

        //总价
        submitBaseDto.price?.let {
            // The total is filled only while the result text is blank. In that case the form is
            // reported complete and the method returns before the general check below.
            if (isFindChoicedDay && isFindChoicedTime && it.toInt() > 0
                && tv_result.text.toString().trim().isEmpty()
            ) {
                tv_result.text = (submitBaseDto.price?.toString()?.replace(".00", "") + "元")
                onItemClickListener?.isFillAllData(true)
                return
            }
        }

        if (isFindChoicedDay && isFindChoicedTime && !et_input.text.toString().trim().isEmpty()
            && !et_input.text.toString().trim().isEmpty()
        ) {
            onItemClickListener?.isFillAllData(true)
        } else {
            onItemClickListener?.isFillAllData(false)
        }
    }


    //总价格
    private fun totalTime() {
        // Reuses worksTime from the last successful request when the selected time id, day count
        // and day unit equal the ones recorded then, so the total is recomputed locally without a
        // network call.
        // Example: worksTime 40 and an hourly input of 25 give "1000元".
        if (choicedWorkTimeNumber == choicedWorkTimeItem?.id &&
            choicedWorkDayNumber == (if (choicedWorkDayItem?.id == 0) customWorkDayCount else choicedWorkDayItem?.id) &&
            choicedWorkDayUnit == choicedWorkDayItem?.unit
        ) {
            // toLong truncates toward zero. For example, 40 hours × 25.5 = 1020.0 gives 1020, and
            // 7 × 20.3 = 142.1 gives 142.
            val value = (realityTimeNum!! * et_input.text.toString().toDouble()).toLong()
            tv_result.text = "$value" + "元"
            return
        }

        // The duration number is the custom count for id 0 and the item's id otherwise. Either
        // falls back to 0 when null.
        val worktimeId =
            if (choicedWorkDayItem?.id == 0) customWorkDayCount ?: 0 else choicedWorkDayItem?.id
                ?: 0

        Tina.build().call(EmployRealDayCountRequest().apply {
            dayWorksTime = choicedWorkTimeItem?.id  //日均工时,id
            num = worktimeId  //雇佣时长
            // Only "周", "月" and "年" map to 2, 3 and 5. Any other unit, or a null unit, is sent as
            // 1.
            numType = when (choicedWorkDayItem?.unit) { //雇佣时长单位
                "周" -> 2
                "月" -> 3
                "年" -> 5
                else -> 1
            }
        }).callBack(object : TinaSingleCallBack<EmployRealDayCountResponse> {
            // A missing worksTime leaves the displayed total and the cache untouched. If the wage
            // was cleared while the request was pending, nothing is shown or cached, so the next
            // call requests again.
            override fun onSuccess(response: EmployRealDayCountResponse) {
                val data = response.data
                if (data?.worksTime == null) {
                    return
                }
                if (et_input.text.toString().trim().isNotEmpty()) {
                    // The cache keys below are read from the selection at response time and
                    // recorded together with the hours.
                    realityTimeNum = data?.worksTime
                    val value = (realityTimeNum!! * et_input.text.toString().toDouble()).toLong()
                    tv_result.text = "$value" + "元"

                    choicedWorkDayNumber =
                        if (choicedWorkDayItem?.id == 0) customWorkDayCount else choicedWorkDayItem?.id
                    choicedWorkTimeNumber = choicedWorkTimeItem?.id
                    choicedWorkDayUnit = choicedWorkDayItem?.unit
                }

            }

            // On failure the result is reset to the placeholder, so allowNext refuses until a
            // later request succeeds.
            override fun onFail(exception: TinaException) {
                tv_result.text = "待计算"
            }
        }).request()

    }

    /**
     * Compares the displayed total, without "元", with the saved price string, using "0" when no
     * price is saved. After allowNext stores 1000 parsed from "1000元", both sides read "1000" and
     * the result is false.
     */
    fun inputDataIsChange(): Boolean {
        val thisPrice = tv_result.text.toString().trim().replace("元", "").trim()
        val historyPrice = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price ?: 0

        return !thisPrice.equals(historyPrice.toString())
    }

    /**
     * Shows or hides the mode edit icon, whose click reports code 1 to the host.
     */
    fun isCanModeChangeUI(isCan: Boolean) {
        if (isCan) {
            iv_mode_edit.visibility = View.VISIBLE
        } else {
            iv_mode_edit.visibility = View.GONE
        }

    }

    fun againShow() {
    }


}
