/*
 * Shows a shop's home page: it reads the launch extras, asks the server whether the shop's index
 * tab is shown, then loads the shop record and fills the header, statistics, labels and a
 * five-page tabbed pager. Control runs initData → doShopShowType → shopShowTypeResult →
 * doNewShopInfo and doUserHistory → newShopInfoInit → initAdapter, fetchQuiteShopStatus and
 * getCategroy. In preview mode the organization list is fetched first, and the current
 * organization's owner replaces the shop id. The fields mShopId, mShopBaseInfo, showIndex,
 * silenceStatus and the main category pair are shared between these steps. Consult buttons open
 * ReservationExplanDialog or, for a silent shop, a publish flow, and lead to requestQQLoginFirst
 * for the IM.
 */
package com.alvatia.bundle_shop.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.hydra.doraemon.dp2px
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_drainage.request.ShopCateRequest
import com.alvatia.bundle_drainage.response.ShopCateResponse
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.utils.EmployDialogManager
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_organ.api.OrganRepository
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_search.model.FAdDtoBean
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_shop.model.ChatInfoRequest
import com.alvatia.bundle_shop.model.request.ShopGetRequest
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.bundle_shop.model.shop.ShopShowTypeRequest
import com.alvatia.bundle_shop.model.shop.ShopShowTypeResponse
import com.alvatia.bundle_shop.view.InviteShopDetailDialog
import com.alvatia.bundle_shop.view.ProviderExampleView
import com.alvatia.bundle_shop.view.ProviderRecodeView
import com.alvatia.bundle_shop.view.ProviderTabBarView
import com.alvatia.bundle_shop.view.ShopEvaluteView
import com.alvatia.bundle_shop.view.ShopInfoTangramView
import com.alvatia.bundle_shop.view.ShopServiceView
import com.alvatia.bundle_shop.view.ShopZyEvaluteView
import com.alvatia.bundle_shop.view.ShopZyServiceView
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.utils.ChanceLabelUtil
import com.alvatia.utils.EnterChatManager
import com.alvatia.utils.FetchQuitShopStatusUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.OrganizedUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.QuickEntryDialog
import com.alvatia.utils.ReservationExplanDialog
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.UserUtils
import com.alvatia.utils.ZuoMuNiaoRequestUtil

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

import kotlinx.android.synthetic.main.activity_provider_info_new.*

import org.greenrobot.eventbus.EventBus

/**
 * 店铺主页
 */
class ProviderInfoActivity : BaseActivity() {
    /**
     * Read with getBoolean, so after initData it is true or false rather than null; true hides
     * search and the bottom buttons, swaps the shop id for the organization owner, and is handed
     * to the service and example pages.
     */
    var isPreview : Boolean? = null // 是否预览
    /**
     * Set together with adDto, and only when the launch extras carry an "adDto" entry.
     */
    private var pst : String? = null // pst， 广告
    private var adDto : FAdDtoBean? = null // 广告
    /**
     * Filled from the show-type response before the shop record is requested, so initAdapter
     * already knows it when choosing the first page; it is reset to false when the index view
     * reports no data.
     */
    var showIndex : Boolean = false // 是否显示首页标签
    /**
     * Defaults to 0 from the extras; any value above 0 opens that pager page directly. initAdapter
     * unwraps it with !!, so it must be set by initData first.
     */
    var currentPosition : Int? = null // 初始定位的标签页
    lateinit var mEasyLoad: EasyLoad // 加载状态
    /**
     * Taken from the "user_id" extra with an empty default; in preview it may be replaced by the
     * owner of the current organization.
     */
    var mShopId: String? = null // 店铺id
    /**
     * Null until the shop record request succeeds; click handlers read it with ?., but
     * requestQQLoginFirst unwraps it and needs it loaded.
     */
    var mShopBaseInfo: ShopGetReponse.ShopData? = null   // 店铺
    var picUrls: MutableList<String> = ArrayList()
    lateinit var mPagerAdapter: PagerAdapter // 页面管理
    /**
     * Rebuilt by initAdapter in a fixed order: 0 index cards, 1 services, 2 examples, 3
     * evaluations, 4 records; these indices match the tab bar and the adapter count of 5.
     */
    var mPageList: ArrayList<BaseView> = ArrayList() // 页面集合
    var qqUtils: QQUtils? = null // 唤起IM工具
    /**
     * From the launch extras; copied into the shop's basic data in newShopInfoInit only when its
     * leaderboardName is non-empty.
     */
    var leaderboard : FShopVO.Leaderboard? = null

    /**
     * Both category fields stay null until the getCategroy callback returns data, and they are
     * passed as they are to the logging and dialog calls.
     */
    private var mainCategoryID: String? = null
    private var mainCategoryName: String? = null

    /**
     * Set to true by fetchQuiteShopStatus; once true, the contact button goes to the publish flow
     * instead of the consult dialog.
     */
    private var silenceStatus = false

    /**
     * initView must run before initData, because initData calls mEasyLoad, which initView creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //沉浸式，白色字体
        setContentView(R.layout.activity_provider_info_new)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        qqUtils = QQUtils(this)
        // Increments the stored shop-visit counter once for each creation of this activity.
        Settings.setScanShopTimes(Settings.getScanShopTimes() + 1)
        initView()
        initData()
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement(null, null))
    }

    private fun initView() {
        mEasyLoad = EasyLoad(this, 0)
        iv_back.setOnClickListener( { v -> onBackPressed() })
        // verticalOffset is 0 when the bar is fully expanded and grows negative while it
        // collapses. Past 200 px up, for example at -250, the toolbar turns white with dark icons
        // and shows the name; at -100 it stays transparent with white icons.
        mAppBarLayout.addOnOffsetChangedListener( AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset < -200) {
                tv_name.visibility = View.VISIBLE
                mToolbarLayout.setBackgroundColor(ContextCompat.getColor(this, com.kwad.sdk.R.color.white))
                tv_name.setTextColor(ContextCompat.getColor(this, R.color._333333))
                iv_search.setImageResource(R.drawable.icon_search_black)
                iv_back.setImageResource(R.drawable.back_black_recruit)
                iv_more.setImageResource(R.drawable.more_black)
            }else{
                tv_name.visibility = View.INVISIBLE
                mToolbarLayout.setBackgroundColor(ContextCompat.getColor(this, com.telnoren.base.R.color.transparent))
                tv_name.setTextColor(ContextCompat.getColor(this, com.kwad.sdk.R.color.white))
                iv_search.setImageResource(R.drawable.icon_search_white)
                iv_back.setImageResource(R.drawable.back_white)
                iv_more.setImageResource(R.drawable.more_write)
            }
            //在顶部或完全折叠时显示半屏按钮，滚动过程中隐藏
            if(verticalOffset==0){
                drainageQuestionView.showHalfAnim()
            }else if (Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
                // Collapsed
                drainageQuestionView.showHalfAnim()
            } else {
                // Scrolling
                drainageQuestionView.hideHalfAnim()
            }
        })
        iv_search.setOnClickListener { v ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", null))
            ZbjContainer.getInstance().goBundle(this, "search")
        }

        iv_more.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more", null))
            val dialog = QuickEntryDialog(this, true)
            dialog.setClickListenerCallBackListener(QuickEntryClickListener(this))
            dialog.show()
        }

        // The back-to-demand button appears only when the previous activity in the container is
        // DemandsDetailActivity, and tapping it just returns there.
        if(ZbjContainer.getInstance().lastActivity is DemandsDetailActivity){
            qrb_todemand.visibility= View.VISIBLE
            qrb_todemand.setOnClickListener { view ->
                onBackPressed()
            }
        }else{
            qrb_todemand.visibility= View.GONE
        }

        // Consult entry for silent shops; fast repeat taps are dropped, and the log is written
        // only when a shop id exists.
        layout_quite_container.setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_quite_advisory", null))

            if(null != mShopId) {
                EnterChatManager.getInstance().uploadLog(1, mShopId!!, "APP-SHOP-SILENT-SHOP-DETAIL-BOTTOM", mainCategoryID, mainCategoryName, mShopBaseInfo?.basic?.name)
            }

            // The third argument is true only for shopType 1; an unloaded shop yields false and an
            // empty id.
            ReservationExplanDialog(
                this,
                mShopId ?: "",
                mShopBaseInfo != null && mShopBaseInfo?.basic != null && mShopBaseInfo?.basic?.shopType != null && mShopBaseInfo?.basic?.shopType!!.toInt() == 1,
                "立即咨询"
                ,ConsultClickListener(this)
            ).show()
        }
    }

    private fun initData() {
        // Any exception while reading the extras, including absent extras hitting the !!, finishes
        // the activity before any request starts.
        try {
            val bundle: Bundle = getIntent().getExtras()!!
            mShopId = bundle.getString("user_id", "")
            leaderboard = bundle.getSerializable("leaderboard") as FShopVO.Leaderboard?
            isPreview = bundle.getBoolean("isPreview")
            currentPosition = bundle.getInt("currentPosition",0)
            if(bundle.getSerializable("adDto")!=null) {
                adDto = bundle.getSerializable("adDto") as FAdDtoBean
                pst = bundle.getString("pst")
            }
        } catch (e: Exception) {
            ZbjLog.w("ShopDetailActivity", "获取店铺数据错误");
            finish()
            return
        }

        ZbjClickManager.getInstance().setPageValue(mShopId)

        // Hidden again by the end callback of doShopShowType, and shown again by doNewShopInfo.
        mEasyLoad.show()

        // Preview mode: fetch the organization list, point mShopId at the owner of the current
        // organization, then continue the normal load.
        if (isPreview == true) {
            iv_search.visibility = View.GONE
            layout_button.visibility = View.GONE
            val repository = OrganRepository()
            repository.getOrganList(object : IResCallBack<OrganListResponse?>() {
                override fun onSuccess(organListResponse: OrganListResponse?) {
                    OrganizedUtils.data = organListResponse
                    if (organListResponse != null) {
                        val organListBeanList = organListResponse.orgList
                        if (organListBeanList != null) {
                            // When several entries match currentOrgId, the last match wins; with
                            // no match the id from the extras is kept.
                            for (organListBean in organListBeanList!!) {
                                if (organListResponse.currentOrgId == organListBean.organizeId) {
                                    mShopId = organListBean.organizeOwner.toString()
                                }
                            }
                        }
                    }
                    doShopShowType(mShopId!!)
                    ZbjClickManager.getInstance().setPageValue(mShopId)
                }

                override fun onError(code: Int, msg: String?) {
                    // A failed organization lookup still continues with the id from the extras, so
                    // the preview page loads anyway.
                    doShopShowType(mShopId!!)
                    ZbjClickManager.getInstance().setPageValue(mShopId)
                }
            })
        } else {
            doShopShowType(mShopId!!)
            ZbjClickManager.getInstance().setPageValue(mShopId)
        }

        // Starts a countdown keyed "ProviderInfoActivity"; when it ends, the dialog is shown with
        // the arguments 2 and 0.
        CountdownDialogManager .getInstance().startCountdown("ProviderInfoActivity",2
        ) { EmployDialogManager.get()?.showDifferDialog(this,2,0,mShopId,mainCategoryID,null, InitDataQuestionListener(this)) }

        // The first touch anywhere on the back layout stops that same countdown and shows the
        // dialog at once, with 1 in place of 0.
        mBackLayout?.setDownTouchListener(object :DrainageRelativeLayout.EveryWhereTouchListener{
            override fun onTouchClicked() {
                CountdownDialogManager .getInstance().stopCountdown("ProviderInfoActivity")
                EmployDialogManager.get()?.showDifferDialog(this@ProviderInfoActivity,2,1,mShopId,mainCategoryID,null, OnTouchQuestionListener(this@ProviderInfoActivity))
            }
        })
        UpLoadBehaviorUtils .getInstance().upLoadBehavior(2
        )
        // When checkShopDetail reports that the shop is cared for, the employ button is hidden.
        if(!TextUtils.isEmpty(mShopId))
            ZuoMuNiaoRequestUtil().checkShopDetail(mShopId!!){isCareShop ->
                if(isCareShop){
                    rl_employ?.visibility = View.GONE}
                }


    }

    /**
     * The loading state is shown at the start and marked successful at the end, whatever the
     * result. Only a response with both data and basic fills the page; anything else, including a
     * failure, shows the closed-shop empty state.
     */
    fun doNewShopInfo(shopId: String) {
        val request = ShopGetRequest()
        request.id = shopId
        Tina.build().call(request)
            .startCallBack {mEasyLoad.show()}
            .endCallBack{mEasyLoad.success()}
            .callBack(object : TinaSingleCallBack<ShopGetReponse?> {
                public override fun onSuccess(reponse: ShopGetReponse?) {
                    if (reponse?.data != null && reponse.data!!.basic != null) {
                        newShopInfoInit(reponse.data!!)
                        // Runs after the page is filled, because the silent-shop check reads
                        // shopType from mShopBaseInfo.
                        fetchQuiteShopStatus()
                    } else {
                        emptyShopShow(R.drawable.icon_empty,"店铺不存在或店铺已关闭")
                    }
                }

                public override fun onFail(e: TinaException) {
                    emptyShopShow(R.drawable.icon_empty,"店铺不存在或店铺已关闭")
                }
            }).request()
    }

    /**
     * Shows the empty layout with the given text and hides the question view so it does not float
     * over it.
     */
    fun  emptyShopShow(res : Int, text:String){
        layoutEmpty.visibility = View.VISIBLE
        mTvEmptyDes.text = text
        drainageQuestionView.visibility = View.GONE
    }


    /**
     * Stores the record, then renders it; basic is unwrapped here, so the caller must pass data
     * with a non-null basic.
     */
    fun newShopInfoInit(indexInfo : ShopGetReponse.ShopData) {
        this.mShopBaseInfo = indexInfo
        val basic = mShopBaseInfo!!.basic!!
        val name = if (basic?.name != null) basic.name else ""
        val avatar = if (basic?.avatar != null) basic.avatar else ""
        // shopType 1 selects the "zy" variant, with its own background and button bar, where the
        // online IM button forwards to a click on rl_contact.
        if(basic?.shopType == null || basic.shopType!!.toInt() != 1) {
            layout_button_zy.visibility = View.GONE
        } else {
            mIvBackImage.setImageResource(R.drawable.icon_zy_shop_bg)
            layout_button_zy.visibility = View.VISIBLE
            ll_online_im.setOnClickListener { this@ProviderInfoActivity.findViewById<RelativeLayout>(R.id.rl_contact).performClick() }
        }

        // 排行榜信息注入
        if (leaderboard != null && !TextUtils.isEmpty(leaderboard!!.leaderboardName)) {
            mShopBaseInfo!!.basic!!.leaderboard = ShopGetReponse.ShopBasic.LeaderBoard().apply {
                categoryId = leaderboard?.categoryId
                leaderboardName = leaderboard?.leaderboardName
                ranking = leaderboard?.ranking?.toInt()
                rankingType = leaderboard?.rankingType?.toInt()
                heatIndex = ShopGetReponse.ShopBasic.HeatIndex().apply {
                    format = leaderboard?.heatIndex?.format
                    origin = leaderboard?.heatIndex?.origin
                }
            }

        }

        // Status 2 shows the closing notice with shutTime inserted; every other status hides it.
        if(basic?.status == null || basic.status!!.toInt() != 2) {
            llClose.visibility = View.GONE
        } else {
            llClose.visibility = View.VISIBLE
            val closetime = basic.shutTime
            tvContent.setText("因业务发展调整，本店将于" + closetime + "停止经营并关闭店铺，衷心感谢每一位客户对我们的信任和支持。")
        }
        // The LinkedHashSet keeps province, city, district order and drops repeats. For example,
        // province and city "Chongqing" with district "Yuzhong" give "·Chongqing·Yuzhong", and
        // substring(1) then gives "Chongqing·Yuzhong". If all three are empty, the address is set
        // to an empty string.
        val set : MutableSet<String> = LinkedHashSet()
        set.add(if(basic?.provinceName!=null) basic.provinceName!! else "")
        set.add(if(basic?.cityName!=null) basic.cityName!! else "")
        set.add(if(basic?.districtName!=null) basic.districtName!! else "")
        val buffer = StringBuffer()
        for (s in set) {
            if (s.length > 0) {
                buffer.append("·" + s)
            }
        }
        // A failure while setting the address or labels is printed and skipped, so the rest of the
        // page still renders.
        try {
            mLabelLayout.setAddress(if (buffer.length > 0) buffer.substring(1, buffer.length) else "")
            if(basic?.shopType == null || basic.shopType!!.toInt() != 1) {
                mLabelLayout.initData(10, mShopId!!, dp2px(16f).toInt())
            } else {
                // For zy shops the label kind is fetched asynchronously; the score row is hidden
                // unless the result has zyDsrState equal to 1.
                ChanceLabelUtil().getLabelsDisplayKind(66611) {
                    mLabelLayout.initOfficeData(10,mShopId!!, dp2px(16f).toInt(), null, it)
                    if (it == null || it.zyDsrState == null || it.zyDsrState!!.toInt() != 1) {
                        mLLScore.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Shows the raw score or "--"; the row is hidden when the score text is exactly "0.0".
        tv_score.setText("" + (basic?.formarScore?.origin ?: "--"))
        if (basic?.formarScore?.origin.equals("0.0")) {
            mLLScore.visibility = View.GONE
        }

        if(basic?.formarScore?.format == null || basic.formarScore?.format!!.length == 0) {
            tv_score_tag.visibility = View.GONE
        } else {
            tv_score_tag.visibility = View.VISIBLE
            tv_score_tag.setText(basic.formarScore?.format)
        }
        // Hidden for null, "" or "0". Above 10000 the value is divided by 10000 and truncated to
        // one decimal: "123456" becomes 12.3456 and then "12.3万"; exactly "10000" is shown
        // unchanged.
        if (basic?.dealAmount180 == null || basic.dealAmount180.equals("") || basic.dealAmount180.equals("0")) {
            layout_half.visibility = View.GONE
        } else {
            layout_half.visibility = View.VISIBLE
            if (basic.dealAmount180!!.toDouble() > 10000.0) {
                val d = basic.dealAmount180!!.toDouble() / 10000f
                val bigDecimal = BigDecimal.valueOf(d)
                val setScale = bigDecimal.setScale(1, RoundingMode.DOWN)
                tv_half.setText("" + setScale.toString() + "万")
            } else {
                tv_half.setText("" + basic.dealAmount180)
            }
        }
        // Empty or "0" shows "--"; otherwise the rate gets a percent sign, so "98" becomes "98%".
        if (!TextUtils.isEmpty(basic?.completeDeliveryRate) && !basic?.completeDeliveryRate.equals("0")) {
            tv_finish.setText("" + (basic?.completeDeliveryRate + "%").toString())
        } else {
            tv_finish.setText("--")
        }
        // A count above 0 shows as, for example, "12家"; zero or null shows "--".
        tv_count.setText("" + if((basic?.employerCount ?: 0) > 0) "" + basic?.employerCount + "家" else "--")
        tv_shopname.setText(name)
        // Caps the name width at the screen width minus 170 dp, leaving room for the neighbouring
        // header views.
        tv_shopname.maxWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(this, 170f))
        layout_shopname.setOnClickListener(View.OnClickListener() {
            this@ProviderInfoActivity.newShopInfoInitOnShopNameClick()
        })
        tv_name.setText(name)
        ZbjImageCache.getInstance()
            .downloadImage(qriv_face, avatar, R.drawable.discover_server_header)
        // The pages must exist before the tab texts and listeners below are set.
        initAdapter()
        // Slots 1 and 2 carry the service and case counts; slot 3 is filled later by the
        // evaluation page's evalGet callback.
        val naviContents = arrayOf<String>("", basic!!.serviceCount.toString() + "", basic!!.caseCount.toString() + "", "")
        tabs!!.setNaviTableText(naviContents)
        tabs!!.setZy(mShopBaseInfo!= null && mShopBaseInfo!!.basic != null && mShopBaseInfo!!.basic!!.shopType != null && mShopBaseInfo!!.basic!!.shopType!!.toInt() == 1)

        ( tabs ).setOnTabClickListener(object : ProviderTabBarView.OnTabClickListener {
            public override fun onTabClicked(pos: Int) {
                sticky_nav_tab_view.setCurrentItem(pos)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_tab", pos.toString() ))
            }
        })

        rl_contact!!.setOnClickListener( { newShopInfoInitOnContactClick(this, basic) })
        rl_invite.setOnClickListener( { shopInvite() })
        rl_employ.setOnClickListener( { shopEmploy() })

        // The category fields are set and the question view is configured only when the category
        // callback returns data.
        if(mShopId != null){
            getCategroy(mShopId!!) {
                val categoryData = it
                if (categoryData != null){
                    mainCategoryID =  categoryData.mainCategory?.categoryId
                    mainCategoryName = categoryData.mainCategory?.categoryName
                    drainageQuestionView.setOnItemListener(ShopInfoItemClickListener(this,basic)) //监听
                    drainageQuestionView.refreshView(mShopId!!, name, 1, categoryData.mainCategory?.categoryId, ShopInfoVisibilityListener(this))
                }
            }
        }
    }

    /**
     * Opens the shop's web page in the "web" bundle; does nothing when shopUrl is null or empty.
     */
    private fun newShopInfoInitOnShopNameClick() {
        if (this.mShopBaseInfo?.shopUrl.isNullOrEmpty()) {
            return
        }
        val bundle = Bundle()
        bundle.putString("url", this.mShopBaseInfo?.shopUrl ?: "")
        ZbjContainer.getInstance().goBundle(this, "web", bundle)
    }

    /**
     * 在线咨询
     * @param shopBaseInfo
     */
    private fun newShopInfoInitOnContactClick(
        activity: ProviderInfoActivity,
        shopBaseInfo: ShopGetReponse.ShopBasic
    ) {
        // Fast repeat taps are dropped. A silent shop goes to the publish flow; a guest is sent to
        // login; a logged-in user gets the consult dialog.
        if(QQUtils.isFastClick()){
            return
        }
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM",null))
        if (activity.silenceStatus) {
            DemandPublishModeUtil().getRequestPublishVsersion(
                activity,
                "APP-SHOP-SILENT-SHOP-DETAIL-BOTTOM",
                1
            )
            return
        }
        if (UserCache.getInstance().user != null) {
            if (activity.mShopId == null) return
            val mShopId = activity.mShopId ?: ""
            val shopType =
                shopBaseInfo.shopType
            ReservationExplanDialog(
                activity,
                mShopId,
                shopType != null && shopType.toInt() == 1, "立即咨询"
                ,ConsultChanceClickHandler(activity,shopBaseInfo)
            ).show()


        } else {
            LoginMgr().login(ZbjContainer.getInstance().getTopActivity())
        }
    }

    /**
     * 店铺邀请
     **/
    private fun shopInvite() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("invite",null))
        // Guests, detected by a null token, are sent to login first.
        if (UserCache.getInstance().token == null) {
            LoginMgr().login(ZbjContainer.getInstance().getTopActivity())
            return
        }
        // The dialog reads the shop from this application field, so it must be set before the
        // dialog is created; the id falls back to -1.
        BaseApplication.inviteShop = mShopBaseInfo
        val dialog =
            InviteShopDetailDialog(this)
        val userId =
            if (mShopBaseInfo?.basic?.id != null) mShopBaseInfo?.basic?.id!!.toInt() else -1
        dialog.setUserId(userId).setType(3).show()
    }

    /**
     * 店铺定投
     * */
    private fun shopEmploy() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("directional",null));
        if (UserCache.getInstance().token == null) {
            LoginMgr().login(ZbjContainer.getInstance().getTopActivity())
            return
        }

        // Opens the directed-publish screen, with -1L and empty strings standing in for a missing
        // id, name or avatar.
        PublicActivity.open4Directional(this,if(mShopBaseInfo?.basic?.id!=null) mShopBaseInfo?.basic?.id!!.toLong() else  -1L,if(mShopBaseInfo?.basic?.name!=null) mShopBaseInfo?.basic?.name!! else "",if(mShopBaseInfo?.basic?.avatar!=null) mShopBaseInfo?.basic?.avatar!! else "","APP_DEMAND_INVITE_NEW_INDEX",true)
    }

    /**
     * 组装场景数据并唤起IM
     * @param bossID 老板id
     * @param chanceID 机会id
     * @param msg 附带消息
     * @param mainScen 一级场景，为空时取默认场景
     * @param subScen 二级场景，为空时取默认场景
     * @param level3Scen 三级场景，为空时取默认场景
     * @param demand 是否需求
     */
    fun requestQQLoginFirst(
        bossID: String? = null,
        chanceID: String? = null,
        msg: String? = null,
        mainScen: Int? = null,
        subScen: Int? = null,
        level3Scen: Int? = null,
        demand: Boolean? = false
    ) {
        // Nothing is sent without a shop id. Each scene level left null falls back to entries 0, 1
        // and 2 of scean_5_23_300.
        if(TextUtils.isEmpty(mShopId)){
            return
        }
        val mainScenValue = mainScen ?: FasterIMSceanUtils().scean_5_23_300[0]
        val subScenValue = subScen ?: FasterIMSceanUtils().scean_5_23_300[1]
        val level3ScenValue = level3Scen ?: FasterIMSceanUtils().scean_5_23_300[2]

        // mShopBaseInfo is unwrapped here, so this may only be called after the shop record has
        // loaded.
        val bossName: String? = if (mShopBaseInfo!!.basic != null) {
            mShopBaseInfo!!.basic!!.name
        } else {
            null
        }

        val map: HashMap<String, String> =
            HashMap()
        map[QQUtils.KEY_USERID] = bossID ?: ""
        map[QQUtils.KEY_NAME] = bossName ?: ""
        map[QQUtils.KEY_CHANCEID] = chanceID ?: ""
        map[QQUtils.KEY_QWFORM] = LogicValueUtils.shopDetailYyJj[0]
        map[QQUtils.KEY_DEMAND] = demand.toString()
        if (!msg.isNullOrEmpty()) {
            map[QQUtils.KEY_MSG] = msg
        }

        val dataMsgBean = IMCloudDataMsgBean().apply {
            random = System.currentTimeMillis()
            // Non-zy shops send the scene numbers as plain strings; zy shops (shopType 1) pass
            // them through ImTranscodeUtil, with demand also affecting the sub-scene.
            this.scene = if(mShopBaseInfo!!.basic!!.shopType == null || mShopBaseInfo!!.basic!!.shopType!!.toInt() != 1) "" + mainScenValue
            else ImTranscodeUtil.transcode(mainScenValue)
            this.subScene = if(mShopBaseInfo!!.basic!!.shopType == null || mShopBaseInfo!!.basic!!.shopType!!.toInt() != 1) "" + subScenValue
            else ImTranscodeUtil.transcode(subScenValue, demand)
            this.extScene = level3ScenValue.toString()
            dataId = mShopId!!
            this.shopId = mShopId!!
            // The inner data is itself a JSON string holding the shop id and name, and the whole
            // bean is serialized again into KEY_SCENE_DATA.
            data = Gson().toJson(IMCloudDataMsgBean.DataBean().apply {
                dataId = mShopId!!
                name = bossName?:""
            })
        }
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(dataMsgBean)

        qqUtils!!.requestUserIm(map, level3ScenValue, false)
    }

    fun initAdapter() {
        // Cleared first so that a repeated call does not add a second set of pages after the first
        // five.
        mPageList.clear()
        val view = ShopInfoTangramView(this)
        mPageList.add(view)
        if (mShopBaseInfo?.basic?.shopType == null || mShopBaseInfo!!.basic!!.shopType!!.toInt() != 1) {
            mPageList.add(ShopServiceView(this).apply { isServicePreview = isPreview })
        } else {
            mPageList.add(ShopZyServiceView(this).apply { isServicePreview = isPreview })
        }
        mPageList.add(ProviderExampleView(this).apply { isExamplePreview = isPreview })
        if(mShopBaseInfo?.basic?.shopType == null || mShopBaseInfo!!.basic!!.shopType!!.toInt() != 1) {
            mPageList.add(ShopEvaluteView(this).apply {
                listener = object : ShopEvaluteView.IEvalGetListener {
                    override fun evalGet(cout: Int) {
                        val naviContents = arrayOf<String>("", mShopBaseInfo?.basic?.serviceCount.toString() + "", mShopBaseInfo?.basic?.caseCount.toString() + "", cout.toString() + "")
                        (this@ProviderInfoActivity.findViewById<View>(R.id.tabs) as ProviderTabBarView).setNaviTableText(naviContents)
                    }
                }
                evaluteShopBaseInfo = mShopBaseInfo 
            })
        } else {
            mPageList.add(ShopZyEvaluteView(this).apply {
                listener = object : ShopZyEvaluteView.IEvalGetListener {
                    override fun evalGet(cout: Int) {
                        val naviContents = arrayOf<String>("", mShopBaseInfo?.basic?.serviceCount.toString() + "", mShopBaseInfo?.basic?.caseCount.toString() + "", cout.toString() + "")
                        (this@ProviderInfoActivity.findViewById<View>(R.id.tabs) as ProviderTabBarView).setNaviTableText(naviContents)
                    }
                }
                evaluteShopBaseInfo = mShopBaseInfo 
            })
        }

        mPageList.add(ProviderRecodeView(this).apply { recodeShopBaseInfo = mShopBaseInfo })
        // When the index cards have no data, the index tab is hidden and the page moves to
        // currentPosition, or to page 1 when currentPosition is 0.
        view.mOperListener = object : ShopInfoTangramView.OperListener {
            override fun noData() { //回调，卡片无数据
                showIndex = false
                tabs?.hasBarIndex(showIndex)
                if (currentPosition!! > 0) {
                    sticky_nav_tab_view?.setCurrentItem(currentPosition!!)
                    var bundle = Bundle()
                    bundle.putString("shopId", mShopId)
                    mPageList!![currentPosition!!].renderView(bundle)
                    tabs?.setCurrentItem(currentPosition!!)
                } else {
                    sticky_nav_tab_view!!.setCurrentItem(1)
                    var bundle = Bundle()
                    bundle.putString("shopId", mShopId)
                    mPageList!![1].renderView(bundle)
                }
            }
        }
        // A limit of 5 keeps all five pages alive; swiping is disabled, so pages change only
        // through the tabs or selectTab.
        sticky_nav_tab_view!!.setOffscreenPageLimit(5)
        sticky_nav_tab_view!!.setSwipeable(false)
        sticky_nav_tab_view!!.setNestedScrollingEnabled(false)
        mPagerAdapter = ProviderPagerAdapter(5, this)
        sticky_nav_tab_view!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(index: Int) {
                // A page is rendered on selection only when a child view exists at that index.
                if (sticky_nav_tab_view!!.getChildAt(index) != null) {
                    var bundle = Bundle()
                    bundle.putString("shopId", mShopId)
                    mPageList!![index].renderView(bundle)
                }
            }

            override fun onPageScrollStateChanged(i: Int) { /** page滚动发生变化时  */
            }
        })
        sticky_nav_tab_view!!.setAdapter(mPagerAdapter)


        tabs?.hasBarIndex(showIndex)
        // First page: a currentPosition above 0 wins; otherwise page 0 when showIndex is true and
        // page 1 when it is false. For example, showIndex true with position 0 renders the index
        // cards.
        if (currentPosition!! > 0) {
            sticky_nav_tab_view?.setCurrentItem(currentPosition!!)
            var bundle = Bundle()
            bundle.putString("shopId",mShopId)
            mPageList!![currentPosition!!].renderView(bundle)
            tabs?.setCurrentItem(currentPosition!!)
        } else {
            sticky_nav_tab_view?.setCurrentItem(if(!showIndex) 1 else 0)
            var bundle = Bundle()
            bundle.putString("shopId",mShopId)
            mPageList!![if(!showIndex) 1 else 0]!!.renderView(bundle)
        }
    }

    /**
     * 选择标签页
     * @param index 标签页下标
     */
    fun selectTab(index: Int) {
        // Renders the page and moves the tab bar only when a child view exists at that index.
        sticky_nav_tab_view.setCurrentItem(index)
        if (sticky_nav_tab_view.getChildAt(index) != null) {
            val bundle = Bundle().apply {
                putString("shopId", mShopId)
            }
            mPageList!![index].renderView(bundle)
            tabs.setCurrentItem(index)
        }
    }

    /**
     * A null response, null data or a failure counts as isShow = false, so the shop load goes on
     * either way.
     */
    fun doShopShowType(shopId:String){
        val request = ShopShowTypeRequest()
            request.id = shopId
            Tina.build().call(request)
                .endCallBack { mEasyLoad.success() }
                .callBack(object : TinaSingleCallBack<ShopShowTypeResponse?> {
                    override fun onSuccess(response: ShopShowTypeResponse?) {
                        if(response != null && response.data != null ) shopShowTypeResult(response.data)
                        else shopShowTypeResult(
                            ShopShowTypeResponse.DataBean().apply { this.isShow = false }
                        )
                    }

                    override fun onFail(e: TinaException?) {
                        shopShowTypeResult(
                            ShopShowTypeResponse.DataBean().apply { this.isShow = false }
                        )
                    }
                })
                .request()
    }

    /**
     * Must run before doNewShopInfo, which leads to initAdapter, because initAdapter uses
     * showIndex to pick the first page.
     */
    fun shopShowTypeResult(data: ShopShowTypeResponse.DataBean?){
        if (data == null){
            return
        }
        showIndex = data.isShow
        ZbjClickManager.getInstance().setPageValue(mShopId)
        doNewShopInfo(mShopId!!)
        doUserHistory(mShopId!!)
    }


    private fun showGuaranreeDialog() {
        val bundle = Bundle()
        bundle.putString("url", "https://m.shop-service.example/ensurance")
        ZbjContainer.getInstance().goBundle(this, "web", bundle)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        // Stops the countdown so its callback cannot open a dialog after the activity is
        // destroyed.
        CountdownDialogManager.getInstance().stopCountdown("ProviderInfoActivity")

        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // If no MainFragmentActivity is in the container, the "main" bundle is opened so that
        // leaving this page still reaches the home screen.
        if(ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName)== null){
            ZbjContainer.getInstance().goBundle(this,"main")
        }
    }

    public fun doUserHistory(mShopId: String) {
        // Footprints are recorded only for a logged-in user; guests are skipped.
        if (UserCache.getInstance().user == null) {
            return
        }
        var userFootPrintRequest = UserUtils.getUserFootPrintRequest(mShopId,1,1,8)
        mUserLogic.doAddUserFootPrint(
            userFootPrintRequest,
            UserHistoryCallBack(),
            false
        )
    }

    private  fun fetchQuiteShopStatus(){
        if(!TextUtils.isEmpty(mShopId)){

            FetchQuitShopStatusUtils().fetchQuiteShopStatus(mShopId!!,2){
                // The silent branch needs type 1 and a silenceStatus that is neither 0 nor 2, a
                // null silenceStatus included. For example, type 1 with status 1 is silent, while
                // type 1 with status 2 goes to chatInfo.
                if (!(it?.data != null && it.data?.silenceStatus != null && it.data?.silenceStatus?.toInt() == 0) &&
                        !(it?.data != null && it.data?.silenceStatus != null && it.data?.silenceStatus?.toInt() == 2) &&
                        (it?.data != null && it.data?.type != null && it.data?.type?.toInt() == 1)
                    ) {
                    // The silent consult bar appears only for non-zy shops, but silenceStatus is
                    // set and the question view is hidden for both kinds.
                    if(mShopBaseInfo?.basic?.shopType == null || mShopBaseInfo!!.basic!!.shopType!!.toInt() != 1){
                        layout_quite_container.visibility = View.VISIBLE
                    }
                    silenceStatus = true
                    drainageQuestionView.visibility = View.GONE
                }else{
                    chatInfo()
                }
            }
        }
    }

    private fun chatInfo(){
        Tina.build().call(
            ChatInfoRequest().apply { id = mShopId })
            .callBack(object : TinaSingleCallBack<IMBooleanResponse?> {
                override fun onSuccess(response: IMBooleanResponse?) {
                    // The consult bar appears only when the server answers false; failures leave
                    // the page as it is.
                    if (response?.data == false) {
                        this@ProviderInfoActivity.layout_quite_container.visibility = View.VISIBLE
                    }
                }

                override fun onFail(e: TinaException?) {}
            })
            .request()
    }

    /**
     * Requests the shop's categories and hands the result to the given callback through
     * CategoryCallBack.
     */
    private fun getCategroy(currentShopID : String , callBack : (data : ShopCateResponse.Data?) -> Unit){
        Tina.build()
            .call(
                ShopCateRequest().apply {
                    shopId = currentShopID
                }
            )
            .callBack(CategoryCallBack(callBack))
            .request()
    }

}
