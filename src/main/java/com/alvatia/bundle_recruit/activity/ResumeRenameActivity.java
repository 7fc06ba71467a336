/*
 * Renames one resume. The activity reads the resume id and current name from the launching Intent
 * and pre-fills the editor. It trims input to 30 characters, keeping a length counter and the save
 * button's enabled state in step with the text. On save it sends the id and new name in a
 * RecruitOnlineResumeUpdateRequest through Tina, with a loading indicator around the call. Success
 * shows a toast and closes the screen, and failure shows the returned error message. The
 * Butterknife binder is created in onCreate and released in onDestroy.
 */
package com.alvatia.bundle_recruit.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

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
import com.alvatia.bundle_recruit.model.request.RecruitOnlineResumeUpdateRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;

import java.util.Locale;

/**
 * 简历重命名
 */
public class ResumeRenameActivity extends BaseActivity {

    /**
     * 简历id
     */
    private String id;
    /**
     * 简历名称
     */
    private String name;

    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder binder;


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_save)
    TextView tvSave;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(com.telnoren.lite.R.layout.activity_resume_rename);
        // Binding must follow setContentView, because the lookups need the inflated layout.
        binder = ButterKnife.bind(this);
        // Runs after binding because initView uses etContent, tvNum and tvSave.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
    }

    private void initView() {
        // Either extra may be absent and come back null; an empty name leaves the editor blank,
        // and the id is checked only at save time.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            etContent.setText(name);
        }


        // The counter shows the current length followed by a slash, for example "12/".
        tvNum.setText(String.format(Locale.CHINA, "%d/", etContent.getText().length()));

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Calling setText here fires this watcher again, but the second pass sees exactly
                // 30 characters and skips this branch; pasting 35 characters keeps the first 30.
                if (str.length() > 30) {
                    etContent.setText(str.substring(0, 30));
                    etContent.requestFocus();
                    // setText resets the cursor, so it is moved back to the end of the trimmed
                    // text.
                    etContent.setSelection(etContent.getText().length());
                }

                tvNum.setText(String.format(Locale.CHINA, "%d/", etContent.getText().length()));
                // Save is enabled only while the field holds text.
                tvSave.setEnabled(!TextUtils.isEmpty(etContent.getText()) ? true : false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_save)
    protected void onSaveClicked() {
        // Checked again here because initView never sets tvSave's enabled state, so before the
        // first edit the button follows the layout.
        if(TextUtils.isEmpty(etContent.getText())){
            ZbjToast.show(this,"请输入内容后再保存");
            return;
        }

        // Catches a launch without an "id" extra.
        if(TextUtils.isEmpty(id)){
            ZbjToast.show(this,"文件id为空");
            return;
        }

        RecruitOnlineResumeUpdateRequest request=new RecruitOnlineResumeUpdateRequest();
        request.setId(id);
        request.setAttachName(etContent.getText().toString());
        // The start and end callbacks show and hide the loading indicator around the request.
        Tina.build().startCallBack(()->{
            showLoading();

        }).endCallBack(()->{
            hideLoading();
        }).call(request).callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
            @Override
            public void onSuccess(RecruitBaseResponse response) {
                ZbjToast.show(ResumeRenameActivity.this,"保存成功");
                // Closes without setting a result for the caller.
                finish();
            }

            @Override
            public void onFail(TinaException exception) {
                // Shows the error text from the Tina exception.
                ZbjToast.show(ResumeRenameActivity.this,exception.getErrorMsg());
            }
        }).deamon(this).request();
    }



}
