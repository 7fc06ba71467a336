package com.telnoren.base.bus

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

/**
 * Description：默认事件监听
 */
class DefaultEvent(
    private val liveDataMap: HashMap<String, MutableLiveData<Any>>,
    private val tag: String
) : Event {


    override fun observe(activity: ComponentActivity, observer: Observer<Any>) {
        subscribe(activity, observer)
    }

    override fun observe(fragment: Fragment, observer: Observer<Any>) {
        subscribe(fragment, observer)
    }

    override fun observeForever(activity: ComponentActivity, observer: Observer<Any>) {
        subscribeForever(activity, observer)
    }

    override fun observeForever(fragment: Fragment, observer: Observer<Any>) {
        subscribeForever(fragment, observer)
    }

    private fun subscribe(owner: LifecycleOwner, observer: Observer<Any>) {
        // The LiveData under tag is shared by all subscribers; a value set before this call is
        // skipped, so nothing set before this call is replayed.
        val liveData = liveDataMap.getOrPut(tag) { MutableLiveData() }
        val stale = liveData.value
        var first = stale != null
        liveData.observe(owner) {
            if (first) {
                first = false
                if (it === stale) return@observe
            }
            observer.onChanged(it)
        }
    }

    private fun subscribeForever(owner: LifecycleOwner, observer: Observer<Any>) {
        val liveData = liveDataMap.getOrPut(tag) { MutableLiveData() }
        val stale = liveData.value
        var first = stale != null
        // A fresh wrapper per call gives removeObserver a distinct instance, so only this
        // registration is detached. As in subscribe, a value set before this call is skipped.
        val wrapper = Observer<Any> {
            if (first) {
                first = false
                if (it === stale) return@Observer
            }
            observer.onChanged(it)
        }
        liveData.observeForever(wrapper)

        // Detach the forever observer once the owner is destroyed
        val innerObserver = object : LifecycleObserver {
            // Forever observers ignore the owner's state, so this destroy hook is what removes
            // them.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                liveDataMap[tag]?.removeObserver(wrapper)
            }
        }
        owner.lifecycle.addObserver(innerObserver)
    }
}
