package com.alvatia.bundle_enterprise.mdel

/**
 * Posted after items of a to-do or risk list were handled, so the tab counts are fetched again;
 * type 0 asks for the counts of the current company.
 */
class RefreshTabNumberEvent {
    var type: Int? = null
}
