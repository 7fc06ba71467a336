/*
 * Shows a membership promotion card that loads its own data: the view inflates its layout and,
 * during construction, sends a PlusVipRequest through Tina. The success callback fills one of two
 * layouts inside flRoot, chosen by the response's type. Type 2 fills llRoot with a banner, titles,
 * HTML content and item_plus_vip rows; any other type fills llRoot1 with a button label, an icon
 * or text title, and item_plus_is_vip rows. Missing data, a null or empty list, or a failed
 * request hides flRoot, and the card's click listeners open the "web" bundle with imgLinkUrl.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.PlusVipRequest
import com.alvatia.bundle_basic.user.model.PlusVipResponse
import com.alvatia.utils.ShowUtils

/**
 * Every constructor runs initView, so creating the view from code or from XML starts a network
 * request at once.
 */
class UserPlusVipView : FrameLayout {

    /**
     * The context is force-unwrapped in each constructor, so passing null throws a
     * NullPointerException before inflation.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context!!,
            attrs,
            defStyleAttr
    ) {
        initView()
    }


    /**
     * Inflation must happen before initData, because the callback finds every widget through
     * findViewById on this view; the layout is attached with this view as its root.
     */
    private fun initView() {
        inflate(context, R.layout.item_user_plus_vip, this)

        initData()
    }

    /**
     * Public, so it can be called again to refresh. Each call sends a new request, and the views
     * change only when the callback runs, not when this method returns.
     */
    fun initData() {
        Tina.build().call(PlusVipRequest())
                .callBack(object : TinaSingleCallBack<PlusVipResponse> {
                    override fun onSuccess(response: PlusVipResponse) {
                        val plusData = response.data
                        // Both branches below rely on this check, so list is known to be non-null
                        // and non-empty past this point.
                        if (plusData == null || plusData.list.isNullOrEmpty()) {
                            findViewById<FrameLayout>(R.id.flRoot).visibility = View.GONE
                            return
                        }
                        // Inside run, plusData is the receiver, so names such as type, icon, list
                        // and imgLinkUrl read its fields, and this.icon is plusData's icon.
                        plusData.run {
                            findViewById<FrameLayout>(R.id.flRoot).visibility = View.VISIBLE
                            // The listener passes imgLinkUrl under the "url" key to the "web"
                            // bundle when flRoot is tapped.
                            findViewById<FrameLayout>(R.id.flRoot).setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("url", imgLinkUrl)
                                ZbjContainer.getInstance()
                                        .goBundle(context, "web", bundle)
                            }

                            // Any type value other than 2 takes this branch and shows llRoot1;
                            // type 2 takes the else branch and shows llRoot.
                            if (type != 2) {
                                findViewById<QMUIRoundRelativeLayout>(R.id.llRoot).visibility =
                                        View.GONE
                                findViewById<QMUIRoundRelativeLayout>(R.id.llRoot1).visibility =
                                        View.VISIBLE

                                findViewById<TextView>(R.id.tvToVip).text = buttonText
                                // With no icon URL, the mainTitle text takes the icon's place, so
                                // only one of ivIcon1 and tvIconTitle1 is visible.
                                if (icon.isNullOrEmpty()) {
                                    findViewById<ImageView>(R.id.ivIcon1).visibility = View.GONE
                                    findViewById<TextView>(R.id.tvIconTitle1).visibility =
                                            View.VISIBLE
                                    findViewById<TextView>(R.id.tvIconTitle1).text = mainTitle

                                } else {
                                    findViewById<ImageView>(R.id.ivIcon1).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tvIconTitle1).visibility =
                                            View.GONE

                                    // Passes user_center_default_face as the drawable argument, as
                                    // every icon load in this view does; the two background loads
                                    // below pass -1 there instead.
                                    ZbjImageCache.getInstance()
                                        .downloadImage(
                                            findViewById<ImageView>(R.id.ivIcon1),
                                            this.icon,
                                            R.drawable.user_center_default_face
                                    )
                                }

                                val listData = list
                                // Clearing first keeps a repeated initData from stacking a second
                                // set of rows under the first.
                                findViewById<LinearLayout>(R.id.rlvPlus1).removeAllViews()
                                // The force-unwrap holds because the check at the top rejects a
                                // null or empty list; rows are added in list order.
                                for (index in 0 until (listData!!.size)) {
                                    val plusItemData = list?.get(index)
                                    // Inflating against the container with attachToRoot set to
                                    // false gives the row the container's layout params, but
                                    // leaves adding it to the explicit addView below.
                                    val view = LayoutInflater.from(context).inflate(
                                            R.layout.item_plus_is_vip,
                                            findViewById<LinearLayout>(R.id.rlvPlus1),
                                            false
                                    )
                                    val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
                                    val tvPlusTime = view.findViewById<TextView>(R.id.tvPlusTime)
                                    val tvPlusContent =
                                            view.findViewById<TextView>(R.id.tvPlusContent)

                                    // mainTitle goes through ShowUtils.getHighLightShowV3 with "#"
                                    // passed as both the opening and closing marker.
                                    tvPlusTime.text = ShowUtils.getHighLightShowV3(
                                            plusItemData?.mainTitle,
                                            "#",
                                            "#"
                                    )
                                    tvPlusContent.text = plusItemData?.subTitle

                                    // INVISIBLE rather than GONE keeps the icon's space, so rows
                                    // with and without an icon keep their text in the same
                                    // position.
                                    if (plusItemData?.icon.isNullOrEmpty()) {
                                        ivIcon.visibility = View.INVISIBLE
                                    } else {
                                        ivIcon.visibility = View.VISIBLE
                                        ZbjImageCache.getInstance().downloadImage(
                                            ivIcon,
                                            plusItemData?.icon,
                                            R.drawable.user_center_default_face
                                        )

                                    }

                                    findViewById<LinearLayout>(R.id.rlvPlus1).addView(view)

                                }

                            } else {
                                findViewById<QMUIRoundRelativeLayout>(R.id.llRoot).visibility =
                                        View.VISIBLE
                                findViewById<QMUIRoundRelativeLayout>(R.id.llRoot1).visibility =
                                        View.GONE

                                findViewById<QMUIRoundButton>(R.id.qrbOpen).text = buttonText

                                // The divider and the extra title are shown or hidden together,
                                // depending on whether extTitle has text.
                                if (extTitle.isNullOrEmpty()) {
                                    findViewById<View>(R.id.vLine).visibility = View.GONE
                                    findViewById<TextView>(R.id.tvTitle).visibility = View.GONE

                                } else {
                                    findViewById<View>(R.id.vLine).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tvTitle).text = extTitle

                                }

                                findViewById<TextView>(R.id.tvConTitle).text = mainTitle

                                var contentStr: String? = null
                                // The check is for a literal backslash followed by n, not a
                                // newline. For example, the text Line1\nLine2 becomes
                                // Line1<br>Line2, which Html.fromHtml shows on two lines.
                                if (subTitle?.contains("\\n") == true) {
                                    contentStr = subTitle?.replace("\\n", "<br>")
                                } else {
                                    contentStr = subTitle
                                }
                                // A null subTitle leaves contentStr null, which is rendered as an
                                // empty string.
                                findViewById<TextView>(R.id.tvContent).text =
                                        Html.fromHtml(contentStr ?: "")

                                ZbjImageCache.getInstance().downloadImage(
                                    findViewById<QMUIRadiusImageView>(R.id.iv_banner_bg), imgUrl,
                                    -1
                                )

                                // In this branch the icon is made visible and loaded even when
                                // icon is empty, so the load call gets whatever icon holds.
                                findViewById<ImageView>(R.id.ivIcon).visibility = View.VISIBLE
                                ZbjImageCache.getInstance().downloadImage(
                                    findViewById<ImageView>(R.id.ivIcon),
                                    icon,
                                    R.drawable.user_center_default_face
                                )

                                // Cleared for the same reason as rlvPlus1: repeated refreshes must
                                // not duplicate rows.
                                findViewById<LinearLayout>(R.id.rlvPlus).removeAllViews()

                                if (!list.isNullOrEmpty()) {
                                    // Despite its name, index holds each list element, not a
                                    // position. The emptiness check repeats the guarantee from the
                                    // top of the callback.
                                    for (index in list!!) {
                                        val view = LayoutInflater.from(context).inflate(
                                                R.layout.item_plus_vip,
                                                findViewById<LinearLayout>(R.id.rlvPlus),
                                                false
                                        )
                                        val tvName = view.findViewById<TextView>(R.id.tvName)

                                        // A row with no mainTitle drops the name view entirely
                                        // instead of showing an empty label.
                                        if (index.mainTitle.isNullOrEmpty()) {
                                            tvName.visibility = View.GONE

                                        } else {
                                            tvName.visibility = View.VISIBLE
                                            tvName.text = index.mainTitle

                                        }
                                        val llRoot = view.findViewById<LinearLayout>(R.id.llRoot)
                                        // The row's background image is loaded into the
                                        // LinearLayout itself, with -1 as the drawable argument,
                                        // the same as the banner.
                                        ZbjImageCache.getInstance().downloadImage(
                                            llRoot,
                                            index.imgUrl,
                                            -1
                                        )

                                        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)

                                        ZbjImageCache.getInstance().downloadImage(
                                            ivIcon,
                                            index.icon,
                                            R.drawable.user_center_default_face
                                        )

                                        findViewById<LinearLayout>(R.id.rlvPlus).addView(view)

                                        // Every row opens the outer data's imgLinkUrl, because the
                                        // element stored in index is not a receiver here; tapping
                                        // any row opens the same page as tapping the card.
                                        view.setOnClickListener {
                                            val bundle = Bundle()
                                            bundle.putString("url", imgLinkUrl)
                                            ZbjContainer.getInstance()
                                                    .goBundle(context, "web", bundle)
                                        }
                                    }
                                }

                            }

                        }
                    }

                    // Failure only hides the card. The views filled by an earlier success stay as
                    // they are and show again on the next successful call.
                    override fun onFail(exception: TinaException) {
                        findViewById<FrameLayout>(R.id.flRoot).visibility = View.GONE
                    }

                })
                .request()
    }
}
