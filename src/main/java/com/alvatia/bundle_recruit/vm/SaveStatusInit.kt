/*
 * Supplies a factory whose each call yields a new MutableLiveData Boolean starting at false.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData

private object SaveStatusInit : (() -> MutableLiveData<Boolean>) {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
