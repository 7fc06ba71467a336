package com.alvatia.publish_demand.v6

import com.zallevik.client.tina.Tina
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.DemandMidResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v4.model.ExchangeAddPayRequest
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import java.math.BigDecimal

class NewReplenishDemandV6Activity : BaseActivity() {
    private var submitData: PublishReqDTOX = PublishReqDTOX()
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    private var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    private var demandSign: String? = null
    private var extraParamsObject: ExtraParamsObject? = null

    private fun initSubmitData(data: PublishReqDTOX.EditReqDTO? = null) {
        // Rebuilt on every call so values from an earlier request never carry over. The header
        // sign falls back to "APP_DEMAND_NO_SCENE" when demandSign is unset.
        submitData = PublishReqDTOX()
        submitData.demandId = data?.demandId
        submitData.sellerId = data?.sellerId?.toLong()
        submitData.header =
            PublishReqDTOX.Header().apply {
                sign = demandSign ?: "APP_DEMAND_NO_SCENE"
                step = 4
                unionJson = UnionJsonUtils.getData()
                version = "v6"
            }

        // A passed-in DTO is reused and changed in place: editType and step are forced to 4 to
        // match the header step, and its own publishType is kept.
        if (null != data) {
            data.editType = 4
            data.step = 4
            submitData.body =
                PublishReqDTOX.Body().apply {
                    tradeCoreData =
                        PublishReqDTOX.TradeCoreData().apply {
                            editReqDTO = data
                            publishType = data.publishType
                        }
                }
        } else {
            val dto =
                PublishReqDTOX.EditReqDTO().apply {
                    editType = 4
                    step = 4
                }
            submitData.body =
                PublishReqDTOX.Body().apply {
                    tradeCoreData =
                        PublishReqDTOX.TradeCoreData().apply {
                            editReqDTO = dto
                            publishType = 1
                        }
                }
            dto.editBaseDto = PublishReqDTOX.EditBaseDto()
            if (null != extraParamsObject) {
                // mark is "0" when drillingCateFlag is absent or "0", and "1" for any other value,
                // so a flag of "2" also gives "1".
                if ((null == extraParamsObject?.drillingCateFlag) || ("0" == extraParamsObject?.drillingCateFlag)) {
                    dto.editBaseDto?.mark = "0"
                } else {
                    dto.editBaseDto?.mark = "1"
                }
                if (null != extraParamsObject?.baseCategory1Id) {
                    dto.editBaseDto?.baseCategory1Id = extraParamsObject?.baseCategory1Id
                    dto.editBaseDto?.baseCategory1Name = extraParamsObject?.baseCategory1Name
                }
                if (null != extraParamsObject?.baseCategory2Id) {
                    dto.editBaseDto?.baseCategory2Id = extraParamsObject?.baseCategory2Id
                    dto.editBaseDto?.baseCategory2Name = extraParamsObject?.baseCategory2Name
                }
                if (null != extraParamsObject?.baseCategoryId) {
                    dto.editBaseDto?.baseCategoryId = extraParamsObject?.baseCategoryId
                    dto.editBaseDto?.baseCategoryName = extraParamsObject?.baseCategoryName
                    // With a category name of "Logo", the title becomes "我需要Logo". A missing name
                    // leaves only the prefix.
                    dto.editBaseDto?.demandTitle = "我需要" + (extraParamsObject?.baseCategoryName ?: "")
                }
                // Prices are copied only when present, so absent ones keep the DTO's defaults.
                if (null != extraParamsObject?.price) {
                    dto.editBaseDto?.price = BigDecimal(extraParamsObject?.price!!)
                }
                if (null != extraParamsObject?.priceMax) {
                    dto.editBaseDto?.priceMax = BigDecimal(extraParamsObject?.priceMax!!)
                }
                if (null != extraParamsObject?.priceMin) {
                    dto.editBaseDto?.priceMin = BigDecimal(extraParamsObject?.priceMin!!)
                }
                if (null != extraParamsObject?.priceType) {
                    dto.editBaseDto?.priceType = extraParamsObject?.priceType
                }
                if (null != extraParamsObject?.priceText) {
                    dto.editBaseDto?.priceText = extraParamsObject?.priceText
                }
                if (null != extraParamsObject?.drillingCateFlag) {
                    dto.editBaseDto?.drillingCateFlag = extraParamsObject?.drillingCateFlag
                }
            }

            // Always set, even without extraParamsObject, because editBaseDto is always created
            // above.
            dto.editBaseDto?.publishMode = 1

            dto.editDetailDto =
                PublishReqDTOX.EditDetailDto().apply {
                    allowedContact = null
                    contactTimeCustoms = null
                }
            dto.editEmployerDto = PublishReqDTOX.EditEmployerDto()
            // These fields point at the same objects held in dto, so later edits through them
            // change submitData directly. They are only reassigned when no DTO is passed in.
            submitBaseDto = dto.editBaseDto!!
            submitDetailDto = dto.editDetailDto!!
            submitEmployerDto = dto.editEmployerDto!!
        }
    }

    private fun toPayWeb(
        productCheckList: ArrayList<DemandMidResponse.DemandMiddleProductItemVO>?,
        price: Double?,
        payWebCallBack: (success: Boolean) -> Unit = {},
    ) {
        val tina = Tina.build()
        tina
            .call(
                ExchangeAddPayRequest()
                    .apply {
                        data?.objectId = submitData.demandId.toString()
                        // Order price and cash price are both sent as the same value.
                        data?.orderPrice = price.toString()
                        data?.cashPrice = price.toString()
                        // Checked products are appended to whatever productInfoList already holds.
                        productCheckList?.let {
                            data?.productInfoList?.addAll(productCheckList)
                        }
                    },
            ).callBack(
                ToPayWebCallBack(payWebCallBack, this@NewReplenishDemandV6Activity),
            ).request()
    }
}
