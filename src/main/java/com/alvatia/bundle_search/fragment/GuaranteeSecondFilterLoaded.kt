/*
 * A no-op callback that takes a list of second-level filter data and ignores it.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.bundle_search.model.SecondGuarnteeFilterResponse

object GuaranteeSecondFilterLoaded : (List<SecondGuarnteeFilterResponse.SecondFilterData>) -> Unit {
    override fun invoke(p1: List<SecondGuarnteeFilterResponse.SecondFilterData>) {
    }
}
