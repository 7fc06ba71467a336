/*
 * Groups twenty distinct page-sign strings, each named after the screen or list section given in
 * its doc comment, so callers refer to a name instead of repeating the literal.
 */
package com.alvatia.config

/**
 * The class holds no instance state. Every value is read through the companion, for example
 * PageSignConfig.SHUNT_FAVORITE_PAGESIGN in Kotlin.
 */
class PageSignConfig {
    companion object {
        /**
         * 首页案例
         * */
        val SHUNT_INDEX_PAGESIGN_CASE = "P20200219040"

        /**
         * 收藏夹店铺
         * */
        val SHUNT_FAVORITE_PAGESIGN = "P20200917001"
        /**
         * 收藏夹案例
         * */
        val SHUNT_FAVORITE_PAGESIGN_CASE = "P20200917002"

        /**
         * 推荐服务
         * */
        val RECOMMEND_SERVICE_PAGESIGN = "P20200227002"

        /**
         * 普通搜索服务
         * */
        val COMMON_SEARCH_SERVICE_PAGESIGN = "P20200219041"

        /**
         * 普通搜索店铺
         * */
        val COMMON_SEARCH_SHOP_PAGESIGN = "P20200219042"

        /**
         * 普通搜索案例
         * */
        val COMMON_SEARCH_CASE_PAGESIGN = "P20200219043"

        /**
         * 分类搜索-服务
         * */
        val CATEGORY_SEARCH_SERVICE_PAGESIGN = "P20200303002"

        /**
         * 分类搜索-店铺
         * */
        val CATEGORY_SEARCH_SHOP_PAGESIGN = "P20200303003"

        /**
         * 分类搜索-案例
         * */
        val CATEGORY_SEARCH_CASE_PAGESIGN = "P20200303001"

        /**
         * 个人中心店铺
         * */
        val USER_CENTER_SHOP_PAGESIGN = "P20200911002"

        /**
         * 分类页
         * */
        val CATEGORY_PAGE_PAGESIGN = "P20200219045"

        /**
         * 全部分类热门推荐
         * */
        val ALL_CATEGORY_HOT_SHOP_PAGESIGN = "P20200219046"

        /**
         * 首页搜索案例
         * */
        val INDEX_SEARCH_CASE_PAGESIGN = "P20200911001"

        /**
         * 5A 服务精选接口
         * */
        val SPECIAL_SELECT_PAGESIGN = "P20201208001"

        /**
         * 5A 交易保障接口
         * */
        val SPECIAL_PROTECT_PAGESIGN = "P20201208002"

        /**
         * 首页猜你喜欢
         */
        val INDEX_GUESSLIKE_PAGESIGN = "P20201226001"

        /**
         * 首页客户方案页
         */
        val INDEX_SOLUTION_PAGESIGN = "P20201226002"

        /**
         * 首页服务评价
         */
        val INDEX_EVELUATE_PAGESIGN = "P20201226003"

        /**
         * 一站式下单
         * */
        val ONE_STATION_PAGESIGN = "P20200928004"

    }
}
