package com.alvatia.bundle_recruit.vm

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_im.model.IMGetPortraitResponse
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceFindRequest
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.response.RecruitWorkExperienceResponse
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState

// Excerpt: this file shows one part of RecruitResumeEditViewModel. This part holds the
// change checks for project, education and social entries, the sync check against IM,
// and the save and delete actions that either fetch or hand the data back to a caller.
// Members used here but declared in other parts:
// private val _dataLive: MutableLiveData<RecruitEEManageResponse.Data>
// private val _resumeEditState: MutableLiveData<RecruitResumeEditState>
// private val _dataJobExpectLive: MutableLiveData<RecruitJobExpectationBean>
// private val _dataWorkExpLive: MutableLiveData<RecruitWorkExperienceBean>
// private val _workExpSize: MutableLiveData<Int>
// private val _dataProjectExpLive: MutableLiveData<RecruitProjectExpBean>
// private val _dataEduLive: MutableLiveData<RecruitEducationExperienceBean>
// private val _dataSocialLive: MutableLiveData<RecruitTalentsSocialBean>
// private fun fetchSaveBaseInfo()
// private fun fetchSaveAdv()
// private fun fetchSaveHope()
// private fun fetchDelHope()
// private fun fetchSaveWorkExp()
// private fun fetchDelWorkExp()
// private fun fetchSaveProjectExp()
// private fun fetchDelProjectExp()
// private fun fetchSaveEdu()
// private fun fetchDelEdu()
// private fun fetchSaveSocial()
// private fun fetchDelSocial()
// private fun validateBaseInfo(): Boolean
// private fun validateAdv(): Boolean
// private fun validateHope(): Boolean
// private fun validateWorkExp(): Boolean
// private fun validateProjectExp(): Boolean
// private fun validateEdu(): Boolean
// private fun validateSocial(): Boolean
class RecruitResumeEditViewModel : BaseViewModel() {

    /**
     * When true, save and delete hand the data to the caller through LiveDataBus instead of
     * calling fetch*, and emit AnalysisResumeCallback.
     */
    var needCallBack = false
    /**
     * Snapshots compared against the live values in edit mode. They must be set before the
     * check*Change calls, or a null snapshot makes every non-null field look changed.
     */
    var originProjectExpData: RecruitProjectExpBean? = null
    var originEduData: RecruitEducationExperienceBean? = null
    var originSocialData: RecruitTalentsSocialBean? = null
    var imResponse: IMGetPortraitResponse? = null
    var originData: RecruitEEManageResponse.Data? = null


    /**
     * A null id means a new entry, which counts as changed once any field is filled in. Otherwise
     * the entry is compared field by field with originProjectExpData. If that snapshot is null,
     * any non-null field counts as a change. With no current value the result is false.
     */
    fun checkProjectExpChange() =
        _dataProjectExpLive.value?.let {
            if (it.id == null) {
                //新增模式
                !(it.projectName.isNullOrEmpty()
                        && string(it.projectNature).isEmpty()
                        && it.projectRole.isNullOrEmpty()
                        && it.beginTime.isNullOrEmpty()
                        && it.endTime.isNullOrEmpty()
                        && it.projectDetail.isNullOrEmpty()
                        && it.projectAchievement.isNullOrEmpty()
                        && it.projectUrl.isNullOrEmpty())
            } else {
                //编辑模式
                !(it.projectName == originProjectExpData?.projectName
                        && it.projectNature == originProjectExpData?.projectNature
                        && it.projectRole == originProjectExpData?.projectRole
                        && it.beginTime == originProjectExpData?.beginTime
                        && it.endTime == originProjectExpData?.endTime
                        && it.projectDetail == originProjectExpData?.projectDetail
                        && it.projectAchievement == originProjectExpData?.projectAchievement
                        && it.projectUrl == originProjectExpData?.projectUrl)
            }
        } ?: false

    /**
     * Same rule as checkProjectExpChange: a new entry with a null id is changed once any field is
     * non-empty, and an edited entry is changed if any field differs from originEduData.
     */
    fun checkEduChange() =
        _dataEduLive.value?.let {
            if (it.id == null) {
                //新增模式
                !(it.schoolName.isNullOrEmpty()
                        && string(it.educationalHistory).isEmpty()
                        && it.educationMajor.isNullOrEmpty()
                        && it.enrollmentYear.isNullOrEmpty()
                        && it.graduateYear.isNullOrEmpty()
                        && it.associationActivity.isNullOrEmpty())
            } else {
                //编辑模式
                !(it.schoolName == originEduData?.schoolName
                        && it.educationalHistory == originEduData?.educationalHistory
                        && it.educationMajor == originEduData?.educationMajor
                        && it.enrollmentYear == originEduData?.enrollmentYear
                        && it.graduateYear == originEduData?.graduateYear
                        && it.associationActivity == originEduData?.associationActivity)
            }
        } ?: false

    /**
     * Same rule with only name and URL: a new entry is changed if either is non-empty, and an
     * edited entry is changed if either differs from originSocialData.
     */
    fun checkSocialChange() =
        _dataSocialLive.value?.let {
            if (it.id == null) {
                //新增模式
                !(it.socialName.isNullOrEmpty()
                        && it.socialUrl.isNullOrEmpty())
            } else {
                //编辑模式
                !(it.socialName == originSocialData?.socialName
                        && it.socialUrl == originSocialData?.socialUrl)
            }
        } ?: false

    fun isSyncIm(): Boolean {
        // Only a change to talentsName can require an IM sync. Example: original "A", edited "B":
        // an IM nick of "A" gives false, a nick of "C" gives true.
        return if (originData?.talentsBasicInfoResp?.talentsName != _dataLive.value?.talentsBasicInfoResp?.talentsName) {
            // With no IM response or no data, sync is assumed. The !! calls run only after these
            // checks short-circuit, and only the first entry's nick is compared.
            imResponse == null
                    || imResponse!!.data.isNullOrEmpty()
                    || originData?.talentsBasicInfoResp?.talentsName != imResponse!!.data!![0].nick
        } else {
            false
        }
    }

    fun saveBaseInfo() {
        // An invalid form stops here, so neither the bus nor the server sees it.
        if (!validateBaseInfo()) {
            return
        }
        if (needCallBack) {
            // Bus channels used here: 1 base info, 2 adv, 3 hope, 4 work, 5 project, 6 edu, 8
            // social. A receiver must tell a save from a delete on the same channel by the payload
            // type.
            LiveDataBus.send(1, _dataLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveBaseInfo()
        }
    }

    fun saveAdv() {
        if (!validateAdv()) {
            return
        }
        if (needCallBack) {
            LiveDataBus.send(2, _dataLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveAdv()
        }
    }

    fun saveHope() {
        if (!validateHope()) {
            return
        }
        if (needCallBack) {
            LiveDataBus.send(3, _dataJobExpectLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveHope()
        }
    }

    /**
     * Delete runs no validation, unlike save.
     */
    fun delHope() {
        if (needCallBack) {
            // Delete sends nativeId as a String, not the bean. A null nativeId becomes the text
            // "null".
            LiveDataBus.send(3, _dataJobExpectLive.value?.nativeId.toString())
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchDelHope()
        }
    }

    fun saveWorkExp() {
        if (!validateWorkExp()) {
            return
        }
        if (needCallBack) {
            LiveDataBus.send(4, _dataWorkExpLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveWorkExp()
        }
    }

    fun delWorkExp() {
        if (needCallBack) {
            LiveDataBus.send(4, _dataWorkExpLive.value?.nativeId.toString())
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchDelWorkExp()
        }
    }

    fun saveProjectExp() {
        if (!validateProjectExp()) {
            return
        }
        if (needCallBack) {
            LiveDataBus.send(5, _dataProjectExpLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveProjectExp()
        }
    }

    fun delProjectExp() {
        if (needCallBack) {
            LiveDataBus.send(5, _dataProjectExpLive.value?.nativeId.toString())
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchDelProjectExp()
        }
    }

    fun saveEdu() {
        if (!validateEdu()) {
            return
        }
        if (needCallBack) {
            LiveDataBus.send(6, _dataEduLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveEdu()
        }
    }

    fun delEdu() {
        if (needCallBack) {
            LiveDataBus.send(6, _dataEduLive.value?.nativeId.toString())
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchDelEdu()
        }
    }

    fun getWorkExpSize() {
        // In callback mode no request is made and _workExpSize is left unchanged.
        if (!needCallBack) {
            Tina.build()
                .startCallBack {
                    _loadingState.value = LoadState.Loading()
                }.endCallBack {
                    _loadingState.value = LoadState.HideLoading()
                }
                .call(RecruitWorkExperienceFindRequest())
                .callBack(object : TinaSingleCallBack<RecruitWorkExperienceResponse>() {
                    override fun onSuccess(response: RecruitWorkExperienceResponse?) {
                        // Null or empty data both count as 0, so observers always get a number.
                        if (response?.data == null || response.data.isNullOrEmpty()) {
                            _workExpSize.value = 0
                        } else {
                            _workExpSize.value = response.data.size
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        // The count is reset to 0 before the failure state is posted, so a failed
                        // lookup reads as no work experience.
                        _workExpSize.value = 0
                        _loadingState.value = LoadState.Fail(exception?.errorMsg)
                    }
                }).request()
        }
    }

    fun saveSocial() {
        if (!validateSocial()) {
            return
        }
        if (needCallBack) {
            LiveDataBus.send(8, _dataSocialLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveSocial()
        }
    }

    fun delSocial() {
        if (needCallBack) {
            LiveDataBus.send(8, _dataSocialLive.value?.nativeId.toString())
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchDelSocial()
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
