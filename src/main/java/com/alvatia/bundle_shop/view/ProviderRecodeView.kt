/*
 * Renders a shop's provider profile card: address, safety guarantee, introduction, skill tags,
 * honour licences and authorisation block, each shown or hidden from the shop data. doNewShopInfo
 * fetches the shop through Tina and, when the response carries data and basic info, stores it in
 * recodeShopBaseInfo and runs the caller's lambda. renderView takes the shop id from the Bundle
 * and calls initView, which reads only the stored recodeShopBaseInfo and shopId. When
 * recodeShopBaseInfo is still null, every section keyed on it is hidden except the safety
 * guarantee view, which is shown and fetched. Shops with shopType 1 get their own look: no
 * guarantee, a leading icon on section titles and differently coloured skill tags.
 */
package com.alvatia.bundle_shop.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.DynamicViewImageRotateActivity
import com.alvatia.bundle_demand_manager.model.detail.ShopBean
import com.alvatia.bundle_server_new.view.SecureShopOldView
import com.alvatia.bundle_shop.adapter.ProviderHonerAdapter
import com.alvatia.bundle_shop.model.request.ShopGetRequest
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.widget.AuthorizedCertificationView

class ProviderRecodeView(context: Context) : BaseView(context) {
    /**
     * 防止重复渲染
     */
    private var isLoading = false
    private lateinit var providerHonerAdapter: ProviderHonerAdapter

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_provider_recode_info, null)
    }

    @SuppressLint("SetTextI18n")
    override fun renderView(data: Bundle?) {
        // The flag is set before the null check, so after the first call every later call returns
        // here, even when that first call had no Bundle and rendered nothing.
        if (isLoading) {
            return
        }
        isLoading = true
        if (data == null) {
            return
        }
        // A missing key yields "", and an empty id skips initView entirely, leaving the layout as
        // inflated.
        shopId = data.getString("shopId","")
        if (!TextUtils.isEmpty(shopId)) {
            initView()
        }
    }

    var picUrls: MutableList<String> = ArrayList()
    private fun initView() {
        // Province, city and district are joined into one line; a null name adds nothing, and city
        // and district get a "·" prefix, so province "A", city "B" and no district gives "A·B".
        val basic = recodeShopBaseInfo?.basic
        val s = if (basic?.provinceName == null || "" === basic?.provinceName) "" else basic.provinceName
        val s1 = if (basic?.cityName == null || "" === basic?.cityName) "" else "·" + basic.cityName
        val s2 = if (basic?.districtName == null || "" === basic?.districtName) "" else "·" + basic.districtName
        //设置地址
        if ("" === s && "" === s1 && "" === s2) {
            findViewById<LinearLayout>(R.id.llAddress).visibility = GONE
            findViewById<TextView>(R.id.tv_shop_address).visibility = GONE
            findViewById<ImageView>(R.id.ivAddressIcon).visibility = GONE
        } else {
            findViewById<TextView>(R.id.tv_shop_address).text = "$s$s1$s2"
            findViewById<LinearLayout>(R.id.llAddress).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_shop_address).visibility = VISIBLE
            findViewById<ImageView>(R.id.ivAddressIcon).visibility = VISIBLE
        }

        // 直营店隐藏安全保障，非直营显示原来的安全保障
        if (basic?.shopType == 1) {
            findViewById<SecureShopOldView>(R.id.viewSecure).visibility = GONE
        } else {
            // Any shopType other than 1, including a missing basic, shows the guarantee and starts
            // its own fetch for this shopId.
            findViewById<SecureShopOldView>(R.id.viewSecure).visibility = VISIBLE
            findViewById<SecureShopOldView>(R.id.viewSecure).fetchData(null, shopId, 0x73)
        }

        val introduction = recodeShopBaseInfo?.introduction

        // Title, text and the view below them are toggled together, so the introduction section
        // appears only when introduction has characters.
        if (!introduction.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_about_title).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_shop_about).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_shop_about).text = recodeShopBaseInfo?.introduction
            findViewById<View>(R.id.v_shop_about).visibility = VISIBLE
            if (basic?.shopType == 1) {
                val drawable = resources.getDrawable(R.drawable.icon_line_zy)
                // setCompoundDrawables draws nothing without bounds, so the bounds are set from
                // the drawable's minimum size first; the same steps repeat for the skills and
                // honour titles.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<TextView>(R.id.tv_about_title)
                    .setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            findViewById<TextView>(R.id.tv_about_title).visibility = GONE
            findViewById<TextView>(R.id.tv_shop_about).visibility = GONE
            findViewById<View>(R.id.v_shop_about).visibility = GONE
        }

        // Inside this branch basic is non-null, because a null basic makes skills null and
        // isNullOrEmpty true; that is what makes the !! on the loadSc call hold.
        if (!basic?.skills.isNullOrEmpty()) {
            findViewById<QMUIFloatLayout>(R.id.shop_good_gridview).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_sc_title).visibility = VISIBLE
            findViewById<View>(R.id.v_good_gridview).visibility = VISIBLE;
            findViewById<QMUIFloatLayout>(R.id.shop_good_gridview).isNestedScrollingEnabled = true;
            loadSc(basic?.skills!!)
            if (basic?.shopType == 1) {
                val drawable = resources.getDrawable(R.drawable.icon_line_zy)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<TextView>(R.id.tv_sc_title)
                    .setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            findViewById<TextView>(R.id.tv_sc_title).visibility = GONE
            findViewById<View>(R.id.v_good_gridview).visibility = GONE;
            findViewById<QMUIFloatLayout>(R.id.shop_good_gridview).visibility = GONE
        }


        // The honour section shows only when the licence list has entries and the shop is not
        // authorised; authorised shops get the certification view at the end instead.
        if(recodeShopBaseInfo?.honorLicences!=null){
            if (!recodeShopBaseInfo?.honorLicences.isNullOrEmpty() && !(basic?.authority == true)) {
                if (basic?.shopType == 1) {
                    val drawable = resources.getDrawable(R.drawable.icon_line_zy)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    findViewById<TextView>(R.id.tv_honor_title)
                        .setCompoundDrawables(drawable, null, null, null);
                }
                findViewById<TextView>(R.id.tv_honor_title).visibility = VISIBLE
                findViewById<RecyclerView>(R.id.rlvHonorCertify).visibility = VISIBLE
                findViewById<RecyclerView>(R.id.rlvHonorCertify).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.rlvHonorCertify).isNestedScrollingEnabled = true;
                // A new adapter is built each time this branch runs, and this is the only place
                // the lateinit field is assigned, always before it is used.
                providerHonerAdapter = ProviderHonerAdapter()
                findViewById<RecyclerView>(R.id.rlvHonorCertify).adapter = providerHonerAdapter
                recodeShopBaseInfo?.honorLicences?.let { providerHonerAdapter.replaceData(it) }

                // Only non-null image URLs are collected. This list, with the tapped licence's index in it, is
                // what the image viewer receives.
                val honerUrl = arrayListOf<String>()
                recodeShopBaseInfo?.honorLicences?.forEach {
                    it.imageUrl?.let { it1 -> honerUrl.add(it1) }
                }

                // Only taps on the ivPicture child open the viewer; the tap goes through
                // ZbjContainer to the "dynamic_image_rotate_view" bundle with the URL list and
                // watermarking on.
                providerHonerAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == com.telnoren.parttime.R.id.ivPicture) {
                        val bundle = Bundle()
                        // honerUrl skips licences without an image, so the adapter position is
                        // mapped to its URL index by counting image-bearing licences before it:
                        // with licences [url, null, url], tapping position 2 counts one and opens
                        // honerUrl[1]. Without a licence list the raw position is used.
                        bundle.putInt(DynamicViewImageRotateActivity.IMG_POSTION, recodeShopBaseInfo?.honorLicences?.take(position)?.count { it.imageUrl != null } ?: position)
                        bundle.putStringArrayList(DynamicViewImageRotateActivity.IMAGE_PATH_LIST, honerUrl)
                        bundle.putBoolean(DynamicViewImageRotateActivity.WATER_MARK, true)
                        ZbjContainer.getInstance()
                            .goBundle(context, "dynamic_image_rotate_view", bundle)
                    }
                }
            } else {
                // Hiding the honour section also hides v_good_gridview, the view the skills block
                // may have just made visible, so that view's final state follows this branch.
                findViewById<TextView>(R.id.tv_honor_title).visibility = GONE
                findViewById<RecyclerView>(R.id.rlvHonorCertify).visibility = GONE
                findViewById<View>(R.id.v_good_gridview).visibility = GONE
            }

        }else{
            findViewById<TextView>(R.id.tv_honor_title).visibility = GONE
            findViewById<RecyclerView>(R.id.rlvHonorCertify).visibility = GONE
            findViewById<View>(R.id.v_good_gridview).visibility = GONE
        }

        // Certification is updated only for an authorised shop with an id; otherwise the view is
        // set to GONE.
        if (!TextUtils.isEmpty(shopId) && basic?.authority == true) {
            val authorizedCertificationView =
                findViewById<AuthorizedCertificationView>(R.id.authorizedCertificationView)
            authorizedCertificationView.updateView(shopId, true)
        } else {
            val authorizedCertificationView =
                findViewById<AuthorizedCertificationView>(R.id.authorizedCertificationView)
            authorizedCertificationView.visibility = GONE
        }


    }

    /**
     * Set by renderView from the Bundle; initView passes it to the guarantee and certification
     * views.
     */
    var shopId: String? = null
    /**
     * Assigned only by a successful doNewShopInfo; initView and loadSc read it, so it must be in
     * place before rendering for the sections to show.
     */
    var recodeShopBaseInfo: ShopGetReponse.ShopData? = null

    // 最多显示20个技能标签
    fun loadSc(skillList: List<ShopBean.SkillsBean>) {
        if (skillList.isNotEmpty()) {
            // Existing tags are cleared first, so calling again replaces the tags rather than
            // appending to them.
            findViewById<QMUIFloatLayout>(R.id.shop_good_gridview).removeAllViews()
            // The cap counts positions rather than tags: null names are skipped without
            // replacement, so 25 skills with two null names among the first 20 yield 18 tags.
            for (index in 0 until 20.coerceAtMost(skillList.size)) {
                if (skillList[index].name != null) {
                    val titleText = LayoutInflater.from(context)
                        .inflate(R.layout.shop_skill_item, null) as TextView

                    // 设置自定义标签属性
                    val basic = recodeShopBaseInfo?.basic
                    // Other shop types keep the background and text colour from shop_skill_item.
                    if (basic?.shopType == 1) {
                        titleText.setBackgroundResource(R.drawable.bg_fff5e6_full)
                        titleText.setTextColor(Color.parseColor("#8F410D"))
                    }
                    titleText.text = skillList[index].name
                    findViewById<QMUIFloatLayout>(R.id.shop_good_gridview).addView(titleText)
                }
            }
        }
    }




    /**
     * The result comes back through the callback; initview runs only after a response whose data
     * and basic are both non-null, and a failure or incomplete response leaves recodeShopBaseInfo
     * and the views unchanged.
     */
    fun doNewShopInfo(shopId: String,initview:()->Unit) {
        val shopGetRequest = ShopGetRequest()
        shopGetRequest.id = shopId
        Tina.build().call(shopGetRequest)
            .callBack(object : TinaSingleCallBack<ShopGetReponse> {
                override fun onSuccess(shopGetReponse: ShopGetReponse?) {
                    shopGetReponse?.let {
                        if (it.data != null && it.data?.basic != null) {
                            recodeShopBaseInfo = shopGetReponse.data
                            initview()
                        }
                    }
                }

                override fun onFail(tinaException: TinaException) {}
            }).request()
    }


}
