package com.alvatia.bundle_looktm

/**
 * Codes are held as strings, not numbers.
 */
object Constants {

    // tagId
    const val TAG_ID_MAIN_DEAL = "1341"
    const val TAG_ID_SEARCH = "1342"
    const val TAG_ID_SEARCH_RESULT = "1343"
    const val TAG_ID_DETAIL = "1344"
    const val TAG_ID_ORDER = "1345"

    // 交接业务类型
    const val CHANCE_TYPE_SALE_SHOP = "9130008"
    const val CHANCE_TYPE_SALE_BRAND = "43"
    const val CHANCE_TYPE_SALE_PATENT = "69"
    const val CHANCE_TYPE_SALE_COPYRIGHT = "9130009"
    /**
     * Buy codes differ from the matching sale codes above; keep each pair distinct.
     */
    const val CHANCE_TYPE_BUY_SHOP = "9130001"
    const val CHANCE_TYPE_BUY_BRAND = "44"
    const val CHANCE_TYPE_BUY_PATENT = "68"
    const val CHANCE_TYPE_BUY_COPYRIGHT = "9130007"
}
