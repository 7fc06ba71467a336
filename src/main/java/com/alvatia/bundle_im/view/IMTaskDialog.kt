/*
 * Lists tasks in a two-tab dialog and sends the chosen task as a card to the other chat user.
 * initList shows the tab bar and labels both tabs. requestList builds a SearchRequest for the
 * active tab and either fills that tab's RecyclerView or falls back to showEmpty. Tapping a row
 * calls sendTaskCard, which posts an IMTaskCardRequest through Tina and closes the dialog only
 * when the reply's data is true.
 */
package com.alvatia.bundle_im.view

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_business.model.request.SearchRequest
import com.alvatia.bundle_business.repository.ImRepository
import com.alvatia.bundle_im.adapter.IMTaskAdapter
import com.alvatia.bundle_im.model.IMSendCardResponse
import com.alvatia.bundle_im.model.IMTaskCardRequest
import com.alvatia.bundle_im.model.ImPushTaskListResponse
import com.alvatia.config.Config

class IMTaskDialog(ctx: Context, funcType: FuncType,userId:String?) : IMFunctionDialog(ctx, funcType,userId) {

    override fun initList() {
        super.initList()
        findViewById<LinearLayout>(R.id.tab_container).visibility= View.VISIBLE
        findViewById<TextView>(R.id.tab_1).setText(R.string.im_task_tab1)
        findViewById<TextView>(R.id.tab_2).setText(R.string.im_task_tab2)
    }

    override fun requestList() {
        // The tab is captured at request time so both callbacks can tell whether the user switched
        // tabs while the call was in flight.
        val firstTab=isFirstTab()
        val repo=ImRepository()
        val req=SearchRequest()
        // The first tab searches the current user's own tasks with type 0, and the second searches
        // the dialog's userId with type 1, each with its own search word.
        req.keyword=if(isFirstTab()) mSearchWord1 else mSearchWord2
        req.searchUserId=ZbjStringUtils.parseInt(if(isFirstTab()) UserCache.getInstance().userId else userId)
        req.searchType=if(isFirstTab()) 0 else 1
        repo.fetchQueryTaskList(req,object : IResCallBack<ImPushTaskListResponse>() {
            override fun onSuccess(data: ImPushTaskListResponse?) {
                // A reply for a tab no longer shown is dropped; going back to an empty tab asks again.
                if(firstTab!=isFirstTab()) return
                // A null response and an empty or null list both lead to the empty state.
                if(data!=null && !data.list.isNullOrEmpty()){
                    hideEmpty()
                    // The adapter gets the active tab's search word as it stands when the reply
                    // arrives, not necessarily the word that was sent.
                    val adapter=IMTaskAdapter(data.list!!,if(isFirstTab()) mSearchWord1 else mSearchWord2)
                    adapter.setOnItemClickListener{adapter, view, position ->
                        val item=adapter.getItem(position) as ImPushTaskListResponse.InnerDataBean
                        sendTaskCard(item)
                    }
                    // Each successful reply builds a new adapter and replaces the one on that
                    // tab's list.
                    if(isFirstTab()){
                        findViewById<RecyclerView>(R.id.tab_1_list).visibility= View.VISIBLE
                        findViewById<RecyclerView>(R.id.tab_1_list).adapter=adapter
                    }else{
                        findViewById<RecyclerView>(R.id.tab_2_list).visibility= View.VISIBLE
                        findViewById<RecyclerView>(R.id.tab_2_list).adapter=adapter
                    }
                }else{
                    showEmpty()
                }
            }

            override fun onError(code: Int, msg: String?) {
                // A stale error is dropped just like a stale success.
                if(firstTab!=isFirstTab()) return
                showEmpty()
            }

        })
    }

    /**
     * The empty text and the publish button are set per tab before the parent's showEmpty runs.
     */
    override fun showEmpty() {
        if(isFirstTab()){
            findViewById<TextView>(R.id.tv_empty_info).setText(R.string.im_select_task_empty)
            findViewById<TextView>(R.id.publish_task).visibility= View.VISIBLE
            findViewById<TextView>(R.id.publish_task).setOnClickListener {
                Routers.open(context,Uri.parse("zbj://telnoren.com/publish"))
            }
        }else{
            findViewById<TextView>(R.id.tv_empty_info).setText(R.string.im_select_empty_normal)
            // The publish button is hidden here so it does not stay visible after switching away
            // from the first tab.
            findViewById<TextView>(R.id.publish_task).visibility= View.GONE
        }
        super.showEmpty()
    }

    private fun sendTaskCard(item:ImPushTaskListResponse.InnerDataBean){
        val req=IMTaskCardRequest()
        req.fromUid=ZbjStringUtils.parseInt(UserCache.getInstance().userId)
        req.taskId=item.taskId
        // The card goes from the logged-in user to the dialog's userId.
        req.toUid=ZbjStringUtils.parseInt(userId)
        Tina.build().host(Config.JDY_HOST).call(req)
                .callBack(object : TinaSingleCallBack<IMSendCardResponse> {
                    override fun onSuccess(response: IMSendCardResponse?) {
                        // Only an explicit true dismisses; false or null shows the toast and
                        // leaves the dialog open for another try.
                        if(response?.data!=null && response?.data==true){
                            dismiss()
                        }else{
                            ZbjToast.show(ctx,"发送失败")
                        }
                    }

                    // A request failure shows the same toast as a false reply.
                    override fun onFail(msg: TinaException) {
                        ZbjToast.show(ctx,"发送失败")
                    }

                }).request()
    }
}
