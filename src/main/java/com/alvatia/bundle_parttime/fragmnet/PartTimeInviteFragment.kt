/*
 * Shows the talents linked to one demand: those already offered or invited, merged with
 * recommendation results. When that list is empty, it shows a fallback view that depends on the
 * demand's state, with purchasable add-ons and up to three suggested talents. Demand data comes
 * from a DemandDetailViewModel shared with the host activity. initData builds the adapters and
 * calls updateinViteData, which fetches the offered talents and then always chains into
 * getDetailRecommendList to fill the list and the tab count. Item actions (dislike, contact,
 * invite) and add-on purchases lead to network calls, confirmation dialogs or web pages, and
 * several set detailVM.doRefresh to ask observers to reload. initViews must run before initData,
 * because it creates the lists and looks up every view that initData uses.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.content.Context
import android.graphics.Bitmap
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
import com.alvatia.bundle_demand_manager.viewmodel.SyncRecommendViewModel
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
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

class PartTimeInviteFragment : BaseLazyFragment() {

    /**
     * Scoped to the activity's viewModelStore, so the host activity and sibling fragments see the
     * same detailBean, demandId, inviteTabNum and doRefresh. The unsynchronised lazy is created on
     * first access, which happens on the main thread in this code.
     */
    val detailVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(DemandDetailViewModel::class.java)
    }

    /**
     * Scoped to this fragment's own viewModelStore, so it is separate from any other fragment's
     * instance.
     */
    val syncRecommendVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this.viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(SyncRecommendViewModel::class.java)
    }
    private var rootView: View? = null
    var adapterInvite: InviteRecommendItemAdapter? = null
    /**
     * True after the alternate tab is tapped. It selects inviteType "1" on later invited-list
     * requests and changes the empty-state text in showEmpty.
     */
    var isFilterJinxuan = false
    /**
     * The rows shown in the main list: offered talents first, then recommended shops whose
     * hasInvite is "1" or "2". It is created in initWidgetClickListener, so it must not be touched
     * before initViews.
     */
    private lateinit var dataTalents: MutableList<FShopVO>
    /**
     * Last non-empty offeredShop list from InvitedRequest. updateinViteData empties it in place
     * before each request.
     */
    private var offeredTalents: List<FShopVO>? = null

    /**
     * Suggested talents for the empty state, taken from the tail of the recommendation response by
     * addRecommendSysTalents.
     */
    private lateinit var dataSysTalents: MutableList<FShopVO>
    private var goodsAdapter: ProductsAdapter? = null
    private var ll_empty: LinearLayout? = null
    private var iv_empty: ImageView? = null
    private var tv_empty_documents: TextView? = null
    private var tv_empty_open: TextView? = null
    private var invite_recyclerView: RecyclerView? = null
    var ll_new: TextView? = null
    private var ll_alternate: TextView? = null
    private var tv_more_systalent: TextView? = null
    private var ll_recommend_goods: LinearLayout? = null
    private var ll_recommend_sys_talent: LinearLayout? = null
    private var goods_recyclerView: RecyclerView? = null
    private var sys_recyclerView: RecyclerView? = null
    private var advExposureControllnvite: AdvExposureControll? = null
    private var advExposureControllSys: AdvExposureControll? = null
    /**
     * Last recommendation response that had shops. The alternate-tab filter passes it to
     * showEmpty, and it keeps its old value when a later response is empty.
     */
    private var currentResponse: DemandRecommendListResponse? = null
    /**
     * Incremented for each recommendation request. Each callback compares its own captured value
     * with it, so only the newest request writes to dataTalents and the views.
     */
    private var recommendRequestSeq = 0
    override fun initViews(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated once and cached. A repeated initViews returns the same view, and
        // the click listeners are bound only once.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_invite, viewGroup, false)
            initWidgetClickListener()
        }
        return rootView!!
    }

    private fun initWidgetClickListener() {
        dataTalents = ArrayList()
        dataSysTalents = ArrayList()
        // ll_empty and iv_empty are looked up with ids from a different R class than the other
        // views.
        ll_empty = rootView?.findViewById(com.telnoren.parttime.R.id.ll_empty)
        ll_new = rootView?.findViewById(R.id.ll_new)
        // The first tab clears the filter and reloads both lists from the network with inviteType
        // "0".
        ll_new?.setOnClickListener {
            choicedBtnstyle(ll_new!!.id)
            isFilterJinxuan = false
            updateinViteData()
        }
        ll_alternate = rootView?.findViewById(R.id.ll_alternate)
        // The alternate tab filters dataTalents locally, with no request, keeping rows whose
        // hasInvite is "2". Example: rows with "1", "2", "2" leave two rows. If none match,
        // showEmpty runs with currentResponse. When that is null, no suggestions are added.
        ll_alternate?.setOnClickListener {
            choicedBtnstyle(ll_alternate!!.id)
            isFilterJinxuan = true
            val filterList: MutableList<FShopVO> = ArrayList()
            for (item in dataTalents) {
                if (item.hasInvite.equals("2")) {
                    filterList.add(item)
                }
            }
            if (filterList.size > 0) {
                adapterInvite?.replaceData(filterList)
            } else {
                showEmpty(currentResponse)
            }
        }
        tv_more_systalent = rootView?.findViewById(R.id.tv_more_systalent)
        // The host activity must be a PartTimeJobDemandsDetailActivity, or the cast throws when
        // this is tapped.
        tv_more_systalent?.setOnClickListener(View.OnClickListener {
            (requireActivity() as PartTimeJobDemandsDetailActivity).changeTab(0)
        })
        invite_recyclerView = rootView?.findViewById(R.id.invite_recyclerView)

        ll_recommend_goods = rootView?.findViewById(R.id.ll_recommend_goods)
        ll_recommend_sys_talent = rootView?.findViewById(R.id.ll_recommend_sys_talent)
        goods_recyclerView = rootView?.findViewById(R.id.goods_recyclerView)
        sys_recyclerView = rootView?.findViewById(R.id.sys_recyclerView)
        iv_empty = rootView?.findViewById(com.telnoren.parttime.R.id.iv_empty)
        tv_empty_documents = rootView?.findViewById(R.id.tv_empty_documents)
        tv_empty_open = rootView?.findViewById(R.id.tv_empty_open)
    }

    /**
     * The adapter gets the baseView that exists at creation time. The two lambdas read the view
     * model on each call, so the waiting flag and the exact-invite flag follow later detail
     * updates.
     */
    override fun initData() {
        // 推荐达人
        adapterInvite = InviteRecommendItemAdapter(
            detailVM.detailBean.value?.data?.baseView,
            ArrayList(),
            {
                detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting == true
            },
            {
                detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite == true
            },
            object : InviteRecommendItemAdapter.OnMyItemClickListener() {
                override fun onItemClick(
                    item: FShopVO?,
                    position: Int
                ) {
                    // Every item tap is logged with the shop id before navigation.
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "recommend_list",
                            item?.id.toString()
                        )
                    )

                    // Shops of shopType 5 open the "provider_v" bundle keyed by "userid". All
                    // other shops open "shop_detail" keyed by "user_id". Both bundles also pass
                    // pst and adDto.
                    if (item?.shopType == 5) {
                        ZbjContainer.getInstance().goBundle(context, "provider_v", Bundle().apply {
                            this.putString("userid", item.id.toString())
                            this.putBoolean("isPreview", false)
                            this.putString("pst", item.pst)
                            this.putSerializable("adDto", item.adDto)
                        })
                    } else {
                        ZbjContainer.getInstance().goBundle(
                            requireContext(),
                            "shop_detail",
                            Bundle().apply {
                                this.putString("user_id", item?.id.toString())
                                this.putString("pst", item?.pst)
                                this.putSerializable("adDto", item?.adDto)
                            })
                    }
                }

                override fun onNotInterest(
                    item: FShopVO?,
                    position: Int,
                    reason: DislikeProviderReasonReponse.Reason?
                ) {
                    super.onNotInterest(item, position, reason)
                    // 不感兴趣
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "dislike_reason",
                            "${item?.id}-${reason?.resonId}"
                        )
                    )
                    // The dislike is first sent to the server. The row leaves dataTalents and the
                    // adapter only in the success callback, so a failed request leaves the list as
                    // it was.
                    this@PartTimeInviteFragment.onNotInterest(
                        reason,
                        item?.id.toString()
                    ) {
                        // 刷新数据
                        dataTalents.remove(item)
                        adapterInvite?.remove(position)
                    }
                }

                override fun onContact(item: FShopVO?, position: Int) {
                    super.onContact(item, position)
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("IM", item?.id.toString()))
                    this@PartTimeInviteFragment.onContact(item)
                }

                override fun onInvite(item: FShopVO?, position: Int) {
                    super.onInvite(item, position)
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("invite", item?.id.toString()))
                    this@PartTimeInviteFragment.onInvite(item)
                }


            }, true)
        // This layout manager is shared with the exposure controller, which reads visible
        // positions from it.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        advExposureControllnvite =
            AdvExposureControll(requireContext(), linearLayoutManager)
        invite_recyclerView?.layoutManager = linearLayoutManager
        invite_recyclerView?.isNestedScrollingEnabled = true
        invite_recyclerView?.setHasFixedSize(true)

        invite_recyclerView?.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(invite_recyclerView!!.context)
                .colorResId(com.telnoren.base.R.color.transparent).sizeResId(com.telnoren.base.R.dimen.dp_10).build()
        )
        invite_recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastVisibleItem: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported only when scrolling settles. providerList is reassigned
                // each time because replaceData may have swapped the adapter's data since the last
                // report.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    advExposureControllnvite!!.providerList = adapterInvite?.data
                    advExposureControllnvite!!.startExposure(
                        AdvExposureUtils.TYPE_WB, "mdemand-list-horizontal-",
                        detailVM.demandId.toString()
                    )

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }
        })
        invite_recyclerView?.adapter = adapterInvite

        //商品推荐
        if (detailVM.detailBean.value?.data?.enablePurchaseVas != null && detailVM.detailBean.value?.data?.enablePurchaseVas!!
                .size > 0
        ) {
            val mDatas: MutableList<DemandDetailResponse.PurchaseVas> = ArrayList()
            if (detailVM.detailBean.value?.data?.enablePurchaseVas != null) {
                for (item in detailVM.detailBean.value?.data?.enablePurchaseVas!!) {
                    if (item != null && item.vasType == 7) {
                        mDatas.add(item)
                    }
                }
            }

            // With no vasType 7 entry, goodsAdapter stays null. showEmpty then treats the item
            // count as 0 and keeps the goods section hidden.
            if (mDatas.size > 0) {
                goodsAdapter = ProductsAdapter(requireContext())
                goodsAdapter?.setPurchaseList(mDatas)
                goodsAdapter?.setOnItemClickListener(object : ProductsAdapter.OnItemClickListener {
                        override fun callBack(enablePurchaseVas: DemandDetailResponse.PurchaseVas) {
                            goPurchase(enablePurchaseVas)
                        }
                    })
                goods_recyclerView?.layoutManager =
                    LinearLayoutManager(goods_recyclerView!!.context, LinearLayoutManager.VERTICAL, false)
                goods_recyclerView?.setHasFixedSize(true)
                goods_recyclerView?.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(goods_recyclerView!!.context).colorResId(com.telnoren.base.R.color.transparent)
                        .sizeResId(com.telnoren.base.R.dimen.dp_10).build()
                )
                goods_recyclerView?.adapter = goodsAdapter
            }
        }

        // The suggestion list gets its own layout manager and exposure controller, configured like
        // the main list.
        val sysLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        advExposureControllSys =
            AdvExposureControll(requireContext(), sysLinearLayoutManager)
        sys_recyclerView?.layoutManager = sysLinearLayoutManager
        sys_recyclerView?.isNestedScrollingEnabled = true
        sys_recyclerView?.setHasFixedSize(true)
        sys_recyclerView?.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(sys_recyclerView!!.context)
                .colorResId(com.telnoren.base.R.color.transparent).sizeResId(com.telnoren.base.R.dimen.dp_10).build()
        )
        sys_recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastVisibleItem: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    advExposureControllSys!!.providerList = adapterInvite?.data
                    advExposureControllSys!!.startExposure(
                        AdvExposureUtils.TYPE_WB, "mdemand-list-horizontal-",
                        detailVM.demandId.toString()
                    )

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = sysLinearLayoutManager.findLastVisibleItemPosition()
            }
        })

        // 待公开获取推荐达人列表

        updateinViteData()
    }



    /**
     * Clears both tab backgrounds first, then highlights the tab whose id matches and darkens its
     * text. Any other id leaves both tabs transparent and their text colours unchanged.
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
     * 获取推荐人员列表
     */
    fun getDetailRecommendList() {
        // Resets dataTalents and seeds it with the offered talents before the request, so offered
        // rows always come first. No de-duplication is done. Example: two offered talents plus
        // shops with hasInvite "1", "0", "2" give four rows, and the tab count becomes "4".
        dataTalents.clear()
        val requestSeq = ++recommendRequestSeq
        if (offeredTalents != null) {
            if (offeredTalents!!.size > 0) {
                dataTalents.addAll(offeredTalents!!)
            }
        }

        // A missing demandId is sent as "" and a missing publishType as 2.
        RecommendListProxy.instance.getRecommendList(
            detailVM.detailBean.value?.data?.demandId ?: "",
            (detailVM.detailBean.value?.data?.baseView?.publishType?.toInt() ?: 2),
            false,
            object : RecommendListProxy.Companion.IRecommendListListener{
            override fun onSuccess(response: DemandRecommendListResponse?) {
                // Only the latest request fills the shared list.
                if (requestSeq != recommendRequestSeq) return
                // A response with shops replaces currentResponse. In both branches the list is
                // shown when dataTalents has rows, and otherwise the tab count is set to "0" and
                // showEmpty runs.
                if (response?.data?.shops != null && !response.data?.shops!!.isEmpty()) {
                    currentResponse = response
                    for (item in response.data?.shops!!) {
                        if (item.hasInvite.equals("1") || item.hasInvite.equals("2"))
                            dataTalents.add(item)
                    }
                    if (dataTalents.size > 0) {
                        detailVM.inviteTabNum.value = "${dataTalents.size}"
                        adapterInvite?.replaceData(dataTalents)
                        invite_recyclerView?.visibility = View.VISIBLE
                        ll_recommend_sys_talent?.visibility = View.GONE
                        ll_recommend_goods?.visibility = View.GONE
                        ll_empty?.visibility = View.GONE
                    } else {
                        // 显示空
                        detailVM.inviteTabNum.value = "0"
                        showEmpty(response)
                    }
                } else {
                    // No shops came back, so only the offered talents seeded above decide between
                    // the list and the empty view.
                    if (dataTalents.size > 0) {
                        detailVM.inviteTabNum.value = "${dataTalents.size}"
                        adapterInvite?.replaceData(dataTalents)
                        invite_recyclerView?.visibility = View.VISIBLE
                        ll_recommend_sys_talent?.visibility = View.GONE
                        ll_recommend_goods?.visibility = View.GONE
                        ll_empty?.visibility = View.GONE
                    } else {
                        // 显示空
                        detailVM.inviteTabNum.value = "0"
                        showEmpty(response)
                    }
                }

            }

            // A failed recommendation request shows the offered talents alone, or the empty view.
            override fun onFail(exception: TinaException) {
                // A stale failure is ignored as well. A current one shows the error, then runs the
                // null-response path of onSuccess, whose sequence check passes again.
                if (requestSeq != recommendRequestSeq) return
                (activity as? BaseActivity)?.showTip(exception.errorMsg)
                onSuccess(null)
            }
        })


    }

    /**
     * 不感兴趣
     * */
    private fun onNotInterest(
        reason: DislikeProviderReasonReponse.Reason?,
        userId: String,
        success: () -> Unit
    ) {
        // A null reason sends null reason fields. The success lambda runs only when the server
        // accepts. On failure the error is shown and the caller's list is left alone.
        Tina.build().call(IgnoreDemandSellerRequest().apply {
            this.reason = reason?.reason
            this.reasonId = reason?.resonId
            this.sellerId = userId
            this.demandId = detailVM.detailBean.value?.data?.demandId
        }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(response: ZbjTinaBaseResponse?) {
                success()
            }

            override fun onFail(exception: TinaException) {
                (activity as? BaseActivity)?.showTip(exception.errorMsg)
            }
        }).request()
    }

    /**
     * 联系他
     * */
    fun onContact(item: FShopVO?) {
        //待公开
        if (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName == "待公开") {
            // In the unpublished state, nothing happens when detailVM.check returns true.
            // Otherwise a dialog offers to publish the demand. Publishing uses no-op callbacks, so
            // no chat opens afterwards.
            if (detailVM.check(requireContext())) return
            LiveDialogUtils(requireContext()).showDialog("任务还未公开。是否立即公开需求和人才沟通需求内容？",
                "取消",
                "公开任务") { view ->
                detailVM.openDemand(
                    {},
                    this@PartTimeInviteFragment::onContactPublishDone,
                    this@PartTimeInviteFragment::onContactPublishFail
                )
            }
            return
        }
        //已暂停
        if (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName == "已暂停") {
            // The paused state follows the same pattern: a check, then a dialog that reopens the
            // demand without starting a chat.
            if (detailVM.check(requireContext())) return
            LiveDialogUtils(requireContext()).showDialog("任务已暂停。是否立即公开需求和人才沟通需求内容？",
                "取消",
                "确定") { view ->
                detailVM.openDemand(
                    {},
                    this@PartTimeInviteFragment::onContactResumeDone,
                    this@PartTimeInviteFragment::onContactResumeFail
                )
            }
            return
        }
        // A chat needs the shop id. Without it, a tip is shown on the host activity if it is a
        // ZbjFragmentActivity.
        if (item?.id == null) {
            (activity as? ZbjFragmentActivity)?.showTip("缺少必要参数,无法开启聊天")
            return
        }
        val imparamDate = HashMap<String, String?>()
        imparamDate[QQUtils.KEY_USERID] = item.id.toString()
        imparamDate[QQUtils.KEY_NAME] = item.name ?: ""
        val imCloudDataMsgBean = IMCloudDataMsgBean()
        imCloudDataMsgBean.random = System.currentTimeMillis()
        // publishMode "8" or "9" selects one scene array from FasterIMSceanUtils, and any other
        // mode selects the other. Elements 0 to 2 fill scene, subScene and extScene. The third
        // element is also passed as an Int to requestUserIm.
        var scene = -1
        if (detailVM.detailBean.value?.data?.baseView?.publishMode == "8" ||
            detailVM.detailBean.value?.data?.baseView?.publishMode == "9"
        ) {
            imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_8_223_720[0].toString()
            imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_8_223_720[1].toString()
            imCloudDataMsgBean.extScene =
                FasterIMSceanUtils().scean_8_223_720[2].toString()
            scene = FasterIMSceanUtils().scean_8_223_720[2]
        } else {
            imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_491[0].toString()
            imCloudDataMsgBean.subScene =
                FasterIMSceanUtils().scean_5_223_491[1].toString()
            imCloudDataMsgBean.extScene =
                FasterIMSceanUtils().scean_5_223_491[2].toString()
            scene = FasterIMSceanUtils().scean_5_223_491[2]
        }
        // The demand id is set on both the outer bean and the nested DataBean. The nested bean is
        // serialised to a JSON string and stored inside the outer bean, which is serialised again
        // for KEY_SCENE_DATA.
        imCloudDataMsgBean.dataId = detailVM.demandId
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = detailVM.demandId
        dataBean.name = detailVM.detailBean.value?.data?.baseView?.demandTitle ?: ""
        imCloudDataMsgBean.data = Gson().toJson(dataBean)
        imparamDate[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
        QQUtils(requireContext()).requestUserIm(imparamDate, scene, false)
    }
    /**
     * No-op publish and resume callbacks. showEmptyWaiting also uses the publish pair.
     */
    private fun onContactPublishDone() {
    }

    private fun onContactPublishFail(exception: TinaException?) {

    }

    private fun onContactResumeDone() {
    }

    private fun onContactResumeFail(exception: TinaException?) {

    }

    /**
     * 邀请他
     * */
    fun onInvite(item: FShopVO?) {
        //待公开
        if (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName == "待公开") {
            // onInvite uses the same state gates as onContact, with its own texts and no-op
            // callbacks. The invite itself is skipped in both gated states.
            if (detailVM.check(requireContext())) return
            LiveDialogUtils(requireContext()).showDialog("任务还未公开。是否公开需求邀请人才参与？",
                "取消", "公开任务") { view ->
                detailVM.openDemand(
                    {},
                    this::onInvitePublishDone,
                    this::onInvitePublishFail
                )
            }
            return
        }

        //已暂停
        if (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName == "已暂停") {
            if (detailVM.check(requireContext())) return
            LiveDialogUtils(requireContext()).showDialog("任务已暂停。是否公开需求邀请人才参与你的需求？", "取消",
                "确定") { view ->
                detailVM.openDemand(
                    {},
                    this::onInviteResumeDone,
                    this::onInviteResumeFail
                )
            }
            return
        }
        // The shop id is sent as a string. A null item gives the text "null". Failures with an
        // exception show its message.
        detailVM.inviteSP(
            item?.id.toString(),
            { },
            {
                // Only the model's hasInvite changes here. No adapter refresh is requested, so the
                // row shows it on its next bind or reload.
                onInviteSuccess(item)
            },
            {
                if (it != null) {
                    (activity as? BaseActivity)?.showTip(it.errorMsg)
                }
            }
        )
    }

    /**
     * 邀请-待公开
     * */
    private fun onInvitePublishDone() {
    }
    private fun onInvitePublishFail(exception: TinaException?) {
    }
    private fun onInviteResumeDone() {
    }

    private fun onInviteResumeFail(exception: TinaException?) {

    }

    //    邀请达人成功回调
    private fun onInviteSuccess(item: FShopVO?) {
        item?.hasInvite = "1"
    }

    //商品购买
    private fun goPurchase(purchaseItem: DemandDetailResponse.PurchaseVas) {
        // Dispatches first on vasType, then on purchaseState. State 0 opens a web page whose URL
        // is built from a Config base. Example: vasType 6 gives ZHIDING_URL +
        // "?type=6&demandId=<id>&categoryId=<cat>". A null category is concatenated as "null".
        if (purchaseItem.vasType == 6 || purchaseItem.vasType == 8) {
            //置顶
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                val url = Config.ZHIDING_URL + "?type=" + purchaseItem.vasType + "&demandId=" + detailVM.demandId + "&categoryId=" + detailVM.detailBean.value?.data?.baseView?.baseCategory1Id
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else {
                ZbjToast.show(
                    requireContext(),
                    "您权限不足，无法进行购买"
                )
            }
        } else if (purchaseItem.vasType == 4) {
            // 刷新需求
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                // The query for this URL starts with "&", not "?", so it relies on REFRESH_URL
                // already holding a query string.
                val url = (Config.REFRESH_URL + "&demandId=" + detailVM.demandId + "&categoryId="
                        + (detailVM.detailBean.value?.data?.baseView?.baseCategory1Id))
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else if (purchaseItem.purchaseState == 2) {
                // In purchase state 2, refresh can be used only when openState is not "0".
                // Otherwise a toast asks the user to publish first. State 3 always shows that
                // toast.
                if (detailVM.detailBean.value?.data?.baseView?.openState == "0") {
                    ZbjToast.show(requireContext(),"任务公开到需求大厅后才可使用刷新，请先公开需求。")
                } else {
                    useRefresh()
                }
            } else if (purchaseItem.purchaseState == 3) {
                ZbjToast.show(requireContext(),"任务公开到需求大厅后才可使用刷新，请先公开需求。")
            }
        } else if (purchaseItem.vasType == 5) {
            // 定向隐藏
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                val url = Config.HIDE_URL + "&demandId=" + detailVM.demandId
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else {
                ZbjToast.show(
                    requireContext(),
                    "您权限不足，无法进行购买"
                )
            }
        } else if (purchaseItem.vasType == 7) {
            // 定向邀应
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                val url = Config.YAOYUE_URL + "?demandId=" + detailVM.demandId
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else if (purchaseItem.purchaseState == 2) {
                // The invite dialog's onInvite sets doRefresh, so observers of the shared view
                // model reload the demand.
                val dialog =
                    UseInviteDialog(
                        requireContext(),
                        detailVM.demandId ?: "",
                        object : UseInviteDialog.InviteCallBack {
                            override fun onInvite() {
                                detailVM.doRefresh.value = true
                            }
                        })
                dialog.show()
            } else if (purchaseItem.purchaseState == 3) {
                ZbjToast.show(requireContext(),"任务公开到需求大厅后才可使用，请先公开需求。")
            } else {
                ZbjToast.show(
                    requireContext(),
                    "您权限不足，无法进行购买"
                )
            }
        } else if (purchaseItem.vasType == 24) {
            // 诚心优选
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                val url =
                    Config.CXYY_URL + "?demandId=" + detailVM.demandId
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else if (purchaseItem.purchaseState == 2) {
                useCxyy()
            } else {
                ZbjToast.show(
                    requireContext(),
                    "您权限不足，无法进行购买"
                )
            }
        } else if (purchaseItem.vasType == 25) {
            if (purchaseItem.purchaseState == 0) {
                // The URL for type 25 is the btnLinkUrl of the first cached VAS config entry whose
                // type parses to 25. If the cache is empty or nothing matches, the web bundle
                // still opens, with an empty url.
                var url: String = ""
                val modelData: Any? =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.VAS_CONFIG)
                if (modelData != null) {
                    // The cached model must be a GetVasConfigReponse.Data, or this cast throws.
                    val data = modelData as GetVasConfigReponse.Data
                    if (data.list != null) {
                        val list = data.list!!
                        for (vo in list) {
                            val type = vo.type
                            if (type != null) {
                                if (type.toInt() == 25) {
                                    url = vo.btnLinkUrl ?: ""
                                    break
                                }
                            }
                        }
                    }
                }
                val bundle = Bundle()
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else {
                ZbjToast.show(
                    requireContext(),
                    "您权限不足，无法进行购买"
                )
            }
        }
    }

    /**
     * use refresh,this can directly use just need confirm
     */
    private fun useRefresh() {
        // The dialog is built on the container's top activity rather than this fragment's context.
        val ac = ZbjContainer.getInstance().topActivity as Context
        LiveDialogUtils(ac).showDialog(
            "权益使用",
            "使用特权：需求刷新\n使用后，需求将重新排到需求大厅前列。",
            "取消",
            "确定使用"
        ) { useRefreshConfirm(it) }
    }

    /**
     * confirm use refresh user
     */
    private fun useRefreshConfirm(v: View) {
        // A successful refresh sets doRefresh on the shared view model. A failure only shows the
        // error.
        Tina.build().call(RefreshUseRequest().apply {
            demandId = detailVM.demandId
        }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(response: ZbjTinaBaseResponse?) {
                detailVM.doRefresh.value = true
            }

            override fun onFail(exception: TinaException) {
                (activity as? BaseActivity)?.showTip(exception.errorMsg)
            }
        }).request()
    }

    /**
     * use cxyy
     */
    private fun useCxyy() {
        val ac = ZbjContainer.getInstance().topActivity as Context
        LiveDialogUtils(ac).showDialog(
            "权益使用",
            "使用特权：诚心优选\n使用后，需求得到专属标签，吸引更多人才。同时需求刷新一次。",
            "取消",
            "确定使用"
        ) { useCxyyConfirm(it) }
    }

    /**
     * confirm use cxyy user
     */
    private fun useCxyyConfirm(v: View) {
        // This reuses InviteUseRequest with useType 1. On success it triggers the same doRefresh
        // reload.
        Tina.build().call(InviteUseRequest().apply {
            demandId = detailVM.demandId
            this.useType = 1
        }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(response: ZbjTinaBaseResponse?) {
                detailVM.doRefresh.value = true
            }

            override fun onFail(exception: TinaException) {
                (activity as? BaseActivity)?.showTip(exception.errorMsg)
            }
        }).request()
    }


    /**
     * Each GuideChangeEvent delivered on the main thread reloads the offered and recommended
     * lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideChangeEvent(event: GuideChangeEvent) {
        updateinViteData()
    }

    private fun showEmpty(response: DemandRecommendListResponse?) {
        // Without a state name in the detail, nothing on screen changes.
        val stateName = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: return
        when (DemandStatus.fromTitle(stateName)) {
            DemandStatus.WAITING -> {
                ll_empty?.visibility = View.VISIBLE
                invite_recyclerView?.visibility = View.GONE
                ll_recommend_goods?.visibility = View.GONE
                ll_recommend_sys_talent?.visibility = View.GONE

                // The image is cleared before the background is set, because the paused branch may
                // have placed a bitmap as the image.
                iv_empty?.setImageDrawable(null)
                iv_empty?.setBackgroundResource(R.drawable.pig_two)
                tv_empty_documents?.text = "任务未公开，你还不能邀请人才参与"
                tv_empty_open?.text = "公开需求 邀请人才"
                tv_empty_open?.setOnClickListener { showEmptyWaiting(it) }
                val size = response?.data?.shops?.size
                if (size != null) {
                    // Suggestions come from the tail of all returned shops, whatever their
                    // hasInvite. sys_recyclerView is then bound to adapterInvite, and its data is
                    // replaced with dataSysTalents until the next replaceData.
                    if (dataSysTalents.size > 0) {
                        dataSysTalents.clear()
                    }
                    addRecommendSysTalents(response, size)
                    if (dataSysTalents.size > 0) {
                        ll_recommend_sys_talent?.visibility = View.VISIBLE
                        sys_recyclerView?.adapter = adapterInvite
                        adapterInvite?.replaceData(dataSysTalents)
                    }
                }
            }
            // Matching and bid selection share one layout. The text depends on isFilterJinxuan,
            // and the goods section appears only if goodsAdapter has items.
            DemandStatus.MATCHING, DemandStatus.SELECTBID -> {
                ll_empty?.visibility = View.VISIBLE
                if (DemandStatus.fromTitle(stateName) == DemandStatus.MATCHING) {
                    iv_empty?.setBackgroundResource(R.drawable.pig_one)
                } else {
                    iv_empty?.setBackgroundResource(R.drawable.pig_one)
                }
                iv_empty?.setImageDrawable(null)
                if (isFilterJinxuan) {
                    tv_empty_documents?.text = "你还没有精选邀约人才"
                } else {
                    tv_empty_documents?.text = "你还没有邀请任何人才"
                }
                // The open button is hidden here. The paused branch makes it visible again,
                // because the same view is reused across states.
                tv_empty_open?.visibility = View.GONE
                invite_recyclerView?.visibility = View.GONE

                if (goodsAdapter?.itemCount ?: 0 > 0) {
                    ll_recommend_goods?.visibility = View.VISIBLE
                }

                val size = response?.data?.shops?.size
                if (size != null) {
                    if (dataSysTalents.size > 0) {
                        dataSysTalents.clear()
                    }
                    addRecommendSysTalents(response, size)
                    if (dataSysTalents.size > 0) {
                        ll_recommend_sys_talent?.visibility = View.VISIBLE
                        sys_recyclerView?.adapter = adapterInvite
                        adapterInvite?.replaceData(dataSysTalents)
                    }
                }
            }
            DemandStatus.PAUSED -> {
                ll_empty?.visibility = View.VISIBLE
                // The paused image is decoded into a bitmap on each call and set as the image.
                val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.pig_three)

                //设置图片
                iv_empty?.setImageBitmap(bitmap)
                tv_empty_documents?.text = "任务已暂停 公开需求邀请人才参与"
                tv_empty_open?.visibility = View.VISIBLE
                tv_empty_open?.setOnClickListener { showEmptyPaused(it) }
                invite_recyclerView?.visibility = View.GONE
                if (goodsAdapter?.itemCount ?: 0 > 0) {
                    ll_recommend_goods?.visibility = View.VISIBLE
                }

                val size = response?.data?.shops?.size
                if (size != null) {
                    if (dataSysTalents.size > 0) {
                        dataSysTalents.clear()
                    }
                    addRecommendSysTalents(response, size)
                    if (dataSysTalents.size > 0) {
                        ll_recommend_sys_talent?.visibility = View.VISIBLE
                        sys_recyclerView?.adapter = adapterInvite
                        adapterInvite?.replaceData(dataSysTalents)
                    }
                }
            }
            // Ended or closed demands show only the end message, with no goods or suggestions.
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
            else -> {
                // do nothing
            }
        }
    }

    // 取推荐列表末尾最多三位人才
    private fun addRecommendSysTalents(response: DemandRecommendListResponse?, size: Int) {
        // Callers pass the size only when shops is non-null, which the !! calls rely on. Example:
        // size 5 adds the shops at indices 2, 3 and 4, in that order. Size 0 adds nothing.
        if (size >= 3) {
            dataSysTalents.add(response?.data?.shops!!.get(size - 3))
            dataSysTalents.add(response.data?.shops!!.get(size - 2))
            dataSysTalents.add(response.data?.shops!!.get(size - 1))
        } else if (size == 2) {
            dataSysTalents.add(response?.data?.shops!!.get(size - 2))
            dataSysTalents.add(response.data?.shops!!.get(size - 1))
        } else if (size == 1) {
            dataSysTalents.add(response?.data?.shops!!.get(size - 1))
        }
    }

    //待公开
    private fun showEmptyWaiting(view: View) {
        // The empty-state button opens the demand unless detailVM.check returns true, and ignores
        // the result.
        if (detailVM.check(requireContext())) return
        detailVM.openDemand({}, { onContactPublishDone() }, { onContactPublishFail(it) })
    }

    //已暂停
    private fun showEmptyPaused(view: View) {
        // The paused button follows the same rule, using the invite-resume no-op callbacks.
        if (detailVM.check(requireContext())) return
        detailVM.openDemand({}, { onInviteResumeDone() }, { onInviteResumeFail(it) })
    }

    /**
     * offeredTalents is emptied in place first, because onSuccess replaces it only with a
     * non-empty list. This way an empty answer leaves no stale offered rows to prepend. Success
     * and failure both continue into getDetailRecommendList.
     */
    fun updateinViteData() {
        if (offeredTalents != null) {
            if (offeredTalents!!.size > 0) {
                (offeredTalents as ArrayList<FShopVO>).clear()
            }
        }
        Tina.build().call(InvitedRequest().apply {
            demandId = detailVM.detailBean.value?.data?.demandId
            publishType = detailVM.detailBean.value?.data?.baseView?.publishType
            // inviteType "1" asks for the alternate selection only, and "0" for all.
            inviteType = if (isFilterJinxuan) "1" else "0"//0全部、1精选 默认为0
        }).callBack(object : TinaSingleCallBack<InvitedResponse> {
            override fun onSuccess(response: InvitedResponse?) {
                if (response?.data?.offeredShop != null && response.data?.offeredShop!!.size > 0) {
                    offeredTalents = response.data?.offeredShop
                }
                getDetailRecommendList()
            }

            override fun onFail(exception: TinaException) {
                getDetailRecommendList()
            }
        }).request()
    }
}
