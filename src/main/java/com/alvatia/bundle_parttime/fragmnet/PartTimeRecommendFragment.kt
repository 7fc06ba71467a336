/*
 * Shows the people and shops recommended for one part-time demand, together with the paid
 * value-added cards and a service card, inside the demand detail screen. It reads the
 * activity-scoped DemandDetailViewModel for the demand itself, and a fragment-scoped
 * SyncRecommendViewModel holds the recommended shop list. initViews binds the views first, then
 * initData builds the adapters, subscribes to recommendItems and demandPayBean, and ends with
 * showUI. showUI picks the exact-invite, service-invite or quick-card layout and starts the
 * matching list request. Every list result is written into syncRecommendVM.recommendItems, so the
 * one observer in initData filters it, fills adapterSys and updates detailVM.recommendTabNum, or
 * switches to the empty panels through isEmpty and showEmpty. Item actions (contact, invite,
 * dislike, publish, edit) go back through detailVM or open other screens, and an EventBus event
 * removes a shop once it has been invited.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.os.CountDownTimer
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.adapter.QuickRecommendItemAdapter
import com.alvatia.bundle_demand_manager.adapter.SysRecommendItemAdapter
import com.alvatia.bundle_demand_manager.dialog.CustomProgressDialog
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_demand_manager.viewmodel.SyncRecommendViewModel
import com.alvatia.bundle_parttime.adapters.PartTimeInviteBySelfRecommendItemAdapter
import com.alvatia.widget.ZBJFlowLayout
import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.Config
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.widget.LiveDialogUtils
import java.util.ArrayList
import java.util.HashMap
import com.github.mzule.activityrouter.router.Routers
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.zallevik.client.tina.TinaException
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.DataCacheConfig
import android.graphics.Color
import android.os.Handler
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetVasConfigReponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.dialog.UseInviteDialog
import com.alvatia.bundle_demand_manager.model.request.InviteUseRequest
import com.alvatia.bundle_demand_manager.model.request.RefreshUseRequest
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.statistics.click.ZbjClickElement
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout
import java.net.URLEncoder
import kotlin.math.min
import com.telnoren.lite.R as LiteR
import io.dcloud.base.R as BaseR
import android.content.Context
import com.alvatia.bundle_demand_manager.model.DemandStatus
import android.content.Intent
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity
import com.alvatia.event.DemandSysRecomdChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the view references and adapters for the recommendation lists and the
 * empty, service and quick-action panels, plus lazily created view models.
 */
class PartTimeRecommendFragment : BaseLazyFragment() {

    /**
     * Root of the inflated layout. loadProvider looks up the provider card views on it long after
     * initViews, so initViews must have run before any method that reads it.
     */
    lateinit var rootView: View

    /**
     * Scoped to this fragment's own ViewModelStore, so the recommendItems list lives and dies with
     * this fragment rather than the activity. LazyThreadSafetyMode.NONE builds it on first access
     * without locking, which only holds up while every access comes from one thread.
     */
    val syncRecommendVM by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            SyncRecommendViewModel::class.java
        )
    }
    /**
     * Scoped to the activity's ViewModelStore, so the demand detail, demandId, recommendTabNum,
     * doRefresh and fixRecycler values are the same instances the host activity sees. Its first
     * access calls requireActivity, which throws if the fragment is not yet attached.
     */
    val detailVM by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            DemandDetailViewModel::class.java
        )
    }

    /**
     * The one countdown that drives the hour, minute and second digits of the value-added panel.
     * Each demandPayBean emission that carries data cancels and replaces it, and onDestroy cancels
     * it.
     */
    private var cdt: CountDownTimer? = null

    //自荐更多
    lateinit var intentionScrollView: NestedScrollView

    //系统推荐更多
    lateinit var sysRecyclerView: androidx.recyclerview.widget.RecyclerView

    //快速邀约
    lateinit var quickScrollView: HorizontalScrollView

    //服务卡片
    lateinit var layout_service: RelativeLayout
    /**
     * Service-card views. showUI fills them only when detailVM.isServiceInvit() is true. Otherwise
     * they keep the layout's defaults.
     */
    lateinit var cl_service: androidx.constraintlayout.widget.ConstraintLayout
    lateinit var tv_service_title: TextView
    lateinit var tv_service_price: TextView
    lateinit var view_sell_content: ZBJFlowLayout
    lateinit var quick_vas: QMUIRoundLinearLayout
    lateinit var iv_service_face: QMUIRadiusImageView2

    //自荐
    lateinit var inviteBySelfTips: TextView
    /**
     * List of people who recommended themselves. Its adapter is attached in initInviteBySlef,
     * which initData skips when publishMode is "5".
     */
    lateinit var inviteBySelfRecyclerView: androidx.recyclerview.widget.RecyclerView

    //系统推荐
    lateinit var sysTips: TextView

    //快速邀约
    lateinit var quickTips: TextView
    /**
     * Holds the value-added cards that initQuickMode inflates at run time. An empty container
     * leads to it and quickTips being hidden.
     */
    lateinit var quickLayout: LinearLayout

    //刷新
    lateinit var refresh: TextView

    //底部
    lateinit var cl_empty: androidx.constraintlayout.widget.ConstraintLayout
    /**
     * Text of the default empty panel. showEmpty writes it for every publish mode except "5",
     * which uses the zhaomu panel instead.
     */
    lateinit var tv_empty: TextView

    /**
     * Action button of the default empty panel. It starts hidden, and showEmpty shows it, gives it
     * its label and sets its click target according to the demand status.
     */
    lateinit var tv_button: TextView
    lateinit var iv_empty: ImageView

    /**
     * Second empty panel, used instead of cl_empty when publishType is "2" and publishMode is "5".
     * showEmpty keeps exactly one of the two visible.
     */
    lateinit var cl_empty_zhaomu: androidx.constraintlayout.widget.ConstraintLayout
    lateinit var tv_empty_zhaomu: TextView
    lateinit var tv_button_zhaomu: TextView
    lateinit var iv_empty_zhaomu: ImageView

    /**
     * The adapters are assigned in initInviteBySlef, initSys and initQuick. adapterInviteBySelf is
     * left unassigned when publishMode is "5", and reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterInviteBySelf: PartTimeInviteBySelfRecommendItemAdapter
    lateinit var adapterSys: SysRecommendItemAdapter
    lateinit var adapterQuick: QuickRecommendItemAdapter

    /**
     * Created in initData with the host activity as its owner. It is not shown anywhere in this
     * class.
     */
    var progressDialog: CustomProgressDialog? = null

    /**
     * Created in initSys around the same layout manager the system list uses, and the scroll
     * listener drives it there.
     */
    private var advExposureControll:AdvExposureControll?=null

    /**
     * Inflates the recommendation layout and binds every field. Each findViewById ends in !!, so
     * an id missing from the layout fails here with a NullPointerException instead of later. A few
     * ids come from com.telnoren.parttime.R rather than the lite R.
     */
    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = layoutInflater.inflate(R.layout.fragment_demandrecommend,viewGroup,false)
        intentionScrollView = rootView.findViewById(R.id.intentionScrollView)!!
        quickLayout = rootView.findViewById(R.id.quick_layout)!!
        quickScrollView = rootView.findViewById(R.id.quick_scrollview)!!
        quickTips = rootView.findViewById(R.id.quick_tips)!!
        inviteBySelfRecyclerView = rootView.findViewById(R.id.invitebyself_recyclerView)!!
        inviteBySelfTips = rootView.findViewById(R.id.invitebyself_tips)!!
        sysRecyclerView = rootView.findViewById(R.id.sys_recyclerView)!!
        sysTips = rootView.findViewById(R.id.sys_tips)!!
        refresh = rootView.findViewById(R.id.refresh)!!
        cl_empty = rootView.findViewById(R.id.cl_empty)!!
        // The empty-panel image and text ids belong to the parttime module's R, while the panel
        // itself and its button come from the lite R.
        iv_empty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty)!!
        tv_empty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty)!!
        tv_button = rootView.findViewById(R.id.tv_button)!!
        // Both empty-panel buttons start hidden, and only showEmpty decides whether they appear.
        tv_button.visibility = View.GONE

        cl_empty_zhaomu = rootView.findViewById(R.id.cl_empty_zhaobiao)!!
        iv_empty_zhaomu = rootView.findViewById(R.id.iv_empty_zhaobiao)!!
        tv_empty_zhaomu = rootView.findViewById(R.id.tv_empty_zhaobiao)!!
        tv_button_zhaomu = rootView.findViewById(R.id.tv_button_zhaobiao)!!

        tv_button_zhaomu.visibility = View.GONE

        cl_service = rootView.findViewById(R.id.cl_service)!!
        iv_service_face = rootView.findViewById(R.id.iv_service_face)!!
        tv_service_title = rootView.findViewById(R.id.tv_service_title)!!
        tv_service_price = rootView.findViewById(R.id.tv_service_price)!!
        view_sell_content = rootView.findViewById(R.id.view_sell_content)!!
        layout_service = rootView.findViewById(com.telnoren.parttime.R.id.layout_service)!!
        quick_vas = rootView.findViewById(R.id.quick_vas)!!

        return rootView
    }

    /**
     * The order of steps matters here. initSys must create adapterSys before the recommendItems
     * observer can call replaceData on it, and showUI comes last because the requests it starts
     * post their results into that observer.
     */
    public override fun initData() {
        progressDialog = CustomProgressDialog(requireContext())
        progressDialog?.setOwnerActivity(requireActivity())

        // 初始化各推荐工人模块
        initQuick()

        // The detail bean may still be null here. publishMode then falls back to "", which is not
        // "5", so the self-recommend list is set up.
        val detailResponse = detailVM.detailBean.value
        var publishType = detailResponse?.data?.baseView?.publishMode ?: ""
        // The comparison is case-sensitive (ignoreCase false). Only a publishMode of exactly "5"
        // leaves out the self-recommend list and its adapter.
        if(!publishType.equals("5",false)){
            initInviteBySlef()
        }

        initSys()

        // Publishes true on the shared fixRecycler LiveData, so observers outside this fragment
        // can react once the lists are built.
        detailVM.fixRecycler.value = true

        // Single sink for all recommendation results. A non-empty list shows the system list, its
        // tips and the refresh button and hides the empty panel, then fills adapterSys and writes
        // the item count into recommendTabNum. An empty or null list, or an ended or closed
        // demand, is handled inside isEmpty instead.
        syncRecommendVM.recommendItems.observe(this as LifecycleOwner, {
            // isEmpty has side effects: for an empty list it sets the tab count to "0" and shows
            // the empty panel. For ended or closed demands it also returns true, so the list is
            // not shown.
            if(!isEmpty(it)){
                cl_empty.visibility = View.GONE
                sysRecyclerView.visibility = View.VISIBLE
                sysTips.visibility = View.VISIBLE
                refresh.visibility = View.VISIBLE

                // This local reads publishType, not publishMode. It shadows the outer publishType,
                // which held publishMode.
                var publishType = detailVM.detailBean.value?.data?.baseView?.publishType  ?:""
                if(publishType.equals("2",false)){
                    var publishMode = detailVM.detailBean.value?.data?.baseView?.publishMode  ?:""
                    //兼职判断“是否邀请过”字段，只保留未邀请的
                    if(publishMode.equals("5",false)){
                        // For publishType "2" with publishMode "5", only shops whose hasInvite is
                        // "0" are kept. Example: hasInvite values "0","1","0","1" leave two items,
                        // so the adapter gets 2 rows and the tab shows "2".
                        val copyList = ArrayList<FShopVO>()
                        it?.forEach {
                            if(it.hasInvite.equals("0")){
                                copyList.add(it)
                            }
                        }
                        // When every shop has already been invited, only the tab count changes to
                        // "0". replaceData is not called, so the adapter keeps whatever rows it
                        // showed before.
                        if(copyList.size > 0){
                            adapterSys.replaceData(copyList)
                            detailVM.recommendTabNum.value = copyList.size.toString()
                        }else{
                            detailVM.recommendTabNum.value = "0"
                        }
                        // Leaves the observer so the exact-invite handling and the unfiltered
                        // replaceData below do not run for this mode.
                        return@observe
                    }
                }

                // In exact-invite mode the list stays visible, but the system-recommend tips and
                // the refresh button are hidden.
                if(detailVM.isExactInvit()){
                    sysTips.visibility = View.GONE
                    refresh.visibility = View.GONE
                }

                // it cannot be null here, because isEmpty returned false only for a non-empty
                // list. The count is set before the data so the tab and the rows match.
                detailVM.recommendTabNum.value = it!!.size.toString()
                adapterSys.replaceData(it)
            }
        })

        // Shows the value-added panel when the pay bean carries data: it sets the titles, a
        // purchase link and a countdown to the deadline. Without data the panel is hidden.
        detailVM.demandPayBean.observe(this as LifecycleOwner, {
            if(it?.data != null){
                quick_vas.visibility = View.VISIBLE
                quick_vas.findViewById<TextView>(R.id.tv_vas_title).text = it?.data?.cmsMainTitle
                quick_vas.findViewById<TextView>(com.telnoren.parttime.R.id.tv_intro).text = it?.data?.cmsSecondTitle

                // deadline is compared with System.currentTimeMillis(), so it is expected in epoch
                // milliseconds.
                val deadline = it?.data?.deadline
                quick_vas.findViewById<TextView>(R.id.tv_vas_limit).text = it?.data?.cmsMainTitle

                // Opens the purchase list page inside the "web" bundle. The URL is
                // Config.VAS_PRLIST with the demand id appended directly.
                quick_vas.findViewById<TextView>(R.id.tv_vas_limt_buy).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putString("url",Config.VAS_PRLIST + detailVM.demandId)
                    ZbjContainer.getInstance().goBundle(context,"web",bundle)
                }

                // The previous timer is stopped before a new one is made, so a repeated emission
                // does not leave two timers writing the same digits.
                cdt?.cancel()
                cdt = null
                // Remaining time in milliseconds. A null deadline gives 0. Example: a deadline
                // 5,400,000 ms ahead gives a 90-minute timer. A deadline at or before now gives a
                // value of 0 or less, and CountDownTimer then calls onFinish at once without any
                // tick.
                val timeRemaining = deadline?.minus(System.currentTimeMillis()) ?: 0L
                // Ticks once a second. The local name shadows the field until it is stored at the
                // end of this block.
                val  cdt = object : CountDownTimer(timeRemaining, 1000L){
                    // Splits the remaining milliseconds into units by repeated division and
                    // remainder. Example: 3,723,000 ms gives 3723 s, then 62 min and 3 s, then 1 h
                    // and 2 min, and 0 days, so the panel shows 01:02:03. Example: 90,000,000 ms
                    // gives 25 h, which becomes 1 day and 1 h, so the countdown row is hidden.
                    override fun onTick(millisUntilFinished: Long) {
                            val mTime = millisUntilFinished
                            var night = 0L
                            var day = 0L
                            var hour = 0L
                            var min = 0L
                            var second = 0L
                            // Each carry step runs only when the smaller unit reaches its limit.
                            // Below 60 seconds, min stays 0 and second holds the whole value.
                            second = mTime / 1000
                            if (second - 60 >= 0) {
                                min = second / 60
                                second %= 60
                            }
                            if (min - 60 >= 0) {
                                hour = min / 60
                                min %= 60
                            }
                            if (hour - 24 >= 0) {
                                day = hour / 24
                                hour %= 24
                            }
                            if (day - 300 >= 0) {
                                night = day / 300
                                day %= 30
                            }

                            // 剩余不足一天时才显示时分秒倒计时
                            if(day>0 || night > 0){
                                quick_vas.findViewById<LinearLayout>(R.id.ll_vas_countdown).visibility = View.GONE
                            }else{
                                quick_vas.findViewById<LinearLayout>(R.id.ll_vas_countdown).visibility = View.VISIBLE
                                // Values below 10 get a leading zero, so 7 becomes "07". The built
                                // string goes to String.format without arguments.
                                quick_vas.findViewById<TextView>(R.id.tv_hour).text = String.format("${if(hour >= 10) "" else "0"}${hour}")
                                quick_vas.findViewById<TextView>(R.id.tv_min).text = String.format("${if(min >= 10) "" else "0"}${min}")
                                quick_vas.findViewById<TextView>(R.id.tv_sec).text = String.format("${if(second >= 10) "" else "0"}${second}")

                            }
                    }

                    // Nothing runs when the timer ends, so the digits from the last tick stay on
                    // screen.
                    override fun onFinish() {
                    }

                }
                // Stored in the field so the next demandPayBean emission or onDestroy can cancel
                // this instance.
                this.cdt = cdt
                cdt.start()

            }else{
                quick_vas.visibility = View.GONE
            }

        })
        // Runs after the observers are registered, so any result posted to recommendItems by the
        // requests showUI starts is received.
        showUI()
    }

    /**
     * Cancelling here stops ticks from touching quick_vas after the fragment is destroyed. The
     * field is cleared so a later cancel call has nothing to act on.
     */
    override fun onDestroy() {
        cdt?.cancel()
        cdt = null
        super.onDestroy()
    }

    // Sets up the system recommendation list: its adapter, the item actions, the layout manager
    // and the scroll-driven ad exposure tracking.
    private fun initSys(){

        // baseView is read once and passed to the adapter as a snapshot. The two lambdas below
        // instead read detailBean again each time the adapter calls them, so they follow later
        // detail updates.
        val baseView: BaseViewBean? = detailVM.detailBean.value?.data?.baseView
        // The adapter starts with this empty list, and the recommendItems observer later fills it
        // through replaceData.
        val syncRecommendList: MutableList<FShopVO> = ArrayList<FShopVO>()

        // Tells the adapter whether the demand's flow node is in the waiting state. Missing data
        // counts as false.
        var isContactPublish = {
            detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting == true
        }

        var isTypeOfExactInvite = {
            detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite == true
        }
        // The listener below handles the four row actions: open, dislike, contact and invite. Each
        // of them logs a click element with the shop id before acting.
        adapterSys = SysRecommendItemAdapter(baseView, syncRecommendList, isContactPublish, isTypeOfExactInvite,object :
            SysRecommendItemAdapter.OnMyItemClickListener() {
            override fun onItemClick(item: FShopVO?, position: Int) {

                // The click is logged under "recommend_list" with the shop id, then the route is
                // chosen by shop type.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_list", "${item?.id}"))

                // shopType 5 opens the "provider_v" bundle with key "userid" and isPreview false.
                // Every other type opens "shop_detail" with key "user_id". Both pass pst and adDto
                // through.
                if (item?.shopType == 5) {
                    ZbjContainer.getInstance().goBundle(requireContext(),"provider_v", Bundle().apply {
                        putString("userid", "${item.id}")
                        putBoolean("isPreview", false)
                        putString("pst", item.pst)
                        putSerializable("adDto", item.adDto)
                    })
                } else {
                    ZbjContainer.getInstance().goBundle(requireContext(),"shop_detail", Bundle().apply {
                        putString("user_id", "${item?.id}")
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto ?: null)
                    })
                }
            }

            // Logs "dislike_reason" as "shopId-reasonId", then asks syncRecommendVM to ignore this
            // seller for the current demand. The lambdas that follow are the start, success and
            // failure callbacks, and a failure shows the message as a tip.
            override fun onNotInterest(item: FShopVO?, position: Int, reason: DislikeProviderReasonReponse.Reason?) {
                super.onNotInterest(item, position, reason)

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("dislike_reason", "${item?.id}-${reason?.resonId}"))

                // The demand id comes from detailBean, while item?.id.toString() turns a null id
                // into "null".
                syncRecommendVM.ignoreDemandSeller(
                    reason?.reason,
                    reason?.resonId,
                    item?.id.toString(),
                    detailVM.detailBean.value?.data?.demandId,
                    {},
                    {
                        // This runs only on the success callback. The item is found again, as the
                        // rows may have shifted since the click, then removed and announced there.
                        val index = adapterSys.data.indexOf(item)
                        if (index >= 0) {
                            adapterSys.data.removeAt(index)
                            adapterSys.notifyItemRemoved(index)
                        }
                    },
                    { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg) }
                )
            }

            // Logs "IM" with the shop id. For the "待公开" and "已暂停" states it offers to publish the
            // demand, with different dialog texts and confirm labels. Any other state opens an IM
            // chat straight away.
            override fun onContact(item: FShopVO?, position: Int) {
                super.onContact(item, position)

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", "${item?.id}"))

                // The branch is chosen by the flow node's stateName string. A null state falls to
                // the else branch and opens the chat.
                when(detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName){
                    "待公开"->{
                        // When detailVM.check returns true, the handler returns without showing
                        // the dialog. On a successful openDemand every row is redrawn, so the
                        // adapter's state lambdas are read again.
                        if (detailVM.check(requireContext())){
                            return
                        }
                        LiveDialogUtils(requireContext()).showDialog("任务还未公开。是否立即公开需求和人才沟通需求内容？","取消","公开任务",{

                            detailVM.openDemand(
                                {},
                                { adapterSys.notifyDataSetChanged() },
                                { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg.errorMsg) })
                        })
                    }
                    "已暂停"->{
                        if (detailVM.check(requireContext())){
                            return
                        }
                        LiveDialogUtils(requireContext()).showDialog("任务已暂停。是否立即公开需求和人才沟通需求内容？","取消","确定",{

                            detailVM.openDemand(
                                {},
                                { adapterSys.notifyDataSetChanged() },
                                { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg.errorMsg) })
                        })
                    }
                    else -> {
                        // A null item cannot open a chat, so a tip is shown on the host activity
                        // if it is a ZbjFragmentActivity.
                        if (item==null){
                            (activity as? ZbjFragmentActivity)?.showTip("缺少必要参数,无法开启聊天")
                            return
                        }
                        // Request map for QQUtils: target user id, display name (empty when null)
                        // and, at the end, the serialized scene data.
                        val map = HashMap<String, String?>()
                        map[QQUtils.KEY_USERID] = "${item.id}"
                        map[QQUtils.KEY_NAME] = item.name ?: ""
                        var scene: Int
                        val imCloudDataMsgBean = IMCloudDataMsgBean()
                        // The current time is written into random, so each request carries a
                        // different value.
                        imCloudDataMsgBean.random = System.currentTimeMillis()
                        // The IM scene depends on the demand's publish mode
                        if (detailVM.detailBean.value?.data?.baseView?.publishMode == "8" ||
                            detailVM.detailBean.value?.data?.baseView?.publishMode == "9"
                        ) {
                            // Each FasterIMSceanUtils array is read at indexes 0, 1 and 2 for
                            // scene, subScene and extScene, and index 2 is also the integer scene
                            // handed to requestUserIm. Mode "8" or "9" uses scean_8_223_720, "3"
                            // uses scean_5_223_342, "4" uses scean_5_223_343, and any other mode
                            // uses scean_5_223_491.
                            imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_8_223_720[0].toString()
                            imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_8_223_720[1].toString()
                            imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_8_223_720[2].toString()
                            scene = FasterIMSceanUtils().scean_8_223_720[2]
                        } else {
                            if (detailVM.detailBean.value?.data?.baseView?.publishMode == "3") {
                                imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_342[0].toString()
                                imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_342[1].toString()
                                imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_342[2].toString()
                                scene = FasterIMSceanUtils().scean_5_223_342[2]
                            } else if (detailVM.detailBean.value?.data?.baseView?.publishMode == "4") {
                                imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_343[0].toString()
                                imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_343[1].toString()
                                imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_343[2].toString()
                                scene = FasterIMSceanUtils().scean_5_223_343[2]
                            } else {
                                imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_491[0].toString()
                                imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_491[1].toString()
                                imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_491[2].toString()
                                scene = FasterIMSceanUtils().scean_5_223_491[2]
                            }
                        }
                        // The demand id is set both on the outer bean and on the inner DataBean.
                        imCloudDataMsgBean.dataId = detailVM.demandId
                        val dataBean = IMCloudDataMsgBean.DataBean()
                        dataBean.dataId = detailVM.demandId
                        dataBean.name = detailVM.detailBean.value?.data?.baseView?.demandTitle?:""
                        // The inner DataBean is turned into a JSON string first, and then the
                        // whole bean is serialized, so data arrives as a JSON string nested inside
                        // JSON.
                        imCloudDataMsgBean.data = Gson().toJson(dataBean)
                        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
                        // The third argument is false for every chat opened from this fragment.
                        QQUtils(requireContext()).requestUserIm(map, scene, false)
                    }
                }
            }

            // Logs "invite" with the shop id. The two unpublished states first offer to publish,
            // as in onContact. Otherwise inviteSP invites the shop by id, and on success only that
            // row is redrawn.
            override fun onInvite(item: FShopVO?, position: Int) {
                super.onInvite(item, position)

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("invite", "${item?.id}"))

                // Both the "待公开" and "已暂停" branches run detailVM.check first and return early when
                // it reports true.
                when(detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName){
                    "待公开"->{
                        if (detailVM.check(requireContext())){
                            return
                        }

                        LiveDialogUtils(requireContext()).showDialog(
                            "任务还未公开。是否公开需求邀请人才参与？",
                            "取消","公开任务",
                            {
                                detailVM.openDemand(
                                    {},
                                    { adapterSys.notifyDataSetChanged() },
                                    { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg.errorMsg) }
                                )
                            })
                    }
                    "已暂停"->{
                        if (detailVM.check(requireContext())){
                            return
                        }
                        LiveDialogUtils(requireContext()).showDialog(
                            "任务已暂停。是否公开需求邀请人才参与你的需求？",
                            "取消","确定",
                            {
                                detailVM.openDemand(
                                    {},
                                    { adapterSys.notifyDataSetChanged() },
                                    { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg.errorMsg) })
                            })
                    }
                    else -> {

                        // The row to redraw is found again with indexOf when the call succeeds,
                        // because the list may have changed since the click. Failures show the
                        // server error as a tip.
                        detailVM.inviteSP(
                            "${item?.id}",
                            {},
                            { adapterSys.notifyItemChanged(adapterSys.data.indexOf(item)) },
                            { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg?.errorMsg) }
                        )
                    }
                }
            }
        })

        // The same layout manager is handed to AdvExposureControll, so exposure tracking reads
        // positions from the list's own layout.
        val sysLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A new exposure controller is made on each initSys call and kept in the field for the
        // scroll listener.
        advExposureControll = AdvExposureControll(requireContext(), sysLayoutManager)
        sysRecyclerView.layoutManager = sysLayoutManager
        // setHasFixedSize(true) tells the RecyclerView that content changes do not alter its own
        // size.
        sysRecyclerView.setHasFixedSize(true)
        sysRecyclerView.isNestedScrollingEnabled = true

        // A transparent 10dp divider gives the vertical gap between cards.
        sysRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(sysRecyclerView.context)
            .colorResId(com.telnoren.base.R.color.transparent)
            .sizeResId(com.telnoren.base.R.dimen.dp_10)
            .build())

        // Exposure is started only when scrolling settles to idle. Before the user first scrolls,
        // no exposure call is made from this list.
        sysRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem : Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // The controller is given the adapter's current data on each idle state, so it
                    // sees rows that were added or removed since the last scroll. The call uses
                    // type TYPE_WB, the prefix "mdemand-list-horizontal-" and the demand id.
                    advExposureControll!!.providerList = adapterSys.data
                    advExposureControll!!.startExposure(
                        AdvExposureUtils.TYPE_WB,
                        "mdemand-list-horizontal-",
                        detailVM.demandId.toString());
                }
            }

            // Keeps lastVisibleItem current on every scroll step.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy);
                // 查找最后一个可见的itemPosition
                lastVisibleItem = sysLayoutManager.findLastVisibleItemPosition()
            }
        })

        // The adapter is attached last, after the layout manager, divider and listener are in
        // place.
        sysRecyclerView.adapter = adapterSys
    }

    /**
     * Builds adapterQuick over an empty RecommendBidUserBean list with a listener that overrides
     * nothing. Its two state lambdas read detailBean again on every call and fall back to false.
     */
    private fun initQuick() {

        val recommendBidUserBeans = arrayListOf<RecommendBidUserBean>()

        // An empty subclass, so every quick-list action keeps the base listener's behavior.
        val quickItemClickListener = object : QuickRecommendItemAdapter.OnMyItemClickListener() {
        }


        // The snapshot of baseView is taken at this call, while the lambdas read the live detail
        // each time.
        adapterQuick = QuickRecommendItemAdapter(
            detailVM.detailBean.value?.data?.baseView,
            recommendBidUserBeans,
            { detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting() ?: false },
            { detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite() ?: false },
            quickItemClickListener
        )


    }

    /**
     * Sets up the self-recommend talent list with an empty adapter that is filled later. Tapping a
     * row opens the talent page through Routers, and the contact action publishes first or opens a
     * chat, following the same state rules as the system list.
     */
    private fun initInviteBySlef() {
        adapterInviteBySelf =
            PartTimeInviteBySelfRecommendItemAdapter(arrayListOf(), object : PartTimeInviteBySelfRecommendItemAdapter.OnMyItemClickListener() {
                override fun onItemClick(item: RecommendTalentBean?, position: Int) {
                    super.onItemClick(item, position)
                    // The talent route passes user id, level-3 category id, star rank and
                    // good-comment ratio as query parameters, with isPreview=false. Null values
                    // are placed into the string as "null".
                    Routers.open(
                        context,
                        "zbj://telnoren.com/me/talent?userid=${item?.id}&categoryId=${item?.catalogTree?.category3Id}&star=${item?.starRank}&good=${item?.goodCommentRatio}&isPreview=false"
                    )
                }

                // Logs "IM" with the talent id, then switches on stateName like the system list.
                // Here both publish dialogs use the same confirm label, and a successful publish
                // redraws this adapter.
                override fun onContact(item: RecommendTalentBean?, position: Int) {
                    super.onContact(item, position)
                    //埋点
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("IM", item?.id.toString()))
                    when (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName) {
                        "待公开" -> {
                            if (detailVM.check(requireContext())) {
                                return
                            }
                            LiveDialogUtils(requireContext()).showDialog(
                                "任务还未公开。是否立即公开需求和人才沟通需求内容？",
                                "取消", "确定"
                            ) {
                                detailVM.openDemand({ },
                                    { adapterInviteBySelf.notifyDataSetChanged() },
                                    { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg.errorMsg) })
                            }
                        }
                        "已暂停" -> {
                            if (detailVM.check(requireContext())) {
                                return
                            }
                            LiveDialogUtils(requireContext()).showDialog(
                                "任务已暂停。是否立即公开需求和人才沟通需求内容？",
                                "取消", "确定"
                            ) {
                                detailVM.openDemand({ },
                                    { adapterInviteBySelf.notifyDataSetChanged() },
                                    { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg.errorMsg) })
                            }
                        }
                        else -> {

                            // An id of 0 is treated as missing. The tip goes to the top activity
                            // from ZbjContainer instead of this fragment's host.
                            if (item?.id == 0) {
                                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showTip(
                                    "缺少必要参数,无法开启聊天"
                                )
                                return
                            }

                            // Same map keys as the shop chat. A null item yields the id string
                            // "null" and an empty name.
                            val map = hashMapOf<String, String?>().apply {
                                put(QQUtils.KEY_USERID, item?.id.toString())
                                put(QQUtils.KEY_NAME, item?.name ?: "")
                            }
                            val imCloudDataMsgBean = IMCloudDataMsgBean()
                            imCloudDataMsgBean.random = System.currentTimeMillis()
                            // publishMode "7" selects the scean_8_233_345 scene set, and any other
                            // mode selects scean_8_233_344.
                            val isPgc =
                                detailVM.detailBean.value?.data?.baseView?.publishMode == "7"


                            // Holds index 2 of the chosen scene array, which is passed to
                            // requestUserIm as the integer scene.
                            val scean_8_233: Int
                            if (isPgc) {
                                scean_8_233 = FasterIMSceanUtils().scean_8_233_345[2]
                                imCloudDataMsgBean.scene =
                                    FasterIMSceanUtils().scean_8_233_345[0].toString()
                                imCloudDataMsgBean.subScene =
                                    FasterIMSceanUtils().scean_8_233_345[1].toString()
                                imCloudDataMsgBean.extScene =
                                    FasterIMSceanUtils().scean_8_233_345[2].toString()
                            } else {
                                scean_8_233 = FasterIMSceanUtils().scean_8_233_344[2]
                                imCloudDataMsgBean.scene =
                                    FasterIMSceanUtils().scean_8_233_344[0].toString()
                                imCloudDataMsgBean.subScene =
                                    FasterIMSceanUtils().scean_8_233_344[1].toString()
                                imCloudDataMsgBean.extScene =
                                    FasterIMSceanUtils().scean_8_233_344[2].toString()
                            }

                            imCloudDataMsgBean.dataId = detailVM.demandId

                            // Unlike the shop chat, the inner DataBean's id here comes from
                            // detailBean.data.demandId, while the outer bean uses
                            // detailVM.demandId.
                            imCloudDataMsgBean.setData(IMCloudDataMsgBean.DataBean()
                                .apply {
                                    this.dataId = detailVM.detailBean.value?.data?.demandId
                                    this.name = detailVM.detailBean.value?.data?.baseView?.demandTitle ?: ""
                                }.let {
                                    Gson().toJson(it)
                                })

                            map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
                            QQUtils(requireContext()).requestUserIm(map, scean_8_233, false)
                        }
                    }
                }
            })

        // Same vertical layout, fixed size and 10dp transparent spacing as the system list.
        with(inviteBySelfRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context).colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10).build()
            )
            adapter = adapterInviteBySelf
        }
    }


    /**
     * Picks one of three layouts. Exact invite hides the tips, refresh button and quick cards and
     * loads bid users. Service invite shows the service and provider cards. Any other case builds
     * the quick cards, wires the refresh button and requests the recommendation list.
     */
    private fun showUI() {
        // The exact-invite branch gets its list from refreshNoSmart, whose result reaches the same
        // recommendItems observer.
        if (detailVM.isExactInvit()) {
            sysTips.visibility = View.GONE
            refresh.visibility = View.GONE
            quickTips.visibility = View.GONE
            quickLayout.visibility = View.GONE
            refreshNoSmart()
        } else {
            // The service card replaces the empty panel. This branch starts no recommendation list
            // request.
            if (detailVM.isServiceInvit()) {
                cl_service.visibility = View.VISIBLE
                cl_empty.visibility = View.GONE
                // For publishMode "8" or "9" the service layout and the whole quick-card area are
                // hidden, while cl_service stays visible.
                if ((detailVM.detailBean.value?.data?.baseView?.publishMode == "8")
                    || (detailVM.detailBean.value?.data?.baseView?.publishMode == "9")
                ) {
                    layout_service.visibility = View.GONE
                    quickTips.visibility = View.GONE
                    quickLayout.visibility = View.GONE
                    quickScrollView.visibility = View.GONE
                }
                (detailVM.detailBean.value?.data?.baseView?.serviceInfo?.imgUrl
                    ?: "").run {
                    // A null image URL becomes "", and it passes through URLUtil.guessUrl before
                    // download. discover_server_header is the placeholder.
                    ZbjImageCache.getInstance().downloadImage(iv_service_face,
                        URLUtil.guessUrl(if (TextUtils.isEmpty(this)) "" else this),
                        R.drawable.discover_server_header)
                }
                // The title is set first. The standard-service branch below may then replace it
                // with the decorated version.
                tv_service_title.text =
                    detailVM.detailBean.value?.data?.baseView?.serviceInfo?.title
                // Only standard services (standardService 1) with a cached PRO_CONFIG whose
                // proIcon is non-empty get their title drawn by TextViewImageUtil. All other cases
                // show the plain title.
                if (detailVM.detailBean.value?.data?.baseView?.standardService == 1) {
                    val cacheData =
                        ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                    // The cached value is cast to GetProConfigReponse.Data, so PRO_CONFIG must
                    // hold that type when it is present.
                    if (null == cacheData || TextUtils.isEmpty((cacheData as GetProConfigReponse.Data).proIcon)) {
                        tv_service_title.text =
                            detailVM.detailBean.value?.data?.baseView?.serviceInfo?.title
                    } else {
                        val textViewImageUtil = TextViewImageUtil()
                        textViewImageUtil.setDrawableText(
                            requireContext(),
                            tv_service_title,
                            detailVM.detailBean.value?.data?.baseView?.serviceInfo?.title,
                            ArrayList<String>(),
                            true
                        )
                    }
                } else {
                    tv_service_title.text =
                        detailVM.detailBean.value?.data?.baseView?.serviceInfo?.title
                }
                // Without a unit the price reads "¥amount x count件". Example: amount 200 and count
                // 3 give "¥200 x 3件", and with unit "次" the result is "¥200/次 x 3件".
                if (detailVM.detailBean.value?.data?.baseView?.serviceInfo?.unit.isNullOrEmpty()) {
                    tv_service_price.text =
                        "¥${detailVM.detailBean.value?.data?.baseView?.serviceInfo?.amount} x ${detailVM.detailBean.value?.data?.baseView?.count}件"
                } else {
                    tv_service_price.text =
                        "¥${detailVM.detailBean.value?.data?.baseView?.serviceInfo?.amount}/${detailVM.detailBean.value?.data?.baseView?.serviceInfo?.unit} x ${detailVM.detailBean.value?.data?.baseView?.count}件"
                }
                // No tags makes the flow layout INVISIBLE, so it keeps its space. With tags, one
                // flag view is inflated for each tag.
                if (detailVM.detailBean.value?.data?.baseView?.serviceInfo?.tags.isNullOrEmpty()) {
                    view_sell_content.visibility = View.INVISIBLE
                } else {
                    view_sell_content.visibility = View.VISIBLE
                    // Views are cleared first, so calling showUI again does not duplicate the
                    // flags.
                    view_sell_content.removeAllViews()
                    detailVM.detailBean.value?.data?.baseView?.serviceInfo?.tags?.let { it ->
                        val len = it.size
                        for (j in 0 until len) {
                            val inflater = LayoutInflater.from(context)
                                .inflate(R.layout.item_shop_service_flags, null) as LinearLayout
                            (inflater.findViewById(R.id.shop_service_flag_name) as TextView).text =
                                it[j].labelName
                            view_sell_content.addView(inflater)
                        }
                    }
                }
                // Standard services open ServiceDetailStandardActivity with service id, shop id,
                // adDto and pst. Other services open the "service" bundle with the same ids.
                layout_service.setOnClickListener {
                    if (detailVM.detailBean.value?.data?.baseView?.standardService == 1) {
                        ServiceDetailStandardActivity.open(
                            requireActivity(),
                            detailVM.detailBean.value?.data?.baseView?.serviceInfo?.serviceId
                                ?: "",
                            false,
                            "${detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.id}",
                            false,
                            1,
                            null,
                            detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.adDto,
                            detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.pst
                        )
                    } else {
                        // The shop id is placed into a string template, so a missing shop becomes
                        // the text "null".
                        ZbjContainer.getInstance().goBundle(context, "service", Bundle().apply {
                            this.putString(
                                "serviceId",
                                detailVM.detailBean.value?.data?.baseView?.serviceInfo?.serviceId
                            )
                            this.putString(
                                "shopId",
                                "${detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.id}"
                            )
                            this.putString(
                                "pst",
                                detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.pst
                            )
                            this.putSerializable(
                                "adDto",
                                detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.adDto
                            )
                        })
                    }
                }
                // Fills the provider card from the service's ftShop. loadProvider returns at once
                // when it is null.
                loadProvider(detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop)
            } else {
                // Quick mode also wires the refresh button and loads the list below.
                initQuickMode()
                // Asks for confirmation, then requests the recommendation list again and posts
                // only shops not yet invited into recommendItems, which repaints the list through
                // the observer.
                refresh.setOnClickListener {
                    AlertDialog.Builder(activity as AppCompatActivity).apply {
                        setMessage("确定不选了吗？")
                        setPositiveButton("确定不选了") { _, _ ->
                            detailVM.getDetailRecommendList(
                                false,
                                {},
                                {
                                    // The success callback reads the result from
                                    // detailVM.recommendList rather than from a callback argument.
                                    ArrayList<FShopVO>().run {
                                        detailVM.recommendList.value?.data?.shops?.forEach {
                                            if (it.hasInvite == "0") this.add(it)
                                        }
                                        syncRecommendVM.recommendItems.value = this
                                    }
                                },
                                {
                                    // Only an error with code 10000 shows a toast. Any other
                                    // failure code is not shown.
                                    if (it.code == 10000) {
                                        ZbjToast.show(context, it.errorMsg ?: "")
                                    }
                                })
                        }
                        // The negative button has no action. The dialog closes and nothing is
                        // reloaded.
                        setNegativeButton("点错了") { _, _ -> }
                        create()
                        show()
                    }
                }
                // Initial quick-mode load. It uses the same false flag, hasInvite filter and
                // 10000-only toast as the refresh button, and results reach the observer in
                // initData.
                detailVM.getDetailRecommendList(
                    false,
                    {},
                    {
                        // Only shops that have not been invited yet
                        ArrayList<FShopVO>().run {
                            detailVM.recommendList.value?.data?.shops?.forEach {
                                if (it.hasInvite.equals("0")) this.add(it)
                            }
                            syncRecommendVM.recommendItems.value = this
                        }
                    },
                    {
                        // Other failure codes leave the list as it is, with no message.
                        if (it.code == 10000) {
                            ZbjToast.show(context, it.errorMsg ?: "")
                        }
                    })
            }
        }
    }

    /**
     * Builds one card for each purchasable value-added item in enablePurchaseVas. Text and images
     * come from the cached VAS_CONFIG matched by type, with built-in fallbacks. A card is added
     * only for certain type and purchase-state pairs, and the quick area is hidden again if no
     * card was added.
     */
    private fun initQuickMode() {
        val response =
            detailVM.detailBean.value
        val vasList = response?.data?.enablePurchaseVas
        // A null or empty vas list hides the quick area without touching the cache.
        if (!vasList.isNullOrEmpty()) {
            quickTips.visibility = View.VISIBLE
            quickLayout.visibility = View.VISIBLE
            quickLayout.removeAllViews()
            // Insertion-ordered map keyed by config type. A null type is stored under 0, and a
            // later entry with the same type replaces the earlier one.
            val localVasConfig = LinkedHashMap<Int, GetVasConfigReponse.VasCardVO>()
            val config =
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.VAS_CONFIG)
                    as GetVasConfigReponse.Data?
            if (config != null && config.list != null) {
                val list = config.list!!
                // The cached value is cast to GetVasConfigReponse.Data?, so a missing cache entry
                // gives null and the built-in fallbacks are used.
                for (bean in list) {
                    localVasConfig[bean.type ?: 0] = bean
                }
            }
            for (bean in vasList) {
                // Null entries in the purchase list are skipped.
                bean ?: continue
                // Inflated without a parent. The layout params are set explicitly below, before
                // the view is added.
                val vasView = View.inflate(requireContext(), com.telnoren.lite.R.layout.item_vas_card, null)
                // Consume touches on the card and block the activity's touch handling while pressed
                vasView.setOnTouchListener(object : View.OnTouchListener {
                    // Returning true consumes every event on the card. A press disables the
                    // activity's touch handling, and a release or cancel turns it back on after 300 ms.
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        // The cast requires the host activity to be
                        // PartTimeJobDemandsDetailActivity. Under any other host the cast throws
                        // on the first touch.
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            (requireActivity() as PartTimeJobDemandsDetailActivity).setTouchEnabled(false)
                        } else if (event?.action == MotionEvent.ACTION_CANCEL || event?.action == MotionEvent.ACTION_UP) {
                            Handler().postDelayed({
                                (requireActivity() as PartTimeJobDemandsDetailActivity).setTouchEnabled(true)
                            }, 300)
                        }
                        return true
                    }
                })
                val img = vasView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                val bg = vasView.findViewById<ImageView>(com.telnoren.base.R.id.iv_bg)
                val title = vasView.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
                val content = vasView.findViewById<TextView>(com.telnoren.lite.R.id.tv_tag)
                val buyBtn = vasView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_buy)
                val star = vasView.findViewById<ImageView>(com.telnoren.lite.R.id.img_light)
                // local is null when the cache has no entry for this vasType, and each text and
                // image then falls back to the built-in default.
                val local = localVasConfig[bean.vasType]
                // Each card is two fifths of the screen width and 93dp high. Example: WIDTH 1080
                // gives 432 px.
                vasView.layoutParams = LinearLayout.LayoutParams(
                    BaseApplication.WIDTH * 2 / 5, ZbjConvertUtils.dip2px(context, 93f)
                )
                // Only vasType 4, 5, 7, 8, 24 and 25 produce a card. Any other type is inflated
                // but never added.
                when (bean.vasType) {
                    //任务刷新
                    4 -> {
                        title.text = local?.mainTitle ?: "任务刷新卡"
                        content.text = local?.subTitle ?: "一键刷新至前列火速增加曝光"
                        ZbjImageCache.getInstance().downloadImage(
                            bg,
                            local?.imgLinkUrl,
                            com.telnoren.lite.R.drawable.icon_vas_bg_sx
                        )
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_sx)
                        // Refresh card: state 0 offers purchase, 3 shows the open-first toast on a
                        // gradient button, and 2 uses the refresh unless openState is "0". Other
                        // states add no card.
                        when (bean.purchaseState) {
                            //未购买
                            0 -> {
                                buyBtn.text = local?.buttonText ?: "OMG！买它"
                                // The purchase URL is Config.REFRESH_URL followed by "&demandId="
                                // and "&categoryId=" with the level-1 category id.
                                buyBtn.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "url",
                                        Config.REFRESH_URL + "&demandId=" + detailVM.demandId + "&categoryId=" + (detailVM.detailBean.value?.data?.baseView?.baseCategory1Id)
                                    )
                                    ZbjContainer.getInstance()
                                        .goBundle(requireContext(), "web", bundle)
                                }
                                quickLayout.addView(vasView)
                            }
                            // State 3 answers every tap with the open-first toast. It never starts
                            // a refresh.
                            3 -> {
                                buyBtn.text = "立即使用"
                                buyBtn.setOnClickListener {
                                    ZbjToast.show(requireContext(),"任务公开到需求大厅后才可使用刷新，请先公开需求。")
                                }
                                buyBtn.setBackgroundResource(com.telnoren.lite.R.drawable.bg_ff9c5c_ffa984_gradient_half)
                                quickLayout.addView(vasView)
                            }
                            // openState is read when the button is tapped, not when the card is
                            // built, so publishing the demand later takes effect without
                            // rebuilding the card.
                            2 -> {
                                buyBtn.text = "立即使用"
                                buyBtn.setOnClickListener {
                                    val openState =
                                        detailVM.detailBean.value?.data?.baseView?.openState
                                    // openState "0" is the only value that blocks the refresh. A
                                    // null state lets useRefresh run.
                                    if(openState=="0"){
                                        ZbjToast.show(requireContext(),"任务公开到需求大厅后才可使用刷新，请先公开需求。")
                                    }else{
                                        useRefresh()
                                    }
                                }
                                quickLayout.addView(vasView)
                            }
                        }
                    }
                    //任务隐藏卡
                    5 -> {
                        title.text = local?.mainTitle ?: "任务隐藏卡"
                        content.text = local?.subTitle ?: "隐藏起来"
                        ZbjImageCache.getInstance()
                            .downloadImage(bg, local?.imgLinkUrl, com.telnoren.lite.R.drawable.icon_vas_bg_yc)
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_yc)
                        // The hide card appears only when it has not been bought (state 0). It
                        // links to Config.HIDE_URL with the demand id.
                        if (bean.purchaseState == 0) {
                            buyBtn.text = local?.buttonText ?: "OMG！买它"
                            buyBtn.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString(
                                    "url",
                                    Config.HIDE_URL + "&demandId=" + detailVM.demandId
                                )
                                ZbjContainer.getInstance()
                                    .goBundle(requireContext(), "web", bundle)
                            }
                            quickLayout.addView(vasView)
                        }
                    }
                    //任务置顶卡
                    7 -> {
                        title.text = local?.mainTitle ?: "任务置顶卡"
                        content.text = local?.subTitle ?: "超强曝光"
                        ZbjImageCache.getInstance()
                            .downloadImage(bg, local?.imgLinkUrl, com.telnoren.lite.R.drawable.icon_vas_zd)
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_zd)
                        if (bean.purchaseState == 0) {
                            buyBtn.text = local?.buttonText ?: "OMG！买它"
                            buyBtn.setOnClickListener {
                                // The state is checked again on the same bean at tap time before
                                // the top-card purchase page opens.
                                if (bean.purchaseState == 0) {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "url",
                                        "${Config.ZHIDING_URL}?type=${bean.vasType}&demandId=${detailVM.demandId}&categoryId=${(detailVM.detailBean.value?.data?.baseView?.baseCategory1Id)}"
                                    )
                                    ZbjContainer.getInstance()
                                        .goBundle(requireContext(), "web", bundle)
                                }
                            }
                            quickLayout.addView(vasView)
                        }
                    }
                    //精选邀约
                    8 -> {
                        title.text = local?.mainTitle ?: "精选邀约卡"
                        content.text = local?.subTitle ?: "一键邀请多名人才"
                        ZbjImageCache.getInstance().downloadImage(
                            bg,
                            local?.imgLinkUrl,
                            com.telnoren.lite.R.drawable.icon_vas_bg_yy
                        )
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_yy)
                        // Invite card: state 0 links to the purchase page. States 3 and 2 both go
                        // to onQuickModeFirstClick, and state 3 also gets the gradient background.
                        when (bean.purchaseState) {
                            //未购买
                            0 -> {
                                buyBtn.text = local?.buttonText ?: "OMG！买它"
                                buyBtn.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "url",
                                        Config.YAOYUE_URL + "?demandId=" + detailVM.demandId
                                    )
                                    ZbjContainer.getInstance()
                                        .goBundle(requireContext(), "web", bundle)
                                }
                                quickLayout.addView(vasView)
                            }
                            // Same click handler as state 2. Only the button background differs.
                            3 -> {
                                buyBtn.text = "立即使用"
                                buyBtn.setBackgroundResource(com.telnoren.lite.R.drawable.bg_ff9c5c_ffa984_gradient_half)
                                buyBtn.setOnClickListener {
                                    onQuickModeFirstClick(it)
                                }
                                quickLayout.addView(vasView)
                            }
                            2 -> {
                                buyBtn.text = "立即使用"
                                buyBtn.setOnClickListener {
                                    onQuickModeFirstClick(it)
                                }
                                quickLayout.addView(vasView)
                            }
                        }
                    }
                    //精选优惠套餐
                    25 -> {
                        // A separate animation instance is loaded for each card. It starts only
                        // when the card is added and the star is made visible.
                        val animation = AnimationUtils.loadAnimation(
                            context,
                            com.telnoren.lite.R.anim.tranlate_star_light
                        )
                        title.text = local?.mainTitle ?: "精选优惠套餐"
                        content.text = local?.subTitle ?: "快速解决任务必备神器"
                        // The package card's title is the only one recolored, and it uses a fixed
                        // color.
                        title.setTextColor(Color.parseColor("#ff6900"))
                        ZbjImageCache.getInstance().downloadImage(
                            bg,
                            local?.imgLinkUrl,
                            com.telnoren.lite.R.drawable.icon_vas_bg_yy
                        )
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_yy)
                        if (bean.purchaseState == 0) {
                            buyBtn.text = local?.buttonText ?: "去购买"
                            buyBtn.setOnClickListener {
                                // The link comes from the cached config's btnLinkUrl. With no
                                // cache entry, local is null and a null URL is passed to the "web"
                                // bundle.
                                onQuickModeVasClick(local, it)
                            }
                            quickLayout.addView(vasView)
                            star.visibility = View.VISIBLE
                            star.startAnimation(animation)
                        }
                    }
                    //诚心优选
                    24 -> {
                        title.text = local?.mainTitle ?: "诚心优选"
                        content.text = local?.subTitle ?: "高质量需求吸引高质量人才"
                        ZbjImageCache.getInstance().downloadImage(
                            bg,
                            local?.imgLinkUrl,
                            com.telnoren.lite.R.drawable.icon_vas_bg_yy
                        )
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_yy)
                        // State 0 opens the purchase page through onQuickModeWebClick. State 2
                        // uses the privilege through useInvite, and other states add no card.
                        if (bean.purchaseState == 0) {
                            buyBtn.text = local?.buttonText ?: "去购买"
                            buyBtn.setOnClickListener {
                                onQuickModeWebClick(it)
                            }
                            quickLayout.addView(vasView)
                        } else if (bean.purchaseState == 2) {
                            // The button only triggers useInvite, which shows its own confirmation
                            // dialog before any request.
                            buyBtn.text = "立即使用"
                            buyBtn.setOnClickListener {
                                onQuickModeCxyyClick(it)
                            }
                            quickLayout.addView(vasView)
                        }
                    }
                }
            }
            // Every card type can be skipped by its state checks, so the area is hidden when no
            // card was added.
            if (quickLayout.childCount == 0) {
                quickTips.visibility = View.GONE
                quickLayout.visibility = View.GONE
            }
        } else {
            // With no purchasable items the quick area is hidden, but any existing children are
            // not removed.
            quickTips.visibility = View.GONE
            quickLayout.visibility = View.GONE
        }
    }

    /**
     * openState "0" only shows the toast. Otherwise UseInviteDialog opens for the demand id, or ""
     * when it is null, and InviteCallbackForQuickMode receives this fragment.
     */
    private fun onQuickModeFirstClick(view: View) {
        // Only a demand that is open in the hall may use the invite privilege
        if (detailVM.detailBean.value?.data?.baseView?.openState == "0") {
            ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用，请先公开需求。")
        } else {
            // The dialog is given the fragment's context, not the top activity used by useRefresh
            // and useInvite.
            val demandId = detailVM.demandId ?: ""
            UseInviteDialog(requireContext(), demandId, InviteCallbackForQuickMode(this)).show()
        }
    }

    /**
     * Only shows the same open-first toast as onQuickModeFirstClick, with no further action.
     */
    private fun onQuickModeNotOpenedClick(view: View) {
        ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用，请先公开需求。")
    }

    /**
     * The URL is Config.CXYY_URL followed by "&demandId=" and the demand id.
     */
    private fun onQuickModeWebClick(view: View) {
        val bundle = Bundle()
        bundle.putString("url", Config.CXYY_URL + "&demandId=" + detailVM.demandId)
        ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
    }

    private fun onQuickModeCxyyClick(view: View) {
        useInvite()
    }

    /**
     * Opens whatever link the cached card config gives.
     */
    private fun onQuickModeVasClick(data: GetVasConfigReponse.VasCardVO?, view: View) {
        val bundle = Bundle()
        bundle.putString("url", data?.btnLinkUrl)
        ZbjContainer
            .getInstance()
            .goBundle(requireContext(), "web", bundle)
    }


    /**
     * Shows a confirmation on the top activity. On confirm it sends a RefreshUseRequest for this
     * demand through Tina and handles the reply here.
     */
    private fun useRefresh() {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：需求刷新\n使用后，需求将重新排到需求大厅前列。",
            "取消",
            "确定使用"
        ) { view ->
            val tina = Tina.build()
            // A new request and Tina client are built on each confirm.
            val req = RefreshUseRequest()
            req.demandId = detailVM.demandId
            tina.call(req).callBack(object : TinaSingleCallBack<RefreshUseResponse> {
                override fun onSuccess(data: RefreshUseResponse?) {
                    // The server's desc is shown only when it is non-empty. It is shown for
                    // success and failure alike.
                    if (data?.data?.desc?.isNotEmpty() == true) {
                        context?.let { ZbjToast.show(it, data.data?.desc) }
                    }
                    // Only a successful refresh reloads the detail.
                    if (data?.data?.success == true) {
                        detailVM.doRefresh.value = true
                    }
                }

                // context is null once the fragment is detached, so the toast is skipped rather
                // than shown on a missing context.
                override fun onFail(exception: TinaException?) {
                    context?.let { ZbjToast.show(it, exception?.errorMsg) }
                }
            }).request()
        }
    }

    /**
     * Kept as a field so useInvite hands the same callback to each request. Unlike useRefresh it
     * shows desc only on failure.
     */
    private val useInviteCallback: TinaSingleCallBack<RefreshUseResponse> =
        object : TinaSingleCallBack<RefreshUseResponse> {
            override fun onSuccess(data: RefreshUseResponse?) {
                // On success the detail, with its recommended users, is reloaded. Otherwise the
                // server message is shown, even if it is null or empty.
                if (data?.data?.success == true) {
                    detailVM.doRefresh.value = true
                } else {
                    context?.let { ZbjToast.show(it, data?.data?.desc) }
                }
            }

            // A transport failure shows the exception's message when the fragment still has a
            // context.
            override fun onFail(exception: TinaException?) {
                context?.let { ZbjToast.show(it, exception?.errorMsg) }
            }
        }

    /**
     * Confirms on the top activity, then sends an InviteUseRequest for this demand with useType 1,
     * using the shared useInviteCallback.
     */
    private fun useInvite() {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：诚心优选\n使用后，需求得到专属标签，吸引更多人才。同时需求刷新一次。",
            "取消",
            "确定使用"
        ) { view ->
            val tina = Tina.build()
            val req = InviteUseRequest()
            req.demandId = detailVM.demandId
            // useType is set to 1, the only value this fragment sends.
            req.useType = 1
            tina.call(req).callBack(useInviteCallback).request()
        }
    }

    //判断  显示 空
    private fun isEmpty(list: List<FShopVO>?): Boolean {
        // The tab count is reset to "0" only for a null or empty list. An ended or closed demand
        // with items still shows the empty panel, and the count is left as it was.
        if (list == null || list.isEmpty()) {
            detailVM.recommendTabNum.value = "0"
        }
        // Returns true for a null or empty list, or when the flow node reports an end or closed
        // status. Example: three items on a closed demand show the empty panel, and the list stays
        // hidden.
        if (list.isNullOrEmpty()
            || detailVM.detailBean
                .value?.data?.flowNodeView?.dataMap?.isEndStatus() == true
            || detailVM.detailBean
                .value?.data?.flowNodeView?.dataMap?.isClosedStatus() == true
        ) {
            showEmpty()
            return true
        }
        return false
    }


    /**
     * Fills the provider card in rootView from one shop. It hides the invite, not-interest,
     * invited and price views, wires the card tap and the contact button, and shows the badge,
     * tags, skills, cases, level, score, comment and sales fields only when their data is present.
     */
    @SuppressLint("SetTextI18n")
    private fun loadProvider(item: FShopVO?) {
        if (null == item) {
            return
        }
        // The service layout reuses the list card, so the list-only controls are hidden here.
        rootView.findViewById<QMUIRoundButton>(LiteR.id.rb_invite).visibility = View.GONE
        rootView.findViewById<ImageView>(LiteR.id.rb_notInterest).visibility = View.GONE

        // Same routing as a tap on the system list: shopType 5 goes to "provider_v" with "userid",
        // anything else to "shop_detail" with "user_id".
        rootView.findViewById<View>(R.id.layout_provider).setOnClickListener {
            if (item.shopType == 5) {
                ZbjContainer.getInstance().goBundle(context, "provider_v", Bundle().apply {
                    putString("userid", item.id.toString())
                    putBoolean("isPreview", false)
                    putString("pst", item.pst)
                    putSerializable("adDto", item.adDto)
                })
            } else {
                val bundle = Bundle()
                bundle.putString("user_id", item.id.toString())
                bundle.putString("pst", item.pst)
                bundle.putSerializable("adDto", item.adDto)
                ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
            }
        }

        val img = rootView.findViewById<QMUIRadiusImageView2>(R.id.qriv_avatar)
        val ll_bangdan_container= rootView.findViewById<LinearLayout>(LiteR.id.ll_bangdan_container)
        val tv_bangdan_paiming_name= rootView.findViewById<TextView>(LiteR.id.tv_bangdan_paiming_name)
        val iv_bangdan_icon= rootView.findViewById<ImageView>(R.id.iv_bangdan_icon)
        // The leaderboard badge appears only when the leaderboard has a non-empty name. Without it
        // the container keeps its layout visibility.
        if (item.leaderboard!=null&&!TextUtils.isEmpty(item.leaderboard!!.leaderboardName)){
            ll_bangdan_container.visibility = View.VISIBLE
            ll_bangdan_container.setOnClickListener {
                // A tap opens the ranking page only when rankingType is non-empty. rankingType
                // goes through Integer.parseInt, so a non-numeric value throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(item!!.leaderboard!!.rankingType)){
                    val topCategoryIdd: Int= item.leaderboard!!.categoryId
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("ranklist_marking",item.id.toString()))
                    RankingDetailActivity.start(ZbjContainer.getInstance().topActivity,Integer.parseInt(item!!.leaderboard!!.rankingType),item.leaderboard!!.categoryId.toString())
                }
            }
            tv_bangdan_paiming_name.setText(item!!.leaderboard!!.leaderboardName)
            // rankingType "1" and "7" each pick a bundled badge drawable. Any other value keeps
            // the image from the layout.
            if (item!!.leaderboard!!.rankingType!=null){
                if (item!!.leaderboard!!.rankingType.equals("1")){
                    var bitmap = BitmapFactory.decodeResource(resources, LiteR.drawable.font_pingpai_bangdan)
                    if(null!=bitmap){
                        iv_bangdan_icon.setImageBitmap(bitmap)
                    }
                }else if (item!!.leaderboard!!.rankingType.equals("7")){
                    val bitmap = BitmapFactory.decodeResource(resources, LiteR.drawable.font_hot_bangdan)
                    if(null!=bitmap){
                        iv_bangdan_icon.setImageBitmap(bitmap)
                    }
                }
            }
        }
        val tags = rootView.findViewById<QflTagLayout>(R.id.qfl_tag)
        // Labels are shown only when the list has at least one entry. fillData is given the tag
        // layout's own mContext, which must be non-null.
        if (item.labels != null && item.labels!!.size > 0) {
            tags.visibility = View.VISIBLE
            tags.fillData(item.labels, tags.mContext!!)
        } else {
            tags.visibility = View.GONE
        }

        val tvTag = rootView.findViewById<TextView>(LiteR.id.tv_tag)
        tvTag.visibility = View.GONE
        // The avatar is requested at 100×100 with the default cover as placeholder. A null avatar
        // leaves the image view unchanged.
        if (item.avatar != null) {
            ZbjImageCache.getInstance().downloadImageBySize(
                    img,
                    item.avatar, 100, 100, LiteR.drawable.default_cover_image
            )
        }
        val flLayout = rootView.findViewById<QMUIFloatLayout>(R.id.fl_tag)
        if (item.skillExts != null && !item.skillExts!!.isEmpty()) {
            flLayout.removeAllViews()
            // At most 10 skill chips are shown. Example: 14 skills produce 10 chips. An empty or
            // null list hides the whole layout.
            for (k in 0 until min(10, item.skillExts!!.size)) {
                val `val` =
                    View.inflate(context, LiteR.layout.item_person_card_tag, null) as TextView
                `val`.text = item.skillExts!!.get(k).name
                flLayout.addView(`val`)
            }
        } else {
            flLayout.visibility = View.GONE
        }
        val tvName = rootView.findViewById<TextView>(BaseR.id.tv_name)
        // A null name shows "暂无".
        tvName.text = if (item.name == null) "暂无" else item.name
        rootView.findViewById<QMUIRoundLinearLayout>(LiteR.id.rb_invited).visibility = View.GONE
        // The contact button opens the chat through the companion helper, passing this fragment so
        // the helper can read its view model.
        rootView.findViewById<QMUIRoundButton>(LiteR.id.rb_contact)
            .setOnClickListener {

                // Contacting the provider opens an IM chat with its shop.
                requestImForShop(item!!, this, it)
            }

        rootView.findViewById<TextView>(R.id.tv_priceDesc).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.tv_price).visibility = View.GONE

        val tvSpecal = rootView.findViewById<TextView>(R.id.tv_special)
        // The specialty text uses "擅长：" as prefix and "，" as separator. context?.resources!!
        // throws if the fragment has no context at this point.
        SpanTextUtils.setText(
                tvSpecal,
                item.getSpecailStr(
                    context?.resources!!,
                        "擅长：",
                        "，"
                )
        )
        // The case-title line is shown only when caseTitles has entries.
        if (item.caseTitles == null || item.caseTitles!!.isEmpty()) {
            rootView.findViewById<TextView>(R.id.tv_case).visibility = View.GONE
        } else {
            rootView.findViewById<TextView>(R.id.tv_case).visibility = View.VISIBLE
            val temtv = rootView.findViewById<TextView>(R.id.tv_case)
            SpanTextUtils.setText(temtv, item.getCasesStr(context?.resources))
        }

        //以下3张图片
        if (item.ftCases == null || item.ftCases!!.isEmpty()) {
        } else {
            // Three or more cases show a three-image row built from the first three covers. One or
            // two cases show a single case with its title and attributes. With no cases, neither
            // row is changed.
            if (item.ftCases?.size ?: 0 >= 3) {
                rootView.findViewById<LinearLayout>(R.id.qrl_case_3).visibility = View.VISIBLE
                rootView.findViewById<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
                val qiv = rootView.findViewById<ImageView>(R.id.iv_case_1)
                // Each thumbnail is a third of the screen width minus 84dp, with a 98:59 aspect.
                // Example: WIDTH 1080 at density 3 gives (1080−252)/3 = 276 px wide and 276×59/98
                // = 166 px high.
                qiv.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(qiv.context, 84F)) / 3
                qiv.layoutParams.height = (qiv.layoutParams.width) * 59 / 98
                // The image is requested at WIDTH/4 × WIDTH/6. Example: WIDTH 1080 gives 270×180.
                ZbjImageCache.getInstance().downloadImageBySize(qiv, item.ftCases!![0].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, LiteR.drawable.default_cover_image)

                val qiv2 = rootView.findViewById<ImageView>(R.id.iv_case_2)
                qiv2.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(qiv2.context, 84F)) / 3
                qiv2.layoutParams.height = (qiv2.layoutParams.width) * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(qiv2, item.ftCases!![1].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, LiteR.drawable.default_cover_image)

                val qiv3 = rootView.findViewById<ImageView>(R.id.iv_case_3)
                qiv3.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(qiv3.context, 84F)) / 3
                qiv3.layoutParams.height = (qiv3.layoutParams.width) * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(qiv3, item.ftCases!![2].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, LiteR.drawable.default_cover_image)
            } else {
                // Both visibility lines are written twice, which gives the same final state as
                // writing them once.
                rootView.findViewById<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                rootView.findViewById<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE

                val qiv = rootView.findViewById<ImageView>(R.id.iv_case)
                qiv.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(qiv.context, 84F)) / 3
                qiv.layoutParams.height = (qiv.layoutParams.width) * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(qiv, item.ftCases!![0].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, LiteR.drawable.default_cover_image)

                rootView.findViewById<TextView>(R.id.tv_case_title).text = item.ftCases!![0].name
                // Joins up to 10 attribute values, each preceded by "·". Example: values A and B
                // build "·A·B", which becomes "A·B".
                var ta = StringBuilder()
                if (item.ftCases!![0].ext != null && !item.ftCases!![0].ext.isEmpty()) {
                    for (k in 0 until min(10, item.ftCases!![0].ext.size)) {
                        ta.append("·")
                        ta.append(item.ftCases!![0].ext[k].valueName)
                    }
                    // substring(1) drops only the leading dot. The non-empty check above makes
                    // sure at least one dot was appended.
                    rootView.findViewById<TextView>(R.id.tv_case_info).text = ta.substring(1)
                } else {
                    rootView.findViewById<TextView>(R.id.tv_case_info).text = ""
                }
            }
        }


        //等级
        if (TextUtils.isEmpty(item.star?.imgUrl)) {
            // The level image is hidden when the star's image URL is empty. Otherwise it loads at
            // 300×100 with -1 as the placeholder argument.
            rootView.findViewById<ImageView>(R.id.iv_level).visibility = View.GONE
        }else{
            rootView.findViewById<ImageView>(R.id.iv_level).visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImageBySize(rootView.findViewById<ImageView>(R.id.iv_level),item.star?.imgUrl,300,100,-1)

        }

        //评分 评分分两种样式
        val tvScore = rootView.findViewById<TextView>(R.id.tv_score_tag)
        // A score is shown only when proto is present and above 0. A non-empty format uses the
        // two-part style, number plus unit. Otherwise a single white text shows the number.
        val llScore = rootView.findViewById<RelativeLayout>(R.id.ll_score_tag)
        if (item.score == null || item.score!!.proto == null) {
            rootView.findViewById<LinearLayout>(R.id.ll_evaluate).visibility = View.GONE
        } else if (item.score!!.proto!! <= 0) {
            rootView.findViewById<LinearLayout>(R.id.ll_evaluate).visibility = View.GONE
        } else {

            rootView.findViewById<LinearLayout>(R.id.ll_evaluate).visibility = View.VISIBLE
            // This branch is reached only when score and proto are non-null, so the null checks
            // inside only guard format.
            if (item.score != null && item.score!!.format != null && !TextUtils.isEmpty(item.score!!.format)) {
                tvScore.visibility = View.GONE
                llScore.visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.tv_score_two).text = item.score?.proto.toString()
                rootView.findViewById<TextView>(R.id.tv_score_unit).text = if (item.score == null || item.score!!.format == null) "" else item.score!!.format
            } else {
                llScore.visibility = View.GONE
                tvScore.visibility = View.VISIBLE
                // The single-text style shows the number alone and has no unit.
                tvScore.text = (if (item.score == null) "" else item.score!!.proto).toString()
                tvScore.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
        rootView.findViewById<TextView>(R.id.tv_score).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.tv_end).visibility = View.GONE
        // An empty comment hides the whole block. Otherwise the comment is wrapped in curly quotes
        // and measured against two lines' worth of width.
        if (item.comment == null || item.comment!!.isEmpty()) {
            rootView.findViewById<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
        } else {
            val tvpj = rootView.findViewById<TextView>(R.id.tv_pj)
            tvpj.text = """“${item.comment}”"""
            // The width of the quoted comment is measured in pixels with the view's paint, before
            // any truncation.
            val width = tvpj.paint.measureText("“" + item.comment + "”")
            // The limit is twice the screen width minus 100dp. Example: WIDTH 1080 at density 3
            // gives (1080−300)×2 = 1560 px. A wider text loses its closing quote, and tv_end is
            // shown.
            if (width > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    tvpj.context,
                    100F
                )) * 2
            ) {
                // tv_end is found through tvpj.rootView, the top of its view hierarchy, not
                // through the fragment's rootView.
                tvpj.text = "“" + item.comment
                tvpj.rootView.findViewById<TextView>(R.id.tv_end).visibility = View.VISIBLE
            } else {
                tvpj.text = """“${item.comment}”"""
            }
        }
        // Sales count and good-comment rate show their formatted text, or "" when missing.
        rootView.findViewById<TextView>(R.id.tv_gz_count).text = if (item.getSaleCount() == null) "" else item.getSaleCount()!!.getFormat()
        rootView.findViewById<TextView>(R.id.tv_eval).text =
            if (item.goodCommentRate == null) "" else item.goodCommentRate!!.format
        // The online badge is visible only when visitTime has a non-empty format.
        if (item.visitTime == null || TextUtils.isEmpty(item.visitTime!!.format)) {
            rootView.findViewById<View>(R.id.qrb_online).visibility = View.GONE
        } else {
            rootView.findViewById<View>(R.id.qrb_online).visibility = View.VISIBLE
        }
    }

    /**
     * The helpers take the fragment as an explicit argument and reach its view model and host
     * through it.
     */
    companion object {
        /**
         * Opens an IM chat with the given shop; the IM scene is chosen by the demand's publish mode.
         */
        private fun requestImForShop(vo: FShopVO, fragment: PartTimeRecommendFragment, view: View) {
            // id is read here, while the map below uses vo.id directly.
            val id = vo.id
            val map: HashMap<String, String?> = HashMap()


            map.put(QQUtils.KEY_USERID, vo.id.toString())
            map.put(QQUtils.KEY_NAME, vo.name ?: "")
            val imCloudDataMsgBean = IMCloudDataMsgBean()
            imCloudDataMsgBean.random = System.currentTimeMillis()
            // Only publishMode "3" and "4" get their own scene sets here. Every other mode, "8"
            // and "9" included, falls back to scean_5_223_491, which differs from the list row's
            // contact handler.
            val sence = if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode.equals("3")) {
                imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_342[0].toString()
                imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_342[1].toString()
                imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_342[2].toString()
                FasterIMSceanUtils().scean_5_223_342[2]
            } else {
                if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode.equals("4")) {
                    imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_343[0].toString()
                    imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_343[1].toString()
                    imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_343[2].toString()
                    FasterIMSceanUtils().scean_5_223_343[2]
                } else {
                    imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_491[0].toString()
                    imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_491[1].toString()
                    imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_491[2].toString()
                    FasterIMSceanUtils().scean_5_223_491[2]
                }

            }
            // Both the outer bean and the inner DataBean carry detailVM.demandId.
            imCloudDataMsgBean.dataId = fragment.detailVM.demandId

            val dataBean: IMCloudDataMsgBean.DataBean = IMCloudDataMsgBean.DataBean()
            dataBean.dataId = fragment.detailVM.demandId
            dataBean.setName(fragment.detailVM.detailBean.value?.data?.baseView?.demandTitle?: "")

            // As in the list chat, the DataBean travels as a JSON string inside the serialized
            // outer bean.
            imCloudDataMsgBean.data = Gson().toJson(dataBean)

            map.put(QQUtils.KEY_SCENE_DATA, Gson().toJson(imCloudDataMsgBean))

            // The chat starts from ZbjContainer's top activity rather than the fragment's context.
            val context: Context = ZbjContainer.getInstance().topActivity

            QQUtils(context).requestUserIm(map,sence,false)

        }

        /**
         * When detailVM.check reports true, no dialog is shown. Otherwise a confirmation leads to
         * publishTaskConfirm.
         */
        private fun publishTaskClick(fragment: PartTimeRecommendFragment, view: View) {
            // This check runs before requireContext, so a blocked publish never builds the dialog.
            if (fragment.detailVM.check(fragment.requireContext())) return

            val context: Context = fragment.requireContext()
            LiveDialogUtils(context).showDialog("公开任务", "是否公开需求让人才参与？", "取消","公开任务",
                { publishTaskConfirm(fragment, it) }
            )
        }

        /**
         * The three lambdas fill the same openDemand positions as the other calls in this class.
         * Here the first triggers refreshNoSmart, the second showEmpty, and the third shows the
         * error on a BaseActivity host.
         */
        private fun publishTaskConfirm(fragment: PartTimeRecommendFragment, view: View) {
            fragment.detailVM.openDemand(
                { fragment.refreshNoSmart() },
                { fragment.showEmpty() },
                { (fragment.activity as? BaseActivity)?.showTip(it.errorMsg) }
            )
        }
    }

    /**
     * Loads the demand's bid users and posts them into recommendItems, so the initData observer
     * shows them like any other result. Failures appear as a tip on a BaseActivity host.
     */
    fun refreshNoSmart() {
        detailVM.getDemandBidUsers(
            start = { },
            onFresh = {it -> syncRecommendVM.recommendItems.value = it},
            fail = {
                (activity as? BaseActivity)?.showTip(it.errorMsg)
            }
        )

    }

    /**
     * Picks the zhaomu panel for publishType "2" with publishMode "5" and the default panel
     * otherwise, hides the system list, then sets image, text and buttons from the status in
     * stateName. A null stateName stops after the panel switch.
     */
    private fun showEmpty() {
        // equals on the nullable chain is false for null, so a missing baseView takes the default
        // panel.
        if (detailVM.detailBean.value?.data?.baseView?.publishType.equals("2")) {
            if(detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")){
                cl_empty_zhaomu.visibility = View.VISIBLE
                cl_empty.visibility = View.GONE
            }else{
                cl_empty_zhaomu.visibility = View.GONE
                cl_empty.visibility = View.VISIBLE
            }

        } else {
            cl_empty_zhaomu.visibility = View.GONE
            cl_empty.visibility = View.VISIBLE
        }
        // The list is hidden whatever the status, so the empty panel is the only content shown.
        sysRecyclerView.visibility = View.GONE


        // DemandStatus.fromTitle maps the state name. WAITING, END and COLOSE get dedicated texts,
        // and every other result goes to the last branch.
        detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName?.let {
            // The branches set only fields of the panel chosen above, although the last branch
            // shows buttons on both panels.
            when (DemandStatus.fromTitle(it)) {
                DemandStatus.WAITING -> {
                    if (detailVM.detailBean.value?.data?.baseView?.publishType.equals("2")) {
                        if (detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")){
                            iv_empty_zhaomu.setBackgroundResource(R.drawable.pig_two)
                        }else   {
                            iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                        }
                    } else {
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                    }
                    // For publishMode "3" the default panel text is replaced, and for "5" the
                    // zhaomu text is replaced. Any other mode writes the default panel text.
                    if(detailVM.detailBean.value?.data?.baseView?.publishMode == "3"){
                        tv_empty.text = "找不到邀请的人才了"
                    } else{
                        if (detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")){
                            tv_empty_zhaomu.text =  "任务未公开，你还不能邀请人才参与"
                        }else  {
                            tv_empty.text = "任务没有公开，暂时无法为你推荐合适的人才"
                        }
                    }
                    // Only publishMode "5" shows the publish buttons. The zhaomu button goes to
                    // confirmPublishTask, while tv_button goes through the confirmation
                    // dialog in publishTaskClick. Any other mode hides both.
                    if (detailVM.detailBean.value?.data?.baseView?.publishMode == "5"){
                        tv_button_zhaomu.visibility = View.VISIBLE
                        tv_button_zhaomu.text = "公开任务"
                        tv_button_zhaomu.setOnClickListener {
                            confirmPublishTask(it)
                        }
                    }else{
                        tv_button_zhaomu.visibility = View.GONE
                    }

                    if (detailVM.detailBean.value?.data?.baseView?.publishMode == "5"){
                        tv_button.visibility = View.VISIBLE
                        tv_button.text = "公开任务"
                        tv_button.setOnClickListener {
                            publishTaskClick(this, it)
                        }
                    }else{
                        tv_button.visibility = View.GONE
                    }


                }
                // For publishMode "5" only the zhaomu panel gets its image and text. The default
                // branch also hides tv_button, while tv_button_zhaomu keeps its earlier
                // visibility.
                DemandStatus.END,DemandStatus.COLOSE -> {
                    if(detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")) {
                        iv_empty_zhaomu.setBackgroundResource(R.drawable.pig_four)
                        tv_empty_zhaomu.text = "任务已结束\n无法继续为你推荐人才了"

                    }else{
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_empty)
                        tv_empty.text = "任务已结束，无法继续为你推荐人才了"

                        tv_button.visibility = View.GONE
                    }



                }
                else ->{
                    // Other statuses show a "完善任务" button on both panels. tv_button goes to
                    // editDemandFromDetail and tv_button_zhaomu to editDemandFromEmpty.
                    if (detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")) {
                        iv_empty_zhaomu.setBackgroundResource(R.drawable.pig_one)
                        tv_empty_zhaomu.text = "暂时没有适合的人才\n请尽量详细完善需求内容让猪小二帮你推荐"

                    }else{
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                        tv_empty.text = "任务不够完善，暂时无法为你推荐适合的人才"
                    }
                    // Both buttons become visible here, in any publish mode.
                    tv_button.visibility = View.VISIBLE
                    tv_button.text = "完善任务"
                    tv_button.setOnClickListener {
                        editDemandFromDetail(it)
                    }

                    tv_button_zhaomu.visibility = View.VISIBLE
                    tv_button_zhaomu.text = "完善任务"
                    tv_button_zhaomu.setOnClickListener {
                        editDemandFromEmpty(it)
                    }

                }
            }
        }

    }


    /**
     * Runs detailVM.check first, then asks for confirmation. On confirm, openPublishTask runs, and
     * its success reloads the whole detail instead of only the list.
     */
    private fun confirmPublishTask(view: View) {
        if (detailVM.check(requireContext()))
            return

        LiveDialogUtils(requireContext()).showDialog(
                "公开任务",
                "是否公开需求让人才参与？",
                "取消",
                "公开任务") {
            openPublishTask(it)
        }
    }

    /**
     * Named arguments pass only success and fail, so openDemand's other parameter keeps its
     * default.
     */
    private fun openPublishTask(view: View) {

        detailVM.openDemand(success = openDemandSuccessCallback(), fail = openDemandErrorCallback())
    }

    /**
     * Starts the edit flow with NewPartTimeJobSetpOneActivity, or PartTimeJobSetpOneActivity when
     * the demand's version is "v1". publishMode "7" adds isDirectionalInvite.
     */
    private fun editDemandFromDetail(view: View) {
        var intent = Intent(requireContext(), NewPartTimeJobSetpOneActivity::class.java)
        // The version check runs only when version is non-null, so a missing version keeps the new
        // edit flow.
        if(detailVM.detailBean.value?.data?.baseView?.version!=null&&detailVM.detailBean.value?.data?.baseView?.version.equals("v1")){
            intent = Intent(requireContext(), PartTimeJobSetpOneActivity::class.java)
        }
       if(detailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")){
           intent.putExtra("isDirectionalInvite",true)
       }
        // A null demand id is sent as "-1".
        intent.putExtra("demandIdFromDetail", detailVM.demandId ?: "-1")
        // Started from the activity with request code 4660, so the result reaches the activity's
        // onActivityResult rather than this fragment.
        activity?.startActivityForResult(intent,4660)
    }

    /**
     * Builds the same intent with the same request code as editDemandFromDetail. It is wired to
     * the zhaomu panel's button.
     */
    private fun editDemandFromEmpty(view: View) {
        var intent = Intent(requireContext(), NewPartTimeJobSetpOneActivity::class.java)
        if(detailVM.detailBean.value?.data?.baseView?.version!=null&&detailVM.detailBean.value?.data?.baseView?.version.equals("v1")){
            intent = Intent(requireContext(), PartTimeJobSetpOneActivity::class.java)
        }
      if(detailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")){
          intent.putExtra("isDirectionalInvite",true)
      }
        intent.putExtra("demandIdFromDetail", detailVM.demandId ?: "-1")
        activity?.startActivityForResult(intent,4660)
    }
    /**
     * Each call returns a new lambda that sets doRefresh to true, so the detail is reloaded after
     * a successful publish.
     */
    private fun openDemandSuccessCallback(): () -> Unit = {
        detailVM.doRefresh.value = true
    }

    /**
     * Each call returns a new lambda that shows the exception's errorMsg on a BaseActivity host.
     */
    private fun openDemandErrorCallback(): (TinaException) -> Unit = {
        (activity as? BaseActivity)?.showTip(it.errorMsg)
    }

    // Drops the invited shop from the recommendation list and marks it as invited
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sysRecomdChangeEvent(event: DemandSysRecomdChangeEvent) {
        // Runs only for publishMode "5", and an event with index 0 is ignored. EventBus delivers
        // it on the main thread.
        if(detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")){
            // Example: five shops and an event for one of their ids produce a four-item list, so
            // the tab shows "4".
            if (event.index != 0) {
                val recommendItems = arrayListOf<FShopVO>()
                // Every item with the event's id is left out of the copy and marked hasInvite "1"
                // in place, so the shared list objects carry the new state.
                syncRecommendVM.recommendItems.value?.run {
                    forEach {
                        if(!(it.id == event.fShopVOItem?.id)) {
                            recommendItems.add(it)
                        }else{
                            it.hasInvite = "1"
                        }
                    }
                }
                (syncRecommendVM.recommendItems.value as? MutableList<FShopVO?>)?.remove(event.fShopVOItem)
                // The event object is also removed from the LiveData's list by equality without
                // assigning a new value, so the observer does not run. The count and the adapter
                // are updated directly here instead.
                detailVM.recommendTabNum.value = recommendItems.size.toString()
                // The adapter gets the filtered copy, so it no longer shares the list stored in
                // recommendItems.
                adapterSys.replaceData(recommendItems)
            }
        }

    }
}
