/*
 * Supplies a factory for MutableLiveData Boolean holders that start at false.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData

private object DemoToggleLiveInit : (() -> MutableLiveData<Boolean>){
    /**
     * Each call creates an independent holder.
     */
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
