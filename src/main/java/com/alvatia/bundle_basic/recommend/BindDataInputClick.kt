/*
 * Handles the search input action. Empty input shows a toast and stops. Otherwise it asks
 * LiveCodeManager for a live code and passes it callbacks that open a web page, show the
 * chance-success dialog or show a toast.
 */
package com.alvatia.bundle_basic.recommend

import android.widget.TextView
import com.telnoren.base.ext.string
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.livecode.LiveCodeManager
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_search.model.SearchServicesNewBResponse

internal class BindDataInputClick(private val etContent: TextView,
                                  private val adapter: QrqmServiceListAdapterV2,
                                  private val itemData: SearchServicesNewBResponse.InnerDataBean?) : Function1<TextView?, Unit> {
    override fun invoke(it: TextView?) {

        if (string(etContent.text).isNullOrEmpty()) {
            ZbjToast.show(adapter.context, "输入内容不能为空")
            return
        }
        // The description embeds the chance tip title and the raw input text. A null itemData or
        // chance prints as "null" in the template.
        LiveCodeManager.getLiveCode(
            LogicValueUtils.logicSearchChance[0],
            BindDataOpenWeb(adapter),
            BindDataShowChanceDialog(adapter),
            BindDataShowToast(adapter),
            itemData?.chance?.typeId, "SPASSSJ",
            "用户在搜索时进行了【${itemData?.chance?.tipTitle}】+ 输入内容【${etContent.text}】"
        )
    }
}
