package com.telnoren.base.bus

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.alvatia.af.UnPeekLiveData

/**
 * Messages between screens, keyed by any value (a String or an Int).
 * with(key) observers get only what is sent after they subscribe; withStickiness(key) observers also
 * get the last value sent with sendStickiness (or with send, once someone has subscribed sticky).
 * Observers are bound to a lifecycle owner, so they stop with their screen.
 */
object LiveDataBus {

    /** The bus itself, for Java callers that read it as a field. */
    @JvmField
    val liveDataBus: LiveDataBus = this

    private val bus = HashMap<Any, UnPeekLiveData<Any?>>()
    private val stickyBus = HashMap<Any, MutableLiveData<Any?>>()

    @JvmStatic
    @JvmOverloads
    fun send(key: Any, value: Any? = null) {
        synchronized(this) {
            listOfNotNull(bus[key], stickyBus[key])
        }.forEach { it.update(value) }
    }

    @JvmStatic
    fun sendStickiness(key: Any, value: Any?) {
        synchronized(this) {
            listOfNotNull(bus[key], stickyBus.getOrPut(key) { MutableLiveData() })
        }.forEach { it.update(value) }
    }

    @JvmName("withAny")
    fun with(key: Any): MutableLiveData<Any> = with<Any>(key)

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: Any): MutableLiveData<T> = synchronized(this) {
        bus.getOrPut(key) { UnPeekLiveData() } as MutableLiveData<T>
    }

    @JvmName("withStickinessAny")
    fun withStickiness(key: Any): MutableLiveData<Any> = withStickiness<Any>(key)

    @Suppress("UNCHECKED_CAST")
    fun <T> withStickiness(key: Any): MutableLiveData<T> = synchronized(this) {
        stickyBus.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>
    }

    private fun MutableLiveData<Any?>.update(value: Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
