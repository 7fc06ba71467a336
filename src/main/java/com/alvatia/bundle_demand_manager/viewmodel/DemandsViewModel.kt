/*
 * Holds the screen's shared state: the selected demand type as LiveData, six status tabs in a
 * fixed order, and a list of Boolean LiveData flags that starts empty.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.response.DemandTypeConfigResponse

class DemandsViewModel : ViewModel() {

    var demandType: MutableLiveData<DemandTypeConfigResponse.DemandTypeVO> = MutableLiveData()
    val tabs = mutableListOf(
        DemandStatus.ALL,
        DemandStatus.WAITING,
        DemandStatus.MATCHING,
        DemandStatus.SELECTBID,
        DemandStatus.PAUSED,
        DemandStatus.END
    )
    var doRefresh: MutableList<MutableLiveData<Boolean>> = ArrayList<MutableLiveData<Boolean>>()
}
