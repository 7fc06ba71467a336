package com.telnoren.base.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the data sources: runs their server calls and storage reads off the main thread and
 * resumes the caller on its own dispatcher. Exceptions (such as those thrown by handle()) reach the caller.
 */
open class BaseRepository {

    /** Runs a server call on the IO pool. */
    suspend fun <T> request(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO) {
        block()
    }

    /** Runs local work (storage, caches) on the IO pool. */
    suspend fun <T> task(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO) {
        block()
    }
}
