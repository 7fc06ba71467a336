/*
 * Shows paged drama search results in a three-column staggered grid, with pull-to-refresh and
 * load-more. A keyword from the launching intent, the search button, the keyboard's enter or
 * search key and pull-to-refresh all reset page to 1 and fetch the first page, while load-more
 * increments page and appends. Each search asks for 20 items, and a shorter or empty page ends
 * paging by falling back to the SDK's recommended dramas, which either replace or extend the list
 * before load-more is switched off. Every fresh first page gets a new adapter and later pages are
 * appended to it, so itemAdapter is always the adapter attached to the grid.
 */
package com.alvatia.bundle_find

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_find.adapter.DramaItemAdapter
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper

class DramaSearchResultActivity : BaseActivity() {
    lateinit var itemAdapter: DramaItemAdapter
    /**
     * 1-based page number sent with the next search; reset to 1 for a new keyword or refresh, and
     * incremented before each load-more.
     */
    var page = 1
    /**
     * Current search term; it stays empty unless it is set from the intent or the input box.
     */
    var keyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_drama_search_result)
        val bundle = intent.extras
        if (bundle != null) {
            val cacheKey = bundle.getString("keyword")
            // A missing extra and the literal text "null" both leave the box and keyword empty.
            if (cacheKey != null && "null" != cacheKey) {
                findViewById<EditText>(R.id.et_search)
                    .setText(cacheKey)
                keyword = cacheKey
            }

        }
        initView()
        // Runs the first search even when keyword is still empty.
        requestDataList(false)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }

        findViewById<QMUIRoundButton>(R.id.btn_search).setOnClickListener {
            // Takes the raw text, untrimmed and possibly empty, unlike the enter-key path, which
            // trims and ignores blank input.
            keyword = findViewById<EditText>(R.id.et_search).text.toString()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", keyword))
            page = 1
            requestDataList(false)
        }

        itemAdapter = DramaItemAdapter(this, ArrayList())
        val find_resultRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Keeps load-more from firing when the results do not fill the screen.
        find_resultRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        //刷新
        find_resultRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refresh_layout: RefreshLayout) {
                page += 1
                requestDataList(true)
            }

            override fun onRefresh(refresh_layout: RefreshLayout) {
                page = 1
                requestDataList(false)
            }

        })
        findViewById<EditText>(R.id.et_search).setOnKeyListener { v, keycode, event ->
            if ((KeyEvent.KEYCODE_ENTER == keycode || KeyEvent.KEYCODE_SEARCH == keycode) && event.action == KeyEvent.ACTION_DOWN) {
                // Blank input keeps the previous keyword, so the key press reruns the last search
                // from page one.
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).getText().toString().trim())) {
                    keyword = findViewById<EditText>(R.id.et_search).getText().toString().trim()
                }
                page = 1
                requestDataList(false)
                // Returning true consumes the key-down of enter or search; every other key and the
                // key-up pass through.
                true
            } else false
        }
        findViewById<RecyclerView>(R.id.rv_main).layoutManager =  MyStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        findViewById<RecyclerView>(R.id.rv_main).run {
            adapter = itemAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    // Items of TYPE_CSJ and TYPE_MORE get no side gaps, every other type gets 4dp
                    // on each side, and all get 8dp below.
                    val viewType = adapter!!.getItemViewType(childAdapterPosition)

                    when (viewType) {
                        DramaItemAdapter.TYPE_CSJ, DramaItemAdapter.TYPE_MORE-> {
                            outRect.left = 0
                            outRect.right = 0
                            outRect.top = 0
                            outRect.bottom = ZbjConvertUtils.dip2px(context, 8f)
                        }
                        else -> {
                            outRect.left = ZbjConvertUtils.dip2px(context, 4f)
                            outRect.right = ZbjConvertUtils.dip2px(context, 4f)
                            outRect.top = ZbjConvertUtils.dip2px(context, 0f)
                            outRect.bottom = ZbjConvertUtils.dip2px(context, 8f)
                        }
                    }
                }
            })
        }

    }

    /**
     * Both callbacks end the refresh and load-more animations first so the indicator stops either
     * way; isLoadMore decides whether the results extend or replace the list.
     */
    private fun requestDataList(isLoadMore: Boolean) {
        DJXSdk.service().searchDrama(
            keyword,
            true,
            page,
            20,
            object : IDJXService.IDJXCallback<List<DJXDrama>> {
                override fun onError(error: DJXError) {
                    val find_resultRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    find_resultRefreshLayout.finishRefresh()
                    find_resultRefreshLayout.finishLoadMore()
                }

                override fun onSuccess(dataList: List<DJXDrama>?, others: DJXOthers?) {
                    val find_resultRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    find_resultRefreshLayout.finishRefresh()
                    find_resultRefreshLayout.finishLoadMore()
                    if (!dataList.isNullOrEmpty()) {
                        initDataView(dataList, isLoadMore)
                    } else {
                        // An empty first page shows recommendations in a new adapter (isNew true),
                        // while an empty load-more page appends them to the current list.
                        initEmpty(!isLoadMore)
                    }
                }
            })
    }

    private fun initEmpty(isNew:Boolean) {
        // Always asks for the first 20 recommended dramas, whatever page the search has reached.
        DJXSdk.service().requestAllDramaByRecommend(1, 20, object : IDJXService.IDJXCallback<List<DJXDrama>>{
            override fun onError(error: DJXError) {
                val find_resultRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                find_resultRefreshLayout.finishRefresh()
                find_resultRefreshLayout.finishLoadMore()
                // Even on failure the adapter is put into state 2 and paging is switched off, so
                // no further load-more is offered.
                itemAdapter.changeState(2)
                find_resultRefreshLayout
                    .setNoMoreData(true)
            }

            override fun onSuccess(dataList: List<DJXDrama>?, others: DJXOthers?) {
                val find_resultRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                find_resultRefreshLayout.finishRefresh()
                find_resultRefreshLayout.finishLoadMore()
                val list = ArrayList<DJXDrama>()
                if (!dataList.isNullOrEmpty()) {

                    // When recommendations exist, an extra DJXDrama with id -1 goes in front of
                    // them; with none, list stays empty and only the state change below applies.
                    val info = DJXDrama()
                    info.id = -1
                    list.add(info)
                    list.addAll(dataList.toList())
                }
                if (isNew) {
                    itemAdapter = DramaItemAdapter(this@DramaSearchResultActivity, list)
                    findViewById<RecyclerView>(R.id.rv_main).adapter = itemAdapter
                } else {
                    itemAdapter.add(list)
                }
                itemAdapter.changeState(2)
                find_resultRefreshLayout
                    .setNoMoreData(true)
            }

        })
    }

    /**
     * Example: page 1 returns 20 items, so a new adapter holds them, state becomes -1 and
     * load-more stays on; page 2 then returns 7, which are appended, and initEmpty(false) appends
     * the recommendations and ends paging.
     */
    fun initDataView(data: List<DJXDrama>, isLoadMore: Boolean) {
        if (isLoadMore) {
            itemAdapter.add(data)
        } else {
            itemAdapter = DramaItemAdapter(this, data)
            findViewById<RecyclerView>(R.id.rv_main).adapter = itemAdapter
        }

        // 20 matches the page size sent in requestDataList, so the two must change together.
        if (data.size < 20) {
            initEmpty(false)
        } else {
            itemAdapter.changeState(-1)
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).setNoMoreData(false)

        }
    }
}
