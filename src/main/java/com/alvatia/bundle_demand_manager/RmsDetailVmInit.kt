/*
 * Obtains the detail view model from the activity's ViewModelStore with the default no-argument
 * factory, so repeated calls on one store share one instance.
 */
package com.alvatia.bundle_demand_manager

import androidx.lifecycle.ViewModelProvider

import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel

class RmsDetailVmInit(val activity: DemandsDetailActivity):()->DemandDetailViewModel {
    override fun invoke(): DemandDetailViewModel {
      return ViewModelProvider(activity.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            DemandDetailViewModel::class.java)
    }

}
