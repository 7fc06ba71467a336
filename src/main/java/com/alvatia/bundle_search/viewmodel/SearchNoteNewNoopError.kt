/*
 * A singleton error callback; the TinaException passed in is neither logged nor rethrown.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

object SearchNoteNewNoopError : (TinaException) -> Unit {
    override fun invoke(e: TinaException) {
        // 空错误处理：默认不执行任何动作
    }
}
