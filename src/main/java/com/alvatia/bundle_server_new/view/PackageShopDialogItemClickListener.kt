/*
 * Forwards each item click from a BaseQuickAdapter to PackageShopDialog.handleItemClick, together
 * with the Ref holders captured when the listener was built. Because Ref objects are shared
 * holders, any change made through them, such as to preUnSelectedPos or clickedItem, is visible to
 * every other holder of the same Ref.
 */
package com.alvatia.bundle_server_new.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.Ref

class PackageShopDialogItemClickListener(@JvmField val tMenuItemInfoList: Ref.ObjectRef<*>,
                                         @JvmField val tAdapter: Ref.ObjectRef<*>,
                                         @JvmField val dialog: PackageShopDialog,
                                         @JvmField val preUnSelectedPos: Ref.FloatRef,
                                         @JvmField val clickedItem: Ref.FloatRef,
                                         @JvmField val list: Ref.ObjectRef<*>,
                                         @JvmField val tDialog: Ref.ObjectRef<*>) : BaseQuickAdapter.OnItemClickListener {
    /**
     * The adapter, view and position from the click are passed after the stored holders, unchanged
     * and possibly null.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        PackageShopDialog.handleItemClick(tMenuItemInfoList,
                tAdapter,
                dialog,
                preUnSelectedPos,
                clickedItem,
                list,
                tDialog,
                adapter,
                view,
                position)
    }
}
