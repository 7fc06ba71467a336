/*
 * Shows a short-drama page built from a DJX SDK widget and puts the widget's fragment into
 * fl_container once, after the SDK has started. initWidget picks the layout from the defaultStyle
 * flag and the cached drama config: a drama home list, or a draw feed that also fetches gold
 * widget data through Tina and shows it as a VideoOutFloatView. Both layouts open
 * DramaDetailActivity by setting its companion fields first and then starting it. In feed style,
 * defaultDrawListener records the drama being played, and openDramaOutEvent later opens that drama
 * together with the float view's duration and end state.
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
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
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
import com.alvatia.bundle_find.model.GoldInfoRequest
import com.alvatia.bundle_find.model.GoldInfoResponse
import com.alvatia.bundle_find.view.VideoOutFloatView
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.OpenDramaOutEvent
import com.alvatia.log.ZbjLog
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DramaHomeFragment : BaseLazyFragment() {
    /**
     * Set by initWidget; its fragment is what initBindingView places in fl_container.
     */
    private var dpWidget: IDJXWidget? = null
    /**
     * Becomes true only after the commit, so later calls cannot replace the widget fragment a
     * second time.
     */
    private var isInited = false
    var showSearch = false
    /**
     * When true, the container's top margin is larger: 108 dp instead of 80 in home style, 123 dp
     * in feed style unless fullSceen.
     */
    var hasTitle: Boolean? = false
    /**
     * True forces feed style whatever the cached config says.
     */
    var defaultStyle: Boolean? = false
    /**
     * Created by checkGold for a type 4 widget; null until then, so the durationSec and allEnd
     * values read from it can be null or absent.
     */
    var goldView: VideoOutFloatView? = null
    /**
     * Rebuilt on each play event by defaultDrawListener; in home style it is never set.
     */
    var drama: DJXDrama? = null
    /**
     * Set only when feed style is chosen; openDramaOutEvent does nothing while it is false.
     */
    var playletHomepageStyle = false
    /**
     * In feed style, gives a zero top margin whatever hasTitle and the version are.
     */
    var fullSceen = false

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setPn("shortPlaylet")
        return inflater.inflate(R.layout.fragment_drama, container, false)
    }

    override fun initData() {
    }

    override fun initBindingView() {
        // If the SDK has not started, isInited stays false, so a later call can still build the
        // widget.
        if (!DJXSdk.isStartSuccess()) {
            return
        }
        if (isInited) {
            return
        }
        initWidget()
        // isInited is set only inside this block, so a null widget leaves the next call free to
        // retry.
        dpWidget?.let {
            childFragmentManager.beginTransaction()
                .replace(com.telnoren.parttime.R.id.fl_container, it.getFragment())
                .commit()
            isInited = true
        }
    }

    private fun initWidget() {
        val data = ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.DRAMA_CONFIG)
        // Any missing value falls back to a default: unlockNum 5, lookNum 2, and no continuous
        // unlock. The defaults also apply when the cache holds something other than
        // DramaConfigReponse.Data.
        val unlockNum = if (data is DramaConfigReponse.Data) {
            data.item?.unlockNum ?: 5
        } else {
            5
        }
        val lookNum = if (data is DramaConfigReponse.Data) {
            data.item?.lookNum ?: 2
        } else {
            2
        }
        val isContinue = if (data is DramaConfigReponse.Data) {
            // Continuous unlock is on only when the config value is exactly 1.
            data.item?.isContinuousUnlock == 1
        } else {
            false
        }
        // Drama home list, unless the feed style is requested or configured
        if (!(defaultStyle == true || data is DramaConfigReponse.Data && data.item?.playletHomepageStyle == 1)) {
            if (hasTitle == true) {
                (requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams as RelativeLayout.LayoutParams).topMargin =
                    ZbjConvertUtils.dip2px(context, 108f)
            } else
                (requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams as RelativeLayout.LayoutParams).topMargin =
                    ZbjConvertUtils.dip2px(context, 80f)
            // Home-style detail config uses the common unlock mode with unlockNum and an unlock
            // listener built from lookNum and isContinue. It hides the back button, the top info
            // and the cellular toast.
            val mConfig = DJXDramaDetailConfig.obtain(
                DJXDramaUnlockAdMode.MODE_COMMON,
                unlockNum,
                DefaultDramaUnlockListener(
                    lookNum,
                    null,
                    isContinue
                )
            ).hideBack(true, null).hideTopInfo(true).hideCellularToast(true)
            val builder = DJXSdk.factory().createDramaHome(
                DJXWidgetDramaHomeParams.obtain(mConfig)
                    .apply {
                        // The drama goes to DramaDetailActivity through its companion fields; only
                        // the play duration travels in the intent. NEW_TASK lets the activity
                        // start from a context that may not be an Activity.
                        setEnterDelegate { context, drama, playDuration ->
                            DramaDetailActivity.outerDrama = drama
                            DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD

                            val intent = Intent(context, DramaDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("key_drama_play_duration", playDuration)
                            context.startActivity(intent)
                        }
                    }
                    .listener(
                        object : IDJXDramaHomeListener() {
                            override fun onItemClick(
                                drama: DJXDrama?,
                                map: Map<String, Any>?
                            ) {
                                // Only logs, and only when both the drama and the params map are
                                // present.
                                super.onItemClick(drama, map)
                                if (drama == null) return
                                if (map == null) return
                                ZbjLog.d(
                                    "Drama",
                                    "onItemClick Drama = $drama, CommonParams = $map"
                                )
                            }
                        }
                    ).showBackBtn(false)
            )
            dpWidget = builder
            // Returning here skips checkGold and leaves playletHomepageStyle false, so
            // OpenDramaOutEvent is ignored in home style.
            return
        }
        playletHomepageStyle = true
        // Margin choice: fullSceen gives 0 dp; otherwise hasTitle gives 123 dp; otherwise version
        // 2 gives 0 dp and any other version 80 dp.
        if (!fullSceen) {
            if (hasTitle == true) {
                (requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams as RelativeLayout.LayoutParams).topMargin =
                    ZbjConvertUtils.dip2px(context, 123f)
            } else {
                if (BaseApplication.version == 2) {
                    (requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams as RelativeLayout.LayoutParams).topMargin =
                        ZbjConvertUtils.dip2px(context, 0f)
                } else {
                    (requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams as RelativeLayout.LayoutParams).topMargin =
                        ZbjConvertUtils.dip2px(context, 80f)
                }
            }
        } else {
            (requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams as RelativeLayout.LayoutParams).topMargin =
                ZbjConvertUtils.dip2px(context, 0f)
        }
        // Same config as home style except that the back button is shown.
        val mConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON,
            unlockNum,
            DefaultDramaUnlockListener(
                lookNum,
                null,
                isContinue
            )
        )
            .hideBack(false, null)
            .hideTopInfo(true)
            .hideCellularToast(true)
        // Feed widget with ad offset 0, channel type 1, channel name and close button hidden, and
        // unlockNum passed to dramaFree. defaultDrawListener records each played drama.
        val builder = DJXSdk.factory().createDraw(
            DJXWidgetDrawParams.obtain()
                .adOffset(0)
                .drawChannelType(1)
                .hideChannelName(true)
                .dramaFree(unlockNum)
                .hideClose(true, null)
                .listener(defaultDrawListener)
                .detailConfig(mConfig)
                .apply {
                    setEnterDelegate { context, drama, playDuration ->
                        DramaDetailActivity.outerDrama = drama
                        DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD

                        val intent = Intent(context, DramaDetailActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Adds the float view's duration under "time"; this is null when checkGold
                        // has not yet created goldView.
                        intent.putExtra("time", goldView?.durationSec as Serializable?)
                        intent.putExtra("key_drama_play_duration", playDuration)
                        context.startActivity(intent)
                    }
                }
        )

        dpWidget = builder
        // The gold request runs only in feed style, after dpWidget is assigned.
        checkGold()
    }

    private fun checkGold() {
        val request = GoldInfoRequest()
        // Asks only for widget type 4. Each matching entry clears l_float1 and adds a fresh view,
        // so the last type 4 entry is the one that stays.
        request.widgetTypes = listOf(4)
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<GoldInfoResponse?> {
                override fun onSuccess(response: GoldInfoResponse?) {
                    // The response can arrive after the fragment has lost its view; returning here
                    // keeps requireView and requireContext from throwing.
                    if (view == null || context == null) return
                    val data = response?.data ?: return
                    val widgets = data.widgets
                    if (!widgets.isNullOrEmpty()) {
                        for (widget in widgets) {
                            if (widget.widgetType == 4) {
                                requireView().findViewById<LinearLayout>(
                                    R.id.l_float1
                                )?.removeAllViews()
                                goldView = VideoOutFloatView(requireContext())
                                requireView().findViewById<LinearLayout>(
                                    R.id.l_float1
                                )
                                    ?.addView(goldView)
                                goldView?.bindData(widget)
                            }
                        }
                    }
                }

                // On failure no float view is created, and goldView keeps its previous value.
                override fun onFail(exception: TinaException) {
                }
            })
            .request()
    }

    /**
     * Each play event replaces drama with a new DJXDrama. Every field is read from the event map
     * as a string, and the numeric ones are parsed with ZbjStringUtils.
     */
    val defaultDrawListener: IDJXDrawListener = object : IDJXDrawListener() {
        override fun onDJXVideoPlay(map: Map<String, Any>?) {
            super.onDJXVideoPlay(map)
            drama = DJXDrama()
            drama?.id = ZbjStringUtils.parseLong(map?.get("drama_id").toString())
            drama?.title = map?.get("title").toString()
            drama?.coverImage = map?.get("cover_image").toString()
            drama?.desc = map?.get("desc").toString()
            drama?.status = ZbjStringUtils.parseInt(map?.get("status").toString())
            drama?.groupId = ZbjStringUtils.parseLong(map?.get("group_id").toString())
            drama?.index = ZbjStringUtils.parseInt(map?.get("index").toString())
            drama?.total = ZbjStringUtils.parseInt(map?.get("total").toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // The float view follows the fragment lifecycle, resuming here and pausing in onPause;
        // nothing happens while it is null.
        goldView?.resume()
    }

    override fun onPause() {
        super.onPause()
        goldView?.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openDramaOutEvent(event: OpenDramaOutEvent) {
        // Acts only in feed style, where drama comes from the latest play event.
        if (!playletHomepageStyle) return
        DramaDetailActivity.outerDrama = drama
        DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
        val intent = Intent(context, DramaDetailActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // "end" is set to 1 only when the float view reports allEnd; otherwise the extra is left
        // out.
        if (goldView?.allEnd == true) {
            intent.putExtra("end", 1)
        }
        intent.putExtra("time", goldView?.durationSec as Serializable?)
        // A safe call, so nothing starts when the fragment has no context.
        context?.startActivity(intent)
    }
}
