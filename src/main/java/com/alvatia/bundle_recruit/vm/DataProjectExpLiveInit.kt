/*
 * Supplies a factory for MutableLiveData holders of one project experience bean.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean

private object DataProjectExpLiveInit : (() -> MutableLiveData<RecruitProjectExpBean>){
        /**
         * Each call returns a new holder, empty until a value is posted.
         */
        override fun invoke(): MutableLiveData<RecruitProjectExpBean> {
        return MutableLiveData()
    }
}
