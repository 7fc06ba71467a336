package com.alvatia.bundle_parttime.fragmnet

import android.os.CountDownTimer
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.adapter.QuickRecommendItemAdapter
import com.alvatia.bundle_demand_manager.adapter.SysRecommendItemAdapter
import com.alvatia.bundle_demand_manager.dialog.CustomProgressDialog
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_demand_manager.viewmodel.SyncRecommendViewModel
import com.alvatia.bundle_parttime.adapters.PartTimeInviteBySelfRecommendItemAdapter
import com.alvatia.widget.ZBJFlowLayout
import kotlin.LazyThreadSafetyMode

/**
 * Holds the view references and adapters for the recommendation lists and the
 * empty, service and quick-action panels, plus lazily created view models.
 */
class PartTimeRecommendFragment : BaseLazyFragment() {

    /**
     * Reading any lateinit view or adapter here before it is assigned throws
     * UninitializedPropertyAccessException, so use them only after the view is set up.
     */
    lateinit var rootView: View

    /**
     * Scoped to this fragment's own store, so each fragment instance gets a separate view model.
     * NONE skips locking, so the first read must not race across threads. NewInstanceFactory needs
     * a public no-argument constructor.
     */
    val syncRecommendVM by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            SyncRecommendViewModel::class.java
        )
    }
    /**
     * Scoped to the host activity's store, so other fragments of the same activity get this same
     * instance. requireActivity() throws if this is first read before the fragment is attached.
     */
    val detailVM by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            DemandDetailViewModel::class.java
        )
    }

    /**
     * Stays null until a timer is assigned, so callers must handle null.
     */
    private var cdt: CountDownTimer? = null

    //自荐更多
    lateinit var intentionScrollView: NestedScrollView

    //系统推荐更多
    lateinit var sysRecyclerView: androidx.recyclerview.widget.RecyclerView

    //快速邀约
    lateinit var quickScrollView: HorizontalScrollView

    //服务卡片
    lateinit var layout_service: RelativeLayout
    lateinit var cl_service: androidx.constraintlayout.widget.ConstraintLayout
    lateinit var tv_service_title: TextView
    lateinit var tv_service_price: TextView
    lateinit var view_sell_content: ZBJFlowLayout
    lateinit var quick_vas: QMUIRoundLinearLayout
    lateinit var iv_service_face: QMUIRadiusImageView2

    //自荐
    lateinit var inviteBySelfTips: TextView
    lateinit var inviteBySelfRecyclerView: androidx.recyclerview.widget.RecyclerView

    //系统推荐
    lateinit var sysTips: TextView

    //快速邀约
    lateinit var quickTips: TextView
    lateinit var quickLayout: LinearLayout

    //刷新
    lateinit var refresh: TextView

    //底部
    lateinit var cl_empty: androidx.constraintlayout.widget.ConstraintLayout
    lateinit var tv_empty: TextView
    lateinit var tv_button: TextView
    lateinit var iv_empty: ImageView

    lateinit var cl_empty_zhaomu: androidx.constraintlayout.widget.ConstraintLayout
    lateinit var tv_empty_zhaomu: TextView
    lateinit var tv_button_zhaomu: TextView
    lateinit var iv_empty_zhaomu: ImageView

    lateinit var adapterInviteBySelf: PartTimeInviteBySelfRecommendItemAdapter
    lateinit var adapterSys: SysRecommendItemAdapter
    lateinit var adapterQuick: QuickRecommendItemAdapter

    var progressDialog: CustomProgressDialog? = null

    private var advExposureControll:AdvExposureControll?=null
}
