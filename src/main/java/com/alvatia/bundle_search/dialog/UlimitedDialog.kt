/*
 * Shows a bottom sheet where the user picks one of three type filters or one of their own
 * published demands. The choice goes to UlimitedDialogItemListener, and then the dialog closes. On
 * creation it registers on EventBus, wires the click and paging listeners, and loads data; a login
 * event runs the load again. Demands arrive page by page from a Tina request with type 7, and
 * getData and the load-more listener share the counters currntPageNum, totalCount and
 * defaultPageSize. Without a token a login prompt replaces the list; with a cached config item of
 * type "7" the empty state takes its image and texts from that item.
 */
package com.alvatia.bundle_search.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_demand_manager.model.request.DemandConditionRequest
import com.alvatia.bundle_demand_manager.model.response.DemandConditionResponse
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_search.adapter.UlimitedDialogAdapter
import com.alvatia.bundle_search.model.ConfigureSearchFloorResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

import kotlinx.android.synthetic.main.dialog_ulimited.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 无限额弹窗
 */
class UlimitedDialog(val ctx: Context, val dialogType: Int = 0) : BottomDialog(
    ctx!!
), UlimitedDialogAdapter.UlimitedDialogAdapterItemListener {
    /**
     * While this is null, a choice is not reported anywhere, but the dialog still dismisses.
     */
    private var itemListener: UlimitedDialogItemListener? = null
    private var adapter: UlimitedDialogAdapter? = null
    /**
     * Passed to the adapter on each successful non-empty load, before the new page is set.
     */
    private var demandListBean: DemandsResponse.DemandListBean? = null

    /**
     * Selects exactly one of the three buttons for 0, 1 or 2; any other value clears all three.
     * The views are looked up from the content view, so this works only after onCreate has set it.
     */
    fun setDialogType(type: Int) {
        when (type) {
            0 -> {
                tv_qf.isSelected = true
                tv_wb.isSelected = false
                tv_jz.isSelected = false
            }
            1 -> {
                tv_qf.isSelected = false
                tv_wb.isSelected = true
                tv_jz.isSelected = false
            }
            2 -> {
                tv_qf.isSelected = false
                tv_wb.isSelected = false
                tv_jz.isSelected = true
            }
            else -> {
                tv_qf.isSelected = false
                tv_wb.isSelected = false
                tv_jz.isSelected = false
            }
        }
    }

    /**
     * The content view must be set before initView and initData, because both read views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ulimited)
        EventBus.getDefault().register(this)
        initView()
        initData()
    }

    /**
     * Pairs with the register call in onCreate, so the dialog gets no events after it leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收登录成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AfterGetUserInfoEvent) {
        // initData builds a new adapter, so the list loaded before login is dropped and loaded
        // again.
        initData()
    }

    private var totalCount: Int = 0
    var defaultPageSize = 10
    /**
     * Starts at 1, goes back to 1 on refresh and goes up by one on each load-more that fetches.
     */
    private var currntPageNum: Int = 1 //当前加载页数
    private fun initView() {
        view_outside.setOnClickListener {
            this.dismiss()
        }
        ll_close.setOnClickListener {
            this.dismiss()
        }
        setDialogType(dialogType)
        // The three buttons report 0, 2 and 1 for tv_qf, tv_jz and tv_wb, the same mapping
        // setDialogType uses. Each one also clears the adapter's history mark.
        tv_qf.setOnClickListener {
            tv_qf.isSelected = true
            tv_jz.isSelected = false
            tv_wb.isSelected = false
            adapter?.setHistoryData(null)
            adapter?.notifyDataSetChanged()
            itemListener?.callBackType(0)
            this.dismiss()

        }
        tv_jz.setOnClickListener {
            tv_qf.isSelected = false
            tv_jz.isSelected = true
            tv_wb.isSelected = false
            adapter?.setHistoryData(null)
            adapter?.notifyDataSetChanged()
            itemListener?.callBackType(2)
            this.dismiss()

        }
        tv_wb.setOnClickListener {
            tv_qf.isSelected = false
            tv_jz.isSelected = false
            tv_wb.isSelected = true
            adapter?.setHistoryData(null)
            adapter?.notifyDataSetChanged()
            itemListener?.callBackType(1)
            this.dismiss()

        }
        // Without a token the dialog stays open during login, so the AfterGetUserInfoEvent that
        // follows can reload it.
        tv_publish.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("panel_publish", null))
            if (UserCache.getInstance().token == null) {
                val loginMgr = LoginMgr()
                loginMgr.login(ZbjContainer.getInstance().topActivity)
            } else {
                PublicActivity.open(ctx, null, 1,"APP_DEMAND_SEARCH_PANEL")
                this.dismiss()
            }
        }
        // Pull-to-refresh is turned off, so the refresh listener below runs only if refresh is
        // enabled elsewhere.
        ulimted_smartrefreshlayout.setEnableRefresh(false)
        ulimted_smartrefreshlayout.setOnRefreshListener {
            currntPageNum = 1
            getData(true)
            ulimted_smartrefreshlayout?.finishRefresh()
        }.setOnLoadMoreListener {
            // Uses integer division: with totalCount 25, 25 / 10 = 2, so pages 2 and 3 are
            // fetched. At page 3, 3 <= 2 fails and no-more-data is set.
            if (currntPageNum <= totalCount / defaultPageSize) {
                currntPageNum += 1
                getData(false)
            } else {
                ulimted_smartrefreshlayout?.setNoMoreData(true)
            }
            // Called right away whether or not a page was requested, because getData returns
            // before its response arrives.
            ulimted_smartrefreshlayout?.finishLoadMore()
        }
    }

    private fun initData() {
        adapter = UlimitedDialogAdapter(ctx)
        adapter?.setUlimitedDialogAdapterItemListener(this)
        limited_recycler?.setLayoutManager(LinearLayoutManager(ctx))
        limited_recycler.adapter = adapter
        if (UserCache.getInstance().token == null) {
            initLoginEmpty()
        } else {
            // After a login from the open dialog the login prompt gives way to the layout's own
            // image and texts.
            this@UlimitedDialog.iv_data_empty.visibility = View.VISIBLE
            this@UlimitedDialog.tv_data_empty.setText("")
            this@UlimitedDialog.tv_publish.setText("发布需求")
            getData(true)
            // The cached object is cast without a check. Because the loop never breaks, the last
            // item of type "7" wins.
            val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_PUB_ENTER)
            if (modelData != null) {
                val dataBean = modelData as ConfigureSearchFloorResponse.DataBean

                val list = dataBean.list
                if (list != null) {
                    for (itemBean in list) {
                        if (itemBean.type == "7") {
                            configDialog = itemBean
                        }
                    }
                }
            }
            // configDialog is a field, so on a later initData it keeps an item found by an earlier
            // call even if the cache no longer has one.
            if (configDialog != null) {
                initDataEmpty()
            }
        }


    }

    /**
     * Hides the list and tips and shows only the login text. The publish button then starts a
     * login, as its click handler checks the token.
     */
    private fun initLoginEmpty() {
        this@UlimitedDialog.ll_data_null.visibility = View.VISIBLE
        this@UlimitedDialog.ll_recyclerview.visibility = View.GONE
        this@UlimitedDialog.tv_Tips.visibility = View.GONE
        this@UlimitedDialog.iv_data_empty.visibility = View.GONE
        this@UlimitedDialog.tv_data_empty.setText("您还未登录\n登录后即可按您发布的需求进行搜索")
        this@UlimitedDialog.tv_publish.setText("立即登录")
    }

    private var configDialog: ConfigureSearchFloorResponse.ItemBean? = null
    /**
     * If the image fails to load, the bundled drawable is shown. Null titles or button text from
     * the config item are passed straight to setText.
     */
    private fun initDataEmpty() {
        Glide.with(context).asBitmap()
            .error(R.drawable.dialog_limited_datanull)
            .load(configDialog?.buttom?.imgUrl)
            .into(this@UlimitedDialog.iv_data_empty)
        this@UlimitedDialog.tv_data_empty.setText(configDialog?.buttom?.mainTitle)
        this@UlimitedDialog.tv_publish.setText(configDialog?.buttom?.buttonText)
    }

    /**
     * Returns this so the listener and the history data can be set in one chained call.
     */
    fun setUlimitedDialogItemListener(itemListener: UlimitedDialogItemListener): UlimitedDialog {
        this.itemListener = itemListener
        return this
    }

    /**
     * Stored only; it reaches the adapter at the next successful load.
     */
    fun setHistoryData(demandListBean: DemandsResponse.DemandListBean?): UlimitedDialog {
        this.demandListBean = demandListBean
        return this
    }
    interface UlimitedDialogItemListener {
        fun callBackType(type: Int?)
        fun callBackItem(demandListBean: DemandsResponse.DemandListBean?)
    }
    /**
     * The adapter's type callback does nothing here; type choices come only from the three
     * buttons.
     */
    override fun callBackType() {
    }

    /**
     * Clears the type buttons because a chosen demand replaces the type filter; then reports the
     * demand and closes.
     */
    override fun callBackItem(demandListBean: DemandsResponse.DemandListBean) {
        tv_qf.isSelected = false
        tv_jz.isSelected = false
        tv_wb.isSelected = false

        itemListener?.callBackItem(demandListBean)
        this.dismiss()
    }
    /**
     * isClear marks a first-page load. An empty later page changes nothing, so the pages already
     * shown stay.
     */
    fun getData(isClear: Boolean) {
        Tina.build()
            .call(
                DemandConditionRequest().apply {
                    page = currntPageNum
                    type = 7
                })
            .callBack(object : TinaSingleCallBack<DemandConditionResponse> {
                override fun onSuccess(response: DemandConditionResponse) {
                    if (response.data?.list.isNullOrEmpty()) {
                        if (isClear) {
                            ll_recyclerview.visibility = View.GONE
                            ll_data_null.visibility = View.VISIBLE
                            tv_Tips.visibility = View.GONE
                        }
                    } else {
                        ll_recyclerview.visibility = View.VISIBLE
                        tv_Tips.visibility = View.VISIBLE
                        ll_data_null.visibility = View.GONE
                        // Throws if a response has a list but no total.
                        totalCount = response.data?.total!!
                        // Load-more is turned off for totals under 7, and nothing shown turns it
                        // back on.
                        if (totalCount < 7) {
                            ulimted_smartrefreshlayout.setEnableLoadMore(false)
                        }

                        if (demandListBean != null) {
                            adapter?.setHistoryData(demandListBean!!)
                        }
                        // isClear decides whether the adapter replaces its list or appends this
                        // page.
                        adapter?.setDataList(response.data?.list!!, isClear)
                        adapter?.notifyDataSetChanged()
                    }
                }

                // Shows the empty state on any failure, so a failed later page also hides the
                // pages already loaded.
                override fun onFail(exception: TinaException) {
                    ll_recyclerview.visibility = View.GONE
                    ll_data_null.visibility = View.VISIBLE
                    tv_Tips.visibility = View.GONE

                }

            }).request()
    }

}
