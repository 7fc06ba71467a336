/*
 * Shows a full-width drop-down popup for picking a city in two levels. A request fetches the city
 * list, which fills the left list after a synthetic entry with cityId -1 is put at index 0.
 * Picking a first-level row with children fills the right list with those children. Each item's
 * mark flag holds the highlight, which the adapter turns into colours, while the chooseLevel
 * fields hold the chosen items. Picking the leading entry or any second-level row dismisses the
 * popup and reports the choice through OnChooseListener.sure.
 */
package com.alvatia.bundle_business.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.color
import com.telnoren.lite.R
import com.telnoren.lite.databinding.PopCityScreenBinding
import com.alvatia.bundle_public.model.CityRequest
import com.alvatia.bundle_public.model.CityResponse

class CityScreenPop(private val mContext: Context) : PopupWindow(mContext) {

    /**
     * Renders one list level. mType 1 is the first level, where a selected row also gets a white
     * background; in other levels a selected row only changes its text colour.
     */
    class ClassAdapter(private val mType: Int, data: MutableList<CityResponse.City>) :
        BaseMultiItemQuickAdapter<CityResponse.City, BaseViewHolder>(data) {

        companion object {
            val TYPE_DEFAULT = 0
        }

        init {
            addItemType(TYPE_DEFAULT, R.layout.item_screen_class_layout)
        }

        override fun convert(holder: BaseViewHolder, item: CityResponse.City?) {
            val titleView = holder.getView<TextView>(com.telnoren.parttime.R.id.mTvTitle)
            val frame = holder.getView<FrameLayout>(R.id.itemView)
            titleView.text = item?.cityName
            // mark is written only by setSelected and the first-level click handler, so at most
            // one row per level is highlighted.
            if (item?.mark == true) {
                titleView.setTextColor(mContext.color(R.color._2D68EA))
                if (mType == 1) {
                    frame.setBackgroundColor(mContext.color(com.kwad.sdk.R.color.white))
                } else {
                    frame.setBackgroundColor(Color.TRANSPARENT)
                }
            } else {
                titleView.setTextColor(mContext.color(R.color._666666))
                frame.setBackgroundColor(Color.TRANSPARENT)
            }
        }

    }

    /**
     * mAdapter1 shows levelOneData and mAdapter2 shows levelTwoData; the type argument only
     * changes how a selected row's background is drawn.
     */
    private val mAdapter1 = ClassAdapter(1, mutableListOf())
    private val mAdapter2 = ClassAdapter(2, mutableListOf())

    /**
     * Copy of the fetched cities with the synthetic entry inserted at index 0.
     */
    private var mData: MutableList<CityResponse.City>? = null

    /**
     * Receives sure with the chosen levels on confirm or on a terminal pick, and reset when the
     * reset button is pressed.
     */
    var listener: OnChooseListener? = null

    private var binding: PopCityScreenBinding? = null

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_city_screen, null)

        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        // Fully transparent background; the inflated layout supplies everything visible.
        setBackgroundDrawable(ColorDrawable(0x00000000))

        binding = PopCityScreenBinding.bind(view)

        initRecycler()
        initEvent()
        initData()
    }

    private var levelOneData: MutableList<CityResponse.City>? = null

    private var levelTwoData: MutableList<CityResponse.City>? = null

    /**
     * Current choice per level; chooseLevelThree is only ever assigned null in this class, so sure
     * always receives null for it.
     */
    private var chooseLevelOne: CityResponse.City? = null

    private var chooseLevelTwo: CityResponse.City? = null

    private var chooseLevelThree: CityResponse.City? = null



    interface OnChooseListener {
        fun sure(levelOne: CityResponse.City?, levelTwo: CityResponse.City?, levelThree: CityResponse.City?)
        fun reset()
    }

    private fun initData() {
        Tina.build().call(CityRequest())
                .callBack(object : TinaSingleCallBack<CityResponse> {
                    override fun onSuccess(t: CityResponse) {
                        // Missing or empty data leaves both lists as they were, and a failed
                        // request does nothing either.
                        if (t.data != null && !t.data.isNullOrEmpty()) {
                            mData = t.data?.toMutableList()

                            levelOneData?.clear()

                            mData?.apply {
                                val item = CityResponse.City()
                                item.cityName = "全国"
                                item.cityId = -1
                                // Index 0 is the synthetic entry: the first-level click handler
                                // treats position 0 as no filter, and reset highlights that row.
                                this.add(0, item)
                            }

                            levelOneData?.addAll(mData!!)
                            mAdapter1.replaceData(levelOneData!!)
                        }
                    }

                    override fun onFail(exception: TinaException) {}
                })
                .request()


    }

    private fun initEvent() {
        binding?.outSideLayout?.setOnClickListener {
            dismiss()
        }

        binding?.mBtnSure?.setOnClickListener {
            dismiss()
            listener?.sure(chooseLevelOne, chooseLevelTwo, chooseLevelThree)
        }

        binding?.mBtnReset?.setOnClickListener {
            listener?.reset()

            // Highlights the synthetic entry at index 0, or nothing when the list is empty, then
            // redraws the first level.
            setSelected(levelOneData!!, if (levelOneData!!.isEmpty()) -1 else 0)
            mAdapter1.setNewData(levelOneData!!)

            // Empties the second level and its adapter, because no first-level row is chosen after
            // reset.
            resetLevel(levelTwoData!!, mAdapter2)

            chooseLevelOne = null
            chooseLevelTwo = null
            chooseLevelThree = null
        }
    }

    /**
     * 每次selectOne 触发时都需要把selectTwo的选中状态置空并移除数据
     * 每次selectTwo 触发时都需要把selectedThree的选中状态置空
     */
    private fun initRecycler() {
        levelOneData = mutableListOf()
        levelTwoData = mutableListOf()

        binding?.mLevel1?.layoutManager = LinearLayoutManager(mContext)
        binding?.mLevel1?.adapter = mAdapter1

        binding?.mLevel2?.layoutManager = LinearLayoutManager(mContext)
        binding?.mLevel2?.adapter = mAdapter2

        // A first-level click marks that row and rebuilds the second level. Position 0 clears all
        // choices and reports them at once; any other row loads its children, which must be
        // non-null.
        mAdapter1.setOnItemClickListener { adapter, _, position ->
            setSelected(levelOneData!!, position)
            adapter.setNewData(levelOneData)

            levelTwoData?.clear()
            if (position > 0) {
                levelTwoData?.addAll(levelOneData!![position].children!!)
                chooseLevelOne = levelOneData!![position]
            } else {
                chooseLevelOne = null
                chooseLevelTwo = null
                chooseLevelThree = null

                dismiss()
                listener?.sure(chooseLevelOne, chooseLevelTwo, chooseLevelThree)
            }
            // Children keep their mark from an earlier visit to the same parent, so it is cleared
            // before they are shown.
            levelTwoData?.forEach {
                it.mark = false
            }
            mAdapter2.replaceData(levelTwoData!!)

            // A new first-level row invalidates any lower choice.
            chooseLevelTwo = null
            chooseLevelThree = null
        }

        // A second-level pick is terminal: it reports the current first-level choice together with
        // this child and closes the popup.
        mAdapter2.setOnItemClickListener { adapter, _, position ->
            setSelected(levelTwoData!!, position)
            adapter.setNewData(levelTwoData)

            chooseLevelTwo = levelTwoData!![position]
            chooseLevelThree = null
            dismiss()
            listener?.sure(chooseLevelOne, chooseLevelTwo, chooseLevelThree)
        }
    }


    private fun resetLevel(data: MutableList<CityResponse.City>, adapter: ClassAdapter) {
        data.clear()
        adapter.replaceData(data)
    }

    /**
     * Single selection: clears every mark, then marks the given position. A negative position
     * leaves nothing marked, and a position past the end throws.
     */
    private fun setSelected(data: MutableList<CityResponse.City>, position: Int) {
        for (item in data) {
            item.mark = false
        }
        if (position >= 0) {
            data[position].mark = true
        }
    }

    /**
     * Sizes the popup to span from the anchor's visible bottom to the bottom of the visible window
     * frame. For example, a frame bottom of 2000 and an anchor bottom of 400 give a height of
     * 1600. The anchor's context must be an Activity.
     */
    override fun showAsDropDown(anchor: View?) {
        val rect = Rect()
        anchor?.getGlobalVisibleRect(rect)
        val rect1 = Rect()
        (anchor?.context as Activity).window.decorView.getWindowVisibleDisplayFrame(rect1)
        height = rect1.bottom - rect.bottom
        super.showAsDropDown(anchor)
    }
}
