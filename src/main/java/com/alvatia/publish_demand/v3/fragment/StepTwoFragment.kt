/*
 * Runs the second step of a paged demand-publishing flow, showing one of two detail views chosen
 * by the publish mode. Modes 1 and 2 use PublishDemandDetailWaibaoView and mode 5 uses
 * PublishDemandDetailZhaomuView. Each view shares the inherited submitData and the edit detail
 * object taken from it. initData wires the views once a view exists, and againShow later re-reads
 * the mode and swaps which view is visible. The buttons check the visible view with allowNext,
 * save through saveDemand, then update submitData's step and editType and move viewPager to
 * another page.
 */
package com.alvatia.publish_demand.v3.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.view.PublishDemandDetailWaibaoView
import com.alvatia.publish_demand.v3.view.PublishDemandDetailZhaomuView
import com.alvatia.widget.LiveDialogUtils

import org.greenrobot.eventbus.EventBus

class StepTwoFragment : BasePublishDemandFragment() {

    /**
     * Holds the view inflated on the first onCreateView call; later calls return this same view
     * instead of inflating again.
     */
    private var rootView: View? = null
    /**
     * Points at the edit detail object inside submitData, set in initData; clearData replaces it
     * with an empty object.
     */
    var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    var lastCategoryId : Int? = null
    var baseCategoryId: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if(rootView == null ){
            rootView = layoutInflater.inflate(R.layout.publish_demand_step_two,container,false)
        }
        return rootView!!
    }

    /**
     * Because onCreateView may return the cached view, initData and setListener run again on every
     * view creation and reapply state and listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setListener()

    }

    /**
     * Highlights step two and dims step one in the header. decodeResource can return null, so each
     * arrow is set only when decoding succeeds.
     */
    private fun initData() {
        requireView().findViewById<TextView>(R.id.tv_steptwo_title).setTextColor(ContextCompat.getColor(requireContext(),R.color._ff6900))
        val bitmap1 = BitmapFactory.decodeResource(resources, R.drawable.arrow_38)
        if (bitmap1!=null){
            requireView().findViewById<ImageView>(R.id.iv_steptwo_arrow).setImageBitmap(bitmap1)
        }
        requireView().findViewById<TextView>(R.id.tv_stepone_title).setTextColor(ContextCompat.getColor(requireContext(),R.color._333333))
        val bitmap2 = BitmapFactory.decodeResource(resources, R.drawable.arrow_40)
        if (bitmap2!=null){
            requireView().findViewById<ImageView>(R.id.iv_stepone_arrow).setImageBitmap(bitmap2)
        }
        // This is null if any link in the submitData chain is null, and the detail views then
        // receive null.
        submitDetailDto= submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto
        // Opened from the detail page, the save bar replaces the normal bottom bar; againShow may
        // switch this back for mode 2.
        if (fromDetailPage == true){
            requireView().findViewById<RelativeLayout>(R.id.rl_demand_buttom_save).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_demand_buttom).visibility = View.GONE
        }
        // The data and mode must be set before fillHaveData, which runs next and reads them.
        requireView().findViewById<PublishDemandDetailWaibaoView>(R.id.publish_demand_waibao).submitData = submitData
        requireView().findViewById<PublishDemandDetailWaibaoView>(R.id.publish_demand_waibao).submitDetailDto = submitDetailDto
        requireView().findViewById<PublishDemandDetailWaibaoView>(R.id.publish_demand_waibao).currentPublishMode = currentPublishMode
        //回显数据
        if (fromDetailPage == true) {
            // Modes 1 and 2 refill the same view. Every other mode, including null, leaves it
            // empty.
            when (currentPublishMode) {
                1-> {
                    requireView().findViewById<PublishDemandDetailWaibaoView>(R.id.publish_demand_waibao).fillHaveData()
                }
                2->{
                    requireView().findViewById<PublishDemandDetailWaibaoView>(R.id.publish_demand_waibao).fillHaveData()
                }
                else -> {}
            }
        }
        // This view gets no publish mode and is refilled only in mode 5.
        requireView().findViewById<PublishDemandDetailZhaomuView>(R.id.publish_demand_zhaomu).submitData = submitData
        requireView().findViewById<PublishDemandDetailZhaomuView>(R.id.publish_demand_zhaomu).submitDetailDto = submitDetailDto
        if (fromDetailPage == true){
            when (currentPublishMode) {
                5->{
                    requireView().findViewById<PublishDemandDetailZhaomuView>(R.id.publish_demand_zhaomu).fillHaveData()
                }else->{

                }
            }

        }
    }

    /**
     * Reads the mode again from submitData rather than keeping the earlier value. For example,
     * mode 5 hides the Waibao view and shows the Zhaomu view. Any other value outside 1, 2 and 5
     * leaves visibility unchanged.
     */
    override fun againShow() {
        super.againShow()
        currentPublishMode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
        when(currentPublishMode){
            1, 2->{
                requireView().findViewById<PublishDemandDetailWaibaoView>(R.id.publish_demand_waibao).visibility = View.VISIBLE
                requireView().findViewById<PublishDemandDetailZhaomuView>(R.id.publish_demand_zhaomu).visibility = View.GONE
                requireView().findViewById<PublishDemandDetailWaibaoView>(R.id.publish_demand_waibao).currentPublishMode = currentPublishMode
                requireView().findViewById<PublishDemandDetailWaibaoView>(R.id.publish_demand_waibao).againShow()
            }
            5->{
                requireView().findViewById<PublishDemandDetailWaibaoView>(R.id.publish_demand_waibao).visibility = View.GONE
                requireView().findViewById<PublishDemandDetailZhaomuView>(R.id.publish_demand_zhaomu).visibility = View.VISIBLE
                requireView().findViewById<PublishDemandDetailZhaomuView>(R.id.publish_demand_zhaomu).againShow()
            }
            else->{

            }
        }
        // From the detail page, mode 2 gets the normal next and previous bar, while every other
        // mode gets the save bar.
        if (fromDetailPage == true) {
            if (currentPublishMode!=2){
                requireView().findViewById<RelativeLayout>(R.id.rl_demand_buttom_save).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_demand_buttom).visibility = View.GONE
            }else{
                requireView().findViewById<RelativeLayout>(R.id.rl_demand_buttom_save).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_demand_buttom).visibility = View.VISIBLE
            }

        }
    }

    private fun setListener() {
        // When the first dialog action is chosen, a draft is saved with false only outside the
        // detail-page flow, then the activity finishes. The second action does nothing.
        requireView().findViewById<ImageView>(R.id.activity_public_back).setOnClickListener {
            LiveDialogUtils(requireContext()).showDialogPulish(false,"", resources.getString(R.string.fillinPiublishRequirement),"放弃填写","继续填写",{
                if (fromDetailPage != true) {
                    saveDemand({}, false)
                }
                requireActivity().finish()
            })
            {

            }
        }
        requireView().findViewById<TextView>(R.id.activity_public_next_two).setOnClickListener {
            // The save callback moves to page index 2 and marks the request as step 3 with
            // editType 4. Nothing changes unless saveDemand invokes it.
            if (allowNext() && !CommonUtils.isFastClick()) {
                saveDemand({
                    submitData?.header?.step = 3
                    submitData?.body?.tradeCoreData?.editReqDTO?.editType = 4
                    viewPager?.setCurrentItem(2, false)
                })
            }
        }
        // Going back does not save. It marks step 1 with editType 1 and shows page 0, and the
        // step_prior_save button does the same.
        requireView().findViewById<TextView>(R.id.activity_public_prior_two).setOnClickListener {
            submitData?.header?.step = 1
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            viewPager?.setCurrentItem(0, false)
        }
        requireView().findViewById<TextView>(R.id.step_prior_save).setOnClickListener {
            submitData?.header?.step = 1
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            viewPager?.setCurrentItem(0, false)
        }
        requireView().findViewById<TextView>(R.id.step_save_exit).setOnClickListener {
            // After a valid save, this posts EditSuccessEvent on the default EventBus before
            // closing the activity.
            if (allowNext() && !CommonUtils.isFastClick()) {
                saveDemand({
                    EventBus.getDefault().post(EditSuccessEvent())
                    requireActivity().finish()
                })
            }
        }
    }

    /**
     * Checks only the view that matches the mode. Any mode other than 1, 2 or 5, including null,
     * passes without validation.
     */
    private fun allowNext(): Boolean {
        return if (currentPublishMode == 1
                || currentPublishMode == 2) {
            requireView().findViewById<PublishDemandDetailWaibaoView>(R.id.publish_demand_waibao).allowNext()
        }else if (currentPublishMode == 5) {
            requireView().findViewById<PublishDemandDetailZhaomuView>(R.id.publish_demand_zhaomu).allowNext()
        }else{
            true
        }
    }

    /**
     * Resets lastCategoryId and gives submitDetailDto a new empty object. The detail views keep
     * whatever object they were given earlier.
     */
    fun clearData(){
        lastCategoryId = null
        submitDetailDto = PublishReqDTOX.EditDetailDto()
    }

    /**
     * Shows the same leave dialog as the back button after the base handling, for every key event
     * this method receives.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)
        LiveDialogUtils(requireContext()).showDialogPulish(false,"", resources.getString(R.string.fillinPiublishRequirement),"放弃填写", "继续填写",{
            if (fromDetailPage != true) {
                saveDemand({}, false)
            }
            requireActivity().finish()
        })
        {

        }
    }

}
