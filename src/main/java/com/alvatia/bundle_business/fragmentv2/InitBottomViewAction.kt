/*
 * A no-op action that takes a TextView and does nothing with it.
 */
package com.alvatia.bundle_business.fragmentv2

import android.widget.TextView

val InitBottomViewAction: (TextView) -> Unit = {

}
