/*
 * Renders a chat card with a title, text content and an optional image, and opens a web page when
 * the card is tapped. loadData picks the buyer or seller branch of the message JSON, based on the
 * configured role at load time. It then fills in the views found once in initView and sets a click
 * listener bound to that branch's jump URL.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.base.ext.DensityUtils;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagePublicImageView extends FrameLayout {
    private TextView mTvTitle;
    private ImageView mIvImage;
    private ElipsisArrowTextView mTvContent;

    public MessagePublicImageView(Context context) {
        super(context);
        initView();
    }

    public MessagePublicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessagePublicImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout directly, so the lookups below
        // search the inflated children.
        View.inflate(getContext(), R.layout.view_public_image, this);
        mIvImage = findViewById(R.id.mIvImage);
        mTvContent = findViewById(R.id.mTvContent);
        mTvTitle = findViewById(R.id.mTvTitle);

    }

    /**
     * The messageID argument is not read. The title, content, image and jumpUrl keys are all
     * required, because getString throws when any of them is missing.
     */
    public void loadData(JSONObject dataJson, String messageID) {
        try {
            JSONObject data;
            if (TUIKitConfigs.getConfigs().isBuyer()) {
                data = dataJson.getJSONObject("buyerData");
            } else {
                data = dataJson.getJSONObject("sellerData");
            }
            String content = data.getString("content");
            // A failure on a later key leaves this content already updated while the title, image
            // and listener keep their old values.
            mTvContent.updateForRecyclerView(content, (int) DensityUtils.dp2px(200));
            mTvTitle.setText(data.getString("title"));
            String image = data.getString("image");
            // An empty image string hides the ImageView, so a reused card does not keep the
            // previous message's picture.
            if (!image.isEmpty()) {
                mIvImage.setVisibility(View.VISIBLE);
                ZbjImageCache.getInstance().downloadImage(mIvImage, image, R.drawable.default_cover_image);
            } else {
                mIvImage.setVisibility(View.GONE);
            }

            // Unlike the project card, the URL is captured at load time, so a later change of role
            // does not affect this listener.
            String url = data.getString("jumpUrl");
            setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
