/*
 * Shows a company's risk section as a card. bindView stores the risk data and company info, then
 * setBanner picks either an empty-state panel or an auto-turning banner of risk entries, and
 * addItemView fills a row of statistic cards. Taps log a click and then open the "risk_tip" or
 * "web" bundle, or open a bind dialog. Confirming that dialog calls bind, which posts an
 * EnterBindRequest. On success it shows a dialog that starts EnterpriseMainActivity and posts a
 * sticky BindCompany event. mData and mCompanyInfo are null until bindView runs, and the other
 * methods read them.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.android.hydra.doraemon.dp2px
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.bundle_enterprise.company_main.model.BindCompany
import com.alvatia.bundle_enterprise.EnterpriseMainActivity
import com.alvatia.bundle_enterprise.dialog.BindSuccessDialog
import com.alvatia.bundle_enterprise.mdel.EnterBindRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.ImageLinesView

import org.greenrobot.eventbus.EventBus

/**
 * The context!! throws at construction when a null context is passed.
 */
class RiskTipView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {

    /**
     * Parent of the statistic cards; addItemView clears and refills it on every bind.
     */
    private var mItemView: ImageLinesView? = null
    private var mData: EnterpriseDetailInfoResp.RiskSectionDto? = null
    var mTvMore: TextView? = null
    /**
     * Read when a card is tapped and by oneEnterprise, so it must be set before either happens.
     */
    private var mCompanyInfo :EnterpriseCardInfoResp.Data?=null
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_risk_tip, this)
        mTvMore = findViewById(com.telnoren.parttime.R.id.mTvMore)
        mItemView = findViewById(com.telnoren.parttime.R.id.mItemView)
        mItemView?.setSingleHeight(2)
    }

    /**
     * The "more" listener captures the companyInfo parameter, while the card listeners read
     * mCompanyInfo when tapped; both hold the same object after this call.
     */
    fun bindView(data: EnterpriseDetailInfoResp.RiskSectionDto,companyInfo :EnterpriseCardInfoResp.Data,bindType: Int) {
        mCompanyInfo = companyInfo
        mTvMore?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("risk", "riskList"))
            ZbjContainer.getInstance().goBundle(context, "risk_tip", Bundle().apply {
                putSerializable("companyInfo", companyInfo)
            })
        }
        // mData must be assigned before setBanner and addItemView, since both read it rather than
        // taking it as a parameter.
        mData = data
        setBanner(bindType)
        addItemView()
    }


    private fun addItemView() {
        mItemView?.removeAllViews()
        // Throws if riskStatistics is null, and also if mData is null, because the ?. result is
        // then forced with !!.
        mData?.riskStatistics!!.run {
            for (i in 0 until this.size) {
                // Only the first four entries become cards; with six entries, indices 0 to 3 are
                // shown and 4 and 5 are skipped.
                if (i < 4) {
                    val view = LayoutInflater.from(context)
                            .inflate(R.layout.item_risk_tip_card, mItemView, false)
                    val mTvNum = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvNum)
                    val mTvTitle = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
                    mTvTitle.text = this[i].typeName
                    // A non-empty quantityDesc wins; otherwise the numeric quantity is shown, and
                    // a null quantity appears as "0".
                    if (this[i].quantityDesc.isNullOrEmpty()) {
                        mTvNum.text = (this[i].quantity ?: "0").toString()
                    } else {
                        mTvNum.text = this[i].quantityDesc
                    }

                    // Only a quantity of exactly 0 is grey; any other value takes the red colour.
                    if (this[i].quantity == 0){
                        mTvNum.setTextColor(Color.parseColor("#999999"))
                    }else{
                        mTvNum.setTextColor(Color.parseColor("#F13F3D"))
                    }
                    // The first card's title is bold; the others are set back to normal because
                    // inflated views start fresh.
                    if (i == 0) {
                        mTvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                    } else {
                        mTvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                    }
                    view.setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("risk", "riskList"))
                        ZbjContainer.getInstance().goBundle(context, "risk_tip", Bundle().apply {
                            putSerializable("companyInfo", mCompanyInfo)
                            // this@run is the statistics list, so the module is the tapped entry's
                            // type; it throws when tapped if type is null.
                            putInt("module", this@run[i].type!!)
                        })
                    }
                    mItemView?.addView(view)
                }
            }
        }
    }


    private fun setBanner(bindType: Int) {
        // A null or empty riskDtoList shows the empty-state panel and hides the banner layout.
        if (mData?.riskDtoList .isNullOrEmpty()){
            findViewById<QMUIRoundRelativeLayout>(R.id.layout_empty).visible()
            findViewById<LinearLayout>(R.id.mRiskTipLayout).gone()

            // Falls back to the bundled drawable when nonDataRiskView or its icon is absent.
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.mIvIcon),mData?.nonDataRiskView?.icon,R.drawable.icon_no_wati_do)
            findViewById<TextView>(R.id.mTvNoTitle).text = mData?.nonDataRiskView?.mainTitle
            findViewById<TextView>(R.id.mTvNoSubTitle).text = mData?.nonDataRiskView?.subheading
            findViewById<QMUIRoundButton>(R.id.mBtnAdd).text = mData?.nonDataRiskView?.jumpCopy
            // An emptyUrl of 1 hides the action button; any other value, null included, shows it.
            if (mData?.nonDataRiskView?.emptyUrl == 1){
                findViewById<QMUIRoundButton>(R.id.mBtnAdd)?.gone()
            }else{
                findViewById<QMUIRoundButton>(R.id.mBtnAdd)?.visible()
            }
            findViewById<QMUIRoundButton>(R.id.mBtnAdd).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("risk","noRisk"))
                // With bindType 1 the button opens a web page; for jumpUrl "U" and companyId 7 the
                // url is "U?companyId=7&needClick=true". Any other bindType opens the bind dialog.
                if (bindType == 1){
                    ZbjContainer.getInstance().goBundle(getContext(), "web", Bundle().apply {
                        putString(
                                "url",
                                "${mData?.nonDataRiskView?.jumpUrl}?companyId=${mCompanyInfo?.companyId}&needClick=true"
                        )
                    })
                }else{
                    oneEnterprise()
                }
            }
        }else{
            findViewById<QMUIRoundRelativeLayout>(R.id.layout_empty).gone()
            findViewById<LinearLayout>(R.id.mRiskTipLayout).visible()
            //规定显示大小
            val holderCreator = CBViewHolderCreator {
                RiskTipHolder(mCompanyInfo)
            }
            // The indicator track gets 10dp per entry, so three entries give a track 30dp wide and
            // 4dp tall with a 13dp top margin.
            val count = 10f.dp2px() * mData!!.riskDtoList!!.size
            val layoutParams = LinearLayout.LayoutParams(
                    count.toInt(),
                    4f.dp2px().toInt()
            )
            layoutParams.topMargin = 13f.dp2px().toInt()
            findViewById<RelativeLayout>(R.id.layoutIndicator).layoutParams = layoutParams
            // Turning off clipping on the pager's parent and grandparent lets neighbouring pages
            // draw outside the pager's bounds. The offscreen limit of 3 keeps those pages
            // attached.
            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.RiskDto>>(R.id.gvp_tab)?.
            setCanLoop(true)
            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.RiskDto>>(R.id.gvp_tab)?.
            viewPager?.
            setOffscreenPageLimit(3)
            (findViewById<ConvenientBanner<EnterpriseDetailInfoResp.RiskDto>>(R.id.gvp_tab)?.
            viewPager?.
            parent as ViewGroup).clipChildren = false
            (findViewById<ConvenientBanner<EnterpriseDetailInfoResp.RiskDto>>(R.id.gvp_tab)?.
            viewPager?.
            parent?.parent as ViewGroup).clipChildren = false
            // Each page holder gets mCompanyInfo as it stands when the holder is created.
            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.RiskDto>>(R.id.gvp_tab).
            setPages(holderCreator, mData!!.riskDtoList!!)
            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.RiskDto>>(R.id.gvp_tab)?.
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                }

                // Moves the indicator by one 10dp step per entry; for position 5 with three
                // entries, the margin is (5 % 3) × 10dp = 20dp. The modulo keeps it inside the
                // track however far the looping pager runs.
                override fun onPageSelected(position: Int) {
                    val layoutParams = findViewById<ImageView>(R.id.ivIndicator).layoutParams
                    (layoutParams as RelativeLayout.LayoutParams).leftMargin =
                            position % mData!!.riskDtoList!!.size * 10f.dp2px().toInt()
                    findViewById<ImageView>(R.id.ivIndicator).layoutParams = layoutParams
                }
            })
            // Stopping first means each bind restarts auto-turning with a 5000 ms period.
            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.RiskDto>>(R.id.gvp_tab).stopTurning()
            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.RiskDto>>(R.id.gvp_tab).startTurning(5000)
        }

    }


    /**
     * Throws if called before bindView, because mCompanyInfo is forced. Confirming the dialog
     * passes the chosen company's id, name and tax id on to bind.
     */
    fun oneEnterprise(){
        OneBindCurrentDialog(context).apply {
            initData(mCompanyInfo!!)
            setListener(object : OneBindCurrentDialog.OnBtnClickListener{
                override fun onSure(companyId: String, companyName: String, taxId: String) {
                    bind(companyId, companyName, taxId )
                }

                override fun onCancel() {
                }
            })
            show()
        }
    }



    /**
     * Sends one bind request holding a single company entry and a fixed bindSource value.
     */
    fun bind(companyId: String,companyName: String,taxId: String){
        Tina.build()
            .call(EnterBindRequest().apply {
                bindSource = "APP_ENTERPRISE_SEARCH_DETAILS_RISK_WARNING"
                bindEnterpriseDtoList = arrayListOf(EnterBindRequest.Data().apply {
                    this.companyId = companyId
                    this.companyName = companyName
                    this.taxId = taxId
                })
            }).callBack(object : TinaSingleCallBack<EnterBindResponse>{
                override fun onSuccess(response: EnterBindResponse?) {
                    // Only a data value of true counts as success. A false value or a null
                    // response shows the failure toast with errMsg, or nothing after the text when
                    // errMsg is absent.
                    if (response?.data == true){
                        val dialog = BindSuccessDialog(context)
                        dialog.setListener(object : BindSuccessDialog.OnBtnClickListener{
                            override fun onSure() {
                                dialog.dismiss()
                                Intent(ZbjContainer.getInstance().topActivity as Context?, EnterpriseMainActivity::class.java)
                                val intent = Intent(
                                        ZbjContainer.getInstance().topActivity as Context?,
                                        EnterpriseMainActivity::class.java
                                )
                                intent.putExtra("companyId", companyId)
                                // The activity is started from the container's top activity, not
                                // from this view's context.
                                ZbjContainer.getInstance().topActivity.startActivity(intent)
                                var mBindCompany = BindCompany().apply {
                                    this.companyId = companyId
                                }
                                // Posted sticky, so a subscriber that registers after the new
                                // activity starts still receives the bound companyId.
                                EventBus.getDefault().postSticky(mBindCompany)
                            }

                            override fun onCancel() {
                            }
                        })
                        dialog.show()
                    }else{
                        ZbjToast.show(context, "关注失败【${response?.errMsg?:""}】")
                    }
                }

                // Transport or request failures show the same failure toast, using the exception's
                // errorMsg when present.
                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(context, "关注失败【${exception?.errorMsg?:""}】")
                }

            }).request()
    }

}
