/*
 * Shows a row of sort labels and note-type toggles for search results, and writes the user's
 * choice into a shared SearchResultCondition held in a MutableLiveData. The host passes that
 * LiveData through initData and registers a listener through setFilterItemClickListener. Each
 * label click restyles the labels, edits sort or noteTypes on the current condition object, then
 * calls startSearch. The three sort labels behave as a single-choice group, the image and video
 * labels allow at most one selection, and restFilterCondition returns condition and styling to the
 * default without notifying the listener.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_search.model.SearchResultCondition
import com.alvatia.bundle_search.model.TalentFilterResponse
import kotlinx.android.synthetic.main.search_note_filter_label_view.view.*

class SearchNoteFilterLabelView : LinearLayout {

    // Secondary constructor bodies run after all property initializers, so the fields declared
    // below are already set when initView runs.
    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initView()
    }

    private var searchProviderItemVOList: List<TalentFilterResponse.SearchItemVO>? = null
    private var searchCondition: MutableLiveData<SearchResultCondition>? = null
    private var filterConditionType: Int? = null
    // Values written into noteTypes by the image and video toggles and compared against it to
    // detect the current selection.
    val TYPE_IMG = 1
    val TYPE_VIDEO = 2

    private fun initView() {
        // Attaches the inflated children to this layout; the synthetic accessors such as tvImg
        // only find views after this, so setListener must come second.
        LayoutInflater.from(context).inflate(
            R.layout.search_note_filter_label_view, this
        )
        setListener()
    }

    private var filterItemClickListener: FilterItemClickListener? = null



    // With no condition set through initData, clicks still restyle labels and call startSearch but
    // change no condition.
    private fun setListener() {

        tvFilterComprehensive?.setOnClickListener {
            tvFilterComprehensive.setTextColor(context.resources.getColor(R.color._333333))
            tvFilterComprehensive.setTypeface(null, Typeface.BOLD)
            tvFilterHot.setTextColor(context.resources.getColor(R.color._999999))
            tvFilterHot.setTypeface(null, Typeface.NORMAL)
            tvFilterNew.setTextColor(context.resources.getColor(R.color._999999))
            tvFilterNew.setTypeface(null, Typeface.NORMAL)
            // The object inside the LiveData is changed in place rather than reassigned, so
            // LiveData observers are not notified by this; startSearch is the only signal sent.
            searchCondition?.value?.sort = "1"
            filterItemClickListener?.startSearch()
        }
        tvFilterHot?.setOnClickListener {
            tvFilterComprehensive.setTextColor(context.resources.getColor(R.color._999999))
            tvFilterComprehensive.setTypeface(null, Typeface.NORMAL)
            tvFilterHot.setTextColor(context.resources.getColor(R.color._333333))
            tvFilterHot.setTypeface(null, Typeface.BOLD)
            tvFilterNew.setTextColor(context.resources.getColor(R.color._999999))
            tvFilterNew.setTypeface(null, Typeface.NORMAL)
            // The hot label maps to sort "3" and the newest label to "2", so the codes do not
            // follow the label order.
            searchCondition?.value?.sort = "3"
            filterItemClickListener?.startSearch()
        }
        tvFilterNew?.setOnClickListener {
            tvFilterComprehensive.setTextColor(context.resources.getColor(R.color._999999))
            tvFilterComprehensive.setTypeface(null, Typeface.NORMAL)
            tvFilterHot.setTextColor(context.resources.getColor(R.color._999999))
            tvFilterHot.setTypeface(null, Typeface.NORMAL)
            tvFilterNew.setTextColor(context.resources.getColor(R.color._333333))
            tvFilterNew.setTypeface(null, Typeface.BOLD)
            searchCondition?.value?.sort = "2"
            filterItemClickListener?.startSearch()
        }
        // Computed once and captured by both toggle handlers; setCompoundDrawables draws with the
        // bounds already on the drawable, so each icon needs setBounds before it is attached.
        val size = ZbjConvertUtils.dip2px(context,14f)
        tvImg?.setOnClickListener {
            // Toggle rule: if image is the only selected type, clear it; otherwise select image
            // alone. For example, [2] becomes [1], null takes the else branch because size is
            // null, and [1, 2] has size 2 so it also becomes [1].
            if (searchCondition?.value?.noteTypes?.size != null && searchCondition?.value?.noteTypes?.size == 1 &&
                searchCondition?.value?.noteTypes!![0] == TYPE_IMG ){
                tvImg.setTextColor(context.resources.getColor(R.color._999999))
                tvImg.setTypeface(null, Typeface.NORMAL)
                val drawable = resources.getDrawable(R.drawable.icon_note_img_unselect)
                drawable.setBounds(0, 0 ,size, size)
                tvImg.setCompoundDrawables(null,null,drawable,null)
                // Null means no note-type filter, the same state restFilterCondition produces.
                searchCondition?.value?.noteTypes = null
                filterItemClickListener?.startSearch()
            }else{
                tvImg.setTextColor(context.resources.getColor(R.color._333333))
                tvImg.setTypeface(null, Typeface.BOLD)
                val drawable = resources.getDrawable(R.drawable.icon_note_img)
                drawable.setBounds(0, 0 ,size, size)
                tvImg.setCompoundDrawables(null,null,drawable,null)
                // Selecting image always resets the video label to unselected, so at most one type
                // appears chosen.
                tvVideo.setTextColor(context.resources.getColor(R.color._999999))
                tvVideo.setTypeface(null, Typeface.NORMAL)
                val drawable2 = resources.getDrawable(R.drawable.icon_note_video_unselect)
                drawable2.setBounds(0, 0, size, size)
                tvVideo.setCompoundDrawables(null,null,drawable2,null)
                searchCondition?.value?.noteTypes = mutableListOf(TYPE_IMG)
                filterItemClickListener?.startSearch()
            }
        }
        tvVideo?.setOnClickListener {
            // Mirrors the image toggle: a lone video selection is cleared, and any other state
            // becomes [2] with the image label reset.
            if (searchCondition?.value?.noteTypes?.size != null && searchCondition?.value?.noteTypes?.size == 1 &&
                searchCondition?.value?.noteTypes!![0] == TYPE_VIDEO ){
                tvVideo.setTextColor(context.resources.getColor(R.color._999999))
                tvVideo.setTypeface(null, Typeface.NORMAL)
                val drawable = resources.getDrawable(R.drawable.icon_note_video_unselect)
                drawable.setBounds(0, 0 ,size, size)
                tvVideo.setCompoundDrawables(null,null,drawable,null)
                searchCondition?.value?.noteTypes = null
                filterItemClickListener?.startSearch()
            }else{
                tvVideo.setTextColor(context.resources.getColor(R.color._333333))
                tvVideo.setTypeface(null, Typeface.BOLD)
                val drawable = resources.getDrawable(R.drawable.icon_note_video)
                drawable.setBounds(0, 0 ,size, size)
                tvVideo.setCompoundDrawables(null,null,drawable,null)
                tvImg.setTextColor(context.resources.getColor(R.color._999999))
                tvImg.setTypeface(null, Typeface.NORMAL)
                val drawable2 = resources.getDrawable(R.drawable.icon_note_img_unselect)
                drawable2.setBounds(0, 0 ,size, size)
                tvImg.setCompoundDrawables(null,null,drawable2,null)
                searchCondition?.value?.noteTypes = mutableListOf(TYPE_VIDEO)
                filterItemClickListener?.startSearch()
            }

        }
    }

    // Holds a single listener; a later call replaces the earlier one.
    fun setFilterItemClickListener(filterItemClickListener: FilterItemClickListener) {
        this.filterItemClickListener = filterItemClickListener
    }

    // 数据初始化
    fun initData(
        searchProviderItemVOList: List<TalentFilterResponse.SearchItemVO>? = null,
        searchCondition: MutableLiveData<SearchResultCondition>? = null,
        filterConditionType: Int? = null
    ) {
        // Stores references only, with no restyling, so labels keep their current look until
        // clicked or reset.
        this.searchProviderItemVOList = searchProviderItemVOList
        this.searchCondition = searchCondition
        this.filterConditionType = filterConditionType
    }

    // startSearch is called by every click handler after the condition has been updated.
    interface FilterItemClickListener {
        fun startSearch()

        fun rest()
    }

    // Resets to sort "1" with no note-type filter and restyles all five labels to match. Unlike
    // the click handlers it does not call startSearch, so the caller decides whether to search
    // again.
    fun restFilterCondition(isMoreButton : Boolean = false) {
        val size = ZbjConvertUtils.dip2px(context,14f)

        searchCondition?.value?.sort = "1"
        searchCondition?.value?.noteTypes = null
        tvFilterComprehensive.setTextColor(context.resources.getColor(R.color._333333))
        tvFilterComprehensive.setTypeface(null, Typeface.BOLD)
        tvFilterHot.setTextColor(context.resources.getColor(R.color._999999))
        tvFilterHot.setTypeface(null, Typeface.NORMAL)
        tvFilterNew.setTextColor(context.resources.getColor(R.color._999999))
        tvFilterNew.setTypeface(null, Typeface.NORMAL)

        tvImg.setTextColor(context.resources.getColor(R.color._999999))
        tvImg.setTypeface(null, Typeface.NORMAL)
        val drawable = resources.getDrawable(R.drawable.icon_note_img_unselect)
        drawable.setBounds(0, 0 ,size, size)
        tvImg.setCompoundDrawables(null,null,drawable,null)

        tvVideo.setTextColor(context.resources.getColor(R.color._999999))
        tvVideo.setTypeface(null, Typeface.NORMAL)
        val drawable2 = resources.getDrawable(R.drawable.icon_note_video_unselect)
        drawable2.setBounds(0, 0 ,size, size)
        tvVideo.setCompoundDrawables(null,null,drawable2,null)
    }
}
