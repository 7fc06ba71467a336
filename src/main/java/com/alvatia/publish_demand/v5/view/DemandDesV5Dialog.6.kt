package com.alvatia.publish_demand.v5.view

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.utils.EmptyTextListener
import com.alvatia.utils.FileUri2PathUtils

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

class DemandDesV5Dialog : DialogFragment() {
    lateinit var tag_lay: MyQMUIFloatLayout

    lateinit var ll_label_container: LinearLayout

    private lateinit var et_company_name: EditText

    private lateinit var tv_mainboy: TextView

    lateinit var step_view_1_desc: EditText

    private lateinit var ll_zhenwen: LinearLayout

    private lateinit var ll_company_correlate: LinearLayout

    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null //公司模板

    private var isCompanyClicked: Boolean? = null

    private var numberTextCountTypeTwo = 0//当前输入字符数

    private var callBack: (() -> Unit)? = null

    private var submitBaseDto:PublishReqDTOX.EditBaseDto?=null

    private fun insertCompanyInfoToLayout(contentText: String?) {
        // Null or empty content adds no row at all.
        if (!TextUtils.isEmpty(contentText)) {
            val viewItem = LayoutInflater.from(requireContext())
                .inflate(R.layout.new_demand_des_item, ll_label_container, false)
            //拼接文字显示颜色不同的漂亮文字
            val textProperty = comapnyTemplate?.label?.trim()?.toString() ?: ""
            val builder = "${textProperty}$contentText"
            viewItem.findViewById<EditText>(com.telnoren.parttime.R.id.et_content).apply {
                val spannableString = SpannableStringBuilder(builder)
                // Only the text after the label gets the #333333 color. For example, a label of
                // "公司：" (3 chars) with content "ABC" builds "公司：ABC", and the span covers 3 to 6,
                // so the label keeps the layout's default color.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")),
                    textProperty.length,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setText(spannableString)

                // This replaces any filters the layout set on the field. The EmptyTextListener
                // becomes the only one and is bound to this row, so its delete callback removes
                // this exact view.
                filters = arrayOf<InputFilter>(listener(viewItem))

                // The count includes the label characters, not just the typed content.
                numberTextCountTypeTwo = length()
                showInputCount()
                requestFocus()// 获取焦点
            }
            ll_label_container.addView(viewItem)
        }

    }


    /**
     * Runs when the listener reports a delete. It drops the row, hides the company list, sets the
     * first tag back to its unselected style and zeroes the count.
     */
    private fun listener(viewItem: View) = EmptyTextListener().apply {
        setCallBackDeleteListener(object : EmptyTextListener.CallBackDeleteListener {
            override fun callBackEvent() {
                ll_label_container.removeView(viewItem)
                ll_company_correlate.visibility = View.GONE //输出内容置空隐藏公司列表 这是一个UI联动显示不显示的关联
                et_company_name.clearFocus()
                labelUI(false, 1)
                isCompanyClicked = false
                numberTextCountTypeTwo = 0
                showInputCount()
                //只要标签为空 都显示真问
                if (ll_label_container?.childCount==0){
                    // The three views are switched together, and only when the zhenwen block is
                    // not already showing.
                    if (ll_zhenwen.visibility != View.VISIBLE){
                        ll_zhenwen.visibility=View.VISIBLE
                        tv_mainboy.visibility=View.VISIBLE
                        step_view_1_desc.visibility=View.GONE
                    }
                }
            }
        })
    }

    /**
     * Always asks for the first page of 15 results with need = 0. A failed call leaves the current
     * list untouched.
     */
    private fun goSearch(keyword: String? = null) {
        var request = EnterpriseSearchRequest()
        request.keyword = keyword
        request.need = 0
        request.pageSize = 15
        request.page = 1
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<EnterpriseSearchResponse>() {
                override fun onSuccess(response: EnterpriseSearchResponse) {
                    if (response.data?.list != null && response.data?.list!!.size > 0) {
                        companyCorrelationDatas?.clear()
                        companyCorrelationDatas?.addAll(response.data?.list!!)
                        companyCorrelationAdapter.notifyDataSetChanged()
                    } else {
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(msg: TinaException) {

                }

            })
            .startCallBack { showLoading() }
            .endCallBack { hideLoading() }
            .request()
    }



    //打开系统内的文件夹
    private fun openSystemFolder() {
        HiPermission.create(requireContext())
            .checkSinglePermission(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                object : PermissionCallback {
                    override fun onClose() {
                    }

                    override fun onFinish() {}
                    override fun onDeny(permission: String, position: Int) {
                        ZbjToast.show(
                            requireContext(),
                            "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                        )
                    }

                    override fun onGuarantee(permission: String, position: Int) {
                        //授权成功。取得系统文件夹
                        try {
                            var intent = Intent("android.intent.action.OPEN_DOCUMENT")
                            intent.type = "*/*"
                            intent.addCategory("android.intent.category.OPENABLE")
                            // 10002 must match the check in onActivityResult. If no activity can
                            // handle the intent, the exception is swallowed and nothing happens.
                            startActivityForResult(intent, 10002)
                        } catch (e: Exception) {

                        }
                    }
                })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10002) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    var uri: Uri? = data!!.data
                    var url: String? = null
                    // API 19 and below resolve the path with getRealPathFromURI instead.
                    if (Build.VERSION.SDK_INT > 19) {
                        //4.4以上
                        url = FileUri2PathUtils.getPath(requireContext(), uri);
                    } else {
                        //4.4及以下
                        url = FileUri2PathUtils.getRealPathFromURI(requireContext(), uri);
                    }
                    // A null path throws here and falls into the catch, which shows "无法获取文件".
                    if (!getSupportFileFormat(url!!)) {
                        ZbjToast.show(requireContext(), "暂不支持该文件格式")
                        return
                    }
                    val fileUploadTools = FileUploadTools(
                        requireContext(),
                        object : FileUploadTools.FileUploadListener {
                            override fun startUpload() {
                            }

                            override fun uploadProgress(counting: Double) {
                                // Progress is keyed by the local path and scaled to a percent. For
                                // example, 0.427 is stored as 42 (truncated).
                                fileAdapter.progress.put(url!!, (counting * 100).toInt())
                                fileAdapter.notifyDataSetChanged()

                            }

                            override fun uploadFail() {
                                ZbjToast.show(requireContext(), "文件上传失败")
                                // Removes the entry under the same path key that progress used.
                                fileAdapter.remove(url!!)
                                fileAdapter.notifyDataSetChanged()
                            }

                            override fun uploadSuccess(qiniuData: QiniuData?) {
                                postToQiNiuServer(qiniuData!!.name!!)
                            }

                        },
                        null
                    )
                    // An empty path passes the format check and ends at the toast below.
                    if (url != null && !TextUtils.isEmpty(url)) {
                        fileUploadTools.upload2Qiniu(url)
                    } else {
                        ZbjToast.show(requireContext(), "无法获取文件")
                    }
                } catch (e: Exception) {
                    ZbjToast.show(requireContext(), "无法获取文件")
                    e.printStackTrace()
                }
            }
        } else if (requestCode == DEMAND_CHANGEIDENTITY_FORRESULT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful identity change closes the whole hosting activity, not just this
                // dialog.
                requireActivity().finish()
            }
        }
    }

    fun getImgByExt(ext: String): Boolean {
        // The leading "." lets "pdf" and ".pdf" both match. Every branch yields true.
        return if (".$ext".endsWith(".bmp")
            || ".$ext".endsWith(".xls")
            || ".$ext".endsWith(".xlsx")
        ) {
            true
        } else if ((".$ext".endsWith(".gif")
                    || ".$ext".endsWith(".jpg")
                    || ".$ext".endsWith(".jpeg"))
            || ".$ext".endsWith(".mp3")
            || ".$ext".endsWith(".mp4")
            || ".$ext".endsWith(".pdf")
            || ".$ext".endsWith(".png")
            || ".$ext".endsWith(".psd")
            || ".$ext".endsWith(".rar")
            || ".$ext".endsWith(".doc") || ".$ext".endsWith(".docx")
        ) {
            true
        } else true
    }

    /**
     * Only paths ending in lowercase ".flac" are rejected, so ".FLAC" passes.
     */
    private fun getSupportFileFormat(ext: String): Boolean {
        return !ext.endsWith(".flac")
    }

    fun insertIntoAdapter() {
        var fileList: List<PublishReqDTOX.File>? = ArrayList<PublishReqDTOX.File>()
        var filesList=ArrayList<PublishReqDTOX.File>()
        // A null DTO or file list leaves filesList empty, and then the adapter is not touched.
        fileList=submitBaseDto?.fileList
        if (fileList != null) {
            for (file in fileList) {
                // A null fileExt throws here.
                if (getImgByExt(file.fileExt!!)) {
                    filesList.add(file)
                }
            }
        }
        if(filesList.size>0){
            fileAdapter.add(filesList)
        }
    }

    private fun labelUI(status:Boolean, ivType: Int) {
        //取第一个标签的背景布局、文字和图标
        var viewGroup = tag_lay.getChildAt(0) as LinearLayout
        var layout = viewGroup.getChildAt(0) as RelativeLayout
        val tv = layout.getChildAt(1) as TextView
        val imageView = layout.getChildAt(0) as ImageView
        // true applies the selected (orange) style, and false applies the default grey one.
        if(status){
            layout.setBackgroundResource(R.drawable.bg_fff8f3_16)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            val bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.insert_company_choiced
            )
            // decodeResource returns null when the drawable cannot be decoded as a bitmap. In that
            // case the old image stays.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
            }
        }else{
            layout.setBackgroundResource(R.drawable.bg_f0f2f5_16)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color._444860))
            val bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.insert_company
            )
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
            }
        }

    }
}
