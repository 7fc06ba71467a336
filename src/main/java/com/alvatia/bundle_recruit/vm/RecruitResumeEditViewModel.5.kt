package com.alvatia.bundle_recruit.vm

import android.text.TextUtils
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.FileHelper
import com.telnoren.base.vm.BaseViewModel
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.alvatia.bundle_im.model.IMSetPortraitRequest
import com.alvatia.bundle_recruit.model.request.RecruitCmsWriteReferenceInfoRequest
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.response.RecruitCmsWriteReferenceInfoResponse
import com.alvatia.config.Config

class RecruitResumeEditViewModel : BaseViewModel() {

    /**
     * 修改im昵称，同步
     */
    fun fetchUpdateName() {
        get_loadingState().value = LoadState.Loading()

        val request = IMSetPortraitRequest()
        request.uid = UserCache.getInstance().userId
        request.nick = get_dataLive().value?.talentsBasicInfoResp?.talentsName
        request.platform = "1"
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse>() {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    // Loading is hidden before the result state is posted; both go through the
                    // same LiveData, and each setValue reaches active observers in this order.
                    get_loadingState().value = LoadState.HideLoading()
                    get_loadingState().value = LoadState.Success("同步成功")
                    saveBaseInfo()
                }

                override fun onFail(e: TinaException) {
                    get_loadingState().value = LoadState.HideLoading()
                    get_loadingState().value = LoadState.Fail(e.errorMsg)
                    // saveBaseInfo runs whether the nickname sync succeeds or fails, so a failed
                    // sync is reported but never blocks the save.
                    saveBaseInfo()
                }
            })
            .request()
    }

    //七牛上传文件为头像
    fun uploadFile(filePath: String) {
        // Files over 5 * 1024 * 1024 = 5,242,880 bytes are rejected, as are files that fail
        // isImgFile; either rejection returns before any Loading state is shown.
        val flag = FileHelper.isImgFile(filePath) && FileHelper.getFileSize(filePath) <= 1024 * 1024 * 5
        if (!flag) {
            get_loadingState().value = LoadState.Fail("请上传小于5M的JPG、PNG图片")
            return
        }
        get_loadingState().value = LoadState.Loading()
        val qiniuUploadLogic = QiniuUploadLogic(null)
        qiniuUploadLogic.doUploadFile(filePath, object : IQiniuUploadOneListener {
            override fun onUpdateProgress(percent: Double) {

            }

            override fun onUploadFailed(msg: String) {
                get_loadingState().value = LoadState.HideLoading()
                get_loadingState().value = LoadState.Fail(msg)

            }

            override fun onUploadSuccess(url: String, jsonData: String) {
                get_loadingState().value = LoadState.HideLoading()
                // The stored head path is the returned key with Config.QINIU_URL in front.
                get_dataLive().value?.talentsBasicInfoResp?.talentsHeadPath = Config.QINIU_URL + url

                // The same prefixed URL is published here, so the shown image and the saved value
                // match.
                get_headImgChangeLive().value = Config.QINIU_URL + url
            }

        })
    }

    fun fetchCmsDemoList() {
        Tina.build()
            .startCallBack {
                get_loadingState().value = LoadState.Loading()
            }
            .endCallBack {
                get_loadingState().value = LoadState.HideLoading()
            }
            .call(RecruitCmsWriteReferenceInfoRequest())
            .callBack(object : TinaSingleCallBack<RecruitCmsWriteReferenceInfoResponse>() {
                override fun onSuccess(response: RecruitCmsWriteReferenceInfoResponse?) {
                    // A null response or null data becomes an empty list, so changeDemo still runs
                    // after every success.
                    setDemoList(response?.data ?: ArrayList())
                    changeDemo()
                }

                override fun onFail(e: TinaException?) {
                    get_loadingState().value = LoadState.Fail(e?.errorMsg)
                }
            })
            .request()
    }

    /**
     * Checks run in a fixed order and stop at the first missing field, so only one message is
     * posted per call.
     */
    private fun validateBaseInfo(): Boolean {
        // `let` without `?.` also runs when the value is null; TextUtils.isEmpty(null) is true, so
        // null data fails at the head image check.
        get_dataLive().value.let {

            if (TextUtils.isEmpty(it?.talentsBasicInfoResp?.talentsHeadPath)) {
                get_loadingState().value = LoadState.Fail("请上传头像")
                return false
            }
            if (TextUtils.isEmpty(it?.talentsBasicInfoResp?.talentsName)) {
                get_loadingState().value = LoadState.Fail("请输入姓名")
                return false
            }
            // Once this check passes, `it` is smart-cast to non-null, so the following checks use
            // `it.` directly.
            if (it?.talentsBasicInfoResp?.talentsGender == null) {
                get_loadingState().value = LoadState.Fail("请选择性别")
                return false
            }
            if (TextUtils.isEmpty(it.talentsBasicInfoResp?.talentsBirthday)) {
                get_loadingState().value = LoadState.Fail("请选择出生年月")
                return false
            }
            if (it.talentsBasicInfoResp?.identityType == null) {
                get_loadingState().value = LoadState.Fail("请选择求职身份")
                return false
            }
            if (it.talentsBasicInfoResp?.jobStatus == null) {
                get_loadingState().value = LoadState.Fail("请选择求职状态")
                return false
            }
            // The work start time is required only when identityType is 1.
            if (it.talentsBasicInfoResp?.identityType == 1 && TextUtils.isEmpty(it.talentsBasicInfoResp?.workTime)) {
                get_loadingState().value = LoadState.Fail("请选择参加工作时间")
                return false
            }
        }
        return true
    }

    private fun validateAdv(): Boolean {
        // Null data also fails here, because TextUtils.isEmpty(null) is true.
        get_dataLive().value.let {
            if (TextUtils.isEmpty(it?.talentsExtendInfoResp?.userProfile)) {
                get_loadingState().value = LoadState.Fail("请填写个人优势")
                return false
            }

        }
        return true
    }

    /**
     * 期望岗位保存
     */
    private fun validateHope(): Boolean {
        get_dataJobExpectLive().value.let {
            if (TextUtils.isEmpty(it?.jobCity)) {
                get_loadingState().value = LoadState.Fail("请选择工作城市")
                return false
            }
            if (TextUtils.isEmpty(it?.jobPost)) {
                get_loadingState().value = LoadState.Fail("请选择期望职位")
                return false
            }
            // isNullOrEmpty rejects both a null list and an empty list.
            if (it?.industryExpectationList.isNullOrEmpty()) {
                get_loadingState().value = LoadState.Fail("请选择期望行业")
                return false
            }
            if (it?.workWithSkills.isNullOrEmpty()) {
                get_loadingState().value = LoadState.Fail("请选择求职偏好")
                return false
            }
            if (it?.salaryFormat.isNullOrEmpty()) {
                get_loadingState().value = LoadState.Fail("请选择薪资要求")
                return false
            }
        }
        return true
    }

    private fun validateWorkExp(): Boolean {
        get_dataWorkExpLive().value.let {
            // Null data fails at this first check with the company name message.
            if (TextUtils.isEmpty(it?.workCompanyName)) {
                get_loadingState().value = LoadState.Fail("请填写公司名称")
                return false
            }
            if (TextUtils.isEmpty(it?.workDateBegin) || TextUtils.isEmpty(it?.workDateEnd)) {
                get_loadingState().value = LoadState.Fail("请选择在职时间")
                return false
            }
            if (it?.workCompanyPost.isNullOrEmpty()) {
                get_loadingState().value = LoadState.Fail("请选择在职职位")
                return false
            }
            if (it?.workDetails.isNullOrEmpty()) {
                get_loadingState().value = LoadState.Fail("请填写工作内容")
                return false
            }
            if (it?.workWithSkills.isNullOrEmpty()) {
                get_loadingState().value = LoadState.Fail("请选择拥有技能")
                return false
            }
        }
        return true
    }

    private fun validateProjectExp(): Boolean {
        get_dataProjectExpLive().value.let {
            if (TextUtils.isEmpty(it?.projectName)) {
                get_loadingState().value = LoadState.Fail("请填写项目名称")
                return false
            }
            // After this null check, `it` is smart-cast to non-null for the remaining checks.
            if (it?.projectNature == null) {
                get_loadingState().value = LoadState.Fail("请选择项目性质")
                return false
            }
            if (it.projectRole.isNullOrEmpty()) {
                get_loadingState().value = LoadState.Fail("请填写主要角色")
                return false
            }
            if (it.beginTime.isNullOrEmpty() || it.beginTime.isNullOrEmpty()) {
                get_loadingState().value = LoadState.Fail("请选择项目时间")
                return false
            }
            if (it.projectDetail.isNullOrEmpty()) {
                get_loadingState().value = LoadState.Fail("请填写项目描述")
                return false
            }
            if (it.projectAchievement.isNullOrEmpty()) {
                get_loadingState().value = LoadState.Fail("请填写项目业绩")
                return false
            }
        }
        return true
    }
}
