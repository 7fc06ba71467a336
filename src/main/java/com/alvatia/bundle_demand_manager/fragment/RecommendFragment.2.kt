package com.alvatia.bundle_demand_manager.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.Config
import com.alvatia.widget.ZBJFlowLayout

class RecommendFragment : BaseLazyFragment() {

    lateinit var rootView: View

    lateinit var intentionScrollView: NestedScrollView
    lateinit var quickLayout: LinearLayout
    lateinit var quickScrollView: HorizontalScrollView
    lateinit var quickTips: TextView
    lateinit var sysRecyclerView: RecyclerView
    lateinit var sysTips: TextView
    lateinit var refresh: TextView
    lateinit var cl_empty: ConstraintLayout
    lateinit var iv_empty: ImageView
    lateinit var tv_empty: TextView
    lateinit var tv_button: TextView
    lateinit var cl_empty_zhaobiao: ConstraintLayout
    lateinit var iv_empty_zhaobiao: ImageView
    lateinit var tv_empty_zhaobiao: TextView
    lateinit var tv_button_zhaobiao: TextView
    lateinit var cl_service: ConstraintLayout
    lateinit var iv_service_face: QMUIRadiusImageView2
    lateinit var tv_service_title: TextView
    lateinit var tv_service_price: TextView
    lateinit var view_sell_content: ZBJFlowLayout
    lateinit var layout_service: RelativeLayout
    lateinit var quick_vas: QMUIRoundLinearLayout

    val detailVM by hostViewModels<DemandDetailViewModel>()
    val syncRecommendVM by hostViewModels<SyncRecommendViewModel>()

    val adapterSys = SysRecommendItemAdapter()

    private var cdt: CountDownTimer? = null

    /**
     * Every lateinit view is assigned here. initData reads them, so it must run after this, or
     * access throws UninitializedPropertyAccessException.
     */
    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = layoutInflater.inflate(
            R.layout.fragment_demandrecommend,
            viewGroup,
            false
        )

        //重新拿view
        intentionScrollView = rootView.findViewById(R.id.intentionScrollView)
        quickLayout = rootView.findViewById(R.id.quick_layout)
        quickScrollView = rootView.findViewById(R.id.quick_scrollview)
        quickTips = rootView.findViewById(R.id.quick_tips)
        sysRecyclerView = rootView.findViewById(R.id.sys_recyclerView)
        sysTips = rootView.findViewById(R.id.sys_tips)
        refresh = rootView.findViewById(R.id.refresh)
        cl_empty = rootView.findViewById(R.id.cl_empty)
        iv_empty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty)
        tv_empty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty)
        tv_button = rootView.findViewById(R.id.tv_button)
        // Both empty-state buttons start hidden, and nothing in this class shows them again.
        tv_button.visibility = View.GONE
        cl_empty_zhaobiao = rootView.findViewById(R.id.cl_empty_zhaobiao)
        iv_empty_zhaobiao = rootView.findViewById(R.id.iv_empty_zhaobiao)
        tv_empty_zhaobiao = rootView.findViewById(R.id.tv_empty_zhaobiao)
        tv_button_zhaobiao = rootView.findViewById(R.id.tv_button_zhaobiao)
        tv_button_zhaobiao.visibility = View.GONE
        cl_service = rootView.findViewById(R.id.cl_service)
        iv_service_face = rootView.findViewById(R.id.iv_service_face)
        tv_service_title = rootView.findViewById(R.id.tv_service_title)
        tv_service_price = rootView.findViewById(R.id.tv_service_price)
        view_sell_content = rootView.findViewById(R.id.view_sell_content)
        layout_service = rootView.findViewById(com.telnoren.parttime.R.id.layout_service)
        quick_vas = rootView.findViewById(R.id.quick_vas)

        return rootView
    }

    override fun initData() {

        initQuick()
        initSys()

        detailVM.fixRecycler.value = true

        syncRecommendVM.recommendItems.observe(this) {
            // When isEmpty reports the list empty, the observer returns before touching any view,
            // so the empty layouts and the list keep whatever visibility they had.
            if (isEmpty(it)) {
                return@observe
            }
            cl_empty.visibility = View.GONE
            cl_empty_zhaobiao.visibility = View.GONE
            if (it.isNotEmpty()) {

                // One null entry hides the whole tips, refresh and list block instead of drawing a
                // partial list.
                val isHasNull = it.any { vo -> vo == null }
                if (!isHasNull) {
                    sysTips.visibility = View.VISIBLE
                    refresh.visibility = View.VISIBLE
                    sysRecyclerView.visibility = View.VISIBLE
                    // Only publishType "1" with publishMode "1" takes the filtering branch; every
                    // other combination shows the full list.
                    if (detailVM.detailBean.value?.data?.baseView?.publishType == "1" && detailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                        //悬赏,筛选出非被邀约的数据
                        val shopList2 = ArrayList<FShopVO>()
                        for (shopVO in it) {
                            // Only entries whose hasInvite equals "0" pass. With 5 items of which
                            // 2 are "0", the adapter gets 2 rows and the tab reads "2".
                            if (shopVO.hasInvite.equals("0")) {
                                shopList2.add(shopVO)
                            }
                        }
                        if (shopList2.size > 0) {
                            adapterSys.replaceData(shopList2)
                            detailVM.recommendTabNum.value =
                                shopList2.size.toString()
                        } else {
                            // When nothing passes, the tab reads "0" but replaceData is not
                            // called, so the adapter keeps its earlier rows.
                            detailVM.recommendTabNum.value = "0"
                        }
                    } else {
                        //招标
                        if (detailVM.isExactInvit()) {
                            sysTips.visibility = View.GONE
                            refresh.visibility = View.GONE
                        }
                        detailVM.recommendTabNum.value = it.size.toString()
                        adapterSys.replaceData(it)
                    }

                } else {
                    sysTips.visibility = View.GONE
                    refresh.visibility = View.GONE
                    sysRecyclerView.visibility = View.GONE
                }
            } else {
                sysTips.visibility = View.GONE
                refresh.visibility = View.GONE
                sysRecyclerView.visibility = View.GONE
            }
            //定向邀约
            if (detailVM.isExactInvit()) {
                sysTips.visibility = View.GONE
                refresh.visibility = View.GONE
            }
        }

        detailVM.demandPayBean.observe(this) {
            if (it?.data != null) {
                quick_vas.visibility = View.VISIBLE
                val title =
                    quick_vas.findViewById<TextView>(R.id.tv_vas_title)
                title.text = it?.data?.cmsMainTitle
                val tv_intro =
                    quick_vas.findViewById<TextView>(com.telnoren.parttime.R.id.tv_intro)
                tv_intro.text = it?.data?.cmsSecondTitle
                val deadline = it?.data?.deadline
                val tv_vas_limit =
                    quick_vas.findViewById<TextView>(R.id.tv_vas_limit)
                tv_vas_limit.text = it?.data?.cmsMainTitle
                val quick_vas_btn =
                    quick_vas.findViewById<TextView>(R.id.tv_vas_limt_buy)
                // The click opens the "web" bundle with a url made of Config.VAS_PRLIST followed
                // by the demand id.
                quick_vas_btn.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        Config.VAS_PRLIST + detailVM.demandId
                    )
                    ZbjContainer.getInstance()
                        .goBundle(
                            context,
                            "web",
                            bundle
                        )
                }
                // Each emission cancels the running timer first, so repeated pay data never leaves
                // two countdowns running.
                cdt?.cancel()
                cdt = null
                cdt = DeadlineCountDownTimer(
                    this,
                    if (deadline != null) {
                        deadline - System.currentTimeMillis()
                    } else {
                        0
                    }
                )
                cdt?.start()
            } else {
                quick_vas.visibility = View.GONE
            }
        }

        // showUI is called only after both observers are registered.
        showUI()
    }

}
