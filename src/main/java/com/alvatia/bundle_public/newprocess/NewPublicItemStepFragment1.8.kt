package com.alvatia.bundle_public.newprocess

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_public.dialog.BudgetDialog
import com.alvatia.bundle_public.dialog.DemandScrollview
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.BigaoMoneyRequest
import com.alvatia.bundle_public.model.BigaoMoneyResponse
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_public.model.PublishReqDTOX

// First publish step: fetches the recommended trade mode and price range,
// predicts the category from the demand title and content, and scrolls
// the step views into place.
class NewPublicItemStepFragment1(optionId: Int) : BasePublicItemStepFragment() {

    var averageMinPrice: String? = null

    var budgetEntity: BudgetDialog.BudgetEntity? = null

    var submitData: PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()

    fun fetchRecmdMode(baseCategory2Id: Int) {
        Tina.build().call(BigaoMoneyRequest().also {
            it.categoryId = baseCategory2Id.toString().toInt()
        })
            .callBack(object : TinaSingleCallBack<BigaoMoneyResponse>() {
                override fun onSuccess(response: BigaoMoneyResponse) {
                    response.data?.let {
                        //设置猪八戒的预算金额
                        if (response.data?.mode2MinPrice == null || (response.data?.mode2MinPrice != null && response.data?.mode2MinPrice == 0)) {
                            if (response.data?.mode3MinPrice != null && response.data?.mode3MinPrice != 0) {
                                setAvgPriceBigao(response.data?.mode3MinPrice!!)
                            }
                        } else {
                            setAvgPriceBigao(response.data?.mode2MinPrice!!)
                        }

                        // A null or empty allowModes leaves the solution and price views
                        // untouched. Any non-empty list shows the price row, and only a
                        // single-element ["1"] hides the trade-mode chooser.
                        if (response.data?.allowModes != null && response.data?.allowModes!!.size > 0) {
                            if (response.data?.allowModes!!.size == 1 && response.data?.allowModes!![0] == "1") {
                                requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility =
                                    View.GONE
                            }else{
                                requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility =
                                    View.VISIBLE
                                //设置默认选中的交易模式
                                if (response.data?.recmdMode == "2") {
                                    currentRecmdMode = 2
                                } else {
                                    currentRecmdMode = 1
                                }

                                // Redraws the list so the selection follows the new
                                // currentRecmdMode.
                                requireView().findViewById<RecyclerView>(R.id.step_view_1_solution_recycler)
                                    .adapter?.notifyDataSetChanged()
                            }
                            requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                                View.VISIBLE
                        }

                        //赋值绩效的有参考意义的预算值
                        if (response.data?.averageMinPrice != null) {
                            // Only non-null values overwrite, so an earlier
                            // averageMinPrice/averageMaxPrice survives a response that omits them.
                            averageMinPrice = response.data?.averageMinPrice!!
                        }

                        if (response.data?.averageMaxPrice != null) {
                            averageMaxPrice = response.data?.averageMaxPrice!!
                        }
                        val currentText =
                            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text
                        // The suggestion is evaluated only once the user has entered a price, a
                        // budget is chosen, and a reference minimum is known. averageMinPrice must
                        // parse as an Int, or toInt() throws.
                        if (!TextUtils.isEmpty(currentText.toString().trim()) && budgetEntity != null && averageMinPrice != null) {
                            // Text containing "-" is a range, so its lower bound priceMin is
                            // compared. Otherwise the single value in priceMax is compared. For
                            // example, a range of 500-1000 against averageMinPrice "800" gives 500
                            // < 800, so the hint is shown.
                            if (requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                                    .trim().contains("-")
                            ) {
                                //取最小值
                                if (budgetEntity!!.priceMin!! < averageMinPrice!!.toInt()) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_min_price).text =
                                        averageMinPrice
                                    requireView().findViewById<TextView>(R.id.tv_max_price).text =
                                        averageMaxPrice
                                    requireView().findViewById<TextView>(R.id.tv_price_range).text =
                                        Html.fromHtml("建议设置<font color=\"#ff6900\">${averageMinPrice}-${averageMaxPrice}</font>元的预算，可以吸引TOP10的优质人才参与你的任务")
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility =
                                        View.GONE
                                }
                            } else {
                                //取最大值
                                if (budgetEntity!!.priceMax!! < averageMinPrice!!.toInt()) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_min_price).text =
                                        averageMinPrice
                                    requireView().findViewById<TextView>(R.id.tv_max_price).text =
                                        averageMaxPrice
                                    requireView().findViewById<TextView>(R.id.tv_price_range).text =
                                        Html.fromHtml("建议设置<font color=\"#ff6900\">${averageMinPrice}-${averageMaxPrice}</font>元的预算，可以吸引TOP10的优质人才参与你的任务")
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility =
                                        View.GONE
                                }
                            }
                        }

                        // Runs only when data is non-null, after the fields above are updated.
                        fetchBudgetMoney()
                    }
                }

                // Failure is ignored, so the views keep their previous state.
                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    private fun initYc(tempTitle: String, tempContent: String) {
        // Prediction is skipped when employ is set. The cast throws if the host activity is not a
        // NewPublicActivity.
        if ((activity as NewPublicActivity).employ) {
            return
        }
        Tina.build()
            .call(PredicCategoryRequest().also {
                it.demandTitle = tempTitle
                it.content = tempContent
                it.publishType = 1
            })
            .callBack(object : TinaSingleCallBack<PredicCategoryResponse>() {
                override fun onSuccess(response: PredicCategoryResponse) {
                    // Only the first prediction is used. An empty or null list changes nothing.
                    if (response.data != null && response.data!!.size > 0) {
                        requireView().findViewById<TextView>(R.id.step_view_1_category_text)
                            ?.let {
                                it.text = response.data!![0].baseCategoryName
                            }
                        submitData.baseCategory1Id = response.data!![0].baseCategory1Id
                        submitData.baseCategory1Name = response.data!![0].baseCategory1Name
                        submitData.baseCategory2Id = response.data!![0].baseCategory2Id
                        submitData.baseCategory2Name = response.data!![0].baseCategory2Name
                        submitData.baseCategoryId = response.data!![0].baseCategoryId
                        submitData.baseCategoryName = response.data!![0].baseCategoryName

                        // A non-null flag other than "0" switches to the ZhuanJing style and hides
                        // the solution, price and contact sections, so no price fetch is made.
                        if (response.data!![0].drillingCateFlag != null && response.data!![0].drillingCateFlag != "0") {
                            drillingCateFlag = response.data!![0].drillingCateFlag
                            requireView().findViewById<LinearLayout>(R.id.step_view_1_solution)
                                .visibility = View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_step3_container).visibility =
                                View.GONE

                            (requireActivity() as NewPublicActivity).displayStyleZhuanJing(true)
                        } else {
                            // Throws if the predicted baseCategoryId is null.
                            fetchBigaoMoney(response.data!![0].baseCategoryId!!)

                            // A null currentFromDetail counts as not coming from detail, so the
                            // style is reset.
                            if (currentFromDetail != true) {
                                // Any exception here is dropped, including a failed cast when the
                                // top activity is another class; the style is then simply not
                                // reset.
                                try {
                                    (ZbjContainer.getInstance().topActivity as NewPublicActivity).displayStyleZhuanJing(
                                        false
                                    )
                                } catch (ex : Exception) {
                                }
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            })
            .request()
    }

    /**
     * Scrolls only when the contact section is showing. A hidden section leaves the scroll
     * position as is.
     */
    fun scrollToContacts() {
        val llStep3Container = requireView().findViewById<LinearLayout>(R.id.ll_step3_container)
        if (llStep3Container?.visibility == View.VISIBLE) {
            // The on-screen y is read now, before the post, so the scroll target uses the current
            // position rather than one measured after pending layout.
            val location = IntArray(2)
            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title).getLocationOnScreen(location)
            // Posted so scrollTo runs on the view's message queue after pending layout passes.
            requireView().findViewById<DemandScrollview>(R.id.scroll_step_one).post {
                requireView().findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(0, location[1])
            }
        }
    }

    // Scrolls so that the given view sits about halfway down its screen position
    private fun scrollToPosition(view: View) {
        // As above, the position is captured before the post, so later layout changes do not
        // affect the target.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        requireView().findViewById<DemandScrollview>(R.id.scroll_step_one).post {
            requireView().findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(0, location[1] / 2)
        }
    }

}
