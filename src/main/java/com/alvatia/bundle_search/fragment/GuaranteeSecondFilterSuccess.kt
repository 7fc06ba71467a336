/*
 * Takes a list of second filter data and ignores it.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.bundle_search.model.SecondGuarnteeFilterResponse

val GuaranteeSecondFilterSuccess: (list: List<SecondGuarnteeFilterResponse.SecondFilterData>) -> Unit = {
}
