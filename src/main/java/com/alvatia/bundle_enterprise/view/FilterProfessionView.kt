/*
 * Shows a two-column industry filter: parents on the left, the chosen parent's children on the
 * right, with reset and search buttons. The host supplies the full list with setOriginData, then
 * calls setData with the current selection and query values. Those query values are cached, and
 * each click rebuilds selectedItem, which holds the chosen parent plus at most one child in its
 * industryDtoList. Every selection change or reset then asks for a fresh result count, which
 * updates the search button's text, look and clickability. Clicks are reported to the registered
 * OnProfessionClickListener.
 */
package com.alvatia.bundle_enterprise.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.SearchEnterpriseActivity
import com.alvatia.bundle_enterprise.adapter.EnterpriseSearchProfessionAdapter
import com.alvatia.bundle_enterprise.mdel.EenterpriseProfessionResponse
import com.alvatia.bundle_enterprise.mdel.MoreFilterItem
import com.alvatia.bundle_enterprise.mdel.SearchResultCountNewRequest
import com.alvatia.bundle_enterprise.mdel.SearchResultCountResponse
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.config.ClickElement

class FilterProfessionView : LinearLayout {

  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initView()
  }

  /**
   * Backing lists for the left and right adapters; items are shared with the origin data, so mark
   * and isCanClicked changes land on those objects.
   */
  private lateinit var leftDatas: ArrayList<EenterpriseProfessionResponse.Item>
  private lateinit var rightDatas: ArrayList<EenterpriseProfessionResponse.Item>
  /**
   * Current choice: parent code and name, plus at most one child kept at index 0 of
   * industryDtoList.
   */
  private var selectedItem: EenterpriseProfessionResponse.Item? = null

  private var professionClickListener: OnProfessionClickListener? = null
  private lateinit var leftProfessionAdapter: EnterpriseSearchProfessionAdapter
  private lateinit var rightProfessionAdapter: EnterpriseSearchProfessionAdapter
  private var professionOrginData: List<EenterpriseProfessionResponse.Item>? = null

  /**
   * Query values cached by setData so that each count request can be rebuilt after a click.
   */
  private var currentKeyword: String? = null;
  private var currentSortId: String? = null;
  private var currentPage: Int? = null;
  private var currentPageSize: Int? = null;
  private var currentQueryFilterList: List<MoreFilterItem>? = null;
  private var currentSelectedCity: CityResponse.City? = null;

  interface OnProfessionClickListener {
    /**
     * clickedType is 0 for a left (parent) click and 1 for a right (child) click.
     */
    fun onItemClicked(professionItem: EenterpriseProfessionResponse.Item? = null, clickedType: Int?)
    fun onItemSearchClicked(professionItem: EenterpriseProfessionResponse.Item? = null)
    fun onItemRemove()
  }


  /**
   * Inflation must come first so the findViewById calls below find the views, and initData must
   * run before the listeners are set because they use the lateinit adapters.
   */
  private fun initView() {
    LayoutInflater.from(context).inflate(R.layout.enterprise_search_profession_filter, this);
    initData()
    setListener()
    adapterCallBack()
  }

  private fun initData() {
    leftDatas = ArrayList();
    rightDatas = ArrayList();
    // Starts as an empty item whose industryName is null, so a right-side click before any left
    // click takes the disabling branch in the right adapter callback.
    selectedItem = EenterpriseProfessionResponse.Item();
    leftProfessionAdapter = EnterpriseSearchProfessionAdapter(this.context);
    findViewById<RecyclerView>(R.id.left_recyclerview)?.layoutManager =
      LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
    findViewById<RecyclerView>(R.id.left_recyclerview)?.adapter = leftProfessionAdapter;
    rightProfessionAdapter = EnterpriseSearchProfessionAdapter(this.context);
    findViewById<RecyclerView>(R.id.right_recyclerview)?.layoutManager =
      LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
    findViewById<RecyclerView>(R.id.right_recyclerview)?.adapter = rightProfessionAdapter;
  }

  private fun setListener() {
    findViewById<QMUIRoundButton>(R.id.bt_reset).setOnClickListener {
      ZbjClickManager.getInstance()
        .insertNormalLog(ClickElement("filter_reset", "2") as ZbjClickElement)
      // Clears the choice and every mark, and disables the right items.
      selectedItem = null;
      for (item in leftDatas) {
        item.mark = false;
      }
      leftProfessionAdapter.notifyDataSetChanged()
      for (item in rightDatas) {
        item.mark = false;
        item.isCanClicked = false
      }
      rightProfessionAdapter.notifyDataSetChanged();
      // Passing true leaves city, industry and extra filters out of the request, so the count
      // covers only keyword and sort.
      fetSearchResultCount(true);
      professionClickListener?.onItemRemove();
    }

    findViewById<TextView>(R.id.bt_search).setOnClickListener {
      ZbjClickManager.getInstance()
        .insertNormalLog(ClickElement("filter_search", "2") as ZbjClickElement)

      // Sends the selection only when a parent code is set; otherwise search runs with no
      // industry.
      if (selectedItem?.industryCode != null) {
        professionClickListener?.onItemSearchClicked(selectedItem);
      } else {
        professionClickListener?.onItemSearchClicked(null);
      }
    }

    findViewById<View>(R.id.view_space).setOnClickListener {
      // The grandparent is expected to be a FilterPopwindow; if the cast fails, the exception is
      // caught and printed, and the popup stays open.
      try {
        (this.parent?.parent as FilterPopwindow).reset()
        ((this.parent?.parent) as FilterPopwindow).dismiss()
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
      }
    }

    // An empty listener still makes the container clickable, so taps on it are consumed here
    // instead of reaching views underneath.
    findViewById<LinearLayout>(R.id.ll_result_container).setOnClickListener {

    }
  }


  private fun adapterCallBack() {

    leftProfessionAdapter.setOnCurrentItemClickListener(object : EnterpriseSearchProfessionAdapter.OnProfessionClickListener {
      //点击左边一级行业后更新selectedItem，并在右边展示其子行业
      override fun onItemClicked(
        professionItem: EenterpriseProfessionResponse.Item
      ) {
        // Tapping the parent that is already chosen does nothing. Names are compared, not codes.
        if (selectedItem?.industryName == professionItem.industryName) {
          return;
        }

        rightDatas.clear();
        if (selectedItem == null) {
          selectedItem = EenterpriseProfessionResponse.Item()
        }
        // Copies code and name into selectedItem rather than keeping the tapped item, so child
        // choices written later do not touch the source list.
        selectedItem?.industryCode = professionItem.industryCode;
        selectedItem?.industryName = professionItem.industryName;

        professionClickListener?.onItemClicked(
          selectedItem,
          0
        );

        // A new parent invalidates any earlier child: its code and name are nulled, so the count
        // request falls back to the parent code.
        if (selectedItem?.industryDtoList != null && selectedItem?.industryDtoList?.size!! > 0) {
          selectedItem?.industryDtoList?.get(0)?.industryCode = null;
          selectedItem?.industryDtoList?.get(0)?.industryName = null;

        }

        // Children start unmarked and enabled whenever their parent is picked.
        if (professionItem.industryDtoList != null) {
          for (item in professionItem.industryDtoList!!) {
            item.mark = false;
            item.isCanClicked = true;
          }
          rightDatas.addAll(professionItem.industryDtoList!!)
        }

        rightProfessionAdapter.setCurrentCityList(rightDatas)
        fetSearchResultCount()
      }
    })

    rightProfessionAdapter.setOnCurrentItemClickListener(object : EnterpriseSearchProfessionAdapter.OnProfessionClickListener {
      override fun onItemClicked(professionItem: EenterpriseProfessionResponse.Item) {
        // A child tap with no parent chosen disables all right items and is ignored.
        if (selectedItem?.industryName == null) {
          for (item in rightDatas) {
            item.isCanClicked = false;
          }
          rightProfessionAdapter.notifyDataSetChanged()
          return
        }

        // The child list is reset so that it holds exactly one entry, a copy of the tapped child.
        if (selectedItem?.industryDtoList == null) {
          selectedItem?.industryDtoList = ArrayList()
        } else {
          selectedItem?.industryDtoList?.clear();
        }

        var item = EenterpriseProfessionResponse.Item();
        item.industryCode = professionItem.industryCode;
        item.industryName = professionItem.industryName;

        selectedItem?.industryDtoList?.add(item)
        professionClickListener?.onItemClicked(
          selectedItem,
          1
        );

        fetSearchResultCount()
      }
    })
  }

  /**
   * Must be called before setData, which builds the left list only from this data.
   */
  fun setOriginData(professionList: List<EenterpriseProfessionResponse.Item>?) {
    this.professionOrginData = professionList
  }

  fun setData(
    hadChoiceItem: EenterpriseProfessionResponse.Item? = null,
    keyword: String? = null,
    sortId: String? = null,
    page: Int? = null,
    pageSize: Int? = null,
    queryFilterList: List<MoreFilterItem>? = null,
    hadChoicedCity: CityResponse.City? = null
  ) {
    // Query values are stored for later count requests, including ones triggered by clicks.
    currentKeyword = keyword;
    currentSortId = sortId;
    currentPage = page;
    currentPageSize = pageSize;
    currentQueryFilterList = queryFilterList
    currentSelectedCity = hadChoicedCity

    // Rebuilds the left list from the origin data with every mark cleared.
    leftDatas.clear();
    if (professionOrginData != null) {
      for (item in professionOrginData!!) {
        item.mark = false;
        leftDatas.add(item)
      }
    }
    // A prior choice with a code is adopted as selectedItem itself, so later clicks write into the
    // caller's object.
    if (hadChoiceItem != null && hadChoiceItem.industryCode != null) {
      this.selectedItem = hadChoiceItem
      var targetItem: EenterpriseProfessionResponse.Item? = null
      // Marks the first parent whose code matches and scrolls the left list to it. If nothing
      // matches, targetItem stays null and nothing is marked.
      for ((index, item) in leftDatas.withIndex()) {
        if (item.industryCode == hadChoiceItem.industryCode) {
          item.mark = true;
          targetItem = item
          findViewById<RecyclerView>(R.id.left_recyclerview)?.scrollToPosition(index)
          break;
        }
      }
      targetItem?.apply {
        // Only the first chosen child is looked for. For example, a prior child code B under
        // parent A marks B among A's children.
        if (hadChoiceItem?.industryDtoList != null && hadChoiceItem?.industryDtoList?.size!! > 0) {
          for (rightItem in targetItem?.industryDtoList!!) {
            if (rightItem.industryCode == hadChoiceItem?.industryDtoList!![0].industryCode) {
              rightItem.mark = true;
              break
            }
          }
        }

      }
      var rightData = targetItem?.industryDtoList
      // If the matched parent has no children, rightDatas and the right adapter keep their
      // previous contents.
      if (rightData != null && rightData.size > 0) {
        rightDatas.clear()
        rightDatas.addAll(rightData);
        rightProfessionAdapter.setCurrentCityList(rightDatas);
      }
    } else {

      // Without a prior choice, the right column previews the first parent's children, with
      // nothing marked.
      this.selectedItem = null
      this.rightDatas.clear();

      if (leftDatas.size > 0) {
        if (leftDatas[0].industryDtoList != null && leftDatas[0].industryDtoList?.size!! > 0) {
          this.rightDatas.addAll(leftDatas[0].industryDtoList!!)
          rightProfessionAdapter.setCurrentCityList(rightDatas)
        }

      }

    }

    leftProfessionAdapter.setCurrentCityList(leftDatas);
    fetSearchResultCount()
  }


  fun setOnProfessionClickListener(professionClickListener: OnProfessionClickListener) {
    this.professionClickListener = professionClickListener
  }

  /**
   * isRest true keeps only keyword and sortId; otherwise city, industry and extra filters are
   * added when present.
   */
  private fun fetSearchResultCount(
    isRest: Boolean = false
  ) {

    Tina.build().call(SearchResultCountNewRequest().apply {
      if (!isRest) {
        // The city object is read as three levels: its own name goes to provinceName, first child
        // to cityName, and that child's first child to areaName. Each is set only when non-empty.
        var cityName = currentSelectedCity?.children?.get(0)?.children?.get(0)?.cityName
        if (!TextUtils.isEmpty(cityName)) {
          this.areaName = cityName;
        }

        var parentCityName = currentSelectedCity?.children?.get(0)?.cityName
        if (!TextUtils.isEmpty(parentCityName)) {
          this.cityName = parentCityName;
        }

        var provinceName = currentSelectedCity?.cityName
        if (!TextUtils.isEmpty(provinceName)) {
          this.provinceName = currentSelectedCity?.cityName
        }

        // A chosen child's code wins over the parent code. For example, parent A with child A1
        // sends A1, while parent A alone sends A.
        var industryCode =
          if (selectedItem?.industryDtoList?.get(0)?.industryCode != null) selectedItem?.industryDtoList?.get(
            0
          )?.industryCode else selectedItem?.industryCode

        if (!TextUtils.isEmpty(industryCode)) {
          this.industryCode =
            if (selectedItem?.industryDtoList?.get(0)?.industryCode != null) selectedItem?.industryDtoList?.get(
              0
            )?.industryCode else selectedItem?.industryCode
        }

        if (currentQueryFilterList != null) {
          this.queryFilterList = currentQueryFilterList
        }
      }


      if (!TextUtils.isEmpty(currentKeyword)) {
        this.keyword = currentKeyword
      }
      // A missing sort id is sent as "0".
      this.sortId = if (currentSortId != null) currentSortId else "0"
    })
      .callBack(object : TinaSingleCallBack<SearchResultCountResponse> {
        override fun onSuccess(response: SearchResultCountResponse) {
          val searchBtn = findViewById<TextView>(R.id.bt_search);
          // A count of 0 disables the button and shows the light background, while a positive
          // count enables it. A missing or negative count disables it and leaves the text
          // unchanged.
          if (response.data != null && response.data!!.count >= 0) {
            if (response.data?.count == 0) {
              searchBtn.isClickable = false
              searchBtn.setBackgroundResource(R.drawable.bg_ffa483_ffc498_gradient_20dp)
            } else {
              searchBtn.isClickable = true
              searchBtn.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_20dp)

            }

            // The server's countText is preferred for the label, and the raw count is used when
            // countText is empty.
            if (!response.data?.countText.isNullOrEmpty()) {
              searchBtn.text = "查看${response.data?.countText}条结果"
            } else {
              searchBtn.text = "查看${response.data?.count}条结果"
            }

          } else {
            searchBtn.isClickable = false
            searchBtn.setBackgroundResource(R.drawable.bg_ffa483_ffc498_gradient_20dp)
          }
        }

        // A failed request leaves the button disabled with the light background.
        override fun onFail(msg: TinaException) {
          val searchBtn = findViewById<TextView>(R.id.bt_search);
          searchBtn.isClickable = false
          searchBtn.setBackgroundResource(R.drawable.bg_ffa483_ffc498_gradient_20dp)
        }
      })
      .startCallBack {
        (this.context as SearchEnterpriseActivity).showLoading()
      }
      .endCallBack {
        (this.context as SearchEnterpriseActivity).hideLoading()

      }.request();
  }


}
