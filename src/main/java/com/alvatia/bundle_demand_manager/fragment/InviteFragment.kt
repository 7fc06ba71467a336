/*
 * Shows the shops tied to one demand in an invite list, or an empty-state panel with a few
 * recommended shops when that list has nothing to show, and routes item taps, dislikes, chats,
 * invites and purchase buttons to screens or server calls. A load always runs in the same order:
 * updateinViteData asks for the offered shops, then getDetailRecommendList merges them with the
 * recommendation response into dataFShopVo and either fills the list or calls showEmpty. The
 * fragment shares DemandDetailViewModel with its activity for the demand id, its detail and its
 * state name. Many actions finish by setting doRefresh on that model. A request counter makes sure
 * only the newest recommendation response renders.
 */
package com.alvatia.bundle_demand_manager.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_basic.home_new.model.IgnoreDemandSellerRequest
import com.alvatia.bundle_basic.user.model.GetVasConfigReponse
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_demand_manager.RecommendListProxy
import com.alvatia.bundle_demand_manager.adapter.InviteRecommendItemAdapter
import com.alvatia.bundle_demand_manager.adapter.ProductsAdapter
import com.alvatia.bundle_demand_manager.dialog.UseInviteDialog
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.request.InviteUseRequest
import com.alvatia.bundle_demand_manager.model.request.InvitedRequest
import com.alvatia.bundle_demand_manager.model.request.RefreshUseRequest
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.model.response.DemandRecommendListResponse
import com.alvatia.bundle_demand_manager.model.response.InvitedResponse
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.GuideChangeEvent
import com.alvatia.utils.QQUtils
import com.alvatia.widget.LiveDialogUtils
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * initViews inflates and binds views once, and initData builds the adapters and starts the first
 * load. Most reads of detailVM.detailBean happen at call time, so they see the detail the activity
 * holds at that moment.
 */
class InviteFragment : BaseLazyFragment() {
    /**
     * Cached so that repeated initViews calls return the same view and do not bind the click
     * listeners twice.
     */
    private var rootView: View? = null
    /**
     * The merged list shown in the invite list: first the offered shops, then each recommended
     * shop whose hasInvite is "1" or "2". It is rebuilt on every getDetailRecommendList call and
     * must not be read before initWidgetClickListener assigns it.
     */
    private lateinit var dataFShopVo: MutableList<FShopVO>
    /**
     * Holds up to the last three shops of a recommendation response. showEmpty puts it in the
     * recommendation panel.
     */
    private lateinit var dataSysFShopVo: MutableList<FShopVO>
    private var ll_empty: LinearLayout? = null
    var ll_new: TextView? = null
    private var ll_alternate: TextView? = null
    private var tv_more_systalent: TextView? = null
    private var invite_recyclerView: RecyclerView? = null
    private var ll_recommend_goods: LinearLayout? = null
    private var ll_recommend_sys_talent: LinearLayout? = null
    private var goods_recyclerView: RecyclerView? = null
    private var sys_recyclerView: RecyclerView? = null
    private var iv_empty: ImageView? = null
    private var tv_empty_documents: TextView? = null
    private var tv_empty_open: TextView? = null
    private var advExposureControllInvite: AdvExposureControll? = null
    private var advExposureControllSys: AdvExposureControll? = null
    var adapterInvite: InviteRecommendItemAdapter? = null
    private var goodsAdapter: ProductsAdapter? = null
    /**
     * The offered shops from the last InvitedRequest that returned a non-empty list.
     * updateinViteData clears this list in place before each request, so a later empty answer
     * leaves it empty, not stale.
     */
    private var offeredShop: List<FShopVO>? = null
    /**
     * The last recommendation response that had shops. The ll_alternate filter passes it to
     * showEmpty when no shop matches the filter.
     */
    private var currentResponse: DemandRecommendListResponse? = null
    /**
     * Incremented once per getDetailRecommendList call. Each callback compares its captured number
     * with this field. Example: call 1 is still pending when call 2 starts, so the counter is 2
     * and call 1's late answer (1 != 2) is dropped.
     */
    private var recommendRequestSeq = 0
    /**
     * Scoped to the activity's viewModelStore, so this fragment and its host share one instance.
     * With LazyThreadSafetyMode.NONE there is no locking, so the first read must come from one
     * thread.
     */
    val detailVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(DemandDetailViewModel::class.java)
    }

    /**
     * True while the ll_alternate button is selected. It sends inviteType "1" instead of "0" and
     * changes the empty-state text.
     */
    var isFilterJinxuan = false
    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the first call inflates and binds. Later calls reuse the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invite, container, false)
            initWidgetClickListener()
        }
        return rootView!!
    }

    /**
     * Creates both shop lists and looks up every widget. Some ids come from the
     * com.telnoren.parttime R class, not the module's R.
     */
    private fun initWidgetClickListener() {
        dataFShopVo = ArrayList()
        dataSysFShopVo = ArrayList()
        ll_empty = rootView?.findViewById(com.telnoren.parttime.R.id.ll_empty)
        // Clears the filter and reloads from the server, so the list comes back unfiltered.
        ll_new = rootView?.findViewById<TextView>(R.id.ll_new)?.apply {
            setOnClickListener { view ->
                choicedBtnstyle(ll_new!!.id)
                isFilterJinxuan = false
                updateinViteData()
            }
        }
        // This filter runs on the client. It keeps the entries of dataFShopVo whose hasInvite is
        // "2" and makes no request. If none match, showEmpty gets currentResponse, which is still
        // null when no recommendation response with shops has arrived. In that case the
        // recommendation panel is left alone.
        ll_alternate = rootView?.findViewById<TextView>(R.id.ll_alternate)?.apply {
            setOnClickListener { view ->
                choicedBtnstyle(ll_alternate!!.id)
                isFilterJinxuan = true

                val jinxuanShops = dataFShopVo.filter {
                    it.hasInvite.equals("2")
                }
                if (jinxuanShops.isNotEmpty()) {
                    adapterInvite?.replaceData(jinxuanShops)
                } else {
                    showEmpty(currentResponse)
                }
            }
        }

        // Casts the host to DemandsDetailActivity and switches it to tab 0.
        tv_more_systalent = rootView?.findViewById<TextView>(R.id.tv_more_systalent)?.apply {
            setOnClickListener { view ->
                (requireActivity() as DemandsDetailActivity).changeTab(0)
            }
        }
        invite_recyclerView = rootView?.findViewById(R.id.invite_recyclerView)
        ll_recommend_goods = rootView?.findViewById(R.id.ll_recommend_goods)
        ll_recommend_sys_talent = rootView?.findViewById(R.id.ll_recommend_sys_talent)
        goods_recyclerView = rootView?.findViewById(R.id.goods_recyclerView)
        sys_recyclerView = rootView?.findViewById(R.id.sys_recyclerView)
        iv_empty = rootView?.findViewById(com.telnoren.parttime.R.id.iv_empty)
        tv_empty_documents = rootView?.findViewById(R.id.tv_empty_documents)
        tv_empty_open = rootView?.findViewById(R.id.tv_empty_open)
    }

    override fun initData() {
        // Both checks are lambdas, so the adapter reads the current detail state each time it
        // asks, not a snapshot taken when initData ran.
        val enableSendInviteCheck = {
            detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting() == true
        }
        val checkTypeOfExactInvite = {
            detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite() == true
        }

        // The baseView argument is read once, here. The two lambdas and the listener below give
        // the adapter live state checks and callbacks for each item action.
        adapterInvite = InviteRecommendItemAdapter(
            detailVM.detailBean.value?.data?.baseView,
            ArrayList(),
            enableSendInviteCheck,
            checkTypeOfExactInvite,
            object : InviteRecommendItemAdapter.OnMyItemClickListener() {
                // Logs the click first. shopType 5 opens the "provider_v" bundle with key "userid"
                // and isPreview false. Every other type opens "shop_detail" with key "user_id".
                // Both pass pst and adDto.
                override fun onItemClick(item: FShopVO?, position: Int) {
                    //点击
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("recommend_list", "${item?.id}"))
                    if (item?.shopType == 5) {
                        ZbjContainer.getInstance()
                            .goBundle(
                                this@InviteFragment.requireContext(),
                                "provider_v",
                                Bundle().apply {
                                    putString("userid", "${item?.id}")
                                    putBoolean("isPreview", false)
                                    putString("pst", item?.pst)
                                    putSerializable("adDto", item?.adDto)
                                })
                    } else ZbjContainer.getInstance()
                        .goBundle(this@InviteFragment.requireContext(), "shop_detail",
                            Bundle().apply {
                                putString("user_id", "${item?.id}")
                                putString("pst", item?.pst)
                                putSerializable("adDto", item?.adDto)
                            })
                }

                // Logs the reason, then asks the server to ignore this seller. The row is removed
                // only after the server confirms.
                override fun onNotInterest(
                    item: FShopVO?,
                    position: Int,
                    reason: DislikeProviderReasonReponse.Reason?
                ) {
                    //不感兴趣
                    super.onNotInterest(item, position, reason)
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("dislike_reason", "${item?.id}-${reason?.resonId}"))
                    this@InviteFragment.onNotInterest(reason, "${item?.id}") {
                        // The row is found again by indexOf when the server answers, not by the
                        // original position, because the list may have changed while the request
                        // was pending. If the item is gone, the index is -1 and nothing is
                        // removed.
                        val index = adapterInvite?.data?.indexOf(item) ?: -1
                        if (index >= 0) {
                            adapterInvite?.data?.removeAt(index)
                            adapterInvite?.notifyItemRemoved(index)
                        }
                    }
                }

                // The listener's own onContact takes two arguments, so this one-argument call
                // resolves to the fragment's onContact.
                override fun onContact(item: FShopVO?, position: Int) {
                    //联系
                    super.onContact(item, position)
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("IM", "${item?.id}"))
                    onContact(item)
                }

                // As with onContact, this one-argument call resolves to the fragment's onInvite,
                // not the listener's two-argument override.
                override fun onInvite(item: FShopVO?, position: Int) {
                    //邀约
                    super.onInvite(item, position)
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("invite", "${item?.id}"))
                    onInvite(item)
                }
            }, true
        )
        // Copied once at setup. A missing state name becomes an empty string.
        adapterInvite!!.stateName = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: ""
        // 准备广告位统计
        val inviteLinearLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        // The exposure controller reads visible positions from this same layout manager, so the
        // two must stay paired.
        advExposureControllInvite = AdvExposureControll(
            requireContext(), inviteLinearLayoutManager
        )
        invite_recyclerView?.apply {
            this.layoutManager = inviteLinearLayoutManager
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = true
            this.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )

            // lastVisibleItem is refreshed on every scroll, while exposure starts only when
            // scrolling stops. At that point the controller gets the adapter's current data and
            // the demand id as a string.
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var lastVisibleItem = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = inviteLinearLayoutManager.findLastVisibleItemPosition()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControllInvite!!.providerList = adapterInvite?.data
                        advExposureControllInvite!!.startExposure(
                            AdvExposureUtils.TYPE_WB,
                            "mdemand-list-horizontal-",
                            detailVM.demandId.toString()
                        )
                    }
                }
            })
            this.adapter = adapterInvite
        }
        // The goods panel gets an adapter only when enablePurchaseVas is non-empty and has at
        // least one entry with vasType 7. Otherwise goodsAdapter stays null, and showEmpty never
        // shows ll_recommend_goods.
        if (detailVM.detailBean.value?.data?.enablePurchaseVas != null && detailVM.detailBean.value?.data?.enablePurchaseVas?.size!! > 0) {
            val goodsList =
                detailVM.detailBean.value?.data?.enablePurchaseVas?.filter { it?.vasType == 7 }
            if (goodsList?.size!! > 0) {
                goodsAdapter = ProductsAdapter(requireContext())
                goodsAdapter?.setPurchaseList(goodsList)
                // Every product tap goes through goPurchase, which picks the action from vasType
                // and purchaseState.
                goodsAdapter?.setOnItemClickListener(object : ProductsAdapter.OnItemClickListener {
                    override fun callBack(enablePurchaseVas: DemandDetailResponse.PurchaseVas) {
                        goPurchase(enablePurchaseVas)
                    }
                })
                goods_recyclerView?.apply {
                    this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    this.setHasFixedSize(true)
                    this.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .colorResId(com.telnoren.base.R.color.transparent)
                            .sizeResId(com.telnoren.base.R.dimen.dp_10)
                            .build()
                    )
                    this.adapter = goodsAdapter
                }
            }
        }
        // 准备广告位统计
        val sysLinearLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        advExposureControllSys = AdvExposureControll(
            requireContext(), sysLinearLayoutManager
        )
        // sys_recyclerView gets no adapter here. showEmpty later attaches adapterInvite to it, and
        // its idle listener reports adapterInvite's data to the second exposure controller.
        sys_recyclerView?.apply {
            this.layoutManager = sysLinearLayoutManager
            this.isNestedScrollingEnabled = true
            this.setHasFixedSize(true)
            this.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var lastVisibleItem = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = sysLinearLayoutManager.findLastVisibleItemPosition()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControllSys!!.providerList = adapterInvite?.data
                        advExposureControllSys!!.startExposure(
                            AdvExposureUtils.TYPE_WB,
                            "mdemand-list-horizontal-",
                            detailVM.demandId.toString()
                        )
                    }
                }
            })
        }
        // Starts the first load: the offered shops first, then the recommendations.
        updateinViteData()
    }

    /**
     * Resets both backgrounds, then highlights the chosen button and darkens its text. An id that
     * matches neither button leaves both transparent and does not change the text colours.
     */
    fun choicedBtnstyle(id: Int) {
        ll_new?.setBackgroundResource(com.telnoren.base.R.color.transparent)
        ll_alternate?.setBackgroundResource(com.telnoren.base.R.color.transparent)
        when (id) {
            R.id.ll_alternate -> {
                ll_alternate?.setBackgroundResource(R.drawable.solid_bg_white_border_bcbcbc_3_bg)
                ll_new?.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
                ll_alternate?.setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
            }
            R.id.ll_new -> {
                ll_new?.setBackgroundResource(R.drawable.solid_bg_white_border_bcbcbc_3_bg)
                ll_new?.setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
                ll_alternate?.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
            }
        }
    }

    /**
     * Seeds dataFShopVo with the offered shops, then requests recommendations. A missing demand id
     * is sent as an empty string, and a missing publishType falls back to 1.
     */
    fun getDetailRecommendList() {
        dataFShopVo.clear()
        // The number is captured before the request goes out, so this call can later tell whether
        // a newer one has started.
        val requestSeq = ++recommendRequestSeq
        if (offeredShop != null && offeredShop?.size!! > 0) {
            dataFShopVo.addAll(offeredShop!!)
        }
        RecommendListProxy.instance.getRecommendList(
            detailVM.detailBean.value?.data?.demandId ?: "",
            detailVM.detailBean.value?.data?.baseView?.publishType?.toInt() ?: 1,
            false,
            object : RecommendListProxy.Companion.IRecommendListListener {
                override fun onSuccess(response: DemandRecommendListResponse?) {
                    // Only the latest request fills the shared list.
                    if (requestSeq != recommendRequestSeq) return
                    // With no shops in the response, the list shows only the offered shops. If
                    // there are none, the tab count is set to "0" and the empty state is shown.
                    // currentResponse is not updated on this path.
                    if (response?.data?.shops == null || response.data?.shops?.isEmpty() == true) {
                        if (dataFShopVo.isNotEmpty()) {
                            detailVM.inviteTabNum.value = dataFShopVo.size.toString()
                            adapterInvite?.replaceData(dataFShopVo)
                            invite_recyclerView?.visibility = View.VISIBLE
                            ll_recommend_sys_talent?.visibility = View.GONE
                            ll_recommend_goods?.visibility = View.GONE
                            ll_empty?.visibility = View.GONE
                        } else {
                            detailVM.inviteTabNum.value = "0"
                            showEmpty(response)
                        }
                        return
                    }
                    currentResponse = response
                    response.data?.shops?.forEach {
                        // Recommended shops are appended after the offered ones, and duplicates
                        // between the two are kept. Example: 2 offered shops and 5 recommended, of
                        // which one has "1" and one has "2", give 4 rows and a tab count of "4".
                        if (it.hasInvite.equals("1") || it.hasInvite.equals("2"))
                            dataFShopVo.add(it)
                    }
                    // The tab count in the view model always matches the size of the list shown.
                    if (dataFShopVo.isNotEmpty()) {
                        detailVM.inviteTabNum.value = dataFShopVo.size.toString()
                        adapterInvite?.replaceData(dataFShopVo)
                        invite_recyclerView?.visibility = View.VISIBLE
                        ll_recommend_sys_talent?.visibility = View.GONE
                        ll_recommend_goods?.visibility = View.GONE
                        ll_empty?.visibility = View.GONE
                    } else {
                        detailVM.inviteTabNum.value = "0"
                        showEmpty(response)
                    }
                }

                // A failure from a stale call is ignored. A failure from the newest call shows the
                // error and then renders like an empty response, so any offered shops still
                // appear.
                override fun onFail(exception: TinaException) {
                    if (requestSeq != recommendRequestSeq) return
                    (activity as? BaseActivity)?.showTip(exception.errorMsg)
                    onSuccess(null)
                }
            }
        )
    }

    /**
     * Sends the dislike reason, seller id and demand id. success runs only when the server
     * accepts. On failure only a tip is shown and the list is left as it is.
     */
    private fun onNotInterest(
        reason: DislikeProviderReasonReponse.Reason?,
        userId: String,
        success: () -> Unit
    ) {
        Tina.build().call(IgnoreDemandSellerRequest().apply {
            this.reason = reason?.reason
            reasonId = reason?.resonId
            sellerId = userId
            demandId = detailVM.detailBean.value?.data?.demandId
        }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(response: ZbjTinaBaseResponse?) {
                success()
            }

            override fun onFail(exception: TinaException?) {
                (activity as? BaseActivity)?.showTip(exception?.errorMsg)
            }
        }).request()
    }

    /**
     * Branches on the demand's current state name. For the two special state names, detailVM.check
     * can stop the action. Otherwise a dialog offers to open the demand, and success sets
     * doRefresh. Any other state, including a null one, starts a chat.
     */
    fun onContact(item: FShopVO?) {
        when (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName){
            "待公开"->{
                if (detailVM.check(requireContext())) return
                LiveDialogUtils(requireContext()).showDialog(
                    "任务还未公开。是否立即公开需求和人才沟通需求内容？",
                    "取消",
                    "公开任务",
                    {
                        detailVM.openDemand(
                            {},
                            { detailVM.doRefresh.value = true },
                            { e -> (activity as? BaseActivity)?.showTip(e?.errorMsg) }
                        )
                    }
                )
            }
            "已暂停"->{
                if (detailVM.check(requireContext())) return
                LiveDialogUtils(requireContext()).showDialog(
                    "任务已暂停。是否立即公开需求和人才沟通需求内容？",
                    "取消",
                    "确定",
                    {
                        detailVM.openDemand(
                            {},
                            { detailVM.doRefresh.value = true },
                            { e -> (activity as? BaseActivity)?.showTip(e?.errorMsg) }
                        )
                    }
                )
            }
            else->{
                // Without a shop id there is no one to chat with, so only a tip is shown.
                if (item?.id == null) {
                    (activity as? ZbjFragmentActivity)?.showTip("缺少必要参数,无法开启聊天")
                    return
                }
                val params = java.util.HashMap<String, String?>()
                params[QQUtils.KEY_USERID] = "${item.id}"
                params[QQUtils.KEY_NAME] = item.name ?: ""

                // The scene data is JSON. Its data field is itself a JSON string, so it is encoded
                // twice. scene, subScene and extScene come from the first three elements of
                // scean_5_223_491, and random is the current time in milliseconds.
                params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(IMCloudDataMsgBean().also { msgBean ->
                    msgBean.random = System.currentTimeMillis()
                    msgBean.scene = FasterIMSceanUtils().scean_5_223_491[0].toString()
                    msgBean.subScene = FasterIMSceanUtils().scean_5_223_491[1].toString()
                    msgBean.extScene = FasterIMSceanUtils().scean_5_223_491[2].toString()
                    msgBean.dataId = detailVM.demandId

                    msgBean.data = Gson().toJson(IMCloudDataMsgBean.DataBean().also { dataBean ->
                        dataBean.dataId = detailVM.demandId
                        dataBean.name = detailVM.detailBean.value?.data?.baseView?.demandTitle ?: ""
                    })
                })
                // The third element of the same array is passed again as an argument here.
                QQUtils(requireContext()).requestUserIm(
                    params,
                    FasterIMSceanUtils().scean_5_223_491[2],
                    false
                )
            }
        }
    }

    /**
     * Uses the same state gate as onContact. In any other state it sends the invite for this shop
     * id. A null id is formatted into the text "null". The second callback reloads both lists, and
     * the error callback shows a tip only when an exception is present.
     */
    fun onInvite(item: FShopVO?) {
        when (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName){
            "待公开"->{
                if (detailVM.check(requireContext())) return
                LiveDialogUtils(requireContext()).showDialog(
                    "任务还未公开。是否公开需求邀请人才参与？",
                    "取消",
                    "公开任务",
                    { view ->
                        detailVM.openDemand(
                            {},
                            { detailVM.doRefresh.value = true },
                            { e -> (activity as? BaseActivity)?.showTip(e?.errorMsg) }
                        )
                    }
                )
            }
            "已暂停"->{
                if (detailVM.check(requireContext())) return
                LiveDialogUtils(requireContext()).showDialog(
                    "任务已暂停。是否公开需求邀请人才参与你的需求？",
                    "取消",
                    "确定",
                    { view ->
                        detailVM.openDemand(
                            {},
                            { detailVM.doRefresh.value = true },
                            { e -> (activity as? BaseActivity)?.showTip(e?.errorMsg) }
                        )
                    }
                )
            }
            else->{
                detailVM.inviteSP("${item?.id}", {}, { updateinViteData() }) { e ->
                    if (e != null) {
                        (activity as? BaseActivity)?.showTip(e.errorMsg)
                    }
                }
            }
        }

    }

    /**
     * Chooses an action from vasType and then purchaseState. State 0 opens a web page for buying.
     * Other states either use the benefit or show a permission toast. A vasType not listed here
     * does nothing.
     */
    private fun goPurchase(purchaseItem: DemandDetailResponse.PurchaseVas) {
        if (purchaseItem.vasType == 6 || purchaseItem.vasType == 8) {
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                // A null demandId or category id is concatenated as the text "null".
                bundle.putString(
                    "url",
                    Config.ZHIDING_URL + "?type=" + purchaseItem.vasType + "&demandId=" + detailVM.demandId + "&categoryId=" + detailVM.detailBean.value?.data?.baseView?.baseCategory1Id
                )
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else {
                ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
            }
        } else if (purchaseItem.vasType == 4) {
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                // The parameters start with '&', so they are appended to whatever query
                // REFRESH_URL already carries. HIDE_URL below is built the same way.
                bundle.putString(
                    "url",
                    Config.REFRESH_URL + "&demandId=" + detailVM.demandId + "&categoryId=" + detailVM.detailBean.value?.data?.baseView?.baseCategory1Id
                )
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else if (purchaseItem.purchaseState == 2) {
                // In state 2 the refresh can be used only when openState is not "0". State 3
                // always shows the same toast.
                if (detailVM.detailBean.value?.data?.baseView?.openState == "0") {
                    ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用刷新，请先公开需求。")
                } else {
                    useRefresh()
                }
            } else if (purchaseItem.purchaseState == 3) {
                ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用刷新，请先公开需求。")
            } else {
                ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
            }
        } else if (purchaseItem.vasType == 5) {
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                bundle.putString("url", Config.HIDE_URL + "&demandId=" + detailVM.demandId)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else {
                ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
            }
        }else if (purchaseItem.vasType ==7){
            when(purchaseItem.purchaseState){
                0->{
                    val bundle = Bundle()
                    bundle.putString("url", Config.YAOYUE_URL + "?demandId=" + detailVM.demandId)
                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                }
                // State 2 lets the user apply an invite right in a dialog. A completed invite
                // triggers a refresh of the detail.
                2->{
                    UseInviteDialog(
                        requireContext(),
                        detailVM.demandId ?: "",
                        object : UseInviteDialog.InviteCallBack {
                            override fun onInvite() {
                                detailVM.doRefresh.value = true
                            }
                        }).show()
                }

                else-> {
                    ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
                }
            }
        }else if (purchaseItem.vasType ==24) {
            when(purchaseItem.purchaseState){
                0->{
                    val bundle = Bundle()
                    bundle.putString("url", Config.CXYY_URL + "?demandId=" + detailVM.demandId)
                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                }
                2->{
                    useCxyy()
                }

                else-> {
                    ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
                }
            }
        }else if (purchaseItem.vasType ==25) {
            // For type 25 the link comes from the cached vas config, not from Config. The first
            // entry whose type is 25 decides the link, even when its btnLinkUrl is null. If the
            // cache or a matching entry is missing, linkUrl keeps its initial value.
            when(purchaseItem.purchaseState){
                0->{
                    var linkUrl =""
                    val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.VAS_CONFIG)
                    if (modelData != null) {
                        val config: GetVasConfigReponse.Data = modelData as GetVasConfigReponse.Data
                        if (config.list != null) {
                            for (item in config.list!!) {
                                if (item?.type?.toInt() == 25) {
                                    item.btnLinkUrl?.let {
                                        linkUrl = it
                                    }
                                    break
                                }
                            }
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString("url", linkUrl)
                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                }


                else-> {
                    ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
                }
            }
        }



    }


    /**
     * The confirm dialog is shown on the container's top activity. Confirming sends
     * RefreshUseRequest for this demand. Success sets doRefresh, and failure shows the error.
     */
    private fun useRefresh() {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：需求刷新\n" +
                    "使用后，需求将重新排到需求大厅前列。",
            "取消",
            "确定使用",
            { view ->
                Tina.build().call(RefreshUseRequest().apply {
                    demandId = detailVM.demandId
                }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {
                        detailVM.doRefresh.value = true
                    }

                    override fun onFail(exception: TinaException?) {
                        (activity as? BaseActivity)?.showTip(exception?.errorMsg)
                    }
                }).request()
            })
    }

    /**
     * Works like useRefresh, but sends InviteUseRequest with useType 1.
     */
    private fun useCxyy() {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：诚心优选\n" +
                    "使用后，需求得到专属标签，吸引更多人才。同时需求刷新一次。",
            "取消",
            "确定使用",
            { view ->
                Tina.build().call(InviteUseRequest().apply {
                    demandId = detailVM.demandId
                    useType =1
                }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {
                        detailVM.doRefresh.value = true
                    }

                    override fun onFail(exception: TinaException?) {
                        (activity as? BaseActivity)?.showTip(exception?.errorMsg)
                    }
                }).request()
            })
    }

    /**
     * Delivered on the main thread, so the view work that follows from this reload runs there.
     * Each event restarts the whole load chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideChangeEvent(event: GuideChangeEvent) {
        updateinViteData()
    }

    /**
     * Picks a layout from the state name through DemandStatus.fromTitle. A null state name or an
     * unmatched status changes nothing. For WAITING, MATCHING, SELECTBID and PAUSED, the
     * recommendation panel shows up to the last three shops of response. It does this by setting
     * adapterInvite on sys_recyclerView and replacing that adapter's data, which is the same
     * adapter object behind the hidden invite list.
     */
    private fun showEmpty(response: DemandRecommendListResponse?) {
        detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName?.let { stateName ->
            when (DemandStatus.fromTitle(stateName)) {
                DemandStatus.WAITING -> {
                    ll_empty?.visibility = View.VISIBLE
                    invite_recyclerView?.visibility = View.GONE
                    ll_recommend_goods?.visibility = View.GONE
                    ll_recommend_sys_talent?.visibility = View.GONE
                    // The foreground image is cleared first, so only the background drawable
                    // shows.
                    iv_empty?.setImageDrawable(null)
                    iv_empty?.setBackgroundResource(R.drawable.pig_two)
                    tv_empty_documents?.text = "任务未公开，你还不能邀请人才参与"
                    tv_empty_open?.text = "公开需求 邀请人才"
                    // The listener is set again on every call, replacing the previous one.
                    // detailVM.check can stop the request to open the demand.
                    tv_empty_open?.setOnClickListener {view->
                        if (detailVM.check(requireContext())) return@setOnClickListener
                        detailVM.openDemand(
                            {},
                            { detailVM.doRefresh.value = true },
                            { e -> (activity as? BaseActivity)?.showTip(e?.errorMsg) }
                        )
                    }
                    // A null response gives a null size, and then dataSysFShopVo and the panel are
                    // left alone. Example: 5 shops give indices 2, 3 and 4. With 0 shops nothing
                    // is added and the panel is not made visible.
                    val size = response?.data?.shops?.size
                    if (size != null) {
                        if (dataSysFShopVo.size > 0) {
                            dataSysFShopVo.clear()
                        }
                        if (size >= 3) {
                            dataSysFShopVo.add(response?.data?.shops!![size - 3])
                            dataSysFShopVo.add(response.data?.shops!![size - 2])
                            dataSysFShopVo.add(response.data?.shops!![size - 1])
                        } else if (size == 2) {
                            dataSysFShopVo.add(response?.data?.shops!![size - 2])
                            dataSysFShopVo.add(response.data?.shops!![size - 1])
                        } else if (size == 1) {
                            dataSysFShopVo.add(response?.data?.shops!![size - 1])
                        }
                        if (dataSysFShopVo.size > 0) {
                            ll_recommend_sys_talent?.visibility = View.VISIBLE
                            // The same adapter instance is attached to sys_recyclerView as well.
                            sys_recyclerView?.adapter = adapterInvite
                            adapterInvite?.replaceData(dataSysFShopVo)
                        }
                    }
                }
                // Both statuses use the same drawable. The text depends on whether the
                // ll_alternate filter is active.
                DemandStatus.MATCHING, DemandStatus.SELECTBID -> {
                    ll_empty?.visibility = View.VISIBLE
                    iv_empty?.setImageDrawable(null)
                    when (DemandStatus.fromTitle(stateName)) {
                        DemandStatus.MATCHING -> {
                            iv_empty?.setBackgroundResource(R.drawable.pig_one)
                        }
                        else -> {
                            iv_empty?.setBackgroundResource(R.drawable.pig_one)
                        }
                    }
                    if (isFilterJinxuan) {
                        tv_empty_documents?.text = "你还没有精选邀约人才"
                    } else {
                        tv_empty_documents?.text = "你还没有邀请任何人才"
                    }

                    tv_empty_open?.visibility = View.GONE
                    invite_recyclerView?.visibility = View.GONE
                    // The goods panel is only ever made visible here, never hidden, and only when
                    // goodsAdapter exists and has items.
                    if (goodsAdapter != null) {
                        if (goodsAdapter?.itemCount!! > 0) {
                            ll_recommend_goods?.visibility = View.VISIBLE
                        }
                    }
                    val size = response?.data?.shops?.size
                    if (size != null) {
                        if (dataSysFShopVo.size > 0) {
                            dataSysFShopVo.clear()
                        }
                        if (size >= 3) {
                            dataSysFShopVo.add(response?.data?.shops!![size - 3])
                            dataSysFShopVo.add(response.data?.shops!![size - 2])
                            dataSysFShopVo.add(response.data?.shops!![size - 1])
                        } else if (size == 2) {
                            dataSysFShopVo.add(response?.data?.shops!![size - 2])
                            dataSysFShopVo.add(response.data?.shops!![size - 1])
                        } else if (size == 1) {
                            dataSysFShopVo.add(response?.data?.shops!![size - 1])
                        }
                        if (dataSysFShopVo.size > 0) {
                            ll_recommend_sys_talent?.visibility = View.VISIBLE
                            sys_recyclerView?.adapter = adapterInvite
                            adapterInvite?.replaceData(dataSysFShopVo)
                        }
                    }
                }
                // The paused image is decoded into a bitmap. Any exception is swallowed, so the
                // rest of the empty panel still shows. This branch shows the open button again and
                // wires it the same way as the WAITING branch.
                DemandStatus.PAUSED -> {
                    ll_empty?.visibility = View.VISIBLE
                    try {
                        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.pig_three)
                        iv_empty?.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                    }
                    tv_empty_documents?.text = "任务已暂停 公开需求邀请人才参与"
                    tv_empty_open?.visibility = View.VISIBLE
                    tv_empty_open?.setOnClickListener {view->
                        if (detailVM.check(requireContext())) return@setOnClickListener
                        detailVM.openDemand(
                            {},
                            { detailVM.doRefresh.value = true },
                            { e -> (activity as? BaseActivity)?.showTip(e?.errorMsg) }
                        )
                    }
                    invite_recyclerView?.visibility = View.GONE
                    if (goodsAdapter != null) {
                        if (goodsAdapter?.itemCount!! > 0) {
                            ll_recommend_goods?.visibility = View.VISIBLE
                        }
                    }
                    val size = response?.data?.shops?.size
                    if (size != null) {
                        if (dataSysFShopVo.size > 0) {
                            dataSysFShopVo.clear()
                        }
                        if (size >= 3) {
                            dataSysFShopVo.add(response?.data?.shops!![size - 3])
                            dataSysFShopVo.add(response.data?.shops!![size - 2])
                            dataSysFShopVo.add(response.data?.shops!![size - 1])
                        } else if (size == 2) {
                            dataSysFShopVo.add(response?.data?.shops!![size - 2])
                            dataSysFShopVo.add(response.data?.shops!![size - 1])
                        } else if (size == 1) {
                            dataSysFShopVo.add(response?.data?.shops!![size - 1])
                        }
                        if (dataSysFShopVo.size > 0) {
                            ll_recommend_sys_talent?.visibility = View.VISIBLE
                            sys_recyclerView?.adapter = adapterInvite
                            adapterInvite?.replaceData(dataSysFShopVo)
                        }
                    }
                }
                // Ended and closed demands hide every list and panel and show no action button.
                DemandStatus.END, DemandStatus.COLOSE -> {
                    ll_empty?.visibility = View.VISIBLE
                    invite_recyclerView?.visibility = View.GONE
                    ll_recommend_goods?.visibility = View.GONE
                    ll_recommend_sys_talent?.visibility = View.GONE
                    iv_empty?.setImageDrawable(null)
                    iv_empty?.setBackgroundResource(R.drawable.pig_four)
                    tv_empty_documents?.text = "任务已结束\n不能再继续邀请人才"
                    tv_empty_open?.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    /**
     * Clears offeredShop in place and requests the shops offered for this demand, with the filter
     * encoded as inviteType "1" or "0". getDetailRecommendList runs whether the request succeeds
     * or fails, so the recommendations always reload.
     */
    fun updateinViteData() {
        // Clearing goes through a cast to java.util.ArrayList and changes the same list object
        // that dataFShopVo was seeded from.
        if (offeredShop != null && offeredShop?.size!! > 0) {
            (offeredShop as java.util.ArrayList<FShopVO>).clear()
        }
        Tina.build().call(InvitedRequest().apply {
            demandId = detailVM.detailBean.value?.data?.demandId
            publishType = detailVM.detailBean.value?.data?.baseView?.publishType
            inviteType = if (isFilterJinxuan) "1" else "0"
        }).callBack(object : TinaSingleCallBack<InvitedResponse?> {
            override fun onSuccess(response: InvitedResponse?) {
                // The list is replaced only when the new one is non-empty. Otherwise offeredShop
                // stays the empty, cleared list.
                if (response != null && response.data?.offeredShop != null && response.data?.offeredShop?.size!! > 0) {
                    offeredShop = response.data?.offeredShop
                }
                getDetailRecommendList()
            }

            override fun onFail(exception: TinaException?) {
                // On failure the recommendations still load, with no offered shops in front of
                // them.
                getDetailRecommendList()
            }
        }).request()
    }
}
