/*
 * Search bar with an edit field, a clear icon and a search icon. Text is submitted through
 * doSearch from the Enter or search key or the IME search action. doSearch logs the click, rejects
 * an empty keyword unless allowEmpty is set, and passes the trimmed keyword to the Callback. A
 * TextWatcher reports every edit through onTextChange and hides the search icon while there is
 * text. Views are bound by ButterKnife in the constructor, and initView needs that binding.
 */
package com.alvatia.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

public class SearchLiveContentView extends RelativeLayout {

    /**
     * Filled in by SearchLiveContentView_ViewBinding during ButterKnife.bind.
     */
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.search_et)
    EditText navTitleET;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearch;

    /**
     * When true, a blank keyword still reaches onKeywordRefresh as an empty string.
     */
    private boolean allowEmpty = false;
    private Callback callback;

    public SearchLiveContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.include_search_content, this);
        // Binding must follow the inflate, since it looks the child views up by id, and must
        // precede initView, which uses navTitleET.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        navTitleET.addTextChangedListener(mWatcher);
        navTitleET.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter and the search key count only on key-down, so one press submits once.
                if ((KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) || (KeyEvent.KEYCODE_SEARCH == keyCode)) {
                    // The search key matches on any action, so this inner check limits the search
                    // to key-down while still consuming key-up.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        doSearch();
                    }
                    return true;
                }
                return false;
            }
        });

        navTitleET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before searching so the results are not covered.
                    manager.hideSoftInputFromWindow(SearchLiveContentView.this.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void doSearch() {
        String keyWord = navTitleET.getText().toString().trim();
        // The click is logged before validation, so blank submissions are logged too.
        ClickElement clickElement = new ClickElement("searchbtn", keyWord);
        ZbjClickManager.getInstance().insertNormalLog(clickElement);
        // Whitespace-only input is blank here because the keyword is trimmed.
        if ("".equals(keyWord)) {
            navTitleET.forceLayout();
            if (!allowEmpty) {
                ZbjToast.show(getContext(), Settings.resources.getString(R.string.enter_search_keywords));
                return;
            }
        }
        if (null != callback) {
            callback.onKeywordRefresh(keyWord);
        }
    }

    public void setHintText(String hintStr) {
        navTitleET.setHint(hintStr);
    }

    private final TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable arg0) {
            if (callback != null) {
                // Passes the untrimmed text, unlike doSearch, which trims it.
                callback.onTextChange(getKeyword());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void onTextChanged(CharSequence premiss, int arg1, int arg2, int arg3) {
            // The search icon shows only while the field is empty.
            if (premiss.length() > 0){
                ivSearch.setVisibility(GONE);
            } else {
                ivSearch.setVisibility(VISIBLE);
            }
        }
    };

    @OnClick(R.id.search_et)
    void searchEditClick() {
        if (navTitleET.getText().length() > 0){
            ivSearch.setVisibility(GONE);
        } else {
            ivSearch.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.img_clear)
    void deleteContent() {
        // Clearing fires the TextWatcher, so callers get onTextChange with an empty string and the
        // search icon comes back.
        navTitleET.setText("");
    }

    public void setClearIconVisible(int visibility) {
        imgClear.setVisibility(visibility);
    }

    public void setKeyword(String keyWord) {
        if (navTitleET != null) {
            // Setting the text fires the TextWatcher, so onTextChange runs as if the user typed.
            navTitleET.setText(keyWord);
        }
        if (navTitleET != null && navTitleET.getText() != null) {
            // Moves the cursor to the end of the new text.
            navTitleET.setSelection(navTitleET.getText().length());
        }
    }

    public String getKeyword() {
        // Returns an empty string before binding, when the field is still null.
        if (navTitleET == null) {
            return "";
        }
        return navTitleET.getText().toString();
    }

    public EditText getSearchEditText() {
        return navTitleET;
    }

    public void setAllowEmpty(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * 关键字刷新
         */
        void onKeywordRefresh(String keyword);

        /**
         * 文本内容改变
         */
        void onTextChange(CharSequence editable);
    }
}
