/*
 * Shows a demand's recommendation tab: a list of recommended providers, a horizontal row of
 * purchasable value-added cards, a single service and provider card for service invites, and empty
 * pages that depend on the demand state. Data comes from DemandDetailViewModel, which is shared
 * with the host activity and fetches the detail and recommendation lists. The fragment publishes
 * results into SyncRecommendViewModel.recommendItems, and that observer fills the provider adapter
 * or falls back to the empty page. initViews must run before initData, which builds both adapters,
 * registers the observers and then calls showUI to pick one of three layouts by invite type. Row
 * and card actions call the shared view model, patch the adapter or open other pages through
 * ZbjContainer routes.
 */
package com.alvatia.bundle_demand_manager.fragment

import android.os.CountDownTimer
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.adapter.QuickRecommendItemAdapter
import com.alvatia.bundle_demand_manager.adapter.SysRecommendItemAdapter
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_demand_manager.viewmodel.SyncRecommendViewModel
import com.alvatia.widget.ZBJFlowLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.Config
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.widget.LiveDialogUtils
import java.io.Serializable
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.URLUtil
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.config.DataCacheConfig
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import android.graphics.Color
import android.os.Handler
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetVasConfigReponse
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.zallevik.client.tina.Tina
import com.alvatia.bundle_demand_manager.dialog.UseInviteDialog
import com.alvatia.bundle_demand_manager.model.request.InviteUseRequest
import com.alvatia.bundle_demand_manager.model.request.RefreshUseRequest
import android.graphics.BitmapFactory
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.event.DemandSysRecomdChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telnoren.toolkit.cache.getModelData

// Holds the view fields and the lazily created view models that the fragment uses
// for the recommendation lists, empty states and service card.
class RecommendFragment : BaseLazyFragment() {

    /**
     * Drives the countdown on the paid-promotion banner. It is replaced each time demandPayBean
     * emits and cancelled in onDestroy, so only the latest banner has a running timer and none
     * outlives the fragment.
     */
    private var cdt: CountDownTimer? = null
    /**
     * Created in initSys with the list's layout manager. The scroll listener dereferences it with
     * !!, so initSys must run before the list can receive any scroll-state change.
     */
    private var advExposureControll: AdvExposureControll? = null
    /**
     * Inflated once in initViews. Besides the fields below, loadProvider looks up the provider
     * card's views through it on every call.
     */
    lateinit var rootView: View//页面布局
    // Shared with the host activity
    val detailVM: DemandDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronized lazy, so first access must not race across threads; NewInstanceFactory
        // builds the model through its no-argument constructor only when the activity's store does
        // not already hold one.
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(DemandDetailViewModel::class.java)
    }
    // Scoped to this fragment
    val syncRecommendVM: SyncRecommendViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Same factory but keyed on the fragment's own store, so recommendItems and anything else
        // in this model live only as long as this fragment.
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SyncRecommendViewModel::class.java)
    }
    lateinit var intentionScrollView: NestedScrollView
    lateinit var quickScrollView: HorizontalScrollView
    lateinit var quickLayout: LinearLayout
    lateinit var refresh: TextView
    lateinit var quickTips: TextView
    lateinit var sysTips: TextView
    lateinit var sysRecyclerView: RecyclerView
    lateinit var cl_service: ConstraintLayout//威客情况
    lateinit var view_sell_content: ZBJFlowLayout
    lateinit var tv_button: TextView
    lateinit var cl_empty: ConstraintLayout//没有推荐服务空页面
    lateinit var cl_empty_zhaobiao: ConstraintLayout//推荐招标
    /**
     * Assigned in initSys. The recommendItems observer and every row action call into it, so
     * initSys must complete before any value reaches that observer.
     */
    lateinit var adapterSys: SysRecommendItemAdapter
    /**
     * Assigned in initQuick with an empty mutable list and no click behaviour of its own.
     */
    lateinit var adapterQuick: QuickRecommendItemAdapter
    lateinit var quick_vas: QMUIRoundLinearLayout
    lateinit var layout_service: RelativeLayout
    lateinit var iv_service_face: QMUIRadiusImageView2
    lateinit var tv_service_title: TextView
    lateinit var tv_service_price: TextView
    lateinit var tv_button_zhaobiao: TextView
    lateinit var iv_empty_zhaobiao:ImageView
    lateinit var iv_empty:ImageView
    lateinit var tv_empty:TextView
    lateinit var tv_empty_zhaobiao:TextView

    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the view is returned for the base class to place, and every later
        // lookup in this fragment goes through rootView.
        rootView = layoutInflater.inflate(
            R.layout.fragment_demandrecommend,
            viewGroup,
            false
        )

        //重新拿view
        intentionScrollView = rootView.findViewById(R.id.intentionScrollView)
        quickLayout = rootView.findViewById(R.id.quick_layout)
        quickScrollView = rootView.findViewById(R.id.quick_scrollview)
        quickTips = rootView.findViewById(R.id.quick_tips)
        sysRecyclerView = rootView.findViewById(R.id.sys_recyclerView)
        sysTips = rootView.findViewById(R.id.sys_tips)
        refresh = rootView.findViewById(R.id.refresh)
        cl_empty = rootView.findViewById(R.id.cl_empty)
        // Some ids are referenced through other modules' R classes; the lookup is still a search
        // of rootView's own view tree.
        iv_empty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty)
        tv_empty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty)
        tv_button = rootView.findViewById(R.id.tv_button)
        // Hidden by default; showEmpty decides per demand state whether it becomes a publish
        // button, an edit button or stays hidden.
        tv_button.visibility = View.GONE
        cl_empty_zhaobiao = rootView.findViewById(R.id.cl_empty_zhaobiao)
        iv_empty_zhaobiao = rootView.findViewById(R.id.iv_empty_zhaobiao)
        tv_empty_zhaobiao = rootView.findViewById(R.id.tv_empty_zhaobiao)
        tv_button_zhaobiao = rootView.findViewById(R.id.tv_button_zhaobiao)
        // The bid-style empty page's button starts hidden for the same reason and is set up in
        // showEmpty alongside tv_button.
        tv_button_zhaobiao.visibility = View.GONE
        cl_service = rootView.findViewById(R.id.cl_service)
        iv_service_face = rootView.findViewById(R.id.iv_service_face)
        tv_service_title = rootView.findViewById(R.id.tv_service_title)
        tv_service_price = rootView.findViewById(R.id.tv_service_price)
        view_sell_content = rootView.findViewById(R.id.view_sell_content)
        layout_service = rootView.findViewById(com.telnoren.parttime.R.id.layout_service)
        // Promotion banner container; it is shown only while demandPayBean carries data, and its
        // child views are looked up on each emission.
        quick_vas = rootView.findViewById(R.id.quick_vas)

        return rootView
    }

    /**
     * Order matters here: both adapters exist before the observers are registered, because the
     * recommendItems observer calls adapterSys immediately if the model already holds a value, and
     * showUI runs last so the lists its requests publish reach observers that are already in
     * place.
     */
    override fun initData() {

        initQuick()
        initSys()

        // Sets fixRecycler to true on the activity-scoped model, where the host and any other
        // component sharing that model can observe it.
        detailVM.fixRecycler.value = true

        // Observed with the fragment as lifecycle owner, so updates arrive only while it is at
        // least started and stop once it is destroyed. showUI's initial fetch, the refresh button
        // and refreshNoSmart all publish into this LiveData, so every list render passes through
        // here.
        syncRecommendVM.recommendItems.observe(this) {
            // isEmpty already shows the empty page for null, empty or all-null lists and this
            // observer returns; the rest only handles lists with at least one real item.
            if (isEmpty(it)) {
                return@observe
            }
            // A real result must clear any empty page left behind by an earlier emission before
            // the list is shown.
            cl_empty.visibility = View.GONE
            cl_empty_zhaobiao.visibility = View.GONE
            if (it.isNotEmpty()) {

                // A list that mixes real and null entries is not rendered at all: for example [A,
                // null] hides the tips, the refresh button and the list, while [A, B] is rendered
                // normally.
                val isHasNull = it.any { vo -> vo == null }
                if (!isHasNull) {
                    sysTips.visibility = View.VISIBLE
                    refresh.visibility = View.VISIBLE
                    sysRecyclerView.visibility = View.VISIBLE
                    // publishType "1" together with publishMode "1" is the reward case, where only
                    // shops with hasInvite "0" are listed; for hasInvite values "0", "1", "0" the
                    // adapter gets two rows and the tab count becomes "2".
                    if (detailVM.detailBean.value?.data?.baseView?.publishType == "1" && detailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                        //悬赏,筛选出非被邀约的数据
                        val shopList2 = ArrayList<FShopVO>()
                        for (shopVO in it) {
                            if (shopVO.hasInvite.equals("0")) {
                                shopList2.add(shopVO)
                            }
                        }
                        // When every shop in the reward case is already invited, replaceData is
                        // not called, so the adapter keeps its previous rows while the tab count
                        // drops to "0".
                        if (shopList2.size > 0) {
                            adapterSys.replaceData(shopList2)
                            detailVM.recommendTabNum.value =
                                shopList2.size.toString()
                        } else {
                            detailVM.recommendTabNum.value = "0"
                        }
                    } else {
                        //招标
                        if (detailVM.isExactInvit()) {
                            sysTips.visibility = View.GONE
                            refresh.visibility = View.GONE
                        }
                        // Outside the reward case the tab count is the unfiltered size, matching
                        // exactly the rows handed to the adapter on the next line.
                        detailVM.recommendTabNum.value = it.size.toString()
                        adapterSys.replaceData(it)
                    }

                } else {
                    sysTips.visibility = View.GONE
                    refresh.visibility = View.GONE
                    sysRecyclerView.visibility = View.GONE
                }
            } else {
                sysTips.visibility = View.GONE
                refresh.visibility = View.GONE
                sysRecyclerView.visibility = View.GONE
            }
            //定向邀约
            if (detailVM.isExactInvit()) {
                // Applied after both branches, so an exact invite never shows the tips or the
                // refresh button, whatever the list contained.
                sysTips.visibility = View.GONE
                refresh.visibility = View.GONE
            }
        }

        // Rebuilds the promotion banner whenever the shared demandPayBean changes; a null value or
        // null data hides the whole banner instead.
        detailVM.demandPayBean.observe(this) {
            if (it?.data != null) {
                quick_vas.visibility = View.VISIBLE
                val title =
                    quick_vas.findViewById<TextView>(R.id.tv_vas_title)
                title.text = it?.data?.cmsMainTitle
                val tv_intro =
                    quick_vas.findViewById<TextView>(com.telnoren.parttime.R.id.tv_intro)
                tv_intro.text = it?.data?.cmsSecondTitle
                val deadline = it?.data?.deadline
                val tv_vas_limit =
                    quick_vas.findViewById<TextView>(R.id.tv_vas_limit)
                tv_vas_limit.text = it?.data?.cmsMainTitle
                val quick_vas_btn =
                    quick_vas.findViewById<TextView>(R.id.tv_vas_limt_buy)
                // Opens the value-added product list for this demand in the web container, with
                // demandId appended directly to Config.VAS_PRLIST.
                quick_vas_btn.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        Config.VAS_PRLIST + detailVM.demandId
                    )
                    ZbjContainer.getInstance()
                        .goBundle(
                            context,
                            "web",
                            bundle
                        )
                }
                // Cancelling before replacing means a second emission never leaves two timers
                // ticking against the same banner views.
                cdt?.cancel()
                cdt = null
                // Remaining time in milliseconds: a deadline 5000 ms after now gives 5000, a
                // deadline already passed gives a negative value, and a missing deadline gives 0.
                // VasCountDownTimer receives the fragment together with that value.
                cdt = VasCountDownTimer(
                    this,
                    if (deadline != null) {
                        deadline - System.currentTimeMillis()
                    } else {
                        0
                    }
                )
                cdt?.start()
            } else {
                quick_vas.visibility = View.GONE
            }
        }

        showUI()
    }


    /**
     * Cancels the banner timer before the base teardown so its ticks stop together with the
     * fragment.
     */
    override fun onDestroy() {
        cdt?.cancel()
        cdt = null
        super.onDestroy()
    }

    /**
     * Builds the provider list: adapter with row actions, layout manager, spacing and exposure
     * reporting. The adapter starts with an empty list; rows only arrive later through replaceData
     * in the recommendItems observer or the change event handler.
     */
    private fun initSys() {
        val baseView = detailVM.detailBean.value?.data?.baseView
        val list = ArrayList<FShopVO>()

        // The waiting and exact-invite checks are passed as lambdas rather than values, so each
        // call reads the current detailBean instead of the one present when the adapter was built.
        adapterSys = SysRecommendItemAdapter(baseView, list, {
            detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting() == true
        }, {
            detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite() == true
        }, object : SysRecommendItemAdapter.OnMyItemClickListener() {
            override fun onItemClick(item: FShopVO?, position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_list", item?.id.toString()))
                // shopType 5 rows open the provider_v route keyed by "userid" with isPreview
                // false; all other rows open shop_detail keyed by "user_id". Both pass pst and
                // adDto through unchanged.
                if (item?.shopType == 5) {
                    ZbjContainer.getInstance().goBundle(context,"provider_v", Bundle().apply {
                        putString("userid", item.id.toString())
                        putBoolean("isPreview", false)
                        putString("pst", item.pst)
                        putSerializable("adDto", item.adDto as Serializable?)
                    })
                } else {
                    ZbjContainer.getInstance().goBundle(requireContext(), "shop_detail", Bundle().apply {
                        putString("user_id", item?.id.toString())
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto as Serializable?)
                    })
                }
            }

            override fun onNotInterest(item: FShopVO?, position: Int, reason: DislikeProviderReasonReponse.Reason?) {
                super.onNotInterest(item, position, reason)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("dislike_reason", "${item?.id}-${reason?.resonId}"))
                // Arguments are the reason text, reason id, shop id as text and demand id,
                // followed by start, success and failure callbacks; a failure shows its message as
                // a tip when the host is a ZbjFragmentActivity.
                syncRecommendVM.ignoreDemandSeller(reason?.reason, reason?.resonId
                        , item?.id.toString(), detailVM.detailBean.value?.data?.demandId,
                        {}, {
                            // Looks the item up again instead of trusting the bound position, so a
                            // row is still removed correctly after earlier removals shifted the
                            // list; an item that is already gone gives -1 and nothing changes.
                            val index = adapterSys.data.indexOf(item)
                            if (index >= 0) {
                                adapterSys.data.removeAt(index)
                                adapterSys.notifyItemRemoved(index)
                            }
                        }, { (activity as? ZbjFragmentActivity)?.showTip(it) })
            }

            override fun onContact(item: FShopVO?, position: Int) {
                super.onContact(item, position)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", item?.id.toString()))
                // stateName decides the flow: the pending-publish and paused states first offer to
                // publish the demand, and any other state opens the chat directly.
                val dialog = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName
                if (dialog == "待公开") {
                    // check returning true stops the flow before any dialog is shown.
                    if (detailVM.check(requireContext())) return
                    LiveDialogUtils(requireContext()).showDialog("任务还未公开。是否立即公开需求和人才沟通需求内容？", "取消", "公开任务") {
                        // After a successful publish every row is rebound, so buttons that depend
                        // on the demand state refresh together.
                        detailVM.openDemand({}, { adapterSys.notifyDataSetChanged() }, { (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg) })
                    }
                } else if (dialog == "已暂停") {
                    if (detailVM.check(requireContext())) return
                    LiveDialogUtils(requireContext()).showDialog("任务已暂停。是否立即公开需求和人才沟通需求内容？", "取消", "确定") {
                        detailVM.openDemand({}, { adapterSys.notifyDataSetChanged() }, { (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg) })
                    }
                } else {
                    // Without an id there is no chat partner, so only the tip is shown and the
                    // chat request is never built.
                    if (item?.id == null) {
                        (activity as? ZbjFragmentActivity)?.showTip("缺少必要参数,无法开启聊天")
                        return
                    }
                    val map = HashMap<String, String?>()
                    map[QQUtils.KEY_USERID] = item.id.toString()
                    map[QQUtils.KEY_NAME] = item.name ?: ""

                    val scene = IMCloudDataMsgBean()
                    // Each chat request carries the current time in milliseconds as its random
                    // value.
                    scene.random = System.currentTimeMillis()
                    var startScene = 0
                    // publishMode "3", "4" and anything else each pick one of three scene arrays;
                    // entries 0, 1 and 2 fill scene, subScene and extScene, and entry 2 is also
                    // kept as the start scene handed to requestUserIm.
                    if (detailVM.detailBean.value?.data?.baseView?.publishMode?.equals("3") == true) {
                        scene.scene = FasterIMSceanUtils().scean_5_223_342[0].toString()
                        scene.subScene = FasterIMSceanUtils().scean_5_223_342[1].toString()
                        scene.extScene = FasterIMSceanUtils().scean_5_223_342[2].toString()
                        startScene = FasterIMSceanUtils().scean_5_223_342[2]
                    } else if (detailVM.detailBean.value?.data?.baseView?.publishMode?.equals("4") == true) {
                        scene.scene = FasterIMSceanUtils().scean_5_223_343[0].toString()
                        scene.subScene = FasterIMSceanUtils().scean_5_223_343[1].toString()
                        scene.extScene = FasterIMSceanUtils().scean_5_223_343[2].toString()
                        startScene = FasterIMSceanUtils().scean_5_223_343[2]
                    } else {
                        scene.scene = FasterIMSceanUtils().scean_5_223_491[0].toString()
                        scene.subScene = FasterIMSceanUtils().scean_5_223_491[1].toString()
                        scene.extScene = FasterIMSceanUtils().scean_5_223_491[2].toString()
                        startScene = FasterIMSceanUtils().scean_5_223_491[2]
                    }
                    scene.dataId = detailVM.demandId
                    val data = IMCloudDataMsgBean.DataBean()
                    data.dataId = detailVM.demandId
                    data.name = detailVM.detailBean.value?.data?.baseView?.demandTitle ?: ""
                    // The demand id and title are serialized into scene.data, and the whole scene
                    // is serialized again into the map, so the chat receives JSON nested as a
                    // string inside JSON.
                    scene.data = Gson().toJson(data)
                    map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(scene)
                    QQUtils(requireContext()).requestUserIm(map, startScene, false)
                }
            }

            // Uses the same publish gating as onContact; in any other state the invite request
            // goes out and, on success, only the invited row is rebound.
            override fun onInvite(item: FShopVO?, position: Int) {
                super.onInvite(item, position)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("invite", item?.id.toString()))
                val dialog = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName
                if (dialog == "待公开") {
                    if (detailVM.check(requireContext())) return
                    LiveDialogUtils(requireContext()).showDialog("任务还未公开。是否公开需求邀请人才参与？", "取消", "公开任务") {
                        detailVM.openDemand({}, { adapterSys.notifyDataSetChanged() }, { (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg) })
                    }
                } else if (dialog == "已暂停") {
                    if (detailVM.check(requireContext())) return
                    LiveDialogUtils(requireContext()).showDialog("任务已暂停。是否公开需求邀请人才参与你的需求？", "取消", "确定") {
                        detailVM.openDemand({}, { adapterSys.notifyDataSetChanged() }, { (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg) })
                    }
                } else {
                    // The shop id is sent as text; the failure callback shows the error message as
                    // a tip.
                    detailVM.inviteSP((item?.id ?: null).toString(),
                            {},
                            {
                                val index = adapterSys.data.indexOf(item)
                                if (index >= 0) adapterSys.notifyItemChanged(index)
                            }, { (activity as? ZbjFragmentActivity)?.showTip(it?.errorMsg) })
                }
            }

        })
        // One layout manager is shared by the list and the exposure controller, so the controller
        // works from the same visible positions the list uses.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        advExposureControll = AdvExposureControll(requireContext(), linearLayoutManager)

        sysRecyclerView.layoutManager = linearLayoutManager
        sysRecyclerView.isNestedScrollingEnabled = true
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so inserts and removals skip a full relayout of the list itself.
        sysRecyclerView.setHasFixedSize(true)
        // Transparent dividers of dp_10 act purely as vertical spacing between provider cards.
        val builder = HorizontalDividerItemDecoration.Builder(sysRecyclerView.context)
        builder.colorResId(R.color.transparent)
        builder.sizeResId(R.dimen.dp_10)
        val divider = builder.build()
        sysRecyclerView.addItemDecoration(divider)
        // Reports exposure of the listed providers whenever scrolling comes to rest
        sysRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The adapter's current data is handed over on every idle state, so exposure
                    // is reported against the rows actually shown, including after removals and
                    // replacements.
                    advExposureControll!!.providerList = this@RecommendFragment.adapterSys.data
                    advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB, "mdemand-list-horizontal-", "${detailVM.demandId}")
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }
        })
        // Attached last, after the layout manager, decoration and scroll listener are in place.
        sysRecyclerView.adapter = adapterSys
    }

    /**
     * Builds the quick-recommend adapter from the current baseView, an empty mutable list and a
     * no-op item click; its waiting and exact-invite checks are lambdas over the live detailBean,
     * like those in initSys.
     */
    private fun initQuick() {
        // 获取被推荐记录以及是否是等待报价模式
        val mResponse = detailVM.detailBean.value
        val mParentModel = mResponse?.data?.baseView
        val recommendUser = mutableListOf<RecommendBidUserBean>()
        val isWaitechat = {
            detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting == true
        }
        val isDirectInvit = {
            detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite == true
        }
        val itemClickListener = object : QuickRecommendItemAdapter.OnMyItemClickListener() {
            override fun onItemClick(item: RecommendBidUserBean?, position: Int) {
            }
        }

        adapterQuick = QuickRecommendItemAdapter(mParentModel, recommendUser, isWaitechat, isDirectInvit, itemClickListener)
    }

    /**
     * Chooses one of three layouts: exact invites hide the smart and quick sections and list bid
     * users, service invites show the single service with its provider card, and all other demands
     * show value-added cards plus the recommended list.
     */
    private fun showUI() {
        if(detailVM.isExactInvit()){
            sysTips.visibility = GONE//智能推荐提示
            refresh.visibility = GONE//换一批按钮
            quickTips.visibility = GONE//预推荐提示
            quickLayout.visibility = GONE//预推荐list
            // Exact invites list the demand's bid users instead of smart recommendations; the
            // result flows through recommendItems like any other list.
            refreshNoSmart()
        }else if(detailVM.isServiceInvit()){
            // In service-invite mode the service card takes the place of the generic empty page.
            cl_service.visibility  = VISIBLE
            cl_empty.visibility  = View.GONE

            val publishMode=detailVM.detailBean.value?.data?.baseView?.publishMode
            // publishMode "4" hides the service layout and the whole quick section, while the rest
            // of cl_service stays visible.
            if(publishMode.equals("4")){
                layout_service.visibility = GONE
                quickTips.visibility = GONE
                quickLayout.visibility = GONE
                quickScrollView.visibility = GONE
            }

            var mservice= detailVM.detailBean.value?.data?.baseView?.serviceInfo
            // A missing or empty imgUrl becomes an empty string, URLUtil.guessUrl turns it into a
            // URL before the download, and discover_server_header is the placeholder image.
            var expandedPicUrl = mservice?.imgUrl?:""
            if( TextUtils.isEmpty(expandedPicUrl)){
                expandedPicUrl = ""
            }
            ZbjImageCache.getInstance().downloadImage(iv_service_face, URLUtil.guessUrl(expandedPicUrl), R.drawable.discover_server_header)
            tv_service_title.text = mservice?.title
            // Standard services get their title rendered through TextViewImageUtil only when the
            // cached pro config exists with a non-empty proIcon; every other case keeps the plain
            // title.
            if(detailVM.detailBean.value?.data?.baseView?.standardService== 1){
                val mCacheData = ZbjDataCache.getInstance().getModelData<Any>(DataCacheConfig.PRO_CONFIG) as GetProConfigReponse.Data?
                if (mCacheData != null && !TextUtils.isEmpty(mCacheData.proIcon)) {
                    TextViewImageUtil().setDrawableText(requireContext(),tv_service_title, mservice?.title,arrayListOf(),true)
                }
                else{
                    tv_service_title.text = mservice?.title
                }
            }
            else{
                tv_service_title.text = mservice?.title
            }
            // Price example: amount 100, unit "次" and count 2 give "¥100/次 x 2件"; with no unit the
            // same values give "¥100 x 2件".
            if(mservice?.unit.isNullOrEmpty()){
                tv_service_price.text="¥"+mservice?.amount+" x "+detailVM.detailBean.value?.data?.baseView?.count+"件"
            }
            else{
                tv_service_price.text="¥"+mservice?.amount+"/"+mservice?.unit+" x "+detailVM.detailBean.value?.data?.baseView?.count+"件"
            }
            var labels=mservice?.tags
            // No tags makes the flow layout INVISIBLE, so its space is kept; otherwise old labels
            // are removed first, so repeated calls do not stack duplicate labels.
            if (labels == null || labels.isEmpty()) {
                view_sell_content.visibility = View.INVISIBLE
            } else {
                view_sell_content.visibility = View.VISIBLE
                view_sell_content.removeAllViews()
                for (index in 0 until labels.size) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_shop_service_flags, null) as LinearLayout
                    val tv_label = view.findViewById<TextView>(R.id.shop_service_flag_name)
                    tv_label.text=labels[index].labelName
                    view_sell_content.addView(view)
                }
            }
            // Opens the invitee's h5Url in the web container; isFastClick filters rapid repeat
            // taps and an empty URL makes the tap do nothing.
            layout_service.setOnClickListener{
                val h5url = detailVM.detailBean.value?.data?.baseView?.serviceInviteeInfo?.h5Url
                if (!TextUtils.isEmpty(h5url) && !QQUtils.isFastClick()) {
                    val bundle = Bundle()
                    bundle.putString("url", h5url)
                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                }
            }
            // The service's shop fills the provider card below; a null shop leaves that card
            // untouched.
            val toFShopVO=detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop
            loadProvider(toFShopVO)

        }
        else{
            // Value-added cards are built first, then the recommend list is checked from the
            // cached response and fetched again.
            initQuickMode()
            val mRecommendResponse= detailVM.recommendList.value
            var recommendList: List<FShopVO>? = mRecommendResponse?.data?.shops
            // Shows the empty page straight away when the cached list has nothing to show, before
            // the fresh request below returns.
            isEmpty(recommendList)
            // The refresh button refetches and republishes with the same reward filter as the
            // initial load below.
            refresh.setOnClickListener {
                val action = {
                    if (detailVM.detailBean.value?.data?.baseView?.publishType?.equals("1") == true && detailVM.detailBean.value?.data?.baseView?.publishMode?.equals("1") == true) {
                        val expandedShopList = mutableListOf<FShopVO>()
                        detailVM.recommendList.value?.data?.shops?.forEach {
                            if (it.hasInvite == "0") {
                                expandedShopList.add(it)
                            }
                        }
                        syncRecommendVM.recommendItems.value = expandedShopList
                    } else {
                        syncRecommendVM.recommendItems.value = detailVM.recommendList.value?.data?.shops
                    }
                }
                // The action is passed as the third callback and reads detailVM.recommendList at
                // the moment it runs.
                detailVM.getDetailRecommendList(false, {}, action, {})
            }
            // 一口价直接邀请模式下只推送未邀请的店铺
            val action = {
                if (detailVM.detailBean.value?.data?.baseView?.publishType?.equals("1") == true && detailVM.detailBean.value?.data?.baseView?.publishMode?.equals("1") == true) {
                    val expandedShopList = mutableListOf<FShopVO>()
                    detailVM.recommendList.value?.data?.shops?.forEach {
                        if (it.hasInvite == "0") {
                            expandedShopList.add(it)
                        }
                    }
                    syncRecommendVM.recommendItems.value = expandedShopList
                } else {
                    syncRecommendVM.recommendItems.value = detailVM.recommendList.value?.data?.shops
                }
            }
            // The initial fetch uses the same callbacks, so the first render also passes through
            // recommendItems and its observer.
            detailVM.getDetailRecommendList(false, {}, action, {})
        }
    }


    // Opens the detail page of the demand's service; standard services use the longer overload.
    private fun onServiceDetailClick(view: View) {
        // Both overloads take the service id (empty when missing), the shop id as text, adDto and
        // pst; the standard-service call adds the fixed arguments false, 1 and null in between.
        if (detailVM.detailBean.value?.data?.baseView?.standardService == 1)
            ServiceDetailStandardActivity.open(
                requireActivity(),
                detailVM.detailBean.value?.data?.baseView?.serviceInfo?.serviceId
                    ?: "",
                false,
                detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.id.toString(),
                false,
                1,
                null,
                detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.adDto,
                detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.pst
            )
        else ServiceDetailStandardActivity.open(
            requireActivity(),
            detailVM.detailBean.value?.data?.baseView?.serviceInfo?.serviceId
                ?: "",
            false,
            detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.id.toString(),
            detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.adDto,
            detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.pst
        )
    }

    private fun onRecommendRetryClick(view: View) {
        // Requests the recommend list with true as the first argument, where the other callers
        // pass false, and ignores all three callbacks, so nothing here republishes recommendItems.
        detailVM
            .getDetailRecommendList(
                true,
                { },
                { },
                { }
            )
    }

    /**
     * 初始化快捷推荐
     */
    private fun initQuickMode() {
        // Rebuilds the horizontal row of value-added cards from the detail's enablePurchaseVas,
        // styling each card from the cached VAS config when one is present.
        val detailBean = detailVM.detailBean.value
        val enablePurchaseVas = detailBean?.data?.enablePurchaseVas
        // With no purchasable cards both the quick tips and the row are hidden and nothing is
        // inflated.
        if(enablePurchaseVas.isNullOrEmpty()){
            quickTips.visibility = View.GONE
            quickLayout.visibility = View.GONE
        }else{
            quickTips.visibility = View.VISIBLE
            quickLayout.visibility = View.VISIBLE
            // Old cards are cleared first, so a second call rebuilds the row instead of appending
            // to it.
            quickLayout.removeAllViews()

            //接口返回的匹配列表
            val matchVasList = mutableMapOf<Int,GetVasConfigReponse.VasCardVO>()
            val vasConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.VAS_CONFIG) as GetVasConfigReponse.Data?
            if(vasConfig != null && vasConfig.list != null){
                vasConfig.list!!.forEach {
                    // Config cards are keyed by type; a null type is stored under 0, and a later
                    // entry with the same type replaces an earlier one.
                    matchVasList[it.type?:0] = it
                }
            }
            enablePurchaseVas.forEach {
                // Null entries are skipped without inflating a card.
                if(it == null){
                    return@forEach
                }
                val item=  View.inflate(requireContext(), R.layout.item_vas_card, null)
                // The card consumes every touch event. ACTION_DOWN disables touch on the host
                // activity. Touch is switched back on after ACTION_UP or ACTION_CANCEL, 300 ms later. The
                // cast requires the host to be DemandsDetailActivity; any other host throws
                // ClassCastException.
                item.setOnTouchListener(object : View.OnTouchListener{
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            (requireActivity() as DemandsDetailActivity).setTouchEnabled(false)
                        } else if (event?.action == MotionEvent.ACTION_CANCEL || event?.action == MotionEvent.ACTION_UP) {
                            val handler = Handler()
                            handler.postDelayed(Runnable {
                                (requireActivity() as DemandsDetailActivity).setTouchEnabled(true)
                            }, 300)
                        }
                        return true
                    }
                })
                val iv_icon = item.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                val iv_bg = item.findViewById<ImageView>(com.telnoren.base.R.id.iv_bg)
                val tv_title = item.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
                val tv_tag = item.findViewById<TextView>(R.id.tv_tag)
                val tv_buy = item.findViewById<TextView>(com.telnoren.parttime.R.id.tv_buy)
                val img_light = item.findViewById<ImageView>(R.id.img_light)
                // With no matching config every config value is null, so each card falls back to
                // its built-in title, subtitle and button text and to its placeholder drawables.
                val config = matchVasList[it.vasType]
                val layoutParams: LinearLayout.LayoutParams =  LinearLayout.LayoutParams(
                    BaseApplication.WIDTH * 2 / 5, ZbjConvertUtils.dip2px(context,93F))
                item.layoutParams = layoutParams
                // Only types 4, 5, 6, 7, 24 and 25 are handled, and a card joins the row only in
                // the purchase states listed for its type; any other type or state inflates the
                // card but never adds it.
                when(it.vasType){
                    4 -> {
                        // 刷新卡，任务刷新卡
                        val mTitle = config?.mainTitle ?: "任务刷新卡"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "一键刷新至前列火速增加曝光"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_bg_sx)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl, R.drawable.icon_vas_sx)
                        // Refresh card: state 0 opens the purchase page with the demand id and
                        // first-level category, state 2 offers to use the refresh once the demand
                        // is public, and state 3 only shows the publish-first toast.
                        if(it.purchaseState == 0){
                            //1.未购买
                            val text = config?.buttonText ?: "去购买"
                            tv_buy.text = text
                            tv_buy.setOnClickListener {
                                val bundle = Bundle()
                                // Parameters are appended to Config.REFRESH_URL with "&", while
                                // the top-card URL below starts its query with "?".
                                bundle.putString("url", Config.REFRESH_URL+"&demandId="+detailVM.demandId +"&categoryId="+ (detailVM.detailBean.value?.data?.baseView?.baseCategory1Id))
                                ZbjContainer.getInstance().goBundle(requireContext(),"web",bundle)
                            }
                            quickLayout.addView(item)
                        }else if(it.purchaseState == 2) {
                            //2.已购买
                            tv_buy.text = "立即使用"

                            tv_buy.setOnClickListener {
                                val openState = detailVM.detailBean.value?.data?.baseView?.openState
                                // openState "0" withholds the refresh and only shows the toast;
                                // any other value, including null, goes on to the use-refresh
                                // dialog.
                                if("0" == openState){
                                    ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用刷新，请先公开需求。")
                                }else{
                                    useRefresh()
                                }
                            }
                            quickLayout.addView(item)
                        }else if(it.purchaseState == 3) {
                            //3.已使用
                            tv_buy.text = "立即使用"
                            tv_buy.setBackgroundResource(R.drawable.bg_ff9c5c_ffa984_gradient_half)
                            tv_buy.setOnClickListener { v: View? ->
                                ZbjToast.show(requireContext(),"任务公开到需求大厅后才可使用刷新，请先公开需求。")
                            }
                            quickLayout.addView(item)
                        }
                    }
                    6 -> {
                        // 置顶卡，任务置顶卡
                        val mTitle = config?.mainTitle ?: "任务置顶卡"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "超强曝光"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_zd)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl, R.drawable.icon_vas_zd)
                        // The top card is added only in purchase state 0; other states leave it
                        // out of the row entirely.
                        if (it.purchaseState == 0) {
                            //1.未购买
                            val text = config?.buttonText ?: "去购买"
                            tv_buy.text = text
                            tv_buy.setOnClickListener { _ ->
                                if (it.purchaseState == 0) {
                                    val bundle = Bundle()
                                    //categoryId 用一级品类
                                    bundle.putString("url", Config.ZHIDING_URL + "?type=" + it.vasType+"&demandId="+detailVM.demandId +"&categoryId="+ (detailVM.detailBean.value?.data?.baseView?.baseCategory1Id))
                                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                                }
                            }
                            quickLayout.addView(item)
                        }
                    }
                    7 -> {
                        /** 电子邀约卡，精选电子邀约卡**/
                        val mTitle = config?.mainTitle ?: "精选邀约卡"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "一键邀请多名人才"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_bg_yy)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl,R.drawable.icon_vas_yy)
                        // Invite card: state 0 opens the purchase page, while states 2 and 3 both
                        // open the quick invite dialog for the demand.
                        when (it.purchaseState) {
                            0 -> {
                                //1.未购买
                                val text = config?.buttonText ?: "去购买"
                                tv_buy.text = text
                                tv_buy.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("url",  Config.YAOYUE_URL + "?demandId=" + detailVM.demandId)
                                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                                }
                                quickLayout.addView(item)
                            }
                            // Purchased and used states both open the quick invite. They differ only in
                            // the button background.
                            2 -> {
                                //2.已购买
                                tv_buy.text = "立即使用"
                                tv_buy.setOnClickListener {
                                    quickInvite(it)
                                }
                                quickLayout.addView(item)
                            }
                            3 -> {
                                //3.已使用
                                tv_buy.text = "立即使用"
                                tv_buy.setBackgroundResource(R.drawable.bg_ff9c5c_ffa984_gradient_half)
                                tv_buy.setOnClickListener {
                                    quickInvite(it)
                                }
                                quickLayout.addView(item)
                            }
                        }
                    }
                    5 -> {
                        /**
                         * 隐藏卡，任务隐藏卡
                         */
                        val mTitle = config?.mainTitle ?: "任务隐藏卡"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "隐藏起来"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_bg_yc)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl, R.drawable.icon_vas_yc)
                        // The hide card appears only in purchase state 0, where it opens
                        // Config.HIDE_URL with the demand id appended.
                        when (it.purchaseState) {
                            0 -> {
                                //1.未购买
                                val text = config?.buttonText ?: "去购买"
                                tv_buy.text = text
                                tv_buy.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("url", Config.HIDE_URL + "&demandId=" + detailVM.demandId)

                                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                                }
                                quickLayout.addView(item)
                            }
                        }
                    }
                    24 ->{
                        //诚心优选
                        val mTitle = config?.mainTitle ?: "诚心优选"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "高质量需求吸引高质量人才"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_bg_yy)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl,R.drawable.icon_vas_yy)
                        // Purchase state 0 logs the promotion event and then opens the purchase
                        // page; state 2 asks to use the bought card.
                        if(it.purchaseState == 0){
                            //1.未购买
                            val text = config?.buttonText ?: "去购买"
                            tv_buy.text = text
                            tv_buy.setOnClickListener {
                                //埋点
                                VasPointEvent.pointPromotionPackage(detailVM.demandId)

                                val url = "https://app.example/web/vas/s0/cardpurchase/detail?cardType=24&demandId=%s&categoryId=%s&beta=2"
                                val bundle = Bundle()
                                // The two %s slots take the demand id and the first-level category
                                // id, in that order.
                                bundle.putString("url", url.format(detailVM.demandId, detailVM.detailBean.value?.data?.baseView?.baseCategory1Id.toString()))
                                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                            }
                            quickLayout.addView(item)
                        }else if(it.purchaseState == 2) {
                            //2.已购买
                            tv_buy.text = "立即使用"
                            // Tapping asks to use the bought card (useCxyy).
                            tv_buy.setOnClickListener { view -> usePermission(view) }
                            quickLayout.addView(item)
                        }
                    }

                    25 -> { //精选优惠套餐
                        val mTitle = config?.mainTitle ?: "精选优惠套餐"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "快速解决任务必备神器"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_bg_yy)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl,R.drawable.icon_vas_yy)
                        // The gleam animation is loaded for every type-25 card but started only on
                        // the unpurchased one, the only state in which the card is added.
                        var gleam_animation = AnimationUtils.loadAnimation(context, R.anim.tranlate_star_light)
                        // The title colour is fixed to orange for this card, regardless of
                        // purchase state or config.
                        tv_title.setTextColor(Color.parseColor("#ff6900"))
                        if(it.purchaseState == 0){
                            //1.未购买
                            val text = config?.buttonText ?: "去购买"
                            tv_buy.text = text
                            tv_buy.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("url","https://app.example/web/vas/s0/cardpurchase/detail?cardType=25&demandId=%s&categoryId=%s&beta=2".format(detailVM.demandId, detailVM.detailBean.value?.data?.baseView?.baseCategory1Id.toString()))
                                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                            }
                            quickLayout.addView(item)
                            //设置亮光效果
                            img_light.visibility = View.VISIBLE
                            img_light.startAnimation(gleam_animation)
                        }
                    }
                }
            }
            // If every entry was skipped or left out, the empty row and its tips are hidden as
            // well.
            if(quickLayout.childCount == 0){
                quickTips.visibility = View.GONE
                quickLayout.visibility = View.GONE
            }

        }
    }


    /**
     * 快速邀请点击事件
     */
    private fun quickInvite(view: View) {
        // openState "0" shows the publish-first toast; any other value, including null, opens
        // UseInviteDialog for the demand id (empty when missing) with an InviteCallback holding
        // this fragment.
        when (detailVM.detailBean.value?.data?.baseView?.openState) {
            "0" ->{
                showPublishRequiredToast()
            }
            else -> {
                val demandId = detailVM.demandId.orEmpty()
                UseInviteDialog(
                    requireContext(),
                    demandId,
                    InviteCallback(this)
                ).show()
            }
        }
    }

    /**
     * 需求未公开时的点击事件
     */
    private fun notPublishedClick(view: View) {
        showPublishRequiredToast()
    }

    /**
     * Shared toast for card actions that require the demand to be public first.
     */
    private fun showPublishRequiredToast() {
        ZbjToast.show(
            requireContext(),
            "任务公开到需求大厅后才可使用，请先公开需求。"
        )
    }

    /**
     * 使用需求刷新特权
     */
    private fun useRefresh() {
        // The dialog is built on the container's top activity rather than this fragment's context;
        // confirming sends RefreshUseRequest for the demand, and RefreshUseCallback receives the
        // result along with this fragment.
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：需求刷新\n使用后，需求将重新排到需求大厅前列。",
            "取消",
            "确定使用"
        ) {
            Tina.build().call(RefreshUseRequest().also {
                it.demandId = detailVM.demandId
            }).callBack(RefreshUseCallback(this))
                .request()
        }

    }

    /**
     * Delegates straight to useCxyy, which asks for confirmation before sending anything.
     */
    private fun usePermission(view: View) {
        useCxyy()
    }

    private fun openCxyyPage(view: View) {
        val bundle = Bundle()
        // Config.CXYY_URL gets the demand id appended with "&" and opens in the web container.
        bundle.putString("url", Config.CXYY_URL + "&demandId=" + detailVM.demandId)
        ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
    }

    private fun useCxyy() {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：诚心优选\n使用后，需求得到专属标签，吸引更多人才。同时需求刷新一次。",
            "取消",
            "确定使用"
        ) {
            // InviteUseRequest carries the demand id with useType 1, and CxyyUseCallback receives
            // the outcome together with this fragment.
            Tina.build().call(InviteUseRequest().also {
                it.demandId = detailVM.demandId
                it.useType = 1
            }).callBack(CxyyUseCallback(this))
                .request()
        }
    }

    private fun openVasLink(vo: GetVasConfigReponse.VasCardVO?, view: View) {
        val bundle = Bundle()
        // The card's btnLinkUrl is opened in the web container; a null card passes a null url to
        // the route.
        bundle.putString("url", vo?.btnLinkUrl)
        ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
    }

    /**
     * Returns true and shows the empty page for null, empty or all-null lists. Only the null or
     * empty case resets the tab count to "0": [null, null] shows the empty page but leaves the
     * count as it was.
     */
    private fun isEmpty(recommendUser: List<FShopVO?>?): Boolean {
        //推荐人才为空或全部为null时显示空页面
        val isEmpty = if (recommendUser.isNullOrEmpty()) {
            detailVM.recommendTabNum.value = "0"
            true
        } else {
            recommendUser.all { it == null }
        }
        if (isEmpty) {
            showEmpty()
        }
        return isEmpty
    }

    /**
     * Fills the provider card inside the service layout from one FShopVO, reusing list-row views
     * while hiding the invite, not-interest, invited, price and type elements; a null vo leaves
     * the whole card untouched.
     */
    private fun loadProvider(vo: FShopVO?) {
        if (vo == null) {
            return
        }
        val inviteButton = rootView.findViewById<QMUIRoundButton>(com.telnoren.lite.R.id.rb_invite)
        val notInterestButton = rootView.findViewById<ImageView>(com.telnoren.lite.R.id.rb_notInterest)
        inviteButton.visibility = View.GONE
        notInterestButton.visibility = View.GONE

        // Tapping the card body or the contact button opens shop_detail with user_id, pst and
        // adDto taken from this vo.
        rootView.findViewById<View>(com.telnoren.parttime.R.id.layout_provider)
            .setOnClickListener { v ->
                val bundle = Bundle()
                bundle.putString("user_id", vo.id.toString())
                bundle.putString("pst", vo.pst)
                bundle.putSerializable("adDto", vo.adDto as Serializable?)
                ZbjContainer.getInstance().goBundle(
                    context,
                    "shop_detail",
                    bundle
                )
            }

        val avatarImg = rootView.findViewById<View>(com.telnoren.parttime.R.id.qriv_avatar) as QMUIRadiusImageView2
        val bangdanContainer = rootView.findViewById<View>(com.telnoren.lite.R.id.ll_bangdan_container) as LinearLayout
        val bangdanName = rootView.findViewById<View>(com.telnoren.lite.R.id.tv_bangdan_paiming_name) as TextView
        val bangdanIcon = rootView.findViewById<View>(com.telnoren.parttime.R.id.iv_bangdan_icon) as ImageView
        val leaderboard = vo.leaderboard
        // The ranking badge is shown only with a non-empty leaderboardName; otherwise the
        // container keeps whatever visibility the layout gave it.
        if (leaderboard != null && !TextUtils.isEmpty(leaderboard.leaderboardName)) {
            bangdanContainer.visibility = View.VISIBLE
            bangdanContainer.setOnClickListener { v ->
                val rankingType: String? = vo.leaderboard.rankingType
                if (!TextUtils.isEmpty(rankingType)) {
                    val categoryId = vo.leaderboard.categoryId
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("ranklist_marking", vo.id.toString() + ""))
                    RankingDetailActivity.start(
                        ZbjContainer.getInstance().topActivity,
                        Integer.valueOf(rankingType),
                        vo.leaderboard.categoryId.toString()
                    )
                }
            }
            bangdanName.setText(leaderboard.leaderboardName)
            val rankingType = leaderboard.rankingType
            // Ranking types "1" and "7" each swap in their own icon; any other value keeps the
            // layout's image, and a null decoded bitmap leaves the icon unchanged.
            if (leaderboard.rankingType != null) {
                if (rankingType == "1") {
                    val bitmap =
                        BitmapFactory.decodeResource(getResources(), com.telnoren.lite.R.drawable.font_pingpai_bangdan)
                    if (bitmap != null) {
                        bangdanIcon.setImageBitmap(bitmap)
                    }
                } else if (rankingType == "7") {
                    val bitmap = BitmapFactory.decodeResource(getResources(), com.telnoren.lite.R.drawable.font_hot_bangdan)
                    if (bitmap != null) {
                        bangdanIcon.setImageBitmap(bitmap)
                    }
                }
            }
        }

        val qflTagLayout = rootView.findViewById<QflTagLayout>(com.telnoren.parttime.R.id.qfl_tag)
        //标签
        if (vo.labels != null) {
            if (vo.labels.size > 0) {
                qflTagLayout.visibility = View.VISIBLE
                qflTagLayout.fillData(vo.labels, qflTagLayout.mContext!!)
            } else {
                qflTagLayout.visibility = View.GONE
            }
        } else {
            qflTagLayout.visibility = View.GONE
        }

        val typeTv = rootView.findViewById<TextView>(com.telnoren.lite.R.id.tv_tag)
        typeTv.visibility = View.GONE
        // The avatar is requested at 100 x 100 with default_cover_image as placeholder; a null
        // avatar leaves the view as it was.
        if (vo.avatar != null) {
            ZbjImageCache.getInstance()
                .downloadImageBySize(
                    avatarImg,
                    vo.avatar,
                    100,
                    100,
                    com.telnoren.lite.R.drawable.default_cover_image
                )
        }

        //技能标签，最多显示10个
        val tagLayout = rootView.findViewById<QMUIFloatLayout>(com.telnoren.parttime.R.id.fl_tag)
        val skillExts = vo.skillExts
        if (!skillExts.isNullOrEmpty()) {
            tagLayout.removeAllViews()

            // Skill tags are capped at ten: 14 skills show the first 10, and 3 skills show all 3.
            // Existing tags are removed first so repeated calls do not pile up.
            var max = skillExts!!.size
            max = if (max > 10) 10 else max
            for (i in 0 until max) {
                val inflate = View.inflate(
                    getContext(),
                    com.telnoren.lite.R.layout.item_person_card_tag,
                    null
                ) as TextView
                inflate.text = skillExts[i]!!.name
                tagLayout.addView(inflate)
            }
        } else {
            tagLayout.visibility = View.GONE
        }

        val nameText = rootView.findViewById<TextView>(io.dcloud.base.R.id.tv_name)
        // A missing name is shown as "暂无".
        nameText.text = vo.name ?: "暂无"
        val contact = rootView.findViewById<QMUIRoundLinearLayout>(com.telnoren.lite.R.id.rb_invited)
        contact.visibility = View.GONE
        val recommendView = rootView.findViewById<QMUIRoundButton>(com.telnoren.lite.R.id.rb_contact)
        recommendView.setOnClickListener { v ->
            val bundle = Bundle()
            bundle.putString("user_id", vo.id.toString())
            bundle.putString("pst", vo.pst)
            bundle.putSerializable("adDto", vo.adDto as Serializable?)
            ZbjContainer.getInstance().goBundle(
                context,
                "shop_detail",
                bundle
            )
        }
        val priceDescView = rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_priceDesc)
        priceDescView.visibility = View.GONE
        val priceView = rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_price)
        priceView.visibility = View.GONE

        //专业服务
        SpanTextUtils.setText(
            rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_special),
            vo.getSpecailStr(context!!.getResources(), "擅长：", "，")
        )
        // The case-titles line is shown only when caseTitles is non-empty, and then gets its span
        // text from getCasesStr.
        if (vo.caseTitles == null || vo.caseTitles.length == 0) {
            rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_case)
                .visibility = View.GONE
        } else {
            rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_case)
                .visibility = View.VISIBLE
            //案例
            SpanTextUtils.setText(
                rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_case),
                vo.getCasesStr(getContext()?.getResources())
            )
        }

        if (vo.ftCases != null && vo.ftCases.size > 0) {
            // Three or more cases show the first three covers side by side; one or two cases show
            // a single case with its title and attributes instead.
            if (vo.ftCases.size >= 3) {
                rootView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.qrl_case_3).visibility =
                    View.VISIBLE
                rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.qrl_case_1).visibility =
                    View.GONE

                val ivCase1 = rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_case_1)
                // Each cover is a third of the screen width minus 84 dp, with height width*59/98.
                // Example: 1080 px at 3x density, 84 dp = 252 px, width (1080-252)/3 = 276, height
                // 276*59/98 = 166 after integer division; images are fetched at 1080/4 x 1080/6 =
                // 270 x 180.
                ivCase1.getLayoutParams().width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                        ivCase1.getContext(),
                        84f
                    )) / 3
                ivCase1.getLayoutParams().height = ivCase1.getLayoutParams().width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    ivCase1, vo.ftCases.get(0)!!.cover,
                    BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, com.telnoren.lite.R.drawable.default_cover_image
                )

                val ivCase2 = rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_case_2)
                ivCase2.getLayoutParams().width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                        ivCase2.getContext(),
                        84f
                    )) / 3
                ivCase2.getLayoutParams().height = ivCase2.getLayoutParams().width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    ivCase2, vo.ftCases.get(1)!!.cover,
                    BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, com.telnoren.lite.R.drawable.default_cover_image
                )

                val ivCase3 = rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_case_3)
                ivCase3.getLayoutParams().width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                        ivCase3.getContext(),
                        84f
                    )) / 3
                ivCase3.getLayoutParams().height = ivCase3.getLayoutParams().width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    ivCase3,
                    vo.ftCases.get(2)!!.cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6,
                    com.telnoren.lite.R.drawable.default_cover_image
                )
            } else {
                rootView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.qrl_case_3).visibility =
                    View.GONE
                rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.qrl_case_1).visibility =
                    View.VISIBLE

                rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.qrl_case_1)
                    .setVisibility(View.VISIBLE)
                rootView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.qrl_case_3)
                    .setVisibility(View.GONE)
                // The single cover uses the same width, height and download-size formula as the
                // three-cover row.
                val caseImg = rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_case)
                caseImg.getLayoutParams().width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(caseImg.getContext(), 84f)) / 3
                caseImg.getLayoutParams().height = caseImg.getLayoutParams().width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    caseImg, vo.ftCases.get(0)!!.cover,
                    BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6,
                    com.telnoren.lite.R.drawable.default_cover_image
                )
                val caseTitle = rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_case_title)
                caseTitle.text = vo.ftCases.get(0)!!.name

                val ftCases = vo.ftCases.get(0)
                val builder = StringBuilder()
                // Up to ten attribute names are joined, each prefixed with "·", and substring(1)
                // drops the first dot, so ["A","B"] gives "A·B"; with no attributes the line is
                // cleared.
                if (ftCases!!.ext != null && ftCases.ext!!.size > 0) {
                    var max = ftCases.ext!!.size
                    max = if (max > 10) 10 else max

                    for (i in 0 until max) {
                        builder.append("·").append(ftCases.ext!!.get(i)!!.valueName)
                    }
                    rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_case_info)
                        .text = builder.substring(1)
                } else {
                    rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_case_info)
                        .text = ""
                }
            }
        }

        //等级
        if (!TextUtils.isEmpty(vo.star?.imgUrl)) {
            // A star image URL shows the level icon, fetched at 300 x 100 with -1 as the
            // placeholder argument; otherwise the icon is hidden.
            rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_level)
                .visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImageBySize(
                rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_level),
                vo.star?.imgUrl,
                300,
                100,
                -1
            )
        } else {
            rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_level)
                .visibility = View.GONE
        }

        //评分
        val evaluateLayout = rootView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.ll_evaluate)
        val scoreTagText = rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_score_tag)
        val scoreTwoLayout =
            rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.ll_score_tag)
        // A null score or proto hides the score block, as does a proto of zero or less; a positive
        // proto without format shows the number alone in white, and with a format shows number and
        // unit separately.
        if (vo.score == null || vo.score!!.proto == null) {
            evaluateLayout.visibility = View.GONE
        } else if (vo.score!!.proto > 0) {
            evaluateLayout.visibility = View.VISIBLE
            //没有单位时，用原样式
            if (vo.score!!.format == null || TextUtils.isEmpty(vo.score!!.format)) {
                scoreTwoLayout.visibility = View.GONE
                scoreTagText.visibility = View.VISIBLE
                scoreTagText.text = String.format("%s", vo.score!!.proto)
                scoreTagText.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                scoreTagText.visibility = View.GONE
                scoreTwoLayout.visibility = View.VISIBLE
                rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_score_two)
                    .setText(String.format("%s", vo.score!!.proto))
                rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_score_unit)
                    .setText(vo.score!!.format ?: "")
            }
        } else {
            evaluateLayout.visibility = View.GONE
        }
        // tv_score and tv_end start hidden on every call; the comment code below may show tv_end
        // again.
        rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_score)
            .visibility = View.GONE
        rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_end)
            .visibility = View.GONE

        //评价
        if (vo.comment == null || vo.comment.length == 0) {
            rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layout_pj)
                .visibility = View.GONE
        } else {
            val pjTv = rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_pj)
            pjTv.text = "“" + vo.comment + "”"
            //超过两行宽度时去掉后引号并显示结尾
            val text = "“" + vo.comment + "”"
            // Measures the quoted comment in pixels against two lines of screen width minus 100
            // dp. Example: 1080 px at 3x density gives (1080-300)*2 = 1560 px; a longer comment
            // loses its closing quote and shows tv_end instead.
            val tv_length = pjTv.paint.measureText(text)
            if (tv_length > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    pjTv.context,
                    100f
                )) * 2
            ) {
                pjTv.setText("“" + vo.comment)
                pjTv.rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_end)
                    .setVisibility(View.VISIBLE)
            } else {
                pjTv.setText("“" + vo.comment + "”")
            }
        }
        val gzCountText = rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_gz_count)
        // Sales count and good-comment rate show their preformatted strings; a null value leaves
        // the TextView empty.
        gzCountText.text = vo.getSaleCount()?.getFormat()
        val evalText = rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_eval)
        evalText.text = vo.goodCommentRate?.format

        // 判断是否有在线字样
        if (vo.visitTime?.format.isNullOrEmpty()) {
            rootView.findViewById<View>(com.telnoren.parttime.R.id.qrb_online).visibility = View.GONE
        } else {
            rootView.findViewById<View>(com.telnoren.parttime.R.id.qrb_online).visibility = View.VISIBLE
        }
    }

    companion object {
        // Opens an IM chat with the recommended provider, tagged with the scene matching the demand's publish mode
        private fun onProviderClick(vo: FShopVO, fragment: RecommendFragment, view: View) {
            val params: HashMap<String, String?> = HashMap<String, String?>()
            params[QQUtils.KEY_USERID] = vo.id.toString()
            params[QQUtils.KEY_NAME] = vo.name ?: ""
            val bean = IMCloudDataMsgBean()
            bean.setRandom(System.currentTimeMillis())
            val mScen: Int
            // equals on a nullable string returns false for null, so a missing publishMode falls
            // to the last branch; entries 0 to 2 fill the scene fields, and entry 2 is the start
            // scene.
            if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode.equals("3")) {
                bean.setScene(FasterIMSceanUtils().scean_5_223_342[0].toString())
                bean.setSubScene(FasterIMSceanUtils().scean_5_223_342[1].toString())
                bean.setExtScene(FasterIMSceanUtils().scean_5_223_342[2].toString())
                mScen = FasterIMSceanUtils().scean_5_223_342[2]
            } else if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode.equals("4")) {
                bean.setScene(FasterIMSceanUtils().scean_5_223_343[0].toString())
                bean.setSubScene(FasterIMSceanUtils().scean_5_223_343[1].toString())
                bean.setExtScene(FasterIMSceanUtils().scean_5_223_343[2].toString())
                mScen = FasterIMSceanUtils().scean_5_223_343[2]
            } else {
                bean.setScene(FasterIMSceanUtils().scean_5_223_491[0].toString())
                bean.setSubScene(FasterIMSceanUtils().scean_5_223_491[1].toString())
                bean.setExtScene(FasterIMSceanUtils().scean_5_223_491[2].toString())
                mScen = FasterIMSceanUtils().scean_5_223_491[2]
            }

            bean.dataId = fragment.detailVM.demandId
            var dataBean = IMCloudDataMsgBean.DataBean()
            dataBean.setDataId(fragment.detailVM.demandId)
            dataBean.setName(fragment.detailVM.detailBean.value?.data?.baseView?.demandTitle ?: "")
            // Same nesting as onContact: the DataBean JSON is stored as a string inside the scene
            // JSON that goes into the params.
            bean.setData(Gson().toJson(dataBean))
            params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
            // The container's top activity is used as context, because this companion function
            // holds no fragment context of its own.
            QQUtils(ZbjContainer.getInstance().topActivity).requestUserIm(params, mScen,false)
        }
    }
    /**
     * Loads the demand's bid users and publishes them directly into recommendItems, so the same
     * observer renders them; a failure shows its error message when the host is a BaseActivity.
     */
    fun refreshNoSmart(){
        detailVM.getDemandBidUsers(
            start = {
            },
            onFresh = {
                //获取推荐人员成功
                syncRecommendVM.recommendItems.value =it
            },
            fail = {
                (activity as? BaseActivity)?.showTip(it.errorMsg)
            }
        )
    }
    /**
     * Picks the bid-style empty page for publishType "1" with publishMode "1" and the generic one
     * otherwise, then hides the list. Image, text and button follow the demand state; a null
     * stateName leaves them as they were.
     */
    private fun showEmpty() {
        if (detailVM.detailBean.value?.data?.baseView?.publishType.equals("1")&&detailVM.detailBean.value?.data?.baseView?.publishMode.equals("1")) {
            cl_empty_zhaobiao.visibility = View.VISIBLE
            cl_empty.visibility = View.GONE
        } else {
            cl_empty_zhaobiao.visibility = View.GONE
            cl_empty.visibility = View.VISIBLE
        }
        sysRecyclerView.visibility = View.GONE
        detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName?.let {
            // DemandStatus.fromTitle maps the state title; WAITING, END and COLOSE have their own
            // branches, and every other state falls to the edit prompt.
            when(DemandStatus.fromTitle(it)) {
                //等待中
                DemandStatus.WAITING -> {
                    if ( detailVM.detailBean.value?.data?.baseView?.publishType.equals("1")&&detailVM.detailBean.value?.data?.baseView?.publishMode.equals("1")) {
                        iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_two)
                    } else {
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                    }
                    // publishMode "3" gets its own generic message; otherwise the bid-style page
                    // and the generic page each get a different not-public message.
                    if (detailVM.detailBean.value?.data?.baseView?.publishMode == "3") {
                        tv_empty.text = "找不到邀请的人才了"
                    } else {
                        if (detailVM.detailBean.value?.data?.baseView?.publishType.equals("1")&&detailVM.detailBean.value?.data?.baseView?.publishMode.equals("1")) {
                            tv_empty_zhaobiao.text = "任务未公开，你还不能邀请人才参与"
                        }else{
                            tv_empty.text = "任务没有公开，暂时无法为你推荐合适的人才"
                        }
                    }
                    with(tv_button){
                        // Only publishMode "1" offers publishing: onlyPublic shows loading,
                        // refreshes all detail data on success and hides loading when done, with
                        // both loading calls running only when the host is a BaseActivity.
                        if (detailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                            visibility = View.VISIBLE
                            text = "公开任务"
                            setOnClickListener {
                                //公开任务并刷新
                                detailVM.onlyPublic(onStart = {
                                    if (requireActivity() is BaseActivity) (requireActivity() as BaseActivity).showLoading()
                                }, onSuccess = {
                                    detailVM.requestDetailRefreshAll()
                                }, onCompleted = {
                                    if (requireActivity() is BaseActivity) (requireActivity() as BaseActivity).hideLoading()
                                })
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                    // The bid-style button repeats the same publish-and-refresh flow under the
                    // same publishMode condition.
                    with(tv_button_zhaobiao){
                        if (detailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                            visibility = View.VISIBLE
                            text = "公开任务"
                            setOnClickListener {
                                //公开任务并刷新
                                detailVM.onlyPublic(onStart = {
                                    if (requireActivity() is BaseActivity) (requireActivity() as BaseActivity).showLoading()
                                }, onSuccess = {
                                    detailVM.requestDetailRefreshAll()
                                }, onCompleted = {
                                    if (requireActivity() is BaseActivity) (requireActivity() as BaseActivity).hideLoading()
                                })
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
                //已结束||已关闭
                DemandStatus.END,DemandStatus.COLOSE -> {
                    if (detailVM.detailBean.value?.data?.baseView?.publishType.equals("1")&&detailVM.detailBean.value?.data?.baseView?.publishMode.equals("1")) {
                        iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_four)
                        tv_empty_zhaobiao.text = "任务已结束\n无法继续为你推荐人才了"
                    }else{
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_empty)
                        tv_empty.text = "任务已结束，无法继续为你推荐人才了"
                        // Ended or closed demands hide the generic button; the bid-style button
                        // keeps its current state.
                        tv_button.visibility = View.GONE
                    }
                }
                else -> {
                    if (detailVM.detailBean.value?.data?.baseView?.publishType.equals("1")&&detailVM.detailBean.value?.data?.baseView?.publishMode.equals("1")) {
                        iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_one)
                        tv_empty_zhaobiao.text = "暂时没有适合的人才\n请尽量详细完善需求内容让猪小二帮你推荐"
                    }else{
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                        tv_empty.text = "任务不够完善，暂时无法为你推荐适合的人才"
                    }
                    // Both pages offer the "完善任务" button, which opens the demand editor through
                    // jumpDemandEdit with the host activity.
                    with(tv_button){
                        visibility = View.VISIBLE
                        text = "完善任务"
                        setOnClickListener {
                            //跳转任务编辑页
                            detailVM.jumpDemandEdit(requireActivity())
                        }
                    }

                    with(tv_button_zhaobiao){
                        visibility = View.VISIBLE
                        text = "完善任务"
                        setOnClickListener {
                            //跳转任务编辑页
                            detailVM.jumpDemandEdit(requireActivity())
                        }
                    }
                }
            }
        }
    }



    /**
     * 点击公开任务
     */
    fun firstPublishClick(view:View){
        // check returning true aborts before the dialog; confirming runs firstPublishConfirm with
        // this fragment.
        if (detailVM.check(ZbjContainer.getInstance().topActivity)){
            return
        }

        LiveDialogUtils(ZbjContainer.getInstance().topActivity)
            .showDialog(
                "公开任务",
                "是否公开需求让人才参与？",
                "取消",
                "公开任务") {
                firstPublishConfirm(this)
            }
    }

    private fun showToast(msg: String) {
        ZbjToast.show(context, msg)
    }

    /**
     * 公开任务弹窗确认
     */
    private fun firstPublishConfirm(thisFragment: RecommendFragment) {

        // On success nothing happens here. A demand the server did not open offers re-editing;
        // any other failure shows a failure toast.
        detailVM.openDemand(
            {},
            {},
            {
                // Code 111 is the server's answer that the demand was not opened.
                if (it.code == 111) {
                    LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
                        "系统提示",
                        "公开任务存在问题，请修改后重新公开",
                        "取消",
                        "重新编辑"
                    ) {
                        thisFragment.openDemandDetail(it)
                    }
                } else thisFragment.showToast("公开失败")
            }
        )
    }


    /**
     * Same flow as firstPublishClick, but a code-111 failure reopens the editor through
     * openDemandDetailAlt instead.
     */
    fun secondPublishClick(view:View){
        if (detailVM.check(ZbjContainer.getInstance().topActivity)){
            return
        }

        LiveDialogUtils(ZbjContainer.getInstance().topActivity)
            .showDialog(
                "公开任务",
                "是否公开需求让人才参与？",
                "取消",
                "公开任务") {
                secondPublishConfirm(this)
            }
    }

    /**
     * 公开任务弹窗确认
     */
    private fun secondPublishConfirm(thisFragment: RecommendFragment) {

        detailVM.openDemand(
            {},
            {},
            {
                // Code 111 is the server's answer that the demand was not opened.
                if (it.code == 111) {
                    LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
                        "系统提示",
                        "公开任务存在问题，请修改后重新公开",
                        "取消",
                        "重新编辑"
                    ) {
                        thisFragment.openDemandDetailAlt(it)
                    }
                } else thisFragment.showToast("公开失败")
            }
        )
    }



    /**
     * 前往编辑
     */
    private fun openDemandDetail(view: View){
        // Demands with version "v2" open NewPublicActivity, others PublicActivity; showSolveType
        // is set to false on the chosen class before open, and demandId must be numeric text for
        // toLong.
        if (detailVM.detailBean.value?.data?.baseView?.version.equals("v2")){
            NewPublicActivity.showSolveType = false
            NewPublicActivity.open(
                (ZbjContainer.getInstance().topActivity),
                detailVM.demandId?.toLong(),
                1,
                "APP_DEMAND_INDEX"
            )
        }else{
            PublicActivity.Companion.showSolveType = false
            PublicActivity.Companion.open(
                (ZbjContainer.getInstance().topActivity),
                detailVM.demandId?.toLong(),
                1,
                "APP_DEMAND_INDEX"
            )
        }
    }

    /**
     * 前往编辑
     */
    private fun openDemandDetailAlt(view: View){
        // Routes exactly like openDemandDetail: version "v2" picks NewPublicActivity, anything
        // else PublicActivity, with the same flag and arguments.
        if (detailVM.detailBean.value?.data?.baseView?.version.equals("v2")){
            NewPublicActivity.showSolveType = false
            NewPublicActivity.open(
                (ZbjContainer.getInstance().topActivity),
                detailVM.demandId?.toLong(),
                1,
                "APP_DEMAND_INDEX"
            )
        }else{
            PublicActivity.Companion.showSolveType = false
            PublicActivity.Companion.open(
                (ZbjContainer.getInstance().topActivity),
                detailVM.demandId?.toLong(),
                1,
                "APP_DEMAND_INDEX"
            )
        }
    }


    /**
     * 主要更新推荐的内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun demandSysRecomdChangeEvent(event: DemandSysRecomdChangeEvent){
        // Runs on the main thread. Only for publishMode "1" and a non-zero event index, it drops
        // every current item whose id matches the event's shop, hands the rest to the adapter and
        // updates the count. Example: items A, B, C with event shop B give A, C and count "2".
        val demandVoResponse = detailVM.detailBean.getValue()
        val animtionArry = arrayListOf<FShopVO>()
        if (demandVoResponse?.data?.baseView?.publishMode.equals("1")){
            if (event.index!=0){
                animtionArry.clear()
                // A null current value leaves the new list empty, so the adapter is cleared and
                // the count becomes "0"; recommendItems itself keeps its old value either way.
                syncRecommendVM.recommendItems.value?.let {
                    for (data in it){
                        if (data.id!=event.fShopVOItem.id){
                            animtionArry.add(data)
                        }
                    }
                }
                adapterSys.replaceData(animtionArry)
                detailVM.recommendTabNum.setValue("${animtionArry.size}") //刷新推荐个数
            }
        }
    }


}
