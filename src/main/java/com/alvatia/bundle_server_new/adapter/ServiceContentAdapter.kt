/*
 * Declares an adapter for ServiceStandardResponse.ServiceAttrValues items over
 * item_service_content rows.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class ServiceContentAdapter (
    var mContext: Context
) : BaseQuickAdapter<ServiceStandardResponse.ServiceAttrValues, BaseViewHolder>(R.layout.item_service_content) {
    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.ServiceAttrValues?) {
        // Nothing is bound from the item, so each row shows item_service_content as inflated,
        // whatever the item holds.
        helper?: return
    }

}
