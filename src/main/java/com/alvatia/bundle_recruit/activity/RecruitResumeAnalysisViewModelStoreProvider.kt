/*
 * Wraps an activity as a function that returns its ViewModelStore, read at each call rather than
 * at construction.
 */
package com.alvatia.bundle_recruit.activity

import androidx.activity.ComponentActivity

class RecruitResumeAnalysisViewModelStoreProvider(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
    override operator fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
