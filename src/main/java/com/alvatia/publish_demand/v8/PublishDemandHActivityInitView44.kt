/*
 * Handles the result of a sensitive-word check on text the user typed. The text sits in a shared
 * Ref, so the value read is whatever the holder contains when the response arrives. Clean text
 * either becomes a skill entry in the activity's submit data or, in the other input mode, becomes
 * the demand title and starts a category-prediction request. Flagged text only shows the first
 * matched word as a toast.
 */
package com.alvatia.publish_demand.v8

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.loopeer.shadow.ShadowView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SensitiveWordResponse
import kotlin.jvm.internal.Ref

class PublishDemandHActivityInitView44(private val activity: PublishDemandHActivity, private val content: Ref.ObjectRef<String>) : TinaSingleCallBack<SensitiveWordResponse> {
    override fun onSuccess(response: SensitiveWordResponse) {
        if (response.data?.keyWords.isNullOrEmpty()) {
            // The send button's tag "1" selects the skill-entry mode; any other tag, including
            // null, goes to category prediction.
            if (activity.findViewById<ImageView>(R.id.iv_send).tag?.toString() == "1") {
                var skillCategoryDto = activity.submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.skillCategoryDto
                if (skillCategoryDto == null) {
                    skillCategoryDto = ArrayList<PublishReqDTOX.SkillCategoryDto>()
                    // The new list is attached only when every object along this chain exists.
                    activity.submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.skillCategoryDto = skillCategoryDto
                }
                val sc = PublishReqDTOX.SkillCategoryDto()
                sc.skillSortGroupName = activity.findViewById<EditText>(R.id.et_content).tag.toString()
                sc.skillName = content.element
                skillCategoryDto.add(sc)
                activity.createOtherAnswer(content.element)
                activity.findViewById<ShadowView>(R.id.layout_input).visibility = View.GONE
            } else {
                activity.demandTitle = content.element
                val request = PredicCategoryRequest()
                request.demandTitle = content.element
                request.publishType = 1
                // PredicCategoryCallback handles the prediction result and gets the same activity
                // and content holder, not a copy of the string.
                Tina.build()
                        .call(request)
                        .callBack(PredicCategoryCallback(activity, content))
                        .request()
            }
        } else {
            ZbjToast.show(activity, response.data?.keyWords!![0].content)
        }
    }

    override fun onFail(exception: TinaException) {
        ZbjToast.show(activity, exception.errorMsg ?: "")
    }
}
