/*
 * Shows a short-drama home screen from the DJX SDK inside the layout's container and logs clicks
 * around it. onCreate registers with EventBus, then runs init right away if the SDK has started,
 * or from the CSJ init success callback otherwise. init builds the widget once and swaps its
 * fragment into the container. initWidget reads the cached drama config to pick unlock counts and
 * to choose between a draw-style feed and a drama home. Both layouts open DramaDetailActivity when
 * a drama is entered.
 */
package com.alvatia.bundle_find

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.DramaConfigReponse
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.event.OpenDramaGalleryEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.SDKInit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DramaHomeActivity : BaseActivity() {

    companion object {
        private const val TAG = "DramaHomeActivity"
    }

    /**
     * Set only after the fragment transaction is committed, so a second call to init cannot
     * replace the fragment again.
     */
    private var isInited = false

    /**
     * Stays null until initWidget runs; the event handler uses a safe call, so gallery events that
     * arrive before then are ignored.
     */
    private var dpWidget: IDJXWidget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.telnoren.lite.R.layout.drama_home_frag_wrapper)
        // Paired with the unregister in onDestroy; without it, openDramaGalleryEvent never
        // receives events.
        EventBus.getDefault().register(this)

        if (DJXSdk.isStartSuccess()) {
            init()
        } else {
            // The success callback can arrive after the user has left, so init is skipped for a
            // finishing or destroyed activity. The two failure lambdas are empty, so a failed
            // start leaves the container empty.
            SDKInit.initCSJ(this, {
                if (!isFinishing && !isDestroyed) {
                    init()
                }
            }, {}, {})
        }
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement(null, null))

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun init() {
        // Checked again because both call paths reach here; if the SDK has not started, init does
        // nothing and isInited stays false.
        if (DJXSdk.isStartSuccess()) {
            if (isInited) {
                return
            }
            initWidget()
            dpWidget?.apply {
                // commitAllowingStateLoss lets the commit go through even if the SDK callback
                // lands after the activity state has been saved.
                supportFragmentManager.beginTransaction().replace(com.telnoren.parttime.R.id.fl_container, this.fragment).commitAllowingStateLoss()
                isInited = true
            }
        }
    }

    /**
     * Runs on the main thread, so the widget is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openDramaGalleryEvent(event: OpenDramaGalleryEvent) {
        dpWidget?.openDramaGallery()
    }

    @SuppressLint("WrongConstant")
    private fun initWidget() {
        // Defaults apply when the cached model is missing or of another type. Each field falls
        // back on its own: an item with unlockNum null but lookNum 3 gives unlockNum 5 and lookNum
        // 3.
        var lookNum = 2
        var unlockNum = 5
        var isContinuousUnlock = false
        val model = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DRAMA_CONFIG)

        if (model is DramaConfigReponse.Data) {
            unlockNum = model.item?.unlockNum ?: 5
            lookNum = model.item?.lookNum ?: 2
            // True only when the flag is exactly 1; null, 0 or any other value gives false.
            isContinuousUnlock = model.item?.isContinuousUnlock == 1
        }
        val detailConfig: DJXDramaDetailConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON,
            unlockNum,
            DefaultDramaUnlockListener(lookNum, null, isContinuousUnlock)
        )
        detailConfig.hideCellularToast(true)


        if (model is DramaConfigReponse.Data) {
            // Only style 1 picks the draw feed. Any other style, a null item or a missing model
            // falls through to the drama home.
            if (model.item?.playletHomepageStyle == 1) {
                dpWidget =
                    DJXSdk.factory().createDraw(
                        DJXWidgetDrawParams.obtain()
                            .adOffset(0)
                            .drawChannelType(3)
                            .dramaFree(unlockNum)
                            .hideClose(
                                false,
                                null
                            )
                            .detailConfig(detailConfig)
                            .setEnterDelegate { context, dramaEntity, playDuration ->
                                DramaDetailActivity.outerDrama = dramaEntity
                                // The drama and entry source are passed through static fields on
                                // DramaDetailActivity, so they must be set before startActivity.
                                DramaDetailActivity.enterFrom =
                                    DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
                                val intent = Intent(context, DramaDetailActivity::class.java)
                                // The SDK supplies the context, and starting an activity from a
                                // context that is not an Activity needs NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("key_drama_play_duration", playDuration)

                                context.startActivity(intent)
                            }
                    )
                // Returning here keeps the drama home builder below from overwriting dpWidget.
                return
            }
        }

        val builder = DJXWidgetDramaHomeParams.obtain(detailConfig)
            .setEnterDelegate { context, dramaEntity, playDuration ->
                DramaDetailActivity.outerDrama = dramaEntity
                DramaDetailActivity.enterFrom =
                    DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
                val intent = Intent(context, DramaDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("key_drama_play_duration", playDuration)

                context.startActivity(intent)
            }.listener(object : IDJXDramaHomeListener() {
                /**
                 * 点击短剧 cell 时候回调。
                 */
                override fun onItemClick(drama: DJXDrama?, params: MutableMap<String, Any>?) {
                    super.onItemClick(drama, params)
                    // A click with a null drama or null params ends without logging.
                    if (drama == null) {
                        return
                    }
                    if (params == null) {
                        return
                    }
                    ZbjLog.d("Drama", "onItemClick Drama = $drama, CommonParams = $params")
                }
            })
            .setTopOffset(55)
        // Reached whenever the draw branch did not return.
        dpWidget = DJXSdk.factory().createDramaHome(builder)
    }



    override fun finish() {
        try{
            // Any exception while building or inserting the log is caught and printed, so
            // super.finish always runs.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", Settings.resources.getString(com.telnoren.face.R.string.back)) as ZbjClickElement)
        }catch (e : Exception){
            e.printStackTrace()
        }

        super.finish()
    }
}
