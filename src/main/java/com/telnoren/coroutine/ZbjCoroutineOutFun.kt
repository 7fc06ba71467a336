/*
 * Receives that value in ZbjCoroutine.asyncFunction once the work has finished.
 */
package com.telnoren.coroutine

interface ZbjCoroutineOutFun {
    fun evoke(result: Any?)
}
