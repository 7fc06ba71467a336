/*
 * Supplies a factory for MutableLiveData holders of one guide list entry from the write reference
 * response.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData
import com.alvatia.bundle_recruit.model.response.RecruitCmsWriteReferenceInfoResponse

private object DemoLiveInit : (() -> MutableLiveData<RecruitCmsWriteReferenceInfoResponse.Data.GuideListBean>){
    /**
     * A new holder per call; its value is null until set.
     */
    override fun invoke(): MutableLiveData<RecruitCmsWriteReferenceInfoResponse.Data.GuideListBean> {
        return MutableLiveData()
    }
}
