/*
 * Wraps an activity as a function that returns its default ViewModelProvider.Factory, for places
 * expecting a factory supplier.
 */
package com.alvatia.bundle_recruit.activity

import androidx.activity.ComponentActivity

class RecruitResumeAnalysisViewModelFactoryProvider(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
