/*
 * Runs a demand search screen: pressing the keyboard's search action with a non-blank keyword
 * triggers the refresh layout's auto-refresh, and its onRefresh callback asks the view model for
 * results matching the field's text, then either replaces the adapter's data or shows the empty
 * group. onLoadMore asks for further results and appends them. Row callbacks open detail routes,
 * open an order web page, or confirm a delete that refreshes the list on success. The activity is
 * registered with EventBus from onCreate until onDestroy, and an EditSuccessEvent also triggers a
 * refresh.
 */
package com.alvatia.bundle_demand_manager

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.adapter.StatusItemAdapter
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_demand_manager.viewmodel.DemandStatusViewModel
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.config.Config
import com.alvatia.widget.ClearEditText
import com.alvatia.widget.LiveDialogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.LazyThreadSafetyMode

/**
 * 需求搜索页面
 */
class DemandSearchActivity : BaseActivity() {

    /**
     * Assigned only in initRecy, so onCreate must call initRecy before any search or refresh can
     * reach this property.
     */
    lateinit var mAdapter: StatusItemAdapter

    /**
     * Created on first use without synchronization; scoping it to this activity's viewModelStore
     * keeps one instance per activity, and NewInstanceFactory needs a no-argument constructor.
     */
    val statusVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore,
            ViewModelProvider.NewInstanceFactory()).get(DemandStatusViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_demand_search)
        EventBus.getDefault().register(this)
        // initRecy runs before initEvent so the adapter and the refresh listener exist before the
        // search field can call autoRefresh.
        initRecy()
        initEvent()
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener{
            Keyboard.hide(findViewById<ClearEditText>(R.id.et_search))
            finish()
        }

        findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener {
            v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming makes a whitespace-only keyword count as empty, so it gets the toast
                // and no request is sent.
                if (v.text.toString().trim().isNullOrEmpty()) {
                    ZbjToast.show(this,"搜索关键字为空",Toast.LENGTH_LONG)
                } else {
                    Keyboard.hide(v)
                    val layout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    // No keyword is passed here; the refresh listener reads it from the field
                    // again when it fires.
                    layout?.autoRefresh()
                }
                // Returning true consumes the search action in both branches, while any other
                // action returns false and keeps its default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The keyboard is opened and the field focused at start so the user can type straight
        // away.
        Keyboard.show(findViewById<ClearEditText>(R.id.et_search), true)
        findViewById<ClearEditText>(R.id.et_search).requestFocus()
    }

    fun initRecy(){
        mAdapter = StatusItemAdapter(ArrayList(),object:StatusItemAdapter.OnMyItemClickListener(){
            override fun onItemClick(
                item: DemandsResponse.DemandListBean?,
                position: Int
            ) {
                //跳转需求详情
                if (item?.publishType=="2"){
                    // A publishType of "2" opens the part-time detail route; any other value opens
                    // the standard detail route with check=1.
                    Routers.open(this@DemandSearchActivity,"demo://app.example/me/parttimejobrequirementsdetail?demandId=${item?.id}")
                }else{
                    Routers.open(this@DemandSearchActivity,"demo://app.example/me/requirementsdetail?demandId=${item?.id}&check=1")
                }
            }

            override fun onDelete(
                item: DemandsResponse.DemandListBean?,
                position: Int
            ) {
                super.onDelete(item, position)
                val utils = LiveDialogUtils(this@DemandSearchActivity)
                utils.showDialog("删除任务",
                    "任务还未公开，删除后需求将从你的需求管理列表中消失。\n\n\n是否确认删除需求？", "取消",
                    "删除任务") { _ ->
                        item?.id?.let { statusVM.deleteDemand(it, {
                           findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
                        }, {showTip(it.errorMsg)}) }
                    }
            }

            override fun onScanOrder(
                orderListBean: DemandsResponse.OrderListBean?,
                listBean: DemandsResponse.DemandListBean?
            ) {
                super.onScanOrder(orderListBean, listBean)

                // For mode "2" with an id, the page URL is built from the demand id and the order
                // is ignored; otherwise an order is required, and its orderId is used.
                if (listBean !=null&&listBean.id != null&&listBean.mode=="2"){
                    ZbjContainer.getInstance().goBundle(this@DemandSearchActivity, "ten_order_web",
                        Bundle().apply {
                            putString("url", Config.TASK_URL+listBean.id)
                            putString("title", "订单详情")
                            putBoolean("isbreak", false)
                        })
                    return
                }

                if (orderListBean==null){
                    return
                }
                ZbjContainer.getInstance().goBundle(this@DemandSearchActivity, "ten_order_web",
                    Bundle().apply {
                        putString("url", Config.TASK_URL+orderListBean?.orderId)
                        putString("title", "订单详情")
                        putBoolean("isbreak", false)
                    })


            }


        })

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = mAdapter
        }
        var smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Load more stays off while the first page does not fill the screen, so a short result
        // list never asks for a second page.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                statusVM.getDemands(findViewById<ClearEditText>(R.id.et_search)?.editableText?.toString(),
                    null, true, {}, {}, {
                        val data = it?.data
                        if (data == null || data.isEmpty()) {
                            // An empty or null page marks the end of the list, so further
                            // load-more requests stop until setNoMoreData(false) is called.
                            smartRefreshLayout.setNoMoreData(true)
                        } else {
                            // Inserting at itemCount appends the new page after the rows already
                            // shown.
                            mAdapter.addData(mAdapter.itemCount, data)
                            smartRefreshLayout.setNoMoreData(false)
                            smartRefreshLayout.finishLoadMore()
                        }

                    },{
                    showTip(it.errorMsg)
                    smartRefreshLayout.finishLoadMore()
                })

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新
                statusVM.getDemands(
                    findViewById<ClearEditText>(R.id.et_search)?.editableText?.toString(),
                    null,
                    false,
                    {},
                    {
                        val data = it?.data
                        if (data == null || data.isEmpty()) {
                            // With no results, the empty group is shown and the list is hidden;
                            // the other branch reverses both, so a later search with results
                            // brings the list back.
                            findViewById<Group>(R.id.group_empry).visibility = View.VISIBLE
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                                .visibility = View.GONE
                            smartRefreshLayout.finishRefresh()
                        } else {
                            findViewById<Group>(R.id.group_empry).visibility =
                                View.GONE
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility =
                                View.VISIBLE
                            // replaceData drops all earlier pages, so each new search starts from
                            // only its own results.
                            mAdapter.replaceData(data)
                            smartRefreshLayout.finishRefresh()
                        }

                    },
                    {},
                    {
                        // Whether load or refresh, a failure still finishes the layout's animation
                        // so the spinner does not stay on screen.
                        showTip(it.errorMsg)
                        smartRefreshLayout.finishRefresh()
                    })

            }
        },)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditSuccessEvent(event: EditSuccessEvent) {
        // The refresh runs only when the activity is at least CREATED.
        if (lifecycle != null && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .autoRefresh()
        }
    }


    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down, matching the register call in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
