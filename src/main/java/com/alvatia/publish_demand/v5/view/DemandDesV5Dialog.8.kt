package com.alvatia.publish_demand.v5.view

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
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

class DemandDesV5Dialog : DialogFragment() {

    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null

    private lateinit var ll_content: LinearLayout
    private lateinit var ll_text_count_container: RelativeLayout
    private lateinit var tv_input_count: TextView
    private lateinit var tv_desc_error: TextView
    internal lateinit var step_view_1_desc: EditText
    internal lateinit var numberTextCountLabels: SparseIntArray
    internal var numberTextCountTypeOne = 0
    internal var numberTextCountTypeTwo = 0

    var allContent: String? = ""
    private var callBack: (() -> Unit)? = null

    /**
     * Reports through callBackStatus: false on any length, empty-content, keyword or network
     * failure, true only after the content and files are copied into submitBaseDto.
     */
    private fun allowNext(callBackStatus: (status: Boolean) -> Unit) {
        // The length is the two counters plus every value in numberTextCountLabels, e.g. 10 + 3 +
        // labels {2, 4} = 19, which passes.
        var desLen = numberTextCountTypeOne + numberTextCountTypeTwo
        for (i in 0 until numberTextCountLabels.size()) {
            val key = numberTextCountLabels.keyAt(i)
            desLen += numberTextCountLabels.valueAt(i)
        }
        // Lengths 15 to 1000 inclusive are accepted; both bounds are checked before any network
        // call.
        if (desLen < 15) {
            tv_desc_error.text = "任务描述不得少于15个字"
            tv_desc_error.visibility = View.VISIBLE
            ll_text_count_container.visibility = View.GONE
            ZbjToast.show(requireContext(), "任务描述不得少于15个字")
            callBackStatus(false)
            return
        }
        if (desLen > 1000) {
            tv_desc_error.text = "任务内容最长不能超过1000字"
            tv_desc_error.visibility = View.VISIBLE
            ll_text_count_container.visibility = View.GONE
            ZbjToast.show(requireContext(), "任务内容最长不能超过1000字")
            callBackStatus(false)
            return
        }
        // The sensitive-word request is sent only when the fetched content is non-empty.
        fetchAllContent()
        if (!TextUtils.isEmpty(allContent)) {
            Tina.build().call(
                SensitiveWordCheckRequest().apply {
                    this.content = this@DemandDesV5Dialog.allContent
                }).callBack(object : TinaSingleCallBack<SensitiveWordResponse> {
                override fun onSuccess(response: SensitiveWordResponse) {
                    // A null keyword list means nothing was flagged and the content is accepted.
                    if (response.data?.keyWords != null) {
                        tv_desc_error.visibility = View.VISIBLE
                        ll_text_count_container.visibility = View.GONE
                        if (response.data?.keyWords!!.size >= 1) {
                            // Only the first keyword decides the outcome; preCheckType "5" offers
                            // a choice instead of a plain rejection.
                            if (null != response.data?.keyWords!![0].preCheckType && "5" == response.data?.keyWords!![0].preCheckType) {
                                // When the trimmed text still equals tempContent, the user already
                                // chose to keep publishing this text, so the check passes;
                                // otherwise the dialog is shown and callBackStatus is not called.
                                if (step_view_1_desc.text.trim().toString() != tempContent) {
                                    LiveDialogUtils(requireContext()).showDialogDemandDes(true,
                                            response.data?.keyWords!![0].content ?: "",
                                            "请确认你是否想入驻青禾平台成为在线人才？", "成为人才", "继续发布任务", View.OnClickListener {
                                        Routers.open(this@DemandDesV5Dialog.context, "zbj://telnoren.com/seller/main?position=0")
                                    }, View.OnClickListener {
                                        // Remembering the checked text lets the next attempt with
                                        // unchanged text pass the preCheckType "5" branch.
                                        tempContent = allContent
                                    })
                                } else { //说明用户没改描述
                                    tv_desc_error.visibility = View.GONE
                                    if (submitBaseDto?.fileList == null) {
                                        submitBaseDto?.fileList = ArrayList()
                                    }
                                    // Clearing before copying keeps repeated submissions from
                                    // adding the same files twice.
                                    submitBaseDto?.fileList!!.clear()
                                    if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                                        submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                                    }
                                    submitBaseDto?.content = allContent
                                    callBackStatus(true)
                                }
                            } else {
                                // The first keyword's own message is shown when present, else a
                                // generic one.
                                tv_desc_error.text = if (null != response.data?.keyWords!![0].content) response.data?.keyWords!![0].content else "任务描述涉及敏感词，请修改后发布"
                                showSoft()
                                callBackStatus(false)
                            }
                        } else {
                            // An empty but non-null keyword list is still treated as flagged.
                            tv_desc_error.text = "任务描述涉及敏感词，请修改后发布"
                            showSoft()
                            callBackStatus(false)
                        }
                    } else {
                        tv_desc_error.visibility = View.GONE
                        if (submitBaseDto?.fileList == null) {
                            submitBaseDto?.fileList = ArrayList()
                        }
                        submitBaseDto?.fileList!!.clear()
                        if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                            submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                        }
                        submitBaseDto?.content = allContent
                        callBackStatus(true)
                    }
                }

                // A failed request blocks progress without showing any message.
                override fun onFail(exception: TinaException) {
                    callBackStatus(false)
                }
            }).request()
        } else {
            ZbjToast.show(requireContext(), "请输入需求描述")
            callBackStatus(false)
        }

    }

    /**
     * Recomputes the same total as allowNext and refreshes the error text and counter.
     */
    internal fun showInputCount() {
        val desError = tv_desc_error
        if (desError.visibility == View.VISIBLE) {
            desError.visibility = View.GONE
        }
        if (ll_text_count_container.visibility != View.VISIBLE) {
            ll_text_count_container.visibility = View.VISIBLE
        }
        var desTextCount = numberTextCountTypeOne + numberTextCountTypeTwo
        for (i in 0 until numberTextCountLabels.size()) {
            val key = numberTextCountLabels.keyAt(i)
            desTextCount += numberTextCountLabels.valueAt(i)
        }
        if (desTextCount < 15) {
            if (desError.visibility != View.VISIBLE) {
                desError.visibility = View.VISIBLE
                desError.text = "任务描述不得少于15个字"
                //描述框变为错误提示颜色
                ll_content.setBackgroundResource(R.drawable.bg_ffffff_4_ffbcbb_1)
            }

            // An empty field shows no error text, only the counter.
            if (desTextCount == 0) {
                desError.visibility = View.GONE
                ll_content.setBackgroundResource(R.drawable.bg_ffffff_4_ffbcbb_1)
            }
        } else {
            desError.visibility = View.GONE
            ll_content.setBackgroundResource(R.drawable.bg_ffffff_4_ffbcbb_1)
        }
        // Shows, for example, "19/1000".
        tv_input_count.text = "$desTextCount/1000"

    }
}
