/*
 * Adapter list item; every instance reports the same item type, 1.
 */
package com.alvatia.bundle_im.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class SearchResultData:MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }

}
