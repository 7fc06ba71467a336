package com.alvatia.bundle_recruit.vm

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_im.model.IMGetPortraitRequest
import com.alvatia.bundle_im.model.IMGetPortraitResponse
import com.alvatia.bundle_recruit.enums.EducationEnum
import com.alvatia.bundle_recruit.model.request.RecruitDefaultAvatarFindRequest
import com.alvatia.bundle_recruit.model.request.RecruitEducationExperienceAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitEducationExperienceDeleteRequest
import com.alvatia.bundle_recruit.model.request.RecruitEducationExperienceUpdateRequest
import com.alvatia.bundle_recruit.model.request.RecruitSocialAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitSocialDeleteRequest
import com.alvatia.bundle_recruit.model.request.RecruitSocialUpdateRequest
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.response.RecruitDefaultAvatarFindResponse
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import java.util.Random

class RecruitResumeEditViewModel : BaseViewModel() {
    //默认头像
    private var avatarResponse: RecruitDefaultAvatarFindResponse? = null
    /**
     * Both paths stay null until fetchDefaultHead succeeds with a non-empty list for that gender.
     */
    private var headMalePath: String? = null
    private var headFemalePath: String? = null

    //获取im头像信息
    private var imResponse: IMGetPortraitResponse? = null

    //执行网络请求，保存教育经历数据
    private fun fetchSaveEdu() {
        // Loading is set before choosing update or add. Each branch then ends in HideLoading plus
        // Success, or in Fail.
        _loadingState.value = LoadState.Loading()
        //判断是否为更新操作
        if (_dataEduLive.value?.id != null) {
            //更新
            Tina.build().call(
                RecruitEducationExperienceUpdateRequest().apply {
                    schoolName = _dataEduLive.value?.schoolName
                    educationalHistory = _dataEduLive.value?.educationalHistory
                    // Any education code at or below HIGH_SCHOOL.code sends an empty major, so a
                    // major entered earlier is cleared on the server. A null education code keeps
                    // the major as entered.
                    educationMajor = if (_dataEduLive.value?.educationalHistory != null && _dataEduLive.value?.educationalHistory!! <= EducationEnum.HIGH_SCHOOL.code)
                        ""
                    else
                        _dataEduLive.value?.educationMajor
                    enrollmentYear = _dataEduLive.value?.enrollmentYear
                    graduateYear = _dataEduLive.value?.graduateYear
                    associationActivity = _dataEduLive.value?.associationActivity
                    id = _dataEduLive.value?.id
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        // The loading indicator is hidden before the success message is emitted.
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("保存成功")
                        // The refresh state tells the screen to reload the online resume so it
                        // shows the saved entry.
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }

                })
                .request()
        } else {
            //新增
            Tina.build().call(
                RecruitEducationExperienceAddRequest().apply {
                    schoolName = _dataEduLive.value?.schoolName
                    educationalHistory = _dataEduLive.value?.educationalHistory
                    // This must follow the same major-clearing rule as the update request, so that
                    // adding and editing store the same fields.
                    educationMajor = if (_dataEduLive.value?.educationalHistory != null && _dataEduLive.value?.educationalHistory!! <= EducationEnum.HIGH_SCHOOL.code)
                        ""
                    else
                        _dataEduLive.value?.educationMajor
                    enrollmentYear = _dataEduLive.value?.enrollmentYear
                    graduateYear = _dataEduLive.value?.graduateYear
                    associationActivity = _dataEduLive.value?.associationActivity
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("保存成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()

                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }

                })
                .request()
        }
    }

    //执行网络请求，删除教育经历数据
    private fun fetchDelEdu() {
        // Deletion needs a server id. Without one, nothing is sent and no loading state is shown.
        if (_dataEduLive.value?.id != null) {
            _loadingState.value = LoadState.Loading()
            Tina.build().call(
                RecruitEducationExperienceDeleteRequest().apply {
                    id = _dataEduLive.value?.id
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("删除成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()

                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }

                })
                .request()
        }
    }

    //执行网络请求，保存社交账号数据
    private fun fetchSaveSocial() {
        _loadingState.value = LoadState.Loading()
        //判断是否为更新操作
        if (_dataSocialLive.value?.id != null) {
            //更新
            Tina.build().call(
                RecruitSocialUpdateRequest().apply {
                    socialName = _dataSocialLive.value?.socialName
                    socialUrl = _dataSocialLive.value?.socialUrl
                    id = _dataSocialLive.value?.id
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("保存成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)

                    }

                })
                .request()
        } else {
            //新增
            Tina.build().call(
                RecruitSocialAddRequest().apply {
                    // An added account carries no id. Only the update branch sends one.
                    socialName = _dataSocialLive.value?.socialName
                    socialUrl = _dataSocialLive.value?.socialUrl
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("保存成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)

                    }

                })
                .request()
        }
    }

    //执行网络请求，删除社交账号数据
    private fun fetchDelSocial() {
        // As with education, an entry with no server id is never sent for deletion.
        if (_dataSocialLive.value?.id != null) {
            _loadingState.value = LoadState.Loading()
            Tina.build().call(
                RecruitSocialDeleteRequest().apply {
                    id = _dataSocialLive.value?.id
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("删除成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }
                })
                .request()
        }
    }

    /**
     * This asks for the portrait of a single entry, the current user. The result is kept in
     * imResponse.
     */
    fun fetchImInfo(){
        Tina.build().call(
            IMGetPortraitRequest().apply{
                list = listOf(IMGetPortraitRequest.Data().apply {
                    platform = "1"
                    uid = UserCache.getInstance().getUserId()
                })
            }
        )
            .callBack(object : TinaSingleCallBack<IMGetPortraitResponse>(){
                override fun onSuccess(response: IMGetPortraitResponse) {
                    // The response is only stored here. A failure is ignored, so imResponse keeps
                    // its previous value or stays null.
                    imResponse = response
                }
                override fun onFail(exception: TinaException) {

                }
            })
            .request()
    }

    //获取默认头像
    fun fetchDefaultHead() {
        Tina.build().call(
            RecruitDefaultAvatarFindRequest()
        )
            .callBack(object : TinaSingleCallBack<RecruitDefaultAvatarFindResponse>() {
                override fun onSuccess(response: RecruitDefaultAvatarFindResponse?) {
                    // With no data, the cached response and both paths stay unchanged and
                    // setDefaultHead is not called.
                    if (response?.data != null) {
                        avatarResponse = response
                        // One Random serves both picks, so the male and female avatars are chosen
                        // independently.
                        val random = Random()
                        // nextInt throws on a bound of 0, so an empty list has to be skipped. With
                        // 3 avatars the index is 0, 1 or 2.
                        if (response.data?.male != null && !response.data?.male!!.isNullOrEmpty()) {
                            var nextInt = random.nextInt(response.data?.male!!.size)
                            headMalePath = response.data!!.male!!.get(nextInt).avatarUrl
                        }
                        if (response.data?.female != null && !response.data?.female!!.isNullOrEmpty()) {
                            var nextInt = random.nextInt(response.data?.female!!.size)
                            headFemalePath = response.data!!.female!!.get(nextInt).avatarUrl
                        }
                        // This runs even when one or both lists were empty. The matching path then
                        // keeps its earlier value, which is null on the first load.
                        setDefaultHead()
                    }
                }

                override fun onFail(e: TinaException?) {
                    // Unlike fetchImInfo, a failed avatar lookup is reported through the loading
                    // state.
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })
            .request()
    }

}
