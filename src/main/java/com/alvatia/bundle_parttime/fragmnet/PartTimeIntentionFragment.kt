/*
 * Shows the bids and contacts for one part-time demand, fills in the empty states, and adds
 * recommendation sections that depend on the demand's publish mode. initViews binds every view,
 * and initData then builds the adapters, registers the observers and starts the first load.
 * refreshNoSmart asks the detail view model for the bid users and the contacted sellers, and
 * writes the results into this fragment's own view model. The LiveData observers redraw the lists
 * or call showEmpty and showNullISMatching. Sort tabs, EventBus events and invite or ignore
 * callbacks all reload through refreshNoSmart. Publish mode "5" switches the filter, the goods
 * list and the second empty panel on, and the contacted list off.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.DemandBidInfoActivity
import com.alvatia.bundle_demand_manager.adapter.IntentionItemAdapter
import com.alvatia.bundle_demand_manager.adapter.PartTimeIntentionTalkedItemAdapter
import com.alvatia.bundle_demand_manager.adapter.ProductsAdapter
import com.alvatia.bundle_demand_manager.dialog.CommunicationFilterDialog
import com.alvatia.bundle_demand_manager.fragment.OutsourcingBaseFragment
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.viewmodel.PartTimeSyncIntentionViewModel
import com.alvatia.bundle_im.IMStatisticsUtils
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.event.BidChangeEvent
import com.alvatia.event.SysRecomdChangeEvent
import com.alvatia.utils.QQUtils
import com.alvatia.widget.MarqueeView

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The host activity must be a PartTimeJobDemandsDetailActivity, because the "more" link and the
 * invite and ignore callbacks cast requireActivity() to that class, and any other host throws
 * ClassCastException.
 */
class PartTimeIntentionFragment : OutsourcingBaseFragment() {

    /**
     * Binds every lateinit view field from the inflated layout. This must run before initData,
     * which reads and configures all of these fields.
     */
    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = layoutInflater.inflate(R.layout.fragment_demandintention, viewGroup, false)

        // Ids come from two different R classes, so each id must exist in the layout under the
        // package it is looked up from.
        recyclerView = root.findViewById(com.telnoren.parttime.R.id.recyclerView)
        talkedRecyclerView = root.findViewById(R.id.recyclerView_talked)
        ll_new = root.findViewById(R.id.ll_new)
        ll_alternate = root.findViewById(R.id.ll_alternate)
        ll_winBid = root.findViewById(R.id.ll_winBid)
        ll_filter = root.findViewById(com.telnoren.parttime.R.id.ll_filter)
        talkedRecy_more = root.findViewById(R.id.talkedRecy_more)

        cl_empty=root.findViewById(R.id.cl_empty)
        iv_empty=root.findViewById(com.telnoren.parttime.R.id.iv_empty)
        tv_empty=root.findViewById(com.telnoren.parttime.R.id.tv_empty)
        tv_button=root.findViewById(R.id.tv_button)

        cl_empty_zhaobiao = root.findViewById(R.id.cl_empty_zhaobiao)
        iv_empty_zhaobiao = root.findViewById(R.id.iv_empty_zhaobiao)
        tv_empty_zhaobiao = root.findViewById(R.id.tv_empty_zhaobiao)
        tv_button_zhaobiao = root.findViewById(R.id.tv_button_zhaobiao)

        iv_join = root.findViewById(R.id.iv_join)

        cl_marquee = root.findViewById(com.telnoren.parttime.R.id.cl_marquee)
        // The marquee strip starts hidden, and the intentionItems observer hides it again whenever
        // the bid list comes back empty.
        cl_marquee.visibility = View.GONE
        iv_marquee_img = root.findViewById(com.telnoren.parttime.R.id.iv_marquee_img)
        marqueeView_icon = root.findViewById(com.telnoren.parttime.R.id.marqueeView_icon)
        marqueeView_desc = root.findViewById(com.telnoren.parttime.R.id.marqueeView_desc)

        ll_recommend_sys_talent = root.findViewById(R.id.ll_recommend_sys_talent)
        sys_recyclerView = root.findViewById(R.id.sys_recyclerView)
        line_space = root.findViewById(R.id.line_space)
        ll_join_empty = root.findViewById(R.id.ll_join_empty)
        tv_join = root.findViewById(R.id.tv_join)

        ll_recommend_goods = root.findViewById(R.id.ll_recommend_goods)
        cl_talked = root.findViewById(R.id.cl_talked)
        goods_recyclerView = root.findViewById(R.id.goods_recyclerView)
        tv_more_systalent = root.findViewById(R.id.tv_more_systalent)
        // Switches the host activity to its tab 0.
        tv_more_systalent.setOnClickListener {
            (requireActivity() as PartTimeJobDemandsDetailActivity).changeTab(0)
        }

        return root
    }

    /**
     * Order matters here: both adapters are created before the observers that call replaceData on
     * them are registered.
     */
    override fun initData() {
        initCurrentData()
        initItemRecyclerView()
        // talkedAdapter is only created outside publish mode "5". The contactSevs observer below
        // is registered under the same condition, so the lateinit adapter is never read
        // uninitialized.
        if(detailVM.detailBean.value?.data?.baseView?.publishMode != "5") {
            initTalkedRecyclerView()
        }
        detailVM.fixRecycler.value = true

        // Highlights the "1" tab and starts the first load directly, before the sort observer
        // exists.
        choicedBtnstyle(ll_new.id)
        refreshNoSmart("1")

        talkedRecy_more.setOnClickListener {
            val bundle = Bundle()
            // Opens the "main" bundle with skipTab set to 4.
            bundle.putInt("skipTab", 4)
            ZbjContainer.getInstance().goBundle(requireActivity(), "main", bundle)
        }

        // The tabs only write the sort value. The sort observer below does the highlighting and
        // the reload, so every path that changes sort gets both.
        ll_new.setOnClickListener {
            syncIntentionVM.sort.value = "1"
        }
        ll_alternate.setOnClickListener {
            syncIntentionVM.sort.value = "3"
        }
        ll_winBid.setOnClickListener {
            syncIntentionVM.sort.value = "2"
        }
        // The filter entry and its divider line exist only in publish mode "5".
        if(detailVM.detailBean.value?.data?.baseView?.publishMode == "5"){
            ll_filter.visibility=View.VISIBLE
            line_space.visibility=View.VISIBLE
        }else{
            ll_filter.visibility=View.GONE
            line_space.visibility=View.GONE
        }


        ll_filter.setOnClickListener {
            // Opens the communication filter with kind type "1". The callback ignores both checked
            // states, so this selection does not change the bid request.
            CommunicationFilterDialog(requireContext())
                .setKindType("1")
                .setCheckedChangeListener(object : CommunicationFilterDialog.CheckedChangeListener {
                    override fun checkedCallBack(isCheckedFirst: Boolean, isCheckedSecond: Boolean) {}
                }).show()
        }



        // Maps sort to a tab: "1" and any other value light ll_new, "2" lights ll_winBid and "3"
        // lights ll_alternate. The raw value, even null, is still passed to refreshNoSmart. For
        // example, "3" highlights ll_alternate and requests sort "3".
        syncIntentionVM.sort.observe(this, androidx.lifecycle.Observer { sort: String? ->
            choicedBtnstyle(when (sort) {
                "1" -> {
                    ll_new.id
                }
                "2" -> {
                    ll_winBid.id
                }
                "3" -> {
                    ll_alternate.id
                }
                else -> {
                    ll_new.id
                }
            })
            refreshNoSmart(sort)
        })

        // An empty or null list sets the tab count to "0" and shows either the matching panel or
        // the normal empty state. A non-empty list hides every placeholder and recommendation
        // section and shows the bids.
        syncIntentionVM.intentionItems.observe(this, androidx.lifecycle.Observer {
            if (it == null || it.isNullOrEmpty()) {
                detailVM.intentionTabNum.value = "0"


                // While the demand is matching, the join panel's text depends on how long ago
                // createTime was. createTime is read as epoch milliseconds and compared with
                // 30*60*1000 = 1,800,000 ms. For example, a demand created 40 minutes ago gives
                // 2,400,000 ≥ 1,800,000 and shows the first message. If createTime is not a
                // number, the exception is printed and the text keeps its previous value.
                if (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isMatching == true){
                    ll_join_empty.visibility = View.VISIBLE
                    detailVM.detailBean.value?.data?.baseView?.createTime?.let {
                        try {
                            var sysTime = System.currentTimeMillis();
                            var time:Long = detailVM.detailBean.value?.data?.baseView?.createTime!!.toLong()

                            if((sysTime-time)>=(30*60*1000)){
                                tv_join.text = "暂时没有人才参与，你可能需要以下神器吸引人才"
                            }else{
                                tv_join.text = "30分钟内将有一批优质服务商来参与需求\n记得回来查看报价方案哦"
                            }
                        } catch (e:Exception) {
                            e.printStackTrace()
                        }

                    }

                    // Hides the generic empty panel and the list so that only the join panel
                    // shows. showNullISMatching may then add the goods and recommendation
                    // sections.
                    cl_empty.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    showNullISMatching()

                }else{
                    ll_join_empty.visibility = View.GONE
                    showEmpty()
                }
                cl_marquee.visibility = View.GONE
            } else {
                ll_join_empty.visibility = View.GONE
                cl_empty.visibility = View.GONE
                cl_empty_zhaobiao.visibility = View.GONE
                ll_recommend_goods.visibility=View.GONE
                ll_recommend_sys_talent.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                // The tab count is the list size as text, so 3 bids give "3".
                detailVM.intentionTabNum.value = it.size.toString()
                mAdapter.replaceData(it)
            }

        })

        if(detailVM.detailBean.value?.data?.baseView?.publishMode!= "5") {
            syncIntentionVM.contactSevs.observe(this, androidx.lifecycle.Observer {
                if (it == null || it.isNullOrEmpty()) {
                    cl_talked.visibility = View.GONE
                } else {
                    cl_talked.visibility = View.VISIBLE
                    // Shows at most two contacted sellers: 5 items give the first 2, and 1 item
                    // gives just that one. subList is a view over the emitted list, not a copy.
                    var list = it.subList(0, if (it.size > 2) 2 else it.size)
                    talkedAdapter.replaceData(list)
                }

            })
        }
        // The goods list is built only in mode "5" when enablePurchaseVas has items. Otherwise
        // goodsAdapter stays null, and the later checks keep ll_recommend_goods hidden.
        if(detailVM.detailBean.value?.data?.baseView?.publishMode=="5") {
            var list = detailVM.detailBean.value?.data?.enablePurchaseVas
            if(list!=null&&list!!.size>0)
            {
                goodsAdapter = ProductsAdapter(requireContext())
                goodsAdapter?.setPurchaseList(list)
                goodsAdapter?.setOnItemClickListener(object : ProductsAdapter.OnItemClickListener {
                    override fun callBack(item: DemandDetailResponse.PurchaseVas) {
                        // Tapping a product hands it to goPurchase.
                        goPurchase(item)
                    }
                })
                goods_recyclerView.layoutManager =
                    LinearLayoutManager(goods_recyclerView.context, LinearLayoutManager.VERTICAL, false)
                goods_recyclerView.setHasFixedSize(true);
                goods_recyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(goods_recyclerView.context)
                        .colorResId(com.telnoren.base.R.color.transparent).sizeResId(com.telnoren.base.R.dimen.dp_10).build()
                )
                goods_recyclerView.adapter = goodsAdapter
            }

        }
        // The same layout manager is given to the exposure controller and to sys_recyclerView, so
        // the controller works from the list that is actually on screen. advExposureControll is
        // assigned here, which is why the scroll listener's !! holds.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        advExposureControll = AdvExposureControll(requireContext(), layoutManager)
        sys_recyclerView.layoutManager = layoutManager
        sys_recyclerView.isNestedScrollingEnabled = true
        sys_recyclerView.setHasFixedSize(true)
        sys_recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(sys_recyclerView.context).
            colorResId(com.telnoren.base.R.color.transparent).sizeResId(com.telnoren.base.R.dimen.dp_10).build())
        sys_recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each time scrolling stops, the controller gets the current recommendation data
                // and starts an exposure report of type TYPE_WB. The prefix
                // "mdemand-list-horizontal-" and the demand id are passed as the report's keys.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    advExposureControll!!.providerList = adapterSysRecommend.data
                    advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB, "mdemand-list-horizontal-",  "${detailVM.demandId}")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })
    }



    /**
     * Clears all three tabs, then gives the bordered background to the one whose id matches.
     * Callers pass the view ids, which equal the R.id values these views were found by. An id that
     * matches none leaves all three transparent.
     */
    private fun choicedBtnstyle(id: Int) {
        ll_new.setBackgroundResource(com.telnoren.base.R.color.transparent)
        ll_alternate.setBackgroundResource(com.telnoren.base.R.color.transparent)
        ll_winBid.setBackgroundResource(com.telnoren.base.R.color.transparent)
        when (id) {
            R.id.ll_new -> ll_new.setBackgroundResource(R.drawable.solid_bg_white_border_bcbcbc_3_bg)
            R.id.ll_alternate -> ll_alternate.setBackgroundResource(R.drawable.solid_bg_white_border_bcbcbc_3_bg)
            R.id.ll_winBid -> ll_winBid.setBackgroundResource(R.drawable.solid_bg_white_border_bcbcbc_3_bg)
        }
    }

    /**
     * The bid list starts with an empty ArrayList and is filled later by the intentionItems
     * observer. The adapter also gets the demand id and title, and the title falls back to "".
     */
    private fun initItemRecyclerView() {
        mAdapter = IntentionItemAdapter(ArrayList())
        mAdapter.demandId = detailVM.demandId
        mAdapter.demandTitle = detailVM.detailBean.value?.data?.baseView?.demandTitle?:""
        mAdapter.itemClickListener = object : IntentionItemAdapter.OnMyItemClickListener {
            override fun onItemClick(item: FShopVO?, position: Int) {
                // Logs a "view_bid" click carrying the bid id, then opens the bid detail with the
                // demand id, title and the whole bid item as extras.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("view_bid","${item?.id}") as ZbjClickElement)
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        DemandBidInfoActivity::class.java
                    ).apply {
                        putExtra("demandId", detailVM.demandId)
                        putExtra("demandTitle", detailVM.detailBean.value?.data?.baseView?.demandTitle?:"")
                        putExtra("bid", item)
                    })

            }

        }
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .colorResId(com.telnoren.base.R.color.transparent).sizeResId(com.telnoren.base.R.dimen.dp_10).build()
        )
        recyclerView.adapter = mAdapter
    }

    /**
     * A horizontal list of contacted talents, used only outside publish mode "5".
     */
    private fun initTalkedRecyclerView() {
        talkedAdapter = PartTimeIntentionTalkedItemAdapter(ArrayList())

        talkedAdapter.itemClickListener = object : PartTimeIntentionTalkedItemAdapter.OnMyItemClickListener {
            override fun onItemClick(item: RecommendTalentBean?, position: Int) {
                // Builds the talent route by string concatenation. A null item or null field
                // becomes the literal text "null" in the query.
                Routers.open(context,  "zbj://telnoren.com/me/talent?userid=" + item?.id + "&categoryId=" + item?.catalogTree ?.category3Id  + "&star=" +  item?.starRank + "&good=" +  item?.goodCommentRatio + "&isPreview=false")

            }

            // Without an item, a tip is shown and no chat is started. Otherwise the user id and
            // name go into the extras map, the name falling back to "", and a chat is requested
            // with the demand-info source constant.
            override fun onContact(item: RecommendTalentBean?, position: Int) {
                super.onContact(item, position)
                if (item == null) {
                    (activity as? ZbjFragmentActivity)?.showTip("缺少必要参数,无法开启聊天")
                    return
                }
                val exts = HashMap<String, String?>()
                exts[QQUtils.KEY_USERID] = "" + item.id
                exts[QQUtils.KEY_NAME] = if (item.name == null) "" else item.name
                QQUtils(requireContext()).requestUserIm(
                    exts,
                    IMStatisticsUtils.IM_FROM_DEMAND_INFO,
                    false
                )
            }

        }
        talkedRecyclerView.layoutManager =
            LinearLayoutManager(talkedRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        talkedRecyclerView.setHasFixedSize(true);
        talkedRecyclerView.adapter = talkedAdapter

    }

    /**
     * Scoped to this fragment's own viewModelStore, so its sort, intentionItems and contactSevs
     * live as long as this fragment. LazyThreadSafetyMode.NONE does no locking, so the first
     * access must come from a single thread; here that is the main thread.
     */
    val syncIntentionVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(PartTimeSyncIntentionViewModel::class.java)
    }
    lateinit var mAdapter: IntentionItemAdapter
    lateinit var talkedAdapter: PartTimeIntentionTalkedItemAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var talkedRecyclerView: RecyclerView
    lateinit var ll_new: TextView
    lateinit var ll_alternate: TextView
    lateinit var ll_winBid: TextView
    lateinit var ll_filter: LinearLayout
    lateinit var talkedRecy_more: QMUIRoundLinearLayout

    /**
     * Shows the empty panel for the current mode, where mode "5" uses the second panel and every
     * other mode the generic one, and hides the list. Image, text and buttons then depend on the
     * demand state. With no stateName, the chosen panel appears with whatever content it already
     * had.
     */
    private fun showEmpty() {

        if(detailVM.detailBean.value?.data?.baseView?.publishMode=="5") {
            cl_empty_zhaobiao.visibility = View.VISIBLE
            cl_empty.visibility = View.GONE
        }else{
            cl_empty_zhaobiao.visibility = View.GONE
            cl_empty.visibility = View.VISIBLE
        }
        recyclerView.visibility = View.GONE
        detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName?.let { stateName ->
            when (DemandStatus.fromTitle(stateName)) {
                // For a waiting demand, both panels get an open-task button. Only the panel made
                // visible above is seen.
                DemandStatus.WAITING -> {
                    if(detailVM.detailBean.value?.data?.baseView?.publishMode=="5") {
                        iv_empty_zhaobiao.setImageDrawable(null)
                        iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_two)
                        tv_empty_zhaobiao.text = "任务未公开，暂时没有人才参与"
                        // Empties the recommendation adapter's list before fetching. A non-empty
                        // result shows the section and replaces its data, while an empty result or
                        // a failure hides the section.
                        adapterSysRecommend.data?.clear()
                        getDetailRecommendList({
                            if(it!=null&&it.size>0)
                            {
                                ll_recommend_sys_talent.visibility = View.VISIBLE
                                sys_recyclerView.adapter = adapterSysRecommend
                                adapterSysRecommend.replaceData(it)
                            }else{
                                ll_recommend_sys_talent.visibility = View.GONE
                            }
                        },
                            {
                                ll_recommend_sys_talent.visibility = View.GONE
                            })
                    }else{
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                        tv_empty.text = "任务未公开\n暂时没有人才参与你的任务"
                    }

                    tv_button.visibility = View.VISIBLE
                    tv_button.text = "公开任务"
                    tv_button.setOnClickListener {
                        // check returns true when the open must not go ahead, and the click then
                        // does nothing.
                        if (detailVM.check(requireContext())) {
                            return@setOnClickListener
                        }
                        // Of the three callbacks, the first shows a success tip, the second
                        // reloads the bids with the current sort, and the third shows the error
                        // message.
                        detailVM.openDemand({
                            (activity as? BaseActivity)?.showTip("公开成功")
                        }, {
                            refreshNoSmart(syncIntentionVM.sort.value)
                        }, {
                            (activity as? BaseActivity)?.showTip(it.errorMsg)
                        })
                    }


                    tv_button_zhaobiao.visibility = View.VISIBLE
                    tv_button_zhaobiao.text = "公开任务"
                    tv_button_zhaobiao.setOnClickListener {
                        if (detailVM.check(requireContext())) {
                            return@setOnClickListener
                        }
                        detailVM.openDemand({
                            (activity as? BaseActivity)?.showTip("公开成功")
                        }, {
                            refreshNoSmart(syncIntentionVM.sort.value)
                        }, {
                            (activity as? BaseActivity)?.showTip(it.errorMsg)
                        })
                    }
                }
                else -> {
                    // Mode "5" panel for states other than waiting. Matching or bid selection and
                    // paused each hide the button, show goods if any exist and reload the
                    // recommendations. Any other state shows only the ended image and text.
                    if(detailVM.detailBean.value?.data?.baseView?.publishMode=="5") {
                        if(DemandStatus.fromTitle(stateName) == DemandStatus.MATCHING || DemandStatus.fromTitle(stateName) == DemandStatus.SELECTBID) {
                            // The paused branch sets a foreground bitmap, so the other branches
                            // clear the image first. Otherwise that bitmap would stay on top of
                            // the new background.
                            iv_empty_zhaobiao.setImageDrawable(null)
                            if(DemandStatus.MATCHING==DemandStatus.fromTitle(stateName)) {
                                iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_one)
                            }else{
                                iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_one)
                            }
                            tv_empty_zhaobiao.text = "暂时没有人才参与\n你可以能需要以下神器吸引人才"
                            tv_button_zhaobiao.visibility = View.GONE
                            if(goodsAdapter!=null&&goodsAdapter!!.getItemCount()>0) {
                                ll_recommend_goods.visibility = View.VISIBLE
                            }
                            adapterSysRecommend.data?.clear()
                            getDetailRecommendList({
                                if(it!=null&&it.size>0)
                                {
                                    ll_recommend_sys_talent.visibility = View.VISIBLE
                                    sys_recyclerView.adapter = adapterSysRecommend
                                    adapterSysRecommend.replaceData(it)
                                }else{
                                    ll_recommend_sys_talent.visibility = View.GONE
                                }
                            },
                                {
                                    ll_recommend_sys_talent.visibility = View.GONE
                                })
                        } else if (DemandStatus.fromTitle(stateName) == DemandStatus.PAUSED) {
                            var bitmap = BitmapFactory.decodeResource(getResources(), com.telnoren.lite.R.drawable.pig_three)
                            iv_empty_zhaobiao.setImageBitmap(bitmap)
                            tv_empty_zhaobiao.text = "任务已暂停暂时没有人才可以参与你的任务"
                            tv_button_zhaobiao.visibility = View.GONE
                            if(goodsAdapter!=null&&goodsAdapter!!.getItemCount()>0) {
                                ll_recommend_goods.visibility = View.VISIBLE
                            }
                            adapterSysRecommend.data?.clear()
                            getDetailRecommendList({
                                if(it!=null&&it.size>0)
                                {
                                    ll_recommend_sys_talent.visibility = View.VISIBLE
                                    sys_recyclerView.adapter = adapterSysRecommend
                                    adapterSysRecommend.replaceData(it)
                                }else{
                                    ll_recommend_sys_talent.visibility = View.GONE
                                }
                            },
                                {
                                    ll_recommend_sys_talent.visibility = View.GONE
                                })
                        } else {
                            iv_empty_zhaobiao.setImageDrawable(null)
                            iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_four)
                            tv_empty_zhaobiao.text = "任务已结束\n没有人才参与你的任务"
                            tv_button_zhaobiao.visibility = View.GONE
                        }
                    }else{
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                        // Outside mode "5", the empty text follows the selected tab: "2" and "3"
                        // get their own messages, while "1" and any other value share the first
                        // one.
                        tv_empty.text = when (syncIntentionVM.sort.value) {
                            "1" -> {
                                "暂无参与的人才"
                            }
                            "2" -> {
                                "暂无中标人才"
                            }
                            "3" -> {
                                "暂无备选人才"
                            }
                            else -> {
                                "暂无参与的人才"
                            }
                        }

                        // The complete-task button is hidden when the demand is in bid selection,
                        // closed or ended, and shown for every other non-waiting state.
                        if (DemandStatus.fromTitle(stateName) != DemandStatus.SELECTBID
                            && DemandStatus.fromTitle(stateName) != DemandStatus.COLOSE
                            && DemandStatus.fromTitle(stateName) != DemandStatus.END) {
                            tv_button.visibility = View.VISIBLE
                            tv_button.text = "完善任务"
                            tv_button.setOnClickListener {
                                var intent = Intent(requireContext(), NewPartTimeJobSetpOneActivity::class.java)
                                // Version "v1" opens the older step-one screen, and any other
                                // version opens the new one. Mode "7" adds
                                // isDirectionalInvite=true, and a missing demand id is sent as
                                // "-1".
                                if(detailVM.detailBean.value?.data?.baseView?.version == "v1"){
                                    intent = Intent(requireContext(), PartTimeJobSetpOneActivity::class.java)
                                }
                                if(detailVM.detailBean.value?.data?.baseView?.publishMode =="7"){
                                    intent.putExtra("isDirectionalInvite",true)
                                }
                                intent.putExtra("demandIdFromDetail", detailVM.demandId ?: "-1")
                                // Started through the activity with request code 4660, so the
                                // result is delivered to the host activity, not to this fragment.
                                activity?.startActivityForResult(intent, 4660)


                            }
                        } else {
                            tv_button.visibility = View.GONE
                        }
                    }
                }
            }

        }
    }
    /**
     * Views of the generic empty panel, used outside publish mode "5".
     */
    lateinit var cl_empty:ConstraintLayout
    lateinit var iv_empty:ImageView
    lateinit var tv_empty:TextView
    lateinit var tv_button:TextView

    /**
     * Views of the second empty panel, used in publish mode "5".
     */
    lateinit var cl_empty_zhaobiao:ConstraintLayout
    lateinit var iv_empty_zhaobiao:ImageView
    lateinit var tv_empty_zhaobiao:TextView
    lateinit var tv_button_zhaobiao:TextView


    lateinit var iv_join:ImageView


lateinit var cl_marquee:ConstraintLayout
    lateinit var iv_marquee_img:ImageView
    lateinit var marqueeView_icon:ImageView
    lateinit var marqueeView_desc:MarqueeView

    lateinit var ll_recommend_sys_talent: LinearLayout
    lateinit var sys_recyclerView: RecyclerView
    lateinit var line_space: View
    lateinit var ll_join_empty: LinearLayout
    lateinit var tv_join: TextView
    lateinit var ll_recommend_goods: LinearLayout
    lateinit var cl_talked: ConstraintLayout
    lateinit var goods_recyclerView: RecyclerView
    lateinit var tv_more_systalent: TextView

    /**
     * Stays null unless mode "5" has purchasable items. Every use first checks it is non-null and
     * non-empty.
     */
    private var goodsAdapter: ProductsAdapter? = null


/**
 * Starts two separate requests. The bid users request sends the sort, the status flag (default
 * "0") and false, and its result callback writes intentionItems, which triggers the list observer.
 * The contacted seller request writes contactSevs. Failures of either only show a tip, and the
 * other callbacks are empty.
 */
public fun refreshNoSmart(_sort: String?, _disUseStatus: String = "0") {
    detailVM.getDemandBidUsers(
        _sort,
        _disUseStatus,
        false,
        {
        },
        {
            syncIntentionVM.intentionItems.value = it
        },
        {},
        {
            (activity as? BaseActivity)?.showTip(it.errorMsg)
        }
    )

    detailVM.getPartimeContactSevList({
    },
        {
            syncIntentionVM.contactSevs.value = it
        },
        {
            (activity as? BaseActivity)?.showTip(it.errorMsg)
        }
    )
}

    /**
     * Runs on the main thread. It reloads the bids with the current sort, or with "1" when none is
     * set yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBidChangeEvent(event: BidChangeEvent) {
        var sort = syncIntentionVM.sort.value
        refreshNoSmart(sort ?: "1")
    }

    /**
     * Does something only when publishType is "2" and the mode is "5". In that case it shows the
     * matching image, shows the goods section if products exist, and reloads the recommendations.
     * In every other case the join panel keeps its text and nothing else is shown.
     */
    fun showNullISMatching(){
        if (detailVM.detailBean.value?.data?.baseView?.publishType == "2") {
            if(detailVM.detailBean.value?.data?.baseView?.publishMode=="5") {
                var bitmap = BitmapFactory.decodeResource(getResources(), com.telnoren.lite.R.drawable.pig_one)
                iv_join.setImageBitmap(bitmap)
                if(goodsAdapter!=null&&goodsAdapter!!.getItemCount()>0) {
                    ll_recommend_goods.visibility = View.VISIBLE
                }
                adapterSysRecommend.data?.clear()
                getDetailRecommendList({
                    if(it!=null&&it.size>0)
                    {
                        ll_recommend_sys_talent.visibility = View.VISIBLE
                        sys_recyclerView.adapter = adapterSysRecommend
                        adapterSysRecommend.replaceData(it)
                    }else{
                        ll_recommend_sys_talent.visibility = View.GONE
                    }
                },
                    {
                        ll_recommend_sys_talent.visibility = View.GONE
                    })

            }

        }
    }
    /**
     * Assigned in initData and read only by the scroll listener registered there.
     */
    private var advExposureControll: AdvExposureControll? = null
    /**
     * In mode "5" the host is told the item with code 2, and then the bids are reloaded in every
     * mode.
     */
    override fun onInviteSuccess(item: FShopVO) {
        if(detailVM.detailBean.value?.data?.baseView?.publishMode=="5") {
            (requireActivity() as PartTimeJobDemandsDetailActivity).updateSysRecomdData(2, item)
        }


        refreshNoSmart(syncIntentionVM.sort.value)
    }

    /**
     * In mode "5" the host is told the item with code -1. The bid list is not reloaded here.
     */
    override fun ignoreDemandSellerSuccess(item: FShopVO) {
        if(detailVM.detailBean.value?.data?.baseView?.publishMode=="5") {
            (requireActivity() as PartTimeJobDemandsDetailActivity).updateSysRecomdData(-1, item)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sysRecomdChangeEvent(event: SysRecomdChangeEvent) {
        // Events with index 2 are ignored. Otherwise the recommendations are fetched again only
        // while their section is visible, so a hidden section stays hidden.
        if(event.index!=2){
            if(ll_recommend_sys_talent.visibility==View.VISIBLE) {
                getDetailRecommendList({
                    if(it!=null&&it.size>0)
                    {
                        ll_recommend_sys_talent.visibility = View.VISIBLE
                        sys_recyclerView.adapter = adapterSysRecommend
                        adapterSysRecommend.replaceData(it)
                    }else{
                        ll_recommend_sys_talent.visibility = View.GONE
                    }
                },
                    {
                        ll_recommend_sys_talent.visibility = View.GONE
                    })

            }

        }
    }
}
