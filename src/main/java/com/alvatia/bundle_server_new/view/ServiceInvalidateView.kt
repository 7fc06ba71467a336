/*
 * A LinearLayout that shows a top bar over a two-column staggered list of recommended services,
 * fed by the search view models of the hosting activity. initView inflates the layout and wires
 * the adapter's click, publish and chance callbacks. It then sets up pull-to-refresh and
 * load-more, and finally requests page 1. Refresh and load-more share the page counter and the
 * same keyword fallback: the activity view model's keyword, else its needTitle, else an empty
 * string. A successful chance commit opens a modal confirmation dialog.
 */
package com.alvatia.bundle_server_new.view

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjBaseActivity
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_search.adapter.ShowCaseAdapter
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.view.MyLinearLayoutManager
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModel
import com.alvatia.bundle_search.viewmodel.SearchResultFragmentViewModel
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import java.util.ArrayList

class ServiceInvalidateView : LinearLayout {

    /**
     * Both constructors end in initView, so the view is wired the same way whether built in code
     * or inflated with attributes.
     */
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the inflated children to this layout, which is what lets
        // the findViewById calls below find them.
        inflate(context, R.layout.activity_service_invalidate, this)
        initTopBar()
        // The adapter starts empty and must exist before the RecyclerView, scroll listener and
        // request callbacks below read it.
        mRecommendAdapter = ShowCaseAdapter(ArrayList())
        mRecommendAdapter.itemClickListener = object : ShowCaseAdapter.OnMyItemClickListener {
            override fun onItemClick(item: SearchServicesNewResponse.InnerDataBean?, position: Int) {

                // Items with id 0 are not clickable; no tracking or navigation happens for them.
                if (item?.id == 0) {
                    return
                }
                // An ad click is reported only when the item carries an ad whose adId is set.
                if (item?.adDto != null && item.adDto!!.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId(item?.traceId)
                // The click is keyed as shopId-id, so shop 12 and service 345 give "12-345".
                AdvClickUtils.onAdServiceClick(
                    context,
                    item?.adDto,
                    item?.pdcode,
                    "service_detail",
                    "${item?.shopId}-${item?.id}",
                    item?.pst
                )
                // The standard flag picks the open overload: standard items also pass
                // standardVersion and leaderboard, while others use the shorter form.
                if (item?.standard == true) {
                    ServiceDetailStandardActivity.open(
                        context,
                        item?.id.toString(),
                        false,
                        item?.shopId.toString(),
                        false,
                        item.standardVersion,
                        item.leaderboard,
                        item.adDto,
                        item.pst
                    )
                } else {
                    ServiceDetailStandardActivity.open(
                        context,
                        item?.id.toString(),
                        false,
                        item?.shopId.toString(),
                        item?.adDto,
                        item?.pst
                    )
                }


            }

            override fun onItemCMS(
                item: SearchServicesNewResponse.InnerDataBean?,
                position: Int,
                publishType: Int,
                keyword: String
            ) {
                // After the adapter's default handling, the publish page opens on the container's
                // top activity with a fixed position key and the adapter's publishType and
                // keyword.
                super.onItemCMS(item, position, publishType, keyword)
                PublishView.open(
                    ZbjContainer.getInstance().topActivity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    publishType,
                    keyword
                )
            }

            override fun onItemChance(
                item: SearchServicesNewResponse.InnerDataBean?,
                position: Int,
                etContent: String?
            ) {
                // Null or empty input shows a toast and sends no request.
                if (etContent.isNullOrEmpty()) {
                    ZbjToast.show(context, "输入内容不能为空")
                    return
                }
                // On success with success == true the dialog appears. An unsuccessful response
                // shows the server description or, if that is null, the fallback string resource.
                // A transport error shows its message.
                activityVM.commitChance(
                    item?.chance,
                    etContent,
                    object : IResCallBack<CommitChanceResponse>() {
                        override fun onSuccess(data: CommitChanceResponse?) {
                            if (data?.success == true) {
                                showChanceSuccessDialog()
                            } else {
                                ZbjToast.show(
                                    context,
                                    data?.description ?: resources.getString(
                                        R.string.toast_commit_chance_fail
                                    )
                                )
                            }
                        }

                        override fun onError(code: Int, msg: String?) {
                            ZbjToast.show(context, msg)
                        }
                    })
            }
        }
        // This one two-column vertical manager is shared by the RecyclerView and both exposure
        // controllers.
        val manager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        advExposureControll = AdvExposureControll(
            context, manager
        )
        advExposureControll1 = AdvExposureControll(
            context, manager
        )
        // The safe call skips list setup entirely if the layout has no recy_empty.
        findViewById<RecyclerView>(R.id.recy_empty)?.apply {
            layoutManager = manager
            isNestedScrollingEnabled = true
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure is reported only once scrolling stops, using the adapter's data at
                    // that moment.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll1!!.searchServiceList = mRecommendAdapter.data
                        advExposureControll1!!.startExposure(
                            AdvExposureUtils.TYPE_SERVICE,
                            "msearchp-list-horizontal-nodem-"
                        )
                    }
                }
            })
            // The adapter is attached only after the layout manager and scroll listener are in
            // place.
            findViewById<RecyclerView>(R.id.recy_empty).adapter = mRecommendAdapter

        }
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Load-more stays off while the list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from the first page.
                page = 1
                var keyWord = activityVM.keyword.value
                //判断原有关键词是否为空
                if (keyWord == null) {
                    keyWord = activityVM.needTitle ?: ""
                }
                // The third lambda receives the response and the fourth receives an error carrying
                // errorMsg.
                fragmentVM.getRecommendServices(
                    page, activityVM.demandId, keyWord, true, {}, {},
                    {
                        if (!it?.list.isNullOrEmpty()) {
                            mRecommendAdapter.setNewData(it?.list ?: ArrayList())
                            // Fewer than 10 items marks the end, so a page of 7 stops further
                            // load-more.
                            if ((it?.list?.size
                                    ?: 0) < 10
                            ) findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(
                                true
                            )
                        } else {
                            // An empty or null list clears whatever was shown before.
                            mRecommendAdapter.setNewData(ArrayList())
                        }
                        // Every outcome, including the error path, ends the refresh animation.
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    }, {
                        ZbjToast.show(smartRefreshLayout.context, it.errorMsg)
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    })
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so the next page is asked for.
                page++
                var keyWord = activityVM.keyword.value
                //判断原有关键词是否为空
                if (keyWord == null) {
                    keyWord = activityVM.needTitle ?: ""
                }
                fragmentVM.getRecommendServices(
                    page, activityVM.demandId, keyWord, true, {}, {},
                    {

                        if (!it?.list.isNullOrEmpty()) {
                            // New items are appended after the current last position.
                            mRecommendAdapter.addData(
                                mRecommendAdapter.itemCount,
                                it?.list ?: ArrayList()
                            )
                            if ((it?.list?.size
                                    ?: 0) < 10
                            ) findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(
                                true
                            )
                            // The empty branch calls setNoMoreData instead of finishLoadMore.
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                        } else {
                            smartRefreshLayout.setNoMoreData(true)

                        }

                    }, {
                        ZbjToast.show(smartRefreshLayout.context, it.errorMsg)
                        // The page is rolled back on error, so the next load-more asks for the
                        // same page again.
                        page--
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                    })
            }
        })
        // The initial load uses the same keyword fallback as refresh, page 1, and false as the
        // fourth argument.
        var keyWord = activityVM.keyword.value
        if (keyWord == null) {
            keyWord = activityVM.needTitle ?: ""
        }
        // Here the response is handled in the second lambda, and an empty result leaves the
        // adapter as it is.
        fragmentVM.getRecommendServices(
            1, activityVM.demandId, keyWord,
            false, {}, {
                if (!it?.list.isNullOrEmpty()) {
                    mRecommendAdapter.setNewData(it?.list ?: ArrayList())
                    if ((it?.list?.size
                            ?: 0) < 10
                    ) findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(
                        true
                    )
                }

            }, {}, { _ ->
            })
    }

    private fun initTopBar() {
        // The top bar id comes from a different R class than the layout.
        val topBar = findViewById<QMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topBar.setTitle("服务已失效")
        topBar.addLeftBackImageButton().setOnClickListener {
            // Back finishes the container's topmost activity, not necessarily the one this view
            // lives in.
            ZbjContainer.getInstance().topActivity.finish()
        }
    }



    /**
     * Property initializers run after the super call and before each secondary constructor body,
     * so this value is set before initView uses it.
     */
    var page: Int = 1
    /**
     * Assigned in initView, before any callback can read it.
     */
    lateinit var mRecommendAdapter: ShowCaseAdapter
    /**
     * Both view models come from the activity's ViewModelStore, so any view in the same activity
     * asking for this class gets the same instance. The cast throws if context is not a
     * ZbjBaseActivity. NONE skips lazy locking, so first access must happen on one thread; here
     * that is the constructor.
     */
    val activityVM by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(context as ZbjBaseActivity, ViewModelProvider.NewInstanceFactory()).get(
            SearchResultActViewModel::class.java
        )
    }
    val fragmentVM by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(context as ZbjBaseActivity, ViewModelProvider.NewInstanceFactory()).get(
            SearchResultFragmentViewModel::class.java
        )
    }
    /**
     * Fed with the adapter data and started on each scroll stop.
     */
    private var advExposureControll1: AdvExposureControll? = null
    private var advExposureControll: AdvExposureControll? = null
    lateinit var gridLayoutManager: MyStaggeredGridLayoutManager
    lateinit var linearLayoutManager: MyLinearLayoutManager

    /**
     * 意向没有搜索到提交意向成功
     */
    internal fun showChanceSuccessDialog() {
        // The dialog view is inflated without a parent, so it has no layout params until it is set
        // as content.
        val view: View = View.inflate(context, R.layout.dialog_commit_chance_success, null)
        val dialog = Dialog(context, R.style.dialog)

        // Back cannot dismiss the dialog, but an outside touch can, as set below.
        dialog.setCancelable(false)
        val btnOK = view.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.window
        btnOK.setOnClickListener {
            // Dismissal is skipped if the dialog is no longer showing, and any exception is
            // ignored.
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (ex: Exception) {
            }
        }

        // The title feature must be requested before setContentView, or the window throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        // This is read after setContentView, which attaches the view and gives it params; before
        // that call they would be null.
        val lp = view
            .layoutParams
        // The width is 80% of BaseApplication.WIDTH, e.g. 1080 gives 864.
        lp.width = (BaseApplication.WIDTH * 0.8).toInt() // 宽度
        try {
            // If showing fails, the exception is dropped and no dialog appears.
            dialog.show()
        } catch (ex: Exception) {
        }
    }
}
