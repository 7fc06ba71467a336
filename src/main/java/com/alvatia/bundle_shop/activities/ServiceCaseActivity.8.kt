package com.alvatia.bundle_shop.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.industry.model.CaseBigImgModel
import com.alvatia.bundle_server_new.view.BridgeWebView
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.bundle_shop.model.ShopVideo
import com.alvatia.bundle_shop.presenter.CaseDetailDataPresenter
import com.alvatia.bundle_shop.view.VideoUiView

import java.net.URLDecoder
import java.util.ArrayList

/**
 * Shows a service case's detail section, either as native rows built from a module list or as a
 * BridgeWebView loading a URL. mWebView is set only by inflateHtmlData.
 */
class ServiceCaseActivity : BaseActivity(), CaseDetailDataPresenter.View {
    private var mWebView: BridgeWebView? = null

    /**
     * A null or empty list hides the title bar, the content container and the vCaseDetail view
     * together. Otherwise the container is cleared first, so calling this again replaces the rows
     * instead of adding to them.
     */
    fun inflateCaseDetail(detailsInfoList: ArrayList<ServiceCaseResponse.CaseDetailsInfoVO>?) {

        if (detailsInfoList == null || detailsInfoList.isEmpty()) {

            findViewById<RelativeLayout>(R.id.rlCaseDetail).visibility = GONE
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).visibility = GONE
            findViewById<View>(R.id.vCaseDetail).visibility = GONE
        } else {
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).removeAllViews()
            findViewById<RelativeLayout>(R.id.rlCaseDetail).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).visibility = VISIBLE
            findViewById<View>(R.id.vCaseDetail).visibility = VISIBLE

            // Every row comes from item_case_detail_introduce, with parts switched on or off per
            // case. moduleFiledType values other than 1, 2 and 3 add nothing.
            for ((index, detailsInfoVO) in detailsInfoList.withIndex()) {
                //1.标题+内容 2、3.标题+图片/视频
                when(detailsInfoVO.moduleFiledType){
                    1 -> {
                        val v = LayoutInflater.from(this).inflate(R.layout.item_case_detail_introduce,findViewById<LinearLayout>(R.id.mode_content_in_case_view),false)
                        val llInTitle = v.findViewById<LinearLayout>(R.id.llInTitle)
                        val tvInTitle = v.findViewById<TextView>(R.id.tvInTitle)
                        val tvInContent = v.findViewById<TextView>(R.id.tvInContent)
                        val ivInPicture = v.findViewById<ImageView>(R.id.ivInPicture)
                        val mVideoView = v.findViewById<VideoUiView>(R.id.mVideoView)
                        val vInLine = v.findViewById<View>(R.id.vInLine)

                        llInTitle.visibility = VISIBLE
                        tvInContent.visibility = VISIBLE
                        ivInPicture.visibility = GONE
                        mVideoView.visibility = GONE
                        vInLine.visibility = VISIBLE

                        tvInTitle.text = detailsInfoVO.moduleFiledName
                        tvInContent.text = detailsInfoVO.moduleContent

                        // The first module has no divider line above it; every later module keeps
                        // one.
                        if(index == 0){
                            vInLine.visibility = GONE
                        }
                        findViewById<LinearLayout>(R.id.mode_content_in_case_view).addView(v)
                    }
                    // The title row is added before its files, so each file row sits directly
                    // under its module's title in list order.
                    2,3->{
                        val v = LayoutInflater.from(this).inflate(R.layout.item_case_detail_introduce,findViewById<LinearLayout>(R.id.mode_content_in_case_view),false)
                        val llInTitle = v.findViewById<LinearLayout>(R.id.llInTitle)
                        val tvInTitle = v.findViewById<TextView>(R.id.tvInTitle)
                        val tvInContent = v.findViewById<TextView>(R.id.tvInContent)
                        val ivInPicture = v.findViewById<ImageView>(R.id.ivInPicture)
                        val mVideoView = v.findViewById<VideoUiView>(R.id.mVideoView)
                        val vInLine = v.findViewById<View>(R.id.vInLine)

                        llInTitle.visibility = VISIBLE
                        tvInContent.visibility = GONE
                        ivInPicture.visibility = GONE
                        mVideoView.visibility = GONE
                        vInLine.visibility = VISIBLE

                        tvInTitle.text = detailsInfoVO.moduleFiledName

                        if(index == 0){
                            vInLine.visibility = GONE
                        }
                        findViewById<LinearLayout>(R.id.mode_content_in_case_view).addView(v)

                        val detailsDtoList = detailsInfoVO.detailsDtoList
                        if (detailsDtoList != null && detailsDtoList.isNotEmpty()) {

                            // File rows never show a title or a divider. fileType values other
                            // than 1 and 2 are skipped.
                            detailsDtoList.forEach{
                                //1.图片 2 视频地址
                                when(it.fileType){
                                    1 -> {
                                        val v = LayoutInflater.from(this).inflate(R.layout.item_case_detail_introduce,findViewById<LinearLayout>(R.id.mode_content_in_case_view),false)
                                        val llInTitle = v.findViewById<LinearLayout>(R.id.llInTitle)
                                        val tvInTitle = v.findViewById<TextView>(R.id.tvInTitle)
                                        val tvInContent = v.findViewById<TextView>(R.id.tvInContent)
                                        val ivInPicture = v.findViewById<ImageView>(R.id.ivInPicture)
                                        val mVideoView = v.findViewById<VideoUiView>(R.id.mVideoView)
                                        val vInLine = v.findViewById<View>(R.id.vInLine)

                                        llInTitle.visibility = GONE
                                        tvInContent.visibility = VISIBLE
                                        ivInPicture.visibility = VISIBLE
                                        mVideoView.visibility = GONE
                                        vInLine.visibility = GONE

                                        tvInContent.text = it.fileDesc
                                        // The click parameter is named view so that `it` still
                                        // means the current file, not the clicked view.
                                        ivInPicture.setOnClickListener {view->

                                            val bundle = Bundle()
                                            // The viewer gets a one-item list at position 0. A
                                            // null fileUrl becomes an empty string.
                                            bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                                            val list = arrayListOf<String>()
                                            list.add(it.fileUrl?:"")
                                            bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, list)
                                            ZbjContainer.getInstance().goBundle(this, "dynamic_image_view", bundle)
                                        }

                                        ZbjImageCache.getInstance().downloadImage(ivInPicture,it.fileUrl, R.drawable.default_cover_image)
                                        findViewById<LinearLayout>(R.id.mode_content_in_case_view).addView(v)

                                    }
                                    2 -> {
                                        val v = LayoutInflater.from(this).inflate(R.layout.item_case_detail_introduce,findViewById<LinearLayout>(R.id.mode_content_in_case_view),false)
                                        val llInTitle = v.findViewById<LinearLayout>(R.id.llInTitle)
                                        val tvInTitle = v.findViewById<TextView>(R.id.tvInTitle)
                                        val tvInContent = v.findViewById<TextView>(R.id.tvInContent)
                                        val ivInPicture = v.findViewById<ImageView>(R.id.ivInPicture)
                                        val mVideoView = v.findViewById<VideoUiView>(R.id.mVideoView)
                                        val vInLine = v.findViewById<View>(R.id.vInLine)

                                        llInTitle.visibility = GONE
                                        tvInContent.visibility = VISIBLE
                                        ivInPicture.visibility = GONE
                                        mVideoView.visibility = VISIBLE
                                        vInLine.visibility = GONE
                                        tvInContent.text = it.fileDesc
                                        val shopVideo = ShopVideo()
                                        shopVideo.link = it.fileUrl
                                        shopVideo.thumbnail = it.videoPic
                                        mVideoView?.setDefaultImage(R.drawable.icon_default_empty)
                                        mVideoView?.setViewUi(shopVideo, false)

                                        findViewById<LinearLayout>(R.id.mode_content_in_case_view).addView(v)

                                    }
                                }

                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * An empty string hides the three views, as an empty list does in inflateCaseDetail. A
     * non-empty one replaces the container's contents with a new BridgeWebView, and the string is
     * passed to loadUrl.
     */
    fun inflateHtmlData(html: String) {
        if (!TextUtils.isEmpty(html)) {
            findViewById<RelativeLayout>(R.id.rlCaseDetail).visibility = VISIBLE
            findViewById<View>(R.id.vCaseDetail).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).removeAllViews()
            mWebView = BridgeWebView(this)
            // Only ACTION_UP is handled. The listener always returns false, so the WebView still
            // gets every touch for its own scrolling and link handling.
            mWebView!!.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val hit = mWebView!!.hitTestResult
                    var extra: String? = hit.extra
                    //hit.getType() 是获取触摸点的节点类型
                    //8 和 5 是 超链接和图片，可根据需要，获取相应的类型下的数据
                    //然后就可以进行 点击图片放大处理操作了
                    val hitType = hit.type
                    // Only plain images and images inside links open the viewer; other hit types
                    // do nothing.
                    if (hitType == WebView.HitTestResult.IMAGE_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        //点击的是图片
                        var imagePathList = ArrayList<String>()
                        val bundle = Bundle()
                        // When the page's image list is known, the viewer gets the whole list. The
                        // position is the last index equal to the URL-decoded hit URL. With no
                        // match, no position is put in the bundle.
                        if (null != mWebView!!.imgs && mWebView!!.imgs.isNotEmpty()) {
                            imagePathList = mWebView!!.imgs
                            for (i in 0 until mWebView!!.imgs.size) {
                                if (mWebView!!.imgs[i] == URLDecoder.decode(extra)) {
                                    bundle.putInt(DynamicViewImageActivity.IMG_POSTION, i)
                                }
                            }
                        } else {
                            // With no page images, the viewer gets just the tapped image at
                            // position 0. A null extra becomes an empty string.
                            imagePathList.add(extra.orEmpty())
                            bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                        }
                        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, imagePathList)
                        // Case and shop details are added only when mServiceCase is set; the
                        // viewer opens either way.
                        if (null != mServiceCase) {

                            val caseBigImgModel = CaseBigImgModel()
                            caseBigImgModel.caseId = mServiceCase?.basicInfoDto?.caseId.toString() + ""
                            caseBigImgModel.title = mServiceCase?.basicInfoDto?.title

                            caseBigImgModel.shopId = mServiceCase?.shopInfoDto?.id
                            caseBigImgModel.shopName = mServiceCase?.shopInfoDto?.name
                            caseBigImgModel.shopPhoto = mServiceCase?.shopInfoDto?.avatar

                            bundle.putSerializable("caseBigImgModel", caseBigImgModel)
                        }
                        ZbjContainer.getInstance().goBundle(this, "dynamic_image_view", bundle)

                    }
                }
                false
            })
            if (mWebView != null) {
                mWebView!!.loadUrl(html)
            }

            // The WebView is added after loadUrl has been called on it.
            findViewById<LinearLayout>(R.id.mode_content_in_case_view)!!.addView(mWebView)
        } else {

            findViewById<RelativeLayout>(R.id.rlCaseDetail).visibility = GONE
            findViewById<View>(R.id.vCaseDetail).visibility = GONE
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).visibility = GONE
        }

    }

    // URL 解码，同时保留原有的 % 和 +
    fun replacer(data: String): String {
        // This empty string is returned only if building the placeholder string throws.
        var str = ""
        val lastStr: String
        try {
            val reStr = StringBuilder()
            // Every '%' and '+' is swapped for a placeholder before decoding. The decoder
            // therefore sees no escape sequences and no plus signs to turn into spaces. For
            // example, "a%2Bb+c" becomes "a<percentage>2Bb<plus>c".
            for (char1 in data) {
                if (char1 == '%') {
                    reStr.append("<percentage>")
                } else if (char1 == '+') {
                    reStr.append("<plus>")
                } else {
                    reStr.append(char1)
                }
            }
            lastStr = reStr.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return str

        }

        try {
            str = URLDecoder.decode(lastStr, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            // If decoding fails, the placeholder string is returned as it is, without the
            // placeholders turned back into '%' and '+'.
            str = lastStr
            return str
        }

        try {
            // Any "<percentage>" or "<plus>" text already in the input is also turned into '%' or
            // '+' here.
            str = str.replace("<percentage>", "%")
            str = str.replace("<plus>", "+")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return str
    }

    override fun finish() {
        super.finish()
        // When the container holds no MainFragmentActivity, the "main" bundle is opened as this
        // screen closes.
        if (null == ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName)) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }
}
