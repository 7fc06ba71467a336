/*
 * Fetches one talent summary and splits its data into a separate LiveData for each resume section,
 * reporting the outcome through the inherited _loadingState. fetchTalentsSummary sends a single
 * request. On success with non-null data, it first publishes the whole data object, then each
 * non-null section list, and only then sets Success. Null data or a failed call sets Fail instead.
 * A section that comes back null leaves its LiveData unchanged, so observers keep whatever value
 * it held before.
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
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean

class RecruitResumePreviewViewModel : BaseViewModel() {
    /**
     * Holds the whole response data, including the sections that are also published separately
     * below, so observers can read fields that have no stream of their own.
     */
    private val _summaryInfoLive = MutableLiveData<RecruitEEManageResponse.Data>()
    val summaryInfoLive: LiveData<RecruitEEManageResponse.Data> = _summaryInfoLive


    private val _workExpList = MutableLiveData<List<RecruitWorkExperienceBean>>()
    val workExpList: LiveData<List<RecruitWorkExperienceBean>> = _workExpList

    private val _hopeList = MutableLiveData<List<RecruitJobExpectationBean>>()
    val hopeList: LiveData<List<RecruitJobExpectationBean>> = _hopeList

    private  val _projectExpList = MutableLiveData<List<RecruitProjectExpBean>>()
    val recruitProjectExpList: LiveData<List<RecruitProjectExpBean>> = _projectExpList

    private val _eduList = MutableLiveData<List<RecruitEducationExperienceBean>>()
    val eduList: LiveData<List<RecruitEducationExperienceBean>> = _eduList

    private val _socialList = MutableLiveData<List<RecruitTalentsSocialBean>>()
    val socialListRecruit: LiveData<List<RecruitTalentsSocialBean>> = _socialList

    /**
     * Can be called again to refresh; each call sends a new request, and every reply overwrites
     * the streams it carries.
     */
    fun fetchTalentsSummary() {
        Tina.build().call(RecruitEEManageFindRequest())
            .callBack(object : TinaSingleCallBack<RecruitEEManageResponse> {
                override fun onSuccess(response: RecruitEEManageResponse?) {
                    // A reply with null data, or a null response, is treated as a parse failure
                    // rather than an empty resume.
                    if (null != response?.data) {
                        _summaryInfoLive.value = response?.data

                        // Each section is assigned only when present, so a null list never clears
                        // a previously shown one, while an empty list does replace it.
                        if (response?.data?.jobExpectationsResp != null){
                            _hopeList.value = response?.data?.jobExpectationsResp
                        }
                        if (response?.data?.workExperienceRespList != null){
                            _workExpList.value = response?.data?.workExperienceRespList
                        }
                        if (response?.data?.projectExperienceRespList != null){
                            _projectExpList.value = response?.data?.projectExperienceRespList
                        }
                        if (response?.data?.educationExperienceRespList != null){
                            _eduList.value = response?.data?.educationExperienceRespList
                        }
                        if (response?.data?.talentsSocialRespList != null){
                            _socialList.value = response?.data?.talentsSocialRespList
                        }
                        // Success is set after all section lists, so an observer reacting to it
                        // already sees the new lists.
                        _loadingState.value = LoadState.Success()
                    } else {
                        _loadingState.value = LoadState.Fail("数据解析异常")
                    }
                }

                override fun onFail(exception: TinaException?) {
                    // When the exception is null, the Fail message is null as well.
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }
            }).request()
    }
}
