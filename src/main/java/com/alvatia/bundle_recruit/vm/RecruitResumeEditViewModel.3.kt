package com.alvatia.bundle_recruit.vm

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationDeleteRequest
import com.alvatia.bundle_recruit.model.request.RecruitProjectExperienceAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitProjectExperienceDeleteRequest
import com.alvatia.bundle_recruit.model.request.RecruitProjectExperienceUpdateRequest
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceDeleteRequest
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceUpdateRequest
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState

/**
 * ViewModel for the resume edit screen. Each fetch* method sends one request for the entry held in
 * its LiveData. Progress and results go to _loadingState. On success, OnlineResumeRefresh is
 * posted so the online resume reloads.
 */
class RecruitResumeEditViewModel : BaseViewModel() {

    /**
     * 删除求职期望

     */
    private fun fetchDelHope() {
        // Deleting needs a server id; an entry that was never saved is skipped without a request.
        if (_dataJobExpectLive.value?.id != null) {
            _loadingState.value = LoadState.Loading()
            val request = RecruitJobExpectationDeleteRequest()
            request.id = _dataJobExpectLive.value?.id

            // Calls are chained with ?. so if call() or callBack() yields null, no request is
            // sent.
            Tina.build().call(request)
                ?.callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        // setValue delivers each state to observers in call order, so HideLoading
                        // always arrives before the success message. The response body is not
                        // read; reaching onSuccess alone counts as done.
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("删除成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        // On failure only Fail is posted and no refresh is requested, so the
                        // resume keeps its previous content.
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }
                })?.request()
        }
    }

    /**
     * 保存工作经验新增

     */
    private fun fetchSaveWorkExp() {
        // Loading is posted before the branch so both the add and update paths show it. The delete
        // methods post it only after their id check, so a delete with no id does nothing and shows
        // nothing.
        _loadingState.value = LoadState.Loading()
        // A non-null id means this entry already exists on the server, so it is updated. Without
        // an id it is added, and the add request carries no id field.
        if (_dataWorkExpLive.value?.id != null) {
            //是否已經保存過
            val request = RecruitWorkExperienceUpdateRequest()
            request.workCompanyName = _dataWorkExpLive.value?.workCompanyName
            request.workCompanyIndustry = _dataWorkExpLive.value?.workCompanyIndustry
            request.workDateBegin = _dataWorkExpLive.value?.workDateBegin
            request.workDateEnd = _dataWorkExpLive.value?.workDateEnd
            request.workCompanyPost = _dataWorkExpLive.value?.workCompanyPost
            request.workDetails = _dataWorkExpLive.value?.workDetails
            // Update sends skill ids as strings, unlike the add path below.
            request.workWithSkills = _dataWorkExpLive.value?.workWithSkills?.map { it.id.string() }
            request.workPerformance = _dataWorkExpLive.value?.workPerformance
            request.workDepartment = _dataWorkExpLive.value?.workDepartment
            request.workIsInternship = _dataWorkExpLive.value?.workIsInternship
            request.workHideInfo = _dataWorkExpLive.value?.workHideInfo
            // id is set only on update; it tells the server which entry to overwrite.
            request.id = _dataWorkExpLive.value?.id
            Tina.build().call(request)?.callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {

                override fun onSuccess(response: RecruitBaseResponse) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    // When needFinish is set, the save-status signal is skipped. addWorkExpOk and
                    // the refresh below still fire.
                    if (!needFinish) {
                        _saveStatus.value = true
                    }
                    addWorkExpOk = true
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })?.request()
        } else {
            //未保存过就调保存api
            val request = RecruitWorkExperienceAddRequest()
            request.workCompanyName = _dataWorkExpLive.value?.workCompanyName
            request.workCompanyIndustry = _dataWorkExpLive.value?.workCompanyIndustry
            request.workDateBegin = _dataWorkExpLive.value?.workDateBegin
            request.workDateEnd = _dataWorkExpLive.value?.workDateEnd
            request.workCompanyPost = _dataWorkExpLive.value?.workCompanyPost
            request.workDetails = _dataWorkExpLive.value?.workDetails
            // Skill ids go to the add request as integers, while the update request sends them as
            // strings. toInt() throws NumberFormatException for any id whose string form is not a
            // decimal integer, and that happens before a request is built.
            request.workWithSkills = _dataWorkExpLive.value?.workWithSkills?.map { it.id.string().toInt() }
            request.workPerformance = _dataWorkExpLive.value?.workPerformance
            request.workDepartment = _dataWorkExpLive.value?.workDepartment
            request.workIsInternship = _dataWorkExpLive.value?.workIsInternship
            request.workHideInfo = _dataWorkExpLive.value?.workHideInfo
            Tina.build().call(request)?.callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {

                override fun onSuccess(response: RecruitBaseResponse) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    if (!needFinish) {
                        _saveStatus.value = true
                    }
                    addWorkExpOk = true
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })?.request()
        }
    }

    /**
     * 删除工作经验

     */
    private fun fetchDelWorkExp() {
        if (_dataWorkExpLive.value?.id != null) {
            _loadingState.value = LoadState.Loading()
            val request = RecruitWorkExperienceDeleteRequest()
            request.id = _dataWorkExpLive.value?.id
            Tina.build().call(request)
                ?.callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {

                    override fun onSuccess(response: RecruitBaseResponse) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("删除成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }
                })?.request()
        }
    }

    /**
     * 保存项目经验

     */
    private fun fetchSaveProjectExp() {
        _loadingState.value = LoadState.Loading()
        // Same rule as work experience: an existing id means update, no id means add.
        if (_dataProjectExpLive.value?.id != null) {
            //更新
            val request = RecruitProjectExperienceUpdateRequest()
            request.projectName = _dataProjectExpLive.value?.projectName
            request.projectNature = _dataProjectExpLive.value?.projectNature
            request.projectRole = _dataProjectExpLive.value?.projectRole
            request.beginTime = _dataProjectExpLive.value?.beginTime
            request.endTime = _dataProjectExpLive.value?.endTime
            request.projectDetail = _dataProjectExpLive.value?.projectDetail
            request.projectAchievement = _dataProjectExpLive.value?.projectAchievement
            request.projectUrl = _dataProjectExpLive.value?.projectUrl
            request.id = _dataProjectExpLive.value?.id
            Tina.build().call(request)?.callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {
                override fun onSuccess(response: RecruitBaseResponse) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    // Project saves set neither _saveStatus nor a completion flag, unlike work
                    // experience saves.
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })?.request()
        } else {
            //添加
            val request = RecruitProjectExperienceAddRequest()
            request.projectName = _dataProjectExpLive.value?.projectName
            request.projectNature = _dataProjectExpLive.value?.projectNature
            request.projectRole = _dataProjectExpLive.value?.projectRole
            request.beginTime = _dataProjectExpLive.value?.beginTime
            request.endTime = _dataProjectExpLive.value?.endTime
            request.projectDetail = _dataProjectExpLive.value?.projectDetail
            request.projectAchievement = _dataProjectExpLive.value?.projectAchievement
            request.projectUrl = _dataProjectExpLive.value?.projectUrl
            Tina.build().call(request)?.callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {
                override fun onSuccess(response: RecruitBaseResponse) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })?.request()
        }
    }

    /**
     * 删除项目经验

     */
    private fun fetchDelProjectExp() {
        if (_dataProjectExpLive.value?.id != null) {
            _loadingState.value = LoadState.Loading()
            val request = RecruitProjectExperienceDeleteRequest()
            request.id = _dataProjectExpLive.value?.id
            Tina.build().call(request)
                ?.callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {

                    // The response is nullable here, unlike the work-experience callbacks. It is
                    // ignored either way.
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("删除成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }
                })?.request()
        }
    }

}
