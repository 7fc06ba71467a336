package com.alvatia.bundle_search.fragment

/**
 * Empty completion callback that runs once the listeners are attached.
 */
val SetListenerDone: () -> Unit = {
}
