/*
 * Response for the merged search: DataBean carries a total, paging markers, facets and a list of
 * InnerDataBean items. Each item extends FNoteVO and adds optional payloads for services, cases,
 * shops, tasks, playlets, banners, topics and jobs. Its module_id gives the type a multi-item
 * adapter sees, and equality rests on noteId.
 */
package com.alvatia.bundle_channel.modle

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FBannerVO
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.bundle_search.model.FPlayletVO
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.FTaskVO
import com.alvatia.bundle_search.model.FTopicVO
import com.alvatia.bundle_search.model.SearchFacets
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SwitchConfig

class MergeListResponse : ZbjTinaBaseResponse() {
    var data: DataBean? = null

    class DataBean {
        var total = 0
        var offsetStr: List<String>? = null
        var list: MutableList<InnerDataBean>? = null
        var facets: SearchFacets? = null
        var isLastPage = false
        var uniqueAdStr: List<String>? = null
    }

    class InnerDataBean : FNoteVO, MultiItemEntity {
        var module_id: Int? = null

        var serviceVO: FServiceVO? = null
        var caseVO: FCaseVO? = null

        var csjAdId: String? = null

        var uniqueAdStr: String? = null

        //店铺信息
        var shopVO: FShopVO? = null

        // 需求信息
        var taskVO: FTaskVO? = null

        //服务itemList
        var ftServices: List<SearchSellerNewResponse.ServiceItem>? = null

        //短剧
        var playletVO: FPlayletVO? = null

        //下发的开关数据
        var switchConfig: SwitchConfig? = null

        //banner 数据
        var banner: FBannerVO? = null

        var topicVO: FTopicVO? = null


        //招聘信息
        var partJobVO: FPartJobVO? = null

        /**
         * The no-argument constructor leaves module_id null, while the second one builds an item
         * with only its type set.
         */
        constructor()

        constructor(module_id: Int) {
            this.module_id = module_id
        }


        override fun getItemType(): Int {
            // A missing module_id maps to -1, so module_id 3 gives type 3 and null gives -1.
            return module_id ?: -1
        }

        // 按 noteId 判断是否为同一条
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InnerDataBean) return false

            // A noteId of 0 counts as unset: two items with noteId 42 are equal, but two items
            // with noteId 0 are equal only when they are the same instance.
            return noteId != 0 && noteId == other.noteId
        }

        override fun hashCode(): Int {
            // This stays consistent with equals: equal items share a nonzero noteId and so hash
            // alike, and a noteId of 0 falls back to the identity hash. noteId should not change
            // while the item sits in a hash-based set or map.
            return if (noteId != 0) noteId else System.identityHashCode(this)
        }


    }
}
