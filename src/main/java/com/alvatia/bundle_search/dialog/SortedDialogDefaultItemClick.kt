/*
 * A no-op default for SortedDialog's itemClick that ignores the selected item.
 */
package com.alvatia.bundle_search.dialog

import com.alvatia.bundle_search.model.TalentFilterResponse

object SortedDialogDefaultItemClick : (TalentFilterResponse.SearchItemTagVO?) -> Unit {

    override fun invoke(vo: TalentFilterResponse.SearchItemTagVO?) {
    }
}
