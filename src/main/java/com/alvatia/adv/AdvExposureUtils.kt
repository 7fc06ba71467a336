/*
 * Builds ad and listing exposure records and sends each one to a configured endpoint as a query
 * string. Every public exposure method follows one path: skip the item if its identifier is "0"
 * (or it fails a method-specific test), start from createBaseExposure for the user, screen and
 * city fields, fill in type, id, pdcode, refreshid, adinfo, uniqid, pst and dataid from the item,
 * then pass createPath() to uploadExposure. uploadExposure appends that string to EXPOSURE_URL and
 * fires a Tina request whose result is ignored. The overloads differ only in which fields of each
 * item type are read and which type code is used. All state is the constant codes and the endpoint
 * read from Config.
 */
package com.alvatia.adv

import android.content.Context
import android.text.TextUtils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjAdvExposure
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreTabInfoVo
import com.alvatia.bundle_basic.brand_shop.model.RankingDetailTotalResponse
import com.alvatia.bundle_basic.brand_shop.model.ServiceSimilarityInfoVo
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.model.response.DemandItemV2Response
import com.alvatia.bundle_business.model.response.DispatchOrdersResponse
import com.alvatia.bundle_channel.adapter.ChannelCardAdapter
import com.alvatia.bundle_channel.modle.MergeListResponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_share.model.ShareServiceData
import com.alvatia.bundle_share.model.ShareShopData
import com.alvatia.config.Config

import java.util.ArrayList

/**
 * Holds no instance state; every member sits in the companion object and is called as
 * AdvExposureUtils.method(...).
 */
class AdvExposureUtils {

    /**
     * The TYPE_* values are the exposure type codes written into ZbjAdvExposure.type, either
     * passed in by callers or hard-wired by some methods below.
     */
    companion object {
        val TYPE_SERVICE = 9
        val TYPE_WB = 10
        val TYPE_CASE = 11
        val TYPE_GY = 15
        val TYPE_NOTE = 16
        val TYPE_PARTTIME = 17
        val TYPE_MERGE = 999
        val TYPE_ZP_POSITION = 13
        val TYPE_ZP_TALENT = 14
        val TYPE_ORDER_LIST = 333

        /**
         * The DEMAND_* values are caller-side selectors, not exposure types: onAdDemandExposure
         * and onAdDemandV2Exposure translate them into the exposure codes 12, 13 or 14.
         */
        val DEMAND_WB = 1001
        val DEMAND_WB_V2 = 1005
        val DEMAND_JZ = 1002
        val DEMAND_QZ = 1003
        val DEMAND_BG = 1004

        /**
         * Read from Config once, when the companion object is initialised; every upload uses this
         * base address.
         */
        val EXPOSURE_URL = Config.EXPOSURE_URL

        /**
         * Sends one exposure record; paramStr is normally the result of
         * ZbjAdvExposure.createPath(). Example: paramStr "a=1&b=2" gives the host
         * "$EXPOSURE_URL?a=1&b=2", while null or "" sends the bare EXPOSURE_URL. The string is
         * appended exactly as given; nothing here encodes or checks it.
         */
        fun uploadExposure(paramStr: String?) {
            var url = EXPOSURE_URL
            if (!TextUtils.isEmpty(paramStr)) {
                url = "$EXPOSURE_URL?$paramStr"
            }
            // The payload travels in the host URL; the request object only carries the Tina call,
            // and the reply is parsed as ExposureUploadResponse.
            val request = AdverTestRequest()
            Tina.build()
                    .host(url)
                    .call(request)
                    .callBack(object : TinaSingleCallBack<ExposureUploadResponse> {
                        // Failures are dropped here: the caller is never told, and no retry
                        // happens.
                        override fun onFail(e: TinaException) {

                        }

                        // A successful reply is also ignored, so uploadExposure returns nothing
                        // and callers cannot tell whether the record arrived.
                        override fun onSuccess(response: ExposureUploadResponse?) {

                        }

                    }).request()
        }


        /**
         * Wraps a value in a one-element mutable list, the shape the list fields of ZbjAdvExposure
         * take. The list is never empty: null or "" becomes [""], and "abc" becomes ["abc"].
         * Callers pass null on purpose to get the [""] placeholder.
         */
        fun getStringListByValue(value: String?): MutableList<String> {
            val list: MutableList<String> = ArrayList()
            if (!TextUtils.isEmpty(value)) {
                // The !! is sound because TextUtils.isEmpty returned false, which rules out null.
                list.add(value!!)
            } else {
                list.add("")
            }
            return list
        }

        /**
         * Maps null or "" to "" and returns any other string unchanged, so the result is never
         * null.
         */
        fun getStringByValue(value: String?): String {
            if (!TextUtils.isEmpty(value)) {
                return value!!
            }
            return ""
        }

        /**
         * Builds the fields shared by every exposure record; every public method starts from this
         * and then sets the item-specific fields.
         */
        fun createBaseExposure(context: Context): ZbjAdvExposure {
            val avbExposure = ZbjAdvExposure()

            // With no logged-in user, or a user without an id, the userid becomes "".
            avbExposure.userid = getStringByValue(UserCache.getInstance().user?.userId)
            // Screen size in pixels as width*height, for example 1080*2340, taken from the current
            // display metrics of the given context.
            avbExposure.resolution = "${context.resources.displayMetrics.widthPixels}*${context.resources.displayMetrics.heightPixels}"
            avbExposure.latlon = ",";//暂无
            // String concatenation turns the Int into its decimal text; getSelectedCityId()
            // returns 0 here, so cityid is "0".
            avbExposure.cityid = "" + getSelectedCityId()

            return avbExposure
        }

        /**
         * Shop exposure for an FShopVO with a caller-chosen type. An id whose text is "0" is
         * skipped before anything is built or sent.
         */
        fun onAdProviderExposure(context: Context, type: Int, shopInfo: FShopVO, pst: String, dataId: String?) {
            if (shopInfo.id.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)

            // url is set only when the click manager has a top page; otherwise it keeps whatever a
            // fresh ZbjAdvExposure holds.
            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = type
            avbExposure.id = getStringListByValue(shopInfo.id.toString())
            avbExposure.pdcode = getStringListByValue(shopInfo.pdcode)
            // refreshid and adinfo get the [""] placeholder because this item type carries neither
            // value.
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            // The unique id comes from the click manager using the application context, so it does
            // not depend on which Activity calls.
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            // dataid is a plain string, not a list, so a null dataId is mapped to "" here instead
            // of going through getStringListByValue.
            avbExposure.dataid = if (dataId != null) dataId else ""
            // createPath() is called only after every field is assigned, and its string becomes
            // the query part of the upload URL.
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Same record as the FShopVO overload, built from a seller search result bean.
         */
        fun onAdProviderExposure(context: Context, type: Int, shopInfo: SearchSellerNewResponse.InnerDataBean, pst: String, dataId: String?) {
            if (shopInfo.id.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)

            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = type
            avbExposure.id = getStringListByValue(shopInfo.id.toString())
            avbExposure.pdcode = getStringListByValue(shopInfo.pdcode)
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(avbExposure.createPath())
        }


        /**
         * Reads the shop nested in a mixed search result. Nothing is sent when the bean has no
         * fshopVO or when that shop's id text is "0".
         */
        fun onAdProviderBExposure(context: Context, type: Int, s: SearchServicesNewBResponse.InnerDataBean, pst: String, dataId: String?) {
            val shopInfo = s.fshopVO
            if (shopInfo == null) return
            if (shopInfo.id.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)

            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = type
            avbExposure.id = getStringListByValue(shopInfo.id.toString())
            avbExposure.pdcode = getStringListByValue(shopInfo.pdcode)
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Case exposure from a case search bean, with the type given by the caller; the "0"-id
         * rule and the placeholder fields match the shop methods.
         */
        fun onAdCaseExposure(context: Context, type: Int, case: SearchCasesNewResponse.InnerDataBean, pst: String, dataId: String?) {
            if (case.id.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)

            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = type
            avbExposure.id = getStringListByValue(case.id.toString())
            avbExposure.pdcode = getStringListByValue(case.pdcode)
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(avbExposure.createPath())
        }

        /**
         * The same case record, built from an FCaseVO.
         */
        fun onAdCaseExposure(context: Context, type: Int, case: FCaseVO, pst: String, dataId: String?) {
            if (case.id.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)

            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = type
            avbExposure.id = getStringListByValue(case.id.toString())
            avbExposure.pdcode = getStringListByValue(case.pdcode)
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Reads the case nested in a mixed search result; a missing fcaseVO or an id text of "0"
         * sends nothing.
         */
        fun onAdCaseBExposure(context: Context, type: Int, s: SearchServicesNewBResponse.InnerDataBean, pst: String, dataId: String?) {
            val data = s.fcaseVO
            if (data == null) return
            if (data.id.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)

            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = type
            avbExposure.id = getStringListByValue(data.id.toString())
            avbExposure.pdcode = getStringListByValue(data.pdcode)
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Service exposure for shared service data, always typed TYPE_SERVICE. Unlike the search
         * overloads, it fills refreshid and adinfo from the item.
         */
        fun onAdServiceExposure(context: Context, serviceInfo: ShareServiceData, pst: String, dataId: String?) {
            if (serviceInfo.serviceId.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }

            avbExposure.type = TYPE_SERVICE
            avbExposure.id = getStringListByValue(serviceInfo.serviceId.toString())
            // If spreadType or adInfo is null, the safe call yields null, and the field becomes
            // [""].
            avbExposure.pdcode = getStringListByValue(serviceInfo.spreadType?.pdCode)
            avbExposure.refreshid = getStringListByValue(serviceInfo.spreadType?.refreshId)
            avbExposure.adinfo = getStringListByValue(serviceInfo.adInfo?.adInfo)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Service exposure from a plain service search bean, with the type given by the caller.
         */
        fun onAdServiceExposure(context: Context, type: Int, service: SearchServicesNewResponse.InnerDataBean, pst: String, dataId: String?) {
            if (service.id.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = type
            avbExposure.id = getStringListByValue(service.id.toString())
            avbExposure.pdcode = getStringListByValue(service.pdcode)
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(avbExposure.createPath())
        }

        fun onAdServiceExposure(context: Context, type: Int, s: SearchServicesNewBResponse.InnerDataBean, pst: String, dataId: String?) {
            // Without a usable nested service, the bean itself is treated as the service
            val service = if (s.fserviceVO != null && s.fserviceVO!!.id.toString() != "0") {
                s.fserviceVO!!
            } else {
                s
            }

            // The id is checked again after the choice above. When the nested service was
            // rejected, this tests the bean's own id, so a bean whose id text is also "0" sends
            // nothing.
            if (service.id.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = type
            avbExposure.id = getStringListByValue(service.id.toString())
            avbExposure.pdcode = getStringListByValue(service.pdcode)
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Exposure for an id the caller has already extracted. Here scene fills pdcode, and pst,
         * refreshid and adinfo are all [""]. Only an id exactly equal to "0" is skipped; "" is
         * still sent.
         */
        fun onTalentOrPosition(context: Context, id: String, scene: String, type: Int, dataId: String?) {
            if (id == "0") return
            val adExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                adExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            adExposure.type = type
            adExposure.dataid = if (dataId != null) dataId else ""
            adExposure.pdcode = getStringListByValue(scene)
            adExposure.refreshid = getStringListByValue("")
            adExposure.adinfo = getStringListByValue("")
            adExposure.id = getStringListByValue(id)
            adExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            adExposure.pst = getStringListByValue("")
            adExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(adExposure.createPath())
        }

        /**
         * Talent exposure from a recommended-talent bean with a caller-given type and pst.
         */
        fun onAdTalentExposure(context: Context, type: Int, talent: RecommendTalentBean2, pst: String, dataId: String?) {
            if (talent.id.toString() == "0") return
            val adExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                adExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            adExposure.type = type
            adExposure.id = getStringListByValue(talent.id.toString())
            adExposure.pdcode = getStringListByValue(talent.pdcode)
            adExposure.refreshid = getStringListByValue(null)
            adExposure.adinfo = getStringListByValue(null)
            adExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            adExposure.pst = getStringListByValue(pst)
            adExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(adExposure.createPath())
        }


        /**
         * Builds exactly the same record as onAdTalentExposure from the same inputs; the two
         * differ only by name.
         */
        fun onAdIndexTalentExposure(context: Context, type: Int, talent: RecommendTalentBean2, pst: String, dataId: String?) {
            if (talent.id.toString() == "0") return
            val adExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                adExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            adExposure.type = type
            adExposure.id = getStringListByValue(talent.id.toString())
            adExposure.pdcode = getStringListByValue(talent.pdcode)
            adExposure.refreshid = getStringListByValue(null)
            adExposure.adinfo = getStringListByValue(null)
            adExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            adExposure.pst = getStringListByValue(pst)
            adExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(adExposure.createPath())
        }

        /**
         * Brand-store shop exposure, always typed TYPE_WB. pdcode and refreshid come from
         * spreadType, and adinfo is [""].
         */
        fun onBrandShopExposure(context: Context, shopInfo: BrandStoreTabInfoVo, pst: String, dataId: String?) {
            if (shopInfo.shopId.toString() == "0") {
                return
            }

            val brandExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                brandExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }

            brandExposure.type = TYPE_WB
            brandExposure.id = getStringListByValue(shopInfo.shopId.toString())
            // A null spreadType makes both pdcode and refreshid [""] through the safe calls.
            brandExposure.pdcode = getStringListByValue(shopInfo.spreadType?.pdCode)
            brandExposure.refreshid = getStringListByValue(shopInfo.spreadType?.refreshId)
            brandExposure.adinfo = getStringListByValue("")
            brandExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            brandExposure.pst = getStringListByValue(pst)
            brandExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(brandExposure.createPath())
        }


        /**
         * Brand ranking shop, also typed TYPE_WB, with pdcode read straight from the item and
         * refreshid and adinfo left empty.
         */
        fun onBrandShopExposure(context: Context, shopInfo: RankingDetailTotalResponse.RankingShop, pst: String, dataId: String?) {
            if (shopInfo.id.toString() == "0") {
                return
            }

            val brandExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                brandExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }

            brandExposure.type = TYPE_WB
            brandExposure.id = getStringListByValue(shopInfo.id.toString())
            brandExposure.pdcode = getStringListByValue(shopInfo.pdcode)
            brandExposure.refreshid = getStringListByValue("")
            brandExposure.adinfo = getStringListByValue("")
            brandExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            brandExposure.pst = getStringListByValue(pst)
            brandExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(brandExposure.createPath())
        }

        /**
         * Brand ranking service, always typed TYPE_SERVICE, filled the same way as the ranking
         * shop.
         */
        fun onBrandServiceExposure(context: Context, service: RankingDetailTotalResponse.RankingService, pst: String, dataId: String?) {
            if (service.id.toString() == "0") {
                return
            }

            val brandExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                brandExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }

            brandExposure.type = TYPE_SERVICE
            brandExposure.id = getStringListByValue(service.id.toString())
            brandExposure.pdcode = getStringListByValue(service.pdcode)
            brandExposure.refreshid = getStringListByValue("")
            brandExposure.adinfo = getStringListByValue("")
            brandExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            brandExposure.pst = getStringListByValue(pst)
            brandExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(brandExposure.createPath())
        }

        /**
         * Similar-service exposure typed TYPE_SERVICE. pdcode, refreshid and adinfo come from the
         * nested spreadType and adInfo, and dataid is always "".
         */
        fun onAdServiceExposure(context: Context, serviceInfo: ServiceSimilarityInfoVo, pst: String, dataId: String?) {
            if (serviceInfo.serviceId.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }

            avbExposure.type = TYPE_SERVICE
            avbExposure.id = getStringListByValue(serviceInfo.serviceId.toString())
            avbExposure.pdcode = getStringListByValue(serviceInfo.spreadType?.pdCode)
            avbExposure.refreshid = getStringListByValue(serviceInfo.spreadType?.refreshId)
            avbExposure.adinfo = getStringListByValue(serviceInfo.adInfo?.adInfo)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = ""
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Shared shop data exposure typed TYPE_WB, with all three ad fields read from the nested
         * objects and dataid fixed to "".
         */
        fun onAdShopExposure(context: Context, shopInfo: ShareShopData, pst: String, dataId: String?) {
            if (shopInfo.shopId.toString() == "0") {
                return
            }

            val brandExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                brandExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }

            brandExposure.type = TYPE_WB
            brandExposure.id = getStringListByValue(shopInfo.shopId.toString())
            brandExposure.pdcode = getStringListByValue(shopInfo.spreadType?.pdCode)
            brandExposure.refreshid = getStringListByValue(shopInfo.spreadType?.refreshId)
            brandExposure.adinfo = getStringListByValue(shopInfo.adInfo?.adInfo)
            brandExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            brandExposure.pst = getStringListByValue(pst)
            brandExposure.dataid = ""
            uploadExposure(brandExposure.createPath())
        }

        /**
         * FShopVO shop exposure fixed to TYPE_WB, unlike onAdProviderExposure, which takes the
         * type from its caller; dataid is "".
         */
        fun onAdShopExposure(context: Context, shopInfo: FShopVO, pst: String, dataId: String?) {
            if (shopInfo.id.toString() == "0") {
                return
            }

            val brandExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                brandExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }

            brandExposure.type = TYPE_WB
            brandExposure.id = getStringListByValue(shopInfo.id.toString())
            brandExposure.pdcode = getStringListByValue(shopInfo.pdcode)
            brandExposure.refreshid = getStringListByValue(null)
            brandExposure.adinfo = getStringListByValue(null)
            brandExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            brandExposure.pst = getStringListByValue(pst)
            brandExposure.dataid = ""
            uploadExposure(brandExposure.createPath())
        }

        /**
         * Demand exposure. The type argument selects the exposure type: DEMAND_WB or DEMAND_WB_V2
         * gives 12, DEMAND_JZ gives 13 and DEMAND_QZ gives 14.
         */
        fun onAdDemandExposure(context: Context, demandInfo: DemandItemResponse, pst: String, type: Int) {
            if (demandInfo.id == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            // Any other selector, DEMAND_BG among them, assigns no type, so the record keeps the
            // default a fresh ZbjAdvExposure holds.
            if (type == DEMAND_WB) {
                avbExposure.type = 12
            } else if (type == DEMAND_WB_V2) {
                avbExposure.type = 12
            } else if (type == DEMAND_JZ) {
                avbExposure.type = 13
            } else if (type == DEMAND_QZ) {
                avbExposure.type = 14
            }
            // The demand id is a String here and goes in directly; a null or empty id becomes
            // [""].
            avbExposure.id = getStringListByValue(demandInfo.id)
            avbExposure.pdcode = getStringListByValue(null)
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = ""
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Same mapping as onAdDemandExposure, but the id is demandVo.sourceTaskId.
         */
        fun onAdDemandV2Exposure(context: Context, demandInfo: DemandItemV2Response, pst: String, type: Int) {
            // With a null demandVo the comparison is false, so the record is still sent, and its
            // id list becomes [""].
            if (demandInfo.demandVo?.sourceTaskId == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            if (type == DEMAND_WB) {
                avbExposure.type = 12
            } else if (type == DEMAND_WB_V2) {
                avbExposure.type = 12
            } else if (type == DEMAND_JZ) {
                avbExposure.type = 13
            } else if (type == DEMAND_QZ) {
                avbExposure.type = 14
            }
            avbExposure.id = getStringListByValue(demandInfo.demandVo?.sourceTaskId)
            avbExposure.pdcode = getStringListByValue(null)
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = ""
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Dispatch-order exposure. An empty or null id, a null missState or a missState of 2 sends
         * nothing. The type is passed through unchanged.
         */
        fun onAdOrdersExposure(context: Context, demandInfo: DispatchOrdersResponse.DispatchOrderItem, pst: String, type: Int) {
            try {
                // The null test on missState comes first, so the comparison with 2 only runs on a
                // present value.
                if (demandInfo.id.isNullOrEmpty() || demandInfo.missState == null || demandInfo.missState == 2) {
                    return
                }
                val avbExposure = createBaseExposure(context)
                if (ZbjClickManager.getInstance().topClickPage != null) {
                    avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
                }
                avbExposure.type = type
                avbExposure.id = getStringListByValue(demandInfo.id)
                avbExposure.pdcode = getStringListByValue(null)
                avbExposure.refreshid = getStringListByValue(null)
                avbExposure.adinfo = getStringListByValue(null)
                avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
                avbExposure.pst = getStringListByValue(pst)
                avbExposure.dataid = ""

                uploadExposure(avbExposure.createPath())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Note exposure from a note search bean. The id is noteId and pdcode comes from the note.
         */
        fun onAdNoteExposure(context: Context, type: Int, note: SearchNotesResponse.InnerDataBean, pst: String, dataId: String?) {
            if (note.noteId.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)

            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = type
            avbExposure.id = getStringListByValue(note.noteId.toString())
            // pdcode passes through toString(), so a null value would be sent as the text "null"
            // rather than as the [""] placeholder.
            avbExposure.pdcode = getStringListByValue(note.pdcode.toString())
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Reads the note nested in a mixed search result; a missing fnoteVO or an id text of "0"
         * sends nothing.
         */
        fun onAdNoteExposure(context: Context, type: Int, s: SearchServicesNewBResponse.InnerDataBean, pst: String, dataId: String?) {
            val note = s.fnoteVO
            if (note == null) return
            if (note.noteId.toString() == "0") {
                return
            }

            val avbExposure = createBaseExposure(context)

            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = type
            avbExposure.id = getStringListByValue(note.noteId.toString())
            avbExposure.pdcode = getStringListByValue(note.pdcode.toString())
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = if (dataId != null) dataId else ""
            uploadExposure(avbExposure.createPath())
        }


        /**
         * Merged-channel exposure: module_id picks the type and the source of id and pdcode. Some
         * modules return without uploading. There is no "0"-id check, and dataId is required and
         * used as is.
         */
        fun onAdMergeExposure(context: Context, data: MergeListResponse.InnerDataBean, pst: String, dataId: String) {
            val avbExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            // The base record is built before this dispatch, so modules that return early still
            // read the user cache and display metrics but send nothing.
            val moduleId = data.module_id
            if (moduleId == ChannelCardAdapter.TYPE_SERVICE) {
                avbExposure.type = TYPE_SERVICE
                var serviceVO = data.serviceVO
                // serviceVO?.id yields null when serviceVO is missing, and toString() turns it
                // into "null". The list then holds ["null"], not [""], because "null" is not
                // empty.
                avbExposure.id = getStringListByValue(serviceVO?.id.toString())
                avbExposure.pdcode = getStringListByValue(serviceVO?.pdcode.toString())
            } else if (moduleId == ChannelCardAdapter.TYPE_CASE) {
                avbExposure.type = TYPE_CASE
                var caseVO = data.caseVO
                avbExposure.id = getStringListByValue(caseVO?.id.toString())
                avbExposure.pdcode = getStringListByValue(caseVO?.pdcode.toString())
            } else if (moduleId == ChannelCardAdapter.TYPE_CSJ
                    || moduleId == ChannelCardAdapter.TYPE_SHOP
                    || moduleId == ChannelCardAdapter.TYPE_TASK
                    || moduleId == ChannelCardAdapter.TYPE_PLAYLET
                    || moduleId == ChannelCardAdapter.TYPE_BANNER
                    || moduleId == ChannelCardAdapter.TYPE_TOPIC) {
                // These module types are never reported from here; the already-built record is
                // discarded.
                return
            } else if (moduleId == ChannelCardAdapter.TYPE_PARTJOB) {
                avbExposure.type = TYPE_PARTTIME
                val partJobVO = data.partJobVO
                avbExposure.id = getStringListByValue(partJobVO?.id.toString())
                // Part-job records take their id from partJobVO but their pdcode from the merged
                // bean itself.
                avbExposure.pdcode = getStringListByValue(data.pdcode.toString())
            } else {
                avbExposure.type = TYPE_NOTE
                avbExposure.id = getStringListByValue(data.noteId.toString())
                avbExposure.pdcode = getStringListByValue(data.pdcode.toString())
            }
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            // Assigned directly because the non-null dataId parameter needs no "" mapping.
            avbExposure.dataid = dataId
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Part-time job exposure typed TYPE_PARTTIME. The caller supplies pdcode, pst and dataId.
         * No id is skipped here, and the item's id is converted with toString().
         */
        fun onAdPartJobExposure(context: Context, data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem, pdcode: String, pst: String, dataId: String) {
            val avbExposure = createBaseExposure(context)
            if (ZbjClickManager.getInstance().topClickPage != null) {
                avbExposure.url = ZbjClickManager.getInstance().topClickPage.pnValue
            }
            avbExposure.type = TYPE_PARTTIME
            avbExposure.id = getStringListByValue(data.id.toString())
            avbExposure.pdcode = getStringListByValue(pdcode)
            avbExposure.refreshid = getStringListByValue(null)
            avbExposure.adinfo = getStringListByValue(null)
            avbExposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            avbExposure.pst = getStringListByValue(pst)
            avbExposure.dataid = dataId
            uploadExposure(avbExposure.createPath())
        }

        /**
         * Feeds the cityid in createBaseExposure, which stores its decimal text.
         */
        fun getSelectedCityId(): Int {
            return 0
        }
    }
}
