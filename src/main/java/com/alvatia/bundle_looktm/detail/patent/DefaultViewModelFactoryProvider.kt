/*
 * Hands out the given activity's default ViewModel factory each time it is called, so code that
 * takes a factory-returning function can use this.
 */
package com.alvatia.bundle_looktm.detail.patent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 辅助生成 [ViewModel]
 */
class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
