/*
 * Forwards a login request to the activity's requestQQLoginFirst, adding the activity's message
 * and the first three values of scean_5_29_302 to the two strings and flag it receives.
 */
package com.alvatia.bundle_server_new.ui

import com.alvatia.bundle_im.scean.FasterIMSceanUtils

class QqLoginHandler(private val activity: ServiceDetailStandardActivity):Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        // Each scene value comes from a new FasterIMSceanUtils instance, and that list must hold
        // at least three entries.
        activity.requestQQLoginFirst(
            p1,
            p2,
            activity.message,
            FasterIMSceanUtils().scean_5_29_302.get(0),
            FasterIMSceanUtils().scean_5_29_302.get(1),
            FasterIMSceanUtils().scean_5_29_302.get(2), p3)
    }

}
