/*
 * Compound LinearLayout that shows a titled grid of user-center tools. Each constructor inflates
 * the same layout into itself; initData then sets the title from the data's type description and
 * rebuilds the grid as horizontal rows of LINE_NUMBER cells, each made by UserCenterToolsItemView.
 * Cells past the end of the list receive a null item, which UserCenterToolsItemView turns into an
 * invisible placeholder so the last row keeps equal cell widths.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse;

import java.util.List;

public class UserCenterCommonToolView extends LinearLayout {

    /**
     * 每行显示的个数
     */
    private static final int LINE_NUMBER = 4;
    /**
     * 父布局
     */
    private LinearLayout viewParent;

    /**
     * Kept separately from getContext and used to create the rows and item views.
     */
    private final Context context;

    public UserCenterCommonToolView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public UserCenterCommonToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public UserCenterCommonToolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        // attachToRoot true puts the inflated layout inside this view, so the findViewById calls
        // that follow can reach it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_center_use_tools, this, true);
        viewParent = findViewById(com.telnoren.parttime.R.id.user_tools_view);
    }

    /**
     * datas and its item list must be non-null, since both are dereferenced directly.
     */
    public void initData(UserCenterConfigReponse.UserCenterData datas) {
        List<UserCenterConfigReponse.UserCenterItem> mHeaderToolsList = datas.getItems();
        TextView textView = findViewById(com.telnoren.base.R.id.tv_title);
        textView.setText(datas.getTypeDesc());

        // Clears old rows so a repeated initData replaces the grid instead of appending to it.
        viewParent.removeAllViews();

        // Ceiling division. Example: 10 items give 10 / 4 = 2 with remainder 2, so 3 rows and 12
        // cells, the last 2 empty; 8 items give exactly 2 rows; 0 items give no rows.
        int count = mHeaderToolsList.size() / LINE_NUMBER;

        if (mHeaderToolsList.size() % LINE_NUMBER != 0) {
            count++;
        }

        for (int i = 0; i < count; i++) {
            LinearLayout line = new LinearLayout(context);
            line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            line.setOrientation(HORIZONTAL);
            for (int j = 0; j < LINE_NUMBER; j++) {
                // Row-major index: row 2, column 1 maps to item 9.
                int index = i * LINE_NUMBER + j;
                UserCenterToolsItemView itemView = new UserCenterToolsItemView(context);
                if (index < mHeaderToolsList.size()) {
                    itemView.initView(mHeaderToolsList.get(index));
                } else {
                    // Placeholder cell, still added so every row holds four weighted cells.
                    itemView.initView(null);
                }
                line.addView(itemView.getItemView());
            }
            viewParent.addView(line);
        }
    }
}
