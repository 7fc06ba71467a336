/*
 * Collects a service city, a street address and a visit time slot for a demand, saves the demand
 * through the Tina request client and then opens it. On creation the screen subscribes to city
 * events, loads the bookable service times and preselects the first one, and fetches a config that
 * holds a detail page URL. It then reads the intent extras and either loads an existing demand by
 * id or builds a fresh submission payload. These paths fill the shared fields submitData, the
 * three DTO references and appointment. The publish button reads those fields, checks them, calls
 * saveDemand and, when the save returns a demand id, calls toOpenDemand.
 */
package com.alvatia.publish_demand.v6

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.android.hydra.doraemon.toast
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.switch_city.event.FilterSwitchCityEvent
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_server_new.model.ServiceTimeLeftBean
import com.alvatia.bundle_server_new.model.ZuoMuNiaoServiceTimeResponse
import com.alvatia.bundle_server_new.ui.VisitTimeDialog
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.DemandDetailV3Response
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.ZuoMuNiaoRequestUtil
import com.alvatia.utils.common.ZbjCommonUtils

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.telnoren.lite.R

class ZmnDemandV6Activity : BaseActivity() {

    /**
     * Filled by the service-time request in initData and handed to VisitTimeDialog; it is still
     * null if the dialog is opened before that request returns.
     */
    var zuoMuNiaoServiceTimeResponse: ZuoMuNiaoServiceTimeResponse? = null

    /**
     * Set only by onEventMainThread from a city event; the publish button refuses to submit while
     * it is null.
     */
    var zuomuliaoRegion: PublishReqDTOX.ServiceCity? = null

    /**
     * Created either when the service times first load (first slot) or when the user picks a slot
     * in the dialog; publish requires it to be non-null.
     */
    var appointment: PublishReqDTOX.Appointment? = null

    /**
     * Replaced as a whole by initSubmitData, so anything written to it before that call is lost.
     */
    var submitData = PublishReqDTOX()
    /**
     * These three references point at the same objects placed in editReqDTO, and saveDemand copies
     * them back before each request, so edits such as serviceCity or address made on
     * submitDetailDto reach the request.
     */
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    var version: String? = null
    var step: Int? = null

    // 传入的参数
    var extraParamsObject: ExtraParamsObject? = null
    /**
     * Taken from the "demandId" extra; when it is non-empty, getDemandInfo loads that demand
     * instead of building a fresh payload.
     */
    var currentDemandId: String? = null
    /**
     * Starts as the "publishSign" extra and is overwritten by the loaded demand's sign;
     * initSubmitData uses it as the header sign.
     */
    var demandSign: String? = null
    var currentPublishMode: Int? = null
    /**
     * Detail page URL from the config request; toOpenDemand replaces the text "demandId" in it
     * with the real id and opens it only when it is non-empty.
     */
    var demandDetailH5Url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zmn_publish_demand_v6)
        StatusBarHelper.immersiveStatusBar(this, 0F)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Registration must come before initView, because initView posts a FilterSwitchCityEvent
        // for the saved city, and this screen has to receive it to set zuomuliaoRegion.
        EventBus.getDefault().register(this)
        ZbjContainer.getInstance().addActivity(this)


        initView()
        initData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Must run before getDemandInfo and initSubmitData, which read currentDemandId, demandSign and
     * extraParamsObject.
     */
    private fun getIntenField() {
        // The extra is cast only when present, so extraParamsObject stays null when no category
        // parameters were passed.
        if ((intent.getSerializableExtra("extraParamsObject")) != null) {
            extraParamsObject = intent.getSerializableExtra("extraParamsObject") as ExtraParamsObject
        }
        currentDemandId = intent.getStringExtra("demandId")
        demandSign = intent.getStringExtra("publishSign")
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }

        (ZbjDataCache.getInstance().getModelData("saved_city") as UserCity.UserCityData?)?.let {
            if (it.cityId == 0) {
                findViewById<TextView>(R.id.tvCityName).text = ""
            } else {
                findViewById<TextView>(R.id.tvCityName).text = it.cityName
                // The handler is registered on the main thread and this runs on the main thread,
                // so onEventMainThread runs during this post and sets zuomuliaoRegion from the
                // saved city.
                EventBus.getDefault().post(FilterSwitchCityEvent(it))
            }
        } ?: let {
            findViewById<TextView>(R.id.tvCityName).text = ""
        }

        // Opens the city picker with two flags set; this screen updates its city only through
        // FilterSwitchCityEvent in onEventMainThread.
        findViewById<QMUIRoundRelativeLayout>(R.id.qrlCityEdit).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("zmn_service_city", null));
            ZbjContainer.getInstance().goBundle(this, "select_city", Bundle().apply {
                putBoolean("isFromFilter", true)
                putBoolean("isFromZuomuliaoChoice", true)
            })
        }
        findViewById<QMUIRoundRelativeLayout>(R.id.qrlTimeEdit).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("zmn_visit_time", null));
            VisitTimeDialog(this, zuoMuNiaoServiceTimeResponse).apply {
                choiceTimeClickListener = object : VisitTimeDialog.ChoiceTimeClickListener {
                    override fun choiceItem(
                        data: ServiceTimeLeftBean,
                        item: ZuoMuNiaoServiceTimeResponse.PeriodVO
                    ) {
                        // The label joins date, space, time range and "上门", for example a date,
                        // then " ", then a range such as 09:00-12:00, then "上门".
                        this@ZmnDemandV6Activity.findViewById<TextView>(R.id.tvTimeName).text =
                            data.serviceDate + " " + item.timeRange + "上门"
                        // Created on first use, so a dialog pick works even if the service-time
                        // request has not filled appointment yet.
                        if (appointment == null) {
                            appointment = PublishReqDTOX.Appointment()
                        }
                        appointment?.date = data.serviceDate
                        appointment?.timeRange = item.timeRange
                    }

                }
            }.show()
        }
        findViewById<TextView>(R.id.tvService).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_chat", null));
            // Opens the chat page through the common helper, with a type of 2 parsed from the
            // string "2".
            ZbjCommonUtils.openOtherAvtivity(
                this,
                ZbjStringUtils.parseInt("2"),
                "https://chat.example/aliyun?fr=app_fbxq"
            )
        }

        // The checks run in order: city, detail DTO, address, time; the first failing check shows
        // its toast and stops the submit.
        findViewById<TextView>(R.id.tv_pub).setOnClickListener {
            if (zuomuliaoRegion == null) {
                ZbjToast.show(this, "请选择城市")
                return@setOnClickListener
            }
            // Stays null when the demand load failed or has not returned yet; a fresh payload sets
            // it at once inside initSubmitData.
            if (submitDetailDto == null) {
                ZbjToast.show(this, "发布失败")
                return@setOnClickListener
            }
            // The city is written onto the shared DTO before the address check, so it stays there
            // even when the submit stops at a later check.
            submitDetailDto!!.serviceCity = zuomuliaoRegion
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.tvAddress).text.toString())) {
                ZbjToast.show(this, "请填写地址")
                return@setOnClickListener
            } else {
                submitDetailDto!!.address = findViewById<EditText>(R.id.tvAddress).text.toString()
            }
            if (appointment == null) {
                ZbjToast.show(this, "请选择服务时间")
                return@setOnClickListener
            } else {
                submitDetailDto?.let {
                    it.appointment = appointment
                }
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("d_step5_commit", null));

                // Step and edit type are set to 4 again here, on top of the values written in
                // initSubmitData, so the request sent from this button always carries 4.
                this.submitData.header?.apply {
                    step = 4
                }
                this.submitData.body?.tradeCoreData?.editReqDTO?.editType = 4
                this.submitData.body?.tradeCoreData?.editReqDTO?.step = 4

                // Opening runs only when the response has a demand id; saveDemand has already
                // stored that id in submitData.demandId, where toOpenDemand reads it.
                saveDemand({
                    if (it.data?.demandId != null) {
                        toOpenDemand()
                    }
                })
            }
        }

    }

    private fun initData() {
        ZuoMuNiaoRequestUtil().serviceTime { response ->
            zuoMuNiaoServiceTimeResponse = response
            // The first date and its first period get mark = true; this same response object is
            // later passed to VisitTimeDialog.
            var data =
                zuoMuNiaoServiceTimeResponse?.data?.firstOrNull()?.also { it.mark = true }
            var firstPeriodVO = data?.servicePeriodVOList?.firstOrNull()?.periodList?.firstOrNull()
                ?.also { it.mark = true }
            findViewById<TextView>(R.id.tvTimeName).text =
                data?.serviceDate + " " + firstPeriodVO?.timeRange + "上门"
            // The first date and time range become the default appointment, so publishing works
            // without opening the dialog.
            if (appointment == null) {
                appointment = PublishReqDTOX.Appointment()
            }
            appointment?.date = data?.serviceDate
            appointment?.timeRange = firstPeriodVO?.timeRange
        }
        // The config request runs on its own; if it has not returned when toOpenDemand runs, the
        // URL is still null and no detail page opens.
        fetchConfig()
        getIntenField()
        // On a null result the DTO references stay null, so publish shows "发布失败". When there is no
        // demand id, getDemandInfo builds the payload itself and never calls this callback.
        getDemandInfo { it ->
            if (it == null) return@getDemandInfo
            // initSubmitData runs before the references are copied, so they point at the same DTO
            // objects that sit inside submitData.
            initSubmitData(it)
            submitBaseDto = it!!.editBaseDto
            submitEmployerDto = it!!.editEmployerDto
            submitDetailDto = it!!.editDetailDto
            currentPublishMode = it.editBaseDto?.publishMode
        }
    }

    /**
     * Only the h5Url is kept; a failure is ignored and leaves demandDetailH5Url null.
     */
    fun fetchConfig() {
        Tina.build().call(FacilitatorConfigV5Request()).callBack(
            object : TinaSingleCallBack<FacilitatorConfigResponse> {
                override fun onSuccess(response: FacilitatorConfigResponse) {
                    if (response.data != null) {
                        demandDetailH5Url = response.data?.successVO?.h5Url
                    }
                }

                override fun onFail(msg: TinaException) {

                }

            }
        ).request()
    }

    /**
     * A town of 0 shows the city name, otherwise the town name; the stored region always uses the
     * city id, city name and zmnCode, never the town fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: FilterSwitchCityEvent?) {
        obj?.let { event ->
            event.cityData?.let { city ->
                var cityName =
                    if (city.town == 0) {
                        city.cityName
                    } else {
                        city.townName
                    }
                zuomuliaoRegion = PublishReqDTOX.ServiceCity().apply {
                    this.zbCityCode = city.cityId.toString()
                    this.zbjCityName = city.cityName
                    this.zmnCityCode = city.zmnCode
                    this.zmnCityName = city.cityName
                }
                findViewById<TextView>(R.id.tvCityName).text = cityName
            }
        }
    }

    /**
     * The request passes the id with the value 4 and shows loading around the call. A response
     * without data, or a failed request, calls callBack(null).
     */
    fun getDemandInfo(callBack: (PublishReqDTOX.EditReqDTO?) -> Unit = {}) {
        if (!currentDemandId.isNullOrEmpty()) {
            Tina.build().call(
                DemandDetailRequest(currentDemandId.toString(), 4)
            ).callBack(object : TinaSingleCallBack<DemandDetailV3Response> {
                override fun onSuccess(response: DemandDetailV3Response) {
                    response.data?.let { data ->
                        this@ZmnDemandV6Activity.demandSign = data.sign
                        PublishReqDTOX.EditReqDTO().let {
                            it.editBaseDto = data.editBaseDto
                            it.editDetailDto = data.editDetailDto
                            it.editEmployerDto = data.editEmployerDto
                            it.buyServiceDTO = data.buyServiceDTO
                            it.editType = data.editType
                            it.demandId = data.demandId
                            it.publishType = data.publishType
                            it.queryType = data.queryType
                            it.openState = data.openState
                            it.sellerId = data.sellerId
                            it.extInfo = data.extInfo
                            // version and step are kept on the screen, apart from the copied DTO.
                            this@ZmnDemandV6Activity.version = data?.version
                            this@ZmnDemandV6Activity.step = data?.step
                            callBack(it)
                        }
                    } ?: let {
                        callBack(null)
                    }
                }

                override fun onFail(exception: TinaException) {
                    callBack(null)
                }

            }).startCallBack {
                this.showLoading()
            }.endCallBack {
                this.hideLoading()
            }.request()
        } else {
            // No id means a new demand, so a fresh payload is built from the intent extras right
            // away.
            initSubmitData()
        }
    }

    /**
     * The header always gets step 4 and version "v6", and the sign falls back to
     * "APP_DEMAND_NO_SCENE" when demandSign is null. A loaded DTO is reused with editType and step
     * forced to 4; otherwise a new DTO with publishType 1 is built.
     */
    private fun initSubmitData(data: PublishReqDTOX.EditReqDTO? = null) {
        this.submitData = PublishReqDTOX().apply {
            this.demandId = data?.demandId
            this.sellerId = data?.sellerId?.toLong()
            this.header = PublishReqDTOX.Header().apply {
                this.sign = this@ZmnDemandV6Activity.demandSign ?: "APP_DEMAND_NO_SCENE"
                this.step = 4
                this.unionJson = UnionJsonUtils.getData()
                this.version = "v6"
            }
        }
        if (data != null) {
            data.editType = 4
            data.step = 4

            this@ZmnDemandV6Activity.submitData.body = PublishReqDTOX.Body().apply {
                this.tradeCoreData = PublishReqDTOX.TradeCoreData().apply {
                    this.editReqDTO = data
                    this.publishType = data.publishType
                }
            }

        } else {
            // The dto label lets the nested apply blocks refer to this new EditReqDTO, which
            // becomes editReqDTO.
            PublishReqDTOX.EditReqDTO().apply dto@{
                this@ZmnDemandV6Activity.submitData.body = PublishReqDTOX.Body().apply {
                    this.tradeCoreData = PublishReqDTOX.TradeCoreData().apply {
                        this.editReqDTO = this@dto
                        this.publishType = 1
                    }
                }
                this.editType = 4
                this.step = 4
                this.editBaseDto = PublishReqDTOX.EditBaseDto().apply {
                    extraParamsObject?.also { param ->
                        // 如果有钻取，需要传递 mark = 1
                        if (param.drillingCateFlag != null && param.drillingCateFlag != "0") {
                            this.mark = "1"
                        } else {
                            this.mark = "0"
                        }
                        if (param.baseCategory1Id != null) {
                            this.baseCategory1Id = param.baseCategory1Id
                            this.baseCategory1Name = param.baseCategory1Name
                        }
                        if (param.baseCategory2Id != null) {
                            this.baseCategory2Id = param.baseCategory2Id
                            this.baseCategory2Name = param.baseCategory2Name
                        }
                        if (param.baseCategoryId != null) {
                            this.baseCategoryId = param.baseCategoryId
                            this.baseCategoryName = param.baseCategoryName
                            // The title is set only when a leaf category id is present; for
                            // example, a category name X gives "我需要X", and a null name gives just
                            // "我需要".
                            this.demandTitle = "我需要${param.baseCategoryName ?: ""}"
                        }
                        if (param.price != null) {
                            this.price = BigDecimal(param.price!!)
                        }
                        if (param.priceMax != null) {
                            this.priceMax = BigDecimal(param.priceMax!!)
                        }
                        if (param.priceMin != null) {
                            this.priceMin = BigDecimal(param.priceMin!!)
                        }
                        if (param.priceType != null) {
                            this.priceType = param.priceType
                        }
                        if (param.priceText != null) {
                            this.priceText = param.priceText
                        }
                        if (param.drillingCateFlag != null) {
                            this.drillingCateFlag = param.drillingCateFlag
                        }
                    }
                    // Fresh demands always use publishMode 1, whatever the extras hold.
                    this.publishMode = 1
                }
                this.editDetailDto = PublishReqDTOX.EditDetailDto().apply {
                    this.allowedContact = null
                    this.contactTimeCustoms = null
                }
                this.editEmployerDto = PublishReqDTOX.EditEmployerDto()

                // These references share the objects just placed in the payload, so the publish
                // button and saveDemand work on the same DTOs.
                this@ZmnDemandV6Activity.submitBaseDto = this.editBaseDto!!
                this@ZmnDemandV6Activity.submitDetailDto = this.editDetailDto!!
                this@ZmnDemandV6Activity.submitEmployerDto = this.editEmployerDto!!
            }
        }
    }


    /**
     * showErrorMessage controls both the loading indicator and the generic error toast.
     * tempContentTemplateVOS, when given, is attached to the request.
     */
    fun saveDemand(
        onSuccess: (SaveOrEditDemandResponse) -> Unit = {},
        showErrorMessage: Boolean = true,
        onError: (String) -> Unit = {},
        tempContentTemplateVOS: List<ContentTemplateVOS>? = null,
        isRmendingDemandStep: Int? = null
    ) {
        // The three DTOs are copied back into editReqDTO before the request; when body or
        // editReqDTO is null nothing is copied.
        this.submitData.body?.tradeCoreData?.editReqDTO?.apply {
            this.editBaseDto = submitBaseDto
        }
        this.submitData.body?.tradeCoreData?.editReqDTO?.apply {
            this.editDetailDto = submitDetailDto
        }
        this.submitData.body?.tradeCoreData?.editReqDTO?.apply {
            this.editEmployerDto = submitEmployerDto
        }



        Tina.build()
            .startCallBack {
                if (showErrorMessage) {
                    // Exceptions from showing or hiding loading are printed and do not stop the
                    // request.
                    try {
                        this.showLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .endCallBack {
                if (showErrorMessage) {
                    try {
                        this.hideLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .call(SaveOrEditDemandRequest(this.submitData).apply {
                if (tempContentTemplateVOS != null) {
                    this.contentTemplateVOS = tempContentTemplateVOS
                }
            })
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    // The call counts as a success only when data is present and isSuccess is
                    // true; otherwise a toast appears and onSuccess is not called.
                    if (response.data != null && response.data!!.isSuccess == true) {
                        if (response.data!!.demandId != null) {
                            // The returned id is stored so that toOpenDemand and the 502/503 route
                            // below use it.
                            this@ZmnDemandV6Activity.submitData.demandId = response.data!!.demandId
                        }
                        onSuccess(response)
                    } else {
                        this@ZmnDemandV6Activity.toast("发布失败")
                    }
                }

                override fun onFail(exception: TinaException) {
                    // Code 501 calls onError only when the message is non-empty; it shows no toast
                    // and leaves the screen open.
                    if (exception.getCode() === 501) {
                        if (!TextUtils.isEmpty(exception.getErrorMsg())) {
                            onError(exception.getErrorMsg())
                        }
                        return
                    }
                    // With codes 502 or 503, a known demand id and editType 4 route to the pubmid
                    // page with demandId, publishType and sellerId, and then close the screen.
                    // Otherwise only the message is shown; onError is not called.
                    if (exception.getCode() === 502 || exception.getCode() === 503) {
                        if (this@ZmnDemandV6Activity.submitData.demandId != null) {
                            if (this@ZmnDemandV6Activity.submitData.body?.tradeCoreData?.editReqDTO?.editType != null
                                && this@ZmnDemandV6Activity.submitData.body?.tradeCoreData?.editReqDTO?.editType == 4
                            ) {
                                Routers.open(this@ZmnDemandV6Activity, "zbj://telnoren.com/pubmid?demandId=${this@ZmnDemandV6Activity.submitData.demandId}&publishType=${this@ZmnDemandV6Activity.submitData.body?.tradeCoreData?.publishType}&sellerId=${this@ZmnDemandV6Activity.submitData.body?.tradeCoreData?.editReqDTO?.sellerId}&flag=false")
                                this@ZmnDemandV6Activity.finish()
                                return
                            }
                        }
                        this@ZmnDemandV6Activity.toast(exception.getErrorMsg())
                        return
                    }
                    // Any other failure may show a toast, always calls onError and then closes the
                    // screen.
                    if (showErrorMessage) {
                        this@ZmnDemandV6Activity.toast(exception.getErrorMsg())
                    }
                    onError(exception.getErrorMsg())
                    this@ZmnDemandV6Activity.finish()
                }
            }).request()
    }


    /**
     * 开通需求
     */
    private fun toOpenDemand(callback: (Boolean) -> Unit = {}) {
        // Read after saveDemand has stored the id that the save returned.
        val demandId = this.submitData.demandId

        Tina.build()
            .call(DemandOpenRequest().apply {
                this.demandId = demandId.toString()

            })
            .callBack(
                object : TinaSingleCallBack<DemandOpenResponse> {
                    // Success and failure both open the detail page when a URL is known, then
                    // close the screen. For example, a URL ending "?id=demandId" with id 123
                    // becomes "?id=123".
                    override fun onSuccess(response: DemandOpenResponse?) {
                        callback(true)
                        if (!TextUtils.isEmpty(demandDetailH5Url)) {
                            Bundle().apply {
                                this.putString("url", demandDetailH5Url!!.replace("demandId", demandId.toString()))
                                ZbjContainer.getInstance().goBundle(this@ZmnDemandV6Activity, "web", this)
                            }
                        }
                        finish()
                    }

                    override fun onFail(exception: TinaException) {
                        callback(false)
                        if (!TextUtils.isEmpty(demandDetailH5Url)) {
                            Bundle().apply {
                                this.putString("url", demandDetailH5Url!!.replace("demandId", demandId.toString()))
                                ZbjContainer.getInstance().goBundle(this@ZmnDemandV6Activity, "web", this)
                            }
                        }
                        // Only the failure path shows the error message, after the detail page has
                        // been opened.
                        ToastUtil.toastShortMessage(exception.errorMsg)
                        finish()
                    }
                }
            ).request()
    }
}
