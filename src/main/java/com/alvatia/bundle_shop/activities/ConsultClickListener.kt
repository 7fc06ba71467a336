/*
 * Handles the online-consult action for a ProviderInfoActivity. Given a non-null integer and an
 * optional string, it asks ChanceIDManager for a chance id, passing the shop's id, name and IM
 * url. It then hands the callback's result to requestQQLoginFirst.
 */
package com.alvatia.bundle_shop.activities

import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil

class ConsultClickListener(private val activity: ProviderInfoActivity) : (Int?,String?) -> Unit {
    override fun invoke(integer: Int?, s: String?) {
        // A null integer makes the listener do nothing.
        if (integer != null) {
            // When basic.shopType is 1, the flag argument is 4 and both scene values from
            // scean_5_23_300 go through ImTranscodeUtil.transcode and toInt. Any other or missing
            // shopType gives -1 and the raw values. Each scene read builds a new
            // FasterIMSceanUtils. The callback forwards chanceId, id and isChecked and leaves the
            // other four login arguments null.
            ChanceIDManager().fetChanceId(activity, "4438", integer, s,
                activity.mShopId, mutableListOf(1450, 1461),
                activity.mShopId, 1, 11, 8, if (activity.mShopBaseInfo?.basic?.shopType == 1) 4 else -1, "APP直营商城店铺页-店铺底部-在线咨询",
                if (activity.mShopBaseInfo?.basic?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_23_300[0])
                    .toInt() else FasterIMSceanUtils().scean_5_23_300[0],
                if (activity.mShopBaseInfo?.basic?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_23_300[1])
                    .toInt() else FasterIMSceanUtils().scean_5_23_300[1]
                ,
                activity.mShopBaseInfo?.basic?.name, FetIMUrlManager().getImUrl(1, activity.mShopId, null, null, activity.mShopBaseInfo?.basic?.name),
                (LogicValueUtils.shopDetailZxZx[0]) as String?,
                null,
                "APP-dp-details-bottom-consult"
            ) { chanceId, id, isChecked ->
                activity.requestQQLoginFirst(chanceId, id, null, null, null, null, isChecked)
            }
        }
    }

}
