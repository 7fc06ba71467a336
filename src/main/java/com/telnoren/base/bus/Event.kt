/*
 * Declares how an activity or fragment subscribes to an event, either tied to its lifecycle or
 * forever.
 */
package com.telnoren.base.bus

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Description：事件监听
 */
interface Event {
    fun observe(activity: ComponentActivity, observer: Observer<Any>)
    fun observe(fragment: Fragment, observer: Observer<Any>)

    /**
     * DefaultEvent keeps delivering even while the owner is stopped, and detaches only when it is
     * destroyed.
     */
    fun observeForever(activity: ComponentActivity, observer: Observer<Any>)
    fun observeForever(fragment: Fragment, observer: Observer<Any>)
}
