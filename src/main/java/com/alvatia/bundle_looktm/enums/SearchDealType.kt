/*
 * Lists the four deal types, each with a numeric code, Chinese and English names, a label, an
 * input hint and an orderType; from() turns a stored code back into its type.
 */
package com.alvatia.bundle_looktm.enums

/**
 * 交易类型
 * 1-商标；2-专利；3-店铺；4-版权
 */
enum class SearchDealType(val value: Int, val typename: String, val typenameEn: String, val desc: String, val hint: String, val orderType: Int) {
    BRAND(
        1,
        "商标",
        "brand",
        "商标名",
        "请输入商标名称或关键字，如“云朵”",
        0
    ),
    PATENT(
        2,
        "专利",
        "patent",
        "专利名",
        "请输入专利名称或关键字，如“医药”",
        2
    ),
    SHOP(
        3,
        "店铺",
        "shop",
        "店铺名",
        "请输入店铺名称或关键字，如“服装店”",
        3
    ),
    COPYRIGHT(
        4,
        "版权",
        "copyright",
        "版权名",
        "请输入版权名称或关键字，如“”",
        1
    );

    companion object {
        @JvmStatic
        fun from(value: Int): SearchDealType {
            for (type in values()) {
                if (value == type.value) {
                    return type
                }
            }
            // Unknown codes, such as 5, yield BRAND.
            return BRAND
        }
    }
}
