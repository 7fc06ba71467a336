/*
 * Shows a search box, sends its text as a suggestion request, and lists the suggestions with the
 * typed text highlighted. The picked suggestion goes back to the caller as the activity result.
 * The intent supplies an optional title, optional starting text and a suggestion type, and type 0
 * turns lookups off. Each text change calls getData, which stamps the request with an increasing
 * number so only the newest response refills the list shared with FastEditAdapter. Picking a row
 * writes the result extras, logs a click event and finishes without an exit animation.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.parttime.R;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.model.request.RecruitSearchSuggestRequest;
import com.alvatia.bundle_recruit.model.response.RecruitSearchSuggestResponse;

import java.util.ArrayList;
import java.util.List;

public class RecruitSearchActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(com.telnoren.base.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Backing list shared with fastEditAdapter; each accepted response clears and refills it in
     * place, so the adapter keeps reading the same instance.
     */
    private List<RecruitSearchSuggestResponse.DataBean> list;
    private FastEditAdapter fastEditAdapter;
    /**
     * Suggestion type from the intent extra "type"; 0, which is also the default when the extra is
     * absent, makes getData return without requesting.
     */
    private int type = 0;

    private Unbinder binder;

    /**
     * Count of issued requests. A response is applied only if its captured number still equals
     * this, so a slow reply for "ab" cannot overwrite a newer reply for "abc".
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(com.telnoren.lite.R.layout.activity_recruit_search);
        // Binding runs after setContentView so the views exist; the Unbinder is kept for
        // onDestroy.
        binder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
    }

    private void initView() {
        // Focuses the box and asks for the soft keyboard so typing can start at once;
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        etContent.requestFocus();
        etContent.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etContent, InputMethodManager.SHOW_IMPLICIT);
        String title = getIntent().getStringExtra("title");
        try {
            String content = getIntent().getStringExtra("content");
            // Prefilled text puts the cursor at its end. This happens before the watcher is added
            // below, so it sends no request by itself; the call at the end of initView covers it.
            if (!TextUtils.isEmpty(content)) {
                etContent.setText(content);
                etContent.setSelection(etContent.getText().length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            type = getIntent().getIntExtra("type", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvTitle.setText(title);
        // The title bar is hidden only when no title extra was passed; an empty string keeps it
        // visible.
        tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String info = charSequence.toString();
                // Empty text, for example after deleting everything, sends no request, so the last
                // suggestion list stays shown.
                if (!TextUtils.isEmpty(info)) {
                    getData(info);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        fastEditAdapter = new FastEditAdapter(list);
        // A row pick puts the chosen title back in the box and returns name, id and provinceId
        // extras through setResult before finishing; id and provinceId both carry getpId.
        fastEditAdapter.setOnItemClickListener((adapter, view, position) -> {
            etContent.setText(fastEditAdapter.getData().get(position).getTitle());
            Intent intent = new Intent();
            intent.putExtra("name", list.get(position).getTitle());
            intent.putExtra("id", list.get(position).getpId());
            intent.putExtra("provinceId", list.get(position).getpId());
            setResult(RESULT_OK, intent);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("SearchResultPosition", list.get(position).getTitle()));
            finish();
        });

        recyclerView.setAdapter(fastEditAdapter);

        // Requests suggestions for prefilled content, which the text watcher never saw.
        if (!TextUtils.isEmpty(etContent.getText())) {
            getData(etContent.getText().toString());
        }
    }

    private void getData(String info) {
        if (type == 0) {
            return;
        }
        // The number is taken before the call and captured by the callback for the staleness check
        // in onSuccess.
        final int seq = ++requestSeq;
        RecruitSearchSuggestRequest request = new RecruitSearchSuggestRequest();
        request.setInput(info);
        request.setSuggestType(type);

        TinaSingleCallBack<RecruitSearchSuggestResponse> callBack = new TinaSingleCallBack<RecruitSearchSuggestResponse>() {
            @Override
            public void onSuccess(RecruitSearchSuggestResponse response) {
                // A null response, or one overtaken by a newer request, leaves the list and its
                // visibility untouched.
                if (response != null && seq == requestSeq) {
                    list.clear();
                    list.addAll(response.data);
                    fastEditAdapter.notifyDataSetChanged();
                    // The recycler is hidden when the newest response has no entries, rather than
                    // showing an empty list.
                    if (list.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(RecruitSearchActivity.this, e.getErrorMsg());
            }
        };

        // Each request shows the loading indicator when it starts and hides it when it ends.
        Tina.build().startCallBack(() -> {
            showLoading();
        }).endCallBack(() -> {
            hideLoading();
        }).call(request).callBack(callBack).deamon(this).request();
    }


    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Every close path goes through here (back button, back press and row pick), so passing 0, 0
     * removes the exit transition for all of them.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Each row shows a suggestion title with the first occurrence of the current box text
     * coloured. The text is read at bind time, so rows bound later use whatever input is current
     * then.
     */
    class FastEditAdapter extends BaseQuickAdapter<RecruitSearchSuggestResponse.DataBean, BaseViewHolder> {

        public FastEditAdapter(List<RecruitSearchSuggestResponse.DataBean> data) {
            super(com.telnoren.lite.R.layout.item_recycler_recruit_search, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitSearchSuggestResponse.DataBean item) {
            SpannableString s = new SpannableString(item.getTitle());
            String strText = etContent.getText().toString();
            // Example: title "Java developer" with input "Java" gives start 0 and end 4, colouring
            // the first four characters; the match is case-sensitive, and no match leaves the
            // title plain.
            int start = item.getTitle().indexOf(strText);
            if (start > -1) {
                int end = start + strText.length();
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6900")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(io.dcloud.base.R.id.tv_name, s);
        }
    }
}
