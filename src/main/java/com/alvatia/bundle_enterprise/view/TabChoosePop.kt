/*
 * Shows a full-screen tab-choice panel by adding an inflated layout straight onto the activity's
 * decor view. setTab builds one item per data entry inside mTabContent; each item reports its
 * index to the listener and highlights itself through setPosition, and updateNumber later rewrites
 * only the count text. The panel closes on an outside tap, a dismiss call or a posted
 * DismissEvent, and each path removes the view and notifies the listener. Creation registers the
 * instance with EventBus, so destory must follow to unregister it.
 */
package com.alvatia.bundle_enterprise.view

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemTabPopLayoutBinding
import com.telnoren.lite.databinding.PopTabChooseBinding
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsResp
import com.alvatia.bundle_enterprise.mdel.DismissEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabChoosePop(context: Activity) {
    private var mContext: Activity = context
    private var viewGroup: ViewGroup? = null
    private var mView: View? = null
    private var binding: PopTabChooseBinding? = null

    private var listener: OnChooseListener? = null
    fun getListener(): OnChooseListener? {
        return listener
    }
    fun setListener(listener: OnChooseListener?) {
        this.listener = listener
    }

    init {
        EventBus.getDefault().register(this)
        viewGroup = context.window.decorView as ViewGroup
        mView = LayoutInflater.from(context).inflate(R.layout.pop_tab_choose, null)
        binding = PopTabChooseBinding.bind(mView!!)
        binding?.mTabContent?.setSingleHeight(2)
        initEvent()
    }

    /**
     * Items are appended, not replaced, so a second call adds a second set of children; a null
     * list throws at the !! assertion.
     */
    fun setTab(tab: List<DynamicsStatisticsResp.Data>?) {
        tab!!.indices.forEach { index ->
            val mInflate = LayoutInflater.from(mContext).inflate(R.layout.item_tab_pop_layout, binding?.mTabContent, false)
            val item = ItemTabPopLayoutBinding.bind(mInflate)
            item.mTvTab.text = tab[index].assetModuleName
            item.mTvNum.text = "${tab[index].quantityDesc}"
            binding?.mTabContent?.addView(mInflate)
            mInflate.setOnClickListener {
                // The index is the position in the passed list, which is also the child index that
                // setPosition and updateNumber rely on.
                listener?.choose(index)
                setPosition(index)
            }
        }
    }

    /**
     * Entries are matched to children by position; entries past the child count find no child and
     * are skipped.
     */
    fun updateNumber(tab: List<DynamicsStatisticsResp.Data>?) {
        tab?.forEachIndexed { i, data ->
            val binding = binding?.mTabContent?.getChildAt(i)
            binding?.let { ItemTabPopLayoutBinding.bind(binding).mTvNum.text = "${data.quantityDesc}" }
        }
    }

    /**
     * A position outside 0 until childCount leaves every item in the plain colors. Each mBtnTab
     * background must be a QMUIRoundButtonDrawable or the cast throws.
     */
    fun setPosition(position: Int) {
        repeat(binding?.mTabContent?.childCount!!) {
            val item = ItemTabPopLayoutBinding.bind(binding?.mTabContent?.getChildAt(it)!!)
            if (position == it) {
                (item.mBtnTab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FEEFE5")))
                item.mTvTab.setTextColor(Color.parseColor("#FF6900"))
                item.mTvNum.setTextColor(Color.parseColor("#FF6900"))
            } else {
                (item.mBtnTab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#F6F7FB")))
                item.mTvTab.setTextColor(Color.parseColor("#434963"))
                item.mTvNum.setTextColor(Color.parseColor("#878D9B"))
            }
        }
    }

    private fun initEvent() {
        binding?.outSideLayout?.setOnClickListener {
            viewGroup?.removeView(mView)
            listener?.dismissListener()
        }
    }

    fun dismiss() {
        viewGroup?.removeView(mView)
        listener?.dismissListener()
    }

    fun isShow(): Boolean {
        // Counts as shown only while mView is a direct child of the decor view, since indexOfChild
        // returns -1 otherwise.
        return mView?.let { (viewGroup?.indexOfChild(it) ?: -1) != -1 } ?: false
    }

    fun showAsDropDown(anchor: View?) {
        val frame = Rect()
        anchor?.getWindowVisibleDisplayFrame(frame)
        val bottom = frame.bottom.apply { println(this) }

        // The anchor must be non-null and its context an Activity, or this cast throws.
        val window = (anchor?.context as Activity).window
        val mRect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(mRect)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mView?.layoutParams = params
        // Call only while isShow() is false: addView throws if mView already has a parent.
        viewGroup?.addView(mView)
        // The top edge sits at the anchor's bottom plus dp2px(80f), while the view keeps the
        // full-parent size.
        mView?.y = (anchor!!.bottom + dp2px(80f)).toFloat()
        mView?.x = 0f
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompanySelectEvent(chooseCompany: DismissEvent) {
        dismiss()
    }

    fun destory() {
        // Pairs with the register call in init; without it EventBus keeps a reference to this
        // instance.
        EventBus.getDefault().unregister(this)
    }

    public interface OnChooseListener {
        fun choose(position: Int)
        fun dismissListener()
    }
}
