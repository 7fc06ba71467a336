/*
 * Lists the four brand-search options, each tying a numeric code to a dialog title, short label
 * and input hint; from() turns a stored code back into its option.
 */
package com.alvatia.bundle_looktm.enums

/**
 * 商标搜索选项
 * 1-商标名称；2-申请号；3-申请人；4-代理机构
 */
enum class SearchBrandType(val value: Int, val dialogTitle: String, val desc: String, val hint: String) {
    BRAND_NAME(
        1,
        "商标名称",
        "商标名",
        "请输入商标名，如星河"
    ),
    REGISTER_NO(
        2,
        "申请号",
        "申请号",
        "请输入商标申请号"
    ),
    APPLIER(
        3,
        "申请人",
        "申请人",
        "请输入商标申请人"
    ),
    PROXY(
        4,
        "代理机构",
        "代理机构",
        "请输入代理机构"
    );

    companion object {
        @JvmStatic
        fun from(value: Int): SearchBrandType {
            for (type in values()) {
                if (value == type.value) {
                    return type
                }
            }
            // Codes outside 1–4, such as 0, fall back to a brand-name search.
            return BRAND_NAME
        }
    }
}
