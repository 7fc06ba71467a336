/*
 * Shows a part-time job message tab that switches between an embedded web page and a
 * recommended-job list, depending on login state and the server's reply. refresh picks onLogin or
 * onLogout from the cached user. The logged-out path, the no-link branch and the failure branch
 * show the list container, fill the title, button and underline image from the cached config, and
 * fetch page one of recommendations. When the message reply carries a link, a background thread
 * resolves its redirects with a HEAD request and posts back to the view to insert a
 * RefreshWebView; if that fails, the list is shown instead. requestDataList, loadData and the
 * scroll listener share the single request object's pageNum and the adapter's state to page
 * through results.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_basic.web.RefreshWebView
import com.alvatia.bundle_parttime.adapters.ParttimeListAdapter
import com.alvatia.bundle_parttime.bean.ParttimeMsgConfigResponse
import com.alvatia.bundle_parttime.bean.ParttimeMsgRequest
import com.alvatia.bundle_parttime.bean.ParttimeMsgResponse
import com.alvatia.bundle_parttime.bean.ParttimeRecommendRequest
import com.alvatia.bundle_parttime.bean.ParttimeRecommendResponse
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

import java.io.IOException
import java.util.ArrayList

import okhttp3.OkHttpClient
import okhttp3.Request
import com.telnoren.toolkit.cache.getModelData

class ParttimeMsgFragment : IndexBaseChildFragment() {

    /**
     * Cached so that initViews inflates and wires the layout only on the first call; later calls
     * return the same view.
     */
    private var rootView: View? = null

    var recyclerView: androidx.recyclerview.widget.RecyclerView? = null

    var adapter: ParttimeListAdapter? = null

    var rlWeb: android.widget.RelativeLayout? = null

    var lMain: androidx.core.widget.NestedScrollView? = null

    var tvTitle: TextView? = null

    var qrbButton: QMUIRoundButton? = null

    var ivLine: ImageView? = null

    /**
     * onLogin sends this tab's channelId as the message channel; while this is null the request
     * carries a null channel.
     */
    var config: ParttimeMsgConfigResponse.MsgTab? = null

    /**
     * One request object is reused for every page: initView sets jobType once, and requestDataList
     * rewrites pageNum before each call.
     */
    var request: ParttimeRecommendRequest = ParttimeRecommendRequest()

    /**
     * Follows both HTTP and HTTPS redirects, so the HEAD response's request URL is the final
     * location rather than the link first returned.
     */
    val client = OkHttpClient.Builder().followRedirects(true).followSslRedirects(true).build()

    init {
        pn = "pt_msg"
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the first call inflates; after that initView is not run again, so listeners and
        // decorations are not added twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_parttime_msg, container, false)
            initView()
        }
        return rootView!!
    }

    private fun initView() {
        recyclerView = rootView?.findViewById(R.id.recycler_view)

        rlWeb = rootView?.findViewById(R.id.rlWeb)

        lMain = rootView?.findViewById(R.id.lMain)

        tvTitle = rootView?.findViewById(R.id.tvTitle)

        qrbButton = rootView?.findViewById(R.id.qrbButton)
        // Any exception from a missing or unparsable theme colour is swallowed. Because the text
        // colour is set first, a failure there also skips the background tint, while a missing
        // color1 falls back to a fixed hex value.
        try {
            qrbButton?.setTextColor(Color.parseColor(BaseApplication.theme?.colorConfig?.color2!!))
            (qrbButton?.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(BaseApplication.theme?.colorConfig?.color1 ?: "#7AF07E")))
        } catch (e: Exception) {
            // catch error color
        }
        ivLine = rootView?.findViewById(R.id.ivLine) ?: null


        val mLinearLayoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)

        recyclerView?.layoutManager = mLinearLayoutManager

        // A transparent divider 10 dp tall is used purely as spacing between job cards.
        recyclerView?.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(Color.TRANSPARENT).size(ZbjConvertUtils.dip2px(context, 10f)).build())

        // Starts empty; loadData later replaces or appends pages.
        adapter = ParttimeListAdapter(requireContext(), ArrayList<FPartJobVO>())

        recyclerView?.adapter = adapter

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Refreshed in onScrolled so the idle-state check knows whether the final row is on
            // screen.
            private var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loads more only when scrolling stops with the last adapter position visible and
                // the adapter reports its previous load finished. For example, with 20 items the
                // last visible position must be 19, since 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter!!.itemCount
                        && adapter != null && adapter!!.isLoadingFinish) {
                    adapter?.changeState(1)
                    requestDataList(true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition()
            }
        })

        // jobType is copied once when the view is built; a later change in BaseApplication.jobType
        // is not picked up by this request.
        request.jobType = BaseApplication.jobType
    }

    override fun initData() {

    }

    /**
     * 根据登录状态回调onLogin或onLogout
     */
    public fun refresh() {
        // A null cached user is treated as logged out.
        if (UserCache.getInstance().user == null) {
            onLogout()
        } else {
            onLogin()
        }
    }

    override fun onLogout() {
        rlWeb?.visibility = View.GONE
        lMain?.visibility = View.VISIBLE

        val config = ZbjDataCache.getInstance().getModelData<ParttimeMsgConfigResponse.Data>(DataCacheConfig.PARTTIME_MSG_CONFIG)
        // If the cached config is absent, the title, button and underline image are left as they
        // were, but page one of the list is still requested.
        if (null != config && config is ParttimeMsgConfigResponse.Data) {
            tvTitle?.text = config.recommendTitle
            qrbButton?.text = "登录后查看消息"
            ZbjImageCache.getInstance().downloadImage(ivLine, config.recommendUnderlineImg, -1)
            qrbButton?.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("login", null) as ZbjClickElement)
                LoginMgr().login(requireContext())
            }
        }
        requestDataList(false)
    }

    override fun onLogin() {
        // Asks the server whether this channel has a message page to embed for the logged-in user.
        val tina = Tina.build()
                .call(ParttimeMsgRequest().apply {
                    channel = config?.channelId
                })
        tina.callBack(object : TinaSingleCallBack<ParttimeMsgResponse> {
            override fun onSuccess(response: ParttimeMsgResponse?) {
                // Takes the web branch only when the reply has at least one entry and the first
                // entry's url is non-empty. An empty list, a null reply or a blank url goes to the
                // list branch.
                if (response?.data?.size ?: 0 > 0 && response?.data?.get(0)?.url?.isNotEmpty() == true) {
                    //有链接需要展示
                    lMain?.visibility = View.GONE
                    rlWeb?.visibility = View.VISIBLE
                    // Old web views are cleared here and again just before the new one is added,
                    // so repeated successful refreshes do not stack views.
                    rlWeb?.removeAllViews()

                    val data = response
                    // Only the first entry's link is used; any further entries are ignored.
                    var temp = data?.data?.get(0)
                    // execute blocks, so the redirect lookup runs on a plain background thread and
                    // all view changes are posted back.
                    Thread {
                        try {
                            // HEAD fetches headers only, which is enough to learn where the
                            // redirects end without downloading the page body.
                            val builder: Request = Request.Builder().url((temp?.url ?: "").toString()).head().build()
                            val response = client.newCall(builder).execute()
                            // 获取最终的 URL（在重定向之后）
                            val url = response.request.url.toString()

                            // Closing the response releases its connection back to the client.
                            response.close()
                            rlWeb?.post {
                                // The fragment can be detached before the thread finishes;
                                // returning early avoids requireActivity throwing.
                                if (!isAdded) return@post
                                val webView = RefreshWebView(requireActivity() as Context, url)
                                val display = requireActivity().windowManager?.defaultDisplay
                                // The web view fills the width. Its height is the screen height
                                // minus 140 dp on Android Q or later when the display reports a
                                // cutout, and minus 180 dp otherwise.
                                val param = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && display?.cutout != null) android.widget.RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(context, 140f))
                                else android.widget.RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(context, 180f))

                                rlWeb!!.removeAllViews()
                                rlWeb!!.addView(webView, param)
                                webView.renderView(null)
                            }
                        } catch (e: Exception) {
                            // Any failure while resolving the link, such as a network error, falls
                            // back to the list layout and loads page one.
                            e.printStackTrace()
                            rlWeb?.post {
                                rlWeb?.visibility = View.GONE
                                lMain?.visibility = View.VISIBLE
                                requestDataList(false)
                            }
                        }
                    }.start()
                } else {
                    //无链接需要展示
                    lMain?.visibility = View.VISIBLE
                    rlWeb?.visibility = View.GONE

                    val config = ZbjDataCache.getInstance().getModelData<ParttimeMsgConfigResponse.Data>(DataCacheConfig.PARTTIME_MSG_CONFIG)
                    if (null != config && config is ParttimeMsgConfigResponse.Data) {
                        tvTitle?.text = config.recommendTitle
                        // The click logs a "goSignup" element and opens the "web" bundle with the
                        // config's emptyGuideLinkUrl as its url argument.
                        qrbButton?.text = "暂未报名该渠道，去报名"
                        ZbjImageCache.getInstance().downloadImage(ivLine, config.recommendUnderlineImg, -1)
                        qrbButton?.setOnClickListener(View.OnClickListener {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("goSignup", null) as ZbjClickElement?)
                            val bundle = Bundle()
                            bundle.putString("url", config.emptyGuideLinkUrl)
                            ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                        })
                    }
                    requestDataList(false)
                }
            }

            override fun onFail(exception: TinaException) {
                // Same layout as the no-link branch, but the click is not logged and page one is
                // requested only when the cached config exists.
                rlWeb?.visibility = View.GONE
                lMain?.visibility = View.VISIBLE

                val config = ZbjDataCache.getInstance().getModelData<ParttimeMsgConfigResponse.Data>(DataCacheConfig.PARTTIME_MSG_CONFIG)

                if (null != config && config is ParttimeMsgConfigResponse.Data) {
                    tvTitle?.text = config.recommendTitle
                    qrbButton?.text = "暂未报名该渠道，去报名"
                    ZbjImageCache.getInstance().downloadImage(ivLine, config.recommendUnderlineImg, -1)
                    qrbButton?.setOnClickListener(View.OnClickListener {
                        val bundle = Bundle()
                        bundle.putString("url", config.emptyGuideLinkUrl)
                        ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                    })
                    requestDataList(false)
                }
            }

        }).request()
    }

    /**
     * A fresh load resets pageNum to 1, and a load-more advances it first. For example, after
     * pages 1 and 2 have loaded, the next scroll request sends 3.
     */
    private fun requestDataList(isLoadMore: Boolean) {
        if (isLoadMore) {
            request.pageNum += 1
        } else {
            request.pageNum = 1
        }
        val tina = Tina.build()
                .call(request)
        tina.callBack(object : TinaSingleCallBack<ParttimeRecommendResponse> {
            override fun onSuccess(response: ParttimeRecommendResponse?) {
                // A null or empty page ends paging with state 2 for a load-more. For a fresh load,
                // the current list is left unchanged.
                if ((response?.data?.data?.size
                                ?: 0) > 0) {
                    loadData(response?.data?.data!!, isLoadMore)
                } else {
                    if (isLoadMore) {
                        adapter?.changeState(2)
                    }
                }
            }

            // A failed load-more also sets state 2; a failed fresh load leaves the adapter
            // untouched.
            override fun onFail(exception: TinaException?) {
                if (isLoadMore) {
                    adapter?.changeState(2)
                }
            }

        }).request()
    }

    /**
     * A fresh load replaces the adapter's items through reset, while a load-more appends them
     * through add.
     */
    fun loadData(list: List<FPartJobVO>, isLoadMore: Boolean) {
        adapter!!.apply {
            if (isLoadMore) {
                this.add(list)
            } else {
                this.reset(list)
            }
        }.run {
            // list holds only this page. A page under 10 sets state 2,
            // otherwise -1.
            if (list.size < 10) adapter?.changeState(2)
            else adapter?.changeState(-1)
        }
    }

}
