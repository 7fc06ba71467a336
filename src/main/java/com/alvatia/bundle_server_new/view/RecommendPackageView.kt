/*
 * Shows a horizontal strip of recommended packages from a ServiceVersions. Tapping the card, its
 * shop button or any item opens a package shop dialog on the top activity. updateView hides the
 * card and returns early when there is no package list. Otherwise it installs a fresh adapter and
 * fresh listeners on every call. All three tap paths build the same dialog from the same three
 * arguments, and only the card tap also writes a click log entry.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_server_new.adapter.RecommendPackageAdapter
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.ClickElement

class RecommendPackageView : LinearLayout {
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_recommend_package, this)
    }

    /**
     * imgUrl and serviceId are not read here. They are passed unchanged into every
     * PackageShopDialog this view opens.
     */
    fun updateView(servTagGroupInfoVO: ServiceStandardResponse.ServiceVersions?, imgUrl:String, serviceId:String){


        // A null ServiceVersions, a null package list and an empty package list all hide rlRoot.
        // In that case no adapter or listeners are bound.
        if(servTagGroupInfoVO == null ||
            servTagGroupInfoVO!!.jdyActPackageServiceInfoVOS == null ||
            servTagGroupInfoVO!!.jdyActPackageServiceInfoVOS!!.isEmpty()){
            findViewById<QMUIRoundRelativeLayout>(R.id.rlRoot).visibility=View.GONE
            return
        }
        findViewById<QMUIRoundRelativeLayout>(R.id.rlRoot).visibility=View.VISIBLE
        // The layout is horizontal and not reversed, so packages run left to right in list order.
        val layoutManager=LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rlvContent).layoutManager=layoutManager
        val adapter = RecommendPackageAdapter()
        findViewById<RecyclerView>(R.id.rlvContent).adapter=adapter
        adapter.setNewData(servTagGroupInfoVO?.jdyActPackageServiceInfoVOS)
        findViewById<QMUIRoundRelativeLayout>(R.id.rlRoot).setOnClickListener {
            // The "package" click element is logged before the dialog is shown, and only on this
            // path.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("package", null))
            val dialog = PackageShopDialog(servTagGroupInfoVO,imgUrl,serviceId)
            // The top activity must be an AppCompatActivity, or the cast throws. The fragment tag
            // "packageShopDialog" is the same on all three paths.
            dialog.show((ZbjContainer.getInstance().getTopActivity() as AppCompatActivity).supportFragmentManager,"packageShopDialog")
        }
        // The shop button opens the same dialog without logging a click.
        findViewById<QMUIRoundButton>(R.id.btnShop).setOnClickListener {
            val dialog = PackageShopDialog(servTagGroupInfoVO,imgUrl,serviceId)
            dialog.show((ZbjContainer.getInstance().getTopActivity() as AppCompatActivity).supportFragmentManager,"packageShopDialog")
        }
        // The tapped position is ignored, so every item opens the same dialog for the whole
        // package list rather than one for the chosen item.
        adapter.setOnItemClickListener { adapter, view, position ->
            val dialog = PackageShopDialog(servTagGroupInfoVO,imgUrl,serviceId)
            dialog.show((ZbjContainer.getInstance().getTopActivity() as AppCompatActivity).supportFragmentManager,"packageShopDialog")
        }
    }

}
