package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.aliyun.ugsv.common.model.GetVideoPlayInfoRequest
import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse
import com.bigkoo.convenientbanner.holder.Holder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.UIUtils
import java.net.URLEncoder
import kotlin.jvm.functions.Function3

class QrqmServiceCardAdapter(
        mContext: Context,
        var dataList: List<SearchServicesNewBResponse.InnerDataBean>,
        var uiData: QrqmRecommendUiData) :
        BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>(mContext, dataList) {

    /**
     * Index 0 is sent as usageScene and index 1 as client in fetChanceId.
     */
    var scean = arrayOf(5,74)  //场景

    var source: String? = null  //用来业务区别

    var officeDesStr: String? = null

    var sign: String? = "RECOMMEND"

    private var currentPreferentialTypeList: MutableList<Int>? = null
    private var currentLiveCode: String? = null

    var context: Context = mContext  //上下文

    /**
     * item must be non-null, or the item!! throws. An empty category3Id sends service as null, and
     * any other non-numeric value throws in toInt().
     */
    fun fetChanceId(item: FServiceVO?, callback: Function3<String, String, Boolean, Unit> = { _, _, _ -> }) {
        ChanceIDManager().fetChanceId(mContext = mContext,
                source = source,
                service = if (item?.category3Id?.isEmpty() == true) null else item?.category3Id!!.toInt(),
                serviceStr = item!!.category3Name,
                currentBindShopId = item.shopId.toString(),
                currentPreferentialTypeList = currentPreferentialTypeList,
                targetServiceId = item.id.toString(),
                targetType = 2,
                from = 1,
                sourceBiz = 4,
                sourceChannel = if (item.shopVO?.shopType == 1) 4 else -1,
                subject = if (officeDesStr != null) officeDesStr!!.replace("XX", item.name) else "APP直营商城首页-${item.name}服务-在线咨询",
                usageScene = if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(scean[0]).toInt() else scean[0],
                client = if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(scean[1]).toInt() else scean[1],
                productName = item.name,
                url = FetIMUrlManager().getImUrl(type = 2, id = item.shopId.toString(), id2 = item.id.toString(), name = item.name),
                currentLiveCode = currentLiveCode,
                sign = sign,
                callback = { chanceId, url, success -> callback.invoke(chanceId, url, success) })
    }

    private fun showPartJob(helper: RecyclerViewHolder, position: Int, item: FPartJobVO) {



    }

    /**
     * A successful response only redraws row pos, and the response is not stored here. A failure
     * leaves the row unchanged.
     */
    fun loadFileUrl(pos: Int, vid: String) {
        val request = GetVideoPlayInfoRequest()
        request.setVideoId(vid)
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse> {
                    override fun onSuccess(response: GetVideoPlayInfoResponse?) {
                        notifyItemChanged(pos)
                    }

                    override fun onFail(exception: TinaException?) {
                    }
                })
                .request()
    }

    private fun goAndrobChance(chanceId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
        val params = Bundle()
        params.putString("url", "https://jdybossqw.${Config.HOST}/chance-lky/chance_detail?id=$chanceId&supei=1")
        ZbjContainer.getInstance().goBundle(mContext, "web", params)
    }

    internal fun goAndrobDemand(sourceTaskId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
        val params = Bundle()
        params.putString("url", Config.DEMAND_DETAIL + sourceTaskId)
        ZbjContainer.getInstance().goBundle(mContext, "web", params)
    }

    fun goNoteHome(userId: String) {
        val url = "zbj://telnoren.com/miniprogram?id=__UNI__PLACEHOLDER&path=" + URLEncoder.encode("/pages/note/homepage/index?userId=$userId")
        Routers.open(context, url)
    }

    class AdHolderView : Holder<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> {
        companion object {
            var bannerWidth = 0
            var bannerHeight = 0
        }

        private var imageView: QMUIRadiusImageView2? = null

        /**
         * imageView is set here, so createView must run before UpdateUI, which dereferences it
         * with !!.
         */
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_recommend_card_banner_item, null, false);
            imageView = view.findViewById(R.id.qmui_riv)
            imageView!!.setRadius(ZbjConvertUtils.dip2px(context, 8f))
            return view
        }

        /**
         * When data is null, the previous image and click listener stay on the recycled view.
         */
        override fun UpdateUI(context: Context, position: Int, data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?) {
            if (data != null) {
                GlideUtils.showImage(imageView, data.img)
                // appUrl is preferred, and h5Url is used only when appUrl is null or empty.
                val linkUrl= if (!(data.appUrl).isNullOrEmpty()){ data.appUrl }else{ data.h5Url}
                imageView!!.setOnClickListener(View.OnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("circleBanner", linkUrl))
                    val params = Bundle()
                    params.putString("url", linkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", params)
                })
            }
        }
    }

    private fun loadCsjAd(adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem, fl_adver: FrameLayout) {
        val imgSize = 0
        // Half of the screen width left after 40dp of margins. For example, 1080 px with 40dp =
        // 120 px gives (1080 - 120) / 2 = 480 px.
        val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 40f)) / 2
        val ad = adItem.id
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = AdSlot.Builder()
                .setCodeId(ad ?: "YOUR_CSJ_CODE_ID")
                .setAdCount(1)
                .setMediationAdSlot(MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build())
                .setExpressViewAcceptedSize((UIUtils.getScreenWidthDp(mContext) / 2 - 20).toFloat(), 0f) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(width, imgSize)
                .build()
        //请求广告
        mTTAdNative!!.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            // A failed load hides the ad container entirely.
            override fun onError(code: Int, message: String?) {
                fl_adver.visibility = View.GONE
            }

            // Only the first ad is shown. A null or empty list, or an ad without a view, leaves
            // the container as it was.
            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                val adView = ads?.firstOrNull()?.adView ?: return
                fl_adver.removeAllViews()
                fl_adver.addView(adView)
            }
        })
    }

    inner class MyVideo {
        var url: String? = null
        var pos = 0
        var state = 0
    }

    companion object {
        val TYPE_PUBLISH = 0
        val TYPE_BANNER = 1
        val TYPE_CASE_LIST = 2
        val TYPE_HOTSALE = 3
        val TYPE_INFORMATION = 4
        val TYPE_NEED = 5
        val TYPE_QA = 6
        val TYPE_CSJ = 7
        val TYPE_CHANNEL = 8
        val TYPE_CIRCLE = 9
        val TYPE_TOPIC = 10
        val TYPE_TASK = 11
        val TYPE_PLAYLET = 12
        val TYPE_BILLBOARD = 13
        val TYPE_CHANCE = 14
        val TYPE_SERVICE = 15
        val TYPE_SHOP = 16
        val TYPE_CASE = 17
        val TYPE_NOTE = 18
        val TYPE_PARTJOB = 20
    }

    /**
     * Outline whose bottom edge sits radius px below the view, so the two lower rounded corners
     * fall outside the view and only the top corners show as rounded.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val left = 0
            val top = 0
            val right = view.getWidth()
            // For example, height 300 and radius 8 give a rect from 0 to 308, so the bottom
            // corners are cut off by the view's own edge.
            val bottom = view.getHeight() + radius.toInt()
            outline.setRoundRect(left, top, right, bottom, radius)
        }
    }


}
