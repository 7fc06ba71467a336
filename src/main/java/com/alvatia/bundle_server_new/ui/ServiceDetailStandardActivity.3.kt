package com.alvatia.bundle_server_new.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_drainage.view.DrainageQuestionView
import com.alvatia.bundle_server_new.model.GuaranteeMoneyRequest
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.ui.fragment.ServiceTabStandardFragment
import com.alvatia.bundle_server_new.view.ServiceStandardTabLayout
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.config.Config
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.widget.ServiceBottomViewV2

/**
 * Service detail screen whose header style and question widget depend on the ensure type returned
 * by the guarantee request.
 */
class ServiceDetailStandardActivity : BaseActivity(), ServiceStandardDetailInfoView,View.OnTouchListener {
    private var mServiceTabFragment: ServiceTabStandardFragment? = null
    private var serviceId: String? = null
    private var shopId: String? = null
    private var currentEnsureType:Int? = null
    private var layoutType: Int? = null
    private var serviceBaseInfo: ServiceStandardResponse.ServiceStData? = null
    private var shopData: ShopGetReponse.ShopBasic? = null

    // Loads the guarantee info, switches the header by its ensure type and sets up the question widget
    private fun fetchData(mServiceId: String, mShopId: String, callBack: () -> Unit) {
        // The request is asynchronous, so the question widget below is set up before this response
        // arrives. Fields the response sets may still be null when the widget is first used.
        Tina.build().call(GuaranteeMoneyRequest().apply {
            serviceId = mServiceId
            shopId = mShopId
            since = 121
        }).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse>() {
                override fun onSuccess(response: GuaranteeMoneyResponse) {
                    // With no data, the header keeps its layout defaults, but the caller's
                    // callback below still runs.
                    response.data?.apply {
                        val sceneInfo = sceneInfo
                        // The tab indicator is only updated for a non-null type, while the field
                        // and the fragment also receive null.
                        response.data?.ensureType?.let { findViewById<ServiceStandardTabLayout>(R.id.indicator).setEnsureType(it) }
                        // The question widget's click handler reads this field at click time, so a
                        // click before the response passes null and no transcoding.
                        currentEnsureType = response.data?.ensureType
                        getMServiceTabFragment()?.setEnsureType(currentEnsureType)

                        val type = response.data?.ensureType


                        // Each branch sets all three backgrounds, so exactly one of them is
                        // visible. Unknown types leave the header untouched.
                        when (type) {
                            1, 2 -> {
                                findViewById<ImageView>(R.id.ivBac).visibility = View.GONE
                                findViewById<ImageView>(R.id.ivBac1).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.ivBac2).visibility = View.GONE

                                findViewById<RelativeLayout>(R.id.rlOfficeHeaderBG).visibility = View.GONE

                                if (sceneInfo?.iconUrl.isNullOrEmpty()) {
                                    findViewById<ImageView>(R.id.iv_logo).visibility = View.GONE
                                } else {
                                    findViewById<ImageView>(R.id.iv_logo).visibility = View.VISIBLE
                                    ZbjImageCache.getInstance().downloadImage(
                                        findViewById<ImageView>(R.id.iv_logo),
                                        sceneInfo?.iconUrl,
                                        R.drawable.default_face
                                    )
                                }
                                findViewById<TextView>(R.id.tvServiceTitle1).text = sceneInfo?.titleExplain
                                findViewById<TextView>(R.id.tvServiceTitle1).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvServiceTitle).visibility = View.GONE
                                findViewById<ImageView>(R.id.ivSecure).visibility = View.VISIBLE
                            }
                        3 -> {
                            findViewById<ImageView>(R.id.ivBac).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivBac1).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivBac2).visibility = View.GONE
                            // Type 3 shows a plain title bar, so its height is fixed at a 73dp
                            // minimum instead of fitting the logo and explanation.
                            findViewById<RelativeLayout>(R.id.llTitle).minimumHeight = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity,73f)
                            findViewById<TextView>(R.id.tvServiceTitle1).visibility = View.GONE
                            findViewById<TextView>(R.id.tvServiceTitle).visibility  = View.VISIBLE
                            findViewById<TextView>(R.id.tvServiceTitle).text = "服务详情"
                            findViewById<TextView>(R.id.tvServiceTitle).setTextColor(Color.parseColor("#333333"))
                            findViewById<ImageView>(R.id.iv_logo).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivSecure).visibility = View.GONE
                         }
                            4 -> {
                                findViewById<ImageView>(R.id.ivBac).visibility = View.GONE
                                findViewById<ImageView>(R.id.ivBac1).visibility = View.GONE
                                findViewById<ImageView>(R.id.ivBac2).visibility = View.VISIBLE

                                findViewById<RelativeLayout>(R.id.rlOfficeHeaderBG)?.visibility = View.VISIBLE

                                if(sceneInfo?.iconUrl.isNullOrEmpty()){
                                    findViewById<ImageView>(R.id.iv_logo).visibility = View.GONE
                                    // The cast only works when the back button's parent is a
                                    // RelativeLayout. A failure is caught so the rest of the
                                    // branch still runs.
                                    try {
                                        // Without a logo, the back button gets a small right margin
                                        var params = (findViewById<ImageView>(R.id.back).layoutParams as RelativeLayout.LayoutParams)
                                        params.rightMargin = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity,2f)
                                         findViewById<ImageView>(R.id.back).layoutParams = params
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }

                                }else{
                                    findViewById<ImageView>(R.id.iv_logo).visibility = View.VISIBLE
                                    ZbjImageCache.getInstance().downloadImage(
                                        findViewById<ImageView>(R.id.iv_logo),
                                        sceneInfo?.iconUrl,
                                        R.drawable.default_face
                                    )

                                }

                                findViewById<TextView>(R.id.tvServiceTitle1).text = sceneInfo?.titleExplain
                                findViewById<TextView>(R.id.tvServiceTitle1).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvServiceTitle1).setTextColor(Color.parseColor("#1A0000"))
                                findViewById<TextView>(R.id.tvServiceTitle).visibility = View.GONE

                                findViewById<ImageView>(R.id.ivSecure).visibility = View.GONE
                                //底部按钮
                                findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview)?.changeUI(layoutType?: 1)
                            }


                            else -> { }
                    }


                    }
                    // Invoked on both success and failure, so the caller always continues, even
                    // when the header was not changed.
                    callBack.invoke()
                }

                override fun onFail(exception: TinaException) {
                    callBack.invoke()
                }
            }).request()
        val drainageQuestionView = findViewById<DrainageQuestionView>(R.id.drainageQuestionView)
        drainageQuestionView?.setOnItemListener(object : DrainageQuestionView.OnItemListener {
            override fun itemClick(msg: String, arrayScean: Array<Int>) {
                // arrayScean must hold at least two entries. For ensure type 4, both values are
                // passed through ImTranscodeUtil.transcode before use.
                ChanceIDManager().fetChanceId(this@ServiceDetailStandardActivity, "6514",
                    serviceBaseInfo?.serviceBasics?.category3idzbj?.toInt() , serviceBaseInfo?.serviceBasics?.category3Name, shopId, mutableListOf(1540, 1461),
                    serviceId,  2, 1, 9, currentEnsureType, "APP服务详情页-提问组件-$msg",
                        if(currentEnsureType == 4 ) ImTranscodeUtil.transcode(arrayScean[0]).toInt() else arrayScean[0],
                        if(currentEnsureType == 4  ) ImTranscodeUtil.transcode(arrayScean[1]).toInt() else arrayScean[1],serviceBaseInfo?.serviceBasics?.title,
                        FetIMUrlManager().getImUrl(2,shopId,serviceId,null,serviceBaseInfo?.serviceBasics?.title),LogicValueUtils.serviceDetailBootomTwzj[0],null,"APP-fw-details-right-ask"
                       ) { _, _, _ -> }
            }

        })
        // These arguments are read now, before the response, so they are whatever was already set
        // on this activity.
        drainageQuestionView?.refreshView(shopId,shopData?.name,2,serviceBaseInfo?.serviceBasics?.category3idzbj){
            // "0" from refreshView hides the whole question widget. Any other result leaves its
            // visibility unchanged.
            if("0"==it) {
                findViewById<DrainageQuestionView>(R.id.drainageQuestionView).visibility = View.GONE
            }

        }



    }


}
