/*
 * Shows one member's header and lets the user edit that member's remark and save it to the server.
 * open() passes the current remark, the two ids and the member object; onCreate reads them back
 * before initView runs. The header is filled from the passed member object, not fetched again, and
 * a text watcher keeps a character counter in step with the input. The save handler sends the
 * current text with the ids, and the screen closes only on a confirmed save.
 */
package com.alvatia.bundle_enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.mdel.MemberInformResponse
import com.alvatia.bundle_enterprise.mdel.MemberRemarkRequest
import com.alvatia.bundle_enterprise.mdel.MemberRemarkResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar

class MemberInformRemarkActivity : BaseActivity() {
    private var mNotes: String? = null
    private var mUserNoteId: String? = null
    private var mCompanyId: String? = null
    private var membersInfo: MemberInformResponse.MembersInfoVO? = null

    companion object {
        fun open(context: Context, notes: String, userNoteId: String?, companyId: String?, membersInfo: MemberInformResponse.MembersInfoVO?) {
            val i = Intent(context, MemberInformRemarkActivity::class.java)
            i.putExtra("notes", notes)
            i.putExtra("userNoteId", userNoteId)
            i.putExtra("companyId", companyId)
            // onCreate reads this back with getSerializableExtra, so the member object travels as
            // a Serializable.
            i.putExtra("membersInfo", membersInfo)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_member_inform_remark)
        mNotes = intent.getStringExtra("notes")
        mUserNoteId = intent.getStringExtra("userNoteId")
        mCompanyId = intent.getStringExtra("companyId")
        membersInfo = intent.getSerializableExtra("membersInfo") as MemberInformResponse.MembersInfoVO
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvName).text = membersInfo?.memberName
        // Show only the first two and last three digits of the mobile number
        val memberMobile = membersInfo?.memberMobile
        // take and takeLast return what exists on short strings. Example: "12345678901" shows
        // "12******901", and a null mobile shows only "******".
        val start = memberMobile?.take(2) ?: ""
        val end = memberMobile?.takeLast(3) ?: ""
        findViewById<TextView>(R.id.tvNumber).text = "$start******$end"
        ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView>(R.id.ivHead), membersInfo?.userUrl, R.drawable.default_face)

        val topbar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topbar.setTitle("成员信息")
        topbar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_remark", mUserNoteId))
            saveData()
        }
        // The text is set before the watcher is attached, so the watcher does not fire for it; the
        // next line sets the counter for the initial text.
        findViewById<EditText>(R.id.et_word).setText(mNotes)
        findViewById<TextView>(R.id.tvRemarkNumber).text = "${mNotes?.length}/200"
        findViewById<EditText>(R.id.et_word).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Only the count is shown here; the "/200" part is fixed text.
                findViewById<TextView>(R.id.tvRemarkNumber).text = "${s.length}/200"
            }

        })
    }

    private fun saveData() {
        Tina.build().call(MemberRemarkRequest().apply {
            userNoteId = mUserNoteId
            companyId = mCompanyId
            // Sent untrimmed, while the caller trimmed the text it passed in.
            notes = findViewById<EditText>(R.id.et_word).text.toString()
        }).callBack(object : TinaSingleCallBack<MemberRemarkResponse> {
            override fun onSuccess(response: MemberRemarkResponse) {
                // The screen closes only when data is exactly true. On false or null it stays open
                // with no message; on failure it stays open and a message is shown.
                if (response.data == true) {
                    ToastUtil.toastShortMessage("设置成功！")
                    // When opened from MemberInformActivity, finishing returns there, and its
                    // onResume reload shows the saved remark.
                    finish()
                }
            }

            override fun onFail(exception: TinaException) {
                ToastUtil.toastShortMessage("设置失败！")
            }
        }).request()
    }
}
