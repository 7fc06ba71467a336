/*
 * Shows one company's profile by hosting CompanyMainFragment, built from intent extras, and adds a
 * bottom guide bar that offers to bind that enterprise. A remote config request styles the bar and
 * starts a timer. The bar appears only once the timer has fired, the user has scrolled, unbound
 * company data has arrived on the bus, and the bar was not closed today for that company. Its
 * button, or the arrival of company data when a sign extra is present, opens a confirm dialog that
 * leads to the bind request. On success, a dialog leads to EnterpriseMainActivity and posts a
 * sticky BindCompany event.
 */
package com.alvatia.bundle_enterprise.company_main.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.android.hydra.doraemon.setStatusBarLightMode
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_enterprise.EnterpriseMainActivity
import com.alvatia.bundle_enterprise.company_main.fragment.CompanyMainFragment
import com.alvatia.bundle_enterprise.company_main.model.BindCompany
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.NoBindConfig
import com.alvatia.bundle_enterprise.company_main.view.OneBindCurrentDialog
import com.alvatia.bundle_enterprise.dialog.BindSuccessDialog
import com.alvatia.bundle_enterprise.enum_.LiveDataEnum
import com.alvatia.bundle_enterprise.mdel.EnterBindRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.StatusBarHelper

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

class CompanyInfoActivity : BaseActivity() {

    /**
     * Filled from the sticky SEND_COMPANY_INFO bus; its name becomes the top bar title after a
     * deep scroll.
     */
    private var chooseCompany: BindEnterpriseListResp.Data? = null
    private var bindEnterprise: List<BindEnterpriseListResp.Data>? = null
    /**
     * Filled from NO_BIND_LAYOUT; the guide bar needs it, and its companyId keys the once-per-day
     * dismissal.
     */
    private var noBindCompany: EnterpriseCardInfoResp.Data? = null
    /**
     * Taken from the intent; non-empty makes the bind dialog open as soon as company data arrives,
     * and it is sent as the bind source.
     */
    var sign: String? = null

    /**
     * These flags start false and are only ever set to true; both the timer and the scroll
     * observer call showNoBindView, so whichever event comes last shows the bar.
     */
    private var timeFull = false
    private var isScroll = false
    /**
     * Posts to the looper of the thread that creates the activity, so the timer callback runs on
     * the main thread.
     */
    private val delayHandler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_info)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        setStatusBarLightMode(this)

        val companyId = intent.getStringExtra("companyId")
        val companyName = intent.getStringExtra("companyName")
        // A one-element list; the id or name is null if the extra is missing.
        val list = mutableListOf(BindEnterpriseListResp.Data(companyId).also {
            it.companyName = companyName
        })
        sign = intent.getStringExtra("sign")

        supportFragmentManager.beginTransaction()
            .replace(R.id.mFragmentLayout, CompanyMainFragment.newInstance(list, null))
            .commit()
        initEvent()
        // The display timer starts only after this request succeeds with data.
        getNoBindConfig()
    }

    /**
     * 获取未绑定引导栏的展示配置
     */
    private fun getNoBindConfig() {
        Tina.build().call(WalletConfigRequest().also {
            it.cmsKey = "my-enterprise-bind-guide"
        })
            .callBack(object : TinaSingleCallBack<NoBindConfig> {
                override fun onSuccess(response: NoBindConfig) {
                    // With null data nothing is styled and the timer never starts, so timeFull
                    // stays false and the bar cannot appear.
                    if (response.data != null) {
                        ZbjImageCache.getInstance()
                            .downloadImage(findViewById<ImageView>(R.id.mIvIcon), response.data?.icon, -1)
                        findViewById<TextView>(R.id.mTvMainTitle).text = response.data?.mainTitle
                        findViewById<TextView>(R.id.mTvSubTitle).text = response.data?.description
                        // The fallback colors apply only when the field is null; a present value
                        // is passed straight to Color.parseColor.
                        findViewById<RelativeLayout>(R.id.mBindLayout).setBackgroundColor(
                            Color.parseColor(
                                response.data?.bgColor ?: "#333333"
                            )
                        )
                        (findViewById<QMUIRoundButton>(R.id.mBtnBindBottom).background as QMUIRoundButtonDrawable).setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    response.data?.btnColor ?: "#ff6900"
                                )
                            )
                        )
                        findViewById<QMUIRoundButton>(R.id.mBtnBindBottom).text =
                            response.data?.btnText
                        // The delay is in seconds and defaults to 5.
                        startTimeCount(response.data?.delay ?: 5)
                    }

                }

                // Failure is ignored, which leaves the guide bar hidden for the rest of this
                // screen's life.
                override fun onFail(exception: TinaException) {

                }

            }).request()
    }

    /**
     * 延迟指定秒数后标记配置时间已到，并尝试展示绑定引导
     */
    private fun startTimeCount(time: Int) {
        // Seconds are converted to a Long of milliseconds, so 5 becomes 5000 ms.
        delayHandler.postDelayed({
            timeFull = true
            showNoBindView()
        }, time * 1000L)
    }

    override fun onDestroy() {
        // Drops the pending timer so it cannot touch views after destroy.
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initEvent() {
        findViewById<ImageView>(R.id.mIvBackWhite).setOnClickListener {
            onBackPressed()
        }
        // The sticky bus replays the latest offset; more negative values mean further scrolled.
        LiveDataBus.withStickiness<Int>(LiveDataEnum.COMPANY_SCROLL).observe(this, Observer {
            // For example, -250 gives a white bar with the company name and hides the top icon,
            // while -150 restores the transparent bar and the fixed title.
            if (it < -200) {
                findViewById<RelativeLayout>(R.id.mTopbarWhite).setBackgroundColor(
                    ContextCompat.getColor(this,
                        com.kwad.sdk.R.color.white)
                )
                // If no company has been sent yet, the title is set to null.
                findViewById<TextView>(R.id.mTvTitle).text = chooseCompany?.companyName
                gone(findViewById<ImageView>(R.id.mIvTopIcon))
            } else {
                findViewById<RelativeLayout>(R.id.mTopbarWhite).setBackgroundColor(
                    ContextCompat.getColor(this,
                        com.telnoren.base.R.color.transparent)
                )
                findViewById<TextView>(R.id.mTvTitle).text = "企业信息"
                visible(findViewById<ImageView>(R.id.mIvTopIcon))
            }

            // Any offset below -10 sets isScroll; scrolling back never clears it, so -150 both
            // keeps the transparent bar and arms the guide.
            if (it < -10) {
                isScroll = true
                showNoBindView()
            }

        })
        LiveDataBus.withStickiness<BindEnterpriseListResp.Data>(LiveDataEnum.SEND_COMPANY_INFO)
            .observe(this, Observer {
                chooseCompany = it
            })
        // A non-sticky observer, so only values posted after registration arrive.
        LiveDataBus.with<EnterpriseCardInfoResp.Data>(LiveDataEnum.NO_BIND_LAYOUT)
            .observe(this, Observer {
                noBindCompany = it
                // With a sign present, the dialog opens on every arrival and bypasses the timer,
                // scroll and same-day checks.
                if (!sign.isNullOrEmpty()) {
                    oneEnterprise(noBindCompany!!)
                }
            })
        findViewById<ImageView>(R.id.mIvClose).setOnClickListener {
            // Stores today for this company, or under an empty key if there is none, so isSameDay
            // blocks the bar until the date changes.
            saveDay(noBindCompany?.companyId ?: "")
            gone(findViewById<RelativeLayout>(R.id.mBindLayout))
            gone(findViewById<View>(R.id.mPlaceHolder))
        }
    }

    /**
     * Can run several times; each call that passes the checks shows the bar again and replaces the
     * button listener.
     */
    private fun showNoBindView() {
        if (noBindCompany != null && timeFull && isScroll &&
            !isSameDay(noBindCompany!!.companyId!!)
        ) {
            visible(findViewById<RelativeLayout>(R.id.mBindLayout))
            visible(findViewById<View>(R.id.mPlaceHolder))
            findViewById<QMUIRoundButton>(R.id.mBtnBindBottom).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("todo", "bind"))
                oneEnterprise(noBindCompany!!)
            }
        }
    }

    /**
     * Opens the confirm dialog for the given company; cancel does nothing and confirm forwards the
     * dialog's id, name and tax id to bind.
     */
    fun oneEnterprise(mCompanyInfo: EnterpriseCardInfoResp.Data) {
        OneBindCurrentDialog(this).run {
            initData(mCompanyInfo)
            setListener(object : OneBindCurrentDialog.OnBtnClickListener {
                override fun onCancel() {
                }

                override fun onSure(companyId: String, companyName: String, taxId: String) {
                    this@CompanyInfoActivity.bind(companyId, companyName, taxId)
                }
            })
            show()
        }
    }

    /**
     * Sends a bind request holding a single enterprise entry; success opens BindSuccessDialog, and
     * any failure shows a toast.
     */
    fun bind(companyId: String, companyName: String, taxId: String) {
        Tina.build().call(EnterBindRequest().also {
            // Without a sign extra, the fixed guide-bar source is used.
            it.bindSource = sign ?: "APP_ENTERPRISE_SEARCH_DETAILS_BOTTOM_GUIDE"
            it.bindEnterpriseDtoList = ArrayList<EnterBindRequest.Data>().apply {
                add(EnterBindRequest.Data().also {
                    it.companyId = companyId
                    it.companyName = companyName
                    it.taxId = taxId
                })
            }
        })
            .callBack(object : TinaSingleCallBack<EnterBindResponse> {
                override fun onSuccess(response: EnterBindResponse?) {
                    // Only an explicit true counts as success; false or null falls through to the
                    // error toast.
                    if (response?.data == true) {
                        BindSuccessDialog(this@CompanyInfoActivity).run {
                            setListener(object : BindSuccessDialog.OnBtnClickListener {
                                override fun onCancel() {

                                }

                                override fun onSure() {
                                    dismiss()
                                    startActivity(Intent(this@CompanyInfoActivity,
                                        EnterpriseMainActivity::class.java)
                                        .also {
                                            it.putExtra("companyId", companyId)
                                        })
                                    // Posted sticky, so a subscriber that registers after the new
                                    // activity starts still receives the bound company id.
                                    EventBus.getDefault().postSticky(BindCompany().also {
                                        it.companyId = companyId
                                    })
                                }

                            })
                            show()

                        }
                    } else {
                        // The toast shows the server message inside the brackets, or nothing if
                        // that message is null.
                        ZbjToast.show(this@CompanyInfoActivity,
                            "关注失败【" + (response?.errMsg ?: "") + "】")
                    }
                }

                // Transport failures use the same toast format, built from the exception's
                // message.
                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(this@CompanyInfoActivity,
                        "关注失败【" + (exception?.errorMsg ?: "") + "】")
                }

            }).request()
    }

    /**
     * The year and day of year are stored and compared, keyed by company id.
     */
    private fun isSameDay(key: String): Boolean {
        val calendar = Calendar.getInstance()
        // Year times 1000 plus day of year gives one integer per date; because day of year is at
        // most 366, year Y and day 45 give Y*1000+45 with no collision.
        val today = calendar[Calendar.YEAR] * 1000 + calendar[Calendar.DAY_OF_YEAR]
        return today == Settings.getSaveDayFromKey(key)
    }

    private fun saveDay(key: String) {
        val calendar = Calendar.getInstance()
        // Must use the same encoding as isSameDay, or a dismissal would never match today.
        val today = calendar[Calendar.YEAR] * 1000 + calendar[Calendar.DAY_OF_YEAR]
        Settings.setSaveDayFromKey(today, key)
    }

}
