/*
 * A vertical LinearLayout that inflates three filter views and relays between them and the search
 * page. Each set* method shows one of them through showFilter and hands it the current search
 * state. The callbacks wired in init pass each child's picks and removes straight to the matching
 * outer listener. A search from any child first hides the whole panel through dismiss and then
 * forwards the pick. Listeners are stored by the chaining setters and read only when an event
 * arrives, so a child event that comes before its listener is set is dropped.
 */
package com.alvatia.bundle_enterprise.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.telnoren.lite.databinding.EnpriseFilterPopwindowBinding
import com.alvatia.bundle_enterprise.SearchEnterpriseActivity
import com.alvatia.bundle_enterprise.mdel.EenterpriseProfessionResponse
import com.alvatia.bundle_enterprise.mdel.MoreFilterItem
import com.alvatia.bundle_public.model.CityResponse

/**
 * The filter panel under the company-search tabs: shows one of the region, industry and more
 * filters at a time and passes their picks on to the search page's listeners; a search closes it.
 */
class FilterPopwindow : LinearLayout {

    /**
     * inflate with attachToParent true adds the layout's views to this panel at construction; this
     * property is initialised before the init block runs, which is why init can already use it.
     */
    private val binding: EnpriseFilterPopwindowBinding =
        EnpriseFilterPopwindowBinding.inflate(android.view.LayoutInflater.from(context), this, true)

    /**
     * Outside code can read but not assign these; the set* methods below are the only writers, and
     * each call replaces the earlier listener.
     */
    var filterClickAddressListener: OnFilterAddressItemClickListener? = null
        private set
    var filterProfessionClickListener: OnFilterProfessionItemClickListener? = null
        private set
    var filterMoreClickListener: OnFilterMoreItemClickListener? = null
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
        binding.filterAddress.setOnAddressClickListener(object : FilterAddreesView.OnAddressClickListener {
            override fun onItemClicked(city: CityResponse.City?, clickedType: Int?) {
                // With no listener set, the ?. call is skipped, so the click is lost rather than
                // queued.
                filterClickAddressListener?.onItemClicked(city, clickedType)
            }

            override fun onItemRemove() {
                filterClickAddressListener?.onItemRemoveClicked()
            }

            override fun onItemSearchClicked(city: CityResponse.City?) {
                // Hiding first means that if the listener opens the panel again, for example
                // through setAddressData, that show is not undone by a later dismiss.
                dismiss()
                filterClickAddressListener?.onItemSearchClicked(city)
            }
        })
        binding.filterProfession.setOnProfessionClickListener(object : FilterProfessionView.OnProfessionClickListener {
            override fun onItemClicked(professionItem: EenterpriseProfessionResponse.Item?, clickedType: Int?) {
                filterProfessionClickListener?.onItemClicked(professionItem, clickedType)
            }

            override fun onItemSearchClicked(professionItem: EenterpriseProfessionResponse.Item?) {
                dismiss()
                filterProfessionClickListener?.onItemSearchClicked(professionItem)
            }

            override fun onItemRemove() {
                filterProfessionClickListener?.onItemRemoveClicked()
            }
        })
        binding.filterMore.setFilterMoreClickListener(object : FilterMoreView.OnFilterMoreClickListener {
            override fun onItemClicked(queryFilterList: List<MoreFilterItem>?) {
                // toMutableList hands the listener a new list, so changing it does not change the
                // list the more-filter view passed up; a null list stays null.
                filterMoreClickListener?.onItemClicked(queryFilterList?.toMutableList())
            }

            override fun onItemSearchClicked(queryFilterList: List<MoreFilterItem>?) {
                dismiss()
                filterMoreClickListener?.onItemSearchClicked(queryFilterList?.toMutableList())
            }

            override fun onItemRemove() {
                filterMoreClickListener?.onItemRemoveClicked()
            }
        })
    }

    /**
     * Returns this, so the three setters can be chained on one line.
     */
    fun setOnFilterAddressItemClickListener(listener: OnFilterAddressItemClickListener): FilterPopwindow {
        filterClickAddressListener = listener
        return this
    }

    fun setOnFilterProfessionItemClickListener(listener: OnFilterProfessionItemClickListener): FilterPopwindow {
        filterProfessionClickListener = listener
        return this
    }

    fun setOnFilterMoreItemClickListener(listener: OnFilterMoreItemClickListener): FilterPopwindow {
        filterMoreClickListener = listener
        return this
    }

    /**
     * Shows the region filter with the current search state.
     */
    fun setAddressData(
        industryCode: String?, keyword: String?, sortId: String?, page: Int?, pageSize: Int?,
        queryFilterList: List<MoreFilterItem>?, city: CityResponse.City?
    ): FilterPopwindow {
        // Only the region view gets the state here; the industry and more views keep whatever they
        // were last given.
        showFilter(binding.filterAddress)
        binding.filterAddress.setData(industryCode, keyword, sortId, page, pageSize, queryFilterList, city)
        return this
    }

    /**
     * Shows the industry filter with the full industry list and the current search state.
     */
    fun setProfessionFilter(
        profession: EenterpriseProfessionResponse.Item?, keyword: String?, sortId: String?, page: Int?,
        pageSize: Int?, queryFilterList: List<MoreFilterItem>?, city: CityResponse.City?,
        professionList: List<EenterpriseProfessionResponse.Item>?
    ): FilterPopwindow {
        showFilter(binding.filterProfession)
        // The full list goes in first, so the view already holds it when setData passes the
        // selected industry.
        binding.filterProfession.setOriginData(professionList)
        binding.filterProfession.setData(profession, keyword, sortId, page, pageSize, queryFilterList, city)
        return this
    }

    /**
     * Shows the more-filters panel with the current search state.
     */
    fun setMoreFilter(
        industryCode: String?, keyword: String?, sortId: String?, page: Int?, pageSize: Int?,
        queryFilterList: List<MoreFilterItem>?, city: CityResponse.City?
    ): FilterPopwindow {
        showFilter(binding.filterMore)
        binding.filterMore.setData(industryCode, keyword, sortId, page, pageSize, queryFilterList, city)
        return this
    }

    /**
     * Puts the host search page's filter tabs back to their idle look.
     */
    fun reset() {
        (context as? SearchEnterpriseActivity)?.reset()
    }

    /**
     * Hides the panel and whichever filter it showed.
     */
    fun dismiss() {
        // The three children are hidden along with the panel, so after dismiss none of them is
        // left visible for the next show.
        binding.filterAddress.visibility = View.GONE
        binding.filterProfession.visibility = View.GONE
        binding.filterMore.visibility = View.GONE
        visibility = View.GONE
    }

    /**
     * Shows the panel; it sits in the layout under the anchor (the filter tab bar), so the anchor
     * is not used for placement.
     */
    fun show(anchor: View) {
        // Only the panel turns visible: after dismiss all three filters are GONE, so show alone
        // displays an empty panel until a set* method picks a filter.
        visibility = View.VISIBLE
    }

    private fun showFilter(filter: View) {
        // Compared by identity: a view that is none of the three hides all three, yet the panel
        // itself still becomes visible.
        binding.filterAddress.visibility = if (filter === binding.filterAddress) View.VISIBLE else View.GONE
        binding.filterProfession.visibility = if (filter === binding.filterProfession) View.VISIBLE else View.GONE
        binding.filterMore.visibility = if (filter === binding.filterMore) View.VISIBLE else View.GONE
        visibility = View.VISIBLE
    }

    /**
     * The remove callbacks here carry no argument, so the listener learns nothing about which item
     * was removed.
     */
    interface OnFilterAddressItemClickListener {
        fun onItemClicked(city: CityResponse.City?, clickedType: Int?)
        fun onItemRemoveClicked()
        fun onItemSearchClicked(city: CityResponse.City?)
    }

    interface OnFilterProfessionItemClickListener {
        fun onItemClicked(professionItem: EenterpriseProfessionResponse.Item?, clickedType: Int?)
        fun onItemSearchClicked(professionItem: EenterpriseProfessionResponse.Item?)
        fun onItemRemoveClicked()
    }

    interface OnFilterMoreItemClickListener {
        /**
         * Both list callbacks receive a fresh MutableList copy, or null.
         */
        fun onItemClicked(queryFilterList: MutableList<MoreFilterItem>?)
        fun onItemSearchClicked(queryFilterList: MutableList<MoreFilterItem>?)
        fun onItemRemoveClicked()
    }
}
