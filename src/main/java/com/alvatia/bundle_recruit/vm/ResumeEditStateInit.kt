/*
 * Supplies a factory for MutableLiveData holders of the resume edit state.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState

private object ResumeEditStateInit : (() -> MutableLiveData<RecruitResumeEditState>){
    /**
     * Each call returns a new holder whose value is null until set.
     */
    override fun invoke(): MutableLiveData<RecruitResumeEditState> {
        return MutableLiveData()
    }
}
