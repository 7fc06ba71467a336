/*
 * Runs a step-by-step form for publishing a demand, building one shared PublishReqDTOX from intent
 * extras and from what the user picks in each step. onCreate reads the extras, builds the request
 * tree, and starts two requests: a config fetch and a step fetch for the current category. The
 * step fetch's response becomes an ordered list of BaseDemandView steps. The first step is visible
 * and the rest stay GONE until viewVisibleOrGone reveals them in turn. City choices and category
 * changes come back as EventBus events, which update the views and the request. The bottom button
 * then validates the steps and runs a guide check, a save, and either an open request or a
 * cash-desk page.
 */
package com.alvatia.publish_demand.v7

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.hydra.doraemon.toast
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.livecode.LiveCodeManager
import com.alvatia.bundle_basic.switch_city.event.FilterSwitchCityEvent
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.dialog.PubDemandExitDialog
import com.alvatia.bundle_public.model.CashDeskH5Request
import com.alvatia.bundle_public.model.CashDeskResponse
import com.alvatia.bundle_public.model.ExtendAttributesBean
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOX.EditBaseDto
import com.alvatia.bundle_public.model.PublishReqDTOX.EditDetailDto
import com.alvatia.bundle_public.model.PublishReqDTOX.EditEmployerDto
import com.alvatia.bundle_public.model.PublishReqDTOX.Region
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.dialog.DemandGuidDialog
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.view.BigaoAgreeDialog
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.view.DateDialog
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v7.model.DemandGuidRequest
import com.alvatia.publish_demand.v7.model.DemandGuidResponse
import com.alvatia.publish_demand.v7.model.StepDemandRequest
import com.alvatia.publish_demand.v7.model.StepDemandResponse
import com.alvatia.publish_demand.v7.view.AddressDemandView
import com.alvatia.publish_demand.v7.view.AttributeDemandView
import com.alvatia.publish_demand.v7.view.BaseDemandView
import com.alvatia.publish_demand.v7.view.BidDeadLineDemandView
import com.alvatia.publish_demand.v7.view.DemandV7LoadingDialog
import com.alvatia.publish_demand.v7.view.EmptyDemandView
import com.alvatia.publish_demand.v7.view.PredictPriceDemandView
import com.alvatia.publish_demand.v7.view.PropertyProtectDemandView
import com.alvatia.publish_demand.v7.view.RegistCompanyDemandView
import com.alvatia.publish_demand.v7.view.ReplenishDesDemandView
import com.alvatia.publish_demand.v7.view.ServiceCountDemandView
import com.alvatia.publish_demand.v7.view.TradeModeDemandView
import com.alvatia.utils.DateUtils
import com.alvatia.utils.StatusBarHelper
import kotlinx.android.synthetic.main.activity_public_demand_v7.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * All state lives in the fields below. viewList, the position fields and currentDisplayPosition
 * describe the step views. submitData and its three shortcut DTOs hold what is sent to the server.
 */
class PublishDemandV7Activity : AppCompatActivity() {
    /**
     * Sign from the intent extra "sign". initSubmitData uses it for the request header and falls
     * back to "APP_DEMAND_NO_SCENE" when it is absent.
     */
    private var currentSign: String? = null

    /**
     * The single request object sent by saveDemand. Every step view gets a reference to this same
     * instance, so edits made inside the views end up in the request.
     */
    private lateinit var submitData: PublishReqDTOX
    /**
     * Shortcut to the EditBaseDto inside submitData, assigned at the end of initSubmitData.
     * Reading it before onCreate has run throws, because it is lateinit.
     */
    lateinit var submitBaseDto: EditBaseDto
    /**
     * Shortcut to the EditDetailDto inside submitData. The city event writes the chosen region
     * here.
     */
    lateinit var submitDetailDto: EditDetailDto
    /**
     * Shortcut to the EditEmployerDto inside submitData, assigned at the end of initSubmitData.
     */
    private lateinit var submitEmployerDto: EditEmployerDto
    /**
     * Index in viewList of the "sellerArea" step, set in fillUIData. It stays null when the
     * response has no such step, and the city event then skips the view update.
     */
    private var positionAddress: Int? = null
    /**
     * Index in viewList of the "city" step. If the response has several, the last one wins. The
     * city event for types 2 and 3 uses it with !!.
     */
    private var positionRegistCompanyAddress: Int? = null
    /**
     * Says which picker opened the city selector: 1 for the seller-area step, 2 for the city
     * step's "other city" action, 3 for the city step's edit action. onEventMainThread routes the
     * result by this value.
     */
    private var choiceCityType: Int = 1
    /**
     * Index of the "bidEndTime" step, recorded in fillUIData and cleared in clearBeforeData.
     */
    private var positionDeadline: Int? = null
    /**
     * Index of the furthest step made visible so far. The bottom button, viewVisibleOrGone and the
     * progress bar all use it.
     */
    private var currentDisplayPosition: Int = 0
    /**
     * Step views in server order. Each view's tag equals its index here, which is how callbacks
     * find their own position.
     */
    private var viewList: ArrayList<BaseDemandView>? = null
    /**
     * Config from fetchConfig. It is null until that request succeeds, and saveDemand's failure
     * path reads successVO.h5Url from it.
     */
    var allConfigData: FacilitatorConfigResponse.Data? = null
    /**
     * Demand id from the "demandId" extra. It must be numeric, because initSubmitData and the
     * autosave timer call toLong on it.
     */
    private var currentDemandID: String? = null
    /**
     * Prefilled category, price and content passed in the "extraParamsObject" extra. It is null
     * when the extra is missing.
     */
    private var extraParamsObject: ExtraParamsObject? = null
    /**
     * Order id returned by a save in publishMode 2. bigaoPublish sends it to the cash desk.
     */
    private var currentOrderId: Long? = null
    lateinit var demandV7LoadingDialog: DemandV7LoadingDialog
    /**
     * Content templates passed to the description step and attached to the save request when they
     * are not null.
     */
    private var contentTemplateVOS: MutableList<ContentTemplateVOS>? = null
    /**
     * Null before any choice. A step sets it to true when it allows several picks, which makes the
     * bottom button act as "next" for that step. It is set to false once the flow moves on.
     */
    private var isCanMoreItem: Boolean? = null

    /**
     * Created on first use by countDownSubmitDemand. onDestroy clears its pending callbacks so the
     * timed autosave cannot run after the activity is gone.
     */
    private var countDownSubmitHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_demand_v7)
        //  状态栏沉浸
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        //  添加页面到 Container 管理
        ZbjClickManager.getInstance().addPage(this)
        ZbjContainer.getInstance().addActivity(this)
        // Registration is required for the two @Subscribe handlers below to receive city and
        // category events. onDestroy undoes it.
        EventBus.getDefault().register(this)
        // initData runs before setListener so that viewList and the loading dialog exist before
        // any listener can use them.
        initData()
        setListener()
    }

    /**
     * The order matters. The extras must be read before initSubmitData copies them, and
     * initSubmitData must finish before fetchData reads submitBaseDto.baseCategoryId.
     */
    private fun initData() {
        viewList = arrayListOf()
        // Created here because it is lateinit and every non-silent save shows it.
        demandV7LoadingDialog = DemandV7LoadingDialog(this)
        getIntenField()
        initSubmitData()
        // fetchConfig and fetchData are independent asynchronous requests, so allConfigData may
        // arrive before or after the steps are built.
        fetchConfig()
        fetchData()
    }

    private fun getIntenField() {
        // The cast happens only when the extra exists. Otherwise extraParamsObject stays null and
        // initSubmitData skips all prefill.
        if (intent.getSerializableExtra("extraParamsObject") != null) {
            extraParamsObject = intent.getSerializableExtra("extraParamsObject") as ExtraParamsObject
        }
        currentDemandID = intent.getStringExtra("demandId")
        currentSign = intent.getStringExtra("sign")
    }

    /**
     * Builds the nested request: header, then Body, then TradeCoreData, then EditReqDTO, which
     * holds the base, detail and employer DTOs. The extras are copied into the base DTO and the
     * lateinit shortcuts are stored at the end.
     */
    private fun initSubmitData() {
        submitData = PublishReqDTOX()
        val header=PublishReqDTOX.Header().apply {
            sign=currentSign ?: "APP_DEMAND_NO_SCENE"
            // The header's step value matches the editReqDTO step and editType set below, all 4.
            step=4
            unionJson= UnionJsonUtils.getData()
            markCheck=1
            version="v7"
        }
        submitData!!.header=header
        val editReqDTO = PublishReqDTOX.EditReqDTO()
        val tradeCoreData = PublishReqDTOX.TradeCoreData()
        editReqDTO.editType = 4
        editReqDTO.step = 4
        // The body gets the tradeCoreData reference before that object is filled. The later
        // assignments still reach the request because both point to the same object.
        submitData!!.body =PublishReqDTOX.Body().apply {
            this.tradeCoreData=tradeCoreData
        }
        tradeCoreData.editReqDTO=editReqDTO
        tradeCoreData.publishType=1
        val editBaseDto = EditBaseDto()
        editReqDTO.editBaseDto = editBaseDto
        //拼装 submitData
        if (null != extraParamsObject) {
            //串单标
            if (extraParamsObject?.drillingCateFlag!=null && extraParamsObject?.drillingCateFlag != "0") {
                // A non-null flag other than "0" sets mark to "1". A null or "0" flag sets it to
                // "0". For example, "2" gives "1" and null gives "0".
                editBaseDto.mark="1"
            } else {
                editBaseDto.mark="0"
            }
            //串单 一级分类
            if (extraParamsObject!!.baseCategory1Id != null) {
                editBaseDto.baseCategory1Id=extraParamsObject?.baseCategory1Id
                editBaseDto.baseCategory1Name=extraParamsObject?.baseCategory1Name
            }
            //串单 二级分类
            if (extraParamsObject!!.baseCategory2Id != null) {
                editBaseDto.baseCategory2Id=extraParamsObject?.baseCategory2Id
                editBaseDto.baseCategory2Name=extraParamsObject?.baseCategory2Name
            }
            if (extraParamsObject!!.baseCategoryId != null) {
                editBaseDto.baseCategoryId=(extraParamsObject?.baseCategoryId)
                editBaseDto.baseCategoryName=(extraParamsObject?.baseCategoryName)
                // The title is the fixed prefix plus the category name. A null name leaves only
                // the prefix.
                editBaseDto.demandTitle="我需要" + (extraParamsObject?.baseCategoryName ?: "")
            }
            if (extraParamsObject!!.price != null) {
                // Each price field present in the extras is converted to BigDecimal. Absent fields
                // keep the DTO's default.
                editBaseDto.price= BigDecimal(extraParamsObject?.price!!)
            }
            if (extraParamsObject!!.priceMax != null) {
                editBaseDto.priceMax= BigDecimal(extraParamsObject?.priceMax!!)
            }
            if (extraParamsObject!!.priceMin != null) {
                editBaseDto.priceMin= BigDecimal(extraParamsObject?.priceMin!!)
            }
            if (extraParamsObject!!.priceType != null) {
                editBaseDto.priceType=extraParamsObject?.priceType
            }
            if (extraParamsObject!!.priceText != null) {
                editBaseDto.priceText=extraParamsObject?.priceText
            }
            // Only non-empty content is copied, so an empty string leaves the DTO's content
            // untouched.
            if (!TextUtils.isEmpty(extraParamsObject!!.content)) {
                editBaseDto.content=(extraParamsObject?.content)
            }
            if (extraParamsObject!!.drillingCateFlag != null) {
                editBaseDto.drillingCateFlag=extraParamsObject?.drillingCateFlag
                // When the flag is not "0", the body gets an empty ExtendAttributesBean as JSON
                // and a live-code lookup starts.
                if (extraParamsObject?.drillingCateFlag != "0") {
                    val extendAttributesBean = ExtendAttributesBean()
                    submitData!!.body?.jsonExtendAttributes= Gson().toJson(extendAttributesBean)

                    // The lookup uses the first entry of LogicValueUtils.logicFastpublic as its
                    // business key.
                    val businessKey = LogicValueUtils.logicFastpublic[0]
                    LiveCodeManager.getLiveCodeMoreV6(businessKey, {
                        // The result arrives asynchronously through this callback and is stored in
                        // liveCodeUrl.
                        liveCodeUrl = it
                    })
                }
            }
        }
        // This is only a starting value. fillUIData replaces it with the mode from the step
        // response.
        editBaseDto.publishMode=1
        val editDetailDto = EditDetailDto()
        editReqDTO.editDetailDto = editDetailDto
        // The allowed contact and the custom contact times are cleared explicitly on the new
        // detail DTO.
        editReqDTO.editDetailDto?.allowedContact = null
        editReqDTO.editDetailDto?.contactTimeCustoms=null
        editReqDTO.editEmployerDto = EditEmployerDto()
        // A demand id from the intent marks this as an edit of an existing demand. fetchData and
        // saveDemand send it along.
        if (currentDemandID != null) submitData!!.demandId=currentDemandID!!.toLong()

        // These are the same objects held inside submitData, so writes through the shortcuts
        // change the request directly.
        submitBaseDto = editReqDTO.editBaseDto!!
        submitDetailDto = editReqDTO.editDetailDto!!
        submitEmployerDto = editReqDTO.editEmployerDto!!
    }

    private fun setListener() {
        // The bottom bar is hidden while the keyboard is up. It returns 50 ms after the keyboard
        // hides, through a new Handler each time.
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(softKeyBoardHeight: Int) {
                    rlSaveBottom.visibility = View.GONE
                }

                override fun keyBoardHide() {
                    Handler().postDelayed({
                        rlSaveBottom.visibility = View.VISIBLE
                    }, 50)
                }

            })
        //返回
        rlBack?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", null))
            // The first action saves silently (notDealData true) with the default no-op callback,
            // so the activity stays open. onKeyDown passes finish as the callback instead. The
            // second action just closes.
            PubDemandExitDialog(this, "是否为你保存已选内容？\n确定后将保存至-我的任务",
                { saveDemand(true) },
                { finish() }).show()
        }
        //修改品类
        rlChangeCategroy?.setOnClickListener {
            // Opens the category picker with the current base DTO. A category that comes back as
            // an EditBaseDto event is handled by obtainCategory.
            PublicCategoryActivity.open(
                this,
                "",
                null,
                submitBaseDto,
                false,
                1,
                null,
                currentVersion = "v7",
                activityTitle = "任务类型"
            )
        }

        //一键发布
        btSaveBottom.setOnClickListener {
            // The tap has two meanings. With the last step visible it submits; otherwise it acts
            // as "next" for a multi-choice step. With no step views the tap does nothing.
            if (viewList.isNullOrEmpty()) return@setOnClickListener
            // The last step being visible means every step has been reached, so the tap is treated
            // as a submit.
            if (viewList!![viewList!!.size - 1].visibility == View.VISIBLE) {
                // Every view in viewList is checked, including views hidden in publishMode 2, so
                // each of them must report isChoiceItem.
                var isAllItemHaveChoiced = true
                if (viewList != null) {
                    for (baseDemandView in viewList!!) {
                        if (!baseDemandView.isChoiceItem) {
                            isAllItemHaveChoiced = false
                        }

                    }
                }
                // In publishMode 2 the budget step's own check must also pass. If there were
                // several budget views, the last one's result would win.
                var isPriceSatisfyCondition = true //预算字段是否满足条件
                if (submitBaseDto.publishMode != null && submitBaseDto.publishMode == 2 && viewList != null) {
                    for (baseDemandView in viewList!!) {
                        if (baseDemandView is PredictPriceDemandView) {
                            isPriceSatisfyCondition = baseDemandView.isPriceSatisfyCondition()
                        }
                    }
                }

                // When either check fails, this branch does nothing. No message is shown from
                // here.
                if (isAllItemHaveChoiced && isPriceSatisfyCondition) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("submit", ""))
                    publishDemand()
                }
            } else {
                // Outside the last step, the tap only acts after a multi-pick step has set
                // isCanMoreItem to true.
                if (isCanMoreItem == true) {
                    // The step at currentDisplayPosition must hold a selection before the flow
                    // moves past it.
                    val haveChoiceItem =
                        viewList != null && viewList!![currentDisplayPosition] != null && viewList!![currentDisplayPosition]!!.isChoiceItem
                    if (haveChoiceItem) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("next", ""))
                        // Resetting the flag means further taps do nothing until some step sets it
                        // to true again. The button returns to the #FFC399 fill.
                        isCanMoreItem = false
                        (btSaveBottom.background as QMUIRoundButtonDrawable).setBgData(
                            ColorStateList.valueOf(Color.parseColor("#FFC399"))
                        )
                        // Every step with a selection except the last is collapsed before the next
                        // one is revealed.
                        viewList?.forEachIndexed { index, baseDemandView ->
                            if (baseDemandView.isChoiceItem && index != viewList!!.size - 1) {
                                baseDemandView.hideDisplayUI()
                            }
                        }
                        // A null argument makes viewVisibleOrGone advance from
                        // currentDisplayPosition and also move the progress bar.
                        viewVisibleOrGone(null)
                    }
                }
            }
        }

        //同意协议
        mAgreementCheckbox.setOnClickListener {
            // The logged value is the opposite of the current checked state, which is the value
            // the next line sets.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("agreement_checkbox", (!mAgreementCheckbox.isChecked).toString()))
            mAgreementCheckbox.isChecked = !mAgreementCheckbox.isChecked
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FilterSwitchCityEvent?) {
        if (null != event && null != event!!.cityData) {
            if (choiceCityType == 1) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_sellerArea", event.cityData.cityName))
                // A non-zero town shows the town name. Otherwise the city name is shown.
                val townName =
                    if (event.cityData.town.toInt() != 0) event.cityData.townName else event.cityData.cityName

                // An address view at any index is refreshed and advanced.
                if (positionAddress != null && positionAddress!! >= 0) {
                    (viewList!![positionAddress!!] as AddressDemandView).restAddress(townName)
                    // Advances the flow from the address step's position, the same as a selection
                    // made inside a step.
                    viewVisibleOrGone(viewList!![positionAddress!!] as AddressDemandView)
                }

                //  设置地址
                val region = Region()
                region.cityId=event.cityData.cityId
                region.cityName=event.cityData.cityName
                region.provinceId=event.cityData.provinceId
                region.provinceName=event.cityData.provinceName
                submitDetailDto.region = region
            } else if (choiceCityType == 2 || choiceCityType == 3) {
                // Types 2 and 3 both pass the city to the city step. Only type 2, the "other city"
                // action, also collapses that step and moves on. Type 3 leaves the flow where it
                // is.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_city", event.cityData.cityName))
                (viewList!![positionRegistCompanyAddress!!] as RegistCompanyDemandView).upDate(event.cityData)
                if (choiceCityType == 2) {
                    (viewList!![positionRegistCompanyAddress!!] as RegistCompanyDemandView).hideDisplayUI()
                    viewVisibleOrGone(viewList!![positionRegistCompanyAddress!!] as RegistCompanyDemandView)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(selectCategory: EditBaseDto) {
        if (submitBaseDto.baseCategoryId == selectCategory.baseCategoryId) {
            return
        }
        submitBaseDto.baseCategory1Name=selectCategory.baseCategory1Name
        submitBaseDto.baseCategoryName=selectCategory.baseCategoryName

        submitBaseDto.baseCategory2Name=selectCategory.baseCategory2Name
        submitBaseDto.baseCategory1Id=selectCategory.baseCategory1Id
        submitBaseDto.baseCategory2Id=selectCategory.baseCategory2Id
        submitBaseDto.baseCategoryId=selectCategory.baseCategoryId

        // Clearing first is needed because fillUIData appends views and assigns tags from the list
        // size. Without it, the new steps would get tags after the old ones.
        clearBeforeData()
        fetchData()
    }

    /**
     * Filled by the live-code lookup started in initSubmitData.
     */
    private var liveCodeUrl: String? = null
    /**
     * Requests the steps for the current category, plus the demand id once a save or the intent
     * has set it. On success the steps are built and, depending on drillingCateFlag, an autosave
     * timer may start.
     */
    private fun fetchData() {
        Tina.build().call(StepDemandRequest().apply {
            categoryId=submitBaseDto.baseCategoryId
            submitData.demandId?.let {
                demandId=it.toString()
            }
        }).callBack(object : TinaSingleCallBack<StepDemandResponse> {
            override fun onSuccess(response: StepDemandResponse) {
                fillUIData(response)
                // drillingCateFlag 不为 "0" 时开始倒计时自动保存
                if (submitBaseDto.drillingCateFlag != "0") {
                    // A null flag also differs from "0", so it starts the timer. Each successful
                    // fetch, including one after a category change, queues another timer alongside
                    // any earlier one.
                    countDownSubmitDemand(response.data?.stayTime)
                }
            }

            override fun onFail(msg: TinaException) {
                // On failure no steps are built, and only the error text is shown.
                this@PublishDemandV7Activity.toast(msg.errorMsg)

            }

        }).request()
    }

    /**
     * Creates one view per step in the response, in order. Unknown step codes are skipped. Each
     * view gets the shared submitData and its stepJump, and its callbacks are wired to the
     * navigation methods. Only the first view starts visible, and each tag is set to the view's
     * index.
     */
    private fun fillUIData(response: StepDemandResponse) {
        tvRemind?.run {
            text = response.data?.tips ?: ""
        }
        // The server's mode decides the flow from here on. A missing mode means 1, and 2 turns on
        // the mode-2 rules for hiding steps and requiring the agreement.
        submitBaseDto.publishMode=(response.data?.mode ?: 1)
        //  设置进度条
        textProgressBarView.setData(1, response.data?.stepList?.size ?: 0)
        //  添加item
        response.data?.stepList?.forEach { item ->
            when (item.stepCode) {
                "attr" -> {
                    // Attribute step. Edit re-expands it, and an item tap reports whether several
                    // picks are allowed.
                    val attributeDemandView = AttributeDemandView(this).apply {
                        submitData = this@PublishDemandV7Activity.submitData
                        stepJump = item.stepJump
                        setData(item)
                        setOnEditClickedListener(object : AttributeDemandView.EditOnClickedListener {
                            override fun onEditClickListener() {
                                // Edit re-opens this step's full UI and collapses the other
                                // answered steps.
                                hideOtherDisplayUI(this@apply.tag as Int)
                            }

                            override fun onItemClickListener(canMoreItem: Boolean?) {
                                this@PublishDemandV7Activity.isCanMoreItem = canMoreItem
                                this@PublishDemandV7Activity.currentDisplayPosition = this@apply.tag as Int
                                // For a multi-pick step the user continues with the bottom button.
                                // The button gets the #ff6900 fill once something is chosen and
                                // #FFC399 otherwise. A single-pick step advances straight away.
                                if (canMoreItem == true) {
                                    if (isChoiceItem) {
                                        (btSaveBottom.background as QMUIRoundButtonDrawable).setBgData(
                                            ColorStateList.valueOf(Color.parseColor("#ff6900"))
                                        )
                                    } else {
                                        (btSaveBottom.background as QMUIRoundButtonDrawable).setBgData(
                                            ColorStateList.valueOf(Color.parseColor("#FFC399"))
                                        )
                                    }
                                } else {
                                    viewVisibleOrGone(this@apply)
                                }
                            }

                        })
                    }
                    llProcessContainer.addView(attributeDemandView)
                    viewList?.run {
                        if (size == 0) {
                            // Only a view added while viewList is still empty, which is the first
                            // step, starts visible.
                            attributeDemandView.visibility = View.VISIBLE
                        } else {
                            attributeDemandView.visibility = View.GONE
                        }
                    }
                    // The tag is read before add, so it equals the view's index in viewList. For
                    // example, the third step gets tag 2.
                    attributeDemandView.tag = viewList!!.size
                    viewList?.add(attributeDemandView)
                }
                "city" -> {
                    // City step. Edit and "other city" both open the city selector, with type 3
                    // and type 2 respectively. An item tap advances.
                    val registCompanyDemandView = RegistCompanyDemandView(this).apply {
                        submitData = this@PublishDemandV7Activity.submitData
                        stepJump = item.stepJump
                        setData(item)
                        setOnEditClickedListener(object : RegistCompanyDemandView.EditOnClickedListener {
                            override fun onEditClickListener() {
                                choiceCityType = 3
                                ZbjContainer.getInstance()
                                    .goBundle(
                                        this@PublishDemandV7Activity,
                                        "select_city",
                                        Bundle().apply {
                                            this.putBoolean("isFromFilter", true)
                                        })
                            }

                            override fun onItemClickListener() {
                                viewVisibleOrGone(this@apply)
                            }

                            override fun choiceOtherCity() {
                                choiceCityType = 2
                                ZbjContainer.getInstance()
                                    .goBundle(
                                        this@PublishDemandV7Activity,
                                        "select_city",
                                        Bundle().apply {
                                            this.putBoolean("isFromFilter", true)
                                        })
                            }

                        })
                    }
                    llProcessContainer.addView(registCompanyDemandView)
                    viewList?.run {
                        if (size == 0) {
                            // A city step in first position also has its full UI expanded.
                            registCompanyDemandView.showNeedDisplayUI()
                            registCompanyDemandView.visibility = View.VISIBLE
                        } else {
                            registCompanyDemandView.visibility = View.GONE
                        }
                    }
                    registCompanyDemandView.tag = viewList!!.size
                    positionRegistCompanyAddress = registCompanyDemandView.tag as Int
                    viewList?.add(registCompanyDemandView)
                }
                "sellerArea" -> {
                    // Seller-area step. A tap opens the city selector with type 1. The result is
                    // applied and the flow advanced in onEventMainThread.
                    val addressDemandView = AddressDemandView(this).apply {
                        submitData = this@PublishDemandV7Activity.submitData
                        stepJump = item.stepJump
                        setData()
                        setOnEditClickedListener(object : AddressDemandView.EditOnClickedListener {
                            override fun onItemClickListener() {
                                choiceCityType = 1
                                ZbjContainer.getInstance()
                                    .goBundle(
                                        this@PublishDemandV7Activity,
                                        "select_city",
                                        Bundle().apply {
                                            this.putBoolean("isFromFilter", true)
                                        })
                            }

                        })
                    }
                    llProcessContainer.addView(addressDemandView)
                    viewList?.run {
                        if (size == 0) {
                            addressDemandView.visibility = View.VISIBLE
                        } else {
                            addressDemandView.visibility = View.GONE
                        }
                    }
                    addressDemandView.tag = viewList!!.size
                    positionAddress = addressDemandView.tag as Int
                    viewList?.add(addressDemandView)
                }
                "mode" -> {
                    // Trade-mode step. Choosing a mode shows or hides the steps that depend on it,
                    // refreshes the budget views, and either updates the progress bar or advances.
                    val tradeModeDemandView = TradeModeDemandView(this).apply {
                        submitData = this@PublishDemandV7Activity.submitData
                        stepJump = item.stepJump
                        setData(item)
                        setTradeModeChoiceListener(object : TradeModeDemandView.TradeModeChoiceListener {
                            override fun onEditClickListener() {
                                hideOtherDisplayUI(this@apply.tag as Int)
                            }

                            override fun onItemClickListener(modeType: Int) {
                                // Mode 2 hides every deadline, address and service-count step.
                                // When the last step is already visible, it also shows the
                                // agreement row.
                                if (modeType == 2) {
                                    if (viewList!![viewList!!.size - 1].visibility == View.VISIBLE) {
                                        llAgreementContainer?.visibility = View.VISIBLE
                                    }
                                    viewList?.forEachIndexed { index, baseDemandView ->
                                        if (viewList!![index] is BidDeadLineDemandView) {
                                            viewList!![index].visibility = View.GONE
                                        } else if (viewList!![index] is AddressDemandView) {
                                            viewList!![index].visibility = View.GONE
                                        }else if (viewList!![index] is ServiceCountDemandView) {
                                            viewList!![index].visibility = View.GONE
                                        }
                                    }
                                } else {
                                    // Any other mode sets those step types VISIBLE again, however
                                    // far the flow has advanced, and hides the agreement row if
                                    // the last step is visible.
                                    if (viewList!![viewList!!.size - 1].visibility == View.VISIBLE) {
                                        llAgreementContainer?.visibility = View.GONE
                                    }
                                    viewList?.forEachIndexed { index, baseDemandView ->
                                        if (viewList!![index] is BidDeadLineDemandView) {
                                            viewList!![index].visibility = View.VISIBLE
                                        } else if (viewList!![index] is AddressDemandView) {
                                            viewList!![index].visibility = View.VISIBLE
                                        }else if (viewList!![index] is ServiceCountDemandView) {
                                            viewList!![index].visibility = View.VISIBLE
                                        }
                                    }
                                }

                                viewList?.forEach {
                                    if (it is PredictPriceDemandView) {
                                        // Budget views are refreshed after every mode choice.
                                        it.upDate()
                                    }
                                }

                                if (viewList!![viewList!!.size - 1].visibility == View.VISIBLE) {
                                    when (modeType) {
                                        1 -> {
                                            // With the last step visible, the bar is set to full.
                                            // With 7 steps, mode 1 gives 7/7 and mode 2 gives 5/5.
                                            textProgressBarView.setData(viewList!!.size, viewList!!.size)
                                        }
                                        2 -> {
                                            textProgressBarView.setData(viewList!!.size - 2, viewList!!.size - 2)
                                        }
                                    }
                                } else {
                                    // Otherwise the flow advances from this step.
                                    viewVisibleOrGone(this@apply)
                                }
                            }

                        })
                    }
                    llProcessContainer.addView(tradeModeDemandView)
                    viewList?.run {
                        if (size == 0) {
                            tradeModeDemandView.visibility = View.VISIBLE
                        } else {
                            tradeModeDemandView.visibility = View.GONE
                        }
                    }
                    tradeModeDemandView.tag = viewList!!.size
                    viewList?.add(tradeModeDemandView)
                }
                "bidEndTime" -> {
                    if (item.bidEndTing.isNullOrEmpty()) {
                        // A deadline step without any dates is skipped. Only this item is left
                        // out, and no view is created for it.
                        return@forEach
                    } else {
                        var deadlineList = arrayListOf<FacilitatorConfigResponse.Deadline>()
                        item.bidEndTing?.forEachIndexed { index, s ->
                            val time = s.toLong()
                            deadlineList.add(FacilitatorConfigResponse.Deadline().apply {
                                id = time
                                name = DateUtils.getTimeString(time, DateUtils.formatDateWord)
                                mark=(index == 0)
                            })
                        }
                        // Starts at the first option and is replaced by each dialog choice.
                        // Because the closure captures it, the dialog reopens on the last choice.
                        var selectEndDate = deadlineList[0]
                        val bidDeadLineDemandView = BidDeadLineDemandView(this).apply {
                            submitData = this@PublishDemandV7Activity.submitData
                            stepJump = item.stepJump
                            setData(item)
                            setOnEditClickedListener(object : BidDeadLineDemandView.EditOnClickedListener {
                                override fun onItemClickListener() {
                                    DateDialog(
                                        this@PublishDemandV7Activity,
                                        "投标截止日期",
                                        selectEndDate,
                                        deadlineList,
                                        callback = {
                                            selectEndDate = it
                                            viewVisibleOrGone(this@apply)
                                        }).show()
                                }

                            })
                        }
                        llProcessContainer.addView(bidDeadLineDemandView)
                        viewList?.run {
                            if (size == 0) {
                                bidDeadLineDemandView.visibility = View.VISIBLE
                            } else {
                                bidDeadLineDemandView.visibility = View.GONE
                            }
                        }
                        bidDeadLineDemandView.tag = viewList!!.size
                        positionDeadline = bidDeadLineDemandView.tag as Int
                        viewList?.add(bidDeadLineDemandView)
                    }
                }
                "budget" -> {
                    // Budget step. Its stepJump comes from the prefilled prices, not from the
                    // server.
                    val predictPriceDemandView = PredictPriceDemandView(this).apply {
                        submitData = this@PublishDemandV7Activity.submitData
                        // A price that prints as something other than "0", or both a min and a
                        // max, sets stepJump to 1. Then viewVisibleOrGone can reveal this step and
                        // keep going. A price of 0 falls through to the min/max check, while 0.00
                        // prints as "0.00" and counts as set.
                        if (submitBaseDto.price != null && submitBaseDto.price.toString() != "0") {
                            this.stepJump = 1
                        } else if (submitBaseDto.priceMin != null && submitBaseDto.priceMax != null) {
                            this.stepJump = 1
                        } else {
                            this.stepJump = 0
                        }
                        setData(item)
                        setPredictPriceListener(object : PredictPriceDemandView.PredictPriceListener {
                            override fun onEditClickListener() {
                                hideOtherDisplayUI(this@apply.tag as Int)
                            }

                            override fun onItemClickListener() {
                                // With a selection, a multi-pick budget waits for the bottom
                                // button. A single-pick budget advances, and the button fill then
                                // shows whether the last step has been reached. Without a
                                // selection, the "next" mode is turned off.
                                if (isHaveChoicedItem()) {
                                    if (this@apply.isCanMoreItem()) {
                                        this@PublishDemandV7Activity.isCanMoreItem = true
                                        this@PublishDemandV7Activity.currentDisplayPosition = this@apply.tag as Int
                                        (btSaveBottom.background as QMUIRoundButtonDrawable).setBgData(
                                            ColorStateList.valueOf(Color.parseColor("#ff6900"))
                                        )
                                    } else {
                                        viewVisibleOrGone(this@apply)
                                        this@PublishDemandV7Activity.isCanMoreItem = false
                                        if (viewList!![viewList!!.size - 1].visibility == View.VISIBLE) {
                                            (btSaveBottom.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#ff6900")))
                                        } else {
                                            (btSaveBottom.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFC399")))
                                        }
                                    }
                                } else {
                                    this@PublishDemandV7Activity.isCanMoreItem = false
                                    (btSaveBottom.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFC399")))
                                }
                            }

                        })
                    }

                    llProcessContainer.addView(predictPriceDemandView)
                    viewList?.run {
                        if (size == 0) {
                            predictPriceDemandView.visibility = View.VISIBLE
                        } else {
                            predictPriceDemandView.visibility = View.GONE
                        }
                    }
                    predictPriceDemandView.tag = viewList!!.size
                    viewList?.add(predictPriceDemandView)
                }
                "demandDesc" -> {
                    // Description step. Its item listener only re-expands it and never advances,
                    // so the flow leaves this step only through the bottom button.
                    val replenishDesDemandView = ReplenishDesDemandView(this).apply {
                        submitData = this@PublishDemandV7Activity.submitData
                        stepJump = item.stepJump
                        contentTemplateVOS = this@PublishDemandV7Activity.contentTemplateVOS
                        setData()
                        setOnEditClickedListener(object : ReplenishDesDemandView.EditOnClickedListener {
                            override fun onItemClickListener() {
                                hideOtherDisplayUI(this@apply.tag as Int)
                            }
                        })
                    }
                    llProcessContainer.addView(replenishDesDemandView)
                    viewList?.run {
                        if (size == 0) {
                            replenishDesDemandView.visibility = View.VISIBLE
                        } else {
                            replenishDesDemandView.visibility = View.GONE
                        }
                    }
                    replenishDesDemandView.tag = viewList!!.size
                    viewList?.add(replenishDesDemandView)
                }
                "market" -> {
                    // "market" step. Edit re-expands it and an item tap advances.
                    val propertyProtectDemandView = PropertyProtectDemandView(this).apply {
                        submitData = this@PublishDemandV7Activity.submitData
                        stepJump = item.stepJump
                        setData(item)
                        setOnEditClickedListener(object : PropertyProtectDemandView.EditOnClickedListener {
                            override fun onEditClickListener() {
                                hideOtherDisplayUI(this@apply.tag as Int)
                            }

                            override fun onItemClickListener() {
                                viewVisibleOrGone(this@apply)
                            }

                        })
                    }
                    llProcessContainer.addView(propertyProtectDemandView)
                    viewList?.run {
                        if (size == 0) {
                            propertyProtectDemandView.visibility = View.VISIBLE
                        } else {
                            propertyProtectDemandView.visibility = View.GONE
                        }
                    }
                    propertyProtectDemandView.tag = viewList!!.size
                    viewList?.add(propertyProtectDemandView)
                }
                "sellerNum"->{
                    //  服务人数
                    val serviceCountDemandView= ServiceCountDemandView(this).apply {
                        submitData = this@PublishDemandV7Activity.submitData
                        stepJump = item.stepJump
                        setData(item)
                        setOnEditClickedListener(object :ServiceCountDemandView.EditOnClickedListener{
                            override fun onEditClickListener() {
                                hideOtherDisplayUI(this@apply.tag as Int)
                            }

                            override fun onItemClickListener() {
                                viewVisibleOrGone(this@apply)
                            }

                        })
                    }
                    llProcessContainer.addView(serviceCountDemandView)
                    viewList?.run {
                        if (size == 0) {
                            serviceCountDemandView.visibility = View.VISIBLE
                        } else {
                            serviceCountDemandView.visibility = View.GONE
                        }
                    }
                    serviceCountDemandView.tag = viewList!!.size
                    viewList?.add(serviceCountDemandView)
                }

            }
        }
        //  增加一个空的 view
        if (llBodyContainer.getChildAt(2) is EmptyDemandView) llBodyContainer.removeViewAt(2)
        // One EmptyDemandView is inserted at index 2 of the body when there are steps. The check
        // above removes an earlier one, so a refetch does not stack them. viewVisibleOrGone
        // removes it once the last step shows.
        response.data?.stepList?.run {
            if (this.isNotEmpty()) {
                llBodyContainer.addView(EmptyDemandView(this@PublishDemandV7Activity), 2)
            }
        }
    }

    /**
     * Expands the step at index sort. Every other answered step is collapsed, except the last,
     * which is never collapsed here.
     */
    private fun hideOtherDisplayUI(sort: Int) {
        viewList?.forEachIndexed { index, baseDemandView ->
            if (index == sort) {
                baseDemandView.showNeedDisplayUI()
            } else if (baseDemandView.isChoiceItem && index != viewList!!.size - 1) {
                baseDemandView.hideDisplayUI()
            }
        }
    }


    /**
     * Reveals the steps after the given view, or after currentDisplayPosition when it is null.
     * Steps with stepJump 1 are passed through until one needs input. It then updates the progress
     * bar and either switches the button to submit or scrolls. For example, if step 1 has stepJump
     * 1 and step 2 has 0, a call from step 0 shows both and stops at 2.
     */
    fun viewVisibleOrGone(demandView: BaseDemandView?) {
        val position: Int
        if (demandView == null) {
            position = currentDisplayPosition
            // Only a null call moves the bar here, to currentDisplayPosition + 2. For example,
            // position 1 of 6 steps gives step 3 of 6, unless the bar already reads 6.
            if (textProgressBarView.getStep() != viewList!!.size) {
                textProgressBarView.setData(currentDisplayPosition + 2, viewList!!.size)
            }
        } else {
            position = demandView.tag as Int
        }

        // Nothing is revealed when the view is already last. Only the submit-state check below
        // runs.
        if (position + 1 <= viewList!!.size - 1) {
            // The label lets return@loop leave the whole forEach, not just skip one index.
            run loop@{
                viewList?.forEachIndexed { index, _ ->
                    //  publishMode 为 2 时隐藏截止日期、地址、服务人数，其余向后依次显示
                    if (index > position && index <= viewList!!.size - 1) {
                        if (submitBaseDto.publishMode != null
                            && submitBaseDto.publishMode == 2
                            && (viewList!![index] is BidDeadLineDemandView
                                    || viewList!![index] is AddressDemandView
                                    || viewList!![index] is ServiceCountDemandView)
                        ) {
                            viewList!![index].visibility = View.GONE
                        } else {
                            viewList!![index].visibility = View.VISIBLE
                            // currentDisplayPosition follows each view revealed. After the loop it
                            // points at the step that stopped the scan, or at the last step.
                            this@PublishDemandV7Activity.currentDisplayPosition = index
                            //  如果下一个view 的 stepJump 是1（跳过不显示UI）则循环往下，直到出现 view 显示出来
                            if (viewList!![index].stepJump != 1) {
                                return@loop
                            }
                        }
                    }
                }
            }

            if (textProgressBarView.getStep() != viewList!!.size) {
                // In mode 2, away from the budget and trade-mode steps, the total is size - 2. The
                // bar keeps its step when currentDisplayPosition is below it, and uses
                // currentDisplayPosition - 1 otherwise. For example, 7 steps with position 4 and
                // bar step 3 give 3/5.
                if (submitBaseDto.publishMode != null && submitBaseDto.publishMode == 2
                    && !(viewList!![currentDisplayPosition] is PredictPriceDemandView || viewList!![currentDisplayPosition] is TradeModeDemandView)
                ) {
                    if (currentDisplayPosition < textProgressBarView.getStep()) {
                        textProgressBarView.setData(textProgressBarView.getStep(), viewList!!.size - 2)
                    } else {
                        textProgressBarView.setData(currentDisplayPosition - 1, viewList!!.size - 2)
                    }
                } else {
                    // Otherwise the bar shows currentDisplayPosition + 1 of all steps. For
                    // example, position 2 of 6 gives 3/6.
                    textProgressBarView.setData(currentDisplayPosition + 1, viewList!!.size)
                }
            }
        }
        // Once the last step is visible, the button switches to the submit label and the #ff6900
        // fill.
        if (viewList!![viewList!!.size - 1].visibility == View.VISIBLE) {
            (btSaveBottom.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(Color.parseColor("#ff6900"))
            )
            btSaveBottom.text="选好了，提交"
            val baseEditBaseDto = submitBaseDto
            // The agreement row is hidden only for mode 1. Mode 2, or any other value, shows it.
            if (baseEditBaseDto.publishMode == 1) {
                llAgreementContainer?.visibility = View.GONE
            } else {
                llAgreementContainer?.visibility = View.VISIBLE
            }

            // Removes the child at index 2, where fillUIData placed the EmptyDemandView.
            if (llBodyContainer.childCount > 2) {
                llBodyContainer.removeViewAt(2)
            }
        } else {
            // From the fourth step on, the page scrolls by (position - 2) × 16.5 dp. Position 5
            // gives 49.5 dp. The 100 ms delay lets the newly visible view be laid out first.
            if (currentDisplayPosition >= 3) {
                Handler().postDelayed({
                    nestedScrollView?.smoothScrollTo(
                        0,
                        ZbjConvertUtils.dip2px(this, ((currentDisplayPosition - 2) * 16.5f * 1.0f)).toInt()
                    )
                }, 100)
            }
        }
    }

    /**
     * Sends the title and content for a guide check first. If the server asks for confirmation,
     * the guide dialog's callback saves. Otherwise, and also when the check fails, mode 2 requires
     * the agreement box before saving.
     */
    private fun publishDemand(callback: (Boolean) -> Unit = {}) {
        Tina.build().call(DemandGuidRequest().apply {
            var contents = mutableListOf<String>()
            // Null title or content is sent as an empty string, so the list always has two
            // entries.
            contents.add(submitBaseDto.demandTitle ?: "")
            contents.add(submitBaseDto.content ?: "")
            this.contents=contents
        }).callBack(object : TinaSingleCallBack<DemandGuidResponse> {
            override fun onSuccess(response: DemandGuidResponse) {
                if (response.data?.confirm == true) {
                    // The save happens only through this dialog's callback. If the dialog closes
                    // another way, nothing is saved.
                    DemandGuidDialog(this@PublishDemandV7Activity, response.data!!).apply {
                        setClickListenerCallBackListener(object : DemandGuidDialog.ClickListenerCallBack {
                            override fun callBack() {
                                saveDemand(false, callback)
                            }
                        })
                        show()
                    }
                } else {
                    if (submitBaseDto.publishMode != null && submitBaseDto.publishMode == 2) {
                        if (!mAgreementCheckbox.isChecked) {
                            BigaoAgreeDialog(this@PublishDemandV7Activity).apply {
                                // Confirming this dialog only ticks the box. The user has to tap
                                // submit again to save.
                                showDialog {
                                    mAgreementCheckbox.isChecked = true
                                }
                            }
                        } else {
                            saveDemand(false, callback)
                        }
                    } else {
                        saveDemand(false, callback)
                    }
                }
            }

            override fun onFail(exception: TinaException) {
                if (submitBaseDto.publishMode != null && submitBaseDto.publishMode == 2) {
                    if (!mAgreementCheckbox.isChecked) {
                        BigaoAgreeDialog(this@PublishDemandV7Activity).apply {
                            showDialog {
                                mAgreementCheckbox.isChecked = true
                            }
                        }
                    } else {
                        saveDemand(false, callback)
                    }
                } else {
                    saveDemand(false, callback)
                }
            }

        }).request()
    }

    /**
     * With notDealData true the save is silent: no loading dialog and no publish steps, and the
     * callback receives true whether the request succeeds or fails. Otherwise a successful save
     * continues to the cash desk in mode 2 or to the open request in other modes.
     */
    fun saveDemand(
        notDealData: Boolean? = null,
        callback: (Boolean) -> Unit = {}
    ) {
        // Budget views write their values into submitData only when fillSubmitFromInput is called, so
        // this must run before the request is built or the budget goes out stale.
        viewList?.let {
            for (item in it) {
                if (item is PredictPriceDemandView) {
                    item.fillSubmitFromInput()
                }
            }
        }

        Tina.build().call(SaveOrEditDemandRequest(submitData).apply {
            //填充模板
            if (this@PublishDemandV7Activity.contentTemplateVOS != null) {
                // Templates are attached only when present, so the request keeps its own value
                // otherwise.
                this.contentTemplateVOS=this@PublishDemandV7Activity.contentTemplateVOS
            }
        }).startCallBack {
            // The loading dialog shows the content for the current mode, with 1 when the mode is
            // null. Each later branch that stops the flow dismisses it.
            if (notDealData != true) demandV7LoadingDialog.setContent(submitBaseDto.publishMode ?: 1)
                .show()
        }.callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {

            override fun onSuccess(response: SaveOrEditDemandResponse) {
                // The returned id is stored even for silent saves, so later fetches and saves
                // reuse it. A response without data sets it to null.
                submitData.demandId=response.data?.demandId

                if (notDealData == true) {
                    callback?.invoke(true)
                    return
                }

                // Publishing continues only when the response reports isSuccess true. A missing
                // flag counts as failure.
                if (response.data != null && response.data!!.isSuccess == true) {
                    if (submitBaseDto.publishMode != null && submitBaseDto.publishMode == 2) {
                        currentOrderId = response.data!!.orderId
                        // In mode 2 an order id above zero is required. The cash-desk request
                        // starts 2000 ms later, while the loading dialog stays up.
                        if (currentOrderId != null && currentOrderId!! > 0) {
                            Handler().postDelayed({
                                bigaoPublish(
                                    callback
                                )
                            }, 2000)
                        } else {
                            demandV7LoadingDialog.dismiss()
                            this@PublishDemandV7Activity.toast("比稿提交失败,请稍后重试")
                            callback?.invoke(false)
                        }
                    } else {
                        // Every mode other than 2, including null, opens the saved demand next.
                        toOpenDemand()
                    }

                } else {
                    demandV7LoadingDialog.dismiss()
                    this@PublishDemandV7Activity.toast("发布失败")
                    callback?.invoke(false)
                }
            }

            override fun onFail(exception: TinaException) {
                if (notDealData == true) {
                    callback?.invoke(true)
                    return
                }
                // When the config has a success page, the text "demandId" in its URL is replaced
                // with the id, and the page opens and the activity closes even though the save
                // failed. A null id becomes "null".
                if (!TextUtils.isEmpty(allConfigData?.successVO?.h5Url)) {
                    ZbjContainer.getInstance()
                        .goBundle(this@PublishDemandV7Activity, "web", Bundle().apply {
                            this.putString(
                                "url",
                                allConfigData?.successVO?.h5Url!!.replace("demandId", submitData.demandId.toString())
                            )
                        })
                    demandV7LoadingDialog.dismiss()
                    this@PublishDemandV7Activity.finish()
                } else {
                    demandV7LoadingDialog.dismiss()
                    callback?.invoke(false)
                    this@PublishDemandV7Activity.toast(exception.errorMsg)
                }
            }

        }).request()
    }


    private fun bigaoPublish(callback: (Boolean) -> Unit = {}) {
        // Only the integer part of the price is sent, so 99.9 becomes 99. A missing price sends 0.
        val price = if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price != null) {
            (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price!!.toInt())
        } else {
            0
        }

        Tina.build().call(CashDeskH5Request().apply {
            demandId = submitData.demandId.toString()
            // This relies on currentOrderId, which saveDemand sets to a positive value before
            // scheduling this call.
            orderId = currentOrderId!!.toString()
            orderPrice = price
        }).callBack(object : TinaSingleCallBack<CashDeskResponse> {
            override fun onSuccess(response: CashDeskResponse) {
                // A non-empty URL opens the payment page and closes this screen. An empty one is
                // treated like a failure.
                if (!TextUtils.isEmpty(response.data)) {
                    ZbjContainer.getInstance()
                        .goBundle(this@PublishDemandV7Activity, "web", Bundle().apply {
                            this.putString(
                                "url",
                                response.data
                            )
                        })
                    demandV7LoadingDialog.dismiss()
                    this@PublishDemandV7Activity.finish()
                } else {
                    demandV7LoadingDialog.dismiss()
                    callback?.invoke(false)
                    this@PublishDemandV7Activity.toast("比稿提交失败,请稍后重试")
                }
            }

            override fun onFail(exception: TinaException) {
                demandV7LoadingDialog.dismiss()
                callback?.invoke(false)
                this@PublishDemandV7Activity.toast("比稿提交失败,请稍后重试")
            }

        }).request()
    }


    private fun toOpenDemand(callback: (Boolean) -> Unit = {}) {
        // Opens the demand saved by saveDemand. When saveDemand calls it, the callback is the
        // default no-op, so success just dismisses the dialog and finishes.
        val demandId = submitData.demandId
        Tina.build()
            .call(DemandOpenRequest().apply {
                this.demandId=demandId.toString()
            })
            .callBack(object : TinaSingleCallBack<DemandOpenResponse> {
                override fun onSuccess(response: DemandOpenResponse) {
                    demandV7LoadingDialog.dismiss()
                    callback(true)
                    this@PublishDemandV7Activity.finish()
                }

                override fun onFail(exception: TinaException) {
                    demandV7LoadingDialog.dismiss()
                    callback(false)
                    this@PublishDemandV7Activity.toast(exception.errorMsg)
                }
            })
            .request()
    }

    fun fetchConfig() {
        Tina.build().call(FacilitatorConfigV5Request())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                // Stores the config only when data is present. Failure is ignored and
                // allConfigData keeps its old value, possibly null.
                override fun onSuccess(response: FacilitatorConfigResponse) {
                    if (response.data != null) {
                        allConfigData = response.data!!
                    }
                }

                override fun onFail(msg: TinaException) {

                }

            }).request()

    }


    /**
     * Resets the step state so rebuilt views get tags from 0 and the flow starts at the first
     * step. Values already written into submitData are kept.
     */
    private fun clearBeforeData() {
        viewList?.clear()
        llProcessContainer?.removeAllViews()
        llAgreementContainer?.visibility = View.GONE
        positionDeadline = null
        positionAddress = null
        positionRegistCompanyAddress = null
        isCanMoreItem = null
        currentDisplayPosition = 0
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key opens the exit dialog. Saving runs silently and then closes, because
            // silent saves always call back.
            PubDemandExitDialog(
                this,
                "是否为你保存已选内容？\n确定后将保存至-我的任务",
                {
                    saveDemand(true) { finish() }
                },
                {
                    finish()
                }).show()
        }
        // True is returned for every key code, so other keys are consumed here as well as back.
        return true
    }

    /**
     *  倒计时结束后自动保存需求
     */
    private fun countDownSubmitDemand(stayTime: Int?) {
        if (countDownSubmitHandler == null) {
            countDownSubmitHandler = Handler()
        }
        if (stayTime != null && stayTime > 0) {
            countDownSubmitHandler?.postDelayed({
                if (currentDemandID != null) {
                    // A demand id from the intent replaces any id a save stored in the meantime,
                    // just before the timed save.
                    submitData.demandId=currentDemandID!!.toLong()
                }
                saveDemand(true)
            }, 1000 * 60 * stayTime.toLong())
        }

    }

    override fun onDestroy() {
        // Pending autosaves are dropped before teardown, so none fires on a destroyed activity.
        countDownSubmitHandler?.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
