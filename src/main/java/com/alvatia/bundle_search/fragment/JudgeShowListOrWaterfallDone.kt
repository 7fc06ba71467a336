/*
 * A no-argument callback with an empty body; invoking it does nothing.
 */
package com.alvatia.bundle_search.fragment

val JudgeShowListOrWaterfallDone: () -> Unit = {
}
