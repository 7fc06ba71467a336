package com.alvatia.publish_demand.v6

import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v3.model.DemandDetailV3Response

class NewReplenishDemandV6Activity : BaseActivity() {

    /**
     * 修改的demandId
     */
    private var currentDemandId: String? = null

    private var isBid: Boolean? = null
    /**
     * 是否展示双轨制交易模式
     */
    private var isDisplayTradMode: Boolean? = null

    private var isPageUnShow = true

    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var submitDetailDto: PublishReqDTOX.EditDetailDto? = null

    /**
     * Created up front so the safe-call writes in fillData take effect instead of being skipped.
     */
    private var city: CityResponse.City? = CityResponse.City()
    fun fillData() {
        // Cleared once the page has been filled with demand data.
        isPageUnShow = false
        upDataTitleText()
        demandContent()
        findViewById<TextView>(R.id.tvTypeName).text = submitBaseDto?.baseCategoryName
        findViewById<TextView>(R.id.tvServiceMust).text= "添加保障，进一步保护${submitBaseDto?.baseCategoryName}"
        demandTag()
        fetchConfig()
        fetLabels()

        val bHasRegion = if (this.submitBaseDto?.publishMode==1 ||this.submitBaseDto?.publishMode==2){
            this.submitDetailDto?.region!=null && !TextUtils.isEmpty(this.submitDetailDto?.region?.cityName) && this.submitDetailDto?.region?.cityName != "全国"
        } else {
            // Mode 5 keeps a list of regions and only its first entry counts. A city named "全国"
            // means no region, in both branches.
            this.submitBaseDto?.publishMode==5 && this.submitDetailDto?.regions!=null && this.submitDetailDto?.regions?.size!!>0 && this.submitDetailDto?.regions?.get(0)?.cityName != "全国"
        }

        //exist region already
        if (bHasRegion) {
            // Modes 1 and 2 show the single region, while other modes show the first entry of
            // regions.
            findViewById<CheckedTextView>(R.id.ctvLocalCity).text = if (this.submitBaseDto?.publishMode==1 || this.submitBaseDto?.publishMode==2) this.submitDetailDto?.region?.cityName else this.submitDetailDto?.regions?.get(0)?.cityName
            findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
            findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
        } else {
            findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = false
            findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = true
            //默认全国，本地显示缓存中的第一个城市
            (ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB) as? CityResponse)?.let {
                if (it.data != null && it.data!!.isNotEmpty()) {
                    val province = it.data!![0]
                    this.city?.provinceId = province.cityId ?: 0
                    this.city?.provinceName = province.cityName
                    // The first cached province must have at least one child city, or this throws.
                    // Null ids fall back to 0.
                    this.city?.cityId = province.children!![0].cityId ?: 0
                    this.city?.cityName = province.children!![0].cityName
                    findViewById<CheckedTextView>(R.id.ctvLocalCity).text = "本地(${this.city?.cityName})"
                }
            }
        }

        if (this.submitDetailDto?.sellerType == null) {
            this.submitDetailDto?.sellerType = 0
        }
        if (this.submitDetailDto?.sellerType != null) {
            // 0 selects all sellers, and any other value selects individual sellers.
            if (this.submitDetailDto?.sellerType?.toInt() == 0) {
                findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
                findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
            } else {
                findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = false
                findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = true
            }
        } else {
            findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
            findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
        }

        isBiGaoView()
        bigoPriorityRequest()

        modeTypeChange { isDisplayTradMode ->
            if (isDisplayTradMode == false) {
                findViewById<LinearLayout>(R.id.llTradeContainer)?.visibility = View.GONE
                findViewById<View>(R.id.lineTradeModeSpace)?.visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.llTradeContainer)?.visibility = View.VISIBLE
                findViewById<View>(R.id.lineTradeModeSpace)?.visibility = View.VISIBLE
            }
            this.isDisplayTradMode = isDisplayTradMode
            setPubContentMode()
        }
    }

    fun getDemandInfo(callBack: ((data: PublishReqDTOX.EditReqDTO?) -> Unit) = {}) {
        // With no demand id this is a new demand. Data is built locally and the page is filled at
        // once, and callBack is never invoked on this path.
        if (this.currentDemandId.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvRemandDes)?.visibility = View.GONE
            this.initSubmitData()
            this.fillData()
            return
        }
        val urlBean = DemandDetailRequest(this.currentDemandId.toString(), 4)
        Tina.build().call(urlBean)
            .callBack(object : TinaSingleCallBack<DemandDetailV3Response>() {
                override fun onSuccess(response: DemandDetailV3Response) {
                    if (response.data != null) {
                        // Sign, templates, bid flag, version and step are stored on the activity
                        // before callBack runs, so the callback can read them.
                        this@NewReplenishDemandV6Activity.setDemandSign(response.data.sign)
                        val demandData = PublishReqDTOX.EditReqDTO()
                        demandData.editBaseDto = response.data.editBaseDto
                        demandData.editDetailDto = response.data.editDetailDto
                        demandData.editEmployerDto = response.data.editEmployerDto
                        demandData.buyServiceDTO = response.data.buyServiceDTO
                        demandData.editType = response.data.editType
                        demandData.demandId = response.data.demandId
                        demandData.publishType = response.data.publishType
                        demandData.queryType = response.data.queryType
                        demandData.openState = response.data.openState
                        demandData.sellerId = response.data.sellerId
                        demandData.extInfo = response.data.extInfo
                        this@NewReplenishDemandV6Activity.setContentTemplateVOS(response.data.templateVOS)
                        this@NewReplenishDemandV6Activity.setBid(response.data.isBid)
                        this@NewReplenishDemandV6Activity.setVersion(response.data.version)
                        this@NewReplenishDemandV6Activity.setStep(response.data.step)
                        callBack.invoke(demandData)
                    } else {
                        // A missing data body and a failed request both reach the caller as null,
                        // so the two cases cannot be told apart there.
                        callBack.invoke(null)
                    }
                }

                override fun onFail(exception: TinaException) {
                    callBack.invoke(null)
                }

            })
            .startCallBack { showLoading() }
            .endCallBack { hideLoading() }
            .request()
    }
}
