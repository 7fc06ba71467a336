/*
 * Runs the shopping cart screen, which holds two cart lists (brands and patents) plus a tabbed
 * strip of recommended listings below them. The view model loads the data, and startObserve routes
 * each LiveData result into the adapters or into views built by hand. Selection state lives on
 * each cart item (checked, sureChecked), while the edit mode flag lives on the view model. Every
 * click that changes selection is followed by calculateCount and showManageAll, which re-derive
 * the totals and the header checkboxes from the adapter data. Checkout joins the chosen items into
 * two delimited strings for getPayUrl, and the returned URL opens in the web container.
 */
package com.alvatia.bundle_looktm.shopcar

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.hydra.doraemon.setStatusBarLightMode
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityDealShoppingCarBinding
import com.telnoren.lite.databinding.ItemSearchBrandRecommendBinding
import com.telnoren.lite.databinding.ItemSearchPatentRecommendBinding
import com.telnoren.lite.databinding.ItemSearchShopRecommendBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toVisibility
import com.tencent.qcloud.tim.uikit.utils.CenteredImageSpan
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.bundle_looktm.view.dialog.ConfirmDialog
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.StatusBarHelper
import org.json.JSONObject

class ShoppingCarActivity: BaseActivity() {

    /**
     * Holds the shared screen state read here: manageModel (edit mode), currentType
     * (recommendation tab) and the LiveData observed in startObserve.
     */
    val viewModel: ShoppingCarViewModel by viewModels()

    // Binds to the layout set by setContentView
    val binding: ActivityDealShoppingCarBinding by lazy {
        ActivityDealShoppingCarBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Created in initAdapter and never replaced; later data arrives through setNewData, so every
     * handler reads the current list through carBrandAdapter.data.
     */
    private lateinit var carBrandAdapter: CarBrandAdapter
    private lateinit var carPatentAdapter: CarPatentAdapter


    /**
     * Decides whether a Loading state shows the blocking loading dialog: true for onResume loads,
     * false for pull-to-refresh. It starts as null, which the true == check treats like false.
     */
    private var isShowLOading: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0F)
        setStatusBarLightMode(this as Activity)
        // The lazy binding reads the first child of the content view, so setContentView has to
        // come before initView, the first code that touches binding.
        setContentView(R.layout.activity_deal_shopping_car)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading in onResume refreshes the cart each time the screen returns to the foreground,
        // for example after checkout or a detail page.
        initData()
    }

    private fun initView() {
        binding.ivBack.clickWithTrigger {
            onBackPressed()
        }

        binding.ivSearch.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", null))
            RouterHelper.toSearch(this)
        }

        binding.btnEmpty.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_search", null))
            val bundle = Bundle()
            ZbjContainer.getInstance().goBundle(this, "main", bundle)
        }

        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color._ff6900))
        // Pull-to-refresh clears isShowLOading so the Loading state doesn't also open the dialog
        // over the swipe spinner; HideLoading later stops the spinner.
        binding.swipeRefresh.setOnRefreshListener {
            isShowLOading = false
            viewModel.loadData()
            viewModel.loadRecommend()
        }

        binding.tvManage.clickWithTrigger {
            // Toggles edit mode. In edit mode every item can be selected for deletion; otherwise
            // only items whose orderTradeInfoDTO status is "2" take part in totals and checkout.
            viewModel.manageModel = !viewModel.manageModel
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_addOrDelete",
                if (viewModel.manageModel) "0" else "1"
            ))
            // Edit mode swaps the checkout bar (llBuy) for the delete bar (llManage) and changes
            // the toggle's label.
            if (viewModel.manageModel) {
                binding.llBuy.visibility = View.GONE
                binding.llManage.visibility = View.VISIBLE
                binding.tvManage.text = "完成"
            } else {
                binding.llBuy.visibility = View.VISIBLE
                binding.llManage.visibility = View.GONE
                binding.tvManage.text = "编辑"
            }
            // The adapters take the new mode and are fully rebound, so every row redraws its
            // checkbox for the mode.
            carBrandAdapter.setManageModels(viewModel.manageModel)
            carPatentAdapter.setManageModels(viewModel.manageModel)
            carBrandAdapter.notifyDataSetChanged()
            carPatentAdapter.notifyDataSetChanged()
            // A section's select-all box stays visible in edit mode and, outside it, only while
            // that section has at least one status "2" item to select.
            binding.cbBrand.visibility = (viewModel.manageModel ||
                    (carBrandAdapter.data.any { it.orderTradeInfoDTO?.status == "2" })).toVisibility()
            binding.cbPatent.visibility = (viewModel.manageModel ||
                    ( carPatentAdapter.data.any { it.orderTradeInfoDTO?.status == "2" })).toVisibility()
            // The header boxes use a different rule in each mode, so they are recomputed right
            // after the switch.
            showManageAll()
        }

        // Acts only while cbBrand is visible. The toggled value goes to every brand item whatever
        // its status, but calculateCount then counts only status "2" items.
        binding.llBrandCb.clickWithTrigger {
            if (binding.cbBrand.visibility == View.VISIBLE) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("all_trademark", null))
                binding.cbBrand.isChecked = !binding.cbBrand.isChecked
                carBrandAdapter.data.forEach {
                    it.checked = binding.cbBrand.isChecked
                }
                carBrandAdapter.notifyDataSetChanged()
                calculateCount()
                showManageAll()
            }
        }

        binding.llPatentCb.clickWithTrigger {
            if (binding.cbPatent.visibility == View.VISIBLE) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("all_patentmark", null))
                binding.cbPatent.isChecked = !binding.cbPatent.isChecked
                carPatentAdapter.data.forEach {
                    it.checked = binding.cbPatent.isChecked
                }
                carPatentAdapter.notifyDataSetChanged()
                calculateCount()
                showManageAll()
            }
        }

        // The body runs only while the box is pressed, so the isChecked writes in showManageAll
        // don't re-enter it. A press checks or unchecks every item in both lists and sets the
        // brand, patent and shop header boxes to match.
        binding.cbManageAll.setOnCheckedChangeListener { _, isChecked ->
            if (binding.cbManageAll.isPressed) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_select_all", null))
                carBrandAdapter.data.forEach {
                    it.checked = isChecked
                }
                carPatentAdapter.data.forEach {
                    it.checked = isChecked
                }
                carBrandAdapter.notifyDataSetChanged()
                carPatentAdapter.notifyDataSetChanged()
                binding.cbBrand.isChecked = isChecked
                binding.cbPatent.isChecked = isChecked
                binding.cbShop.isChecked = isChecked
                calculateCount()
            }
        }

        // Checkout uses only checked items with status "2"; the click log records how many were
        // picked before validation.
        binding.btnBuy.clickWithTrigger {
            val brandList = carBrandAdapter.data
                .filter { it.orderTradeInfoDTO?.status == "2" && it.checked }
            val patentList = carPatentAdapter.data
                .filter { it.orderTradeInfoDTO?.status == "2" && it.checked }

            val mList = brandList + patentList
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("pay_shopping", mList.size.string("0")))

            // Nothing picked: a toast shows and no request is made.
            if (mList.isEmpty()) {
                DealToastUtils.show(this, "请至少选择一件商品结算")
                return@clickWithTrigger
            }

            // Brands and patents can't be paid together, so after this check at most one of the
            // two loops below adds anything.
            if (brandList.isNotEmpty() && patentList.isNotEmpty()) {
                DealToastUtils.show(this, "只能选择同一类商品进行结算")
                return@clickWithTrigger
            }

            // itemStr joins entries with ";" and cartIdStr joins cart ids with "*". For example,
            // brand items with trade ids 11 and 12 and cart ids 5 and 6 give cartIdStr "5*6" and
            // itemStr "11-<orderType>-7;12-<orderType>-7", plus the extra fixed segment after any
            // entry whose sureChecked is set.
            var itemStr = ""
            var cartIdStr = ""
            brandList.forEach {
                if (itemStr.isNotEmpty()) {
                    itemStr += ";"
                }
                itemStr += it.orderTradeInfoDTO?.id + "-" + SearchDealType.BRAND.orderType
                // A sureChecked item adds a second ";"-separated entry right after its own, so one
                // cart item can add two entries to itemStr.
                itemStr += "-7" + (if (it.sureChecked) ";576216550-99-7" else "")
                if (cartIdStr.isNotEmpty()) {
                    cartIdStr += "*"
                }
                cartIdStr += it.id.string()
            }
            patentList.forEach {
                if (itemStr.isNotEmpty()) {
                    itemStr += ";"
                }
                itemStr += it.orderTradeInfoDTO?.id + "-" + SearchDealType.PATENT.orderType
                itemStr += "-7" + (if (it.sureChecked) ";576216552-99-7" else "")
                if (cartIdStr.isNotEmpty()) {
                    cartIdStr += "*"
                }
                cartIdStr += it.id.string()
            }
            // The URL comes back through payUrlBean, which startObserve opens in the web
            // container.
            viewModel.getPayUrl(itemStr, cartIdStr)
        }

        // Deletion collects the cart ids (it.id) of all checked items in both lists, whatever
        // their status, so it works in edit mode where any item can be checked.
        binding.btnManageDelete.clickWithTrigger {
            val ids = arrayListOf<String>()
            ids.addAll(carBrandAdapter.data.filter { it.checked }.map { it.id.string() })
            ids.addAll(carPatentAdapter.data.filter { it.checked }.map { it.id.string() })
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("delete_shopping", ids.size.string("0")))
            if (ids.isEmpty()) {
                DealToastUtils.show(this, "请至少选择一件商品")
                return@clickWithTrigger
            }
            // Nothing is removed until the user confirms in showDelDialog.
            showDelDialog(ids)
        }

        initAdapter()
        initTab()
    }

    /**
     * Marks this load as one that may show the loading dialog, then asks for both the cart and the
     * recommendations for the current tab.
     */
    private fun initData() {
        isShowLOading = true
        viewModel.loadData()
        viewModel.loadRecommend()
    }

    /**
     * Recomputes the total, the selected count and the checkout button label from the checked
     * status "2" items in both adapters. Each brand adds its constPrice (missing counts as "0")
     * plus 200 if sureChecked, and each patent adds constPrice plus 80 if sureChecked. For
     * example, a brand at "1000" with sureChecked and a patent at "300.5" without it give 1500.5.
     */
    private fun calculateCount(){

        val brandList = carBrandAdapter.data
            .filter { it.orderTradeInfoDTO?.status == "2" && it.checked }
        val patentList = carPatentAdapter.data
            .filter { it.orderTradeInfoDTO?.status == "2" && it.checked }

        val list = brandList + patentList

        var count = 0f
        brandList.forEach {
            count += (it.orderTradeInfoDTO?.constPrice.string("0").toFloat() +
                    if (it.sureChecked) 200 else 0)
        }
        patentList.forEach {
            count += (it.orderTradeInfoDTO?.constPrice.string("0").toFloat() +
                    if (it.sureChecked) 80 else 0)
        }
        // toInt truncates, so the 1500.5 example shows as 1500.
        binding.tvBuyPrice.text = count.toInt().string()
        binding.tvBuyCount.text = "已选择 "+ list.size.string("0") + " 件"
        binding.btnBuy.text = "去结算（"+ list.size.string("0") + "）"
    }

    /**
     * Syncs the three header boxes with item state. In edit mode a box is checked when every item
     * in its scope is checked. Outside edit mode it is checked when no status "2" item is
     * unchecked, so items with other statuses are ignored. An empty scope counts as checked under
     * both rules.
     */
    private fun showManageAll(){
        val manageList = carBrandAdapter.data + carPatentAdapter.data
        if (viewModel.manageModel) {
            binding.cbManageAll.isChecked = manageList.all { it.checked }
            binding.cbBrand.isChecked = carBrandAdapter.data.all { it.checked }
            binding.cbPatent.isChecked = carPatentAdapter.data.all { it.checked }
        } else {
            binding.cbManageAll.isChecked = !manageList.any { it.orderTradeInfoDTO?.status == "2" && !it.checked }
            binding.cbBrand.isChecked = !carBrandAdapter.data.any { it.orderTradeInfoDTO?.status == "2" && !it.checked }
            binding.cbPatent.isChecked = !carPatentAdapter.data.any { it.orderTradeInfoDTO?.status == "2" && !it.checked }
        }
    }

    /**
     * The first, empty callback does nothing. The second calls deleteProductFromCart with the
     * given cart ids; the refreshed list then comes back through resultList.
     */
    private fun showDelDialog(ids: List<String>) {
        ConfirmDialog(
            this,
            "提示",
            "您确定删除选中的商品么?",
            "取消",
            "确定",
            { },
            { viewModel.deleteProductFromCart(ids) }
        ).show()
    }

    /**
     * Both adapters start empty and are filled by setNewData in the resultList observer. Child
     * clicks are matched by view id and indexed by position into the adapter's current data.
     */
    private fun initAdapter() {
        carBrandAdapter = CarBrandAdapter(arrayListOf())
        carBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_checkbox -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_choice_brand", carBrandAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    // Flips only this row's selection. showManageAll then updates the header
                    // boxes, and the calculateCount call after the when block updates the totals.
                    carBrandAdapter.data[position].checked = !carBrandAdapter.data[position].checked
                    showManageAll()
                    carBrandAdapter.notifyDataSetChanged()
                }
                R.id.rl_img, R.id.tv_name -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_brand", carBrandAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    RouterHelper.toBrandDealDetail(this, carBrandAdapter.data[position].orderTradeInfoDTO?.id.string(), "7")
                }

                // Toggles the add-on for this row only. The total changes through the
                // calculateCount that follows, by 200 for a brand.
                R.id.ll_sure -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_online_otarize_brand", carBrandAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    carBrandAdapter.data[position].sureChecked = !carBrandAdapter.data[position].sureChecked
                    carBrandAdapter.notifyItemChanged(position)
                }

                // Shows the price breakdown card for this item; the second argument is 0 here and
                // 2 in the patent adapter.
                R.id.ll_price_detail -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_priceDetail_brand", carBrandAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    binding.cardSumpayMoneyView.visibility = View.VISIBLE
                    binding.cardSumpayMoneyView.setData(carBrandAdapter.data[position], 0)
                }
                // Opens a brand search with an empty keyword, narrowed by the item's category.
                R.id.btn_same -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("similarity_brand", carBrandAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    RouterHelper.toSearchBrand(this, "", carBrandAdapter.data[position].orderTradeInfoDTO?.category)
                }
                // Deleting a single row goes through the same confirm dialog as bulk delete, with
                // a one-element id list.
                R.id.btn_delete -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_delete_brand", carBrandAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    val ids = arrayListOf<String>()
                    ids.add(carBrandAdapter.data[position].id.string())
                    showDelDialog(ids)
                }
            }

            // Runs after every branch, including the navigation ones, so the totals match the
            // selection after any child click.
            calculateCount()
        }
        binding.rvBrand.layoutManager = LinearLayoutManager(this)
        binding.rvBrand.adapter = carBrandAdapter

        // Mirrors the brand adapter's handling. It differs in log names, the detail route, a price
        // card type of 2, an 80 add-on in calculateCount, and a similar search that uses the
        // item's tradeName.
        carPatentAdapter = CarPatentAdapter(arrayListOf())
        carPatentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_checkbox -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_choice_patent", carPatentAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    carPatentAdapter.data[position].checked = !carPatentAdapter.data[position].checked
                    showManageAll()
                    carPatentAdapter.notifyDataSetChanged()
                }
                R.id.rl_img, R.id.tv_name -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_patent", carPatentAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    RouterHelper.toPatentDealDetail(this, carPatentAdapter.data[position].orderTradeInfoDTO?.id.string(), "7")
                }

                R.id.ll_sure -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_online_otarize_patent", carPatentAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    carPatentAdapter.data[position].sureChecked = !carPatentAdapter.data[position].sureChecked
                    carPatentAdapter.notifyItemChanged(position)
                }

                R.id.ll_price_detail -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_priceDetail_patent", carPatentAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    binding.cardSumpayMoneyView.visibility = View.VISIBLE
                    binding.cardSumpayMoneyView.setData(carPatentAdapter.data[position], 2)
                }
                R.id.btn_same -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("similarity_patent", carPatentAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    RouterHelper.toSearchPatent(this, carPatentAdapter.data[position].orderTradeInfoDTO?.tradeName.string())
                }
                R.id.btn_delete -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_delete_patent", carPatentAdapter.data[position].orderTradeInfoDTO?.id.string()))
                    val ids = arrayListOf<String>()
                    ids.add(carPatentAdapter.data[position].id.string())
                    showDelDialog(ids)
                }
            }

            calculateCount()
        }
        binding.rvPatent.layoutManager = LinearLayoutManager(this)
        binding.rvPatent.adapter = carPatentAdapter
    }

    /**
     * Wires the four recommendation tabs to onTabSelected. Only the brand and patent tabs log a
     * click.
     */
    private fun initTab() {

        binding.llTabBrand.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab_brand", null))
            onTabSelected(0)
        }

        binding.llTabPatent.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab_patent", null))
            onTabSelected(1)
        }

        binding.llTabShop.clickWithTrigger {
            onTabSelected(2)
        }

        binding.llTabCopyright.clickWithTrigger {
            onTabSelected(3)
        }
    }

    /**
     * Styles the chosen tab (color _333333, bold, indicator shown), dims the other three, sets
     * viewModel.currentType and requests recommendations. Position 0 and any value other than 1 to
     * 3 fall to the brand case.
     */
    private fun onTabSelected(position: Int) {
        when (position) {
            1 -> {
                binding.tvTabBrand.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabBrand.typeface = Typeface.DEFAULT
                binding.ivTabBrand.visibility = View.GONE

                binding.tvTabPatent.setTextColor(toColor(R.color._333333, resources))
                binding.tvTabPatent.typeface = Typeface.DEFAULT_BOLD
                binding.ivTabPatent.visibility = View.VISIBLE

                binding.tvTabShop.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabShop.typeface = Typeface.DEFAULT
                binding.ivTabShop.visibility = View.GONE

                binding.tvTabCopyright.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabCopyright.typeface = Typeface.DEFAULT
                binding.ivTabCopyright.visibility = View.GONE

                viewModel.currentType = SearchDealType.PATENT
                viewModel.loadRecommend()
            }

            2 -> {
                binding.tvTabBrand.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabBrand.typeface = Typeface.DEFAULT
                binding.ivTabBrand.visibility = View.INVISIBLE

                binding.tvTabPatent.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabPatent.typeface = Typeface.DEFAULT
                binding.ivTabPatent.visibility = View.INVISIBLE

                binding.tvTabShop.setTextColor(toColor(R.color._333333, resources))
                binding.tvTabShop.typeface = Typeface.DEFAULT_BOLD
                binding.ivTabShop.visibility = View.VISIBLE

                binding.tvTabCopyright.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabCopyright.typeface = Typeface.DEFAULT
                binding.ivTabCopyright.visibility = View.INVISIBLE

                viewModel.currentType = SearchDealType.SHOP
                viewModel.loadRecommend()
            }

            3 -> {
                binding.tvTabBrand.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabBrand.typeface = Typeface.DEFAULT
                binding.ivTabBrand.visibility = View.INVISIBLE

                binding.tvTabPatent.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabPatent.typeface = Typeface.DEFAULT
                binding.ivTabPatent.visibility = View.INVISIBLE

                binding.tvTabShop.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabShop.typeface = Typeface.DEFAULT
                binding.ivTabShop.visibility = View.INVISIBLE

                binding.tvTabCopyright.setTextColor(toColor(R.color._333333, resources))
                binding.tvTabCopyright.typeface = Typeface.DEFAULT_BOLD
                binding.ivTabCopyright.visibility = View.VISIBLE

                viewModel.currentType = SearchDealType.COPYRIGHT
                viewModel.loadRecommend()
            }

            else -> {
                binding.tvTabBrand.setTextColor(toColor(R.color._333333, resources))
                binding.tvTabBrand.typeface = Typeface.DEFAULT_BOLD
                binding.ivTabBrand.visibility = View.VISIBLE

                binding.tvTabPatent.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabPatent.typeface = Typeface.DEFAULT
                binding.ivTabPatent.visibility = View.INVISIBLE

                binding.tvTabShop.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabShop.typeface = Typeface.DEFAULT
                binding.ivTabShop.visibility = View.INVISIBLE

                binding.tvTabCopyright.setTextColor(toColor(R.color._666666, resources))
                binding.tvTabCopyright.typeface = Typeface.DEFAULT
                binding.ivTabCopyright.visibility = View.INVISIBLE

                viewModel.currentType = SearchDealType.BRAND
                viewModel.loadRecommend()
            }
        }
    }

    /**
     * Registers observers through ob for loading state, the pay URL, the cart list and the three
     * recommendation lists.
     */
    override fun startObserve() {

        // HideLoading also ends the pull-to-refresh spinner, so both ways of loading finish in one
        // place.
        ob(viewModel.loadingState) {
            if (it is LoadState.HideLoading) {
                hideLoading()
                binding.swipeRefresh.isRefreshing = false
            } else if (it is LoadState.Loading) {
                // The dialog appears only for loads started with isShowLOading set to true, such
                // as the onResume reload.
                if (true == isShowLOading) {
                    showLoading()
                }
            } else if (it is LoadState.Success) {
                // Success and Fail show a toast only when they carry a non-empty message.
                if (!it.message.isNullOrEmpty()) {
                    DealToastUtils.show(this, it.message.string())
                }
            } else if (it is LoadState.Fail) {
                if (!it.message.isNullOrEmpty()) {
                    DealToastUtils.show(this, it.message.string())
                }
            }
        }

        // Opens the returned pay URL in the web container under a fixed title.
        ob(viewModel.payUrlBean) {
            val bundle = Bundle()
            bundle.putString("url", it.url)
            bundle.putString("title", "确认订单")
            ZbjContainer.getInstance().goBundle(this, "web", bundle)
        }

        // Splits the response by productType: "0" fills the brand list and "2" fills the patent
        // list. In each case the first matching group is used, and null products become an empty
        // list. isShowLOading goes back to true, so the next non-refresh load can show the dialog
        // again.
        ob(viewModel.resultList) {
            isShowLOading = true
            val brandList = it.filter { it.productType == "0" }[0].products ?: arrayListOf()
            val patentList = it.filter { it.productType == "2" }[0].products ?: arrayListOf()

            // The empty-state view shows only when both lists are empty.
            if (brandList.size == 0 && patentList.size == 0) {
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.llEmpty.visibility = View.GONE
            }

            // sureChecked is re-read from each item's extendInfo JSON: it is true only when
            // hasNotarization is "1". If parsing fails, the item keeps its current value.
            brandList.forEach {
                try {
                    it.sureChecked = JSONObject(it.extendInfo.string()).getString("hasNotarization").string() == "1"
                } catch (e: Exception) {
                }
            }
            patentList.forEach {
                try {
                    it.sureChecked = JSONObject(it.extendInfo.string()).getString("hasNotarization").string() == "1"
                } catch (e: Exception) {
                }
            }

            binding.llBrand.visibility = brandList.isNotEmpty().toVisibility()
            binding.llPatent.visibility = patentList.isNotEmpty().toVisibility()

            // Same visibility rule as the edit toggle, but applied to the fresh lists before they
            // reach the adapters.
            binding.cbBrand.visibility = (viewModel.manageModel ||
                    (brandList.any { it.orderTradeInfoDTO?.status == "2" })).toVisibility()
            binding.cbPatent.visibility = (viewModel.manageModel ||
                    ( patentList.any { it.orderTradeInfoDTO?.status == "2" })).toVisibility()

            // The adapters must hold the new lists before calculateCount and showManageAll run,
            // since both read adapter data.
            carBrandAdapter.setNewData(brandList)
            carPatentAdapter.setNewData(patentList)

            calculateCount()
            showManageAll()

            // The bottom bar and the edit toggle appear only when at least one list has items.
            binding.rlButton.visibility = (brandList.isNotEmpty() || patentList.isNotEmpty()).toVisibility()
            binding.tvManage.visibility = (brandList.isNotEmpty() || patentList.isNotEmpty()).toVisibility()

        }

        // Builds the brand recommendation pages by hand into the strip it shares with the other
        // tabs. Each non-null item becomes a card, and the cards are grouped six per page.
        ob(viewModel.searchBrandRecommendRep) { list ->

            binding.horizontalScrollView.visibility = list.isNotEmpty().toVisibility()
            // For brands, the scroll indicator shows only with more than six cards, which means
            // more than one page.
            binding.llShortcutsIndicator.visibility = (list.size > 6).toVisibility()

            val brandViewList = arrayListOf<View>()
            list.filterNotNull().forEach {
                val brandView = layoutInflater.inflate(R.layout.item_search_brand_recommend, null)
                val itemBinding = ItemSearchBrandRecommendBinding.bind(brandView)

                // An image is loaded only for a non-empty sampleImg.
                if (!it.sampleImg.isNullOrEmpty()) {
                    GlideUtils.showImage(
                        itemBinding.ivBrand,
                        it.sampleImg,
                        R.drawable.ic_brand_default,
                        R.drawable.ic_brand_default
                    )
                }

                itemBinding.tvType.text = "适用类目：${it.registApplycation}"
                itemBinding.tvPrice0.visibility = View.GONE
                // rangePrice "1" is a range. An empty, "0" or equal lowerPrice shows upperPrice
                // with "以下". An upperPrice that is empty, "0" or fails the numeric comparison shows
                // lowerPrice with "以上". Otherwise both are shown, so "100" and "500" give "100 -
                // 500".
                val price = when (it.rangePrice) {
                    "1" -> {
                        if (it.lowerPrice.isNotEmpty() && it.lowerPrice != "0" && it.lowerPrice != it.upperPrice) {
                            // lowerPrice <= upperPrice compares the bounds as numbers.
                            if (it.upperPrice.isNotEmpty() && it.upperPrice != "0" && it.lowerPrice.toDouble() <= it.upperPrice.toDouble()) {
                                // This branch is reached only when the two strings differ but are
                                // equal as numbers, such as "200" and "200.0", because equal
                                // strings already fell through to the outer else.
                                if (it.lowerPrice.toDouble() == it.upperPrice.toDouble()) {
                                    itemBinding.tvPriceTitle.visibility = View.VISIBLE
                                    itemBinding.tvPriceUnit.text = "以下"
                                    it.upperPrice.string()
                                } else {
                                    itemBinding.tvPriceTitle.visibility = View.VISIBLE
                                    itemBinding.tvPriceUnit.text = ""
                                    it.lowerPrice + " - " + it.upperPrice
                                }
                            } else {
                                itemBinding.tvPriceTitle.visibility = View.VISIBLE
                                itemBinding.tvPriceUnit.text = "以上"
                                it.lowerPrice.string()
                            }
                        } else {
                            itemBinding.tvPriceTitle.visibility = View.VISIBLE
                            itemBinding.tvPriceUnit.text = "以下"
                            it.upperPrice.string()
                        }
                    }
                    "2" -> {
                        // rangePrice "2" shows constPrice, with originalPrice shown struck through
                        // only when it is non-empty and not "0".
                        itemBinding.tvPriceTitle.visibility = View.VISIBLE
                        itemBinding.tvPriceUnit.text = ""
                        itemBinding.tvPrice0.visibility = (!it.originalPrice.isNullOrEmpty() && it.originalPrice != "0").toVisibility()
                        itemBinding.tvPrice0.text = it.originalPrice.string()
                        itemBinding.tvPrice0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        it.constPrice.string()
                    }
                    "3" -> {
                        // rangePrice "3" hides the price title and shows fixed text instead of a
                        // number; any other value leaves the price blank.
                        itemBinding.tvPriceTitle.visibility = View.GONE
                        itemBinding.tvPriceUnit.text = ""
                        "面议"
                    }
                    else -> ""
                }

                itemBinding.tvPrice.text = price.string()

                // The rbTag badge shows the first label whose name contains the given text and is
                // hidden when there is none.
                val tagStrList =
                    it.labelDTOS?.filterNotNull()?.filter { it.labelName.contains("多类别") }
                if (tagStrList.isNullOrEmpty()) {
                    itemBinding.rbTag.visibility = View.GONE
                } else {
                    itemBinding.rbTag.visibility = View.VISIBLE
                    itemBinding.rbTag.text = tagStrList[0].labelName
                }

                // Label ids decide which of the four tag icons are shown; a null labelDTOS list
                // hides them all through the == true checks.
                val idLabelList = it.labelDTOS?.filterNotNull()?.map { it.labelId }

                itemBinding.ivTagReal.visibility = (idLabelList?.contains("69") == true).toVisibility()
                itemBinding.ivTagPrice.visibility = (idLabelList?.contains("70") == true).toVisibility()
                itemBinding.ivTagReturn.visibility = (idLabelList?.contains("71") == true).toVisibility()
                itemBinding.ivTagTime.visibility = (idLabelList?.contains("72") == true).toShown()

                // Tapping a card logs its mainId and opens the brand detail page with mainId and
                // sceneId.
                itemBinding.root.clickWithTrigger { _ ->
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_brand", it.mainId.string()))
                    RouterHelper.toBrandDealDetail(this, it.mainId, it.sceneId)
                }

                brandViewList.add(brandView)
            }

            // The page count is the card count divided by six, rounded up. For example, 14 cards
            // give 14 / 6 = 2 plus 1 for the remainder 2, so 3 pages. No cards give no pages.
            val wanShu = brandViewList.size % 6
            val linearLayoutCount = brandViewList.size / 6 + if (wanShu > 0) 1 else 0

            // The strip is shared by all tabs, so it is cleared before the new pages are added.
            binding.llScroll.removeAllViews()

            for (i in 0 until linearLayoutCount) {
                val linearLayout =
                    layoutInflater.inflate(R.layout.item_page_horizontal_scrollview, null)

                val linear1 = linearLayout.findViewById<LinearLayout>(R.id.linear1)
                val linear2 = linearLayout.findViewById<LinearLayout>(R.id.linear2)

                linear1.removeAllViews()
                linear2.removeAllViews()

                // On page i, cards i*6 to i*6+2 fill the first row and i*6+3 to i*6+5 fill the
                // second. On the last page of 14 cards only indices 12 and 13 exist, so the second
                // row stays empty.
                if (brandViewList.size > i * 6) {
                    linear1.addView(brandViewList[i * 6])
                }
                if (brandViewList.size > i * 6 + 1) {
                    linear1.addView(brandViewList[i * 6 + 1])
                }
                if (brandViewList.size > i * 6 + 2) {
                    linear1.addView(brandViewList[i * 6 + 2])
                }
                if (brandViewList.size > i * 6 + 3) {
                    linear2.addView(brandViewList[i * 6 + 3])
                }
                if (brandViewList.size > i * 6 + 4) {
                    linear2.addView(brandViewList[i * 6 + 4])
                }
                if (brandViewList.size > i * 6 + 5) {
                    linear2.addView(brandViewList[i * 6 + 5])
                }
                binding.llScroll.addView(linearLayout)
            }
            // The scroll resets to the start because the strip's content has just been replaced.
            binding.horizontalScrollView.scrollTo(0, 0)
            // Moves the indicator thumb with left padding equal to (track width − thumb width) ×
            // scrollX / (content width − viewport width), with a minimum of 1. For example, a
            // track of 100, a thumb of 20, content of 1000, a viewport of 400 and scrollX of 300
            // give 80 × 0.5 = 40.
            binding.horizontalScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                binding.llShortcutsIndicator.setPadding(
                    (((binding.llShortcutsIndicator.width - binding.viewShortcutsIndicator.width)
                            * (scrollX / (binding.horizontalScrollView.getChildAt(0).width - binding.horizontalScrollView.width).toFloat()))
                        .toInt().coerceAtLeast(1)),
                    0,
                    0,
                    0
                )
            }

        }

        // Builds patent recommendation cards into the same shared strip, with the same
        // six-per-page layout and indicator. Unlike brands, the indicator shows whenever the list
        // is non-empty.
        ob(viewModel.searchPatentRecommendRep) { list ->

            binding.llShortcutsIndicator.visibility = list.isNotEmpty().toVisibility()
            binding.horizontalScrollView.visibility = list.isNotEmpty().toVisibility()

            val brandViewList = arrayListOf<View>()
            list.filterNotNull().forEach {
                val brandView =
                    layoutInflater.inflate(R.layout.item_search_patent_recommend, null)
                val itemBinding = ItemSearchPatentRecommendBinding.bind(brandView)

                if (!it.imagePath.isNullOrEmpty()) {
                    GlideUtils.showImage(
                        itemBinding.ivBrand,
                        it.imagePath,
                        R.drawable.ic_brand_default,
                        R.drawable.ic_brand_default
                    )
                }

                itemBinding.tvName.text = it.tradeName.string()
                itemBinding.tvPrice0.visibility = View.GONE
                // priceType "1" and "2" both show constPrice (missing becomes "0"), with
                // originalPrice struck through when it is non-empty and not "0". "3" hides the
                // title and shows fixed text, and any other value leaves the price blank.
                val price = when (it.priceType) {
                    "1", "2" -> {
                        val price = it.constPrice.string("0").string()
                        itemBinding.tvPriceTitle.visibility = View.VISIBLE
                        itemBinding.tvPrice0.visibility = (!it.originalPrice.isNullOrEmpty() && it.originalPrice != "0").toVisibility()
                        itemBinding.tvPrice0.text = it.originalPrice.string()
                        itemBinding.tvPrice0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        price
                    }
                    "3" -> {
                        itemBinding.tvPriceTitle.visibility = View.GONE
                        "面议"
                    }
                    else -> ""
                }

                itemBinding.tvPrice.text = price.string()

                // Same label-id-to-icon rule as the brand cards.
                val idLabelList = it.labelDTOS?.filterNotNull()?.map { it.labelId }

                itemBinding.ivTagReal.visibility = (idLabelList?.contains("69") == true).toVisibility()
                itemBinding.ivTagPrice.visibility = (idLabelList?.contains("70") == true).toVisibility()
                itemBinding.ivTagReturn.visibility = (idLabelList?.contains("71") == true).toVisibility()
                itemBinding.ivTagTime.visibility = (idLabelList?.contains("72") == true).toShown()

                // Tapping a card logs its id and opens the patent detail page with id and sceneId.
                itemBinding.root.clickWithTrigger { _ ->
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_patent", it.id.string()))
                    RouterHelper.toPatentDealDetail(this, it.id, it.sceneId)
                }

                brandViewList.add(brandView)
            }

            val wanShu = brandViewList.size % 6
            val linearLayoutCount = brandViewList.size / 6 + if (wanShu > 0) 1 else 0

            binding.llScroll.removeAllViews()

            for (i in 0 until linearLayoutCount) {
                val linearLayout =
                    layoutInflater.inflate(R.layout.item_page_horizontal_scrollview, null)

                val linear1 = linearLayout.findViewById<LinearLayout>(R.id.linear1)
                val linear2 = linearLayout.findViewById<LinearLayout>(R.id.linear2)

                linear1.removeAllViews()
                linear2.removeAllViews()

                if (brandViewList.size > i * 6) {
                    linear1.addView(brandViewList[i * 6])
                }
                if (brandViewList.size > i * 6 + 1) {
                    linear1.addView(brandViewList[i * 6 + 1])
                }
                if (brandViewList.size > i * 6 + 2) {
                    linear1.addView(brandViewList[i * 6 + 2])
                }
                if (brandViewList.size > i * 6 + 3) {
                    linear2.addView(brandViewList[i * 6 + 3])
                }
                if (brandViewList.size > i * 6 + 4) {
                    linear2.addView(brandViewList[i * 6 + 4])
                }
                if (brandViewList.size > i * 6 + 5) {
                    linear2.addView(brandViewList[i * 6 + 5])
                }
                binding.llScroll.addView(linearLayout)
            }
            binding.horizontalScrollView.scrollTo(0, 0)
            binding.horizontalScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                binding.llShortcutsIndicator.setPadding(
                    (((binding.llShortcutsIndicator.width - binding.viewShortcutsIndicator.width)
                            * (scrollX / (binding.horizontalScrollView.getChildAt(0).width - binding.horizontalScrollView.width).toFloat()))
                        .toInt().coerceAtLeast(1)),
                    0,
                    0,
                    0
                )
            }

        }

        // Builds shop recommendation cards into the same shared strip, six per page. The indicator
        // shows whenever the list is non-empty.
        ob(viewModel.searchShopRecommendRep) { list ->

            binding.llShortcutsIndicator.visibility = list.isNotEmpty().toVisibility()
            binding.horizontalScrollView.visibility = list.isNotEmpty().toVisibility()

            val shopViewList = arrayListOf<View>()
            list.filterNotNull().forEach {
                val shopView = layoutInflater.inflate(R.layout.item_search_shop_recommend, null)
                val itemBinding = ItemSearchShopRecommendBinding.bind(shopView)

                if (!it.shopPicture.isNullOrEmpty()) {
                    GlideUtils.showImage(
                        itemBinding.ivImg,
                        it.shopPicture,
                        R.drawable.ic_brand_default,
                        R.drawable.ic_brand_default
                    )
                }

                // The title is cleared first because the styled text below is appended, not set.
                itemBinding.tvTitle.text = ""
                // terrace picks a platform badge drawable; any unlisted value gets the fallback
                // badge.
                val shopImg = BitmapFactory.decodeResource(resources, when(it.terrace) {
                    "1" -> R.drawable.tag_search_result_shop_tianmao
                    "2" -> R.drawable.tag_search_result_shop_shoujitaobao
                    "3" -> R.drawable.tag_search_result_shop_jingdong
                    "12" -> R.drawable.tag_search_result_shop_pinduoduo
                    else -> R.drawable.tag_search_result_shop_other
                })
                // The first three characters "012" are placeholders. The image span over indices 0
                // to 3 draws the badge in their place, and the shop title follows after the space.
                itemBinding.tvTitle.append(SpannableString("012 ${it.shopTitle}").apply {
                    setSpan(CenteredImageSpan(this@ShoppingCarActivity, shopImg), 0, 3,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })


                itemBinding.tvPrice0.visibility = View.GONE
                // Shop prices are built as one string with the unit text inline. For example,
                // lower "100" and upper "500" give "¥ 100 - ¥ 500", lower "500" and upper "100"
                // give "500以上", and an empty or "0" lower gives the upper value followed by "以下".
                val price = when (it.priceType) {
                    "1" -> {
                        if (it.lowerPrice.isNotEmpty() && it.lowerPrice != "0") {
                            if (it.upperPrice.isNotEmpty() && it.upperPrice != "0") {
                                // The numeric checks run only after both bounds are known to be
                                // non-empty and not "0".
                                if (it.lowerPrice.toDouble() == it.upperPrice.toDouble()) {
                                    it.upperPrice + "以下"
                                } else if (it.lowerPrice.toDouble() > it.upperPrice.toDouble()) {
                                    it.lowerPrice + "以上"
                                } else {
                                    "¥ ${it.lowerPrice} - ¥ ${it.upperPrice}"
                                }
                            } else {
                                "¥ ${it.lowerPrice}以上"
                            }
                        } else {
                            it.upperPrice + "以下"
                        }
                    }
                    "2" -> {
                        // priceType "2" shows "¥ " plus constPrice, with originalPrice struck
                        // through when it is non-empty and not "0".
                        itemBinding.tvPrice0.visibility = (!it.originalPrice.isNullOrEmpty() && it.originalPrice != "0").toVisibility()
                        itemBinding.tvPrice0.text = it.originalPrice.string()
                        itemBinding.tvPrice0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        "¥ " + it.constPrice
                    }
                    "3" -> {
                        "面议"
                    }
                    else -> ""
                }

                itemBinding.tvPrice.text = price.string()

                // Each shop card also shows its category name under the fixed label.
                itemBinding.tvCategory.text = "网店类目：${it.shopCategoryName}"

                itemBinding.root.clickWithTrigger { }

                shopViewList.add(shopView)
            }

            // Same page math and two-row split as the brand cards, applied to the shop cards.
            val wanShu = shopViewList.size % 6
            val linearLayoutCount = shopViewList.size / 6 + if (wanShu > 0) 1 else 0

            binding.llScroll.removeAllViews()

            for (i in 0 until linearLayoutCount) {
                val linearLayout =
                    layoutInflater.inflate(R.layout.item_page_horizontal_scrollview, null)

                val linear1 = linearLayout.findViewById<LinearLayout>(R.id.linear1)
                val linear2 = linearLayout.findViewById<LinearLayout>(R.id.linear2)

                linear1.removeAllViews()
                linear2.removeAllViews()

                if (shopViewList.size > i * 6) {
                    linear1.addView(shopViewList[i * 6])
                }
                if (shopViewList.size > i * 6 + 1) {
                    linear1.addView(shopViewList[i * 6 + 1])
                }
                if (shopViewList.size > i * 6 + 2) {
                    linear1.addView(shopViewList[i * 6 + 2])
                }
                if (shopViewList.size > i * 6 + 3) {
                    linear2.addView(shopViewList[i * 6 + 3])
                }
                if (shopViewList.size > i * 6 + 4) {
                    linear2.addView(shopViewList[i * 6 + 4])
                }
                if (shopViewList.size > i * 6 + 5) {
                    linear2.addView(shopViewList[i * 6 + 5])
                }
                binding.llScroll.addView(linearLayout)
            }
            binding.horizontalScrollView.scrollTo(0, 0)
            binding.horizontalScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                binding.llShortcutsIndicator.setPadding(
                    (((binding.llShortcutsIndicator.width - binding.viewShortcutsIndicator.width)
                            * (scrollX / (binding.horizontalScrollView.getChildAt(0).width - binding.horizontalScrollView.width).toFloat()))
                        .toInt().coerceAtLeast(1)),
                    0,
                    0,
                    0
                )
            }

        }

    }

}
