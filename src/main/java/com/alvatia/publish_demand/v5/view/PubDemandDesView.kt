/*
 * Implements the task-description step of a demand form as a LinearLayout that combines a
 * free-text box, up to five attached files, and a row of five label chips. The file chip opens the
 * system document picker and uploads the picked file; the company chip inserts one company-info
 * paragraph; the three text chips each insert an editable paragraph that starts with a fixed
 * label. Three counters track the character totals: the main text, the company paragraph, and the
 * labelled paragraphs keyed by chip tag. allowNext checks that the total is between 10 and 1000
 * and then sends the joined text to a sensitive-word check. Every content change also sends the
 * label-stripped text to PredictCategroyListener.
 */
package com.alvatia.publish_demand.v5.view

import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SensitiveWordCheckRequest
import com.alvatia.bundle_public.model.SensitiveWordResponse
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v5.PublishDemandV5Activity
import com.alvatia.publish_demand.v5.adapter.InsertFileAdapter
import com.alvatia.utils.EmptyTextListener
import com.alvatia.utils.FileUri2PathUtils
import com.alvatia.utils.TextListener
import com.alvatia.widget.LiveDialogUtils

import kotlinx.android.synthetic.main.layput_pub_demand_v5_des.view.*

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

/**
 * 任务描述
 */
class PubDemandDesView : LinearLayout {

    //整段输入的原始内容
    var tempContent: String? = null

    //输入的全部内容
    var allContent: String? = null

    /**
     * Whether the company paragraph is inserted; it is read and written only through comparisons
     * with true, so null behaves like false.
     */
    private var isCompanyClicked: Boolean? = false

    //应用场景被点击
    private var applicationSceneClicked: Boolean? = false

    //参考效果被点击
    private var referenceEffectClicked: Boolean? = false

    //需服务商提供 点击
    private var serviceOfferClicked: Boolean? = false

    /**
     * Receives the attached file list and the joined description (allContent) only when the
     * sensitive-word check lets the step proceed.
     */
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    /**
     * Passed to CompanyInfoDialog as its source data when the company chip is tapped.
     */
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    /**
     * Refilled by fetchAllContent, which casts it to ArrayList, so the caller must assign an
     * ArrayList before allowNext or fetchAllContent runs.
     */
    var contentTemplateVOS: List<ContentTemplateVOS>? = null

    /**
     * Length of the main description box, kept up to date by its TextWatcher and reset to 0 when
     * the box is emptied.
     */
    private var numberTextCountTypeOne: Int = 0
    /**
     * Full length of the company paragraph, including its 5-character "企业信息：" prefix; it is set
     * when the paragraph is inserted and set back to 0 when it is removed.
     */
    private var numberTextCountTypeTwo: Int = 0
    /**
     * Maps the chip tags 1000, 1001 and 1002 to the number of characters typed after each label.
     * addDesLabel seeds each key with 0.
     */
    private lateinit var numberTextCountLabels: SparseIntArray
    /**
     * Optional observer that receives fetchExcludeLabelContent() after each content change.
     */
    private var predictCategroyListener: PredictCategroyListener? = null
    /**
     * Holds the attached files; insertFile caps it at 5 entries, and isInputContent and
     * checkSensitiveWord read its dataList.
     */
    internal lateinit var fileAdapter: InsertFileAdapter

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Both constructors route here, so each instance inflates the layout and wires it exactly
     * once.
     */
    private fun initView() {
        // The layout must be inflated first because initData and setListener use the synthetic
        // view properties, which resolve only against inflated children.
        LayoutInflater.from(context).inflate(R.layout.layput_pub_demand_v5_des, this)
        initData()
        setListener()
    }

    private fun setListener() {
        // Tapping the placeholder swaps it for the real editor, focuses the editor and opens the
        // keyboard after a short delay.
        tv_mainboy.setOnClickListener {
            step_view_1_desc.visibility = View.VISIBLE
            step_view_1_desc.requestFocus()
            showSoft(true, step_view_1_desc)
            tv_mainboy.visibility = View.GONE
        }
        // Keeps numberTextCountTypeOne, the warning line and the category prediction in step with
        // the main description box.
        step_view_1_desc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty box collapses back to the placeholder only when no label paragraphs
                // exist. In this branch the prediction listener is not notified.
                if (TextUtils.isEmpty(s)) {
                    step_view_1_desc.visibility = View.GONE
                    tv_warning.visibility = View.GONE
                    if (ll_label_container.childCount == 0) {
                        ll_zhenwen.visibility = View.VISIBLE
                        tv_mainboy.visibility = View.VISIBLE
                        hideSoft(step_view_1_desc)
                    }
                    numberTextCountTypeOne = 0
                } else {
                    // Counts the raw length with no trimming, so spaces count toward the
                    // 10-character minimum.
                    numberTextCountTypeOne = s!!.toString().length
                    //校验字数小于10，显示提示语
                    isShowOrHideWarningText()
                    // Sends the label-stripped concatenation of all paragraphs, not only this
                    // box's text.
                    predictCategroyListener?.getInputContent(getAllInputContent())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun initData() {
        // Must be created before addDesLabel, which writes the initial zero counts into it.
        numberTextCountLabels = SparseIntArray()
        addDesLabel()
        fileAdapter = InsertFileAdapter(context)
        // Removing a file hides the separator line above the file list.
        fileAdapter.setDelListener(object : InsertFileAdapter.DeleteListener {
            override fun deleteFile() {
                lineSpaceFile.visibility = View.GONE
            }
        })
        // The RecyclerView needs a layout manager before the adapter can lay out any rows.
        noScrollFiles.layoutManager = LinearLayoutManager(context)
        noScrollFiles.adapter = fileAdapter
    }

    private fun addDesLabel() {
        // Shows the fade cover over the chip row until the row is scrolled fully to the right.
        horizontalScrollViewLabel.setOnScrollChangeListener { view, x, _, _, _ ->
            view as HorizontalScrollView
            //scrollX == 内容的宽度-整个控件的宽度
            if (x == view.getChildAt(0).width - view.measuredWidth) {
                // Example: with content 800 px wide in a 600 px view, the cover hides only at
                // scrollX 200, the maximum scroll.
                ivLabelCover.visibility = View.GONE
            } else {
                ivLabelCover.visibility = View.VISIBLE
            }
        }
        // Builds five chips from one item layout by showing one of its three sub-containers. Each
        // chip's tag identifies it for logging, for counting and for matching in
        // itemLabelClickListener.
        for (i in 0..4) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.demand_v5_des_label_item, llDesLabelContainer, false)
            val rl_file_container = itemView.findViewById<RelativeLayout>(R.id.rl_file_container)
            val iv_file = itemView.findViewById<ImageView>(R.id.iv_file)
            val tv_file_name = itemView.findViewById<TextView>(R.id.tv_file_name)

            val rl_company_container = itemView.findViewById<RelativeLayout>(R.id.rl_company_container)
            val iv_company = itemView.findViewById<ImageView>(R.id.iv_company)
            val tv_company_name = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company_name)

            val rl_other_label = itemView.findViewById<RelativeLayout>(R.id.rl_other_label)
            val tv_label_name = itemView.findViewById<TextView>(R.id.tv_label_name)

            when (i) {

                0 -> {
                    // File chip; it is only a button and inserts no paragraph.
                    itemView.tag = 0
                    rl_file_container.visibility = View.VISIBLE
                    rl_file_container.setOnClickListener {
                        insertFile()
                    }
                }

                1 -> {
                    // Company chip, tagged 2, which matches the template id that fetchAllContent
                    // writes for the company paragraph.
                    itemView.tag = 2
                    rl_company_container.visibility = View.VISIBLE
                    rl_company_container.setOnClickListener {
                        inserCompanyInfo(itemView, iv_company, tv_company_name)
                    }
                }

                2 -> {
                    // The tags 1000 to 1002 double as keys in numberTextCountLabels and as the
                    // values sent in the click logs.
                    itemView.tag = 1000
                    rl_other_label.visibility = View.VISIBLE
                    tv_label_name.text = "应用场景"
                    rl_other_label.setOnClickListener {
                        itemLabelClickListener(itemView, tv_label_name, tv_label_name.text.toString() + "：", applicationSceneClicked)
                    }
                    // Seeds a zero count so that the totals loop in allowNext sees this key even
                    // before anything is typed.
                    numberTextCountLabels.put(1000, 0)
                }

                3 -> {
                    itemView.tag = 1001
                    rl_other_label.visibility = View.VISIBLE
                    tv_label_name.text = "参考效果"
                    rl_other_label.setOnClickListener {
                        itemLabelClickListener(itemView, tv_label_name, tv_label_name.text.toString() + "：", referenceEffectClicked)
                    }
                    numberTextCountLabels.put(1001, 0)
                }

                4 -> {
                    itemView.tag = 1002
                    rl_other_label.visibility = View.VISIBLE
                    tv_label_name.text = "需服务商提供"
                    rl_other_label.setOnClickListener {
                        itemLabelClickListener(itemView, tv_label_name, tv_label_name.text.toString() + "：", serviceOfferClicked)
                    }
                    numberTextCountLabels.put(1002, 0)
                }
            }
            llDesLabelContainer.addView(itemView)
        }
    }

    /**
     * 显示软键盘
     */
    private fun showSoft(flag: Boolean? = null, editText: View? = null) {
        // Only an explicit false shows the keyboard at once. A true or default (null) flag posts
        // the call 50 ms later, giving a view that has just become visible or focused time to
        // accept input. The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        if (flag == false) {
            val view = editText
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(view, 1)
        } else {
            Handler().postDelayed(
                {
                    val view = editText
                    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(view, 1)
                }, 50)
        }
    }

    /**
     * Hides the keyboard through the window token of the given view, so that view must be attached
     * to a window.
     */
    fun hideSoft(view: View) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Gate for the next step. It reports false through callBackStatus on empty input, fewer than
     * 10 characters or more than 1000 characters. Otherwise the result comes asynchronously from
     * checkSensitiveWord.
     */
    fun allowNext(callBackStatus: (next: Boolean) -> Unit = {}) {
        // Counts as empty only when there is no main text and no label paragraphs; attached files
        // alone do not pass.
        if (step_view_1_desc.text.isEmpty() && ll_label_container.childCount == 0) {
            ZbjToast.show(context, "请填写需求描述")
            callBackStatus(false)
            return
        }
        //校验字数小于10，显示提示语
        var numberTextCountAll = 0
        // The total adds the main text, the whole company paragraph (including its 5-character
        // label) and the typed part of each label paragraph. For example, 4 main characters plus
        // "企业信息：ABC" (8) gives 12, which passes.
        numberTextCountAll = numberTextCountTypeOne + numberTextCountTypeTwo
        for (i in 0 until numberTextCountLabels.size()) {
            val key = numberTextCountLabels.keyAt(i)
            val value = numberTextCountLabels.get(key)
            numberTextCountAll += value
        }
        // The limits are inclusive: 10 and 1000 characters both pass.
        if (numberTextCountAll < 10) {
            tv_warning.visibility = View.VISIBLE
            tv_warning.text = "描述需要至少10个字"
            ZbjToast.show(context, "描述需要至少10个字")
            callBackStatus(false)
            return
        } else if (numberTextCountAll > 1000) {
            ZbjToast.show(context, "任务内容最长不能超过1000字")
            tv_warning.visibility = View.VISIBLE
            tv_warning.text = "任务内容最长不能超过1000字"

            callBackStatus(false)
            return
        }

        // Only reached when the length check passes; the callback is then called from the network
        // response.
        checkSensitiveWord(callBackStatus)
    }

    fun isInputContent(): Boolean {
        // Returns true when there is main text or any label paragraph, or otherwise when at least
        // one file is attached.
        if (TextUtils.isEmpty(step_view_1_desc.text) && ll_label_container.childCount <= 0) {
            if (null != fileAdapter.dataList) {
                if (fileAdapter.dataList.size > 0) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * 显示或隐藏文本域提示语
     */
    private fun isShowOrHideWarningText() {
        // Uses the same total as allowNext but only toggles the warning line, with no toast and no
        // callback.
        var numberTextCountAll = 0
        numberTextCountAll = numberTextCountTypeOne + numberTextCountTypeTwo
        for (i in 0 until numberTextCountLabels.size()) {
            val key = numberTextCountLabels.keyAt(i)
            val value = numberTextCountLabels.get(key)
            numberTextCountAll += value
        }
        // With nothing entered the warning is cleared rather than shown, so an untouched form
        // shows no error.
        if (ll_label_container.childCount == 0 && TextUtils.isEmpty(step_view_1_desc.text)) {
            tv_warning.visibility = View.GONE
            tv_warning.text = ""
        } else if (numberTextCountAll < 10) {
            tv_warning.visibility = View.VISIBLE
            tv_warning.text = "描述需要至少10个字"
        } else {
            tv_warning.visibility = View.GONE
            tv_warning.text = ""
        }
    }

    /**
     * 设置监听
     */
    fun setPredictCategroyListener(predictCategroyListener: PredictCategroyListener) {
        this.predictCategroyListener = predictCategroyListener
    }

    /**
     * Prediction input is the label-stripped text, so typing label prefixes alone produces no
     * prediction content.
     */
    private fun getAllInputContent(): String {
        return fetchExcludeLabelContent()
    }

    private fun insertFile() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("labTage", "0"))
        // Checks the limit before opening the picker, so a sixth file cannot be chosen; 5 files
        // already attached means this shows a toast instead.
        if (fileAdapter.dataList.size < 5) {
            openSystemFolder()
        } else {
            ZbjToast.show(context, "最多5个附件")
        }
    }

    private fun openSystemFolder() {
        // The picker opens only after the storage permission is granted; a denial shows a toast.
        HiPermission.create(context)
            .checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE",
                object : PermissionCallback {
                    override fun onClose() {}
                    override fun onFinish() {}
                    override fun onDeny(permission: String, position: Int) {
                        ZbjToast.show(context, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                    }

                    override fun onGuarantee(permission: String, position: Int) {
                        try {
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                            intent.type = "*/*"
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            (context as PublishDemandV5Activity).startActivityForResult(intent, 10002)
                        } catch (e: Exception) {

                        }
                    }
                })
    }

    /**
     * Handles only request code 10002 with RESULT_OK; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10002) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val uri = data!!.data
                    //4.4以后
                    var path: String? = null
                    // Above API 19 the document URI is resolved by getPath; otherwise
                    // getRealPathFromURI is used.
                    if (Build.VERSION.SDK_INT > 19) {
                        path = FileUri2PathUtils.getPath(context, uri)
                    } else {//4.4以下
                        path = FileUri2PathUtils.getRealPathFromURI(context, uri)
                    }
                    // A null path makes the !! throw, which the catch below turns into the
                    // "无法获取文件" toast.
                    val isSupport = getSupportFileFormat(path!!)
                    if (!isSupport) {
                        ZbjToast.show(context, "暂不支持该文件格式")
                        return
                    }

                    // The picked path is wrapped in a mutable reference and handed, together with
                    // this view, to the upload callback object.
                    var fileUL = FileUploadTools(context, PubDemandDesViewOnActivityResultFileUploadTools1(Ref.ObjectRef<String?>().apply { element = path }, this), null)

                    // An empty path is not uploaded and produces the same toast as a failed
                    // lookup.
                    if (!TextUtils.isEmpty(path)) {
                        fileUL.upload2Qiniu(path)
                    } else {
                        ZbjToast.show(context, "无法获取文件")
                    }
                } catch (e: Exception) {
                    ZbjToast.show(context, "无法获取文件")
                    e.printStackTrace()
                }
            }
        }
    }

    internal fun getImgByExt(ext: String): Boolean {
        if (("." + ext).endsWith(".bmp") || ("." + ext).endsWith(".xls") || ("." + ext).endsWith(".xlsx") || ("." + ext).endsWith(".gif") || ("." + ext).endsWith(".jpg") || ("." + ext).endsWith(".jpeg") || ("." + ext).endsWith(".mp3") || ("." + ext).endsWith(".mp4") || ("." + ext).endsWith(".pdf") || ("." + ext).endsWith(".png") || ("." + ext).endsWith(".psd") || ("." + ext).endsWith(".rar") || ("." + ext).endsWith(".doc") || ("." + ext).endsWith(".docx") || ("." + ext).endsWith(".zip")) {
            return true
        }
        return true
    }

    /**
     * 支持的文件类型
     */
    private fun getSupportFileFormat(str: String): Boolean {
        // Only paths ending in ".flac" are rejected; every other extension, and a path with none,
        // is accepted.
        if (str.endsWith(".flac")) {
            return false
        }
        return true
    }

    /**
     * 插入公司信息
     */
    private fun inserCompanyInfo(clickedView: View, img: ImageView, tvName: TextView) {
        // The first tap opens the company picker. Later taps, while the paragraph exists, ask for
        // confirmation and then remove it.
        if (isCompanyClicked != true) {//未被点击
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("labTage", "1"))
            // The dialog is built from submitEmployerDto, which may still be null at this point.
            val companyInfoDialog = CompanyInfoDialog(context, submitEmployerDto)
            companyInfoDialog
                .setCompanyItemClickListener(object : CompanyInfoDialog.ItemClickListener {
                    override fun onItemClicked(companyInfo: String) {
                        //如果是真问，点击公司信息，则真问view隐藏
                        if (ll_zhenwen.visibility == View.VISIBLE && TextUtils.isEmpty(step_view_1_desc.text)) {
                            // Hides the main-text row only while it is empty, so the company
                            // paragraph takes its place.
                            ll_zhenwen.visibility = View.GONE
                        }
                        clickedView.setBackgroundResource(R.drawable.bg_fff8f3_16)
                        tvName.setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                        BitmapFactory.decodeResource(resources, R.drawable.insert_company_choiced)?.let {
                            img.setImageBitmap(it)
                        }

                        // Styles the chip as selected before the paragraph is inserted. The flag
                        // is set even if companyInfo is empty and nothing gets inserted.
                        insertCompanyInfoToLayout(companyInfo, clickedView, img, tvName)
                        isCompanyClicked = true
                    }
                }).show()

        } else {//已被点击
            // Removal goes through a cancel/confirm dialog; only the confirm lambda changes state.
            LiveDialogUtils(context)
                .showDemandDesDialog("删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("labTageDelete", "1"))
                    //删除公司信息
                    var removedPosition: Int? = null
                    // Finds the first paragraph whose text starts with "企业信息"; a paragraph without
                    // that prefix is left alone.
                    for (i in 0 until ll_label_container.childCount) {
                        val editTextContent = (ll_label_container.getChildAt(i) as RelativeLayout).getChildAt(0) as EditText
                        if (editTextContent.text.toString().startsWith("企业信息")) {
                            removedPosition = i
                            break
                        }
                    }
                    removedPosition?.let {
                        ll_label_container.removeViewAt(it)
                    }
                    clickedView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
                    tvName.setTextColor(ContextCompat.getColor(context, R.color._666666))
                    BitmapFactory.decodeResource(resources, R.drawable.insert_company)?.let {
                        img.setImageBitmap(it)
                    }

                    isCompanyClicked = false
                    if (ll_label_container.childCount == 0) {
                        // Restores the placeholder when no paragraphs remain and the main row is
                        // hidden or its text is blank.
                        if (ll_zhenwen.visibility != View.VISIBLE || TextUtils.isEmpty(step_view_1_desc.text.toString().trim())) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    }
                    // Resets the company count here, because removing the view does not go through
                    // its input filter.
                    numberTextCountTypeTwo = 0 //修改只剩下真问类型时处理同名类型的内容总长度计数
                    isShowOrHideWarningText()
                    predictCategroyListener?.getInputContent(getAllInputContent())
                })
        }
    }

    /**
     * 向布局中插入item
     */
    private fun insertCompanyInfoToLayout(contentText: String, bgView: View, img: ImageView, tvName: TextView) {
        // An empty company string inserts nothing.
        if (!TextUtils.isEmpty(contentText)) {
            val viewItem = LayoutInflater.from(context).inflate(R.layout.demand_des_item, ll_label_container, false)
            val editText = viewItem.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
            val companyLabel = "企业信息："
            // The label keeps its default color, and only the text after the 5-character prefix is
            // colored #333333.
            val builder = SpannableStringBuilder(companyLabel + contentText)
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                companyLabel.length, (companyLabel + contentText).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            editText.setText(builder)
            //给Edittext设置监听事件
            val emptyTextListener = EmptyTextListener()
            // When EmptyTextListener fires its delete callback, the paragraph is removed and the
            // chip, the flag and the company count are reset, as in the confirm dialog.
            emptyTextListener.setCallBackDeleteListener(object : EmptyTextListener.CallBackDeleteListener{
                override fun callBackEvent() {
                    ll_label_container.removeView(viewItem)
                    bgView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
                    tvName.setTextColor(ContextCompat.getColor(context, R.color._666666))

                    BitmapFactory.decodeResource(resources, R.drawable.insert_company)?.let {
                        img.setImageBitmap(it)
                    }
                    isCompanyClicked = false
                    numberTextCountTypeTwo = 0
                    // Brings back the placeholder only when no paragraphs remain and the main row
                    // is not visible.
                    if (ll_label_container.childCount == 0) {
                        if (ll_zhenwen.visibility != View.VISIBLE) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    }
                    predictCategroyListener?.getInputContent(getAllInputContent())
                }
            })
            // Setting filters replaces any filters the item layout declared, so EmptyTextListener
            // is the only filter on this EditText.
            val etFilter: Array<InputFilter> = arrayOf(emptyTextListener)
            editText.filters = etFilter
            // Read after setText, so the count includes the 5-character label; "企业信息：ABC" stores
            // 8.
            numberTextCountTypeTwo = editText.length()
            editText.requestFocus()
            // Runs before the item is added to ll_label_container, so the container count it
            // checks does not include this paragraph yet.
            isShowOrHideWarningText()
            ll_label_container.addView(viewItem)
            predictCategroyListener?.getInputContent(getAllInputContent())
        }
    }

    /**
     * 其他标签item点击监听事件
     */
    private fun itemLabelClickListener(parentView: View, textView: TextView, templateName: String, isClicked: Boolean?) {
        // Any chip tap hides the main row while its text is empty, making room for the label
        // paragraph.
        if (ll_zhenwen.visibility == View.VISIBLE && TextUtils.isEmpty(step_view_1_desc.text)) {
            ll_zhenwen.visibility = View.GONE
        }
        //判断该item是否已经存在于布局
        var removedPosition: Int? = null
        // An exact match means the paragraph still holds only its label, for example "应用场景：" with
        // nothing typed after it.
        for (i in 0 until ll_label_container.childCount) {
            val editTextContent = (ll_label_container.getChildAt(i) as RelativeLayout).getChildAt(0) as EditText
            if (editTextContent.text.toString() == templateName) {
                removedPosition = i
                break
            }
        }
        // An untouched label paragraph is removed at once with no dialog, and the chip flag for
        // its tag is cleared.
        removedPosition?.let {
            //如果存在，则删除
            ll_label_container.removeViewAt(it)
            // Here numberTextCountLabels is not reset, unlike in the confirm-dialog path below.
            parentView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
            textView.setTextColor(ContextCompat.getColor(context, R.color._666666))
            //更新标识
            if (parentView.tag as Int == 1000) {
                applicationSceneClicked = false
            } else if (parentView.tag as Int == 1001) {
                referenceEffectClicked = false
            } else if (parentView.tag as Int == 1002) {
                serviceOfferClicked = false
            }

            // Shows the placeholder again when the last paragraph is gone and the main row is
            // hidden.
            if (ll_label_container.childCount == 0) {
                if (ll_zhenwen.visibility != View.VISIBLE) {
                    ll_zhenwen.visibility = View.VISIBLE
                    tv_mainboy.visibility = View.VISIBLE
                    step_view_1_desc.visibility = View.GONE
                }
            }
        } ?: run {
            //如果不存在
            if (isClicked != true) {//未被点击
                // The chip is not yet inserted; it is highlighted, flagged by its tag, and the
                // insertion is logged.
                parentView.setBackgroundResource(R.drawable.bg_fff8f3_16)
                textView.setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                //更新标志
                if (parentView.tag as Int == 1000) {
                    applicationSceneClicked = true
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("labTage", "1000"))
                } else if (parentView.tag as Int == 1001) {
                    referenceEffectClicked = true
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("labTage", "1001"))
                } else if (parentView.tag as Int == 1002) {
                    serviceOfferClicked = true
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("labTage", "1002"))
                }

                // The tag becomes the template id under which insertToLayout stores the typed
                // length.
                if (!TextUtils.isEmpty(templateName)) {
                    val templateId = parentView.tag as Int

                    insertToLayout(templateName, templateId)
                }

            } else {//已被点击
                // A paragraph with text after its label needs confirmation before it is deleted.
                LiveDialogUtils(context)
                    .showDemandDesDialog("删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", {
                        //删除标签
                        var removedPosition: Int? = null
                        // Uses startsWith here, because the paragraph text now continues past the
                        // label.
                        for (i in 0 until ll_label_container.childCount) {
                            val editTextContent = (ll_label_container.getChildAt(i) as RelativeLayout).getChildAt(0) as EditText
                            if (editTextContent.text.toString().startsWith(templateName)) {
                                removedPosition = i
                                break
                            }
                        }

                        // If no paragraph matches, the chip is still reset below.
                        removedPosition?.let {
                            ll_label_container.removeViewAt(it)
                        }
                        parentView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
                        textView.setTextColor(ContextCompat.getColor(context, R.color._666666))

                        //更新标志
                        if (parentView.tag as Int == 1000) {
                            applicationSceneClicked = false
                            // Clears the stored count for this tag so the deleted text no longer
                            // counts toward the 10 and 1000 character limits.
                            numberTextCountLabels.put(1000, 0)
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("labTageDelete", "1000"))

                        } else if (parentView.tag as Int == 1001) {
                            referenceEffectClicked = false
                            numberTextCountLabels.put(1001, 0)
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("labTageDelete", "1001"))
                        } else if (parentView.tag as Int == 1002) {
                            serviceOfferClicked = false
                            numberTextCountLabels.put(1002, 0)
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("labTageDelete", "1002"))
                        }

                        if (ll_label_container.childCount == 0) {
                            if (ll_zhenwen.visibility != View.VISIBLE) {
                                ll_zhenwen.visibility = View.VISIBLE
                                tv_mainboy.visibility = View.VISIBLE
                                step_view_1_desc.visibility = View.GONE
                            }
                        }
                        isShowOrHideWarningText()
                        predictCategroyListener?.getInputContent(getAllInputContent())
                    })
            }
        }
    }

    /**
     * Adds one editable label paragraph. Without mainContent it shows only the label; with
     * mainContent it appends that text in a darker color and records its length under templateId.
     */
    private fun insertToLayout(labelContent: String, templateId: Int?, mainContent: String? = null) {
        //如果有内容 则标签有内容拼接，无则直接展示标签内容
        if (!TextUtils.isEmpty(labelContent)) {
            val viewItem = LayoutInflater.from(context).inflate(R.layout.demand_des_item, ll_label_container, false)
            val editText = viewItem.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
            val textListener: TextListener
            // itemLabelClickListener passes only the label, so this branch leaves
            // numberTextCountLabels unchanged.
            if (mainContent.isNullOrEmpty()) {
                editText.setText(labelContent)
                editText.setSelection(labelContent.length)
                textListener = TextListener(labelContent.length)
            } else {
                val builder = SpannableStringBuilder(labelContent + mainContent)
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")), labelContent.length,
                    (labelContent + mainContent).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )//添加对应的颜色字体
                editText.setText(builder)
                editText.setSelection((labelContent + mainContent).length)
                //关键词字数单独保存
                textListener = TextListener(labelContent.length)
                // templateId must be non-null when mainContent is given, or the !! throws.
                numberTextCountLabels.put(templateId!!, mainContent.length)
            }

            // TextListener reports input changes; the typed part is then recomputed from the
            // current EditText length minus the label length.
            textListener.callBackInputListener = object : TextListener.CallBackInputListener {
                override fun callBackEvent(inputNumber: Int) {
                    if (inputNumber > 0) {
                        // With a positive inputNumber the stored count is inputNumber + length −
                        // label length; otherwise one more is subtracted. For example, "应用场景：ab"
                        // (7) with inputNumber 1 stores 1 + 7 − 5 = 3, and with inputNumber 0
                        // stores 0 + 7 − 5 − 1 = 1.
                        numberTextCountLabels.put(templateId!!, inputNumber + editText.length() - labelContent.length)
                    } else {
                        numberTextCountLabels.put(templateId!!, inputNumber + editText.length() - labelContent.length - 1)
                    }
                    isShowOrHideWarningText()
                    // The prediction update is posted 100 ms later, not run inside the callback.
                    Handler().postDelayed({
                        predictCategroyListener?.getInputContent(getAllInputContent())
                    }, 100)

                }

            }

            // Focuses the new paragraph before the delayed showSoft call, so the keyboard opens on
            // this EditText.
            editText.requestFocus()
            // These filters replace any from the item layout, so TextListener is the only filter
            // on this EditText.
            val numberFilters: Array<InputFilter> = arrayOf(textListener)
            editText.filters = numberFilters
            // The default flag takes the 50 ms delayed path, by which time the view has been added
            // below.
            showSoft(true, editText)
            isShowOrHideWarningText()
            ll_label_container.addView(viewItem)
            predictCategroyListener?.getInputContent(getAllInputContent())
        }
    }

    /**
     * 获取“真文”和公司信息之外的模板
     */
    private fun getOtherLabelInputContent(contentTemplateitem: ContentTemplateVOS, labelContent: String, allCount: String, i: Int) {
        // Fills the template only when the text after the label is non-empty; a bare label leaves
        // the template with null fields.
        if (allCount.startsWith(labelContent)) {
            val substring = allCount.substring(labelContent.length, allCount.length)
            if (substring.length > 0) {
                // The id is the chip tag (1000 to 1002) as a string, while the label and the typed
                // text are stored separately.
                contentTemplateitem.template!!.id = i.toString()
                contentTemplateitem.template!!.text = labelContent
                contentTemplateitem.template!!.contentText = substring
                contentTemplateitem.template!!.blotName = "descriptionTemplate"
            }
        }
    }

    /**
     * 获取全部文本
     */
    fun fetchAllContent() {
        (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
        // Collects every paragraph's full text, labels included, each followed by "<br>".
        var allCount = StringBuffer()
        //获取 真问的数据
        if (ll_zhenwen.visibility == View.VISIBLE && !step_view_1_desc.text.isNullOrEmpty()) {
            // The main text is included only when its row is visible and non-empty, and it is
            // trimmed first.
            var contentTemplateitem = ContentTemplateVOS()
            contentTemplateitem.insert = step_view_1_desc.text.toString().trim()
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(contentTemplateitem)
            allCount.append(contentTemplateitem.insert).append("<br>")
        }

        // Each paragraph adds one ContentTemplateVOS in screen order, even when none of the prefix
        // checks match.
        if (ll_label_container.childCount > 0) {
            for (i in 0 until ll_label_container.childCount) {
                var contentTemplateitem = ContentTemplateVOS()
                var template = ContentTemplateVOS.Template()
                contentTemplateitem.template = template
                val editTextContent = (ll_label_container.getChildAt(i) as RelativeLayout).getChildAt(0) as EditText
                allCount.append(editTextContent.text.toString()).append("<br>")

                if (editTextContent.text.toString().startsWith("企业信息：")) {
                    // Drops the 5-character "企业信息：" prefix; the template text then adds it back in
                    // front, so text holds the full paragraph with id "2".
                    val companyInfoContent = editTextContent.text.subSequence(5, editTextContent.text.length).toString()
                    contentTemplateitem.template!!.id = "2"
                    contentTemplateitem.template!!.text = "企业信息：$companyInfoContent"
                    contentTemplateitem.template!!.blotName = "infoAppends"
                }

                // The chip flag must be set too, so a paragraph that only starts with this label
                // text is not treated as a template.
                if (applicationSceneClicked == true && editTextContent.text.toString().startsWith("应用场景：")) {
                    getOtherLabelInputContent(contentTemplateitem, "应用场景：", editTextContent.text.toString().trim(), 1000)
                }
                if (referenceEffectClicked == true && editTextContent.text.toString().startsWith("参考效果：")) {
                    getOtherLabelInputContent(contentTemplateitem, "参考效果：", editTextContent.text.toString().trim(), 1001)
                }
                if (serviceOfferClicked == true && editTextContent.text.toString().startsWith("需服务商提供：")) {
                    getOtherLabelInputContent(contentTemplateitem, "需服务商提供：", editTextContent.text.toString().trim(), 1002)
                }

                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(contentTemplateitem)
            }
        }
        // Strips the final "<br>"; for example, "abc" and "应用场景：xy" give "abc<br>应用场景：xy". When
        // nothing was collected, allContent keeps its previous value.
        if (allCount.isNotEmpty()) {
            if (allCount.lastIndexOf("<br>") != -1)
                allContent = allCount.substring(0, allCount.lastIndexOf("<br>"))
            else allContent = allCount.toString()
        }
    }

    /**
     * 设置插入真文的内容
     */
    fun inputDesContent(des: String) {
        // Makes the main row visible before setting its text, so the TextWatcher's non-empty
        // branch then updates the counts, the warning and the prediction.
        ll_zhenwen.visibility = View.VISIBLE
        tv_mainboy.visibility = View.GONE
        step_view_1_desc.visibility = View.VISIBLE
        step_view_1_desc.setText(des)
    }

    /**
     * 修改占位文本
     */
    fun setTvMainboyHint(strHint: String) {
        // The hint is applied only while the placeholder is showing and the hint is non-empty; it
        // is parsed as HTML.
        if (tv_mainboy.visibility == View.VISIBLE && !TextUtils.isEmpty(strHint)) {
            tv_mainboy.text = Html.fromHtml(strHint)
        }
    }

    /**
     * 获取去除标签名后的输入内容
     */
    fun fetchExcludeLabelContent(): String{
        // Joins the main text and each paragraph's typed part with no separators, skipping parts
        // that are empty.
        var allCount = StringBuffer()
        //获取真问数据
        if (ll_zhenwen.visibility == View.VISIBLE && !step_view_1_desc.text.isNullOrEmpty()) {
            var contentTemplateitem = ContentTemplateVOS()
            contentTemplateitem.insert = step_view_1_desc.text.toString().trim()
            allCount.append(contentTemplateitem.insert)
        }

        if (ll_label_container.childCount > 0) {
            for (i in 0 until ll_label_container.childCount) {
                val editTextContent = (ll_label_container.getChildAt(i) as RelativeLayout).getChildAt(0) as EditText
                if (editTextContent.text.toString().startsWith("企业信息：")) {
                    // The 5 in the substring is the length of "企业信息：" (four characters plus the
                    // colon).
                    val companyInfoContent = editTextContent.text.subSequence(5, editTextContent.text.length).toString()
                    if (!TextUtils.isEmpty(companyInfoContent)) {
                        allCount.append(companyInfoContent)
                    }
                }

                if (applicationSceneClicked == true && editTextContent.text.toString().startsWith("应用场景：")) {
                    val content = editTextContent.text.toString().trim()
                    // "应用场景：" and "参考效果：" are both 5 characters, so the same offset strips either
                    // label. The text is trimmed first, which removes trailing spaces only, since
                    // it already starts with the label.
                    val mainContent = content.substring(5, content.length)
                    if (!TextUtils.isEmpty(mainContent)) {
                        allCount.append(mainContent)
                    }
                }

                if (referenceEffectClicked == true && editTextContent.text.toString().startsWith("参考效果：")) {
                    val content = editTextContent.text.toString().trim()
                    val mainContent = content.substring(5, content.length)
                    if (!TextUtils.isEmpty(mainContent)) {
                        allCount.append(mainContent)
                    }
                }

                if (serviceOfferClicked == true && editTextContent.text.toString().startsWith("需服务商提供：")) {
                    val content = editTextContent.text.toString().trim()
                    // "需服务商提供：" is 7 characters, hence the larger offset.
                    val mainContent = content.substring(7, content.length)
                    if (!TextUtils.isEmpty(mainContent)) {
                        allCount.append(mainContent)
                    }
                }

            }
        }
        // Returns an empty string when nothing has been typed.
        if (allCount.isNotEmpty()) {
            return  allCount.toString()
        }
        return  ""
    }

    /**
     * 校验敏感词
     */
    private fun checkSensitiveWord(callBackStatus: (next: Boolean) -> Unit) {
        // Rebuilds allContent and contentTemplateVOS, so the request checks exactly what is on
        // screen.
        fetchAllContent()
        // Sends allContent only when it is non-empty; otherwise it shows a toast and reports
        // false.
        if (!TextUtils.isEmpty(allContent)) {
            Tina.build()
                .call(SensitiveWordCheckRequest().apply {
                    content = allContent
                })
                .callBack(object : TinaSingleCallBack<SensitiveWordResponse> {
                    override fun onSuccess(data: SensitiveWordResponse) {
                        // A null keyword list means no hit: the files and content are copied into
                        // submitBaseDto and the step proceeds.
                        if (data.data?.keyWords != null) {
                            tv_warning.visibility = View.VISIBLE
                            if (data.data?.keyWords!!.size >= 1) {
                                // Only the first keyword's preCheckType is examined; the value "5"
                                // leads to the confirm dialog instead of a plain warning.
                                if (data.data?.keyWords!![0].preCheckType != null && data.data?.keyWords!![0].preCheckType.equals("5")) {
                                    //如果是引流到入驻一部分,插入弹框
                                    val txtInputContent = step_view_1_desc.text
                                    // The step proceeds only when the trimmed main text equals the
                                    // tempContent saved by an earlier "继续发布任务" choice. On a first
                                    // hit it goes to the dialog instead.
                                    if (txtInputContent.trim().toString().equals(tempContent)) {
                                        tv_warning.visibility = View.GONE
                                        // Replaces any earlier file list with the current
                                        // attachments; if submitBaseDto is null, none of these
                                        // calls run.
                                        if (submitBaseDto?.fileList == null) {
                                            submitBaseDto?.fileList = java.util.ArrayList()
                                        }
                                        submitBaseDto?.fileList!!.clear()
                                        if (null != fileAdapter.dataList) {
                                            if (fileAdapter.dataList.size > 0) {
                                                submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                                            }
                                        }
                                        submitBaseDto?.content = allContent

                                        callBackStatus(true)
                                    } else {
                                        // In this branch callBackStatus is not called. Choosing
                                        // "继续发布任务" only saves tempContent, so the user has to
                                        // press next again.
                                        LiveDialogUtils(context).showDialogDemandDes(true, data.data?.keyWords!![0].content
                                                ?: "", "请确认你是否想入驻示例平台成为在线人才？", "成为人才", "继续发布任务", {
                                            Routers.open(context, "zbj://telnoren.com/seller/main?position=0")
                                        }, {
                                            // Saves the joined text so the comparison above can
                                            // match on the retry.
                                            tempContent = allContent
                                        })
                                    }
                                } else {
                                    // Any other keyword shows the server's message, or a default
                                    // text, and blocks the step.
                                    tv_warning.text = data.data?.keyWords!![0].content ?: "任务描述涉及敏感词，请修改后发布"
                                    showSoft()
                                    callBackStatus(false)
                                }
                            } else {
                                // A non-null but empty keyword list also blocks the step, with the
                                // default message.
                                tv_warning.text = "任务描述涉及敏感词，请修改后发布"
                                showSoft()
                                callBackStatus(false)
                            }
                        } else {
                            // Clears any earlier sensitive-word warning before proceeding.
                            tv_warning.visibility = View.GONE
                            if (submitBaseDto?.fileList == null) {
                                submitBaseDto?.fileList = java.util.ArrayList()
                            }
                            submitBaseDto?.fileList!!.clear()
                            if (null != fileAdapter.dataList) {
                                if (fileAdapter.dataList.size > 0) {
                                    submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                                }
                            }
                            submitBaseDto?.content = allContent

                            callBackStatus(true)
                        }
                    }

                    // A failed request blocks the step without showing a message.
                    override fun onFail(tinaException: TinaException) {
                        callBackStatus(false)
                    }
                }).request()
        } else {
            // Reached when fetchAllContent collected nothing.
            ZbjToast.show(context, "请输入需求描述")
            callBackStatus(false)

        }

    }

    /**
     * Implemented by the host to receive the label-stripped description text each time it changes.
     */
    interface PredictCategroyListener {
        fun getInputContent(contentDes: String)
    }
}
