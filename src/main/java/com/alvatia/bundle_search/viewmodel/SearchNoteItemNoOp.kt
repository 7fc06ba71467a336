/*
 * Holds a private function object for SearchServicesNewBResponse.DataBean that ignores the bean it
 * is given.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewBResponse

private object SearchNoteItemNoOp : (SearchServicesNewBResponse.DataBean) -> Unit {
    override fun invoke(bean: SearchServicesNewBResponse.DataBean) {}
}
