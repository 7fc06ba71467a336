package com.alvatia.bundle_parttime.activitys

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.internal.BaselineLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.model.detail.ServiceInfoDTO
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean

class PartTimeJobDemandsDetailActivity : BaseActivity() {

    private fun showServiceInfo(serviceInfoDTO: ServiceInfoDTO?) {
        findViewById<ConstraintLayout>(R.id.serviceinfo_dynamic).visibility = View.VISIBLE
        findViewById<BaselineLayout>(R.id.layout_serviceinfo_baseline).visibility = View.VISIBLE
        // When publishMode is "9", every row is filled from the detail bean and serviceInfoDTO is
        // not read here. A null publishMode takes the else branch.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("9")){
            findViewById<TextView>(R.id.tv_serviceinfo_type1).text = "服务描述"
            findViewById<TextView>(R.id.tv_serviceinfo_contente1).text =rmsDetailVM.detailBean.value?.data?.baseView?.content?:"待完善"
            findViewById<TextView>(R.id.tv_serviceinfo_type2).text = "时薪"
            val rewardAmount=rmsDetailVM.detailBean.value?.data?.baseView?.rewardAmount
            // Empty, the literal text "null" and "0" all fall back to the placeholder. Values like
            // "0.00" are caught by the suffix check below.
            if (!TextUtils.isEmpty(rewardAmount) && !rewardAmount.equals("null") && !rewardAmount.equals("0")) {
                // ".00" is stripped before ".0", so "25.00" becomes "25", "25.0" becomes "25" and
                // "25.50" stays as is. The unit text from tv_prices_unit is appended to the
                // result.
                if (rewardAmount!!.removeSuffix(".00").removeSuffix(".0")
                        .equals("0")
                )
                    findViewById<TextView>(R.id.tv_serviceinfo_contente2).text =
                        "待完善"
                else
                    findViewById<TextView>(R.id.tv_serviceinfo_contente2).text = rewardAmount.removeSuffix(".00").removeSuffix(".0") + findViewById<TextView>(R.id.tv_prices_unit).text
            } else {
                findViewById<TextView>(R.id.tv_serviceinfo_contente2).text = "待完善"
            }

            findViewById<TextView>(R.id.tv_serviceinfo_type3).text = "购买时长"
            findViewById<TextView>(R.id.tv_serviceinfo_contente3).text = rmsDetailVM.detailBean.value?.data?.baseView?.employDurationDesc?:"待完善"
            findViewById<TextView>(R.id.tv_serviceinfo_type4).text = "每日工作时长"
            findViewById<TextView>(R.id.tv_serviceinfo_content4).text =rmsDetailVM.detailBean.value?.data?.baseView?.dayAverageTimeDesc?:"待完善"
        }else {
            findViewById<TextView>(R.id.tv_serviceinfo_type1).text = "服务版本"
            findViewById<TextView>(R.id.tv_serviceinfo_contente1).text = serviceInfoDTO?.getServiceVersionName() ?: "待完善"
            findViewById<TextView>(R.id.tv_serviceinfo_type2).text = "服务价格(元)"
            val servicePrice = serviceInfoDTO?.getServicePrice()
            if (!TextUtils.isEmpty(servicePrice) && !servicePrice.equals("null") && !servicePrice.equals("0")) {
                if (servicePrice!!.removeSuffix(".00").removeSuffix(".0").equals("0"))
                    findViewById<TextView>(R.id.tv_serviceinfo_contente2).text =
                        "待完善"
                else
                    findViewById<TextView>(R.id.tv_serviceinfo_contente2).text = servicePrice.removeSuffix(".00").removeSuffix(".0") + findViewById<TextView>(R.id.tv_prices_unit).text
            } else {
                findViewById<TextView>(R.id.tv_serviceinfo_contente2).text = "待完善"
            }
            // The quantity row is hidden when count is null, so the fallback on the line below
            // never applies.
            if (null != serviceInfoDTO?.getCount()) {
                findViewById<LinearLayout>(R.id.ll_serviceinfo_container3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_serviceinfo_type3).text = "购买数量"
                findViewById<TextView>(R.id.tv_serviceinfo_contente3).text = serviceInfoDTO?.getCount() ?: "待完善"
            } else {
                findViewById<LinearLayout>(R.id.ll_serviceinfo_container3).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_serviceinfo_type4).text = "服务描述"
            findViewById<TextView>(R.id.tv_serviceinfo_content4).text = serviceInfoDTO?.getServiceDesc() ?: "待完善"
        }
        // The container is cleared only when the list has items. A null or empty list leaves the
        // views already in it.
        if (serviceInfoDTO?.getServiceContents() != null) {
            if (serviceInfoDTO?.getServiceContents()!!.size > 0) {
                findViewById<LinearLayout>(R.id.pay_serviceinfo_container).removeAllViews()
                serviceInfoDTO?.getServiceContents()?.forEach {
                    // With a null parent, the layout params of the item root are not applied.
                    val itemRoot =  LayoutInflater.from(this).inflate(R.layout.activity_public_step_view_4_serviceinfo_item, null)
                    val tv_title= itemRoot.findViewById<TextView>(R.id.tv_item_title)
                    val tv_content= itemRoot.findViewById<TextView>(R.id.tv_item_content)
                    val icon=itemRoot.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                    if (!TextUtils.isEmpty(it.getUnit())) tv_title.text = it.getServiceContentName() + "( " + it.getUnit() + " )" else tv_title.text = it.getServiceContentName()
                    // Type "6" shows the icon instead of text. If neither branch matches, both
                    // views keep the visibility set in the layout.
                    if(null != it.getServiceContentType() && it.getServiceContentType().equals("6")){
                        icon.visibility= View.VISIBLE
                        tv_content.visibility= View.GONE
                    }else  if (!TextUtils.isEmpty(it.getNum())){
                        icon.visibility= View.GONE
                        tv_content.visibility= View.VISIBLE
                        tv_content.text = it.getNum()
                    }
                    findViewById<LinearLayout>(R.id.pay_serviceinfo_container).addView(itemRoot)
                }
            }
        }
    }


    fun tiledCategroySkills(cateGroySkill: String, parentView: ViewGroup) {
        parentView.removeAllViews()
        if (!TextUtils.isEmpty(cateGroySkill)) {
            val listType = object : TypeToken<ArrayList<SkillPartTimeJobBean>>() {}.type
            val beansRaw = Gson().fromJson<List<SkillPartTimeJobBean>>(cateGroySkill, listType)
            val beans = beansRaw as ArrayList<SkillPartTimeJobBean>
            if (beans.size > 0) {
                // skill sort name -> skill names, in first-seen order
                val skillTiledMap = LinkedHashMap<String, ArrayList<String>>()
                for (bean in beans) {
                    // A group is created only when both names are non-empty. A bean with an empty
                    // skill name never opens a group, so no group ends up empty.
                    if (!TextUtils.isEmpty(bean.skillSortName) && !TextUtils.isEmpty(bean.skillName) && skillTiledMap[bean.skillSortName] == null)
                        skillTiledMap[bean.skillSortName!!] = ArrayList()
                    val temSet = skillTiledMap.keys
                    // Skills are appended to their group in input order, and duplicates are kept.
                    // For example, [(A,x),(B,y),(A,z)] gives A → "x,z" and B → "y".
                    for (key in temSet) {
                        if (key == bean.skillSortName && !TextUtils.isEmpty(bean.skillName))
                            skillTiledMap[key]?.add(bean.skillName!!)
                    }
                }
                if (skillTiledMap.size > 0) {
                    val titleset = skillTiledMap.keys
                    for (title in titleset) {
                        // Passing parentView with attachToRoot false applies the layout params
                        // without attaching the item.
                        val skillRootItem = LayoutInflater.from(this).inflate(R.layout.detail_skill_item_view, parentView, false)
                        skillRootItem.findViewById<TextView>(R.id.skill_ItemView_Title).setText(title)
                        val contentItem = skillRootItem.findViewById<TextView>(R.id.skill_ItemView_Content)
                        val contextBuffer = StringBuffer()
                        val contentItems = skillTiledMap[title]
                        contentItems?.forEach {
                            contextBuffer.append("$it,")
                        }
                        // This drops the trailing comma left by the loop above.
                        if (contextBuffer.length > 0)  contentItem.setText(contextBuffer.substring(0, contextBuffer.lastIndexOf(",")))
                        findViewById<LinearLayout>(R.id.ll_dentail_skillcategroy_container).addView(skillRootItem)
                    }
                }
            }
        }

    }
}
