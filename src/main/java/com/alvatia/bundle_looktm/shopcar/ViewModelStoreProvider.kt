/*
 * Returns the activity's ViewModelStore on each invocation, read from the activity at call time.
 */
package com.alvatia.bundle_looktm.shopcar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
