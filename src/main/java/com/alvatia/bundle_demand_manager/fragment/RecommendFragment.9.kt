package com.alvatia.bundle_demand_manager.fragment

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

class RecommendFragment : BaseLazyFragment() {
    lateinit var tv_button: TextView
    lateinit var tv_button_zhaobiao: TextView

    companion object {
        // Opens an IM chat with the recommended provider, tagged with the scene matching the demand's publish mode
        private fun onProviderClick(vo: FShopVO, fragment: RecommendFragment, view: View) {
            val params: HashMap<String, String> = HashMap<String, String>()
            params[QQUtils.KEY_USERID] = vo.id.toString()
            // A null shop name becomes an empty string because the params map holds only non-null
            // strings.
            params[QQUtils.KEY_NAME] = vo.name ?: ""
            val bean = IMCloudDataMsgBean()
            bean.setRandom(System.currentTimeMillis())
            val mScen: Int
            // A null publishMode never equals "3" or "4", so a missing detail bean or base view
            // falls through to the 491 scene.
            if (fragment.detailVM.getDetailBean().value?.data?.baseView?.publishMode.equals("3")) {
                bean.setScene(FasterIMSceanUtils().getScean_5_223_342()[0].toString())
                bean.setSubScene(FasterIMSceanUtils().getScean_5_223_342()[1].toString())
                bean.setExtScene(FasterIMSceanUtils().getScean_5_223_342()[2].toString())
                // The third scene element doubles as the Int scene passed to requestUserIm, while
                // all three go into the bean as strings.
                mScen = FasterIMSceanUtils().getScean_5_223_342()[2]
            } else if (fragment.detailVM.getDetailBean().value?.data?.baseView?.publishMode.equals("4")) {
                bean.setScene(FasterIMSceanUtils().getScean_5_223_343()[0].toString())
                bean.setSubScene(FasterIMSceanUtils().getScean_5_223_343()[1].toString())
                bean.setExtScene(FasterIMSceanUtils().getScean_5_223_343()[2].toString())
                mScen = FasterIMSceanUtils().getScean_5_223_343()[2]
            } else {
                bean.setScene(FasterIMSceanUtils().getScean_5_223_491()[0].toString())
                bean.setSubScene(FasterIMSceanUtils().getScean_5_223_491()[1].toString())
                bean.setExtScene(FasterIMSceanUtils().getScean_5_223_491()[2].toString())
                mScen = FasterIMSceanUtils().getScean_5_223_491()[2]
            }

            // The demand id is set on both the outer bean and the nested data bean.
            bean.dataId = fragment.detailVM.demandId
            var dataBean = IMCloudDataMsgBean.DataBean()
            dataBean.setDataId(fragment.detailVM.demandId)
            dataBean.setName(fragment.detailVM.getDetailBean().value?.data?.baseView?.demandTitle ?: "")
            // The nested data is stored as a JSON string inside the bean, so the scene data below
            // is JSON containing an escaped JSON string. setData must run before the bean is
            // serialized or the data is left out.
            bean.setData(Gson().toJson(dataBean))
            params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
            // The chat is opened from the container's top activity, not from this fragment's
            // activity.
            QQUtils(ZbjContainer.getInstance().topActivity).requestUserIm(params, mScen,false)
        }
    }
    /**
     * Loads the bid users and publishes them through the shared recommend LiveData. Errors are
     * shown only when the host is a BaseActivity and are dropped otherwise.
     */
    fun refreshNoSmart(){
        detailVM.getDemandBidUsers(
            onStart = {
            },
            onSuccess = {
                //获取推荐人员成功
                syncRecommendVM.getRecommendItems().value =it
            },
            onError = {
                (activity as? BaseActivity)?.showTip(it.errorMsg)
            }
        )
    }
    private fun showEmpty() {
        // publishType "1" together with publishMode "1" selects the zhaobiao empty layout. Exactly
        // one of the two empty layouts is visible after this.
        if (detailVM.getDetailBean().value?.data?.baseView?.publishType.equals("1")&&detailVM.getDetailBean().value?.data?.baseView?.publishMode.equals("1")) {
            cl_empty_zhaobiao.visibility = View.VISIBLE
            cl_empty.visibility = View.GONE
        } else {
            cl_empty_zhaobiao.visibility = View.GONE
            cl_empty.visibility = View.VISIBLE
        }
        // The list is hidden whenever the empty state is shown.
        sysRecyclerView.visibility = View.GONE
        // With no stateName, only the layout choice above applies, and images, texts and buttons
        // keep whatever they held before.
        detailVM.getDetailBean().value?.data?.flowNodeView?.dataMap?.stateName?.let {
            when(DemandStatus.fromTitle(it)) {
                //等待中
                DemandStatus.WAITING -> {
                    if ( detailVM.getDetailBean().value?.data?.baseView?.publishType.equals("1")&&detailVM.getDetailBean().value?.data?.baseView?.publishMode.equals("1")) {
                        iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_two)
                    } else {
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                    }
                    // publishMode "3" is checked before the zhaobiao condition, so its text always
                    // goes to tv_empty.
                    if (detailVM.getDetailBean().value?.data?.baseView?.publishMode == "3") {
                        tv_empty.text = "找不到邀请的人才了"
                    } else {
                        if (detailVM.getDetailBean().value?.data?.baseView?.publishType.equals("1")&&detailVM.getDetailBean().value?.data?.baseView?.publishMode.equals("1")) {
                            tv_empty_zhaobiao.text = "任务未公开，你还不能邀请人才参与"
                        }else{
                            tv_empty.text = "任务没有公开，暂时无法为你推荐合适的人才"
                        }
                    }
                    // Both buttons are configured no matter which layout is visible. Each stays
                    // hidden anyway while its parent layout is gone.
                    with(tv_button){
                        if (detailVM.getDetailBean().value?.data?.baseView?.publishMode == "1") {
                            visibility = View.VISIBLE
                            text = "公开任务"
                            setOnClickListener {
                                //公开任务并刷新
                                detailVM.onlyPublic(onStart = {
                                    if (requireActivity() is BaseActivity) (requireActivity() as BaseActivity).showLoading()
                                }, onSuccess = {
                                    detailVM.requestDetailRefreshAll()
                                }, onCompleted = {
                                    if (requireActivity() is BaseActivity) (requireActivity() as BaseActivity).hideLoading()
                                })
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                    with(tv_button_zhaobiao){
                        if (detailVM.getDetailBean().value?.data?.baseView?.publishMode == "1") {
                            visibility = View.VISIBLE
                            text = "公开任务"
                            setOnClickListener {
                                //公开任务并刷新
                                detailVM.onlyPublic(onStart = {
                                    if (requireActivity() is BaseActivity) (requireActivity() as BaseActivity).showLoading()
                                }, onSuccess = {
                                    detailVM.requestDetailRefreshAll()
                                }, onCompleted = {
                                    if (requireActivity() is BaseActivity) (requireActivity() as BaseActivity).hideLoading()
                                })
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
                //已结束||已关闭
                DemandStatus.END,DemandStatus.COLOSE -> {
                    if (detailVM.getDetailBean().value?.data?.baseView?.publishType.equals("1")&&detailVM.getDetailBean().value?.data?.baseView?.publishMode.equals("1")) {
                        iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_four)
                        tv_empty_zhaobiao.text = "任务已结束\n无法继续为你推荐人才了"
                    }else{
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_empty)
                        tv_empty.text = "任务已结束，无法继续为你推荐人才了"
                        tv_button.visibility = View.GONE
                    }
                }
                else -> {
                    if (detailVM.getDetailBean().value?.data?.baseView?.publishType.equals("1")&&detailVM.getDetailBean().value?.data?.baseView?.publishMode.equals("1")) {
                        iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_one)
                        tv_empty_zhaobiao.text = "暂时没有适合的人才\n请尽量详细完善需求内容让猪小二帮你推荐"
                    }else{
                        iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                        tv_empty.text = "任务不够完善，暂时无法为你推荐适合的人才"
                    }
                    // In every state other than waiting, ended or closed, both buttons are shown
                    // and lead to the demand edit page.
                    with(tv_button){
                        visibility = View.VISIBLE
                        text = "完善任务"
                        setOnClickListener {
                            //跳转任务编辑页
                            detailVM.jumpDemandEdit(requireActivity())
                        }
                    }

                    with(tv_button_zhaobiao){
                        visibility = View.VISIBLE
                        text = "完善任务"
                        setOnClickListener {
                            //跳转任务编辑页
                            detailVM.jumpDemandEdit(requireActivity())
                        }
                    }
                }
            }
        }
    }


}
