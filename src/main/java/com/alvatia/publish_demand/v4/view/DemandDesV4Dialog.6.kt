package com.alvatia.publish_demand.v4.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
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
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.utils.EmptyTextListener
import com.alvatia.utils.FileUri2PathUtils
import kotlin.jvm.internal.Ref
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

class DemandDesV4Dialog : DialogFragment() {

    // <editor-fold defaultstate="collapsed" desc="弹窗">

    lateinit var step_view_1_desc: EditText  //需求描述

    private lateinit var tv_mainboy: TextView  //正文标题
    private lateinit var ll_label_container: LinearLayout  //新增标签父布局
    private lateinit var ll_zhenwen: LinearLayout       //正文父布局
    private lateinit var tag_lay: MyQMUIFloatLayout
    private var isPropertyClicked: Boolean? = null
    private var propertyTemplate: PublishDemandDesV3Response.IprAppend? = null
    private var numberTextCountTypeThree = 0

    /**
     * Removes the first label item whose text starts with the trimmed property label, then resets
     * the property chip, the count and the body layout. If no item matches, nothing is removed,
     * but the state is still reset.
     */
    private fun propertyClickEvent(view: View) {
        //移除以属性标签开头的描述项
        var position: Int? = null
        val childCount = ll_label_container.childCount
        for (index in 0 until childCount) {
            // Every child of ll_label_container must be a RelativeLayout whose first child is the
            // EditText, or this cast throws.
            val rl = ll_label_container.getChildAt(index) as RelativeLayout
            val tv_describe = rl.getChildAt(0) as EditText
            val text = tv_describe.text.toString()
            // propertyTemplate and its label must be non-null whenever the container has children,
            // or the !! throws.
            val labelPrefix = propertyTemplate?.label!!.trim().toString()
            if (text.startsWith(labelPrefix)) {
                position = index
                break
            }
        }
        if (position != null) {
            ll_label_container.removeViewAt(position)
        }
        numberTextCountTypeThree = 0
        showInputCount()
        labelUI(false, 2)
        isPropertyClicked = false
        // The body layout returns only when no label items are left and it is hidden. Otherwise
        // focus stays in the items, so the keyboard is shown.
        if (ll_label_container.childCount == 0 && ll_zhenwen.visibility != View.VISIBLE) {
            ll_zhenwen.visibility = View.VISIBLE   //正文父布局展示出来
            tv_mainboy.visibility = View.VISIBLE   //需求描述UI
            step_view_1_desc.visibility = View.GONE
        } else {
            showSoft()
        }
    }

    private fun insertPropertyInfoToLayout() {

        val view =
            LayoutInflater.from(requireContext()).inflate(
                R.layout.demand_des_item,
                ll_label_container,
                false
            )
        //拼接span描述
        val propertySpan =
            propertyTemplate?.label?.trim()?.toString()
                ?: "" //span
        val tv_describe = view.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
        val contentText = propertyTemplate?.contentText //文本内容

        // A null contentText is appended as the text "null". For example, label "属性:" (3 chars)
        // plus "abc" gives a span covering 3..6.
        val text = propertySpan + contentText
        val ssb = SpannableStringBuilder(text)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
        // With INCLUSIVE_EXCLUSIVE, text typed at the label/content boundary takes the #333333
        // colour, while text added after the end does not.
        ssb.setSpan(
            colorSpan,
            propertySpan.length,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv_describe.setText(ssb)

        //屏蔽删除属性label  描述内容为空，删除该view
        val emptyTextListener = EmptyTextListener()
        // Fires when the item's text becomes empty. It undoes the same state as
        // propertyClickEvent, so both paths must be kept in step.
        emptyTextListener.setCallBackDeleteListener(object :
            EmptyTextListener.CallBackDeleteListener {
            override fun callBackEvent() {
                ll_label_container.removeView(view)
                labelUI(false, 2)
                setPropertyClicked(false)
                numberTextCountTypeThree = 0
                showInputCount()

                if (ll_label_container.childCount == 0 && ll_zhenwen.visibility != View.VISIBLE) {
                    ll_zhenwen.visibility = View.VISIBLE   //正文父布局展示出来
                    tv_mainboy.visibility = View.VISIBLE   //需求描述UI
                    step_view_1_desc.visibility = View.GONE
                }
            }
        })

        // Assigning the array replaces any input filters set by the layout, leaving
        // EmptyTextListener as the only one.
        tv_describe.filters = arrayOf(emptyTextListener)
        // Counts the label plus the content, and is set before the view is attached.
        numberTextCountTypeThree = tv_describe.length()
        showInputCount()
        //添加view
        ll_label_container.addView(view)
    }

    /**
     * 打开系统文件选择
     */

    private fun openSystemFolder() {

        HiPermission.create(requireContext())
            .checkSinglePermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                object : PermissionCallback {
                    override fun onClose() {
                    }

                    override fun onFinish() {
                    }

                    override fun onDeny(permission: String, position: Int) {

                        ZbjToast.show(requireContext(), "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                    }

                    override fun onGuarantee(permission: String, position: Int) {
                        try {
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                            intent.type = "*/*"
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            // 10002 must match the request code handled in onActivityResult.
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

        when (requestCode) {
            10002 -> {

                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // A null result Intent throws here and ends in the catch, which shows
                        // "无法获取文件".
                        val uri = data!!.data
                        // The path is held in a Ref so the upload listener receives the same
                        // holder filled in here.
                        val realPath = Ref.ObjectRef<String>()

                        realPath.element = if (Build.VERSION.SDK_INT > 19) {
                            FileUri2PathUtils.getPath(requireContext(), uri)
                        } else {
                            FileUri2PathUtils.getRealPathFromURI(requireContext(), uri)
                        }

                        // A null path makes this call throw, which also lands in the catch. An
                        // empty path passes this check and is rejected below.
                        if (!getSupportFileFormat(realPath.element)) {
                            ZbjToast.show(requireContext(), "暂不支持该文件格式")
                            return
                        }

                        val fileUploadTools = FileUploadTools(
                            requireContext(),
                            fileUploadListener(
                                realPath,
                                this@DemandDesV4Dialog
                            ), null
                        )

                        if (!TextUtils.isEmpty(realPath.element)) {
                            fileUploadTools.upload2Qiniu(realPath.element)
                        } else {
                            ZbjToast.show(requireContext(), "无法获取文件")
                        }

                    } catch (e: Exception) {
                        ZbjToast.show(requireContext(), "无法获取文件")
                        e.printStackTrace()
                    }
                }
            }

            DEMAND_CHANGEIDENTITY_FORRESULT_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On success the host activity is finished, which closes this dialog along
                        // with it.
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    fun getImgByExt(ext: String): Boolean {
        // Every branch returns true, so every extension is accepted, listed or not.
        return when (".$ext") {
            ".bmp",

            ".xls",
            ".xlsx",
            ".gif",
            ".jpg",

            ".jpeg",

            ".mp3",

            ".mp4",
            ".pdf",

            ".png",
            ".psd",
            ".rar",
            ".doc",
            ".docx",
            ".zip" -> true
            else -> true
        }
    }

    private fun getSupportFileFormat(realPath: String): Boolean {
        // Only a lowercase ".flac" suffix is rejected; the match is case-sensitive, so ".FLAC"
        // passes.
        return !realPath.endsWith(".flac")
    }

    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    fun insertIntoAdapter() {
        val templist = ArrayList<PublishReqDTOX.File>()
        val des: ArrayList<*> = ArrayList<Any?>()

        submitBaseDto?.fileList?.let {
            for (item in it) {
                // Each file must carry a non-null fileExt, or the !! throws.
                var fileExt: String = item.fileExt!!
                if (getImgByExt(fileExt)) {
                    templist.add(item)
                }
            }
        }

        // Nothing is added when submitBaseDto or its fileList is null, or when no file passes the
        // check.
        if (templist.size > 0) {
            fileAdapter.add(templist)
        }
    }

    private fun labelUI(status: Boolean, ivType: Int) {
        var bitmap: Bitmap? = null
        // ivType 1 picks child 0 of the last row, and ivType 2 picks child 1 of the second-to-last
        // row. For example, with 3 rows, ivType 2 picks row 1, child 1. tag_lay needs at least
        // ivType rows.
        val rl =
            (tag_lay.getChildAt(tag_lay.childCount - ivType) as LinearLayout).getChildAt(ivType - 1) as RelativeLayout
        val tv = rl.getChildAt(1) as TextView
        val iv = rl.getChildAt(0) as ImageView

        if (status) {
            rl.setBackgroundResource(R.drawable.bg_fff8f3_16)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            when (ivType) {
                1 -> {
                    bitmap =
                        BitmapFactory.decodeResource(resources, R.drawable.insert_company_choiced)
                }
                2 -> {
                    bitmap =
                        BitmapFactory.decodeResource(resources, R.drawable.property_icon_choiced)
                }
            }
            // For any ivType other than 1 or 2 the bitmap stays null, so only the background and
            // text colour change.
            if (bitmap != null) iv.setImageBitmap(bitmap)
        } else {
            rl.setBackgroundResource(R.drawable.bg_f1f1f1_16)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
            when (ivType) {
                1 -> {
                    bitmap = BitmapFactory.decodeResource(resources, R.drawable.insert_company)
                }
                2 -> {
                    bitmap = BitmapFactory.decodeResource(resources, R.drawable.property_icon)
                }
            }
            if (bitmap != null) iv.setImageBitmap(bitmap)
        }
    }

    // <editor-fold defaultstate="collapsed" desc="首先查看是否存在权利属性或者插入公司文本，存在则让其最后获取焦点 ， 否则获取正文的焦点">
    fun fetchLastFocus() {
        // When label items exist, both branches below focus the last item and put the cursor at
        // its end.
        if (ll_label_container.childCount > 0) {
            val rl =
                ll_label_container.getChildAt(ll_label_container.childCount - 1) as RelativeLayout
            val tv_describe = rl.getChildAt(0) as EditText
            //权利属性和插入公司，最后可以获取焦点
            if (propertyTemplate != null && !tv_describe.text.startsWith(propertyTemplate?.label!!.trim().toString())) {
                tv_describe.requestFocus()
                tv_describe.setSelection(tv_describe.length())
            } else {
                if (ll_label_container.childCount >= 1) {
                    val l装饰语 =
                        ll_label_container.getChildAt(ll_label_container.childCount - 1) as RelativeLayout
                    val tv_describe = l装饰语.getChildAt(0) as EditText
                    tv_describe.requestFocus()
                    tv_describe.setSelection(tv_describe.length())
                }
            }
            showSoft()
        } else {
            val string = step_view_1_desc.text.toString()
            // An empty body gets neither focus nor the keyboard.
            if (string.isNotEmpty()) {
                step_view_1_desc.requestFocus()
                showSoft()
            }
        }
    }
    // </editor-fold>
}
