/*
 * Reply model for a news list. Data gives a total, kept as a String, and a list of items. Each
 * item implements MultiItemEntity from BaseRecyclerViewAdapterHelper. A multi-type adapter calls
 * getItemType on it to choose the layout for that row.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EnterpriseNewsListResponse: ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data: Serializable {
        var total: String? = null
        var list: List<NewsList>? = null
    }

    /**
     * The constructor argument is copied into module_id by the init block, because a plain
     * constructor parameter is not a property.
     */
    class NewsList(module_id: Int) :MultiItemEntity{
        var companyName: String? = null
        var industryName1: String? = null
        var industryName2: String? = null
        var industryName3: String? = null
        var industryName4: String? = null
        var juridicalPerson: String? = null
        var juridicalPersonId: String? = null
        var companyId: String? = null
        var industryCode1: String? = null
        var industryCode2: String? = null
        var industryCode3: String? = null
        var industryCode4: String? = null
        var source: String? = null
        var publishDate: Long? = null
        var newsId: String? = null
        var newsTagList: List<String>? = null
        var title: String? = null
        var content: String? = null
        var sentiment: String? = null
        var tag: String? = null
        var url: String? = null
        var detailUrl: String? = null
        var imgUrl: String? = null
        /**
         * read is a nullable Boolean, so null stays distinct from false.
         */
        var read: Boolean? = null

        /**
         * Mutable view type; changing it alters which layout the adapter picks the next time it
         * binds this item.
         */
        var module_id: Int = 0

        init {
            this.module_id = module_id
        }

        /**
         * Returns module_id unchanged, e.g. an item built with NewsList(2) reports type 2.
         */
        override fun getItemType(): Int {
            return module_id
        }
    }
}
