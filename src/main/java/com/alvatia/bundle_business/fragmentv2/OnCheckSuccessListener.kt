/*
 * A check-success callback that does nothing when the check succeeds.
 */
package com.alvatia.bundle_business.fragmentv2

import com.alvatia.utils.DialogManager

internal class OnCheckSuccessListener : DialogManager.setOnCheckListener {
    override fun onCheckSuccess() {
    }
}
