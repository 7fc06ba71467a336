/*
 * Invoking this returns the activity's default ViewModel factory, fetched fresh on every call, for
 * any caller that expects a `() -> ViewModelProvider.Factory`.
 */
package com.alvatia.bundle_recruit.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class RecruitPositionDetailActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
