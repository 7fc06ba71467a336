package com.alvatia.publish_demand.v6

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v4.adapter.DemandContentAdapter
import com.alvatia.publish_demand.v4.adapter.DemandPaySetChildAdapter
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.model.PubContentMode
import com.alvatia.publish_demand.v4.view.PubDemandTitleDialog
import com.alvatia.publish_demand.v4.view.StepTwoV4Dialog
import com.alvatia.publish_demand.v6.adapter.DemandServiceCountAdapter
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v6.view.AIDialog
import com.alvatia.publish_demand.v6.view.DemandDesV6Dialog
import com.alvatia.utils.IsShowAIHelperIconUtil
import com.alvatia.utils.StatusBarHelper
import org.greenrobot.eventbus.EventBus

/**
 * Page for supplementing an existing demand. It keeps three editable DTOs, copies each edit back
 * into submitData, and refreshes the summary text through setOtherDescript.
 */
class NewReplenishDemandV6Activity : BaseActivity() {

    var currentDemandId: String? = null

    private var currentOrderId: Long? = null

    var balance: Double = 0.0

    private var busCategoryList: MutableList<PublishReqDTOX.BusCategory>? = null

    private var currentBaseCategoryId: Int? = null

    var step: Int? = null

    var version: String? = null

    var currentPublishMode: Int? = null

    var demandSign: String? = null

    //关闭活动页面
    var isCloseLastActivityPage: Boolean? = null

    var isShowAIHelperIcon: Boolean? = null

    var allConfigData: FacilitatorConfigResponse.Data? = null

    var isBid: Boolean? = null

    var contentTemplateVOS: MutableList<ContentTemplateVOS>? = null

    //更多设置
    var showMoreHighterSetting: Boolean? = null
    private var isPageUnShow: Boolean = true

    private var pubContentList: ArrayList<PubContentMode> = ArrayList()
    private var demandPaySetAdapter: DemandPaySetChildAdapter? = null

    private var demandContentAdapter: DemandContentAdapter? = null

    private var isDisplayTradMode: Boolean? = null

    private var stepTwoV4Dialog: StepTwoV4Dialog? = null

    private var demandServiceCountAdapter: DemandServiceCountAdapter? = null

    private var serviceCountConfigList: MutableList<EditTaskConfigResponse.EditTaskConfigItem>? = null


    var selectEndDate: FacilitatorConfigResponse.Deadline = FacilitatorConfigResponse.Deadline()
    var deadlineList: MutableList<FacilitatorConfigResponse.Deadline>? = null
    var city: CityResponse.City = CityResponse.City()
    var pitchDeadline: MutableList<FacilitatorConfigResponse.Deadline>? = null

    var submitData: PublishReqDTOX = PublishReqDTOX()

    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    var submitDetailDto: PublishReqDTOX.EditDetailDto? = null

    private var demandDetailH5Url: String? = null
    private var extraParamsObject: ExtraParamsObject? = null

    //填写标题弹框
    private var pubDemandTitleDialog: PubDemandTitleDialog? = null
    /**
     * initView must run before initData: it creates the adapters and serviceCountConfigList that
     * later callbacks may use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_publish_demand_step_v6_five)

        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Registers this activity instance with EventBus, so its subscriber methods receive posted
        // events.
        EventBus.getDefault().register(this)
        ZbjContainer.getInstance().addActivity(this)
        initView()
        initData()
        setListener()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rlvContent).layoutManager = GridLayoutManager(this, 3)
        demandContentAdapter = DemandContentAdapter()
        findViewById<RecyclerView>(R.id.rlvContent).adapter = demandContentAdapter
        serviceCountConfigList = ArrayList()
        findViewById<RecyclerView>(R.id.serviceCountRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // This is the list created just above, so it is non-null here.
        demandServiceCountAdapter = DemandServiceCountAdapter(serviceCountConfigList!!)
        demandServiceCountAdapter!!.setItemClickListener(object : DemandServiceCountAdapter.OnItemClickListener {
            override fun onItemClicked(item: EditTaskConfigResponse.EditTaskConfigItem) {
                // A null itemId becomes 0, and a non-numeric itemId makes toInt throw. Before the
                // demand info arrives, submitDetailDto is null, so the click only refreshes the
                // text.
                submitDetailDto?.allowedBidNum = (item.itemId ?: "0").toInt()
                setOtherDescript()
            }
        })
        findViewById<RecyclerView>(R.id.serviceCountRecyclerView).adapter = demandServiceCountAdapter

        // 软键盘弹出时隐藏底部栏，收起后稍作延迟再显示
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                findViewById<RelativeLayout>(R.id.publish_bottom).visibility = View.GONE
            }

            override fun keyBoardHide() {
                // Handler() binds to the looper of the calling thread, which is the main thread
                // here, so the view change runs on the UI thread.
                Handler().postDelayed({
                    findViewById<RelativeLayout>(R.id.publish_bottom).visibility = View.VISIBLE
                }, 50)
            }
        })

    }

    private fun initData() {
        //拿到所有传过来的字段
        getIntenField()
        // A null demand stops here, leaving every DTO null. initSubmitData runs first, the three
        // DTOs and the mode are copied next, and fillData runs last so it sees them all.
        getDemandInfo {
            it ?: return@getDemandInfo
            initSubmitData(it)
            submitBaseDto = it.editBaseDto
            submitEmployerDto = it.editEmployerDto
            submitDetailDto = it.editDetailDto
            currentPublishMode = it.editBaseDto?.publishMode
            fillData()
        }


        // The title AI icon is hidden in both branches; only the description AI icon follows the
        // flag.
        IsShowAIHelperIconUtil().isShowAIIcon {
            isShowAIHelperIcon = it
            if (it) {
                this.findViewById<ImageView>(R.id.ivAITitleEdit)?.visibility = View.GONE
                this.findViewById<ImageView>(R.id.ivAIWordEdit)?.visibility = View.VISIBLE
            } else {
                this.findViewById<ImageView>(R.id.ivAITitleEdit)?.visibility = View.GONE
                this.findViewById<ImageView>(R.id.ivAIWordEdit)?.visibility = View.GONE
            }
        }
    }

    private fun setListener() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener { finish() }
        //标题编辑
        findViewById<QMUIRoundButton>(R.id.tvName).setOnClickListener {
            // Ignores rapid repeat taps so only one title dialog opens.
            if (CommonUtils.isFastClick())
                return@setOnClickListener
            ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("d_step5_edit_title", null))
            findViewById<ImageView>(R.id.ivDemandBac).visibility = View.GONE
            pubDemandTitleDialog = PubDemandTitleDialog(
                    submitBaseDto?.demandTitle,
                    this,
                    allConfigData?.titleVO?.descTexts,
                    submitData.demandId?.toString(),
                    false,
                    submitBaseDto?.baseCategoryName,
                    allConfigData?.titleVO?.defaultText,
                    titleCallback@ { title ->
                        title?.let {
                            submitBaseDto?.demandTitle = title
                            submitBaseDto?.bizUid = title
                            findViewById<TextView>(R.id.tvDemandTitle).text = title
                        }
                    }
            )
            pubDemandTitleDialog!!.show()
        }
        //标题AI编辑
        findViewById<ImageView>(R.id.ivAITitleEdit).setOnClickListener {
            val aiDialog = AIDialog(this)
            // submitData.demandId must be set before this tap; a null throws here.
            aiDialog.demandId = submitData.demandId!!.toString()
            val aiGenerateListener = AIDialog.AiGenerateListener { title ->
                if (!title.isNullOrEmpty()) {
                    submitBaseDto?.demandTitle = title
                    submitBaseDto?.bizUid = title
                    findViewById<TextView>(R.id.tvDemandTitle).text = title
                }
            }
            aiDialog.message = submitBaseDto?.demandTitle
            aiDialog.categoryName = submitBaseDto?.baseCategoryName
            aiDialog.showDialog(aiGenerateListener)
        }

        //描述编辑
        findViewById<QMUIRoundLinearLayout>(R.id.lldemandDesContainer).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_description", null))
            // The dialog edits submitData directly; fillData re-renders the page when it reports
            // back.
            DemandDesV6Dialog(
                    submitData,
                    allConfigData,
                    contentTemplateVOS,
                    isShowAIHelperIcon,
                    { fillData() }
            ).show(supportFragmentManager, "desDialog")
        }
        findViewById<ImageView>(R.id.ivAIWordEdit).setOnClickListener {

        }
        //参考费预算和 下次再
        findViewById<QMUIRoundRelativeLayout>(R.id.ivTypeEdit).setOnClickListener {
            // Step 2 opens the budget part of the shared dialog. It receives the same submitData
            // instance, and its changes come back through the callback map.
            StepTwoV4Dialog().apply {
                mShowMoreHighterSetting = showMoreHighterSetting
                this.submitData = this@NewReplenishDemandV6Activity.submitData
                this.city = this@NewReplenishDemandV6Activity.city
                allConfigData = this@NewReplenishDemandV6Activity.allConfigData
                this.deadlineList = this@NewReplenishDemandV6Activity.deadlineList
                this.step = 2
                this.callback = cb@{ map ->
                    submitBaseDto = map["submitBaseDto"] as PublishReqDTOX.EditBaseDto?
                    submitEmployerDto = map["submitEmployerDto"] as PublishReqDTOX.EditEmployerDto?
                    submitDetailDto = map["submitDetailDto"] as PublishReqDTOX.EditDetailDto?
                    busCategoryList = map["busProductList"] as MutableList<PublishReqDTOX.BusCategory>?
                    submitData.baseInfo = submitBaseDto
                    submitData.employerInfo = submitEmployerDto
                    submitData.detailInfo = submitDetailDto
                    // Both flags are set to 1 on every return from this dialog, even when the
                    // result is false.
                    submitData.deliveryIsChoose = 1
                    submitData.checkVisitTimeInfo = 1
                    // The callback map must hold a Boolean under "result", or this cast throws.
                    // The DTO and list entries may be null and are stored as given.
                    val result = map["result"] as Boolean

                    if (result) {
                        // An empty or null description hides both the info and description blocks
                        // and leaves the callback early. The budget label and setOtherDescript are
                        // then skipped.
                        submitBaseDto?.demandDesc.let { value ->
                            if (value.isNullOrEmpty()) {
                                findViewById<QMUIRoundLinearLayout>(R.id.lldemandDeInfo).visibility = View.GONE
                                findViewById<QMUIRoundLinearLayout>(R.id.lldemandDesContainer).visibility = View.GONE
                                return@cb
                            }
                        }
                        val title = findViewById<TextView>(R.id.tvDemandNameTip)
                        val titleText = when (submitBaseDto?.publishMode) {
                            0 -> "参考费预算"
                            1 -> "下个月再"
                            else -> ""
                        }

                        // A null productAmount on the base DTO counts as unknown budget. Then only
                        // the mode label and a trailing space are shown. Otherwise the amount
                        // printed comes from submitDetailDto, not submitBaseDto.
                        val isBudgetUnknown = submitBaseDto?.productAmount?.toContainsStatus() ?: true
                        title.text = if (isBudgetUnknown) {
                            "$titleText "
                        } else {
                            "$titleText ${submitDetailDto?.productAmount.toStr(0.0)}元"
                        }

                        findViewById<QMUIRoundLinearLayout>(R.id.lldemandDeInfo).visibility = View.VISIBLE
                        // This checks the mode stored when the demand loaded, not the publishMode
                        // just returned by the dialog.
                        if (currentPublishMode == 0) {
                            findViewById<QMUIRoundRelativeLayout>(R.id.ivTypeEdit).visibility = View.VISIBLE
                        } else {
                            findViewById<QMUIRoundRelativeLayout>(R.id.ivTypeEdit).visibility = View.GONE
                        }

                        findViewById<TextView>(R.id.tvDemandTitle).text = "参考费预算"

                        setOtherDescript()
                    }
                }
            }.show(supportFragmentManager, "stepTwoDialog")

        }
        //作品编辑
        findViewById<ImageView>(R.id.ivContentEdit).setOnClickListener {
            // Step 3 opens the works part of the same dialog, without the more-settings flag.
            StepTwoV4Dialog().apply {
                this.submitData = this@NewReplenishDemandV6Activity.submitData
                this.city = this@NewReplenishDemandV6Activity.city
                this.allConfigData = this@NewReplenishDemandV6Activity.allConfigData
                this.deadlineList = this@NewReplenishDemandV6Activity.deadlineList
                this.step = 3
                // Unlike the budget dialog, this callback leaves deliveryIsChoose alone and sets
                // checkVisitTimeInfo only on success.
                this.callback = { map ->
                    submitBaseDto = map["submitBaseDto"] as PublishReqDTOX.EditBaseDto?
                    submitEmployerDto = map["submitEmployerDto"] as PublishReqDTOX.EditEmployerDto?
                    submitDetailDto = map["submitDetailDto"] as PublishReqDTOX.EditDetailDto?
                    busCategoryList = map["busProductList"] as MutableList<PublishReqDTOX.BusCategory>?
                    submitData.baseInfo = submitBaseDto
                    submitData.employerInfo = submitEmployerDto
                    submitData.detailInfo = submitDetailDto
                    val result = map["result"] as Boolean

                    if (result) {

                        val title = findViewById<TextView>(R.id.tvFourTip)
                        val titleText = when (submitBaseDto?.publishMode) {
                            0 -> "参考费预算"
                            1 -> "下个月再"
                            else -> ""
                        }

                        val isBudgetUnknown = submitBaseDto?.productAmount?.toContainsStatus() ?: true
                        title.text = if (isBudgetUnknown) {
                            "$titleText "
                        } else {
                            "$titleText ${submitDetailDto?.productAmount.toStr(0.0)}元"
                        }


                        submitData.checkVisitTimeInfo = 1
                        setOtherDescript()
                    }
                }
            }.show(supportFragmentManager, "stepTwoDialog")

        }
        //更多招标模式 展开合上
        findViewById<RelativeLayout>(R.id.rlZhaobiao).setOnClickListener {
            // These two rows swap, so exactly one of rlZhaobiao and rlBigao is visible after
            // either tap.
            findViewById<View>(R.id.zhaoDevide).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlZhaobiao).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlBigao).visibility = View.VISIBLE
        }
        //进一步报价
        findViewById<RelativeLayout>(R.id.rlBigao).setOnClickListener {
            findViewById<View>(R.id.zhaoDevide).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlZhaobiao).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlBigao).visibility = View.GONE
        }
        //可选服务人数规则编辑
        findViewById<RelativeLayout>(R.id.rlOtherSetArrow).setOnClickListener {
            // isSelected holds the expanded state. It starts false, so the first tap expands the
            // service count list.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                findViewById<ImageView>(R.id.ivOtherSetArrow).setImageResource(R.drawable.ic_arrow_down)
                findViewById<LinearLayout>(R.id.ll_choose_service_count).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.ivOtherSetArrow).setImageResource(R.drawable.ic_arrow_right)
                findViewById<LinearLayout>(R.id.ll_choose_service_count).visibility = View.GONE
            }
        }
        //所在地
        findViewById<CheckedTextView>(R.id.ctvLocalCity).setOnClickListener {

        }
        //全国
        findViewById<CheckedTextView>(R.id.ctvAllCity).setOnClickListener {
            findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = true
            findViewById<CheckedTextView>(R.id.ctvMoreCity).isChecked = false
            findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = false
            // Choosing the whole country clears any previously chosen service place.
            submitBaseDto?.applyAllCity = 1
            submitBaseDto?.servicePlace = ""
            submitData.baseInfo = submitBaseDto
            setOtherDescript()
        }
        //其他
        findViewById<CheckedTextView>(R.id.ctvMoreCity).setOnClickListener {
            PubSheBeiDialog().apply {
                // allConfigData must be loaded before this tap; a null throws here.
                data = allConfigData!!
                mCallback = {
                    findViewById<TextView>(R.id.tvMoreCityTip).text = if (it.isNullOrEmpty()) "其他" else it
                    findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
                    findViewById<CheckedTextView>(R.id.ctvMoreCity).isChecked = true
                    findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = false
                    submitBaseDto?.applyAllCity = 0
                    submitBaseDto?.servicePlace = it
                    setOtherDescript()
                }
            }.show(supportFragmentManager, "otherCityDialog")
        }
        //所有北京人
        findViewById<CheckedTextView>(R.id.ctvBJAll).setOnClickListener {
            findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
            findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
            //0 不限 1北京
            submitDetailDto?.limitBeijingFlag = 0
            submitData.detailInfo = submitDetailDto
            setOtherDescript()
        }
        //北京人
        findViewById<CheckedTextView>(R.id.ctvBJPerson).setOnClickListener {
            findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = false
            findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = true
            //0 不限 1北京
            submitDetailDto?.limitBeijingFlag = 1
            submitData.detailInfo = submitDetailDto
            setOtherDescript()
        }

        //需求周期 可下拉
        findViewById<TextView>(R.id.tvLastTime).setOnClickListener {
            val view = it as TextView


            view.isSelected = !view.isSelected

            // The arrow is always the down icon, whatever isSelected now holds. The bounds are 27
            // px wide (-2 to 25) and 20 px tall, shifted 2 px left.
            val drawableEnd = view.resources.getDrawable(R.drawable.ic_arrow_down)
            drawableEnd?.setBounds(-2, 0, 25, 20)
            view.setCompoundDrawables(null, null, drawableEnd, null)

            selectDeadLine()
        }
        //下一步
        findViewById<TextView>(R.id.rl_public_v4_next_five).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_publish_order", null))
            checkParamsAndSubmit()
        }

        //服务说明
        findViewById<TextView>(R.id.tvService).setOnClickListener {
            IntentManager.gotoJsrNativeManager(ZbjDataCallBack { _: String?, _: String?, _: String? -> }, 316, this)
        }
        //我已阅读同意服务协议
        findViewById<CheckedTextView>(R.id.mAgreementCheckbox).setOnClickListener {
            // CheckedTextView does not toggle itself on click, so the checked state is flipped by
            // hand.
            findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked = !findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked
        }

        // 标签编辑
        findViewById<QMUIRoundRelativeLayout>(R.id.ivTagEdit).setOnClickListener {
            // At most 3 tags can be picked. Current tag names are passed in with nulls dropped.
            PublishTagSelectDialog()
                    .setLimit(3)
                    .setExistLabelList(contentTemplateVOS?.mapNotNull { it.documentTagName })
                    .setTagSelectCallback { tags ->
                        if ((contentTemplateVOS == null || contentTemplateVOS?.size == 0) && tags.isEmpty()) return@setTagSelectCallback
                        // 标签内容有改变，更新标签
                        contentTemplateVOS = tags.map { ContentTemplateVOS().apply { documentTagName = it.documentTagName; documentTagId = it.documentTagId } }.toMutableList()
                        // Any tag change drops extParam, and the same null is mirrored into
                        // detailInfo.
                        submitDetailDto?.extParam = null
                        submitData.detailInfo?.extParam = submitDetailDto?.extParam
                        showOrUpdateTags()
                    }
                    .show(supportFragmentManager, "PublishTagSelectDialog")

        }
    }
}
