/*
 * Response model for the classify channel endpoint: the one data object groups banners, product
 * floors, ad slots, a bottom tab bar, tool and image lists and publish components, each described
 * by a nested class. Every nested class declared here implements Serializable, as does the outer
 * response, so the tree can go through Java serialization; the imported SwitchConfig,
 * BottomGuidePublishInfo and DemandListResponse types are not shown. Almost every property is a
 * nullable var with a null default, so readers must expect any part to be missing. A few Booleans
 * are the exception and default to false.
 */
package com.alvatia.bundle_basic.industry.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.SwitchConfig
import java.io.Serializable

class GetClassifyChannelResponse : ZbjTinaBaseResponse() ,Serializable{
    var data: Data? = null

    class Data : Serializable{
        var categoryId: String? = null
        /**
         * Both realTimeInfo and recProductInfo use the same floor type, so one renderer can read
         * either list.
         */
        var realTimeInfo: List<ClassifyChannelFloor>? = null
        var recProductInfo: List<ClassifyChannelFloor>? = null

        var seoKeyword: String? = null
        var seoDesc: String? = null
        var seoTitle: String? = null
        var bannerList: List<Banner>? = null
        var categorySkuPortal: List<ClassifyChannelSkuPortal>? = null

        var source: Int? = null
        var componetName: String? = null
        var label: String? = null
        var placeholder: String? = null
        var description: String? = null
        /**
         * bannerListAd and topActAd share the CsjAdver shape of ad id, size and display switch.
         */
        var bannerListAd: CsjAdver?=null
        var bottomTabbar: ClassifyBottomTabbar? = null
        var explosiveProducts:ClassifyChannelProduct?=null

        /**
         * leftFloat, toolList and topActImg all reuse the minimal ClassifyBase shape of title, big
         * flag, link and image.
         */
        var leftFloat: List<ClassifyBase>? = null
        var toolList: List<ClassifyBase>? = null

        var pubDemandCompent: List<ConfigureItem>? = null

        var publishInfo : BottomGuidePublishInfo ?= null

        var topActImg: List<ClassifyBase>? = null
        /**
         * Unlike the fields around it, this is nullable but starts as false, so it reads false
         * unless set; null can still be assigned.
         */
        var pageSwitch: Boolean?=false
        var topActAd: CsjAdver?=null
        var switchConfig :SwitchConfig?=null
    }

    class CsjAdver : Serializable {
        var androidAdId: String? = null
        var androidAdHeight: Int? = null
        var androidAdWidth: Int? = null
        /**
         * This is non-nullable with a default of false, so an unset switch reads as false rather
         * than null.
         */
        var displaySwitch: Boolean = false
    }

    class ClassifyBottomTabbar : Serializable {
        var configContent: List<ClassifyConfigContent>? = null
        /**
         * This is non-nullable with a default of false, so the tab bar reads as not shown unless
         * set.
         */
        var show: Boolean = false
    }

    class ClassifyConfigContent : Serializable {
        var linkId: String? = null
        var uiType: String? = null
        var text: String? = null
        var topIconPath: String? = null
        var iconPath: String? = null
        var selectedIconPath: String? = null
        var pagePath: String? = null
    }

    class ClassifyChannelProduct:Serializable{
        var title: String? = null
        var big: Boolean? = null
        var linkUrl: String? = null
        var pagesign: String? = null
        var pdcode: String? = null
        var imgUrl: String? = null
        /**
         * The entries are ClassifyChannelFloor items, so this product block holds the same item
         * shape as the floor lists in Data.
         */
        var list: List<ClassifyChannelFloor>? = null
    }
    class ConfigureItem : Serializable{
        var tags: String? = null
        var imgUrl: String? = null
        var subTitle: String? = null
        var mainTitle: String? = null
        var buttonText: String? = null
        var categoryId: String? = null
        var bgColor: String? = null
        var textColor: String? = null
        var h5Url: String? = null
        var hot: Int? = null
        var fastSub: String? = null
        var imgLinkUrl:String?=null
        var descText: String? = null
        var icon: String? = null
        var extTitle: String? = null
        /**
         * This is an Int rather than a Boolean, so any state value may appear and null means
         * unset.
         */
        var swichState: Int?=null

    }
    class ClassifyChannelSkuPortal : Serializable{
        var list: List<ClassifyBase>? = null
        var pdcode: String? = null
    }

    class ClassifyChannelFloor : Serializable{
        var title: String? = null
        var desc: String? = null
        var big: Boolean? = null
        var linkUrl: String? = null
        var pagesign: String? = null
        var pdcode: String? = null
        var imgUrl: String? = null
        var hotImgUrl: String? = null
        /**
         * The list holds the same type as its owner, so floors can nest to any depth and each
         * level's list may be null.
         */
        var list: List<ClassifyChannelFloor>? = null
        var price: ServicePriceFormat? = null
        var showPrice: String? = null
        var pst: String? = null
        /**
         * This is non-nullable and mutable with a default of false, unlike most fields in this
         * class.
         */
        var checked:Boolean=false
        var tags: List<ClassifyBase>? = null
        var shopId: Int? = null
        var dataType: String? = null
        var activityList:List<ActivityDTO>?=null
        var skuId: Int? = null
        var customTags:Map<String,String>?=null
        var cardStyle:Boolean=false
        /**
         * Each entry pairs a category id with its level and name.
         */
        var categoryCMSResDTOS:List<CategoryCMSResDTO>?=null
        var labelIds: String?=null
        var ids: String?=null

        /**
         * The three numbered id/name pairs are separate nullable fields, so any level may be
         * absent on its own.
         */
        var category1Id: Int?=null
        var category1Name: String?=null
        var category2Id: Int?=null
        var category2Name: String?=null
        var category3Id: Int?=null
        var category3Name: String?=null
        var selfSeller: Boolean? = null
    }

    class ClassifyBase : Serializable{
        var title: String? = null
        var big: Boolean? = null
        var linkUrl: String? = null
        var imgUrl: String? = null
    }

    class ActivityDTO : Serializable{
        var activityType:String?=null
        /**
         * This uses the same price shape as the floor's price field.
         */
        var activityPrice:ServicePriceFormat?=null
        var activityId:String?=null
        var icon:String?=null
        var priceDesc:String?=null
    }

    class ServicePriceFormat : Serializable{
        var origin: String? = null
        var format: String? = null
        var unit: String? = null
        var unitFormat: String? = null
    }

    class CategoryCMSResDTO : Serializable{
        var categoryId: Int? = null
        var categoryLevel: Int? = null
        var categoryName: String? = null
    }

    class Banner : Serializable{
        var linkUrl: String? = null
        var imgUrl: String? = null
        var title: String? = null
    }
}
