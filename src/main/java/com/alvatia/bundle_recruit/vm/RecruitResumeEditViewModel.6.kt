package com.alvatia.bundle_recruit.vm

import android.text.TextUtils
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.enums.EducationEnum
import com.alvatia.bundle_recruit.enums.JobStatusEnum
import com.alvatia.bundle_recruit.model.response.RecruitCmsWriteReferenceInfoResponse
import com.alvatia.bundle_recruit.model.response.RecruitDefaultAvatarFindResponse

class RecruitResumeEditViewModel : BaseViewModel() {

    private val statusList = arrayListOf<JobStatusEnum>()
    private var demoIndex = 0
    private var demoList: List<RecruitCmsWriteReferenceInfoResponse.Data>? = null

    private var headMalePath: String? = null
    private var headFemalePath: String? = null
    private var avatarResponse: RecruitDefaultAvatarFindResponse? = null

    /**
     * 校验教育经历
     */
    private fun validateEdu(): Boolean {
        if (TextUtils.isEmpty(_dataEduLive.value?.schoolName)) {
            _loadingState.value = LoadState.Fail(msg = "请填写学校名称")
            return false
        }
        if (_dataEduLive.value?.educationalHistory == null) {
            _loadingState.value = LoadState.Fail(msg = "请选择学历")
            return false
        }
        // A major is required only for education codes above the high-school code. Checks run in
        // order, and only the first failure's message is posted.
        if (_dataEduLive.value?.educationalHistory != null && _dataEduLive.value?.educationalHistory!! > EducationEnum.HIGH_SCHOOL.code && _dataEduLive.value?.educationMajor.isNullOrEmpty()) {
            _loadingState.value = LoadState.Fail(msg = "请填写专业")
            return false
        }
        if (_dataEduLive.value?.enrollmentYear.isNullOrEmpty() || _dataEduLive.value?.graduateYear.isNullOrEmpty()) {
            _loadingState.value = LoadState.Fail(msg = "请选择起止时间")
            return false
        }
        return true
    }

    /**
     * 校验社会关系
     */
    private fun validateSocial(): Boolean {
        if (TextUtils.isEmpty(_dataSocialLive.value?.socialName)) {
            _loadingState.value = LoadState.Fail(msg = "请填写名称")
            return false
        }
        if (_dataSocialLive.value?.socialUrl.isNullOrEmpty()) {
            _loadingState.value = LoadState.Fail(msg = "请填写链接地址")
            return false
        }
        return true
    }

    /**
     * 就职状态
     */
    fun getStatusList(): List<JobStatusEnum> {
        // The same list instance is cleared and refilled on each call, so a previously returned
        // list changes too.
        statusList.clear()
        when (_dataLive.value?.talentsBasicInfoResp?.identityType) {
            // Identity type 1 gets the job statuses; any other value, including null, gets the
            // school statuses.
            1 -> {
                statusList.add(JobStatusEnum.OFF_JOB_ANYTIME)
                statusList.add(JobStatusEnum.ON_JOB_MONTH)
                statusList.add(JobStatusEnum.ON_JOB_LOOK_FOR)
                statusList.add(JobStatusEnum.OON_JOB_NO_THINK)
            }
            else -> {
                statusList.add(JobStatusEnum.OFF_SCHOOL_ANYTIME)
                statusList.add(JobStatusEnum.ON_SCHOOL_MONTH)
                statusList.add(JobStatusEnum.ON_SCHOOL_LOOK_FOR)
                statusList.add(JobStatusEnum.ON_SCHOOL_NO_THINK)
            }
        }
        return statusList
    }

    /**
     * 设置默认头像
     */
    fun setDefaultHead() {
        // Does nothing until both default paths are known.
        if (headMalePath == null || headFemalePath == null) return
        // A photo the user chose is kept. The path is replaced only when it is empty or matches
        // one of the default avatars.
        if (_dataLive.value?.talentsBasicInfoResp?.talentsHeadPath.isNullOrEmpty() || isDefaultHead()) {
            // Gender 2 picks the female default; any other value, including null, picks the male
            // one.
            if (_dataLive.value?.talentsBasicInfoResp?.talentsGender == 2) {
                _dataLive.value?.talentsBasicInfoResp?.talentsHeadPath = headFemalePath
            } else {
                _dataLive.value?.talentsBasicInfoResp?.talentsHeadPath = headMalePath
            }
            _headImgChangeLive.value = _dataLive.value?.talentsBasicInfoResp?.talentsHeadPath
        }
    }

    /**
     * 判断是否是默认头像
     */
    private fun isDefaultHead(): Boolean {
        // With no avatar response, no path counts as default.
        avatarResponse?.data?.male?.forEach {
            if (_dataLive.value?.talentsBasicInfoResp?.talentsHeadPath == it.avatarUrl) {
                return true
            }
        }
        avatarResponse?.data?.female?.forEach {
            if (_dataLive.value?.talentsBasicInfoResp?.talentsHeadPath == it.avatarUrl) {
                return true
            }
        }
        return false
    }

    /**
     * 代写样例开关
     */
    fun toggleDemo() {
        // Requires the toggle to hold a value already; a null value throws.
        _demoToggleLive.value = !(_demoToggleLive.value!!)
    }


    /**
     * 代写样例切换
     */
    fun changeDemo() {
        // The index advances even when there is nothing to show, and wraps to 0 once past the end:
        // with 3 guides, index 2 becomes 3 and then 0.
        demoIndex++
        if (demoList.isNullOrEmpty()) return
        // Only the guide list of the first sample entry is cycled.
        demoList?.get(0)?.guideList?.let {
            if (it.isEmpty()) return
            if (demoIndex > it.size - 1) demoIndex = 0
            _demoLive.value = it[demoIndex]
        }
    }


}
