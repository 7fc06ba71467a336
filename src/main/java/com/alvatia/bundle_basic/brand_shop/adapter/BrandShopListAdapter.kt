/*
 * Feeds a RecyclerView list of brand shops in which position 0 is a collapsible header showing the
 * selected title, positions 1 to mData.size are shop rows, and the last position is a footer
 * holding a guide banner and the load-more status. bindData picks its branch from getItemViewType.
 * Shop rows are filled by renderStarView, renderTags and renderShopGood, which clear or re-measure
 * their views because holders are reused. selectTitle, configVO and mFooter_state are shared
 * state. setSelectTitle and changeState update them and redraw only the header or footer row. Taps
 * open a shop page, an IM consultation or a web page through ZbjContainer.
 */
package com.alvatia.bundle_basic.brand_shop.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils.dip2px
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreConfigInfoVo
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreTabInfoVo
import com.alvatia.bundle_basic.brand_shop.view.BrandShopTabView
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.ZBJFlowLayout

import java.text.DecimalFormat

/**
 * The item count is always two more than mData, one header plus one footer; for example, 3 shops
 * give 5 items, with the shops at positions 1 to 3 and the footer at position 4.
 */
class BrandShopListAdapter(context: Context, dataList: List<BrandStoreTabInfoVo>) : BaseRecyclerAdapter<BrandStoreTabInfoVo>(context, dataList) {

    /**
     * True once changeState(2) has been called, which is the state in which the footer shows the
     * load-over text.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == 2

    /**
     * Read only when the footer binds; the guide banner shows only if both bottomHref and
     * appbottomImg are non-empty.
     */
    var configVO: BrandStoreConfigInfoVo? = null

    /**
     * Shown in the header, passed to each BrandShopTabView and sent with click logs; a null or
     * empty value collapses the header.
     */
    private var selectTitle: String? = null

    //公共属性
    private var categoryName: String? = null
    private var categoryId: String? = null

    var context: Context = context

    companion object {
        val SERVICE_TYPE_YAN_XUAN = 2
        val SHOP_TYPE_YAN_XUAN = 2
    }

    /**
     * Only the footer row is redrawn, at index mData.size + 1, so that index matches the footer
     * only while mData has the size the list last saw.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size + 1)
    }

    // 2 头视图；1 加载尾部；0 店铺内容
    override fun getItemViewType(position: Int): Int {
        // The header is tested before the footer, so with an empty list position 0 is the header
        // and position 1 is the footer.
        if (position == 0) {
            return 2
        } else if (position + 1 == getItemCount()) {
            return 1
        }
        return 0 //默认为内容
    }

    override fun getHeaderCount(): Int {
        return 1
    }

    override fun getItemCount(): Int {
        return mData.size + 2
    }

    fun setSelectTitle(title: String?) {
        selectTitle = title
        // Only the header row depends on selectTitle here; shop rows pick up the new title when
        // they are next bound.
        notifyItemChanged(0)
    }

    /**
     * Footer type 1, like any value other than 2 or 0, falls through to the guide layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        var id = 0;
        when (viewType) {
            2 -> id = R.layout.head_brand_shop
            0 -> id = R.layout.item_brand_shop
            else -> id = R.layout.item_brand_shop_guide
        }
        return id;
    }

    override fun bindData(viewHolder: RecyclerViewHolder, position: Int, shopInfo: BrandStoreTabInfoVo?) {
        if (getItemViewType(position) == 2) {
            val headcategory = viewHolder.getTextView(R.id.tv_select_category)
            val head_view = viewHolder.getView<View>(R.id.root_head)
            // The height is forced to 0 as well as GONE so the header takes no space, and the else
            // branch restores 50dp because a reused holder may have been collapsed before.
            if (TextUtils.isEmpty(selectTitle)) {
                head_view.visibility = View.GONE
                head_view.layoutParams.height = 0
            } else {
                head_view.visibility = View.VISIBLE
                head_view.layoutParams.height =  dip2px(context,50.0f)
                headcategory.text = selectTitle
            }
        } else if (getItemViewType(position) == 0) {
            if (shopInfo == null) return
            val item_lay = viewHolder.getView<View>(R.id.item_lay)
            val shopImageView = viewHolder.getImageView(R.id.item_shop_img)
            val shopNameTextView = viewHolder.getTextView(R.id.item_shop_name)
            val shopAddress = viewHolder.getTextView(R.id.item_shop_city)
            val shopTitle = viewHolder.getTextView(R.id.score_cotent)
            val shopTitleLay = viewHolder.getView<View>(R.id.score_cotent_lay)
            var score_title = viewHolder.getView(R.id.brand_shop_tab_view) as BrandShopTabView
            score_title.bindData(shopInfo,selectTitle)
            val shopW_H = dip2px(context, 44.0f)

            // Only the first shop row, at position 1 right after the header, gets a 10dp top
            // margin; other rows reset it to 0 because a reused holder may still carry it.
            if (position == getHeaderCount()) {
                (item_lay.layoutParams as FrameLayout.LayoutParams).topMargin = dip2px(context, 10f)
            } else {
                (item_lay.layoutParams as FrameLayout.LayoutParams).topMargin = 0
            }

            // The photo is loaded as a 44dp square, center-cropped, with default_face used as the
            // placeholder.
            ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(shopImageView, shopInfo.shopPhoto, shopW_H, shopW_H, R.mipmap.default_face)

            shopNameTextView.text = ShowUtils.getMaxShowText(shopInfo.shopName, 13)
            shopAddress.text = ShowUtils.getMaxShowText(shopInfo.cityName, 3)

            renderStarView(viewHolder, shopInfo)
            renderTags(viewHolder, shopInfo)
            renderShopGood(viewHolder, shopInfo)

            // The comment text is capped at the screen width minus 128dp.
            shopTitle.maxWidth = BaseApplication.WIDTH - dip2px(context, 128f)
            shopTitle.text = shopInfo.comment

            if (TextUtils.isEmpty(shopInfo.comment)) {
                shopTitleLay.visibility = View.GONE
            } else {
                shopTitleLay.visibility = View.VISIBLE
            }

            // A tap logs shop_detail with the current title, opens the shop by shopId, then sets
            // the name again with a limit of 15 instead of the 13 used when binding.
            viewHolder.itemView.setOnClickListener(View.OnClickListener { v ->
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", selectTitle))
                val sId = shopInfo.shopId
                toShop(sId)
                shopNameTextView.text = ShowUtils.getMaxShowText(shopInfo.shopName, 15)
            })

            // Quick repeat taps are dropped by QQUtils.isFastClick before anything is logged or
            // sent.
            viewHolder.setClickListener(R.id.tv_consult, View.OnClickListener {
                if (QQUtils.isFastClick()) {
                    return@OnClickListener
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", shopInfo.shopId.toString()))
                // The request carries shopId as the user id and the shop name, empty when null.
                // The scene bean takes scene, subScene and extScene from entries 0, 1 and 2 of
                // scean_5_213_610. Its data field is itself a JSON string of a DataBean, so the
                // scene data is JSON nested inside JSON.
                val params = HashMap<String, String>()
                params.put(QQUtils.KEY_USERID, shopInfo.shopId.toString())
                params.put(QQUtils.KEY_NAME, if (shopInfo.shopName == null) "" else shopInfo.shopName)
                val scencevo = IMCloudDataMsgBean()
                scencevo.random = System.currentTimeMillis()
                scencevo.scene = FasterIMSceanUtils().scean_5_213_610[0].toInt().toString()
                scencevo.subScene = FasterIMSceanUtils().scean_5_213_610[1].toInt().toString()
                scencevo.extScene = FasterIMSceanUtils().scean_5_213_610[2].toInt().toString()
                scencevo.dataId = shopInfo.shopId.toString()
                scencevo.setShopId(shopInfo.shopId.toString())
                val data = IMCloudDataMsgBean.DataBean()
                data.dataId = shopInfo.shopId.toString()
                data.name = if (shopInfo.shopName == null) "" else shopInfo.shopName
                scencevo.data = Gson().toJson(data)
                params.put(QQUtils.KEY_SCENE_DATA, Gson().toJson(scencevo))
                // Entry 2 of the same array is passed again as a separate argument.
                QQUtils(context).requestUserIm(params, FasterIMSceanUtils().scean_5_213_610[2], false)
            })
        } else {
            viewHolder.itemView.background = null
            val brandShopGuide = viewHolder.getView<ImageView>(R.id.img_brand_shop_guide)

            if (!TextUtils.isEmpty(configVO?.bottomHref) && !TextUtils.isEmpty(configVO?.appbottomImg)) {
                ZbjImageCache.getInstance().downloadImage(brandShopGuide, configVO?.appbottomImg, R.drawable.brand_shop_guide)
                brandShopGuide.visibility = View.VISIBLE
            } else {
                brandShopGuide.visibility = View.GONE
            }

            // The listener is attached even when the banner is GONE, and it passes bottomHref,
            // which is null whenever configVO is null.
            brandShopGuide.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("ClickMerchants", selectTitle))
                var bundle = Bundle()
                bundle.putString("url",configVO?.bottomHref)
                ZbjContainer.getInstance().goBundle(mContext, "web",bundle)
            }

            // State 1 shows the spinner and loading text, 2 hides the spinner and shows the
            // load-over text, and -1 hides both. Any other value, such as 0, leaves the views as
            // the holder last had them.
            when (mFooter_state) {
                //读取中
                1 -> {
                    viewHolder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    viewHolder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    viewHolder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
                }

                2 -> {
                    viewHolder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    viewHolder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    viewHolder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                }

                -1 -> {
                    viewHolder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    viewHolder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    viewHolder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                }
            }
        }
    }

    /**
     * Fits skill tags into a flow layout whose budget is the screen width minus 240dp. Each tag
     * costs its measured text width plus 10dp, and the loop stops before adding the first tag that
     * would make the budget negative. The root is hidden when skillList is null or empty.
     */
    private fun renderShopGood(viewHolder: RecyclerViewHolder, shopInfo: BrandStoreTabInfoVo) {
        val shop_good = viewHolder.getView(R.id.item_shop_good) as ZBJFlowLayout
        val shop_good_left_view = viewHolder.getView(R.id.item_shop_good_left_view) as TextView
        val shop_good_root = viewHolder.getView<View>(R.id.item_shop_good_root)
        // Old tags are removed first because the holder may still hold tags from another shop.
        shop_good.removeAllViews()
        var tag_view_width = BaseApplication.WIDTH - dip2px(context, 240.0f)
        shop_good.layoutParams.width = tag_view_width
        if (shopInfo.skillList != null && shopInfo.skillList!!.size > 0) {
            val tagNum = shopInfo.skillList!!.size
            shop_good_root.visibility = View.VISIBLE
            for (i in 0..tagNum - 1) {
                // At most five tags are considered, indexes 0 to 4.
                if (i > 4) {
                    break
                }
                val layoutInflater = LayoutInflater.from(mContext)
                val tag = layoutInflater.inflate(R.layout.shop_good_item, null) as LinearLayout
                val tag_name = tag.findViewById(R.id.shop_good_item_name) as TextView
                val tag_line = tag.findViewById<View>(R.id.shop_good_item_line)
                tag_name.setTextColor(Color.parseColor("#5A4032"))
                tag_line.setBackgroundColor(Color.parseColor("#5A4032"))
                tag_line.visibility = View.VISIBLE
                // The first tag hides its leading separator line, so separators appear only
                // between tags.
                if (i == 0) {
                    tag_line.visibility = View.GONE
                }
                tag_name.text = shopInfo.skillList!![i]
                // Example: with a 300px budget, 10dp as 30px and tags measuring 120, 100 and 90px,
                // the budget goes 150 then 20 and would then fall to -100, so only two tags are
                // added. The separator's own width is not counted.
                tag_view_width -= tag_name.paint.measureText(shopInfo.skillList!![i]).toInt() + dip2px(context, 10f)
                if (tag_view_width < 0) {
                    break
                }
                shop_good.addView(tag)
            }
        } else {
            shop_good_root.visibility = View.GONE
        }
    }

    /**
     * Lays out the badge row against a width budget that starts at the screen width minus 200dp.
     * The budget loses 16dp for the deposit mark, 55dp for the brand badge, 10dp plus the text
     * width for the old-shop badge, 26dp for the shop-type badge, and 14dp plus the text width for
     * the ability badge. Only the shop-type badge is hidden when the budget runs out.
     */
    private fun renderTags(viewHolder: RecyclerViewHolder, shopInfo: BrandStoreTabInfoVo) {
        val promiss_view = viewHolder.getView<View>(com.telnoren.parttime.R.id.promiss_view)
        val brand_shop_lay = viewHolder.getView<View>(R.id.brand_shop_lay)
        val old_shop = viewHolder.getView(R.id.tv_old_shop) as QMUIRoundButton
        val shop_type = viewHolder.getView(com.telnoren.parttime.R.id.shop_type) as QMUIRoundButton
        val shop_ability = viewHolder.getView(com.telnoren.parttime.R.id.tv_ability_level) as QMUIRoundButton

        var target_width = BaseApplication.WIDTH - dip2px(context, 200f)
        if (shopInfo.cashDeposit > 0) {
            promiss_view.visibility = View.VISIBLE
            target_width -= dip2px(context, 16f)
        } else {
            promiss_view.visibility = View.GONE
        }

        brand_shop_lay.visibility = View.VISIBLE
        target_width -= dip2px(context, 55f)

        old_shop.text = shopInfo.openYears.toString() + "年老店"

        // The old-shop badge needs both oldShopTag equal to 1 and openYears above 0; its text is
        // set even when it stays hidden.
        if (shopInfo.oldShopTag != null && shopInfo.oldShopTag == 1 && shopInfo.openYears > 0) {
            old_shop.visibility = View.VISIBLE
            target_width = target_width - (dip2px(context, 10f) + old_shop.paint.measureText(shopInfo.openYears.toString() + "年老店").toInt())
        } else {
            old_shop.visibility = View.GONE
        }
        // A userType of 1 gets the personal label, and any other value gets the company label.
        if (1 == shopInfo.userType) {
            shop_type.text = "个人"
        } else {
            shop_type.text = "企业"
        }
        target_width -= dip2px(context, 26f)
        if (target_width > 0) shop_type.visibility = View.VISIBLE else shop_type.visibility = View.GONE

        shop_ability.text = shopInfo.abilityName
        if (TextUtils.isEmpty(shopInfo.abilityName)) {
            shop_ability.visibility = View.GONE
        } else {
            shop_ability.visibility = View.VISIBLE
            target_width = target_width - (dip2px(context, 14f) + shop_ability.paint.measureText(shopInfo.abilityName).toInt())
        }

        // This check runs after the ability width is taken off, so it, not the earlier one,
        // decides whether shop_type is shown.
        if (target_width > 0) shop_type.visibility = View.VISIBLE else shop_type.visibility = View.GONE
    }

    /**
     * Draws five stars from comprehensiveScore when it parses above 0, and hides the row
     * otherwise.
     */
    private fun renderStarView(localViewHolder: RecyclerViewHolder, shopInfo: BrandStoreTabInfoVo) {
        val llLayout = localViewHolder.getView(R.id.star_layout) as LinearLayout
        val serviceRateStr = shopInfo.comprehensiveScore   // 显示的综合得分数

        val serviceRate = ZbjStringUtils.parseDouble(serviceRateStr).toDouble()
        llLayout.removeAllViews()
        if (serviceRate > 0) {
            val format = DecimalFormat("#.00")
            // The integer part gives the full stars. For example, 3.7 gives 3 full stars, then a
            // half star and an empty star, five in all. A score above 5 makes the second range
            // empty, so only full stars are drawn.
            val curRate = serviceRate.toInt()
            for (i in 0..curRate - 1) {
                val imageStar = View.inflate(context, R.layout.item_share_start, null) as ImageView
                imageStar.setImageResource(R.drawable.brand_star)
                llLayout.addView(imageStar)
            }

            for (i in 0..(5 - curRate) - 1) {
                val imageStar = View.inflate(context, R.layout.item_share_start, null) as ImageView
                // The half star needs a fraction strictly above 0.5, so 3.5 shows 3 full and 2
                // empty stars.
                if (serviceRate - curRate > 0.5 && i == 0) {
                    imageStar.setImageResource(R.drawable.brand_star_hlaf)
                } else {
                    imageStar.setImageResource(R.drawable.brand_star_empty)
                }
                llLayout.addView(imageStar)
            }
            llLayout.visibility = View.VISIBLE
        } else {
            llLayout.visibility = View.GONE
        }
    }

    //进入店铺
    private fun toShop(shopId: Long) {
        // The shop id is sent as a string under "user_id" to the shop_detail bundle.
        var bundle = Bundle();
        bundle.putString("user_id", "" + shopId);
        ZbjContainer.getInstance() .goBundle(mContext, "shop_detail",bundle);
    }

    /**
     * Stores the category name and id in the adapter's fields.
     */
    fun setPubData(pubWeight: Int, categoryName: String?, categoryId: String?) {
        this.categoryName = categoryName
        this.categoryId = categoryId
    }
}
