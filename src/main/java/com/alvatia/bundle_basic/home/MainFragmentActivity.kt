package com.alvatia.bundle_basic.home

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityMainFragmentBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.BackToIndexEvent
import com.telnoren.platform.event.LoginEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.category.ClassificationFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.home.dialog.IndexPubDialog
import com.alvatia.bundle_basic.home.model.AdScreenRequest
import com.alvatia.bundle_basic.home.model.AdScreenResponse
import com.alvatia.bundle_basic.home.model.PasswordQueryRequest
import com.alvatia.bundle_basic.home.proxy.InitProxy
import com.alvatia.bundle_basic.home_2025.IndexFragment
import com.alvatia.bundle_basic.home_new.IndexDemandNewFragment
import com.alvatia.bundle_basic.home_new.IndexWebFragment
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_basic.notice.model.UnreadMsgRequest
import com.alvatia.bundle_basic.public_operation_view.PublicOperationManager
import com.alvatia.bundle_basic.public_operation_view.PublicOperationView
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.user.fragment.UserCenterFragment
import com.alvatia.bundle_basic.user.model.CheckLKYRequest
import com.alvatia.bundle_basic.user.model.CsjSignRequest
import com.alvatia.bundle_basic.user.model.OpenShopReponse
import com.alvatia.bundle_basic.user.model.OpenShopRequest
import com.alvatia.bundle_basic.version.cache.SkinCacheV2
import com.alvatia.bundle_business.fragment.MyFragment
import com.alvatia.bundle_business.fragment.ShopBaseFragment
import com.alvatia.bundle_business.fragment.WorkspaceFragment
import com.alvatia.bundle_business.fragmentv2.DemandParentFragment
import com.alvatia.bundle_enterprise.dialog.OneEnterpriseBindDialog
import com.alvatia.bundle_enterprise.mdel.OrderEntersRequest
import com.alvatia.bundle_enterprise.mdel.OrderEntersResponse
import com.alvatia.bundle_find.DiscoverFragment
import com.alvatia.bundle_find.DramaHomeFragment
import com.alvatia.bundle_im.model.IMBannedRequest
import com.alvatia.bundle_order.model.request.CheckAgreementRequest
import com.alvatia.bundle_organ.api.OrganRepository
import com.alvatia.bundle_basic.user.fragment.MessageFragment
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.JDYNetConfig
import com.alvatia.config.Settings
import com.alvatia.event.BackByTypeEvent
import com.alvatia.event.BackToEnterEvent
import com.alvatia.event.BackToMsgEvent
import com.alvatia.event.BackToUserEvent
import com.alvatia.event.HideBackEvent
import com.alvatia.event.HomeEvent
import com.alvatia.event.PushMessageEvent
import com.alvatia.event.UpdateAllMsgEvent
import com.alvatia.event.UpdateIndexTabEvent
import com.alvatia.utils.DialogManager
import com.alvatia.utils.NewGiftCheckCallback
import com.alvatia.utils.SkinUtils
import com.alvatia.utils.StatusBarHelper
import me.weyye.hipermission.HiPermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home screen (bundle "main", route seller/main). The employer bar is built from the server skin
 * (SkinCacheV2, bottomConfig/v2); tabs that open a page (publish, enterprise, new page) have no
 * fragment, so a tab index is mapped to a page index with SkinCacheV2.getFragmentIndex. The shop
 * role shows the five fixed seller tabs of BusinessBottomMenu, where tab index and page index are
 * the same.
 */
class MainFragmentActivity : BaseActivity() {

    private lateinit var binding: ActivityMainFragmentBinding
    private lateinit var tabAdapter: TabAdapter
    private val pageList = mutableListOf<Fragment>()
    private var tabs: List<SkinCacheV2.Tabs> = emptyList()
    private var shopRole = false

    // index of the selected bottom tab (not the page index)
    private var tabIndex = 0
    private var lastBackTime = 0L

    /** Open-shop state of the user, read by the seller "mine" tab. */
    var openShopData: OpenShopReponse.Data? = null

    /** The operators' floating entries over the employer tabs (activity/globalOperations). */
    private val operation = PublicOperationManager()

    /** Set once a clipboard command has shown its dialog, so it is not asked for again. */
    var showPassword = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindingInflater(this).invoke() as ActivityMainFragmentBinding
        StatusBarHelper.immersiveStatusBar(this, 0.0f)
        UserCache.getInstance().setIsMainOpen(true)
        EventBus.getDefault().register(this)

        tabAdapter = TabAdapter(supportFragmentManager)
        binding.vpMain.adapter = tabAdapter
        binding.vpMain.setScrollEnabled(false)
        binding.vpMain.setEnabledAnim(false)
        binding.mainContentMenu.setOnClickListener { view ->
            (view.getTag(R.id.tag_id_click) as? Int)?.let { onEmployerTabClick(it) }
        }
        binding.mainContentBusinessMenu.setOnClickListener { view ->
            (view.tag as? Int)?.let { changeTabIndex(it) }
        }
        binding.layoutIm.visibility = View.GONE
        initTabs()
        observeBus()
        requestConfigs()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        checkClipboardCommand()
        if (UserCache.getInstance().user != null) {
            Tina.build().call(UnreadMsgRequest()).callBack(UnreadMsgCallback()).request()
        } else {
            UnreadMsgCallback().onSuccess(null) // signed out: no letters, the badge clears
        }
    }

    override fun onDestroy() {
        UserCache.getInstance().setIsMainOpen(false)
        EventBus.getDefault().unregister(this)
        operation.removeView(this)
        super.onDestroy()
    }

    /** Builds the bar and the pages for the current role; called again when the role changes. */
    private fun initTabs() {
        shopRole = Settings.isShopRole()
        pageList.clear()
        if (shopRole) {
            binding.mainContentMenu.visibility = View.GONE
            binding.mFlOperation.visibility = View.GONE // the floating entries are the employer tabs' (selectTab shows them again)
            binding.mainContentBusinessMenu.visibility = View.VISIBLE
            pageList.add(DemandParentFragment())
            pageList.add(ShopBaseFragment())
            pageList.add(WorkspaceFragment())
            pageList.add(MessageFragment())
            pageList.add(MyFragment())
            tabIndex = (SkinUtils.getSkin()?.defaultSelectShop ?: 0).coerceIn(0, pageList.size - 1)
        } else {
            binding.mainContentBusinessMenu.visibility = View.GONE
            binding.mainContentMenu.visibility = View.VISIBLE
            val skin = SkinUtils.getSkin()
            if (skin?.tabs.isNullOrEmpty()) {
                // the five tabs of the default bar: home, find, publish, messages, mine
                tabs = listOf(
                    SkinCacheV2.Tabs(SkinCacheV2.POS_INDEX, "首页"),
                    SkinCacheV2.Tabs(SkinCacheV2.POS_FIND, "发现"),
                    SkinCacheV2.Tabs(SkinCacheV2.POS_CREATE_DEMAND, "发布"),
                    SkinCacheV2.Tabs(SkinCacheV2.POS_MSG, "消息"),
                    SkinCacheV2.Tabs(SkinCacheV2.POS_USER_CENTER, "我的")
                )
                tabIndex = 0
            } else {
                tabs = skin!!.tabs!!
                binding.mainContentMenu.setNewData(skin)
                tabIndex = skin.getDefaultIndex().coerceIn(0, tabs.size - 1)
            }
            for (tab in tabs) {
                createPage(tab)?.let { pageList.add(it) }
            }
        }
        tabAdapter.setList(pageList)
        binding.vpMain.offscreenPageLimit = pageList.size.coerceAtLeast(1)
        selectTab(tabIndex)
    }

    private fun createPage(tab: SkinCacheV2.Tabs): Fragment? {
        return when (tab.buttonType) {
            SkinCacheV2.POS_INDEX -> IndexFragment()
            SkinCacheV2.POS_FAST_DEMAND, SkinCacheV2.POS_DEMAND -> IndexDemandNewFragment()
            SkinCacheV2.POS_MSG -> MessageFragment()
            SkinCacheV2.POS_USER_CENTER -> UserCenterFragment()
            SkinCacheV2.POS_WEB -> IndexWebFragment().apply { url = tab.linkUrl }
            SkinCacheV2.POS_CLASSIFICATION -> ClassificationFragment()
            SkinCacheV2.POS_FIND -> DiscoverFragment()
            SkinCacheV2.POS_DRAMA -> DramaHomeFragment()
            // publish, enterprise and new-page tabs open a page and have no fragment
            else -> null
        }
    }

    private fun pageIndexOf(index: Int): Int {
        if (shopRole) return index
        val skin = SkinUtils.getSkin()
        return if (skin?.tabs.isNullOrEmpty()) {
            // default bar: the publish tab (2) has no page
            if (index > 2) index - 1 else index
        } else {
            skin!!.getFragmentIndex(index)
        }
    }

    /** Shows tab [index] of the current bar and its page. */
    private fun selectTab(index: Int) {
        tabIndex = index
        val pageIndex = pageIndexOf(index)
        if (pageIndex in pageList.indices) {
            binding.vpMain.setCurrentItem(pageIndex, false)
            (pageList[pageIndex] as? BaseLazyFragment)?.let {
                ZbjClickManager.getInstance().changePageView(this, it.getPn(), null)
            }
        }
        if (shopRole) {
            binding.mainContentBusinessMenu.showClickType(index)
            LiveDataBus.sendStickiness(HomeEvent.TabClick().str, index)
        } else if (index in tabs.indices) {
            binding.mainContentMenu.setChecked(index)
            operation.setViewVisible(tabs[index].buttonType)
        }
    }

    private fun onEmployerTabClick(pos: Int) {
        if (pos !in tabs.indices) return
        val tab = tabs[pos]
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("tabbar", tab.titleStr))
        if (tab.needRed) {
            SkinUtils.clickMap["" + tab.buttonType + tab.titleStr] = true
        }
        if (tab.loginSwitch == true && UserCache.getInstance().user == null) {
            // the tab's action resumes in BigTabLoginListener once the user has logged in
            com.alvatia.client.login.LoginMgr(BigTabLoginListener(tab, this, pos)).login(this)
            return
        }
        when (tab.buttonType) {
            SkinCacheV2.POS_CREATE_DEMAND ->
                DemandPublishModeUtil().getRequestPublishVsersion(this, tab.sign.string("APP_DEMAND_INDEX"), 1, null)
            SkinCacheV2.POS_CREATE_NEW -> showPub(tab.sign.string("APP_DEMAND_INDEX"))
            else -> configWorkClickedTab(pos)
        }
    }

    /**
     * Acts on a tab that needs no publish flow: page tabs open their page, the selected home tab
     * showing "back to top" scrolls its list up, any other tab is selected.
     */
    fun configWorkClickedTab(pos: Int) {
        if (pos !in tabs.indices) return
        val tab = tabs[pos]
        when (tab.buttonType) {
            SkinCacheV2.POS_ENTERPRISE -> Routers.open(this, "zbj://telnoren.com/me/enterprise")
            SkinCacheV2.POS_NEW_PAGE -> OpenWebOnConfirm(tab.linkUrl.string(), this).invoke(!tab.linkUrl.isNullOrEmpty())
            else -> {
                if (pos == tabIndex && binding.mainContentMenu.isFire(pos)) {
                    (pageList.getOrNull(pageIndexOf(pos)) as? IndexFragment)?.scrollTop()
                    binding.mainContentMenu.setChecked(pos)
                } else {
                    selectTab(pos)
                }
            }
        }
    }

    /** Selects tab [index] of the current bar (seller tabs: 0 demand hall ... 4 mine). */
    fun changeTabIndex(index: Int) {
        val size = if (shopRole) pageList.size else tabs.size
        if (index in 0 until size) {
            selectTab(index)
        }
    }

    fun getTabIndex(): Int = tabIndex

    /** Opens the publish sheet (秀·案例/技能/口碑 entries) for the given entry sign. */
    fun showPub(sign: String) {
        IndexPubDialog(sign).show(supportFragmentManager, "pub")
    }

    /** Starts the open-shop flow (the shop guidance page). */
    fun toOpen() {
        val bundle = Bundle()
        bundle.putString("url", "https://fwsm." + Config.HOST + "/step/guidance")
        ZbjContainer.getInstance().goBundle(this, "web", bundle)
    }

    /**
     * Keeps the first switched-on screen advert for the next start: its jump data and its image,
     * downloaded to a local file for LauncherActivity.
     */
    fun updateAdverDisplayUI(list: List<AdScreenResponse.ScreenAdVO>) {
        val adver = list.firstOrNull { it.swichState != 0 } ?: list[0]
        Settings.setAdSplashJumpData(adver)
        adver.imgUrl?.let { InitProxy(this).downLoadSpashImg(it) }
    }

    private fun observeBus() {
        // TabChange carries a button type for the employer bar and a tab index for the seller bar
        LiveDataBus.withStickiness<Any>(HomeEvent.TabChange().str).observe(this) {
            if (it is Int) {
                if (Settings.isShopRole() != shopRole) {
                    initTabs()
                }
                val index = if (shopRole) it else SkinUtils.getSkin()?.getIndex(it)
                    ?: tabs.indexOfFirst { tab -> tab.buttonType == it }
                changeTabIndex(index)
            }
        }
        LiveDataBus.with<Any>(HomeEvent.IdentifyChange().str).observe(this) {
            if (Settings.isShopRole() != shopRole) {
                initTabs()
            }
        }
    }

    private fun requestConfigs() {
        Tina.build().call(AdScreenRequest()).callBack(SplashAdCallback(this)).request()
        Tina.build().call(CheckAgreementRequest()).callBack(BasicModeAgreementCallback()).request()
        InitProxy(this).doVersion()
        // the city list the home's city prompt and the publish pages read (a version: only cached, the chosen city stays)
        DataController.getCities("")
        if (!shopRole) {
            operation.addPublicOperationView(this, object : PublicOperationView.onItemClickListener {
                override fun onItemClick(title: String?) {
                    ZbjContainer.getInstance().goBundle(this@MainFragmentActivity, "web", Bundle().apply { putString("url", title) })
                }

                override fun changeRule() {}
            }, tabs.getOrNull(tabIndex)?.buttonType ?: 0, binding.mFlOperation)
        }
        if (UserCache.getInstance().user == null) return
        Tina.build().call(OpenShopRequest().apply { id = UserCache.getInstance().userId })
            .callBack(object : TinaSingleCallBack<OpenShopReponse?> {
                override fun onSuccess(response: OpenShopReponse?) {
                    response?.data?.let {
                        openShopData = it
                        BaseApplication.isShop = it.isActivation == 1
                    }
                    // a shop owner is asked to sign an updated shop agreement (then the new-user gift)
                    NewGiftCheckCallback(this@MainFragmentActivity, DialogManager.get()).onSuccess(response)
                }

                override fun onFail(exception: TinaException?) {}
            }).request()
        Tina.build().call(IMBannedRequest()).callBack(BannedStatusCallback()).request()
        Tina.build().call(CsjSignRequest()).callBack(CsjSignCallback(this)).request()
        OrganRepository().getOrganList(OrganListCallback())
    }

    /** Reads a command copied to the clipboard (shared from another app) once per start. */
    private fun checkClipboardCommand() {
        if (showPassword) return
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val text = try {
            clipboardManager.primaryClip?.getItemAt(0)?.text?.toString()
        } catch (e: Exception) {
            null
        }
        if (!text.isNullOrBlank()) {
            Tina.build().call(PasswordQueryRequest().apply { command = text })
                .callBack(PasswordQueryCallback(clipboardManager, this)).request()
        }
    }

    /** Acts on the extras of pushes, shortcuts and routes that open this screen. */
    private fun handleIntent(intent: Intent?) {
        val extras = intent?.extras
        if (extras != null) {
            when (extras.getInt(KEY_JUMP, 0)) {
                JUMP_SHOP -> ZbjContainer.getInstance().goBundle(this, "shop_detail", Bundle().apply {
                    putString("user_id", extras.getString(VALUE_USER_ID))
                })
                JUMP_SERVER -> ZbjContainer.getInstance().goBundle(this, "service", Bundle().apply {
                    putString("serviceId", extras.getString(VALUE_SERVER_ID))
                })
            }
            when (extras.getString("break")) {
                "scan" -> HiPermission.create(this)
                    .checkSinglePermission(Manifest.permission.CAMERA, CameraPermissionCallback(this))
                "search" -> ZbjContainer.getInstance().goBundle(this, "search")
            }
            // "skipTab" names the tab to show like TabChange does: a button type (employer) or an index (seller)
            val skipTab = extras.getInt("skipTab", -1)
            if (skipTab >= 0) {
                changeTabIndex(if (shopRole) skipTab else tabs.indexOfFirst { it.buttonType == skipTab })
            }
            val router = extras.getString("data")
            if (extras.getBoolean("IS_SHORTCUT", false) && !router.isNullOrEmpty()) {
                Routers.open(this, router)
            }
            val code = extras.getString("code")
            if (!code.isNullOrEmpty()) {
                showEnterpriseBind(code)
            }
        }
        // the router hands the link on in its KEY_RAW_URL extra, not as the intent's data
        val uri = intent?.data ?: intent?.getStringExtra(Routers.KEY_RAW_URL)?.let { android.net.Uri.parse(it) }
        if (uri != null && uri.toString().contains("seller/main") && !Settings.isShopRole()
            && UserCache.getInstance().user != null
        ) {
            Tina.build().host(JDYNetConfig.get().host).call(CheckLKYRequest())
                .callBack(SceneWebRedirectCallback(this)).request()
        }
    }

    /** An enterprise push: offers to follow the company of the order in [orderId]. */
    private fun showEnterpriseBind(orderId: String) {
        Tina.build().call(OrderEntersRequest().apply { this.orderId = orderId })
            .callBack(object : TinaSingleCallBack<OrderEntersResponse?> {
                override fun onSuccess(response: OrderEntersResponse?) {
                    val data = response?.data ?: return
                    if (isFinishing) return
                    val dialog = OneEnterpriseBindDialog(this@MainFragmentActivity)
                    dialog.orderId = orderId
                    dialog.data = data
                    dialog.listener = EnterpriseBindListener(this@MainFragmentActivity)
                    dialog.show()
                }

                override fun onFail(exception: TinaException?) {}
            }).request()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackByTypeEvent(event: BackByTypeEvent) {
        val type = event.type?.toIntOrNull() ?: return
        if (Settings.isShopRole() != shopRole) {
            initTabs()
        }
        val index = if (shopRole) type else SkinUtils.getSkin()?.getIndex(type)
            ?: tabs.indexOfFirst { it.buttonType == type }
        changeTabIndex(index)
    }

    /** The enterprise link (EnterManager): opens the enterprise home with the link's code and company, and the similar companies to follow. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackToEnterEvent(event: BackToEnterEvent) {
        if (event.needActivty) {
            startActivity(Intent(this, com.alvatia.bundle_enterprise.EnterpriseMainActivity::class.java)
                .putExtra("code", event.code).putExtra("companyId", event.companyId))
        }
        if (event.similar) {
            startActivity(Intent(this, com.alvatia.bundle_enterprise.SelectEnterPriseActivity::class.java))
        }
    }

    /** The quick-entry menu's home entry: shows the home tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackToIndexEvent(event: BackToIndexEvent) {
        if (Settings.isShopRole() != shopRole) {
            initTabs()
        }
        changeTabIndex(if (shopRole) 0 else tabs.indexOfFirst { it.buttonType == SkinCacheV2.POS_INDEX })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackToMsgEvent(event: BackToMsgEvent) {
        if (shopRole) {
            changeTabIndex(3)
        } else {
            changeTabIndex(tabs.indexOfFirst { it.buttonType == SkinCacheV2.POS_MSG })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackToUserEvent(event: BackToUserEvent) {
        if (Settings.isShopRole() != shopRole) {
            initTabs()
        }
        if (shopRole) {
            changeTabIndex(4)
        } else {
            changeTabIndex(tabs.indexOfFirst { it.buttonType == SkinCacheV2.POS_USER_CENTER })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideBackEvent(event: HideBackEvent) {
        if (Settings.isShopRole() != shopRole) {
            initTabs()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateIndexTabEvent(event: UpdateIndexTabEvent) {
        if (shopRole || tabIndex !in tabs.indices) return
        if (event.needFire) {
            binding.mainContentMenu.setFire(tabIndex)
        } else {
            binding.mainContentMenu.setChecked(tabIndex)
        }
    }

    /** Signed in on a page over this one (after this screen's onResume asked): the badge counts the new user's letters. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        Tina.build().call(UnreadMsgRequest()).callBack(UnreadMsgCallback()).request()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAllMsgEvent(event: UpdateAllMsgEvent) {
        val count = if (event.count > 99) "99+" else event.count.toString()
        if (shopRole) {
            if (event.count > 0) binding.mainContentBusinessMenu.showMsg(3, count)
            else binding.mainContentBusinessMenu.hideMsg(3)
        } else {
            val msgIndex = tabs.indexOfFirst { it.buttonType == SkinCacheV2.POS_MSG }
            if (event.count > 0) binding.mainContentMenu.showMsg(msgIndex, count)
            else binding.mainContentMenu.hideMsg(msgIndex)
        }
    }

    /** A push received while this screen is in front shows as a banner at the top. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushMessageEvent(event: PushMessageEvent) {
        binding.tvImTitle.text = event.title
        binding.tvImContent.text = event.content
        binding.layoutIm.visibility = View.VISIBLE
        binding.qrbReply.setOnClickListener {
            binding.layoutIm.visibility = View.GONE
            if (event.type == PushMessageEvent.TYPE_WEB && !event.url.isNullOrEmpty()) {
                ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply { putString("url", event.url) })
            } else {
                ZbjContainer.getInstance().goBundle(this, "push_notice")
            }
        }
        binding.layoutIm.removeCallbacks(hideImBanner)
        binding.layoutIm.postDelayed(hideImBanner, 5000)
    }

    private val hideImBanner = Runnable { binding.layoutIm.visibility = View.GONE }

    /** Back twice within 2 s leaves the app; a page that handles back (IKeyListener) goes first. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val page = pageList.getOrNull(binding.vpMain.currentItem)
            if (page is IKeyListener && page.onBackPressed()) {
                return true
            }
            val now = System.currentTimeMillis()
            if (now - lastBackTime > 2000) {
                lastBackTime = now
                ZbjToast.show(this, "再按一次退出程序")
            } else {
                moveTaskToBack(true)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val KEY_JUMP = "key_jump"
        const val JUMP_SHOP = 1
        const val JUMP_SERVER = 2
        const val VALUE_USER_ID = "value_user_id"
        const val VALUE_SERVER_ID = "value_server_id"
    }
}
