/*
 * Shows a paged list of talents for a search. Keyword, demand and category come from a view model
 * shared with the activity, and the requests run through a view model owned by the parent
 * fragment. initViews binds the views. initData then builds one adapter shared by the result list
 * and the empty-state list, wires pull-to-refresh and load-more, and starts a refresh. A refresh
 * that returns nothing hands over to showEmpty, which clears the adapter and fills it with
 * recommended talents, and load-more then pages whichever list is visible. insertFloor adds a
 * publish-demand row and a bottom publish bar from floor settings, but only while no demand id is
 * set.
 */
package com.alvatia.bundle_search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.loopeer.shadow.ShadowView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.alvatia.af.BaseApplication
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseLazyNewFragment
import com.alvatia.af.SceneCache
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_search.adapter.ProvidersItemBAdapter
import com.alvatia.bundle_search.adapter.TalentsItemAdapter
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModel
import com.alvatia.bundle_search.viewmodel.SearchResultBFragmentViewModel
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import kotlin.LazyThreadSafetyMode

/**
 * 搜索结果-人员列表
 */

class SearchPersonelFragment : BaseLazyNewFragment() {
    lateinit var recyclerView: RecyclerView

    /**
     * Scoped to the activity's ViewModelStore, so every fragment of the same activity reads the
     * same keyword, demand id, demand title, category and need title from it.
     */
    val activityVM: SearchResultActViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(SearchResultActViewModel::class.java)
    }

    /**
     * Null when this fragment has no parent fragment; every fragmentVM?. call below then does
     * nothing, so no search or recommendation request is sent.
     */
    val fragmentVM: SearchResultBFragmentViewModel? by lazy(LazyThreadSafetyMode.NONE) {
        parentFragment?.viewModelStore?.let { viewModelStore ->
            ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SearchResultBFragmentViewModel::class.java)
        }
    }
    lateinit var mAdapter: TalentsItemAdapter
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var nestedScrollEmpty: NestedScrollView
    lateinit var tv_tips: TextView
    lateinit var recy_empty: RecyclerView
    /**
     * 1-based page of the current request: reset to 1 on refresh and in showEmpty, raised before
     * each load-more and lowered again when that load fails.
     */
    var page = 1
    /**
     * Total reported with the first page of recommendations; null until that callback has run.
     */
    private var talentEmptyTotal: Int? = null
    /**
     * Assigned in initData before the scroll listeners are added, which is why those listeners can
     * use it with !!.
     */
    private var advExposureControll: AdvExposureControll? = null
    lateinit var shade_onekeypublish: ShadowView
    lateinit var tv_mainTitle: TextView
    lateinit var tv_subTitle: TextView
    lateinit var tv_onekeypublish: TextView
    lateinit var cl_publish_float: ConstraintLayout
    lateinit var iv_publish_icon: ImageView
    lateinit var iv_publish_desc: TextView
    lateinit var iv_publish_button: TextView
    lateinit var ll_solveNum: LinearLayout
    /**
     * Only finds and stores views; initData reads these lateinit fields, so it depends on this
     * method having run first.
     */
    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fatherFragment = targetFragment

        val view = layoutInflater.inflate(R.layout.fragment_searchproviderstalents ,viewGroup,false)
        recyclerView = view.findViewById(com.telnoren.parttime.R.id.recyclerView)
        smartRefreshLayout = view.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout)
        nestedScrollEmpty = view.findViewById(R.id.nestedScroll_empty)
        tv_tips = view.findViewById(com.telnoren.parttime.R.id.tv_tips)
        recy_empty = view.findViewById(com.telnoren.parttime.R.id.recy_empty)
        shade_onekeypublish = view.findViewById(R.id.shade_onekeypublish)
        ll_solveNum = view.findViewById(R.id.ll_solveNum)

        tv_mainTitle = view.findViewById(com.telnoren.parttime.R.id.tv_mainTitle)
        tv_subTitle = view.findViewById(R.id.tv_subTitle)
        tv_onekeypublish = view.findViewById(R.id.tv_onekeypublish)
        cl_publish_float = view.findViewById(R.id.cl_publish_float)
        iv_publish_icon = view.findViewById(R.id.iv_publish_icon)
        iv_publish_desc = view.findViewById(R.id.iv_publish_desc)
        iv_publish_button = view.findViewById(R.id.iv_publish_button)
        return view
    }

    override fun initData() {
        // This single adapter is attached to both recyclerView and recy_empty, so whichever list
        // is visible shows the same data.
        mAdapter = TalentsItemAdapter(java.util.ArrayList())
        mAdapter.itemClickListener = (object : TalentsItemAdapter.OnMyItemClickListener {
            override fun onItemClick(item: RecommendTalentBean2?, position: Int) {
                // The activity's demand id is put into SceneCache before the detail route opens;
                // with a null item the id and ratio appear as the text "null" in the route.
                SceneCache.getInstance(requireContext())
                    .put(SceneCache.DEMAND_ID, activityVM.demandId)
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "talent_detail",
                        item?.id.toString()
                    )
                )
                Routers.open(
                    context,
                    "zbj://telnoren.com/me/talent?userid=${item?.id}&good=${item?.goodCommentRatio?.format}&isPreview=false"
                )
            }

            override fun onItemCMS(item: RecommendTalentBean2?, position: Int, publishType: Int, keyword: String) {
                super.onItemCMS(item, position, publishType, keyword)
                PublishView.open(
                    ZbjContainer.getInstance().topActivity,
                    "APP_DEMAND_FLEXIBLE_SEARCH_RESULT_MIDDLE_INDEX",
                    publishType,
                    keyword
                )
            }
            override fun onItemChance(item: RecommendTalentBean2?, position: Int, etContent: String) {
                // etContent is a non-null String, so only the empty string is rejected here;
                // whitespace-only text is sent.
                if (etContent.isNullOrEmpty()){
                    ZbjToast.show(requireActivity(), "输入内容不能为空")
                    return
                }
                activityVM.commitChance(
                    null,
                    etContent, object : IResCallBack<CommitChanceResponse>() {
                        override fun onSuccess(data: CommitChanceResponse?) {
                            // Only an explicit success of true opens the dialog; false or a null
                            // response shows the server description, falling back to the local
                            // fail string.
                            if (data?.success == true) {
                                showChanceSuccessDialog()
                            } else {
                                ZbjToast.show(
                                    requireActivity(),
                                    data?.description
                                        ?: resources.getString(R.string.toast_commit_chance_fail)
                                )

                            }

                        }

                        override fun onError(code: Int, msg: String?) {
                            ZbjToast.show(requireActivity(), msg)

                        }

                    })
            }
        })

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL ,false)
        val emptyLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL ,false)
        // Exposure tracking is bound to linearLayoutManager, the manager of recyclerView, even
        // when the idle scroll comes from recy_empty.
        advExposureControll = AdvExposureControll(requireContext(), linearLayoutManager)

        recyclerView.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure is counted only when scrolling stops; the current adapter data is
                    // handed over first, and the prefix is the "nodem" one when demandId is null
                    // or empty, the "dem" one otherwise.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        advExposureControll!!.searchTalentList = mAdapter.data
                        if (activityVM.demandId.isNullOrEmpty()) {
                            advExposureControll!!.startExposure(
                                AdvExposureUtils.TYPE_ZP_POSITION,
                                "msearchp-list-horizontal-nodem-"
                            )
                        } else {
                            advExposureControll!!.startExposure(
                                AdvExposureUtils.TYPE_ZP_POSITION,
                                "msearchp-list-horizontal-dem-"
                            )
                        }
                    }
                }
            })
        }
        recy_empty.apply {
            layoutManager = emptyLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Same exposure step as the result list, fed from the shared adapter.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        advExposureControll!!.searchTalentList = mAdapter.data
                        if (activityVM.demandId.isNullOrEmpty()) {
                            advExposureControll!!.startExposure(
                                AdvExposureUtils.TYPE_ZP_POSITION,
                                "msearchp-list-horizontal-nodem-"
                            )
                        } else {
                            advExposureControll!!.startExposure(
                                AdvExposureUtils.TYPE_ZP_POSITION,
                                "msearchp-list-horizontal-dem-"
                            )
                        }
                    }
                }
            })
        }
        smartRefreshLayout.apply {

            // Load-more does not fire while the list content is shorter than the visible area.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refresh: RefreshLayout) {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("search_keyword", activityVM.keyword.value ?: ""))
                    // Restarts from page 1 with the loadMore flag false; the keyword falls back to
                    // needTitle, then to the empty string.
                    page = 1
                    fragmentVM?.getSearchPersonelsV2(page, activityVM.demandId, activityVM.demandTitle, activityVM.keyword.value ?: activityVM.needTitle?: "",
                        activityVM.categoryId.value, false,{},{
                        // An empty first page switches to the empty state, which loads
                        // recommendations in place of results.
                        if (it?.list.isNullOrEmpty()) {
                            showEmpty(View.VISIBLE)
                            this@apply.finishRefresh()
                        } else {
                            showEmpty(View.GONE)
                            cl_publish_float.visibility = View.GONE
                            insertFloor(it?.list ,false)
                            // A TYPE_IMG_JYB trailer row goes after the results and any floor row;
                            // load-more later inserts pages before it at itemCount - 1.
                            it?.list?.add(RecommendTalentBean2(TalentsItemAdapter.TYPE_IMG_JYB))
                            mAdapter.setTextContent(activityVM.keyword.value ?: activityVM.needTitle?: "")
                            mAdapter.replaceData(it?.list?.filterNotNull() ?: java.util.ArrayList())
                            this@apply.finishRefresh()
                            // The size includes the floor row and the trailer, e.g. 8 results plus
                            // both rows gives 10, which is not below 10, so more data stays
                            // enabled.
                            if ((it?.list?.size ?: 0) < 10) {
                                smartRefreshLayout.setNoMoreData(true)
                            }
                        }
                    },{}){
                        ((activity as? ZbjFragmentActivity))?.showTip(it.errorMsg)
                        finishRefresh()
                    }

                }

                override fun onLoadMore(loadMore: RefreshLayout) {
                    // page is raised before the request; the error callback lowers it again so the
                    // next attempt asks for the same page.
                    page++
                    if (recyclerView.visibility == View.VISIBLE) {
                        fragmentVM?.getSearchPersonelsV2(page, activityVM.demandId, activityVM.demandTitle, activityVM.keyword.value ?: activityVM.needTitle?: "",
                            activityVM.categoryId.value, true,{},{},{
                            if (it?.list.isNullOrEmpty()) {
                                this@apply.setNoMoreData(true)
                            } else {
                                // The bottom bar is shown only without a demand id, matching
                                // insertFloor, which also returns early when demandId is set.
                                if (activityVM.demandId == null){
                                    cl_publish_float.visibility = View.VISIBLE
                                }
                                insertFloor(it?.list, true)
                                // itemCount - 1 keeps the new page ahead of the trailer row added
                                // on refresh.
                                mAdapter.addData(mAdapter.itemCount - 1, it?.list?.filterNotNull() ?: java.util.ArrayList())
                                this@apply.setNoMoreData(false)
                                this@apply.finishLoadMore()
                            }
                        }
                        ){
                            page--
                            ((activity as? ZbjFragmentActivity))?.showTip(it.errorMsg)
                            this@apply.finishLoadMore()
                        }
                    } else {
                        getRecommendData(true)
                    }

                }


            })
        }

        // Five blank beans fill the list until the first refresh result replaces them.
        mAdapter.replaceData(
            mutableListOf(
                RecommendTalentBean2(),
                RecommendTalentBean2(),
                RecommendTalentBean2(),
                RecommendTalentBean2(),
                RecommendTalentBean2()
            )
        )

        fragmentVM?.personCond?.observe(
            this@SearchPersonelFragment,
            androidx.lifecycle.Observer {
                // A condition delivered while the fragment is started but not resumed causes no
                // refresh.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    smartRefreshLayout.autoRefresh()
                }
            })

        fragmentVM?.mobileLink?.observe(this@SearchPersonelFragment, androidx.lifecycle.Observer {
            // A mobile link opens its route and then finishes the hosting activity.
            Routers.open(requireActivity(),it)
            activity?.apply { finish() }
        })
        // First load; its result replaces the placeholder rows.
        smartRefreshLayout.autoRefresh()
    }



    /**
     * Does nothing when a demand id is set; beans is changed in place, so callers add their own
     * trailer row after this call.
     */
    fun insertFloor(beans:MutableList<RecommendTalentBean2>?, showBottom: Boolean = false) {
        if (activityVM.demandId != null) return
        // Null floor settings mean neither the middle row nor the bottom bar is touched.
        val providersTalentsFloors = activityVM.getProvidersTalentsFloors(6)
        if (providersTalentsFloors != null) {
            providersTalentsFloors.items?.let {
                var position : Int? = null
                try {
                    // A floor value that fails to parse is swallowed, leaving position null so
                    // nothing is inserted.
                    position = it.floor?.toInt()
                } catch (e: Exception) {
                }

                // The index must name an existing row, so a floor equal to the list size is not
                // inserted. Example: floor "3" with 10 beans inserts at index 3 and moves the old
                // row 3 to index 4.
                if(position != null && position >= 0 && position < (beans?.size ?: 0)){//避免position错误导致崩溃
                    val model: RecommendTalentBean2? = beans?.get(position)
                    var insert = false
                    if(model != null) {
                        // A publish-demand row already at that index is not duplicated; a null
                        // entry there still gets the new row inserted before it.
                        if (model.module_id != TalentsItemAdapter.TYPE_PUBLISH_DEMAND) insert = true
                    } else{
                        insert = true
                    }
                    if (insert) {
                        beans?.add(position, RecommendTalentBean2(TalentsItemAdapter.TYPE_PUBLISH_DEMAND).apply {
                            this.middle = it
                        })
                    }
                }
            }
            // Only load-more passes showBottom true, so the bottom bar is filled after an extra
            // page and never on refresh.
            if (showBottom){
                providersTalentsFloors.buttom?.let {
                    cl_publish_float.visibility = View.VISIBLE
                    cl_publish_float.setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_publish",null))
                        // Without a token the click opens login and stops there; it does not go on
                        // to publishing.
                        if (UserCache.getInstance().token == null) {
                            LoginMgr()
                                .login(ZbjContainer.getInstance().topActivity)
                            return@setOnClickListener
                        }
                        PublicActivity.open(requireActivity(),null,1,"APP_DEMAND_FLEXIBLE_SEARCH_RESULT_UNDER_INDEX")
                    }
                    // A null imgUrl is passed as the empty string, together with the local publish
                    // icon drawable.
                    ZbjImageCache.getInstance().downloadImage(iv_publish_icon,
                        it.imgUrl ?: "", R.drawable.icon_providerstalents_publish)
                    iv_publish_desc.text = it.mainTitle
                    iv_publish_button.text = it.buttonText

                }
            }
        }
    }

    /**
     * The first filled callback replaces the adapter content and records the total; the second
     * appends a page before the trailer and decides when paging ends.
     */
    private fun getRecommendData(isLoadMore: Boolean = true) {
        /**
         * 搜索结果为空时查询推荐数据
         */
        fragmentVM?.getRecommendTalent(page, activityVM.demandId, activityVM.keyword.value ?: activityVM.needTitle?: "", loadMore = isLoadMore, {}, {
            // A missing total is stored as 0, and since itemCount is never below 0, any later
            // append then stops paging at once.
            talentEmptyTotal = it?.total ?: 0
            // The trailer row's type constant is taken from ProvidersItemBAdapter.
            it?.list?.add(RecommendTalentBean2(ProvidersItemBAdapter.TYPE_IMG_JYB))
            mAdapter.replaceData(it?.list?.filterNotNull() ?: java.util.ArrayList())
        },{
            val items = it?.list
            if (items.isNullOrEmpty()) {
                smartRefreshLayout.setNoMoreData(true)
                return@getRecommendTalent
            }

            // talentEmptyTotal is set by the first-page callback of getRecommendData(false); until
            // then it counts as 0. itemCount also counts the trailer entry.
            if (mAdapter.itemCount >= (talentEmptyTotal ?: 0)) {
                smartRefreshLayout.setNoMoreData(true)
                return@getRecommendTalent
            }

            // Inserted before the trailer row kept at the end of the list.
            mAdapter.addData(mAdapter.itemCount - 1, it?.list ?: java.util.ArrayList())

            // A page with fewer than 10 items ends paging.
            if ((it?.list?.size ?: 0) < 10) {
                smartRefreshLayout.setNoMoreData(true)
            }
            this.smartRefreshLayout.finishLoadMore()
        }){
            // Only load-more raised page, so only it is rolled back; a failed first page leaves
            // page at 1.
            if (isLoadMore) page--
            ((activity as? ZbjFragmentActivity))?.showTip(it.errorMsg)
            smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * 空视图展示
     */
    fun showEmpty(visibility: Int) {
        // GONE restores the result list and returns; any other value shows the empty state and
        // starts recommendations.
        if (visibility == View.GONE) {
            smartRefreshLayout.setEnableLoadMore(true)
            nestedScrollEmpty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            return
        }
        //一键发任务
        requireView().findViewById<TextView>(R.id.tv_pub).setOnClickListener{
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("pub_demand",null))
            val demandPublishModeUtil = DemandPublishModeUtil()
            demandPublishModeUtil.getRequestPublishVsersion(requireContext(), "APP_DEMAND_SEARCH_IS_EMPTY", 1,null,
                activityVM.keyword.value ?: activityVM.needTitle?: "", activityVM.keyword.value ?: activityVM.needTitle?: "")
        }
        // Load-more stays enabled in the empty state, where onLoadMore pages recommendations
        // because recyclerView is now GONE.
        smartRefreshLayout.setEnableLoadMore(true)
        nestedScrollEmpty.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE

        // Paging restarts for recommendations, and the shared adapter is cleared so old results do
        // not show in recy_empty.
        page = 1
        mAdapter.replaceData(java.util.ArrayList())
        // false selects the first-page path, which sets talentEmptyTotal and replaces the adapter
        // content.
        getRecommendData(false)
    }

    /**
     * Opened after commitChance reports success.
     */
    internal fun showChanceSuccessDialog() {
        val view = View.inflate(context, R.layout.dialog_commit_chance_success, null);
        val dialog = Dialog(requireContext(), R.style.dialog);
        // On Android the later setCanceledOnTouchOutside(true) also makes the dialog cancelable
        // again.
        dialog.setCancelable(false);

        val dialog_clean_ok = view.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.getWindow();
        // Dismisses only while still showing; an exception from dismiss is swallowed.
        dialog_clean_ok.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        // The no-title feature has to be requested before setContentView adds content, or the
        // window rejects it.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        //参数设置
        val layoutParams = view.layoutParams
        // layoutParams is non-null here because setContentView has already added the view to the
        // window; width is 80% of BaseApplication.WIDTH, e.g. 1080 gives 864.
        layoutParams.width = (BaseApplication.WIDTH * 0.8).toInt()
        // An exception from show() is swallowed, and the dialog then does not appear.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }
}
