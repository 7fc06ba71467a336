/*
 * Shows one company's paged list in a fragment, filtered by three tab buttons, and loads pages
 * through Tina requests into a RiskTipListAdapter inside a SmartRefreshLayout. A tab click
 * restyles the buttons, stores the tab constant in type and starts a refresh. The refresh listener
 * resets page to 1 and calls getData(true), and load-more increments page and calls
 * getData(false). The shared state is page, type and selectId, and callbacks read it when the
 * response arrives. Ignoring a row from the adapter sends a separate request, then reloads page 1
 * and posts a RefreshTabNumberEvent.
 */
package com.alvatia.bundle_enterprise.company_main.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_enterprise.adapter.RiskTipListAdapter
import com.alvatia.bundle_enterprise.adapter.WaitDoListAdapter
import com.alvatia.bundle_enterprise.company_main.model.IgnoreResp
import com.alvatia.bundle_enterprise.company_main.model.RiskTipIgnoreRequest
import com.alvatia.bundle_enterprise.company_main.model.RiskTipListRequest
import com.alvatia.bundle_enterprise.company_main.model.RiskTipListResp
import com.alvatia.bundle_enterprise.company_main.view.IgnoreListener
import com.alvatia.bundle_enterprise.mdel.RefreshTabNumberEvent
import kotlinx.android.synthetic.main.fragment_risk_tip_list.*
import org.greenrobot.eventbus.EventBus

/**
 * 预警列表
 */
class RiskTipListFragment : BaseLazyFragment() {

    /**
     * Read from the arguments in initViews, which newInstance fills, and copied into every list
     * request.
     */
    private var companyId: String? = null
    /**
     * Null when the fragment has no arguments. getData dereferences it with !!, so it must be set
     * before any load.
     */
    private var assetModuleType: Int? = null


    /**
     * Built in initRecycler, so it is null until onViewCreated has run. Every use is null-safe.
     */
    private var mAdapter: RiskTipListAdapter? = null
    /**
     * The no-more footer. It is only added after a load-more page comes back short, and each
     * refresh removes it again.
     */
    private var footerview: View? = null
    /**
     * One-based page index. Refresh and ignore reset it to 1, load-more increments it, and a
     * failed load-more steps it back.
     */
    var page = 1
    /**
     * Holds the current tab constant. setSelected overwrites it with WaitDoListAdapter constants,
     * and getData both sends it and compares against it.
     */
    private var type = RiskTipListAdapter.TYPE_DEFAULT


    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getInt on a present Bundle yields 0 for a missing key, so a null value only arises when
        // arguments is null.
        assetModuleType = arguments?.getInt("assetModuleType")
        companyId = arguments?.getString("companyId")
        return layoutInflater.inflate(R.layout.fragment_risk_tip_list, viewGroup, false)
    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initEvent runs before initRecycler and setRefresh, and its setSelected(0) already calls
        // autoRefresh on the refresh layout.
        initEvent()
        initRecycler()
        setRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the fragment reloads page 1 of whichever tab is selected.
        smartRefreshLayout.autoRefresh()
    }

    private fun initEvent() {
        /**
         * 默认是选中的
         */
        setSelected(0)

        /**点击事件 */
        mBtnDefault.setOnClickListener {
            setSelected(0)
        }
        mBtnDone.setOnClickListener {
            setSelected(1)
        }
        mBtnIgnore.setOnClickListener {
            setSelected(2)
        }
    }

    /**
     * The status 0 branch selects the default tab, 1 the done tab, and any other value the ignore
     * tab. Each branch fills the chosen button white with a grey stroke and the _444860 text
     * color. It gives the other two a flat #EAEAF5 fill with matching stroke and #999999 text. The
     * casts require each button's background to be a QMUIRoundButtonDrawable.
     */
    private fun setSelected(status: Int) {
        when (status) {
            0 -> {
                type = WaitDoListAdapter.TYPE_DEFAULT
                val btnbg = mBtnDefault.background as QMUIRoundButtonDrawable
                btnbg.setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor("#FFFFFF")
                    )
                )
                btnbg.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#DFE1EB")))
                mBtnDefault.setTextColor(ContextCompat.getColor(requireContext(), R.color._444860))

                val btnbg1 = mBtnIgnore.background as QMUIRoundButtonDrawable
                btnbg1.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                btnbg1.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                mBtnIgnore.setTextColor(Color.parseColor("#999999"))

                val btnbg2 = mBtnDone.background as QMUIRoundButtonDrawable
                btnbg2.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                btnbg2.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                mBtnDone.setTextColor(Color.parseColor("#999999"))

            }
            1 -> {
                type = WaitDoListAdapter.TYPE_DONE
                val btnbg = mBtnDone.background as QMUIRoundButtonDrawable
                btnbg.setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor("#FFFFFF")
                    )
                )
                btnbg.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#DFE1EB")))
                mBtnDone.setTextColor(ContextCompat.getColor(requireContext(), R.color._444860))

                val btnbg1 = mBtnDefault.background as QMUIRoundButtonDrawable
                btnbg1.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                btnbg1.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                mBtnDefault.setTextColor(Color.parseColor("#999999"))

                val btnbg2 = mBtnIgnore.background as QMUIRoundButtonDrawable
                btnbg2.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                btnbg2.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                mBtnIgnore.setTextColor(Color.parseColor("#999999"))

            }
            else -> {
                type = WaitDoListAdapter.TYPE_IGNORE
                val btnbg = mBtnIgnore.background as QMUIRoundButtonDrawable
                btnbg.setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor("#FFFFFF")
                    )
                )
                btnbg.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#DFE1EB")))
                mBtnIgnore.setTextColor(ContextCompat.getColor(requireContext(), R.color._444860))

                val btnbg1 = mBtnDone.background as QMUIRoundButtonDrawable
                btnbg1.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                btnbg1.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                mBtnDone.setTextColor(Color.parseColor("#999999"))

                val btnbg2 = mBtnDefault.background as QMUIRoundButtonDrawable
                btnbg2.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                btnbg2.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                mBtnDefault.setTextColor(Color.parseColor("#999999"))

            }
        }
        // Switching tabs always reloads from the first page through the refresh listener.
        smartRefreshLayout.autoRefresh()
    }


    private fun initRecycler() {
        val mManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        footerview = View.inflate(context, R.layout.item_no_more, null)
        mAdapter = RiskTipListAdapter(
            arrayListOf(),
            object : IgnoreListener {
                // mOp == 1 means ignore, and any other value is reported as cancelling the ignore.
                override fun ignore(pos: Int, mOp: Int, id: String) {
                    Tina.build()
                        .call(RiskTipIgnoreRequest().apply {
                            optType = mOp
                            riskItemId = id
                        })
                        .callBack(object : TinaSingleCallBack<IgnoreResp> {
                            override fun onSuccess(response: IgnoreResp?) {
                                if (response != null) {
                                    val bool = response.getData()
                                    // Only an explicit true reacts. A null response, null data or
                                    // false shows nothing and leaves the list as it is.
                                    if (bool == true) {
                                        if (mOp == 1) {
                                            ToastUtil.toastShortMessage("忽略成功")
                                        } else {
                                            ToastUtil.toastShortMessage("取消忽略成功")
                                        }
                                        // Reloads page 1 so the changed row moves out of or into
                                        // the current tab's list.
                                        page = 1
                                        getData(true)
                                        EventBus.getDefault()
                                            .post(RefreshTabNumberEvent().apply {
                                                // Other listeners receive type 0 so they can recount
                                                // their tab badges.
                                                type = 0
                                            })
                                    }
                                }
                            }

                            override fun onFail(exception: TinaException?) {
                                ToastUtil.toastShortMessage(exception?.errorMsg)
                            }
                        }).request()
                }

            })
        // The adapter is attached only if the synthetic view exists.
        mRecyclerView?.let {
            it.layoutManager = mManager
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            mRecyclerView.adapter = mAdapter
        }
    }

    fun getData(isRefresh: Boolean) {
        // Captures the tab at request time so a response for a tab the user has since left can be
        // recognised.
        val reqType = type
        Tina.build()
            .call(RiskTipListRequest()
                .apply {
                    // The server filter is the tab constant plus one.
                    dataType = type + 1
                    // Only positive module types are sent, and for 0 or less the request field
                    // keeps its default.
                    if (this@RiskTipListFragment.assetModuleType!! > 0) {
                        this.assetModuleType = this@RiskTipListFragment.assetModuleType
                    }
                    companyId = this@RiskTipListFragment.companyId
                    pageNum = page
                })
            .callBack(object : TinaSingleCallBack<RiskTipListResp> {

                override fun onSuccess(response: RiskTipListResp?) {
                    // Drops stale responses, so switching tabs mid-request never mixes two tabs'
                    // rows.
                    if (reqType != type) return
                    var isNull: Boolean
                    if (response == null) {
                        isNull = true
                    } else {
                        if (response.getData() == null) {
                            isNull = true
                        } else {
                            if (response.getData()!!.data.isNullOrEmpty().not()) {
                                isNull = false
                                layout_empty?.gone()
                                mRecyclerView?.visible()

                                /**列表的中的某个元素的类型 */
                                response.getData()!!.data!!.forEach {
                                    // Stamps each item with the tab constant current when the
                                    // response arrives.
                                    it.moduleId = type
                                }

                                // A refresh replaces the whole list and clears the footer, while
                                // load-more appends.
                                if (isRefresh) {
                                    mAdapter?.removeFooterView(footerview)
                                    mAdapter?.replaceData(response.getData()!!.data!!)
                                    //处理定位
                                    if (selectId != null && mAdapter?.data.isNullOrEmpty()
                                            .not()
                                    ) {
                                        // The search for selectId waits 200 ms after replaceData.
                                        // The first matching row is scrolled to the top, and
                                        // selectId is then cleared so the jump happens once.
                                        mRecyclerView?.postDelayed({
                                            mAdapter?.data!!.forEachIndexed { index, data ->
                                                if (data.id == selectId) {
                                                    (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                                        index,
                                                        0
                                                    )
                                                    selectId = null
                                                }
                                            }
                                        }, 200)
                                    }
                                } else {
                                    mAdapter?.addData(response.getData()!!.data!!)
                                }

                                // A page under 20 rows is treated as the last page. For example,
                                // 15 rows disables load-more, and if that page came from load-more
                                // the footer is appended. A full 20 re-enables it.
                                if (response.getData()!!.data!!.size < 20) {
                                    smartRefreshLayout?.setEnableLoadMore(false)
                                    if (!isRefresh) {
                                        mAdapter?.addFooterView(footerview)
                                    }
                                } else {
                                    smartRefreshLayout?.setEnableLoadMore(true)
                                }

                            } else {
                                isNull = true
                            }
                        }
                    }


                    // An empty or null result swaps in the empty layout only on refresh. An empty
                    // load-more page leaves the existing rows visible.
                    if (isNull) {
                        //为空
                        if (isRefresh) {
                            layout_empty?.visible()
                            mRecyclerView?.gone()
                        }
                    }
                    // Both finish calls run on every non-stale path, whichever gesture started the
                    // request.
                    smartRefreshLayout?.finishLoadMore()
                    smartRefreshLayout?.finishRefresh()
                }


                // A failed refresh hides the list behind the empty layout. A failed load-more
                // undoes its page++, for example 3 back to 2, so the next attempt requests the
                // same page.
                override fun onFail(fail: TinaException?) {
                    if (isRefresh) {
                        layout_empty?.visible()
                        mRecyclerView?.gone()
                    } else if (page > 1) {
                        page--
                    }

                    smartRefreshLayout?.finishLoadMore()
                    smartRefreshLayout?.finishRefresh()
                }
            }).request()
    }

    /**
     * 设置刷新
     */
    private fun setRefresh() {
        // Load-more stays off while the content does not fill the viewport.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increments before the request. onFail reverses this if the request fails.
                page++
                getData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                page = 1
                getData(true)
            }

        })
    }


    /**
     * Holds an id still to be scrolled to. It is consumed by the next refresh whose results
     * contain it, and stays pending otherwise.
     */
    var selectId: String? = null

    fun scrollTo(selectId: String?) {
        // Null or empty ids are ignored and keep any earlier pending id. This method only records
        // the id, and scrolling happens on the next refresh.
        if (selectId.isNullOrEmpty()) {
            return
        }
        this.selectId = selectId

    }

    companion object {

        /**
         * Both values go into the arguments Bundle under the keys initViews reads back.
         */
        fun newInstance(companyId: String, assetModuleType: Int): RiskTipListFragment {
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            bundle.putInt("assetModuleType", assetModuleType)
            val fragment = RiskTipListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
