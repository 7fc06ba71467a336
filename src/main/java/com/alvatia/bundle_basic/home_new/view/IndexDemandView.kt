/*
 * Renders a home-page panel of the user's demands: a demand-type selector, a search box, five
 * status filter tabs with counts, a paged list, and a recommendation block shown when the list is
 * short or empty. Construction inflates the layout, wires the listeners, runs checkHasDemand, and
 * only then fetches the demand-type config, which writes the chosen type into the shared
 * DemandsViewModel. Most reloads go through SmartRefreshLayout.autoRefresh, whose onRefresh calls
 * getUserCenterState for tab counts and requestDataList(false) for page one. The filters in
 * pState, word and the view model's demandType are read when each request is built, so they must
 * be set before a refresh is triggered.
 */
package com.alvatia.bundle_basic.home_new.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.adapter.MyTaskAdapter
import com.alvatia.bundle_basic.home_new.adapter.MyTaskMulBean
import com.alvatia.bundle_basic.home_new.model.TaskListRequest
import com.alvatia.bundle_basic.home_new.model.TaskListResponse
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.recommend.RecommendView
import com.alvatia.bundle_basic.user.model.IndexNoTaskConfigReponse
import com.alvatia.bundle_basic.user.model.IndexTaskStageReponse
import com.alvatia.bundle_basic.user.model.IndexTaskStageRequest
import com.alvatia.bundle_demand_manager.dialog.DemandTypeSwitchWindow
import com.alvatia.bundle_demand_manager.model.request.DemandTypeConfigRequest
import com.alvatia.bundle_demand_manager.model.response.DemandTypeConfigResponse
import com.alvatia.bundle_demand_manager.viewmodel.DemandsViewModel
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ClearEditText
import kotlin.LazyThreadSafetyMode

class IndexDemandView : RelativeLayout {
    /**
     * Status filter sent with the list request. It holds the tapped tab index as a string ("0" to
     * "4"), or null for no status filter, and changeTab toggles it.
     */
    var pState : String? = null
    /**
     * The 1-based page of the last list request. requestDataList resets it to 1 for a fresh load
     * and adds 1 for each load-more.
     */
    var pPage:Int = 0
    /**
     * Index into the fetched demand-type list that picks the initial type. initTypeConfig resets
     * it to 0 when it is negative or past the end of the list.
     */
    var type : Int = 0
    /**
     * A new adapter replaces this one on every first-page result and on the signed-out path.
     * Load-more appends to whichever adapter is current.
     */
    var mAdapter : MyTaskAdapter? = null
    /**
     * Resolved from the hosting context, so the context must implement ViewModelStoreOwner or the
     * first access throws ClassCastException. The instance is shared with anything else using the
     * same owner. NONE means the lazy init takes no lock, so access must stay on one thread.
     */
    private val dmsViewModel : DemandsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(context as ViewModelStoreOwner).get(DemandsViewModel::class.java)
    }
    /**
     * Built in the type label's click handler before show is called on it.
     */
    lateinit var typeSwitchWindow : DemandTypeSwitchWindow
    /**
     * The full demand-type list from the config response. It stays null until that request
     * succeeds with a non-empty list.
     */
    private var selectedType:List<DemandTypeConfigResponse.DemandTypeVO>? = null

    /**
     * All three constructors run init, so inflation and listener wiring happen however the view is
     * created.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Search keyword sent with both the count and list requests. The search key handler stores the
     * trimmed input, or null when it is blank, so an all-space query clears the filter.
     */
    var word : String?=null

    /**
     * Tab index to preselect and scroll to, from 0 to 4. Any other value, including the default
     * -1, selects no tab in checkHasDemand and skips the scroll after counts arrive.
     */
    var position : Int = -1

    /**
     * Order matters here. The layout must be inflated before initView looks up children. initView
     * already calls checkHasDemand, so for a signed-in user the first refresh starts before
     * initTypeConfig's request returns, and it reads whatever demandType the view model holds at
     * that moment.
     */
    private fun init(){
        LayoutInflater.from(context).inflate(R.layout.view_index_demand, this)
        initView()
        initTypeConfig()
    }

    /**
     * Casts to this RelativeLayout's LayoutParams, so the refresh layout must carry RelativeLayout
     * params. The margin is written into the existing params object in place.
     */
    fun bottomMargin(margin:Int){
        val layoutParams = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).layoutParams
        val lp = layoutParams as LayoutParams
        lp.bottomMargin = margin
    }

    /**
     * Fetches the selectable demand types. On failure, null data or an empty list, nothing changes
     * and selectedType stays null.
     */
    private fun initTypeConfig(){
        Tina.build()
            .call(DemandTypeConfigRequest())
            .callBack(object : TinaSingleCallBack<DemandTypeConfigResponse> {
                override fun onSuccess(result: DemandTypeConfigResponse) {
                    if (result.data != null) {
                        if (!result.data.list.isNullOrEmpty()) {
                            selectedType = result.data.list
                            // Clamps type into range. For a three-item list, type 5 or -1 becomes
                            // 0, while type 2 is kept.
                            if (type >= 0) {
                                if (result.data.list.size <= type) {
                                    type = 0
                                }
                            } else {
                                type = 0
                            }
                            findViewById<TextView>(R.id.tv_type).text = selectedType!![type].itemName
                            // Publishing the choice to the view model makes later count and list
                            // requests use its publishType and modes. The label is then set again
                            // from the stored value.
                            dmsViewModel.demandType.value = selectedType!![type]
                            findViewById<TextView>(R.id.tv_type).text = dmsViewModel.demandType.getValue()?.itemName
                        }
                    }
                }

                override fun onFail(exception: TinaException) {

                }
            })
            .request()
    }

    /**
     * Wires every interactive child. It is called from init after inflation and ends by choosing
     * the signed-in or signed-out layout.
     */
    fun initView() {
        findViewById<View>(R.id.qtb_state1).setOnClickListener {
            changeTab(0)
        }
        findViewById<View>(R.id.qtb_state2).setOnClickListener {
            changeTab(1)
        }
        findViewById<View>(R.id.qtb_state3).setOnClickListener {
            changeTab(2)
        }
        findViewById<View>(R.id.qtb_state4).setOnClickListener {
            changeTab(3)
        }
        findViewById<View>(R.id.qtb_state5).setOnClickListener {
            changeTab(4)
        }

        // Opens the type selector with a y offset of the label's window top plus 40dp minus the
        // status bar height. For example, a top of 300px, 40dp as 120px and a 72px status bar give
        // 348.
        findViewById<View>(R.id.tv_type).setOnClickListener {
            if (this::typeSwitchWindow.isLateinit) {
                // Picking a type stores it in the view model and updates the label. It then
                // reloads counts and page one directly, without going through autoRefresh.
                typeSwitchWindow = DemandTypeSwitchWindow(this.context, selectedType, dmsViewModel.demandType.getValue()) { demandType ->
                    dmsViewModel.demandType.value = demandType
                    findViewById<TextView>(R.id.tv_type).text = dmsViewModel.demandType.getValue()?.itemName
                    getUserCenterState()
                    requestDataList(false)
                }
            }
            val location = IntArray(2)
            findViewById<TextView>(R.id.tv_type).getLocationInWindow(location)
            typeSwitchWindow.show(
                findViewById<TextView>(R.id.tv_type),
                (location[1] + ZbjCommonUtils.dp2px(this.context, 40F) - QMUIStatusBarHelper.getStatusbarHeight(this.context))
            )
        }

        // Reacts to Enter only on its key-down event, and to the search key on any action. In the
        // Enter case, event is asserted non-null.
        findViewById<ClearEditText>(R.id.et_search).setOnKeyListener {
                v: View?, keyCode: Int, event: KeyEvent? ->
            if (KeyEvent.KEYCODE_ENTER == keyCode && event!!.action == KeyEvent.ACTION_DOWN || KeyEvent.KEYCODE_SEARCH == keyCode) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                // The trimmed input becomes the keyword, or null when it is empty, before
                // refresh() reloads counts and list with it. Returning true consumes the key.
                word =
                    if(!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_search).text.toString().trim())){
                        findViewById<ClearEditText>(R.id.et_search).text.toString().trim()
                    }else{
                        null
                    }
                refresh()
                return@setOnKeyListener true
            }
            false
        }

        // Logs the click. A signed-out user is sent to login, and checkHasDemand re-runs on
        // success so the panel switches to the signed-in layout.
        findViewById<TextView>(R.id.tv_view).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("myDemand_all", null))
            if(UserCache.getInstance().getUser()==null){
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        checkHasDemand()
                    }

                    override fun loginFailed(error: String) {
                    }
                })
                loginMgr.login(context)
            }else{
                // A signed-in user goes straight to the requirements page with type 0.
                Routers.open(context, Uri.parse("zbj://telnoren.com/me/requirements?type=0"))
            }
        }

        // load more recommendations once the scroll view reaches the bottom of the recommend list
        findViewById<NestedScrollView>(R.id.scroll).setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == findViewById<RecommendView>(R.id.recommend_view).bottom - findViewById<NestedScrollView>(R.id.scroll).measuredHeight) {
                findViewById<RecommendView>(R.id.recommend_view).loadMore()
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = true
        }.apply {
            this.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
        // Pull-up load-more is switched off, so the gesture does not reach onLoadMore while this
        // setting holds.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            this.setEnableLoadMoreWhenContentNotFull(false)
            this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    requestDataList(true)
                }

                // Reached from refresh, changeTab and checkHasDemand through autoRefresh. It
                // refreshes the counts, page one and the recommend block together.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getUserCenterState()
                    requestDataList(false)
                    findViewById<RecommendView>(R.id.recommend_view).refresh(FasterIMSceanUtils().scean_5_2115_790, "P20240327006", "APP_DEMAND_RECOMMEND_SERVICE_CARD_SILENTT_CLOSE_IM")
                }

            })
        }

        // Chooses between the signed-in and signed-out layout at construction.
        checkHasDemand()

        // Acts only when CommonUtils.isFastClick returns false. It then logs the tap and starts
        // the publish flow for the empty-list entry point.
        findViewById<TextView>(R.id.tvEmptyToDemand).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("empty_publish", null))
                DemandPublishModeUtil().getRequestPublishVsersion(context,
                    "APP_DEMAND_LIST_NONE",1,null)
            }
        }
    }

    /**
     * Requests per-status demand counts using the same keyword and demand-type filters as the
     * list, and writes them into the five tab labels.
     */
    fun getUserCenterState() {
        val build = Tina.build()
        val indexTaskStageRequest = IndexTaskStageRequest()
        indexTaskStageRequest.query = word
        // With no demand type chosen yet, publishType is sent as "0".
        indexTaskStageRequest.publishType = (dmsViewModel.demandType.value?.publishType ?: 0).toString()
        // Modes arrive as one comma-separated string, so "2,5" is sent as ["2","5"]. A missing
        // type or missing modes sends null.
        indexTaskStageRequest.modeList = dmsViewModel.demandType.value?.modes?.split(",")
        build.call(indexTaskStageRequest)

            .callBack(object : TinaSingleCallBack<IndexTaskStageReponse> {
                override fun onSuccess(result: IndexTaskStageReponse) {
                    // A null or empty count list leaves the labels and scroll position untouched.
                    // A failure is ignored the same way.
                    if (!result.getData().isNullOrEmpty()) {
                        // Statuses 0 to 4 map to tabs one to five. A count above zero is appended:
                        // status 2 with count 4 sets the third tab to its label plus "(4)". A null
                        // or zero count shows the bare label, and other statuses are ignored.
                        for (stage:IndexTaskStageReponse.TaskStateCountVO in result.getData()!!){
                            when (stage.getStatus()) {
                                0 ->{
                                    if ((stage.getCount()?:0)>0){
                                        findViewById<QMUIRoundButton>(R.id.qtb_state1).text="待公开(${stage.getCount()})"
                                    }else{
                                        findViewById<QMUIRoundButton>(R.id.qtb_state1).text="待公开"
                                    }

                                }
                                1 ->{
                                    if ((stage.getCount()?:0)>0){
                                        findViewById<QMUIRoundButton>(R.id.qtb_state2).text="投标中(${stage.getCount()})"
                                    }else{
                                        findViewById<QMUIRoundButton>(R.id.qtb_state2).text="投标中"
                                    }
                                }
                                2 ->{
                                    if ((stage.getCount()?:0)>0){
                                        findViewById<QMUIRoundButton>(R.id.qtb_state3).text="选标中(${stage.getCount()})"
                                    }else{
                                        findViewById<QMUIRoundButton>(R.id.qtb_state3).text="选标中"
                                    }
                                }
                                3 ->{
                                    if ((stage.getCount()?:0)>0){
                                        findViewById<QMUIRoundButton>(R.id.qtb_state4).text="已暂停(${stage.getCount()})"
                                    }else{
                                        findViewById<QMUIRoundButton>(R.id.qtb_state4).text="已暂停"
                                    }
                                }
                                4 ->{
                                    if ((stage.getCount()?:0)>0){
                                        findViewById<QMUIRoundButton>(R.id.qtb_state5).text="已结束(${stage.getCount()})"
                                    }else{
                                        findViewById<QMUIRoundButton>(R.id.qtb_state5).text="已结束"
                                    }
                                }
                            }
                        }


                        // Once the labels are updated, scrolls the tab strip so the preselected
                        // tab's left edge sits at the start.
                        when (position) {
                            0 -> {
                                findViewById<HorizontalScrollView>(R.id.hsv_state).smoothScrollTo(findViewById<QMUIRoundButton>(R.id.qtb_state1).left,0)
                            }
                            1 -> {
                                findViewById<HorizontalScrollView>(R.id.hsv_state).smoothScrollTo(findViewById<QMUIRoundButton>(R.id.qtb_state2).left,0)
                            }
                            2 -> {
                                findViewById<HorizontalScrollView>(R.id.hsv_state).smoothScrollTo(findViewById<QMUIRoundButton>(R.id.qtb_state3).left,0)
                            }
                            3 -> {
                                findViewById<HorizontalScrollView>(R.id.hsv_state).smoothScrollTo(findViewById<QMUIRoundButton>(R.id.qtb_state4).left,0)
                            }
                            4 -> {
                                findViewById<HorizontalScrollView>(R.id.hsv_state).smoothScrollTo(findViewById<QMUIRoundButton>(R.id.qtb_state5).left,0)
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    /**
     * Triggers the SmartRefreshLayout refresh, which calls the onRefresh listener set in initView.
     */
    fun refresh(){
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    // 处理无需求的数据
    var load :Boolean = false
    /**
     * Called at construction and after a successful login.
     */
    fun checkHasDemand(){
        if (UserCache.getInstance().user == null) {
            findViewById<LinearLayout>(R.id.layout_nologin).visibility = View.VISIBLE
            findViewById<View>(R.id.hsv_state).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility = View.GONE
            // The cached no-task config decides the image, the button text and where the publish
            // button leads. Without a cached entry, the button always starts the publish flow.
            var configureItemVO:IndexNoTaskConfigReponse.ConfigureItemVO? = ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_NOTASK_CONFIG_KEY) as IndexNoTaskConfigReponse.ConfigureItemVO?
            if (configureItemVO != null) {
                ZbjImageCache.getInstance().downloadImageBySize(
                    findViewById<ImageView>(R.id.iv_nottask),
                    configureItemVO.imgUrl,
                    BaseApplication.WIDTH,BaseApplication.WIDTH,
                    R.drawable.icon_pub_empty
                )

                findViewById<TextView>(R.id.tv_pub).setText(configureItemVO.buttonText)
                findViewById<TextView>(R.id.tv_pub).setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "noDemand",
                            "publish"
                        )
                    )
                    // A non-empty link opens in the web bundle. Otherwise the publish flow starts,
                    // as in the uncached case.
                    if (!configureItemVO.imgLinkUrl.isNullOrEmpty()) {
                        val data = Bundle()
                        data.putString("url", configureItemVO.imgLinkUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", data)
                    } else {
                        DemandPublishModeUtil().getRequestPublishVsersion(context,"APP_DEMAND_HOME_MANAGE_BLANK",1,null)
                    }
                }

            }else{
                findViewById<TextView>(R.id.tv_pub).setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "noDemand",
                            "publish"
                        )
                    )
                    DemandPublishModeUtil().getRequestPublishVsersion(context,"APP_DEMAND_HOME_MANAGE_BLANK",1,null)
                }
            }
            // Attaches a fresh empty adapter, so any items from an earlier signed-in state are
            // dropped.
            mAdapter = MyTaskAdapter(context,ArrayList<MyTaskMulBean>())
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
            load = false
        }else{
            if (!load){
                load = true
            }
            findViewById<LinearLayout>(R.id.layout_nologin).visibility = View.GONE
            findViewById<View>(R.id.hsv_state).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility = View.VISIBLE
            // Starts a reload with the current filters. The position branch below may start
            // another one through changeTab.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
            // performClick goes through changeTab, which toggles pState. The first call sets the
            // filter to position, but calling checkHasDemand again while that same tab is selected
            // clears it. The strip then scrolls to that tab.
            when (position) {
                0 -> {
                    findViewById<QMUIRoundButton>(R.id.qtb_state1).performClick()
                    findViewById<HorizontalScrollView>(R.id.hsv_state).smoothScrollTo(findViewById<QMUIRoundButton>(R.id.qtb_state1).left,0)
                }
                1 -> {
                    findViewById<QMUIRoundButton>(R.id.qtb_state2).performClick()
                    findViewById<HorizontalScrollView>(R.id.hsv_state).smoothScrollTo(findViewById<QMUIRoundButton>(R.id.qtb_state2).left,0)
                }
                2 -> {
                    findViewById<QMUIRoundButton>(R.id.qtb_state3).performClick()
                    findViewById<HorizontalScrollView>(R.id.hsv_state).smoothScrollTo(findViewById<QMUIRoundButton>(R.id.qtb_state3).left,0)
                }
                3 -> {
                    findViewById<QMUIRoundButton>(R.id.qtb_state4).performClick()
                    findViewById<HorizontalScrollView>(R.id.hsv_state).smoothScrollTo(findViewById<QMUIRoundButton>(R.id.qtb_state4).left,0)
                }
                4 -> {
                    findViewById<QMUIRoundButton>(R.id.qtb_state5).performClick()
                    findViewById<HorizontalScrollView>(R.id.hsv_state).smoothScrollTo(findViewById<QMUIRoundButton>(R.id.qtb_state5).left,0)
                }

            }

        }
    }

    /**
     * Fetches one page of demands with the current status, keyword and type filters. loadMore
     * false restarts at page 1, and true asks for the next page: after pages 1 and 2, a load-more
     * requests page 3.
     */
    private fun requestDataList(loadMore: Boolean) {
        if (loadMore) {
            pPage += 1
        } else {
            pPage = 1
        }

        val build = Tina.build()
        val taskListRequest = TaskListRequest()

        taskListRequest.status = pState
        taskListRequest.page = pPage
        taskListRequest.query = word
        taskListRequest.publishType = (dmsViewModel.demandType.value?.publishType ?: 0).toString()
        taskListRequest.modeList = dmsViewModel.demandType.value?.modes?.split(",")
        taskListRequest.vasStatus = 1
        // workButler falls back to 2 when the application has no manager data.
        taskListRequest.workButler = BaseApplication.managerDataResponse?.data?.type?: 2
        build.call(taskListRequest)
            .endCallBack {
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                if (!loadMore) {
                    findViewById<NestedScrollView>(R.id.scroll).scrollTo(0,0)
                    findViewById<NestedScrollView>(R.id.scroll).smoothScrollTo(0,0)
                }
            }
            .callBack(object : TinaSingleCallBack<TaskListResponse> {
                override fun onSuccess(result: TaskListResponse?) {
                    // Non-empty pages go to initDataView. An empty or null page shows the empty
                    // state on a fresh load, or sets adapter state 2 on load-more, and both cases
                    // reveal the recommend block.
                    if (!result?.data?.data.isNullOrEmpty()) {
                        initDataView(result?.data?.data!!, loadMore)
                    } else {
                        if (!loadMore) {
                            initEmpty()
                        } else {
                            mAdapter?.changeState(2)
                        }
                        findViewById<RecommendView>(R.id.recommend_view).visibility = View.VISIBLE
                    }
                }

                // Failures are handled the same way as an empty page.
                override fun onFail(exception: TinaException) {
                    if (!loadMore) {
                        initEmpty()
                    } else {
                        mAdapter?.changeState(2)
                    }
                    findViewById<RecommendView>(R.id.recommend_view).visibility = View.VISIBLE
                }


            })
            .request()
    }

    /**
     * Hides the empty and recommend views and shows the list before filling it.
     */
    fun initDataView(data: List<TaskListResponse.DemandListBean>, loadMore: Boolean) {
        findViewById<RecommendView>(R.id.recommend_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_empty).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE

        // Each demand is wrapped as a list item of type 1.
        var list: MutableList<MyTaskMulBean> = data.map {
            var bean = MyTaskMulBean()
            bean.type = 1
            bean.task = it
            return@map bean
        }.toMutableList()

        // Load-more appends to the current adapter. A fresh load attaches a new adapter that holds
        // only this page.
        if (loadMore) {
            mAdapter?.add(list)
        } else {
            mAdapter = MyTaskAdapter(context,list)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        }

        // A page of 10 or more items sets adapter state -1. Fewer, for example 7, sets state 2 and
        // shows the recommend block with its office description set.
        if (data.size >= 10) {
            mAdapter?.changeState(-1)
        } else {
            mAdapter?.changeState(2)
            findViewById<RecommendView>(R.id.recommend_view).visibility = View.VISIBLE
            findViewById<RecommendView>(R.id.recommend_view)?.officeDesStr = "APP直营商城我的任务页-XX服务-在线咨询"
        }
    }

    /**
     * Only swaps visibility, leaving the adapter and its items as they were.
     */
    fun initEmpty() {
        findViewById<LinearLayout>(R.id.layout_empty).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
    }

    /**
     * Handles a status tab tap. It logs the index, restyles the tabs, toggles the status filter
     * and reloads.
     */
    fun changeTab(index: Int) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("myDemand_status", index.toString()))
        // Every tab is first reset to the neutral text and background, so at most one stays
        // highlighted.
        findViewById<QMUIRoundButton>(R.id.qtb_state1).setTextColor(Color.parseColor("#333333"))
        findViewById<QMUIRoundButton>(R.id.qtb_state2).setTextColor(Color.parseColor("#333333"))
        findViewById<QMUIRoundButton>(R.id.qtb_state3).setTextColor(Color.parseColor("#333333"))
        findViewById<QMUIRoundButton>(R.id.qtb_state4).setTextColor(Color.parseColor("#333333"))
        findViewById<QMUIRoundButton>(R.id.qtb_state5).setTextColor(Color.parseColor("#333333"))

        (findViewById<QMUIRoundButton>(R.id.qtb_state1).background as QMUIRoundButtonDrawable).setBgData(
            ColorStateList.valueOf(Color.parseColor("#eeeeee")))
        (findViewById<QMUIRoundButton>(R.id.qtb_state2).background as QMUIRoundButtonDrawable).setBgData(
            ColorStateList.valueOf(Color.parseColor("#eeeeee")))
        (findViewById<QMUIRoundButton>(R.id.qtb_state3).background as QMUIRoundButtonDrawable).setBgData(
            ColorStateList.valueOf(Color.parseColor("#eeeeee")))
        (findViewById<QMUIRoundButton>(R.id.qtb_state4).background as QMUIRoundButtonDrawable).setBgData(
            ColorStateList.valueOf(Color.parseColor("#eeeeee")))
        (findViewById<QMUIRoundButton>(R.id.qtb_state5).background as QMUIRoundButtonDrawable).setBgData(
            ColorStateList.valueOf(Color.parseColor("#eeeeee")))

        // Tapping the active tab clears the filter and leaves all tabs neutral. Tapping another
        // tab, such as index 3 while pState is "1", sets pState to "3" and highlights the fourth
        // tab.
        if(pState == index.toString()){
            pState=null
        }else{
            pState= index.toString()
            when(index){
                0->{
                    findViewById<QMUIRoundButton>(R.id.qtb_state1).setTextColor(Color.parseColor("#ff6900"))
                    (findViewById<QMUIRoundButton>(R.id.qtb_state1).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF2E8")))
                }
                1->{
                    findViewById<QMUIRoundButton>(R.id.qtb_state2).setTextColor(Color.parseColor("#ff6900"))
                    (findViewById<QMUIRoundButton>(R.id.qtb_state2).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF2E8")))
                }
                2->{
                    findViewById<QMUIRoundButton>(R.id.qtb_state3).setTextColor(Color.parseColor("#ff6900"))
                    (findViewById<QMUIRoundButton>(R.id.qtb_state3).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF2E8")))
                }
                3->{
                    findViewById<QMUIRoundButton>(R.id.qtb_state4).setTextColor(Color.parseColor("#ff6900"))
                    (findViewById<QMUIRoundButton>(R.id.qtb_state4).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF2E8")))
                }
                4->{
                    findViewById<QMUIRoundButton>(R.id.qtb_state5).setTextColor(Color.parseColor("#ff6900"))
                    (findViewById<QMUIRoundButton>(R.id.qtb_state5).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF2E8")))
                }
            }
        }
        // The reload runs through onRefresh, so counts and page one are fetched with the new
        // pState.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }
}
