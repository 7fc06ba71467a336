package com.alvatia.bundle_shop.activities

/** Posted when the shop was followed (true) or unfollowed (false). */
class ShopFollowEvent(val isFollow: Boolean)
