/*
 * Every override follows the same order. The base class handler runs first, then the event and its
 * arguments are logged through ZbjLog.d, then the same call goes to the delegate when one was
 * given. The delegate receives exactly the arguments this listener got, so the wrapping does not
 * change what it sees. Callbacks of IDJXDramaListener that are not overridden here keep their base
 * behaviour and are not forwarded to the delegate.
 */
package com.alvatia.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.alvatia.log.ZbjLog

/**
 * Wraps an optional drama detail listener; with no delegate, playback events are only logged.
 */
class DefaultDramaListener(private val listener: IDJXDramaListener? = null) : IDJXDramaListener() {
    override fun onDJXRequestStart(params: MutableMap<String, Any>?) {
        super.onDJXRequestStart(params)
        ZbjLog.d("onDJXRequestStart: $params")
        listener?.onDJXRequestStart(params)
    }

    override fun onDJXRequestFail(code: Int, msg: String?, params: MutableMap<String, Any>?) {
        super.onDJXRequestFail(code, msg, params)
        // Failures log the code in brackets before the message. For example, code 500 with msg
        // "timeout" logs "onDJXRequestFail: [500] timeout" followed by the params.
        ZbjLog.d("onDJXRequestFail: [$code] $msg, $params")
        listener?.onDJXRequestFail(code, msg, params)
    }

    override fun onDJXPageChange(position: Int, params: MutableMap<String, Any>?) {
        super.onDJXPageChange(position, params)
        ZbjLog.d("onDJXPageChange: $position, $params")
        listener?.onDJXPageChange(position, params)
    }

    override fun onDJXVideoPlay(params: MutableMap<String, Any>?) {
        super.onDJXVideoPlay(params)
        ZbjLog.d("onDJXVideoPlay: $params")
        listener?.onDJXVideoPlay(params)
    }

    override fun onDJXVideoPause(params: MutableMap<String, Any>?) {
        super.onDJXVideoPause(params)
        ZbjLog.d("onDJXVideoPause: $params")
        listener?.onDJXVideoPause(params)
    }

    override fun onDJXVideoContinue(params: MutableMap<String, Any>?) {
        super.onDJXVideoContinue(params)
        ZbjLog.d("onDJXVideoContinue: $params")
        listener?.onDJXVideoContinue(params)
    }

    override fun onDJXVideoCompletion(params: MutableMap<String, Any>?) {
        super.onDJXVideoCompletion(params)
        ZbjLog.d("onDJXVideoCompletion: $params")
        listener?.onDJXVideoCompletion(params)
    }

    override fun onDJXVideoOver(params: MutableMap<String, Any>?) {
        super.onDJXVideoOver(params)
        ZbjLog.d("onDJXVideoOver: $params")
        listener?.onDJXVideoOver(params)
    }

    /**
     * The one event here without a params map. It passes the position and time on exactly as
     * received.
     */
    override fun onDJXSeekTo(position: Int, time: Long) {
        super.onDJXSeekTo(position, time)
        ZbjLog.d("onDJXSeekTo: $position, $time")
        listener?.onDJXSeekTo(position, time)
    }
}
