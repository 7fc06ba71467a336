/*
 * Loads a classified channel page for a page alias and shows it as a single fragment, with an
 * optional bottom tab bar built from the same response. onCreate shows the EasyLoad loading view,
 * records push event 1 and calls initData. On a successful response with data, initData creates
 * OfficialIndexFragment, then calls initVP, initTab and setSelected in that order. A failure or
 * null data switches EasyLoad to its error state. onDestroy records push event 2. bottomMenu and
 * bottomView are parallel lists that share indexes, and currentIndex tracks the highlighted tab.
 */
package com.alvatia.bundle_channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.hydra.doraemon.setStatusBarLightMode
import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemEnterpriseBottomTabBinding
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelRequest
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.bundle_channel.fragment.OfficialIndexFragment
import com.alvatia.bundle_enterprise.merge_model.BottomNetMenu
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.NoTouchViewPager
import com.alvatia.widget.ZbjSwipeRefreshLayout

class OfficailMainActivity : BaseActivity() {
    var pageList = mutableListOf<Fragment>()
    var pageAlias: String? = null
    /**
     * It is assigned only inside initVP, so reading it before a successful response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TabAdapter
    var mEasyLoad: EasyLoad? = null
    /**
     * It is set only on a successful response, and initVP dereferences it with !!, so initVP must
     * run after this assignment.
     */
    var fragment: OfficialIndexFragment?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_officail_main)
        StatusBarHelper.immersiveStatusBar(this, 0F)
        setStatusBarLightMode(this)
        // The alias is null when the intent has no extras. With extras but no "pageAlias" key,
        // getString returns the "" default, and that empty value is sent as is.
        pageAlias = intent.extras?.getString("pageAlias", "")
        mEasyLoad = EasyLoad(this, -1)
        mEasyLoad?.show()
        initData()
        PushStatisticsUtils.getInstance().pushLog(1, "1", "channel", null)
    }

    override fun onDestroy() {
        PushStatisticsUtils.getInstance().pushLog(2, "1", "channel", null)
        super.onDestroy()
    }


    fun initData() {
        val task = Tina.build()
        val request = GetClassifyChannelRequest()
        // The fallback alias applies only when pageAlias is null, not when it is empty.
        request.pageAlias = (this.pageAlias)?: "classify-channel-zscq"
        request.positionCode = 10017
        task.call(request)
            .startCallBack {
                mEasyLoad?.show()
            }
            .endCallBack {
                findViewById<ZbjSwipeRefreshLayout>(R.id.swipe_refresh_layout)?.setRefreshing(false)
            }
            .callBack(object : TinaSingleCallBack<GetClassifyChannelResponse> {
                override fun onSuccess(reponse: GetClassifyChannelResponse) {
                    if (reponse.data != null) {
                        mEasyLoad?.success()
                        // The fragment must be created first, because initVP adds it with
                        // fragment!!.
                        fragment = OfficialIndexFragment.newInstance(
                            reponse.data!!
                        )
                        initVP()
                        initTab(reponse.data!!.bottomTabbar)
                        // This runs after initTab so that bottomView is filled. Since currentIndex
                        // starts at 0, the first tab is highlighted.
                        setSelected(currentIndex)
                    }else{
                        mEasyLoad?.error()
                    }
                }

                override fun onFail(e: TinaException) {
                    mEasyLoad?.error()
                }
            })
            .request()
    }

    private fun initVP() {
        pageList.add(fragment!!)
        adapter = TabAdapter(supportFragmentManager)
        adapter.setList(pageList)
        findViewById<NoTouchViewPager>(R.id.frameContent)?.setAdapter(adapter)
        // The limit equals the page count, so every page stays alive off screen.
        findViewById<NoTouchViewPager>(R.id.frameContent)?.setOffscreenPageLimit(pageList.size)
        findViewById<NoTouchViewPager>(R.id.frameContent)?.setEnabledAnim(false)
        // This call lacks the ?. used on the lines above, so a missing frameContent view throws
        // here.
        findViewById<NoTouchViewPager>(R.id.frameContent).setScrollEnabled(false)
    }

    /**
     * Index i in bottomMenu and index i in bottomView describe the same tab, and setSelected
     * depends on this pairing.
     */
    private var bottomMenu: MutableList<BottomNetMenu>? = null
    private var currentIndex = 0
    private val bottomView = mutableListOf<View>()
    private fun initTab(barData: GetClassifyChannelResponse.ClassifyBottomTabbar?) {
        // The bar is hidden when barData is null or show is false. show.or(false) simply yields
        // show, and no tab views are added.
        if (barData == null||!barData.show.or(false)){
            findViewById<LinearLayout>(R.id.mBottomTab).visibility = View.GONE
            return
        }
        if (barData.configContent.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.mBottomTab).visibility = View.GONE
        }else{
            barData.configContent?.let {
                bottomMenu = ArrayList()
                for (item in it) {
                    bottomMenu?.apply {
                        val netMenu = BottomNetMenu()
                        netMenu.setTitle(item.text)
                        netMenu.setType(item.uiType)
                        netMenu.setDefaultIcon(item.iconPath)
                        netMenu.setSelectedIcon(item.selectedIconPath)
                        netMenu.setUri(item.pagePath)
                        this.add(netMenu)
                    }
                    // An entry with uiType "2" also reveals iv_enter_tab, which routes to that
                    // entry's pagePath. It still gets a normal tab below. With several such
                    // entries, the last listener set wins.
                    if (item.uiType == "2") {
                        findViewById<ImageView>(R.id.iv_enter_tab).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_enter_tab).setOnClickListener {
                            Routers.open(this,item.pagePath)
                        }
                    }
                }
                bottomMenu?.apply {
                    for (menu in this) {
                        // Inflating against the tab container with attachToRoot false gives the
                        // view matching layout params. It is then attached explicitly by addView.
                        val itemTabView: View =
                            LayoutInflater.from(this@OfficailMainActivity)
                                .inflate(
                                    R.layout.item_enterprise_bottom_tab,
                                    findViewById<LinearLayout>(R.id.mBottomTab),
                                    false
                                )
                        val binding = ItemEnterpriseBottomTabBinding.bind(itemTabView)
                        binding.mTvTabText.text = menu.title
                        ZbjImageCache.getInstance()
                            .downloadImage(
                                binding.mIvTab,
                                menu.defaultIcon,
                                R.drawable.home_default_button
                            )
                        bottomView.add(itemTabView)
                        findViewById<LinearLayout>(R.id.mBottomTab).addView(itemTabView)
                        // A tab click only routes to menu.uri. It does not call setSelected, so
                        // the highlight stays on currentIndex.
                        itemTabView.setOnClickListener {
                            Routers.open(this@OfficailMainActivity,menu.uri)
                        }
                    }
                }
            }

        }
    }
    /**
     * For each tab view, the tab at index gets its selected icon and the highlight color, and
     * every other tab gets its default icon and color. The ViewPager then moves to the same index.
     */
    private fun setSelected(index: Int) {
        for (i in bottomView.indices) {
            // bind on an existing view only looks up its children, so nothing is inflated again.
            val binding: ItemEnterpriseBottomTabBinding = ItemEnterpriseBottomTabBinding.bind(bottomView[i])
            if (index == i) {
                ZbjImageCache.getInstance()
                    .downloadImage(
                        binding.mIvTab,
                        bottomMenu?.get(i)?.selectedIcon,
                        R.drawable.home_active_button
                    )
                binding.mTvTabText.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
            } else {
                ZbjImageCache.getInstance()
                    .downloadImage(
                        binding.mIvTab,
                        bottomMenu?.get(i)?.defaultIcon,
                        R.drawable.home_default_button
                    )
                binding.mTvTabText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color._444860
                    )
                )
            }
        }
        findViewById<NoTouchViewPager>(R.id.frameContent)?.setCurrentItem(index)
        // currentIndex is saved last, after the visuals and the page have both been updated.
        currentIndex = index
    }
}
