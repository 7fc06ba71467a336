/*
 * Fills the phone field on the detail screen, falling back to the cached user's mobile number.
 */
package com.alvatia.bundle_demand_manager

import android.text.TextUtils
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache

internal class PartDetailedPhoneContentHandler(
        private val activity: DemandsDetailActivity,
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        // TextUtils.isEmpty counts both null and an empty string as empty, so either case shows
        // the user's own number.
        if (TextUtils.isEmpty(it)) {
            activity.findViewById<TextView>(R.id.inc_phoneContent).text = UserCache.getInstance().user.mobile
        } else {
            activity.findViewById<TextView>(R.id.inc_phoneContent).text = it
        }
    }
}
