/*
 * Builds a shop "impression" block: an optional count of manual ratings in the header, plus one
 * tag per impression in a flow layout that folds to two rows when the tags wrap past two lines.
 * buildWith inflates the layout and fills it, and setImpression adds the tags and registers a
 * one-time layout listener. That listener measures the flow layout, stores the folded and full
 * heights in a shared array and decides whether the toggle row is shown. Tapping the toggle flips
 * the close flag, and changeViewStage applies the matching height and arrow icon.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.model.internal.ImpressionDataVo;
import com.alvatia.bundle_server_new.model.internal.ImpressionListDataVo;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.List;

public class ShopZyImpressionMoudleView extends LinearLayout {

    /**
     * Kept only to inflate the tag views in setImpression.
     */
    private final Context mContext;
    /**
     * Shared by the layout listener, the toggle click handler and changeViewStage; true means the
     * tag area is folded to two rows.
     */
    private boolean close = false;

    public ShopZyImpressionMoudleView(Context context) {
        super(context);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * The block's layout; the plain shop page uses its own.
     */
    protected int layoutRes() {
        return R.layout.layout_zy_shop_credit_impression;
    }

    /**
     * Returns null, and inflates nothing, when shopEvaluationInfo is null, so callers must check
     * the result before adding it to a parent.
     */
    public ShopZyImpressionMoudleView buildWith(String shopId, ImpressionDataVo shopEvaluationInfo) {

        if (shopEvaluationInfo == null) {
            return null;
        }
        // Attaches the layout to this view, so every findViewById below searches the freshly
        // inflated block.
        LayoutInflater.from(getContext()).inflate(layoutRes(), this, true);
        TextView tvdata = (TextView) findViewById(R.id.tv_shop_credit_eva_count);
        List<ImpressionListDataVo> list = shopEvaluationInfo.getImpressList();
        // A positive count shows in brackets, so 7 becomes "(7)"; zero or less uses GONE so the
        // label takes no space.
        if (shopEvaluationInfo.getManual() > 0) {
            tvdata.setText("(" + shopEvaluationInfo.getManual() + ")");
            tvdata.setVisibility(VISIBLE);
        } else {
            tvdata.setVisibility(GONE);
        }
        setImpression(list);
        return this;

    }

    private void setImpression(List<ImpressionListDataVo> datas) {
        // On a null or empty list no tags are added, and the toggle row and its handlers stay as
        // inflated.
        if (datas != null && datas.size() > 0) {
            final ZBJFlowLayout impressionUpView = (ZBJFlowLayout) findViewById(R.id.shop_custom_group_view);
            impressionUpView.removeAllViews();
            for (ImpressionListDataVo dataVo : datas) {
                // Entries with no name are skipped; each other entry shows as name plus count, for
                // example "Fast(12)".
                if (dataVo != null && dataVo.getName() != null) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.shop_skill_item, null);
                    view.setBackgroundResource(R.drawable.bg_fff5e6_full);
                    view.setTextColor(Color.parseColor("#8F410D"));
                    view.setText(dataVo.getName() + "(" + dataVo.getNum() + ")");
                    impressionUpView.addView(view);
                }

            }
            final LinearLayout root = (LinearLayout) findViewById(R.id.shop_good_open_root);
            final ImageView view = (ImageView) findViewById(R.id.shop_good_open_imageview);
            // Index 0 holds the folded two-row height and index 1 the full height; both are filled
            // by the listener and read later by the click handler.
            final int[] lineHeight = new int[2];
            ViewTreeObserver obsever = impressionUpView.getViewTreeObserver();
            obsever.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so the measurement and the first fold run only on the first
                    // layout pass.
                    impressionUpView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //超过两行时折叠显示
                    close = impressionUpView.lines > 2;
                    // Average row height times two, in integer division: a 301 px tall layout with
                    // 3 lines gives 100 * 2 = 200 px folded, and index 1 keeps 301.
                    lineHeight[0] = (impressionUpView.getHeight() / impressionUpView.lines) * 2;
                    lineHeight[1] = impressionUpView.getHeight();
                    if (close) {
                        root.setVisibility(VISIBLE);
                        impressionUpView.getLayoutParams().height = lineHeight[0];
                        impressionUpView.requestLayout();
                    } else {
                        // INVISIBLE hides the toggle but keeps its space in the layout.
                        root.setVisibility(View.INVISIBLE);
                    }
                }
            });

            root.setOnClickListener(v -> {
                close = !close;
                changeViewStage(view, impressionUpView, lineHeight);
            });
        }

    }

    /**
     * Reads the close field rather than a parameter: folded uses index 0 with a down arrow,
     * expanded uses index 1 with an up arrow.
     */
    public void changeViewStage(ImageView imageView, ZBJFlowLayout impressionUpView, int[] linHeight) {
        if (close) {
            impressionUpView.getLayoutParams().height = linHeight[0];
            imageView.setImageResource(R.drawable.open_black_down);
        } else {
            impressionUpView.getLayoutParams().height = linHeight[1];
            imageView.setImageResource(R.drawable.open_black_up);
        }
        impressionUpView.requestLayout();
    }
}
