/*
 * Shows the stored chat history for the session whose id arrives in the "sessionId" intent extra,
 * and lets the user pull down to prepend messages from earlier sessions. Start-up sends two
 * requests back to back, and their responses may arrive in either order. The transfer-log request
 * fills transferLoglist and finds this session's position in index. The message request fills the
 * list. Each pull-to-refresh moves index back by one and fetches that log entry's session, so it
 * depends on the log response having arrived; if it has not, refresh stops and disables itself.
 */
package com.alvatia.bundle_im

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.IMTransferMsgListRequest
import com.tencent.qcloud.tim.uikit.modules.chat.base.IMTransferMsgListResponse
import com.tencent.qcloud.tim.uikit.modules.chat.base.TransferLog
import com.tencent.qcloud.tim.uikit.modules.chat.base.TransferMsg
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.web.WebViewFileActivity
import com.alvatia.bundle_im.model.IMTransferLogListRequest
import com.alvatia.bundle_im.model.IMTransferLogListResponse
import com.alvatia.utils.DealTimeStamp
import kotlinx.android.synthetic.main.activity_im_history.*

class IMHistoryActivity : BaseActivity() {
    // Set from the intent extra; onCreate stops before any view setup or request when it is null
    // or empty.
    private var sId: String? = null//会话id

    // Replaced on every first-page load; on load-more it is reused and new rows are prepended to
    // its data.
    var mAdpter: ListViewAdpter?=null

    // Stays null until the log request returns a non-empty list; the refresh listener treats null
    // as having no earlier sessions.
    var transferLoglist:List<TransferLog>?=null
    // Position of the current session in transferLoglist, lowered by one on each refresh. It stays
    // 0 when no entry matches, so the first pull ends refresh at once.
    var index: Int=0

    // A nested rather than inner class, so it uses the adapter's own mContext for image loading
    // and navigation instead of the activity.
    class ListViewAdpter : BaseQuickAdapter<TransferMsg, BaseViewHolder> {

        constructor(data: List<TransferMsg>) : super(R.layout.layout_item_history, data)

        /**
         * Binds avatar, name and time, then picks the content view from the type of the first body
         * element. It resets visibility and the click listener first because row holders are
         * recycled.
         */
        override fun convert(helper: BaseViewHolder, item: TransferMsg?) {
            if(item == null) return
            val imageView = helper.getView<QMUIRadiusImageView>(R.id.qriv_face);
            val tvName = helper.getView<TextView>(R.id.tv_name)
            val tvTime = helper.getView<TextView>(R.id.tv_time);
            val tvContent = helper.getView<TextView>(R.id.tv_content);
            val iv_content = helper.getView<ImageView>(R.id.iv_content);
            // The avatar is requested at 36dp, converted to pixels for both width and height.
            val size= ZbjConvertUtils.dip2px(mContext,36f);
            ZbjImageCache.getInstance().downloadImage2BySize(imageView, item.fromFaceUrl, size, size, R.drawable.icon_default_pig)
            tvName.text=item.fromNickName
            // sendTime must be non-null here, because the !! operator throws on null.
            tvTime.text= DealTimeStamp.timeStamp2Date(item.sendTime!!,"yyyy-MM-dd HH:mm:ss")
            // Each row starts in text mode, since a recycled holder may still be showing an image
            // row.
            tvContent.visibility=View.VISIBLE;
            iv_content.visibility=View.GONE;

            // An empty listener replaces any file-opening listener left on a recycled holder.
            tvContent.setOnClickListener {

            }
            // Only element 0 of the body is shown. A missing or empty body ends binding with just
            // avatar, name and time set.
            if(item.getMsgBody()==null || item.getMsgBody().size==0) return


            when(item.getMsgBody()[0].msgType){
               "TIMTextElem" ->   tvContent.text=item.getMsgBody()[0].msgContent?.Text

                "TIMImageElem"-> {
                    tvContent.visibility=View.GONE;
                    iv_content.visibility=View.VISIBLE;
                    // The Type 3 entry is loaded into the row at its own width and height, and the
                    // Type 1 URL is kept for the full-size view. If several entries share a type,
                    // the last one wins.
                    val url = item.getMsgBody()[0].msgContent.ImageInfoArray
                    var oriPath = ""
                    for (i in url) {
                        if (i.Type == 3) {
                            ZbjImageCache.getInstance().downloadImage2BySize(iv_content, i.URL, i.Width, i.Height, R.drawable.icon_default_pig)
                        } else if(i.Type==1) {
                            oriPath = i.URL
                        }
                    }
                    // A tap opens the "dynamic_image_view" bundle with a one-item list holding
                    // oriPath, starting at position 0, with download allowed.
                    iv_content.setOnClickListener {
                        val imgList: ArrayList<String> = ArrayList<String>(0)
                        imgList.add(oriPath)
                        val bundle = Bundle()
                        bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, imgList)
                        bundle.putBoolean(DynamicViewImageActivity.IS_CAN_DOWNLOAD, true)
                        ZbjContainer.getInstance().goBundle(mContext,
                            "dynamic_image_view", bundle)

                    }

                }

                "TIMFileElem"-> {
                    tvContent.setText(item.getMsgBody()[0].msgContent?.FileName)
                    // A tap opens WebViewFileActivity with the element's Url and FileName passed
                    // as the "url" and "fileName" extras.
                    tvContent.setOnClickListener{
                        val bundle = Bundle()
                        bundle.putString("url", item.getMsgBody()[0].msgContent.Url)
                        bundle.putString("fileName", item.getMsgBody()[0].msgContent.FileName)
                        val intent = Intent(mContext, WebViewFileActivity::class.java)
                        intent.putExtras(bundle)
                        mContext.startActivity(intent)

                    }
                }

                "TIMFaceElem"-> {
                    // Face elements show their Data field as plain text.
                    tvContent.setText(item.getMsgBody()[0].msgContent?.Data)

                }

                else->tvContent.text="未知消息"
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.activity_im_history)
        val b = this.intent.extras
        // The !! operator throws if the activity was started without any extras.
        sId=b!!.getString("sessionId")
        if (TextUtils.isEmpty(sId)) {
            return
        }
        initView()
        initData()
    }

    private fun initData() {
        getTransferLog();
        getHistoryList(sId!!,false)

    }

    // Builds a log request with fromType 2 and the current chat's id. When there is no current
    // chat info, it returns without sending anything.
    private fun getTransferLog(){

        val request= IMTransferLogListRequest();
        request.fromType=2
        request.tOpenId = (C2CChatManagerKit.getInstance().getCurrentChatInfo() ?: return).getId();
        Tina.build().call(request)
                .callBack(object:TinaSingleCallBack<IMTransferLogListResponse>{

                    override fun onSuccess(response: IMTransferLogListResponse?) {
                        // An empty or null list leaves transferLoglist null, so refresh cannot
                        // step back.
                        response?.data?.let {
                            if(it.isNotEmpty()){
                                transferLoglist=response.data


                                // The loop variable shadows the field, so the field is written
                                // through this@IMHistoryActivity. The return leaves onSuccess at
                                // the first match.
                                for ((index,o) in transferLoglist!!.withIndex()) {
                                    if(o.sessionId==sId){
                                        this@IMHistoryActivity.index=index
                                        return
                                    }
                                }




                            }
                        }
                    }

                    // A failure is ignored, which leaves transferLoglist null and index at 0.
                    override fun onFail(exception: TinaException) {

                    }

                }).request()


    }

    // Fetches one session's messages. isLoadMore decides whether they replace the list or are
    // prepended to it. The refresh spinner is finished on both success and failure.
    private fun getHistoryList(sId: String,isLoadMore:Boolean){
        C2CChatManagerKit.getInstance().currentChatInfo ?: return

        val request= IMTransferMsgListRequest();
        request.fromType=2
        request.sessionId=sId
        Tina.build().call(request)
                .callBack(object:TinaSingleCallBack<IMTransferMsgListResponse>{

                    override fun onSuccess(response: IMTransferMsgListResponse?) {
                        smartRefreshLayout.finishRefresh()

                        response?.data?.let {
                            // Only an empty first page shows the empty view. An empty load-more
                            // result still goes to updateUI, which prepends nothing.
                            if(!isLoadMore&&it.isEmpty()){
                                    initEmpty()
                            }else{
                                updateUI(it,isLoadMore)
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        smartRefreshLayout.finishRefresh()
                    }

                }).request()

    }

    private fun initEmpty() {
       recyclerView.visibility=View.GONE;
        emptyView.visibility=View.VISIBLE;
    }

    // With loadmore, the rows are inserted at position 0. For example, showing [m3, m4] and
    // receiving [m1, m2] gives [m1, m2, m3, m4]. If the first page was empty and no adapter exists
    // yet, an empty one is created and the list is made visible again.
    private fun updateUI(datas: List<TransferMsg>, loadmore:Boolean) {

        if(loadmore){
            if(mAdpter==null){
                mAdpter = ListViewAdpter(ArrayList<TransferMsg>());
                recyclerView.setAdapter(mAdpter)
                recyclerView.visibility=View.VISIBLE;
                emptyView.visibility=View.GONE;
            }
            val list=mAdpter!!.data
            list.addAll(0,datas);
            mAdpter!!.setNewData(list)
        }else{
            // A first-page load drops any previous adapter and shows datas as given.
            mAdpter = ListViewAdpter(datas);
            recyclerView.setAdapter(mAdpter)
        }



    }


    private fun initView() {
        topbar?.setTitle("聊天记录")
        topbar?.addLeftBackImageButton()?.setOnClickListener { v -> onBackPressed() }

        // Load-more is turned off, because earlier sessions are reached only through pull-down
        // refresh.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener {

            // With index 2, successive pulls load the sessions of entries 1 and then 0. At index
            // 0, or with no log list, the spinner is closed and refresh is disabled for the rest
            // of this screen's life.
            if(transferLoglist!=null&&index>0){
               index--
                val s=transferLoglist!![index].sessionId
                getHistoryList(s,true)
            }else{
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.setEnableRefresh(false)
            }
        }
        val layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager)
        //设置分割线
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#e5e5e5"))
                .size(1)
                .build())

    }

}
