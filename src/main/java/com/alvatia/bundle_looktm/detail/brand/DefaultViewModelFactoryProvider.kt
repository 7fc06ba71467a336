/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use where a
 * factory supplier function is expected.
 */
package com.alvatia.bundle_looktm.detail.brand

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
