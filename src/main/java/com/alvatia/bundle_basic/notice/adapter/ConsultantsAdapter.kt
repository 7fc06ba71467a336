/*
 * Fills each consultant row with an avatar, a name, the first level label and one tag chip per
 * ability, and wires the row's message icon to start a WeChat mini program. Tapping the icon sends
 * a Tina request for the consultant's `managerId`. Only a successful, non-empty `data` reply
 * builds the launch request, with that data URL-encoded into the mini program path. Nothing
 * happens on failure.
 */
package com.alvatia.bundle_basic.notice.adapter

import android.content.Context
import android.view.View
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.parttime.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.notice.model.ConsultantQrCodeRequest
import com.alvatia.bundle_basic.notice.model.ConsultantQrCodeResponse
import com.alvatia.bundle_basic.notice.model.GetConsultantsResponse
import com.alvatia.config.Config
import java.net.URLEncoder

class ConsultantsAdapter(var context: Context, data: List<GetConsultantsResponse.Consultants>?) :
    BaseRecyclerAdapter<GetConsultantsResponse.Consultants>(context, data) {
    override fun getItemLayoutId(viewType: Int): Int = com.telnoren.lite.R.layout.item_consultant

    override fun bindData(holder: RecyclerViewHolder, position: Int, consultant: GetConsultantsResponse.Consultants?) {
        // A null item returns at once and leaves the recycled row showing whatever it held before.
        consultant ?: return
        val ivHead = holder.getView(R.id.qriv_avatar) as QMUIRadiusImageView2
        val tvName = holder.getTextView(io.dcloud.base.R.id.tv_name)
        val tvType = holder.getTextView(R.id.tv_type)
        val qfl = holder.getView(R.id.qfl_tag) as QMUIFloatLayout
        val ivSendMsg = holder.getImageView(com.telnoren.lite.R.id.iv_msg)
        ZbjImageCache.getInstance().downloadImage(ivHead, consultant.avatar, com.telnoren.lite.R.drawable.ic_consultant_face)
        tvName.text = consultant.managerName
        // Only the first level is shown, and a null or empty list hides the label so a recycled
        // row does not keep another consultant's level.
        if (consultant.managerLevelList.isNullOrEmpty()) {
            tvType.visibility = View.GONE
        } else {
            tvType.visibility = View.VISIBLE
            tvType.text = consultant.managerLevelList[0]
        }
        //添加文本
        qfl.removeAllViews()
        if (!consultant.managerAbilityList.isNullOrEmpty()) {
            for (tagStr in consultant.managerAbilityList) {
                val roundButton =
                    View.inflate(context, com.telnoren.lite.R.layout.item_consultant_tag, null) as QMUIRoundButton
                roundButton.text = tagStr
                qfl.addView(roundButton)
            }
        }

        // The listener is set again on every bind and captures this row's consultant.
        ivSendMsg.setOnClickListener {
            val request = ConsultantQrCodeRequest()
            request.bossID = consultant.managerId
            Tina.build().call(request).callBack(object : TinaSingleCallBack<ConsultantQrCodeResponse> {
                override fun onSuccess(response: ConsultantQrCodeResponse) {
                    // A null or empty reply skips the launch without notice.
                    if (!response.data.isNullOrEmpty()) {
                        val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true)
                        val miniProgramReq = WXLaunchMiniProgram.Req()
                        miniProgramReq.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                        // Encoding keeps the reply's reserved characters out of the path's own
                        // query: an `&` in `data` becomes `%26`, so it cannot split the `origin`
                        // parameter.
                        miniProgramReq.path = "packageF/pages/transfer/index?rType=h5&origin=" + URLEncoder.encode(response.data)
                        // The type sent to WeChat is 2 when `Config.type` is 1 and 0 for every
                        // other value.
                        miniProgramReq.miniprogramType = if (Config.type == 1) 2 else 0
                        api.sendReq(miniProgramReq)
                    }
                }

                override fun onFail(e: TinaException) {
                }
            }).request()
        }
    }
}
