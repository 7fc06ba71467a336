/*
 * Zero-argument callback that shows the adapter's chance-success dialog.
 */
package com.alvatia.bundle_basic.recommend


internal class BindDataShowChanceDialog(private val adapter: QrqmServiceListAdapterV2) : Function0<Unit> {
    override fun invoke() {
        adapter.showChanceSuccessDialog()
    }
}
