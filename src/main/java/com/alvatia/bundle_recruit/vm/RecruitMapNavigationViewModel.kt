/*
 * Holds one workspace Data item in LiveData for observers. setData replaces it through the value
 * setter, so it must be called on the main thread, and passing null clears the observed value.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.model.response.RecruitERWorkspaceListResponse

class RecruitMapNavigationViewModel: BaseViewModel() {
    private val _workSpaceModel by lazy {
        MutableLiveData<RecruitERWorkspaceListResponse.Data>()
    }

    val workSpaceModel: LiveData<RecruitERWorkspaceListResponse.Data> = _workSpaceModel

    fun setData(data: RecruitERWorkspaceListResponse.Data?) {
        _workSpaceModel.value = data
    }
}
