/*
 * Drives an enterprise home screen: it loads the user's bound companies, picks a current one,
 * fetches that company's certification, report, manager and news data one after another, and then
 * redraws every section from those results. onResume fetches the apply count and the company list.
 * A company pick, pull-to-refresh, the "refreshEnterpriseList" bus string and a timed handler
 * message all lead into getCompanyInfo, which runs the suspend wrappers in order inside
 * lifecycleScope and then calls the init methods. The fields holding the list, the current company
 * and the four fetched data objects are shared state that click listeners read later, so each
 * click uses whatever the latest fetch stored. The top tab strip is built from outTab by setTab
 * and then initTabs, and its indexes must stay in step with scrollTo and the app bar offset
 * listener.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope

import com.android.hydra.doraemon.dp2px
import com.github.mzule.activityrouter.router.Routers
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.InnerTopTabBinding
import com.telnoren.lite.databinding.ItemEnterIndexCardBinding
import com.telnoren.lite.databinding.OutTopTabBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.model.AIConfigResponse
import com.alvatia.bundle_basic.home.model.BindCountRequest
import com.alvatia.bundle_basic.home.model.BindCountResponse
import com.alvatia.bundle_basic.home.model.EnterpriseInfoRequest
import com.alvatia.bundle_basic.home.model.EnterpriseInfoResponse
import com.alvatia.bundle_basic.home.model.EnterpriseManagerResponse
import com.alvatia.bundle_basic.home.model.EnterprisePopRequest
import com.alvatia.bundle_basic.home.model.EnterprisePopResponse
import com.alvatia.bundle_basic.home.view.MonitorBannerView
import com.alvatia.bundle_enterprise.dialog.AbilityAuthApplyDialog
import com.alvatia.bundle_enterprise.dialog.EnterAuthDialog
import com.alvatia.bundle_enterprise.dialog.SimpleReportDialog
import com.alvatia.bundle_enterprise.merge_model.EnterpriseApplyRequest
import com.alvatia.bundle_enterprise.merge_model.EnterpriseApplyResponse
import com.alvatia.bundle_enterprise.merge_model.EnterpriseManagerConfigRequest
import com.alvatia.bundle_enterprise.merge_model.EnterpriseManagerConfigResponse
import com.alvatia.bundle_enterprise.merge_model.EnterpriseManagerRequest
import com.alvatia.bundle_enterprise.merge_model.EnterpriseNewsRequest
import com.alvatia.bundle_enterprise.merge_model.EnterpriseNewsResponse
import com.alvatia.bundle_enterprise.merge_model.EnterpriseReportRequest
import com.alvatia.bundle_enterprise.merge_model.EnterpriseReportResponse
import com.alvatia.bundle_enterprise.merge_model.ScrollEvent
import com.alvatia.bundle_enterprise.merge_model.UpdateAppEvent
import com.alvatia.bundle_enterprise.view.EnterIndexGuideManager
import com.alvatia.bundle_enterprise.view.EnterpriseManagerPop
import com.alvatia.bundle_enterprise.view.HollowGuideView
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.event.EnterNewsEvent
import com.alvatia.log.ZbjLog
import com.alvatia.widget.AnimationButton
import com.alvatia.widget.ImageLinesView
import com.alvatia.widget.RingView

import java.net.URLEncoder

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Nearly every method that touches views does so through requireView(), so it expects the
 * fragment's view to exist when it runs. The nullable fields below are filled by network callbacks
 * and are null until the first successful fetch.
 */
class EnterIndexFragment : BaseLazyFragment() {
    /**
     * Inflated only once per fragment instance. Later initViews calls return the same FrameLayout
     * instead of inflating it again.
     */
    private var rootView: FrameLayout? = null
    /**
     * Full-page loader shown in initViews. Each path that finishes a load calls success() and then
     * sets this to null, so it closes only once. After that, getCompanyInfo falls back to the
     * activity's showNewLoading.
     */
    var easyLoad: EasyLoad? = null
    /**
     * Last company list received. onResume compares its size with a fresh response to decide
     * whether to reload at all.
     */
    var enterpriseList: EnterprisePopResponse? = null
    /**
     * Company currently shown. Its companyId is read when requests are built and when click URLs
     * are assembled, so a switch takes effect for later clicks without rewiring any listener.
     */
    var currentCompany: EnterprisePopResponse.Data? = null
    /**
     * Result of getReportInfo for the current company. It is null after a failed fetch, and setTab
     * then falls back to the default report title.
     */
    var enterpriseReport: EnterpriseReportResponse.Data? = null
    /**
     * Result of getBindEnterprise. It feeds the top area, the health panel, the asset cards and
     * the VIP badge click. It is null when the fetch fails.
     */
    var enterpriseInfo: EnterpriseInfoResponse.Data? = null
    var firtsLoad = false
    /**
     * Starts at 0 and is replaced in onResume by managementNumber, with 0 when that is null. The
     * shown code never assigns null here, so the !! in the company switch listener holds.
     */
    private var enterpriseApplyCount: Int? = 0
    /**
     * Manager section data. It is refetched on its own by initManagerData when the error layout is
     * tapped.
     */
    private var enterpriseManager: EnterpriseManagerResponse.Data? = null

    /**
     * News data. Its swichState decides whether the news tab and the news section exist.
     */
    private var enterpriseNews: EnterpriseNewsResponse.Data? = null
    /**
     * Titles for the sticky top tab strip, rebuilt by setTab. A title's index here is the position
     * that setSelectView, scrollTo and the offset listener use.
     */
    private val outTab: MutableList<String> = ArrayList()
    /**
     * Company switch dropdown. It is set to null whenever enterpriseList is replaced, so the next
     * tap builds a new one.
     */
    var managerPop: EnterpriseManagerPop? = null
    private var enterIndexGuideManager: EnterIndexGuideManager? = null
    /**
     * Index of the highlighted tab. It starts at -1 so that the first setSelectView(0) repaints,
     * because setSelectView ignores a position equal to this value.
     */
    private var currentPosition = -1

    override fun initData() {

    }

    init {
        // Page name for click statistics, set at construction before any lifecycle callback runs.
        setPn("corporateButlerHome")
    }

    override fun onLogin() {
    }


    /**
     * Inflates the layout once. It then creates and shows a new loader on every call; the first
     * completed or failed company load closes that loader.
     */
    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_enter_index, container, false) as FrameLayout
        }
        easyLoad = EasyLoad(requireActivity(), -1)
        easyLoad?.show()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initEvent runs before super.onViewCreated, so the click and refresh listeners are
        // attached before the base class's own handling of this callback.
        initEvent()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun authEvent() {
        val hasAuth = enterpriseInfo?.indexState?.identityState == 1
        if (hasAuth) {
            //跳入H5
            val bundle = Bundle()
            bundle.putString("url", Config.FIND_URL + "butler/auth-result?companyId=" + currentCompany?.companyId + "&taxId=" + currentCompany?.creditNumber)
            ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle, 0x04)
        } else {
            //调起认证界面
            val dialog = EnterAuthDialog(requireActivity())
            dialog.setListener(object : EnterAuthDialog.OnBtnClickListener {
                override fun onSure() {
                    val bundle = Bundle()
                    bundle.putBoolean("isbreak", true)
                    bundle.putBoolean("isfull", false)
                    bundle.putString("url", Config.MY_ENTERPRISE_URL + "?app=true&businessId=111&targetLicenseNo=" + (currentCompany?.creditNumber
                            ?: "") + "&processType=" + (enterpriseInfo?.indexState?.certificationState ?: 1))
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle, 0x04)
                }

                override fun onCancel() {

                }


            })
            dialog.show()
        }
    }

    /**
     * Attaches every listener that does not depend on fetched data, once per view. The listeners
     * look up currentCompany and enterpriseInfo at click time, so they follow later company
     * switches.
     */
    private fun initEvent() {
        requireView().findViewById<ImageView>(R.id.mVipStatus).setOnClickListener { v: View? ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickVip", null))
            val bundle = Bundle()
            // vipJumpUrl comes from the latest certification data. Before getBindEnterprise has
            // returned, the bundle carries a null url.
            bundle.putString("url", enterpriseInfo?.indexState?.vipJumpUrl)
            ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
        }
        // Only pull-to-refresh is used. The spinner is closed by finishRefresh at the end of
        // getCompanyInfo's coroutine.
        requireView().findViewById<SmartRefreshLayout?>(R.id.refresh_layout)?.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout?>(R.id.refresh_layout)?.setOnRefreshListener {
            // Refresh fetches the company list and also calls getCompanyInfo(false) right away
            // with the old currentCompany. When the list arrives and still holds that company, a
            // second getCompanyInfo(false) runs with the fresh entry. Two reloads can therefore
            // overlap, and the one that finishes last sets the fields.
            Tina.build().call(EnterprisePopRequest())
                    .callBack(object : TinaSingleCallBack<EnterprisePopResponse> {
                        override fun onSuccess(enterprisePopResponse: EnterprisePopResponse) {
                            // Only a non-empty list replaces enterpriseList. The match is by
                            // companyId and stops at the first hit. If the company is gone from
                            // the list, currentCompany keeps the old object and no extra reload is
                            // made.
                            if (enterprisePopResponse?.data?.isNotEmpty() == true) {
                                managerPop = null
                                enterpriseList = enterprisePopResponse
                                for (data in enterpriseList!!.data!!) {
                                    if (data.companyId == currentCompany?.companyId) {
                                        currentCompany = data
                                        currentCompany?.mark = true
                                        getCompanyInfo(false)
                                        break
                                    }
                                }
                            }
                            // Runs even when the response is empty, so the unread dot follows
                            // whatever currentCompany is now.
                            setUnRead()
                        }

                        override fun onFail(tinaException: TinaException) {}
                    }).request()
            getCompanyInfo(false)
        }

        // The four monitor entries open the same route with companyId and companyName. The header
        // omits tabIndex; the wait, status and risk buttons pass 1, 2 and 3. The logged values
        // "more", "0", "1" and "2" do not match those tab indexes.
        requireView().findViewById<FrameLayout?>(R.id.mDynamicTop)?.apply {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickMonitorType", "more"))
                Routers.open(this@EnterIndexFragment.context, "zbj://telnoren.com/enterpriseMonitor?companyId=${currentCompany?.companyId}&companyName=${currentCompany?.companyName}")
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.mBtnWaitDo)?.apply {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickMonitorType", "0"))
                Routers.open(this@EnterIndexFragment.context, "zbj://telnoren.com/enterpriseMonitor?companyId=${currentCompany?.companyId}&companyName=${currentCompany?.companyName}&tabIndex=1")
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.mBtnCompanyStatus)?.apply {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickMonitorType", "1"))
                Routers.open(this@EnterIndexFragment.context, "zbj://telnoren.com/enterpriseMonitor?companyId=${currentCompany?.companyId}&companyName=${currentCompany?.companyName}&tabIndex=2")
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.mBtnRisk)?.apply {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickMonitorType", "2"))
                Routers.open(this@EnterIndexFragment.context, "zbj://telnoren.com/enterpriseMonitor?companyId=${currentCompany?.companyId}&companyName=${currentCompany?.companyName}&tabIndex=3")
            }
        }
        requireView().findViewById<LinearLayout>(R.id.changeCompany)?.apply {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("switchEnterprise", null))
                // Opens only when a non-empty list has loaded. The popup is created lazily, and
                // its pick callback passes the company id, or "" for a null item, to
                // selectCompany. The list is copied with toMutableList before it is handed over,
                // so the popup does not get enterpriseList's own collection.
                if (!enterpriseList?.data.isNullOrEmpty()) {
                    if (managerPop == null) {
                        managerPop = EnterpriseManagerPop(requireActivity()) { selectCompany(it?.companyId ?: "") }
                    }
                    managerPop?.fetchData(enterpriseList?.data?.toMutableList())
                    managerPop?.setApplyCount(enterpriseApplyCount!!)
                    // The dropdown is anchored under the top bar so it opens below the company
                    // name.
                    managerPop?.showAsDropDown(requireView().findViewById<LinearLayout>(R.id.mTopBar))
                }
            }
        }
        // Runs once per view creation, so the AI entry reflects the cached config as it is at that
        // moment and is not rechecked on resume.
        checkAI()
    }


    /**
     * Hides the AI icon first and shows it again only if the cached config has an entry with
     * entranceId "zbj_app_enterprise" and status 1. The loop does not break, so when several
     * entries match, each one reloads the image and replaces the click listener, and the last
     * match wins. With no cache the icon stays hidden.
     */
    fun checkAI() {
        requireView().findViewById<ImageView>(R.id.iv_ai).visibility = View.GONE
        val response = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_AI)
        if (response != null) {
            val data = response as AIConfigResponse.DataBean
            if (!data.list.isNullOrEmpty()) {
                for (config in data.list!!) {
                    if (config.entranceId == "zbj_app_enterprise" && config.status == 1) {
                        //展示AI入口
                        requireView().findViewById<ImageView>(R.id.iv_ai).visibility = View.VISIBLE
                        ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.iv_ai), config.imgUrl, -1)
                        requireView().findViewById<ImageView>(R.id.iv_ai).setOnClickListener {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("AI"))
                            val bundle = Bundle()
                            // The chatbot URL is built at click time from Config.HOST and the
                            // current companyId, so it follows company switches made after checkAI
                            // ran.
                            bundle.putString("url", "https://chatbot.${Config.HOST}/chatbot/stream?appUid=service_recommentd&companyId=${currentCompany?.companyId}&fr=ZAPPANDROIDAIINLETAPPQY")
                            ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                        }
                    }
                }
            }
        }

    }

    private fun addEnterpriseOld() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickAddEnterprise", null))
        Tina.build().call(BindCountRequest())
                .callBack(object : TinaSingleCallBack<BindCountResponse> {
                    override fun onSuccess(bindCountResponse: BindCountResponse?) {
                        if (bindCountResponse?.data != null) {
                            if (bindCountResponse.data!!.exceedLimit == true) {
                                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                                    putString("url", Config.FIND_URL + "butler/guide")
                                })
                                return
                            }
                        }
                        //返回正确 但未达到上限
                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                            putString("url", Config.FIND_URL + "housekeeper/addenterprise?scene=old")
                        })
                    }

                    override fun onFail(tinaException: TinaException) {
                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                            putString("url", Config.FIND_URL + "housekeeper/addenterprise?scene=old")
                        })
                    }
                }).request()
    }

    /**
     * On every resume this posts UpdateAppEvent with the current id, which is null before the
     * first list arrives. It then starts two independent requests, the apply count and the company
     * list, and both callbacks call setUnRead. The order in which they finish is not fixed.
     */
    override fun onResume() {
        super.onResume()
        val updateAppEvent = UpdateAppEvent()
        updateAppEvent.conpanyId = currentCompany?.companyId
        EventBus.getDefault().post(updateAppEvent)
        Tina.build().call(EnterpriseApplyRequest())
                .callBack(object : TinaSingleCallBack<EnterpriseApplyResponse> {
                    override fun onSuccess(enterpriseApplyResponse: EnterpriseApplyResponse?) {
                        if (enterpriseApplyResponse?.data != null) {
                            // A null managementNumber becomes 0. The whole response is then
                            // reposted on the bus for other subscribers.
                            enterpriseApplyCount = enterpriseApplyResponse.data!!.managementNumber ?: 0
                            EventBus.getDefault().post(enterpriseApplyResponse!!)
                        }
                        setUnRead()
                    }

                    override fun onFail(tinaException: TinaException) {
                        ToastUtil.toastShortMessage("数据异常")
                        setUnRead()
                    }
                }).request()
        Tina.build().call(EnterprisePopRequest())
                .callBack(object : TinaSingleCallBack<EnterprisePopResponse> {
                    override fun onSuccess(enterprisePopResponse: EnterprisePopResponse?) {
                        if (enterprisePopResponse?.data != null) {
                            // Fast path: if a non-empty list already exists and the new one has
                            // the same size, nothing is reloaded and only the first-load loader
                            // closes. For example, 3 companies before and 3 after skips the reload
                            // even if their contents changed, while 3 before and 4 after rebuilds
                            // the list and reloads the company.
                            if (enterpriseList?.data?.isNotEmpty() == true && enterpriseList!!.data!!.size == enterprisePopResponse.data!!.size) {
                                easyLoad?.let {
                                    it.success()
                                    easyLoad = null
                                }
                                return
                            }
                            managerPop = null
                            enterpriseList = enterprisePopResponse
                            // Moves the company saved in Settings to the front while keeping the
                            // others in order. For example, saved id B with list [A, B, C] gives
                            // [B, A, C]. If the saved id is absent, the order is unchanged.
                            val currentId = Settings.getCurrentCompany()
                            if (currentId.isNotEmpty() && enterpriseList?.data?.isNotEmpty() == true) {
                                //当前选中的企业排在首位
                                val newData: MutableList<EnterprisePopResponse.Data> = ArrayList()
                                for (data in enterpriseList!!.data!!) {
                                    if (data.companyId == Settings.getCurrentCompany()) {
                                        newData.add(0, data)
                                    } else {
                                        newData.add(data)
                                    }
                                }
                                enterpriseList!!.data = newData
                            }
                            // The first entry, which is the saved company when it was found,
                            // becomes current and is loaded with showLoading true. An empty list
                            // only closes the loader and leaves currentCompany as it was.
                            if (enterpriseList?.data?.isNotEmpty() == true) {
                                currentCompany = enterpriseList!!.data!![0]
                                currentCompany?.mark = true
                                getCompanyInfo(true)
                            } else {
                                easyLoad?.let {
                                    it.success()
                                    easyLoad = null
                                }
                            }
                        }
                        setUnRead()
                    }

                    // On failure a toast is shown and the loader is closed, so the page does not
                    // stay covered. The sections keep whatever they last showed.
                    override fun onFail(tinaException: TinaException) {
                        ToastUtil.toastShortMessage("数据异常")
                        setUnRead()
                        easyLoad?.let {
                            it.success()
                            easyLoad = null
                        }
                    }
                }).request()
    }

    /**
     * Shows the unread dot only when the current company's allHasNewData is true. A null company
     * or a null flag hides it.
     */
    private fun setUnRead() {
        if (currentCompany?.allHasNewData == true) {
            requireView().findViewById<ImageView>(R.id.mIvFocus)?.apply { visible() }
        } else {
            requireView().findViewById<ImageView>(R.id.mIvFocus)?.apply { gone() }
        }
    }


    /**
     * 获取认证信息
     */

    suspend fun getBindEnterprise(): EnterpriseInfoResponse.Data? =
            suspendCoroutine { cont ->
                Tina.build().call(EnterpriseInfoRequest().apply {
                    // Turns the callback request into a suspension. Success resumes with the data
                    // and failure resumes with null, so getCompanyInfo always continues to its
                    // next step. The companyId is captured when the request is built, so a switch
                    // made while this call waits does not change the company it asks about.
                    companyId =currentCompany?.companyId
                    user_id = UserCache.getInstance().user.userId
                })

                        .callBack(object : TinaSingleCallBack<EnterpriseInfoResponse> {
                            override fun onSuccess(enterpriseInfoResponse: EnterpriseInfoResponse?) {
                                cont.resume(enterpriseInfoResponse?.data)
                            }
                            override fun onFail(e: TinaException) {
                                cont.resume(null)
                            }
                        })
                        .request()


            }

    private suspend fun getReportInfo(): EnterpriseReportResponse.Data? =
            suspendCoroutine { cont ->
                Tina.build().call(EnterpriseReportRequest().apply {
                    // Same pattern for the report data: it resumes once with the data, or with
                    // null on failure.
                    companyId =currentCompany?.companyId
                })
                        .callBack(object : TinaSingleCallBack<EnterpriseReportResponse> {
                            override fun onSuccess(enterpriseReportResponse: EnterpriseReportResponse?) {
                                cont.resume(enterpriseReportResponse?.data)
                            }
                            override fun onFail(e: TinaException) {
                                cont.resume(null)
                            }
                        })
                        .request()
            }

    private suspend fun getManagerConfig(): EnterpriseManagerConfigResponse.Data? =
            suspendCoroutine { cont ->
                Tina.build().call(EnterpriseManagerConfigRequest())
                        .callBack(object : TinaSingleCallBack<EnterpriseManagerConfigResponse> {
                            override fun onSuccess(enterpriseReportResponse: EnterpriseManagerConfigResponse?) {
                                cont.resume(enterpriseReportResponse?.data)
                            }
                            override fun onFail(e: TinaException?) {
                                cont.resume(null)
                            }
                        })
                        .request()
            }

    private suspend fun getManagerInfo(): EnterpriseManagerResponse.Data? =
            suspendCoroutine { cont ->
                Tina.build().call(EnterpriseManagerRequest().apply {
                    // Same pattern for the manager data. It is used both by the full load and by
                    // the retry in initManagerData.
                    companyId = currentCompany?.companyId
                })
                        .callBack(object : TinaSingleCallBack<EnterpriseManagerResponse> {
                            override fun onSuccess(response: EnterpriseManagerResponse?) {
                                cont.resume(response?.data)
                            }
                            override fun onFail(e: TinaException) {
                                cont.resume(null)
                            }
                        })
                        .request()
            }
    private suspend fun getNewsInfo(): EnterpriseNewsResponse.Data? =
            suspendCoroutine { cont ->
                Tina.build().call(EnterpriseNewsRequest().apply {
                    // Same pattern for the news data. A null result leaves swichState null, which
                    // initNewsTab treats as on and setTab treats as off.
                    companyId =currentCompany?.companyId
                })
                        .callBack(object : TinaSingleCallBack<EnterpriseNewsResponse> {
                            override fun onSuccess(response: EnterpriseNewsResponse?) {
                                cont.resume(response?.data)
                            }
                            override fun onFail(e: TinaException) {
                                cont.resume(null)
                            }
                        })
                        .request()
            }



    /**
     * Reloads everything for currentCompany. It posts UpdateAppEvent, publishes the credit number
     * globally, tags click statistics with the company id, then fetches certification, report,
     * manager and news data strictly one after another, so the total wait is the sum of the four.
     * After the fetches it closes the loaders, ends the refresh, expands the app bar, rebuilds the
     * tabs and redraws each section in order.
     */
    fun getCompanyInfo(showLoading: Boolean) {
        val updateAppEvent = UpdateAppEvent()
        updateAppEvent.conpanyId = currentCompany?.companyId
        EventBus.getDefault().post(updateAppEvent)

        setStorgeCompanyId(currentCompany?.creditNumber)


        ZbjClickManager.getInstance().setPageValue(currentCompany?.companyId)

        // The first load is covered by easyLoad, so the activity-level loader is used only when
        // showLoading is set and easyLoad has already been cleared.
        if (activity != null && showLoading) {
            if (easyLoad == null) {
                (activity as BaseActivity?)!!.showNewLoading()
            }
        }
        try {
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
            // The outer try/catch covers only the launch call; exceptions thrown inside the
            // coroutine go to the CoroutineExceptionHandler and are only logged, so any later
            // section steps are skipped.
            lifecycleScope.launch(Dispatchers.Main+CoroutineExceptionHandler { _, exception ->
                ZbjLog.d(exception.toString())
            }){
                //获取认证信息
                enterpriseInfo = getBindEnterprise()
                //获取报告信息
                enterpriseReport = getReportInfo()
                //获取真人管家信息
                enterpriseManager = getManagerInfo()
                //获取舆情信息
                enterpriseNews = getNewsInfo()

                // Whichever loader is active is closed once all four fetches have resumed,
                // including when some of them returned null.
                if (activity != null) {
                    (activity as BaseActivity?)!!.hideNewLoading()
                    if (easyLoad != null) {
                        easyLoad!!.success()
                        easyLoad = null
                    }
                }

                // Ends the pull-to-refresh spinner even when this load was not started by a
                // refresh. Expanding the app bar brings the top section into view.
                requireView().findViewById<SmartRefreshLayout?>(R.id.refresh_layout)?.finishRefresh()
                requireView().findViewById<AppBarLayout?>(R.id.mAppBarLayout)?.setExpanded(true)

                // false keeps the news tab when swichState is 1. The tabs must be rebuilt after
                // the fetches because their titles and count depend on the new data.
                setTab(false)
                initTabs()
                // Errors in the top area are swallowed so the asset, report, news and manager
                // sections still render. Because setTestPanel is called at the end of initTopData,
                // an exception there also skips the health panel.
                try {
                    initTopData()
                } catch (e: Exception) {

                }
                initAsset()
                initReportLayout()
                initNewsTab()
                initManagerView()
                //显示引导
                showGuide()

                // Posts ScrollEvent and then installs a drag callback that returns true, so the
                // app bar can be dragged directly after each load. This block assumes the app
                // bar's layout params are CoordinatorLayout params.
                val params = requireView().findViewById<AppBarLayout?>(R.id.mAppBarLayout)?.layoutParams as CoordinatorLayout.LayoutParams
                val barLayoutBehavior = params.behavior
                if (barLayoutBehavior is AppBarLayout.Behavior) {
                    EventBus.getDefault().post(ScrollEvent())
                    barLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                            return true
                        }
                    })
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Fills the company name, VIP badge, monitor counters, banner and health panel from
     * currentCompany and enterpriseInfo.
     */
    private fun initTopData() {
        var companyName = currentCompany?.companyName ?: ""
        // Names longer than 14 characters are cut to 14 and a separate ellipsis view is shown. For
        // example, a 20-character name shows its first 14 characters plus the ellipsis, while a
        // 14-character name shows in full with the ellipsis hidden.
        if (companyName.length > 14) {
            requireView().findViewById<TextView?>(R.id.mTvElipase)?.apply { visible() }
            companyName = companyName.substring(0, 14)
        } else {
            requireView().findViewById<TextView?>(R.id.mTvElipase)?.apply { gone() }

        }
        requireView().findViewById<TextView?>(R.id.mTvCompanyName)?.apply {
            setText(companyName)
        }


        // A vipState of 0 or null shows the default icon and 1 shows VIP. Any other value, 2 or
        // otherwise, falls through to SVIP.
        if ((enterpriseInfo?.indexState?.vipState ?: 0) == 0) {
            //默认
            requireView().findViewById<ImageView?>(R.id.mVipStatus)?.setImageResource(R.drawable.icon_enter_default)
        } else if ((enterpriseInfo?.indexState?.vipState
                        ?: 0) == 1
        ) {
            //VIP
            requireView().findViewById<ImageView?>(R.id.mVipStatus)?.setImageResource(R.drawable.icon_enter_vip_1)
        } else {
            //SVIP
            requireView().findViewById<ImageView?>(R.id.mVipStatus)?.setImageResource(R.drawable.icon_enter_svip)
        }
        // Resets the header to its expanded look. The offset listener switches it again while
        // scrolling.
        setTopStatus(false)

        // Each statistics entry fills the counter for its module: 2 is the wait-do badge, 3 is
        // company status and 1 is risk. Any other module is ignored. The text is quantityDesc when
        // present and quantity otherwise.
        enterpriseInfo?.indexData?.statistics?.forEach {
            when (it.assetModule) {
                2 -> {
                    requireView().findViewById<TextView?>(R.id.mTvWaitDo)?.text = it.quantityDesc
                            ?: it.quantity
                    requireView().findViewById<TextView?>(R.id.mTvWaitDoText)?.text = it.assetModuleName
                    requireView().findViewById<RelativeLayout?>(R.id.mBtnWaitDo)?.apply {
                        tag = it.assetModule
                    }

                    // A badge longer than one character becomes a pill that wraps its content. One
                    // character uses a fixed 15 dp circle. For example, "12" becomes a pill and
                    // "5" a circle. A text of exactly "0" is then hidden.
                    if (requireView().findViewById<TextView?>(R.id.mTvWaitDo)?.text?.length!! > 1) {
                        requireView().findViewById<TextView?>(R.id.mTvWaitDo)?.setBackgroundResource(R.drawable.bg_ff0505_round_full)
                        requireView().findViewById<TextView?>(R.id.mTvWaitDo)?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        requireView().findViewById<TextView?>(R.id.mTvWaitDo)?.setBackgroundResource(R.drawable.bg_ff0505_full)
                        requireView().findViewById<TextView>(R.id.mTvWaitDo).layoutParams.width = dp2px(15f).toInt()
                    }
                    if (requireView().findViewById<TextView>(R.id.mTvWaitDo).text.toString() == "0") {
                        requireView().findViewById<TextView?>(R.id.mTvWaitDo)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView?>(R.id.mTvWaitDo)?.visibility = View.VISIBLE
                    }
                }
                3 -> {
                    requireView().findViewById<TextView?>(R.id.mTvStatus)?.text = it.quantityDesc
                            ?: it.quantity
                    requireView().findViewById<TextView?>(R.id.mTvStatusText)?.text = it.assetModuleName
                    requireView().findViewById<RelativeLayout?>(R.id.mBtnCompanyStatus)?.apply {
                        tag = it.assetModule
                    }
                    // Same sizing and hiding rules as the wait-do badge, applied to the company
                    // status counter.
                    if (requireView().findViewById<TextView?>(R.id.mTvStatus)?.text?.length!! > 1) {
                        requireView().findViewById<TextView?>(R.id.mTvStatus)?.setBackgroundResource(R.drawable.bg_ff0505_round_full)
                        requireView().findViewById<TextView?>(R.id.mTvStatus)?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        requireView().findViewById<TextView?>(R.id.mTvStatus)?.setBackgroundResource(R.drawable.bg_ff0505_full)
                        requireView().findViewById<TextView?>(R.id.mTvStatus)?.layoutParams?.width = dp2px(15f).toInt()
                    }
                    if (requireView().findViewById<TextView>(R.id.mTvStatus).text.toString() == "0") {
                        requireView().findViewById<TextView?>(R.id.mTvStatus)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView?>(R.id.mTvStatus)?.visibility = View.VISIBLE
                    }
                }
                1 -> {
                    requireView().findViewById<TextView?>(R.id.mTvRisk)?.text = it.quantityDesc
                            ?: it.quantity
                    requireView().findViewById<TextView?>(R.id.mTvRiskText)?.text = it.assetModuleName
                    requireView().findViewById<RelativeLayout?>(R.id.mBtnRisk)?.apply {
                        tag = it.assetModule
                    }
                    // Same sizing and hiding rules, applied to the risk counter.
                    if (requireView().findViewById<TextView?>(R.id.mTvRisk)?.text?.length!! > 1) {
                        requireView().findViewById<TextView?>(R.id.mTvRisk)?.setBackgroundResource(R.drawable.bg_ff0505_round_full)
                        requireView().findViewById<TextView?>(R.id.mTvRisk)?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        requireView().findViewById<TextView?>(R.id.mTvRisk)?.setBackgroundResource(R.drawable.bg_ff0505_full)
                        requireView().findViewById<TextView?>(R.id.mTvRisk)?.layoutParams?.width = dp2px(15f).toInt()
                    }
                    if (requireView().findViewById<TextView>(R.id.mTvRisk).text.toString() == "0") {
                        requireView().findViewById<TextView?>(R.id.mTvRisk)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView?>(R.id.mTvRisk)?.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The scrolling banner appears only when scrollDataList has items. It receives the whole
        // indexData and the company id, or "" when there is none.
        if (enterpriseInfo?.indexData?.scrollDataList.isNullOrEmpty()) {
            requireView().findViewById<MonitorBannerView>(R.id.mBannerView)?.apply { gone() }
        } else {
            requireView().findViewById<MonitorBannerView>(R.id.mBannerView)?.apply { visible() }
            requireView().findViewById<MonitorBannerView?>(R.id.mBannerView)?.apply {
                bindData(enterpriseInfo?.indexData,currentCompany?.companyId?:"")
            }
        }
        setTestPanel()
    }

    /**
     * Renders the health diagnosis panel from enterpriseInfo.healthDiagnosis: the ability auth
     * banner, the last update label, the score, the ring, the panel texts and the two action
     * buttons. At the end it schedules or cancels the one-minute reload.
     */
    fun setTestPanel() {

        // The banner shows only when showTip is 1. The "{waitAuthNum}" placeholder in tipText is
        // replaced by waitAuthNum, or by "" when that is null. For example, "{waitAuthNum}
        // pending" with "3" becomes "3 pending".
        if (enterpriseInfo?.healthDiagnosis?.showTip == 1) {
            requireView().findViewById<TextView?>(R.id.mTvAuthNum)?.apply {
                text = enterpriseInfo?.healthDiagnosis?.tipText?.replace("{waitAuthNum}", enterpriseInfo?.healthDiagnosis?.waitAuthNum ?: "")
            }
            requireView().findViewById<TextView?>(R.id.mTvAuthDes)?.apply { text = enterpriseInfo?.healthDiagnosis?.tipLinkText }
            requireView().findViewById<TextView?>(R.id.mTvAuthDes)?.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_auth", null))
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString("url", enterpriseInfo?.healthDiagnosis?.tipLinkUrl)
                })
            }
            requireView().findViewById<RelativeLayout?>(R.id.needAuthLayout)?.apply { visible() }
        } else {
            //不显示，不展示能力认证提示横幅
            requireView().findViewById<RelativeLayout?>(R.id.needAuthLayout)?.apply { gone() }
        }

        // The last update label is hidden when the time text is null or empty, and shown with a
        // prefix otherwise.
        if (enterpriseInfo?.healthDiagnosis?.lastDiagnosisTimeText.isNullOrEmpty()) {
            requireView().findViewById<QMUIRoundButton>(R.id.mLastUpdate)?.gone()
        } else {
            requireView().findViewById<QMUIRoundButton>(R.id.mLastUpdate)?.visible()
            requireView().findViewById<QMUIRoundButton>(R.id.mLastUpdate)?.setText("上次更新：${enterpriseInfo?.healthDiagnosis?.lastDiagnosisTimeText}")
        }
        // The score defaults to "0". allScore falls back to 100 when it is null or not an integer,
        // and a parsed 0 is also replaced by 100, so the percentage below never divides by zero.
        // For example, "abc" gives 100, "0" gives 100 and "90" gives 90.
        val diagnosisScore = enterpriseInfo?.healthDiagnosis?.diagnosisScore ?: "0"
        var allScore = try {
            enterpriseInfo?.healthDiagnosis?.allScore?.toInt() ?: 100
        } catch (e: Exception) {
            100
        }
        if (allScore == 0) {
            allScore = 100
        }
        val diagnosisStatus = enterpriseInfo?.healthDiagnosis?.diagnosisStatus

        // The number is shown only for status 2, with any decimal part dropped: "86.5" shows "86".
        // A "." at index 0, as in ".5", fails the > 0 check, so the whole string shows.
        if (diagnosisStatus == 2) {
            requireView().findViewById<TextView?>(R.id.mTvTotalScoreWhite)?.visible()
            //显示分数
            if (diagnosisScore.indexOf(".") > 0) {
                requireView().findViewById<TextView?>(R.id.mTvTotalScoreWhite)?.apply { text = diagnosisScore.substring(0, diagnosisScore.indexOf(".")) }
            } else {
                requireView().findViewById<TextView?>(R.id.mTvTotalScoreWhite)?.apply { text = diagnosisScore }
            }
        } else {
            requireView().findViewById<TextView?>(R.id.mTvTotalScoreWhite)?.gone()
        }
        // Status 0 is the first check: the test button shows with its animation and the decode
        // button is hidden. Any other status, including null, does the reverse.
        if (diagnosisStatus == 0) {
            //首次检测
            requireView().findViewById<FrameLayout?>(R.id.mBtnTest)?.apply {
                visible()
            }
            //播放动画
            requireView().findViewById<AnimationButton?>(R.id.mAnimationBtn)?.startAnimation()
            requireView().findViewById<QMUIRoundButton>(R.id.mScoreDecode)?.gone()
        } else {
            requireView().findViewById<FrameLayout?>(R.id.mBtnTest)?.gone()
            requireView().findViewById<QMUIRoundButton>(R.id.mScoreDecode)?.visible()
        }
        // The ring's status is 0 or 1 for those same values. Every other value, including null,
        // maps to 2.
        val monitor_status = when (diagnosisStatus) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        // Colors are applied only when at least two are given. Progress is the whole-number score
        // as a percentage of allScore, using integer division: "72.9" with allScore 90 gives 72 *
        // 100 / 90 = 80. A score that is not a number is logged, and the ring keeps the colors and
        // status already set.
        requireView().findViewById<RingView?>(R.id.mRingView)?.apply {
            try {
                enterpriseInfo?.healthDiagnosis?.scoreColors?.let {
                    if (it.size > 1) {
                        setProgressColor(it[0], it[1])
                    }
                }
                setStatus(monitor_status)
                if (diagnosisScore.contains(".")) {
                    var oldScore = diagnosisScore.substring(0, diagnosisScore.indexOf("."))
                    setProgress(oldScore.toInt() * 100 / allScore)

                } else {
                    setProgress(diagnosisScore.toInt() * 100 / allScore)
                }

            } catch (e: Exception) {
                ZbjLog.d(e.toString())
            }
        }

        // The "{diagnosisAllNum}" placeholder becomes an orange font span holding diagnosisAllNum,
        // and the result is rendered as HTML. For example, "{diagnosisAllNum} items" with "12"
        // shows "12 items" with the number in orange.
        requireView().findViewById<TextView?>(R.id.mTvScoreDes)?.apply {
            text = Html.fromHtml(enterpriseInfo?.healthDiagnosis?.panelSubTitle?.replace("{diagnosisAllNum}", "<font color='#FF6900'>" + (enterpriseInfo?.healthDiagnosis?.diagnosisAllNum
                    ?: "") + "</font>"))
        }
        requireView().findViewById<TextView?>(R.id.mTvScoreTitle)?.apply {
            text = enterpriseInfo?.healthDiagnosis?.panelTitle
        }
        // Both buttons take their label from panelBtnText. Only the fallback text differs between
        // them.
        requireView().findViewById<TextView?>(R.id.mTvTestBtn)?.apply {
            text = enterpriseInfo?.healthDiagnosis?.panelBtnText ?: "立即检测"
        }
        requireView().findViewById<QMUIRoundButton?>(R.id.mScoreDecode)?.apply {
            text = enterpriseInfo?.healthDiagnosis?.panelBtnText ?: "指数解读"
        }

        // Both panel buttons log "interpretation" and behave the same way. With hasDiagnosisAuth 1
        // they open panelBtnUrl. Otherwise they show the ability auth dialog, built from the
        // company id, credit number and diagnosis data, under the tag "svipdialog".
        requireView().findViewById<QMUIRoundButton?>(R.id.mScoreDecode)?.apply {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("interpretation", null))
                if (enterpriseInfo?.healthDiagnosis?.hasDiagnosisAuth == 1) {
                    val bundle = Bundle()
                    bundle.putString("url", enterpriseInfo?.healthDiagnosis?.panelBtnUrl)
                    ZbjContainer.getInstance().goBundle(this@EnterIndexFragment.context, "web", bundle)
                } else {
                    val fragment = AbilityAuthApplyDialog(currentCompany?.companyId, currentCompany?.creditNumber, enterpriseInfo?.healthDiagnosis)
                    fragment.show(requireActivity().supportFragmentManager, "svipdialog")
                }
            }
        }

        requireView().findViewById<FrameLayout?>(R.id.mBtnTest)?.apply {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("interpretation", null))

                if (enterpriseInfo?.healthDiagnosis?.hasDiagnosisAuth == 1) {
                    val bundle = Bundle()
                    bundle.putString("url", enterpriseInfo?.healthDiagnosis?.panelBtnUrl)
                    ZbjContainer.getInstance().goBundle(this@EnterIndexFragment.context, "web", bundle)
                } else {
                    val fragment = AbilityAuthApplyDialog(currentCompany?.companyId, currentCompany?.creditNumber, enterpriseInfo?.healthDiagnosis)
                    fragment.show(requireActivity().supportFragmentManager, "svipdialog")
                }
            }
        }
        // Status 1 means a check is in progress. Message 1 is queued for 60000 ms; when it fires,
        // getCompanyInfo(false) runs and this method is reached again, so the panel is reloaded
        // about once a minute until the status changes. Any other status removes every pending
        // message on the handler.
        if (monitor_status == 1) {
            //检测中 60秒后想看一次
            mHandler?.sendEmptyMessageDelayed(1, 60000)
        } else {
            mHandler?.removeCallbacksAndMessages(null)
        }

    }

    /**
     * Clears queued reloads and drops the handler, so a delayed message cannot reload a destroyed
     * fragment. The ?. calls in setTestPanel then skip scheduling.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    /**
     * Rebuilds outTab in a fixed order: dynamic, asset, report, then manager only when vipState >
     * 0, then news only when swichState is 1 and empty is false. The section headers get the same
     * titles and fallbacks. For example, a non-VIP company with news has 4 tabs with news at index
     * 3, and a VIP company has 5 with news at index 4. scrollTo and the offset listener rely on
     * this order.
     */
    private fun setTab(empty: Boolean) {
        outTab.clear()
        outTab.add("动态")
        outTab.add(enterpriseInfo?.asset?.title ?: "资产")
        requireView().findViewById<TextView>(R.id.mAssetTitle).text = enterpriseInfo?.asset?.title ?: "资产"
        outTab.add(enterpriseReport?.title ?: "报告")
        requireView().findViewById<TextView>(R.id.mTvReportTitle).text = enterpriseReport?.title ?: "报告"
        if ((currentCompany?.vipState ?: 0) > 0) {
            //vip
            outTab.add(enterpriseManager?.moduleTitle ?: "管家")
            requireView().findViewById<TextView>(R.id.mManagerTitle).text = enterpriseManager?.moduleTitle ?: "管家"
        }
        if (enterpriseNews?.swichState == 1 && !empty) {
            outTab.add(enterpriseNews?.tabTitle ?: "舆情")
            requireView().findViewById<TextView>(R.id.mNewTitle).text = enterpriseNews?.tabTitle ?: "舆情"
        }
    }


    private fun initMonitor() {

    }

    /**
     * The guide is shown only while the "enterIndexGuide" key is unset. The key is saved with the
     * current time before the guide is built, so it does not appear again even if building it
     * fails.
     */
    private fun showGuide() {
        if (Settings.getKey("enterIndexGuide").isNullOrEmpty()) {
            Settings.saveKey("enterIndexGuide", System.currentTimeMillis().toString())

            val recList: MutableList<HollowGuideView.Rec> = ArrayList()
            // The hollow areas reach further down when the banner is visible, 307 dp, than when it
            // is not, 267 dp, because the banner adds height to the header.
            val bottomHight = if (requireView().findViewById<MonitorBannerView>(R.id.mBannerView).visibility == View.VISIBLE) {
                dp2px(307f)
            } else {
                dp2px(267f)
            }
            requireView().findViewById<LinearLayout?>(R.id.mTopBar)?.let {
                // The three highlighted rectangles are the top bar at its current bounds, the
                // header from 80 dp down to bottomHight, and the rest of the root view below
                // bottomHight.
                recList.add(HollowGuideView.Rec(it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat()))
            }
            recList.add(HollowGuideView.Rec(requireView().findViewById<View>(R.id.mBgTop).left.toFloat(), dp2px(80f), requireView().findViewById<View>(R.id.mBgTop).right.toFloat(), bottomHight))
            requireView().findViewById<FrameLayout?>(R.id.root)
                    ?.let {
                        recList.add(HollowGuideView.Rec(0f, bottomHight, requireView().findViewById<View>(R.id.mBgTop).right.toFloat(), it.bottom.toFloat()))
                    }
            enterIndexGuideManager = EnterIndexGuideManager(requireActivity())
            enterIndexGuideManager?.setListener { }
            enterIndexGuideManager?.setGuideView(recList)
        }
    }

    /**
     * Hides the manager section when vipState is 0 or null. For VIP companies it shows one of
     * three layouts chosen by isButler: 1 means a manager is assigned, 0 shows the upgrade prompt,
     * and any other value, including null data after a failed fetch, shows the error layout, which
     * can retry.
     */
    private fun initManagerView() {
        if ((currentCompany?.vipState ?: 0) == 0) {
            requireView().findViewById<FrameLayout?>(R.id.mManagerTop)?.visibility = View.GONE
            requireView().findViewById<QMUIRoundLinearLayout?>(R.id.mManagerView)?.visibility = View.GONE
        } else {
            //Vip
            requireView().findViewById<FrameLayout?>(R.id.mManagerTop)?.visibility = View.VISIBLE
            requireView().findViewById<QMUIRoundLinearLayout?>(R.id.mManagerView)?.visibility = View.VISIBLE
            requireView().findViewById<TextView?>(R.id.mTvTitle)?.apply {
                text = enterpriseManager?.butlerTitle ?: "真人管家"
            }

            //判断身份
            if (enterpriseManager?.isButler == 1) {
                //被分配管家
                requireView().findViewById<LinearLayout?>(R.id.mManagerLayout)?.apply { visible() }
                requireView().findViewById<LinearLayout?>(R.id.mVipLayout)?.apply { gone() }
                requireView().findViewById<LinearLayout?>(R.id.mExceptionLayout)?.apply { gone() }
                ZbjImageCache.getInstance().downloadImage(requireView().findViewById<QMUIRadiusImageView2>(R.id.mManagerAvatar) as ImageView, enterpriseManager?.headPicture, -1)
                requireView().findViewById<TextView?>(R.id.mTvManagerName)?.apply {
                    // The literal "${gjName}" placeholder in mainTitle, escaped so Kotlin does not
                    // treat it as a template, is replaced by trueName, or "" when that is null.
                    text = enterpriseManager?.mainTitle?.replace("\${gjName}", enterpriseManager?.trueName ?: "")
                }
                requireView().findViewById<TextView?>(R.id.mTvManagerDes)?.apply {
                    text = enterpriseManager?.subTitle
                }
                requireView().findViewById<ImageView>(R.id.mIvWechat).setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickCorporateButler", null))

                    // Opens a mini program through the WeChat open SDK. liveCodeUrl is URL-encoded
                    // into the origin query parameter, and Config.type 1 selects the preview build
                    // while any other value selects the release build.
                    val api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID", true)
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID"
                    req.path = "packageF/pages/transfer/index?rType=h5&origin=" + URLEncoder.encode(enterpriseManager?.liveCodeUrl ?: "")
                    req.miniprogramType = if (Config.type == 1) WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                    api.sendReq(req)

                }
            } else if (enterpriseManager?.isButler == 0) {
                //显示升级提示
                requireView().findViewById<LinearLayout?>(R.id.mManagerLayout)?.apply { gone() }
                requireView().findViewById<LinearLayout?>(R.id.mVipLayout)?.apply { visible() }
                requireView().findViewById<LinearLayout?>(R.id.mExceptionLayout)?.apply { gone() }
                ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView?>(R.id.mVipAvatar), enterpriseManager?.headPicture, -1)
                requireView().findViewById<TextView?>(R.id.mTvUpdate)?.apply {
                    text=enterpriseManager?.button?:"立即升级"
                }
                requireView().findViewById<TextView?>(R.id.mTvVipSubTitle)?.apply {
                    text=enterpriseManager?.guideText?:""
                }
                requireView().findViewById<TextView?>(R.id.mTvVipTitle)?.apply {
                    text=enterpriseManager?.mainTitle?:"升级VIP/SVIP,添加专属管家"
                }
                // The upgrade layout opens the jumpUrl from the manager data as it stands at tap
                // time.
                requireView().findViewById<LinearLayout?>(R.id.mVipLayout)?.apply {
                    setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("upgrade_vip", null))
                        //跳转
                        ZbjContainer.getInstance().goBundle(this@EnterIndexFragment.context, "web", Bundle().apply {
                            putString("url", enterpriseManager?.jumpUrl)
                        })
                    }
                }
            } else {
                //异常展示
                requireView().findViewById<LinearLayout?>(R.id.mManagerLayout)?.apply { gone() }
                requireView().findViewById<LinearLayout?>(R.id.mVipLayout)?.apply { gone() }
                requireView().findViewById<LinearLayout?>(R.id.mExceptionLayout)?.apply { visible() }
                ZbjImageCache.getInstance().downloadImage(requireView().findViewById<QMUIRadiusImageView>(R.id.mExceptionAvatar) as ImageView, enterpriseManager?.headPicture, -1)
                requireView().findViewById<TextView?>(R.id.mExceptionSubTitle)?.apply { text = enterpriseManager?.subTitle ?: "" }
                requireView().findViewById<TextView?>(R.id.mExceptionBtn)?.apply { text = enterpriseManager?.button ?: "" }
                requireView().findViewById<TextView?>(R.id.mExceptionTitle)?.apply { text = enterpriseManager?.mainTitle ?: "" }
                // Tapping the error layout shows the activity loader and, after 300 ms, refetches
                // only the manager data. The Handler is bound to the looper of the thread that
                // handles the click.
                requireView().findViewById<LinearLayout?>(R.id.mExceptionLayout)?.setOnClickListener {
                    if (activity != null) {
                        (activity as BaseActivity?)!!.showNewLoading()
                    }
                    Handler().postDelayed({ initManagerData() }, 300)
                }
            }
        }
    }

    /**
     * Refetches only the manager data and redraws this section. The tabs are not rebuilt, so
     * outTab keeps the titles from the last full load.
     */
    private fun initManagerData() {
        lifecycleScope.launch(Dispatchers.Main+CoroutineExceptionHandler { _, exception ->
            ZbjLog.d(exception.toString())
        }){
            //获取真人管家信息
            enterpriseManager = getManagerInfo()
            if (activity != null) {
                (activity as BaseActivity?)!!.hideNewLoading()
            }
            initManagerView()
        }
    }

    /**
     * Shifts the app bar so the chosen section's top sits 25 dp below the top edge: the offset is
     * minus the section top plus 25 dp. For example, with mAssetTop.top at 800 px and 25 dp at 75
     * px, position 1 sets the offset to -725. Position 3 targets the manager section for VIP
     * companies and the news section otherwise; position 4 is reached only when both exist.
     */
    private fun scrollTo(position: Int) {
        val params = requireView().findViewById<AppBarLayout?>(R.id.mAppBarLayout)?.layoutParams as CoordinatorLayout.LayoutParams
        val barLayoutBehavior = params.behavior
        if (barLayoutBehavior is AppBarLayout.Behavior) {
            EventBus.getDefault().post(ScrollEvent())
            when (position) {
                0 -> {
                    barLayoutBehavior.setTopAndBottomOffset(0 - requireView().findViewById<QMUIRoundLinearLayout?>(R.id.mMonitorLayout)?.top!! + dp2px(25f).toInt())
                }
                1 -> {
                    barLayoutBehavior.setTopAndBottomOffset(0 - requireView().findViewById<FrameLayout?>(R.id.mAssetTop)?.top!! + dp2px(25f).toInt())
                }
                2 -> {
                    barLayoutBehavior.setTopAndBottomOffset(0 - requireView().findViewById<FrameLayout?>(R.id.mReportTop)?.top!! + dp2px(25f).toInt())
                }
                3 -> {
                    if ((currentCompany?.vipState ?: 0) > 0) {
                        barLayoutBehavior.setTopAndBottomOffset(0 - requireView().findViewById<FrameLayout?>(R.id.mManagerTop)?.top!! + dp2px(25f).toInt())
                    } else {
                        barLayoutBehavior.setTopAndBottomOffset(0 - requireView().findViewById<FrameLayout?>(R.id.mNewsTop)?.top!! + dp2px(25f).toInt())
                    }
                }
                4 -> {
                    barLayoutBehavior.setTopAndBottomOffset(0 - requireView().findViewById<FrameLayout?>(R.id.mNewsTop)?.top!! + dp2px(25f).toInt())
                }
            }
        }
    }

    /**
     * Repaints only when the position changes. The tab at that position gets dark bold text and
     * its indicator, and every other tab gets grey normal text. Each child is bound with
     * OutTopTabBinding, so every child of outTabContent must come from out_top_tab. A position
     * past the last tab leaves no tab highlighted.
     */
    private fun setSelectView(position: Int) {
        if (position != currentPosition) {
            currentPosition = position
            //设置顶部tag的选中情况
            for (index in 0 until requireView().findViewById<LinearLayout?>(R.id.outTabContent)?.childCount!!) {
                val radioLayout = OutTopTabBinding.bind(requireView().findViewById<LinearLayout>(R.id.outTabContent).getChildAt(index))
                if (index == position) {
                    radioLayout.mTvTab.setTextColor(Color.parseColor("#333333"))
                    radioLayout.mTvTab.setTextSize(15f)
                    radioLayout.mTvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    radioLayout.indicator.visible()
                } else {
                    radioLayout.mTvTab.setTextColor(Color.parseColor("#767B98"))
                    radioLayout.mTvTab.setTextSize(15f)
                    radioLayout.mTvTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    radioLayout.indicator.gone()
                }
            }
        }
    }

    /**
     * Created with the fragment and bound to the main looper. Message 1 starts
     * getCompanyInfo(false) in lifecycleScope, which is how the in-progress diagnosis is polled.
     * onDestroy sets this field to null.
     */
    private var mHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                lifecycleScope.launch(Dispatchers.Main+CoroutineExceptionHandler { _, exception ->
                    ZbjLog.d(exception.toString())
                }){
                    getCompanyInfo(false)
                }
            }
        }
    }


    /**
     * Replaces the tab views with one per outTab title. A click logs the index, highlights that
     * tab and scrolls to its section. The strip ends with tab 0 selected.
     */
    private fun initTabs() {
        requireView().findViewById<LinearLayout?>(R.id.outTabContent)?.apply {
            removeAllViews()
            for (index in 0 until outTab.size) {
                val item = getOutTabView(outTab[index])
                item.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickTopTab", index.toString()))
                    setSelectView(index)
                    scrollTo(index)
                }
                addView(item)
            }
        }
        setSelectView(0)
    }

    /**
     * While the app bar moves, the sticky tabs appear once the offset passes the top of the
     * monitor layout. Each later section whose top minus 25 dp has been passed then takes the
     * highlight in turn, so the last one passed wins. For example, with offset -900, asset top
     * 800, report top 1200 and 25 dp at 75 px: 900 >= 725 highlights asset, and 900 < 1125 leaves
     * report unselected.
     */
    override fun initBindingView() {
        super.initBindingView()
        requireView().findViewById<AppBarLayout?>(R.id.mAppBarLayout)?.apply {
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (Math.abs(verticalOffset) >= requireView().findViewById<QMUIRoundLinearLayout?>(R.id.mMonitorLayout)?.top!!) {
                    requireView().findViewById<HorizontalScrollView>(R.id.outTabLayout).visible()
                    setSelectView(0)
                    setTopStatus(true)
                } else {
                    requireView().findViewById<HorizontalScrollView>(R.id.outTabLayout).gone()
                    setTopStatus(false)
                }
                if (Math.abs(verticalOffset) >= (requireView().findViewById<FrameLayout?>(R.id.mAssetTop)?.top!! - dp2px(25f).toInt())) {
                    //设置资产的高亮
                    setSelectView(1)
                }
                if (Math.abs(verticalOffset) >= (requireView().findViewById<FrameLayout?>(R.id.mReportTop)?.top!! - dp2px(25f).toInt())) {
                    //设置报告的高亮
                    setSelectView(2)
                }
                // Tab indexes follow setTab. VIP companies have the manager at 3 and news at 4,
                // while for others news is at 3. News is considered only when swichState is 1.
                if ((currentCompany?.vipState ?: 0) > 0) {
                    //VIP
                    if (Math.abs(verticalOffset) >= (requireView().findViewById<FrameLayout?>(R.id.mManagerTop)?.top!! - dp2px(25f).toInt())) {
                        //设置管家的高亮
                        setSelectView(3)
                    }
                    if (enterpriseNews?.swichState == 1 && Math.abs(verticalOffset) >= (requireView().findViewById<FrameLayout?>(R.id.mNewsTop)?.top!! - dp2px(25f).toInt())) {
                        //设置舆情的高亮
                        setSelectView(4)
                    }
                } else {
                    //非VIP
                    if (enterpriseNews?.swichState == 1 && Math.abs(verticalOffset) >= (requireView().findViewById<FrameLayout?>(R.id.mNewsTop)?.top!! - dp2px(25f).toInt())) {
                        //设置舆情的高亮
                        setSelectView(3)
                    }
                }

            })
        }
    }

    /**
     * Both states set the same name color, arrow and title background. Only mBgTop differs: it is
     * transparent once the tabs are pinned and uses the gradient when the header is expanded.
     */
    private fun setTopStatus(isTop: Boolean) {
        if (isTop) {
            requireView().findViewById<TextView?>(R.id.mTvCompanyName)?.setTextColor(Color.parseColor("#FFFFFF"))
            requireView().findViewById<ImageView?>(R.id.mIvTriangle)?.setImageResource(R.drawable.icon_triangle_white_down)
            requireView().findViewById<View>(R.id.mbgTitle)?.setBackgroundResource(R.drawable.bg_f48307_f36816_gradient)
            requireView().findViewById<View>(R.id.mBgTop)?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            requireView().findViewById<TextView?>(R.id.mTvCompanyName)?.setTextColor(Color.parseColor("#FFFFFF"))
            requireView().findViewById<ImageView?>(R.id.mIvTriangle)?.setImageResource(R.drawable.icon_triangle_white_down)
            requireView().findViewById<View>(R.id.mbgTitle)?.setBackgroundResource(R.drawable.bg_f48307_f36816_gradient)
            requireView().findViewById<View>(R.id.mBgTop)?.setBackgroundResource(R.drawable.bg_f48307_f36816_gradient)
        }
    }

    /**
     * Hides the asset grid when there are no items. Otherwise it recreates one card per item with
     * its title, figures, optional label badge and icon; the list is cleared first, so reloads do
     * not stack cards.
     */
    private fun initAsset() {
        requireView().findViewById<ImageLinesView?>(R.id.mAssetLayout)?.setSingleHeight(2)
        if (enterpriseInfo?.asset?.items.isNullOrEmpty()) {
            requireView().findViewById<ImageLinesView>(R.id.mAssetLayout).gone()
        } else {
            requireView().findViewById<ImageLinesView>(R.id.mAssetLayout).apply {
                visible()
                this.removeAllViews()
                enterpriseInfo?.asset?.items?.forEachIndexed { index, item ->
                    val view: QMUIRoundRelativeLayout = View.inflate(this.context, R.layout.item_enter_index_card, null) as QMUIRoundRelativeLayout
                    val binding = ItemEnterIndexCardBinding.bind(view)
                    binding.tvTitle.text = item.title
                    binding.tvCount.text = item.statisticsDesc
                    binding.mTvTime.text = item.statisticsTime
                    binding.mTvChange.text = item.statisticsChangeValue
                    val label = item.label
                    // The label badge shows only when majorUpdate is true and a label exists. Its
                    // background depends on the label length: more than 2 characters, exactly 2,
                    // or 0 to 1.
                    if (item.majorUpdate == true && label != null) {
                        binding.mTvNew.visibility = View.VISIBLE
                        binding.mTvNew.text = label
                        if (label.length > 2) {
                            binding.mTvNew.setBackgroundResource(R.drawable.message_3)
                        } else if (label.length == 2) {
                            binding.mTvNew.setBackgroundResource(R.drawable.message_2)
                        } else {
                            binding.mTvNew.setBackgroundResource(R.drawable.message_1)
                        }
                    } else {
                        binding.mTvNew.visibility = View.GONE
                    }
                    // A statisticsDesc of exactly "0" uses the colourless icon. Any other value,
                    // including null, uses the normal one.
                    if (item.statisticsDesc== "0") {
                        ZbjImageCache.getInstance().downloadImage(binding.mIvIcon, item.colourlessIcon, -1)
                    } else {
                        ZbjImageCache.getInstance().downloadImage(binding.mIvIcon, item.icon, -1)
                    }
                    view.setOnClickListener {
                        // The log value numbers cards as if there were two per row, as
                        // row_column_title_url. For example, index 3 logs "2_2_" followed by the
                        // title and URL.
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickAssets", "${index / 2 + 1}_${index % 2 + 1}_${item.title}_${item.jumpUrl}"))
                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                            putString("url", item.jumpUrl)
                        })
                    }
                    this.addView(view)
                }
            }
        }
    }

    /**
     * The "more" header opens moreUrl with its query replaced by companyId alone. For example, a
     * moreUrl ending "list?a=1" opens "list?companyId=" plus the current id. The report list is
     * cleared and then refilled.
     */
    private fun initReportLayout() {
        requireView().findViewById<FrameLayout?>(R.id.mReportTop)?.apply {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickMoreReport", null))
                val uri: Uri.Builder = Uri.parse(enterpriseReport?.moreUrl).buildUpon()
                uri.clearQuery()
                uri.appendQueryParameter("companyId", currentCompany?.companyId)
                val bundle = Bundle()
                bundle.putString("url", uri.build().toString())
                ZbjContainer.getInstance().goBundle(this@EnterIndexFragment.context, "web", bundle)
            }
        }
        requireView().findViewById<QMUIRoundLinearLayout?>(R.id.mReportLayout)?.apply {
            this.removeAllViews()
        }

        enterpriseReport?.reportList?.forEach {


            // Reports are listed unless swichState is 0, so a null state still shows. A
            // demoSwichState of 0 hides the sample link and its divider.
            if (it.swichState != 0) {
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_report_layout,
                        requireView().findViewById<QMUIRoundLinearLayout?>(R.id.mReportLayout),
                        false
                )
                val mIvIcon = view.findViewById<ImageView>(R.id.mIvIcon)
                val mIvVip = view.findViewById<ImageView>(R.id.mIvVip)
                val mTvReportTitle: TextView = view.findViewById(R.id.mTvReportTitle)
                val mTvDes: TextView = view.findViewById(R.id.mTvDes)
                val mTvDes1: TextView = view.findViewById(R.id.mTvDes1)
                val mTvDes2: TextView = view.findViewById(R.id.mTvDes2)
                val line = view.findViewById<View>(R.id.line)
                ZbjImageCache.getInstance().downloadImage(mIvIcon, it.imgUrl, -1)
                ZbjImageCache.getInstance().downloadImage(mIvVip, it.vipUrl, -1)
                if (it.demoSwichState == 0) {
                    line.gone()
                    mTvDes2.gone()
                } else {
                    line.visible()
                    mTvDes2.visible()
                }
                mTvReportTitle.text = it.mainTitle
                mTvDes.text = it.descText
                mTvDes1.text = it.buttonText
                // The sample dialog is shown first and then given sampleUrl, or "" when that is
                // null.
                mTvDes2.setOnClickListener { _ ->
                    val dialog = SimpleReportDialog(requireActivity())
                    dialog.show()
                    dialog.setReport(it.sampleUrl ?: "")
                }
                view.setOnClickListener { _ ->
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickReport", it.h5Url))
                    // A card opens its h5Url with the original query dropped and companyId added,
                    // using the company that is current at tap time.
                    val uri: Uri.Builder = Uri.parse(it.h5Url).buildUpon()
                    uri.clearQuery()
                    uri.appendQueryParameter("companyId", currentCompany?.companyId)
                    val bundle = Bundle()
                    bundle.putString("url", uri.build().toString())
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
                requireView().findViewById<QMUIRoundLinearLayout>(R.id.mReportLayout).addView(view)
            }


        }
    }


    private fun getInnerTabView(data: EnterpriseNewsResponse.Data?): View {
        val view: View = View.inflate(safeContext(), R.layout.inner_top_tab, null)
        val binding = InnerTopTabBinding.bind(view)
        binding.mTvTab.text = data?.tabTitle ?: ""
        return view

    }

    /**
     * Inflates against the tab container so the layout params fit it, but does not attach the
     * view. initTabs adds it after setting its click listener.
     */
    private fun getOutTabView(str: String): View {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.out_top_tab,
                requireView().findViewById<LinearLayout?>(R.id.outTabContent),
                false
        )
        val binding = OutTopTabBinding.bind(view)
        binding.mTvTab.text = str
        return view
    }

    /**
     * A swichState of exactly 0 hides the news section and raises the collapsing toolbar's minimum
     * height to the screen height minus 130 dp; for example, if HEIGHT is 2400 and 130 dp is 390
     * px, that gives 2010. Null or any other value shows the section and puts a new news list
     * fragment for tabParam and the company id into mLayoutNews.
     */
    private fun initNewsTab() {

        if (enterpriseNews?.swichState == 0) {
            //舆情开关关闭
            requireView().findViewById<FrameLayout?>(R.id.mNewsTop)?.gone()
            requireView().findViewById<LinearLayout?>(R.id.mLayoutNews)?.gone()
            requireView().findViewById<CollapsingToolbarLayout?>(R.id.mCtlMain)
                    ?.setMinimumHeight(BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireContext(), 130f))
        } else {
            requireView().findViewById<CollapsingToolbarLayout?>(R.id.mCtlMain)?.setMinimumHeight(0)
            requireView().findViewById<FrameLayout?>(R.id.mNewsTop)?.visible()
            requireView().findViewById<LinearLayout?>(R.id.mLayoutNews)?.visible()
            requireView().findViewById<LinearLayout?>(R.id.mLayoutNews)?.removeAllViews()
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.mLayoutNews, EnterIndexNewsListFragment.newInstance(enterpriseNews?.tabParam
                    ?: "", currentCompany?.companyId ?: ""))
            ft.commit()
            requireView().findViewById<FrameLayout?>(R.id.mNewsTop)?.apply {
                setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickMoreNews", null))
                    // The company id is appended directly to sentimentListUrl's text before
                    // parsing. The query is then cleared and companyId is added again as a query
                    // parameter.
                    val uri: Uri.Builder = Uri.parse(enterpriseNews?.sentimentListUrl + currentCompany?.companyId).buildUpon()
                    uri.clearQuery()
                    uri.appendQueryParameter("companyId", currentCompany?.companyId)
                    val bundle = Bundle()
                    bundle.putString("url", uri.build().toString())
                    ZbjContainer.getInstance().goBundle(this@EnterIndexFragment.context, "web", bundle)

                }
            }
        }
    }

    /**
     * Handles EnterNewsEvent on the main thread. When empty is true, the news section is hidden
     * the same way as a switched-off swichState; otherwise it is shown. The tabs are rebuilt with
     * empty passed on, so the news tab disappears when there is no news.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterNewsEvent(event: EnterNewsEvent){
        if (event.empty){
            //舆情开关关闭
            requireView().findViewById<FrameLayout?>(R.id.mNewsTop)?.gone()
            requireView().findViewById<LinearLayout?>(R.id.mLayoutNews)?.gone()
            requireView().findViewById<CollapsingToolbarLayout?>(R.id.mCtlMain)
                    ?.setMinimumHeight(BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireContext(), 130f))
        }else{
            requireView().findViewById<CollapsingToolbarLayout?>(R.id.mCtlMain)?.setMinimumHeight(0)
            requireView().findViewById<FrameLayout?>(R.id.mNewsTop)?.visible()
            requireView().findViewById<LinearLayout?>(R.id.mLayoutNews)?.visible()
        }
        setTab(event.empty)
        initTabs()
    }

    private fun initViewPager() {
    }

    /**
     * Without a threadMode, EventBus delivers this on the posting thread. Only the string
     * "refreshEnterpriseList" triggers any action; other strings are ignored.
     */
    @Subscribe
    fun onEvent(sort: String) {
        if (sort == "refreshEnterpriseList") {
            Tina.build().call(EnterprisePopRequest()).callBack(object : TinaSingleCallBack<EnterprisePopResponse?> {
                override fun onSuccess(response: EnterprisePopResponse?) {
                    // The popup is dismissed and dropped, and the list is replaced. If the current
                    // company is still in the list, it is reloaded with the loader and the return
                    // skips setUnRead. If it is missing, currentCompany stays as it was and only
                    // the unread dot is updated.
                    if (response?.data != null) {
                        managerPop?.dismiss()
                        managerPop = null
                        enterpriseList = response
                        enterpriseList?.let {
                            for (data1 in it.data!!) {
                                if (data1.companyId == currentCompany?.companyId) {
                                    currentCompany = data1
                                    currentCompany?.mark = true
                                    getCompanyInfo(true)
                                    return
                                }
                            }
                        }

                    }
                    setUnRead()
                }

                override fun onFail(tinaException: TinaException?) {}
            }).request()
        }
    }

    /**
     * Handles a pick from the dropdown. It refetches the list, saves the choice in Settings, moves
     * that company to the front, then finds it by id and reloads with the loader. If no company
     * matches, for example when the id is "", only setUnRead runs and currentCompany is unchanged.
     */
    fun selectCompany(companyId: String) {
        Tina.build().call(EnterprisePopRequest()).callBack(object : TinaSingleCallBack<EnterprisePopResponse?> {
            override fun onSuccess(response: EnterprisePopResponse?) {
                if (response?.data != null) {
                    managerPop = null
                    enterpriseList = response
                    Settings.setCurrentCompany(companyId)
                    val currentId = Settings.getCurrentCompany()
                    if (currentId.isNotEmpty() && enterpriseList?.data?.isNotEmpty() == true) {
                        //当前选中的企业排在首位
                        val newData: MutableList<EnterprisePopResponse.Data> = ArrayList()
                        for (data in enterpriseList!!.data!!) {
                            if (data.companyId == Settings.getCurrentCompany()) {
                                newData.add(0, data)
                            } else {
                                newData.add(data)
                            }
                        }
                        enterpriseList!!.data = newData
                    }

                    for (data in enterpriseList!!.data!!) {
                        if (data.companyId == companyId) {
                            currentCompany = data
                            currentCompany!!.mark = true
                            getCompanyInfo(true)
                            return
                        }
                    }
                }
                setUnRead()
            }

            override fun onFail(tinaException: TinaException?) {}
        }).request()
    }



    /**
     * Publishes the current company's credit number, not its id, in a static BaseApplication field
     * for code outside this fragment. It is set to null when there is no current company.
     */
    private fun setStorgeCompanyId(creditCode: String?) {
        BaseApplication.creditCode = creditCode
    }
}
