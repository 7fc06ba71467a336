/*
 * A compound view that shows a service's impression tags, up to two note cards and a short list of
 * recommended evaluations, and fills each part from its own network request. updateView starts the
 * three requests together, and their callbacks can arrive in any order. Each callback shows or
 * hides only its own views, except that the evaluation result also controls the service_pj header.
 * Taps on the header, the tag area and the evaluation rows all go through service_pj's click
 * listener, so they share one login check, one click log and one way into EvaluateDetailActivity.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_server_new.model.EvaluateRecommendResponse
import com.alvatia.bundle_server_new.model.ImpressionResponse
import com.alvatia.bundle_server_new.model.RecomEvaluateRequest
import com.alvatia.bundle_server_new.model.ServiceNoteRequest
import com.alvatia.bundle_server_new.model.ServiceNoteResponse
import com.alvatia.bundle_server_new.model.ServiceShopInfoRequest
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.ui.EvaluateDetailActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.NewFlowLayout

import java.net.URLEncoder

import kotlinx.android.synthetic.main.item_service_evaluate.view.*

import org.json.JSONObject

/**
 * A LinearLayout whose children come from item_service_evaluate; both constructors inflate the
 * same layout, so it works from code and from XML.
 */
class ServiceEvaluateView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflating with this as the root attaches the layout's views to this view, which lets the
     * synthetic view properties below resolve them.
     */
    private fun initView() {
        inflate(context, R.layout.item_service_evaluate, this)
    }

    fun setTitle(title: String?) {
        tv_eva_title.text = title
    }


    /**
     * callBack reports only on the impression request: true on success, even when the response is
     * null, and false on failure. isPreview is put into the extras only when it is true. Calling
     * again sends all three requests again and replaces the listeners.
     */
    fun updateView(isPreview: Boolean?, response: ServiceStandardResponse.ServiceBasics?, callBack: (Boolean) -> Unit = {}) {
        doGetServiceImpression(response?.serviceId, response?.userId, callBack)
        doGetServiceNote(response?.serviceId, response?.userId)
        recommendEvaluate(response?.serviceId, response?.userId)
        service_pj.setOnClickListener {
            // When agreementType is 0 the tap goes to exitVistor instead, and no click is logged.
            if (Settings.guideSetting.agreementType == 0) {
                ZbjCommonUtils.exitVistor(context)
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("all_evaluation", null))
            val intent = Intent(context, EvaluateDetailActivity::class.java)
            val bundle = Bundle()
            if (isPreview == true) {
                bundle.putBoolean("isPreview", isPreview)
            }
            // The user id goes under "id" and the service id under "serviceId", both as strings,
            // in the extras handed to EvaluateDetailActivity.
            bundle.putString("id", response!!.userId.toString())
            bundle.putString("serviceId", response.serviceId.toString())
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        // These two areas forward to service_pj, so they pass the same agreement check and log the
        // same click.
        flowLayout.setOnClickListener(View.OnClickListener { service_pj.performClick() })
        service_pj_recom.setOnClickListener(View.OnClickListener { service_pj.performClick() })
    }

    /**
     * Only serviceId is sent. shopId is kept for goDetail, which adds it to the image-note route.
     * At most the first two notes in the list are drawn.
     */
    private fun doGetServiceNote(serviceId: String?, shopId: String?) {

        val request = ServiceNoteRequest()
        request.serviceId = ZbjStringUtils.parseLong(serviceId)
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ServiceNoteResponse> {
                    override fun onSuccess(response: ServiceNoteResponse?) {
                        val datas = response?.data?.data
                        // A null or empty list hides both l_note and service_not_recom, the same
                        // as a failed request.
                        if (datas.isNullOrEmpty()) {
                            l_note?.visibility = View.GONE
                            service_not_recom?.visibility = View.GONE
                            return
                        }
                        // The title shows the server's total count, which defaults to 0 when it is
                        // missing, rather than the number of notes returned.
                        tv_note_title?.text = "经验攻略（${response?.data?.count ?: 0}）"
                        // The "all" link appears only when the total is above the two cards shown.
                        // For example, a count of 3 shows it and a count of 2 hides it.
                        if ((response?.data?.count ?: 0) > 2) {
                            tv_note_all?.visibility = View.VISIBLE
                        } else {
                            tv_note_all?.visibility = View.GONE
                        }
                        service_not_recom?.visibility = View.VISIBLE
                        tv_note_all?.setOnClickListener {
                            // Opens the web container on the more-notes page built from
                            // Config.FIND_URL and the service id.
                            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                                putString("url", "${Config.FIND_URL}web/pages/note/more/indexlwap?type=1&id=${serviceId}")
                            })
                        }
                        val data = datas[0]
                        data.apply {
                            coverImg?.let {
                                if (it.isNotEmpty()) {
                                    // cover may be a full URL or a JSON object holding a storage file key
                                    val imgUrl = if (!it.startsWith("http")) {
                                        try {
                                            val coverImg = JSONObject(it)
                                            val fileKey = coverImg.optString("fileKey")
                                            Config.QINIU_URL + fileKey
                                        } catch (e: Exception) {
                                            ""
                                        }
                                    } else {
                                        it
                                    }

                                    // Two cards sit side by side, so each image gets half of the
                                    // screen width minus 50dp. For example, WIDTH 1080px at
                                    // density 3 gives (1080 - 150) / 2 = 465px.
                                    img_note1.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 50f)) / 2
                                    ZbjImageCache.getInstance().downloadImage(img_note1, imgUrl, R.drawable.default_cover_image)
                                }
                            }
                            // noteType 1 is the type goDetail routes to image details, so its play
                            // icon is hidden. Any other value shows the icon.
                            if (noteType == 1) {
                                iv_play1?.visibility = View.GONE
                            } else {
                                iv_play1?.visibility = View.VISIBLE
                            }
                            tv_note_name1?.text = title
                        }

                        rl_note1?.setOnClickListener {
                            goDetail(data, shopId)
                        }
                        // The second card is filled only when the list holds more than one note.
                        // Otherwise it is made INVISIBLE rather than GONE, so it keeps its space.
                        if (response?.data?.data?.size ?: 0 > 1) {
                            rl_note2?.visibility = View.VISIBLE

                            response?.data?.data?.get(1)?.let { data ->
                                data.apply {
                                    coverImg?.let {
                                        if (it.isNotEmpty()) {
                                            val imgUrl = if (!it.startsWith("http")) {
                                                try {
                                                    val coverImg = JSONObject(it)
                                                    val fileKey = coverImg.optString("fileKey")
                                                    Config.QINIU_URL + fileKey
                                                } catch (e: Exception) {
                                                    ""
                                                }
                                            } else {
                                                it
                                            }
                                            img_note2.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 50f)) / 2
                                            ZbjImageCache.getInstance().downloadImage(img_note2, imgUrl, R.drawable.default_cover_image)
                                        }
                                    }
                                    if (noteType == 1) {
                                        iv_play2?.visibility = View.GONE
                                    } else {
                                        iv_play2?.visibility = View.VISIBLE
                                    }
                                    tv_note_name2?.text = title
                                }

                                rl_note2?.setOnClickListener {
                                    goDetail(data, shopId)
                                }
                            }
                        } else {
                            rl_note2?.visibility = View.INVISIBLE
                        }
                    }

                    // On failure the whole note block and service_not_recom are hidden.
                    override fun onFail(e: TinaException?) {
                        l_note?.visibility = View.GONE
                        service_not_recom?.visibility = View.GONE
                    }
                }).request()
    }

    /**
     * noteType 1 logs "image_detail" and opens a mini-program page. Any other type logs
     * "video_detail" and opens the video route. Both log the note id and pass angle=3.
     */
    fun goDetail(item: ServiceNoteResponse.Data, shopId: String?) {
        if (item.noteType == 1) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("image_detail", item.noteId.toString()))
            val url = "/pages/note/details/img-details?note_id=${item.noteId}&angle=3&userId=${shopId}"

            // The inner path has its own query string, so it is URL-encoded before it becomes the
            // value of the outer path parameter.
            Routers.open(context, "zbj://telnoren.com/miniprogram?id=YOUR_MINI_PROGRAM_APP_ID&path=${URLEncoder.encode(url)}")
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("video_detail", item.noteId.toString()))
            Routers.open(context, "zbj://telnoren.com/video_details?noteId=${item.noteId}&angle=3")

        }
    }

    /**
     * 查询该店铺服务印象
     */
    private fun doGetServiceImpression(serviceId: String?, shopId: String?, callBack: (Boolean) -> Unit = {}) {
        // Both ids are parsed to Long before sending. A null response on success leaves the tags
        // as they were but still reports true.
        val request = ServiceShopInfoRequest()
        request.serviceId = ZbjStringUtils.parseLong(serviceId)
        request.type = 2
        // shopId goes through ZbjStringUtils.parseLong as serviceId does.
        request.shopId = ZbjStringUtils.parseLong(shopId)
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ImpressionResponse> {
                    override fun onSuccess(response: ImpressionResponse?) {
                        response?.let {
                            initImpression(it)
                        }
                        callBack.invoke(true)
                    }

                    override fun onFail(e: TinaException?) {
                        callBack.invoke(false)
                    }
                }
                )
                .request()
    }


    /**
     * Unlike the other two requests, the ids are sent as the raw strings. size is set to 2, and
     * initRecommendEvaluateList adds one row per item returned.
     */
    private fun recommendEvaluate(serviceId: String?, shopId: String?) {
        val request = RecomEvaluateRequest()
        request.serviceId = serviceId
        request.shopId = shopId
        request.type = 2
        request.size = 2
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<EvaluateRecommendResponse> {
                    override fun onSuccess(response: EvaluateRecommendResponse?) {
                        // A success with null data changes nothing, so the section keeps its
                        // current state.
                        if (response?.data != null) {
                            initRecommendEvaluateList(response.data)
                        }
                    }

                    override fun onFail(e: TinaException?) {
                        // A failure is passed on as null, which hides the header and the list.
                        initRecommendEvaluateList(null)
                    }

                })
                .request()
    }


    /**
     * A non-empty list shows the service_pj header and rebuilds the rows. A null or empty list
     * hides both, which also removes the tap target that leads to EvaluateDetailActivity.
     */
    fun initRecommendEvaluateList(response: List<EvaluateRecommendResponse.EvaData>?) {
        if (response != null && response.isNotEmpty()) {
            service_pj?.visibility = View.VISIBLE
            service_pj_recom?.visibility = View.VISIBLE
            context?.let {
                var pos = response.size
                service_pj_recom.removeAllViews()
                for (i in 0 until pos) {
                    // Old rows in service_pj_recom are cleared before these are added. The last row gets
                    // true, marking it as final.
                    service_pj_recom.addView(RecomEvaluateStandardView(context)
                            .buildWith(response[i], i == response.size - 1))
                }
            }
        } else {
            service_pj?.visibility = View.GONE
            service_pj_recom?.visibility = View.GONE
        }
    }

    /**
     * 设置服务的印象,最多只显示多个即可,多了就隐藏
     */
    fun initImpression(response: ImpressionResponse) {
        context?.run {
            // With no impressions the tag area is hidden. The flow layout is set to line count 2
            // and mode 1 before any tag is added.
            if (response.data.impressList != null && response.data.impressList.size != 0) {
                flowLayout.visibility = View.VISIBLE
                flowLayout.setLineCout(2)
                flowLayout.setLineMode(1)
                // These are the padding, margin and bottom spacing, in dp, that every tag shares.
                val padding = ZbjConvertUtils.dip2px(context, 15f)
                val paddingMin = ZbjConvertUtils.dip2px(context, 6f)
                val margin = ZbjConvertUtils.dip2px(context, 8f)
                val marginBottom = ZbjConvertUtils.dip2px(context, 10f)
                // One params object is shared by all tags, so each has an 8dp right margin and a
                // 10dp bottom margin with no left or top margin.
                val lp = ViewGroup.MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
                lp.leftMargin = 0
                lp.rightMargin = margin
                lp.topMargin = 0
                lp.bottomMargin = marginBottom

                // Old tags are removed first, so a repeated call does not add them twice.
                flowLayout.removeAllViews()
                response.data.let {
                    for (impressionListDataVo in it.impressList) {
                        // Tags named 好评 or 不错 are skipped. If every tag is skipped, the area stays
                        // visible but empty.
                        if (!"好评".equals(impressionListDataVo.name) && !"不错".equals(impressionListDataVo.name)) {
                            var tv = TextView(context)
                            tv.setTextColor(Color.parseColor("#ff6900"))
                            tv.setBackgroundResource(R.drawable.bg_fff2e8_15)
                            tv.textSize = 12F
                            tv.setPadding(padding, paddingMin, padding, paddingMin)
                            tv.layoutParams = lp
                            // The label is the name followed by its count in parentheses. For
                            // example, name "A" with num 4 reads "A(4)".
                            tv.text = impressionListDataVo.name + "(" + impressionListDataVo.num + ")"
                            flowLayout.addView(tv)
                        }
                    }
                }
            } else {
                flowLayout.visibility = View.GONE
            }
        }
    }


}
