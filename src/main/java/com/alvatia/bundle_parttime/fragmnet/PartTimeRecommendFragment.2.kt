package com.alvatia.bundle_parttime.fragmnet

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.dialog.CustomProgressDialog
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.Config

class PartTimeRecommendFragment : BaseLazyFragment() {
    /**
     * 加载进度条
     */
    private var progressDialog: CustomProgressDialog? = null

    private var cdt: CountDownTimer? = null

    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        rootView = layoutInflater.inflate(R.layout.fragment_demandrecommend,viewGroup,false)
        intentionScrollView = rootView.findViewById(R.id.intentionScrollView)!!
        quickLayout = rootView.findViewById(R.id.quick_layout)!!
        quickScrollView = rootView.findViewById(R.id.quick_scrollview)!!
        quickTips = rootView.findViewById(R.id.quick_tips)!!
        inviteBySelfRecyclerView = rootView.findViewById(R.id.invitebyself_recyclerView)!!
        inviteBySelfTips = rootView.findViewById(R.id.invitebyself_tips)!!
        sysRecyclerView = rootView.findViewById(R.id.sys_recyclerView)!!
        sysTips = rootView.findViewById(R.id.sys_tips)!!
        refresh = rootView.findViewById(R.id.refresh)!!
        cl_empty = rootView.findViewById(R.id.cl_empty)!!
        iv_empty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty)!!
        tv_empty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty)!!
        tv_button = rootView.findViewById(R.id.tv_button)!!
        tv_button.visibility = View.GONE

        cl_empty_zhaomu = rootView.findViewById(R.id.cl_empty_zhaobiao)!!
        iv_empty_zhaomu = rootView.findViewById(R.id.iv_empty_zhaobiao)!!
        tv_empty_zhaomu = rootView.findViewById(R.id.tv_empty_zhaobiao)!!
        tv_button_zhaomu = rootView.findViewById(R.id.tv_button_zhaobiao)!!

        tv_button_zhaomu.visibility = View.GONE

        cl_service = rootView.findViewById(R.id.cl_service)!!
        iv_service_face = rootView.findViewById(R.id.iv_service_face)!!
        tv_service_title = rootView.findViewById(R.id.tv_service_title)!!
        tv_service_price = rootView.findViewById(R.id.tv_service_price)!!
        view_sell_content = rootView.findViewById(R.id.view_sell_content)!!
        layout_service = rootView.findViewById(com.telnoren.parttime.R.id.layout_service)!!
        quick_vas = rootView.findViewById(R.id.quick_vas)!!

        return rootView
    }

    override fun initData() {
        progressDialog = CustomProgressDialog(requireContext())
        // The dialog is tied to the host activity.
        progressDialog?.setOwnerActivity(requireActivity())

        // 初始化各推荐工人模块
        initQuick()

        val detailResponse = detailVM.detailBean.value
        var publishType = detailResponse?.data?.baseView?.publishMode ?: ""
        // A publishMode of "5" skips the invite-by-self module entirely.
        if(!publishType.equals("5",false)){
            initInviteBySlef()
        }

        initSys()

        detailVM.fixRecycler.value = true

        // The observer is bound to this fragment's lifecycle, so updates stop once it is
        // destroyed.
        syncRecommendVM.getRecommendItems().observe(this as LifecycleOwner, {
            // An empty result leaves every view as it was, including the empty state.
            if(!isEmpty(it)){
                cl_empty.visibility = View.GONE
                sysRecyclerView.visibility = View.VISIBLE
                sysTips.visibility = View.VISIBLE
                refresh.visibility = View.VISIBLE

                var publishType = detailVM.detailBean.value?.data?.baseView?.publishType  ?:""
                if(publishType.equals("2",false)){
                    var publishMode = detailVM.detailBean.value?.data?.baseView?.publishMode  ?:""
                    //兼职判断“是否邀请过”字段，只保留未邀请的
                    if(publishMode.equals("5",false)){
                        // Only items with hasInvite "0" are kept; if none remain the adapter keeps
                        // its old data and the tab count becomes "0".
                        val copyList = ArrayList<FShopVO>()
                        it?.forEach {
                            if(it.hasInvite.equals("0")){
                                copyList.add(it)
                            }
                        }
                        if(copyList.size > 0){
                            adapterSys.replaceData(copyList)
                            detailVM.recommendTabNum.value = copyList.size.toString()
                        }else{
                            detailVM.recommendTabNum.value = "0"
                        }
                        // Returning here skips the isExactInvit handling and the full-list count
                        // below.
                        return@observe
                    }
                }

                // Exact invites still show the list but hide the tips and the refresh control.
                if(detailVM.isExactInvit()){
                    sysTips.visibility = View.GONE
                    refresh.visibility = View.GONE
                }

                detailVM.recommendTabNum.value = it!!.size.toString()
                adapterSys.replaceData(it)
            }
        })

        detailVM.demandPayBean.observe(this as LifecycleOwner, {
            if(it?.data != null){
                quick_vas.visibility = View.VISIBLE
                quick_vas.findViewById<TextView>(R.id.tv_vas_title).text = it?.data?.cmsMainTitle
                quick_vas.findViewById<TextView>(com.telnoren.parttime.R.id.tv_intro).text = it?.data?.cmsSecondTitle

                val deadline = it?.data?.deadline
                quick_vas.findViewById<TextView>(R.id.tv_vas_limit).text = it?.data?.cmsMainTitle

                quick_vas.findViewById<TextView>(R.id.tv_vas_limt_buy).setOnClickListener {

                    val bundle = Bundle()
                    // The page URL is VAS_PRLIST with the demand id appended.
                    bundle.putString("url",Config.VAS_PRLIST + detailVM.demandId)
                    ZbjContainer.getInstance().goBundle(context,"web",bundle)
                }

                // demandPayBean can emit more than once, so the previous timer is cancelled first;
                // otherwise two timers would write to the same countdown views.
                cdt?.cancel()
                cdt = null
                // A null deadline gives 0 and a past deadline gives a negative value;
                // CountDownTimer then calls onFinish at start with no ticks, so the countdown
                // views keep their previous state.
                val timeRemaining = deadline?.minus(System.currentTimeMillis()) ?: 0L
                // This local shadows the cdt field; the field is set right after so the next
                // emission can cancel this timer.
                val  cdt = object : CountDownTimer(timeRemaining, 1000L){
                    override fun onTick(millisUntilFinished: Long) {
                            val mTime = millisUntilFinished
                            var night = 0L
                            var day = 0L
                            var hour = 0L
                            var min = 0L
                            var second = 0L
                            // For example, 3725000 ms left gives 3725 s, then min 62 and sec 5,
                            // then hour 1 and min 2, which shows 01:02:05.
                            second = mTime / 1000
                            if (second - 60 >= 0) {
                                min = second / 60
                                second %= 60
                            }
                            if (min - 60 >= 0) {
                                hour = min / 60
                                min %= 60
                            }
                            if (hour - 24 >= 0) {
                                day = hour / 24
                                hour %= 24
                            }
                            if (day - 300 >= 0) {
                                night = day / 300
                                day %= 30
                            }

                            // 剩余不足一天时才显示时分秒倒计时
                            if(day>0 || night > 0){
                                quick_vas.findViewById<LinearLayout>(R.id.ll_vas_countdown).visibility = View.GONE
                            }else{
                                quick_vas.findViewById<LinearLayout>(R.id.ll_vas_countdown).visibility = View.VISIBLE
                                // Values under 10 get a leading zero, so 5 becomes "05".
                                quick_vas.findViewById<TextView>(R.id.tv_hour).text = String.format("${if(hour >= 10) "" else "0"}${hour}")
                                quick_vas.findViewById<TextView>(R.id.tv_min).text = String.format("${if(min >= 10) "" else "0"}${min}")
                                quick_vas.findViewById<TextView>(R.id.tv_sec).text = String.format("${if(second >= 10) "" else "0"}${second}")

                            }
                    }

                    override fun onFinish() {
                    }

                }
                this.cdt = cdt
                cdt.start()

            }else{
                quick_vas.visibility = View.GONE
            }

        })
        showUI()
    }
}
