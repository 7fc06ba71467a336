/*
 * Shows a shop card for a chat message. loadData parses MessageShopCardBean with Gson and passes
 * the buyer or seller half, chosen by TUIKitConfigs, to refreshUi. refreshUi fills the name,
 * button text, label icons and avatar, and sets the button to open the shop's detail page in the
 * web container. It then sends an asynchronous request for the seller's skill categories, and the
 * callback later writes their names into shopLabels. The nested request and response classes exist
 * only for that call.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.LabelLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean.MessageShopCardBean
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.annotation.Post
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.config.Config

import java.io.Serializable

import org.json.JSONException

class MessageShopCardView : FrameLayout {
    lateinit var shopName: TextView
    lateinit var shopLogo: CircleImageView
    lateinit var shopIcons: LabelLayout
    lateinit var shopLabels: TextView
    lateinit var shopButton: QMUIRoundButton

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val view: View = inflate(context, R.layout.layout_custom_shop_card, this)
        shopName = view.findViewById(R.id.shop_name)
        shopLogo = view.findViewById(R.id.shop_logo)
        shopIcons = view.findViewById(R.id.shop_label_icons)
        shopLabels = view.findViewById(R.id.shop_labels)
        shopButton = view.findViewById(R.id.shop_card_button)
    }


    fun loadData(data: String) {
        try {
            val gson = Gson()
            val bean = gson.fromJson(data, MessageShopCardBean::class.java)
            if (TUIKitConfigs.getConfigs().isBuyer) {
                refreshUi(bean.buyerData)
            } else {
                refreshUi(bean.sellerData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshUi(bean: MessageShopCardBean.ShopCard?) {
        shopName.text = bean?.shopName
        shopButton.text = bean?.buttonName
        bean?.shopId?.let {
            // The icon row is filled only when shopId is present; the size argument is 16dp
            // converted to pixels.
            shopIcons.initData(10, it, dp2px(16f).toInt())
        }
        ZbjImageCache.getInstance().downloadImage(shopLogo, bean?.shopAvatar, R.drawable.default_cover_image)
        // shopId is checked again when the button is tapped, so a card without an id ignores
        // clicks.
        shopButton.setOnClickListener { v ->
            if (bean?.shopId.isNullOrEmpty()) return@setOnClickListener
            // Unlike the picture card, this starts from the view's own context and adds
            // FLAG_ACTIVITY_NEW_TASK. For shopId "123", the url ends in
            // "/detail/shop/123?platform=1".
            ZbjContainer.getInstance().goBundleFlags(context, "web", FLAG_ACTIVITY_NEW_TASK,
                Bundle().also {
                    it.putString(
                        "url",
                        "https://shop." + Config.HOST + "/detail/shop/" + bean?.shopId + "?platform=1"
                    )
                })
        }
        // The request is repeated on every refresh; the label keeps its old text until a
        // successful reply replaces it.
        getShopLabels(bean?.shopId,shopLabels)
    }

    // Shows the names of the shop's third-level categories, joined by " | "
    private fun getShopLabels(shopId:String?, labelText: TextView) {
        if (shopId.isNullOrEmpty()) return
        Tina.build().call(Category4DirectionalRequest(ZbjStringUtils.parseInt(shopId)))
            .callBack(object : TinaSingleCallBack<CategoryResponse> {
                override fun onSuccess(response: CategoryResponse) {
                    if (response.data.isNullOrEmpty()) return
                    var apiLabels ="";
                    // Only the third level is read, data, then categoryVOList, then categoryVOList
                    // again. Names "A" and "B" build "A | B | ", and dropping the last three
                    // characters leaves "A | B".
                    response.data!!.forEach {
                        it.categoryVOList?.forEach {
                            it.categoryVOList?.forEach {
                                if (!it.name.isNullOrEmpty()){
                                    apiLabels+=    it.name+" | "
                                }
                            }
                        }
                    }
                    // When no name is found the label is left as it was rather than cleared.
                    if (apiLabels.isEmpty()) return
                    labelText.text = apiLabels
                        .removeRange(apiLabels.length-3,apiLabels.length)
                        .toString()
                }

                // A failed request is ignored, so the label keeps its current text.
                override fun onFail(exception: TinaException) {

                }

            }).request()
    }

    /**
     * The request body carries sellerId, which is parsed from the shop id.
     */
    @Post("seller/query/skills")
    class Category4DirectionalRequest(var sellerId: Int): ZbjTinaBasePreRequest()

    class CategoryResponse(val data: List<Category>?) : ZbjTinaBaseResponse(), Serializable {
        /**
         * The tree is recursive: categoryVOList holds child categories of the same type and
         * parentCategory points upward, though only name and categoryVOList are read here.
         */
        class Category : Serializable {
            var allName: String? = null
            var allowPubMode: List<String>? = null
            var categoryVOList: List<Category>? = null
            var drillingCateFlag: String? = null
            var id: Int? = null
            var level: Int? = null
            var name: String? = null
            var parentCategory: Category? = null
        }
    }


}
