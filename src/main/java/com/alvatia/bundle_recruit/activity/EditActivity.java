/*
 * A full-screen text editor that is started for a result. It reads a title, a length limit, a
 * minimum length, an optional regex, the starting text and a suggestion type from the Intent
 * extras. While the user types, it caps the text at the limit, updates the length counter and,
 * when the type is non-zero, asks the server for suggestions to show in the RecyclerView. Tapping
 * a suggestion writes its title into the field and records its id. Saving validates the text and
 * returns it as "name", plus "id" when a suggestion is still selected, with RESULT_OK.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.parttime.R;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.adapter.RecruitFastEditAdapter;
import com.alvatia.bundle_recruit.model.request.RecruitSearchSuggestRequest;
import com.alvatia.bundle_recruit.model.response.RecruitSearchSuggestResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EditActivity extends BaseActivity {

    private Unbinder binder;

    @BindView(com.telnoren.base.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Maximum length from the "count" extra. With the default 0, any typed character is cut away:
     * length 1 > 0 truncates the text to an empty string.
     */
    private int countWord = 0;
    /**
     * Minimum length, checked only on save. The default 0 disables the check, because text that
     * passes the empty check has a length of at least 1.
     */
    private int minWords = 0;
    private String minHint = "输入字数太少，加点吧！";
    /**
     * Suggestion type sent with each request. A value of 0 makes getData return at once, so no
     * suggestions are fetched.
     */
    private int type = 0;
    /**
     * Optional pattern that the whole text must match on save, because String.matches anchors both
     * ends. For example, "\\d+" accepts "123" but rejects "12a".
     */
    private String rex = null;
    private String rexHint = null;
    /**
     * Id of the tapped suggestion. The text watcher nulls it on every change.
     */
    private String currentId = null;
    /**
     * Incremented for each suggestion request. A response is applied only if its captured number
     * still equals this field. If "a" (seq 1) is answered after "ab" (seq 2), the answer for "a"
     * is dropped.
     */
    private int requestSeq = 0;

    private RecruitFastEditAdapter fastEditAdapter;

    private List<RecruitSearchSuggestResponse.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(com.telnoren.lite.R.layout.activity_edit);
        binder = ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
    }

    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_save)
    protected void onSaveClicked() {
        // The checks run in order: empty, too short, then the regex when one is given. The first
        // check that fails shows a toast and keeps the screen open.
        if (TextUtils.isEmpty(etContent.getText())) {
            ZbjToast.show(this, "请输入内容后再保存");
        } else if (etContent.getText().toString().length() < minWords) {
            ZbjToast.show(this, minHint);
        } else if (rex != null) {
            if (!etContent.getText().toString().matches(rex)) {
                if (rexHint == null) {
                    ZbjToast.show(this, "请输入正确的格式再保存");
                } else {
                    ZbjToast.show(this, rexHint);
                }
            } else {
                Intent intent = new Intent();
                // currentId is set only by tapping a suggestion. Typing afterwards clears it, so
                // an id is returned only while the text is still the picked suggestion.
                if (currentId != null) {
                    intent.putExtra("id", currentId);
                }
                intent.putExtra("name", etContent.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            Intent intent = new Intent();
            if (currentId != null) {
                intent.putExtra("id", currentId);
            }
            intent.putExtra("name", etContent.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void initView() {

        countWord = getIntent().getIntExtra("count", 0);
        minWords = getIntent().getIntExtra("minWords", 0);
        String hint = getIntent().getStringExtra("minHint");
        if (hint != null) {
            minHint = hint;
        }

        String title = getIntent().getStringExtra("title");
        rex = getIntent().getStringExtra("rex");
        rexHint = getIntent().getStringExtra("rexHint");

        try {
            // The starting text is set before the watcher is attached below, so it is not cut to
            // countWord and does not start a suggestion request.
            String content = getIntent().getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                etContent.setText(content);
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
        // tvCount shows the limit and tvNum the current length with a trailing slash, for example
        // "5/" beside "20".
        tvCount.setText(String.valueOf(countWord));
        tvNum.setText(String.format(Locale.CHINA, "%d/", etContent.getText().length()));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentId = null;
                String s1 = s.toString();
                // setText here re-enters onTextChanged with the shortened text. That nested call
                // is within the limit, so it only refreshes the counter and fetches suggestions.
                // Example: with a limit of 3, pasting "abcde" leaves "abc" with the cursor at the
                // end.
                if (s1.length() > countWord) {
                    etContent.setText(s1.substring(0, countWord));
                    etContent.requestFocus();
                    etContent.setSelection(etContent.getText().length());
                    fastEditAdapter.setKeyword(etContent.getText().toString());
                }

                tvNum.setText(String.format(Locale.CHINA, "%d/", etContent.getText().length()));

                //进行网络请求，获取提示数据，显示下拉布局，
                if(!TextUtils.isEmpty(etContent.getText())){
                  getData(etContent.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initSearchView();
    }

    private void initSearchView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The adapter wraps the same list object that getData clears and refills in place, so
        // notifyDataSetChanged is enough to redraw it.
        fastEditAdapter = new RecruitFastEditAdapter(com.telnoren.lite.R.layout.item_edit_fill,list);
        fastEditAdapter.setOnItemClickListener((adapter, view, position) -> {
            etContent.setText((fastEditAdapter.getData().get(position)).getTitle());
        });
        recyclerView.setAdapter(fastEditAdapter);
        // currentId must be assigned after setText. setText fires the watcher, which nulls
        // currentId and requests suggestions for the chosen title. Swapping these two lines would
        // lose the id.
        fastEditAdapter.setOnItemClickListener((adapter, view, position) -> {
            etContent.setText(list.get(position).getTitle());
            currentId = list.get(position).getpId();
        });
    }

    private void getData(String keyword) {
        if(type==0){
            return;
        }
        final int seq = ++requestSeq;
        RecruitSearchSuggestRequest request = new RecruitSearchSuggestRequest();
        request.setInput(keyword);
        request.setSuggestType(type);
        // Loading is shown when each request starts and hidden when it ends.
        Tina.build().startCallBack(this::showLoading).endCallBack(this::hideLoading).call(request).callBack(new TinaSingleCallBack<RecruitSearchSuggestResponse>() {
            @Override
            public void onSuccess(RecruitSearchSuggestResponse response) {
                if (response != null && seq == requestSeq) {
                    list.clear();
                    list.addAll(response.data);
                    fastEditAdapter.notifyDataSetChanged();
                    // The list is hidden when the latest response holds no suggestions.
                    if (list.size()>0) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }else {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {
                // Unlike success, failure does not compare seq, so an error from a superseded
                // request is still shown.
                ZbjToast.show(EditActivity.this, e.getErrorMsg());
            }
        }).deamon(this).request();
    }
}
