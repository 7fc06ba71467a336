/*
 * Shows a bottom sheet of publish shortcuts built from a configuration model that must already be
 * in the data cache under DataCacheConfig.PUB_DIALOG. onCreateView inflates the layout, wires the
 * close button and calls initData. initData picks the single-card or two-card layout, adds a row
 * of extra shortcut cells and fills a banner of recommended topics through PubHolderView. Most
 * shortcut taps go through openOther, which opens the "web" bundle with the tapped URL and then
 * dismisses the sheet. onStart clears the sheet container's background, and a show listener
 * expands the sheet about 500 ms after it appears.
 */
package com.alvatia.bundle_basic.home.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import com.github.mzule.activityrouter.router.Routers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.ConfigWinPubResponse
import com.alvatia.config.DataCacheConfig

import java.net.URLEncoder

class IndexPubDialog(sign: String? = null) : BottomSheetDialogFragment(), OnItemClickListener {
    var sign: String? = sign;

    /**
     * rootView is set in onCreateView, and every init method finds its views through it, so those
     * methods must run only after inflation.
     */
    var rootView: View? = null
    var banner: ConvenientBanner<ConfigWinPubResponse.RecommendTopicDTO>? = null
    /**
     * moreUrl and recommendTitle are filled by initData and read later by PubHolderView when
     * banner pages bind.
     */
    var moreUrl: String? = null
    var recommendTitle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Half a second after the sheet shows, its peek height is set to its full height so it
        // opens fully rather than part-collapsed. Any failure, such as the container not being
        // found, is swallowed, and the sheet keeps its default peek.
        if (dialog != null) dialog!!.setOnShowListener {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                try {
                    val bottomSheet: FrameLayout =
                        (dialog as BottomSheetDialog).findViewById(com.telnoren.base.R.id.design_bottom_sheet)!!
                    val parent = bottomSheet.parent as CoordinatorLayout
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // For example, a sheet laid out 900 px tall gets a 900 px peek, so its
                    // collapsed state already shows all of it.
                    behavior.peekHeight = bottomSheet.height
                    // Asks the coordinator's parent for a new layout so the changed peek height
                    // takes effect.
                    parent.parent.requestLayout()
                } catch (e: java.lang.Exception) {
                }
            }, 500)
        }

        // attachToRoot is false because the fragment attaches the returned view itself.
        rootView = inflater.inflate(R.layout.dialog_index_pub, container, false)
        banner = rootView?.findViewById(R.id.cb_lg)

        rootView?.findViewById<QMUIRoundRelativeLayout>(com.telnoren.parttime.R.id.ivClose)?.setOnClickListener {
            this@IndexPubDialog.dismiss()
        }

        // Runs after rootView and banner are assigned, because initData and its helpers depend on
        // both.
        initData()

        return rootView
    }

    fun initData() {
        // If the cache holds nothing or an object of another type, the safe cast yields null and
        // no content is filled in.
        val obj =
            ZbjDataCache.getInstance().getModelData(DataCacheConfig.PUB_DIALOG) as? ConfigWinPubResponse.DataBean
        if (obj != null) {
            // Exactly one item uses the single card; two or more use the paired cards. A null or
            // empty list leaves both layouts as inflated.
            if (obj.item != null && obj.item?.isNotEmpty()!!) {
                if (obj.item!!.size == 1) {
                    initOne(obj)
                } else {
                    initTwo(obj)
                }
            }

            if (obj.item2 != null && obj.item2?.isNotEmpty()!!) {
                initRow2(obj)
            }

            val recommendTopicList = obj.recommendTopicList
            recommendTitle = obj.recommendTitle
            moreUrl = obj.topicMoreUrl

            // The banner is filled only when topics exist; otherwise its container qr_lg is
            // hidden.
            if (recommendTopicList != null && recommendTopicList.isNotEmpty()) {

                // 创建 Holder 的工厂（必须实现 Holder 的子类）
                val holderCreator = CBViewHolderCreator<PubHolderView> { PubHolderView() }

                // 设置数据源并创建 Holder 并绑定数据
                banner!!.setPages(holderCreator, recommendTopicList)
                    .setPageIndicator(
                        intArrayOf(
                            R.drawable.bg_indicator_no1,
                            R.drawable.bg_indicator_yes1
                        )
                    )
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(this)

                // With one topic, looping and the page dots are turned off. With three topics, for
                // example, the banner loops and shows dots.
                if (recommendTopicList.size == 1) {
                    banner!!.setCanLoop(false)
                    banner!!.setPointViewVisible(false)
                } else {
                    banner!!.setPointViewVisible(true)
                    banner!!.setCanLoop(true)
                }
            } else {
                rootView?.findViewById<QMUIRoundRelativeLayout>(R.id.qr_lg)?.visibility = View.GONE
            }
        }
    }

    /**
     * Appends one equal-width cell per item2 entry to l_row; nothing is cleared first, so each
     * call adds more cells.
     */
    private fun initRow2(obj: ConfigWinPubResponse.DataBean?) {
        val rowLayout = rootView?.findViewById<LinearLayout>(R.id.l_row)

        for (item in obj!!.item2!!) {
            val servicePageView: ViewGroup? = null
            // With a null root, the item layout's own root layout params are not applied; the
            // params built below are used instead.
            val itemView = View.inflate(context, R.layout.dialog_index_pub_item, servicePageView)

            val IvServiceIcon = itemView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
            val tvServiceTitle = itemView.findViewById<TextView>(com.telnoren.base.R.id.tv_title)

            ZbjImageCache.getInstance().downloadImage(IvServiceIcon, item.ico, 0)
            // A null title is shown as an empty string.
            tvServiceTitle.setText(if (item.mainTitle == null) "" else item.mainTitle)

            // Types 3 and 4 go to openVideoRecord and openAblum, and both of these forward to
            // openOther. So every type ends up opening the URL in the web bundle; only this else
            // branch may pass a null URL.
            itemView.setOnClickListener {
                val type = item.type
                if (type != null && type == 3) {
                    openVideoRecord(item.url)
                } else if (type != null && type == 4) {
                    openAblum(item.url)
                } else {
                    openOther(item.url)
                }
            }

            // Zero width with weight 1 splits the row evenly; four cells would each get a quarter.
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.weight = 1.0f

            rowLayout?.addView(itemView, params)
        }
    }

    /**
     * Puts the URL under the "url" key, opens the "web" bundle from the container's top activity
     * and then dismisses this sheet.
     */
    private fun openOther(url: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(
            ZbjContainer.getInstance().topActivity,
            "web",
            bundle
        )
        dismiss()
    }

    /**
     * Hides the single card and shows the pair. Each item of type 1 fills the service card and
     * each item of type 2 fills the task card; other types are skipped. A later item of the same
     * type overwrites an earlier one, and a card is made visible only if a matching item exists.
     */
    private fun initTwo(obj: ConfigWinPubResponse.DataBean?) {
        rootView?.findViewById<QMUIRoundLinearLayout>(R.id.qrl_pub_one)?.visibility = View.GONE
        rootView?.findViewById<LinearLayout>(R.id.l_two)?.visibility = View.VISIBLE
        for (obj in obj!!.item!!) {
            val type = obj.type
            if (type != null && type == 1) {
                rootView?.findViewById<QMUIRoundLinearLayout>(com.telnoren.parttime.R.id.qrl_pub_service)
                    ?.let { pubService ->
                        try {
                            (pubService.background as QMUIRoundButtonDrawable).setBgData(
                                ColorStateList.valueOf(
                                    Color.parseColor(
                                        obj.color
                                    )
                                )
                            )
                        } catch (e: Exception) {
                        }
                        pubService.visibility = View.VISIBLE
                        pubService.setOnClickListener {
                            openOther(obj.url ?: "")
                        }
                    }

                ZbjImageCache.getInstance()
                    .downloadImage(rootView?.findViewById<ImageView>(R.id.ivServiceIcon), obj.ico, 0)

                rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.tvServiceTitle)?.text = obj.mainTitle
                rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.tvServiceSubTitle)?.text = obj.subTitle
            } else if (type != null && type == 2) {
                rootView?.findViewById<QMUIRoundLinearLayout>(R.id.qrl_pub_task)?.let { pubTask ->
                    try {
                        (pubTask.background as QMUIRoundButtonDrawable).setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    obj.color
                                )
                            )
                        )
                    } catch (e: Exception) {
                    }
                    pubTask.visibility = View.VISIBLE
                    pubTask.setOnClickListener {
                        openOther(obj.url ?: "")
                    }
                }

                ZbjImageCache.getInstance()
                    .downloadImage(rootView?.findViewById<ImageView>(R.id.ivTaskIcon), obj.ico, 0)

                rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.tvTaskTitle)?.text = obj.mainTitle
                rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.tvTaskSubTitle)?.text = obj.subTitle
            }
        }
    }

    /**
     * Uses the first item only. It fills and shows the single card and hides the paired cards.
     */
    private fun initOne(obj: ConfigWinPubResponse.DataBean?) {
        val bean = obj!!.item!![0]

        rootView?.findViewById<QMUIRoundLinearLayout>(R.id.qrl_pub_one)?.let { pubOne ->
            try {
                (pubOne.background as QMUIRoundButtonDrawable).setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            bean.color
                        )
                    )
                )
            } catch (e: Exception) {
            }
            pubOne.visibility = View.VISIBLE
            pubOne.setOnClickListener {
                openOther(bean.url ?: "")
            }
        }

        rootView?.findViewById<LinearLayout>(R.id.l_two)?.visibility = View.GONE

        ZbjImageCache.getInstance().downloadImage(rootView?.findViewById<ImageView>(R.id.ivOneIcon), bean.ico, 0)

        rootView?.findViewById<TextView>(R.id.tvOneTitle)?.text = bean.mainTitle
        rootView?.findViewById<TextView>(R.id.tvOneSubTitle)?.text = bean.subTitle
    }

    /**
     * Replaces a null URL with an empty string and hands it to openOther.
     */
    private fun openAblum(url: String?) {
        openOther(url ?: "")
    }

    /**
     * Same forwarding as openAblum: a null URL becomes an empty string for openOther.
     */
    private fun openVideoRecord(url: String?) {
        openOther(url ?: "")
    }

    /**
     * Clears the default background of the design_bottom_sheet container so that only the inflated
     * layout's own background is drawn.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (window != null) {
            val bottomSheet: FrameLayout? =
                window.findViewById(com.telnoren.base.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * One banner page. createView inflates the page and keeps its views, and UpdateUI binds one
     * topic to them. As an inner class it reads the dialog's recommendTitle and moreUrl and can
     * dismiss the dialog.
     */
    inner class PubHolderView : Holder<ConfigWinPubResponse.RecommendTopicDTO?> {
        var view: View? = null

        private var mPubBj: QMUIRoundLinearLayout? = null
        private var mTvLg: TextView? = null
        private var mTvMore: TextView? = null
        private var mTvHt: TextView? = null

        override fun createView(context: Context): View {
            view = View.inflate(context, R.layout.item_pub_lg, null)
            mPubBj = view!!.findViewById(R.id.qrl_pub_bj)
            mTvLg = view!!.findViewById(R.id.tv_lg)
            mTvMore = view!!.findViewById(com.telnoren.parttime.R.id.tv_more)
            mTvHt = view!!.findViewById(R.id.tv_ht)
            return view!!
        }

        override fun UpdateUI(
            context: Context,
            position: Int,
            data: ConfigWinPubResponse.RecommendTopicDTO?
        ) {
            if (data != null) {
                // Falls back to a fixed label when the configuration gives no recommend title.
                mTvLg?.text = if (recommendTitle == null) "创作灵感" else recommendTitle
                // A topic named "travel" shows as "#travel"; a null name is concatenated as the
                // text "null".
                mTvHt?.text = "#" + data.topicName

                // The "more" link opens moreUrl (an empty string if null) in the web bundle and
                // then dismisses the sheet.
                mTvMore?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("url", moreUrl ?: "")
                    ZbjContainer.getInstance().goBundle(
                        ZbjContainer.getInstance().topActivity,
                        "web",
                        bundle
                    )
                    this@IndexPubDialog.dismiss()
                }

                // Tapping the page background opens the note publish chooser for this topic id and
                // leaves the sheet open.
                mPubBj?.setOnClickListener {
                    Routers.open(context, "zbj://telnoren.com/notePubChoose?type=3&topicId=" + data.topicId);
                }

                // Tapping the page opens the mini-program route and dismisses the sheet. The inner
                // path is URL-encoded so its own "?" and "=" are not read as part of the outer
                // query.
                view?.setOnClickListener {
                    run {
                        Routers.open(
                            context,
                            "zbj://telnoren.com/miniprogram?id=" + "__UNI__FE76F58" + "&path=" + URLEncoder.encode(
                                "/pages/note/topic?topicId=" + data.topicId
                            )
                        )
                        this@IndexPubDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Banner taps are handled by the listeners set in PubHolderView.UpdateUI; this callback has an
     * empty body.
     */
    override fun onItemClick(position: Int) {

    }
}
