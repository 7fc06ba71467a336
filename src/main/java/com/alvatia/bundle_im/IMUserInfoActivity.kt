/*
 * Shows an IM contact's profile card and panel statistics. onCreate requires a userId extra and
 * closes the screen without one. initData loads the statistics once per creation. onResume reloads
 * the avatar and name every time the screen becomes visible, so changes made in
 * IMEditInfoActivity, opened from the edit button, appear when the user returns. The user's own
 * profile is read from UserCache, while other contacts are fetched with a contact-info request.
 */
package com.alvatia.bundle_im

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.model.IMGetContactInfoRequest
import com.alvatia.bundle_im.model.IMGetContactInfoResponse
import com.alvatia.bundle_im.model.IMGetPanelRequest
import com.alvatia.bundle_im.model.IMGetPanelResponse

class IMUserInfoActivity : BaseActivity() {
    private var userId: String? = null
    private var openId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_im_userinfo)
        userId = intent.extras?.getString("userId")
        openId = intent.extras?.getString("openId")
        // isEmpty covers both a missing extra and an empty string; the return skips initView and
        // initData.
        if (TextUtils.isEmpty(userId)) {
            finish()
            return
        }
        initView()
        initData()


    }

    /**
     * Runs on every resume, not just once, so the card reflects edits made in the screen launched
     * from the edit button.
     */
    override fun onResume() {
        super.onResume()
        // The own profile is taken from the local user cache
        if (UserCache.getInstance().getUser().userId == userId) {
            // The avatar is requested at 50 dp converted to pixels in both dimensions, with the
            // default face drawable used as the placeholder.
            ZbjImageCache.getInstance()
                .downloadImage2BySize(
                    findViewById<QMUIRadiusImageView>(R.id.qriv_face),
                    UserCache.getInstance().getUser()!!.faceLatest,
                    ZbjConvertUtils.dip2px(this, 50.0f),
                    ZbjConvertUtils.dip2px(this, 50.0f),
                    R.drawable.default_face
                )
            findViewById<TextView>(R.id.tv_name).text = UserCache.getInstance().user.brandname
        } else {
            val tina: Tina = Tina.build()
            val request = IMGetContactInfoRequest()
            // The sender is the TUIKit general config's user id and the receiver is the openId
            // extra, which may be null if the intent omitted it.
            request.fromOpenId = TUIKitConfigs.getConfigs().generalConfig.userId
            request.toOpenId = openId
            tina.call(request).callBack(object : TinaSingleCallBack<IMGetContactInfoResponse> {
                override fun onSuccess(response: IMGetContactInfoResponse?) {
                    response?.data?.also {
                        ZbjImageCache.getInstance().downloadImage2BySize(
                            findViewById<QMUIRadiusImageView>(R.id.qriv_face),
                            it.faceUrl,
                            ZbjConvertUtils.dip2px(this@IMUserInfoActivity, 50.0f),
                            ZbjConvertUtils.dip2px(this@IMUserInfoActivity, 50.0f),
                            R.drawable.default_face
                        )
                        findViewById<TextView>(R.id.tv_name).text = it.name
                        // Missing optional fields fall back to a fixed placeholder text, while the
                        // name is shown as returned.
                        findViewById<TextView>(R.id.tv_nick).text = it.nickName ?: "无"
                        findViewById<TextView>(R.id.tv_address).text = it.address ?: "无"
                        findViewById<TextView>(R.id.tv_other).text = it.remark ?: "无"
                    }
                }

                override fun onFail(exception: TinaException) {
                }

            }).request()
        }


    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        // Both ids are forwarded so the edit screen addresses the same contact; the onResume
        // reload picks up any change on return.
        findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            val intent = Intent(this, IMEditInfoActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("openId", openId)
            startActivity(intent)
        }
    }

    private fun initData() {
        val tina: Tina = Tina.build()
        val request = IMGetPanelRequest()
        // Statistics are keyed by userId, not by the openId used for contact info.
        request.fUserId = userId
        tina.call(request).callBack(object : TinaSingleCallBack<IMGetPanelResponse> {
            override fun onSuccess(response: IMGetPanelResponse?) {
                response?.data?.also {
                    findViewById<TextView>(R.id.tv_views).text = it.pv
                    // The values are displayed as the strings the server returns, with a percent
                    // sign appended to the two ratio fields.
                    findViewById<TextView>(R.id.tv_buy).text = it.reBuy + "%"
                    findViewById<TextView>(R.id.tv_info).text = it.point + "%"
                }
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()

    }
}
