package com.alvatia.bundle_parttime.fragmnet

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.utils.QQUtils
import com.alvatia.widget.LiveDialogUtils
import java.util.HashMap

// This file is one part of a larger class that drives the part-time recommendation screen.
// This excerpt holds the code that sends a chat request for a shop, refreshes the recommendation
// list, and shows or updates the empty-state views and their buttons, plus the click handlers.
// Members declared in other parts and used here:
//   val sysRecyclerView: RecyclerView
//   val cl_empty: ConstraintLayout
//   val iv_empty: ImageView
//   val tv_empty: TextView
//   val cl_empty_zhaomu: ConstraintLayout
//   val iv_empty_zhaomu: ImageView
//   val tv_empty_zhaomu: TextView
//   val detailVM: DemandDetailViewModel
//   val syncRecommendVM: SyncRecommendViewModel
//   fun onCompleteTaskClick(fragment: PartTimeRecommendFragment, view: View)
//   fun onCompleteTaskZhaomuClick(fragment: PartTimeRecommendFragment, view: View)
//   fun onPublishTaskZhaomuClick(fragment: PartTimeRecommendFragment, view: View)
class PartTimeRecommendFragment : BaseLazyFragment() {

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tv_button: TextView

    lateinit var tv_button_zhaomu: TextView
    companion object {
        /**
         * Opens an IM chat with the given shop; the IM scene is chosen by the demand's publish mode.
         */
        private fun requestImForShop(vo: FShopVO, fragment: PartTimeRecommendFragment, view: View) {
            val id = vo.id
            val map: HashMap<String, String> = HashMap()


            map.put(QQUtils.KEY_USERID, vo.id.toString())
            // A null shop name is sent as an empty string.
            map.put(QQUtils.KEY_NAME, vo.name ?: "")
            val imCloudDataMsgBean = IMCloudDataMsgBean()
            imCloudDataMsgBean.random = System.currentTimeMillis()
            // publishMode is nullable. A null value matches neither "3" nor "4", so a missing
            // detail falls through to the scean_5_223_491 scene. Each branch copies elements 0, 1
            // and 2 into scene, subScene and extScene, and yields element 2 as the scene passed to
            // requestUserIm.
            val sence = if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode.equals("3")) {
                imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_342[0].toString()
                imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_342[1].toString()
                imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_342[2].toString()
                FasterIMSceanUtils().scean_5_223_342[2]
            } else {
                if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode.equals("4")) {
                    imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_343[0].toString()
                    imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_343[1].toString()
                    imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_343[2].toString()
                    FasterIMSceanUtils().scean_5_223_343[2]
                } else {
                    imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_491[0].toString()
                    imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_491[1].toString()
                    imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_491[2].toString()
                    FasterIMSceanUtils().scean_5_223_491[2]
                }

            }
            // The demand id is set both on the outer bean and on the nested DataBean.
            imCloudDataMsgBean.dataId = fragment.detailVM.demandId

            val dataBean: IMCloudDataMsgBean.DataBean = IMCloudDataMsgBean.DataBean()
            dataBean.dataId = fragment.detailVM.demandId
            dataBean.setName(fragment.detailVM.detailBean.value?.data?.baseView?.demandTitle?: "")

            // data holds the DataBean as a JSON string. The whole bean is then serialized again
            // below, so KEY_SCENE_DATA carries JSON nested inside a JSON string.
            imCloudDataMsgBean.data = Gson().toJson(dataBean)

            map.put(QQUtils.KEY_SCENE_DATA, Gson().toJson(imCloudDataMsgBean))

            // The chat opens from the container's top activity, not from this fragment's context.
            val context: Context = ZbjContainer.getInstance().topActivity

            QQUtils(context).requestUserIm(map,sence,false)

        }

        private fun publishTaskClick(fragment: PartTimeRecommendFragment, view: View) {
            // When check returns true, the dialog is not shown and the demand stays unopened.
            if (fragment.detailVM.check(fragment.requireContext())) return

            val context: Context = fragment.requireContext()
            LiveDialogUtils(context).showDialog("公开任务", "是否公开需求让人才参与？", "取消","公开任务",
                { publishTaskConfirm(fragment, it) }
            )
        }

        private fun publishTaskConfirm(fragment: PartTimeRecommendFragment, view: View) {
            // After openDemand, the first callback reloads the bid users, the second shows the
            // empty state, and the third shows the error message as a tip.
            fragment.detailVM.openDemand(
                { fragment.refreshNoSmart() },
                { fragment.showEmpty() },
                { (fragment.activity as? BaseActivity)?.showTip(it.errorMsg) }
            )
        }
    }

    fun refreshNoSmart() {
        detailVM.getDemandBidUsers(
            onStart = { },
            onSuccess = {it -> syncRecommendVM.recommendItems.value = it},
            onError = {
                (activity as? BaseActivity)?.showTip(it.errorMsg)
            }
        )

    }

    private fun showEmpty() {
        // The zhaomu layout appears only when publishType is "2" and publishMode is "5". Every
        // other combination shows cl_empty. The list is hidden in both cases.
        if (detailVM.detailBean.value?.data?.baseView?.publishType.equals("2")) {
            if(detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")){
                cl_empty_zhaomu.visibility = View.VISIBLE
                cl_empty.visibility = View.GONE
            }else{
                cl_empty_zhaomu.visibility = View.GONE
                cl_empty.visibility = View.VISIBLE
            }

        } else {
            cl_empty_zhaomu.visibility = View.GONE
            cl_empty.visibility = View.VISIBLE
        }
        sysRecyclerView.visibility = View.GONE


        // With a null stateName nothing below runs, so image, text and buttons keep whatever they
        // showed before.
        detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName?.let {
            when (DemandStatus.fromTitle(it)) {
                DemandStatus.WAITING -> {
                    if (detailVM.detailBean.value?.data?.baseView?.publishType.equals("2")) {
                        if (detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")){
                            iv_empty_zhaomu.setBackgroundResource(R.drawable.pig_two)
                        }else   {
                            iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                        }
                    } else {
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                    }
                    if(detailVM.detailBean.value?.data?.baseView?.publishMode == "3"){
                        tv_empty.text = "找不到邀请的人才了"
                    } else{
                        if (detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")){
                            tv_empty_zhaomu.text =  "任务未公开，你还不能邀请人才参与"
                        }else  {
                            tv_empty.text = "任务没有公开，暂时无法为你推荐合适的人才"
                        }
                    }
                    // Only publishMode "5" shows the publish buttons. The zhaomu button goes to
                    // onPublishTaskZhaomuClick, while tv_button goes through the confirmation
                    // dialog in publishTaskClick. Any other mode hides both.
                    if (detailVM.detailBean.value?.data?.baseView?.publishMode == "5"){
                        tv_button_zhaomu.visibility = View.VISIBLE
                        tv_button_zhaomu.text = "公开任务"
                        tv_button_zhaomu.setOnClickListener {
                            onPublishTaskZhaomuClick(this, it)
                        }
                    }else{
                        tv_button_zhaomu.visibility = View.GONE
                    }

                    if (detailVM.detailBean.value?.data?.baseView?.publishMode == "5"){
                        tv_button.visibility = View.VISIBLE
                        tv_button.text = "公开任务"
                        tv_button.setOnClickListener {
                            publishTaskClick(this, it)
                        }
                    }else{
                        tv_button.visibility = View.GONE
                    }


                }
                // In mode "5" this branch leaves both buttons untouched, so they keep their
                // earlier visibility. Other modes hide tv_button only.
                DemandStatus.END,DemandStatus.COLOSE -> {
                    if(detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")) {
                        iv_empty_zhaomu.setBackgroundResource(R.drawable.pig_four)
                        tv_empty_zhaomu.text = "任务已结束\n无法继续为你推荐人才了"

                    }else{
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_empty)
                        tv_empty.text = "任务已结束，无法继续为你推荐人才了"

                        tv_button.visibility = View.GONE
                    }



                }
                else ->{
                    if (detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")) {
                        iv_empty_zhaomu.setBackgroundResource(R.drawable.pig_one)
                        tv_empty_zhaomu.text = "暂时没有适合的人才\n请尽量详细完善需求内容让猪小二帮你推荐"

                    }else{
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                        tv_empty.text = "任务不够完善，暂时无法为你推荐适合的人才"
                    }
                    // Both buttons are shown whatever the mode. Only the one inside the visible
                    // container is seen.
                    tv_button.visibility = View.VISIBLE
                    tv_button.text = "完善任务"
                    tv_button.setOnClickListener {
                        onCompleteTaskClick(this, it)
                    }

                    tv_button_zhaomu.visibility = View.VISIBLE
                    tv_button_zhaomu.text = "完善任务"
                    tv_button_zhaomu.setOnClickListener {
                        onCompleteTaskZhaomuClick(this, it)
                    }

                }
            }
        }

    }

}
