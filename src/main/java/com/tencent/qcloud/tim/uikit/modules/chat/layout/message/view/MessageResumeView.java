/*
 * Shows an attachment resume card. initView picks the button background from the global buyer
 * config, and loadData then sets it again from its own flag, fills the thumbnail and title, and
 * makes the button open the attachment in the web container.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.json.JSONObject;

public class MessageResumeView extends FrameLayout {
    private TextView tvTitle;
    private TextView tvGo;
    private ImageView ivImg;

    public MessageResumeView(Context context) {
        super(context);
        initView();
    }

    public MessageResumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageResumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView() {
        inflate(getContext(), R.layout.view_resume_card, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvGo = findViewById(R.id.tvGo);
        ivImg = findViewById(R.id.ivImg);
        if (TUIKitConfigs.getConfigs().isBuyer()){
            tvGo.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
        } else {
            tvGo.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_half);
        }
    }

    public void loadData(final JSONObject data, boolean buyerOrSvr) {
        // This flag overrides the background chosen in initView. true picks the same gradient the
        // buyer gets there, and false picks a different one from either initView choice, so the
        // result can differ from the global role.
        if (!buyerOrSvr){
            tvGo.setBackgroundResource(R.drawable.bg_00aaff_0077ff_gradient_half);
        } else {
            tvGo.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
        }
        // The thumbnail is requested at 100 by 100, with the default cover image as placeholder.
        ZbjImageCache.getInstance().downloadImageBySize(ivImg, data.optString("attachPic"), 100, 100, R.drawable.default_cover_image);
        tvTitle.setText(data.optString("attachName"));
        // A tap passes attachPath as "url" to the container's web page, opened from the current
        // top activity.
        tvGo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", data.optString("attachPath"));
            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
        });
    }
}
