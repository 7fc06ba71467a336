/*
 * Base bottom dialog for picking something to send in an IM chat, sized to fill the window and
 * split into two tabbed lists with a shared search box. onCreate inflates the layout, then wires
 * the clicks, sets the title from funcType, lets the subclass set up the lists and calls the
 * subclass's requestList. The active tab is read from the visibility of the two tab underlines.
 * Each tab keeps its own search word in mSearchWord1 or mSearchWord2, swapped in and out of the
 * search box on tab switches. Subclasses fill the lists, call showEmpty or hideEmpty, and report
 * sends through sendListener.
 */
package com.alvatia.bundle_im.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_public.dialog.BottomDialog

abstract class IMFunctionDialog(val ctx: Context, val funcType: FuncType, val userId: String?
) : BottomDialog(ctx) {
    companion object {
        /**
         * Maps a position to a FuncType; any index outside 0 to 3, for example 7 or -1, falls back
         * to TYPE_SERVICE.
         */
        fun getFuncTypeByIndex(index: Int) =
            when (index) {
                0 -> FuncType.TYPE_SERVICE
                1 -> FuncType.TYPE_CASE
                2 -> FuncType.TYPE_TASK
                3 -> FuncType.TYPE_ORDER
                else -> FuncType.TYPE_SERVICE
            }

        /**
         * Colors only the first match of keyWord in title. For example, title "red apple" with
         * keyWord "apple" gives start 4 and end 9, so characters 4 to 8 turn orange. With no
         * match, the plain title is set.
         */
        fun setHighlightWord(textView: TextView?, title: String?, keyWord: String) {
            var start = title?.indexOf(keyWord) ?: 0
            if (start < 0) {
                textView?.text = title
                return
            }
            var end = start + keyWord.length
            val spannableString = SpannableString(title)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF6900")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView?.text = spannableString
        }
    }

    /**
     * Subclasses read this after a successful send; it stays null until setDialogSendListener is
     * called.
     */
    var sendListener: SvrCaseVitaeDialog.SvrCaseVitaeDialogSendListener? = null

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setDialogSendListener(svrCaseVitaeDialogSendListener: SvrCaseVitaeDialog.SvrCaseVitaeDialogSendListener): IMFunctionDialog {
        this.sendListener = svrCaseVitaeDialogSendListener
        return this
    }

    /**
     * One search word per tab, first and second; the search box shows only the active tab's word,
     * so the other tab's word is kept here.
     */
    protected var mSearchWord1: String = ""
    protected var mSearchWord2: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window as Window
        //让dialog在底部出现
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 高度为从顶端起始到最底
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        // Every later step uses findViewById, so the layout must be set before setClickListener,
        // setTitle, initList and requestList.
        setContentView(R.layout.layout_dialog_im_function)
        setCanceledOnTouchOutside(true)
        setClickListener()

        setTitle()
        initList()
        // initList runs before requestList, so both RecyclerViews have a layout manager before a
        // subclass sets an adapter.
        requestList()

        /**
         * 设置dialog的touch事件，触摸时dismiss
         */
        val decorView = window?.decorView
        // Touches that reach the decor view close the dialog; returning true consumes them.
        decorView?.setOnTouchListener { _, _ ->
            dismiss()
            true
        }

        // 设置root_container的touch事件，隐藏键盘
        findViewById<QMUIRoundLinearLayout>(R.id.root_container).setOnTouchListener { _, _ ->
            hideSoftInput()
            // Consuming touches on the content card keeps them from reaching the decor view's
            // dismiss listener, so tapping inside only hides the keyboard.
            true
        }
    }

    private fun setTitle() {
        findViewById<TextView>(R.id.func_type_name).setText(
            when (funcType) {
                // TYPE_SERVICE takes the else branch along with any other value.
                FuncType.TYPE_CASE -> R.string.im_select_case
                FuncType.TYPE_TASK -> R.string.im_select_task
                FuncType.TYPE_ORDER -> R.string.im_select_order
                else -> R.string.im_select_service
            }
        )
    }

    private fun setClickListener() {
        // 点击关闭
        findViewById<LinearLayout>(R.id.ll_close).setOnClickListener {
            dismiss()
        }

        // 点击搜索
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // The trimmed box text becomes the active tab's search word, which requestList then
            // reads; for example, "  logo " is stored as "logo".
            val keyword = findViewById<EditText>(R.id.et_search).text?.toString()?.trim() ?: ""
            hideSoftInput()
            if (isFirstTab()) {
                mSearchWord1 = keyword
            } else {
                mSearchWord2 = keyword
            }
            // 没有搜索条件
            findViewById<TextView>(R.id.tv_empty_info).setText(
                if (keyword.isEmpty()) R.string.im_select_empty_normal else R.string.im_select_search_empty
            )
            // The empty message is chosen just before: an empty keyword gives the normal empty
            // text, otherwise the no-search-result text.
            requestList()
        }

        // 点击tab1
        findViewById<RelativeLayout>(R.id.tab_1_content).setOnClickListener {
            // The underlines flip first, so isFirstTab is already true when requestList runs
            // below.
            hideSoftInput()
            findViewById<RecyclerView>(R.id.tab_1_list).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.tab_2_list).visibility = View.GONE
            findViewById<View>(R.id.tab_1_line).visibility = View.VISIBLE
            findViewById<View>(R.id.tab_2_line).visibility = View.GONE
            findViewById<TextView>(R.id.tab_1).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tab_2).setTextColor(Color.parseColor("#666666"))

            // The box still holds the text of the tab being left, so it is saved as tab 2's word
            // before tab 1's word is put back.
            mSearchWord2 = findViewById<EditText>(R.id.et_search).text?.toString()?.trim() ?: ""
            findViewById<EditText>(R.id.et_search).setText(mSearchWord1)

            hideEmpty()
            val firstRecyclerView = findViewById<RecyclerView>(R.id.tab_1_list)
            // A list with no child views, never loaded or loaded empty, is fetched again; a filled
            // list is only shown.
            if (firstRecyclerView.childCount == 0) {
                requestList()
            }
        }

        // 点击tab2
        findViewById<RelativeLayout>(R.id.tab_2_content).setOnClickListener {
            // Mirrors the tab 1 handler with the two tabs' roles swapped.
            hideSoftInput()
            findViewById<RecyclerView>(R.id.tab_1_list).visibility = View.GONE
            findViewById<RecyclerView>(R.id.tab_2_list).visibility = View.VISIBLE
            findViewById<View>(R.id.tab_1_line).visibility = View.GONE
            findViewById<View>(R.id.tab_2_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tab_1).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.tab_2).setTextColor(Color.parseColor("#333333"))

            mSearchWord1 = findViewById<EditText>(R.id.et_search).text?.toString()?.trim() ?: ""
            findViewById<EditText>(R.id.et_search).setText(mSearchWord2)

            hideEmpty()
            val secondRecyclerView = findViewById<RecyclerView>(R.id.tab_2_list)
            if (secondRecyclerView.childCount == 0) {
                requestList()
            }
        }
    }

    open fun initList() {
        // A transparent 10dp divider spaces the items; the one decoration object is shared by both
        // lists.
        val itemDecoration = HorizontalDividerItemDecoration.Builder(ctx)
            .color(Color.TRANSPARENT)
            .size(ZbjConvertUtils.dip2px(ctx, 10f))
            .build()
        findViewById<RecyclerView>(R.id.tab_1_list).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.tab_2_list).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.tab_1_list).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.tab_2_list).addItemDecoration(itemDecoration)
    }

    /**
     * 请求列表
     */
    abstract fun requestList()

    /**
     * 当前处于第一个tab
     */
    fun isFirstTab(): Boolean {
        // Tab 1 counts as active only when its underline is visible and tab 2's is not; the tab
        // handlers always set one to VISIBLE and the other to GONE.
        return findViewById<View>(R.id.tab_1_line).visibility == View.VISIBLE
                && findViewById<View>(R.id.tab_2_line).visibility != View.VISIBLE
    }

    open fun showEmpty() {
        // Both lists are hidden, not just the active one; hideEmpty does not show them again, so
        // callers set list visibility themselves.
        findViewById<RecyclerView>(R.id.tab_1_list).visibility = View.GONE
        findViewById<RecyclerView>(R.id.tab_2_list).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
    }

    fun hideEmpty() {
        findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
    }

    fun hideSoftInput() {
        // Uses the search box's window token; HIDE_NOT_ALWAYS does not hide a keyboard that was
        // shown with SHOW_FORCED.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.et_search).windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
