package com.alvatia.publish_demand.v4.view

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SensitiveWordCheckRequest
import com.alvatia.bundle_public.model.SensitiveWordResponse
import com.alvatia.widget.LiveDialogUtils

class DemandDesV4Dialog : DialogFragment() {

    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var callBack: (() -> Unit)? = null

    var allContent: String? = null

    private lateinit var tv_input_count: TextView
    private lateinit var tv_desc_error: TextView
    private lateinit var tv_input_remind: TextView

    private var numberTextCountTypeOne: Int = 0
    private var numberTextCountTypeTwo: Int = 0
    private var numberTextCountTypeThree: Int = 0

    private lateinit var ll_text_count_container: LinearLayout
    private lateinit var step_view_1_desc: EditText

    private lateinit var numberTextCountLabels: SparseIntArray


    // Checks the description length and sensitive words, then reports through callBackStatus whether publishing may go on.
    private fun allowNext(callBackStatus: (status: Boolean) -> Unit) {

        // The total is the three typed counts plus every value held in numberTextCountLabels. For
        // example, 10 + 3 + 0 with labels 2 and 4 gives 19.
        var allInputNumberTextCount =
            numberTextCountTypeOne + numberTextCountTypeTwo + numberTextCountTypeThree

        if (numberTextCountLabels.size() > 0) {
            for (i in 0 until numberTextCountLabels.size()) {
                allInputNumberTextCount += numberTextCountLabels.valueAt(i)
            }
        }

        // Publishing is allowed only for totals from 15 to 1000 inclusive. Each failure shows the
        // error line, hides the counter and reports false.
        if (allInputNumberTextCount < 15) {
            tv_desc_error.text = "任务描述不得少于15个字"
            tv_desc_error.visibility = View.VISIBLE
            ll_text_count_container.visibility = View.GONE
            ZbjToast.show(requireContext(), "任务描述不得少于15个字")
            callBackStatus(false)
            return
        }
        if (allInputNumberTextCount > 1000) {
            tv_desc_error.text = "任务内容最长不能超过1000字"
            tv_desc_error.visibility = View.VISIBLE
            ll_text_count_container.visibility = View.GONE
            ZbjToast.show(requireContext(), "任务内容最长不能超过1000字")
            callBackStatus(false)
            return
        }

        fetchAllContent()

        // An empty combined content never reaches the sensitive-word check. It is reported as
        // false with a toast.
        if (!TextUtils.isEmpty(allContent)) {


            Tina.build()
                .call(SensitiveWordCheckRequest().apply {
                    content = allContent
                })
                .callBack(object : TinaSingleCallBack<SensitiveWordResponse>() {
                    override fun onSuccess(response: SensitiveWordResponse) {
                        // A non-null keyWords list, even an empty one, counts as a hit. An empty
                        // list falls through to the generic sensitive-word message.
                        if (response.data?.keyWords != null) {

                            tv_desc_error.visibility = View.VISIBLE
                            ll_text_count_container.visibility = View.GONE

                            if (response.data?.keyWords!!.size >= 1) {

                                // For preCheckType "5", the description may still pass once the
                                // user has confirmed it in the dialog. The confirmation is
                                // remembered in tempContent.
                                if (response.data?.keyWords!![0]!!.preCheckType != null && response.data?.keyWords!![0]!!.preCheckType.equals(
                                        "5"
                                    )
                                ) {

                                    // A match means the trimmed editor text was already confirmed,
                                    // so the file list and content are written as on a clean
                                    // result.
                                    if (step_view_1_desc.text.toString().trim() == tempContent) {
                                        tv_desc_error.visibility = View.GONE

                                        if (submitBaseDto?.fileList == null) {
                                            submitBaseDto?.fileList = arrayListOf()
                                        }
                                        // The list is cleared before refilling so that repeated
                                        // calls mirror the adapter's current list instead of
                                        // appending to it.
                                        submitBaseDto?.fileList!!.clear()

                                        if (fileAdapter.getDataList() != null && fileAdapter.getDataList().size > 0) {
                                            submitBaseDto?.fileList!!.addAll(fileAdapter.getDataList())
                                        }

                                        submitBaseDto?.content = allContent

                                        callBackStatus(true)
                                        return
                                    }

                                    // The second button stores allContent as tempContent, so a
                                    // later call can pass the check above. This path returns
                                    // without calling callBackStatus.
                                    LiveDialogUtils(requireContext()).showDialogDemandDes(
                                        true,
                                        response.data?.keyWords!![0]!!.content ?: "",
                                        "请确认你是否想入驻示例平台成为在线人才？", "成为人才",
                                        "继续发布任务", { v ->
                                            Routers.open(
                                                context,
                                                "app://router.example/seller/main?position=0"
                                            )
                                        }, { v ->

                                            tempContent = allContent

                                        })

                                    return
                                }

                                tv_desc_error.text =
                                    response.data?.keyWords!![0]!!.content ?: "任务描述涉及敏感词，请修改后发布"

                                // The keyboard is reopened so the user can edit the flagged text
                                // right away.
                                showSoft()
                                callBackStatus(false)

                            } else {
                                tv_desc_error.text = "任务描述涉及敏感词，请修改后发布"

                                showSoft()
                                callBackStatus(false)
                            }

                        } else {
                            tv_desc_error.visibility = View.GONE

                            if (submitBaseDto?.fileList == null) {
                                submitBaseDto?.fileList = arrayListOf()
                            }
                            submitBaseDto?.fileList!!.clear()

                            if (fileAdapter.getDataList() != null && fileAdapter.getDataList().size > 0) {
                                submitBaseDto?.fileList!!.addAll(fileAdapter.getDataList())
                            }

                            submitBaseDto?.content = allContent

                            callBackStatus(true)
                        }
                    }

                    // A failed request blocks publishing, just as a sensitive-word hit does.
                    override fun onFail(exception: TinaException) {
                        callBackStatus(false)
                    }

                }).request()


        } else {
            ZbjToast.show(requireContext(), "请输入需求描述")
            callBackStatus(false)
            return
        }
    }

    private fun showInputCount() {
        if (tv_desc_error.getVisibility() == View.VISIBLE) {
            tv_desc_error.setVisibility(View.GONE);
        }
        if (ll_text_count_container.getVisibility() != View.VISIBLE) {
            ll_text_count_container.setVisibility(View.VISIBLE);
        }

        var allInputNumberTextCount =
            numberTextCountTypeOne + numberTextCountTypeTwo + numberTextCountTypeThree;

        if (numberTextCountLabels.size() > 0) {
            for (i in 0 until numberTextCountLabels.size()) {
                allInputNumberTextCount += numberTextCountLabels.valueAt(i)
            }
        }

        // Here a total of exactly 15 still shows the error. The background only changes when the
        // error line was hidden before.
        if (allInputNumberTextCount <= 15) {
            if (tv_desc_error.visibility != View.VISIBLE) {
                tv_desc_error.visibility = View.VISIBLE
                tv_desc_error.text = "任务描述不得少于15个字"

                view!!.findViewById<LinearLayout>(R.id.ll_content)
                    .setBackgroundResource(R.drawable.bg_ffbcbb_4)
            }

            // An empty input clears the error and restores the normal background, overriding the
            // branch above.
            if (allInputNumberTextCount == 0) {
                tv_desc_error.visibility = View.GONE

                view!!.findViewById<LinearLayout>(R.id.ll_content)
                    .setBackgroundResource(R.drawable.bg_f1f1f1_4)
            }

            tv_input_remind.text = ""

        } else {
            tv_desc_error.visibility = View.GONE

            view!!.findViewById<LinearLayout>(R.id.ll_content)
                .setBackgroundResource(R.drawable.bg_f1f1f1_4)

            tv_input_remind.text = ""
        }

        // The count is shown against the 1000 limit, for example "19/1000".
        tv_input_count.text = "${allInputNumberTextCount}/1000"
    }
}
