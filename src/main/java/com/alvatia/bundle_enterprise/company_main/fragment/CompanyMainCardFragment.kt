/*
 * Renders one company card in a lazily loaded fragment. It reads the company id, bind state,
 * position and total from its arguments, sets the card margins, requests the card info and fills
 * the views from the response. When a RefreshList event arrives for the same company id, the
 * request runs again. When an EnterBindEvent arrives for that id, the status button changes;
 * initEvent sends the bind state from the arguments through that same handler, so the first
 * display and later updates share one code path.
 */
package com.alvatia.bundle_enterprise.company_main.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.FragmentBindingDelegate2
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemCompanyCardBinding
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoRequest
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.RefreshList
import com.alvatia.event.EnterBindEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyMainCardFragment: BaseLazyFragment() {

    /**
     * The binding is nullable, so every view update below uses safe calls and is silently skipped
     * when it is null.
     */
    private val binding by FragmentBindingDelegate2(ItemCompanyCardBinding::class.java)
    /**
     * Filled from the arguments in initViews and used only to choose the card margins.
     */
    private var currentPosition = 0
    private var total = 0

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.item_company_card, container, false)
        // The arguments must be set, as newInstance does, or the non-null assertion throws.
        currentPosition = arguments?.getInt("currentPosition",0)!!
        total = arguments?.getInt("total",0)!!
        val cardView = view.findViewById<CardView>(R.id.mCardView)
        // The margins change only when there is more than one card. For example, with total 3,
        // position 0 gets 10dp left and 30dp right, and positions 1 and 2 get 30dp on both sides.
        // The cast assumes the card's layout params are FrameLayout.LayoutParams.
        if (total > 1) {
            if (currentPosition == 0) {
                val margin = cardView.layoutParams as FrameLayout.LayoutParams
                margin.leftMargin = 10F.dp2px().toInt()
                margin.rightMargin = 30F.dp2px().toInt()
            }else {
                val margin = cardView.layoutParams as FrameLayout.LayoutParams
                margin.leftMargin = 30F.dp2px().toInt()
                margin.rightMargin = 30F.dp2px().toInt()
            }
        }
        return view
    }

    override fun initData() {
        // The request uses the company id from the arguments. A null response or null data leaves
        // the views as they are, and onFail does nothing, so any earlier content stays on screen.
        Tina.build()
            .call(EnterpriseCardInfoRequest().apply {
                companyId = arguments?.getString("companyId")
            })
            .callBack(object : TinaSingleCallBack<EnterpriseCardInfoResp>{
                override fun onSuccess(t: EnterpriseCardInfoResp?) {
                    if (t?.data != null) {
                        setUi(t.data!!)
                    }
                }
                override fun onFail(e: TinaException?) {

                }
            }).request()
    }

    private fun setUi(data: EnterpriseCardInfoResp.Data) {
        // The callback can arrive after the fragment is detached, and this guard stops updates to
        // a fragment that is not added.
        if (!isAdded()){ return }
        // If companyLogo is null, "企" is passed instead.
        binding?.mLogoView?.bindView(data.companyLogo ?: "企",data.companyLogoColor, floatArrayOf(22f,16f,11f,13f))
        binding?.mTvAddress?.text = data.companyAddress
        if (data.juridicalPerson.isNullOrEmpty()) {
            binding?.mTvName?.gone()
        }else {
            binding?.mTvName?.visible()
            binding?.mTvName?.text = data.juridicalPerson
        }

        binding?.mTvTitle?.text = data.companyName
        // An empty status hides the badge. Otherwise each color comes from companyColorDto with
        // its own default, so a missing dto gives all three defaults. Color.parseColor throws
        // IllegalArgumentException if a color string cannot be parsed.
        if (data.stateDesc.isNullOrEmpty()) {
            binding?.mTvStatus?.gone()
        }else {
            if (null != binding?.mTvStatus) {
                binding?.mTvStatus?.visible()
                binding?.mTvStatus?.text = data.stateDesc
                // The cast assumes the status view's background is a QMUIRoundButtonDrawable.
                val bg = binding?.mTvStatus?.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor(data.companyColorDto?.getBackGroundColor() ?: "#E7FFF2")))
                // The 0.5dp stroke is converted to pixels and truncated by toInt. At density 3
                // that is 1.5, which becomes 1px; at density 1 it is 0.5, which becomes 0px.
                bg.setStrokeData(0.5f.dp2px().toInt(), ColorStateList.valueOf(Color.parseColor(data.companyColorDto?.getCheekColor() ?: "#7EC9A1")))
                binding?.mTvStatus?.setTextColor(Color.parseColor(data.companyColorDto?.getCharacterColor() ?: "#01A04B"))
            }
        }

        if (data.registeredCapital.isNullOrEmpty()) {
            binding?.mTvAmount?.gone()
        }else {
            binding?.mTvAmount?.visible()
            binding?.mTvAmount?.text = data.registeredCapital
        }

        if (data.establishmentTime.isNullOrEmpty()) {
            binding?.mTvAge?.gone()
        }else {
            binding?.mTvAge?.visible()
            binding?.mTvAge?.text = data.establishmentTime
        }
    }

    /**
     * Matches the status string to a fixed palette. "在业" and "存续" get the same colors, and any
     * other value, including null, falls to the else branch.
     */
    private fun setTextUi(view: QMUIRoundButton?, status: String?){
        when(status){
            "在业" ->{
                val bg = view?.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor("#E7FFF2")))
                bg.setStrokeData(0.5f.dp2px().toInt(),ColorStateList.valueOf(Color.parseColor("#7EC9A1")))
                view?.setTextColor(Color.parseColor("#01A04B"))
            }
            "存续" -> {
                val bg = view?.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor("#E7FFF2")))
                bg.setStrokeData(0.5f.dp2px().toInt(),ColorStateList.valueOf(Color.parseColor("#7EC9A1")))
                view?.setTextColor(Color.parseColor("#01A04B"))
            }
            "其他" -> {
                val bg = view?.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF7EC")))
                bg.setStrokeData(0.5f.dp2px().toInt(),ColorStateList.valueOf(Color.parseColor("#FFC47C")))
                view?.setTextColor(Color.parseColor("#FF9D24"))
            }
            else -> {
                val bg = view?.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF3F3")))
                bg.setStrokeData(0.5f.dp2px().toInt(),ColorStateList.valueOf(Color.parseColor("#EC8483")))
                view?.setTextColor(Color.parseColor("#F13F3D"))
            }
        }
    }

    companion object{
        /**
         * bindState == 0     显示 已关注 按钮
         * bindState == 1     显示 已认领 按钮
         * 其他               不显示按钮
         */
        fun newInstance(companyId: String?, bindState: Int? , currentPosition:Int, total: Int):CompanyMainCardFragment{
            // A null bindState is stored as -1, which reaches the else branch of enterBindEvent
            // and hides the button.
            val bundle = Bundle()
            bundle.putString("companyId",companyId)
            bundle.putInt("bindState",bindState ?: -1)
            bundle.putInt("currentPosition",currentPosition)
            bundle.putInt("total",total)
            return CompanyMainCardFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initBindingView() {
        // initEvent runs after the base binding setup, so the button it changes can already be
        // reached through the binding.
        super.initBindingView()
        initEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshList?) {
        // Only events for this card's company id reload it. A null event matches only when the
        // argument company id is also null.
        if (event?.getCompanyId() == arguments?.getString("companyId")) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun enterBindEvent(event: EnterBindEvent?){
        // This uses the same id filter as refresh, so events for other cards are ignored.
        if (event?.companyId != arguments?.getString("companyId")) {
            return
        }
        // A state of 1 shows "已认领" and a state of 0 shows "已关注". Any other value, including null,
        // hides the button. requireContext throws if the fragment is not attached when a visible
        // branch runs.
        when(event?.bindState) {
            1 -> {
                binding?.mBtnStatus?.visibility = View.VISIBLE
                val bg = binding?.mBtnStatus?.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF9F5")))
                binding?.mBtnStatus?.setTextColor(ContextCompat.getColor(requireContext(),R.color._ff6900))
                binding?.mBtnStatus?.text = "已认领"
            }
            0 -> {
                binding?.mBtnStatus?.visibility = View.VISIBLE
                val bg = binding?.mBtnStatus?.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
                binding?.mBtnStatus?.setTextColor(ContextCompat.getColor(requireContext(),R.color._999999))
                binding?.mBtnStatus?.text = "已关注"
            }
            else -> {
                binding?.mBtnStatus?.visibility = View.GONE
            }
        }
    }

    private fun initEvent(){
        // Shows the button for the bind state passed to newInstance, as described in its KDoc.
        enterBindEvent(EnterBindEvent().apply {
            companyId = arguments?.getString("companyId")
            // A missing bindState argument falls back to -1, which hides the button.
            bindState = arguments?.getInt("bindState", -1) ?: -1
        })
    }


}
