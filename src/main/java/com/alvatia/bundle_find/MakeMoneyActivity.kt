/*
 * Hosts a set of bottom tabs and their fragment pages, both built from the tab-bar settings cached
 * under GOLD_TAB. onCreate must call initTab, initVP and initTabClick in that order: the first
 * fills bottomMenu and bottomView, the second turns bottomMenu into pageList, and the third wires
 * bottomView clicks to pageList. bottomMenu, bottomView and pageList share one index per tab. The
 * tab to open first comes from the intent's tabType extra, in onCreate or onNewIntent. Every tab
 * switch goes through setSelected, which also changes the bar colour, the back button and
 * currentIndex.
 */
package com.alvatia.bundle_find

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.android.hydra.doraemon.setStatusBarLightMode
import com.hjq.toast.ToastUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemEnterpriseBottomTabBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.user.model.GetGoldConfigReponse
import com.alvatia.bundle_find.model.MoneyBottomMenu
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.NoTouchViewPager

class MakeMoneyActivity : BaseActivity() {
    /**
     * Filled only by initTab; each entry's position is also its position in bottomView.
     */
    private var bottomMenu: MutableList<MoneyBottomMenu>? = null

    /**
     * Page types used in bottomMenu; initTab maps the cached tab type numbers 1 to 6 onto them one
     * for one.
     */
    val POS_TJ = 1 //推荐
    val POS_DJ = 2 //短剧
    val POS_STORY = 3 //小说
    val POS_SP = 4 //视频
    val POS_WEB = 5 //网页
    val POS_DRAMA = 6 //长剧

    /**
     * One inflated tab view per bottomMenu entry, in the same order.
     */
    private var bottomView: MutableList<View> = mutableListOf()

    private var currentIndex = 1
    var pageList = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_make_money)
        StatusBarHelper.immersiveStatusBar(this, 0.0f)
        setStatusBarLightMode(this)
        // The back button leaves the screen only from page 0; from any other page it first returns
        // to tab 0 and logs that page view.
        findViewById<ImageView>(R.id.mIvBack).setOnClickListener {
            if (findViewById<NoTouchViewPager>(R.id.frameContent).currentItem == 0) {
                onBackPressed()
            } else {
                setSelected(0)
                ZbjClickManager.getInstance().changePageView(this, (pageList[0] as BaseLazyFragment).getPn(), null)
            }
        }
        // Order matters: initVP reads bottomMenu and initTabClick reads bottomView, and initTab
        // fills both.
        initTab()
        initVP()
        initTabClick()

        val intent = intent
        var bundle = intent.extras
        // A missing tabType extra counts as 1; with no extras at all carryType is null and matches
        // no tab.
        val carryType = if (bundle != null) bundle.getInt("tabType", 1) else null
        if (bottomMenu != null && bottomMenu!!.isNotEmpty()) {
            // The loop does not stop at the first match, so when two tabs share a type the later
            // one is selected. For tabs of types [1, 5, 3] and tabType 5, index 1 is chosen. If
            // nothing matches, setSelected is not called here.
            for (i in 0 until bottomMenu!!.size) {
                val type = bottomMenu!![i].type
                if (carryType == type) {
                    currentIndex = i
                    // Exceptions from selecting the tab or logging the page view are dropped so
                    // onCreate can go on.
                    try {
                        setSelected(currentIndex)
                        ZbjClickManager.getInstance()
                            .changePageView(
                                this@MakeMoneyActivity,
                                (pageList[currentIndex] as BaseLazyFragment).getPn(),
                                null
                            )
                    } catch (_: Exception) {
                    }
                }
            }
        }

        bundle = intent.extras
        // A non-empty toast extra is shown at the top of the screen 500 ms after creation.
        val toast = bundle?.getString("toast", "")
        if (!toast.isNullOrEmpty()) {
            mHandler.postDelayed({
                ToastUtils.setGravity(Gravity.TOP, 0, 0)
                ToastUtils.show(toast)
            }, 500)
        }
        checkCountDown()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Works like the start-up selection in onCreate, but setSelected runs outside the try and
        // a web page is reloaded.
        var bundle = intent?.extras
        val carryType = bundle?.getInt("tabType", 1)
        if (bottomMenu != null && bottomMenu!!.isNotEmpty()) {
            for (i in 0 until bottomMenu!!.size) {
                val type = bottomMenu!![i].type
                if (carryType == type) {
                    currentIndex = i
                    setSelected(currentIndex)
                    try {
                        ZbjClickManager.getInstance()
                            .changePageView(this, (pageList[currentIndex] as BaseLazyFragment).getPn(), null)
                        if (pageList[currentIndex] is MakeMoneyWebFragment) {
                            (pageList[currentIndex] as MakeMoneyWebFragment).refresh()
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    lateinit var adapter: TabAdapter


    /**
     * Runs after initTab, so the click listener at position index lines up with bottomMenu[index]
     * and pageList[index].
     */
    private fun initTabClick() {
        for (index in bottomView.indices) {
            bottomView[index].setOnClickListener {
                try {
                    // If the log call throws, the web refresh and setSelected still run.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("tabbar", bottomMenu!![index].title))
                    ZbjClickManager.getInstance()
                        .changePageView(this@MakeMoneyActivity, (pageList[index] as BaseLazyFragment).getPn(), null)
                } catch (_: Exception) {
                }
                if (pageList[index] is MakeMoneyWebFragment) {
                    (pageList[index] as MakeMoneyWebFragment).refresh()
                }
                setSelected(index)
            }
        }
    }

    /**
     * Adds one page per menu entry in menu order. An entry whose type matches no branch adds no
     * page, and the pages after it then move down one index against their tabs.
     */
    private fun initVP() {
        bottomMenu?.let {
            for (moneyBottomMenu in it) {
                when (moneyBottomMenu.type) {
                    POS_TJ -> {
                        // The same fragment class serves two tabs: the style flag and pn set here
                        // tell them apart.
                        pageList.add(DramaFragment().apply {
                            playletHomepageStyle = true
                            pn = "playletDraw"
                        })
                    }

                    POS_DJ -> {
                        pageList.add(DramaFragment().apply {
                            playletHomepageStyle = false
                            pn = "shortPlaylet"
                        })
                    }

                    POS_STORY -> {
                        pageList.add(StoryHomeFragment().apply { fullSceen = true })
                    }

                    POS_SP -> {
                        pageList.add(VideoDrawFragment())
                    }

                    POS_WEB -> {
                        pageList.add(MakeMoneyWebFragment().apply {
                            url = moneyBottomMenu.url
                        })
                    }

                    POS_DRAMA -> {
                        pageList.add(DramaIndexFragment())
                    }
                }
            }
        }
        // Built after every page has been added to pageList.
        adapter = TabAdapter(supportFragmentManager)
        adapter.setList(pageList)

        findViewById<NoTouchViewPager>(R.id.frameContent)?.adapter = adapter
        findViewById<NoTouchViewPager>(R.id.frameContent)?.offscreenPageLimit = pageList.size
        findViewById<NoTouchViewPager>(R.id.frameContent)?.setEnabledAnim(false)
        findViewById<NoTouchViewPager>(R.id.frameContent).setScrollEnabled(false)
    }

    private fun initTab() {
        bottomMenu = mutableListOf()
        // The cached object is cast to GetGoldConfigReponse.Data. With nothing cached, bottomMenu
        // stays empty and no tabs or pages are made.
        val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.GOLD_TAB)
        if (modelData != null) {
            val goldTabCache = modelData as GetGoldConfigReponse.Data
            if (goldTabCache.tabBars != null) {
                for (data in goldTabCache.tabBars!!) {
                    bottomMenu?.add(MoneyBottomMenu().apply {
                        title = data.title
                        defaultIcon = data.iconPath
                        selectedIcon = data.selectedIconPath
                        // Only 0 is checked later: 0 gives a white bar and any other value gives a
                        // fixed dark bar.
                        backgroudColor = data.backgroundColor
                        when (data.type) {
                            1 -> {
                                type = POS_TJ
                            }

                            2 -> {
                                type = POS_DJ
                            }

                            3 -> {// 小说
                                type = POS_STORY
                            }

                            4 -> {// 视频
                                type = POS_SP
                            }

                            5 -> {
                                type = POS_WEB
                                // Only web tabs carry a URL; MakeMoneyWebFragment loads it.
                                url = data.appPath
                            }

                            6 ->  {// 长剧
                                type = POS_DRAMA
                            }
                        }
                    })
                }
            }
        }

        bottomMenu?.forEach {
            // Inflated with the bar as parent but not attached, so layout params come from the
            // bar; addView then attaches it, keeping bottomView in the same order as bottomMenu.
            val itemView = LayoutInflater.from(this)
                .inflate(R.layout.item_enterprise_bottom_tab, findViewById(R.id.mBottomTab), false)
            val binding = ItemEnterpriseBottomTabBinding.bind(itemView)
            binding.mTvTabText.text = it.title
            ZbjImageCache.getInstance().downloadImage(binding.mIvTab, it.defaultIcon, 0)
            bottomView.add(itemView)
            findViewById<LinearLayout>(R.id.mBottomTab).addView(itemView)
        }
        // With a single tab there is nothing to switch to, so the bar is hidden.
        if (bottomMenu?.size == 1) {
            findViewById<LinearLayout>(R.id.mBottomTab).visibility = View.GONE
        }
    }

    /**
     * Every tab view is redrawn on each call. The chosen one gets the selected icon and colour,
     * and the rest get the default icon and grey.
     */
    private fun setSelected(index: Int) {
        for (pos in bottomView.indices) {
            val binding = ItemEnterpriseBottomTabBinding.bind(bottomView[pos])
            if (index == pos) {
                ZbjImageCache.getInstance().downloadImage(binding.mIvTab, bottomMenu!![pos].selectedIcon, 0)
                binding.mTvTabText.setTextColor(ContextCompat.getColor(this, R.color._ff6900))

                if (bottomMenu!![pos].backgroudColor == 0) {
                    findViewById<LinearLayout>(R.id.mBottomTab).setBackgroundColor(Color.WHITE)
                } else {
                    findViewById<LinearLayout>(R.id.mBottomTab).setBackgroundColor(Color.parseColor("#262626"))
                }
                // Built from the tab's type, not its position, so the tabType matches the tab
                // shown.
                val carry = "zbj://telnoren.com/CSJChannel?tabType=${bottomMenu!![pos].type}"
                checkPop(carry)
            } else {
                ZbjImageCache.getInstance().downloadImage(binding.mIvTab, bottomMenu!![pos].defaultIcon, 0)
                binding.mTvTabText.setTextColor(ContextCompat.getColor(this, R.color._999999))
            }
        }
        findViewById<NoTouchViewPager>(R.id.frameContent)?.currentItem = index
        currentIndex = index

        // The index is checked against pageList, so a tab with no page changes only the bar, the
        // pager item and currentIndex.
        if (index < pageList.size) {
            // The story page gets a black back icon and every other page a white one.
            if (pageList[index] is StoryHomeFragment) {
                findViewById<ImageView>(R.id.mIvBack).setImageResource(R.drawable.back_black)
            } else {
                findViewById<ImageView>(R.id.mIvBack).setImageResource(R.drawable.ic_back_white)
            }
        }
        // A web page hides the back button completely.
        if (pageList.size > index && pageList[index] is MakeMoneyWebFragment) {
            findViewById<ImageView>(R.id.mIvBack).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.mIvBack).visibility = View.VISIBLE
        }
    }
}
