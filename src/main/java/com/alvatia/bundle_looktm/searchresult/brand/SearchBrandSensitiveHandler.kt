/*
 * Reacts to the sensitive-word check on a search keyword. If every word is sensitive, the results
 * area is swapped for an advice panel with a legal notice and an underlined retry link, and no
 * search is run. Otherwise a notice dialog appears for partly sensitive words, and the list
 * refresh starts.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import com.alvatia.bundle_looktm.searchresult.common.SensitiveBean
import com.alvatia.bundle_looktm.view.CustomMovementMethod
import com.alvatia.bundle_looktm.view.dialog.SensitiveSuccessDialog

internal class SearchBrandSensitiveHandler(private val activity: SearchBrandActivity) : (SensitiveBean?) -> Unit {
    override fun invoke(bean: SensitiveBean?) {
        // A null bean counts as not sensitive and falls through to the refresh branch.
        if (bean != null && bean.isSensitiveAllWord) {
            activity.binding.rlEmpty.visibility = View.VISIBLE
            activity.binding.emptyBox.visibility = View.GONE
            activity.binding.otherAdviceBox.visibility = View.VISIBLE
            activity.binding.otherAdviceBoxTitle.text = "根据相关法律法规，您搜索的关键词中含有敏感信息，"
            activity.binding.otherAdviceBoxSec1.text = "建议您：换一个关键词，"
            val spannableString = SpannableString("重新查询 >")
            // The range 0..6 underlines the whole six-character text: four characters, a space and
            // ">".
            spannableString.setSpan(UnderlineSpan(), 0, 6, 0)
            activity.binding.btnReInput.text = spannableString
            activity.binding.btnReInput.movementMethod = CustomMovementMethod.getInstance()
        } else {
            // Partial sensitivity only shows a dialog; the search still goes ahead.
            if (bean != null && bean.isSensitivePartWord) {
                SensitiveSuccessDialog(activity).show()
            }
            // autoRefresh starts the swipe layout's refresh, which loads the results.
            activity.binding.swipeRefresh.autoRefresh()
        }
    }
}
