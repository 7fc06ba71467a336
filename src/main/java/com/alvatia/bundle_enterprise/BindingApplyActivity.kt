/*
 * Shows two tabbed lists of binding applications, one awaiting review and one already reviewed,
 * and lets the user filter both lists by company through a dropdown popup. onCreate runs initData,
 * setListener and fetchData in that order. initData seeds the company list with an all-companies
 * entry and wires the pager to the tabs. fetchData then appends the server's companies and picks
 * the starting company from the intent. Each company choice, from the intent or from the popup,
 * sets currentCompanyId on both fragments and calls their fetChData, so the two lists always
 * refresh together with the same filter.
 */
package com.alvatia.bundle_enterprise

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_enterprise.adapter.BingApplayFragmentPagerAdapter
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.fragment.AwaitingCheckFragment
import com.alvatia.bundle_enterprise.fragment.HaveCheckFragment
import com.alvatia.bundle_enterprise.mdel.BindApplyCompanyRequest
import com.alvatia.bundle_enterprise.mdel.BindApplyCompanyResponse
import com.alvatia.bundle_enterprise.view.BindApplyPopwindow
import com.alvatia.config.ClickElement

class BindingApplyActivity:BaseActivity() {


    /**
     * Both fragments are built in initData and then used by the popup listener and the fetch
     * callback, so initData must run before either of those.
     */
    lateinit var awaitingCheckFragment:AwaitingCheckFragment
    lateinit var haveCheckFragment:HaveCheckFragment

    /**
     * Read from the "companyId" intent extra. A null value means no company was passed in, and the
     * screen starts on the all-companies entry.
     */
    private var externalCompanyId:String?=null

    /**
     * A new popup is created each time the company row opens it. A non-null value does not mean it
     * is still showing, which is why every check also tests isShowing.
     */
    private var bindApplyPopwindow:BindApplyPopwindow?=null

    /**
     * Index 0 is always the all-companies entry added in initData. Companies returned by fetchData
     * are appended after it.
     */
    private lateinit var companyDatas:MutableList<BindApplyCompanyResponse.Data>
    private lateinit var listFragments:ArrayList<BaseLazyFragment>
    private lateinit var fragmentPageAdapter: BingApplayFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_binding_apply)
        // initData must come before fetchData, because the request callback touches the fragments
        // and companyDatas that initData creates.
        initData()
        setListener()
        fetchData()
    }

    private fun initData() {

        externalCompanyId = intent.getStringExtra("companyId")
        // The first entry has companyId "0", but the click handler recognizes it by its
        // companyName, not by this id.
        companyDatas= ArrayList()
        var data = BindApplyCompanyResponse.Data()
        data.companyName="全部企业"
        data.companyId="0"
        companyDatas.add(data)


        listFragments = ArrayList()
        awaitingCheckFragment= AwaitingCheckFragment()
        haveCheckFragment= HaveCheckFragment()
        // The order of this list sets the tab order, with awaiting at index 0 and reviewed at
        // index 1. The titles set by index just below depend on that order.
        listFragments.add(awaitingCheckFragment)
        listFragments.add(haveCheckFragment)

        fragmentPageAdapter = BingApplayFragmentPagerAdapter(supportFragmentManager,listFragments)
        findViewById<ViewPager>(R.id.bindApplyViewpage).adapter = fragmentPageAdapter
        findViewById<ViewPager>(R.id.bindApplyViewpage).offscreenPageLimit = 1

        // setupWithViewPager builds the tabs from the adapter, so the explicit titles must be
        // assigned after this call or they would be replaced.
        findViewById<TabLayout>(R.id.bingTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.bindApplyViewpage))

        findViewById<TabLayout>(R.id.bingTabLayout).getTabAt(0)?.text = "待审核"
        findViewById<TabLayout>(R.id.bingTabLayout).getTabAt(1)?.text = "已审核"

    }

    private fun setListener() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            finish()
        }
        // A tap on the header only dismisses the popup. closePopwindow does nothing when no popup
        // is showing.
        findViewById<RelativeLayout>(R.id.rl_header).setOnClickListener {
            closePopwindow()
        }
        findViewById<LinearLayout>(R.id.ll_company).setOnClickListener {



            // The company row works as a toggle: it closes the popup when it is open and otherwise
            // builds a new one.
            if (bindApplyPopwindow != null && bindApplyPopwindow!!.isShowing) {
                closePopwindow()
            } else {
                bindApplyPopwindow = BindApplyPopwindow(this)
                // The popup gets the current companyDatas each time it opens, so companies that
                // arrive after an earlier opening appear on the next one.
                bindApplyPopwindow?.initPopwindow()?.setData(companyDatas)
                    ?.setOnClickListener(object : BindApplyPopwindow.OnCompanyChoiceClickListener {
                        override fun onItemClicked(companyBean: BindApplyCompanyResponse.Data) {

                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "click_company",
                                    companyBean.companyId
                                )
                            )

                            // The filter is cleared by comparing names. Any entry with the same
                            // name as the all-companies entry would also clear it.
                            if (companyBean.companyName == "全部企业") {
                                findViewById<LogoView>(R.id.mLogoView).visibility=View.GONE
                                findViewById<ImageView>(R.id.ivlogoView).visibility=View.VISIBLE

                                awaitingCheckFragment.currentCompanyId = null
                                haveCheckFragment.currentCompanyId = null
                            }else{
                                findViewById<LogoView>(R.id.mLogoView).visibility=View.VISIBLE
                                findViewById<ImageView>(R.id.ivlogoView).visibility=View.GONE
                                // When the company has no logo text, the logo view falls back to
                                // the placeholder character.
                                findViewById<LogoView>(R.id.mLogoView).bindView(
                                    companyBean.companyLog?:"企",
                                    companyBean.companyLogoColor,
                                    floatArrayOf(14f,12f,8f,10f)
                                )
                                awaitingCheckFragment.currentCompanyId = companyBean.companyId
                                haveCheckFragment.currentCompanyId = companyBean.companyId
                            }

                            // Both fragments are refreshed no matter which tab is visible, so the
                            // two lists stay in step with the header.
                            awaitingCheckFragment.fetChData()
                            haveCheckFragment.fetChData()
                            findViewById<TextView>(R.id.tv_company_name).text =
                                companyBean.companyName
                        }
                    })?.show(findViewById(R.id.ll_company))

                // The arrow image changes to arrow_36 when the popup opens, and closePopwindow
                // changes it back to arrow_43.
                BitmapFactory.decodeResource(resources, R.drawable.arrow_36)?.let {
                    findViewById<ImageView>(R.id.iv_company_arrow).setImageBitmap(it)
                }
            }

        }
    }
    /**
     * This does nothing unless a popup exists and is showing. That lets the header tap call it
     * without checking first.
     */
    private fun closePopwindow() {
        if (bindApplyPopwindow != null && bindApplyPopwindow!!.isShowing) {
            bindApplyPopwindow?.dismiss()

            BitmapFactory.decodeResource(resources, R.drawable.arrow_43)?.let {
                findViewById<ImageView>(R.id.iv_company_arrow).setImageBitmap(it)
            }

        }

    }

    /**
     * Shows the count badge with the given text. For example, "3" shows the badge reading 3, and
     * exactly "0" hides it.
     */
    public fun setCheckNum(number: String) {
        if (number.equals("0")){
            findViewById<QMUIRoundButton>(R.id.check_num)?.visibility=View.GONE
        }else{
            findViewById<QMUIRoundButton>(R.id.check_num)?.visibility=View.VISIBLE
            findViewById<QMUIRoundButton>(R.id.check_num)?.text=number
        }
    }

    public fun fetchData(){
        Tina.build()
            .call(BindApplyCompanyRequest())
            .callBack(object :TinaSingleCallBack<BindApplyCompanyResponse>{
                override fun onSuccess(response: BindApplyCompanyResponse) {
                    // Only a non-empty company list leads to choosing an initial company. Null or
                    // empty data takes the else branch below.
                    if (response.data != null && response.data!!.size > 0) {
                        companyDatas?.addAll(response.data!!)
                        var currentCompany:BindApplyCompanyResponse.Data?=null
                        // With no company passed in, the header shows the all-companies name and
                        // both fragments load without changing their company id.
                        if (externalCompanyId == null) {//没有传企业ID进来
                            findViewById<LogoView>(R.id.mLogoView).bindView("企", "#F01F94",
                                floatArrayOf(14f,12f,8f,10f))
                            findViewById<LogoView>(R.id.mLogoView).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivlogoView).visibility= View.VISIBLE
                            findViewById<TextView>(R.id.tv_company_name).text = "全部企业"
                            awaitingCheckFragment.fetChData()
                            haveCheckFragment.fetChData()
                        }else{

                            // The loop does not stop at a match, so the last entry whose companyId
                            // matches wins.
                            for(compamyData in companyDatas){
                                if (compamyData.companyId == externalCompanyId){
                                    currentCompany = compamyData
                                }
                            }

                            // When nothing matches, the header keeps its layout defaults and only
                            // the fragment ids below are changed.
                            if (currentCompany!=null){
                                findViewById<LogoView>(R.id.mLogoView).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.ivlogoView).visibility= View.GONE

                                findViewById<LogoView>(R.id.mLogoView).bindView(currentCompany.companyLog?:"企", currentCompany.companyLogoColor,
                                    floatArrayOf(14f,12f,8f,10f))
                                findViewById<TextView>(R.id.tv_company_name).text =
                                    currentCompany.companyName
                            }
                            // A missing match leaves currentCompany null, so both fragments load
                            // with a null company id.
                            awaitingCheckFragment.currentCompanyId = currentCompany?.companyId
                            awaitingCheckFragment.fetChData()
                            haveCheckFragment.currentCompanyId = currentCompany?.companyId
                            haveCheckFragment.fetChData()
                        }

                    }else{
                        // With null or empty data, the fragments load only when errCode is 0. Any
                        // other code leaves both lists unrequested.
                        if (response.errCode == 0) {
                            awaitingCheckFragment.fetChData()
                            haveCheckFragment.fetChData()
                        }
                    }
                }

                // On failure nothing is shown and neither fragment is asked to fetch from here.
                override fun onFail(msg: TinaException) {
                }

            }).request()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup and drops its reference so it is not held after the activity is destroyed.
        bindApplyPopwindow?.dismiss()
        bindApplyPopwindow = null
    }
}
