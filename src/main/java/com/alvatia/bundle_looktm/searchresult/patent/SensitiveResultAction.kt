/*
 * Updates the search screen from the result of a sensitive-word check. A keyword that is wholly
 * sensitive replaces the results with an empty state that shows advice text and a re-input link. A
 * keyword that is partly sensitive opens a notice dialog and refreshes. A null or clean result
 * only starts a refresh.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alvatia.bundle_looktm.searchresult.common.SensitiveBean
import com.alvatia.bundle_looktm.view.CustomMovementMethod
import com.alvatia.bundle_looktm.view.dialog.SensitiveSuccessDialog

internal class SensitiveResultAction(private val activity: SearchPatentActivity) : (SensitiveBean?) -> Unit {
    override fun invoke(bean: SensitiveBean?) {
        when {
            // A null bean goes to the else branch, because both checks compare against true.
            bean?.isSensitiveAllWord == true -> {
                activity.binding.rlEmpty.isVisible = true
                activity.binding.emptyBox.isGone = true
                activity.binding.otherAdviceBox.isVisible = true
                activity.binding.otherAdviceBoxTitle.text = "根据相关法律法规，您搜索的关键词中含有敏感信息，"
                activity.binding.otherAdviceBoxSec1.text = "建议您：换一个关键词，"
                val content = SpannableString("重新查询 >")
                // The span end of 6 is the string's length, so the whole label, arrow included, is
                // underlined.
                content.setSpan(UnderlineSpan(), 0, 6, 0)
                activity.binding.btnReInput.text = content
                activity.binding.btnReInput.movementMethod = CustomMovementMethod.getInstance()
            }
            bean?.isSensitivePartWord == true -> {
                SensitiveSuccessDialog(activity).show()
                activity.binding.swipeRefresh.autoRefresh()
            }
            else -> {
                activity.binding.swipeRefresh.autoRefresh()
            }
        }
    }
}
