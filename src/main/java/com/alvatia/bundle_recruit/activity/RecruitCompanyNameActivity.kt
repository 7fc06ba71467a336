/*
 * Lets a recruiter look up their employer by name, bind to one match and return it to the caller.
 * The typed name is sent as a company search, and the results fill a list shown through a
 * RecyclerView adapter. The screen switches between an entry mode and a pick mode, and the next
 * button's label decides what a tap does: in entry mode it searches, in pick mode it saves the
 * checked company and finishes. When a search finds nothing, a dialog offers to open an enterprise
 * verification web page. The list, the adapter and the chosen position are held in the companion
 * object, which item clicks, the search callbacks and save all share.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.click
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.activity.UserSafeActivity
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_recruit.adapter.RecruitCompanyListAdapter
import com.alvatia.bundle_recruit.enums.SearchTypeEnum
import com.alvatia.bundle_recruit.model.request.RecruitAddLicenseInfoRequest
import com.alvatia.bundle_recruit.model.request.RecruitSearchSuggestRequest
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.response.RecruitSearchSuggestResponse
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import kotlinx.android.synthetic.main.activity_recruit_company_name.*
import java.util.Locale

class RecruitCompanyNameActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_recruit_company_name)
        initView()

    }

    /**
     * Every resume puts the screen back into entry mode with the next-step label, so a result list
     * shown before pausing is hidden and the next tap searches again.
     */
    override fun onResume() {
        super.onResume()
        ZbjClickManager.getInstance().changePageView("ZP-HRCompanyName", LoginSDKUtils.getUserId())
        ll_recycler_view.visibility = View.GONE
        ll_edit_view.visibility = View.VISIBLE
        tv_title.text = "请输入企业名称"
        tv_content.text = "企业全称需与您所在企业工商营业执照上一致。"
        btn_next.text = "下一步"
        loadData()
    }

    private fun loadData() {
        val request = GetRealNameStatusRequest()
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<GetRealNameStatusResponse?> {
                override fun onSuccess(getRealNameStatusResponse: GetRealNameStatusResponse?) {

                }

                override fun onFail(exception: TinaException) {

                }
            })
            .request()
    }

    private fun initView() {
        recycler.layoutManager = LinearLayoutManager(this)
        // The adapter is built on the shared list itself, so clearing or filling the list followed
        // by notifyDataSetChanged is what updates the rows.
        fastEditAdapter = RecruitCompanyListAdapter(R.layout.item_company_list, list);
        recycler.adapter = fastEditAdapter
        fastEditAdapter?.setOnItemClickListener { adapter, view, po ->
            if (!list.get(po).isCheck) {
                for (bean in list) {
                    bean.setCheck(false)
                }
                list[po].setCheck(true)
                currentPosition = po
                btn_next.isEnabled = true
                fastEditAdapter?.notifyDataSetChanged()
            }
        }
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Company names are limited to 56 characters
                if (s.length > 56) {
                    // Setting the text fires this listener again, this time with 56 characters, so
                    // the cut happens once. For example, pasting 60 characters leaves 56, with the
                    // cursor moved to the end.
                    et_content.setText(s.subSequence(0, 56).toString())
                    et_content.requestFocus()
                    et_content.setSelection(et_content.getText()?.length!!)
                }
                // The counter and the button state are read from the field after any cut, so a
                // 60-character paste shows 56 and keeps the button enabled.
                tv_num.text = String.format(Locale.CHINA, "%d", et_content.getText()?.length)
                btn_next.isEnabled = !(et_content.getText()?.isEmpty() == true)

            }

            override fun afterTextChanged(s: Editable) {


            }

        });
        iv_back.click {
            finish()
        }
        btn_next.click {
            // The action is picked by comparing the button label with the next-step text that
            // onResume and the empty-search branch set. Any other label, such as the save label
            // shown with results, calls save.
            if (btn_next.text == "下一步") {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("nextStep", et_content?.text.toString()))
                getData()
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("finish", null))
                save()
            }

        }
    }

    private fun save() {
        // This relies on currentPosition pointing into the current list. The button only becomes
        // enabled in pick mode after an item tap sets it.
        val currentBean = list[currentPosition];
        val tinaBuild = Tina.build()
            .startCallBack {
                showLoading()
            }
            .endCallBack {
                hideLoading()
            }
        val tinaRequest = RecruitAddLicenseInfoRequest()
        tinaRequest.companyName = currentBean.title
        tinaRequest.licenseId = currentBean.creditNo
        // The request sends the uid as a string, while the result intent sends pkId, a different
        // field, under "id".
        tinaRequest.licenseUserId = currentBean.uid.toString()
        tinaBuild.call(tinaRequest).callBack(object :
            TinaSingleCallBack<RecruitBaseResponse?> {
            override fun onSuccess(response: RecruitBaseResponse?) {
                ZbjToast.show(this@RecruitCompanyNameActivity, "绑定公司成功")
                // The caller receives the company title as "name" and its pkId as "id" with
                // RESULT_OK, and only when the bind call succeeds. On failure the error is shown
                // as a toast and the screen stays open.
                val data = Intent()
                data.putExtra("name", currentBean.title)
                data.putExtra("id", currentBean.pkId)
                setResult(RESULT_OK, data)
                this@RecruitCompanyNameActivity.finish()
            }

            override fun onFail(e: TinaException?) {
                ZbjToast.show(this@RecruitCompanyNameActivity, e?.errorMsg)
            }

        }).request()
    }

    private fun getData() {
        val request = RecruitSearchSuggestRequest()
        request.input = et_content.text.toString()
        request.suggestType = SearchTypeEnum.SEARCH_TYPE_COMPANY.code
        // The list is emptied and redrawn before the call is sent, so rows from an earlier search
        // are never shown beside new ones.
        list.clear()
        fastEditAdapter?.notifyDataSetChanged()

        Tina.build()
            .startCallBack {
                showLoading()
            }
            .endCallBack {
                // The view is chosen from the list contents. The list is emptied before each
                // search, so a failed call or a null response leaves it empty.
                hideLoading()
                // Show the matching companies, or ask to verify the company when nothing was found
                if (list.size > 0) {
                    ll_recycler_view.visibility = View.VISIBLE
                    ll_edit_view.visibility = View.GONE
                    tv_title.text = "请选择加入的企业"
                    tv_content.text = "请仔细确认企业信息，加入正确的企业。"
                    // In pick mode the button stays disabled until a row is tapped, because no row
                    // comes back checked by this code.
                    btn_next.isEnabled = false
                    btn_next.text = "保存"
                } else {
                    ll_recycler_view.visibility = View.GONE
                    ll_edit_view.visibility = View.VISIBLE
                    tv_title.text = "请输入企业名称"
                    tv_content.text = "企业全称需与您所在企业工商营业执照上一致。"
                    btn_next.text = "下一步"
                    val dialog = CustomDialog(this)
                    dialog.setTitleText("创建您的企业信息")
                    dialog.setContent("请所在的企业未在猪八戒实名，请前往实名")
                    dialog.setTvCancel("重新开始")
                    dialog.setTvSure("立即实名")
                    dialog.setOnCancelClickListener {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("cancelVerify", null))
                        dialog.dismiss()
                    }
                    dialog.setOnSureClickListener {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("companyVerify", null))

                        val bundle = Bundle()
                        bundle.putBoolean("isbreak", true)
                        bundle.putBoolean("isfull", true)
                        // The web page address is the configured enterprise URL with the app flag
                        // and the enterprise business id added as query parameters.
                        bundle.putString("url",
                            Config.ENTERPRISE_URL + "?app=true&businessId=" + UserSafeActivity.ENTERPRISE_BUSINESS_ID)
                        ZbjContainer.getInstance().goBundle(this, "web", bundle, UserSafeActivity.REQUEST_CODE_COMPANY_ENTERPRISE)
                        dialog.dismiss()
                        // This screen closes right after the web page opens, without calling
                        // setResult. By Android's default, the caller then gets RESULT_CANCELED
                        // for this screen.
                        finish()
                    }
                    dialog.show()
                }
            }
            .call(request)
            .callBack(object :
                TinaSingleCallBack<RecruitSearchSuggestResponse?> {
                // A null response leaves the list as it was cleared before the call. A non-null
                // response replaces it with response.data.
                override fun onSuccess(response: RecruitSearchSuggestResponse?) {
                    if (response != null) {
                        list.clear()
                        list.addAll(response.data)
                        fastEditAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onFail(e: TinaException) {
                    ZbjToast.show(this@RecruitCompanyNameActivity, e.errorMsg)
                }
            })
            .request()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Because the adapter is held in the companion object, another instance may have replaced
        // it. It is only cleared when this instance's RecyclerView still uses it, which keeps an
        // older screen from nulling a newer screen's adapter.
        if (recycler.adapter === fastEditAdapter) {
            fastEditAdapter = null
        }
        super.onDestroy()
    }

    companion object {

        /**
         * This holds the index into list of the checked company. Item clicks write it and save
         * reads it.
         */
        private var currentPosition = 0
        @JvmStatic
        fun start(context: Activity, requestCode: Int) {
            val starter = Intent(context, RecruitCompanyNameActivity::class.java)
            context.startActivityForResult(starter, requestCode)
        }

        private var fastEditAdapter: RecruitCompanyListAdapter? = null

        /**
         * This is the one list that the adapter displays, the search fills and save reads from.
         * Because it sits in the companion object, it lasts beyond a single activity instance.
         */
        private var list: ArrayList<RecruitSearchSuggestResponse.DataBean> =
            ArrayList<RecruitSearchSuggestResponse.DataBean>()
    }
}
