package com.alvatia.bundle_demand_manager.fragment

import android.os.CountDownTimer
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.adapter.QuickRecommendItemAdapter
import com.alvatia.bundle_demand_manager.adapter.SysRecommendItemAdapter
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_demand_manager.viewmodel.SyncRecommendViewModel
import com.alvatia.widget.ZBJFlowLayout

// Holds the view fields and the lazily created view models that the fragment uses
// for the recommendation lists, empty states and service card.
class RecommendFragment : BaseLazyFragment() {

    /**
     * Nullable, so code that uses the timer has to handle it being unset.
     */
    private var cdt: CountDownTimer? = null
    private var advExposureControll: AdvExposureControll? = null
    /**
     * Reading this or any lateinit field below before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View//页面布局
    // Shared with the host activity
    val detailVM: DemandDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved on first read, so reading it before the fragment is attached makes
        // requireActivity() throw. NONE drops locking, so first reads must stay on one thread,
        // normally main. NewInstanceFactory needs a no-argument constructor.
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(DemandDetailViewModel::class.java)
    }
    // Scoped to this fragment
    val syncRecommendVM: SyncRecommendViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Using the fragment's own store gives each fragment instance a separate copy that
        // survives configuration changes but not removal.
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SyncRecommendViewModel::class.java)
    }
    lateinit var intentionScrollView: NestedScrollView
    lateinit var quickScrollView: HorizontalScrollView
    lateinit var quickLayout: LinearLayout
    lateinit var refresh: TextView
    lateinit var quickTips: TextView
    lateinit var sysTips: TextView
    lateinit var sysRecyclerView: RecyclerView
    lateinit var cl_service: ConstraintLayout//威客情况
    lateinit var view_sell_content: ZBJFlowLayout
    lateinit var tv_button: TextView
    lateinit var cl_empty: ConstraintLayout//没有推荐服务空页面
    lateinit var cl_empty_zhaobiao: ConstraintLayout//推荐招标
    lateinit var adapterSys: SysRecommendItemAdapter
    lateinit var adapterQuick: QuickRecommendItemAdapter
    lateinit var quick_vas: QMUIRoundLinearLayout
    lateinit var layout_service: RelativeLayout
    lateinit var iv_service_face: QMUIRadiusImageView2
    lateinit var tv_service_title: TextView
    lateinit var tv_service_price: TextView
    lateinit var tv_button_zhaobiao: TextView
    lateinit var iv_empty_zhaobiao:ImageView
    lateinit var iv_empty:ImageView
    lateinit var tv_empty:TextView
    lateinit var tv_empty_zhaobiao:TextView
}
