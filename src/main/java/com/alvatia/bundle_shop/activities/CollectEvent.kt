package com.alvatia.bundle_shop.activities

/** Posted when the case was added to (true) or removed from (false) the favourites. */
class CollectEvent(val isCollect: Boolean)
