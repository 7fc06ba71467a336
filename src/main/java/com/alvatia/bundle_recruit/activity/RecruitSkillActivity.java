/*
 * Lets the user pick skill tags, grouped under headings, for a position, up to a limit, and
 * returns the picks as JSON. The intent gives the position id, title, description text, the
 * earlier picks as JSON and the limit, and the groups are then requested for that position.
 * selectList holds copies of the picked tags and drives the three-column grid of chosen tags. Each
 * tag's checked flag in skillList drives its look in the group grids. Clicking a group tag updates
 * both through OnSkillItemClickListener, while clicking a chosen tag removes it and unchecks every
 * group tag with the same name.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.parttime.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.model.request.SkillFindRequest;
import com.alvatia.bundle_recruit.model.response.SkillSelectResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class RecruitSkillActivity extends BaseActivity {

    private static final String TAG = "RecruitSkillActivity";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(com.telnoren.lite.R.id.rv_selected)
    RecyclerView rvSelected;

    @BindView(com.telnoren.base.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Groups from the latest response, each with its own tag list; the checked flags on these tags
     * decide the highlight in the group grids.
     */
    private List<SkillSelectResponse.Data> skillList;

    /**
     * Picked tags, matched to group tags only by label name and serialised to JSON on save.
     */
    private List<SkillSelectResponse.Data.ItemBean> selectList;

    /**
     * Required: without it getData shows a toast and sends no request.
     */
    private String positionId;

    private SkillAdapter skillAdapter;

    private SkillItemAdapter skillItemAdapter;

    /**
     * Fallback limit when the intent has no "max" extra.
     */
    public final int DEFAULT_LIMIT_COUNT = 5;

    private int limitCount = DEFAULT_LIMIT_COUNT;

    private Unbinder binder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(com.telnoren.lite.R.layout.activity_recruit_skill);
        binder = ButterKnife.bind(this);
        ZbjClickManager.getInstance().changePageView("ZP-JobSkill", LoginSDKUtils.getUserId());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
    }

    private void initView() {
        selectList = new ArrayList<>();
        positionId = getIntent().getStringExtra("positionId");
        try {
            String title = getIntent().getStringExtra("title");
            if (title != null) {
                tvTitle.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String content = getIntent().getStringExtra("content");
            if (content != null) {
                tvContent.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String list = getIntent().getStringExtra("selectList");
            if (list != null) {
                Gson gson = new Gson();
                // Earlier picks arrive as a JSON array of ItemBean. A parse failure is caught
                // below and leaves selectList empty.
                selectList.addAll(gson.fromJson(list, new TypeToken<List<SkillSelectResponse.Data.ItemBean>>() {
                }.getType()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            limitCount = getIntent().getIntExtra("max", DEFAULT_LIMIT_COUNT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        skillList = new ArrayList<>();
        skillAdapter = new SkillAdapter(skillList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(skillAdapter);

        // The chosen-tag grid is built without a group position, so its cells get no click
        // listener of their own; the item click listener below handles removal.
        skillItemAdapter = new SkillItemAdapter(selectList, false);
        rvSelected.setLayoutManager(new GridLayoutManager(this, 3));
        rvSelected.setAdapter(skillItemAdapter);
        skillItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every group tag whose label name equals the clicked one is unchecked before the
            // removal, because position indexes selectList and would point at another entry
            // afterwards.
            for (SkillSelectResponse.Data data : skillList) {
                if (data != null && data.getList() != null) {
                    for (SkillSelectResponse.Data.ItemBean bean : data.getList()) {
                        if (bean != null && bean.getLabName() != null && bean.getLabName().equals(selectList.get(position).getLabName())) {
                            bean.setChecked(false);
                        }
                    }
                }
            }
            skillAdapter.notifyDataSetChanged();
            selectList.remove(position);
            skillItemAdapter.notifyDataSetChanged();
        });
    }

    private void initData() {
        getData();
    }

    private void getData() {
        if (positionId == null) {
            ZbjToast.show(this, "请返回选择职位");
            return;
        }
        SkillFindRequest request = new SkillFindRequest();
        request.setPositionId(positionId);

        TinaSingleCallBack<SkillSelectResponse> callBack = new TinaSingleCallBack<SkillSelectResponse>() {
            @Override
            public void onSuccess(SkillSelectResponse response) {
                if (response != null) {
                    skillList.clear();
                    // The group list is replaced as a whole, and the loops below restore checked
                    // flags by name from selectList so that picks passed in show as selected.
                    skillList.addAll(response.getData());
                    skillAdapter.notifyDataSetChanged();
                    for (SkillSelectResponse.Data data : skillList) {
                        if (data != null) {
                            for (SkillSelectResponse.Data.ItemBean bean : data.getList()) {
                                for (SkillSelectResponse.Data.ItemBean bean1 : selectList) {
                                    if (bean.getLabName() != null && bean.getLabName().equals(bean1.getLabName())) {
                                        bean.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(RecruitSkillActivity.this, e.getErrorMsg());
            }
        };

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

    @OnClick(R.id.tv_save)
    protected void onSaveClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("save", null));
        Intent intent = new Intent();
        // Picks are written as a JSON array under "data", the same shape this activity reads from
        // "selectList", so a caller can pass the result straight back.
        intent.putExtra("data", new Gson().toJson(selectList));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Toggles the tag at position within group mPosition. Unchecking removes every selectList
     * entry with the same label name. Checking is refused with a toast once selectList holds
     * limitCount entries, for example a sixth pick under the default 5; otherwise a copy of the
     * tag is appended. The click is logged and both adapters refresh.
     */
    public void OnSkillItemClickListener(int mPosition, int position) {
        SkillSelectResponse.Data.ItemBean bean = skillList.get(mPosition).getList().get(position);
        if (bean.isChecked()) {
            Iterator<SkillSelectResponse.Data.ItemBean> iterator = selectList.iterator();
            while (iterator.hasNext()) {
                SkillSelectResponse.Data.ItemBean bean1 = iterator.next();
                if (bean1.getLabName() != null && bean1.getLabName().equals(bean.getLabName())) {
                    iterator.remove();
                }
            }
            bean.setChecked(!bean.isChecked());
        } else {
            if (selectList.size() >= limitCount) {
                ZbjToast.show(RecruitSkillActivity.this, String.format(Locale.CHINA, "最多选择%d个", limitCount));
            } else {
                // A fresh copy is stored, so selectList does not hold the group tag objects that a
                // new response replaces.
                SkillSelectResponse.Data.ItemBean bean1 = new SkillSelectResponse.Data.ItemBean();
                bean1.setChecked(true);
                bean1.setId(bean.getId());
                bean1.setLabId(bean.getLabId());
                bean1.setLabName(bean.getLabName());
                selectList.add(bean1);
                bean.setChecked(!bean.isChecked());
            }
        }
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("clickedSkill", bean.getLabName()));
        skillItemAdapter.notifyDataSetChanged();
        skillAdapter.notifyDataSetChanged();
    }

    class SkillAdapter extends BaseQuickAdapter<SkillSelectResponse.Data, BaseViewHolder> {

        /**
         * These hold only the most recently bound row's adapter, grid and list; each convert
         * overwrites them.
         */
        private SkillItemAdapter itemAdapter;

        private RecyclerView recyclerView;

        private List<SkillSelectResponse.Data.ItemBean> itemBeanList;

        public SkillAdapter(List<SkillSelectResponse.Data> data) {
            super(com.telnoren.lite.R.layout.item_recycler_skill, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SkillSelectResponse.Data item) {
            // Rows are not recycled, and each bind builds a new inner adapter over a copy of the
            // group's tag list. The copy holds the same tag objects, so flags changed through
            // skillList show when the row is rebound. The row's layout position is passed so tag
            // clicks can find their group in skillList.
            helper.setIsRecyclable(false);
            recyclerView = helper.itemView.findViewById(com.telnoren.lite.R.id.rv_item);
            TextView name = helper.itemView.findViewById(io.dcloud.base.R.id.tv_name);
            name.setText(item.getLabName());
            itemBeanList = new ArrayList<>();
            itemBeanList.addAll(item.getList());
            itemAdapter = new SkillItemAdapter(itemBeanList, true, helper.getLayoutPosition());
            Log.d(TAG, "convert1: " + helper.getLayoutPosition());
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setAdapter(itemAdapter);
        }
    }

    class SkillItemAdapter extends BaseQuickAdapter<SkillSelectResponse.Data.ItemBean, BaseViewHolder> {

        private final boolean showMark;

        /**
         * Group index into skillList; -1 marks the chosen-tag grid and turns off the per-cell
         * click below.
         */
        private int mPosition = -1;

        public SkillItemAdapter(List<SkillSelectResponse.Data.ItemBean> data, boolean showMark) {
            super(com.telnoren.lite.R.layout.item_recycler_skill_item, data);
            this.showMark = showMark;
        }

        public SkillItemAdapter(List<SkillSelectResponse.Data.ItemBean> data, boolean showMark, int mPosition) {
            super(com.telnoren.lite.R.layout.item_recycler_skill_item, data);
            this.showMark = showMark;
            this.mPosition = mPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, SkillSelectResponse.Data.ItemBean item) {
            View v = helper.itemView.findViewById(com.telnoren.base.R.id.container);
            // The checked flag selects both the background and the text colour, while the check
            // icon is always hidden.
            v.setBackground(mContext.getResources().getDrawable(item.isChecked() ? com.telnoren.lite.R.drawable.search_tab_check_drawable : com.telnoren.lite.R.drawable.search_tab_uncheck_drawable));
            TextView name = helper.itemView.findViewById(com.telnoren.base.R.id.name);
            name.setTextColor(mContext.getResources().getColor(item.isChecked() ? com.telnoren.lite.R.color._ff6900 : com.telnoren.lite.R.color.text_black_151D22));
            name.setText(item.getLabName());
            helper.itemView.findViewById(com.telnoren.lite.R.id.iv_check).setVisibility(View.GONE);
            if (mPosition >= 0) {
                // The layout position at click time gives the tag's index within the group, which
                // matches skillList.get(mPosition).getList() because the inner list is a copy in
                // the same order.
                v.setOnClickListener(v1 -> {
                    Log.d(TAG, "convert: " + mPosition + "position:" + helper.getLayoutPosition());
                    OnSkillItemClickListener(mPosition, helper.getLayoutPosition());
                });

            }
        }
    }
}
