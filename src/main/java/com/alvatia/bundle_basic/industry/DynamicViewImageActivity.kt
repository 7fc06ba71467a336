/*
 * Shows a swipeable image viewer whose URL list, start index and display options come from intent
 * extras. Each SamplePagerAdapter builds one ViewImgView per URL into mViewList, and each selected
 * page is drawn by passing that view a bundle holding "url", "height" and, when present, "size".
 * initView picks one of three layouts: an editable view with a delete button that hands back the
 * remaining list, a view with a save button that downloads the current image into DCIM/Camera, or
 * the default view with a counter and close button. When a CaseBigImgModel extra is present,
 * bindBottomData fetches service-case data and fills a bottom consult bar and shop card. The
 * adapter constructor overwrites the shared postions and mViewList, so code must render from
 * mViewList only after the adapter is built.
 */
package com.alvatia.bundle_basic.industry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.model.CaseBigImgModel
import com.alvatia.bundle_basic.industry.view.ViewImgView
import com.alvatia.bundle_shop.model.ServiceCaseRequest
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.widget.IMConsultButton
import com.alvatia.widget.QMUIViewPagerZbj

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayList

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

/**
 * 图片浏览器
 */
class DynamicViewImageActivity : BaseActivity() {

    /**
     * Image URLs for the pages. onCreate finishes the activity when this is null or empty, which
     * the later non-null assertions rely on. The delete button in the editable view also shortens
     * this list.
     */
    var mImageUrlList: ArrayList<String>? = null
    /**
     * Optional size strings read by position alongside mImageUrlList. The delete button removes
     * entries from both lists together to keep their indexes matched.
     */
    private var mImageSizeList: ArrayList<String>? = null
    /**
     * Set in onCreate to true only when a non-empty postId extra was given.
     */
    private var isDynamic: Boolean = false// 是否是 动态相册
    /**
     * Index of the shown image into mImageUrlList and mViewList. It is kept at zero or above, and
     * the adapter constructor resets it to the position it is given.
     */
    private var postions: Int = 0 //当前点击位置
    /**
     * When above zero, setBarCount shows this as the total instead of the list size.
     */
    private var ablumCount: Int = 0// 相册总数
    private var mCaseBigImgModel: CaseBigImgModel? = null
    private var postId: String? = null
    private var userId: String? = null
    private var isPubView: Boolean = false
    /**
     * Optional post ids read by image index. On a page change in dynamic mode, postId follows the
     * entry for the selected image.
     */
    private var postIdList: ArrayList<String>? = null
    private var hasLeftView: Boolean = false
    private var isAddWatermark = false // 默认不添加水印
    private var isCanDownload = false // 默认不可下载
    /**
     * One ViewImgView per URL, in the same order as mImageUrlList. Each SamplePagerAdapter
     * replaces this with a new list.
     */
    private var mViewList: MutableList<BaseView>? = null

    lateinit var mViewPager: QMUIViewPagerZbj

    var currentPage = 1

    private val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Maps the pager position to an image index, switches postId to that image's post, logs
        // the view and renders the selected page. It then updates either the top bar title or the
        // counter text.
        override fun onPageSelected(position: Int) {
            // * {postion%imgSize} :+1 -> viewpage 左右循环加载机制
            val page = position + 1
            // Wraps the pager position into the list range. For example, position 7 with 5 images
            // gives index 2.
            postions = position % mImageUrlList!!.size
            if (postions < 0) {
                postions = 0
            }

            if (mImageUrlList!!.size < ablumCount && postions == mImageUrlList!!.size - 1 && isDynamic) {

            }

            if (mImageUrlList != null) {

                if (postIdList != null && postIdList!!.isNotEmpty() && postions < postIdList!!.size) {
                    if (postIdList!![postions] != postId && isDynamic) {
                        postId = postIdList!![postions]
                    }
                }

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", postId))
                val bundle = Bundle()
                bundle.putString("url", mImageUrlList!![postions])
                // Pages rendered here get the screen height less 121 dp. The first page in
                // initView uses other offsets.
                bundle.putInt("height", BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(this@DynamicViewImageActivity, 121f))


                if (mImageSizeList != null) {
                    bundle.putString("size", mImageSizeList!![postions])
                }
                mViewList!![postions].renderView(bundle)

                // An entry equal to the literal "Relation" hides the bottom bar and its divider.
                // Any other entry shows them again, but only in dynamic mode.
                if (mImageUrlList!![postions] == "Relation") {
                    findViewById<RelativeLayout>(R.id.layoutBottom).visibility = View.GONE
                    findViewById<View>(R.id.lineBottom).visibility = View.GONE
                } else if (isDynamic) {
                    findViewById<RelativeLayout>(R.id.layoutBottom).visibility = View.VISIBLE
                    findViewById<View>(R.id.lineBottom).visibility = View.VISIBLE
                }

                if (isPubView) {
                    // The editable view titles the bar from the raw pager position plus one over
                    // the list size. The other layouts go through setBarCount, which works from
                    // the wrapped index.
                    findViewById<QMUITopBar>(R.id.topbar).setTitle(getString(R.string.pic_page, page.toString() + "", mImageUrlList!!.size.toString() + ""))
                } else {
                    setBarCount()
                }

            }
        }

    }

    /**
     * Reads every extra, exits early when there is no image, and then builds the layout before
     * starting the bottom-bar request. isDynamic must be set before initView, which reads it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_dynamic_pic)
        val bundle = intent.extras
        if (bundle != null) {
            mImageUrlList = bundle.getStringArrayList(IMAGE_PATH_LIST)
            mImageSizeList = bundle.getStringArrayList(IMAGE_PATH_SIZE_LIST)
            postIdList = bundle.getStringArrayList(ALL_IMAGE_MODE_POSTID)
            postions = bundle.getInt(IMG_POSTION)

            ablumCount = bundle.getInt(IMG_COUNT)
            // Defaults to 1 when the extra is absent.
            currentPage = bundle.getInt(CURRENT_POSTION, currentPage)
            if (postions < 0) {
                postions = 0
            }
            if (bundle.getSerializable("caseBigImgModel") != null) {
                mCaseBigImgModel = bundle.getSerializable("caseBigImgModel") as CaseBigImgModel
            }
            postId = bundle.getString(POSTID)
            userId = bundle.getString(USERID)
            isPubView = bundle.getBoolean(IS_PUB_VIEW)
            //是否添加水印
            isAddWatermark = bundle.getBoolean(WATER_MARK, false)
            isCanDownload = bundle.getBoolean(IS_CAN_DOWNLOAD, false)

        }
        // The activity finishes here when no URLs arrive. The finish override still plays its exit
        // animation in this case.
        if (mImageUrlList == null || mImageUrlList!!.isEmpty()) {
            finish()
            return
        }
        isDynamic = !TextUtils.isEmpty(postId)

        initView()
        bindBottomData()
    }

    /**
     * Every exit, including back presses, plays no enter animation and the zoom_exit exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.zoom_exit)
    }

    /**
     * Sets up the top bar and bottom area for the chosen mode, then creates the pager and renders
     * the starting page. The editable view takes precedence over the download view, and the
     * default layout applies when neither flag is set.
     */
    private fun initView() {
        if (isPubView) {//针对 公共浏览大图的
            findViewById<QMUITopBar>(R.id.topbar).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.dynamic_nomal_root).visibility = View.GONE
            findViewById<QMUITopBar>(R.id.topbar).addLeftImageButton(R.drawable.city_close, R.id.top_bar_right_view1)
                    .setOnClickListener { onBackPressed() }
            findViewById<QMUITopBar>(R.id.topbar).setTitle(getString(R.string.pic_page, (postions + 1).toString() + "", mImageUrlList!!.size.toString() + ""))
            findViewById<RelativeLayout>(R.id.layoutBottom).visibility = View.GONE
            findViewById<View>(R.id.lineBottom).visibility = View.GONE
            // The delete button removes the current image and rebuilds the pager with a new
            // adapter. For example, with [a, b, c] and item 2 shown, c is removed and the index is
            // clamped from 2 to 1, so b is rendered and titled "2" of "2". Deleting the last
            // remaining image instead returns an empty SELECT_RESULT list and closes.
            findViewById<QMUITopBar>(R.id.topbar).addRightImageButton(R.drawable.icon_viewimg_del, R.id.tag_second)
                    .setOnClickListener {
                        if (mImageUrlList != null) {
                            if (mImageUrlList!!.size > 1) {
                                var currentItmePos: Int = mViewPager!!.getCurrentItem()
                                mImageUrlList!!.removeAt(currentItmePos)
                                if (mImageSizeList != null) {
                                    mImageSizeList!!.removeAt(currentItmePos)
                                }
                                if (currentItmePos >= mImageUrlList!!.size) {
                                    currentItmePos = mImageUrlList!!.size - 1
                                }
                                // The new adapter rebuilds mViewList, so the render below has to
                                // come after this line to reach the views now attached to the
                                // pager.
                                mViewPager!!.setAdapter(SamplePagerAdapter(this@DynamicViewImageActivity, mImageUrlList!!, currentItmePos))
                                mViewPager!!.setCurrentItem(currentItmePos)

                                val bundle = Bundle()
                                bundle.putString("url", mImageUrlList!![currentItmePos])
                                bundle.putInt("height", BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(this@DynamicViewImageActivity, 121f))
                                if (mImageSizeList != null) {
                                    bundle.putString("size", mImageSizeList!![currentItmePos])
                                }
                                mViewList!![currentItmePos].renderView(bundle)
                                findViewById<QMUITopBar>(R.id.topbar).setTitle(getString(R.string.pic_page, (currentItmePos + 1).toString() + "", mImageUrlList!!.size.toString() + ""))
                            } else {
                                val result = Intent()
                                result.putStringArrayListExtra(SELECT_RESULT, ArrayList())
                                setResult(Activity.RESULT_OK, result)
                                finish()
                            }
                        }
                    }
        } else if (isCanDownload) {
            findViewById<QMUITopBar>(R.id.topbar).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.dynamic_nomal_root).visibility = View.GONE
            findViewById<QMUITopBar>(R.id.topbar).addLeftImageButton(R.drawable.city_close, R.id.top_bar_right_view1)
                .setOnClickListener { onBackPressed() }
            findViewById<QMUITopBar>(R.id.topbar).setTitle(getString(R.string.pic_page, (postions + 1).toString() + "", mImageUrlList!!.size.toString() + ""))
            findViewById<RelativeLayout>(R.id.layoutBottom).visibility = View.GONE
            findViewById<View>(R.id.lineBottom).visibility = View.GONE
            // The save button downloads the current image only if storage permission is already
            // granted. Otherwise it shows an explanation dialog and asks for the permission once
            // the user taps the dialog's action.
            findViewById<QMUITopBar>(R.id.topbar).addRightTextButton("保存", R.id.tag_second)
                .setOnClickListener {
                    if (HiPermission.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        if (mImageUrlList != null) {
                            val currentIndex = mViewPager.currentItem
                            Glide.with(this).load(mImageUrlList!![currentIndex])
                                .downloadOnly(object : CustomTarget<File>() {
                                    override fun onResourceReady(
                                        file: File,
                                        transition: Transition<in File>?
                                    ) {
                                        val time = System.currentTimeMillis()
                                        // The saved file keeps a ".gif" extension when the URL
                                        // contains ".gif" and gets ".png" otherwise. The file is
                                        // named after the current time in milliseconds.
                                        val suffix = if (!mImageUrlList!![currentIndex].contains(".gif")) ".png" else ".gif"
                                        val targetFilePath = Environment.getExternalStorageDirectory().path +"/DCIM/Camera/"+time+suffix
                                        // Only after a successful copy is the file Glide
                                        // downloaded deleted, a media-scan broadcast sent for the
                                        // new file, and the saved path shown in a toast. A failed
                                        // copy gives no feedback.
                                        if (copyFile(file.path,targetFilePath)) {
                                            file.delete()
                                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)

                                            val uri = Uri.fromFile(File(targetFilePath))
                                            intent.data = uri
                                            sendBroadcast(intent)
                                            ZbjToast.show(this@DynamicViewImageActivity,"图片已保存至$targetFilePath", Toast.LENGTH_LONG)
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    } else {
                        QMUIDialog.MessageDialogBuilder(this)
                            .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。。")
                            .addAction(QMUIDialogAction("知道了") { dialog, i ->
                                val create = HiPermission.create(this)
                                create.checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE", object: PermissionCallback{
                                    override fun onDeny(permission: String, position: Int) {
                                        ZbjToast.show(this@DynamicViewImageActivity,"存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                                    }

                                    override fun onFinish() {
                                    }

                                    // Runs when the permission is granted from the dialog. It
                                    // repeats the same download-and-copy steps as the path taken
                                    // when permission was already held.
                                    override fun onGuarantee(permission: String, position: Int) {
                                        if (mImageUrlList != null) {
                                            val currentIndex = mViewPager.currentItem
                                            Glide.with(this@DynamicViewImageActivity).load(mImageUrlList!![currentIndex])
                                                .downloadOnly(object : CustomTarget<File>() {
                                                    override fun onResourceReady(
                                                        file: File,
                                                        transition: Transition<in File>?
                                                    ) {
                                                        val time = System.currentTimeMillis()
                                                        val suffix = if (!mImageUrlList!![currentIndex].contains(".gif")) ".png" else ".gif"
                                                        val targetFilePath = Environment.getExternalStorageDirectory().path +"/DCIM/Camera/"+time+suffix
                                                        if (copyFile(file.path,targetFilePath)) {
                                                            file.delete()
                                                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)

                                                            val uri = Uri.fromFile(File(targetFilePath))
                                                            intent.data = uri
                                                            sendBroadcast(intent)
                                                            ZbjToast.show(this@DynamicViewImageActivity,"图片已保存至$targetFilePath", Toast.LENGTH_LONG)
                                                        }
                                                    }

                                                    override fun onLoadCleared(placeholder: Drawable?) {
                                                    }
                                                })
                                        }
                                    }

                                    override fun onClose() {
                                    }
                                })


                                dialog.dismiss()
                            })
                            .create(com.telnoren.base.R.style.QMUI_Dialog).show()
                    }
                }
        } else {
            // The default layout hides the top bar, shows its own root with a counter and close
            // button, and hides the bottom bar when there is no postId.
            findViewById<QMUITopBar>(R.id.topbar).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dynamic_nomal_root).visibility = View.VISIBLE
            if (isDynamic) {
                ZbjImageCache.getInstance().downloadImage(findViewById<CircleImageView>(R.id.dynamic_shop_face), "", R.drawable.icon_default_pig)
            }
            setBarCount()
            findViewById<ImageView>(R.id.dynamic_image_close).setOnClickListener { finish() }

            if (TextUtils.isEmpty(postId)) {
                findViewById<RelativeLayout>(R.id.layoutBottom).visibility = View.GONE
                findViewById<View>(R.id.lineBottom).visibility = View.GONE
            }

        }

        val layout = findViewById<FrameLayout>(R.id.image_show_pages)

        mViewPager = QMUIViewPagerZbj(this@DynamicViewImageActivity)
        // The adapter is built before the render below because its constructor fills mViewList and
        // resets postions.
        mViewPager.setEnableLoop(true)
        mViewPager.setAdapter(SamplePagerAdapter(this@DynamicViewImageActivity, mImageUrlList!!, postions))
        mViewPager.setCurrentItem(postions)
        mViewPager.addOnPageChangeListener(listener)

        val bundle = Bundle()
        // Clamps a start index past the end to the last image. For example, an index of 5 with 3
        // URLs becomes 2.
        if (postions >= mImageUrlList!!.size) {
            postions = mImageUrlList!!.size - 1
        }

        bundle.putString("url", mImageUrlList!![postions])


        // The first page's height depends on postId. With a postId it is the screen height less 75
        // dp when hasLeftView is set and less 48 dp otherwise. Without a postId it is the full
        // screen height.
        if (!TextUtils.isEmpty(postId)) {
            if (hasLeftView) {
                bundle.putInt("height", BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(this@DynamicViewImageActivity, 75f))
            } else {
                bundle.putInt("height", BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(this@DynamicViewImageActivity, 48f))
            }
        } else {
            bundle.putInt("height", BaseApplication.HEIGHT)
        }

        if (mImageSizeList != null) {
            bundle.putString("size", mImageSizeList!![postions])
        }

        mViewList!![postions].renderView(bundle)
        layout.addView(mViewPager)


    }

    /**
     * Does nothing without a CaseBigImgModel. Otherwise it shows the bottom bar and requests
     * service-case data for the case and shop ids, with cardFlag 1. The bar is shown before the
     * request is made, so it stays visible when the request fails or returns no data.
     */
    private fun bindBottomData() {
        if (mCaseBigImgModel == null) {
            return
        }
        findViewById<RelativeLayout>(R.id.layoutBottom).visibility = View.VISIBLE
        val request = ServiceCaseRequest()
        request.caseId = mCaseBigImgModel?.caseId
        request.shopId = mCaseBigImgModel?.shopId
        request.cardFlag = 1
        Tina.build()
                .host(Config.JDY_HOST)
                .call(request)
                .callBack(object : TinaSingleCallBack<ServiceCaseResponse> {
                    // Only a response carrying data fills the consult button, tags it with
                    // "CaseIM" and replaces the guide area's contents with a fresh shop card.
                    override fun onSuccess(response: ServiceCaseResponse?) {
                        if (response?.data != null) {
                            findViewById<IMConsultButton>(R.id.iMConsultButton).bindData(response.data!!)
                            findViewById<IMConsultButton>(R.id.iMConsultButton).en = "CaseIM"
                            findViewById<FrameLayout>(R.id.guide_buy_view).removeAllViews()
                            parseShopGuide()
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                }).request()
    }

    /**
     * Inflates a shop card from the model's shop photo and name, hides its tag view and adds it to
     * the guide area at full size. Tapping the card opens the shop through toShop.
     */
    private fun parseShopGuide() {
        if (mCaseBigImgModel == null) {
            return
        }
        val contentView = LayoutInflater.from(this).inflate(R.layout.item_case_in_viewimg, null)
        val guideShopFace = contentView.findViewById<ImageView>(R.id.iv_shop_face)
        val guideShopTitle = contentView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_shop_title)
        val guideTag = contentView.findViewById<TextView>(R.id.tv_tag)

        val guideUrl = mCaseBigImgModel!!.shopPhoto
        val guideTitles = mCaseBigImgModel!!.shopName
        guideTag.visibility = View.GONE
        ZbjImageCache.getInstance().downloadImage(guideShopFace, guideUrl, R.drawable.discover_server_header)
        guideShopTitle.text = guideTitles

        contentView.setOnClickListener {
            val shopId = mCaseBigImgModel!!.shopId
            toShop(shopId)

        }

        val shopLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        findViewById<FrameLayout>(R.id.guide_buy_view).addView(contentView, shopLayoutParams)
    }

    /* 到店铺详情 */
    fun toShop(shopId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("CaseToShop", null))
        val bundle = Bundle()
        bundle.putString("user_id", shopId)
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle)
    }

    /**
     * Writes "position of total" into the counter. A "Relation" entry is left out of the total,
     * and the position is capped to match. For example, with 4 entries including "Relation" and
     * index 3, the counter shows 3 of 3, unless ablumCount is above zero, in which case ablumCount
     * is shown as the total.
     */
    fun setBarCount() {
        var count = mImageUrlList!!.size
        var pos = postions + 1
        if (mImageUrlList!!.contains("Relation")) {
            count = mImageUrlList!!.size - 1
            if (pos > count) {
                pos = count
            }
        }
        if (ablumCount > 0) {
            findViewById<TextView>(R.id.dynamic_image_count).text = getString(R.string.pic_page, pos.toString() + "", ablumCount.toString() + "")
        } else {
            findViewById<TextView>(R.id.dynamic_image_count).text = getString(R.string.pic_page, pos.toString() + "", count.toString() + "")
        }
    }

    /**
     * Only the editable view with no postId returns its current URL list under SELECT_RESULT.
     * After any deletions, this list is shorter than the one passed in.
     */
    override fun onBackPressed() {
        if (TextUtils.isEmpty(postId) && isPubView) {
            val result = Intent()

            result.putStringArrayListExtra(SELECT_RESULT, this@DynamicViewImageActivity.mImageUrlList)
            this@DynamicViewImageActivity.setResult(Activity.RESULT_OK, result)

        }
        super.onBackPressed()
    }

    /**
     * Builds pages from a fixed set of views that are made up front, one per URL. Each call to
     * instantiateItem adds the stored view for that index, and destroyItem removes it from the
     * container. Constructing an adapter also sets postions, kept at zero or above, and replaces
     * the activity's mViewList.
     */
    inner class SamplePagerAdapter(private val context: Context, imageUrlList: List<String>, pos: Int) : PagerAdapter() {
        var mUrlList: List<String>? = imageUrlList

        init {
            postions = pos
            if (postions < 0) {
                postions = 0
            }
            initView()
        }

        private fun initView() {
            mViewList = ArrayList()
            for (i in mUrlList!!.indices) {
                createSuperView()
            }
        }

        private fun createSuperView() {
            val view = ViewImgView(context)
            // Each page view takes the watermark flag as it is when the adapter is built.
            view.addWatermark = isAddWatermark
            mViewList!!.add(view)
        }

        override fun getCount(): Int {
            return mUrlList!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            container.addView(mViewList!![position] as View)
            return mViewList!![position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * Keys for the intent extras read in onCreate, plus SELECT_RESULT for the list returned to the
     * caller.
     */
    companion object {
        const val SELECT_RESULT = "SELECT_RESULT"
        const val IMAGE_PATH_LIST = "image_path_list"
        const val IMG_POSTION = "img_postion"

        const val IMG_COUNT = "img_count"


        const val CURRENT_POSTION = "current_postion"
        const val POSTID = "postId"
        const val USERID = "userId"

        const val IS_PUB_VIEW = "isPubView"
        const val IMAGE_PATH_SIZE_LIST = "image_path_size_list"

        //是否添加水印
        const val WATER_MARK = "addWatermark"


        const val ALL_IMAGE_MODE_POSTID = "all_image_mode_postId"

        const val IS_CAN_DOWNLOAD = "isCanDownload"
    }


    /**
     * Copies path to destPath with a single channel transfer and returns true only if that
     * transfer completes without an IOException. It returns false when either argument is null.
     * Any existing destination file is deleted first, and a failure to create the new one is
     * ignored. When the transfer throws, both channels are closed and false is returned.
     */
    fun copyFile(path: String?, destPath: String?): Boolean {
        var copied = false
        if (path != null && destPath != null) {
            //目标文件已存在时先删除
            val destFile = File(destPath)
            if (destFile.exists()) {
                destFile.delete()
            }
            try {
                destFile.createNewFile()
            } catch (e: IOException) {
            }
            var inChannel: FileChannel? = null
            var outChannel: FileChannel? = null
            try {
                inChannel = FileInputStream(File(path)).channel
                outChannel = FileOutputStream(destFile).channel
                inChannel!!.transferTo(0L, inChannel.size(), outChannel)
                copied = true
            } catch (e: IOException) {
                try {
                    inChannel?.close()
                } catch (ce: IOException) {
                    ce.printStackTrace()
                }
                try {
                    outChannel?.close()
                } catch (ce: IOException) {
                    ce.printStackTrace()
                }
                return copied
            }
            try {
                inChannel!!.close()
                outChannel!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return copied
    }

}
