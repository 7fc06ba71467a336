/*
 * A two-pane picker for a three-level position category tree. PositionCategoryFindRequest loads
 * the tree. The left list shows top-level categories, and the right list shows the children of the
 * checked one, each with a grid of leaf entries. checkItem pre-selects the leaf whose id came in
 * the "workCompanyPost" extra and fills the right pane to match. Tapping a leaf returns its name
 * and id with RESULT_OK. Tapping the keyword box opens RecruitSearchActivity, whose result this
 * screen passes back before closing. leftList and rightList are the lists the adapters hold, so
 * they are changed in place and then notified.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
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
import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.enums.SearchTypeEnum;
import com.alvatia.bundle_recruit.model.request.PositionCategoryFindRequest;
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索职位
 */
public class SearchPositionActivity extends BaseActivity {


    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.tv_search_keyword)
    TextView tvSearchKeyword;

    /**
     * Handed to the adapter in initView and never reassigned, so clear() and addAll() must be
     * followed by a notify call.
     */
    private List<PositionCategoryResponse.Data> leftList;
    /**
     * Holds the children of the checked left item; the right adapter holds this same list.
     */
    private List<PositionCategoryResponse.Data> rightList;
    private PositionLeftAdapter positionLeftAdapter;
    private PositionRightAdapter positionRightAdapter;

    /**
     * Matches the search screen's result in onActivityResult.
     */
    private final int REQUEST_CODE_POSITION = 0x10;

    private Unbinder unbinder;


    /**
     * Id of the previously chosen leaf, matched against leaf ids in checkItem.
     */
    private String workCompanyPost = null;//职位id
    /**
     * Shown in the keyword box when present.
     */
    private String workCompanyPostName;//职位名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_search_position);
        unbinder = ButterKnife.bind(this);
        // Records a page view under this page name with the current user id.
        ZbjClickManager.getInstance().changePageView("ZP-JobPosition", LoginSDKUtils.getUserId());
        // initView creates the lists and adapters that the data callback fills, so it must run
        // before initData.
        initView();
        initData();
    }

    private void initView() {
        workCompanyPost = getIntent().getStringExtra("workCompanyPost");
        workCompanyPostName = getIntent().getStringExtra("workCompanyPostName");
        if (workCompanyPostName != null)
            tvSearchKeyword.setText(workCompanyPostName);
        leftList = new ArrayList<>();
        positionLeftAdapter = new PositionLeftAdapter(leftList);
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvLeft.setAdapter(positionLeftAdapter);
        // Tapping a left item makes it the single checked category and shows its children on the
        // right.
        positionLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so exactly one left row stays highlighted.
                for (int i = 0; i < leftList.size(); i++) {
                    leftList.get(i).setChecked(false);
                }
                leftList.get(position).setChecked(true);
                positionLeftAdapter.notifyDataSetChanged();

                // A category whose child list is null leaves the right pane empty.
                rightList.clear();
                if (leftList.get(position).getSubLabelList() != null) {
                    rightList.addAll(leftList.get(position).getSubLabelList());
                }
                positionRightAdapter.notifyDataSetChanged();

                //行为埋点
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("FirstPosition", leftList.get(position).getName()));
            }
        });



        // The left click listener uses rightList, which is created here, before any click can
        // reach the listener.
        rightList = new ArrayList<>();
        positionRightAdapter = new PositionRightAdapter(rightList);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setAdapter(positionRightAdapter);
    }

    private void initData() {
        getData();

    }


    private void getData() {
        Tina.build().startCallBack(() -> {
            showLoading();
        }).endCallBack(() -> {
            hideLoading();
        }).call(new PositionCategoryFindRequest()).callBack(new TinaSingleCallBack<PositionCategoryResponse>() {
            @Override
            public void onSuccess(PositionCategoryResponse positionCategoryResponse) {
                // A null response leaves both lists as they were.
                if (positionCategoryResponse != null) {
                    leftList.clear();
                    leftList.addAll(positionCategoryResponse.getData());
                    // checkItem sets the check flags before the left adapter refreshes, so the
                    // selection shows in the same redraw.
                    checkItem(workCompanyPost);
                    positionLeftAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(TinaException e) {
                // On failure the lists stay empty and only the message is shown.
                ZbjToast.show(SearchPositionActivity.this, e.getErrorMsg());
            }
        }).deamon(this).request();
    }


    /**
     * 选中项
     *
     * @param code
     */
    private void checkItem(String code) {
        // Searches the top, middle and leaf levels for a leaf id equal to code. Each match checks
        // that leaf and its top-level ancestor, but not the middle item, and index records the
        // last matching top-level position. For example, a match under leftList[2] checks
        // leftList[2] and fills the right pane with its children.
        boolean flag = false;
        int index = 0;
        for (int i = 0; i < leftList.size(); i++) {
            PositionCategoryResponse.Data data = leftList.get(i);
            if(data.getSubLabelList()!=null) {
                for (PositionCategoryResponse.Data subData : data.getSubLabelList()) {
                    if(subData.getSubLabelList()!=null) {
                        for (PositionCategoryResponse.Data subSubData : subData.getSubLabelList()) {
                            if (subSubData.getId().equals(code)) {
                                subSubData.setChecked(true);
                                data.setChecked(true);
                                flag = true;
                                index = i;
                            }
                        }
                    }
                }
            }
        }

        // With no match, the first category is checked, and index is still 0, so its children fill
        // the right pane.
        if (!flag) {
            leftList.get(0).setChecked(true);
        }

        // Fills the right pane from the category at index, found by the search or defaulted to 0.
        rightList.clear();
        if (leftList.get(index).getSubLabelList() != null) {
            rightList.addAll(leftList.get(index).getSubLabelList());
        }
        positionRightAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Butterknife bindings created in onCreate.
        unbinder.unbind();
    }


    @OnClick(R.id.tv_search_keyword)
    protected void onKeyWordClicked() {
        // Opens the search screen with a title, a type code and, when the box is not empty, the
        // current keyword text as "content".
        Intent mIntent = new Intent(this, RecruitSearchActivity.class);
        mIntent.putExtra("title", "选择职位");
        if (!TextUtils.isEmpty(tvSearchKeyword.getText()))
            mIntent.putExtra("content", tvSearchKeyword.getText().toString());
        mIntent.putExtra("type", SearchTypeEnum.SEARCH_TYPE_POSITION.code);
        startActivityForResult(mIntent, REQUEST_CODE_POSITION);
        // Passing 0 for both animations turns off the transition animation.
        overridePendingTransition(0, 0);
    }


    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request closes the picker; only RESULT_OK passes the search screen's
        // data back to this screen's caller.
        if (requestCode == REQUEST_CODE_POSITION) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
            }
            finish();
        }
    }


    /**
     * Renders top-level categories: the checked row gets a white background and highlight text,
     * and the others a grey background and dark text.
     */
    class PositionLeftAdapter extends BaseQuickAdapter<PositionCategoryResponse.Data, BaseViewHolder> {


        public PositionLeftAdapter(List<PositionCategoryResponse.Data> data) {
            super(R.layout.item_recycler_select_position_left, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PositionCategoryResponse.Data item) {

            View containerView = helper.itemView.findViewById(com.telnoren.base.R.id.container);
            containerView.setBackgroundColor(getResources().getColor(item.isChecked() ? com.kwad.sdk.R.color.white : R.color._f4f4f4));

            helper.setText(com.telnoren.base.R.id.name, item.getName());
            TextView tvName = helper.itemView.findViewById(com.telnoren.base.R.id.name);
            tvName.setTextColor(mContext.getResources().getColor(item.isChecked() ? R.color._ff6900 : R.color.text_black_151D22));

        }
    }

    /**
     * Each row shows a middle-level category name above a GridLayout with one cell for each of its
     * leaf entries.
     */
    class PositionRightAdapter extends BaseQuickAdapter<PositionCategoryResponse.Data, BaseViewHolder> {

        public PositionRightAdapter(List<PositionCategoryResponse.Data> data) {
            super(R.layout.item_recycler_select_position_right, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PositionCategoryResponse.Data item) {
            helper.setText(com.telnoren.base.R.id.name, item.getName());
            GridLayout gridLayout = helper.itemView.findViewById(com.telnoren.base.R.id.grid);
            // Recycled holders still hold the previous row's cells, so the grid is emptied before
            // refilling.
            gridLayout.removeAllViews();

            for (PositionCategoryResponse.Data data : item.getSubLabelList()) {
                // Inflated without a parent, so the grid supplies the layout params in addView.
                View view = SearchPositionActivity.this.getLayoutInflater().inflate(R.layout.item_recycler_select_position_right_item, null);

                TextView tvName = view.findViewById(com.telnoren.base.R.id.name);
                tvName.setText(data.getName());
                // A checked leaf gets the highlight text color and the checked background
                // drawable.
                tvName.setTextColor(mContext.getResources().getColor(data.isChecked() ? R.color._ff6900 : R.color._666666));
                tvName.setBackground(mContext.getResources().getDrawable(data.isChecked() ? R.drawable.search_tab_check_drawable:R.drawable.search_tab_uncheck_drawable));
                // Tapping a leaf sets RESULT_OK with its name and id, logs the choice, and closes
                // the picker.
                view.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("name",data.getName());
                    intent.putExtra("id", data.getId());
                    setResult(RESULT_OK, intent);
                    //行为埋点
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("ThirdPosition", data.getName()));
                    finish();
                });
                gridLayout.addView(view);
            }
        }
    }

}
