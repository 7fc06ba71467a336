package com.alvatia.bundle_demand_manager.fragment

import android.view.View
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity

class RecommendFragment : BaseLazyFragment() {

    // Opens the detail page of the demand's service; standard services use the longer overload.
    private fun onServiceDetailClick(view: View) {
        // A null anywhere in this chain makes the test false, so missing data falls through to the
        // shorter overload. A missing service id is passed as "", but a missing shop id turns into
        // the text "null" through toString().
        if ((getDetailVM().detailBean.value as DemandDetailResponse?)?.data?.baseView?.standardService == 1)
            ServiceDetailStandardActivity.open(
                requireActivity(),
                (getDetailVM().detailBean.value as DemandDetailResponse?)?.data?.baseView?.serviceInfo?.serviceId
                    ?: "",
                false,
                (getDetailVM().detailBean.value as DemandDetailResponse?)?.data?.baseView?.serviceFtShopInfo?.ftShop?.id.toString(),
                false,
                1,
                null,
                (getDetailVM().detailBean.value as DemandDetailResponse?)?.data?.baseView?.serviceFtShopInfo?.ftShop?.adDto,
                (getDetailVM().detailBean.value as DemandDetailResponse?)?.data?.baseView?.serviceFtShopInfo?.ftShop?.pst
            )
        else ServiceDetailStandardActivity.open(
            requireActivity(),
            (getDetailVM().detailBean.value as DemandDetailResponse?)?.data?.baseView?.serviceInfo?.serviceId
                ?: "",
            false,
            (getDetailVM().detailBean.value as DemandDetailResponse?)?.data?.baseView?.serviceFtShopInfo?.ftShop?.id.toString(),
            (getDetailVM().detailBean.value as DemandDetailResponse?)?.data?.baseView?.serviceFtShopInfo?.ftShop?.adDto,
            (getDetailVM().detailBean.value as DemandDetailResponse?)?.data?.baseView?.serviceFtShopInfo?.ftShop?.pst
        )
    }

    private fun onRecommendRetryClick(view: View) {
        // Asks for the recommend list again with all three callbacks empty, so this click does
        // nothing itself with the result.
        getDetailVM()
            .getDetailRecommendList(
                true,
                { },
                { },
                { }
            )
    }
}
