/*
 * Bottom-sheet picker that lets the user choose a place from three linked columns, filled from the
 * city tree held in the data cache. setAddressData builds the left column with a leading
 * whole-country entry and, when a previous choice is given, marks and opens its path. Clicking a
 * left row fills the middle column from that row's children, and clicking a middle row fills the
 * right column the same way. Each click rewrites selectedCity as one path: id and name from the
 * left row, children[0] from the middle row, children[0].children[0] from the right row. OK hands
 * that path to the listener and dismisses.
 */
package com.alvatia.bundle_enterprise.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_enterprise.adapter.AddressThreeLevelAdapter
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.config.DataCacheConfig

/**
 * hadChoicedCity is read once, when initData runs from onCreateView; a null value or a null cityId
 * starts with the whole-country entry marked.
 */
class AddressThreeLevelDialog(var hadChoicedCity: CityResponse.City? = null) : BottomSheetDialogFragment() {
    private lateinit var leftRecyclerview : RecyclerView
    private lateinit var middleRecyclerview : RecyclerView
    private lateinit var rightRecyclerview : RecyclerView

    private lateinit var leftAddressAdapter: AddressThreeLevelAdapter
    private lateinit var middleAddressAdapter: AddressThreeLevelAdapter
    private lateinit var rightAddressAdapter: AddressThreeLevelAdapter
    private var adressClickListener: OnAddressClickListener? = null

    private lateinit var dialog_cancel : TextView
    private lateinit var dialog_title : TextView
    private lateinit var dialog_ok : TextView

    /**
     * Backing lists for the three adapters; the same list objects are handed to setNewData, and
     * click handlers index into them by adapter position.
     */
    private lateinit var leftDatas : ArrayList<CityResponse.City>
    private lateinit var middlDatas : ArrayList<CityResponse.City>
    private lateinit var rightDatas : ArrayList<CityResponse.City>
    /**
     * The path given to the listener; set to an empty City in initData, then to a copy of
     * hadChoicedCity when one with a cityId is passed.
     */
    private var selectedCity : CityResponse.City? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Show the bottom sheet at its full height
        dialog?.setOnShowListener {
            // Runs after the sheet is shown and laid out, so layout.height is its real height;
            // using it as peek height stops the sheet from opening at a shorter default peek.
            val layout = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)!!
            val layout1 = layout.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(layout)
            behavior.setPeekHeight(layout.height)
            layout1.parent.requestLayout()
        }
        val view = inflater.inflate(R.layout.dialog_address_three_level,container,false)
        leftRecyclerview = view.findViewById(com.telnoren.parttime.R.id.left_recyclerview)
        middleRecyclerview = view.findViewById(R.id.middle_recyclerview)
        rightRecyclerview = view.findViewById(com.telnoren.parttime.R.id.right_recyclerview)

        dialog_cancel = view.findViewById(com.telnoren.parttime.R.id.dialog_cancel)
        dialog_title = view.findViewById(com.telnoren.base.R.id.dialog_title)
        dialog_ok = view.findViewById(com.telnoren.parttime.R.id.dialog_ok)
        dialog_title.text = "选择城市"
        dialog_cancel.setOnClickListener {
            dismiss()
        }
        dialog_ok.setOnClickListener {
            // selectedCity may hold only the left level, or only null fields if nothing was
            // clicked or preselected.
            adressClickListener?.onItemClicked(
                selectedCity
            )
            dismiss()
        }
        // initData uses the views found above, so it has to run after them.
        initData()
        return view
    }

    /**
     * Creates the lists, adapters and click handlers, then loads data; setAddressData relies on
     * every lateinit field set here, so calling it earlier throws.
     */
    private fun initData() {
        leftDatas = ArrayList<CityResponse.City>()
        middlDatas = ArrayList<CityResponse.City>()
        rightDatas = ArrayList<CityResponse.City>()
        selectedCity = CityResponse.City()
        leftAddressAdapter = AddressThreeLevelAdapter()
        leftRecyclerview.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        leftRecyclerview.adapter = leftAddressAdapter
        leftAddressAdapter.setOnItemClickListener { _, _, position ->
            for (i in leftDatas.indices) {
                // Marks only the clicked row and unmarks all others in the column.
                leftDatas[i].mark = i == position
            }
            leftAddressAdapter.notifyDataSetChanged()
            val leftData = leftDatas[position]
            middlDatas.clear()
            // Only id and name are overwritten; other fields such as level keep whatever the empty
            // City or the copied preselection held.
            selectedCity?.cityId = leftData.cityId
            selectedCity?.cityName = leftData.cityName
            if (selectedCity?.children == null) {
                selectedCity?.children = mutableListOf()
            } else {
                selectedCity?.children?.clear()
            }
            val middleDatas = leftData.children
            if (middleDatas != null) {
                for (city in middleDatas) {
                    // Clears old marks on the new middle rows so no earlier middle choice shows as
                    // selected.
                    city.mark = false
                }
                middlDatas.addAll(middleDatas)
            }
            middleAddressAdapter.setNewData(middlDatas)
            // The right rows belong to a middle row of a different left entry, so they are
            // dropped.
            rightDatas.clear()
            rightAddressAdapter.notifyDataSetChanged()
        }

        middleAddressAdapter = AddressThreeLevelAdapter()
        middleRecyclerview.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        middleRecyclerview.adapter = middleAddressAdapter
        middleAddressAdapter.setOnItemClickListener { _, _, position ->
            for (i in middlDatas.indices) {
                middlDatas[i].mark = i == position
            }
            middleAddressAdapter.notifyDataSetChanged()
            val middleCity = middlDatas[position]
            if (selectedCity?.children == null) {
                selectedCity?.children = mutableListOf()
            } else {
                selectedCity?.children?.clear()
            }
            // After this, children holds exactly one entry, a deep copy of the clicked middle row.
            selectedCity?.children!!.add(copyPath(middleCity))
            rightDatas.clear()
            val rightDatas = middleCity.children
            if (rightDatas != null) {
                for (city in rightDatas) {
                    city.mark = false
                }
                this.rightDatas.addAll(rightDatas)
            }
            rightAddressAdapter.setNewData(this.rightDatas)
            // children[0] is a copy of middleCity, so the clear below leaves the cached right-hand
            // list of middleCity intact.
            val list = selectedCity?.children?.get(0)?.children
            // Leaves children[0] with an empty right level until a right row is clicked.
            if (list == null) {
                selectedCity?.children?.get(0)?.children = mutableListOf()
            } else {
                selectedCity?.children?.get(0)?.children?.clear()
            }
        }
        rightAddressAdapter = AddressThreeLevelAdapter()
        rightRecyclerview.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        rightRecyclerview.adapter = rightAddressAdapter
        rightAddressAdapter.setOnItemClickListener { _, _, position ->
            for (i in rightDatas.indices) {
                rightDatas[i].mark = i == position
            }
            rightAddressAdapter.notifyDataSetChanged()
            val rightCity = rightDatas[position]
            // Expects selectedCity.children to have a first entry, which a middle click or a
            // preselection supplies; unlike the middle level, the right level stores the row
            // object itself, not a copy.
            val list = selectedCity?.children?.get(0)?.children
            if (list == null) {
                selectedCity?.children?.get(0)?.children = mutableListOf()
            } else {
                selectedCity?.children?.get(0)?.children?.clear()
            }
            selectedCity?.children?.get(0)?.children?.add(rightCity)
        }
        setAddressData(hadChoicedCity)
    }

    /**
     * Reads the city tree from ZbjDataCache; if it is not a CityResponse or its data is null or
     * empty, nothing is loaded and all three columns stay empty.
     */
    fun setAddressData(hadChoicedCity: CityResponse.City? = null) {
        val cityResponse = ZbjDataCache.getInstance().getModelData(
            DataCacheConfig.ALL_CITY_KEY_PUB
        )
        if (cityResponse is CityResponse) {
            if (cityResponse.data == null || cityResponse.data.isNullOrEmpty()) {
                return
            }
            // Leading "whole country" entry, selected when nothing was chosen before
            val allCity = CityResponse.City().apply {
                level = 1
                cityId = 0
                cityName = "全国"
                // True when there is no previous choice or its cityId is null, the same test that
                // sends control to the else branch below.
                mark = hadChoicedCity?.cityId == null
                children = mutableListOf(
                    CityResponse.City().apply {
                        level = 0
                        cityId = 0
                        cityName = "全国"
                        mark = hadChoicedCity?.cityId == null
                    }
                )
            }
            leftDatas.add(allCity)
            leftDatas.addAll(cityResponse.data!!)

            // Example: a previous choice with cityId 5, children[0].cityId 12 and
            // children[0].children[0].cityId 40 marks and scrolls to left row 5, marks middle row
            // 12 among row 5's children, and marks right row 40 among row 12's children.
            if (hadChoicedCity != null && hadChoicedCity.cityId != null) {
                var index = 0
                // Clicks write into a copy of hadChoicedCity, so the caller's object stays as it was.
                selectedCity = copyPath(hadChoicedCity)
                var leftCity: CityResponse.City? = null
                for ((i, city) in leftDatas.withIndex()) {
                    if (city.cityId == hadChoicedCity.cityId) {
                        leftCity = city
                        index = i
                        city.mark = true
                        leftRecyclerview.scrollToPosition(index)
                        break
                    }
                }
                var middleCity: CityResponse.City? = null
                // The middle search needs a left match and at least one child in the previous
                // choice; only children[0] is compared, matching the one-entry path the click
                // handlers build.
                if (leftCity != null && hadChoicedCity.children != null && hadChoicedCity.children?.size!! > 0) {
                    for (city in leftCity.children!!) {
                        if (city.cityId == hadChoicedCity.children!![0].cityId) {
                            middleCity = city
                            city.mark = true
                            break
                        }
                    }
                }
                // The middle column is filled from the matched left row even when no middle row
                // matched.
                val middleCities = leftCity?.children
                if (!middleCities.isNullOrEmpty()) {
                    middlDatas.clear()
                    middlDatas.addAll(middleCities)
                    middleAddressAdapter.setNewData(middlDatas)
                }
                if (hadChoicedCity.children != null && hadChoicedCity.children?.size!! > 0) {
                    val hadChoicedRightCity = hadChoicedCity.children?.get(0)?.children
                    // A right mark is set only when a middle row matched, since the right rows
                    // come from that row.
                    if (!hadChoicedRightCity.isNullOrEmpty() && middleCity != null) {
                        for (city in middleCity.children!!) {
                            if (city.cityId == hadChoicedRightCity[0].cityId) {
                                city.mark = true
                                break
                            }
                        }
                    }
                }
                val rightCities = middleCity?.children
                if (!rightCities.isNullOrEmpty()) {
                    rightDatas.clear()
                    rightDatas.addAll(rightCities)
                    rightAddressAdapter.setNewData(rightDatas)
                }
            } else {
                // With no usable previous choice, the middle column shows the whole-country child,
                // which matches the default marked left entry.
                middlDatas.clear()
                middlDatas.addAll(allCity.children!!)
                middleAddressAdapter.setNewData(middlDatas)
            }
            // The left adapter gets its data last, after the marks on all levels are set.
            leftAddressAdapter.setNewData(leftDatas)
        }
    }

    /**
     * Recursive copy of the listed fields and the whole children subtree; parentCity is shared
     * rather than copied, and mark is left at the new object's default.
     */
    private fun copyPath(city: CityResponse.City): CityResponse.City = CityResponse.City().apply {
        level = city.level
        cityId = city.cityId
        cityName = city.cityName
        cityEname = city.cityEname
        zmnCode = city.zmnCode
        provinceId = city.provinceId
        provinceName = city.provinceName
        parentCity = city.parentCity
        children = city.children?.map { copyPath(it) }?.toMutableList()
    }

    override fun onStart() {
        super.onStart()
        // Makes the sheet's container transparent, so the stock sheet background does not show
        // behind the inflated layout.
        val layout = dialog!!.window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
        layout?.setBackgroundResource(android.R.color.transparent)
    }

    fun setOnAddressClickListener(onSortClickListener: OnAddressClickListener) {
        adressClickListener = onSortClickListener
    }

    /**
     * Receives the selection path when OK is pressed; the call in this class always passes
     * selectedCity, so the default null is not used there.
     */
    interface OnAddressClickListener {
        fun onItemClicked(city: CityResponse.City? = null)
    }
}
