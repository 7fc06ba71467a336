/*
 * Models UI loading states, each subclass fixing a numeric code and an optional message.
 */
package com.telnoren.base.model

sealed class LoadState(var code: Int, var message: String? = "") {

    class Loading(msg: String? = "") : LoadState(0, msg)

    class HideLoading : LoadState(1)

    class Success(msg: String? = "") : LoadState(2, msg)

    class Fail(msg: String?) : LoadState(3, msg)

}
