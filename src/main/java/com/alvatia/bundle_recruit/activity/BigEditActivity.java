/*
 * A full-screen editor for one text field. The caller passes limits, hints, a title, existing text
 * and a content type through Intent extras, and gets the edited text back under "name" with
 * RESULT_OK. ButterKnife binds the views in onCreate before initView reads the extras, adds a
 * length-capping watcher and requests reference examples over the network. Those examples fill a
 * preview panel that the check toggle shows or hides and the change button cycles through. type
 * decides which field of an example is shown.
 */
package com.alvatia.bundle_recruit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alvatia.bundle_recruit.model.request.RecruitCmsWriteReferenceInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitAdvantageResponse;
import com.alvatia.bundle_recruit.model.response.RecruitCmsWriteReferenceInfoResponse;
import com.alvatia.utils.GlideUtils;

import java.util.List;
import java.util.Locale;

public class BigEditActivity extends BaseActivity {
    /**
     * These values match the "type" extra; 7 has no case in updateDemo, so it never sets preview
     * content.
     */
    public static final int CONTENT_TYPE_WORK_RST = 1; //工作成果
    public static final int CONTENT_TYPE_ADVANTAGE = 2; //个人优势
    public static final int CONTENT_TYPE_WORK_CONTENT = 3; //工作内容
    public static final int CONTENT_TYPE_PROJECT_DESC = 4; //项目描述
    public static final int CONTENT_TYPE_SCHOOL_EXP = 5; //校园经历
    public static final int CONTENT_TYPE_PROJECT_RST = 6; //项目成果
    public static final int CONTENT_TYPE_POSITION_DESC = 7; //职位描述

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(com.telnoren.lite.R.id.tv_tip)
    TextView tvTip;
    @BindView(com.telnoren.lite.R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(com.telnoren.base.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telnoren.lite.R.id.ll_check)
    LinearLayout llCheck;
    @BindView(com.telnoren.lite.R.id.ll_scan_content)
    LinearLayout llScanContent;
    @BindView(com.telnoren.lite.R.id.header)
    ImageView ivScanHeader;
    @BindView(com.telnoren.base.R.id.position)
    TextView tvScanPosition;
    @BindView(com.kwad.sdk.R.id.content)
    TextView tvScanContent;
    private Unbinder unbinder;

    /**
     * Every one of these starting values is replaced in initView. A missing "count" extra becomes
     * 0, and a missing "minHint" becomes null.
     */
    private int countWord = 140;
    private int minWords = 0;
    private String minHint = "输入字数太少，加点吧！";
    private String tip = "";
    private String hint = "";

    /**
     * Only the first element's guide list is ever read.
     */
    private List<RecruitCmsWriteReferenceInfoResponse.Data> demoList;
    /**
     * Index into that guide list, wrapped back to 0 by updateDemo.
     */
    private int demoIndex = 0;
    private int type = 0;
    private RecruitAdvantageResponse response;
    /**
     * Starts false, so the first toggle shows the preview panel.
     */
    private boolean isShowCheck = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(com.telnoren.lite.R.layout.activity_bit_edit);
        // Views must be bound before initView, which uses them immediately.
        unbinder = ButterKnife.bind(this);
        initView();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initView() {
        // The caller must pass "count": with the default 0, the watcher cuts every new input back
        // to empty.
        countWord = getIntent().getIntExtra("count", 0);
        minWords = getIntent().getIntExtra("minWords", 0);
        minHint = getIntent().getStringExtra("minHint");
        tip = getIntent().getStringExtra("tip");
        hint = getIntent().getStringExtra("hint");
        String title = getIntent().getStringExtra("title");
        try {
            String content = getIntent().getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                // Set before the watcher is attached, so prefilled text longer than countWord
                // stays whole until the next edit.
                etContent.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        etContent.setHint(hint);
        try {
            type = getIntent().getIntExtra("type", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Below 1 the toggle is hidden but keeps its space, 7 shows the tip instead, and any other
        // type, for example 3, shows the toggle and removes the tip.
        if (type < 1) {
            llCheck.setVisibility(View.INVISIBLE);
        } else if (type == 7) {
            llCheck.setVisibility(View.INVISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
        } else {
            llCheck.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        }

        tvTitle.setText(title);
        tvCount.setText(String.valueOf(countWord));
        // Shows the current length followed by a slash, next to the limit in tvCount, for example
        // "12/" beside "140".
        tvNum.setText(String.format(Locale.CHINA, "%d/", etContent.getText().length()));

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Length is counted in UTF-16 chars. Pasting to 150 with a limit of 140 cuts the
                // text to 140 and moves the cursor to the end. The setText call fires this watcher
                // once more with the cut text, which then passes the check.
                if (content.length() > countWord) {
                    etContent.setText(content.substring(0, countWord));
                    etContent.requestFocus();
                    etContent.setSelection(etContent.getText().length());
                }
                tvNum.setText(String.format(Locale.CHINA, "%d/", etContent.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initData();
    }

    /**
     * Protected hook whose only step is loading the reference examples.
     */
    protected void initData() {
        getCmsDemo();
    }


    @OnClick(com.telnoren.lite.R.id.ll_check)
    protected void onCheckClicked() {
        isShowCheck = !isShowCheck;
        llScanContent.setVisibility(isShowCheck ? View.VISIBLE : View.GONE);
        ivCheck.setImageDrawable(getResources().getDrawable(isShowCheck ? com.telnoren.lite.R.drawable.top_scan : com.telnoren.lite.R.drawable.bottom_scan));

    }

    @OnClick(com.telnoren.lite.R.id.change)
    protected void onChangeClicked() {
        // Increments first and lets updateDemo wrap; while no examples are loaded the index keeps
        // growing until a later wrap.
        demoIndex++;
        updateDemo();
    }

    private void updateDemo() {

        // Any missing level of the response leaves the preview as it was.
        if (demoList == null || demoList.size() == 0 || demoList.get(0) == null || demoList.get(0).getGuideList() == null || demoList.get(0).getGuideList().size() == 0)
            return;

        // Wraps past the end; with 3 examples, index 3 becomes 0.
        if (demoIndex > demoList.get(0).getGuideList().size() - 1) {
            demoIndex = 0;
        }
        RecruitCmsWriteReferenceInfoResponse.Data.GuideListBean bean = demoList.get(0).getGuideList().get(demoIndex);
        GlideUtils.INSTANCE.showImageCircle(ivScanHeader,bean.getAvatar());
        // Unmatched types, including 7, keep the previous content text, while the avatar and
        // position still update.
        switch (type) {

            case CONTENT_TYPE_WORK_RST: //工作成果
                tvScanContent.setText(bean.getWorkRst());
                break;
            case CONTENT_TYPE_ADVANTAGE: //个人优势
                tvScanContent.setText(bean.getAdvantage());
                break;
            case CONTENT_TYPE_WORK_CONTENT: //工作内容
                tvScanContent.setText(bean.getWorkContent());

                break;
            case CONTENT_TYPE_PROJECT_DESC: //项目描述
                tvScanContent.setText(bean.getProjectDesc());
                break;
            case CONTENT_TYPE_SCHOOL_EXP: //校园经历

                tvScanContent.setText(bean.getSchoolExp());
                break;
            case CONTENT_TYPE_PROJECT_RST: //项目成果
                tvScanContent.setText(bean.getProjectRst());
                break;
            default:
                break;
        }
        tvScanPosition.setText(bean.getPosition());

    }

    private void getCmsDemo() {
        // Shows loading around the request. Success stores the list and refreshes the preview at
        // the current index; failure shows the error message as a toast.
        Tina.build().startCallBack(this::showLoading).endCallBack(this::hideLoading).call(new RecruitCmsWriteReferenceInfoRequest()).callBack(new TinaSingleCallBack<RecruitCmsWriteReferenceInfoResponse>() {
            @Override
            public void onSuccess(final RecruitCmsWriteReferenceInfoResponse response) {
                demoList = response.data;
                updateDemo();
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(BigEditActivity.this, e.getErrorMsg());
            }
        }).deamon(this).request();

    }

    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_save)
    protected void onSaveClicked() {
        if (TextUtils.isEmpty(etContent.getText())) {
            ZbjToast.show(this, "请输入内容后再保存");
            return;
        }

        // Compared by character count, so minWords 0 lets any non-empty text through.
        if (etContent.getText().toString().length() < minWords) {
            ZbjToast.show(this, minHint);
            return;
        }
        Intent intent = new Intent();
        // The caller reads the result under the "name" key.
        intent.putExtra("name", etContent.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
