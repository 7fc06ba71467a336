/*
 * Holds another private SearchTalentResponseV2.DataBean handler whose empty invoke ignores the
 * bean passed in.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchTalentResponseV2

private object SearchPersonelsItemNoOpAlt : (SearchTalentResponseV2.DataBean) -> Unit {
    override fun invoke(bean: SearchTalentResponseV2.DataBean) {}
}
