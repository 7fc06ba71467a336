package com.alvatia.bundle_demand_manager

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity

class DemandsDetailActivity: BaseActivity() {

    private var isDelay: String? = ""




    private fun openPublishOrDetail(view: View?) {
        // v3 demands that are not in publish mode "3" go back into the publish progress flow
        if (rmsDetailVM.detailBean.value?.data?.baseView?.version ==
            "v3" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode
            != "3") {
            ZbjContainer.getInstance().goBundle(this,
                "publish_demand_progress", Bundle().apply {
                    putString("demandId", rmsDetailVM.demandId)
                    putString("demandSign", "APP_DEMAND_INDEX")
                    putBoolean("fromDetailPage", true)
                    putInt("stepProgress", 1)
                })
            return
        }
        // Any demand whose publishMode is "3", or whose version is neither "v2" nor "v3"
        // (including null), reaches the PublicActivity branch.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.version
            == "v2" && rmsDetailVM.detailBean.value?.data?.baseView?.
            publishMode != "3")
        {
            // The static flags are set before open() so the new screen reads them.
            NewPublicActivity.showSolveType = false
            NewPublicActivity.isFromDetail = true
            NewPublicActivity.open(
                this, rmsDetailVM.demandId?.toLong(),
                2,
                "APP_DEMAND_INDEX"
            )

        }else{
            // -1 when the demand has no seller
            var seller: Long = -1
            // A null or empty sellerId keeps -1; a non-numeric one makes toLong() throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) {
                seller =
                    with(rmsDetailVM.detailBean.value?.data?.baseView) { this!!.sellerId.toLong() }
            }
            PublicActivity.showSolveType = false
            PublicActivity.setFromDetail(true)
            PublicActivity.openDetail(
                this, rmsDetailVM.demandId?.toLong(),
                2,
                "APP_DEMAND_INDEX",
                seller
            )
        }
    }

    private fun openPublishOrEnterprise(view: View?) {
        if (rmsDetailVM.detailBean.value?.data?.baseView?.version
            == "v3" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3")
        {
            ZbjContainer.getInstance().goBundle(this,
                "publish_demand_progress", Bundle().apply {
                    putString("demandId", rmsDetailVM.demandId)
                    putString("demandSign", "APP_DEMAND_INDEX")
                    putBoolean("fromDetailPage", true)
                    // Starts the publish progress at step 0, where openPublishOrDetail starts at
                    // step 1.
                    putInt("stepProgress", 0)
                })
            return
        }

            if (rmsDetailVM.detailBean.value?.data?.baseView?.version
                == "v2" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3")
            {
                NewPublicActivity.showSolveType = false
                NewPublicActivity.isFromDetail = true
                // Set before open() so the opened page scrolls to the enterprise info.
                NewPublicActivity.setScrollToEnterpriseInfo("2")
                NewPublicActivity.open(
                    this, rmsDetailVM.demandId?.toLong(),
                    1,
                    "APP_DEMAND_INDEX"
                )

            } else {

                PublicActivity.showSolveType = false
                PublicActivity.setFromDetail(true)
                PublicActivity.open(
                    this, rmsDetailVM.demandId?.toLong(),
                    3,
                    "APP_DEMAND_INDEX"
                )
            }



    }


    private fun onFixRecyclerChanged(value: Boolean?){
        // Only an explicit false is ignored; a null value falls through and is handled like true.
        if (value==false) {
            return
        }
        // Reset before acting, so the callback this triggers carries false and returns above.
        rmsDetailVM.fixRecycler.value = false
        // re-select the current tab so the floating pager re-lays out
        val pager = findViewById<TabViewPager>(R.id.float_tab_viewpager)
        if (pager!=null) {
            // Assigns the pager its own current page, or 0 if the second lookup returns null.
            pager.currentItem = findViewById<TabViewPager>(R.id.float_tab_viewpager)?.currentItem?:0
        }
    }
    private fun onRefreshChanged(value: Boolean?) {
        // As above, null is treated like true here.
        if (value==false) {
            return
        }
        // Cleared first, so the callback this triggers returns at the check above.
        rmsDetailVM.doRefresh.value = false
        // isDelay starts as "", so the refresh runs at once unless it was set to "1", which waits
        // 2000 ms.
        if (isDelay=="1"){
            Handler().postDelayed({
                rmsDetailVM.getDetail({ }
                    , { toast("自动提交供需失败") }
                ) {
                    finish()
                }
            }, 2000)
        }else{
            rmsDetailVM.getDetail({ }
                , { toast("自动提交供需失败") }
            ) {
                finish()
            }
        }
    }

}
