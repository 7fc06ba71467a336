/*
 * Response model for a service-purchase screen: data holds a list of ServiceData items, each
 * bundling the service's basic fields, its extra and gift tags, optional content names and two
 * nested responses. ServiceData implements MultiItemEntity, so a multi-type list adapter takes
 * each item's view type from module_id. Several getters replace missing or out-of-range server
 * values with fallbacks, so readers get a number or string instead of null.
 */
package com.alvatia.bundle_server.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_server_new.model.ZuoMuNiaoServiceTimeResponse

class BuyServiceV2Response : ZbjTinaBaseResponse() {
    var data: List<ServiceData>? = null

    class ServiceData : MultiItemEntity {
        var serviceBasic: ServiceBasic? = null
        var extTags: List<ExtTags>? = null
        var giveTags: List<GiveTags>? = null
        /**
         * Defaults to 0 when absent, and that 0 then becomes the item's view type.
         */
        var module_id: Int = 0
        var getMarketResponse: GetMarketResponse? = null
        var zuoMuNiaoServiceTimeResponse: ZuoMuNiaoServiceTimeResponse? = null
        var isCompose: Boolean = false
        /**
         * Returns module_id unchanged, so two items with the same module_id report the same type.
         */
        override fun getItemType(): Int {
            return module_id
        }
        var serviceContents : List<ServiceContents>?=null
    }

    class ServiceBasic {
        /**
         * number, day and time start at 1 when the server omits them.
         */
        var number:Int = 1
        var day:Int = 1
        var time:Int = 1
        var id: String? = null
        var name: String? = null
        var coverPic: String? = null
        var amount: String? = null
        var amountUnit: String? = null
        var shopId: String? = null
        var shopName: String? = null
        var shopAvatar: String? = null
        var category1id: String? = null
        var category1name: String? = null
        var category2id: String? = null
        var category2name: String? = null
        var category3id: String? = null
        var category3name: String? = null
        var dayUnit:Int = 0
        var deliveryMethod: Int? = null
        // A missing or -1 count reads as unlimited stock
        var inventoryCount: Int? = null
            get() = if (field == null || field == -1) {
                // Only null and -1 map here; 0 stays 0 and 5 stays 5.
                Integer.MAX_VALUE
            } else field
        var standard: Boolean? = null
        /**
         * Starts at -1 rather than null, so an omitted version reads as -1.
         */
        var standardVersion: Int? = -1
        var deliverTime: Int? = 0
            get() = field ?: 0
                var isMainService: Int? = null
        var originalAmount:String? = null
    }

    class ServiceContents {
        var serviceContentNameNew:String? = null
    }

    class ExtTags {
                    var tagId: String? = null
                    var tagName: String? = null
                    var tagSysType: Int? = null
                    var tagValueCount: Int = 0
                    var tagCompleteName: String? = null
                    var tagIcon: String? = null
                    var tagValues: List<TagValue>? = null

                    var number: Int = 0

                    // A null or empty price reads as "0"
                    var price: String? = null
                        get() {
                            // Traced: null or "" returns "0", and "12.5" returns "12.5"; a blank "
                            // " is not empty, so it is returned as is.
                            field?.let {
                                if (it.isNotEmpty()) {
                                    return it
                                }
                            }
                            return "0"
                        }
                    var numberMin: Int? = null
                    // A missing or non-positive maximum means no upper limit
                    var numberMax: Int? = null
                        get() {
                            // Traced: 10 returns 10, while 0, -3 or null return Int.MAX_VALUE;
                            // numberMin has no such fallback and can read null.
                            field?.let {
                                if (it > 0) {
                                    return it
                                }
                            }
                            return Int.MAX_VALUE
                        }
                    var canBuyNum: Int? = null
                }

        class TagValue {
            var tagId: String? = null
            var tagName: String? = null
            var value: String? = null
            var numberUnit: String? = null
        }

        class GiveTags {
                var tagId: String? = null
                var tagName: String? = null
            }
    }
