/*
 * Shows a part-time job message screen with a rotating banner at the top and a row of channel tabs
 * that drives a non-swipeable pager of ParttimeMsgFragment pages. When the user is logged in,
 * initData requests ParttimeMsgTopRequest and, on success, builds the banner rows from the
 * response. addTab fills the tabs from the cached message config, or from three built-in tabs if
 * none is cached, and builds one page per tab. The tab strip and the pager are kept in step
 * through onTabClicked, changeTab and changePage, and onLogin and onLogout use the isLogin flag so
 * each login-state change is handled once.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.github.mzule.activityrouter.router.Routers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.lite.R
import com.telnoren.lite.databinding.FragmentParttimeMsglistBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_basic.user.adapter.ParttimeTabAdapter
import com.alvatia.bundle_basic.user.model.ParttimeMsgTopReponse
import com.alvatia.bundle_basic.user.model.ParttimeMsgTopRequest
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_parttime.bean.ParttimeMsgConfigResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog

import java.net.URLEncoder
import java.util.ArrayList

class ParttimeMessageFragment : BaseLazyFragment() {
    init {
        pn = "message_partJob"
    }

    private val binding by FragmentBindingDelegate(FragmentParttimeMsglistBinding::class.java)

    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_parttime_msglist, viewGroup, false)
    }

    override fun initData() {
        // The banner starts hidden so it stays hidden when the request fails or the response is
        // rejected below.
        binding.qrbMsg.visibility = View.GONE
        Tina.build().call(ParttimeMsgTopRequest())
            .callBack(object : TinaSingleCallBack<ParttimeMsgTopReponse> {
                override fun onSuccess(response: ParttimeMsgTopReponse) {
                    val jobList = response.data?.positionList
                    // Returns when there are no positions and recommendNumber is not 0; a null
                    // data also returns, since null is not 0. With an empty list and
                    // recommendNumber 0, the banner shows only the recommend row.
                    if (jobList.isNullOrEmpty() && response.data?.recommendNumber != 0) {
                        return
                    }
                    binding.qrbMsg.visibility = View.VISIBLE
                    val list = ArrayList<View>()
                    val viewMsg =
                        LayoutInflater.from(context).inflate(R.layout.item_partjob_msg, null);
                    // The first row is always the recommend row: the icon opens the recommend
                    // mini-program page and the text opens recommendUrl in the web bundle.
                    var layout = viewMsg as LinearLayout
                    val tvContent = layout.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
                    val ivIcon = layout.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                    ZbjImageCache.getInstance().downloadImage(ivIcon, response.data?.iconUrl, -1)
                    ivIcon.setOnClickListener {
                        Routers.open(
                            context,
                            "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode(
                                "/packageP/pages/recommend/index"
                            )
                        )
                    }
                    tvContent.text = response.data?.recommendText
                    tvContent.setOnClickListener {
                        ZbjContainer.getInstance().goBundle(tvContent.context, "web", Bundle().apply {
                            putString("url", response.data?.recommendUrl)
                        })
                    }
                    list.add(layout)
                    // At most two job rows are added, so the banner holds one to three views. For
                    // example, five positions give the recommend row plus two job rows.
                    for (i in 0 until (jobList?.size ?: 0).coerceAtMost(2)) {
                        // The index stays below jobList.size, so the non-null assertion holds
                        // here.
                        val item = response.data?.positionList!![i]
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.item_partjob_msg, null)
                        layout = view as LinearLayout
                        val iv = layout.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                        iv.setOnClickListener {
                            Routers.open(
                                context,
                                "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode(
                                    "/packageP/pages/recommend/index"
                                )
                            )
                        }
                        // Job rows reuse the response's iconUrl, so every row shows the same icon.
                        ZbjImageCache.getInstance().downloadImage(iv, response.data?.iconUrl, -1)
                        val tv = layout.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
                        tv.text = item.jobTitle
                        // Tapping a job title opens the position page with that item's id in the
                        // encoded path.
                        tv.setOnClickListener {
                            Routers.open(
                                tv.context,
                                "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode(
                                    "/packageP/pages/position/index?id=${item.id}"
                                )
                            )
                        }
                        list.add(layout)
                    }
                    binding.urvMsg.setViews(list)
                    // A click on any banner item opens the recommend page, whatever its position.
                    binding.urvMsg.setOnItemClickListener { position, view ->

                        Routers.open(
                            context,
                            "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode(
                                "/packageP/pages/recommend/index"
                            )
                        )

                    }
                }

                // Failures are ignored, leaving the banner hidden.
                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    override fun initBindingView() {
        addTab()
    }

    private fun addTab() {
        // The adapter starts empty and is filled by setNewData once the tab list is known.
        tabAdapter = ParttimeTabAdapter(mutableListOf())
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            onTabClicked(position)
        }
        binding.rvTab.layoutManager =
            CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTab.adapter = tabAdapter
        // Tabs come from the cached PARTTIME_MSG_CONFIG when it holds a
        // ParttimeMsgConfigResponse.Data. A missing or differently typed cache entry yields null.
        var tabs =
            (ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.PARTTIME_MSG_CONFIG) as? ParttimeMsgConfigResponse.Data)?.tabs
        // With no cached tabs, three default tabs with channel ids "1", "2" and "3" are used.
        if (tabs.isNullOrEmpty()) {
            val tab1 = ParttimeMsgConfigResponse.MsgTab()
            tab1.channelName = "青团社"
            tab1.channelId = "1"
            val tab2 = ParttimeMsgConfigResponse.MsgTab()
            tab2.channelName = "职堆堆"
            tab2.channelId = "2"
            val tab3 = ParttimeMsgConfigResponse.MsgTab()
            tab3.channelName = "全民帮"
            tab3.channelId = "3"
            tabs = listOf(tab1, tab2, tab3)
        }
        tabAdapter.setNewData(tabs)
        val adapter = TabAdapter(childFragmentManager)
        // Before rebuilding, the previous pages have their child back stacks popped and the pager
        // adapter is cleared, so old pages are not reused.
        fragmentViewList?.forEach {
            it.childFragmentManager.popBackStack()
        }
        binding.viewPager.adapter = null;
        fragmentViewList = ArrayList()
        // Each page gets its tab as config, so page index and tab index match one to one.
        tabs?.forEach {
            fragmentViewList!!.add(ParttimeMsgFragment().apply {
                config = it
            })
        }
        adapter.setList(fragmentViewList!!)
        binding.viewPager.setSwipeable(false)
        // Setting the offscreen limit to the page count keeps every page alive instead of
        // recreating it when switching tabs.
        binding.viewPager.offscreenPageLimit = fragmentViewList!!.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // A zero offset means the pager has settled on a page, so the tab highlight and
                // the page refresh follow the page actually shown.
                if (positionOffset == 0f) {
                    //滑动后停止 才设置
                    changeTab(position);
                    changePage(position);
                }
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Selects the first tab on start, which throws if the tab list is empty.
        onTabClicked(0)
    }

    private fun changeTab(position: Int) {
        // Only one tab stays checked. All flags are cleared, the chosen one is set, and the strip
        // scrolls it toward the center. A position outside the data throws.
        tabAdapter.data.forEach {
            it.checked = false
        }
        tabAdapter.data.get(position).checked = true
        tabAdapter.notifyDataSetChanged()
        binding.rvTab.smoothScrollToPosition(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The login state is read once here and then tracked by onLogin and onLogout. Only a
        // logged-in user triggers the banner request.
        isLogin = UserCache.getInstance().user != null
        initCommonView()
        if (!isLogin) {
            initUnloginView()
        } else {
            initView()
            initData()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // The message count is refreshed only when a user is logged in.
        if (UserCache.getInstance().user != null) {
            ZbjImUtils.refreshMsgNum()
        }
        ZbjLog.d("========MessageFragment", "onInvisible")
    }

    private fun initView() {}

    private fun initUnloginView() {}

    private fun initCommonView() {}


    /**
     * This is assigned in addTab, so onTabClicked and changeTab must not run before addTab.
     */
    lateinit var tabAdapter: ParttimeTabAdapter
    /**
     * This stays null until addTab builds one page per tab.
     */
    var fragmentViewList: MutableList<Fragment>? = null

    private fun onTabClicked(position: Int) {
        // Every tap is logged with the channel name, including taps on the tab that is already
        // selected, which then returns without changing anything.
        val item = tabAdapter.data.get(position)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("topTab", item.channelName))
        if (item.checked) {
            return
        }
        changeTab(position)
        changePage(position);
    }

    private fun changePage(position: Int) {
        // The size check skips positions with no matching page. The cast assumes every page was
        // built by addTab.
        if (!fragmentViewList.isNullOrEmpty() && fragmentViewList!!.size > position) {
            val item = fragmentViewList!![position]
            binding.viewPager.setCurrentItem(position);
            (item as ParttimeMsgFragment).refresh()
        }
    }

    private var isLogin = false
    override fun onLogin() {
        // This runs only on a change from logged out to logged in. It loads the banner, starts a
        // pull-to-refresh if the view has a smartRefreshLayout, and fetches other unread messages.
        if (!isLogin) {
            initCommonView()
            initView()
            initData()
            isLogin = true
            val layout = view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            if (layout != null) {
                layout.autoRefresh()
            }
            ZbjImUtils.getOtherUnreadMsg()
        }
    }

    override fun onLogout() {
        // The banner is hidden only when the fragment was logged in and the user cache is now
        // empty. The flag then resets so a later login reloads the data.
        if (isLogin) {
            if (UserCache.getInstance().user == null) {
                binding.qrbMsg.visibility = View.GONE
                initCommonView()
                initUnloginView()
                isLogin = false
            }
        }
    }
}
