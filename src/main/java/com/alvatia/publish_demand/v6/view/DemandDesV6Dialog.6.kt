package com.alvatia.publish_demand.v6.view

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.EmptyTextListener
import com.alvatia.utils.FileUri2PathUtils
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

// Company info display, company search, file picking and upload, and file-extension checks.
class DemandDesV6Dialog : DialogFragment() {
    private lateinit var tv_mainboy: TextView
    lateinit var ll_label_container: LinearLayout
    private lateinit var ll_company_correlate: LinearLayout
    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? =
        null
    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    private var callBack: (() -> Unit)? = null
    var isCompanyClicked: Boolean? = null
    lateinit var step_view_1_desc: EditText
    var numberTextCountTypeTwo: Int = 0
    private lateinit var ll_zhenwen: LinearLayout
    private lateinit var et_company_name: EditText

    /**
     * Employer name and type go on the submit DTO only when the industry is present. The DTO stays
     * untouched when only the date, scale or location are known.
     */
    private fun companyDetalIntoContainer(data: CompanyDetailInfoResponse.ComapnyData) {
        var contentText = ""
        if (!TextUtils.isEmpty(data.industry)) {
            contentText = "公司行业：${data.industry}"
            submitEmployerDto?.employerName = data.company_name
            submitEmployerDto?.employerType = 2
        }
        // regit_date is in seconds and is scaled to milliseconds for the formatter. For example,
        // 1600000000 becomes "1600000000000". A value of zero or less adds no date segment.
        data.regit_date?.let {
            if (it > 0) {
                // The "| " separator is added only when an industry segment came before the date.
                if (contentText.isEmpty()) {
                    contentText = contentText + "成立时间：${DealTimeStamp.timeStamp2Date((it * 1000).toString(),
                        " yyyy年MM月")}"
                } else {
                    contentText = contentText + "| 成立时间：${DealTimeStamp.timeStamp2Date((it * 1000).toString(),
                        " yyyy年MM月")}"
                }
            }
        }

        // Each scale tag ends with " | ", so the location segment below follows the last tag
        // directly.
        if (data.high_tech_company == true || data.top500_china == true || data.top500_world == true
            || data.gazelles == true || data.unicorn == true
            || data.small_and_micro_enterprises == true || data.zhuanjing == true || data.zhuanjing_xiaojuren == true
        ) {
            contentText += " | 公司规模："
            if (data.high_tech_company == true) {
                contentText += "高新技术企业 | "
            }
            if (data.top500_china == true) {
                contentText += "中国500强 | "
            }
            if (data.top500_world == true) {
                contentText += "世界500强 | "
            }
            if (data.gazelles == true) {
                contentText += "瞪羚企业 | "
            }
            if (data.unicorn == true) {
                contentText += "独角兽企业 | "
            }
            if (data.small_and_micro_enterprises == true) {
                contentText += "小微企业 | "
            }
            if (data.zhuanjing == true) {
                contentText += "专精特新 | "
            }
            if (data.zhuanjing_xiaojuren == true) {
                contentText += "专精特新小巨人 | "
            }
        }
        // This segment is always appended, even when province or city is null.
        contentText = contentText + "企业所在地:" + "${data.province}/${data.city}"
        if (!TextUtils.isEmpty(contentText)) {
            insertCompanyInfoToLayout(contentText)
            showSoft()
        }
    }

    private fun insertCompanyInfoToLayout(contentText: String?) {
        if (!TextUtils.isEmpty(contentText)) {
            val inflater = LayoutInflater.from(requireContext())
            val demandDesItemView = inflater.inflate(
                com.telnoren.lite.R.layout.new_demand_des_item,
                ll_label_container, false
            )
            // The template label is kept in the default colour. The span below colours only the
            // company text after it.
            val labelPrefix = comapnyTemplate?.label?.trim()?.toString() ?: ""
            val editText =
                demandDesItemView.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
            val allText = labelPrefix + contentText
            val spannableString = SpannableStringBuilder(allText)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                labelPrefix.length,
                allText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            editText.text = spannableString
            val emptyTextListener = EmptyTextListener()
            emptyTextListener.setCallBackDeleteListener(object : EmptyTextListener.CallBackDeleteListener {
                // Deleting the row removes it and resets the company state and the counter. When
                // no rows are left, the placeholder views come back and the description box is
                // hidden.
                override fun callBackEvent() {
                    ll_label_container.removeView(demandDesItemView)
                    ll_company_correlate.visibility = View.GONE
                    et_company_name.clearFocus()
                    labelUI(false, 1)
                    isCompanyClicked = false
                    numberTextCountTypeTwo = 0
                    showInputCount()
                    if (ll_label_container.childCount == 0) {
                        if (ll_zhenwen.visibility != View.VISIBLE) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    }
                }
            })
            // The filter is attached after the text is set, so the initial setText does not pass
            // through it.
            editText.filters = arrayOf<InputFilter>(emptyTextListener)
            // The count includes the label prefix as well as the company text.
            numberTextCountTypeTwo = editText.length()
            showInputCount()
            editText.requestFocus()
            // The row is added only after the count is updated and focus is requested on its
            // field.
            ll_label_container.addView(demandDesItemView)
        }
    }

    private fun goSearch(keyword: String? = null) {
            Tina.build()
                .call(EnterpriseSearchRequest().apply {
                    // Always the first page of up to 15 results for the keyword.
                    this.keyword = keyword;need = 0;pageSize = 15;page = 1
                })
                .callBack(object :
                    TinaSingleCallBack<EnterpriseSearchResponse> {
                    override fun onSuccess(data: EnterpriseSearchResponse) {
                        // A null or empty list clears earlier results, so stale matches are not
                        // shown. On failure the current list is left as it was.
                        if (data.data?.list!=null && data.data?.list!!.size>0){
                            // If companyCorrelationDatas is null, nothing changes, but the adapter
                            // is still notified.
                            companyCorrelationDatas?.clear()
                            companyCorrelationDatas?.addAll(data.data?.list!!)
                            companyCorrelationAdapter.notifyDataSetChanged()
                        }else{
                            companyCorrelationDatas?.clear()
                            companyCorrelationAdapter.notifyDataSetChanged()
                        }
                    }
                    override fun onFail(exception: TinaException) {
                    }
                })
                .startCallBack {
                    // The loading view is shown when the request starts and hidden when it ends,
                    // whatever the outcome.
                    showLoading()
                }
                .endCallBack {
                    hideLoading()
                }
                .request(); //发起请求
    }

    private fun openSystemFolder() {
        HiPermission.create(requireContext())
            .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object :
                PermissionCallback {
                override fun onFinish() {
                }

                override fun onClose() {

                }

                override fun onDeny(permission: String, position: Int) {
                    ZbjToast.show(
                        requireContext(),
                        "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                    )
                }

                // The picker accepts any MIME type. Format screening happens after selection in
                // onActivityResult.
                override fun onGuarantee(permission: String, position: Int) {
                    try {
                        val intent: Intent =
                            Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.type = "*/*"
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        // 10002 must match the request code checked in onActivityResult.
                        startActivityForResult(
                            intent, 10002
                        )
                    } catch (e: Exception) {

                    }

                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 10002){
            if (resultCode == RESULT_OK) {
                // 获取文件的Uri
                try {
                    // A null intent or a null path throws here or at the format check. Both are
                    // caught below and shown as "无法获取文件".
                    val uri = data!!.data
                    // 客服端获取文件的真实路径
                    var filePath: String? = null

                    // Above API 19 the Uri may be a document Uri, so a different resolver is used.
                    filePath = if (Build.VERSION.SDK_INT > 19) {
                        FileUri2PathUtils.getPath(requireContext(), uri)
                    } else {
                        FileUri2PathUtils.getRealPathFromURI(requireContext(), uri)
                    }

                    // Unsupported formats return before the loading view is shown, so no loading
                    // state is left visible.
                    if (!getSupportFileFormat(filePath!!)){
                        ZbjToast.show(requireContext(),"暂不支持该文件格式")
                        return
                    }
                    // The loading view is made visible before the upload starts. Every error path
                    // in this method hides it again.
                    view!!.findViewById<LinearLayout>(com.telnoren.lite.R.id.llLoading)?.visibility = View.VISIBLE
                    val fileUploadTools = FileUploadTools(
                        requireContext(),
                        DemandDesV6DialogFileUploadListener(filePath,this),
                        null
                    )
                    // Only an empty path reaches this branch, because null has already thrown
                    // above.
                    if (!TextUtils.isEmpty(filePath)){
                        fileUploadTools.upload2Qiniu(filePath)
                    }else{
                        ZbjToast.show(requireContext(),"无法获取文件")
                        view!!.findViewById<LinearLayout>(com.telnoren.lite.R.id.llLoading)?.visibility = View.GONE
                    }
                }catch (e:Exception){
                    ZbjToast.show(requireContext(),"无法获取文件")
                    view!!.findViewById<LinearLayout>(com.telnoren.lite.R.id.llLoading)?.visibility = View.GONE
                    e.printStackTrace()
                }

            }
        }else if (requestCode == DEMAND_CHANGEIDENTITY_FORRESULT_CODE){
            if (resultCode == RESULT_OK){
                requireActivity().finish()
            }
        }
    }

    internal fun getImgByExt(ext: String): Boolean {
        val EXT = ".$ext"
        val FILE_TYPE_JPEG = ".jpeg"
        val FILE_TYPE_XLS = ".xls"
        val FILE_TYPE_XLSX = ".xlsx"
        val FILE_TYPE_BMP = ".bmp"
        val FILE_TYPE_GIF = ".gif"
        val FILE_TYPE_JPG = ".jpg"
        val FILE_TYPE_MP3 = ".mp3"
        val FILE_TYPE_MP4 = ".mp4"
        val FILE_TYPE_PDF = ".pdf"
        val FILE_TYPE_PNG = ".png"
        val FILE_TYPE_PSD = ".psd"
        val FILE_TYPE_RAR = ".rar"
        val FILE_TYPE_DOC = ".doc"
        val FILE_TYPE_DOCX = ".docx"
        val FILE_TYPE_ZIP = ".zip"

        if (EXT.endsWith(FILE_TYPE_BMP)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_XLS) || EXT.endsWith(FILE_TYPE_XLSX)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_GIF)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_JPEG) || EXT.endsWith(FILE_TYPE_JPG)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_MP3)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_MP4)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_PDF)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_PNG)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_PSD)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_RAR)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_DOC) || EXT.endsWith(FILE_TYPE_DOCX)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_ZIP)) {
            return true
        }
        return true
    }

    /**
     * The argument is the full file path. Only a path ending in lowercase ".flac" is refused, so
     * ".FLAC" and every other path pass.
     */
    private fun getSupportFileFormat(ext: String): Boolean {
        if (ext.endsWith(".flac")) {
            return false
        }
        return true
    }
    companion object {
        private val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 1
    }
}
