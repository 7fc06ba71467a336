package com.alvatia.publish_demand.v6.view

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SensitiveWordCheckRequest
import com.alvatia.bundle_public.model.SensitiveWordResponse
import com.alvatia.widget.LiveDialogUtils
import java.util.ArrayList

/**
 * Dialog for the demand description step of the v6 publish flow.
 */
class DemandDesV6Dialog : DialogFragment() {
    // tag's key = 图片的id      tag's value = 输入的字数
    internal lateinit var numberTextCountLabels: SparseIntArray

    // 描述的字符
    internal var numberTextCountTypeOne = 0
    // 提示说明的字符
    internal var numberTextCountTypeTwo = 0

    private lateinit var tv_input_count: TextView
    private lateinit var tv_desc_error: TextView //显示字数   文本错误提示
    private lateinit var ll_text_count_container: RelativeLayout//存放文本文字数和文本文字错误提示

    internal lateinit var step_view_1_desc: EditText//需求描述
    private var callBack: (() -> Unit)? = null

    var allContent: String? = null

    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null

    /**
     * Decides whether the step may continue and reports through callBackStatus. It reports
     * synchronously except when the sensitive-word check runs, which reports later from the
     * network callback.
     */
    private fun allowNext(callBackStatus: (Boolean) -> Unit) {
        // The total is the description plus the hint plus every per-image label count. For
        // example, 120 + 30 + labels of 10 and 5 gives 165.
        var inputTextCount = numberTextCountTypeOne + numberTextCountTypeTwo
        val sparseIntArray = numberTextCountLabels
        val sparseIntArraySize = sparseIntArray.size()
        for (i in 0 until sparseIntArraySize) {
            inputTextCount += sparseIntArray.valueAt(i)
        }

        // Nothing typed and no files attached still passes, with the content set to empty.
        if (inputTextCount <= 0 && fileAdapter.dataList?.size == 0) {
            submitBaseDto?.content = ""
            callBackStatus.invoke(true)
        } else if (inputTextCount > 1000) {
            tv_desc_error.text = "任务内容最长不能超过1000字"
            tv_desc_error.visibility = View.VISIBLE
            ll_text_count_container.visibility = View.GONE
            ZbjToast.show(requireContext(), "任务内容最长不能超过1000字")

            callBackStatus.invoke(false)
        } else {
            fetchAllContent()
            if (!TextUtils.isEmpty(allContent)) {
                Tina.build().call(
                    SensitiveWordCheckRequest().apply { content = allContent }
                ).callBack(object : TinaSingleCallBack<SensitiveWordResponse>() {
                    override fun onSuccess(response: SensitiveWordResponse) {
                        if (response.data?.keyWords != null) {
                            tv_desc_error.visibility = View.VISIBLE
                            ll_text_count_container.visibility = View.GONE
                            // A first keyword of type "5" leads to a prompt instead of blocking.
                            // Confirming stores the content in tempContent, so a later attempt
                            // whose trimmed description equals tempContent skips the prompt and
                            // proceeds.
                            if(response.data?.keyWords!!.size >= 1 && response.data?.keyWords!![0].preCheckType!=null && response.data?.keyWords!![0].preCheckType.equals("5")) {
                                if(step_view_1_desc.text.trim().toString() != tempContent){//非同一内容再次发布，则弹窗
                                    LiveDialogUtils(requireContext()).showDialogDemandDes(
                                        isCancel = true,
                                        selectGoldContent = if (response.data?.keyWords!![0].content != null) response.data?.keyWords!![0].content!! else "",
                                        desc = "请确认你是否想入驻猪八戒平台成为在线人才？",
                                        leftText = "成为人才",
                                        rightText = "继续发布任务",
                                        cancelListener = View.OnClickListener {
                                            Routers.open(this@DemandDesV6Dialog.context, "zbj://telnoren.com/seller/main?position=0")
                                        },
                                        confirmListener = View.OnClickListener {
                                            tempContent = allContent
                                        })
                                } else {
                                    tv_desc_error.visibility = View.GONE

                                    if (submitBaseDto?.fileList == null) {
                                        submitBaseDto?.fileList = ArrayList()
                                    }
                                    // Cleared before copying so that repeated calls do not add the
                                    // same files twice.
                                    submitBaseDto?.fileList!!.clear()
                                    if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                                        submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                                    }
                                    submitBaseDto?.content = allContent
                                    callBackStatus.invoke(true)
                                }
                            } else {
                                // Any other keyword result blocks. The first keyword's content is
                                // shown as the error, with a generic sensitive-word message when
                                // it is missing.
                                tv_desc_error.text = if (response.data?.keyWords!!.size >= 1 && response.data?.keyWords!![0].content != null) response.data?.keyWords!![0].content!! else "任务描述涉及敏感词，请修改后发布"
                                showSoft()
                                callBackStatus.invoke(false)
                            }
                        } else {
                            // No keywords returned means the text passed, so the files and content
                            // are copied into submitBaseDto.
                            tv_desc_error.visibility = View.GONE

                            if (submitBaseDto?.fileList == null) {
                                submitBaseDto?.fileList = ArrayList()
                            }
                            submitBaseDto?.fileList!!.clear()
                            if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                                submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                            }
                            submitBaseDto?.content = allContent
                            callBackStatus.invoke(true)
                        }
                    }

                    // A failed check blocks the step, just like a sensitive word does.
                    override fun onFail(exception: TinaException) {
                        callBackStatus.invoke(false)
                    }
                })
                    .request()


            } else {
                // There is no text to check, so attached files alone are enough to pass. The
                // content field is left as it was.
                if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                    if (submitBaseDto?.fileList == null) {
                        submitBaseDto?.fileList = ArrayList()
                    }
                    submitBaseDto?.fileList!!.clear()
                    if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                        submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                    }
                    callBackStatus.invoke(true)
                } else {
                    ZbjToast.show(requireContext(), "请输入需求描述")
                    callBackStatus.invoke(false)
                }
            }

        }
    }

    /**
     * Swaps any error back to the counter and shows the same total used by allowNext, for example
     * "165/1000".
     */
    internal fun showInputCount() {
        if (tv_desc_error.visibility == View.VISIBLE) {
            tv_desc_error.visibility = View.GONE
        }
        if (ll_text_count_container.visibility != View.VISIBLE) {
            ll_text_count_container.visibility = View.VISIBLE
        }

        var inputTextCount = numberTextCountTypeOne + numberTextCountTypeTwo
        val sparseIntArray = numberTextCountLabels
        val sparseIntArraySize = sparseIntArray.size()
        for (i in 0 until sparseIntArraySize) {
            inputTextCount += sparseIntArray.valueAt(i)
        }
        tv_input_count.text = "$inputTextCount/1000"
        upDateAttractionScore()
    }
}
