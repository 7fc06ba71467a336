/*
 * Defines the closed set of home-screen events. Each subclass passes a fixed string tag to the
 * base constructor, and only ChangeShopTab carries extra data.
 */
package com.alvatia.event

/**
 * str is a var, so a tag can be reassigned after construction; the subclasses only set its first
 * value.
 */
sealed class HomeEvent(var str: String) {

    class IdentifyChange : HomeEvent("IDENTIFY_CHANGE")

    /**
     * tab切换
     */
    class TabChange : HomeEvent("TAB_CHANGE")

    /**
     * filter切换
     */
    class FilterChange : HomeEvent("FILTER_CHANGE")

    /**
     * demand tab红点
     */
    class DemandTabBadge : HomeEvent("DEMAND_TAB_BADGE")

    /**
     * 推荐 tab红点
     */
    class DemandRecommendTabBadge : HomeEvent("DEMAND_RECOMMEND_TAB_BADGE")

    class DemandSubTabBadge : HomeEvent("DEMAND_SUB_TAB_BADGE")

    class ShowDemandHall : HomeEvent("SHOW_DEMAND_HALL")

    class TabClick : HomeEvent("TAB_Click")

    class SkipBase : HomeEvent("Skip_Base")

    class VersionChange : HomeEvent("version_change")

    class OpenDispatchOrders: HomeEvent("open_dispatch_orders")

    class IshowDispatchOrderSwitch: HomeEvent("switch_dispatch_orders")

    class WorkingSwitch: HomeEvent("working_dispatch_orders")

    class ScrollyChangeTopBarUI: HomeEvent("CHANGE_TOPBAR_UI")

    class ChangeTopBarBgUI: HomeEvent("CHANGE_TOPBAR_BG_UI")

    /**
     * tab is the only payload field among these events, and it is mutable.
     */
    class ChangeShopTab(var tab: Int) : HomeEvent("CHANGE_SHOP_TAB")
}
