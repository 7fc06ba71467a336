/*
 * If an item is given, returns the fragment to the ll_new button when the filter flag is set, and
 * reloads the invite data in both cases. It then always reports the item to the host
 * PartTimeJobDemandsDetailActivity with the value 1.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.alvatia.bundle_search.model.FShopVO

class InviteItemUpdate(
    private val item: FShopVO?,
    private val fragment: PartTimeInviteFragment
) : () -> Unit {
    override fun invoke() {
        item?.let {
            if (fragment.isFilterJinxuan) {//点击的是推荐，而当前选中的是筛选精选时
                // The style and flag are reset before the reload, so updateinViteData runs with
                // isFilterJinxuan already false.
                fragment.choicedBtnstyle(fragment.ll_new!!.id)
                fragment.isFilterJinxuan = false
                fragment.updateinViteData()
            }else{
                fragment.updateinViteData()
            }
        }

        (fragment.requireActivity() as PartTimeJobDemandsDetailActivity).updateSysRecomdData(
            1,
            item!!
        )
    }
}
