/*
 * Lets the user review a saved demand, change its title, description, category, skills, region,
 * seller type and deadline, and then save a draft or submit it. getDemandInfo loads the demand
 * named by the intent, initSubmitData wraps it in submitData, and fillData renders it and starts
 * the config, category and payment requests. Edit handlers change submitBaseDto, submitDetailDto
 * and submitEmployerDto, which saveDemand copies into submitData before every save. Submitting in
 * publish mode 2 saves and then opens a cash-desk web page; other modes save and then open the
 * demand. Category and skill picks arrive through EventBus.
 */
package com.alvatia.publish_demand.v6

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.hydra.doraemon.toast
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.bundle_public.model.CashDeskH5Request
import com.alvatia.bundle_public.model.CashDeskResponse
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.DemandMidResponse
import com.alvatia.bundle_public.model.DemandMidResponse.DemandMiddleProductItemVO
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOX.BusCategory
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_public.model.SkillTaskConfigResponse.Skill
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.DemandDetailV3Response
import com.alvatia.publish_demand.v3.view.BigaoAgreeDialog
import com.alvatia.publish_demand.v4.adapter.DemandContentAdapter
import com.alvatia.publish_demand.v4.adapter.DemandPaySetChildAdapter
import com.alvatia.publish_demand.v4.adapter.DemandWordAdapter
import com.alvatia.publish_demand.v4.model.DemandMidV2Request
import com.alvatia.publish_demand.v4.model.ExchangeAddPayRequest
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.model.PubContentMode
import com.alvatia.publish_demand.v4.view.DateDialog
import com.alvatia.publish_demand.v4.view.DemandModeModificationsDialog
import com.alvatia.publish_demand.v4.view.PubDemandTitleDialog
import com.alvatia.publish_demand.v4.view.StepTwoV4Dialog
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request
import com.alvatia.publish_demand.v5.view.DemandDesV5Dialog
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.publish_demand_step_v6_five.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

// 发布需求第5步
class ReplenishDemandV6Activity : BaseActivity() {
    /**
     * Set from the config response's successVO when fetchConfig receives data; stays null
     * otherwise.
     */
    var demandDetailH5Url: String? = null                           // 需求详情H5链接
    var pubDemandTitleDialog: PubDemandTitleDialog? = null          // 修改需求标题弹窗
    /**
     * Null until fetchConfig gets data, so title, description and mode dialogs opened earlier
     * receive no config, and setOtherDescript falls back to its built-in banner texts.
     */
    var allConfigData: FacilitatorConfigResponse.Data? = null              // 所有配置数据
    private var demandContentAdapter: DemandContentAdapter? = null
    /**
     * Replaced by a fresh adapter each time payDemand or isBiGaoView loads categories; the submit
     * handler reads its rows to build opportunityItems, and the pay-set toggle reads them to
     * rebuild the summary.
     */
    var demandPaySetAdapter: DemandPaySetChildAdapter? = null                           // 购买品类
    var contentTemplateVOS: List<ContentTemplateVOS>? = null                     // 动态表单
    /**
     * Replaced only when the config holds a non-empty bid list, so an empty or missing list keeps
     * the previous value; setOtherDescript takes its last entry as the default deadline.
     */
    var deadlineList: List<FacilitatorConfigResponse.Deadline>? = null           // 投标截止日期集合
    /**
     * Follows the same rules as deadlineList and is used instead of it when the publish mode is 2.
     */
    var pitchDeadline: List<FacilitatorConfigResponse.Deadline>? = null          // 比稿截止日期集合
    private var isPageUnShow: Boolean = true
    var step: Int? = null
    var version: String? = null                     // 表单版本号
    var isBid: Boolean? = null
    /**
     * Starts as an empty Deadline rather than null; setOtherDescript writes the shown deadline
     * text into its name, and DateDialog receives this same instance as the current choice.
     */
    var selectEndDate: FacilitatorConfigResponse.Deadline? = FacilitatorConfigResponse.Deadline() //选择截止日期
    /**
     * Starts as an empty City; fillData seeds it from the cached city list, AreaDialog replaces
     * it, and saveCity copies it into the region sent with the demand.
     */
    var city: CityResponse.City? = CityResponse.City()
    /**
     * Re-read from submitData, defaulting to 1, by the deadline handler, isBiGaoView,
     * setOtherDescript and setPubContentMode before they branch on it, so a stale value is not
     * carried between them.
     */
    var currentPublishMode: Int? = null             // 当前需求发布模式
    var showMoreHighterSetting: Boolean? = null
    var busCategoryList: List<PublishReqDTOX.BusCategory>? = null                    // 购买品类列表
    var balance: Double = 0.0
    var midData: DemandMidResponse.DataBean? = null
    /**
     * Set from the save response on a mode 2 submit and read by bigaoPublish right after.
     */
    var currentOrderId: Long? = null                         // 比稿订单id
    var currentDemandId: String? = null                  // 需求id
    /**
     * Filled by getDemandInfo before it invokes its callback, so initSubmitData can put it in the
     * header.
     */
    var demandSign: String? = null
    var currentBaseCategoryId: Int? = null                 // 当前分类id
    /**
     * Cleared and refilled by setPubContentMode for modes 1, 2 and 5, then handed to
     * demandContentAdapter.
     */
    private var pubContentList: ArrayList<PubContentMode>? = ArrayList()     // 交易模式列表
    /**
     * Once the detail loads, these three hold the same objects as submitData's editReqDTO, so
     * edits made through them are visible in submitData even before saveDemand copies them back.
     */
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    private var stepTwoV4Dialog: StepTwoV4Dialog? = null
    /**
     * Read from the intent with a false default; bigaoPublish uses it to decide whether to finish
     * the container's top and last activities or only this one.
     */
    var isCloseLastActivityPage: Boolean? = null      // 是否需要finish上一页
    /**
     * Replaced wholesale by initSubmitData once the detail request finishes; before that it is a
     * bare PublishReqDTOX.
     */
    var submitData: PublishReqDTOX = PublishReqDTOX()

    /**
     * Registration with EventBus happens before any dialog can post a pick. initView runs before
     * initData so the rows that setPubContentMode, reached from fillData, hands to
     * demandContentAdapter are not dropped by a null adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.publish_demand_step_v6_five)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Paired with the unregister in onDestroy; without it obtainCategory and onEvent would
        // never be called.
        EventBus.getDefault().register(this)
        ZbjContainer.getInstance().addActivity(this)
        initView()
        initData()
        setListener()
    }

    private fun initView() {
        // Three columns for the trade-mode rows built by setPubContentMode.
        rlvContent.layoutManager = GridLayoutManager(this, 3)
        demandContentAdapter = DemandContentAdapter()
        rlvContent.adapter = demandContentAdapter
        //监听软键盘
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Hides the bottom button bar while the soft keyboard is shown and brings it back
            // after the keyboard hides.
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                rl_demand_buttom.visibility = View.GONE
            }

            override fun keyBoardHide() {
                // The bar reappears 50 ms after the keyboard hides, posted on a new Handler bound
                // to the calling thread's looper.
                val handler = Handler()
                handler.postDelayed({
                    rl_demand_buttom.visibility = View.VISIBLE
                }, 50)
            }
        })
    }

    /**
     * getIntenField must run first because getDemandInfo returns without calling back when the id
     * is null or empty, leaving the page at its layout defaults. On a failed or empty detail
     * response the callback receives null: submitData gets only a header, the three DTO fields
     * become null, and fillData still renders defaults.
     */
    private fun initData() {
        getIntenField()
        getDemandInfo {
            // initSubmitData and the three DTO assignments must all finish before fillData, since
            // fillData and its helpers read both submitData and the DTO fields.
            initSubmitData(it)
            submitBaseDto = it?.editBaseDto
            submitEmployerDto = it?.editEmployerDto
            submitDetailDto = it?.editDetailDto
            currentPublishMode = it?.editBaseDto?.publishMode
            fillData()
        }
    }

    private fun setListener() {
        ll_back.setOnClickListener {
            finish()
        }
        tvNameEdit.setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_title", null))
            ivDemandBac.visibility = View.GONE
            // The dialog's callback writes the new title into submitBaseDto and the label; with
            // submitBaseDto null, only the label changes.
            pubDemandTitleDialog = PubDemandTitleDialog(submitBaseDto?.demandTitle, this@ReplenishDemandV6Activity, allConfigData?.titleVO?.descTexts) { title ->
                submitBaseDto?.demandTitle = title
                tvName.text = title
            }
            pubDemandTitleDialog!!.show()
        }
        ivWordEdit.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_description", null))
            // The dialog gets submitData and the template list; when it calls back, demandContent
            // re-renders the text and attachments from submitBaseDto.
            val dialog = DemandDesV5Dialog(submitData, allConfigData, contentTemplateVOS as MutableList?) {
                demandContent()
            }
            dialog.show(supportFragmentManager, "desDialog")
        }
        ivTypeEdit.setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_categroy", null))
            // The chosen category comes back as an EditBaseDto event handled by obtainCategory,
            // not as an activity result.
            PublicCategoryActivity.open(this, tvTypeName.text.toString(), null, submitBaseDto, false, 1, submitData.demandId, "v6", "任务类型")
        }
        ivTagEdit.setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_skill", null))
            ivDemandBac.visibility = View.GONE
            // Skill picks made inside the dialog arrive through onEvent, which forwards them to
            // this instance; on callback, demandTag redraws the tag text.
            stepTwoV4Dialog = StepTwoV4Dialog(this@ReplenishDemandV6Activity, submitBaseDto?.baseCategoryId, submitDetailDto?.skillCategoryDto) {
                demandTag()
            }
            stepTwoV4Dialog?.show()
        }
        ivContentEdit.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_detail", null))
            // After a mode change, fillData re-runs everything, including fetchConfig and the
            // category or payment request, so those network calls repeat.
            DemandModeModificationsDialog(this, submitData, allConfigData, {
                fillData()
            }).show()
        }
        rlOtherSetArrow.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_other_set_extend", null))
            // The expanded state pairs the content with arrow_36, and the collapsed state pairs
            // the summary text with arrow_35.
            if (llOtherSetContent.visibility == View.VISIBLE) {
                llOtherSetContent.visibility = View.GONE
                tvOtherSetDescript.visibility = View.VISIBLE
                ivOtherSetArrow.setBackgroundResource(R.drawable.arrow_35)
            } else {
                llOtherSetContent.visibility = View.VISIBLE
                tvOtherSetDescript.visibility = View.GONE
                ivOtherSetArrow.setBackgroundResource(R.drawable.arrow_36)
            }
        }
        rlPaySet.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_pay_set_extend", null))
            // Collapsing rebuilds the summary from the adapter's current rows, so buy flags
            // changed in the list show up in the text.
            if (tvPaySetDescript.visibility == View.VISIBLE) {
                tvPaySetDescript.visibility = View.GONE
                rlvPaySet.visibility = View.VISIBLE
                ivPaySetArrow.setBackgroundResource(R.drawable.arrow_36)
            } else {
                tvPaySetDescript.visibility = View.VISIBLE
                rlvPaySet.visibility = View.GONE
                ivPaySetArrow.setBackgroundResource(R.drawable.arrow_35)
                setPayTitle(demandPaySetAdapter?.data)
            }
        }
        // saveCity without arguments stores the current city into the region, then the summary is
        // rebuilt.
        ctvLocalCity.setOnClickListener {
            ctvLocalCity.isChecked = true
            ctvAllCity.isChecked = false
            saveCity()
            setOtherDescript()
        }
        ctvAllCity.setOnClickListener {
            ctvLocalCity.isChecked = false
            ctvAllCity.isChecked = true
            saveCity(true)
            setOtherDescript()
        }
        ctvMoreCity.setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            // The picked city replaces the city field, and the local option becomes selected with
            // the new name.
            val areaDialog = AreaDialog(this@ReplenishDemandV6Activity, city) { selectCity ->
                city = selectCity
                ctvLocalCity.text = "本地(${city?.cityName})"
                ctvLocalCity.isChecked = true
                ctvAllCity.isChecked = false
                saveCity()
                setOtherDescript()
            }
            areaDialog.show()
        }
        ctvBJAll.setOnClickListener {
            ctvBJAll.isChecked = true
            ctvBJPerson.isChecked = false
            // The all option writes 0 and the person option writes 1; fillData treats any non-zero
            // value as the person option.
            submitDetailDto?.sellerType = 0
            setOtherDescript()
        }
        ctvBJPerson.setOnClickListener {
            ctvBJAll.isChecked = false
            ctvBJPerson.isChecked = true
            submitDetailDto?.sellerType = 1
            setOtherDescript()
        }
        tvLastTime.setOnClickListener {
            // Mode 2 offers pitchDeadline and every other mode offers deadlineList; a missing mode
            // counts as 1.
            currentPublishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
            if (currentPublishMode != null && currentPublishMode == 2) {
                DateDialog(this@ReplenishDemandV6Activity, "投标截止日期", selectEndDate, pitchDeadline) { selectDeadline ->
                    if (selectDeadline != null) {
                        // The chosen entry's id becomes endTime, which setOtherDescript formats as
                        // a date whenever it is above 0; a null pick keeps the old endTime but
                        // still redraws the summary.
                        submitDetailDto?.endTime = selectDeadline.id
                    }
                    setOtherDescript()
                }.show()
            } else {
                DateDialog(this@ReplenishDemandV6Activity, "投标截止日期", selectEndDate, deadlineList) { selectDeadline ->
                    if (selectDeadline != null) {
                        submitDetailDto?.endTime = selectDeadline.id
                    }
                    setOtherDescript()
                }.show()
            }
        }
        rl_public_v4_draft.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_save_draft", null))
            // A draft save sets step 4 with editType 1 and closes the page on success. The empty
            // onError leaves error display to saveDemand, which toasts on most failures but stays
            // silent on code 501.
            submitData.header?.step = 4
            submitData.body?.tradeCoreData?.editReqDTO?.step = 4
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
            saveDemand({
                finish()
            }, onError = {
            })
        }
        // Both branches set step 4 and editType 4, rebuild opportunityItems from the pay rows and
        // save; they differ only in the agreement check and in what runs after the save.
        rl_public_v4_next_five.setOnClickListener {
            val demandIsPitch = submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 2
            if (demandIsPitch) {
                // With the agreement unchecked, the dialog's callback ticks the box, but this tap
                // ends here, so the user has to press submit again.
                if (!mAgreementCheckbox.isChecked) {
                    BigaoAgreeDialog(this@ReplenishDemandV6Activity).showDialog {
                        mAgreementCheckbox.isChecked = true
                    }
                    return@setOnClickListener
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_commit", null))
                submitData.header?.step = 4
                submitData.body?.tradeCoreData?.editReqDTO?.editType = 4
                submitData.body?.tradeCoreData?.editReqDTO?.step = 4
                // opportunityItems is rebuilt only from rows whose buy is true and whose price is
                // "免费咨询". Example: rows A (bought, free), B (not bought, free) and C (bought,
                // priced) give just A. With no adapter or no rows, the existing opportunityItems
                // are left untouched.
                val itemList = demandPaySetAdapter?.data
                if (itemList != null && itemList.size > 0) {
                    val newList = ArrayList<BusCategory>()
                    for (p in itemList) {
                        if (p.buy != null && p.buy == true && p.price == "免费咨询") {
                            val category = BusCategory()
                            category.categoryId = p.busCategoryId
                            category.opportName = p.productTitle
                            category.opportTitle = p.opportTitle
                            category.intro = p.description
                            newList.add(category)
                        }
                    }
                    // Created when missing so the clear and addAll below replace its contents in
                    // place.
                    if (submitDetailDto?.opportunityItems == null) {         // 机会品类
                        submitDetailDto?.opportunityItems = ArrayList()
                    }
                    (submitDetailDto?.opportunityItems as ArrayList<BusCategory>).clear()
                    (submitDetailDto?.opportunityItems as ArrayList<BusCategory>).addAll(newList)
                }
                // The save response supplies the order id that bigaoPublish sends to the cash
                // desk, so bigaoPublish has to run only after the save succeeds.
                saveDemand({
                    currentOrderId = it.data?.orderId
                    bigaoPublish()
                })

            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_commit", null))
                submitData.header?.step = 4
                submitData.body?.tradeCoreData?.editReqDTO?.editType = 4
                submitData.body?.tradeCoreData?.editReqDTO?.step = 4
                val itemList = demandPaySetAdapter?.data
                if (itemList != null && itemList.size > 0) {
                    val newList = ArrayList<BusCategory>()
                    for (p in itemList) {
                        if (p.buy != null && p.buy == true && p.price == "免费咨询") {
                            val category = BusCategory()
                            category.categoryId = p.busCategoryId
                            category.opportName = p.productTitle
                            category.opportTitle = p.opportTitle
                            category.intro = p.description
                            newList.add(category)
                        }
                    }
                    if (submitDetailDto?.opportunityItems == null) {         // 机会品类
                        submitDetailDto?.opportunityItems = ArrayList()
                    }
                    (submitDetailDto?.opportunityItems as ArrayList<BusCategory>).clear()
                    (submitDetailDto?.opportunityItems as ArrayList<BusCategory>).addAll(newList)
                }
                // Outside mode 2, the demand is opened after saving, and the page closes whatever
                // toPublicDemand reports, since this callback ignores its flag.
                saveDemand({
                    toPublicDemand {
                        finish()
                    }
                })
            }
        }
        tvService.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_chat", null))
            // Opens the customer-service page through ZbjCommonUtils with type 2 parsed from text.
            ZbjCommonUtils.openOtherAvtivity(this, ZbjStringUtils.parseInt("2"), "https://service.example/aliyun?fr=app_fbxq")
        }
        mAgreementCheckbox.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_agreement", null))
            mAgreementCheckbox.isChecked = !mAgreementCheckbox.isChecked
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in onCreate.
        EventBus.getDefault().unregister(this)
    }

    private fun getIntenField() {
        // A missing extra leaves currentDemandId null, which stops getDemandInfo before any
        // request.
        currentDemandId = intent.getStringExtra("demandId")
        isCloseLastActivityPage = intent.getBooleanExtra("isCloseLastActivityPage", false)
    }

    /**
     * Builds a fresh EditReqDTO by copying each edit field from the detail response. As side
     * effects it stores the form templates, isBid, version, step and sign on the activity. The
     * callback gets null both when the response has no data and when the request fails, and is
     * never called when the id is empty. A loading indicator wraps the request.
     */
    fun getDemandInfo(callBack: (PublishReqDTOX.EditReqDTO?) -> Unit = {}) {
        if (currentDemandId.isNullOrEmpty()) {
            return
        }
        val request = DemandDetailRequest(currentDemandId.toString(), 4)
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<DemandDetailV3Response> {
                override fun onSuccess(result: DemandDetailV3Response) {
                    if (result.data != null) {
                        // Stored before the callback because initSubmitData, run from the
                        // callback, reads it for the header.
                        demandSign = result.data!!.sign
                        val data = PublishReqDTOX.EditReqDTO()
                        data.editBaseDto = result.data!!.editBaseDto
                        data.editDetailDto = result.data!!.editDetailDto
                        data.editEmployerDto = result.data!!.editEmployerDto
                        data.buyServiceDTO = result.data!!.buyServiceDTO
                        data.editType = result.data!!.editType
                        data.demandId = result.data!!.demandId
                        data.publishType = result.data!!.publishType
                        data.queryType = result.data!!.queryType
                        data.openState = result.data!!.openState
                        data.sellerId = result.data!!.sellerId
                        data.extInfo = result.data!!.extInfo
                        contentTemplateVOS = result.data!!.templateVOS          // 动态表单
                        isBid = result.data!!.isBid
                        version = result.data!!.version                         // 表单版本号
                        step = result.data!!.step
                        callBack(data)
                    } else {
                        callBack(null)
                    }
                }

                override fun onFail(exception: TinaException) {
                    callBack(null)
                }
            }).startCallBack {
                showLoading()
            }.endCallBack {
                hideLoading()
            }.request()
    }

    /**
     * Replaces submitData with a new object that always has a header: the detail's sign or
     * "APP_DEMAND_NO_SCENE", step 4, union JSON from UnionJsonUtils and version "v6". The body,
     * holding the EditReqDTO with editType and step forced to 4, is built only for non-null data.
     * Without a body, every submitData.body lookup yields null, and the mode defaults to 1
     * wherever the code uses ?: 1.
     */
    private fun initSubmitData(data: PublishReqDTOX.EditReqDTO? = null) {
        submitData = PublishReqDTOX()
        submitData.demandId = data?.demandId
        // A null sellerId stays null; otherwise it is converted to Long.
        submitData.sellerId = data?.sellerId?.toLong()
        submitData.header = PublishReqDTOX.Header().apply {
            sign = demandSign ?: "APP_DEMAND_NO_SCENE"
            step = 4
            unionJson = UnionJsonUtils.getData()
            version = "v6"
        }
        if (data != null) {
            data.editType = 4
            data.step = 4
            val body = PublishReqDTOX.Body()
            val tradeCoreData = PublishReqDTOX.TradeCoreData()
            tradeCoreData.editReqDTO = data
            tradeCoreData.publishType = data.publishType
            body.tradeCoreData = tradeCoreData
            submitData.body = body
        }
    }

    /**
     * Renders the title, description, category and tags, and rebuilds the trade-mode rows. It then
     * starts fetchConfig, whose reply later builds the other-settings summary. Next it picks the
     * region option and seller type from the detail, and ends with isBiGaoView, which starts the
     * category or payment request. Because both requests are asynchronous, the summary and pay
     * section fill in after this returns.
     */
    fun fillData() {
        isPageUnShow = false
        tvName.text = submitBaseDto?.demandTitle                              // 任务标题
        demandContent()                                                         // 任务描述
        tvTypeName.text = submitBaseDto?.baseCategoryName                     // 任务类型
        demandTag()                                                             // 需求标签
        setPubContentMode()                                                     // 发布内容 交易模式（根据不同的模式，展示不同的内容）
        fetchConfig()                                                           // 获取配置
        // Mode 2 hides the draft button; every other mode, including a missing mode, shows it.
        rl_public_v4_draft.visibility = if (submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 2) {
            View.GONE                     // 比稿模式隐藏保存草稿按钮
        } else {
            View.VISIBLE
        }
        // Modes 1 and 2 keep a single region. A region whose city name is neither empty nor "全国"
        // selects the local option, labelled with that name. Otherwise nationwide is selected, and
        // the local option is seeded from the cache.
        if ((submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 1) || (submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 2)) {
            if (submitDetailDto?.region != null && !TextUtils.isEmpty(submitDetailDto?.region?.cityName) && submitDetailDto?.region?.cityName != "全国") {
                ctvLocalCity.text = submitDetailDto?.region?.cityName
                ctvLocalCity.isChecked = true
                ctvAllCity.isChecked = false
            } else {
                ctvLocalCity.isChecked = false
                ctvAllCity.isChecked = true
                // Seeds city from the first province in the cached list and that province's first
                // child. Example: a province with cityId 10 and name P, whose first child has
                // cityId 101 and name C, gives provinceId 10, provinceName P, cityId 101, cityName
                // C and the label "本地(C)". A missing cityId becomes 0.
                val response = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (response != null && response is CityResponse) {
                    if (response.data != null && !response.data.isNullOrEmpty()) {
                        val city = response.data!![0]
                        this.city?.provinceId = city.cityId ?: 0
                        this.city?.provinceName = city.cityName
                        this.city?.cityId = city.children!![0].cityId ?: 0
                        this.city?.cityName = city.children!![0].cityName
                        ctvLocalCity.text = "本地(${this.city?.cityName})"
                    }
                }
            }
        } else if (submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 5) {
            // Mode 5 keeps a list and reads only its first entry, with the same "全国" rule.
            if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0 && submitDetailDto?.regions?.get(0)?.cityName != "全国") {
                ctvLocalCity.text = submitDetailDto?.regions?.get(0)?.cityName
                ctvLocalCity.isChecked = true
                ctvAllCity.isChecked = false
            } else {
                ctvLocalCity.isChecked = false
                ctvAllCity.isChecked = true
                val response = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (response != null && response is CityResponse) {
                    if (response.data != null && !response.data.isNullOrEmpty()) {
                        val city = response.data!![0]
                        this.city?.provinceId = city.cityId ?: 0
                        this.city?.provinceName = city.cityName
                        this.city?.cityId = city.children!![0].cityId ?: 0
                        this.city?.cityName = city.children!![0].cityName
                        ctvLocalCity.text = "本地(${this.city?.cityName})"
                    }
                }
            }
        } else {
            // Any other mode always starts on nationwide.
            ctvLocalCity.isChecked = false
            ctvAllCity.isChecked = true
            val response = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            if (response != null && response is CityResponse) {
                if (response.data != null && !response.data.isNullOrEmpty()) {
                    val city = response.data!![0]
                    this.city?.provinceId = city.cityId ?: 0
                    this.city?.provinceName = city.cityName
                    this.city?.cityId = city.children!![0].cityId ?: 0
                    this.city?.cityName = city.children!![0].cityName
                    ctvLocalCity.text = "本地(${this.city?.cityName})"
                }
            }
        }
        // A missing sellerType defaults to 0; any non-zero value then selects the person option.
        // With submitDetailDto null, the all option is selected.
        if (submitDetailDto?.sellerType == null) {
            submitDetailDto?.sellerType = 0
        }
        if (submitDetailDto?.sellerType != null && submitDetailDto?.sellerType != 0) {
            ctvBJAll.isChecked = false
            ctvBJPerson.isChecked = true
        } else {
            ctvBJAll.isChecked = true
            ctvBJPerson.isChecked = false
        }
        // Runs last and reads the mode through submitData, which holds the same EditBaseDto as
        // submitBaseDto.
        isBiGaoView()
    }

    /**
     * Opens the saved demand with a DemandOpenRequest and reports only success or failure, without
     * the response body and without a loading indicator. A null demandId is sent as the text
     * "null", since Kotlin's toString on a nullable value gives that.
     */
    fun toPublicDemand(callback: (Boolean) -> Unit = {}) {
        val demandId = submitData.demandId
        Tina.build().call(DemandOpenRequest().apply {
            this.demandId = demandId.toString()
        }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(result: ZbjTinaBaseResponse?) {
                callback(true)
            }

            override fun onFail(exception: TinaException?) {
                callback(false)
            }
        }).request()
    }

    /**
     * Used outside mode 2. It asks for the demand's mid data with its id, publish type and seller
     * id. Any data creates a new adapter, then fetchEmployerInfo turns each business category into
     * an unbought "免费咨询" row. If that call fails, the list is empty, and setPayTitle hides the
     * header row and summary. No data hides the whole pay section. The rows are built from
     * busCategoryList, not from midData.
     */
    private fun payDemand() {
        Tina.build().call(DemandMidV2Request().apply {
            this.demandId = submitData.demandId.toString()
            this.publishType = submitData.body?.tradeCoreData?.editReqDTO?.publishType
            this.sellerId = submitData.body?.tradeCoreData?.editReqDTO?.sellerId
        }).callBack(object : TinaSingleCallBack<DemandMidResponse> {
            override fun onSuccess(result: DemandMidResponse?) {
                if (result?.data != null) {
                    midData = result.data
                    rlvPaySet.layoutManager = LinearLayoutManager(this@ReplenishDemandV6Activity)
                    demandPaySetAdapter = DemandPaySetChildAdapter()
                    rlvPaySet.adapter = demandPaySetAdapter
                    val newData = ArrayList<DemandMiddleProductItemVO>()
                    fetchEmployerInfo { success ->
                        if (success && busCategoryList != null) {
                            // Example: categories A and B give two rows, and setPayTitle shows "A
                            // | B".
                            for (category in busCategoryList!!) {
                                val middleProductItemVO = DemandMiddleProductItemVO()
                                middleProductItemVO.buy = false
                                middleProductItemVO.productTitle = category.opportName
                                middleProductItemVO.description = category.intro
                                middleProductItemVO.price = "免费咨询"
                                middleProductItemVO.busCategoryId = category.categoryId
                                middleProductItemVO.opportTitle = category.opportTitle
                                newData.add(middleProductItemVO)
                            }
                        }
                        demandPaySetAdapter?.setNewData(newData)
                        setPayTitle(newData)
                    }
                } else {
                    vPaySet.visibility = View.GONE
                    rlPaySet.visibility = View.GONE
                    tvPaySetDescript.visibility = View.GONE
                    rlvPaySet.visibility = View.GONE
                    ivPaySetArrow.setBackgroundResource(R.drawable.arrow_35)
                }
            }

            override fun onFail(msg: TinaException) {
                // A failure only shows the message; the pay section keeps the visibility
                // isBiGaoView gave it.
                ZbjToast.show(this@ReplenishDemandV6Activity, msg.errorMsg)
            }
        }).request()
    }

    /**
     * Writes the region choice into submitDetailDto. true stores "全国" with ids 0 and an empty
     * province name; false copies the city field. Modes 1 and 2 update or create the single
     * region, mode 5 updates the first entry of regions or creates a one-entry list, and other
     * modes change nothing. With submitDetailDto null, every write is skipped.
     */
    private fun saveCity(isAllCity: Boolean? = false) {
        if (isAllCity == true) {
            if ((submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 1) || (submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 2)) {
                if (submitDetailDto?.region != null) {
                    submitDetailDto?.region?.cityName = "全国"
                    submitDetailDto?.region?.cityId = 0
                    submitDetailDto?.region?.provinceId = 0
                    submitDetailDto?.region?.provinceName = ""
                } else {
                    val region = PublishReqDTOX.Region()
                    region.cityName = "全国"
                    region.cityId = 0
                    region.provinceId = 0
                    region.provinceName = ""
                    submitDetailDto?.region = region
                }
            } else if (submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 5) {
                if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0) {
                    submitDetailDto?.regions?.get(0)?.cityId = 0
                    submitDetailDto?.regions?.get(0)?.cityName = "全国"
                    submitDetailDto?.regions?.get(0)?.provinceId = 0
                    submitDetailDto?.regions?.get(0)?.provinceName = ""
                } else {
                    val region = PublishReqDTOX.Region()
                    region.cityName = "全国"
                    region.cityId = 0
                    region.provinceId = 0
                    region.provinceName = ""
                    // listOf gives a read-only list holding just this region.
                    submitDetailDto?.regions = listOf(region)
                }
            }
        } else {
            if ((submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 1) || (submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 2)) {
                if (submitDetailDto?.region != null) {
                    submitDetailDto?.region?.cityName = city?.cityName
                    submitDetailDto?.region?.cityId = city?.cityId
                    submitDetailDto?.region?.provinceId = city?.provinceId
                    submitDetailDto?.region?.provinceName = city?.provinceName
                } else {
                    val region = PublishReqDTOX.Region()
                    region.cityName = city?.cityName
                    region.cityId = city?.cityId
                    region.provinceId = city?.provinceId
                    region.provinceName = city?.provinceName
                    submitDetailDto?.region = region
                }
            } else if (submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 5) {
                if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0) {
                    submitDetailDto?.regions?.get(0)?.cityId = city?.cityId
                    submitDetailDto?.regions?.get(0)?.cityName = city?.cityName
                    submitDetailDto?.regions?.get(0)?.provinceId = city?.provinceId
                    submitDetailDto?.regions?.get(0)?.provinceName = city?.provinceName
                } else {
                    val region = PublishReqDTOX.Region()
                    region.cityName = city?.cityName
                    region.cityId = city?.cityId
                    region.provinceId = city?.provinceId
                    region.provinceName = city?.provinceName
                    submitDetailDto?.regions = listOf(region)
                }
            }
        }
    }

    /**
     * Sends an ExchangeAddPayRequest with the demand id, the price as both order and cash price,
     * and the checked products, then reports success as a boolean. Fields are written through
     * data?, so a request without data is sent without them; a null price becomes the text "null".
     */
    fun toPayWeb(productCheckList: ArrayList<DemandMiddleProductItemVO>?, orderPrice: Double?, callback: (Boolean) -> Unit = {}) {
        Tina.build().call(ExchangeAddPayRequest().apply {
            this.data?.objectId = submitData.demandId.toString()
            this.data?.orderPrice = orderPrice.toString()
            this.data?.cashPrice = orderPrice.toString()
            if (productCheckList != null) {
                this.data?.productInfoList?.addAll(productCheckList)
            }
        }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(result: ZbjTinaBaseResponse?) {
                callback(true)
            }

            override fun onFail(exception: TinaException?) {
                callback(false)
            }
        }).request()
    }

    /**
     * Converts the demand price to whole units with toInt, which drops the fraction (199.99 gives
     * 199) and gives 0 when the price is missing, then asks the cash desk for a page. A non-empty
     * URL opens the "web" bundle and closes this page, or the container's top and last activities
     * when the intent asked for that. It then posts the string "PublishDemandCoverActivityFinish"
     * on EventBus. An empty URL leaves the page as it is; a failure shows a toast.
     */
    fun bigaoPublish() {
        val price: BigDecimal? = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price
        val orderPrice = price?.toInt() ?: 0
        Tina.build().call(CashDeskH5Request().apply {
            this.demandId = submitData.demandId.toString()
            // currentOrderId is set by the submit handler from the save response just before this
            // call.
            this.orderId = currentOrderId!!.toString()
            this.orderPrice = orderPrice
        }).callBack(object : TinaSingleCallBack<CashDeskResponse> {
            override fun onSuccess(result: CashDeskResponse) {
                if (!TextUtils.isEmpty(result.data)) {
                    val bundle = Bundle()
                    bundle.putString("url", result.data)
                    ZbjContainer.getInstance().goBundle(this@ReplenishDemandV6Activity, "web", bundle)
                    if (isCloseLastActivityPage == true) {
                        ZbjContainer.getInstance().topActivity.finish()
                        ZbjContainer.getInstance().lastActivity.finish()
                    } else {
                        finish()
                    }
                    EventBus.getDefault().post("PublishDemandCoverActivityFinish")
                }
            }

            override fun onFail(exception: TinaException) {
                this@ReplenishDemandV6Activity.toast("比稿提交失败,请稍后重试")
            }
        }).request()
    }

    /**
     * Both branches show the pay section and hide the seller-type block and the bottom spacer;
     * only mode 2 shows the agreement row. Mode 2 fills the pay list straight from
     * fetchEmployerInfo, while other modes go through payDemand first. The mode defaults to 1 when
     * submitData has no body.
     */
    internal fun isBiGaoView() {
        currentPublishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        ivOtherSetArrow.setBackgroundResource(R.drawable.arrow_35)
        if (currentPublishMode != null && currentPublishMode == 2) {               // 比稿模式
            vPaySet.visibility = View.VISIBLE
            rlPaySet.visibility = View.VISIBLE
            tvPaySetDescript.visibility = View.GONE
            rlvPaySet.visibility = View.VISIBLE
            v_bottom.visibility = View.GONE
            tvAgreementTitle.visibility = View.VISIBLE
            rlAgreement.visibility = View.VISIBLE
            tvBJTitle.visibility = View.GONE
            llBJContent.visibility = View.GONE
            fetchEmployerInfo { success ->
                if (success) {
                    // On success, currentBaseCategoryId records the category the rows belong to.
                    currentBaseCategoryId = submitBaseDto?.baseCategoryId
                    rlPaySet.visibility = View.VISIBLE
                    val newData = ArrayList<DemandMiddleProductItemVO>()
                    // Each category becomes an unbought "免费咨询" row, so setPayTitle lists the
                    // titles without any "【待购买】" mark.
                    if (busCategoryList != null) {
                        for (category in busCategoryList!!) {
                            val middleProductItemVO = DemandMiddleProductItemVO()
                            middleProductItemVO.buy = false
                            middleProductItemVO.productTitle = category.opportName
                            middleProductItemVO.description = category.intro
                            middleProductItemVO.price = "免费咨询"
                            middleProductItemVO.busCategoryId = category.categoryId
                            middleProductItemVO.opportTitle = category.opportTitle
                            newData.add(middleProductItemVO)
                        }
                    }
                    // this refers to the activity here, since the callback is a Kotlin lambda, not
                    // an object expression.
                    rlvPaySet.layoutManager = LinearLayoutManager(this)
                    demandPaySetAdapter = DemandPaySetChildAdapter()
                    rlvPaySet.adapter = demandPaySetAdapter
                    demandPaySetAdapter?.setNewData(newData)
                    setPayTitle(newData)
                } else {
                    // Without categories, the pay section is hidden; tvPaySetDescript was already
                    // hidden above.
                    vPaySet.visibility = View.GONE
                    rlPaySet.visibility = View.GONE
                    rlvPaySet.visibility = View.GONE
                    ivPaySetArrow.setBackgroundResource(R.drawable.arrow_35)
                }
            }
        } else {
            vPaySet.visibility = View.VISIBLE
            rlPaySet.visibility = View.VISIBLE
            tvPaySetDescript.visibility = View.GONE
            rlvPaySet.visibility = View.VISIBLE
            v_bottom.visibility = View.GONE
            tvAgreementTitle.visibility = View.GONE
            rlAgreement.visibility = View.GONE
            tvBJTitle.visibility = View.GONE
            llBJContent.visibility = View.GONE
            payDemand()
        }
    }

    /**
     * Renders content as HTML, treating null as an empty string, and builds a new
     * DemandWordAdapter on each call; the attachment list shows only when fileList has entries.
     */
    internal fun demandContent() {
        tvWordEdit.text = Html.fromHtml(submitBaseDto?.content ?: "")
        rlvWordEdit.layoutManager = LinearLayoutManager(this)
        val wordAdapter = DemandWordAdapter()
        rlvWordEdit.adapter = wordAdapter
        if (submitBaseDto?.fileList != null && submitBaseDto?.fileList?.size!! > 0) {
            wordAdapter.setNewData(submitBaseDto?.fileList)
            rlvWordEdit.visibility = View.VISIBLE
        } else {
            rlvWordEdit.visibility = View.GONE
        }
    }

    /**
     * Joins skill names with "、" and drops the last character, which is the trailing separator.
     * Example: A and B give "A、B、", shown as "A、B". No skills shows "待选择".
     */
    internal fun demandTag() {
        if (submitDetailDto?.skillCategoryDto != null && submitDetailDto?.skillCategoryDto?.isNotEmpty() == true && submitDetailDto?.skillCategoryDto?.size!! > 0) {
            var s = ""
            for (tag in submitDetailDto?.skillCategoryDto!!) {
                s += tag.skillName + "、"
            }
            tvTagName.text = s.substring(0, s.length - 1)
        } else {
            tvTagName.text = "待选择"
        }
    }

    /**
     * Builds the other-settings summary as the deadline, then the city, each followed by " |", and
     * cuts the text at the last "|". A positive endTime is formatted as "yyyy年MM月dd日" and also
     * written into selectEndDate's name. Otherwise the last entry of the mode's deadline list is
     * shown and its id is written into endTime, so later calls take the formatted branch. It also
     * refreshes the success banner texts.
     */
    internal fun setOtherDescript() {
        currentPublishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        val descript = StringBuilder()
        if (submitDetailDto?.endTime != null && submitDetailDto?.endTime!! > 0L) {
            val timeStamp = DealTimeStamp.timeStamp2Date(submitDetailDto?.endTime.toString(), "yyyy年MM月dd日")
            descript.append(timeStamp).append("截至").append(" |")
            if (selectEndDate != null) {
                selectEndDate?.name = timeStamp
            }
        } else {
            // Example: pitchDeadline holding d1, d2 and d3 with no endTime shows d3's name and
            // sets endTime to d3's id. An empty or missing list adds no deadline part.
            if (currentPublishMode != null && currentPublishMode == 2) {
                if (pitchDeadline != null && pitchDeadline?.size!! > 0) {
                    descript.append(pitchDeadline?.get(pitchDeadline?.size!! - 1)!!.name).append("截至").append(" |")
                    if (selectEndDate != null) {
                        selectEndDate?.name = pitchDeadline?.get(pitchDeadline?.size!! - 1)!!.name
                    }
                    if (submitDetailDto != null) {
                        submitDetailDto?.endTime = pitchDeadline?.get(pitchDeadline?.size!! - 1)!!.id
                    }
                }
            } else {
                if (deadlineList != null && deadlineList?.size!! > 0) {
                    descript.append(deadlineList?.get(deadlineList?.size!! - 1)!!.name).append("截至").append(" |")
                    if (selectEndDate != null) {
                        selectEndDate?.name = deadlineList?.get(deadlineList?.size!! - 1)!!.name
                    }
                    if (submitDetailDto != null) {
                        submitDetailDto?.endTime = deadlineList?.get(deadlineList?.size!! - 1)!!.id
                    }
                }
            }
        }
        tvLastTime.text = selectEndDate?.name
        // For the city part, modes 1 and 2 read region, mode 5 reads the first entry of regions, and
        // anything else or a missing city adds "全国".
        if ((submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 1) || (submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 2)) {
            if (submitDetailDto?.region != null && !TextUtils.isEmpty(submitDetailDto?.region?.cityName) && submitDetailDto?.region?.cityName != "全国") {
                descript.append(submitDetailDto?.region?.cityName).append(" |")
            } else {
                if (submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 5) {
                    if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0 && submitDetailDto?.regions?.get(0)?.cityName != "全国") {
                        descript.append(submitDetailDto?.regions?.get(0)?.cityName).append(" |")
                    } else {
                        descript.append("全国").append(" |")
                    }
                } else {
                    descript.append("全国").append(" |")
                }
            }
        } else {
            if (submitBaseDto?.publishMode != null && submitBaseDto?.publishMode == 5) {
                if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0 && submitDetailDto?.regions?.get(0)?.cityName != "全国") {
                    descript.append(submitDetailDto?.regions?.get(0)?.cityName).append(" |")
                } else {
                    descript.append("全国").append(" |")
                }
            } else {
                descript.append("全国").append(" |")
            }
        }
        // Example: "D截至 |C |" is cut at its last "|" to "D截至 |C ". The builder is never empty
        // here, since a city part is always added.
        if (descript.isNotEmpty()) {
            tvOtherSetDescript.text = descript.substring(0, descript.lastIndexOf("|"))
        }
        // Banner texts come from the config's successFVO, with built-in defaults when the config
        // or its fields are missing.
        tvRemandDes.text = Html.fromHtml("🎉" + (allConfigData?.successFVO?.mainTitle ?: "太棒了，需求提交成功"))
        tvRemandSubDes.text = allConfigData?.successFVO?.subTitle ?: "请完善下列信息，让我们更了解你的诉求，为你提供更好的服务"
    }

    /**
     * Called on the main thread for any EditBaseDto posted while registered. It copies the six
     * category names and ids into submitBaseDto and updates the label. The pay-category rows are
     * not reloaded here; they reload when fillData runs again, for example after a mode change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(selectCategory: PublishReqDTOX.EditBaseDto) {
        submitBaseDto?.baseCategory1Name = selectCategory.baseCategory1Name
        submitBaseDto?.baseCategoryName = selectCategory.baseCategoryName
        submitBaseDto?.baseCategory2Name = selectCategory.baseCategory2Name
        submitBaseDto?.baseCategory1Id = selectCategory.baseCategory1Id
        submitBaseDto?.baseCategory2Id = selectCategory.baseCategory2Id
        submitBaseDto?.baseCategoryId = selectCategory.baseCategoryId
        tvTypeName.text = selectCategory.baseCategoryName
    }

    /**
     * Forwards skill picks to the StepTwoV4Dialog; if no dialog has been created yet, the event is
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: Skill) {
        stepTwoV4Dialog?.onEvent(item)
    }

    /**
     * Lists each row's title: bought rows and unbought "免费咨询" rows appear plain, and other
     * unbought rows get "【待购买】". Example: A bought, B free and C priced give "A | B | C【待购买】"
     * after the last " | " is cut. Null or empty data hides the header row and summary.
     */
    internal fun setPayTitle(data: List<DemandMiddleProductItemVO>? = null) {
        if (data != null && data.isNotEmpty()) {
            val product = StringBuilder()
            for (p in data) {
                if (p.buy == true) {
                    product.append(p.productTitle).append(" | ")
                } else {
                    if (p.price == "免费咨询") {            // 免费
                        product.append(p.productTitle).append(" | ")
                    } else {
                        product.append(p.productTitle).append("【待购买】").append(" | ")
                    }
                }
            }
            if (product.isNotEmpty()) {
                tvPaySetDescript.text = product.substring(0, product.lastIndexOf(" | "))
            }
        } else {
            rlPaySet.visibility = View.GONE
            tvPaySetDescript.visibility = View.GONE
        }
    }

    /**
     * Builds the grid rows for the trade mode. Mode 1 shows 招标, project settlement, and the price
     * text or "可议价". Mode 2 shows 比稿 and the price text as is. Mode 5 shows 招标, time settlement,
     * duration, daily hours, hourly pay and total. Other modes leave the adapter's previous rows.
     * A missing mode counts as 1.
     */
    internal fun setPubContentMode() {
        currentPublishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        if (currentPublishMode != null && currentPublishMode == 1) {
            pubContentList?.clear()
            val content1 = PubContentMode()
            content1.title = "交易模式"
            content1.content = "招标"
            pubContentList?.add(content1)
            val content2 = PubContentMode()
            content2.title = "结算方式"
            content2.content = "按项目结算"
            pubContentList?.add(content2)
            val content3 = PubContentMode()
            content3.title = "预计总赏金"
            if (!TextUtils.isEmpty(submitBaseDto?.priceText)) {
                content3.content = submitBaseDto?.priceText
            } else {
                content3.content = "可议价"
            }
            pubContentList?.add(content3)
            demandContentAdapter?.setNewData(pubContentList)
        } else if (currentPublishMode != null && currentPublishMode == 2) {
            pubContentList?.clear()
            val content1 = PubContentMode()
            content1.title = "交易模式"
            content1.content = "比稿"
            pubContentList?.add(content1)
            val content3 = PubContentMode()
            content3.title = "预计总赏金"
            content3.content = submitBaseDto?.priceText
            pubContentList?.add(content3)
            demandContentAdapter?.setNewData(pubContentList)
        } else if (currentPublishMode != null && currentPublishMode == 5) {
            pubContentList?.clear()
            val content1 = PubContentMode()
            content1.title = "交易模式"
            content1.content = "招标"
            pubContentList?.add(content1)
            val content2 = PubContentMode()
            content2.title = "结算方式"
            content2.content = "按时间结算"
            pubContentList?.add(content2)
            val content4 = PubContentMode()
            content4.title = "雇佣时长"
            content4.content = submitBaseDto?.employDurationDesc
            pubContentList?.add(content4)
            val content5 = PubContentMode()
            content5.title = "日均工时"
            content5.content = submitBaseDto?.dayAverageTimeDesc
            pubContentList?.add(content5)
            val content6 = PubContentMode()
            content6.title = "时薪"
            // String templates render missing values as "null", so a missing amount or unit shows
            // that text.
            content6.content = "${submitBaseDto?.rewardAmount}${submitBaseDto?.unit}"
            pubContentList?.add(content6)
            val content7 = PubContentMode()
            content7.title = "预计总赏金"
            content7.content = "${submitBaseDto?.price}元"
            pubContentList?.add(content7)
            demandContentAdapter?.setNewData(pubContentList)
        }
    }

    /**
     * Loads the publish config. A response with data stores it, replaces each deadline list only
     * when the new one is non-empty, and keeps the success H5 link. A response without data
     * changes nothing and skips setOtherDescript.
     */
    fun fetchConfig() {
        Tina.build().call(FacilitatorConfigV5Request())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                override fun onSuccess(result: FacilitatorConfigResponse) {
                    // setOtherDescript is called after config arrives because it needs the
                    // deadline lists. On failure the message is shown and the summary is built
                    // without a default deadline.
                    if (result.data != null) {
                        allConfigData = result.data                 // 配置数据
                        if (result.data?.highVO?.bidDeadline != null && result.data?.highVO?.bidDeadline!!.isNotEmpty()) {
                            deadlineList = result.data?.highVO?.bidDeadline
                        }
                        if (result.data?.highVO?.pitchDeadline != null && result.data?.highVO?.pitchDeadline!!.isNotEmpty()) {
                            pitchDeadline = result.data?.highVO?.pitchDeadline
                        }
                        demandDetailH5Url = result.data?.successVO?.h5Url
                        setOtherDescript()
                    }
                }

                override fun onFail(msg: TinaException) {
                    ZbjToast.show(this@ReplenishDemandV6Activity, msg.errorMsg)
                    setOtherDescript()
                }
            }).request()
    }

    /**
     * Copies the three edit DTOs into submitData, when it has a body, and sends it as a
     * SaveOrEditDemandRequest; tempContentTemplateVOS, when given, replaces the request's
     * templates. showErrorMessage gates both the loading indicator and the generic failure toast.
     * onSuccess runs only when the data reports isSuccess, and a returned demandId is kept in
     * submitData for later calls such as toPublicDemand and bigaoPublish.
     */
    fun saveDemand(
            onSuccess: (SaveOrEditDemandResponse) -> Unit = {},
            showErrorMessage: Boolean = true,
            onError: (String) -> Unit = {},
            tempContentTemplateVOS: List<ContentTemplateVOS>? = null,
            isRmendingDemandStep: Int? = null
    ) {
        submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
        submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto = submitDetailDto
        submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto = submitEmployerDto
        Tina.build()
                .startCallBack {
                    // Any exception from showing or hiding the loading view is caught and printed,
                    // so it does not break the request.
                    if (showErrorMessage) {
                        try {
                            showLoading()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                .endCallBack {
                    if (showErrorMessage) {
                        try {
                            hideLoading()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                .call(SaveOrEditDemandRequest(submitData).apply {
                    if (tempContentTemplateVOS != null) {
                        this.contentTemplateVOS = tempContentTemplateVOS
                    }
                }).callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                    override fun onSuccess(result: SaveOrEditDemandResponse) {
                        if (result.data != null && result.data?.isSuccess == true) {
                            if (result.data?.demandId != null) {
                                submitData.demandId = result.data?.demandId
                            }
                            onSuccess.invoke(result)
                        } else {
                            // A response without success shows "发布失败" and calls neither onSuccess
                            // nor onError.
                            this@ReplenishDemandV6Activity.toast("发布失败")
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        // Code 501 passes a non-empty message to onError without any toast,
                        // leaving display to the caller.
                        if (exception.code == 501) {
                            if (!TextUtils.isEmpty(exception.errorMsg)) {
                                onError(exception.errorMsg)
                            }
                        } else if (exception.code == 502 || exception.code == 503) {
                            // Codes 502 and 503 during a submit (editType 4) route to the pubmid
                            // page with the demand id, publish type and seller id, and close this
                            // page; a draft save only toasts. onError is not called for these
                            // codes.
                            if (submitData.body?.tradeCoreData?.editReqDTO?.editType != null && submitData.body?.tradeCoreData?.editReqDTO?.editType == 4) {
                                Routers.open(this@ReplenishDemandV6Activity, "zbj://telnoren.com/pubmid?demandId=" + submitData.demandId + "&publishType=" + submitData.body?.tradeCoreData?.publishType + "&sellerId=" + submitData.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=false")
                                finish()
                            } else {
                                this@ReplenishDemandV6Activity.toast(exception.errorMsg)
                            }
                        } else {
                            // All other codes toast when showErrorMessage is true and always call
                            // onError.
                            if (showErrorMessage) {
                                this@ReplenishDemandV6Activity.toast(exception.errorMsg)
                            }
                            onError(exception.errorMsg)
                        }
                    }
                }).request()
    }

    /**
     * Hides the keyboard for the focused view's window; with no focused view, the token passed is
     * null.
     */
    fun hideSoftInput() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    // "bid"投标,"pitch"比稿,"agilityEmploy"按时间雇佣,默认投标
    private fun fetchEmployerInfo(callback: (Boolean) -> Unit = {}) {
        // A missing mode reports failure at once without a request, leaving busCategoryList as it
        // was.
        if (submitBaseDto?.publishMode == null) {
            callback(false)
            return
        }
        val model = when (submitBaseDto?.publishMode) {
            1 -> "bid"
            2 -> "pitch"
            5 -> "agilityEmploy"
            else -> "bid"
        }
        // Asks for the task config of the current base category under the mode's model name.
        Tina.build().call(EditTaskConfigRequest().apply {
            categoryId = submitBaseDto?.baseCategoryId
            this.model = model
        })
            .callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
                override fun onSuccess(result: EditTaskConfigResponse) {
                    // Success requires a non-empty busCategoryList; an empty or missing list
                    // reports false and keeps the old busCategoryList.
                    if (result.data != null && result.data.busCategoryList != null && result.data.busCategoryList?.isNotEmpty() == true && result.data.busCategoryList?.size!! > 0) {
                        busCategoryList = result.data.busCategoryList
                        callback(true)
                    } else {
                        callback(false)
                    }
                }

                override fun onFail(exception: TinaException) {
                    // A failure shows the message only when there is one, then reports false.
                    if (!exception.errorMsg.isNullOrEmpty()) {
                        ZbjToast.show(this@ReplenishDemandV6Activity, exception.errorMsg)
                    }
                    callback(false)
                }
            }).request()
    }
}
