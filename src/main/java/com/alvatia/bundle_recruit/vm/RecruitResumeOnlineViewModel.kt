/*
 * Fetches a talent summary and a resume quality list through Tina requests and publishes the
 * results as read-only LiveData. fetchTalentsSummary fills the summary object, two status-driven
 * visibility flags, the add-expectation flag and five section lists from one response, while
 * fetchQualityList fills only the quality list. Both write failures into the inherited loading
 * state, so a failure in either call replaces whatever state the other left. The two fetches share
 * no fields besides that loading state and can be called in any order.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.model.request.RecruitEEManageFindRequest
import com.alvatia.bundle_recruit.model.request.RecruitResumeQualityListRequest
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.response.RecruitResumeQualityListResponse
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean
import com.alvatia.bundle_recruit.model.resume.ResumeQualityBean

/**
 * Each private MutableLiveData is paired with a public LiveData view of the same object, so only
 * this class can push new values.
 */
class RecruitResumeOnlineViewModel : BaseViewModel() {

    private val _summaryInfoLive = MutableLiveData<RecruitEEManageResponse.Data>()
    val summaryInfoLive: LiveData<RecruitEEManageResponse.Data> = _summaryInfoLive

    /**
     * Starts false; the summary fetch sets it true exactly when talentsStatus is 4.
     */
    private val _failReasonVisibleLive = MutableLiveData(false)
    val failReasonVisibleLive: LiveData<Boolean> = _failReasonVisibleLive

    /**
     * Starts false; true when talentsStatus is below 3, e.g. 2 gives true and 3 gives false.
     */
    private val _checkVisibleLive = MutableLiveData(false)
    val checkVisibleLive: LiveData<Boolean> = _checkVisibleLive

    /**
     * Starts false; true while the job expectation list holds fewer than 3 entries.
     */
    private val _hopeAddVisibleLive = MutableLiveData(false)
    val hopeAddVisibleLive: LiveData<Boolean> = _hopeAddVisibleLive

    /**
     * Has no value until fetchQualityList receives non-null data.
     */
    private val _qualityList = MutableLiveData<List<ResumeQualityBean>>()
    val qualityList: LiveData<List<ResumeQualityBean>> = _qualityList

    /**
     * A plain property starting at 0; being no LiveData, changes to it are not pushed to
     * observers.
     */
    var alpha: Int = 0

    /**
     * These section lists start empty and change only when the matching response field is
     * non-null; a null field keeps the previous list.
     */
    private val _workExpList = MutableLiveData<List<RecruitWorkExperienceBean>>()
    val workExpList: LiveData<List<RecruitWorkExperienceBean>> = _workExpList

    private val _hopeList = MutableLiveData<List<RecruitJobExpectationBean>>()
    val hopeList: LiveData<List<RecruitJobExpectationBean>> = _hopeList

    private val _projectExpList = MutableLiveData<List<RecruitProjectExpBean>>()
    val projectExpList: LiveData<List<RecruitProjectExpBean>> = _projectExpList

    private val _eduList = MutableLiveData<List<RecruitEducationExperienceBean>>()
    val eduList: LiveData<List<RecruitEducationExperienceBean>> = _eduList

    private val _socialList = MutableLiveData<List<RecruitTalentsSocialBean>>()
    val socialList: LiveData<List<RecruitTalentsSocialBean>> = _socialList

    /**
     * 查询摘要信息
     */
    fun fetchTalentsSummary() {
        // The start and end callbacks drive the shared loading indicator around this request.
        Tina.build()
            .startCallBack {
                _loadingState.value = LoadState.Loading()
            }
            .endCallBack {
                _loadingState.value = LoadState.HideLoading()
            }
            .call(RecruitEEManageFindRequest())
            .callBack(object : TinaSingleCallBack<RecruitEEManageResponse> {
                override fun onSuccess(response: RecruitEEManageResponse?) {
                    // Null data returns before any LiveData is touched, so earlier values stay and
                    // Success is not reported.
                    if (response?.data == null) {
                        return
                    }
                    // A missing basic info or status leaves both flags at their last value.
                    // Example: status 4 shows the fail reason and hides the check hint, status 1
                    // does the reverse, status 3 hides both.
                    val talentsStatus = response.data?.talentsBasicInfoResp?.talentsStatus
                    if (talentsStatus != null) {
                        //是否显示失败原因
                        _failReasonVisibleLive.value = (talentsStatus == 4)
                        //状态小于3时显示审核提示
                        _checkVisibleLive.value = (talentsStatus < 3)
                    }
                    // The whole data object is published before the per-section lists, so
                    // observers of the summary are notified first.
                    _summaryInfoLive.value = response.data
                    if (response.data?.jobExpectationsResp != null) {
                        // The !! operators rely on the null check just above; with 2 expectations
                        // adding stays allowed, with 3 it is hidden.
                        val list = response.data!!.jobExpectationsResp!!
                        _hopeList.value = list
                        //求职意向小于3个，允许添加
                        _hopeAddVisibleLive.value = list.size < 3
                    }
                    if (response.data?.workExperienceRespList != null) {
                        _workExpList.value = response.data?.workExperienceRespList
                    }
                    if (response.data?.projectExperienceRespList != null) {
                        _projectExpList.value = response.data?.projectExperienceRespList
                    }
                    if (response.data?.educationExperienceRespList != null) {
                        _eduList.value = response.data?.educationExperienceRespList
                    }
                    if (response.data?.talentsSocialRespList != null) {
                        _socialList.value = response.data?.talentsSocialRespList
                    }
                    // Success is set only after every non-null section has been published.
                    _loadingState.value = LoadState.Success()
                }

                override fun onFail(exception: TinaException?) {
                    // Passes the exception's message, or null when the exception itself is null.
                    _loadingState.value = LoadState.Fail(exception?.getErrorMsg())
                }
            })
            .request()
    }

    /**
     * 查询简历质量
     */
    fun fetchQualityList() {
        // No start or end callbacks here, so this request changes the loading state only on
        // failure.
        Tina.build()
            .call(RecruitResumeQualityListRequest())
            .callBack(object : TinaSingleCallBack<RecruitResumeQualityListResponse> {

                override fun onSuccess(response: RecruitResumeQualityListResponse?) {
                    // Null data keeps the previous quality list and reports nothing.
                    if (response?.data == null) {
                        return
                    }
                    _qualityList.value = response.data
                }

                override fun onFail(exception: TinaException?) {
                    // Uses the same loading state as the summary fetch, so its failure replaces
                    // that state.
                    _loadingState.value = LoadState.Fail(exception?.getErrorMsg())
                }
            })
            .request()
    }

}
