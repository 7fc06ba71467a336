/*
 * Edits a task description and its attachments, then hands both back to the calling activity as a
 * result. initData creates choicesFiles and both adapters and restores the "fileList" and "desc"
 * extras, while initView wires the back, attach and save buttons and the text watcher. A picked
 * file goes through a storage-permission check, the system document picker and an upload, then
 * lands in fileAdapter or imagesAdapter according to getImgByExt. Saving needs at least 10 trimmed
 * characters and a sensitive-word check from the server. On success the items from both adapters
 * are merged into choicesFiles, serialized with Gson as "fileList" and returned with the trimmed
 * text as "desc_text".
 */
package com.alvatia.bundle_public

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.activity.SelectIdentityActivity
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.adapter.SelectImageAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SensitiveWordCheckRequest
import com.alvatia.bundle_public.model.SensitiveWordResponse
import com.alvatia.bundle_public.utils.InsetFileRelativeLayout
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.utils.FileUri2PathUtils
import com.alvatia.widget.LiveDialogUtils

import org.json.JSONObject

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

/**
 * Describe  编辑需求描述
 */
class DemandDescActivity : BaseActivity() {
    var mContext: Context? = null

    /**
     * Filled only when a result is built, from the two adapters, so it stays empty while the user
     * edits; the adapters hold the live attachment lists.
     */
    lateinit var choicesFiles: MutableList<PublishReqDTOX.File>
    /**
     * fileAdapter holds entries for which getImgByExt returns true, and imagesAdapter holds the
     * rest; both are created in initData, which must run before any click or activity-result
     * handler touches them.
     */
    lateinit var fileAdapter: FileAdapter
    lateinit var imagesAdapter: SelectImageAdapter
    /**
     * Set to true by a keystroke that inserts characters, and reset to false when the attach
     * button or the save button is tapped.
     */
    var editTextIsInsert: Boolean = false

    /**
     * Attachments decoded from the incoming "fileList" extra; null when that extra is missing or
     * empty. Only insertIntoAdapter reads it.
     */
    var allFiles: MutableList<PublishReqDTOX.File>? = null

    /**
     * Trimmed text for which the user already chose "continue publishing" in the preCheckType "5"
     * dialog; a later save with exactly the same text skips the dialog and returns the result.
     */
    var tempContent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demand_desc)

        mContext = this

        initView()
        initData()

        // The insert-file bar is visible only while the soft keyboard is up; requestLayout on
        // layout_main makes the container re-measure after each visibility change.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                findViewById<RelativeLayout>(R.id.rl_insert_file).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layout_main).requestLayout()
            }

            override fun keyBoardHide() {
                // On hide, waits 100 ms through mHandler, then collapses the bar and also clears
                // any shown description error.
                mHandler.postDelayed({
                    findViewById<RelativeLayout>(R.id.rl_insert_file).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.layout_main).requestLayout()
                }, 100)
            }
        })
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.ll_desc_back).setOnClickListener { this.finish() }


        // Caps attachments at five across both lists: with 3 files and 2 images the count is 5, so
        // the toast is shown instead of the picker, while 4 in total opens the picker.
        findViewById<InsetFileRelativeLayout>(R.id.layout_affix).setOnInserFileListener(object : InsetFileRelativeLayout.OnInserFileListener {
            override fun onClickCallBack() {
                editTextIsInsert = false
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("insertFile", null))

                //点击添加附件按钮
                var count = 0
                if (null != fileAdapter) {
                    count = count.plus(fileAdapter.dataList.size)
                }
                if (null != imagesAdapter) {
                    count = count.plus(imagesAdapter.listImage.size)
                }

                if (count < 5) {
                    openSystemFolder()
                } else {
                    ZbjToast.show(mContext, "最多5个附件")
                }
            }
        })

        // Empty trimmed text only shows a toast, 1 to 9 trimmed characters show the length error,
        // and 10 or more are sent to the sensitive-word check; only the server reply can finish
        // the activity. Example: "  short  " trims to 5 characters and is rejected before any
        // request.
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            editTextIsInsert = false
            //点击保存
            //发送敏感词校验
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.step_view_1_desc).text.trim().toString())) {
                //判断是否小于10字
                if (findViewById<EditText>(R.id.step_view_1_desc).text.trim().toString().length >= 10) {
                    val tina = Tina.build()
                    val request = SensitiveWordCheckRequest()
                    request.content = findViewById<EditText>(R.id.step_view_1_desc).text.trim().toString()
                    tina.call(request)
                            .callBack(object : TinaSingleCallBack<SensitiveWordResponse> {
                                @SuppressLint("SetTextI18n")
                                override fun onSuccess(response: SensitiveWordResponse) {
                                    // A null keyWords list means no sensitive words, and the else
                                    // branch returns the result. A non-null list first makes the
                                    // error line visible; if the list is empty, the generic
                                    // sensitive-word message fills it.
                                    if (response.data?.keyWords != null) {
                                        findViewById<TextView>(R.id.tv_desc_error).visibility = View.VISIBLE
                                        if (response.data?.keyWords!!.size >= 1) {
                                            // Only preCheckType "5" on the first keyword leads to
                                            // the confirm dialog, where the text can still be
                                            // published. Any other value shows that keyword's
                                            // content, or the generic message, and blocks saving.
                                            if (response.data?.keyWords!![0].preCheckType != null && response.data?.keyWords!![0].preCheckType.equals("5")){

                                                //弹框提示
                                                if (findViewById<EditText>(R.id.step_view_1_desc).text.trim().toString() != tempContent){
                                                    // The first button opens SelectIdentityActivity with
                                                    // fromIndex false under
                                                    // DEMAND_CHANGEIDENTITY_FORRESULT_CODE, and
                                                    // onActivityResult handles its RESULT_OK. The second
                                                    // button only records the text and keeps the user on
                                                    // this screen.
                                                    LiveDialogUtils(this@DemandDescActivity).showDialogDemandDes(true, response.data?.keyWords!![0].content ?: "", "请确认你是否想入驻示例平台成为在线人才？", "成为人才", "继续发布任务", View.OnClickListener {
                                                        run {
                                                            //成为人才
                                                            val intent = Intent(this@DemandDescActivity, SelectIdentityActivity::class.java)
                                                            intent.putExtra("fromIndex", false)
                                                            startActivityForResult(intent, DEMAND_CHANGEIDENTITY_FORRESULT_CODE)
                                                        }
                                                    }, View.OnClickListener {
                                                        run {
                                                            //继续发布任务
                                                            tempContent = findViewById<EditText>(R.id.step_view_1_desc).text.trim().toString()
                                                        }
                                                    })
                                                }else{
                                                    findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
                                                    // Files are added to choicesFiles before images.
                                                    // "fileList" is put only when at least one
                                                    // attachment exists, so with zero attachments the
                                                    // caller gets no such key.
                                                    if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                                                        choicesFiles.addAll(fileAdapter.dataList)
                                                    }
                                                    if (imagesAdapter.listImage != null && imagesAdapter.listImage.size > 0) {
                                                        choicesFiles.addAll(imagesAdapter.listImage)
                                                    }

                                                    val intent = Intent()
                                                    if (choicesFiles.size > 0) {
                                                        intent.putExtra("fileList", Gson().toJson(choicesFiles))
                                                    }

                                                    intent.putExtra("desc_text", findViewById<EditText>(R.id.step_view_1_desc).text.trim().toString())

                                                    setResult(RESULT_OK, intent)
                                                    this@DemandDescActivity.finish()
                                                }
                                            }else{
                                                findViewById<TextView>(R.id.tv_desc_error).text = response.data?.keyWords!![0].content
                                                        ?: "任务描述涉及敏感词，请修改后发布"
                                            }

                                        } else {
                                            findViewById<TextView>(R.id.tv_desc_error).text = "任务描述涉及敏感词，请修改后发布"
                                        }

                                    } else {
                                        // Builds the same result as the confirmed branch above:
                                        // adapter items go into choicesFiles, "fileList" JSON is
                                        // added if any exist, the trimmed text becomes
                                        // "desc_text", then RESULT_OK and finish.
                                        findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
                                        if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                                            choicesFiles.addAll(fileAdapter.dataList)
                                        }
                                        if (imagesAdapter.listImage != null && imagesAdapter.listImage.size > 0) {
                                            choicesFiles.addAll(imagesAdapter.listImage)
                                        }

                                        val intent = Intent()
                                        if (choicesFiles.size > 0) {
                                            intent.putExtra("fileList", Gson().toJson(choicesFiles))
                                        }

                                        intent.putExtra("desc_text", findViewById<EditText>(R.id.step_view_1_desc).text.trim().toString())

                                        setResult(RESULT_OK, intent)
                                        this@DemandDescActivity.finish()
                                    }
                                }

                                // On failure the activity stays open and shows the exception
                                // message, or a generic network message when there is none;
                                // nothing is returned.
                                override fun onFail(exception: TinaException) {
                                    ZbjToast.show(mContext, exception.message ?: "网络异常，请稍后重试")
                                }
                            })
                            .request()
                } else {
                    findViewById<TextView>(R.id.tv_desc_error).text = "任务描述不得少于10个字"
                    ZbjToast.show(mContext, "任务描述不得少于10个字")
                }
            } else {
                ZbjToast.show(mContext, "请输入需求描述")
            }
        }

        //默认获取焦点
        findViewById<EditText>(R.id.step_view_1_desc).requestFocus()
        findViewById<EditText>(R.id.step_view_1_desc).addTextChangedListener(object : TextWatcher {
            // after is the number of characters replacing the changed span, so typing or pasting
            // sets the flag and a pure deletion clears it.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //输入字符时
                editTextIsInsert = after > 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Uses the untrimmed length: 1 to 9 characters show the error line, and 0 or 10 or
            // more hide it. The counter shows that length over 500, for example 37 characters
            // gives "37/500".
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (s!!.length < 10) {
                        findViewById<TextView>(R.id.tv_desc_error).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
                    }
                } else {
                    findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
                }

                if (!TextUtils.isEmpty(s)) {
                    findViewById<TextView>(R.id.tv_input_count).text = s?.length.toString() + "/500"
                } else {
                    findViewById<TextView>(R.id.tv_input_count).text = "0/500"
                }
            }

        })

    }


    /**
     * The adapters must exist before the extras are read, because insertIntoAdapter fills them.
     * Files are shown in a vertical list and images in a 4-column grid.
     */
    private fun initData() {
        choicesFiles = ArrayList()
        fileAdapter = FileAdapter(this)
        findViewById<NoScrollRecyclerView>(R.id.noScroll_files).layoutManager = LinearLayoutManager(this)
        findViewById<NoScrollRecyclerView>(R.id.noScroll_files).adapter = fileAdapter

        imagesAdapter = SelectImageAdapter(this)
        findViewById<NoScrollRecyclerView>(R.id.noScroll_image).layoutManager = GridLayoutManager(this, 4)
        findViewById<NoScrollRecyclerView>(R.id.noScroll_image).adapter = imagesAdapter


        // "fileList" is a Gson JSON array of PublishReqDTOX.File, the same format this activity
        // returns, so reopening the editor restores earlier attachments.
        val fileListSerializable = this.intent.getStringExtra("fileList")
        if (!TextUtils.isEmpty(fileListSerializable)) {
            allFiles = Gson().fromJson(fileListSerializable, object : TypeToken<List<PublishReqDTOX.File>>() {}.type)
            insertIntoAdapter()
        }

        //初始化默认输入信息
        if (!TextUtils.isEmpty(this.intent.getStringExtra("desc"))) {
            // setText fires the TextWatcher, so the counter and the length error match the
            // preloaded description.
            findViewById<EditText>(R.id.step_view_1_desc).setText(this.intent.getStringExtra("desc"))
        }
    }


    /**
     * 点击添加附件
     */
    private fun openSystemFolder() {
        // Only when WRITE_EXTERNAL_STORAGE is granted does this open the system document picker,
        // for any MIME type with CATEGORY_OPENABLE, under request code 10002, which
        // onActivityResult matches. A denial only shows a toast pointing to the permission
        // settings.
        HiPermission.create(this)
                .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : PermissionCallback {
                    override fun onClose() {}

                    override fun onFinish() {}

                    override fun onDeny(permission: String, position: Int) {
                        ZbjToast.show(mContext, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                    }

                    override fun onGuarantee(permission: String, position: Int) {
                        try {
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                            intent.type = "*/*"
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            startActivityForResult(intent, 10002)
                        } catch (e: Exception) {
                        }

                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Turns the picked URI into a file path: above KITKAT (API 19) via getPath, otherwise via
        // getRealPathFromURI. Any exception on the way, including a null data intent, ends in the
        // "cannot get file" toast.
        if (requestCode == 10002) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val uri = data!!.data
                    val path: String
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) { //高于 Android 4.4
                        path = FileUri2PathUtils.getPath(this, uri)
                    } else {  //Android 4.4 及以下
                        path = FileUri2PathUtils.getRealPathFromURI(this, uri)
                    }

                    // Only paths ending in ".flac" are rejected here; every other extension goes
                    // on to upload.
                    if (!getSupportFileFormat(path)) {
                        ZbjToast.show(mContext, "暂不支持该文件格式")
                        return
                    }

                    // 开启文件上传
                    val fileUploadTools = FileUploadTools(mContext, object : FileUploadTools.FileUploadListener {
                        // jsonData must carry fsize, key, ext and fname. A missing field throws a
                        // JSONException, which is caught below, so the file is not added, though
                        // focus and the keyboard are still restored.
                        override fun onUploadSuccess(qnkey: String, jsonData: String) {
                            try {
                                val map = HashMap<String, Any>()
                                val j = JSONObject(jsonData)
                                map["attachSize"] = j.getString("fsize")
                                map["attachPath"] = j.getString("key")
                                // Strips the dots from the extension, for example ".pdf" becomes
                                // "pdf", which is the form getImgByExt tests.
                                map["contentType"] = j.getString("ext").replace(".", "")
                                map["attachName"] = path
                                map["fname"] = j.getString("fname")

                                val file = PublishReqDTOX.File()
                                file.filePath = path//文件路径
                                // Keeps the part after the last slash: "/sdcard/Download/plan.pdf"
                                // gives "plan.pdf". A path without a slash is kept whole, since
                                // lastIndexOf returns -1.
                                file.fileName = path.substring(path.lastIndexOf("/")+1)
                                file.fileExt = map["contentType"].toString() //文件后缀
                                file.fileUrl = map["attachPath"].toString()//文件地址
                                // A size that is not a valid Int, such as a decimal string or a
                                // value beyond Int range, becomes 0.
                                file.fileSize = map["attachSize"].toString().toIntOrNull() ?: 0        //文件大小   图片和视频有用
                                // A true result adds the file to the file list, and a false result
                                // adds it to the image grid.
                                if (getImgByExt(file.fileExt!!)) {
                                    fileAdapter.add(listOf(file))
                                } else {
                                    imagesAdapter.setListImages(file)
                                }


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Returns focus to the description and shows the keyboard, which
                            // through SoftKeyBoardListener reveals the insert-file bar again.
                            findViewById<EditText>(R.id.step_view_1_desc).requestFocus()
                            val inputManager = mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager.showSoftInput(findViewById<EditText>(R.id.step_view_1_desc), 0)
                        }

                        override fun onUploadFailed(errMsg: String) {

                            // Handler() binds to the looper of the thread running this callback,
                            // and the toast is posted to that looper.
                            val handler = Handler()
                            handler.post { ZbjToast.show(mContext, errMsg) }
                        }

                        override fun onUpdateProgress(percent: Double) {

                        }
                    }, null)

                    // The upload starts only for a non-empty path.
                    if (!TextUtils.isEmpty(path)) {
                        fileUploadTools.upload2Qiniu(path)
                    } else {
                        ZbjToast.show(mContext, "无法获取文件")
                    }
                } catch (e: Exception) {
                    ZbjToast.show(mContext, "无法获取文件")
                    e.printStackTrace()
                }
            }
        }else if (requestCode == DEMAND_CHANGEIDENTITY_FORRESULT_CODE) {
            // After the identity screen returns RESULT_OK, this returns the current text and
            // attachments as a normal save does, plus isCloseCurrentPage = true; a cancel leaves
            // this screen open. No sensitive-word check runs on this path.
            if (resultCode == Activity.RESULT_OK) {
                if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                    choicesFiles.addAll(fileAdapter.dataList)
                }
                if (imagesAdapter.listImage != null && imagesAdapter.listImage.size > 0) {
                    choicesFiles.addAll(imagesAdapter.listImage)
                }

                val intent = Intent()
                intent.putExtra("isCloseCurrentPage", true)
                if (choicesFiles.size > 0) {
                    intent.putExtra("fileList", Gson().toJson(choicesFiles))
                }

                intent.putExtra("desc_text", findViewById<EditText>(R.id.step_view_1_desc).text.trim().toString())

                setResult(RESULT_OK, intent)
                this@DemandDescActivity.finish()
            }
        }
    }


    /**
     * 根据后缀判断是否作为普通附件：图片（bmp、jpg、jpeg、png）返回 false，其余返回 true
     */
    fun getImgByExt(ext: String): Boolean {
        // Putting "." in front makes each test match a whole extension: "png" becomes ".png" and
        // matches, while "apng" becomes ".apng" and does not. Matching is case-sensitive, so "PNG"
        // falls through to the final true.
        if (("." + ext).endsWith(".bmp")) {
            return false
        } else if (("." + ext).endsWith(".xls") || ("." + ext).endsWith(".xlsx")) {
            return true
        } else if (("." + ext).endsWith(".gif")) {
            return true
        } else if (("." + ext).endsWith(".jpg") || ("." + ext).endsWith(".jpeg")) {
            return false
        } else if (("." + ext).endsWith(".mp3")) {
            return true
        } else if (("." + ext).endsWith(".mp4")) {
            return true
        } else if (("." + ext).endsWith(".pdf")) {
            return true
        } else if (("." + ext).endsWith(".png")) {
            return false
        } else if (("." + ext).endsWith(".psd")) {
            return true
        } else if (("." + ext).endsWith(".rar")) {
            return true
        } else if (("." + ext).endsWith(".doc") || ("." + ext).endsWith(".docx")) {
            return true
        } else if (("." + ext).endsWith(".zip")) {
            return true
        }

        return true
    }

    /**
     * Case-sensitive: "/a/song.flac" returns false, but "/a/song.FLAC" returns true.
     */
    private fun getSupportFileFormat(file: String): Boolean {
        var tag = true
        if (file.endsWith(".flac")) {
            tag = false
        }
        return tag
    }

    /**
     * Splits allFiles into two lists with getImgByExt, keeping their order. Each entry needs a
     * non-null fileExt because of !!. An empty list is never passed to its adapter.
     */
    fun insertIntoAdapter() {
        val filesTemp = ArrayList<PublishReqDTOX.File>()
        val imageTemp = ArrayList<PublishReqDTOX.File>()

        if (allFiles != null) {
            for (i in 0 until allFiles!!.size) {
                if (getImgByExt(allFiles!![i].fileExt!!)) {
                    filesTemp.add(allFiles!![i])
                } else {
                    imageTemp.add(allFiles!![i])
                }
            }
        }

        if (filesTemp.size > 0) {
            fileAdapter.add(filesTemp)
        }
        if (imageTemp.size > 0) {
            imagesAdapter.setListImagesList(imageTemp)
        }

    }


    /**
     * DEMAND_CHANGEIDENTITY_FORRESULT_CODE tags the SelectIdentityActivity launch, so
     * onActivityResult can tell its result apart from the picker's 10002.
     */
    companion object {
        val DEMAND_DESC_FORRESULT_CODE = 1110
        val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 1111
    }

}
