/*
 * Lets the user pick up to count industry sub-labels from a two-level category list fetched with
 * RecruitIndustryListRequest, then returns the picks as JSON. selectList holds the chosen items,
 * seeded from the "selectList" extra, and is drawn as removable chips in floatLayout. toSelectList
 * holds the fetched parents, each drawn by ToSelectAdapter as an expandable row whose sub-labels
 * are chips. A sub-label's checked flag mirrors, by name, whether it is in selectList, so every
 * add or removal updates both lists and redraws both views. Save returns the list under "data"
 * with RESULT_OK.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.parttime.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.model.request.RecruitIndustryListRequest;
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * @description: 期望行业
 */
public class RecruitIndustryActivity extends BaseActivity {

    @BindView(R.id.search_find_tag_lay)
    QMUIFloatLayout floatLayout;
    @BindView(com.telnoren.lite.R.id.rv_to_select)
    RecyclerView rvToSelect;
    @BindView(com.telnoren.base.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Adapter over toSelectList; redrawn with notifyDataSetChanged after every change, because one
     * row's chips depend on the shared checked flags.
     */
    private ToSelectAdapter toSelectAdapter;

    private Unbinder unbinder;
    /**
     * Chosen sub-labels, held as separate copies carrying only id, name and checked; they are
     * matched against the tree by name, never by object identity.
     */
    private List<PositionCategoryResponse.Data> selectList;

    /**
     * Top-level categories from the server; on these parents the checked flag means the row is
     * expanded, and the row click keeps at most one expanded.
     */
    private List<PositionCategoryResponse.Data> toSelectList;

    /**
     * This is the selection limit, 3 unless the "maxCount" extra overrides it.
     * onSkillItemClickListener enforces it.
     */
    private int count = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(com.telnoren.lite.R.layout.activity_recruit_industry);
        unbinder = ButterKnife.bind(this);
        // Records a page view tied to the current user id.
        ZbjClickManager.getInstance().changePageView("JobIndustry", LoginSDKUtils.getUserId());
        // initView must run first: it creates selectList and the adapter, which initData's
        // callback fills and checks against.
        initView();
        initData();
    }

    @SuppressWarnings("unchecked")
    private void initView() {
        selectList = new ArrayList<>();
        // Each extra is read in its own try block, so a malformed selection JSON does not stop the
        // limit or title from being applied.
        try {
            String value = getIntent().getStringExtra("selectList");
            // A missing extra leaves the selection empty; a parse failure is printed and adds
            // nothing.
            if (value != null) {
                selectList.addAll((List<PositionCategoryResponse.Data>) new Gson().fromJson(value, new TypeToken<List<PositionCategoryResponse.Data>>() {
                }.getType()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Without the extra the limit stays 3; the value is also shown in the header text.
            count = getIntent().getIntExtra("maxCount", 3);
            tvContent.setText(String.format(Locale.CHINA, "最多选择%d个，已选择", count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String title = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Chips for the incoming selection are drawn before the category list arrives.
        updateFloatLayout();

        toSelectList = new ArrayList<>();
        toSelectAdapter = new ToSelectAdapter(toSelectList);
        rvToSelect.setLayoutManager(new LinearLayoutManager(this));
        rvToSelect.setAdapter(toSelectAdapter);

        // Accordion behaviour: tapping an expanded row collapses it, while tapping a collapsed one
        // collapses every row first and then expands only that row. Example: with A expanded and B
        // collapsed, tapping B leaves A collapsed and B expanded.
        toSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            String action = "";
            if (toSelectList.get(position).isChecked()) {
                toSelectList.get(position).setChecked(false);
                action = "折叠";
            } else {
                for (PositionCategoryResponse.Data data : toSelectList) {
                    data.setChecked(false);
                }
                action = "展开";
                toSelectList.get(position).setChecked(true);
            }
            toSelectAdapter.notifyDataSetChanged();
            // Logs the row name joined with the collapse or expand label chosen above.
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("foldStatus", toSelectList.get(position).getName() + action));
        });
    }

    /**
     * Rebuilds every chip from selectList on each call, since each chip's click handler captures
     * its list index at build time.
     */
    private void updateFloatLayout() {
        floatLayout.removeAllViews();
        for (int i = 0; i < selectList.size(); i++) {
            PositionCategoryResponse.Data data = selectList.get(i);
            View v = getLayoutInflater().inflate(com.telnoren.lite.R.layout.item_text_fly_item, null);
            // Style follows the checked flag; copies added in OnSkillItemClickListener are
            // checked, so newly picked chips use the checked drawable and colour.
            v.setBackground(getResources().getDrawable(
                    data.isChecked() ? com.telnoren.lite.R.drawable.search_tab_check_drawable : com.telnoren.lite.R.drawable.search_tab_uncheck_drawable));
            TextView nameView = v.findViewById(com.telnoren.base.R.id.name);
            nameView.setTextColor(getResources().getColor(
                    data.isChecked() ? com.telnoren.lite.R.color._ff6900 : com.telnoren.lite.R.color._454E54));
            nameView.setText(data.getName());
            v.findViewById(com.telnoren.lite.R.id.iv_check).setVisibility(View.INVISIBLE);
            // The captured index stays valid because the whole layout is rebuilt right after any
            // removal.
            int index = i;
            v.setOnClickListener(view -> {
                // Removing a chip unchecks every sub-label with the same name under any parent, so
                // row chips and count badges agree with selectList again.
                for (PositionCategoryResponse.Data parent : this.toSelectList) {
                    if (parent != null &&
                            parent.getSubLabelList() != null &&
                            parent.getSubLabelList().size() > 0) {
                        for (PositionCategoryResponse.Data data2 : parent.getSubLabelList()) {
                            // The name comparison calls equals on the selectList entry's name.
                            if (selectList.get(index).getName().equals(data2.getName())) {
                                data2.setChecked(false);
                            }
                        }
                    }
                }
                // Removal happens after the tree scan, since the scan reads the entry at index.
                selectList.remove(index);
                updateFloatLayout();
                // Rows are redrawn so their chips and count badges drop the removed pick.
                toSelectAdapter.notifyDataSetChanged();
            });
            floatLayout.addView(v);
        }
    }

    private void initData() {
        // Fetches the category tree with the loading indicator shown for the duration of the call.
        Tina.build()
                .startCallBack(this::showLoading)
                .endCallBack(this::hideLoading)
                .call(new RecruitIndustryListRequest())
                .callBack(new TinaSingleCallBack<PositionCategoryResponse>() {
                    @Override
                    public void onSuccess(final PositionCategoryResponse response) {
                        if (response != null) {
                            // The whole list is replaced with the response data, and the first
                            // parent is expanded by default.
                            toSelectList.clear();
                            toSelectList.addAll(response.getData());
                            if (toSelectList.size() > 0) {
                                toSelectList.get(0).setChecked(true);
                            }
                            // Restores sub-label checks from the incoming selection by name match.
                            // Example: if selectList holds an entry named "Education", every
                            // sub-label named "Education" under any parent becomes checked.
                            for (PositionCategoryResponse.Data data : toSelectList) {
                                if (data.getSubLabelList() != null &&
                                        data.getSubLabelList().size() > 0) {
                                    for (PositionCategoryResponse.Data data2 : data.getSubLabelList()) {
                                        for (PositionCategoryResponse.Data data3 : selectList) {
                                            if (data2.getName() != null && data2.getName().equals(data3.getName())) {
                                                data2.setChecked(true);
                                            }
                                        }
                                    }
                                }
                            }
                            toSelectAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // On failure a toast shows the request's error message, and the list keeps
                        // its previous contents.
                        ZbjToast.show(RecruitIndustryActivity.this, e.getErrorMsg());
                    }
                }).deamon(this).request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_save)
    protected void onSaveClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("save", null));
        Intent intent = new Intent();
        // Serializes the selection copies rather than the tree; an empty selection is written as
        // an empty JSON array.
        intent.putExtra("data", new Gson().toJson(selectList));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Toggles sub-label position under the parent row at index. Unchecking removes every
     * selectList entry with the child's name. Checking adds a fresh copy unless selectList already
     * holds count items, in which case a toast is shown and nothing changes. Example: with count 3
     * and three picks, tapping a fourth chip only shows the toast, while tapping one of the three
     * frees a slot. Both views are redrawn whether or not the guard passes.
     */
    public void OnSkillItemClickListener(int index, int position) {
        PositionCategoryResponse.Data toSelect = toSelectList.get(index);
        if (toSelect != null && toSelect.getSubLabelList() != null && toSelect.getSubLabelList().size() >= position) {
            PositionCategoryResponse.Data child = toSelect.getSubLabelList().get(position);
            if (child.isChecked()) {
                // An explicit iterator lets entries be removed during traversal without a
                // ConcurrentModificationException.
                Iterator<PositionCategoryResponse.Data> iterator = selectList.iterator();
                while (iterator.hasNext()) {
                    PositionCategoryResponse.Data data = iterator.next();
                    if (data.getName() != null && data.getName().equals(child.getName())) {
                        iterator.remove();
                    }
                }
                // The flag was true here, so this toggle always unchecks.
                child.setChecked(!child.isChecked());
            } else {
                if (selectList.size() >= count) {
                    ZbjToast.show(this, String.format(Locale.CHINA, "最多选择%d个", count));
                } else {
                    // A new object is stored, not the tree node itself, so the selection keeps its
                    // own checked state.
                    PositionCategoryResponse.Data c = new PositionCategoryResponse.Data();
                    c.setChecked(true);
                    c.setId(child.getId());
                    c.setName(child.getName());
                    selectList.add(c);
                    child.setChecked(!child.isChecked());
                }
            }
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("clickedIndustry", child.getName()));
        }
        updateFloatLayout();
        toSelectAdapter.notifyDataSetChanged();
    }


    /**
     * Draws one parent row: its name, an arrow drawable chosen by the expanded flag, a count badge
     * of checked sub-labels that is hidden at zero, and the sub-label chips, which are visible
     * only while the row is expanded.
     */
    class ToSelectAdapter extends BaseQuickAdapter<PositionCategoryResponse.Data, BaseViewHolder> {

        List<PositionCategoryResponse.Data> itemBeanList;

        public ToSelectAdapter(List<PositionCategoryResponse.Data> data) {
            super(com.telnoren.lite.R.layout.item_recycler_industry, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PositionCategoryResponse.Data item) {
            helper.setText(io.dcloud.base.R.id.tv_name, item.getName());
            ImageView imgView = helper.itemView.findViewById(com.telnoren.lite.R.id.iv_check);
            imgView.setImageDrawable(getResources().getDrawable(item.isChecked() ? com.telnoren.lite.R.drawable.top_scan : com.telnoren.lite.R.drawable.bottom_scan));
            TextView tvSelectCount = helper.itemView.findViewById(com.telnoren.lite.R.id.tv_select_count);
            View countLayout = helper.itemView.findViewById(com.telnoren.lite.R.id.rl_count);
            // Reassigned on every bind, so it holds only the current item's sub-labels.
            itemBeanList = new ArrayList<>();
            int size = 0;
            if (item.getSubLabelList() != null) {
                itemBeanList.addAll(item.getSubLabelList());
                for (PositionCategoryResponse.Data d : itemBeanList) {
                    if (d.isChecked()) {
                        size++;
                    }
                }
            }
            tvSelectCount.setText(String.valueOf(size));
            // Example: two checked sub-labels show the badge "2"; none hides the badge.
            if (size == 0) {
                countLayout.setVisibility(View.GONE);
            } else {
                countLayout.setVisibility(View.VISIBLE);
            }
            QMUIFloatLayout fly = helper.itemView.findViewById(R.id.search_find_tag_lay);
            fly.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            // Recycled row views still hold the previous item's chips, so the chips are cleared
            // before rebuilding.
            fly.removeAllViews();
            for (int i = 0; i < itemBeanList.size(); i++) {
                PositionCategoryResponse.Data data = itemBeanList.get(i);
                View v = getLayoutInflater().inflate(com.telnoren.lite.R.layout.item_text_fly_item, null);
                v.setBackground(mContext.getResources().getDrawable(
                        data.isChecked() ? com.telnoren.lite.R.drawable.search_tab_check_drawable : com.telnoren.lite.R.drawable.search_tab_uncheck_drawable));
                TextView nameView = v.findViewById(com.telnoren.base.R.id.name);
                nameView.setTextColor(mContext.getResources().getColor(
                        data.isChecked() ? com.telnoren.lite.R.color._ff6900 : com.telnoren.lite.R.color._454E54));
                nameView.setText(data.getName());
                v.findViewById(com.telnoren.lite.R.id.iv_check).setVisibility(View.INVISIBLE);
                int finalI = i;
                // Listeners are attached only when the holder has a layout position, and the
                // position is read again at click time rather than captured, so it follows the
                // row's current place in the list.
                if (helper.getLayoutPosition() >= 0) {
                    v.setOnClickListener(view -> {
                        OnSkillItemClickListener(helper.getLayoutPosition(), finalI);
                    });
                }
                fly.addView(v);
            }
        }
    }
}
