/*
 * Inflates a review row layout into itself, binds its views with ButterKnife, and fills them from
 * one review record in buildWith. buildWith returns the view itself, so creation and filling can
 * be chained.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.parttime.R;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_server_new.model.RecomEvaluateResponse;

public class RecomEvaluateView extends LinearLayout {
    @BindView(R.id.civ_service_face)
    CircleImageView civFace;
    @BindView(R.id.service_recommend_pj_name)
    TextView serviceRecommendPjName;
    @BindView(com.telnoren.lite.R.id.service_recommend_pj_type)
    TextView serviceRecommendPjType;
    @BindView(R.id.service_recommend_pj_content)
    TextView serviceRecommendPjContent;
    @BindView(com.telnoren.lite.R.id.progressbar)
    ProgressBar progressBar;
    private final Context mContext;


    public RecomEvaluateView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }




    private void init() {
        LayoutInflater.from(getContext()).inflate(com.telnoren.lite.R.layout.view_recomm_evalute, this, true);
        // Must follow the inflate so the bound ids exist in this view.
        ButterKnife.bind(this);
    }

    public RecomEvaluateView buildWith(RecomEvaluateResponse.Data data) {
        // Loads the avatar at 200 x 200, passing a default face drawable.
        ZbjImageCache.getInstance().downloadImage2BySize(civFace, data.getAvatar(), 200, 200, com.telnoren.lite.R.drawable.default_face);
        serviceRecommendPjName.setText(data.getNickname());
        serviceRecommendPjContent.setText(data.getComment());
        // Star count scaled out of five: 4 stars gives 80.
        progressBar.setProgress(data.getStarsNum() * 100 / 5);
        // Score 2 is labelled a good review and 1 a neutral one; any other value, including 0, is
        // labelled a bad one.
        if (data.getScore() == 2) {
            serviceRecommendPjType.setText("好评");
        } else if (data.getScore() == 1) {
            serviceRecommendPjType.setText("中评");
        } else {
            serviceRecommendPjType.setText("差评");
        }
        return this;
    }

}
