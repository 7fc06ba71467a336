package com.alvatia.bundle_shop.activities

import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.telnoren.platform.widget.EasyLoad
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_drainage.view.DrainageQuestionView
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.bundle_shop.presenter.CaseDetailDataPresenter
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QuickEntryDialog
import kotlinx.android.synthetic.main.activity_service_case.*

// Members used here that are declared in other parts of this class:
//   fun showEmptyView(loadMore: Boolean, msg: String?)
//   private fun bindIntoShopView(shopData: ShopGetReponse.ShopBasic)
//   private fun mapUiData(data: ServiceCaseResponse.CaseDetailInfoVO)
//   private fun hidEmptyView()
//   private fun fetchQuiteShopStatus()
//   fun showEasyLoading()
//   fun fetchData(caseId: String)
class ServiceCaseActivity : BaseActivity(), CaseDetailDataPresenter.View {

    private var easyLoad: EasyLoad? = null

    private var shopId: String? = null
    private var caseId: String? = null

    var mServiceCase: ServiceCaseResponse.CaseDetailInfoVO? = null

    //保障金额
    private var guaranteeAmount: String? = null

    override fun onCaseDetailInfo(caseResponse: ServiceCaseResponse) {
        easyLoad?.success()
        // A missing data or shopInfoDto shows the empty view and stops here, because the steps
        // below dereference both with !!. easyLoad.success() runs first, so loading ends on either
        // path.
        if (caseResponse.data == null || caseResponse.data!!.shopInfoDto == null) {
            showEmptyView(false, "案例数据为空")
            return
        }

        guaranteeAmount = caseResponse.data!!.shopInfoDto!!.deposit.toString()
        //绑定查看服务承诺
        if (caseResponse.data?.shopInfoDto?.shopType != 5) {
            // shopType 1 shows only the official guarantee view and any other type except 5 shows
            // only viewSecure. For type 5, viewSecure is hidden and viewOfficialSecure is left as
            // it was.
            if (caseResponse.data!!.shopInfoDto!!.shopType == 1) {
                viewSecure.visibility = View.GONE
                viewOfficialSecure.visibility = View.VISIBLE
                viewOfficialSecure.fetchData(
                    null,
                    caseResponse.data!!.shopInfoDto!!.id.toString(), 115
                )
            } else {
                viewSecure.visibility = View.VISIBLE
                viewOfficialSecure.visibility = View.GONE
                viewSecure.fetchData(
                    null,
                    caseResponse.data!!.shopInfoDto!!.id.toString(), 115
                )
            }
        } else {
            viewSecure.visibility = View.GONE
        }

        if (caseResponse.data?.shopInfoDto?.authority == true) {
            authorizedCertificationView.visibility = View.VISIBLE
            authorizedCertificationView.updateView(
                caseResponse.data!!.shopInfoDto!!.id.toString(),
                false
            )
        } else {
            authorizedCertificationView.visibility = View.GONE
        }

        hidEmptyView()
        mServiceCase = caseResponse.data!!
        //店铺Id
        if (shopId == null || shopId.isNullOrEmpty()) shopId =
            mServiceCase?.shopInfoDto?.id

        mapUiData(mServiceCase!!)
        //绑定店铺评价的从的info信息
        if (mServiceCase!!.shopInfoDto != null) bindIntoShopView(
            mServiceCase!!.shopInfoDto!!
        )
        if (drainageQuestionView != null) {
            drainageQuestionView.setOnItemListener(object : DrainageQuestionView.OnItemListener {
                override fun itemClick(msg: String, arrayScean: Array<Int>) {
                    // arrayScean must hold at least two entries, since indexes 0 and 1 are read
                    // unconditionally.
                    ChanceIDManager().fetChanceId(
                        this@ServiceCaseActivity,
                        "6515",
                        mServiceCase?.basicInfoDto?.category3idzbj?.toInt(),
                        mServiceCase?.basicInfoDto?.category3Name,
                        shopId, mutableListOf(
                            1541,
                            1461
                        ), caseId, 3, 1, 9,
                        if (mServiceCase!!.shopInfoDto?.shopType == 1) 4 else 1,
                        "APP案例详情页-提问组件-$msg",
                        // official shops get the transcoded IM scene ids
                        if (mServiceCase!!.shopInfoDto?.shopType == 1) ImTranscodeUtil.transcode(arrayScean[0]).toInt() else arrayScean[0],
                        if (mServiceCase!!.shopInfoDto?.shopType == 1) ImTranscodeUtil.transcode(arrayScean[1]).toInt() else arrayScean[1],
                        mServiceCase?.basicInfoDto?.title,
                        FetIMUrlManager().getImUrl(3, shopId, null, caseId),
                        LogicValueUtils.caseDetailTwzj[0] as String,
                        null,
                        "APP-al-details-bottom-consult"
                    ) { _, _, _ ->
                    }
                }
            })
            drainageQuestionView.refreshView(
                shopId,
                mServiceCase?.shopInfoDto?.name, 3,
                mServiceCase?.basicInfoDto?.category3idzbj?.toString()
            ) {
                // A result of "0" hides the question view. Any other value leaves its visibility
                // unchanged.
                if (it == "0") {
                    drainageQuestionView.visibility = View.GONE
                }
            }
        }
        fetchQuiteShopStatus()
    }

    private fun initView() {
        empty_back.setOnClickListener {
            onBackPressed()
        }

        back.setOnClickListener {
            onBackPressed()
        }

        ivMore.setOnClickListener {
            QuickEntryDialog(this, true)
                .setClickListenerCallBackListener(object :
                    QuickEntryDialog.ClickListenerCallBack {
                    override fun onItemClick(request: Request) {

                    }

                    override fun onInvalidEvent() {

                    }
                })
                .show()
        }

        tv_share.setOnClickListener {
            // This local caseId shadows the field and comes from the loaded case, so it is an
            // empty string until data arrives.
            val caseId = mServiceCase?.basicInfoDto?.caseId ?: ""
            ZBJShareUtils.doServiceCaseShare(this@ServiceCaseActivity, caseId, null)
        }

        smart_layout.setEnableLoadMore(false)
        smart_layout.setOnRefreshListener { layout ->
            showEasyLoading()
            // Refresh reloads with the field caseId, or with an empty string when none was set.
            fetchData(caseId ?: "")
        }

        service_case_scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val downDistance = layout_point.getTop() - scrollY
            // downDistance is how far layout_point still sits below the scroll top. For example, a
            // top of 900px with scrollY 700 leaves 200px. Once that is within 70dp, the pinned
            // copy (layout_title_label) takes over from the in-page label.
            if (downDistance <= DisplayUtils.getInstance().dip2px(70)) {
                if (layout_title.height != layout_point_label.height) {
                    layout_title.visibility = View.GONE
                }
                // Both label copies stay hidden while point_tabs has no tabs, so an empty tab bar
                // is never shown.
                if (point_tabs.getTabCount() <= 0) {
                    layout_title_label.visibility = View.GONE
                } else {
                    layout_title_label.visibility = View.VISIBLE
                }
                layout_point_label.visibility = View.GONE
                // view_space is shown only while the label is pinned. Its top margin is set to
                // layout_point's height further down.
                view_space.visibility = View.VISIBLE
            } else {
                if (layout_title.height != layout_title_label.height) {
                    layout_title.visibility = View.VISIBLE
                }
                layout_title_label.visibility = View.GONE
                view_space.visibility = View.GONE
                if (point_tabs.getTabCount() <= 0) {
                    layout_point_label.visibility = View.GONE
                } else {
                    layout_point_label.visibility = View.VISIBLE
                }
            }
        })
        // Returning false leaves the touch to the scroll view. Clearing the disallow flag lets
        // parents such as smart_layout intercept again.
        service_case_scroll.setOnTouchListener(View.OnTouchListener { view: View?, motionEvent: MotionEvent ->
            service_case_scroll.requestDisallowInterceptTouchEvent(false)
            false
        })

        // post defers this until after layout, so layout_point.height is measured. Read directly
        // in initView, it would still be 0.
        layout_point.post {
            val layoutParams =
                view_space.getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams.topMargin = layout_point.height
            view_space.setLayoutParams(layoutParams)
        }
        rl_contact.setOnClickListener {
        }
        service_guarantee.setOnClickListener {
            WebActivitySchemeHelper.dispatch("api/service-navi/sop-support")
        }
        layout_quite_container.setOnClickListener {
        }
    }

}
