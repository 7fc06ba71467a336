/*
 * Shows recommended services for one service id, inside a section that stays hidden unless the
 * response brings a non-empty list. updateView sets up the list, sends a
 * ServiceRecommendStandardRequest through Tina, and in the success callback toggles the section,
 * reports through callBack and attaches a FindServiceListAdapterV2. It also wires the view-all
 * link, which logs a click and opens the shop page for shopId. Each call to updateView replaces
 * the layout manager, adapter and click listener.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.industry.adapter.FindServiceListAdapterV2
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_server_new.model.ServiceRecommendStandardRequest
import com.alvatia.bundle_server_new.model.ServiceRecommendStandardResponse
import com.alvatia.config.ClickElement

class RecommendServiceView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * Two-argument constructor lets the view be inflated from XML, and both constructors inflate
     * the same layout into this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_recommend_service, this)
    }

    fun setTitle(title:String?){
        findViewById<TextView>(R.id.tv_common_question).text = title
    }


    /**
     * @param mId 服务 ID
     * @param shopId 店铺Id
     * @param callBack 请求回调事件
     */
    fun updateView(mId:String?,shopId:String?,ensureType:Int?=null,callBack: ((Boolean) -> Unit) = {}) {
        // Only ensureType 4 changes the background, and no other value resets it, so an image set
        // by an earlier call with 4 stays.
        if (ensureType != null && ensureType == 4) {
            findViewById<ImageView>(R.id.iv).setBackgroundResource(R.drawable.bg_5e2118_693329_2)
        }
        // A fresh layout manager is made on every call and replaces the one from any earlier call.
        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rlvCommonService).run {
            this.layoutManager = layoutManager
            // The count check keeps repeated updateView calls from stacking dividers, so each gap
            // between items stays 10dp of transparent space.
            if (itemDecorationCount == 0) addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.TRANSPARENT)
                    .size(ZbjConvertUtils.dip2px(context, 10f))
                    .build()
            )
        }

        // The request carries only mId, while shopId is used only by the view-all link below.
        Tina.build()
            .call(ServiceRecommendStandardRequest().apply {
                id = mId
            })
            .callBack(object : TinaSingleCallBack<ServiceRecommendStandardResponse>{
                override fun onSuccess(response: ServiceRecommendStandardResponse?) {
                    // A null or empty list hides the whole section and reports false, and no
                    // adapter is attached in that case.
                    if (response?.data?.data == null || response?.data?.data!!.size <= 0) {
                        findViewById<LinearLayout>(R.id.recommend_service).visibility= View.GONE
                        callBack(false)
                    }else{
                        findViewById<LinearLayout>(R.id.recommend_service).visibility= View.VISIBLE
                        // The caller is told true before the adapter is built and set on the list.
                        callBack(true)
                        if(response?.data?.data != null){
                            val searchServiceListAdapter = FindServiceListAdapterV2(
                                context,
                                "APP_NEW_FW_SERVICE_TD_SILENT",
                                response?.data?.data,
                                FasterIMSceanUtils().scean_5_2132_856
                            )
                            searchServiceListAdapter.isNeedMoreUi = false
                            searchServiceListAdapter.enSureType = ensureType
                            searchServiceListAdapter.officeDesStr = "APP直营商城服务详情页-同店好服务-XX服务-在线咨询"
                            searchServiceListAdapter.source = "4566"
                            searchServiceListAdapter.currentPreferentialTypeList = arrayListOf(1478,1461)
                            searchServiceListAdapter.publishDemandSign = "APP_NEW_FW_SERVICE_TD_SILENT"

                            //配置开关
                            if(response?.data?.switchConfig != null){
                                searchServiceListAdapter.switchConfig?.consultingState = response?.data?.switchConfig?.consultingState
                                searchServiceListAdapter.switchConfig?.divisionLineState = response?.data?.switchConfig?.divisionLineState
                                searchServiceListAdapter.switchConfig?.dsrState = response?.data?.switchConfig?.dsrState
                                searchServiceListAdapter.switchConfig?.positionCode = response?.data?.switchConfig?.positionCode
                                searchServiceListAdapter.switchConfig?.starState = response?.data?.switchConfig?.starState
                                searchServiceListAdapter.switchConfig?.zyDsrState = response?.data?.switchConfig?.zyDsrState
                                searchServiceListAdapter.switchConfig?.zyStarState = response?.data?.switchConfig?.zyStarState
                                searchServiceListAdapter.switchConfig?.zyBzjState = response?.data?.switchConfig?.zyBzjState
                            }

                            findViewById<RecyclerView>(R.id.rlvCommonService).adapter = searchServiceListAdapter
                        }

                        // count has to be non-null when the list is non-empty. A count of 5 shows
                        // the view-all link, while 4 or fewer hides it.
                        if(response?.data?.count!! > 4){
                            findViewById<TextView>(R.id.service_case_view_all).visibility= View.VISIBLE
                        }else{
                            findViewById<TextView>(R.id.service_case_view_all).visibility= View.GONE
                        }
                    }
                }

                // On failure only the callback runs, and the section keeps whatever visibility it
                // already had.
                override fun onFail(exception: TinaException?) {
                    callBack(false)
                }
            })
            .request()

        // Set right away rather than in the callback, so the link works even before the response
        // arrives, and each call replaces the previous listener.
        findViewById<TextView>(R.id.service_case_view_all).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("servicelist_lookmore", shopId))
            toShop(shopId)
        }
    }

    /**
     * Opens the shop_detail bundle with shopId as user_id and currentPosition set to 1.
     */
    private fun toShop(shopId: String?){
        val bundle = Bundle()
        bundle.putString("user_id", shopId)
        bundle.putInt("currentPosition", 1)
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
    }

}
