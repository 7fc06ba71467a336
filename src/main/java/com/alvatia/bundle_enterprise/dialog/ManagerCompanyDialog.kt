/*
 * A non-cancelable dialog where the user types a company name, sees up to 15 remote search
 * suggestions, picks one, and then confirms or closes. Typing sends a search only after the name
 * field has gained focus. Tapping a suggestion turns searching off before it fills the field, so
 * that programmatic text does not start a new search. Results are written into the list that backs
 * the adapter, and the list's height follows the result count. Confirm passes the picked company
 * to the listener and close calls onCancel; both then cancel the dialog.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogManagerEnterBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.utils.ShowUtils

class ManagerCompanyDialog(context: Context) :
    Dialog(context, R.style.dialog) {

    /**
     * Set only when a suggestion row is tapped, so it is null until then and is the value onSure
     * receives.
     */
    var company: EnterpriseSearchResponse.EnterpriseInfo?=null

    // Inflating the binding also makes its root the dialog's content view
    private val binding by lazy {
        val inflate = DialogManagerEnterBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate
    }

    var listener: OnBtnClickListener? = null

    /**
     * This same instance is handed to the adapter; goSearch only clears and refills it, never
     * reassigns it, so the adapter always shows the latest results.
     */
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>
    /**
     * Search gate: set to true whenever the name field gains focus and to false when a suggestion
     * is tapped.
     */
    var cansearch = false

    init {
        setCancelable(false)
        // The first binding access in initView calls setContentView again with the binding's own
        // root, replacing this view; every listener is attached to that binding.
        setContentView(R.layout.dialog_manager_enter)
        initView()
    }

    private fun initView() {
        companyCorrelationDatas = ArrayList()
        companyCorrelationAdapter =
            object : BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>(
                context,
                companyCorrelationDatas
            ) {
                override fun bindData(
                    holder: RecyclerViewHolder?,
                    position: Int,
                    item: EnterpriseSearchResponse.EnterpriseInfo?
                ) {
                    // The name is passed with the highlight color and the <hl>/</hl> tag pair, so
                    // the marked part of the name shows in orange.
                    holder?.getTextView(com.telnoren.base.R.id.tv_title)
                        ?.text = ShowUtils.getHighLightShowV3(item?.companyName ?: "", "#FF6900", "<hl>", "</hl>")
                    holder?.itemView?.setOnClickListener {
                        // Must come before setText: otherwise afterTextChanged would search for
                        // the chosen name and reopen the list.
                        cansearch = false
                        company=item
                        binding.mEtName.clearFocus()
                        binding.mEtName.setText(filterIdentification(item?.companyName))
                        binding.mRv.visibility = View.GONE
                    }
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.company_correlation_item
                }
            }
        binding.mRv.layoutManager = LinearLayoutManager(context)
        binding.mRv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(context, 1f))
                .build()
        )
        binding.mRv.adapter = companyCorrelationAdapter
        binding.mEtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying the field sends no request, so the last suggestions stay as they were.
                if (cansearch && !TextUtils.isEmpty(s)) {
                    goSearch(s.toString())
                }
            }
        })
        // Losing focus does not reset the flag; only tapping a suggestion does.
        binding.mEtName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                cansearch = true
            }
        }
        binding.mTvJump.setOnClickListener {
            listener?.onSure(company)
            cancel()
        }
        binding.mIvClose.setOnClickListener {
            listener?.onCancel()
            cancel()
        }
        setWidth()
    }

    fun setWidth() {
        var layoutParams = binding.mllRoot.layoutParams
        // Only the root's width is changed; the transparent window background leaves just the
        // root's own drawing visible.
        layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    interface OnBtnClickListener {
        /**
         * company is null if the user confirms without tapping any suggestion.
         */
        fun onSure(company: EnterpriseSearchResponse.EnterpriseInfo?)
        fun onCancel()
    }

    /**
     * Either tag contains "hl>", so a single check covers both. For example, "<hl>Acme</hl> Ltd"
     * becomes "Acme Ltd". Null or empty input is returned unchanged.
     */
    fun filterIdentification(content: String?): String? {
        return if (!TextUtils.isEmpty(content)) {
            if (content!!.contains("hl>")) {
                content!!.replace("<hl>", "").replace("</hl>", "")
            } else {
                content
            }
        } else {
            content
        }
    }

    /**
     * Each text change that passes the gate sends its own request for page 1 with at most 15
     * results, and shows or hides the top activity's loading view around it.
     */
    private fun goSearch(keyword: String? = null) {
        Tina.build()
            .call(EnterpriseSearchRequest().apply {
                this.keyword = keyword
                need = 0
                pageSize = 15
                page = 1
            })
            .callBack(object : TinaSingleCallBack<EnterpriseSearchResponse> {
                override fun onSuccess(response: EnterpriseSearchResponse) {
                    if (response.data?.list != null && response.data?.list!!.isNotEmpty()) {
                        binding.mRv.visibility = View.VISIBLE
                        // List height: capped above 5 results, fixed minimum below 3, otherwise one row per result
                        if (response.data?.list!!.size > 5) {
                            binding.mRv.layoutParams.height =
                                ZbjConvertUtils.dip2px(context, 164f)
                        } else if (response.data?.list!!.size < 3) {
                            binding.mRv.layoutParams.height =
                                ZbjConvertUtils.dip2px(context, 82f)
                        } else {
                            // The per-row height is converted before multiplying, so 3 results
                            // give 3 × 41dp = 123dp and 4 give 164dp.
                            binding.mRv.layoutParams.height =
                                (response.data?.list!!.size) * ZbjConvertUtils.dip2px(context, 41f)
                        }
                        // The list is cleared and refilled in place, which keeps the adapter's
                        // reference valid.
                        companyCorrelationDatas?.clear()
                        companyCorrelationDatas?.addAll(response.data?.list!!)
                        companyCorrelationAdapter.notifyDataSetChanged()
                    } else {
                        binding.mRv.visibility = View.GONE
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(msg: TinaException) {
                    // A failure only hides the list; the previous results stay in the shared list.
                    binding.mRv.visibility = View.GONE
                }
            }).startCallBack {
                (ZbjContainer.getInstance().topActivity as BaseActivity).showLoading()
            }.endCallBack {
                (ZbjContainer.getInstance().topActivity as BaseActivity).hideLoading()
            }.request()
    }

}
