/*
 * Loads a company's detail and enterprise records at the same time and publishes both, plus a load
 * state, through LiveData. Before publishing, each position in the detail is given the avatar path
 * of its responsible employee. Two boolean LiveData flags start false and are flipped by the
 * toggle methods.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.model.RecruitCompanyDetailBean
import com.alvatia.bundle_recruit.model.RecruitCompanyEnterpriseBean
import com.alvatia.bundle_recruit.repository.CompanyRepository

import kotlinx.coroutines.async

class RecruitCompanyDetailViewModel : BaseViewModel() {

    internal val companyRepository by lazy { CompanyRepository() }

    var alpha = 0

    private val _introduceToggleLive = MutableLiveData(false)
    val introduceToggleLive: LiveData<Boolean> = _introduceToggleLive

    private val _dataToggleLive = MutableLiveData(false)
    val dataToggleLive: LiveData<Boolean> = _dataToggleLive

    private val _dataLive: MutableLiveData<RecruitCompanyDetailBean> = MutableLiveData()
    val dataLive: LiveData<RecruitCompanyDetailBean> = _dataLive

    private val _enterpriseDataLive: MutableLiveData<RecruitCompanyEnterpriseBean> = MutableLiveData()
    val enterpriseDataLive: LiveData<RecruitCompanyEnterpriseBean> = _enterpriseDataLive

    /**
     * Both repository calls run concurrently through async; awaiting both before publishing means
     * neither LiveData changes until both calls have returned.
     */
    fun fetchCompanyInfo(companyId: String) {
        launchOnUI({
            val detail = async {
                companyRepository.fetchQueryCompanyDetail(companyId)
            }
            val enterprise = async {
                companyRepository.fetchQueryCompanyEnterprise(companyId)
            }
            val dataDetail = detail.await()
            val dataEnterprise = enterprise.await()
            // A null result leaves the matching LiveData unchanged. Each position takes the first
            // employee with the same dutyUserId, and keeps its dutyUserHeadPath when no employee
            // matches or either list is null.
            dataDetail?.let { detail->
                // Attach the responsible employee's avatar to each position
                detail.positions?.forEach { position ->
                    detail.employees?.find { position.dutyUserId == it.dutyUserId }?.let {
                        position.dutyUserHeadPath = it.dutyHeadPath
                    }
                }
                _dataLive.value = detail
            }
            dataEnterprise?.let {
                _enterpriseDataLive.value = it
            }
            // Success is posted even when both results are null.
            _loadingState.value = LoadState.Success()
        }, {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    fun toggleIntroduce() {
        // The !! holds because the flag starts as false and only this method writes it.
        _introduceToggleLive.value = !_introduceToggleLive.value!!
    }

    fun toggleData() {
        _dataToggleLive.value = !_dataToggleLive.value!!
    }
}
