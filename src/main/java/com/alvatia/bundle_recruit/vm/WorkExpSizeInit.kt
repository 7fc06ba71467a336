/*
 * Supplies a factory whose each call yields a new MutableLiveData Int starting at 0.
 */
package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.MutableLiveData

private object WorkExpSizeInit : (() -> MutableLiveData<Int>) {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData(0)
}
