/*
 * Hosts the drama SDK's content widget in the fl_container child fragment, as either a vertical
 * draw feed (when playletHomepageStyle is true) or a drama home grid. Setup runs once from
 * initBindingView, and only after the SDK reports a successful start. initWidget reads cached
 * drama config for the unlock numbers, builds the widget, and in draw mode also requests the gold
 * float widget. Both modes open DramaDetailActivity by setting its static outerDrama and enterFrom
 * fields before starting it. onResume fetches the gold box for the current mode, and the draw
 * listener keeps the last played drama so openDramaOutEvent can reopen it.
 */
package com.alvatia.bundle_find

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener.*
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.DramaConfigReponse
import com.alvatia.bundle_find.model.GoldBoxRequest
import com.alvatia.bundle_find.model.GoldBoxResponse
import com.alvatia.bundle_find.model.GoldInfoRequest
import com.alvatia.bundle_find.model.GoldInfoResponse
import com.alvatia.bundle_find.view.GoldBoxFloatView
import com.alvatia.bundle_find.view.VideoOutFloatView
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.OpenDramaOutEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.DefaultDramaListener
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DramaFragment : BaseLazyFragment() {

    /**
     * Set only after the widget fragment is committed, so a failed SDK start or a null widget
     * leaves it false and the next initBindingView call tries again.
     */
    private var isInited = false
    private var dpWidget: IDJXWidget? = null

    /**
     * Must be set before initBindingView and onResume run, because initWidget and the gold box
     * page both branch on it.
     */
    var playletHomepageStyle = false//true金币新样式的短剧频道

    /**
     * Rebuilt on every draw-feed play callback and read by openDramaOutEvent; it stays null until
     * the first video plays.
     */
    var drama: DJXDrama? = null
    /**
     * Created only by checkGold, which runs only in draw mode; its durationSec goes to the detail
     * activity as the "time" extra, or null if the view was never made.
     */
    var goldView: VideoOutFloatView? = null

    override fun initData() {

    }

    init {
        pn = "shortPlaylet"
    }

    override fun initViews(inflater: LayoutInflater, args: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater!!.inflate(R.layout.fragment_drama, args, false)
    }

    override fun initBindingView() {

        //首次加载时，判断初始化是否成功
        if (!DJXSdk.isStartSuccess()) {
            return
        }

        if (isInited) {
            return  //已经初始化过了
        }
        initWidget()

        // The transaction swaps the SDK's own fragment into the container; the flag is set only
        // when a widget was actually built.
        if (dpWidget != null) {
            childFragmentManager.beginTransaction()
                .replace(com.telnoren.parttime.R.id.fl_container, dpWidget!!.fragment)
                .commit()
            isInited = true
        }

    }

    private fun initWidget() {
        // Defaults are 5 free episodes, 2 per unlock and no continuous unlock, used when the cache
        // entry is not DramaConfigReponse.Data or a field is null; for example, unlockNum 3 with
        // lookNum null gives unlockMax 3 and shortDrama 2.
        val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DRAMA_CONFIG)

        var unlockMax = 5
        var shortDrama = 2
        var isContinue = false

        if (data is DramaConfigReponse.Data) {
            unlockMax = data.item?.unlockNum ?: unlockMax
            shortDrama = data.item?.lookNum ?: shortDrama
            // Only the value 1 means true; null or any other number gives false.
            isContinue = data.item?.isContinuousUnlock == 1
        }

        if (playletHomepageStyle) {
            // The cast requires fl_container's parent to be a RelativeLayout, and requireView
            // needs the fragment view to exist already.
            val targetLayoutParams = requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams
            val targetRelativeLayoutParams = targetLayoutParams as RelativeLayout.LayoutParams
            // The draw feed sits flush with the top (0 dp), while the home grid is pushed down 22
            // dp.
            targetRelativeLayoutParams.topMargin = ZbjConvertUtils.dip2px(context, 0f)

            // unlockMax sets the free episode count, and shortDrama becomes the listener's
            // lockSet, used for every confirmed unlock.
            val config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, unlockMax,
                DramaFragment.DefaultDramaUnlockListener(shortDrama, null, isContinue)
            )
            config.hideBack(false, null)
            config.hideTopInfo(true)
            config.hideCellularToast(true)

            val factory = DJXSdk.factory()
            val params = DJXWidgetDrawParams.obtain()
            params.adOffset(0)
            params.mTitleTopMargin = 35
            params.drawChannelType(1)
            params.dramaFree(unlockMax)
            params.hideClose(true, null)
            params.detailConfig(config) //短剧配置
            params.listener(defaultDrawListener)

            // Replaces the SDK's own navigation; the static fields must be set before
            // startActivity so the detail screen can read them, and NEW_TASK lets the start work
            // from the given activity context.
            params.setEnterDelegate { activity, drama, playTask ->
                DramaDetailActivity.outerDrama = drama
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD

                val intent = Intent(activity, DramaDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("time", goldView?.durationSec as Serializable?)
                intent.putExtra("key_drama_play_duration", playTask)
                activity.startActivity(intent)
            }

            dpWidget = factory.createDraw(params)
            // The gold request is asynchronous, so goldView may still be null when the first enter
            // delegate or event fires.
            checkGold()

        } else {
            val targetLayoutParams = requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams
            val targetRelativeLayoutParams = targetLayoutParams as RelativeLayout.LayoutParams
            targetRelativeLayoutParams.topMargin = ZbjConvertUtils.dip2px(context, 22f)

            val config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, unlockMax,
                DramaFragment.DefaultDramaUnlockListener(shortDrama, null, isContinue)
            )

            config.hideBack(true, null)
            config.hideTopInfo(true)
            config.hideCellularToast(true)

            // Unlike the draw branch, the home grid's detail config gets its own drama listener.
            config.listener(DefaultDramaListener())

            val factory = DJXSdk.factory()

            val params = DJXWidgetDramaHomeParams.obtain(config)
            params.setEnterDelegate { activity, drama, playTask ->
                DramaDetailActivity.outerDrama = drama
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
                val intent = Intent(activity, DramaDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("key_drama_play_duration", playTask)
                activity.startActivity(intent)
            }

            // The home listener only logs clicks that carry both a drama and params; the click
            // itself is handled by the enter delegate.
            dpWidget = factory.createDramaHome(params.listener(object : IDJXDramaHomeListener() {
                override fun onItemClick(drama: DJXDrama?, commonParams: MutableMap<String, Any>?) {
                    super.onItemClick(drama, commonParams)
                    if (drama == null) {
                        return
                    }
                    if (commonParams == null) {
                        return
                    }
                    ZbjLog.d("Drama", "onItemClick Drama = $drama, CommonParams = $commonParams")
                }
            }).showBackBtn(false))
        }
    }


    /**
     * Requests the gold box for pageUrl. On success it clears fl_widget and adds a
     * GoldBoxFloatView only when hasComponent is true, placed 90 dp in from the right edge and 280
     * dp down; for example, WIDTH 1080 px at density 3 gives leftMargin 1080 - 270 = 810 px.
     */
    fun checkBox(pageUrl: String) {
        // 金币
        val request = GoldBoxRequest()
        request.pageUrl = pageUrl
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<GoldBoxResponse> {
                override fun onSuccess(response: GoldBoxResponse) {
                    // The reply can arrive after the view is destroyed, so it is dropped then;
                    // failures are ignored and leave the old view in place.
                    if (view == null) return
                    requireView().findViewById<FrameLayout>(R.id.fl_widget)?.removeAllViews()
                    val data = response.data
                    if (data != null) {
                        if (data.hasComponent == true) {
                            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            val floatView = GoldBoxFloatView(requireActivity())
                            params.leftMargin = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(requireActivity(), 90f)
                            params.topMargin = ZbjConvertUtils.dip2px(requireActivity(), 280f)
                            requireView().findViewById<FrameLayout>(R.id.fl_widget)?.addView(floatView, params)
                            floatView.bindData(pageUrl,data)
                        }
                    }
                }

                override fun onFail(e: TinaException) {
                }
            })
            .request()
    }

    /**
     * Asks for widget type 4 only. Each type-4 entry clears l_float1 and adds a fresh
     * VideoOutFloatView, so with several entries the last one stays in the layout and in goldView.
     */
    private fun checkGold() {
        Tina.build()
            .call(GoldInfoRequest().apply {
                widgetTypes = listOf(4)
            } )
            .callBack(object : TinaSingleCallBack<GoldInfoResponse?> {
                override fun onSuccess(response: GoldInfoResponse?) {
                    if (view == null) return
                    val data1 = response?.data
                    if (data1 != null) {
                        if (data1.widgets?.isNotEmpty() == true) {
                            for (vo in data1.widgets!!) {
                                if (vo.widgetType != null) {
                                    if (vo.widgetType == 4) {
                                        requireView().findViewById<LinearLayout>(R.id.l_float1)?.removeAllViews()
                                        goldView = VideoOutFloatView(requireContext())
                                        requireView().findViewById<LinearLayout>(R.id.l_float1)?.addView(goldView)
                                        goldView?.bindData(vo)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: TinaException) {
                }

            })
            .request()

    }


    /**
     * Keeps the gold timer in step with visibility, and fetches the box on every resume, tabType 1
     * for the draw feed and 2 for the home grid.
     */
    override fun onResume() {
        super.onResume()
        goldView?.resume()
        if (playletHomepageStyle) {
            checkBox("zbj://telnoren.com/CSJChannel?tabType=1")
        } else {
            checkBox("zbj://telnoren.com/CSJChannel?tabType=2")
        }
    }

    override fun onPause() {
        super.onPause()
        goldView?.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openDramaOutEvent(event: OpenDramaOutEvent) {
        if (playletHomepageStyle) {
            DramaDetailActivity.outerDrama = drama
            DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
            var intent = Intent(getContext(), DramaDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (goldView?.allEnd == true) {
                intent.putExtra("end",1)
            }
            intent.putExtra("time",goldView?.durationSec as Serializable?)
            getContext()?.startActivity(intent)
        }
    }

    /**
     * Rebuilds the drama on each play from the SDK's param map; a missing key makes toString
     * produce the text "null", so the title, cover or desc can hold that text.
     */
    val defaultDrawListener: IDJXDrawListener = object : IDJXDrawListener() {

        override fun onDJXVideoPlay(p0: MutableMap<String, Any>?) {
            super.onDJXVideoPlay(p0)
            drama = DJXDrama()
            drama!!.id = ZbjStringUtils.parseLong(p0?.get("drama_id").toString())
            drama!!.title = p0?.get("title").toString()
            drama!!.coverImage = p0?.get("cover_image").toString()
            drama!!.desc = p0?.get("desc").toString()
            drama!!.status = ZbjStringUtils.parseInt(p0?.get("status").toString())
            drama!!.groupId = ZbjStringUtils.parseLong(p0?.get("group_id").toString())
            drama!!.index = ZbjStringUtils.parseInt(p0?.get("index").toString())
            drama!!.total = ZbjStringUtils.parseInt(p0?.get("total").toString())
        }
    }

    /**
     * Answers every unlock request at once with the ad method and lockSet, without showing its own
     * prompt, then passes the same call on to the optional listener.
     */
    class DefaultDramaUnlockListener constructor(
        private val lockSet: Int,
        private val listener: IDJXDramaUnlockListener? = null,
        private val continueUnlock: Boolean? = false
    ) : IDJXDramaUnlockListener {

        /**
         * Adds nothing beyond the interface's default custom-ad handling.
         */
        override fun showCustomAd(drama: DJXDrama?, callback: CustomAdCallback?) {
            super.showCustomAd(drama, callback)
        }

        override fun unlockFlowStart(
            drama: DJXDrama,
            callback: UnlockCallback,
            customParams: Map<String, Any?>?
        ) {
            // Confirmation comes before the log and before forwarding, so a forwarded listener
            // sees a flow that was already confirmed.
            callback.onConfirm(
                DJXDramaUnlockInfo(
                    drama.id,
                    lockSet,
                    DJXDramaUnlockMethod.METHOD_AD,
                    false
                )
            )
            ZbjLog.d("Drama", "unlockFlowStart: $drama")
            listener?.unlockFlowStart(drama, callback, customParams)
        }

        override fun unlockFlowEnd(
            drama: DJXDrama,
            errCode: UnlockErrorStatus?,
            customParams: Map<String, Any?>?
        ) {
            // The end of the flow is only logged and forwarded; errCode is not checked here.
            ZbjLog.d("Drama", "unlockFlowEnd: $drama")
            listener?.unlockFlowEnd(drama, errCode, customParams)

        }
    }

}
