/*
 * Handles a click that carries a nullable type code and a nullable name by asking ChanceIDManager
 * to fetch a chance id for the shop page's bottom online-consult entry, with NewShopQQLoginAction
 * receiving the result. The call combines the activity's shop id, shop name and IM url with two
 * scene codes and a page id worked out by the private helpers. The scene codes depend on the
 * constructor's shopBaseInfo, while the page id and name come from activity.mShopBaseInfo.
 */
package com.alvatia.bundle_shop.activities

import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil

class ConsultChanceClickHandler(
    private val activity: ProviderInfoActivity,
    private val shopBaseInfo: ShopGetReponse.ShopBasic
) : Function2<Int?, String?, Unit> {

    override fun invoke(ct: Int?, cn: String?) {
        // A null ct makes the whole click do nothing; cn may be null and is passed through
        // unchanged.
        ct?.let {
            val idManager = ChanceIDManager()
            // A new list is built on every click, so no state is carried between clicks.
            val baiduIds: MutableList<Int> = mutableListOf(1450, 1461)
            // Only the first entry of shopDetailZxZx is used, so indexing fails if that collection
            // is empty.
            val cn_title = LogicValueUtils.shopDetailZxZx[0]

            // The leading arguments are positional and their order must match fetChanceId; mShopId
            // is deliberately passed in two separate slots.
            idManager.fetChanceId(
                activity,
                "4438",
                ct,
                cn,
                activity.mShopId,
                baiduIds,
                activity.mShopId,
                1,
                11,
                8,
                getHousePageId(),
                "APP直营商城店铺页-店铺底部-在线咨询",
                getScean_5_23_300_kehu(),
                getScean_5_23_300_fuwu(),
                activity.mShopBaseInfo?.basic?.name,
                FetIMUrlManager().getImUrl(1, activity.mShopId, shopName = activity.mShopBaseInfo?.basic?.name),
                cn_title, sign = "APP-dp-details-bottom-consult", chandeIdCallback = NewShopQQLoginAction(activity)
            )
        }
    }

    /**
     * Index 0 of scean_5_23_300 gives this code and index 1 gives the one below; when shopType is
     * 1 the raw value goes through ImTranscodeUtil first, otherwise it is converted directly.
     */
    private fun getScean_5_23_300_kehu(): Int {

        return if (shopBaseInfo.shopType == 1) {
            ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_23_300[0]).toInt()
        } else FasterIMSceanUtils().scean_5_23_300[0].toInt()

    }

    /**
     * Same rule as above, reading index 1; a fresh FasterIMSceanUtils is created on each call.
     */
    private fun getScean_5_23_300_fuwu(): Int {

        return if (shopBaseInfo.shopType == 1) {
            ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_23_300[1]).toInt()
        } else FasterIMSceanUtils().scean_5_23_300[1].toInt()

    }

    /**
     * Reads activity.mShopBaseInfo, not shopBaseInfo; type 1 gives 4, anything else or
     * missing info gives -1.
     */
    private fun getHousePageId(): Int {
        return if (activity.mShopBaseInfo?.basic?.shopType == 1) {
            4
        } else -1
    }
}
