/*
 * Work with no result that ZbjCoroutine.launchFunction starts without waiting for it.
 */
package com.telnoren.coroutine

interface ZbjCoroutineVoidFun {
    fun evoke()
}
