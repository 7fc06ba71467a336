/*
 * Runs the personal centre screen: a user header, a work-status switch, server-configured tool
 * grids, extra centre sections, a scrolling penalty notice, wallet balances and shop statistics.
 * Most rendering is driven by the view model's LiveData streams, which startObserve routes to the
 * fill methods. Login, logout, onResume and pull-to-refresh all re-trigger loadData and
 * loadSYTConfig, while real-name status, centre tools and balances are fetched directly with Tina
 * callbacks. initBindingView wires the click handlers once and creates sytAdapter, which the
 * sytConfig observer needs. A few fields carry state between calls: the last tapped tool (so
 * onChangeOrgan can replay it), a one-shot flag for the switch, and the latest sign and label URLs
 * that click handlers read.
 */
package com.alvatia.bundle_business.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.android.hydra.doraemon.dp2px
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.base.net.IResCallBack
import com.telnoren.finance.wallet.http.request.BAccountBalanceRequest
import com.telnoren.finance.wallet.http.response.AccountBalanceResponse
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessFragmentMyBinding
import com.telnoren.lite.databinding.LayoutMineConfigParentBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.temp.FinanceWalletTina
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_basic.user.view.UserCenterOrderView
import com.alvatia.bundle_basic.user.view.UserChatView
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.bundle_business.adapter.MainMineSYTAdapter
import com.alvatia.bundle_business.adapter.MainMineToolAdapter
import com.alvatia.bundle_business.model.ShopCenterToolsReponse
import com.alvatia.bundle_business.model.ShopCenterToolsRequest
import com.alvatia.bundle_business.model.response.NumBean
import com.alvatia.bundle_business.model.response.RidingLanternResponse
import com.alvatia.bundle_business.model.response.ShopDetailResponse
import com.alvatia.bundle_business.model.response.SignResponse
import com.alvatia.bundle_business.model.response.UserConfigResponse
import com.alvatia.bundle_business.model.response.UserInfoResponse
import com.alvatia.bundle_business.repository.DemandRepository
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_business.view.ShopLeftDialog
import com.alvatia.bundle_business.vm.SelfCenterViewModel
import com.alvatia.bundle_organ.NoPermissionUtils
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.BackToUserEvent
import com.alvatia.event.HideBackEvent
import com.alvatia.event.HomeEvent
import com.alvatia.utils.DateUtils
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.common.ZbjCommonUtils
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode

class MyFragment:BaseLazyFragment() {
    /**
     * Typed access to the views of business_fragment_my, the same layout initViews inflates. Every
     * fill method and click handler goes through it.
     */
    private val binding by FragmentBindingDelegate(BusinessFragmentMyBinding::class.java)
    /**
     * Fragment-scoped view model. Its loadingState, userInfo, toolList, ridingLantern, workStatus,
     * shopDetail and sytConfig streams feed the observers in startObserve.
     */
    private val viewModel :SelfCenterViewModel by  viewModels()

    /**
     * Group of the tool last handled by ItemClick. onChangeOrgan force-unwraps it, so that event
     * can only be handled after at least one ItemClick by a logged-in user.
     */
    private var chooseIt:UserConfigResponse?=null
    /**
     * Index within chooseIt's list of the tool last handled by ItemClick. It is set and consumed
     * together with chooseIt.
     */
    private  var choosePosition:Int?=null
    /**
     * Written by fillShopDetailInfo from labelInfo.jumpUrl. The rlLabelManagerHeader click does
     * nothing while it is null or empty.
     */
    private var labelInfoJumpUrl: String? = null
    /**
     * Starts false, so the first UserInfoResponse sets the work switch from its status. After
     * that, updateData(UserInfoResponse) leaves the switch alone and only the workStatus observer
     * changes it.
     */
    private var onlyUpdateTime=false
    /**
     * Latest result of getSignInfo. The mSignLayout click puts its url into the web bundle, and
     * that url is null until a response arrives.
     */
    private var signInfo: SignResponse ?= null

    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.business_fragment_my,container,false)
    }


    /**
     * Reloads both view-model sources so the observers redraw for the new account. The login
     * listener on userCenterChangeOrgan calls this too.
     */
    override fun onLogin() {
        viewModel.loadData()
        viewModel.loadSYTConfig()
    }

    /**
     * Same reload as onLogin. With no cached user, the observers take their logged-out branches
     * and hide the account-only sections.
     */
    override fun onLogout() {
        viewModel.loadData()
        viewModel.loadSYTConfig()
    }

    override fun startObserve() {
        // Maps each load state onto the host's loading dialog, the pull-to-refresh spinner and
        // toasts. Only Loading and HideLoading touch isRefreshing; Success and Fail just hide the
        // dialog and show the message.
        ob(viewModel.loadingState){
            when(it){
                is LoadState.Loading ->{
                    // Only a BaseActivity host has showLoading and hideLoading. Any other host
                    // gets the refresh spinner but no dialog.
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).showLoading()
                    }
                    binding.swipeRefreshLayout.isRefreshing=true
                }
                is LoadState.HideLoading->{
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).hideLoading()
                    }
                    binding.swipeRefreshLayout.isRefreshing=false
                }
                is LoadState.Success->{
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).hideLoading()
                    }
                    ZbjToast.show(activity,it.message)
                }
                is LoadState.Fail->{
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).hideLoading()
                    }
                    ZbjToast.show(activity,it.message)
                }
            }
        }
        // userInfo and toolList both go to updateData; Kotlin picks the overload by the emitted
        // type: UserInfoResponse for the header, List<UserConfigResponse> for the tool cards.
        ob(viewModel.userInfo){
            updateData(it)
        }
        ob(viewModel.toolList){
            updateData(it)
        }
        ob(viewModel.ridingLantern){
            initRollview(it)
        }
        ob(viewModel.workStatus){
            // Only a status of exactly 1 checks the switch; null or any other value unchecks it.
            binding.switchView.isChecked=(it!=null&&it==1)
        }
        ob(viewModel.shopDetail){
            fillShopDetailInfo(it)
        }
        // The SYT block is hidden while logged out. Otherwise it shows only when rightsItems is
        // non-empty and memberGuidVo has both buttonDesc and buttonLink. For example, a config
        // whose buttonLink is empty hides the block even if it has items.
        ob(viewModel.sytConfig) { config ->
            if (UserCache.getInstance().user == null) {
                binding.rlSyt.visibility = View.GONE
            } else {
                val showSyt = !config.rightsItems.isNullOrEmpty() && 
                    !config.memberGuidVo?.buttonDesc.isNullOrEmpty() &&
                    !config.memberGuidVo?.buttonLink.isNullOrEmpty()
                // The banner and its three sub-rows get the same visibility first, so a config
                // that fails the test also hides the sub-rows before the early return.
                binding.rlSyt.visibility = showSyt.toVisibility()
                binding.rllSytSkill.visibility = showSyt.toVisibility()
                binding.rllSytSvr.visibility = showSyt.toVisibility()
                binding.rllSytCase.visibility = showSyt.toVisibility()
                
                // When hidden, the adapter data, images and texts from an earlier config are left
                // as they were, just not visible.
                if (!showSyt) return@ob
                
                sytAdapter.setNewData(config.rightsItems ?: arrayListOf())
                GlideUtils.showImage(binding.ivSyt, config.memberGuidVo?.icon)
                GlideUtils.showImage(binding.ivSytBg, config.memberGuidVo?.bgimage)
                binding.ivSytBg.setHideRadiusSide(1)
                binding.tvSyt.text = config.memberGuidVo?.copywriting.string()
                binding.btnSyt.text = config.memberGuidVo?.buttonDesc.string()
                
                // The click handler is replaced on every emission, so it always opens the
                // buttonLink of the latest config in the "web" bundle.
                binding.btnSyt.clickWithTrigger {
                    config.memberGuidVo?.buttonLink?.let{
                        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundleOf("url" to it))
                    }
                }
                
                // A queryType of "4" keeps the banner but hides the skill, service and case rows.
                // Any other value, including null, shows them. This overrides the visibility set
                // above.
                val showOtherSections = config.queryType != "4"
                binding.rllSytSkill.visibility = showOtherSections.toVisibility()
                binding.rllSytSvr.visibility = showOtherSections.toVisibility()
                binding.rllSytCase.visibility = showOtherSections.toVisibility()
            }
        }
    }
    /**
     * Called from updateData for a logged-in user, so it runs on every userInfo emission. It sets
     * a listener on layoutReal that opens "user_safe" without a login check, then requests the
     * status and fills the real-name text and icon.
     */
    fun getRealNameStatus() {
        binding.layoutReal.setOnClickListener {
            ZbjContainer.getInstance()
                .goBundle(
                    context,
                    "user_safe",
                    null
                )
        }
        val request = GetRealNameStatusRequest()
        // A failure, or a response without data, leaves the real-name text and icons as they were.
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetRealNameStatusResponse?> {
            override fun onSuccess(t: GetRealNameStatusResponse?) {
                if (t?.data != null) {
                    try {
                        // realType 0 shows the verification prompt with an arrow. 1 shows the
                        // personal icon and realCompanyName, or a fixed fallback text. Any other
                        // value, including null, falls to the else branch and shows the company
                        // icon.
                        when (t.data?.realType) {
                            0 -> {
                                binding.userCenterHeadRealView.text = "完成实名认证，享更优服务"
                                binding.ivRealArrow.visibility = View.VISIBLE
                                binding.ivReal.visibility = View.GONE
                            }
                            1 -> {
                                binding.userCenterHeadRealView.text = t.data?.realCompanyName ?: "已实名"
                                binding.ivRealArrow.visibility = View.GONE
                                binding.ivReal.visibility = View.VISIBLE
                                binding.ivReal.setImageResource(R.drawable.icon_real_person)
                            }
                            else -> {
                                binding.userCenterHeadRealView.text = t.data!!.realCompanyName ?: ""
                                binding.ivRealArrow.visibility = View.GONE
                                binding.ivReal.visibility = View.VISIBLE
                                binding.ivReal.setImageResource(R.drawable.icon_real_company)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()
    }
    /**
     * Rebuilds the server-defined centre sections under layoutCenter. A null or empty list leaves
     * the existing views in place. Type "2" adds an order view and "1" a chat view, each only when
     * switchstatus is 1; other types are skipped.
     */
    fun  getCenterTools(){
        val tinaRequest = ShopCenterToolsRequest()
        Tina.build().call(tinaRequest).callBack(object : TinaSingleCallBack<ShopCenterToolsReponse?> {
            override fun onSuccess(t: ShopCenterToolsReponse?) {
                val list = t?.data?.list
                if (!list.isNullOrEmpty()) {
                    // updateData calls this on every userInfo emission, so the old views are
                    // cleared before re-adding to avoid duplicate sections.
                    binding.layoutCenter.removeAllViews()
                    for (type in list) {
                        // Each view gets its own params: full width, wrap height, 10dp margins at
                        // left, top and right, and none at the bottom.
                        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        params.setMargins(
                            dp2px(10f).toInt(),
                            dp2px(10f).toInt(),
                            dp2px(10f).toInt(),
                            0
                        )
                        when (type.type) {
                            "2" -> if (type.switchstatus == 1) {
                                val orderView = UserCenterOrderView(requireContext())
                                // isShop and showTgj(extendMap) are applied before initData(type),
                                // matching the order this view is set up in here.
                                orderView.isShop = true
                                orderView.showTgj(type.extendMap)
                                orderView.initData(type)
                                binding.layoutCenter.addView(orderView, params)
                            }
                            "1" -> if (type.switchstatus == 1) {
                                val chatView = UserChatView(requireContext())
                                chatView.initData(type)
                                binding.layoutCenter.addView(chatView, params)
                            }
                        }
                    }
                }
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()
    }
    /**
     * Fills the header from user info. Both avatars, in the header and in the collapsed bar, use
     * the same image and placeholder. With a cached user it shows the nickname, switch and
     * real-name row and calls getRealNameStatus. Otherwise it shows the login/register text and
     * hides those parts. It always ends by reloading the centre tools.
     */
    fun updateData(data :UserInfoResponse){
        if (!onlyUpdateTime){
            // Only the first call reaches here because of onlyUpdateTime. As in the observer, only
            // a status of 1 checks the switch.
            binding.switchView.isChecked= data.status !=null&&data.status==1
            onlyUpdateTime=true
        }
        GlideUtils.showImage(binding.userCenterBarFaceImageView, data.avatar.string(), R.drawable.seller_default_face, R.drawable.seller_default_face, true)
        GlideUtils.showImage(binding.userCenterHeadFaceImageView, data.avatar.string(), R.drawable.seller_default_face, R.drawable.seller_default_face, true)
        if (UserCache.getInstance().user != null) {
            binding.switchView.visibility = View.VISIBLE
            binding.userCenterHeadNickNameTextView.text = data.nickName
            binding.layoutReal.visibility = View.VISIBLE
            binding.userCenterTitleView.text = data.nickName
            getRealNameStatus()
        } else {
            binding.userCenterHeadNickNameTextView.text = "登录/注册"
            // Logged-out state also hides the sign board and clears the real-name text, so no
            // previous user's data stays visible.
            binding.mSignLayout.gone()
            binding.userCenterTitleView.text = "登录/注册"
            binding.layoutReal.visibility = View.GONE
            binding.userCenterHeadRealView.text = ""
            binding.switchView.visibility = View.GONE
        }
        getCenterTools()
    }

    /**
     * Rebuilds one card per tool group inside llContainerCard. Groups with a null or empty list
     * are skipped. All cards share one column count: 4 if any group has four or more items,
     * otherwise 3. For example, groups of sizes 2, 5 and 3 all get a 4-column grid.
     */
    fun updateData(data :List<UserConfigResponse>){
        binding.llContainerCard.removeAllViews()
        if (data.size<0){
            return
        }
        var spanCount=3
        for (userConfigResponse in data) {
            if ((userConfigResponse.list?.size ?: 0)>=4){
                spanCount=4
                break
            }
        }
        for (userConfigResponse in data) {
            if (userConfigResponse.list.isNullOrEmpty()) continue
            val view = layoutInflater.inflate(R.layout.layout_mine_config_parent, null)
            // This local binding shadows the fragment's property inside the loop, which is why
            // adding the card to the container below needs this.binding.
            val binding=LayoutMineConfigParentBinding.bind(view)
            binding.tvTitle.text=userConfigResponse.title
            binding.tvName.text =userConfigResponse.button
            binding.ivRight.visibility=if (userConfigResponse.button.isNullOrEmpty()){View.GONE}else{View.VISIBLE}
            val adapter=MainMineToolAdapter()
            // Passes the group and the item index to ItemClick, which handles login, permission
            // checks, logging and navigation.
            adapter.setOnItemClickListener{_,_,position ->
                ItemClick(userConfigResponse,position)
            }
            binding.recycler.layoutManager=GridLayoutManager(binding.recycler.context,spanCount)
            binding.recycler.adapter=adapter
            adapter.setNewData(userConfigResponse.list)

            // Tapping a card's title row only writes a click log under ClickElement.MALL; it
            // doesn't navigate.
            binding.llTitle.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(ClickElement.MALL, userConfigResponse.title))
            }

            this.binding.llContainerCard.addView(view)

        }


    }

    /**
     * Handles a tool tap. A logged-out user is sent to login. Otherwise the choice is stored, the
     * permission gates for type 3 and type 2 groups are checked, the click is logged by group
     * type, and the item is opened. urlType 1 uses native routes and anything else opens h5Url in
     * the web bundle.
     */
    private fun ItemClick(userConfigResponse: UserConfigResponse, position: Int) {
        if (UserCache.getInstance().user==null){
            LoginMgr().login(requireActivity())
            return
        }
        // Stored before the permission checks so that onChangeOrgan can replay this exact tap once
        // one of the codes below is posted.
        chooseIt = userConfigResponse
        choosePosition = position
        // 兼职类工具需先校验权限
        if (userConfigResponse.type!=null&&userConfigResponse.type==3){
            // Only the three listed titles map to a permission code. Any other type 3 title leaves
            // s empty, and isHasPermission is still consulted with it.
            var s=""
            when(userConfigResponse.list!![position].title){
                "附件简历"->{
                    s = "nodejs_zbj_jdyboss_web_100503:10"
                }
                "在线简历"->{
                    s = "nodejs_zbj_jdyboss_web_100503:9"
                }
                "求职意向"->{
                    s = "nodejs_zbj_jdyboss_web_100503:11"
                }
            }
            // When the check fails the tap stops here; onChangeOrgan later replays it from
            // chooseIt and choosePosition.
            if (!NoPermissionUtils.isHasPermission(s,context)){
                return
            }
        }
        if (userConfigResponse.type!=null&&userConfigResponse.type==2){
            // In type 2 groups only the item with this title is gated, using the same replay path
            // as the type 3 codes.
            if (userConfigResponse.list!![position].title=="我的主页"){
                if (!NoPermissionUtils.isHasPermission("nodejs_zbj_jdyboss_web_10025:12",context)){
                    return
                }
            }
        }
        // Types 1 to 4 log under their own categories; any other type, including null, logs
        // nothing but still navigates.
        when(userConfigResponse.type){
            1 ->ZbjClickManager.getInstance().insertNormalLog(ClickElement("tool", userConfigResponse.list!![position].title))
            2 ->ZbjClickManager.getInstance().insertNormalLog(ClickElement("findJob", userConfigResponse.list!![position].title))
            3 ->ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTime", userConfigResponse.list!![position].title))
            4 -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("outsource", userConfigResponse.list!![position].title))
        }
        // urlType 1 is matched by URL prefix in this order: customer service opens a contact
        // dialog; talent is reopened with the current userId and isPreview=true, dropping the
        // original query; seller/main is turned into tab and filter events; any other URL is
        // opened by Routers as given.
        if (userConfigResponse.list!![position].urlType!=null&&(userConfigResponse.list!![position].urlType == 1)){
            if (userConfigResponse.list!![position].url!=null&&(userConfigResponse.list!![position].url)!!.startsWith("zbj://telnoren.com/me/customerService")){
                ZbjCommonUtils.showContractDialog(requireActivity())
            }else if (userConfigResponse.list!![position].url!=null&&(userConfigResponse.list!![position].url)!!.startsWith("zbj://telnoren.com/me/talent")){
                Routers.open(requireActivity(), "zbj://telnoren.com/me/talent?userid=${UserCache.getInstance().userId}&isPreview=true")
            }else if (userConfigResponse.list!![position].url!=null&&(userConfigResponse.list!![position].url)!!.startsWith("zbj://telnoren.com/seller/main")){
                val url = userConfigResponse.list!![position].url
                val parse = Uri.parse(url)
               // Integer.parseInt throws NumberFormatException on a non-numeric value; a missing
               // parameter gives null.
               val type= parse.getQueryParameter("type")?.let { Integer.parseInt(it) }
                val position1=parse.getQueryParameter("position")?.let { Integer.parseInt(it) }
                // Both events are sticky, so a subscriber that registers later still gets them.
                // For example, "...seller/main?type=2&position=1" sends 1 as the tab change and 2
                // as the filter change.
                LiveDataBus.sendStickiness(HomeEvent.TabChange().str,position1)
                LiveDataBus.sendStickiness(HomeEvent.FilterChange().str, type)
            }else{
                Routers.open(requireActivity(), userConfigResponse.list!![position].url)
            }
        }else{
            // Any urlType other than 1, including null, opens the item's h5Url in the "web"
            // bundle.
            ZbjContainer.getInstance().goBundle(requireActivity(),"web", bundleOf("url" to userConfigResponse.list!![position].h5Url))
        }
    }

    /**
     * Applies a sign response to the board: background and icon are loaded through ZbjImageCache,
     * and content and signStatus fill the two texts.
     */
    private fun setSignLayout(data: SignResponse) {
        val cache = ZbjImageCache.getInstance()
        cache.downloadImage(
            binding.mSignLayout, data.background,
            -1
        )
        cache.downloadImage(
            binding.mIvSignIcon, data.icon,
            -1
        )
        binding.mTvText.text = data.content
        binding.mTvStatus.text = data.signStatus
    }

    /**
     * Stores the sign response for the board click. The board is shown only when status is 1; any
     * other status, a null result or an error hides it.
     */
    private fun getSignInfo() {
        DemandRepository().getSignModule(object : IResCallBack<SignResponse>() {
            override fun onSuccess(t: SignResponse?) {
                signInfo = t
                if (t != null && t.status == 1) {
                    setSignLayout(t)
                    binding.mSignLayout.visible()
                } else {
                    binding.mSignLayout.gone()
                }
            }
            override fun onError(code: Int, msg: String?) {
                binding.mSignLayout.gone()
            }
        })
    }
    /**
     * Reloads both view-model sources on every resume. The balance is fetched only with a cached
     * user, so a logged-out resume leaves the wallet container as it was.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
        viewModel.loadSYTConfig()
        if (UserCache.getInstance().user != null) {
            loadAccountBalance()
        }
    }

    /**
     * Created in initBindingView. The sytConfig observer calls setNewData on it, so
     * initBindingView must run before the first sytConfig emission, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sytAdapter: MainMineSYTAdapter

    /**
     * Wires the adapters and every click handler once for the lifetime of the view.
     */
    override fun initBindingView() {
        // Each rights item logs its link under "syt_list" and opens that link in the "web" bundle.
        sytAdapter = MainMineSYTAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data.get(position)
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("syt_list", item.link)
                )
                ZbjContainer.getInstance().goBundle(this@MyFragment.context, "web", bundleOf("url" to item.link))
            }
        }
        binding.rvSyt.apply {
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = sytAdapter
        }
        // The sign board click assumes the host is MainFragmentActivity; the as cast throws
        // ClassCastException otherwise. With openShopData in state 1 it opens signInfo's url in
        // BridgeWebActivity with need_web_back set; in every other case it calls toOpen.
        binding.mSignLayout.clickWithTrigger {

            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "clickSignBoard",
                    null
                )
            )
            val openShopData = (activity as MainFragmentActivity).openShopData
            if (openShopData != null && openShopData.state == 1) {
                val intent = Intent(activity, BridgeWebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("url", signInfo?.url)
                bundle.putBoolean("need_web_back", true)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                (activity as MainFragmentActivity).toOpen()
            }

        }

        // The same argument is passed again on pull-to-refresh, so the banner reloads with the
        // page.
        binding.operationBanner.initData(3)
        // Back to user identity. The shop role flag is cleared and IdentifyChange is sent first.
        // BackToUserEvent is posted 300 ms later from the view's queue, while OrganManager is
        // disposed immediately, before that delayed post.
        binding.ivBack.setOnClickListener {
            Settings.setShopRole(false)
            LiveDataBus.send(HomeEvent.IdentifyChange().str,1)
            it.postDelayed({
                EventBus.getDefault().post(
                    BackToUserEvent()
                )
            }, 300)
            OrganManager.getInstance().disPose()
        }
        // Sub-accounts never see the back button; hideBackEvent applies the same rule whenever
        // that event arrives.
        if (Settings.isSubAccount()){
            binding.ivBack.visibility= View.GONE
        }else{
            binding.ivBack.visibility= View.VISIBLE
        }
        // Logged out: the login listener calls onLogin on success so the page reloads, and a
        // failed login does nothing. Logged in: it opens the group switch page and clears
        // NoPermissionUtils.chooseCode.
        binding.userCenterChangeOrgan.clickWithTrigger {
            if (UserCache.getInstance().user==null){
                val loginMgr = LoginMgr()
                loginMgr.setListener(object :LoginMgr.OnLoginFinishedListener{
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        onLogin()
                    }
                    override fun loginFailed(error: String) {}
                })
                loginMgr.login(requireActivity())
                return@clickWithTrigger
            }
            Routers.open(requireActivity(),"zbj://telnoren.com/me/switchGroup")
            NoPermissionUtils.chooseCode=""
        }
        // This button and userCenterSettingViewTop behave the same: both log "setting" and open
        // the settings route.
        binding.userCenterSettingView.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "setting",
                    null
                )
            )
            Routers.open(requireActivity(), "zbj://telnoren.com/me/setting")
        }
        binding.userCenterSettingViewTop.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "setting",
                    null
                )
            )
            Routers.open(requireActivity(), "zbj://telnoren.com/me/setting")
        }
        // The scan button logs the tap, then opens "capture" directly if the camera permission is
        // already held. Otherwise it shows an explanation dialog first.
        binding.userCenterScanView.clickWithTrigger{
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("scan", null))
            val hasPermission =
                HiPermission.checkPermission(context, Manifest.permission.CAMERA)
            if (hasPermission) {
                ZbjContainer.getInstance().goBundle(requireActivity(), "capture")
            } else {
                val builder =
                    QMUIDialog.MessageDialogBuilder(context)
                        .setMessage("示例应用需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。")
                // Acknowledging starts the camera permission request and dismisses the dialog at
                // once. Only onGuarantee opens "capture"; deny and close do nothing.
                builder.addAction(
                    "知道了"
                ) { dialog, index ->
                    HiPermission.create(context)
                        .checkSinglePermission(
                            Manifest.permission.CAMERA,
                            object : PermissionCallback {
                                override fun onClose() {
                                }

                                override fun onFinish() {
                                }

                                override fun onDeny(permission: String?, position: Int) {
                                }

                                override fun onGuarantee(permission: String?, position: Int) {
                                    ZbjContainer.getInstance().goBundle(requireActivity(), "capture")
                                }
                            })
                    dialog.dismiss()
                }.create(com.telnoren.base.R.style.QMUI_Dialog).show()
            }
        }
        // Pull-to-refresh reloads the view-model sources and the banner. Balances, sign info and
        // centre tools reload only through onResume or the userInfo observer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
            viewModel.loadSYTConfig()
            binding.operationBanner.initData(3)
        }
        // The switch itself takes no taps; the vSwitch overlay receives them, and the checked
        // state changes only through the userInfo and workStatus observers.
        binding.switchView.setEnabled(false)
        binding.vSwitch.clickWithTrigger{
            ZbjClickManager.getInstance()
                .insertNormalLog(
                    ClickElement(
                        "workStatus",
                        if (binding.switchView.isChecked) "1" else "0"
                    )
                )
            // The click is logged with the current state, then the opposite confirmation is shown:
            // a checked switch asks to go off work, an unchecked one asks to go on.
            if (binding.switchView.isChecked) {
                showOffWorkDialog()
            } else {
                showUpWorkDialog()
            }
        }

        // The user info row needs login but, unlike the two avatar handlers below, doesn't block
        // sub-accounts.
        binding.rlUserInfo.clickWithTrigger{
            if (UserCache.getInstance().user == null) {
                LoginMgr().login(requireActivity())
                return@clickWithTrigger
            }
            ZbjContainer.getInstance().goBundle(getContext(), "user_center")
        }

        binding.layoutReal.clickWithTrigger{
            if (UserCache.getInstance().user == null) {
                LoginMgr().login(requireActivity())
                return@clickWithTrigger
            }
            ZbjContainer.getInstance()
                .goBundle(
                    context,
                    "user_safe",
                    null
                )
        }
        // 滚动超过一定距离时显示顶部栏
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 70) {
                // Compared in raw pixels: once the scroll passes 70 the compact top bar appears,
                // and at 70 or less it hides again.
                binding.userCenterBar.visibility=View.VISIBLE
            } else {
                binding.userCenterBar.visibility=View.GONE
            }
        })
        // Header avatar: logged-out users go to login, sub-accounts get a toast, and everyone else
        // opens "user_center". The bar avatar below follows the same steps.
        binding.userCenterHeadFaceImageView.clickWithTrigger{
            if (UserCache.getInstance().user == null) {
                LoginMgr().login(requireActivity())
                return@clickWithTrigger
            }
            if (Settings.isSubAccount()) {
                ZbjToast.show(requireActivity(), "子账号无该权限，请登录主账号")
                return@clickWithTrigger
            }
            ZbjContainer.getInstance().goBundle(requireActivity(), "user_center")
        }
        binding.userCenterBarFaceImageView.clickWithTrigger{
            if (UserCache.getInstance().user == null) {
                LoginMgr().login(requireActivity())
                return@clickWithTrigger
            }
            if (Settings.isSubAccount()) {
                ZbjToast.show(requireActivity(), "子账号无该权限，请登录主账号")
                return@clickWithTrigger
            }
            ZbjContainer.getInstance().goBundle(requireActivity(), "user_center")
        }
        // 状态栏较高时下移顶部按钮区域
        val rect = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(rect)
        // These new params replace the container's layoutParams completely, so any rules from the
        // XML are not carried over when the margin is applied.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // rect.top is the top of the visible window frame in pixels. Only when it is above 90 does
        // the scan/settings row get a 20dp top margin; otherwise the XML layout stays.
        if (rect.top > 90) {
            params.setMargins(0, ZbjConvertUtils.dip2px(context, 20F), 0, 0)
            binding.rlTalentsScanSettingContainer.layoutParams = params
        }
        // Wallet "manage" log, then the wallet detail route.
        binding.tvManage.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "wallet",
                    "manage"
                )
            )
            Routers.open(requireActivity(), "zbj://telnoren.com/me/walletDetail")
        }
        // Each help icon creates a new CustomDialog with a fixed explanation; both its buttons
        // just cancel it. The two handlers below follow the same pattern with other texts.
        binding.tvAccountOnWayHint.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "wallet",
                    "help"
                )
            )
            val customDialog = CustomDialog(requireActivity())
            customDialog?.setContent("正在进行中订单的资金和雇主提前付到B2B账户资金")
            customDialog?.setSure("我知道了")
            customDialog?.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    customDialog?.cancel()
                }

                override fun onCancel() {
                    customDialog?.cancel()
                }

            })
            customDialog?.show()
        }
        binding.mTvWaitTakeHint.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "wallet",
                    "help"
                )
            )
            val customDialog = CustomDialog(requireActivity())
            customDialog?.setContent("银行尚未清算的金额,在T+1后会自动转为可提现金额")
            customDialog?.setSure("我知道了")
            customDialog?.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    customDialog?.cancel()
                }

                override fun onCancel() {
                    customDialog?.cancel()
                }

            })
            customDialog?.show()
        }
        binding.mTvIncentiveHint.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "wallet",
                    "help"
                )
            )
            val customDialog = CustomDialog(requireActivity())
            customDialog?.setContent("参与销售激励政策所获奖励,在领取之日起365天后自动转为可提现金额")
            customDialog?.setSure("我知道了")
            customDialog?.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    customDialog?.cancel()
                }

                override fun onCancel() {
                    customDialog?.cancel()
                }

            })
            customDialog?.show()
        }
        // The skill, service and case manager rows each log their own element and open their own
        // Config page in the "web" bundle.
        binding.rlSkill.clickWithTrigger{
            ZbjClickManager.getInstance()
                .insertNormalLog(
                    ClickElement(
                        "skill",
                        "manager"
                    )
                )
            ZbjContainer.getInstance().goBundle(
                context,
                "web", bundleOf("url" to Config.MANAGE_SKILLS)
            )
        }
        binding.rlSvr.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "service",
                    "manager"
                )
            )
            ZbjContainer.getInstance().goBundle(
                context,
                "web", bundleOf("url" to Config.MANAGE_SVR)
            )
        }
        binding.rlCase.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "case",
                    "manager"
                )
            )
            ZbjContainer.getInstance().goBundle(
                context,
                "web", bundleOf("url" to Config.MANAGE_CASE)
            )
        }
        // Opens the label page only after fillShopDetailInfo has stored a non-empty jump URL.
        binding.rlLabelManagerHeader.setOnClickListener {
            if (!labelInfoJumpUrl.isNullOrEmpty()) {
                ZbjContainer.getInstance().goBundle(
                    requireContext(),
                    "web", bundleOf("url" to labelInfoJumpUrl)
                )
            }
        }
        binding.rlQualification.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "qualification",
                    "manager"
                )
            )
            ZbjContainer.getInstance().goBundle(
                context,
                "web", bundleOf("url" to Config.SHOP_LICENCE)
            )
        }
        // The licence and other-certificate entries open the same SHOP_LICENCE page, selecting
        // tab=1 and tab=2 through the query string.
        binding.llQualificationLicence.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "qualification",
                    "businessLicense"
                )
            )
            ZbjContainer.getInstance().goBundle(
                context,
                "web", bundleOf("url" to "${Config.SHOP_LICENCE}?tab=1")
            )
        }
        binding.llQualificationOther.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "qualification",
                    "ortherCertificate"
                )
            )
            ZbjContainer.getInstance().goBundle(
                context,
                "web", bundleOf("url" to "${Config.SHOP_LICENCE}?tab=2")
            )
        }
        // 技能
        binding.llSkillUp.clickWithTrigger{
            // The three "add" entries for skills, services and cases open PROPMALL_CLASS,
            // PROPMALL_SERVE and PROPMALL_CASE.
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "skill",
                    "addCategory"
                )
            )
            ZbjContainer.getInstance().goBundle(
                context,
                "web", bundleOf("url" to Config.PROPMALL_CLASS)
            )
        }
        // 服务
        binding.llSvrUp.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "service",
                    "addService"
                )
            )
            ZbjContainer.getInstance().goBundle(
                context,
                "web", bundleOf("url" to Config.PROPMALL_SERVE)
            )
        }
        // 案例
        binding.llCaseUp.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "case",
                    "addCase"
                )
            )
            ZbjContainer.getInstance().goBundle(
                context,
                "web", bundleOf("url" to Config.PROPMALL_CASE)
            )
        }
        // 案例剩余问号点击
        binding.tvCaseLeftQ.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "case",
                    "help"
                )
            )
            // Reads the latest shopDetail value and shows the dialog only when caseNumList is
            // non-empty. leftNum is force-unwrapped, so it must be non-null whenever that list has
            // entries.
            viewModel.shopDetail.value?.caseInfo?.caseNumList?.let {
                if (it.isNotEmpty()) {
                    showLeftDialog(
                        viewModel.shopDetail.value?.caseInfo?.leftNum!!.string(),
                        viewModel.shopDetail.value?.caseInfo?.caseNumList!!,
                        true
                    )
                }
            }
        }
        // 服务剩余问号点击
        binding.tvSvrLeftQ.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "service",
                    "help"
                )
            )
            // Same as the case help with serviceInfo; isCase false picks the service wording in
            // showLeftDialog.
            viewModel.shopDetail.value?.serviceInfo?.serviceNumList?.let {
                if (it.isNotEmpty()) {
                    showLeftDialog(
                        viewModel.shopDetail.value?.serviceInfo?.leftNum!!.string(),
                        viewModel.shopDetail.value?.serviceInfo?.serviceNumList!!,
                        false
                    )
                }
            }
        }
        // The three SYT rows log different element names, but all open the same Config.PROP_SYT
        // page.
        binding.rllSytSkill.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "syt_skill",
                    ""
                )
            )
            ZbjContainer.getInstance()
                .goBundle(context, "web", bundleOf("url" to Config.PROP_SYT))
        }
        binding.rllSytSvr.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "syt_svr",
                    ""
                )
            )
            ZbjContainer.getInstance()
                .goBundle(context, "web", bundleOf("url" to Config.PROP_SYT))
        }
        binding.rllSytCase.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "syt_case",
                    ""
                )
            )
            ZbjContainer.getInstance()
                .goBundle(context, "web", bundleOf("url" to Config.PROP_SYT))
        }
    }

    /**
     * Asks to go on work. Confirming calls changeStatus(1); the switch isn't touched here and
     * follows the workStatus stream instead. Cancelling only closes the dialog.
     */
    private fun showUpWorkDialog() {
        val dialog = CustomDialog(requireActivity(), true)
        dialog.setTitle("上班确认")
        dialog.setContent("上班后店铺将收到产能咨询，畅聊贝不足会透支扣费，请保持余额充足。")
        dialog.setSure("确定")
        dialog.setCancel("取消")
        dialog.onClickListener = object : CustomDialog.OnBtnClickListener {
            override fun onSure() {
                viewModel.changeStatus(1)
                dialog.cancel()
            }

            override fun onCancel() {
                dialog.cancel()
            }
        }
        dialog.show()
    }

    /**
     * Mirror of showUpWorkDialog for going off work, sending changeStatus(0).
     */
    private fun showOffWorkDialog() {
        val dialog = CustomDialog(requireActivity(), true)
        dialog.setTitle("下班确认")
        dialog.setContent("下班后账号无法接收咨询，所有员工下班则店铺不能收到产能咨询，确认下班？")
        dialog.setSure("确定")
        dialog.setCancel("取消")
        dialog.onClickListener = object : CustomDialog.OnBtnClickListener {
            override fun onSure() {
                viewModel.changeStatus(0)
                dialog.cancel()
            }

            override fun onCancel() {
                dialog.cancel()
            }
        }
        dialog.show()
    }

    /**
     * EventBus subscriber run on the main thread. For the four permission codes ItemClick checks,
     * it clears chooseCode and replays the stored tap; any other code is ignored. The stored
     * choice is force-unwrapped, so an earlier ItemClick is required.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOrgan(code:String?){
        when(code) {
            "nodejs_zbj_jdyboss_web_100503:10", "nodejs_zbj_jdyboss_web_100503:11", "nodejs_zbj_jdyboss_web_10025:12", "nodejs_zbj_jdyboss_web_100503:9" -> {
                NoPermissionUtils.chooseCode = ""
                ItemClick(chooseIt!!,choosePosition!!)
            }
        }

    }
    /**
     * Builds the scrolling penalty notice. For each item it appends the user name, the formatted
     * punishment date, the cause and the measure, using font color tags and separating items with
     * two tabs. With a non-empty list it shows the container, starts scrolling and sets a click
     * that opens the rules page. An empty or null list leaves the notice untouched.
     */
    fun initRollview( ridingLanternResponse: RidingLanternResponse){
        var content: StringBuilder? = null
        ridingLanternResponse.list?.let {
            if (it !=null&&it.isNotEmpty()){
                binding.llWarmContainner.visibility = View.VISIBLE
                content= StringBuilder()
                for(item in it){
                    // punishSdate is force-unwrapped, so every item needs a date. The cause falls
                    // back to the first of reasons when causeName is null; for example, causeName
                    // null with reasons ["X"] shows X.
                    content!!.append("<font color='#2D68EA'>")
                        .append(item.userName)
                        .append("</font>于")
                        .append(DateUtils.getTimeString(item.punishSdate!!,DateUtils.formatDatePoint))
                        .append("因<font color='#2D68EA'>")
                        .append(item.causeName?: item.reasons?.get(0))
                        .append("</font>被执行<font color='#2D68EA'>")
                        .append(getPunitiveMeasures(item))
                        .append("</font>")
                        .append("\t\t")
                }
                if (content!!.isNotEmpty()){
                    binding.tvWarmRemaind.setContent(content!!)
                    binding.tvWarmRemaind.startScroll(activity)
                    binding.tvWarmRemaind.setOnClickListener {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("clickRunAway",null))
                        ZbjContainer.getInstance().goBundle(requireActivity(),"web", Bundle().apply {
                            putString("url","https://rules.example/blacklistmobile")
                        })
                    }
                }

            }
        }
    }
    /**
     * Text for one penalty. A non-empty punitiveMeasures wins. Otherwise punishType "0" to "10"
     * map to fixed labels, and an unknown or null type gets the same label as "0". For example,
     * empty punitiveMeasures with punishType "3" returns the label listed for "3".
     */
    fun getPunitiveMeasures(warmItem: RidingLanternResponse.WarmItem):String{
        if (!TextUtils.isEmpty(warmItem.punitiveMeasures)){
            return  warmItem.punitiveMeasures!!
        }
        when(warmItem.punishType){
            "0" -> return "无惩罚"
            "1" -> return "限制发布服务和案例"
            "2" -> return "禁止投标"
            "3" -> return "取消派单"
            "4" -> return "禁止参加营销活动"
            "5" -> return "禁止购买广告位和下线广告"
            "6" -> return "店铺关闭"
            "7" -> return "永久封号"
            "8" -> return "搜索降权"
            "9" -> return "未签署入驻协议的处罚(乙方模式)"
            "10" -> return "待清退服务商限制考试"
        }
        return "无惩罚"
    }

    /**
     * Requests the balance for the cached userId. On success the possibly null data goes to
     * updateData(AccountBalanceData?); a failure is only printed, so the shown amounts stay as
     * they were.
     */
    private fun loadAccountBalance () {
        val request = BAccountBalanceRequest()
        request.setUserId(UserCache.getInstance().userId)
        FinanceWalletTina.build(10009).call(request).callBack(object : TinaSingleCallBack<AccountBalanceResponse?> {
            override fun onSuccess(t: AccountBalanceResponse?) {
                updateData(t?.data)
            }

            override fun onFail(e: TinaException) {
                println(e.toString())
            }

        }).request()
    }

    /**
     * Shows the wallet only with a cached user, otherwise hides it and returns. Null data sets all
     * seven amounts to "0.00". b2bOpen decides which fields fill the available and on-the-way
     * amounts: the total amounts when true, the plain balances otherwise.
     */
    fun updateData(data: AccountBalanceResponse.AccountBalanceData?) {
        try {
            if (UserCache.getInstance().user == null) {
                binding.rlAccountContainer.visibility = View.GONE
                return
            }
            binding.rlAccountContainer.visibility = View.VISIBLE
            data?.let {
                if (it.b2bOpen) {
                    // Each amount is parsed from its string, with null treated as "0", and rounded
                    // to two places HALF_UP. For example, "12.345" shows 12.35 and "12.344" shows
                    // 12.34. A non-numeric string throws inside the try, so the amounts after it
                    // keep their old text.
                    binding.tvAccountAvail.text = BigDecimal(it.accountTotalAmt ?: "0").setScale(2, RoundingMode.HALF_UP).string()
                    binding.tvAccountOnWay.text = BigDecimal(it.transitTotalAmt ?: "0").setScale(2, RoundingMode.HALF_UP).string()
                }else {
                    binding.tvAccountAvail.text = BigDecimal(it.availBal ?: "0").setScale(2, RoundingMode.HALF_UP).string()
                    binding.tvAccountOnWay.text = BigDecimal(it.onTheWayBal ?: "0").setScale(2, RoundingMode.HALF_UP).string()
                }
                binding.tvAccountWitdraw.text = BigDecimal(it.witdrawAvailBal ?: "0").setScale(2, RoundingMode.HALF_UP).string()
                binding.mTvWaitTake.text = BigDecimal(it.tobeSettledAmt ?: "0").setScale(2, RoundingMode.HALF_UP).string()
                binding.mTvIncentive.text = BigDecimal(it.incentives?.availableBalance ?: "0").setScale(2, RoundingMode.HALF_UP).string()
                binding.mTvCompanyAccount.text = BigDecimal(it.b2bAvailBal ?: "0").setScale(2, RoundingMode.HALF_UP).string()
                binding.mTvPlatformAccount.text = BigDecimal(it.platformAmt ?: "0").setScale(2, RoundingMode.HALF_UP).string()
            } ?: kotlin.run {
                binding.tvAccountAvail.text = "0.00"
                binding.tvAccountWitdraw.text = "0.00"
                binding.tvAccountOnWay.text = "0.00"
                binding.mTvWaitTake.text = "0.00"
                binding.mTvIncentive.text = "0.00"
                binding.mTvCompanyAccount.text = "0.00"
                binding.mTvPlatformAccount.text = "0.00"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Fills shop statistics. The label section is shown only with a cached user, the jump URL is
     * stored for the header click, and skill, service, case and licence counts are set as text.
     * The label manager block appears only when labelInfo is present. Everything runs inside the
     * try, so an exception stops the remaining updates.
     */
    fun fillShopDetailInfo(data: ShopDetailResponse) {
        try {
            if (UserCache.getInstance().user == null) {
                binding.llAllLabel.visibility = View.GONE
            } else {
                binding.llAllLabel.visibility = View.VISIBLE
            }
            labelInfoJumpUrl = data.labelInfo?.jumpUrl
            binding.tvSkillJoin.text = data.skillInfo?.joinNum.string()
            binding.tvSkillAllow.text = data.skillInfo?.allowNum.string()
            // Skills are joined after a fixed prefix using "、" between entries; for example,
            // ["A","B"] gives the prefix then A、B. With three or more skills the add-skill entry
            // hides. An empty list leaves the description and entry unchanged.
            if (!data.skillInfo?.skills.isNullOrEmpty()) {
                var skills = "已入驻一级类目："
                for (index in data.skillInfo?.skills!!.indices) {
                    skills += data.skillInfo?.skills!![index]
                    if (index < data.skillInfo?.skills!!.size - 1) {
                        skills += "、"
                    }
                }
                binding.tvSkillJoinDesc.text = skills
                if (data.skillInfo?.skills!!.size >= 3) {
                    binding.llSkillUp.visibility = View.GONE
                } else {
                    binding.llSkillUp.visibility = View.VISIBLE
                }
            }
            binding.tvSvrLeft.text = data.serviceInfo?.leftNum.string()
            binding.tvSvrPub.text = data.serviceInfo?.pubNum.string()
            binding.tvCasePub.text = data.caseInfo?.pubNum.string()
            binding.tvCaseLeft.text = data.caseInfo?.leftNum.string()
            data.caseInfo?.caseNumList?.let {
                if (it.isNotEmpty()) {
                    var casePerCate = "剩余可上架："
                    for (caseList in it) {
                        casePerCate += caseList
                    }
                }
            }
            binding.tvQualificationLicence.text = data.licenceInfo?.licenceNum.string()
            binding.tvQualificationOther.text = data.licenceInfo?.certificateNum.string()

            if (data.labelInfo != null) {
                binding.rlLabelManagerContainer.visibility = View.VISIBLE
                // Missing counts show as 0.
                binding.tvLabelUsed.text = "${(data.labelInfo?.enableNum ?: 0)}"
                binding.tvLabelWaiting.text = "${(data.labelInfo?.toGetNum ?: 0)}"

                // The used, waiting and manage targets all open the same jumpUrl. Kotlin's
                // toString on a null value yields the text "null", which is what the bundle then
                // gets.
                binding.llUsed.setOnClickListener {
                    ZbjContainer.getInstance().goBundle(requireContext(), "web", Bundle().apply {
                        putString("url", data.labelInfo?.jumpUrl.toString())
                    })
                }
                binding.llWaiting.setOnClickListener {
                    ZbjContainer.getInstance().goBundle(requireContext(), "web", Bundle().apply {
                        putString("url", data.labelInfo?.jumpUrl.toString())
                    })
                }
                binding.tvLabelManage.setOnClickListener {
                    ZbjContainer.getInstance().goBundle(requireContext(), "web", Bundle().apply {
                        putString("url", data.labelInfo?.jumpUrl.toString())
                    })
                }
            } else {
                binding.rlLabelManagerContainer.visibility = View.GONE
            }

        } catch (e: Exception) {

        }
    }
    /**
     * @param isCase true  案例， false 服务
     */
    private fun showLeftDialog(count: String, list: List<NumBean>, isCase: Boolean) {
        // Shows the remaining-slots dialog with the count and a case or service heading. Only the
        // sure button dismisses it. The list and its heading are applied after show().
        val dialog = ShopLeftDialog(requireActivity())
        dialog.setTitle(if (isCase) "个案例" else "个服务")
        dialog.setCount(count)
        dialog.setOnBtnClickListener(object : ShopLeftDialog.OnBtnClickListener {
            override fun onSure() {
                dialog.cancel()
            }
            override fun onCancel() {}
        })
        dialog.show()
        dialog.setData(list, if (isCase) "剩余可上架案例" else "剩余可上架服务")
    }
    /**
     * EventBus subscriber on the main thread that re-applies the sub-account rule for the back
     * button whenever HideBackEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideBackEvent (data:HideBackEvent) {
        if (Settings.isSubAccount()){
            binding.ivBack.visibility= View.GONE
        }else{
            binding.ivBack.visibility= View.VISIBLE
        }
    }

    override fun initData() {
    }
}
