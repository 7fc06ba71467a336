/*
 * Responds to a new attraction level. It updates the score widget, stamps the dialog's current
 * time and picks the content border. It then asks AttractionScoreUtil for a fresh level, but only
 * when the dialog's text differs from the shared snapshot, and passes the answer to
 * DemandDesV6DialogLevelListener.
 */
package com.alvatia.publish_demand.v6.view

import com.telnoren.lite.R
import com.alvatia.utils.AttractionScoreUtil
import kotlin.jvm.internal.Ref

internal class AttractionScoreLevelCallback(
    private val dialog: DemandDesV6Dialog,
    private val tempAllContent: Ref.ObjectRef<String>
) : Function1<Int, Unit> {
    override fun invoke(level: Int) {
        dialog.view?.findViewById<AssessmentUGCView>(R.id.assessmentUGCViewDes)?.setLevelData(level)
        dialog.currentTimeMillis = System.currentTimeMillis()
        // Level 6 or more takes the first border, 5 or less the second.
        if (level > 5) {
            dialog.ll_content.setBackgroundResource(R.drawable.bg_ffffff_8_edf0f5_1)
        } else {
            dialog.ll_content.setBackgroundResource(R.drawable.bg_ffffff_8_ffbcbb_1)
        }
        if (tempAllContent.element != dialog.fetchAllContent()) {
            AttractionScoreUtil().getScoreLevel(
                1,
                0, dialog.submitBaseDto?.baseCategoryName,
                dialog.submitBaseDto?.demandTitle, dialog.allContent,
                dialog.submitBaseDto?.fileList?.size ?: 0, DemandDesV6DialogLevelListener(dialog)
            )
        }
    }
}
