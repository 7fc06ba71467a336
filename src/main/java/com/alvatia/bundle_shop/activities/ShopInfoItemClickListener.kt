/*
 * When a question item is clicked, shows a ReservationExplanDialog for the shop. Its callback
 * requests a chance id tagged with the clicked message and scene pair. It then calls
 * requestQQLoginFirst with that message and the two scenes. shopBaseInfo is fixed at construction.
 * The activity's mShopId, name and shopType are read only when the dialog callback runs.
 */
package com.alvatia.bundle_shop.activities

import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_drainage.view.DrainageQuestionView
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.ReservationExplanDialog

/**
 * shopBaseInfo decides only whether the scene values are transcoded. With shopType 1 there, scenes
 * [a, b] are sent as transcode(a).toInt() and transcode(b).toInt().
 */
class ShopInfoItemClickListener(
    private val activity: ProviderInfoActivity,
    private val shopBaseInfo: ShopGetReponse.ShopBasic
) : DrainageQuestionView.OnItemListener {
    /**
     * arrayScean needs at least two elements, since indexes 0 and 1 are read on both the chance-id
     * and login paths. Nothing besides showing the dialog happens until its callback fires. The
     * label is the fixed prefix followed by msg, and the source tag is the same one the
     * bottom-consult listener sends.
     */
    override fun itemClick(msg: String, arrayScean: Array<Int>) {
        // The 4/-1 flag reads activity.mShopBaseInfo, while scene transcoding reads
        // shopBaseInfo. The login request always receives the untranscoded arrayScean
        // values.
        ReservationExplanDialog(
            activity,
            activity.mShopId ?: "",
            true,
            "立即咨询"
        ) { integer, s ->
            ChanceIDManager().fetChanceId(activity, "6513",
                integer, s,
                activity.mShopId, mutableListOf(1539, 1461),
                activity.mShopId, 1, 11, 8, if (activity.mShopBaseInfo?.basic?.shopType == 1) 4 else -1, "APP店铺页-店铺提问组件-$msg",
                if (shopBaseInfo.shopType == 1) ImTranscodeUtil.transcode(arrayScean[0])
                    .toInt() else arrayScean[0],
                if (shopBaseInfo.shopType == 1) ImTranscodeUtil.transcode(arrayScean[1])
                    .toInt() else arrayScean[1],
                activity.mShopBaseInfo?.basic?.name, FetIMUrlManager().getImUrl(
                    1,
                    activity.mShopId,
                    null,
                    null,
                    activity.mShopBaseInfo?.basic?.name
                ),
                (LogicValueUtils.shopDetailTwzj[0]) as String?,
                null,
                "APP-dp-details-bottom-consult"
            ) { chanceId, id, isChecked ->
                activity.requestQQLoginFirst(
                    chanceId,
                    id,
                    msg,
                    arrayScean[0],
                    arrayScean[1],
                    null,
                    isChecked
                )
            }
        }.show()
    }


}
