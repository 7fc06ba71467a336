/*
 * Supplies the activity's DemandDetailViewModel from its ViewModelStore. Repeated calls on the
 * same store return the same instance instead of creating a new one.
 */
package com.alvatia.bundle_parttime.activitys

import androidx.lifecycle.ViewModelProvider
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel

internal class RmsDetailViewModelInitializer(
        private val activity: PartTimeJobDemandsDetailActivity)
    : () -> DemandDetailViewModel {

    override fun invoke() = ViewModelProvider(activity.viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(DemandDetailViewModel::class.java)
}
