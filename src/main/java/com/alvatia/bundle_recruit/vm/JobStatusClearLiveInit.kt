/*
 * Supplies a factory whose each call yields a new, empty MutableLiveData String.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData

private object JobStatusClearLiveInit : (() -> MutableLiveData<String>){
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
