/*
 * Full-screen viewer that pages through image URLs passed in the launching intent, drawing each
 * page with a rotatable image view and showing a current/total counter. onCreate reads the extras
 * and closes at once if there is no URL list. initView then creates the pager adapter, whose
 * constructor builds one page view per URL into mViewList, and only after that renders the
 * starting page. The shared postions field holds the current page; the adapter constructor and the
 * page-change listener write it, and the counter and rendering read it. Every close plays the zoom
 * exit animation.
 */
package com.alvatia.bundle_basic.industry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.model.CaseBigImgModel
import com.alvatia.bundle_basic.industry.view.ViewImgRotateView
import com.alvatia.config.ClickElement
import com.alvatia.widget.QMUIViewPagerZbj

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class DynamicViewImageRotateActivity : BaseActivity() {

    /**
     * Stays false unless changed, which selects the 48dp offset in initView instead of 75dp.
     */
    private var hasLeftView: Boolean = false
    lateinit var mViewPager: QMUIViewPagerZbj
    private var mImageUrlList: ArrayList<String>? = null
    private var mImageSizeList: ArrayList<String>? = null
    private var postIdList: ArrayList<String>? = null
    /**
     * Album total from the intent; when above zero it replaces the list size as the counter's
     * total.
     */
    private var ablumCount = 0
    /**
     * Zero-based index of the current page, kept at zero or above, and shared by the adapter, the
     * listener, the counter and initView.
     */
    private var postions = 0
    private var postId: String? = null
    private var userId: String? = null
    private var isAddWatermark = false//是否加水印
    private var isDynamic = false

    private var isPubView: Boolean = false// 是否是发布界面相册多选预览
    private var isCanDownload: Boolean = false// 是否能下载

    var currentPage = 1
    private var mCaseBigImgModel: CaseBigImgModel? = null
    /**
     * One page view per URL, filled by SamplePagerAdapter's constructor; it stays null until that
     * adapter exists.
     */
    private var mViewList: MutableList<BaseView>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_dynamic_rotate_pic)
        val bundle = intent.extras
        if (bundle != null) {
            mImageUrlList = bundle.getStringArrayList(IMAGE_PATH_LIST)
            mImageSizeList = bundle.getStringArrayList(IMAGE_PATH_SIZE_LIST)
            postIdList = bundle.getStringArrayList(ALL_IMAGE_MODE_POSTID)
            postions = bundle.getInt(IMG_POSTION)
            ablumCount = bundle.getInt(IMG_COUNT)
            currentPage = bundle.getInt(CURRENT_POSTION, currentPage)
            if (postions < 0) {
                postions = 0
            }
            // The model is read only when the extra is present, so the field stays null otherwise.
            if (null != bundle.getSerializable("caseBigImgModel")) {
                mCaseBigImgModel = bundle.getSerializable("caseBigImgModel") as CaseBigImgModel?
            }
            postId = bundle.getString(POSTID)
            userId = bundle.getString(USERID)
            isPubView = bundle.getBoolean(IS_PUB_VIEW)
            isAddWatermark = bundle.getBoolean(WATER_MARK, false)
            isCanDownload = bundle.getBoolean(IS_CAN_DOWNLOAD, false)
        }
        // A missing or empty URL list leaves nothing to show, so the screen closes before any view
        // is built.
        if (mImageUrlList == null || mImageUrlList!!.isEmpty()) {
            finish()
            return
        }
        // A non-empty postId marks the images as belonging to a post, which changes the page
        // height and lets page changes switch postId.
        isDynamic = !TextUtils.isEmpty(postId)
        initView()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the close button, back and the early exit in onCreate all
        // use the zoom exit animation.
        overridePendingTransition(0, R.anim.zoom_exit)
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.dynamic_nomal_root).setVisibility(View.VISIBLE)
        // Runs before the pager exists, using only the URL list and postions; for example,
        // position 2 of 5 URLs shows 3 of 5.
        setBarCount()
        val closeView = findViewById<ImageView>(R.id.dynamic_image_close)
        closeView.setOnClickListener {
            finish()
        }

        val frameLayout=findViewById<FrameLayout>(R.id.image_show_pages)

        mViewPager = QMUIViewPagerZbj(this)
        mViewPager.setEnableLoop(true)
        // Creating the adapter fills mViewList and resets postions, and the rendering below
        // depends on both.
        mViewPager.setAdapter(SamplePagerAdapter(this, mImageUrlList!!, postions))
        mViewPager.setCurrentItem(postions)
        mViewPager.addOnPageChangeListener(listener)
        val bundle = Bundle()
        // Clamps the start index to the last image before it indexes the URL, size and view lists;
        // for example, position 9 with 4 URLs becomes 3.
        if (postions >= mImageUrlList!!.size) {
            postions = mImageUrlList!!.size - 1
        }
        bundle.putString("url", mImageUrlList!![postions])

        // Post images subtract a bar height from the screen height, while other images get the
        // full screen height.
        if (!TextUtils.isEmpty(postId)) {
            if (hasLeftView) {
                bundle.putInt("height", BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(this, 75f))
            } else {
                bundle.putInt("height", BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(this, 48f))
            }
        } else {
            bundle.putInt("height", BaseApplication.HEIGHT)
        }
        // The size list is indexed at the same position, so when it is supplied it must be at
        // least as long as the URL list.
        if (mImageSizeList != null) {
            bundle.putString("size", mImageSizeList!![postions])
        }

        // Only the starting page is rendered here; later pages are rendered when the listener
        // reports them selected.
        mViewList!![postions].renderView(bundle)
        frameLayout.addView(mViewPager)
    }

    /**
     * 通过NIO拷贝文件
     *
     * @param sourcePath
     * @param destPath
     * @return boolean
     */
    private fun copyFile(sourcePath: String?, destPath: String?): Boolean {
        // Returns true only when the whole source was transferred without an IOException. A null
        // path returns false at once, and an existing destination is deleted and recreated first.
        var isSuccess = false
        if (sourcePath != null && destPath != null) {
            val dstFile = File(destPath)
            if (dstFile.exists()) {
                dstFile.delete()
            }
            try {
                dstFile.createNewFile()
            } catch (e: IOException) {
            }
            var srcChannel: FileChannel ?= null
            var dstChannel: FileChannel ?= null
            try {
                srcChannel = FileInputStream(File(sourcePath)).channel
                dstChannel = FileOutputStream(dstFile).channel
                srcChannel.transferTo(0, srcChannel.size(), dstChannel)
                isSuccess = true
            } catch (e: IOException) {
            }

            try {
                // Close failures are printed but do not change the returned result.
                srcChannel?.close()
                dstChannel?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return isSuccess
    }


    /**
     * Inner so it can write the activity's postions and mViewList; its constructor sets postions
     * from pos and builds every page view.
     */
    inner class SamplePagerAdapter(private val context: Context, urlList: List<String>, pos: Int) : PagerAdapter() {
        var mUrlList: List<String> = urlList

        init {
            postions = pos
            if (postions < 0) {
                postions = 0
            }
            // Resolves to the adapter's own initView, not the activity's.
            initView()
        }

        private fun initView() {
            mViewList = ArrayList()
            // Views are created up front for every URL. instantiateItem attaches the prebuilt view
            // at a position, and destroyItem only detaches it, so each view is reused.
            for (i in mUrlList.indices) {

                createSuperView()
            }
        }

        private fun createSuperView() {
            val mView = ViewImgRotateView(context)
            // The watermark flag is copied once, when each view is created.
            mView.addWatermark = isAddWatermark
            mViewList!!.add(mView)
        }

        override fun getCount(): Int {
            return mUrlList.size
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

    private val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(arg0: Int) {
            // Maps the pager index onto the URL list with a modulo; for example, index 7 with 5
            // images selects image 2.
            postions = arg0 % mImageUrlList!!.size
            if (postions < 0) {
                postions = 0
            }
            if (mImageUrlList!!.size < ablumCount && postions == mImageUrlList!!.size - 1) {
                //当前已经是最后一个图片了
                if (isDynamic) {
                }
            }

            if (mImageUrlList != null) {
                // For post images, the selected image's id from postIdList replaces postId when it
                // is in range and different, so the click log below records that post.
                if (postIdList != null && !postIdList!!.isEmpty()
                        && postions < postIdList!!.size && postIdList!![postions] != postId
                        && isDynamic) {
                    postId = postIdList!![postions]
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", postId))
                var bundle=Bundle()
                bundle.putString("url", mImageUrlList!![postions])
                // Page changes use a fixed 121dp offset from the screen height, unlike the offsets
                // chosen in initView.
                bundle.putInt("height", BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(this@DynamicViewImageRotateActivity, 121f))
                if (mImageSizeList != null) {
                    bundle.putString("size", mImageSizeList!![postions])
                }
                mViewList!![postions].renderView(bundle)
                // In the publish preview the counter is not updated on page changes.
                if (!isPubView) {
                    setBarCount()// 无论读不读取到数据都更新页数
                }
            }
        }

        override fun onPageScrollStateChanged(arg0: Int) {

        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

        }
    }


    //点击案例去店铺
    fun toShop(shopId: String) {
        // Logs a case-to-shop click and opens the shop_detail bundle with the shop id under
        // user_id.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("CaseToShop", null))
        var b = Bundle()
        b.putString("user_id", shopId)
        ZbjContainer.getInstance().goBundle(this, "shop_detail", b)
    }

    fun setBarCount() {
        var AllNum: Int = mImageUrlList!!.size
        var currNum: Int = postions + 1

        // A list containing the literal entry Relation counts one fewer image and caps the current
        // number at that total; for example, 4 entries at postions 3 shows 3 of 3. A positive
        // ablumCount replaces the total in either case.
        if (mImageUrlList!!.contains("Relation")) {//特殊处理 有Relation
            AllNum = mImageUrlList!!.size - 1
            if (currNum > AllNum) {
                currNum = AllNum
            }
        }
        if (ablumCount > 0) {
            findViewById<TextView>(R.id.dynamic_image_count).setText(getString(R.string.pic_page, currNum.toString(), ablumCount.toString()))
        } else {//多图预览，点开大图在右上角切换序号
            findViewById<TextView>(R.id.dynamic_image_count).setText(getString(R.string.pic_page, currNum.toString(), AllNum.toString()))
        }
    }


    override fun onBackPressed() {
        // 编辑显示九宫图需要返回图片路径
        if (TextUtils.isEmpty(postId) && isPubView) {
            // Only the publish preview without a post returns the URL list under SELECT_RESULT
            // with RESULT_OK. The result is set before super.onBackPressed so it is in place when
            // the screen closes.
            val backData = Intent()
            backData.putStringArrayListExtra(SELECT_RESULT, mImageUrlList)
            setResult(RESULT_OK, backData)
        }
        super.onBackPressed()
    }


    /**
     * Intent extra keys that onCreate reads, plus SELECT_RESULT for the list returned on back.
     */
    companion object {
        @JvmField
        val SELECT_RESULT = "SELECT_RESULT"
        @JvmField
        val IMAGE_PATH_LIST = "image_path_list"
        @JvmField
        val IMG_POSTION = "img_postion"
        @JvmField
        val IMG_COUNT = "img_count"
        @JvmField
        val CURRENT_POSTION = "current_postion"
        @JvmField
        val POSTID = "postId"
        @JvmField
        val USERID = "userId"
        @JvmField
        val IS_PUB_VIEW = "isPubView"

        @JvmField
        val IMAGE_PATH_SIZE_LIST = "image_path_size_list"
        @JvmField
        val WATER_MARK = "addWatermark"
        @JvmField
        val ALL_IMAGE_MODE_POSTID = "all_image_mode_postId"
        @JvmField
        val IS_CAN_DOWNLOAD="isCanDownload"
    }

}
