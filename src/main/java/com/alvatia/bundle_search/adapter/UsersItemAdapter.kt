/*
 * Binds a mixed list of searched user rows and a footer row into a RecyclerView through
 * BaseMultiItemQuickAdapter, which picks each item's layout from its type as registered in init.
 * For user rows, convert fills the avatar, highlighted name and counts, styles a follow button
 * from followState, and routes clicks either to the external itemClickListener or to doFollow.
 * doFollow sends a follow or unfollow request, flips followState on success and calls
 * notifyItemChanged, so convert runs again and restyles the button. The footer row reads isNoData
 * and noDataTopMargin, which callers set before the footer is bound.
 */
package com.alvatia.bundle_search.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_search.model.NoteFollowRequest
import com.alvatia.bundle_search.model.SearchNoteUsersResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.utils.ShowUtils

/**
 * Each InnerDataBean reports its own item type, which should be TYPE_USERS or TYPE_IMG_JYB to
 * match a layout registered in init.
 */
class UsersItemAdapter(data: MutableList<SearchNoteUsersResponse.InnerDataBean>) :
    BaseMultiItemQuickAdapter<SearchNoteUsersResponse.InnerDataBean, BaseViewHolder>(data) {
    /**
     * Optional; when it is null, tapping a user row does nothing.
     */
    var itemClickListener: OnMyItemClickListener? = null
    /**
     * Read only by the footer: only true switches it to the tail text, while null and false both
     * show the loading layout.
     */
    var isNoData: Boolean? = null
    /**
     * Top margin in pixels applied to the footer's loadingContainer only while isNoData is true;
     * otherwise the margin is reset to 0.
     */
    var noDataTopMargin = 0

    init {
        addItemType(TYPE_USERS, R.layout.item_searchusers)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
    }

    interface OnMyItemClickListener {
        fun onItemClick(model: SearchNoteUsersResponse.InnerDataBean?, position: Int)
    }

    override fun convert(helper: BaseViewHolder, item: SearchNoteUsersResponse.InnerDataBean?) {
        // Views are recycled, so each branch sets every visibility it depends on rather than
        // assuming a fresh layout.
        if (helper.itemViewType == TYPE_USERS) {
            // A null or zero userId marks a placeholder row: the else branch below hides the row
            // content and shows iv_bone instead.
            if (item?.userId != null && item.userId != 0) {
                helper.getView<RelativeLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
                val tvName = helper.getView<TextView>(io.dcloud.base.R.id.tv_name)
                val tvInfo = helper.getView<TextView>(com.telnoren.parttime.R.id.tv_info)
                val qrbFollow = helper.getView<QMUIRoundLinearLayout>(com.telnoren.parttime.R.id.qrb_follow)
                val tvFollow = helper.getView<TextView>(R.id.tv_follow)
                val qriFace = helper.getView<QMUIRadiusImageView>(com.telnoren.parttime.R.id.qriv_face)

                //头像
                ZbjImageCache.getInstance()
                    .downloadImage(qriFace as ImageView, item.userAvatar, R.drawable.default_face)
                // Falls back to the literal text when name is null, then passes the result to the
                // highlight helper with the given color.
                tvName.text = ShowUtils.getHighLightShowV2(item.name ?: "暂无", "#FFFFF2AD")
                tvInfo.text =
                    "粉丝  ${item.followerCount}  |  笔记  ${item.noteCount}"

                // Only followState 1 counts as followed, and any other value gets the follow
                // styling. The drawable is reconfigured on every bind because a recycled row may
                // still carry the other style.
                if(item.followState == 1){
                    tvFollow.text = "取消关注"
                    tvFollow.setTextColor(Color.parseColor("#666666"))
                    val roundButtonDrawable =
                        qrbFollow.background as QMUIRoundButtonDrawable
                    roundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#F5F5F5")))
                    roundButtonDrawable.setStrokeData(
                        ZbjConvertUtils.dip2px(mContext, 0f), ColorStateList.valueOf(
                            Color.WHITE
                        )
                    )
                }else{
                    tvFollow.text = "关注"
                    tvFollow.setTextColor(Color.parseColor("#ff6900"))
                    val roundButtonDrawable =
                        qrbFollow.background as QMUIRoundButtonDrawable
                    roundButtonDrawable.setBgData(ColorStateList.valueOf(Color.WHITE))
                    roundButtonDrawable.setStrokeData(
                        ZbjConvertUtils.dip2px(mContext, 1f), ColorStateList.valueOf(
                            Color.parseColor("#ff6900")
                        )
                    )
                }
                // The listener is replaced on each bind and captures this row's item, so a
                // recycled view does not act on a previous item.
                qrbFollow.setOnClickListener {
                    // A null token is taken as logged out. The follow runs only from loginSuccess,
                    // and a failed login leaves the row unchanged.
                    if (UserCache.getInstance().getToken() == null) {
                        val loginMgr = LoginMgr()
                        loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener{
                            override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                // The position is read when login finishes rather than at the
                                // click, so it reflects where the row sits at that moment.
                                doFollow(helper.adapterPosition,item)
                            }

                            override fun loginFailed(error: String) {

                            }

                        })
                        loginMgr.login(mContext)
                    }else{
                        doFollow(helper.adapterPosition,item)
                    }
                }

                helper.itemView.setOnClickListener {
                    if (itemClickListener != null) {
                        // Passes the layout position, whereas doFollow receives the adapter
                        // position.
                        itemClickListener!!.onItemClick(item, helper.getLayoutPosition())
                    }
                }
            } else {
                helper.getView<RelativeLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
            }
        }else if (helper.itemViewType == TYPE_IMG_JYB) {
            // The footer view is recycled too, so both branches set the margin and both
            // visibilities.
            if (isNoData == true) {
                val params =
                    helper.getView<LinearLayout>(R.id.loadingContainer).layoutParams as LinearLayout.LayoutParams
                params.topMargin = noDataTopMargin
                helper.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                helper.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
            } else {
                val params = helper.getView<LinearLayout>(R.id.loadingContainer).layoutParams as LinearLayout.LayoutParams
                params.topMargin = 0
                helper.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvTail).visibility = View.GONE
            }
            val bottomLoadMoreView =
                helper.getView<BottomLoadMoreView>(com.telnoren.parttime.R.id.bottomLoadMoreView)
            bottomLoadMoreView.initSearchData()
        }
    }



    /**
     * Sends type 2 (unfollow) only when followState is 1 and type 1 otherwise, so any other state
     * is treated as not followed here. pos is the adapter position read when the click or login
     * callback ran.
     */
    fun doFollow(pos: Int, item: SearchNoteUsersResponse.InnerDataBean) {
        Tina.build().call(NoteFollowRequest().apply {
            followUserId = item.userId
            followType = if(item.followState == 1) 2 else 1  //1关注 2取消关注
        }).callBack(object : TinaSingleCallBack<IMBooleanResponse?> {
            override fun onSuccess(response: IMBooleanResponse?) {

                // Reads the same field that chose followType. After an unfollow the state becomes
                // 0, and a follow from any non-1 state makes it 1. onFail leaves both the state
                // and the button as they were.
                if (item.followState == 1) {
                    item.followState = 0
                } else {
                    item.followState = 1
                }
                // Rebinds only the row at pos, so convert restyles its button from the new
                // followState.
                notifyItemChanged(pos)
            }

            override fun onFail(exception: TinaException?) {

            }
        }).request()
    }


    companion object {
        /**
         * Values each item reports as its type; they select the layouts in init and the branches
         * in convert.
         */
        val TYPE_USERS = 0
        val TYPE_IMG_JYB = 1
    }
}
