/*
 * Models a serializable configuration response as a tree. Data holds IndexCmsItemV2VO entries,
 * each entry holds IndexCmsSubV2VO items, and each item holds IndexCmsSubItemV2VO sub-items.
 * SubListBean lists hang off both the entry and the sub-item levels. Every field is nullable or
 * has a default. equalsA treats two responses as equal when Gson turns both into the same JSON
 * text.
 */
package com.alvatia.bundle_basic.industry.model

import com.google.gson.Gson
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.publishmode.PublishViewDesMode
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SwitchConfig

import java.io.Serializable
import kotlin.jvm.Transient

class FindConfigResponse : ZbjTinaBaseResponse(), Serializable {
    var data: Data? = null

    /**
     * 判断-数据是否一样，比较两者转成JSON后的内容
     *
     * @param cache
     * @param other
     * @return
     */
    fun equalsA(cache: FindConfigResponse, other: FindConfigResponse): Boolean {
        //转换成String来判断对象里面的内容是否相同
        val Str1 = Gson().toJson(cache).toString()
        val Str2 = Gson().toJson(other).toString()
        // The full JSON strings are compared. The receiver instance itself is not used.
        return Str1 == Str2
    }

    /**
     * A title and category pair, used in the subList of both IndexCmsItemV2VO and
     * IndexCmsSubItemV2VO.
     */
    class SubListBean : Serializable{
        var mainTitle: String? = null
        var categoryId: String? = null
    }
    /**
     * A top-level entry of Data.list; its items go one level deeper into IndexCmsSubV2VO.
     */
    class IndexCmsItemV2VO : Serializable {
        var mainTitle: String? = null
        var subTitle: String? = null
        var descText: String? = null
        var buttonText: String? = null
        var imgUrl: String? = null
        var h5Url: String? = null
        var androidAdWidth: Int? = null
        var androidAdHeight: Int? = null
        var sort: Int? = null
        var type: Int? = null
        var bgColor: String? = null
        var imgLinkUrl: String? = null
        var androidAdId: String? = null
        var textColor: String? = null
        var switchState: Int? = null
        var subList: List<SubListBean>? = null
        var items: List<IndexCmsSubV2VO>? = null
        var switchConfig: SwitchConfig? = null
        var hot: Int? = null
        var tags: String? = null
    }

    /**
     * The middle level of the tree; subItems holds the deepest level, and serviceList holds
     * FServiceVO entries.
     */
    class IndexCmsSubV2VO : Serializable {
        var mainTitle: String? = null
        var subTitle: String? = null
        var descText: String? = null
        var buttonText: String? = null
        var imgUrl: String? = null
        var imgLinkUrl: String? = null
        var serviceList: List<FServiceVO>? = null
        var pageSign: String? = null
        var icon: String? = null
        var subItems: List<IndexCmsSubItemV2VO>? = null
        var type: Int? = null
        /**
         * 展示样式
         */
        var itemType:Int? = null
        /**
         * 每行格子数
         */
        var itemRow:Int? = null
        var hot: Int? = null
        var tags: String? = null
        var swichState: Int? = null
        var ids: String? = null
        /**
         * Because it is transient, checked is left out of Java serialization and of Gson output,
         * and it comes back as false after Java deserialization.
         */
        @Transient
        var checked: Boolean = false
    }

    /**
     * The deepest level of the tree, with its own box titles and an optional subList.
     */
    class IndexCmsSubItemV2VO : Serializable {
        var mainTitle: String? = null
        var subTitle: String? = null
        var boxMainTitle: String? = null
        var boxSubTitle: String? = null
        var boxSubTitleList: List<PublishViewDesMode>? = null
        var descText: String? = null
        var buttonText: String? = null
        var imgUrl: String? = null
        var icon: String? = null
        var imgLinkUrl: String? = null
        var bgImgUrl: String? = null
        var type: Int? = null
        var publishType: Int? = null
        var hot: Int? = null
        var tags: String? = null
        var swichState: Int? = null
        /**
         * Starts as "2" rather than null, so an instance that is never filled still has a value
         * here.
         */
        var imgType:String? = "2"
        /**
         * 文字颜色深浅
         */
        var colordepth:Int?=null
        var shieldSoftFroms:String? = null
        var subList: List<SubListBean>? = null
    }

    /**
     * The root of the tree, held in FindConfigResponse.data.
     */
    class Data : Serializable {
        var list: List<IndexCmsItemV2VO>? = null
    }
}
