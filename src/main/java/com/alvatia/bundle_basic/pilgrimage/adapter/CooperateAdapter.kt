/*
 * Binds each post into a row with its summary, creator avatar and name, and a like control whose
 * text, color and icon follow the post's like count and status. Tapping the header logs a click
 * and opens a creator page in the "web" bundle. Tapping the like control sends a LikesRequest that
 * likes or unlikes the post, asking for login first when no user is cached. On a successful
 * response the post's like status is flipped in place, and refreshItem re-binds its row through
 * convert.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.pilgrimage.http.request.LikesRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.OperateResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.GlideUtils

//职达合作
class CooperateAdapter(data: MutableList<PlInfoDataResponse.PlInfoDataVO>) :
    BaseQuickAdapter<PlInfoDataResponse.PlInfoDataVO, BaseViewHolder>(R.layout.item_pilgrimage_cooperate, data) {
    /**
     * Finds the post with indexOf on the adapter's data and adds headerLayoutCount, because
     * adapter positions count header views before the data rows. A post that is no longer in the
     * list gives -1, and nothing is redrawn.
     */
    private fun refreshItem(item: PlInfoDataResponse.PlInfoDataVO) {
        val index = data.indexOf(item)
        if (index >= 0) notifyItemChanged(index + headerLayoutCount)
    }

    override fun convert(holder: BaseViewHolder, item: PlInfoDataResponse.PlInfoDataVO?) {
        if (item == null) return
        holder.getView<TextView>(R.id.tv_title).text = item.summary.string()
        GlideUtils.showImage(holder.getView(R.id.qriv_avatar),item.creatorFormat?.createAvatar)
        holder.getView<TextView>(R.id.tv_name).text = item.creatorFormat?.creatorName.string()
        // The count is read from likesFormat.origin with "0" as the fallback. For example "12"
        // shows 12, while a count of 0 shows the label "点赞" instead of a number.
        val count = item.statisticsDTO?.likesFormat?.origin.string("0").toInt()
        holder.getView<TextView>(R.id.tv_count).text = if(count > 0) count.string() else "点赞"
        // Color and icon test likesStatus == true, so a null status or a null optStatusResDTO
        // renders as not liked.
        holder.getView<TextView>(R.id.tv_count).setTextColor(mContext.getColor(if (item.optStatusResDTO?.likesStatus == true) R.color._ff6900 else R.color._444860))
        holder.getView<ImageView>(R.id.iv_count).setImageResource(if (item.optStatusResDTO?.likesStatus == true) R.drawable.ic_pilgrimage_dianzan_cheched else R.drawable.ic_pilgrimage_dianzan)
        holder.getView<View>(R.id.ll_head).clickWithTrigger {
            // The template's literal "creatorId" and "userId" substrings are replaced by the
            // creator id and the post id.
            val url = Config.PILGRIMAGE_USER_URL.replace("creatorId",item.creatorFormat?.creatorId.string()).replace("userId",item.id.string())
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("cooperate_header",url))
            ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                putString("url", url)
            })
        }

        holder.getView<View>(R.id.ll_count).clickWithTrigger {
            // The click is logged before the login check, so it is recorded even if login is then
            // declined.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("cooperate_dianzan",""))
            // The status at tap time picks the operation: "2" when already liked, otherwise "1".
            // On success, !checked is what gets stored.
            val checked = item.optStatusResDTO?.likesStatus?:false
            if(UserCache.getInstance().user == null){
                // The request is sent only when the dialog callback reports hasLogin as true;
                // otherwise nothing further happens.
                DemandLoginDialogUtil.showDemandLoginDialog(mContext, { hasLogin ->
                    if (hasLogin){
                        Tina.build().call(LikesRequest().apply {
                            dataId = item.id
                            dataType = "3"
                            operateType = if(checked) "2" else "1"
                        }).callBack(object :TinaSingleCallBack<OperateResponse>{
                            override fun onSuccess(response: OperateResponse?) {
                                if(response != null && response.data == true){
                                    ZbjToast.show(mContext,"操作成功")
                                    // If optStatusResDTO is null the flip is skipped, but the row
                                    // is still redrawn.
                                    item.optStatusResDTO?.likesStatus = !checked
                                    // The position of the liked item is looked up when the response
                                    // arrives, so that item's row is redrawn.
                                    refreshItem(item)
                                }else{
                                    // A null response or data other than true leaves the stored
                                    // status unchanged.
                                    ZbjToast.show(mContext,"操作失败")
                                }
                            }

                            override fun onFail(exception: TinaException?) {
                                ZbjToast.show(mContext,"操作失败")
                            }

                        }).request()
                    }
                })
            }else{
                // With a cached user the same request goes out at once.
                Tina.build().call(LikesRequest().apply {
                    dataId = item.id
                    dataType = "3"
                    operateType = if(checked) "2" else "1"
                }).callBack(object :TinaSingleCallBack<OperateResponse>{
                    override fun onSuccess(response: OperateResponse?) {
                        if(response != null && response.data == true){
                            ZbjToast.show(mContext,"操作成功")
                            item.optStatusResDTO?.likesStatus = !checked
                            refreshItem(item)
                        }else{
                            ZbjToast.show(mContext,"操作失败")
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        ZbjToast.show(mContext,"操作失败")
                    }

                }).request()
            }
        }
    }

}
