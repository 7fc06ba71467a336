/*
 * Supplies a factory for MutableLiveData holders of the talent management response data.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse

private object DataLiveInit : (() -> MutableLiveData<RecruitEEManageResponse.Data>){
        /**
         * A new holder per call; its value is null until set.
         */
        override fun invoke(): MutableLiveData<RecruitEEManageResponse.Data> {
        return MutableLiveData()
    }
}
