/*
 * Closed set of demand screen states, so a when over it can be exhaustive without else.
 */
package com.alvatia.bundle_business.model

sealed class DemandState {
    class AuthCompany(var flag: Boolean) : DemandState()
    class LayoutPlaceholder(var visible: Boolean, var fail: Boolean) : DemandState()
    class FetchStatusOk : DemandState()
    class FetchStatusMain : DemandState()
}
