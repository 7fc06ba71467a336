/*
 * Lets code that uses the callback interfaces run their work in coroutines on GlobalScope.
 */
package com.telnoren.coroutine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ZbjCoroutine {

    companion object {
        fun asyncFunction(threadFun: ZbjCoroutineInFun, mainFun: ZbjCoroutineOutFun) {
            // runBlocking holds the calling thread until threadFun finishes and mainFun has been
            // called with its result on that thread.
            runBlocking {
                val deferred = GlobalScope.async {
                    threadFun.evoke()
                }
                mainFun.evoke(deferred.await())
            }
        }
        fun launchFunction(threadFun: ZbjCoroutineVoidFun) {
            GlobalScope.launch { threadFun.evoke() }
        }
    }

}
