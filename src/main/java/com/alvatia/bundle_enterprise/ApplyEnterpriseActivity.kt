/*
 * Runs a two-page flow, shown in a pager that cannot be swiped, for applying to claim an
 * enterprise. Page 0 collects applicant data. The activity copies that data into the shared submit
 * request and asks the server to generate a PDF. On success it gives the PDF address to page 1 and
 * moves there. When page 1 submits a chosen file, its bytes are uploaded. Those bytes are the raw
 * file for a PDF, or a recompressed JPEG for an image. The returned URL completes submit, which is
 * then sent, and the result opens a success or failure dialog.
 */
package com.alvatia.bundle_enterprise

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.android.hydra.doraemon.setStatusBarLightMode
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.face.config.Config
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_enterprise.dialog.ApplyEnterFailedDialog
import com.alvatia.bundle_enterprise.dialog.ApplyEnterSuccessDialog
import com.alvatia.bundle_enterprise.mdel.EnterApplyRequest
import com.alvatia.bundle_enterprise.mdel.EnterApplyResponse
import com.alvatia.bundle_enterprise.mdel.EnterPDFRequest
import com.alvatia.bundle_enterprise.mdel.EnterPDFResponse
import com.alvatia.bundle_enterprise.view.ApplyEnterStep1View
import com.alvatia.bundle_enterprise.view.ApplyEnterStep2View

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class ApplyEnterpriseActivity : BaseActivity() {

    /**
     * Pages are kept in a fixed order, step 1 at index 0 and step 2 at index 1; the casts in
     * createPdf and onActivityResult rely on that order.
     */
    var mPageList = arrayListOf<BaseView>()
    /**
     * Filled in two stages: applicant fields from step 1, then the proof-file URL and type from
     * the upload in applyData.
     */
    var submit: EnterApplyRequest = EnterApplyRequest()
    var identity: Int? = null
    var companyId: String? = null
    var companyName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        setContentView(R.layout.activity_apply_enterprise)
        // Either value is null when the extra is absent; both are passed on again if the user
        // reapplies.
        companyId = intent.extras?.getString("companyId")
        companyName = intent.extras?.getString("companyName")
        initView()
    }

    private fun initView() {
        findViewById<QMUITopBar>(com.telnoren.parttime.R.id.topbar).run {
            setTitle("申领企业")
            addLeftBackImageButton().setOnClickListener {
                onBackPressed()
            }
        }

        // The step-1 view receives the activity and the company values before its listener is set.
        mPageList.add(ApplyEnterStep1View(this).apply {
            activity = this@ApplyEnterpriseActivity
            companyId = this@ApplyEnterpriseActivity.companyId
            companyName = this@ApplyEnterpriseActivity.companyName
            setListener(object : ApplyEnterStep1View.OnBtnClickListener {
                // Inside this apply, companyId and companyName resolve to the view's own
                // properties, which were given the activity's values just above.
                override fun onNext(data: EnterPDFRequest, type: Int, zhiZhao: String) {
                    identity = type
                    submit.cardOppositeUrl = data.cardOppositeUrl
                    submit.cardPortraitUrl = data.cardPortraitUrl
                    submit.companyId = companyId
                    submit.companyName = companyName
                    submit.applyUserId = data.applyUserId
                    submit.applyUserName = data.applyUserName
                    submit.applyUserPosition = data.applyUserPosition
                    submit.businessLicenseUrl = zhiZhao
                    submit.identity = identity
                    // Runs after submit is filled, and the pager advances only if PDF generation
                    // succeeds.
                    createPdf(data)
                }
            })
        })
        mPageList.add(ApplyEnterStep2View(this).apply {
            activity = this@ApplyEnterpriseActivity
            setListener(object : ApplyEnterStep2View.OnBtnClickListener {
                // Going back simply switches the pager to page 0; the entered step-1 state stays
                // in its view.
                override fun onLast() {
                    this@ApplyEnterpriseActivity.findViewById<QMUIViewPager>(R.id.qvp_main).currentItem = 0
                }

                override fun onSubmit(pdfPath: String) {
                    submitData(pdfPath)
                }

            })
        })

        // With a limit of 2 and a destroyItem that does nothing, both pages stay attached, so each
        // keeps its state while the other is shown.
        findViewById<QMUIViewPager>(R.id.qvp_main).offscreenPageLimit = 2    //预加载
        // Swiping is disabled, so page changes come only from the listeners and createPdf.
        findViewById<QMUIViewPager>(R.id.qvp_main).setSwipeable(false)
        findViewById<QMUIViewPager>(R.id.qvp_main).isNestedScrollingEnabled = false
        // Each page object is its own BaseView, so the object returned as the key is the view and
        // isViewFromObject compares by identity.
        findViewById<QMUIViewPager>(R.id.qvp_main).adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = mPageList[position]
                container.addView(view as View)
                return view
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            // 页面常驻，不移除
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            }

            // Fixed at 2 to match the two entries added to mPageList.
            override fun getCount(): Int {
                return 2
            }
        }

        // Both pages render up front with no data, because both are kept alive by the pager.
        mPageList[0].renderView(null)
        mPageList[1].renderView(null)
    }

    /**
     * 上传图片
     */
    private fun submitData(pdf: String) {
        showLoading()
        // The byte array argument is built by the run block before upload is called, so file
        // reading and compression happen on the calling thread.
        QiniuUploadLogic(null).upload(Config.getURLReal() + "resource/upload", run {
            val file = File(pdf)
            // The suffix check ignores case, so "proof.PDF" takes this branch and is sent
            // unchanged.
            if(pdf.endsWith("pdf", true)){
                try {
                    val inStream = FileInputStream(file)
                    val outStream = ByteArrayOutputStream(8192)
                    val buffer = ByteArray(8192)
                    var len: Int
                    // Copies the file in 8192-byte chunks until read returns -1 at end of stream.
                    while (true){
                        len = inStream.read(buffer)
                        if (len == -1) break
                        outStream.write(buffer, 0, len)
                    }
                    inStream.close()
                    val data = outStream.toByteArray()
                    try {
                        outStream.close()
                    } catch (e: Exception) {
                    }

                    data
                } catch (e: Exception) {
                    // Any read error yields an empty array, and the upload is still attempted with
                    // it.
                    byteArrayOf()
                }
            }else{
                val bmp = BitmapFactory.decodeFile(pdf)
                val output = ByteArrayOutputStream()
                try {
                    output.flush()
                    // The first encode uses quality 100. While the size divided by 1024 exceeds
                    // 1000, the image is re-encoded at 90, then 80, and so on. For example,
                    // 1,500,000 bytes gives 1464, so it retries; 1,024,999 bytes gives 1000, so it
                    // stops.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
                    var options = 90
                    while (output.toByteArray().size / 1024 > 1000) {
                        output.reset() //清空output
                        bmp.compress(Bitmap.CompressFormat.JPEG, options, output) //这里压缩options%，把压缩后的数据存放到output中
                        options -= 10
                    }
                    output.close()
                    output.toByteArray()
                } catch (e: Exception) {
                    byteArrayOf()
                }
            }
        }, File(pdf).name, object : QiniuUploadLogic.IHttpCallback {

            override fun onSuccess(target: Int, result: String) {
                // The type follows the same suffix check as the upload: 1 for a PDF, 2 for an
                // image. It is stored as proveFileType.
                var flag = if(pdf.endsWith("pdf", true)) 1 else 2 //pdf类型1，图片类型2
                applyData(result,flag)
                hideLoading()
            }

            // A failed upload only clears the loading state; no message is shown.
            override fun onFail(target: Int, msg: String) {
                hideLoading()
            }

        })
    }

    /**
     * 接口
     */
    fun applyData(zmUrl:String,type:Int) {
        // The uploaded file's URL and type complete the request that step 1 started filling, along
        // with a fixed source tag.
        submit.proveFileType = type
        submit.proveFileUrl = zmUrl
        submit.sourceSign="APP_ENTERPRISE_BINDING_MANAGEMENT_REPLACE"
        // The start and end callbacks show and hide loading around the request, independently of
        // success or failure.
        Tina.build()
                .call(submit)

                .startCallBack { showLoading() }
                .endCallBack { hideLoading() }
                .callBack(object : TinaSingleCallBack<EnterApplyResponse> {
                    override fun onSuccess(response: EnterApplyResponse?) {
                        // Only a non-null data with checkResut equal to 1 counts as success. A
                        // null response, null data or any other value opens the failure dialog.
                        if(response?.data != null && response.data!!.checkResut == 1){
                            var dialog = ApplyEnterSuccessDialog(this@ApplyEnterpriseActivity)
                            dialog.initData(companyName,response.data!!.oldAdminUserPhone,response.data!!.oldAdminUserName)
                            dialog.setListener(object : ApplyEnterSuccessDialog.OnBtnClickListener{
                                override fun onSure() {
                                    val bundle = Bundle().apply {
                                        putString("companyName",response.data!!.companyName)
                                        putString("companyId",response.data!!.companyId)
                                    }
                                    // Confirming opens the member-manager bundle with the company
                                    // values returned by the server, not the ones passed in, then
                                    // closes this screen.
                                    ZbjContainer.getInstance().goBundle(this@ApplyEnterpriseActivity,"enterprise_member_manager",bundle)
                                    finish()
                                }

                                override fun onCancel() {

                                }

                            })
                            dialog.show()
                        }else{
                            //申请失败
                            var failDialog = ApplyEnterFailedDialog(this@ApplyEnterpriseActivity)
                            // A missing failure description is shown as an empty string.
                            failDialog.initData(companyName,response?.data?.checkFailDesc ?: "")
                            failDialog.setListener(object : ApplyEnterFailedDialog.OnBtnClickListener{
                                // Reapplying starts a new instance with the same company extras
                                // and finishes this one, so all collected state starts fresh.
                                override fun onReApply() {
                                    startActivity(Intent(this@ApplyEnterpriseActivity,ApplyEnterpriseActivity::class.java).apply {
                                        putExtra("companyId",companyId)
                                        putExtra("companyName",companyName)

                                    })
                                    finish()
                                }

                                // Cancelling the failure dialog leaves the flow entirely.
                                override fun onCancel() {
                                    finish()
                                }

                            })
                            failDialog.show()

                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        // Request errors show the library's error message inside the toast text.
                        ZbjToast.show(this@ApplyEnterpriseActivity,"提交失败[${exception?.errorMsg}]")
                    }
                }).request()
    }

    /**
     * 生产PDF
     */
    fun createPdf(request:EnterPDFRequest) {
        Tina.build()
                .call(request)
                .startCallBack { showLoading() }
                .endCallBack { hideLoading() }
                .callBack(object : TinaSingleCallBack<EnterPDFResponse> {
                    override fun onSuccess(response: EnterPDFResponse?) {
                        // Both pdfDomain and pdfKey must be non-empty. The step-2 URL is domain +
                        // "?key=" + key, so a domain "D" and key "K" give "D?key=K".
                        if (response?.data != null && !response.data!!.pdfDomain.isNullOrEmpty() && !response.data!!.pdfKey.isNullOrEmpty()){
                            (mPageList[1] as ApplyEnterStep2View).pdfUrl = response.data!!.pdfDomain + "?key=" + response.data!!.pdfKey
                            // Moving to page 1 happens only here, after the step-2 view has its
                            // PDF URL.
                            findViewById<QMUIViewPager>(R.id.qvp_main).currentItem = 1
                        }else ZbjToast.show(this@ApplyEnterpriseActivity,"证明文件无法识别，请重新上传")
                    }

                    override fun onFail(exception: TinaException?) {
                        // Request failures and incomplete responses show the same re-upload prompt
                        // and stay on page 0.
                        ZbjToast.show(this@ApplyEnterpriseActivity,"证明文件无法识别，请重新上传")
                    }
                }).request()
    }

    /**
     * Results of activities started from the pages are passed to whichever page is current, step 1
     * for index 0 and step 2 otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(findViewById<QMUIViewPager>(R.id.qvp_main).currentItem == 0){
            (mPageList[0] as ApplyEnterStep1View).onActivityResult(requestCode, resultCode, data)
        }else (mPageList[1] as ApplyEnterStep2View).onActivityResult(requestCode, resultCode, data)
    }
}
