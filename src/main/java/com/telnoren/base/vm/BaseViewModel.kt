/*
 * Gives view models a shared load-state LiveData and coroutine helpers: launchOnUI runs a block on
 * the main thread in viewModelScope and sends its failures to an error callback, while task and
 * calculate run a block on the IO or Default dispatcher and return its result.
 */
package com.telnoren.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.exception.TinaExceptionExt
import com.telnoren.base.model.LoadState
import com.alvatia.log.ZbjLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    /**
     * 状态设置
     */
    val _loadingState: MutableLiveData<LoadState> by lazy { MutableLiveData<LoadState>() }

    /**
     * 抛出对象给Activity
     */
    val loadingState: LiveData<LoadState> = _loadingState

    //异常统一处理
    fun launchOnUI(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend (TinaException) -> Unit
    ): Job {
        // The handler only logs what escapes the try, such as an exception thrown by error itself.
        return viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            ZbjLog.e(exception.message)
        }) {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the job instead of reaching
                // error.
                throw e
            } catch (e: Throwable) {
                // Any other throwable from block goes to error; anything but TinaExceptionExt becomes
                // code -259 with its message.
                if (e is TinaExceptionExt) {
                    error(e.e)
                } else {
                    error(TinaException(-259, e.message))
                }
            }
        }
    }

    suspend fun <T> task(block: suspend () -> T): T = withContext(Dispatchers.IO) {
        block()
    }

    suspend fun <T> calculate(block: suspend () -> T): T = withContext(Dispatchers.Default) {
        block()
    }

    override fun onCleared() {
        super.onCleared()
        ZbjLog.d("onCleared")
    }

}
