/*
 * An observer action for JZYStatusResponse that ignores every value it receives.
 */
package com.alvatia.bundle_business.fragmentv2

import com.alvatia.bundle_business.model.response.JZYStatusResponse

val StartObserveAction : (JZYStatusResponse) -> Unit = {
}
