/*
 * Supplies the value that ZbjCoroutine.asyncFunction computes on GlobalScope.
 */
package com.telnoren.coroutine

interface ZbjCoroutineInFun {
    fun evoke(): Any?
}
