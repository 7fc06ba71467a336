/*
 * Shows a full-screen dialog that renders one shareable card (a plain big image, a note, a
 * service, a case or a shop) and lets the user send a picture of it to a social platform or save
 * it. Setting any of the five content properties fills its card straight away: the setter installs
 * the six-button row, inflates or reveals the card, and points mScrollView at that card's scroll
 * view. The note, service, case and shop setters also assign ivQr. showShare is called next; it
 * stores the share parameters, places the QR bitmap and shows the dialog. A button tap or long
 * press reaches shareClick, which draws mScrollView into a bitmap, saves it with saveBitmap and
 * passes the file path to the chosen ShareSDK platform, or only reports the save.
 */
package com.alvatia.bundle_share

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tim.uikit.utils.BrandUtils
import com.telnoren.lite.R
import com.telnoren.platform.config.ApiConfig
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_search.adapter.NoteWaterFallBAdapter
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_share.model.ShareCaseData
import com.alvatia.bundle_share.model.ShareServiceData
import com.alvatia.bundle_share.model.ShareShopData
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog
import com.alvatia.widget.NewFlowLayout

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.HashMap

import kotlin.math.min

/**
 * The dialog uses R.style.dialog. The init block sets the content view and the button row, but the
 * card stays empty until a content property is set. The dialog appears only when showShare calls
 * show(). The explicit getters and setters below only read or write their backing fields and
 * trigger no view work, unlike the content property setters.
 */
class ZbjImgShareDialog(context: Context) : Dialog(context, R.style.dialog) {
    /**
     * Holds the QR image view of whichever card was inflated. The note, service, case and shop
     * views assign it; the big-image view does not. showShare checks isInitialized before decoding
     * logoImg into it, so when only bigImg is set the QR step is skipped instead of throwing.
     */
    lateinit var ivQr: ImageView
    private var title: String? = null
    private var text: String? = null
    private var imageUrl: String? = null
    /**
     * Assigning a value builds the plain image card at once through initImageView. A value
     * starting with "//" is rewritten there to start with "https:", and that assignment runs this
     * setter a second time. The second pass sees the new prefix and does not rewrite again.
     */
    var bigImg: String? = null
        set(value) {
            field = value
            initImageView()
        }

    /**
     * Setting a note inflates and fills the note card immediately. A null value still inflates the
     * card and sets mScrollView, but fills nothing and leaves ivQr unassigned.
     */
    var note: SearchNotesResponse.InnerDataBean? = null
        set(value) {
            field = value
            initNoteView()
        }
    /**
     * Setting inflates the case card. Layout sizes, the close button and ivQr are set up even when
     * the value is null; only the texts and images depend on it.
     */
    var case: ShareCaseData? = null
        set(value) {
            field = value
            initCaseView()
        }
    /**
     * Works like note: a null value inflates the service card and sets mScrollView but leaves
     * everything else untouched, including ivQr.
     */
    var service: ShareServiceData? = null
        set(value) {
            field = value
            initServiceView()
        }
    /**
     * Setting inflates the shop card. As with case, sizes, the close button and ivQr are prepared
     * before the null check.
     */
    var shop: ShareShopData? = null
        set(value) {
            field = value
            initShopView()
        }
    private var url: String? = null
    /**
     * Handed to the ShareSDK platform in shareClick, and also called directly by shareClick right
     * after each share or save. It therefore gets a report even before the platform answers.
     */
    private var platformActionListener: PlatformActionListener? = null
    private var myCallBack: ZBJShareUtils.IShareCallBack? = null

    /**
     * Treated as a local file path: showShare decodes it with BitmapFactory.decodeFile into ivQr.
     */
    private var logoImg: String? = null

    /**
     * Button labels in display order: WeChat friend, WeChat Moments, QQ, QZone, save image and
     * report. Each label's index is the position shareClick switches on, so reordering this list
     * changes which action a button performs.
     */
    private val titles = listOf("微信好友", "朋友圈", "QQ", "QQ空间", "保存图片", "举报")
    /**
     * Icons parallel to titles, looked up by the same adapter position. The array's length also
     * divides the screen width among the buttons in DialogAdapter.
     */
    private val imgs = intArrayOf(
        R.drawable.ssdk_oks_classic_wechat,
        R.drawable.ssdk_oks_classic_wechatmoments,
        R.drawable.ssdk_oks_classic_qq,
        R.drawable.ssdk_oks_classic_qzone,
        R.drawable.ssdk_oks_classic_save,
        R.drawable.ssdk_oks_classic_report
    )

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getText(): String? {
        return text
    }

    fun setText(text: String?) {
        this.text = text
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun getUrl(): String? {
        return url
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getPlatformActionListener(): PlatformActionListener? {
        return platformActionListener
    }

    fun setPlatformActionListener(platformActionListener: PlatformActionListener?) {
        this.platformActionListener = platformActionListener
    }

    fun getMyCallBack(): ZBJShareUtils.IShareCallBack? {
        return myCallBack
    }

    fun setMyCallBack(myCallBack: ZBJShareUtils.IShareCallBack?) {
        this.myCallBack = myCallBack
    }

    fun getLogoImg(): String? {
        return logoImg
    }

    fun setLogoImg(logoImg: String?) {
        this.logoImg = logoImg
    }

    init {
        this.setCanceledOnTouchOutside(true)
        // The content view must be set before initView, which looks up rvMain inside it.
        this.setContentView(R.layout.dialog_img_share)
        // The window is stretched to the full screen, so the card and the button row lay out over
        // the whole display instead of the style's default size.
        this.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        initView()
    }


    private fun initView() {
        // Horizontal list for the share buttons. Its adapter is attached later by whichever
        // content setter runs, so the row stays empty until then.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvMain)?.layoutManager = linearLayoutManager
    }

    private fun initImageView() {
        // Every content setter installs a fresh adapter over the same titles, so setting several
        // properties just replaces the row with an identical one.
        val dialogAdapter = DialogAdapter(context, titles)
        findViewById<RecyclerView>(R.id.rvMain)?.adapter = dialogAdapter

        // The plain image card sits directly in the layout rather than in a ViewStub, so it only
        // needs to be made visible.
        findViewById<ScrollView>(R.id.imgScrollView)?.visibility = View.VISIBLE
        // shareClick takes its snapshot from this scroll view.
        mScrollView = findViewById<ScrollView>(R.id.imgScrollView)!!
        if (bigImg != null) {
            if (bigImg!!.startsWith("//")) {
                bigImg = "https:$bigImg"
            }
            // Loaded into a square of BaseApplication.WIDTH on each side.
            ZbjImageCache.getInstance().downloadImageBySize(
                findViewById<ImageView>(R.id.ivBigImg), bigImg,
                BaseApplication.WIDTH,
                BaseApplication.WIDTH,
                -1
            )

        }
    }

    /**
     * The scroll view of the current card. Every content setter reassigns it, so the last one set
     * is what shareClick draws. It must be assigned before any button or long press reaches
     * shareClick, because reading an unset lateinit property throws.
     */
    lateinit var mScrollView: ScrollView

    private fun initNoteView() {
        val dialogAdapter = DialogAdapter(context, titles)
        findViewById<RecyclerView>(R.id.rvMain)?.adapter = dialogAdapter
        // Inflating removes the ViewStub from the hierarchy. A second call therefore finds no
        // stub, and the safe call skips inflation, leaving the already filled card in place.
        findViewById<ViewStub>(R.id.layoutNote)?.inflate()
        mScrollView = findViewById<ScrollView>(R.id.noteScrollView)!!
        if (note != null) {
            findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_share_close", null))
                dismiss()
            }

            // The card's window position is only known after layout, so the close button and the
            // title are placed from this one-shot listener.
            findViewById<LinearLayout>(R.id.layoutNoteMain)?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback, so later layout passes, including those
                    // caused by the margin changes below, do not move the views again.
                    findViewById<LinearLayout>(R.id.layoutNoteMain)?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                    // location[1] is the card's y in the window. The close icon takes that value
                    // directly as its top margin and dip2px of 36 as its right margin. The title
                    // goes dip2px of 30 higher: for a card at y = 400 and a dip2px(30) of 90, the
                    // title's top margin becomes 310.
                    var location = intArrayOf(0, 0)
                    findViewById<LinearLayout>(R.id.layoutNoteMain)?.getLocationInWindow(location)
                    val top = location[1]
                    (findViewById<ImageView>(R.id.ivClose)?.layoutParams as RelativeLayout.LayoutParams).topMargin = top
                    (findViewById<ImageView>(R.id.ivClose)?.layoutParams as RelativeLayout.LayoutParams).rightMargin =
                        ZbjConvertUtils.dip2px(context, 36f)
                    findViewById<ImageView>(R.id.ivClose)?.visibility = View.VISIBLE
                    (findViewById<TextView>(R.id.tvTitle)?.layoutParams as RelativeLayout.LayoutParams).topMargin =
                        top - ZbjConvertUtils.dip2px(context, 30f)
                }
            })
            // The cover is a square of WIDTH minus dip2px(120) on each side. With WIDTH 1080 and a
            // dip2px result of 360, both sides become 720.
            findViewById<ImageView>(R.id.ivNoteCover)?.layoutParams?.height =
                BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 120f)
            findViewById<ImageView>(R.id.ivNoteCover)?.layoutParams?.width =
                BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 120f)
            ivQr = findViewById<ImageView>(R.id.ivNoteQr)!!

            // The corner radius needs both the outline provider and clipToOutline; together they
            // clip the image itself to rounded corners.
            val radius = ZbjConvertUtils.dip2px(context, 6f).toFloat()
            findViewById<ImageView>(R.id.ivNoteCover)?.apply {
                outlineProvider = NoteWaterFallBAdapter.RoundedCornerOutlineProvider(radius)
            }
            findViewById<ImageView>(R.id.ivNoteCover)?.apply {
                clipToOutline = true
            }
            val notes = note!!
            // A fileKey that already starts with "http" is used as it is; anything else is
            // appended to Config.QINIU_URL. coverImg must be non-null, because it is dereferenced
            // with !!.
            val url = if (notes.coverImg!!.fileKey?.startsWith("http") == true) {
                notes.coverImg!!.fileKey
            } else {
                Config.QINIU_URL + notes.coverImg!!.fileKey

            }
            ZbjImageCache.getInstance().downloadImage(
                findViewById<ImageView>(R.id.ivNoteCover), url,
                R.drawable.default_cover_image
            )
            ZbjImageCache.getInstance().downloadImage(
                findViewById<QMUIRadiusImageView2>(R.id.ivAvatar), notes.createUserAvatar,
                R.drawable.default_cover_image
            )
            findViewById<TextView>(R.id.tvAvatarName)?.text = notes.createUserName
            findViewById<TextView>(R.id.tvNoteContent)?.text = notes.originalContent
            // A long press on the card does the same as the save button: shareClick(4) snapshots
            // and saves the card, then dismisses the dialog.
            findViewById<LinearLayout>(R.id.layoutNoteMain)?.setOnLongClickListener {
                shareClick(4)
                true
            }
        }
    }

    private fun initServiceView() {
        val dialogAdapter = DialogAdapter(context, titles)
        findViewById<RecyclerView>(R.id.rvMain)?.adapter = dialogAdapter
        findViewById<ViewStub>(R.id.layoutService)?.inflate()
        mScrollView = findViewById<ScrollView>(R.id.serviceScrollView)!!
        if (service != null) {
            findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_share_close", null))
                dismiss()
            }

            findViewById<LinearLayout>(R.id.layoutServiceMain)?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    findViewById<LinearLayout>(R.id.layoutServiceMain)?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                    var location = intArrayOf(0, 0)
                    findViewById<LinearLayout>(R.id.layoutServiceMain)?.getLocationInWindow(location)
                    // Unlike the note card, the close button here sits dip2px(24) above the card's
                    // top and keeps its layout's right margin. The title goes another dip2px(30)
                    // above that.
                    val top = location[1] - ZbjConvertUtils.dip2px(context, 24f)
                    (findViewById<ImageView>(R.id.ivClose)?.layoutParams as RelativeLayout.LayoutParams).topMargin = top
                    findViewById<ImageView>(R.id.ivClose)?.visibility = View.VISIBLE
                    (findViewById<TextView>(R.id.tvTitle)?.layoutParams as RelativeLayout.LayoutParams).topMargin =
                        top - ZbjConvertUtils.dip2px(context, 30f)
                }
            })
            // The picture is a square of WIDTH minus dip2px(180) per side; with 1080 and 540 that
            // is 540.
            findViewById<QMUIRadiusImageView>(R.id.ivPic)?.layoutParams?.height =
                BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 180f)
            findViewById<QMUIRadiusImageView>(R.id.ivPic)?.layoutParams?.width =
                BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 180f)
            ivQr = findViewById<ImageView>(R.id.ivServiceQr)!!
            val serviceData = service!!
            ZbjImageCache.getInstance().downloadImage(
                findViewById<QMUIRadiusImageView>(R.id.ivServiceShopFace), serviceData.shopPhoto,
                R.drawable.default_cover_image
            )
            findViewById<TextView>(R.id.tvSeriviceName)?.text = serviceData.title
            // Names longer than 10 characters are cut to their first 10 plus "...", so a
            // 12-character name shows as 13 characters. An empty name leaves the layout's own
            // text.
            if (!ZbjStringUtils.isEmpty(serviceData.shopName)) {
                findViewById<TextView>(R.id.tvServiceShopName)?.text =
                    if (serviceData.shopName!!.length > 10) serviceData.shopName!!.substring(0, 10) + "..." else serviceData.shopName

            }
            findViewById<TextView>(R.id.tvServicePrice)?.text = serviceData.appPriceShow
            if (!TextUtils.isEmpty(serviceData.unit)) {
                findViewById<TextView>(R.id.tvUnit)?.setText(serviceData.unit)
            }
            // When parseInt of caseNums is below 1, only the service count is shown. Otherwise
            // both the service and the case counts appear, each number colored through
            // Html.fromHtml.
            if (ZbjStringUtils.parseInt(serviceData.caseNums) < 1) {
                findViewById<TextView>(R.id.tvServiceCount)?.text =
                    Html.fromHtml("<font color='#FF6900'>${serviceData.servNums}</font>个服务")
            } else {
                findViewById<TextView>(R.id.tvServiceCount)?.text =
                    Html.fromHtml("<font color='#FF6900'>${serviceData.servNums}</font>个服务 <font color='#FF6900'>${serviceData.caseNums}</font>个案例")
            }
            findViewById<NewFlowLayout>(R.id.flServiceTag)?.setLineCout(1)
            findViewById<NewFlowLayout>(R.id.flServiceTag)?.setLineMode(1)
            val param: ViewGroup.MarginLayoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // setMargins takes left, top, right and bottom, so each tag gets dip2px(5) of space
            // above it and to its right.
            val value = ZbjConvertUtils.dip2px(context, 5f)

            param.setMargins(0, value, value, 0)


            if (serviceData.salePoint != null && !serviceData.salePoint.isNullOrEmpty()) {

                // At most five sale-point tags are shown
                for (i in 0 until min(serviceData.salePoint!!.size, 5)) {
                    // Blank entries are skipped but still use up one of the five slots. For
                    // example, for ["", a, b, c, d, e] only a through d are shown.
                    if (ZbjStringUtils.isEmpty(serviceData.salePoint!![i])) {
                        continue
                    }
                    val view: View = View.inflate(context, R.layout.item_shop_service_flags, null)
                    val itemView = view as LinearLayout
                    val textView: TextView = itemView.findViewById(R.id.shop_service_flag_name)
                    textView.text = serviceData.salePoint!![i]
                    findViewById<NewFlowLayout>(R.id.flServiceTag)?.addView(itemView, param)
                }
            } else {
                findViewById<NewFlowLayout>(R.id.flServiceTag)?.visibility = View.GONE
            }
            ZbjImageCache.getInstance().downloadImage(
                findViewById<QMUIRadiusImageView>(R.id.ivPic), serviceData.imgUrl,
                R.drawable.default_cover_image
            )

            // The score comes from parseDouble. A value of 0 or below hides the numeric score and
            // draws no stars.
            val score = ZbjStringUtils.parseDouble(serviceData.comprehensiveScore)
            if (score > 0) {
                // "#.00" always prints two decimals and drops a leading zero: 4.5 becomes "4.50"
                // and 0.5 becomes ".50".
                val df = DecimalFormat("#.00")
                findViewById<TextView>(R.id.tvServiceScore)?.text = df.format(score)
                // The integer part of the score gives the full stars; enough further stars follow
                // to reach five. The first of these is a half star only when the fraction exceeds
                // 0.5. So 3.7 draws three full, one half and one empty star, while 3.5 draws three
                // full and two empty.
                for (i in 0..<score.toInt()) {
                    val itemView = View.inflate(context, R.layout.item_share_start, null)
                    val ivStart = itemView as ImageView
                    ivStart.setImageResource(R.drawable.share_start)
                    findViewById<LinearLayout>(R.id.layoutServiceScoreStar)?.addView(ivStart)
                }
                for (i in 0..<(5 - score.toInt())) {
                    val itemView = View.inflate(context, R.layout.item_share_start, null)
                    val ivStart = itemView as ImageView
                    if ((score - score.toInt()) > 0.5 && i == 0) {
                        ivStart.setImageResource(R.drawable.share_start_half)
                    } else {
                        ivStart.setImageResource(R.drawable.share_start_empty)
                    }
                    findViewById<LinearLayout>(R.id.layoutServiceScoreStar)?.addView(ivStart)
                }
            } else {
                findViewById<TextView>(R.id.tvServiceScore)?.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(serviceData.serviceComment)) {
                findViewById<TextView>(R.id.tvServiceComment)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvServiceComment)?.text = serviceData.serviceComment
            }
            // If no comment made it visible above and it is still GONE here, the whole score box
            // is hidden, stars and score included.
            if (findViewById<TextView>(R.id.tvServiceComment)?.visibility == View.GONE) {
                findViewById<QMUIRoundRelativeLayout>(R.id.layoutServiceScore)?.visibility = View.GONE
            }
        }
    }

    private fun initCaseView() {
        val dialogAdapter = DialogAdapter(context, titles)
        findViewById<RecyclerView>(R.id.rvMain)?.adapter = dialogAdapter
        findViewById<ViewStub>(R.id.layoutCase)?.inflate()
        mScrollView = findViewById<ScrollView>(R.id.caseScrollView)!!
        // Same one-shot placement as the service card: the close button goes dip2px(24) above the
        // card and the title dip2px(30) above that.
        findViewById<LinearLayout>(R.id.layoutCaseMain)?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<LinearLayout>(R.id.layoutCaseMain)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                var location = intArrayOf(0, 0)
                findViewById<LinearLayout>(R.id.layoutCaseMain)?.getLocationInWindow(location)
                val top = location[1] - ZbjConvertUtils.dip2px(context, 24f)
                (findViewById<ImageView>(R.id.ivClose)?.layoutParams as RelativeLayout.LayoutParams).topMargin = top
                findViewById<ImageView>(R.id.ivClose)?.visibility = View.VISIBLE
                (findViewById<TextView>(R.id.tvTitle)?.layoutParams as RelativeLayout.LayoutParams).topMargin =
                    top - ZbjConvertUtils.dip2px(context, 30f)
            }
        })
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_share_close", null))
            dismiss()
        }
        // Only the height is set, as WIDTH minus dip2px(108) scaled by 167/252 in integer math.
        // WIDTH 1080 and a dip2px result of 324 give 756 * 167 / 252 = 501.
        findViewById<QMUIRadiusImageView>(R.id.ivCasePic)?.layoutParams?.height =
            (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 108f)) * 167 / 252
        ivQr = findViewById<ImageView>(R.id.ivCaseQr)!!
        // Everything from here depends on the case. A null case leaves the inflated card with its
        // layout defaults.
        case?.let {
            findViewById<TextView>(R.id.tvCaseName)?.text = it.title
            findViewById<TextView>(R.id.tvCaseShopName)?.text = it.shopName
            ZbjImageCache.getInstance().downloadImage(
                findViewById<QMUIRadiusImageView>(R.id.qrivCaseFace), it.avatar,
                R.drawable.default_face
            )
            // A count of zero or less hides its label instead of showing 0.
            if (it.servNums > 0) {
                findViewById<QMUIRoundButton>(R.id.tvCaseServiceNum)?.text =
                    Html.fromHtml("服务<font color='#FF6900'>${it.servNums}</font>个")
            } else {
                findViewById<QMUIRoundButton>(R.id.tvCaseServiceNum)?.visibility = View.GONE
            }
            if (it.caseNums > 0) {
                findViewById<QMUIRoundButton>(R.id.tvCaseCaseNum)?.text =
                    Html.fromHtml("案例<font color='#FF6900'>${it.caseNums}</font>个")
            } else {
                findViewById<QMUIRoundButton>(R.id.tvCaseCaseNum)?.visibility = View.GONE
            }
            findViewById<TextView>(R.id.tvCaseAddress)?.text = it.province + "  " + it.city
            // Each tag name is followed by two spaces, trailing ones included, so ["A", "B"] gives
            // "擅长：A  B  ".
            if (it.expertTagNames != null && !it.expertTagNames.isNullOrEmpty()) {
                val sb = StringBuilder()
                for (name in it.expertTagNames!!) {
                    sb.append(name)
                    sb.append("  ")
                }
                findViewById<TextView>(R.id.tvCaseSkill)?.text = "擅长：$sb"
            } else {
                findViewById<TextView>(R.id.tvCaseSkill)?.visibility = View.GONE
            }
            findViewById<NewFlowLayout>(R.id.flCaseTag)?.setLineCout(1)
            findViewById<NewFlowLayout>(R.id.flCaseTag)?.setLineMode(1)
            val param: ViewGroup.MarginLayoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            val value = ZbjConvertUtils.dip2px(context, 5f)
            param.setMargins(0, value, value, 0)
            // A fixed first tag with its own layout is always added before the file labels. The
            // flow layout is therefore never empty once a case is set.
            val view: View = View.inflate(context, R.layout.item_shop_case_flags, null)
            val itemView = view as LinearLayout
            val textView: TextView = itemView.findViewById(R.id.shop_case_flag_name)
            textView.text = "优质案例"
            findViewById<NewFlowLayout>(R.id.flCaseTag)?.addView(itemView, param)

            if (it.fileLabels != null && !it.fileLabels.isNullOrEmpty()) {
                // At most five file-label tags are shown
                for (i in 0 until min(it.fileLabels!!.size, 5)) {
                    // As with the service tags, blank label names are skipped but still count
                    // toward the five.
                    if (ZbjStringUtils.isEmpty(it.fileLabels!![i].labelName)) {
                        continue
                    }
                    val view: View = View.inflate(context, R.layout.item_shop_service_flags, null)
                    val itemView = view as LinearLayout
                    val textView: TextView = itemView.findViewById(R.id.shop_service_flag_name)
                    textView.text = it.fileLabels!![i].labelName
                    findViewById<NewFlowLayout>(R.id.flCaseTag)?.addView(itemView, param)
                }
            }
            ZbjImageCache.getInstance().downloadImage(
                findViewById<QMUIRadiusImageView>(R.id.ivCasePic), it.coverImg,
                R.drawable.default_cover_image
            )
            if (!TextUtils.isEmpty(it.content)) {
                findViewById<TextView>(R.id.tvCaseComment)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvCaseComment)?.text = it.content
            }
        }
    }

    private fun initShopView() {
        val dialogAdapter = DialogAdapter(context, titles)
        findViewById<RecyclerView>(R.id.rvMain)?.adapter = dialogAdapter
        findViewById<ViewStub>(R.id.layoutShop)?.inflate()!!
        mScrollView = findViewById<ScrollView>(R.id.shopScrollView)!!
        // Same one-shot placement rule as the case and service cards.
        findViewById<LinearLayout>(R.id.layoutShopMain)?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<LinearLayout>(R.id.layoutShopMain)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                var location = intArrayOf(0, 0)
                findViewById<LinearLayout>(R.id.layoutShopMain)?.getLocationInWindow(location)
                val top = location[1] - ZbjConvertUtils.dip2px(context, 24f)
                (findViewById<ImageView>(R.id.ivClose)?.layoutParams as RelativeLayout.LayoutParams).topMargin = top
                findViewById<ImageView>(R.id.ivClose)?.visibility = View.VISIBLE
                (findViewById<TextView>(R.id.tvTitle)?.layoutParams as RelativeLayout.LayoutParams).topMargin =
                    top - ZbjConvertUtils.dip2px(context, 30f)
            }
        })
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_share_close", null))
            dismiss()
        }
        ivQr = findViewById<ImageView>(R.id.ivShopQr)!!
        // Three-cell grid: each small cell is a third of WIDTH minus dip2px(119), and ivPic1 spans
        // two cells plus a dip2px(5) gap. With WIDTH 1080, dip2px(119) = 357 and dip2px(5) = 15,
        // the small pictures are 241 square and the large one 497.
        val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 119f)) / 3
        findViewById<QMUIRadiusImageView>(R.id.ivPic1)?.layoutParams?.width =
            ZbjConvertUtils.dip2px(context, 5f) + width * 2
        findViewById<QMUIRadiusImageView>(R.id.ivPic1)?.layoutParams?.height =
            ZbjConvertUtils.dip2px(context, 5f) + width * 2
        findViewById<QMUIRadiusImageView>(R.id.ivPic2)?.layoutParams?.width = width
        findViewById<QMUIRadiusImageView>(R.id.ivPic2)?.layoutParams?.height = width
        findViewById<QMUIRadiusImageView>(R.id.ivPic3)?.layoutParams?.width = width
        findViewById<QMUIRadiusImageView>(R.id.ivPic3)?.layoutParams?.height = width
        shop?.let {
            findViewById<TextView>(R.id.tvShopName)?.text = it.shopName
            findViewById<TextView>(R.id.tvAddress)?.text = it.provinceName + "  " + it.cityName
            if (it.expertTagNames != null && !it.expertTagNames.isNullOrEmpty()) {
                val sb = StringBuilder()
                for (name in it.expertTagNames!!) {
                    sb.append(name)
                    sb.append("  ")
                }
                findViewById<TextView>(R.id.tvSkill)?.text = "擅长：$sb"
            } else {
                findViewById<TextView>(R.id.tvSkill)?.visibility = View.GONE
            }
            ZbjImageCache.getInstance().downloadImage(
                findViewById<QMUIRadiusImageView>(R.id.qrivFace), it.shopPhoto,
                R.drawable.default_face
            )

            if (!TextUtils.isEmpty(it.goodCommentRatio)) {
                val ratio = ZbjStringUtils.parseDouble(it.goodCommentRatio)
                if (ratio > 0) {
                    val nf = NumberFormat.getPercentInstance().apply {
                        minimumFractionDigits = 0
                    }
                }
            }

            // Same star rule as the service card: full stars for the integer part, a half star
            // only when the fraction is above 0.5, and empty stars up to five.
            val score = ZbjStringUtils.parseDouble(it.comprehensiveScore)
            if (score > 0) {
                val df = DecimalFormat("#.00")
                findViewById<TextView>(R.id.tvScore)?.text = df.format(score)
                for (i in 0..<score.toInt()) {
                    val itemView = View.inflate(context, R.layout.item_share_start, null)
                    val ivStart = itemView as ImageView
                    ivStart.setImageResource(R.drawable.share_start)
                    findViewById<LinearLayout>(R.id.layoutScoreStar)?.addView(ivStart)
                }
                for (i in 0..<(5 - score.toInt())) {
                    val itemView = View.inflate(context, R.layout.item_share_start, null)
                    val ivStart = itemView as ImageView
                    if ((score - score.toInt()) > 0.5 && i == 0) {
                        ivStart.setImageResource(R.drawable.share_start_half)
                    } else {
                        ivStart.setImageResource(R.drawable.share_start_empty)
                    }
                    findViewById<LinearLayout>(R.id.layoutScoreStar)?.addView(ivStart)
                }
            } else {
                findViewById<TextView>(R.id.tvScore)?.visibility = View.GONE
            }
            // Without a comment, the shop description takes its place, and both the stars and the
            // numeric score are hidden, even when a score was set above.
            if (!TextUtils.isEmpty(it.comment)) {
                findViewById<TextView>(R.id.tvComment)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvComment)?.text = it.comment
            } else {
                findViewById<LinearLayout>(R.id.layoutScoreStar)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvScore)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvComment)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvComment)?.text = it.shopAbout
            }
            // As with the case card, a count of zero or less hides its button.
            if (it.serviceCount > 0) {
                findViewById<QMUIRoundButton>(R.id.tvServiceNum)?.text =
                    Html.fromHtml("<font color='#FF6900'>${it.serviceCount}</font>个服务")
            } else {
                findViewById<QMUIRoundButton>(R.id.tvServiceNum)?.visibility = View.GONE
            }
            if (it.caseCount > 0) {
                findViewById<QMUIRoundButton>(R.id.tvCaseNum)?.text =
                    Html.fromHtml("<font color='#FF6900'>${it.caseCount}</font>个案例")
            } else {
                findViewById<QMUIRoundButton>(R.id.tvCaseNum)?.visibility = View.GONE
            }
            // Collects the preview URLs, starting with the service images in order and skipping
            // blank ones.
            val imageUrls = mutableListOf<String>()
            if (it.services != null && !it.services.isNullOrEmpty()) {
                val size = it.services!!.size
                for (i in 0 until size) {
                    if (!TextUtils.isEmpty(it.services?.get(i)?.imgUrl)) {
                        imageUrls.add(it.services!![i].imgUrl!!)
                    }
                }
            }
            // Fall back to case covers when services give fewer than three images
            if (imageUrls.size < 3) {
                // Case covers are appended after the service images. Every non-blank cover is
                // added, but only the first three entries of the list are ever displayed.
                if (it.caseItems != null && !it.caseItems.isNullOrEmpty()) {
                    val size = it.caseItems!!.size
                    for (i in 0 until size) {
                        if (!TextUtils.isEmpty(it.caseItems?.get(i)?.coverFileUrl)) {
                            imageUrls.add(it.caseItems!![i].coverFileUrl)
                        }
                    }
                }
            }
            // Padding gives all three cells an image: one URL becomes [a, a, a] and two become [a,
            // b, b]. With no URLs, the pictures keep their layout defaults.
            if (imageUrls.size == 1) {
                imageUrls.add(imageUrls[0])
                imageUrls.add(imageUrls[0])
            } else if (imageUrls.size == 2) {
                imageUrls.add(imageUrls[1])
            }
            // Each cell loads only if its index exists. After the padding, any non-empty list has
            // at least three entries.
            if (imageUrls.size > 0) {
                ZbjImageCache.getInstance().downloadImage(
                    findViewById<QMUIRadiusImageView>(R.id.ivPic1),
                    imageUrls[0], R.drawable.default_cover_image
                )
            }
            if (imageUrls.size > 1) {
                ZbjImageCache.getInstance().downloadImage(
                    findViewById<QMUIRadiusImageView>(R.id.ivPic2),
                    imageUrls[1], R.drawable.default_cover_image
                )
            }
            if (imageUrls.size > 2) {
                ZbjImageCache.getInstance().downloadImage(
                    findViewById<QMUIRadiusImageView>(R.id.ivPic3),
                    imageUrls[2], R.drawable.default_cover_image
                )
            }
        }
    }

    /**
     * Stores the share parameters and then shows the dialog. It should run after a content setter,
     * because the QR image is placed only when one of them has already assigned ivQr. decodeFile
     * returns null for an unreadable path, which leaves ivQr without a bitmap. The title row shows
     * shareTitle, or is hidden when shareTitle is null or empty.
     */
    fun showShare(
        title: String?,
        text: String?,
        imageUrl: String?,
        url: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?,
        logoImg: String?,
        shareTitle: String?
    ) {
        this.title = title
        this.text = text
        this.imageUrl = imageUrl
        this.url = url
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack
        this.logoImg = logoImg
        if (!logoImg.isNullOrEmpty() && this::ivQr.isInitialized) {
            ivQr.setImageBitmap(BitmapFactory.decodeFile(logoImg))
        }
        if (!TextUtils.isEmpty(shareTitle)) {
            findViewById<TextView>(R.id.tvTitle)?.setText(shareTitle)
            findViewById<TextView>(R.id.tvTitle)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvTitle)?.visibility = View.GONE
        }
        show()
    }


    /**
     * Snapshots the current card and performs the action for position, using the same indices as
     * titles. The image is saved before the switch for every position, the report button included.
     * The dialog is dismissed afterwards in every case, even when WeChat is missing or the save
     * failed.
     */
    private fun shareClick(position: Int) {
        val sp = Platform.ShareParams()
        sp.shareType = 2
        sp.comment = "分享"
        var h = 0
        // Adding up the children's heights gives the full content height, so the bitmap covers the
        // part of the card scrolled out of view too. Bitmap.createBitmap throws when the width or
        // height is zero, so the card must already be laid out.
        for (i in 0 until mScrollView.childCount) {
            h += mScrollView.getChildAt(i).height
        }
        // 创建对应大小的bitmap
        val bitmap = Bitmap.createBitmap(mScrollView.width, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // A new RGB_565 bitmap starts black. Filling it with white first keeps transparent areas
        // of the card white in the JPEG.
        canvas.drawRGB(255, 255, 255)
        mScrollView.draw(canvas)
        // The file name is the current time in milliseconds plus ".jpg", so successive saves get
        // different names.
        val imgPath = System.currentTimeMillis().toString() + ".jpg"
        // saveBitmap returns null when saving fails. The platforms still receive the params in
        // that case; only the save branch checks the path.
        sp.imagePath = saveBitmap(bitmap, imgPath)
        when (position) {
            0 -> {
                // Both WeChat targets first check that the WeChat app is installed. Without it,
                // only a toast is shown and nothing is shared.
                val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
                wxApi.registerApp("YOUR_WECHAT_APP_ID")
                if (!wxApi.isWXAppInstalled) {
                    ZbjToast.show(context, "你还未安装微信")
                } else {
                    //微信好友
                    val wechat = ShareSDK.getPlatform(Wechat.NAME)
                    wechat.platformActionListener = platformActionListener

                    wechat.share(sp)
                    ZbjToast.show(context, "分享操作正在后台运行")
                    // Called right after share() starts rather than when the platform reports
                    // back. It passes a null platform, 9, and a map whose "type" entry names the
                    // target. Since the same listener is also set on the platform, it can be
                    // called again by ShareSDK later.
                    var hashMap = HashMap<String, Any>()
                    hashMap["type"] = Wechat.NAME
                    platformActionListener?.onComplete(null, 9, hashMap)
                }
            }

            1 -> {
                val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
                wxApi.registerApp("YOUR_WECHAT_APP_ID")
                if (!wxApi.isWXAppInstalled) {
                    ZbjToast.show(context, "你还未安装微信")
                } else {

                    //微信朋友圈
                    val wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME)
                    wechatMoments.platformActionListener = platformActionListener
                    wechatMoments.share(sp)
                    ZbjToast.show(context, "分享操作正在后台运行")
                    var hashMap = HashMap<String, Any>()
                    hashMap["type"] = WechatMoments.NAME
                    platformActionListener?.onComplete(null, 9, hashMap)
                }
            }

            2 -> {
                val qq = ShareSDK.getPlatform(QQ.NAME)
                qq.platformActionListener = platformActionListener
                qq.share(sp)
                ZbjToast.show(context, "分享操作正在后台运行")
                var hashMap = HashMap<String, Any>()
                hashMap["type"] = QQ.NAME
                platformActionListener?.onComplete(null, 9, hashMap)
            }

            3 -> {
                // QZone gets extra site fields: the app name, plus url for both links, or
                // Config.WAP_URL when url is null or empty.
                sp.site = ApiConfig.APP_NAME
                if (!TextUtils.isEmpty(url)) {
                    sp.siteUrl = url
                    sp.titleUrl = url
                } else {
                    sp.siteUrl = Config.WAP_URL
                    sp.titleUrl = Config.WAP_URL
                }
                val qzone = ShareSDK.getPlatform(QZone.NAME)
                qzone.platformActionListener = platformActionListener
                qzone.share(sp)
                ZbjToast.show(context, "分享操作正在后台运行")
                var hashMap = HashMap<String, Any>()
                hashMap["type"] = QZone.NAME
                platformActionListener?.onComplete(null, 9, hashMap)
            }

            4 -> {
                // The picture was already written before the switch, so this branch only logs the
                // click and reports the result; a null path means saveBitmap failed.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("share_picture", null))
                if (sp.imagePath == null) {
                    ZbjToast.show(context, "图片保存失败")
                } else {
                    ZbjToast.show(context, "图片已保存至本地", Toast.LENGTH_LONG)
                    var hashMap = HashMap<String, Any>()
                    hashMap["type"] = "save"
                    platformActionListener?.onComplete(null, 9, hashMap)
                }
            }

            5 -> {
                // Report opens the "web" bundle on Config.ZBJ_110 and shares nothing.
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString("url", Config.ZBJ_110)
                })
            }

        }
        this.dismiss()
    }

    private fun shareDynamic(sp: Platform.ShareParams, imgPath: String?) {

        ZbjContainer.getInstance().goBundle(context, "live_publish_dynamic", Bundle().apply {
            putString("dynamic_content", text)
            putString("dynamic_image", imgPath ?: imageUrl)
        })
    }

    /**
     * An inner class, so item clicks can reach imgs and shareClick of the enclosing dialog.
     */
    inner class DialogAdapter(context: Context, data: List<String>) :
        BaseRecyclerAdapter<String>(context, data) {
        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.dialog_img_share_item
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, item: String?) {
            item?.let {
                // Each item takes a sixth of the screen width (1080 / 6 = 180), so the whole row
                // fits without scrolling.
                holder.itemView.layoutParams.width = BaseApplication.WIDTH / imgs.size
                holder.getImageView(com.telnoren.parttime.R.id.ivIcon).setImageResource(imgs[position])
                holder.getTextView(com.telnoren.base.R.id.tvTitle).setText(item)
                holder.itemView.setOnClickListener {
                    // Logs the tapped label, then runs the action for this position.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_share_button", item))
                    shareClick(position)
                }
            }
        }
    }

    /**
     * 保存图片到本地
     */
    fun saveBitmap(bitmap: Bitmap, bitName: String): String? {
        // Builds the target path. On Q and above it is DCIM/<name> under external storage, and it
        // is only returned, since the bytes go through MediaStore. Below Q it is
        // DCIM/Camera/<name> for the two brands BrandUtils checks, and DCIM/<name> otherwise.
        val path: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
        } else {
            if (BrandUtils.isBrandXiaoMi()) { // 小米手机
                Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
            } else if (BrandUtils.isBrandHuawei()) {
                Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
            } else {
                Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
            }
        }
        // On Q and above the image is written through MediaStore, and the built path is returned
        // only when saveSignImage reports that the JPEG was written; otherwise null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return if (saveSignImage(bitName, bitmap)) path else null
        }
        // Below Q, the JPEG is written straight to the path, replacing any file with the same
        // name.
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
            // Compressed as JPEG at quality 90; the gallery entry is added only when compress
            // reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush()
                out.close()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DATA, file.absolutePath);
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    }
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                } else {
                    // Registers the written file in the MediaStore images table under bitName.
                    MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        file.absolutePath,
                        bitName,
                        null
                    )
                }
            }
        } catch (e: FileNotFoundException) {
            // Any exception while writing ends the save with null; the finally block still closes
            // the stream.
            ZbjLog.e("FileNotFoundException", "FileNotFoundException:" + e.message)
            return null
        } catch (e: IOException) {
            ZbjLog.e("IOException", "IOException:" + e.message)
            return null
        } catch (ex: Exception) {
            ZbjLog.e("IOException", "IOException:" + ex.message)
            return null
        } finally {
            out?.close()
        }
        // Asks the media scanner to index the file so it shows up in galleries.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
        return path
    }

    /**
     * Inserts a MediaStore row first and then writes the JPEG into the returned uri. A null uri or
     * output stream leaves nothing written, and any exception is logged. Returns whether the JPEG
     * was written and flushed.
     */
    fun saveSignImage(fileName: String?, bitmap: Bitmap): Boolean {
        // Stays false unless the JPEG is compressed into the MediaStore stream.
        var saved = false
        try {
            //设置保存参数到ContentValues中
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH "DCIM/" is the same folder that saveBitmap names in the path
                    // it returns on Q and above.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/")
                } else {
                    // Below Q, the DATA column points at the public Pictures directory instead of
                    // a relative path.
                    val storeageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    put(MediaStore.MediaColumns.DATA, storeageDir.path)
                }
                put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")
            }
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            uri?.let {
                context.contentResolver.openOutputStream(it)?.use {
                    val written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it);
                    it.flush()
                    saved = written
                    it.close()
                }
            }
        } catch (e: Exception) {
            ZbjLog.e("Exception", "Exception:" + e.message)
        }
        return saved
    }


}
