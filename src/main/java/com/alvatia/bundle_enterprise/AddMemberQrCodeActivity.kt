/*
 * Shows a company's member-invite QR code and lets the user either save a snapshot of the QR card
 * to the gallery or send a mini-program invite. onCreate reads the company name and id from the
 * intent. initView then fires three independent requests, and their callbacks fill nodeName,
 * share, shareCode, id and path and draw the QR images through setBitmap. The save button runs
 * saveImage, getScreenShot and saveBitmap, which hands off to saveSignImage on Android 10 and
 * above. The WeChat button downloads the share icon and then calls share, which reads whatever the
 * callbacks have stored so far, so those fields may still be null or empty.
 */
package com.alvatia.bundle_enterprise

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.android.hydra.doraemon.dp2px
import com.android.hydra.doraemon.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.utils.BrandUtils
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.model.AddMemberInfoRequest
import com.alvatia.bundle_basic.home.model.AddMemberInfoResponse
import com.alvatia.bundle_basic.home.model.CompleteNameRequest
import com.alvatia.bundle_basic.home.model.CompleteNameResponse
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_enterprise.mdel.ShareConfig
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog

import kotlinx.android.synthetic.main.activity_add_member_qr_code.*

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.util.EnumMap

/**
 * 添加企业成员 保存二维码
 */
class AddMemberQrCodeActivity: BaseActivity() {

    /**
     * Inviter's user name from the complete-name response; only replaced when the response has a
     * non-empty userName.
     */
    private var nodeName: String? = null
    private var companyId: String? = null
    private var companyName: String? = null
    /**
     * Share configuration (title template and icon) from the CMS request; stays null until that
     * request succeeds with data.
     */
    private var share: ShareConfig.Data? = null

    private var shareCode:String? =null
    private var id:String? =null
    /**
     * Invite page URL used as the mini-program origin; it stays empty until the invite response
     * carries a share code.
     */
    private var path:String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_member_qr_code)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topbar.setTitle("添加企业成员")

        // Kept in fields for the share title; initView reads the same extras again into its own
        // locals for the requests.
        companyName = intent.getStringExtra("companyName")
        companyId = intent.getStringExtra("companyId")

        initView()
        initEvent()

    }

    private fun initEvent() {
        mBtnSave.setOnClickListener {
            //点击保存二维码
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                "clickSaveCode",""))
            saveImage()
        }
        mBtnWechat.setOnClickListener {
            //微信邀请
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                "clickWechatInvitation",""))

            //分享小程序
            //设置分享
            Glide.with(this).load(share?.shareIcon).downloadOnly(object: CustomTarget<File>() {
                // Glide hands back the downloaded icon as a file, and share runs only if that file
                // exists, so a failed or missing icon download sends nothing.
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    if (resource.exists()){
                        share(resource.path)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }
    }

    /**
     * Builds the title by replacing the literal substrings "userName" and "companyName" in the
     * configured template, using empty text when a value is null. For example, "userName invites
     * you to companyName" with nodeName "Li" and companyName "Acme" becomes "Li invites you to
     * Acme". The invite URL is URL-encoded into the origin query parameter, and the listener
     * callbacks do nothing.
     */
    fun share(imagePath: String){
        val shareTitle = share?.shareTitle?.replace("userName",nodeName?:"")?.replace("companyName",companyName?:"")
        ZBJShareUtils.doMiniProgramShare(
            this,
            "成员邀请",
            shareTitle,
            imagePath,
            "packageF/pages/transfer/index?rType=h5&needLogin=1&origin=" + URLEncoder.encode(path),
            object : PlatformActionListener {
                override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {

                }

                override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {

                }

                override fun onCancel(p0: Platform?, p1: Int) {

                }

            },
            null
        )
    }

    /**
     * 保存图片到相册
     *
     * @param bitmap
     * @param bitName
     * @return
     */
    fun saveBitmap(bitmap: Bitmap, bitName: String): String? {
        // Chooses the path reported to the user. Below Android 10, Xiaomi and Huawei devices use
        // DCIM/Camera and every other device uses DCIM. For example, "123.jpg" on a Huawei phone
        // becomes <external storage>/DCIM/Camera/123.jpg.
        val fileName: String
        fileName = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            //判断是Android10及以上系统
            Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
        } else {
            if (BrandUtils.isBrandXiaoMi()) { // 小米手机
                Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
            } else if (BrandUtils.isBrandHuawei()) {  //华为手机
                Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
            } else {
                Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
            }
        }
        // On Android 10 and above the bytes go through MediaStore in saveSignImage, and fileName
        // is used only for the toast and the return value; a failed insert returns null with no
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //判断是Android10及以上系统
            if (!saveSignImage(bitName, bitmap)) return null
            toast(this,"二维码已保存至$fileName")
            return fileName
        }
        val file = File(fileName)
        // Removes any earlier file with the same name so the stream writes a fresh image.
        if (file.exists()) {
            file.delete()
        }
        try {
            FileOutputStream(file).use { out ->
                // JPEG at quality 90; the stream is flushed and closed early when compress
                // succeeds, and is always closed.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush()
                    out.close()
                    // 保存图片后发送广播通知更新数据库
                    if (Build.VERSION.SDK_INT >= 29) {
                        val values = ContentValues()
                        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    } else {
                        // Registers a gallery copy of the written file, with bitName as its title.
                        MediaStore.Images.Media.insertImage(
                            contentResolver, file.absolutePath, bitName, null
                        )
                    }
                    // The toast appears only when compress reports success.
                    toast(this,"二维码已保存至$fileName")
                }
            }
        } catch (e: FileNotFoundException) {
            // Every caught failure is logged and turns into a null result, so the caller can tell
            // a failed save from a successful one.
            ZbjLog.e("FileNotFoundException", "FileNotFoundException:" + e.message)
            return null
        } catch (e: IOException) {
            ZbjLog.e("IOException", "IOException:" + e.message)
            return null
        } catch (e: Exception) {
            ZbjLog.e("IOException", "IOException:" + e.message)
            return null
        }
        // Reached whenever no exception was thrown, even if compress returned false. The broadcast
        // asks the media scanner to index the file at its file URI.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        return fileName
    }


    /**
     * Android10 以上适配
     */
    fun saveSignImage(fileName: String?, bitmap: Bitmap): Boolean {
        try {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/")
            } else {
                val path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
                values.put(MediaStore.Images.Media.DATA, path)
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
            val uri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                val outputStream = contentResolver.openOutputStream(uri)
                if (outputStream != null) {
                    outputStream.use {
                        val saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                        it.flush()
                        // Returning inside use still closes the stream before the result goes
                        // back.
                        return saved
                    }
                }
            }
        } catch (e: Exception) {
            ZbjLog.e("IOException", "IOException:" + e.message)
        }
        return false
    }

    /**
     * 保存Bitmap至相册
     */
    private fun saveImage(){
        // The name comes from the current time in milliseconds, so a value of 123 gives "123.jpg".
        // The returned path is ignored, and the user learns the outcome only from saveBitmap's
        // toast.
        saveBitmap(getScreenShot(),"${System.currentTimeMillis()}.jpg")
    }

    /**
     * 把布局转成bitmap
     */
    private fun getScreenShot():Bitmap{
        // Renders the lQr card through its drawing cache. The copy from createBitmap keeps the
        // image valid after the cache is disabled on the next line.
        lQr.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(lQr.drawingCache)
        lQr.isDrawingCacheEnabled = false
        return bitmap
    }

    /**
     * The three requests below do not depend on each other, and their callbacks may arrive in any
     * order.
     */
    private fun initView(){
        val companyId = intent.extras?.getString("companyId")
        val companyName = intent.extras?.getString("companyName")
        //账号名称(主)
        mTvName?.text = companyName
        //保存图片中的账号名称
        mTvSaveCompanyName?.text = companyName
        // Html.fromHtml lets the font tag color part of the tip text.
        mQRTip?.text = Html.fromHtml("推荐使用 <font color='#333333'>微信、八戒兼职APP</font> 扫码")
        //获取用户名称
        val completeNameRequest = CompleteNameRequest()
        completeNameRequest.companyId = companyId
        Tina.build().call(completeNameRequest)
            .callBack(object : TinaSingleCallBack<CompleteNameResponse> {
                override fun onSuccess(completeNameResponse: CompleteNameResponse?) {
                    completeNameResponse?.data?.let {
                        if (!it.userName.isNullOrEmpty()) {
                            nodeName = it.userName
                            mTvSaveName?.text = "$nodeName 邀请您加入"
                        }
                    }
                }

                override fun onFail(e: TinaException?) {

                }

            }).request()

        //获取分享配置
        val walletConfigRequest = WalletConfigRequest()
        // This CMS key selects the share configuration delivered as ShareConfig.
        walletConfigRequest.cmsKey = "enterprise-addmember-share"
        Tina.build()
            .call(walletConfigRequest)
            .callBack(object : TinaSingleCallBack<ShareConfig> {
                override fun onSuccess(shareConfig: ShareConfig) {
                    shareConfig.data?.let {
                        share = it
                    }

                }

                override fun onFail(e: TinaException) {

                }
            }).request()

        //获取邀请码
        //生成二维码
        val addMemberInfoRequest = AddMemberInfoRequest()
        addMemberInfoRequest.companyId = companyId
        addMemberInfoRequest.companyName = companyName
        Tina.build().call(addMemberInfoRequest)
            .callBack(object : TinaSingleCallBack<AddMemberInfoResponse> {
                override fun onSuccess(addMemberInfoResponse: AddMemberInfoResponse?) {
                    addMemberInfoResponse?.data?.let {
                        // A response with no data, or with an empty shareCode, shows the "data
                        // error" toast and leaves the QR images blank, and so does a request
                        // failure.
                        if (!it.shareCode.isNullOrEmpty()) {
                            shareCode = it.shareCode
                            // A missing id falls back to "5". The URLs below are built from
                            // the id field.
                            id = it.id?:"5"
                            // The shared path and the two QR images use the same id and shareCode
                            // but different sign values, which separates WeChat invitations from
                            // QR scans. Both images encode the same URL at 148 dp square.
                            path = Config.FIND_URL + "housekeeper/membersure?id=" + id + "&shareCode=" + it.shareCode + "&sign=APP_QYGJ_ENTERPRISE_ADD_MEMBER_WECHAT_INVITATION"
                            mIvQrCode.setImageBitmap(setBitmap("${Config.FIND_URL}housekeeper/membersure?id=" + id + "&shareCode=" + it.shareCode + "&sign=APP_QYGJ_ENTERPRISE_ADD_MEMBER_QRCODE",dp2px(148f).toInt(),dp2px(148f).toInt()))
                            mIvImageQrCode.setImageBitmap(setBitmap("${Config.FIND_URL}housekeeper/membersure?id=" + id + "&shareCode=" + it.shareCode + "&sign=APP_QYGJ_ENTERPRISE_ADD_MEMBER_QRCODE",dp2px(148f).toInt(),dp2px(148f).toInt()))
                        } else {
                            toast(this@AddMemberQrCodeActivity,"数据异常")
                        }
                    }?:toast(this@AddMemberQrCodeActivity,"数据异常")

                }

                override fun onFail(e: TinaException?) {
                    toast(this@AddMemberQrCodeActivity,"数据异常")
                }

            }).request()
    }

    /**
     * Encodes the text as a QR BitMatrix at exactly width by height with no white margin. Encoding
     * at the final size avoids the blur that scaling an image afterward would cause. An
     * IllegalArgumentException from encode returns null, which clears the target ImageView.
     */
    private fun setBitmap(
        context: String,
        width: Int, height: Int
    ): Bitmap? {
        val hst: MutableMap<EncodeHintType, Any> = EnumMap(
            EncodeHintType::class.java
        )
        hst[EncodeHintType.MARGIN] = 0 //设置白边大小
        var bitmap: BitMatrix? = null
        var writer = MultiFormatWriter()
        try {
            /*
               第一个参数 :二维码的内容
               第二个参数 : 编码的格式
               第三个参数: 图片的宽度
               第四个参数: 图片的高度
               第五个参数: 二维码的一些设置 ,例如边距等。
             */
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            bitmap = writer.encode(context, BarcodeFormat.QR_CODE, width, height, hst)
        } catch (e: IllegalArgumentException) {
            return null
        }
        //二维矩阵转为一维像素数组,也就是一直横着排了
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row at index y * width + x. For example, with width 148,
            // module (x=2, y=1) lands at index 150.
            val offset = y * width
            for (x in 0 until width) {
                // Set modules become black and all others white, so the QR has opaque pixels on
                // every cell.
                if (bitmap!![x, y]) {
                    pixels[offset + x] = Color.BLACK
                } else {
                    pixels[offset + x] = Color.WHITE
                }
            }
        }
        var bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap1.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap1
    }
}
