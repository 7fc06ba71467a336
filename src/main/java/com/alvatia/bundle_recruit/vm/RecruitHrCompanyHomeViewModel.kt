/*
 * Keeps the company home screen's state and sends its network calls: it loads the company profile,
 * the admin contact line and the user's verification flag, and it sends edits to base info,
 * welfare, introduction and environment. Each request runs through a Tina builder chain and
 * reports progress in the shared _loadingState from BaseViewModel. Each edit refetches the profile
 * in its end callback, so companyInfoLive is refreshed after every save. The UI observes the
 * read-only LiveData and calls the fetch methods. For the welfare and introduction saves, it must
 * first set the public fields they read.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_recruit.enums.CompanySizeEnum
import com.alvatia.bundle_recruit.enums.FinancingSituationEnum
import com.alvatia.bundle_recruit.model.RecruitOptionBean
import com.alvatia.bundle_recruit.model.request.RecruitCompanyBaseInfoEditRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEmpDetailAdminRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEnvEditRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyExtendsAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyExtendsEditRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyInfoSelfRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyWelfareEditRequest
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailAdminResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyInfoSelfResponse
import com.alvatia.bundle_recruit.model.response.RecruitUserBaseInfoResponse
import com.alvatia.bundle_recruit.model.response.RecruitWelfareResponse
import com.alvatia.bundle_recruit.utils.RecruitUserUtil
import com.alvatia.config.Config

class RecruitHrCompanyHomeViewModel : BaseViewModel() {

    /**
     * Built once, on first access. It holds one option per FinancingSituationEnum constant, in
     * declaration order, pairing each code with the name getNameByCode returns for it.
     */
    val financeList: List<RecruitOptionBean> by lazy {
        mutableListOf<RecruitOptionBean>().apply {
            FinancingSituationEnum.values().forEach {
                add(RecruitOptionBean(it.code, FinancingSituationEnum.getNameByCode(it.code)))
            }
        }
    }
    /**
     * Built the same way as financeList, from CompanySizeEnum: one code/name option per constant,
     * in declaration order.
     */
    val sizeList: List<RecruitOptionBean> by lazy {
        mutableListOf<RecruitOptionBean>().apply {
            CompanySizeEnum.values().forEach {
                add(RecruitOptionBean(it.code, CompanySizeEnum.getNameByCode(it.code)))
            }
        }
    }

    /**
     * Starts as true, so toggleBaseInfoLayout always finds a value to flip.
     */
    private val _baseInfoToggleLive = MutableLiveData(true)
    /**
     * The JvmName renames the property getter so it does not clash on the JVM with the explicit
     * getBaseInfoToggleLive() below. The same pattern repeats for each LiveData pair.
     */
    @get:JvmName("baseInfoToggleLiveValue") val baseInfoToggleLive: LiveData<Boolean> = _baseInfoToggleLive
    fun getBaseInfoToggleLive() = baseInfoToggleLive

    private val _failReasonVisibleLive = MutableLiveData(false)
    @get:JvmName("failReasonVisibleLiveValue") val failReasonVisibleLive: LiveData<Boolean> = _failReasonVisibleLive
    fun getFailReasonVisibleLive(): LiveData<Boolean> = failReasonVisibleLive

    private val _companyInfoLive = MutableLiveData<RecruitCompanyInfoSelfResponse>()
    @get:JvmName("companyInfoLiveValue") val companyInfoLive: LiveData<RecruitCompanyInfoSelfResponse> = _companyInfoLive
    fun getCompanyInfoLive() = companyInfoLive

    private val _adminInfoLive = MutableLiveData<String>()
    @get:JvmName("adminInfoLiveValue") val adminInfoLive: LiveData<String> = _adminInfoLive
    fun getAdminInfoLive() = adminInfoLive

    /**
     * Editing state held for callers. Of these fields, only welfareList, introduceId and introduce
     * are read by this class's requests.
     */
    var industryList: List<PositionCategoryResponse.Data> = mutableListOf()
    var welfareList: List<RecruitWelfareResponse.Data> = emptyList()
    var sizeIndex = 0
    var time: String? = null
    var restTimeId: Int? = null
    var overTimeId: Int? = null
    var introduceId: String? = null
    var introduce: String? = null

    var financeIndex = 0
    var envList: List<RecruitCompanyEnvEditRequest.EnvItem>? = null
    var brandName: String? = null

    fun fetchUserInfo() {
        RecruitUserUtil.findBaseInfo(BaseApplication.getInstance(), object : RecruitUserUtil.OnBaseInfoCallback {
            override fun onSuccess(response: RecruitUserBaseInfoResponse?) {
                // Shows the fail reason only when isCompanyVerify equals 0. A null response or
                // null data compares as null, which gives false.
                _failReasonVisibleLive.value = response?.data?.isCompanyVerify == 0
            }

            // On failure the visibility is left as it was, false by default.
            override fun onFail(e: TinaException?) {

            }
        })
    }

    fun fetchCompanyData() {
        Tina.build()
            .startCallBack {
                _loadingState.value = LoadState.Loading()
            }
            .endCallBack {
                // A failure already stored by onFail is kept, so observers still see it. Otherwise
                // the state settles on Success once the call ends.
                if (_loadingState.value !is LoadState.Fail) {
                    _loadingState.value = LoadState.Success()
                }
            }
            .call(RecruitCompanyInfoSelfRequest().apply {
                // The company id comes from RecruitUserUtil on each call, so a company change is
                // picked up by the next fetch.
                this.companyId = RecruitUserUtil.getCompanyId(BaseApplication.getInstance())
                this.orgNature = 0
            })
            .callBack(object : TinaSingleCallBack<RecruitCompanyInfoSelfResponse> {
                override fun onSuccess(response: RecruitCompanyInfoSelfResponse) {
                    _companyInfoLive.value = response
                }

                override fun onFail(exception: TinaException) {
                    _loadingState.value = LoadState.Fail(exception.errorMsg)
                }
            })
            .request()
    }

    fun fetchAdminData() {
        // This call has no start or end callbacks, so it never touches the loading state. A
        // failure simply leaves adminInfoLive unset.
        Tina.build()
            .call(RecruitCompanyEmpDetailAdminRequest().apply {
                this.companyId = RecruitUserUtil.getCompanyId(BaseApplication.getInstance())
                this.dutyUserId = RecruitUserUtil.getUserId(BaseApplication.getInstance())
            })
            .callBack(object : TinaSingleCallBack<RecruitCompanyEmpDetailAdminResponse> {
                override fun onSuccess(response: RecruitCompanyEmpDetailAdminResponse?) {
                    // The line is built from a fixed prefix, the admin name, a space, the mobile
                    // number and a fixed suffix. Each nullable part is passed through string()
                    // first.
                    _adminInfoLive.value = String.format("企业管理员：" + string(response?.data?.adminName) + " " +
                            string(response?.data?.mobile) + "，仅企业管理可修改信息")
                }

                override fun onFail(exception: TinaException) {

                }
            })
            .request()
    }

    /**
     * Every argument defaults to null, so a caller passes only the fields it changes. For example,
     * uploadFile passes just logo, and the rest of the request keeps its defaults.
     */
    fun fetchUpdateCompanyBaseInfo(logo: String? = null, sName: String? = null, industry: String? = null, fs: Int? = null,
                                   size: Int? = null, wkTime: String? = null, hfTime: Int? = null, ovTime: Int? = null) {
        Tina.build()
            .startCallBack {
                _loadingState.value = LoadState.Loading()
            }
            .call(RecruitCompanyBaseInfoEditRequest().apply {
                this.companyId = RecruitUserUtil.getCompanyId(BaseApplication.getInstance())
                this.companyLogo = logo
                this.shortName = sName
                this.companyIndustry = industry
                this.financingStatus = fs
                this.companyEnterprise = size
                this.workTime = wkTime
                // A break time is written only when it is positive. For example, hfTime = 0 or -1
                // leaves halfTime at the request's default, the same as passing null.
                hfTime?.let {
                    if (it > 0) {
                        this.halfTime = it
                    }
                }
                ovTime?.let {
                    if (it > 0) {
                        this.overTime = it
                    }
                }
            })
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>{
                override fun onSuccess(response: ZbjTinaBaseResponse) {
                    _loadingState.value = LoadState.Success("修改成功")
                }

                override fun onFail(exception: TinaException) {
                    _loadingState.value = LoadState.Fail(exception.errorMsg)
                }
            })
            .endCallBack {
                // Refetching reloads companyInfoLive. That refetch also drives the loading state
                // through its own Loading and outcome values, after this call's success message or
                // failure.
                fetchCompanyData()
            }
            .request()
    }

    fun fetchUpdateCompanyWelfare() {
        Tina.build()
            .startCallBack {
                _loadingState.value = LoadState.Loading()
            }
            .call(RecruitCompanyWelfareEditRequest().apply {
                // One WelfareItem per selected welfare, each tagged with the current company id.
                // An empty welfareList sends an empty form list.
                val temp = mutableListOf<RecruitCompanyWelfareEditRequest.WelfareItem>()
                welfareList.forEach {
                    val item = RecruitCompanyWelfareEditRequest.WelfareItem().apply {
                        this.welfareId = it.id
                        this.companyId = RecruitUserUtil.getCompanyId(BaseApplication.getInstance())
                    }
                    temp.add(item)
                }
                // The request's list is cleared before filling, so the sent list matches
                // welfareList exactly.
                this.companyWelfareLabForms.clear()
                this.companyWelfareLabForms.addAll(temp)
            })
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>{
                override fun onSuccess(response: ZbjTinaBaseResponse) {
                    _loadingState.value = LoadState.Success("修改成功")
                }

                override fun onFail(exception: TinaException) {
                    _loadingState.value = LoadState.Fail(exception.errorMsg)
                }
            })
            .endCallBack {
                fetchCompanyData()
            }
            .request()
    }

    fun fetchSaveCompanyExtends() {
        Tina.build()
            .startCallBack {
                _loadingState.value = LoadState.Loading()
            }
            .call(
                if (string(introduceId).isEmpty()) {
                    RecruitCompanyExtendsAddRequest().apply {
                        this.companyId = RecruitUserUtil.getCompanyId(BaseApplication.getInstance())
                        this.cxIntroduce = introduce
                    }
                } else {
                    RecruitCompanyExtendsEditRequest().apply {
                        this.id = introduceId
                        this.companyId = RecruitUserUtil.getCompanyId(BaseApplication.getInstance())
                        this.cxIntroduce = introduce
                    }
                }
            )
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>{
                override fun onSuccess(response: ZbjTinaBaseResponse) {
                    _loadingState.value = LoadState.Success("修改成功")
                }

                override fun onFail(exception: TinaException) {
                    _loadingState.value = LoadState.Fail(exception.errorMsg)
                }
            })
            .endCallBack {
                fetchCompanyData()
            }
            .request()
    }

    /**
     * The environment items come from the argument, not from the envList field. They are appended
     * to the request's form list along with the company id.
     */
    fun fetchUpdateCompanyEnv(list: List<RecruitCompanyEnvEditRequest.EnvItem>) {
        Tina.build()
            .startCallBack {
                _loadingState.value = LoadState.Loading()
            }
            .call(RecruitCompanyEnvEditRequest().apply {
                this.companyId = RecruitUserUtil.getCompanyId(BaseApplication.getInstance())
                this.workEnvironmentForms.addAll(list)
            })
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>{
                override fun onSuccess(response: ZbjTinaBaseResponse) {
                    _loadingState.value = LoadState.Success("修改成功")
                }

                override fun onFail(exception: TinaException) {
                    _loadingState.value = LoadState.Fail(exception.errorMsg)
                }
            })
            .endCallBack {
                fetchCompanyData()
            }
            .request()
    }

    /**
     * A null or empty path returns at once and leaves the loading state untouched.
     */
    fun uploadFile(filePath: String?) {
        if (filePath.isNullOrEmpty()) {
            return
        }
        // A new upload helper is made for each call.
        val logic = QiniuUploadLogic(null)
        _loadingState.value = LoadState.Loading()
        logic.doUploadFile(filePath, object : IQiniuUploadOneListener {
            override fun onUploadSuccess(url: String, jsonData: String) {
                // Success here covers only the upload. The logo save that follows sets its own
                // Loading and outcome.
                _loadingState.value = LoadState.Success()
                // The upload returns a path that is appended to Config.QINIU_URL to form the full
                // logo address. That address is then saved through the base-info edit, which also
                // refetches the company data.
                fetchUpdateCompanyBaseInfo(logo = Config.QINIU_URL + url)
            }

            override fun onUploadFailed(msg: String) {
                _loadingState.value = LoadState.Fail(msg)
            }

            // Progress is ignored; the UI sees only the Loading state until the upload succeeds or
            // fails.
            override fun onUpdateProgress(percent: Double) {

            }
        })
    }

    fun toggleBaseInfoLayout() {
        // Flips the expand state. The non-null assertion relies on the true initial value, since
        // only this class sets the value.
        _baseInfoToggleLive.value = _baseInfoToggleLive.value!!.not()
    }

}
