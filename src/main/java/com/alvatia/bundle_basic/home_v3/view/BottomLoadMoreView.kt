/*
 * Renders a footer block from a global configuration: a title line and up to four promo entries,
 * each with a title, a subtitle and an icon loaded through GlideUtils. Both public methods take
 * the config from the caller or, when given null, from a JSON copy cached in MMKV; initData reads
 * the CONFIGURE_GLOBAL key and initSearchData the CONFIGURE_GLOBAL_SEARCH key. When neither source
 * yields a bottomConfig, they send a configuration request picked by BaseApplication.version,
 * cache the returned data under their own key and, if it has a bottomConfig, pass it to initData
 * to draw. Both constructors inflate the layout first, so the view lookups in the data methods
 * have views to find.
 */
package com.alvatia.bundle_basic.home_v3.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.ConfigureGlobalRequest
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.bundle_basic.user.model.ConfigureGlobalV4Request
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.GlideUtils

/**
 * FrameLayout that holds the inflated footer layout; callers fill it through initData or
 * initSearchData.
 */
class BottomLoadMoreView : FrameLayout {
    /**
     * Holds what inflate returns; every findViewById below goes through it, so it must be set
     * before either data method runs.
     */
    var rootview: View? = null

    /**
     * Both constructors do nothing but inflate, so a view built in code and one built from XML
     * with attributes end up with the same children.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Passing this with attachToRoot true adds the layout's views as children of this
        // FrameLayout.
        rootview = LayoutInflater.from(context).inflate(R.layout.view_bottom_loadmore_v3, this, true)
    }

    /**
     * Shows the general footer config; with the default null argument it uses the cached copy and
     * fetches from the network only when that copy has no bottomConfig.
     */
    fun initData(data: ConfigureGlobalResponse.DataBean?=null) {

        val bottomConfig:ConfigureGlobalResponse.BottomConfigBean?
        if(data==null){
            // The cached string is the JSON that the onSuccess handlers below write, so it parses
            // back into the same DataBean type.
            val json = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
            val localData = JsonHelper.fromJson(json, ConfigureGlobalResponse.DataBean::class.java)
            bottomConfig=localData?.bottomConfig
        }else{
            // A caller's data whose bottomConfig is null still falls through to the network
            // branch, so initData(dataWithoutBottomConfig) sends a request.
            bottomConfig=data?.bottomConfig
        }


        // Setting the title does not depend on the promo list, so a config with an empty or null
        // bottomProConfig still shows bottomText.
        if(bottomConfig!=null){
            rootview?.findViewById<TextView>(R.id.tv_title)?.text = bottomConfig?.bottomText

            // The size checks below run only inside this branch, where the list is known to be
            // non-null and non-empty, which the !! operators depend on.
            if(bottomConfig?.bottomProConfig?.isNotEmpty()==true){
                rootview?.findViewById<TextView>(R.id.tv_title1)
                    ?.setText(bottomConfig?.bottomProConfig!![0].proText)
                rootview?.findViewById<TextView>(R.id.tv_subtitle1)
                    ?.setText(bottomConfig?.bottomProConfig!![0].proName)
                // The first slot has no visibility change here, so whether it shows comes from the
                // layout itself.
                GlideUtils.showImage(rootview?.findViewById<ImageView>(R.id.iv1),bottomConfig?.bottomProConfig!![0].proIcon)

                // Slots two to four only ever get VISIBLE, never hidden, so their starting
                // visibility comes from the layout; for a list of three entries ll_2 and ll_3 are
                // shown and ll_4 is left as the layout set it.
                if(bottomConfig?.bottomProConfig?.size!! >1){
                    rootview?.findViewById<LinearLayout>(R.id.ll_2)?.visibility= View.VISIBLE
                    rootview?.findViewById<TextView>(R.id.tv_title2)
                        ?.setText(bottomConfig?.bottomProConfig!![1].proText)
                    rootview?.findViewById<TextView>(R.id.tv_subtitle2)
                        ?.setText(bottomConfig?.bottomProConfig!![1].proName)
                    GlideUtils.showImage(rootview?.findViewById<ImageView>(R.id.iv2),bottomConfig?.bottomProConfig!![1].proIcon)
                }

                if(bottomConfig?.bottomProConfig?.size!! >2){
                    rootview?.findViewById<LinearLayout>(R.id.ll_3)?.visibility= View.VISIBLE

                    rootview?.findViewById<TextView>(R.id.tv_title3)
                        ?.setText(bottomConfig?.bottomProConfig!![2].proText)
                    rootview?.findViewById<TextView>(R.id.tv_subtitle3)
                        ?.setText(bottomConfig?.bottomProConfig!![2].proName)
                    GlideUtils.showImage(rootview?.findViewById<ImageView>(R.id.iv3),bottomConfig?.bottomProConfig!![2].proIcon)
                }

                // Index 3 is the last slot this view has, so entries from index 4 onward are not
                // displayed.
                if(bottomConfig?.bottomProConfig?.size!! >3){
                    rootview?.findViewById<LinearLayout>(R.id.ll_4)?.visibility= View.VISIBLE

                    rootview?.findViewById<TextView>(R.id.tv_title4)
                        ?.setText(bottomConfig?.bottomProConfig!![3].proText)
                    rootview?.findViewById<TextView>(R.id.tv_subtitle4)
                        ?.setText(bottomConfig?.bottomProConfig!![3].proName)
                    GlideUtils.showImage(rootview?.findViewById<ImageView>(R.id.iv4),bottomConfig?.bottomProConfig!![3].proIcon)
                }
            }
        }else{
            // No usable config yet: fetch it, cache it and render it
            var request: ZbjTinaBasePreRequest?=null
            // Version 2 gets the V4 request type; any other value uses ConfigureGlobalRequest, and
            // both share ZbjTinaBasePreRequest so one call path serves them.
            if(BaseApplication.version==2){
                request=ConfigureGlobalV4Request()
            }else{
                request= ConfigureGlobalRequest()
            }
            // The request runs through the callback, so this branch returns before any data
            // arrives and the footer is drawn later, from onSuccess.
            Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<ConfigureGlobalResponse> {
                    override fun onSuccess(response: ConfigureGlobalResponse) {
                        // A response without data leaves the cache and the view as they were.
                        if (response?.data != null) {
                            MMKV.defaultMMKV().encode(
                                DataCacheConfig.CONFIGURE_GLOBAL,
                                JsonHelper.toJson(response?.data)
                            )
                            // Passing the fresh data skips the cache read. A payload without a
                            // bottomConfig is not rendered, so no further request is sent.
                            if (response?.data?.bottomConfig != null) {
                                initData(response?.data)
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                })
                .request()
        }


    }

    /**
     * Search variant of initData: separate cache key, and requests carry proGroup set to 1; the
     * rendering steps are the same as in initData.
     */
    fun initSearchData(data: ConfigureGlobalResponse.DataBean?=null) {

        val bottomConfig:ConfigureGlobalResponse.BottomConfigBean?
        if(data==null){
            // Reads the search-specific cache entry, so the general config cached by initData is
            // not used here.
            val json = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL_SEARCH)
            val localData = JsonHelper.fromJson(json, ConfigureGlobalResponse.DataBean::class.java)
            bottomConfig=localData?.bottomConfig
        }else{
            bottomConfig=data?.bottomConfig
        }


        // As in initData, a caller's data without a bottomConfig leads to the network branch
        // below.
        if(bottomConfig!=null){
            rootview?.findViewById<TextView>(R.id.tv_title)?.text = bottomConfig?.bottomText

            // Same slot filling as initData: index 0 fills slot one, indices 1 to 3 show and fill
            // ll_2 to ll_4, later entries are not shown.
            if(bottomConfig?.bottomProConfig?.isNotEmpty()==true){
                rootview?.findViewById<TextView>(R.id.tv_title1)
                    ?.setText(bottomConfig?.bottomProConfig!![0].proText)
                rootview?.findViewById<TextView>(R.id.tv_subtitle1)
                    ?.setText(bottomConfig?.bottomProConfig!![0].proName)
                GlideUtils.showImage(rootview?.findViewById<ImageView>(R.id.iv1),bottomConfig?.bottomProConfig!![0].proIcon)

                if(bottomConfig?.bottomProConfig?.size!! >1){
                    rootview?.findViewById<LinearLayout>(R.id.ll_2)?.visibility= View.VISIBLE
                    rootview?.findViewById<TextView>(R.id.tv_title2)
                        ?.setText(bottomConfig?.bottomProConfig!![1].proText)
                    rootview?.findViewById<TextView>(R.id.tv_subtitle2)
                        ?.setText(bottomConfig?.bottomProConfig!![1].proName)
                    GlideUtils.showImage(rootview?.findViewById<ImageView>(R.id.iv2),bottomConfig?.bottomProConfig!![1].proIcon)
                }

                if(bottomConfig?.bottomProConfig?.size!! >2){
                    rootview?.findViewById<LinearLayout>(R.id.ll_3)?.visibility= View.VISIBLE

                    rootview?.findViewById<TextView>(R.id.tv_title3)
                        ?.setText(bottomConfig?.bottomProConfig!![2].proText)
                    rootview?.findViewById<TextView>(R.id.tv_subtitle3)
                        ?.setText(bottomConfig?.bottomProConfig!![2].proName)
                    GlideUtils.showImage(rootview?.findViewById<ImageView>(R.id.iv3),bottomConfig?.bottomProConfig!![2].proIcon)
                }
                if(bottomConfig?.bottomProConfig?.size!! >3){
                    rootview?.findViewById<LinearLayout>(R.id.ll_4)?.visibility= View.VISIBLE

                    rootview?.findViewById<TextView>(R.id.tv_title4)
                        ?.setText(bottomConfig?.bottomProConfig!![3].proText)
                    rootview?.findViewById<TextView>(R.id.tv_subtitle4)
                        ?.setText(bottomConfig?.bottomProConfig!![3].proName)
                    GlideUtils.showImage(rootview?.findViewById<ImageView>(R.id.iv4),bottomConfig?.bottomProConfig!![3].proIcon)
                }
            }
        }else{
            var request: ZbjTinaBasePreRequest?=null
            if(BaseApplication.version==2){
                val configureGlobalRequest=ConfigureGlobalV4Request()
                // proGroup 1 is the only difference from the requests initData sends, and both
                // request types get it.
                configureGlobalRequest.proGroup=1
                request=configureGlobalRequest
            }else{
                val configureGlobalRequest=ConfigureGlobalRequest()
                configureGlobalRequest.proGroup=1
                request= configureGlobalRequest
            }


            Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<ConfigureGlobalResponse> {
                    // Fresh data is stored under CONFIGURE_GLOBAL_SEARCH, so a later
                    // initSearchData(null) can render from the cache without a request.
                    override fun onSuccess(response: ConfigureGlobalResponse) {
                        if (response?.data != null) {
                            MMKV.defaultMMKV().encode(
                                DataCacheConfig.CONFIGURE_GLOBAL_SEARCH,
                                JsonHelper.toJson(response?.data)
                            )
                            // A response with a bottomConfig goes straight to initData, so the
                            // CONFIGURE_GLOBAL entry is neither read nor written by this call.
                            if (response?.data?.bottomConfig != null) {
                                initData(response?.data)
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                })
                .request()
        }


    }
}
