package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Null filters mean no filtering. Paging starts at page 0 with 10 items, and offsetStr and
 * uniqueAdStr carry over between pages.
 */
@Post("fastNote/noteRecommendUltra")
class AroundNoteRecommendRequest(
    // 对应筛选条件的id, 不过滤则传空
    var localCityId: Int? = null,
    // 筛选的类型id, 不过滤则传空
    var creationType: Int? = null,
    // 默认写死P20220413004
    var sign: String = "P20220413004",
    // 页数, 从0开始
    var page: Int? = 0,
    // 一页多少条, 默认10
    var pageSize: Int? = 10,
    // 分页偏移量
    var offsetStr: String? = null,
    // 广告跟随Key, 分页加载时需要传递
    var uniqueAdStr: String? = null
) : ZbjTinaBasePreRequest()
