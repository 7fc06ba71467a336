/*
 * Supplies an activity's ActivityRecruitResumeAnalysisBinding as a function object: each invoke
 * reflectively calls the generated inflate(LayoutInflater) with the activity's inflater, casts the
 * result, and sets its root as the activity's content view.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import com.telnoren.lite.databinding.ActivityRecruitResumeAnalysisBinding

class RecruitResumeAnalysisViewBindingInflater(private val activity: Activity) : () -> ActivityRecruitResumeAnalysisBinding {
    override operator fun invoke(): ActivityRecruitResumeAnalysisBinding = ActivityRecruitResumeAnalysisBinding::class.java.getMethod("inflate", android.view.LayoutInflater::class.java)
       .invoke(null, activity.layoutInflater).let {
          it as ActivityRecruitResumeAnalysisBinding
       }.also { activity.setContentView(it.root) }
}
