/*
 * Invoking this returns the activity's own `ViewModelStore`, so ViewModels created through it are
 * kept in that activity's store.
 */
package com.alvatia.bundle_recruit.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class RecruitPositionDetailActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
