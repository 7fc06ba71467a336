/*
 * Returns the activity's default ViewModel factory, read from the activity each time it is invoked
 * rather than once at construction.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
