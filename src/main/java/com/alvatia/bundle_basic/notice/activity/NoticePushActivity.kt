/*
 * Shows a paged list of push notices in a pull-to-refresh list, with an empty view when nothing
 * arrives. Opening the screen triggers an automatic refresh, and SmartRefreshLayout's refresh and
 * load-more callbacks both lead into requestData. That method reuses one GetNoticeRequest whose
 * page and offsetStr record where the list stands. The response handler reads that request's page
 * to decide whether to replace or append the list and whether to stop further loading. A scroll
 * listener toggles a back-to-top image, and on destroy the screen sends a read-all request for the
 * cached user and unregisters from EventBus, where it listens for BackToEnterEvent codes.
 */
package com.alvatia.bundle_basic.notice.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.notice.adapter.EnterpriseAlertAdapter
import com.alvatia.bundle_basic.notice.adapter.PushNoticeAdapter
import com.alvatia.bundle_basic.notice.model.GetNoticeRequest
import com.alvatia.bundle_basic.notice.model.GetNoticeResponse
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeRequest
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeResponse
import com.alvatia.bundle_user.modle.Notice
import com.alvatia.event.BackToEnterEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoticePushActivity : BaseActivity() {
    /**
     * Created once and then reused, so its page field is the pagination state that the response
     * handler reads back.
     */
    private var pushRequest: GetNoticeRequest? = null
    /**
     * Cursor from the last successful response; it is sent back on the next load-more and cleared
     * on refresh.
     */
    var offsetStr: String? = null
    private var mAdapter: PushNoticeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_message_list)
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#f4f4f4")))
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
        initData()
        // Registration lasts until onDestroy, so backToEnterEvent can be delivered for as long as
        // the screen exists.
        EventBus.getDefault().register(this)
    }

    private fun initView() {

        // Falls back to the built-in title when the extra is missing or empty.
        val title = intent.getStringExtra("title")
        if (!TextUtils.isEmpty(title)) {
            findViewById<QMUITopBar>(R.id.topbar).setTitle(title)
        } else {
            findViewById<QMUITopBar>(R.id.topbar).setTitle("推送通知")
        }

        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener { onBackPressed() }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMoreData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData()
                }
            })

        // Records the last visible position while scrolling; when the scroll state changes, the
        // back-to-top image is shown once position 10 or later is visible.
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Example: last visible position 9 gives 10 > 10, which is false, so the image
                // hides; position 10 gives 11, so it shows.
                if (lastVisibleItem + 1 > 10) {
                    this@NoticePushActivity.setGoHeadImgVisbility(View.VISIBLE)
                } else {
                    this@NoticePushActivity.setGoHeadImgVisbility(View.GONE)
                }
            }
        })


        // stopScroll comes first so an ongoing fling does not carry the list away from the top
        // after the jump.
        findViewById<ImageView>(R.id.go_head_img).setOnClickListener {
            findViewById<RecyclerView>(R.id.recyclerView).stopScroll()
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
            setGoHeadImgVisbility(View.GONE)
        }

    }

    private fun initData() {
        // autoRefresh fires onRefresh, so the first page load goes through refreshData with page
        // 0.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    fun setGoHeadImgVisbility(visbility: Int) {
        findViewById<ImageView>(R.id.go_head_img).visibility = visbility
    }

    private fun loadMoreData() {
        requestData(true)
    }

    private fun refreshData() {
        requestData(false)
    }

    /**
     * letterType is set to 2 on every call. A refresh resets page to 0 and drops the cursor. A
     * load-more advances the page by one and sends the stored cursor, so after pages 0 and 1 the
     * next load-more sends page 2.
     */
    private fun requestData(loadMore: Boolean) {
        if (pushRequest == null) {
            pushRequest = GetNoticeRequest()
        }
        pushRequest!!.letterType = 2
        if (!loadMore) {
            pushRequest!!.offsetStr = null
            pushRequest!!.page = 0
        } else {
            pushRequest!!.offsetStr = offsetStr
            pushRequest!!.page = pushRequest!!.page + 1
        }
        Tina.build().call(pushRequest)
            .callBack(object : TinaSingleCallBack<GetNoticeResponse?> {
                override fun onSuccess(getNoticeResponse: GetNoticeResponse?) {
                    // A null payload or null letter list is handled like an empty result in the
                    // else branch below.
                    if (getNoticeResponse?.data != null && getNoticeResponse.data.letters != null) {
                        // The cursor is saved before branching so the next load-more continues
                        // from this response.
                        offsetStr = getNoticeResponse.data.offsetStr
                        val request = pushRequest!!
                        // The page is read from the shared request at callback time to tell a
                        // refresh result from a load-more result.
                        if (request.page == 0) {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                            if (getNoticeResponse.data.letters.isEmpty()) {
                                initEmpty("暂无推送")
                            } else {
                                updateUI(getNoticeResponse.data.letters, false)
                            }
                            // Fewer than 10 letters marks the last page: 7 letters disables
                            // further loading, while exactly 10 keeps it enabled.
                            if (getNoticeResponse.data.letters.size < 10) {
                                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(true)
                            }
                        } else {
                            // An empty later page appends nothing but still ends load-more below.
                            if (getNoticeResponse.data.letters.isNotEmpty()) {
                                updateUI(getNoticeResponse.data.letters, true)
                            }
                            if (getNoticeResponse.data.letters.size < 10) {
                                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
                            } else {
                                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                            }
                        }
                    } else {
                        val request = pushRequest!!
                        if (request.page == 0) {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                            initEmpty("暂无推送")
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                // A failure on the first page shows the empty view; on later pages it stops
                // load-more as if no data remained.
                override fun onFail(msg: TinaException) {
                    val request = pushRequest!!
                    if (request.page == 0) {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        initEmpty("暂无推送")
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            }).request()
    }


    /**
     * On refresh, a new adapter replaces the old one, the list is shown and load-more is
     * re-enabled, which undoes initEmpty. On load-more, the new letters are appended to the
     * existing adapter.
     */
    private fun updateUI(datas: List<Notice>, loadmore: Boolean) {
        if (loadmore) {
            if (mAdapter == null) {
                mAdapter = PushNoticeAdapter(datas)
            }
            mAdapter!!.addData(datas)
        } else {
            mAdapter = PushNoticeAdapter(datas)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.empty_view).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableAutoLoadMore(true)
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
        }
    }

    /**
     * Hides the list, shows the message and turns off load-more, so the empty state cannot page.
     */
    private fun initEmpty(msg: String) {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.empty_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_empty).text = msg
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableAutoLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before unregistering; the request is sent from onDestroy and its result is ignored.
        readAllFnas()
        EventBus.getDefault().unregister(this)
    }

    fun readAllFnas() {
        // Without a cached user, no read-all request is sent.
        if (UserCache.getInstance().user == null) {
            return
        }
        val request = ReadAllNoticeRequest()
        request.eventTypeId = 10
        request.dealType = 1
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ReadAllNoticeResponse> {
            override fun onSuccess(readAllNoticeResponse: ReadAllNoticeResponse) {}

            override fun onFail(e: TinaException) {}
        }).request()
    }

    /**
     * Delivered on the main thread. Only a non-null, non-empty code is passed to
     * EnterpriseAlertAdapter.checkCode together with this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backToEnterEvent(event: BackToEnterEvent) {
        if (event.code != null) {
            val s = event.code
            if (s.length != 0) {
                EnterpriseAlertAdapter.checkCode(s, this)
            }
        }
    }
}
