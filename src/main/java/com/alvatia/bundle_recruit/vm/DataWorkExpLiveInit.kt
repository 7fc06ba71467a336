/*
 * Supplies a factory for MutableLiveData holders of one work experience bean.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean

private object DataWorkExpLiveInit : (() -> MutableLiveData<RecruitWorkExperienceBean>){
        /**
         * Each call returns a new holder, empty until a value is posted.
         */
        override fun invoke(): MutableLiveData<RecruitWorkExperienceBean> {
        return MutableLiveData()
    }
}
