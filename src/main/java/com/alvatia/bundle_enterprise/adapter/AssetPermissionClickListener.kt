/*
 * Forwards a click on a view, with every value captured in the constructor, to
 * AssetPermissionAdapter.onItemClick, so the adapter's static handler does all of the work.
 */
package com.alvatia.bundle_enterprise.adapter

import android.view.View
import com.alvatia.bundle_enterprise.mdel.MemberPermissionResponse
import kotlin.jvm.internal.Ref

class AssetPermissionClickListener(
    val ref: Ref.ObjectRef<*>,
    val modules: MemberPermissionResponse.Modules,
    val adapter: AssetPermissionAdapter,
    val holder: AssetPermissionAdapter.EnterpriManagerViewHolder,
    val ref1: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        AssetPermissionAdapter.onItemClick(
            ref,
            modules,
            adapter,
            holder,
            ref1,
            view
        )
    }
}
