/*
 * A bottom dialog that lists the user's demands, lets the user tick some and sends them in one
 * invite request, or starts publishing a new demand. The setters setUserId, setType and
 * setShopInfo return the dialog for chaining and should run before it is first shown. onCreate
 * calls initData, then getData, which builds DemandListRequest from userId and currentyType. The
 * adapter's item callback keeps choiceDatas in step with the ticks, and the publish button sends
 * that list through invite. The new-demand button asks for a publish mode and opens one of two
 * publish activities depending on the reply.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.publishmode.PublishModeRequest
import com.alvatia.bundle_basic.publishmode.PublishModeResponse
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.DemandListRequest
import com.alvatia.bundle_public.model.InviteRequest
import com.alvatia.bundle_public.model.InviteResponse
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.bundle_shop.adapter.InviteDialogAdapter
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.dialog_shop_invited.*

class InviteShopDetailDialog(ctx: Context) : BottomDialog(ctx) {

    // Used for toasts, the adapter and activity launches from the callbacks.
    val ctx = ctx
    private var talentName: String? = null
    private var talentImg: String? = null
    private var inviteDialogAdapter: InviteDialogAdapter? = null
    // Set to an ArrayList in initData; the item listener casts it back to ArrayList to change it.
    lateinit var choiceDatas: List<DemandsResponse.DemandListBean>
    // Stays -1 until setUserId; invite relies on it being non-null for the !! unwrap.
    private var userId :Int ? = -1
    // Sent as the third argument of DemandListRequest; -1 unless setType was called.
    private var currentyType :Int ? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView so the synthetic view references exist.
        setContentView(R.layout.dialog_shop_invited)
        initView()
        initData()
    }

    private fun initView() {
        // Setting a listener makes the container clickable, so taps on it are consumed there.
        rl_container.setOnClickListener {

        }

        ll_close.setOnClickListener {
            dismiss()
        }

        tv_publish.setOnClickListener {
            // An empty selection only shows a toast and keeps the dialog open.
            invite(choiceDatas)
        }

        tv_publish_new_demand.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("new_publish",null))
            val tina = Tina.build()
            val request = PublishModeRequest()
            request.sign = "APP_DEMAND_INVITE_NEW_INDEX"
            tina.call(request).callBack(object : TinaSingleCallBack<PublishModeResponse> {
                override fun onSuccess(response: PublishModeResponse) {
                    response.data?.let {
                        // With null data or a null flowVersion no activity opens, yet the dialog
                        // is still dismissed below.
                        if(it.flowVersion != null){
                            // Only "v2" opens NewPublicActivity; any other value opens
                            // PublicActivity.
                            if(it.flowVersion == "v2"){
                                NewPublicActivity.open(ctx,null,1,userId?.toLong(),"APP_DEMAND_INVITE_NEW_INDEX")
                            }else{
                                PublicActivity.open(ctx,null,1,userId?.toLong(),"APP_DEMAND_INVITE_NEW_INDEX")
                            }
                        }
                    }
                }

                override fun onFail(e: TinaException?) {
                    // A failed mode lookup falls back to NewPublicActivity.
                    NewPublicActivity.open(ctx,null,1,userId?.toLong(),"APP_DEMAND_INVITE_NEW_INDEX")
                }

            }).request()
            // Runs right after the request is sent, so the activity opens from the callback after
            // the dialog has closed.
            dismiss()
        }
    }

    private fun initData() {
        // Must exist before the adapter listener can fire.
        choiceDatas = ArrayList()
        inviteDialogAdapter = InviteDialogAdapter(ctx);
        inviteDialogAdapter?.setInviteDialogAdapterItemListener(object : InviteDialogAdapter.InviteDialogAdapterItemListener {
            override fun callBackItem(demandListBean: DemandsResponse.DemandListBean, isAdd: Boolean) {
                // Adding skips beans already present, so ticking twice adds no duplicates;
                // removing skips absent beans.
                if (isAdd) {
                    if (!choiceDatas.contains(demandListBean)) {
                        (choiceDatas as ArrayList<DemandsResponse.DemandListBean>).add(demandListBean)
                    }
                } else {
                    if (choiceDatas.contains(demandListBean)) {
                        (choiceDatas as ArrayList<DemandsResponse.DemandListBean>).remove(demandListBean)
                    }
                }
            }

        })
        invite_recycler?.setLayoutManager(LinearLayoutManager(ctx))
        invite_recycler.adapter = inviteDialogAdapter
        getData()
    }



    fun getData() {
        val tina = Tina.build()
        // The second argument is always 0.
        val request = DemandListRequest(userId, 0, currentyType)
        tina.call(request).callBack(object : TinaSingleCallBack<DemandsResponse> {
            override fun onSuccess(response: DemandsResponse) {
                // A non-empty list shows the title and the list; a null or empty list shows only
                // the empty placeholder.
                if (response.data?.data != null && response.data?.data!!.size > 0) {
                    inviteDialogAdapter?.setDemandListBean(response.data?.data!!)
                    ll_data_null.visibility = View.GONE
                    ll_title.visibility = View.VISIBLE
                    ll_recyclerview.visibility = View.VISIBLE
                } else {
                    ll_data_null.visibility = View.VISIBLE
                    ll_title.visibility = View.GONE
                    ll_recyclerview.visibility = View.GONE
                }
            }

            override fun onFail(e: TinaException) {
                // A failure shows the error text and the same empty placeholder.
                ZbjToast.show(ctx, e.errorMsg)
                ll_data_null.visibility = View.VISIBLE
                ll_title.visibility = View.GONE
                ll_recyclerview.visibility = View.GONE
            }

        }).request()
    }

    // Returns this so the setter can be chained with setType and setShopInfo.
    fun setUserId(userId :Int):InviteShopDetailDialog{
        this.userId = userId
        return this
    }



    // Collects ids in selection order, so two ticked demands give a request carrying two ids.
    private fun invite(item: List<DemandsResponse.DemandListBean>) {
        if(item.size > 0){
            val tina = Tina.build()
            val serviceIds: MutableList<String> = ArrayList<String>()
            item.forEach {
                serviceIds.add(it.id)
            }
            val request = InviteRequest(serviceIds, userId!!)
            tina.call(request).callBack(object : TinaSingleCallBack<InviteResponse> {
                override fun onSuccess(response: InviteResponse) {
                    // The success toast appears only when the response has data; the dialog closes
                    // in both callbacks.
                    response.data?.let{
                        ZbjToast.show(ctx,"邀请成功")
                    }
                    dismiss()
                }

                override fun onFail(e: TinaException) {
                    ZbjToast.show(ctx,e.errorMsg)
                    dismiss()
                }

            }).request()
        }else{
            ZbjToast.show(ctx,"请您选择任务")
        }

    }

    // Read by getData, so it needs to be set before the dialog is first shown.
    fun setType(type :Int) : InviteShopDetailDialog{
        this.currentyType = type
        return this
    }

    // Only stores the values and returns this for chaining.
    fun setShopInfo(talentName: String?, talentImg: String?) : InviteShopDetailDialog {
        this.talentName = talentName
        this.talentImg = talentImg
        return this
    }

}
