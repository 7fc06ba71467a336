/*
 * Supplies a factory for MutableLiveData holders of one education experience bean.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean

private object DataEduLiveInit : (() -> MutableLiveData<RecruitEducationExperienceBean>){
        /**
         * Each call returns a new holder whose value stays null until something sets it.
         */
        override fun invoke(): MutableLiveData<RecruitEducationExperienceBean> {
        return MutableLiveData()
    }
}
