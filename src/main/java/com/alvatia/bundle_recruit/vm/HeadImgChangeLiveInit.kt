/*
 * Supplies a factory for MutableLiveData String holders.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData

private object HeadImgChangeLiveInit : (() -> MutableLiveData<String>){
        /**
         * Each call returns a new holder whose value is null until set.
         */
        override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
