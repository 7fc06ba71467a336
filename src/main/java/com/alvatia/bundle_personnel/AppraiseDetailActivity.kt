/*
 * Shows a paged list of customer comments for the user whose id arrives as the "userId" intent
 * extra. onCreate reads that id, wires the views in initView and then requests the first page
 * through initData. Refresh resets the shared page field to 1 and load-more increments it before
 * calling initData again. When the answer arrives, that same field decides whether the adapter's
 * rows are replaced or appended. Tapping mTvMore flips its selected state, which becomes a 1/0
 * flag in the request, and starts a refresh. Every success and error path stops both the refresh
 * and load-more indicators.
 */
package com.alvatia.bundle_personnel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_personnel.adapter.AppraiseDetailAdapter
import com.alvatia.bundle_personnel.model.PersonelCommentResponse
import com.alvatia.bundle_personnel.repostory.PersonelRepository
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.activity_appraise_detail.*

class AppraiseDetailActivity : BaseActivity() {

    private val repository = PersonelRepository()
    private var mAdapter: AppraiseDetailAdapter? = null
    private var userId: String? = null
    // Page numbers start at 1. The callbacks read this field when the response arrives, so it must
    // still hold the page that was requested.
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.activity_appraise_detail)
        // Read before initData runs, because initData dereferences userId with !!.
        userId = intent.getStringExtra("userId")
        initView()
        initData()
    }

    private fun initView() {
        topbar.setTitle("评价详情")
        topbar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        mTvMore.setOnClickListener {
            // The selected state is the filter flag that initData reads. Flipping it before
            // autoRefresh makes the new request use the new value.
            it.isSelected = !it.isSelected
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("default_evalution_clicked", if (it.isSelected)
                "1" else "0"
            ))
            // autoRefresh fires the refresh listener below, which resets page to 1, so toggling
            // always reloads from the first page.
            smartRefreshLayout.autoRefresh()
        }
        smartRefreshLayout.setEnableLoadMore(true)
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Incremented before the request. onError steps it back if that page fails.
            page++
            initData()
        }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // Starts empty. The first successful page 1 replaces this list through setNewData.
        mAdapter = AppraiseDetailAdapter(ArrayList(), this)
        recyclerView.adapter = mAdapter
    }

    private fun initData() {
        // Requests 10 items per page. The fourth argument is 1 when mTvMore is selected and 0
        // otherwise.
        repository.getRecommendV2List(this.userId!!,
            page,
            10,
            if (mTvMore.isSelected) 1 else 0,
            object : IResCallBack<PersonelCommentResponse>() {
                override fun onSuccess(data: PersonelCommentResponse?) {
                    // Set before the empty check, so the header count updates even when no
                    // comments come back.
                    mTvPj.text = "客户评价(${data?.total})"
                    if (data == null || data.commentList.isNullOrEmpty()) {
                        // The empty view replaces the list only for page 1. An empty later page
                        // leaves the rows already loaded on screen.
                        if (page == 1) {
                            showEmpty()
                        }
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.finishLoadMore()
                        return
                    }
                    if (page == 1) {
                        showContent()
                        // Page 1 replaces every row, for example after the filter toggle, so stale
                        // comments from the other filter do not remain.
                        mAdapter?.setNewData(data.commentList!!)
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.finishLoadMore()
                    } else {
                        // Later pages are appended after the existing rows.
                        mAdapter?.addData(data.commentList!!)
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.finishLoadMore()
                    }
                }

                // On error the list is left as it is, a failed later page is stepped back so it is
                // requested again, and the indicators are stopped.
                override fun onError(code: Int, msg: String?) {
                    if (page > 1) page--
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    ToastUtil.toastShortMessage(msg)
                }
            })
    }

    // Switches between the empty placeholder and the list. showContent reverses it when page 1 has
    // data.
    private fun showEmpty() {
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    private fun showContent() {
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }
}
