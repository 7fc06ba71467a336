package com.alvatia.bundle_im.scean

/**
 * Holds fixed three-integer arrays as public mutable properties, one per labeled scenario, with no
 * methods, so callers only read fields. Most field names spell out the three numbers they hold, in
 * order. Several fields share two of their three numbers, so telling them apart takes all three
 * positions. Each instance builds its own arrays, and both the properties and their elements can
 * be changed.
 */
class FasterIMSceanUtils {

    //商品
    var scean_0_0_0 = arrayOf(0,0,0)

    //商品 备耗材
    var scean_5_220_303 = arrayOf(5,220,303)
    var scean_8_232_330 = arrayOf(8,232,330)

    //要约
    var scean_5_23_300 = arrayOf(5,23,300)
    //商品要约
    var scean_5_29_302 = arrayOf(5,29,302)
    //商品带货要约
    var scean_5_29_709 = arrayOf(5,29,709)
    //差价要约
    var scean_5_21_301 = arrayOf(5,21,301)
    /**
     * Same first and middle values as scean_5_21_301, so matching on those two positions alone
     * cannot separate these fields.
     */
    var scean_5_21_309 = arrayOf(5,21,309)
    //订单要约
    var scean_5_26_305 = arrayOf(5,26,305)
    //售后要约
    var scean_5_216_306 = arrayOf(5,216,306)
    //工单要约
    var scean_5_219_374 = arrayOf(5,219,374)
    /**
     * Shares the third value 374 with scean_5_219_374, so the third value alone does not identify
     * a field.
     */
    var scean_5_214_374 = arrayOf(5,214,374)
    //券要约
    var scean_5_2133_871 = arrayOf(5,2133,871)
    var scean_5_2134_872 = arrayOf(5,2134,872)
    //工单补人要约
    var scean_5_266_405 = arrayOf(5,266,405)
    //佣金升级要约
    var scean_5_2105_780 = arrayOf(5,2105,780)
    var scean_5_2112_787 = arrayOf(5,2112,787)
    /**
     * Same third value as scean_5_2112_787 but a different middle value.
     */
    var scean_5_2209_787 = arrayOf(5,2209,787)
    //佣金升级
    var scean_5_2113_788 = arrayOf(5,2113,788)
    var scean_5_2114_789 = arrayOf(5,2114,789)
    var scean_5_2208_789 = arrayOf(5,2208,789)
    var scean_5_2115_790 = arrayOf(5,2115,790)
    var scean_5_2116_791 = arrayOf(5,2116,791)
    //邀请码
    var scean_5_295_737 = arrayOf(5,295,737)
    //收款信息
    var scean_5_223_342 = arrayOf(5,223,342)
    var scean_5_223_343 = arrayOf(5,223,343)
    //支付
    var scean_5_22_308 = arrayOf(5,22,308)
    var scean_8_230_307 = arrayOf(8,230,307)
    /**
     * Starts with 7, unlike the 5 and 8 of nearby payment fields.
     */
    var scean_7_226_347 = arrayOf(7,226,347)
    var scean_7_229_348 = arrayOf(7,229,348)
    //定向单
    var scean_5_211_611 = arrayOf(5,211,611)
    var scean_5_211_612 = arrayOf(5,211,612)
    var scean_5_211_613 = arrayOf(5,211,613)
    var scean_5_211_609 = arrayOf(5,211,609)
    var scean_5_213_610 = arrayOf(5,213,610)
    //邀约 - 发送协议待确定邀约
    var scean_5_217_477 = arrayOf(5,217,477)
    var scean_5_215_478 = arrayOf(5,215,478)
    var scean_8_231_479 = arrayOf(8,231,479)
    //邀约 - 确认邀约 回复待确认邀约
    var scean_5_26_480 = arrayOf(5,26,480)
    var scean_5_26_481 = arrayOf(5,26,481)
    var scean_5_210_482 = arrayOf(5,210,482)
    //开票信息
    var scean_5_223_491 = arrayOf(5,223,491)
    var scean_5_223_492 = arrayOf(8,223,492)
    //专家合同签章
    var scean_8_233_344 = arrayOf(8,233,344)
    var scean_8_233_345 = arrayOf(8,233,345)
    //专家合同签章 发放专家继续服务签章协议
    var scean_8_223_493 = arrayOf(8,223,493)
    var scean_8_223_494 = arrayOf(8,223,494)
    //送花提醒
    var scean_8_22_596 = arrayOf(8,22,596)
    //驻点 - 服务代码确认
    var scean_8_223_720 = arrayOf(8,223,720)

    //邀请人入驻
    var scean_5_2106_781 = arrayOf(5,2106,781)
    var scean_5_2108_783 = arrayOf(5,2108,783)
    var scean_5_2107_782 = arrayOf(5,2107,782)
    var scean_5_2109_784 = arrayOf(5,2109,784)
    var scean_5_2111_786 = arrayOf(5,2111,786)
    var scean_5_2110_785 = arrayOf(5,2110,785)
    /**
     * Third value 786 also appears in scean_5_2111_786.
     */
    var scean_5_2137_786 = arrayOf(5,2137,786)

    //外部商品询价
    var scean_11_2138_840 = arrayOf(11,2138,840)
    /**
     * These six fields share 11 and 840 and differ only in the middle value, which runs from 2138
     * to 2143.
     */
    var scean_11_2139_840 = arrayOf(11,2139,840)
    var scean_11_2140_840 = arrayOf(11,2140,840)
    var scean_11_2141_840 = arrayOf(11,2141,840)
    var scean_11_2142_840 = arrayOf(11,2142,840)
    var scean_11_2143_840 = arrayOf(11,2143,840)
    //客户对账单
    var scean_5_2120_841 = arrayOf(5,2120,841)
    var scean_5_2122_841 = arrayOf(5,2122,841)
    var scean_5_2132_856 = arrayOf(5,2132,856)
    var scean_5_2136_857 = arrayOf(5,2136,857)
    var scean_5_2121_857 = arrayOf(5,2121,857)

    //租赁收款
    var scean_5_2207_302 = arrayOf(5,2207,302)

    //平台活动
    var scean_5_2281_477 = arrayOf(5,2281,477)

}
