package com.alvatia.bundle_recruit.vm

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.JsonHelper
import com.telnoren.base.vm.BaseViewModel
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_recruit.enums.JobTypeEnum
import com.alvatia.bundle_recruit.enums.PaymentUnitEnum
import com.alvatia.bundle_recruit.model.city.RecruitCityInfoBean
import com.alvatia.bundle_recruit.model.request.RecruitAdvantageUpdateRequest
import com.alvatia.bundle_recruit.model.request.RecruitBasicInfoUpdateRequest
import com.alvatia.bundle_recruit.model.request.RecruitEEManageFindRequest
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationUpdateRequest
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import com.alvatia.bundle_recruit.utils.DataStatisticsUtil
import org.json.JSONObject

class RecruitResumeEditViewModel : BaseViewModel() {
    // 数据上报参数（JSON）
    private var source: String? = null
    /**
     * Its region id, when non-empty, takes precedence as cityid in the reported statistics.
     */
    private var locationData: RecruitCityInfoBean? = null


    /**
     * 获取人才概要信息
     */
    fun fetchTalentsSummary() {
        // Only identityType 1 or 2 changes internship visibility. Any other value, a missing
        // basic-info block or a failed request leaves the current visibility as it is.
        val callback = object : TinaSingleCallBack<RecruitEEManageResponse> {
            override fun onSuccess(response: RecruitEEManageResponse?) {
                if (response?.data != null && response.data?.talentsBasicInfoResp != null) {
                    // 按用户身份决定是否展示实习经历
                    if (response.data?.talentsBasicInfoResp?.identityType == 1) {
                        _internshipVisibleLive.value = false
                    } else if (response.data?.talentsBasicInfoResp?.identityType == 2) {
                        _internshipVisibleLive.value = true
                    }
                }
            }

            // Failures are ignored here, so no loading or error state is posted for this lookup.
            override fun onFail(exception: TinaException?) {
            }
        }
        val request = RecruitEEManageFindRequest()
        Tina.build().call(request).callBack(callback).request()
    }

    /**
     * 保存基本信息
     */
    private fun fetchSaveBaseInfo() {
        // Saving runs only when the basic info already has an id. Otherwise nothing is sent and no
        // loading state is shown.
        _dataLive.value?.talentsBasicInfoResp?.id?.apply {
            _loadingState.value = LoadState.Loading()
            // data中存的Resp需要给新的Request
            val data = _dataLive.value?.talentsBasicInfoResp
            val req = RecruitBasicInfoUpdateRequest().apply {
                talentsName = data?.getTalentsName()
                talentsHeadPath = data?.getTalentsHeadPath()
                talentsGender = data?.getTalentsGender()
                identityType = data?.getIdentityType()
                jobStatus = data?.getJobStatus()
                talentsBirthday = data?.getTalentsBirthday()
                // Work time is sent only for identityType 1. Every other identity sends an empty
                // string in its place.
                workTime = if (data?.getIdentityType() == 1) {
                    data.getWorkTime()
                } else {
                    ""
                }
                talentsEmail = data?.getTalentsEmail()
                currentSalaryMin = data?.getCurrentSalaryMin()
                currentSalaryMax = data?.getCurrentSalaryMax()
                payIndex = data?.getPayIndex()
                hideSalary = data?.isHideSalary()
                sourceType = "5"
                agreementId = data?.getAgreementId()
                // A stored agreement source is reused. When it is null or empty, a freshly built
                // statistics JSON is sent instead.
                sourceAgreement = if (data?.getSourceAgreement().isNullOrEmpty()) {
                    getSourceData()
                } else {
                    data?.getSourceAgreement()
                }
                id = data?.getId()
            }
            Tina.build().call(req)
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse?> {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        // Loading is hidden before the success message is posted, and then the
                        // screen is told to refresh.
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("保存成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        // The error message may be null when the exception carries none.
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }

                }).request()
        }
    }

    private fun getSourceData(): String {
        //数据上报
        val tempRecruitDataStatisticsBean =
            DataStatisticsUtil(BaseApplication.getInstance()).statisticsData
        // The default city id from the statistics bean is replaced only when the located region id
        // is non-empty.
        if (!locationData?.regionId.isNullOrEmpty()) {
            // 有定位返回的cityId时优先使用
            tempRecruitDataStatisticsBean.cityid = locationData?.regionId
        }
        tempRecruitDataStatisticsBean.setPart2(
            LoginSDKUtils.getUserId(),
            ZbjClickManager.getInstance().getImei(BaseApplication.getInstance()),
            LoginSDKUtils.getUserId(),
            "ZP-ResumeParse-Detail",
            null,
            null,
            null
        )

        // When source is null or not valid JSON, part 3 is left unset and the error is swallowed.
        // Keys missing from the JSON are sent as null.
        try {
            source?.apply {
                val jsonFg = JSONObject(this)
                tempRecruitDataStatisticsBean.setPart3(
                    if (jsonFg.has("picode")) jsonFg.getString("picode") else null,
                    if (jsonFg.has("pmcode")) jsonFg.getString("pmcode") else null,
                    if (jsonFg.has("pdcode")) jsonFg.getString("pdcode") else null,
                    if (jsonFg.has("fr")) jsonFg.getString("fr") else null,
                    null,
                    null,
                    null
                )
            }
        } catch (e: Exception) {
        }

        tempRecruitDataStatisticsBean.setPart4(null, null, null)
        // The whole statistics bean is serialized, and the result is used as sourceAgreement when
        // the stored one is blank.
        return JsonHelper.toJson(tempRecruitDataStatisticsBean)
    }

    /**
     * 保存个人优势
     */
    private fun fetchSaveAdv() {
        // Without an extend-info id there is nothing to update, so it returns before any loading
        // state is shown.
        if (_dataLive.value?.talentsExtendInfoResp?.id == null)
            return
        _loadingState.value = LoadState.Loading()
        val req = RecruitAdvantageUpdateRequest().apply {
            userProfile = _dataLive.value?.talentsExtendInfoResp?.userProfile
            id = _dataLive.value?.talentsExtendInfoResp?.id
        }
        Tina.build().call(req)
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }

            }).request()
    }

    /**
     * Whether the job expectation is added or updated depends only on whether it already has an
     * id. Loading is shown before either request is made.
     */
    private fun fetchSaveHope() {
        _loadingState.value = LoadState.Loading()
        if (_dataJobExpectLive.value?.id == null) {
            //添加意向
            val req = RecruitJobExpectationAddRequest().apply {
                jobCity = _dataJobExpectLive.value?.jobCity
                jobCityName = _dataJobExpectLive.value?.jobCityName
                jobPost = _dataJobExpectLive.value?.jobPost
                jobIndustryIds =
                    _dataJobExpectLive.value?.industryExpectationList?.map { it.id }
                jobWithSkills =
                    _dataJobExpectLive.value?.workWithSkills?.map { it.id }
                jobSalaryMin = _dataJobExpectLive.value?.jobSalaryMin
                jobSalaryMax = _dataJobExpectLive.value?.jobSalaryMax
                // Salary structure and job type are always sent as monthly and full-time, whatever
                // the stored expectation holds.
                jobSalaryStructure = PaymentUnitEnum.MONTH.code
                jobType = JobTypeEnum.FULL_TIME.code
                id = null//新增期望默认id为null
            }
            Tina.build().call(req).callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    // 刷新界面
                    _resumeEditState.value =
                        RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }

            }).request()


        } else {
            //更新意向
            val req = RecruitJobExpectationUpdateRequest().apply {
                jobCity = _dataJobExpectLive.value?.jobCity
                jobCityName = _dataJobExpectLive.value?.jobCityName
                jobPost = _dataJobExpectLive.value?.jobPost
                jobIndustryIds =
                    _dataJobExpectLive.value?.industryExpectationList?.map { it.id }
                jobWithSkills =
                    _dataJobExpectLive.value?.workWithSkills?.map { it.id }
                jobSalaryMin = _dataJobExpectLive.value?.jobSalaryMin
                jobSalaryMax = _dataJobExpectLive.value?.jobSalaryMax
                // The update request forces monthly and full-time the same way the add request
                // does.
                jobSalaryStructure = PaymentUnitEnum.MONTH.code
                jobType = JobTypeEnum.FULL_TIME.code
                id = _dataJobExpectLive.value?.id
            }
            Tina.build().call(req).callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    // 刷新界面
                    _resumeEditState.value =
                        RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }

            }).request()

        }
    }
}
