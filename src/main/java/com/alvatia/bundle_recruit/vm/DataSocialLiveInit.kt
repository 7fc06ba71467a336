/*
 * Supplies a factory for MutableLiveData holders of one social entry bean.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean

private object DataSocialLiveInit : (() -> MutableLiveData<RecruitTalentsSocialBean>){
        /**
         * Each call returns a new holder, empty until a value is posted.
         */
        override fun invoke(): MutableLiveData<RecruitTalentsSocialBean> {
        return MutableLiveData()
    }
}
