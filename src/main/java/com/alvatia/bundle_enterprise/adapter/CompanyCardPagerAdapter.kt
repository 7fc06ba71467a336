/*
 * Builds one company card page per entry of the list for a ViewPager. instantiateItem inflates a
 * card, adds it to the container and starts a Tina request for that company's card info. When a
 * response with data arrives, setUi fills the card: each optional field that is null or empty is
 * hidden, and the status badge is colored by its text through setTextUi. Each page's view serves
 * as its own key object, and isViewFromObject and destroyItem both rely on that.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoRequest
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.view.LogoView

class CompanyCardPagerAdapter(context: Context, data: List<BindEnterpriseListResp.Data>) : PagerAdapter() {

    private var mContext: Context = context
    /**
     * Held by reference; getCount and instantiateItem index into it by page position.
     */
    private var mData: List<BindEnterpriseListResp.Data> = data

    override fun getCount(): Int {
        return mData.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so a view matches only its own
        // key.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the view added in instantiateItem, so removing it takes that page out of the
        // container.
        container.removeView(`object` as View?)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with no parent so that it can be added to the container explicitly below.
        val itemView: View = View.inflate(mContext, R.layout.item_company_card, null)
        // setUi works on this itemView directly, so it fills the card whether the reply comes
        // before or after the view is added. A null response, null data or a failure leaves the
        // layout's default content in place.
        Tina.build().call(EnterpriseCardInfoRequest().apply { companyId = mData[position].companyId }).callBack(object : TinaSingleCallBack<EnterpriseCardInfoResp>{
            override fun onSuccess(response: EnterpriseCardInfoResp?) {
                response?.data?.let {setUi(data = it,itemView = itemView)}
            }
            override fun onFail(exception: TinaException) {

            }
        }).request()
        container.addView(itemView)
        return itemView
    }

    private fun setUi(data: EnterpriseCardInfoResp.Data,itemView: View) {
        val mLogoView = itemView.findViewById<LogoView>(com.telnoren.parttime.R.id.mLogoView)
        val mTvTitle = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
        val mTvStatus = itemView.findViewById<QMUIRoundButton>(com.telnoren.parttime.R.id.mTvStatus)
        val mTvName = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvName)
        val mTvAmount = itemView.findViewById<TextView>(R.id.mTvAmount)
        val mTvAge = itemView.findViewById<TextView>(R.id.mTvAge)
        val mTvAddress = itemView.findViewById<TextView>(R.id.mTvAddress)
        // A missing logo falls back to a fixed single character; the float values are passed to
        // LogoView unchanged.
        mLogoView.bindView(data.companyLogo ?: "企",data.companyLogoColor,floatArrayOf(22F,16F,11F,13F))
        mTvAddress.text = data.companyAddress
        // Each optional field follows the same rule: null or empty hides its view, and any other
        // value shows the view with that text.
        if (data.juridicalPerson.isNullOrEmpty()){
            mTvName.gone()
        }else{
            mTvName.visible()
            mTvName.text = data.juridicalPerson
        }
        mTvTitle.text = data.companyName

        if (data.stateDesc.isNullOrEmpty()){
            mTvStatus.gone()
        }else{
            mTvStatus.visible()
            mTvStatus.text = data.stateDesc
            // The badge's colors are chosen from the same stateDesc text it displays.
            setTextUi(mTvStatus,data.stateDesc)
        }

        if (data.registeredCapital.isNullOrEmpty()){
            mTvAmount.gone()
        }else{
            mTvAmount.visible()
            mTvAmount.text = data.registeredCapital
        }

        if (data.establishmentTime.isNullOrEmpty()){
            mTvAge.gone()
        }else{
            mTvAge.visible()
            mTvAge.text = data.establishmentTime
        }
        itemView.setOnClickListener {
        }
    }

    /**
     * Sets the background fill, a 0.5 dp stroke and the text color of the badge by exact match on
     * the status text. Two fixed values share the first scheme, a third value has its own scheme,
     * and any other text gets the last scheme. The cast needs the button's background to be a
     * QMUIRoundButtonDrawable; any other background throws ClassCastException.
     */
    private fun setTextUi(view: QMUIRoundButton, text: String?) {
        when(text){
            "存续","在业"->{
                val qmuiRoundButtonDrawable =
                        view.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable!!.setBgData(
                        ColorStateList.valueOf(
                                Color.parseColor("#E7FFF2")
                        )
                )
                // The stroke width is dp2px(0.5f) with its fraction dropped by toInt.
                qmuiRoundButtonDrawable!!.setStrokeData(
                        dp2px(0.5f).toInt(),
                        ColorStateList.valueOf(
                                Color.parseColor("#7EC9A1")
                        )
                )
                view.setTextColor(Color.parseColor("#01A04B"))
            }
            "其他"->{
                val qmuiRoundButtonDrawable =
                        view.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable!!.setBgData(
                        ColorStateList.valueOf(
                                Color.parseColor("#FFF7EC")
                        )
                )
                qmuiRoundButtonDrawable!!.setStrokeData(
                        dp2px(0.5f).toInt(),
                        ColorStateList.valueOf(
                                Color.parseColor("#FFC47C")
                        )
                )
                view.setTextColor(Color.parseColor("#FF9D24"))
            }else ->{
            val qmuiRoundButtonDrawable =
                    view.background as QMUIRoundButtonDrawable
            qmuiRoundButtonDrawable!!.setBgData(
                    ColorStateList.valueOf(
                            Color.parseColor("#FFF3F3")
                    )
            )
            qmuiRoundButtonDrawable!!.setStrokeData(
                    dp2px(0.5f).toInt(),
                    ColorStateList.valueOf(
                            Color.parseColor("#EC8483")
                    )
            )
            view.setTextColor(Color.parseColor("#F13F3D"))
            }
        }
    }
}
