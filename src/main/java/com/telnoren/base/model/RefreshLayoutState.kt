/*
 * Singleton outcomes for a refresh layout load: finished, failed, or nothing more.
 */
package com.telnoren.base.model

sealed class RefreshLayoutState {

    object LoadFinish : RefreshLayoutState()

    object LoadFail : RefreshLayoutState()

    object NoMore : RefreshLayoutState()

}
