/*
 * Shows the company-registration region step of the demand form and keeps one held city for it.
 * setData fills that city from the cached city list but does not touch submitData. Only a tap on
 * the default city, or a call to upDate, copies the city into the companyRegion of submitData
 * through fillSubmit. Taps are passed to an EditOnClickedListener that the host registers, and
 * they reach nothing until it is set. The visibility methods switch between an expanded picker
 * (llRegistContainer) and a collapsed header that carries an edit action.
 */
package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v7.model.StepDemandResponse

class RegistCompanyDemandView(context: Context) : BaseDemandView(context) {

    /**
     * Callbacks the host implements: the default city was chosen, the header edit area was tapped,
     * or a city other than the default is wanted.
     */
    interface EditOnClickedListener {
        fun onItemClickListener()

        fun onEditClickListener()

        fun choiceOtherCity()
    }

    private var onItemClickedListener: EditOnClickedListener? = null
    /**
     * Region currently shown and later written into submitData; it stays an empty UserCityData
     * until setData or upDate fills it.
     */
    private var city = UserCity.UserCityData()

    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.regist_company_demand_view, this)
        setListener()
    }

    private fun setListener() {
        // The header edit area logs an edit_city click with an empty label, then lets the host
        // reopen the step.
        findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_city", ""))
            onItemClickedListener?.onEditClickListener()
        }
        findViewById<TextView?>(R.id.tvOtherCity)?.setOnClickListener {
            onItemClickedListener?.choiceOtherCity()
        }
        // A tap on the default city counts as choosing it. The host is notified last, so by then
        // the step is marked chosen and the region is already in submitData.
        findViewById<TextView?>(R.id.tvDefaultCity)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_city", findViewById<TextView>(R.id.tvDefaultCity).text.toString()))
            findViewById<TextView>(R.id.tvDefaultCity).setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
            hideDisplayUI()
            fillSubmit()
            isChoiceItem = true
            onItemClickedListener?.onItemClickListener()
        }
    }

    // Preselects the first cached city as the default region
    fun setData(stepInfo: StepDemandResponse.StepInfo) {
        // Falls back to the fixed label when the step has no name.
        findViewById<TextView>(R.id.tvLabeName).text = stepInfo.stepName ?: "您想注册的地区"
        val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
        if (modelData is CityResponse) {
            modelData.data?.run {
                if (isNotEmpty()) {
                    // Example: if the cache holds [provinceA with children [cityA1, …]], the
                    // province fields come from provinceA and the city fields from cityA1; a null
                    // id becomes 0.
                    this[0].let {
                        city.provinceId = it.cityId ?: 0
                        city.provinceName = it.cityName
                        city.cityId = it.children!![0].cityId ?: 0
                        city.cityName = it.children!![0].cityName
                        findViewById<TextView>(R.id.tvLabelDes).text = it.children!![0].cityName
                        findViewById<TextView>(R.id.tvDefaultCity).text = it.children!![0].cityName
                    }
                }
            }
        }

        // A stepJump of 1 shows the step already collapsed and counted as chosen; any other value,
        // or null, leaves it expanded.
        stepJump?.run {
            if (this == 1) {
                hideDisplayUI()
                isChoiceItem = true
            }
        }
    }

    /**
     * Only replaces the header description. A null or empty address keeps the previous text, and
     * neither city nor submitData changes.
     */
    fun restAddress(address:String?){
        if (!TextUtils.isEmpty(address))
            findViewById<TextView>(R.id.tvLabelDes).text = address
    }

    fun setOnEditClickedListener(onClickedListener: EditOnClickedListener) {
        this.onItemClickedListener = onClickedListener
    }

    /**
     * Collapsed state: picker hidden, header edit area and separator line shown.
     */
    override fun hideDisplayUI() {
        findViewById<LinearLayout?>(R.id.llRegistContainer)?.visibility = View.GONE
        findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE
        findViewById<View?>(R.id.viewSpaceLine)?.visibility = View.VISIBLE
    }

    /**
     * Flips between the collapsed and expanded states. Either way the separator ends hidden,
     * unlike hideDisplayUI, which shows it.
     */
    override fun showNeedDisplayUI() {
        if (findViewById<LinearLayout?>(R.id.llRegistContainer)?.visibility == View.VISIBLE) {
            findViewById<LinearLayout?>(R.id.llRegistContainer)?.visibility = View.GONE
            findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout?>(R.id.llRegistContainer)?.visibility = View.VISIBLE
            findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.visibility = View.GONE
        }
        findViewById<View?>(R.id.viewSpaceLine)?.visibility = View.GONE
    }

    /**
     * Takes a city chosen elsewhere, shows it in both labels and writes it to submitData at once.
     * Unlike the default-city tap, it leaves isChoiceItem alone and does not notify the listener.
     */
    fun upDate(it: UserCity.UserCityData) {
        city = it
        findViewById<TextView>(R.id.tvLabelDes).text = city.cityName
        findViewById<TextView>(R.id.tvDefaultCity).text = city.cityName
        fillSubmit()
    }

    /**
     * Creates companyRegion when it is missing so the four assignments below land on it; if any
     * earlier link of the chain is null, nothing is written.
     */
    private fun fillSubmit() {
        if (submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.companyRegion == null) {
            submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.companyRegion = PublishReqDTOX.Region()
        }
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.companyRegion?.cityName = city.cityName
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.companyRegion?.cityId = city.cityId
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.companyRegion?.provinceId = city.provinceId
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.companyRegion?.provinceName = city.provinceName
    }

    /**
     * Returns the header's top edge in screen pixels; getLocationOnScreen puts x at index 0 and y
     * at index 1.
     */
    override fun locationYScreen(): Int {
        val locations = IntArray(2)
        findViewById<RelativeLayout>(R.id.rlHeaderContainer).getLocationOnScreen(locations);
        return locations[1]
    }
}
