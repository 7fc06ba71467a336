/*
 * Exception that carries a TinaException in e, which defaults to code -259 with an empty message.
 */
package com.zallevik.client.tina.exception

import com.zallevik.client.tina.TinaException

/**
 * tina exception
 */
class TinaExceptionExt : Exception() {
    var e: TinaException = TinaException(-259, "")
}
