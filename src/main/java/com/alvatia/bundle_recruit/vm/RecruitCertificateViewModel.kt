/*
 * Keeps the user's chosen certificates and the certificate category tree in step, and saves the
 * choice. fetchCertificateList marks tree nodes whose id matches a chosen certificate, so
 * loadSelectList should run before its response arrives. addSelect and delSelect change the chosen
 * list and the node flags together. Lists are changed in place and then reassigned to the same
 * LiveData so observers are notified. saveCertificate either hands the list back over LiveDataBus
 * or sends it to the server.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.model.request.CertificateListRequest
import com.alvatia.bundle_recruit.model.request.RecruitCertificateAddRequest
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.resume.RecruitCertificateBean
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState

/**
 * 证书类别 viewModel
 */
class RecruitCertificateViewModel : BaseViewModel() {

    var needCallBack = false

    /**
     * Limit enforced by validate.
     */
    var maxCount = 30

    /**
     * addSelect and delSelect cast the held list to MutableList and add or remove in place, so
     * they rely on the held value supporting those operations.
     */
    private val _selectListLive: MutableLiveData<List<RecruitCertificateBean>> by lazy {
        MutableLiveData(arrayListOf())
    }
    val selectListLive: LiveData<List<RecruitCertificateBean>> = _selectListLive

    /**
     * Up to three levels deep: top entries, their subLabelList, and one more subLabelList. The
     * selected flags shown in the UI live on these objects.
     */
    private val _listLive: MutableLiveData<List<PositionCategoryResponse.Data>> by lazy {
        MutableLiveData()
    }
    val listLive: LiveData<List<PositionCategoryResponse.Data>> = _listLive

    /**
     * 在线简历编辑
     */
    private val _resumeEditState: MutableLiveData<RecruitResumeEditState> by lazy {
        MutableLiveData()
    }
    val resumeEditState: LiveData<RecruitResumeEditState> = _resumeEditState


    /**
     * A null list is ignored and the current selection kept. Otherwise the given list object
     * itself becomes the held value.
     */
    fun loadSelectList(list: List<RecruitCertificateBean>?) {
        list?.let {
            _selectListLive.value = it
        }
    }

    //证书 请求列表
    fun fetchCertificateList() {

        // No Loading state is emitted before this request.
        Tina.build().call(CertificateListRequest())
            .callBack(object : TinaSingleCallBack<PositionCategoryResponse> {
                override fun onSuccess(response: PositionCategoryResponse?) {
                    if (response?.data != null) {

                        response.data.forEach { data ->
                            if (data.subLabelList != null) {
                                // Only the second and third levels are matched; top-level entries
                                // are never marked. Ids are compared as strings, with
                                // certificateId passed through string.
                                data.subLabelList.forEach { subdata ->
                                    if (_selectListLive.value != null) {
                                        _selectListLive.value?.forEach {
                                            if (subdata.id == string(it.certificateId)) {
                                                subdata.selected = true
                                            }
                                        }
                                    }
                                    if ((subdata.subLabelList != null)) {
                                        (subdata.subLabelList)?.forEach { subdata2 ->
                                            if (_selectListLive.value != null) {
                                                _selectListLive.value?.forEach {
                                                    if (subdata2.id == string(it.certificateId)) {
                                                        subdata2.selected = true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Published after marking, so observers receive the flags already set.
                        _listLive.value = response.data

                        _loadingState.value = LoadState.Success()
                    } else {
                        // A null response and a response with null data both end here.
                        _loadingState.value = LoadState.Fail("数据返回为空")
                    }
                }

                override fun onFail(exception: TinaException?) {
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                }
            }).request()


    }


    /**
     * Sends the current selection as certificateList. Loading is emitted first, and every outcome
     * clears it with HideLoading before reporting the result.
     */
    private fun fetchSaveCertificate() {

        _loadingState.value = LoadState.Loading()

        Tina.build().call(RecruitCertificateAddRequest().apply {
            this.certificateList = _selectListLive.value
        })
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.HideLoading()

                    // setValue delivers each value to active observers at once, so both successive
                    // states are seen.
                    _loadingState.value = LoadState.Success("保存成功")
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()

                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            }).request()
    }


    /**
     * Passes only while fewer than maxCount are chosen, so it belongs before an add. With 30, 29
     * chosen passes and the add makes 30; a call at 30 fails with a message. The selection must be
     * non-null here.
     */
    fun validate(): Boolean {
        if (_selectListLive.value!!.size >= maxCount) {
            _loadingState.value = LoadState.Fail("最多选择" + maxCount + "个哦")

            return false
        }

        return true
    }


    /**
     * There is no duplicate check, so adding the same item twice stores two beans. A non-numeric
     * item id makes toInt throw.
     */
    fun addSelect(item: PositionCategoryResponse.Data) {
        if (_selectListLive.value != null) {
            (_selectListLive.value as MutableList<RecruitCertificateBean>).add(RecruitCertificateBean().apply {
                certificateId = item.id.toInt()
                certificateName = item.name
            })

            _selectListLive.value = _selectListLive.value

            // The tree is reassigned even though only this node's flag changed, so observers
            // redraw.
            item.selected = true
            _listLive.value = _listLive.value
        }
    }

    /**
     * remove drops the first element equal to beanRecruit. Flags at the second and third levels
     * with the matching id are cleared, and the tree is republished even when there was no
     * selection list.
     */
    fun delSelect(beanRecruit: RecruitCertificateBean) {
        if (_selectListLive.value != null) {
            (_selectListLive.value as MutableList<RecruitCertificateBean>).remove(beanRecruit)
            _selectListLive.value = _selectListLive.value
        }
        _listLive.value?.forEach { data ->
            if (data.subLabelList != null) {
                data.subLabelList.forEach { subdata ->
                    if (subdata.id == string(beanRecruit.certificateId)) {
                        subdata.selected = false
                    }
                    if ((subdata.subLabelList != null)) {
                        (subdata.subLabelList)?.forEach { subdata2 ->
                            if (subdata2.id == string(beanRecruit.certificateId)) {
                                subdata2.selected = false
                            }
                        }
                    }
                }
            }
        }
        _listLive.value = _listLive.value
    }

    fun delSelect(item: PositionCategoryResponse.Data) {
        if (_selectListLive.value != null) {
            var bean: RecruitCertificateBean? = null
            // The loop keeps overwriting bean, so the last matching entry is the one removed; with
            // duplicates, the others stay selected.
            _selectListLive.value?.forEach {
                if (string(it.certificateId) == item.id) {
                    bean = it
                }
            }
            if (bean != null) (_selectListLive.value as MutableList<RecruitCertificateBean>).remove(
                bean
            )
            _selectListLive.value = _selectListLive.value
        }

        _listLive.value?.forEach { data ->
            if (data.subLabelList != null) {
                data.subLabelList.forEach { subdata ->
                    if (subdata.id == item.id) {
                        subdata.selected = false
                    }
                    if ((subdata.subLabelList != null)) {
                        (subdata.subLabelList)?.forEach { subdata2 ->
                            if (subdata2.id == item.id) {
                                subdata2.selected = false
                            }
                        }
                    }
                }
            }
        }
        _listLive.value = _listLive.value
    }



    /**
     * With needCallBack set, the selection is sent on LiveDataBus under key 101 and
     * AnalysisResumeCallback is emitted; nothing is sent to the server. Otherwise the server save
     * runs.
     */
    fun saveCertificate() {
        if (needCallBack) {
            LiveDataBus.send(101,_selectListLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveCertificate()
        }
    }


}
