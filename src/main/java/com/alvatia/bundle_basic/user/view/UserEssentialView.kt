/*
 * Builds a horizontally scrolling row of service cards, where each card is one entry of the
 * essential data and holds one tapped row per group item. initData sets the title, wires the more
 * button to goNext, then hands the data to binEssentialDataInfo, which shows the view and calls
 * bindEssentialData. A tapped row's running number is read back by showDetailInfo, which flattens
 * every group in the same order to find that row and opens a dialog for it. goNext only moves the
 * scroll position and logs the click; it never rebuilds cards.
 */
package com.alvatia.bundle_basic.user.view

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.config.ClickElement

/**
 * @Package: com.alvatia.bundle_basic.user.view
 * @ClassName: UserEssentialView
 * @Description: 必备服务
 * @Filename: UserEssentialView
 */
class UserEssentialView : FrameLayout {


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    /**
     *初始化View
     */
    private fun initView() {
        View.inflate(context, R.layout.item_user_essential, this)
    }



    /**
     * 初始化View 标题
     */
    fun initData(
        data: UserCenterConfigReponse.UserCenterData,
        essentialData: UserCenterConfigReponse.EssentialData?
    ) {
        //服务标题标题
        findViewById<TextView>(com.telnoren.parttime.R.id.user_recommend_title).text = data.typeDesc
        // The same listener is set again in binEssentialDataInfo; setOnClickListener replaces the
        // old one, so only one stays on the view.
        findViewById<TextView>(R.id.user_recommend_service_view).setOnClickListener {
            goNext()
        }
        //加载基础数据信息
        binEssentialDataInfo(essentialData)
    }

    /**
     * 绑定数据内容
     * @param response EssentialData?
     */
    fun binEssentialDataInfo(response: UserCenterConfigReponse.EssentialData?) {
        // A null response hides the whole view. A non-null response with a null or empty list
        // leaves the visibility and the old cards unchanged.
        if (response != null) {
            if (!response.list.isNullOrEmpty()) {
                visibility = View.VISIBLE
                findViewById<TextView>(R.id.user_recommend_service_view).setOnClickListener {
                    goNext()
                }
                bindEssentialData(response.list!!)
            }
        } else {

            visibility = View.GONE
        }
    }

    /**
     * Clears and rebuilds every card on each call, so calling it twice does not duplicate cards.
     */
    fun bindEssentialData(list: List<UserCenterConfigReponse.EssentialInfo>) {
        val linearRoot =
            findViewById<LinearLayout>(R.id.user_recommend_service_root)
        linearRoot.removeAllViews()
        // Items are numbered across all cards in list order. The first item shown is 0, and every
        // later item adds one. For example, cards with 2 and 3 items give 0,1
        // and 2,3,4. showDetailInfo uses this number as an index into the flattened groups.
        var position = -1
        // Each card is half the screen width wide, so about two cards show at once, and goNext
        // scrolls by that same half width.
        for ((index, info) in list.withIndex()) {
            //单个条目
            val item = LinearLayout(context)
            //布局参数
            val params = LinearLayout.LayoutParams(
                BaseApplication.WIDTH / 2,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The first card gets an 8dp left margin and later cards get none. The last card gets
            // an 8dp right margin and earlier ones get 6dp. For example, with three cards the gaps
            // are 8, 6, 6 and 8dp, and a single card gets 8dp on both sides.
            if (index == 0) {

                params.leftMargin = ZbjConvertUtils.dip2px(context, 8f)
            } else {
                params.leftMargin = ZbjConvertUtils.dip2px(context, 0f)

            }
            //最后一个
            if (index == list.size - 1) {
                params.rightMargin = ZbjConvertUtils.dip2px(context, 8f)

            } else {
                params.rightMargin = ZbjConvertUtils.dip2px(context, 6f)
            }
            item.layoutParams = params
            //背景图片
            ZbjImageCache.getInstance().downloadImage(item, info.background, 0)
            item.setPadding(
                ZbjConvertUtils.dip2px(context, 8f),
                ZbjConvertUtils.dip2px(context, 45f),
                ZbjConvertUtils.dip2px(context, 8f),
                ZbjConvertUtils.dip2px(context, 12f)
            )

            item.orientation = LinearLayout.VERTICAL
            //添加item
            linearRoot.addView(item)

            // A card whose group is null or empty keeps only its background and padding, and it
            // adds no numbers to the running count.
            info.group?.let {

                for ((itemIndex, itemInfo) in info.group!!.withIndex()) {
                    //为每个条目添加点击事件
                    position++
                    val view =
                        LayoutInflater.from(context)
                            .inflate(R.layout.layout_recommend_service_item, null)
                    //获取图片的方式
                    val recommend_item_service_face =
                        view.findViewById<ImageView>(R.id.user_recommit_item_service_face)
                    //标题
                    val recommit_item_title =
                        view.findViewById<TextView>(R.id.user_recommit_item_title)
                    //标签
                    val recommit_item_content =
                        view.findViewById<TextView>(R.id.user_recommit_item_content)
                    //发布
                    val recommit_pub = view.findViewById<TextView>(R.id.user_recommit_pub)
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.topMargin = ZbjConvertUtils.dip2px(context, 6f)
                    view.layoutParams = layoutParams
                    recommit_pub.text = itemInfo.buttonText
                    // 负责图标
                    ZbjImageCache.getInstance().downloadImage(
                        recommend_item_service_face,
                        itemInfo.cover,
                        R.drawable.default_face
                    )
                    recommit_item_title.text = itemInfo.title
                    recommit_item_content.text = itemInfo.description
                    //绑定数据
                    view.setTag(R.id.user_recommand_item, position)
                    view.setOnClickListener {
                        showDetailInfo(list, view.getTag(R.id.user_recommand_item) as Int);
                    }
                    item.addView(view)

                }
            }

        }

    }

    /**
     * Rebuilds the flat list in the same card-then-group order used for numbering, so
     * dataList[position] is the row that was tapped. The dialog's item view receives the
     * unflattened list together with that flat index.
     */
    private fun showDetailInfo(data: List<UserCenterConfigReponse.EssentialInfo>, position: Int) {
        var dataList = arrayListOf<UserCenterConfigReponse.EssentialItemInfo>()
        // 打平数据
        data.forEach {
            it.group?.forEach { info -> dataList.add(info) }
        }
        //添加点击埋点
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend",dataList[position].buttonText));
        // 显示
        var dialog = Dialog(context, R.style.theme_dialog_nomal);
        val contentView = UserEssentialServicesItemView(context)
        contentView.bindData(data, dialog, position)
        dialog.setContentView(contentView)
        // With setCancelable(false), back presses and outside taps don't close the dialog. Closing
        // is left to the content view, which is given the dialog in bindData.
        dialog.setCancelable(false)
        val window = dialog.window
        val layoutParams = window!!.attributes
        // The size comes from the screen, not the layout. On a 1080x1920 screen, for example, the
        // dialog is 972px wide and 1536px high.
        layoutParams.width = (resources.displayMetrics.widthPixels * 0.9).toInt() //设置宽度
        layoutParams.height = (resources.displayMetrics.heightPixels * 0.8).toInt() //设置高度
        dialog.window!!.attributes = layoutParams
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * 去下一个推荐的服务
     */
    private fun goNext() {
        val scrollView: HorizontalScrollView
        scrollView = findViewById(R.id.user_recommend_service_scroll)
        //跳转下一个推荐服务
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("enterprise_service_more", null))
        // Moves forward by one card width, margins aside. The scroll view stops at its end, so
        // repeated taps on the last card do not move past it.
        scrollView.smoothScrollTo(scrollView.scrollX + BaseApplication.WIDTH / 2, 0)
    }



}
