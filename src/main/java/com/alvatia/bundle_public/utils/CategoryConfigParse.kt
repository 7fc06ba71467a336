/*
 * Builds an Android form view from a category configuration and keeps the user's answers in the
 * configuration's own TagItem objects. parse resets the shared result and valueMap fields, indexes
 * earlier answers by tag id, and adds a title to a vertical LinearLayout. For each tag item that
 * passes the status, mode, scenario and application-mode checks, it adds a row by tagType: types 1
 * and 2 get a horizontal list of checkboxes, type 3 a colour picker that opens ColorDialog, and
 * type 4 a text field. Each row adds a ResultItemEntity to result.items, and its listeners write
 * changes back into the TagItem's tagContents, selectColorId or inputText. The private builders
 * read result and valueMap, so they only work after parse has assigned both.
 */
package com.alvatia.bundle_public.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.dialog.ColorDialog
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse.TagContents
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse.TagItem

/**
 * Singleton, so the form being built lives in object-level fields; a new parse call replaces
 * result and valueMap, while listeners of earlier rows keep their own captured ResultItemEntity.
 */
object CategoryConfigParse {

    /**
     * Output of parse: view is the assembled form or stays null, and items gets one entry per row
     * of type 1 to 4, in the order the rows were built.
     */
    class ResultEntity {
        var view: View? = null
        var items: MutableList<ResultItemEntity> = mutableListOf()
    }

    /**
     * Per-row record. isMust is true only when tagMust is 1, and a null tagMust is read as 2
     * (optional). errorTips holds the prompt text prepared for that row.
     */
    class ResultItemEntity {
        var isMust: Boolean = false
        var tagItem: EditDemandCategoryConfigResponse.TagItem? = null
        var type: Int = -1// 1 图片选项，2 文字选项，3 颜色选择，4 编辑
        var errorTips: String = ""
        var selected: String = ""
        /**
         * Set only for choice rows, when the adapter binds the custom-entry cell, so the text
         * watcher can change its background.
         */
        var editView: EditText? = null
    }

    /**
     * lastValue is a previously filled config used for prefilling. applicationMode, when not null,
     * limits rows to tags whose applicationMode list contains it. formNewPublicActivity == true
     * drops the divider under the title.
     */
    fun parse(context: Context, config: EditDemandCategoryConfigResponse.EditDemandCategoryConfig, lastValue: EditDemandCategoryConfigResponse.EditDemandCategoryConfig? = null, applicationMode: Int? = null, formNewPublicActivity: Boolean? = null): ResultEntity {
        // Both shared fields must be assigned before any create* helper runs, because each helper
        // reads valueMap and appends to result.items.
        result = ResultEntity()
        valueMap = HashMap()
        lastValue?.let {
            val lastTagItems = it.tagItems
            // Earlier answers are reused only for the same category. A different categoryId leaves
            // valueMap empty, so no row is prefilled.
            if (lastTagItems != null && config.categoryId == it.categoryId) {
                lastTagItems.forEach { item ->
                    item.tagId?.let { tagId ->
                        valueMap[tagId.toInt()] = item
                    }
                }
            }
        }
        // A null tagItems list skips all building and returns a result with a null view and no
        // items.
        config.tagItems?.let { list ->
            if (list.isEmpty()) {
                return result
            }
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val bigLayout = LinearLayout(context)
            bigLayout.orientation = LinearLayout.VERTICAL
            bigLayout.layoutParams = params

            bigLayout.addView(createBigTitle(context, config, bigLayout))
            if (formNewPublicActivity != true){
                bigLayout.addView(createBigLine(context))
            }
            // 2 when the divider was added, 1 otherwise; compared at the end to tell whether any
            // field row followed.
            val headerCount = bigLayout.childCount

            list.forEach {
                // Only tags with applicationStatus 1 and tagMode 1 are considered; any other
                // value, including null, skips the tag.
                if (it.applicationStatus != 1 || it.tagMode != 1) {
                    return@forEach
                }
                // applicationScen is a comma-separated list. For example "1,3" splits to [1, 3]
                // and is kept. A null value becomes "" and splits to [""], so the tag is skipped.
                if ((it.applicationScen
                                ?: "").split(",").contains("1")) {
                    // Example: applicationMode 2 against the tag value "1,2" keeps the row.
                    // Against "1" or a null value, the row is skipped.
                    if (applicationMode != null) {
                        if ((it.applicationMode ?: "").split(",").contains(applicationMode.toString())) {
                        } else {
                            return@forEach
                        }
                    }
                    // A tagType other than 1 to 4 adds no row and no ResultItemEntity.
                    when (it.tagType) {
                        1 -> {
                            val item = createChooseItem(context, it)
                            bigLayout.addView(item)
                        }
                        // Types 1 and 2 share one row layout; createRecyclerView picks image
                        // options for 1 and text contents for 2.
                        2 -> {
                            val item = createChooseItem(context, it)
                            bigLayout.addView(item)
                        }
                        3 -> {
                            val item = createColorChooseItem(context, it)
                            bigLayout.addView(item)
                        }
                        4 -> {
                            val item = createEditItem(context, it)
                            bigLayout.addView(item)
                        }
                    }
                }
            }
            // The title and, unless formNewPublicActivity is true, the divider come first. view is
            // left null when no field follows them.
            if (bigLayout.childCount > headerCount) {
                result.view = bigLayout
            }
        }
        return result
    }


    /**
     * Earlier answers keyed by tagId. The builders look up the current item's tagId here to
     * prefill.
     */
    lateinit var valueMap: HashMap<Int, EditDemandCategoryConfigResponse.TagItem>
    var resultMap = HashMap<Int, ResultItemEntity>()
    /**
     * Assigned at the start of every parse; the builders append to its items list.
     */
    lateinit var result: ResultEntity

    /**
     * Inflating with the parent and attachToRoot false gives the root LinearLayout params without
     * adding it; parse adds it itself. The title view's tag carries the categoryId.
     */
    private fun createBigTitle(context: Context, config: EditDemandCategoryConfigResponse.EditDemandCategoryConfig, parent: ViewGroup?): View {
        val root = LayoutInflater.from(context).inflate(R.layout.publish_demand_detail_bigtitle, parent, false)
        val title = root.findViewById<TextView>(R.id.tv_big_title)
        title.tag = config.categoryId
        title.text = "${config.categoryName}要求"
        return root
    }

    /**
     * Title, option list and divider share one RelativeLayout, positioned by the title's id. When
     * the list hides itself because it has no entries, the whole row is hidden, but its
     * ResultItemEntity has already been added.
     */
    private fun createChooseItem(context: Context, it: TagItem): View {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val rl = RelativeLayout(context)
        rl.layoutParams = params
        val title = createSubTitle(context, it)
        // The title is passed in so the list can switch the title colour as selections change.
        val computerView = createRecyclerView(title, context, it)
        computerView.layoutParams = getStandardRelativeLayoutLayoutParams(context, title.id)
        rl.addView(title)
        rl.addView(computerView)
        rl.addView(createLineEditChooseItem(context, title.id))
        if (computerView.visibility != View.VISIBLE){
            rl.visibility = View.GONE
        }
        return rl
    }

    /**
     * The whole row is clickable and opens the colour dialog. computerView shows the hint until a
     * colour is chosen, and the panel then shows the colour's name and swatch in the same spot.
     */
    private fun createColorChooseItem(context: Context, it: TagItem): View {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val rl = RelativeLayout(context)
        rl.isClickable = true
        rl.layoutParams = params
        val title = createSubTitle(context, it)
        val computerView = createColorChooseView(context, it)
        val panel = createColorPanelView(context, it)
        computerView.layoutParams = getStandardRelativeLayoutLayoutParams(context, title.id)
        panel.layoutParams = getStandardRelativeLayoutLayoutParams(context, title.id)

        val resultItem = ResultItemEntity()
        resultItem.isMust = (it.tagMust ?: 2) == 1
        resultItem.type = it.tagType ?: 0
        resultItem.errorTips = "请选择颜色"
        resultItem.tagItem = it
        result.items.add(resultItem)

        // Passed to every ColorDialog this row opens; it is set here only from the previous
        // answer.
        var colorEntity: ColorDialog.ColorEntity? = null
        // The previous answer's selectColorId is looked up in ColorDialog.resourceMap. An id that
        // isn't in the map leaves the row in its unselected state.
        if (valueMap.containsKey(it.tagId)) {
            colorEntity = ColorDialog.resourceMap[valueMap[it.tagId]?.selectColorId]
            colorEntity?.let {
                resultItem.tagItem?.selectColorId = it.id
                // A single space replaces the empty text, so the hint is no longer drawn while
                // nothing visible is shown under the panel.
                computerView.text = " "
                panel.visibility = View.VISIBLE
                panel.findViewById<TextView>(R.id.color_item_title).text = it.name
                panel.findViewById<ImageView>(R.id.color_item_color).setImageResource(it.ColorRid)
                title.setTextColor(ContextCompat.getColor(context, R.color._a1a1a1))
            }
        }

        // The callback copies the picked entity's id into the TagItem, which is how the answer
        // reaches the caller, and applies the same display changes as the prefill.
        rl.setOnClickListener {
            val cd = ColorDialog(context, colorEntity) { entity ->
                resultItem.tagItem?.selectColorId = entity.id
                computerView.text = " "
                panel.visibility = View.VISIBLE
                panel.findViewById<TextView>(R.id.color_item_title).text = entity.name
                panel.findViewById<ImageView>(R.id.color_item_color).setImageResource(entity.ColorRid)
                title.setTextColor(ContextCompat.getColor(context, R.color._a1a1a1))
            }
            cd.show()
        }

        rl.addView(title)
        rl.addView(computerView)
        // The panel is added after computerView and shares its layout params, so it is drawn on
        // top of it.
        rl.addView(panel)
        rl.addView(createArrowRight(context))
        rl.addView(createLineEdit(context, title.id))
        return rl
    }

    /**
     * A text row: title, the EditText below it, and a divider 45dp under the title.
     */
    private fun createEditItem(context: Context, it: TagItem): View {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val rl = RelativeLayout(context)
        rl.layoutParams = params
        val title = createSubTitle(context, it)
        val computerView = createEditView(title, context, it)
        computerView.layoutParams = getEditTextRelativeLayoutLayoutParams(context, title.id)
        rl.addView(title)
        rl.addView(computerView)
        rl.addView(createLineEdit(context, title.id))
        return rl
    }

    /**
     * The TextView's id is the tagId, or 0, because the row's other children use it as their
     * RelativeLayout anchor. The tag also carries the tagId. The label is editProblem, plus the
     * required marker when tagMust is 1.
     */
    private fun createSubTitle(context: Context, it: TagItem): TextView {
        val secondParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val titleLeftMargin = getDensityInt(16)
        val titleTopMargin = getDensityInt(12)
        secondParams.setMargins(titleLeftMargin, titleTopMargin, 0, 0)
        val tv = TextView(context)
        tv.id = it.tagId ?: 0
        tv.tag = it.tagId
        tv.text = "${it.editProblem}${if (it.tagMust == 1) "（必填）" else ""}"
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        // Context.getColor(int) exists from API 23. Older devices use the Resources overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv.setTextColor(context.getColor(R.color._333333))
        } else {
            tv.setTextColor(context.resources.getColor(R.color._333333))
        }
        tv.layoutParams = secondParams
        return tv
    }

    /**
     * Registers the type-4 ResultItemEntity and returns an EditText. Every edit is copied into
     * tagItem.inputText, and the title turns grey while the field has text.
     */
    private fun createEditView(titleTextView: TextView, context: Context, it: TagItem): EditText {
        val resultItem = ResultItemEntity()
        resultItem.type = it.tagType ?: 0
        resultItem.isMust = (it.tagMust ?: 2) == 1
        resultItem.errorTips = "请填写${it.tagName}"
        resultItem.tagItem = it
        result.items.add(resultItem)
        val editText = EditText(context)
        editText.tag = it.tagId
        editText.hint = it.fillOptionNumTip
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editText.setTextColor(context.getColor(R.color._666666))
        } else {
            editText.setTextColor(context.resources.getColor(R.color._666666))
        }
        editText.setLines(1)
        // A limit of 50 or less, or a null limit, gives a single-line plain-text field. For
        // example, 200 keeps the default input type and no maxLines.
        if ((it.fillOptionNum ?: 0) <= 50) {
            editText.gravity = Gravity.CENTER_VERTICAL
            editText.maxLines = 1
            editText.inputType = InputType.TYPE_CLASS_TEXT
        }
        editText.filters = arrayOf(InputFilter.LengthFilter(it.fillOptionNum ?: 0))
        editText.setBackground(null)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
            ) {
            }

            override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
            ) {
                if (!p0.isNullOrEmpty() && p0.length > 0) {
                    titleTextView.setTextColor(ContextCompat.getColor(context, R.color._a1a1a1))
                } else {
                    titleTextView.setTextColor(ContextCompat.getColor(context, R.color._333333))
                }
            }

            override fun afterTextChanged(p0: Editable) {
                // Writes into the TagItem object that came from the config, so the caller can read
                // the typed text from config.tagItems.
                resultItem.tagItem?.inputText = p0.toString()
            }
        })
        // Prefilling after the watcher is attached makes setText run the watcher, which stores
        // inputText and greys the title exactly as typing would.
        if (valueMap.containsKey(it.tagId)) {
            editText.setText(valueMap[it.tagId]?.inputText)
        }
        return editText
    }

    /**
     * Only a hint (editProblem) is set; the text stays empty until a colour is picked.
     */
    private fun createColorChooseView(context: Context, it: TagItem): TextView {
        val tv = TextView(context)
        tv.tag = it.tagId
        tv.hint = it.editProblem
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv.setTextColor(context.getColor(R.color._333333))
        } else {
            tv.setTextColor(context.resources.getColor(R.color._333333))
        }
        return tv
    }

    /**
     * Inflated without a parent and hidden until a colour is chosen or restored.
     */
    private fun createColorPanelView(context: Context, it: TagItem): View {
        val panel = LayoutInflater.from(context).inflate(R.layout.activity_public_step_view_2_color, null, false)
        panel.visibility = View.GONE
        return panel
    }

    /**
     * Builds the option list for a choice row and restores earlier selections into checkSet. It
     * then replaces tagItem.tagContents with the current selection and sets tagCategoryImages to
     * null. After this call the TagItem carries answers, not options; the adapter keeps the
     * options in list, built before the overwrite.
     */
    private fun createRecyclerView(textTitleView: TextView, context: Context, tagItem: TagItem): RecyclerView {
        // Id of the most recently selected option. When typing custom text would exceed
        // moreOptionNum, this entry is dropped.
        var lastInsertId = 0
        val resultItem = ResultItemEntity()
        resultItem.isMust = (tagItem.tagMust ?: 2) == 1
        // A null source list leaves list null, and the custom entry below is then not added.
        var list: MutableList<ChooseEntity>? = when (tagItem.tagType) {
            1 -> {
                tagItem.tagCategoryImages?.map {
                    ChooseEntity().apply {
                        this.tagType = tagItem.tagType
                        id = it.categoryImageId
                        name = it.categoryImageName
                        url = it.categoryImageUrl
                        isDefault = it.isDefault
                        isEditText = false
                        tagContext = it
                    }
                }?.toMutableList()
            }
            2 -> {
                (tagItem.tagContents?.map {
                    ChooseEntity().apply {
                        this.tagType = tagItem.tagType
                        id = it.contentId
                        name = it.contentName
                        isDefault = it.isDefault
                        isEditText = false
                        tagContext = it
                    }
                }?.toMutableList())
            }
            else -> {
                mutableListOf<ChooseEntity>()
            }
        }
        // Current selection keyed by option id (a null id becomes 0), with -100 for the custom
        // text entry. Checkbox states are read from here on every bind.
        val checkSet = HashMap<Int, ChooseEntity>()
        val rv = RecyclerView(context)
        // -100 为自定义输入项
        if (tagItem.tagFillOption == 2) {
            // The custom entry goes last. It has no tagContext, so it never appears in
            // tagContents; its text is kept in inputText.
            list?.add(ChooseEntity(-100, "", "").apply {
                this.isEditText = true
                this.tagType = tagItem.tagType ?: 1
                this.maxLength = tagItem.fillOptionNum ?: 0
                this.hint = tagItem.fillOptionNumTip ?: ""
            })
        }
        val tagSelectedList = mutableListOf<EditDemandCategoryConfigResponse.TagContents>()
        if (valueMap.containsKey(tagItem.tagId)) {
            val valueItem = valueMap[tagItem.tagId]
            val valueTagContens = valueItem?.tagContents
            // Earlier custom text is restored only when this config also offers the custom entry.
            if (!TextUtils.isEmpty(valueItem?.inputText)) {
                for (it in list ?: emptyList<ChooseEntity>()) {
                    if (it.id == -100) {
                        tagItem.inputText = valueItem?.inputText
                        it.inputStr = valueItem?.inputText ?: ""
                        checkSet[-100] = it
                        break
                    }
                }
            }
            // Each earlier selection is kept only if its id still exists among the current
            // options. For example, earlier ids 5 and 9 against current options 5 and 7 restore
            // only 5, and lastInsertId becomes 5.
            valueTagContens?.forEach {
                when (valueItem?.tagType) {
                    1 -> {
                        for (c in tagItem.tagCategoryImages ?: emptyList<TagContents>()) {
                            if (c.categoryImageId == it.categoryImageId) {
                                // The restored entry is a new object, not the one in list.
                                // Checkboxes still show as checked because they match checkSet by
                                // id.
                                val a = ChooseEntity().apply {
                                    this.tagType = tagItem.tagType ?: 0
                                    id = it.categoryImageId
                                    name = it.categoryImageName
                                    url = it.categoryImageUrl
                                    isDefault = it.isDefault
                                    isEditText = false
                                    tagContext = it
                                }
                                checkSet[a.id ?: 0] = a
                                lastInsertId = a.id ?: 0
                                tagSelectedList.add(it)
                                break
                            }
                        }
                    }
                    2 -> {
                        for (c in tagItem.tagContents ?: emptyList<TagContents>()) {
                            if (c.contentId == it.contentId) {
                                val a = ChooseEntity().apply {
                                    this.tagType = tagItem.tagType ?: 0
                                    id = it.contentId
                                    name = it.contentName
                                    isDefault = it.isDefault
                                    isEditText = false
                                    tagContext = it
                                }
                                checkSet[a.id ?: 0] = a
                                lastInsertId = a.id ?: 0
                                tagSelectedList.add(it)
                                break
                            }
                        }
                    }
                }
            }
        }
        // Defaults are used only when nothing was restored. Both the text contents and the image
        // options are scanned for isDefault == 1.
        if (tagSelectedList.isEmpty()) {

            tagSelectedList.addAll(
                    tagItem.tagContents?.filter { it.isDefault == 1 } ?: listOf()
            )
            tagSelectedList.addAll(
                    tagItem.tagCategoryImages?.filter { it.isDefault == 1 } ?: listOf()
            )
        }
        tagItem.tagContents = tagSelectedList
        tagItem.tagCategoryImages = null

        resultItem.type = tagItem.tagType ?: 0
        resultItem.errorTips = "请选择${tagItem.tagName}"
        resultItem.tagItem = tagItem
        result.items.add(resultItem)

        // Watcher for the custom entry. Non-empty text selects -100 and highlights the field;
        // clearing the text deselects it and restores the grey background.
        val watch2 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                try {
                    val value = p0.toString()
                    resultItem.tagItem?.inputText = value
                    if (TextUtils.isEmpty(value)) {
                        checkSet.remove(-100)
                        resultItem.editView?.setBackgroundResource(R.drawable.bg_f7f7f7_18)
                    } else {
                        if (!checkSet.containsKey(-100)) {
                            for (it in list ?: ArrayList<ChooseEntity>()) {
                                if (it.id == -100) {
                                    // Makes room for the custom entry when the limit is reached.
                                    // Example: moreOptionNum 2, selection {5, 7}, lastInsertId 7
                                    // gives {5, -100}. A null moreOptionNum counts as 0, so any
                                    // existing selection loses its latest entry.
                                    if (checkSet.size != 0 && checkSet.size >= (tagItem.moreOptionNum ?: 0)) {
                                        checkSet.remove(lastInsertId)
                                    }
                                    checkSet[-100] = it
                                    // The custom entry is filtered out here because it has no
                                    // tagContext, so tagContents lists only real options.
                                    val selectedValues = checkSet.values
                                            .filter {
                                                it.tagContext != null
                                            }
                                            .map {
                                                it.tagContext!!
                                            }
                                    resultItem.tagItem?.tagContents = selectedValues.toMutableList()
                                    // Rebinding refreshes the checkboxes after an option was
                                    // removed from checkSet.
                                    rv.adapter?.notifyDataSetChanged()
                                    break
                                }
                            }
                        }
                        resultItem.editView?.setBackgroundResource(R.drawable.bg_fcefe6_18_side_ff6900_1)
                    }
                } catch (e: Exception) {
                    // Any exception in this handler is printed and ignored, so a failure leaves
                    // the text in place and the selection as it was.
                    e.printStackTrace()
                }
            }
        }

        // The initial title colour reflects selections restored from the earlier answer.
        if (checkSet.size > 0) {
            textTitleView.setTextColor(ContextCompat.getColor(context, R.color._a1a1a1))
        } else {
            textTitleView.setTextColor(ContextCompat.getColor(context, R.color._333333))
        }

        rv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Only an empty, non-null list hides the view, and createChooseItem then hides the whole
        // row.
        if (list?.size == 0) {
            rv.visibility = View.GONE
        }
        rv.adapter = object : BaseRecyclerAdapter<ChooseEntity>(context, list) {
            override fun getItemViewType(position: Int): Int {
                // View type 0 is the custom text cell and 1 is a checkbox cell; getItemLayoutId
                // maps each type to its layout.
                return if ((dataList[position] as ChooseEntity).isEditText) {
                    0
                } else {
                    1
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return if (viewType == 0) {
                    R.layout.activity_public_step_view_2_edittext
                } else {
                    R.layout.activity_public_step_view_2_checkbox
                }
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: ChooseEntity) {
                if (item.isEditText) {
                    val editView = holder.getEditText(R.id.edit)
                    resultItem.editView = editView
                    // Removing before adding keeps a recycled view from holding watch2 more than
                    // once, which would run each edit twice.
                    editView.removeTextChangedListener(watch2)
                    editView.addTextChangedListener(watch2)
                    editView.hint = if (TextUtils.isEmpty(item.hint)) "其他" else item.hint
                    editView.filters = arrayOf(InputFilter.LengthFilter(item.maxLength))
                    // Text is filled only into an empty field, so rebinding after
                    // notifyDataSetChanged does not overwrite what the user is typing.
                    if (editView.text.isNullOrEmpty()) {
                        editView.setText(resultItem.tagItem?.inputText)
                    }
                    if (!checkSet.containsKey(-100)) {
                        editView.setBackgroundResource(R.drawable.bg_f7f7f7_18)
                    }
                } else {
                    val check = holder.getView(butterknife.R.id.title) as CheckBox
                    // The checked state is always taken from checkSet by id, so any refresh
                    // redraws the current selection.
                    check.isChecked = checkSet.containsKey(item.id)
                    check.text = item.name
                    check.setOnClickListener {
                        if (item.tagContext != null) {
                            // By the time the listener runs, the click has already toggled
                            // isChecked, so true means the user just checked this box.
                            if (check.isChecked) {
                                if (tagItem.tagOption == 1) {
                                    // 单选
                                    checkSet.clear()
                                    resultItem.tagItem?.inputText = ""
                                    checkSet[item.id ?: 0] = item
                                    lastInsertId = item.id ?: 0
                                    Handler(Looper.getMainLooper()).post {
                                        notifyDataSetChanged()
                                    }
                                } else {
                                    // 多选
                                    if (checkSet.size < (tagItem.moreOptionNum ?: 0)) {
                                        checkSet[item.id ?: 0] = item
                                        lastInsertId = item.id ?: 0
                                    } else {
                                        ZbjToast.show(ZbjContainer.getInstance().topActivity as Context, "最多可选择${tagItem.moreOptionNum}项")
                                        check.isChecked = false
                                    }
                                }
                            } else {
                                checkSet.remove(item.id ?: 0)
                            }
                            if (checkSet.size > 0) {
                                textTitleView.setTextColor(ContextCompat.getColor(context, R.color._a1a1a1))
                            } else {
                                textTitleView.setTextColor(ContextCompat.getColor(context, R.color._333333))
                            }
                            resultItem.tagItem?.let {
                                // Rebuilds tagContents from every entry in checkSet that has a
                                // tagContext. The values come out in HashMap order, not in the
                                // order they were selected.
                                val selectedValues = checkSet.values
                                        .filter {
                                            it.tagContext != null
                                        }
                                        .map {
                                            it.tagContext!!
                                        }
                                it.tagContents = selectedValues.toMutableList()
                            }
                        }
                    }
                }
            }
        }
        return rv
    }


    /**
     * An 8.5dp chevron at the right edge, 53dp from the top of the colour row.
     */
    private fun createArrowRight(context: Context): View {
        val arrowSize = getDensityFloat(8.5f).toInt()
        val arrwoParams = RelativeLayout.LayoutParams(arrowSize, arrowSize)
        arrwoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        arrwoParams.topMargin = getDensityInt(53)
        arrwoParams.rightMargin = getDensityInt(16)
        val arrow = ImageView(context)
        arrow.layoutParams = arrwoParams
        arrow.scaleType = ImageView.ScaleType.CENTER
        arrow.setImageResource(R.drawable.arrow_small)
        return arrow
    }

    private fun createLine(context: Context): View {
        val lineparams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDensityFloat(0.5f).toInt())
        lineparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        val line = View(context)
        line.layoutParams = lineparams
        line.setBackgroundColor(context.resources.getColor(R.color._E5E5E5))
        return line
    }

    /**
     * Divider for the colour and text rows, 45dp below the title.
     */
    private fun createLineEdit(context: Context, anchor: Int): View {
        val lineparams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDensityFloat(0.5f).toInt())
        lineparams.addRule(RelativeLayout.BELOW, anchor)
        lineparams.topMargin = getDensityInt(45)
        val line = View(context)
        line.layoutParams = lineparams
        line.setBackgroundColor(context.resources.getColor(R.color._E5E5E5))
        return line
    }

    /**
     * Divider for choice rows, 58dp below the title to leave room for the checkbox list.
     */
    private fun createLineEditChooseItem(context: Context, anchor: Int): View {
        val lineparams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDensityFloat(0.5f).toInt())
        lineparams.addRule(RelativeLayout.BELOW, anchor)
        lineparams.topMargin = getDensityInt(58)
        val line = View(context)
        line.layoutParams = lineparams
        line.setBackgroundColor(context.resources.getColor(R.color._E5E5E5))
        return line
    }

    /**
     * Full-width divider under the big title, sized for the LinearLayout it is added to.
     */
    private fun createBigLine(context: Context): View {
        val lineparams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDensityFloat(0.5f).toInt())
        val line = View(context)
        line.layoutParams = lineparams
        line.setBackgroundColor(context.resources.getColor(R.color._E5E5E5))
        return line
    }

    /**
     * Places a view under the anchor and aligns it with the anchor's left edge, so it gets the
     * title's 16dp indent. Top and bottom margins default to 14dp.
     */
    private fun getStandardRelativeLayoutLayoutParams(context: Context, anchor: Int, topMargin: Int? = null, bottomMargin: Int? = null): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.apply {
            setMargins(0, getDensityInt(topMargin ?: 14), 0, getDensityInt(bottomMargin ?: 14))
            addRule(RelativeLayout.BELOW, anchor)
            addRule(RelativeLayout.ALIGN_LEFT, anchor)
        }
        return params
    }

    /**
     * The text field is not left-aligned with the title; it gets a 13dp left margin and 3dp top
     * and bottom margins by default.
     */
    private fun getEditTextRelativeLayoutLayoutParams(context: Context, anchor: Int, topMargin: Int? = null, bottomMargin: Int? = null): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.apply {
            setMargins(getDensityInt(13), getDensityInt(topMargin ?: 3), 0, getDensityInt(bottomMargin ?: 3))
            addRule(RelativeLayout.BELOW, anchor)
        }
        return params
    }

    /**
     * Uses the system display density, not the Context's, and truncates. For example, 16 at
     * density 2.75 gives 44.0 and returns 44.
     */
    private fun getDensityInt(value: Int): Int {
        val density = Resources.getSystem().displayMetrics.density;
        return (value * density).toInt()
    }

    /**
     * Returns an unrounded float, and callers truncate it. For example, 8.5 at density 3.0 gives
     * 25.5, which the arrow uses as 25px.
     */
    private fun getDensityFloat(value: Float): Float {
        val density = Resources.getSystem().displayMetrics.density;
        return value * density
    }

    /**
     * One cell in a choice list. tagContext is the source TagContents copied into tagContents when
     * the cell is selected. maxLength, hint and inputStr are used only by the custom entry with id
     * -100.
     */
    class ChooseEntity(
            var id: Int? = null,
            var name: String? = null,
            var url: String? = null,
            var isDefault: Int? = null
    ) {
        var isEditText: Boolean = false
        var maxLength: Int = 0
        var tagContext: TagContents? = null
        var tagType: Int = 1
        var hint: String = ""
        var inputStr: String = ""
    }
}
