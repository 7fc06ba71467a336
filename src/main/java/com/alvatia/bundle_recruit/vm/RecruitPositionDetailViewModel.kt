/*
 * Loads one recruiting position for a detail screen and acts on it. Each server reply is published
 * through a read-only LiveData backed by a private mutable one. Callers set the public id fields
 * and isSelf first. findPositionDetail then runs a chain of four requests, and its first step
 * stores the position reply that searchRelation, addRelation, updateRelation, deletePosition and
 * fetchFav later read. Progress and errors go to the inherited loading state, and favourite reads
 * and writes go through the repository inside launchOnUI.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaChainCallBack
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEmpDetailRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEmpDetailSelfRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyInfoSearchRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyPositionSearchRequest
import com.alvatia.bundle_recruit.model.request.RecruitDeletePositionRequest
import com.alvatia.bundle_recruit.model.request.RecruitEEResumeFindRequest
import com.alvatia.bundle_recruit.model.request.RecruitEditPositionStatusRequest
import com.alvatia.bundle_recruit.model.request.RecruitHrActiveRequest
import com.alvatia.bundle_recruit.model.request.RecruitPublishPositionStatusRequest
import com.alvatia.bundle_recruit.model.request.RecruitRelationAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitRelationSearchRequest
import com.alvatia.bundle_recruit.model.request.RecruitRelationUpdateRequest
import com.alvatia.bundle_recruit.model.response.PublishPositionStatusResponse
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailSearchResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyInfoSearchResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyPositionSearchResponse
import com.alvatia.bundle_recruit.model.response.RecruitEEResumeResponse
import com.alvatia.bundle_recruit.model.response.RecruitHrActiveResponse
import com.alvatia.bundle_recruit.model.response.RecruitRelationSearchResponse
import com.alvatia.bundle_recruit.repository.AttentionRepository

class RecruitPositionDetailViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository only exists once a favourite is read or written.
     */
    private val attentionRepository by lazy { AttentionRepository() }

    /**
     * Must be set before findUserInfo, findPositionDetail, fetchFav or fetchSetFav; those methods
     * return early or report a failure when it is null, and fetchFav and fetchSetFav also do so
     * when it is empty.
     */
    var positionId: String? = null

    /**
     * Sent as userId of the position search and as fromUserId of every relation request.
     */
    var userId: String? = null

    /**
     * Only editPosition and showTips send this field; the chained requests take the company id
     * from the position reply instead.
     */
    var companyId: String? = null

    /**
     * Copied unchanged, together with scene, into both the add and the update relation requests.
     */
    var dataId : String? = null

    var scene: String? = null;

    /**
     * Set by the first step of findPositionDetail even when the reply is null; later methods read
     * comPositionInfoVo from it, so they do nothing or fail until that step has run.
     */
    private val _positionSearchResponse by lazy { MutableLiveData<RecruitCompanyPositionSearchResponse>() }
    val positionSearchResponse: LiveData<RecruitCompanyPositionSearchResponse> =
        _positionSearchResponse


    private val _hrResponse by lazy { MutableLiveData<RecruitHrActiveResponse>() }
    val hrResponse: LiveData<RecruitHrActiveResponse> = _hrResponse

    private val _companyEmpResponse by lazy { MutableLiveData<RecruitCompanyEmpDetailSearchResponse>() }
    val companyEmpResponse: LiveData<RecruitCompanyEmpDetailSearchResponse> = _companyEmpResponse

    private val _companyInfoResponse by lazy { MutableLiveData<RecruitCompanyInfoSearchResponse>() }
    val companyInfoResponse: LiveData<RecruitCompanyInfoSearchResponse> = _companyInfoResponse

    //消息提示职位发布
    private val _publishPositionStatusResponse by lazy { MutableLiveData<PublishPositionStatusResponse>() }
    /**
     * Holds whatever showTips receives, null included.
     */
    val publishPositionStatusResponse: LiveData<PublishPositionStatusResponse> = _publishPositionStatusResponse


    /**
     * Chooses which employee detail request findPositionDetail sends; it is read when the chain is
     * built, so a later change does not affect a chain already running.
     */
    var isSelf = false

    val wxMinProcessId = "gh_d99b26f9a2b7"

    val wxMinProcessPath = "/subpages/ee/job-detail/job-detail"

    /**
     * Returns early while positionId is null, even though the request carries no position id; on
     * success talentsStatus is copied only when data is present, and failures are ignored, keeping
     * the previous value.
     */
    fun findUserInfo() {
        if (positionId == null) {
            return
        }
        val tina = Tina.build()
        val request = RecruitEEResumeFindRequest();

        tina.call(request)
            .callBack(object : TinaSingleCallBack<RecruitEEResumeResponse> {
                override fun onSuccess(response: RecruitEEResumeResponse?) {
                    if (response?.data != null) {
                        talentsStatus = response.data.talentsStatus
                    }
                }

                override fun onFail(e: TinaException) {
                }
            }).request()
    }

    /**
     * Starts false and is only ever set to true, after a successful edit or delete.
     */
    private val _finishStatus by lazy { MutableLiveData(false) }
    val finishStatus: LiveData<Boolean> = _finishStatus

    /**
     * Starts true; searchRelation resets it to true on every call and clears it only when the
     * relation search returns at least one entry, so a failed or empty search leaves the card
     * shown.
     */
    private val _needCard by lazy { MutableLiveData(true) }
    val needCard: LiveData<Boolean> = _needCard

    /**
     * Written only by findUserInfo; it stays 0 until that call succeeds with data.
     */
    var talentsStatus = 0


    /**
     * 修改职位状态
     */
    fun editPosition(passed: Int, status: Int, msg: String) {
        // Loading is shown and hidden around the request; for example editPosition(1, 0, text)
        // sends positionPassed 1 and positionStatus 0, then on success shows text and sets
        // finishStatus.
        val tina = Tina.build()
            .startCallBack { _loadingState.value = LoadState.Loading() }
            .endCallBack { _loadingState.value = LoadState.HideLoading() }
        val request = RecruitEditPositionStatusRequest()
        request.companyId = companyId
        request.positionId = positionId
        request.positionPassed = passed
        request.positionStatus = status

        tina.call(request)
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.Success(msg)
                    _finishStatus!!.value = true
                }

                override fun onFail(exception: TinaException?) {
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }
            })
            .request()
    }


    /**
     * 删除职位
     */
    fun deletePosition() {
        // Uses the id from the loaded position reply, not the positionId field, so deleting
        // requires findPositionDetail's first step to have succeeded; a null or empty id stops
        // here with a failure message.
        val positionId = positionSearchResponse.value?.data?.comPositionInfoVo?.positionId
        if (positionId.isNullOrEmpty()) {
            _loadingState.value = LoadState.Fail("职位id不能为空")
            return
        }
        // No start or end callbacks are attached, so unlike editPosition no loading indicator is
        // shown.
        val tina = Tina.build()
        val request = RecruitDeletePositionRequest();
        request.positionId = positionSearchResponse.value?.data?.comPositionInfoVo?.positionId

        tina.call(request)
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.Success("删除成功")
                    _finishStatus!!.value = true
                }

                override fun onFail(exception: TinaException?) {
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }
            })
            .request()
    }

    /**
     * 发布页面顶部提示
     */
    fun showTips() {
        val request = RecruitPublishPositionStatusRequest()
        request.companyId = companyId
        // Any reply, null included, is posted; only failures reach the loading state.
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<PublishPositionStatusResponse> {
                override fun onSuccess(response: PublishPositionStatusResponse?) {
                    _publishPositionStatusResponse.value = response
                }

                override fun onFail(exception: TinaException?) {
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }
            })
            .request()
    }

    /**
     * 查询职位信息
     */
    fun findPositionDetail() {
        // While positionId is null nothing is requested and no loading is shown.
        if (positionId == null) {
            return
        }
        val request = RecruitCompanyPositionSearchRequest()
        request.positionId = positionId
        request.userId = userId
        // Both candidate requests share the base type, which is why the else branch below has to
        // cast; whichever one is chosen is filled in later by the chain's first step.
        val empRequest: ZbjTinaBasePreRequest = if (isSelf) {
            RecruitCompanyEmpDetailSelfRequest()
        } else {
            RecruitCompanyEmpDetailRequest()
        }
        val companyInfoRequest = RecruitCompanyInfoSearchRequest()
        val hrRequest = RecruitHrActiveRequest();


        // The four requests run one after another in the listed order, and each handler posts its
        // reply; the first handler writes ids into the three later request objects, which only
        // works because they are sent after it returns.
        Tina.build(10010)
            .startCallBack { _loadingState.value = LoadState.Loading() }
            .endCallBack { _loadingState.value = LoadState.HideLoading() }
            //----------待链条执行↓---------------------
            .call(request)
            .callBack(object : TinaChainCallBack<RecruitCompanyPositionSearchResponse> {
                override fun onSuccess(
                    feedbackResult: Any?,
                    response: RecruitCompanyPositionSearchResponse?
                ): Any? {
                    _positionSearchResponse.value = response
                    // When the reply has no position info, the later requests keep their unset ids
                    // and both relation calls are skipped.
                    if (response?.data?.comPositionInfoVo != null) {
                        // The position owner's id becomes dutyUserId and userId of the employee
                        // request, dutyUserId of the HR request and userId of the company request.
                        var dutyUserId = response.data.comPositionInfoVo.userId
                        when (empRequest) {
                            is RecruitCompanyEmpDetailSelfRequest -> {
                                empRequest.companyId = response.data.comPositionInfoVo.companyId
                                empRequest.dutyUserId = dutyUserId
                                empRequest.userId = dutyUserId
                            }

                            else -> {
                                (empRequest as RecruitCompanyEmpDetailRequest).companyId = response.data.comPositionInfoVo.companyId
                                empRequest.dutyUserId = dutyUserId
                                empRequest.userId = dutyUserId
                            }
                        }

                        hrRequest.companyId = response.data.comPositionInfoVo.companyId
                        hrRequest.dutyUserId = dutyUserId
                        companyInfoRequest.companyId = response.data.comPositionInfoVo.companyId
                        companyInfoRequest.userId = dutyUserId

                        //查询一下面试状态
                        searchRelation()
                        //保存面试关系
                        addRelation()
                    }
                    // Each handler returns a marker string to the chain; the first three return
                    // this one and the last returns a different one.
                    return "~continue@!!@"
                }
                override fun onFail(exception: TinaException?) {
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }
            }).call(empRequest)
            .callBack(object : TinaChainCallBack<RecruitCompanyEmpDetailSearchResponse> {
                override fun onSuccess(
                    feedbackResult: Any?,
                    response: RecruitCompanyEmpDetailSearchResponse?
                ): Any? {
                    _companyEmpResponse.value = response
                    // fetchFav starts only here, after the employee reply, and reads the position
                    // reply stored by the first step.
                    fetchFav()
                    return "~continue@!!@"
                }

                override fun onFail(exception: TinaException?) {
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }
            }).call(hrRequest)
            .callBack(object : TinaChainCallBack<RecruitHrActiveResponse> {
                override fun onSuccess(feedbackResult: Any?, response: RecruitHrActiveResponse?): Any? {
                    _hrResponse.value = response
                    return "~continue@!!@"
                }
                override fun onFail(exception: TinaException?) {
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }
            })
            .call(companyInfoRequest)
            .callBack(object : TinaChainCallBack<RecruitCompanyInfoSearchResponse> {
                override fun onSuccess(feedbackResult: Any?, response: RecruitCompanyInfoSearchResponse?): Any? {
                    _companyInfoResponse.value = response
                    // The final step returns a marker that differs from the three steps before it.
                    return "~fusing@!!@"
                }
                override fun onFail(exception: TinaException?) {
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }
            })
            .request()
    }


    private val _favStatus by lazy { MutableLiveData(false) }
    val favStatus: LiveData<Boolean> = _favStatus


    /**
     * 直接查询职位的面试关系
     */
    fun searchRelation() {
        // Reset before the guard, so a call without loaded position info still leaves the card
        // shown.
        _needCard.value = true;
        if (_positionSearchResponse.value?.data?.comPositionInfoVo == null) {
            return
        }
        val tina = Tina.build()
        val request = RecruitRelationSearchRequest()
        request.callType = 2;
        request.fromUserId = userId
        request.positionId = positionId
        // The position owner is the receiver and the current user the sender, matching addRelation
        // and updateRelation.
        request.toUserId = positionSearchResponse.value?.data?.comPositionInfoVo?.userId
        tina.call(request)
            .callBack(object : TinaSingleCallBack<RecruitRelationSearchResponse> {
                override fun onSuccess(response: RecruitRelationSearchResponse?) {
                    // A null or empty list counts as no relation and leaves needCard true;
                    // failures are ignored the same way.
                    if (response?.data != null && response?.data!!.size > 0) {
                        _needCard.value = false;
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    /**
     *保存沟通
     */
    fun addRelation() {
        // Sends the request without feedback: both callbacks are empty, so the screen learns
        // nothing of the outcome.
        if (_positionSearchResponse.value?.data?.comPositionInfoVo == null) {
            return
        }
        val tina = Tina.build()
        val request = RecruitRelationAddRequest()
        // 沟通
        request.relationType = 0;
        request.dataId = dataId
        request.companyId = _positionSearchResponse.value?.data?.comPositionInfoVo?.companyId
        request.fromUserId = userId
        request.positionId = positionId
        request.scene = scene
        request.toUserId = _positionSearchResponse.value?.data?.comPositionInfoVo?.userId
        tina.call(request)
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse?> {
                override fun onSuccess(response: RecruitBaseResponse?) {}
                override fun onFail(exception: TinaException?) {}
            }).request()
    }

    //-------------------------------发起聊天--------------------------------

    private val _updateRelationStatus by lazy { MutableLiveData(false) }
    val updateRelationStatus: LiveData<Boolean> = _updateRelationStatus


    /**
     *发起聊天时保存关系
     */
    fun updateRelation() {
        // Sends the same fields as addRelation but reports back: success sets updateRelationStatus
        // true, which nothing here sets back to false, and failure shows a fixed chat failure
        // message.
        if (_positionSearchResponse.value?.data?.comPositionInfoVo == null) {
            return
        }
        val tina = Tina.build()
        val request = RecruitRelationUpdateRequest()
        // 沟通
        request.relationType = 0;
        request.dataId = dataId
        request.companyId = _positionSearchResponse.value?.data?.comPositionInfoVo?.companyId
        request.fromUserId = userId
        request.positionId = positionId
        request.scene = scene
        request.toUserId = _positionSearchResponse.value?.data?.comPositionInfoVo?.userId
        tina.call(request)
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse?> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _updateRelationStatus!!.value = true
                }
                override fun onFail(exception: TinaException) {
                    _loadingState.value = LoadState.Fail("发起聊天失败")
                }
            }).request()
    }


    /**
     * 读取职位收藏情况
     */
    fun fetchFav() {
        // Asks the repository whether the position owner is favourited for this position and
        // stores the Boolean result; it relies on the position reply that findPositionDetail's
        // first step stored.
        launchOnUI({
            if (positionId.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("未获取到职位信息")
                return@launchOnUI
            }
            _favStatus.value = attentionRepository.fetchQueryAttention(
                positionSearchResponse.value!!.data.comPositionInfoVo.userId,
                positionId!!
            )

        }, {
            // Errors passed in by launchOnUI are shown as a failure built from their errorMsg.
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })

    }

    /**
     * 设置职位收藏情况
     */
    fun fetchSetFav() {
        // Needs the employee reply for its company and duty user ids and a non-empty positionId;
        // if either is missing it stops with a message before loading is shown.
        launchOnUI({
            if (_companyEmpResponse.value?.data == null) {
                _loadingState.value = LoadState.Fail("未获取到Hr信息")
                return@launchOnUI
            }
            if (positionId.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("未获取到职位信息")
                return@launchOnUI
            }

            _loadingState.value = LoadState.Loading()

            val companyId = _companyEmpResponse.value!!.data.companyId
            val dutyUserId = _companyEmpResponse.value!!.data.dutyUserId

            // Null favStatus counts as not favourited. With favStatus false the add call runs, its
            // success message is shown and favStatus flips to true; a second call removes the
            // favourite and flips it back to false.
            if (_favStatus.value != true) {
                attentionRepository.fetchAddAttention(companyId, positionId!!, dutyUserId)
                _loadingState.value = LoadState.Success("收藏成功")
            } else {
                attentionRepository.fetchDelAttention(companyId, positionId!!, dutyUserId)
                _loadingState.value = LoadState.Success("取消收藏成功")
            }
            // HideLoading follows the success message; the flip comes only after the repository
            // call returns, so a failed call leaves favStatus unchanged.
            _loadingState.value = LoadState.HideLoading()
            _favStatus.value = !_favStatus.value!!
        }, {
            // Loading may already be showing, so it is hidden before the failure is reported.
            _loadingState.value = LoadState.HideLoading()
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

}
