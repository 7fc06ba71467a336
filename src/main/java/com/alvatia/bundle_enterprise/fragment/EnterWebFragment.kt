/*
 * Shows a RefreshWebView inside a reused layout, with a title bar above it that is hidden when no
 * title is set. The web view can be created by updateUrl either before or after the layout is
 * inflated. Both initView and updateUrl may attach it to root_lay, and the parent check in
 * initView keeps it from being attached twice. title is read in initView, so it must be set before
 * that runs to take effect.
 */
package com.alvatia.bundle_enterprise.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.web.RefreshWebView

class EnterWebFragment: BaseLazyFragment() {
    private var rootView: LinearLayout? = null
    var web: RefreshWebView?= null
    // Getter renamed so it does not clash with Fragment.getHost()
    @get:JvmName("getHost_2")
    var host: String? = null
    var title: String? = null
    var url : String ?= null



    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflating only once means later calls return the same view, which keeps any web view
        // already attached to it.
        if (rootView==null)
            rootView =layoutInflater.inflate(R.layout.fragment_web, viewGroup, false) as LinearLayout

        setPn("web")
        return rootView!!
    }

    override fun initData() {

        initView()
    }

    private fun  initView(){
        // A null title and an empty title both hide the bar, so the web content alone fills the
        // screen.
        if (title.isNullOrEmpty()){
            rootView!!.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_top).visibility=View.GONE
        }else{
            rootView!!.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_top).visibility=View.VISIBLE
            rootView!!.findViewById<TextView>(com.telnoren.base.R.id.tv_title).text = title
        }
        // A web view created before the layout existed has no parent yet and is attached here; one
        // already attached is skipped, since adding a view that already has a parent throws.
        web?.takeIf { it.parent == null }?.let {
            rootView!!.findViewById<FrameLayout>(com.telnoren.parttime.R.id.root_lay).addView(it)
        }
    }

    /**
     * The first call creates and renders the web view; later calls keep it, store the new url and
     * reload. Creating it here also adds it to root_lay once the layout exists.
     */
    fun  updateUrl(url :String){
        if (web==null){
            web = RefreshWebView(requireActivity(), url)
            web!!.setPn("web")
            web!!.renderView(null)
            // rootView is null when this runs before inflation, and then nothing is added here;
            // initView attaches the view later.
            rootView?.findViewById<FrameLayout>(com.telnoren.parttime.R.id.root_lay)?.addView(web)
        }else{
            // The new url is stored on the existing view before it is loaded, so the view holds
            // the address it is showing.
            web!!.url=url
            web!!.loadUrl(url)
        }

    }
}
