/*
 * Click handler usable wherever a (TextView?) -> Unit is expected. It logs a "list_publish" click
 * and then opens PublishView.
 */
package com.alvatia.bundle_basic.recommend

import android.widget.TextView
import com.telnoren.base.ext.string
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.RecyclerViewHolder
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.config.ClickElement

class PublishClickAction(val textView: TextView,val adapter: FindServiceCardAdapterV2, val holder: RecyclerViewHolder) : (TextView?) -> Unit {

    override fun invoke(view: TextView?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", null))
        // The stored textView supplies the context instead of the invoked view, and the current
        // text of the holder's tv_descText becomes PublishView's last argument.
        PublishView.open(textView.context!!,adapter.pubSignIm,1,string(holder.getTextView(com.telnoren.lite.R.id.tv_descText).text))
    }
}
