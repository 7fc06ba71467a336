/*
 * Holds the sections of an analysed resume as LiveData for the screen, then sends them back
 * together as one save request. initData must run first. It publishes each section of the server
 * response and gives each entry of most lists a nativeId. save reads the current LiveData values
 * at call time, fills derived id lists on the job expectations and converts work experiences into
 * request beans. If an attachment is given, save then chains addAttach, and both report through
 * the inherited loading state. fetchDefaultHead caches the avatar choices, and setDefaultHead then
 * writes a random avatar into basic info only when no head path exists.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.enums.SexTypeEnum
import com.alvatia.bundle_recruit.model.city.RecruitCityInfoBean
import com.alvatia.bundle_recruit.model.request.RecruitAddTalentResumeRequest
import com.alvatia.bundle_recruit.model.request.RecruitDefaultAvatarFindRequest
import com.alvatia.bundle_recruit.model.request.RecruitOnlineResumeAddRequest
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.response.RecruitDefaultAvatarFindResponse
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.resume.RecruitCertificateBean
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitExtendInfoBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitResumeBaseInfoBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceRequestBean

import java.util.Random

class RecruitResumeAnalysisViewModel : BaseViewModel() {

    /**
     * 工作经历
     */
    private val _workExpList = MutableLiveData<List<RecruitWorkExperienceBean>>()
    val workExpList: LiveData<List<RecruitWorkExperienceBean>> = _workExpList

    /**
     * 求职意向
     */
    private val _hopeList = MutableLiveData<List<RecruitJobExpectationBean>>()
    val hopeList: LiveData<List<RecruitJobExpectationBean>> = _hopeList

    /**
     * 项目经历
     */
    private val _projectExpList = MutableLiveData<List<RecruitProjectExpBean>>()
    val projectExpList: LiveData<List<RecruitProjectExpBean>> = _projectExpList

    /**
     * 教育经历
     */
    private val _eduList = MutableLiveData<List<RecruitEducationExperienceBean>>()
    val eduList: LiveData<List<RecruitEducationExperienceBean>> = _eduList

    /**
     * 社会任职
     */
    private val _socialList = MutableLiveData<List<RecruitTalentsSocialBean>>()
    val socialList: LiveData<List<RecruitTalentsSocialBean>> = _socialList

    /**
     * 资质证书
     */
    private val _certificateList = MutableLiveData<List<RecruitCertificateBean>>()
    val certificateList: LiveData<List<RecruitCertificateBean>> = _certificateList

    /**
     * Keeps the whole response so setDefaultHead can reach basic info through it; the basic info
     * held here is the same object that _baseInfo holds.
     */
    private val _responseData = MutableLiveData<RecruitEEManageResponse.Data?>()
    val responseData: LiveData<RecruitEEManageResponse.Data?> = _responseData

    /**
     * 其他信息
     */
    private val _talentsExtendInfo = MutableLiveData<RecruitExtendInfoBean>()
    val talentsExtendInfo: LiveData<RecruitExtendInfoBean> = _talentsExtendInfo

    /**
     * 基本信息
     */
    private val _baseInfo = MutableLiveData<RecruitResumeBaseInfoBean?>()
    val baseInfo: LiveData<RecruitResumeBaseInfoBean?> = _baseInfo

    /**
     * Written only through setLocationData; nothing in this class reads it back.
     */
    private val _locationData = MutableLiveData<RecruitCityInfoBean>()
    val locationData: LiveData<RecruitCityInfoBean> = _locationData

    /**
     * Sets every value with the LiveData value setter, so call it on the main thread. A null list
     * in the response leaves its LiveData null rather than empty.
     */
    fun initData(data: RecruitEEManageResponse.Data) {
        _responseData.value = data
        _baseInfo.value = data.talentsBasicInfoResp
        _talentsExtendInfo.value = data.talentsExtendInfoResp
        // nativeId is the entry's position as a string, so the third work experience gets "2".
        // Numbering restarts in each list, so ids repeat across sections. Certificates get no
        // nativeId.
        data.workExperienceRespList?.forEachIndexed { index, bean ->
            bean.nativeId = index.toString()
        }
        _workExpList.value = data.workExperienceRespList
        data.jobExpectationsResp?.forEachIndexed { index, bean ->
            bean.nativeId = index.toString()
        }
        _hopeList.value = data.jobExpectationsResp

        data.projectExperienceRespList?.forEachIndexed { index, bean ->
            bean.nativeId = index.toString()
        }
        _projectExpList.value = data.projectExperienceRespList

        data.educationExperienceRespList?.forEachIndexed { index, bean ->
            bean.nativeId = index.toString()
        }
        _eduList.value = data.educationExperienceRespList

        data.talentsSocialRespList?.forEachIndexed { index, bean ->
            bean.nativeId = index.toString()
        }
        _socialList.value = data.talentsSocialRespList

        _certificateList.value = data.qualificationCertificateRespList
    }

    /**
     * Passing null for fileData saves the resume only; otherwise the attachment request follows a
     * successful save.
     */
    fun save(fileData: RecruitOnlineResumeAddRequest?) {
        // These defaults are written into the shared basic-info object. If no basic info exists,
        // the safe calls skip both defaults and the request carries a null talentsBasicInfo.
        if (_baseInfo.value?.agreementId.isNullOrEmpty()) {
            _baseInfo.value?.agreementId = listOf(0, 1)
        }
        if (_baseInfo.value?.sourceType.isNullOrEmpty()) {
            _baseInfo.value?.sourceType = "5"
        }
        // Rebuilt on every save from the current selections. Entries with a null id are skipped,
        // so three industries with one null id give two ids. The skills list is derived the same
        // way.
        _hopeList.value?.forEach {
            val item = arrayListOf<String>()
            it.industryExpectationList?.forEach { itBean ->
                itBean.id?.let { item.add(it) }
            }
            it.jobIndustryIds = item

            val skillItem = arrayListOf<String>()
            it.workWithSkills?.forEach { bean ->
                bean.id?.let { skillItem.add(it) }
            }
            it.jobWithSkills = skillItem
        }
        // Only work experiences are converted into request beans; every other section is sent as
        // the same objects the LiveData holds.
        val list = arrayListOf<RecruitWorkExperienceRequestBean>()
        _workExpList.value?.forEach {
            list.add(RecruitWorkExperienceRequestBean().copy(it))
        }
        // The start and end callbacks show and hide loading around this request alone. The
        // attachment request chained on success has neither callback.
        Tina.build()
            .startCallBack {
                _loadingState.value = LoadState.Loading()
            }
            .endCallBack {
                _loadingState.value = LoadState.HideLoading()
            }
            .call(RecruitAddTalentResumeRequest().apply {
                educationExperiences = _eduList.value
                jobExpectationss = _hopeList.value
                projectExperiences = _projectExpList.value
                qualificationCertificates = _certificateList.value
                talentsSocials = _socialList.value
                workExperiences = list
                talentsBasicInfo = _baseInfo.value
                talentsExtendInfo = _talentsExtendInfo.value
            })
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onFail(exception: TinaException?) {
                    // exception is nullable, so the failure message passed on may be null.
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }

                override fun onSuccess(response: RecruitBaseResponse?) {
                    // The attachment request is sent only after the resume save succeeds. If the
                    // save fails, the attachment is not sent. With an attachment, success (which
                    // closes the screen) is reported once the attachment is added too.
                    if (fileData != null) {
                        addAttach(fileData)
                    } else {
                        _loadingState.value = LoadState.Success("保存成功")
                    }
                }
            })
            .request()
    }


    /**
     * Also callable on its own; it does not depend on save having run.
     */
    fun addAttach(request: RecruitOnlineResumeAddRequest) {
        // No loading state is shown; both outcomes are reported through the loading state.
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.Success("保存成功")
                }

                override fun onFail(exception: TinaException?) {
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }

            }).request()
    }

    fun setLocationData(data: RecruitCityInfoBean) {
        _locationData.value = data
    }

    /**
     * Filled only by a successful fetchDefaultHead whose data is non-null; setDefaultHead reads
     * data from it with non-null assertions.
     */
    private var avatarResponse: RecruitDefaultAvatarFindResponse? = null

    /**
     * Failures are ignored, so no avatar is assigned and no loading state changes.
     */
    fun fetchDefaultHead() {
        Tina.build()
            .call(RecruitDefaultAvatarFindRequest())
            .callBack(object : TinaSingleCallBack<RecruitDefaultAvatarFindResponse> {
                override fun onFail(exception: TinaException?) {

                }

                // setDefaultHead is called only after avatarResponse has been stored here, which
                // is the order its assertions rely on.
                override fun onSuccess(response: RecruitDefaultAvatarFindResponse?) {
                    response?.let {
                        if (it.data != null) {
                            avatarResponse = it
                            setDefaultHead()
                        }
                    }
                }
            })
            .request()
    }

    /**
     * Assigns a random default avatar matching the talent's gender when no head image is set.
     */
    fun setDefaultHead() {
        // Does nothing until initData has stored a response and that response carries basic info
        // with a gender.
        if (_responseData.value != null) {
            if (_responseData.value?.talentsBasicInfoResp != null && _responseData.value?.talentsBasicInfoResp != null) {
                val sex = _responseData.value?.talentsBasicInfoResp?.talentsGender
                if (sex != null) {
                    val ran = Random()
                    // Any gender code other than the MAN code takes the female branch, including
                    // unknown codes.
                    val isMan = _responseData.value?.talentsBasicInfoResp?.talentsGender == SexTypeEnum.MAN.code
                    var avatar: String? = null
                    if (isMan) {
                        if (avatarResponse?.data!!.male != null && avatarResponse?.data!!.male!!.isNotEmpty()) {
                            // nextInt(size) returns 0 to size minus 1, so a list of four avatars
                            // yields an index from 0 to 3.
                            val avatarIndex = ran.nextInt(avatarResponse?.data!!.male!!.size)
                            avatar = avatarResponse?.data!!.male!![avatarIndex].avatarUrl
                        }
                    } else {
                        // If the chosen list is null or empty, avatar stays null.
                        if (avatarResponse?.data?.female != null && avatarResponse?.data?.female?.isNotEmpty() == true) {
                            val avatarIndex =
                                ran.nextInt(avatarResponse?.data!!.female!!.size)
                            avatar = avatarResponse?.data!!.female!![avatarIndex].avatarUrl
                        }
                    }
                    // An avatar is picked even when a head path already exists, but it is used
                    // only when that path is null or empty.
                    val isUserDefaultHead = _responseData.value?.talentsBasicInfoResp?.talentsHeadPath

                    if (isUserDefaultHead.isNullOrEmpty()) {
                        // This object is also the one _baseInfo holds, so save sends the assigned
                        // avatar. A null avatar can be written over an empty path.
                        _responseData.value?.talentsBasicInfoResp?.talentsHeadPath = avatar
                    }
                }
            }
        }
    }
}
