/*
 * Lists the four patent-search options, pairing each numeric code with a dialog title, short label
 * and input hint; from() maps a code back to its option.
 */
package com.alvatia.bundle_looktm.enums

/**
 * 专利搜索选项
 * 1-专利名；2-申请号；3-申请人；4-代理机构
 */
enum class SearchPatentType(val value: Int, val dialogTitle: String, val desc: String, val hint: String) {
    NAME(
        1,
        "专利名",
        "专利名",
        "请输入关键字，如多功能灯"
    ),
    NO(
        2,
        "申请号",
        "申请号",
        "请输入专利申请号"
    ),
    APPLIER(
        3,
        "申请人",
        "申请人",
        "请输入专利申请人"
    ),
    PROXY(
        4,
        "代理机构",
        "代理机构",
        "请输入代理机构"
    );

    companion object {
        @JvmStatic
        fun from(value: Int): SearchPatentType {
            for (type in values()) {
                if (value == type.value) {
                    return type
                }
            }
            // Unmatched codes, such as 5, fall back to a name search.
            return NAME
        }
    }
}
