/*
 * Shows a generic card from a message's "data" object, with a title, a description, up to two
 * label/value rows and a button that opens a web page. The value text colors, the button and the
 * card background are themed once at construction from the global buyer flag. loadData sets the
 * row visibility on each call, so a reused view reflects the current list length for the rows it
 * touches. The button only navigates when the message carries a jump URL.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.platform.container.ZbjContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageCommonView extends FrameLayout {

    /**
     * The views work in pairs: tv_l1/tv_c1 hold the first item's title and content, and
     * tv_l2/tv_c2 hold the second. tv_view is the action button.
     */
    private TextView tv_title, tv_des, tv_l1, tv_c1, tv_l2, tv_c2, tv_view;
    private CardView cv_bg;

    public MessageCommonView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MessageCommonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageCommonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_common_card, this);

        tv_title = findViewById(R.id.tv_title);
        tv_des = findViewById(R.id.tv_des);
        tv_l1 = findViewById(R.id.tv_l1);
        tv_c1 = findViewById(R.id.tv_c1);
        tv_l2 = findViewById(R.id.tv_l2);
        tv_c2 = findViewById(R.id.tv_c2);
        tv_view = findViewById(R.id.tv_view);
        cv_bg = findViewById(R.id.cv_bg);
        // Both value texts, the button and the card background follow the same theme branch, so a
        // change to one branch should keep them matched.
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            tv_c1.setTextColor(Color.parseColor("#ff6900"));
            tv_c2.setTextColor(Color.parseColor("#ff6900"));
            tv_view.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_12);
            cv_bg.setBackgroundColor(Color.parseColor("#ff6900"));
        } else {
            tv_c1.setTextColor(Color.parseColor("#2d68ea"));
            tv_c2.setTextColor(Color.parseColor("#2d68ea"));
            tv_view.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_12);
            cv_bg.setBackgroundColor(Color.parseColor("#2D68EA"));
        }
    }

    public void loadData(JSONObject json) {
        try {
            // A missing "data" key throws a JSONException, which is caught below. The view then
            // keeps whatever it showed before.
            JSONObject jsonObject = json.getJSONObject("data");
            tv_title.setText(jsonObject.optString("title"));
            tv_des.setText(jsonObject.optString("content"));

            JSONArray itemList = jsonObject.optJSONArray("itemList");
            // Only the first two entries are shown. A list of 3 items fills both rows and ignores
            // the third, and a single item hides the second row.
            if (itemList != null && itemList.length() > 0) {
                tv_l1.setVisibility(VISIBLE);
                tv_c1.setVisibility(VISIBLE);
                JSONObject item1 = itemList.optJSONObject(0);
                tv_l1.setText(item1.optString("title"));
                tv_c1.setText(item1.optString("content"));
                if (itemList.length() > 1) {
                    tv_l2.setVisibility(VISIBLE);
                    tv_c2.setVisibility(VISIBLE);

                    JSONObject item2 = itemList.optJSONObject(1);
                    tv_l2.setText(item2.optString("title"));
                    tv_c2.setText(item2.optString("content"));
                }else {
                    tv_l2.setVisibility(GONE);
                    tv_c2.setVisibility(GONE);
                }
            }else {
                tv_l1.setVisibility(GONE);
                tv_c1.setVisibility(GONE);
            }


            tv_view.setText(jsonObject.optString("btnTitle"));
            tv_view.setOnClickListener(v -> {
                // When "jumpUrl" is absent, the button does nothing. When it is present, its value
                // is passed under "url" to the "web" route on the top activity.
                if (jsonObject.has("jumpUrl")){
                    Bundle bundle = new Bundle();
                    bundle.putString("url", jsonObject.optString("jumpUrl"));
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
