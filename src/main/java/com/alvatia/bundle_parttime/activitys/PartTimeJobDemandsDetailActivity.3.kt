package com.alvatia.bundle_parttime.activitys

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.internal.BaselineLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.view.DemandUpRollView
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_demand_manager.dialog.PartTimeJobDemandPublishInviteDialog
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout

/**
 * [兼职版] 需求详情
 */
class PartTimeJobDemandsDetailActivity : BaseActivity() {

    /**
     * 普通顶部轮播，设置滚动使用
     */
    private var viewRemindInfoContainer: ArrayList<View>? = null

    /**
     * 悬浮顶部轮播，设置滚动使用
     */
    private var viewFloatRemindInfoContainer: ArrayList<View>? = null

    /**
     * 刷新详情
     */
    private fun refreshDetail() {
        rmsDetailVM.getDetail({ }, { }, { })
    }

    /**
     * 详情请求完毕，进行页面更新
     */
    private fun onDetailLoaded(response: DemandDetailResponse?) {
        val demandId = response?.data?.demandId
        // An absent or empty demandId shows the empty view and returns, so none of the layout
        // below runs.
        demandId.isNullOrEmpty().let {
            if (it) {
                showEmpty()
                return
            }
        }
        // When from is "3", a talent card is built from BaseApplication.inviteTalent. starRank is
        // fixed at 0, employerNum is null and null category names become empty strings.
        if (rmsDetailVM.from == "3") {
            if (BaseApplication.inviteTalent != null) {
                val recommendTalentBean = RecommendTalentBean()
                val inviteTalentResult = BaseApplication.inviteTalent
                recommendTalentBean.avatar = inviteTalentResult.baseDto?.shopAvatar
                recommendTalentBean.name = inviteTalentResult.baseDto?.name
                recommendTalentBean.resumeType = "0"
                val skillTree = arrayListOf<String>()
                inviteTalentResult.skillList.let {
                    if (!it.isNullOrEmpty()) {
                        it.forEach { bean ->
                            skillTree.add(bean.categoryName ?: "")
                        }
                    }
                }
                recommendTalentBean.skillTree = skillTree
                recommendTalentBean.score = inviteTalentResult.qualityDto?.overallScore
                recommendTalentBean.starRank = 0
                recommendTalentBean.goodCommentRatio = inviteTalentResult.serveDto?.goodCommentRate
                recommendTalentBean.employerNum = null
                recommendTalentBean.cityName = inviteTalentResult.baseDto?.cityName
                // The invite dialog appears only when offeredTalents is non-empty, 2000 ms after
                // loading. inviteTalent is cleared only in this case, so any other load keeps it
                // for a later call.
                if (rmsDetailVM.detailBean.value?.data?.offeredTalents != null && rmsDetailVM.detailBean.value?.data?.offeredTalents!!.size > 0) {
                    mHandler.postDelayed({
                        val dialog = PartTimeJobDemandPublishInviteDialog(
                            this,
                            recommendTalentBean, { }
                        )
                        dialog.show()
                    }, 2000)
                    // 还原为空
                    BaseApplication.inviteTalent = null
                }
            }
        }
        showByFrom()
        // The panel becomes visible and the empty layout is hidden. This reverses an earlier
        // showEmpty.
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.layout_empty).visibility = View.GONE
        showPartTop()
        showPartBase()
        showPartDetailed()
        showPartInc()
        // publishMode "8" or "9" hides the base line and shows the service info.
        if(rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("8") || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("9")){
            findViewById<BaselineLayout>(R.id.demand_dynamic_base_line).visibility = View.GONE// 隐藏
            val serviceInfoDTO = rmsDetailVM.detailBean.value?.data?.baseView?.serviceInfoDTO
            showServiceInfo(serviceInfoDTO)  /*服务专员 展示*/
        }
        // The dynamic section shows only when publishType is "2" and publishMode is 5, 7, 8 or 9.
        // Every other combination hides ll_container_trens.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType.equals("2")) {
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")
                || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")
                ||rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("8")
                ||rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("9")
            ) {
                showPartDynamic()
            } else {
                findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.GONE
        }
        showOrderInc()
        rmsDetailVM.initTabs()
        initInnerTabAndVP()
        initFloatTabAndVP()
        showByStatus()
        findViewById<TextView>(R.id.tv_status).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            }
        })

        // 显示跑马灯
        if (rmsDetailVM.detailBean.value?.data?.baseView?.message != null
            && rmsDetailVM.detailBean.value?.data?.baseView?.message!!.size > 0
            && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")
        ) {
            // After 500 ms the toolbar minimum height is raised to 186 dp and the panel height to
            // 142 dp. Both are converted to px for the current density.
            Handler().postDelayed({
                // 高度调整
                findViewById<CollapsingToolbarLayout>(R.id.collapse_content_box).minimumHeight = ZbjConvertUtils.dip2px(
                    this,
                    186f
                )
                findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelHeight = ZbjConvertUtils.dip2px(
                    this,
                    142f
                )
            }, 500)
            // The lists are reused across loads and cleared first, so a refresh does not add the
            // previous messages again.
            if (viewRemindInfoContainer == null) {
                viewRemindInfoContainer = ArrayList()
            } else {
                viewRemindInfoContainer!!.clear()
            }
            if (viewFloatRemindInfoContainer == null) {
                viewFloatRemindInfoContainer = ArrayList()
            } else {
                viewFloatRemindInfoContainer!!.clear()
            }
            // Null message entries are skipped.
            rmsDetailVM.detailBean.value?.data?.baseView?.message?.forEach {
                it?.let {
                    initREmindImfoRollview(it)
                }
            }
            findViewById<QMUIRoundButton>(R.id.inner_arrow).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.float_arrow).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_inner_rollView).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.ll_float_rollView).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.float_constraintLayout_container).setBackgroundResource(R.color._f4f4f4)
            // Only the inner list's size is checked, and both roll views are filled. With one
            // item, flipping stops on both.
            if (viewRemindInfoContainer!!.size > 0) {
                findViewById<DemandUpRollView>(R.id.inner_uprollView).setViews(viewRemindInfoContainer)
                findViewById<UpRollView>(R.id.float_uprollView).setViews(viewFloatRemindInfoContainer)
                if (viewRemindInfoContainer!!.size == 1) {
                    findViewById<DemandUpRollView>(R.id.inner_uprollView).stopFlipping()
                    findViewById<UpRollView>(R.id.float_uprollView).stopFlipping()
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_inner_rollView).visibility = View.GONE
            findViewById<QMUIRoundLinearLayout>(R.id.ll_float_rollView).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.float_constraintLayout_container).setBackgroundResource(R.drawable.solid_e3e3e3_15_half_bg)
        }
    }
}
