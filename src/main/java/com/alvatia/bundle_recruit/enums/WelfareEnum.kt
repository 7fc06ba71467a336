/*
 * Pairs each benefit label with its icon drawable so that a benefit can be shown with a picture.
 * Matching incoming text against value needs the exact label, because no other key is stored.
 */
package com.alvatia.bundle_recruit.enums

import com.telnoren.lite.R

/**
 * Both icon and value are var on enum constants, so assigning to either changes it for every user
 * for the rest of the process.
 */
enum class WelfareEnum(var icon: Int, var value: String) {

    Wxyj(R.drawable.recruit_icon_welfare_wxyj, "五险一金"),
    Dqtj(R.drawable.recruit_icon_welfare_dqtj, "定期体检"),
    Cb(R.drawable.recruit_icon_welfare_cb, "餐补"),
    Bcylx(R.drawable.recruit_icon_welfare_bcylx, "补充医疗险"),
    /**
     * Reuses the drawable from Bcylx, so the two label spellings show the same icon.
     */
    Bcylbx(R.drawable.recruit_icon_welfare_bcylx, "补充医疗保险"),
    Nzj(R.drawable.recruit_icon_welfare_nzj, "年终奖"),
    Jbbz(R.drawable.recruit_icon_welfare_jbbz, "加班补助"),
    Qqj(R.drawable.recruit_icon_welfare_qqj, "全勤奖"),
    Gpqq(R.drawable.recruit_icon_welfare_gpqq, "股票期权"),
    Dxnj(R.drawable.recruit_icon_welfare_dxnj, "带薪年假"),
    Ygly(R.drawable.recruit_icon_welfare_ygly, "员工旅游"),
    Jtbz(R.drawable.recruit_icon_welfare_jtbz, "交通补助"),
    Mfbc(R.drawable.recruit_icon_welfare_mfbc, "免费班车"),
    Txbz(R.drawable.recruit_icon_welfare_txbz, "通讯补助"),
    Bc(R.drawable.recruit_icon_welfare_bc, "包吃"),
    Jrfl(R.drawable.recruit_icon_welfare_jrfl, "节日福利"),
    Zfbt(R.drawable.recruit_icon_welfare_zfbt, "住房补贴"),
    Xwc(R.drawable.recruit_icon_welfare_xwc, "零食下午茶"),

}
