/*
 * One decorated module of a shop page. Its module_id doubles as the list item type, so a
 * multi-type adapter can pick a layout per module. Only the list fields that match that module are
 * expected to be filled.
 */
package com.alvatia.bundle_shop.model.shop

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alvatia.bundle_shop.model.ShopVideo

class ShopContentVo :MultiItemEntity {
    var module_name: String? = null
    var module_id: Int = 0
    var content: String? = null
    var url: String? = null
    var urltype: String? = null
    var pic: String? = null
    var name: String? = null
    var title: String? = null
    var caseModule: List<CaseModule>? = null
    var shopImageModule: List<ShopImageModule>? = null
    var sliceImageModule: List<HotImageModule>? = null
    var serviceModule: List<ServiceModule>? = null
    var video: ShopVideo? = null
    var shopId: String? = null
    var countdown : CountDownModule? = null

    /**
     * The adapter picks the item view type from this value. A missing module_id stays 0, so every
     * such item gets the type 0.
     */
    override fun getItemType(): Int = module_id
}
