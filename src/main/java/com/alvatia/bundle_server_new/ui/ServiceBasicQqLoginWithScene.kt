/*
 * Forwards a login request to the activity with the main and sub scene values held in two shared
 * integer references, and a null third scene.
 */
package com.alvatia.bundle_server_new.ui

import kotlin.jvm.internal.Ref

class ServiceBasicQqLoginWithScene (private val activity: ServiceDetailStandardActivity ,private val currentMainScen: Ref.IntRef, private val currentSubScen: Ref.IntRef):Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        // The references are read only when invoked, so any change made to them after construction
        // is what gets sent.
        activity.requestQQLoginFirst(p1, p2, activity.message, currentMainScen.element, currentSubScen.element, null, p3)
    }

}
