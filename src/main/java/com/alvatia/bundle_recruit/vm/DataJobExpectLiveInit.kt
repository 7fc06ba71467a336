/*
 * Supplies a factory for MutableLiveData holders of one job expectation bean.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean

private object DataJobExpectLiveInit : (() -> MutableLiveData<RecruitJobExpectationBean>){
        /**
         * Each call builds a separate holder with no initial value, so observers see nothing yet.
         */
        override fun invoke(): MutableLiveData<RecruitJobExpectationBean> {
        return MutableLiveData()
    }
}
